package app.auth.webview;

import com.baidu.oauth.sdkbqt.auth.i;

public class QrLoginRequestAction extends i.a {

	public final i host;

	public QrLoginRequestAction(final i host) {
		host.super();
		this.host = host;
	}

	@Override
	public String a(i.e jsRequest) {
		// Same hash request as SsoHashRequestAction, but the result is loaded as a page.
		LoginSessionManager sessionManager = new LoginSessionManager();
		sessionManager.requestSsoHash(new LoadUrlResultCallback(this));
		return null;
	}

}
