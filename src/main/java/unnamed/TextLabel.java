/*
 * Draws an optional icon with the text below it, both placed within the margins by one alignment.
 * The width is the wider of the two and the height is their sum, each plus margins.
 */
package unnamed;

/**
 * Text and/or an image. Text given to it is looked up in the language first.
 */
public class TextLabel extends Component {
	private String text = "";
	private Bitmap icon;
	private Font font;
	private int alignment = 1;
	private static boolean cutText = true;

	public TextLabel() {
		setFocusable(false);
	}

	public TextLabel(Bitmap icon) {
		this();
		this.icon = icon;
	}

	// Whether labels cut text wider than themselves with "..."
	public static void setCutText(boolean cut) {
		cutText = cut;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		// The text serves as its own key and default, so text with no entry shows unchanged.
		this.text = Strings.instance().get(text, text);
	}

	public Font getFont() {
		return font != null ? font : getStyle().getFont();
	}

	public void setFont(Font font) {
		this.font = font;
	}

	public int getTextWidth() {
		return getFont().stringWidth(text);
	}

	public int getTextHeight() {
		return getFont().getHeight();
	}

	// 1 left, 3 right, 4 centre
	public void setAlignment(int alignment) {
		this.alignment = alignment;
	}

	public int getAlignment() {
		return alignment;
	}

	int measureWidth() {
		int w = Math.max(icon != null ? icon.getWidth() : 0, text.length() > 0 ? getTextWidth() : 0);
		return w + 2 * getStyle().getMargin(1);
	}

	int measureHeight() {
		int h = (icon != null ? icon.getHeight() : 0) + (text.length() > 0 ? getTextHeight() : 0);
		return h + 2 * getStyle().getMargin(0);
	}

	private int alignedX(int width) {
		int room = getWidth() - 2 * getStyle().getMargin(1);
		// With 100 px of room and a 40 px item, centre adds 30, right adds 60 and left adds 0.
		return getX() + getStyle().getMargin(1)
				+ (alignment == 4 ? (room - width) / 2 : alignment == 3 ? room - width : 0);
	}

	public void paint(Graphics g) {
		int y = getY() + getStyle().getMargin(0);
		if (icon != null) {
			g.drawImage(icon, alignedX(icon.getWidth()), y);
			y += icon.getHeight();
		}
		if (text.length() > 0) {
			Font f = getFont();
			String shown = text;
			int room = getWidth() - 2 * getStyle().getMargin(1);
			// Removes characters until the text plus "..." fits; if no character fits, only "..."
			// is drawn.
			if (cutText && f.stringWidth(shown) > room) {
				while (shown.length() > 0 && f.stringWidth(shown + "...") > room) {
					shown = shown.substring(0, shown.length() - 1);
				}
				shown += "...";
			}
			g.setFont(f);
			g.setColor(getStyle().getFgColor());
			g.drawString(shown, alignedX(f.stringWidth(shown)), y);
		}
	}
}
