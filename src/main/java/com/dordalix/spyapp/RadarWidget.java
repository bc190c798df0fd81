/*
 * Draws the search screen's radar window. While searching it cycles a sweep image and a growing
 * row of dots, driven by a 400 ms tick from the form's animator. Once told the target was found,
 * it stops animating and shows a success window with the number and a target caption. All drawing
 * offsets are given for a 480 px wide design and scaled to the actual window image width.
 */
package com.dordalix.spyapp;

import unnamed.Bitmap;
import unnamed.Component;
import unnamed.Font;
import unnamed.Graphics;
import unnamed.ImageSource;
import unnamed.Platform;
import unnamed.Strings;

public class RadarWidget extends Component {
    
    private Font titleFont;
    private Font subtitleFont;
    private Font statusFont;
    private String phoneNumber;
    private boolean found;
    ImageSource resources;
    private Bitmap searchingImage;
    private Bitmap foundImage;
    
    /**
     * Width that the offsets passed to scale() were designed for.
     */
    private final int designWidth = 480;

    /**
     * Current 400 ms time bucket. animate() advances it and paint() derives the sweep frame and
     * dot count from it.
     */
    long frameTick;

    /**
     * Taken from the searching image and kept after the switch to the found image, so scaling
     * stays based on the searching window.
     */
    private int baseImageWidth;

    public RadarWidget(ImageSource resources, String phoneNumber, boolean found) {
        this.phoneNumber = phoneNumber;
        this.found = found;
        this.resources = resources;

        titleFont = Font.create(0, 1, 16);
        subtitleFont = Font.create(0, 1, 0);
        statusFont = Font.create(0, 0, 8);
        
        // On low-density displays each font moves down one step: the title uses the subtitle font
        // and the subtitle uses the status font.
        if (Platform.instance().getDensity() <= 20) {
        	titleFont = subtitleFont;
        	subtitleFont = statusFont;
        }
        
        searchingImage = resources.getImage("window_searching.png");
        baseImageWidth = searchingImage.getWidth();
        
        setFocusable(false);
    }
    
    /**
     * Multiplies before dividing to keep precision: with a 240 px image, scale(95) = 95*240/480 =
     * 47.
     */
    private int scale(int pixels) {
    	return pixels * baseImageWidth / designWidth;
    }

    /**
     * Found: loads the found image and leaves the animator. Not found: rejoins it. The image is
     * loaded before the flag is set because paint and the preferred size read foundImage once
     * found is true.
     */
    public void setFound(boolean found) {
        if (found) {
            foundImage = resources.getImage("window_found.png");
            getAnimator().remove(this);
        } else {
            getAnimator().add(this);
        }
        this.found = found;
    }

    protected void onShow() {
        super.onShow();
        // Resyncs the tick on show so the first animate() compares against the current time
        // bucket.
        frameTick = System.currentTimeMillis() / 400;
        if (!found) {
            getAnimator().add(this);
        }
    }

    protected void onHide() {
        super.onHide();
        if (!found) {
            getAnimator().remove(this);
        }
    }

    /**
     * Returns true only when the 400 ms bucket changes, so the widget asks for about 2.5 repaints
     * per second.
     */
    public boolean animate() {
        long tick = System.currentTimeMillis() / 400;
        if (tick != frameTick) {
            frameTick = tick;
            return true;
        }
        return false;
    }

    public void paint(Graphics graphics) {

        Bitmap image = found ? foundImage : searchingImage;
        
        graphics.drawImage(image, getX(), getY());

        String title = Strings.instance().get("SEARCHING", null);
        title += ".";

        String statusText;
        if (!found) {
            // Twelve frames in 30-degree steps: frameTick 25 gives frame 1 and loads
            // "radar_30.png".
            int animFrame = (int)(frameTick % 12);
            Bitmap radarImage = resources.getImage("radar_" + (animFrame * 30) + ".png");
            // A missing frame image is skipped and the window stays plain for that tick.
            if (radarImage != null) {
                graphics.drawImage(radarImage,
                        getX() + scale(95),
                        getY() + scale(155));
            }
            StringBuffer buf = new StringBuffer(title);
            // The dot count changes every second tick (800 ms) and runs 0–4. With the "." already
            // added to the title, 1 to 5 dots show; tick 9 gives (9/2)%5 = 4 extra dots.
            int dotCount = (int)((frameTick / 2) % 5);
            for (int count = 0; count < dotCount; ++count) {
                buf.append('.');
            }
            statusText = buf.toString();
        } else {
            statusText = Strings.instance().get("SUCCESS", null) + "!";
            // Once found, title and status text are both the success text, so the width used for
            // centring matches what is drawn.
            title = statusText;
        }
        
        final int titleHeight = titleFont.getHeight();
        final int subtitleHeight = subtitleFont.getHeight();
        final int statusHeight = statusFont.getHeight();
        
        final int titleWidth = titleFont.stringWidth(title);

        graphics.setFont(titleFont);
        graphics.setColor(0xFFFFFF);
        // Horizontal position centres the text over the current window image using titleWidth.
        graphics.drawString(statusText,
        		getX() + (image.getWidth() - titleWidth) / 2,
                getY() + scale(40));
        
        final int subtitleWidth = subtitleFont.stringWidth(phoneNumber);
        
        graphics.setFont(subtitleFont);
        graphics.drawString(phoneNumber,
                getX() + (image.getWidth() - subtitleWidth) / 2,
                getY() + scale(40) + titleHeight + subtitleHeight / 2);

        if (found) {
            String targetText = Strings.instance().get("FOUND", null);
            String targetLabel = Strings.instance().get("TARGET", null);

            int targetWidth = statusFont.stringWidth(targetText);
            // If the caption is wider than 90% of the found image, it is lowercased and measured
            // again.
            if (targetWidth > foundImage.getWidth() - foundImage.getWidth() / 10) {
                targetText = targetText.toLowerCase();
                targetWidth = statusFont.stringWidth(targetText);
            }

            int targetDx = scale(220);
            // Shifts the caption left so that it plus a scaled 30-unit margin stays inside the
            // widget's preferred width.
            if (targetDx + targetWidth + scale(30) > getPreferredWidth()) {
                targetDx = getPreferredWidth() - targetWidth - scale(30);
            }
            
            // The label is drawn with the font still set from the phone number line. Only the
            // caption below it switches to the status font.
            graphics.drawString(targetLabel,
                    getX() + targetDx,
                    getY() + scale(260));
            graphics.setFont(statusFont);
            graphics.drawString(targetText,
                    getX() + targetDx,
                    getY() + scale(260) + subtitleHeight);
        }
    }

    /**
     * Preferred size follows whichever image paint() draws, so it changes size when found.
     */
    private Bitmap currentImage() {
        return found ? foundImage : searchingImage;
    }

    public int getPreferredWidth() {
        return currentImage().getWidth();
    }

    public int getPreferredHeight() {
        return currentImage().getHeight();
    }

    // the window image covers the whole area, so no background is drawn
    protected void paintBackground(Graphics graphics) {
    }

}
