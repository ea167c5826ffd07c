/*
 * Scrolling scene objects picked by an integer type code. The constructor passes each type's image
 * and geometry to the inherited setType, and it starts cars and walking figures at the right edge
 * with a random y. Each tick the caller calls run(move_speed), which shifts x left, flags
 * off-screen objects as removable and steps the per-type animation or motion. drawMyAdorment then
 * queues or draws the current frame. The hit hooks isEatAdo, beHit and setGoldMove write state,
 * roleState, aniFrame and goldState, and the run and draw methods read those fields, so a hit
 * changes both behaviour and image from the next tick.
 */
package st;

import com.wt.huoji_shunzhuo.uc.R;

import wt.Adornment;
import wt.ImageName;

/**
 * Fields and helpers not declared here, such as x, y, w, h, type, state, aniFrame, isCanHit,
 * isCanRemove, hitX, hitY, sortY, huoji, setType, addImage, drawMyImage, scaleSzieX/Y and nextInt,
 * come from Adornment or its ancestors.
 */
public class MyAdornment extends Adornment {
	/**
	 * Every switch in this class compares against these codes, so each code must stay distinct. No
	 * constant here uses 48. The two ROLD codes (63 and 64) share the constructor, draw and run
	 * branches of their plain car types but are not listed in isEatAdo or beHit.
	 */
	public static final int TYPE_BINGXIANG = 0;
	public static final int TYPE_GUIZI = 1;
	public static final int TYPE_JIAZI = 2;
	public static final int TYPE_ZHAOTAI = 3;
	public static final int TYPE_WOODBOX1 = 4;
	public static final int TYPE_ROU = 5;
	public static final int TYPE_ROU1 = 6;
	public static final int TYPE_WOODBOX2 = 7;
	public static final int TYPE_WOODBOX3 = 8;
	public static final int TYPE_GOLD_SMALL = 9;
	public static final int TYPE_GOLD_BIG = 10;
	public static final int TYPE_BUSHUJIA = 11;
	public static final int type_XIANGJIAO = 12;
	public static final int TYPE_TUHUA = 13;
	public static final int TYPE_KENG = 14;
	public static final int TYPE_MEN = 15;
	public static final int TYPE_HUADUO = 16;
	public static final int TYPE_CHUANGZI1 = 17;
	public static final int TYPE_SHUICHI = 18;
	public static final int TYPE_JIAZI1 = 19;
	public static final int TYPE_JIAZI2 = 20;
	public static final int TYPE_JIAZI4 = 21;
	public static final int TYPE_DIANXIANGANG = 22;
	public static final int TYPE_FANGZHUANGQIANG = 23;
	public static final int TYPE_DIANHUATING = 24;
	public static final int TYPE_CAR_SMART = 25;
	public static final int TYPE_CAR_JIAKECHONG = 26;
	public static final int TYPE_CAR_SMART_ROLD = 63;
	public static final int TYPE_CAR_JIAKECHONG_ROLD = 64;
	public static final int TYPE_HUATAN = 27;
	public static final int TYPE_LAJITONG = 28;
	public static final int TYPE_HONGQIANG = 29;
	public static final int TYPE_ROLE_MAN = 30;
	public static final int TYPE_ROLE_WOMEN = 31;
	public static final int TYPE_FANGZI = 32;
	public static final int TYPE_SHAOJIGONG = 33;
	public static final int TYPE_YOUCHUANGLIAN = 34;
	public static final int TYPE_ZUOCHUANGLIAN = 35;
	public static final int TYPE_ZHUZI = 36;
	public static final int TYPE_CHUANGHU = 37;
	public static final int TYPE_CANZHUO = 38;
	public static final int TYPE_FUWU_MAN = 39;
	public static final int TYPE_FUWU_WOMAN = 40;
	public static final int TYPE_DIANTI = 41;
	public static final int TYPE_DIANTIANNIU = 42;
	public static final int TYPE_GANGQING = 43;
	public static final int TYPE_WOMAN = 44;
	public static final int TYPE_MAN = 45;
	public static final int TYPE_YIZI = 46;
	public static final int TYPE_YESHU = 47;
	public static final int TYPE_LANFANCHUAN = 49;
	public static final int TYPE_CAOPENG = 50;
	public static final int TYPE_LUNTAI = 51;
	public static final int TYPE_DASHUIKEN = 52;
	public static final int TYPE_ZHONGSHUIKEN = 53;
	public static final int TYPE_XIAOSHUIKEN = 54;
	public static final int TYPE_SHUITAN = 55;
	public static final int TYPE_TAIZI0 = 56;
	public static final int TYPE_JINGGAI = 57;
	public static final int TYPE_SHATANNAN = 58;
	public static final int TYPE_SHATANNV = 59;
	public static final int TYPE_WANSHAXIAOHAI = 60;
	public static final int TYPE_TAIZI1 = 61;
	public static final int TYPE_TAIZI2 = 62;
	
	
	
	/**
	 * Small gold cycle of five images. smallGoldFrame indexes it and runSmallGold wraps the index
	 * modulo the length, so it stays in 0..4.
	 */
	private int[] smallGoldImg=new int[]{
			ImageName.IMG_GOLD0,
			ImageName.IMG_GOLD1,
			ImageName.IMG_GOLD2,
			ImageName.IMG_GOLD3,
			ImageName.IMG_GOLD4
	};
	/**
	 * Stepped by yinziFrame in the same place and at the same rate as smallGoldImg, and also
	 * wrapped at length five.
	 */
	private int[] yinziImg=new int[]{
		ImageName.IMG_SHADOW0,
		ImageName.IMG_SHADOW1,
		ImageName.IMG_SHADOW2,
		ImageName.IMG_SHADOW3,
		ImageName.IMG_SHADOW4
};
	
	private int smallGoldFrame;
	private int yinziFrame;
	/**
	 * Two-image loops for the two car families, indexed by aniFrame. runCarJiake and runCarSmart
	 * wrap aniFrame modulo 2, which keeps the draw lookup in range.
	 */
	private int[] jiakechongImg=new int[]{
			ImageName.IMG_CAR_JIAKE0,
			ImageName.IMG_CAR_JIAKE1
	};
	private int[] smartImg=new int[]{
			ImageName.IMG_CAR_SMART0,
			ImageName.IMG_CAR_SMART1
	};
	/**
	 * Counts run ticks for TYPE_MEN only. runMen resets it once it passes 110, so one effect is
	 * spawned every 111 active ticks.
	 */
	private int addGunTongTimer;
	
