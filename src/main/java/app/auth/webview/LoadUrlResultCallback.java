/*
 * Success callback for the request that QrLoginRequestAction starts. It takes the string in result
 * field a, turns it into a URL with i.c, and loads that URL in the owning action's host.
 */
package app.auth.webview;

import com.baidu.oauth.sdkbqt.auth.i;
import com.baidu.oauth.sdkbqt.result.OauthResult;

public class LoadUrlResultCallback extends com.baidu.oauth.sdkbqt.callback.a {

	public final QrLoginRequestAction parent;

	public LoadUrlResultCallback(final QrLoginRequestAction owner) {
		this.parent = owner;
	}

	@Override
	public void onSuccess(OauthResult result) {
		// The cast assumes the result is the result.a subtype.
		final com.baidu.oauth.sdkbqt.result.a bqtCodeResult = (com.baidu.oauth.sdkbqt.result.a) result;
		final String url = i.c(
				parent.host, bqtCodeResult.a);
		parent.host.loadUrl(url);
	}

}
