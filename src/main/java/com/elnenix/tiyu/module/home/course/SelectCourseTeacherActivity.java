/*
 * Lists the teachers for one course category and opens the course list of the teacher the user
 * taps. initView reads the base URL and the category bean from the launching intent and wires up
 * the list and refresh. initData then asks the server for the teachers of that category's id and
 * refills the shared teacherList that the adapter shows. The tapped teacher's id and name and the
 * category name are passed on as the ID, NAME and TYPE extras that SelectCourseNewActivity reads.
 */
package com.elnenix.tiyu.module.home.course;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.SelectCourseTeacherListBean;
import com.elnenix.tiyu.bean.SelectCourseTypeListBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectCourseTeacherActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.rcv_activity_select_course_teacher)
    public RecyclerView mRcvActivitySelectCourseTeacher;
    @BindView(R.id.tv_activity_select_course_teacher_type)
    public TextView mTvActivitySelectCourseTeacherType;
    @BindView(R.id.refresh_activity_select_course_teacher)
    public SmartRefreshLayout mRefreshActivitySelectCourseTeacher;
    /**
     * Read once in initView, unlike SelectCourseNewActivity, which rereads it on each load, so
     * initData needs initView to have run first.
     */
    public String baseUrl;
    /**
     * Deserialized from the BEAN extra; when it is absent the header stays unset and initData
     * sends no request.
     */
    public SelectCourseTypeListBean.CourseSortListBean courseSort;
    /**
     * The same list instance is given to the adapter and read by the click handler, and successful
     * loads clear and refill it.
     */
    public ArrayList<SelectCourseTeacherListBean> teacherList = new ArrayList<>();
    public SelectCourseTeacherAdapter adapter;
    /**
     * Stays null until the first pull-to-refresh, so earlier loads do not call finishRefresh.
     */
    public RefreshLayout refreshLayout;
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_course_teacher;
    }

    @Override
    public void initData() {
        HashMap<String, String> map = new HashMap<>();
        // Without a category there is no sortId to send, so nothing is loaded.
        if (courseSort != null) {
            map.put("sortId", courseSort.getId());
            addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getCourseTeacherById(map),
                    new BaseObserver<BaseBean<List<SelectCourseTeacherListBean>>>(this,true,true) {
                        @Override
                        public void onSuccess(BaseBean<List<SelectCourseTeacherListBean>> response) {
                            if (response != null) {
                                if (200 == response.getCode()) {
                                    List<SelectCourseTeacherListBean> data = response.getData();
                                    // Null data keeps the previous rows, and a non-200 code only
                                    // shows the server message when it is not blank.
                                    if (data != null) {
                                        teacherList.clear();
                                        teacherList.addAll(data);
                                        adapter.setNewData(teacherList);
                                        adapter.setEmptyView(mEmptyView);
                                    }
                                } else {
                                    String msg = response.getMsg();
                                    if (!TextUtils.isEmpty(msg)) {
                                        ToastUtils.showShort(msg);
                                    }
                                }
                            }
                            // Runs after both the 200 and non-200 branches so the refresh spinner
                            // stops either way.
                            if (refreshLayout != null) {
                                refreshLayout.finishRefresh();
                            }
                        }

                        @Override
                        public void onError(String errorMsg) {
                            ToastUtils.showShort(errorMsg);
                            if (refreshLayout != null) {
                                refreshLayout.finishRefresh();
                            }
                        }
                    });
        }
    }

    @Override
    public void initView() {
        mTvTitle.setText("选老师");
        baseUrl = Utils.getString(this, "BASEURL");
        Intent intent = getIntent();
        courseSort = (SelectCourseTypeListBean.CourseSortListBean) intent.getSerializableExtra("BEAN");
        if (courseSort != null) {
            mTvActivitySelectCourseTeacherType.setText(courseSort.getSortName() == null ? "" : courseSort.getSortName());
        }
        adapter = new SelectCourseTeacherAdapter(R.layout.item_rcv_select_course_teacher, teacherList);
        mRcvActivitySelectCourseTeacher.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position indexes teacherList directly, which matches the adapter's rows because
                // both share the same list.
                Intent intent = new Intent(SelectCourseTeacherActivity.this, SelectCourseNewActivity.class);
                intent.putExtra("ID", teacherList.get(position).getTeacherId());
                intent.putExtra("TYPE", courseSort.getSortName());
                intent.putExtra("NAME", teacherList.get(position).getName());
                startActivity(intent);
            }
        });
        mRefreshActivitySelectCourseTeacher.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Remembers this layout so the load's callbacks can end its animation.
                SelectCourseTeacherActivity.this.refreshLayout = refreshLayout;
                initData();
            }
        });
    }
}
