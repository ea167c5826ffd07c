package com.wt.huoji_shunzhuo.uc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Method;

import st.STPlay;
import st.State;

/** The player's progress, changed by play and the shop, read back by a new game from the saved file. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w854dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgressTest {

	@Test
	public void aNewGameReadsBackWhatPlayAndTheShopSaved() throws Exception {
		GameHost.savedGame(0, 1, 2, 0);
		GameHost host = new GameHost();
		host.startMissionZero();
		// Starts near the end of mission 0 so the win comes quickly.
		host.nearTheEnd();
		assertTrue(host.waitState(21, 15000)); // won
		host.tap(427, 388); // the shop
		assertTrue(host.waitState(16, 1000));
		host.tap(700, 92); // 杂货小店: 2000 gold
		host.waitMs(150);
		host.tap(755, 165);
		host.waitMs(150);
		host.tap(100, 92); // 技能小店: max hp for 1000
		host.waitMs(150);
		host.tap(755, 165);
		host.waitMs(150);
		assertTrue(host.answer(DialogInterface.BUTTON_POSITIVE));

		// Gold after the 2000 pack and the 1000 max-hp upgrade. It is at least 1000 whatever the
		// win paid.
		int gold = STPlay.myGold;
		assertTrue(gold >= 1000);
		assertEquals(2, STPlay.missionNum);
		assertEquals(1, STPlay.maxHp_level);

		// the next launch: the starting values, then what the file holds
		STPlay.myGold = 0;
		STPlay.missionNum = 1;
		STPlay.maxHp_level = 0;
		STPlay.iceNum = 0;
		STPlay.isJiaoyu = 1;
		STPlay.hp = 10;
		// The method is private, so it is reached by reflection.
		Method load = State.class.getDeclaredMethod("load_PlayerData");
		load.setAccessible(true);
		assertTrue((Boolean) load.invoke(null));
		// hp is derived here, not read from the file. Max-hp level 1 gives 13 where the start is
		// 10.
		Method derive = STPlay.class.getDeclaredMethod("calcPlayerALLData");
		derive.setAccessible(true);
		derive.invoke(GameView.render);

		assertEquals(gold, STPlay.myGold);
		assertEquals(2, STPlay.missionNum);
		assertEquals(1, STPlay.maxHp_level);
		assertEquals(13, STPlay.hp);
		assertEquals(0, STPlay.isJiaoyu);
		assertEquals(2, STPlay.iceNum);

		// no file: nothing is read, the values stay
		assertTrue(org.robolectric.RuntimeEnvironment.getApplication().deleteFile("shenqihuoji.dat"));
		// With no file, load returns false and leaves the fields as they are.
		assertEquals(false, load.invoke(null));
		assertEquals(gold, STPlay.myGold);
	}
}
