package unnamed;

/**
 * Rows of children at their preferred sizes, aligned as given (1 left, 3 right, 4 centre).
 */
public class FlowLayout extends Layout {
	private final int align;

	public FlowLayout(int align) {
		this.align = align;
	}

	public void layoutContainer(Container container) {
		int w = container.getWidth();
		int count = container.getComponentCount();
		int y = 0;
		for (int first = 0; first < count;) {
			// Takes children into the row while they fit; a row holds at least one
			int end = first, rowWidth = 0, rowHeight = 0;
			while (end < count) {
				Component c = container.getComponent(end);
				// The end > first test puts at least one child in each row, so a child wider than
				// the container takes a row of its own.
				if (end > first && rowWidth + c.getPreferredWidth() > w) {
					break;
				}
				rowWidth += c.getPreferredWidth();
				rowHeight = Math.max(rowHeight, c.getPreferredHeight());
				end++;
			}
			// Example: in 240 px a row 200 wide starts at 20 when centred (4) or at 40 for right
			// (3). Any other value aligns left.
			int x = align == 4 ? (w - rowWidth) / 2 : align == 3 ? w - rowWidth : 0;
			for (; first < end; first++) {
				Component c = container.getComponent(first);
				place(c, x, y, c.getPreferredWidth(), c.getPreferredHeight());
				// This uses the width just placed.
				x += c.getWidth();
			}
			y += rowHeight;
		}
	}

	/**
	 * The preferred size is one row: the widths summed, at the tallest child's height.
	 */
	public Dimension preferredSize(Container container) {
		int w = 0, h = 0;
		for (int i = 0; i < container.getComponentCount(); i++) {
			Component c = container.getComponent(i);
			w += c.getPreferredWidth();
			h = Math.max(h, c.getPreferredHeight());
		}
		return new Dimension(w, h);
	}
}
