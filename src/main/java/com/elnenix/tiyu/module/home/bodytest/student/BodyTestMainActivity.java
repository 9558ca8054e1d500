/*
 * Builds the student body-test menu from an inline JSON list of eight entries and shows it in a
 * RecyclerView through BodyTestMainAdapter. Each tap is routed to another screen by the row's
 * position. Once the menu is set, the code asks the server for the face-verification status. A
 * status of -1 removes the last entry; any other status is stored on that entry so the adapter can
 * show a state label. The status is fetched again whenever the string "gatherTCFaceInfo" is posted
 * on EventBus, which depends on the registration in initView being paired with the unregister in
 * onDestroy.
 */
package com.elnenix.tiyu.module.home.bodytest.student;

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
import com.elnenix.tiyu.bean.JTSTCFaceStatusBean;
import com.elnenix.tiyu.bean.UserInfoBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.module.WebViewActivity;
import com.elnenix.tiyu.module.home.bodytest.student.appoint.BodyTestAppointListActivity;
import com.elnenix.tiyu.module.home.bodytest.student.focusplan.JTSFocusPlanListActivity;
import com.elnenix.tiyu.module.home.bodytest.student.sportways.BodyTestSportWaysActivity;
import com.elnenix.tiyu.module.mine.IdentifyFaceActivity;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Serves as the adapter's OnClick, so taps on any menu row reach onClick below along with that
 * row's position.
 */
