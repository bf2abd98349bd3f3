import java.util.Vector;
import javax.microedition.lcdui.Image;

/**
 * Stands in for the outside MIDlet library Lib_menu32: a one-column menu in a window on M.G, the
 * cursor image behind the selected item, its texts in the Lib_font32 fonts.
 */
public class Lib_menu32 {
public static Image cursor;
public static int wx=0,wy=0,ww=0,wh=0,fn=0,fs=0,sel=0,top=0,shift=0;
public static long moved=0;
public static Vector texts=new Vector();
// an image of w x h in one ARGB colour
public static Image createcursor(int w,int h,int argb)
{
int[] rgb=new int[w*h];
int i=0;
while (i<w*h) {rgb[i]=argb;i++;}
return Image.createRGBImage(rgb, w, h, true);
}
public static void init()
{
texts.removeAllElements();
sel=0;top=0;shift=0;
}
public static void loadcursor(Image img)
{
cursor=img;
}
public static void setmenuwindow(int x,int y,int w,int h)
{
wx=x;wy=y;ww=w;wh=h;
}
// the Lib_font32 slots of the items and of the selected item
public static void menufonts(int normal,int selected)
{
fn=normal;fs=selected;
}
public static Image none()
{
return null;
}
// the program passes no icon and no extra, so only the text is kept
public static void additem2(Image icon,String text,String extra)
{
texts.addElement(text);
}
public static int lineheight()
{
Lib_font32.font(fn);
return Math.max(Lib_font32.textheight(), cursor.getHeight());
}
public static void drawmenu()
{
int i=top,y=wy,x=0,h=lineheight();
M.G.setClip(wx, wy, ww, wh);
while (true)
{
if (i==texts.size()|y+h>wy+wh) break;
x=wx;
if (i==sel) M.G.drawImage(cursor, wx, y, 20);
Lib_font32.font(fn);
if (i==sel) {Lib_font32.font(fs);x=x-shift;}
Lib_font32.drawstring((String)texts.elementAt(i), x, y);
y=y+h;
i++;
}
M.G.setClip(0, 0, M.I.getWidth(), M.I.getHeight());
}
public static void cursorup()
{
if (sel>0) sel--;
if (sel<top) top=sel;
shift=0;
}
public static void cursordown()
{
if (sel<texts.size()-1) sel++;
if ((sel-top+1)*lineheight()>wh) top++;
shift=0;
}
public static int selected()
{
return sel;
}
public static String selecteditem()
{
return (String)texts.elementAt(sel);
}
// moves a selected text wider than the window on by a pixel every 50 ms, and redraws
public static void scroll()
{
Lib_font32.font(fs);
if (Lib_font32.textwidth(selecteditem())<=ww) return;
if (System.currentTimeMillis()-moved<50) return;
moved=System.currentTimeMillis();
shift++;
if (shift>Lib_font32.textwidth(selecteditem())) shift=0;
M.G.setColor(255, 255, 255);
M.G.fillRect(wx, wy, ww, wh);
drawmenu();
M.T.repaint();
M.T.serviceRepaints();
}
}
