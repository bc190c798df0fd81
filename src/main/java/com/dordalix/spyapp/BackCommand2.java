/*
 * Back command that sends the user back from the form it was given, by calling back() on that form
 * when triggered.
 */
package com.dordalix.spyapp;

import unnamed.ActionEvent;
import unnamed.Command;
import unnamed.Form;

class BackCommand2 extends Command {

    final SpyMidlet owner;
    private final Form previousForm;

    BackCommand2(SpyMidlet midlet, String text, Form phoneForm) {
        super(text);
        owner = midlet;
        previousForm = phoneForm;
    }

    /**
     * Only the stored form is used here. The midlet passed to the constructor is kept in owner but
     * plays no part in this action.
     */
    public void actionPerformed(ActionEvent e) {
        previousForm.back();
    }

}
