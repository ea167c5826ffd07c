package st;

import android.hardware.SensorEventListener;
import com.wt.huoji_shunzhuo.uc.MyKeyListener;
import com.wt.huoji_shunzhuo.uc.R;

import java.io.IOException;
import java.util.Vector;

import wt.ImageName;
import wt.MyButton;

public class STPlay extends State implements MyKeyListener, SensorEventListener
{
	private static byte state;

	private static Chushi chushi;
	public static Huoji huoji;

	private static Vector<MyButton> vecButtons = new Vector<MyButton>();
	private static boolean isTouchUp[] = new boolean[2];
	private static boolean isTouchDown[] = new boolean[2];

	private MyButton buttonExit;
	private MyButton buttonStartGame;// 开始
	private MyButton buttonHelp;// 帮助
	private MyButton buttonAbout;

	/**
	 * The full mission length in scaled x units, used for the progress marker.
	 */
	public static final float MISSION_LONG = scaleSzieX(45000);

	private int addOtherAdo;
	private int addAdornmentIndex;
	public static float screenMoveX;
	private float screenMoveSpeedX;

	private float bg0X, bg1X, bg2X;

	public static int missionIndex;

	private int bigMissionIndex;// 大地图状态
	public static int bigMissionState;// 大地图状态

	public static int gameTimer;

	private long oneSecondTime;
	private boolean isOneSecond;

	/**
	 * The timer starts above the cap, so no recharge runs until the skill lowers it.
	 */
	public static int xijinCanUseTimer = 46;
	public static int xijinCanUseTime = 45;

	private static Vector<MyAdornment> vecAdornments = new Vector<MyAdornment>();
	public static int addGoldRate_level = 0;

	/**
	 * 教学用，1表示进行教学，0表示已经进行过一次教学了，不再进行了
	 */
	public static int isJiaoyu = 1;

