package com.wt.huoji_shunzhuo.uc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import st.STPlay;

/** A new player's tutorial: six stops, each answering only its own control, then never again. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w854dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TutorialTest {

	private static void filmToPlay(GameHost host) {
		host.tap(427, 195);
		assertTrue(host.waitState(14, 1000));
		host.tap(189, 151);
		assertTrue(host.waitState(3, 1000));
		host.tap(800, 450);
		assertTrue(host.waitState(1, 10000));
	}

	@Test
	public void theTutorialStopsAtEachControlOnceAndEndsForGood() throws Exception {
		GameHost host = new GameHost();
		assertTrue(host.waitState(0, 20000));
		assertEquals(1, STPlay.isJiaoyu);
		filmToPlay(host);

		// step, and where its control is: up and down, jump, wudi, ice, magnet, chili
		int[][] steps = { { 0, 100, 385 }, { 1, 795, 425 }, { 4, 695, 420 }, { 3, 790, 317 }, { 5, 785, 245 },
				{ 2, 715, 344 } };
		for (int[] step : steps) {
			assertTrue("stop " + step[0], host.waitState(28, 10000));
			assertEquals(step[0], GameHost.field("jiaoxueState"));
			float x = STPlay.screenMoveX;
			// A tap away from the control neither leaves the stop nor moves the world.
			host.tap(427, 100); // beside
			host.waitMs(200);
			assertEquals(28, GameHost.state());
			assertEquals(x, STPlay.screenMoveX, 0);
			host.tap(step[1], step[2]);
			host.waitMs(100);
			assertEquals(1, GameHost.state());
		}
		assertEquals(0, STPlay.isJiaoyu);
		// The tutorial's end is saved at index 27.
		assertEquals(0, GameHost.savedFigures()[27]);
		assertTrue((Integer) GameHost.fieldOf(STPlay.huoji, "fastRunTimer") > 0); // the chili it lit
		// No further stop comes within 3 s.
		assertFalse(host.waitState(28, 3000));

		host.tap(411, 448); // pause, back to the menu, mission 0 again
		host.waitMs(100);
		host.tap(440, 377);
		host.waitMs(100);
		assertTrue(host.answer(DialogInterface.BUTTON_POSITIVE));
		assertTrue(host.waitState(0, 5000));
		// Starting again from the menu shows no tutorial either.
		filmToPlay(host);
		assertFalse(host.waitState(28, 3000));
	}
}
