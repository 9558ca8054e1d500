/*
 * Base fragment whose root view is the MultiStateContainer returned by the subclass's initView,
 * with initData run right after it on every view creation. Network calls go through addDisposable,
 * and their subscriptions are cleared in onDestroyView. On a 401 error it clears the stored login
 * values, sends logout for any stored third-party tokens, closes every activity and opens
 * SelectUserActivity with request code 1000. When that screen returns result 2000, the page is
 * reset to its success state and reloaded, then a system notice is fetched. A notice with status
 * "Y" opens a dialog that closes all activities when dismissed.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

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
import com.zy.multistatepage.state.SuccessState;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * desc   : 所有fragment父类
 */
public abstract class BaseBindingFragment extends SimpleImmersionFragment implements BaseView {

    /**
     * Static entry point used by the anonymous observer in requestSysNotice to reach the private
     * dialog method of the given fragment.
     */
    public static void showSysNotice(BaseBindingFragment activity, String title, String content) {
        activity.showNoticeDialog(title, content);
    }

    /**
     * Holds the intent last used to open SelectUserActivity; it is assigned only in onErrorCode.
     */
    public Intent selectUserIntent;
    /**
     * Created lazily by addDisposable, so it stays null until the first request.
     */
    public CompositeDisposable disposables;

    /**
     * Assigned in onAttach by casting the attach context; onErrorCode skips the preference wipe
     * while it is null.
     */
    public Activity activity;
    public MultiStateContainer stateContainer;
    public Context mContext;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The context is taken from ActivityUtil's current activity, not from the inflater or the
        // attach context.
        mContext = ActivityUtil.getCurrentActivity();
        // The subclass's container is kept for later state changes and is also the view returned
        // to the framework; initView runs before initData so data loading can use the views.
        stateContainer = initView(inflater, container);
        initData();

