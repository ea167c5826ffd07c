/*
 * Runs the game loop on its own thread: each pass advances the global state, adopts any render
 * passed to setRendBase, runs work queued from other threads through AddRunable, then draws and
 * processes one frame. The surface callbacks, onPause/onResume and onExit only flip flags under
 * this object's monitor and notify. The loop blocks in wait() while paused or while no surface
 * exists, and each frame is padded to at least 20 ms.
 */
package com.wt.huoji_shunzhuo.uc;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

import com.wt.tool.Tools;

import java.util.ArrayList;

import st.State;

public class GameThread extends Thread {
	private RenderBase render;
	private RenderBase nextBase;
	private SurfaceHolder holder;
	private ArrayList<Runnable> runableQueue; // 从其他线程来的 在本线程执行的线程
	private boolean isDone;
	private boolean isCreate;
	private boolean isPause;

	public GameThread(RenderBase render_, SurfaceHolder holder_) {
		nextBase = render_;
		render = render_;
		holder = holder_;
		runableQueue = new ArrayList<Runnable>();
		isDone = false;
		isCreate = false;
		isPause = false;
	}

	public void setRendBase(RenderBase render_) {
		synchronized (this) {
			nextBase = render_;
		}
	}

	public void OnCreated() {
		synchronized (this) {

			isCreate = true;
			notify();
		}
	}

	public void OnDestroyed() {
		synchronized (this) {
			isCreate = false;
			notify();
		}
	}

	public void onPause() {
		synchronized (this) {
			isPause = true;
		}

	}

	public void onResume() {
		synchronized (this) {
			isPause = false;
			notify();
		}

	}

	public void onExit() {
		synchronized (this) {
			isDone = true;
			notify();
		}
		try {
			this.join();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	public void AddRunable(Runnable runnable_) {
		synchronized (this) {
			runableQueue.add(runnable_);
		}
	}

	public Runnable GetRunable() {
		synchronized (this) {
			Runnable r = null;
			if (runableQueue.size() > 0) {
				r = runableQueue.remove(0);
			}
			return r;
		}

	}

	public void run() {
		while (isDone == false) {
			st.State.nextState();
			synchronized (this) {
				// Both branches leave render equal to nextBase, so a render handed to setRendBase
				// takes over at the start of the next pass.
				if (render == null) {
					render = nextBase;

				} else if (render != nextBase) {
					render = nextBase;
				}
			}

			synchronized (this) {
				// Queued runnables run here on the game thread while the monitor is held, so
				// AddRunable callers block until the queue is drained; the wait only starts once
				// the queue is empty.
				while (true) {
					Runnable r = GetRunable();
					if (r == null) {
						while (NeedWait() == true) {
							try {
								wait();
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
						}
						// onExit sets isDone and notifies, which ends the wait and returns here
						// without drawing another frame.
						if (isDone) {
							return;
						}
						break;

					} else {
						r.run();
					}
				}
			}

			// 渲染
			synchronized (holder) {
				Canvas canvas = null;
				long t = System.currentTimeMillis();
				// When isPaint is false the draw is skipped, but process and the frame pacing
				// still run.
				if (render.isPaint()) {
					try {
						canvas = holder.lockCanvas(null);
						Tools.canvas = canvas;
						if (canvas != null) {
							// 进行渲染操作
							canvas.drawColor(0xc8000000);
							render.draw();
						}
					} finally {
						if (canvas != null)
							holder.unlockCanvasAndPost(canvas);
					}
				}
				render.process();
				long ts = System.currentTimeMillis();
				ts = ts - t;
				// Pads each frame to 20 ms, about 50 frames per second; for example, a 7 ms frame
				// sleeps 13 ms.
				if (ts < 20)
					try {
						Thread.sleep(20 - ts);
					} catch (InterruptedException e) {
					}
			}
		}

	}

	/**
	 * Draws one frame at once on the calling thread, without process, pacing or the pause checks.
	 */
	public void rePaint() {
		Canvas canvas = null;
		try {
			canvas = holder.lockCanvas(null);
			Tools.canvas = canvas;
			if (canvas != null) {
				// 进行渲染操作
				canvas.drawColor(0xc8000000);
				render.draw();
				
			}
		} finally {
			if (canvas != null)
				holder.unlockCanvasAndPost(canvas);
		}
	}

	private boolean NeedWait() {
		if (isDone == false)
			if (isPause == true || isCreate == false)
				return true;
		return false;
	}

}
