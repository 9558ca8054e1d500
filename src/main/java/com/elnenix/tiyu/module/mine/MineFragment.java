/*
 * Shows the signed-in student's profile page: name, student number, avatar, today's running
 * summary and a grid of shortcuts into leave, score, exemption, run record, appeal, report and
 * settings screens. Profile fields are read from locally saved strings in initData, login and
 * onResume alike, and the avatar is reloaded whenever an EventBus "photo" string arrives. Today's
 * figures are fetched over the network each time the page becomes visible to the user. Version
 * checking, logout with single-sign-on token clearing, QR scanning through startActivityForResult
 * and the location permission gate before reporting cheating are each driven from click handlers.
 */
package com.elnenix.tiyu.module.mine;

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
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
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
import com.elnenix.tiyu.bean.PersonRunTodayDataBean;
import com.elnenix.tiyu.bean.ScanResultBean;
import com.elnenix.tiyu.bean.UpdataBean;
import com.elnenix.tiyu.http.JTRetrofitService;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.module.MainActivity;
import com.elnenix.tiyu.module.SelectUserActivity;
import com.elnenix.tiyu.module.home.bodytest.student.NoNeedBodyTestListActivity;
import com.elnenix.tiyu.module.home.campus.MyCampusActivity;
import com.elnenix.tiyu.module.home.course.student.MyCourseLeaveRecordActivity;
import com.elnenix.tiyu.module.home.score.student.MyScoreHfActivity;
import com.elnenix.tiyu.module.labor.LaborDetailActivity;
import com.elnenix.tiyu.module.labor.ScanQrcodeActivity;
import com.elnenix.tiyu.module.labor.bean.LaborBean;
import com.elnenix.tiyu.module.login.ManageGestureActivity;
import com.elnenix.tiyu.module.mine.runrecord.NewRunRecordActivity;
import com.elnenix.tiyu.module.mine.runrecord.RunAppealActivity;
import com.elnenix.tiyu.module.running.norunning.NoRunningListActivity;
import com.elnenix.tiyu.utils.ActivityUtil;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;
import com.elnenix.tiyu.widget.auth.IdsLogOutUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements MainActivity.Action so the host activity can call login() after an account switch;
 * the fragment adds itself to the host in onAttach.
 */
public class MineFragment extends BaseFragment implements MainActivity.Action {

    /**
     * Request code passed when starting the scanner and matched in onActivityResult; results
     * carrying any other code are ignored here.
     */
    public static final int REQUEST_SCAN = 0x0111;
    @BindView(R.id.ll_mine_updata)
    public LinearLayout mLlMineUpdata;
    @BindView(R.id.ll_mine_setting)
    public LinearLayout mLlMineSetting;
    @BindView(R.id.ll_mine_feedback)
    public LinearLayout mLlMineFeedback;
    @BindView(R.id.ll_mine_about)
    public LinearLayout mLlMineAbout;
    @BindView(R.id.ll_mine_logout)
    public LinearLayout mLlMineLogout;
    @BindView(R.id.mine_user_icon)
    public RoundedImageView mMineUserIcon;
    @BindView(R.id.tv_mine_name)
    public TextView mTvMineName;
    @BindView(R.id.tv_mine_id)
    public TextView mTvMineId;

    @BindView(R.id.ll_mine_change_pwd)
    public LinearLayout mLlMineChangePwd;

    @BindView(R.id.rcv_mine_menu)
    public RecyclerView mRcvMineMenu;
    @BindView(R.id.tv_mine_run_today_km)
    public TextView mTvMineRunTodayKm;
    @BindView(R.id.tv_sports_cnt)
    public TextView mTvSportsCnt; // 运动次数
    @BindView(R.id.tv_task_cnt)
    public TextView mTvAiTaskCnt; // 每日任务完成情况

    @BindView(R.id.ll_mine_my_order)
    public LinearLayout mLlMineMyOrder;

