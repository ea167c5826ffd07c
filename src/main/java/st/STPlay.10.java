package st;
import android.hardware.SensorEventListener;
import com.wt.huoji_shunzhuo.uc.MyKeyListener;
import com.wt.huoji_shunzhuo.uc.R;

import java.io.IOException;

import wt.ImageName;
import wt.MyButton;

public class STPlay extends State implements MyKeyListener,SensorEventListener {



	private static int barState;

	public static int buyGame;
	public static int buyGameIndex;
	public static int haveDianlvMoto;
	public static int haveHaleiMoto;
	public static int haveHuojian;
	public static int haveNormalMoto;
	public static int haveShatanMoto;
	public static int haveYueyeMoto;

	public static Huoji huoji;

	public static int missionIndex;
	public static int useDianlvMoto;
	public static int useHaleiMoto;
	public static int useHuojian;
	public static int useNormalMoto;
	public static int useShatanMoto;
	public static int useYueyeMoto;
	public static int myGold = 0;
	public static int missionNum = 1;
	public static int maxHp_level = 0;
	public static int hp = 10;
	public static int shanbi_level = 0;
	public static int addGoldRate_level = 0;
	public static int doubleGoldRate_level = 0;
	public static int xijin_level = 0;
	public static int lixi_level = 0;


	private int buyNeedGold;
	private boolean isBarFree;

	private boolean isTouchShopReturn;
	private boolean isTouchChangePage;
	private int shopState;
	//0位技能小店 1位消耗品小店 2位载具小店 3位杂货小店
	private int shopPage;




	private MyButton[] shopButtons;
	private MyButton[] zbButtons;


	private byte lastState;



	private boolean isTouchPauseShop;
	private int jiaoxueState;
	private boolean isJiaoxuePause;

	private boolean isTouchPoint0;
	private boolean isTouchPoint1;


	private float[] x;
	private float[] y;



