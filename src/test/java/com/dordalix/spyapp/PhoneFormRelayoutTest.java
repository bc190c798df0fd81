/*
 * Resizes a phone entry form made on a 240 by 320 device. At 80 px the info panel keeps one of its
 * three parts, and at 30 px the form keeps two. At 320 px everything returns, with the enter-phone
 * area back in second place.
 */
package com.dordalix.spyapp;

import static org.junit.Assert.*;

import org.junit.Test;

import unnamed.Container;
import unnamed.Phone;

public class PhoneFormRelayoutTest {
	@Test
	public void shortScreenDropsAreasThenButtonsAndRestoresThem() throws Exception {
		Phone.start("memory", new String[] { "--resizableDevice", "240", "320" });
		Phone.key(Phone.FIRE);
		Phone.key(Phone.FIRE);
		Phone.key(Phone.FIRE);
		PhoneEntryForm form = (PhoneEntryForm) Phone.form();
		Container info = PhoneEntryForm.getInfoPanel(form);
		assertEquals(3, info.getComponentCount());
		Phone.resize(240, 80);
		assertEquals(1, info.getComponentCount());
		assertEquals(3, form.getComponentCount());
		Phone.resize(240, 320);
		assertEquals(3, info.getComponentCount());
		assertSame(PhoneEntryForm.getEnterPhoneArea(form), info.getComponent(1));
		Phone.resize(240, 30);
		assertEquals(2, form.getComponentCount());
		Phone.resize(240, 320);
		assertEquals(3, form.getComponentCount());

		// A form made on a screen 220 px high or less has no warning area
		Phone.resize(240, 200);
		// The soft key leaves and FIRE opens a new form, built while the screen is 200 px high.
		Phone.key(Phone.SOFT);
		Phone.key(Phone.FIRE);
		form = (PhoneEntryForm) Phone.form();
		Phone.resize(240, 40);
		assertEquals(0, PhoneEntryForm.getInfoPanel(form).getComponentCount());
		Phone.resize(240, 200);
		assertEquals(1, PhoneEntryForm.getInfoPanel(form).getComponentCount());
	}
}
