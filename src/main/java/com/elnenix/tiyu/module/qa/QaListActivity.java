/*
 * Shows the question list in a pull-to-refresh RecyclerView and opens a question's detail screen
 * when a row is clicked. initView builds the binding, reads the base URL and creates the adapter,
 * and initData then loads the list, so loadQuestions relies on those fields already being set. The
 * same load runs again on pull-to-refresh and when EventBus delivers the string "qaSubmit", and
 * each load replaces the whole list. Registration with EventBus in initView is paired with
 * unregistration in onDestroy.
 */
package com.elnenix.tiyu.module.qa;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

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
import com.elnenix.tiyu.databinding.ActivityQaListBinding;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.module.qa.bean.QaListBean;
import com.elnenix.tiyu.utils.Utils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class QaListActivity extends BaseBindingActivity implements QaListAdapter.OnClick {


    public ActivityQaListBinding binding;
    public String baseUrl;

    /**
     * Takes no extras; the list is fetched from the server after the screen opens.
     */
    public static void luach(Context context) {
        context.startActivity(new Intent(context, QaListActivity.class));
    }

    @Override
    public void initData() {
        loadQuestions();
    }

    @Override
    public void initView() {
        super.initView();

        // Registered before the first load so a "qaSubmit" event posted while the screen is alive
        // triggers a reload.
        EventBus.getDefault().register(this);

        baseUrl = Utils.getString(QaListActivity.this, "BASEURL");

        binding = DataBindingUtil.setContentView(QaListActivity.this, R.layout.activity_qa_list);

        binding.setPresenter(new Presenter());

        binding.setLayoutManager(new LinearLayoutManager(this));

        binding.setRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadQuestions();
            }
        });
        // Only pull-to-refresh is on, because each request returns the full list and replaces the
        // adapter contents; there is no paging here.
        binding.rlRefresh.setEnableLoadMore(false);

        adapter = new QaListAdapter(this);
        binding.setAdapter(adapter);
    }

    public QaListAdapter adapter;

    /**
     * Fetches the list from the service built on baseUrl and delivers results to the observer
     * below.
     */
    private void loadQuestions() {
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getQuestionList(),
                new BaseObserver<BaseBean<List<QaListBean>>>(QaListActivity.this, true, false) {
                    @Override
                    public void onSuccess(BaseBean<List<QaListBean>> listBean) {
                        if (null != listBean) {
                            // On code 200 with non-null data the empty flag is set and the rows
                            // are replaced, so a reply with 0 items sets isEmpty to true and
                            // clears the list; 200 with null data leaves the list as it was. Other
                            // codes show the server message unless it is empty.
                            if (listBean.getCode() == 200) {
                                List<QaListBean> data = listBean.getData();
                                if (null != data) {
                                    binding.setIsEmpty(data.size() == 0);
                                    adapter.refresh(data);
                                }
                            } else {
                                String msg = listBean.getMsg();
                                if (!TextUtils.isEmpty(msg)) {
                                    ToastUtils.showShort(msg);
                                }
                            }
                            // Stops the refresh spinner for any non-null reply, whatever its code.
                            binding.rlRefresh.finishRefresh();
                        }
                    }

                    @Override
                    public void onError(String message) {
                        binding.rlRefresh.finishRefresh();
                        ToastUtils.showShort(message);
                    }
                });
    }

    @Override
    public void onClick(View view, QaListBean bean) {
        QaDetailActivity.luach(QaListActivity.this, bean);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any String event is delivered here; only the exact text "qaSubmit" reloads the list.
     */
    @Subscribe
    public void onQaSubmitEvent(String message) {
        if ("qaSubmit".equals(message)) {
            loadQuestions();
        }
    }


    public class Presenter {
        public void back() {
            finish();
        }
    }

}
