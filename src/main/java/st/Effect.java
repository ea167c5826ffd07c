/*
 * Plays short visual effects chosen by a type code: knife, roller, coconut, smoke, splash,
 * explosions, ribbons, a money label and a dodge label. A constructor sets the start position and
 * hit geometry for the type. The owner then calls run each tick with the background scroll amount,
 * and run moves the effect or advances its frame, mostly on STPlay.gameTimer steps. drawEffect
 * draws the current frame, and once canRemove returns true the owner drops the effect. isHit tests
 * the full box, while isAdoHit tests a narrower hit band that only run keeps up to date.
 */
package st;

import android.graphics.Color;
import android.graphics.Paint;

import com.wt.huoji_shunzhuo.uc.R;
import com.wt.tool.Tools;

import wt.ImageName;
import wt.Role;

/**
 * 特效
 */
public class Effect extends Tools {
	public static final byte TYPE_CAIDAO=0;				//当前砍刀
	public static final byte TYPE_EATGOLD=1;			//吃金币效果
	public static final byte TYPE_GUNTONG=2;			//滚筒
	public static final byte TYPE_JUMPUPYAN=3;			//跳跃烟
	public static final byte TYPE_JUMPDOWNYAN=4;		//跳跃下的烟
	public static final byte TYPE_SHUIHUA=5;			//水花
	public static final byte TYPE_YEZI=6;				//椰子
	public static final byte TYPE_YEZI_BOOM=7;			//椰子爆炸
	public static final byte TYPE_CARBOOM=8;			//车爆炸
	public static final byte TYPE_HITWUDI=9;			//砸中提醒
	public static final byte TYPE_CAIDAICHENGSE=10;		//彩带橙色
	public static final byte TYPE_CAIDAILANSE=11;		//彩带蓝色
	public static final byte TYPE_CAIDAILVSE=12;			//彩带绿色
	public static final byte TYPE_CAIDAITAOHONG=13;		//彩带桃红
	public static final byte TYPE_MONEY2000=14;			//获得2000
	public static final byte TYPE_SHANBI=15;			//闪避

	/**
	 * Horizontal step per tick for the flying knife (TYPE_CAIDAO).
	 */
	private static final float SPEED=scaleSzieX(15);
	public static final int MOD_DOWN=0;				//向下移动
	public static final int MOD_UP=1;					//向上移动
	private byte type;
	private float x,y,w,h;
	private float tx,ty;								//目标位置点
	/**
	 * Offset from y to the top of the hit band; the band is used by isAdoHit.
	 */
	private float hitPosY;
	/**
	 * hitY is recomputed in run from y and hitPosY, so it stays stale until the first run call;
	 * hitH is the band's height.
	 */
	private float hitY,hitH;
	private int[] eatGoldImg={ImageName.IMG_EFFECT_XIAOSHI0,ImageName.IMG_EFFECT_XIAOSHI1
			,ImageName.IMG_EFFECT_XIAOSHI2,ImageName.IMG_EFFECT_XIAOSHI3};
	private int[] guntongImg={ImageName.IMG_BG_GUNTONG0,ImageName.IMG_BG_GUNTONG1
			,ImageName.IMG_BG_GUNTONG2,ImageName.IMG_BG_GUNTONG3};
	private int[] shuihuaImg={ImageName.IMG_EFFECT_SHUIHUA0,ImageName.IMG_EFFECT_SHUIHUA1,ImageName.IMG_EFFECT_SHUIHUA2
			,ImageName.IMG_EFFECT_SHUIHUA3,ImageName.IMG_EFFECT_SHUIHUA4};
	private int[] yeziBoomImg={ImageName.IMG_EFFECT_YEZI_BOOM0,ImageName.IMG_EFFECT_YEZI_BOOM1,ImageName.IMG_EFFECT_YEZI_BOOM2
			,ImageName.IMG_EFFECT_YEZI_BOOM3,ImageName.IMG_EFFECT_YEZI_BOOM4
			,ImageName.IMG_EFFECT_YEZI_BOOM5,ImageName.IMG_EFFECT_YEZI_BOOM6};
	private int[] carBoomImg={ImageName.IMG_CARBOOM0,ImageName.IMG_CARBOOM1
			,ImageName.IMG_CARBOOM2};
	private int[] jumpUpImg={ImageName.IMG_YAN_JUMPUP0,ImageName.IMG_YAN_JUMPUP1
							,ImageName.IMG_YAN_JUMPUP2,ImageName.IMG_YAN_JUMPUP3};
	private int[] jumpDownImg={ImageName.IMG_YAN_JUMPDOWN0,ImageName.IMG_YAN_JUMPDOWN1
			,ImageName.IMG_YAN_JUMPDOWN2,ImageName.IMG_YAN_JUMPDOWN3};
	private int[] wudixiaoshiImg={ImageName.IMG_EFFECT_WUDIXIAOSHI0,ImageName.IMG_EFFECT_WUDIXIAOSHI1
			,ImageName.IMG_EFFECT_WUDIXIAOSHI2};
	private int[] numImg={ImageName.IMG_UI_NUM0,ImageName.IMG_UI_NUM1,ImageName.IMG_UI_NUM2,ImageName.IMG_UI_NUM3
			,ImageName.IMG_UI_NUM4,ImageName.IMG_UI_NUM5,ImageName.IMG_UI_NUM6,ImageName.IMG_UI_NUM7
			,ImageName.IMG_UI_NUM8,ImageName.IMG_UI_NUM9
	};
	private int[] caidaiTaohongImg={ImageName.IMG_CAIDAI_TAOHONG0,ImageName.IMG_CAIDAI_TAOHONG1
			,ImageName.IMG_CAIDAI_TAOHONG2,ImageName.IMG_CAIDAI_TAOHONG3};


