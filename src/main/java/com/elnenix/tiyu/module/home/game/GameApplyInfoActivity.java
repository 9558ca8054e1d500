/*
 * Shows the details of one existing registration and lets the user cancel it. initData reads a
 * SportsEnrollBean from the Intent and starts loadApplyDetail. That call fills the header, sport,
 * group, content and note, fills the team grid for team sports, and stores the response in
 * applyInfo. The cancel button is shown only when the enrol bean's team count is "Y". It acts only
 * after the load has stored applyInfo, because postCancelEnroll takes its ids and deadline from
 * that response. A successful cancel posts an event on the default EventBus and closes the screen.
 */
package com.elnenix.tiyu.module.home.game;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.GameApplyInfoBean;
import com.elnenix.tiyu.bean.GameMyJoinListBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.module.home.game.adapter.TeamAdapter;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class GameApplyInfoActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.iv_game_apply_info_photo)
    public RoundedImageView mIvGameApplyInfoPhoto;
    @BindView(R.id.tv_game_apply_info_title)
    public TextView mTvGameApplyInfoTitle;
    @BindView(R.id.tv_game_apply_info_address)
    public TextView mTvGameApplyInfoAddress;
    @BindView(R.id.tv_game_apply_info_time)
    public TextView mTvGameApplyInfoTime;
    @BindView(R.id.tv_game_apply_info_sport)
    public TextView mTvGameApplyInfoSport;
    @BindView(R.id.tv_game_apply_info_group)
    public TextView mTvGameApplyInfoGroup;
    @BindView(R.id.tv_game_apply_info_info)
    public TextView mTvGameApplyInfoInfo;
    @BindView(R.id.tv_game_apply_info_remake)
    public TextView mTvGameApplyInfoRemake;
    @BindView(R.id.tv_game_apply_info_cancle)
    public TextView mTvGameApplyInfoCancle;
    @BindView(R.id.rv_team)
    public RecyclerView mRvTeam;
    @BindView(R.id.tv_team_lable)
    public TextView mTvTeamLable;
    /**
     * Lists team members in a three-column grid; it is filled only for team sports.
     */
    private TeamAdapter teamAdapter;
    private GameMyJoinListBean.SportsEnrollBean enrollBean;
    /**
     * Set only by a successful detail response; while it is null the cancel action does nothing.
     */
    private GameApplyInfoBean applyInfo;
    private String baseUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_game_apply_info;
    }

    @Override
    public void initView() {
        // Three members per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,3);
        mRvTeam.setLayoutManager(gridLayoutManager);
        teamAdapter = new TeamAdapter();
        mRvTeam.setAdapter(teamAdapter);
    }

    @Override
    public void initData() {
        mTvTitle.setText("报名详情");
        baseUrl = Utils.getString(this, "BASEURL");
        enrollBean = (GameMyJoinListBean.SportsEnrollBean) getIntent().getSerializableExtra("BEAN");
        // Without the enrol bean nothing loads, and the cancel button keeps its layout visibility.
        if (enrollBean != null) {
            loadApplyDetail();
            //判断取消按钮是否显示
            if ("Y".equals(enrollBean.getTeamCount())){
                mTvGameApplyInfoCancle.setVisibility(View.VISIBLE);
            }
        }

        mTvGameApplyInfoCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The applyInfo check means taps made before the detail response arrives are
                // ignored.
                if (enrollBean != null && applyInfo != null){
                    if (DelayUtils.isNotFastClick("GameApplyInfoActivity88")) {
                        postCancelEnroll();
                    }
                }
            }
        });
    }

    /*
     * 取消报名请求
     * @Param []
     * @return void
     **/
    private void postCancelEnroll() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("id", applyInfo.getEnrollId()); //报名ID
        // All three fields come from the loaded detail, not from the enrol bean.
        hashMap.put("signUpId", applyInfo.getSignUpId());
        hashMap.put("enrollTime", applyInfo.getEnrollEndTime()); //报名截止时间
        addDisposable(
                RetrofitService.getInstance(baseUrl).getApiService().cancelMatchSport(hashMap),
                new BaseObserver<BaseBean>(this, true) {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        if (bean != null) {
                            // On code 200 the string "cancaleGame" is posted for other subscribers
                            // and the screen finishes. The toast below runs for success and
                            // failure alike, showing the server's message.
                            if (bean.getCode() == 200) {
                                EventBus.getDefault().post("cancaleGame");
                                finish();
                            }
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(String message) {
                        ToastUtils.showShort(message);
                    }
                }
        );
    }

    /*
     * 报名详情请求
     * @Param []
     * @return void
     **/
    private void loadApplyDetail() {
        HashMap<String, String> hashMap = new HashMap<>();
        // The detail is looked up by the match and sport ids carried in the enrol bean.
        hashMap.put("matchId", enrollBean.getMatchId());
        hashMap.put("sportsId", enrollBean.getSportsId());
        addDisposable(
                RetrofitService.getInstance(baseUrl).getApiService().getMatchSportDetail(hashMap),
                new BaseObserver<BaseBean<GameApplyInfoBean>>(this) {
                    @Override
                    public void onSuccess(BaseBean<GameApplyInfoBean> bean) {
                        if (bean != null) {
                            if (200 == bean.getCode()) {
                                applyInfo = bean.getData();
                                if (applyInfo != null) {
                                    // Each text is replaced by "" when null, because string
                                    // concatenation would otherwise print "null"; for example, a
                                    // missing end time gives "startTime至" rather than
                                    // "startTime至null".
                                    String title = applyInfo.getTitle() == null ? "" : applyInfo.getTitle();
                                    String address = applyInfo.getAddress() == null ? "" : applyInfo.getAddress();
                                    String startTime = applyInfo.getStartTime() == null ? "" : applyInfo.getStartTime();
                                    String endTime = applyInfo.getEndTime() == null ? "" : applyInfo.getEndTime();
                                    String sportName = applyInfo.getSportName() == null ? "" : applyInfo.getSportName();
                                    String remark = applyInfo.getRemark() == null ? "" : applyInfo.getRemark();
                                    String content = applyInfo.getContent() == null ? "" : applyInfo.getContent();

                                    Glide.with(GameApplyInfoActivity.this)
                                            .load(applyInfo.getImgUrl())
                                            .apply(MyApplication.getRequestOptions())
                                            .into(mIvGameApplyInfoPhoto);

                                    mTvGameApplyInfoTitle.setText(title);
                                    mTvGameApplyInfoAddress.setText(address);
                                    mTvGameApplyInfoTime.setText(startTime + "至" + endTime);
                                    mTvGameApplyInfoSport.setText(sportName);
                                    mTvGameApplyInfoGroup.setText(remark);
                                    // Html.fromHtml renders the content's markup as styled text.
                                    mTvGameApplyInfoInfo.setText(Html.fromHtml(content));
                                    String bz = applyInfo.getBz();
                                    // A null or empty note is shown as "无".
                                    if (bz != null && !bz.isEmpty()){
                                        mTvGameApplyInfoRemake.setText(bz);
                                    }else {
                                        mTvGameApplyInfoRemake.setText("无");
                                    }

                                    //团队-显示队员列表
                                    if ("2".equals(applyInfo.getSportsType())){
                                        teamAdapter.refresh(applyInfo.getAppUserList());
                                        mRvTeam.setVisibility(View.VISIBLE);
                                        mTvTeamLable.setVisibility(View.VISIBLE);
                                    }else {
                                        mRvTeam.setVisibility(View.GONE);
                                        mTvTeamLable.setVisibility(View.GONE);
                                    }

                                }
                            } else {
                                // On a non-200 code only the message is shown, and applyInfo keeps
                                // its previous value.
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

    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
