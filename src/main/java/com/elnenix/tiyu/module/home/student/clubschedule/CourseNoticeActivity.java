/*
 * Shows the notices for one course schedule in a pull-to-refresh list. initView takes the schedule
 * id from the intent extra "ID", gives the shared notices list to the adapter and registers the
 * refresh listener. initData and each pull call loadNotices, which posts the id to the course
 * notice list endpoint and refills that list from the reply. Because loadNotices reads scheduleId,
 * initView has to run first, or the request is sent with a null id.
 */
package com.elnenix.tiyu.module.home.student.clubschedule;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.CourseNoticeListBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CourseNoticeActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.rcv_course_notice)
    public RecyclerView mRcvCourseNotice;
    @BindView(R.id.refresh_course_notice)
    public SmartRefreshLayout mRefreshCourseNotice;
    /**
     * The adapter holds this same instance; loads clear and refill it rather than assigning a new
     * list.
     */
    public ArrayList<CourseNoticeListBean> notices = new ArrayList<>();
    public CourseNoticeAdapter adapter;
    /**
     * Null until the user first pulls, so the initial load from initData skips finishRefresh.
     */
    public RefreshLayout refreshLayout;
    public String scheduleId;

    @Override
    public void initData() {
        loadNotices();
    }

    @Override
    public void initView() {
        mTvTitle.setText("通知列表");
        scheduleId = getIntent().getStringExtra("ID");
        adapter = new CourseNoticeAdapter(R.layout.item_rcv_course_notice, notices);
        mRcvCourseNotice.setAdapter(adapter);

        mRefreshCourseNotice.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Stored so both response callbacks can end this layout's refresh.
                CourseNoticeActivity.this.refreshLayout = refreshLayout;
                loadNotices();
            }
        });
    }

    private void loadNotices() {
        // Read again on each load under the key "BASEURL", so every refresh picks up the current
        // value.
        String BASEURL =  Utils.getString(this,"BASEURL");
        HashMap<String, String> params = new HashMap<>();
        params.put("scheduleId", scheduleId);
        addDisposable(RetrofitService.getInstance(BASEURL).getApiService().getCourseNoticeList(params), new BaseObserver<BaseBean<List<CourseNoticeListBean>>>(this, true, true) {
            @Override
            public void onSuccess(BaseBean<List<CourseNoticeListBean>> bean) {
                // Any code other than 200, or a null reply, leaves the list untouched, yet the
                // refresh is still finished.
                if (bean != null && 200 == bean.getCode()) {
                    // Shadows the field of the same name; the field is reached through
                    // CourseNoticeActivity.this.
                    List<CourseNoticeListBean> notices = bean.getData();
                    CourseNoticeActivity.this.notices.clear();
                    if (notices != null && !notices.isEmpty()) {
                        CourseNoticeActivity.this.notices.addAll(notices);
                    }
                    // An empty or null reply still leaves the field cleared, so the inherited
                    // mEmptyView is shown in place of the previous rows.
                    adapter.setNewData(CourseNoticeActivity.this.notices);
                    adapter.setEmptyView(mEmptyView);
                }
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_notice;
    }
}
