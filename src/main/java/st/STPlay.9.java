package st;
import android.hardware.SensorEventListener;
import com.wt.huoji_shunzhuo.uc.MyKeyListener;
import com.wt.huoji_shunzhuo.uc.R;
import java.util.Vector;

import wt.ImageName;
import wt.MyButton;

public class STPlay extends State implements MyKeyListener, SensorEventListener {

	public static float screenMoveX;
	private float bg0X;
	private float bg1X;
	private float bg2X;

	public static int bigMissionState;
	public static int missionIndex;
	private int bigMissionBianIndex;
	private int bg0QiangbiIndex;

	private static int myScore_big;
	private static int myScore_small;
	private int bg0DibanIndex;

	private static Vector<Effect> vecEffects = new Vector<Effect>();
	private static Vector<MyAdornment> vecAdornments = new Vector<MyAdornment>();
	private static Vector<MyButton> vecButtons = new Vector<MyButton>();

	public static int xijinCanUseTime = 45;
	public static int xijinCanUseTimer = xijinCanUseTime + 1;
	public static Huoji huoji;
	private static Chushi chushi;
	private int addOtherAdo;
	private static boolean isPause;

	private int selectBgIndex;
	private int startState;
	private int oneScreenWaitTimer;

	private int gameNameImg[];
	private int xiekanImg[];
	private int xiekanFrame;
	private int yeleiImg[];
	private int yeleiFrame;
	private int yeleiTimer;
	private int dahuImg[];
	private int dahuFrame;
	private int dahuIndex;
	private int xiakanImg[];
	private int xiakanFrame;
	private int kailongImg[];
	private int kailongframe;
	private int jiZouImg[];
	private int jizouFrame;
	private int gamenameFrame;

	public static int gameTimer;

	private int addAdornmentIndex;

	private float screenMoveSpeedX;

	private static byte state;

	SlidingOperation so;

	/**
	 * Each loadMission method follows the same order: clearAll, then initUI, then the mission
	 * images, then enterPlayer, then role images.
	 */
	private void loadMission14() {
		clearAll();
		initUI();
		getMyImage(ImageName.IMG_BG_MISSION11_BG1);
		getMyImage(ImageName.IMG_BG_HUADUO);
		getMyImage(ImageName.IMG_BG_DIANTI);
		getMyImage(ImageName.IMG_BG_DIANTIANNIU);
		getMyImage(ImageName.IMG_BG_ZHUZI);
		getMyImage(ImageName.IMG_BG_CHUANGHU);
		enterPlayer();
		initRoleNormalImg();
	}

	private void loadMission13() {
		clearAll();
		initUI();
		getMyImage(ImageName.IMG_BG_MISSION11_BG1);
		getMyImage(ImageName.IMG_BG_HUADUO);
		getMyImage(ImageName.IMG_BG_DIANTI);
		getMyImage(ImageName.IMG_BG_DIANTIANNIU);
		getMyImage(ImageName.IMG_BG_ZHUZI);
		getMyImage(ImageName.IMG_BG_CHUANGHU);
		getMyImage(ImageName.IMG_BG_MISSION11_BG0);
		getMyImage(ImageName.IMG_BG_HUADUO);
		getMyImage(ImageName.IMG_BG_ZUPBIANCHUANGLIAN);
		getMyImage(ImageName.IMG_BG_YOUBIANCHUANGLIAN);
		getMyImage(ImageName.IMG_BG_ZHUZI);
		getMyImage(ImageName.IMG_BG_CHUANGHU);
		enterPlayer();
		initRoleNormalImg();
	}

	private void loadMission12() {
		clearAll();
		initUI();
		getMyImage(ImageName.IMG_BG_MISSION11_BG0);
		getMyImage(ImageName.IMG_BG_HUADUO);
		getMyImage(ImageName.IMG_BG_ZUPBIANCHUANGLIAN);
		getMyImage(ImageName.IMG_BG_YOUBIANCHUANGLIAN);
		getMyImage(ImageName.IMG_BG_ZHUZI);
		getMyImage(ImageName.IMG_BG_CHUANGHU);
		enterPlayer();
		initRoleNormalImg();
	}

