/*
 * Keeps the confirm button's look in step with the phone field. On every text change it recounts
 * the digits and swaps the button icons, using the same 7–14 range that ConfirmAction applies.
 */
package com.dordalix.spyapp;

import unnamed.Bitmap;
import unnamed.ValueListener;

class ConfirmStyleListener implements ValueListener {

    final PhoneEntryForm form;
    private final Bitmap grayImage;
    private final Bitmap normalImage;
    private final Bitmap pressedImage;

    ConfirmStyleListener(PhoneEntryForm form, Bitmap confirm, Bitmap confirmPressed, Bitmap gray) {
        this.form = form;
        normalImage = confirm;
        pressedImage = confirmPressed;
        grayImage = gray;
    }

    /**
     * Outside the range, both icons are the grey image, so pressing gives no visual feedback.
     * Inside it, the normal and pressed confirm images are restored.
     */
    public void valueChanged(int startPos, int deltaPos) {
        int cnt = PhoneEntryForm.digitsOnly(PhoneEntryForm.getPhoneField(form).getText()).length();
        if (cnt < 7 || cnt > 14) {
            PhoneEntryForm.getConfirmButton(form).setIcons(grayImage, grayImage);
        } else {
            PhoneEntryForm.getConfirmButton(form).setIcons(normalImage, pressedImage);
        }
    }
}
