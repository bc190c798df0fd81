/*
 * Describes one drawable image whose position, rotation, size and opacity are each driven by a
 * Motion. The constructor is private, so a sprite comes only from fromImage, with a ready bitmap,
 * or fromName, which loads the bitmap lazily from an ImageSource on the first getImage call.
 * advance moves every present motion forward by the same amount, and draw then reads their current
 * values to scale, fade, rotate and place the image. When setFrames has been called, getImage cuts
 * the bitmap into a frame sheet once and picks the current frame from the x motion's time.
 */
package unnamed;

public final class Sprite {
	String imageName;
	ImageSource imageSource;
	Bitmap image;
	Bitmap[] frames;
	Motion xMotion;
	Motion yMotion;
	Motion rotationMotion;
	Motion widthMotion;
	Motion heightMotion;
	Motion alphaMotion;
	int frameWidth, frameHeight;
	/**
	 * A value of -1 means the sprite is not animated, and getImage only uses frames when this is
	 * above -1.
	 */
	int frameInterval = -1;
	/**
	 * setFrames clears this so the next getImage call cuts the sheet, because the bitmap may not
	 * be loaded yet when the frame size is set.
	 */
	private boolean unsplit = true;
	/**
	 * Layer and z-index are stored with -1 as their default, and nothing in this class reads them
	 * while drawing.
	 */
	private int layer = -1;
	private int zIndex = -1;

	private Sprite() {
	}

	void start() {
		if (image != null) {
			image.start();
		}
	}

	void stop() {
		if (image != null) {
			image.stop();
		}
	}

	public static Sprite fromImage(Bitmap image, int x, int y) {
		Sprite sp = new Sprite();
		sp.image = image;
		// A linear motion from x to x that never ends holds the position fixed until setXMotion
		// replaces it.
		sp.xMotion = Motion.linear(x, x, 1);
		sp.xMotion.setDuration(Long.MAX_VALUE);
		sp.yMotion = Motion.linear(y, y, 1);
		sp.yMotion.setDuration(Long.MAX_VALUE);

		return sp;
	}

	public void setFrames(int width, int height, int interval) {
		frameWidth = width;
		frameHeight = height;
		frameInterval = interval;
		unsplit = false;
	}

	public static Sprite fromName(String imageName, ImageSource imageSource,
			int x, int y) {
		Sprite sp = new Sprite();
		sp.imageName = imageName;
		sp.imageSource = imageSource;
		sp.xMotion = Motion.linear(x, x, 1);
		sp.xMotion.setDuration(Long.MAX_VALUE);
		sp.yMotion = Motion.linear(y, y, 1);
		sp.yMotion.setDuration(Long.MAX_VALUE);

		return sp;
	}

	/**
	 * Returns the image to draw. It depends on whether the sprite is animating
	 * or not.
	 */
	Bitmap getImage() {
		// If the source returns null, the source is kept so the load is tried again on the next
		// call, and it is dropped only after a success.
		if ((image == null) && (imageSource != null)) {
			image = imageSource.getImage(imageName);
			if (image == null) {
				return null;
			}
			imageSource = null;
		}
		if (frameInterval > -1) {
			if (!unsplit) {
				// Frame count is whole columns times whole rows. For example, a 100x50 sheet with
				// 20x20 frames yields 5*2 = 10 frames.
				frames = new Bitmap[(image.getWidth() / frameWidth)
						* (image.getHeight() / frameHeight)];
				// Frames are cut left to right, wrapping to the next row when another frame would
				// not fit in the row.
				for (int i = 0, x = 0, y = 0; i < frames.length; ++i) {
					frames[i] = image.subImage(x, y, frameWidth, frameHeight,
							true);
					x += frameWidth;
					if ((x + frameWidth) > image.getWidth()) {
						x = 0;
						y += frameHeight;
					}
				}
				if (System.getProperty("microedition.platform") != null) {
					image = null; // Release the full image
				}
				unsplit = true;
			}

			// The frame index comes from elapsed time, for example time 250 with interval 100 and
			// 4 frames gives 2 % 4 = 2. Math.max avoids a division by zero when the interval is 0.
			long m = (xMotion.getTime() / Math.max(1, frameInterval))
					% Math.max(1, frames.length);

			// The clamp turns a negative remainder, such as one from a negative time, into frame
			// 0.
			int i = Math.min(Math.max(0, (int) m), Math.max(1, frames.length) - 1);
			return frames[i];
		}

		return image;
	}

