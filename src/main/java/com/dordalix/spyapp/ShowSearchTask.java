/*
 * Timer task scheduled by createSearchForm to end the fake search after a delay. It only posts a
 * ShowSearchRunnable with the same radar, button and form.
 */
package com.dordalix.spyapp;

import java.util.TimerTask;

import unnamed.Form;
import unnamed.Platform;
import unnamed.Target;

class ShowSearchTask extends TimerTask {
    final SpyMidlet owner;
    private final RadarWidget radar;
    private final Target continueButton;
    private final Form form;

    ShowSearchTask(SpyMidlet midlet, RadarWidget radar, Target continueButton, Form searchForm) {
        owner = midlet;
        this.radar = radar;
        this.continueButton = continueButton;
        this.form = searchForm;
    }

    /**
     * Runs on the Timer's thread. callSerially hands the widget changes to the platform's serial
     * UI queue.
     */
    public void run() {
        Platform.instance().callSerially(new ShowSearchRunnable(this, radar, continueButton, form));
    }

}
