/*
 * Lists the online exams open to the student and starts one after a confirmation dialog. initData
 * reads the stored base URL and calls getData, which fetches the list and, on a 200 reply, refills
 * examItems, the same list the adapter shows. Tapping a row's start view copies that row's name,
 * duration, remark and id into fields, and showDialogTip reads those together with the student
 * name and id from examListBean. Confirming launches StartExamActivity with the exam id; the
 * header handle opens the exam record screen.
 */
package com.elnenix.tiyu.module.home.student.onlineexam;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.OnLineExamListBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class OnlineExamActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_handle)
    TextView mTvHandle;
    @BindView(R.id.rcv_online_exam)
    RecyclerView mRcvOnlineExam;
    @BindView(R.id.refresh_online_exam)
    SmartRefreshLayout mRefreshOnlineExam;
    /**
     * Read once in initData; getData builds its service from it, so it must be set before any
     * fetch, including one started by pull-to-refresh.
     */
    private String baseUrl;
    private OnlineExamAdapter adapter;
    /**
     * Single list shared with the adapter; getData clears and refills it in place rather than
     * swapping in a new one.
     */
    private ArrayList<OnLineExamListBean.ExamListBean> examItems = new ArrayList<>();
    /**
     * Last successful response; stays null until one arrives, and the row click ignores taps until
     * then because the dialog reads the student's name and id from it.
     */
    private OnLineExamListBean examListBean;
    /**
     * Selection copied from the tapped row for showDialogTip and the confirm button to read.
     */
    private String examName;
    private String examTime;
    private String remark;
    private String examId;
    /**
     * Created once and reused; each showDialogTip call rewrites its texts and click listeners.
     */
    private Dialog tipDialog = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_online_exam;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {
        baseUrl = Utils.getString(this, "BASEURL");
        getData();
    }

    @Override
    public void initView() {
        mTvTitle.setText("在线考试");
        mTvHandle.setVisibility(View.VISIBLE);
        mTvHandle.setText("考试记录");
        mTvHandle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OnlineExamActivity.this, OnlineExamRecordActivity.class);
                startActivity(intent);
            }
        });
        //刷新控件
        mRefreshOnlineExam.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
                refreshLayout.finishRefresh();
            }
        });
        adapter = new OnlineExamAdapter(R.layout.item_rcv_online_exam, examItems);
        mRcvOnlineExam.setAdapter(adapter);
        // Child clicks come only from the view registered in OnlineExamAdapter.convert, the start
        // view, which that adapter shows just for exams with timeType "1".
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The key concatenates to "OnlineExamActivity96"; only taps for which
                // DelayUtils.isNotFastClick returns true with this key go on to the dialog.
                if (DelayUtils.isNotFastClick("OnlineExamActivity" + 96)) {
                    if (examListBean != null) {
                        examName = examItems.get(position).getPublishName();
                        examTime = examItems.get(position).getPublishTime();
                        remark = examItems.get(position).getRemake();
                        examId = examItems.get(position).getId();
                        showDialogTip();
                    }
                }
            }
        });
    }

    private void getData() {
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().onLineExamList(),
                new BaseObserver<BaseBean<OnLineExamListBean>>(this, true) {
                    @Override
                    public void onSuccess(BaseBean<OnLineExamListBean> onLineExamListBeanBaseBean) {
                        if (onLineExamListBeanBaseBean != null) {
                            // Only code 200 replaces the list; any other code leaves the current
                            // rows and shows the server message if it is non-empty.
                            if (200 == onLineExamListBeanBaseBean.getCode()) {
                                examListBean = onLineExamListBeanBaseBean.getData();
                                // Cleared before the null checks, so a 200 reply with no data or
                                // an empty exam list ends with no rows and the empty view.
                                examItems.clear();
                                if (examListBean != null) {
                                    List<OnLineExamListBean.ExamListBean> examList = examListBean.getExamList();
                                    if (examList != null) {
                                        if (!examList.isEmpty()) {
                                            examItems.addAll(examList);
                                        }
                                    }
                                }
                                // BaseQuickAdapter.setNewData redisplays the adapter from this
                                // list.
                                adapter.setNewData(examItems);
                                adapter.setEmptyView(mEmptyView);
                            } else {
                                String msg = onLineExamListBeanBaseBean.getMsg();
                                if (!TextUtils.isEmpty(msg)) {
                                    ToastUtils.showShort(msg);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // On failure the message is shown, and examItems and examListBean keep
                        // their earlier values.
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * Views are looked up on every call because the dialog is reused; examTime is shown as a count
     * of minutes.
     */
    public void showDialogTip() {
        if (tipDialog == null) {
            tipDialog = Utils.setDialogCenterLayout(this, R.layout.dialog_online_exam_tips);
        }
        TextView cancel = tipDialog.findViewById(R.id.tv_dialog_online_exam_tips_cancel);
        TextView sure = tipDialog.findViewById(R.id.tv_dialog_online_exam_tips_sure);
        TextView title = tipDialog.findViewById(R.id.tv_dialog_online_exam_tips_title);
        TextView name = tipDialog.findViewById(R.id.tv_dialog_online_exam_tips_name);
        TextView id = tipDialog.findViewById(R.id.tv_dialog_online_exam_tips_student_id);
        TextView remarkTv = tipDialog.findViewById(R.id.tv_dialog_online_exam_tips_remark);
        TextView duration = tipDialog.findViewById(R.id.tv_dialog_online_exam_tips_duration);
        title.setText("考试名称: " + examName);
        name.setText("姓名: " + examListBean.getStudengName());
        id.setText("学号: " + examListBean.getStudengId());
        duration.setText("考试时间: " + examTime + "分钟");
        remarkTv.setText(Utils.ToDBC(remark));
        // Listeners are replaced on each call, and examId is read when the button is pressed, so
        // confirming always starts the exam tapped last.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipDialog.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OnlineExamActivity.this, StartExamActivity.class);
                // StartExamActivity receives the exam id under the key ID.
                intent.putExtra("ID", examId);
                startActivity(intent);
                tipDialog.dismiss();
            }
        });
        tipDialog.show();
    }
}
