/*
 * Drives one chasing enemy character that runs, chops, throws, falls, freezes, rides a car or
 * flies beside the Huoji it is given, and draws it each frame. Each tick, run shifts it by the
 * screen scroll and lets runAI pick the next aiState from the distance to huoji and a random roll.
 * Unless frozen, run then advances the animation method that matches the Role state. The two
 * layers hand off to each other: the one-tick attack aiStates switch state and park the AI in
 * AI_STATE_STOP, and the animation methods set aiState back when they finish. The car, ship,
 * game-over and loot modes are entered from outside through setCar, setFly, setMXY and setLoot,
 * and runLoot and gameOver are not called by run.
 */
package st;

import com.wt.huoji_shunzhuo.uc.R;

import java.util.Vector;

import wt.ImageName;
import wt.Role;

public class Chushi extends Role {
	private int[] runImg = { ImageName.IMG_ROLE_CHU_PAO0, ImageName.IMG_ROLE_CHU_PAO1,
			ImageName.IMG_ROLE_CHU_PAO2, ImageName.IMG_ROLE_CHU_PAO3, ImageName.IMG_ROLE_CHU_PAO4,
			ImageName.IMG_ROLE_CHU_PAO5 };
	private int[] normalAttackImg = { ImageName.IMG_ROLE_CHU_KAN0, ImageName.IMG_ROLE_CHU_KAN1,
			ImageName.IMG_ROLE_CHU_KAN2, ImageName.IMG_ROLE_CHU_KAN3, ImageName.IMG_ROLE_CHU_KAN4,
			ImageName.IMG_ROLE_CHU_KAN5 };
	private int[] shootAttackImg = { ImageName.IMG_ROLE_CHU_DIU0, ImageName.IMG_ROLE_CHU_DIU1,
			ImageName.IMG_ROLE_CHU_DIU2, ImageName.IMG_ROLE_CHU_DIU3, ImageName.IMG_ROLE_CHU_DIU4,
			ImageName.IMG_ROLE_CHU_DIU5, };
	private int[] carImg = { ImageName.IMG_CAR_SHANTANA0, ImageName.IMG_CAR_SHANTANA1 };
	private int[] daoImg = { ImageName.IMG_ROLE_CHU_DAO0, ImageName.IMG_ROLE_CHU_DAO1,
			ImageName.IMG_ROLE_CHU_DAO2, ImageName.IMG_ROLE_CHU_DAO3 };
	/**
	 * Seventeen frames: FLY0, FLY1, then FLY2 and FLY3 alternating, ending on FLY0. runShip fires
	 * one effect each time it passes the last index, so at one frame per 3 ticks that is once
	 * every 51 ticks.
	 */
	private int[] flyImg = { ImageName.IMG_ROLE_CHU_FLY0, ImageName.IMG_ROLE_CHU_FLY1,
			ImageName.IMG_ROLE_CHU_FLY2, ImageName.IMG_ROLE_CHU_FLY3, ImageName.IMG_ROLE_CHU_FLY2,
			ImageName.IMG_ROLE_CHU_FLY3, ImageName.IMG_ROLE_CHU_FLY2, ImageName.IMG_ROLE_CHU_FLY3,
			ImageName.IMG_ROLE_CHU_FLY2, ImageName.IMG_ROLE_CHU_FLY3, ImageName.IMG_ROLE_CHU_FLY2,
			ImageName.IMG_ROLE_CHU_FLY3, ImageName.IMG_ROLE_CHU_FLY2, ImageName.IMG_ROLE_CHU_FLY3,
			ImageName.IMG_ROLE_CHU_FLY2, ImageName.IMG_ROLE_CHU_FLY3, ImageName.IMG_ROLE_CHU_FLY0, };
	/**
	 * Twenty frames: JIANJI0 to JIANJI9, then 5 to 9 twice; runLoot stops on the last one.
	 */
	private int[] lootImg = { ImageName.IMG_ROLE_CHU_JIANJI0, ImageName.IMG_ROLE_CHU_JIANJI1,
			ImageName.IMG_ROLE_CHU_JIANJI2, ImageName.IMG_ROLE_CHU_JIANJI3, ImageName.IMG_ROLE_CHU_JIANJI4,
			ImageName.IMG_ROLE_CHU_JIANJI5, ImageName.IMG_ROLE_CHU_JIANJI6, ImageName.IMG_ROLE_CHU_JIANJI7,
			ImageName.IMG_ROLE_CHU_JIANJI8, ImageName.IMG_ROLE_CHU_JIANJI9, ImageName.IMG_ROLE_CHU_JIANJI5,
			ImageName.IMG_ROLE_CHU_JIANJI6, ImageName.IMG_ROLE_CHU_JIANJI7, ImageName.IMG_ROLE_CHU_JIANJI8,
			ImageName.IMG_ROLE_CHU_JIANJI9, ImageName.IMG_ROLE_CHU_JIANJI5, ImageName.IMG_ROLE_CHU_JIANJI6,
			ImageName.IMG_ROLE_CHU_JIANJI7, ImageName.IMG_ROLE_CHU_JIANJI8, ImageName.IMG_ROLE_CHU_JIANJI9 };
	/**
	 * Ping-pong order 0, 1, 2, 1, 0, looped by runStand every 4 ticks.
	 */
	private int[] standImg = { ImageName.IMG_ROLE_CHU_STAND0, ImageName.IMG_ROLE_CHU_STAND1,
			ImageName.IMG_ROLE_CHU_STAND2, ImageName.IMG_ROLE_CHU_STAND1, ImageName.IMG_ROLE_CHU_STAND0 };
	/**
	 * Set true while x is right of huoji.x, which mirrors the run, attack, stand, game-over and
	 * loot frames; equal x keeps the previous value.
	 */
	private boolean isLeft;
	/**
	 * Values for aiState, kept apart from Role's state. AI_STATE_JUMP and AI_STATE_ATTACKWAIT do
	 * nothing in runAI, and AI_STATE_STOP falls to default, so in STOP runAI only counts down
	 * shootTimer and updates isLeft.
	 */
	public static final int AI_STATE_RUN = 1;
	public static final int AI_STATE_STAND = 0;
	public static final int AI_STATE_NORMAL_ATTACK = 2;
	public static final int AI_STATE_STOP = -1;
	public static final int AI_STATE_SHOOT_ATTACK = 3;
	public static final int AI_STATE_JUMP = 4;
	public static final int AI_STATE_ATTACKWAIT = 5;
	public static final int AI_STATE_ICE = 6;
	public static final int AI_STATE_WAIT = 7;
	public static final int AI_STATE_CAR = 8;
	public static final int AI_STATE_CAR_SPEEDUP = 9;
	public static final int AI_STATE_CAR_SPEED_SLOW = 10;
	public static final int AI_STATE_SHIP = 11;
	/**
	 * Counts runAiWait ticks after a chop; once past 50 the AI returns to stand.
	 */
	private int aiWaitTiemr;
	/**
	 * Ticks spent following in AI_STATE_CAR, read by carAi to decide when to charge.
	 */
	private int attackTimer;
	private int daoWaitTimer;
	private int aiState;
	/**
	 * beHit loads this into iceTimer and runAI takes one off per tick, so 200 ticks pass before
	 * the AI stands again.
	 */
	public static final int ICE_TIME = 200;

