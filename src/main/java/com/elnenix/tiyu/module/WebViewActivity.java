package com.elnenix.tiyu.module;

/**
 * 网页界面：与 NewWebViewActivity 相同（"URL"、"title" 两个参数），保留此名供各处调用。
 */
public class WebViewActivity extends NewWebViewActivity {
}
