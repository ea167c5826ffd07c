/*
 * Abstract base for a side-scrolling player character. It keeps a position (x, y), a second
 * vertical coordinate my, a hit box derived from insets, horizontal speeds and a state code, and
 * moves these in response to control calls. Right movement runs controlMoveRight, then moveRight,
 * then runSpeed and a collision scan, then hitAdo and jumpHit. Vertical movement first checks
 * cantMove, then either slides freely while flying or steps along the ground between a per-mission
 * ceiling and the screen bottom. Every movement method scans vecAdornments, so it must be non-null
 * first, and several read the shared globals in STPlay and Data.
 */
package wt;

import android.graphics.Bitmap;

import com.wt.huoji_shunzhuo.uc.R;
import com.wt.tool.Tools;

import java.util.Vector;

import st.Data;
import st.Effect;
import st.MyAdornment;
import st.STPlay;

public abstract class Role extends Tools {

	public static final int STATE_RUN = 0; // 跑步的状态
	public static final int STATE_HUITOU = 1;
	public static final int STATE_JUMPUP = 2;
	public static final int STATE_FLYUP = 3;
	public static final int STATE_FLYDOWN = 4;
	public static final int STATE_JUMPDOWN = 5;
	public static final int STATE_JUMPUP_DOUBLE = 6;
	public static final int STATE_FLYUP_DOUBLE = 7;
	public static final int STATE_FLYDOWN_DOUBLE = 8;
	public static final int STATE_HITADO_FLYDOWM = 9;
	public static final int STATE_NORMAL_ATTACK = 10;
	public static final int STATE_SHOOT_ATTACK = 11;
	public static final int STATE_STAND = 12;
	public static final int STATE_HITGUNTONG = 13;
	public static final int STATE_CAR = 14;
	public static final int STATE_DAO = 15;
	public static final int STATE_DAO_WAIT = 22;

	public static final int STATE_SHIP = 23;
	public static final int STATE_GAMEOVER = 24;
	public static final int STATE_LOOT = 25;
	public static final int STATE_DIE = 26;
	public static final int STATE_NULL = 27;
	public static final int STATE_HITGAIZI = 28;
	public static final int STATE_HITKENG = 29;
	public static final int STATE_CAR_DIE = 30;

	/**
	 * Vertical scaling through scaleSzieY makes these steps and accelerations follow the screen
	 * size instead of fixed pixels.
	 */
	public static final float SPEED_UD = scaleSzieY(5);
	/**
	 * Negative because y grows downward: used as a starting gravityUD, runGravityUD would move the
	 * character up first.
	 */
	public static final float SUPER_JUMP_POWER = -scaleSzieY(35);
	public static final float WORLD_G_UD = scaleSzieY(0.7f);
	public static final float WORLD_G_LR = scaleSzieY(1);

	public float w, h;
	public float x, y;
	/**
	 * my follows y during vertical moves but sits lower by adornmentH while treading on an
	 * obstacle; the gap my - y is compared with obstacle heights.
	 */
	public float mx, my;
	public float treadX, treadY;
	public float hitX, hitY;
	public float hitW, hitH;
	protected float hitPosLX;
	protected float hitPosRX;
	protected float gravityUD;
	protected float gravityLR;

	protected int state;
	protected int aniFrame;
	protected float speed;
	
	public boolean isTread;
	protected float jumpPower;
	protected float doubleSpeed;
	private float moveSpeed;

	protected float maxSpeed;
	protected float normalSpeed;

	protected int fastRunTimer;
	protected Vector<MyAdornment> vecAdornments;

	protected int wudiTimer;

	private boolean isDirLeft;
	private float moveXSpeed;
	protected boolean isTreadAdo;
	private int mifanNum;
	protected float adornmentH;
	protected float adornmentHitY;
	protected boolean isWin;
	private boolean isHaveHufu;
	protected boolean isHighAdo;

	private int jumpNum;
	private int mod;

	/**
	 * The hit box width is the bitmap width minus both insets, e.g. width 100 with insets 20 and
	 * 30 gives hitW 50; the hit height is a fixed scaled 20.
	 */
	public Role(Bitmap myImage, float hitPosLX, float hitPosRX) {
		w = myImage.getWidth();
		h = myImage.getHeight();
		this.hitPosLX = hitPosLX;
		this.hitPosRX = hitPosRX;
		hitW = w - hitPosLX - hitPosRX;
		hitH = scaleSzieY(20);
	}

	public void init() {

	}

