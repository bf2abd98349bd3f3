import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Vector;
import javax.microedition.lcdui.Canvas;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.ui.Message;

/**
 * Runs the MIDlet FW in MicroEmulator's Headless host and presses keys as a user would. The
 * screen shown runs as a call on M's thread, so the innermost smilegenerator method on that
 * thread's stack is that screen.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
public class SmileGenTest {
static final int LEFT=-6,RIGHT=-7,FIRE=-5;
static File fs;
static List<String> messages=new Vector<>();
static Thread main;

@BeforeAll
static void start() throws Exception {
File home=Files.createTempDirectory("smilegen").toFile();
System.setProperty("user.home", home.getPath());
System.setProperty("java.awt.headless", "true");
fs=new File(home, ".microemulator/filesystem");
Message.addListener((level, title, text, t) -> messages.add(text));
Headless.main(new String[] {"--appclassloader", "system", "--impl", "org.microemu.cldc.file.FileSystem", "FW"});
until(() -> screen().equals("init"));
}

interface Check { boolean ok() throws Exception; }

static void until(Check c) throws Exception {
long end=System.currentTimeMillis()+20000;
while (!c.ok()) {
assertTrue(System.currentTimeMillis()<end, "timed out");
Thread.sleep(5);
}
}

static String screen() {
if (main==null) for (Thread t : Thread.getAllStackTraces().keySet())
for (StackTraceElement e : t.getStackTrace()) if (e.getClassName().equals("M") && e.getMethodName().equals("run")) main=t;
if (main==null) return "";
for (StackTraceElement e : main.getStackTrace())
if (e.getClassName().equals("smilegenerator")) return e.getMethodName();
return "";
}

// presses a key, waits until a screen has taken it, then until the screen named is shown
static void press(int key, String then) throws Exception {
M.T.keyPressed(key);
until(() -> M.KC==0);
until(() -> screen().equals(then));
}

// waits until the text window shows the text
static void shows(String text) throws Exception {
until(() -> String.valueOf(Lib_font32.lines).replace(", ", " ").contains(text));
}

@Test @Order(1)
void startLoadsEveryPictureThenAKeyOpensTheMenu() throws Exception {
press(Canvas.KEY_NUM5, "start");
for (int i=0;i<=43;i++) assertEquals(64, smilegenerator.ime[i].getWidth());
for (int i=0;i<=42;i++) assertEquals(64, smilegenerator.iml[i].getWidth());
for (int i=0;i<=10;i++) assertEquals(64, smilegenerator.imf[i].getWidth());
}

@Test @Order(2)
void aboutHandsTheSiteToTheHostAndGoesBack() throws Exception {
press(LEFT, "about");
press(LEFT, "about");
until(() -> messages.stream().anyMatch(m -> m.contains("http://smilegen.example")));
press(RIGHT, "start");
}

// from the menu through face, eyes and mouth as they stand to the save dialog's roots
static void toSaveDialog() throws Exception {
press(FIRE, "step1");
press(FIRE, "step2");
press(FIRE, "step3");
press(FIRE, "step4");
press(FIRE, "save");
}

@Test @Order(3)
void composeWrapsAtBothEndsKeepsChoicesAndSavesATransparentPng() throws Exception {
press(FIRE, "step1");
press(Canvas.KEY_NUM4, "step1");
press(FIRE, "step2");
press(Canvas.KEY_NUM6, "step2");
press(FIRE, "step3");
press(-3, "step3");
press(-4, "step3");
press(-4, "step3");
press(LEFT, "step2");
press(FIRE, "step3");
press(FIRE, "step4");
press(FIRE, "save");
press(-2, "save");
press(FIRE, "save");
press(RIGHT, "saveas");
shows("успешно");
java.awt.image.BufferedImage png=javax.imageio.ImageIO.read(new File(fs, "c/Smile_10_1_1.png"));
assertEquals(64, png.getWidth());
assertEquals(64, png.getHeight());
assertEquals(0, png.getRGB(0, 0)>>>24);
press(FIRE, "start");
}

@Test @Order(4)
void saveDialogOpensFoldersAndGoesUpByDotsAndLeftKey() throws Exception {
new File(fs, "c/a/a").mkdirs();
toSaveDialog();
press(LEFT, "step4");
press(FIRE, "save");
press(-2, "save");
press(FIRE, "save");
press(Canvas.KEY_NUM8, "save");
press(Canvas.KEY_NUM5, "save");
press(-2, "save");
press(FIRE, "save");
press(-1, "save");
press(FIRE, "save");
press(LEFT, "save");
press(-2, "save");
press(FIRE, "save");
press(RIGHT, "saveas");
shows("успешно сохранён в директории c/a/");
assertTrue(new File(fs, "c/a/Smile_0_0_0.png").isFile());
press(RIGHT, "step1");
press(LEFT, "start");
// the screens shown before don't stay on the stack: init, start and at most one call of start's
assertTrue(java.util.Arrays.stream(main.getStackTrace()).filter(e -> e.getClassName().equals("smilegenerator")).count()<=3);
}

@Test @Order(5)
void failedSaveShowsTheErrorAndGoesOn() throws Exception {
File dir=new File(fs, "e/Smile_0_0_0.png");
dir.mkdirs();
toSaveDialog();
press(-2, "save");
press(-2, "save");
press(FIRE, "save");
press(RIGHT, "saveas");
shows("Произошла ошибка");
assertEquals(0, dir.list().length);
press(FIRE, "start");
}

@Test @Order(99)
void exitAsksThenNoReturnsAndYesEndsTheMidlet() throws Exception {
press(RIGHT, "exit");
press(RIGHT, "start");
press(RIGHT, "exit");
M.T.keyPressed(LEFT);
until(() -> MIDletBridge.getCurrentMIDlet()!=FW.fw);
}
}
