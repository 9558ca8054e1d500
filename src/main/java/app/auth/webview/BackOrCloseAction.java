/*
 * Handles a page request by going back in the host's history when it can, and otherwise calling
 * host.c().
 */
package app.auth.webview;

import com.baidu.oauth.sdkbqt.auth.i;

public class BackOrCloseAction extends i.a {

	public final i host;

	public BackOrCloseAction(final i host) {
		host.super();
		this.host = host;
	}

	@Override
	public String a(i.e jsRequest) {
		if (host.canGoBack()) {
			host.goBack();
		} else {
			host.c();
		}
		return null;
	}

}