	/**
	 * Cooldown ticks loaded into shootTimer after each throw; the constructor lowers it by
	 * missionIndex / 2, e.g. 15 - 2 = 13 at missionIndex 4.
	 */
	private int shootRate = 15;
	/**
	 * Percent chance per roll of starting a throw, compared with nextInt(100). It is static, so
	 * each constructor call overwrites it; missionIndex 4 gives 1 + 4 / 3 = 2 by integer division.
	 */
	public static float SHOOT_RATA;

	/**
	 * Throw cooldown: runAI counts it down to 0, and a throw only starts when it is 0.
	 */
	private int shootTimer;
	/**
	 * Negative because runGravityUD adds a growing positive gravityUD to y, so rising means y
	 * decreases.
	 */
	public static final float JUMP_POWER_UP = -scaleSzieY(19);
	private Huoji huoji;
	/**
	 * Chop reach: runAI starts a chop when huoji.x - x is below this minus huoji.w (standing) or a
	 * third of it (running), and runNormalAttack only lands within it horizontally.
	 */
	public static final float NORMAL_ATTACK_LONG = scaleSzieX(150);
	/**
	 * Within this distance runAI rolls for a throw; beyond it the character just runs.
	 */
	public static final float SHOOT_ATTACK_LONG = SCREEN_WIDTH_H
			- scaleSzieX(100.0f);

