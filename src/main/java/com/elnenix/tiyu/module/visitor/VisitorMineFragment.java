/*
 * Shows the profile page for the visitor flow. On setup it reads the name, account, school id and
 * photo from stored preferences into the header views. It reloads the avatar whenever a "photo"
 * string event arrives over EventBus. All menu-row clicks go through onViewClicked, which opens
 * other screens, throttles the update and logout rows, and calls checkUpdata or showLogoutDialog.
 * The update check asks the server for the newest version code and may open a download dialog.
 * Logout wipes the stored session keys, sends remote logout requests and returns to user
 * selection.
 */
package com.elnenix.tiyu.module.visitor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.azhon.appupdate.manager.DownloadManager;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseFragment;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.UpdataBean;
import com.elnenix.tiyu.http.JTRetrofitService;
import com.elnenix.tiyu.module.SelectUserActivity;
import com.elnenix.tiyu.module.mine.AboutActivity;
import com.elnenix.tiyu.module.mine.ChangePwdActivity;
import com.elnenix.tiyu.module.mine.FeedBackActivity;
import com.elnenix.tiyu.utils.ActivityUtil;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;
import com.elnenix.tiyu.widget.auth.IdsLogOutUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VisitorMineFragment extends BaseFragment {

    @BindView(R.id.tv_mine_name)
    TextView mTvMineName;
    @BindView(R.id.tv_mine_id)
    TextView mTvMineId;
    @BindView(R.id.mine_user_icon)
    RoundedImageView mMineUserIcon;
    @BindView(R.id.ll_mine_setting)
    LinearLayout mLlMineSetting;
    @BindView(R.id.ll_mine_my_order)
    LinearLayout mLlMineMyOrder;
    @BindView(R.id.ll_mine_about)
    LinearLayout mLlMineAbout;
    @BindView(R.id.ll_mine_change_pwd)
    LinearLayout mLlMineChangePwd;
    @BindView(R.id.ll_mine_updata)
    LinearLayout mLlMineUpdata;
    @BindView(R.id.ll_mine_logout)
    LinearLayout mLlMineLogout;
    @BindView(R.id.ll_mine_feedback)
    LinearLayout mLlMineFeedback;

    /**
     * Holds the most recent Intent built for a menu row; each row that opens a screen overwrites
     * it before calling startActivity.
     */
    private Intent lastIntent;
    private String baseUrl;
    /**
     * Read in initView and sent as the schoolId parameter of the update check, so checkUpdata
     * relies on initView having run first.
     */
    private String schoolId;
    private String photoUrl;
    /**
     * Kept in a field so the button listeners created inside showLogoutDialog can cancel it.
     */
    private AlertDialog logoutDialog;//退出登录弹窗


    @Override
    public int getLayoutId() {
        return R.layout.fragment_visitor_mine;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void initData() {
        // Registering lets onEvent receive string events; onDestroy balances it, and EventBus
        // throws if the same subscriber registers twice while still registered.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        // Each value comes from keyed storage through Utils.getString; logout resets several of
        // these keys, so a fresh instance after logout shows an empty name.
        baseUrl = Utils.getString(getContext(), "BASEURL");
        String account = Utils.getString(getContext(), "ACCOUNT");
        String name = Utils.getString(getContext(), "REAL_NAME");
        schoolId = Utils.getString(getContext(), "SCHOOL_ID");
        photoUrl = Utils.getString(getContext(), "PHOTO");
        mTvMineName.setText(name);
        mTvMineId.setText("ID " + account);
        // The avatar is requested only when a non-empty URL is stored; otherwise the view keeps
        // its layout default.
        if (photoUrl != null && !photoUrl.isEmpty()) {
            Glide.with(mContext).load(photoUrl).apply(MyApplication.getRequestOptions()).into(mMineUserIcon);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops bus events from reaching a destroyed fragment whose views may
        // already be unbound.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(String event) {
        // Any string posted on the default bus arrives here, and only "photo" is acted on. The URL
        // is re-read from storage, so the poster must save PHOTO before posting.
        if ("photo".equals(event)) {
            photoUrl = Utils.getString(getContext(), "PHOTO");
            if (photoUrl != null && !photoUrl.isEmpty()) {
                Glide.with(mContext).load(photoUrl).apply(MyApplication.getRequestOptions()).into(mMineUserIcon);
            }
        }
    }

    @OnClick({R.id.ll_mine_setting, R.id.ll_mine_my_order, R.id.ll_mine_about,
            R.id.ll_mine_change_pwd, R.id.ll_mine_updata, R.id.ll_mine_logout, R.id.ll_mine_feedback})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The setting row is matched so its click is consumed, but it does nothing.
            case R.id.ll_mine_setting:
                break;
            case R.id.ll_mine_my_order:
                ToastUtils.showShort("我的预约功能开发中...");
                break;
            case R.id.ll_mine_about:
                lastIntent = new Intent(getContext(), AboutActivity.class);
                startActivity(lastIntent);
                break;
            case R.id.ll_mine_change_pwd:
                lastIntent = new Intent(getContext(), ChangePwdActivity.class);
                startActivity(lastIntent);
                break;
            case R.id.ll_mine_updata:
                // Each throttled row passes its own key string to DelayUtils.isNotFastClick.
                if (DelayUtils.isNotFastClick("VisitorMineFragment" + 210)) {
                    checkUpdata();
                }
                break;
            case R.id.ll_mine_logout:
                if (DelayUtils.isNotFastClick("VisitorMineFragment" + 219)) {
                    showLogoutDialog();
                }
                break;
            case R.id.ll_mine_feedback:
                lastIntent = new Intent(getContext(), FeedBackActivity.class);
                startActivity(lastIntent);
                break;
        }
    }

    private void showLogoutDialog() {
        // show() comes before the window content is replaced because AlertDialog installs its own
        // layout when first shown, which would overwrite content set earlier.
        logoutDialog = new AlertDialog.Builder(getActivity()).create();
        logoutDialog.show();
        // With cancelable false, back press and outside touch do not close the dialog; only the
        // two buttons do.
        logoutDialog.setCancelable(false);
        if (logoutDialog.getWindow() == null) {
            return;
        }
        logoutDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        logoutDialog.getWindow().setContentView(R.layout.dialog_cancle_permission);

        TextView cancle = logoutDialog.findViewById(R.id.tv_dialog_cancle_permission_refuse);
        TextView ok = logoutDialog.findViewById(R.id.tv_dialog_cancle_permission_agree);
        final TextView title = logoutDialog.findViewById(R.id.tv_dialog_cancle_permission_content);
        title.setText("确定要退出登录吗?");
        cancle.setText("取消");
        ok.setText("确定");
        // Clearing FLAG_ALT_FOCUSABLE_IM lets this custom-content dialog window interact with the
        // soft keyboard.
        logoutDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                logoutDialog.cancel();
            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Session keys are reset to false or an empty string rather than removed, so later
                // reads see empty values.
                Utils.saveBoolean(ActivityUtil.getCurrentActivity(), "ISLOGIN", false);
                Utils.saveString(ActivityUtil.getCurrentActivity(), "ACCESS_TOKEN", "");
                Utils.saveString(ActivityUtil.getCurrentActivity(), "SCHOOL_ID", "");
                Utils.saveString(ActivityUtil.getCurrentActivity(), "NICK_NAME", "");
                Utils.saveString(ActivityUtil.getCurrentActivity(), "REAL_NAME", "");
                Utils.saveString(ActivityUtil.getCurrentActivity(), "TYPE", "");
                Utils.saveString(ActivityUtil.getCurrentActivity(), "login_school_id", "");
                Utils.saveString(ActivityUtil.getCurrentActivity(), "AD_INITED", "");
                //退出当前IDS账号
                final Context appContext = getActivity().getApplicationContext();
                String tokenSlsd = Utils.getString(getActivity(), "TOKEN_SLSD");
                // Each stored token gets its own logout request. An empty token skips the request,
                // and its key is left unchanged.
                if (!TextUtils.isEmpty(tokenSlsd)) {
                    IdsLogOutUtil.sendLogOut(getActivity(), tokenSlsd, new IdsLogOutUtil.OnLogOutListener() {
                        @Override
                        public void logOutAction(String response) {
                            //将存储的token置空
                            Utils.saveString(appContext, "TOKEN_SLSD", "");
                        }
                    });
                }
                String tokenAhjd = Utils.getString(getActivity(), "TOKEN_AHJD");
                if (!TextUtils.isEmpty(tokenAhjd)) {
                    IdsLogOutUtil.sendLogOut(getActivity(), tokenAhjd, new IdsLogOutUtil.OnLogOutListener() {
                        @Override
                        public void logOutAction(String response) {
                            //将存储的token置空
                            Utils.saveString(appContext, "TOKEN_AHJD", "");
                        }
                    });
                }

                // The user-selection screen is started before this activity finishes, and the
                // dialog is cancelled last.
                Intent intent = new Intent(getContext(), SelectUserActivity.class);
                startActivity(intent);
                getActivity().finish();
                logoutDialog.cancel();
            }
        });

    }


    //版本检测
    public void checkUpdata() {
        HashMap<String, String> map = new HashMap<>();
        // The request carries type "2" and the stored schoolId.
        map.put("type", "2");
        map.put("schoolId", schoolId);
        addDisposable(JTRetrofitService.getInstance("https://server.example:9011/api/").getApiService().checkJTUpdate(map), new BaseObserver<BaseBean<UpdataBean>>(this, true) {
            @Override
            public void onSuccess(BaseBean<UpdataBean> response) {
                if (response != null) {
                    if (200 == response.getCode()) {
                        UpdataBean data = response.getData();
                        if (data != null) {
                            // An empty edition number from the server is treated as nothing newer
                            // being available.
                            if (TextUtils.isEmpty(data.getAppEdtitionNumber())) {
                                ToastUtils.showShort("当前版本已是最新版");
                            } else {
                                int versionCode = MyApplication.getAppVersionCode();
                                // Both values are integer version codes. For example, server "12"
                                // against installed 11 gives 12 > 11 and the dialog opens, while
                                // server "11" shows the latest-version toast.
                                int versionCodeNew = Integer.parseInt(data.getAppEdtitionNumber());
                                if (versionCodeNew > versionCode) {//需要更新
                                    showUpdateDialog(data.getEdtitionName(), data.getAppContext(), data.getIsOrNoForce(), data.getAppUrl());
                                } else {
                                    ToastUtils.showShort("当前版本已是最新版");
                                }
                            }
                        }
                    } else {
                        // A non-200 code shows the server's message; a null response or null data
                        // shows nothing at all.
                        ToastUtils.showShort(response.getMsg());
                    }
                }
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    /**
     * When mForceUpdata equals "1" the update is forced: the cancel button is hidden and the
     * dialog stays open after the download starts, so it cannot be dismissed.
     */
    private void showUpdateDialog(String versionName, String versionContent, final String mForceUpdata, final String updateUrl) {
        final AlertDialog dialog = new AlertDialog.Builder(mContext).create();
        dialog.show();
        dialog.setCancelable(false);
        if (dialog.getWindow() == null) {
            return;
        }
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setContentView(R.layout.dialog_updata);

        TextView title = dialog.findViewById(R.id.tv_dialog_updata_title);
        TextView content = dialog.findViewById(R.id.tv_dialog_updata_content);
        TextView btCancle = dialog.findViewById(R.id.bt_dialog_updata_cancle);
        TextView btOk = dialog.findViewById(R.id.bt_dialog_updata_ok);

        title.setText(versionName + "版本邀您更新");
        // The server sends line breaks as the two characters backslash and n, which are turned
        // into real newlines here.
        content.setText(versionContent.replace("\\n", "\n"));
        if (TextUtils.equals("1", mForceUpdata)) {
            btCancle.setVisibility(View.GONE);
        } else {
            btCancle.setVisibility(View.VISIBLE);
        }

        btCancle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });

        btOk.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The manager is given the APK name, URL and notification icon before download()
                // starts fetching.
                downloadManager = DownloadManager.getInstance(getActivity());
                downloadManager.setApkName("云运动.apk")
                        .setApkUrl(updateUrl)
                        .setSmallIcon(R.mipmap.icon_about_logo)
                        .download();
                // The forced branch is left empty so the non-cancelable dialog keeps showing.
                if (TextUtils.equals("1", mForceUpdata)) {//强制升级

                } else {
                    dialog.cancel();
                }
            }
        });
    }

    /**
     * Assigned only when the user confirms an update, so it is null until then.
     */
    private DownloadManager downloadManager;

}
