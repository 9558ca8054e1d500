/*
 * When run, hides i.x(host) if present, sets field a of i.E(host) from i.j_2.a(i.o(host)), and
 * then shows i.F(host) if present.
 */
package app.auth.webview;

import android.view.View;

import com.baidu.oauth.sdkbqt.auth.i;

public class ShowContentRunnable implements Runnable {

	public final i host;

	public ShowContentRunnable(final i host) {
		this.host = host;
	}

	@Override
	public void run() {
		if (i.x(this.host) != null) {
			i.x(this.host).setVisibility(View.GONE);
		}
		i.E(host).a = i.j_2
				.a(i.o(host));

		if (i.F(host) != null) {
			i.F(host).setVisibility(View.VISIBLE);
		}
	}

}
