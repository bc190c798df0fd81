/*
 * UI-thread half of the search timer: it flips the radar to found, reveals the hidden continue
 * button and repaints the search form.
 */
package com.dordalix.spyapp;

import unnamed.Form;
import unnamed.Target;

class ShowSearchRunnable implements Runnable {
    final ShowSearchTask task;
    private final RadarWidget radar;
    private final Target continueButton;
    private final Form form;

    ShowSearchRunnable(ShowSearchTask task, RadarWidget radar, Target continueButton, Form searchForm) {
        this.task = task;
        this.radar = radar;
        this.continueButton = continueButton;
        this.form = searchForm;
    }

    /**
     * Runs through Platform.callSerially from ShowSearchTask rather than directly on the timer
     * thread.
     */
    public void run() {
        radar.setFound(true);
        continueButton.setVisible(true);
        form.repaint();
    }

}
