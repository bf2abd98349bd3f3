import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet the phone starts: it shows the full-screen canvas M and runs its thread.
 */
public class FW extends MIDlet {
public static FW fw;
protected void startApp()
{
// a resume after a pause starts nothing new
if (fw!=null) return;
fw=this;
M.T=new M();
Display.getDisplay(this).setCurrent(M.T);
new Thread(M.T).start();
}
protected void pauseApp() {}
public void destroyApp(boolean unconditional)
{
notifyDestroyed();
}
}
