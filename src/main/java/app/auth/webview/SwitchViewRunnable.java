/*
 * When run, hides i.x(host) and shows i.t(host). Each one is null-checked on its own, so either
 * change can happen without the other.
 */
package app.auth.webview;

import android.view.View;

import com.baidu.oauth.sdkbqt.auth.i;

public class SwitchViewRunnable implements Runnable {

	public final i host;

	public SwitchViewRunnable(final i host) {
		this.host = host;
	}

	@Override
	public void run() {
		if (i.x(this.host) != null) {
			i.x(this.host).setVisibility(View.GONE);
		}
		if (i.t(this.host) != null) {
			i.t(this.host).setVisibility(View.VISIBLE);
		}
	}

}
