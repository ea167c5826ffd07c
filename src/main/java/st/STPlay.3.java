package st;
import android.hardware.SensorEventListener;
import com.wt.huoji_shunzhuo.uc.MyKeyListener;
import com.wt.huoji_shunzhuo.uc.R;

import wt.ImageName;
import wt.MyButton;

public class STPlay extends State implements MyKeyListener, SensorEventListener {
	public static Huoji huoji;
	private int[] barSelect;
	private static int barState;
	private static float[] barItemY = new float[3];
	
	private float[] barSpeed;
	static public int myGold = 0;
	public static int haveNormalMoto;
	public static int haveShatanMoto;
	public static int haveHaleiMoto;
	public static int haveDianlvMoto;
	public static int haveHuojian;
	public static int haveYueyeMoto;
	public static int useNormalMoto;
	public static int useShatanMoto;
	public static int useHaleiMoto;
	public static int useDianlvMoto;
	public static int useHuojian;
	public static int useYueyeMoto;
	private int helpPage;
	private boolean isTouchLastPage;
	private boolean isTouchShopReturn;
	private int shopState;
	private int shopPage;
	private MyButton[] shopButtons;
	private MyButton[] zbButtons;
	private float[][] shopButtonsXY;
	private final float BAR_SPEEDDOWN;
	/**
	 * Advances the three reels of the bar one frame: move, wrap, slow down, then snap to the
	 * chosen slot.
	 */
	private void runBarStart()
	{
		
		for(int i = 0; i < barItemY.length; i++)
		{
			barItemY[i] += barSpeed[i];
			
			// Once a reel has scrolled a full strip height past its start at 345, it wraps back to
			// 345 so the strip loops endlessly.
			if(barItemY[i] > scaleSzieY(345) + getMyImage(ImageName.IMG_BAR_ITEM_ALL).getHeight())
			{
				barItemY[i] = scaleSzieY(345);
			}
		}
		
		// Each moving reel loses BAR_SPEEDDOWN per frame but is clamped to scaleSzieY(4), so it
		// keeps creeping until it hits its stop window and never halts short of it.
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
			
			// The snap fires only after the reel has slowed to its floor speed of scaleSzieY(4)
			// and entered a 5-unit window just past its target slot, so a slot at index
			// barSelect[i] lands at 345 + 120*barSelect[i] in unscaled units, e.g. index 2 stops
			// at 585.
			if(barSpeed[i] == scaleSzieY(4) && barItemY[i] > scaleSzieY(345) + (barSelect[i]) * scaleSzieY(120) && barItemY[i] < scaleSzieY(345) + (barSelect[i]) * scaleSzieY(120) + scaleSzieY(5))
			{
				barItemY[i] = scaleSzieY(345) + (barSelect[i]) * scaleSzieY(120);
				// A zero speed both stops this reel and skips the slowdown branch on later frames,
				// since that branch only runs while the speed is positive.
				barSpeed[i] = 0;
				sound_play(R.raw.bar_tingxia);
			}
		}
		
