/*
 * Shows the clock-in student list for one course and month, filtered by sex and by normal/abnormal
 * state. initView reads the course id, month and title from the launching intent, then sets up the
 * adapter and the pull-to-refresh and load-more callbacks. initData reads the base URL and issues
 * the first request. Every fetch goes through requestStudentList, which sends the current filters
 * and page, then either replaces studentList (page 1) or appends to it. The two picker dialogs
 * change sexFilter or stateFilter, reset to page 1 and fetch again, so pageNum and the filter
 * fields are state shared by all these paths.
 */
package com.elnenix.tiyu.module.home.signin.teacher;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.ClockInManagerStudentListBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ClockInManagerStudentActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_clock_in_manager_student_sex)
    public TextView mTvClockInManagerStudentSex;
    @BindView(R.id.ll_clock_in_manager_student_sex)
    public LinearLayout mLlClockInManagerStudentSex;
    @BindView(R.id.tv_clock_in_manager_student_state)
    public TextView mTvClockInManagerStudentState;
    @BindView(R.id.ll_clock_in_manager_student_state)
    public LinearLayout mLlClockInManagerStudentState;
    @BindView(R.id.rcv_clock_in_manager_student)
    public RecyclerView mRcvClockInManagerStudent;
    @BindView(R.id.refresh_clock_in_manager_student)
    public SmartRefreshLayout mRefreshClockInManagerStudent;

    /**
     * The layout passed to the most recent refresh or load-more callback. It stays null until the
     * user first pulls or loads more, so the initial request skips finishing any spinner.
     */
    public RefreshLayout refreshLayout;

    /**
     * baseUrl is read from a stored setting in initData; courseId, nowMonth and titleName come
     * from the intent extras ID, TYPE and NAME.
     */
    public String baseUrl, nowMonth, titleName, courseId;
    public Intent intent;
    public ClockInManagerStudentAdapter adapter;
    public Dialog dialog;
    /**
     * Shared with the adapter: each response clears or extends this same list.
     */
    public ArrayList<ClockInManagerStudentListBean> studentList = new ArrayList<>();
    public ArrayList<String> sexOptions = new ArrayList<>();
    public ArrayList<String> stateOptions = new ArrayList<>();

    /**
     * Filter values sent with each request, empty until a picker sets them. sexFilter takes "",
     * "1" or "2"; stateFilter takes "", "0" or "1".
     */
    public String sexFilter = "";
    public String stateFilter = "";

    /**
     * Page size sent with every request; pageNum is 1-based and starts at 1.
     */
    public int pageSize = 1000;
    public int pageNum = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_clock_in_manager_student;
    }

    @Override
    public void initView() {
        intent = getIntent();
        courseId = intent.getStringExtra("ID");
        nowMonth = intent.getStringExtra("TYPE");
        titleName = intent.getStringExtra("NAME");
        mTvTitle.setText(titleName);
        // The adapter receives studentList itself, so later setNewData calls hand back the same
        // list.
        adapter = new ClockInManagerStudentAdapter(R.layout.item_rcv_clock_in_manager_student, studentList);
        mRcvClockInManagerStudent.setAdapter(adapter);

        // Clearing first keeps the options from doubling if initView runs again. Index 0, "全部", is
        // also the position each picker starts on.
        sexOptions.clear();
        sexOptions.add("全部");
        sexOptions.add("男");
        sexOptions.add("女");

        stateOptions.clear();
        stateOptions.add("全部");
        stateOptions.add("正常");
        stateOptions.add("异常");

        mRefreshClockInManagerStudent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //初始页
                pageNum = 1;
                //下拉刷新数据一般都是从头开始刷新，所以要清空原数据
                requestStudentList(sexFilter , stateFilter,pageNum+"",pageSize+"");
                // Stored so the response handler can finish this layout's refresh animation; the
                // handler reads the field, not this parameter.
                ClockInManagerStudentActivity.this.refreshLayout = refreshLayout;
            }
        });
        mRefreshClockInManagerStudent.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //页数加1
                pageNum++;
                //开启网络请求
                requestStudentList(sexFilter, stateFilter,pageNum+"",pageSize+"");
                // For example, a load-more from page 1 requests page 2, and the response handler
                // appends those rows instead of replacing the list.
                ClockInManagerStudentActivity.this.refreshLayout = refreshLayout;
            }
        });

    }

    @Override
    public void initData() {
        // Read before the first request, because requestStudentList builds the Retrofit service
        // from baseUrl.
        baseUrl = Utils.getString(this, "BASEURL");
        requestStudentList(sexFilter,stateFilter, pageNum + "", pageSize + "");
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @OnClick({R.id.ll_clock_in_manager_student_sex, R.id.ll_clock_in_manager_student_state})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_clock_in_manager_student_sex:
                // Each call site passes its own key to DelayUtils.isNotFastClick, and the dialog
                // opens only when that check returns true.
                if (DelayUtils.isNotFastClick("ClockInManagerStudentActivity130")) {
                    showSexDialog(sexOptions, mTvClockInManagerStudentSex);
                }
                break;
            case R.id.ll_clock_in_manager_student_state:
                if (DelayUtils.isNotFastClick("ClockInManagerStudentActivity135")) {
                    showTypeDialog(stateOptions, mTvClockInManagerStudentState);
                }
                break;
        }
    }

    /**
     * Builds a wheel-picker dialog over options, starting at index 0, and stores it in the shared
     * dialog field so the button listeners can close it. Opening the state dialog later overwrites
     * that field.
     */
    public void showSexDialog(ArrayList<String> options, TextView textView) {
        //弹窗设置
        dialog = Utils.setDialogLayout(this, R.layout.dialog_select);

        TextView sureButton = dialog.findViewById(R.id.tv_dialog_select_class_cancle);
        TextView cancleButton = dialog.findViewById(R.id.tv_dialog_select_class_ok);
        final OptionWheelLayout wheel = dialog.findViewById(R.id.wheel_option_select);
        wheel.getWheelView().setData(options);
        wheel.setDefaultPosition(0);
        // 设置取消按钮点击事件，关闭弹窗
        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        // 设置确认按钮点击事件，按所选性别重新请求列表并关闭弹窗
        cancleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Maps the wheel's current index back to its label; a label that matches no case
                // leaves sexFilter unchanged.
                String select = options.get(wheel.getWheelView().getCurrentPosition());
                switch (select) {
                    case "全部":
                        sexFilter = "";
                        break;
                    case "男":
                        sexFilter = "1";
                        break;
                    case "女":
                        sexFilter = "2";
                        break;
                }
                // Resets to page 1 even when the fast-click guard below skips the request, so the
                // next response is treated as a replacement.
                pageNum = 1;
                //执行网络请求
                if (DelayUtils.isNotFastClick("ClockInManagerStudentActivity177")) {
                    requestStudentList(sexFilter, stateFilter, pageNum + "", pageSize + "");
                }
                // With the option lists built in initView, no label is empty, so every confirm
                // updates the label text and closes the dialog.
                if (!TextUtils.isEmpty(select)) {
                    textView.setText(select);
                    dialog.cancel();
                }
            }
        });
    }

    /**
     * Same flow as showSexDialog, but it writes stateFilter instead, mapping "正常" to "0", "异常" to
     * "1" and "全部" to "".
     */
    public void showTypeDialog(ArrayList<String> options, TextView textView) {
        //弹窗设置
        dialog = Utils.setDialogLayout(this, R.layout.dialog_select);

        TextView sureButton = dialog.findViewById(R.id.tv_dialog_select_class_cancle);
        TextView cancleButton = dialog.findViewById(R.id.tv_dialog_select_class_ok);
        final OptionWheelLayout wheel = dialog.findViewById(R.id.wheel_option_select);
        wheel.getWheelView().setData(options);
        wheel.setDefaultPosition(0);
        // 设置取消按钮点击事件，关闭弹窗
        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        // 设置确认按钮点击事件，按所选状态重新请求列表并关闭弹窗
        cancleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String select = options.get(wheel.getWheelView().getCurrentPosition());
                switch (select) {
                    case "全部":
                        stateFilter = "";
                        break;
                    case "正常":
                        stateFilter = "0";
                        break;
                    case "异常":
                        stateFilter = "1";
                        break;
                }
                pageNum = 1;
                //执行网络请求
                if (DelayUtils.isNotFastClick("ClockInManagerStudentActivity223")) {
                    requestStudentList(sexFilter, stateFilter, pageNum + "", pageSize + "");
                }
                if (!TextUtils.isEmpty(select)) {
                    textView.setText(select);
                    dialog.cancel();
                }
            }
        });

    }

    /**
     * The pageNum parameter is the string sent to the server and shadows the field. The handlers
     * therefore read ClockInManagerStudentActivity.this.pageNum to choose between replacing and
     * appending.
     */
    private void requestStudentList(String sex,String type, String pageNum, String pageSize) {
        HashMap<String, String> map = new HashMap<>();
        // nowTime is the month string from the TYPE extra with "-01" appended.
        map.put("nowTime", nowMonth+"-01");
        map.put("courseId", courseId);
        map.put("isErr", type);
        map.put("sex", sex);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getClockInManagerStudentList(map), new BaseObserver<BaseBean<List<ClockInManagerStudentListBean>>>(this, true, true) {

            @Override
            public void onSuccess(BaseBean<List<ClockInManagerStudentListBean>> bean) {
                if (bean != null) {
                    if (200 == bean.getCode()) {
                        List<ClockInManagerStudentListBean> dataList = bean.getData();
                        if (dataList != null) {
                            // Page 1 replaces the list contents, for example after a filter
                            // change. Later pages append, so after pages 1 and 2 the list holds
                            // both pages' rows in order.
                            if (ClockInManagerStudentActivity.this.pageNum == 1) {
                                studentList.clear();
                                studentList.addAll(dataList);
                                adapter.setNewData(studentList);
                            } else {
                                studentList.addAll(dataList);
                                adapter.setNewData(studentList);
                            }
                            // The empty view is set only when the response carried a non-null
                            // list, so an empty result still shows it.
                            adapter.setEmptyView(mEmptyView);
                        }
                    } else {
                        // A code other than 200 shows the server's message and leaves the current
                        // list unchanged.
                        ToastUtils.showShort(bean.getMsg());
                    }
                }
                // Runs whether or not the data was used: page 1 stops the refresh spinner and any
                // later page stops the load-more spinner, provided a layout has been stored.
                if (ClockInManagerStudentActivity.this.pageNum == 1) {
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                    }
                } else {
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMore();
                    }
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
                // Errors stop the same spinner as success does, choosing it by the current page
                // number.
                if (ClockInManagerStudentActivity.this.pageNum == 1) {
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                    }
                } else {
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMore();
                    }
                }
            }
        });
    }

}
