/*
 * Ignores the request's arguments, calls host.b(), and returns null.
 */
package app.auth.webview;

import com.baidu.oauth.sdkbqt.auth.i;

public class RefreshPageAction extends i.a {

	public final i host;

	public RefreshPageAction(i host) {
		host.super();
		this.host = host;
	}

	@Override
	public String a(i.e request) {
		host.b();
		return null;
	}

}
