/*
 * Plays mission 2 from a save with no items and lets knife hits run hp down to state 4, game over.
 * It then checks the save and the game-over picture, checks that declining the back-key dialog
 * stays on that screen, and checks that tapping the table reaches the menu.
 */
package com.wt.huoji_shunzhuo.uc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import st.STPlay;

/** Losing mission 2 to the chef's knives: the game-over screen, saved, then back to the menu. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w854dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoseTest {

	@Test
	public void theTurkeyOutOfHpEndsTheMissionOnTheGameOverTable() throws Exception {
		GameHost.savedGame(0, 3, 0, 0);
		GameHost host = new GameHost();
		host.startMission(2, 256, 183);

		long end = System.currentTimeMillis() + 20000;
		// The hits are spaced 400 ms apart because a hit on a turkey that is already down does not
		// count; at 3 a hit from 10, at least four must count before hp reaches 0.
		while (GameHost.state() == 1 && System.currentTimeMillis() < end) {
			host.onGameThread(new Runnable() {
				public void run() {
					STPlay.huoji.hitCaidao(); // the chef's knife
				}
			});
			host.waitMs(400);
		}
		assertEquals(4, GameHost.state());
		assertEquals(0, STPlay.hp);
		end = System.currentTimeMillis() + 5000;
		// The game-over screen steps through gameOverState; the save and picture checks wait for
		// 3.
		while ((Integer) GameHost.field("gameOverState") != 3 && System.currentTimeMillis() < end) {
			host.waitMs(20);
		}
		assertEquals(3, GameHost.field("gameOverState"));
		assertEquals(0, GameHost.savedFigures()[4]); // saved with no hp left
		StartTest.assertShows(host.shot(), 427, 240, 10, wt.ImageName.IMG_GAMEOVER_JI);

		host.back();
		assertEquals("是否返回主菜单?",
				Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		// The negative button declines going back to the menu, so the state stays 4.
		assertTrue(host.answer(DialogInterface.BUTTON_NEGATIVE));
		host.waitMs(100);
		assertEquals(4, GameHost.state());

		host.tap(427, 400); // the table
		assertTrue(host.waitState(0, 5000));
	}
}
