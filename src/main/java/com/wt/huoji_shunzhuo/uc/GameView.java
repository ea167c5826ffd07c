/*
 * Hosts the game surface and feeds it to a GameThread: SetRender creates and starts the thread,
 * the surface callbacks tell it when drawing is possible, and the pause, resume and exit calls
 * forward to it. Thread and render are static, so other code reaches them through setRenderBase
 * and GameView.render. Key and touch input go to the render first if it implements MyKeyListener,
 * and unhandled touches are queued onto the game thread.
 */
package com.wt.huoji_shunzhuo.uc;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.wt.tool.Tools;

import st.Loading;

public class GameView extends SurfaceView implements SurfaceHolder.Callback {
	public static GameThread thread;
	public static RenderBase render;
	public static Loading loading;

	/**
	 * Needs SetRender to have run first, since it calls the static thread.
	 */
	public static final void setRenderBase(RenderBase rb) {
		render = rb;
		thread.setRendBase(render);
	}

	public GameView(Context context) {
		super(context);
		Init();
		Tools.music_init(context);
		Tools.sound_init(context);
	}

	public GameView(Context context, AttributeSet attr) {
		super(context, attr);
		Init();
	}

	private void Init() {
		SurfaceHolder holder = getHolder();
		holder.addCallback(this);
		holder.setType(SurfaceHolder.SURFACE_TYPE_GPU);

	}

	boolean flag = true;

	/**
	 * The new thread starts blocked until surfaceCreated calls OnCreated.
	 */
	public void SetRender(RenderBase render_) {
		if (thread != null) {
			thread = null;
			System.gc();
		}
		render = render_;
		thread = new GameThread(render_, getHolder());
		thread.start();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (render instanceof MyKeyListener) {
			if (((MyKeyListener) render).onKeyDown(keyCode, event) == true) {

				return true;
			}
		}
		// The back key is consumed here when the render does not handle it.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	public boolean onTouchEvent(final MotionEvent e) {
		if (render instanceof MyKeyListener) {
			if (((MyKeyListener) render).onTouchEvent(e) == true) {

				return true;
			}
		}

		final int type = e.getAction();
		final long downtime = e.getDownTime();
		final long eventtime = e.getEventTime();
		final int pointCount = e.getPointerCount();
		// the event is recycled after dispatch, so copy the coordinates now
		final float[] xs = new float[pointCount];
		final float[] ys = new float[pointCount];
		for (int i = 0; i < pointCount; i++) {
			xs[i] = e.getX(i);
			ys[i] = e.getY(i);
		}
		// Queued so that onTouch runs on the game thread between frames; it gets one call per
		// pointer, with that pointer's index.
		thread.AddRunable(new Runnable() {

			public void run() {
				if (pointCount == 0) {

				} else {
					for (int i = 0; i < pointCount; i++)
						try {
							render.onTouch(type, xs[i], ys[i],
									downtime, eventtime, pointCount, i);
						} catch (IllegalArgumentException e) {
							e.printStackTrace();
						}
				}
			}
		});

		// Always true, so the view keeps receiving the rest of the gesture.
		return true;
	}

	public void GamePause() {
		thread.onPause();
		callPause();
	}

	public void GameResume() {
		thread.onResume();
	}

	public void callPause() {
		render.callPause();
	}

	public void callResume() {
		render.callResume();
	}

	public void surfaceChanged(SurfaceHolder holder, int arg1, int arg2, int arg3) {

	}

	/**
	 * Only has an effect if SetRender has already created the thread.
	 */
	public void surfaceCreated(SurfaceHolder holder) {
		if (thread != null) {
			thread.OnCreated();
		}

	}

	public void surfaceDestroyed(SurfaceHolder holder) {
		// Clearing the created flag makes the loop wait before its next frame.
		thread.OnDestroyed();
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		Log.i("gameview", "onDetachedFromWindow");
	}

	public void GameExit() {
		thread.onExit();
	}
}
