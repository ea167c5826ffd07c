package st;
import android.graphics.Paint;
import android.hardware.SensorEventListener;

import com.wt.huoji_shunzhuo.uc.MyActivity;
import com.wt.huoji_shunzhuo.uc.MyKeyListener;
import com.wt.huoji_shunzhuo.uc.R;
import java.util.Vector;

import wt.ImageName;
import wt.MyButton;

public class STPlay extends State implements MyKeyListener, SensorEventListener {

	public static int bigMissionState;//大关卡状态
	private static Chushi chushi;
	private static int gameOverState;//游戏失败状态
	public static int gameTimer;
	public static Huoji huoji;
	private static boolean isPause;
	private static boolean isShengyinOpen;
	private static long lastTime;
	public static float screenMoveX;
	private static byte state;
	/**
	 * The timer starts one above the full duration of 45.
	 */
	public static int xijinCanUseTimer = 46;//吸金可以使用的时间
	public static int xijinCanUseTime = 45;//吸金时长
	public static int myGold = 0;//金币
	public static int maxHp_level = 0;//最大血量等级
	public static int hp = 10;//血量
	public static int iceNum = 2;
	public static int lajiaoNum = 2;
	public static int wudiNum = 2;
	private static Vector<Effect> vecEffects = new Vector<Effect>();
	private static Vector<MyButton> vecButtons = new Vector<MyButton>();

	/**
	 * Index 0 and 1 are the two touch pointers tracked for each control.
	 */
	private static boolean isTouchUp[] = new boolean[2];
	private static boolean isTouchDown[] = new boolean[2];
	private static boolean isTouchJump[] = new boolean[2];
	private static boolean isTouchIce[] = new boolean[2];
	private static boolean isTouchLajiao[] = new boolean[2];
	private static boolean isTouchWudi[] = new boolean[2];
	private static boolean isTouchXijin[] = new boolean[2];
	private int bg0DibanIndex;
	private float bg0X;
	private float bg1X;
	private float bg2X;
	private int bigMissionBianIndex;
	private int dahuFrame;
	private int gamenameFrame;//游戏名
	private int gamewinFrame;//游戏胜利
	private int jizouFrame;
	private int kailongframe;
	private float mapIndex;//地图滚动
	private int startState;
	private int uiRoleFrame;
	private int xiakanFrame;
	private int xiekanFrame;
	private int yeleiFrame;
	private int[] gamewinImg;
	private int readyIndex;
	private int[] uiRoleImg;
	private int[] gameNameImg;//游戏名
	private int[] xiekanImg;
	private int[] yeleiImg;
	private int[] dahuImg;
	private int[] xiakanImg;
	private int[] kailongImg;
	private int[] jiZouImg;
	private int[] ui_numImg;
	private Paint paint;

	// 背景：每次画相邻的两屏
	private void drawBg15() {
		// Draws tiles i and i+1 at SCREEN_WIDTH*i - screenMoveX. For example, with index 3 and
		// screenMoveX = 3.5 screens, the tiles sit at -0.5 and +0.5 screen widths. The screen
		// stays fully covered only while screenMoveX is between index and index+1 screen widths.
		for (int i = bg0DibanIndex; i < bg0DibanIndex + 2; i++) {
			drawMyImage(ImageName.IMG_BG_MISSION15_BG, SCREEN_WIDTH * i - screenMoveX, 0.0f, 20, 0);
			drawMyImage(ImageName.IMG_BG_MISSION15_BG1, SCREEN_WIDTH * i - screenMoveX, SCREEN_HEIGHT, 36, 0);
		}
	}

	private void drawBg14() {
		switch (bigMissionState) {
		case 0:
			for (int i = bg0DibanIndex; i < bg0DibanIndex + 2; i++) {
				drawMyImage(ImageName.IMG_BG_MISSION11_BG0, SCREEN_WIDTH * i - screenMoveX, 0.0f, 20, 0);
			}
			break;
		case 1:
			// In the second stage the tiles are counted from bigMissionBianIndex, not
			// bg0DibanIndex. Any bigMissionState other than 0 or 1 draws no background at all.
			for (int i = bigMissionBianIndex; i < bigMissionBianIndex + 2; i++) {
				drawMyImage(ImageName.IMG_BG_MISSION11_BG1, SCREEN_WIDTH * i - screenMoveX, 0.0f, 20, 0);
			}
			break;
		default:
			break;
		}
	}

	private void drawBg11() {
		for (int i = bg0DibanIndex; i < bg0DibanIndex + 2; i++) {
			drawMyImage(ImageName.IMG_BG_MISSION11_BG1, SCREEN_WIDTH * i - screenMoveX, 0.0f, 20, 0);
		}
	}

