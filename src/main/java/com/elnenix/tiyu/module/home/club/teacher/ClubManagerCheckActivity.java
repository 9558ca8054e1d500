/*
 * Lists club applications for review and lets the reviewer approve or reject each one, or phone
 * the applicant. initData reads the saved base URL and requests one page of applications. The
 * reply replaces the contents of list, which the adapter built in initView also holds, so click
 * positions index straight into list. Approve and reject each open a confirm dialog. Confirming
 * sends the chosen review status with the row's id; a 200 reply sets result code 101 and closes
 * the screen, while any other code or an error shows a toast.
 */
package com.elnenix.tiyu.module.home.club.teacher;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.ClubManagerCheckListBean;
import com.elnenix.tiyu.bean.SignInStatisticsInfoBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ClubManagerCheckActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.rcv_activity_club_manager_check)
    public RecyclerView mRcvActivityClubManagerCheck;
    /**
     * Set in initData and used to build the service for both the list request and the review
     * request.
     */
    public String baseUrl;
    /**
     * The adapter is constructed over this same list, so refilling it changes what the adapter
     * shows, and a row position from a click picks the matching entry here.
     */
    public ArrayList<ClubManagerCheckListBean> list = new ArrayList<>();
    public ClubManagerAdapter adapter;
    /**
     * Sent as paging parameters; with these defaults the first request asks for page 1 with 10
     * items.
     */
    public int pageSize = 10;
    public int pageNum = 1;

    @Override
    public void initData() {
        baseUrl = Utils.getString(this, "BASEURL");
        loadList(pageNum, pageSize);
    }

    /**
     * The parameters shadow the fields of the same names and are sent as decimal strings, for
     * example "1" and "10".
     */
    private void loadList(int pageNum, int pageSize) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum + "");
        map.put("pageSize", pageSize + "");
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().clubManagerCheckList(map), new BaseObserver<BaseBean<List<ClubManagerCheckListBean>>>(this, true, true) {
            @Override
            public void onSuccess(BaseBean<List<ClubManagerCheckListBean>> result) {
                if (result != null) {
                    if (200 == result.getCode()) {
                        List<ClubManagerCheckListBean> data = result.getData();
                        // Clearing first makes a reload replace the rows instead of appending to
                        // them. The adapter must already exist from initView when this reply
                        // arrives.
                        list.clear();
                        list.addAll(data);
                        // Hands the adapter the same list object and refreshes every row.
                        adapter.setNewData(list);
                    } else {
                        ToastUtils.showShort(result.getMsg());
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
     * status is the value passed on from showConfirmDialog, and id is the id of the row that was
     * tapped.
     */
    private void operate(String status, String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("reviewStatus", status);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().clubManagerOperate(map), new BaseObserver<BaseBean<List<SignInStatisticsInfoBean>>>(this, true) {
            @Override
            public void onSuccess(BaseBean<List<SignInStatisticsInfoBean>> result) {
                if (result != null) {
                    if (200 == result.getCode()) {
                        // The launching screen gets result code 101 only after a successful
                        // review; a failed review leaves this screen open with a toast.
                        setResult(101);
                        finish();
                    } else {
                        ToastUtils.showShort(result.getMsg());
                    }
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }


    @Override
    public void initView() {
        mTvTitle.setText("审核申请");
        adapter = new ClubManagerAdapter(R.layout.item_rcv_club_manager_check, list);
        mRcvActivityClubManagerCheck.setAdapter(adapter);
        // A single child-click listener serves all three row buttons and tells them apart by view
        // id.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // 通过 message 类型：R2
                    case R.id.tv_rcv_club_manager_check_yes:
                        if (DelayUtils.isNotFastClick("ClubManagerCheckActivity75")) {
                            // The row id is read when the button is tapped, from the list the
                            // adapter is showing.
                            showConfirmDialog("您将通过本条俱乐部申请?", "R2", list.get(position).getId());
                        }
                        break;
                    // 拒绝 message 类型：R3
                    case R.id.tv_rcv_club_manager_check_no:
                        if (DelayUtils.isNotFastClick("ClubManagerCheckActivity70")) {
                            showConfirmDialog("您将拒绝本条俱乐部申请?", "R3", list.get(position).getId());
                        }
                        break;
                    case R.id.tv_rcv_club_manager_check_phone:
                        if (DelayUtils.isNotFastClick("ClubManagerCheckActivity80")) {
                            // Dials whatever number the entry holds in its review phone field.
                            String reviewPhone = list.get(position).getReviewPhone();
                            PhoneUtils.dial(reviewPhone);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * The button listeners read this field when they are tapped, so they always act on the dialog
     * that was created last.
     */
    public AlertDialog dialog;

    private void showConfirmDialog(String content, final String status, String id) {
        // show() runs before setContentView, so the custom layout replaces the alert's own content
        // instead of being overwritten when the dialog is first shown.
        dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        dialog.setCancelable(false);
        // Without a window there is nothing to put the custom layout into, so the method stops
        // here.
        if (dialog.getWindow() == null) {
            return;
        }
        Window window = dialog.getWindow();
        // A transparent window background lets only the layout's own background show around the
        // content.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setContentView(R.layout.dialog_cancle_permission);
        TextView tv_dialog_cancle_permission_refuse = dialog.findViewById(R.id.tv_dialog_cancle_permission_refuse);
        TextView tv_dialog_cancle_permission_agree = dialog.findViewById(R.id.tv_dialog_cancle_permission_agree);
        TextView tv_dialog_cancle_permission_content = dialog.findViewById(R.id.tv_dialog_cancle_permission_content);
        // The prompt is parsed as HTML, so any markup in it is rendered; plain text passes through
        // unchanged.
        tv_dialog_cancle_permission_content.setText(Html.fromHtml(content));
        tv_dialog_cancle_permission_agree.setText("确定");
        tv_dialog_cancle_permission_refuse.setText("取消");
        // Clearing FLAG_ALT_FOCUSABLE_IM lets this dialog window interact with the input method.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        tv_dialog_cancle_permission_refuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        tv_dialog_cancle_permission_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is sent and the dialog closes at once. The screen itself finishes
                // only when a successful reply comes back.
                if (DelayUtils.isNotFastClick("ClubManagerCheckActivity121")) {
                    operate(status, id);
                    dialog.cancel();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_club_manager_check;
    }

    @Override
    public BasePresenter createPresenter() {
        // There is no presenter; both requests go straight through RetrofitService from this
        // activity.
        return null;
    }
}
