/*
 * Shows the course categories the server returns as a pull-to-refresh list, together with a
 * selection time and a note line, and opens the teacher selection screen for the tapped category.
 * initView reads the base URL, builds the adapter over the shared courseSorts list and wires the
 * click and refresh listeners. initData fetches the categories and refills that same list. Because
 * initData uses baseUrl and adapter, initView must run before initData. A pull-to-refresh calls
 * initData again and keeps the refresh layout so the request can end the refresh animation.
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
import com.elnenix.tiyu.bean.SelectCourseTypeListBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 选课分类的界面
 */
public class SelectCourseTypeActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rcv_activity_select_course_type)
    RecyclerView mRcvActivitySelectCourseType;
    @BindView(R.id.refresh_activity_select_course_type)
    SmartRefreshLayout mRefreshActivitySelectCourseType;
    /**
     * Shows the selection time string from the response; it is cleared when the response has none.
     */
    @BindView(R.id.tv_select_course_type_time)
    TextView mTvSelectCourseTypeTime;
    /**
     * Shows the response's bz text as a tip line; it is cleared when the value is null.
     */
    @BindView(R.id.tv_select_course_type_tips)
    TextView mTvSelectCourseTypeTips;
    private String baseUrl;
    /**
     * Backs the adapter and is read by click position, so it must hold exactly the rows the
     * adapter shows; it is refilled in place and never replaced.
     */
    private ArrayList<SelectCourseTypeListBean.CourseSortListBean> courseSorts = new ArrayList<>();
    private SelectCourseTypeAdapter adapter;
    /**
     * Stays null until the first pull-to-refresh, so the initial load finishes without touching
     * any refresh layout.
     */
    RefreshLayout refreshLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_course_type;
    }

    @Override
    public void initData() {
        // Requests the category list from the current base URL; the answer is handled in onSuccess
        // or onError below.
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getSelectCourseType(),
                new BaseObserver<BaseBean<SelectCourseTypeListBean>>(this, true,true) {
                    @Override
                    public void onSuccess(BaseBean<SelectCourseTypeListBean> baseBean) {
                        // The list and texts are updated only when the body is non-null, the code
                        // is 200 and data is present; any other code only shows the server
                        // message, and only if it is not empty.
                        if (baseBean != null) {
                            int code = baseBean.getCode();
                            if (200 == code) {
                                SelectCourseTypeListBean data = baseBean.getData();
                                if (data != null) {
                                    List<SelectCourseTypeListBean.CourseSortListBean> courseSortList = data.getCourseSortList();
                                    if (courseSortList != null) {
                                        // Clears and refills the same list the adapter and click
                                        // handler use, so positions stay aligned; a null list
                                        // leaves the previous rows in place.
                                        courseSorts.clear();
                                        courseSorts.addAll(courseSortList);
                                        adapter.setNewData(courseSorts);
                                        // The empty view is attached only after a response carries
                                        // a list, so an empty list from the server shows it.
                                        adapter.setEmptyView(mEmptyView);
                                    }
                                    String selectTime = data.getSelectTime();
                                    // Null values become empty strings, so the text from a
                                    // previous load is cleared.
                                    if (selectTime == null) {
                                        selectTime = "";
                                    }
                                    String bz = data.getBz();
                                    if (bz == null) {
                                        bz = "";
                                    }
                                    mTvSelectCourseTypeTime.setText(selectTime);
                                    mTvSelectCourseTypeTips.setText(bz);
                                }
                            } else {
                                String msg = baseBean.getMsg();
                                if (!TextUtils.isEmpty(msg)) {
                                    ToastUtils.showShort(msg);
                                }
                            }
                        }
                        // Runs for every success outcome, including a null body or a non-200 code,
                        // so a pull-to-refresh always stops spinning.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onError(String e) {
                        ToastUtils.showShort(e);
                        // On failure the error is shown and the refresh is ended; the list keeps
                        // its previous rows.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }

    @Override
    public void initView() {
        // Reads the stored "BASEURL" value, which every later request depends on.
        baseUrl = Utils.getString(SelectCourseTypeActivity.this, "BASEURL");
        mTvTitle.setText("选课");
        adapter = new SelectCourseTypeAdapter(R.layout.item_rcv_select_course_type, courseSorts);
        mRcvActivitySelectCourseType.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(SelectCourseTypeActivity.this, SelectCourseTeacherActivity.class);
                // The position indexes courseSorts, which is the list the adapter displays.
                SelectCourseTypeListBean.CourseSortListBean courseSortListBean = courseSorts.get(position);
                // The tapped category is passed whole under the "BEAN" key, cast to Serializable
                // for the Intent.
                intent.putExtra("BEAN", (Serializable) courseSortListBean);
                startActivity(intent);
            }
        });
        mRefreshActivitySelectCourseType.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Stores the layout that fired so the request callbacks can call finishRefresh on
                // it.
                SelectCourseTypeActivity.this.refreshLayout = refreshLayout;
                initData();
            }
        });
    }

    @Override
    public BasePresenter createPresenter() {
        // The screen uses no presenter.
        return null;
    }
}
