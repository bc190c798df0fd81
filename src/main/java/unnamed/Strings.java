package unnamed;

import java.util.Hashtable;

/**
 * The UI manager: the bundle of skins every component's look comes from, and the language table
 * every text comes from.
 */
public class Strings {
	private static Strings instance;
	/**
	 * Starts empty, so styles built before setBundle find no keys and keep their defaults.
	 */
	Hashtable bundle = new Hashtable();
	private Hashtable language;
	private final Settings settings = new Settings();

	public static Strings instance() {
		if (instance == null) {
			instance = new Strings();
		}
		return instance;
	}

	// The language's text for key, else the default
	public String get(String key, String defaultValue) {
		// Without a language table, every lookup returns the default.
		Object text = language == null ? null : language.get(key);
		return text != null ? (String) text : defaultValue;
	}

	public void setBundle(Hashtable bundle) {
		this.bundle = bundle;
	}

	public void setLanguage(Hashtable table) {
		language = table;
		Form shown = Platform.instance().getCurrent();
		// Labels translate their text when it is set, so a change here only repaints the shown
		// form, and only with autoRepaint on.
		if (settings.autoRepaint && shown != null) {
			shown.repaint();
		}
	}

	public Settings getSettings() {
		return settings;
	}
}
