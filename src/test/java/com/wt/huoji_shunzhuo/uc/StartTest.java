package com.wt.huoji_shunzhuo.uc;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.wt.tool.Tools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import wt.ImageName;

/** The start: from MyActivity through the logo and loading screens to the drawn main menu. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w854dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

	/**
	 * The shot shows one of the pictures (the frames of one thing) centred at cx, cy: the pixel dx
	 * right of its left edge.
	 */
	static void assertShows(Bitmap shot, int cx, int cy, int dx, int... frames) {
		// Compares one pixel on the picture's middle row, dx in from its left edge. Any one frame
		// matching passes, so an animated picture is caught on whichever frame is drawn.
		boolean shown = false;
		for (int frame : frames) {
			Bitmap img = Tools.getMyImage(frame);
			// A picture 40 wide centred at cx 427 is sampled at screen x 407 + dx, with width
			// halved by integer division.
			shown |= img.getPixel(dx, img.getHeight() / 2) == shot.getPixel(cx - img.getWidth() / 2 + dx, cy);
		}
		assertTrue("picture " + frames[0] + " at " + cx + "," + cy, shown);
	}

	@Test
	public void theGameReachesTheMainMenuAndDrawsIt() {
		GameHost host = new GameHost();
		assertTrue(host.waitState(0, 20000));
		// Gives the menu time to be drawn before the shot.
		host.waitMs(200);
		Bitmap menu = host.shot();
		assertShows(menu, 427, 80, 5, ImageName.IMG_UI_GAMENAME0, ImageName.IMG_UI_GAMENAME1,
				ImageName.IMG_UI_GAMENAME2, ImageName.IMG_UI_GAMENAME3);
		assertShows(menu, 427, 195, 6, ImageName.IMG_UI_STARTGAME);
		assertShows(menu, 427, 255, 6, ImageName.IMG_UI_HELP);
		assertShows(menu, 427, 315, 6, ImageName.IMG_UI_ABOUT);
		assertShows(menu, 427, 375, 6, ImageName.IMG_UI_EXIT);
	}
}
