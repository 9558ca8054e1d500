/*
 * On success, logs the generated hash and stores it in the params map under oauth_sso_hash. It
 * then loads baseUrl followed by the text i.a builds from those params.
 */
package app.auth.webview;

import com.baidu.oauth.sdkbqt.a.d;
import com.baidu.oauth.sdkbqt.auth.i;
import com.baidu.oauth.sdkbqt.result.OauthResult;

import java.util.Map;

public class SsoHashUrlCallback extends com.baidu.oauth.sdkbqt.callback.a {

	public final i host;
	public final Map<String, String> params;
	public final String baseUrl;

	public SsoHashUrlCallback(final i host,
			final Map<String, String> params, final String baseUrl) {
		this.host = host;
		this.params = params;
		this.baseUrl = baseUrl;
	}

	@Override
	public void onSuccess(OauthResult result) {
		final com.baidu.oauth.sdkbqt.result.a ssoHashResult = (com.baidu.oauth.sdkbqt.result.a) result;
		d.a(
				i.i(),
				new Object[]{"generate sso_hash success, which is "
						+ ssoHashResult.a});
		// The map held here is changed in place, so any holder of the same map sees the hash, and
		// an earlier value under this key is replaced.
		params.put("oauth_sso_hash", ssoHashResult.a);
		host.loadUrl(this.baseUrl
				+ i.a(this.params, true));
	}

}
