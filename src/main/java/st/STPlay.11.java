package st;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.hardware.SensorEventListener;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.wt.huoji_shunzhuo.uc.MyActivity;
import com.wt.huoji_shunzhuo.uc.MyKeyListener;
import com.wt.huoji_shunzhuo.uc.R;

import java.io.IOException;
import wt.MyButton;

public class STPlay extends State implements MyKeyListener, SensorEventListener {
	private static byte state;
	private byte lastState;

	private static int gameOverState = 0;

	private static String errorMessage;
	//吸金冷却计时
	public static int xijinCanUseTimer = 46;
	public static int xijinCanUseTime = 45;

	private static boolean isPause;

	private static Chushi chushi;
	public static Huoji huoji;
	private static boolean isShengyinOpen;

	private MyButton buttonStartGame;
	private MyButton buttonExit;
	private MyButton buttonHelp;
	private MyButton buttonAbout;
	private int helpPage;
	private int mapSelectIndex;
	private int buyNeedGold;

	public static int myGold = 0;
	public static int addGoldRate_level = 0;//出现金币概率等级
	public static int iceNum = 2;//冰封数量

	private float[] touchX, touchY;
	private int[] touchType;

	private int startState;
	private int yeleiTimer;
	private float mapPosY;
	private float[][] mapSelectXY;
	private int jizouFrame;
	private int kailongframe;
	private int xiekanFrame;
	private int dahuFrame;
	private int xiakanFrame;
	private int yeleiFrame;
	private int oneScreenWaitTimer;
	private int dahuIndex;

	private static Loading loading = new Loading();
	public static int missionIndex;
	public static int missionNum = 1;
	public static int buyGame;
	public static int buyGameIndex;

	private static Handler handler;

	private static boolean[] isTouchUp = new boolean[2];
	private static boolean[] isTouchDown = new boolean[2];
	private static boolean[] isTouchJump = new boolean[2];
	private static boolean[] isTouchIce = new boolean[2];
	private static boolean[] isTouchLajiao = new boolean[2];
	private static boolean[] isTouchWudi = new boolean[2];
	private static boolean[] isTouchXijin = new boolean[2];

