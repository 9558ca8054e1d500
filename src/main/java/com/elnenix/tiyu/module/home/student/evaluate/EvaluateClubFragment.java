/*
 * Shows three identical string entries in the fragment's RecyclerView through EvaluateClubAdapter.
 * Nothing is fetched from the network, and initData does nothing.
 */
package com.elnenix.tiyu.module.home.student.evaluate;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseFragment;
import com.elnenix.tiyu.base.BasePresenter;

import java.util.ArrayList;

public class EvaluateClubFragment extends BaseFragment {

    @BindView(R.id.rcv_news)
    public RecyclerView mRcvNews;
    @BindView(R.id.refresh_news)
    public SmartRefreshLayout mRefreshNews;
    public ArrayList<String> items=new ArrayList<>();

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Clearing first keeps the list at exactly three entries if initView runs again on the
        // same fragment instance, rather than letting it grow by three each time.
        items.clear();
        items.add("f");
        items.add("f");
        items.add("f");
        EvaluateClubAdapter adapter = new EvaluateClubAdapter(R.layout.item_rcv_evaluate_club, items);
        mRcvNews.setAdapter(adapter);
    }
}
