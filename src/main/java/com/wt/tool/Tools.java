/*
 * Static helpers that the game's other classes extend. setScreen stores the screen size, and
 * scaleSzieX/scaleSzieY map lengths from an 854x480 layout onto it, so it must run before any
 * picture is read or scaled. Pictures are decoded lazily, scaled to the screen and cached by id.
 * Draw calls paint onto the static canvas, do nothing while it is null, and place themselves by
 * anchor bit flags. The layered queue is filled by addImage, ordered by sort and painted and
 * emptied by drawAll. Sound effects use a SoundPool built by sound_init, and music uses a
 * MusicPlayer built by music_init.
 */
package com.wt.tool;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.AudioManager;
import android.media.SoundPool;

import com.wt.huoji_shunzhuo.uc.MusicPlayer;
import com.wt.huoji_shunzhuo.uc.MyActivity;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Random;

import wt.ImageName;

/**
 * Base of the game's classes: screen size and scale, drawing to canvas with J2ME anchors, the
 * layered draw queue, hit tests, random numbers, sound and music.
 */
public class Tools {
	// 锚点
	private static final int HCENTER = 1;
	/**
	 * These are bit flags that may be ORed together. anchorX tests HCENTER before RIGHT and
	 * anchorY tests VCENTER before BOTTOM, so a centre flag wins. With no flag, the point is the
	 * left or top edge.
	 */
	private static final int VCENTER = 2;
	public static final int LEFT = 4;
	private static final int RIGHT = 8;
	private static final int TOP = 16;
	public static final int BOTTOM = 32;
	/** 左右翻转 */
	public static final int TRANS_MIRROR = 2;

	/**
	 * The half sizes use integer division and round down, so a width of 855 gives 427.
	 */
	public static int SCREEN_WIDTH, SCREEN_HEIGHT, SCREEN_WIDTH_H, SCREEN_HEIGHT_H;
	/** GameThread sets it to the surface's canvas before each draw. */
	public static Canvas canvas;

	public static boolean sound_open = true;
	public static boolean music_open = true;

	/**
	 * All draw calls share this paint. drawString and fillRect set its colour and reset it to
	 * opaque black afterwards, but drawString leaves its text size changed.
	 */
	private static final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private static final Random random = new Random();
	/**
	 * cleanImage and cleanImageAll empty this cache, which forces a fresh decode. loadImages is
	 * never cleared.
	 */
	private static final HashMap<Integer, Bitmap> images = new HashMap<Integer, Bitmap>();
	private static final HashMap<Integer, Bitmap> loadImages = new HashMap<Integer, Bitmap>();
	/**
	 * Each entry is indexed by the int value of a public ImageName field and holds that field's
	 * name.
	 */
	private static String[] imageNames;

	/** One queued picture of the layered queue. */
	private static class DrawItem {
		Bitmap img;
		float x, y;
		int anchor, trans, layer;
	}

	/**
	 * Only synchronized methods touch the queue, so adding and drawing from different threads hold
	 * the same class lock.
	 */
	private static final ArrayList<DrawItem> drawQueue = new ArrayList<DrawItem>();

	private static Context soundContext;
	private static SoundPool soundPool;
	/**
	 * Maps a raw resource id to the sample id returned by SoundPool.load.
	 */
	private static final HashMap<Integer, Integer> sounds = new HashMap<Integer, Integer>();
	private static MusicPlayer musicPlayer;
	/**
	 * Zero means no track has been asked for yet, and music_open then has nothing to resume.
	 */
	private static int musicId;
	private static boolean musicLoop;

	// ---------------- 屏幕 ----------------
	public static void setScreen(int width, int height) {
		SCREEN_WIDTH = width;
		SCREEN_HEIGHT = height;
		SCREEN_WIDTH_H = width / 2;
		SCREEN_HEIGHT_H = height / 2;
	}