	private int[] caidaiLvseImg={ImageName.IMG_CAIDAI_LVSE0,ImageName.IMG_CAIDAI_LVSE1
									,ImageName.IMG_CAIDAI_LVSE2,ImageName.IMG_CAIDAI_LVSE3};

	private int[] caidaiLanseImg={ImageName.IMG_CAIDAI_LANSE0,ImageName.IMG_CAIDAI_LANSE1
			,ImageName.IMG_CAIDAI_LANSE2,ImageName.IMG_CAIDAI_LANSE3};

	private int[] caidaiChengseImg={ImageName.IMG_CAIDAI_CHENGSE0,ImageName.IMG_CAIDAI_CHENGSE1
			,ImageName.IMG_CAIDAI_CHENGSE2,ImageName.IMG_CAIDAI_CHENGSE3};

	/**
	 * Index into the current type's frame array. One-shot types clamp it at the last index, and
	 * looping types wrap it back to zero.
	 */
	private int aniFrame;
	private boolean isCanRemove;	//是否移除
	private int angle;
	private int mod=MOD_DOWN;		//方向
	private float caidai_speed=scaleSzieX(6);
	private float speed=scaleSzieY(6);
	/**
	 * Start y for the rising labels, used to measure how far they have risen.
	 */
	private float my;
	/**
	 * Start and target points kept by the second constructor; sp is horizontal distance divided by
	 * vertical distance.
	 */
	private float sourceX,sourceY,targetX,targetY,sp;

	public Effect(byte type,float x,float y,int mod){
		this.type=type;
		this.x=x;
		this.y=y;
		switch(type){
			// The hit band starts 94 scaled units below the top and is as tall as the whole knife
			// image.
			case TYPE_CAIDAO:									//记录砍刀参数
				w=getMyImage(ImageName.IMG_CAIDAO).getWidth();
				h=getMyImage(ImageName.IMG_CAIDAO).getHeight();
				hitPosY=scaleSzieY(94);							//碰撞点距离
				hitH=h;
				break;
			case TYPE_GUNTONG:
				w=getMyImage(ImageName.IMG_BG_GUNTONG0).getWidth();
				h=getMyImage(ImageName.IMG_BG_GUNTONG0).getHeight();
				// The hit band is only the bottom 30 scaled units of the roller image.
				hitPosY=h-scaleSzieY(30);
				hitH=scaleSzieY(30);
				break;	
			case TYPE_MONEY2000:
				// The passed x and y are ignored; the money label always appears at this fixed
				// spot.
				this.x=scaleSzieX(242);
				this.y=scaleSzieY(66);
				my=this.y;
				break;
			case TYPE_SHANBI:
				my=y;
				break;
		}
	}

	/**
	 * Constructor for effects that travel to a target, such as the coconut and the ribbons; size
	 * and hit band come from the coconut image whatever the type.
	 */
	public Effect(byte type,float x,float y,float tx,float ty){ //(type,起点x,起点y,目标x,目标y)
		this.type=type;
		this.x=x;
		this.y=y;
		this.tx=tx;
		this.ty=ty;
		w=getMyImage(ImageName.IMG_EFFECT_YEZI).getWidth();
		h=getMyImage(ImageName.IMG_EFFECT_YEZI).getHeight();
		hitPosY=h/2;
		hitH=h/2;
		// Example: from (0,0) to (300,100) gives sp=3, so a full step on x pairs with a one-third
		// step on y and the path stays on the line.
		sp=Math.abs(tx-x)/Math.abs(ty-y);
		sourceX = x;
		sourceY = y;
		targetX = tx;
		targetY = ty;
	}
	

