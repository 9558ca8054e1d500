/*
 * Shows one AI exercise task to a student and starts it. luach passes the task id and category in
 * the intent, and initView reads them together with the saved BASEURL, binds the layout and sets
 * the title. initData fires two independent requests: the preview, which fills the three text
 * blocks and plays the demo video, and the first ranking page. The ranking grows one page at a
 * time through load-more, with pageNum as the only paging state. Starting the task sends ruleId,
 * enriches the returned TaskBean, opens AiSportsActivity and finishes this screen.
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
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseBindingActivity;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.databinding.ActivityAiTaskDetailBinding;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.module.ai.adapter.AiTaskRankAdapter;
import com.elnenix.tiyu.module.ai.bean.AiScoreBean;
import com.elnenix.tiyu.module.ai.bean.DescriptionBean;
import com.elnenix.tiyu.module.ai.bean.PreviewAiTaskBean;
import com.elnenix.tiyu.module.ai.bean.TaskBean;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 学生 AI 运动任务详情：动作示范视频、运动要求、动作要领、注意事项和本校排名；“开始运动”开始一次任务并进入识别页。
 */
public class AiTaskDetailActivity extends BaseBindingActivity implements AiTaskRankAdapter.OnClick {
    public ActivityAiTaskDetailBinding binding;
    public AiTaskRankAdapter adapter;
    /**
     * Rule id of the task; all three requests send it as ruleId, and it is written back into the
     * started TaskBean.
     */
    public String id;
    /**
     * A category code such as AI_TS, AI_GTT or AI_KHT picks the title and becomes the sports type
     * of the started task; any other value leaves the title as laid out.
     */
    public String categoryValue;
    /**
     * Kept from the preview reply so that startTask can copy its description; it stays null if the
     * preview has not arrived or has failed.
     */
    public PreviewAiTaskBean preview;
    /**
     * Next ranking page to request, counted from 1; it advances only after a page arrives with
     * code 200.
     */
    public int pageNum = 1;
    /**
     * Also the load-more threshold: a page with fewer than 10 rows turns load-more off.
     */
    public final static int pageSize = 10;
    /**
     * Read from the saved BASEURL value; every request on this screen goes through
     * RetrofitService.getInstance with it.
     */
    public String baseUrl;

