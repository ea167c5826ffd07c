/*
 * Input hooks a render can implement to handle keys and touches before GameView does.
 */
package com.wt.huoji_shunzhuo.uc;

import android.view.KeyEvent;
import android.view.MotionEvent;

public interface MyKeyListener {
	public boolean onKeyDown(int keyCode, KeyEvent event);
	public boolean onTouchEvent(MotionEvent event);

}