	/**
	 * Six-image running loop. runRoleMan wraps aniFrame through 0..5 while roleState is RUN.
	 */
	private int[] roleManImg=new int[]{
			ImageName.IMG_ROLE_MAN_RUN0,
			ImageName.IMG_ROLE_MAN_RUN1,
			ImageName.IMG_ROLE_MAN_RUN2,
			ImageName.IMG_ROLE_MAN_RUN3,
			ImageName.IMG_ROLE_MAN_RUN4,
			ImageName.IMG_ROLE_MAN_RUN5
	};
	/**
	 * Defaults to ROLESTATE_RUN (0). Only beHit moves it to DAO, and only for the four figure
	 * types, so every other type keeps 0, and isEatAdo's early return never fires for them.
	 */
	private int roleState;
	private final int ROLESTATE_RUN=0;
	private final int ROLESTATE_DAO=1;
	/**
	 * Five images, one fewer than the run loop. This is why beHit resets aniFrame to 0 on the
	 * switch: a leftover run frame of 5 would index past this array.
	 */
	private int[] roleManDaoImg=new int[]{
			ImageName.IMG_ROLE_MAN_DAO0,
			ImageName.IMG_ROLE_MAN_DAO1,
			ImageName.IMG_ROLE_MAN_DAO2,
			ImageName.IMG_ROLE_MAN_DAO3,
			ImageName.IMG_ROLE_MAN_DAO4
	};
	/**
	 * Six-image running loop for TYPE_ROLE_WOMEN, wrapped by runRoleWomen.
	 */
	private int[] roleWomenImg=new int[]{
			ImageName.IMG_ROLE_WOMEN_RUN0,
			ImageName.IMG_ROLE_WOMEN_RUN1,
			ImageName.IMG_ROLE_WOMEN_RUN2,
			ImageName.IMG_ROLE_WOMEN_RUN3,
			ImageName.IMG_ROLE_WOMEN_RUN4,
			ImageName.IMG_ROLE_WOMEN_RUN5
	};
	/**
	 * Played once after a hit. runRoleWomen clamps aniFrame at index 4 so the last image stays
	 * shown.
	 */
	private int[] roleWomenDaoImg=new int[]{
			ImageName.IMG_ROLE_WOMEN_DAO0,
			ImageName.IMG_ROLE_WOMEN_DAO1,
			ImageName.IMG_ROLE_WOMEN_DAO2,
			ImageName.IMG_ROLE_WOMEN_DAO3,
			ImageName.IMG_ROLE_WOMEN_DAO4
	};
	
	
	/**
	 * Starts at GOLDSTATE_STOP. setGoldMove is the only writer and nothing sets it back. Only
	 * runSmallGold reads it, so it matters only for TYPE_GOLD_SMALL.
	 */
	private int goldState;
	private final int GOLDSTATE_STOP=0;
	private final int GOLDSTATE_MOVE=1;
	/**
	 * Seven entries run up to image 3 and back down to image 0. runShatannan clamps aniFrame at 6,
	 * so after the hit the figure rests on the same image as its idle pose.
	 */
	private int[] shatannanHitImg=new int[]{
			ImageName.IMG_BG_SHATANNAN0,
			ImageName.IMG_BG_SHATANNAN1,
			ImageName.IMG_BG_SHATANNAN2,
			ImageName.IMG_BG_SHATANNAN3,
			ImageName.IMG_BG_SHATANNAN2,
			ImageName.IMG_BG_SHATANNAN1,
			ImageName.IMG_BG_SHATANNAN0
	};
	/**
	 * Five entries going up to image 2 and back. runShatannv clamps at index 4, which is image 0
	 * again.
	 */
	private int[] shatannvHitImg=new int[]{
			ImageName.IMG_BG_SHATANNV0,
			ImageName.IMG_BG_SHATANNV1,
			ImageName.IMG_BG_SHATANNV2,
			ImageName.IMG_BG_SHATANNV1,
			ImageName.IMG_BG_SHATANNV0
	};
	
