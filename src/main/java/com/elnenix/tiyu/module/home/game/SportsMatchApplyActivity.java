/*
 * Runs the sign-up screen for one sports match. It reads the match from the launching intent,
 * shows its header, loads the match's event categories into a horizontal list and loads the
 * projects of the selected category into a vertical list. initData relies on gameInfo, baseUrl,
 * binding and both adapters, which initView sets, so initView has to run first. Picking a category
 * reloads the projects. Tapping a project asks the server whether the user may apply, then opens
 * the team or the individual sign-up screen. selectedBigType links category clicks, the first load
 * and the "applyMatch" refresh event.
 */
package com.elnenix.tiyu.module.home.game;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseBindingActivity;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.bean.GameInfoBean;
import com.elnenix.tiyu.databinding.ActivitySportsMatchApplyBinding;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.module.home.game.adapter.BigTypeAdapter;
import com.elnenix.tiyu.module.home.game.adapter.SportTypeAdapter;
import com.elnenix.tiyu.module.home.game.bean.BigTypeBean;
import com.elnenix.tiyu.module.home.game.bean.CheckStuBean;
import com.elnenix.tiyu.module.home.game.bean.MatchProjectBean;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 体育比赛报名
 */
public class SportsMatchApplyActivity extends BaseBindingActivity implements SportTypeAdapter.OnClick, BigTypeAdapter.OnClick {
    public ActivitySportsMatchApplyBinding binding;
    public GameInfoBean gameInfo;
    public String baseUrl;
    public SportTypeAdapter sportTypeAdapter;
    /**
     * Categories currently shown. The category click handler matches against these exact objects
     * by reference, so the list must hold the same instances the adapter displays.
     */
    public ArrayList<BigTypeBean> bigTypeList = new ArrayList<>();
    public BigTypeAdapter bigTypeAdapter;
    /**
     * Stays null until a category loads or is clicked. onRefreshEvent passes it straight to
     * loadProjects, which reads its fields.
     */
    public BigTypeBean selectedBigType;

    /**
     * Stores the match under the key "bean", which initView reads back with getSerializableExtra,
     * so both sides must use the same key.
     */
    public static void luach(Context context, GameInfoBean infoseminar) {
        Intent intent = new Intent(context, SportsMatchApplyActivity.class);
        intent.putExtra("bean", infoseminar);
        context.startActivity(intent);

    }

    @Override
    public void initData() {
        // Without a "bean" extra the header stays blank and no request is made.
        if (gameInfo != null) {
            Glide.with(this).load(gameInfo.getImgUrl()).apply(MyApplication.getRequestOptions()).into(binding.ivSportsLogo);
            binding.tvSportsTittle.setText(gameInfo.getTitle());
            binding.tvAddress.setText(gameInfo.getAddress());
            binding.tvSportTime.setText(gameInfo.getStartTimes() + "至" + gameInfo.getEndTimes());
            loadSportTypes(gameInfo.getId());
        }
    }

