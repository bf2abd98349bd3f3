import java.util.Enumeration;
import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;
import javax.microedition.io.file.FileSystemRegistry;

/**
 * Stands in for the outside MIDlet library Lib_jsr75: lists the phone's file system through the
 * JSR-75 file API, as "a/|b/|" ("" when there is nothing or on an error).
 */
public class Lib_jsr75 {
public static String get_roots()
{
return join(FileSystemRegistry.listRoots());
}
// the folders in path, each ending '/'
public static String get_dirs(String path)
{
try
{
FileConnection fc=(FileConnection)Connector.open("file:///".concat(path), Connector.READ);
String ss=join(fc.list());
fc.close();
return ss;
}
catch (Exception e)
{
return "";
}
}
public static String join(Enumeration en)
{
String ss=new String(),s=new String();
while (en.hasMoreElements())
{
s=(String)en.nextElement();
if (s.endsWith("/")) ss=ss.concat(s).concat("|");
}
return ss;
}
}
