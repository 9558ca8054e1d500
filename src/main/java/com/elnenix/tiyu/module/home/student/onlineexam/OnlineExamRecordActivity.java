/*
 * Shows a student's online exam records for one year and lets the student pick another year. The
 * view setup sets the filter to the current calendar year. It also wires up the list, the year
 * label and pull-to-refresh, and registers for EventBus events. initData then reads the base URL
 * and fetches the list. Tapping the year label fetches the year options and shows them in a wheel
 * dialog; confirming stores the chosen year and fetches the list again. Tapping a record opens its
 * result screen by id, and a "StartExamActivity" event also reloads the list.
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
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.AttendanceManagementSelectYearBean;
import com.elnenix.tiyu.bean.OnlineExamRecordListBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/*
在线考试记录
 */
public class OnlineExamRecordActivity extends BaseActivity {
    @BindView(R.id.tv_online_exam_record_year)
    public TextView mTvOnlineExamRecordYear;
    @BindView(R.id.rcv_online_exam_record)
    public RecyclerView mRcvOnlineExamRecord;
    @BindView(R.id.refresh_online_exam_record)
    public SmartRefreshLayout mRefreshOnlineExamRecord;
    /**
     * Server root read from the "BASEURL" preference; each request builds its Retrofit service
     * from it, so it must be set before getData or loadYearList runs.
     */
    public String baseUrl;
    /**
     * Backing list handed to the adapter; it is cleared and refilled in place, so the adapter and
     * the item click handler index the same rows.
     */
    public ArrayList<OnlineExamRecordListBean> examRecords = new ArrayList<>();
    public OnlineExamRecordAdapter adapter;

    /**
     * yearList and yearNames are filled together in server order, so wheel index i names the label
     * and the year value of the same entry.
     */
    public ArrayList<AttendanceManagementSelectYearBean> yearList = new ArrayList<>();
    public ArrayList<String> yearNames = new ArrayList<>();
    public String year;//选择的年份

    @Override
    public BasePresenter createPresenter() {
        // No presenter; requests are issued straight from the activity.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_online_exam_record;
    }

    @Override
    public void initData() {
        // The base URL is read here before the first fetch; loadYearList reads it again on each
        // call.
        baseUrl = Utils.getString(this, "BASEURL");
        getData();
    }

    /**
     * Fetches records for the current year filter and replaces the list. On code 200 the list is
     * emptied first, so a null or empty payload leaves no rows and shows the empty view. Any other
     * code keeps the old rows and toasts the server message, and a null response does nothing. The
     * adapter must already exist, since the success path calls it.
     */
    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        // The year parameter is sent only when a year is set: year Y gives {year=Y}, and a null or
        // empty year sends an empty map.
        if (!TextUtils.isEmpty(year)) {
            map.put("year", year);
        }
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getExamRecordList(map),
                new BaseObserver<BaseBean<List<OnlineExamRecordListBean>>>(this, true) {
                    @Override
                    public void onSuccess(BaseBean<List<OnlineExamRecordListBean>> bean) {
                        if (bean != null) {
                            if (200 == bean.getCode()) {
                                List<OnlineExamRecordListBean> data = bean.getData();
                                examRecords.clear();
                                if (data != null && !data.isEmpty()) {
                                    examRecords.addAll(data);
                                }
                                adapter.setNewData(examRecords);
                                adapter.setEmptyView(mEmptyView);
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
     * Fetches the years that have records and opens the picker only when at least one comes back.
     * A null or empty list toasts instead and keeps the previous options, and a non-200 code shows
     * nothing.
     */
    private void loadYearList() {
        baseUrl = Utils.getString(this, "BASEURL");
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getExamRecordYearList(),
                new BaseObserver<BaseBean<List<AttendanceManagementSelectYearBean>>>(this, true, true) {
                    @Override
                    public void onSuccess(BaseBean<List<AttendanceManagementSelectYearBean>> bean) {
                        if (bean != null) {
                            if (200 == bean.getCode()) {
                                List<AttendanceManagementSelectYearBean> data = bean.getData();
                                if (data != null && !data.isEmpty()) {
                                    yearList.clear();
                                    yearNames.clear();
                                    yearList.addAll(data);
                                    for (AttendanceManagementSelectYearBean bean1 : data) {
                                        yearNames.add(bean1.getName());
                                    }
                                    showYearPicker();
                                } else {
                                    ToastUtils.showShort("暂无往年考试记录数据");
                                }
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
     * Builds a wheel dialog over yearNames with the first entry preselected. Confirm reads the
     * wheel position, shows that entry's name on the label, stores its year value as the filter
     * and reloads the records; cancel only closes the dialog.
     */
    private void showYearPicker() {
        Dialog dialog = Utils.setDialogLayout(this, R.layout.dialog_select);
        TextView cancle = dialog.findViewById(R.id.tv_dialog_select_class_cancle);
        TextView ok = dialog.findViewById(R.id.tv_dialog_select_class_ok);
        OptionWheelLayout layout = dialog.findViewById(R.id.wheel_option_select);
        layout.getWheelView().setData(yearNames);
        layout.setDefaultPosition(0);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String item = yearNames.get(layout.getWheelView().getCurrentPosition());
                // The filter takes the entry's year value while the label shows its name, so the
                // two texts can differ.
                year = yearList.get(layout.getWheelView().getCurrentPosition()).getYear();
                mTvOnlineExamRecordYear.setText(item);
                getData();
                dialog.cancel();
            }
        });
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        // Default filter is the current calendar year, shown with the 级 suffix, so year Y displays
        // as "Y级".
        year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        mTvOnlineExamRecordYear.setText(year + "级");
        adapter = new OnlineExamRecordAdapter(R.layout.item_rcv_online_exam_record, examRecords);
        mRcvOnlineExamRecord.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position indexes examRecords directly, which works because the adapter was given
                // this same list.
                String id = examRecords.get(position).getId();
                Intent intent = new Intent(OnlineExamRecordActivity.this, ExamResultInfoActivity.class);
                intent.putExtra("ID", id);
                startActivity(intent);
            }
        });

        mTvOnlineExamRecordYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DelayUtils.isNotFastClick("OnlineExamRecordActivity88")) {
                    loadYearList();
                }
            }
        });

        mRefreshOnlineExamRecord.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
                // The refresh indicator is closed right after the request is issued, not when its
                // response arrives.
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the subscriber registered in initView so the destroyed activity stops
        // receiving events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives every String posted on the default EventBus; only the exact text
     * "StartExamActivity" triggers a reload, and other strings are ignored.
     */
    @Subscribe
    public void onEvent(String str){
        if (TextUtils.equals("StartExamActivity",str)){
            getData();
        }
    }
}
