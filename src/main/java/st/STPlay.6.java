package st;

import android.hardware.SensorEventListener;
import com.wt.huoji_shunzhuo.uc.MyKeyListener;
import com.wt.huoji_shunzhuo.uc.R;

import java.io.IOException;
import java.util.Vector;

import wt.ImageName;
import wt.MyButton;

public class STPlay extends State implements MyKeyListener, SensorEventListener{
	
	private static int gameOverState = 0;//游戏结束流程：0、淘气鬼水泡攻击效果，1、散落零件，2、鸡车动画，3、显示成绩并存档
	
	/** 任务编号 */
	public static int missionIndex = 0;
	/** 已解锁的任务数量 */
	public static int missionNum = 1;
	
	/** 大任务 */
	public static int bigMissionState;
	
	//金币钱包
	public static int myGold = 0;
	
	private float x[],y[];
	private boolean isTouchPoint0;
	private boolean isTouchPoint1;
	
	// 得分录以及升级
	private static int myScore_big;// 大关
	private static int myScore_small;// 小关
	private static int myScore_all;// 总分
	
	// 人物和小车
	public static Huoji huoji;
	private static Chushi chushi;

	
	// 障碍
	private static Vector<MyAdornment> vecAdornments = new Vector<MyAdornment>();// 所有物体集合
	
	// 成功或者失败时画的鸡
	private static float jiX;
	private static float jiY;
	
	// 失败画面的动画帧
	private int zhenqiFrame;
	private int[] zhenqiImg;

	public static int buyGameIndex = 0;
	
	/** 游戏计时 */
	public static int gameTimer = 0;
	
	/** 等级，影响得分倍数 */
	public static int lixi_level = 0;
	
	// 背景位置
	private float bg0X;
	private float bg1X;
	private float bg2X;
	
	private MyButton buttonStartGame;// 开始游戏
	private MyButton buttonHelp;// 帮助
	private MyButton buttonAbout;// 关于
	private MyButton buttonExit;// 退出
	private static Vector<MyButton> vecButtons = new Vector<MyButton>();

	
	
	
	
	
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
		
		// huoji is built before chushi because Chushi takes huoji as an argument. Both share
		// vecAdornments.
		huoji = new Huoji(vecAdornments);
		huoji.setXY(SCREEN_WIDTH_H + scaleSzieX(220), SCREEN_HEIGHT - scaleSzieY(60));
		huoji.initImage();
		
		chushi = new Chushi(vecAdornments, huoji);
		chushi.setXY(SCREEN_WIDTH_H - scaleSzieX(350), SCREEN_HEIGHT - scaleSzieY(60));
		chushi.initImage();
			
		
		bg0X = imgX;
		// The three background layers start two screen widths apart so they can scroll in turn.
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

	private void runBarLoadReady() {
		
		setState((byte)24);
	}
	
