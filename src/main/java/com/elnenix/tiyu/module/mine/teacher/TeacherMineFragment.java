/*
 * Shows a teacher's personal tab: profile fields read from saved preferences, a four-entry
 * management menu, settings rows, QR-code web login, an update check and logout. initData, the
 * MainActivity login callback and onResume each read the profile from preferences again, so a
 * change to how the profile is shown must be made in all three. The unread leave count is fetched
 * on initData, whenever the tab becomes visible, and on an "approveCourse" EventBus string. That
 * count sets the badge on MainActivity's tab and on the menu adapter. Requests go through
 * addDisposable with a BaseObserver, against the baseUrl field read from preferences.
 */
package com.elnenix.tiyu.module.mine.teacher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.azhon.appupdate.manager.DownloadManager;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.umeng.analytics.MobclickAgent;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseFragment;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.LoginBean;
import com.elnenix.tiyu.bean.MyMenuBean;
import com.elnenix.tiyu.bean.ScanResultBean;
import com.elnenix.tiyu.bean.UpdataBean;
import com.elnenix.tiyu.http.JTRetrofitService;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.module.MainActivity;
import com.elnenix.tiyu.module.SelectUserActivity;
import com.elnenix.tiyu.module.home.campus.MyCampusActivity;
import com.elnenix.tiyu.module.home.signin.teacher.ClockInManagerActivity;
import com.elnenix.tiyu.module.home.teacher.norunmanager.NoRunningApplyManagerActivity;
import com.elnenix.tiyu.module.labor.ScanQrcodeActivity;
import com.elnenix.tiyu.module.mine.AboutActivity;
import com.elnenix.tiyu.module.mine.ChangePwdActivity;
import com.elnenix.tiyu.module.mine.FeedBackActivity;
import com.elnenix.tiyu.module.mine.MineMenuAdapter;
import com.elnenix.tiyu.module.mine.PersonalDataActivity;
import com.elnenix.tiyu.module.mine.runrecord.NewRunRecordActivity;
import com.elnenix.tiyu.utils.ActivityUtil;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;
import com.elnenix.tiyu.widget.auth.IdsLogOutUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements MainActivity.Action so that MainActivity can call login(). onAttach registers the
 * fragment for that call. The views below are bound by ButterKnife from fragment_teacher_mine.
 */
public class TeacherMineFragment extends BaseFragment implements MainActivity.Action{

    /**
     * Opens the QR scanner, whose result returns to onActivityResult.
     */
    @BindView(R.id.iv_teacher_mine_scan)
    public View mScanQrcode;//扫码登录
    @BindView(R.id.iv_teacher_mine_user_icon)
    public RoundedImageView mIvTeacherMineUserIcon;
    @BindView(R.id.tv_teacher_mine_name)
    public TextView mTvTeacherMineName;
    @BindView(R.id.tv_teacher_mine_id)
    public TextView mTvTeacherMineId;
    @BindView(R.id.rcv_teacher_mine_menu)
    public RecyclerView mRcvTeacherMineMenu;
    /**
     * Shown, together with the divider below it, only when the saved SCHOOL_YARD value is exactly
     * "Y".
     */
    @BindView(R.id.ll_mine_campus)
    public LinearLayout mLlMineCampus;//我的校园
    @BindView(R.id.ll_mine_campus_line)
    public TextView mLlMineCampusLine;//我的校园下面的线
    @BindView(R.id.ll_teacher_mine_setting)
    public LinearLayout mLlTeacherMineSetting;
    @BindView(R.id.ll_teacher_mine_run_record)
    public LinearLayout mLlTeacherMineRunRecord;
    @BindView(R.id.ll_teacher_mine_change_pwd)
    public LinearLayout mLlTeacherMineChangePwd;
    @BindView(R.id.ll_teacher_mine_updata)
    public LinearLayout mLlTeacherMineUpdata;
    @BindView(R.id.ll_teacher_mine_about)
    public LinearLayout mLlTeacherMineAbout;
    @BindView(R.id.ll_teacher_mine_feedback)
    public LinearLayout mLlTeacherMineFeedback;
    @BindView(R.id.ll_teacher_mine_logout)
    public LinearLayout mLlTeacherMineLogout;

