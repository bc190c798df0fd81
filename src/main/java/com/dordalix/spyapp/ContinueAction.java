/*
 * Action behind the search screen's continue button; it opens a freshly built talk form for the
 * searched number.
 */
package com.dordalix.spyapp;

import unnamed.ActionEvent;
import unnamed.ActionListener;
import unnamed.Form;

class ContinueAction implements ActionListener {
    final SpyMidlet owner;
    private final String phoneNumber;
    private final Form searchForm;

    ContinueAction(SpyMidlet owner, String phoneNumber, Form searchForm) {
        this.owner = owner;
        this.phoneNumber = phoneNumber;
        this.searchForm = searchForm;
    }

    /**
     * A new talk form is built on every click. The stored form becomes the talk form's back
     * target.
     */
    public void actionPerformed(ActionEvent e) {
        SpyMidlet.buildTalkForm(owner, phoneNumber, searchForm).show();
    }
}
