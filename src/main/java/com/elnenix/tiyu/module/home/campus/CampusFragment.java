/*
 * Shows the campus posts as a paged, pull-to-refresh list. initData builds the adapter, wires the
 * listeners and loads page 1. A refresh resets pageNum to 1 and a load-more raises it before the
 * request, so requestCampusList reads the shared pageNum to decide whether to replace or append
 * rows and whether to finish a refresh or a load-more. A string event "AddCampus" from EventBus
 * reloads page 1. Posting and opening a post need the stored IS_AUTHEN value "Y", while liking is
 * blocked only when that value is "N".
 */
package com.elnenix.tiyu.module.home.campus;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseFragment;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.CampusListBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Deprecated
public class CampusFragment extends BaseFragment implements BGANinePhotoLayout.Delegate, BGAOnRVItemClickListener {

    @BindView(R.id.iv_fragment_campus_add)
    public ImageView mIvFragmentCampusAdd;
    @BindView(R.id.rcv_fragment_campus)
    public RecyclerView mRcvFragmentCampus;
    @BindView(R.id.refresh_fragment_campus)
    public SmartRefreshLayout mRefreshFragmentCampus;
    @BindView(R.id.ll_fragment_campus_empty)
    public LinearLayout mLlFragmentCampusEmpty;

    /**
     * Read from stored settings in initData; every request builds its service from this value.
     */
    public String baseUrl;
    public CampusAdapter adapter;
    /**
     * Backs the adapter and is read by position in onRVItemClick, so it must stay in the same
     * order as the shown rows.
     */
    public ArrayList<CampusListBean.RowsBean> rows = new ArrayList<>();
    /**
     * Sent as the page size on every request.
     */
    public int pageSize = 10;
    /**
     * The 1-based page last requested; a failed load-more moves it back so the next load-more asks
     * for the same page again.
     */
    public int pageNum = 1;
    /**
     * The layout from the latest refresh or load-more gesture; it stays null for the first load,
     * so that response has nothing to finish.
     */
    public RefreshLayout refreshLayout;


    @Override
    public BasePresenter createPresenter() {
        // No presenter; the requests are made directly in this fragment.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_campus;
    }