	/**
	 * Tutorial steps advance in the order 0, 1, 4, 3, 5, 2, and then finish. Each step accepts
	 * only a press inside a circle around its hint button. A hit resumes state 1, clears the
	 * tutorial pause and performs the action the hint points at. Presses elsewhere are ignored, so
	 * the tutorial stays paused until the player taps the right spot.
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

	private void touchWinOver(int action, float xx, float yy) {

		switch (action) {
		case 0:
			if(Math.hypot(xx-scaleSzieX(270),yy-scaleSzieY(388))<scaleSzieX(50)){
				setGameMessage(1);
			}else if(Math.hypot(xx-scaleSzieX(610),yy-scaleSzieY(388))<scaleSzieX(50)){
				// When missionNum is 2, the game always continues to the next mission. Otherwise
				// it stops after index 19, clears everything and moves to state 27.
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
				// The shop opens only if the press and the release both land inside the same
				// circle. The flag records the press and is cleared on every release.
				isTouchPauseShop = true;
			}
			break;
		case 1:
			if(isTouchPauseShop){
				if(Math.hypot(xx-SCREEN_WIDTH_H,yy-scaleSzieY(388))<scaleSzieX(50)){
					// lastState is recorded so that the shop's return button goes back to this
					// screen.
					lastState = 1;
					setState((byte) 16);
				}
			}
			isTouchPauseShop = false;
			break;

		}
	}

	public static void buyGame(){
		switch (buyGameIndex) {
		case 0:

			setState((byte) 14);

			break;
		case 1:

			setState((byte) 17);

			break;
		}

		// Adds a fixed 2000 gold on top of the state change and marks the game as bought. A failed
		// save is only printed, so the in-memory values stay changed even if they were not stored.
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
	 * Picks the fallback screen for the same buyGameIndex values as buyGame. Any other index
	 * leaves the state unchanged.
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
	 * The hp reset comes before the index is incremented, so every mission starts at full health.
	 * For example, maxHp_level 2 gives 10 + 2*3 = 16.
	 */
	private void nextMission() {
		hp = 10+maxHp_level*3;
		// The index is incremented first, so the mission loaded is the one after the mission just
		// won.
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
		// Index 7 reuses mission 5's loader, so no loadMission7 is called. Indexes outside 0..19
		// load nothing.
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

	private void touchBar(int action, float xx, float yy) {

		switch (action) {		case 0:
			if(barState == 0){
				if(Math.hypot(xx-scaleSzieX(744), yy-scaleSzieY(218))<scaleSzieX(50)){
					// A paid spin needs at least 100 gold. With less gold nothing happens and
					// barState stays 0. A free spin starts without charging.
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

				// This check runs even after a spin has started on the same press, so a press that
				// hits both areas ends with barState 6.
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
	 * p selects the slot in x and y, so it must be a valid index into both arrays. A release
	 * clears both touch flags whatever p is.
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

	private void clearShopImg(){
		cleanImage(ImageName.IMG_UI_SHOP_BUYGOLD_PAGE0);
		cleanImage(ImageName.IMG_UI_SHOP_BUYGOLD_PAGE1);
		cleanImage(ImageName.IMG_UI_SHOP_ROLEUP_PAGE0);
		cleanImage(ImageName.IMG_UI_SHOP_ROLEUP_PAGE1);
		cleanImage(ImageName.IMG_UI_SHOP_POP_PAGE0);
		cleanImage(ImageName.IMG_UI_SHOP_POP_PAGE1);
		cleanImage(ImageName.IMG_UI_SHOP_BUYITEM_LIGHT);
	}





	private void touchShop(int action, float xx, float yy) {

		switch (action) {
		case 0:
			//点击“技能小店”按钮
			if(xx>scaleSzieX(66)&&yy>scaleSzieY(70)&&xx<scaleSzieX(207)&&yy<scaleSzieY(115)){
				// Switching tabs drops the cached page images and returns to page 0. Pressing the
				// tab that is already open keeps the current page.
				if(shopState!=0){
					clearShopImg();
					shopState = 0;
					shopPage = 0;
				}
				//点击“消耗品小店”按钮
			}else if(xx>scaleSzieX(261)&&yy>scaleSzieY(70)&&xx<scaleSzieX(403)&&yy<scaleSzieY(115)){
				if(shopState!=1){
					clearShopImg();
					shopState = 1;
					shopPage = 0;
				}
				//点击“载具小店”按钮
			}else if(xx>scaleSzieX(454)&&yy>scaleSzieY(70)&&xx<scaleSzieX(594)&&yy<scaleSzieY(115)){
				if(shopState!=2){
					clearShopImg();
					shopState = 2;
					shopPage = 0;
				}
				//点击“杂货小店”按钮
			}else if(xx>scaleSzieX(467)&&yy>scaleSzieY(70)&&xx<scaleSzieX(787)&&yy<scaleSzieY(115)){
				if(shopState!=3){
					clearShopImg();
					shopPage = 0;
				}
			}
			//点击换页button
			if( xx>scaleSzieX(770)&&yy>scaleSzieY(429)&&
					(shopState==0||shopState==2||shopState==3)){
				// Only tabs 0, 2 and 3 have a second page. The page flips on release, and only if
				// the press also started on the button.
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
				// This returns to whichever state opened the shop, which is recorded in lastState.
				setState(lastState);
			}
			isTouchShopReturn = false;
			isTouchChangePage = false;
			break;
		}
		// Button handling runs after the tab and page logic for both press and release. On release
		// it therefore sees the tab and page that are already updated.
		touchShopDown(action, xx, yy);

	}

	private void touchShopDown(int action, float xx, float yy) {
		switch (action) {
		case 0: {
			int i=0;
			//所有能进入button
			for(i=0;i<shopButtons.length;i++){//所有
				// A button is only armed by a press inside it. A purchase later needs it to be
				// armed and also released inside it.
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
			case 0://点击“技能小店”
				if(shopPage==0){//点击第一页
					// shopButtons indexes are fixed per item. Index 19 (the rocket) is out of
					// sequence, so the array must hold at least 20 entries.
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
			case 1://点击“消耗品小店”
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
			case 2://点击“载具小店”
				if(shopPage==0){//点击第一页
					// Until a vehicle is owned, its slot acts as a buy button. After that, its
					// zbButtons entry toggles equipping it or removing it.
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
			case 3://点击“杂货小店”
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
			// Every button is released after any release event, so no button stays armed for the
			// next press.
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
	 * Restores the character's own image and frames after dropping the vehicle. initMoto runs
	 * between the two calls.
	 */
	private void unMoto() {
		//取下摩托车
		huoji.initImage();
		initMoto();
		huoji.initFrame();
	}




	/**
	 * The gold packs add 2000, 4400, 7200, 10400 and 14000 gold, and each is saved right away. A
	 * failed save is only printed.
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
	 * These buy methods only check the price and open a confirmation dialog. No gold is deducted
	 * here. buyNeedGold keeps the price for whatever handles that dialog.
	 */
	private void buyShatanMoto() {
		buyNeedGold = 30000;
		if(myGold>=buyNeedGold){
			//回复gameplay，显示对话框
			setGameMessage(23);
		}else{
			NoManey();
		}
	}


	private void buyDoubleGold() {
		if(doubleGoldRate_level<5){
			// Upgrade prices follow level*2500 + 1000: level 0 costs 1000, and level 4 costs
			// 11000. At level 5 the upgrade is capped, and the press does nothing at all, not even
			// the not-enough-gold prompt.
			buyNeedGold = (doubleGoldRate_level*500*5+1000);
			if(myGold>=buyNeedGold){
				//回复gameplay，显示对话框
				setGameMessage(14);
			}else{
				NoManey();
			}
		}
	}

	private void buyHaleiMoto() {
		buyNeedGold = 50000;
		if(myGold>=50000){
			//回复gameplay，显示对话框
			setGameMessage(22);
		}else{
			NoManey();
		}
	}
	private void buyLajiao() {
		buyNeedGold = 2000;
		if(myGold>=buyNeedGold){
			//回复gameplay，显示对话框
			setGameMessage(19);
		}else{
			NoManey();
		}
	}
	private void buyAddGoldRate() {
		if(addGoldRate_level<5){
			buyNeedGold = (addGoldRate_level*500*5+1000);
			if(myGold>=buyNeedGold){
				//回复gameplay，显示对话框
				setGameMessage(13);
			}else{
				NoManey();
			}
		}
	}

	private void buyDianlvMoto() {
		buyNeedGold = 20000;
		if(myGold>=buyNeedGold){
			//回复gameplay，显示对话框
			setGameMessage(21);
		}else{
			NoManey();
		}
	}
	private void buyWudi() {
		buyNeedGold = 2000;
		if(myGold>=buyNeedGold){
			//回复gameplay，显示对话框
			setGameMessage(18);
		}else{
			NoManey();
		}
	}
	private void buyLixi() {
		if(lixi_level<5){
			buyNeedGold = (lixi_level*500*5+1000);
			if(myGold>=buyNeedGold){
				//回复gameplay，显示对话框
				setGameMessage(16);
			}else{
				NoManey();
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
				NoManey();
			}
		}
	}

	private void buyYueyeMoto() {
		buyNeedGold = 40000;
		if(myGold>=buyNeedGold){
			//回复gameplay，显示对话框
			setGameMessage(24);
		}else{
			NoManey();
		}
	}
	private void buyHuojian() {
		buyNeedGold = 60000;
		if(myGold>=buyNeedGold){
			//回复gameplay，显示对话框
			setGameMessage(25);
		}else{
			NoManey();
		}
	}


	private void buyNormalMoto() {
		buyNeedGold = 25000;
		if(myGold>=buyNeedGold){
			//回复gameplay，显示对话框
			setGameMessage(20);
		}else{
			NoManey();
		}

	}
	private void buyIce() {
		buyNeedGold = 2000;
		if(myGold>=buyNeedGold){
			//回复gameplay，显示对话框
			setGameMessage(17);
		}else{
			NoManey();
		}


	}
	private void buyXijin() {
		if(xijin_level<5){
			buyNeedGold = (xijin_level*500*5+1000);
			if(myGold>=buyNeedGold){
				//回复gameplay，显示对话框
				setGameMessage(15);
			}else{
				NoManey();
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
				NoManey();
			}
		}
	}



}
