// Stand-in for JsBridge's com.github.lzyzsd.jsbridge.BridgeWebViewClient, which no registry serves: the
// WebViewClient of a BridgeWebView. With no bridge handlers in use it keeps WebViewClient's behaviour.
package com.github.lzyzsd.jsbridge;

import android.webkit.WebViewClient;

/**
 * Keeps WebViewClient's behaviour in this stub, while JsBridge's version intercepts the bridge's
 * message URLs.
 */
public class BridgeWebViewClient extends WebViewClient {
    protected final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }
}
