/*
 * Screen listing a ranking fetched from the server, with pull-to-refresh and load-more turned off.
 * initView reads the base URL from storage, sets the data-bound layout, the refresh listener and
 * the adapter; initData then starts the first request, and each later pull repeats it. A 200
 * response replaces the whole list and sets the empty flag, other codes show the server message,
 * and errors show a toast.
 */
package com.elnenix.tiyu.module.home.aisport;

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
import com.elnenix.tiyu.bean.AISportRankBean;
import com.elnenix.tiyu.databinding.ActivityAisportRankBinding;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.Utils;

import java.util.List;

public class AISportRankActivity extends BaseBindingActivity {
    public String baseUrl;
    public ActivityAisportRankBinding binding;
    public AISportRankAdapter adapter;
    private void loadRankList() {
        // The request is registered through addDisposable, and BaseObserver is built with this
        // activity and the flags true and false.
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().studentAISportRank(),
                new BaseObserver<BaseBean<List<AISportRankBean>>>(this,true,false) {
                    @Override
                    public void onSuccess(BaseBean<List<AISportRankBean>> baseBean) {
                        if (baseBean != null) {
                            if(baseBean.getCode()==200){
                                List<AISportRankBean> data = baseBean.getData();
                                if (data != null) {
                                    // An empty list sets isEmpty for the layout; a null data field
                                    // leaves both the flag and the list as they were.
                                    binding.setIsEmpty(data.size()==0);
                                    adapter.refresh(data);
                                }
                            }else {
                                String msg = baseBean.getMsg();
                                if (!TextUtils.isEmpty(msg)) {
                                    ToastUtils.showShort(msg);
                                }
                            }

                            // The refresh is ended for both 200 and non-200 answers, but not when
                            // baseBean itself is null.
                            binding.rlRefresh.finishRefresh();
                        }
                    }

                    @Override
                    public void onError(String exception) {
                        binding.rlRefresh.finishRefresh();
                        ToastUtils.showShort(exception);
                    }

                });
    }

    /**
     * Starts this screen from any context, with no extras.
     */
    public static void luach(Context context) {
        Intent intent = new Intent(context, AISportRankActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        loadRankList();
    }

    @Override
    public void initView() {
        super.initView();
        // Must be read before initData's first request, which builds the service from this URL.
        baseUrl = Utils.getString(this, "BASEURL");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_aisport_rank);
        binding.setPresenter(new Presenter());
        binding.setLayoutManager(new LinearLayoutManager(this));
        binding.setRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadRankList();
            }
        });
        // Only pull-to-refresh is used; the request carries no page parameters.
        binding.rlRefresh.setEnableLoadMore(false);
        adapter = new AISportRankAdapter();
        binding.setAdapter(adapter);
    }

    public class Presenter {
        public void back() {
            finish();
        }
    }
}
