/*
 * Deferred page load. When run, it does nothing if i.C(host) returns true; otherwise it passes the
 * stored URL to i.g with the host.
 */
package app.auth.webview;

import com.baidu.oauth.sdkbqt.auth.i;

public class PageLoadRunnable implements Runnable {

	public final i host;
	public final String url;

	public PageLoadRunnable(final i host, final String url) {
		this.host = host;
		this.url = url;
	}

	@Override
	public void run() {
		if (i.C(this.host)) {
			return;
		}
		i.g(this.host, this.url);
	}

}
