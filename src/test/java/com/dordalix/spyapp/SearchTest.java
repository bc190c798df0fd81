/*
 * Confirms a valid number and checks that the radar shows it while searching. CONTINUE and the
 * found messages appear no sooner than about five seconds later.
 */
package com.dordalix.spyapp;

import static org.junit.Assert.*;

import org.junit.Test;

import unnamed.Phone;

public class SearchTest {
	// From the main menu, a seven-digit number confirmed
	static void openRadar() throws Exception {
		Phone.startOnMainMenu();
		Phone.key(Phone.FIRE);
		// The field starts with 123, so four more digits make seven.
		Phone.type("4567");
		Phone.key(Phone.DOWN);
		Phone.key(Phone.FIRE);
	}

	@Test
	public void validNumberOpensRadarThenFoundAndContinueAfterFiveSeconds() throws Exception {
		openRadar();
		long opened = System.currentTimeMillis();
		String radar = Phone.screen();
		assertTrue(radar.indexOf("Searching.") != -1 && radar.indexOf("1234567") != -1);
		assertTrue(radar.indexOf("CONTINUE") == -1);
		String found = Phone.waitFor("CONTINUE", 8000);
		assertTrue(System.currentTimeMillis() - opened > 4500);
		assertTrue(found.indexOf("Success!") != -1 && found.indexOf("TARGET FOUND") != -1);
	}
}
