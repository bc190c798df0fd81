package unnamed;

import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.DeviceFactory;
import org.microemu.device.impl.DeviceDisplayImpl;
import org.microemu.device.impl.Rectangle;

/**
 * Test helper: starts the program headless in MicroEmulator and works it the way the phone does,
 * with key and pointer events on the UI thread. screen() paints the shown form and returns the
 * texts it drew.
 */
public class Phone {
	public static final int UP = -1, DOWN = -2, FIRE = -5, SOFT = -6, CLEAR = -8;
	private static final String PROGRAM = "com.dordalix.spyapp.SpyApplicationStub";
	private static MIDlet midlet;
	private static Image image;

	// rms is "memory" or "file"; extra arguments (a device) come before the MIDlet
	public static void start(String rms, String[] device) throws Exception {
		// Four fixed options, then the device arguments, then the MIDlet name last; with no device
		// this is five entries.
		String[] args = new String[device.length + 5];
		args[0] = "--appclassloader";
		args[1] = "system";
		args[2] = "--rms";
		args[3] = rms;
		System.arraycopy(device, 0, args, 4, device.length);
		args[args.length - 1] = PROGRAM;
		// Kept so the wait below accepts only a newly started MIDlet, not one left from an earlier
		// start.
		MIDlet before = midlet;
		Headless.main(args);
		// Waits for the new MIDlet to start and show its canvas
		for (int i = 0; i < 400; i++) {
			midlet = MIDletBridge.getCurrentMIDlet();
			if (midlet != before && midlet.getClass().getName().equals(PROGRAM)
					&& display().getCurrent() != null && form() != null) {
				return;
			}
			Thread.sleep(25);
		}
		throw new AssertionError("The program did not start: " + midlet + " " + display().getCurrent() + " " + form());
	}

	public static void start() throws Exception {
		start("memory", new String[0]);
	}

	// Starts, skips the splash and picks English
	public static void startOnMainMenu() throws Exception {
		start();
		key(FIRE);
		key(FIRE);
	}

	private static DisplayAccess display() {
		return MIDletBridge.getMIDletAccess(midlet).getDisplayAccess();
	}

	// Runs r on the UI thread and waits for it, unless the MIDlet ends first
	public static void ui(final Runnable r) throws Exception {
		final Throwable[] failure = new Throwable[1];
		final boolean[] done = new boolean[1];
		Platform.instance().callSerially(new Runnable() {
			public void run() {
				try {
					r.run();
				} catch (Throwable t) {
					failure[0] = t;
				}
				// Set even when r threw, so the waiter always wakes.
				synchronized (done) {
					done[0] = true;
					done.notifyAll();
				}
			}
		});
		synchronized (done) {
			// Waits up to ten seconds in 100 ms steps, and stops early if the MIDlet changes, so a
			// runnable that exits the program does not hang the test.
			for (long end = System.currentTimeMillis() + 10000; !done[0]
					&& MIDletBridge.getCurrentMIDlet() == midlet && System.currentTimeMillis() < end;) {
				done.wait(100);
			}
		}
		// Errors such as AssertionError are rethrown unchanged so test failures keep their type;
		// anything else is wrapped.
		if (failure[0] instanceof Error) {
			throw (Error) failure[0];
		} else if (failure[0] != null) {
			throw new RuntimeException(failure[0]);
		}
	}

	// Events join lcdui's queue; a call run after them marks them done
	private static void settle() throws Exception {
		ui(new Runnable() {
			public void run() {
			}
		});
	}

	public static void key(int code) throws Exception {
		DisplayAccess display = display();
		display.keyPressed(code);
		display.keyReleased(code);
		settle();
	}

	public static void type(String keys) throws Exception {
		for (int i = 0; i < keys.length(); i++) {
			// Each character's code is sent as a key code.
			key(keys.charAt(i));
		}
	}

	// Presses at x, y and lets go at toX, toY
	public static void slide(int x, int y, int toX, int toY) throws Exception {
		DisplayAccess display = display();
		display.pointerPressed(x, y);
		display.pointerReleased(toX, toY);
		settle();
	}

	public static void tap(int x, int y) throws Exception {
		slide(x, y, x, y);
	}

	public static Form form() {
		return Platform.instance().getCurrent();
	}

	// The texts the shown form draws where they can be seen, one a line
	public static String screen() throws Exception {
		final StringBuffer text = new StringBuffer();
		ui(new Runnable() {
			public void run() {
				image = Image.createImage(Platform.instance().getDisplayWidth(),
						Platform.instance().getDisplayHeight());
				form().paintComponent(new Graphics(image.getGraphics()) {
					public void drawString(String s, int x, int y) {
						// Only strings whose y lies inside the clip count as shown, but all are
						// still drawn so pixel() sees the painted image.
						if (y >= g.getClipY() && y < g.getClipY() + g.getClipHeight()) {
							text.append(s).append('\n');
						}
						super.drawString(s, x, y);
					}
				});
			}
		});
		return text.toString();
	}

	// The colour at x, y when screen() last painted
	public static int pixel(int x, int y) {
		int[] rgb = new int[1];
		// screen() must have run first; the alpha byte is dropped.
		image.getRGB(rgb, 0, 1, x, y, 1, 1);
		return rgb[0] & 0xffffff;
	}

	public static String waitFor(String text, long ms) throws Exception {
		String shown = screen();
		// Paints again every 100 ms until the text appears or ms has passed.
		for (long end = System.currentTimeMillis() + ms; shown.indexOf(text) == -1;) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("No \"" + text + "\" on screen:\n" + shown);
			}
			Thread.sleep(100);
			shown = screen();
		}
		return shown;
	}

	public static boolean exited() throws Exception {
		// Waits at most about two seconds, in 20 ms steps.
		for (int i = 0; i < 100 && MIDletBridge.getCurrentMIDlet() == midlet; i++) {
			Thread.sleep(20);
		}
		return MIDletBridge.getCurrentMIDlet() != midlet;
	}

	public static void pauseAndResume() throws Exception {
		ui(new Runnable() {
			public void run() {
				try {
					MIDletBridge.getMIDletAccess(midlet).pauseApp();
					MIDletBridge.getMIDletAccess(midlet).startApp();
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		});
	}

	// Resizes the screen, as the emulator's resizable device does
	public static void resize(final int width, final int height) throws Exception {
		ui(new Runnable() {
			public void run() {
				((DeviceDisplayImpl) DeviceFactory.getDevice().getDeviceDisplay())
						.setDisplayRectangle(new Rectangle(0, 0, width, height));
				display().sizeChanged();
			}
		});
		// Lets the events caused by sizeChanged finish before the test goes on.
		settle();
	}

	public static Bitmap blank(int width, int height) {
		return new Bitmap(Image.createImage(width, height));
	}
}
