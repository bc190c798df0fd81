package unnamed;

public class bi extends TextArea {
	public bi(String text, int rows, int columns) {
		super(rows, columns);
		setText(text);
	}

	public void W(boolean editable) {
		setEditable(editable);
	}

	// Whether the area grows with its text
	public void l(boolean grow) {
		this.grow = grow;
	}
}
