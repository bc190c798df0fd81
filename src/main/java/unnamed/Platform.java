package unnamed;

import java.util.Hashtable;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The display: the one canvas, the shown form, and the animation tick that runs on the UI thread
 * about every 50 ms.
 */
public class Platform {
	/**
	 * Set once by init; every lookup of the display and the shown form goes through it.
	 */
	static Platform instance;
	private final MIDlet midlet;
	private final Display display;
	private final Screen screen = new Screen();
	private final Hashtable properties = new Hashtable();
	private final Timer timer = new Timer();
	private boolean portrait;
	private Form current;

	Platform(MIDlet midlet) {
		this.midlet = midlet;
		// Taken here, on the MIDlet's thread, before the tick can ask for it from another
		display = Display.getDisplay(midlet);
		// The timer's own thread must not touch forms, so each tick is handed to the UI thread
		// through callSerially and runs between paints and events.
		final Runnable tick = new Runnable() {
			public void run() {
				// Repaints only when the animator reports that something moved.
				if (current != null && current.animator.tick()) {
					repaint();
				}
			}
		};
		timer.schedule(new TimerTask() {
			public void run() {
				callSerially(tick);
			}
		}, 50, 50);
	}

	public static Platform instance() {
		return instance;
	}

	// Sets the toolkit up for the MIDlet: its canvas and animation tick
	public static void init(MIDlet midlet) {
		instance = new Platform(midlet);
	}

	// Exits: the MIDlet is destroyed
	public void exit() {
		// Stops the tick first, so no task is queued after the MIDlet is destroyed.
		timer.cancel();
		midlet.notifyDestroyed();
	}

	// Whether the shown form is full screen
	public boolean isFullScreen() {
		return current != null && current.fullScreen;
	}

	public int getDisplayWidth() {
		return screen.getWidth();
	}

	public int getDisplayHeight() {
		return screen.getHeight();
	}

	public void setProperty(String key, String value) {
		properties.put(key, value);
	}

	public int getGameAction(int keyCode) {
		return screen.getGameAction(keyCode);
	}

	// MIDP cannot turn the screen, so the orientation is only kept
	public void setPortrait(boolean portrait) {
		this.portrait = portrait;
	}

	public boolean hasPointerEvents() {
		return screen.hasPointerEvents();
	}

	public Form getCurrent() {
		return current;
	}

	public void callSerially(Runnable r) {
		display.callSerially(r);
	}

	// Lower on smaller screens: 10, 20, 30 or 40
	public int getDensity() {
		// A 176 x 220 screen has short side 176, which gives 10; 240 x 320 gives 20.
		int side = Math.min(getDisplayWidth(), getDisplayHeight());
		return side < 200 ? 10 : side < 300 ? 20 : side < 400 ? 30 : 40;
	}

	void showCanvas() {
		display.setCurrent(screen);
	}

	void show(Form form) {
		// Showing the current form again only repaints. onHide and shown run only on a real
		// change, and shown gets the display size to lay out for.
		if (form != current) {
			if (current != null) {
				current.onHide();
			}
			current = form;
			form.shown(getDisplayWidth(), getDisplayHeight());
		}
		repaint();
	}

	void repaint() {
		screen.repaint();
	}
}
