import java.awt.image.BufferedImage;
import java.io.OutputStream;
import javax.imageio.ImageIO;
import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;
import javax.microedition.lcdui.Image;

/**
 * Stands in for the outside MIDlet library Lib_png3: saves an image with its transparency as a
 * PNG file through the JSR-75 file API; the JDK's ImageIO does the encoding.
 */
public class Lib_png3 {
// 1 when saved, -1 when it fails; an old file of that name is replaced
public static int save_png(Image img,String path)
{
int w=img.getWidth(),h=img.getHeight();
int[] rgb=new int[w*h];
img.getRGB(rgb, 0, w, 0, 0, w, h);
BufferedImage bi=new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
bi.setRGB(0, 0, w, h, rgb, 0, w);
try
{
FileConnection fc=(FileConnection)Connector.open("file:///".concat(path));
if (fc.exists()&!fc.isDirectory()) fc.delete();
fc.create();
OutputStream os=fc.openOutputStream();
ImageIO.write(bi, "png", os);
os.close();
fc.close();
return 1;
}
catch (Exception e)
{
return -1;
}
}
}
