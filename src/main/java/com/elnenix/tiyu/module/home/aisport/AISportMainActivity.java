/*
 * Shows a small menu of sport-record entries. Three fixed entries come from an inline JSON array,
 * and an optional fourth face entry depends on a status from the server. initView creates the
 * adapter, then initData fills it and stores the base URL before calling loadFaceStatus. An
 * EventBus string event runs that status request again. Clicks are routed by position, so the JSON
 * order decides which screen each entry opens, and position 3 relies on the last stored
 * faceStatus.
 */
package com.elnenix.tiyu.module.home.aisport;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.BodyTestMainBean;
import com.elnenix.tiyu.bean.JTSAIFaceStatusBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.module.home.bodytest.student.BodyTestFaceShowActivity;
import com.elnenix.tiyu.module.mine.IdentifyFaceActivity;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AISportMainActivity extends BaseActivity implements AISportMainAdapter.OnClick {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rcv_aisport_main_list)
    RecyclerView mRcvAISportMainList;

    /**
     * Holds the three parsed entries, plus the face entry once it has been appended.
     */
    List<BodyTestMainBean> items = new ArrayList<>();
    AISportMainAdapter adapter;
    private String baseUrl;
    /**
     * Latest face status from the server. It stays null until a 200 reply arrives, and the
     * position-3 click reads it.
     */
    private JTSAIFaceStatusBean faceStatus;


    public class Presenter {
        public void back(){
           finish();
        }
    }

    @Override
    public void initData() {
        // Order matters here: positions 0, 1 and 2 map to the record list, ranking and run-list
        // screens in onClick.
        String itemStr = "[{\"title\":\"我的运动记录\",\"icon\":\"icon_tc_yuyue\"},{\"title\":\"骑行排行榜\",\"icon\":\"icon_tc_yuyue\"},{\"title\":\"AI阳光跑记录\",\"icon\":\"icon_tc_yuyue\"}]";
        Type type = new TypeToken<List<BodyTestMainBean>>(){}.getType();
        Gson gson = new Gson();
        items = gson.fromJson(itemStr, type );
        // Uses the adapter created in initView, so initView has to have run first.
        adapter.refresh(items);
        // The base URL must be set before loadFaceStatus, which builds its request from it.
        baseUrl = Utils.getString(this, "BASEURL");
        loadFaceStatus();
    }

    /**
     * 获取人脸状态
     */
    private void loadFaceStatus() {
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getAIFaceStatus(), new BaseObserver<BaseBean<JTSAIFaceStatusBean>>(this, true, true) {
            @Override
            public void onSuccess(BaseBean<JTSAIFaceStatusBean> response) {
                if (response != null) {
                    if (200 == (response.getCode())) {
                        faceStatus=response.getData();
                        // The face entry is added or updated only for a non-null, non-empty status
                        // other than N2. Otherwise the list stays as it was, including any entry
                        // added earlier.
                        if (faceStatus != null && !"N2".equals(faceStatus.getStatus()) && !TextUtils.isEmpty(faceStatus.getStatus())) {
                            // A size of 4 means an earlier call already appended the face entry,
                            // for example before a face-capture event. In that case only its state
                            // is updated, so no duplicate row is added.
                            if(items.size()==4){
                                items.get(items.size()-1).setState(faceStatus.getStatus());
                            }
                            else {
                                //拿到人脸状态 就添加到列表里面
                                BodyTestMainBean bodyTestMainBean=new BodyTestMainBean();
                                bodyTestMainBean.setTitle("人脸认证");
                                bodyTestMainBean.setIcon("icon_tc_renlian");
                                bodyTestMainBean.setState(faceStatus.getStatus());
                                items.add(bodyTestMainBean);
                            }

                            adapter.refresh(items);
                        }
                    }
                    else {
                        // Non-200 replies show the server message and keep the previous
                        // faceStatus.
                        ToastUtils.showShort(response.getMsg());
                    }
                }

            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }


    @Override
    public void initView() {
        mTvTitle.setText("运动记录");
        EventBus.getDefault().register(this);

        adapter = new AISportMainAdapter(this);
        mRcvAISportMainList.setAdapter(adapter);

    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_aisport_main;
    }

    @Override
    public void onClick(View view, BodyTestMainBean item, int pos) {
        if(DelayUtils.isNotFastClick("AISportMainActivity_item_click")){
            // Position picks the target: 0 the record list, 1 the ranking, 2 the run list, 3 the
            // face entry.
            switch (pos){
                case 0:
                    startActivity(new Intent(this,AISportListActivity.class));
                    break;
                case 1:
                    startActivity(new Intent(this,AISportRankActivity.class));
                    break;
                case 2:
                    startActivity(new Intent(this,AISportRunListActivity.class));
                    break;
                case 3:
                    //人脸认证
                    if(faceStatus!=null&&!"N2".equals(faceStatus.getStatus())){
                        if("N".equals(faceStatus.getStatus())||"N1".equals(faceStatus.getStatus())){
                            //采集人脸信息

                            Intent intent=new Intent(this, IdentifyFaceActivity.class);
                            intent.putExtra("isTC","2");
                            startActivity(intent);
                        }
                        else if("Y".equals(faceStatus.getStatus())){

                            Intent intent=new Intent(this,BodyTestFaceShowActivity.class);
                            intent.putExtra("faceUrl",faceStatus.getFaceUrl());
                            startActivity(intent);
                        }

                    }
                    break;
            }
        }

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    /***************人脸采集成功 刷新状态************/
    @Subscribe
    public void onEvent(String event){
        // Fetches the face status again so the fourth entry is added or its state updated.
        if (TextUtils.equals(event, "gatherAIFaceInfo")) {//刷新人脸状态
            loadFaceStatus();
        }
    }
}
