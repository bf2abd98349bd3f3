/**
 * The highest index of the eyes, mouths and faces.
 */
public class R_5 {

	public int e;
	public int l;
	public int f;

}
