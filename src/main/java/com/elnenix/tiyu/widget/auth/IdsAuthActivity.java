/*
 * Runs a web-based sign-in against a server address and app credentials passed in the launch
 * intent, and returns the outcome to the caller through setResult. initViews reads the extras and
 * opens the server's mobile auth page in a WebView. The WebView client watches each navigation for
 * the page whose address carries a mobile code or a mobile token. A code is exchanged for a token
 * by a signed POST, and a token is turned into a user profile by IdsLogOutUtil.postUserProfile.
 * Every path ends in finish: a profile comes back with RESULT_FIRST_USER, while any failure comes
 * back with RESULT_OK plus a message, so callers must tell them apart by that code.
 */
package com.elnenix.tiyu.widget.auth;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.elnenix.tiyu.R;

import java.io.File;
import java.security.MessageDigest;

import org.apache.http.Header;
import org.json.JSONObject;

public class IdsAuthActivity extends Activity {
    public String oauthUrl = "";// 学校对应的ids地址
    public String appId = ""; // 学校对应的appId
    public String appSecret = ""; // 学校对应的appSecret
    public boolean hideNavBar; // 是否隐藏顶部导航栏
    public WebView webView;
    /**
     * Checked before handling a code or token address. initViews resets it to false before the
     * first page loads.
     */
    public boolean loggingIn = false;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void setupWebView(){
        File cacheDirFile = new File(this.getCacheDir(), "ids_auth_sdk");
        WebSettings webSettings = webView.getSettings();

        webView.setVerticalScrollBarEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(false); //关于缩放设置
        webSettings.setDefaultTextEncodingName("utf-8");
        // 关闭webview中缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setSavePassword(false);

        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(false);
        // Exposes this activity to page scripts under the name android_mamp. Only methods marked
        // @JavascriptInterface, here getAndroidSysVersion, can be reached from script.
        webView.addJavascriptInterface(this, "android_mamp");

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.d("IDSLogin", String.format("shouldOverrideUrlLoading \nurl - %s\nstartWith - %s\nisLogin - %s", url, oauthUrl + "/mobile/default.html", loggingIn));
                // Matches any address containing the mobile default page path, not only one under
                // oauthUrl. The prefix shown in the log above is not part of the check.
                if (!TextUtils.isEmpty(url) && url.contains("authserver/mobile/default.html") && !loggingIn) {

                    // get mobile-code
                    String mobileCode = extractMobileCode(url);
                    if (!TextUtils.isEmpty(mobileCode)) {
                        fetchTokenByCode(mobileCode);
                    }
                    // get mobile-token
                    String mobileToken = extractMobileToken(url);
                    if (!TextUtils.isEmpty(mobileToken)) {
                        IdsLogOutUtil.postUserProfile(oauthUrl, appId, mobileToken, new IdsLogOutUtil.OnProfileListener() {
                            @Override
                            public void onSuccess(String profile) {
                                Intent intent = new Intent();
                                intent.putExtra("userProfile", profile);
                                intent.putExtra("token", mobileToken);
                                intent.putExtra("message", "success");
                                setResult(Activity.RESULT_FIRST_USER, intent);
                                finish();
                            }

                            @Override
                            public void onFailure(String reason) {
                                Intent intent = new Intent();
                                intent.putExtra("token", mobileToken);
                                intent.putExtra("message", String.format("fail - %s", reason));
                                setResult(Activity.RESULT_OK, intent);
                                finish();
                            }
                        });
                    }
                    // Returning true keeps the WebView from loading the matched page, and the
                    // activity finishes from the request callbacks instead.
                    return true;
                }
                // Every other address loads in the WebView as normal.
                return false;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error aborts the load of that page, with no option to continue.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
                return super.shouldOverrideKeyEvent(view, event);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                super.doUpdateVisitedHistory(view, url, isReload);
            }
        });
        // The start page is oauthUrl, then "/mobile/auth?appId=", then appId; with oauthUrl X and
        // appId 7 it is X/mobile/auth?appId=7.
        String targetUrl = String.format("%s/mobile/auth?appId=%s", oauthUrl, appId);
        Log.d("IDSLogin", String.format("setWebclient \ntargetUrl - %s", targetUrl));
        loadUrl(targetUrl);
    }

    private void initViews() {
        Intent intentIds = getIntent();
        if (intentIds != null) {
            // These keys must match those written by IdsLogOutUtil.startIdsAuthForResult. A
            // missing extra leaves the field null rather than the empty default.
            oauthUrl = intentIds.getStringExtra("oauthUrl");
            appId = intentIds.getStringExtra("oauthAppId");
            appSecret = intentIds.getStringExtra("oauthAppSecret");
            hideNavBar = intentIds.getBooleanExtra("hideNavBar", false);
        }

        RelativeLayout titleBar = (RelativeLayout) findViewById(R.id.rl_title_bar);
        webView = (WebView) findViewById(R.id.identity_webview);
        TextView cancelBtn = (TextView) findViewById(R.id.cancelBtn);
        titleBar.setVisibility(hideNavBar ? View.GONE : View.VISIBLE);
        // Reset before setupWebView so that the first matching address is handled.
        loggingIn = false;
        // Must run after the extras are read and the WebView is found, because it builds the start
        // address from oauthUrl and appId.
        setupWebView();
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without setting a result, so the caller receives the default canceled
                // code.
                finish();
            }
        });
    }

    public void loadUrl(String targetUrl) {
        webView.loadUrl(targetUrl);
    }

    /**
     * Returns everything after the first "mobile_code=" in the decoded address, including any
     * later parameters. For example, "p?mobile_code=ab%3D&x=1" gives "ab=&x=1". With no marker it
     * returns an empty string.
     */
    public String extractMobileCode(String url) {
        if (url.contains("mobile_code=")) {
            return Uri.decode(url).split("mobile_code=", 2)[1];
        } else return "";

    }

    /**
     * Follows the same rule for "mobile_token=": "p?mobile_token=t1" gives "t1", and an address
     * with no marker gives an empty string.
     */
    public String extractMobileToken(String url) {
        if (url.contains("mobile_token=")) {
            return Uri.decode(url).split("mobile_token=", 2)[1];
        } else return "";
    }

    @JavascriptInterface
    public String getAndroidSysVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * Exchanges a mobile code for a token by posting appId, the code and a sign to
     * oauthUrl/mobile/getTokenByCode. If the reply holds a string token, the profile is fetched
     * and the activity finishes with RESULT_FIRST_USER. Every other outcome finishes with
     * RESULT_OK and a message, and keeps the code in the result.
     */
    public void fetchTokenByCode(final String mobileCode) {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams requestParams = new RequestParams();
        requestParams.put("appId", appId);
        requestParams.put("code", mobileCode);
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // The sign input is appId, code and secret joined in that order with no separator,
            // encoded with the platform default charset.
            byte[] array = md.digest((appId + mobileCode + appSecret).getBytes());
            byte[] encodeRet = Base64.encode(array, Base64.DEFAULT);
            String tempSign = new String(encodeRet, 0, encodeRet.length, "UTF-8");
            // Base64.DEFAULT wraps lines and ends with a newline. The 16-byte MD5 digest becomes
            // 24 characters plus a line break, which is stripped so the sign is exactly 24
            // characters.
            String sign = tempSign.replaceAll("\r\n", "").replaceAll("\n", "").replaceAll("\r", "");
            requestParams.put("sign", sign);
        } catch (Exception e) {
            e.printStackTrace();
        }
        client.post(String.format("%s/mobile/getTokenByCode", oauthUrl), requestParams, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                Log.d("IDSLogin", String.format("postMobileToken onFailure \nuserProfile - %s", throwable.getMessage()));
                Intent intent = new Intent();
                intent.putExtra("message", throwable.getMessage());
                intent.putExtra("mobile_code", mobileCode);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                Log.d("IDSLogin", "postMobileToken onSuccess");
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    // 使用MAMP返回的用户信息接口，拿到token之后，再根据token调用后台服务返回用户信息
                    Object token = jsonObject.get("token");
                    // A missing token key throws, and a non-string token skips this branch. Both
                    // cases fall through to the failure result below.
                    if (token instanceof String) {
                        // 在需要登录的地方，获取到token标识之后，调用如下方法获取到用户信息
                        IdsLogOutUtil.postUserProfile(oauthUrl, appId, (String) token, new IdsLogOutUtil.OnProfileListener() {
                            @Override
                            public void onSuccess(String profile) {
                                Intent intentSuccess = new Intent();
                                intentSuccess.putExtra("userProfile", profile);
                                intentSuccess.putExtra("token", (String) token);
                                intentSuccess.putExtra("message", "success");
                                setResult(Activity.RESULT_FIRST_USER, intentSuccess);
                                finish();
                            }

                            @Override
                            public void onFailure(String reason) {
                                Intent intentFailure = new Intent();
                                intentFailure.putExtra("token", (String) token);
                                intentFailure.putExtra("message", String.format("fail - %s", reason));
                                setResult(Activity.RESULT_OK, intentFailure);
                                finish();
                            }
                        });
                        // Returns here so that the fall-through failure result is not also set.
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent();
                intent.putExtra("message", String.format("getTokenByCode fail - %s", responseString));
                intent.putExtra("mobile_code", mobileCode);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

    }

    /**
     * Posts appId and token to oauthUrl/mobile/userProfile and finishes with the raw response as
     * the profile. Success sets RESULT_FIRST_USER and failure sets RESULT_OK, the same codes the
     * URL hook uses.
     */
    public void fetchUserProfile(final String token) {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("appId", appId);
        params.put("token", token);
        client.post(oauthUrl + "/mobile/userProfile", params, new TextHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                Log.d("IDSLogin", String.format("onSuccess \nuserProfile - %s", responseString));
                Intent intent = new Intent();
                intent.putExtra("userProfile", responseString);
                intent.putExtra("token", token);
                intent.putExtra("message", "success");
                setResult(Activity.RESULT_FIRST_USER, intent);
                finish();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                Log.d("IDSLogin", String.format("onFailure \nuserProfile - %s", throwable.getMessage()));
                Intent intent = new Intent();
                intent.putExtra("token", token);
                intent.putExtra("message", String.format("fail - %s", throwable.getMessage()));
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews looks up its views.
        setContentView(R.layout.ids_auth_layout);
        initViews();
    }
}
