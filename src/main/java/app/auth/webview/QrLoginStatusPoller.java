/*
 * Handles one round of a QR login status check and may start the next round. The body is trimmed
 * and parsed as JSON, and errno and errmsg are copied into the shared result. On errno 0, the
 * nested channel_v object's status picks the outcome: success with code and state, scan done,
 * failure -208, or failure -201. Status 1 and errno 1 call owner.checkQrLoginStatus again with
 * polling false, so later rounds do not repeat onStart.
 */
package app.auth.webview;

import android.os.Looper;

import com.baidu.oauth.sdkbqt.a.a.f;
import com.baidu.oauth.sdkbqt.a.d;
import com.baidu.oauth.sdkbqt.callback.QrLoginStatusCheckCallback;
import com.baidu.oauth.sdkbqt.result.QrLoginStatusCheckResult;

import org.json.JSONObject;

public class QrLoginStatusPoller extends f {

    public final LoginSessionManager owner;
    /**
     * Only decides whether a() calls onStart.
     */
    public final boolean polling;
    public final QrLoginStatusCheckCallback callback;
    public final QrLoginStatusCheckResult result;
    public final String qrToken;

    public QrLoginStatusPoller(final LoginSessionManager owner, Looper looper, boolean polling,
            final QrLoginStatusCheckCallback callback, final QrLoginStatusCheckResult result,
            final String qrToken) {
                super(looper);
        this.owner = owner;
        this.polling = polling;
        this.callback = callback;
        this.result = result;
        this.qrToken = qrToken;
    }

    @Override
    public void a() {
        if (polling) {
            callback.onStart();
        }
    }

    @Override
    public void a(Throwable error, int statusCode, String content) {
        result.setResultCode(statusCode);
        callback.onFailure(result);
        callback.onFinish();
    }

    @Override
    public void a(int statusCode, String content) {
        try {
            // The body loses 3 leading and 2 trailing characters. For example, a 10-character body
            // keeps indexes 3 to 7. A body of 5 characters or fewer fails in substring or in
            // parsing, and the catch reports -201.
            int endIndex = content.length() - 2;
            JSONObject jsonObject = new JSONObject(
                    content.substring(3, endIndex));
            // A missing errno reads as -1, which falls to the final else and reports failure with
            // code -1.
            int errno1 = jsonObject.optInt("errno", -1);
            String errmsg1 = jsonObject.optString("errmsg");
            result.setResultCode(errno1);
            result.setResultMsg(errmsg1);
            if (errno1 == 0) {
                // channel_v holds JSON text, so it is parsed a second time. A missing status reads
                // as 0 and takes the success branch.
                jsonObject = new JSONObject(jsonObject.optString("channel_v"));
                int status = jsonObject.optInt("status");
                if (status == 0) {
                    String code1 = jsonObject.optString("code");
                    result.setCode(code1);
                    result.setState(LoginSessionManager.getState());
                    callback.onSuccess(result);
                } else if (status == 1) {
                    // onFinish is not called here, so the callback stays open for the next round.
                    callback.onScanQrCodeDone(result);
                    owner.checkQrLoginStatus(qrToken, false, callback);
                } else if (status == 2) {
                    result.setResultCode(-208);
                    callback.onFailure(result);
                    callback.onFinish();
                } else {
                    result.setResultCode(-201);
                    callback.onFailure(result);
                    callback.onFinish();
                }
            } else if (errno1 == 1) {
                // Starts another check without telling the callback anything.
                owner.checkQrLoginStatus(qrToken, false, callback);
            } else {
                callback.onFailure(result);
                callback.onFinish();
            }
        } catch (Exception e) {
            result.setResultCode(-201);
            callback.onFailure(result);
            callback.onFinish();
            d.a(e);
        }

    }

    @Override
    public void b() {
        // Do nothing
    }
}
