/*
 * Checks that tapping 退出 on the main menu, with no dialog answered, finishes the activity, starts
 * a home-category intent and has the process killed.
 */
package com.wt.huoji_shunzhuo.uc;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowProcess;

/** Leaving from the menu's 退出: the UC SDK asked, its answer ends the game. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w854dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExitTest {

	@Test
	public void theExitButtonFinishesGoesHomeAndEndsTheProcess() {
		GameHost host = new GameHost();
		// State 0 is the main menu; the tap below lands in another state if it comes before the
		// menu is reached.
		assertTrue(host.waitState(0, 20000));
		host.tap(427, 375); // 退出
		// These 200 ms of looper idling let the Handler messages from the exit run before the
		// checks.
		host.waitMs(200);
		assertTrue(host.activity.isFinishing());
		Intent home = Shadows.shadowOf(host.activity).getNextStartedActivity();
		assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
		// Robolectric only records the kill, so the test lives on to assert it.
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}
}