	public Chushi(Vector<MyAdornment> vecAdornments, Huoji huoji) {
		super(getMyImage(ImageName.IMG_ROLE_CHU_PAO0), scaleSzieX(15), scaleSzieX(17));
		this.vecAdornments = vecAdornments;
		this.huoji = huoji;
		jumpPower = JUMP_POWER_UP;
		maxSpeed = Huoji.SPEED + scaleSzieX(3);
		init();
		// Reset before the mission bonus so that repeated construction does not pile up on the
		// static value.
		SHOOT_RATA = 1;
		SHOOT_RATA += (STPlay.missionIndex / 3);
		shootRate -= (STPlay.missionIndex / 2);
	}

	@Override
	public void init() {
		// -1 means not frozen: run advances state animations only while iceTimer is below 0, and
		// drawChushi shows the ice overlay only above 0.
		iceTimer = -1;
	}

	public boolean isIce() {
		return aiState == AI_STATE_ICE;
	}

	private int iceTimer = -1;

	/**
	 * Requests each throw, chop, run and stand frame once and discards the results, so any loading
	 * getMyImage does happens here rather than at first draw; car, fall, fly and loot frames are
	 * not included.
	 */
	public void initImage() {
		getMyImage(ImageName.IMG_ROLE_CHU_DIU0);
		getMyImage(ImageName.IMG_ROLE_CHU_DIU1);
		getMyImage(ImageName.IMG_ROLE_CHU_DIU2);
		getMyImage(ImageName.IMG_ROLE_CHU_DIU3);
		getMyImage(ImageName.IMG_ROLE_CHU_DIU4);
		getMyImage(ImageName.IMG_ROLE_CHU_DIU5);
		getMyImage(ImageName.IMG_ROLE_CHU_KAN0);
		getMyImage(ImageName.IMG_ROLE_CHU_KAN1);
		getMyImage(ImageName.IMG_ROLE_CHU_KAN2);
		getMyImage(ImageName.IMG_ROLE_CHU_KAN3);
		getMyImage(ImageName.IMG_ROLE_CHU_KAN4);
		getMyImage(ImageName.IMG_ROLE_CHU_KAN5);
		getMyImage(ImageName.IMG_ROLE_CHU_PAO0);
		getMyImage(ImageName.IMG_ROLE_CHU_PAO1);
		getMyImage(ImageName.IMG_ROLE_CHU_PAO2);
		getMyImage(ImageName.IMG_ROLE_CHU_PAO3);
		getMyImage(ImageName.IMG_ROLE_CHU_PAO4);
		getMyImage(ImageName.IMG_ROLE_CHU_PAO5);
		getMyImage(ImageName.IMG_ROLE_CHU_STAND0);
		getMyImage(ImageName.IMG_ROLE_CHU_STAND1);
		getMyImage(ImageName.IMG_ROLE_CHU_STAND2);
	}