	/**
	 * type 0 is press and type 1 is release. On release, the first tap on a mission circle selects
	 * it and a second tap on the same circle starts it.
	 */
	private void touchSelectMission(int type, float x, float y) {
		switch (type) {
		case 0:
			if (Math.hypot(x - scaleSzieX(207), y - scaleSzieY(380)) < scaleSzieX(40)) {
			} else if (x > scaleSzieX(781) && y > scaleSzieY(414)) {
				isShengyinOpen = isShengyinOpen ? false : true;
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
					// Only missions below missionNum are unlocked. With missionNum = 1, only
					// mission 0 can be picked.
					if (missionNum > i) {
						if (mapSelectIndex != i) {
							mapSelectIndex = i;
						} else {
							missionIndex = mapSelectIndex;
							System.out.println("开始第" + missionIndex + "关!");
							// Mission 0 plays the intro (state 3) before play, which is why the
							// start timers and music are reset.
							if (missionIndex == 0) {
								clearAll();
								setState((byte) 3);
								initStartDate();
								break;
							}
							// Until buyGame is nonzero, mission 1 asks for a purchase through
							// message 33 instead of starting.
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
	 * The next-page button acts only when both the press and the release land on it. Pages 0 to 3
	 * are shown, and after page 3 it returns to state 0.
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
	 * The game-over screen accepts a press only once gameOverState has reached 3.
	 */
	private void touchGameOver(int type, float x, float y) {
		switch (type) {
		case 0:
			if (gameOverState == 3) {
				setState((byte) 19);
			}
			break;
		}
	}

	/**
	 * Each pause button arms itself on press and fires on release only if the finger is still
	 * inside its circle. All flags are cleared on every release.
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
				isShengyinOpen = isShengyinOpen ? false : true;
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
					// The normal character images are cleared before the shop opens unless the
					// moto form is in use.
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
		// touchIndex is used as an index into the two-slot touch arrays, so only pointer 0 or 1 is
		// tracked. Codes 261 and 262 are the second pointer's down and up, for example 5 | (1 <<
		// 8) = 261.
		touchX[touchIndex] = x;
		touchY[touchIndex] = y;
		touchType[touchIndex] = type;
		// This switch and the one below both run for a press (type 0). A press on the pause or
		// shop spot still falls through to the control hit tests.
		switch (type) {
		case 0:
			if (Math.hypot(x - scaleSzieX(411), y - scaleSzieY(448)) < scaleSzieX(30)) {
				isPause = true;
				break;
			}
			if (Math.hypot(x - scaleSzieX(67), y - scaleSzieY(50)) < scaleSzieX(67)) {
				lastState = 1;
				// The shop opens only from the main game state (1). lastState records 1 so the
				// game can come back to it.
				if (!useMoto() && !Huoji.isMoto) {
					clearHuojiNormalImg();
				}
				setState((byte) 16);
			}
			break;
		}
		// Press codes 0, 5 and 261 all go through the same hit tests, so each finger can hold its
		// own button.
		switch (type) {
		case 0:
		case 5:
		case 261:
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
				// In missions 5, 7 and 16 the ice button does nothing. The return also skips the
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
			// This top-right pause area is checked for every new pointer, separately from the
			// pause button above.
			if (x > SCREEN_WIDTH - scaleSzieX(80) && y < scaleSzieY(80)) {
				isPause = true;
			}
			break;
		// When the last finger lifts, both pointer slots are cleared, because a second pointer can
		// be left held.
		case 1:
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
		// Dragging moves between up and down, and the two are kept exclusive. The down circle here
		// sits at 440, not the 420 used on press, so the drag target is lower.
		case 2:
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
		// Pointer 0 lifting clears only its own slot. Pointer 1 keeps its held buttons.
		case 6:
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
	 * Ice can't be used while chushi is already iced. Free charges are used first, and after that
	 * each use costs 2000 gold.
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
				addEffect((byte) 14, 0, 0);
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
	 * A dialog has to be built on the UI thread, so this is posted from the game thread.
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
	 * The timer must reach xijinCanUseTime (45) before use. Its starting value of 46 makes the
	 * first use available at once, and each use resets it to 0.
	 */
	private void useXijin() {
		if (xijinCanUseTimer >= xijinCanUseTime) {
			xijinCanUseTimer = 0;
			huoji.setXijin();
			sound_play(R.raw.usexijin);
		}
	}

	/**
	 * A menu button fires only if it was pressed down and the release is still inside it. After
	 * each release, every button's pressed state is reset.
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
				isShengyinOpen = isShengyinOpen ? false : true;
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
	 * This resets every intro animation counter so that the intro always starts from its first
	 * frame.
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
	private boolean isTouchPauseResume;
	private boolean isTouchPauseReturn;
	private boolean isTouchPauseShop;

	/**
	 * This must not run before handler has been assigned. Message 10 is posted so the error dialog
	 * is shown from the handler's thread.
	 */
	public static void setErrorMessage(String exception){
		errorMessage=exception;
		Message mes = new Message();
		mes.what = 10;
		handler.sendMessage(mes);
	}

	/**
	 * keyCode 4 is KEYCODE_BACK. Returning false leaves the key unconsumed in every state.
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
		// Back toggles pause during play: it pauses when running and resumes when paused.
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
		// In help (state 7), any key returns to the menu, not just back.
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
	 * isPause is cleared only after the return is confirmed. Cancel leaves the game as it was.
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
private void z_message_buyHuojian() {
	new AlertDialog.Builder(MyActivity.context)
    .setMessage("购买火箭需要"+buyNeedGold+"金币，是否确定购买？")
    .setPositiveButton("确定",
    		new DialogInterface.OnClickListener() {

    			@Override
    			public void onClick(DialogInterface dialog, int which) {
    				// buyNeedGold is read when the button is clicked, so it must still hold this
    				// purchase's price at that moment. The gold is taken before saving.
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
}
