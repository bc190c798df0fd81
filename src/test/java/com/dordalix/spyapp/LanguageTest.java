/*
 * Picks German, then checks that the menu shows SPRACHE and that "de" is stored under locale. It
 * then exits and restarts on the same file store, and the menu comes up in German.
 */
package com.dordalix.spyapp;

import static org.junit.Assert.*;

import java.io.File;

import org.junit.Test;

import unnamed.Phone;
import unnamed.Storage;

public class LanguageTest {
	@Test
	public void chosenLanguageLabelsTheMenuAndIsKeptForTheNextStart() throws Exception {
		// A file record store in a home of the test's own, so it outlives the first run
		File home = File.createTempFile("home", "");
		// The temp file is replaced by a directory with the same path.
		home.delete();
		home.mkdir();
		System.setProperty("user.home", home.getPath());
		Phone.start("file", new String[0]);
		Phone.key(Phone.FIRE);
		Phone.key(Phone.DOWN);
		Phone.key(Phone.FIRE);
		assertTrue(Phone.screen().indexOf("SPRACHE") != -1);
		assertEquals("de", Storage.instance().read("locale"));

		Phone.key(Phone.SOFT);
		assertTrue(Phone.exited());
		Phone.start("file", new String[0]);
		Phone.key(Phone.FIRE);
		String menu = Phone.screen();
		assertTrue(menu.indexOf("BEENDEN") != -1 && menu.indexOf("English") == -1);
	}
}
