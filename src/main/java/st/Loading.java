/*
 * Background thread for the loading animation. On each pass it advances STPlay's runner frame and
 * loading offset and asks GameView's thread to repaint; after the first pass it clears isLoading
 * and waits on its own monitor. setRun resets the offset and wakes it for another pass.
 */
package st;

import com.wt.huoji_shunzhuo.uc.GameView;

public class Loading extends Thread {
	public static boolean isLoading=true;

	@Override
	public void run() {
		
		synchronized(this){
			while(true){
				System.out.println("isLoading:"+isLoading);
				if(!isLoading){
					try {
						this.wait();			
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				STPlay.roleRunFrame++;
				STPlay.roleRunFrame = STPlay.roleRunFrame % STPlay.roleRunImg.length;
				STPlay.loadMoveX+=STPlay.getLoadMoveSpeed();			



				if(GameView.thread!=null){
					GameView.thread.rePaint();
				}

				try {

					// isLoading is cleared only after this pause, so the next loop iteration
					// blocks in wait.
					Thread.sleep(2);
					isLoading =false;
					System.out.print("Loading........in here ");
				} catch (InterruptedException e) {
					System.out.print("出现error");
					}
			}
		}
		
	}
	
	public void setRun(){
		isLoading=true;
		STPlay.loadMoveX=0;
		synchronized (this) {
				notifyAll();
		}
	}
	
	
}
