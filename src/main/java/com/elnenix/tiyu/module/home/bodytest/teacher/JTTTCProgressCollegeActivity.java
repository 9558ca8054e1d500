/*
 * Shows one college's per-class test progress. initView reads grade, project, projectName,
 * collegeName and facId from the starting Intent, sets the section header and attaches the adapter
 * to the items list. initData then calls loadData, which posts grade, facId and project to
 * gettctjClassList. A code-200 reply replaces items and refreshes the adapter. Any other code, or
 * a request error, is shown as a short toast.
 */
package com.elnenix.tiyu.module.home.bodytest.teacher;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.JTTTCProgressBaseItem;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @Description : 体测进度 -学院
 */
public class JTTTCProgressCollegeActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView       mTvTitle;
    @BindView(R.id.rcv_school_find)
    RecyclerView   mRcvSchoolFind;
    @BindView(R.id.tv_section_title)
    TextView       mTvSection;

    /**
     * Server base address read from stored settings under the key BASEURL; loadData builds the
     * Retrofit service from it, so it must be set before loadData runs.
     */
    private String baseUrl;
    /**
     * Copied from the Intent extras in initView; each is null when the caller left that extra out,
     * and is put unchanged into the request map or header text.
     */
    private String grade;
    private String project;
    private String projectName;
    private String collegeName;
    private String facId;

    /**
     * loadData clears and refills this same instance and then calls notifyDataSetChanged, so it
     * must stay the object handed to the adapter in initView.
     */
    private ArrayList<JTTTCProgressBaseItem> items = new ArrayList<>();

    private JTTTCProgressCollegeAdapter adapter;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jtttc_progress_college;
    }

    @Override
    public void initView() {
        mTvTitle.setText("学院进度");
        Intent intent = getIntent();
        grade = intent.getStringExtra("grade");
        project = intent.getStringExtra("project");
        projectName = intent.getStringExtra("projectName");
        collegeName = intent.getStringExtra("collegeName");
        facId = intent.getStringExtra("facId");

        // College name followed by project name in full-width parentheses, e.g. college X and
        // project Y give X（Y）; a missing extra shows as the text null.
        mTvSection.setText(collegeName + "（" + projectName + "）");
        baseUrl = Utils.getString(JTTTCProgressCollegeActivity.this, "BASEURL");
        adapter = new JTTTCProgressCollegeAdapter(R.layout.item_tcprogress_class, items);
        mRcvSchoolFind.setAdapter(adapter);
    }

    @Override
    public void initData() {
        loadData();
    }

    private void loadData() {
        showLoading();
        HashMap<String, String> map = new HashMap<>();
        map.put("grade", grade);
        map.put("facId", facId);
        map.put("project", project);
        // Both callbacks call hideLoading before anything else, pairing with the showLoading call
        // above on every outcome.
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().gettctjClassList(map), new BaseObserver<BaseBean<List<JTTTCProgressBaseItem>>>(this) {
            @Override
            public void onSuccess(BaseBean<List<JTTTCProgressBaseItem>> baseBean) {
                hideLoading();
                if (baseBean != null) {
                    // Only code 200 counts as success, and the old rows are cleared only then, so
                    // a failed reply leaves the previous list on screen.
                    if (200 == baseBean.getCode()) {
                        List<JTTTCProgressBaseItem> classItemList = baseBean.getData();
                        items.clear();
                        items.addAll(classItemList);
                        adapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showShort(baseBean.getMsg());
                    }
                }
            }

            @Override
            public void onError(String msg) {
                hideLoading();
                ToastUtils.showShort(msg);
            }
        });
    }
}