	/**
	 * Idle loop for TYPE_WANSHAXIAOHAI while state is 0, advanced every second tick and wrapped at
	 * five.
	 */
	private int[] shatanxiaohaiWanImg=new int[]{
			ImageName.IMG_BG_SHATANXIAOHAI0,
			ImageName.IMG_BG_SHATANXIAOHAI1,
			ImageName.IMG_BG_SHATANXIAOHAI2,
			ImageName.IMG_BG_SHATANXIAOHAI3,
			ImageName.IMG_BG_SHATANXIAOHAI4
	};
	/**
	 * Shown once state becomes 1. runWanshaxiaohai plays indices 0..5 and then sends 6 back to 4,
	 * so the tail alternates 4, 5, 4, 5.
	 */
	private int[] shatanxiaohaiKuImg=new int[]{
			ImageName.IMG_BG_SHATANXIAOHAI5,
			ImageName.IMG_BG_SHATANXIAOHAI6,
			ImageName.IMG_BG_SHATANXIAOHAI7,
			ImageName.IMG_BG_SHATANXIAOHAI8,
			ImageName.IMG_BG_SHATANXIAOHAI9,
			ImageName.IMG_BG_SHATANXIAOHAI10
	};
	/**
	 * angle is an int, so the compound assignments in goldMove(tx, ty) narrow the result back to
	 * int. With 20 the step is exact, but a fractional value here would be truncated.
	 */
	private float angle_speed=20f;// 每次方向调整幅度
	/**
	 * Field initializers run after super(huoji) returns, so scaleSzieX is called on an already
	 * constructed base. goldMove splits this distance between x and y by angle each tick.
	 */
	private float gold_speed=scaleSzieX(22);
	/**
	 * Heading in degrees as goldMove reads it: 0 moves toward smaller y, 90 toward larger x, 180
	 * toward larger y and 270 toward smaller x. It starts at 0.
	 */
	private int angle;
	
	
	/**
	 * Stores the code before the switch so later switches can read type. GUIZI, JIAZI, ZHAOTAI,
	 * type_XIANGJIAO and any code without a case make no setType call, so their image and geometry
	 * stay at whatever Adornment leaves.
	 */
	public MyAdornment(int type, Huoji huoji) {
		super(huoji);
		this.type = type;

		switch (type) {
		case TYPE_WOODBOX1:
			setType(getMyImage(ImageName.IMG_BG_WOODBOX1), scaleSzieX(15), 0,
					scaleSzieY(80), scaleSzieY(40), scaleSzieY(5), scaleSzieY(42));
			break;
		case TYPE_WOODBOX2:
			setType(getMyImage(ImageName.IMG_BG_WOODBOX2), scaleSzieX(15), 0,
					scaleSzieY(174), scaleSzieY(40), scaleSzieY(5), scaleSzieY(42));
			break;
		case TYPE_WOODBOX3:
			setType(getMyImage(ImageName.IMG_BG_WOODBOX3), scaleSzieX(15), 0,
					scaleSzieY(260), scaleSzieY(40), scaleSzieY(5), scaleSzieY(42));
			break;
			
		case TYPE_ROU:
			setType(getMyImage(ImageName.IMG_BG_ROU), -1, 0, 0, 0, 0, 0);
			break;

		case TYPE_ROU1:
			setType(getMyImage(ImageName.IMG_BG_ROU1), -1, 0, 0, 0, 0, 0);

			break;
		case TYPE_BUSHUJIA:
			setType(getMyImage(ImageName.IMG_ADO_LAOSHUJIA), 0, 0, 0, scaleSzieY(5), 0, 0);
			break;

		case TYPE_GOLD_SMALL:
			setType(getMyImage(ImageName.IMG_GOLD0), 0, 0, 0, scaleSzieY(10), 0, 0);
			break;

		case TYPE_GOLD_BIG:
			setType(getMyImage(ImageName.IMG_ADO_JIANGBEI), 0, 0, 0,
					scaleSzieY(10), 0, 0);
			break;
		case type_XIANGJIAO:

			break;
		case TYPE_TUHUA:

			setType(getMyImage(ImageName.IMG_BG_TUHUA), -1, 0, 0, 0, 0, 0);

			break;
		case TYPE_KENG:

			setType(getMyImage(ImageName.IMG_BG_KEN), scaleSzieX(71), scaleSzieX(60),scaleSzieY(15), -1, 0, 0);

			break;
		case TYPE_MEN:
			setType(getMyImage(ImageName.IMG_BG_MEN), -1, 0, 0, 0, 0, 0);

			break;
		case TYPE_HUADUO:
			setType(getMyImage(ImageName.IMG_BG_HUADUO), -1, 0, 0, 0, 0, 0);
			break;
		case TYPE_CHUANGZI1:
			setType(getMyImage(ImageName.IMG_BG_CHUANGZI1), -1, 0, 0, 0, 0, 0);
			break;
		case TYPE_SHUICHI:
			setType(getMyImage(ImageName.IMG_BG_SHUICHI), -1, 0, 0, 0, 0, 0);
			break;
		case TYPE_JIAZI1:
			setType(getMyImage(ImageName.IMG_BG_JIAZI1), -1, 0, 0, 0, 0, 0);
			break;
		case TYPE_JIAZI2:
			setType(getMyImage(ImageName.IMG_BG_JIAZI2), -1, 0, 0, 0, 0, 0);
			break;
		case TYPE_JIAZI4:
			setType(getMyImage(ImageName.IMG_BG_JIAZI4), -1, 0, 0, 0, 0, 0);
			break;
			
		case TYPE_DIANXIANGANG:
			setType(getMyImage(ImageName.IMG_BG_DIANXIANGANG), -1, 0, 0, 0, 0, 0);
			break;
		case TYPE_FANGZHUANGQIANG:
			setType(getMyImage(ImageName.IMG_BG_FANGZHUANGQIANG), -1, 0, 0, 0, 0, 0);
			break;
		case TYPE_DIANHUATING:
			setType(getMyImage(ImageName.IMG_BG_DIANHUATING), -1, 0, 0, 0, 0, 0);
			break;
		// setRanCarDir runs after setType, so its random y and edge x are the last values written
		// during construction.
		case TYPE_CAR_SMART:
		case TYPE_CAR_SMART_ROLD:
			setType(getMyImage(ImageName.IMG_CAR_SMART0), 0, 0,
					       scaleSzieY(100), scaleSzieY(40), 0, 0);
			setRanCarDir();
			break;
		case TYPE_CAR_JIAKECHONG:
		case TYPE_CAR_JIAKECHONG_ROLD:
			setType(getMyImage(ImageName.IMG_CAR_JIAKE0), 0, 0,
					       scaleSzieY(115), scaleSzieY(40), 0, 0);
			setRanCarDir();
			break;
		case TYPE_HUATAN:
			setType(getMyImage(ImageName.IMG_BG_HUATAN), -1, 0, 0, 0, 0, 0);
			break;
		case TYPE_LAJITONG:
			setType(getMyImage(ImageName.IMG_BG_LAJITONG), -1, 0, 0, 0, 0, 0);
			break;
		case TYPE_HONGQIANG:
			setType(getMyImage(ImageName.IMG_BG_HONGQIANG), -1, 0, 0, 0, 0, 0);
			break;
		case TYPE_ROLE_MAN:
			// 随机在y坐标上
			setType(getMyImage(ImageName.IMG_ROLE_MAN_RUN0), 0, 0,
					       scaleSzieY(186), scaleSzieY(30), 0, 0);
			setRoleManXY();
			break;
		case TYPE_ROLE_WOMEN:
			setType(getMyImage(ImageName.IMG_ROLE_WOMEN_RUN0), 0, 0,
					       scaleSzieY(176), scaleSzieY(30), 0, 0);
			setRoleManXY();
			break;
		
		case TYPE_FANGZI:
			setType(getMyImage(ImageName.IMG_BG_FANGZI), -1, 0, 0, 0, 0, 0);
			break;
		case TYPE_SHAOJIGONG:
			setType(getMyImage(ImageName.IMG_BG_SHAOJIGONG), -1, 0, 0, 0, 0, 0);
			break;
			
		case TYPE_YOUCHUANGLIAN:
			setType(getMyImage(ImageName.IMG_BG_YOUBIANCHUANGLIAN), -1, 0, 0, 0, 0, 0);
			break;
		case TYPE_ZUOCHUANGLIAN:
			setType(getMyImage(ImageName.IMG_BG_ZUPBIANCHUANGLIAN), -1, 0, 0, 0, 0, 0);
			break;
		case TYPE_ZHUZI:
			setType(getMyImage(ImageName.IMG_BG_ZHUZI), -1, 0, 0, 0, 0, 0);
			break;
		case TYPE_CHUANGHU:
			setType(getMyImage(ImageName.IMG_BG_CHUANGHU), -1, 0, 0, 0, 0, 0);
			break;
		case TYPE_CANZHUO:
			setType(getMyImage(ImageName.IMG_BG_CANZHUO), scaleSzieX(50), scaleSzieX(40),
					scaleSzieY(130), scaleSzieY(73), scaleSzieY(5), scaleSzieY(85));
			break;	
		case TYPE_FUWU_MAN:
			setType(getMyImage(ImageName.IMG_FUWU_MAN_RUN0), 0, 0,
				       scaleSzieY(186), scaleSzieY(30), 0, 0);
			setRoleManXY();
			break;
		case TYPE_FUWU_WOMAN:
			setType(getMyImage(ImageName.IMG_FUWU_WOMAN_RUN0), 0, 0,
				       scaleSzieY(176), scaleSzieY(30), 0, 0);
			setRoleManXY();
			break;
		case TYPE_DIANTI:
			setType(getMyImage(ImageName.IMG_BG_DIANTI), -1, 0, 0, 0, 0, 0);
			break;
		case TYPE_DIANTIANNIU:
			setType(getMyImage(ImageName.IMG_BG_DIANTIANNIU), -1, 0, 0, 0, 0, 0);
			break;	
		case TYPE_GANGQING:
			setType(getMyImage(ImageName.IMG_BG_GANGQING), scaleSzieX(43), scaleSzieX(25),
					scaleSzieY(137), scaleSzieY(100), scaleSzieY(5), scaleSzieY(153));
			break;	
		case TYPE_WOMAN:
			setType(getMyImage(ImageName.IMG_BG_WOMAN), -1, 0, 0, 0, 0, 0);
			break;	
		case TYPE_MAN:
			setType(getMyImage(ImageName.IMG_BG_MAN), -1, 0, 0, 0, 0, 0);
			break;	
			
		case TYPE_YIZI:
			setType(getMyImage(ImageName.IMG_BG_YIZI), -1, 0, 0, 0, 0, 0);
			break;	
		case TYPE_YESHU:
			setType(getMyImage(ImageName.IMG_BG_YESHU), -1, 0, 0, 0, 0, 0);
			break;	

		case TYPE_LANFANCHUAN:
			setType(getMyImage(ImageName.IMG_BG_LANFANCHUAN), -1, 0, 0, 0, 0, 0);
			break;	
		case TYPE_CAOPENG:
			setType(getMyImage(ImageName.IMG_BG_CAOPENG), -1, 0, 0, 0, 0, 0);
			break;	
		case TYPE_LUNTAI:
			setType(getMyImage(ImageName.IMG_BG_LUNTAI), -1, 0, 0, 0, 0, 0);
			break;	
		case TYPE_DASHUIKEN:
			setType(getMyImage(ImageName.IMG_BG_DASHUIKEN), scaleSzieX(55), scaleSzieX(50),
					scaleSzieY(18), -1, 0, 0);
			break;	
			
		case TYPE_ZHONGSHUIKEN:
			setType(getMyImage(ImageName.IMG_BG_ZHONGSHUIKEN), scaleSzieX(55), scaleSzieX(50),
					scaleSzieY(18), -1, 0, 0);
			break;	
		case TYPE_XIAOSHUIKEN:
			setType(getMyImage(ImageName.IMG_BG_XIAOSHUIKEN), scaleSzieX(30), scaleSzieX(108),
					scaleSzieY(37), -1, 0, 0);
			break;	
		case TYPE_SHUITAN:
			setType(getMyImage(ImageName.IMG_BG_SHUITAN), scaleSzieX(55), scaleSzieX(50),
					scaleSzieY(18), -1, 0, 0);
			break;	
		case TYPE_TAIZI0:
			setType(getMyImage(ImageName.IMG_BG_TAIZI0), scaleSzieX(15), 0,
					scaleSzieY(90), scaleSzieY(40), scaleSzieY(15), scaleSzieY(50));
			break;	
		case TYPE_JINGGAI:
			setType(getMyImage(ImageName.IMG_JINGGAI), 0, scaleSzieX(58),
					scaleSzieY(20), -1, 0, 0);
			break;	
			
		case TYPE_SHATANNAN:
			setType(getMyImage(ImageName.IMG_BG_SHATANNAN0), scaleSzieX(10), 0,
					scaleSzieY(40), -1, 0, 0);
			break;	
		case TYPE_SHATANNV:
			setType(getMyImage(ImageName.IMG_BG_SHATANNV0), scaleSzieX(10), 0,
					scaleSzieY(40), -1, 0, 0);
			break;	
		case TYPE_WANSHAXIAOHAI:
			setType(getMyImage(ImageName.IMG_BG_SHATANXIAOHAI0), scaleSzieX(70), scaleSzieY(90),
					scaleSzieY(40), -1, 0, 0);
			break;	
			
		case TYPE_TAIZI1:
			setType(getMyImage(ImageName.IMG_BG_TAIZI1), scaleSzieX(15), 0,
					scaleSzieY(90), scaleSzieY(40), scaleSzieY(15), scaleSzieY(50));
			break;	
		case TYPE_TAIZI2:
			setType(getMyImage(ImageName.IMG_BG_TAIZI2), scaleSzieX(15), 0,
					scaleSzieY(90), scaleSzieY(40), scaleSzieY(15), scaleSzieY(50));
			break;	
		case TYPE_BINGXIANG:
			setType(getMyImage(ImageName.IMG_BG_BINGXIANG), -1, 0, 0, 0, 0, 0);
			break;	
		}
	}
	

