/*
 * initData reads the base URL and loads the list with getData. A click on a row's cancel view asks
 * for confirmation, and then cancelApply posts that row's id. A successful withdrawal reloads the
 * whole list through getData, so the page shows the server's list rather than a locally edited
 * copy.
 */
package com.elnenix.tiyu.module.home.club.student;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.MyClubApplyListBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.listener.OnConfirmListener;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;
import com.elnenix.tiyu.widget.TwoBtnDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的俱乐部申请: the student's join and leave applications; one still under review ("R3") can be
 * withdrawn.
 */
public class MyClubApplyActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.rcv_my_club_apply)
    public RecyclerView mRcvMyClubApply;

    public String baseUrl;
    /**
     * Also the adapter's data; click positions index into it.
     */
    public ArrayList<MyClubApplyListBean> applyList = new ArrayList<>();
    public MyClubApplyAdapter adapter;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_club_apply;
    }

    @Override
    public void initView() {
        mTvTitle.setText("申请列表");
        adapter = new MyClubApplyAdapter(R.layout.item_rcv_my_club_apply, applyList);
        mRcvMyClubApply.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View view, int position) {
                // Only the cancel view reacts, and a fast repeat tap is ignored.
                if (view.getId() == R.id.tv_rcv_my_club_apply_cancle && DelayUtils.isNotFastClick("MyClubApplyActivity")) {
                    // The row is taken at tap time, so the dialog acts on that application even if
                    // the list reloads while the dialog is open.
                    final MyClubApplyListBean bean = applyList.get(position);
                    new TwoBtnDialog(MyClubApplyActivity.this, "提示", "您是否确定撤销该申请？", "确定", "取消", true,
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    // Only the confirm callback sends the request.
                                    cancelApply(bean);
                                }
                            }).show();
                }
            }
        });
    }

    @Override
    public void initData() {
        // Read before getData because every request builds its service from this URL.
        baseUrl = Utils.getString(this, "BASEURL");
        getData();
    }

    private void getData() {
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().myClubApplyList(), new BaseObserver<BaseBean<List<MyClubApplyListBean>>>(this, true, true) {
            @Override
            public void onSuccess(BaseBean<List<MyClubApplyListBean>> baseBean) {
                if (baseBean != null) {
                    if (200 == baseBean.getCode()) {
                        applyList.clear();
                        if (baseBean.getData() != null) {
                            applyList.addAll(baseBean.getData());
                        }
                        // The empty view is attached only after a successful load, so none is
                        // shown while the first request runs.
                        adapter.setNewData(applyList);
                        adapter.setEmptyView(mEmptyView);
                    } else {
                        // A non-200 reply keeps the previous list on screen.
                        ToastUtils.showShort(baseBean.getMsg());
                    }
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    //撤销申请
    private void cancelApply(MyClubApplyListBean bean) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", bean.getId());
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().ClubApplyCancle(map), new BaseObserver<BaseBean>(this, true, true) {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (baseBean != null) {
                    // The server message is shown either way; only code 200 reloads the list.
                    ToastUtils.showShort(baseBean.getMsg());
                    if (200 == baseBean.getCode()) {
                        getData();
                    }
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
