package unnamed;

/**
 * A font; face, style and size are lcdui's (size 0 medium, 8 small, 16 large; style 1 bold).
 */
public class Font {
	final javax.microedition.lcdui.Font font;

	Font(int face, int style, int size) {
		// The values must be lcdui's Font constants, or getFont rejects them.
		font = javax.microedition.lcdui.Font.getFont(face, style, size);
	}

	public static Font create(int face, int style, int size) {
		return new Font(face, style, size);
	}

	public int stringWidth(String s) {
		return font.stringWidth(s);
	}

	public int getHeight() {
		return font.getHeight();
	}
}
