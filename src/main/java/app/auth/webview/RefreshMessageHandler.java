/*
 * On a message whose what is 1, calls i.e with the host. All other messages are ignored.
 */
package app.auth.webview;

import android.os.Handler;
import android.os.Message;

import com.baidu.oauth.sdkbqt.auth.i;

public class RefreshMessageHandler extends Handler {

	public final i host;

	public RefreshMessageHandler(i host) {
		super();
		this.host = host;
	}

	@Override
    public void handleMessage(Message message) {
        if (message.what == 1) {
			i.e(this.host);
        }
    }
}
