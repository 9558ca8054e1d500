/*
 * Lists the student's evaluable courses and opens EvaluateTeacherQuestionActivity for each course
 * not yet evaluated. initView registers with EventBus and builds the adapter over the courses
 * list. loadCourses fetches the list, and its callback uses that adapter, so initView must have
 * run before the response arrives. onEvent refetches when the question screen posts its completion
 * string, and onDestroy unregisters. The courses list is the single backing store: the click
 * handler reads rows from it by position, and each reload clears and refills it in place.
 */
package com.elnenix.tiyu.module.home.student.evaluate;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.EvaluateCourseListBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EvaluateActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.rcv_news)
    public RecyclerView mRcvNews;
    @BindView(R.id.refresh_news)
    public SmartRefreshLayout mRefreshNews;
    /**
     * The same instance is passed to the adapter and refilled on every reload, so the click
     * handler's position lookups read the rows the adapter is showing.
     */
    public ArrayList<EvaluateCourseListBean> courses = new ArrayList<>();
    public EvaluateTeacherAdapter adapter;
    public String baseUrl;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluate;
    }

    @Override
    public void initData() {
        loadCourses();
    }

    @Override
    public void initView() {
        // Paired with unregister in onDestroy; without it onEvent would never receive the refresh
        // string posted after a successful submission.
        EventBus.getDefault().register(this);
        mTvTitle.setText("选择课程");
        adapter = new EvaluateTeacherAdapter(R.layout.item_rcv_evaluate_club, courses);
        mRcvNews.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                String is_eva = courses.get(position).getIs_eva();
                String id = courses.get(position).getId();
                String type = courses.get(position).getType();
                String name = courses.get(position).getName();
                // Only the exact string "Y" counts as already evaluated; null or any other value
                // opens the question screen. The ID, TYPE and NAME extras are the keys that
                // EvaluateTeacherQuestionActivity reads in its initView.
                if (TextUtils.equals("Y", is_eva)) {
                    ToastUtils.showShort("当前课程已评价");
                } else {
                    Intent intent = new Intent(EvaluateActivity.this, EvaluateTeacherQuestionActivity.class);
                    intent.putExtra("ID", id);
                    intent.putExtra("TYPE", type);
                    intent.putExtra("NAME", name);
                    startActivity(intent);
                }
            }
        });
    }

    private void loadCourses() {
        // Reread through Utils.getString on every load, so a changed "BASEURL" value takes effect
        // on the next refresh.
        baseUrl = Utils.getString(this, "BASEURL");
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getEvaluateCourseList(), new BaseObserver<BaseBean<List<EvaluateCourseListBean>>>(this, true, true) {
            @Override
            public void onSuccess(BaseBean<List<EvaluateCourseListBean>> evaluateCourseListBeanBaseBean) {
                // A null or non-200 response is ignored, leaving the list and the adapter as they
                // were.
                if (evaluateCourseListBeanBaseBean != null && 200 == evaluateCourseListBeanBaseBean.getCode()) {
                    List<EvaluateCourseListBean> data = evaluateCourseListBeanBaseBean.getData();
                    // Clearing before the null/empty check means an empty or missing data set
                    // empties the list, and the adapter then falls back to the empty view.
                    courses.clear();
                    if (data != null && !data.isEmpty()) {
                        courses.addAll(data);
                    }
                    adapter.setNewData(courses);
                    adapter.setEmptyView(mEmptyView);
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Matches the exact string EvaluateTeacherQuestionActivity posts after a 200 submit response,
     * and ignores any other String event. The refetch updates each row's is_eva status label.
     */
    @Subscribe
    public void onEvent(String msg) {
        if ("EvaluateTeacherQuestionActivity".equals(msg)) {
            loadCourses();
        }
    }


}
