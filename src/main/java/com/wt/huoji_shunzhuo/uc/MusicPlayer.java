/*
 * Plays one raw audio resource at a time. Play either resumes the current track or discards the
 * MediaPlayer, builds a new one and loads the resource on a new thread through run; onPrepared
 * then starts playback. Completion clears isPrepared and is passed on to the listener set with
 * setAlllistener.
 */
package com.wt.huoji_shunzhuo.uc;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

public class MusicPlayer implements MediaPlayer.OnCompletionListener,
		Runnable,MediaPlayer.OnPreparedListener {
	private MediaPlayer player;
	private int id;
	private Context context;
	private boolean isLoop;
	private boolean isPrepared;
	private boolean isStopped;
	private MediaPlayer.OnCompletionListener alllistener;

	public void setAlllistener(MediaPlayer.OnCompletionListener alllistener) {
		this.alllistener = alllistener;
	}

	public MusicPlayer(Context context_) {
		context = context_;
		init();
	}

	public void init() {
		isPrepared = false;
		isStopped = false;
		player = new MediaPlayer();
		player.setAudioStreamType(AudioManager.STREAM_MUSIC);
		player.setOnCompletionListener(this);
		player.setOnPreparedListener(this);
	}

	public void onPrepared(MediaPlayer mp) {
		isPrepared = true;
		player.start();
		
	}

	public void run() {
		Thread.yield();
		try {
			// The raw resource lies inside the package, so its descriptor is passed with an offset
			// and a length. Any failure is swallowed, and the track then never starts.
			descriptor = context.getResources().openRawResourceFd(id);
			player.setDataSource(descriptor.getFileDescriptor(),
					descriptor.getStartOffset(), descriptor.getLength());
			player.prepare();
			descriptor.close();
		} catch (Exception e) {
		}
	}

	public void onCompletion(MediaPlayer arg0) {
		isPrepared = false;
		if(alllistener!=null){
			alllistener.onCompletion(arg0);
		}
	}

	public void Play(int id) {
		Play(id, false);
	}

	public void Play(int id_, boolean isLoop_) {
		synchronized (this) {
			// Requesting the current id only resumes, so loop changes for the same id are ignored;
			// after stop() the player holds no track and prepares it again.
			if (this.id == id_ && !isStopped) {
				// Forcing isPrepared lets Resume restart a paused track. The id starts at 0, so
				// Play(0) on a new instance takes this branch.
				isPrepared = true;
				Resume();
			} else {
				FreePlayer();
				init();
				id = id_;
				isLoop = isLoop_;
				player.reset();
				player.setLooping(isLoop);
				isPrepared = false;
				new Thread(this).start();
			}
		}
	}

	public void Pause() {
		if (player.isPlaying()) {
			player.pause();
		}
	}

	public void Resume() {

		if (isPrepared&&!player.isPlaying()) {
			player.start();
		}
	}

	AssetFileDescriptor descriptor;

	public void stop() {
		// Acts only while playing. isStopped then sends the next Play of the same id down the
		// reload path.
		if(player.isPlaying()){
			player.stop();
			player.reset();
			isStopped = true;
			try{
			descriptor.close();
			}catch(IOException e){}
		}
	}

	public void rePlay() {
		Play(id, isLoop);
	}
	public void FreePlayer(){
		if(player.isPlaying()){
			player.stop();
			player.reset();
		}
		player.release();
		player=null;
	}
}
