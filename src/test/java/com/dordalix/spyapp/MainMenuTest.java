/*
 * Checks that the main menu's second entry reopens the language list and that the soft key leads
 * back to the main menu.
 */
package com.dordalix.spyapp;

import static org.junit.Assert.*;

import org.junit.Test;

import unnamed.Phone;

public class MainMenuTest {
	@Test
	public void languageReopensTheLanguageMenuAndBackReturns() throws Exception {
		Phone.startOnMainMenu();
		Phone.key(Phone.DOWN);
		Phone.key(Phone.FIRE);
		assertTrue(Phone.screen().indexOf("Deutsch") != -1);
		Phone.key(Phone.SOFT);
		assertTrue(Phone.screen().indexOf("LANGUAGE") != -1);
	}
}