	/**
	 * x = SCREEN_WIDTH starts the figure just outside the right edge. drawMyAdorment skips x >=
	 * SCREEN_WIDTH, so the figure first appears after one scroll step. y is scaleSzieY(275) plus
	 * nextInt of the remaining height; with SCREEN_HEIGHT 480 and scale 1 that is 275 +
	 * nextInt(205). The (int) cast drops any fraction of the span.
	 */
	private void setRoleManXY() {
		x = SCREEN_WIDTH;
		y = nextInt((int) (SCREEN_HEIGHT - scaleSzieY(275))) + scaleSzieY(275);
	}

	/**
	 * Same placement as setRoleManXY with the two writes swapped. They are independent, so the
	 * order does not matter.
	 */
	private void setRanCarDir() {
		y = nextInt((int) (SCREEN_HEIGHT - scaleSzieY(275))) + scaleSzieY(275);
		// 从右侧入场
		x = SCREEN_WIDTH;
	}

	/**
	 * Nothing is drawn until x < SCREEN_WIDTH. Most cases pass the caller's layer to addImage. The
	 * drawMyImage cases pass the image id directly with no layer, and the KENG case fixes its
	 * layer at 0. GUIZI, JIAZI, ZHAOTAI and type_XIANGJIAO draw nothing.
	 */
	public void drawMyAdorment(int layer) {
		if (x<SCREEN_WIDTH) {
			switch (type) {
			case TYPE_GUIZI:
				break;
			case TYPE_JIAZI:
				break;
			case TYPE_ZHAOTAI:
				break;
			case TYPE_WOODBOX1:
				addImage(getMyImage(ImageName.IMG_BG_WOODBOX1), x, y, LEFT | BOTTOM, 0,
						layer);
				break;
			case TYPE_ROU:
				addImage(getMyImage(ImageName.IMG_BG_ROU), x, y, LEFT | BOTTOM,
						0, layer);
				break;
			case TYPE_ROU1:
				addImage(getMyImage(ImageName.IMG_BG_ROU1), x, y, LEFT | BOTTOM,
						0, layer);

				break;
			case TYPE_WOODBOX2:
				addImage(getMyImage(ImageName.IMG_BG_WOODBOX2), x, y, LEFT
						| BOTTOM, 0, layer);
				break;
			case TYPE_WOODBOX3:
				addImage(getMyImage(ImageName.IMG_BG_WOODBOX3), x, y, LEFT
						| BOTTOM, 0, layer);
				break;
			case TYPE_GOLD_SMALL:
				// Uses smallGoldFrame rather than aniFrame, so the gold animation is independent
				// of the inherited frame counter.
				addImage(getMyImage(smallGoldImg[smallGoldFrame]), x, y, LEFT|BOTTOM, 0, layer);
				break;
			case TYPE_GOLD_BIG:
				addImage(getMyImage(ImageName.IMG_ADO_JIANGBEI), x, y, LEFT
						| BOTTOM, 0, layer);
				break;
			case TYPE_BUSHUJIA:
				addImage(getMyImage(ImageName.IMG_ADO_LAOSHUJIA), x, y, LEFT
						| BOTTOM, 0, layer);
				break;
			case type_XIANGJIAO:
				break;

			case TYPE_TUHUA:
				addImage(getMyImage(ImageName.IMG_BG_TUHUA), x, y, LEFT
						| BOTTOM, 0, layer);
				break;
			case TYPE_KENG:
				// 坑始终画在最底层
				addImage(getMyImage(ImageName.IMG_BG_KEN),
						x, y, LEFT|BOTTOM, 0, 0);
				
				break;

			case TYPE_MEN:
				addImage(getMyImage(ImageName.IMG_BG_MEN), x, y, LEFT
						| BOTTOM, 0, layer);

				break;
			case TYPE_HUADUO:
				addImage(getMyImage(ImageName.IMG_BG_HUADUO), x, y, LEFT
						| BOTTOM, 0, layer);
				break;
			case TYPE_CHUANGZI1:
				addImage(getMyImage(ImageName.IMG_BG_CHUANGZI1), x, y, LEFT
						| BOTTOM, 0, layer);
				break;
			case TYPE_SHUICHI:
				addImage(getMyImage(ImageName.IMG_BG_SHUICHI), x, y, LEFT
						| BOTTOM, 0, layer);
				break;
			case TYPE_JIAZI1:
				addImage(getMyImage(ImageName.IMG_BG_JIAZI1), x, y, LEFT
						| BOTTOM, 0, layer);
				break;
			case TYPE_JIAZI2:
				addImage(getMyImage(ImageName.IMG_BG_JIAZI2), x, y, LEFT
						| BOTTOM, 0, layer);
				break;
				
			case TYPE_JIAZI4:
				addImage(getMyImage(ImageName.IMG_BG_JIAZI4), x, y, LEFT
						| BOTTOM, 0, layer);
				break;
			// drawMyImage takes the ImageName id itself rather than the result of getMyImage, and
			// it receives no layer argument.
			case TYPE_DIANXIANGANG:
				drawMyImage(ImageName.IMG_BG_DIANXIANGANG, x, y, LEFT
						| BOTTOM, 0);;
				break;
			case TYPE_FANGZHUANGQIANG:
				drawMyImage(ImageName.IMG_BG_FANGZHUANGQIANG, x, y, LEFT
						| BOTTOM, 0);;
				break;
			case TYPE_DIANHUATING:
				drawMyImage(ImageName.IMG_BG_DIANHUATING, x, y, LEFT
						| BOTTOM, 0);;
				break;
			// Both car families index by aniFrame, which must stay 0 or 1. runCarSmart and
			// runCarJiake keep it there by wrapping modulo 2.
			case TYPE_CAR_SMART_ROLD:
			case TYPE_CAR_SMART:
				addImage(getMyImage(smartImg[aniFrame]), x, y, LEFT
						| BOTTOM, 0, layer);
				break;
			case TYPE_CAR_JIAKECHONG_ROLD:
			case TYPE_CAR_JIAKECHONG:
				addImage(getMyImage(jiakechongImg[aniFrame]), x, y, LEFT
						| BOTTOM, 0, layer);
				break;
			case TYPE_HUATAN:
				drawMyImage(ImageName.IMG_BG_HUATAN, x, y, LEFT
						| BOTTOM, 0);;
				break;
			case TYPE_LAJITONG:
				drawMyImage(ImageName.IMG_BG_LAJITONG, x, y, LEFT
						| BOTTOM, 0);;
				break;
			case TYPE_HONGQIANG:
				drawMyImage(ImageName.IMG_BG_HONGQIANG, x, y, LEFT
						| BOTTOM, 0);;
				break;
			case TYPE_ROLE_MAN:
				drawRoleMan(layer);
				break;
			case TYPE_ROLE_WOMEN:
				drawRoleWomen(layer);
				break;
			case TYPE_FANGZI:
				drawMyImage(ImageName.IMG_BG_FANGZI, x, y, LEFT
						| BOTTOM, 0);;
				break;
			case TYPE_SHAOJIGONG:
				drawMyImage(ImageName.IMG_BG_SHAOJIGONG, x, y, LEFT
						| BOTTOM, 0);;
				break;
			case TYPE_YOUCHUANGLIAN:
				drawMyImage(ImageName.IMG_BG_YOUBIANCHUANGLIAN, x, y, LEFT
						| BOTTOM, 0);;
				break;
			case TYPE_ZUOCHUANGLIAN:
				drawMyImage(ImageName.IMG_BG_ZUPBIANCHUANGLIAN, x, y, LEFT
						| BOTTOM, 0);;
				break;
			case TYPE_ZHUZI:
				drawMyImage(ImageName.IMG_BG_ZHUZI, x, y, LEFT
						| BOTTOM, 0);;
				break;

			case TYPE_CHUANGHU:
					drawMyImage(ImageName.IMG_BG_CHUANGHU, x, y, LEFT
							| BOTTOM, 0);;
				break;
			
			case TYPE_CANZHUO:
				addImage(getMyImage(ImageName.IMG_BG_CANZHUO), x, y, LEFT | BOTTOM,
						0, layer);;
				break;
				
			case TYPE_FUWU_MAN:

				drawFuwuMan(layer);
				break;	
				
			case TYPE_FUWU_WOMAN:
				drawFuwuWoman(layer);
				break;	
			case TYPE_DIANTI:
				drawMyImage(ImageName.IMG_BG_DIANTI, x, y, LEFT
						| BOTTOM, 0);;
				break;	

				
			case TYPE_DIANTIANNIU:
				drawMyImage(ImageName.IMG_BG_DIANTIANNIU, x, y, LEFT
						| BOTTOM, 0);;
				break;	
			case TYPE_GANGQING:
				addImage(getMyImage(ImageName.IMG_BG_GANGQING), x, y, LEFT | BOTTOM,
						0, layer);;
				break;	
			case TYPE_WOMAN:
				drawMyImage(ImageName.IMG_BG_WOMAN, x, y, LEFT
						| BOTTOM, 0);;
				break;	
			case TYPE_MAN:
				drawMyImage(ImageName.IMG_BG_MAN, x, y, LEFT
						| BOTTOM, 0);;
				break;	
			case TYPE_YIZI:
				drawMyImage(ImageName.IMG_BG_YIZI, x, y, LEFT
						| BOTTOM, 0);;
				break;	
			case TYPE_YESHU:
				drawMyImage(ImageName.IMG_BG_YESHU, x, y, LEFT
						| BOTTOM, 0);;
				break;	
			case TYPE_LANFANCHUAN:
				drawMyImage(ImageName.IMG_BG_LANFANCHUAN, x, y, LEFT
						| BOTTOM, 0);;
				break;	
			case TYPE_CAOPENG:
				drawMyImage(ImageName.IMG_BG_CAOPENG, x, y, LEFT
						| BOTTOM, 0);;
				break;	
				
			case TYPE_LUNTAI:
				drawMyImage(ImageName.IMG_BG_LUNTAI, x, y, LEFT
						| BOTTOM, 0);;
				break;	
				
			case TYPE_DASHUIKEN:
				addImage(getMyImage(ImageName.IMG_BG_DASHUIKEN), x, y, LEFT|BOTTOM, 0, layer);
				break;	
				
			case TYPE_ZHONGSHUIKEN:
				addImage(getMyImage(ImageName.IMG_BG_ZHONGSHUIKEN), x, y, LEFT|BOTTOM, 0, layer);
				break;	
				
			case TYPE_XIAOSHUIKEN:
				addImage(getMyImage(ImageName.IMG_BG_XIAOSHUIKEN), x, y, LEFT|BOTTOM, 0, layer);
				break;	
				
			case TYPE_SHUITAN:
				addImage(getMyImage(ImageName.IMG_BG_SHUITAN), x, y, LEFT|BOTTOM, 0, layer);
				break;	
				
			case TYPE_TAIZI0:
				addImage(getMyImage(ImageName.IMG_BG_TAIZI0), x, y, LEFT|BOTTOM, 0, layer);
				break;	
				
			case TYPE_JINGGAI:
				addImage(getMyImage(ImageName.IMG_JINGGAI), x, y, LEFT|BOTTOM, 0, layer);
				break;	
			case TYPE_SHATANNAN:
				drawShatannan(layer);
				break;	
			case TYPE_SHATANNV:
				drawShatannv(layer);
				break;	
				
			case TYPE_WANSHAXIAOHAI:
				drawWanshaxiaohai(layer);
				break;
				
			case TYPE_TAIZI1:
				addImage(getMyImage(ImageName.IMG_BG_TAIZI1), x, y, LEFT|BOTTOM, 0, layer);
				break;	
				
			case TYPE_TAIZI2:
				addImage(getMyImage(ImageName.IMG_BG_TAIZI2), x, y, LEFT|BOTTOM, 0, layer);
				break;	
			}
		}
	}

