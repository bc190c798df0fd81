/*
 * Completion listener handed to the talk screen's typewriter display. When the conversation
 * finishes, it marks the logo and nav bar finished and repaints the talk form.
 */
package com.dordalix.spyapp;

import unnamed.Form;

class SearchDoneListener implements CompletionListener {
    final SpyMidlet owner;
    private final TransmittingPanel chatLogo;
    private final Form talkForm;

    SearchDoneListener(SpyMidlet midlet, TransmittingPanel chatLogo, Form talkForm) {
        owner = midlet;
        this.chatLogo = chatLogo;
        this.talkForm = talkForm;
    }

    /**
     * The nav bar comes from the midlet, so it is the one built with the most recent talk form.
     */
    public void onComplete() {
        chatLogo.setFinished(true);
        SpyMidlet.getNavBar(owner).setFinished(true);
        
        talkForm.repaint();
    }
}
