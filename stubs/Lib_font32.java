import java.util.Vector;
import javax.microedition.lcdui.Font;

/**
 * Stands in for the outside MIDlet library Lib_font32 (bitmap fonts and a text window), drawing
 * with the phone's own MIDP fonts on M.G.
 */
public class Lib_font32 {
public static Font[] f;
public static int[] color;
public static int cur=0;
public static int wx=0,wy=0,ww=0,wh=0;
public static Vector lines=new Vector();
public static void init(int n)
{
f=new Font[n];
color=new int[n];
}
public static void font(int i)
{
cur=i;
}
// "_7" is the small font, any other size the medium one; a trailing "w" draws white
public static void loadfont(String name)
{
int size=Font.SIZE_MEDIUM;
if (name.indexOf("_7")!=-1) size=Font.SIZE_SMALL;
f[cur]=Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, size);
color[cur]=0x000000;
if (name.endsWith("w")) color[cur]=0xffffff;
}
public static void drawstring(String s,int x,int y)
{
M.G.setFont(f[cur]);
M.G.setColor(color[cur]);
M.G.drawString(s, x, y, 20);
}
public static int textwidth(String s)
{
return f[cur].stringWidth(s);
}
public static int textheight()
{
return f[cur].getHeight();
}
public static void textwindow(int x,int y,int w,int h)
{
wx=x;wy=y;ww=w;wh=h;
}
// Wraps s into lines that fit the window's width; char 13 starts a new line. n is the format's
// mode, and the program only uses 0, plain wrapping.
public static void format(String s,int n)
{
int i=0,sp=-1;
String line=new String();
lines.removeAllElements();
while (true)
{
if (i==s.length()) {lines.addElement(line);break;}
char c=s.charAt(i);
i++;
if (c==(char)13) {lines.addElement(line);line=new String();sp=-1;continue;}
if (c==' ') sp=line.length();
line=line.concat(String.valueOf(c));
if (textwidth(line)<=ww) continue;
// too wide: break at the last space, or before this char where the line has none
if (sp>0) {lines.addElement(line.substring(0, sp));line=line.substring(sp+1);}
else if (line.length()>1) {lines.addElement(line.substring(0, line.length()-1));line=String.valueOf(c);}
sp=-1;
}
}
// draws the formatted lines from the window's top, as many as fit its height
public static void drawtextwindow()
{
int i=0;
while (true)
{
if (i==lines.size()|(i+1)*textheight()>wh) break;
drawstring((String)lines.elementAt(i), wx, wy+i*textheight());
i++;
}
}
}
