/*
 * Shows the teacher's courseware as a paged list with pull-to-refresh and load-more. The refresh
 * and load-more listeners, initData and a CwSetingEvent each set pageNum and then call
 * loadCoursewareList. That method reads pageNum to decide whether the response replaces or extends
 * the adapter's data. Tapping an item opens its detail screen, and the presenter opens the
 * total-score screen. The activity registers with EventBus in initView and unregisters in
 * onDestroy.
 */
package com.elnenix.tiyu.module.courseware;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseBindingActivity;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.databinding.ActivityManageCoursewareBinding;
import com.elnenix.tiyu.event.CwSetingEvent;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.module.courseware.adapter.ManageCoursewareAdapter;
import com.elnenix.tiyu.module.courseware.bean.CoursewareInfoBean;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ManageCoursewareActivity extends BaseBindingActivity implements ManageCoursewareAdapter.OnClick {

    /**
     * One-based page index shared by every request path. It is advanced before a load-more request
     * and rolled back when that request fails.
     */
    private int pageNum = 1;
    private String baseUrl;
    private static final int PAGE_SIZE = 10;
    private ActivityManageCoursewareBinding binding;
    private ManageCoursewareAdapter adapter;

    public class Presenter {
        public void back() {
            finish();
        }

        public void toTotalScore() {
            if (DelayUtils.isNotFastClick("manage_coursewarelist_total_score")) {
                CoursewareTotalScoreActivity.luach(ManageCoursewareActivity.this);
            }
        }
    }

    public static void luach(Context context) {
        context.startActivity(new Intent(context, ManageCoursewareActivity.class));
    }

    @Override
    public void initView() {
        super.initView();
        // Registration is paired with the unregister in onDestroy, so events are only delivered
        // while the activity is alive.
        EventBus.getDefault().register(this);
        baseUrl = Utils.getString(this, "BASEURL");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manage_courseware);
        binding.setPresenter(new Presenter());
        binding.setLayoutManager(new LinearLayoutManager(ManageCoursewareActivity.this));
        binding.setRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes the response replace the list instead of appending to
                // it.
                pageNum = 1;
                loadCoursewareList();
            }
        });

        binding.setLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request goes out. Both callbacks decrement it on failure,
                // so the next load-more asks for the same page again.
                pageNum++;
                loadCoursewareList();
            }
        });
        // Enabled at first, then re-evaluated after every successful response from the size of the
        // page that came back.
        binding.rlRefresh.setEnableLoadMore(true);
        adapter = new ManageCoursewareAdapter(ManageCoursewareActivity.this);
        binding.setAdapter(adapter);
    }

    private void loadCoursewareList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNum", "" + pageNum);
        params.put("pageSize", "" + PAGE_SIZE);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getTeacherCWList(params), new BaseObserver<BaseBean<List<CoursewareInfoBean>>>(this, true) {
            @Override
            public void onSuccess(BaseBean<List<CoursewareInfoBean>> listBaseBean) {
                if (listBaseBean != null) {
                    if (listBaseBean.getCode() == 200) {
                        List<CoursewareInfoBean> list = listBaseBean.getData();
                        // Page 1 replaces the adapter content and sets the empty-state flag. Later
                        // pages only append, so the empty flag keeps its first-page value.
                        if (pageNum == 1) {
                            binding.setIsEmpty(list.size() == 0);
                            adapter.refresh(list);
                        } else {
                            adapter.addData(list);
                        }
                        // With PAGE_SIZE 10, a page of 7 items disables load-more, while a page of
                        // exactly 10 keeps it on. A total that is a multiple of 10 therefore costs
                        // one extra fetch that returns nothing.
                        binding.rlRefresh.setEnableLoadMore(list.size() >= PAGE_SIZE);
                    } else {
                        String msg = listBaseBean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.showShort(msg);
                        }
                    }
                    // The indicator for the matching request kind is stopped whether the code was
                    // 200 or not, but only when a body arrived.
                    if (pageNum == 1) {
                        binding.rlRefresh.finishRefresh();
                    } else {
                        binding.rlRefresh.finishLoadMore(100);
                        // A non-200 reply to a later page undoes the earlier increment. Page 1
                        // needs no undo because refresh sets it directly.
                        if (listBaseBean.getCode() != 200) {
                            pageNum--;
                        }
                    }
                }
            }

            @Override
            public void onError(String message) {
                if (pageNum == 1) {
                    binding.rlRefresh.finishRefresh();
                } else {
                    binding.rlRefresh.finishLoadMore(100);
                    // A transport or parse error rolls back the page just like a non-200 reply.
                    pageNum--;
                }
                ToastUtils.showShort(message);
            }
        });
    }

    @Override
    public void initData() {
        loadCoursewareList();
    }

    @Override
    public void onClick(View v, CoursewareInfoBean item) {
        if (DelayUtils.isNotFastClick("manage_coursewarelist_item_click")) {
            TeacherCoursewareInfoActivity.luach(ManageCoursewareActivity.this, item);
        }
    }

    /**
     * After a courseware setting changes, the list reloads from the first page so it reflects the
     * new state.
     */
    @Subscribe
    public void onCwSettingEvent(CwSetingEvent event) {
        pageNum = 1;
        loadCoursewareList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
