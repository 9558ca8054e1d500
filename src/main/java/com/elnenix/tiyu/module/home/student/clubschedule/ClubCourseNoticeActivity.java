/*
 * Shows the notices for one club course schedule in a pull-to-refresh list. initView reads the
 * schedule id from the intent extra "ID", hands the shared notices list to the adapter and
 * installs the refresh listener. initData and every pull then call loadNotices, which sends that
 * id to the club notice list endpoint and rewrites the same list from the reply. scheduleId must
 * be set before loadNotices runs, or the request carries a null id.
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

public class ClubCourseNoticeActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.rcv_course_notice)
    public RecyclerView mRcvCourseNotice;
    @BindView(R.id.refresh_course_notice)
    public SmartRefreshLayout mRefreshCourseNotice;
    /**
     * Backing list owned by the activity and given to the adapter; loadNotices clears and refills
     * it in place rather than replacing it.
     */
    public ArrayList<CourseNoticeListBean> notices = new ArrayList<>();
    public CourseNoticeAdapter adapter;
    /**
     * Stays null until the first pull, so the load started by initData ends without calling
     * finishRefresh.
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
                // Kept so the response callbacks below can stop this layout's refresh animation.
                ClubCourseNoticeActivity.this.refreshLayout = refreshLayout;
                loadNotices();
            }
        });
    }

    private void loadNotices() {
        // Looked up under the key "BASEURL" on every call, so each refresh uses whatever value is
        // stored at that moment.
        String BASEURL =  Utils.getString(this,"BASEURL");
        HashMap<String, String> params = new HashMap<>();
        params.put("scheduleId", scheduleId);
        addDisposable(RetrofitService.getInstance(BASEURL).getApiService().getClubCourseNoticeList(params), new BaseObserver<BaseBean<List<CourseNoticeListBean>>>(this, true, true) {
            @Override
            public void onSuccess(BaseBean<List<CourseNoticeListBean>> bean) {
                // Only a reply with code 200 changes the list; any other code leaves the shown
                // notices as they were, but the refresh is still finished below.
                if (bean != null && 200 == bean.getCode()) {
                    // This local shadows the field, which is reached through
                    // ClubCourseNoticeActivity.this.
                    List<CourseNoticeListBean> notices = bean.getData();
                    ClubCourseNoticeActivity.this.notices.clear();
                    if (notices != null && !notices.isEmpty()) {
                        ClubCourseNoticeActivity.this.notices.addAll(notices);
                    }
                    // A null or empty data list still clears the field, so the adapter shows the
                    // inherited mEmptyView instead of old items.
                    adapter.setNewData(ClubCourseNoticeActivity.this.notices);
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
