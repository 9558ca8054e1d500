/*
 * Base fragment that inflates the layout from getLayoutId, binds ButterKnife views and creates a
 * presenter. It calls initView and then initData before wrapping the inflated view in a
 * multi-state container, which becomes the fragment's root. Requests run through addDisposable
 * into one composite; onDestroyView clears it, unbinds the views and detaches the presenter. A 401
 * error clears stored login data, logs out two stored identity tokens, closes tracked activities
 * and opens the user-selection screen. When that screen returns the expected result, data is
 * reloaded and a system notice may be shown in a blocking dialog.
 */
package com.elnenix.tiyu.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.SimpleImmersionFragment;
import com.maning.mndialoglibrary.MProgressDialog;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.HomeSysNoticeBean;
import com.elnenix.tiyu.http.MyRetrofitService;
import com.elnenix.tiyu.module.SelectUserActivity;
import com.elnenix.tiyu.utils.ActivityUtil;
import com.elnenix.tiyu.utils.Utils;
import com.elnenix.tiyu.widget.auth.IdsLogOutUtil;
import com.zy.multistatepage.MultiStateContainer;
import com.zy.multistatepage.MultiStatePage;
import com.zy.multistatepage.state.SuccessState;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 基类Fragment
 */
public abstract class BaseFragment<P extends BasePresenter> extends SimpleImmersionFragment implements BaseView {

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    public Unbinder unbinder;
    /**
     * Created by the subclass's createPresenter in onCreateView; it may be null, which
     * onDestroyView checks before detaching.
     */
    public P presenter;
    public View mView;
    /**
     * Set to the tracked current activity, not to the context given in onAttach.
     */
    public Context mContext;
    /**
     * Set in onAttach by casting the context, so this fragment must be attached to an Activity.
     */
    public Activity activity;
    //用来显示在RecyclerView显示空数据时的布局
    public View mEmptyView;
    /**
     * Created on the first addDisposable call and cleared, not disposed, in onDestroyView, so it
     * can be reused when the view is recreated.
     */
    public CompositeDisposable disposables;
    public Intent selectUserIntent;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, because the multi-state container returned below becomes the
        // root instead.
        mView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, mView);
        mContext = ActivityUtil.getCurrentActivity();
        // createPresenter runs before initView and initData so both can use the presenter;
        // stateContainer is still null during them, since it is assigned only after they return.
        presenter = createPresenter();

        //初始化视图
        initView();
        //初始化数据
        initData();
        //绑定多状态页面
        MultiStateContainer msc = MultiStatePage.bindMultiState(mView);
        stateContainer = msc;
        // An empty-list view kept ready for subclasses, inflated with no parent.
        mEmptyView = LayoutInflater.from(getContext()).inflate(R.layout.rcv_empty_view, null);
        return msc;
    }

    /**
     * Assigned in onCreateView; onActivityResult checks it for null before switching to the
     * success state.
     */
    public MultiStateContainer stateContainer;

    /**
     * 每次 onResume 时调用，可在此刷新数据
     */
    private void refreshOnResume() {

    }

    @Override
    public void onResume() {
        super.onResume();
        refreshOnResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding, presenter detach and clearing requests all run when the view goes away, while
        // the fragment itself may live on.
        unbinder.unbind();
        if (presenter != null) {
            presenter.detachView();
        }
        disposeAll();
    }

    /**
     * 获取布局ID
     *
     * @return 布局ID
     */
    public abstract int getLayoutId();

    /**
     * 创建Presenter
     *
     * @return {@link P}
     */
    public abstract P createPresenter();

    /**
     * 初始化数据
     */
    public abstract void initData();

    /**
     * 初始化视图
     */
    public abstract void initView();

    @Override
    public void initImmersionBar() {
        // Overrides the immersion fragment's hook: white bars, dark status text, and content
        // fitted inside the system windows.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .statusBarColor(R.color.white)
                .init();
    }

    /**
     * Disposable
     */
    public void addDisposable(Observable<?> observable, BaseObserver observer) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        // Work runs on the io scheduler with results on the main thread; the observer returned by
        // subscribeWith is what the composite tracks.
        disposables.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    @Override
    public void showLoading() {
        // Shows the progress dialog with a loading message on the host activity.
        MProgressDialog.showProgress(getActivity(), "加载中");
    }

    @Override
    public void hideLoading() {
        // Dismisses only when a dialog is showing, so unmatched calls do nothing.
        if (MProgressDialog.isShowing()) {
            MProgressDialog.dismissProgress();
        }
    }

    //销毁订阅者
    private void disposeAll() {
        if (disposables != null) {
            // clear disposes the current requests but leaves the composite usable for later ones.
            disposables.clear();
        }
    }

    @Override
    public void onErrorCode(final BaseBean baseBean) {
        if (null != baseBean) {
            // Only a non-null bean with code 401 is handled; other codes are ignored.
            if (baseBean.getCode() == 401) {
                // Stored login values are cleared only while an activity is recorded from
                // onAttach.
                if (null != activity) {
                    Utils.saveBoolean(activity, "ISLOGIN", false);
                    Utils.saveString(activity, "ACCESS_TOKEN", "");
                    Utils.saveString(activity, "SCHOOL_ID", "");
                    Utils.saveString(activity, "NICK_NAME", "");
                    Utils.saveString(activity, "REAL_NAME", "");
                    Utils.saveString(activity, "TYPE", "");
                    Utils.saveString(activity, "login_school_id", "");
                    Utils.saveString(activity, "AD_INITED", "");
                }

                ToastUtils.showShort(baseBean.getMsg());

                //注销 TOKEN_SLSD 对应的身份认证
                final Context appContext = getActivity().getApplicationContext();
                String token = Utils.getString(getActivity(), "TOKEN_SLSD");
                if (!TextUtils.isEmpty(token)) {
                    // Each token is blanked only when its own logout callback runs.
                    IdsLogOutUtil.sendLogOut(getActivity(), token, new IdsLogOutUtil.OnLogOutListener() {
                        @Override
                        public void logOutAction(String message) {
                            Utils.saveString(appContext, "TOKEN_SLSD", "");
                        }
                    });
                }

                //注销 TOKEN_AHJD 对应的身份认证
                String token_ahjd = Utils.getString(getActivity(), "TOKEN_AHJD");
                if (!TextUtils.isEmpty(token_ahjd)) {
                    IdsLogOutUtil.sendLogOut(getActivity(), token_ahjd, new IdsLogOutUtil.OnLogOutListener() {
                        @Override
                        public void logOutAction(String message) {
                            Utils.saveString(appContext, "TOKEN_AHJD", "");
                        }
                    });
                }

                ActivityUtil.closeAllActivity();
                selectUserIntent = new Intent(getActivity(), SelectUserActivity.class);
                // Started from the fragment, so the result comes back to this fragment's
                // onActivityResult with request code 1000.
                this.startActivityForResult(selectUserIntent, 1000);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1000 with result 2000 restores the success state, runs initData again and
        // then fetches the notice; any other result does nothing.
        if (requestCode == 1000 && resultCode == 2000) {
            if (null != stateContainer) {
                stateContainer.show(new SuccessState());
            }
            initData();
            //获取系统通知
            fetchSysNotice();
        }
    }

    /**
     * 获取系统通知
     */
    private void fetchSysNotice() {
        // The school id is read when the request is built.
        String schoolId = Utils.getString(getActivity(), "SCHOOL_ID");
        HashMap<String, String> params = new HashMap<>();
        params.put("schoolId", schoolId);
        // Tied to the fragment's composite, so it is cleared along with the view.
        addDisposable(
                MyRetrofitService.getInstance("https://service.example:9011/api/")
                        .getApiService().homeSysNotice(params),
                new BaseObserver<BaseBean<HomeSysNoticeBean>>(this) {
                    @Override
                    public void onSuccess(BaseBean<HomeSysNoticeBean> baseBean) {
                        // Only a 200 response carrying data whose status equals "Y" opens the
                        // dialog; a null title or content becomes an empty string.
                        if (null != baseBean && 200 == baseBean.getCode()) {
                            HomeSysNoticeBean bean = baseBean.getData();
                            if (null != bean) {
                                String title = null == bean.getTitle() ? "" : bean.getTitle();
                                String content = null == bean.getContent() ? "" : bean.getContent();
                                boolean isShow = TextUtils.equals("Y", bean.getStatus());
                                if (isShow) {
                                    showSysNotice(BaseFragment.this, title, content);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {

                    }
                });
    }

    public static void showSysNotice(BaseFragment baseActivity, String title, String content) {
        // Static helper that forwards to the given fragment's private dialog method.
        baseActivity.showNoticeDialog(title, content);
    }

    private void showNoticeDialog(String title, String content) {
        // Built on getContext and shown first; its window content is then replaced by the notice
        // layout before the views are looked up.
        AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
        alertDialog.show();
        // Not cancelable, so only the two close controls dismiss it.
        alertDialog.setCancelable(false);
        Window window = alertDialog.getWindow();
        if (window == null) {
            return;
        }
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setContentView(R.layout.dialog_sys_notice);
        TextView tv_dialog_sys_notice_title = alertDialog.findViewById(R.id.tv_dialog_sys_notice_title);
        TextView tv_dialog_sys_notice_content = alertDialog.findViewById(R.id.tv_dialog_sys_notice_content);
        TextView tv_dialog_sys_notice_finish = alertDialog.findViewById(R.id.tv_dialog_sys_notice_finish);
        ImageView iv_dialog_sys_notice_finish = alertDialog.findViewById(R.id.iv_dialog_sys_notice_finish);
        tv_dialog_sys_notice_title.setText(title);
        tv_dialog_sys_notice_content.setText(content);
        tv_dialog_sys_notice_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both controls dismiss the dialog and then close every tracked activity.
                alertDialog.dismiss();
                ActivityUtil.closeAllActivity();
            }
        });
        iv_dialog_sys_notice_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                ActivityUtil.closeAllActivity();
            }
        });
    }
}
