import javax.microedition.lcdui.Image;

/**
 * The arrows: r and l at full size, ra and la scaled to 16x16 for the pressed direction.
 */
public class Arrows {

	public Image r;
	public Image l;
	public Image ra;
	public Image la;

}