	//渲染
	public void drawEffect(Paint paint){
		switch(type){
			case TYPE_JUMPUPYAN:		//跳跃上的烟
				drawMyImage(jumpUpImg[aniFrame], x, y, Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG, 0);
				break;
			case TYPE_JUMPDOWNYAN:		//跳跃下的烟
				drawMyImage(jumpDownImg[aniFrame], x, y, Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG, 0);
				break;	
			case TYPE_EATGOLD:
				drawMyImage(eatGoldImg[aniFrame], x, y, Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG, 0);
				break;	
			case TYPE_GUNTONG:
				drawMyImage(guntongImg[aniFrame], x, y, 20, 0);
				break;
			case TYPE_SHUIHUA:
				drawMyImage(shuihuaImg[aniFrame], x, y, 20, 0);
				break;
			case TYPE_YEZI_BOOM:
				drawMyImage(yeziBoomImg[aniFrame], x, y, Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG, 0);
				break;	
			case TYPE_YEZI:
				drawMyImage(ImageName.IMG_EFFECT_YEZI, x, y, 20, 0);
				break;					
			case TYPE_CAIDAO:
				drawMyImage(ImageName.IMG_CAIDAO, x, y, 20, 0);
				break;
			case TYPE_CAIDAITAOHONG:
				drawCaidai_taohong();
			break;
			case TYPE_CAIDAILVSE:
				drawCaidai_lvse();
				break;
			case TYPE_CAIDAILANSE:
				drawCaidai_lanse();
				break;
			case TYPE_CAIDAICHENGSE:
				drawCaidai_chengse();
				break;
			case TYPE_CARBOOM:
				drawMyImage(carBoomImg[aniFrame], x, y, 20, 0);
				break;
			case TYPE_HITWUDI:
				drawMyImage(wudixiaoshiImg[aniFrame], x, y, Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG, 0);
				break;
			case TYPE_MONEY2000:
				drawMoney2000();
				break;
			case TYPE_SHANBI:
                drawShanbi();
				break;
		}
	}

	/**
	 * 画闪避
	 */
	private void drawShanbi() {
        drawString("我闪",x,y,Color.RED,scaleSzieX(45),20);

	}

	private void drawMoney2000() {
		drawMyImage(ImageName.IMG_GUANKANUM_GANG, x, y+scaleSzieY(10), 20, 0);
		// Draws the number 2000 as digit images, 35 scaled units right of the prefix image.
		draw_numToImg(numImg, 2000, x+scaleSzieX(35), y);
	}

	private void drawCaidai_taohong() {
		drawMyImage(caidaiTaohongImg[aniFrame],x,y,20,0);
	}

	private void drawCaidai_lvse() {
		drawMyImage(caidaiLvseImg[aniFrame],x,y,20,0);
	}

	private void drawCaidai_lanse() {
		drawMyImage(caidaiLanseImg[aniFrame],x,y,20,0);


	}

	private void drawCaidai_chengse() {
		drawMyImage(caidaiChengseImg[aniFrame],x,y,20,0);

	}


	//逻辑运行
	public void run(float add,Role r){
		switch(type){
			case TYPE_CAIDAO:									//砍刀
				x+=SPEED;
				if(x>SCREEN_WIDTH){
					isCanRemove=true;
				}
				// Knife hit band: y plus the offset plus half the image height.
				hitY=y+hitPosY+h/2;
				break;
			case TYPE_EATGOLD:
				runEatGold();
				break;	
			case TYPE_GUNTONG:
				runGuntong(add);
				break;
			case TYPE_JUMPUPYAN:
				runJumpUpYan();
				break;
			case TYPE_JUMPDOWNYAN:
				runJumpDownYan();
				break;
			case TYPE_SHUIHUA:
				runShuihua(add);
				break;
			case TYPE_YEZI:
				runYezi(r);
				break;	
			case TYPE_YEZI_BOOM:
				runYeziBoom();
				break;
			case TYPE_CARBOOM:
				runCarBoom();
				break;
			case TYPE_HITWUDI:
				runHitWudi();
				break;
			case TYPE_CAIDAICHENGSE:
			case TYPE_CAIDAILANSE:
			case TYPE_CAIDAILVSE:
			case TYPE_CAIDAITAOHONG:
				runCaidai();
				break;
			case TYPE_MONEY2000:
				runMoney2000();
				break;
			case TYPE_SHANBI:
				runShanbi(add);
				break;
		}
	}

