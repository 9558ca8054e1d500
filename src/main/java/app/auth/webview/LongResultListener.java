/*
 * Turns a received long time value into a hash with SsoHashGenerator. It wraps the hash in a
 * result with code 0 and reports that result as a success to the stored callback.
 */
package app.auth.webview;

public class LongResultListener implements com.baidu.oauth.sdkbqt.auth.b.a {

	public final LoginSessionManager task;
	public final com.baidu.oauth.sdkbqt.callback.a callback;

	public LongResultListener(final LoginSessionManager task,
			com.baidu.oauth.sdkbqt.callback.a callback) {
		this.task = task;
		this.callback = callback;
	}

	@Override
	public void a(long receivedTime) {
		final String bqtGetResult = new SsoHashGenerator().generate(receivedTime);
		com.baidu.oauth.sdkbqt.result.a result = new com.baidu.oauth.sdkbqt.result.a();
		result.a = bqtGetResult;
		result.setResultCode(0);
		callback.onSuccess(result);
	}

}
