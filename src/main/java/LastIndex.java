/**
 * The highest index of the eyes, mouths and faces.
 */
public class LastIndex {

	public int e;
	public int l;
	public int f;

}
