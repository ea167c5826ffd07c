/*
 * Wins mission 0 from near its end. It checks that missionNum rises to 2 both in memory and in the
 * saved figures, that the total score is small plus ten times big, and that the win picture is
 * drawn. The return button must ask first, and a no keeps the win panel (state 21). The
 * next-mission button then starts mission 1 with hp at 10.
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

/** Winning mission 0 from near its end: the score, mission 1 unlocked and saved, the panel, the next mission. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w854dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WinTest {

	@Test
	public void theWonMissionIsScoredUnlocksTheNextAndLeadsToIt() throws Exception {
		GameHost.savedGame(0, 1, 2, 0);
		GameHost host = new GameHost();
		host.startMissionZero();
		host.nearTheEnd();
		assertTrue(host.waitState(21, 15000));

		assertEquals(2, STPlay.missionNum);
		assertEquals(2, GameHost.savedFigures()[2]);
		int small = (Integer) GameHost.field("myScore_small");
		int big = (Integer) GameHost.field("myScore_big");
		// For example, 3 small and 4 big make a total of 43.
		assertEquals(small + 10 * big, GameHost.field("myScore_all"));
		StartTest.assertShows(host.shot(), 477, 240, 5, wt.ImageName.IMG_UI_GAMEWIN);

		host.tap(270, 388); // 返回: asks first
		host.waitMs(100);
		assertEquals("是否返回主菜单?",
				Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertTrue(host.answer(DialogInterface.BUTTON_NEGATIVE));
		assertEquals(21, GameHost.state());

		host.tap(610, 388); // the next mission
		assertTrue(host.waitState(1, 5000));
		assertEquals(1, STPlay.missionIndex);
		assertEquals(10, STPlay.hp);
	}
}
