package unnamed;

/**
 * One editable line. As a phone number (input type 3) the keys 0-9, * and # add their character;
 * the clear key (-8) removes the last one.
 */
public class TextField extends TextArea {
	private int inputType;
	private int maxSize = Integer.MAX_VALUE;
	private ValueListener listener;

	public TextField() {
		// One row, twelve columns wide.
		super(1, 12);
	}

	public void setInputType(int inputType) {
		this.inputType = inputType;
	}

	public void setInitialText(String text) {
		setText(text);
	}

	// The most characters it takes
	public void setMaxSize(int maxSize) {
		this.maxSize = maxSize;
	}

	public void setValueListener(ValueListener listener) {
		this.listener = listener;
	}

	boolean usesKey(int keyCode) {
		return editable && (keyCode == -8 || inputType == 3
				&& (keyCode >= '0' && keyCode <= '9' || keyCode == '*' || keyCode == '#'));
	}

	public void keyPressed(int keyCode) {
		String text = getText();
		// Returns before setText, so the listener hears only real edits.
		if (!usesKey(keyCode) || keyCode == -8 && text.length() == 0
				|| keyCode != -8 && text.length() >= maxSize) {
			return;
		}
		if (keyCode == -8) {
			setText(text.substring(0, text.length() - 1));
		} else {
			// The accepted key codes are the characters' own codes, so the cast gives the
			// character.
			setText(text + (char) keyCode);
		}
		repaint();
		if (listener != null) {
			// "123" cleared to "12" reports position 2, change -1; "12" plus "4" reports position
			// 2, change +1.
			listener.valueChanged(Math.min(text.length(), getText().length()),
					getText().length() - text.length());
		}
	}

	public void paint(Graphics g) {
		super.paint(g);
		// The caret, after the text
		if (focused) {
			// At the left margin plus the text's width: one pixel wide and one line high.
			int m = getStyle().getMargin(1);
			g.fillRect(getX() + m + getStyle().getFont().stringWidth(getText()), getY() + m, 1,
					getStyle().getFont().getHeight());
		}
	}
}
