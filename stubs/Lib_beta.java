import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Stands in for the outside MIDlet library Lib_beta: an off-screen image that the program draws
 * on in place of the screen.
 */
public class Lib_beta {
public static Image img;
public static Graphics screen;
public static void createimage(int w,int h)
{
img=Image.createImage(w, h);
}
// swaps M.G with the image's Graphics, and back at the next call
public static void replace()
{
if (screen==null) {screen=M.G;M.G=img.getGraphics();}
else {M.G=screen;screen=null;}
}
public static Image getimage()
{
return img;
}
}
