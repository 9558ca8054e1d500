// Stand-in for JsBridge's com.github.lzyzsd.jsbridge.BridgeWebView, which no registry serves. The app uses
// it as a plain WebView (it registers no handlers), so it is one.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A plain WebView in this stub, unlike JsBridge's BridgeWebView, which also installs its own
 * bridge client and message handlers.
 */
public class BridgeWebView extends WebView {
    public BridgeWebView(Context context) {
        super(context);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
