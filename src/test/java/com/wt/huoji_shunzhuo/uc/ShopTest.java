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

/** The shop, opened from play: its four tabs, a purchase with and without the gold, items, vehicles and gold packs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w854dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShopTest {

	private static void tap(GameHost host, float x, float y) {
		host.tap(x, y);
		host.waitMs(150);
	}

	private static String dialog() {
		return Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	@Test
	public void theShopSellsWhatTheGoldPays() throws Exception {
		GameHost.savedGame(3000, 1, 0, 0);
		GameHost host = new GameHost();
		host.startMissionZero();
		tap(host, 67, 50); // the role icon
		assertEquals(16, GameHost.state());

		// 3000 - 1000 = 2000 left, and hp rises from 10 to 13.
		tap(host, 755, 165); // 技能小店: max hp, 1000
		assertEquals("提高最大生命等级需要1000金币，是否确定购买？", dialog());
		assertTrue(host.answer(DialogInterface.BUTTON_POSITIVE));
		assertEquals(2000, STPlay.myGold);
		assertEquals(1, STPlay.maxHp_level);
		assertEquals(13, STPlay.hp);
		// The upgrade is saved at once, at index 3.
		assertEquals(1, GameHost.savedFigures()[3]);

		tap(host, 800, 450); // page 2: magnet time
		assertEquals(1, GameHost.field("shopPage"));
		tap(host, 755, 165);
		assertTrue(host.answer(DialogInterface.BUTTON_POSITIVE));
		assertEquals(1000, STPlay.myGold);
		// The magnet upgrade costs 1000 (2000 to 1000) and sets the charge time to 40.
		assertEquals(40, STPlay.xijinCanUseTime);

		tap(host, 330, 92); // 消耗品小店: ice, 2000: too little gold
		assertEquals(1, GameHost.field("shopState"));
		tap(host, 755, 165);
		// The refusal leaves both the gold and the ice count as they were.
		assertEquals("金币不足,需要2000金币!", dialog());
		assertTrue(host.answer(DialogInterface.BUTTON_POSITIVE));
		assertEquals(1000, STPlay.myGold);
		assertEquals(0, STPlay.iceNum);

		tap(host, 700, 92); // 杂货小店: a pack of 14000 gold on page 2
		assertEquals(3, GameHost.field("shopState"));
		tap(host, 800, 450);
		tap(host, 755, 165);
		// Gold packs add without a dialog: 1000 + 14000 = 15000, then 15000 + 10400 = 25400.
		assertEquals(15000, STPlay.myGold);
		tap(host, 800, 450);
		tap(host, 755, 405); // 10400 on page 1
		assertEquals(25400, STPlay.myGold);

		tap(host, 330, 92); // now ice
		tap(host, 755, 165);
		assertTrue(host.answer(DialogInterface.BUTTON_POSITIVE));
		assertEquals(1, STPlay.iceNum);
		// 25400 - 2000 = 23400.
		assertEquals(23400, STPlay.myGold);

		tap(host, 520, 92); // 载具小店: the dianlv, 20000, bought and worn
		assertEquals(2, GameHost.field("shopState"));
		tap(host, 755, 245);
		assertTrue(host.answer(DialogInterface.BUTTON_POSITIVE));
		// 23400 - 20000 = 3400. A bought vehicle is worn at once.
		assertEquals(3400, STPlay.myGold);
		assertEquals(1, STPlay.haveDianlvMoto);
		assertEquals(1, STPlay.useDianlvMoto);
		// Tapping a vehicle already owned toggles wearing it, without a dialog.
		tap(host, 755, 245); // taken off
		assertEquals(0, STPlay.useDianlvMoto);
		tap(host, 755, 245); // worn again
		assertEquals(1, STPlay.useDianlvMoto);
		// Whether it is worn is saved at index 21.
		assertEquals(1, GameHost.savedFigures()[21]);

		tap(host, 800, 30); // return to play
		assertEquals(1, GameHost.state());
	}
}
