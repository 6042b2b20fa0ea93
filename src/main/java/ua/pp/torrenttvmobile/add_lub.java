/*
 * Holds no fields; its single method _process_globals just returns an empty string.
 */
package ua.pp.torrenttvmobile;

public class add_lub {
public static String  _process_globals() throws Exception{
return "";
}
}
