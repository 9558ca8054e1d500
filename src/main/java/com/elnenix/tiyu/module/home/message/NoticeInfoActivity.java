/*
 * Shows the full text of one notice, either a campus message or a system notice, in a web view.
 * initView reads the notice id and kind from the launching intent and sets up the web view;
 * initData then reads stored settings and issues one detail request for that kind. Each successful
 * response posts the app-wide notify event, fills the title and time fields, and loads the content
 * wrapped in a small HTML page. Links with tel or market schemes are handed to other apps instead
 * of loading in the page.
 */
package com.elnenix.tiyu.module.home.message;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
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
import com.elnenix.tiyu.bean.NoticeInfoBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.Utils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class NoticeInfoActivity extends BaseActivity {

    @BindView(R.id.webview)
    public BridgeWebView mWebView;

    public WebSettings webSettings;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_notice_info_title)
    public TextView mTvNoticeInfoTitle;
    @BindView(R.id.tv_notice_info_time)
    public TextView mTvNoticeInfoTime;

    /**
     * Taken from the ID extra. It is sent as id for campus messages and as noticeId for system
     * notices.
     */
    public String noticeId;
    public String baseUrl;
    /**
     * Kind of notice from the TYPE extra: "1" is a campus message and "2" a system notice. Any
     * other value loads nothing and sets no header text.
     */
    public String type;
    public String schoolId;
    public String studentId;

    @Override
    public void initData() {
        baseUrl = Utils.getString(this, "BASEURL");

        schoolId = Utils.getString(this, "SCHOOL_ID");
        studentId = Utils.getString(this, "USERID");

        // type is set in initView from the intent, so initView must run before this method for
        // either branch to match.
        if (TextUtils.equals("1", type)) { //校园通知详情
            loadMessageInfo();
            mTvTitle.setText("校园通知详情");
        } else if (TextUtils.equals("2", type)) {//系统通知详情
            mTvTitle.setText("系统通知详情");
            loadSysNoticeInfo();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notice_info;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        noticeId = intent.getStringExtra("ID");
        type = intent.getStringExtra("TYPE");
        webSettings = mWebView.getSettings();
        webSettings.setLoadsImagesAutomatically(true);
        mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        mWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        mWebView.getSettings().setAllowFileAccessFromFileURLs(false);

        //文字大小，默认为100
        webSettings.setTextZoom(100);
        //启用javascript
        webSettings.setJavaScriptEnabled(true);
        //设置支持缩放
        webSettings.setSupportZoom(true);
        //设置内置的缩放控件
        webSettings.setBuiltInZoomControls(true);
        //启用地理定位
        webSettings.setGeolocationEnabled(true);
        //隐藏原生缩放控件
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(false);
        webSettings.setGeolocationEnabled(true);//启用地理定位
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);//缩放至屏幕的大小
        //启用数据库
        webSettings.setDatabaseEnabled(true);
        //不保存密码
        webSettings.setSavePassword(false);
        //开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(false);
        //设置缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setMixedContentMode(0);

        mWebView.setWebViewClient(new BridgeWebViewClient(mWebView) {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();//证书无效时停止加载
            }

            // Two overrides cover both WebView callback forms, the request-based one and the older
            // string form. Both check for external schemes first and otherwise defer to
            // BridgeWebViewClient.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                if (handleExternalUrl(url)) {
                    return true;
                }

                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (handleExternalUrl(url)) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }


    /**
     * Returns true for tel and market links after trying to open them with ACTION_VIEW, so the web
     * view never tries to load them itself. If no app can handle the link, the exception is only
     * logged and the link is still reported as handled. Any other scheme, including none, returns
     * false.
     */
    private boolean handleExternalUrl(String url) {
        //拨打电话 以及应用商店
        if (TextUtils.equals(Uri.parse(url).getScheme(), "tel") || TextUtils.equals(Uri.parse(url).getScheme(), "market")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
            return true;
        }
        return false;
    }

    //校园通知详情
    private void loadMessageInfo() {
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("id", noticeId);

        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getMessageInfo(param), new BaseObserver<BaseBean<MessageInfo>>(this, true,true) {
            @Override
            public void onSuccess(BaseBean<MessageInfo> infoBeanBaseBean) {
                if (infoBeanBaseBean != null) {
                    if (200 == infoBeanBaseBean.getCode()) {
                        // The notify event is posted as soon as the server answers 200, even if
                        // the data then turns out to be null.
                        EventBus.getDefault().post("notify");
                        MessageInfo info = infoBeanBaseBean.getData();
                        if (info != null){
                            String title = info.getTitle() == null ? "" : info.getTitle();
                            String time = info.getCreatedTime() == null ? "" : info.getCreatedTime();
                            String content = info.getContent() == null ? "" : info.getContent();
                            mTvNoticeInfoTitle.setText(title);
                            mTvNoticeInfoTime.setText(time);

                            // The content is inserted into the body as raw HTML, with a body style
                            // that fixes font size and color.
                            String html = "<html><head><style>body{font-size:14px !important;color:#434343;}</style></head><body>"+content+"</body></html>";
                            // With a null base URL, relative links and images in the content have
                            // no server to resolve against.
                            mWebView.loadDataWithBaseURL(null,html,"text/html","utf-8",null);

                        }
                    } else {
                        ToastUtils.showShort(infoBeanBaseBean.getMsg());
                    }
                }
            }

            @Override
            public void onError(String e) {
                ToastUtils.showShort(e);
            }
        });
    }
    //系统通知详情
    private void loadSysNoticeInfo() {
        // System notice details need the school and student ids as well as the notice id. Like the
        // system notice list, they go to the fixed notice host.
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("schoolId", schoolId);
        param.put("studentId", studentId);
        param.put("noticeId", noticeId);

        addDisposable(RetrofitService.getInstance("https://notice-server.example:9011/api/").getApiService().getNewSysNoticeInfo(param), new BaseObserver<BaseBean<NoticeInfoBean>>(this, true,true) {
            @Override
            public void onSuccess(BaseBean<NoticeInfoBean> infoBeanBaseBean) {
                if (infoBeanBaseBean != null) {
                    if (200 == infoBeanBaseBean.getCode()) {
                        EventBus.getDefault().post("notify");
                        NoticeInfoBean info = infoBeanBaseBean.getData();
                        if (info != null) {
                            String title = info.getNoticeTitle() == null ? "" : info.getNoticeTitle();
                            String time = info.getCreateTime() == null ? "" : info.getCreateTime();
                            String content = info.getNoticeContent() == null ? "" : info.getNoticeContent();
                            mTvNoticeInfoTitle.setText(title);
                            mTvNoticeInfoTime.setText(time);
                            // Unlike campus messages, system notices get the fuller page built by
                            // buildNoticeHtml.
                            content = buildNoticeHtml(content);
                            mWebView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
                        }
                    } else {
                        ToastUtils.showShort(infoBeanBaseBean.getMsg());
                    }
                }
            }

            @Override
            public void onError(String e) {
                ToastUtils.showShort(e);
            }
        });
    }

    // Wraps the notice content in a mobile-friendly page and strips embedded video iframes
    private String buildNoticeHtml(String content) {
        // The viewport meta tag and the img rule keep images within the screen width and scale
        // them proportionally.
        String html = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0\"><style>img{display: block;max-width: 100% !important;height: auto !important;margin: 8px auto;}body{font-size:14px !important;color:#434343;}</style></head><body>" +
                content + "</body></html>";
        // The pattern matches only iframes whose class attribute is exactly "ql-video" in double
        // quotes. Because .*? does not cross line breaks, an iframe whose inner text spans lines
        // is kept. Example: <iframe class="ql-video" src="v"></iframe> is replaced by nothing.
        return html.replaceAll("<iframe[^>]*class\\s*=\\s*\"ql-video\"[^>]*>.*?</iframe>", "");
    }
}