	/**
	 * Rebuilds the hit box each frame, offset from x by the right inset and vertically centred on
	 * y, and snapshots speed for moveSpeed().
	 */
	protected void run() {
		hitX = x + hitPosRX;
		hitY = y - hitH / 2;
		moveSpeed = speed;
	}

	/**
	 * aniFrame resets even when the new state equals the old one, so re-entering a state restarts
	 * its animation.
	 */
	public void setState(int state) {
		this.aniFrame = 0;
		this.state = state;
	}

	public void setXY(float x, float y) {
		this.x = x;
		this.y = y;
	}

	/**
	 * STATE_NULL and STATE_CAR_DIE never report death; otherwise death needs hp strictly below
	 * zero, so hp 0 is still alive.
	 */
	public boolean isDied() {
		boolean isDie = false;
		switch (state) {
		case STATE_NULL:
		case STATE_CAR_DIE:
			break;
		default:
			if (STPlay.hp < 0) {
				isDie = true;
			}
			break;
		}
		return isDie;
	}

	/**
	 * Only the sign of ctrlX changes direction: positive sets isDirLeft, negative clears it, zero
	 * keeps the previous direction; value is ignored.
	 */
	public void ctrlX(float value, float ctrlX) {
		moveXSpeed = ctrlX;
		if (ctrlX > 0) {
			isDirLeft = true;
		} else if (ctrlX < 0) {
			isDirLeft = false;
		}
	}

	public void beHit() {
	}

	public float moveSpeed() {
		return moveSpeed;
	}

	public float getH() {
		return h;
	}

	public void setMod(int mod) {
		this.mod = mod;
	}

	public float getSpeed() {
		return speed;
	}

	/**
	 * 移动控制-向右移动
	 * */
	public void controlMoveRight() {
		// Inactive states (NULL, CAR_DIE) swallow right-move input entirely.
		switch (state) {
		case STATE_NULL:
		case STATE_CAR_DIE:
			break;
		default:
			moveRight(); // 向右移动
			break;
		}
	}

	/**
	 * 行为-向右移动
	 * */
	private void moveRight() {
		// Speed is raised before the collision checks, so a block found below can still zero it in
		// the same frame.
		runSpeed(); // 跑的速度

		switch (state) {

		// 这些状态下按普通方式检测横向碰撞
		case STATE_RUN:
		case STATE_HUITOU:
		case STATE_JUMPUP:
		case STATE_JUMPDOWN:
		case STATE_JUMPUP_DOUBLE:
			moveRightHit();
			break;
		// Other states only test obstacles on the same row as my. The look-ahead is 2.5 *
		// normalSpeed while boosted, else maxSpeed. A solid hit parks the box 2.5 * normalSpeed
		// left of the obstacle and stops the scan, while eaten obstacles let the scan continue.
		default:
			for (int i = 0; i < vecAdornments.size(); i++) {
				MyAdornment temp = vecAdornments.elementAt(i);
				// 当主角踩着这些障碍的时候
				if (temp.isOnline(my - hitH / 2, hitH)) {

					float timer = 0;
					if (fastRunTimer > 0) { // 当主角处于加速状态的时候
						timer = normalSpeed * 2.5f;
					} else {
						timer = maxSpeed;
					}
					if (temp.isRunHit(hitX + timer, hitY, hitW, hitH)) { // “障碍区域”——横向撞击
						if (temp.isEatAdo()) { // 如果此障碍可以被主角吃掉
							eatAdo(temp); // 吃掉
						} else { // 否则，主角就不能向右移动
							x = temp.hitX - hitPosRX - hitW - normalSpeed * 2.5f;
							hitX = x + hitPosRX;
							speed = 0;
							break;
						}
					}
				}
			}
			break;
		}

		// After the horizontal step, checks whether the character has walked off the obstacle it
		// was standing on.
		hitAdo();
	}

	protected void eatAdo(MyAdornment ta) {

	}

	/**
	 * From run or turn-back this starts a first jump with my reset to y, adding adornmentH back
	 * when leaving an obstacle top. From fly states it becomes a double jump; that case falls
	 * through into the empty default.
	 */
	public void controlJump() {
		switch (state) {
		case STATE_RUN:
		case STATE_HUITOU:
			setState(STATE_JUMPUP);
			my = y;
			if (isTread) {
				isTread = false;
				my += adornmentH;
			}
			break;
		case STATE_FLYDOWN:
		case STATE_FLYUP:
			setState(STATE_JUMPUP_DOUBLE);
		default:
			break;
		}
	}

