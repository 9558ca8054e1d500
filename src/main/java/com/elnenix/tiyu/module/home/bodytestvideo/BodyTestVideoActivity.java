/*
 * Shows the list of body-test demonstration videos. initView binds BodyTestVideoAdapter to
 * videoList and opens BodyTestVideoInfoActivity with the tapped video's id under the extra "ID".
 * initData reads the base URL from the stored "BASEURL" setting and requests the list. A response
 * with code 200 replaces videoList and hands it to the adapter. The request callback uses adapter,
 * so initView must run before getData.
 */
package com.elnenix.tiyu.module.home.bodytestvideo;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.BodyTestVideoListBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 体测示范
 */
public class BodyTestVideoActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView mTvTitle;// 设置标题
    @BindView(R.id.rcv_activity_body_test_video)
    public RecyclerView mRcvActivityBodyTestVideo;// 体测示范列表
    @BindView(R.id.refresh_activity_body_test_video)
    public SmartRefreshLayout mRefreshActivityBodyTestVideo;
    // 基地址
    public String baseUrl;
    /**
     * Shared with the adapter; the click handler indexes it by position, so its contents must stay
     * in step with what the adapter shows.
     */
    public ArrayList<BodyTestVideoListBean> videoList = new ArrayList<>();
    public BodyTestVideoAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_body_test_video;
    }

    @Override
    public void initView() {
        mTvTitle.setText("体测示范");
        adapter = new BodyTestVideoAdapter(R.layout.item_rcv_body_test_video, videoList);
        mRcvActivityBodyTestVideo.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String id = videoList.get(position).getId();
                Intent intent = new Intent(BodyTestVideoActivity.this, BodyTestVideoInfoActivity.class);
                intent.putExtra("ID", id);
                startActivity(intent);
            }
        });
    }


    @Override
    public BasePresenter createPresenter() {
        // This screen has no presenter and calls the service directly in getData.
        return null;
    }

    @Override
    public void initData() {
        baseUrl = Utils.getString(this, "BASEURL");
        getData();
    }

    private void getData() {
        // 获取体测示范视频列表
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService()
                .getBodyTestVideoList(), new BaseObserver<BaseBean<List<BodyTestVideoListBean>>>(this, true, true) {
            @Override
            public void onSuccess(BaseBean<List<BodyTestVideoListBean>> baseBean) {
                // A null response is ignored, a code other than 200 shows the server message, and
                // a null data list leaves the previous list on screen.
                if (baseBean != null) {
                    if (200 == baseBean.getCode()) {
                        List<BodyTestVideoListBean> list = baseBean.getData();
                        if (list != null) {
                            videoList.clear();
                            videoList.addAll(list);
                            adapter.setNewData(videoList);
                            // The empty view is attached only after a successful load, so an empty
                            // list then shows mEmptyView instead of a blank area.
                            adapter.setEmptyView(mEmptyView);
                        }
                    } else {
                        ToastUtils.showShort(baseBean.getMsg());
                    }
                }
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

}
