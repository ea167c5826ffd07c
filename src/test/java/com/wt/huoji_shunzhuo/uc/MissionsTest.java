package com.wt.huoji_shunzhuo.uc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

import st.Chushi;
import st.Data_mapbg;
import st.Huoji;
import st.MyAdornment;
import st.STPlay;

/**
 * All twenty missions, each from its load to its win, one after the other through the win
 * panel's next button, with a player who jumps what stops him, keeps the chef frozen where the
 * ice works and keeps wudi on; then the game-pass screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w854dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MissionsTest {
	private final Set<Integer> seen = new HashSet<Integer>();
	/**
	 * Starts true and is only ever and-ed, so one wrong ice outcome in any of the twenty missions
	 * fails the check after the last one.
	 */
	private boolean iceRefused = true;
	private int blocked, hold;
	private boolean goUp, iceTried;
	/** Whether the chef sat in his car when mission 9's car part began. */
	private Boolean chefDrives;

	/** A press and a release of a second finger, which leaves the first one's hold alone. */
	private static void press(float x, float y) {
		GameView.render.onTouch(261, x, y, 0, 0, 2, 1);
		GameView.render.onTouch(262, x, y, 0, 0, 2, 1);
	}

	/** The player, between two frames. */
	private final Runnable pilot = new Runnable() {
		@SuppressWarnings("unchecked")
		public void run() {
			if (GameHost.state() != 1) {
				return;
			}
			// Iterates over a copy, so the game adding or removing adornments during the loop
			// cannot break the iteration.
			for (MyAdornment adornment : new Vector<MyAdornment>(
					(Vector<MyAdornment>) GameHost.field("vecAdornments"))) {
				seen.add(adornment.type);
			}
			// stopped: jump; still stopped: hold up or down a while to change lanes
			blocked = STPlay.huoji.getSpeed() == 0 ? blocked + 1 : 0;
			if (blocked == 1) {
				press(795, 425);
			}
			// Ends the lane hold 30 frames after it began. The release point is the same whichever
			// lane was held.
			if (hold > 0 && --hold == 0) {
				GameView.render.onTouch(1, 100, 385, 0, 0, 1, 0);
			}
			// After more than five stopped frames, with no hold running, the lane is tried in the
			// other direction from last time.
			if (blocked > 5 && hold == 0) {
				goUp = !goUp;
				GameView.render.onTouch(0, 100, goUp ? 350 : 420, 0, 0, 1, 0);
				hold = 30;
			}
			Chushi chushi = (Chushi) GameHost.field("chushi");
			// Recorded once, on the first frame mission 9 is in part 1. Later frames may find the
			// chef out of his car.
			if (STPlay.missionIndex == 9 && STPlay.bigMissionState == 1 && chefDrives == null) {
				chefDrives = chushi.isCar();
			}
			boolean refuses = STPlay.missionIndex == 5 || STPlay.missionIndex == 7 || STPlay.missionIndex == 16;
			// In missions 5, 7 and 16, ice is pressed only once per mission, since iceTried is
			// reset per mission. Elsewhere it is pressed whenever the chef is not frozen.
			if (!chushi.isIce() && !(refuses && iceTried)) {
				iceTried = true;
				int ice = STPlay.iceNum;
				press(790, 317);
				// A refusing mission must leave the ice count unchanged. Every other mission must
				// use one.
				iceRefused &= refuses == (STPlay.iceNum == ice);
			}
			if ((Integer) GameHost.fieldOf(STPlay.huoji, "wudiTimer") == 0) {
				press(695, 420);
			}
		}
	};

	/** Types of the mission's own scenery, as Data_mapbg lays it out. */
	private static Set<Integer> scenery(int mission) {
		Set<Integer> types = new HashSet<Integer>();
		// Column 2 of each row is read as the scenery type.
		for (float[][] group : Data_mapbg.MAP_DATA_BG[mission]) {
			for (float[] row : group) {
				types.add((int) row[2]);
			}
		}
		return types;
	}

	@Test
	public void everyMissionRunsItsLengthToItsWin() throws Exception {
		GameHost.savedGame(0, 20, 9999, 0);
		GameHost host = new GameHost();
		host.startMissionZero();
		// Each entry holds a mission and the bigMissionState it must end in. Mission 19 ends in
		// part 2, the others in part 1.
		int[][] parts = { { 4, 1 }, { 9, 1 }, { 14, 1 }, { 19, 2 } };
		// The Data_mapbg indices whose scenery counts for each mission. Mission 9 draws from 8 and
		// 5.
		int[][] sceneryOf = { { 0 }, { 1 }, { 2 }, { 3 }, { 3, 1 }, { 5 }, { 6 }, { 5 }, { 8 }, { 8, 5 }, { 10 },
				{ 11 }, { 12 }, { 13 }, { 12, 13 }, { 15 }, { 16 }, { 17 }, { 18 }, { 16, 17, 18 } };
		for (int mission = 0; mission < 20; mission++) {
			assertEquals(mission, STPlay.missionIndex);
			seen.clear();
			iceTried = false;
			// Returns whether the mission reached state 21, the win panel.
			boolean won = host.fastForward(21, 12000, pilot);
			assertTrue("mission " + mission + " won, not stopped at " + STPlay.screenMoveX, won);
			for (int[] p : parts) {
				if (p[0] == mission) {
					assertEquals("mission " + mission + "'s last part", p[1], STPlay.bigMissionState);
				}
			}
			Set<Integer> own = new HashSet<Integer>();
			for (int m : sceneryOf[mission]) {
				own.addAll(scenery(m));
			}
			// One seen type out of the mission's own scenery is enough.
			own.retainAll(seen);
			assertTrue("mission " + mission + "'s own scenery", !own.isEmpty());
			if (mission == 9) {
				// the chef can leave his car before the win: he drives when the car part begins
				assertEquals(Boolean.TRUE, chefDrives);
			}
			if (mission == 19) {
				assertTrue(Huoji.isMoto);
			}
			host.tap(610, 388); // next
			host.waitMs(300);
		}
		assertTrue(iceRefused);
		assertTrue(host.waitState(27, 2000));
		host.back();
		assertTrue(host.answer(DialogInterface.BUTTON_POSITIVE));
		assertTrue(host.waitState(0, 5000));
	}
}