	private void drawBg10() {
		for (int i = bg0DibanIndex; i < bg0DibanIndex + 2; i++) {
			drawMyImage(ImageName.IMG_BG_MISSION11_BG0, SCREEN_WIDTH * i - screenMoveX, 0.0f, 20, 0);
		}
	}

	private void drawBg8() {
		for (int i = bg0DibanIndex; i < bg0DibanIndex + 2; i++) {
			drawMyImage(ImageName.IMG_BG_MISSION5_BG, SCREEN_WIDTH * i - screenMoveX, 0.0f, 20, 0);
		}
	}

	private void drawBg6() {
		for (int i = bg0DibanIndex; i < bg0DibanIndex + 2; i++) {
			drawMyImage(ImageName.IMG_BG_MISSION5_BG, SCREEN_WIDTH * i - screenMoveX, 0.0f, 20, 0);
		}
	}

	private void drawBg5() {
		for (int i = bg0DibanIndex; i < bg0DibanIndex + 2; i++) {
			drawMyImage(ImageName.IMG_BG_MISSION5_BG, SCREEN_WIDTH * i - screenMoveX, 0.0f, 20, 0);
		}
	}

	private void drawBg4() {
		switch (bigMissionState) {
		case 0:
			for (int i = bg0DibanIndex; i < bg0DibanIndex + 2; i++) {
				drawMyImage(ImageName.IMG_BG_MISSSION0_BG, SCREEN_WIDTH * i - screenMoveX, 0.0f, 20, 0);
			}
			break;
		case 1:
			for (int i = bigMissionBianIndex; i < bigMissionBianIndex + 2; i++) {
				drawMyImage(ImageName.IMG_BG_MISSION1_BG, SCREEN_WIDTH * i - screenMoveX, 0.0f, 20, 0);
			}
			break;
		default:
			break;
		}
	}

	private void drawBg2() {
		for (int i = bg0DibanIndex; i < bg0DibanIndex + 2; i++) {
			drawMyImage(ImageName.IMG_BG_MISSION2_BG, SCREEN_WIDTH * i - screenMoveX, 0.0f, 20, 0);
		}
	}

	private void drawBg1() {
		for (int i = bg0DibanIndex; i < bg0DibanIndex + 2; i++) {
			drawMyImage(ImageName.IMG_BG_MISSION1_BG, SCREEN_WIDTH * i - screenMoveX, 0.0f, 20, 0);
		}
	}

	private void drawBg0() {
		for (int i = bg0DibanIndex; i < bg0DibanIndex + 2; i++) {
			drawMyImage(ImageName.IMG_BG_MISSSION0_BG, SCREEN_WIDTH * i - screenMoveX, 0.0f, 20, 0);
		}
	}

	private void drawReady() {
	}

	// 画界面：按钮、头像、金币、血条、地图进度
	private void drawUI() {
		drawUI_controleButton();
		drawMyImage(ImageName.IMG_UI_PAUSE, scaleSzieX(411.0f), scaleSzieY(448.0f), 3, 0);
		drawMyImage(uiRoleImg[uiRoleFrame], scaleSzieX(67.0f), scaleSzieY(52.0f), 3, 0);
		draw_numToImg(ui_numImg, myGold, scaleSzieX(142.0f), scaleSzieY(65.0f));
		// The red bar is hp units of 11 scaled pixels wide, starting at x=120.
		fillRect(scaleSzieX(120.0f), scaleSzieY(33.0f), hp * scaleSzieX(11.0f), scaleSzieY(18.0f), -65536, 0);
		// The frame's width follows max HP, which is maxHp_level*3+10 units. For example, level 2
		// gives 16 units, so the frame is 16*11+5 = 181 scaled pixels wide. The end cap below is
		// placed just past that width.
		drawImage(getMyImage(ImageName.IMG_UI_MAXHP), 0.0f, 0.0f,
				(maxHp_level * 3 + 10) * scaleSzieX(11.0f) + scaleSzieX(5.0f), scaleSzieY(31.0f), scaleSzieX(115.0f),
				scaleSzieY(27.0f), 20, 0);
		drawMyImage(ImageName.IMG_UI_MAXHP_BG,
				scaleSzieX(115.0f) + (maxHp_level * 3 + 10) * scaleSzieX(11.0f) + scaleSzieX(4.0f), scaleSzieY(27.0f),
				20, 0);
		drawMyImage(ImageName.IMG_UI_MAPRATE_MAP, scaleSzieX(585.0f), scaleSzieY(28.0f), 20, 0);
		// The role marker moves along the progress map by mapIndex, starting 5 pixels to the right
		// of the map's left edge.
		drawMyImage(ImageName.IMG_UI_MAPRATE_ROLE, scaleSzieX(590.0f) + mapIndex, scaleSzieY(11.0f), 20, 0);
	}