	/**
	 * Frames are chosen by state, not aiState. The attack, stand and fall states clamp aniFrame because
	 * setState elsewhere may leave it past the shorter arrays.
	 */
	public void drawChushi(int layer) {
		switch (state) {
		case STATE_RUN:
			addImage(getMyImage(runImg[aniFrame]), x, y, 36, isLeft ? TRANS_MIRROR : 0,
					layer);
			break;
		case STATE_NORMAL_ATTACK:
			if (aniFrame >= normalAttackImg.length || aniFrame < 0) {
				STPlay.setErrorMessage("普通攻击状态数据越界，aniFrame：" + aniFrame);
				aniFrame = 0;
			}
			addImage(getMyImage(normalAttackImg[aniFrame]), x, y, 36,
					isLeft ? TRANS_MIRROR : 0, layer);
			break;
		case STATE_JUMPUP:
		case STATE_FLYUP:
		case STATE_FLYDOWN:
		case STATE_JUMPDOWN:
		case STATE_HITADO_FLYDOWM:
			// Airborne states always show the first run frame, without mirroring.
			addImage(getMyImage(runImg[0]), x, y, 36, 0, layer);
			break;
		case STATE_SHOOT_ATTACK:
			addImage(getMyImage(shootAttackImg[aniFrame]), x, y, 36,
					isLeft ? TRANS_MIRROR : 0, layer);
			break;
		case STATE_STAND:
			if (aniFrame >= standImg.length || aniFrame < 0) {
				STPlay.setErrorMessage("站立状态数据越界，aniFrame：" + aniFrame);
				aniFrame = 0;
			}
			addImage(getMyImage(standImg[aniFrame]), x, y, 36,
					isLeft ? TRANS_MIRROR : 0, layer);
			break;
		case STATE_CAR:
			addImage(getMyImage(carImg[aniFrame]), x, y, 36, 0, layer);
			break;
		case STATE_DAO:
			if (aniFrame >= daoImg.length || aniFrame < 0) {
				STPlay.setErrorMessage("倒地状态数组越界，aniFrame：" + aniFrame);
				aniFrame = 0;
			}
			addImage(getMyImage(daoImg[aniFrame]), x, y, 36, 0, layer);
			break;
		// STATE_DAO_WAIT holds the last fall frame while daoWait counts down.
		case STATE_DAO_WAIT:
			addImage(getMyImage(daoImg[3]), x, y, 36, 0, layer);
			break;
		case STATE_SHIP:
			addImage(getMyImage(flyImg[aniFrame]), x,
					y - scaleSzieY(100.0f), 36, 0, layer);
			break;
		case STATE_GAMEOVER:
			addImage(getMyImage(runImg[aniFrame]), x, y, 36, isLeft ? TRANS_MIRROR : 0,
					layer);
			break;
		case STATE_LOOT:
			addImage(getMyImage(lootImg[aniFrame]), x, y, 36, isLeft ? TRANS_MIRROR : 0,
					layer);
			break;
		}
		// Ice overlay while frozen; runAI sets iceTimer back to -1 in the same tick it reaches 0,
		// so this shows for exactly the freeze.
		if (iceTimer > 0) {
			addImage(getMyImage(ImageName.IMG_ROLE_ICE), x - scaleSzieX(30), y
					+ scaleSzieY(20), 36, 0, layer);
		}
	}

	/**
	 * runAI runs even while frozen, because it is what counts the freeze down; only the state
	 * animations are skipped.
	 */
	public void run(float screenMoveSpeedX) {
		super.run();
		// Moves x against the scroll so the character stays in place relative to the moving
		// ground.
		x = x - screenMoveSpeedX;
		runAI();
		// Checked after runAI, so the tick in which a freeze ends already advances the animation.
		if (iceTimer < 0) {
			super.run();
			switch (state) {
			case STATE_RUN:
				runRun();
				break;
			case STATE_JUMPUP:
				runJump();
				break;
			case STATE_NORMAL_ATTACK:
				runNormalAttack();
				break;
			case STATE_SHOOT_ATTACK:
				runShootAttack();
				break;
			case STATE_FLYDOWN:
				runFlyDown();
				break;
			case STATE_JUMPDOWN:
				runJumpDown();
				break;
			case STATE_FLYUP:
				runFlyUP();
				break;
			case STATE_HITADO_FLYDOWM:
				runHitAdoFlyDown();
				break;
			case STATE_CAR:
				runCar();
				break;
			case STATE_STAND:
				runStand();
				break;
			case STATE_DAO:
				runDao();
				break;
			case STATE_DAO_WAIT:
				daoWait();
				break;
			case STATE_SHIP:
				runShip();
				break;
			case STATE_GAMEOVER:
				runGameOver();
				break;
			}
		}

	}

	private void runShootTimer() {
		if (shootTimer > 0) {
			shootTimer--;
		}
	}

	private void daoWait() {
		if (++daoWaitTimer > 30) {
			daoWaitTimer = 0;
			setAI(AI_STATE_STAND);
		}
	}

	/**
	 * Falls one frame per 3 ticks and then holds the last frame in STATE_DAO_WAIT. daoWait then waits 31
	 * ticks before the AI returns to stand.
	 */
	private void runDao() {
		if (STPlay.gameTimer % 3 == 0) {
			aniFrame++;
			if (aniFrame > daoImg.length - 1) {
				aniFrame = daoImg.length - 1;
				setState(STATE_DAO_WAIT);
			}
		}
	}

