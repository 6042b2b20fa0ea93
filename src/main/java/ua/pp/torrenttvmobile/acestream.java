/*
 * Declares a class whose only method, _process_globals, returns an empty string.
 */
package ua.pp.torrenttvmobile;

public class acestream {
public static String  _process_globals() throws Exception{
return "";
}
}
