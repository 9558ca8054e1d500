/*
 * On success, takes the hash string from result field a, turns it into a URL with i.c for the
 * host, and loads that URL.
 */
package app.auth.webview;

import com.baidu.oauth.sdkbqt.auth.i;
import com.baidu.oauth.sdkbqt.result.OauthResult;

public class SsoUrlLoadCallback extends com.baidu.oauth.sdkbqt.callback.a {

	public final i host;

	public SsoUrlLoadCallback(i host) {
		this.host = host;
	}

	@Override
	public void onSuccess(OauthResult result) {
		final com.baidu.oauth.sdkbqt.result.a ssoHashResult = (com.baidu.oauth.sdkbqt.result.a) result;
		host.loadUrl(i.c(
				host, ssoHashResult.a));
	}
}