	/**
	 * Keeps falling after landing on an adornment until y passes the landing line my that
	 * runFlyDown set.
	 */
	private void runHitAdoFlyDown() {
		runGravityUD();
		if (y > my) {
			y = my;
			setState(STATE_JUMPDOWN);
		}
	}

	/**
	 * Advances one frame every 2 ticks and returns true once it would pass the last of the 20
	 * frames. After the end it keeps returning true on even ticks and false on odd ones.
	 */
	public boolean runLoot() {
		if (STPlay.gameTimer % 2 == 0) {
			aniFrame++;
			if (aniFrame > lootImg.length - 1) {
				aniFrame = lootImg.length - 1;
				return true;
			}
		}
		return false;
	}

	private void runGameOver() {
		if (STPlay.gameTimer % 3 == 0) {
			aniFrame++;
			aniFrame = aniFrame % runImg.length;
		}
	}

	private void runShip() {
		if (STPlay.gameTimer % 3 == 0) {
			aniFrame++;
			if (aniFrame > flyImg.length - 1) {
				aniFrame = 0;
				sound_play(R.raw.boloza);
				// The effect travels from near this character's right side toward huoji's
				// horizontal centre, two-thirds of huoji.h above huoji.y.
				STPlay.addEffect(Effect.TYPE_YEZI, x + w, y - h / 3.0f, huoji.x
						+ huoji.w / 2.0f, huoji.y - huoji.h + huoji.h / 3.0f);
			}
		}
	}

	private void runCar() {
		if (STPlay.gameTimer % 2 == 0) {
			aniFrame++;
			aniFrame = aniFrame % carImg.length;
		}
	}

	private void runStand() {
		if (STPlay.gameTimer % 4 == 0) {
			aniFrame++;
			aniFrame = aniFrame % standImg.length;
		}
	}

	/**
	 * Landing puts both layers back to stand in one step, so runAI resumes its normal choices on
	 * the next tick.
	 */
	private void runJumpDown() {
		setState(STATE_STAND);
		setAI(AI_STATE_STAND);
		flyHit();
	}

	/**
	 * If jumpHit finds an adornment, my moves to its top: with isHighAdo it is y shifted by my -
	 * adornmentHitY, otherwise the current y. isTread is set so that the next controlJump lowers
	 * the landing line back by adornmentH.
	 */
	private void runFlyDown() {
		runSpeed();
		runGravityUD();
		if (jumpHit()) {
			if (isHighAdo) {
				my = y + (my - adornmentHitY);
			} else {
				my = y;
			}
			setState(STATE_HITADO_FLYDOWM);
			isTread = true;
		}
		if (y > my) {
			y = my;
			setState(STATE_JUMPDOWN);
		}
		flyHit();
	}

	private void runFlyUP() {
		runSpeed();
		runGravityUD();
		// gravityUD grows by 1 per tick, so once it turns positive the apex is past and the fall
		// begins.
		if (gravityUD > 0) {
			setState(STATE_FLYDOWN);
		}
		flyHit();
	}

	@Override
	protected void runSpeed() {
		super.runSpeed();
		// Once fully off the left edge (x below -w) it moves at double speed to get back on
		// screen.
		if (x < -w) {
			x = x + speed * 2;
		} else {
			x = x + speed;
		}

	}

	@Override
	protected void runGravityUD() {
		// Constant gravity of 1 unscaled unit per tick; each caller ends the fall by comparing y
		// with my.
		gravityUD += 1;
		y += gravityUD;
	}

	private void runJump() {
		jump();
		moveRightHit();
	}

	private void runShootAttack() {
		// In mission 0, throws are cancelled until the screen has scrolled half of MISSION_LONG.
		if (STPlay.missionIndex == 0
				&& STPlay.screenMoveX < (STPlay.MISSION_LONG / 2.0f)) {
			setAI(AI_STATE_STAND);
			setState(STATE_RUN);
			return;
		}
		// Six frames at one per 3 ticks. The sound and the knife effect fire only when the last
		// frame is passed, and then the AI goes back to stand with state run.
		if (STPlay.gameTimer % 3 == 0) {
			aniFrame++;
			if (aniFrame > shootAttackImg.length - 1) {
				aniFrame = shootAttackImg.length - 1;
				setAI(AI_STATE_STAND);
				setState(STATE_RUN);
				sound_play(R.raw.shoot);
				STPlay.addEffect(Effect.TYPE_CAIDAO, x + w / 2.0f, y - h / 2.0f);
			}
		}

	}

