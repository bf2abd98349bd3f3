import javax.microedition.lcdui.Image;

/**
 * Stands in for the outside MIDlet library Lib_alpha: reads a pixel's ARGB colour, and swaps one
 * colour for another (0 makes it transparent) in a copy of an image.
 */
public class Lib_alpha {
public static int getcolor(Image img,int x,int y)
{
int[] rgb=new int[1];
img.getRGB(rgb, 0, 1, x, y, 1, 1);
return rgb[0];
}
public static Image replacecolor(Image img,int color,int newcolor)
{
int i=0,w=img.getWidth(),h=img.getHeight();
int[] rgb=new int[w*h];
img.getRGB(rgb, 0, w, 0, 0, w, h);
while (i<w*h) {if (rgb[i]==color) rgb[i]=newcolor;i++;}
return Image.createRGBImage(rgb, w, h, true);
}
}
