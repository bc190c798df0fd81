package com.dordalix.spyapp;

import unnamed.Form;

/**
 * Runs when the typewriter finishes; marks the header and controls as finished and repaints.
 */
class SearchDoneListener implements CompletionListener {
    final SpyMidlet owner;
    private final TransmittingPanel chatPicker;
    private final Form talkForm;

    SearchDoneListener(SpyMidlet midlet, TransmittingPanel chatDisplay, Form talkForm) {
        owner = midlet;
        chatPicker = chatDisplay;
        this.talkForm = talkForm;
    }

    public void onComplete() {
        chatPicker.setFinished(true);
        SpyMidlet.getNavBar(owner).setFinished(true);
        
        talkForm.repaint();
    }
}