	private void advanceMotion(Motion motion, int amount) {
		if (motion != null) {
			motion.advance(amount);
		}
	}

	void advance(int amount) {
		// The factories always set the x and y motions, so they are advanced directly, while the
		// other motions are optional and go through the null check.
		xMotion.advance(amount);
		yMotion.advance(amount);
		advanceMotion(rotationMotion, amount);
		advanceMotion(widthMotion, amount);
		advanceMotion(heightMotion, amount);
		advanceMotion(alphaMotion, amount);
	}

	public void setXMotion(int type, int start, int end, int offset, int duration) {
		xMotion = createMotion(type, start, end, offset, duration);
	}

	public void setYMotion(int type, int start, int end, int offset, int duration) {
		yMotion = createMotion(type, start, end, offset, duration);
	}

	public void setRotationMotion(int type, int start, int end, int offset, int duration) {
		rotationMotion = createMotion(type, start, end, offset, duration);
	}

	public void setAlphaMotion(int type, int start, int end, int offset, int duration) {
		alphaMotion = createMotion(type, start, end, offset, duration);
	}

	public void setWidthMotion(int type, int start, int end, int offset, int duration) {
		widthMotion = createMotion(type, start, end, offset, duration);
	}

	public void setHeightMotion(int type, int start, int end, int offset, int duration) {
		heightMotion = createMotion(type, start, end, offset, duration);
	}

	private Motion createMotion(int type, int start, int end, int offset, int duration) {
		Motion result;

		// Type 1 gives a linear motion and type 2 an accelerated one, and any other type throws.
		switch (type) {
		case 1:
			result = Motion.linear(start, end, duration);
			break;

		case 2:
			result = Motion.accelerated(start, end, duration);
			break;

		default:
			throw new IllegalArgumentException("Motion type: " + type);
		}

		// The motion waits offset ms before it starts
		result.advance(-offset);

		return result;
	}

	int getX() {
		return xMotion.getValue();
	}

	int getY() {
		return yMotion.getValue();
	}

	int getRotation() {
		if (rotationMotion == null) {
			return 0;
		}

		return rotationMotion.getValue();
	}

	int getWidth() {
		if (widthMotion == null) {
			// getImage may load the bitmap here, and with frames set the width is that of one
			// frame. A width of 20 is used while no image is available.
			if (getImage() != null) {
				return getImage().getWidth();
			}
			return 20;
		}

		return widthMotion.getValue();
	}

	int getHeight() {
		if (heightMotion == null) {
			if (getImage() != null) {
				return getImage().getHeight();
			}
			return 20;
		}

		return heightMotion.getValue();
	}

	int getAlpha() {
		if (alphaMotion == null) {
			return 255;
		}

		return alphaMotion.getValue();
	}

	/*
	 * Draws the image at the sprite's coordinates
	 */
	void draw(Graphics g, float sx, float sy) {
		int alpha = getAlpha();

		// Alpha is checked first so a fully transparent sprite does not trigger loading or
		// scaling.
		if (alpha == 0) {
			return;
		}

		if (getImage() == null) {
			return;
		}

		int width = (int) (getWidth() * sx);
		int height = (int) (getHeight() * sy);

		// Scaling can shrink a side to zero, for example a width of 1 with sx 0.5 gives 0, and
		// nothing is drawn then.
		if ((height < 1) || (width < 1)) {
			return;
		}

		Bitmap image = getImage().scaled(width, height);

		if (alpha != 255) {
			// The cast keeps the low 8 bits, so alpha 200 becomes the signed byte -56.
			image = image.withAlpha((byte) alpha);
		}

		int angle = getRotation();

		if (angle != 0) {
			image = image.withRotation(angle);
		}

		// Positions are scaled by the same factors as the size, so sprite coordinates are in
		// unscaled space.
		g.drawImage(image, (int) (getX() * sx), (int) (getY() * sy));
	}

	public int getLayer() {
		return layer;
	}

	public void setLayer(int layer) {
		this.layer = layer;
	}

	public int getZIndex() {
		return zIndex;
	}

	public void setZIndex(int value) {
		zIndex = value;
	}
}
