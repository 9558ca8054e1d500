/*
 * Loads one course's per-student sign-in counts once and keeps the whole response in memory. It
 * filters that list locally on every edit of the search box, so typing sends no further requests.
 * The total count shows the full list size, while the adapter and the empty state follow the
 * filtered subset.
 */
package com.elnenix.tiyu.module.signin;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.SpacesItemDecoration;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseBindingActivity;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.bean.StuSigninBean;
import com.elnenix.tiyu.bean.TermCourseBean;
import com.elnenix.tiyu.databinding.ActivityClassSigninCountBinding;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.module.signin.adapter.StuSignInAdapter;
import com.elnenix.tiyu.utils.DisPlayUtils;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 一门课程每个学生的签到次数,可按姓名/学号搜索
 */
public class ClassSignCountActivity extends BaseBindingActivity implements StuSignInAdapter.OnClick {
    private ActivityClassSigninCountBinding binding;
    private StuSignInAdapter adapter;
    private String baseUrl;
    private TermCourseBean course;
    /**
     * The full, unfiltered response. showStudents always filters from here, never from the
     * adapter's contents.
     */
    private ArrayList<StuSigninBean> students = new ArrayList<>();//接口返回的全部学生

    /**
     * The extra key must match the one read in initView. A missing extra leaves course null there.
     */
    public static void luach(Context context, TermCourseBean bean) {
        Intent intent = new Intent(context, ClassSignCountActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        super.initView();
        baseUrl = Utils.getString(this, "BASEURL");
        course = (TermCourseBean) getIntent().getSerializableExtra("bean");
        // Data binding inflates and sets the layout. Every later step and callback goes through
        // binding, so it is assigned before the listeners and the request.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_class_signin_count);
        binding.setPresenter(new Presenter());
        binding.setLayoutManager(new LinearLayoutManager(this));
        SpacesItemDecoration decoration = new SpacesItemDecoration();
        decoration.setLeftSpace(DisPlayUtils.dip2px(this, 11));
        decoration.setRightSpace(DisPlayUtils.dip2px(this, 11));
        decoration.setBottomSpace(DisPlayUtils.dip2px(this, 8));
        binding.setDecoration(decoration);
        adapter = new StuSignInAdapter(this);
        binding.setAdapter(adapter);
        // Each edit re-filters the held list. Before the data arrives, students is empty, so every
        // search shows the empty state.
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showStudents(s.toString().trim());
            }
        });
    }

    @Override
    public void initData() {
        HashMap<String, String> map = new HashMap<>();
        // A missing course sends an empty scheduleId rather than skipping the request.
        map.put("scheduleId", course == null ? "" : course.getScheduleId());
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getSignStatistics(map), new BaseObserver<BaseBean<List<StuSigninBean>>>(this, true, true) {
            @Override
            public void onSuccess(BaseBean<List<StuSigninBean>> bean) {
                if (null != bean) {
                    if (bean.getCode() == 200) {
                        // Clearing first keeps a repeated load from duplicating students.
                        students.clear();
                        students.addAll(bean.getData());
                        // The total counts every returned student, not the filtered subset.
                        binding.tvTotalCnt.setText(String.format(getString(R.string.p7_sign_total_cnt), students.size()));
                        // Re-applies the keyword held by the binding, so a filter chosen before
                        // the response arrived still applies to the new data.
                        showStudents(binding.getKeyword());
                    } else {
                        // On a code other than 200, the previous list stays on screen, and an
                        // empty message shows no toast.
                        String msg = bean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.showShort(msg);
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
     * 按姓名或学号筛选,关键字为空时显示全部
     */
    private void showStudents(String keyword) {
        ArrayList<StuSigninBean> shown = new ArrayList<>();
        for (StuSigninBean student : students) {
            // A case-sensitive substring match on either the real name or the user name. An empty
            // keyword keeps everyone, and a student whose name is null can still match on the
            // other field.
            if (TextUtils.isEmpty(keyword)
                    || (student.getRealName() != null && student.getRealName().contains(keyword))
                    || (student.getUserName() != null && student.getUserName().contains(keyword))) {
                shown.add(student);
            }
        }
        // The empty state follows the filtered list, so a search with no matches shows it even
        // when students exist.
        binding.setIsEmpty(shown.isEmpty());
        adapter.refresh(shown);
    }

    public class Presenter {
        public void back() {
            finish();
        }
    }

    /**
     * Required by the adapter's click interface. Tapping a student does nothing.
     */
    @Override
    public void onClick(View view, StuSigninBean bean) {
        // 学生签到统计没有下一级页面
    }
}
