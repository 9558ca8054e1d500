/*
 * Shows the signed-in user's venue appointments as a paged pull-to-refresh list, filtered by a tab
 * label passed in through the fragment arguments. getInfoFragment stores the label, onCreate reads
 * it into checkType, and initData turns it into the status query value, reads the venue base URL,
 * wires the refresh, load-more and item listeners, then loads page 1. getData sends status, page
 * and token, then replaces or appends venueList depending on pageNum and rolls pageNum back when a
 * later page fails. Tapping a row opens its detail screen, while tapping a child view first asks
 * the server for sign-in info. A String "BookVenueSuccessInfoActivity" posted on EventBus reloads
 * from page 1; the fragment registers in initView and unregisters in onDestroy.
 */
package com.elnenix.tiyu.module.home.student.bookvenue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseFragment;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.BookVenueSuccessInfo;
import com.elnenix.tiyu.bean.MyBookVenueListBean;
import com.elnenix.tiyu.bean.VenueSignInfoBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyBookVenueFragment extends BaseFragment {
    @BindView(R.id.rcv_my_book_venue)
    public RecyclerView mRcvMyBookVenue;
    @BindView(R.id.refresh_my_book_venue)
    public SmartRefreshLayout mRefreshMyBookVenue;
    /**
     * Holds the layout passed to the latest refresh or load-more callback; it stays null until the
     * user first pulls, so the first load and event-driven reloads finish no indicator.
     */
    public RefreshLayout refreshLayout;
    public MyBookVenueAdapter adapter;
    //场馆接口地址
    public String venueUrl;
    //检票码
    public String checkCode;
    //检票二维码
    public String qrCodeUrl;
    //检票dialog
    public Dialog checkCodeDialog;
    //检票状态
    public String checkType;
    /**
     * Value sent as "status": set in initData to "" for all, "N" or "Y"; it stays null if
     * checkType matches none of the three labels.
     */
    public String status;
    /**
     * 赴约列表数据
     */
    public ArrayList<MyBookVenueListBean> venueList = new ArrayList<>();
    //每页多大
    public int pageSize = 10;
    //页数
    public int pageNum = 1;
    /**
     * pageNum is 1-based and is changed by the callers before this runs; page 1 replaces
     * venueList, and any later page is appended to it.
     */
    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("status",status);//Y标识查询已打卡，N标识未打卡
        map.put("pageSize", "" + pageSize);
        map.put("pageNum", "" + pageNum);
        map.put("token", Utils.getString(getContext(),"VenueToken"));
        addDisposable(RetrofitService.getInstance(venueUrl).getApiService().myAppointmentList(map)
                , new BaseObserver<BaseBean<List<MyBookVenueListBean>>>(this, true, true) {
                    @Override
                    public void onSuccess(BaseBean<List<MyBookVenueListBean>> bean) {
                        // Ends whichever indicator started this request, judged by the page that
                        // was asked for.
                        if (1 == pageNum) {
                            if (refreshLayout != null){
                                refreshLayout.finishRefresh();
                            }
                        } else {
                            if (refreshLayout != null){
                                refreshLayout.finishLoadMore();
                            }
                        }
                        if (bean != null && 200 == bean.getCode()){
                            List<MyBookVenueListBean> data = bean.getData();
                            if (null != data){
                                if (1 == pageNum){
                                    venueList.clear();
                                    venueList.addAll(data);
                                }else {
                                    venueList.addAll(data);
                                }
                                // The adapter keeps using the same venueList instance, and the
                                // empty view appears when the merged list has no rows.
                                adapter.setNewData(venueList);
                                adapter.setEmptyView(mEmptyView);
                            }
                        } else if (bean != null && 1 != pageNum) {
                            pageNum--;
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // On failure, page 1 only stops the refresh, while later pages step back
                        // one page; for example, a failed load of page 3 leaves pageNum at 2.
                        if (1 == pageNum) {
                            if (refreshLayout != null){
                                refreshLayout.finishRefresh();
                            }
                        } else {
                            pageNum--;
                            if (refreshLayout != null){
                                refreshLayout.finishLoadMore();
                            }
                        }
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * The label is stored under "TYPE" and read back in onCreate; only the three labels matched in
     * initData give status a value.
     */
    public static Fragment getInfoFragment(String checkType){
        Fragment fragment = new MyBookVenueFragment();
        Bundle bundle = new Bundle();
        bundle.putString("TYPE", checkType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The dialog is built once and reused. Each call refills the check code text and loads
     * qrCodeUrl into the image with Glide. The width is set to 260dp in pixels after show() so the
     * window takes that size.
     */
    private void showCheckCodeDialog() {
        if (null == checkCodeDialog) {
            checkCodeDialog = Utils.setDialogCenterLayout(getContext(), R.layout.dialog_my_book_venue_check_code);
        }

        checkCodeDialog.setCancelable(true);
        checkCodeDialog.show();
        Window window = checkCodeDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = Utils.dip2px(getContext(), 260f);
        window.setAttributes(layoutParams);
        ImageView ivCheckQrCode = checkCodeDialog.findViewById(R.id.iv_dialog_my_book_venue_check_qr_code);
        TextView tvCheckCode = checkCodeDialog.findViewById(R.id.tv_dialog_my_book_venue_check_code);
        tvCheckCode.setText(checkCode);
        Glide.with(this).load(qrCodeUrl).apply(MyApplication.getRequestOptions()).into(ivCheckQrCode);
    }



    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_book_venue;
    }

    @Nullable
    @Override
    public BasePresenter createPresenter() {
        // There is no presenter; requests go straight through addDisposable in this fragment.
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (null != arguments){
            checkType = arguments.getString("TYPE");
        }
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Subscribe
    public void onEvent(String event) {
        // requestSignInfo posts this string when it fails, so a failed sign-info call also reloads
        // the list from page 1.
        if (TextUtils.equals("BookVenueSuccessInfoActivity", event)) {//刷新数据
            pageNum = 1;
            getData();
        }
    }

    /**
     * Copies the venue and appointment ids into a BookVenueSuccessInfo and sends them with the
     * token. Only the reply code is checked: 200 opens LocationSignActivity with the copied ids,
     * and any other code shows the server message.
     */
    private void requestSignInfo(MyBookVenueListBean listBean) {
        BookVenueSuccessInfo info = new BookVenueSuccessInfo();
        info.setVenueId(listBean.getVenueId());
        info.setId(listBean.getId());
        HashMap<String, String> map = new HashMap<>();
        map.put("venueId", info.getVenueId());
        map.put("appointmentId", info.getId());
        map.put("token", Utils.getString(getContext(),"VenueToken"));
        addDisposable(RetrofitService.getInstance(venueUrl).getApiService().getVenueSignInfo(map)
                , new BaseObserver<BaseBean<VenueSignInfoBean>>(this,true, true) {
                    @Override
                    public void onSuccess(BaseBean<VenueSignInfoBean> bean) {
                        if (null != bean) {
                            if (200 == (bean.getCode())) {
                                LocationSignActivity.luach(MyBookVenueFragment.this.getContext(), info);
                            }else {
                                ToastUtils.showShort(bean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtils.showShort(msg);
                        EventBus.getDefault().post("BookVenueSuccessInfoActivity");
                    }
                });
    }

    @Override
    public void initData() {
        // This must be read before the first request, because both getData and requestSignInfo
        // build their service from it.
        venueUrl = Utils.getString(getContext(),"VenueURL");
        // Maps the tab label to the query value; for example, "未打卡" gives status "N".
        if (TextUtils.equals("全部", checkType)) {
            status = "";
        } else if (TextUtils.equals("未打卡", checkType)) {
            status = "N";
        }else if (TextUtils.equals("已打卡", checkType)) {
            status = "Y";
        }
            mRefreshMyBookVenue.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // Pull-to-refresh starts again at page 1 and keeps the layout so getData's
                    // callbacks can finish it.
                    pageNum = 1;
                    MyBookVenueFragment.this.refreshLayout = refreshLayout;
                    getData();
                }
            });
            mRefreshMyBookVenue.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    // The increment happens before the request; getData's failure paths decrement
                    // it again.
                    pageNum++;
                    MyBookVenueFragment.this.refreshLayout = refreshLayout;
                    getData();
                }
            });

        // The adapter and the fragment share venueList, so the click handlers below index it by
        // adapter position.
        adapter = new MyBookVenueAdapter(R.layout.item_rcv_my_book_venue, venueList);
        mRcvMyBookVenue.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                requestSignInfo(venueList.get(position));
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail screen gets the appointment id under the "ID" extra.
                String id = venueList.get(position).getId();
                Intent intent = new Intent(getContext(),BookVenueSuccessInfoActivity.class);
                intent.putExtra("ID",id);
                startActivity(intent);
            }
        });
        // The first load runs with refreshLayout still null, so no indicator is finished.
        getData();
    }
}
