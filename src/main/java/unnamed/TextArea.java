/*
 * Lays out and draws wrapped text. lines() splits the text at newlines and then breaks each piece
 * to fit the inner width; measureHeight, scroll and paint all work from that list. The scroll
 * offset scrollY moves one line height per scroll call and is clamped again when painting. A thin
 * bar marks the visible part when the text is taller than the view.
 */
package unnamed;

import java.util.Vector;

/**
 * Text in lines: it wraps at the area's width, keeps "\n", and scrolls when taller than the area.
 */
public class TextArea extends Component {
	private static boolean scaled;
	private final int rows, columns;
	private String text = "";
	boolean editable = true;
	boolean grow;
	private int scrollY;
	private final ScrollBar scrollBar = new ScrollBar();

	public TextArea(int rows, int columns) {
		this.rows = rows;
		this.columns = columns;
	}

	public TextArea(String text, int rows, int columns) {
		this(rows, columns);
		setText(text);
	}

	// When on, a text area is as wide as the display instead of its columns
	public static void setScaled(boolean on) {
		scaled = on;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
		if (grow && parent != null) {
			parent.doLayout();
		}
	}

	public void setEditable(boolean editable) {
		this.editable = editable;
	}

	// Whether the area grows with its text
	public void setGrowByContent(boolean grow) {
		this.grow = grow;
	}

	public void setTraversable(boolean traversable) {
		setFocusable(traversable);
	}

	public ScrollBar getScrollBar() {
		return scrollBar;
	}

	private int margin() {
		return getStyle().getMargin(0);
	}

	private int lineHeight() {
		return getStyle().getFont().getHeight();
	}

	int measureWidth() {
		return (scaled ? Platform.instance().getDisplayWidth() - 2 * margin()
				: columns * getStyle().getFont().stringWidth("W")) + 2 * margin();
	}

	int measureHeight() {
		int lines = grow ? Math.max(rows, lines().size()) : rows;
		return lines * lineHeight() + 2 * margin();
	}

	// The text broken into lines that fit the width, at spaces where it can
	Vector lines() {
		// With no width yet, the preferred width stands in, so lines can be counted before layout.
		int room = (getWidth() > 0 ? getWidth() : getPreferredWidth()) - 2 * margin();
		Font font = getStyle().getFont();
		Vector lines = new Vector();
		int start = 0;
		// The <= adds one empty line for empty text or after a trailing newline; "a\n" gives "a"
		// and "".
		while (start <= text.length()) {
			int end = text.indexOf('\n', start);
			end = end == -1 ? text.length() : end;
			String rest = text.substring(start, end);
			do {
				int cut = rest.length();
				// Moves the cut back to the last space before it, or one character at a time. The
				// cut never drops below 1, so a single over-wide character still makes a line and
				// the loop ends. For example, if "hello world" is too wide, the cut goes to the
				// space at 5, giving "hello" and then "world".
				while (cut > 1 && font.stringWidth(rest.substring(0, cut)) > room) {
					int space = rest.lastIndexOf(' ', cut - 1);
					cut = space > 0 ? space : cut - 1;
				}
				lines.addElement(rest.substring(0, cut));
				// trim removes the space left at the cut, so the next line does not start with it.
				rest = rest.substring(cut).trim();
			} while (rest.length() > 0);
			start = end + 1;
		}
		return lines;
	}

	boolean scroll(boolean down) {
		// most is the text height less the inner height; 10 lines of 12 px in an 80 px area with 4
		// px margins give 120 - 72 = 48.
		int most = Math.max(0, lines().size() * lineHeight() - (getHeight() - 2 * margin()));
		int to = Math.max(0, Math.min(most, scrollY + (down ? lineHeight() : -lineHeight())));
		boolean moved = to != scrollY;
		scrollY = to;
		return moved;
	}

	public void paint(Graphics g) {
		Vector lines = lines();
		int m = margin(), view = getHeight() - 2 * m, full = lines.size() * lineHeight();
		// Clamped again, since the text or the size may have changed since the last scroll call.
		scrollY = Math.max(0, Math.min(scrollY, full - view));
		int[] clip = g.getClip();
		g.clipRect(getX() + m, getY() + m, getWidth() - 2 * m, view);
		g.setFont(getStyle().getFont());
		g.setColor(getStyle().getFgColor());
		for (int i = 0; i < lines.size(); i++) {
			g.drawString((String) lines.elementAt(i), getX() + m, getY() + m + i * lineHeight() - scrollY);
		}
		if (full > view && scrollBar.indicator != null) {
			// Top and length scale by view/full; with view 72, full 144 and scrollY 36, the bar
			// starts 18 px down and is 36 px long.
			scrollBar.indicator.paint(g, new RenderState(getX() + getWidth() - m - 2,
					getY() + m + scrollY * view / full, 2, view * view / full));
		}
		// Puts back the clip saved before clipRect narrowed it.
		g.setClip(clip);
	}
}
