/*
 * Main activity: sizes the game to the screen against an 854 by 480 design, builds a GameView with
 * the play state and starts its thread, and initializes the UC game SDK for landscape play.
 * Lifecycle calls fan out to STPlay, the GameView and its render. A screen wake lock is held only
 * between resume and pause. Leaving goes through the SDK exit flow, whose confirm event kills the
 * process, and the lt_ methods forward purchase requests to STPlay.
 */
package com.wt.huoji_shunzhuo.uc;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.PowerManager;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import cn.uc.gamesdk.UCGameSdk;
import cn.uc.gamesdk.even.SDKEventReceiver;
import cn.uc.gamesdk.even.Subscribe;
import cn.uc.gamesdk.exception.AliLackActivityException;
import cn.uc.gamesdk.exception.AliNotInitException;
import cn.uc.gamesdk.open.GameParamInfo;
import cn.uc.gamesdk.open.UCOrientation;
import cn.uc.gamesdk.param.SDKParams;

import com.wt.tool.Tools;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;

import st.STPlay;
import st.State;

public class MyActivity extends Activity {

	/**
	 * Screen density in dpi, read from DisplayMetrics.densityDpi, or 160 on SDK level 3.
	 */
	public static float dip;

	public static MyActivity context;
	public static Vibrator vibrator;
	public GameView gameView;
	public static final float ZOOM = 1;
	/**
	 * Scale factors relative to the 854 by 480 design, set in onCreate.
	 */
	public static float scalex;
	public static float scaley;
	private boolean isFee;
	private String buyGameFeeName;
	private String buySpawnFeeName;
	private String buyMoney0Name;
	private String buyMoney1Name;
	private String buyMoney2Name;
	private String buyMoney3Name;
	private String buyMoney4Name;
	protected static String viewUri;
	// UC game id
	private static int GameId = 0;
	private static final int PHOTO_PICKED_WITH_DATA = 3021;
	private static final int CAMERA_WITH_DATA = 3023;
	private static final File PHOTO_DIR = new File(
			Environment.getExternalStorageDirectory()
					+ "/DCIM/Camera");
	private File mCurrentPhotoFile;
	private Bitmap cameraBitmap;
	private ImageView img_icon;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// 初始化分辨率
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		Log.i("手机分辨率", dm.widthPixels + "/" + dm.heightPixels);
		Tools.setScreen(dm.widthPixels, dm.heightPixels);
		// For example, a 1280 by 720 screen gives scalex 1280/854 ≈ 1.4988 and scaley 720/480 =
		// 1.5.
		scalex = Tools.SCREEN_WIDTH / 854f;
		scaley = Tools.SCREEN_HEIGHT / 480f;
		// 初始化dpi
		if (!Build.VERSION.SDK.equals("3")) {
			try {
				Field f = DisplayMetrics.class.getField("densityDpi");
				dip = (((Number) f.get(dm)).intValue());
				Log.i("手机DPI", String.valueOf(dip));
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			dip = 160f;

		}

		context = this;
		// 初始化振动
		vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

		// The render enters the play state and the game thread starts before any surface exists;
		// the thread waits until surfaceCreated.
		gameView = new GameView(context);
		RenderBase rb = State.getST(State.ST_PLAY);
		rb.enter();
		gameView.SetRender(rb);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// requestWindowFeature has to come before setContentView, which it does here.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		// This layout is shown only until onResume replaces it with gameView.
		setContentView(R.layout.main);		
        
		//------------UCsdk------------------------------
		
        GameParamInfo gpi = new GameParamInfo();
        gpi.setGameId(GameId);
        gpi.setOrientation(UCOrientation.LANDSCAPE);
        final SDKParams sdkParams = new SDKParams();
        sdkParams.put("gameParams", gpi);
        // The receiver is registered before init so that it can get the init result events. Init
        // itself is posted to the UI thread.
        UCGameSdk.defaultSdk().registerSDKEventReceiver(receiver);
        context.runOnUiThread(new Runnable(){
			public void run() {
				try {
					UCGameSdk.defaultSdk().initSdk(context, sdkParams);
			  } catch (AliLackActivityException e) {
			    e.printStackTrace();
			  }
			}
		});        
	}
	
	private void UCSDKPay(SDKParams sdkParams) {
        sdkParams.put("app_name", "神奇的火鸡");
        sdkParams.put("product_name", "支付名");//购买商品的名称
        sdkParams.put("cp_order_id", "id");//订单号
        sdkParams.put("attach_info", "透传参数");//透传参数
        sdkParams.put("notify_url", "URL");
        sdkParams.put("order_amount", "num");//订单总金额
        try {
            UCGameSdk.defaultSdk().pay(context.getParent(), sdkParams);
        } catch(IllegalArgumentException e) {
        } catch (AliLackActivityException e) {
            e.printStackTrace();
        } catch (AliNotInitException e) {
            e.printStackTrace();
        }

    }
    
    /**
     * Methods are matched to SDK events through their Subscribe ids. Ids 1 and 2 log the init
     * result, 15 means the player confirmed exit and ends the app, and 16 means exit was
     * cancelled, so nothing changes.
     */
    private SDKEventReceiver receiver = new SDKEventReceiver() {

        @Subscribe(event = 1)
        private void onInitSucc() {
            Log.d("UCSDK", "初始化成功");

        }

        @Subscribe(event = 2)
        private void onInitFailed(String msg) {
            Log.d("UCSDK:", msg);
        }

        @Subscribe(event = 15)
        private void onExit(String msg) {
            exitApp();
        }
        
        @Subscribe(event = 16)
        private void onExitCanceled(String msg) {
            runOnUiThread(new Runnable() {
                public void run() {
                }
            });
        }
    };
	