	/**
	 * The help images are loaded here, ahead of the start screen and the pause data.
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

	private void enterStart()
	{
		// huoji must exist before chushi, because chushi is built with a reference to it. Both
		// share vecAdornments.
		huoji = new Huoji(vecAdornments);
		huoji.setXY(SCREEN_WIDTH_H + scaleSzieX(220), SCREEN_HEIGHT - scaleSzieY(60));

		huoji.initImage();

		chushi = new Chushi(vecAdornments, huoji);
		chushi.setXY(SCREEN_WIDTH_H - scaleSzieX(350), SCREEN_HEIGHT - scaleSzieY(60));
		chushi.initImage();

		// The three background layers start two screen widths apart.
		bg0X = SCREEN_WIDTH_H;
		bg1X = SCREEN_WIDTH * 2;
		bg2X = SCREEN_WIDTH * 4;

		// The menu buttons are stacked 60 scaled units apart. They are added to the shared static
		// vecButtons.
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
	private int jiaoxueState;
	private boolean isJiaoxuePause;
	/**
	 * The tutorial runs only when isJiaoyu is 1 and on mission 0. Each step counts frames, then
	 * sets isJiaoxuePause and switches to state 28. runPlay does nothing more until that flag is
	 * cleared.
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
	 * Saving makes the tutorial stay off on later runs. If the save throws, the error is only
	 * printed and isJiaoyu stays 0 for the rest of this session.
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

	private void runPlay()
	{
		// While the tutorial pause is set, the whole world freezes, including the timers and
		// spawning.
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

			if (chushi.isCar())
			{// 坐车
				if (chushi.isCarHit(huoji.hitX, huoji.hitY, huoji.hitW, huoji.hitH))
				{
					{// 碰撞
						// A larger hitY than the car's selects the upper-contact reaction.
						// Anything else counts as hitting from below.
						if (huoji.hitY > chushi.hitY)
						{// 火鸡碰上面
							huoji.hitChushiCarUP();
						}
						else
						{// 火鸡碰下面
							huoji.hitChushiCarDown();
						}
						sound_play(R.raw.hitcar);
						addEffect((byte) 8, huoji.hitX - huoji.w / 3.0F, huoji.y - huoji.h);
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

	private int[] uiRoleImg;
	private float mapIndex;

	private int uiRoleFrame;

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
				// The progress marker runs from 0 to scaleSzieX(220) over MISSION_LONG. At a
				// quarter of MISSION_LONG it sits at a quarter of scaleSzieX(220).
				mapIndex = (screenMoveX / MISSION_LONG) * scaleSzieX(220);
				break;
			case 4:
			case 9:
			case 14:
				// These missions count as half length, so the marker moves twice as fast.
				mapIndex = (screenMoveX / (MISSION_LONG / 2)) * scaleSzieX(220);
				break;
			case 19:
				// Mission 19 counts as a third of the length, so the marker moves three times as
				// fast.
				mapIndex = (screenMoveX / (MISSION_LONG / 3)) * scaleSzieX(220);
				break;
		}
	}

	private void runHuojiSkill()
	{
		// 吸金时，屏幕范围内的金币向火鸡移动
		if (huoji.runXijin())
		{
			// While the skill is active, gold (type 9) within one screen width horizontally of
			// huoji is pulled toward it.
			for (int i = 0; i < vecAdornments.size(); i++)
			{
				MyAdornment adornment = vecAdornments.elementAt(i);
				if (adornment.type == 9)
				{
					if (Math.abs(adornment.x - huoji.x) < SCREEN_WIDTH)
					{
						adornment.setGoldMove();
					}
				}
			}
		}
		// Recharges xijinCanUseTimer by one per wall-clock second until it reaches
		// xijinCanUseTime. isOneSecond == true means a new second must be started. oneSecondTime
		// starts at 0, so the first check passes at once and the first increment comes without
		// waiting.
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

	private void runControl()
	{
		// Touch input is ignored while state is 5.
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

	private void runAdornment()
	{
		addAdornmentGroup();

		// Removal runs before the update pass, so pieces flagged for removal are not run again
		// this frame.
		for (int i = 0; i < vecAdornments.size(); i++)
		{
			MyAdornment adornment = vecAdornments.elementAt(i);
			if (adornment.canRemove())
			{
				vecAdornments.removeElementAt(i);
			}
		}

		for (int i = 0; i < vecAdornments.size(); i++)
		{
			MyAdornment adornment = vecAdornments.elementAt(i);
			adornment.run(screenMoveSpeedX);
		}
	}

	private void addAdornmentGroup()
	{
		// Fires once per three screen widths scrolled. addAdornmentIndex remembers the last band,
		// so each band spawns only one group. With SCREEN_WIDTH 800 the band is 2400: at
		// screenMoveX 5000, 5000 / 2400 = 2, which beats an index of 1, so a group spawns and the
		// index becomes 2.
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

					// Layout rows hold x in [0], y in [1] and the type in [2]. Adding SCREEN_WIDTH
					// to x places the group one screen to the right, so it scrolls in from the
					// edge.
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
						// Item rows carry a fourth value in [3], which is passed to addAdornment.
						// Only types 9 and 10 go through the random gold roll.
						if ((int) Data.MAP_DATA_ITEM[missionIndex][tempSelect][i][2] == 9
								|| (int) Data.MAP_DATA_ITEM[missionIndex][tempSelect][i][2] == 10)
						{
							int tempInt = nextInt(100);
							// Gold (types 9 and 10) is kept with a chance of 50% plus 10% per
							// addGoldRate_level. At level 2 that is nextInt(100) < 70, a 70%
							// chance. From level 5 on the limit is 100 or more, so gold is always
							// kept.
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

	private void mission8_ohterado()
	{
		// Runs every 300 frames, including frame 0. Each call adds type 64 or 63 with equal
		// chance.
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

		// Every 150 frames there is a two-in-three chance of adding type 57 within the bottom
		// scaleSzieY(40) of the screen.
		if (gameTimer % 150 == 0)
		{
			if (nextInt(3) < 2)
			{
				addAdornment(57, SCREEN_WIDTH, SCREEN_HEIGHT - scaleSzieY(40) + nextInt((int) scaleSzieY(40)));
			}
		}

	}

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
	 * The extra spawns follow the same sub-map as the layouts.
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
	 * Mission 19 uses the layout tables of missions 16, 17 and 18, picked by bigMissionState. Any
	 * other state keeps the previous bigMissionIndex.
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

	private void mission4_otherAdo()
	{
		// Every 150 frames type 39 or 40 is added with equal chance.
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
	 * Mission 9 uses the tables of mission 8 or 5, depending on bigMissionState.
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

	private void mission14_otherAdo()
	{
		// Every 70 frames one of types 30, 31, 39 or 40 is added, each with a one-in-four chance.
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


}
