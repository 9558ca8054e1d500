/*
 * Shows the outcome of one AI task run: a pass or fail header, the task's rules for a failed run,
 * a school ranking summary, a paged ranking list, and a retry that starts a new run. initData
 * reads a SubmitAiTaskBean from the intent; when it has no description the summary is fetched with
 * loadTaskResult, otherwise it is filled from the bean itself, and the first ranking page is
 * loaded either way. Paging here moves pageNum forward only after a successful page, and load-more
 * is the only trigger because refresh is disabled. tryAgain calls aiTaskStart and hands the
 * returned TaskBean to AiSportsActivity.
 */
package com.elnenix.tiyu.module.ai;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseBindingActivity;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.databinding.ActivityAiTaskResultBinding;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.module.ai.adapter.AiTaskRankAdapter;
import com.elnenix.tiyu.module.ai.bean.AiScoreBean;
import com.elnenix.tiyu.module.ai.bean.DescriptionBean;
import com.elnenix.tiyu.module.ai.bean.SubmitAiTaskBean;
import com.elnenix.tiyu.module.ai.bean.TaskBean;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AiTaskResultActivity extends BaseBindingActivity implements AiTaskRankAdapter.OnClick {
    public SubmitAiTaskBean taskResult;
    public ActivityAiTaskResultBinding binding;
    public AiTaskRankAdapter adapter;
    /**
     * Next ranking page to request; advanced only after a 200 reply, so a failed load-more asks
     * for the same page again.
     */
    public int pageNum = 1;
    public final static int pageSize = 10;
    public String baseUrl;

    public static void luach(Context context, SubmitAiTaskBean bean) {
        Intent intent = new Intent(context, AiTaskResultActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    /**
     * Requests one page of the ranking for the task's rule id; as there is no refresh path, every
     * page is appended.
     */
    private void loadRankList() {
        HashMap map = new HashMap<>();
        map.put("ruleId", taskResult.getParma().getId());
        map.put("pageNum", pageNum + "");
        map.put("pageSize", pageSize + "");
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getAiRankList(map),
                new BaseObserver<BaseBean<List<AiScoreBean>>>(this, true) {
                    @Override
                    public void onSuccess(BaseBean<List<AiScoreBean>> response) {
                        if (response != null) {
                            if (response.getCode() == 200) {
                                List<AiScoreBean> data = response.getData();
                                // A null list is treated as an empty page so the empty-state and
                                // load-more checks below still run.
                                if (data == null) data = new ArrayList<>();
                                for (int i = 0; i < data.size(); i++) {
                                    AiScoreBean bean = data.get(i);
                                    // Copies the sex and name values into the studentSex and
                                    // studentName fields, so each row carries them under both
                                    // names.
                                    bean.setStudentSex(bean.getSex());
                                    bean.setStudentName(bean.getName());
                                }
                                // The empty state is decided by the first page only; an empty
                                // later page leaves it unchanged.
                                if (pageNum == 1) {
                                    binding.setIsEmpty(data.isEmpty());
                                }
                                adapter.addData(data);
                                // 4 rows against pageSize 10 turns load-more off; a full page
                                // keeps it on.
                                binding.rlRefresh.setEnableLoadMore(data.size() >= pageSize);
                                pageNum++;
                            } else {
                                String msg = response.getMsg();
                                if (!TextUtils.isEmpty(msg)) ToastUtils.showShort(msg);
                            }
                            // Stops the footer indicator for both 200 and other codes; pageNum
                            // only moved on success.
                            binding.rlRefresh.finishLoadMore(100);
                        }
                    }

                    @Override
                    public void onError(String e) {
                        // Leaves pageNum untouched, so the next load-more retries the page that
                        // failed.
                        if (pageNum != 1) binding.rlRefresh.finishLoadMore(100);
                        ToastUtils.showShort(e);
                    }
                });
    }

    /**
     * Fetches the summary for the rule id and fills percentage, rank, count and time, then picks a
     * background image by the returned category value.
     */
    private void loadTaskResult() {
        HashMap<String, String> map = new HashMap<>();
        map.put("ruleId", taskResult.getParma().getId());
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getAiTaskResult(map),
                new BaseObserver<BaseBean<SubmitAiTaskBean>>(this, true) {
                    @Override
                    public void onSuccess(BaseBean<SubmitAiTaskBean> response) {
                        if (response != null) {
                            if (response.getCode() == 200) {
                                SubmitAiTaskBean data = response.getData();
                                try {
                                    // The percentage string is scaled by 100 and cut to an int:
                                    // "0.856" gives 85.6 and then 85; a parse failure jumps to the
                                    // catch and also skips rank, count and time.
                                    float per = Float.parseFloat(data.getPercentage());
                                    int pec = (int) (per * 100);
                                    binding.tvPercentage.setText("打败了本校 " + pec + "% 以上的同学");
                                    binding.tvRank.setText("本校排名" + data.getRanking() + "位");
                                    binding.tvCnt.setText(data.getCount());
                                    binding.tvTime.setText(data.getTime());
                                } catch (Exception e) {
                                    Log.d("snow", e.toString());
                                }
                                // Only the three listed category values change the background; any
                                // other value leaves the layout's own.
                                String type = data.getCategoryValue();
                                if ("AI_TS".equals(type)) {
                                    binding.viewSportBg.setBackground(getResources().getDrawable(R.mipmap.ic_bg_ts));
                                } else if ("AI_GTT".equals(type)) {
                                    binding.viewSportBg.setBackground(getResources().getDrawable(R.mipmap.ic_bg_gtt));
                                } else if ("AI_KHT".equals(type)) {
                                    binding.viewSportBg.setBackground(getResources().getDrawable(R.mipmap.ic_bg_kht));
                                }
                            } else {
                                String msg = response.getMsg();
                                if (!TextUtils.isEmpty(msg)) ToastUtils.showShort(msg);
                            }
                        }
                    }

                    @Override
                    public void onError(String e) {
                        ToastUtils.showShort(e);
                    }
                });
    }

    /**
     * Starts a new run of the given rule through aiTaskStart and, on a 200 reply, moves on to the
     * exercise screen.
     */
    private void startTask(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("ruleId", id);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().aiTaskStart(map),
                new BaseObserver<BaseBean<TaskBean>>(this, true) {
                    @Override
                    public void onSuccess(BaseBean<TaskBean> response) {
                        if (response != null) {
                            if (response.getCode() == 200) {
                                TaskBean data = response.getData();
                                // Adds this result's category, description and rule id to the
                                // returned TaskBean before passing it on, then finishes so back
                                // does not return to this result.
                                data.setSportsType(taskResult.getCategoryValue());
                                data.setDescription(taskResult.getDescription());
                                data.setId(taskResult.getParma().getId());
                                AiSportsActivity.luach(AiTaskResultActivity.this, data);
                                AiTaskResultActivity.this.finish();
                            } else {
                                String msg = response.getMsg();
                                if (!TextUtils.isEmpty(msg)) ToastUtils.showShort(msg);
                            }
                        }
                    }

                    @Override
                    public void onError(String e) {
                        ToastUtils.showShort(e);
                    }
                });
    }

    @Override
    public void initData() {
        // Cast expects the intent built by luach, with a Serializable bean under "bean".
        taskResult = (SubmitAiTaskBean) getIntent().getSerializableExtra("bean");
        // Status "Y" shows the passed layout; any other value shows the failed layout with the
        // three rule sections.
        if ("Y".equals(taskResult.getStatus())) {
            binding.tvTittle.setText("本次任务已完成");
            binding.ivStatus.setBackgroundResource(R.drawable.ic_task_result_pass);
            binding.svContent.setVisibility(View.GONE);
            binding.viewUnpass.setVisibility(View.GONE);
            binding.tvPass.setVisibility(View.VISIBLE);
        } else {
            binding.tvTittle.setText("本次任务未达标");
            binding.ivStatus.setBackgroundResource(R.drawable.ic_task_result_unpass);
            binding.svContent.setVisibility(View.VISIBLE);
            binding.viewUnpass.setVisibility(View.VISIBLE);
            binding.tvPass.setVisibility(View.GONE);
            // When d is null, all three sections below are set to empty text.
            DescriptionBean d = taskResult.getDescription();

            // Joins the items with a newline between them but not after the last: ["a", "b"] gives
            // "a\nb".
            StringBuilder ruleSb = new StringBuilder();
            ArrayList<String> ruleList = d == null ? new ArrayList<String>() : d.getExerciseRequirements();
            for (int i = 0; i < ruleList.size(); i++) {
                String item = ruleList.get(i);
                if (i == ruleList.size() - 1) {
                    ruleSb.append(item);
                } else {
                    ruleSb.append(item + "\n");
                }
            }
            binding.tvRuleContent.setText(ruleSb.toString());

            StringBuilder actionRuleSb = new StringBuilder();
            ArrayList<String> actionRuleList = d == null ? new ArrayList<String>() : d.getExerciseEssentials();
            for (int i = 0; i < actionRuleList.size(); i++) {
                String item = actionRuleList.get(i);
                if (i == actionRuleList.size() - 1) {
                    actionRuleSb.append(item);
                } else {
                    actionRuleSb.append(item + "\n");
                }
            }
            binding.tvActionRule.setText(actionRuleSb.toString());

            StringBuilder noticeSb = new StringBuilder();
            ArrayList<String> noticeList = d == null ? new ArrayList<String>() : d.getPrecautions();
            for (int i = 0; i < noticeList.size(); i++) {
                String item = noticeList.get(i);
                if (i == noticeList.size() - 1) {
                    noticeSb.append(item);
                } else {
                    noticeSb.append(item + "\n");
                }
            }
            binding.tvNotice.setText(noticeSb.toString());
        }
        // A null description is taken as the sign that the bean lacks the summary, so it is
        // fetched; otherwise the bean's own fields are shown.
        if (taskResult.getDescription() == null) {
            loadTaskResult();
        } else {
            try {
                // Same scaling as in loadTaskResult, but only the percentage sits inside the try,
                // so rank, count and time are always set here.
                float per = Float.parseFloat(taskResult.getPercentage());
                int pec = (int) (per * 100);
                binding.tvPercentage.setText("打败了本校 " + pec + "% 以上的同学");
            } catch (Exception e) {
                Log.e("snow", e.toString());
            }
            binding.tvRank.setText("本校排名" + taskResult.getRanking() + "位");
            binding.tvCnt.setText(taskResult.getCount());
            binding.tvTime.setText(taskResult.getTime());
        }
        // The ranking list loads for both passed and failed runs.
        loadRankList();
    }

    @Override
    public void initView() {
        super.initView();
        baseUrl = Utils.getString(this, "BASEURL");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ai_task_result);
        binding.setPresenter(new Presenter());
        binding.setLayoutManager(new LinearLayoutManager(this));
        // Load-more is the only way further pages are requested; pageNum is advanced inside
        // loadRankList on success.
        binding.setLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadRankList();
            }
        });
        // Enabled up front so the first load-more can fire; loadRankList turns it off after a
        // short page.
        binding.rlRefresh.setEnableLoadMore(true);
        binding.rlRefresh.setEnableRefresh(false);
        adapter = new AiTaskRankAdapter(this);
        binding.setAdapter(adapter);
    }

    @Override
    public void onClick(View view, AiScoreBean bean, int type) {

    }

    public class Presenter {
        public void back() {
            finish();
        }

        /**
         * Throttled through DelayUtils, then restarts the same rule id this result belongs to.
         */
        public void tryAgain() {
            if (DelayUtils.isNotFastClick("AiTaskResultActivity239")) {
                startTask(taskResult.getParma().getId());
            }
        }
    }
}
