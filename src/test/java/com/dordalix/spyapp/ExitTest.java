/*
 * Checks that the entry one UP away ends the MIDlet only after FIRE, and that the soft key on the
 * main menu also ends it.
 */
package com.dordalix.spyapp;

import static org.junit.Assert.*;

import org.junit.Test;

import unnamed.Phone;

public class ExitTest {
	@Test
	public void exitAndBackOnTheMainMenuEndTheMidlet() throws Exception {
		Phone.startOnMainMenu();
		Phone.key(Phone.UP);
		assertFalse(Phone.exited());
		Phone.key(Phone.FIRE);
		assertTrue(Phone.exited());

		Phone.startOnMainMenu();
		Phone.key(Phone.SOFT);
		assertTrue(Phone.exited());
	}
}
