/*
 * Shows the detail of one notice fetched from the server by the id passed in the launching intent.
 * initView reads that id, hides the attachment label and configures the WebView; loadNoticeInfo,
 * started from initData, sends that id to the server. On a 200 response the title, time, type and
 * class fill text views, and the HTML body is wrapped and loaded into the WebView. An attachment
 * URL in the response reveals the label, and lookAttachment later opens that URL in
 * JTSPDFAttachmentActivity or in an external app.
 */
package com.elnenix.tiyu.module.home.message;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.MessageInfo;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.Utils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class JTSNoticeInfoActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_notice_info_title)
    public TextView mTvNoticeInfoTitle;
    @BindView(R.id.tv_notice_info_time)
    public TextView mTvNoticeInfoTime;
    @BindView(R.id.tv_notice_info_type)
    public TextView mTvNoticeInfoType;
    @BindView(R.id.tv_notice_info_class)
    public TextView mTvNoticeInfoClass;
    @BindView(R.id.tv_notice_info_attach)
    public TextView mTvNoticeInfoAttach;
    @BindView(R.id.webview)
    public BridgeWebView mWebView;

    public String noticeId;
    public String baseUrl;
    public String pdfUrl;
    public WebSettings webSettings;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jts_notice_info;
    }

    @Override
    public void initData() {
        baseUrl = Utils.getString(this, "BASEURL");
        loadNoticeInfo();
    }

    @Override
    public void initView() {
        mTvTitle.setText("详情");
        // INVISIBLE rather than GONE keeps the label's space, so the layout does not shift when a
        // response reveals it.
        mTvNoticeInfoAttach.setVisibility(View.INVISIBLE);
        noticeId = getIntent().getStringExtra("ID");

        // WebView setup
        webSettings = mWebView.getSettings();
        webSettings.setLoadsImagesAutomatically(true);
        mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        mWebView.getSettings().setAllowUniversalAccessFromFileURLs(true);
        webSettings.setTextZoom(100);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(false);
        webSettings.setGeolocationEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setSavePassword(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webSettings.setBlockNetworkImage(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        mWebView.setWebViewClient(new BridgeWebViewClient(mWebView) {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Log.d("BridgeWebView", "onPageStarted: " + url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Log.d("BridgeWebView", "onPageFinished: " + url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                Log.e("BridgeWebView", "onReceivedError: " + error.toString());
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load, so resources behind an invalid
                // certificate are not shown and nothing is reported to the user.
                handler.cancel();
            }

            // This request-based overload and the String one below both try openExternalLink first
            // and otherwise fall through to the bridge client's String handling.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                if (openExternalLink(url)) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (openExternalLink(url)) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    private void loadNoticeInfo() {
        HashMap<String, String> maps = new HashMap<>();
        // noticeId, read from the intent extra ID in initView, is the only parameter; a missing
        // extra puts null into the map.
        maps.put("id", noticeId);
        addDisposable(
                RetrofitService.getInstance(baseUrl).getApiService().getMessageInfo(maps),
                new BaseObserver<BaseBean<MessageInfo>>(this, true, true) {
                    @Override
                    public void onSuccess(BaseBean<MessageInfo> baseBean) {
                        if (baseBean != null) {
                            // Only code 200 counts as success. Any other code shows the server
                            // message as a toast, and a null baseBean is ignored with no feedback.
                            if (200 == baseBean.getCode()) {
                                // The "notify" event is posted before the data null check, so
                                // subscribers receive it for every 200 response, even when the
                                // body holds no notice.
                                EventBus.getDefault().post("notify");
                                MessageInfo data = baseBean.getData();
                                if (data != null) {
                                    // A missing title, time or content falls back to empty text,
                                    // and a missing type or class falls back to the label 无, so
                                    // the text views never receive null.
                                    String title = data.getTitle() == null ? "" : data.getTitle();
                                    String time = data.getCreatedTime() == null ? "" : data.getCreatedTime();
                                    String content = data.getContent() == null ? "" : data.getContent();
                                    String type = data.getLxTypeName() == null ? "无" : data.getLxTypeName();
                                    String cls = data.getFlTypeName() == null ? "无" : data.getFlTypeName();
                                    mTvNoticeInfoTitle.setText(title);
                                    mTvNoticeInfoTime.setText(time);
                                    mTvNoticeInfoType.setText(type);
                                    mTvNoticeInfoClass.setText(cls);
                                    // A null or empty attachment URL keeps the label hidden and
                                    // leaves pdfUrl untouched. Any other value reveals the label
                                    // and stores the URL for lookAttachment.
                                    if (TextUtils.isEmpty(data.getPdfUrl())) {
                                        mTvNoticeInfoAttach.setVisibility(View.INVISIBLE);
                                    } else {
                                        mTvNoticeInfoAttach.setVisibility(View.VISIBLE);
                                        pdfUrl = data.getPdfUrl();
                                    }
                                    String html = buildHtml(content);
                                    loadHtml(html);
                                }
                            } else {
                                ToastUtils.showShort(baseBean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * Wraps the body in a page with a device-width viewport, images scaled to the screen width and
     * a 14px font, then strips video iframes. The regex removes each iframe whose class value is
     * exactly "ql-video", from the opening tag to the closing tag. For example, <iframe
     * class="ql-video" src="v"></iframe> disappears. Because . does not match line breaks without
     * DOTALL, an iframe whose inner text spans lines stays.
     */
    private String buildHtml(String inner) {
        String reVideo = "<iframe[^>]*class\\s*=\\s*\"ql-video\"[^>]*>.*?</iframe>";
        return ("<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0\">" +
                "<style>img{display: block;max-width: 100% !important;height: auto !important;margin: 8px auto;}body{font-size:14px !important;color:#434343;}</style>" +
                "</head><body>" + inner + "</body></html>").replaceAll(reVideo, "");
    }

    private void loadHtml(String html) {
        // Using a https base URL rather than plain loadData gives relative links and image paths
        // in the body an origin to resolve against.
        mWebView.loadDataWithBaseURL("https://local.content/", html, "text/html", "utf-8", null);
    }

    /**
     * Hands tel: and market: URLs to the system as ACTION_VIEW intents and reports them as
     * handled. Any other scheme, or a URL with no scheme, returns false and is left to the
     * WebView. A missing handler app is caught and logged, so such a link then does nothing
     * visible.
     */
    private boolean openExternalLink(String url) {
        if (TextUtils.equals(Uri.parse(url).getScheme(), "tel") || TextUtils.equals(Uri.parse(url).getScheme(), "market")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException ex) {
                ex.printStackTrace();
            }
            return true;
        }
        return false;
    }

    public void lookAttachment(View view) {
        if (TextUtils.isEmpty(pdfUrl)) {
            return;
        }

        if (pdfUrl.contains(".pdf")) {
            Intent intent = new Intent(this, JTSPDFAttachmentActivity.class);
            intent.putExtra("URL", pdfUrl);
            startActivity(intent);
        } else {
            Uri uri = Uri.parse(pdfUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, getMimeType(pdfUrl));
            // Grants the receiving app read access to the URI. If no app handles the type, the
            // exception is only logged.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Takes everything after the last dot as the extension, so "report.docx" gives "docx"; with no
     * dot, lastIndexOf gives -1 and the whole string is used. An extension MimeTypeMap does not
     * know, such as one followed by a query string, yields null, and the intent then carries no
     * type.
     */
    public String getMimeType(String resTitle) {
        // MimeTypeMap expects the extension without the leading dot
        String tyname = resTitle.substring(resTitle.lastIndexOf(".") + 1);
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(tyname);
    }
}
