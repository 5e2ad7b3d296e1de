/*
 * Checks the condition repeatedly, idling the main looper and sleeping 20 ms between checks, and
 * fails with "timed out" after 20 seconds. A final idle runs whatever the step that met the
 * condition posted.
 */
package com.velvovia;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Runs the main looper until the background tasks have brought the screen to a state. */
public class Wait {

	public static void until(BooleanSupplier done) {
		long end = System.currentTimeMillis() + 20000;
		while (!done.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		shadowOf(Looper.getMainLooper()).idle();
	}
}
