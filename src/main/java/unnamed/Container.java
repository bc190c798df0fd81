package unnamed;

import java.util.Vector;

/**
 * Holds children and lets a Layout place them. Children's positions are relative to the
 * container, less its scroll; it can scroll them vertically, gliding there over a few ticks.
 */
public class Container extends Component {
	Layout layout;
	int scrollY;
	private final Vector children = new Vector();
	private boolean scrollable;
	private boolean smooth = true;
	private int target;

	public Container(Layout layout) {
		this.layout = layout;
		// A container takes no focus itself, but its children can.
		setFocusable(false);
	}

	public void append(Component c) {
		insert(getComponentCount(), c);
	}

	public void addToLayout(String constraint, Component c) {
		c.constraint = constraint;
		append(c);
	}

	public void insert(int index, Component c) {
		children.insertElementAt(c, index);
		c.parent = this;
	}

	public void remove(Component c) {
		children.removeElement(c);
	}

	public boolean contains(Component c) {
		return children.contains(c);
	}

	public Component getComponent(int index) {
		return (Component) children.elementAt(index);
	}

	public int getComponentCount() {
		return children.size();
	}

	// Places the children at the container's size, then lays out the containers among them
	void doLayout() {
		// The container's own children are sized first, so each nested container lays out at its
		// final size.
		layout.layoutContainer(this);
		for (int i = 0; i < getComponentCount(); i++) {
			if (getComponent(i) instanceof Container) {
				((Container) getComponent(i)).doLayout();
			}
		}
	}

	int measureWidth() {
		return layout.preferredSize(this).getWidth();
	}

	int measureHeight() {
		return layout.preferredSize(this).getHeight();
	}

	// How far down the children reach
	int contentHeight() {
		int h = 0;
		for (int i = 0; i < getComponentCount(); i++) {
			// The lowest bottom edge among the children; this is 0 when there are none.
			h = Math.max(h, getComponent(i).getY() + getComponent(i).getHeight());
		}
		return h;
	}

	public void paint(Graphics g) {
		// The clip is saved and restored, so the clipping here doesn't reach later siblings.
		int[] clip = g.getClip();
		g.clipRect(getX(), getY(), getWidth(), getHeight());
		// Children paint in the container's coordinates, shifted up by the scroll.
		g.translate(getX(), getY() - scrollY);
		for (int i = 0; i < getComponentCount(); i++) {
			getComponent(i).paintComponent(g);
		}
		// This exactly undoes the translation above.
		g.translate(-getX(), scrollY - getY());
		g.setClip(clip);
	}

	protected void onShow() {
		for (int i = 0; i < getComponentCount(); i++) {
			getComponent(i).onShow();
		}
	}

	protected void onHide() {
		for (int i = 0; i < getComponentCount(); i++) {
			getComponent(i).onHide();
		}
	}

	boolean scroll(boolean down) {
		for (int i = 0; i < getComponentCount(); i++) {
			// Only the first visible child that scrolls moves.
			if (getComponent(i).isVisible() && getComponent(i).scroll(down)) {
				return true;
			}
		}
		return false;
	}

	Component componentAt(int x, int y) {
		if (!isVisible() || x < getX() || y < getY() || x >= getX() + getWidth()
				|| y >= getY() + getHeight()) {
			return null;
		}
		// The last child is painted last, on top, so it is asked first.
		for (int i = getComponentCount() - 1; i >= 0; i--) {
			// This converts to the container's coordinates and adds the scroll, so a tap finds the
			// content that is drawn there.
			Component c = getComponent(i).componentAt(x - getX(), y - getY() + scrollY);
			if (c != null) {
				return c;
			}
		}
		// The container is asked last, and by default it isn't focusable, so this is usually null.
		return super.componentAt(x, y);
	}

	// The focusable components, in the order focus moves through them
	void collectFocusable(Vector out) {
		for (int i = 0; i < getComponentCount(); i++) {
			Component c = getComponent(i);
			if (c instanceof Container) {
				((Container) c).collectFocusable(out);
			}
			// A focusable container follows its own children in the order.
			if (c.canFocus()) {
				out.addElement(c);
			}
		}
	}

	public void setScrollable(boolean scrollable) {
		this.scrollable = scrollable;
	}

	public void setSmoothScrolling(boolean smooth) {
		this.smooth = smooth;
	}

	public void scrollComponentToVisible(Component c) {
		scrollRectToVisible(0, 0, c.getWidth(), c.getHeight(), c);
	}

	// Scrolls so the rectangle, given in c's coordinates, is in view
	public void scrollRectToVisible(int x, int y, int width, int height, Component c) {
		if (!scrollable) {
			return;
		}
		// Only y is converted up to this container; x is ignored.
		for (Component p = c; p != this && p != null; p = p.parent) {
			y += p.getY();
		}
		int to = target;
		// Scrolls only when the rectangle is out of view, and then just far enough to bring its
		// nearer edge in.
		if (y < to) {
			to = y;
		} else if (y + height > to + getHeight()) {
			to = y + height - getHeight();
		}
		// The target is clamped: with content 300 tall and a view 200 tall, it stays between 0 and
		// 100. Shorter content gives 0.
		target = Math.max(0, Math.min(to, contentHeight() - getHeight()));
		if (smooth) {
			// Smooth scrolling needs the container to be in a form, whose animator then moves it
			// tick by tick.
			getAnimator().add(this);
		} else {
			scrollY = target;
		}
		repaint();
	}

	// Moves half the rest of the way on each tick
	public boolean animate() {
		if (scrollY == target) {
			return false;
		}
		// Example: from 0 toward 100 it goes 50, 75, 87, 93, 96, 98, 99, and when the half step is
		// 0 it snaps to 100. A negative half step also truncates to 0 and snaps.
		int step = (target - scrollY) / 2;
		scrollY += step != 0 ? step : target - scrollY;
		return true;
	}
}
