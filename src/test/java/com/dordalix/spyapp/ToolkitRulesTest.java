package com.dordalix.spyapp;

import static org.junit.Assert.*;

import org.junit.Test;

import unnamed.Phone;

public class ToolkitRulesTest {
	@Test
	public void aTapFiresOnlyWhenReleasedOnTheButtonAndTheStripGoesBack() throws Exception {
		Phone.startOnMainMenu();
		// START, pressed and let go outside it
		Phone.slide(88, 68, 88, 5);
		assertTrue(Phone.screen().indexOf("LANGUAGE") != -1);
		// The same spot, tapped in place, fires.
		Phone.tap(88, 68);
		assertTrue(Phone.form() instanceof PhoneEntryForm);
		// The strip below the form names the back command
		assertTrue(Phone.screen().indexOf("Back") != -1);
		// A tap two pixels below the form hits the back strip.
		Phone.tap(5, Phone.form().getHeight() + 2);
		assertTrue(Phone.screen().indexOf("LANGUAGE") != -1);
	}
}