		// barState becomes 3 only when all three reels have stopped; this assumes barSpeed holds
		// exactly three entries like barItemY.
		if(barSpeed[0] == 0 && barSpeed[1] == 0 && barSpeed[2] == 0)
		{
			barState = 3;
		}
	}
	
	/**
	 * Draws one of four help pages selected by helpPage; any other value shows only the
	 * background.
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
		// On the last page the return arrow uses transform 2 instead of 0, unlike pages 0 to 2.
		case 3:
			drawMyImage(ImageName.IMG_HELP_JUMP,scaleSzieX(539),scaleSzieY(388),3,0);
			drawMyImage(ImageName.IMG_HELP_ICE,scaleSzieX(520),scaleSzieY(285),3,0);
			// last page: the return arrow is drawn mirrored
			if (!isTouchLastPage) {
				drawMyImage(ImageName.IMG_UI_SHOP_RETURN_LIGHT, scaleSzieX(744), scaleSzieY(428), 3, 2);
			} else {
				drawMyImage(ImageName.IMG_UI_SHOP_RETURN_DARK, scaleSzieX(744), scaleSzieY(428), 3, 2);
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
	 * Debug overlay showing the current coordinates of huoji in red.
	 */
	private void drawTest()
	{
		drawString("x" + ":" + huoji.x, scaleSzieX(10), scaleSzieY(10), 0xffff0000, scaleSzieX(25), 20);
		drawString("y" + ":" + huoji.y, scaleSzieX(10), scaleSzieY(40), 0xffff0000, scaleSzieX(25), 20);
	}
	
	/**
	 * Dispatches on shopState: 0 role upgrade, 1 items, 2 vehicles, 3 gold packs.
	 */
	private void drawShop() {
		switch (shopState) {
		case 0:
			drawShop_roleUp();
			break;
		case 1:
			drawShop_buyItem();
			break;
		case 2:
			drawShop_buyPop();
			break;
		// This case has no break and falls into default, which only breaks, so the behavior
		// matches the other cases.
		case 3:
			drawShop_buyGold();
		default:
			break;
		}
		
		// The gold counter and return button are drawn after every shop sub-page so they sit on
		// top of its background.
		drawMyImage(ImageName.IMG_ZHUBI, scaleSzieX(541), scaleSzieY(48), 3, 0);
		drawString(myGold+"", scaleSzieX(570), scaleSzieY(47), 0xffffff00, scaleSzieX(25), 20);
		
		if (!isTouchShopReturn) {
			drawMyImage(ImageName.IMG_UI_SHOP_RETURN_LIGHT, scaleSzieX(777), scaleSzieY(7), 20, 0);
		}else {
			drawMyImage(ImageName.IMG_UI_SHOP_RETURN_DARK, scaleSzieX(777), scaleSzieY(7), 20, 0);
		}
	}
	
	private void drawShop_buyGold() {
		switch (shopPage) {
		case 0:
			drawMyImage(ImageName.IMG_UI_SHOP_BUYGOLD_PAGE0, 0, 0, 20, 0);
			// Buttons 14 to 17 are the four gold packs of page 0; page 1 shows only button 18.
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
	
	private void drawShop_buyPop() {
		switch (shopPage) {
		case 0:
			drawMyImage(ImageName.IMG_UI_SHOP_POP_PAGE0, 0, 0, 20, 0);
			// An owned vehicle swaps its buy button for the matching equip button; a have flag of
			// 0 means not owned.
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
			
			// Only one equipped mark is drawn on this page: the first vehicle in this order whose
			// use flag is 1 wins.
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
			// Page 1 reuses the position slots 0 and 1 from shopButtonsXY for its two vehicles,
			// since each page shows at most four rows.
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
	
	private void drawShop_buyItem() {
		drawMyImage(ImageName.IMG_UI_SHOP_BUYITEM_LIGHT, 0, 0, 20, 0);
		drawMyImage(ImageName.IMG_UI_SHOP_ROLEUP_DARK, scaleSzieX(67), scaleSzieY(69), 20, 0);
		drawMyImage(ImageName.IMG_UI_SHOP_POP_DARK, scaleSzieX(451), scaleSzieY(69), 20, 0);
		drawString("金币 ："+"2000", scaleSzieX(570), scaleSzieY(164), 0xffffff00, scaleSzieX(15), 20);
		drawString("金币 ："+"2000", scaleSzieX(570), scaleSzieY(245), 0xffffff00, scaleSzieX(15), 20);
		drawString("金币 ："+"2000", scaleSzieX(570), scaleSzieY(325), 0xffffff00, scaleSzieX(15), 20);
		// Buttons 6 to 8 are the three item purchase buttons on this single-page tab.
		for (int i = 6; i < 9; i++) {
			shopButtons[i].drawButton();
		}
	}
}
