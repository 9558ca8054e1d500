/*
 * Shows the signed-in user's course leave records in a list. initView sets the title and attaches
 * an adapter backed by leaveList; initData then fetches the records from the API at the stored
 * base URL. A response with code 200 refills leaveList in place and refreshes the adapter, while
 * any other code or a request error shows a toast. onSuccess uses the adapter created in initView,
 * so initView must run before the request completes.
 */
package com.elnenix.tiyu.module.home.course.student;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.CourseStudentLeaveListBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class MyCourseLeaveRecordActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rcv_my_courese_leave_record)
    RecyclerView mRcvMyCoureseLeaveRecord;

    private String baseUrl;

    /**
     * The same list instance is handed to the adapter, so onSuccess clears and refills it rather
     * than replacing it.
     */
    private ArrayList<CourseStudentLeaveListBean> leaveList = new ArrayList<>();
    private MyCourseStudentApplyLeaveRecordAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_course_leave_record;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        mTvTitle.setText("请假申请");
        adapter = new MyCourseStudentApplyLeaveRecordAdapter(R.layout.item_rcv_course_student_apply_leave, leaveList);
        mRcvMyCoureseLeaveRecord.setAdapter(adapter);
    }

    @Override
    public void initData() {
        requestLeaveList();
    }

    private void requestLeaveList() {
        // The base URL is read again from stored preferences under "BASEURL" on each request, so a
        // changed value applies to the next load.
        baseUrl = Utils.getString(this, "BASEURL");
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getMyCourseLeaveList(),
                new BaseObserver<BaseBean<List<CourseStudentLeaveListBean>>>(this, true, true) {
                    @Override
                    public void onSuccess(BaseBean<List<CourseStudentLeaveListBean>> result) {
                        if (result != null) {
                            // Only code 200 counts as success; if its data is null, the previous
                            // list and empty view stay as they were.
                            if (200 == result.getCode()) {
                                List<CourseStudentLeaveListBean> data = result.getData();
                                if (data != null) {
                                    leaveList.clear();
                                    leaveList.addAll(data);
                                    adapter.setNewData(leaveList);
                                    // The empty view is attached only after a successful load, so
                                    // an empty result shows it, but a failed load does not.
                                    adapter.setEmptyView(mEmptyView);
                                }
                            } else {
                                String msg = result.getMsg();
                                // A failure code with an empty or null message shows nothing.
                                if (!TextUtils.isEmpty(msg)) {
                                    ToastUtils.showShort(msg);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }
                });
    }
}