        return stateContainer;
    }

    private void requestSysNotice() {

        // Reads the stored school id; this request runs only after SelectUserActivity reports
        // result 2000.
        String schoolId = Utils.getString(getActivity(), "SCHOOL_ID");
        HashMap<String, String> map = new HashMap<>();
        map.put("schoolId", schoolId);
        MyRetrofitService retrofitService = MyRetrofitService.getInstance("https://api.example:9011/api/");
        addDisposable(retrofitService.getApiService().homeSysNotice(map), new BaseObserver<BaseBean<HomeSysNoticeBean>>(this) {
            @Override
            public void onSuccess(BaseBean<HomeSysNoticeBean> bean) {
                // Null bodies and any code other than 200 are ignored.
                if (bean != null && 200 == bean.getCode()) {
                    HomeSysNoticeBean data = bean.getData();
                    if (data != null) {
                        // Null title or content become empty strings so the dialog's TextViews
                        // always get non-null text.
                        String title = data.getTitle() == null ? "" : data.getTitle();
                        String content = data.getContent() == null ? "" : data.getContent();
                        // TextUtils.equals is null-safe, so a null status shows nothing and only
                        // an exact "Y" opens the dialog.
                        if (TextUtils.equals("Y", data.getStatus())) {
                            showSysNotice(BaseBindingFragment.this, title, content);
                        }
                    }
                }
            }

            @Override
            public void onError(String message) {

            }
        });
    }

    /**
     * 取消回调
     */
    private void disposeAll() {
        // The field is null when no request has been added yet.
        if (disposables != null) {
            disposables.clear();
        }
    }

    private void showNoticeDialog(String title, String content) {
        // Builds on getContext(), so the fragment must be attached when this runs.
        AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
        // The dialog is shown before its window content is replaced, so AlertDialog's own layout,
        // installed during show, does not overwrite dialog_sys_notice.
        dialog.show();
        // The user can only leave through the close views, because back presses and outside taps
        // do not dismiss it.
        dialog.setCancelable(false);
        if (dialog.getWindow() == null) {
            return;
        }


        // Removes the default dialog background so only the custom layout draws.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setContentView(R.layout.dialog_sys_notice);

        TextView tv_title = (TextView) dialog.findViewById(R.id.tv_dialog_sys_notice_title);
        TextView tv_content = (TextView) dialog.findViewById(R.id.tv_dialog_sys_notice_content);
        TextView finish = (TextView) dialog.findViewById(R.id.tv_dialog_sys_notice_finish);
        ImageView ivFinish = (ImageView) dialog.findViewById(R.id.iv_dialog_sys_notice_finish);

        tv_title.setText(title);
        tv_content.setText(content);

        // Both the text and the image close controls dismiss the dialog and then close every
        // activity tracked by ActivityUtil.
        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                ActivityUtil.closeAllActivity();
            }
        });
        ivFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                ActivityUtil.closeAllActivity();
            }
        });
    }

    /**
     * Work runs on the io scheduler and results come back on the main thread. The subscription is
     * kept so onDestroyView can dispose it. onDestroyView only clears the CompositeDisposable,
     * so requests added after the view is recreated still deliver.
     */
    public void addDisposable(Observable<?> observable, BaseObserver observer) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(
                observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(observer)
        );
    }

    /**
     * The subclass inflates the page and returns its MultiStateContainer; onCreateView calls this
     * before initData.
     */
    public abstract MultiStateContainer initView(LayoutInflater inflater, ViewGroup container);

    /**
     * Called on every onCreateView and again after a successful user reselection in
     * onActivityResult.
     */
    public abstract void initData();

    @Override
    public void hideLoading() {
        // The check lets hideLoading be called even when no progress dialog is showing.
        if (MProgressDialog.isShowing()) {
            MProgressDialog.dismissProgress();
        }
    }

    @Override
    public void initImmersionBar() {
        // White status and navigation bars with dark status icons; fitsSystemWindows keeps content
        // below the status bar.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .statusBarColor(R.color.white)
                .init();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 matches the request code onErrorCode uses to launch SelectUserActivity, and 2000 is
        // the result that triggers the reload.
        if (requestCode == 1000) {
            if (resultCode == 2000) {
                // stateContainer is null if onCreateView has not yet run.
                if (stateContainer != null) {
                    stateContainer.show(new SuccessState());
                }
                initData();

                requestSysNotice();
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        resumeHook();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ties subscription lifetime to the view rather than to the fragment instance.
        disposeAll();
    }

    private void resumeHook() {

    }

    @Override
    public void showLoading() {
        MProgressDialog.showProgress(getActivity(), "加载中");
    }

    @Override
    public void onErrorCode(BaseBean baseBean) {
        // Only code 401 starts the sign-out flow; any other code or a null bean leaves everything
        // as is.
        if (baseBean != null && baseBean.getCode() == 401) {
            if (activity != null) {
                Utils.saveBoolean(activity, "ISLOGIN", false);
                Utils.saveString(activity, "ACCESS_TOKEN", "");
                Utils.saveString(activity, "SCHOOL_ID", "");
                Utils.saveString(activity, "NICK_NAME", "");
                Utils.saveString(activity, "REAL_NAME", "");
                Utils.saveString(activity, "TYPE", "");
                //当前登录学校id
                Utils.saveString(activity, "login_school_id", "");
                Utils.saveString(activity, "AD_INITED", "");
            }
            ToastUtils.showShort(baseBean.getMsg());

            // The application context is captured so the asynchronous logout callbacks can clear
            // tokens even after the activities are closed.
            final Context appContext = getActivity().getApplicationContext();
            String TOKEN_SLSD = Utils.getString(getActivity(), "TOKEN_SLSD");
            // Each token is logged out independently, and its stored value is cleared only when
            // that logout's callback fires.
            if (!TextUtils.isEmpty(TOKEN_SLSD)) {
                IdsLogOutUtil.sendLogOut(getActivity(), TOKEN_SLSD, new IdsLogOutUtil.OnLogOutListener() {
                    @Override
                    public void logOutAction(String msg) {
                        Utils.saveString(appContext, "TOKEN_SLSD", "");
                    }
                });
            }

            String TOKEN_AHJD = Utils.getString(getActivity(), "TOKEN_AHJD");
            if (!TextUtils.isEmpty(TOKEN_AHJD)) {
                IdsLogOutUtil.sendLogOut(getActivity(), TOKEN_AHJD, new IdsLogOutUtil.OnLogOutListener() {
                    @Override
                    public void logOutAction(String msg) {
                        Utils.saveString(appContext, "TOKEN_AHJD", "");
                    }
                });
            }

            // Every tracked activity is closed before SelectUserActivity is started with request
            // code 1000, so its result returns to onActivityResult.
            ActivityUtil.closeAllActivity();
            selectUserIntent = new Intent(getActivity(), SelectUserActivity.class);
            startActivityForResult(selectUserIntent, 1000);

        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host context to be an Activity.
        activity = (Activity) context;
    }

}
