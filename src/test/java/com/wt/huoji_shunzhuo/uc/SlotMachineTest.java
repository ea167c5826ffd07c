/*
 * Opens the slot machine from the map and pulls the lever once with 150 gold. A spin costs 100,
 * and the test waits up to 20 s for the result: getItemIndex leaving -1 with barState back at 0.
 * It checks that each reel stands on its chosen symbol and that only three equal symbols pay,
 * either in gold or as exactly one item or vehicle. A second pull is tried only below 100 gold and
 * must change nothing; then the prize list goes up and down, and back returns to the map.
 */
package com.wt.huoji_shunzhuo.uc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.wt.tool.Tools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import st.STPlay;
import wt.ImageName;

/** The slot machine, from the map: one paid spin to its result, one without the gold, the prize list, back. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w854dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SlotMachineTest {

	private static int barState() {
		return (Integer) GameHost.field("barState");
	}

	/**
	 * Polls barState every 20 ms for up to 10 s, then asserts it, so a timeout fails showing the
	 * last value read.
	 */
	private static void waitBar(GameHost host, int wanted) {
		long end = System.currentTimeMillis() + 10000;
		while (barState() != wanted && System.currentTimeMillis() < end) {
			host.waitMs(20);
		}
		assertEquals(wanted, barState());
	}

	@Test
	public void aPaidSpinStopsOnTheChosenSymbolsAndPaysOnlyThreeOfAKind() throws Exception {
		GameHost.savedGame(150, 1, 0, 0);
		GameHost host = new GameHost();
		assertTrue(host.waitState(0, 20000));
		host.tap(427, 195);
		assertTrue(host.waitState(14, 1000));
		StartTest.assertShows(host.shot(), 207, 380, 5, ImageName.IMG_UI_MAP_BAR);
		host.tap(207, 380);
		assertTrue(host.waitState(20, 3000));

		host.tap(744, 218); // the lever
		host.waitMs(100);
		assertEquals(50, STPlay.myGold);
		long end = System.currentTimeMillis() + 20000;
		while ((Integer) GameHost.field("getItemIndex") == -1 || barState() != 0) {
			assertTrue(System.currentTimeMillis() < end);
			host.waitMs(20);
		}
		int[] select = (int[]) GameHost.field("barSelect");
		float[] reels = (float[]) GameHost.field("barItemY");
		for (int i = 0; i < 3; i++) {
			// Reel i stops at 345 plus 120 per symbol, both scaled to the screen: symbol 2 gives
			// scaleSzieY(345) + 2 × scaleSzieY(120).
			assertEquals(Tools.scaleSzieY(345) + select[i] * Tools.scaleSzieY(120), reels[i], 0.01f);
		}
		boolean three = select[0] == select[1] && select[1] == select[2];
		assertEquals(three ? 1 : 0, GameHost.field("getItemIndex"));
		// the prize of each symbol: gold, an item, or a vehicle (addBarItem)
		int[] goldWon = { 1000, 0, 0, 0, 0, 100, 500, 0, 10, 0, 50, 0, 0 };
		// The spin leaves 50 of the 150; three of symbol 6 would make it 50 + 500 = 550, any other
		// result keeps 50.
		assertEquals(50 + (three ? goldWon[select[0]] : 0), STPlay.myGold);
		// Read after the spin: a symbol with no gold prize must have its count at 1 only when all
		// three reels show it, and every other count must be 0, so each starts at 0 here.
		int[] things = { 0, STPlay.haveYueyeMoto, STPlay.lajiaoNum, STPlay.iceNum, STPlay.haveDianlvMoto, 0, 0,
				STPlay.haveHaleiMoto, 0, STPlay.haveShatanMoto, 0, STPlay.wudiNum, STPlay.haveNormalMoto };
		for (int symbol = 0; symbol < 13; symbol++) {
			assertEquals(three && symbol == select[0] && goldWon[symbol] == 0 ? 1 : 0, things[symbol]);
		}

		int gold = STPlay.myGold;
		if (gold < 100) {
			host.tap(744, 218); // too little gold: nothing
			host.waitMs(300);
			assertEquals(0, barState());
			assertEquals(gold, STPlay.myGold);
		}

		host.tap(300, 450); // the prize list up
		waitBar(host, 7);
		host.tap(300, 120); // and down
		waitBar(host, 0);

		host.back();
		assertTrue(host.waitState(14, 3000));
	}
}
