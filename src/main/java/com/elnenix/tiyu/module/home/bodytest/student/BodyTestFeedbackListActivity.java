/*
 * Shows the student's feedback history and opens the add screen from its confirm button. initView
 * registers with EventBus and connects a BaseQuickAdapter to feedbackList, and initData reads the
 * base URL and calls getData. getData replaces the list contents with the server's reply and
 * redraws. When the add screen posts "TCFeedBackAdd", onEvent calls getData again, so a new
 * submission appears on return.
 */
package com.elnenix.tiyu.module.home.bodytest.student;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.BodyTestFeedbackListBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BodyTestFeedbackListActivity extends BaseActivity {
    public String baseUrl;

    @BindView(R.id.tv_title)
    public TextView mTvTitle;

    @BindView(R.id.rcv_feedback_list)
    public RecyclerView mRcvFeedbackList;

    @BindView(R.id.tv_feedback_list_sure)
    public TextView mTvBodyTestFeedbackListSure;

    public RefreshLayout refreshLayout;
    public BodyTestFeedbackListAdapter adapter;
    public ArrayList<BodyTestFeedbackListBean> feedbackList = new ArrayList<>();

    public int pageSize = 10;
    public int pageIndex = 1;
    public boolean hasMore = true;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_body_test_feedback_list;
    }


    @Override
    public void initData() {
        baseUrl = Utils.getString(this, "BASEURL");
        getData();

    }

    @Override
    public void initView() {
        mTvTitle.setText("咨询反馈");
        // Paired with the unregister in onDestroy; without this registration onEvent never fires.
        EventBus.getDefault().register(this);

        mEmptyView = LayoutInflater.from(this).inflate(R.layout.rcv_empty_view, null);

        // The adapter holds feedbackList itself, so getData updates rows by changing that list and
        // calling notifyDataSetChanged.
        adapter = new BodyTestFeedbackListAdapter(R.layout.item_rcv_feedback_list, feedbackList);
        // The adapter shows this view while feedbackList is empty.
        adapter.setEmptyView(mEmptyView);
        mRcvFeedbackList.setAdapter(adapter);

        mTvBodyTestFeedbackListSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BodyTestFeedbackListActivity.this, BodyTestFeedbackAddActivity.class);
                startActivity(intent);
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives every String event, but only the add screen's marker triggers a reload.
     */
    @Subscribe(sticky = true)
    public void onEvent(String name) {
        if (TextUtils.equals(name, "TCFeedBackAdd")) {
            getData();
        }
    }


    private void getData() {
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().gettcFeedbackList(), new BaseObserver<BaseBean<List<BodyTestFeedbackListBean>>>(this, true, true) {
            @Override
            public void onSuccess(BaseBean<List<BodyTestFeedbackListBean>> baseBean) {
                if (baseBean != null) {
                    if (200 == baseBean.getCode()) {
                        List<BodyTestFeedbackListBean> list = baseBean.getData();

                        // Clearing before addAll replaces the rows instead of appending, so
                        // repeated loads do not duplicate them.
                        feedbackList.clear();
                        feedbackList.addAll(list);
                        adapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showShort(baseBean.getMsg());
                    }
                }

            }

            @Override
            public void onError(String s) {
                ToastUtils.showShort(s);
            }
        });
    }


}
