package wt;

import android.graphics.Bitmap;

import com.wt.tool.Tools;

public class MyButton extends Tools {
	public static final byte TYPE_BIG_SMALL = 0;// 变大变小
	public static final byte TYPE_DARK_LIGHT = 1;// 变暗变亮
	private int buttonImg;// 原始按钮
	private int buttonImg_dark;// 暗色按钮
	private int buttonImg_light;// 亮色按钮
	private Bitmap buttonSmallImg;// 小按钮
	private byte type;
	/** 按钮x,y坐标即键值坐标 */
	private float x, y;
	/** 按钮的宽高 */
	private float w, h;
	/** 按钮的渲染锚点 */
	private int drawAnchor;
	/** 响应点击的hit锚点 */
	private int hitAnchor;
	/** 响应点击的hit即需要点击的区域 */
	private float hitX, hitY, hitW;
	private boolean isTouch;

	/**
	 * 添加按钮
	 * 
	 * @param buttonImg_dark 
	 *            暗色按钮
	 * @param buttonImg_light 
	 *            亮色按钮
	 * @param x
	 *            x坐标
	 * @param y
	 *            y坐标
	 * @param drawAnchor
	 *            渲染锚点
	 * @param hitAnchor
	 *            响应hit的锚点
	 * */
	public MyButton(int buttonImg_dark, int buttonImg_light, float x, float y,
			int drawAnchor, int hitAnchor) {
		this.buttonImg_dark = buttonImg_dark;
		this.buttonImg_light = buttonImg_light;
		getMyImage(buttonImg_dark);// 获取pack
		getMyImage(buttonImg_light);// 获取pack
		type = TYPE_DARK_LIGHT;
		this.x = x;
		this.y = y;
		// Size comes from the dark image; the light image is assumed to share it for both drawing
		// and hit testing.
		w = getMyImage(buttonImg_dark).getWidth();
		h = getMyImage(buttonImg_dark).getHeight();
		this.drawAnchor = drawAnchor;
		this.hitAnchor = hitAnchor;
		setHitXY();// 设置HitXY值
		setType();// 设置button类型
	}

	/**
	 * 添加按钮
	 * 
	 * @param buttonImg
	 *            按钮
	 * @param x
	 *            x坐标
	 * @param y
	 *            y坐标
	 * @param drawAnchor
	 *            渲染锚点
	 * @param hitAnchor
	 *            响应hit的锚点
	 * */
	public MyButton(int buttonImg, float x, float y, int drawAnchor,
			int hitAnchor) {
		// Loading the image first ensures the pack is ready before its size is read.
		getMyImage(buttonImg);// 获取pack
		type = TYPE_BIG_SMALL;
		this.buttonImg = buttonImg;
		this.x = x;
		this.y = y;
		w = getMyImage(buttonImg).getWidth();
		h = getMyImage(buttonImg).getHeight();
		this.drawAnchor = drawAnchor;
		this.hitAnchor = hitAnchor;
		setHitXY();// 设置HitXY值
		setType();// 设置button类型
	}

	private void setHitXY() {
		// Anchors 3 and 20 are the only handled values; any other pair leaves hitX, hitY and hitW
		// at zero.
		if (drawAnchor == 3) {// 以中心为渲染锚点
			switch (hitAnchor) {
			case 3:// 以中心为响应锚点，圆形区域
				hitX = x;
				hitY = y;
				// For circular hits hitW holds the radius, half the image width, e.g. 80 wide
				// gives radius 40.
				hitW = w / 2;
				break;
			case 20:// 以左上角为响应锚点，矩形区域
				hitX = x - w / 2;
				hitY = y - h / 2;
				// Rectangular hits use w and h directly, so hitW is left unset here.
				break;

			default:
				break;
			}
		} else if (drawAnchor == 20) {// 以左上角为渲染锚点
			switch (hitAnchor) {
			case 3:// 以中心为响应锚点，圆形区域
				hitX = x + w / 2;
				hitY = y + h / 2;
				hitW = w / 2;
				break;
			case 20:// 以左上角为响应锚点，矩形区域
				hitX = x;
				hitY = y;
				break;

			default:
				break;
			}
		}
	}

	/**
	 * 设置button的类型
	 */
	private void setType() {
		switch (type) {
		case TYPE_BIG_SMALL:// 变大变小
			// Pressed image is scaled to 80%, e.g. 100x50 becomes 80x40, drawn at the same anchor
			// point.
			buttonSmallImg = createZoomBitMap( // 生成缩小的按钮图片
					buttonImg, 0.8f, 0.8f);
			break;

		default:
			break;
		}
	}

	/**
	 * 渲染button
	 */
	public void drawButton() {
		switch (type) {
		case TYPE_BIG_SMALL:// 变大变小
			drawBigSmall();
			break;
		case TYPE_DARK_LIGHT:// 亮暗渐变
			drawDarkLight();
			break;

		default:
			break;
		}
	}

	/**
	 * 渲染按钮变暗变亮
	 */
	private void drawDarkLight() {
		if (isTouch) {
			drawMyImage(buttonImg_light, x, y, drawAnchor, 0);
		} else {
			drawMyImage(buttonImg_dark, x, y, drawAnchor, 0);
		}
	}

	/**
	 * 渲染按钮变大变小
	 */
	private void drawBigSmall() {
		if (isTouch) {// 如果被点击
			drawImage(buttonSmallImg, x, y, drawAnchor, 0);
		} else {// 如果没被点击
			drawMyImage(buttonImg, x, y, drawAnchor, 0);
		}
	}

	/**
	 * 点击button
	 */
	public void touchDownButton() {
		switch (type) {
		case TYPE_BIG_SMALL:
		case TYPE_DARK_LIGHT:
			isTouch = true;
			break;
		default:
			break;
		}
	}

	/**
	 * 松开button
	 */
	public void releaseButton() {
		switch (type) {
		case TYPE_BIG_SMALL:
		case TYPE_DARK_LIGHT:
			isTouch = false;
			break;
		default:
			break;
		}
	}

	/**
	 * 判断用户是否触摸
	 * 
	 * @param hitx 触摸坐标的x值
	 * @param hity 触摸坐标的y值
	 * */
	public boolean isTouch(float hitx, float hity) {
		// Hit shape follows hitAnchor alone: 3 tests the circle around hitX, hitY, 20 the full w
		// by h rectangle from its top-left.
		switch (hitAnchor) {
		case 3://通过中心点的圆形区域
			if (isHitArc(hitx, hity, hitX, hitY, hitW)) {//成功
				return true;
			}
			break;
		case 20://通过左上角的矩形区域
			if (isHitRect(hitx, hity, hitX, hitY, w, h)) {//成功
				return true;
			}
			break;
		default:
			break;
		}
		return false;
	}

	/**
	 * @return 是否已被点击
	 */
	public boolean isTouch() {
		// Reports the pressed flag set by touchDownButton and cleared by releaseButton, not a
		// coordinate test.
		return isTouch;
	}

}
