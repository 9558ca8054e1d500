/*
 * Lists the labor activities the user has joined, with the joined count and total credits, all
 * from one request made in initData. It reuses LaborListAdapter with true as its second argument.
 * An item click opens LaborDetailActivity with true as a third argument, unlike the main list. The
 * presenter also opens LaborTotalPointActivity.
 */
package com.elnenix.tiyu.module.labor;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseBindingActivity;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.databinding.ActivityMyJoinLaborBinding;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.module.labor.adapter.LaborListAdapter;
import com.elnenix.tiyu.module.labor.bean.JoinLaborListBean;
import com.elnenix.tiyu.module.labor.bean.LaborBean;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;

public class MyJoinLaborActivity extends BaseBindingActivity implements LaborListAdapter.OnClick{
    private String baseUrl;
    private LaborListAdapter adapter;
    private ActivityMyJoinLaborBinding binding;

    public static void luach(Context activity){
        activity.startActivity(new Intent(activity, MyJoinLaborActivity.class));
    }
    @Override
    public void initImmersionBar() {
        // Dark status bar text and a white navigation bar with dark icons.
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarColor(R.color.white).navigationBarDarkIcon(true).navigationBarDarkIcon(true).init();
    }

    @Override
    public void initView() {
        super.initView();
        baseUrl = Utils.getString(this, "BASEURL");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_join_labor);
        binding.setPresenter(new Presenter());
        binding.setLayoutManager(new LinearLayoutManager(this));
        // Same adapter as the main labor list, built with true as an extra argument for this
        // screen.
        adapter = new LaborListAdapter(this,true);
        binding.setAdapter(adapter);


    }

    @Override
    public void initData() {
        loadJoinLabors();
    }

    public class Presenter {
        public void back() {
            finish();
        }
        public void totalPoint() {
            // Opens the total points screen only when DelayUtils.isNotFastClick returns true for
            // this key.
            if (DelayUtils.isNotFastClick("MyJoinLaborActivity_75")) {
                LaborTotalPointActivity.luach(MyJoinLaborActivity.this);
            }
        }

    }

    @Override
    public void onClick(View view, LaborBean bean) {
        if (DelayUtils.isNotFastClick("MyJoinLaborActivity_65")) {
            // Passes true as the extra argument, where LaborListActivity calls the two-argument
            // form.
            LaborDetailActivity.luach(this,bean,true);
        }
    }

    private void loadJoinLabors() {
        // No paging: one response carries the count, the total credits and the full list. Example:
        // a count of 3 and 12 credits display as "3个" and "12分", and an empty list turns on the
        // empty state.
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getJoinLabors(), new BaseObserver<BaseBean<JoinLaborListBean>>(this, true) {
            @Override
            public void onSuccess(BaseBean<JoinLaborListBean> response) {
                if(null!=response){
                    if (response.getCode() == 200) {
                        JoinLaborListBean data = response.getData();
                        binding.tvJiontCnt.setText(data.getCount()+"个");
                        binding.tvPoint.setText(data.getTotalCredits()+"分");
                        ArrayList<LaborBean> list = data.getActivityAttendList();
                        adapter.refresh(list);
                        // The empty state is set only on success, after the adapter refresh; a
                        // failed request leaves the previous flag in place.
                        binding.setIsEmpty(list.isEmpty());
                    } else {
                        String message;
                        if (!TextUtils.isEmpty(message = response.getMsg()))
                            ToastUtils.showShort(message);
                    }
                }
            }
            @Override
            public void onError(String errString) {
                ToastUtils.showShort(errString);
            }
        });
    }
}
