/*
 * Checks that the entry two UP presses from the main menu opens a dialog headed ABOUT with the
 * about text's first word, and that FIRE returns to START.
 */
package com.dordalix.spyapp;

import static org.junit.Assert.*;

import org.junit.Test;

import unnamed.Phone;
import unnamed.Strings;

public class AboutTest {
	@Test
	public void dialogShowsTheAboutTextAndOkReturns() throws Exception {
		Phone.startOnMainMenu();
		Phone.key(Phone.UP);
		Phone.key(Phone.UP);
		Phone.key(Phone.FIRE);
		String about = Strings.instance().get("ABOUT_TEXT", null);
		String dialog = Phone.screen();
		assertTrue(dialog.startsWith("ABOUT\n" + about.substring(0, about.indexOf(' '))));
		Phone.key(Phone.FIRE);
		assertTrue(Phone.screen().indexOf("START") != -1);
	}
}
