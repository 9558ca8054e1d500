/*
 * Shows an exam answer sheet: a grid of question numbers taken from the launching intent, plus a
 * submit button. Tapping a number posts an event carrying that position and closes the screen.
 * Submitting checks each question's que_state and either posts a submit event at once or, if some
 * are unanswered, shows a confirm dialog. Results leave this screen as AnswerSheetMessage events
 * on the default EventBus. They are tagged with this class's name to jump to a question, or with
 * "post" to submit, and each of these paths finishes the activity.
 */
package com.elnenix.tiyu.module.home.student.onlineexam;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.StartExamBean;
import com.elnenix.tiyu.event.AnswerSheetMessage;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class AnswerSheetActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.rcv_answer_sheet)
    public RecyclerView mRcvAnswerSheet;
    @BindView(R.id.tv_answer_sheet_post)
    public TextView mTvAnswerSheetPost;

    /**
     * The grid's adapter is built over this list, and checkAnswerCompleted reads que_state from
     * it.
     */
    public ArrayList<StartExamBean.QuestionListBean> questions = new ArrayList<>();
    /**
     * Created on the first incomplete submit and reused on later ones.
     */
    public Dialog dialog = null;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_answer_sheet;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mTvTitle.setText("答题卡");

        Intent intent = getIntent();
        ArrayList<StartExamBean.QuestionListBean> question = intent.getParcelableArrayListExtra("BEAN");
        // Clearing before filling means a missing or empty extra leaves an empty sheet rather than
        // stale or null data.
        questions.clear();
        if (question != null && !question.isEmpty()) {
            questions.addAll(question);
        }

        AnswerSheetAdapter sheetAdapter = new AnswerSheetAdapter(R.layout.item_rcv_answer_sheet, questions);
        mRcvAnswerSheet.setAdapter(sheetAdapter);
        mTvAnswerSheetPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DelayUtils.isNotFastClick("AnswerSheetActivity67")) {
                    checkAnswerCompleted();
                }
            }
        });
        sheetAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (DelayUtils.isNotFastClick("AnswerSheetActivity75")) {
                    // The zero-based grid position is posted as the index of the chosen question.
                    EventBus.getDefault().post(new AnswerSheetMessage("AnswerSheetActivity", position));
                    finish();
                }
            }
        });
    }

    /**
     * Finds the first question with que_state 0 and counts those with que_state 1. A state outside
     * 0 and 1 counts as neither. Example: states [1,0,1,0] give undone 1 and done 2, so the dialog
     * reports 2 answered out of 4. An empty list counts as complete and submits at once.
     */
    public void checkAnswerCompleted() {
        boolean isAnswerCompleted = true;
        int done = 0;//已经答的
        int undone = 0;//没答的第一个
        // Breaking at the first unanswered question makes undone the lowest such index.
        for (int i = 0; i < questions.size(); i++) {
            if (questions.get(i).que_state == 0) {
                undone = i;
                isAnswerCompleted = false;
                break;
            }

        }
        // This is a separate full pass, because the first loop stops early and cannot count.
        for (int i = 0; i < questions.size(); i++) {
            if (questions.get(i).que_state == 1) {
                done++;
            }

        }
        if (isAnswerCompleted) {
            EventBus.getDefault().post(new AnswerSheetMessage("post", 0));
            finish();
        } else {
            showDialogPostTip(undone, done);
        }
    }

    public void showDialogPostTip(int undone, int done) {
        // The texts and listeners below are set again on every call, so the reused dialog always
        // shows the latest counts and the current undone index.
        if (dialog == null) {
            dialog = Utils.setDialogCenterLayout(this, R.layout.dialog_cancle_permission);
        }
        TextView tvDialogCanclePermissionTitle = dialog.findViewById(R.id.tv_dialog_cancle_permission_title);
        TextView tvDialogCanclePermissionContent = dialog.findViewById(R.id.tv_dialog_cancle_permission_content);
        final TextView tvDialogCanclePermissionRefuse = dialog.findViewById(R.id.tv_dialog_cancle_permission_refuse);
        final TextView tvDialogCanclePermissionAgree = dialog.findViewById(R.id.tv_dialog_cancle_permission_agree);

        tvDialogCanclePermissionTitle.setText("确认交卷？");
        String content = "您已经回答了" + done + "题(共" + questions.size() + "题)";
        tvDialogCanclePermissionContent.setText(content);
        tvDialogCanclePermissionRefuse.setText("去答题");
        tvDialogCanclePermissionAgree.setText("确定");

        tvDialogCanclePermissionRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Refusing jumps to the first unanswered question, at index undone.
                EventBus.getDefault().post(new AnswerSheetMessage("AnswerSheetActivity", undone));
                finish();
            }
        });
        tvDialogCanclePermissionAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming submits despite unanswered questions, posting the same event as a
                // complete sheet does.
                EventBus.getDefault().post(new AnswerSheetMessage("post", 0));
                dialog.dismiss();
                finish();
            }
        });

        dialog.show();
    }

}
