package unnamed;

/**
 * A container that can scroll its children vertically, gliding there over a few ticks.
 */
public class am extends Container {
	private boolean scrollable;
	private boolean smooth = true;
	private int target;

	public am(Layout layout) {
		super(layout);
	}

	public ak a(int index) {
		return getComponent(index);
	}

	public void j(ak c) {
		append(c);
	}

	public void a(String constraint, ak c) {
		addToLayout(constraint, c);
	}

	public void C(boolean scrollable) {
		this.scrollable = scrollable;
	}

	public void p(boolean smooth) {
		this.smooth = smooth;
	}

	public void n(ak c) {
		a(0, 0, c.getWidth(), c.getHeight(), c);
	}

	// Scrolls so the rectangle, given in c's coordinates, is in view
	public void a(int x, int y, int width, int height, ak c) {
		if (!scrollable) {
			return;
		}
		for (ak p = c; p != this && p != null; p = p.parent) {
			y += p.getY();
		}
		int to = target;
		if (y < to) {
			to = y;
		} else if (y + height > to + getHeight()) {
			to = y + height - getHeight();
		}
		target = Math.max(0, Math.min(to, contentHeight() - getHeight()));
		if (smooth) {
			getForm().c(this);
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
		int step = (target - scrollY) / 2;
		scrollY += step != 0 ? step : target - scrollY;
		return true;
	}
}
