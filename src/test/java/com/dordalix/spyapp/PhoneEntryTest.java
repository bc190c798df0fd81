/*
 * Types into the phone entry form and watches the confirm button's background image. It changes at
 * seven digits and reverts when CLEAR removes one. With six digits, confirming warns of a wrong
 * number, and the next button returns to the menu.
 */
package com.dordalix.spyapp;

import static org.junit.Assert.*;

import org.junit.Test;

import unnamed.Phone;

public class PhoneEntryTest {
	@Test
	public void confirmLightsAtSevenDigitsShortNumberWarnsCancelReturns() throws Exception {
		Phone.startOnMainMenu();
		Phone.key(Phone.FIRE);
		ImageButton confirm = PhoneEntryForm.getConfirmButton((PhoneEntryForm) Phone.form());
		Object grey = confirm.getUnselectedStyle().getBgImage();
		Phone.type("456");
		assertSame(grey, confirm.getUnselectedStyle().getBgImage());
		Phone.type("7");
		assertNotSame(grey, confirm.getUnselectedStyle().getBgImage());
		Phone.key(Phone.CLEAR);
		assertEquals("123456", PhoneEntryForm.getPhoneField((PhoneEntryForm) Phone.form()).getText());
		assertSame(grey, confirm.getUnselectedStyle().getBgImage());

		Phone.key(Phone.DOWN);
		Phone.key(Phone.FIRE);
		assertTrue(Phone.screen().indexOf("Wrong number!") != -1);
		Phone.key(Phone.DOWN);
		Phone.key(Phone.FIRE);
		assertTrue(Phone.screen().indexOf("START") != -1);
	}
}