	/*
	 * 移动控制-向下移动
	 * */
	public void controlMoveDown() {
		
		if(cantMove()) {	//不能移动
			return;		//则不做任何动作
		}
		
		switch (state) {
		case STATE_FLYUP:
		case STATE_FLYDOWN:
		case STATE_FLYUP_DOUBLE:
		case STATE_FLYDOWN_DOUBLE:
			// While flying, y and my move together, but collision is probed at my and only against
			// obstacles taller than the current my - y gap; a solid hit snaps my 1 scaled unit
			// above the obstacle top.
			if (my < SCREEN_HEIGHT) {
				my += SPEED_UD;
				y += SPEED_UD;
				for (int i = 0; i < vecAdornments.size(); i++) {
					MyAdornment temp = vecAdornments.elementAt(i);
					if (my - y < temp.worldH) {
						if (temp.isRunHit(hitX, my - hitH / 2, hitW, hitH)) {
							if (temp.isEatAdo()) {
								eatAdo(temp);
							} else {
								my = temp.hitY - scaleSzieY(1) - hitH / 2;
								hitY = y - hitH / 2;
							}
							break;
						}
					}
				}
			}
			break;
		default:
			moveDown();
			break;
		}

	}

	/***
	 * 不能移动
	 * */
	private boolean cantMove() {
		boolean flag = false;
		switch (state) {
		case STATE_JUMPUP: // 向上跳跃
		case STATE_JUMPDOWN: // 向下下落
		case STATE_JUMPUP_DOUBLE: // 二段向上跳跃
		case STATE_HITGUNTONG: // 撞到管道
		case STATE_DAO: // 碰撞 刀
		case STATE_DAO_WAIT: // 刀子一开始未出
		case STATE_DIE: // 死亡
		case STATE_HITGAIZI: // 撞到盖子
		case STATE_HITKENG: // 撞到坑
			flag = true;
			break;
		}

		return flag;
	}

	private void moveDown() {
		// The floor is SCREEN_HEIGHT, raised by adornmentH while treading. The probe is one
		// SPEED_UD below the box; while treading a hit only refreshes hitY and does not snap the
		// position.
		if (y < SCREEN_HEIGHT - (isTread ? adornmentH : 0)) {
			y += SPEED_UD;
			hitY = y - hitH / 2;
			my += SPEED_UD;
			for (int i = 0; i < vecAdornments.size(); i++) {
				MyAdornment temp = vecAdornments.elementAt(i);
				if (temp.isRunHit(hitX, hitY + SPEED_UD, hitW, hitH)) {
					if (!isTread) {
						if (temp.isEatAdo()) {
							eatAdo(temp);
							break;
						} else {
							my = y = temp.hitY - scaleSzieY(1) - hitH / 2;
						}
					}
					hitY = y - hitH / 2;
					break;
				}
			}
		} else {
			// At the floor and not on an obstacle, y and my are clamped exactly to SCREEN_HEIGHT.
			if (!isTread) {
				my = SCREEN_HEIGHT;
				y = my;
			}
		}

		hitAdo();
	}

	/**
	 * 移动控制-向上移动
	 * */
	public void controlMoveUP() {
		
		if(cantMove()) {	//不能移动
			return;		//则不做任何动作
		}
		
		switch (state) {
		case STATE_FLYUP:
		case STATE_FLYDOWN:
		case STATE_FLYUP_DOUBLE:
		case STATE_FLYDOWN_DOUBLE:

			// The flying ceiling indexes MAP_MAXUP by missionIndex directly, without the per-stage
			// remapping used in moveUp.
			if (my > Data.MAP_MAXUP[STPlay.missionIndex]) {
				my -= SPEED_UD;
				y -= SPEED_UD;
				for (int i = 0; i < vecAdornments.size(); i++) {
					MyAdornment temp = vecAdornments.elementAt(i);
					if (my - y < temp.worldH) {
						if (temp.isRunHit(hitX, my - hitH / 2, hitW, hitH)) {
							if (temp.isEatAdo()) {
								eatAdo(temp);
							} else {
								my = temp.hitY + temp.hitH + hitH / 2
										+ scaleSzieY(1);
								hitY = y - hitH / 2;
							}
							break;
						}
					}
				}
			}

			break;
		default:

			moveUp();

			break;
		}
	}

