/*
 * Shows the student's AI exercise tasks in two lists below a top image. The lists reload on
 * pull-to-refresh, each time the page becomes visible, and when a String event "refresh_ai_list"
 * arrives on EventBus. initView registers on the bus and wires the binding. loadAiTasks fetches
 * the tasks and splits them by the map keys "1" and "2" between the two adapters. onClick sends a
 * tapped task to the detail or result screen depending on its type, running status and done
 * status. onDestroy unregisters from the bus.
 */
package com.elnenix.tiyu.module.home;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseBindingFragment;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.databinding.FragmentHomeTaskBinding;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.module.ai.AiTaskDetailActivity;
import com.elnenix.tiyu.module.ai.AiTaskResultActivity;
import com.elnenix.tiyu.module.ai.adapter.TaskAdapter;
import com.elnenix.tiyu.module.ai.bean.AdvertBean;
import com.elnenix.tiyu.module.ai.bean.StuAiTaskBean;
import com.elnenix.tiyu.module.ai.bean.StuTaskBean;
import com.elnenix.tiyu.module.ai.bean.SubmitAiTaskBean;
import com.elnenix.tiyu.module.ai.bean.TaskBean;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.DisPlayUtils;
import com.elnenix.tiyu.utils.Utils;
import com.zy.multistatepage.MultiStateContainer;
import com.zy.multistatepage.MultiStatePage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeTaskFragment extends BaseBindingFragment implements TaskAdapter.OnClick {
    /**
     * Set in initView; loadAiTasks and its callbacks use it, so a load must not start before
     * initView has run.
     */
    public FragmentHomeTaskBinding binding;
    /**
     * Fed from the tasks under key "2", whose visibility is switched through the rvClassTask and
     * tvClassTaskEmpty views.
     */
    public TaskAdapter dailyTaskAdapter;
    /**
     * Fed from the tasks under key "1", whose visibility is switched through the rvDailyTask and
     * tvDailyTaskEmpty views.
     */
    public TaskAdapter classTaskAdapter;
    /**
     * Read in initView from the value stored under "BASEURL"; every task request is sent to this
     * address.
     */
    public String baseUrl;
    @Override
    public MultiStateContainer initView(LayoutInflater inflater, ViewGroup container) {
        // Registered so that onRefreshEvent receives posts. This is paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(HomeTaskFragment.this);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_task, container, false);
        baseUrl = Utils.getString(getActivity(), "BASEURL");
        SpannableString spannableString = new SpannableString("随堂运动(仅显示当天随堂锻炼)");
        // AbsoluteSizeSpan takes pixels, hence the sp2px conversion. In the text, characters 0 to
        // 3 (the four-character heading) are drawn at 16sp, and everything from index 4 to the end
        // (the bracketed note) at 12sp.
        spannableString.setSpan(new AbsoluteSizeSpan(DisPlayUtils.sp2px(16)),0,4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(DisPlayUtils.sp2px(12)),4,spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvClassTaskTittle.setText(spannableString);
        binding.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.setRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadAiTasks();
            }
        });
        // The task list comes back in one request with no paging, so only pull-to-refresh is
        // enabled.
        binding.rlRefresh.setEnableLoadMore(false);
        dailyTaskAdapter = new TaskAdapter(this);
        binding.setAdapter(dailyTaskAdapter);
        binding.setLayoutManager1(new LinearLayoutManager(getActivity()));

        classTaskAdapter = new TaskAdapter(this);
        binding.setAdapter1(classTaskAdapter);
        return MultiStatePage.bindMultiState(binding.getRoot());
    }

    @Override
    public void initData() {
    }

    /**
     * 网络请求的任务
     */
    private void loadAiTasks() {
        // The request takes no parameters; the observer is tied to this fragment.
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getAiTasks(), new BaseObserver<BaseBean<StuAiTaskBean>>(HomeTaskFragment.this, true) {
            @Override
            public void onSuccess(BaseBean<StuAiTaskBean> baseBean) {
                if (baseBean != null) {
                    if (baseBean.getCode() == 200) {
                        StuAiTaskBean data = baseBean.getData();
                        // data and its advert list are used without null checks, so the response
                        // must carry both. Only the first advert's image is loaded into the top
                        // image.
                        ArrayList<AdvertBean> bean = data.getAdvert();
                        if (!bean.isEmpty()) {
                            Glide.with(getActivity()).load(bean.get(0).getImgUrl()).apply(MyApplication.getRequestOptions()).into(binding.ivTopImage);
                        }

                        Map<String, List<StuTaskBean>> tasks = data.getTasks();
                        // Key "1" tasks go to classTaskAdapter. If the list is absent or empty,
                        // the daily area shows its empty text instead.
                        List<StuTaskBean> errList = tasks.get("1");
                        if (errList != null && !errList.isEmpty()) {
                            binding.tvDailyTaskEmpty.setVisibility(View.GONE);
                            binding.rvDailyTask.setVisibility(View.VISIBLE);
                            classTaskAdapter.refresh(errList);
                        } else {
                            binding.tvDailyTaskEmpty.setVisibility(View.VISIBLE);
                            binding.rvDailyTask.setVisibility(View.GONE);
                        }
                        List<StuTaskBean> tklList = tasks.get("2");
                        // Key "2" tasks go to dailyTaskAdapter. If the list is absent or empty,
                        // the class area shows its empty text instead.
                        if (tklList != null && !tklList.isEmpty()) {
                            dailyTaskAdapter.refresh(tklList);
                            binding.tvClassTaskEmpty.setVisibility(View.GONE);
                            binding.rvClassTask.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvClassTaskEmpty.setVisibility(View.VISIBLE);
                            binding.rvClassTask.setVisibility(View.GONE);
                        }
                    } else {
                        String msg = baseBean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.showShort(msg);
                        }
                    }
                    // Stops the refresh spinner after both a 200 reply and a reply with an error
                    // code.
                    binding.rlRefresh.finishRefresh();
                }
            }

            @Override
            public void onError(String e) {
                // A failed request also stops the spinner and shows the error text.
                binding.rlRefresh.finishRefresh();
                ToastUtils.showShort(e);
            }
        });
    }

    @Override
    public void onClick(View v, StuTaskBean bean) {
        String id = bean.getId();
        // The debounce key is the fixed string "stu_ai_task_142" for every task, so a quick second
        // tap is dropped even if it lands on a different task.
        if (!DelayUtils.isNotFastClick("stu_ai_task_" + 142)) {
            return;
        }
        // Only the result-page branches use this; it carries the task id and its category (the
        // sport of a retry) with status "Y".
        SubmitAiTaskBean submitAiTaskBean = new SubmitAiTaskBean();
        submitAiTaskBean.setStatus("Y");
        submitAiTaskBean.setCategoryValue(bean.getCategoryValue());
        TaskBean taskBean = new TaskBean();
        taskBean.setId(id);
        submitAiTaskBean.setParma(taskBean);
        // Routing: type "1" goes to the detail screen if the running status is "1", and to the
        // result screen otherwise. Any other type shows a not-started toast for status "1". For
        // status "2" it goes to the result screen when done status is "0", and to the detail
        // screen otherwise. For any other status it goes to the result screen when done status is
        // "0", and otherwise shows an expired toast. For example, type "2", status "2", done "1"
        // opens the detail screen.
        String type = bean.getType();
        String taskRunningStatus = bean.getTaskRunningStatus();
        String doneStatus = bean.getDoneStatus();
        if ("1".equals(type)) {//跟堂锻炼
            if ("1".equals(taskRunningStatus)) {//未开始
                AiTaskDetailActivity.luach(getActivity(), bean.getId(), bean.getCategoryValue());

            } else {//进行中
                AiTaskResultActivity.luach(getActivity(), submitAiTaskBean);

            }
        } else {//随堂锻炼
            if ("1".equals(taskRunningStatus)) {//未开始
                ToastUtils.showShort("当前任务还未开始");
            } else if ("2".equals(taskRunningStatus)) {//进行中
                if ("0".equals(doneStatus)) {//到提交结果页面
                    AiTaskResultActivity.luach(getActivity(), submitAiTaskBean);
                } else {
                    AiTaskDetailActivity.luach(getActivity(), bean.getId(), bean.getCategoryValue());
                }

            } else {
                if ("0".equals(doneStatus)) {
                    AiTaskResultActivity.luach(getActivity(), submitAiTaskBean);
                } else {
                    ToastUtils.showShort("当前任务已过期");
                }
            }

        }
    }

    /**
     * Unregistering here matches the register in initView; without it the bus would keep
     * delivering events to this dead fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Every String posted on the default bus reaches this method; only "refresh_ai_list" triggers
     * a reload.
     */
    @Subscribe
    public void onRefreshEvent(String event) {
        if ("refresh_ai_list".equals(event)) {
            loadAiTasks();
        }
    }

    /**
     * The pager calls this with true when the page becomes current, so the tasks reload every time
     * the page is shown.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d("snow","fragment  onresume  "+isVisibleToUser );
        if(isVisibleToUser){
            loadAiTasks();
        }
    }
}
