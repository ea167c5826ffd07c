package st;
import android.graphics.Color;
import android.hardware.SensorEventListener;
import com.wt.huoji_shunzhuo.uc.MyKeyListener;
import com.wt.huoji_shunzhuo.uc.R;
import java.util.Vector;

import wt.ImageName;
import wt.MyButton;

/**
 * Game-play state: draws background, characters, adornments, shop, pause and map screens. Much of
 * it lives in static fields, so values outlive any single instance.
 */
public class STPlay extends State implements MyKeyListener, SensorEventListener {

	// 当前关卡阶段，决定背景的画法
	public static int bigMissionState = 0;

	public static Huoji huoji;
	private static Chushi chushi;
	
	//任务序号
	public static int missionIndex = 0;
	public static int missionNum = 1;
	
	//商店强化等级
	public static int maxHp_level = 0;
	public static int shanbi_level = 0;
	public static int addGoldRate_level = 0;
	public static int doubleGoldRate_level = 0;
	public static int xijin_level = 0;
	public static int lixi_level = 0;
	
	private static Vector<MyAdornment> vecAdornments = new Vector<MyAdornment>();
	//记录背景原点索引
	private int bg0DibanIndex;
	
	public static float screenMoveX;

	private static boolean isShengyinOpen;

	private MyButton[] shopButtons;
	private MyButton[] zbButtons;
	
	private float[][] shopButtonsXY;
	private float mapPosY;
	private float[][] mapSelectXY;
	private int shopPage;
	private int mapSelectIndex;

	private boolean isTouchPauseShop;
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
		// Only pages 0 and 1 have content. Any other shopPage value draws nothing but the tabs and
		// the page button.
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
			// Next-level price is level*2500+1000, so level 0 shows 1000, level 1 shows 3500,
			// level 3 shows 8500.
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
			// Page 1 draws only buttons 4 and 5. They reuse row positions 0 and 1, so they share
			// screen spots with buttons 0 and 1 on page 0.
			for (i = 4; i < 6; i++) {
				shopButtons[i].drawButton();
			}
			// Same layout and price rule as page 0, applied to the rows of page 1.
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
		// These two tab images are drawn after the page content, so they stay on top of it.
		drawMyImage(ImageName.IMG_UI_SHOP_BUYITEM_DARK, scaleSzieX(259F), scaleSzieY(69F), 20, 0);
		drawMyImage(ImageName.IMG_UI_SHOP_POP_DARK, scaleSzieX(451F), scaleSzieY(69F), 20, 0);
		drawChangePage();
	}

	// 翻页按钮
	private void drawChangePage() {
		// Page 0 offers "next", page 1 offers "last". Both branches of the touch check draw the
		// same image, so the touched state shows no change.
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
		// Adding mapPosY to every map item scrolls the map and its markers together.
		drawMyImage(ImageName.IMG_UI_MAP, SCREEN_WIDTH_H, SCREEN_HEIGHT_H + mapPosY, 3, 0);
		for (int i = 0; i < mapSelectXY.length; i++) {
			// missionNum counts reached missions. Entries with index below it show as passed and
			// the rest as unknown, so missionNum=1 marks only the first point.
			if (missionNum > i) {
				drawMyImage(ImageName.IMG_UI_MAP_PASS, mapSelectXY[i][0], mapSelectXY[i][1] + mapPosY, 3, 0);
			} else {
				drawMyImage(ImageName.IMG_UI_MAP_UNKNOWN, mapSelectXY[i][0], mapSelectXY[i][1] + mapPosY, 3, 0);
			}
		}
		// mapSelectIndex must stay within mapSelectXY, or this indexing throws. The marker is
		// nudged 10 design units left of the point.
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

	private void drawPause() {
		// 半透明遮罩
		canvas.drawColor(0x99000000);
		
		drawMyImage(
				ImageName.IMG_UI_PAUSE_BG,
				SCREEN_WIDTH_H + scaleSzieX(50F), SCREEN_HEIGHT_H, 3,
				0);
		// Each pause button shows its dark image while touched and its light image otherwise.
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

	private void drawPlay() {
		// 画游戏场景
		drawBG();
		
		//画人物及装饰物
		if (vecAdornments.size() > 0) {
			drawAdornment();
		} else {
			// The layer passed to drawHuoji changes with isTread: 5 here, 6 inside drawAdornment.
			if (huoji.isTread) {
				huoji.drawHuoji(5);
			} else {
				huoji.drawHuoji(0);
			}
			chushi.drawChushi(1);
		}

		// sort() runs after the characters and adornments are handed their layers, so it has the
		// full set to order before drawAll.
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
		// Only the last adornment in the loop decides chushi's layer, because each pass overwrites
		// temp_chushiLayer. It stays 0 if the vector is empty.
		int temp_chushiLayer = 0;
		if (huoji.isTread) {
			huoji.drawHuoji(6);
		} else {
			huoji.drawHuoji(2);
		}
		MyAdornment adornment;
		for (int i = 0; i < vecAdornments.size(); i++) {
			adornment = vecAdornments.elementAt(i);
			// An entity whose my is smaller than an adornment's sortY is drawn behind it. The
			// adornment gets layer 3 when huoji is behind it and 1 otherwise.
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
	


	private void drawBg19() {
		// A bigMissionState outside 0..2 leaves this background blank.
		switch (bigMissionState) {
		case 0:
			// Two screen-wide tiles from bg0DibanIndex cover the view. Each is shifted left by
			// screenMoveX: with index 2 and move 2.5 screens, tiles sit at -0.5 and +0.5 screen
			// widths.
			for (int i = bg0DibanIndex; i < bg0DibanIndex + 2; i++) {
				drawMyImage(ImageName.IMG_BG_MISSION15_BG, SCREEN_WIDTH * i - screenMoveX, 0F, 20, 0);
			}
			break;
		case 1:
		case 2:
			for (int i = bg0DibanIndex; i < bg0DibanIndex + 2; i++) {
				drawMyImage(ImageName.IMG_BG_MISSION15_BG, SCREEN_WIDTH * i - screenMoveX, 0F, 20, 0);
				// The second layer is anchored to the bottom edge at SCREEN_HEIGHT. It is drawn
				// only in states 1 and 2, and state 0 shows just the base tile.
				drawMyImage(ImageName.IMG_BG_MISSION15_BG1, SCREEN_WIDTH * i - screenMoveX, SCREEN_HEIGHT, 36, 0);
			}
			break;
		}
	}
	
	private void drawBg9() {
		// States 0 and 1 draw the same tile. Other bigMissionState values draw nothing here.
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
}