	/**
	 * Drifts with the scroll and rises 6 per tick; it is removed once it has risen more than 100,
	 * about 17 ticks.
	 */
	private void runShanbi(float add) {
		x-=add;
		y-=scaleSzieY(6);
		if(my-y> scaleSzieY(100)){
			isCanRemove=true;
		}
	}

	/**
	 * Rises 1 per tick and is removed after rising more than 40, about 41 ticks.
	 */
	private void runMoney2000() {
		y-=scaleSzieY(1);
		if(my-y> scaleSzieY(40)){
			isCanRemove=true;
		}
	}

	private void runCaidai() {

		// Changes frame on every second timer value and wraps through four frames, so ribbons
		// animate until they leave the screen.
		if(STPlay.gameTimer %2 ==0){
			aniFrame++;
			aniFrame = aniFrame %4;
		}
		runCaidaiMove();
	}

	/**
	 * Axis-aligned paths move only along that axis. Diagonal paths take a full step on the longer
	 * axis and a step scaled by sp on the other.
	 */
	private void runCaidaiMove() {
		if(sourceX==targetX&&sourceY>targetY)
		{	y-=caidai_speed;}
		else   if(sourceY==targetY&&sourceX<targetX)
					{x+=caidai_speed;}
		else   if(sourceX==targetX&&sourceY<targetY){
			y+=caidai_speed;}
		else   if(sourceY==targetY&&sourceX>targetX){
					x-=caidai_speed;}
		else   if(targetX>sourceX&&targetY<sourceY){
			// Example: source (0,100), target (300,0): 300>100 and sp=3, so each tick x grows by 6
			// and y shrinks by 2 (scaled).
			if(targetX-sourceX>sourceY-targetY) {
				x += caidai_speed;
				y -= caidai_speed / sp;
			}
			else{
				y-=caidai_speed;
				x+=caidai_speed*sp;
			}
		}
		else if(targetX>sourceX&&targetY>sourceY){
			if(targetX-sourceX>targetY-sourceY) {
				x += caidai_speed;
				y += caidai_speed / sp;
			}
			else{
				x+=caidai_speed*sp;
				y+=caidai_speed;
			}
		}
		else if(targetX<sourceX&&targetY>sourceY){
			if(sourceX-targetX>targetY-sourceY) {
				x -= caidai_speed;
				y += caidai_speed / sp;
			}
			else{
				y+=caidai_speed;
				x-=caidai_speed*sp;
			}
		}
		else if(targetX<sourceX&&targetY<sourceY){
			if(sourceX-targetX>sourceY-targetY) {
				x -= caidai_speed;
				y -= caidai_speed / sp;
			}
			else{
				y-=caidai_speed;
				x-=caidai_speed*sp;
			}
		}

		// Falling below the screen is the only removal condition, so a ribbon that never does so
		// stays until setRemove is called.
		if(y> SCREEN_HEIGHT){
			isCanRemove=true;
		}
	}

	/**
	 * 砸中物的效果
	 */
	private void runHitWudi() {
		// One-shot animation on every third tick: past the last frame, aniFrame is clamped so
		// drawing stays in range, and removal is flagged.
		if(STPlay.gameTimer%3==0){
			aniFrame++;
			if(aniFrame>wudixiaoshiImg.length-1){
				aniFrame=wudixiaoshiImg.length-1;
				isCanRemove=true;
			}
		}
	}

	/**
	 * 跳跃下的烟逻辑
	 */
	private void runJumpDownYan() {
		// Same clamp-then-remove pattern, on every second tick.
		if(STPlay.gameTimer%2==0){
			aniFrame++;
			if(aniFrame>jumpDownImg.length-1){
				aniFrame=jumpDownImg.length-1;
				isCanRemove=true;
			}
		}
	}
	/**
	 * 跳跃上的烟逻辑
	 */
	private void runJumpUpYan() {
		if(STPlay.gameTimer%2==0){
			aniFrame++;
			if(aniFrame>jumpUpImg.length-1){
				aniFrame=jumpUpImg.length-1;
				isCanRemove=true;
			}
		}
	}
	/**
	 * 车爆炸逻辑
	 */
	private void runCarBoom() {
		if(STPlay.gameTimer%2==0){
			aniFrame++;
			if(aniFrame>carBoomImg.length-1){
				aniFrame=carBoomImg.length-1;
				isCanRemove=true;
			}
		}
	}

