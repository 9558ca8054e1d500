/*
 * Lists the student's courseware and keeps locally cached study records in sync with the server.
 * On every resume and every pull-to-refresh, each cached record for the current account and school
 * is uploaded, and then the list is reloaded. The two steps run as separate requests, so the
 * reload does not wait for the uploads. A cached record is deleted only after the server accepts
 * it, so failed uploads are retried on the next resume or refresh. Tapping an item opens the
 * detail screen only when the item is open.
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
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseBindingActivity;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.dao.CoursewareDurationModel;
import com.elnenix.tiyu.database.GreenDaoManager;
import com.elnenix.tiyu.databinding.ActivityCoursewarelistBinding;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.module.courseware.adapter.CoursewareAdapter;
import com.elnenix.tiyu.module.courseware.bean.CoursewareBean;
import com.elnenix.tiyu.module.courseware.bean.StuCoursewareBean;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的课件
 */
public class CoursewareListActivity extends BaseBindingActivity implements CoursewareAdapter.OnClick {

    private ActivityCoursewarelistBinding binding;
    private CoursewareAdapter adapter;
    /**
     * Local store of study records, queried and deleted by account and school id.
     */
    private GreenDaoManager greenDaoManager;
    private String account;
    private String baseUrl;
    private String schoolId;

    /**
     * 启动当前activity
     *
     * @param context 上下文
     */
    public static void luach(Context context) {
        Intent intent = new Intent(context, CoursewareListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        // The account and school id are read once here and used as the key both for querying the
        // cache and for deleting from it.
        account = Utils.getString(this, "ACCOUNT");
        schoolId = Utils.getString(this, "SCHOOL_ID");
    }

    @Override
    public void initView() {
        super.initView();

        greenDaoManager = GreenDaoManager.getInstance();

        baseUrl = Utils.getString(this, "BASEURL");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coursewarelist);
        binding.setPresenter(new Presenter());
        binding.setLayoutManager(new LinearLayoutManager(this));//设置管理器
        binding.setRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //上传缓存课件阅读时长
                List<CoursewareDurationModel> modelList = greenDaoManager.queryCourseRecord(account, schoolId);
                // Each cached record gets its own upload request; an empty or null result skips
                // straight to the reload.
                if (modelList != null && modelList.size() > 0) {
                    for (CoursewareDurationModel model : modelList) {
                        submitDuration(model);
                    }
                }

                // The list reload is issued right after the uploads are started, not after they
                // finish.
                loadCoursewareList();
            }
        });
        // Only pull-to-refresh is enabled, because the whole list arrives in one response with no
        // paging.
        binding.rlRefresh.setEnableLoadMore(false);//在此处关闭加载更多
        adapter = new CoursewareAdapter(this);
        binding.setAdapter(adapter);
    }

    /**
     * 回调点击
     *
     * @param view 被点击的view
     * @param bean     被点击的item
     */
    @Override
    public void onClick(View view, CoursewareBean bean) {
        if (DelayUtils.isNotFastClick("coursewarelist_item_click")) {
            // Only status "Y" opens the detail screen; any other value, null included, shows the
            // closed notice.
            if ("Y".equals(bean.getStatus())) {
                // 跳转到课件详情页面
                CoursewareDetailActivity.luach(this, bean);
            } else {
                ToastUtils.showShort("该课件已关闭");
            }
        }
    }

    /**
     * 回到前台时上传缓存记录并刷新列表
     */
    @Override
    public void onResume() {
        super.onResume();

        //上传缓存课件阅读时长
        List<CoursewareDurationModel> modelList = greenDaoManager.queryCourseRecord(account, schoolId);
        // onResume also runs on the first display, so this both loads the list initially and sends
        // records cached while the detail or viewer screens were open.
        if (modelList != null && modelList.size() > 0) {
            for (CoursewareDurationModel model : modelList) {
                submitDuration(model);
            }
        }

        loadCoursewareList();
    }

    public class Presenter {

        /**
         * 返回
         */
        public void back() {
            finish();
        }

        /**
         * 显示规则
         */
        public void showRule() {
            if (DelayUtils.isNotFastClick("courseware_list_rule")) {
                CoursewareRuleActivity.luach(CoursewareListActivity.this);
            }
        }
    }

    /**
     * 学生课件信息
     */
    private void loadCoursewareList() {
        // The request takes no parameters, so each call fetches the full list.
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getStudentStudyList(), new BaseObserver<BaseBean<StuCoursewareBean>>(this, true, false) {
            @Override
            public void onSuccess(BaseBean<StuCoursewareBean> baseBean) {
                if (baseBean != null) {
                    if (baseBean.getCode() == 200) {
                        StuCoursewareBean coursewareBean = baseBean.getData();
                        if (coursewareBean != null) {
                            // Example: cwSize 3 and cwTotalScore 85 display "课件数量：3个" and
                            // "当前总分：85分".
                            binding.tvFileCnt.setText("课件数量：" + coursewareBean.getCwSize() + "个");
                            binding.tvScore.setText("当前总分：" + coursewareBean.getCwTotalScore() + "分");
                            ArrayList<CoursewareBean> cwList = coursewareBean.getCwList();
                            // The empty flag and the adapter contents are both set from the same
                            // list, so the empty view and the rows stay consistent.
                            binding.setIsEmpty(cwList.size() == 0);
                            adapter.refresh(cwList);
                        }
                    } else {
                        String msg = baseBean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.showShort(msg);
                        }
                    }
                    // The refresh spinner is stopped for both the 200 and the non-200 paths of a
                    // non-null response.
                    binding.rlRefresh.finishRefresh();
                }
            }

            @Override
            public void onError(String msg) {
                // The error path also stops the spinner, so a failed pull does not leave the
                // spinner running.
                binding.rlRefresh.finishRefresh();
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * 上传课件学习记录（视频时长或阅读页数）
     */
    private void submitDuration(CoursewareDurationModel model) {
        // The record's course id becomes the "id" parameter of the upload.
        HashMap params = new HashMap<>();
        params.put("id", model.getCourseId());

        // A "P1" video record sends the watched duration; any other type sends a page number. For
        // example, a record with page number 7 sends cwPageNum "7".
        if ("P1".equals(model.getType())) {
            params.put("cwVideoDuration", "" + model.getCwVideoDuration());
        } else {
            params.put("cwPageNum", "" + model.getCwPageNum());
        }

        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().submitCwById(params), new BaseObserver<BaseBean>(this) {

            @Override
            public void onSuccess(BaseBean baseBean) {
                // Deleting only on code 200 keeps a rejected record cached, so it is resent on the
                // next resume or refresh.
                if (baseBean != null && baseBean.getCode() == 200) {
                    greenDaoManager.deleteCourseData(model.getCourseId(), account, schoolId);
                }
            }

            @Override
            public void onError(String msg) {

            }
        });
    }
}
