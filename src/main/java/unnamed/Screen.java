package unnamed;

import javax.microedition.lcdui.Canvas;

/**
 * The lcdui canvas the toolkit draws on, always full screen. It hands paint, keys, pointer and
 * size changes to the shown form.
 */
public class Screen extends Canvas {
	Screen() {
		// Full screen, so getWidth and getHeight are the whole display the forms lay out for.
		setFullScreenMode(true);
	}

	/**
	 * Read on every event, so each event goes to whichever form is shown at that moment.
	 */
	private Form form() {
		return Platform.instance().getCurrent();
	}

	protected void paint(javax.microedition.lcdui.Graphics g) {
		// Clears to black first; a form that does not cover the canvas leaves black, not old
		// pixels.
		g.setColor(0);
		g.fillRect(0, 0, getWidth(), getHeight());
		if (form() != null) {
			form().paintComponent(new Graphics(g));
		}
	}

	protected void keyPressed(int keyCode) {
		if (form() != null) {
			form().keyPressed(keyCode);
		}
	}

	protected void keyReleased(int keyCode) {
		if (form() != null) {
			form().keyReleased(keyCode);
		}
	}

	protected void pointerPressed(int x, int y) {
		if (form() != null) {
			form().pointerPressed(x, y);
		}
	}

	protected void pointerReleased(int x, int y) {
		if (form() != null) {
			form().pointerReleased(x, y);
		}
	}

	protected void sizeChanged(int width, int height) {
		if (form() != null) {
			form().sizeChanged(width, height);
		}
	}
}
