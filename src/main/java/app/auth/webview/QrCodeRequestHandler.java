/*
 * Handles the response to a QR code request. The start and finish hooks relay to the callback. A
 * transport error copies its status code into the result and reports failure. A success body is
 * read as JSON for channelid and url before success is reported. Both outcomes fill in and hand
 * over the single QrCodeResult given to the constructor.
 */
package app.auth.webview;

import android.os.Looper;

import com.baidu.oauth.sdkbqt.a.a.f;
import com.baidu.oauth.sdkbqt.a.d;
import com.baidu.oauth.sdkbqt.callback.QrCodeCallback;
import com.baidu.oauth.sdkbqt.result.QrCodeResult;

import org.json.JSONException;
import org.json.JSONObject;

public class QrCodeRequestHandler extends f {

    public final LoginSessionManager session;
    public final QrCodeCallback callback;
    public final QrCodeResult result;

    public QrCodeRequestHandler(LoginSessionManager session, Looper looper,
            final QrCodeCallback callback, final QrCodeResult result) {
        super(looper);
        this.session = session;
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void a() {
        callback.onStart();
    }

    @Override
    public void b() {
        callback.onFinish();
    }

    @Override
    public void a(Throwable error, int statusCode, String content) {
        result.setResultCode(statusCode);
        callback.onFailure(result);
    }

    @Override
    public void a(int statusCode, String content) {
        try {
            // A body that is not valid JSON ends in the catch with code -201. Absent keys do not
            // throw, because optString falls back to a default.
            JSONObject o = new JSONObject(content);
            result.channelId = o.optString("channelid");
            result.url = o.optString("url");
            callback.onSuccess(result);
        } catch (final JSONException e) {
            d.a(e);
            result.setResultCode(-201);
            callback.onFailure(result);
        }
    }
}