	/**
	 * state 0 loops the idle images and state 1 plays the second set. Any other state draws
	 * nothing. isEatAdo zeroes aniFrame when it sets state 1, so the index starts inside the new
	 * array.
	 */
	private void drawWanshaxiaohai(int layer) {
		switch (state) {
		case 0:
			addImage(getMyImage(shatanxiaohaiWanImg[aniFrame]), x, y, LEFT|BOTTOM, 0, layer);
			break;
		case 1:
			addImage(getMyImage(shatanxiaohaiKuImg[aniFrame]), x, y, LEFT|BOTTOM, 0, layer);
			break;
		}	
	}

	/**
	 * Idle draws a fixed first image. The hit sequence is drawn only after isEatAdo sets state to
	 * 1.
	 */
	private void drawShatannv(int layer) {
		switch (state) {
		case 0:
			addImage(getMyImage(ImageName.IMG_BG_SHATANNV0), x, y, LEFT|BOTTOM, 0, layer);
			break;
		case 1:
			addImage(getMyImage(shatannvHitImg[aniFrame]), x, y, LEFT|BOTTOM, 0, layer);
			break;
		}	
	}

	/**
	 * Same pattern as drawShatannv, with the seven-entry hit sequence.
	 */
	private void drawShatannan(int layer) {
		switch (state) {
		case 0:
			addImage(getMyImage(ImageName.IMG_BG_SHATANNAN0), x, y, LEFT|BOTTOM, 0, layer);
			break;
		case 1:
			addImage(getMyImage(shatannanHitImg[aniFrame]), x, y, LEFT|BOTTOM, 0, layer);
			break;
		}	
	}

