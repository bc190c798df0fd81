package unnamed;

import java.util.Hashtable;

public abstract class cv {
	public Bitmap d(String name) {
		return ((ImageSource) this).getImage(name);
	}

	public Hashtable a(String id, String locale) {
		return ((ImageSource) this).getString(id, locale);
	}
}
