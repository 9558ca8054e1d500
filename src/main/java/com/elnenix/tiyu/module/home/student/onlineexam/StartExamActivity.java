/*
 * Runs one timed online exam. It fetches the exam's questions by id, shows one question fragment
 * per question in a ViewPager and starts a countdown from the server's time limit while holding a
 * partial wake lock. Navigation comes from the arrow buttons, swipes and AnswerSheetMessage events
 * posted on EventBus. On the submit button, a "post" event or the timer running out, the
 * per-question answered flags in questionList are turned into answerList and posted with the start
 * time, end time and time used; a 200 reply opens the result screen and closes this one. This
 * class only reads those answered flags and never sets them.
 */
package com.elnenix.tiyu.module.home.student.onlineexam;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.adapter.CommonViewPagerAdapter;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.StartExamAnswerBean;
import com.elnenix.tiyu.bean.StartExamBean;
import com.elnenix.tiyu.event.AnswerSheetMessage;
import com.elnenix.tiyu.event.StartExamBeanEvent;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class StartExamActivity extends BaseActivity {


    @BindView(R.id.iv_start_exam_close)
    public ImageView mIvStartExamClose;
    @BindView(R.id.iv_start_exam_previous_question)
    public ImageView mIvStartExamPreviousQuestion;
    @BindView(R.id.iv_start_exam_next_question)
    public ImageView mIvStartExamNextQuestion;
    @BindView(R.id.tv_start_exam_post)
    public TextView mTvStartExamPost;
    @BindView(R.id.tv_start_exam_time)
    public TextView mTvStartExamTime;
    @BindView(R.id.tv_start_exam_current_question_num)
    public TextView mTvStartExamCurrentQuestionNum;
    @BindView(R.id.tv_start_exam_all_question_num)
    public TextView mTvStartExamAllQuestionNum;
    @BindView(R.id.tv_start_exam_answer_sheet)
    public TextView mTvStartExamAnswerSheet;
    @BindView(R.id.vp_start_exam)
    public ViewPager mVpStartExam;

    /**
     * Holds the last positionOffsetPixels from onPageScrolled. Starting at 1 means the first
     * at-rest callback on page 0 (0, 0, 0) does not toast but sets this to 0, so a later at-rest
     * callback with 0 again does toast.
     */
    public int pageOffset = 1;
    /**
     * Created lazily on the first unfinished submit and then reused; its button listeners are
     * bound again on every show.
     */
    public Dialog tipDialog = null;
    public AlertDialog exitDialog;

    public ArrayList<StartExamBean.QuestionListBean> questionList = new ArrayList<>();
    public ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Set from questionList.size() after loading; used as the upper bound in onNextFragment.
     */
    public int totalCount;
    /**
     * Zero-based index of the visible page, kept current by onPageSelected.
     */
    public int currentIndex;
    public String examId;
    /**
     * Stamped once in initView and sent unchanged as publishStartTime.
     */
    public String startTime;
    /**
     * Server time limit as a string, parsed as whole minutes by startCountDown.
     */
    public String publishTime;
    public String baseUrl;
    /**
     * Filled by buildAnswerList and sent as is by postExam, so it must be rebuilt before each
     * post.
     */
    public ArrayList<StartExamAnswerBean> answerList = new ArrayList<>();
    public CountDownTimer countDownTimer;
    public SimpleDateFormat dateFormat;
    /**
     * The limit in milliseconds, e.g. publishTime "45" gives 2,700,000.
     */
    public long totalMillis;
    public long remainingMillis; // 剩余毫秒，countDownTimer 回调后更新
    public PowerManager.WakeLock wakeLock;

    /**
     * Requests the questions for examId. A 200 reply replaces questionList, starts the timer when
     * data is present, resets the counters and builds the pager. Any other code shows the server
     * message only when it is non-empty.
     */
    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", examId);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().examQuestionsList(map), new BaseObserver<BaseBean<StartExamBean>>(this, true) {
            @Override
            public void onSuccess(BaseBean<StartExamBean> bean) {
                if (bean != null) {
                    if (200 == bean.getCode()) {
                        StartExamBean data = bean.getData();
                        questionList.clear();
                        if (data != null) {
                            publishTime = data.getPublishTime();
                            // The countdown starts as soon as data arrives, before the fragments
                            // are built.
                            startCountDown();
                            List<StartExamBean.QuestionListBean> questionList1 = data.getQuestionList();
                            if (questionList1 != null && !questionList1.isEmpty()) {
                                questionList.addAll(questionList1);
                            }
                        }
                        totalCount = questionList.size();
                        // The answered count starts at 0 here; updateSheet recounts it later.
                        mTvStartExamAnswerSheet.setText("查看答题卡(0/" + totalCount + ")");
                        updateQuestionNumText(currentIndex + 1, totalCount);

                        // Posted sticky so that subscribers which register after this point still
                        // receive the exam data.
                        EventBus.getDefault().postSticky(new StartExamBeanEvent(data));
                        for (int i = 0; i < questionList.size(); i++) {
                            // Each fragment gets the whole exam data plus its own index, not just
                            // its own question.
                            fragments.add(StartExamQuestionFragment.newInstance(data, i));
                        }

                        CommonViewPagerAdapter pagerAdapter = new CommonViewPagerAdapter(getSupportFragmentManager(), fragments);
                        mVpStartExam.setAdapter(pagerAdapter);
                    } else {
                        String msg = bean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.showShort(msg);
                        }
                    }
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Expects the 1-based number, so index 0 of 20 shows "1" and "/20".
     */
    private void updateQuestionNumText(int currentIndex, int totalCount) {
        mTvStartExamCurrentQuestionNum.setText(currentIndex + "");
        mTvStartExamAllQuestionNum.setText("/" + totalCount);
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter; network calls go straight through RetrofitService with addDisposable.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_start_exam;
    }

    @Override
    public void initView() {
        // Registers for AnswerSheetMessage; onDestroy unregisters.
        EventBus.getDefault().register(this);
        mVpStartExam.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // A toast appears only when the pager rests at an end on two callbacks in a row
                // (offset 0 now and 0 before), i.e. the user drags past the first or last page.
                if (position == 0 && positionOffsetPixels == 0 && pageOffset == 0) {
                    showToast("当前是第一题");
                } else if (position == questionList.size() - 1 && positionOffsetPixels == 0 && pageOffset == 0) {
                    showToast("当前是最后一题");
                }
                pageOffset = positionOffsetPixels;
            }

            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                // The submit button is visible only on the last page.
                if (position == questionList.size() - 1) {
                    mTvStartExamPost.setVisibility(View.VISIBLE);
                } else {
                    mTvStartExamPost.setVisibility(View.GONE);
                }
                updateQuestionNumText(currentIndex + 1, totalCount);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // postExam needs this formatter, so this must run before any submit. The fixed locale
        // keeps the timestamp format independent of the device locale.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        long currentTimeMillis = System.currentTimeMillis();
        startTime = dateFormat.format(new Date(currentTimeMillis));
    }

    private void startCountDown() {
        // Integer.parseInt throws if publishTime is not numeric.
        totalMillis = Integer.parseInt(publishTime) * 60 * 1000;
        // Ticks once per second. Each tick stores the remaining time and shows it as HH:mm:ss.
        countDownTimer = new CountDownTimer(totalMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainingMillis = millisUntilFinished;
                long millis = millisUntilFinished;
                // Splits the remaining time into parts, e.g. 3,725,000 ms gives 1 h, 2 min, 5 s,
                // shown as "01:02:05".
                long day = millis / (1000 * 60 * 60 * 24);
                millis = millis - day * (1000 * 60 * 60 * 24);
                long hour = millis / (1000 * 60 * 60);
                millis = millis - hour * (1000 * 60 * 60);
                long minute = millis / (1000 * 60);
                millis = millis - minute * (1000 * 60);
                long second = millis / 1000;

                if (second >= 60) {
                    second = second % 60;
                    minute += second / 60;
                }

                if (minute >= 60) {
                    minute = minute % 60;
                    hour += minute / 60;
                }
                String hourText = hour < 10 ? "0" + String.valueOf(hour) : String.valueOf(hour);
                String minuteText = minute < 10 ? "0" + String.valueOf(minute) : String.valueOf(minute);
                String secondText = second < 10 ? "0" + String.valueOf(second) : String.valueOf(second);
                mTvStartExamTime.setText(hourText + ":" + minuteText + ":" + secondText);
            }

            @Override
            public void onFinish() {
                buildAnswerList();
                postExam();
            }
        };
        countDownTimer.start();
        // Drops any lock from an earlier load so that only one lock is held at a time.
        if (wakeLock != null) {
            wakeLock.release();
            wakeLock = null;
        }
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "LOCK_WAKE");
        // The timeout equals the exam length, so the lock lapses by itself at the deadline if
        // nothing releases it first.
        wakeLock.acquire(totalMillis);
    }

    @Override
    public void initData() {
        // getData needs both the base URL from stored settings and the exam id from the "ID"
        // extra.
        baseUrl = Utils.getString(this, "BASEURL");
        examId = getIntent().getStringExtra("ID");
        getData();
    }

    @Override
    public void onBackPressed() {
        // Back asks for confirmation instead of leaving.
        showExitDialog();
    }

    private void showExitDialog() {
        // The dialog is shown before its window content is replaced, so the custom layout is not
        // overwritten by AlertDialog's own layout when it first shows.
        exitDialog = new AlertDialog.Builder(this).create();
        exitDialog.show();
        exitDialog.setCancelable(false);


        // Without a window the bare dialog stays up with no custom buttons.
        if (exitDialog.getWindow() == null) return;
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        exitDialog.getWindow().setContentView(R.layout.dialog_cancle_permission);
        TextView mTvRefuse = exitDialog.findViewById(R.id.tv_dialog_cancle_permission_refuse);
        TextView mTvAgree = exitDialog.findViewById(R.id.tv_dialog_cancle_permission_agree);
        TextView mTvContent = exitDialog.findViewById(R.id.tv_dialog_cancle_permission_content);

        mTvContent.setText("您当前考试未结束，是否确认退出？");
        mTvContent.setGravity(Gravity.START);
        mTvRefuse.setText("取消");
        mTvAgree.setText("确定");
        // 清除 FLAG_ALT_FOCUSABLE_IM，使对话框可以弹出软键盘
        exitDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        mTvRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.cancel();
            }
        });

        mTvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving does not submit; onDestroy then stops the timer.
                finish();
                exitDialog.cancel();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Cancelling stops onFinish from submitting after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (wakeLock != null) {
            // 限时锁到期后已自动释放，再次 release 会抛异常
            if (wakeLock.isHeld()) {
                wakeLock.release();
            }
            wakeLock = null;
        }
    }

    @Subscribe
    public void onEvent(AnswerSheetMessage msg) {
        String name = msg.getName();
        if (TextUtils.equals("AnswerSheetActivity", name)) {
            mVpStartExam.setCurrentItem(msg.getPos());
        } else if (TextUtils.equals("post", name)) {
            buildAnswerList();
            postExam();
        }
    }

    public void onLastFragment() {
        // Stays on the first page with a toast instead of moving to index -1.
        if (currentIndex == 0) {
            showToast("当前是第一题");
        } else {
            mVpStartExam.setCurrentItem(currentIndex - 1);
        }
    }


    public void onNextFragment() {
        // Stays on the last page with a toast instead of moving past totalCount - 1.
        if (currentIndex == totalCount - 1) {
            showToast("当前是最后一题");
        } else {
            mVpStartExam.setCurrentItem(currentIndex + 1);
        }
    }

    @OnClick({R.id.iv_start_exam_close, R.id.iv_start_exam_previous_question, R.id.tv_start_exam_post, R.id.iv_start_exam_next_question, R.id.tv_start_exam_answer_sheet})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_start_exam_close:
                // Each debounced button uses its own key, so a fast click on one does not block
                // the other.
                if (DelayUtils.isNotFastClick("StartExamActivity287")) {
                    showExitDialog();
                }
                break;
            case R.id.iv_start_exam_previous_question:
                onLastFragment();
                break;
            case R.id.iv_start_exam_next_question:
                onNextFragment();
                break;
            case R.id.tv_start_exam_post:
                if (DelayUtils.isNotFastClick("StartExamActivity292")) {
                    checkAnswerCompleted();
                }
                break;
            case R.id.tv_start_exam_answer_sheet:
                Intent intent = new Intent(this, AnswerSheetActivity.class);
                // The question list is parcelled into the intent, so the sheet screen works on its
                // own copy and reports back only through AnswerSheetMessage events.
                intent.putParcelableArrayListExtra("BEAN", questionList);
                startActivity(intent);
                break;
        }
    }

    public void checkAnswerCompleted() {
        // The first loop finds the first unanswered question (que_state 0); the second counts
        // answered ones (que_state 1). For example, states [1,0,1] give isPost false, firstOption
        // 1 and correctNum 2.
        boolean isPost = true;
        int firstOption = 0;
        int correctNum = 0;
        for (int i = 0; i < questionList.size(); i++) {
            if (questionList.get(i).que_state == 0) {
                isPost = false;
                firstOption = i;
                break;
            }
        }
        for (int i = 0; i < questionList.size(); i++) {
            if (questionList.get(i).que_state == 1) {
                correctNum++;
            }
        }
        // The list is built before either branch, so the dialog's confirm button can post without
        // rebuilding.
        buildAnswerList();
        if (isPost) {
            postExam();
        } else {
            showDialogPostTip(firstOption, correctNum);
        }
    }

    /**
     * "Go answer" closes the dialog and jumps to the first unanswered question. "OK" submits the
     * answers built just before.
     */
    public void showDialogPostTip(int firstOption, int correctNum) {
        if (tipDialog == null) {
            tipDialog = Utils.setDialogCenterLayout(this, R.layout.dialog_cancle_permission);
        }
        TextView mTvTitle = tipDialog.findViewById(R.id.tv_dialog_cancle_permission_title);
        TextView mTvContent = tipDialog.findViewById(R.id.tv_dialog_cancle_permission_content);
        TextView mTvRefuse = tipDialog.findViewById(R.id.tv_dialog_cancle_permission_refuse);
        TextView mTvAgree = tipDialog.findViewById(R.id.tv_dialog_cancle_permission_agree);
        mTvTitle.setText("确认交卷？");
        mTvContent.setText("您已经回答了" + correctNum + "题(共" + questionList.size() + "题)");
        mTvRefuse.setText("去答题");
        mTvAgree.setText("确定");
        mTvRefuse.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                tipDialog.dismiss();
                mVpStartExam.setCurrentItem(firstOption);
            }
        });
        mTvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postExam();
                tipDialog.dismiss();
            }
        });
        tipDialog.show();
    }

    private String formatRemainingTime() {
        // Time used, shown as HH:mm:ss. For example, a 2,700,000 ms limit with 2,640,000 remaining
        // at the last tick gives 61,000 ms, shown as "00:01:01".
        long usedMillis = totalMillis - remainingMillis+1000;
        long day = usedMillis / (1000 * 60 * 60 * 24);
        long millis = usedMillis - day * (1000 * 60 * 60 * 24);
        long hour = millis / (1000 * 60 * 60);
        millis = millis - hour * (1000 * 60 * 60);
        long minute = millis / (1000 * 60);
        millis = millis - minute * (1000 * 60);
        long second = millis / 1000;

        if (second >= 60) {
            second = second % 60;
            minute += second / 60;
        }

        if (minute >= 60) {
            minute = minute % 60;
            hour += minute / 60;
        }

        String hourText = hour < 10 ? "0" + String.valueOf(hour) : String.valueOf(hour);
        String minuteText = minute < 10 ? "0" + String.valueOf(minute) : String.valueOf(minute);
        String secondText = second < 10 ? "0" + String.valueOf(second) : String.valueOf(second);
        return hourText + ":" + minuteText + ":" + secondText;
    }

    /**
     * Unanswered questions get an empty answer string. Answered ones join the names of options
     * whose ans_state is 1 with commas, and the trailing comma is cut, so A and C give "A,C". The
     * list is cleared even when there are no questions, in which case null is returned.
     */
    private ArrayList<StartExamAnswerBean> buildAnswerList() {

        answerList.clear();
        if (questionList != null && !questionList.isEmpty()) {
            for (int i = 0; i < questionList.size(); i++) {
                List<StartExamBean.QuestionListBean.ListBean> list = questionList.get(i).getList();
                if (questionList.get(i).que_state == 0) {
                    answerList.add(new StartExamAnswerBean(questionList.get(i).getType(), "", questionList.get(i).getId()));
                } else {
                    StringBuffer s = new StringBuffer();
                    for (int j = 0; j < list.size(); j++) {
                        if (list.get(j).ans_state == 1) {
                            s.append(list.get(j).getOptionName() + ",");
                        }
                    }
                    answerList.add(new StartExamAnswerBean(questionList.get(i).getType(), s.substring(0, s.length() - 1), questionList.get(i).getId()));
                }
            }
            return answerList;
        }
        return null;
    }

    /**
     * Sends the exam id, start and end timestamps, time used and answerList. A 200 reply
     * broadcasts the plain string "StartExamActivity" on EventBus, opens ExamResultActivity with
     * the returned integer as the "TYPE" string and finishes this screen. Any other code shows the
     * server message.
     */
    private void postExam() {
        long currentTimeMillis = System.currentTimeMillis();
        String endTime = dateFormat.format(new Date(currentTimeMillis));
        HashMap<String, Object> map = new HashMap<>();
        map.put("publishId", examId);
        map.put("publishStartTime", startTime);
        map.put("publishEndTime", endTime);
        map.put("publishTime", formatRemainingTime());
        map.put("list", answerList);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().postExamQuestions(map), new BaseObserver<BaseBean<Integer>>(this, true) {
            @Override
            public void onSuccess(BaseBean<Integer> bean) {
                if (bean != null) {
                    if (200 == bean.getCode()) {
                        EventBus.getDefault().post("StartExamActivity");
                        Integer data = bean.getData();
                        Intent intent = new Intent(StartExamActivity.this, ExamResultActivity.class);
                        intent.putExtra("TYPE", data + "");
                        intent.putExtra("ID", examId);
                        startActivity(intent);
                        finish();
                    } else {
                        ToastUtils.showShort(bean.getMsg());
                    }
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Recounts answered questions (que_state 1) and refreshes the sheet label, e.g. "(3/10)". It
     * does nothing before questions have loaded.
     */
    public void updateSheet() {
        if (!questionList.isEmpty()) {
            int num = 0;
            for (StartExamBean.QuestionListBean questionListBean : questionList) {
                if (questionListBean.getQue_state() == 1) {
                    num++;
                }
            }
            mTvStartExamAnswerSheet.setText("查看答题卡(" + num + "/" + questionList.size() + ")");
        }
    }
}
