import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The full-screen canvas. The screens draw on G, the Graphics of the off-screen image I, and
 * T.repaint() puts I on the screen. A pressed key's code waits in KC until a screen reads and
 * clears it.
 */
public class M extends Canvas implements Runnable {
public static M T;
public static Image I;
public static Graphics G;
public static volatile int KC=0;
public M()
{
setFullScreenMode(true);
I=Image.createImage(getWidth(), getHeight());
G=I.getGraphics();
}
protected void paint(Graphics g)
{
g.drawImage(I, 0, 0, 20);
}
protected void keyPressed(int keyCode)
{
KC=keyCode;
}
public void run()
{
try
{
smilegenerator.init();
}
catch (Exception e)
{
e.printStackTrace();
}
}
}
