package st;

/**
 * A slide across moveIndexLen pages, each moveDistance apart; run() moves it one frame towards
 * its page.
 */
public class SlidingOperation {
	private static SlidingOperation so;
	/** 每页间距 */
	private float moveDistance;
	/** 页数 */
	private int moveIndexLen;
	/** 当前页 */
	private int moveIndex;
	/** 当前滑动位置 */
	private float moveX;

	public static SlidingOperation getSo() {
		if (so == null) {
			so = new SlidingOperation();
		}
		return so;
	}

	public void setMoveDistance(float moveDistance) {
		this.moveDistance = moveDistance;
	}

	public void setMoveIndexLen(int moveIndexLen) {
		this.moveIndexLen = moveIndexLen;
	}

	public void run() {
		// 每帧滑过一页的十分之一，到页为止
		float target = moveIndex * moveDistance;
		float step = moveDistance / 10;
		// A slide moves a tenth of a page per frame and snaps to the page once it is within one
		// step, so it never overshoots. With moveDistance 100 and moveIndex 2, the target is 200
		// and the step is 10; from 195 it lands on 200.
		if (Math.abs(target - moveX) <= step) {
			moveX = target;
		} else {
			moveX += target > moveX ? step : -step;
		}
	}
}
