/**
 * The platform's name and its left and right soft key codes.
 */
public class Keys {

	public String pl = new String();
	public int l;
	public int r;

}