	// 画控制按钮，按下时画高亮图
	private void drawUI_controleButton() {
		// Each control keeps one flag per touch pointer, and its button is lit if either pointer
		// holds it.
		if (!isTouchUp[0] && !isTouchUp[1]) {
			drawMyImage(ImageName.IMG_UI_BUTTON_UP, scaleSzieX(100.0f), scaleSzieY(350.0f), 3, 0);
		} else {
			drawMyImage(ImageName.IMG_UI_BUTTON_UP_LIGHT, scaleSzieX(100.0f), scaleSzieY(350.0f), 3, 0);
		}
		if (!isTouchDown[0] && !isTouchDown[1]) {
			drawMyImage(ImageName.IMG_UI_BUTTON_DOWN, scaleSzieX(100.0f), scaleSzieY(420.0f), 3, 0);
		} else {
			drawMyImage(ImageName.IMG_UI_BUTTON_DOWN_LIGHT, scaleSzieX(100.0f), scaleSzieY(420.0f), 3, 0);
		}
		if (!isTouchJump[0] && !isTouchJump[1]) {
			drawMyImage(ImageName.IMG_UI_BUTTON_JUMP, scaleSzieX(795.0f), scaleSzieY(425.0f), 3, 0);
		} else {
			drawMyImage(ImageName.IMG_UI_BUTTON_JUMP_LIGHT, scaleSzieX(795.0f), scaleSzieY(425.0f), 3, 0);
		}
		if (!isTouchIce[0] && !isTouchIce[1]) {
			drawMyImage(ImageName.IMG_UI_BUTTON_ICE, scaleSzieX(790.0f), scaleSzieY(317.0f), 3, 0);
		} else {
			drawMyImage(ImageName.IMG_UI_BUTTON_ICE_LIGHT, scaleSzieX(790.0f), scaleSzieY(317.0f), 3, 0);
		}
		if (!isTouchLajiao[0] && !isTouchLajiao[1]) {
			drawMyImage(ImageName.IMG_UI_LAJIAO, scaleSzieX(715.0f), scaleSzieY(344.0f), 3, 0);
		} else {
			drawMyImage(ImageName.IMG_UI_LAJIAO_LIGHT, scaleSzieX(715.0f), scaleSzieY(344.0f), 3, 0);
		}
		if (!isTouchWudi[0] && !isTouchWudi[1]) {
			drawMyImage(ImageName.IMG_UI_WUDI, scaleSzieX(695.0f), scaleSzieY(420.0f), 3, 0);
		} else {
			drawMyImage(ImageName.IMG_UI_WUDI_LIGHT, scaleSzieX(695.0f), scaleSzieY(420.0f), 3, 0);
		}
		if (!isTouchXijin[0] && !isTouchXijin[1]) {
			drawMyImage(ImageName.IMG_UI_BUTTON_XIJIN_DARK, scaleSzieX(785.0f), scaleSzieY(245.0f), 3, 0);
		} else {
			drawMyImage(ImageName.IMG_UI_BUTTON_XIJIN_LIGHT, scaleSzieX(785.0f), scaleSzieY(245.0f), 3, 0);
		}
		// 吸金冷却遮罩
		drawImage(getMyImage(ImageName.IMG_XIJIN_DARK), 0.0f, 0.0f, getMyImage(ImageName.IMG_XIJIN_DARK).getWidth(),
				getMyImage(ImageName.IMG_XIJIN_DARK).getHeight()
						* ((xijinCanUseTime - xijinCanUseTimer) / xijinCanUseTime), scaleSzieX(785.0f), scaleSzieY(245.0f), 3,
				0);
		// The item counts are drawn in white over the wudi, lajiao and ice buttons.
		drawString(new StringBuilder(String.valueOf(wudiNum)).toString(), scaleSzieX(715.0f), scaleSzieY(398.0f), -1,
				scaleSzieX(15.0f), 20);
		drawString(new StringBuilder(String.valueOf(lajiaoNum)).toString(), scaleSzieX(732.0f), scaleSzieY(320.0f), -1,
				scaleSzieX(15.0f), 20);
		drawString(new StringBuilder(String.valueOf(iceNum)).toString(), scaleSzieX(810.0f), scaleSzieY(293.0f), -1,
				scaleSzieX(15.0f), 20);
	}

