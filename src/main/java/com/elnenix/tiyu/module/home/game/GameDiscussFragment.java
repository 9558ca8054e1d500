/*
 * Shows the comments for one match in a pull-to-refresh list. initView() registers for EventBus,
 * and the sticky GameInfoBean event supplies the match id and the stored base URL, then triggers
 * the first load. A pull-to-refresh calls getData() again with those saved values. getData()
 * requests the discussion list for the match and, on a 200 response with data, replaces the
 * contents of discussList, which the adapter also holds. The refresh indicator is finished on
 * success and on error.
 */
package com.elnenix.tiyu.module.home.game;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseFragment;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.GameDiscussListBean;
import com.elnenix.tiyu.bean.GameInfoBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GameDiscussFragment extends BaseFragment {

  @BindView(R.id.rcv_fragment_game_discuss)
  public RecyclerView mRcvFragmentGameDiscuss;
  @BindView(R.id.refresh_fragment_game_discuss)
  public SmartRefreshLayout mRefreshFragmentGameDiscuss;

  /**
   * Set only when the user pulls to refresh, so it is null for loads started by the event; every
   * finishRefresh() call is guarded for that reason.
   */
  public RefreshLayout refreshLayout;
  public GameDiscussAdapter adapter;
  /**
   * The same list object is handed to the adapter, so it is cleared and refilled in place rather
   * than replaced.
   */
  public ArrayList<GameDiscussListBean> discussList = new ArrayList<>();

  public String gameId;
  public String baseUrl;

  private void getData() {
    HashMap<String, String> map = new HashMap<>();
    // The server filters the comments by this key; gameId comes from the last GameInfoBean
    // received.
    map.put("matchId", gameId);

    addDisposable(RetrofitService.getInstance(baseUrl).getApiService()
                               .getGameDiscussList(map), new BaseObserver<BaseBean<List<GameDiscussListBean>>>(this, true) {
      @Override
      public void onSuccess(BaseBean<List<GameDiscussListBean>> objectBaseBean) {
        if (objectBaseBean != null) {
          int code = objectBaseBean.getCode();
          // Any other code, or null data, leaves the current list unchanged with no message shown.
          if (code == 200) {
            List<GameDiscussListBean> data = objectBaseBean.getData();
            if (data != null) {
              discussList.clear();
              discussList.addAll(data);
              adapter.setNewData(discussList);
            }
          }
        }
        // Runs whatever the response code was, so the refresh spinner always stops after a
        // successful call.
        if (refreshLayout != null) {
          refreshLayout.finishRefresh();
        }
      }

      @Override
      public void onError(String e) {
        ToastUtils.showShort(e);
        if (refreshLayout != null) {
          refreshLayout.finishRefresh();
        }
      }
    });

  }

  @Override
  public void initData() {
    adapter = new GameDiscussAdapter(R.layout.item_rcv_game_discuss, discussList);
    mRcvFragmentGameDiscuss.setAdapter(adapter);
    mRefreshFragmentGameDiscuss.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Saves the layout passed in so the network callbacks can finish this refresh.
        GameDiscussFragment.this.refreshLayout = refreshLayout;
        getData();
      }
    });
  }

  @Override
  public void initView() {
    // A sticky subscriber receives the most recent posted GameInfoBean as soon as it registers,
    // which starts the first load.
    EventBus.getDefault().register(this);
  }

  @Override
  public void initImmersionBar() {

  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Pairs with the registration in initView() so the destroyed fragment stops receiving events.
    EventBus.getDefault().unregister(this);
  }

  @Subscribe(sticky = true)
  public void onEvent(GameInfoBean bean) {
    // Re-read on every event so each request uses the base URL currently stored under "BASEURL".
    baseUrl = Utils.getString(getContext(), "BASEURL");
    // A null bean keeps the previous match id and starts no request.
    if (bean != null) {
      gameId = bean.getId();
      getData();
    }
  }

  @Override
  public BasePresenter createPresenter() {
    // No presenter is used; requests go straight through RetrofitService.
    return null;
  }

  /**
   * 重写方法，设置该Fragment中的内容布局
   *
   * @return 该Fragment的内容布局id
   */
  @Override
  public int getLayoutId() {
    return R.layout.fragment_game_discuss;
  }
}
