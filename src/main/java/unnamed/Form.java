/*
 * Serves as the root of one screen: the platform calls shown when it appears, then hands it keys
 * and taps. It lays out its children in the screen height less the back strip, keeps one focused
 * component, and moves focus through collectFocusable's order, wrapping round when cyclic. The
 * focus field and pressedComponent are the state the key and pointer calls share, the latter
 * pairing a press with its release.
 */
package unnamed;

import java.util.Vector;

/**
 * A whole screen. UP and DOWN move focus, other keys go to the focused component; the soft keys,
 * or a tap on the strip a form that isn't full screen keeps at the bottom, run the back command.
 */
public class Form extends Container {
	/**
	 * Each form owns its animator, and components reach it through getAnimator, so scrolling
	 * glides on the form that holds them.
	 */
	final Animator animator = new Animator();
	boolean fullScreen;
	private boolean cyclic = true;
	private Command backCommand;
	private Component focus;
	private Component pressedComponent;

	public Form() {
		super(new BorderLayout());
		setScrollable(true);
	}

	public void setLayout(Layout layout) {
		this.layout = layout;
	}

	public void setFullScreen(boolean fullScreen) {
		this.fullScreen = fullScreen;
	}

	public void setBackCommand(Command command) {
		backCommand = command;
	}

	public void setCyclic(boolean cyclic) {
		this.cyclic = cyclic;
	}

	public void show() {
		Platform.instance().show(this);
	}

	// There are no transitions, so going back is showing
	public void back() {
		show();
	}

	public void revalidate() {
		doLayout();
		repaint();
	}

	protected void sizeChanged(int width, int height) {
		setWidth(width);
		// The strip is left out of the height, so children never cover it; paint draws it below
		// getHeight.
		setHeight(height - stripHeight());
		revalidate();
	}

	private Style strip() {
		return new Style("softbar", "");
	}

	int stripHeight() {
		// A strip exists only with a back command on a form that isn't full screen; it is the font
		// height plus 4, with the text drawn 2 pixels in.
		return fullScreen || backCommand == null ? 0 : strip().getFont().getHeight() + 4;
	}

	// Lays out at the screen size, tells the components and focuses the first one
	void shown(int width, int height) {
		setX(0);
		setY(0);
		setWidth(width);
		setHeight(height - stripHeight());
		doLayout();
		onShow();
		// Clearing first drops the focus left over from an earlier showing before the first
		// focusable component is chosen.
		setFocus(null);
		setFocus(next(null, true));
	}

	private void setFocus(Component c) {
		if (focus != null) {
			focus.focused = false;
			focus.focusLost();
		}
		focus = c;
		if (c != null) {
			c.focused = true;
			c.focusGained();
			scrollComponentToVisible(c);
		}
		repaint();
	}

	private Component next(Component from, boolean down) {
		Vector all = new Vector();
		collectFocusable(all);
		if (all.isEmpty()) {
			return null;
		}
		// With 3 focusable components and from at index 2 going down, i is 3; cyclic gives (3 + 3)
		// % 3 = 0, the first; otherwise from comes back and moveFocus scrolls instead.
		int i = from == null ? (down ? 0 : all.size() - 1) : all.indexOf(from) + (down ? 1 : -1);
		if (i < 0 || i >= all.size()) {
			if (!cyclic) {
				return from;
			}
			i = (i + all.size()) % all.size();
		}
		return (Component) all.elementAt(i);
	}

	private void moveFocus(boolean down) {
		// Links set by setNextFocusUp or setNextFocusDown override the list order.
		Component to = down ? focus.nextFocusDown : focus.nextFocusUp;
		if (to == null) {
			to = next(focus, down);
		}
		if (to != focus && to != null) {
			setFocus(to);
		} else if (scroll(down)) {
			repaint();
		}
	}

	private void runBack() {
		if (backCommand != null) {
			backCommand.actionPerformed(new ActionEvent(backCommand));
		}
	}

	public void keyPressed(int keyCode) {
		// The soft keys run the back command before focus is looked at.
		if (keyCode == -6 || keyCode == -7) {
			runBack();
			return;
		}
		// The focused component may have been hidden since, so the first focusable one is picked
		// again.
		if (focus == null || !focus.canFocus()) {
			setFocus(next(null, true));
			if (focus == null) {
				return;
			}
		}
		int action = Platform.instance().getGameAction(keyCode);
		// Game actions 1 and 6 are up and down; usesKey lets the focused component keep them.
		if ((action == 1 || action == 6) && !focus.usesKey(keyCode)) {
			moveFocus(action == 6);
		} else {
			focus.keyPressed(keyCode);
		}
	}

	public void keyReleased(int keyCode) {
		if (focus != null && focus.canFocus()) {
			focus.keyReleased(keyCode);
		}
	}

	public void pointerPressed(int x, int y) {
		// Taps below the laid-out height fall on the strip.
		if (y >= getHeight() && stripHeight() > 0) {
			runBack();
			return;
		}
		pressedComponent = componentAt(x, y);
		if (pressedComponent != null) {
			setFocus(pressedComponent);
			pressedComponent.pointerPressed(x, y);
		}
	}

	public void pointerReleased(int x, int y) {
		if (pressedComponent != null) {
			Component c = pressedComponent;
			// The release goes to the component the press hit, wherever the pointer is now.
			pressedComponent = null;
			c.pointerReleased(x, y);
		}
	}

	public void paint(Graphics g) {
		super.paint(g);
		int h = stripHeight();
		if (h > 0) {
			Style style = strip();
			// backCommand is set here, since stripHeight is 0 without it; its name is looked up as
			// a string key, falling back to the name itself.
			String name = Strings.instance().get(backCommand.getName(), backCommand.getName());
			style.paint(g, new RenderState(0, getHeight(), getWidth(), h));
			g.setFont(style.getFont());
			g.setColor(style.getFgColor());
			g.drawString(name, 2, getHeight() + 2);
		}
	}
}
