package unnamed;

public class aw extends Graphics {
	aw(javax.microedition.lcdui.Graphics g) {
		super(g);
	}

	public void a(Bitmap image, int x, int y) {
		drawImage(image, x, y);
	}

	public void a(Font font) {
		setFont(font);
	}

	public void b(String s, int x, int y) {
		drawString(s, x, y);
	}

	// The clip as x, y, width and height
	public int[] b() {
		return new int[] { g.getClipX(), g.getClipY(), g.getClipWidth(), g.getClipHeight() };
	}

	public void d(int[] clip) {
		g.setClip(clip[0], clip[1], clip[2], clip[3]);
	}
}
