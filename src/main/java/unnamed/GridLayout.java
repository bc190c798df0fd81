/*
 * Cuts the container width into as many equal cells as there are columns and walks the children in
 * rows of that many. Each row is as tall as its tallest preferred height, and every child is
 * stretched to fill its cell.
 */
package unnamed;

/**
 * Equal columns; each row is as tall as its tallest cell, and children fill their cells.
 */
public class GridLayout extends Layout {
	private final int columns;

	public GridLayout(int columns) {
		this.columns = columns;
	}

	private int rowHeight(Container container, int first) {
		int h = 0;
		for (int i = first; i < Math.min(first + columns, container.getComponentCount()); i++) {
			h = Math.max(h, container.getComponent(i).getPreferredHeight());
		}
		return h;
	}

	public void layoutContainer(Container container) {
		// Integer division: 100 wide with 3 columns gives cells of 33, leaving 1 pixel unused at
		// the right.
		int cell = container.getWidth() / columns;
		int y = 0;
		for (int first = 0; first < container.getComponentCount(); first += columns) {
			for (int i = first; i < Math.min(first + columns, container.getComponentCount()); i++) {
				// Widths are set first, so rowHeight measures each child at the cell width.
				container.getComponent(i).setWidth(cell);
			}
			int h = rowHeight(container, first);
			for (int i = first; i < Math.min(first + columns, container.getComponentCount()); i++) {
				place(container.getComponent(i), (i - first) * cell, y, cell, h);
			}
			y += h;
		}
	}

	public Dimension preferredSize(Container container) {
		int w = 0, h = 0;
		for (int i = 0; i < container.getComponentCount(); i++) {
			w = Math.max(w, container.getComponent(i).getPreferredWidth());
		}
		for (int first = 0; first < container.getComponentCount(); first += columns) {
			h += rowHeight(container, first);
		}
		// Preferred width is the widest child times the columns, so a widest child of 40 in 3
		// columns asks for 120.
		return new Dimension(w * columns, h);
	}
}
