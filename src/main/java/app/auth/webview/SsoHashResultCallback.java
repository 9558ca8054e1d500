/*
 * On success, logs the event and passes the hash string in result field a to confirm on
 * i.A(owner.host).
 */
package app.auth.webview;

import com.baidu.oauth.sdkbqt.a.d;
import com.baidu.oauth.sdkbqt.auth.i;
import com.baidu.oauth.sdkbqt.result.OauthResult;

import org.json.JSONException;
import org.json.JSONObject;

public class SsoHashResultCallback extends com.baidu.oauth.sdkbqt.callback.a {

	public final SsoHashRequestAction owner;

	public SsoHashResultCallback(SsoHashRequestAction owner) {
		this.owner = owner;
	}

	@Override
	public void onSuccess(OauthResult result) {
		// The cast throws ClassCastException unless the delivered result is the result.a subtype.
		final com.baidu.oauth.sdkbqt.result.a sshashResult = (com.baidu.oauth.sdkbqt.result.a) result;
		d.a(i.i(), new Object[]{"FE need get a new sso_hash"});
		JSONObject obj = new JSONObject();
		try {
			obj.put("errno", 0);
			obj.put("sso_hash", sshashResult.a);
		} catch (JSONException e) {
			d.a(e);
		}
		i.A(owner.host).confirm(sshashResult.a);
	}
}
