/*
 * Shows a paged list of matches for the school id stored under "SCHOOL_ID", with the first
 * advert's image at the top, pull to refresh and pull to load more. initView builds the adapter
 * over matchList and wires the click, refresh and load-more listeners; initData reads the base URL
 * and loads page 1. loadGames sends the request through RetrofitService: a successful page 1
 * replaces matchList, a later page appends to it, and a failed later page rolls pageNum back so
 * the next pull asks for the same page again. The activity registers with EventBus in initView and
 * unregisters in onDestroy; a "cancaleGame" event reloads from page 1.
 */
package com.elnenix.tiyu.module.home.game;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.GameListBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 赛事的列表信息
 */
public class GameActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.iv_activity_game_photo)
    public RoundedImageView mIvActivityGamePhoto;
    @BindView(R.id.ll_activity_game_my_join)
    public LinearLayout mLlActivityGameMyJoin;

    @BindView(R.id.view_match_score)
    public LinearLayout viewMatchScore;

    @BindView(R.id.rcv_activity_game)
    public RecyclerView mRcvActivityGame;
    @BindView(R.id.fresh_game)
    public SmartRefreshLayout mFreshGame;
    @BindView(R.id.tv_game_list_title)
    public TextView mTvGameListTitle;
    public Intent intent;
    /**
     * The same list object is handed to the adapter and reused in every setNewData call, and item
     * clicks index into it, so it must stay in step with what the adapter shows.
     */
    public ArrayList<GameListBean.MatchsBean> matchList = new ArrayList<>();
    public GameAdapter adapter;
    public int pageSize = 10;
    /**
     * One-based page counter; it moves before a request is sent and is rolled back when that
     * request fails.
     */
    public int pageNum = 1;
    /**
     * Stays null until the first refresh or load-more gesture, so the initial load from initData
     * has no refresh animation to finish.
     */
    public RefreshLayout refreshLayout;
    public String schoolId;
    public String baseUrl;

    /**
     * The parameters shadow the fields of the same name; the callback compares this request's page
     * with the field to tell whether a newer request has since changed it.
     */
    private void loadGames(int pageNum, int pageSize) {
        // The school id is read again from storage on each call, so a change to it takes effect on
        // the next load.
        schoolId = Utils.getString(this, "SCHOOL_ID");
        HashMap map = new HashMap<>();
        map.put("schoolid", schoolId);
        // Paging values are sent as strings, so page 3 goes out as "3".
        map.put("pageNum", pageNum + "");
        map.put("pageSize", pageSize + "");
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getGameList(map), new BaseObserver<BaseBean<GameListBean>>(this, true, true) {
            @Override
            public void onSuccess(BaseBean<GameListBean> baseBean) {
                if (baseBean != null) {
                    // Only code 200 counts as success; any other code shows the server message
                    // instead of updating the list.
                    if (200 == (baseBean.getCode())) {
                        GameListBean bean = baseBean.getData();
                        if (bean != null) {
                            List<GameListBean.MatchsBean> matchs = bean.getMatchs();
                            List<GameListBean.AdvertListBean> advertList = bean.getAdvertList();
                            if (advertList != null && !advertList.isEmpty()) {
                                // Only the first advert is shown, and only when its image URL is
                                // not null.
                                String imgUrl = advertList.get(0).getImgUrl();
                                if (imgUrl != null)
                                    Glide.with(GameActivity.this).load(imgUrl).apply(MyApplication.getRequestOptions()).into(mIvActivityGamePhoto);
                            }
                            if (matchs != null) {
                                // Page 1 clears before adding so a refresh replaces the list
                                // rather than appending duplicates.
                                if (pageNum == 1) {
                                    matchList.clear();
                                    matchList.addAll(matchs);
                                    adapter.setNewData(matchList);
                                } else {
                                    matchList.addAll(matchs);
                                    adapter.setNewData(matchList);
                                }
                            }
                        }
                    } else {

                        ToastUtils.showShort(baseBean.getMsg());
                        // Rolls back only when the field still holds this request's page: if
                        // loading page 3 fails while pageNum is still 3 it returns to 2, but if a
                        // refresh has reset it to 1 meanwhile it is left alone.
                        if (pageNum > 1 && GameActivity.this.pageNum == pageNum) {
                            GameActivity.this.pageNum--;
                        }
                    }
                }
                // Which animation to end is chosen from the page of this request, not from the
                // current field value.
                if (pageNum == 1) {
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();

                    }
                } else {
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMore();
                    }
                }
            }

            @Override
            public void onError(String s) {
                ToastUtils.showShort(s);
                // A failed first page needs no rollback, since pageNum cannot go below 1.
                if (pageNum == 1) {
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();

                    }
                } else {
                    if (GameActivity.this.pageNum == pageNum) {
                        GameActivity.this.pageNum--;
                    }
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMore();
                    }
                }
            }
        }

        );

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_game2;
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is used; this screen calls the API directly from loadGames.
        return null;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);//订阅
        mTvTitle.setText("赛事活动");
        adapter = new GameAdapter(R.layout.item_rcv_game, matchList);
        mRcvActivityGame.setAdapter(adapter);
        // The list heading is set only for type "1" or "2"; any other value keeps the text from
        // the layout.
        String type = Utils.getString(this, "TYPE");
        if (TextUtils.equals("1", type)) {
            mTvGameListTitle.setText("赛事活动");
        } else if (TextUtils.equals("2", type)) {
            mTvGameListTitle.setText("教职工活动");
        }
        mLlActivityGameMyJoin.setOnClickListener(new View.OnClickListener() {//点击我的参加
            @Override
            public void onClick(View v) {
                intent = new Intent(GameActivity.this, GameMyJoinActivity.class);
                startActivity(intent);
            }
        });

        //点击我的分数信息
        viewMatchScore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on the score row are debounced under their own key so a fast double tap
                // opens one screen.
                if (DelayUtils.isNotFastClick("my_match_score")) {
                    MyMatchScoreActivity.luach(GameActivity.this);
                }
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {//点击RCV的Item
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes matchList, which is the list the adapter was built with.
                String matchId = matchList.get(position).getId();
                intent = new Intent(GameActivity.this, GameInfoActivity.class);
                intent.putExtra("ID", matchId);
                startActivity(intent);
            }
        });
        mFreshGame.setOnRefreshListener(new OnRefreshListener() {//下拉刷新
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes loadGames clear and replace the list when the response
                // succeeds.
                pageNum = 1;//页标复位
                loadGames(pageNum, pageSize);
                // The layout is stored after loadGames is called and is read when the response is
                // handled.
                GameActivity.this.refreshLayout = refreshLayout;
            }
        });
        mFreshGame.setOnLoadMoreListener(new OnLoadMoreListener() {//上拉加载
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, e.g. from 2 to 3; the error paths undo
                // this if page 3 fails.
                pageNum++;
                loadGames(pageNum, pageSize);
                GameActivity.this.refreshLayout = refreshLayout;
            }
        });
    }

    @Override
    public void initData() {
        // loadGames builds its service from baseUrl, so the base URL is read here before the first
        // load.
        baseUrl = Utils.getString(this, "BASEURL");
        loadGames(pageNum, pageSize);
    }

    /**
     * 取消赛事后刷新列表
     * @param type 事件类型
     */
    @Subscribe
    public void onRefreshEvent(String type) {
        // Only this exact event string triggers a reload; other String events are ignored.
        if ("cancaleGame".equals(type)) {
            pageNum = 1;//页标复位
            loadGames(pageNum, pageSize);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the register call in initView, so a destroyed activity
        // stops receiving events.
        EventBus.getDefault().unregister(this);//解除订阅
    }
}
