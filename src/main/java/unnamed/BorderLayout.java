/*
 * Finds each region's child by its constraint string and places North and South first, so West,
 * East and Center share only the band left between them. The preferred size adds the three middle
 * regions side by side and stacks North, that row and South.
 */
package unnamed;

/**
 * North and South take the full width at their preferred heights, West and East their preferred
 * widths between them, and Center the rest.
 */
public class BorderLayout extends Layout {
	public BorderLayout() {
	}

	/**
	 * Returns the first child whose constraint equals where, so a second child with the same
	 * constraint is never placed.
	 */
	private static Component find(Container container, String where) {
		for (int i = 0; i < container.getComponentCount(); i++) {
			Component c = container.getComponent(i);
			if (where.equals(c.constraint)) {
				return c;
			}
		}
		return null;
	}

	/**
	 * An absent region counts as zero, so preferredSize needs no null checks.
	 */
	private static int width(Component c) {
		return c == null ? 0 : c.getPreferredWidth();
	}

	private static int height(Component c) {
		return c == null ? 0 : c.getPreferredHeight();
	}

	public void layoutContainer(Container container) {
		int w = container.getWidth();
		int top = 0, bottom = container.getHeight(), left = 0, right = w;
		Component north = find(container, "North");
		if (north != null) {
			// The width is set before height() is asked, so the height is measured at the full
			// width.
			north.setWidth(w);
			top = height(north);
			place(north, 0, 0, w, top);
		}
		Component south = find(container, "South");
		if (south != null) {
			south.setWidth(w);
			// For a container 100 tall with North 20 and South 10, top is 20 and bottom 90,
			// leaving a band 70 tall for the middle.
			bottom -= height(south);
			place(south, 0, bottom, w, height(south));
		}
		Component west = find(container, "West");
		if (west != null) {
			left = width(west);
			place(west, 0, top, left, bottom - top);
		}
		Component east = find(container, "East");
		if (east != null) {
			// With East 30 wide in a width of 240, right is 210, and Center runs from left up to
			// 210.
			right = w - width(east);
			place(east, right, top, w - right, bottom - top);
		}
		Component center = find(container, "Center");
		if (center != null) {
			place(center, left, top, right - left, bottom - top);
		}
	}

	public Dimension preferredSize(Container container) {
		Component north = find(container, "North"), south = find(container, "South");
		Component west = find(container, "West"), east = find(container, "East");
		Component center = find(container, "Center");
		// Width is the wider of the middle row and North or South; height is North plus South plus
		// the tallest middle region.
		int middle = width(west) + width(center) + width(east);
		return new Dimension(Math.max(middle, Math.max(width(north), width(south))),
				height(north) + height(south)
						+ Math.max(height(center), Math.max(height(west), height(east))));
	}
}
