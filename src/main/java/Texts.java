/**
 * Holds a set of text strings as public mutable fields and lets one instance take over another's
 * values. Copy overwrites every field of the receiver with a new String built from the matching
 * field of the source, then returns the receiver.
 */
public class Texts {

	
	/**
	 * Each field starts as a new empty String rather than null, so reads before any Copy never
	 * meet null.
	 */
	public String load = new String();
	public String loads = new String();
	public String key = new String();
	public String startzag = new String();
	public String about = new String();
	public String go = new String();
	public String exit = new String();
	public String exitzag = new String();
	public String yes = new String();
	public String no = new String();
	public String exittext = new String();
	public String choosef = new String();
	public String choose = new String();
	public String back = new String();
	public String vibr = new String();
	public String choosee = new String();
	public String choosel = new String();
	public String zags4 = new String();
	public String save = new String();
	public String zanovo = new String();
	public String s4text = new String();
	public String insite = new String();
	public String savezag = new String();
	public String saveas = new String();
	public String open = new String();
	public String ok = new String();
	public String save_error = new String();
	public String save_ok = new String();
	public String about_txt = new String();
	
	
	/**
	 * Changes this object in place. A null lr_, or a null field in it, throws
	 * NullPointerException, and fields copied before that point keep their new values.
	 */
	public Texts Copy(Texts lr_)
	{
		load = new String(lr_.load);
		loads = new String(lr_.loads);
		key = new String(lr_.key);
		startzag = new String(lr_.startzag);
		about = new String(lr_.about);
		go = new String(lr_.go);
		exit = new String(lr_.exit);
		exitzag = new String(lr_.exitzag);
		yes = new String(lr_.yes);
		no = new String(lr_.no);
		exittext = new String(lr_.exittext);
		choosef = new String(lr_.choosef);
		choose = new String(lr_.choose);
		back = new String(lr_.back);
		vibr = new String(lr_.vibr);
		choosee = new String(lr_.choosee);
		choosel = new String(lr_.choosel);
		zags4 = new String(lr_.zags4);
		save = new String(lr_.save);
		zanovo = new String(lr_.zanovo);
		s4text = new String(lr_.s4text);
		insite = new String(lr_.insite);
		savezag = new String(lr_.savezag);
		saveas = new String(lr_.saveas);
		open = new String(lr_.open);
		ok = new String(lr_.ok);
		save_error = new String(lr_.save_error);
		save_ok = new String(lr_.save_ok);
		about_txt = new String(lr_.about_txt);
		// Returning this lets new Texts().Copy(src) produce a filled copy in one expression.
		return this;
	}
	
}
