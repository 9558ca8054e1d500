/*
 * Shows a student the details of one club and lets them apply to join it or ask to leave it.
 * initView registers on EventBus, reads the club id from the intent, wires the back and join/exit
 * buttons and sets up two tabs. initData loads the base URL and calls getData, which fetches the
 * club, posts it as a sticky event and fills the header, counts and button according to the club
 * type and apply status. The fields filled there (clubInfo, clubType, applyStatus, clubIsTeam,
 * isAnswer) are what the button, showMemberNotice and showRegisterDialog read later. Joining goes
 * through a timed member notice to JoinClubActivity, leaving goes through a confirmation dialog to
 * exitClub, and a "joinClubSucces" event triggers a refetch.
 */
package com.elnenix.tiyu.module.home.club.student;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.adapter.CommonViewPagerAdapter;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.ClubInfoBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;
import com.elnenix.tiyu.widget.RichTextUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Screen state lives in fields that getData fills and that the click handlers and dialogs read
 * later; until the first successful fetch clubInfo, clubType and applyStatus stay null, and the
 * join button handler checks only clubInfo before switching on the status.
 */
public class ClubInfoActivity extends BaseActivity {
    @BindView(R.id.iv_club_info_back)
    public ImageView mIvClubInfoBack;//返回
    @BindView(R.id.iv_club_info_bg)
    public ImageView mIvClubInfoBg;//背景
    @BindView(R.id.iv_club_info_photo)
    public RoundedImageView mIvClubInfoPhoto;//头像
    @BindView(R.id.tv_club_info_name)
    public TextView mTvClubInfoName;//名称
    @BindView(R.id.tv_club_info_address)
    public TextView mTvClubInfoAddress;//地址
    @BindView(R.id.tv_club_info_to_join)
    public TextView mTvClubInfoToJoin;//申请加入
    @BindView(R.id.ll_club_info_high_member)
    public LinearLayout mLlClubInfoHighMember;//高级会员布局
    @BindView(R.id.tv_club_info_total_num)
    public TextView mTvClubInfoTotalNum;//总人数
    @BindView(R.id.tv_club_info_primary_member_num)
    public TextView mTvClubInfoPrimaryMemberNum;//初级会员数
    @BindView(R.id.tv_club_info_center_member_num)
    public TextView mTvClubInfoCenterMemberNum;//中级会员数
    @BindView(R.id.tv_club_info_high_member_num)
    public TextView mTvClubInfoHighMemberNum;//高级会员数
    @BindView(R.id.tabLayout_club_info)
    public TabLayout mTabLayoutClubInfo;//tab
    @BindView(R.id.vp_club_info)
    public ViewPager mVpClubInfo;//viewPager
    @BindView(R.id.tv_club_info_total)
    public TextView mTvClubInfoTotal;//总人数文字
    @BindView(R.id.tv_club_info_primary_member)
    public TextView mTvClubInfoPrimaryMember;//初级会员文字
    @BindView(R.id.tv_club_info_center_member)
    public TextView mTvClubInfoCenterMember;//中级会员
    @BindView(R.id.tv_club_info_high_member)
    public TextView mTvClubInfoHighMember;//高级会员

    /**
     * Latest club details from the server, assigned in getData before its null check, so a
     * response without data sets it to null and the join button then only shows a failure toast.
     */
    public ClubInfoBean clubInfo;
    /**
     * Club id from the "ID" intent extra; it is sent under the key "id" when fetching details and
     * under "clubId" when exiting.
     */
    public String clubId;
    /**
     * Server base URL read from stored settings under "BASEURL" in initData; both requests build
     * their service from it, so it has to be set before getData runs.
     */
    public String baseUrl;
    /**
     * Copied from clubInfo on every fetch; "T2" selects one set of button rules and any other
     * value, null included, selects the other.
     */
    public String clubType;//类型
    /**
     * Copied from clubInfo on every fetch; together with clubType it decides both the button's
     * look in getData and its action on click.
     */
    public String applyStatus;//申请状态
    public AlertDialog cancelPermissionDialog;//退出俱乐部dialog
    /**
     * Request code passed with the JoinClubActivity launches made from the registration choice
     * dialog.
     */
    public int REQUEST_CODE = 100;
    public int RESULT_CODE = 200;
    public String clubIsTeam;//1：个人注册,2：团队注册,3：个人团队都可以注册
    public String isAnswer;//是否需要答题
    /**
     * Drives the countdown on the member notice button; showMemberNotice creates and starts a new
     * one on each call.
     */
    public CountDownTimer countDownTimer;
    /**
     * Member commitment dialog, rebuilt on each showMemberNotice call and dismissed from its own
     * submit button.
     */
    public Dialog memberNoticeDialog;

