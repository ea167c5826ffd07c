package com.wt.huoji_shunzhuo.uc;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.wt.tool.Tools;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;

import st.STPlay;
import st.State;

/**
 * The host's part, as Robolectric plays it here: creates MyActivity through its lifecycle, tells
 * the game view that its surface exists, keeps the main looper running, and hands the game
 * touches, keys and dialog answers.
 */
public class GameHost {
	public final ActivityController<MyActivity> controller;
	public final MyActivity activity;
	public final GameView view;

	public GameHost() {
		// the device would find the game's raw tracks: here each is one second long
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// setup() takes the activity through create, start, resume and visible before the surface
		// is reported.
		controller = Robolectric.buildActivity(MyActivity.class).setup();
		activity = controller.get();
		view = activity.gameView;
		// Robolectric's fake surface never reports itself created, so each registered callback is
		// told here with the view's own holder.
		for (SurfaceHolder.Callback callback : Shadows.shadowOf(view).getFakeSurfaceHolder().getCallbacks()) {
			callback.surfaceCreated(view.getHolder());
		}
	}

	/**
	 * Writes a saved game as State.save_PlayerData lays it out, before the game starts: the 28
	 * figures with these values and the starting ones for the rest.
	 */
	public static void savedGame(int gold, int missionNum, int items, int isJiaoyu) throws IOException {
		// There are 28 ints in order; every index not set here stays 0. Index 0 is gold, 2 is
		// missionNum, 4 is hp, 10 to 12 are the items and 27 is isJiaoyu.
		int[] figures = new int[28];
		figures[0] = gold;
		figures[2] = missionNum;
		figures[4] = 10; // hp
		figures[10] = figures[11] = figures[12] = items; // ice, chili, wudi
		figures[27] = isJiaoyu;
		DataOutputStream out = new DataOutputStream(
				RuntimeEnvironment.getApplication().openFileOutput("shenqihuoji.dat", Context.MODE_PRIVATE));
		// writeInt writes 4 bytes each, so the file is 112 bytes.
		for (int figure : figures) {
			out.writeInt(figure);
		}
		out.close();
	}

	/** The saved figures, as State.save_PlayerData wrote them last. */
	public static int[] savedFigures() throws IOException {
		// This throws if the file is missing, or at EOF if it holds fewer than 28 ints.
		DataInputStream in = new DataInputStream(RuntimeEnvironment.getApplication().openFileInput("shenqihuoji.dat"));
		int[] figures = new int[28];
		for (int i = 0; i < figures.length; i++) {
			figures[i] = in.readInt();
		}
		in.close();
		return figures;
	}

	/** Runs r at the start of the game thread's next frame, as the game does with touches. */
	public void onGameThread(Runnable r) {
		GameView.thread.AddRunable(r);
		// 60 ms is taken to be long enough for the game thread to run the frame that picks up r.
		waitMs(60);
	}

	/** The mission in play scrolls on from a little before its end. */
	public void nearTheEnd() {
		onGameThread(new Runnable() {
			public void run() {
				STPlay.screenMoveX = STPlay.MISSION_LONG - 300;
			}
		});
	}

	/** From the main menu, through the map, to the play state of an unlocked mission from 2 on. */
	public void startMission(int index, float x, float y) {
		if (!waitState(0, 20000)) {
			throw new IllegalStateException("no menu");
		}
		// The first tap opens the map; waitState's answer is not checked here because the mission
		// check below fails anyway.
		tap(427, 195);
		waitState(14, 1000);
		tap(x, y); // selected
		waitMs(100);
		tap(x, y); // started
		// A locked mission or a wrong tap place leaves another mission index, or no play state,
		// and fails here.
		if (!waitState(1, 10000) || STPlay.missionIndex != index) {
			throw new IllegalStateException("no play");
		}
	}

	/** Runs what the main looper holds: the game's Handler messages and dialogs. */
	public void idle() {
		Shadows.shadowOf(Looper.getMainLooper()).idle();
	}

