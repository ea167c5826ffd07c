package st;
import android.content.Context;
import android.graphics.Paint;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Message;

import com.wt.huoji_shunzhuo.uc.MyActivity;
import com.wt.huoji_shunzhuo.uc.MyKeyListener;

import java.io.IOException;

import wt.ImageName;
import wt.MyButton;

public class STPlay extends State implements MyKeyListener,
		SensorEventListener
{
	public static int missionIndex = 0;
	public static int bigMissionState = 0;
	private final int BUY_DOUBLEGOLD = 0;
	private final int BUY_MAXHP = 1;
	private final int BUY_SHANBI = 2;
	private final int BUY_XIJIN = 3;
	/**
	 * The mission length is scaled to the screen width, so finish distances stay proportional on
	 * any device.
	 */
	public static final float MISSION_LONG = scaleSzieX(45000);
	private static Handler handler;
	private float screenMoveSpeedX;
	public static float screenMoveX = 0;

	// 地板计数器
	private int bg0DibanIndex;

	private int[] gamewinImg = new int[] { ImageName.IMG_GAMEWIN0,
			ImageName.IMG_GAMEWIN1, ImageName.IMG_GAMEWIN2,
			ImageName.IMG_GAMEWIN3, ImageName.IMG_GAMEWIN4,
			ImageName.IMG_GAMEWIN5, ImageName.IMG_GAMEWIN6 };

	private int[] zhenqiImg = new int[] { ImageName.IMG_ZHENGQI0,
			ImageName.IMG_ZHENGQI1, ImageName.IMG_ZHENGQI2,
			ImageName.IMG_ZHENGQI3 };

	/**
	 * Index 0 and index 1 both use the first level-number image, so the array lines up with
	 * 1-based numbering.
	 */
	private int[] guankaNum = new int[] { ImageName.IMG_GUANKANUM1,
			ImageName.IMG_GUANKANUM1, ImageName.IMG_GUANKANUM2,
			ImageName.IMG_GUANKANUM3, ImageName.IMG_GUANKANUM4,
			ImageName.IMG_GUANKANUM5 };

	private int[] barBgImg = new int[] { ImageName.IMG_BAR_BG0,
			ImageName.IMG_BAR_BG1 };

	private int[] barStartImg = new int[] { ImageName.IMG_BAR_ITEM_START0,
			ImageName.IMG_BAR_ITEM_START1, ImageName.IMG_BAR_ITEM_START2 };

	// 滚动条滚动速度
	private float[] barSpeed = new float[3];

	// 滚动条选择
	private int[] barSelect = new int[3];

	private float[] x = new float[2];
	private float[] y = new float[2];
	private boolean isOneSecond = true;
	private int addAdornmentIndex = -1;


	// 滚动条速度下降速度
	private final float BAR_SPEEDDOWN = scaleSzieY(0.09f);

	public static int xijinCanUseTime = 45;
	// 最大血量等级
	public static int maxHp_level = 0;
	// 当前血量
	public static int hp = 10;

	// 闪避几率等级
	public static int shanbi_level = 0;
	public static int shanbiRate = 0;

	// 获取更多金币
	public static int addGoldRate_level = 0;
	private final int ADD_GOLD_RATE = 50;

	// 双倍金币
	public static int doubleGoldRate_level = 0;
	public static int doubleGoldRate = 0;

	// 吸金等级
	public static int xijin_level = 0;

	// 利息 等级
	public static int lixi_level = 0;

	// 商店界面状态
	private final int SHOPSTATE_ROLEUP = 0;
	private final int SHOPSTATE_BUYITEM = 1;
	private final int SHOPSTATE_BUYPOP = 2;
	private final int SHOPSTATE_BUYGOLD = 3;

	private float[][] shopButtonsXY = new float[][] {
			{ scaleSzieX(700), scaleSzieY(140) },
			{ scaleSzieX(700), scaleSzieY(220) },
			{ scaleSzieX(700), scaleSzieY(300) },
			{ scaleSzieX(700), scaleSzieY(380) }, };

	private MyButton[] shopButtons = new MyButton[20];
	private MyButton[] zbButtons = new MyButton[6];

	private float[][] mapSelectXY = new float[][] {
			{ scaleSzieX(189), scaleSzieY(126) },
			{ scaleSzieX(217), scaleSzieY(160) },
			{ scaleSzieX(256), scaleSzieY(158) },
			{ scaleSzieX(296), scaleSzieY(149) },
			{ scaleSzieX(321), scaleSzieY(176) },
			{ scaleSzieX(308), scaleSzieY(217) },
			{ scaleSzieX(301), scaleSzieY(257) },
			{ scaleSzieX(320), scaleSzieY(301) },
			{ scaleSzieX(359), scaleSzieY(324) },
			{ scaleSzieX(397), scaleSzieY(333) },
			{ scaleSzieX(438), scaleSzieY(329) },
			{ scaleSzieX(426), scaleSzieY(268) },
			{ scaleSzieX(403), scaleSzieY(227) },
			{ scaleSzieX(438), scaleSzieY(211) },
			{ scaleSzieX(478), scaleSzieY(231) },
			{ scaleSzieX(518), scaleSzieY(252) },
			{ scaleSzieX(554), scaleSzieY(268) },
			{ scaleSzieX(585), scaleSzieY(246) },
			{ scaleSzieX(597), scaleSzieY(210) },
			{ scaleSzieX(645), scaleSzieY(196) } };

	private float mapPosY = scaleSzieY(25);

	private int readyIndex = 4;

	/**
	 * Entries from index 4 onward all repeat the same icon, which keeps lookups by a larger index
	 * inside the array.
	 */
	private int[] uiRoleImg = new int[] { ImageName.IMG_UI_ROLE_ICON0,
			ImageName.IMG_UI_ROLE_ICON1, ImageName.IMG_UI_ROLE_ICON2,
			ImageName.IMG_UI_ROLE_ICON3, ImageName.IMG_UI_ROLE_ICON4,
			ImageName.IMG_UI_ROLE_ICON4, ImageName.IMG_UI_ROLE_ICON4,
			ImageName.IMG_UI_ROLE_ICON4, ImageName.IMG_UI_ROLE_ICON4,
			ImageName.IMG_UI_ROLE_ICON4, ImageName.IMG_UI_ROLE_ICON4,
			ImageName.IMG_UI_ROLE_ICON4, ImageName.IMG_UI_ROLE_ICON4,
			ImageName.IMG_UI_ROLE_ICON4, ImageName.IMG_UI_ROLE_ICON4,
			ImageName.IMG_UI_ROLE_ICON4, ImageName.IMG_UI_ROLE_ICON4,
			ImageName.IMG_UI_ROLE_ICON4, ImageName.IMG_UI_ROLE_ICON4,
			ImageName.IMG_UI_ROLE_ICON4, ImageName.IMG_UI_ROLE_ICON4,
			ImageName.IMG_UI_ROLE_ICON4, ImageName.IMG_UI_ROLE_ICON4,
			ImageName.IMG_UI_ROLE_ICON4, ImageName.IMG_UI_ROLE_ICON4,
			ImageName.IMG_UI_ROLE_ICON4, ImageName.IMG_UI_ROLE_ICON4,
			ImageName.IMG_UI_ROLE_ICON4, ImageName.IMG_UI_ROLE_ICON4,
			ImageName.IMG_UI_ROLE_ICON4, ImageName.IMG_UI_ROLE_ICON4,
			ImageName.IMG_UI_ROLE_ICON4, ImageName.IMG_UI_ROLE_ICON4,
			ImageName.IMG_UI_ROLE_ICON4, ImageName.IMG_UI_ROLE_ICON4,
			ImageName.IMG_UI_ROLE_ICON4, ImageName.IMG_UI_ROLE_ICON4,
			ImageName.IMG_UI_ROLE_ICON4, ImageName.IMG_UI_ROLE_ICON4,
			ImageName.IMG_UI_ROLE_ICON4, ImageName.IMG_UI_ROLE_ICON4,
			ImageName.IMG_UI_ROLE_ICON4, ImageName.IMG_UI_ROLE_ICON4,
			ImageName.IMG_UI_ROLE_ICON4, ImageName.IMG_UI_ROLE_ICON4,
			ImageName.IMG_UI_ROLE_ICON4, ImageName.IMG_UI_ROLE_ICON4,
			ImageName.IMG_UI_ROLE_ICON4, ImageName.IMG_UI_ROLE_ICON4,
			ImageName.IMG_UI_ROLE_ICON4, ImageName.IMG_UI_ROLE_ICON4,
			ImageName.IMG_UI_ROLE_ICON4, ImageName.IMG_UI_ROLE_ICON4,
			ImageName.IMG_UI_ROLE_ICON4, ImageName.IMG_UI_ROLE_ICON4,
			ImageName.IMG_UI_ROLE_ICON4, ImageName.IMG_UI_ROLE_ICON4,
			ImageName.IMG_UI_ROLE_ICON4, ImageName.IMG_UI_ROLE_ICON4 };

	private int[] gameNameImg = new int[] { ImageName.IMG_UI_GAMENAME0,
			ImageName.IMG_UI_GAMENAME1, ImageName.IMG_UI_GAMENAME2,
			ImageName.IMG_UI_GAMENAME3 };

	private int[] xiekanImg = new int[] { ImageName.IMG_CG_JI_XIEKAN0,
			ImageName.IMG_CG_JI_XIEKAN1, ImageName.IMG_CG_JI_XIEKAN2,
			ImageName.IMG_CG_JI_XIEKAN3, ImageName.IMG_CG_JI_XIEKAN3,
			ImageName.IMG_CG_JI_XIEKAN4 };

	private int[] yeleiImg = new int[] { ImageName.IMG_CG_YANLEI0,
			ImageName.IMG_CG_YANLEI1 };

	private int[] dahuImg = new int[] { ImageName.IMG_CG_CHU_SLEEP0,
			ImageName.IMG_CG_CHU_SLEEP1, ImageName.IMG_CG_CHU_SLEEP2,
			ImageName.IMG_CG_CHU_SLEEP3, ImageName.IMG_CG_CHU_SLEEP4,
			ImageName.IMG_CG_CHU_SLEEP5, ImageName.IMG_CG_CHU_SLEEP6,
			ImageName.IMG_CG_CHU_SLEEP7, ImageName.IMG_CG_CHU_SLEEP8,
			ImageName.IMG_CG_CHU_SLEEP9, ImageName.IMG_CG_CHU_SLEEP10,
			ImageName.IMG_CG_CHU_SLEEP11, ImageName.IMG_CG_CHU_SLEEP12,
			ImageName.IMG_CG_CHU_SLEEP13, ImageName.IMG_CG_CHU_SLEEP14,
			ImageName.IMG_CG_CHU_SLEEP15, ImageName.IMG_CG_CHU_SLEEP16,
			ImageName.IMG_CG_CHU_SLEEP17};

	/**
	 * The first frame repeats nine times and later frames appear twice each, which sets how long
	 * each frame of the animation is held.
	 */
	private int[] xiakanImg = new int[] { ImageName.IMG_CG_JI_XIAKAN0,
			ImageName.IMG_CG_JI_XIAKAN0, ImageName.IMG_CG_JI_XIAKAN0,
			ImageName.IMG_CG_JI_XIAKAN0, ImageName.IMG_CG_JI_XIAKAN0,
			ImageName.IMG_CG_JI_XIAKAN0, ImageName.IMG_CG_JI_XIAKAN0,
			ImageName.IMG_CG_JI_XIAKAN0, ImageName.IMG_CG_JI_XIAKAN0,
			ImageName.IMG_CG_JI_XIAKAN1, ImageName.IMG_CG_JI_XIAKAN1,
			ImageName.IMG_CG_JI_XIAKAN2, ImageName.IMG_CG_JI_XIAKAN2,
			ImageName.IMG_CG_JI_XIAKAN3, ImageName.IMG_CG_JI_XIAKAN3,
			ImageName.IMG_CG_JI_XIAKAN4, ImageName.IMG_CG_JI_XIAKAN4,
			ImageName.IMG_CG_JI_XIAKAN5, ImageName.IMG_CG_JI_XIAKAN5,
			ImageName.IMG_CG_JI_XIAKAN6, ImageName.IMG_CG_JI_XIAKAN6 };

	private int[] kailongImg = new int[] { ImageName.IMG_CG_JI_KAILONG0,
			ImageName.IMG_CG_JI_KAILONG1, ImageName.IMG_CG_JI_KAILONG2,
			ImageName.IMG_CG_JI_KAILONG3, ImageName.IMG_CG_JI_KAILONG4,
			ImageName.IMG_CG_JI_KAILONG5, ImageName.IMG_CG_JI_KAILONG6,
			ImageName.IMG_CG_JI_KAILONG7, ImageName.IMG_CG_JI_KAILONG8,
			ImageName.IMG_CG_JI_KAILONG9, ImageName.IMG_CG_JI_KAILONG10,
			ImageName.IMG_CG_JI_KAILONG11, ImageName.IMG_CG_JI_KAILONG12,
			ImageName.IMG_CG_JI_KAILONG13, ImageName.IMG_CG_JI_KAILONG14,
			ImageName.IMG_CG_JI_KAILONG15, ImageName.IMG_CG_JI_KAILONG16,
			ImageName.IMG_CG_JI_KAILONG17, ImageName.IMG_CG_JI_KAILONG18 };

	private int[] jiZouImg = new int[] { ImageName.IMG_CG_JI_ZOU0,
			ImageName.IMG_CG_JI_ZOU1, ImageName.IMG_CG_JI_ZOU2,
			ImageName.IMG_CG_JI_ZOU3, ImageName.IMG_CG_JI_ZOU4,
			ImageName.IMG_CG_JI_ZOU5, ImageName.IMG_CG_JI_ZOU6,
			ImageName.IMG_CG_JI_ZOU7, ImageName.IMG_CG_JI_ZOU8,
			ImageName.IMG_CG_JI_ZOU9, ImageName.IMG_CG_JI_ZOU10,
			ImageName.IMG_CG_JI_ZOU11 };

	public static Huoji huoji;
	private static Chushi chushi;

	// 多点触摸
	private float[] touchX = new float[2];
	private float[] touchY = new float[2];
	private int[] touchType = new int[2];

	SlidingOperation so;

	private int[] ui_numImg = new int[] { ImageName.IMG_UI_NUM0,
			ImageName.IMG_UI_NUM1, ImageName.IMG_UI_NUM2, ImageName.IMG_UI_NUM3,
			ImageName.IMG_UI_NUM4, ImageName.IMG_UI_NUM5, ImageName.IMG_UI_NUM6,
			ImageName.IMG_UI_NUM7, ImageName.IMG_UI_NUM8, ImageName.IMG_UI_NUM9 };

	private static Loading loading = new Loading();
	private String loadStr = "加载中...";

	private SensorManager sensorMgr;
	private Sensor sensor;
	private Paint paint;
	private int demo_index;

	public STPlay()
	{
		so = SlidingOperation.getSo();
		so.setMoveDistance(SCREEN_WIDTH);
		so.setMoveIndexLen(3);

		sensorMgr = (SensorManager) MyActivity.context
				.getSystemService(Context.SENSOR_SERVICE);
		// The accelerometer listener is registered here in the constructor at game rate. This
		// object stays registered with the SensorManager until something unregisters it.
		sensor = sensorMgr.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		sensorMgr.registerListener(this, sensor,
				SensorManager.SENSOR_DELAY_GAME);
		paint = new Paint();
		paint.setAntiAlias(true);

		initGame();

		initSound();
		
		// Player data is loaded before the derived stats are calculated, so HP and the rates
		// reflect the saved levels. If loading throws, calcPlayerALLData is skipped and the field
		// defaults stay in place, for example hp 10 and xijinCanUseTime 45.
		try
		{
			load_PlayerData();
			calcPlayerALLData();
		} catch (IOException e1)
		{
			e1.printStackTrace();
		}

		// The starting state is -4, which is set before the loading images and loader are started.
		setState((byte) -4);

		initLoadimg();

		loading.start();

		demo_index++;

		initHandle();

		setShengyin(true);

	}

	/**
	 * Every upgrade level is reset to 0 and saved straight away. The derived values such as hp and
	 * shanbiRate are not recalculated here.
	 */
	public static void initRoleLevel()
	{
		maxHp_level = 0;

		// 闪避几率等级
		shanbi_level = 0;

		// 获取更多金币
		addGoldRate_level = 0;

		// 双倍金币
		doubleGoldRate_level = 0;

		// 吸金等级
		xijin_level = 0;

		// 利息 等级
		lixi_level = 0;
		try
		{
			save_PlayerData();
		} catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	private void calcPlayerALLData()
	{
		// Each max-HP level adds 3 to a base of 10, so level 0 gives 10 HP and level 5 gives 25.
		// The same formula appears in calcHp and calcPlayerData, so all three must change
		// together.
		hp = maxHp_level * 3 + 10;

		// Each shanbi level adds 4, so level 5 gives a rate of 20. doubleGoldRate below adds 5 per
		// level in the same way.
		shanbiRate = shanbi_level * 4;

		doubleGoldRate = doubleGoldRate_level * 5;

		// Each xijin level cuts 5 from a base of 45. Level 9 reaches 0 and anything above goes
		// negative, because nothing here clamps the value.
		xijinCanUseTime = 45 - (xijin_level * 5);
	}

	public static void calcHp()
	{
		hp = maxHp_level * 3 + 10;
	}

	/**
	 * Only the stat that matches the purchased item is recalculated. buyType must be one of the
	 * BUY_ constants, and any other value changes nothing.
	 */
	private void calcPlayerData(int buyType)
	{
		switch (buyType)
		{
		case BUY_XIJIN:
			xijinCanUseTime = 45 - (xijin_level * 5);
			break;
		case BUY_MAXHP:
			hp = maxHp_level * 3 + 10;
			break;
		case BUY_SHANBI:
			shanbiRate = shanbi_level * 4;
			break;
		case BUY_DOUBLEGOLD:
			doubleGoldRate = doubleGoldRate_level * 5;
			break;

		}
	}

	private void initHandle()
	{
		// The handler is created on the thread that builds STPlay, so every message below runs on
		// that thread. Each what code from 0 to 34 maps to one action, and codes not listed are
		// ignored.
		handler = new Handler()
		{
			@Override
			public void handleMessage(Message msg)
			{
				switch (msg.what)
				{
				case 0:
					MyActivity.context.UCSDKExit(null);
					break;

				case 1:
					 reTurnMenu();
					break;
				case 2:
					exitDemo();
					break;

				case 10:
					errorReport();
					break;
				case 11:
					z_message_buyMaxHp();
					break;
				case 12:
					z_message_buyShanbi();
					break;
				case 13:
					z_message_buyAddGoldRate();
					break;
				case 14:
					z_message_buyDoubleGold();
					break;
				case 15:
					z_message_buyXijin();
					break;
				case 16:
					z_message_buyLixi();
					break;
				case 17:
					z_message_buyIce();
					break;
				case 18:
					z_message_buyWudi();
					break;
				case 19:
					z_message_buyLajiao();
					break;
				case 20:
					z_message_buyNormalMoto();
					break;
				case 21:
					z_message_buyDianlvMoto();
					break;
				case 22:
					z_message_buyHaleMoto();
					break;
				case 23:
					z_message_buyShatanMoto();
					break;
				case 24:
					z_message_buyYueyeMoto();
					break;
				case 25:
					z_message_buyHuojian();
					break;
				case 26:
					z_message_noMoney();
					break;
				case 27:
					z_message_gameerr();
					break;

				// 添加金钱的handle
				case 28:
					MyActivity.context.lt_money0();
					break;
				case 29:
					MyActivity.context.lt_money1();
					break;
				case 30:
					MyActivity.context.lt_money2();
					break;
				case 31:
					MyActivity.context.lt_money3();
					break;
				case 32:
					MyActivity.context.lt_money4();
					break;
					//购买游戏
				case 33:
					MyActivity.context.lt_buyGame();
					break;
				case 34:
					// Message 34 shows game over only if HP has actually run out by the time the
					// message is handled. Otherwise it does nothing.
					if(hp <= 0)
					{
					    drawGameOver();
                        System.out.print("游戏结束");	
					}
					break;
				}
			}
		};
	}

	private void mission19_autoScreen()
	{
		// Sub-stage 3 neither moves the floor counter nor finishes the mission.
		switch (bigMissionState)
		{
		case 0:
		case 1:
		case 2:
			// The floor counter only moves forward. It is set to the number of whole screen widths
			// scrolled, so moving backwards never lowers it. For example, 2.7 screens gives an
			// index of 2.
			if ((int) (screenMoveX / SCREEN_WIDTH) > bg0DibanIndex)
			{
				bg0DibanIndex = (int) (screenMoveX / SCREEN_WIDTH);
			}
			break;
		case 3:
			break;
		}
		switch (bigMissionState)
		{
		case 0:
		case 1:
			// Mission 19 has its own threshold, a third of MISSION_LONG, instead of the full
			// length the other missions use. Sub-stages 0 and 1 move to state 22, while sub-stage
			// 2 moves to state 5 like a normal win.
			if (screenMoveX > MISSION_LONG / 3)
			{
				setState((byte) 22);
				huoji.setWin();
				chushi.setWin();
			}
			break;
		case 2:
			if (screenMoveX > MISSION_LONG / 3)
			{
				setState((byte) 5);
				huoji.setWin();
				chushi.setWin();
			}
			break;
		case 3:
			break;
		}
	}

	private void autoScreen()
	{
		screenMoveSpeedX = huoji.getSpeed();
		// The scroll offset grows each frame by the character's current speed. It is static, so it
		// carries over between STPlay instances unless it is reset somewhere else.
		screenMoveX += screenMoveSpeedX;
		// Missions 4, 9, 14 and 19 have their own scroll handlers. Every other index from 0 to 18
		// uses the shared floor-and-finish logic below. An index outside 0–19 only scrolls and
		// never finishes.
		switch (missionIndex)
		{
		case 0:
		case 1:
		case 2:
		case 3:
		case 5:
		case 6:
		case 7:
		case 8:
		case 10:
		case 11:
		case 12:
		case 13:
		case 15:
		case 16:
		case 17:
		case 18:
			if ((int) (screenMoveX / SCREEN_WIDTH) > bg0DibanIndex)
			{
				bg0DibanIndex = (int) (screenMoveX / SCREEN_WIDTH);
			}
			// Reaching MISSION_LONG ends the mission with state 5. Both characters get setWin in
			// the same frame, so huoji and chushi must already be set up.
			if (screenMoveX > MISSION_LONG)
			{
				setState((byte) 5);
				huoji.setWin();
				chushi.setWin();
			}
			break;
		case 4:
			mission4_autoScreen();
			break;
		case 9:
			mission9_autoScreen();
			break;
		case 14:
			mission14_autoScreen();
			break;
		case 19:
			mission19_autoScreen();
			break;

		}

	}

}
