/*
 * Shows a media controls bar made of blank icons of a given height and reads its text. With 90 px
 * icons the full 00:00:00 fits; with 10 px icons the hours are dropped.
 */
package com.dordalix.spyapp;

import static org.junit.Assert.*;

import org.junit.Test;

import unnamed.ActionListener;
import unnamed.Bitmap;
import unnamed.Form;
import unnamed.Phone;

public class TimerTextTest {
	private static String timerOnBarOfHeight(int height) throws Exception {
		Bitmap icon = Phone.blank(40, height);
		final Form form = new Form();
		form.addToLayout("South", new MediaControlsPanel(new Bitmap[] { icon, icon, icon },
				new Bitmap[] { icon, null, icon }, new ActionListener[3]));
		Phone.ui(new Runnable() {
			public void run() {
				form.show();
			}
		});
		return Phone.screen().trim();
	}

	@Test
	public void leadingHoursDroppedWhenTheTextDoesNotFit() throws Exception {
		Phone.start();
		assertEquals("00:00:00", timerOnBarOfHeight(90));
		assertEquals("00:00", timerOnBarOfHeight(10));
	}
}
