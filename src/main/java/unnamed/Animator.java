package unnamed;

import java.util.Vector;

/**
 * The components a form animates; the platform ticks the shown form's animator.
 */
public class Animator {
	private final Vector items = new Vector();

	/**
	 * A component is held at most once, so asking again to animate it doesn't make it tick twice
	 * per frame.
	 */
	public void add(Component c) {
		if (!items.contains(c)) {
			items.addElement(c);
		}
	}

	/**
	 * Removal matches by equals, so any Paintable2 can be passed, including one never added.
	 */
	public void remove(Paintable2 p) {
		items.removeElement(p);
	}

	// Components add and remove themselves while animating, so this walks a copy
	boolean tick() {
		Component[] copy = new Component[items.size()];
		items.copyInto(copy);
		// Every component is ticked, even after an earlier one has reported a change.
		boolean changed = false;
		for (int i = 0; i < copy.length; i++) {
			if (copy[i].animate()) {
				changed = true;
			}
		}
		return changed;
	}
}
