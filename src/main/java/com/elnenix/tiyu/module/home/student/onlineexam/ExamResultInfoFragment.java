/*
 * Shows one graded question from an exam result: the question text with a type tag, its options in
 * a list, the correct answer, the student's answer, and whether the student got it right.
 * newInstance packs the whole result bean and a zero-based question index into the arguments,
 * onCreate reads them back into examResult and position, and initView picks that question and
 * fills the views. initView relies on onCreate having read the arguments first; if no arguments
 * were set, examResult stays null and every view is left as laid out.
 */
package com.elnenix.tiyu.module.home.student.onlineexam;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseFragment;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.ExamResultBean;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ExamResultInfoFragment extends BaseFragment {
    @BindView(R.id.tv_fragment_start_exam_title)
    TextView mTvFragmentStartExamTitle;
    @BindView(R.id.rcv_fragment_start_exam_question)
    RecyclerView mRcvFragmentStartExamQuestion;
    @BindView(R.id.tv_fragment_exam_result_info_answer)
    TextView mTvFragmentExamResultInfoAnswer;
    @BindView(R.id.tv_fragment_exam_result_info_my_answer)
    TextView mTvFragmentExamResultInfoMyAnswer;
    @BindView(R.id.tv_fragment_exam_result_info_is_pass)
    TextView mTvFragmentExamResultInfoIsPass;
    /**
     * Full result parcelled through the arguments; each page gets the whole result and uses only
     * the entry at position.
     */
    private ExamResultBean examResult;
    private int position;
    private int questionNumber;
    /**
     * Owned by this fragment and handed to ExamResultInfoAdapter as its option list.
     */
    private ArrayList<ExamResultBean.QuesListBean.ListBean> options = new ArrayList();
    private ExamResultBean.QuesListBean question;

    /**
     * Keys BEAN and POSITION must match those read in onCreate; pos is an index into
     * getQuesList(), so 0 selects the first question.
     */
    public static ExamResultInfoFragment newInstance(ExamResultBean bean, final int pos) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("BEAN", bean);
        bundle.putInt("POSITION", pos);
        ExamResultInfoFragment fragment = new ExamResultInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_exam_result_info;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            examResult = getArguments().getParcelable("BEAN");
            position = getArguments().getInt("POSITION");
        }
    }

    @Override
    public void initView() {
        if (examResult != null) {
            List<ExamResultBean.QuesListBean> quesList = examResult.getQuesList();
            // position must lie within quesList, since get() throws for an index outside it.
            question = quesList.get(position);
            List<ExamResultBean.QuesListBean.ListBean> list = question.getList();
            // Cleared before refilling so a second initView call does not append the same options
            // twice.
            options.clear();
            options.addAll(list);
            // The adapter receives the correct answer and the student's answer along with the
            // options.
            ExamResultInfoAdapter adapter = new ExamResultInfoAdapter(R.layout.item_rcv_start_exam_question, options, question.getAnswer(), question.getStuAnswer());
            mRcvFragmentStartExamQuestion.setAdapter(adapter);
            String topicName = question.getTopicName();
            String type = question.getType();
            // Converts the zero-based index to a display number, e.g. position 0 gives 1.
            questionNumber = position + 1;
            // Type "1" tags the title as single choice and "2" as multiple choice; any other
            // value, null included, falls through to the true/false tag. The tag is bold and
            // colored through the HTML given to Html.fromHtml.
            if (TextUtils.equals("1", type)) {
                mTvFragmentStartExamTitle.setText(Html.fromHtml("<strong><font color=#EB7174>(单选题)</font></strong>" + Utils.ToDBC(topicName)));
            } else if (TextUtils.equals("2", type)) {
                mTvFragmentStartExamTitle.setText(Html.fromHtml("<strong><font color=#F3B03D>(多选题)</font></strong>" + Utils.ToDBC(topicName)));
            } else {
                mTvFragmentStartExamTitle.setText(Html.fromHtml("<strong><font color=#3E84FE>(判断题)</font></strong>" + Utils.ToDBC(topicName)));
            }
            // FalseTrue "1" marks the student's answer as correct: both answers share one color
            // and the label reads correct with its icon on the right. Any other value, null
            // included, takes the wrong branch, where the student's answer gets a second color and
            // the other icon.
            if (TextUtils.equals("1", question.getFalseTrue())) {
                mTvFragmentExamResultInfoAnswer.setTextColor(0xFF45BC64);
                mTvFragmentExamResultInfoMyAnswer.setTextColor(0xFF45BC64);
                mTvFragmentExamResultInfoAnswer.setText(question.getAnswer());
                mTvFragmentExamResultInfoMyAnswer.setText(question.getStuAnswer());
                mTvFragmentExamResultInfoIsPass.setText("回答正确");
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_exam_info_true);
                mTvFragmentExamResultInfoIsPass.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            } else {
                mTvFragmentExamResultInfoAnswer.setTextColor(0xFF45BC64);
                mTvFragmentExamResultInfoMyAnswer.setTextColor(0xFFDC5E4F);
                mTvFragmentExamResultInfoAnswer.setText(question.getAnswer());
                mTvFragmentExamResultInfoMyAnswer.setText(question.getStuAnswer());
                mTvFragmentExamResultInfoIsPass.setText("回答错误");
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_exam_info_false);
                mTvFragmentExamResultInfoIsPass.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            }
        }
    }

    @Override
    public void initImmersionBar() {

    }
}
