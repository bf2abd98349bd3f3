/**
 * Stands in for the outside MIDlet library Lib_scodes, which tells the platform and its soft
 * keys. These are the codes MicroEmulator sends, as most phones do.
 */
public class Lib_scodes {
public static String get_platform()
{
return System.getProperty("microedition.platform");
}
public static int get_leftsoftkeycode()
{
return -6;
}
public static int get_rightsoftkeycode()
{
return -7;
}
}