    @BindView(R.id.ll_mine_campus)
    public LinearLayout mLlMineCampus;

    @BindView(R.id.ll_mine_run_record)
    public LinearLayout mLlMineRunRecord;

    @BindView(R.id.ll_mine_run_report_cheat)
    public LinearLayout mLlMineRunReportCheat;

    @BindView(R.id.view_permission)
    public View viewPermission;

    @BindView(R.id.ll_gesture)
    public View viewGesture;

    @BindView(R.id.iv_scan)
    public View mScanQrcode;

    /**
     * Built in initView over menuItems; tap positions are mapped to screens by index in its click
     * listener.
     */
    public MineMenuAdapter menuAdapter;

    /**
     * Order matters: onItemClick switches on position, so entries 0 to 3 must stay leave approval,
     * score query, test exemption and run exemption, or taps open the wrong screen.
     */
    public ArrayList<MyMenuBean> menuItems = new ArrayList<>();
    /**
     * Saved avatar address, reread in initData, login, onResume and on the "photo" event before
     * each Glide load.
     */
    public String photoUrl;
    /**
     * Root address handed to RetrofitService for the today-data and logout calls, so it must be
     * read from saved values before either request runs.
     */
    public String baseUrl;
    /**
     * Read in initView and used both to choose the gesture entry's visibility and as the schoolId
     * parameter of the update check.
     */
    public String schoolId;
    public String schoolYard;
    /**
     * Receives each intent started from the click handler, set in the same expression that starts
     * the activity.
     */
    public Intent lastIntent;
    /**
     * Kept as a field so the button listeners built inside showLogoutDialog can cancel the same
     * dialog.
     */
    public AlertDialog logoutDialog;
    /**
     * Assigned only when the user confirms an update in the update dialog.
     */
    public DownloadManager downloadManager;
    /**
     * Checked with XXPermissions.isGranted before the report flow to decide whether the permission
     * hint view is shown.
     */
    public ArrayList<String> locationPermissions = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter; network calls go straight through addDisposable with BaseObserver
        // callbacks.
        return null;
    }

    @Override
    public void initData() {
        // The same saved values are reread in login and onResume, so a change to how the header is
        // filled has to be made in all three places.
        baseUrl = Utils.getString(getContext(), "BASEURL");
        schoolYard = Utils.getString(getContext(), "SCHOOL_YARD");
        String account = Utils.getString(getContext(), "ACCOUNT");
        String realName = Utils.getString(getContext(), "REAL_NAME");
        photoUrl = Utils.getString(getContext(), "PHOTO");

        mTvMineName.setText(realName);
        // Prefixes the account with the label 学号; an account saved as "2021001" shows as "学号
        // 2021001".
        mTvMineId.setText("学号 " + account);

        // With no saved photo the avatar view keeps whatever image it already shows.
        if (photoUrl != null && !photoUrl.isEmpty()) {
            Glide.with(mContext).load(photoUrl).apply(MyApplication.getRequestOptions()).into(mMineUserIcon);
        }

        // TextUtils.equals tolerates null, so a missing value hides the campus row; only the exact
        // string "Y" shows it.
        if (TextUtils.equals("Y", schoolYard)) {
            mLlMineCampus.setVisibility(View.VISIBLE);
        } else {
            mLlMineCampus.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Registration lets onEvent receive the "photo" string; it is paired with the unregister
        // call in onDestroy.
        EventBus.getDefault().register(this);

        // Cleared first so running initView again does not leave duplicate entries in the list.
        locationPermissions.clear();
        locationPermissions.add(Permission.ACCESS_FINE_LOCATION);
        locationPermissions.add(Permission.ACCESS_COARSE_LOCATION);

        // Cleared first so a second initView does not double the menu.
        menuItems.clear();
        menuItems.add(new MyMenuBean("请假审批", R.mipmap.icon_mine_student_qjsp));
        menuItems.add(new MyMenuBean("成绩查询", R.mipmap.icon_mine_student_cjcx));
        menuItems.add(new MyMenuBean("免测申请", R.mipmap.icon_mine_student_mcsq));
        menuItems.add(new MyMenuBean("免跑申请", R.mipmap.icon_mine_student_mpsq));

        menuAdapter = new MineMenuAdapter(R.layout.item_rcv_mine_menu, menuItems);
        mRcvMineMenu.setAdapter(menuAdapter);

        menuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Indices follow the order menuItems was filled above; a position beyond 3 matches
                // no case and does nothing.
                switch (position) {
                    case 0:
                        startActivity(new Intent(getContext(), MyCourseLeaveRecordActivity.class));
                        break;
                    case 1:
                        String schoolName = Utils.getString(getContext(), "SCHOOL_NAME");
                        startActivity(new Intent(getContext(), MyScoreHfActivity.class));
                        break;
                    case 2: //免测申请
                        openBodyTestList();
                        break;
                    case 3: //免跑申请
                        startActivity(new Intent(getContext(), NoRunningListActivity.class));
                        break;

                }
            }
        });

        // Read here rather than in initData, so the gesture switch and the update check both use
        // the value present when the view was set up.
        schoolId = Utils.getString(getContext(), "SCHOOL_ID");

        // The four listed ids hide the gesture management entry; every other id, including an
        // empty one, shows it.
        switch (schoolId) {
            case "100":
            case "102":
            case "106":
            case "116":
                viewGesture.setVisibility(View.GONE);
                break;
            default:
                viewGesture.setVisibility(View.VISIBLE);
                break;
        }


        // Started from the fragment, so the scan result comes back to this fragment's
        // onActivityResult under REQUEST_SCAN.
        mScanQrcode.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), ScanQrcodeActivity.class);
            startActivityForResult(intent, REQUEST_SCAN);
        });

    }

    /**
     * Called by MainActivity through the Action interface and repeats the initData refresh, so the
     * header shows the newly signed-in account without recreating the page.
     */
    @Override
    public void login() {
        baseUrl = Utils.getString(getContext(), "BASEURL");
        schoolYard = Utils.getString(getContext(), "SCHOOL_YARD");
        String account = Utils.getString(getContext(), "ACCOUNT");
        String realName = Utils.getString(getContext(), "REAL_NAME");
        photoUrl = Utils.getString(getContext(), "PHOTO");

        mTvMineName.setText(realName);
        mTvMineId.setText("学号 " + account);

        if (photoUrl != null && !photoUrl.isEmpty()) {
            Glide.with(mContext).load(photoUrl).apply(MyApplication.getRequestOptions()).into(mMineUserIcon);
        }

        if (TextUtils.equals("Y", schoolYard)) {
            mLlMineCampus.setVisibility(View.VISIBLE);
        } else {
            mLlMineCampus.setVisibility(View.GONE);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on a successful result for the scan request; a cancelled scan falls through
        // silently.
        if (requestCode == REQUEST_SCAN && resultCode == Activity.RESULT_OK) {
            // The scanner is expected to return a serializable ScanResultBean under the key
            // "SCAN_RESULT".
            ScanResultBean bean = (ScanResultBean) data.getSerializableExtra("SCAN_RESULT");
            if (bean != null) {
                // Only the CREDITS_OFFLINE_APPLY type opens a screen; other scan types are dropped
                // without a message, while a missing bean shows the error toast below.
                if (bean.getQrCodeType().equals("CREDITS_OFFLINE_APPLY")) {
                    // The detail screen gets a fresh LaborBean carrying just the scanned
                    // identifier and QR code type.
                    LaborBean laborBean = new LaborBean();
                    laborBean.setId(bean.getIdentify());
                    laborBean.setQrCodeType(bean.getQrCodeType());
                    LaborDetailActivity.luach(getActivity(), laborBean);
                }
            } else {
                ToastUtils.showLong("出错啦~");
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        FragmentActivity activity = getActivity();
        // Only a MainActivity host gets the callback; under any other host login() is never
        // invoked from outside.
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initView so the bus stops delivering to this fragment.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(String string) {
        // Only the exact string "photo" triggers a reload; any other string posted on the bus is
        // ignored.
        if ("photo".equals(string)) {
            photoUrl = Utils.getString(getContext(), "PHOTO");
            if (photoUrl != null && !photoUrl.isEmpty()) {
                Glide.with(mContext).load(photoUrl).apply(MyApplication.getRequestOptions()).into(mMineUserIcon);
            }
        }
    }

    /**
     * Refreshes name, number, avatar and campus row on every return to the page, so edits made in
     * the settings screens appear when the user comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        baseUrl = Utils.getString(getContext(), "BASEURL");
        schoolYard = Utils.getString(getContext(), "SCHOOL_YARD");
        String account = Utils.getString(getContext(), "ACCOUNT");
        String realName = Utils.getString(getContext(), "REAL_NAME");
        photoUrl = Utils.getString(getContext(), "PHOTO");

        mTvMineName.setText(realName);
        mTvMineId.setText("学号 " + account);

        if (photoUrl != null && !photoUrl.isEmpty()) {
            Glide.with(mContext).load(photoUrl).apply(MyApplication.getRequestOptions()).into(mMineUserIcon);
        }

        if (TextUtils.equals("Y", schoolYard)) {
            mLlMineCampus.setVisibility(View.VISIBLE);
        } else {
            mLlMineCampus.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.ll_mine_updata, R.id.ll_mine_setting,
            R.id.ll_mine_change_pwd, R.id.ll_mine_feedback, R.id.ll_mine_my_order, R.id.ll_mine_about,
            R.id.ll_mine_campus, R.id.ll_mine_logout, R.id.cardview_mine_run_record, R.id.ll_mine_run_record,
            R.id.ll_mine_run_report_cheat, R.id.ll_gesture})
    public void onViewClicked(View view) {

        // One handler serves every bound click view, dispatching on the view id.
        switch (view.getId()) {
            case R.id.ll_mine_updata: //版本升级
                // DelayUtils throttles repeat taps using a key made of the class name and a fixed
                // number; update and logout use different numbers, so their keys stay distinct and
                // throttling one never blocks the other.
                if (DelayUtils.isNotFastClick(MineFragment.class.getSimpleName() + 346))
                    checkUpdata();
                break;
            case R.id.ll_mine_setting: //个人设置
                // The intent is stored in lastIntent and started in the same expression.
                startActivity(lastIntent = new Intent(getContext(), PersonalDataActivity.class));
                break;
            case R.id.ll_mine_feedback: //意见反馈
                startActivity(lastIntent = new Intent(getContext(), FeedBackActivity.class));
                break;
            case R.id.ll_mine_my_order: //我的预约
                ToastUtils.showShort("我的预约功能开发中...");
                break;
            case R.id.ll_mine_about: //关于软件
                startActivity(lastIntent = new Intent(getContext(), AboutActivity.class));
                break;
            case R.id.ll_mine_change_pwd: //修改密码
                startActivity(lastIntent = new Intent(getContext(), ChangePwdActivity.class));
                break;
            case R.id.cardview_mine_run_record: //跑步记录
                // Logs an analytics event tagged from=android before opening the run record
                // screen.
                Map<String, Object> map = new HashMap<>();
                map.put("from", "android");
                MobclickAgent.onEventObject(getActivity(), "CL013", map);
                startActivity(lastIntent = new Intent(getContext(), NewRunRecordActivity.class));
                break;
            case R.id.ll_mine_run_record: //跑步申诉
                startActivity(lastIntent = new Intent(getContext(), RunAppealActivity.class));
                break;
            case R.id.ll_mine_run_report_cheat: //跑步举报
                // The hint view is shown only while some location permission is missing; both
                // permission callbacks hide it again.
                if (!XXPermissions.isGranted(getActivity(), locationPermissions)) {
                    viewPermission.setVisibility(View.VISIBLE);
                }
                // Requested even when already granted, because only the onGranted callback opens
                // the report screen.
                requestLocationPermission();
                break;
            case R.id.ll_mine_logout: //退出登录
                if (DelayUtils.isNotFastClick(MineFragment.class.getSimpleName() + 359))
                    showLogoutDialog();
                break;
            case R.id.ll_mine_campus: //智慧校园
                startActivity(lastIntent = new Intent(getContext(), MyCampusActivity.class));
                break;

            case R.id.ll_gesture:
                ManageGestureActivity.luach(getContext());
                break;
        }
    }

    /**
     * 跳转到免测选择体测项目界面
     */
    private void openBodyTestList() {
        startActivity(new Intent(getContext(), NoNeedBodyTestListActivity.class));
    }

    public void requestLocationPermission() {
        // Asks for fine and coarse location together; the report screen opens only when both are
        // granted.
        XXPermissions.with(this).permission(Permission.ACCESS_FINE_LOCATION).permission(Permission.ACCESS_COARSE_LOCATION).request(new OnPermissionCallback() {
            @Override
            public void onDenied(List<String> permissions, boolean quick) {
                // quick set means the permission was refused permanently, so the user is sent to
                // the system permission page instead of being asked again.
                if (quick) {
                    ToastUtils.showShort("被永久拒绝授权，请手动授予定位权限");
                    XXPermissions.startPermissionActivity(getActivity(), permissions);
                } else {
                    ToastUtils.showShort("获取定位权限失败");
                }
                // The hint view is hidden in every outcome so it never outlives the request.
                viewPermission.setVisibility(View.GONE);
            }

            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // A partial grant, such as coarse location only, leaves all false and shows the
                // settings toast instead of opening the report.
                if (all) {
                    startActivity(new Intent(getContext(), ReportCheatActivity.class));
                } else {
                    ToastUtils.showShort("未授予定位权限,请去设置打开定位权限");
                }
                viewPermission.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // 加载今日跑步公里数等数据
            loadTodayRunData();
        }
    }


    /**
     * 加载今日跑步公里数
     */
    private void loadTodayRunData() {
        // Uses baseUrl read earlier; if no visibility change arrives, the figures stay at the
        // layout's initial text.
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getPersonTodayRunData(),
                new BaseObserver<BaseBean<PersonRunTodayDataBean>>(this, false) {
            @Override
            public void onSuccess(BaseBean<PersonRunTodayDataBean> bean) {
                // Views change only for a non-null reply with code 200 and non-null data; any
                // other reply or an error leaves the previous figures in place.
                if (bean != null) {
                    if (200 == bean.getCode()) {
                        PersonRunTodayDataBean runTodayDataBean = bean.getData();
                        if (runTodayDataBean != null) {
                            String sumKm = runTodayDataBean.getSumKm();
                            // An empty total keeps the previously shown kilometre text rather than
                            // blanking it.
                            if (!TextUtils.isEmpty(sumKm)) {
                                mTvMineRunTodayKm.setText(sumKm);
                            }

                            // Shown as done over target; a sum of 3 and a target of 5 gives "3/5".
                            mTvSportsCnt.setText(runTodayDataBean.getSumNumber() + "/" + runTodayDataBean.getRaTargetNum());
                            // Daily task count with the 次 suffix; a count of 2 shows "2次".
                            mTvAiTaskCnt.setText(runTodayDataBean.getAiSportDailyDoneCount() + "次");
                        }
                    }
                }
            }

            @Override
            public void onError(String err) {

            }
        });
    }

    /**
     * Sends the server logout without waiting: both callbacks are empty, so local sign-out goes
     * ahead whatever the reply.
     */
    private void requestLogout() {
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().toLogout(),
                new BaseObserver<BaseBean<LoginBean>>(this, false) {
            @Override
            public void onSuccess(BaseBean<LoginBean> bean) {

            }

            @Override
            public void onError(String err) {

            }

        });
    }

    private void showLogoutDialog() {
        // The dialog is shown before its window content is replaced, and the findViewById calls
        // below must come after setContentView to find the custom views.
        logoutDialog = new AlertDialog.Builder(getActivity()).create();
        logoutDialog.show();
        logoutDialog.setCancelable(false);

        // Without a window the method returns early, skipping the custom layout and both button
        // listeners.
        if (logoutDialog.getWindow() == null) {
            return;
        }
        // A transparent window background lets the custom layout's own shape show instead of the
        // default dialog frame.
        logoutDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        logoutDialog.getWindow().setContentView(R.layout.dialog_cancle_permission);

        // Reuses the permission-cancel dialog layout, relabelling its text and two buttons for
        // logout.
        TextView tvRefuse = logoutDialog.findViewById(R.id.tv_dialog_cancle_permission_refuse);
        TextView tvAgree = logoutDialog.findViewById(R.id.tv_dialog_cancle_permission_agree);
        TextView tvContent = logoutDialog.findViewById(R.id.tv_dialog_cancle_permission_content);

        tvContent.setText("确定要退出登录吗?");
        tvRefuse.setText("取消");
        tvAgree.setText("确定");

        // 允许对话框获取输入法焦点
        logoutDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        tvRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling only closes the dialog; no saved value is touched.
                logoutDialog.cancel();
            }
        });

        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The server call is fired first, then local state is cleared immediately without
                // waiting for its reply.
                requestLogout();

                // Marks the user logged out and blanks the token, school and profile strings so
                // the next launch starts unauthenticated.
                Utils.saveBoolean(ActivityUtil.getCurrentActivity(), "ISLOGIN", false);
                Utils.saveString(ActivityUtil.getCurrentActivity(), "ACCESS_TOKEN", "");
                Utils.saveString(ActivityUtil.getCurrentActivity(), "SCHOOL_ID", "");
                Utils.saveString(ActivityUtil.getCurrentActivity(), "NICK_NAME", "");
                Utils.saveString(ActivityUtil.getCurrentActivity(), "REAL_NAME", "");
                Utils.saveString(ActivityUtil.getCurrentActivity(), "TYPE", "");
                Utils.saveString(ActivityUtil.getCurrentActivity(), "login_school_id", "");
                Utils.saveString(ActivityUtil.getCurrentActivity(), "AD_INITED", "");

                // 单点登录退出
                final Context appContext = getActivity().getApplicationContext();
                String tokenSlsd = Utils.getString(getActivity(), "TOKEN_SLSD");
                // Each single-sign-on token is sent only when saved and non-empty, and is blanked
                // in its own callback once the logout answers.
                if (!TextUtils.isEmpty(tokenSlsd)) {
                    IdsLogOutUtil.sendLogOut(MineFragment.this.getActivity(), tokenSlsd, new IdsLogOutUtil.OnLogOutListener() {
                        @Override
                        public void logOutAction(String msg) {
                            Utils.saveString(appContext, "TOKEN_SLSD", "");
                        }
                    });
                }

                // 单点登录退出
                String tokenAhjd = Utils.getString(getActivity(), "TOKEN_AHJD");
                if (!TextUtils.isEmpty(tokenAhjd)) {
                    IdsLogOutUtil.sendLogOut(MineFragment.this.getActivity(), tokenAhjd, new IdsLogOutUtil.OnLogOutListener() {
                        @Override
                        public void logOutAction(String msg) {
                            Utils.saveString(appContext, "TOKEN_AHJD", "");
                        }
                    });
                }

                // Opens the user selection screen and finishes the host activity so the back
                // button cannot return to the signed-out page.
                startActivity(new Intent(getContext(), SelectUserActivity.class));
                getActivity().finish();
                logoutDialog.cancel();
            }
        });
    }

    /**
     * Builds the update prompt from server fields: version name, release notes, force flag and
     * download address.
     */
    private void createUpdateDialog(String edtitionName, String appContext, String isOrNoForce, String appUrl) {
        AlertDialog dialog = new AlertDialog.Builder(mContext).create();
        dialog.show();
        dialog.setCancelable(false);

        if (dialog.getWindow() == null) {
            return;
        }
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setContentView(R.layout.dialog_updata);

        TextView tvTitle = dialog.findViewById(R.id.tv_dialog_updata_title);
        TextView tvContent = dialog.findViewById(R.id.tv_dialog_updata_content);
        TextView tvCancel = dialog.findViewById(R.id.bt_dialog_updata_cancle);
        TextView tvOk = dialog.findViewById(R.id.bt_dialog_updata_ok);

        // Title is the version name followed by 版本邀您更新; a name of "2.3.0" gives "2.3.0版本邀您更新".
        tvTitle.setText(edtitionName + "版本邀您更新");
        // Turns literal backslash-n pairs in the notes into real line breaks, so "Fix A\nFix B"
        // shows on two lines.
        tvContent.setText(appContext.replace("\\n", "\n"));
        // A force flag of exactly "1" hides the cancel button, leaving download as the only way
        // forward.
        if (TextUtils.equals("1", isOrNoForce)) {
            tvCancel.setVisibility(View.GONE);
        } else {
            tvCancel.setVisibility(View.VISIBLE);
        }

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Configures the download with a fixed apk file name, the server's address and the
                // about logo as notification icon, then starts it.
                downloadManager = DownloadManager.getInstance(getActivity());
                downloadManager.setApkName("云运动.apk").setApkUrl(appUrl).setSmallIcon(R.mipmap.icon_about_logo).download();

                //如果需要强制更新，则更新后dialog不消失，否则消失
                if (TextUtils.equals("1", isOrNoForce)) {

                } else {
                    dialog.cancel();
                }
            }
        });
    }

    /**
     * Posts type "2" and the current schoolId to a fixed update service, not to baseUrl, and
     * decides from the reply whether to prompt.
     */
    public void checkUpdata() {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "2");
        map.put("schoolId", schoolId);
        // Unlike the other calls, this observer is constructed with true as its second argument.
        addDisposable(JTRetrofitService.getInstance("https://sports.example:9011/api/").getApiService().checkJTUpdate(map),
                new BaseObserver<BaseBean<UpdataBean>>(this, true) {
                    @Override
                    public void onSuccess(BaseBean<UpdataBean> bean) {
                        if (bean != null) {
                            if (200 == bean.getCode()) {
                                UpdataBean updataBean = bean.getData();
                                if (updataBean != null) {
                                    // A missing or empty version number is treated as already up
                                    // to date.
                                    if (!TextUtils.isEmpty(updataBean.getAppEdtitionNumber())) {
                                        //获取当前app版本号和服务器上最新的版本号对比，如果服务器版本号比较大，更新
                                        int currentVersionCode = MyApplication.getAppVersionCode();
                                        // Compares integer version codes: a server value of "25"
                                        // against a current code of 24 opens the dialog, while
                                        // "24" shows the up-to-date toast.
                                        int serverVersionCode = Integer.parseInt(updataBean.getAppEdtitionNumber());

                                        if (serverVersionCode > currentVersionCode) {
                                            createUpdateDialog(updataBean.getEdtitionName(), updataBean.getAppContext(), updataBean.getIsOrNoForce(), updataBean.getAppUrl());
                                        } else {
                                            ToastUtils.showShort("当前版本已是最新版");
                                        }
                                    } else {
                                        ToastUtils.showShort("当前版本已是最新版");
                                    }

                                }

                            } else {
                                // A non-200 reply shows the server's message; a null bean shows
                                // nothing.
                                ToastUtils.showShort(bean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(String err) {
                        // Network or parsing failures surface the observer's error text as a short
                        // toast.
                        ToastUtils.showShort(err);
                    }
                });
    }
}
