package unnamed;

import javax.microedition.lcdui.Image;

/**
 * An image, and the cut, scaled, faded and turned copies Sprite asks for.
 */
public class Bitmap {
	final Image image;

	Bitmap(Image image) {
		this.image = image;
	}

	public int getWidth() {
		return image.getWidth();
	}

	public int getHeight() {
		return image.getHeight();
	}

	private int[] pixels() {
		int[] rgb = new int[getWidth() * getHeight()];
		image.getRGB(rgb, 0, getWidth(), 0, 0, getWidth(), getHeight());
		return rgb;
	}

	/**
	 * The region must lie inside the image, as getRGB requires; the copy is width * height pixels.
	 */
	public Bitmap subImage(int x, int y, int width, int height, boolean processAlpha) {
		int[] rgb = new int[width * height];
		image.getRGB(rgb, 0, width, x, y, width, height);
		return new Bitmap(Image.createRGBImage(rgb, width, height, processAlpha));
	}

	public Bitmap scaled(int width, int height) {
		if (width == getWidth() && height == getHeight()) {
			// The same Bitmap comes back, not a copy, when the size already matches.
			return this;
		}
		int[] from = pixels();
		int[] to = new int[width * height];
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				// Nearest-neighbour sampling: scaling 100 px wide to 50 px makes target x 10 read
				// source x 20.
				to[y * width + x] = from[(y * getHeight() / height) * getWidth() + x * getWidth() / width];
			}
		}
		return new Bitmap(Image.createRGBImage(to, width, height, true));
	}

	// Scales every pixel's opacity by alpha (0 to 255)
	public Bitmap withAlpha(byte alpha) {
		int[] rgb = pixels();
		for (int i = 0; i < rgb.length; i++) {
			// The byte is read as 0 to 255, so -1 means 255. Example: alpha 200 scaled by 128
			// gives 200 * 128 / 255 = 100.
			rgb[i] = (((rgb[i] >>> 24) * (alpha & 0xff) / 255) << 24) | (rgb[i] & 0xffffff);
		}
		return new Bitmap(Image.createRGBImage(rgb, getWidth(), getHeight(), true));
	}

	// Turns the image about its centre; corners that turn out of the frame are cut
	public Bitmap withRotation(int degrees) {
		// Each target pixel reads back from its source, so there are no holes; a target with no
		// source stays 0, which is fully transparent.
		double angle = Math.toRadians(degrees);
		double cos = Math.cos(angle), sin = Math.sin(angle);
		int w = getWidth(), h = getHeight();
		int[] from = pixels();
		int[] to = new int[w * h];
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				int sx = (int) Math.floor(cos * (x - w / 2) + sin * (y - h / 2)) + w / 2;
				int sy = (int) Math.floor(cos * (y - h / 2) - sin * (x - w / 2)) + h / 2;
				if (sx >= 0 && sy >= 0 && sx < w && sy < h) {
					to[y * w + x] = from[sy * w + sx];
				}
			}
		}
		return new Bitmap(Image.createRGBImage(to, w, h, true));
	}

	// A still image has no animation to start or stop
	public void start() {
	}

	public void stop() {
	}
}
