/*
 * Button drawn entirely from bitmaps: the normal image serves both unselected and selected states
 * and the pressed image the pressed state. The label is painted over the image in a replaceable
 * font, aligned left or right with a margin of one twentieth of the width.
 */
package com.dordalix.spyapp;

import unnamed.Bitmap;
import unnamed.Font;
import unnamed.Graphics;
import unnamed.Platform;
import unnamed.Target;

public class ImageButton extends Target {

    private Font font;

    public ImageButton(Bitmap normalImg, Bitmap pressedImg) {
        setSkin("imagebutton");
        setPreferredWidth(normalImg.getWidth());
        setAvailableHeight(normalImg.getHeight());
        getUnselectedStyle().setBgImage(normalImg);
        getSelectedStyle().setBgImage(normalImg);
        // In full-screen mode the selected style loses its background painter, so selection shows
        // only the image.
        if (Platform.instance().isFullScreen())
            getSelectedStyle().setBgPainter(null);
        getPressedStyle().setBgImage(pressedImg);
        font = Font.create(0, 1, 16);
    }

    public void setSmallFont() {
        font = Font.create(0, 1, 0);
    }

    public void setLargeFont() {
        font = Font.create(0, 1, 16);
    }

    public boolean textOverflows() {
        // The limit is three quarters of the width; e.g. width 160 allows text up to 120 pixels.
        if (font.stringWidth(getText()) > getPreferredWidth() * 3 / 4) {
            return true;
        }
        return false;
    }

    public void paint(Graphics g) {
        g.drawImage(getStyle().getBgImage(),
                getX(), getY());
        String title = getText();
        g.setFont(font);
        g.setColor(getStyle().getFgColor());
        int x = getX();
        if (getAlignment() == 1) {
          x += getPreferredWidth() / 20;
        } else {
          // Right alignment ends the text one twentieth short of the right edge; e.g. width 160
          // and text 60: x offset = 160 - 60 - 8 = 92.
          x += getPreferredWidth() - font.stringWidth(title) - (getPreferredWidth() / 20);
        }
        g.drawString(title, x, getY() + getPreferredHeight() - font.getHeight() - (font.getHeight() / 4));
    }

    protected void paintBackground(Graphics g) {
    }

    public void setIcons(Bitmap normal, Bitmap pressed) {
        // Compared by reference, so passing the bitmap already in use skips both the style updates
        // and the repaint.
        if (getUnselectedStyle().getBgImage() != normal) {
            getUnselectedStyle().setBgImage(normal);
            getSelectedStyle().setBgImage(normal);
            getPressedStyle().setBgImage(pressed);
            repaint();
        }
    }
}
