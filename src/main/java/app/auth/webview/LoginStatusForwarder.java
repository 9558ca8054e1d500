/*
 * Wraps a QR login status callback. Start, finish and scan-done events go straight to the wrapped
 * callback. Success and failure are cast, forwarded, and then the session's pending status check
 * is set to null. That clearing runs only after the wrapped callback returns, so an exception
 * thrown by the callback leaves the pending check in place.
 */
package app.auth.webview;

import com.baidu.oauth.sdkbqt.callback.QrLoginStatusCheckCallback;
import com.baidu.oauth.sdkbqt.result.OauthResult;
import com.baidu.oauth.sdkbqt.result.QrLoginStatusCheckResult;

public class LoginStatusForwarder extends QrLoginStatusCheckCallback {

    public final LoginSessionManager session;
    public final QrLoginStatusCheckCallback callback;

    public LoginStatusForwarder(LoginSessionManager session,
            QrLoginStatusCheckCallback callback) {
        this.session = session;
        this.callback = callback;
    }

    @Override
    public void onSuccess(OauthResult result) {
        // A result of any other type throws ClassCastException here, before the callback sees it.
        handleSuccess((QrLoginStatusCheckResult)result);
    }

    @Override
    public void onFailure(OauthResult result) {
        handleFailure((QrLoginStatusCheckResult)result);
    }

    @Override
    public void onStart() {
        callback.onStart();
    }

    @Override
    public void onFinish() {
        callback.onFinish();
    }

    @Override
    public void onScanQrCodeDone(QrLoginStatusCheckResult result) {
        callback.onScanQrCodeDone(result);
    }

    public void handleSuccess(QrLoginStatusCheckResult result) {
        callback.onSuccess(result);
        LoginSessionManager.setPendingStatusCheck(session, null);
    }

    public void handleFailure(QrLoginStatusCheckResult result) {
        callback.onFailure(result);
        LoginSessionManager.setPendingStatusCheck(session, null);
    }
}
