/*
 * Splash screen with two timed stages. It shows the "splash0" skin, switches to "splash" after 3
 * s, then reports completion after 5 s. Any key release ends it early. Timing comes from the
 * animator calling animate() while the form is shown.
 */
package com.dordalix.spyapp;

import unnamed.Form;
import unnamed.Graphics;
import unnamed.ImageSource;

public class SplashForm extends Form {
    
    private long startTime;
    private ImageSource resources;
    /**
     * 0 = first skin, 1 = second skin, 2 = completion already reported.
     */
    private int stage;
    CompletionListener finishListener;

    public SplashForm(ImageSource theme, CompletionListener listener) {
        stage = 0;
        
        setSkin("splash0");
        
        resources = theme;
        finishListener = listener;
        setScrollable(false);
    }

    protected void onShow() {
        getAnimator().add(this);
        // Time is measured from when the form is shown, not when it is built.
        startTime = System.currentTimeMillis();
    }

    protected void onHide() {
        getAnimator().remove(this);
    }
    
    public boolean animate() {
        long now = System.currentTimeMillis();
        // Returns true only on the skin change, to request one repaint. The completion branch
        // returns false.
        if (stage == 0 && now > startTime + 3000) {
            setSkin("splash");
            stage = 1;
            return true;
        }
        
        if (stage == 1 && now > startTime + 5000) {
            // Stage moves to 2 before notifying, so later animate() calls do not report completion
            // again.
            stage = 2;
            finishListener.onComplete();
        }
        return false;
    }
    
    public void paintBackground(Graphics gr) {
        // Fills white first so any area the skin leaves uncovered is not left undrawn.
        gr.setColor(0xFFFFFF);
        gr.fillRect(0, 0, getWidth(), getHeight());
        super.paintBackground(gr);
    }

    public void keyReleased(int keyCode) {
        super.keyReleased(keyCode);
        stage = 2;
        finishListener.onComplete();
    }
    
}