	/** A length of the 854x480 layout on this screen. */
	public static float scaleSzieX(float x) {
		// The x is a float, so the product stays fractional. On a 1280 wide screen, 100 becomes
		// 100*1280/854, about 149.9. Static tables built with these methods keep the screen size
		// that was current when their class loaded.
		return x * SCREEN_WIDTH / 854f;
	}

	public static float scaleSzieY(float y) {
		return y * SCREEN_HEIGHT / 480f;
	}

	// ---------------- 图片 ----------------
	/** The picture of a wt.ImageName constant, read from assets/img/ once and kept. */
	public static synchronized Bitmap getMyImage(int imageName) {
		Bitmap img = images.get(imageName);
		if (img == null) {
			// The asset path is "img/" followed by the constant's field name and ".png".
			img = scaleToScreen(readAsset("img/" + imageName(imageName) + ".png"));
			images.put(imageName, img);
		}
		return img;
	}

	/** The loading screen's pictures (R.drawable) stay across cleanImageAll. */
	public static synchronized Bitmap getLoadImage(int drawableId) {
		Bitmap img = loadImages.get(drawableId);
		if (img == null) {
			BitmapFactory.Options opts = new BitmapFactory.Options();
			// Turning off density scaling leaves scaleToScreen as the only resize, the same as for
			// asset pictures.
			opts.inScaled = false;
			img = scaleToScreen(BitmapFactory.decodeResource(MyActivity.context.getResources(), drawableId, opts));
			loadImages.put(drawableId, img);
		}
		return img;
	}

	public static synchronized void cleanImage(int imageName) {
		images.remove(imageName);
	}

	public static synchronized void cleanImageAll() {
		images.clear();
	}

	private static String imageName(int imageName) {
		if (imageNames == null) {
			Field[] fields = ImageName.class.getFields();
			String[] names = new String[fields.length];
			for (Field f : fields) {
				try {
					// The array length is the number of public fields, so the constant values must
					// be distinct and run from 0 to count-1. A duplicate overwrites an earlier
					// name, and a larger value throws ArrayIndexOutOfBoundsException.
					names[f.getInt(null)] = f.getName();
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
			imageNames = names;
		}
		return imageNames[imageName];
	}

	private static Bitmap readAsset(String path) {
		InputStream in = null;
		try {
			in = MyActivity.context.getAssets().open(path);
			return BitmapFactory.decodeStream(in);
		} catch (IOException e) {
			throw new IllegalArgumentException("no picture " + path, e);
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
				}
			}
		}
	}

	private static Bitmap scaleToScreen(Bitmap img) {
		// The result is clamped to at least 1 because createScaledBitmap rejects zero sizes. A 1
		// px picture on a 400 wide screen scales to 0.47, which rounds to 0 and then becomes 1.
		int w = Math.max(1, Math.round(scaleSzieX(img.getWidth())));
		int h = Math.max(1, Math.round(scaleSzieY(img.getHeight())));
		// When the screen matches the layout size, the decoded picture is kept without a copy.
		if (w == img.getWidth() && h == img.getHeight()) {
			return img;
		}
		return Bitmap.createScaledBitmap(img, w, h, true);
	}

	/** The picture scaled by sx and sy. */
	public static Bitmap createZoomBitMap(int imageName, float sx, float sy) {
		Bitmap img = getMyImage(imageName);
		return Bitmap.createScaledBitmap(img, Math.max(1, Math.round(img.getWidth() * sx)),
				Math.max(1, Math.round(img.getHeight() * sy)), true);
	}

	// ---------------- 绘制 ----------------
	/** Left edge of a w wide box anchored at x. */
	private static float anchorX(float x, float w, int anchor) {
		if ((anchor & HCENTER) != 0) {
			// For example, a 100 wide box with HCENTER at x 200 starts at 150, and with RIGHT it
			// starts at 100.
			return x - w / 2;
		} else if ((anchor & RIGHT) != 0) {
			return x - w;
		}
		return x;
	}