	/**
	 * Asks the SDK to run its exit flow; if that throws, the app exits straight away.
	 */
	public void UCSDKExit(View v){
		try{
			Log.d("=====test===","exit");
			UCGameSdk.defaultSdk().exit(this, null);
		}catch(Exception e){
			e.printStackTrace();
			exitApp();
		}
	}
	
    /**
     * finish alone would leave the process running. The home intent brings up the launcher, and
     * then the process is killed, which also ends the game thread.
     */
    private void exitApp(){
    	finish();
        Intent startMain = new Intent(Intent.ACTION_MAIN);
        startMain.addCategory(Intent.CATEGORY_HOME);
        startMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(startMain);
        android.os.Process.killProcess(android.os.Process.myPid());
    }
    
  	@Override
  	public void onBackPressed(){
  		Log.d("=====test===","123123123");
  		UCSDKExit(null);
  	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);
		System.out.println("requestCode:" + requestCode);
		System.out.println("resultCode:" + resultCode);
		if (data != null)
			System.out.println("data:" + data);
	}

	/**
	 * Writes cameraBitmap as a quality 100 JPEG to a new timestamped file in PHOTO_DIR after
	 * deleting the previous one. With no bitmap, the file is created empty; errors are only
	 * printed.
	 */
	private void savecameraBitmap() {
		boolean result = PHOTO_DIR.exists();
		if (!result)
			result = PHOTO_DIR.mkdirs();
		try {
			deleteFile();
			mCurrentPhotoFile = new File(PHOTO_DIR, getPhotoFileName());
			result = mCurrentPhotoFile.exists();
			if (!result)
				result = mCurrentPhotoFile.createNewFile();
			FileOutputStream out = new FileOutputStream(mCurrentPhotoFile);
			
			DataOutputStream o=new DataOutputStream(out);
			if(cameraBitmap!=null){
				java.io.ByteArrayOutputStream bos = new java.io.ByteArrayOutputStream();
				cameraBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
				o.write(bos.toByteArray());
			}
			o.flush();
			o.close();
			out.close();
		} catch (Exception s) {
			s.printStackTrace();

		}

	}

	private void deleteFile() {
		if (mCurrentPhotoFile != null) {
			mCurrentPhotoFile.delete();
			mCurrentPhotoFile = null;
		}
	}

	private String getPhotoFileName() {
		Date date = new Date(System.currentTimeMillis());
		// Names are IMG_ followed by fourteen digits running from year to second, so two saves in
		// the same second share a name.
		SimpleDateFormat dateFormat = new SimpleDateFormat("'IMG'_yyyyMMddHHmmss");
		return dateFormat.format(date) + ".jpg";
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	/**
	 * Pauses the game logic and the loop, then drops the wake lock so the screen can sleep while
	 * the game is away.
	 */
	protected void onPause() {
		STPlay.gamePause();
		gameView.GamePause();
		if (wakeLock != null) {
			wakeLock.release();
			wakeLock = null;
		}
		super.onPause();
		System.out.println("外部事件开始，切出游戏");

	}

	protected void onResume() {

		// GameView.render is set by SetRender in onCreate, so it exists by the first resume.
		GameView.render.repaint();
		// Setting the content view attaches gameView, whose surfaceCreated then lets the game
		// thread run.
		setContentView(gameView);
		gameView.GameResume();
		acquireWakeLock();
		STPlay.gameResume();

		System.out.println("外部事件结束，切进游戏");
		super.onResume();
	}

	private int resumeIndex;

	public void openHttp_WWW() {

		Uri uri = Uri.parse("http://wapgame.189.cn/hd/yx?CAF=00000000");

		startActivity(new Intent(Intent.ACTION_VIEW, uri));
	}

	/**
	 * Ends the VM at once with status 0.
	 */
	public void dx_err() {
		System.out.println("重启");
		System.exit(0);

	}

	PendingIntent restartIntent;
	PowerManager.WakeLock wakeLock;

	private void chageAct() {
		isFee = true;

	}

	public void lt_money0() {

		STPlay.buyGold0();
	}

	public void lt_money1() {

		STPlay.buyGold1();
	}

	public void lt_money2() {
		STPlay.buyGold2();
	}

	public void lt_money3() {

		STPlay.buyGold3();
	}

	public void lt_money4() {

		STPlay.buyGold4();
	}

	public void lt_buyGame() {
		STPlay.buyGame();
	}

	public void lt_buySpawn() {

		STPlay.buySpawn();
	}

	private void acquireWakeLock() {
		// Acquired on each resume and released on pause.
		if (wakeLock == null) {
			// SCREEN_DIM_WAKE_LOCK keeps the screen on, though possibly dimmed, while the game is
			// in front.
			PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
			wakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK,
					this.getClass().getCanonicalName());
			wakeLock.acquire();
		}
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (gameView != null) {
			// Keys go to gameView, which lets the render handle them and otherwise swallows back.
			return gameView.onKeyDown(keyCode, event);
		} else {
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				return true;
			}
			return super.onKeyDown(keyCode, event);
		}

	}

	protected void onDestroy() {

		super.onDestroy();
		// Killing the process on destroy also ends the game thread.
		android.os.Process.killProcess(android.os.Process.myPid());

	}

	public void onWindowFocusChanged(boolean hasFocus) {

		super.onWindowFocusChanged(hasFocus);
		// Repaints on every focus change, then pauses or resumes the render.
		GameView.render.repaint();
		if (hasFocus) {
			gameView.callResume();
		}

		else {
			gameView.callPause();
		}

	}

}
