package com.dordalix.spyapp;

import static org.junit.Assert.*;

import org.junit.Test;

import unnamed.Phone;

public class SearchTest {
	@Test
	public void validNumberOpensRadarThenFoundAndContinueAfterFiveSeconds() throws Exception {
		Phone.start();
		Phone.key(Phone.FIRE);
		Phone.key(Phone.FIRE);
		Phone.key(Phone.FIRE);
		Phone.type("4567");
		Phone.key(Phone.DOWN);
		Phone.key(Phone.FIRE);
		long opened = System.currentTimeMillis();
		String radar = Phone.screen();
		assertTrue(radar.indexOf("Searching.") != -1 && radar.indexOf("1234567") != -1);
		assertTrue(radar.indexOf("CONTINUE") == -1);
		String found = Phone.waitFor("CONTINUE", 8000);
		assertTrue(System.currentTimeMillis() - opened > 4500);
		assertTrue(found.indexOf("Success!") != -1 && found.indexOf("TARGET FOUND") != -1);
	}
}
