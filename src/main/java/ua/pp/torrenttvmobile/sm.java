/*
 * A module with no process globals: _process_globals only returns an empty string.
 */
package ua.pp.torrenttvmobile;

public class sm {
public static String  _process_globals() throws Exception{
return "";
}
}