    /**
     * One shared Intent, reassigned by each branch of onViewClicked before it is started.
     */
    public Intent intent;
    /**
     * Request code for the scanner launch. onActivityResult matches it to tell scan results apart
     * from other results.
     */
    public static final int SCAN_REQUEST_CODE = 0x112;

    /**
     * The order of the entries decides navigation, because the item click handler switches on the
     * list position.
     */
    public ArrayList<MyMenuBean> menuList=new ArrayList<>();
    /**
     * Besides showing the menu, it receives the unread leave count through setRed.
     */
    public MineMenuAdapter menuAdapter;
    /**
     * Server root passed to RetrofitService for every request except the update check. It is read
     * from preferences again in initData, login and onResume.
     */
    public String baseUrl;
    public String photoUrl;
    public String schoolYard;
    /**
     * Held in a field so that the button listeners created in showLogoutDialog can cancel the
     * dialog.
     */
    public AlertDialog logoutDialog;
    /**
     * Assigned only when the user taps the update button.
     */
    public DownloadManager downloadManager;
    /**
     * Set only in initData and sent with the update check. login and onResume do not refresh it.
     */
    public String schoolId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_teacher_mine;
    }

    /**
     * No presenter is used. Requests are made directly through the Retrofit service singletons.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initImmersionBar() {

    }

    /**
     * First fill of the profile header, read from preferences. Unlike the other refresh paths, it
     * also reads SCHOOL_ID and asks for the unread leave count.
     */
    @Override
    public void initData() {
        String account = Utils.getString(getContext(), "ACCOUNT");;
        String teacherName = Utils.getString(getContext(), "REAL_NAME");
        schoolId = Utils.getString(getContext(), "SCHOOL_ID");
        baseUrl = Utils.getString(getContext(), "BASEURL");
        photoUrl = Utils.getString(getContext(), "PHOTO");
        schoolYard = Utils.getString(getContext(), "SCHOOL_YARD");
        mTvTeacherMineName.setText(teacherName);
        // The staff number label is the fixed prefix followed by the saved account.
        mTvTeacherMineId.setText("教职工号 "+account);
        // Without a saved photo URL nothing is loaded, and the image view keeps whatever the
        // layout gives it.
        if (!TextUtils.isEmpty(photoUrl)){
            Glide.with(mContext).load(photoUrl).apply(MyApplication.getRequestOptions()).into(mIvTeacherMineUserIcon);
        }
        // TextUtils.equals also accepts null, so a missing value hides the campus row the same way
        // any value other than "Y" does.
        if (TextUtils.equals("Y",schoolYard)){
            mLlMineCampus.setVisibility(View.VISIBLE);
            mLlMineCampusLine.setVisibility(View.VISIBLE);
        }else {
            mLlMineCampus.setVisibility(View.GONE);
            mLlMineCampusLine.setVisibility(View.GONE);
        }
        //请假管理未读数字
        loadLeaveCount();
    }

    /**
     * Registers for EventBus string events and builds the menu. The matching unregister is in
     * onDestroy.
     */
    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        // Clearing first keeps a repeated initView from doubling the four entries.
        menuList.clear();
        // The four entries are leave management, clock-in management, test exemption management
        // and running exemption management.
        menuList.add(new MyMenuBean("请假管理",R.mipmap.icon_mine_qjgl));
        menuList.add(new MyMenuBean("打卡管理",R.mipmap.icon_mine_teacher_dkgl));
        menuList.add(new MyMenuBean("免测管理",R.mipmap.icon_mine_student_mcsq));
        menuList.add(new MyMenuBean("免跑管理",R.mipmap.icon_mine_teacher_mpgl));
        menuAdapter = new MineMenuAdapter(R.layout.item_rcv_mine_menu,menuList);
        mRcvTeacherMineMenu.setAdapter(menuAdapter);
        menuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions 0 to 3 follow the order in which menuList was filled. Any other
                // position does nothing.
                switch (position){
                    case 0:
                        startActivity(new Intent(getContext(), LeaveManagerActivity.class));
                        break;
                    case 1:
                        startActivity(new Intent(getContext(), ClockInManagerActivity.class));
                        break;
                    case 2:
                        startActivity(new Intent(getContext(), NoNeedTestManagerActivity.class));
                        break;
                    case 3:
                        startActivity(new Intent(getContext(), NoRunningApplyManagerActivity.class));
                        break;
                }
            }
        });
        /**
         * 扫码登录
         */
        mScanQrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started from the fragment rather than the activity, so the result is delivered
                // to this fragment's onActivityResult.
                Intent intent = new Intent(getActivity(),ScanQrcodeActivity.class);
                startActivityForResult(intent,SCAN_REQUEST_CODE);
            }
        });
    }
    /**
     * MainActivity.Action callback. It repeats the profile refresh from initData, without
     * SCHOOL_ID and without the leave count request.
     */
    @Override
    public void login() {
        String account = Utils.getString(getContext(), "ACCOUNT");;
        String teacherName = Utils.getString(getContext(), "REAL_NAME");
        baseUrl = Utils.getString(getContext(), "BASEURL");
        photoUrl = Utils.getString(getContext(), "PHOTO");
        schoolYard = Utils.getString(getContext(), "SCHOOL_YARD");
        mTvTeacherMineName.setText(teacherName);
        mTvTeacherMineId.setText("教职工号 "+account);
        if (!TextUtils.isEmpty(photoUrl)){
            Glide.with(mContext).load(photoUrl).apply(MyApplication.getRequestOptions()).into(mIvTeacherMineUserIcon);
        }
        if (TextUtils.equals("Y",schoolYard)){
            mLlMineCampus.setVisibility(View.VISIBLE);
            mLlMineCampusLine.setVisibility(View.VISIBLE);
        }else {
            mLlMineCampus.setVisibility(View.GONE);
            mLlMineCampusLine.setVisibility(View.GONE);
        }
    }
    /**
     * Only a scanner result with RESULT_OK is handled. A scan result of any type other than
     * "QRCODE_WEB_LOGIN" is ignored silently. A missing "SCAN_RESULT" extra shows an error toast.
     */
    @Override
    public void onActivityResult(int requestCode, int resCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resCode, data);
        if (requestCode==SCAN_REQUEST_CODE && resCode==Activity.RESULT_OK){
            ScanResultBean scanResultBean = (ScanResultBean) data.getSerializableExtra("SCAN_RESULT");
            if (scanResultBean!=null){
                if (scanResultBean.getQrCodeType().equals("QRCODE_WEB_LOGIN")) {
                    toLogin(scanResultBean.getIdentify());
                }
            }else {
                ToastUtils.showLong("出错啦~");
            }
        }
    }
    /**
     * Sends the scanned identify value as "qrKey" to codeLogin. A code of 200 shows a success
     * toast. Any other code shows the server's message, and a request failure shows the error
     * text.
     */
    public void toLogin(String identify){
        HashMap<String, String> map = new HashMap<>();
        map.put("qrKey",identify);
        addDisposable(RetrofitService.getInstance(baseUrl)
                        .getApiService()
                        .codeLogin(map),
                new BaseObserver<BaseBean>(this,true,true) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        int code = baseBean.getCode();
                        if (code==200){
                            ToastUtils.showShort("登录成功");
                        }else {
                            ToastUtils.showShort(baseBean.getMsg());
                        }
                    }
                    @Override
                    public void onError(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * Registration happens only when the host is a MainActivity. Under any other host, login() is
     * never called by the host.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        FragmentActivity activity = getActivity();
        if (activity instanceof MainActivity){
            ((MainActivity)activity).register(this);
        }
    }

    /**
     * Balances the EventBus register in initView so that the bus no longer delivers to a destroyed
     * fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus handler for plain strings. "photo" reloads only the avatar from the saved PHOTO
     * value. "approveCourse" refreshes the unread leave count. Any other string is ignored.
     */
    @Subscribe
    public void onEvent(String event) {
        if ("photo".equals(event)) {

            photoUrl = Utils.getString(getContext(), "PHOTO");
            if (photoUrl != null && !photoUrl.isEmpty()) {
                Glide.with(mContext).load(photoUrl).apply(MyApplication.getRequestOptions()).into(mIvTeacherMineUserIcon);
            }
        } else if (TextUtils.equals("approveCourse",event)){
            loadLeaveCount();
        }
    }

    /**
     * Reads the profile again each time the fragment resumes, so edits saved while another screen
     * was open show up on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        String account = Utils.getString(getContext(), "ACCOUNT");;
        String teacherName = Utils.getString(getContext(), "REAL_NAME");
        baseUrl = Utils.getString(getContext(), "BASEURL");
        photoUrl = Utils.getString(getContext(), "PHOTO");
        schoolYard = Utils.getString(getContext(), "SCHOOL_YARD");
        mTvTeacherMineName.setText(teacherName);
        mTvTeacherMineId.setText("教职工号 "+account);
        if (!TextUtils.isEmpty(photoUrl)){
            Glide.with(mContext).load(photoUrl).apply(MyApplication.getRequestOptions()).into(mIvTeacherMineUserIcon);
        }
        if (TextUtils.equals("Y",schoolYard)){
            mLlMineCampus.setVisibility(View.VISIBLE);
            mLlMineCampusLine.setVisibility(View.VISIBLE);
        }else {
            mLlMineCampus.setVisibility(View.GONE);
            mLlMineCampusLine.setVisibility(View.GONE);
        }
    }

    /**
     * One ButterKnife click handler for all the setting rows. It dispatches on the clicked view
     * id.
     */
    @OnClick({R.id.ll_teacher_mine_logout,R.id.ll_teacher_mine_setting,
            R.id.ll_teacher_mine_run_record,R.id.ll_teacher_mine_change_pwd, R.id.ll_teacher_mine_updata,
            R.id.ll_teacher_mine_about, R.id.ll_teacher_mine_feedback,R.id.ll_mine_campus})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.ll_teacher_mine_setting:
                intent=new Intent(getContext(), PersonalDataActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_teacher_mine_run_record:
                // Records an analytics event, tagged with from=android, before opening the run
                // record screen.
                Map<String, Object> map = new HashMap<>();
                map.put("from","android");
                MobclickAgent.onEventObject(getActivity(), "CL013", map);
                intent=new Intent(getContext(), NewRunRecordActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_teacher_mine_change_pwd:
                intent=new Intent(getContext(), ChangePwdActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_teacher_mine_updata:
                // The update check runs only when DelayUtils.isNotFastClick passes for this row's
                // own key string.
                if (DelayUtils.isNotFastClick("TeacherMineFragment278")){
                    checkUpdata();
                }
                break;
            case R.id.ll_teacher_mine_about:
                intent=new Intent(getContext(), AboutActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_teacher_mine_feedback:
                intent=new Intent(getContext(), FeedBackActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_teacher_mine_logout:
                // The logout dialog is gated the same way, with a separate key string.
                if (DelayUtils.isNotFastClick("TeacherMineFragment291")){
                    showLogoutDialog();
                }
                break;
            case R.id.ll_mine_campus:
                intent=new Intent(getContext(), MyCampusActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * 展示退出登录Dialog
     */
    private void showLogoutDialog() {
        logoutDialog = new AlertDialog.Builder(getActivity()).create();
        logoutDialog.show();
        logoutDialog.setCancelable(false);
        if (logoutDialog.getWindow() == null) return;
        logoutDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A reused two-button layout. Its message and button texts are overwritten below with the
        // logout question, "Cancel" and "Confirm".
        logoutDialog.getWindow().setContentView(R.layout.dialog_cancle_permission);
        TextView tv_dialog_cancle_permission_refuse = logoutDialog.findViewById(R.id.tv_dialog_cancle_permission_refuse);
        TextView tv_dialog_cancle_permission_agree = logoutDialog.findViewById(R.id.tv_dialog_cancle_permission_agree);
        TextView tv_dialog_cancle_permission_content = logoutDialog.findViewById(R.id.tv_dialog_cancle_permission_content);
        tv_dialog_cancle_permission_content.setText("确定要退出登录吗?");
        tv_dialog_cancle_permission_refuse.setText("取消");
        tv_dialog_cancle_permission_agree.setText("确定");
        // Clearing FLAG_ALT_FOCUSABLE_IM lets this window work with the soft keyboard like a
        // normal focusable window.
        logoutDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        tv_dialog_cancle_permission_refuse.setOnClickListener(new View.OnClickListener() {//取消
            @Override
            public void onClick(View v) {
                logoutDialog.cancel();
            }
        });
        tv_dialog_cancle_permission_agree.setOnClickListener(new View.OnClickListener() {//确认退出登录
            @Override
            public void onClick(View v) {
                // The server logout request is sent first, using the baseUrl field. The
                // preferences are cleared right after, without waiting for its result.
                logout();//退出登录
                //退出登录，清除所有保存信息
                Utils.saveBoolean(ActivityUtil.getCurrentActivity(),"ISLOGIN",false);
                Utils.saveString(ActivityUtil.getCurrentActivity(),"ACCESS_TOKEN", "");
                Utils.saveString(ActivityUtil.getCurrentActivity(),"SCHOOL_ID","");
                Utils.saveString(ActivityUtil.getCurrentActivity(),"NICK_NAME", "");
                Utils.saveString(ActivityUtil.getCurrentActivity(),"REAL_NAME", "");
                Utils.saveString(ActivityUtil.getCurrentActivity(),"TYPE", "");
                Utils.saveString(ActivityUtil.getCurrentActivity(),"login_school_id", "");
                Utils.saveString(ActivityUtil.getCurrentActivity(),"AD_INITED", "");
                // The application context is captured for the logout callbacks. Those may arrive
                // after the host activity has been finished below.
                final Context appContext = getActivity().getApplicationContext();
                // Each external token is logged out only when one is saved. The token is cleared
                // from preferences in that call's callback, not here.
                String token_slsd = Utils.getString(getActivity(), "TOKEN_SLSD");
                if (!TextUtils.isEmpty(token_slsd)) {
                    IdsLogOutUtil.sendLogOut(getActivity(), token_slsd, new IdsLogOutUtil.OnLogOutListener() {
                        @Override
                        public void logOutAction(String s) {
                            Utils.saveString(appContext,"TOKEN_SLSD", "");
                        }
                    });
                }
                String token_ahjd = Utils.getString(getActivity(), "TOKEN_AHJD");
                if (!TextUtils.isEmpty(token_ahjd)) {
                    IdsLogOutUtil.sendLogOut(getActivity(), token_ahjd, new IdsLogOutUtil.OnLogOutListener() {
                        @Override
                        public void logOutAction(String s) {
                            Utils.saveString(appContext,"TOKEN_AHJD", "");
                        }
                    });
                }
                // After the local state is cleared, the user goes to SelectUserActivity, the host
                // activity is finished, and the dialog is dismissed.
                startActivity(new Intent(getContext(), SelectUserActivity.class));
                getActivity().finish();
                logoutDialog.cancel();
            }
        });
    }

    /**
     * Fire-and-forget server logout. Both callbacks are empty, so its outcome never affects the
     * local logout that follows.
     */
    private void logout() {
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService()
                        .toLogout(),
                new BaseObserver<BaseBean<LoginBean>>(this,false) {
                    @Override
                    public void onSuccess(BaseBean<LoginBean> bean) {
                    }

                    @Override
                    public void onError(String msg) {
                    }
                });

    }

    /**
     * 检查版本升级
     */
    public void checkUpdata() {
        HashMap<String, String> map = new HashMap<>();
        map.put("type","2");
        map.put("schoolId",schoolId);
        addDisposable(JTRetrofitService.getInstance("https://sports.example:9011/api/")
                        .getApiService().checkJTUpdate(map),
                new BaseObserver<BaseBean<UpdataBean>>(this,true) {
                    @Override
                    public void onSuccess(BaseBean<UpdataBean> bean) {
                        if (bean != null) {
                            int code = bean.getCode();
                            if (200 == code) {
                                UpdataBean data = bean.getData();
                                if (data != null) {
                                    if (TextUtils.isEmpty(data.getAppEdtitionNumber())){
                                        ToastUtils.showShort("当前版本已是最新版");
                                    }else {
                                        int versionCode = MyApplication.getAppVersionCode();
                                        // The server value is parsed as a decimal integer and
                                        // compared with the installed version code.
                                        if (Integer.parseInt(data.getAppEdtitionNumber()) > versionCode) {
                                            showUpdateDialog(data.getEdtitionName(), data.getAppContext(),
                                                    data.getIsOrNoForce(), data.getAppUrl());
                                        }else {
                                            ToastUtils.showShort("当前版本已是最新版");
                                        }
                                    }
                                }
                            } else {
                                ToastUtils.showShort(bean.getMsg());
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
     * 展示升级dialog
     */
    private void showUpdateDialog(String version,String content, String isConstraint, String url) {
        AlertDialog dialog = new AlertDialog.Builder(mContext).create();
        dialog.show();
        dialog.setCancelable(false);
        if (dialog.getWindow() == null) return;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setContentView(R.layout.dialog_updata);
        TextView tv_dialog_updata_title = dialog.findViewById(R.id.tv_dialog_updata_title);
        TextView tv_dialog_updata_content = dialog.findViewById(R.id.tv_dialog_updata_content);
        TextView bt_dialog_updata_cancle = dialog.findViewById(R.id.bt_dialog_updata_cancle);
        TextView bt_dialog_updata_ok = dialog.findViewById(R.id.bt_dialog_updata_ok);
        tv_dialog_updata_title.setText(version+"版本邀您更新");
        // Turns each literal backslash-n pair in the server text into a real line break. For
        // example, "fix\nmore" in the received text is shown on two lines.
        tv_dialog_updata_content.setText(content.replace("\\n", "\n"));
        if (TextUtils.equals("1", isConstraint)) {//1表示强制更新
            // For a forced update the cancel button is hidden. Together with setCancelable(false),
            // this leaves only the update button.
            bt_dialog_updata_cancle.setVisibility(View.GONE);
        } else {
            bt_dialog_updata_cancle.setVisibility(View.VISIBLE);
        }
        bt_dialog_updata_cancle.setOnClickListener(new View.OnClickListener() {//取消
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        bt_dialog_updata_ok.setOnClickListener(new View.OnClickListener() {//去更新
            @Override
            public void onClick(View v) {
                // Starts the APK download through the app-update library, using the URL from the
                // server and the about logo as the notification icon.
                downloadManager = DownloadManager.getInstance(getActivity());
                downloadManager.setApkName("云运动.apk")
                        .setApkUrl(url)
                        .setSmallIcon(R.mipmap.icon_about_logo)
                        .download();
                // A forced update leaves the dialog open after the download starts, so the app
                // cannot be used past it.
                if (!TextUtils.equals("1", isConstraint)) {//1表示强制更新
                    dialog.cancel();
                }
            }
        });
    }
    /**
     * Called when the tab's visibility changes. Each time the tab becomes visible, the unread
     * leave count is fetched again.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser){
            loadLeaveCount();
        }
    }

    /**
     * Fetches the unread leave count. A count of 0 puts MainActivity's tab back to normal, and any
     * other count turns it red. For example, 3 gives setMineRed and menuAdapter.setRed(3). A null
     * count changes nothing. A code other than 200 shows the server message.
     */
    private void loadLeaveCount() {
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getLeaveCount(), new BaseObserver<BaseBean<Integer>>(this) {
            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg); }

            @Override
            public void onSuccess(BaseBean<Integer> bean) {
                if (bean != null) {
                    int code = bean.getCode();
                    if (200 == code) {
                        Integer data = bean.getData();
                        if (data != null) {
                            // The cast assumes the host is MainActivity, the same host that
                            // onAttach registers with.
                            MainActivity mainActivity = (MainActivity) getActivity();
                            if (data == 0) {
                                mainActivity.setMineNormal();
                            } else {
                                mainActivity.setMineRed();
                            }
                            // menuAdapter is null until initView has run, so the menu badge is
                            // updated only after the menu exists.
                            if (menuAdapter != null) {
                                menuAdapter.setRed(data);
                            }
                        }
                    } else {
                        ToastUtils.showShort(bean.getMsg());
                    }
                }
            }
        });
    }
}
