package unnamed;

import javax.microedition.midlet.MIDlet;

public abstract class ar {
	public static ar a() {
		return Platform.instance();
	}

	// Sets the toolkit up for the MIDlet: its canvas and animation tick
	public static void b(MIDlet midlet) {
		Platform.instance = new Platform(midlet);
	}

	// Exits: the MIDlet is destroyed
	public abstract void f();

	// Whether the shown form is full screen
	public abstract boolean aG();

	public abstract int getDisplayWidth();

	public abstract int getDisplayHeight();

	public abstract void setProperty(String key, String value);

	public abstract int getGameAction(int keyCode);
}
