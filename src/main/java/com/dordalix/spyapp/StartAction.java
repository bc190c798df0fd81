/*
 * Action for the main menu's start button; it builds a new phone entry form and shows it.
 */
package com.dordalix.spyapp;

import unnamed.ActionEvent;
import unnamed.ActionListener;

class StartAction implements ActionListener {
    final SpyMidlet owner;

    StartAction(SpyMidlet midlet) {
        owner = midlet;
    }

    /**
     * A new form each time, so no earlier input carries over.
     */
    public void actionPerformed(ActionEvent e) {
        SpyMidlet.buildPhoneEntryForm(owner).show();
    }
}
