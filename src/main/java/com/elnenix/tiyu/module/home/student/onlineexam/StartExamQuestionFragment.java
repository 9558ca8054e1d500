/*
 * Shows a single exam question as a numbered title with a type icon and score, above a tappable
 * list of its options. The exam data arrives through a sticky EventBus event and the question
 * index through the fragment arguments, and both must be in place before initView builds anything.
 * Tapping an option changes the shared option beans, recomputes the question's answered flag, asks
 * the hosting StartExamActivity to refresh its answer sheet, and redraws the list.
 */
package com.elnenix.tiyu.module.home.student.onlineexam;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseFragment;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.StartExamBean;
import com.elnenix.tiyu.event.StartExamBeanEvent;
import com.elnenix.tiyu.utils.Utils;
import com.elnenix.tiyu.widget.CenterAlignImageSpan;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StartExamQuestionFragment extends BaseFragment{

    @BindView(R.id.tv_fragment_start_exam_title)
    public TextView mTvFragmentStartExamTitle;
    @BindView(R.id.rcv_fragment_start_exam_question)
    public RecyclerView mRcvFragmentStartExamQuestion;
    /**
     * Filled only by onEvent; while it stays null, initView leaves the screen unpopulated.
     */
    public StartExamBean startExamBean;
    /**
     * Zero-based index into the exam's question list, read from the arguments in onCreate.
     */
    public int position;
    public StartExamBean.QuestionListBean questionList;
    /**
     * Holds the same option objects as questionList, so changes made through this list are seen by
     * updateQuestionState and by anything else reading the exam bean.
     */
    public ArrayList<StartExamBean.QuestionListBean.ListBean> questionItems = new ArrayList<>();
    public StartExamQuestionAdapter adapter;
    public int questionNumber;

    /**
     * Only the position goes into the arguments; the exam bean passed in is not stored here and
     * reaches the fragment through the sticky event instead.
     */
    public static StartExamQuestionFragment newInstance(StartExamBean startExamBean, int position) {

        Bundle args = new Bundle();
        args.putInt("POSITION",position);
        StartExamQuestionFragment fragment = new StartExamQuestionFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void initImmersionBar() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_start_exam_question;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        if (null!=startExamBean){
            // Throws if position is past the end of the exam's question list.
            questionList = startExamBean.getQuestionList().get(position);
            List<StartExamBean.QuestionListBean.ListBean> listBeans = questionList.getList();
            // Cleared first so a repeated initView does not duplicate the options.
            questionItems.clear();
            questionItems.addAll(listBeans);
            adapter = new StartExamQuestionAdapter(R.layout.item_rcv_start_exam_question,questionItems);
            mRcvFragmentStartExamQuestion.setAdapter(adapter);
            String type = questionList.getType();
            String option_score = startExamBean.getOptionScore();
            String score_score = startExamBean.getScoreScore();
            String true_false_score =startExamBean.getTrueFalseScore();
            String question_Name = questionList.getTopicName();

            // Converts the zero-based index to the one-based number shown to the user.
            questionNumber = position + 1;
            // Type "1" shows the single-choice icon with score_score and type "2" the
            // multiple-choice icon with option_score; any other type falls to the last branch.
            if (TextUtils.equals("1",type)){
                CenterAlignImageSpan span = new CenterAlignImageSpan(getContext(),R.mipmap.icon_start_exam_dan_xuan);
                SpannableString ss = new SpannableString(questionNumber+".    ("+score_score+"分)"+ Utils.ToDBC(question_Name));
                String s = questionNumber + ".";
                // The icon replaces the second of the four spaces after the number: for question
                // 1, s is "1." (length 2), so the span covers index 3 to 4, leaving one space
                // before the icon and two after it; for question 10, s is "10." and the span moves
                // to index 4 to 5.
                ss.setSpan(span,s.length()+1,s.length()+2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                mTvFragmentStartExamTitle.setText(ss);
            }else if (TextUtils.equals("2",type)){
                CenterAlignImageSpan span = new CenterAlignImageSpan(getContext(),R.mipmap.icon_start_exam_duo_xuan);
                SpannableString ss = new SpannableString(questionNumber+".    ("+option_score+"分)"+Utils.ToDBC(question_Name));
                String s = questionNumber + ".";
                ss.setSpan(span,s.length()+1,s.length()+2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                mTvFragmentStartExamTitle.setText(ss);

            }else {
                // Every type other than "1" and "2" gets the true/false icon and true_false_score,
                // including unknown type codes.
                CenterAlignImageSpan span = new CenterAlignImageSpan(getContext(),R.mipmap.icon_start_exam_pdt);
                SpannableString ss = new SpannableString(questionNumber+".    ("+true_false_score+"分)"+Utils.ToDBC(question_Name));
                String s = questionNumber + ".";
                ss.setSpan(span,s.length()+1,s.length()+2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                mTvFragmentStartExamTitle.setText(ss);
            }
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Multiple choice toggles only the tapped option and leaves the others alone.
                    if (TextUtils.equals("2",type)){//多选
                        if (questionItems.get(position).ans_state==0){
                            questionItems.get(position).setAns_state(1);
                        }else {
                            questionItems.get(position).setAns_state(0);
                        }
                    }else if (TextUtils.equals("1",type)||TextUtils.equals("3",type)){//单选，判断
                        // For single choice and true/false, the tapped option toggles and every
                        // other option is cleared, so at most one stays chosen; for other type
                        // codes, no option changes.
                        for (int i = 0; i < questionItems.size(); i++) {
                            if (i==position){
                                if (questionItems.get(position).ans_state==0){
                                    questionItems.get(position).ans_state = 1;
                                }else {
                                    questionItems.get(i).ans_state = 0;
                                }
                            }else {
                                questionItems.get(i).ans_state = 0;
                            }
                        }
                    }
                    // The answered flag must be recomputed before the activity rebuilds its answer
                    // sheet, since the sheet may read it.
                    updateQuestionState();
                    ((StartExamActivity)getActivity()).updateSheet();//更新答题卡
                    // The outer this is needed because the listener's adapter parameter shadows
                    // the field.
                    StartExamQuestionFragment.this.adapter.notifyDataSetChanged();

                }
            });
        }

    }

    /**
     * Marks the question answered (1) if at least one of its options is chosen, else 0; a tap that
     * clears the only choice resets it to 0.
     */
    private void updateQuestionState() {
        int sel = 0;
        for (StartExamBean.QuestionListBean.ListBean bean:questionList.getList()) {
            if (bean.ans_state==1)
                sel++;
        }
        if (sel>0)
            questionList.que_state = 1;
        else
            questionList.que_state = 0;



    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus hands a sticky event that was already posted to a new subscriber when it
        // registers, so the exam bean can be set here before initView uses it.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            // Without arguments, position keeps its default of 0 and the first question is shown.
            position = getArguments().getInt("POSITION");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops further events from reaching a destroyed fragment and lets EventBus
        // drop its reference to it.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(StartExamBeanEvent event) {
        startExamBean = event.getStartExamBean();
    }
}
