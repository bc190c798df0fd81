/*
 * Wraps an lcdui Graphics so the toolkit draws through one type; every string and image is
 * anchored at TOP and LEFT, so x and y give the top-left corner.
 */
package unnamed;

/**
 * Drawing on the canvas; strings and images are placed by their top-left corner.
 */
public class Graphics {
	final javax.microedition.lcdui.Graphics g;

	Graphics(javax.microedition.lcdui.Graphics g) {
		this.g = g;
	}

	public void drawImage(Bitmap image, int x, int y) {
		g.drawImage(image.image, x, y, javax.microedition.lcdui.Graphics.TOP
				| javax.microedition.lcdui.Graphics.LEFT);
	}

	public void setFont(Font font) {
		g.setFont(font.font);
	}

	public void setColor(int rgb) {
		g.setColor(rgb);
	}

	public void drawString(String s, int x, int y) {
		g.drawString(s, x, y, javax.microedition.lcdui.Graphics.TOP
				| javax.microedition.lcdui.Graphics.LEFT);
	}

	public void fillRect(int x, int y, int width, int height) {
		g.fillRect(x, y, width, height);
	}

	public void drawRect(int x, int y, int width, int height) {
		g.drawRect(x, y, width, height);
	}

	public void clipRect(int x, int y, int width, int height) {
		g.clipRect(x, y, width, height);
	}

	// The clip as x, y, width and height
	public int[] getClip() {
		// Together with setClip, this lets Container save the clip before narrowing it and put it
		// back afterwards.
		return new int[] { g.getClipX(), g.getClipY(), g.getClipWidth(), g.getClipHeight() };
	}

	public void setClip(int[] clip) {
		g.setClip(clip[0], clip[1], clip[2], clip[3]);
	}

	/**
	 * Container shifts into its children's coordinates, less its scroll, with this; each shift
	 * must be undone by the opposite one.
	 */
	void translate(int x, int y) {
		g.translate(x, y);
	}
}
