package com.wt.huoji_shunzhuo.uc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A new player's map: only mission 0 answers; it plays the opening film, then loads and plays. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w854dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MapTest {

	@Test
	public void missionZeroPlaysTheFilmThenLoadsAndPlays() {
		GameHost host = new GameHost();
		assertTrue(host.waitState(0, 20000));
		host.tap(427, 195);
		assertTrue(host.waitState(14, 1000));

		// A locked mission's tap changes neither the state nor the selection.
		host.tap(217, 185); // mission 1, locked
		host.waitMs(150);
		assertEquals(14, GameHost.state());
		assertEquals(0, GameHost.field("mapSelectIndex"));

		// Mission 0 is selected from the start, so one tap starts it: state 3 is the film.
		host.tap(189, 151); // mission 0, selected from the start
		assertTrue(host.waitState(3, 1000));
		host.waitMs(2000);
		// Taps outside the corner at 800, 450 do not skip the film.
		host.tap(400, 450); // not the skip corner
		host.waitMs(150);
		assertEquals(3, GameHost.state());
		host.tap(800, 450);
		assertTrue(host.waitState(1, 10000));
		assertEquals(0, st.STPlay.missionIndex);
	}
}
