// Stand-in for the UC game SDK's event receiver: calls the subclass's @Subscribe methods.
package cn.uc.gamesdk.even;

import java.lang.reflect.Method;

public abstract class SDKEventReceiver {

	public void dispatch(int event, String msg) {
		for (Method m : getClass().getDeclaredMethods()) {
			Subscribe s = m.getAnnotation(Subscribe.class);
			if (s == null || s.event() != event) {
				continue;
			}
			try {
				m.setAccessible(true);
				if (m.getParameterTypes().length == 0) {
					m.invoke(this);
				} else {
					m.invoke(this, msg);
				}
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
		}
	}
}
