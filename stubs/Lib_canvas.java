import javax.microedition.lcdui.Image;

/**
 * Stands in for the outside MIDlet library Lib_canvas: a scaled copy of an image, transparency
 * kept.
 */
public class Lib_canvas {
public static Image resize_image(Image img,int w,int h)
{
int x=0,y=0,ow=img.getWidth(),oh=img.getHeight();
int[] src=new int[ow*oh];
int[] dst=new int[w*h];
img.getRGB(src, 0, ow, 0, 0, ow, oh);
while (y<h)
{
x=0;
while (x<w) {dst[y*w+x]=src[(y*oh/h)*ow+x*ow/w];x++;}
y++;
}
return Image.createRGBImage(dst, w, h, true);
}
}
