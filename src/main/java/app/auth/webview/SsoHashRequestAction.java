/*
 * Starts a hash request on a new LoginSessionManager for each page request. SsoHashResultCallback
 * then delivers the result back through this action's host.
 */
package app.auth.webview;

import com.baidu.oauth.sdkbqt.auth.i;

public class SsoHashRequestAction extends i.a {

	public final i host;

	public SsoHashRequestAction(final i host) {
		host.super();
		this.host = host;
	}

	@Override
	public String a(i.e jsRequest) {
		LoginSessionManager sessionManager = new LoginSessionManager();
		sessionManager.requestSsoHash(new SsoHashResultCallback(this));
		return null;
	}
}
