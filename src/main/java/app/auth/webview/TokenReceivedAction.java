/*
 * Reads the first request argument as an access token string and hands it to i.v(host) when that
 * is set.
 */
package app.auth.webview;

import com.baidu.oauth.sdkbqt.auth.i;

public class TokenReceivedAction extends i.a {

	public final i host;

	public TokenReceivedAction(final i host) {
		host.super();
		this.host = host;
	}

	@Override
	public String a(i.e jsRequest) {
		final String accessToken = (String) jsRequest.c().get(0);
		if (i.v(host) != null) {
			i.v(host).a(accessToken);
		}
		return null;
	}
}
