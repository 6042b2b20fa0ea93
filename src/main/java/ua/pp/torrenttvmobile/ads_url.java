/*
 * Defines only _process_globals, which sets nothing and returns an empty string.
 */
package ua.pp.torrenttvmobile;

public class ads_url {
public static String  _process_globals() throws Exception{
return "";
}
}
