/*
 * Shows a teacher the detail of one AI exercise task. It fills a header from the task passed in
 * the intent, then offers a class filter, completion counts and a paged ranking list. initData
 * calls loadClassList, which gathers every task class into classList and classIds and sums
 * studentCount, then calls loadTaskDetail for page one. Choosing classes in SelectClassDialog
 * arrives as an event; onSelectClassEvent rebuilds classIds and studentCount from the selection
 * flags and reloads from page one. The Presenter passes the current classIds and counts on to the
 * person list screen.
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
import com.elnenix.tiyu.databinding.ActivityTeacherAiTaskDetailBinding;
import com.elnenix.tiyu.event.CoursewareSelectClassEvent;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.module.ai.adapter.AiTaskRankAdapter;
import com.elnenix.tiyu.module.ai.bean.AiScoreBean;
import com.elnenix.tiyu.module.ai.bean.AiTaskBean;
import com.elnenix.tiyu.module.ai.bean.AiTaskClassBean;
import com.elnenix.tiyu.module.ai.bean.AiTaskPersonParmaModel;
import com.elnenix.tiyu.module.ai.bean.TeacherTaskDetailBean;
import com.elnenix.tiyu.module.courseware.SelectClassDialog;
import com.elnenix.tiyu.module.courseware.bean.ClassBean;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TeacherAiTaskDetailActivity extends BaseBindingActivity implements AiTaskRankAdapter.OnClick {
    /**
     * Sent to the server as the page size, and also the threshold for load-more: a page with fewer
     * records than this is treated as the last one.
     */
    public static final int pageSize = 10;
    public ActivityTeacherAiTaskDetailBinding binding;
    public AiTaskRankAdapter adapter;
    /**
     * One-based page index. It is reset to 1 when the class selection changes and rolled back when
     * a load-more request fails.
     */
    public int pageNum = 1;
    public String baseUrl;
    /**
     * Comma-separated class ids with no trailing comma once built, e.g. "3,5,8". Every detail
     * request sends this string.
     */
    public StringBuilder classIds = new StringBuilder();
    /**
     * The same list is handed to SelectClassDialog, and onSelectClassEvent reads each item's
     * isSelected flag.
     */
    public ArrayList<ClassBean> classList = new ArrayList<>();
    public AiTaskBean task;
    /**
     * studentCount is the sum of the counted class sizes. completeCount comes from the server, and
     * uncompleteCount is their difference.
     */
    public int studentCount;
    public int completeCount;
    public int uncompleteCount;

    /**
     * Passes the task serialized under the "bean" key, which initData reads back.
     */
    public static void luach(Context context, AiTaskBean aiTaskBean) {
        Intent intent = new Intent(context, TeacherAiTaskDetailActivity.class);
        intent.putExtra("bean", aiTaskBean);
        context.startActivity(intent);
    }


    /**
     * Bound to the layout through binding.setPresenter, so its methods serve as the screen's click
     * handlers.
     */
    public class Presenter {
        public void selectClass() {
            // The string key groups taps for DelayUtils, so a rapid second tap does not open a
            // second dialog.
            if (DelayUtils.isNotFastClick("TeacherAiTaskDetailActivity_72")) {
                new SelectClassDialog(TeacherAiTaskDetailActivity.this, classList).show();
            }
        }

        /**
         * Opens the person list for the current class selection. classStatus is passed through
         * unchanged, and both counts are sent as strings.
         */
        public void getTypeList(String classStatus) {
            if (DelayUtils.isNotFastClick("TeacherAiTaskDetailActivity_183")) {
                AiTaskPersonParmaModel parmaModel = new AiTaskPersonParmaModel(TeacherAiTaskDetailActivity.this.task.getId(),
                        TeacherAiTaskDetailActivity.this.classIds.toString(),
                        classStatus,
                        completeCount + "",
                        uncompleteCount + "");
                AiTaskPersonListActivity.luach(TeacherAiTaskDetailActivity.this, parmaModel);
            }
        }

        public void back() {
            finish();
        }

    }

    @Override
    public void initData() {

        // Relies on binding being set by initView. If the extra is missing, the header stays
        // unfilled.
        AiTaskBean aiTaskBean = (AiTaskBean) getIntent().getSerializableExtra("bean");
        task = aiTaskBean;
        if (aiTaskBean != null) {
            // Picks a background by category value; any other category keeps the layout's own
            // background.
            if ("AI_TS".equals(aiTaskBean.getCategoryValue())) {
                binding.viewRoot.setBackground(getResources().getDrawable(R.mipmap.ic_bg_jump_task));
            } else if ("AI_GTT".equals(task.getCategoryValue())) {
                binding.viewRoot.setBackground(getResources().getDrawable(R.mipmap.ic_bg_leg_lift_task));
            } else if ("AI_KHT".equals(task.getCategoryValue())) {
                binding.viewRoot.setBackground(getResources().getDrawable(R.mipmap.ic_bg_jump_on_and_off_task));
            }
            // Maps running status "2", "1" and "0" to in progress, not started and ended. Any
            // other value hides the label with INVISIBLE, so it still keeps its space.
            if ("2".equals(task.getTaskRunningStatus())) {
                binding.tvStatus.setBackground(getResources().getDrawable(R.drawable.bg_blue_r8_half_top));
                binding.tvStatus.setText("进行中");
                binding.tvStatus.setVisibility(View.VISIBLE);
            } else if ("1".equals(task.getTaskRunningStatus())) {
                binding.tvStatus.setBackground(getResources().getDrawable(R.drawable.bg_yellow_r8_half_top));
                binding.tvStatus.setText("未开始");
                binding.tvStatus.setVisibility(View.VISIBLE);
            } else if ("0".equals(task.getTaskRunningStatus())) {
                binding.tvStatus.setBackground(getResources().getDrawable(R.drawable.bg_gray_r8_half_top));
                binding.tvStatus.setText("已结束");
                binding.tvStatus.setVisibility(View.VISIBLE);
            } else {
                binding.tvStatus.setVisibility(View.INVISIBLE);
            }


            // Sex "1" shows male, "2" shows female, and anything else, including null, shows all.
            if ("1".equals(aiTaskBean.getSex())) {
                binding.tvTaskTarget.setText("性别要求:男" + "   " + "任务班级:" + task.getClassCount() + "个");
            } else if ("2".equals(aiTaskBean.getSex())) {
                binding.tvTaskTarget.setText("性别要求:女" + "   " + "任务班级:" + task.getClassCount() + "个");
            } else {
                binding.tvTaskTarget.setText("性别要求:全部" + "   " + "任务班级:" + task.getClassCount() + "个");
            }
            binding.tvTaskInfo.setText("任务目标:" + task.getTaskTarget());
            binding.tvStartTime.setText("开始时间:" + task.getStartTime());
            binding.tvEndTime.setText("结束时间:" + task.getEndTime());
            binding.tvTaskType.setText(task.getCategoryName());
        }
        loadClassList();
    }

    @Override
    public void initView() {
        super.initView();

        // Registration lets onSelectClassEvent receive the dialog's selection; onDestroy undoes
        // it.
        EventBus.getDefault().register(this);
        baseUrl = Utils.getString(this, "BASEURL");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_teacher_ai_task_detail);
        Presenter presenter = new Presenter();
        binding.setPresenter(presenter);
        binding.setLayoutManager(new LinearLayoutManager(this));
        binding.setLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; loadTaskDetail steps it back if the
                // request fails.
                pageNum++;
                loadTaskDetail();
            }
        });
        binding.rlRefresh.setEnableLoadMore(true);
        // Only load-more is enabled; the list is reloaded from page one through class changes
        // instead.
        binding.rlRefresh.setEnableRefresh(false);
        adapter = new AiTaskRankAdapter(this, true);
        binding.setAdapter(adapter);
    }

    @Override
    public void onClick(View view, AiScoreBean aiScoreBean, int rank) {
        if (DelayUtils.isNotFastClick("TeacherAiTaskDetailActivity_167")) {
            PersonTaskResultActivity.luach(this, aiScoreBean.getId(), rank);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onSelectClassEvent(CoursewareSelectClassEvent courseEvent) {
        // Ids and student total are cleared before recomputing, so earlier selections do not build
        // up.
        classIds.delete(0, (classIds.length()));
        studentCount = 0;


        // The first loop builds ids with a trailing comma and sums sizes. The second loop keeps
        // the first selected class for the single-class label.
        int classCount = 0;
        ClassBean selectClassBean = new ClassBean();
        for (int i = 0; i < classList.size(); i++) {
            ClassBean classBean = classList.get(i);
            if (classBean.isSelected()) {
                classIds.append(classBean.getId() + ",");
                studentCount += classBean.getClassNum();
                classCount++;
            }
        }
        for (int i = 0; i < classList.size(); i++) {
            ClassBean classBean = classList.get(i);
            if (classBean.isSelected()) {
                selectClassBean = classBean;
                break;
            }
        }


        // Example with three classes: selecting A (30) and B (25) gives "已选择2个班级(55)人". Selecting
        // all three uses the stu_cnt format string instead.
        if (classCount == 0) {
            binding.tvStuCnt.setText("未选择班级");
        } else if (classCount == classList.size()) {
            binding.tvStuCnt.setText(String.format(getResources().getString(R.string.stu_cnt), studentCount));
        } else if (classCount == 1) {
            binding.tvStuCnt.setText(selectClassBean.getClassName() + "(" + selectClassBean.getClassNum() + ")人");
        } else {
            binding.tvStuCnt.setText("已选择" + classCount + "个班级" + "(" + studentCount + ")人");
        }

        // Resetting to page 1 makes the next result replace the list rather than append to it.
        pageNum = 1;
        if (classIds.length() > 0) {
            // Drops the trailing comma, so "3,5," becomes "3,5". No selection leaves the string
            // empty.
            classIds.deleteCharAt(classIds.length() - 1);
        }
        loadTaskDetail();
    }


    /**
     * Fetches every class of the task by its id and treats them all as the initial selection.
     */
    private void loadClassList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", task.getId());
        // Clears the ids so they are rebuilt only from this response.
        classIds.delete(0, classIds.length());
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getAiTaskClass(map),
                new BaseObserver<BaseBean<AiTaskClassBean>>(this, false) {
                    @Override
                    public void onSuccess(BaseBean<AiTaskClassBean> result) {
                        if (result != null) {
                            if (result.getCode() == 200) {

                                // Converts the server's class beans into the courseware ClassBean
                                // type that SelectClassDialog displays.
                                ArrayList<com.elnenix.tiyu.module.ai.bean.ClassBean> list = result.getData().getClassList();
                                classList.clear();
                                for (int i = 0; i < list.size(); i++) {
                                    com.elnenix.tiyu.module.ai.bean.ClassBean classBean = list.get(i);
                                    // The last class gets no comma, so two classes 3 and 5 give
                                    // "3,5".
                                    if (i == list.size() - 1) {
                                        classIds.append(classBean.getClassId() + "");

                                    } else {
                                        classIds.append(classBean.getClassId() + ",");
                                    }
                                    // Adds to the running total instead of assigning it.
                                    studentCount += classBean.getClassCount();
                                    classList.add(new ClassBean(classBean.getClassId(), classBean.getClassName(), classBean.getClassCount()));


                                }
                                Log.d("snow", "id  = " + classIds.toString());
                                // Shows the total for all classes before the first detail request
                                // starts.
                                binding.tvStuCnt.setText(String.format(getResources().getString(R.string.stu_cnt), studentCount));
                                loadTaskDetail();
                            } else {
                                String message = result.getMsg();
                                if (!TextUtils.isEmpty(message)) {
                                    ToastUtils.showShort(message);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }


    /**
     * Requests one page of ranked records for the selected classes and refreshes the counts on
     * every successful reply.
     */
    private void loadTaskDetail() {
        HashMap<String, String> map = new HashMap<>();
        map.put("classIds", classIds.toString());
        map.put("ruleId", task.getId());
        map.put("pageNum", pageNum + "");
        map.put("pageSize", pageSize + "");
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getTeacherAiTaskDetail(map),
                new BaseObserver<BaseBean<TeacherTaskDetailBean>>(this, true) {
                    @Override
                    public void onSuccess(BaseBean<TeacherTaskDetailBean> result) {
                        if (result != null) {
                            if (result.getCode() == 200) {
                                TeacherTaskDetailBean teacherTaskDetailBean = result.getData();
                                // The server gives only the completed count; the rest is derived
                                // from studentCount. For example, 40 students with 12 completed
                                // gives 28 uncompleted.
                                completeCount = teacherTaskDetailBean.getTotalCountY();
                                uncompleteCount = studentCount - completeCount;
                                binding.tvCompleteCnt.setText(completeCount + "");
                                binding.tvTotalCnt.setText(studentCount + "");
                                binding.tvUncompleteCnt.setText(uncompleteCount + "");
                                ArrayList<AiScoreBean> list = teacherTaskDetailBean.getRecordList();
                                // Page 1 replaces the adapter data and sets the empty-state flag.
                                // Later pages are appended.
                                if (pageNum == 1) {
                                    binding.setIsEmpty(list.size() == 0);
                                    adapter.refresh(list);
                                } else {
                                    adapter.addData(list);
                                }
                                // A full page of 10 keeps load-more on; a page of 7 turns it off.
                                binding.rlRefresh.setEnableLoadMore(list.size() >= pageSize);
                            } else {
                                String message = result.getMsg();
                                if (!TextUtils.isEmpty(message)) {
                                    ToastUtils.showShort(message);
                                }
                            }
                            // Only load-more requests need finishLoadMore. A non-200 code steps
                            // pageNum back, so the next swipe asks for the same page again.
                            if (pageNum != 1) {
                                binding.rlRefresh.finishLoadMore(100);
                                if (result.getCode() != 200) pageNum--;
                            }
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // The failure path mirrors the rollback, leaving pageNum at the last page
                        // that loaded.
                        if (pageNum != 1) {
                            binding.rlRefresh.finishLoadMore(100);
                            pageNum--;
                        }
                        ToastUtils.showShort(msg);
                    }
                });
    }

}
