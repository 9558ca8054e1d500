/*
 * Shows a sign-up form for one event passed in the launching Intent and submits the registration.
 * initData fills the header from the GameInfoBean. It also flattens the event's group types and
 * sports into parallel string lists. onViewClicked opens pickers over those lists and stores the
 * picked sport id and group value in fields. The confirm button then calls submitApply, which
 * posts those fields, the event id and the typed note as JSON. The pickers rely on each pair of
 * parallel lists staying index-aligned, and submission requires a sport to have been picked first.
 */
package com.elnenix.tiyu.module.home.game;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.GameInfoBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GameApplyActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.iv_game_apply_sport_photo)
    public RoundedImageView mIvGameApplySportPhoto;
    @BindView(R.id.tv_game_apply_sport_title)
    public TextView mTvGameApplySportTitle;
    @BindView(R.id.tv_game_apply_sport_address)
    public TextView mTvGameApplySportAddress;
    @BindView(R.id.tv_game_apply_sport_time)
    public TextView mTvGameApplySportTime;
    @BindView(R.id.tv_game_apply_sport_type)
    public TextView mTvGameApplySportType;
    @BindView(R.id.ll_game_apply_sport_type)
    public LinearLayout mLlGameApplySportType;
    @BindView(R.id.tv_game_apply_sport_item)
    public TextView mTvGameApplySportItem;
    @BindView(R.id.ll_game_apply_sport_item)
    public LinearLayout mLlGameApplySportItem;
    @BindView(R.id.tv_game_apply_sport_group)
    public TextView mTvGameApplySportGroup;
    @BindView(R.id.ll_game_apply_sport_group)
    public LinearLayout mLlGameApplySportGroup;
    @BindView(R.id.et_game_apply_sport_content)
    public EditText mEtGameApplySportContent;
    @BindView(R.id.tv_game_apply_sure)
    public TextView mTvGameApplySure;
    /**
     * Event read from the "BEAN" extra; when it is null the header is left unset and every list
     * stays empty.
     */
    private GameInfoBean gameInfo;
    /**
     * Value of the picked group, sent as groupTypeId; it stays null until the group picker is
     * confirmed.
     */
    private String selectedGroupValue;
    /**
     * Id of the picked sport; the confirm handler refuses to submit while this is null or empty.
     */
    private String selectedSportsId;
    /**
     * Rebuilt on every picker tap, so it only refers to the most recently opened picker.
     */
    private OptionsPickerView pickerView;
    /**
     * Read from stored settings in initData and passed to RetrofitService as the base address for
     * the request.
     */
    private String baseUrl;
    private List<GameInfoBean.SportsBean> sports;
    /**
     * groupValues and groupRemarks are filled in the same loop, so index i in one pairs with index
     * i in the other: the picker shows remarks and the chosen index maps back to the value.
     */
    private ArrayList<String> groupValues = new ArrayList<>();
    private ArrayList<String> groupRemarks = new ArrayList<>();
    private ArrayList<String> playTypeIds = new ArrayList<>();
    private ArrayList<String> playTypeNames = new ArrayList<>();
    /**
     * sportsIds and sportsNames are filled together across every play type's sports list,
     * flattened into one sequence; for example, play types holding sports [A, B] and [C] give
     * names [A, B, C], and picking index 2 yields C's id.
     */
    private ArrayList<String> sportsIds = new ArrayList<>();
    private ArrayList<String> sportsNames = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_game_apply;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        baseUrl = Utils.getString(this, "BASEURL");
        gameInfo = (GameInfoBean) getIntent().getSerializableExtra("BEAN");
        mTvTitle.setText("报名");

        // All filling below depends on gameInfo; without it the pickers have nothing to list.
        if (gameInfo != null) {
            Glide.with(this)
                    .load(gameInfo.getImgUrl())
                    .apply(MyApplication.getRequestOptions())
                    .into(mIvGameApplySportPhoto);

            mTvGameApplySportTitle.setText(gameInfo.getTitle());
            mTvGameApplySportAddress.setText(gameInfo.getAddress());
            // Start and end times are joined by "至" into one line.
            mTvGameApplySportTime.setText(gameInfo.getStartTimes() + "至" + gameInfo.getEndTimes());

            //组类型-selectedGroupValue
            for (GameInfoBean.GroupTypesBean groupTypesBean : gameInfo.getGroupTypes()) {
                groupValues.add(groupTypesBean.getValue());
                groupRemarks.add(groupTypesBean.getRemark());
            }
            //体育项目
            sports = gameInfo.getSports();
            for (GameInfoBean.SportsBean sportsListBean : sports) {
                playTypeIds.add(sportsListBean.getPlayTypeId());
                playTypeNames.add(sportsListBean.getPlayTypeName());
                // Each play type's sports list is iterated directly, so it is expected to be
                // non-null.
                List<GameInfoBean.SportsBean.SportsListBean> list = sportsListBean.getSportsList();
                for (GameInfoBean.SportsBean.SportsListBean sportsListBean1 : list) {
                    sportsNames.add(sportsListBean1.getSportsName());
                    sportsIds.add(sportsListBean1.getSportsId());
                }
            }

        }
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @OnClick({R.id.ll_game_apply_sport_type, R.id.ll_game_apply_sport_item, R.id.ll_game_apply_sport_group, R.id.tv_game_apply_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_game_apply_sport_item:
                //体育项目选择
                if (DelayUtils.isNotFastClick("GameApplyActivity164")) {
                    pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            // options1 indexes the flattened list, so the same index into
                            // sportsIds gives the matching id.
                            mTvGameApplySportItem.setText(sportsNames.get(options1));
                            selectedSportsId = sportsIds.get(options1);
                        }
                    })
                            .setCancelColor(0xFF262626)
                            .setSubmitColor(0xFF3E84FE)
                            .setTextColorCenter(0xFF3E84FE)
                            .build();
                    // Only one level is set, so options2 and options3 carry nothing used here.
                    pickerView.setPicker(sportsNames);
                    pickerView.setTitleText("请选择体育项目");
                    pickerView.show();
                }
                break;
            case R.id.ll_game_apply_sport_group:
                //组别类型选择
                if (DelayUtils.isNotFastClick("GameApplyActivity187")) {
                    pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            //组别类型
                            mTvGameApplySportGroup.setText(groupRemarks.get(options1));
                            // The shown text is the remark, while the stored and submitted value
                            // is the group value at the same index.
                            selectedGroupValue = groupValues.get(options1);
                        }
                    })
                            .setCancelColor(0xFF262626)
                            .setSubmitColor(0xFF3E84FE)
                            .setTextColorCenter(0xFF3E84FE)
                            .build();
                    pickerView.setPicker(groupRemarks);
                    pickerView.setTitleText("请选择组别");
                    pickerView.show();
                }
                break;
            case R.id.tv_game_apply_sure:
                //确定-非空判断
                if (selectedSportsId == null || selectedSportsId.isEmpty()){
                    ToastUtils.showShort("请先选择体育项目");
                    return;
                }
                if (DelayUtils.isNotFastClick("GameApplyActivity222")) {
                    //网络请求-submitApply
                    submitApply();
                }
                break;
            default:
                break;
        }
    }

    /*
     * 报名请求
     * @Param []
     * @return void
     **/
    private void submitApply() {
        // JSON body fields: sportsId, matchId, groupTypeId and bz. groupTypeId is the picked
        // group's value, null if none was picked. bz is the trimmed note and may be an empty
        // string.
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("sportsId", selectedSportsId);
        // gameInfo.getId() is read without a null check, so reaching this point presumes the event
        // extra was present.
        paramMap.put("matchId", gameInfo.getId());
        paramMap.put("groupTypeId", selectedGroupValue);
        paramMap.put("bz", mEtGameApplySportContent.getText().toString().trim());
        //转为JSON字符串
        String jsonObject = GsonUtils.toJson(paramMap);
        // The body is sent as JSON with the UTF-8 charset named in its media type.
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json;charset=UTF-8"),
                jsonObject
        );
        // The request is registered through addDisposable with a BaseObserver, whose callbacks
        // below handle the outcome.
        addDisposable(
                RetrofitService.getInstance(baseUrl).getApiService().applyGameSure(requestBody),
                new BaseObserver<BaseBean>(this,true) {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        if (bean != null){
                            // Only code 200 counts as success: the screen toasts and finishes. Any
                            // other code shows the server's message and keeps the form open for
                            // another try, and a null bean does nothing.
                            if (200 == bean.getCode()){
                                ToastUtils.showShort("报名成功");
                                finish();
                            }else {
                                ToastUtils.showShort(bean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(String message) {
                        ToastUtils.showShort(message);
                    }
                }
        );
    }
}