	/** The game runs on for ms milliseconds. */
	public void waitMs(long ms) {
		// This runs at least once, even for ms 0. It sleeps in 10 ms slices so Handler messages
		// and dialogs keep running while the game thread plays.
		long end = System.currentTimeMillis() + ms;
		do {
			idle();
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				// The interrupt flag is kept and the wait goes on.
				Thread.currentThread().interrupt();
			}
		} while (System.currentTimeMillis() < end);
		// This catches what was posted during the last sleep.
		idle();
	}

	public void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// Down time and event time are the same; the event is recycled only after the view has
		// handled it synchronously.
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		view.onTouchEvent(event);
		event.recycle();
	}

	/** A press and a release at x, y. */
	public void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	public void back() {
		// Down then up, so the activity sees a whole key press.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		idle();
	}

	/** Presses a button (DialogInterface.BUTTON_...) of the dialog on screen, if one is showing. */
	public boolean answer(int which) {
		idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The latest dialog may be an old, dismissed one.
		if (dialog == null || !dialog.isShowing()) {
			return false;
		}
		dialog.getButton(which).performClick();
		idle();
		return true;
	}

	/** The current screen, drawn the way the game thread draws a frame. */
	public Bitmap shot() {
		// The size matches the 854x480 qualifiers.
		Bitmap bitmap = Bitmap.createBitmap(854, 480, Bitmap.Config.ARGB_8888);
		// Drawing happens under the holder's lock, as fastForward's frames do, so a frame run by
		// this host never overlaps the drawing. Tools.canvas is the game's shared drawing target
		// and is cleared after.
		synchronized (view.getHolder()) {
			Canvas canvas = new Canvas(bitmap);
			Tools.canvas = canvas;
			// The background is black at alpha 0xc8 (200 of 255).
			canvas.drawColor(0xc8000000);
			GameView.render.draw();
			Tools.canvas = null;
		}
		return bitmap;
	}

	public void shot(String file) throws IOException {
		FileOutputStream out = new FileOutputStream(file);
		try {
			shot().compress(Bitmap.CompressFormat.PNG, 100, out);
		} finally {
			// The file is closed even when compress throws.
			out.close();
		}
	}

	/** STPlay's own state, as its state machine has it. */
	public static int state() {
		// This is read as a Number so any numeric field type works.
		return ((Number) field("state")).intValue();
	}

	public static Object field(String name) {
		return fieldOf(GameView.render, name);
	}

	/**
	 * Runs the game's frames without waiting between them: the game thread stands still while
	 * this thread runs its process(), and pilot (if any) before each frame, until the game reaches
	 * state or frames have run. Answers whether it reached state.
	 */
	public boolean fastForward(int wanted, int frames, Runnable pilot) {
		// The game thread is paused so that only this thread advances frames; the finally resumes
		// it even if pilot throws.
		GameView.thread.onPause();
		try {
			// This stops before a frame once the state is reached; frames 0 runs none.
			for (int i = 0; i < frames && state() != wanted; i++) {
				synchronized (view.getHolder()) {
					if (pilot != null) {
						pilot.run();
					}
					// The state is advanced before process(), in that order, for every frame.
					State.nextState();
					GameView.render.process();
				}
				// The looper is idled at frame 0 and every 50th frame, so Handler messages do not
				// pile up during a long run.
				if (i % 50 == 0) {
					idle();
				}
			}
		} finally {
			GameView.thread.onResume();
		}
		idle();
		return state() == wanted;
	}

	/** A field that the game keeps to itself, looked up from the object's class upwards. */
	public static Object fieldOf(Object o, String name) {
		// A field declared in a subclass wins over one of the same name above it.
		for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f.get(o);
			} catch (NoSuchFieldException e) {
				continue;
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		// No class in the chain declares the name.
		throw new IllegalArgumentException(name);
	}

	/** From the main menu to the play state of mission 0, skipping the opening film, until it runs. */
	public void startMissionZero() {
		if (!waitState(0, 20000)) {
			throw new IllegalStateException("no menu");
		}
		tap(427, 195);
		waitState(14, 1000);
		tap(189, 151);
		waitState(3, 1000);
		// This is the film's skip corner.
		tap(800, 450);
		long end = System.currentTimeMillis() + 10000;
		// This waits for play and for the screen to start scrolling. On a 10 s timeout it returns
		// without failing.
		while ((state() != 1 || STPlay.screenMoveX == 0) && System.currentTimeMillis() < end) {
			waitMs(20);
		}
	}

	/** Waits up to ms for the game to reach state. */
	public boolean waitState(int wanted, long ms) {
		long end = System.currentTimeMillis() + ms;
		// This returns at once if the game is already in that state.
		while (state() != wanted && System.currentTimeMillis() < end) {
			waitMs(20);
		}
		return state() == wanted;
	}
}
