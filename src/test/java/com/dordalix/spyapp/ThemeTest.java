/*
 * Checks that texts come from the language table, with the default for unknown keys. The theme
 * resource lists its languages and per-language strings, an unknown image is null, and a button's
 * selected style has its own colour.
 */
package com.dordalix.spyapp;

import static org.junit.Assert.*;

import org.junit.Test;

import unnamed.Component;
import unnamed.ImageSource;
import unnamed.Phone;
import unnamed.Strings;

public class ThemeTest {
	@Test
	public void textsAndSkinsComeFromTheTheme() throws Exception {
		Phone.start();
		assertEquals("fallback", Strings.instance().get("NO_SUCH_KEY", "fallback"));
		assertEquals("CONTINUE", Strings.instance().get("CONTINUE", null));

		ImageSource theme = ImageSource.load("/theme.res");
		assertEquals("theme", theme.getLanguages()[0]);
		assertEquals("QUITTER", theme.getString("loc", "fr").get("EXIT"));
		// The table keeps a backslash and n as two characters rather than a newline.
		assertTrue(((String) theme.getString("loc", "en").get("TALK_1")).indexOf("\\n") != -1);
		assertNull(theme.getImage("no_such.png"));

		Phone.key(Phone.FIRE);
		// new_button1: the selected style has its own colour and the plain background image
		Component button = Phone.form().getComponent(1);
		assertEquals(0xffffff, button.getUnselectedStyle().getFgColor());
		assertEquals(0xffff00, button.getSelectedStyle().getFgColor());
		assertNotNull(button.getSelectedStyle().getBgImage());
	}
}
