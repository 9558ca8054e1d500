/*
 * Fetches the questions for joining a club and lists them so the user can answer them. initView
 * reads the question ID from the intent and attaches an adapter to the shared questions list.
 * getData then fills that list from the server's reply. getData depends on the ID and adapter that
 * initView sets. The post button only writes the current questions to the log as JSON, and the
 * success dialog closes the screen with result 200.
 */
package com.elnenix.tiyu.module.home.club.student;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.JoinClubQuestionBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 参加俱乐部 =>>> 答题
 */
public class JoinClubQuestionActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rcv_activity_join_club_question)
    RecyclerView mRcvActivityJoinClubQuestion;
    @BindView(R.id.tv_join_club_question_post)
    TextView mTvJoinClubQuestionPost;

    private String baseUrl;
    /**
     * Set in initView and refreshed in getData after the list changes.
     */
    private JoinClubQuestionAdapter adapter;
    private AlertDialog dialog;
    private int questionId;

    /**
     * This list is shared with the adapter, which is built over this same instance, so changing
     * its contents changes the rows.
     */
    private ArrayList<JoinClubQuestionBean> questions = new ArrayList<>();


    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_join_club_question;
    }

    @Override
    public void initView() {
        mTvTitle.setText("答题");
        // If the ID extra is missing, the default 0 is used and sent to the server as "0".
        questionId = getIntent().getIntExtra("ID", 0);
        adapter = new JoinClubQuestionAdapter(R.layout.item_rcv_join_club_question, questions);
        mRcvActivityJoinClubQuestion.setAdapter(adapter);
        mTvJoinClubQuestionPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Serializes the questions as they are now; nothing is sent to the server here.
                Log.d("debuglog", new Gson().toJson(questions));
            }
        });
    }

    @Override
    public void initData() {
        getData();
    }

    //获取问题
    private void getData() {
        // The base URL is looked up under the key BASEURL each time questions are fetched, not
        // cached across calls.
        baseUrl = Utils.getString(JoinClubQuestionActivity.this, "BASEURL");
        HashMap<String, String> questionParams = new HashMap<>();
        // The ID goes in as its decimal string, e.g. 12 becomes "12".
        questionParams.put("id", questionId + "");
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getStuClubQuestion(questionParams),
                new BaseObserver<BaseBean<List<JoinClubQuestionBean>>>(this, true, true) {
                    @Override
                    public void onSuccess(BaseBean<List<JoinClubQuestionBean>> response) {
                        if (response != null) {
                            response.getCode();
                            List<JoinClubQuestionBean> data = response.getData();
                            // A null or empty reply keeps whatever questions were already shown.
                            if (data != null && !data.isEmpty()) {
                                // Clearing first keeps a second load from appending duplicates to
                                // the list the adapter holds.
                                questions.clear();
                                questions.addAll(data);
                                adapter.setNewData(questions);
                            }
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        // Server or network failures are shown only as a short toast; the list is
                        // not changed.
                        ToastUtils.showShort(errorMsg);
                    }
                });


    }

    /**
     * 提交成功弹窗
     */
    private void showSubmitSuccessDialog() {
        // The dialog must be shown before the window's content view is replaced, and the views
        // below are only found after that replacement.
        dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        dialog.setCancelable(false);
        // With no window, the dialog stays open with its default content and no buttons wired.
        if (dialog.getWindow() == null) return;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setContentView(R.layout.dialog_cancle_permission);
        TextView tv_refuse = dialog.findViewById(R.id.tv_dialog_cancle_permission_refuse);
        TextView tv_sure = dialog.findViewById(R.id.tv_dialog_cancle_permission_agree);
        TextView tv_content = dialog.findViewById(R.id.tv_dialog_cancle_permission_content);
        tv_content.setText("您已提交成功，通过后俱乐部将第一时间联系你！");
        tv_sure.setText("我知道了");
        tv_refuse.setText("取消");
        // AlertDialog may set this flag when it holds no text editor; clearing it allows the input
        // method to work with the custom layout.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        tv_refuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog and leaves this screen open.
                dialog.cancel();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                // The caller receives result code 200 before this screen closes.
                setResult(200);
                finish();
            }
        });


    }


}
