/*
 * Holds the fixed bounds of the rectangle a Paintable fills.
 */
package unnamed;

/**
 * The rectangle being painted.
 */
public class RenderState {
	final int x, y, width, height;

	RenderState(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}
}
