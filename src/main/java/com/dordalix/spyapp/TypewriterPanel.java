/*
 * Typewriter-style reveal of exactly three lines in a scrollable vertical column: the first and
 * third appear whole, and the middle one is typed out character by character. While shown, the
 * panel is on the animator, and animate takes one step per tenth-second tick, making each hidden
 * area visible and empty before filling it. Once the third line is complete, it leaves the
 * animator, marks itself finished and calls the listener's onComplete. setFinished rewinds to the
 * first line and hides all three areas.
 */
package com.dordalix.spyapp;

import unnamed.BorderLayout;
import unnamed.BoxLayout;
import unnamed.Container;
import unnamed.ImageSource;
import unnamed.Platform;
import unnamed.TextArea;

public class TypewriterPanel extends Container {
  
  TextArea[] textAreas; 
  private Container body;
  /**
   * Must hold at least three entries, one per text area, since the constructor reads indexes 0 to
   * 2.
   */
  String[] lines;
  /**
   * Time in tenths of a second at the last typing step.
   */
  long lastTick;
  int lineIndex;
  boolean finished;
  boolean active;
  CompletionListener listener;
  
  public TypewriterPanel(String[] lines, CompletionListener listener, ImageSource images) {
    super(new BorderLayout());
    this.active = true;
    this.textAreas = new TextArea[3];
    this.lineIndex = 0;
    this.finished = false;
    
    this.lines = lines;
    this.listener = listener;
    
    setSkin("description");

    boolean fullscreen = Platform.instance().isFullScreen() ;
    // Displays 220 pixels high or less use the small skins.
    boolean small = Platform.instance().getDisplayHeight() <= 220;
    
    body = new Container(new BoxLayout(2));
    body.setScrollable(true);
    
    textAreas[0] = new TextArea(lines[0], 1, 20);
    textAreas[0].setEditable(false);
    textAreas[0].setGrowByContent(true);
    textAreas[0].setSkin(small ? "text_area_white_small" : "text_area_white");
    // All areas start hidden; animate reveals them one at a time.
    textAreas[0].setVisible(false);
    if (fullscreen)
      textAreas[0].getSelectedStyle().setBgPainter(null);
    
    body.append(textAreas[0]);
    
    textAreas[1] = new TextArea(lines[1], 2, 3);
    textAreas[1].setEditable(false);
    textAreas[1].setGrowByContent(true);
    textAreas[1].setSkin(small ? "text_area1_small" : "text_area1");
    textAreas[1].setVisible(false);
    if (fullscreen)
      textAreas[1].getSelectedStyle().setBgPainter(null);
    body.append(textAreas[1]);
    
    textAreas[2] = new TextArea(lines[2], 1, 20);
    textAreas[2].setEditable(false);
    textAreas[2].setGrowByContent(true);
    textAreas[2].setSkin(small ? "text_area_white_small" : "text_area_white");
    textAreas[2].setVisible(false);
    if (fullscreen)
      textAreas[2].getSelectedStyle().setBgPainter(null);
    body.append(textAreas[2]);
    
    addToLayout("Center", body);
  }
  
  protected void onShow() {
    super.onShow();
    lastTick = System.currentTimeMillis() / 100;
    // Registers for animation ticks while shown; onHide unregisters.
    getAnimator().add(this);
  }
  
  protected void onHide() {
    super.onHide();
    getAnimator().remove(this);
  }
  
  // Reveals the lines one after another, one step per tenth of a second.
  public boolean animate() {
    boolean needsRepaint = super.animate();
    if (finished) {
      return needsRepaint;
    }
    // Reached on the call after the third line is complete, so onComplete fires only once per run,
    // and later calls return early through finished.
    if (lineIndex >= textAreas.length) {
      getAnimator().remove(this);
      finished = true;
      listener.onComplete();
      return false;
    }
    
    long tick = System.currentTimeMillis() / 100;
    if (tick != lastTick) {
      TextArea textArea = textAreas[lineIndex];
      // Revealing an area does not update lastTick, so typing starts on the very next call.
      if (!textArea.isVisible()) {
        textArea.setText("");
        textArea.setVisible(true);
        return true;
      }
      
      String textAreaText = textArea.getText();
      // A full line advances lineIndex without updating lastTick, so the next area is revealed on
      // the following call.
      if (textAreaText.length() >= lines[lineIndex].length()) {
        lineIndex++;
        return needsRepaint;
      } else if (lineIndex == 0 || lineIndex == 2) {
        textArea.setText(lines[lineIndex]);
        body.scrollComponentToVisible(textArea);
      } else {
        // The middle line is typed char by char; at a line start it jumps up to the next colon.
        if (textAreaText.length() == 0 || textAreaText.charAt(textAreaText.length() - 1) == '\n') {
          // With no colon after the position, typing goes on one char at a time.
          int colonIndex = lines[lineIndex].indexOf(':', textAreaText.length());
          if (colonIndex == -1)
            colonIndex = textAreaText.length();
          textArea.setText(lines[lineIndex].substring(0, colonIndex + 1));
        } else {
          textArea.setText(lines[lineIndex].substring(0, textAreaText.length() + 1));
        }
        // Text of 30 or more characters scrolls the body to its bottom instead, so the newest
        // typed text stays visible.
        if (textAreaText.length() < 30) {
          body.scrollComponentToVisible(textArea);
        } else {
          scrollToBottom();
        }
      }
      lastTick = tick;
      return true;
    }
    return needsRepaint;
  }
  
  private void scrollToBottom() {
    // Smooth scrolling is off while jumping, so the view moves at once, and is turned back on
    // afterwards.
    body.setSmoothScrolling(false);
    // The target y is the preferred height minus the visible height, the lowest offset the body
    // can show.
    body.scrollRectToVisible(0, body.getPreferredHeight() - body.getHeight(), body.getWidth(), body.getHeight(), body);
    body.setSmoothScrolling(true);
  }

  /**
   * In both cases the areas are hidden and typing restarts from the first line; true also takes
   * the panel off the animator, and false puts it back on.
   */
  public void setFinished(boolean finished) {
    this.finished = finished;
    if (finished) {
      getAnimator().remove(this);
    } else {
      getAnimator().add(this);
    }
    lineIndex = 0;
    textAreas[0].setVisible(false);
    textAreas[1].setVisible(false);
    textAreas[2].setVisible(false);
  }
  
}
