/*
 * Takes one mission 0 run through each way into and out of the pause panel. It reads the play
 * screen's isPause flag by reflection and checks whether STPlay.screenMoveX still changes over 300
 * ms. Each step relies on the pause state the one before left behind: the back key is pressed from
 * running, the shop trip starts and must end paused, and the activity's pause and resume come with
 * the panel closed. The return dialog is answered no first, keeping play in state 1, then yes,
 * reaching state 0.
 */
package com.wt.huoji_shunzhuo.uc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import com.wt.tool.Tools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPowerManager;

import st.STPlay;

/** Pausing a mission: the button, the corner, the back key, the panel, and the app leaving the screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w854dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PauseTest {

	/**
	 * The pause flag is read by reflection through GameHost and unboxed, so the field must hold a
	 * Boolean.
	 */
	private static boolean paused() {
		return (Boolean) GameHost.field("isPause");
	}

	/** The world moves on, or stands still. */
	private static boolean moving(GameHost host) {
		// Samples the scroll offset, lets 300 ms pass and compares; any change at all counts as
		// moving, and no change in that time counts as standing still.
		float x = STPlay.screenMoveX;
		host.waitMs(300);
		return STPlay.screenMoveX != x;
	}

	@Test
	public void thePausePanelStopsTheWorldResumesAndReturnsToTheMenu() throws Exception {
		GameHost.savedGame(0, 1, 2, 0);
		GameHost host = new GameHost();
		host.startMissionZero();
		assertTrue(moving(host));

		host.tap(411, 448); // the pause button
		host.waitMs(100);
		assertTrue(paused());
		assertFalse(moving(host));
		// A tap off the resume button must leave the panel up; only the button's own area resumes.
		host.tap(600, 305); // beside resume
		host.waitMs(100);
		assertTrue(paused());
		host.tap(440, 305); // resume
		host.waitMs(100);
		assertFalse(paused());
		assertTrue(moving(host));

		// The back key toggles the pause: a first press opens the panel and a second closes it.
		host.back();
		assertTrue(paused());
		host.back();
		assertFalse(paused());
		// The corner is a second way to pause while the world is moving.
		host.tap(820, 40); // the top-right corner
		host.waitMs(100);
		assertTrue(paused());

		// The shop (state 16) is reached from the paused panel, and its top-right tap goes back to
		// play (state 1), which must still be paused.
		host.tap(440, 230); // shop, and back to play
		assertTrue(host.waitState(16, 1000));
		host.tap(800, 30);
		assertTrue(host.waitState(1, 1000));
		assertTrue(paused());

		host.tap(440, 305);
		host.waitMs(100);
		assertFalse(paused());
		// The activity leaving the screen pauses the game, its thread, sound and music, and
		// releases the wake lock. Resuming takes the lock, thread, sound and music back, but the
		// game stays on its pause panel, so the world still stands.
		host.controller.pause();
		assertTrue(paused());
		assertFalse(Tools.sound_open);
		assertFalse(Tools.music_open);
		assertTrue((Boolean) GameHost.fieldOf(GameView.thread, "isPause"));
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
		host.controller.resume();
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
		host.waitMs(100);
		assertTrue(Tools.sound_open);
		assertTrue(Tools.music_open);
		assertFalse((Boolean) GameHost.fieldOf(GameView.thread, "isPause"));
		assertTrue(paused());
		assertFalse(moving(host));

		// A no keeps play in state 1 and still paused; the second try answers yes and must reach
		// the main menu, state 0, within 5 s.
		host.tap(440, 377); // return: 是否返回主菜单?
		host.waitMs(100);
		host.idle();
		assertEquals("是否返回主菜单?",
				Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertTrue(host.answer(DialogInterface.BUTTON_NEGATIVE));
		host.waitMs(100);
		assertEquals(1, GameHost.state());
		assertTrue(paused());
		host.tap(440, 377);
		host.waitMs(100);
		assertTrue(host.answer(DialogInterface.BUTTON_POSITIVE));
		assertTrue(host.waitState(0, 5000));
	}
}
