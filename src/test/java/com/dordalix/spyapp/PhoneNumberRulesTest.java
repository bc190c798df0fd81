/*
 * Checks that only digits count toward the seven-to-fourteen rule. "123456*#" keeps the button
 * grey and is refused with a warning, while fourteen digits light the button and open a new screen
 * showing the number.
 */
package com.dordalix.spyapp;

import static org.junit.Assert.*;

import org.junit.Test;

import unnamed.Phone;

public class PhoneNumberRulesTest {
	@Test
	public void onlyDigitsCountAndSevenToFourteenPass() throws Exception {
		Phone.startOnMainMenu();
		Phone.key(Phone.FIRE);
		PhoneEntryForm form = (PhoneEntryForm) Phone.form();
		ImageButton confirm = PhoneEntryForm.getConfirmButton(form);
		Object grey = confirm.getUnselectedStyle().getBgImage();
		// Six digits and two other characters: still too short
		Phone.type("456*#");
		assertSame(grey, confirm.getUnselectedStyle().getBgImage());
		Phone.key(Phone.DOWN);
		Phone.key(Phone.FIRE);
		assertSame(form, Phone.form());
		assertTrue(Phone.screen().indexOf("Wrong number!") != -1);

		// UP puts focus back on the field, and the two CLEAR presses remove # and *.
		Phone.key(Phone.UP);
		Phone.key(Phone.CLEAR);
		Phone.key(Phone.CLEAR);
		Phone.type("789012345");
		// Nine digits after 123456 would make fifteen, so the field's size limit drops the last
		// one.
		assertEquals("12345678901234", PhoneEntryForm.getPhoneField(form).getText());
		assertNotSame(grey, confirm.getUnselectedStyle().getBgImage());
		Phone.key(Phone.DOWN);
		Phone.key(Phone.FIRE);
		assertTrue(Phone.screen().indexOf("12345678901234") != -1);
		assertNotSame(form, Phone.form());
	}
}
