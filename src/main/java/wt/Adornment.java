package wt;

import android.graphics.Bitmap;

import com.wt.tool.Tools;

import st.Huoji;

public class Adornment extends Tools {
	
	/**类型*/
	public int type;
	/**记录绘图所需X坐标*/
	public float x;
	/**记录绘图所需Y坐标*/
	public float y;
	/**记录图片宽度*/
	public float w;
	/**记录图片高度*/
	public float h;
	/**奔跑时判断是否碰撞*/
	public float hitW;
	/**奔跑时判断是否碰撞*/
	public float hitH;
	/**奔跑时判断是否碰撞*/
	public float hitX;
	/**奔跑时判断是否碰撞*/
	public float hitY;
	/**奔跑时判断是否碰撞*/
	protected float hitPosLX;
	/**奔跑时判断是否碰撞*/
	protected float hitPosRX;
	/**奔跑时判断是否碰撞*/
	protected float hitPosY;
	public float sortY;
	/**跳跃时判断是否踩上去*/
	protected float treadW;
	/**跳跃时判断是否踩上去*/
	protected float treadH;
	/**跳跃时判断是否踩上去*/
	protected float treadX;
	/**跳跃时判断是否踩上去*/
	protected float treadY;
	/**判断是否可以被删除*/
	protected boolean isCanRemove;
	/**判断是否可以被碰撞*/
	protected boolean isCanHit;
	/**记录状态*/
	protected int state;
	/**记录动画帧*/
	protected int aniFrame;
	/**所属的Huoji对象*/
	protected Huoji huoji;
	protected float sortPosY;
	protected float treadPosY;
	protected int onType;
	public float worldH;
	/**
	 * Fields stay zero until setType and run are called.
	 */
	public Adornment(Huoji huoji){
		this.huoji = huoji;
	}
	
	
	public void setType(Bitmap myImage, float hitPosLX, float hitPosRX,
			float hitPosY, float sortPosY, float treadPosY, float treadH) {
		isCanHit = true;
		w = myImage.getWidth();
		h = myImage.getHeight();
		this.hitPosLX = hitPosLX;
		this.hitPosRX = hitPosRX;
		// Hit box excludes hitPosLX on the left and hitPosRX on the right, e.g. width 100 with 10
		// and 20 gives hitW 70.
		hitW = w - hitPosLX -hitPosRX;
		this.hitPosY = hitPosY;
		// The hit height reuses sortPosY; it is replaced below when sortPosY is -1.
		hitH = sortPosY;
		//类型9和10的hit高度略微增加
		if( type==9 ||type==10){
			hitH+=scaleSzieY(30);
		}
		this.sortPosY = sortPosY;
		this.treadPosY = treadPosY;
		this.treadH = treadH;
		treadW = hitW ;
		worldH = h - treadH;
		// hitPosLX of -1 marks an object with no collision; the hit and tread checks below return
		// false for it.
		if( hitPosLX==-1 ){
			hitH = hitW = 0;
		}
		if( sortPosY==-1 ){
			// Without a sort offset the hit box runs from hitPosY down to the image bottom.
			hitH = h- hitPosY;
		}
	}
	/**判断奔跑时是否与主角碰撞
	 * @param hx 传进的参数，主角的sort X坐标
	 * @param hy 传进的参数，主角的sort Y坐标
	 * @param hw 传进的参数，主角的hit W
	 * @param hh 传进的参数，主角的hit H
	 * */
	public boolean isRunHit( float hx, float hy, float hw, float hh ){
		if( hitPosLX==-1 ) return false;
		return isHit( hx, hy, hw, hh, hitX, hitY, hitW, hitH ) && isCanHit;
	}
	/**判断跳跃时是否与主角碰撞
	 * @param hx 传进的参数，主角的hit X坐标
	 * @param hy 传进的参数，主角的hit Y坐标
	 * @param hw 传进的参数，主角的hit W
	 * @param hh 传进的参数，主角的hit H
	 * */
	public boolean isJumpHit( float hx, float hy, float hw, float hh ){
		if( hitPosLX==-1 ) return false;
		return isHit( hx, hy, hw, hh, treadX, treadY, treadW, treadH) && isCanHit;
	}
	/**判断是否与主角在同一水平位置
	 * @param hy 需要测试角色的hit Y坐标
	 * @param hh 需要测试角色的hit H
	 * @return 在同一高度返回true 否则返回false
	 */
	public boolean isOnline( float hy, float hh ){
		if( hitPosLX==-1 ) return false;
		// Vertical overlap test only, so touching edges do not count as on the same line.
		return hy + hh > hitY && hy < hitY + hitH && isCanHit;
	}
	/**判断是否可以被删除*/
	public boolean canRemove(){
		return isCanRemove;
	}
	public void remove(){
		isCanRemove = true;
	}
	/**获取原始宽度*/
	public float getW(){
		return w;
	}
	/**获取原始高度*/
	public float getH(){
		return h;
	}
	/**设置即将显示的XY坐标*/
	public  void setXY( float x, float y ){
		this.x = x;
		this.y = y;	
	}
	/**设置即将显示的状态*/
	public  void setState(int state){
		this.state = state;
	}
	/**
	 * Must run after setXY so hit and tread boxes follow the new position; y is the image's bottom
	 * edge.
	 */
	protected  void run(){
		hitX = x + hitPosLX;
		if( sortPosY==-1 ){
			hitY = (y - h + hitPosY );
			// sortY of -1 flags objects without a sort offset.
			sortY = -1;
		}else{
			hitY = y - sortPosY;
			sortY = y -  sortPosY;
		}
		treadX = x + hitPosLX;
		treadY = y - h + treadPosY;
	}
	/**设置onType
	 * @param onType
	 */
	public void setOnType(int onType) {
		this.onType = onType;
	}
	/** 被碰撞时调用，子类可重写*/
	public void beHit(){

	}
}