	private int[] fuwuWomanRunImg=new int[]{
			ImageName.IMG_FUWU_WOMAN_RUN0,
			ImageName.IMG_FUWU_WOMAN_RUN1,
			ImageName.IMG_FUWU_WOMAN_RUN2,
			ImageName.IMG_FUWU_WOMAN_RUN3,
			ImageName.IMG_FUWU_WOMAN_RUN4,
			ImageName.IMG_FUWU_WOMAN_RUN5
	};
	/**
	 * Four entries, so runFuwuWoman holds aniFrame at 3 once the figure is knocked down.
	 */
	private int[] fuwuWomanDaoImg=new int[]{
			ImageName.IMG_FUWU_WOMAN_DAO1,
			ImageName.IMG_FUWU_WOMAN_DAO2,
			ImageName.IMG_FUWU_WOMAN_DAO3,
			ImageName.IMG_FUWU_WOMAN_DAO4
	};
	/**
	 * Switches arrays on roleState. This relies on beHit resetting aniFrame, because the run loop
	 * has six images and this knocked-down set has only four.
	 */
	private void drawFuwuWoman(int layer) {
		switch (roleState) {
		case ROLESTATE_RUN:
			addImage(getMyImage(fuwuWomanRunImg[aniFrame]), x, y, LEFT | BOTTOM,
					0, layer);
			break;
		case ROLESTATE_DAO:
			addImage(getMyImage(fuwuWomanDaoImg[aniFrame]), x, y, LEFT | BOTTOM,
					0, layer);
			break;
		}
	}
	
	private int[] fuwuManRunImg=new int[]{
			ImageName.IMG_FUWU_MAN_RUN0,
			ImageName.IMG_FUWU_MAN_RUN1,
			ImageName.IMG_FUWU_MAN_RUN2,
			ImageName.IMG_FUWU_MAN_RUN3,
			ImageName.IMG_FUWU_MAN_RUN4,
			ImageName.IMG_FUWU_MAN_RUN5
	};
	/**
	 * Five entries. runFuwuMan clamps aniFrame at 4.
	 */
	private int[] fuwuManDaoImg=new int[]{
			ImageName.IMG_FUWU_MAN_DAO1,
			ImageName.IMG_FUWU_MAN_DAO2,
			ImageName.IMG_FUWU_MAN_DAO3,
			ImageName.IMG_FUWU_MAN_DAO4,
			ImageName.IMG_FUWU_MAN_DAO5
	};
	/**
	 * Same shape as drawFuwuWoman, using the man arrays.
	 */
	private void drawFuwuMan(int layer) {
		switch (roleState) {
		case ROLESTATE_RUN:
			addImage(getMyImage(fuwuManRunImg[aniFrame]), x, y, LEFT | BOTTOM,
					0, layer);
			break;
		case ROLESTATE_DAO:
			addImage(getMyImage(fuwuManDaoImg[aniFrame]), x, y, LEFT | BOTTOM,
					0, layer);
			break;
		}
	}
	
	

	/**
	 * Draws the woman runner's current frame from the array chosen by roleState.
	 */
	private void drawRoleWomen(int layer) {
		switch (roleState) {
		case ROLESTATE_RUN:
			addImage(getMyImage(roleWomenImg[aniFrame]), x, y, LEFT | BOTTOM,
					0, layer);
			break;
		case ROLESTATE_DAO:
			addImage(getMyImage(roleWomenDaoImg[aniFrame]), x, y, LEFT | BOTTOM,
					0, layer);
			break;
		}
	}

	/**
	 * Draws the man runner's current frame from the array chosen by roleState.
	 */
	private void drawRoleMan(int layer) {
		switch (roleState) {
		case ROLESTATE_RUN:
			addImage(getMyImage(roleManImg[aniFrame]), x, y, LEFT | BOTTOM, 0, layer);
			break;
		case ROLESTATE_DAO:
			addImage(getMyImage(roleManDaoImg[aniFrame]), x, y, LEFT | BOTTOM, 0, layer);
			break;
		}
	}

	/**
	 * super.run() runs before the scroll step. An object becomes active once x drops below
	 * SCREEN_WIDTH, or below 2 * SCREEN_WIDTH for TYPE_MEN. With an 800-wide screen, for example,
	 * TYPE_MEN's effect timer starts counting at x < 1600, a full screen before the object can be
	 * drawn.
	 */
	public void run(float move_speed) {
		super.run();
		x -= move_speed;
		boolean icr=false;
		if (type==TYPE_MEN) {
			icr=x < SCREEN_WIDTH*2;
		}
		else {
			icr=x < SCREEN_WIDTH;
		}
		if (icr) {
			// Cars are left out of this removal because a hit car in state 1 drives right.
			// runCarSmart and runCarJiake set isCanRemove themselves, both for passing the right
			// edge and for x < -w.
			if (type!=TYPE_CAR_JIAKECHONG&&
				type!=TYPE_CAR_SMART&&
				type!=TYPE_CAR_SMART_ROLD&&
				type!=TYPE_CAR_JIAKECHONG_ROLD) {
				// Removal waits until x is below -w, one object width past the left edge, rather
				// than at x < 0.
				if (x < -w) {
					isCanRemove = true;
				}
			}
			switch (type) {
			case TYPE_GOLD_SMALL:
				runSmallGold();
				break;
			case TYPE_MEN:
				runMen();
				break;
			case TYPE_CAR_SMART:
			case TYPE_CAR_SMART_ROLD:
				runCarSmart();
				break;
			case TYPE_CAR_JIAKECHONG:
			case TYPE_CAR_JIAKECHONG_ROLD:
				runCarJiake();
				;
				break;
			case TYPE_ROLE_MAN:
				runRoleMan();
				break;

			case TYPE_ROLE_WOMEN:
				runRoleWomen();
				break;

			case TYPE_FUWU_MAN:
				runFuwuMan();
				break;

			case TYPE_FUWU_WOMAN:
				runFuwuWoman();
				break;
				
				
			case TYPE_SHATANNAN :
				runShatannan();
				break;
			case TYPE_SHATANNV:
				runShatannv();
				break;
			case TYPE_WANSHAXIAOHAI:
				runWanshaxiaohai();
				break;
			}

		}
	}


