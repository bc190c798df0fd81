package unnamed;

/**
 * How the UI manager behaves.
 */
public class Settings {
	/**
	 * Off by default; Strings.setLanguage reads it.
	 */
	boolean autoRepaint;

	// When on, a language change repaints the shown form
	public void setAutoRepaint(boolean on) {
		autoRepaint = on;
	}
}