	private void loadMission11() {
		clearAll();
		initUI();
		getMyImage(ImageName.IMG_BG_MISSION11_BG1);
		getMyImage(ImageName.IMG_BG_HUADUO);
		getMyImage(ImageName.IMG_BG_DIANTI);
		getMyImage(ImageName.IMG_BG_DIANTIANNIU);
		getMyImage(ImageName.IMG_BG_ZHUZI);
		enterPlayer();
		initRoleNormalImg();
	}

	private void loadMission10() {
		clearAll();
		initUI();
		getMyImage(ImageName.IMG_BG_MISSION11_BG0);
		getMyImage(ImageName.IMG_BG_YOUBIANCHUANGLIAN);
		getMyImage(ImageName.IMG_BG_ZUPBIANCHUANGLIAN);
		getMyImage(ImageName.IMG_BG_ZHUZI);
		getMyImage(ImageName.IMG_BG_HUADUO);
		getMyImage(ImageName.IMG_BG_CHUANGHU);
		enterPlayer();
		initRoleNormalImg();
	}

	private void loadMission8() {
		clearAll();
		initUI();
		getMyImage(ImageName.IMG_BG_MISSION5_BG);
		getMyImage(ImageName.IMG_BG_HONGQIANG);
		getMyImage(ImageName.IMG_BG_HUATAN);
		getMyImage(ImageName.IMG_BG_DIANXIANGANG);
		getMyImage(ImageName.IMG_BG_FANGZI);
		getMyImage(ImageName.IMG_BG_LAJITONG);
		getMyImage(ImageName.IMG_BG_DIANHUATING);
		getMyImage(ImageName.IMG_BG_SHAOJIGONG);
		enterPlayer();
		initRoleNormalImg();
	}

	private void loadMission6() {
		clearAll();
		initUI();
		getMyImage(ImageName.IMG_BG_MISSION5_BG);
		getMyImage(ImageName.IMG_BG_HONGQIANG);
		getMyImage(ImageName.IMG_BG_HUATAN);
		getMyImage(ImageName.IMG_BG_DIANXIANGANG);
		enterPlayer();
		initRoleNormalImg();
	}

	private void loadMission5() {
		clearAll();
		initUI();
		getMyImage(ImageName.IMG_BG_MISSION5_BG);
		getMyImage(ImageName.IMG_BG_DIANXIANGANG);
		getMyImage(ImageName.IMG_BG_DIANHUATING);
		getMyImage(ImageName.IMG_BG_FANGZHUANGQIANG);
		getMyImage(ImageName.IMG_CARBOOM0);
		getMyImage(ImageName.IMG_CARBOOM1);
		getMyImage(ImageName.IMG_CARBOOM2);
		getMyImage(ImageName.IMG_ROLE_CAR_BOOM0);
		getMyImage(ImageName.IMG_ROLE_CAR_BOOM1);
		getMyImage(ImageName.IMG_ROLE_CAR_BOOM2);
		getMyImage(ImageName.IMG_ROLE_CAR_BOOM3);
		enterPlayer();
		// Mission 5 sets both roles to car mode in place of initRoleNormalImg. This must follow
		// enterPlayer so it applies to the new role objects.
		huoji.setCar();
		chushi.setCar();
	}

	private void loadMission4() {
		clearAll();
		initUI();
		getMyImage(ImageName.IMG_BG_JIAZI1);
		getMyImage(ImageName.IMG_BG_JIAZI2);
		getMyImage(ImageName.IMG_BG_JIAZI4);
		getMyImage(ImageName.IMG_BG_CHUANGZI1);
		enterPlayer();
		initRoleNormalImg();
	}

