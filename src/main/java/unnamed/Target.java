/*
 * A focusable label that works as a button: a FIRE press (game action 8) or a tap sets pressed and
 * repaints it. The matching release clears pressed and repaints, then calls the listener, if one
 * is set.
 */
package unnamed;

/**
 * A button: FIRE, or a tap pressed and released on it, sends an ActionEvent to its listener.
 */
public class Target extends TextLabel {
	private ActionListener action;

	public Target() {
		setFocusable(true);
	}

	public Target(String text) {
		this();
		setText(text);
	}

	public void setAction(ActionListener action) {
		this.action = action;
	}

	private void release(boolean fire) {
		pressed = false;
		repaint();
		if (fire && action != null) {
			action.actionPerformed(new ActionEvent(this));
		}
	}

	public void keyPressed(int keyCode) {
		if (Platform.instance().getGameAction(keyCode) == 8) {
			pressed = true;
			repaint();
		}
	}

	public void keyReleased(int keyCode) {
		if (pressed && Platform.instance().getGameAction(keyCode) == 8) {
			release(true);
		}
	}

	public void pointerPressed(int x, int y) {
		pressed = true;
		repaint();
	}

	public void pointerReleased(int x, int y) {
		if (pressed) {
			// A tap fires only when the release lands on this same component; a release anywhere
			// else only clears the pressed look.
			release(getForm().componentAt(x, y) == this);
		}
	}
}