	/***
	 * 上移
	 * */
	private void moveUp() {
		
		
		
		// Missions 4, 9, 14 and 19 borrow another mission's ceiling per bigMissionState, e.g.
		// mission 19 in stage 2 uses index 18; unlisted stage values keep the mission's own index.
		// hitChushiCarUP repeats this table, so change both together.
		int index = STPlay.missionIndex;
		/**
		 * 大关卡按当前阶段取对应关卡的最高点
		 * */
		if (STPlay.missionIndex == 4) {
			switch (STPlay.bigMissionState) {
			case 0:
				index = 3;
				break;
			case 1:
				index = 1;
				break;
			}
		} else if (STPlay.missionIndex == 9) {
			switch (STPlay.bigMissionState) {
			case 0:
				index = 8;
				break;
			case 1:
				index = 1;
				break;
			}
		} else if (STPlay.missionIndex == 14) {
			switch (STPlay.bigMissionState) {
			case 0:
				index = 10;
				break;
			case 1:
				index = 11;
				break;
			}
		} else if (STPlay.missionIndex == 19) {
			switch (STPlay.bigMissionState) {
			case 0:
				index = 16;
				break;
			case 1:
				index = 17;
				break;
			case 2:
				index = 18;
				break;
			}
		}

		/***
		 * 当前已知最高点
		 * */
		if (y > Data.MAP_MAXUP[index] - (isTread ? adornmentH : 0)) {
			y -= SPEED_UD;
			hitY = y - hitH / 2;
			my -= SPEED_UD;
			for (int i = 0; i < vecAdornments.size(); i++) {
				MyAdornment temp = vecAdornments.elementAt(i);
				// The probe is one SPEED_UD above the box; a solid hit places y and my 1 scaled
				// unit below the obstacle's bottom edge.
				if (temp.isRunHit(hitX, hitY - SPEED_UD, hitW, hitH)) {
					if (temp.isEatAdo()) {
						eatAdo(temp);
						break;
					} else {
						my = y = temp.hitY + temp.hitH + hitH / 2
								+ scaleSzieY(1);
					}
					hitY = y - hitH / 2;
					break;
				}
			}

		}
		/**
		 * 如果未踩在障碍上的话，则停在最高点
		 * */
		else {
			if (!isTread) {
				y = Data.MAP_MAXUP[index];
				my = y;
			}
		}

		hitAdo(); // 障碍碰撞处理

	}

	/**
	 * Velocity accumulates before moving: from gravityUD 0, three calls leave gravityUD at 3 *
	 * WORLD_G_UD and move y down by 6 * WORLD_G_UD (1 + 2 + 3).
	 */
	protected void runGravityUD() {
		gravityUD += WORLD_G_UD;
		y += gravityUD;
	}

	/**
	 * Looks ahead by the current speed; a solid hit parks the box one speed-length short of the
	 * obstacle and zeroes speed.
	 */
	protected void flyHit() {
		for (int i = 0; i < vecAdornments.size(); i++) {
			MyAdornment temp = vecAdornments.elementAt(i);
			if (my - y < temp.worldH) {
				if (temp.isRunHit(hitX + speed, my - hitH / 2, hitW, hitH)) {
					if (temp.isEatAdo()) {
						eatAdo(temp);
					} else {
						x = temp.hitX - hitPosRX - hitW - speed;
						hitX = x + hitPosRX;
						speed = 0;
					}
					break;
				}
			}
		}
	}

	/**
	 * Adds one full WORLD_G_LR step whenever speed is below the cap, so speed can end up to one
	 * step above maxSpeed.
	 */
	protected void runSpeed() {

		if (speed < maxSpeed) {
			speed += WORLD_G_LR;
		}
	}

	/**
	 * The fall begins with gravityUD 0, so it starts from rest, and my regains the adornmentH
	 * offset that was removed while standing on the obstacle.
	 */
	protected void hitAdo() {
		
		// 如果主角当前踩着障碍，但已不再与任何障碍碰撞，则开始下落
		if (isTread && !jumpHit()) {
			setState(STATE_FLYDOWN);
			gravityUD = 0;
			my += adornmentH;
			isTread = false;
		}

	}

