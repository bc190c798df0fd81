/*
 * Handles the confirm button on the phone entry form. A number with 7 to 14 digits goes on to the
 * proceed listener, and anything else shows a wrong-number message. The form's widgets are read
 * through PhoneEntryForm's static accessors.
 */
package com.dordalix.spyapp;

import unnamed.ActionEvent;
import unnamed.ActionListener;
import unnamed.Strings;

class ConfirmAction implements ActionListener {

    final PhoneEntryForm form;
    private final ActionListener proceedListener;

    ConfirmAction(PhoneEntryForm form, ActionListener proceed) {
        this.form = form;
        proceedListener = proceed;
    }

    public void actionPerformed(ActionEvent e) {
        // Non-digits are stripped before counting, so "+1 (555) 123-4567" counts as 11 digits and
        // is accepted.
        int cnt = PhoneEntryForm.digitsOnly(PhoneEntryForm.getPhoneField(form).getText()).length();
        if (cnt >= 7 && cnt <= 14) {
            // The event carries the raw field text, separators included, not the digit-only string
            // that was counted.
            proceedListener.actionPerformed(new ActionEvent(PhoneEntryForm.getPhoneField(form).getText()));
        } else {
            // If the separate wrong-number area exists and sits in the info panel, it is only made
            // visible. Otherwise the enter-phone area is turned red and reworded; on the smallest
            // screens that area is the single spy-on line.
            if (PhoneEntryForm.getWrongNumberArea(form) != null && PhoneEntryForm.getInfoPanel(form).contains(PhoneEntryForm.getWrongNumberArea(form)) && PhoneEntryForm.getWrongNumberArea(form).getHeight() != -1) {
                PhoneEntryForm.getWrongNumberArea(form).setVisible(true);
            } else {
                PhoneEntryForm.getEnterPhoneArea(form).setSkin("text_area_red_small");
                String wrongNumberText = Strings.instance().get("WRONG_NUMBER", null);
                wrongNumberText = wrongNumberText.charAt(0) + wrongNumberText.substring(1).toLowerCase();
                PhoneEntryForm.getEnterPhoneArea(form).setText(wrongNumberText);
                // Revalidate because the new text can change the area's size.
                form.revalidate();
            }
            form.repaint();
        }
    }
}