    @Override
    public void initData() {

        // Must run before the first requestCampusList, because that request builds its service
        // from baseUrl.
        baseUrl = Utils.getString(getContext(), "BASEURL");


        // The adapter keeps this fragment to forward like taps and photo taps back to it.
        adapter = new CampusAdapter(mRcvFragmentCampus, this);
        mRcvFragmentCampus.setAdapter(adapter);

        mIvFragmentCampusAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /*发帖子*/
                if (TextUtils.equals("Y", Utils.getString(getContext(), "IS_AUTHEN"))) {
                    // Opens the posting screen; a new post is picked up through the "AddCampus"
                    // event.
                    startActivity(new Intent(getContext(), AddCampusActivity.class));
                } else {
                    ToastUtils.showShort("该服务需要认证后使用");
                }
            }
        });

        // Row taps go to onRVItemClick with the row's position.
        adapter.setOnRVItemClickListener(this);

        mRefreshFragmentCampus.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //下拉刷新

                pageNum = 1;

                requestCampusList("" + pageNum,"" + pageSize);
                // The gesture's layout is stored so the response can stop its spinner.
                CampusFragment.this.refreshLayout = refreshLayout;
            }
        });
        mRefreshFragmentCampus.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //上拉加载
                ++pageNum;
                requestCampusList("" + pageNum,"" + pageSize);
                CampusFragment.this.refreshLayout = refreshLayout;
            }
        });

        // 主页数据一进来就加载第一页
        requestCampusList("" + pageNum,"" + pageSize);
    }







    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so onEvent gets events only while the
        // fragment is alive.
        EventBus.getDefault().register(this);
    }


    @Override
    public void initImmersionBar() {

    }

    @Override
    public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
        BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(getContext());

        // One photo opens a single preview; several open a gallery at the tapped index; with none
        // the builder is built with no photos set.
        if (ninePhotoLayout.getItemCount() == 1) {
            // 预览单张图片
            photoPreviewIntentBuilder.previewPhoto(ninePhotoLayout.getCurrentClickItem());
        } else if (ninePhotoLayout.getItemCount() > 1) {
            // 预览多张图片
            photoPreviewIntentBuilder.previewPhotos(ninePhotoLayout.getData())
                    .currentPosition(ninePhotoLayout.getCurrentClickItemPosition()); // 当前预览图片的索引
        }
        startActivity(photoPreviewIntentBuilder.build());


    }

    @Override
    public void onClickExpand(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only the "AddCampus" string reloads, starting again from page 1; any other string is ignored.
     */
    @Subscribe
    public void onEvent(String event) {
        if (TextUtils.equals(event, "AddCampus")) {
            pageNum = 1;
            requestCampusList("" + pageNum,"" + pageSize);
        }
    }

    /**
     * 获得校园列表
     */
    private void requestCampusList(String pageNumber,String pageSize) {
        // Both paging values are sent as strings under the keys pageNum and pageSize.
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum",pageNumber);
        map.put("pageSize",pageSize);


        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getCampusList(map), new BaseObserver<CampusListBean>(this, true, true) {
            @Override
            public void onSuccess(CampusListBean campusListBean) {
                // The empty view is hidden first and shown again below only if the list is still
                // empty.
                mLlFragmentCampusEmpty.setVisibility(View.GONE);
                // pageNum is read when the response arrives, so the current page decides whether a
                // refresh or a load-more is finished.
                if (pageNum == 1){
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                    }
                }else {
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMore();
                    }
                }


                if (campusListBean != null) {
                    int code = campusListBean.getCode();
                    if (200 == code) {
                        List<CampusListBean.RowsBean> rowsBeans = campusListBean.getRows();

                        if (rowsBeans != null){
                            // Page 1 replaces all rows and later pages append; for example, after
                            // pages 1 and 2 of 10 rows each, rows holds 20 entries.
                            if (pageNum ==1){
                                rows.clear();
                                rows.addAll(rowsBeans);
                                adapter.setData(rows);

                                // The empty view depends on the whole list, so an empty later page
                                // with earlier rows does not show it.
                                if (rows.isEmpty()){
                                    mLlFragmentCampusEmpty.setVisibility(View.VISIBLE);
                                }

                            }else {
                                rows.addAll(rowsBeans);
                                adapter.setData(rows);

                                if (rows.isEmpty()){
                                    mLlFragmentCampusEmpty.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    } else {
                        // The server message is shown, and a page above 1 steps back so a retry
                        // asks for the same page; for example, a failed page 3 sets pageNum back
                        // to 2.
                        ToastUtils.showShort(campusListBean.getMsg());
                        if (pageNum > 1) {
                            --pageNum;
                        }
                    }
                }
            }

            @Override
            public void onError(String errorMsg) {
                // A failed first page only ends the refresh; a failed later page also moves
                // pageNum back by one.
                if (pageNum ==1){
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                    }
                }else {
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMore();
                    }
                    --pageNum;
                }
                ToastUtils.showShort(errorMsg);
            }
        });
    }


    /*
     * 点赞
     * */
    public void addThumbs(String id, String isLike) {

        // Only the exact value "N" blocks the request; an empty or any other stored value lets it
        // through.
        if (TextUtils.equals("N", Utils.getString(getContext(), "IS_AUTHEN"))) {
            ToastUtils.showShort("该服务需要认证后使用");
            return;
        }

        // The post id and the new flag come from the adapter's toggle; likeType is always the
        // fixed "L1".
        HashMap<String, String> headMap = new HashMap<>();
        headMap.put("id", id);
        headMap.put("isLike", isLike);
        headMap.put("likeType", "L1");

        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().addThumbs(headMap), new BaseObserver<BaseBean>(this) {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (baseBean != null) {
                    int code = baseBean.getCode();
                    if (200 == code) {
                        // Redraws every row so the flag and count already changed in the adapter
                        // appear on screen.
                        adapter.notifyDataSetChanged();
                    } else {
                        // On a non-200 code only the message is shown; the flag and count already
                        // changed on the row stay as they are.
                        ToastUtils.showShort(baseBean.getMsg());
                    }
                }
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });

    }


    @Override
    public void onRVItemClick(ViewGroup viewGroup, View view, int i) {
        // Reads the post id at the tapped position of rows and passes it to the detail screen as
        // the extra "ID".
        if (TextUtils.equals("Y", Utils.getString(getContext(), "IS_AUTHEN"))) {
            Intent intent = new Intent(getContext(), CampusInfoActivity.class);
            intent.putExtra("ID", rows.get(i).getCrsSchoolCommunity().getId());
            startActivity(intent);
        } else {
            ToastUtils.showShort("该服务需要认证后使用");
        }
    }





}
