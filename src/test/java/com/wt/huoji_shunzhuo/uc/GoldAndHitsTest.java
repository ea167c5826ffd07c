package com.wt.huoji_shunzhuo.uc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Method;

import st.Effect;
import st.STPlay;

/** What gold and hits do in play: in mission 2, with the chef frozen and no dodge bought; a roller's hit band. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w854dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GoldAndHitsTest {

	/** Puts a thing of a type on the ground a little ahead of the turkey, in its lane. */
	private static void putAhead(GameHost host, final int type) {
		host.onGameThread(new Runnable() {
			public void run() {
				try {
					Method add = STPlay.class.getDeclaredMethod("addAdornment", int.class, float.class, float.class,
							int.class);
					add.setAccessible(true);
					// The thing goes 150 pixels past the turkey's right edge at its y. Type 9 is
					// raised by 15.
					add.invoke(GameView.render, type, STPlay.huoji.x + STPlay.huoji.w + 150,
							STPlay.huoji.y - (type == 9 ? 15 : 0), -1);
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException(e);
				}
			}
		});
	}

	@Test
	public void goldCountsAndAHitCostsThreeUnlessWudiTakesIt() throws Exception {
		// No gold, mission 2 open, one of each item, so exactly one wudi can be used.
		GameHost.savedGame(0, 3, 1, 0);
		GameHost host = new GameHost();
		host.startMission(2, 256, 183);
		// The frozen chef throws no knives of his own, so only the hits below change hp.
		host.tap(790, 317); // the chef frozen: no knives for a while
		host.waitMs(100);

		assertEquals(10, STPlay.hp);
		host.onGameThread(new Runnable() {
			public void run() {
				STPlay.huoji.hitCaidao();
			}
		});
		// One knife costs 3: 10 becomes 7.
		assertEquals(7, STPlay.hp);
		host.onGameThread(new Runnable() {
			public void run() {
				STPlay.huoji.hitCaidao(); // down already: not hit again
			}
		});
		assertEquals(7, STPlay.hp);

		// 1800 ms is taken to cover the time the turkey stays down.
		host.waitMs(1800); // up again
		host.tap(695, 420); // wudi
		host.waitMs(100);
		host.onGameThread(new Runnable() {
			public void run() {
				STPlay.huoji.hitCaidao();
			}
		});
		assertEquals(7, STPlay.hp);
		// Wudi takes the hit and is spent: its timer is back at 0.
		assertEquals(0, GameHost.fieldOf(STPlay.huoji, "wudiTimer"));

		// small gold adds 1 (no double gold bought), big gold 10; the mission's own gold may come too
		putAhead(host, 9);
		host.waitMs(1000);
		assertTrue((Integer) GameHost.field("myScore_small") >= 1);
		// With gold starting at 0 and no double gold, every small gold adds exactly 1.
		assertEquals(STPlay.myGold, ((Integer) GameHost.field("myScore_small")).intValue());
		putAhead(host, 10);
		host.waitMs(1000);
		assertTrue((Integer) GameHost.field("myScore_big") >= 1);
		// For example, 2 small and 1 big give 2 + 10 = 12.
		assertEquals(STPlay.myGold,
				(Integer) GameHost.field("myScore_small") + 10 * (Integer) GameHost.field("myScore_big"));

		// a roller hits with the bottom 30 pixels of its picture, as it falls
		Effect roller = new Effect(Effect.TYPE_GUNTONG, 100, 100, 0);
		// One step places the roller; its hit band is the bottom 30 pixels: 10 above the bottom
		// hits, 5 below misses.
		roller.run(0, STPlay.huoji);
		float bottom = (Float) GameHost.fieldOf(roller, "y") + (Float) GameHost.fieldOf(roller, "h");
		assertTrue(roller.isAdoHit(100, bottom - 10, 20, 5));
		assertFalse(roller.isAdoHit(100, bottom + 5, 20, 5));
	}
}
