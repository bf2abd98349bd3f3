/**
 * The platform's name and its left and right soft key codes.
 */
public class R_3 {

	public String pl = new String();
	public int l;
	public int r;

}
