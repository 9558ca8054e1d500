/*
 * Displays a single unpaged list of AI sport records fetched in one request. Pull-to-refresh
 * reloads the whole list, and load-more is switched off. initView sets up the base URL, binding
 * and adapter that loadList depends on, and initData starts the first load.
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
import com.elnenix.tiyu.bean.AISportListBean;
import com.elnenix.tiyu.databinding.ActivityAisportListBinding;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.Utils;

import java.util.List;

public class AISportListActivity extends BaseBindingActivity {
    private ActivityAisportListBinding binding;
    private AISportListAdapter adapter;
    private String baseUrl;

    /**
     * Each successful call replaces the adapter contents. A 200 reply with null data leaves the
     * current rows and the empty flag untouched.
     */
    private void loadList(){
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().studentAISportList(),new BaseObserver<BaseBean<List<AISportListBean>>>(this,true,false) {
            @Override
            public void onSuccess(BaseBean<List<AISportListBean>> listBaseBean) {
                if (listBaseBean != null) {

                    if(listBaseBean.getCode()== 200){
                        List<AISportListBean> data = listBaseBean.getData();
                        if(data!=null){
                            // The empty flag is true for a zero-length list, so the layout can
                            // switch to its empty state.
                            binding.setIsEmpty(data.size()==0);
                            adapter.refresh(data);
                        }
                    }else {
                        String msg = listBaseBean.getMsg();
                        if(!TextUtils.isEmpty(msg)){
                            ToastUtils.showShort(msg);
                        }
                    }
                    // The refresh animation ends for 200 and non-200 replies alike. Only a null
                    // response skips it.
                    binding.rlRefresh.finishRefresh();
                }
            }

            @Override
            public void onError(String msg) {
                binding.rlRefresh.finishRefresh();
                ToastUtils.showShort(msg);
            }

        });
    }
    /**
     * Starts this screen from any context without extras.
     */
    public static void luach(Context context){
        Intent intent = new Intent(context, AISportListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        loadList();
    }

    @Override
    public void initView() {
        super.initView();
        baseUrl = Utils.getString(this, "BASEURL");
        binding= DataBindingUtil.setContentView(this,R.layout.activity_aisport_list);
        binding.setPresenter(new Presenter());
        binding.setLayoutManager(new LinearLayoutManager(this));
        binding.setRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadList();
            }
        });
        // The full list arrives in one response, so load-more is disabled.
        binding.rlRefresh.setEnableLoadMore(false);
        adapter = new AISportListAdapter();
        binding.setAdapter(adapter);
    }
    public class Presenter{
        public void back(){
            AISportListActivity.this.finish();
        }
    }
}
