/*
 * Shows one tab of a club's details, the introduction ("简介") or the announcement ("公告"), as chosen
 * by a TYPE argument. The text comes from a sticky ClubInfoBean posted on EventBus.
 * getInfoFragment stores the type, onCreate reads it back, and initView registers with EventBus.
 * Because the subscription is sticky, a bean posted before registration is still delivered at
 * register time. onDestroy ends the subscription.
 */
package com.elnenix.tiyu.module.home.club.student;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseFragment;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.ClubInfoBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @Description: 社团介绍/ 公告界面
 */
public class ClubInfoFragment extends BaseFragment {

    /**
     * Stays null when the fragment has no arguments. In that case onEvent matches neither tab and
     * changes nothing.
     */
    public String type;
    @BindView(R.id.tv_club_info_intro)
    public TextView mTvClubInfoIntro;
    @BindView(R.id.ll_club_info_intro)
    public LinearLayout mLlClubInfoIntro;

    /**
     * The type goes into the arguments bundle rather than a field, because Android restores
     * arguments when it re-creates a fragment through its no-argument constructor.
     */
    public static Fragment getInfoFragment(String type) {
        Fragment fragment = new ClubInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("TYPE",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_club_info;
    }


    @Override
    public void initView() {
        // The latest sticky ClubInfoBean, if one was posted, is delivered inside this call.
        // Registering the same instance twice makes EventBus throw.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString("TYPE");
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView. After this, no further beans reach the
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * No thread mode is given, so the handler runs on the thread that posts the bean. During
     * registration, that is the thread calling initView.
     */
    @Subscribe(sticky = true)
    public void onEvent(ClubInfoBean bean) {
        if (bean != null) {
            // TextUtils.equals accepts a null type and returns false rather than throwing.
            if (TextUtils.equals("简介",type)) {
                // 社团简介
                String replaceAll = bean.getClubIntroduction();
                // A null or empty introduction shows the mLlClubInfoIntro layout and hides the
                // text view. For example, "" gives a hidden text view and a visible layout.
                if (!TextUtils.isEmpty(replaceAll)) {
                    mTvClubInfoIntro.setVisibility(View.VISIBLE);
                    mLlClubInfoIntro.setVisibility(View.GONE);
                    mTvClubInfoIntro.setText(replaceAll);
                } else {
                    mTvClubInfoIntro.setVisibility(View.GONE);
                    mLlClubInfoIntro.setVisibility(View.VISIBLE);
                }

            } else if (TextUtils.equals("公告",type)) {
                // 社团公告

            }
        }
    }

}
