/*
 * Walks the main menu from state 0. Taps beside buttons must change nothing, and help's pages go 0
 * to 3 by the arrow at 744, 428. Help and about are each left by the back key. The sound corner
 * switches sound, music and its picture together, and 开始游戏 reaches map state 14, which the back
 * key leaves again.
 */
package com.wt.huoji_shunzhuo.uc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.wt.tool.Tools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import wt.ImageName;

/** The main menu's buttons, the sound switch, help and about. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w854dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuTest {

	/**
	 * Each tap is followed by 150 ms so the game thread has handled it before the next assertion.
	 */
	private static void tap(GameHost host, float x, float y) {
		host.tap(x, y);
		host.waitMs(150);
	}

	@Test
	public void theMenuLeadsToHelpAboutAndTheMapAndSwitchesTheSound() {
		GameHost host = new GameHost();
		assertTrue(host.waitState(0, 20000));

		tap(host, 600, 195); // beside 开始游戏
		assertEquals(0, GameHost.state());

		tap(host, 427, 255); // 帮助
		assertEquals(7, GameHost.state());
		// The arrow takes pages 1, 2, 3; a further arrow tap at page 3 leaves help for the menu
		// rather than going to a page 4.
		for (int page = 1; page < 4; page++) {
			tap(host, 744, 428);
			assertEquals(page, GameHost.field("helpPage"));
		}
		// A tap off the arrow leaves the page unchanged.
		tap(host, 600, 300); // beside the arrow
		assertEquals(3, GameHost.field("helpPage"));
		tap(host, 744, 428);
		assertEquals(0, GameHost.state());

		tap(host, 427, 255);
		host.back(); // any key in help
		host.waitMs(100);
		assertEquals(0, GameHost.state());

		tap(host, 427, 315); // 关于
		assertEquals(6, GameHost.state());
		host.back();
		host.waitMs(100);
		assertEquals(0, GameHost.state());

		tap(host, 820, 450); // the sound corner
		// One tap turns off both sound and music; the next turns both back on.
		assertFalse(Tools.sound_open);
		assertFalse(Tools.music_open);
		StartTest.assertShows(host.shot(), 809, 435, 3, ImageName.IMG_SOUND_OFF);
		tap(host, 820, 450);
		assertTrue(Tools.sound_open);
		assertTrue(Tools.music_open);
		StartTest.assertShows(host.shot(), 809, 435, 3, ImageName.IMG_SOUND_ON);

		tap(host, 427, 195); // 开始游戏
		assertEquals(14, GameHost.state());
		host.back();
		host.waitMs(100);
		assertEquals(0, GameHost.state());
	}
}
