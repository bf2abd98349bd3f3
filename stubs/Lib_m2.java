/**
 * Stands in for the outside MIDlet library Lib_m2: hands a URL to the phone.
 */
public class Lib_m2 {
public static void platform_request(String url) throws Exception
{
FW.fw.platformRequest(url);
}
}