	/** Top edge of an h high box anchored at y. */
	private static float anchorY(float y, float h, int anchor) {
		if ((anchor & VCENTER) != 0) {
			return y - h / 2;
		} else if ((anchor & BOTTOM) != 0) {
			return y - h;
		}
		return y;
	}

	public static void drawMyImage(int imageName, float x, float y, int anchor, int trans) {
		drawImage(getMyImage(imageName), x, y, anchor, trans);
	}

	public static void drawImage(int drawableId, float x, float y, int anchor, int trans) {
		drawImage(getLoadImage(drawableId), x, y, anchor, trans);
	}

	public static void drawImage(Bitmap img, float x, float y, int anchor, int trans) {
		drawImage(img, 0, 0, img.getWidth(), img.getHeight(), x, y, anchor, trans);
	}

	/** Draws the part sx, sy, sw, sh of a picture, anchored at x, y. */
	public static void drawImage(Bitmap img, float sx, float sy, float sw, float sh, float x, float y, int anchor,
			int trans) {
		// A zero or negative source size draws nothing.
		if (canvas == null || sw <= 0 || sh <= 0) {
			return;
		}
		float left = anchorX(x, sw, anchor);
		float top = anchorY(y, sh, anchor);
		// The source rectangle is truncated to whole pixels, while the destination keeps float
		// precision.
		Rect src = new Rect((int) sx, (int) sy, (int) (sx + sw), (int) (sy + sh));
		RectF dst = new RectF(left, top, left + sw, top + sh);
		if (trans == TRANS_MIRROR) {
			canvas.save();
			// Scaling by -1 around the destination's centre line flips the picture in place. save
			// and restore keep the flip from affecting later draws, and the pivot y has no effect
			// because the y scale is 1.
			canvas.scale(-1, 1, left + sw / 2, 0);
			canvas.drawBitmap(img, src, dst, paint);
			canvas.restore();
		} else {
			canvas.drawBitmap(img, src, dst, paint);
		}
	}

	public static void drawString(String str, float x, float y, int color, float size, int anchor) {
		if (canvas == null) {
			return;
		}
		paint.setColor(color);
		paint.setTextSize(size);
		Paint.FontMetrics fm = paint.getFontMetrics();
		float h = fm.descent - fm.ascent;
		// drawText expects a baseline, and ascent is negative. With ascent -20 and descent 5, h is
		// 25, so VCENTER at y 100 gives a top of 87.5 and a baseline of 107.5.
		canvas.drawText(str, anchorX(x, paint.measureText(str), anchor), anchorY(y, h, anchor) - fm.ascent, paint);
		paint.setColor(0xff000000);
	}

	public static void fillRect(float x, float y, float w, float h, int color, int anchor) {
		if (canvas == null) {
			return;
		}
		paint.setColor(color);
		float left = anchorX(x, w, anchor);
		float top = anchorY(y, h, anchor);
		canvas.drawRect(left, top, left + w, top + h, paint);
		paint.setColor(0xff000000);
	}

	/** Writes number with the digit pictures, left to right from x, y. */
	public static void draw_numToImg(int[] digitImages, int number, float x, float y) {
		// Non-digit characters are skipped, so -12 is drawn as "12". digitImages must hold ten ids
		// indexed by digit value.
		String digits = String.valueOf(number);
		for (int i = 0; i < digits.length(); i++) {
			char c = digits.charAt(i);
			if (c < '0' || c > '9') {
				continue;
			}
			Bitmap img = getMyImage(digitImages[c - '0']);
			drawImage(img, x, y, LEFT | TOP, 0);
			// Each digit advances by its own scaled width, so digits of different widths pack
			// together.
			x += img.getWidth();
		}
	}