	/**
	 * Frames step on even values of STPlay.gameTimer. In state 1 the trace is 0,1,2,3,4,5, then 6
	 * is sent back to 4, so the last two images repeat.
	 */
	private void runWanshaxiaohai() {
		switch (state) {
		case 0:
				if (STPlay.gameTimer%2==0) {
					aniFrame++;
					aniFrame%=shatanxiaohaiWanImg.length;
				}
			break;
		case 1:
			if (STPlay.gameTimer%2==0) {
				aniFrame++;
				if (aniFrame>shatanxiaohaiKuImg.length-1) {
					aniFrame=shatanxiaohaiKuImg.length-2;
				}
			}
			break;
			
		}
	}

	/**
	 * Idle needs no stepping because drawShatannv uses a fixed image in state 0. After a hit,
	 * frames advance every third tick and stop at index 4.
	 */
	private void runShatannv() {
		switch (state) {
		case 0:
			break;
		case 1:
			if (STPlay.gameTimer%3==0) {
				aniFrame++;
				if (aniFrame>shatannvHitImg.length-1) {
					aniFrame=shatannvHitImg.length-1;
				}
			}
			break;
			
		}
	}

	/**
	 * Same as runShatannv, but the clamp is at index 6 of the seven-entry sequence.
	 */
	private void runShatannan() {
		switch (state) {
		case 0:
			break;
		case 1:
			if (STPlay.gameTimer%3==0) {
				aniFrame++;
				if (aniFrame>shatannanHitImg.length-1) {
					aniFrame=shatannanHitImg.length-1;
				}
			}
			break;
			
		}
	}

	/**
	 * While running, the figure walks an extra scaleSzieX(1) left per tick on top of the scroll.
	 * After a hit only the scroll moves it, and the frames stop at the last knocked-down image.
	 */
	private void runFuwuWoman() {
		switch (roleState) {
		case ROLESTATE_RUN:
			if (STPlay.gameTimer % 3 == 0) {
				aniFrame++;
				aniFrame %= fuwuWomanRunImg.length;
			}
			x -= scaleSzieX(1);
			break;
		case ROLESTATE_DAO:
			if (STPlay.gameTimer % 3 == 0) {
				aniFrame++;
				if (aniFrame > fuwuWomanDaoImg.length - 1) {
					aniFrame = fuwuWomanDaoImg.length - 1;
				}
			}
			break;
		}
	}
	
	/**
	 * Same walk and animation timing as runFuwuWoman, with the man arrays. The knocked-down clamp
	 * is at index 4.
	 */
	private void runFuwuMan() {
		switch (roleState) {
		case ROLESTATE_RUN:
			if (STPlay.gameTimer % 3 == 0) {
				aniFrame++;
				aniFrame %= fuwuManRunImg.length;
			}
			x -= scaleSzieX(1);
			break;
		case ROLESTATE_DAO:
			if (STPlay.gameTimer % 3 == 0) {
				aniFrame++;
				if (aniFrame > fuwuManDaoImg.length - 1) {
					aniFrame = fuwuManDaoImg.length - 1;
				}
			}
			break;
		}
	}

	/**
	 * Running frames wrap through six images every third tick. The knocked-down frames clamp at
	 * index 4.
	 */
	private void runRoleWomen() {
		switch (roleState) {
		case ROLESTATE_RUN:
			if (STPlay.gameTimer % 3 == 0) {
				aniFrame++;
				aniFrame %= roleWomenImg.length;
			}
			x -= scaleSzieX(1);
			break;
		case ROLESTATE_DAO:
			if (STPlay.gameTimer % 3 == 0) {
				aniFrame++;
				if (aniFrame > roleWomenDaoImg.length - 1) {
					aniFrame = roleWomenDaoImg.length - 1;
				}
			}
			break;
		}
	}

	/**
	 * Same as runRoleWomen with the man arrays. The walk adds scaleSzieX(1) per tick while
	 * roleState is RUN.
	 */
	private void runRoleMan() {
		switch (roleState) {
		case ROLESTATE_RUN:
			if (STPlay.gameTimer % 3 == 0) {
				aniFrame++;
				aniFrame %= roleManImg.length;
			}
			x -= scaleSzieX(1);
			break;
		case ROLESTATE_DAO:
			if (STPlay.gameTimer % 3 == 0) {
				aniFrame++;
				if (aniFrame > roleManDaoImg.length - 1) {
					aniFrame = roleManDaoImg.length - 1;
				}
			}
			break;
		}
	}

	/**
	 * Before a hit (state 0) the car moves scaleSzieX(15) left per tick on top of the scroll.
	 * After beHit sets state 1 it moves scaleSzieX(40) right, so the net motion is 40s minus
	 * move_speed. The car is flagged for removal past either edge.
	 */
	private void runCarSmart() {
		if (STPlay.gameTimer % 1 == 0) {
			aniFrame++;
			aniFrame %= smartImg.length;
		}
		switch (state) {
		case 0:
			x -= scaleSzieX(15);
			break;

		case 1:
			x += scaleSzieX(40);
			if (x > SCREEN_WIDTH) {
				isCanRemove = true;
			}
			break;
		}
		if (x < -w) {
			isCanRemove = true;
		}
	}

	/**
	 * Same motion and removal rules as runCarSmart, using the jiakechong two-image loop.
	 */
	private void runCarJiake() {
		if (STPlay.gameTimer % 1 == 0) {
			aniFrame++;
			aniFrame %= jiakechongImg.length;
		}
		switch (state) {
		case 0:
			x -= scaleSzieX(15);
			break;
		case 1:
			x += scaleSzieX(40);
			if (x > SCREEN_WIDTH) {
				isCanRemove = true;
			}
			break;
		}
		if (x < -w) {
			isCanRemove = true;
		}
	}

	/**
	 * The pre-increment means the first effect fires on the 111th active tick. The effect is
	 * placed at x and 0.75 * h above y; since drawing anchors at BOTTOM, that is three quarters of
	 * the way up the image.
	 */
	private void runMen() {
		if (++addGunTongTimer > 110) {
			addGunTongTimer = 0;
			STPlay.addEffect(Effect.TYPE_GUNTONG, x, y - h * (0.75f));
		}
	}

	/**
	 * Both image counters advance together on every fifth tick. Once setGoldMove has been called,
	 * the gold steers toward huoji.hitX and huoji.hitY on every tick.
	 */
	private void runSmallGold() {
		if (STPlay.gameTimer % 5 == 0) {
			smallGoldFrame++;
			smallGoldFrame %= smallGoldImg.length;
			yinziFrame++;
			yinziFrame %= yinziImg.length;
		}
		switch (goldState) {
		case GOLDSTATE_STOP:
			break;
		case GOLDSTATE_MOVE:
			goldMove(huoji.hitX, huoji.hitY);
			break;
		}
		
		
	}

