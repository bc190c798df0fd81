/*
 * Opens help in German and checks that its opening words show but its last word does not. Twenty
 * DOWN presses reverse this, and then FIRE and the soft key each return to the main menu.
 */
package com.dordalix.spyapp;

import static org.junit.Assert.*;

import org.junit.Test;

import unnamed.Phone;
import unnamed.Strings;

public class HelpTest {
	/**
	 * Help is two DOWN presses below the selected menu entry.
	 */
	private static void openHelp() throws Exception {
		Phone.key(Phone.DOWN);
		Phone.key(Phone.DOWN);
		Phone.key(Phone.FIRE);
	}

	@Test
	public void helpTextShowsAndScrollsAndOkOrBackReturn() throws Exception {
		Phone.start();
		Phone.key(Phone.FIRE);
		// German, whose help is longer than the screen
		Phone.key(Phone.DOWN);
		Phone.key(Phone.FIRE);
		openHelp();
		String help = Strings.instance().get("HELP_TEXT", null);
		// start runs to the first space at or after index 10, and end is the last word.
		String start = help.substring(0, help.indexOf(' ', 10)), end = help.substring(help.lastIndexOf(' ') + 1);
		String shown = Phone.screen();
		assertTrue(shown.indexOf(start) != -1 && shown.indexOf(end) == -1);
		for (int i = 0; i < 20; i++) {
			Phone.key(Phone.DOWN);
		}
		shown = Phone.screen();
		assertTrue(shown.indexOf(start) == -1 && shown.indexOf(end) != -1);
		Phone.key(Phone.FIRE);
		assertTrue(Phone.screen().indexOf("START") != -1);

		openHelp();
		assertTrue(Phone.screen().indexOf("START") == -1);
		Phone.key(Phone.SOFT);
		assertTrue(Phone.screen().indexOf("START") != -1);
	}
}