	/**
	 * 椰子爆炸逻辑
	 */
	private void runYeziBoom() {
		if(STPlay.gameTimer%2==0){
			aniFrame++;
			if(aniFrame>yeziBoomImg.length-1){
				aniFrame=yeziBoomImg.length-1;
				isCanRemove=true;
			}
		}
	}
	
	/**
	 * 椰子逻辑
	 */
	private void runYezi(Role r){
				// Uses the remaining distance to choose the dominant axis and the start-time ratio
				// sp for the other axis, so the coconut moves along its start line.
				if(tx-x>ty-y){
					x+=speed;
					y+=speed/sp;
				}else{
					x+=speed*sp;
					y+=speed;
				}
				
				// Lands only once it has passed the target on both axes: it plays the splash
				// sound, spawns an explosion at the landing point, removes itself and tests the
				// role.
				if(y>ty&&x>tx){

					sound_play(R.raw.bolorushui);		//水花音效

					STPlay.addEffect(TYPE_YEZI_BOOM, x, y);
					isCanRemove=true;
					hitRole(r);
				}
	}

	/**
	 * 检测椰子砸到主角
	 */
	private void hitRole(Role r) {
		// Reference height is r.y minus two thirds of r.h. Example: r.y=300, r.h=90 gives 240, so
		// a coconut landing with y between 210 and 270 (scaled 30 either side) hits.
		float roleY=r.y-r.h+r.h/3;									//精准化碰撞位置
		if(Math.abs(y-roleY)<scaleSzieY(30)){
			r.hitYezi();
		}
	}

	/**
	 * 1.当前画面移动
	 * 2.水花渲染
	 * @param add 画面移动量
	 */
	private void runShuihua(float add) {
		x-=add;
		if(STPlay.gameTimer%2==0){
			aniFrame++;
			if(aniFrame>shuihuaImg.length-1){
				aniFrame=shuihuaImg.length-1;
				isCanRemove=true;
			}
		}
	}

	/**
	 * 滚筒运动--与移动背景同步时间,将 它定制x左移动,和总体向下移动,以达到隐藏的效果--将它移除玩家视野
	 * @param add 画面移动量
	 */
	private void runGuntong(float add) {
		// Scrolls with the scene but is pushed 5 right each tick, so it drifts left by add minus 5
		// while sinking 6 per tick.
		x-=add;
		x+=scaleSzieX(5);
		y+=scaleSzieY(6);											//向下移动
		hitY=y+hitPosY;
		// Loops through its frames every fourth tick and never flags removal here.
		if(STPlay.gameTimer%4==0){
			aniFrame++;
			aniFrame%=guntongImg.length;
		}
	}

	/**
	 * 吃金币效果
	 */
	private void runEatGold() {
		// Slides left a fixed 10 per tick, independent of the scroll amount.
		x-=scaleSzieX(10);
		if(STPlay.gameTimer%3==0){
			aniFrame++;
			if(aniFrame>eatGoldImg.length-1){
				aniFrame=eatGoldImg.length-1;
				isCanRemove=true;
			}
		}
	}

	/**
	 * 是否可移除
	 */
	public boolean canRemove() {
		return isCanRemove;
	}

	/**
	 * 是否碰撞道具
	 */
	public boolean isHit(float rx,float ry,float rw,float rh){
		// Strict overlap test, so boxes that only touch edges do not count. A hit marks this
		// effect for removal, so the caller need not.
		if(x+w>rx&&x<rx+rw){			//判断方框之间有没有交集
			if(y+h>ry&&y<ry+rh){		
				isCanRemove=true;
				return true;
			}
		}
		return false;
	}

	/**
	 * 是否与干扰碰撞--移动障碍物
	 */
	public boolean isAdoHit(float rx,float ry,float rw,float rh){
		// Uses the hit band on y instead of the full height, and does not mark removal. The band
		// only moves for the knife and roller types.
		if(x+w>rx&&x<rx+rw){			//判断方框之间有没有交集
			if(hitY+hitH>ry&&hitY<ry+rh){		
				return true;
			}
		}
		return false;
	}
	
	/**
	 * 返回道具类型
	 */
	public byte getType(){
		return type;
	}

	public void setRemove(){
		isCanRemove=true;
	}
}
