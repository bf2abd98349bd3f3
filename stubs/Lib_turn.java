import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * Stands in for the outside MIDlet library Lib_turn: a copy of an image turned clockwise by
 * 90, 180 or 270 degrees.
 */
public class Lib_turn {
public static Image rotate(Image img,int degrees)
{
int t=Sprite.TRANS_NONE;
if (degrees==90) t=Sprite.TRANS_ROT90;
if (degrees==180) t=Sprite.TRANS_ROT180;
if (degrees==270) t=Sprite.TRANS_ROT270;
return Image.createImage(img, 0, 0, img.getWidth(), img.getHeight(), t);
}
}
