/*
 * Opens the map from the main menu with buyGame at 0 and taps mission 1 twice. The first tap only
 * moves mapSelectIndex to 1 and keeps the map (state 14). The second starts play on mission 1,
 * setting buyGame to 1 and leaving 2100 gold where 100 was saved.
 */
package com.wt.huoji_shunzhuo.uc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import st.STPlay;

/** Mission 1 of a game not bought goes through message 33, as the code hands it on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w854dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PurchasePromptTest {

	@Test
	public void missionOneFirstSelectsThenTakesThePurchasePath() throws Exception {
		GameHost.savedGame(100, 2, 2, 0);
		GameHost host = new GameHost();
		assertTrue(host.waitState(0, 20000));
		assertEquals(0, STPlay.buyGame);
		host.tap(427, 195);
		assertTrue(host.waitState(14, 1000));

		host.tap(217, 185);
		host.waitMs(150);
		assertEquals(1, GameHost.field("mapSelectIndex"));
		assertEquals(14, GameHost.state());

		host.tap(217, 185);
		assertTrue(host.waitState(1, 10000));
		assertEquals(1, STPlay.missionIndex);
		assertEquals(1, STPlay.buyGame);
		assertEquals(2100, STPlay.myGold);
	}
}