	private void loadMission3() {
		clearAll();
		initUI();
		getMyImage(ImageName.IMG_BG_JIAZI1);
		getMyImage(ImageName.IMG_BG_JIAZI2);
		getMyImage(ImageName.IMG_BG_JIAZI4);
		getMyImage(ImageName.IMG_BG_CHUANGZI1);
		enterPlayer();
		initRoleNormalImg();
	}

	private void loadMission2() {
		clearAll();
		initUI();
		getMyImage(ImageName.IMG_BG_MISSION2_BG);
		getMyImage(ImageName.IMG_BG_CHUANGZI1);
		getMyImage(ImageName.IMG_BG_SHUICHI);
		getMyImage(ImageName.IMG_BG_HUADUO);
		enterPlayer();
		initRoleNormalImg();
	}

	private void loadMission1() {
		clearAll();
		initUI();
		getMyImage(ImageName.IMG_BG_MISSION1_BG);
		getMyImage(ImageName.IMG_BG_KEN);
		getMyImage(ImageName.IMG_BG_MEN);
		getMyImage(ImageName.IMG_BG_TUHUA);
		getMyImage(ImageName.IMG_BG_GUNTONG0);
		getMyImage(ImageName.IMG_BG_GUNTONG1);
		getMyImage(ImageName.IMG_BG_GUNTONG2);
		getMyImage(ImageName.IMG_BG_GUNTONG3);
		enterPlayer();
		initRoleNormalImg();
	}

	private void loadMission0() {
		clearAll();
		initUI();
		getMyImage(ImageName.IMG_BG_BINGXIANG);
		getMyImage(ImageName.IMG_BG_MISSSION0_BG);
		getMyImage(ImageName.IMG_BG_WOODBOX1);
		getMyImage(ImageName.IMG_BG_WOODBOX2);
		getMyImage(ImageName.IMG_BG_WOODBOX3);
		getMyImage(ImageName.IMG_BG_ROU);
		getMyImage(ImageName.IMG_BG_ROU1);
		enterPlayer();
		initRoleNormalImg();
	}

	private void initRoleNormalImg() {
		huoji.initImage();
		chushi.initImage();
	}

	/**
	 * This also empties vecButtons. initUI must run after it so that initShopButton refills the
	 * buttons.
	 */
	private static void clearAll() {
		System.out.println("清理全部");
		cleanImageAll();
		vecAdornments.removeAllElements();
		vecEffects.removeAllElements();
		vecButtons.removeAllElements();
	}

	/**
	 * This replaces huoji and chushi with new objects through initDate. Any image setup on the
	 * roles (initRoleNormalImg, setCar) must therefore come after this call. Images already loaded
	 * by the caller are kept, because only the two vectors are emptied here.
	 */
	private void enterPlayer() {
		releaseKey();
		vecAdornments.removeAllElements();
		vecEffects.removeAllElements();
		initDate();
		setState((byte) 1);
		// Missions outside 0 to 19 fall to default and leave whatever music is already playing.
		switch (missionIndex) {
		case 0:
		case 1:
		case 2:
		case 3:
		case 4: {
			music_play(R.raw.music_gamebg0, true);
		}
			break;
		case 5:
		case 7: {
			music_play(R.raw.saiche, true);
		}
			break;
		case 6:
		case 8:
		case 9: {
			music_play(R.raw.music_gamebg1, true);
		}
			break;
		case 10:
		case 11:
		case 12:
		case 13:
		case 14: {
			music_play(R.raw.music_gamebg2, true);
		}
			break;
		case 15:
		case 16:
		case 17:
		case 18:
		case 19: {
			music_play(R.raw.music_gamebg3, true);
		}
			break;

		default:
			break;
		}
	}

