/*
 * Plays mission 0 with one of each item and checks each control's effect on STPlay and on the
 * turkey's fields. Order matters: the first ice freezes the chef, so a second tap does nothing.
 * The test then waits up to 8 s for him to thaw. With no ice and no gold the tap must bring up the
 * 金币不足 dialog, and with exactly 2000 gold it must freeze him again and spend all of it.
 */
package com.wt.huoji_shunzhuo.uc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.MotionEvent;

import com.wt.tool.Tools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import st.Data;
import st.Effect;
import st.STPlay;
import wt.ImageName;

/** Playing mission 0: the lanes, the jump and the four items, each used twice. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w854dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayTest {

	@Test
	public void theControlsMoveTheTurkeyAndUseTheItems() throws Exception {
		GameHost.savedGame(0, 1, 1, 0);
		GameHost host = new GameHost();
		host.startMissionZero();

		// ground is the turkey's y at the start. Holding up for 1.5 s must lower y, moving him up,
		// but never past Data.MAP_MAXUP[0], allowing one pixel of slack.
		float ground = STPlay.huoji.y;
		host.touch(MotionEvent.ACTION_DOWN, 100, 350);
		host.waitMs(1500);
		float top = STPlay.huoji.y;
		assertTrue(top < ground);
		assertTrue(top >= Data.MAP_MAXUP[0] - 1);
		// Sliding the same finger down and releasing must move him back down while y stays on the
		// screen.
		host.touch(MotionEvent.ACTION_MOVE, 100, 440); // slid onto down
		host.waitMs(1500);
		host.touch(MotionEvent.ACTION_UP, 100, 440);
		assertTrue(STPlay.huoji.y > top);
		assertTrue(STPlay.huoji.y <= Tools.SCREEN_HEIGHT);

		host.tap(795, 425);
		// The jump is found by polling every 10 ms, up to 50 times, until y sits more than 10
		// above my; a single sample could fall outside the arc.
		boolean inAir = false;
		for (int i = 0; i < 50 && !inAir; i++) {
			host.waitMs(10);
			inAir = STPlay.huoji.my - STPlay.huoji.y > 10;
		}
		assertTrue("the turkey leaves the ground", inAir);

		// The single ice held is spent: iceNum falls to 0 and the chef is frozen.
		host.tap(790, 317); // ice
		host.waitMs(100);
		assertEquals(0, STPlay.iceNum);
		assertTrue(((st.Chushi) GameHost.field("chushi")).isIce());
		host.tap(790, 317); // the chef is frozen already: nothing
		host.waitMs(100);
		// The check passes with no dialog at all or with one that isn't showing.
		assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

		host.tap(715, 344); // chili
		host.waitMs(100);
		assertEquals(0, STPlay.lajiaoNum);
		// A positive fastRunTimer, like a positive wudiTimer below, is taken as the effect
		// running.
		assertTrue((Integer) GameHost.fieldOf(STPlay.huoji, "fastRunTimer") > 0);

		host.tap(695, 420); // wudi
		host.waitMs(100);
		assertEquals(0, STPlay.wudiNum);
		assertTrue((Integer) GameHost.fieldOf(STPlay.huoji, "wudiTimer") > 0);

		// The magnet has no count: using it drops xijinCanUseTimer to 0, and a tap right after
		// finds it still below xijinCanUseTime.
		host.tap(785, 245); // magnet
		host.waitMs(100);
		assertEquals(0, STPlay.xijinCanUseTimer);
		host.tap(785, 245); // not charged again yet
		host.waitMs(100);
		assertTrue(STPlay.xijinCanUseTimer < STPlay.xijinCanUseTime);
		// while it charges, the mask darkens the button
		for (int i = 0; i < 60 && STPlay.xijinCanUseTimer == 0; i++) {
			host.waitMs(50);
		}
		assertNotEquals(Tools.getMyImage(ImageName.IMG_UI_BUTTON_XIJIN_DARK).getPixel(35, 35),
				host.shot().getPixel(785, 245));

		// once the chef thaws, ice without ice or 2000 gold says 金币不足
		long end = System.currentTimeMillis() + 8000;
		// Bounded by the 8 s deadline; if the chef never thaws, the tap below still happens and
		// the dialog check fails.
		while (((st.Chushi) GameHost.field("chushi")).isIce() && System.currentTimeMillis() < end) {
			host.waitMs(50);
		}
		host.tap(790, 317);
		host.waitMs(200);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog != null && dialog.isShowing());
		assertEquals("金币不足", Shadows.shadowOf(dialog).getMessage().toString());
		host.answer(DialogInterface.BUTTON_POSITIVE);
		assertEquals(1, GameHost.state());

		// with 2000 gold, ice costs them, and the -2000 rises from its place for about 40 frames
		host.onGameThread(new Runnable() {
			public void run() {
				STPlay.myGold = 2000;
			}
		});
		// With iceNum at 0, the 2000 gold pays for the ice, leaving myGold at 0.
		host.tap(790, 317);
		host.waitMs(100);
		assertEquals(0, STPlay.myGold);
		assertTrue(((st.Chushi) GameHost.field("chushi")).isIce());
		assertTrue(showsMinus2000());
		// Fifty frames is past the effect's life, so it must have left vecEffects.
		host.fastForward(-1, 50, null);
		assertFalse(showsMinus2000());
	}

	/**
	 * Scans vecEffects for an effect of type TYPE_MONEY2000; an empty list gives false.
	 */
	private static boolean showsMinus2000() {
		for (Object effect : (java.util.Vector<?>) GameHost.field("vecEffects")) {
			if (((Effect) effect).getType() == Effect.TYPE_MONEY2000) {
				return true;
			}
		}
		return false;
	}
}