	/**
	 * 角色身上被人吃掉的道具
	 */
	public boolean isEatAdo() {
		// A knocked-down figure returns false before the type switch. JINGGAI and the three beach
		// figures also change state here, and each call on a beach figure sets state 1 and
		// restarts aniFrame at 0. Codes not listed return false.
		boolean re = false;
		if (roleState == ROLESTATE_DAO) {
			return false;
		}
		switch (type) {
		case type_XIANGJIAO:
		case TYPE_KENG:
		case TYPE_BUSHUJIA:
		case TYPE_GOLD_SMALL:
		case TYPE_GOLD_BIG:
		case TYPE_CAR_SMART:
		case TYPE_CAR_JIAKECHONG:
		case TYPE_ROLE_MAN:
		case TYPE_ROLE_WOMEN:
		case TYPE_FUWU_MAN:
		case TYPE_FUWU_WOMAN:
		case TYPE_DASHUIKEN:
		case TYPE_ZHONGSHUIKEN:
		case TYPE_XIAOSHUIKEN:
		case TYPE_SHUITAN:
			re = true;
			break;
		case TYPE_JINGGAI:
			isCanHit=false;
			re = true;
			break;
			
		case TYPE_SHATANNAN :
		case TYPE_SHATANNV:
		case TYPE_WANSHAXIAOHAI:
			state=1;
			aniFrame=0;
			isCanHit=false;
			re = true;
			break;
		}
		return re;
	}
	
	/**
	 * Only the two plain car codes and the four figure types react here; the ROLD car codes and
	 * all other types do nothing. Figures switch to their knocked-down arrays with aniFrame reset
	 * to 0, cars turn to state 1, and both stop taking hits. The sound is chosen separately, so
	 * any type outside these cases plays nothing.
	 */
	@Override
	public void beHit() {
		switch (type) {
		case TYPE_CAR_SMART:
		case TYPE_CAR_JIAKECHONG:
			state=1;
			isCanHit=false;
			break;
		case TYPE_ROLE_MAN:
		case TYPE_ROLE_WOMEN:
		case TYPE_FUWU_MAN:
		case TYPE_FUWU_WOMAN:
			roleState=ROLESTATE_DAO;
			aniFrame=0;
			isCanHit=false;
			break;
		}
		switch (type) {
		case TYPE_FUWU_MAN:
		case TYPE_ROLE_MAN:
			sound_play(R.raw.hitman);
			break;
		case TYPE_ROLE_WOMEN:
		case TYPE_FUWU_WOMAN:
			sound_play(R.raw.hitwoman);
			break;
		}
	}

	/**
	 * 是否是个有排序的circle要踩
	 */
	public boolean isSort() {
		// Returns true only when the inherited sortY is -1 and false for any other value.
		if (sortY == -1) {
			return true;
		}
		return false;
	}

	/**
	 * Gold, BUSHUJIA and the four water types return false. Every other code returns true,
	 * including codes that have no case anywhere in this class.
	 */
	public boolean treadAdo() {
		boolean re = false;
		switch (type) {
		case TYPE_GOLD_SMALL:
		case TYPE_GOLD_BIG:
		case TYPE_BUSHUJIA:
		case TYPE_DASHUIKEN:
		case TYPE_ZHONGSHUIKEN:
		case TYPE_XIAOSHUIKEN:
		case TYPE_SHUITAN:
			re = false;
			break;
		default:
			re = true;
			break;
		}
		return re;
	}

	/**
	 * hitX and hitY are this object's own fields, while tx and ty are the target's. tempAngle is
	 * the line's angle from horizontal, 0..90. The target heading is 270 + a for left-up, 270 - a
	 * for left-down, 90 - a for right-up and 90 + a for right-down, with a 2-degree dead band. For
	 * example, self at (100, 300) and target at (200, 200) give a = 45 and a target heading of 45,
	 * so angle goes 0, 20, 40, 60, 40, 60, and so on. When hitX equals tx, or hitY equals ty, no
	 * branch turns the heading.
	 */
	private void goldMove(float tx, float ty) {
		float tempP0 = Math.abs(ty - hitY);
		// 停靠点到点距离
		float distance = (float) Math.hypot(tx - hitX, ty - hitY);
		float tempP2 = Math.abs(tx - hitX);
		// 停靠点到点角度
		float tempAngle = (float) (Math.atan(tempP0 / tempP2) * 180 / Math.PI);
		if (hitX > tx) {// 左
			if (hitY > ty) {// 上
				float tAngle = 270 + tempAngle;
				// A gap larger than 180 means the shorter turn crosses 0/360, so the step goes the
				// opposite way and goldMove() wraps the result.
				if (Math.abs(angle - tAngle) > 180) {
					angle -= angle_speed;
				} else {
					if (angle > tAngle + 2) {
						angle -= angle_speed;
					} else if (angle < tAngle - 2) {
						angle += angle_speed;
					}
				}
			} else if (hitY < ty) {// 下
				float tAngle = 270 - tempAngle;

				if (Math.abs(angle - tAngle) > 180) {
					if (angle < tAngle) {
						angle -= angle_speed;
					}
				} else {
					if (angle < tAngle - 2) {
						angle += angle_speed;
					} else if (angle > tAngle + 2) {
						angle -= angle_speed;
					}
				}
			}
		} else if (hitX < tx) {// 右
			if (hitY > ty) {// 上
				float tAngle = 90 - tempAngle;

				if (Math.abs(angle - tAngle) > 180) {
					angle += angle_speed;
				} else {
					if (angle < tAngle - 2) {
						angle += angle_speed;
					} else if (angle > tAngle + 2) {
						angle -= angle_speed;
					}
				}
			} else if (hitY < ty) {// 下
				float tAngle = 90 + tempAngle;

				if (Math.abs(angle - tAngle) > 180) {
					angle += angle_speed;
				} else {
					if (angle < tAngle - 2) {
						angle += angle_speed;
					} else if (angle > tAngle + 2) {
						angle -= angle_speed;
					}
				}
			}
		}
		// Moves one step along the heading, whether or not it changed above.
		goldMove();
	}

	/**
	 * A negative angle is set to 359 rather than wrapped by its amount: -20 becomes 359, not 340.
	 * The x and y parts are linear in angle, so |dx| + |dy| always equals gold_speed. At angle 30
	 * with speed 22, x grows by 7.33 and y shrinks by 14.67. angle 0 is handled by the else branch
	 * and moves straight toward smaller y.
	 */
	private void goldMove() {
		if (angle < 0) {
			angle = 359;
		}
		angle %= 360;
		if (angle != 0 && angle != 360) {
			if (angle > 0 && angle < 90) {
				x += (float) angle / 90 * gold_speed;
				y -= (float) (90 - angle) / 90 * gold_speed;
			} else if (angle == 90) {
				x += gold_speed;
			} else if (angle > 90 && angle < 180) {
				x += (float) (180 - angle) / 90 * gold_speed;
				y += (float) (angle - 90) / 90 * gold_speed;
			} else if (angle == 180) {
				y += gold_speed;
			} else if (angle > 180 && angle < 270) {
				x -= (float) (angle - 180) / 90 * gold_speed;
				y += (float) (270 - angle) / 90 * gold_speed;
			} else if (angle == 270) {
				x -= gold_speed;
			} else if (angle > 270 && angle < 360) {
				x -= (float) (360 - angle) / 90 * gold_speed;
				y -= (float) (angle - 270) / 90 * gold_speed;
			}

		} else {
			y -= gold_speed;
		}
	}

	/**
	 * Changes behaviour only for TYPE_GOLD_SMALL, since runSmallGold is the sole reader of
	 * goldState. Once set, the gold keeps homing until it is removed.
	 */
	public void setGoldMove() {
		goldState=GOLDSTATE_MOVE;
	}

}
