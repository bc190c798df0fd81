/*
 * Holds a fixed width and height that layouts return as a preferred size.
 */
package unnamed;

/**
 * A width and a height.
 */
public class Dimension {
	private final int width, height;

	public Dimension(int width, int height) {
		this.width = width;
		this.height = height;
	}

	int getWidth() {
		return width;
	}

	int getHeight() {
		return height;
	}
}
