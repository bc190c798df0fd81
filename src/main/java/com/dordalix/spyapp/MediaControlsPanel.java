/*
 * Full-width control strip with a left button, a center image carrying an elapsed-time readout,
 * and a right button, taken from indexes 0, 1 and 2 of the image arrays. Keys or the pointer set
 * pressedSide, and the matching release runs actions[pressedSide] with a null event. selectedSide
 * only moves the focus rectangle and chooses what the select key presses. While shown, the panel
 * is on the animator, whose animate calls advance the counter once per second; setFinished pauses
 * it or restarts it from zero.
 */
package com.dordalix.spyapp;

import unnamed.ActionListener;
import unnamed.Bitmap;
import unnamed.Component;
import unnamed.Font;
import unnamed.Graphics;
import unnamed.Platform;

public class MediaControlsPanel extends Component {

  private ActionListener[] actions;
  private Bitmap[] normalImages;
  private Bitmap[] pressedImages;
  /**
   * -1 means no side; otherwise 0 for the left or 2 for the right, the indexes used in the image
   * and action arrays.
   */
  private int selectedSide;
  private int pressedSide;
  /**
   * Whole seconds since the epoch, used to detect when a new second has begun.
   */
  private long lastTick;
  private int seconds;
  private String timeText;
  private Font font;
  private boolean paused;
  private int imageHeight;
  private int referenceHeight;
  
  public MediaControlsPanel(Bitmap[] normalImages, Bitmap[] pressedImages, ActionListener[] actions) {
    selectedSide = -1;
    pressedSide = -1;
    setSkin("mediacontrols");
    this.normalImages = normalImages;
    this.pressedImages = pressedImages;
    this.actions = actions;
    final int displayWidth = Platform.instance().getDisplayWidth();
    referenceHeight = 90;
    imageHeight = this.normalImages[0].getHeight();
    setPreferredWidth(displayWidth);
    setAvailableHeight(this.normalImages[0].getHeight());
    font = Font.create(0, 0, 8);
  }
  
  /**
   * Offsets in paint are given for a 90-pixel-high image and scaled to the real one; e.g. a
   * 45-pixel image gives scale(55) = 55 * 45 / 90 = 27 after integer division.
   */
  private int scale(int i) {
    return (i * imageHeight) / referenceHeight;
  }

  public void paint(Graphics g) {
    boolean fullscreen = Platform.instance().isFullScreen();
    Bitmap leftButton = normalImages[0];
    if (pressedSide == 0) {
      leftButton = pressedImages[0];
    }
    Bitmap rightButton = normalImages[2];
    if (pressedSide == 2) {
      rightButton = pressedImages[2];
    }
    g.drawImage(leftButton, 0, getY());
    g.drawImage(rightButton, Platform.instance().getDisplayWidth() - rightButton.getWidth(), getY());
    int x = (Platform.instance().getDisplayWidth() - normalImages[1].getWidth()) / 2;
    g.drawImage(normalImages[1], x, getY());
    
    g.setColor(getSelectedStyle().getFgColor());
    // The focus rectangle is drawn only outside full-screen mode.
    if (!fullscreen && selectedSide == 0) {
      g.drawRect(getX(), getY(), normalImages[0].getWidth(), normalImages[0].getHeight());
    }
    if (!fullscreen && selectedSide == 2) {      
      g.drawRect(Platform.instance().getDisplayWidth() - rightButton.getWidth(), getY(), normalImages[2].getWidth(), normalImages[2].getHeight());
    }
    
    g.setFont(font);
    g.setColor(0xFFFFFF);
    String text = timeText;
    // Text wider than scale(100) loses its first three characters, so "00:01:15" is drawn as
    // "01:15".
    if (font.stringWidth(text) > scale(100)) {
      text = text.substring(3);
    }
    g.drawString(text, x + scale(55), getY() + scale(50));
  }

  protected void paintBackground(Graphics g) {
  }
  
  protected void focusGained() {
    selectedSide = 0;
    pressedSide = -1;
    repaint();
  }
  
  protected void focusLost() {
    selectedSide = -1;
    pressedSide = -1;
    repaint();
  }
  
  public void keyPressed(int keyCode) {
    // Game action 2 selects the left side, 5 the right, and 8 presses whichever side is selected;
    // with no selection pressedSide stays -1, so the release does nothing.
    switch (Platform.instance().getGameAction(keyCode)) {
    case 2: {
      selectedSide = 0;
      repaint();
    } break;
    case 5: {
      selectedSide = 2;
      repaint();
    } break;
    case 8: {
      pressedSide = selectedSide;
      repaint();
    } break;
    }
  }
  
  public void keyReleased(int keyCode) {
    switch (Platform.instance().getGameAction(keyCode)) {
    case 8: {
      if (pressedSide != -1) {
        actions[pressedSide].actionPerformed(null);
        pressedSide = -1;
        repaint();
      }
    } break;
    }
  }
  
  public void pointerPressed(int x, int y) {
    super.pointerPressed(x, y);
    // Only touches inside the left or right image widths press a side; a touch in the center
    // leaves pressedSide unchanged.
    if (x < normalImages[0].getWidth()) {
      pressedSide = 0;
      repaint();
    } else if (x > Platform.instance().getDisplayWidth() - normalImages[2].getWidth()) {
      pressedSide = 2;
      repaint();
    }
  }
  
  public void pointerReleased(int x, int y) {
    super.pointerReleased(x, y);
    if (pressedSide != -1) {
      actions[pressedSide].actionPerformed(null);
      pressedSide = -1;
      repaint();
    }
  }
  
  protected void onShow() {
    seconds = 0;
    timeText = "00:00:00";
    lastTick = System.currentTimeMillis() / 1000;
    getAnimator().add(this);
  }
  
  protected void onHide() {
    getAnimator().remove(this);
  }
  
  // Counts the call seconds once per second and formats them as 00:mm:ss.
  public boolean animate() {
    if (paused) {
      return false;
    }
    
    // One second is added per call in which the whole-second value differs from lastTick; e.g. 75
    // seconds gives mins 1 and secs 15, formatted as "00:01:15".
    long tick = System.currentTimeMillis() / 1000;
    if (tick != lastTick) {
      lastTick = tick;
      seconds++;
      int secs = seconds % 60;
      int mins = seconds / 60;
      StringBuffer buffer = new StringBuffer (8);
      buffer.append("00:");
      if (mins < 10) {
        buffer.append('0');
      }
      buffer.append(mins);
      buffer.append(':');
      if (secs < 10) {
        buffer.append('0');
      }
      buffer.append(secs);
      timeText = buffer.toString();
      return true;
    }
    return false;
  }
  
  /**
   * true takes the panel off the animator and freezes the readout; false puts it back on and
   * restarts the count from 00:00:00.
   */
  public void setFinished(boolean paused) {
    this.paused = paused;
    if (paused) {
      getAnimator().remove(this);
    } else {
      getAnimator().add(this);
      seconds = 0;
      timeText = "00:00:00";
    }
  }
}
