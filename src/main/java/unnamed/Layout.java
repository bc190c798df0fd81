package unnamed;

/**
 * Places a container's children and tells the size they need.
 */
public abstract class Layout {
	public abstract void layoutContainer(Container container);

	public abstract Dimension preferredSize(Container container);

	static void place(Component c, int x, int y, int width, int height) {
		// All four bounds are set, replacing any width set earlier.
		c.setX(x);
		c.setY(y);
		c.setWidth(width);
		c.setHeight(height);
	}
}
