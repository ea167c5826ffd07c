/*
 * Contract the game thread and GameView drive: isPaint, draw and process each frame, plus touch,
 * pause, resume and repaint calls.
 */
package com.wt.huoji_shunzhuo.uc;

public interface RenderBase {
	public void draw();

	public void process();

	public boolean enter();

	public void leave();

	public void callPause();
	public boolean isPaint();

	public void callResume();

	public void onTouch(int type_, float x, float y, long downtime_,
			long eventTime_, int pointCount, int index);

	public void repaint();

}
