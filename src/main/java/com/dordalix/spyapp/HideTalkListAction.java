package com.dordalix.spyapp;

import unnamed.ActionEvent;
import unnamed.ActionListener;

/**
 * Play button: resets the header, controls and typewriter to unfinished.
 */
class HideTalkListAction implements ActionListener {
    final SpyMidlet owner;
    private final TransmittingPanel chatPicker;
    private final TypewriterPanel talkList;

    HideTalkListAction(SpyMidlet midlet, TransmittingPanel chatPicker, TypewriterPanel chatDisplay) {
        owner = midlet;
        this.chatPicker = chatPicker;
        talkList = chatDisplay;
    }

    public void actionPerformed(ActionEvent e) {
        chatPicker.setFinished(false);
        SpyMidlet.getNavBar(owner).setFinished(false);
        talkList.setFinished(false);
    }
}