	/**
	 * The hit test happens only when the chop ends: huoji is hit if its my is within 70 scaled
	 * units of y and its x is within NORMAL_ATTACK_LONG on either side. AI_STATE_WAIT then holds a
	 * 51-tick pause through runAiWait.
	 */
	private void runNormalAttack() {
		if (STPlay.gameTimer % 3 == 0) {
			aniFrame++;
			if (aniFrame > normalAttackImg.length - 1) {
				aniFrame = normalAttackImg.length - 1;
				setAI(AI_STATE_WAIT);
				setState(STATE_STAND);
				if (Math.abs(huoji.my - y) < scaleSzieY(70)) {
					if (Math.abs(huoji.x - x) < NORMAL_ATTACK_LONG) {
						huoji.hitCaidao();
					}
				}
				sound_play(R.raw.kan);
			}
		}
	}

	private void runAI() {
		runShootTimer();
		if (x > huoji.x) {
			isLeft = true;
		} else if (x < huoji.x) {
			isLeft = false;
		}
		// Distances are the signed huoji.x - x, so a character right of huoji gets a negative
		// value that passes every closer-than test.
		switch (aiState) {
		case AI_STATE_STAND:
			// With NORMAL_ATTACK_LONG at 150 and huoji.w at 40, a chop starts once huoji.x - x is
			// under 110. In throw range, a failed roll starts running, while a successful roll
			// during cooldown leaves it standing this tick.
			if (huoji.x - x < NORMAL_ATTACK_LONG - huoji.w) {
				setAI(AI_STATE_NORMAL_ATTACK);
			} else if (huoji.x - x < SHOOT_ATTACK_LONG) {
				if (nextInt(100) < SHOOT_RATA) {
					if (shootTimer == 0) {
						shootTimer = shootRate;
						setAI(AI_STATE_SHOOT_ATTACK);
					}
				} else {
					setAI(AI_STATE_RUN);
					setState(STATE_RUN);
				}
			} else {
				setAI(AI_STATE_RUN);
				setState(STATE_RUN);
			}
			// Second roll for a character right of huoji; it can replace the chop chosen above
			// with a throw in the same tick.
			if (x > huoji.x) {
				if (nextInt(100) < SHOOT_RATA) {
					if (shootTimer == 0) {
						shootTimer = shootRate;
						setAI(AI_STATE_SHOOT_ATTACK);
					}
				}
			}
			break;
		case AI_STATE_RUN:
			controlMoveRight();
			controlMoveUP_DOWN();
			// Running uses a third of the chop reach, so a running character closes in further
			// before chopping than a standing one.
			if (huoji.x - x < NORMAL_ATTACK_LONG / 3.0f) {
				setAI(AI_STATE_NORMAL_ATTACK);
			} else if (huoji.x - x < SHOOT_ATTACK_LONG) {
				if (nextInt(100) < SHOOT_RATA) {
					if (shootTimer == 0) {
						shootTimer = shootRate;
						setAI(AI_STATE_SHOOT_ATTACK);
					}
				}
			}
			// Right of huoji, a failed roll drops back to stand, while a successful roll during
			// cooldown keeps the chop chosen above.
			if (x > huoji.x) {
				if (nextInt(100) < SHOOT_RATA) {
					if (shootTimer == 0) {
						shootTimer = shootRate;
						setAI(AI_STATE_SHOOT_ATTACK);
					}
				} else {
					setAI(AI_STATE_STAND);
					setState(STATE_STAND);
				}
			}
			break;
		case AI_STATE_NORMAL_ATTACK:
			// One-tick request: STOP keeps runAI idle until runNormalAttack sets AI_STATE_WAIT at
			// the end of the chop.
			setAI(AI_STATE_STOP);
			setState(STATE_NORMAL_ATTACK);
			break;
		case AI_STATE_SHOOT_ATTACK:
			// STOP holds until runShootAttack returns the AI to stand when the throw ends or is
			// cancelled.
			setAI(AI_STATE_STOP);
			setState(STATE_SHOOT_ATTACK);
			break;
		case AI_STATE_JUMP:
			break;
		case AI_STATE_ATTACKWAIT:
			break;
		case AI_STATE_ICE:
			iceTimer--;
			// Reaching 0 ends the freeze; iceTimer goes back to -1, so run resumes animations in
			// this same tick.
			if (iceTimer == 0) {
				iceTimer = -1;
				setAI(AI_STATE_STAND);
			}
			break;
		case AI_STATE_WAIT:
			runAiWait();
			break;
		case AI_STATE_CAR:
			carAi();
			break;
		case AI_STATE_CAR_SPEEDUP:
			carSpeedUp();
			break;
		case AI_STATE_CAR_SPEED_SLOW:
			carSpeedSlow();
			break;

		case AI_STATE_SHIP:
			shipAI();
			break;
		default:
			break;
		}
	}