	private void drawEffect() {
		for (int i = 0; i < vecEffects.size(); i++) {
			Effect effect = vecEffects.elementAt(i);
			effect.drawEffect(paint);
		}
	}

	// 开场动画
	private void drawStart() {
		switch (startState) {
		case 0:
			drawMyImage(ImageName.IMG_CG_BG0, 0.0f, 0.0f, 20, 0);
			drawMyImage(xiekanImg[xiekanFrame], scaleSzieX(384.0f), scaleSzieY(133.0f), 3, 0);
			// Yelei is drawn only until xiekan reaches its last two frames.
			if (xiekanFrame < xiekanImg.length - 2) {
				drawMyImage(yeleiImg[yeleiFrame], scaleSzieX(386.0f), scaleSzieY(138.0f), 17, 0);
			}
			break;
		case 1:
			drawMyImage(ImageName.IMG_CG_BG2, 0.0f, 0.0f, 20, 0);
			drawMyImage(dahuImg[dahuFrame], 0.0f, SCREEN_HEIGHT, 36, 0);
			break;
		case 2:
			drawMyImage(ImageName.IMG_CG_BG0, 0.0f, 0.0f, 20, 0);
			drawMyImage(xiakanImg[xiakanFrame], scaleSzieX(384.0f), scaleSzieY(133.0f), 3, 0);
			break;
		case 3:
			drawMyImage(ImageName.IMG_CG_BG1, 0.0f, 0.0f, 20, 0);
			drawMyImage(kailongImg[kailongframe], 0.0f,
					kailongframe == kailongImg.length - 1 ? 0.0f : scaleSzieY(33.0f), 20, 0);
			// The lock is drawn only on kailong frame 13, aligned to the right edge of the screen.
			if (kailongframe == 13) {
				drawMyImage(ImageName.IMG_CG_LOCK, SCREEN_WIDTH, scaleSzieY(100.0f), 24, 0);
			}
			break;
		case 4:
			drawMyImage(ImageName.IMG_CG_BG1, 0.0f, 0.0f, 20, 0);
			drawMyImage(ImageName.IMG_CG_LONGMEN, 0.0f, 0.0f, 20, 0);
			drawMyImage(jiZouImg[jizouFrame], scaleSzieX(522.0f), SCREEN_HEIGHT, 36, 0);
			break;
		default:
			break;
		}
		// 跳过提示
		for (int i = 0; i < 3; i++) {
			drawMyImage(ImageName.IMG_CG_SKIP, SCREEN_WIDTH - scaleSzieX(10.0f) - i * scaleSzieX(60.0f),
					SCREEN_HEIGHT - scaleSzieY(10.0f), 40, 0);
		}
	}

	private void drawOntherButtons() {
		for (int i = 0; i < vecButtons.size(); i++) {
			MyButton button = vecButtons.elementAt(i);
			button.drawButton();
		}
	}

	private void runInit() {
		setState((byte) -2);
	}

	private void init() {
	}

	// 主菜单
	private void drawMainMenu() {
		drawMyImage(ImageName.IMG_BG_START_BG, 0.0f, 0.0f, 20, 0);
		drawMyImage(ImageName.IMG_BG_START0, SCREEN_WIDTH_H + bg0X, SCREEN_HEIGHT, 33, 0);
		drawMyImage(ImageName.IMG_BG_START1, SCREEN_WIDTH_H + bg1X, SCREEN_HEIGHT, 33, 0);
		drawMyImage(ImageName.IMG_BG_START2, SCREEN_WIDTH_H + bg2X, SCREEN_HEIGHT, 33, 0);
		drawMyImage(gameNameImg[gamenameFrame], SCREEN_WIDTH_H, scaleSzieY(80.0f), 3, 0);
		if (isShengyinOpen) {
			drawMyImage(ImageName.IMG_SOUND_ON, SCREEN_WIDTH - scaleSzieX(15.0f), SCREEN_HEIGHT - scaleSzieY(15.0f), 40,
					0);
		} else {
			drawMyImage(ImageName.IMG_SOUND_OFF, SCREEN_WIDTH - scaleSzieX(15.0f), SCREEN_HEIGHT - scaleSzieY(15.0f),
					40, 0);
		}
		huoji.drawHuoji(0);
		chushi.drawChushi(1);
		// sort() runs after both characters are drawn and before drawAll, so it comes between them
		// and the final pass.
		sort();
		drawAll();
		drawOntherButtons();
		drawImage(R.drawable.jiankang, SCREEN_WIDTH_H, SCREEN_HEIGHT - 45.0f * MyActivity.scaley, 3, 0);
	}

