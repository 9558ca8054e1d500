/*
 * Reacts to a web-page request by logging the click, then passes the request's first argument
 * through i.B(host) when that is set.
 */
package app.auth.webview;

import com.baidu.oauth.sdkbqt.a.d;
import com.baidu.oauth.sdkbqt.auth.i;

public class AuthorizedLoginAction extends i.a {

	public final i host;

	public AuthorizedLoginAction(final i host) {
		host.super();
		this.host = host;
	}

	@Override
	public String a(i.e jsRequest) {
		d.a(i.i(), new Object[]{"user has clicked Authorized login"});
		if (i.B(host) != null) {
			i.B(host).a.a((String) jsRequest.c().get(0));
		}
		return null;
	}
}
