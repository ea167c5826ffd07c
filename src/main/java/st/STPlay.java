/*
 * Runs every screen of the game from one byte state: process() advances the current state once per
 * tick, draw() paints the matching screen, and onTouch and onKeyDown route input by the same
 * value. A play run scrolls screenMoveX by huoji's speed, spawns groups of adornments from the
 * Data and Data_mapbg tables every three screen widths, runs effects and collisions, and hands
 * over to the win or game-over sequences when a distance or death condition is met. Purchases and
 * other dialogs go through setGameMessage, which posts a numbered Message to the Handler built in
 * the constructor; its dialogs apply the change and save on confirm. Every mission load runs in
 * the same order: clearAll, image preloading, then enterPlayer, with vehicle or normal images
 * chosen last.
 */
package st;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Region;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.wt.huoji_shunzhuo.uc.MyActivity;
import com.wt.huoji_shunzhuo.uc.MyKeyListener;
import com.wt.huoji_shunzhuo.uc.R;

import java.io.IOException;
import java.util.Vector;

import wt.ImageName;
import wt.MyButton;

/**
 * Main play state: spawns map segments, adornments and effects each mission and drives them
 * against huoji and chushi, and draws the play, shop, pause and map screens. Much of it lives in
 * static fields, so values outlive any one instance.
 */
