import javax.microedition.lcdui.Image;

/**
 * The pictures: the logo, the top and bottom bar, the 16x16 title icon and the menu cursor.
 */
public class Pictures {

	public Image logo;
	public Image bar;
	public Image icon;
	public Image cur;

}
