package com.dordalix.spyapp;

import unnamed.Platform;
import unnamed.Font;
import unnamed.Graphics;
import unnamed.Bitmap;
import unnamed.Target;

/**
 * Button drawn from images, with its text at the bottom left or right edge.
 */
public class ImageButton extends Target {

    private Font font;

    public ImageButton(Bitmap normalImg, Bitmap pressedImg) {
        m("imagebutton");
        m(normalImg.getWidth());
        n(normalImg.getHeight());
        c_4().f(normalImg);
        d_3().f(normalImg);
        // In fullscreen the second style gets no background.
        if (Platform.instance().isFullScreen())
            d_3().c(null);
        b_5().f(pressedImg);
        font = Font.create(0, 1, 16);
    }

    public void setSmallFont() {
        font = Font.create(0, 1, 0);
    }

    public void setLargeFont() {
        font = Font.create(0, 1, 16);
    }

    public boolean textOverflows() {
        // Text wider than three quarters of the button width counts as overflowing.
        if (font.stringWidth(getText()) > v() * 3 / 4) {
            return true;
        }
        return false;
    }

    public void c(Graphics g) {
        g.drawImage(a_10().l(),
                getX(), getY());
        String title = getText();
        g.setFont(font);
        g.setColor(a_10().aE());
        int x = getX();
        if (R_2() == 1) {
          // Alignment 1 puts the text one twentieth of the width from the left; otherwise it ends
          // that far from the right.
          x += v() / 20;
        } else {
          x += v() - font.stringWidth(title) - (v() / 20);
        }
        g.drawString(title, x, getY() + w() - font.getHeight() - (font.getHeight() / 4));
    }

    protected void l(Graphics g) {
    }

    public void setIcons(Bitmap normal, Bitmap pressed) {
        // Compared by reference, so passing the current image set again skips the repaint.
        if (c_4().l() != normal) {
            c_4().f(normal);
            d_3().f(normal);
            b_5().f(pressed);
            repaint();
        }
    }
}
