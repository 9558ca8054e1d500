/*
 * Implemented by pages: BaseObserver calls showLoading and hideLoading around a request, and
 * onErrorCode for replies whose code is not 200.
 */
package com.elnenix.tiyu.base;

/**
 * 页面基础接口: loading dialog and the handling of non-200 codes (401 logs out).
 */
public interface BaseView {

    void showLoading();

    void hideLoading();

    void onErrorCode(BaseBean baseBean);
}
