package unnamed;

import java.util.Hashtable;

public abstract class cs {
	public static cs b() {
		return Strings.instance();
	}

	public String f(String key, String defaultValue) {
		return ((Strings) this).get(key, defaultValue);
	}

	public void e(Hashtable table) {
		((Strings) this).setLanguage(table);
	}
}
