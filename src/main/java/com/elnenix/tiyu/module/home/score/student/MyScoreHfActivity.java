/*
 * Screen that loads the student's term score blocks from the server and shows them in a list, with
 * an optional note above it and a placeholder when there are none. initData makes the first
 * request and pull-to-refresh repeats it. Each successful response replaces the adapter's whole
 * list and switches which of the list and the placeholder is visible. Request errors and non-200
 * codes appear as short toasts.
 */
package com.elnenix.tiyu.module.home.score.student;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.module.home.score.model.ScoreModel;
import com.elnenix.tiyu.module.home.score.model.ScoreTermModel;
import com.elnenix.tiyu.utils.Utils;

import java.util.List;

public class MyScoreHfActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    public View mBack;
    @BindView(R.id.rcv_activity_my_score_hf)
    public RecyclerView mRcvActivityMyScoreHf;
    @BindView(R.id.refresh_activity_my_score_hf)
    public SmartRefreshLayout mRefreshActivityMyScoreHf;
    @BindView(R.id.tv_activity_my_score_bz)
    public TextView mTvActivityMyScoreBz;
    @BindView(R.id.view_empty)
    public View mEmptyView;
    /**
     * The success callback calls refresh on this, so it must be set before a response arrives.
     */
    public HfScoreAdapter adapter;
    /**
     * Re-read at the start of every load, so a changed stored address takes effect on the next
     * refresh.
     */
    public String baseUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_score_hf;
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter; the request is made directly from this activity.
        return null;
    }

    @Override
    public void initData() {
        loadScores();
    }

    @Override
    public void initView() {
        adapter = new HfScoreAdapter();
        mRcvActivityMyScoreHf.setAdapter(adapter);
        mRefreshActivityMyScoreHf.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadScores();
                // The refresh indicator is closed right after the request is issued, not from its
                // callback, so it does not wait for the response.
                mRefreshActivityMyScoreHf.finishRefresh();
            }
        });
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void loadScores() {
        baseUrl = Utils.getString(this, "BASEURL");
        addDisposable(RetrofitService.getInstance(baseUrl)
                .getApiService()
                .getScoreList(),
                new BaseObserver<BaseBean<ScoreModel>>(this,true) {
                    @Override
                    public void onSuccess(BaseBean<ScoreModel> baseBean) {
                        // A null body, or a 200 response without data, leaves the screen
                        // unchanged.
                        if (baseBean != null) {
                            if (200 == baseBean.getCode()) {
                                ScoreModel data = baseBean.getData();
                                if (data != null) {
                                    String msg = data.getMsg();
                                    // A null or empty message hides the note so it takes no space;
                                    // otherwise the note shows the server's text.
                                    if (TextUtils.isEmpty(msg)) {
                                        mTvActivityMyScoreBz.setVisibility(View.GONE);
                                    } else {
                                        mTvActivityMyScoreBz.setVisibility(View.VISIBLE);
                                        mTvActivityMyScoreBz.setText(msg);
                                    }
                                    List<ScoreTermModel> items = data.getCrsStudentScoreVOList();
                                    // The rows are replaced before the visibility switch, so the
                                    // list already holds the new rows when it is shown.
                                    adapter.refresh(items);
                                    // With zero terms the placeholder takes the list's place, and
                                    // with any terms it is the other way round, so exactly one of
                                    // the two is visible after each successful load.
                                    if (items.size() == 0) {
                                        mEmptyView.setVisibility(View.VISIBLE);
                                        mRcvActivityMyScoreHf.setVisibility(View.GONE);
                                    } else {
                                        mRcvActivityMyScoreHf.setVisibility(View.VISIBLE);
                                        mEmptyView.setVisibility(View.GONE);
                                    }
                                }

                            } else {
                                // Non-200 codes show the server's message and keep the previous
                                // list on screen.
                                ToastUtils.showShort(baseBean.getMsg());
                            }
                        }

                    }

                    @Override
                    public void onError(String e) {
                        // Request errors arrive as a string and are shown as they are; the list is
                        // not cleared.
                        ToastUtils.showShort(e);
                    }
                });

    }
}
