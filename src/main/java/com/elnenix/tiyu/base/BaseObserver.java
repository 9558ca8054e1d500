/*
 * Subscriber base for network requests. It shows and hides the view's loading dialog, routes
 * BaseBean replies by code, and turns thrown errors into messages before calling one of its two
 * abstract callbacks. Callers subclass it anonymously and implement onSuccess and onError(String).
 * BasePresenter.addDisposable subscribes it on the main thread, so every callback runs there.
 */
package com.elnenix.tiyu.base;

import com.elnenix.tiyu.utils.LogUtil;
import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.observers.DisposableObserver;
import retrofit2.HttpException;

/**
 * 网络请求的统一回调. Shows the view's loading dialog while the request runs when asked to. A reply
 * whose code is not 200 is first handed to {@link BaseView#onErrorCode}; 401 (登录失效) then ends in
 * onError, every other reply reaches onSuccess, where the caller reads the code. Network and
 * parse failures end in onError with a readable message.
 */
public abstract class BaseObserver<T> extends DisposableObserver<T> {

    /*
     * Everything here but the abstract callbacks is private: the callers' anonymous subclasses
     * read their outer class's baseView, showLoading flags and helpers by simple name, and
     * inherited members would hide those.
     */
    private static final int CODE_SUCCESS = 200;
    private static final int CODE_LOGIN_EXPIRED = 401;
    private static final String MSG_LOGIN_EXPIRED = "登录失效,请重新登录";

    /**
     * May be null; every use is guarded, so an observer without a view skips both the dialog and
     * onErrorCode.
     */
    private final BaseView view;
    /**
     * 是否显示加载框
     */
    private final boolean isShowDialog;
    /**
     * 是否记录错误日志
     */
    private final boolean isShowError;

    /**
     * Defaults: no loading dialog, errors logged.
     */
    public BaseObserver(BaseView baseView) {
        this(baseView, false, true);
    }

    public BaseObserver(BaseView baseView, boolean isShowDialog) {
        this(baseView, isShowDialog, true);
    }

    public BaseObserver(BaseView baseView, boolean isShowDialog, boolean isShowError) {
        this.view = baseView;
        this.isShowDialog = isShowDialog;
        this.isShowError = isShowError;
    }

    @Override
    public void onStart() {
        // onStart runs on subscription, before the request goes out.
        if (view != null && isShowDialog) {
            view.showLoading();
        }
    }

    @Override
    public void onNext(T o) {
        // Hidden first so the dialog is gone before any callback runs.
        hideDialog();
        if (o instanceof BaseBean) {
            BaseBean bean = (BaseBean) o;
            // Any non-200 code reaches onErrorCode first; e.g. 500 calls onErrorCode and then
            // onSuccess, while 401 calls onErrorCode and then onError with the login message,
            // never onSuccess.
            if (bean.getCode() != CODE_SUCCESS && view != null) {
                view.onErrorCode(bean);
            }
            if (bean.getCode() == CODE_LOGIN_EXPIRED) {
                onError(MSG_LOGIN_EXPIRED);
                return;
            }
        }
        // Replies that are not a BaseBean skip the code checks and always go to onSuccess.
        onSuccess(o);
    }

    @Override
    public void onError(Throwable e) {
        hideDialog();
        String msg;
        // Checked from most specific to least; e.g. an HTTP 404 becomes 网络错误(404).
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            msg = "网络错误(" + httpException.code() + ")";
        } else if (e instanceof SocketTimeoutException) {
            msg = "网络连接超时";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            msg = "网络连接失败,请检查网络";
        } else if (e instanceof JsonParseException) {
            msg = "数据解析错误";
        } else {
            // Covers every other throwable; a null exception or a null message gives 未知错误.
            msg = e == null || e.getMessage() == null ? "未知错误" : e.getMessage();
        }
        // isShowError only controls logging; onError(String) is called either way.
        if (isShowError) {
            LogUtil.e("BaseObserver", msg + " : " + e);
        }
        onError(msg);
    }

    @Override
    public void onComplete() {
        // onComplete follows onNext on success, so hideLoading can run twice for one request and
        // has to tolerate repeat calls.
        hideDialog();
    }

    private void hideDialog() {
        if (view != null && isShowDialog) {
            view.hideLoading();
        }
    }

    public abstract void onSuccess(T o);

    public abstract void onError(String msg);
}
