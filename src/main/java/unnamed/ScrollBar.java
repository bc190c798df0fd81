package unnamed;

/**
 * A text area's scroll mark: the indicator paints where the view lies; null shows none.
 */
public class ScrollBar implements Paintable {
	/**
	 * Paints itself by default: a filled bar in g's current colour.
	 */
	Paintable indicator = this;

	public void setIndicator(Paintable indicator) {
		this.indicator = indicator;
	}

	public void paint(Graphics g, RenderState rs) {
		g.fillRect(rs.x, rs.y, rs.width, rs.height);
	}
}
