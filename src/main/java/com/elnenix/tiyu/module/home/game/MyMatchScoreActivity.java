/*
 * Shows the signed-in student's match results as a pull-to-refresh list. initView reads the stored
 * base URL, inflates the layout, and binds the presenter, a vertical layout manager, the refresh
 * listener and a MyMatchScoreAdapter. initData and every pull-to-refresh both call
 * loadMatchDetail, so that method needs baseUrl and binding to be set first. A response with code
 * 200 replaces all rows and sets the empty-state flag. Any other code shows the server message as
 * a toast.
 */
package com.elnenix.tiyu.module.home.game;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseBindingActivity;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.bean.MyMatchScoreBean;
import com.elnenix.tiyu.databinding.ActivityMyMatchScoreBinding;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.Utils;

import java.util.List;

/**
 * 我的赛事成绩
 */
public class MyMatchScoreActivity extends BaseBindingActivity {

    public ActivityMyMatchScoreBinding binding;
    public MyMatchScoreAdapter adapter;
    public String baseUrl;


    /**
     * Starts the screen with no extras, because the request needs nothing from the caller.
     */
    public static void luach(Context context){
        context.startActivity(new Intent(context,MyMatchScoreActivity.class));
    }

    @Override
    public void initData() {
        loadMatchDetail();
    }

    /**
     * Bound to the layout through setPresenter, so layout events call back() to close the screen.
     */
    public class Presenter{
        public void back() {
            finish();
        }
    }


    @Override
    public void initView() {
        super.initView();
        // Stored setting read once here. Each loadMatchDetail call builds its service from this
        // value.
        baseUrl = Utils.getString(this, "BASEURL");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_match_score);
        binding.setPresenter(new Presenter());
        binding.setLayoutManager(new LinearLayoutManager(this));
        binding.setRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadMatchDetail();
            }
        });
        // Only pull-to-refresh stays active, because studentMatchesDetail takes no page argument
        // and returns the whole list at once.
        binding.rlRefresh.setEnableLoadMore(false);
        adapter = new MyMatchScoreAdapter();
        binding.setAdapter(adapter);


    }

    private void loadMatchDetail() {
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().studentMatchesDetail(),
                new BaseObserver<BaseBean<List<MyMatchScoreBean>>>(this,true,false) {
            @Override
            public void onSuccess(BaseBean<List<MyMatchScoreBean>> baseBean) {
                if (baseBean!=null){
                    if (baseBean.getCode() == 200) {
                        List<MyMatchScoreBean> data = baseBean.getData();
                        // A null list keeps the previous rows and empty flag. An empty list clears
                        // the rows and sets isEmpty to true.
                        if (data != null) {
                            binding.setIsEmpty(data.size()==0);
                            adapter.refresh(data);
                        }
                    }else{
                        String msg = baseBean.getMsg();
                        if (!TextUtils.isEmpty(msg)){
                            ToastUtils.showShort(msg);
                        }
                    }
                    // Stops the refresh animation for both 200 and non-200 codes.
                    binding.rlRefresh.finishRefresh();
                }
            }

            @Override
            public void onError(String msg) {
                // The error path must also end the refresh, or the indicator would keep spinning
                // after a failed pull.
                binding.rlRefresh.finishRefresh();
                ToastUtils.showShort(msg);
            }
        });
    }

}