	public static void setGameOver(){
		clearAll();
		setState((byte)4);
		// chushi must already exist, so this method is only valid after a level has been built.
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
		// The play world keeps updating on every game-over frame, so huoji and chushi still
		// animate while this sequence runs.
		runPlay();
		// State 0 waits for chushi's animation, state 1 waits for the scattered parts, state 2
		// slides the chicken in from the right, and state 3 loops the crying frames. setGameOver
		// enters directly at state 2.
		switch(gameOverState){
		case 0://暂停游戏，淘气鬼淘气动画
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
			// The chicken moves left scaleSzieX(20) per frame and clamps at screen center. Saving
			// happens once, on the frame it arrives, because the state then becomes 3.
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
				// Frame advances every third gameTimer tick and wraps, so zhenqiImg must be
				// non-empty.
				zhenqiFrame %= zhenqiImg.length;
			}
			break;
		}
	}

	/**
	 * 换关卡
	 */
	private void runChangeMap(){
		runPlay();
		
		if(huoji.isMoveRight()){
			int tempIndex = 0;
			// On mission 19 with bigMissionState 1, the next stage is forced to 2 and the
			// motorcycle is given. Every other case just advances bigMissionState.
			if(missionIndex == 19){
				if(bigMissionState == 1){
					//最终的大关卡
					tempIndex = 2;
				}
			}
			clearAll();
			// bigMissionState is updated after enterPlayer, so the vehicle switch below sees the
			// new stage value.
			enterPlayer();
			if(tempIndex != 0){			
				bigMissionState = 2;
			}else{
				bigMissionState ++;
			}
			
			//特定关卡换成小车或摩托车
			switch(missionIndex){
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
	private void runGameWin(){
		runPlay();
		// The win sequence finishes only once huoji reports moving right. Score, unlock and save
		// then run once, because the state changes to 21.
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
	private void calcSocre(){
		
		// Worked example: small 40, big 3, lixi_level 2 gives (40 + 30) * 1.10 = 77. The int cast
		// truncates toward zero, so fractional points are dropped.
		myScore_all = (int) ((myScore_small + (myScore_big * 10)) * (1.0 + lixi_level * 0.05));
		
	}
	
	
	
	
	private int barBgFrame;
	private int[] barBgImg;
	private static float barItemListY;
	private int barStartFrame;
	private int[] barStartImg;
	private static int barState = 0;
	private boolean isBarStartDown;
	private int[] barSelect;
	private float[] barSpeed;
	private int barExitTimer;
	/**是否免费 */
	private boolean isBarFree;
	
	private static int getItemIndex;//-1：初始化值，0：没获得，1：获奖
	private void runBar() {
		switch(barState){
		case 0:
			if(gameTimer%4 == 0){
				barBgFrame++;
				barBgFrame %= barBgImg.length;
			}
			
			break;
		case 1://按下按钮
			if(!isBarStartDown){
			
				if(gameTimer%5 == 0){
					barStartFrame++;
				}
				// The button press animates forward every fifth tick to the last frame, then steps
				// back one frame per tick. The reels are set up when it returns to frame 0.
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
					
					// -1 marks the spin as in progress until calcBarOver sets it to 0 or 1.
					getItemIndex = -1;
					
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
			barItemListY -= scaleSzieY(18);
			// The item list slides up 18 scaled units per frame until it is fully off the top,
			// which happens at minus its image height. State 8 slides it back down to 0.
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
			barExitTimer++;
			// The exit happens about 30 frames after a free win, so the prize can be seen first.
			// The free flag is cleared here so the next spin is paid.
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
	private void calcBarOver() {
		barState = 0;
		// A prize needs all three reels equal. The shared symbol index (0..12) selects the item in
		// addBarItem.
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

	private void addBarItem(int itemIndex){
		// Each reel symbol index maps to one reward here. Any index outside 0..12 gives nothing.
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

	
	private void calcBar() {
		// Each reel speed is the sum of three random draws divided by 10. At a scale of 1 the sum
		// is at most 49 + 9 + 299 = 357, giving a speed of at most 35.7.
		barSpeed[0] = (nextInt((int)scaleSzieY(50)) + nextInt((int)scaleSzieY(10)) +nextInt((int)scaleSzieY(300)))/10.0f;
		barSpeed[1] = (nextInt((int)scaleSzieY(50)) + nextInt((int)scaleSzieY(10)) +nextInt((int)scaleSzieY(300)))/10.0f;
		barSpeed[2] = (nextInt((int)scaleSzieY(50)) + nextInt((int)scaleSzieY(10)) +nextInt((int)scaleSzieY(300)))/10.0f;
		
		// A speed at or below scaleSzieY(20) is replaced by a value from scaleSzieY(10) up to just
		// under scaleSzieY(30).
		for(int i = 0;i < barSpeed.length; i++){
			if(barSpeed[i] <= scaleSzieY(20)){
				barSpeed[i] = scaleSzieY(10) + nextInt((int)scaleSzieY(20));
			}
			System.out.println(i+":"+barSpeed[i]);
		}
		// Bands of tempRate out of 0..999. 1..499 never wins, 500..719 fills every reel with 8,
		// 720..839 with 10, 840..919 with 5, 920..978 with 6, 979..998 with one of 0, 3, 2 or 11,
		// and 0 or 999 is fully random. Conditions are tested in order, so the first matching band
		// wins.
		int tempRate = nextInt(1000);
		
		if(tempRate > 0 && tempRate < 500){			

			System.out.println("肯定不中。。");
			switch(nextInt(7)){
			case 0:
				// Two reels share a symbol while the third is redrawn until it differs. This keeps
				// the three-way match in calcBarOver false.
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
				// All three reels are drawn at random and reel 1 is redrawn until it differs from
				// reel 0. That reel 0 and reel 1 differ is enough to keep the three-way match in
				// calcBarOver from being met.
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
			// A free spin overwrites whatever was chosen above with three equal symbols.
			// calcBarOver then always awards an item and, because isBarFree is set, moves to the
			// exit state 9.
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
	private int readyIndex;
	private float readyX;
	private int readyWaitTime;
	private boolean isCanMove;
	private void runReady() {
		if(readyWaitTime == 0){
			// The banner moves left 50 scaled units per frame, stops at center for 40 frames, then
			// leaves until it passes -150. It then reappears off the right edge for the next
			// readyIndex.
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
		// A new mission unlocks only when the newest unlocked one is cleared, and missionNum is
		// capped at 20. Replaying an earlier mission unlocks nothing.
		if((missionIndex + 1 == missionNum)){
			if(missionNum < 20){
				missionNum ++;
			}
		}
	}
	private void enterTiaozhanMod() {
	}

	
	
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
	
}
