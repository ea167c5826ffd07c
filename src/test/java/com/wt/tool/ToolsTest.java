/*
 * Checks the Tools helpers for drawing and hit tests on a 200×200 bitmap that setUp makes the
 * canvas, after setting an 854×480 screen and emptying the draw queue. Where a picture lands is
 * measured by bounds, the box around one colour's pixels, so each test picture is a solid colour
 * block. The queue tests add pictures on layers, sort and draw them. The number test writes 407
 * with the digit pictures and compares the result with the three digits drawn by hand, side by
 * side, on a second bitmap.
 */
package com.wt.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.wt.huoji_shunzhuo.uc.MyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import wt.ImageName;

/** The rules that the game's drawing and touches rest on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ToolsTest {
	private Bitmap screen;

	@Before
	public void setUp() {
		// Emptying the queue here keeps one test's queued pictures out of the next.
		Tools.setScreen(854, 480);
		screen = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
		Tools.canvas = new Canvas(screen);
		Tools.cleanDraw();
	}

	private static Bitmap solid(int w, int h, int color) {
		Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		b.eraseColor(color);
		return b;
	}

	/** left, top, right, bottom of the pixels of one colour */
	private int[] bounds(int color) {
		// Starts with an empty box, left and top at MAX_VALUE and right and bottom at -1. Right
		// and bottom are exclusive, so pixels from x 100 to 119 give 100 and 120. With no pixel of
		// the colour, right stays -1.
		int[] r = { Integer.MAX_VALUE, Integer.MAX_VALUE, -1, -1 };
		for (int y = 0; y < screen.getHeight(); y++) {
			for (int x = 0; x < screen.getWidth(); x++) {
				if (screen.getPixel(x, y) == color) {
					r[0] = Math.min(r[0], x);
					r[1] = Math.min(r[1], y);
					r[2] = Math.max(r[2], x + 1);
					r[3] = Math.max(r[3], y + 1);
				}
			}
		}
		return r;
	}

	@Test
	public void anchorsPlaceThePictureAroundThePoint() {
		Bitmap img = solid(20, 10, Color.RED);
		// Each row holds an anchor, then the expected left and top for a 20×10 block drawn at 100,
		// 100. Anchors 20 and 0 put the point at the top left and 3 centres it both ways (90, 95).
		// 17 centres it across and 24 puts it at the right edge. 33, 36 and 40 put it on the
		// bottom edge, centred, at the left and at the right, and LEFT | BOTTOM lands where 36
		// does.
		int[][] cases = { // anchor, left, top
				{ 20, 100, 100 }, { 0, 100, 100 }, { 3, 90, 95 }, { 17, 90, 100 }, { 24, 80, 100 },
				{ 33, 90, 90 }, { 36, 100, 90 }, { 40, 80, 90 }, { Tools.LEFT | Tools.BOTTOM, 100, 90 } };
		for (int[] c : cases) {
			screen.eraseColor(0);
			Tools.drawImage(img, 100, 100, c[0], 0);
			int[] b = bounds(Color.RED);
			assertEquals("anchor " + c[0] + " left", c[1], b[0]);
			assertEquals("anchor " + c[0] + " top", c[2], b[1]);
			// Whatever the anchor, the block keeps its full 20×10 size.
			assertEquals(c[1] + 20, b[2]);
			assertEquals(c[2] + 10, b[3]);
		}
	}

	@Test
	public void transformTwoMirrorsLeftToRightAndZeroKeepsThePicture() {
		Bitmap img = solid(20, 10, Color.RED);
		new Canvas(img).drawRect(10, 0, 20, 10, paint(Color.BLUE));
		// The left half is red and the right half blue; drawn plain, red stays left, and with
		// transform 2 the halves swap while the block keeps its left edge at 100.
		Tools.drawImage(img, 100, 100, 20, 0);
		assertEquals(Color.RED, screen.getPixel(102, 105));
		assertEquals(Color.BLUE, screen.getPixel(117, 105));
		screen.eraseColor(0);
		Tools.drawImage(img, 100, 100, 20, 2);
		assertEquals(Color.BLUE, screen.getPixel(102, 105));
		assertEquals(Color.RED, screen.getPixel(117, 105));
		assertEquals(100, bounds(Color.BLUE)[0]);
	}

	@Test
	public void partOfAPictureIsDrawnAtItsAnchorAndAnEmptyPartDrawsNothing() {
		Bitmap img = solid(20, 10, Color.RED);
		new Canvas(img).drawRect(10, 0, 20, 10, paint(Color.BLUE));
		// The source part starting at 10, 0, 10 wide and 10 high, is the blue half only. Anchor 3
		// centres it on 100, 100, covering 95 to 105, and no red reaches the screen, so right
		// stays -1.
		Tools.drawImage(img, 10, 0, 10, 10, 100, 100, 3, 0);
		assertEquals(-1, bounds(Color.RED)[2]);
		int[] b = bounds(Color.BLUE);
		assertEquals(95, b[0]);
		assertEquals(95, b[1]);
		assertEquals(105, b[2]);
		// A part with zero height draws nothing, not even at 0, 0.
		Tools.drawImage(img, 0, 0, 20, 0, 0, 0, 20, 0);
		assertEquals(0, screen.getPixel(0, 0));
	}

	private static android.graphics.Paint paint(int color) {
		android.graphics.Paint p = new android.graphics.Paint();
		p.setColor(color);
		return p;
	}

	@Test
	public void theQueueDrawsLowerLayersFirstKeepsTheOrderOfEqualLayersAndEmptiesItself() {
		// Red on layer 3 and blue on layer 1 share a place, and red, the higher layer, ends on top
		// after sort. Green and yellow share layer 2, and yellow, added last, stays on top.
		Tools.addImage(solid(10, 10, Color.RED), 50, 50, 20, 0, 3);
		Tools.addImage(solid(10, 10, Color.BLUE), 50, 50, 20, 0, 1);
		Tools.addImage(solid(10, 10, Color.GREEN), 80, 80, 20, 0, 2);
		Tools.addImage(solid(10, 10, Color.YELLOW), 80, 80, 20, 0, 2);
		Tools.sort();
		Tools.drawAll();
		assertEquals(Color.RED, screen.getPixel(55, 55));
		assertEquals(Color.YELLOW, screen.getPixel(85, 85));
		screen.eraseColor(0);
		// A second drawAll draws nothing, which shows the first one emptied the queue.
		Tools.drawAll();
		assertEquals(0, screen.getPixel(55, 55));
	}

	@Test
	public void cleanDrawEmptiesTheQueue() {
		Tools.addImage(solid(10, 10, Color.RED), 50, 50, 20, 0, 0);
		Tools.cleanDraw();
		Tools.drawAll();
		assertEquals(0, screen.getPixel(55, 55));
	}

	@Test
	public void hitTests() {
		// isHit takes two boxes as x, y, width and height. Boxes that only share an edge (10
		// against 0 + 10) don't hit, while a one-pixel overlap at 9 does.
		assertTrue(Tools.isHit(0, 0, 10, 10, 9, 9, 10, 10));
		assertFalse(Tools.isHit(0, 0, 10, 10, 10, 0, 10, 10));
		assertFalse(Tools.isHit(0, 0, 10, 10, 0, 11, 10, 10));
		assertFalse(Tools.isHit(20, 0, 10, 10, 0, 0, 10, 10));

		// isHitRect takes a point and a box whose edges count: 10, 10 is inside the box from 0 to
		// 10, while 11 is not.
		assertTrue(Tools.isHitRect(5, 5, 0, 0, 10, 10));
		assertTrue(Tools.isHitRect(10, 10, 0, 0, 10, 10));
		assertFalse(Tools.isHitRect(11, 5, 0, 0, 10, 10));
		assertFalse(Tools.isHitRect(5, -1, 0, 0, 10, 10));

		// isHitArc tests a point against a circle: 3, 4 lies exactly 5 from 0, 0, on the radius,
		// and counts, while 4, 4, about 5.66 away, doesn't.
		assertTrue(Tools.isHitArc(3, 4, 0, 0, 5));
		assertFalse(Tools.isHitArc(4, 4, 0, 0, 5));
	}

	@Test
	public void numbersAreWrittenWithTheDigitPicturesFromLeftToRight() {
		// A built activity is set as MyActivity.context before any digit picture is loaded.
		MyActivity.context = Robolectric.buildActivity(MyActivity.class).get();
		int[] digits = { ImageName.IMG_UI_NUM0, ImageName.IMG_UI_NUM1, ImageName.IMG_UI_NUM2, ImageName.IMG_UI_NUM3,
				ImageName.IMG_UI_NUM4, ImageName.IMG_UI_NUM5, ImageName.IMG_UI_NUM6, ImageName.IMG_UI_NUM7,
				ImageName.IMG_UI_NUM8, ImageName.IMG_UI_NUM9 };
		// 407 is written with anchor 20 at 10, 20; the expected bitmap places 4, 0 and 7 each
		// right after the width of the digit before it.
		Tools.draw_numToImg(digits, 407, 10, 20);

		Bitmap expected = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
		Tools.canvas = new Canvas(expected);
		Bitmap four = Tools.getMyImage(ImageName.IMG_UI_NUM4);
		Bitmap zero = Tools.getMyImage(ImageName.IMG_UI_NUM0);
		Tools.drawImage(four, 10, 20, 20, 0);
		Tools.drawImage(zero, 10 + four.getWidth(), 20, 20, 0);
		Tools.drawImage(Tools.getMyImage(ImageName.IMG_UI_NUM7), 10 + four.getWidth() + zero.getWidth(), 20, 20, 0);
		// The two must match pixel for pixel, and the expected bitmap must differ from a blank
		// one, so an empty draw can't pass.
		assertTrue(expected.sameAs(screen));
		assertFalse(expected.sameAs(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)));
	}
}
