package unnamed;

/**
 * A column: children take the full width at their preferred heights.
 */
public class BoxLayout extends Layout {
	// Axis 2 is the vertical one, the only one there is.
	public BoxLayout(int axis) {
	}

	/**
	 * The axis given to the constructor is not used; children are always stacked downward.
	 */
	public void layoutContainer(Container container) {
		int w = container.getWidth();
		int y = 0;
		for (int i = 0; i < container.getComponentCount(); i++) {
			Component c = container.getComponent(i);
			// The width is set before the preferred height is asked, so wrapped content is
			// measured at the final width.
			c.setWidth(w);
			place(c, 0, y, w, c.getPreferredHeight());
			// The next child starts directly under this one, at the height it was just given.
			y += c.getHeight();
		}
	}

	public Dimension preferredSize(Container container) {
		int w = 0, h = 0;
		for (int i = 0; i < container.getComponentCount(); i++) {
			Component c = container.getComponent(i);
			w = Math.max(w, c.getPreferredWidth());
			h += c.getPreferredHeight();
		}
		return new Dimension(w, h);
	}
}
