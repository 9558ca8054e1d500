/*
 * Screen that lists a student's course scores, one row per course, from a single request made in
 * initData. The adapter is built around the activity's own scoreList, so a successful response
 * refills that list in place and hands it back to the adapter. The empty view is attached to the
 * adapter once a successful response has arrived.
 */
package com.elnenix.tiyu.module.home.score.student;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.MyScoreListBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class MyScoreStudentActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.rcv_activity_my_score_student)
    public RecyclerView mRcvActivityMyScoreStudent;
    /**
     * Shared with the adapter from construction; onSuccess clears and refills it in place.
     */
    public ArrayList<MyScoreListBean> scoreList = new ArrayList<MyScoreListBean>();
    public MyScoreStudentAdapter adapter;
    public String baseUrl;
    public View emptyView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_score_student;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {
        // Read before getData, which builds its request from this address.
        baseUrl = Utils.getString(this, "BASEURL");
        getData();
    }

    @Override
    public void initView() {
        mTvTitle.setText("成绩查询");
        // Inflated once without a parent and attached to the adapter again on every successful
        // load.
        emptyView = LayoutInflater.from(this).inflate(R.layout.rcv_empty_view, null);
        adapter = new MyScoreStudentAdapter(R.layout.item_rcv_my_score_student, scoreList);
        mRcvActivityMyScoreStudent.setAdapter(adapter);
    }

    private void getData() {
        addDisposable(RetrofitService.getInstance(baseUrl)
                .getApiService()
                .getMyScore(),
                new BaseObserver<BaseBean<List<MyScoreListBean>>>(this, true, true) {
                    @Override
                    public void onSuccess(BaseBean<List<MyScoreListBean>> baseBean) {
                        if (baseBean != null) {
                            if (200 == baseBean.getCode()) {
                                List<MyScoreListBean> dataList = baseBean.getData();
                                // A null list keeps the current rows; an empty list clears them.
                                if (dataList != null) {
                                    scoreList.clear();
                                    scoreList.addAll(dataList);
                                    // Passes the same list instance the adapter was built with, so
                                    // the call mainly makes the adapter redraw its rows.
                                    adapter.setNewData(scoreList);
                                    // Attached only after a successful load, so no empty view is
                                    // set while the request is still pending.
                                    adapter.setEmptyView(emptyView);
                                }
                            } else {
                                // Non-200 codes show the server's message and leave the list as it
                                // was.
                                ToastUtils.showShort(baseBean.getMsg());
                            }

                        }

                    }

                    @Override
                    public void onError(String e) {
                        ToastUtils.showShort(e);
                    }
                });
    }

}