	// 运行事件
	@Override
	public void process() {
		// The repaint is requested before the pause check, so a paused game still redraws while
		// gameTimer and all state logic stay frozen.
		repaint();
		
		if(!isPause)
		{
			gameTimer++;
		
			// Every state value the switch does not list falls through to default and does
			// nothing, so the screen keeps repainting with no logic running.
			switch (state) {
			case -100:
				runTest();
				break;
			case -5:
				break;
			case -4:
				runInit();
				break;
			case -3:
				// Both sides are whole seconds, set by state -2, so "> 5" means the second load
				// starts only once the seconds count has moved on by at least 6.
				if (System.currentTimeMillis() / 1000 - lastTime > 5) {
					runStartLoad1();
				}
				break;
			case -2:
				runStartLoad0();
				// The timestamp is taken after runStartLoad0 returns, so the wait in state -3 does
				// not include the first load's own duration.
				lastTime = System.currentTimeMillis() / 1000;
				break;
			case -1:
				runCG();
				break;
			case 0:
				runMenu();
				break;
			case 1:
				// Play logic starts only once readyIndex passes 3; until then each tick goes to
				// the ready countdown instead.
				if (readyIndex > 3) {
					runPlay();
				} else {
					runReady();
				}
				// The death check runs after the tick's update, so a death in this tick switches
				// to game over right away. Chushi is given the player's x and my first, and
				// gameOverState is reset to 0 so the failure screen starts at its first step.
				if (huoji.isDied()) {
					chushi.setMXY(huoji.x, huoji.my);
					gameOverState = 0;
					setState((byte) 4);
				}
				break;
			case 2:
				runPlay_load();
				break;
			case 3:
				runStart();
				break;
			case 4:
				runGameOver();
				break;
			case 5:
				runGameWin();
				break;
			case 11:
				runMissionComplet();
				break;
			case 14:
				runMenu();
				break;
			case 17:
				// State 17 only redirects, so the map load in state 2 starts one tick later.
				setState((byte) 2);
				break;
			case 18:
				runReturnMenu();
				break;
			case 19:
				// State 19 likewise just passes on to 18 on the next tick.
				setState((byte) 18);
				break;
			case 20:
				runBar();
				break;
			case 22:
				runChangeMap();
				break;
			case 23:
				runBarLoadReady();
				break;
			case 24:
				runBarLoad();
				break;
			case 25:
				runReturnSelectMissionReady();
				break;
			case 26:
				runReturnSelectMission();
				break;
			case 27:
				runGamePass();
				break;
			default:
				break;
			}
		}
	}

	// 通关：从屏幕上方随机落下特效
	private void runGamePass() {
		// The win animation advances every 4 ticks and wraps, so it loops for as long as this
		// state lasts.
		if (gameTimer % 4 == 0) {
			gamewinFrame++;
			gamewinFrame %= gamewinImg.length;
		}
		// Every 10 ticks, eight effects of types 10 to 13 (two of each) start at a random x just
		// above the top edge and head for a random x on the bottom edge.
		if (gameTimer % 10 == 0) {
			addEffect((byte) 10, nextInt(SCREEN_WIDTH), -scaleSzieY(20.0f), nextInt(SCREEN_WIDTH), SCREEN_HEIGHT);
			addEffect((byte) 11, nextInt(SCREEN_WIDTH), -scaleSzieY(20.0f), nextInt(SCREEN_WIDTH), SCREEN_HEIGHT);
			addEffect((byte) 12, nextInt(SCREEN_WIDTH), -scaleSzieY(20.0f), nextInt(SCREEN_WIDTH), SCREEN_HEIGHT);
			addEffect((byte) 13, nextInt(SCREEN_WIDTH), -scaleSzieY(20.0f), nextInt(SCREEN_WIDTH), SCREEN_HEIGHT);
			addEffect((byte) 10, nextInt(SCREEN_WIDTH), -scaleSzieY(20.0f), nextInt(SCREEN_WIDTH), SCREEN_HEIGHT);
			addEffect((byte) 11, nextInt(SCREEN_WIDTH), -scaleSzieY(20.0f), nextInt(SCREEN_WIDTH), SCREEN_HEIGHT);
			addEffect((byte) 12, nextInt(SCREEN_WIDTH), -scaleSzieY(20.0f), nextInt(SCREEN_WIDTH), SCREEN_HEIGHT);
			addEffect((byte) 13, nextInt(SCREEN_WIDTH), -scaleSzieY(20.0f), nextInt(SCREEN_WIDTH), SCREEN_HEIGHT);
		}
		runEffect();
	}

}
