/*
 * Shows one web page in an X5 WebView, with the URL and title taken from the launching intent's
 * "URL" and "title" extras. onCreate inflates the layout, styles the system bars, finds the views,
 * configures the WebView and then loads the page; initWebSettings has to run after webView and
 * fullscreenContainer are found, because its callbacks use both. Full-screen video works by
 * swapping the web view for a page-supplied custom view inside fullscreenContainer, with
 * customView and customViewCallback as the shared state that the back button also checks. Links
 * stay inside the web view only for http and https.
 */
package com.elnenix.tiyu.module;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.elnenix.tiyu.R;

public class NewWebViewActivity extends AppCompatActivity {

    public TextView titleView;
    public ImageView leftIcon;
    public String url;
    public String title;

    /**
     * Callback that came with the current custom view; called on hide to tell the page that full
     * screen has ended.
     */
    public IX5WebChromeClient.CustomViewCallback customViewCallback;

    /**
     * Non-null exactly while a full-screen custom view is being shown.
     */
    public View customView;
    public FrameLayout fullscreenContainer;

    public WebView webView;

    private void initWebSettings() {
        WebSettings ws = webView.getSettings();

        ws.setJavaScriptCanOpenWindowsAutomatically(true);// 支持通过JS打开新窗口
        ws.setDomStorageEnabled(true);// 开启DOM storage
        ws.setCacheMode(WebSettings.LOAD_DEFAULT);

        ws.setPluginState(WebSettings.PluginState.ON);

        ws.setMediaPlaybackRequiresUserGesture(false);
        ws.setJavaScriptEnabled(true);
        ws.setDomStorageEnabled(true);

        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);


        CookieManager cookieManager = CookieManager.getInstance();
        // Third-party cookies are allowed for this web view, so embedded content from other
        // domains can keep its cookies.
        cookieManager.setAcceptThirdPartyCookies(webView, true);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
                Log.d("X5WebView", "onShowCustomView triggered");

                // Only one custom view at a time: a second request is refused at once by telling
                // its own callback the view is hidden, and the current view stays.
                if (customView != null) {
                    callback.onCustomViewHidden();
                    return;
                }

                customView = view;
                customViewCallback = callback;

                // 显示全屏视频
                fullscreenContainer.setVisibility(View.VISIBLE);
                fullscreenContainer.addView(customView);
                // The web view is hidden so the full-screen container is the only visible content.
                webView.setVisibility(View.GONE);

                // 进入全屏模式
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }

            @Override
            public void onHideCustomView() {
                Log.d("X5WebView", "onHideCustomView triggered");

                // Does nothing when no custom view is shown, so extra hide calls from the back
                // button or the page are harmless.
                if (customView == null) {
                    return;
                }

                // 隐藏全屏视频
                fullscreenContainer.removeView(customView);
                customView = null;

                fullscreenContainer.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);

                // 退出全屏模式
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

                // The callback is cleared after use so the page is told only once.
                if (customViewCallback != null) {
                    customViewCallback.onCustomViewHidden();
                    customViewCallback = null;
                }
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);
                String scheme = uri.getScheme();

                // For example, an https link is loaded here, while a tel: link is only logged.
                // Because true is returned in both cases, the WebView never handles a URL itself,
                // so any other scheme simply does nothing.
                if ("http".equals(scheme) || "https".equals(scheme)) {
                    view.loadUrl(url); // 正常网页加载
                } else {
                    Log.d("X5WebView", "拦截未知scheme: " + url); // 忽略其他非法协议
                }

                return true;
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Back press first leaves full screen, then goes back in page history, and only closes the
        // activity when neither applies.
        if (customView != null) {
            webView.getWebChromeClient().onHideCustomView();
        } else if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_new_webview);

        leftIcon = findViewById(R.id.iv_left);
        titleView = findViewById(R.id.tv_title);

        ImmersionBar.with(this)
                .statusBarColorTransformEnable(false)
                .keyboardEnable(false)
                .statusBarDarkFont(true) //状态栏字体是深色，不写默认为亮色
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)    //状态栏颜色，不写默认透明色
                .navigationBarColor(R.color.white)   //导航栏颜色，不写默认黑色
                .navigationBarDarkIcon(true) // 使用该属性，必须指定导航栏颜色
                .init();

        leftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        getWindow().setFormat(PixelFormat.TRANSLUCENT);

        fullscreenContainer = findViewById(R.id.video_fullscreen_container);
        webView = findViewById(R.id.webView_new);

        initWebSettings();

        Intent intent = getIntent();
        // Both extras are read without defaults, so callers are expected to put "URL" and "title"
        // into the intent.
        url = intent.getStringExtra("URL");
        title = intent.getStringExtra("title");


        titleView.setText(title);
        webView.loadUrl(url);
    }

    @Override
    public void onDestroy() {
        // Guards the case where webView was never assigned; destroy releases the web view before
        // the activity is torn down.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
