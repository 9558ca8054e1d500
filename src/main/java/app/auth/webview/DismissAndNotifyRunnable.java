/*
 * When run, does nothing unless i.D(host) is set; otherwise it calls h_2.a with the host's
 * Activity and then calls a() on that object.
 */
package app.auth.webview;

import android.app.Activity;

import com.baidu.oauth.sdkbqt.a.h_2;
import com.baidu.oauth.sdkbqt.auth.i;

public class DismissAndNotifyRunnable implements Runnable {

	public final i host;

	public DismissAndNotifyRunnable(final i host) {
		this.host = host;
	}

	@Override
	public void run() {
		if (i.D(this.host) != null) {
			// The host's context must be an Activity, or this cast throws ClassCastException.
			h_2.a((Activity) this.host.getContext());
			i.D(this.host).a();
		}
	}

}
