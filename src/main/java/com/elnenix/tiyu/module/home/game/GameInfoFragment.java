/*
 * Shows the details of one game in five text views, filled from a sticky GameInfoBean event rather
 * than from a presenter or a request of its own. initView registers the fragment with the default
 * EventBus, which then hands over the latest sticky GameInfoBean, even one posted before
 * registration. onDestroy unregisters the fragment again. The view fields are assigned by
 * GameInfoFragment_ViewBinding and must be bound before the handler runs.
 */
package com.elnenix.tiyu.module.home.game;

import android.widget.TextView;

import butterknife.BindView;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseFragment;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.GameInfoBean;
import com.elnenix.tiyu.widget.RichTextUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GameInfoFragment extends BaseFragment{

    @BindView(R.id.tv_fragment_game_info_apply_time)
    public TextView mTvFragmentGameInfoApplyTime;
    @BindView(R.id.tv_fragment_game_info_game_time)
    public TextView mTvFragmentGameInfoGameTime;
    @BindView(R.id.tv_fragment_game_info_address)
    public TextView mTvFragmentGameInfoAddress;
    @BindView(R.id.tv_fragment_game_info_game_introduce)
    public TextView mTvFragmentGameInfoGameIntroduce;
    @BindView(R.id.tv_fragment_game_info_info)
    public TextView mTvFragmentGameInfoInfo;


    @Override
    public void initImmersionBar() {

    }

    /**
     * 获取布局文件
     *
     * @return 布局文件
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_info;
    }

    @Override
    public BasePresenter createPresenter() {
        // There is no presenter; all data arrives through onEvent.
        return null;
    }

    @Override
    public void initView() {
        // The check avoids the exception EventBus throws when the same subscriber registers twice,
        // for example if initView runs again.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
            // This clears every sticky event on the default bus, not only GameInfoBean, so
            // subscribers that register later receive none. It runs only if this fragment was
            // still registered.
            EventBus.getDefault().removeAllStickyEvents();
        }

    }

    /**
     * With sticky = true, the register call in initView delivers the last posted GameInfoBean at
     * once. No threadMode is set, so later posts are handled on the posting thread.
     */
    @Subscribe(sticky = true)
    public void onEvent(GameInfoBean gameInfoBean) {
        if (gameInfoBean != null) {
            // Null parts become empty strings. For example, a start of "A" with no end shows "A至"
            // rather than "A至null".
            String enrollStartTime = gameInfoBean.getEnrollStartTime() == null ? "" : gameInfoBean.getEnrollStartTime();
            String enrollEndTime = gameInfoBean.getEnrollEndTime() == null ? "" : gameInfoBean.getEnrollEndTime();
            String startTimes = gameInfoBean.getStartTimes() == null ? "" : gameInfoBean.getStartTimes();
            String endTimes = gameInfoBean.getEndTimes() == null ? "" : gameInfoBean.getEndTimes();
            String address1 = gameInfoBean.getAddress() == null ? "" : gameInfoBean.getAddress();
            String intro = gameInfoBean.getIntro() == null ? "" : gameInfoBean.getIntro();

            mTvFragmentGameInfoGameTime.setText(enrollStartTime + "至" + enrollEndTime);
            mTvFragmentGameInfoApplyTime.setText(startTimes + "至" + endTimes);
            mTvFragmentGameInfoAddress.setText(address1);
            mTvFragmentGameInfoGameIntroduce.setText(intro);

            String content = gameInfoBean.getContent();
            // Null or empty content leaves the info view with whatever text it already had instead
            // of clearing it.
            if (content != null && !content.isEmpty()) {
                RichTextUtils.showRichHtmlWithImageContent(mTvFragmentGameInfoInfo,content);
            }
        }


    }
}
