/*
 * Drives the game by hand: a daemon thread feeds standard-input lines into a queue, and the test
 * thread turns each line into a GameHost call. Before the game is built, the app's private files
 * are copied in from target/device-files, and they are copied back out afterwards, so saves
 * outlast a run. The loop ends on quit, at end of input, on a read error, or once the game has its
 * process killed.
 */
package com.wt.huoji_shunzhuo.uc;

import android.content.DialogInterface;
import android.os.Process;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowProcess;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The start: the game under Robolectric, its host here, on a landscape screen of 854x480, reading
 * commands from standard input, one a line: tap X Y, down X Y, move X Y, up X Y, back, ok,
 * cancel, wait MS, shot FILE, quit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w854dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameStart {

	public static void main(String[] args) {
		// Runs the class through JUnit so that Robolectric's runner sets up the Android
		// environment; failures are printed, not thrown.
		for (Failure failure : JUnitCore.runClasses(GameStart.class).getFailures()) {
			System.err.println(failure.getTrace());
		}
		// The exit code is 0 whether or not the test failed; failures show only on standard error.
		System.exit(0);
	}

	@Test
	public void run() throws Exception {
		final LinkedBlockingQueue<String> lines = new LinkedBlockingQueue<String>();
		Thread reader = new Thread() {
			public void run() {
				try {
					BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
					// At end of input a final quit is queued, so play returns instead of polling
					// forever.
					for (String line; (line = in.readLine()) != null;) {
						lines.put(line);
					}
					lines.put("quit");
				} catch (Exception e) {
					// add cannot throw InterruptedException, so the quit still reaches the queue
					// whatever failed.
					lines.add("quit");
				}
			}
		};
		// As a daemon, a reader blocked on standard input does not keep the JVM alive.
		reader.setDaemon(true);
		reader.start();

		// the device's storage: the app's private files are kept between launches
		File device = new File("target/device-files");
		File files = RuntimeEnvironment.getApplication().getFilesDir();
		// This is copied before GameHost starts the activity, so the game finds the saved files
		// when it starts.
		copy(device, files);
		GameHost host = new GameHost();
		try {
			play(host, lines);
		} finally {
			// In finally, so anything saved before a failure is still kept on the device side.
			copy(files, device);
		}
	}

	private static void copy(File from, File to) throws IOException {
		File[] list = from.listFiles();
		// On the first launch there is no directory, and listFiles gives null: nothing to copy.
		if (list == null) {
			return;
		}
		to.mkdirs();
		for (File f : list) {
			// Only plain files are copied; subdirectories are skipped.
			if (f.isFile()) {
				Files.copy(f.toPath(), new File(to, f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
			}
		}
	}

	private static void play(GameHost host, LinkedBlockingQueue<String> lines) throws Exception {
		// the game ends its process itself when it leaves (Robolectric only records that)
		while (!ShadowProcess.wasKilled(Process.myPid())) {
			// The 10 ms poll keeps the main looper idled between commands, so Handler messages and
			// dialogs still run while input is quiet.
			String line = lines.poll(10, TimeUnit.MILLISECONDS);
			if (line == null) {
				host.idle();
				continue;
			}
			// A blank line splits to one empty token and falls to default; a missing coordinate
			// throws, ending the run through run's finally.
			String[] cmd = line.trim().split("\\s+");
			switch (cmd[0]) {
			case "tap":
				host.tap(Float.parseFloat(cmd[1]), Float.parseFloat(cmd[2]));
				break;
			case "down":
				host.touch(MotionEvent.ACTION_DOWN, Float.parseFloat(cmd[1]), Float.parseFloat(cmd[2]));
				break;
			case "move":
				host.touch(MotionEvent.ACTION_MOVE, Float.parseFloat(cmd[1]), Float.parseFloat(cmd[2]));
				break;
			case "up":
				host.touch(MotionEvent.ACTION_UP, Float.parseFloat(cmd[1]), Float.parseFloat(cmd[2]));
				break;
			case "back":
				host.back();
				break;
			case "ok":
				// answer does nothing when no dialog is showing.
				host.answer(DialogInterface.BUTTON_POSITIVE);
				break;
			case "cancel":
				host.answer(DialogInterface.BUTTON_NEGATIVE);
				break;
			case "wait":
				host.waitMs(Long.parseLong(cmd[1]));
				break;
			case "shot":
				host.shot(cmd[1]);
				break;
			case "quit":
				return;
			default:
				break;
			}
		}
	}
}
