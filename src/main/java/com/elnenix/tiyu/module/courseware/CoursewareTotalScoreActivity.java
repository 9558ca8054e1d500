/*
 * Shows the total course scores of the students in the teacher's classes, page by page, with
 * pull-to-refresh, load-more, keyword search and a class filter. initView builds the screen, wires
 * the listeners and registers with EventBus. initData then fetches the classes, joins their IDs
 * into classIds, shows the student count and requests page 1. pageNum, classIds and searchKeyword
 * feed every score request, so refresh, load-more, search and class selection each set them before
 * calling loadScores. A CoursewareSelectClassEvent makes onSelectClassEvent rebuild the IDs and
 * the label from the selected flags in classList, the same list handed to SelectClassDialog.
 */
package com.elnenix.tiyu.module.courseware;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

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
import com.elnenix.tiyu.databinding.ActivityCoursewareTotalScoreBinding;
import com.elnenix.tiyu.event.CoursewareSelectClassEvent;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.module.courseware.adapter.TotalScoreAdapter;
import com.elnenix.tiyu.module.courseware.bean.ClassBean;
import com.elnenix.tiyu.module.courseware.bean.TotalScoreBean;
import com.elnenix.tiyu.module.courseware.bean.TotalScoreListBean;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CoursewareTotalScoreActivity extends BaseBindingActivity implements TotalScoreAdapter.OnClick, TextView.OnEditorActionListener {

    /**
     * Rows requested per page. A page that returns fewer rows than this turns load-more off.
     */
    public final static int PAGE_SIZE = 20;

    /**
     * Read from the "BASEURL" value in initView. Every request builds its Retrofit service from
     * it.
     */
    public String baseUrl;

    public ActivityCoursewareTotalScoreBinding binding;

    public TotalScoreAdapter adapter;

    /**
     * The 1-based page for the next score request. Refresh, search and class selection reset it to
     * 1, load-more increments it, and it is rolled back when a later page fails.
     */
    public int pageNum = 1;

    /**
     * Comma-separated class IDs sent as the classId parameter; for example, classes 3, 5 and 8
     * give "3,5,8".
     */
    public StringBuilder classIds = new StringBuilder();

    /**
     * Classes returned by the server. SelectClassDialog receives this same list, and
     * onSelectClassEvent reads its selected flags.
     */
    public ArrayList<ClassBean> classList = new ArrayList<>();

    /**
     * Running sum of classNum over the counted classes, shown through the stu_cnt string.
     */
    public int totalStudents;

    /**
     * The last submitted search text. It is null until the first search, and refresh and load-more
     * reuse it.
     */
    public String searchKeyword;

    public static void luach(Context context) {
        Intent intent = new Intent(context, CoursewareTotalScoreActivity.class);
        context.startActivity(intent);
    }

    public class Presenter {
        public void back() {
            finish();
        }

        public void selectClass() {
            // The dialog opens only when DelayUtils.isNotFastClick passes for this key.
            if (DelayUtils.isNotFastClick("courseware_score_select_class")) {
                new SelectClassDialog(CoursewareTotalScoreActivity.this, classList).show();
            }
        }

        public void showRule() {
            if (DelayUtils.isNotFastClick("courseware_score_rule")) {
                CoursewareRuleActivity.luach(CoursewareTotalScoreActivity.this);
            }
        }
    }

    @Override
    public void initData() {
        // The first score page is requested only after the classes arrive, because that request
        // needs their IDs.
        loadClasses();
    }

    private void loadClasses() {
        HashMap<String, String> map = new HashMap<>();
        // Cleared so the IDs are not appended to an earlier list.
        classIds.delete(0, classIds.length());
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getTeacherClass(map), new BaseObserver<BaseBean<List<ClassBean>>>(this, false) {
            @Override
            public void onSuccess(BaseBean<List<ClassBean>> bean) {
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        List<ClassBean> list = bean.getData();
                        classList.clear();
                        classList.addAll(list);
                        if (list.size() > 0) {
                            // Joins the IDs with no trailing comma and sums each classNum; for
                            // example, classes 3 (30 students) and 8 (25 students) give "3,8" and
                            // 55.
                            for (int i = 0; i < list.size(); i++) {
                                ClassBean classBean = list.get(i);
                                if (i == list.size() - 1) {
                                    classIds.append(classBean.getId());
                                } else {
                                    classIds.append(classBean.getId() + ",");
                                }
                                totalStudents += classBean.getClassNum();
                            }
                            Log.d("snow", "id  = " + classIds.toString());
                            binding.tvStuCnt.setText(String.format(getResources().getString(R.string.stu_cnt), totalStudents));
                            // Scores are requested only when at least one class came back. With an
                            // empty list, the count and the score list stay as they were.
                            loadScores(searchKeyword);
                        }
                    } else {
                        String errorMsg = bean.getMsg();
                        if (!TextUtils.isEmpty(errorMsg)) {
                            ToastUtils.showShort(errorMsg);
                        }
                    }
                }
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    private void loadScores(String searchKeyword) {
        HashMap<String, String> map = new HashMap<>();
        map.put("classId", classIds.toString());
        map.put("studentIdAnRealName", searchKeyword);
        map.put("pageNum", "" + pageNum);
        map.put("pageSize", PAGE_SIZE + "");
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getTotalCourseByClassId(map), new BaseObserver<BaseBean<TotalScoreListBean>>(this, true) {
            @Override
            public void onSuccess(BaseBean<TotalScoreListBean> listBean) {
                if (listBean != null) {
                    if (listBean.getCode() == 200) {
                        ArrayList<TotalScoreBean> list = listBean.getData().getStudentInfo();
                        // Page 1 replaces the list and sets the empty state, while later pages are
                        // appended.
                        if (pageNum == 1) {
                            binding.setIsEmpty(list.size() == 0);
                            adapter.refresh(list);
                        } else {
                            adapter.addData(list);
                        }
                        // A full page of 20 keeps load-more on, whereas 13 rows, for example,
                        // means the last page was reached.
                        binding.rlRefresh.setEnableLoadMore(list.size() >= PAGE_SIZE);
                    } else {
                        String errorMsg = listBean.getMsg();
                        if (!TextUtils.isEmpty(errorMsg)) {
                            ToastUtils.showShort(errorMsg);
                        }
                    }
                    // The refresh or load-more indicator is finished whatever the code is, and
                    // finishLoadMore waits 100 ms.
                    if (pageNum == 1) {
                        binding.rlRefresh.finishRefresh();
                    } else {
                        binding.rlRefresh.finishLoadMore(100);
                        // A failed later page is rolled back; for example, a failing page 3
                        // returns pageNum to 2, so the next load-more asks for page 3 again.
                        if (listBean.getCode() != 200) {
                            pageNum--;
                        }
                    }
                }
            }

            @Override
            public void onError(String errorMsg) {
                // Finishes the indicator and rolls back the page the same way as a non-200 code,
                // then shows the error.
                if (pageNum == 1) {
                    binding.rlRefresh.finishRefresh();
                } else {
                    binding.rlRefresh.finishLoadMore(100);
                    pageNum--;
                }
                ToastUtils.showShort(errorMsg);
            }
        });
    }


    @Override
    public void initView() {
        super.initView();
        // Registered here and unregistered in onDestroy, so class selections reach
        // onSelectClassEvent while the activity exists.
        EventBus.getDefault().register(this);
        baseUrl = Utils.getString(this, "BASEURL");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_courseware_total_score);
        binding.setPresenter(new Presenter());
        binding.etSearch.setOnEditorActionListener(this);
        binding.setLayoutManager(new LinearLayoutManager(this));
        binding.setRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from page 1 with the current keyword and classes.
                pageNum = 1;
                loadScores(searchKeyword);
            }
        });
        binding.setLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request, and loadScores rolls it back if the page fails.
                pageNum++;
                loadScores(searchKeyword);
            }
        });
        // Load-more starts enabled, and each response then decides whether it stays on.
        binding.rlRefresh.setEnableLoadMore(true);
        adapter = new TotalScoreAdapter(this);
        binding.setAdapter(adapter);
    }

    @Override
    public void onClick(View v, TotalScoreBean bean) {
        if (DelayUtils.isNotFastClick("courseware_score_item_click")) {
            StuScoreInfoActivity.luach(this, bean.getStudentId());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action runs a search and is consumed with true. Any other
        // action returns false.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideKeyboard(v);
            // Stored so that later refreshes and load-mores keep filtering by the same text.
            searchKeyword = binding.etSearch.getText().toString();
            pageNum = 1;
            loadScores(searchKeyword);
            return true;
        }
        return false;
    }

    private void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Rebuilds the class filter and the count label from the selected flags in classList, then
     * reloads page 1.
     */
    @Subscribe()
    public void onSelectClassEvent(CoursewareSelectClassEvent event) {
        classIds.delete(0, classIds.length());
        totalStudents = 0;
        ClassBean selectedBean = new ClassBean();
        int selectedNum = 0;
        for (int i = 0; i < classList.size(); i++) {
            ClassBean classBean = classList.get(i);
            if (classBean.isSelected()) {
                // Each selected ID gets a trailing comma, which is removed after the loops, and
                // its classNum is added to the sum.
                classIds.append(classBean.getId() + ",");
                totalStudents += classBean.getClassNum();
                selectedNum++;
            }
        }

        // Finds the first selected class, which is used only for the single-selection label.
        for (int i = 0; i < classList.size(); i++) {
            ClassBean classBean = classList.get(i);
            if (classBean.isSelected()) {
                selectedBean = classBean;
                break;
            }
        }

        // The label has four cases: none selected, all selected, exactly one selected, or several
        // selected. For example, 2 of 4 classes with 30 and 25 students gives "已选择2个班级(55)人".
        if (selectedNum == 0) {
            binding.tvStuCnt.setText("未选择班级");
        } else {
            if (selectedNum == classList.size()) {
                binding.tvStuCnt.setText(String.format(getResources().getString(R.string.stu_cnt), totalStudents));
            } else if (selectedNum == 1) {
                binding.tvStuCnt.setText(selectedBean.getClassName() + "(" + selectedBean.getClassNum() + ")人");
            } else {
                binding.tvStuCnt.setText("已选择" + selectedNum + "个班级(" + totalStudents + ")人");
            }
        }
        // Reset before the request, so the reload replaces the list instead of appending to it.
        pageNum = 1;
        // drop the trailing comma, if any class was selected
        if (classIds.length() > 0) {
            classIds.deleteCharAt(classIds.length() - 1);
        }
        // With no class selected, classIds is empty and the request is still sent with an empty
        // classId.
        loadScores(searchKeyword);
    }
}
