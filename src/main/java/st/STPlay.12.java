package st;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Handler;
import android.os.Message;

import com.wt.huoji_shunzhuo.uc.MyActivity;
import com.wt.huoji_shunzhuo.uc.MyKeyListener;
import com.wt.huoji_shunzhuo.uc.R;

import java.io.IOException;

import wt.ImageName;

public class STPlay extends State implements MyKeyListener,SensorEventListener {
	
	private static Handler handler;
	public static Huoji huoji;
	public static int missionIndex;
	// 设置是否可以进行游戏控制
	private static boolean isCanCtrl=false;
	public static void setCanCtrl(boolean b){
		isCanCtrl=b;
	}
	
	private boolean canCtrl(){
		return isCanCtrl;
	}

	
	/**
	 * True when any one of the six vehicle flags equals 1. The use* methods rely on this to tell
	 * whether the bird is currently on foot.
	 */
	public static boolean useMoto(){
		return (useDianlvMoto==1||useHaleiMoto==1||useHuojian==1||useNormalMoto==1||useShatanMoto==1||useYueyeMoto==1)?true:false ;	
	}
	/**
	 * Posts a message whose what field carries the code. The static handler must already be
	 * assigned, or this throws NullPointerException.
	 */
	public static void setGameMessage(int message){
		Message mes=new Message();
		mes.what=message;
		handler.sendMessage(mes);
	}
	
	public static void addScore(int num){
	}
		////////////////////////游戏状态--- 暂停，重来
	  private static byte state;
	private static boolean isPause;
	
	private static boolean isShengyinOpen;//游戏是否静音，true---表示可以有声音，false---表示没有声音
	
