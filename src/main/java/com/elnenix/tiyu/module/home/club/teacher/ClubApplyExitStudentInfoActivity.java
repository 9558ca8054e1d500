/*
 * Shows a student's request to leave a club so a teacher can review it, and lets the teacher
 * accept or reject it. initView reads the request id from the intent. initData then loads the
 * server base URL and calls getData, which fetches the detail, fills the views and keeps clubName
 * and applyType for later. A reject click sends status R2 at once, while an accept click first
 * opens a confirmation dialog that sends R1. requestExamine posts the decision with the stored id
 * and type; on code 200 it posts an EventBus string event and closes the screen.
 */
package com.elnenix.tiyu.module.home.club.teacher;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.ClubApplyStudentInfoBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.Utils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：教师端，俱乐部管理，退出审核学生详情
 */
public class ClubApplyExitStudentInfoActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_club_apply_student_info_photo)
    ImageView mIvClubApplyStudentInfoPhoto;
    @BindView(R.id.tv_club_apply_student_info_name)
    TextView mTvClubApplyStudentInfoName;
    @BindView(R.id.tv_club_apply_student_info_code)
    TextView mTvClubApplyStudentInfoCode;
    @BindView(R.id.tv_club_apply_student_info_class)
    TextView mTvClubApplyStudentInfoClass;
    @BindView(R.id.tv_club_apply_student_info_register)
    TextView mTvClubApplyStudentInfoRegister;
    @BindView(R.id.ll_club_apply_student_info_register)
    LinearLayout mLlClubApplyStudentInfoRegister;
    @BindView(R.id.tv_club_apply_student_info_grade)
    TextView mTvClubApplyStudentInfoGrade;
    @BindView(R.id.tv_club_apply_student_info_team_title)
    TextView mTvClubApplyStudentInfoTeamTitle;
    @BindView(R.id.tv_club_apply_student_info_team)
    TextView mTvClubApplyStudentInfoTeam;
    @BindView(R.id.tv_club_apply_student_info_info_code)
    TextView mTvClubApplyStudentInfoInfoCode;
    @BindView(R.id.tv_club_apply_student_info_time)
    TextView mTvClubApplyStudentInfoTime;
    @BindView(R.id.tv_club_apply_student_info_nopass)
    TextView mTvClubApplyStudentInfoNopass;
    @BindView(R.id.tv_club_apply_student_info_pass)
    TextView mTvClubApplyStudentInfoPass;
    @BindView(R.id.ll_club_apply_student_info)
    LinearLayout mLlClubApplyStudentInfo;

    /**
     * Server base address read from app storage under the BASEURL key; both the detail call and
     * the review call build their client from it.
     */
    private String baseUrl;
    /**
     * Request id passed in the intent extra ID and sent as the id parameter of both calls.
     */
    private String applyId;
    /**
     * Type value copied from the detail response and sent back unchanged as the type parameter of
     * the review call; it stays null until the detail has loaded.
     */
    private String applyType;
    //社团名称
    private String clubName;
    /**
     * Most recent confirmation dialog; the click listeners read this field to cancel it.
     */
    private AlertDialog dialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_club_apply_exit_student_info;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        // If the extra is absent, applyId is null and the request maps carry a null id.
        applyId = getIntent().getStringExtra("ID");
        mTvTitle.setText("学生详情");
    }

    @Override
    public void initData() {
        // Must be set before getData, which builds its client from baseUrl.
        baseUrl = Utils.getString(this, "BASEURL");
        getData();
    }


    /**
     * 获取申请详情
     */
    private void getData() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("id", applyId);
        addDisposable(
                RetrofitService.getInstance(baseUrl).getApiService().clubStudentOutInfo(hashMap),
                new BaseObserver<BaseBean<ClubApplyStudentInfoBean>>(this, true, true) {
                    @Override
                    public void onSuccess(BaseBean<ClubApplyStudentInfoBean> baseBean) {
                        // Only code 200 with non-null data fills the screen; any other reply
                        // leaves the layout's default contents.
                        if (baseBean != null && 200 == baseBean.getCode()) {
                            ClubApplyStudentInfoBean bean = baseBean.getData();
                            if (bean != null) {
                                // Kept for the accept-confirmation message built in onViewClicked.
                                clubName = bean.getClubName();
                                //姓名
                                mTvClubApplyStudentInfoName.setText(bean.getUserName());
                                //学号
                                String studentId = bean.getStudentId();
                                // The info-code view gets the raw value even when it is empty,
                                // while the labelled view below is set only for a non-empty id and
                                // otherwise keeps its layout text.
                                mTvClubApplyStudentInfoInfoCode.setText(studentId);
                                if (!TextUtils.isEmpty(studentId)) {
                                    mTvClubApplyStudentInfoCode.setText(Html.fromHtml("学号:  <font color='#434343'>" + studentId + "</font>"));
                                }
                                //班级
                                String mClassName = bean.getClassName();
                                if (!TextUtils.isEmpty(mClassName)) {
                                    mTvClubApplyStudentInfoClass.setText(Html.fromHtml("班级:  <font color='#434343'>" + mClassName + "</font>"));
                                }
                                //照片
                                String photo = bean.getPhoto();
                                if (!TextUtils.isEmpty(photo)) {
                                    Glide.with(ClubApplyExitStudentInfoActivity.this)
                                            .load(photo)
                                            .apply(MyApplication.getRequestOptions())
                                            .into(mIvClubApplyStudentInfoPhoto);
                                }
                                //1团队  2个人
                                String type = bean.getClubIsTeam();
                                // Only "2" hides the team title and value. "1" or any other value
                                // leaves them visible, and values other than "1" and "2" leave the
                                // register text as the layout defines it.
                                if (TextUtils.equals("1", type)) {
                                    mTvClubApplyStudentInfoRegister.setText("团队注册");
                                } else if (TextUtils.equals("2", type)) {
                                    mTvClubApplyStudentInfoRegister.setText("个人注册");
                                    //个人注册不显示团队(队伍)
                                    mTvClubApplyStudentInfoTeamTitle.setVisibility(View.GONE);
                                    mTvClubApplyStudentInfoTeam.setVisibility(View.GONE);
                                }
                                //等级
                                mTvClubApplyStudentInfoGrade.setText(bean.getLevelName());
                                //队伍
                                mTvClubApplyStudentInfoTeam.setText(bean.getTeamName());
                                //申请时间
                                mTvClubApplyStudentInfoTime.setText(bean.getCreateTime());
                                // A null status is mapped to "" because a switch on a null String
                                // throws NullPointerException; "" falls through to default.
                                String status = bean.getStatus() == null ? "" : bean.getStatus();
                                // Only R3 shows the pass/reject bar and R1 or R2 hide it; an
                                // unknown status leaves whatever visibility the layout gives it.
                                switch (status) {
                                    case "R1":
                                        //2. 审核通过
                                        mLlClubApplyStudentInfo.setVisibility(View.GONE);
                                        break;
                                    case "R2":
                                        //3. 审核未通过
                                        mLlClubApplyStudentInfo.setVisibility(View.GONE);
                                        break;
                                    case "R3":
                                        //1 审核中
                                        mLlClubApplyStudentInfo.setVisibility(View.VISIBLE);
                                        break;
                                    default:
                                        break;
                                }
                                // Stored last; requestExamine sends it as the type parameter.
                                applyType = bean.getType();
                            }
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // A failed detail request only shows the message, and the screen keeps its
                        // default content.
                        ToastUtils.showShort(msg);
                    }
                });
    }


    /**
     * Rejection goes out straight away with status R2, while acceptance must pass through the
     * confirmation dialog with R1; the dialog text uses clubName from the loaded detail.
     */
    @OnClick({R.id.tv_club_apply_student_info_nopass, R.id.tv_club_apply_student_info_pass})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_club_apply_student_info_nopass:
                //退出 2 不同意
                requestExamine("R2");
                break;
            case R.id.tv_club_apply_student_info_pass:
                //退出1 同意
                showConfirmDialog("您是否同意该人员退出" + clubName + "的申请?", "R1");
                break;
        }
    }

    /**
     * Reuses the dialog_cancle_permission layout and relabels its two buttons; only the confirm
     * button calls requestExamine, with the given status.
     */
    private void showConfirmDialog(String content, String status) {
        dialog = new AlertDialog.Builder(this).create();
        // show() comes before setContentView because AlertDialog installs its own content when
        // first shown, and that would replace a custom layout set earlier.
        dialog.show();
        // Not cancelable, so back presses and outside touches do nothing and the two buttons are
        // the only way out.
        dialog.setCancelable(false);
        if (dialog.getWindow() == null) {
            return;
        }
        // The transparent window background lets the custom layout draw its own shape in place of
        // the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setContentView(R.layout.dialog_cancle_permission);
        TextView tvRefuse = dialog.findViewById(R.id.tv_dialog_cancle_permission_refuse);
        TextView tvAgree = dialog.findViewById(R.id.tv_dialog_cancle_permission_agree);
        TextView tvContent = dialog.findViewById(R.id.tv_dialog_cancle_permission_content);
        tvContent.setText(content);
        tvAgree.setText("确定");
        tvRefuse.setText("取消");

        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        tvRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the dialog, then sends the review with the status passed to
                // showConfirmDialog (R1 from the accept button).
                dialog.cancel();
                requestExamine(status);
            }
        });
    }

    /**
     * Sends the decision to examineClubApply as id, status and the stored type.
     */
    private void requestExamine(String status) {
        // Reads the base URL again, so the review uses the value stored at click time.
        baseUrl = Utils.getString(this, "BASEURL");
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("id", applyId);
        hashMap.put("status", status);
        hashMap.put("type", applyType);
        addDisposable(
                RetrofitService.getInstance(baseUrl).getApiService().examineClubApply(hashMap),
                new BaseObserver<BaseBean<ClubApplyStudentInfoBean>>(this, true, true) {
                    @Override
                    public void onSuccess(BaseBean<ClubApplyStudentInfoBean> baseBean) {
                        if (baseBean != null) {
                            // On code 200, an EventBus string event is posted for subscribers and
                            // this screen finishes.
                            if (200 == baseBean.getCode()) {
                                EventBus.getDefault().post("ClubManagerSuccess");
                                ClubApplyExitStudentInfoActivity.this.finish();
                            }
                            // The server message is toasted for every non-null reply, whether or
                            // not it succeeded; a non-200 reply keeps the screen open for another
                            // try.
                            ToastUtils.showShort(baseBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
