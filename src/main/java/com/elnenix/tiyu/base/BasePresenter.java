/*
 * Base for presenters. It keeps the page's view and sends every request through addDisposable,
 * which runs it on the io scheduler and delivers results on the main thread. It also collects each
 * subscription, so detachView can cancel them all at once.
 */
package com.elnenix.tiyu.base;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * P层基类: holds the view and the requests it started, and cancels them in detachView.
 */
public class BasePresenter<V extends BaseView> {

    public V baseView;
    public CompositeDisposable compositeDisposable;

    public BasePresenter(V baseView) {
        this.baseView = baseView;
    }

    /**
     * 解除绑定: the view is dropped and every pending request is cancelled.
     */
    public void detachView() {
        // baseView is null from here on, so code that uses it after detach has to check.
        baseView = null;
        if (compositeDisposable != null) {
            // The composite stays disposed, so RxJava disposes any request added after detachView
            // at once instead of running it.
            compositeDisposable.dispose();
        }
    }

    public void addDisposable(Observable<?> observable, BaseObserver observer) {
        // Created on the first request, so a presenter that never sends a request has nothing to
        // dispose.
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }
}
