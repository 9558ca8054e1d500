/*
 * Shows a teacher's task list as a paged, pull-to-refresh list with a banner image on top. Pull
 * refresh, the visibility hint and one EventBus string each reset page to 1 and call loadTasks.
 * Load-more raises page first. loadTasks then reads the shared page field to choose between
 * replacing and appending rows, and to pick which refresh-layout animation to end. A failed
 * load-more steps page back, so the next attempt requests the same page again. The callbacks use
 * binding, adapter and baseUrl, which initView sets.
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
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseBindingFragment;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.databinding.ActivityTeacherAiTasksBinding;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.module.ai.CreateAiTaskActivity;
import com.elnenix.tiyu.module.ai.TeacherAiTaskDetailActivity;
import com.elnenix.tiyu.module.ai.adapter.TeacherTaskAdapter;
import com.elnenix.tiyu.module.ai.bean.AdvertBean;
import com.elnenix.tiyu.module.ai.bean.AiTaskBean;
import com.elnenix.tiyu.module.ai.bean.TeacherAiTaskBean;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.DisPlayUtils;
import com.elnenix.tiyu.utils.Utils;
import com.zy.multistatepage.MultiStateContainer;
import com.zy.multistatepage.MultiStatePage;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class  TeacherHomeTaskFragment extends BaseBindingFragment implements TeacherTaskAdapter.OnClick {

    private ActivityTeacherAiTasksBinding binding;
    private TeacherTaskAdapter adapter;
    /**
     * 1-based page number shared by every load path. The callbacks read it after the reply
     * arrives, so it must still hold the page that was requested.
     */
    private int page=1;
    private String baseUrl;
    /**
     * Rows requested per page. A reply with fewer rows than this counts as the last page and turns
     * load-more off.
     */
    public static final int PAGE_SIZE=10;

    /**
     * Sends the current page as query values, e.g. page 3 sends pageNum=3 and pageSize=10.
     */
    private void loadTasks(){
        HashMap<String,String> map=new HashMap<>();
        map.put("pageNum",page+"");
        map.put("pageSize",PAGE_SIZE+"");
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getTeacherAiTasks(map),new BaseObserver<BaseBean<TeacherAiTaskBean>>(this,true){
            @Override
            public void onSuccess(BaseBean<TeacherAiTaskBean> teacherAiTasksBeanBaseBean) {
                if(teacherAiTasksBeanBaseBean!=null){
                    if(teacherAiTasksBeanBaseBean.getCode()== 200){
                        TeacherAiTaskBean data = teacherAiTasksBeanBaseBean.getData();
                        ArrayList<AdvertBean> adverts = data.getAdverts();
                        ArrayList<AiTaskBean> taskList = data.getTaskList();
                        // Only the first advert's image goes into the top view. An empty advert
                        // list leaves the current image as it is.
                        if(!adverts.isEmpty()){
                            Glide.with(getActivity())
                                    .load(adverts.get(0).getImgUrl())
                                    .apply(MyApplication.getRequestOptions())

                                    .into(binding.ivTopImage);
                        }
                        // Page 1 replaces the rows and sets the empty flag, while later pages
                        // append. So the empty state reflects the first page only.
                        if(page==1){
                            binding.setIsEmpty(taskList.isEmpty());
                            adapter.refresh(taskList);
                        }
                        else {
                            adapter.addData(taskList);
                        }
                        // Load-more stays on only while pages come back full: 10 rows keeps it
                        // enabled, 7 rows turns it off.
                        binding.rlRefresh.setEnableLoadMore(taskList.size()>=PAGE_SIZE);

                    }else {
                        String msg = teacherAiTasksBeanBaseBean.getMsg();
                        if(!TextUtils.isEmpty(msg)){
                            ToastUtils.showShort(msg);
                        }
                    }
                    // The matching animation is ended after both 200 and non-200 codes, so the
                    // header or footer does not keep spinning.
                    if(page==1){
                        binding.rlRefresh.finishRefresh();
                    }
                    else {
                        binding.rlRefresh.finishLoadMore(100);
                        // A non-200 reply on load-more undoes the earlier page++. For example, a
                        // failed page 2 puts page back to 1, so a retry asks for page 2 again.
                        if(teacherAiTasksBeanBaseBean.getCode()!= 200){
                            page--;
                        }
                    }
                }
            }
            @Override
            public void onError(String msg) {
                // Network errors end the animation the same way and roll back page after a failed
                // load-more.
                if(page==1){
                    binding.rlRefresh.finishRefresh();
                }
                else {
                    binding.rlRefresh.finishLoadMore(100);
                    page--;
                }
                ToastUtils.showShort(msg);
            }
        });
    }
    @Override
    public MultiStateContainer initView(LayoutInflater inflater, ViewGroup container) {
        EventBus.getDefault().register(this);
         // The base URL is read once here and reused for every request this fragment makes.
         baseUrl = Utils.getString(getActivity(), "BASEURL");

        binding = DataBindingUtil.inflate(inflater, R.layout.activity_teacher_ai_tasks,container,false);
        binding.setPresenter(new Presenter());

        // The first four characters are drawn at 16sp and the rest at 12sp. The span indices
        // assume this exact string.
        SpannableString sp = new SpannableString("随堂任务(仅显示当天随堂锻炼)");
        sp.setSpan(new AbsoluteSizeSpan(DisPlayUtils.sp2px(16)), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new AbsoluteSizeSpan(DisPlayUtils.sp2px(12)), 4, sp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvClassTaskTittle.setText(sp);

        binding.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.setRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-down refresh restarts from the first page.
                page=1;
                loadTasks();
            }
        });
        binding.setLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is advanced before the request. loadTasks lowers it again if the request
                // fails.
                page++;
                loadTasks();
            }
        });

        adapter = new TeacherTaskAdapter(this);
        binding.setAdapter(adapter);
        // Returns the root wrapped in a multi-state container rather than the bare view.
        return MultiStatePage.bindMultiState(binding.getRoot());
    }
    public class Presenter{
        public void createTask(){
            // The string key drives the fast-click guard, so quick repeated taps do not open the
            // create screen twice.
            if(DelayUtils.isNotFastClick("TeacherAiTasksActivity106")){
                CreateAiTaskActivity.luach(getActivity());
            }
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view, AiTaskBean item) {
        // Same guard under a separate key, opening the detail screen for the tapped task.
        if(DelayUtils.isNotFastClick("TeacherAiTasksActivity97")){
            TeacherAiTaskDetailActivity.luach(getActivity(),item);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the EventBus register call in initView.
        EventBus.getDefault().unregister(this);
    }
    /***************刷新************/
    @Subscribe
    public void onRefreshEvent(String event){
        // Only this exact string triggers a reload from page 1. Other String events on the bus are
        // ignored.
        if("ai运动发布成功".equals(event)){
            page=1;
            loadTasks();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d("snow","fragment  onresume  "+isVisibleToUser);
        // Reloads from the first page every time the fragment becomes visible.
        if(isVisibleToUser){
            page=1;
            loadTasks();
        }
    }


}
