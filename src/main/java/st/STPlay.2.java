package st;
import android.graphics.Region;
import android.hardware.SensorEventListener;
import com.wt.huoji_shunzhuo.uc.MyKeyListener;
import com.wt.huoji_shunzhuo.uc.R;
import java.util.Vector;

import wt.ImageName;

public class STPlay extends State implements MyKeyListener,SensorEventListener {
	
	private static boolean isPause;
	private static byte state;
	public static int bigMissionState;
	public static int missionIndex;
	public static float screenMoveX;
	public static final float MISSION_LONG = scaleSzieX(45000);
	public static Huoji huoji;
	private static int randomBarIndex;
	private static Vector<Effect> vecEffects = new Vector<Effect>();
	private int barBgFrame;
	private int barStartFrame;
	private int gamewinFrame;
	private int zhenqiFrame;
	private int[] gamewinImg;
	private int[] zhenqiImg;
	private static int myScore_all;
	private static int myScore_big;
	private static int myScore_small;
	public static int myGold = 0;
	public static int lixi_level=0;
	private int[] guankaNum;
	private static int gameOverState;
	private int[]barBgImg;
	private int[] barStartImg;
	
	private int bg0DibanIndex;
	private int bigMissionBianIndex;
	private static float jiX;
	private static float jiY;
	private static int getItemIndex;
	private static Chushi chushi;
	private static float barItemListY;
	private static int barState;
	private int[] ui_numImg;
	private static float[] barItemY=new float[3];
	private static boolean isShengyinOpen;
	private int jiaoxueState;
	private boolean isTouchPauseShop;
	private boolean isBarFree;
	
