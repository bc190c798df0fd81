/*
 * Starts on a 176 by 220 device and checks the gaps above the next form's first two rows, then
 * that a 150 px screen falls to the 3 px floor.
 */
package com.dordalix.spyapp;

import static org.junit.Assert.*;

import org.junit.Test;

import unnamed.Component;
import unnamed.Phone;

public class ColumnLayoutTest {
	@Test
	public void freeHeightSpreadEvenlyWithAFloorOfThree() throws Exception {
		Phone.start("memory", new String[] { "--resizableDevice", "176", "220" });
		Phone.key(Phone.FIRE);
		Component logo = Phone.form().getComponent(0), english = Phone.form().getComponent(1);
		// (220 - 40 - 5 * 24) / 7 = 8 above each row
		assertEquals(8, logo.getY());
		assertEquals(8, english.getY() - logo.getY() - logo.getHeight());
		Phone.resize(176, 150);
		assertEquals(3, logo.getY());
		assertEquals(3, english.getY() - logo.getY() - logo.getHeight());
	}
}
