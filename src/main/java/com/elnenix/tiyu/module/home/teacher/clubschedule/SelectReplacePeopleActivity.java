/*
 * Lists students for a club schedule and adds the one the user taps as a replacement check
 * student. initView reads the schedule id, day and preselected student id from the Intent, builds
 * the adapter over the shared students list and wires up taps, pull-to-refresh and search, while
 * initData triggers the first fetch. Every fetch goes through getStudentList, which refills
 * students in place and hands that same list back to the adapter. A tap marks the row and
 * immediately submits it through addReplaceStudent, which on success posts an event and closes the
 * screen.
 */
package com.elnenix.tiyu.module.home.teacher.clubschedule;

import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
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
import com.elnenix.tiyu.bean.ClubReplacePeopleListBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectReplacePeopleActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.et_select_replace_people_search)
    public EditText mEtSelectReplacePeopleSearch;
    @BindView(R.id.rcv_select_replace_people)
    public RecyclerView mRcvSelectReplacePeople;
    @BindView(R.id.refresh_select_replace_people)
    public SmartRefreshLayout mRefreshSelectReplacePeople;
    public Dialog loadingDialog;
    /**
     * Owned by this activity and shared with the adapter, so it is cleared and refilled in place
     * rather than replaced.
     */
    public ArrayList<ClubReplacePeopleListBean> students = new ArrayList<>();
    public SelectReplacePeopleAdapter adapter;
    public String scheduleId;
    public String scheduleDay;
    /**
     * Set only by a tap and sent as the student to add; initialStudentId only drives the first
     * highlight.
     */
    public String selectedStudentId;
    public String initialStudentId;
    /**
     * Null until the search box changes; an empty value means no filter is sent.
     */
    public String searchKeyword;
    /**
     * Stays null until the first pull-to-refresh, so loads started by search or initData skip
     * finishRefresh until then.
     */
    public RefreshLayout refreshLayout;
    public String baseUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_replace_people;
    }

    @Override
    public void initData() {
        getStudentList(true);
    }

    /**
     * Loads the student list for scheduleId, filtered by searchKeyword when it is non-empty;
     * isShowDialog is passed to BaseObserver and is false for search so typing is not interrupted.
     */
    private void getStudentList(boolean isShowDialog) {
        baseUrl = Utils.getString(this, "BASEURL");
        HashMap<String, String> map = new HashMap<>();
        map.put("scheduleId", scheduleId);
        // The keyword is sent under the studentId key, so searching matches by student id.
        if (!TextUtils.isEmpty(searchKeyword)) {
            map.put("studentId", searchKeyword);
        }
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getReplaceCheckStudentList(map), new BaseObserver<BaseBean<List<ClubReplacePeopleListBean>>>(SelectReplacePeopleActivity.this, isShowDialog, true) {
            @Override
            public void onSuccess(BaseBean<List<ClubReplacePeopleListBean>> o) {
                if (o != null) {
                    if (200 == o.getCode()) {
                        List<ClubReplacePeopleListBean> data = o.getData();
                        // Cleared before the null check, so a 200 response with null or empty data
                        // leaves the list empty and the empty view shows.
                        students.clear();
                        if (data != null && !data.isEmpty()) {
                            students.addAll(data);
                        }

                        // Uses adapter, so initView must have created it before a response
                        // arrives.
                        adapter.setEmptyView(mEmptyView);
                        adapter.setNewData(students);
                    } else {
                        String msg = o.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.showShort(msg);
                        }
                    }
                }
                // Runs for every response, including a null one, so the pull-to-refresh spinner
                // always stops.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }

            // Errors leave students unchanged; only a message is shown and the refresh indicator
            // is stopped.
            @Override
            public void onError(String errorMsg) {
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastUtils.showShort(errorMsg);
                }
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // Missing extras become null; a null scheduleId is still put into the request map.
        scheduleId = intent.getStringExtra("ID");
        scheduleDay = intent.getStringExtra("TIME");
        initialStudentId = intent.getStringExtra("STUDENT_ID");
        mTvTitle.setText("学生列表");
        adapter = new SelectReplacePeopleAdapter(R.layout.item_rcv_select_replace_people, students);
        mRcvSelectReplacePeople.setAdapter(adapter);

        // Highlights the student passed in before any data arrives, so the mark appears as soon as
        // the list loads.
        adapter.setClickPosition(initialStudentId);
        adapter.setEmptyView(mEmptyView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Indexes students directly; this works because the adapter was given this same
                // list object.
                selectedStudentId = students.get(position).getStudentId();
                SelectReplacePeopleAdapter adapterMy = (SelectReplacePeopleAdapter) adapter;
                adapterMy.setClickPosition(selectedStudentId);
                // Selecting a row submits it at once, with no confirm step; if the server rejects
                // it the row stays marked.
                addReplaceStudent();
            }
        });

        mRefreshSelectReplacePeople.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Stored so later fetches can stop this layout's refresh animation.
                refreshLayout = refreshlayout;
                getStudentList(true);
            }
        });

        mEtSelectReplacePeopleSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit, including clearing the box, starts a new request; clearing drops the
                // filter and reloads the full list.
                searchKeyword = s.toString();
                getStudentList(false);
            }
        });
    }


    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    /**
     * Sends scheduleId, the tapped student and scheduleDay to add that student to the schedule.
     */
    private void addReplaceStudent() {
        baseUrl = Utils.getString(this, "BASEURL");
        HashMap<String, String> map = new HashMap<>();
        map.put("id", scheduleId);
        map.put("studentId", selectedStudentId);
        map.put("scheduleDay", scheduleDay);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().addReplaceCheckStudent(map), new BaseObserver<BaseBean>(SelectReplacePeopleActivity.this, true, true) {
            @Override
            public void onSuccess(BaseBean o) {
                if (o != null) {
                    if (200 == o.getCode()) {
                        // Posts the plain string "approveCourse" so subscribers on the default bus
                        // can react before this screen closes.
                        EventBus.getDefault().post("approveCourse");
                        ToastUtils.showShort("添加成功");
                        // Only a 200 code closes the screen; other codes and errors keep it open
                        // so another student can be chosen.
                        SelectReplacePeopleActivity.this.finish();
                    } else {
                        String msg = o.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.showShort(msg);
                        }
                    }

                }
            }

            @Override
            public void onError(String errorMsg) {
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastUtils.showShort(errorMsg);
                }
            }
        });
    }
}
