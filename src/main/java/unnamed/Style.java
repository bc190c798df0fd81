package unnamed;

/**
 * A style: colours, font, margin and background image, and the painter that draws the background
 * (the style itself until another is given; null draws none).
 */
public class Style implements Paintable {
	private static final Font DEFAULT_FONT = Font.create(0, 0, 0);
	/**
	 * -1 means no background colour, and paint then skips the fill.
	 */
	private int bgColor = -1;
	private int fgColor;
	private Font font;
	private int margin;
	private Bitmap bgImage;
	Paintable painter = this;

	Style() {
	}

	// Reads skin uiid from the UI manager's bundle; a key missing for a state ("sel#", "press#")
	// falls back to the plain one
	Style(String uiid, String state) {
		Object color = value(uiid, state, "bgColor");
		if (color != null) {
			// Colours are hex strings: "ffff00" gives 0xffff00.
			bgColor = Integer.parseInt((String) color, 16);
		}
		color = value(uiid, state, "fgColor");
		if (color != null) {
			fgColor = Integer.parseInt((String) color, 16);
		}
		String face = (String) value(uiid, state, "font");
		if (face != null) {
			// A face ending in "bold" gives style 1; a "small" or "large" prefix gives size 8 or
			// 16, anything else 0.
			font = Font.create(0, face.endsWith("bold") ? 1 : 0,
					face.startsWith("small") ? 8 : face.startsWith("large") ? 16 : 0);
		}
		Object space = value(uiid, state, "margin");
		if (space != null) {
			// The margin is read as decimal, unlike the colours.
			margin = Integer.parseInt((String) space);
		}
		bgImage = (Bitmap) value(uiid, state, "bgImage");
	}

	private static Object value(String uiid, String state, String key) {
		// For uiid u, state "sel#" and key fgColor, tries "u.sel#fgColor", then "u.fgColor".
		Object value = Strings.instance().bundle.get(uiid + "." + state + key);
		return value != null ? value : Strings.instance().bundle.get(uiid + "." + key);
	}

	public Bitmap getBgImage() {
		return bgImage;
	}

	public void setBgImage(Bitmap image) {
		bgImage = image;
	}

	public int getFgColor() {
		return fgColor;
	}

	public void setBgPainter(Paintable painter) {
		this.painter = painter;
	}

	// The same on every side (0 top, 1 left, 2 bottom, 3 right)
	public int getMargin(int side) {
		return margin;
	}

	Font getFont() {
		// Never null: the default font stands in when the skin names none.
		return font != null ? font : DEFAULT_FONT;
	}

	public void paint(Graphics g, RenderState rs) {
		// The colour goes down first, with the image drawn over it.
		if (bgColor != -1) {
			g.setColor(bgColor);
			g.fillRect(rs.x, rs.y, rs.width, rs.height);
		}
		if (bgImage != null) {
			g.drawImage(bgImage, rs.x, rs.y);
		}
	}
}