    /**
     * Requests the categories for the given matchId. On a 200 code it replaces bigTypeList with
     * the server's list. Other codes show only a non-empty server message, and a failed request
     * shows the error text.
     */
    private void loadSportTypes(String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("matchId", id);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getMatchSportType(params), new BaseObserver<BaseBean<List<BigTypeBean>>>(this) {


            @Override
            public void onSuccess(BaseBean<List<BigTypeBean>> stringBaseBean) {
                if (stringBaseBean != null) {
                    if (stringBaseBean.getCode() == 200) {
                        List<BigTypeBean> data = stringBaseBean.getData();
                        bigTypeList.clear();
                        bigTypeList.addAll(data);
                        bigTypeAdapter.refresh(bigTypeList);
                        // The indicator track shows only when there are more than four categories,
                        // so five gives VISIBLE and four gives GONE.
                        binding.viewIndicator.setVisibility(bigTypeList.size() > 4 ? View.VISIBLE : View.GONE);
                        // Checks and loads the first category automatically. With an empty list
                        // nothing is selected and no project request is sent.
                        if (!data.isEmpty()) {
                            BigTypeBean item = data.get(0);
                            item.setChecked(true);
                            selectedBigType = item;
                            loadProjects(item);
                        }
                    } else {
                        String msg = stringBaseBean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.showShort(msg);
                        }
                    }
                }
            }

            @Override
            public void onError(String e) {
                ToastUtils.showShort(e);

            }

        });

    }

    /**
     * Builds the request from the category's own matchId and playType, not from gameInfo.
     */
    private void loadProjects(BigTypeBean item) {
        HashMap<String, String> params = new HashMap<>();
        params.put("matchId", item.getMatchId());
        params.put("playType", item.getPlayType());
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getMatchTypeProjects(params), new BaseObserver<BaseBean<List<MatchProjectBean>>>(this) {


            @Override
            public void onSuccess(BaseBean<List<MatchProjectBean>> stringBaseBean) {
                if (stringBaseBean != null) {
                    if (stringBaseBean.getCode() == 200) {
                        // Replaces the whole project list with the returned data.
                        sportTypeAdapter.refresh(stringBaseBean.getData());
                    } else {
                        String msg = stringBaseBean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.showShort(msg);
                        }
                    }
                }
            }

            @Override
            public void onError(String e) {
                ToastUtils.showShort(e);

            }

        });

    }

    @Override
    public void initView() {
        super.initView();
        // Registered here and unregistered in onDestroy. Without the matching unregister, the
        // default EventBus would keep delivering to a destroyed activity.
        EventBus.getDefault().register(this);
        this.gameInfo = (GameInfoBean) getIntent().getSerializableExtra("bean");
        baseUrl = Utils.getString(SportsMatchApplyActivity.this, "BASEURL");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sports_match_apply);
        binding.setPresenter(new Presenter());
        binding.setLayoutManager(new LinearLayoutManager(this));
        sportTypeAdapter = new SportTypeAdapter(this);
        binding.setAdapter(sportTypeAdapter);
        // Uses a grid with span 1 in horizontal orientation, which lays the categories out in a
        // single scrolling row.
        GridLayoutManager manager = new GridLayoutManager(this, 1, RecyclerView.HORIZONTAL, false);
        binding.setLayoutManager1(manager);
        bigTypeAdapter = new BigTypeAdapter(this);
        binding.setAdapter1(bigTypeAdapter);
        binding.rvSportsType.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Range is the full content width, extent is the visible width, and offset is how
                // far the list has scrolled.
                int range = recyclerView.computeHorizontalScrollRange();
                int extent = recyclerView.computeHorizontalScrollExtent();
                int offset = recyclerView.computeHorizontalScrollOffset();

                // Move the indicator in proportion to the horizontal scroll position
                float translationX = (float) (1.0 * offset) / (range - extent) * (binding.viewIndicator.getWidth() - binding.indicator.getWidth());
                // For example, offset 150, range 900 and extent 600 give a ratio of 0.5. With a
                // 200px track and a 50px thumb, the thumb moves 75px.
                binding.indicator.setTranslationX(translationX);

            }
        });
    }


    @Override
    public void onClick(View view, MatchProjectBean element) {
        // checkApplyStatus runs only when DelayUtils.isNotFastClick returns true for this key.
        if (DelayUtils.isNotFastClick("SportsMatchApplyActivity_113"))
            checkApplyStatus(element);

    }

    /**
     * Sends the project's matchId, its playType under the name sportsId, and its id.
     */
    private void checkApplyStatus(MatchProjectBean element) {
        HashMap<String, String> params = new HashMap<>();
        params.put("matchId", element.getMatchId());
        params.put("sportsId", element.getPlayType());
        params.put("id", element.getId());
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().checkCanApplyMatchSport(params), new BaseObserver<BaseBean<CheckStuBean>>(this) {


            @Override
            public void onSuccess(BaseBean<CheckStuBean> stringBaseBean) {
                if (stringBaseBean != null) {
                    if (stringBaseBean.getCode() == 200) {
                        // Inside a 200 response, an empty data message means the user may apply. A
                        // non-empty one is shown as a toast and nothing opens.
                        String msg = stringBaseBean.getData().getMsg();
                        if (TextUtils.isEmpty(msg)) {
                            // A personTeam of "2" opens team sign-up. Any other value, including
                            // null, opens individual sign-up.
                            if ("2".equals(element.getPersonTeam())) {
                                TeamApplyActivity.luach(SportsMatchApplyActivity.this, gameInfo, element);
                            } else {
                                PersonApplyActivity.luach(SportsMatchApplyActivity.this, gameInfo, element);
                            }
                        } else {
                            ToastUtils.showShort(msg);
                        }
                    } else {
                        String msg = stringBaseBean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.showShort(msg);
                        }
                    }
                }
            }

            @Override
            public void onError(String e) {
                ToastUtils.showShort(e);

            }

        });

    }


    /**
     * Bound to the layout through setPresenter, so layout handlers can call back(), which closes
     * the screen.
     */
    public class Presenter {

        public void back() {
            finish();
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives every String posted to the default bus. Only "applyMatch" reloads the projects of
     * the current category.
     */
    @Subscribe()
    public void onRefreshEvent(String message) {
        if ("applyMatch".equals(message))
            loadProjects(selectedBigType);
    }

    @Override
    public void onClick(View view, BigTypeBean element) {
        // Sets checked on the clicked instance and clears it on every other one, so exactly one
        // category stays checked.
        for (int i = 0; i < bigTypeList.size(); i++) {
            BigTypeBean item = bigTypeList.get(i);
            if (item == element)
                item.setChecked(true);
            else
                item.setChecked(false);
        }
        // Records the choice before loading, so a later "applyMatch" event reloads this category.
        selectedBigType = element;
        loadProjects(element);
    }
}