public class BodyTestMainActivity extends BaseActivity implements BodyTestMainAdapter.OnClick{

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.rcv_body_test_main_list)
    public RecyclerView mRcvBodyTestMainList;

    public BodyTestMainAdapter adapter;
    /**
     * Menu entries in display order. The face-verification entry must stay last, because
     * checkFaceStatus always edits index items.size() - 1.
     */
    public List<BodyTestMainBean> items = new ArrayList<>();
    /**
     * Server base URL read from saved storage under the key BASEURL. Both requests build their
     * Retrofit client from it.
     */
    public String baseUrl;
    /**
     * Latest face status from the server. It is null until the first successful response, and the
     * position 7 branch of onClick does nothing while it is null or -1.
     */
    public JTSTCFaceStatusBean faceStatus;

    @Override
    public int getLayoutId() {
        return R.layout.activity_body_test_main;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {
        Gson gson = new Gson();
        // List order defines the positions, 0 to 7, that onClick switches on, so reordering this
        // JSON changes which screen each row opens.
        items = gson.fromJson(
                "[{\"title\":\"预约体测\",\"icon\":\"icon_tc_yuyue\"}," +
                        "{\"title\":\"集中体测\",\"icon\":\"icon_tc_yuyue\"}," +
                        "{\"title\":\"成绩查询\",\"icon\":\"icon_tc_chengji\"}," +
                        "{\"title\":\"免测申请\",\"icon\":\"icon_tc_shenqing\"}," +
                        "{\"title\":\"成绩计算器\",\"icon\":\"icon_tc_jisuan\"}," +
                        "{\"title\":\"评分标准\",\"icon\":\"icon_tc_biaozhun\"}," +
                        "{\"title\":\"运动处方\",\"icon\":\"icon_tc_chufang\"}," +
                        "{\"title\":\"人脸认证\",\"icon\":\"icon_tc_renlian\"}]",
                new TypeToken<List<BodyTestMainBean>>() {
                }.getType());
        // adapter is created in initView, so initView must have run before this line; refresh
        // copies items into the adapter's own list.
        adapter.refresh(items);
        baseUrl = Utils.getString(this, "BASEURL");

        checkFaceStatus();
    }

    private void checkFaceStatus() {
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getTCFaceStatus(), new BaseObserver<BaseBean<JTSTCFaceStatusBean>>(this, true, true) {
            @Override
            public void onSuccess(BaseBean<JTSTCFaceStatusBean> bean) {
                if (bean != null) {
                    if (200 == bean.getCode()) {
                        faceStatus = bean.getData();
                        if (faceStatus != null) {
                            // Status -1 drops the face verification entry, the last item
                            if (faceStatus.getStatus() == -1) {
                                // Removes the current last entry by index, so this relies on the
                                // face entry still being last when the response arrives.
                                items.remove(items.size()-1);
                                adapter.refresh(items);
                            } else {
                                BodyTestMainBean bodyTestMainBean = items.get(items.size() - 1);
                                // The status is stored as a string, for example 2 becomes "2",
                                // which the adapter maps to a label and colour. Values outside 0
                                // to 3 leave the label visible but set no text.
                                bodyTestMainBean.setState(String.valueOf(faceStatus.getStatus()));
                                adapter.refresh(items);
                            }
                        }
                    } else {
                        // A non-200 code shows the server's message; a null bean is ignored
                        // without any message.
                        ToastUtils.showShort(bean.getMsg());
                    }
                }
            }

            @Override
            public void onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    @Override
    public void initView() {
        mTvTitle.setText("我的体测");
        // Registers onEvent as a subscriber; onDestroy unregisters it.
        EventBus.getDefault().register(this);

        adapter = new BodyTestMainAdapter(this);
        mRcvBodyTestMainList.setAdapter(adapter);
    }

    public void doRight(View view){
        startActivity(new Intent(this, BodyTestFeedbackListActivity.class));
    }

    public class Presenter{
        public void back(){
            finish();
        }
    }

    @Override
    public void onClick(View view, BodyTestMainBean bodyTestMainBean, int position) {

        // All rows pass the same key, so any throttling from DelayUtils applies across the whole
        // menu rather than per row.
        if (DelayUtils.isNotFastClick("BodyTestMainActivity_item_click")) {

            // Dispatch is by position rather than by the bean, so it depends on the order of the
            // JSON in initData.
            switch (position) {
                case 0:
                    startActivity(new Intent(this, BodyTestAppointListActivity.class));
                    break;
                case 1:
                    startActivity(new Intent(this, JTSFocusPlanListActivity.class));
                    break;
                case 2:
                    startActivity(new Intent(this, MyBodyTestYearActivity.class));
                    break;
                case 3:
                    startActivity(new Intent(this, NoNeedBodyTestListActivity.class));
                    break;
                case 4:
                    // The calculator needs gender and grade, so its screen opens only from the
                    // user-info response.
                    getUserInfo();
                    break;                   
                case 5:
                    Intent web = new Intent(this, WebViewActivity.class);
                    web.putExtra("URL","http://oss.sports-app.example/tcbz/index.html");
                    web.putExtra("title","体测评分标准");
                    startActivity(web);
                    break;
                case 6:
                    startActivity(new Intent(this, BodyTestSportWaysActivity.class));
                    break;
                case 7:
                    // Statuses 0 and 3 open the capture screen with isTC set to "1". Statuses 1
                    // and 2 open a screen showing the stored faceUrl. Any other value does
                    // nothing.
                    if (faceStatus!=null&&faceStatus.getStatus() != -1) {
                        if (faceStatus.getStatus() == 0 || faceStatus.getStatus() == 3) {
                            Intent intent = new Intent(this, IdentifyFaceActivity.class);
                            intent.putExtra("isTC", "1");
                            startActivity(intent);
                        } else if (faceStatus.getStatus() == 1||faceStatus.getStatus() == 2) {
                            Intent intent = new Intent(this, BodyTestFaceShowActivity.class);
                            intent.putExtra("faceUrl",faceStatus.getFaceUrl());
                            startActivity(intent);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Shows a loading indicator and hides it on both the success path and the error path. Only a
     * 200 code with non-null data opens the calculator. A null data or a non-200 code shows the
     * retry toast, and a null bean only hides the loader.
     */
    public void getUserInfo(){
        showLoading();
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getUserInfo(), new BaseObserver<BaseBean<UserInfoBean>>(this) {
            @Override
            public void onSuccess(BaseBean<UserInfoBean> bean) {
                hideLoading();
                if (bean != null) {
                    if (200 == bean.getCode()) {
                        UserInfoBean userInfoBean = bean.getData();
                        if(userInfoBean!=null){
                            Intent intent = new Intent(BodyTestMainActivity.this, BodyTestCalculatorActivity.class);
                            // String.valueOf makes both extras strings whatever the field type, so
                            // the calculator reads them as strings.
                            intent.putExtra("GENDER",String.valueOf(userInfoBean.getSex()));
                            intent.putExtra("GRADE",String.valueOf(userInfoBean.getGrade()));
                            startActivity(intent);
                        }else {
                            ToastUtils.showShort("未获取到用户信息,请重新尝试");
                        }
                    } else {
                        ToastUtils.showShort("未获取到用户信息,请重新尝试");
                    }
                }
            }

            @Override
            public void onError(String message) {
                hideLoading();
                ToastUtils.showShort("未获取到用户信息,请重新尝试");
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy, which keeps onEvent from firing on a destroyed
        // screen.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(String value){
        // Every String posted on the default bus reaches this method, but only this exact value
        // triggers a status refetch.
        if(TextUtils.equals(value,"gatherTCFaceInfo")){
            checkFaceStatus();
        }
    }
}