	/**
	 * Sound and music are always muted, but isPause is set only while state is 1. Pausing in any
	 * other state just silences the game.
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
		// Puts back the player's saved sound choice, which undoes the muting done in gamePause.
		setShengyin(isShengyinOpen);
	}
	
	public static void setGamePause(){
		isPause = true;
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
		
	}
	private float zx,zy,zz;
	@Override
	public void onSensorChanged(SensorEvent e) {
		// Android orders accelerometer values as x, y, z. The three fields keep the latest reading
		// for later use.
		zx=e.values[0];
		zy=e.values[1];
		zz=e.values[2];
		canCtrl();
	}
	
	
	/***********player data****************************************************************/
	public static int doubleGoldRate=0;//双倍金币的机率0--100
	/** 增加少量金币，按双倍金币机率加1个或2个 */
	public static void addSmallGold() {
		// With doubleGoldRate at 30, draws 0 to 29 give 2 gold and the rest give 1. If the draw is
		// 0 to 99, that is 30 in 100. A rate of 0 never doubles, and 100 or more always does.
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
	 * Big pickups add 10 gold but count only 1 here. Small pickups count the gold actually added.
	 */
	private static int myScore_big=0;
	private static int myScore_small=0;
	
	public static void addBigGold() {
		myGold += 10;
		myScore_big++;
	}


	public static int myGold = 0;
	public static int maxHp_level=0;
	public static int shanbi_level=0;
	public static int doubleGoldRate_level=0;
	public static int xijin_level=0;
	public static int lixi_level=0;
	
	/**
	 * Saves right away, unlike addSmallGold and addBigGold, which only change memory.
	 */
	public static void addGold(int num){
		myGold+=num;
		try {
			save_PlayerData();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static int shanbiRate;

	// 第一关固定闪避几率为90
	public static int getShanbi(){
		// Mission 0 ignores the bought shanbi level and always returns 90.
		return missionIndex==0?90:shanbiRate;
	}

	public static int wudiNum = 2;
	/**
	 * dieIndex picks the revive path. Case 0 only restores HP, and case 1 also calls hitKengFuhuo.
	 * Any other value skips both but still grants and uses one wudi.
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
		// The count goes up by one and useWudi follows at once, which suggests the revive hands
		// out the wudi it then uses.
		wudiNum++;
		huoji.useWudi();
		try {
			save_PlayerData();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Resetting to -1 keeps a later buySpawn or notBuySpawn from running the same death again.
		Huoji.dieIndex=-1;
		System.out.println("购买复活成功");
	}
	
	/**
	 * initRoleLevel runs before the death handler, so dieMod0 and dieMod1 see the reset levels.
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
	
	private int buyNeedGold;
	
	/**
	 * The listener reads buyNeedGold when the button is pressed, not when the dialog is built.
	 * Change it only after the dialog closes, or the charge can differ from the shown price.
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
	
	
	
	public static int useYueyeMoto = 0;
	public static int useShatanMoto = 0;
	public static int useNormalMoto = 0;
	public static int useDianlvMoto = 0;
	public static int useHaleiMoto = 0;
	public static int useHuojian = 0;
	public static int haveYueyeMoto = 0;
	public static int haveShatanMoto = 0;
	public static int haveNormalMoto = 0;
	public static int haveDianlvMoto = 0;
	public static int haveHaleiMoto = 0;
	public static int haveHuojian = 0;

	
	/**
	 * Owning a vehicle also equips it at once.
	 */
	private void addYueyeMoto() {
		haveYueyeMoto = 1;
		useYueyeMoto();
	}
	
	/**
	 * useMoto is checked before initMoto clears the flags. Reversing the order would always see
	 * "on foot" and would clear the on-foot images again. After that, exactly one vehicle flag is
	 * 1, and initFrame runs after the flag is set so the frames match the new vehicle. The other
	 * use* methods follow the same order.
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
	 * Frees every on-foot bird frame and the jump smoke frames. It is called only when leaving
	 * on-foot mode, so they must be loaded again before the bird walks.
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
	 * Clears all six flags so that the next use* call leaves only one vehicle active.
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
	 * Unlike the other vehicles, this does not save player data itself.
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

	// 辣椒道具的个数
	public static int lajiaoNum = 2;
	public static int iceNum=2;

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
	 * The vehicle purchase dialogs skip their own save, because add*Moto calls use*Moto, which
	 * saves.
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
	 * The argument to calcPlayerData picks the stat to recompute. Here 0 is the double-gold rate,
	 * 1 is max HP, 2 is shanbi and 3 is xijin.
	 */
	private void z_message_buyDoubleGold(){
		new AlertDialog.Builder(MyActivity.context).setMessage("提高双倍金币几率的等级需要"+buyNeedGold+"金币，是否确定购买？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				myGold-=buyNeedGold;
				doubleGoldRate_level++;
				calcPlayerData(0);
				try {
					save_PlayerData();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}).setNegativeButton("取消",null).show();
	}
	
	
	private void z_message_buyMaxHp(){
		new AlertDialog.Builder(MyActivity.context).setMessage("提高最大生命等级需要"+buyNeedGold+"金币，是否确定购买？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				myGold-=buyNeedGold;
				maxHp_level++;
				calcPlayerData(1);
				try {
					save_PlayerData();
				} catch (IOException e) {
					e.printStackTrace();
				}
				
			}
		}).setNegativeButton("取消",null).show();
	}
	private void z_message_buyShanbi(){
		new AlertDialog.Builder(MyActivity.context).setMessage("提高闪避等级需要"+buyNeedGold+"金币，是否确定购买？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				myGold-=buyNeedGold;
				shanbi_level++;
				calcPlayerData(2);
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
		new AlertDialog.Builder(MyActivity.context).setMessage("提高吸金等级需要"+buyNeedGold+"金币，是否确定购买？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				myGold-=buyNeedGold;
				xijin_level++;
				calcPlayerData(3);
				try {
					save_PlayerData();
				} catch (IOException e) {
					e.printStackTrace();
				}
				
			}
		}).setNegativeButton("取消",null).show();
	}
	
	/**
	 * Only the level goes up here. No calcPlayerData step follows, unlike the other upgrades.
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
	
	public static float loadMoveX;
	public static int[] roleRunImg = { R.drawable.load0, R.drawable.load1 };
	/**
	 * The array is sized from roleRunImg so both share indexes. roleRunFrame must stay within 0 to
	 * 1.
	 */
	public static Bitmap[] loadImg = new Bitmap[roleRunImg.length];
	
	//加载必须的东西
	public static void initLoadimg() {
		for (int i = 0; i < roleRunImg.length; i++) {
			loadImg[i] = getLoadImage(roleRunImg[i]);
		}
	}
	
	/**
	 * Draws the running frame 10 scaled units above the bottom of the screen, at loadMoveX.
	 */
	public static void drawMyLoading(){
	// 画火鸡的跑
		drawImage(loadImg[roleRunFrame], loadMoveX, SCREEN_HEIGHT
				- scaleSzieY(10.0F), 36, 0);
	}
	
	
	private void loadPause(){
		Loading.isLoading = false;
	}
	/**
	 * The speed is scaled from 5 so the loading animation moves at the same relative pace on every
	 * screen width.
	 */
	public static float getLoadMoveSpeed(){
		return scaleSzieX(5.0F);
	}

}
