/*
 * Shows one course's sign-in records in pages of ten, driven by pull-to-refresh and load-more on a
 * refresh layout. pageNum is the only paging state. Refresh resets it to 1, every successful
 * response advances it, and the response handler reads it to choose between replacing and
 * appending and to pick which indicator to stop. A toolbar action opens the per-student count
 * screen for the same course.
 */
package com.elnenix.tiyu.module.signin;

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
import com.elnenix.tiyu.SpacesItemDecoration;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseBindingActivity;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.bean.ClassSignInBean;
import com.elnenix.tiyu.bean.TermCourseBean;
import com.elnenix.tiyu.databinding.ActivityClassSigninListBinding;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.module.signin.adapter.ClassSignInAdapter;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.DisPlayUtils;
import com.elnenix.tiyu.utils.Utils;

import java.util.HashMap;
import java.util.List;

/**
 * 一门课程的签到记录(分页),右上角进入该课程学生的签到统计
 */
public class ClassSignInListActivity extends BaseBindingActivity implements ClassSignInAdapter.OnClick {
    /**
     * Also the threshold for load-more: a page shorter than this is taken as the last one.
     */
    private static final int PAGE_SIZE = 10;
    private ActivityClassSigninListBinding binding;
    private ClassSignInAdapter adapter;
    private String baseUrl;
    private TermCourseBean course;
    /**
     * The 1-based number of the next page to request.
     */
    private int pageNum = 1;

    public static void luach(Context context, TermCourseBean bean) {
        Intent intent = new Intent(context, ClassSignInListActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        super.initView();
        baseUrl = Utils.getString(this, "BASEURL");
        course = (TermCourseBean) getIntent().getSerializableExtra("bean");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_class_signin_list);
        binding.setPresenter(new Presenter());
        binding.setLayoutManager(new LinearLayoutManager(this));
        SpacesItemDecoration decoration = new SpacesItemDecoration();
        decoration.setLeftSpace(DisPlayUtils.dip2px(this, 11));
        decoration.setRightSpace(DisPlayUtils.dip2px(this, 11));
        decoration.setBottomSpace(DisPlayUtils.dip2px(this, 8));
        binding.setDecoration(decoration);
        adapter = new ClassSignInAdapter(this);
        binding.setAdapter(adapter);
        binding.setRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets paging before the request, so the response replaces the list instead of
                // appending to it.
                pageNum = 1;
                requestSignList();
            }
        });
        binding.setLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests pageNum as advanced by the last successful response.
                requestSignList();
            }
        });
    }

    @Override
    public void initData() {
        requestSignList();
    }

    public class Presenter {
        public void back() {
            finish();
        }

        /**
         * 签到统计
         */
        public void barRight() {
            // Ignores rapid repeat taps so only one count screen opens. The string is the key that
            // separates this check from others.
            if (DelayUtils.isNotFastClick("ClassSignInListActivity72")) {
                ClassSignCountActivity.luach(ClassSignInListActivity.this, course);
            }
        }
    }

    private void requestSignList() {
        HashMap<String, String> map = new HashMap<>();
        // A missing course sends an empty scheduleId. All parameters are sent as strings.
        map.put("scheduleId", course == null ? "" : course.getScheduleId());
        map.put("pageNum", pageNum + "");
        map.put("pageSize", PAGE_SIZE + "");
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getSignTeacherList(map), new BaseObserver<BaseBean<List<ClassSignInBean>>>(this, true, true) {
            @Override
            public void onSuccess(BaseBean<List<ClassSignInBean>> bean) {
                // Read before the pageNum++ below, so the finish call at the end matches the page
                // that was actually requested.
                boolean firstPage = pageNum == 1;
                if (null != bean) {
                    if (bean.getCode() == 200) {
                        List<ClassSignInBean> list = bean.getData();
                        if (firstPage) {
                            // The empty state is decided only from the first page. An empty later
                            // page leaves it unchanged.
                            binding.setIsEmpty(list.isEmpty());
                            adapter.refresh(list);
                        } else {
                            adapter.addData(list);
                        }
                        // Example: a page of 10 items keeps load-more enabled, while 7 items turns
                        // it off because no further page is expected.
                        binding.rlRefresh.setEnableLoadMore(list.size() >= PAGE_SIZE);
                        // Advanced only on success, so a failed load-more asks for the same page
                        // next time.
                        pageNum++;
                    } else {
                        String msg = bean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.showShort(msg);
                        }
                    }
                }
                // Stops whichever indicator started the request, even on a non-200 code or a null
                // body. The argument to finishLoadMore is a delay of 100 ms.
                if (firstPage) {
                    binding.rlRefresh.finishRefresh();
                } else {
                    binding.rlRefresh.finishLoadMore(100);
                }
            }

            @Override
            public void onError(String msg) {
                // pageNum does not change on failure, so it still names the page that failed and
                // selects the matching indicator.
                if (pageNum == 1) {
                    binding.rlRefresh.finishRefresh();
                } else {
                    binding.rlRefresh.finishLoadMore(100);
                }
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Required by the adapter's click interface. Tapping a record does nothing.
     */
    @Override
    public void onClick(View view, ClassSignInBean bean) {
        // 单次签到记录没有下一级页面
    }
}