	private void initDate() {
		addOtherAdo = 0;
		bigMissionState = 0;
		myScore_small = 0;
		myScore_big = 0;

		screenMoveX = 0;
		bg0DibanIndex = 0;
		bg0QiangbiIndex = 0;
		// This starts at -1, which is outside any array index.
		addAdornmentIndex = -1;
		screenMoveSpeedX = 0;

		bigMissionBianIndex = 0;
		// This is reset to xijinCanUseTime on every mission entry, separately from the static
		// initial value xijinCanUseTime + 1.
		xijinCanUseTimer = xijinCanUseTime;

		// Both roles are built on the shared vecAdornments list. chushi is also given huoji, so
		// huoji must be created first.
		huoji = new Huoji(vecAdornments);
		huoji.setXY(scaleSzieX(50), SCREEN_HEIGHT - scaleSzieY(60));
		chushi = new Chushi(vecAdornments, huoji);
		// chushi starts off-screen to the left, at -150 scaled, while huoji stands at 50 scaled on
		// the same ground line.
		chushi.setXY(-scaleSzieX(150), SCREEN_HEIGHT - scaleSzieY(60));

	}

	private void initUI() {
		getMyImage(ImageName.IMG_UI_PAUSE);
		getMyImage(ImageName.IMG_UI_BUTTON_ICE);
		getMyImage(ImageName.IMG_UI_BUTTON_ICE_LIGHT);
		getMyImage(ImageName.IMG_UI_LAJIAO);
		getMyImage(ImageName.IMG_UI_LAJIAO_LIGHT);
		getMyImage(ImageName.IMG_UI_WUDI);
		getMyImage(ImageName.IMG_UI_WUDI_LIGHT);

		getMyImage(ImageName.IMG_UI_NUM0);
		getMyImage(ImageName.IMG_UI_NUM1);
		getMyImage(ImageName.IMG_UI_NUM2);
		getMyImage(ImageName.IMG_UI_NUM3);
		getMyImage(ImageName.IMG_UI_NUM4);
		getMyImage(ImageName.IMG_UI_NUM5);
		getMyImage(ImageName.IMG_UI_NUM6);
		getMyImage(ImageName.IMG_UI_NUM7);
		getMyImage(ImageName.IMG_UI_NUM8);
		getMyImage(ImageName.IMG_UI_NUM9);
		getMyImage(ImageName.IMG_UI_RESUME);
		getMyImage(ImageName.IMG_UI_SOUND_OFF);
		getMyImage(ImageName.IMG_UI_SOUND_ON);
		getMyImage(ImageName.IMG_UI_ROLE_ICON0);
		getMyImage(ImageName.IMG_UI_ROLE_ICON1);
		getMyImage(ImageName.IMG_UI_ROLE_ICON2);
		getMyImage(ImageName.IMG_UI_ROLE_ICON3);
		getMyImage(ImageName.IMG_UI_ROLE_ICON4);
		getMyImage(ImageName.IMG_GOLD0);
		getMyImage(ImageName.IMG_GOLD1);
		getMyImage(ImageName.IMG_GOLD2);
		getMyImage(ImageName.IMG_GOLD3);
		getMyImage(ImageName.IMG_GOLD4);
		getMyImage(ImageName.IMG_EFFECT_XIAOSHI0);
		getMyImage(ImageName.IMG_EFFECT_XIAOSHI1);
		getMyImage(ImageName.IMG_EFFECT_XIAOSHI2);
		getMyImage(ImageName.IMG_EFFECT_XIAOSHI3);

		getMyImage(ImageName.IMG_UI_MAXHP);
		getMyImage(ImageName.IMG_UI_MAXHP_BG);
		getMyImage(ImageName.IMG_UI_PAUSE_BG);
		getMyImage(ImageName.IMG_UI_PAUSE_HELP_DRAK);
		getMyImage(ImageName.IMG_UI_PAUSE_HELP_LIGHT);
		getMyImage(ImageName.IMG_UI_PAUSE_RESUME_DARK);
		getMyImage(ImageName.IMG_UI_PAUSE_RESUME_LIGHT);
		getMyImage(ImageName.IMG_UI_PAUSE_RETURN_DARK);
		getMyImage(ImageName.IMG_UI_PAUSE_RETURN_LIGHT);
		getMyImage(ImageName.IMG_UI_PAUSE_SHOP_DARK);
		getMyImage(ImageName.IMG_UI_PAUSE_SHOP_LIGHT);

		getMyImage(ImageName.IMG_ROLE_ICE);
		getMyImage(ImageName.IMG_LUNTAI_YAN0);
		getMyImage(ImageName.IMG_LUNTAI_YAN1);
		getMyImage(ImageName.IMG_LUNTAI_YAN2);
		getMyImage(ImageName.IMG_LUNTAI_YAN3);

		getMyImage(ImageName.IMG_ADO_JIANGBEI);// 获得奖杯
		getMyImage(ImageName.IMG_EFFECT_XIJIN0);
		getMyImage(ImageName.IMG_EFFECT_XIJIN1);
		getMyImage(ImageName.IMG_EFFECT_XIJIN2);

		initShopButton();

	}

