/*
 * Runs a call from the radar screen. CONTINUE starts transmitting, and within a minute the call
 * ends with both speakers' lines and a timer that no longer moves. Taps at the bottom bar's left
 * and right edges replay and return to the menu. A bare typewriter panel is then checked to report
 * completion.
 */
package com.dordalix.spyapp;

import static org.junit.Assert.*;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import unnamed.Form;
import unnamed.Phone;

public class CallTest {
	private static String timer(String screen) {
		// Finds a line that is only a timer starting 00: and fails, showing the screen, when there
		// is none.
		Matcher m = Pattern.compile("(?m)^00:\\d\\d:\\d\\d$").matcher(screen);
		assertTrue(screen, m.find());
		return m.group();
	}

	@Test
	public void conversationTypesOutFinishesAndPlayAndStopWork() throws Exception {
		SearchTest.openRadar();
		Phone.waitFor("CONTINUE", 8000);
		Phone.key(Phone.FIRE);
		assertTrue(Phone.screen().indexOf("*TRANSMITTING*") != -1);

		String done = Phone.waitFor("*CALL FINISHED*", 60000);
		assertTrue(done, done.indexOf("1234567: ") != -1 && done.indexOf("Unknown: ") != -1);
		assertTrue(done.indexOf("--- end of call ---") != -1);
		String stopped = timer(done);
		// Reads the timer again 1.5 s later; the same value proves it stopped when the call ended.
		Thread.sleep(1500);
		assertEquals(stopped, timer(Phone.screen()));

		int y = Phone.form().getHeight() - 10;
		Phone.tap(5, y);
		String replay = Phone.screen();
		assertTrue(replay.indexOf("*TRANSMITTING*") != -1 && replay.indexOf("Unknown: ") == -1);
		Phone.tap(Phone.form().getWidth() - 5, y);
		assertTrue(Phone.screen().indexOf("START") != -1);

		// A middle line with no colon is typed char by char, and a fourth line is left out
		final boolean[] completed = new boolean[1];
		Phone.ui(new Runnable() {
			public void run() {
				Form form = new Form();
				form.addToLayout("Center", new TypewriterPanel(new String[] { "a", "b\nc", "d", "e" },
						new CompletionListener() {
							public void onComplete() {
								completed[0] = true;
							}
						}, null));
				form.show();
			}
		});
		// Polls up to 50 times, 100 ms apart, giving the panel about five seconds.
		for (int i = 0; i < 50 && !completed[0]; i++) {
			Thread.sleep(100);
		}
		assertTrue(completed[0]);
	}
}
