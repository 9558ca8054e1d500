/*
 * Shows a paged list of students for one AI task, either those who completed it or those who did
 * not, and opens a student's own result when a row is tapped. initView reads the base URL,
 * inflates the binding and attaches the refresh and load-more listeners and the adapter. initData
 * then reads the parameter model from the intent, fills the header and fetches page 1; it relies
 * on the binding, so initView has to run first. Pull-to-refresh sets pageNum to 1 and load-more
 * increments it before each request, and the response callback replaces or appends rows to match.
 */
package com.elnenix.tiyu.module.ai;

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
import com.elnenix.tiyu.databinding.ActivityAiTaskPersonListBinding;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.module.ai.adapter.TaskStuAdapter;
import com.elnenix.tiyu.module.ai.bean.AiScoreBean;
import com.elnenix.tiyu.module.ai.bean.AiTaskPersonParmaModel;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;

import java.util.HashMap;
import java.util.List;

public class AiTaskPersonListActivity extends BaseBindingActivity implements TaskStuAdapter.OnClick {
    /**
     * Read back from the "bean" extra in initData; supplies the class ids, task id, list type and
     * the two head counts.
     */
    public AiTaskPersonParmaModel paramModel;
    public TaskStuAdapter adapter;
    public ActivityAiTaskPersonListBinding binding;
    /**
     * One-based page for the next request, changed before the request is sent and moved back on
     * failure so a later load-more asks for the same page again.
     */
    public int pageNum = 1;
    /**
     * Rows asked for per request, and also the threshold that decides whether load-more stays
     * enabled.
     */
    public final static int pageSize = 10;
    public String baseUrl;

    /**
     * Puts the model under the "bean" key that initData reads with getSerializableExtra, so the
     * model has to be Serializable.
     */
    public static void luach(Context context, AiTaskPersonParmaModel bean) {
        Intent intent = new Intent(context, AiTaskPersonListActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    /**
     * Builds the query from paramModel and the current pageNum, sends it through the Retrofit
     * service for baseUrl, and registers the subscription with addDisposable.
     */
    private void loadPersonList() {
        HashMap map = new HashMap<>();
        map.put("classIds", paramModel.getSelectClassIds());
        map.put("ruleId", paramModel.getTaskId());
        // Sends "Y" when the type equals the literal "已完成" and "N" for any other type, so one
        // screen serves both lists.
        map.put("status", "已完成".equals(paramModel.getType()) ? "Y" : "N");
        map.put("pageNum", pageNum + "");
        map.put("pageSize", pageSize + "");
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getAiTaskPersonList(map),
                new BaseObserver<BaseBean<List<AiScoreBean>>>(this, true) {
            @Override
            public void onSuccess(BaseBean<List<AiScoreBean>> response) {
                if (response != null) {
                    if (response.getCode() == 200) {
                        List<AiScoreBean> data = response.getData();
                        // Page 1 (first load or pull-to-refresh) replaces the adapter contents;
                        // any later page is appended.
                        if (pageNum == 1) {
                            adapter.refresh(data);
                        } else {
                            adapter.addData(data);
                        }
                        // A short page means no more data: 7 rows with pageSize 10 turns load-more
                        // off, while exactly 10 keeps it on even if the next page turns out empty.
                        binding.rlRefresh.setEnableLoadMore(data.size() >= pageSize);
                    } else {
                        String msg = response.getMsg();
                        if (!TextUtils.isEmpty(msg)) ToastUtils.showShort(msg);
                    }
                    // Stops whichever indicator started this request, for both 200 and other
                    // codes.
                    if (pageNum == 1) binding.rlRefresh.finishRefresh();
                    else binding.rlRefresh.finishLoadMore(100);
                    // A non-200 reply for a later page undoes the increment from onLoadMore, e.g.
                    // a failed page 3 sets pageNum back to 2 so the next load-more requests 3
                    // again.
                    if (response.getCode() != 200 && pageNum > 1) pageNum--;
                }
            }

            @Override
            public void onError(String e) {
                // Same stop-and-roll-back as a non-200 reply, then the error text is shown as a
                // toast.
                if (pageNum == 1) binding.rlRefresh.finishRefresh();
                else binding.rlRefresh.finishLoadMore(100);
                if (pageNum > 1) pageNum--;
                ToastUtils.showShort(e);
            }
        });
    }

    @Override
    public void initData() {
        paramModel = (AiTaskPersonParmaModel) getIntent().getSerializableExtra("bean");
        binding.tvTitle.setText(paramModel.getType());
        // Picks the head count by the same type test that sets the status parameter.
        if ("已完成".equals(paramModel.getType())) {
            binding.tvCnt.setText("共" + paramModel.getCompleteCnt() + "人");
        } else {
            binding.tvCnt.setText("共" + paramModel.getUnCompleteCnt() + "人");
        }
        loadPersonList();
    }

    @Override
    public void initView() {
        super.initView();
        // Read before any request, since every call builds its service from baseUrl.
        baseUrl = Utils.getString(this, "BASEURL");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ai_task_person_list);
        binding.setPresenter(new Presenter());
        binding.setLayoutManager(new LinearLayoutManager(this));
        binding.setRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                loadPersonList();
            }
        });
        binding.setLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum++;
                loadPersonList();
            }
        });
        adapter = new TaskStuAdapter(this);
        binding.setAdapter(adapter);
    }

    @Override
    public void onClick(View view, AiScoreBean bean) {
        // Taps are throttled per key through DelayUtils, and rows with an empty id are ignored.
        if (DelayUtils.isNotFastClick("AiTaskPersonListActivity_90")
                && !TextUtils.isEmpty(bean.getId())) {
            PersonTaskResultActivity.luach(this, bean.getId(), -1);
        }
    }

    /**
     * Handed to the layout through data binding; back closes the screen.
     */
    public class Presenter {
        public void back() {
            finish();
        }
    }
}
