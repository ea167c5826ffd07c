/*
 * Base class for game screens. It keeps one lazily created RenderBase per state index and switches
 * screens in two steps: set_state_game records the target and whether to leave the current screen,
 * then nextState, while holding the class lock, leaves the old screen, clears cached images and
 * draws, swaps the indices, enters the new screen and hands it to GameView. Each instance has a
 * repaint flag that enter and process set and isPaint consumes once. It also handles taps on the
 * option screen and stores STPlay's static player fields as a fixed sequence of ints in an
 * app-private file, read back in the same order.
 */
package st;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.view.MotionEvent;

import com.wt.huoji_shunzhuo.uc.GameView;
import com.wt.huoji_shunzhuo.uc.MyActivity;
import com.wt.huoji_shunzhuo.uc.RenderBase;
import com.wt.tool.Tools;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class State extends Tools implements RenderBase {
	
	/**
	 * State numbers double as indexes into stArray, so ST_LEN must be one more than the largest
	 * state number.
	 */
	public static final int ST_PLAY = 0;
	public static final int ST_LEN = 1;
	/**进入游戏的默认状态*/
	public static final int ST_DEFAYLT = ST_PLAY;
	/**记录要转入的游戏状态*/
	private static int _nextstate = 0;
	/**记录现在的游戏状态*/
	public static int gamestate = 0;
	/**记录上次的游戏状态*/
	public static int lastgamestate = 0;
	/**游戏的所有STPlay子类的实例数组*/
	private static RenderBase[] stArray = new RenderBase[ST_LEN];
	
	protected static int menuListImage[][] 
			= {new int[]{},
			   new int[]{}};
	private static final int MID_ST_NULL = 0;
	private static final int MID_ST_OPATION = 1;
	private static final int MID_ST_HELP = 2;
	private static final int MID_ST_ABOUT = 3;
	private static int mid_st;
	private static final int[] midlist = new int[] { 1, 2, 3, 4, 6 };
	private static boolean _islevel;
	private static int midmenuIndex = -1;
	/**子类为获取游戏需要使用的STPlay类的实例单例方法
	 * @param type 需要获取的STPlay子类的编号
	 * @return 子类的STPlay实例对象
	 * */
	public static RenderBase getST(int type) {
		// An instance is built only on the first request and reused afterwards; a number with no
		// case in the switch leaves the slot null and returns null, and one at or beyond ST_LEN
		// throws ArrayIndexOutOfBoundsException.
		if (stArray[type] == null) {
			switch (type) {
			case ST_PLAY:
				stArray[type] = new STPlay();
				break;

			}
		}
		return stArray[type];
	}
	
	private boolean ispaint;
	
	/**
	 * Read-and-clear: several repaint calls between two checks collapse into a single true, and
	 * both methods lock the instance so a set and a clear cannot interleave.
	 */
	public synchronized boolean isPaint () {
		boolean b = ispaint;
		ispaint = false;
		return b;
	}
	public synchronized void repaint () {
		ispaint = true;
	}

	/**转入set_state_game记录的游戏状态，
	 * 状态未改变时不做任何操作
	 * @see #set_state_game(int, boolean)
	 * */
	public static final void nextState(){
		synchronized (State.class) {
			// When the target equals the current state nothing happens, so calling this every
			// frame has no effect once the switch is done.
			if(gamestate!=_nextstate){
				RenderBase st1 = getST(_nextstate);
				// A current state of -1 counts as having no screen, so leave is skipped even when
				// leaving was requested.
				if ( _islevel&&gamestate!=-1) {
					RenderBase temp = getST(gamestate);
					temp.leave();
				}
				// Images and queued draws are cleared before the new screen's enter runs, so that
				// screen must load what it needs in enter.
				cleanImageAll();
				cleanDraw();
				// lastgamestate is written before gamestate changes, so it holds the index being
				// left.
				lastgamestate = gamestate;
				gamestate = _nextstate;
				st1.enter();
				GameView.setRenderBase(st1);
			}
		}
	}
	/**该方法用来记录游戏转入的状态
	 * 必须在nextState方法执行前使用，才能起到效果
	 * @param nextstate  需要转入的游戏状态的编号
	 * @param islevel 为true时，转移前会调用当前状态的leave()
	 * */
	public static final void set_state_game (int nextstate, boolean islevel) {
		// Only records the request; nothing changes until nextState runs, and a second call before
		// then overwrites the first.
		_nextstate = nextstate;
		_islevel = islevel;
	}

	@Override
	public  void draw() {

	}
	@Override
	public boolean enter() {
		System.out.println("进入:"+this);
		// Entering requests a frame so the new screen draws at least once.
		repaint();
		return true;
	}

	@Override
	public void leave() {
		System.out.println("退出:"+this);
	}
	@Override
	public  void process() {
		repaint();
	}
	/**
	 * 输出触摸事件的信息
	 * 
	 * @param type
	 * @param x 触摸的x 坐标
	 * @param y 触摸的y 坐标
	 * @param downTime
	 * @param eventTime
	 */
	public void onTouch (int type, float x, float y, long downTime, long eventTime) {
		System.out.println(String.format("onTouch[type=%s,x=%s,y=%s,downTime=%s,eventTime=%s]", type, x, y, downTime, eventTime));
	}
	/**
	 * 绘制菜单
	 */
	public static void drawMidMenu() {

	}
	/**
	 * 菜单的触摸处理
	 */
	public static void OnTouch_MidMenu(int type, float x, float y) {

	}

	
	/**
	 * 帮助
	 * */
	protected static boolean Ontouch_Help(int key,float touchx,float touchy,long downTime,long eventTime){

		return false;
	}
	/**
	 * 关于
	 * */
	protected static boolean Ontouch_About(int key,float touchx,float touchy,long downTime,long eventTime){

		return true;
	}
	/**选项*/
	protected static void drawOpation(){

	}
	/**
	 * 选项：点击左侧圆形区域切换音效，右侧切换音乐
	 * */
	protected static boolean Ontouch_Opation(int key,float touchx,float touchy,long downTime,long eventTime){
		
		// Two tap circles of radius scaleSzieX(110) sit scaleSzieY(50) below the screen center,
		// one scaleSzieX(123) to the left (sound) and one to the right (music); their centers are
		// 246 scaled units apart, more than twice the radius, so one press toggles at most one
		// setting.
		float ph = scaleSzieY(50);
		float sx = scaleSzieX(123);
		float rang = scaleSzieX(110);
		switch (key) {
		case MotionEvent.ACTION_DOWN:
			if (Math.hypot(touchx - (SCREEN_WIDTH_H - sx), touchy
					- (SCREEN_HEIGHT_H + ph)) < rang) {
				sound_open(!sound_open);
			} else if (Math.hypot(touchx - (SCREEN_WIDTH_H + sx), touchy
					- (SCREEN_HEIGHT_H + ph)) < rang) {
				music_open(!music_open);
			} 
			break;
		}
		// Only ACTION_DOWN is acted on, and the result is false whatever was tapped.
		return false;
	}
	/**
	 * 将数据保存到私有文件
	 * 
	 * @param filename 文件名
	 * @param buff 数据
	 * @return true 保存成功，false 保存失败
	 */
	public static boolean saveFile(String filename,byte[] buff) {
		FileOutputStream out = null;
		try{
			// MODE_PRIVATE replaces any existing content of the file rather than appending to it.
			out  = MyActivity.context.openFileOutput(filename, MyActivity.context.MODE_PRIVATE);
			out.write(buff);
			out.flush();
			return true;
		}catch (Exception e) {
			// Any exception gives false, and the finally block still closes the stream.
			return false;
		}finally{
			if(out!=null){
				try {
					out.close();
				} catch (IOException e) {
				}
				out = null;
			}
		}
	}
	/**
	 * 从私有文件读取数据
	 * 
	 * @param filename 文件名
	 * @return 文件数据，读取失败返回null
	 */
	public static byte[] loadFile(String filename) {
		ByteArrayOutputStream byteout = new ByteArrayOutputStream();
		InputStream in = null;
		byte[] buff = null;
		int leng;
		try {
			in = MyActivity.context.openFileInput(filename);
			if(in!=null){
				// The buffer holds at least 5 KB, or the available() estimate if that is larger;
				// the loop copies chunks until end of stream.
				byte[] temp = new byte[Math.max(1024*5,in.available())];
				while( (leng=in.read(temp))!=-1){
					byteout.write(temp,0,leng);
				}
				byteout.flush();
				return byteout.toByteArray();
			}
		} catch (Exception e) {
		}finally{
			try {
				byteout.close();
				if(in!=null){
					in.close();
				}
				in = null;
				byteout = null;
			} catch (IOException e) {
			}
		}
		// Reached only after an exception such as a missing file, so null signals failure.
		return buff;
	}
	/**
	 * 读档
	 * @throws IOException 
	 */

	protected static boolean load_PlayerData() throws IOException {
		System.out.println("读档...");
		byte[] buff = loadFile("shenqihuoji.dat");
		// With no save file the fields keep their current values and false is returned.
		if(buff==null) return false;
		ByteArrayInputStream bytein = new ByteArrayInputStream(buff);
		DataInputStream dis = new DataInputStream(bytein);
		// The read order must match save_PlayerData exactly: 28 big-endian ints, 112 bytes in all;
		// a shorter file throws EOFException partway through, after the earlier fields have
		// already been overwritten.
		STPlay.myGold = dis.readInt();
		STPlay.maxScore = dis.readInt();
		STPlay.missionNum = dis.readInt();
		STPlay.maxHp_level = dis.readInt();
		STPlay.hp= dis.readInt();
		STPlay.shanbi_level = dis.readInt();
		STPlay.addGoldRate_level = dis.readInt();
		STPlay.doubleGoldRate_level= dis.readInt();
		STPlay.xijin_level= dis.readInt();
		STPlay.lixi_level= dis.readInt();
		STPlay.iceNum= dis.readInt();
		STPlay.lajiaoNum= dis.readInt();
		STPlay.wudiNum= dis.readInt();
		STPlay.haveWudi = dis.readInt();
		STPlay.haveNormalMoto= dis.readInt();
		STPlay.haveDianlvMoto= dis.readInt();
		STPlay.haveHaleiMoto = dis.readInt();
		STPlay.haveShatanMoto = dis.readInt();
		STPlay.haveYueyeMoto = dis.readInt();
		STPlay.haveHuojian  = dis.readInt();
		STPlay.useNormalMoto= dis.readInt();
		STPlay.useDianlvMoto = dis.readInt();
		STPlay.useHaleiMoto = dis.readInt();
		STPlay.useShatanMoto = dis.readInt();
		STPlay.useYueyeMoto= dis.readInt();
		STPlay.useHuojian = dis.readInt();
		STPlay.buyGame = dis.readInt();
		STPlay.isJiaoyu= dis.readInt();
		return true;
	}
	/**
	 * 保存玩家数据
	 * @throws IOException 
	 * */
	protected static void save_PlayerData() throws IOException {
		// Adding, removing or reordering a field here needs the same change in load_PlayerData, or
		// existing saves load into the wrong fields.
		ByteArrayOutputStream buffer = new ByteArrayOutputStream(1024*2);
		DataOutputStream dos = new DataOutputStream(buffer);
		dos.writeInt(STPlay.myGold);
		dos.writeInt(STPlay.maxScore);
		dos.writeInt(STPlay.missionNum);
		dos.writeInt(STPlay.maxHp_level);
		dos.writeInt(STPlay.hp);
		dos.writeInt(STPlay.shanbi_level);
		dos.writeInt(STPlay.addGoldRate_level);
		dos.writeInt(STPlay.doubleGoldRate_level);
		dos.writeInt(STPlay.xijin_level);
		dos.writeInt(STPlay.lixi_level);
		dos.writeInt(STPlay. iceNum);
		dos.writeInt(STPlay. lajiaoNum);
		dos.writeInt(STPlay. wudiNum);
		dos.writeInt(STPlay.haveWudi);
		dos.writeInt(STPlay.haveNormalMoto);
		dos.writeInt(STPlay.haveDianlvMoto );
		dos.writeInt(STPlay.  haveHaleiMoto );
		dos.writeInt(STPlay. haveShatanMoto );
		dos.writeInt(STPlay. haveYueyeMoto );
		dos.writeInt(STPlay. haveHuojian  );
		dos.writeInt(STPlay. useNormalMoto);
		dos.writeInt(STPlay. useDianlvMoto );
		dos.writeInt(STPlay. useHaleiMoto );
		dos.writeInt(STPlay. useShatanMoto );
		dos.writeInt(STPlay. useYueyeMoto);
		dos.writeInt(STPlay. useHuojian );
		dos.writeInt(STPlay.buyGame);
		dos.writeInt(STPlay. isJiaoyu);
		
		buffer.close();
		saveFile("shenqihuoji.dat",buffer.toByteArray());
	}
	//--------------------------------------------
	public static void exit() {
		MyActivity.context.UCSDKExit(null);
		Log.v("游戏状态", "退出游戏!");
	}
	public static void exitDemo() {
		// Shows a dialog with a single button, and pressing that button finishes the activity.
		new AlertDialog.Builder(MyActivity.context).setMessage("游戏试玩已结束!")
		.setPositiveButton("退出", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				MyActivity.context.finish();
				Log.v("游戏状态", "退出游戏!");
			}
		}).show();
	}
	
}