	/**
	 * Returns true at the first solid obstacle hit and records its height and top for later
	 * snapping; isHighAdo is set when the my - y gap exceeds the obstacle height. Off an obstacle,
	 * the hit must be on the same row at hitY. On an obstacle, the probe is 8 scaled units lower
	 * with no row check, and isTreadAdo is left unchanged.
	 */
	protected boolean jumpHit() {
		boolean flag = false;
		isHighAdo = false;
		
		//循环障碍
		for (int i = 0; i < vecAdornments.size(); i++) {
			
			MyAdornment temp = vecAdornments.elementAt(i);
			//如果当前主角没有踩在障碍上面
			if (!isTread) {
				//判断主角是否与障碍在同一行
				if (temp.isOnline(my - hitH / 2, hitH)) {
					
					//如果障碍不能被吃掉并且和障碍发生碰撞
					if (!temp.isEatAdo() && temp.isJumpHit(hitX, hitY, hitW, hitH)) {
						
						adornmentH = temp.worldH; //障碍高度
						adornmentHitY = temp.hitY;
						isTreadAdo = temp.treadAdo();
						
						if (my - y > temp.h) {
							isHighAdo = true;
						}
						flag = true;
						break;
					}
				}
			} 
			else {  //如果主角已经踩在障碍上面
				
				//判断主角是否和障碍发生碰撞
				if (temp.isJumpHit(hitX, hitY + scaleSzieY(8), hitW, hitH) && !temp.isEatAdo()) {
					adornmentH = temp.worldH;
					adornmentHitY = temp.hitY;
					if (my - y > temp.h) {
						isHighAdo = true;
					}
					flag = true;
					break;
				}
			}
		}
		return flag;
	}

	/**
	 * Ground version: the boosted look-ahead is 2 * normalSpeed instead of 2.5, and the scan stops
	 * at the first hit, eaten or not; moveRightHitAI runs only after a solid block.
	 */
	protected void moveRightHit() {
		for (int i = 0; i < vecAdornments.size(); i++) {
			MyAdornment temp = vecAdornments.elementAt(i);
			float timer = 0;
			if (fastRunTimer > 0) {
				timer = normalSpeed * 2;
			} else {
				timer = maxSpeed;
			}
			if (temp.isRunHit(hitX + timer, hitY, hitW, hitH)) {
				if (temp.isEatAdo()) {
					eatAdo(temp);
				} else {
					x = temp.hitX - hitPosRX - hitW - normalSpeed * 2;
					hitX = x + hitPosRX;
					speed = 0;
					moveRightHitAI();
				}
				break;
			}
		}
	}

	protected void moveRightHitAI() {

	}

	/**
	 * Plays the effect and sound, then sets gravityUD to jumpPower so that later runGravityUD
	 * calls produce the arc.
	 */
	protected void jump() {
		STPlay.addEffect(Effect.TYPE_JUMPUPYAN, x + w / 2, y - h / 3); // 跳跃特效
		sound_play(R.raw.jump);
		setState(STATE_FLYUP);
		gravityUD = jumpPower;
	}

	public void setWin() {
		isWin = true;
	}

	/**
	 * Uses the same ceiling remapping as moveUp, but jumps a whole 40 scaled units at once and has
	 * no clamp, so it can finish past the ceiling by less than 40.
	 */
	public void hitChushiCarUP() {

		int index = STPlay.missionIndex;
		if (STPlay.missionIndex == 4) {
			switch (STPlay.bigMissionState) {
			case 0:
				index = 3;
				break;
			case 1:
				index = 1;
				break;
			}
		} else if (STPlay.missionIndex == 9) {
			switch (STPlay.bigMissionState) {
			case 0:
				index = 8;
				break;
			case 1:
				index = 1;
				break;
			}
		} else if (STPlay.missionIndex == 14) {
			switch (STPlay.bigMissionState) {
			case 0:
				index = 10;
				break;
			case 1:
				index = 11;
				break;
			}
		} else if (STPlay.missionIndex == 19) {
			switch (STPlay.bigMissionState) {
			case 0:
				index = 16;
				break;
			case 1:
				index = 17;
				break;
			case 2:
				index = 18;
				break;
			}
		}
		if (y > Data.MAP_MAXUP[index]
				- (isTread ? adornmentH : 0)) {
			y -= scaleSzieY(40);
			my = y;
		}

	}

	/**
	 * Pushes down 40 scaled units while above the screen bottom, also without clamping, and keeps
	 * my equal to y.
	 */
	public void hitChushiCarDown() {
		if (y < SCREEN_HEIGHT) {
			y += scaleSzieY(40);
			my = y;
		}
	}

	public void hitYezi() {
	}

	/**
	 * Zeroing speed and entering STATE_NULL makes isDied and controlMoveRight ignore the character
	 * afterwards.
	 */
	public void setNull() {
		speed = 0;
		setState(STATE_NULL);
	}
}