	/**
	 * bg0DibanIndex and bigMissionBianIndex only ever grow; each records the highest whole screen
	 * width scrolled past in the current part of the mission.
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
			// Reaching half of MISSION_LONG ends the current part: part 0 moves to state 22 and
			// part 1 to state 5, and both the turkey and the chef get their win state.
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
			// Unlike mission 14, part 0 here needs one extra screen width of scrolling before the
			// part ends.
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
	 * Only bg0DibanIndex is tracked here, whatever bigMissionState is.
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
	 * Sound effects and music are always switched together by the one flag.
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
		// Missions 1 and 3 use mode 0, missions 2 and 4 use mode 1, and every other mission falls
		// back to 0.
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
	private static void initBar() {
		// -1 matches neither case in drawBarBg, so no result overlay is drawn until a spin
		// finishes.
		getItemIndex=-1;
		barItemListY=0;
		barState = 0;
		// randomBarIndex lies in 1..8, so every reel starts at scaleSzieY(345) plus 120 scaled
		// units per step, e.g. index 3 gives 345+360=705 before scaling.
		randomBarIndex = nextInt(8)+1;
		for (int i = 0; i < barItemY.length; i++) {
			barItemY[i]=scaleSzieY(345)+scaleSzieY(120)*randomBarIndex;
		}
		System.out.println("randomBarIndex:"+randomBarIndex);
	}
	
	/**
	 * Entering a state runs its setup here, so state changes must go through this method rather
	 * than assigning state directly; entering 20 re-randomises the bar.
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
	@Override
	public void draw() {
		// Negative states are the logo and intro screens that come before the main menu.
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
			// During state 4, gameOverState 0 and 1 still show the play field, 2 shows the
			// game-over table, and 3 draws the zhenqi overlay on top of that table.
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
			// The pause screen is drawn over the last play frame, not instead of it.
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
	
	
	
	
	private void drawJiaoxue() {
		// The translucent black fill dims the play field so that only the highlighted control of
		// the current tutorial step stands out.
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
			drawImage(R.drawable.hand0, scaleSzieX(780), scaleSzieY(320), 24, 2);
			
			drawImage(R.drawable.jiaoxue, SCREEN_WIDTH_H, scaleSzieY(50), 17, 0);
			drawString("当遇到障碍物时尝试使用", scaleSzieX(290), scaleSzieY(70), 0xff000000, scaleSzieX(25), 20);
			drawString("跳跃", scaleSzieX(290), scaleSzieY(100), 0xff000000, scaleSzieX(25), 20);
			break;
		case 2:
			drawMyImage(ImageName.IMG_UI_LAJIAO_LIGHT, scaleSzieX(715), scaleSzieY(344), 3, 0);
			drawImage(R.drawable.hand0, scaleSzieX(700), scaleSzieY(250), 24, 2);
			
			drawImage(R.drawable.jiaoxue, SCREEN_WIDTH_H, scaleSzieY(50), 17, 0);
			drawString("使用辣椒进行快速冲刺，迅", scaleSzieX(290), scaleSzieY(70), 0xff000000, scaleSzieX(25), 20);
			drawString("迅速摆脱厨师", scaleSzieX(290), scaleSzieY(100), 0xff000000, scaleSzieX(25), 20);
			break;
		case 3:
			drawMyImage(ImageName.IMG_UI_BUTTON_ICE_LIGHT, scaleSzieX(790), scaleSzieY(317), 3, 0);
			drawImage(R.drawable.hand0, scaleSzieX(760), scaleSzieY(230), 24, 2);
			
			drawImage(R.drawable.jiaoxue, SCREEN_WIDTH_H, scaleSzieY(50), 17, 0);
			drawString("使用冰冻可以冻住厨师一", scaleSzieX(290), scaleSzieY(70), 0xff000000, scaleSzieX(25), 20);
			drawString("小段时间，慢慢享受沿途", scaleSzieX(290), scaleSzieY(100), 0xff000000, scaleSzieX(25), 20);
			drawString("的风景。", scaleSzieX(290), scaleSzieY(130), 0xff000000, scaleSzieX(25), 20);
			break;
		case 4:
			drawMyImage(ImageName.IMG_UI_WUDI_LIGHT, scaleSzieX(695), scaleSzieY(420), 3, 0);
			drawImage(R.drawable.hand0, scaleSzieX(670), scaleSzieY(300), 24, 2);
			
			drawImage(R.drawable.jiaoxue, SCREEN_WIDTH_H, scaleSzieY(50), 17, 0);
			drawString("使用铁公鸡后火鸡不受任", scaleSzieX(290), scaleSzieY(70), 0xff000000, scaleSzieX(25), 20);
			drawString("何伤害。", scaleSzieX(290), scaleSzieY(100), 0xff000000, scaleSzieX(25), 20);
			break;
		case 5:
			drawMyImage(ImageName.IMG_UI_BUTTON_XIJIN_LIGHT, scaleSzieX(785), scaleSzieY(245), 3, 0);
			drawImage(R.drawable.hand0, scaleSzieX(760), scaleSzieY(150), 24, 2);
			
			drawImage(R.drawable.jiaoxue, SCREEN_WIDTH_H, scaleSzieY(50), 17, 0);
			drawString("使用吸金币道具自动吸附", scaleSzieX(290), scaleSzieY(70), 0xff000000, scaleSzieX(25), 20);
			drawString("附近的金币。", scaleSzieX(290), scaleSzieY(100), 0xff000000, scaleSzieX(25), 20);
			break;
		}
			
	}
	
	private void drawGamePass() {
		drawMyImage(ImageName.IMG_GAMEWIN_BG, 0, 0,20, 0);
		drawMyImage(gamewinImg[gamewinFrame], scaleSzieX(410), scaleSzieY(386), 33,0);
		drawEffect();
	}
	
	private void drawZhenqi() {
		drawMyImage(zhenqiImg[zhenqiFrame], SCREEN_WIDTH_H, SCREEN_HEIGHT_H-scaleSzieY(200), 3,0);
	}
	private void drawGameOver() {
		drawMyImage(ImageName.IMG_GAMEOVER_TABLE, 0, 0,20,0);
		drawMyImage(ImageName.IMG_GAMEOVER_JI, jiX, jiY,3,0);
	}
	private void drawWinOver() {
		canvas.drawColor(0x90000000);
		drawMyImage(ImageName.IMG_UI_GAMEWIN, SCREEN_WIDTH_H+scaleSzieX(50), SCREEN_HEIGHT_H, 3, 0);
		// Digits are 1-based, with five sub-levels per chapter: for example, missionIndex 7 shows
		// 2-3.
		draw_numToImg(guankaNum, (missionIndex/5)+1, scaleSzieX(374), scaleSzieY(191));
		drawMyImage(ImageName.IMG_GUANKANUM_GANG, scaleSzieX(410), scaleSzieY(200), 20,0);
		draw_numToImg(guankaNum, (missionIndex%5)+1, scaleSzieX(450), scaleSzieY(191));
		
		draw_numToImg(ui_numImg, myScore_small, scaleSzieX(307), scaleSzieY(249));
		draw_numToImg(ui_numImg, myScore_big, scaleSzieX(472), scaleSzieY(249));
		draw_numToImg(ui_numImg, lixi_level, scaleSzieX(650), scaleSzieY(249));
		draw_numToImg(ui_numImg, myScore_all, scaleSzieX(478), scaleSzieY(315));
		
		// The shop button uses its dark image while it is being touched.
		if (!isTouchPauseShop) {
			drawMyImage(ImageName.IMG_UI_PAUSESHOP_LIGHT, SCREEN_WIDTH_H, scaleSzieY(386), 3, 0);
		}else {
			drawMyImage(ImageName.IMG_UI_PAUSESHOP_DARK, SCREEN_WIDTH_H, scaleSzieY(386), 3, 0);
		}
	}
	
	private void drawBar(){
		switch (barState) {
		// States 0, 1 and 9 draw only the bar screen; 6 to 8 also slide in the item list.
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

	
	private void drawBarNothine() {
		// REPLACE discards the reel clip from drawBarBg and limits drawing to the result window;
		// the +1/+3/-1 insets keep the image inside the frame border.
		canvas.clipRect(scaleSzieX(48+1), scaleSzieY(49+3), scaleSzieX(638-1), scaleSzieY(131-1),Region.Op.REPLACE);
		drawMyImage(ImageName.IMG_BAR_LOSS,scaleSzieX(343), scaleSzieY(88), 3,0);
	}
	private void drawBarItemList() {
		// Resets the clip to the full screen, because drawBarBg left the canvas clipped to the
		// reel window.
		canvas.clipRect(scaleSzieX(0), scaleSzieY(0), SCREEN_WIDTH, SCREEN_HEIGHT,Region.Op.REPLACE);
		// barItemListY is an offset from the bottom edge; at 0 the list's top sits at
		// SCREEN_HEIGHT, just off screen.
		drawMyImage(ImageName.IMG_BAR_ITEMLIST, SCREEN_WIDTH_H, barItemListY+SCREEN_HEIGHT,17,0);
		
	}
	private void drawBarGetItem() {
		canvas.clipRect(scaleSzieX(0), scaleSzieY(0), SCREEN_WIDTH, SCREEN_HEIGHT,Region.Op.REPLACE);
		drawMyImage(ImageName.IMG_BAR_WIN,scaleSzieX(200), scaleSzieY(62),20,0);
	}
	
	private void drawBarStart() {
		drawBarBg();
	}
	private void drawBarBg(){
		drawMyImage(barBgImg[barBgFrame], SCREEN_WIDTH_H, SCREEN_HEIGHT_H,3,0);
		drawString(myGold+"", scaleSzieX(706), scaleSzieY(411), 0xffffff00,scaleSzieX(25) ,20);
		drawMyImage(barStartImg[barStartFrame], scaleSzieX(664), scaleSzieY(149),20,0);
		// A free spin shows the free badge; otherwise the cost of 100 is drawn.
		if (isBarFree) {
			drawMyImage(ImageName.IMG_BAR_FREE, scaleSzieX(720), scaleSzieY(106),20,0);
		} else{
			drawMyImage(ImageName.IMG_GUANKANUM_GANG, scaleSzieX(700), scaleSzieY(106),20,0);
			draw_numToImg(ui_numImg, 100, scaleSzieX(737), scaleSzieY(102));
		}
			
		// Clip to the reel window so the three strips of item images do not draw outside it; later
		// clipRect calls in drawBarNothine, drawBarItemList and drawBarGetItem use
		// Region.Op.REPLACE to undo this clip.
		canvas.clipRect(scaleSzieX(48+4), scaleSzieY(169+8), scaleSzieX(638-1), scaleSzieY(397-3));
		for (int i = 0; i < 3; i++) {
			// Each reel draws three copies of the strip stacked one strip height apart, starting
			// one height above barItemY, so the window stays filled as the offset moves.
			drawMyImage(ImageName.IMG_BAR_ITEM_ALL, scaleSzieX(130+1), barItemY[0]-getMyImage(ImageName.IMG_BAR_ITEM_ALL).getHeight()+getMyImage(ImageName.IMG_BAR_ITEM_ALL).getHeight()*(i), 33, 0);
		}
		for (int i = 0; i < 3; i++) {
			drawMyImage(ImageName.IMG_BAR_ITEM_ALL, scaleSzieX(340), barItemY[1]-getMyImage(ImageName.IMG_BAR_ITEM_ALL).getHeight()+getMyImage(ImageName.IMG_BAR_ITEM_ALL).getHeight()*(i), 33, 0);
		}
		for (int i = 0; i < 3; i++) {
			drawMyImage(ImageName.IMG_BAR_ITEM_ALL, scaleSzieX(550), barItemY[2]-getMyImage(ImageName.IMG_BAR_ITEM_ALL).getHeight()+getMyImage(ImageName.IMG_BAR_ITEM_ALL).getHeight()*(i), 33, 0);
		}
		// 0 shows the no-prize image and 1 shows the prize image, both drawn over the reels.
		switch (getItemIndex) {
		case 0:
			drawBarNothine();
			break;
		case 1:
			drawBarGetItem();
			break;
		}
	}
	
}
