/*
 * Shows the question list passed in under the "BEAN" extra as an answer sheet. When a cell is
 * tapped, it posts an AnswerSheetMessage carrying that cell's position and then closes, so a
 * subscriber can jump to that question. It has no presenter and loads nothing in initData; all the
 * work happens in initView.
 */
package com.elnenix.tiyu.module.home.student.onlineexam;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.ExamResultBean;
import com.elnenix.tiyu.event.AnswerSheetMessage;
import com.elnenix.tiyu.utils.DelayUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ExamResultAnswerSheetActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.rcv_exam_result_answer_sheet)
    public RecyclerView mRcvExamResultAnswerSheet;
    /**
     * Backs the adapter directly, so it is filled before the adapter is created; it stays empty
     * when the extra is missing or empty.
     */
    public ArrayList<ExamResultBean.QuesListBean> questions = new ArrayList<>();

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exam_result_answer_sheet;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mTvTitle.setText("答题卡");
        Intent intent = getIntent();
        //获取数据
        ArrayList<ExamResultBean.QuesListBean> quesListBeans = intent.getParcelableArrayListExtra("BEAN");
        questions.clear();
        if (quesListBeans != null && !quesListBeans.isEmpty()) {
            questions.addAll(quesListBeans);
        }
        //设置适配器
        BaseQuickAdapter<ExamResultBean.QuesListBean, BaseViewHolder> adapter = new ExamResultAnswerSheetAdapter(R.layout.item_rcv_answer_sheet, questions);
        mRcvExamResultAnswerSheet.setAdapter(adapter);
        //添加事件监听
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click goes through only when DelayUtils.isNotFastClick returns true for this
                // key. The message name is what the receiving subscriber compares against, so it
                // has to match there.
                if (DelayUtils.isNotFastClick("ExamResultAnswerSheetActivity60")) {
                    EventBus.getDefault().post(new AnswerSheetMessage("ExamResultAnswerSheetActivity", position));
                    finish();
                }
            }
        });
    }

}