	private void gameOver() {

	}

	/**
	 * This sorts the array in place into descending order by swapping pairs, in O(n^2) steps. An
	 * empty or one-element array is left unchanged, and equal values are never swapped.
	 */
	private void sort(int[] sort) {
		int temp;
		for (int i = 0; i < sort.length; i++) {
			for (int j = i + 1; j < sort.length; j++) {
				if (sort[i] < sort[j]) {
					temp = sort[i];
					sort[i] = sort[j];
					sort[j] = temp;
				}
			}
		}
	}

	private void initGame() {
	}

	private void runMenu() {
		so.run();
		// The speed is read before huoji.run(), so chushi and all three background layers move by
		// the speed from before this frame's update of huoji.
		screenMoveSpeedX = huoji.getSpeed();
		huoji.run();
		chushi.run(screenMoveSpeedX);

		bg0X -= screenMoveSpeedX;
		// With SCREEN_WIDTH_H as the offset, this wraps once bg0X drops below -2 * SCREEN_WIDTH_H.
		// The layer then jumps to SCREEN_WIDTH * 4 and scrolls back in from the right. The same
		// rule holds for bg1X and bg2X.
		if (bg0X + SCREEN_WIDTH_H < -SCREEN_WIDTH_H) {
			bg0X = SCREEN_WIDTH * 4;
		}
		bg1X -= screenMoveSpeedX;
		if (bg1X + SCREEN_WIDTH_H < -SCREEN_WIDTH_H) {
			bg1X = SCREEN_WIDTH * 4;
		}
		bg2X -= screenMoveSpeedX;
		if (bg2X + SCREEN_WIDTH_H < -SCREEN_WIDTH_H) {
			bg2X = SCREEN_WIDTH * 4;
		}

		// The title animation advances on every second tick and loops.
		if (gameTimer % 2 == 0) {
			gamenameFrame++;
			gamenameFrame %= gameNameImg.length;
		}
	}

	private void enterSelectMod() {
		setState((byte) 15);
	}

	private void enterSelectBg() {
		setState((byte) 13);
		// This starts at -1, which is outside any array index.
		selectBgIndex = -1;
	}