    public static void luach(Context context, String id, String categoryValue) {
        Intent intent = new Intent(context, AiTaskDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("categoryValue", categoryValue);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        super.initView();
        baseUrl = Utils.getString(this, "BASEURL");
        id = getIntent().getStringExtra("id");
        categoryValue = getIntent().getStringExtra("categoryValue");
        // The content view comes from DataBinding, so the binding must exist before the listeners,
        // adapter and title below touch it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ai_task_detail);
        binding.setPresenter(new Presenter());
        binding.setLayoutManager(new LinearLayoutManager(this));
        binding.setLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadRankList();
            }
        });
        // Only load-more is used; pull-to-refresh is off, so this screen never reloads the list
        // from page 1.
        binding.rlRefresh.setEnableLoadMore(true);
        binding.rlRefresh.setEnableRefresh(false);
        adapter = new AiTaskRankAdapter(this);
        binding.setAdapter(adapter);
        if ("AI_TS".equals(categoryValue)) {
            binding.tvTitle.setText("跳绳");
        } else if ("AI_GTT".equals(categoryValue)) {
            binding.tvTitle.setText("高抬腿");
        } else if ("AI_KHT".equals(categoryValue)) {
            binding.tvTitle.setText("开合跳");
        }
        binding.player.setVideoAllCallBack(new PlayCallBack());
    }

    @Override
    public void initData() {
        loadPreview();
        loadRankList();
    }

    private void loadPreview() {
        HashMap<String, String> map = new HashMap<>();
        map.put("ruleId", id);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().taskStartPreview(map),
                new BaseObserver<BaseBean<PreviewAiTaskBean>>(this, true) {
                    @Override
                    public void onSuccess(BaseBean<PreviewAiTaskBean> response) {
                        if (response == null) {
                            return;
                        }
                        // A 200 reply with null data falls to the else branch, which toasts only a
                        // non-empty message.
                        if (response.getCode() == 200 && response.getData() != null) {
                            preview = response.getData();
                            showPreview(preview);
                        } else {
                            String msg = response.getMsg();
                            if (!TextUtils.isEmpty(msg)) ToastUtils.showShort(msg);
                        }
                    }

                    @Override
                    public void onError(String e) {
                        ToastUtils.showShort(e);
                    }
                });
    }

    private void showPreview(PreviewAiTaskBean bean) {
        DescriptionBean d = bean.getDescription();
        if (d != null) {
            // TextUtils.join puts each list item on its own line, so the list [a, b] becomes
            // "a\nb".
            binding.tvRuleContent.setText(TextUtils.join("\n", d.getExerciseRequirements()));
            binding.tvActionRule.setText(TextUtils.join("\n", d.getExerciseEssentials()));
            binding.tvNotice.setText(TextUtils.join("\n", d.getPrecautions()));
        }
        // With no video URL, the replay overlay keeps its layout visibility and nothing plays.
        if (!TextUtils.isEmpty(bean.getVideo())) {
            binding.viewReplay.setVisibility(View.GONE);
            binding.player.setUp(bean.getVideo(), true, "");
            binding.player.startPlayLogic();
        }
    }

    /**
     * 排名分页：成功后页码才前进，行只追加。
     */
    private void loadRankList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("ruleId", id);
        map.put("pageNum", pageNum + "");
        map.put("pageSize", pageSize + "");
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getAiRankList(map),
                new BaseObserver<BaseBean<List<AiScoreBean>>>(this, true) {
                    @Override
                    public void onSuccess(BaseBean<List<AiScoreBean>> response) {
                        if (response == null) {
                            return;
                        }
                        if (response.getCode() == 200) {
                            List<AiScoreBean> data = response.getData();
                            // A null list is treated as an empty page so that the rest of the
                            // branch still runs.
                            if (data == null) data = new ArrayList<>();
                            for (AiScoreBean b : data) {
                                // Copies sex and name into the studentSex and studentName fields
                                // of each row before the rows reach the adapter.
                                b.setStudentSex(b.getSex());
                                b.setStudentName(b.getName());
                            }
                            // Only the first page decides the empty state; later empty pages just
                            // turn load-more off.
                            if (pageNum == 1) {
                                binding.setIsEmpty(data.isEmpty());
                            }
                            adapter.addData(data);
                            // With pageSize 10, a page of 10 rows keeps load-more on and a page of
                            // 7 turns it off; when the total is a multiple of 10, one more empty
                            // page is fetched before it stops.
                            binding.rlRefresh.setEnableLoadMore(data.size() >= pageSize);
                            // Advanced only here, so a non-200 page is requested again with the
                            // same pageNum on the next load-more.
                            pageNum++;
                        } else {
                            String msg = response.getMsg();
                            if (!TextUtils.isEmpty(msg)) ToastUtils.showShort(msg);
                        }
                        // Ends the load-more footer after 100 ms for both 200 and non-200 codes.
                        binding.rlRefresh.finishLoadMore(100);
                    }

                    @Override
                    public void onError(String e) {
                        // The first page is started from initData, not by a load-more, so only
                        // later pages close the footer.
                        if (pageNum != 1) binding.rlRefresh.finishLoadMore(100);
                        ToastUtils.showShort(e);
                    }
                });
    }

    private void startTask() {
        HashMap<String, String> map = new HashMap<>();
        map.put("ruleId", id);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().aiTaskStart(map),
                new BaseObserver<BaseBean<TaskBean>>(this, true) {
                    @Override
                    public void onSuccess(BaseBean<TaskBean> response) {
                        if (response == null) {
                            return;
                        }
                        if (response.getCode() == 200 && response.getData() != null) {
                            TaskBean data = response.getData();
                            // The started task carries the category and rule id of this screen,
                            // plus the preview's description when the preview arrived; otherwise
                            // the description is left as parsed from the reply.
                            data.setSportsType(categoryValue);
                            if (preview != null) {
                                data.setDescription(preview.getDescription());
                            }
                            data.setId(id);
                            AiSportsActivity.luach(AiTaskDetailActivity.this, data);
                            // Finished after launching, so going back from the exercise screen
                            // skips this detail page.
                            finish();
                        } else {
                            String msg = response.getMsg();
                            if (!TextUtils.isEmpty(msg)) ToastUtils.showShort(msg);
                        }
                    }

                    @Override
                    public void onError(String e) {
                        ToastUtils.showShort(e);
                    }
                });
    }

    /**
     * Rank row clicks do nothing on this screen.
     */
    @Override
    public void onClick(View view, AiScoreBean bean, int type) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing and resuming follow the activity lifecycle, so the demo video stops while the
        // screen is hidden.
        binding.player.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.player.onVideoResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the GSYVideoManager players once the activity is torn down.
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * Set on the binding in initView; back, rePlay and startAiSport are the actions it exposes to
     * the layout.
     */
    public class Presenter {
        public void back() {
            finish();
        }

        public void rePlay() {
            // Hides the replay overlay and restarts the demo using the player setup made in
            // showPreview.
            binding.viewReplay.setVisibility(View.GONE);
            binding.player.startPlayLogic();
        }

        public void startAiSport() {
            // Throttled through DelayUtils under a key of its own before any start request is
            // sent.
            if (DelayUtils.isNotFastClick("AiTaskDetailActivity" + 230)) {
                startTask();
            }
        }
    }

    /**
     * 示范视频播完后显示“重新播放”。
     */
    private class PlayCallBack implements VideoAllCallBack {
        /**
         * Only the natural end of playback is handled here; every other player event is ignored.
         */
        @Override public void onAutoComplete(String url, Object... objects) {
            binding.viewReplay.setVisibility(View.VISIBLE);
        }
        @Override public void onStartPrepared(String url, Object... objects) { }
        @Override public void onPrepared(String url, Object... objects) { }
        @Override public void onClickStartIcon(String url, Object... objects) { }
        @Override public void onClickStartError(String url, Object... objects) { }
        @Override public void onClickStop(String url, Object... objects) { }
        @Override public void onClickStopFullscreen(String url, Object... objects) { }
        @Override public void onClickResume(String url, Object... objects) { }
        @Override public void onClickResumeFullscreen(String url, Object... objects) { }
        @Override public void onClickSeekbar(String url, Object... objects) { }
        @Override public void onClickSeekbarFullscreen(String url, Object... objects) { }
        @Override public void onComplete(String url, Object... objects) { }
        @Override public void onEnterFullscreen(String url, Object... objects) { }
        @Override public void onQuitFullscreen(String url, Object... objects) { }
        @Override public void onQuitSmallWidget(String url, Object... objects) { }
        @Override public void onEnterSmallWidget(String url, Object... objects) { }
        @Override public void onTouchScreenSeekVolume(String url, Object... objects) { }
        @Override public void onTouchScreenSeekPosition(String url, Object... objects) { }
        @Override public void onTouchScreenSeekLight(String url, Object... objects) { }
        @Override public void onPlayError(String url, Object... objects) { }
        @Override public void onClickStartThumb(String url, Object... objects) { }
        @Override public void onClickBlank(String url, Object... objects) { }
        @Override public void onClickBlankFullscreen(String url, Object... objects) { }
    }
}