	/**
	 * Keeps pace with huoji's speed and closes the vertical gap by 1.5 scaled units per tick.
	 */
	private void shipAI() {
		x += huoji.getSpeed();
		if (huoji.y < y) {
			y -= scaleSzieY(1.5f);
		} else if (huoji.y > y) {
			y += scaleSzieY(1.5f);
		}
	}

	/**
	 * Drifts back left at huoji's speed until x reaches -200 scaled, where setCar starts it, then
	 * resumes following.
	 */
	private void carSpeedSlow() {
		x -= huoji.getSpeed();
		if (x < -scaleSzieX(200)) {
			x = -scaleSzieX(200);
			setAI(AI_STATE_CAR);
		}
	}

	/**
	 * Charges at four times huoji's speed until its right side passes x = 300 scaled, then falls
	 * back.
	 */
	private void carSpeedUp() {
		x += huoji.getSpeed() * 4;
		if (x > scaleSzieX(300) - w) {
			setAI(AI_STATE_CAR_SPEED_SLOW);
		}
	}

	private void carAi() {
		x += huoji.getSpeed();
		if (huoji.y < y) {
			y -= scaleSzieY(1.5f);
		} else if (huoji.y > y) {
			y += scaleSzieY(1.5f);
		}
		// The check uses the value before the increment, so it passes on the 152nd call. Then 80
		// of 100 nextInt rolls start a charge; otherwise it waits another 152 ticks.
		if (attackTimer++ > 150) {
			attackTimer = 0;
			if (nextInt(100) < 80) {
				setAI(AI_STATE_CAR_SPEEDUP);
			}
		}
	}

	private void runAiWait() {
		if (++aiWaitTiemr > 50) {
			aiWaitTiemr = 0;
			setAI(AI_STATE_STAND);
			setState(STATE_STAND);
		}
	}

	/**
	 * Steps 3 scaled units toward huoji.my, no higher than this mission's MAP_MAXUP and no lower
	 * than 5 scaled units above SCREEN_HEIGHT.
	 */
	private void controlMoveUP_DOWN() {
		if (huoji.my < y && y > Data.MAP_MAXUP[STPlay.missionIndex]) {
			y -= scaleSzieY(3);
		} else if (huoji.my > y && y < SCREEN_HEIGHT - scaleSzieY(5)) {
			y += scaleSzieY(3);
		}
	}

	private void setAI(int aiState) {
		this.aiState = aiState;
	}

	private void runRun() {
		if (STPlay.gameTimer % 3 == 0) {
			aniFrame++;
			aniFrame = aniFrame % runImg.length;
		}
	}

	@Override
	protected void moveRightHitAI() {
		controlJump();
		setAI(AI_STATE_STOP);

	}

	/**
	 * Jumping is only allowed from STATE_RUN and STATE_HUITOU. The current y becomes the landing line, lowered
	 * by adornmentH if standing on an adornment.
	 */
	@Override
	public void controlJump() {
		switch (state) {
		case STATE_RUN:
		case STATE_HUITOU:
			setState(STATE_JUMPUP);
			my = y;
			if (isTread) {
				isTread = false;
				my = my + adornmentH;
			}
			break;
		}
	}

	@Override
	public void beHit() {
		aiState = AI_STATE_ICE;
		iceTimer = ICE_TIME;
	}

