/*
 * Shows the student's list of no-need-test (免测) applications fetched from the server, lets them
 * open the apply screen, and lets them preview attached photos. initView sets the title, registers
 * with EventBus, wires the bottom button and creates the adapter. initData reads the base URL
 * stored under "BASEURL" and calls getData. getData's success path fills the adapter and switches
 * between the list and the empty view. A String event equal to "NoNeedApply" reloads the list; the
 * EventBus subscription runs from registration in initView until unregistration in onDestroy.
 * Photo taps arrive through the BGANinePhotoLayout.Delegate methods.
 */
package com.elnenix.tiyu.module.home.bodytest.student;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.NoNeedBodyTestApplyListBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 免测申请列表
 */
public class NoNeedBodyTestListActivity extends BaseActivity implements BGANinePhotoLayout.Delegate {
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.rcv_no_need_body_test_list)
    public RecyclerView mRcvNoNeedBodyTestList;
    @BindView(R.id.tv_no_need_body_test_list_sure)
    public TextView mTvNoNeedBodyTestListSure;
    @BindView(R.id.view_empty)
    public View mEmpty;

    /**
     * Assigned in initData. Every getData call builds its Retrofit service from this value.
     */
    public String baseUrl;
    /**
     * Created in initView. getData's success callback refreshes it, and the static getAdapter
     * returns it.
     */
    public AvoidBodyTestAdapter adapter;

    @Override
    public BasePresenter createPresenter() {
        // There is no presenter; getData calls RetrofitService directly.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_no_need_body_test_list;
    }

    @Override
    public void initData() {
        baseUrl = Utils.getString(this, "BASEURL");
        getData();
    }

    private void getData() {
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getNoNeedBodyTestApplyList(),
                new BaseObserver<BaseBean<List<NoNeedBodyTestApplyListBean>>>(this,true,true) {
                    @Override
                    public void onSuccess(BaseBean<List<NoNeedBodyTestApplyListBean>> stringBaseBean) {
                        // Only a non-null response with code 200 changes the list. Any other code
                        // shows the server's message as a toast, and a failed request shows the
                        // error text from onError.
                        if (stringBaseBean != null) {
                            if (200 == stringBaseBean.getCode()) {
                                List<NoNeedBodyTestApplyListBean> data = stringBaseBean.getData();
                                adapter.refresh(data);
                                // Exactly one of mEmpty and the RecyclerView is visible. A list
                                // with 0 items shows mEmpty and hides the list; a list with 3
                                // items does the reverse.
                                mEmpty.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
                                mRcvNoNeedBodyTestList.setVisibility(data.isEmpty() ? View.GONE : View.VISIBLE);
                            } else {
                                ToastUtils.showShort(stringBaseBean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(String t) {
                        ToastUtils.showShort(t);
                    }
                });
    }

    @Override
    public void initView() {
        mTvTitle.setText("免测申请");
        // Because onEvent is declared sticky, registering here also delivers the most recent
        // sticky String event. If that event is "NoNeedApply", getData runs right away.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        String type = intent.getStringExtra("TYPE");
        String id = intent.getStringExtra("ID");
        // The button goes through the static launchApply, which starts NoNeedBodyTestApplyActivity
        // with no extras.
        mTvNoNeedBodyTestListSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchApply(NoNeedBodyTestListActivity.this);
            }
        });
        adapter = new AvoidBodyTestAdapter(this);
        mRcvNoNeedBodyTestList.setAdapter(adapter);
        mEmptyView = LayoutInflater.from(this).inflate(R.layout.rcv_empty_view, null);
    }

    @Override
    public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
        // Gated by DelayUtils.isNotFastClick with a key specific to this screen. When the call
        // returns false, the tap is ignored.
        if (DelayUtils.isNotFastClick("NoNeedBodyTestListActivity_128")) {
            BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(NoNeedBodyTestListActivity.this);

            // One photo previews only the clicked image. More than one, for example 5, previews
            // the whole set at the clicked position. With 0 items the builder is started with
            // neither option set.
            if (ninePhotoLayout.getItemCount() == 1) {
                // 预览单张图片
                photoPreviewIntentBuilder.previewPhoto(ninePhotoLayout.getCurrentClickItem());
            } else if (ninePhotoLayout.getItemCount() > 1) {
                // 预览多张图片
                photoPreviewIntentBuilder.previewPhotos(ninePhotoLayout.getData())
                        .currentPosition(ninePhotoLayout.getCurrentClickItemPosition())//当前预览图片的索引
                ;
            }
            startActivity(photoPreviewIntentBuilder.build());
        }
    }

    /**
     * Left empty, so tapping expand on a nine-photo layout has no effect on this screen.
     */
    @Override
    public void onClickExpand(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true)
    public void onEvent(String msg) {
        // Any other String event is ignored. TextUtils.equals returns false for a null msg instead
        // of throwing.
        if (TextUtils.equals(msg, "NoNeedApply")) {
            getData();
        }
    }

    private void startApplyActivity() {
        Intent intent= new Intent(this,NoNeedBodyTestApplyActivity.class);
        startActivity(intent);
    }

    /**
     * Static entry points. launchApply starts the apply screen, and getAdapter returns the
     * activity's adapter, which is null until initView has run.
     */
    public static void launchApply(NoNeedBodyTestListActivity activity) {
        activity.startApplyActivity();
    }

    public static AvoidBodyTestAdapter getAdapter(NoNeedBodyTestListActivity activity) {
        return activity.adapter;
    }
}
