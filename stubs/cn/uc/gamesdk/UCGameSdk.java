// Stand-in for the UC game SDK (sign-in and billing), which can't be had here: it keeps the
// receivers handed to it and passes them its events. It takes no payment.
package cn.uc.gamesdk;

import android.app.Activity;

import cn.uc.gamesdk.even.SDKEventReceiver;
import cn.uc.gamesdk.exception.AliLackActivityException;
import cn.uc.gamesdk.exception.AliNotInitException;
import cn.uc.gamesdk.param.SDKParams;

import java.util.ArrayList;

public class UCGameSdk {
	/** event: the SDK is ready */
	private static final int EVENT_INIT_SUCC = 1;
	/** event: the player confirmed leaving */
	private static final int EVENT_EXIT_SUCC = 15;

	private static final UCGameSdk sdk = new UCGameSdk();
	private final ArrayList<SDKEventReceiver> receivers = new ArrayList<SDKEventReceiver>();
	private boolean isInit;

	public static UCGameSdk defaultSdk() {
		return sdk;
	}

	public void registerSDKEventReceiver(SDKEventReceiver receiver) {
		if (!receivers.contains(receiver)) {
			receivers.add(receiver);
		}
	}

	public void initSdk(Activity activity, SDKParams params) throws AliLackActivityException {
		if (activity == null) {
			throw new AliLackActivityException();
		}
		isInit = true;
		post(EVENT_INIT_SUCC, "init");
	}

	/** Answers unpaid: no payment event is ever reported. */
	public void pay(Activity activity, SDKParams params) throws AliLackActivityException, AliNotInitException {
		if (activity == null) {
			throw new AliLackActivityException();
		}
		if (!isInit) {
			throw new AliNotInitException();
		}
	}

	public void exit(Activity activity, SDKParams params) throws AliLackActivityException {
		if (activity == null) {
			throw new AliLackActivityException();
		}
		post(EVENT_EXIT_SUCC, "exit");
	}

	private void post(int event, String msg) {
		for (SDKEventReceiver receiver : new ArrayList<SDKEventReceiver>(receivers)) {
			receiver.dispatch(event, msg);
		}
	}
}
