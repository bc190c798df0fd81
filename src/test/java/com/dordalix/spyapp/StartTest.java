/*
 * Checks that the pixel at 5,5 changes between two samples 3.5 s apart, and that the splash then
 * gives way to the language menu.
 */
package com.dordalix.spyapp;

import static org.junit.Assert.*;

import org.junit.Test;

import unnamed.Phone;

public class StartTest {
	@Test
	public void splashSkinsInTurnThenLanguageMenu() throws Exception {
		Phone.start();
		assertTrue(Phone.form() instanceof SplashForm);
		Phone.screen();
		int first = Phone.pixel(5, 5);
		Thread.sleep(3500);
		Phone.screen();
		assertTrue(Phone.pixel(5, 5) != first);
		String menu = Phone.waitFor("Deutsch", 3000);
		assertTrue(menu.indexOf("English") != -1 && menu.indexOf("Francais") != -1);
	}
}