public class STPlay extends State implements MyKeyListener,
		SensorEventListener
{
	/**
	 * Zero-based mission number, 0 to 19. It selects the background drawer, the adornment table
	 * rows, the music group and the rule that ends the scroll, and nextMission increments it.
	 */
	public static int missionIndex = 0;
	/**
	 * Part counter for the multi-part missions 4, 9, 14 and 19. initDate resets it to 0 and
	 * runChangeMap advances it; the autoScreen variants, drawBg variants and mission*_ado spawners
	 * all branch on it.
	 */
	public static int bigMissionState = 0;
	/**
	 * Selectors for calcPlayerData. Each one names the single derived stat to recompute after its
	 * level has been bought.
	 */
	private final int BUY_DOUBLEGOLD = 0;
	private final int BUY_MAXHP = 1;
	private final int BUY_SHANBI = 2;
	private final int BUY_XIJIN = 3;
	/**
	 * Scroll distance, in scaled units, at which an ordinary mission ends. Multi-part missions
	 * compare against half or a third of it for each part, because screenMoveX restarts at 0 with
	 * every part.
	 */
	public static final float MISSION_LONG = scaleSzieX(45000);
	private static Handler handler;
	/**
	 * Total horizontal scroll of the current mission part. autoScreen adds huoji's speed to it
	 * each tick and initDate resets it. Background tiles, the map progress icon and the adornment
	 * spawn schedule are all derived from it.
	 */
	public static float screenMoveX = 0;

	// 地板计数器
	private int bg0DibanIndex;

	/**
	 * Victory frames for the final pass screen; runGamePass steps through them every 4 ticks and
	 * wraps.
	 */
	private int[] gamewinImg = new int[] { ImageName.IMG_GAMEWIN0,
			ImageName.IMG_GAMEWIN1, ImageName.IMG_GAMEWIN2,
			ImageName.IMG_GAMEWIN3, ImageName.IMG_GAMEWIN4,
			ImageName.IMG_GAMEWIN5, ImageName.IMG_GAMEWIN6 };

	/**
	 * Crying frames shown on the game-over table in stage 3; runGameOver steps through them every
	 * 3 ticks.
	 */
	private int[] zhenqiImg = new int[] { ImageName.IMG_ZHENGQI0,
			ImageName.IMG_ZHENGQI1, ImageName.IMG_ZHENGQI2,
			ImageName.IMG_ZHENGQI3 };

	/**
	 * Digit images handed to draw_numToImg in drawWinOver for the two parts of the mission number.
	 */
	private int[] guankaNum = new int[] { ImageName.IMG_GUANKANUM1,
			ImageName.IMG_GUANKANUM1, ImageName.IMG_GUANKANUM2,
			ImageName.IMG_GUANKANUM3, ImageName.IMG_GUANKANUM4,
			ImageName.IMG_GUANKANUM5 };

	/**
	 * Idle frames of the slot machine; runBar alternates between them every 4 ticks while barState
	 * is 0.
	 */
	private int[] barBgImg = new int[] { ImageName.IMG_BAR_BG0,
			ImageName.IMG_BAR_BG1 };

	/**
	 * Lever frames; runBar raises them one at a time on a press and lowers them back before the
	 * spin begins.
	 */
	private int[] barStartImg = new int[] { ImageName.IMG_BAR_ITEM_START0,
			ImageName.IMG_BAR_ITEM_START1, ImageName.IMG_BAR_ITEM_START2 };

	// 滚动条滚动速度
	private float[] barSpeed = new float[3];

	// 滚动条选择
	private int[] barSelect = new int[3];

	private float[] x = new float[2];
	private float[] y = new float[2];
	/**
	 * While true, the next pass of runHuojiSkill records a new start time for the one-second
	 * cooldown window. It is cleared after recording and set again once a full second has been
	 * counted.
	 */
	private boolean isOneSecond = true;
	/**
	 * Spawn block last handled by addAdornmentGroup. It starts at -1 so that block 0 spawns on the
	 * very first play tick.
	 */
	private int addAdornmentIndex = -1;


	// 滚动条速度下降速度
	private final float BAR_SPEEDDOWN = scaleSzieY(0.09f);

	/**
	 * Seconds the xijin skill needs between uses: 45 minus 5 per xijin level, so 35 at level 2 and
	 * 20 at level 5.
	 */
	public static int xijinCanUseTime = 45;
	// 最大血量等级
	public static int maxHp_level = 0;
	// 当前血量
	public static int hp = 10;

	// 闪避几率等级
	public static int shanbi_level = 0;
	/**
	 * Derived dodge value, 4 per shanbi level; getShanbi returns it outside mission 0.
	 */
	public static int shanbiRate = 0;

	// 获取更多金币
	public static int addGoldRate_level = 0;
	private final int ADD_GOLD_RATE = 50;

	// 双倍金币
	public static int doubleGoldRate_level = 0;
	/**
	 * Derived double-gold threshold, 5 per level; addSmallGold compares a random draw against it.
	 */
	public static int doubleGoldRate = 0;

	// 吸金等级
	public static int xijin_level = 0;

	// 利息 等级
	public static int lixi_level = 0;

	// 商店界面状态
	private final int SHOPSTATE_ROLEUP = 0;
	/**
	 * Shop tab selectors read by drawShop and touchShopDown. touchShop switches tabs and resets
	 * the page to 0 each time.
	 */
	private final int SHOPSTATE_BUYITEM = 1;
	private final int SHOPSTATE_BUYPOP = 2;
	private final int SHOPSTATE_BUYGOLD = 3;

	/**
	 * Four slot positions for the shop rows. Buttons on different tabs and pages reuse the same
	 * slots.
	 */
	private float[][] shopButtonsXY = new float[][] {
			{ scaleSzieX(700), scaleSzieY(140) },
			{ scaleSzieX(700), scaleSzieY(220) },
			{ scaleSzieX(700), scaleSzieY(300) },
			{ scaleSzieX(700), scaleSzieY(380) }, };

	/**
	 * Purchase buttons indexed 0 to 19: 0 to 5 are upgrades, 6 to 8 consumables, 9 to 13 and 19
	 * vehicles, 14 to 18 gold packs. initShopButton fills every index.
	 */
	private MyButton[] shopButtons = new MyButton[20];
	/**
	 * Equip buttons, one per vehicle, drawn in a vehicle's slot once it is owned.
	 */
	private MyButton[] zbButtons = new MyButton[6];

	/**
	 * Centres of the twenty mission points on the selection map, before the mapPosY shift.
	 * touchSelectMission hit-tests them with a radius of 20 scaled units.
	 */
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

	/**
	 * Vertical offset added to the map image and to every mission point, both when drawing and
	 * when hit-testing.
	 */
	private float mapPosY = scaleSzieY(25);

	/**
	 * Ready banner counter. process calls runPlay while it is above 3, so its start value of 4
	 * means play begins without the banner.
	 */
	private int readyIndex = 4;

	/**
	 * Portrait frames for the HUD. runUI advances one every 4 ticks and wraps, so most of the
	 * cycle shows the last icon.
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

	/**
	 * Title frames on the main menu; runMenu advances them every 2 ticks.
	 */
	private int[] gameNameImg = new int[] { ImageName.IMG_UI_GAMENAME0,
			ImageName.IMG_UI_GAMENAME1, ImageName.IMG_UI_GAMENAME2,
			ImageName.IMG_UI_GAMENAME3 };

	/**
	 * Frames for stage 0 of the opening animation. The last two are played only after the second
	 * overlay stops.
	 */
	private int[] xiekanImg = new int[] { ImageName.IMG_CG_JI_XIEKAN0,
			ImageName.IMG_CG_JI_XIEKAN1, ImageName.IMG_CG_JI_XIEKAN2,
			ImageName.IMG_CG_JI_XIEKAN3, ImageName.IMG_CG_JI_XIEKAN3,
			ImageName.IMG_CG_JI_XIEKAN4 };

	/**
	 * Second overlay for stage 0, drawn over xiekanImg until the last two xiekan frames.
	 */
	private int[] yeleiImg = new int[] { ImageName.IMG_CG_YANLEI0,
			ImageName.IMG_CG_YANLEI1 };

	/**
	 * Frames for stage 1 of the opening; runStart loops them three times before moving on.
	 */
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
	 * Frames for stage 2. Repeated entries hold an image for several steps, since runStart
	 * advances one entry every 4 ticks.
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

	/**
	 * Frames for stage 3. The first eleven are released once frame 11 is reached, and the last one
	 * is drawn at the top instead of 33 units down.
	 */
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

	/**
	 * Frames for stage 4, the last stage of the opening, after which loading of mission 0 begins.
	 */
	private int[] jiZouImg = new int[] { ImageName.IMG_CG_JI_ZOU0,
			ImageName.IMG_CG_JI_ZOU1, ImageName.IMG_CG_JI_ZOU2,
			ImageName.IMG_CG_JI_ZOU3, ImageName.IMG_CG_JI_ZOU4,
			ImageName.IMG_CG_JI_ZOU5, ImageName.IMG_CG_JI_ZOU6,
			ImageName.IMG_CG_JI_ZOU7, ImageName.IMG_CG_JI_ZOU8,
			ImageName.IMG_CG_JI_ZOU9, ImageName.IMG_CG_JI_ZOU10,
			ImageName.IMG_CG_JI_ZOU11 };

	/**
	 * Current huoji, replaced by enterStart, runReturnSelectMission and initDate. It is public
	 * static so that other classes and static methods here can reach it.
	 */
	public static Huoji huoji;
	/**
	 * Current chushi, always created right after huoji and given the same adornment vector and
	 * that huoji.
	 */
	private static Chushi chushi;

	// 多点触摸
	private float[] touchX = new float[2];
	/**
	 * touchX, touchY and touchType keep each pointer's last position and action, indexed by
	 * touchIndex 0 or 1 in touchPlay.
	 */
	private float[] touchY = new float[2];
	private int[] touchType = new int[2];

	SlidingOperation so;

	/**
	 * Digit images for gold and score numbers drawn through draw_numToImg.
	 */
	private int[] ui_numImg = new int[] { ImageName.IMG_UI_NUM0,
			ImageName.IMG_UI_NUM1, ImageName.IMG_UI_NUM2, ImageName.IMG_UI_NUM3,
			ImageName.IMG_UI_NUM4, ImageName.IMG_UI_NUM5, ImageName.IMG_UI_NUM6,
			ImageName.IMG_UI_NUM7, ImageName.IMG_UI_NUM8, ImageName.IMG_UI_NUM9 };

	/**
	 * Loading animation shared by every load path: started once in the constructor, set running by
	 * setLoadRun and stopped by loadPause.
	 */
	private static Loading loading = new Loading();
	private String loadStr = "加载中...";

	/**
	 * Sensor service and accelerometer used only to register this object as a listener in the
	 * constructor.
	 */
	private SensorManager sensorMgr;
	private Sensor sensor;
	/**
	 * Anti-aliased paint passed to every Effect when it draws.
	 */
	private Paint paint;
	private int demo_index;

	/**
	 * Sets up input, sensor and sound, then loads the saved player data before deriving hp, dodge,
	 * double-gold and cooldown values from it, so the derived stats match the saved levels. It
	 * ends in state -4, which draw shows as the logo and process turns into the start-up loading
	 * sequence.
	 */
	public STPlay()
	{
		so = SlidingOperation.getSo();
		so.setMoveDistance(SCREEN_WIDTH);
		so.setMoveIndexLen(3);

		// The accelerometer is registered at game rate; onSensorChanged only copies each event's
		// three values into fields.
		sensorMgr = (SensorManager) MyActivity.context
				.getSystemService(Context.SENSOR_SERVICE);
		sensor = sensorMgr.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		sensorMgr.registerListener(this, sensor,
				SensorManager.SENSOR_DELAY_GAME);
		paint = new Paint();
		paint.setAntiAlias(true);

		initGame();

		initSound();
		
		try
		{
			// If loading throws, the exception is only printed and calcPlayerALLData is skipped,
			// because it sits after the load inside the same try; the static levels keep their
			// current values.
			load_PlayerData();
			calcPlayerALLData();
		} catch (IOException e1)
		{
			e1.printStackTrace();
		}

		// State -4 becomes -2 on the first tick; -2 preloads menu images and becomes -3, and -3
		// builds the menu after more than five seconds.
		setState((byte) -4);

		initLoadimg();

		// The loading animation object is started once here and only switched on and off
		// afterwards.
		loading.start();

		demo_index++;

		// The Handler has to exist before any setGameMessage or setErrorMessage call, since both
		// send straight to it.
		initHandle();

		// Sound is switched on at every construction, whatever the earlier setting was.
		setShengyin(true);

	}

	/**
	 * Resets every bought upgrade level to 0 and saves. hp and the other derived stats are not
	 * recomputed here; notBuySpawn calls it when revival is declined.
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

	/**
	 * Turns the levels into working stats: maxHp_level 2 gives hp 16, shanbi_level 3 gives
	 * shanbiRate 12, doubleGoldRate_level 4 gives doubleGoldRate 20, and xijin_level 2 gives a
	 * 35-second cooldown. Runs once after loading saved data.
	 */
	private void calcPlayerALLData()
	{
		hp = maxHp_level * 3 + 10;

		shanbiRate = shanbi_level * 4;

		doubleGoldRate = doubleGoldRate_level * 5;

		xijinCanUseTime = 45 - (xijin_level * 5);
	}

	/**
	 * Refills hp to the maximum for the current level; buySpawn uses it before reviving.
	 */
	public static void calcHp()
	{
		hp = maxHp_level * 3 + 10;
	}

	/**
	 * Recomputes only the stat tied to buyType, with the same formulas as calcPlayerALLData; the
	 * confirmation dialogs call it right after raising the level. Gold-rate and lixi purchases
	 * have no case because their levels are read directly where used.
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

	/**
	 * Builds the Handler that turns numbers from setGameMessage into actions: 0 exit, 1
	 * return-to-menu dialog, 2 exitDemo, 10 error dialog, 11 to 25 purchase confirmations, 26 not
	 * enough gold, 27 forced close, 28 to 32 gold packs, 33 game purchase, 34 game-over drawing.
	 * new Handler() binds to the constructing thread's Looper, so the dialogs open on that thread.
	 */
	private void initHandle()
	{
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
					// Message 34 draws the game-over table only when hp has reached 0 or below;
					// otherwise it is ignored.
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

	/**
	 * Mission 19 has three parts, each ending at a third of MISSION_LONG. Parts 0 and 1 go to
	 * state 22 so runChangeMap can load the next part; part 2 goes to state 5 and the win
	 * sequence. Tiles advance in all three parts.
	 */
	private void mission19_autoScreen()
	{
		switch (bigMissionState)
		{
		case 0:
		case 1:
		case 2:
			// The tile index follows floor(screenMoveX / SCREEN_WIDTH) and never decreases: with a
			// width of 800 and screenMoveX 1000 it becomes 1.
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

	/**
	 * Moves the scroll by huoji's current speed and applies the end rule for the mission.
	 * screenMoveSpeedX is stored because chushi, the adornments and the effects are all moved
	 * later in runPlay by the same per-tick amount.
	 */
	private void autoScreen()
	{
		screenMoveSpeedX = huoji.getSpeed();
		screenMoveX += screenMoveSpeedX;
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
			// An ordinary mission ends once screenMoveX passes MISSION_LONG. State 5 keeps drawing
			// play while runGameWin waits for huoji to leave to the right.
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
	
	/**
	 * While true, process skips every state's logic and gameTimer stops, though repaint still
	 * runs. Set by the pause button, the back key and gamePause; cleared by resume, the back key
	 * and the return dialog.
	 */
	private static boolean isPause;
	/**
	 * Current screen state. It is changed only through setState, so that the side effects tied to
	 * some states always run.
	 */
	private static byte state;
	/**
	 * Random start offset for the reels, chosen in initBar.
	 */
	private static int randomBarIndex;
	/**
	 * Live effects, filled by both addEffect overloads and emptied by clearAll and enterPlayer.
	 */
	private static Vector<Effect> vecEffects = new Vector<Effect>();
	private int barBgFrame;
	private int barStartFrame;
	private int gamewinFrame;
	private int zhenqiFrame;
	/**
	 * Mission total computed by calcSocre and shown on the result panel.
	 */
	private static int myScore_all;
	/**
	 * Saved gold balance. Pickups, bar prizes and gold packs add to it; purchases and paid ice
	 * subtract from it, usually followed by save_PlayerData.
	 */
	public static int myGold = 0;
	public static int maxScore;
	public static int haveWudi;
	/**
	 * Background tile index for the second part of missions 4 and 14. It is kept apart from
	 * bg0DibanIndex so each part's drawBg branch follows its own counter.
	 */
	private int bigMissionBianIndex;
	/**
	 * Position of the car sliding in on the game-over screen; stage 2 of runGameOver moves jiX
	 * toward the screen centre.
	 */
	private static float jiX;
	private static float jiY;
	/**
	 * Result overlay of the slot machine: -1 none, 0 loss, 1 prize; drawBarBg reads it.
	 */
	private static int getItemIndex;
	/**
	 * Offset of the prize list; 0 is hidden, and the list is fully open at minus its image height.
	 */
	private static float barItemListY;
	/**
	 * Vertical position of each reel's strip. initBar sets all three and runBarStart scrolls them.
	 */
	private static float[] barItemY=new float[3];
	/**
	 * Stored sound choice. gamePause mutes without changing it, so gameResume can restore it.
	 */
	private static boolean isShengyinOpen;
	/**
	 * Current tutorial stage, shared by runJiaoxue, drawJiaoxue and touchJiaoxue.
	 */
	private int jiaoxueState;
	/**
	 * Held state of the shop button on the pause menu and on the result panel; it picks the dark
	 * image while the button is pressed.
	 */
	private boolean isTouchPauseShop;
	/**
	 * Free-spin mode: a spin costs no gold, calcBar forces a triple, and a prize leaves the bar
	 * through barState 9.
	 */
	private boolean isBarFree;
	
	/**
	 * Two-part mission. Part 0 ends at half of MISSION_LONG and goes to state 22 for the change;
	 * part 1 ends the mission at the same distance. Part 0 advances bg0DibanIndex and part 1
	 * bigMissionBianIndex, the counters drawBg14 reads.
	 */
	private void mission14_autoScreen() {
		switch(bigMissionState){
		case 0:
			if(((int)(screenMoveX/SCREEN_WIDTH)>bg0DibanIndex)){
				bg0DibanIndex=(int)(screenMoveX/SCREEN_WIDTH);
			}
			break;
		case 1:
			if((int)(screenMoveX/SCREEN_WIDTH)>bigMissionBianIndex){
				bigMissionBianIndex=(int)(screenMoveX/SCREEN_WIDTH);
			}
			break;
		}
		switch (bigMissionState) {
		case 0:
			if (screenMoveX>(MISSION_LONG/2)) {
				setState((byte) 22);
				huoji.setWin();
				chushi.setWin();
			}
			break;
		case 1:
			if (screenMoveX>(MISSION_LONG/2)) {
				setState((byte) 5);
				huoji.setWin();
				chushi.setWin();
			}
			break;
		}
	}
	/**
	 * Like mission 14, except that part 0 needs one extra screen width: with a width of 800 and
	 * scale 1, part 0 ends past 23300 and part 1 past 22500.
	 */
	private void mission4_autoScreen() {
		switch(bigMissionState){
		case 0:
			if(((int)(screenMoveX/SCREEN_WIDTH)>bg0DibanIndex)){
				bg0DibanIndex=(int)(screenMoveX/SCREEN_WIDTH);
			}
			break;
		case 1:
			if((int)(screenMoveX/SCREEN_WIDTH)>bigMissionBianIndex){
				bigMissionBianIndex=(int)(screenMoveX/SCREEN_WIDTH);
			}
			break;
		}
		switch (bigMissionState) {
		case 0:
			if (screenMoveX-SCREEN_WIDTH>(MISSION_LONG/2)) {
				setState((byte) 22);
				huoji.setWin();
				chushi.setWin();
			}
			break;
		case 1:
			if (screenMoveX>(MISSION_LONG/2)) {
				setState((byte) 5);
				huoji.setWin();
				chushi.setWin();
			}
			break;
		}
	}
	/**
	 * Same thresholds as mission 4, but only bg0DibanIndex advances, matching drawBg9, which uses
	 * it in both parts.
	 */
	private void mission9_autoScreen() {
		if((int)(screenMoveX/SCREEN_WIDTH)>bg0DibanIndex){
			bg0DibanIndex=(int)(screenMoveX/SCREEN_WIDTH);
		}
		switch (bigMissionState) {
		case 0:
			if (screenMoveX-SCREEN_WIDTH>(MISSION_LONG/2)) {
				setState((byte) 22);
				huoji.setWin();
				chushi.setWin();
			}
			break;
		case 1:
			if (screenMoveX>(MISSION_LONG/2)) {
				setState((byte) 5);
				huoji.setWin();
				chushi.setWin();
			}
			break;
		}
	}
	
	/**
	 * Stores the sound choice and applies it to both effects and music. gameResume calls it to
	 * undo the muting done by gamePause.
	 */
	private static void setShengyin(boolean v){
		isShengyinOpen = v;
		sound_open(isShengyinOpen);
		music_open(isShengyinOpen);
	}
	
	
	/**非定点特效*/
	public static void addEffect(byte type,float x,float y,float tx,float ty){
		Effect effect = new Effect(type, x, y,tx,ty);
		vecEffects.add(effect);
	}
	/**定点特效*/
	public static void addEffect(byte type,float x,float y){
		// Mode for the fixed-position Effect constructor: 0 for missions 1 and 3, 1 for missions 2
		// and 4, and the initial 0 for every other mission.
		int tempMod=0;
		switch (missionIndex) {
		case 1:
		case 3:
			tempMod=0;
			break;
		case 2:
		case 4:
			tempMod=1;
			break;
		}
		Effect effect = new Effect(type, x, y,tempMod);
		vecEffects.add(effect);
	}
	
	private void initImg() {		
	}

	/**
	 * Registers all effect sounds once at construction; sound_play refers to them later by the
	 * same resource ids.
	 */
	private void initSound() {
		sound_load(R.raw.eatgold);
		sound_load(R.raw.jump);
		sound_load(R.raw.jumpdown);
		sound_load(R.raw.usefast);
		sound_load(R.raw.jibehit);
		sound_load(R.raw.eatbiggold);
		sound_load(R.raw.useice);
		sound_load(R.raw.usewudi);
		sound_load(R.raw.shoot);
		sound_load(R.raw.gamewin);
		sound_load(R.raw.kan);
		sound_load(R.raw.hitman);
		sound_load(R.raw.hitwoman);
		sound_load(R.raw.cairun);
		sound_load(R.raw.boloza);
		sound_load(R.raw.laohujistart);
		sound_load(R.raw.bar_getitem);
		sound_load(R.raw.bar_tingxia);
		sound_load(R.raw.yabian);
		sound_load(R.raw.chushidao);
		sound_load(R.raw.diaoxiaqu);
		sound_load(R.raw.usexijin);
		sound_load(R.raw.shanbi);
		sound_load(R.raw.chushidaxiao);
		sound_load(R.raw.hitcar);
		sound_load(R.raw.bolorushui);
		sound_load(R.raw.cg_dasuiboli);
		sound_load(R.raw.huachuan);
	}
	/**
	 * Resets the slot screen each time state 20 is entered: no result overlay, list hidden, idle
	 * phase, and all three reels at one random start of 345 plus 120 per step. For example,
	 * randomBarIndex 3 gives 345 + 360 = 705 scaled units.
	 */
	private static void initBar() {
		getItemIndex=-1;
		barItemListY=0;
		barState = 0;
		randomBarIndex = nextInt(8)+1;
		for (int i = 0; i < barItemY.length; i++) {
			barItemY[i]=scaleSzieY(345)+scaleSzieY(120)*randomBarIndex;
		}
		System.out.println("randomBarIndex:"+randomBarIndex);
	}
	
	/**
	 * Sole writer of state. Entering 17, 19 or 25 starts the loading animation, 27 starts the
	 * victory music and 20 resets the slot machine. It is static so that buyGame, notBuy and
	 * setGameOver can switch screens from outside an instance.
	 */
	private static void setState(byte v){
		state = v;
		switch (state) {
		case 17:
		case 19:
		case 25:
			setLoadRun();
			break;
		case 27:
			music_play(R.raw.gamepass, true);
			break;
		case 20:
			initBar();
			break;
		}
	}
	/**
	 * Chooses what to paint from state, and several states layer screens: play plus pause menu in
	 * 1, play plus result panel in 21, menu plus map in 14. In state 4, play is drawn during
	 * game-over stages 0 and 1, the table from stage 2, and the crying animation is added in stage
	 * 3.
	 */
	@Override
	public void draw() {
		switch (state) {
		
		case -4:
		case -3:
		case -2:
			drawImage(R.drawable.logo_sz, SCREEN_WIDTH_H, SCREEN_HEIGHT_H, 3, 0);
			break;
			
		case -1:
			drawCG();
			break;

		case 7:
			drawHelp();
			break;
		case 10:
			drawHelp();
			break;
		case 6:
			drawAbout();
			break;
		case 0:
			drawMainMenu();
			break;
		case 3:
			drawStart();
			break;
		case 2:
		case 17:
		case 23:
		case 24:
		case 25:
		case 26:
			draw_play_load();
			break;
		case 18:
		case 19:
			draw_play_load();
			break;
		case 4:
			switch (gameOverState) {
			case 0:
			case 1:
				drawPlay();
				break;

			case 2:
				drawGameOver();
				break;
				
			case 3:
				drawGameOver();
				drawZhenqi();
				break;
			}
			break;
		case 1:
			drawPlay();
			if (isPause) {
				drawPause();
			}
			
			break;
			
		case 5:
			drawPlay();
			drawGameWin();
			break;
		case 9:
			drawHighScore();
			break;
		case 11:
			drawMissionComplet();
			break;
		case 13:
			drawSelectBG();
			break;
		case 14:
			drawMainMenu();
			drawSelectMission();
			break;
		case 15:
			drawSelectMod();
			break;
		case 16:
			drawShop();
			break;
			
		case 21:
			drawPlay();
			drawWinOver();
			break;
		case 22:
			drawPlay();
			break;
		case 20:
			drawBar();
			break;
		case 27:
			drawGamePass();
			break;
		case 28:
			drawPlay();
			drawJiaoxue();
			break;
		}
	}
	
	
	
	
	/**
	 * Tutorial overlay for state 28. It dims the frozen play scene, lights the one control the
	 * current stage expects, points a hand at it and prints the instruction in a panel. The lit
	 * positions match the hit circles in touchJiaoxue.
	 */
	private void drawJiaoxue() {
		canvas.drawColor(0x90000000);
		switch (jiaoxueState) {
		case 0:
			drawMyImage(ImageName.IMG_UI_BUTTON_UP_LIGHT, scaleSzieX(100), scaleSzieY(350), 3, 0);
			drawMyImage(ImageName.IMG_UI_BUTTON_DOWN_LIGHT, scaleSzieX(100), scaleSzieY(420), 3, 0);
			drawImage(R.drawable.hand0, scaleSzieX(120), scaleSzieY(300), 20, 0);
			
			drawImage(R.drawable.jiaoxue, SCREEN_WIDTH_H, scaleSzieY(50), 17, 0);
			drawString("按住或者滑动上下按键操", scaleSzieX(290), scaleSzieY(70), 0xff000000, scaleSzieX(25),20);
			drawString("作火鸡上下移动", scaleSzieX(290), scaleSzieY(100), 0xff000000, scaleSzieX(25), 20);
			break;
		case 1:
			drawMyImage(ImageName.IMG_UI_BUTTON_JUMP_LIGHT, scaleSzieX(795), scaleSzieY(425), 3, 0);
			drawImage(R.drawable.hand0, scaleSzieX(780), scaleSzieY(320), 24, TRANS_MIRROR);
			
			drawImage(R.drawable.jiaoxue, SCREEN_WIDTH_H, scaleSzieY(50), 17, 0);
			drawString("当遇到障碍物时尝试使用", scaleSzieX(290), scaleSzieY(70), 0xff000000, scaleSzieX(25), 20);
			drawString("跳跃", scaleSzieX(290), scaleSzieY(100), 0xff000000, scaleSzieX(25), 20);
			break;
		case 2:
			drawMyImage(ImageName.IMG_UI_LAJIAO_LIGHT, scaleSzieX(715), scaleSzieY(344), 3, 0);
			drawImage(R.drawable.hand0, scaleSzieX(700), scaleSzieY(250), 24, TRANS_MIRROR);
			
			drawImage(R.drawable.jiaoxue, SCREEN_WIDTH_H, scaleSzieY(50), 17, 0);
			drawString("使用辣椒进行快速冲刺，迅", scaleSzieX(290), scaleSzieY(70), 0xff000000, scaleSzieX(25), 20);
			drawString("迅速摆脱厨师", scaleSzieX(290), scaleSzieY(100), 0xff000000, scaleSzieX(25), 20);
			break;
		case 3:
			drawMyImage(ImageName.IMG_UI_BUTTON_ICE_LIGHT, scaleSzieX(790), scaleSzieY(317), 3, 0);
			drawImage(R.drawable.hand0, scaleSzieX(760), scaleSzieY(230), 24, TRANS_MIRROR);
			
			drawImage(R.drawable.jiaoxue, SCREEN_WIDTH_H, scaleSzieY(50), 17, 0);
			drawString("使用冰冻可以冻住厨师一", scaleSzieX(290), scaleSzieY(70), 0xff000000, scaleSzieX(25), 20);
			drawString("小段时间，慢慢享受沿途", scaleSzieX(290), scaleSzieY(100), 0xff000000, scaleSzieX(25), 20);
			drawString("的风景。", scaleSzieX(290), scaleSzieY(130), 0xff000000, scaleSzieX(25), 20);
			break;
		case 4:
			drawMyImage(ImageName.IMG_UI_WUDI_LIGHT, scaleSzieX(695), scaleSzieY(420), 3, 0);
			drawImage(R.drawable.hand0, scaleSzieX(670), scaleSzieY(300), 24, TRANS_MIRROR);
			
			drawImage(R.drawable.jiaoxue, SCREEN_WIDTH_H, scaleSzieY(50), 17, 0);
			drawString("使用铁公鸡后火鸡不受任", scaleSzieX(290), scaleSzieY(70), 0xff000000, scaleSzieX(25), 20);
			drawString("何伤害。", scaleSzieX(290), scaleSzieY(100), 0xff000000, scaleSzieX(25), 20);
			break;
		case 5:
			drawMyImage(ImageName.IMG_UI_BUTTON_XIJIN_LIGHT, scaleSzieX(785), scaleSzieY(245), 3, 0);
			drawImage(R.drawable.hand0, scaleSzieX(760), scaleSzieY(150), 24, TRANS_MIRROR);
			
			drawImage(R.drawable.jiaoxue, SCREEN_WIDTH_H, scaleSzieY(50), 17, 0);
			drawString("使用吸金币道具自动吸附", scaleSzieX(290), scaleSzieY(70), 0xff000000, scaleSzieX(25), 20);
			drawString("附近的金币。", scaleSzieX(290), scaleSzieY(100), 0xff000000, scaleSzieX(25), 20);
			break;
		}
			
	}
	
	/**
	 * Final pass screen after mission index 19, with ribbons added by runGamePass.
	 */
	private void drawGamePass() {
		drawMyImage(ImageName.IMG_GAMEWIN_BG, 0, 0,20, 0);
		drawMyImage(gamewinImg[gamewinFrame], scaleSzieX(410), scaleSzieY(386), 33,0);
		drawEffect();
	}
	
	/**
	 * Crying animation placed 200 units above the centre, over the game-over table.
	 */
	private void drawZhenqi() {
		drawMyImage(zhenqiImg[zhenqiFrame], SCREEN_WIDTH_H, SCREEN_HEIGHT_H-scaleSzieY(200), 3,0);
	}
	/**
	 * Game-over table with the car at jiX, jiY; the car slides in during stage 2.
	 */
	private void drawGameOver() {
		drawMyImage(ImageName.IMG_GAMEOVER_TABLE, 0, 0,20,0);
		drawMyImage(ImageName.IMG_GAMEOVER_JI, jiX, jiY,3,0);
	}
	/**
	 * Result panel. The mission is shown as (missionIndex/5)+1 and (missionIndex%5)+1, so index 7
	 * reads 2 and 3. Then come the small-gold count, big-gold count, lixi level and the calcSocre
	 * total. The shop button turns dark while held.
	 */
	private void drawWinOver() {
		canvas.drawColor(0x90000000);
		drawMyImage(ImageName.IMG_UI_GAMEWIN, SCREEN_WIDTH_H+scaleSzieX(50), SCREEN_HEIGHT_H, 3, 0);
		draw_numToImg(guankaNum, (missionIndex/5)+1, scaleSzieX(374), scaleSzieY(191));
		drawMyImage(ImageName.IMG_GUANKANUM_GANG, scaleSzieX(410), scaleSzieY(200), 20,0);
		draw_numToImg(guankaNum, (missionIndex%5)+1, scaleSzieX(450), scaleSzieY(191));
		
		draw_numToImg(ui_numImg, myScore_small, scaleSzieX(307), scaleSzieY(249));
		draw_numToImg(ui_numImg, myScore_big, scaleSzieX(472), scaleSzieY(249));
		draw_numToImg(ui_numImg, lixi_level, scaleSzieX(650), scaleSzieY(249));
		draw_numToImg(ui_numImg, myScore_all, scaleSzieX(478), scaleSzieY(315));
		
		if (!isTouchPauseShop) {
			drawMyImage(ImageName.IMG_UI_PAUSESHOP_LIGHT, SCREEN_WIDTH_H, scaleSzieY(386), 3, 0);
		}else {
			drawMyImage(ImageName.IMG_UI_PAUSESHOP_DARK, SCREEN_WIDTH_H, scaleSzieY(386), 3, 0);
		}
	}
	
	/**
	 * Draws the slot screen for the current barState. The idle, press, spin and settle phases show
	 * the machine; phases 6 to 8 also draw the sliding prize list.
	 */
	private void drawBar(){
		switch (barState) {
		case 0:
		case 9:
			drawBarBg();
			break;
		case 1:
			drawBarBg();
			break;
		case 2:
		case 3:
			drawBarStart();
			break;
		case 6:
		case 7:
		case 8:
			drawBarBg();
			drawBarItemList();
			break;
		}
	}

	
	/**
	 * Clipping with REPLACE confines the loss image to the top window, even though drawBarBg had
	 * just clipped to the reel area.
	 */
	private void drawBarNothine() {
		canvas.clipRect(scaleSzieX(48+1), scaleSzieY(49+3), scaleSzieX(638-1), scaleSzieY(131-1),Region.Op.REPLACE);
		drawMyImage(ImageName.IMG_BAR_LOSS,scaleSzieX(343), scaleSzieY(88), 3,0);
	}
	/**
	 * The clip is reset to the whole screen first so the reel clip left by drawBarBg does not cut
	 * the list. At barItemListY 0 the list sits just below the screen, and runBar slides it up.
	 */
	private void drawBarItemList() {
		canvas.clipRect(scaleSzieX(0), scaleSzieY(0), SCREEN_WIDTH, SCREEN_HEIGHT,Region.Op.REPLACE);
		drawMyImage(ImageName.IMG_BAR_ITEMLIST, SCREEN_WIDTH_H, barItemListY+SCREEN_HEIGHT,17,0);
		
	}
	private void drawBarGetItem() {
		canvas.clipRect(scaleSzieX(0), scaleSzieY(0), SCREEN_WIDTH, SCREEN_HEIGHT,Region.Op.REPLACE);
		drawMyImage(ImageName.IMG_BAR_WIN,scaleSzieX(200), scaleSzieY(62),20,0);
	}
	
	private void drawBarStart() {
		drawBarBg();
	}
	/**
	 * Draws the frame, the gold balance, the lever and the price (a free tag, or a dash and 100),
	 * then narrows the clip to the reel window for the three strips and the result overlay.
	 */
	private void drawBarBg(){
		drawMyImage(barBgImg[barBgFrame], SCREEN_WIDTH_H, SCREEN_HEIGHT_H,3,0);
		drawString(myGold+"", scaleSzieX(706), scaleSzieY(411), 0xffffff00,scaleSzieX(25) ,20);
		drawMyImage(barStartImg[barStartFrame], scaleSzieX(664), scaleSzieY(149),20,0);
		if (isBarFree) {
			drawMyImage(ImageName.IMG_BAR_FREE, scaleSzieX(720), scaleSzieY(106),20,0);
		} else{
			drawMyImage(ImageName.IMG_GUANKANUM_GANG, scaleSzieX(700), scaleSzieY(106),20,0);
			draw_numToImg(ui_numImg, 100, scaleSzieX(737), scaleSzieY(102));
		}
			
		// This clip is left in place; the result overlays and drawBarItemList replace it before
		// they draw.
		canvas.clipRect(scaleSzieX(48+4), scaleSzieY(169+8), scaleSzieX(638-1), scaleSzieY(397-3));
		// Each reel draws three copies of the strip, stacked from one image height above barItemY.
		// When runBarStart jumps a strip back by one image height, the window shows no gap.
		for (int i = 0; i < 3; i++) {
			drawMyImage(ImageName.IMG_BAR_ITEM_ALL, scaleSzieX(130+1), barItemY[0]-getMyImage(ImageName.IMG_BAR_ITEM_ALL).getHeight()+getMyImage(ImageName.IMG_BAR_ITEM_ALL).getHeight()*(i), 33, 0);
		}
		for (int i = 0; i < 3; i++) {
			drawMyImage(ImageName.IMG_BAR_ITEM_ALL, scaleSzieX(340), barItemY[1]-getMyImage(ImageName.IMG_BAR_ITEM_ALL).getHeight()+getMyImage(ImageName.IMG_BAR_ITEM_ALL).getHeight()*(i), 33, 0);
		}
		for (int i = 0; i < 3; i++) {
			drawMyImage(ImageName.IMG_BAR_ITEM_ALL, scaleSzieX(550), barItemY[2]-getMyImage(ImageName.IMG_BAR_ITEM_ALL).getHeight()+getMyImage(ImageName.IMG_BAR_ITEM_ALL).getHeight()*(i), 33, 0);
		}
		switch (getItemIndex) {
		case 0:
			drawBarNothine();
			break;
		case 1:
			drawBarGetItem();
			break;
		}
	}
	/**
	 * Current help page, 0 to 3; the menu's help button resets it to 0.
	 */
	private int helpPage;
	private boolean isTouchLastPage;
	private boolean isTouchShopReturn;
	/**
	 * Open shop tab and its page (0 or 1). Both are reset when the tab changes.
	 */
	private int shopState;
	private int shopPage;
	/**
	 * Spins the reels in barState 2. Each tick barItemY grows by its speed and wraps back to 345
	 * past one strip height, and speed drops by BAR_SPEEDDOWN but not below scaleSzieY(4). When
	 * all three speeds are 0, barState 3 settles the result.
	 */
	private void runBarStart()
	{
		
		for(int i = 0; i < barItemY.length; i++)
		{
			barItemY[i] += barSpeed[i];
			
			if(barItemY[i] > scaleSzieY(345) + getMyImage(ImageName.IMG_BAR_ITEM_ALL).getHeight())
			{
				barItemY[i] = scaleSzieY(345);
			}
		}
		
		for(int i = 0; i < barSpeed.length; i++)
		{
			if(barSpeed[i] > 0)
			{
				barSpeed[i] -= BAR_SPEEDDOWN;
				
				if(barSpeed[i] < scaleSzieY(4))
				{
					barSpeed[i] = scaleSzieY(4);
				}
			}
			
			// A reel stops only at the minimum speed and inside the 5-unit window just below its
			// target 345 + 120*barSelect; for barSelect 3 that is 705 to 710. The exact comparison
			// holds because the clamp above sets the very same value.
			if(barSpeed[i] == scaleSzieY(4) && barItemY[i] > scaleSzieY(345) + (barSelect[i]) * scaleSzieY(120) && barItemY[i] < scaleSzieY(345) + (barSelect[i]) * scaleSzieY(120) + scaleSzieY(5))
			{
				barItemY[i] = scaleSzieY(345) + (barSelect[i]) * scaleSzieY(120);
				barSpeed[i] = 0;
				sound_play(R.raw.bar_tingxia);
			}
		}
		
		// All three reels stopped, so runBar will call calcBarOver on the next tick.
		if(barSpeed[0] == 0 && barSpeed[1] == 0 && barSpeed[2] == 0)
		{
			barState = 3;
		}
	}
	
	/**
	 * Four help pages chosen by helpPage. The bottom-right button is mirrored on page 3, where
	 * touchHelp closes help instead of turning the page.
	 */
	private void drawHelp()
	{
		drawMyImage(ImageName.IMG_HELP_BG,0,0,20,0);
		switch (helpPage) {
		case 0:
			drawMyImage(ImageName.IMG_HELP_SHOP,scaleSzieX(215),scaleSzieY(235),3,0);
			drawMyImage(ImageName.IMG_HELP_MAP,scaleSzieX(611),scaleSzieY(180),3,0);
			drawMyImage(ImageName.IMG_HELP_HP,scaleSzieX(323),scaleSzieY(160),3,0);
			if (!isTouchLastPage) {
				drawMyImage(ImageName.IMG_UI_SHOP_RETURN_LIGHT, scaleSzieX(744), scaleSzieY(428), 3, 0);
			}else {
				drawMyImage(ImageName.IMG_UI_SHOP_RETURN_DARK, scaleSzieX(744), scaleSzieY(428), 3, 0);
			}
			break;
		case 1:
			drawMyImage(ImageName.IMG_HELP_PAUSE,scaleSzieX(480),scaleSzieY(335),3,0);
			drawMyImage(ImageName.IMG_HELP_GOLD,scaleSzieX(275),scaleSzieY(186),3,0);
			if (!isTouchLastPage) {
				drawMyImage(ImageName.IMG_UI_SHOP_RETURN_LIGHT, scaleSzieX(744), scaleSzieY(428), 3, 0);
			} else {
				drawMyImage(ImageName.IMG_UI_SHOP_RETURN_DARK, scaleSzieX(744), scaleSzieY(428), 3, 0);
			}
			break;
		case 2:
			drawMyImage(ImageName.IMG_HELP_CONTROL,scaleSzieX(288),scaleSzieY(380),3,0);
			drawMyImage(ImageName.IMG_HELP_FAST,scaleSzieX(500),scaleSzieY(298),3,0);
			drawMyImage(ImageName.IMG_HELP_XIJIN,scaleSzieX(580),scaleSzieY(238),3,0);
			if (!isTouchLastPage) {
				drawMyImage(ImageName.IMG_UI_SHOP_RETURN_LIGHT, scaleSzieX(744), scaleSzieY(428), 3, 0);
			} else {
				drawMyImage(ImageName.IMG_UI_SHOP_RETURN_DARK, scaleSzieX(744), scaleSzieY(428), 3, 0);
			}
			break;
		case 3:
			drawMyImage(ImageName.IMG_HELP_JUMP,scaleSzieX(539),scaleSzieY(388),3,0);
			drawMyImage(ImageName.IMG_HELP_ICE,scaleSzieX(520),scaleSzieY(285),3,0);
			// last page: the return arrow is drawn mirrored
			if (!isTouchLastPage) {
				drawMyImage(ImageName.IMG_UI_SHOP_RETURN_LIGHT, scaleSzieX(744), scaleSzieY(428), 3, TRANS_MIRROR);
			} else {
				drawMyImage(ImageName.IMG_UI_SHOP_RETURN_DARK, scaleSzieX(744), scaleSzieY(428), 3, TRANS_MIRROR);
			}
			break;
		default:
			break;
		}
	}
	
	// 绘制关于
	private void drawAbout()
	{
		canvas.drawColor(0xff7a4a26);
		float X = scaleSzieX(100);
		
		// Each text line sits strHeight below the last, so line n is drawn at strY + n *
		// strHeight.
		float strY = scaleSzieY(20);
		float strWidth = scaleSzieX(25);
		float strHeight = scaleSzieY(34);
		
		drawString("关于：", X, strY, 0xffffffff, strWidth,20);
		
		drawString("程序：神奇的火鸡", X, strY
				+ 1 * strHeight, 0xffffffff, strWidth,20);
		
		drawString("应用类型：动作休闲", X, strY
				+ 2 * strHeight, 0xffffffff, strWidth,20);
		drawString("版本号：V1.0.0", X, strY
				+ 3 * strHeight, 0xffffffff, strWidth,20);
		
		drawString("制作商：某某工作室", X, strY
				+ 4 * strHeight, 0xffffffff, strWidth,20);
		
	}
	
	/**
	 * Prints huoji's coordinates in red in the top-left corner; draw never calls it.
	 */
	private void drawTest()
	{
		drawString("x" + ":" + huoji.x, scaleSzieX(10), scaleSzieY(10), 0xffff0000, scaleSzieX(25), 20);
		drawString("y" + ":" + huoji.y, scaleSzieX(10), scaleSzieY(40), 0xffff0000, scaleSzieX(25), 20);
	}
	
	/**
	 * Draws the open tab, then the gold balance and return button on top. The SHOPSTATE_BUYGOLD
	 * case has no break and falls into default, which does nothing.
	 */
	private void drawShop() {
		switch (shopState) {
		case SHOPSTATE_ROLEUP:
			drawShop_roleUp();
			break;
		case SHOPSTATE_BUYITEM:
			drawShop_buyItem();
			break;
		case SHOPSTATE_BUYPOP:
			drawShop_buyPop();
			break;
		case SHOPSTATE_BUYGOLD:
			drawShop_buyGold();
		default:
			break;
		}
		
		drawMyImage(ImageName.IMG_ZHUBI, scaleSzieX(541), scaleSzieY(48), 3, 0);
		drawString(myGold+"", scaleSzieX(570), scaleSzieY(47), 0xffffff00, scaleSzieX(25), 20);
		
		if (!isTouchShopReturn) {
			drawMyImage(ImageName.IMG_UI_SHOP_RETURN_LIGHT, scaleSzieX(777), scaleSzieY(7), 20, 0);
		}else {
			drawMyImage(ImageName.IMG_UI_SHOP_RETURN_DARK, scaleSzieX(777), scaleSzieY(7), 20, 0);
		}
	}
	
	/**
	 * Gold-pack tab: buttons 14 to 17 on page 0 and button 18 on page 1. touchShopDown turns these
	 * buttons into messages 28 to 32.
	 */
	private void drawShop_buyGold() {
		switch (shopPage) {
		case 0:
			drawMyImage(ImageName.IMG_UI_SHOP_BUYGOLD_PAGE0, 0, 0, 20, 0);
			for (int i = 14; i < 18; i++) {
				shopButtons[i].drawButton();
			}
			drawString("2000",scaleSzieX(300),scaleSzieY(147),0xffffff00,scaleSzieX(30),20);
			drawString("4400",scaleSzieX(300),scaleSzieY(227),0xffffff00,scaleSzieX(30),20);
			drawString("7200",scaleSzieX(300),scaleSzieY(307),0xffffff00,scaleSzieX(30),20);
			drawString("10400",scaleSzieX(300),scaleSzieY(387),0xffffff00,scaleSzieX(30),20);
			drawString("￥ 1.00",scaleSzieX(555),scaleSzieY(147),0xffffffff,scaleSzieX(30),20);
			drawString("￥ 2.00",scaleSzieX(555),scaleSzieY(227),0xffffffff,scaleSzieX(30),20);
			drawString("￥ 3.00",scaleSzieX(555),scaleSzieY(307),0xffffffff,scaleSzieX(30),20);
			drawString("￥ 4.00",scaleSzieX(555),scaleSzieY(387),0xffffffff,scaleSzieX(30),20);
			break;
		case 1:
			drawMyImage(ImageName.IMG_UI_SHOP_BUYGOLD_PAGE1, 0, 0, 20, 0);
			shopButtons[18].drawButton();
			drawString("14000",scaleSzieX(300),scaleSzieY(147),0xffffff00,scaleSzieX(30),20);
			drawString("￥ 5.00",scaleSzieX(555),scaleSzieY(147),0xffffffff,scaleSzieX(30),20);
			break;
		default:
			break;
		}
		drawMyImage(ImageName.IMG_UI_SHOP_ROLEUP_DARK, scaleSzieX(67), scaleSzieY(69), 20, 0);
		drawMyImage(ImageName.IMG_UI_SHOP_BUYITEM_DARK, scaleSzieX(259), scaleSzieY(69), 20, 0);
		drawMyImage(ImageName.IMG_UI_SHOP_POP_DARK, scaleSzieX(451), scaleSzieY(69), 20, 0);
		
		drawChangePage();
	}
	
	/**
	 * For each vehicle, the buy button is drawn until its have flag is set, then the equip button
	 * in the same slot.
	 */
	private void drawShop_buyPop() {
		switch (shopPage) {
		case 0:
			drawMyImage(ImageName.IMG_UI_SHOP_POP_PAGE0, 0, 0, 20, 0);
			if (haveNormalMoto == 0) {
				shopButtons[9].drawButton();
			} else {
				zbButtons[0].drawButton();
			}
			if (haveDianlvMoto == 0) {
				shopButtons[10].drawButton();
			} else {
				zbButtons[1].drawButton();
			}
			if (haveHaleiMoto == 0) {
				shopButtons[11].drawButton();
			} else {
				zbButtons[2].drawButton();
			}
			if (haveShatanMoto == 0) {
				shopButtons[12].drawButton();
			} else {
				zbButtons[3].drawButton();
			}
			
			// The equipped marker follows the first use flag that is set; initMoto keeps at most
			// one of them at 1.
			if (useNormalMoto == 1) {
				drawMyImage(ImageName.IMG_UI_SHOP_EQUIPMENT, shopButtonsXY[0][0]-scaleSzieX(70), shopButtonsXY[0][1]+scaleSzieY(25), 3, 0);
			}else if (useDianlvMoto == 1) {
				drawMyImage(ImageName.IMG_UI_SHOP_EQUIPMENT, shopButtonsXY[1][0]-scaleSzieX(70), shopButtonsXY[1][1]+scaleSzieY(25), 3, 0);
			}else if (useHaleiMoto == 1) {
				drawMyImage(ImageName.IMG_UI_SHOP_EQUIPMENT, shopButtonsXY[2][0]-scaleSzieX(70), shopButtonsXY[2][1]+scaleSzieY(25), 3, 0);
			}else if (useShatanMoto == 1) {
				drawMyImage(ImageName.IMG_UI_SHOP_EQUIPMENT, shopButtonsXY[3][0]-scaleSzieX(70), shopButtonsXY[3][1]+scaleSzieY(25), 3, 0);
			}
			
			drawString("金币 ："+"25000", scaleSzieX(570), scaleSzieY(164), 0xffffff00, scaleSzieX(15), 20);
			drawString("金币 ："+"20000", scaleSzieX(570), scaleSzieY(245), 0xffffff00, scaleSzieX(15), 20);
			drawString("金币 ："+"50000", scaleSzieX(570), scaleSzieY(325), 0xffffff00, scaleSzieX(15), 20);
			drawString("金币 ："+"30000", scaleSzieX(570), scaleSzieY(405), 0xffffff00, scaleSzieX(15), 20);
			break;
		case 1:
			drawMyImage(ImageName.IMG_UI_SHOP_POP_PAGE1, 0, 0, 20, 0);
			if (haveYueyeMoto == 0) {
				shopButtons[13].drawButton();
			} else {
				zbButtons[4].drawButton();
			}
			if (haveHuojian == 0) {
				shopButtons[19].drawButton();
			} else {
				zbButtons[5].drawButton();
			}
			if (useYueyeMoto == 1) {
				drawMyImage(ImageName.IMG_UI_SHOP_EQUIPMENT, shopButtonsXY[0][0]-scaleSzieX(70), shopButtonsXY[0][1]+scaleSzieY(25), 3, 0);
			} else if (useHuojian == 1) {
				drawMyImage(ImageName.IMG_UI_SHOP_EQUIPMENT, shopButtonsXY[1][0]-scaleSzieX(70), shopButtonsXY[1][1]+scaleSzieY(25), 3, 0);
			}
			drawString("金币 ："+"40000", scaleSzieX(570), scaleSzieY(164), 0xffffff00, scaleSzieX(15), 20);
			drawString("金币 ："+"60000", scaleSzieX(570), scaleSzieY(245), 0xffffff00, scaleSzieX(15), 20);
			break;
		default:
			break;
		}
		drawMyImage(ImageName.IMG_UI_SHOP_ROLEUP_DARK, scaleSzieX(67), scaleSzieY(69), 20, 0);
		drawMyImage(ImageName.IMG_UI_SHOP_BUYITEM_DARK, scaleSzieX(259), scaleSzieY(69), 20, 0);
		
		drawChangePage();
	}
	
	/**
	 * Three consumables at 2000 gold each, matching buyIce, buyWudi and buyLajiao on buttons 6 to
	 * 8.
	 */
	private void drawShop_buyItem() {
		drawMyImage(ImageName.IMG_UI_SHOP_BUYITEM_LIGHT, 0, 0, 20, 0);
		drawMyImage(ImageName.IMG_UI_SHOP_ROLEUP_DARK, scaleSzieX(67), scaleSzieY(69), 20, 0);
		drawMyImage(ImageName.IMG_UI_SHOP_POP_DARK, scaleSzieX(451), scaleSzieY(69), 20, 0);
		drawString("金币 ："+"2000", scaleSzieX(570), scaleSzieY(164), 0xffffff00, scaleSzieX(15), 20);
		drawString("金币 ："+"2000", scaleSzieX(570), scaleSzieY(245), 0xffffff00, scaleSzieX(15), 20);
		drawString("金币 ："+"2000", scaleSzieX(570), scaleSzieY(325), 0xffffff00, scaleSzieX(15), 20);
		for (int i = 6; i < 9; i++) {
			shopButtons[i].drawButton();
		}
	}
	/**
	 * Count of unlocked missions, starting at 1. Map points with an index below it are playable,
	 * and unLockMission raises it to at most 20, the number of map points.
	 */
	public static int missionNum = 1;
	
	/**
	 * Shared list of scene objects. huoji and chushi receive this same Vector, and runAdornment,
	 * drawAdornment, runHuojiSkill and the spawners all read or change it.
	 */
	private static Vector<MyAdornment> vecAdornments = new Vector<MyAdornment>();
	/**
	 * Map point currently highlighted. A second tap on it starts that mission.
	 */
	private int mapSelectIndex;
	private boolean isTouchPauseResume;
	private boolean isTouchPauseReturn;
	private boolean isTouchChangePage;

	// 对象初始化
	private void initShopButton() {
		// 购买强化
		// 生命
		shopButtons[0] = new MyButton(ImageName.IMG_UI_SHOP_LEVELUP_LIGHT, 
				ImageName.IMG_UI_SHOP_LEVELUP_DARK, shopButtonsXY[0][0],
				shopButtonsXY[0][1], 20, 20);
		// 闪避
		shopButtons[1] = new MyButton(ImageName.IMG_UI_SHOP_LEVELUP_LIGHT, 
				ImageName.IMG_UI_SHOP_LEVELUP_DARK, shopButtonsXY[1][0],
				shopButtonsXY[1][1], 20, 20);
		// 金币加成
		shopButtons[2] = new MyButton(ImageName.IMG_UI_SHOP_LEVELUP_LIGHT, 
				ImageName.IMG_UI_SHOP_LEVELUP_DARK, shopButtonsXY[2][0],
				shopButtonsXY[2][1], 20, 20);
		// 双倍金币
		shopButtons[3] = new MyButton(ImageName.IMG_UI_SHOP_LEVELUP_LIGHT, 
				ImageName.IMG_UI_SHOP_LEVELUP_DARK, shopButtonsXY[3][0],
				shopButtonsXY[3][1], 20, 20);
		// 吸金
		shopButtons[4] = new MyButton(ImageName.IMG_UI_SHOP_LEVELUP_LIGHT, 
				ImageName.IMG_UI_SHOP_LEVELUP_DARK, shopButtonsXY[0][0],
				shopButtonsXY[0][1], 20, 20);
		// 利息
		shopButtons[5] = new MyButton(ImageName.IMG_UI_SHOP_LEVELUP_LIGHT, 
				ImageName.IMG_UI_SHOP_LEVELUP_DARK, shopButtonsXY[1][0],
				shopButtonsXY[1][1], 20, 20);
		// 购买按钮
		shopButtons[6] = new MyButton(ImageName.IMG_UI_SHOP_BUY_LIGHT, 
				ImageName.IMG_UI_SHOP_BUY_DARK, shopButtonsXY[0][0],
				shopButtonsXY[0][1], 20, 20);
		// Slots repeat across tabs and pages: buttons 0, 4, 6, 9, 13, 14 and 18 all sit in slot 0.
		// That is why touchShopDown checks the tab and page before acting on a release.
		shopButtons[7] = new MyButton(ImageName.IMG_UI_SHOP_BUY_LIGHT, 
				ImageName.IMG_UI_SHOP_BUY_DARK, shopButtonsXY[1][0],
				shopButtonsXY[1][1], 20, 20);
		shopButtons[8] = new MyButton(ImageName.IMG_UI_SHOP_BUY_LIGHT, 
				ImageName.IMG_UI_SHOP_BUY_DARK, shopButtonsXY[2][0],
				shopButtonsXY[2][1], 20, 20);
		shopButtons[9] = new MyButton(ImageName.IMG_UI_SHOP_BUY_LIGHT, 
				ImageName.IMG_UI_SHOP_BUY_DARK, shopButtonsXY[0][0],
				shopButtonsXY[0][1], 20, 20);
		shopButtons[10] = new MyButton(ImageName.IMG_UI_SHOP_BUY_LIGHT, 
				ImageName.IMG_UI_SHOP_BUY_DARK, shopButtonsXY[1][0],
				shopButtonsXY[1][1], 20, 20);
		shopButtons[11] = new MyButton(ImageName.IMG_UI_SHOP_BUY_LIGHT, 
				ImageName.IMG_UI_SHOP_BUY_DARK, shopButtonsXY[2][0],
				shopButtonsXY[2][1], 20, 20);
		shopButtons[12] = new MyButton(ImageName.IMG_UI_SHOP_BUY_LIGHT, 
				ImageName.IMG_UI_SHOP_BUY_DARK, shopButtonsXY[3][0],
				shopButtonsXY[3][1], 20, 20);
		shopButtons[13] = new MyButton(ImageName.IMG_UI_SHOP_BUY_LIGHT, 
				ImageName.IMG_UI_SHOP_BUY_DARK, shopButtonsXY[0][0],
				shopButtonsXY[0][1], 20, 20);
		// Button 19 is built out of index order and sits in slot 1 of the second vehicle page,
		// beside button 13.
		shopButtons[19] = new MyButton(ImageName.IMG_UI_SHOP_BUY_LIGHT, 
				ImageName.IMG_UI_SHOP_BUY_DARK, shopButtonsXY[1][0],
				shopButtonsXY[1][1], 20, 20);
		shopButtons[14] = new MyButton(ImageName.IMG_UI_SHOP_BUY_LIGHT, 
				ImageName.IMG_UI_SHOP_BUY_DARK, shopButtonsXY[0][0],
				shopButtonsXY[0][1], 20, 20);
		shopButtons[15] = new MyButton(ImageName.IMG_UI_SHOP_BUY_LIGHT, 
				ImageName.IMG_UI_SHOP_BUY_DARK, shopButtonsXY[1][0],
				shopButtonsXY[1][1], 20, 20);
		shopButtons[16] = new MyButton(ImageName.IMG_UI_SHOP_BUY_LIGHT, 
				ImageName.IMG_UI_SHOP_BUY_DARK, shopButtonsXY[2][0],
				shopButtonsXY[2][1], 20, 20);
		shopButtons[17] = new MyButton(ImageName.IMG_UI_SHOP_BUY_LIGHT, 
				ImageName.IMG_UI_SHOP_BUY_DARK, shopButtonsXY[3][0],
				shopButtonsXY[3][1], 20, 20);
		shopButtons[18] = new MyButton(ImageName.IMG_UI_SHOP_BUY_LIGHT, 
				ImageName.IMG_UI_SHOP_BUY_DARK, shopButtonsXY[0][0],
				shopButtonsXY[0][1], 20, 20);
		
		
		// 装备按钮
		zbButtons[0] = new MyButton(ImageName.IMG_UI_SHOP_ZB_LIGHT,
				ImageName.IMG_UI_SHOP_ZB_DARK, shopButtonsXY[0][0],
				shopButtonsXY[0][1], 20, 20);
		// Equip buttons follow the same slot order as the vehicle buy buttons: 0 to 3 on page 0, 4
		// and 5 on page 1.
		zbButtons[1] = new MyButton(ImageName.IMG_UI_SHOP_ZB_LIGHT,
				ImageName.IMG_UI_SHOP_ZB_DARK, shopButtonsXY[1][0],
				shopButtonsXY[1][1], 20, 20);
		zbButtons[2] = new MyButton(ImageName.IMG_UI_SHOP_ZB_LIGHT,
				ImageName.IMG_UI_SHOP_ZB_DARK, shopButtonsXY[2][0],
				shopButtonsXY[2][1], 20, 20);
		zbButtons[3] = new MyButton(ImageName.IMG_UI_SHOP_ZB_LIGHT,
				ImageName.IMG_UI_SHOP_ZB_DARK, shopButtonsXY[3][0],
				shopButtonsXY[3][1], 20, 20);
		
		zbButtons[4] = new MyButton(ImageName.IMG_UI_SHOP_ZB_LIGHT,
				ImageName.IMG_UI_SHOP_ZB_DARK, shopButtonsXY[0][0],
				shopButtonsXY[0][1], 20, 20);
		zbButtons[5] = new MyButton(ImageName.IMG_UI_SHOP_ZB_LIGHT,
				ImageName.IMG_UI_SHOP_ZB_DARK, shopButtonsXY[1][0],
				shopButtonsXY[1][1], 20, 20);
		
		
	}

	// 商店强化页
	private void drawShop_roleUp() {
		// Page 0 shows upgrades 0 to 3 and page 1 upgrades 4 and 5. Each bought level adds a
		// marker 112 units further right, and the price of the next level is level*2500 + 1000, so
		// level 2 shows 6000, matching the buy* methods.
		switch (shopPage) {
		case 0: {
			drawMyImage(ImageName.IMG_UI_SHOP_ROLEUP_PAGE0, 0F, 0F, 20, 0);
			int i;
			for (i = 0; i < 4; i++) {
				shopButtons[i].drawButton();
			}
			// 已购买等级及下一级价格
			for (i = 0; i < maxHp_level; i++) {
				drawMyImage(ImageName.IMG_UI_SHOP_BUYLEVEL, scaleSzieX(139F) + i * scaleSzieX(112F),
						scaleSzieY(134F), 20, 0);
			}
			drawString("金币: " + (maxHp_level * 500 * 5 + 1000), scaleSzieX(570), scaleSzieY(164),
					-256, scaleSzieX(15F), 20);
			for (i = 0; i < shanbi_level; i++) {
				drawMyImage(ImageName.IMG_UI_SHOP_BUYLEVEL, scaleSzieX(139F) + i * scaleSzieX(112F),
						scaleSzieY(215F), 20, 0);
			}
			drawString("金币: " + (shanbi_level * 500 * 5 + 1000), scaleSzieX(570), scaleSzieY(245),
					-256, scaleSzieX(15F), 20);
			for (i = 0; i < addGoldRate_level; i++) {
				drawMyImage(ImageName.IMG_UI_SHOP_BUYLEVEL, scaleSzieX(139F) + i * scaleSzieX(112F),
						scaleSzieY(295F), 20, 0);
			}
			drawString("金币: " + (addGoldRate_level * 500 * 5 + 1000), scaleSzieX(570),
					scaleSzieY(325), -256, scaleSzieX(15F), 20);
			for (i = 0; i < doubleGoldRate_level; i++) {
				drawMyImage(ImageName.IMG_UI_SHOP_BUYLEVEL, scaleSzieX(139F) + i * scaleSzieX(112F),
						scaleSzieY(375F), 20, 0);
			}
			drawString("金币: " + (doubleGoldRate_level * 500 * 5 + 1000), scaleSzieX(570),
					scaleSzieY(405), -256, scaleSzieX(15F), 20);
			break;
		}
		case 1: {
			drawMyImage(ImageName.IMG_UI_SHOP_ROLEUP_PAGE1, 0F, 0F, 20, 0);
			int i;
			for (i = 4; i < 6; i++) {
				shopButtons[i].drawButton();
			}
			for (i = 0; i < xijin_level; i++) {
				drawMyImage(ImageName.IMG_UI_SHOP_BUYLEVEL, scaleSzieX(139F) + i * scaleSzieX(112F),
						scaleSzieY(134F), 20, 0);
			}
			drawString("金币: " + (xijin_level * 500 * 5 + 1000), scaleSzieX(570), scaleSzieY(164),
					-256, scaleSzieX(15F), 20);
			for (i = 0; i < lixi_level; i++) {
				drawMyImage(ImageName.IMG_UI_SHOP_BUYLEVEL, scaleSzieX(139F) + i * scaleSzieX(112F),
						scaleSzieY(215F), 20, 0);
			}
			drawString("金币: " + (lixi_level * 500 * 5 + 1000), scaleSzieX(570), scaleSzieY(245), -256,
					scaleSzieX(15F), 20);
			break;
		}
		default:
			break;
		}
		drawMyImage(ImageName.IMG_UI_SHOP_BUYITEM_DARK, scaleSzieX(259F), scaleSzieY(69F), 20, 0);
		drawMyImage(ImageName.IMG_UI_SHOP_POP_DARK, scaleSzieX(451F), scaleSzieY(69F), 20, 0);
		drawChangePage();
	}

	// 翻页按钮
	private void drawChangePage() {
		// Page 0 shows the next-page arrow and page 1 the previous-page arrow; both branches on
		// isTouchChangePage draw the same image.
		switch (shopPage) {
		case 0:
			if (!isTouchChangePage) {
				drawMyImage(ImageName.IMG_UI_SHOP_NEXTPAGE_LIGHT, scaleSzieX(764F), scaleSzieY(426F), 20, 0);
				break;
			}
			drawMyImage(ImageName.IMG_UI_SHOP_NEXTPAGE_LIGHT, scaleSzieX(764F), scaleSzieY(426F), 20, 0);
			break;
		case 1:
			if (!isTouchChangePage) {
				drawMyImage(ImageName.IMG_UI_SHOP_LASTPAGE_LIGHT, scaleSzieX(764F), scaleSzieY(426F), 20, 0);
				break;
			}
			drawMyImage(ImageName.IMG_UI_SHOP_LASTPAGE_LIGHT, scaleSzieX(764F), scaleSzieY(426F), 20, 0);
			break;
		default:
			break;
		}
	}

	private void drawSelectMod() {
		
	}

	// 选关地图
	private void drawSelectMission() {
		// Map of the twenty mission points, shifted down by mapPosY. Points below missionNum get
		// the passed icon and the rest the unknown icon; the marker is drawn 10 units left of the
		// selected point.
		drawMyImage(ImageName.IMG_UI_MAP, SCREEN_WIDTH_H, SCREEN_HEIGHT_H + mapPosY, 3, 0);
		for (int i = 0; i < mapSelectXY.length; i++) {
			if (missionNum > i) {
				drawMyImage(ImageName.IMG_UI_MAP_PASS, mapSelectXY[i][0], mapSelectXY[i][1] + mapPosY, 3, 0);
			} else {
				drawMyImage(ImageName.IMG_UI_MAP_UNKNOWN, mapSelectXY[i][0], mapSelectXY[i][1] + mapPosY, 3, 0);
			}
		}
		drawMyImage(ImageName.IMG_UI_MAP_BAR, scaleSzieX(207), scaleSzieY(380), 3, 0);
		drawMyImage(ImageName.IMG_UI_MAP_SELECT, mapSelectXY[mapSelectIndex][0] - scaleSzieX(10F),
				mapSelectXY[mapSelectIndex][1] + mapPosY, 36, 0);
	}

	private void drawSelectBG() {
		
	}

	private void drawStartLoad() {
		
	}

	private void drawMissionComplet() {
		
	}

	/////////////////////////////
	private  void draw_play_load() {
		// Loading screen for states 2, 17, 18, 19 and 23 to 26: a black background, the centred
		// loading image and the running figure from drawMyLoading.
		canvas.drawColor(Color.BLACK);
		
		drawImage(R.drawable.loading, SCREEN_WIDTH_H, SCREEN_HEIGHT_H, 3, 0);
		drawMyLoading();
		
	}

	private void drawHighScore() {

	}

	private void drawCG() {

	}

	private void drawLoading() {
		
		drawString("加载中...", SCREEN_WIDTH, SCREEN_HEIGHT - scaleSzieY(10F), Color.RED, scaleSzieX(40F), 40);
		
	}

	private void drawGameWin() {
		
	}

	/**
	 * Pause menu over the play scene. The shop, resume and return buttons at x 440 turn dark while
	 * held, matching the 60-unit circles in touchPause, and the sound icon shows the stored
	 * choice.
	 */
	private void drawPause() {
		// 半透明遮罩
		canvas.drawColor(0x99000000);
		
		drawMyImage(
				ImageName.IMG_UI_PAUSE_BG,
				SCREEN_WIDTH_H + scaleSzieX(50F), SCREEN_HEIGHT_H, 3,
				0);
		if (!isTouchPauseShop) {
			drawMyImage(
					ImageName.IMG_UI_PAUSESHOP_LIGHT,
					scaleSzieX(440F), scaleSzieY(230F), 3,
					0);
		} else {
			drawMyImage(
					ImageName.IMG_UI_PAUSESHOP_DARK,
					scaleSzieX(440F), scaleSzieY(230F), 3,
					0);
		}
		if (!isTouchPauseResume) {
			drawMyImage(
					ImageName.IMG_UI_PAUSE_RESUME_LIGHT,
					scaleSzieX(440F), scaleSzieY(305F), 3,
					0);
		} else {
			drawMyImage(
					ImageName.IMG_UI_PAUSE_RESUME_DARK,
					scaleSzieX(440F), scaleSzieY(305F), 3,
					0);
		}
		if (!isTouchPauseReturn) {
			drawMyImage(
					ImageName.IMG_UI_PAUSE_RETURN_LIGHT,
					scaleSzieX(440F), scaleSzieY(377F), 3,
					0);
		} else {
			drawMyImage(
					ImageName.IMG_UI_PAUSE_RETURN_DARK,
					scaleSzieX(440F), scaleSzieY(377F), 3,
					0);
		}
		if (isShengyinOpen) {
			drawMyImage(
					ImageName.IMG_SOUND_ON,
					SCREEN_WIDTH - scaleSzieX(15F), SCREEN_HEIGHT - scaleSzieY(15F), 40,
					0);
		} else {
			drawMyImage(
					ImageName.IMG_SOUND_OFF,
					SCREEN_WIDTH - scaleSzieX(15F), SCREEN_HEIGHT - scaleSzieY(15F), 40,
					0);
		}
	}

	/**
	 * Frame for the play states: background, then characters and adornments, then the base class's
	 * sort and drawAll, then effects, HUD and extra buttons. With no adornments the characters get
	 * fixed arguments instead of those computed in drawAdornment.
	 */
	private void drawPlay() {
		// 画游戏场景
		drawBG();
		
		//画人物及装饰物
		if (vecAdornments.size() > 0) {
			drawAdornment();
		} else {
			if (huoji.isTread) {
				huoji.drawHuoji(5);
			} else {
				huoji.drawHuoji(0);
			}
			chushi.drawChushi(1);
		}

		sort();
		drawAll();

		// 特效
		drawEffect();
		
		
		// 界面
		drawUI();
		// 其他按钮
		drawOntherButtons();

	}

	// 按装饰物的纵坐标决定人物的绘制层次
	private void drawAdornment() {
		// temp_chushiLayer is overwritten on each pass of the loop, so only the last adornment in
		// the vector decides chushi's argument.
		int temp_chushiLayer = 0;
		if (huoji.isTread) {
			huoji.drawHuoji(6);
		} else {
			huoji.drawHuoji(2);
		}
		MyAdornment adornment;
		for (int i = 0; i < vecAdornments.size(); i++) {
			adornment = vecAdornments.elementAt(i);
			// An adornment whose sortY is below huoji's my is drawn with 3, any other with 1.
			// chushi's my is compared the same way, giving 2, 4 or 1.
			if (huoji.my < adornment.sortY) {
				if (chushi.my < adornment.sortY) {
					temp_chushiLayer = 2;
				} else {
					temp_chushiLayer = 4;
				}
				adornment.drawMyAdorment(3);
			} else {
				if (chushi.my < adornment.sortY) {
					temp_chushiLayer = 1;
				} else {
					temp_chushiLayer = 2;
				}
				adornment.drawMyAdorment(1);
			}
		}
		chushi.drawChushi(temp_chushiLayer);
	}

	// 背景
	private void drawBG() {
		// 判断背景
		switch (missionIndex) {
		// Missions with the same look share a drawer: 0 and 3, 5 and 7, 10 and 12, 11 and 13.
		case 0:
		case 3:
			drawBg0();
			break;
		case 1:
			drawBg1();
			break;
		case 2:
			drawBg2();
			break;
		case 4:
			drawBg4();
			break;
		case 5:
		case 7:
			drawBg5();
			break;
		case 6:
			drawBg6();
			break;
		case 8:
			drawBg8();
			break;
		case 9:
			drawBg9();
			break;
		case 10:
		case 12:
			drawBg10();
			break;
		case 11:
		case 13:
			drawBg11();
			break;
		case 14:
			drawBg14();
			break;
		case 15:
			drawBg15();
			break;
		case 16:
			drawBg16();
			break;
		case 17:
			drawBg17();
			break;
		case 18:
			drawBg18();
			break;
		case 19:
			drawBg19();
			break;
		}
	}
	


	/**
	 * Part 0 draws only the upper layer; parts 1 and 2 add the bottom-anchored second layer under
	 * each of the two tiles.
	 */
	private void drawBg19() {
		switch (bigMissionState) {
		case 0:
			// Two tiles always cover the screen. With a width of 800, screenMoveX 1000 and index
			// 1, they land at x -200 and 600.
			for (int i = bg0DibanIndex; i < bg0DibanIndex + 2; i++) {
				drawMyImage(ImageName.IMG_BG_MISSION15_BG, SCREEN_WIDTH * i - screenMoveX, 0F, 20, 0);
			}
			break;
		case 1:
		case 2:
			for (int i = bg0DibanIndex; i < bg0DibanIndex + 2; i++) {
				drawMyImage(ImageName.IMG_BG_MISSION15_BG, SCREEN_WIDTH * i - screenMoveX, 0F, 20, 0);
				drawMyImage(ImageName.IMG_BG_MISSION15_BG1, SCREEN_WIDTH * i - screenMoveX, SCREEN_HEIGHT, 36, 0);
			}
			break;
		}
	}
	
	private void drawBg9() {
		switch (bigMissionState) {
		case 0:
			for (int i = bg0DibanIndex; i < bg0DibanIndex + 2; i++) {
				drawMyImage(ImageName.IMG_BG_MISSION5_BG, SCREEN_WIDTH * i - screenMoveX, 0F, 20, 0);
			}
			break;
		case 1:
			for (int i = bg0DibanIndex; i < bg0DibanIndex + 2; i++) {
				drawMyImage(ImageName.IMG_BG_MISSION5_BG, SCREEN_WIDTH * i - screenMoveX, 0F, 20, 0);
			}
			break;
		}
	}
	
	private void drawBg18() {
		for (int i = bg0DibanIndex; i < bg0DibanIndex + 2; i++) {
			drawMyImage(ImageName.IMG_BG_MISSION15_BG, SCREEN_WIDTH * i - screenMoveX, 0F, 20, 0);
			drawMyImage(ImageName.IMG_BG_MISSION15_BG1, SCREEN_WIDTH * i - screenMoveX, SCREEN_HEIGHT, 36, 0);
		}
	}

	private void drawBg17() {
		for (int i = bg0DibanIndex; i < bg0DibanIndex + 2; i++) {
			drawMyImage(ImageName.IMG_BG_MISSION15_BG, SCREEN_WIDTH * i - screenMoveX, 0F, 20, 0);
			drawMyImage(ImageName.IMG_BG_MISSION15_BG1, SCREEN_WIDTH * i - screenMoveX, SCREEN_HEIGHT, 36, 0);
		}
	}

	private void drawBg16() {
		for (int i = bg0DibanIndex; i < bg0DibanIndex + 2; i++) {
			drawMyImage(ImageName.IMG_BG_MISSION15_BG, SCREEN_WIDTH * i - screenMoveX, 0F, 20, 0);
		}

	}
	/**
	 * Seconds stamp taken in state -2; state -3 waits until more than five seconds have passed
	 * since it.
	 */
	private static long lastTime;
	/**
	 * Seconds counted since xijin was last used. The skill is ready once it reaches
	 * xijinCanUseTime, and runHuojiSkill stops counting there.
	 */
	public static int xijinCanUseTimer = 46;//血量
	/**
	 * Consumable charges. Bar prizes and purchases add to them; useIce takes one ice charge before
	 * falling back to paying gold.
	 */
	public static int iceNum = 2;
	public static int lajiaoNum = 2;
	public static int wudiNum = 2;
	/**
	 * Menu buttons drawn by drawOntherButtons; enterStart and runReturnSelectMission refill it
	 * after clearAll empties it.
	 */
	private static Vector<MyButton> vecButtons = new Vector<MyButton>();

	/**
	 * Held flags per control, indexed by pointer 0 or 1. A control counts as held when either
	 * entry is true, and releaseKey clears all of them.
	 */
	private static boolean isTouchUp[] = new boolean[2];
	private static boolean isTouchDown[] = new boolean[2];
	private static boolean isTouchJump[] = new boolean[2];
	private static boolean isTouchIce[] = new boolean[2];
	private static boolean isTouchLajiao[] = new boolean[2];
	private static boolean isTouchWudi[] = new boolean[2];
	private static boolean isTouchXijin[] = new boolean[2];
	/**
	 * Centres of the three menu background layers, relative to the screen centre; runMenu scrolls
	 * and wraps them.
	 */
	private float bg0X;
	private float bg1X;
	private float bg2X;
	private int dahuFrame;
	private int gamenameFrame;//游戏胜利
	private int jizouFrame;
	private int kailongframe;
	/**
	 * Offset of the progress icon along the 220-unit map track, set by runUI.
	 */
	private float mapIndex;//地图滚动
	private int startState;
	private int uiRoleFrame;
	private int xiakanFrame;
	private int xiekanFrame;
	private int yeleiFrame;

	// 背景：每次画相邻的两屏
	private void drawBg15() {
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
		// The red bar is hp * 11 scaled units wide, and the max-hp frame is placed after
		// (maxHp_level*3 + 10) * 11. At level 0 the bar is 110 units and its cap starts just past
		// that.
		fillRect(scaleSzieX(120.0f), scaleSzieY(33.0f), hp * scaleSzieX(11.0f), scaleSzieY(18.0f), -65536, 0);
		drawImage(getMyImage(ImageName.IMG_UI_MAXHP), 0.0f, 0.0f,
				(maxHp_level * 3 + 10) * scaleSzieX(11.0f) + scaleSzieX(5.0f), scaleSzieY(31.0f), scaleSzieX(115.0f),
				scaleSzieY(27.0f), 20, 0);
		drawMyImage(ImageName.IMG_UI_MAXHP_BG,
				scaleSzieX(115.0f) + (maxHp_level * 3 + 10) * scaleSzieX(11.0f) + scaleSzieX(4.0f), scaleSzieY(27.0f),
				20, 0);
		drawMyImage(ImageName.IMG_UI_MAPRATE_MAP, scaleSzieX(585.0f), scaleSzieY(28.0f), 20, 0);
		drawMyImage(ImageName.IMG_UI_MAPRATE_ROLE, scaleSzieX(590.0f) + mapIndex, scaleSzieY(11.0f), 20, 0);
	}

	// 画控制按钮，按下时画高亮图
	private void drawUI_controleButton() {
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
		// After the button, a dark mask covers the share (xijinCanUseTime - xijinCanUseTimer) /
		// xijinCanUseTime of its height: with 45 and 15 that is two thirds, shrinking to nothing
		// when the skill is ready.
		if (!isTouchXijin[0] && !isTouchXijin[1]) {
			drawMyImage(ImageName.IMG_UI_BUTTON_XIJIN_DARK, scaleSzieX(785.0f), scaleSzieY(245.0f), 3, 0);
		} else {
			drawMyImage(ImageName.IMG_UI_BUTTON_XIJIN_LIGHT, scaleSzieX(785.0f), scaleSzieY(245.0f), 3, 0);
		}
		// 吸金冷却遮罩
		drawImage(getMyImage(ImageName.IMG_XIJIN_DARK), 0.0f, 0.0f, getMyImage(ImageName.IMG_XIJIN_DARK).getWidth(),
				getMyImage(ImageName.IMG_XIJIN_DARK).getHeight()
						* ((float) (xijinCanUseTime - xijinCanUseTimer) / xijinCanUseTime), scaleSzieX(785.0f), scaleSzieY(245.0f), 3,
				0);
		// Remaining charges are printed beside the wudi, lajiao and ice buttons.
		drawString(String.valueOf(wudiNum), scaleSzieX(715.0f), scaleSzieY(398.0f), -1,
				scaleSzieX(15.0f), 20);
		drawString(String.valueOf(lajiaoNum), scaleSzieX(732.0f), scaleSzieY(320.0f), -1,
				scaleSzieX(15.0f), 20);
		drawString(String.valueOf(iceNum), scaleSzieX(810.0f), scaleSzieY(293.0f), -1,
				scaleSzieX(15.0f), 20);
	}

	/**
	 * Draws every live effect in list order; removal happens only in runEffect.
	 */
	private void drawEffect() {
		for (int i = 0; i < vecEffects.size(); i++) {
			Effect effect = vecEffects.elementAt(i);
			effect.drawEffect(paint);
		}
	}

	// 开场动画
	private void drawStart() {
		// Opening stages: 0 with the second overlay until the last two frames, 1 anchored at the
		// bottom, 2, 3 with a lock image at frame 13, and 4 walking. A hint is drawn three times
		// along the bottom right, where touchStart skips the opening.
		switch (startState) {
		case 0:
			drawMyImage(ImageName.IMG_CG_BG0, 0.0f, 0.0f, 20, 0);
			drawMyImage(xiekanImg[xiekanFrame], scaleSzieX(384.0f), scaleSzieY(133.0f), 3, 0);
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

	/**
	 * Draws the buttons in vecButtons, which hold the four menu buttons on the menu screens.
	 */
	private void drawOntherButtons() {
		for (int i = 0; i < vecButtons.size(); i++) {
			MyButton button = vecButtons.elementAt(i);
			button.drawButton();
		}
	}

	/**
	 * First tick after construction: moves straight to -2 to begin preloading.
	 */
	private void runInit() {
		setState((byte) -2);
	}

	private void init() {
	}

	// 主菜单
	private void drawMainMenu() {
		// Menu scene: sky, three parallax layers at the screen centre plus bg0X to bg2X, the
		// animated title, the sound icon, both characters running in place, the menu buttons and a
		// notice image at the bottom.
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
		sort();
		drawAll();
		drawOntherButtons();
		drawImage(R.drawable.jiankang, SCREEN_WIDTH_H, SCREEN_HEIGHT - 45.0f * MyActivity.scaley, 3, 0);
	}

	// 运行事件
	@Override
	public void process() {
		// Called once per tick. repaint runs even while paused so the pause menu stays visible;
		// everything else, gameTimer included, waits on isPause. States 17, 19, 23 and 25 only
		// pass to the next state, so the loading screen is requested for a frame before the heavy
		// load in 2, 18, 24 or 26 runs.
		repaint();
		
		if(!isPause)
		{
			gameTimer++;
		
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
				// State -2 lasts one tick and stamps lastTime on it, so the five-second wait
				// counts from the end of runStartLoad0.
				if (System.currentTimeMillis() / 1000 - lastTime > 5) {
					runStartLoad1();
				}
				break;
			case -2:
				runStartLoad0();
				lastTime = System.currentTimeMillis() / 1000;
				break;
			case -1:
				runCG();
				break;
			case 0:
				runMenu();
				break;
			case 1:
				// Above 3, play runs directly; at 3 or below, the ready banner slides first and
				// the world does not move.
				if (readyIndex > 3) {
					runPlay();
				} else {
					runReady();
				}
				// Death is checked after the tick. chushi is aimed at huoji's spot, and the
				// game-over sequence starts at stage 0 in state 4.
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
				setState((byte) 2);
				break;
			case 18:
				runReturnMenu();
				break;
			case 19:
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
		// Cycles the victory frame every 4 ticks, and every 10 ticks drops eight ribbons from just
		// above the screen to random points on the bottom edge.
		if (gameTimer % 4 == 0) {
			gamewinFrame++;
			gamewinFrame %= gamewinImg.length;
		}
		if (gameTimer % 10 == 0) {
			addEffect(Effect.TYPE_CAIDAICHENGSE, nextInt(SCREEN_WIDTH), -scaleSzieY(20.0f), nextInt(SCREEN_WIDTH), SCREEN_HEIGHT);
			addEffect(Effect.TYPE_CAIDAILANSE, nextInt(SCREEN_WIDTH), -scaleSzieY(20.0f), nextInt(SCREEN_WIDTH), SCREEN_HEIGHT);
			addEffect(Effect.TYPE_CAIDAILVSE, nextInt(SCREEN_WIDTH), -scaleSzieY(20.0f), nextInt(SCREEN_WIDTH), SCREEN_HEIGHT);
			addEffect(Effect.TYPE_CAIDAITAOHONG, nextInt(SCREEN_WIDTH), -scaleSzieY(20.0f), nextInt(SCREEN_WIDTH), SCREEN_HEIGHT);
			addEffect(Effect.TYPE_CAIDAICHENGSE, nextInt(SCREEN_WIDTH), -scaleSzieY(20.0f), nextInt(SCREEN_WIDTH), SCREEN_HEIGHT);
			addEffect(Effect.TYPE_CAIDAILANSE, nextInt(SCREEN_WIDTH), -scaleSzieY(20.0f), nextInt(SCREEN_WIDTH), SCREEN_HEIGHT);
			addEffect(Effect.TYPE_CAIDAILVSE, nextInt(SCREEN_WIDTH), -scaleSzieY(20.0f), nextInt(SCREEN_WIDTH), SCREEN_HEIGHT);
			addEffect(Effect.TYPE_CAIDAITAOHONG, nextInt(SCREEN_WIDTH), -scaleSzieY(20.0f), nextInt(SCREEN_WIDTH), SCREEN_HEIGHT);
		}
		runEffect();
	}
	
	/**
	 * Stage of the game-over sequence, described at runGameOver; draw reads it in state 4.
	 */
	private static int gameOverState = 0;
	private boolean isTouchPoint0;
	private boolean isTouchPoint1;

	/**
	 * Where buyGame and notBuy go next: 0 after the free bar exit, 1 when mission index 1 was
	 * chosen from the map.
	 */
	public static int buyGameIndex = 0;
	
	/** 游戏计时 */
	public static int gameTimer = 0;
	
	/**
	 * Menu buttons, recreated by enterStart and runReturnSelectMission and tested by touchMenu.
	 */
	private MyButton buttonStartGame;// 开始游戏
	private MyButton buttonHelp;// 帮助
	private MyButton buttonAbout;// 关于
	private MyButton buttonExit;

	
	
	
	
	
	/**
	 * Rebuilds the menu scene after the bar or a declined purchase. It clears everything, preloads
	 * menu and map images, recreates both characters and the four buttons, and lands in state 14
	 * with the map open. It matches enterStart except for the target state and the extra map
	 * images.
	 */
	private void runReturnSelectMission(){
		clearAll();
		
		float imgX = SCREEN_WIDTH_H;
		getMyImage(ImageName.IMG_BG_START_BG);
		getMyImage(ImageName.IMG_BG_START0);
		getMyImage(ImageName.IMG_BG_START1);
		getMyImage(ImageName.IMG_BG_START2);

		getMyImage(ImageName.IMG_UI_GAMENAME0);
		getMyImage(ImageName.IMG_UI_GAMENAME1);
		getMyImage(ImageName.IMG_UI_GAMENAME2);
		getMyImage(ImageName.IMG_UI_GAMENAME3);

		getMyImage(ImageName.IMG_UI_START_YUN0);
		getMyImage(ImageName.IMG_UI_START_YUN1);
		
		getMyImage(ImageName.IMG_UI_MAP);
		getMyImage(ImageName.IMG_UI_MAP_BAR);
		getMyImage(ImageName.IMG_UI_MAP_PASS);
		getMyImage(ImageName.IMG_UI_MAP_SELECT);
		getMyImage(ImageName.IMG_UI_MAP_UNKNOWN);
		
		huoji = new Huoji(vecAdornments);
		huoji.setXY(SCREEN_WIDTH_H + scaleSzieX(220), SCREEN_HEIGHT - scaleSzieY(60));
		huoji.initImage();
		
		chushi = new Chushi(vecAdornments, huoji);
		chushi.setXY(SCREEN_WIDTH_H - scaleSzieX(350), SCREEN_HEIGHT - scaleSzieY(60));
		chushi.initImage();
			
		
		bg0X = imgX;
		bg1X = SCREEN_WIDTH * 2;
		bg2X = SCREEN_WIDTH * 4;
		
		buttonStartGame = new MyButton(ImageName.IMG_UI_STARTGAME,imgX,scaleSzieY(195),3,20);
		vecButtons.add(buttonStartGame);
		
		buttonHelp = new MyButton(ImageName.IMG_UI_HELP,imgX,scaleSzieY(255),3,20);
		vecButtons.add(buttonHelp);
		
		buttonAbout = new MyButton(ImageName.IMG_UI_ABOUT,imgX,scaleSzieY(315),3,20);
		vecButtons.add(buttonAbout);
		
		buttonExit = new MyButton(ImageName.IMG_UI_EXIT,imgX,scaleSzieY(375),3,20);
		vecButtons.add(buttonExit);
		
		
		music_play(R.raw.gamestart, true);
		
		setState((byte)14);
		
		loadPause();
	}
	private void runReturnSelectMissionReady(){
		
		setState((byte)26);
	}
	
	
	
	
	/**
	 * Preloads every slot machine image, then enters state 20, which resets the machine through
	 * setState, and stops the loading animation.
	 */
	private void runBarLoad() {
		getMyImage(ImageName.IMG_BAR_BG0);
		getMyImage(ImageName.IMG_BAR_BG1);
		getMyImage(ImageName.IMG_BAR_FREE);
		getMyImage(ImageName.IMG_BAR_GOLD);
		getMyImage(ImageName.IMG_BAR_ITEM_ALL);
		getMyImage(ImageName.IMG_BAR_ITEM_START0);
		getMyImage(ImageName.IMG_BAR_ITEM_START1);
		getMyImage(ImageName.IMG_BAR_ITEM_START2);
		getMyImage(ImageName.IMG_BAR_ITEMLIST);
		getMyImage(ImageName.IMG_BAR_LOSS);
		getMyImage(ImageName.IMG_BAR_NUM0);
		getMyImage(ImageName.IMG_BAR_NUM1);
		getMyImage(ImageName.IMG_BAR_NUM2);
		getMyImage(ImageName.IMG_BAR_NUM3);
		getMyImage(ImageName.IMG_BAR_NUM4);
		getMyImage(ImageName.IMG_BAR_NUM5);
		getMyImage(ImageName.IMG_BAR_NUM6);
		getMyImage(ImageName.IMG_BAR_NUM7);
		getMyImage(ImageName.IMG_BAR_NUM8);
		getMyImage(ImageName.IMG_BAR_NUM9);
		getMyImage(ImageName.IMG_BAR_WIN);

		
		setState((byte)20);
		loadPause();

	}

	/**
	 * One-tick step so the loading screen is requested before runBarLoad runs.
	 */
	private void runBarLoadReady() {
		
		setState((byte)24);
	}
	
	/**
	 * Static shortcut to the game-over result at stage 2. It skips chushi's animation and the loot
	 * stage that runGameOver plays from stage 0.
	 */
	public static void setGameOver(){
		clearAll();
		setState((byte)4);
		chushi.setNull();
		gameOverState = 2;
		jiX = SCREEN_WIDTH + scaleSzieX(350);
		jiY = SCREEN_HEIGHT_H;
		music_play(R.raw.gameloss, false);
	}
	/**
	 * 游戏失败的流程：0、游戏暂停，淘气鬼淘气动画，1、动画结束，散落零件，2、出现鸡车，移到屏幕中央，3、显示成绩
	 */
	private void runGameOver() {
		// runPlay keeps the scene ticking under the game-over screen. Stage 2 slides the car in 20
		// units per tick from one width plus 350 to the centre; with a width of 800 and scale 1
		// that is 1150 to 400, or 38 ticks, and progress is saved on arrival.
		runPlay();
		switch(gameOverState){
		case 0://暂停游戏，淘气鬼淘气动画
			// chushi.gameOver reports when its animation is over; huoji is then cleared and the
			// loot stage begins.
			if(chushi.gameOver()){
				gameOverState = 1;
				chushi.setLoot();
				huoji.setNull();
				sound_play(R.raw.chushidaxiao);
			}
			break;
		case 1://散落零件，
			if(chushi.runLoot()){
				clearAll();
				gameOverState = 2;
				jiX = SCREEN_WIDTH + scaleSzieX(350);
				jiY = SCREEN_HEIGHT_H;
				music_play(R.raw.gameloss, false);
			}
			break;
		case 2://出现鸡车，移到屏幕中央后存档
			jiX -= scaleSzieX(20);
			if(jiX < SCREEN_WIDTH_H){
				jiX = SCREEN_WIDTH_H;//停留在屏幕中央
				gameOverState = 3;
				try {
					save_PlayerData();
				} catch (IOException e) {
					
					e.printStackTrace();
				}
			}
			break;
		case 3://显示成绩，鸡哭
			if(gameTimer %3 == 0){
				zhenqiFrame++;
				zhenqiFrame %= zhenqiImg.length;
			}
			break;
		}
	}

	/**
	 * 换关卡
	 */
	private void runChangeMap(){
		// Runs in state 22 between the parts of missions 4, 9, 14 and 19. The next part starts
		// only after huoji has left to the right, as reported by isMoveRight.
		runPlay();
		
		if(huoji.isMoveRight()){
			// The old part has to be read before enterPlayer, because initDate inside it sets
			// bigMissionState back to 0. The increment below therefore always gives 1, and only
			// mission 19 leaving part 1 is sent to part 2.
			int tempIndex = 0;
			if(missionIndex == 19){
				if(bigMissionState == 1){
					//最终的大关卡
					tempIndex = 2;
				}
			}
			clearAll();
			enterPlayer();
			if(tempIndex != 0){			
				bigMissionState = 2;
			}else{
				bigMissionState ++;
			}
			
			//特定关卡换成小车或摩托车
			switch(missionIndex){
			// The second part of mission 9 puts both characters in cars with racing music; part 2
			// of mission 19 puts huoji on a motorbike.
			case 9:
				if(bigMissionState == 1){
					huoji.setCar();
					chushi.setCar();
					music_play(R.raw.saiche, true);
				}
				break;
			case 19:
				if(bigMissionState == 2){
					huoji.setMoto();
				}
				break;
			}
		}
	}
	/**
	 * Once huoji has left to the right: stop the music, play the win sound, compute the score,
	 * unlock the next mission if this was the newest one, show the result panel in state 21 and
	 * save.
	 */
	private void runGameWin(){
		runPlay();
		if(huoji.isMoveRight()){
			music_pause();
			sound_play(R.raw.gamewin);
			clearAll();
			
			calcSocre();
			
			unLockMission();
			
			//切换到最终画面
			setState((byte)21);
			
		    clearAll();
		    try {
				save_PlayerData();
			} catch (IOException e) {
				
				e.printStackTrace();
			}
		}
	}
	/**
	 * Total = (small + big*10) * (1 + 0.05 per lixi level), truncated: 30 small, 4 big and lixi
	 * level 2 give (30 + 40) * 1.10 = 77.
	 */
	private void calcSocre(){
		
		myScore_all = (int) ((myScore_small + (myScore_big * 10)) * (1.0 + lixi_level * 0.05));
		
	}
	/**
	 * Slot machine phase: 0 idle, 1 lever press, 2 spinning, 3 settle, 6 list rising, 7 list open,
	 * 8 list falling, 9 leaving after a free prize.
	 */
	private static int barState = 0;
	private boolean isBarStartDown;
	/**
	 * Ticks spent in barState 9; after more than 30 the bar closes.
	 */
	private int barExitTimer;//-1：初始化值，0：没获得，1：获奖
	private void runBar() {
		switch(barState){
		case 0:
			if(gameTimer%4 == 0){
				barBgFrame++;
				barBgFrame %= barBgImg.length;
			}
			
			break;
		// The lever frame rises every 5 ticks to the last image, then falls one frame per tick
		// back to 0. Only then are the results chosen and the spin begun.
		case 1://按下按钮
			if(!isBarStartDown){
			
				if(gameTimer%5 == 0){
					barStartFrame++;
				}
				if(barStartFrame > barStartImg.length - 1){
					barStartFrame = barStartImg.length -1;			
					isBarStartDown = true;
				}
			}else{
				barStartFrame--;				
				if(barStartFrame < 0){
					barStartFrame = 0;
					isBarStartDown = false;
					
					barState = 2;
					
					getItemIndex = -1;
					
					// The outcome is fixed before the reels move; runBarStart only animates each
					// reel toward its barSelect.
					calcBar();
				}
			
			}
			break;
		case 2:
			runBarStart();
			break;
		case 3://结算
			calcBarOver();
			break;
			
		case 6://按下列表按钮
			// The prize list rises 18 units per tick until its whole height is above the screen
			// bottom, then stays open in state 7.
			barItemListY -= scaleSzieY(18);
			if(barItemListY < -getMyImage(ImageName.IMG_BAR_ITEMLIST).getHeight()){
				barItemListY = -getMyImage(ImageName.IMG_BAR_ITEMLIST).getHeight();
				barState = 7;
			}
			break;
		case 8://回弹按钮到顶部
			barItemListY += scaleSzieY(18);
			if(barItemListY > 0){
				barItemListY = 0;
				barState = 0;
			}
			break;
		case 9://退出免费抽奖
			// After more than 30 ticks the free exit returns through the map loading path and
			// posts message 33 with buyGameIndex 0.
			barExitTimer++;
			if(barExitTimer > 30){
				barExitTimer = 0;
				buyGameIndex = 0;
				isBarFree = false;
				setState((byte)25);
				setGameMessage(33);
			}
			break;
		}
	}
	/**
	 * A prize needs all three symbols equal, and the shared symbol goes to addBarItem: three 6s
	 * add 500 gold. The phase returns to 0 in any case, except that a free prize moves to 9 to
	 * leave.
	 */
	private void calcBarOver() {
		barState = 0;
		if((barSelect[0] == barSelect[1]) && (barSelect[0] == barSelect[2])){
			getItemIndex = 1;
			addBarItem(barSelect[0]);
			System.out.println("得奖..");
			sound_play(R.raw.bar_getitem);
			if(isBarFree){
				//直接退出
				barState = 9;
			}
		}else{
			
			getItemIndex = 0;
		}
	}

	/**
	 * Symbol to prize: 0, 5, 6, 8 and 10 add 1000, 100, 500, 10 and 50 gold; 2, 3 and 11 add a
	 * lajiao, ice or wudi charge; 1, 4, 7, 9 and 12 give a vehicle and equip it at once.
	 */
	private void addBarItem(int itemIndex){
		switch(itemIndex){
		case 0:
			//金币
			myGold+=1000;
			break;
		case 1:
			//摩托车
			addYueyeMoto();
			break;
		case 2:
			//辣椒
			addLajiao();
			break;
		case 3:
			//冰冻时间
			addIce();
			break;
		case 4:
			//电驴
			addDianlvMoto();
			break;
		case 5:
			//金币
			myGold += 100;
			break;
		case 6:
			//金币
			myGold += 500;
			break;
		case 7:
			//摩托车
			addHaleiMoto();
			break;
		case 8:
			//金币
			myGold += 10;
			break;
		case 9:
			//摩托车
			addShatanMoto();
			break;
		case 10:
			//金币
			myGold += 50;
			break;
		case 11:
			//无敌
			addWudi();
			break;
		case 12:
			//摩托车
			addNormalMoto();
			break;
		}
	}

	
	/**
	 * Chooses the three reel speeds and the three stop symbols. Each speed is the sum of three
	 * random parts divided by 10, and any speed at or below 20 units is replaced by 10 plus a
	 * random part, so every reel starts well above the stop speed of 4.
	 */
	private void calcBar() {
		barSpeed[0] = (nextInt((int)scaleSzieY(50)) + nextInt((int)scaleSzieY(10)) +nextInt((int)scaleSzieY(300)))/10.0f;
		barSpeed[1] = (nextInt((int)scaleSzieY(50)) + nextInt((int)scaleSzieY(10)) +nextInt((int)scaleSzieY(300)))/10.0f;
		barSpeed[2] = (nextInt((int)scaleSzieY(50)) + nextInt((int)scaleSzieY(10)) +nextInt((int)scaleSzieY(300)))/10.0f;
		
		for(int i = 0;i < barSpeed.length; i++){
			if(barSpeed[i] <= scaleSzieY(20)){
				barSpeed[i] = scaleSzieY(10) + nextInt((int)scaleSzieY(20));
			}
			System.out.println(i+":"+barSpeed[i]);
		}
		// tempRate picks the outcome band: 1 to 499 never win; 500 to 719 give three 8s; 720 to
		// 839 three 10s; 840 to 919 three 5s; 920 to 978 three 6s; 979 to 998 one of four rare
		// triples; every other value, 0 and 999 included, is fully random. Example: 600 gives
		// three 8s and then 10 gold.
		int tempRate = nextInt(1000);
		
		if(tempRate > 0 && tempRate < 500){			

			System.out.println("肯定不中。。");
			// In the losing band, cases 0 to 2 build a pair and reroll the odd reel until it
			// differs. The default case randomises all three, then rerolls the middle reel until
			// it differs from the first, so no triple can come out of this band.
			switch(nextInt(7)){
			case 0:
				barSelect[0] = nextInt(13);
				barSelect[1] = barSelect[0];
				barSelect[2] = nextInt(13);
				while(barSelect[2] == barSelect[1]){
					barSelect[2] = nextInt(13);
				}
				break;
			case 1:
				barSelect[1] = barSelect[2] = nextInt(13);
				barSelect[0] = nextInt(13);
				while(barSelect[0] == barSelect[1]){
					barSelect[0] = nextInt(13);
				}
				break;
			case 2:
				barSelect[2] = nextInt(13);
				barSelect[0] = barSelect[2];
				barSelect[1] = nextInt(13);
				while(barSelect[1] == barSelect[0]){
					barSelect[1] = nextInt(13);
				}
				break;
			default:
				System.out.println("不中，随机");
				for(int i = 0; i < barSelect.length; i++){
					barSelect[i] = nextInt(13);
				}
				barSelect[1] = nextInt(13);
				while(barSelect[1] == barSelect[0]){
					barSelect[1] = nextInt(13);
				}
				break;
			}
			
			
			
		}else if(tempRate > 499 && tempRate < 720){
			//中薯条
			
			System.out.println("中薯条。。");
			for(int i = 0; i < barSelect.length; i++){
				barSelect[i] = 8;
			}
			
		}else if(tempRate > 719 && tempRate < 840){
			System.out.println("中汉堡");
			for(int i = 0; i < barSelect.length; i++){
				barSelect[i] = 10;
			}
		}else if(tempRate > 739 && tempRate < 920){
			System.out.println("中啤酒");
			for(int i = 0; i < barSelect.length; i++){
				barSelect[i] = 5;
			}
		}else if(tempRate > 919 && tempRate < 979){
			System.out.println("中珍珠");
			for(int i = 0; i < barSelect.length; i++){
				barSelect[i] = 6;
			}
		}else if(tempRate > 978 && tempRate < 999){
		
			switch(nextInt(4)){
			case 0:
				System.out.println("中金杯");
				for(int i = 0; i < barSelect.length; i++){
					barSelect[i] = 0;
				}
				break;
			case 1:
				System.out.println("中冰冻");
				for(int i = 0; i < barSelect.length; i++){
					barSelect[i] = 3;
				}
				break;
			case 2:
				System.out.println("中辣椒");
				for(int i = 0; i < barSelect.length; i++){
					barSelect[i] = 2;
				}
				break;
			case 3:
				System.out.println("中无敌");
				for(int i = 0; i < barSelect.length; i++){
					barSelect[i] = 11;
				}
				break;
			}
			
		}else{
			System.out.println("完全随机");
			
			for(int i = 0; i < barSelect.length; i++){
				barSelect[i] = nextInt(13);
				System.out.println("barSelect:"+barSelect[i]);
			}
		}
		
		//免费
		if(isBarFree){
			// A free spin always pays: the symbols are overwritten with one of eight triples, each
			// a gold or consumable prize.
			switch(nextInt(8)){
			case 0:
				barSelect[2] = barSelect[1] = barSelect[0] = 0;
				break;
			case 1:
				barSelect[2] = barSelect[1] = barSelect[0] = 2;
				break;
			case 2:
				barSelect[2] = barSelect[1] = barSelect[0] = 3;
				break;
			case 3:
				barSelect[2] = barSelect[1] = barSelect[0] = 5;
				break;
			case 4:
				barSelect[2] = barSelect[1] = barSelect[0] = 6;
				break;
			case 5:
				barSelect[2] = barSelect[1] = barSelect[0] = 8;
				break;
			case 6:
				barSelect[2] = barSelect[1] = barSelect[0] = 10;
				break;
			case 7:
				barSelect[2] = barSelect[1] = barSelect[0] = 11;
				break;
			}
		}


		
	}

	
	/**
	 * 返回主菜单游戏
	 */
	private void runReturnMenu() {
		// Back to the main menu: release all images, preload the menu set and rebuild the menu
		// through enterStart, which sets state 0.
		System.out.println("清空..");
		clearAll();
		
		getMyImage(ImageName.IMG_BG_START_BG);
		getMyImage(ImageName.IMG_BG_START0);
		getMyImage(ImageName.IMG_BG_START1);
		getMyImage(ImageName.IMG_BG_START2);

		getMyImage(ImageName.IMG_UI_ABOUT);
		getMyImage(ImageName.IMG_UI_EXIT);
		getMyImage(ImageName.IMG_UI_HELP);
		getMyImage(ImageName.IMG_UI_MOREGAME);
		
		getMyImage(ImageName.IMG_UI_GAMENAME0);
		getMyImage(ImageName.IMG_UI_GAMENAME1);
		getMyImage(ImageName.IMG_UI_GAMENAME2);
		getMyImage(ImageName.IMG_UI_GAMENAME3);

		getMyImage(ImageName.IMG_UI_START_YUN0);
		getMyImage(ImageName.IMG_UI_START_YUN1);
		
		enterStart();
		loadPause();
	}
	
	
	
	/**
	 * Prints the last recorded positions while a test touch is held; used only in state -100.
	 */
	private void runTest() {
		if(isTouchPoint0){
			System.out.println("x0:"+x[0]);
			System.out.println("y0:"+y[0]);
		}
		if(isTouchPoint1){
			System.out.println("x1:"+x[1]);
			System.out.println("y1:"+y[1]);
		}
	}
	private float readyX;
	private int readyWaitTime;
	private boolean isCanMove;
	/**
	 * Slides readyX left 50 units per tick. At the centre it holds for 40 ticks, then continues
	 * until 150 past the left edge, where readyIndex advances and readyX restarts 150 past the
	 * right edge.
	 */
	private void runReady() {
		if(readyWaitTime == 0){
			readyX -= scaleSzieX(50);
			if(!isCanMove){
				if(readyX < SCREEN_WIDTH_H){
					readyX = SCREEN_WIDTH_H;
					readyWaitTime = 40;
					isCanMove = true;
				}
			}else{
				if(readyX < -scaleSzieX(150)){
					readyIndex++;
					readyX = SCREEN_WIDTH + scaleSzieX(150);
					isCanMove = false;
				}
			}
		}

		if(readyWaitTime > 0){
			readyWaitTime--;
		}
	}
	
	/**
	 * 任务完成
	 */
	private void runMissionComplet(){
	}
	
	/**
	 * 解锁任务
	 */
	private void unLockMission() {
		// Only finishing the newest mission unlocks one more. With missionNum 5, winning index 4
		// raises it to 6, while replaying index 2 changes nothing; the cap of 20 matches the map
		// points.
		if((missionIndex + 1 == missionNum)){
			if(missionNum < 20){
				missionNum ++;
			}
		}
	}
	private void enterTiaozhanMod() {
	}

	
	
	/**
	 * Preloads the menu and map images during the logo, then moves to -3 for the timed wait.
	 */
	private void runStartLoad0() {
				getMyImage(ImageName.IMG_BG_START_BG);
				getMyImage(ImageName.IMG_BG_START0);
				getMyImage(ImageName.IMG_BG_START1);
				getMyImage(ImageName.IMG_BG_START2);

				getMyImage(ImageName.IMG_UI_GAMENAME0);
				getMyImage(ImageName.IMG_UI_GAMENAME1);
				getMyImage(ImageName.IMG_UI_GAMENAME2);
				getMyImage(ImageName.IMG_UI_GAMENAME3);

				getMyImage(ImageName.IMG_UI_START_YUN0);
				getMyImage(ImageName.IMG_UI_START_YUN1);
				
				getMyImage(ImageName.IMG_UI_MAP);
				getMyImage(ImageName.IMG_UI_MAP_BAR);
				getMyImage(ImageName.IMG_UI_MAP_PASS);
				getMyImage(ImageName.IMG_UI_MAP_SELECT);
				getMyImage(ImageName.IMG_UI_MAP_UNKNOWN);

				setState((byte)-3);
			}

	/**
	 * Screen count at which mission 17 last spawned its extra object; initDate resets it.
	 */
	private int addOtherAdo;

	/**
	 * Row of the Data tables used by the multi-part spawners, chosen from bigMissionState instead
	 * of missionIndex.
	 */
	private int bigMissionIndex;

	/**
	 * Wall-clock start, in milliseconds, of the current one-second cooldown window.
	 */
	private long oneSecondTime;

	/**
	 * 教学用，1表示进行教学，0表示已经进行过一次教学了，不再进行了
	 */
	public static int isJiaoyu = 1;

	/**
	 * Preloads the help images and builds the menu; the logo states are not entered again after
	 * this.
	 */
	private void runStartLoad1()
	{
		getMyImage(ImageName.IMG_HELP_BG);
		getMyImage(ImageName.IMG_HELP_CONTROL);
		getMyImage(ImageName.IMG_HELP_FAST);
		getMyImage(ImageName.IMG_HELP_GOLD);
		getMyImage(ImageName.IMG_HELP_HP);
		getMyImage(ImageName.IMG_HELP_ICE);
		getMyImage(ImageName.IMG_HELP_JUMP);
		getMyImage(ImageName.IMG_HELP_MAP);
		getMyImage(ImageName.IMG_HELP_PAUSE);
		getMyImage(ImageName.IMG_HELP_SHOP);
		getMyImage(ImageName.IMG_HELP_XIJIN);

		enterStart();
		loadPause();
	}

	/**
	 * Creates the menu characters with chushi 570 units behind huoji (centre plus 220 against
	 * centre minus 350). bg1X and bg2X start two and four widths out, so the layers arrive one
	 * after another.
	 */
	private void enterStart()
	{
		huoji = new Huoji(vecAdornments);
		huoji.setXY(SCREEN_WIDTH_H + scaleSzieX(220), SCREEN_HEIGHT - scaleSzieY(60));

		huoji.initImage();

		chushi = new Chushi(vecAdornments, huoji);
		chushi.setXY(SCREEN_WIDTH_H - scaleSzieX(350), SCREEN_HEIGHT - scaleSzieY(60));
		chushi.initImage();

		bg0X = SCREEN_WIDTH_H;
		bg1X = SCREEN_WIDTH * 2;
		bg2X = SCREEN_WIDTH * 4;

		buttonStartGame = new MyButton(ImageName.IMG_UI_STARTGAME, SCREEN_WIDTH_H, scaleSzieY(195), 3, 20);
		vecButtons.add(buttonStartGame);

		buttonHelp = new MyButton(ImageName.IMG_UI_HELP, SCREEN_WIDTH_H, scaleSzieY(255), 3, 20);
		vecButtons.add(buttonHelp);

		buttonAbout = new MyButton(ImageName.IMG_UI_ABOUT, SCREEN_WIDTH_H, scaleSzieY(315), 3, 20);
		vecButtons.add(buttonAbout);

		buttonExit = new MyButton(ImageName.IMG_UI_EXIT, SCREEN_WIDTH_H, scaleSzieY(375), 3, 20);
		vecButtons.add(buttonExit);

		// 播放音乐
		music_play(R.raw.gamestart, true);

		setState((byte) 0);
	}

	private int jiaoxueTimer;
	/**
	 * While true, runPlay does nothing, freezing the scene under the tutorial overlay until the
	 * expected control is tapped.
	 */
	private boolean isJiaoxuePause;
	/**
	 * Tutorial timing, only in mission 0 and only while isJiaoyu is 1. Each stage waits its own
	 * number of play ticks (15, 80, 60, 90, 50 and 25 for stages 0 to 5), then freezes play and
	 * opens state 28.
	 */
	private void runJiaoxue()
	{
		if (isJiaoyu == 1 && missionIndex == 0)
		{
			switch (jiaoxueState)
			{
				case 0:// 开始
					jiaoxueTimer ++;
					if (jiaoxueTimer > 15)
					{
						isJiaoxuePause = true;
						jiaoxueTimer = 0;

						setState((byte) 28);
					}
					break;
				case 1:// 左移动
					jiaoxueTimer ++;
					if (jiaoxueTimer > 80)
					{
						isJiaoxuePause = true;
						jiaoxueTimer = 0;

						setState((byte) 28);
					}
					break;
				case 2:// 右移动
					jiaoxueTimer++;
					if (jiaoxueTimer > 60)
					{
						isJiaoxuePause = true;
						jiaoxueTimer = 0;

						setState((byte) 28);
					}
					break;
				case 3:// 跳
					jiaoxueTimer++;
					if (jiaoxueTimer > 90)
					{
						isJiaoxuePause = true;
						jiaoxueTimer = 0;

						setState((byte) 28);
					}
					break;
				case 4:// 双击加快
					jiaoxueTimer++;
					if (jiaoxueTimer > 50)
					{
						isJiaoxuePause = true;
						jiaoxueTimer = 0;

						setState((byte) 28);
					}
					break;
				case 5:// 空格放火
					jiaoxueTimer++;
					if (jiaoxueTimer > 25)
					{
						isJiaoxuePause = true;
						jiaoxueTimer = 0;

						setState((byte) 28);
					}
					break;
			}
		}
	}
	/**
	 * Marks the tutorial as done and saves, so runJiaoxue stays idle on later runs.
	 */
	private void jiaoxueOver()
	{
		isJiaoyu = 0;

		try
		{
			save_PlayerData();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * One play tick in a fixed order: tutorial timing, scroll, effects, huoji, chushi, adornments,
	 * skills, HUD values, ambient sound, car collision and held-button movement. autoScreen must
	 * come first because later steps read screenMoveSpeedX.
	 */
	private void runPlay()
	{
		if (!isJiaoxuePause)
		{
			runJiaoxue();
			autoScreen();

			runEffect();

			huoji.run();
			chushi.run(screenMoveSpeedX);

			runAdornment();

			runHuojiSkill();

			runUI();
			runBgSound();

			// Only while chushi drives a car. A hit pushes huoji up or down depending on which
			// side of chushi's box it is on, plays the crash sound and adds a crash effect a third
			// of huoji's width left of its hit box.
			if (chushi.isCar())
			{// 坐车
				if (chushi.isCarHit(huoji.hitX, huoji.hitY, huoji.hitW, huoji.hitH))
				{
					{// 碰撞
						if (huoji.hitY > chushi.hitY)
						{// 火鸡碰上面
							huoji.hitChushiCarUP();
						}
						else
						{// 火鸡碰下面
							huoji.hitChushiCarDown();
						}
						sound_play(R.raw.hitcar);
						addEffect(Effect.TYPE_CARBOOM, huoji.hitX - huoji.w / 3.0F, huoji.y - huoji.h);
					}
				}
			}

			runControl();
		}

	}

	private void runBgSound()
	{
		switch (missionIndex)
		{
			case 16:
				// 划船的水声
				if (gameTimer % 15 == 0)
				{
					sound_play(R.raw.huachuan);
				}
				break;
		}
	}

	/**
	 * mapIndex places the progress icon on a 220-unit track: halfway through an ordinary mission
	 * gives 110. Two-part missions divide by half the length and mission 19 by a third, since
	 * screenMoveX restarts with each part.
	 */
	private void runUI()
	{
		// 角色动画帧和地图进度
		if (gameTimer % 4 == 0)
		{
			uiRoleFrame++;
			uiRoleFrame %= uiRoleImg.length;
		}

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
				mapIndex = (screenMoveX / MISSION_LONG) * scaleSzieX(220);
				break;
			case 4:
			case 9:
			case 14:
				mapIndex = (screenMoveX / (MISSION_LONG / 2)) * scaleSzieX(220);
				break;
			case 19:
				mapIndex = (screenMoveX / (MISSION_LONG / 3)) * scaleSzieX(220);
				break;
		}
	}

	/**
	 * While huoji.runXijin reports the skill active, every small gold within one screen width of
	 * huoji horizontally is set moving, on every tick.
	 */
	private void runHuojiSkill()
	{
		// 吸金时，屏幕范围内的金币向火鸡移动
		if (huoji.runXijin())
		{
			// While the skill is active, small gold within one screen width horizontally of
			// huoji is pulled toward it.
			for (int i = 0; i < vecAdornments.size(); i++)
			{
				MyAdornment adornment = vecAdornments.elementAt(i);
				if (adornment.type == MyAdornment.TYPE_GOLD_SMALL)
				{
					if (Math.abs(adornment.x - huoji.x) < SCREEN_WIDTH)
					{
						adornment.setGoldMove();
					}
				}
			}
		}
		// Counts whole seconds by wall clock, not ticks. The first pass records a start, and the
		// counter rises once more than 1000 ms have passed, starting a new window. Counting stops
		// at xijinCanUseTime, the value useXijin waits for.
		if (xijinCanUseTimer < xijinCanUseTime)
		{// 未达到上限时每秒加一
			if (isOneSecond)
			{
				oneSecondTime = System.currentTimeMillis();
				isOneSecond = false;
			}
			if (System.currentTimeMillis() - oneSecondTime > 1000)
			{
				xijinCanUseTimer++;
				isOneSecond = true;
			}
		}

	}

	/**
	 * Up and down move huoji on every tick while held by either pointer, except in state 5, after
	 * the mission is won.
	 */
	private void runControl()
	{
		if (state != 5)
		{
			// Key
			if (isTouchUp[0] || isTouchUp[1])
			{
				huoji.controlMoveUP();
			}

			if (isTouchDown[0] || isTouchDown[1])
			{
				huoji.controlMoveDown();
			}
		}
	}

	/**
	 * Spawns first, then drops finished objects, then moves the rest by the scroll speed.
	 */
	private void runAdornment()
	{
		addAdornmentGroup();

		for (int i = 0; i < vecAdornments.size(); i++)
		{
			MyAdornment adornment = vecAdornments.elementAt(i);
			if (adornment.canRemove())
			{
				// i-- keeps the loop on the element that shifted into the removed slot, so none is
				// skipped.
				vecAdornments.removeElementAt(i--);
			}
		}

		for (int i = 0; i < vecAdornments.size(); i++)
		{
			MyAdornment adornment = vecAdornments.elementAt(i);
			adornment.run(screenMoveSpeedX);
		}
	}

	/**
	 * A new group spawns each time screenMoveX enters another block of three screen widths; with a
	 * width of 800 that is at 0, 2400, 4800 and so on. Missions 4, 7, 9, 14 and 19 use their own
	 * spawners, and the rest read their own rows of Data_mapbg and Data.
	 */
	private void addAdornmentGroup()
	{
		if ((int) (screenMoveX / (SCREEN_WIDTH * 3)) > addAdornmentIndex)
		{
			switch (missionIndex)
			{
				case 4:
					mission4_ado();
					break;
				case 7:
					mission7_ado();
					break;
				case 9:
					mission9_ado();
					break;
				case 14:
					mission14_ado();
					break;
				case 19:
					mission19_ado();
					break;
				default:
					addAdornmentIndex = (int) (screenMoveX / (SCREEN_WIDTH * 3));

					// 随机选择
					int tempSelect = nextInt(4);
					System.out.println("地图背景选择：" + tempSelect);

					// Each entry holds x, y and type, and item entries add an onType. x is shifted
					// by one screen width so the whole group appears beyond the right edge.
					for (int i = 0; i < Data_mapbg.MAP_DATA_BG[missionIndex][tempSelect].length; i++)
					{
						addAdornment((int) Data_mapbg.MAP_DATA_BG[missionIndex][tempSelect][i][2],
								(Data_mapbg.MAP_DATA_BG[missionIndex][tempSelect][i][0] + SCREEN_WIDTH),
								Data_mapbg.MAP_DATA_BG[missionIndex][tempSelect][i][1]);
					}

					// 碰撞物
					tempSelect = nextInt(Data.MAP_DATA_ADO[missionIndex].length);
					System.out.println("碰撞装饰物选择：" + tempSelect);
					for (int i = 0; i < Data.MAP_DATA_ADO[missionIndex][tempSelect].length; i++)
					{
						addAdornment((int) Data.MAP_DATA_ADO[missionIndex][tempSelect][i][2],
								(Data.MAP_DATA_ADO[missionIndex][tempSelect][i][0] + SCREEN_WIDTH),
								Data.MAP_DATA_ADO[missionIndex][tempSelect][i][1]);
					}

					// 地上物品
					tempSelect = nextInt(Data.MAP_DATA_ITEM[missionIndex].length);
					System.out.println("地上物品选择：" + tempSelect);

					for (int i = 0; i < Data.MAP_DATA_ITEM[missionIndex][tempSelect].length; i++)
					{
						// Types 9 and 10 are placed only when a draw out of 100 is below 50 plus
						// 10 per addGoldRate level, for example below 70 at level 2; every other
						// item is always placed.
						if ((int) Data.MAP_DATA_ITEM[missionIndex][tempSelect][i][2] == 9
								|| (int) Data.MAP_DATA_ITEM[missionIndex][tempSelect][i][2] == 10)
						{
							int tempInt = nextInt(100);
							if (tempInt < (addGoldRate_level * 10 + 50))
							{
								addAdornment((int) Data.MAP_DATA_ITEM[missionIndex][tempSelect][i][2],
										(Data.MAP_DATA_ITEM[missionIndex][tempSelect][i][0] + SCREEN_WIDTH),
										Data.MAP_DATA_ITEM[missionIndex][tempSelect][i][1],
										(int) Data.MAP_DATA_ITEM[missionIndex][tempSelect][i][3]);
							}
						}
						else
						{
							addAdornment((int) Data.MAP_DATA_ITEM[missionIndex][tempSelect][i][2],
									(Data.MAP_DATA_ITEM[missionIndex][tempSelect][i][0] + SCREEN_WIDTH),
									Data.MAP_DATA_ITEM[missionIndex][tempSelect][i][1],
									(int) Data.MAP_DATA_ITEM[missionIndex][tempSelect][i][3]);
						}
					}

					// SORT一下
					sortAdornment();
					break;
			}
		}
		// 其他额外的怪
		switch (missionIndex)
		{
			// Timed extras, added apart from the three-screen groups and chosen per mission;
			// mission 8 runs two of them.
			case 4:
				mission4_otherAdo();
				break;
			case 6:
				mission6_ado();
				break;
			case 7:
				mission5_ado();
				break;
			case 8:
				mission8_ohterado();
				mission6_ado();
				break;
			case 9:
				mission9_otherAdo();
				break;
			case 10:
			case 11:
				mission10_ado();
				break;
			case 13:
				mission13_ado();
				break;
			case 14:
				mission14_otherAdo();
				break;
			case 17:
				mission17_otherAdo();
				break;
		}
	}

	/**
	 * Every 300 ticks adds object 64 or 63 with the same sound.
	 */
	private void mission8_ohterado()
	{
		if (gameTimer % 300 == 0)
		{
			switch (nextInt(2))
			{
				case 0:
					addAdornment(64);
					sound_play(R.raw.cairun);
					break;
				case 1:
					addAdornment(63);
					sound_play(R.raw.cairun);
					break;

			}
		}
	}

	/**
	 * First part of mission 9: object 64 every 300 ticks, object 30 every 400, and on two of three
	 * draws every 150 ticks object 57 at the right edge within the bottom 40 units.
	 */
	private void mission9_ohterado()
	{
		if (gameTimer % 300 == 0)
		{
			addAdornment(64);
			sound_play(R.raw.cairun);
		}

		if (gameTimer % 400 == 0)
		{
			addAdornment(30);
		}

		if (gameTimer % 150 == 0)
		{
			if (nextInt(3) < 2)
			{
				addAdornment(57, SCREEN_WIDTH, SCREEN_HEIGHT - scaleSzieY(40) + nextInt((int) scaleSzieY(40)));
			}
		}

	}

	/**
	 * Once per new screen width of scroll, places one of objects 58, 59 or 60 at a random x in the
	 * next screen and y 340.
	 */
	private void mission17_otherAdo()
	{
		// 每过一屏随机添加一个
		if ((int) (screenMoveX / SCREEN_WIDTH) > addOtherAdo)
		{
			addOtherAdo = (int) (screenMoveX / SCREEN_WIDTH);

			int tempIndex = 0;
			switch (nextInt(3))
			{
				case 0:
					tempIndex = 58;
					break;
				case 1:
					tempIndex = 59;
					break;
				case 2:
					tempIndex = 60;
					break;
			}
			addAdornment(tempIndex, nextInt(SCREEN_WIDTH) + SCREEN_WIDTH, scaleSzieY(340));
		}
	}

	/**
	 * Part 0 of mission 9 uses the street extras; part 1, the car part, uses the same timed cars
	 * as mission 7.
	 */
	private void mission9_otherAdo()
	{
		switch (bigMissionState)
		{
			case 0:
				mission9_ohterado();
				break;
			case 1:
				mission5_ado();
				break;
		}
	}

	/**
	 * Same three-layer group as the default spawner, but reading rows 16, 17 or 18 for parts 0 to
	 * 2.
	 */
	private void mission19_ado()
	{
		switch (bigMissionState)
		{
			case 0:
				bigMissionIndex = 16;
				break;
			case 1:
				bigMissionIndex = 17;
				break;
			case 2:
				bigMissionIndex = 18;
				break;
		}

		addAdornmentIndex = (int) (screenMoveX / (SCREEN_WIDTH * 3));

		// 随机选择
		int tempSelect = nextInt(4);

		for (int i = 0; i < Data_mapbg.MAP_DATA_BG[bigMissionIndex][tempSelect].length; i++)
		{
			addAdornment((int) Data_mapbg.MAP_DATA_BG[bigMissionIndex][tempSelect][i][2], (Data_mapbg.MAP_DATA_BG[bigMissionIndex][tempSelect][i][0] + SCREEN_WIDTH),
					Data_mapbg.MAP_DATA_BG[bigMissionIndex][tempSelect][i][1]);
		}

		// 碰撞物
		tempSelect = nextInt(Data.MAP_DATA_ADO[bigMissionIndex].length);
		for (int i = 0; i < Data.MAP_DATA_ADO[bigMissionIndex][tempSelect].length; i++)
		{
			addAdornment((int) Data.MAP_DATA_ADO[bigMissionIndex][tempSelect][i][2],
					(Data.MAP_DATA_ADO[bigMissionIndex][tempSelect][i][0] + SCREEN_WIDTH), Data.MAP_DATA_ADO[bigMissionIndex][tempSelect][i][1]);
		}

		// 地上物品
		tempSelect = nextInt(Data.MAP_DATA_ITEM[bigMissionIndex].length);
		for (int i = 0; i < Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect].length; i++)
		{
			if ((int) Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][2] == 9
					|| (int) Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][2] == 10)
			{
				int tempInt = nextInt(100);
				if (tempInt < (addGoldRate_level * 10 + 50))
				{
					addAdornment((int) Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][2],
							(Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][0] + SCREEN_WIDTH), Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][1],
							(int) Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][3]);
				}
			}
			else
			{
				addAdornment((int) Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][2],
						(Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][0] + SCREEN_WIDTH), Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][1],
						(int) Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][3]);
			}
		}

		// SORT一下
		sortAdornment();
	}

	/**
	 * Every 150 ticks adds object 39 or 40.
	 */
	private void mission4_otherAdo()
	{
		if (gameTimer % 150 == 0)
		{
			switch (nextInt(2))
			{
				case 0:
					addAdornment(39);
					break;
				case 1:
					addAdornment(40);
					break;
			}
		}
	}

	/**
	 * Rows 8 and 5 serve parts 0 and 1; otherwise it builds the group like the default spawner.
	 */
	private void mission9_ado()
	{
		switch (bigMissionState)
		{
			case 0:
				bigMissionIndex = 8;
				break;
			case 1:
				bigMissionIndex = 5;
				break;
		}

		addAdornmentIndex = (int) (screenMoveX / (SCREEN_WIDTH * 3));

		// 随机选择
		int tempSelect = nextInt(4);

		for (int i = 0; i < Data_mapbg.MAP_DATA_BG[bigMissionIndex][tempSelect].length; i++)
		{
			addAdornment((int) Data_mapbg.MAP_DATA_BG[bigMissionIndex][tempSelect][i][2], (Data_mapbg.MAP_DATA_BG[bigMissionIndex][tempSelect][i][0] + SCREEN_WIDTH),
					Data_mapbg.MAP_DATA_BG[bigMissionIndex][tempSelect][i][1]);
		}

		// 碰撞物
		tempSelect = nextInt(Data.MAP_DATA_ADO[bigMissionIndex].length);
		for (int i = 0; i < Data.MAP_DATA_ADO[bigMissionIndex][tempSelect].length; i++)
		{
			addAdornment((int) Data.MAP_DATA_ADO[bigMissionIndex][tempSelect][i][2],
					(Data.MAP_DATA_ADO[bigMissionIndex][tempSelect][i][0] + SCREEN_WIDTH), Data.MAP_DATA_ADO[bigMissionIndex][tempSelect][i][1]);
		}

		// 地上物品
		for (int i = 0; i < Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect].length; i++)
		{
			if ((int) Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][2] == 9
					|| (int) Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][2] == 10)
			{
				int tempInt = nextInt(100);
				if (tempInt < (addGoldRate_level * 10 + 50))
				{
					addAdornment((int) Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][2],
							(Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][0] + SCREEN_WIDTH), Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][1],
							(int) Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][3]);
				}
			}
			else
			{
				addAdornment((int) Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][2],
						(Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][0] + SCREEN_WIDTH), Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][1],
						(int) Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][3]);
			}
		}

		// SORT一下
		sortAdornment();
	}

	/**
	 * Every 70 ticks adds one of four objects: 30 or 31, or 39 or 40, chosen by two random draws.
	 */
	private void mission14_otherAdo()
	{
		if (gameTimer % 70 == 0)
		{
			switch (nextInt(2))
			{
				case 0:
					switch (nextInt(2))
					{
						case 0:
							addAdornment(30);
							break;
						case 1:
							addAdornment(31);
							break;
					}

					break;
				case 1:
					switch (nextInt(2))
					{
						case 0:
							addAdornment(39);
							break;
						case 1:
							addAdornment(40);
							break;
					}
					break;
			}
		}
	}

	/**
	 * Scroll amount for the current tick, copied from huoji's speed by autoScreen or runMenu and
	 * passed to chushi, adornments and effects.
	 */
	private float screenMoveSpeedX = 0;

	
	/**
	 * Rows 12 and 13 for parts 0 and 1; otherwise the same group build as mission19_ado.
	 */
	private void mission14_ado()
	{
		switch (bigMissionState) {
		case 0:
			bigMissionIndex = 12;
			break;

		case 1:
			bigMissionIndex = 13;
			break;
		}

		addAdornmentIndex = (int) (screenMoveX / (SCREEN_WIDTH * 3));

		int tempSelect = nextInt(4);

		int i;
		for (i = 0; i < Data_mapbg.MAP_DATA_BG[bigMissionIndex][tempSelect].length; i++) {
			addAdornment((int) Data_mapbg.MAP_DATA_BG[bigMissionIndex][tempSelect][i][2],
					Data_mapbg.MAP_DATA_BG[bigMissionIndex][tempSelect][i][0] + SCREEN_WIDTH,
					Data_mapbg.MAP_DATA_BG[bigMissionIndex][tempSelect][i][1]);
		}

		tempSelect = nextInt(Data.MAP_DATA_ADO[bigMissionIndex].length);
		for (i = 0; i < Data.MAP_DATA_ADO[bigMissionIndex][tempSelect].length; i++) {
			addAdornment((int) Data.MAP_DATA_ADO[bigMissionIndex][tempSelect][i][2],
					Data.MAP_DATA_ADO[bigMissionIndex][tempSelect][i][0] + SCREEN_WIDTH,
					Data.MAP_DATA_ADO[bigMissionIndex][tempSelect][i][1]);
		}

		for (i = 0; i < Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect].length; i++) {
			if ((int) Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][2] == 9
					|| (int) Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][2] == 10)
			{
				if (nextInt(100) < 50 + addGoldRate_level * 10) {
					addAdornment((int) Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][2],
							Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][0] + SCREEN_WIDTH,
							Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][1],
							(int) Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][3]);
				}
			} else {
				addAdornment((int) Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][2],
						Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][0] + SCREEN_WIDTH,
						Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][1],
						(int) Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][3]);
			}
		}
		sortAdornment();
	}
	
	/**
	 * Every 100 ticks adds one of objects 30, 31, 39 or 40.
	 */
	private void mission13_ado()
	{
		if (gameTimer % 100 == 0) {
			switch (nextInt(2))
			{
			case 0:
				switch (nextInt(2))
				{
				case 0:
					addAdornment(30);
					break;
				case 1:
					addAdornment(31);
					break;
				}
				break;
			case 1:
				switch (nextInt(2))
				{
				case 0:
					addAdornment(39);
					break;
				case 1:
					addAdornment(40);
					break;
				}
				break;
			}
		}
	}
	
	/**
	 * Every 150 ticks adds object 39 or 40, for missions 10 and 11.
	 */
	private void mission10_ado()
	{
		if (gameTimer % 150 == 0) {
			switch (nextInt(2))
			{
			case 0:
				addAdornment(39);
				break;
			case 1:
				addAdornment(40);
				break;
			}
		}
	}
	
	/**
	 * Mission 7 reads row 5 of the tables for every group.
	 */
	private void mission7_ado()
	{
		addAdornmentIndex = (int) (screenMoveX / (SCREEN_WIDTH * 3));

		int tempSelect = nextInt(4);

		int i;
		for (i = 0; i < Data_mapbg.MAP_DATA_BG[5][tempSelect].length; i++) {
			addAdornment((int) Data_mapbg.MAP_DATA_BG[5][tempSelect][i][2],
					Data_mapbg.MAP_DATA_BG[5][tempSelect][i][0] + SCREEN_WIDTH,
					Data_mapbg.MAP_DATA_BG[5][tempSelect][i][1]);
		}

		tempSelect = nextInt(Data.MAP_DATA_ADO[5].length);
		for (i = 0; i < Data.MAP_DATA_ADO[5][tempSelect].length; i++) {
			addAdornment((int) Data.MAP_DATA_ADO[5][tempSelect][i][2],
					Data.MAP_DATA_ADO[5][tempSelect][i][0] + SCREEN_WIDTH, Data.MAP_DATA_ADO[5][tempSelect][i][1]);
		}

		for (i = 0; i < Data.MAP_DATA_ITEM[5][tempSelect].length; i++) {
			if ((int) Data.MAP_DATA_ITEM[5][tempSelect][i][2] == 9
					|| (int) Data.MAP_DATA_ITEM[5][tempSelect][i][2] == 10)
			{
				if (nextInt(100) < 50 + addGoldRate_level * 10)
					addAdornment((int) Data.MAP_DATA_ITEM[5][tempSelect][i][2],
							Data.MAP_DATA_ITEM[5][tempSelect][i][0] + SCREEN_WIDTH, Data.MAP_DATA_ITEM[5][tempSelect][i][1],
							(int) Data.MAP_DATA_ITEM[5][tempSelect][i][3]);
			} else {
				addAdornment((int) Data.MAP_DATA_ITEM[5][tempSelect][i][2],
						Data.MAP_DATA_ITEM[5][tempSelect][i][0] + SCREEN_WIDTH, Data.MAP_DATA_ITEM[5][tempSelect][i][1],
						(int) Data.MAP_DATA_ITEM[5][tempSelect][i][3]);
			}
		}
		sortAdornment();
	}
	
	/**
	 * Every 400 ticks adds object 30 or 31; every 150 ticks, on two of three draws, object 57
	 * enters at the right edge within the bottom 40 units.
	 */
	private void mission6_ado()
	{
		if (gameTimer % 400 == 0) {
			switch (nextInt(2))
			{
			case 0:
				addAdornment(30);
				break;
			case 1:
				addAdornment(31);
				break;
			}
		}
		if (gameTimer % 150 == 0&&nextInt(3)<2) {
			addAdornment(57, SCREEN_WIDTH,
					SCREEN_HEIGHT - scaleSzieY(40f) + nextInt((int) scaleSzieY(40f)));
		}
	}

	/**
	 * Every 300 ticks adds object 26 or 25 with a sound; used in mission 7 and the car part of
	 * mission 9.
	 */
	private void mission5_ado()
	{
		if (gameTimer % 300 ==0) {
			switch (nextInt(2))
			{
			case 0:
				addAdornment(26);
				sound_play(R.raw.cairun);
				break;
			case 1:
				addAdornment(25);
				sound_play(R.raw.cairun);
				break;
			}
		}
	}
	
	/**
	 * Adds an object with only its type and huoji, leaving its position to MyAdornment.
	 */
	private void addAdornment(int index) {
		MyAdornment thisAdornment = new MyAdornment(index,  huoji);
		vecAdornments.add(thisAdornment);
	}

 
	/**
	 * Rows 3 and 1 for parts 0 and 1; otherwise the same group build as mission19_ado.
	 */
	private void mission4_ado()
{
	
	switch (bigMissionState)
	{
		case 0:
			bigMissionIndex = 3;
			break;

		case 1:
			bigMissionIndex = 1;
			break;
	}
			
	addAdornmentIndex=(int)(screenMoveX/(SCREEN_WIDTH*3));
	

	int tempSelect = nextInt(4);
	
		int i;
		for (i = 0; i < Data_mapbg.MAP_DATA_BG[bigMissionIndex][tempSelect].length; i++) {
			addAdornment((int) Data_mapbg.MAP_DATA_BG[bigMissionIndex][tempSelect][i][2],
					Data_mapbg.MAP_DATA_BG[bigMissionIndex][tempSelect][i][0] + SCREEN_WIDTH,
					Data_mapbg.MAP_DATA_BG[bigMissionIndex][tempSelect][i][1]);
		}
		
		tempSelect = nextInt(Data.MAP_DATA_ADO[bigMissionIndex].length);
		for (i = 0; i < Data.MAP_DATA_ADO[bigMissionIndex][tempSelect].length; i++) {
			addAdornment((int) Data.MAP_DATA_ADO[bigMissionIndex][tempSelect][i][2],
					Data.MAP_DATA_ADO[bigMissionIndex][tempSelect][i][0] + SCREEN_WIDTH,
					Data.MAP_DATA_ADO[bigMissionIndex][tempSelect][i][1]);
		}
		
	
		for (i = 0; i < Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect].length; i++) {
			if ((int) Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][2] == 9
					|| (int) Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][2] == 10)
			{
				if (nextInt(100) < 50 + addGoldRate_level * 10)
					addAdornment((int) Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][2],
							Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][0] + SCREEN_WIDTH,
							Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][1],
							(int) Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][3]);
			} else {
				addAdornment((int) Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][2],
						Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][0] + SCREEN_WIDTH,
						Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][1],
						(int) Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][3]);
			}
		}
		
			sortAdornment();

}
	
	
	/**
	 * Type 9 is moved 50 units left and 15 down from its table position. onType -1 leaves the
	 * object's own default.
	 */
	private void addAdornment(int index, float x, float y, int onType) {
		MyAdornment thisAdornment = new MyAdornment(index, huoji);
		if (index == 9) {
			thisAdornment.setXY(x - scaleSzieX(50f), scaleSzieY(15f)+y);
		} else {
			thisAdornment.setXY(x, y);
		}
		if (onType != -1) {
			thisAdornment.setOnType(onType);
		}
		vecAdornments.add(thisAdornment);
	}

	/**
	 * Orders the shared vector by y ascending and, for equal y, by x descending, exchanging pairs
	 * in place. Every pair is compared, so the cost grows with the square of the count; it runs
	 * once per spawned group.
	 */
	private void sortAdornment()
	{
		float[] arrayY = new float[vecAdornments.size()];

		int i, j;

		for (i = 0; i < vecAdornments.size(); i++) {
			MyAdornment thisAdornment = vecAdornments.elementAt(i);
			arrayY[i] = thisAdornment.y;
		}

		for (i = 0; i < vecAdornments.size(); i++) {
			for (j = vecAdornments.size() - 1; j > i; j--) {
				if (vecAdornments.elementAt(i).y > vecAdornments.elementAt(j).y) {
					MyAdornment temp = vecAdornments.elementAt(i);

					vecAdornments.setElementAt(vecAdornments.elementAt(j), i);

					vecAdornments.setElementAt(temp, j);

				}

				if (vecAdornments.elementAt(i).y == vecAdornments.elementAt(j).y) {
					if (vecAdornments.elementAt(i).x < vecAdornments.elementAt(j).x) {
						MyAdornment temp = vecAdornments.elementAt(i);

						vecAdornments.setElementAt(vecAdornments.elementAt(j), i);

						vecAdornments.setElementAt(temp, j);
					}
				}
			}

		}

	}

	/**
	 * Adds an object of the given type at an exact position, without an onType.
	 */
	private void addAdornment(int index, float x, float y) {
		MyAdornment thisAdornment = new MyAdornment(index, huoji);
		thisAdornment.setXY(x, y);
		vecAdornments.add(thisAdornment);
	}

	/**
	 * Drops finished effects, then moves each one with the scroll speed and checks hits by type.
	 * Type 0 disappears and calls huoji.hitCaidao on contact; type 2 checks huoji and chushi and
	 * stays in the list.
	 */
	private void runEffect() {
		int i;

		for (i = 0; i < vecEffects.size(); i++) {
			Effect thisEffect = vecEffects.elementAt(i);
			if (thisEffect.canRemove()) {
				vecEffects.removeElementAt(i);
			}
		}

		for (i = 0; i < vecEffects.size(); i++) {
			Effect thisEffect = vecEffects.elementAt(i);
			thisEffect.run(screenMoveSpeedX, huoji);

			switch (thisEffect.getType()) {
			case 0:
				if (thisEffect.isAdoHit(huoji.hitX, huoji.hitY, huoji.hitW, huoji.hitH)) {
					thisEffect.setRemove();
					huoji.hitCaidao();
				}
				break;
			case 2:
				if (thisEffect.isAdoHit(huoji.hitX, huoji.hitY, huoji.hitW, huoji.hitH)) {
					huoji.hitGuntong();
				}
				if (thisEffect.isAdoHit(chushi.hitX, chushi.hitY, chushi.hitW, chushi.hitH)) {
					chushi.beHitAdo();
				}
				break;
			default:
				break;
			}

		}
	}
	
	private void runCG() {

	}
	
	/**
	 * Reached from state 2. Refills hp for the current maxHp_level, loads the mission through its
	 * loadMission method and stops the loading animation; missions 5 and 7 share loadMission5.
	 */
	private void runPlay_load() {

		hp = 10 + 3 * maxHp_level;

		switch (missionIndex) {
		case 0:
			loadMission0();
			break;
		case 1:
			loadMission1();
			break;
		case 2:
			loadMission2();
			break;
		case 3:
			loadMission3();
			break;
		case 4:
			loadMission4();
			break;
		case 5:
			loadMission5();
			break;
		case 6:
			loadMission6();
			break;
		case 7:
			loadMission5();
			break;
		case 8:
			loadMission8();
			break;
		case 9:
			loadMission9();
			break;
		case 10:
			loadMission10();
			break;
		case 11:
			loadMission11();
			break;
		case 12:
			loadMission12();
			break;
		case 13:
			loadMission13();
			break;
		case 14:
			loadMission14();
			break;
		case 15:
			loadMission15();
			break;
		case 16:
			loadMission16();
			break;
		case 17:
			loadMission17();
			break;
		case 18:
			loadMission18();
			break;
		case 19:
			loadMission19();
			break;
		default:
			break;
		}
		loadPause();
	}
	
	/**
	 * Every loadMission runs in this order: clearAll releases the old images and objects, initUI
	 * preloads the HUD and rebuilds the shop buttons, the mission's images are requested, and
	 * enterPlayer resets the run. The requested bitmaps are discarded, so these calls are made
	 * only for their effect.
	 */
	private void loadMission19() {
		clearAll();
		initUI();
		getMyImage(ImageName.IMG_BG_MISSION15_BG);
		getMyImage(ImageName.IMG_BG_MISSION15_BG1);
		getMyImage(ImageName.IMG_BG_MAN);
		getMyImage(ImageName.IMG_BG_WOMAN);
		getMyImage(ImageName.IMG_BG_YESHU);
		getMyImage(ImageName.IMG_BG_YIZI);
		getMyImage(ImageName.IMG_BG_CAOPENG);
		getMyImage(ImageName.IMG_BG_LANFANCHUAN);
		getMyImage(ImageName.IMG_BG_LUNTAI);
		getMyImage(ImageName.IMG_BG_DASHUIKEN);
		getMyImage(ImageName.IMG_BG_ZHONGSHUIKEN);
		getMyImage(ImageName.IMG_BG_XIAOSHUIKEN);
		getMyImage(ImageName.IMG_BG_SHUITAN);
		
		
		getMyImage(ImageName.IMG_ROLE_JI_HUACHUAN0);
		getMyImage(ImageName.IMG_ROLE_JI_HUACHUAN1);
		getMyImage(ImageName.IMG_ROLE_JI_HUACHUAN2);
		getMyImage(ImageName.IMG_ROLE_JI_HUACHUAN3);
		getMyImage(ImageName.IMG_ROLE_JI_HUACHUAN4);
		getMyImage(ImageName.IMG_ROLE_JI_HUACHUAN5);
		getMyImage(ImageName.IMG_ROLE_CHU_FLY0);
		getMyImage(ImageName.IMG_ROLE_CHU_FLY1);
		getMyImage(ImageName.IMG_ROLE_CHU_FLY2);
		getMyImage(ImageName.IMG_ROLE_CHU_FLY3);
		
		getMyImage(ImageName.IMG_MOTO_SHATAN_RUN0);
		getMyImage(ImageName.IMG_MOTO_SHATAN_RUN1);
		getMyImage(ImageName.IMG_MOTO_SHATAN_RUN2);
		getMyImage(ImageName.IMG_MOTO_SHATAN_RUN3);
		getMyImage(ImageName.IMG_MOTO_SHATAN_JUMP0);
		getMyImage(ImageName.IMG_MOTO_SHATAN_JUMP1);
		getMyImage(ImageName.IMG_MOTO_SHATAN_JUMP2);
		getMyImage(ImageName.IMG_MOTO_SHATAN_JUMP3);
		
		// setShip and setFly must come after enterPlayer, which replaces huoji and chushi through
		// initDate.
		enterPlayer();
		huoji.setShip();
		chushi.setFly();
	}
	
	private void loadMission16() {
		clearAll();
		initUI();
		getMyImage(ImageName.IMG_BG_MISSION15_BG);
		
		getMyImage(ImageName.IMG_ROLE_JI_HUACHUAN0);
		getMyImage(ImageName.IMG_ROLE_JI_HUACHUAN1);
		getMyImage(ImageName.IMG_ROLE_JI_HUACHUAN2);
		getMyImage(ImageName.IMG_ROLE_JI_HUACHUAN3);
		getMyImage(ImageName.IMG_ROLE_JI_HUACHUAN4);
		getMyImage(ImageName.IMG_ROLE_JI_HUACHUAN5);
		getMyImage(ImageName.IMG_ROLE_CHU_FLY0);
		getMyImage(ImageName.IMG_ROLE_CHU_FLY1);
		getMyImage(ImageName.IMG_ROLE_CHU_FLY2);
		getMyImage(ImageName.IMG_ROLE_CHU_FLY3);
		
		enterPlayer();
		huoji.setShip();
		chushi.setFly();
	}
	
	/**
	 * Images for both parts are preloaded here, because runChangeMap only calls enterPlayer
	 * between parts and loads nothing.
	 */
	private void loadMission9() {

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

		getMyImage(ImageName.IMG_BG_MISSION5_BG);
		getMyImage(ImageName.IMG_BG_DIANXIANGANG);
		getMyImage(ImageName.IMG_BG_DIANHUATING);
		getMyImage(ImageName.IMG_BG_FANGZHUANGQIANG);
		
		enterPlayer();
		initRoleNormalImg();
	}

	private void loadMission18() {
		clearAll();
		initUI();
		getMyImage(ImageName.IMG_BG_MISSION15_BG);
		getMyImage(ImageName.IMG_BG_MISSION15_BG1);
		getMyImage(ImageName.IMG_BG_MAN);
		getMyImage(ImageName.IMG_BG_WOMAN);
		getMyImage(ImageName.IMG_BG_YESHU);
		getMyImage(ImageName.IMG_BG_YIZI);
		getMyImage(ImageName.IMG_BG_CAOPENG);
		getMyImage(ImageName.IMG_BG_LANFANCHUAN);
		getMyImage(ImageName.IMG_BG_LUNTAI);
		getMyImage(ImageName.IMG_BG_DASHUIKEN);
		getMyImage(ImageName.IMG_BG_ZHONGSHUIKEN);
		getMyImage(ImageName.IMG_BG_XIAOSHUIKEN);
		getMyImage(ImageName.IMG_BG_SHUITAN);
		
		
		enterPlayer();
		huoji.setMoto();
	}

	private void loadMission17() {
		clearAll();
		initUI();
		getMyImage(ImageName.IMG_BG_MISSION15_BG);
		getMyImage(ImageName.IMG_BG_MISSION15_BG1);
		getMyImage(ImageName.IMG_BG_MAN);
		getMyImage(ImageName.IMG_BG_WOMAN);
		getMyImage(ImageName.IMG_BG_YESHU);
		getMyImage(ImageName.IMG_BG_YIZI);
		getMyImage(ImageName.IMG_BG_CAOPENG);
		getMyImage(ImageName.IMG_BG_LANFANCHUAN);
		getMyImage(ImageName.IMG_BG_LUNTAI);
		getMyImage(ImageName.IMG_BG_DASHUIKEN);
		getMyImage(ImageName.IMG_BG_ZHONGSHUIKEN);
		getMyImage(ImageName.IMG_BG_XIAOSHUIKEN);
		getMyImage(ImageName.IMG_BG_SHUITAN);
		
		
		enterPlayer();
		initRoleNormalImg();
	}
	
	private void loadMission15() {
		clearAll();
		initUI();
		getMyImage(ImageName.IMG_BG_MISSION15_BG);
		getMyImage(ImageName.IMG_BG_MISSION15_BG1);
		getMyImage(ImageName.IMG_BG_MAN);
		getMyImage(ImageName.IMG_BG_WOMAN);
		getMyImage(ImageName.IMG_BG_YESHU);
		getMyImage(ImageName.IMG_BG_YIZI);
		getMyImage(ImageName.IMG_BG_CAOPENG);
		getMyImage(ImageName.IMG_BG_LANFANCHUAN);
		getMyImage(ImageName.IMG_BG_LUNTAI);
		
		
		enterPlayer();
		initRoleNormalImg();
	}
	/**
	 * Kept tile counter, reset in initDate.
	 */
	private int bg0QiangbiIndex;

	private int selectBgIndex;
	/**
	 * Number of 4-tick steps spent on the last xiekan frame; more than 10 move the opening to
	 * stage 1.
	 */
	private int oneScreenWaitTimer;
	/**
	 * Ticks spent in stage 0; xiekan frames start advancing after 40.
	 */
	private int yeleiTimer;
	/**
	 * Completed loops of the stage 1 animation; the stage ends after the third.
	 */
	private int dahuIndex;

	/**
	 * Both characters keep their normal images for this mission.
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

	/**
	 * Car crash images are preloaded, and both characters ride cars for the whole mission.
	 */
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

	/**
	 * Loads the standard character images after enterPlayer has created new objects.
	 */
	private void initRoleNormalImg() {
		huoji.initImage();
		chushi.initImage();
	}

	/**
	 * Releases every cached image and empties the adornment, effect and button vectors. Callers
	 * request the images they need again afterwards.
	 */
	private static void clearAll() {
		System.out.println("清理全部");
		cleanImageAll();
		vecAdornments.removeAllElements();
		vecEffects.removeAllElements();
		vecButtons.removeAllElements();
	}

	/**
	 * Starts a mission run or part. It drops held buttons so nothing carries over from the last
	 * screen, clears objects but not images, resets run data, enters state 1 and picks the music
	 * by mission group of five.
	 */
	private void enterPlayer() {
		releaseKey();
		vecAdornments.removeAllElements();
		vecEffects.removeAllElements();
		initDate();
		setState((byte) 1);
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

	/**
	 * Run reset: scores, scroll, tile and spawn counters, with addAdornmentIndex back at -1 so the
	 * first group spawns at once. The cooldown starts full so the skill is ready. huoji and chushi
	 * are rebuilt at x 50 and -150, which puts chushi off the left edge.
	 */
	private void initDate() {
		addOtherAdo = 0;
		bigMissionState = 0;
		myScore_small = 0;
		myScore_big = 0;

		screenMoveX = 0;
		bg0DibanIndex = 0;
		bg0QiangbiIndex = 0;
		addAdornmentIndex = -1;
		screenMoveSpeedX = 0;

		bigMissionBianIndex = 0;
		xijinCanUseTimer = xijinCanUseTime;

		huoji = new Huoji(vecAdornments);
		huoji.setXY(scaleSzieX(50), SCREEN_HEIGHT - scaleSzieY(60));
		chushi = new Chushi(vecAdornments, huoji);
		chushi.setXY(-scaleSzieX(150), SCREEN_HEIGHT - scaleSzieY(60));

	}

	/**
	 * Preloads the HUD, pause, pickup and effect images, then recreates the shop buttons on every
	 * mission load.
	 */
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
	 * Exchange sort into descending order. draw calls the base class's sort() with no arguments,
	 * not this one.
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

	/**
	 * Menu animation. Both characters run in place while the three layers move left by huoji's
	 * speed; a layer whose centre passes half a screen beyond the left edge jumps to four widths
	 * right. The title frame changes every 2 ticks.
	 */
	private void runMenu() {
		so.run();
		screenMoveSpeedX = huoji.getSpeed();
		huoji.run();
		chushi.run(screenMoveSpeedX);

		bg0X -= screenMoveSpeedX;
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
		selectBgIndex = -1;
	}

	// Steps through the opening animation stages one after another
	private void runStart() {
		switch (startState) {
		case 0:
			// Until the last two xiekan frames, the overlay loops every 3 ticks and xiekan frames
			// wait 40 ticks before advancing. After that, frames advance every 4 ticks to the end,
			// and more than 10 further steps there move to stage 1.
			if (xiekanFrame < xiekanImg.length - 2) {
				if (gameTimer % 3 == 0) {
					yeleiFrame++;
					yeleiFrame %= yeleiImg.length;
				}
				yeleiTimer++;
				if (yeleiTimer > 40) {
					if (gameTimer % 4 == 0) {
						xiekanFrame++;
					}
				}

			} else {
				if (gameTimer % 4 == 0) {
					xiekanFrame++;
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
			if (dahuIndex > 2) {
				startState++;
				clearAll();
			}
			break;
		case 2:
			if (gameTimer % 4 == 0) {
				xiakanFrame++;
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
				// At frame 11 the first eleven frames are released, since the animation never goes
				// back to them.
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
				if (jizouFrame > jiZouImg.length - 1) {
					jizouFrame = jiZouImg.length - 1;
					clearAll();
					sound_play(R.raw.cg_dasuiboli);
					// The opening ends in state 17, which loads mission 0 just as a skip does.
					setState((byte) 17);
					music_play(R.raw.music_gamebg0, true);
				}
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Routes a touch by state, passing the action code as type. In state 1 touches go to the
	 * controls or to the pause menu depending on isPause.
	 */
	@Override
	public void onTouch(int type, float x, float y, long downTime,
			long eventTime, int pointCount, int touchIndex) {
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

	/**
	 * Set to 1 once the full game is bought; while it is 0, choosing mission index 1 asks for the
	 * purchase first.
	 */
	public static int buyGame;


	/**
	 * Price shared between a buy* check and the confirmation dialog it triggers; the dialog reads
	 * it when its button is pressed.
	 */
	private int buyNeedGold;


	/**
	 * State the shop returns to: 1 from play, pause or the result panel, and 14 when set by
	 * enterBar.
	 */
	private byte lastState;



	/**
	 * A press inside the circle of the lit control resumes play, performs that control's action
	 * and sets the next stage: 0 to 1, 1 to 4, 4 to 3, 3 to 5, 5 to 2, and stage 2 finishes the
	 * tutorial.
	 */
	private void touchJiaoxue(int action, float xx, float yy) {

		switch (action) {
		case 0:
			if(jiaoxueState==0){
				if(Math.hypot(xx-scaleSzieX(97), yy-scaleSzieY(394))<scaleSzieX(100)){
					setState((byte) 1);
					isJiaoxuePause = false;
					jiaoxueState = 1;
				}
			}else if(jiaoxueState==1){
				if(Math.hypot(xx-scaleSzieX(794), yy-scaleSzieY(420))<scaleSzieX(100)){
					setState((byte) 1);
					isJiaoxuePause = false;
					jiaoxueState = 4;
					huoji.controlJump();
				}
			}else if(jiaoxueState==2){
				if(Math.hypot(xx-scaleSzieX(715), yy-scaleSzieY(343))<scaleSzieX(50)){
					setState((byte) 1);
					isJiaoxuePause = false;
					jiaoxueOver();
					huoji.useFastRun();
				}
			}else if(jiaoxueState==3){
				if(Math.hypot(xx-scaleSzieX(790), yy-scaleSzieY(315))<scaleSzieX(50)){
					setState((byte) 1);
					isJiaoxuePause = false;
					jiaoxueState = 5;
					useIce();
				}
			}else if(jiaoxueState==4){
				if(Math.hypot(xx-scaleSzieX(695), yy-scaleSzieY(418))<scaleSzieX(50)){
					setState((byte) 1);
					isJiaoxuePause = false;
					jiaoxueState = 3;
					huoji.useWudi();
				}
			}else if(jiaoxueState==5){
				if(Math.hypot(xx-scaleSzieX(786), yy-scaleSzieY(244))<scaleSzieX(50)){
					setState((byte) 1);
					isJiaoxuePause = false;
					jiaoxueState = 2;
					useXijin();
				}
			}
			break;

		}
	}

	/**
	 * Three round buttons of radius 50 on one row. Left asks to return to the menu (message 1),
	 * right continues, and centre opens the shop only if both press and release fall inside it.
	 */
	private void touchWinOver(int action, float xx, float yy) {

		switch (action) {
		case 0:
			if(Math.hypot(xx-scaleSzieX(270),yy-scaleSzieY(388))<scaleSzieX(50)){
				setGameMessage(1);
			}else if(Math.hypot(xx-scaleSzieX(610),yy-scaleSzieY(388))<scaleSzieX(50)){
				// With missionNum 2 the next mission loads directly; otherwise mission index 19
				// leads to the final pass screen instead of another mission.
				if(missionNum==2){

					nextMission();

				}else{

					if(missionIndex<19){
						nextMission();
					}else{
						clearAll();
						setState((byte) 27);

					}
				}
			}else if(Math.hypot(xx-SCREEN_WIDTH_H,yy-scaleSzieY(388))<scaleSzieX(50)){
				isTouchPauseShop = true;
			}
			break;
		case 1:
			if(isTouchPauseShop){
				if(Math.hypot(xx-SCREEN_WIDTH_H,yy-scaleSzieY(388))<scaleSzieX(50)){
					lastState = 1;
					setState((byte) 16);
				}
			}
			isTouchPauseShop = false;
			break;

		}
	}

	/**
	 * Purchase callback: goes on to where the request came from, adds 2000 gold and saves.
	 */
	public static void buyGame(){
		switch (buyGameIndex) {
		case 0:

			setState((byte) 14);

			break;
		case 1:

			setState((byte) 17);

			break;
		}

		myGold+=2000;
		buyGame = 1;
		//store data
		try {
			save_PlayerData();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Purchase declined: index 0 returns to the map through loading, and index 1 stays on the map.
	 */
	public static void notBuy(){
		switch (buyGameIndex) {
		case 0:
			setState((byte) 25);
			break;
		case 1:
			setState((byte) 14);
			break;
		}
	}






	/**
	 * Advances to the next mission index and loads it at once with full hp.
	 */
	private void nextMission() {
		hp = 10+maxHp_level*3;
		missionIndex++;
		switch (missionIndex) {
		case 0:
			loadMission0();
			break;
		case 1:
			loadMission1();
			break;
		case 2:
			loadMission2();
			break;
		case 3:
			loadMission3();
			break;
		case 4:
			loadMission4();
			break;
		case 5:
		case 7://第7关同样加载第5关
			loadMission5();
			break;
		case 6:
			loadMission6();
			break;
		case 8:
			loadMission8();
			break;
		case 9:
			loadMission9();
			break;
		case 10:
			loadMission10();
			break;
		case 11:
			loadMission11();
			break;
		case 12:
			loadMission12();
			break;
		case 13:
			loadMission13();
			break;
		case 14:
			loadMission14();
			break;
		case 15:
			loadMission15();
			break;
		case 16:
			loadMission16();
			break;
		case 17:
			loadMission17();
			break;
		case 18:
			loadMission18();
			break;
		case 19:
			loadMission19();
			break;
		}
	}

	/**
	 * In the idle phase, a press within 50 units of the lever starts a spin, costing 100 gold
	 * unless free; with less gold nothing happens. A press along the bottom strip opens the prize
	 * list, and while the list is open, a press in its top strip closes it.
	 */
	private void touchBar(int action, float xx, float yy) {

		switch (action) {		case 0:
			if(barState == 0){
				if(Math.hypot(xx-scaleSzieX(744), yy-scaleSzieY(218))<scaleSzieX(50)){
					if(!isBarFree){
						if(myGold>=100){
							myGold-=100;
							barState = 1;
							sound_play(R.raw.laohujistart);
						}

					}else{

						barState = 1;
						sound_play(R.raw.laohujistart);
					}
				}

				if(xx>scaleSzieX(42)&&yy>scaleSzieY(428)&&xx<scaleSzieX(645)){
					barState = 6;
				}
			}else if(barState == 7){
				if(xx>scaleSzieX(37)&&yy>scaleSzieY(95)&&xx<scaleSzieX(639)&&yy<scaleSzieY(150)){
					System.out.println("1111111111111");
					barState = 8;
				}
			}
			break;
		}
	}



	/**
	 * Test input recorder for state -100; stores the touch in x and y at the index passed last.
	 */
	private void touchTest(int action ,float xx,float yy ,int index,int p){
		switch (action) {
		case 0:
			isTouchPoint0 = true;
			isTouchPoint1 = true;
			x[p] = xx;
			y[p] = yy;
			break;
		case 1:
			isTouchPoint0 = false;
			isTouchPoint1 = false;
			break;
		case 2:

			x[p] = xx;
			y[p] = yy;
			break;
		}
	}

	/**
	 * Releases the tab page images; called on every tab change, page turn and exit from the shop.
	 */
	private void clearShopImg(){
		cleanImage(ImageName.IMG_UI_SHOP_BUYGOLD_PAGE0);
		cleanImage(ImageName.IMG_UI_SHOP_BUYGOLD_PAGE1);
		cleanImage(ImageName.IMG_UI_SHOP_ROLEUP_PAGE0);
		cleanImage(ImageName.IMG_UI_SHOP_ROLEUP_PAGE1);
		cleanImage(ImageName.IMG_UI_SHOP_POP_PAGE0);
		cleanImage(ImageName.IMG_UI_SHOP_POP_PAGE1);
		cleanImage(ImageName.IMG_UI_SHOP_BUYITEM_LIGHT);
	}





	/**
	 * Tabs switch on press. Page turn and return act on release, only if the same control was
	 * pressed first. The fourth tab's area overlaps the third's, and the else-if order gives
	 * presses between 467 and 594 to the third.
	 */
	private void touchShop(int action, float xx, float yy) {

		switch (action) {
		case 0:
			//点击“技能小店”按钮
			if(xx>scaleSzieX(66)&&yy>scaleSzieY(70)&&xx<scaleSzieX(207)&&yy<scaleSzieY(115)){
				if(shopState!=SHOPSTATE_ROLEUP){
					clearShopImg();
					shopState = SHOPSTATE_ROLEUP;
					shopPage = 0;
				}
				//点击“消耗品小店”按钮
			}else if(xx>scaleSzieX(261)&&yy>scaleSzieY(70)&&xx<scaleSzieX(403)&&yy<scaleSzieY(115)){
				if(shopState!=SHOPSTATE_BUYITEM){
					clearShopImg();
					shopState = SHOPSTATE_BUYITEM;
					shopPage = 0;
				}
				//点击“载具小店”按钮
			}else if(xx>scaleSzieX(454)&&yy>scaleSzieY(70)&&xx<scaleSzieX(594)&&yy<scaleSzieY(115)){
				if(shopState!=SHOPSTATE_BUYPOP){
					clearShopImg();
					shopState = SHOPSTATE_BUYPOP;
					shopPage = 0;
				}
				//点击“杂货小店”按钮
			}else if(xx>scaleSzieX(467)&&yy>scaleSzieY(70)&&xx<scaleSzieX(787)&&yy<scaleSzieY(115)){
				if(shopState!=SHOPSTATE_BUYGOLD){
					clearShopImg();
					shopState = SHOPSTATE_BUYGOLD;
					shopPage = 0;
				}
			}
			//点击换页button
			if( xx>scaleSzieX(770)&&yy>scaleSzieY(429)&&
					(shopState==SHOPSTATE_ROLEUP||shopState==SHOPSTATE_BUYPOP||shopState==SHOPSTATE_BUYGOLD)){
				isTouchChangePage = true;
			}
			//点击返回按钮
			if(xx>scaleSzieX(777)&&yy>scaleSzieY(7)&&xx<scaleSzieX(838)&&yy<scaleSzieY(59)){
				isTouchShopReturn = true;
			}

			break;
		case 1:
			//点击换页button
			if(isTouchChangePage&&
					xx>scaleSzieX(770)&&yy>scaleSzieY(429)){
				if(shopPage==0){
					shopPage = 1;
					clearShopImg();
				}else{
					shopPage = 0;
					clearShopImg();
				}
			}
			//点击返回按钮
			if(isTouchShopReturn&&
					xx>scaleSzieX(777)&&yy>scaleSzieY(7)&&xx<scaleSzieX(838)&&yy<scaleSzieY(59)){
				clearShopImg();
				// Returns to lastState, which the code that opened the shop set beforehand.
				setState(lastState);
			}
			isTouchShopReturn = false;
			isTouchChangePage = false;
			break;
		}
		touchShopDown(action, xx, yy);

	}

	/**
	 * On press, every button under the finger is marked, including buttons on other tabs that
	 * share the slot. On release, only the current tab and page act, and only for buttons both
	 * pressed and still under the finger; then every button is released, which clears the other
	 * marks.
	 */
	private void touchShopDown(int action, float xx, float yy) {
		switch (action) {
		case 0: {
			int i=0;
			//所有能进入button
			for(i=0;i<shopButtons.length;i++){//所有
				if(shopButtons[i].isTouch(xx, yy)){
					shopButtons[i].touchDownButton();
				}
			}
			for(i=0;i<zbButtons.length;i++){//所有
				if(zbButtons[i].isTouch(xx, yy)){
					zbButtons[i].touchDownButton();
				}
			}
			break;
		}
		case 1: {
			//点击button
			switch (shopState) {
			case SHOPSTATE_ROLEUP://点击“技能小店”
				if(shopPage==0){//点击第一页
					if(shopButtons[0].isTouch()&&shopButtons[0].isTouch(xx, yy)){//购买提升防御力
						buyAddMaxHp();
					}
					if(shopButtons[1].isTouch()&&shopButtons[1].isTouch(xx, yy)){//购买闪避
						buyShanbi();
					}
					if(shopButtons[2].isTouch()&&shopButtons[2].isTouch(xx, yy)){//购买提升金币获得率
						buyAddGoldRate();
					}
					if(shopButtons[3].isTouch()&&shopButtons[3].isTouch(xx, yy)){//购买金币翻倍
						buyDoubleGold();
					}
				}else if(shopPage==1){//点击第二页
					if(shopButtons[4].isTouch()&&shopButtons[4].isTouch(xx, yy)){//购买吸金
						buyXijin();
					}
					if(shopButtons[5].isTouch()&&shopButtons[5].isTouch(xx, yy)){//购买吸钥匙
						buyLixi();
					}
				}
				break;
			case SHOPSTATE_BUYITEM://点击“消耗品小店”
				if(shopButtons[6].isTouch()&&shopButtons[6].isTouch(xx, yy)){//购买冰冻
					buyIce();
				}
				if(shopButtons[7].isTouch()&&shopButtons[7].isTouch(xx, yy)){//购买无敌
					buyWudi();
				}
				if(shopButtons[8].isTouch()&&shopButtons[8].isTouch(xx, yy)){//购买辣椒
					buyLajiao();
				}

				break;
			case SHOPSTATE_BUYPOP://点击“载具小店”
				if(shopPage==0){//点击第一页
					// An owned vehicle shows its equip button instead; pressing it equips the
					// vehicle, or unequips it when it is already in use.
					if(haveNormalMoto==0){
						if(shopButtons[9].isTouch()&&shopButtons[9].isTouch(xx, yy)){//购买普通摩托车
							buyNormalMoto();
						}
					}else{
						if(zbButtons[0].isTouch()&&zbButtons[0].isTouch(xx, yy)){
							if(useNormalMoto==0){
								useNormalMoto();
							}else{
								unMoto();
							}
						}
					}
					if(haveDianlvMoto==0){
						if(shopButtons[10].isTouch()&&shopButtons[10].isTouch(xx, yy)){//购买电驴
							buyDianlvMoto();
						}
					}else{
						if(zbButtons[1].isTouch()&&zbButtons[1].isTouch(xx, yy)){
							if(useDianlvMoto==0){
								useDianlvMoto();
							}else{
								unMoto();
							}
						}
					}
					if(haveHaleiMoto==0){
						if(shopButtons[11].isTouch()&&shopButtons[11].isTouch(xx, yy)){//购买哈雷摩托
							buyHaleiMoto();
						}
					}else{
						if(zbButtons[2].isTouch()&&zbButtons[2].isTouch(xx, yy)){
							if(useHaleiMoto==0){
								useHaleiMoto();
							}else{
								unMoto();
							}
						}
					}
					if(haveShatanMoto==0){
						if(shopButtons[12].isTouch()&&shopButtons[12].isTouch(xx, yy)){//购买沙滩摩托
							buyShatanMoto();
						}
					}else{
						if(zbButtons[3].isTouch()&&zbButtons[3].isTouch(xx, yy)){
							if(useShatanMoto==0){
								useShatanMoto();
							}else{
								unMoto();
							}
						}
					}
				}else if(shopPage==1){//点击第二页
					if(haveYueyeMoto==0){
						if(shopButtons[13].isTouch()&&shopButtons[13].isTouch(xx, yy)){//购买越野摩托车
							buyYueyeMoto();
						}
					}else{
						if(zbButtons[4].isTouch()&&zbButtons[4].isTouch(xx, yy)){
							if(useYueyeMoto==0){
								useYueyeMoto();
							}else{
								unMoto();
							}
						}
					}
					if(haveHuojian==0){
						if(shopButtons[19].isTouch()&&shopButtons[19].isTouch(xx, yy)){//购买火箭
							buyHuojian();
						}
					}else{
						if(zbButtons[5].isTouch()&&zbButtons[5].isTouch(xx, yy)){
							if(useHuojian==0){
								useHuojian();
							}else{
								unMoto();
							}
						}
					}
				}
				break;
			case SHOPSTATE_BUYGOLD://点击“杂货小店”
				if(shopPage==0){//点击第一页
					if(shopButtons[14].isTouch()&&shopButtons[14].isTouch(xx, yy)){//购买老鼠
						setGameMessage(28);
					}
					if(shopButtons[15].isTouch()&&shopButtons[15].isTouch(xx, yy)){//购买石头
						setGameMessage(29);
					}
					if(shopButtons[16].isTouch()&&shopButtons[16].isTouch(xx, yy)){//购买卡车
						setGameMessage(30);
					}
					if(shopButtons[17].isTouch()&&shopButtons[17].isTouch(xx, yy)){//购买电锯
						setGameMessage(31);
					}
				}else if(shopPage==1){//点击第二页
					if(shopButtons[18].isTouch()&&shopButtons[18].isTouch(xx, yy)){//购买石头人
						setGameMessage(32);
					}
				}
				break;
			}

			//所有能进入button 都取消down状态
			int i;
			for(i=0;i<shopButtons.length;i++){
				shopButtons[i].releaseButton();
			}
			for(i=0;i<zbButtons.length;i++){
				zbButtons[i].releaseButton();
			}
			break;
		}
		}
	}



	/**
	 * Unequips: huoji's normal images come back through initImage, every use flag clears and the
	 * animation frames restart.
	 */
	private void unMoto() {
		//取下摩托车
		huoji.initImage();
		initMoto();
		huoji.initFrame();
	}




	/**
	 * Credits the fifth gold pack, the 14000 listed on page 1 of the gold tab; like the other
	 * packs it saves at once.
	 */
	public static void buyGold4(){
		myGold+=14000;


		//store data
		try {
			save_PlayerData();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	public static void buyGold3(){
		myGold+=10400;


		//store data
		try {
			save_PlayerData();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	public static void buyGold2(){
		myGold+=7200;


		//store data
		try {
			save_PlayerData();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	public static void buyGold1(){
		myGold+=4400;


		//store data
		try {
			save_PlayerData();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	public static void buyGold0(){
		myGold+=2000;


		//store data
		try {
			save_PlayerData();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}


	/**
	 * Every buy* works the same way: store the price in buyNeedGold, then post the confirmation
	 * message if enough gold is held, or message 26 otherwise. Gold is only taken in the dialog.
	 */
	private void buyShatanMoto() {
		buyNeedGold = 30000;
		if(myGold>=buyNeedGold){
			//回复gameplay，显示对话框
			setGameMessage(23);
		}else{
			setGameMessage(26);
		}
	}


	/**
	 * Upgrades stop at level 5, where a press does nothing, not even a dialog. The price at level
	 * 4 is 4*2500 + 1000 = 11000.
	 */
	private void buyDoubleGold() {
		if(doubleGoldRate_level<5){
			buyNeedGold = (doubleGoldRate_level*500*5+1000);
			if(myGold>=buyNeedGold){
				//回复gameplay，显示对话框
				setGameMessage(14);
			}else{
				setGameMessage(26);
			}
		}
	}

	private void buyHaleiMoto() {
		buyNeedGold = 50000;
		if(myGold>=50000){
			//回复gameplay，显示对话框
			setGameMessage(22);
		}else{
			setGameMessage(26);
		}
	}
	private void buyLajiao() {
		buyNeedGold = 2000;
		if(myGold>=buyNeedGold){
			//回复gameplay，显示对话框
			setGameMessage(19);
		}else{
			setGameMessage(26);
		}
	}
	private void buyAddGoldRate() {
		if(addGoldRate_level<5){
			buyNeedGold = (addGoldRate_level*500*5+1000);
			if(myGold>=buyNeedGold){
				//回复gameplay，显示对话框
				setGameMessage(13);
			}else{
				setGameMessage(26);
			}
		}
	}

	private void buyDianlvMoto() {
		buyNeedGold = 20000;
		if(myGold>=buyNeedGold){
			//回复gameplay，显示对话框
			setGameMessage(21);
		}else{
			setGameMessage(26);
		}
	}
	private void buyWudi() {
		buyNeedGold = 2000;
		if(myGold>=buyNeedGold){
			//回复gameplay，显示对话框
			setGameMessage(18);
		}else{
			setGameMessage(26);
		}
	}
	private void buyLixi() {
		if(lixi_level<5){
			buyNeedGold = (lixi_level*500*5+1000);
			if(myGold>=buyNeedGold){
				//回复gameplay，显示对话框
				setGameMessage(16);
			}else{
				setGameMessage(26);
			}
		}
	}
	private void buyShanbi() {
		if(shanbi_level<5){
			buyNeedGold = (shanbi_level*500*5+1000);
			if(myGold>=buyNeedGold){
				//回复gameplay，显示对话框
				setGameMessage(12);
			}else{
				setGameMessage(26);
			}
		}
	}

	private void buyYueyeMoto() {
		buyNeedGold = 40000;
		if(myGold>=buyNeedGold){
			//回复gameplay，显示对话框
			setGameMessage(24);
		}else{
			setGameMessage(26);
		}
	}
	private void buyHuojian() {
		buyNeedGold = 60000;
		if(myGold>=buyNeedGold){
			//回复gameplay，显示对话框
			setGameMessage(25);
		}else{
			setGameMessage(26);
		}
	}


	private void buyNormalMoto() {
		buyNeedGold = 25000;
		if(myGold>=buyNeedGold){
			//回复gameplay，显示对话框
			setGameMessage(20);
		}else{
			setGameMessage(26);
		}

	}
	private void buyIce() {
		buyNeedGold = 2000;
		if(myGold>=buyNeedGold){
			//回复gameplay，显示对话框
			setGameMessage(17);
		}else{
			setGameMessage(26);
		}


	}
	private void buyXijin() {
		if(xijin_level<5){
			buyNeedGold = (xijin_level*500*5+1000);
			if(myGold>=buyNeedGold){
				//回复gameplay，显示对话框
				setGameMessage(15);
			}else{
				setGameMessage(26);
			}
		}
	}

	private void buyAddMaxHp() {
		if(maxHp_level<5){
			buyNeedGold = (maxHp_level*500*5+1000);
			if(myGold>=buyNeedGold){
				//回复gameplay，显示对话框
				setGameMessage(11);
			}else{
				setGameMessage(26);
			}
		}
	}

	/**
	 * Text shown by errorReport, set by setErrorMessage just before message 10 is posted.
	 */
	private static String errorMessage;

	/**
	 * On press, the button at the bottom of the map opens the slot bar and the bottom-right corner
	 * toggles sound. On release over an unlocked point, the first tap selects it and a second tap
	 * on the selected point starts it.
	 */
	private void touchSelectMission(int type, float x, float y) {
		switch (type) {
		case 0:
			if (Math.hypot(x - scaleSzieX(207), y - scaleSzieY(380)) < scaleSzieX(40)) {
				enterBar();
			} else if (x > scaleSzieX(781) && y > scaleSzieY(414)) {
				isShengyinOpen = !isShengyinOpen;
				setShengyin(isShengyinOpen);
				return;
			}
			break;
		case 1:
			for (int i = 0; i < mapSelectXY.length; i++) {
				if (Math.hypot(x - mapSelectXY[i][0], y - (mapSelectXY[i][1]
						+ mapPosY)) < scaleSzieX(20)) {
					System.out.println("i:"+i);
					System.out.println("mapSelectIndex:"+mapSelectIndex);
					if (missionNum > i) {
						if (mapSelectIndex != i) {
							mapSelectIndex = i;
						} else {
							missionIndex = mapSelectIndex;
							System.out.println("开始第" + missionIndex + "关!");
							// Index 0 plays the opening first, in state 3 with its counters reset.
							// Index 1 asks for the purchase while buyGame is 0, and every other
							// choice goes to state 17 to load.
							if (missionIndex == 0) {
								clearAll();
								setState((byte) 3);
								initStartDate();
								break;
							}
							if (buyGame == 0) {
								if (missionIndex == 1) {
									buyGameIndex = 1;
									setGameMessage(33);
									break;
								}
								setState((byte) 17);
							} else {
								setState((byte) 17);
							}
						}
						return;
					}
					break;
				}
			}
			break;
		}
	}

	/**
	 * Clears the scene, sets the shop return target to 14 and goes through 23 and 24, which
	 * preload the bar, to state 20. setState(23) does not start the loading animation, hence the
	 * explicit setLoadRun.
	 */
	private void enterBar() {
		clearAll();
		lastState = 14;
		setState((byte) 23);
		setLoadRun();
	}

	private static void setLoadRun() {
		loading.setRun();
	}

	private void touchSelectMod(int type, float x, float y) {
	}

	private void touchSelectBg(int type, float x, float y) {
	}

	private void enterSelectMission() {
	}

	private void touchStartHelp(int type, float x, float y) {
	}

	/**
	 * The bottom-right button turns the page on release if it was also pressed; after page 3 help
	 * closes to the main menu.
	 */
	private void touchHelp(int type, float x, float y) {
		switch (type) {
		case 0:
			if (Math.hypot(x - scaleSzieX(744), y - scaleSzieY(428)) < scaleSzieX(30)) {
				isTouchNextPage=true;
			}
			break;
		case 1:
			if(isTouchNextPage){
				if (Math.hypot(x - scaleSzieX(744), y - scaleSzieY(428)) < scaleSzieX(30)) {
					if (helpPage < 3) {
						helpPage++;
					} else {
						setState((byte) 0);
					}
				}
			}
			isTouchNextPage=false;
			break;
		}
	}
	private void touchHighScore(int type, float x, float y) {
	}
	/**
	 * Any release leaves the opening scene for the menu.
	 */
	private void touchCG(int type, float x, float y){
		switch (type) {
		case 1:
			setState((byte) 0);
			break;
		}
	}
	private void touchGameWin(int type, float x, float y) {
	}

	/**
	 * Only once the scores are shown, in stage 3, does a press leave, through state 19 to the
	 * return-to-menu loading.
	 */
	private void touchGameOver(int type, float x, float y) {
		switch (type) {
		case 0:
			if (gameOverState == 3) {
				setState((byte) 19);
				isPause = false;
			}
			break;
		}
	}

	/**
	 * Buttons act on release only if the same one was pressed, using a radius of 60 around x 440
	 * at y 305, 377 and 230. The sound corner acts on press.
	 */
	private void touchPause(int type, float x, float y) {
		switch (type) {
		case 0:
			if (Math.hypot(x - scaleSzieX(440), y - scaleSzieY(305)) < scaleSzieY(60)) {
				isTouchPauseResume=true;
			} else if (Math.hypot(x - scaleSzieX(440), y - scaleSzieY(377)) < scaleSzieY(60)) {
				isTouchPauseReturn=true;
			} else if (Math.hypot(x - scaleSzieX(440), y - scaleSzieY(230)) < scaleSzieY(60)) {
				isTouchPauseShop=true;
			}
			if (x > scaleSzieX(781) && y > scaleSzieY(414)) {
				isShengyinOpen = !isShengyinOpen;
				setShengyin(isShengyinOpen);
			}
			break;
		case 1:
			if(isTouchPauseResume){
				if (Math.hypot(x - scaleSzieX(440), y - scaleSzieY(305)) < scaleSzieY(60)) {
					isPause = false;
				}
			}
			if(isTouchPauseReturn){
				if (Math.hypot(x - scaleSzieX(440), y - scaleSzieY(377)) < scaleSzieY(60)) {
					setGameMessage(1);
				}
			}
			if(isTouchPauseShop){
				if (Math.hypot(x - scaleSzieX(440), y - scaleSzieY(230)) < scaleSzieY(60)) {
					lastState = 1;
					// Before opening the shop from pause, the normal huoji images are released
					// when this condition holds; touchPlay uses its own condition for the same
					// step.
					if (!useMoto() || !Huoji.isMoto) {
						clearHuojiNormalImg();
					}
					setState((byte) 16);
				}
			}
			isTouchPauseResume=false;
			isTouchPauseHelp=false;
			isTouchPauseReturn=false;
			isTouchPauseShop=false;
			break;
		}
	}

	private void retryGame() {

	}

	private void initPlayer() {

	}

	// type为MotionEvent动作码: 0按下 1抬起 2移动 5/261多点按下 6/262多点抬起
	private void touchPlay(int type, float x, float y, int pointCount, int touchIndex) {
		// touchIndex must be 0 or 1, the size of the per-pointer arrays.
		touchX[touchIndex] = x;
		touchY[touchIndex] = y;
		touchType[touchIndex] = type;
		switch (type) {
		case 0:
			// The pause button and the portrait, which opens the shop, are checked only on a
			// first-pointer press.
			if (Math.hypot(x - scaleSzieX(411), y - scaleSzieY(448)) < scaleSzieX(30)) {
				isPause = true;
				break;
			}
			if (Math.hypot(x - scaleSzieX(67), y - scaleSzieY(50)) < scaleSzieX(67)) {
				lastState = 1;
				if (!useMoto() && !Huoji.isMoto) {
					clearHuojiNormalImg();
				}
				setState((byte) 16);
			}
			break;
		}
		switch (type) {
		case 0:
		case 5:
		case 261:
			// Up and down form one chain, and jump with the four skills another, so a single press
			// can hold a direction and trigger at most one of the rest.
			if (isHitArc(touchX[touchIndex], touchY[touchIndex], scaleSzieX(100), scaleSzieY(350),
					scaleSzieX(55))) {
				isTouchUp[touchIndex] = true;
			} else if (isHitArc(touchX[touchIndex], touchY[touchIndex], scaleSzieX(100), scaleSzieY(420),
					scaleSzieX(55))) {
				isTouchDown[touchIndex] = true;
			}
			if (isHitArc(touchX[touchIndex], touchY[touchIndex], scaleSzieX(795), scaleSzieY(425),
					scaleSzieX(59))) {
				isTouchJump[touchIndex] = true;
				huoji.controlJump();
			} else if (isHitArc(touchX[touchIndex], touchY[touchIndex], scaleSzieX(790), scaleSzieY(317),
					scaleSzieX(35))) {
				// Ice is not available in missions 5, 7 and 16; returning here also skips the
				// top-right pause check below.
				switch (missionIndex) {
				case 5:
				case 7:
				case 16:
					return;
				default:
					isTouchIce[touchIndex] = true;
					useIce();
					break;
				}
			} else if (isHitArc(touchX[touchIndex], touchY[touchIndex], scaleSzieX(715), scaleSzieY(344),
					scaleSzieX(35))) {
				isTouchLajiao[touchIndex] = true;
				huoji.useFastRun();
			} else if (isHitArc(touchX[touchIndex], touchY[touchIndex], scaleSzieX(695), scaleSzieY(420),
					scaleSzieX(35))) {
				isTouchWudi[touchIndex] = true;
				huoji.useWudi();
			} else if (isHitArc(touchX[touchIndex], touchY[touchIndex], scaleSzieX(785), scaleSzieY(245),
					scaleSzieX(35))) {
				isTouchXijin[touchIndex] = true;
				useXijin();
			}
			if (x > SCREEN_WIDTH - scaleSzieX(80) && y < scaleSzieY(80)) {
				isPause = true;
			}
			break;
		case 1:
			// Lifting the last pointer clears every held flag for both pointers.
			isTouchUp[0] = false;
			isTouchDown[0] = false;
			isTouchJump[0] = false;
			isTouchIce[0] = false;
			isTouchLajiao[0] = false;
			isTouchWudi[0] = false;
			isTouchXijin[0] = false;
			isTouchUp[1] = false;
			isTouchDown[1] = false;
			isTouchJump[1] = false;
			isTouchIce[1] = false;
			isTouchLajiao[1] = false;
			isTouchWudi[1] = false;
			isTouchXijin[1] = false;
			break;
		case 2:
			// Sliding a finger between up and down switches the held direction without lifting.
			if (isHitArc(touchX[touchIndex], touchY[touchIndex], scaleSzieX(100), scaleSzieY(350),
					scaleSzieX(55))) {
				isTouchUp[touchIndex] = true;
				isTouchDown[touchIndex] = false;
				break;
			}
			if (isHitArc(touchX[touchIndex], touchY[touchIndex], scaleSzieX(100), scaleSzieY(440),
					scaleSzieX(55))) {
				isTouchDown[touchIndex] = true;
				isTouchUp[touchIndex] = false;
			}
			break;
		case 6:
			// Pointer-up codes 6 and 262 clear only pointer 0's or pointer 1's flags.
			isTouchUp[0] = false;
			isTouchDown[0] = false;
			isTouchJump[0] = false;
			isTouchIce[0] = false;
			isTouchLajiao[0] = false;
			isTouchWudi[0] = false;
			isTouchXijin[0] = false;
			break;
		case 262:
			isTouchUp[1] = false;
			isTouchDown[1] = false;
			isTouchJump[1] = false;
			isTouchIce[1] = false;
			isTouchLajiao[1] = false;
			isTouchWudi[1] = false;
			isTouchXijin[1] = false;
			break;
		}
	}

	/**
	 * Clears every held control for both pointers; enterPlayer calls it so no button stays held
	 * into a new run.
	 */
	public static void releaseKey() {
		isTouchUp[0] = false;
		isTouchDown[0] = false;
		isTouchJump[0] = false;
		isTouchIce[0] = false;
		isTouchLajiao[0] = false;
		isTouchWudi[0] = false;
		isTouchXijin[0] = false;
		isTouchUp[1] = false;
		isTouchDown[1] = false;
		isTouchJump[1] = false;
		isTouchIce[1] = false;
		isTouchLajiao[1] = false;
		isTouchWudi[1] = false;
		isTouchXijin[1] = false;
	}

	/**
	 * Does nothing while chushi is already frozen. Otherwise it uses a charge if one is left, else
	 * spends 2000 gold, shows the cost effect and saves, else shows the not-enough-gold dialog.
	 */
	private void useIce() {
		if (!chushi.isIce()) {
			if (iceNum > 0) {
				iceNum--;
				chushi.beHit();
				sound_play(R.raw.useice);
			} else if (myGold >= 2000) {
				//冰封用完后花金币使用
				myGold -= 2000;
				chushi.beHit();
				sound_play(R.raw.useice);
				addEffect(Effect.TYPE_MONEY2000, 0, 0);
				try {
					save_PlayerData();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} else {
				NoManey();
			}
		}
	}

	/**
	 * Builds the dialog inside runOnUiThread, which runs it on the activity's UI thread.
	 */
	private void NoManey() {
		MyActivity.context.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(
						MyActivity.context);
				builder.setTitle("提示");
				builder.setMessage("金币不足");
				builder.setPositiveButton("退出", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				});
				AlertDialog alertDialog = builder.create();
				alertDialog.show();
			}
		});
	}

	/**
	 * Only when the counter has reached xijinCanUseTime; the counter restarts at 0 and huoji
	 * starts the skill.
	 */
	private void useXijin() {
		if (xijinCanUseTimer >= xijinCanUseTime) {
			xijinCanUseTimer = 0;
			huoji.setXijin();
			sound_play(R.raw.usexijin);
		}
	}

	/**
	 * Buttons act on release only if they were pressed first: start opens the map (14), about goes
	 * to 6, exit posts message 0, and help opens page 0 in state 7.
	 */
	private void touchMenu(int type, float x, float y) {
		switch (type) {
		case 0:
			if (buttonStartGame.isTouch(x, y)) {
				buttonStartGame.touchDownButton();
			} else if (buttonAbout.isTouch(x, y)) {
				buttonAbout.touchDownButton();
			} else if (buttonExit.isTouch(x, y)) {
				buttonExit.touchDownButton();
			} else if (buttonHelp.isTouch(x, y)) {
				buttonHelp.touchDownButton();
			}
			if (x > scaleSzieX(781) && y > scaleSzieY(414)) {
				isShengyinOpen = !isShengyinOpen;
				setShengyin(isShengyinOpen);
			}
			break;
		case 1:
			if (buttonStartGame.isTouch() && buttonStartGame.isTouch(x, y)) {
				setState((byte) 14);
			}
			if (buttonAbout.isTouch() && buttonAbout.isTouch(x, y)) {
				setState((byte) 6);
			}
			if (buttonExit.isTouch() && buttonExit.isTouch(x, y)) {
				setGameMessage(0);
			}
			if (buttonHelp.isTouch() && buttonHelp.isTouch(x, y)) {
				helpPage = 0;
				setState((byte) 7);
			}
			buttonStartGame.releaseButton();
			buttonAbout.releaseButton();
			buttonExit.releaseButton();
			buttonHelp.releaseButton();
			break;
		}
	}

	/**
	 * Resets every opening counter before state 3 and starts the opening music.
	 */
	private void initStartDate() {
		jizouFrame = 0;
		kailongframe = 0;
		startState = 0;
		xiekanFrame = 0;
		yeleiFrame = 0;
		dahuFrame = 0;
		xiakanFrame = 0;
		yeleiTimer = 0;
		oneScreenWaitTimer = 0;
		dahuIndex = 0;
		music_play(R.raw.music_cg, true);
	}

	/**
	 * A press in the bottom-right area skips the opening and loads mission 0.
	 */
	private void touchStart(int type, float x, float y) {
		switch (type) {
		case 0:
			if (x > scaleSzieX(720) && y > scaleSzieY(430)) {
				setState((byte) 17);
				music_play(R.raw.music_gamebg0, true);
			}
			break;
		}
	}

	private boolean isTouchNextPage;
	private boolean isTouchPauseHelp;

	/**
	 * Stores the text, then posts message 10 so errorReport shows it on the Handler's thread.
	 */
	public static void setErrorMessage(String exception){
		errorMessage=exception;
		Message mes = new Message();
		mes.what = 10;
		handler.sendMessage(mes);
	}

	/**
	 * keyCode 4 is the Android back key. In play it toggles pause; on game over or a win it pauses
	 * and asks about returning to the menu; in help any key closes it. Always returns false.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (state) {
		case -1:
		case 3:
		case 12:
			if (keyCode == 4) {
				exit();
			}
			break;
		case 0:
			if (keyCode == 4) {
				exit();
			}
			break;
		case 1:
			if (!isPause) {
				if (keyCode == 4) {
					isPause = true;
				}
				break;
			}
			if (keyCode == 4) {
				isPause = false;
			}
			break;
		case 4:
		case 5:
			if (keyCode == 4) {
				isPause = true;
				setCanCtrl(false);
				reTurnMenu();
			}
			break;
		case 6:
		case 9:
		case 15:
			if (keyCode == 4) {
				setState((byte) 0);
			}
			break;
		case 7:
			setState((byte) 0);
			break;
		case 13:
			if (keyCode == 4) {
				setState((byte) 15);
			}
			break;
		case 14:
			if (keyCode == 4) {
				setState((byte) 0);
			}
			break;
		case 20:
			if (keyCode == 4) {
				setState((byte) 25);
			}
			break;
		case 21:
			if (keyCode == 4) {
				reTurnMenu();
			}
			break;
		case 27:
			if (keyCode == 4) {
				reTurnMenu();
			}
			break;
		}
		return false;
	}

	/**
	 * Handles no event itself and returns false in every state.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent e) {
		switch (state) {
		case 1:
			if (isPause) {
				switch (e.getAction()) {
				default:
					break;
				}
			}
			break;
		}
		return false;
	}

	/**
	 * Confirming moves to state 19, which leads through 18 to runReturnMenu, and clears the pause;
	 * cancelling leaves everything as it was.
	 */
	private void reTurnMenu() {
		new AlertDialog.Builder(MyActivity.context)
	    .setMessage("是否返回主菜单?")
	    .setPositiveButton("确定",
	    		new DialogInterface.OnClickListener() {

	    			@Override
	    			public void onClick(DialogInterface dialog, int which) {
	    				setState((byte) 19);
	    				isPause = false;
	    			}
	    		}).setNegativeButton("取消", null).show();
	}

/**
 * Shows errorMessage in a dialog whose button only closes it.
 */
private void errorReport() {
	new AlertDialog.Builder(MyActivity.context)
    .setMessage("游戏出现错误，错误代码块："+errorMessage)
    .setPositiveButton("确定",
    		new DialogInterface.OnClickListener() {

    			@Override
    			public void onClick(DialogInterface dialog, int which) {
    			}
    		}).show();	
}
/**
 * Tells the player the price stored in buyNeedGold by the last buy* check.
 */
private void z_message_noMoney() {
	new AlertDialog.Builder(MyActivity.context)
    .setMessage("金币不足,需要"+buyNeedGold+"金币!")
    .setPositiveButton("确定",
    		new DialogInterface.OnClickListener() {

    			@Override
    			public void onClick(DialogInterface dialog, int which) {
    				
    			}
    		}).show();	
}
/**
 * Confirming calls the activity's dx_err method.
 */
private void z_message_gameerr() {
	new AlertDialog.Builder(MyActivity.context)
    .setMessage("非法操作，游戏将自动关闭！")
    .setPositiveButton("确定",
    		new DialogInterface.OnClickListener() {

    			@Override
    			public void onClick(DialogInterface dialog, int which) {
    				MyActivity.context.dx_err();
    			}
    		}).show();	
}
/**
 * Confirming takes buyNeedGold, gives and equips the rocket, then saves.
 */
private void z_message_buyHuojian() {
	new AlertDialog.Builder(MyActivity.context)
    .setMessage("购买火箭需要"+buyNeedGold+"金币，是否确定购买？")
    .setPositiveButton("确定",
    		new DialogInterface.OnClickListener() {

    			@Override
    			public void onClick(DialogInterface dialog, int which) {
    				myGold-=buyNeedGold;
    				addHuojian();
    				try {
						save_PlayerData();
					} catch (IOException e) {
						e.printStackTrace();
					}
    			}
    		}).setNegativeButton("取消", null).show();	
}
/**
 * Confirming takes the price, raises the level that addAdornmentGroup reads for types 9 and 10,
 * and saves.
 */
private void z_message_buyAddGoldRate() {
	new AlertDialog.Builder(MyActivity.context)
    .setMessage("提高出现金币几率的等级需要"+buyNeedGold+"金币，是否确定购买？")
    .setPositiveButton("确定",
    		new DialogInterface.OnClickListener() {

    			@Override
    			public void onClick(DialogInterface dialog, int which) {
    				myGold-=buyNeedGold;
    				addGoldRate_level++;
    				try {
						save_PlayerData();
					} catch (IOException e) {
						e.printStackTrace();
					}
    			}
    		}).setNegativeButton("取消", null).show();	
}


@Override
public void callPause() {
}
@Override
public void callResume() {
	
}
	// 设置是否可以进行游戏控制
	private static boolean isCanCtrl=false;
	/**
	 * Sets the flag that canCtrl returns; the back key on the result screens clears it.
	 */
	public static void setCanCtrl(boolean b){
		isCanCtrl=b;
	}
	
	private boolean canCtrl(){
		return isCanCtrl;
	}

	
	/**
	 * True when any vehicle use flag is 1.
	 */
	public static boolean useMoto(){
		return (useDianlvMoto==1||useHaleiMoto==1||useHuojian==1||useNormalMoto==1||useShatanMoto==1||useYueyeMoto==1)?true:false ;	
	}
	/**
	 * Posts the number to the Handler, so the matching dialog or action runs later on the
	 * Handler's thread; the caller does not wait for it.
	 */
	public static void setGameMessage(int message){
		Message mes=new Message();
		mes.what=message;
		handler.sendMessage(mes);
	}
	
	public static void addScore(int num){
	}//游戏是否静音，true---表示可以有声音，false---表示没有声音
	
	/**
	 * Mutes both channels without touching isShengyinOpen, so gameResume can restore the choice;
	 * it pauses only if play is running.
	 */
	public static void gamePause(){
		sound_open(false);
		music_open(false);
		if(state==1){
			isPause = true;
		}
	}
	
	
	/**
	 * 恢复游戏时还原声音设置
	 */
	public static void gameResume(){
		setShengyin(isShengyinOpen);
	}
	
	/**
	 * Pauses whatever the state, without touching sound.
	 */
	public static void setGamePause(){
		isPause = true;
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
		
	}
	private float zx,zy,zz;
	@Override
	public void onSensorChanged(SensorEvent e) {
		// Copies the three values of each accelerometer event.
		zx=e.values[0];
		zy=e.values[1];
		zz=e.values[2];
		canCtrl();
	}//双倍金币的机率0--100
	/** 增加少量金币，按双倍金币机率加1个或2个 */
	public static void addSmallGold() {
		// When the draw is below doubleGoldRate, gold and the small-gold count both rise by 2
		// instead of 1; at double-gold level 3 that needs a draw under 15.
		int rate=nextInt(100);
		if(rate<doubleGoldRate){
			myGold +=2;
			myScore_small+=2;
		}else{
			myGold++;
			myScore_small++;
		}
		
	}
	
	/**
	 * Big and small gold picked up in the current run; initDate resets both and calcSocre weights
	 * big gold by 10.
	 */
	private static int myScore_big=0;
	private static int myScore_small=0;
	
	/**
	 * Each big pickup adds 10 gold and 1 to the big count.
	 */
	public static void addBigGold() {
		myGold += 10;
		myScore_big++;
	}
	
	/**
	 * Adds gold from outside a run and saves at once.
	 */
	public static void addGold(int num){
		myGold+=num;
		try {
			save_PlayerData();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	// 第一关固定闪避几率为90
	public static int getShanbi(){
		return missionIndex==0?90:shanbiRate;
	}
	/**
	 * Paid revival: hp refills to the current maximum, dieIndex 1 also calls hitKengFuhuo, and
	 * huoji gets one extra wudi charge and uses it at once. dieIndex is set to -1 afterwards to
	 * mark the choice as handled.
	 */
	public static void  buySpawn(){
		switch(Huoji.dieIndex){
		case 0:
			calcHp();
			break;
		case 1:
			calcHp();
			huoji.hitKengFuhuo();
			break;
		}
		wudiNum++;
		huoji.useWudi();
		try {
			save_PlayerData();
		} catch (IOException e) {
			e.printStackTrace();
		}
		Huoji.dieIndex=-1;
		System.out.println("购买复活成功");
	}
	
	/**
	 * Declining revival resets all upgrade levels through initRoleLevel, plays the death chosen by
	 * dieIndex, then saves.
	 */
	public static void notBuySpawn(){
		System.out.println("购买复活失败");
		initRoleLevel();
		switch(Huoji.dieIndex){
		case 0:
			huoji.dieMod0();
			break;
		case 1:
			huoji.dieMod1();
			break;
		}
		Huoji.dieIndex=-1;
		try {
			save_PlayerData();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Confirming takes the price, adds one wudi charge and saves.
	 */
	private void z_message_buyWudi(){
		new AlertDialog.Builder(MyActivity.context).setMessage("购买铁公鸡需要"+buyNeedGold+"金币，是否确定购买？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				myGold-=buyNeedGold;
				addWudi();
				try {
					save_PlayerData();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}).setNegativeButton("取消", null).show();
	}
	
	private void addWudi(){
		wudiNum++;
	}
	
	
	
	/**
	 * Equipped vehicle flags, 0 or 1. initMoto clears them all, so after any use* call at most one
	 * is 1.
	 */
	public static int useYueyeMoto = 0;
	public static int useShatanMoto = 0;
	public static int useNormalMoto = 0;
	public static int useDianlvMoto = 0;
	public static int useHaleiMoto = 0;
	public static int useHuojian = 0;
	/**
	 * Owned vehicle flags; once set, the shop shows that slot's equip button instead of its buy
	 * button.
	 */
	public static int haveYueyeMoto = 0;
	public static int haveShatanMoto = 0;
	public static int haveNormalMoto = 0;
	public static int haveDianlvMoto = 0;
	public static int haveHaleiMoto = 0;
	public static int haveHuojian = 0;

	
	/**
	 * Bar prizes and purchases both end here: ownership is set and the vehicle is equipped at
	 * once.
	 */
	private void addYueyeMoto() {
		haveYueyeMoto = 1;
		useYueyeMoto();
	}
	
	/**
	 * Normal images are released only when switching from no vehicle; switching between vehicles
	 * leaves them alone. Then all flags clear, this one is set, frames restart, and it saves.
	 */
	private void useYueyeMoto(){
		if (!useMoto()){
			clearHuojiNormalImg();
		}
		initMoto();
		useYueyeMoto = 1;
		huoji.initFrame();
		System.out.println("使用越野moto");
		try {
			save_PlayerData();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private void addShatanMoto() {
		haveShatanMoto = 1;
		useShatanMoto();
	}
	
	private void useShatanMoto(){
		if (!useMoto()){
			clearHuojiNormalImg();
		}
		initMoto();
		useShatanMoto = 1;
		huoji.initFrame();
		System.out.println("使用shatanmoto");
		try {
			save_PlayerData();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private void addNormalMoto() {
		haveNormalMoto = 1;
		useNormalMoto();
	}
	
	private void useNormalMoto(){
		if (!useMoto()){
			clearHuojiNormalImg();
		}
		initMoto();
		useNormalMoto = 1;
		huoji.initFrame();
		System.out.println("使用moto");
		try {
			save_PlayerData();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private void addHaleiMoto() {
		haveHaleiMoto = 1;
		useHaleiMoto();
	}
	
	private void useHaleiMoto(){
		if (!useMoto()){
			clearHuojiNormalImg();
		}
		initMoto();
		useHaleiMoto = 1;
		huoji.initFrame();
		System.out.println("使用哈雷moto");
		try {
			save_PlayerData();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private void addDianlvMoto() {
		haveDianlvMoto = 1;
		useDianlvMoto();
	}
	
	private void useDianlvMoto(){
		//清除使用火鸡的图片资源
		if(!useMoto()){
			clearHuojiNormalImg();
		}
		initMoto();//清空所有moto
		useDianlvMoto=1;
		huoji.initFrame();
		//重置火鸡的帧率
		System.out.println("使用电驴moto");
		try {
			save_PlayerData();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Releases the normal huoji running, jumping, falling and dust images; the use* methods call
	 * it before the first vehicle is equipped.
	 */
	private void clearHuojiNormalImg(){
		System.out.println("清除火鸡图片。。。");
		cleanImage(ImageName.IMG_ROLE_JI_HUITOU0);
		cleanImage(ImageName.IMG_ROLE_JI_HUITOU1);
		cleanImage(ImageName.IMG_ROLE_JI_HUITOU2);
		cleanImage(ImageName.IMG_ROLE_JI_HUITOU3);
		cleanImage(ImageName.IMG_ROLE_JI_HUITOU4);
		cleanImage(ImageName.IMG_ROLE_JI_HUITOU5);
		cleanImage(ImageName.IMG_ROLE_JI_HUITOU6);
		cleanImage(ImageName.IMG_ROLE_JI_HUITOU7);
		cleanImage(ImageName.IMG_ROLE_JI_HUITOU8);
		
		cleanImage(ImageName.IMG_ROLE_JI_PAO0);
		cleanImage(ImageName.IMG_ROLE_JI_PAO1);
		cleanImage(ImageName.IMG_ROLE_JI_PAO2);
		cleanImage(ImageName.IMG_ROLE_JI_PAO3);
		cleanImage(ImageName.IMG_ROLE_JI_PAO4);
		cleanImage(ImageName.IMG_ROLE_JI_PAO5);
		cleanImage(ImageName.IMG_ROLE_JI_PAO6);
		cleanImage(ImageName.IMG_ROLE_JI_PAO7);
		cleanImage(ImageName.IMG_ROLE_JI_PAO8);
		
		cleanImage(ImageName.IMG_ROLE_JI_JUMP0);
		cleanImage(ImageName.IMG_ROLE_JI_JUMP1);
		cleanImage(ImageName.IMG_ROLE_JI_FLY);
		cleanImage(ImageName.IMG_ROLE_JI_FLYDOWN);
		cleanImage(ImageName.IMG_ROLE_JI_YABIAN);
		
		cleanImage(ImageName.IMG_ROLE_JI_CAI0);
		cleanImage(ImageName.IMG_ROLE_JI_CAI1);
		cleanImage(ImageName.IMG_ROLE_JI_CAI2);
		cleanImage(ImageName.IMG_ROLE_JI_CAI3);
		cleanImage(ImageName.IMG_ROLE_JI_CAI4);
		cleanImage(ImageName.IMG_ROLE_JI_CAI5);
		
		cleanImage(ImageName.IMG_ROLE_JI_DAO0);
		cleanImage(ImageName.IMG_ROLE_JI_DAO1);
		cleanImage(ImageName.IMG_ROLE_JI_DAO2);
		
		cleanImage(ImageName.IMG_YAN_JUMPUP0);
		cleanImage(ImageName.IMG_YAN_JUMPUP1);
		cleanImage(ImageName.IMG_YAN_JUMPUP2);
		cleanImage(ImageName.IMG_YAN_JUMPUP3);
		cleanImage(ImageName.IMG_YAN_JUMPDOWN0);
		cleanImage(ImageName.IMG_YAN_JUMPDOWN1);
		cleanImage(ImageName.IMG_YAN_JUMPDOWN2);
		cleanImage(ImageName.IMG_YAN_JUMPDOWN3);
	}
	
	
	private void addHuojian() {
		haveHuojian = 1;
		useHuojian();
	}
	
	/**
	 * Clears every use flag so the next use* call leaves exactly one set.
	 */
	private void initMoto(){
		useNormalMoto = 0;
		useDianlvMoto = 0;
		useHaleiMoto = 0;
		useShatanMoto = 0;
		useYueyeMoto = 0;
		useHuojian = 0;
	}
	
	/**
	 * Same steps as the other use* methods except saving; z_message_buyHuojian saves after calling
	 * addHuojian.
	 */
	private void useHuojian() {
		if (!useMoto()){
			clearHuojiNormalImg();
		}
		initMoto();
		useHuojian = 1;
		huoji.initFrame();
		System.out.println("使用火箭moto");
	}

	private void addLajiao() {
		lajiaoNum++;
	}
	
	private void z_message_buyLajiao(){
		new AlertDialog.Builder(MyActivity.context).setMessage("购买辣椒需要"+buyNeedGold+"金币，是否确定购买？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				myGold-=buyNeedGold;
				addLajiao();
				try {
					save_PlayerData();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}).setNegativeButton("取消", null).show();
	}
	
	
	private void addIce(){
		iceNum++;
	}
	
	private void z_message_buyIce(){
		new AlertDialog.Builder(MyActivity.context).setMessage("购买冰冻需要"+buyNeedGold+"金币，是否确定购买？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				myGold-=buyNeedGold;
				addIce();
				try {
					save_PlayerData();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}).setNegativeButton("取消", null).show();
	}
	
	/**
	 * No save here; addHaleiMoto goes through useHaleiMoto, which saves.
	 */
	private void z_message_buyHaleMoto(){
		new AlertDialog.Builder(MyActivity.context).setMessage("购买哈雷摩托需要"+buyNeedGold+"金币，是否确定购买？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				myGold-=buyNeedGold;
				addHaleiMoto();
				
			}
		}).setNegativeButton("取消", null).show();
	}
	
	private void z_message_buyDianlvMoto(){
		new AlertDialog.Builder(MyActivity.context).setMessage("购买电瓶车需要"+buyNeedGold+"金币，是否确定购买？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				myGold-=buyNeedGold;
				addDianlvMoto();
				
			}
		}).setNegativeButton("取消", null).show();
	}
	
	private void z_message_buyShatanMoto(){
		new AlertDialog.Builder(MyActivity.context).setMessage("购买沙滩摩托需要"+buyNeedGold+"金币，是否确定购买？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				myGold-=buyNeedGold;
				addShatanMoto();
				
			}
		}).setNegativeButton("取消", null).show();
	}
	
	private void z_message_buyYueyeMoto(){
		new AlertDialog.Builder(MyActivity.context).setMessage("购买越野摩托需要"+buyNeedGold+"金币，是否确定购买？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				myGold-=buyNeedGold;
				addYueyeMoto();
				
			}
		}).setNegativeButton("取消", null).show();
	}
	
	private void z_message_buyNormalMoto(){
		new AlertDialog.Builder(MyActivity.context).setMessage("购买摩托需要"+buyNeedGold+"金币，是否确定购买？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				myGold-=buyNeedGold;
				addNormalMoto();
				
			}
		}).setNegativeButton("取消", null).show();
	}
	

	
	
	/**
	 * Confirming takes the price, raises the level, recomputes doubleGoldRate and saves;
	 * cancelling changes nothing.
	 */
	private void z_message_buyDoubleGold(){
		new AlertDialog.Builder(MyActivity.context).setMessage("提高双倍金币几率的等级需要"+buyNeedGold+"金币，是否确定购买？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				myGold-=buyNeedGold;
				doubleGoldRate_level++;
				calcPlayerData(BUY_DOUBLEGOLD);
				try {
					save_PlayerData();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}).setNegativeButton("取消",null).show();
	}
	
	
	/**
	 * Raising the level also refills hp to the new maximum through calcPlayerData, even in the
	 * middle of a run.
	 */
	private void z_message_buyMaxHp(){
		new AlertDialog.Builder(MyActivity.context).setMessage("提高最大生命等级需要"+buyNeedGold+"金币，是否确定购买？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				myGold-=buyNeedGold;
				maxHp_level++;
				calcPlayerData(BUY_MAXHP);
				try {
					save_PlayerData();
				} catch (IOException e) {
					e.printStackTrace();
				}
				
			}
		}).setNegativeButton("取消",null).show();
	}
	/**
	 * Confirming raises the dodge level and recomputes shanbiRate at 4 per level.
	 */
	private void z_message_buyShanbi(){
		new AlertDialog.Builder(MyActivity.context).setMessage("提高闪避等级需要"+buyNeedGold+"金币，是否确定购买？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				myGold-=buyNeedGold;
				shanbi_level++;
				calcPlayerData(BUY_SHANBI);
				try {
					save_PlayerData();
				} catch (IOException e) {
					e.printStackTrace();
				}
				
			}
		}).setNegativeButton("取消",null).show();
	}
	
	//吸金
	
	
	private void z_message_buyXijin(){
		// Each level shortens xijinCanUseTime by 5 seconds; a counter already above the new limit
		// still counts as ready, since useXijin tests with >=.
		new AlertDialog.Builder(MyActivity.context).setMessage("提高吸金等级需要"+buyNeedGold+"金币，是否确定购买？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				myGold-=buyNeedGold;
				xijin_level++;
				calcPlayerData(BUY_XIJIN);
				try {
					save_PlayerData();
				} catch (IOException e) {
					e.printStackTrace();
				}
				
			}
		}).setNegativeButton("取消",null).show();
	}
	
	/**
	 * Lixi has no derived field; calcSocre reads the level directly when the mission ends.
	 */
	private void z_message_buyLixi(){
		new AlertDialog.Builder(MyActivity.context).setMessage("提高过关额外金币奖励等级需要"+buyNeedGold+"金币，是否确定购买？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				myGold-=buyNeedGold;
				lixi_level++;
				try {
					save_PlayerData();
				} catch (IOException e) {
					e.printStackTrace();
				}
				
			}
		}).setNegativeButton("取消",null).show();
	}

/*******************Loading****************************************************************/
	public static int roleRunFrame;
	
	/**
	 * Position and frame of the loading figure drawn by drawMyLoading.
	 */
	public static float loadMoveX;
	/**
	 * Two running frames for the loading figure, loaded through getLoadImage in initLoadimg.
	 */
	public static int[] roleRunImg = { R.drawable.load0, R.drawable.load1 };
	public static Bitmap[] loadImg = new Bitmap[roleRunImg.length];
	
	//加载必须的东西
	public static void initLoadimg() {
		// Loads the running frames once at construction.
		for (int i = 0; i < roleRunImg.length; i++) {
			loadImg[i] = getLoadImage(roleRunImg[i]);
		}
	}
	
	public static void drawMyLoading(){
	// 画火鸡的跑
		drawImage(loadImg[roleRunFrame], loadMoveX, SCREEN_HEIGHT
				- scaleSzieY(10.0F), 36, 0);
	}
	
	
	/**
	 * Stops the loading animation by clearing Loading.isLoading; called after each load finishes.
	 */
	private void loadPause(){
		Loading.isLoading = false;
	}
	public static float getLoadMoveSpeed(){
		return scaleSzieX(5.0F);
	}
}
