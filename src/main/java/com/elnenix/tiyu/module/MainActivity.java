package com.elnenix.tiyu.module;

import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.azhon.appupdate.manager.DownloadManager;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.adapter.CommonViewPagerAdapter;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.HomeSysNoticeBean;
import com.elnenix.tiyu.bean.UpdataBean;
import com.elnenix.tiyu.event.LoginMessage;
import com.elnenix.tiyu.http.JTRetrofitService;
import com.elnenix.tiyu.http.MyRetrofitService;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.module.home.HomeFragment;
import com.elnenix.tiyu.module.home.HomeMsgFragment;
import com.elnenix.tiyu.module.home.HomeTaskFragment;
import com.elnenix.tiyu.module.home.TeacherHomeFragment;
import com.elnenix.tiyu.module.home.TeacherHomeTaskFragment;
import com.elnenix.tiyu.module.login.GestureLockSettingActivity;
import com.elnenix.tiyu.module.mine.ChangePwdActivity;
import com.elnenix.tiyu.module.mine.MineFragment;
import com.elnenix.tiyu.module.mine.teacher.TeacherMineFragment;
import com.elnenix.tiyu.module.running.NewRunningFragment;
import com.elnenix.tiyu.module.visitor.VisitorHomeFragment;
import com.elnenix.tiyu.module.visitor.VisitorMineFragment;
import com.elnenix.tiyu.utils.Utils;
import com.elnenix.tiyu.widget.LoadingView;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {

    public interface Action {
        public void login();

    }
    @BindView(R.id.rb_activity_main_home)
    RadioButton mRbActivityMainHome;
    @BindView(R.id.rb_activity_main_running)
    RadioButton mRbActivityMainRunning;
    @BindView(R.id.rb_activity_main_mine)
    RadioButton mRbActivityMainMine;
    @BindView(R.id.vp_activity_main)
    ViewPager mVpActivityMain;
    @BindView(R.id.view_loading)
    LoadingView mLoading;
    @BindView(R.id.view_wait)
    View mViewWait;
    @BindView(R.id.rb_activity_main_msg)
    RadioButton mRbMsg;
    @BindView(R.id.rb_main_task)
    RadioButton mRbTask;
    @BindView(R.id.tv_msg_count)
    TextView mTvMsgCnt;
    private  String userType;
    private String baseUrl;
    private long backPressTime;
    private long lastBackPressTime;
    private DownloadManager downloadManager;
    private Action action;
    private String isAuthen;
    private String schoolId;
    private String userId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(!isTaskRoot()){
            finish();
        }

    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .navigationBarDarkIcon(true)
                .init();
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        mLoading.start();
        mViewWait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        userType = Utils.getString(this,"TYPE");
        baseUrl = Utils.getString(this,"BASEURL");
        schoolId = Utils.getString(this,"SCHOOL_ID");
        userId = Utils.getString(this,"USERID");

        isAuthen = Utils.getString(this,"IS_AUTHEN");
        if (TextUtils.equals("Y",isAuthen) && TextUtils.equals("Y",Utils.getString(MainActivity.this, "CHANGE_PWD"))) {
            GestureLockSettingActivity.luach(MainActivity.this, false);
        }
        initTabs();
    }

    @Override
    public void initData() {
        requestSysNotice();

    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @OnClick({R.id.rb_activity_main_home, R.id.rb_main_task,R.id.rb_activity_main_running, R.id.view_main_msg, R.id.rb_activity_main_mine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_activity_main_home:
                selectMainTab(0);
                break;
            case R.id.rb_activity_main_running:
                selectMainTab(2);
                break;
            case R.id.rb_main_task:
                selectMainTab(1);
                break;

            case R.id.view_main_msg:
                selectMainTab(3);
                break;
            case R.id.rb_activity_main_mine:
                selectMainTab(4);
                break;
        }
    }

    private void requestSysNotice() {
        HashMap<String, String> map = new HashMap<>();
        map.put("schoolId", schoolId);
        addDisposable(MyRetrofitService.getInstance("https://api.example:9011/api/").getApiService().homeSysNotice(map),
                new BaseObserver<BaseBean<HomeSysNoticeBean>>(this) {
                    @Override
                    public void onSuccess(BaseBean<HomeSysNoticeBean> baseBean) {
                        if (baseBean != null) {
                            if (200 == baseBean.getCode()) {
                                HomeSysNoticeBean data = baseBean.getData();
                                if (data != null) {
                                    String content = "";
                                    String title = data.getTitle() == null ? "" : data.getTitle();
                                    if (data.getContent() != null) content = data.getContent();
                                    if (TextUtils.equals("Y", data.getStatus())) {
                                        showSysNotice(title,content);
                                    } else {
                                        checkUpdata();
                                    }
                                } else {
                                    checkUpdata();
                                }
                            }
                        } else {
                            checkUpdata();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        Log.d("snow",msg);
                        checkUpdata();
                    }
                });
    }

    public  void checkUpdata() {
        HashMap<String, String> map = new HashMap<>();
        map.put("type","2");
        map.put("schoolId",schoolId);
        addDisposable(JTRetrofitService.getInstance("https://api.example:9011/api/").getApiService().checkJTUpdate(map), new BaseObserver<BaseBean<UpdataBean>>(this) {
            @Override
            public void onSuccess(BaseBean<UpdataBean> updataBeanBaseBean) {
                if (updataBeanBaseBean != null)
                    if (200 == updataBeanBaseBean.getCode()) {
                        UpdataBean data = updataBeanBaseBean.getData();
                        if (data != null && !TextUtils.isEmpty(data.getAppEdtitionNumber())) {

                            // 最新APP版本号
                            int currentVersionCode = Integer.parseInt(data.getAppEdtitionNumber());
                            // 获取本地APP版本号
                            int appVersionCode = MyApplication.getAppVersionCode();
                            if (currentVersionCode > appVersionCode) {
                                showUpdate(data.getEdtitionName(), data.getAppContext(), data.getIsOrNoForce(), data.getAppUrl());

                                return;
                            }
                        }
                    }
            }
            @Override
            public void onError(String msg) {
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginMessage loginMessage) {
        if (action != null) action.login();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onMsgEvent(String message) {
        if ("notify".equals(message)) {
            loadMessageCount();
        }
    }

    private void initTabs() {

        if(TextUtils.equals("Y", isAuthen)){
            setupUserTabs();
        }else {
            setupVisitorTabs();
        }
    }

    private void setupUserTabs() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        switch (userType){
            case "1":
                HomeFragment homeFragment = new HomeFragment();
                HomeTaskFragment taskFragment = new HomeTaskFragment();
                NewRunningFragment runningFragment = new NewRunningFragment();
                HomeMsgFragment msgFragment = new HomeMsgFragment();
                MineFragment mineFragment = new MineFragment();
                fragments.add(homeFragment);
                fragments.add(taskFragment);
                fragments.add(runningFragment);
                fragments.add(msgFragment);
                fragments.add(mineFragment);
                break;

            case "2":
                TeacherHomeFragment teacherHomeFragment = new TeacherHomeFragment();
                TeacherHomeTaskFragment teacherTaskFragment = new TeacherHomeTaskFragment();
                NewRunningFragment teacherRunningFragment = new NewRunningFragment();
                HomeMsgFragment teacherMsgFragment = new HomeMsgFragment();
                TeacherMineFragment teacherMineFragment = new TeacherMineFragment();
                fragments.add(teacherHomeFragment);
                fragments.add(teacherTaskFragment);
                fragments.add(teacherRunningFragment);
                fragments.add(teacherMsgFragment);
                fragments.add(teacherMineFragment);
                break;
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        CommonViewPagerAdapter commonViewPagerAdapter = new CommonViewPagerAdapter(supportFragmentManager, fragments);
        mVpActivityMain.setAdapter(commonViewPagerAdapter);
        mRbActivityMainHome.setChecked(true);
        mVpActivityMain.setOffscreenPageLimit(5);
        mVpActivityMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                mRbActivityMainHome.setChecked(position == 0);
                mRbTask.setChecked(position == 1);
                mRbActivityMainRunning.setChecked(position == 2);
                mRbMsg.setChecked(position == 3);
                mRbActivityMainMine.setChecked(position == 4);
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void setupVisitorTabs() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        VisitorHomeFragment visitorHomeFragment = new VisitorHomeFragment();
        HomeTaskFragment taskFragment = new HomeTaskFragment();
        NewRunningFragment runningFragment = new NewRunningFragment();
        HomeMsgFragment msgFragment = new HomeMsgFragment();
        VisitorMineFragment visitorMineFragment = new VisitorMineFragment();
        fragments.add(visitorHomeFragment);
        fragments.add(taskFragment);
        fragments.add(runningFragment);
        fragments.add(msgFragment);
        fragments.add(visitorMineFragment);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        CommonViewPagerAdapter commonViewPagerAdapter = new CommonViewPagerAdapter(supportFragmentManager, fragments);
        mVpActivityMain.setAdapter(commonViewPagerAdapter);
        mRbActivityMainHome.setChecked(true);
        mVpActivityMain.setOffscreenPageLimit(5);
        mVpActivityMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mRbActivityMainHome.setChecked(position == 0);
                mRbTask.setChecked(position == 1);
                mRbActivityMainRunning.setChecked(position == 2);
                mRbMsg.setChecked(position == 3);
                mRbActivityMainMine.setChecked(position == 4);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public void selectMainTab(int tabIndex) {
        mVpActivityMain.setCurrentItem(tabIndex, false);
        mRbActivityMainHome.setChecked(tabIndex == 0);
        mRbTask.setChecked(tabIndex == 1);
        mRbActivityMainRunning.setChecked(tabIndex == 2);
        mRbMsg.setChecked(tabIndex == 3);
        mRbActivityMainMine.setChecked(tabIndex == 4);
    }

    @Override
    public void onResume() {
        super.onResume();
        loadMessageCount();
    }

    private void loadMessageCount() {
        addDisposable(RetrofitService.getInstance(baseUrl)
                        .getApiService()
                        .getMessageCount(),
                new BaseObserver<BaseBean<Integer>>(this,false) {
                    @Override
                    public void onSuccess(BaseBean<Integer> response) {
                        if(response != null && 200 == response.getCode()){
                            Integer cnt = response.getData();
                            loadUnreadCount(cnt);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        loadUnreadCount(0);
                    }
                });
    }

    private void loadUnreadCount(int momentCnt){
        HashMap<String,String> params = new HashMap<>();
        params.put("schoolId",schoolId);
        params.put("studentId",userId);
        addDisposable(RetrofitService.getInstance("https://api.example:9011/api/").getApiService().getHaveReadNum(params),
                new BaseObserver<BaseBean<Integer>>(this,false) {
            @Override
            public void onSuccess(BaseBean<Integer> response) {
                if(response != null && 200 == response.getCode()){
                    int noticeCnt = response.getData();
                    int totalCnt = momentCnt + noticeCnt;
                    setMsgCountText(totalCnt);
                }
            }

            @Override
            public void onError(String msg) {
                setMsgCountText(momentCnt);
            }
        });
    }

    private void setMsgCountText(int cnt){
        if(cnt == 0){
            mTvMsgCnt.setVisibility(View.GONE);
        }else if(cnt > 99){
            mTvMsgCnt.setVisibility(View.VISIBLE);
            mTvMsgCnt.setText("99+");
        }else{
            mTvMsgCnt.setVisibility(View.VISIBLE);
            mTvMsgCnt.setText("" + cnt);
        }
    }

    private  void showSysNotice(String title, String content){
        showNoticeDialog(title, content);

    }

    private  void showNoticeDialog( String title, String content){
        AlertDialog noticeDialog = new AlertDialog.Builder(this).create();
        noticeDialog.show();
        noticeDialog.setCancelable(false);
        Window window = noticeDialog.getWindow();
        if (null == window) return;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setContentView(R.layout.dialog_sys_notice);
        TextView tvTitle = noticeDialog.findViewById(R.id.tv_dialog_sys_notice_title);
        TextView tvContent = noticeDialog.findViewById(R.id.tv_dialog_sys_notice_content);
        TextView tvFinish = noticeDialog.findViewById(R.id.tv_dialog_sys_notice_finish);
        ImageView ivFinish = noticeDialog.findViewById(R.id.iv_dialog_sys_notice_finish);
        tvTitle.setText(title);
        tvContent.setText(content);
        tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noticeDialog.dismiss();
                MainActivity.this.finish();
            }
        });
        ivFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noticeDialog.dismiss();
                MainActivity.this.finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.backPressTime = System.currentTimeMillis();
            if (backPressTime - lastBackPressTime < 3000) {
                finish();
            } else {
                ToastUtils.showShort("再按一次退出程序");
                lastBackPressTime = backPressTime;
            }
        }
        //音量
        AudioManager am = (AudioManager) getSystemService(Service.AUDIO_SERVICE);
        switch (keyCode){
            case KeyEvent.KEYCODE_VOLUME_UP:
                am.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE,
                        AudioManager.FLAG_SHOW_UI);
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                am.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER,
                        AudioManager.FLAG_SHOW_UI);
                return true;
        }
        return true;
    }

    @Override
    public void hideLoading() {
        mViewWait.setVisibility(View.GONE);
    }

    public void register(Action action) {
        this.action = action;
    }

    private static AlertDialog getCancelPermissionDialog(MainActivity mainActivity){
        return  mainActivity.cancelPermissionDialog;
    }

    private  AlertDialog cancelPermissionDialog;
    //立即修改
    private void showCancelPermissionDialog() {
        cancelPermissionDialog = new AlertDialog.Builder(this).create();
        cancelPermissionDialog.show();
        cancelPermissionDialog.setCancelable(false);
        Window window = cancelPermissionDialog.getWindow();
        if (null == window) return;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setContentView(R.layout.dialog_cancle_permission);
        TextView tvContent = cancelPermissionDialog.findViewById(R.id.tv_dialog_cancle_permission_content);
        TextView tvCancel = cancelPermissionDialog.findViewById(R.id.tv_dialog_cancle_permission_refuse);
        TextView tvQuit = cancelPermissionDialog.findViewById(R.id.tv_dialog_cancle_permission_agree);
        tvContent.setGravity(GravityCompat.START);
        tvContent.setText("为了您的账户安全，请立马修改密码！");
        tvCancel.setText("取消");
        tvQuit.setText("修改密码");
        cancelPermissionDialog.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCancelPermissionDialog(MainActivity.this).cancel();
            }
        });

        tvQuit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this,ChangePwdActivity.class);
                // 修改密码
                MainActivity.this.startActivity(intent);
                getCancelPermissionDialog(MainActivity.this).cancel();
            }
        });
    }

    private void showUpdate(String versionCode, String appContext, String forceCode, String url) {
        if (TextUtils.equals("1", forceCode)) return;
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (null == window) return;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setContentView(R.layout.dialog_updata);
        dialog.setOnKeyListener((di, keyCode, keyEvent) -> {
            if (TextUtils.equals("1", forceCode) && keyCode == KeyEvent.KEYCODE_BACK) {
                return true;
            }
            return false;
        });
        TextView update_version = dialog.findViewById(R.id.tv_dialog_updata_title);
        TextView update_concent = dialog.findViewById(R.id.tv_dialog_updata_content);
        TextView button_cancle = dialog.findViewById(R.id.bt_dialog_updata_cancle);
        TextView button_ok = dialog.findViewById(R.id.bt_dialog_updata_ok);

        update_version.setText(versionCode + "版本邀您更新");
        update_concent.setText(appContext.replace("\\n", "\n"));
        if (TextUtils.equals("1", forceCode)) {
            button_cancle.setVisibility(View.GONE);
        } else {
            button_cancle.setVisibility(View.VISIBLE);
        }
        button_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        button_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadManager =
                        DownloadManager.getInstance(MainActivity.this);
                downloadManager.setApkName("云运动.apk")
                        .setApkUrl(url)
                        .setSmallIcon(R.mipmap.icon_about_logo)
                        .download();
                if (!TextUtils.equals("1", forceCode)) {
                    dialog.cancel();
                }
            }
        });
    }

    public void setMineNormal() {
        Drawable drawable = getResources().getDrawable(R.drawable.selector_main_mine_radiobutton);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mRbActivityMainMine.setCompoundDrawables(null, drawable, null, null);
    }

    public void setMineRed() {
        Drawable drawable = getResources().getDrawable(R.drawable.selector_main_mine_red_radiobutton);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mRbActivityMainMine.setCompoundDrawables(null,drawable, null, null);
    }

}