	/**
	 * Starts the car off screen at x -200 scaled, sized from the first car frame, with a hit box
	 * half its height that isCarHit tests during charges.
	 */
	public void setCar() {
		setState(STATE_CAR);
		aiState = AI_STATE_CAR;
		x = -scaleSzieX(200);
		w = getMyImage(ImageName.IMG_CAR_SHANTANA0).getWidth();
		h = getMyImage(ImageName.IMG_CAR_SHANTANA0).getHeight();
		hitW = w;
		hitH = h / 2.0f;
	}

	/**
	 * Switches to flying at x = 100 scaled, sized from the first fly frame; the hit box is not
	 * changed here.
	 */
	public void setFly() {
		setState(STATE_SHIP);
		aiState = AI_STATE_SHIP;
		x = scaleSzieX(100);
		w = getMyImage(ImageName.IMG_ROLE_CHU_FLY0).getWidth();
		h = getMyImage(ImageName.IMG_ROLE_CHU_FLY0).getHeight();
	}

	private float gameOverMx;
	private float gameOverMy;

	/**
	 * Sets the target that gameOver walks toward. AI_STATE_STOP keeps runAI from moving the
	 * character, and run loops the run frames in STATE_GAMEOVER.
	 */
	public void setMXY(float mx, float my) {
		gameOverMx = mx;
		gameOverMy = my;
		setState(STATE_GAMEOVER);
		aiState = AI_STATE_STOP;
	}

	/**
	 * Called once per tick: steps 4 scaled units per axis toward the target, but y only moves
	 * while outside a 60-unit band around gameOverMy. Returns true once both offsets are under 60.
	 * A rightward step that overshoots is undone in the same call, so x settles just below the
	 * target.
	 */
	public boolean gameOver() {
		boolean isAttack = true;
		if (x < gameOverMx) {
			x += scaleSzieX(4);
		}
		if (x > gameOverMx) {
			isLeft = true;
			x -= scaleSzieX(4);
		}
		if (y < gameOverMy - scaleSzieY(60)) {
			y += scaleSzieY(4);
		}
		if (y > gameOverMy + scaleSzieY(60)) {
			y -= scaleSzieY(4);
		}
		if (Math.abs(x - gameOverMx) < scaleSzieX(60)
				&& Math.abs(y - gameOverMy) < scaleSzieY(60)) {

		} else {
			isAttack = false;
		}
		return isAttack;
	}

	public void setLoot() {
		setState(STATE_LOOT);
	}

	public boolean isCar() {
		return state == STATE_CAR;
	}

	/**
	 * Only counts during a charge: overlap of the hit box with the given rectangle ends the
	 * charge, so each charge reports at most one hit.
	 */
	public boolean isCarHit(float x, float y, float w, float h) {
		boolean isHit = false;
		if (aiState == AI_STATE_CAR_SPEEDUP) {
			if (hitX + hitW > x && hitX < x + w) {
				if (hitY + hitH > y && hitY < y + h) {
					setAI(AI_STATE_CAR_SPEED_SLOW);
					isHit = true;
				}
			}
		}
		return isHit;
	}

	/**
	 * Ignored while already falling (STATE_DAO) or looting (STATE_LOOT), so the fall sound and animation do not
	 * restart.
	 */
	public void beHitAdo() {
		if (state == STATE_DAO || state == STATE_LOOT) {

		} else {
			setState(STATE_DAO);
			aiState = AI_STATE_STOP;
			sound_play(R.raw.chushidao);
		}

	}

	/**
	 * Only the four figure types react. The adornment is always hit, but STATE_FLYUP and
	 * STATE_FLYDOWN_DOUBLE do not knock the character down.
	 */
	@Override
	protected void eatAdo(MyAdornment myAdornment) {
		switch (myAdornment.type) {
		case MyAdornment.TYPE_ROLE_MAN:
		case MyAdornment.TYPE_ROLE_WOMEN:
		case MyAdornment.TYPE_FUWU_MAN:
		case MyAdornment.TYPE_FUWU_WOMAN:
			myAdornment.beHit();
			if (state == STATE_FLYUP || state == STATE_FLYDOWN_DOUBLE) {

			} else {
				beHitAdo();
			}
			break;
		}

	}

}