    @Override
    public BasePresenter createPresenter() {
        // No presenter is used; both network calls go straight through addDisposable.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_club_info;
    }

    @Override
    public void initImmersionBar() {
        // Dark status bar text with a white navigation bar; keyboardEnable tells the bar library
        // to account for the soft keyboard.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .keyboardEnable(true)
                .init();
    }

    @Override
    public void initView() {
        //注册Eventbus
        EventBus.getDefault().register(this);
        // The id has to arrive as the "ID" string extra; without it clubId is null and is put into
        // the request map as is.
        clubId = getIntent().getStringExtra("ID");

        mIvClubInfoBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The action depends on clubType and applyStatus as last fetched. Example: a non-"T2" club
        // in status "R1" opens the exit confirmation, while a "T2" club in "R1" opens the member
        // notice that leads to joining, so "R1" leads in opposite directions for the two types.
        mTvClubInfoToJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gated by DelayUtils.isNotFastClick under a key used only by this handler; a tap
                // it rejects does nothing.
                if (DelayUtils.isNotFastClick("ClubInfoActivity121")) {
                    if (clubInfo != null) {
                        // For "T2" clubs "R1" is the joining state, and any status other than "R1"
                        // or "R3" is treated as membership, so it offers exit.
                        if (TextUtils.equals("T2", clubType)) {
                            switch (applyStatus) {
                                case "R3":
                                    ToastUtils.showShort("正在审核中...");
                                    break;
                                case "R1":
                                    showMemberNotice(clubInfo.getClubVipUrl(), clubInfo.getCountDown());
                                    break;
                                default:
                                    showCancelDialog("您是否确定退出该俱乐部？");
                                    break;
                            }
                        } else {
                            // For every other type the mapping flips: "R1" offers exit and any
                            // status other than "R1" or "R3" goes to the joining flow.
                            switch (applyStatus) {
                                case "R3":
                                    ToastUtils.showShort("正在审核中...");
                                    break;
                                case "R1":
                                    showCancelDialog("您是否确定退出该俱乐部？");
                                    break;
                                default:
                                    showMemberNotice(clubInfo.getClubVipUrl(), clubInfo.getCountDown());
                                    break;

                            }
                        }

                    }else {
                        ToastUtils.showShort("获取俱乐部详情失败");
                    }

                }
            }
        });

        // Two tabs, intro and guide teacher; the titles are listed in the same order as the
        // fragments they label.
        ArrayList<String> titlelist = new ArrayList<>();
        titlelist.add("简介");
        titlelist.add("指导老师");
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        ClubInfoFragment infoFragment = (ClubInfoFragment) ClubInfoFragment.getInfoFragment("简介");
        ClubGuideTeacherFragment teacherFragment = new ClubGuideTeacherFragment();

        fragmentList.add(infoFragment);
        fragmentList.add(teacherFragment);
        CommonViewPagerAdapter adapter = new CommonViewPagerAdapter(getSupportFragmentManager(), fragmentList, titlelist);
        mVpClubInfo.setAdapter(adapter);
        // With only two pages, a limit of 2 keeps both fragments alive when switching tabs.
        mVpClubInfo.setOffscreenPageLimit(2);
        mTabLayoutClubInfo.setupWithViewPager(mVpClubInfo);
    }

    @Override
    public void initData() {
        // The base URL is loaded here, just before the first fetch, because getData builds its
        // service from it.
        baseUrl = Utils.getString(this, "BASEURL");
        getData();
    }

    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", clubId);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getStuClubInfo(map), new BaseObserver<BaseBean<ClubInfoBean>>(this, true, true) {
            @Override
            public void onSuccess(BaseBean<ClubInfoBean> bean) {
                if (bean != null) {
                    if (200 == bean.getCode()) {
                        // Stored even when null; the early return then leaves the header, counts
                        // and button as they were.
                        clubInfo = bean.getData();
                        if (clubInfo == null) {
                            return;
                        } else {
                            // A sticky post keeps this ClubInfoBean on the bus, so a subscriber
                            // that registers after this point still receives it.
                            EventBus.getDefault().postSticky(clubInfo);
                        }
                        // clubIsTeam and isAnswer are kept for the join flow: showMemberNotice
                        // routes by clubIsTeam and both launch paths pass isAnswer as
                        // "need_answer".
                        clubIsTeam = clubInfo.getClubIsTeam();
                        isAnswer = clubInfo.getIsAnswer();
                        // The same avatar URL fills both the background image and the round photo.
                        Glide.with(ClubInfoActivity.this).load(clubInfo.getClubAvatar()).apply(MyApplication.getRequestOptions()).into(mIvClubInfoBg);
                        Glide.with(ClubInfoActivity.this).load(clubInfo.getClubAvatar()).apply(MyApplication.getRequestOptions()).into(mIvClubInfoPhoto);
                        mTvClubInfoName.setText(clubInfo.getClubName());//名称
                        mTvClubInfoAddress.setText(clubInfo.getClubAddress());//地址
                        clubType = clubInfo.getType();
                        applyStatus = clubInfo.getApplyStatus();
                        String isApply = clubInfo.getIsApply();

                        // Member states show the four member counts with the senior row visible;
                        // application states hide the senior row and reuse the first rows for the
                        // applicant count, the maximum number and the current member count.
                        if (TextUtils.equals("T2", clubType)) {
                            switch (applyStatus) {
                                // The button is disabled and greyed while the exit request is
                                // pending.
                                case "R3":
                                    //退出审核中
                                    mTvClubInfoToJoin.setClickable(false);
                                    mTvClubInfoToJoin.setVisibility(View.VISIBLE);
                                    mTvClubInfoToJoin.setText("退出审核中");
                                    mTvClubInfoToJoin.setBackgroundResource(R.drawable.shape_bg_club_uncheck);
                                    mLlClubInfoHighMember.setVisibility(View.VISIBLE);
                                    mTvClubInfoTotal.setText("成员总人数");
                                    mTvClubInfoTotalNum.setText(clubInfo.getMembersSum() + "");
                                    mTvClubInfoPrimaryMemberNum.setText(clubInfo.getJuniorMembersSum() + "");
                                    mTvClubInfoPrimaryMember.setText("初级会员");
                                    mTvClubInfoCenterMemberNum.setText(clubInfo.getIntermediateMemberSum() + "");
                                    mTvClubInfoCenterMember.setText("中级会员");
                                    mTvClubInfoHighMemberNum.setText(clubInfo.getSeniorMembersSum() + "");
                                    mTvClubInfoHighMember.setText("高级会员");
                                    break;
                                case "R1":
                                    // isApply equal to "Y" means there is room; any other value,
                                    // null included, shows the full state and disables the button.
                                    if (TextUtils.equals("Y", isApply)) {
                                        //可申请（报名未满）
                                        mTvClubInfoToJoin.setText("加入俱乐部");
                                    } else {
                                        //报名已满
                                        mTvClubInfoToJoin.setText("当前人数已满");
                                        mTvClubInfoToJoin.setClickable(false);
                                        mTvClubInfoToJoin.setBackgroundResource(R.drawable.shape_bg_uncheck);
                                    }
                                    mLlClubInfoHighMember.setVisibility(View.GONE);
                                    // In application states the total, primary and center labels
                                    // and numbers are coloured with the opaque ARGB value
                                    // 0xFF3E84FE.
                                    mTvClubInfoTotal.setTextColor(0xFF3E84FE);
                                    mTvClubInfoTotal.setText("当前申请人数");
                                    mTvClubInfoTotalNum.setText(clubInfo.getClubApplySum() + "");
                                    mTvClubInfoTotalNum.setTextColor(0xFF3E84FE);
                                    mTvClubInfoPrimaryMember.setTextColor(0xFF3E84FE);
                                    mTvClubInfoPrimaryMemberNum.setTextColor(0xFF3E84FE);
                                    mTvClubInfoCenterMember.setTextColor(0xFF3E84FE);
                                    mTvClubInfoCenterMemberNum.setTextColor(0xFF3E84FE);
                                    // Here the primary row number is the maximum number and the
                                    // center row number is the current member count; for example
                                    // 12 applicants, a maximum of 30 and 20 members show as 12, 30
                                    // and 20.
                                    mTvClubInfoPrimaryMemberNum.setText(clubInfo.getMaxNum() + "");
                                    mTvClubInfoCenterMemberNum.setText(clubInfo.getMembersSum() + "");
                                    break;
                                // Any status other than "R1" or "R3" counts as membership here:
                                // the button is enabled and offers exit.
                                default:
                                    //可退出俱乐部
                                    mTvClubInfoToJoin.setClickable(true);
                                    mTvClubInfoToJoin.setVisibility(View.VISIBLE);
                                    mTvClubInfoToJoin.setText("退出俱乐部");
                                    mTvClubInfoToJoin.setBackgroundResource(R.drawable.selector_login_btn);
                                    mLlClubInfoHighMember.setVisibility(View.VISIBLE);
                                    mTvClubInfoTotal.setText("成员总人数");
                                    mTvClubInfoTotalNum.setText(clubInfo.getMembersSum() + "");
                                    mTvClubInfoPrimaryMemberNum.setText(clubInfo.getJuniorMembersSum() + "");
                                    mTvClubInfoPrimaryMember.setText("初级会员");
                                    mTvClubInfoCenterMemberNum.setText(clubInfo.getIntermediateMemberSum() + "");
                                    mTvClubInfoCenterMember.setText("中级会员");
                                    mTvClubInfoHighMemberNum.setText(clubInfo.getSeniorMembersSum() + "");
                                    mTvClubInfoHighMember.setText("高级会员");
                                    break;
                            }
                        } else {
                            switch (applyStatus) {
                                // "R0" and "R3" share the pending-join display.
                                case "R0":
                                case "R3":
                                    if (TextUtils.equals("Y", isApply)) {
                                        //加入审核中
                                        mTvClubInfoToJoin.setClickable(false);
                                        mTvClubInfoToJoin.setVisibility(View.VISIBLE);
                                        mTvClubInfoToJoin.setText("加入审核中");
                                        mTvClubInfoToJoin.setBackgroundResource(R.drawable.shape_bg_club_uncheck);
                                    } else {
                                        //报名已满
                                        mTvClubInfoToJoin.setText("当前人数已满");
                                        mTvClubInfoToJoin.setClickable(false);
                                        mTvClubInfoToJoin.setBackgroundResource(R.drawable.shape_bg_uncheck);
                                    }
                                    mLlClubInfoHighMember.setVisibility(View.GONE);
                                    mTvClubInfoTotal.setTextColor(0xFF3E84FE);
                                    mTvClubInfoTotal.setText("当前申请人数");
                                    mTvClubInfoTotalNum.setText(clubInfo.getClubApplySum() + "");
                                    mTvClubInfoTotalNum.setTextColor(0xFF3E84FE);
                                    mTvClubInfoPrimaryMember.setTextColor(0xFF3E84FE);
                                    mTvClubInfoPrimaryMemberNum.setTextColor(0xFF3E84FE);
                                    mTvClubInfoCenterMember.setTextColor(0xFF3E84FE);
                                    mTvClubInfoCenterMemberNum.setTextColor(0xFF3E84FE);
                                    mTvClubInfoPrimaryMemberNum.setText(clubInfo.getMaxNum() + "");
                                    mTvClubInfoCenterMemberNum.setText(clubInfo.getMembersSum() + "");
                                    break;
                                case "R1":
                                    // Only the label changes in this state; clickability and
                                    // background are left as they were.
                                    mTvClubInfoToJoin.setText("退出俱乐部");
                                    mLlClubInfoHighMember.setVisibility(View.VISIBLE);
                                    mTvClubInfoTotal.setText("成员总人数");
                                    mTvClubInfoTotalNum.setText(clubInfo.getMembersSum() + "");
                                    mTvClubInfoPrimaryMemberNum.setText(clubInfo.getJuniorMembersSum() + "");
                                    mTvClubInfoPrimaryMember.setText("初级会员");
                                    mTvClubInfoCenterMemberNum.setText(clubInfo.getIntermediateMemberSum() + "");
                                    mTvClubInfoCenterMember.setText("中级会员");
                                    mTvClubInfoHighMemberNum.setText(clubInfo.getSeniorMembersSum() + "");
                                    mTvClubInfoHighMember.setText("高级会员");
                                    break;
                                // Every status not listed above, including unknown values, shows
                                // the join offer.
                                default:
                                    if (TextUtils.equals("Y", isApply)) {
                                        //可申请（报名未满）
                                        mTvClubInfoToJoin.setClickable(true);
                                        mTvClubInfoToJoin.setVisibility(View.VISIBLE);
                                        mTvClubInfoToJoin.setText("加入俱乐部");
                                        mTvClubInfoToJoin.setBackgroundResource(R.drawable.selector_login_btn);
                                    } else {
                                        //报名已满
                                        mTvClubInfoToJoin.setText("当前人数已满");
                                        mTvClubInfoToJoin.setClickable(false);
                                        mTvClubInfoToJoin.setBackgroundResource(R.drawable.shape_bg_uncheck);
                                    }
                                    mLlClubInfoHighMember.setVisibility(View.GONE);
                                    mTvClubInfoTotal.setTextColor(0xFF3E84FE);
                                    mTvClubInfoTotal.setText("当前申请人数");
                                    mTvClubInfoTotalNum.setText(clubInfo.getClubApplySum() + "");
                                    mTvClubInfoTotalNum.setTextColor(0xFF3E84FE);
                                    mTvClubInfoPrimaryMember.setTextColor(0xFF3E84FE);
                                    mTvClubInfoPrimaryMemberNum.setTextColor(0xFF3E84FE);
                                    mTvClubInfoCenterMember.setTextColor(0xFF3E84FE);
                                    mTvClubInfoCenterMemberNum.setTextColor(0xFF3E84FE);
                                    mTvClubInfoPrimaryMemberNum.setText(clubInfo.getMaxNum() + "");
                                    mTvClubInfoCenterMemberNum.setText(clubInfo.getMembersSum() + "");
                                    break;

                            }
                        }
                    } else {
                        // A non-200 code shows the server's message; a null bean shows nothing.
                        ToastUtils.showShort(bean.getMsg());
                    }
                }
            }

            @Override
            public void onError(String error) {
                // Errors reported by BaseObserver arrive as a string and are toasted unchanged.
                ToastUtils.showShort(error);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Unregistering matches the register call in initView; without it the bus would keep a
        // reference to the destroyed activity.
        super.onDestroy();
        //解绑EventBus
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives every String event posted on the default bus, on the posting thread by default;
     * only the exact "joinClubSucces" text triggers a refetch, which redraws the button for the
     * new status.
     */
    @Subscribe
    public void onEvent(String action) {
        if ("joinClubSucces".equals(action)) {
            //收到成功加入俱乐部的eventbus事件，重新刷新数据
            getData();
        }
    }

    //会员承诺弹窗
    public void showMemberNotice(String clubVipUrl, long countDown) {
        // Each call builds a new dialog from dialog_run_notice and stores it in the field.
        memberNoticeDialog = null;
        memberNoticeDialog = Utils.setDialogLayout(this, R.layout.dialog_run_notice);
        TextView dialogTitle = memberNoticeDialog.findViewById(R.id.tv_dialog_run_notice_title);
        TextView dialogContent = memberNoticeDialog.findViewById(R.id.tv_dialog_run_notice_content);
        TextView submitBtn = memberNoticeDialog.findViewById(R.id.tv_dialog_run_notice_read);
        LinearLayout runNoticeLl = memberNoticeDialog.findViewById(R.id.ll_dialog_run_notice_tips);
        // The tips row of the shared notice layout is hidden for this use.
        runNoticeLl.setVisibility(View.GONE);
        // clubVipUrl is rendered as rich HTML with images into the content view.
        RichTextUtils.showRichHtmlWithImageContent(dialogContent, clubVipUrl);
        //设置标题
        dialogTitle.setText("会员承诺");
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DelayUtils.isNotFastClick("ClubInfoActivity406")) {
                    Intent intent = new Intent(ClubInfoActivity.this, JoinClubActivity.class);
                    intent.putExtra("BEAN", clubInfo);
                    // "1" and "2" start JoinClubActivity directly with the same TYPE; "3" opens
                    // the personal/team choice dialog; any other value starts nothing, although
                    // the notice is still dismissed below.
                    if (TextUtils.equals("1", clubIsTeam)) {
                        //1：个人注册
                        intent.putExtra("TYPE", "1");
                        intent.putExtra("need_answer", isAnswer);
                        // With CLEAR_TOP and SINGLE_TOP, if JoinClubActivity is already in the
                        // task the activities above it are cleared and that instance receives the
                        // intent through onNewIntent instead of a new one being created.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                    } else if (TextUtils.equals("2", clubIsTeam)) {
                        //2：团队注册
                        intent.putExtra("TYPE", "2");
                        intent.putExtra("need_answer", isAnswer);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                    } else if (TextUtils.equals("3", clubIsTeam)) {
                        //3：个人团队都可以注册，弹出注册框
                        showRegisterDialog();
                    }
                    // Dismissed after routing in every branch, including "3" where the choice
                    // dialog has just been opened.
                    memberNoticeDialog.dismiss();
                }
            }
        });
        // The submit button stays disabled until the countdown finishes.
        submitBtn.setClickable(false);
        //设置倒计时
        countDownTimer = new CountDownTimer(countDown * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Remaining milliseconds are split into days, hours, minutes and seconds, and only
                // the seconds part is shown; for example 45000 ms gives 0, 0, 0 and 45, so the
                // label reads "申请加入(45s)".
                long days = millisUntilFinished / (1000 * 60 * 60 * 24);
                long hours = (millisUntilFinished - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                long minutes = (millisUntilFinished - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
                long seconds = (millisUntilFinished - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60) - minutes * (1000 * 60)) / 1000;
                submitBtn.setText("申请加入" + "(" + seconds + "s" + ")");
            }

            @Override
            public void onFinish() {
                // Restores the plain label and turns the button on with the active background.
                submitBtn.setText("申请加入");
                submitBtn.setClickable(true);
                submitBtn.setBackgroundResource(R.drawable.selector_login_btn);
            }
        }.start();

    }

    //个人/团队注册选择
    private void showRegisterDialog() {
        // Reuses the photo selection layout; its first two options are relabelled as personal and
        // team registration.
        Dialog selectDialog = Utils.setDialogLayout(this, R.layout.dialog_select_photo);
        TextView takePhoto = (TextView) selectDialog.findViewById(R.id.takePhoto);
        TextView choosePhoto = (TextView) selectDialog.findViewById(R.id.choosePhoto);
        TextView cancleTv = (TextView) selectDialog.findViewById(R.id.canclePhoto);
        takePhoto.setText("个人注册");
        choosePhoto.setText("团队注册");

        // Each option cancels the dialog and starts JoinClubActivity for a result under
        // REQUEST_CODE, carrying the club bean, a TYPE value and need_answer.
        takePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectDialog != null) {
                    selectDialog.cancel();
                }
                Intent intent = new Intent(ClubInfoActivity.this, JoinClubActivity.class);
                intent.putExtra("BEAN", clubInfo);
                intent.putExtra("TYPE", "2");
                intent.putExtra("need_answer", isAnswer);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivityForResult(intent, REQUEST_CODE);
            }
        });

        choosePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectDialog != null) {
                    selectDialog.cancel();
                }
                Intent intent = new Intent(ClubInfoActivity.this, JoinClubActivity.class);
                intent.putExtra("BEAN", clubInfo);
                intent.putExtra("TYPE", "1");
                intent.putExtra("need_answer", isAnswer);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivityForResult(intent, REQUEST_CODE);
            }
        });

        // Cancel only closes the dialog, leaving the member notice flow ended.
        cancleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectDialog != null) {
                    selectDialog.cancel();
                }
            }
        });
    }

    //退出俱乐部
    private void showCancelDialog(String content) {
        // A new dialog is created on every call and replaces the reference in the field.
        cancelPermissionDialog = (new AlertDialog.Builder(this)).create();
        // show() comes before setting the layout, so the custom content put on the window
        // afterwards replaces what the AlertDialog sets up when shown; the views are looked up
        // only after that.
        cancelPermissionDialog.show();
        // Back presses and outside touches do not close it, so only the two buttons can.
        cancelPermissionDialog.setCancelable(false);
        // Without a window the method returns early, leaving the dialog shown without the custom
        // layout or handlers.
        if (cancelPermissionDialog.getWindow() == null) return;
        cancelPermissionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        cancelPermissionDialog.getWindow().setContentView(R.layout.dialog_cancle_permission);
        TextView mTvDialogRefuse = (TextView) cancelPermissionDialog.findViewById(R.id.tv_dialog_cancle_permission_refuse);
        TextView mTvDialogAgree = (TextView) cancelPermissionDialog.findViewById(R.id.tv_dialog_cancle_permission_agree);
        TextView mTvDialogContent = (TextView) cancelPermissionDialog.findViewById(R.id.tv_dialog_cancle_permission_content);
        // The message is parsed as HTML, so markup in it is rendered rather than shown literally.
        mTvDialogContent.setText(Html.fromHtml(content));
        mTvDialogAgree.setText("确定");
        mTvDialogRefuse.setText("取消");


        // Clearing FLAG_ALT_FOCUSABLE_IM lets the dialog window interact with the input method.
        cancelPermissionDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        mTvDialogRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelPermissionDialog.cancel();
            }
        });
        mTvDialogAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The exit request is sent before the dialog closes; its result updates the button
                // later, after the dialog is gone.
                if (DelayUtils.isNotFastClick("ClubInfoActivity551")) {
                    exitClub();
                    cancelPermissionDialog.cancel();
                }
            }
        });
    }

    /**
     * Asks the server to remove the student from the club identified by clubId.
     */
    private void exitClub() {
        HashMap<String, String> map = new HashMap<>();
        map.put("clubId", clubId);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().stuClubExit(map), new BaseObserver<BaseBean>(this, true, true) {
            @Override
            public void onSuccess(BaseBean bean) {
                if (bean != null) {
                    // On code 200 the button is switched locally to the pending exit look, the
                    // same look getData gives a "T2" club in status "R3", without fetching again.
                    if (200 == bean.getCode()) {
                        mTvClubInfoToJoin.setClickable(false);
                        mTvClubInfoToJoin.setVisibility(View.VISIBLE);
                        mTvClubInfoToJoin.setText("退出审核中");
                        mTvClubInfoToJoin.setBackgroundResource(R.drawable.shape_bg_club_uncheck);
                    }
                    // The server's message is toasted for every code, success or not.
                    ToastUtils.showShort(bean.getMsg());
                }
            }

            @Override
            public void onError(String error) {
                ToastUtils.showShort(error);
            }
        });
    }
}