	// ---------------- 分层绘制 ----------------
	public static synchronized void addImage(Bitmap img, float x, float y, int anchor, int trans, int layer) {
		DrawItem item = new DrawItem();
		item.img = img;
		item.x = x;
		item.y = y;
		item.anchor = anchor;
		item.trans = trans;
		item.layer = layer;
		drawQueue.add(item);
	}

	/** Orders the queue by layer, lower first; equal layers keep their order. */
	public static synchronized void sort() {
		// Collections.sort is stable, and that is what keeps equal layers in insertion order.
		Collections.sort(drawQueue, new Comparator<DrawItem>() {
			public int compare(DrawItem a, DrawItem b) {
				return Integer.compare(a.layer, b.layer);
			}
		});
	}

	/** Draws the queue in its order, then empties it for the next frame. */
	public static synchronized void drawAll() {
		// This method does not sort. Call sort first to get layer order, or items draw in the
		// order they were added.
		for (DrawItem item : drawQueue) {
			drawImage(item.img, item.x, item.y, item.anchor, item.trans);
		}
		// The queue is cleared even while canvas is null, so that frame's items are dropped.
		drawQueue.clear();
	}

	public static synchronized void cleanDraw() {
		drawQueue.clear();
	}

	// ---------------- 碰撞 ----------------
	/** Two rectangles overlap. */
	public static boolean isHit(float x1, float y1, float w1, float h1, float x2, float y2, float w2, float h2) {
		// The comparisons are strict, so rectangles that only share an edge do not hit. A 10 wide
		// box at x 0 and one at x 10 do not collide.
		return x1 < x2 + w2 && x2 < x1 + w1 && y1 < y2 + h2 && y2 < y1 + h1;
	}

	/** A point lies in a rectangle. */
	public static boolean isHitRect(float px, float py, float x, float y, float w, float h) {
		// Unlike isHit, these comparisons are inclusive, so a point on the border counts.
		return px >= x && px <= x + w && py >= y && py <= y + h;
	}

	/** A point lies in a circle. */
	public static boolean isHitArc(float px, float py, float cx, float cy, float r) {
		return (px - cx) * (px - cx) + (py - cy) * (py - cy) <= r * r;
	}

	public static int nextInt(int n) {
		// n must be positive, as Random.nextInt requires, and the result runs from 0 to n-1.
		return random.nextInt(n);
	}

	// ---------------- 声音 ----------------
	public static void sound_init(Context context) {
		soundContext = context;
		soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
		// Old sample ids belong to the previous pool, so the map is emptied together with the new
		// pool.
		sounds.clear();
	}

	public static void sound_load(int rawId) {
		if (!sounds.containsKey(rawId)) {
			// Each resource is loaded once, and later calls reuse the stored sample id.
			sounds.put(rawId, soundPool.load(soundContext, rawId, 1));
		}
	}

	public static void sound_play(int rawId) {
		if (!sound_open || soundPool == null) {
			return;
		}
		sound_load(rawId);
		// The sample plays at full left and right volume, with priority 0, no loop and normal
		// rate.
		soundPool.play(sounds.get(rawId), 1, 1, 0, 0, 1);
	}

	public static void sound_open(boolean open) {
		sound_open = open;
	}

	public static void music_init(Context context) {
		musicPlayer = new MusicPlayer(context);
	}

	public static void music_play(int rawId, boolean loop) {
		// The track is recorded even while music is off, so music_open(true) can start it later.
		musicId = rawId;
		musicLoop = loop;
		if (music_open && musicPlayer != null) {
			musicPlayer.Play(rawId, loop);
		}
	}

	public static void music_pause() {
		if (musicPlayer != null) {
			musicPlayer.Pause();
		}
	}

	/** Off pauses the track; on plays the last one asked for again from where it was. */
	public static void music_open(boolean open) {
		music_open = open;
		if (musicPlayer == null) {
			return;
		}
		if (!open) {
			musicPlayer.Pause();
		} else if (musicId != 0) {
			musicPlayer.Play(musicId, musicLoop);
		}
	}
}