	// Steps through the opening animation stages one after another
	private void runStart() {
		switch (startState) {
		case 0:
			// Until xiekanFrame reaches the second-to-last frame, the yelei loop plays. yeleiFrame
			// steps every 3rd tick and wraps around its array.
			if (xiekanFrame < xiekanImg.length - 2) {
				if (gameTimer % 3 == 0) {
					yeleiFrame++;
					yeleiFrame %= yeleiImg.length;
				}
				yeleiTimer++;
				// xiekan does not advance until yeleiTimer passes 40, which is 41 frames into this
				// stage.
				if (yeleiTimer > 40) {
					if (gameTimer % 4 == 0) {
						xiekanFrame++;
					}
				}

			} else {
				if (gameTimer % 4 == 0) {
					xiekanFrame++;
					// This clamps to the last xiekan frame and holds it. oneScreenWaitTimer only
					// counts on ticks where gameTimer % 4 == 0. Passing 10 therefore takes 11 such
					// ticks, about 44 frames, before the next stage starts.
					if (xiekanFrame > xiekanImg.length - 1) {
						xiekanFrame = xiekanImg.length - 1;
						oneScreenWaitTimer++;
						if (oneScreenWaitTimer > 10) {
							startState = 1;
							music_play(R.raw.dahu, true);
							clearAll();
						}
					}
				}
			}
			break;
		case 1:
			if (gameTimer % 4 == 0) {
				dahuFrame++;
				if (dahuFrame > dahuImg.length - 1) {
					dahuFrame = 0;
					dahuIndex++;
				}
			}
			// dahuIndex rises each time the dahu frames wrap to 0. The stage ends after the
			// animation has played through three times.
			if (dahuIndex > 2) {
				startState++;
				clearAll();
			}
			break;
		case 2:
			if (gameTimer % 4 == 0) {
				xiakanFrame++;
				// The last xiakan frame is held, and the stage moves on as soon as it is reached.
				if (xiakanFrame > xiakanImg.length - 1) {
					xiakanFrame = xiakanImg.length - 1;
					startState++;
					clearAll();
				}
			}
			break;
		case 3:
			if (gameTimer % 4 == 0) {
				kailongframe++;
				// kailongframe only ever grows, so frames 0 to 10 are never drawn again once it
				// reaches 11. Their images are released here, before the sequence finishes.
				// kailongImg must hold at least 11 entries.
				if (kailongframe == 11) {
					for (int i = 0; i < 11; i++) {
						cleanImage(kailongImg[i]);
					}
				}
				if (kailongframe > kailongImg.length - 1) {
					kailongframe = kailongImg.length - 1;
					startState++;
					clearAll();
				}
			}
			break;
		case 4:
			if (gameTimer % 5 == 0) {
				jizouFrame++;
				// When the final jizou frame is reached, images are cleared, the sound plays, and
				// state 17 starts with the first game music looping.
				if (jizouFrame > jiZouImg.length - 1) {
					jizouFrame = jiZouImg.length - 1;
					clearAll();
					sound_play(R.raw.cg_dasuiboli);
					setState((byte) 17);
					music_play(R.raw.music_gamebg0, true);
				}
			}
			break;

		default:
			break;
		}
	}

	@Override
	public void onTouch(int type, float x, float y, long downTime,
			long eventTime, int pointCount, int touchIndex) {
		// States not listed here ignore touches. In state 1, touches go to the pause screen while
		// isPause is set, and to gameplay otherwise.
		switch (state) {
		case 28:
			touchJiaoxue(type, x, y);
			break;
		case 21:
			touchWinOver(type, x, y);
			break;
		case 20:
			touchBar(type, x, y);
			break;
		case -100:
			touchTest(type, x, y, pointCount, touchIndex);
			break;
		case 16:
			touchShop(type, x, y);
			break;
		case 14:
			touchSelectMission(type, x, y);
			break;
		case 15:
			touchSelectMod(type, x, y);
			break;
		case 13:
			touchSelectBg(type, x, y);
			break;
		case 10:
			touchStartHelp(type, x, y);
			break;
		case 7:
			touchHelp(type, x, y);
			break;
		case 9:
			touchHighScore(type, x, y);
			break;
		case -1:
			touchCG(type, x, y);
			break;
		case 3:
			touchStart(type, x, y);
			break;
		case 0:
			touchMenu(type, x, y);
			break;
		case 1:
			if (!isPause) {
				touchPlay(type, x, y, pointCount, touchIndex);
			} else {
				touchPause(type, x, y);
			}
			break;
		case 4:
			touchGameOver(type, x, y);
			break;
		case 5:
			touchGameWin(type, x, y);
			break;
		}
	}

}
