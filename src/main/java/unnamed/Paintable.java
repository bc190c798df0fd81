package unnamed;

/**
 * Paints into a rectangle: a style's background, or a text area's scroll mark.
 */
public interface Paintable {
	/**
	 * Called with the rectangle to cover; any colour already set on g stays in effect.
	 */
	void paint(Graphics g, RenderState rs);
}
