/*
 * Lists the questions and the answers chosen in a club application. initView sets an adapter over
 * the questions list and then registers for the sticky ClubApplyStudentInfoBean. onEvent replaces
 * the list's contents with the bean's question list and refreshes the adapter, so the fragment
 * shows the last bean posted.
 */
package com.elnenix.tiyu.module.home.club.teacher;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseFragment;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.ClubApplyStudentInfoBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ClubApplyStudentQuestionFragment extends BaseFragment {
    @BindView(R.id.rcv_club_apply_student_question)
    public RecyclerView mRcvClubApplyStudentQuestion;
    public ClubApplyStudentQuestionAdapter adapter;
    /**
     * The same list instance is given to the adapter and refilled in place by onEvent.
     */
    public  ArrayList<ClubApplyStudentInfoBean.CcqbVoListBean>  questions=new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_club_apply_student_question;
    }

    @Override
    public void initView() {
        adapter = new  ClubApplyStudentQuestionAdapter(R.layout.item_rcv_join_club_question,  questions);
        mRcvClubApplyStudentQuestion.setAdapter(adapter);
        // Registered only after the adapter exists: a sticky bean already posted is delivered
        // during register(), and onEvent fills the adapter.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters without checking first and, unlike the info fragment, leaves sticky events
        // in place.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true)
    public void onEvent(ClubApplyStudentInfoBean bean) {
        if (bean != null) {
            List<ClubApplyStudentInfoBean.CcqbVoListBean> ccqbVoList = bean.getCcqbVoList();
            // Cleared before addAll, so a repeated event replaces the questions instead of
            // appending to them.
            questions.clear();
            questions.addAll(ccqbVoList);
            // Passes the list the adapter already holds; the call refreshes the displayed rows.
            adapter.setNewData( questions);
        }
    }
}
