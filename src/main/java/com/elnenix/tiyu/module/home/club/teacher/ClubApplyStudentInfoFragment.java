/*
 * Shows one club application and lets the viewer reject or approve it. The application arrives as
 * a sticky ClubApplyStudentInfoBean event once initView registers with EventBus. onEvent fills the
 * views and keeps applyId and clubName for later. Reject sends status R2 at once, while approve
 * asks in a confirmation dialog and then sends R1. examineApply posts the id, the status and the
 * host activity's type to the server; on code 200 it broadcasts the string "ClubManagerSuccess"
 * and finishes the host. The host has to be a ClubApplyStudentInfoActivity, since examineApply
 * casts getActivity() to that type.
 */
package com.elnenix.tiyu.module.home.club.teacher;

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

import com.blankj.utilcode.util.ToastUtils;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseFragment;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.ClubApplyStudentInfoBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.Utils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ClubApplyStudentInfoFragment extends BaseFragment {
    @BindView(R.id.tv_club_apply_student_info_team)
    public TextView mTvClubApplyStudentInfoTeam;
    @BindView(R.id.tv_club_apply_student_info_code)
    public TextView mTvClubApplyStudentInfoCode;
    @BindView(R.id.tv_club_apply_student_info_time)
    public TextView mTvClubApplyStudentInfoTime;
    @BindView(R.id.tv_club_apply_student_info_remark)
    public TextView mTvClubApplyStudentInfoRemark;
    @BindView(R.id.tv_club_apply_student_info_nopass)
    public TextView mTvClubApplyStudentInfoNopass;
    @BindView(R.id.tv_club_apply_student_info_pass)
    public TextView mTvClubApplyStudentInfoPass;
    @BindView(R.id.ll_club_apply_student_info)
    public LinearLayout mLlClubApplyStudentInfo;
    @BindView(R.id.tv_club_apply_student_info_team_title)
    public TextView mTvClubApplyStudentInfoTeamTitle;
    @BindView(R.id.tv_club_apply_student_info_remark_title)
    public TextView mTvClubApplyStudentInfoRemarkTitle;
    @BindView(R.id.tv_club_apply_student_info_register)
    public TextView mTvClubApplyStudentInfoRegister;
    @BindView(R.id.ll_club_apply_student_info_register)
    public LinearLayout mLlClubApplyStudentInfoRegister;
    @BindView(R.id.tv_club_apply_student_info_grade)
    public TextView mTvClubApplyStudentInfoGrade;

    /**
     * Id of the application shown, taken from the event and sent as "id" in the examine request;
     * null until onEvent runs.
     */
    public String applyId;
    /**
     * Read again from the stored "BASEURL" value on every examine request.
     */
    public String baseUrl;
    /**
     * The confirmation dialog most recently built; both of its button listeners cancel it through
     * this field.
     */
    public AlertDialog dialog;
    /**
     * Used only in the confirmation text; before onEvent it is null and the text contains "null".
     */
    public String clubName;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_club_apply_student_info;
    }

    @Override
    public void initView() {
        // Registering delivers an already posted sticky bean at once, so the bound views are used
        // inside this call.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
            // Removes every sticky event on the default bus, not only the application bean, so a
            // screen opened later receives none of them.
            EventBus.getDefault().removeAllStickyEvents();
        }
    }

    @Subscribe(sticky = true)
    public void onEvent(ClubApplyStudentInfoBean bean) {
        if (bean != null) {
            applyId = bean.getId();
            clubName = bean.getClubName();
            String clubIsTeam = bean.getClubIsTeam();
            // "1" and "2" each set a different register label, and "2" also hides the team title
            // and value; any other value, null included, leaves those views as the layout defines
            // them.
            if (TextUtils.equals("1", clubIsTeam)) {
                mTvClubApplyStudentInfoRegister.setText("团队注册");
            } else if (TextUtils.equals("2", clubIsTeam)) {
                mTvClubApplyStudentInfoRegister.setText("个人注册");
                mTvClubApplyStudentInfoTeamTitle.setVisibility(View.GONE);
                mTvClubApplyStudentInfoTeam.setVisibility(View.GONE);
            }
            mTvClubApplyStudentInfoGrade.setText(bean.getLevelName());
            // Set for every type, even when "2" has hidden the team row.
            mTvClubApplyStudentInfoTeam.setText(bean.getTeamName());
            mTvClubApplyStudentInfoCode.setText(bean.getStudentId());
            mTvClubApplyStudentInfoTime.setText(bean.getCreateTime());
            mTvClubApplyStudentInfoRemark.setText(bean.getRemake());
            // A null status becomes "", because a switch on a null String throws
            // NullPointerException.
            String status = bean.getStatus() == null ? "" : bean.getStatus();
            // R1 and R2, the same codes onViewClicked sends, hide the reject/approve row, and R3
            // shows it; any other status leaves the row's visibility unchanged.
            switch (status) {
                case "R1":
                case "R2":
                    mLlClubApplyStudentInfo.setVisibility(View.GONE);
                    break;
                case "R3":
                    mLlClubApplyStudentInfo.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
    }

    @OnClick({R.id.tv_club_apply_student_info_nopass, R.id.tv_club_apply_student_info_pass})
    public void onViewClicked(View view) {
        String status="";
        // Reject sends R2 without asking; approve sends R1 only after the user confirms in the
        // dialog.
        switch (view.getId()) {
            case R.id.tv_club_apply_student_info_nopass:
                status="R2";
                examineApply(status);
                break;
            case R.id.tv_club_apply_student_info_pass:
                status="R1";
                showConfirmDialog("您是否同意该人员加入"+clubName+"的申请?",status);
                break;
            default:
                break;
        }
    }

    private void examineApply(String status) {
        baseUrl = Utils.getString(getContext(), "BASEURL");
        HashMap<String, String> params = new HashMap<>();
        params.put("id", applyId);
        params.put("status", status);
        // The type parameter is added only while the fragment is attached; when getActivity()
        // returns null the request goes without it.
        ClubApplyStudentInfoActivity activity = (ClubApplyStudentInfoActivity) getActivity();
        if(activity!=null){
            params.put("type",activity.getType());
        }
        // addDisposable ties the subscription to this fragment, and the two callbacks below handle
        // the outcome.
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().examineClubApply(params), new BaseObserver<BaseBean<ClubApplyStudentInfoBean>>(this, true, true) {
            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void onSuccess(BaseBean<ClubApplyStudentInfoBean> retData) {
                if (retData != null) {
                    // Only code 200 broadcasts and finishes the host; the server's message is
                    // toasted for any non-null response, including 200.
                    if (200 == retData.getCode()) {
                        EventBus.getDefault().post("ClubManagerSuccess");
                        getActivity().finish();
                    }
                    ToastUtils.showShort(retData.getMsg());
                }
            }
        });
    }

    private void showConfirmDialog(String content, final String status) {
        dialog =new  AlertDialog.Builder(getActivity()).create();
        // show() runs first so the dialog's window exists; its content is then replaced by the
        // custom layout, and the buttons are looked up in it.
        dialog.show();
        dialog.setCancelable(false);
        if (dialog.getWindow() == null) return;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setContentView(R.layout.dialog_cancle_permission);
        TextView dialogCanclePermissionRefuse = dialog.findViewById(R.id.tv_dialog_cancle_permission_refuse);
        TextView dialogCanclePermissionAgree = dialog.findViewById(R.id.tv_dialog_cancle_permission_agree);
        TextView dialogCanclePermissionContent = dialog.findViewById(R.id.tv_dialog_cancle_permission_content);
        dialogCanclePermissionContent.setText(content);
        dialogCanclePermissionAgree.setText("确定");
        dialogCanclePermissionRefuse.setText("取消");
        // Clearing FLAG_ALT_FOCUSABLE_IM lets this dialog window interact with the soft keyboard.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialogCanclePermissionRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        dialogCanclePermissionAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the request starts; status is the R1 captured when the
                // dialog was built.
                dialog.cancel();
                examineApply(status);
            }
        });
    }
}
