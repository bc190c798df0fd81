/*
 * Action for the talk screen's play button. It clears the finished state on the transmitting logo,
 * the navigation bar and the chat display.
 */
package com.dordalix.spyapp;

import unnamed.ActionEvent;
import unnamed.ActionListener;

class HideTalkListAction implements ActionListener {
    final SpyMidlet owner;
    private final TransmittingPanel chatLogo;
    private final TypewriterPanel chatDisplay;

    HideTalkListAction(SpyMidlet midlet, TransmittingPanel chatLogo, TypewriterPanel chatDisplay) {
        owner = midlet;
        this.chatLogo = chatLogo;
        this.chatDisplay = chatDisplay;
    }

    /**
     * Undoes what SearchDoneListener sets. The nav bar is fetched from the midlet at click time,
     * so it is whichever bar createTalkForm built most recently.
     */
    public void actionPerformed(ActionEvent e) {
        chatLogo.setFinished(false);
        SpyMidlet.getNavBar(owner).setFinished(false);
        chatDisplay.setFinished(false);
    }
}
