package com.dordalix.spyapp;

import unnamed.Bitmap;
import unnamed.Component;
import unnamed.Font;
import unnamed.Graphics;
import unnamed.ImageSource;
import unnamed.Strings;

/**
 * Draws the transmitting window with a centred title and a voice wave that scrolls every half
 * second.
 */
public class TransmittingPanel extends Component {

  private boolean finished;
  private long startTime;
  private int frame;
  private Font font;
  private Font largeFont;
  private Font smallFont;
  private Bitmap image;
  private Bitmap voiceImage;
  private int imageHeight;
  private int referenceHeight;
  
  public TransmittingPanel(ImageSource images) {
    finished = false;
    // Overwritten just below; the title font starts as largeFont.
    font = Font.create(0, 1, 16);
    smallFont = Font.create(0, 1, 0);
    largeFont = Font.create(0, 0, 8);
    image = images.getImage("window_transmitting.png");
    voiceImage = images.getImage("voice.png");
    imageHeight = image.getHeight();
    // Layout offsets are given for an image 311 pixels tall and scaled to the real height.
    referenceHeight = 311;
    font = largeFont;
    // The title, as paint draws it, must fit in four fifths of the image width; if neither font fits,
    // largeFont is kept.
    String title = "*" + Strings.instance().get(getTitle(), null) + "*";
    if (font.stringWidth(title) > image.getWidth() - (image.getWidth() / 5)) {
      font = smallFont;
      if (font.stringWidth(title) > image.getWidth() - (image.getWidth() / 5)) {
        font = largeFont;
      }
    }
  }

  private int scale(int i) {
    // E.g. on a 622-pixel image, scale(35) = 70.
    return (i * imageHeight) / referenceHeight;
  }

  public void setFinished(boolean finished) {
    this.finished = finished;
    if (finished) {
      getAnimator().remove(this);
    } else {
      getAnimator().add(this);
    }
  }
  
  protected void onShow() {
    super.onShow();
    startTime = System.currentTimeMillis();
    frame   = 0;
    getAnimator().add(this);
  }
  
  protected void onHide() {
    super.onHide();
    getAnimator().remove(this);
  }
  
  public boolean animate() {
    // One frame per 500 ms since onShow; a repaint is requested only when the frame number changes.
    int newFrame = (int)((System.currentTimeMillis() - startTime) / 500);
    if (newFrame != frame) {
      frame = newFrame;
      return true;
    }
    return false;
  }
  
  public void paint(Graphics g) {
    // draw title
    g.drawImage(image, getX(), getY());
    g.setColor(0x55EC25);
    g.setFont(font);
    String title = getTitle();
    // The title key is translated at draw time, so a locale change shows on the next paint.
    String displayString = "*"+Strings.instance().get(title, null)+"*";
    int titleWidth = font.stringWidth(displayString);
    g.drawString(displayString, getX() + ((getPreferredWidth() - titleWidth) / 2), getY() + scale(35));
    // draw voice wave
    int w = image.getWidth();  
    // The clip is saved here and restored by g.setClip after the wave is drawn.
    int[] clip = g.getClip();
    g.clipRect(getX() + scale(20), getY() + scale(20), w - scale(50), image.getHeight() - scale(50));
    // The wave moves 5 pixels a frame and wraps at its width; two copies side by side fill the
    // gap.
    int x = -((frame * 5) % voiceImage.getWidth());
    g.drawImage(voiceImage, getX() + x, getY() + scale(110));
    g.drawImage(voiceImage, getX() + x + voiceImage.getWidth(), getY() + scale(110));
    g.setClip(clip);
  }

  protected void paintBackground(Graphics g) {
  }
  
  private String getTitle() {
    // These are string keys, translated in paint.
    return finished ? "CALL_FINISHED" : "TRANSMITTING";
  }

  public int getPreferredWidth() {
    return image.getWidth();
  }

  public int getPreferredHeight() {
    return image.getHeight();
  }
}
