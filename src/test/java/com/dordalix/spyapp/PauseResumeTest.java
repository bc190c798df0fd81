/*
 * Checks that pausing and resuming keeps the same phone entry form on screen, with its starting
 * digits 123 still shown.
 */
package com.dordalix.spyapp;

import static org.junit.Assert.*;

import org.junit.Test;

import unnamed.Form;
import unnamed.Phone;

public class PauseResumeTest {
	@Test
	public void resumeBringsBackTheScreenThatWasShowing() throws Exception {
		Phone.startOnMainMenu();
		Phone.key(Phone.FIRE);
		Form entry = Phone.form();
		Phone.pauseAndResume();
		assertSame(entry, Phone.form());
		assertTrue(Phone.screen().indexOf("123") != -1);
	}
}
