/*
 * Loads the questions for one course or club, requires one selected option per question, asks for
 * an optional remark in a popup and submits everything. initView reads the ID, TYPE and NAME
 * extras, and loadQuestions needs the courseId and courseType it sets. questions and questionList
 * hold references to the same question beans, so showConfirmPopup reads the isSelect flags of the
 * beans the adapter displays. The popup's confirm button stores the trimmed remark and calls
 * sendEvaluation. On code 200, sendEvaluation finishes the activity and posts the string
 * EvaluateActivity listens for.
 */
package com.elnenix.tiyu.module.home.student.evaluate;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.EvaluateTeacherQuestionListBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.MaxTextLengthFilter;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EvaluateTeacherQuestionActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_evaluate_teacher_question_name)
    public TextView mTvEvaluateTeacherQuestionName;
    @BindView(R.id.tv_evaluate_teacher_question_type)
    public TextView mTvEvaluateTeacherQuestionType;
    @BindView(R.id.rcv_evaluate_teacher_question)
    public RecyclerView mRcvEvaluateTeacherQuestion;
    @BindView(R.id.tv_evaluate_teacher_question_post)
    public TextView mTvEvaluateTeacherQuestionPost;
    public EvaluateTeacherQuestionTitleAdapter titleAdapter;
    public ArrayList<EvaluateTeacherQuestionListBean> questions = new ArrayList<>();
    public String courseId;
    public String courseType;
    public String baseUrl;
    /**
     * Rebuilt by each showConfirmPopup call as ";id:option" segments, so it always starts with a
     * separator. For example, questions 5 and 7 answered A and B give ";5:A;7:B", and
     * sendEvaluation sends "5:A;7:B".
     */
    public StringBuffer answerBuffer;
    /**
     * Static, so these fields point at the views of the most recently created popup; the
     * TextWatcher and the confirm handler reach them through the static getters, not through the
     * popup instance.
     */
    public static EditText notifyEditText;
    public static TextView notifyNumText;
    /**
     * Trimmed text of the popup's edit field, set on confirm; it is sent under the "remake" key
     * only when non-empty.
     */
    public String remark;
    /**
     * Raw data list from the last 200 response, which can be null. showConfirmPopup checks answers
     * against this list rather than against questions, and a null or empty list leads to its
     * not-started toast.
     */
    public List<EvaluateTeacherQuestionListBean> questionList;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluate_teacher_question;
    }

    @Override
    public void initData() {
        loadQuestions();
    }

    // 加载题目
    private void loadQuestions() {
        // Stored in the field because sendEvaluation reuses it without rereading, so the submit
        // goes to the same base URL the questions came from.
        baseUrl = Utils.getString(this, "BASEURL");
        HashMap<String, String> courseParams = new HashMap<>();
        courseParams.put("id", courseId);
        courseParams.put("type", courseType);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getEvaluateCourseQuestionList(courseParams), new BaseObserver<BaseBean<List<EvaluateTeacherQuestionListBean>>>(this, true, true) {
            @Override
            public void onSuccess(BaseBean<List<EvaluateTeacherQuestionListBean>> BeanBaseBean) {
                // A non-200 response leaves questionList and questions untouched. A 200 response
                // with null data sets questionList to null and empties questions.
                if (BeanBaseBean != null && 200 == BeanBaseBean.getCode()) {
                    questionList = BeanBaseBean.getData();
                    questions.clear();
                    if (questionList != null && !questionList.isEmpty()) {
                        questions.addAll(questionList);
                    }
                    titleAdapter.setNewData(questions);
                    titleAdapter.setEmptyView(mEmptyView);
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    // 发布
    private void sendEvaluation() {
        HashMap<String, String> params = new HashMap<>();
        // TextUtils.isEmpty accepts any CharSequence, so a null or empty buffer simply leaves
        // "answer" out. Through the popup, the buffer always holds at least one segment by this
        // point.
        if (!TextUtils.isEmpty(answerBuffer)) {
            // drop the leading ";" without changing the buffer, so a retry sends the same answer
            params.put("answer", answerBuffer.substring(1));
        }
        if (!TextUtils.isEmpty(remark)) {
            params.put("remake", remark);
        }
        // id and type are put even when the extras were absent; HashMap accepts the resulting null
        // values.
        params.put("id", courseId);
        params.put("type", courseType);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().addEvaluateCourseQuestion(params), new BaseObserver<BaseBean>(this, true, true) {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (baseBean != null) {
                    if (200 == baseBean.getCode()) {
                        //     发送成功
                        EvaluateTeacherQuestionActivity.this.finish();
                        // finish only schedules teardown, so this post still runs.
                        // EvaluateActivity is still registered, matches this exact string and
                        // reloads, so the course now shows as evaluated. A non-200 response
                        // instead keeps this screen open with the server message, so the user can
                        // confirm again.
                        EventBus.getDefault().post("EvaluateTeacherQuestionActivity");
                    } else {
                        ToastUtils.showShort(baseBean.getMsg());
                    }
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // The same keys EvaluateActivity puts; courseId and courseType are then sent by both the
        // load request and the submit request.
        courseId = intent.getStringExtra("ID");
        courseType = intent.getStringExtra("TYPE");
        String intentName = intent.getStringExtra("NAME");
        mTvTitle.setText("教师评价");
        mTvEvaluateTeacherQuestionName.setText(intentName);
        // Type "T2" labels the target as a club; any other type, null included, labels it as a
        // course.
        if (TextUtils.equals("T2", courseType)) {
            mTvEvaluateTeacherQuestionType.setText("当前俱乐部");
        } else {
            mTvEvaluateTeacherQuestionType.setText("当前课程");
        }
        titleAdapter = new EvaluateTeacherQuestionTitleAdapter(R.layout.item_rcv_evaluate_teacher_question_title, questions);
        mRcvEvaluateTeacherQuestion.setAdapter(titleAdapter);

        mTvEvaluateTeacherQuestionPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses its own key, different from the one checked before the popup is built.
                if (DelayUtils.isNotFastClick("EvaluateTeacherQuestionActivity98")) {
                    showConfirmPopup();
                }
            }
        });
    }

    private void showConfirmPopup() {
        // A new buffer on each attempt discards whatever the previous attempt appended.
        answerBuffer = new StringBuffer();
        if (questionList != null && !questionList.isEmpty()) {
            for (EvaluateTeacherQuestionListBean questionListBean : questionList) {
                List<EvaluateTeacherQuestionListBean.OptionsListBean> optionsList = questionListBean.getOptionsList();
                boolean isSelect = false;
                // The segment header goes in before the options are scanned. The loop then takes
                // only the first selected option, so options A off, B on and C on append "B".
                answerBuffer.append(";" + questionListBean.getId() + ":");
                for (EvaluateTeacherQuestionListBean.OptionsListBean bean : optionsList) {
                    if (bean.isSelect()) {
                        answerBuffer.append(bean.getOptionsContent());
                        isSelect = true;
                        break;
                    }
                }
                // The first unanswered question stops the whole check with a toast, before any
                // popup is built; the next attempt rebuilds the buffer from scratch.
                if (!isSelect) {
                    Toast.makeText(this, "请答完所有题目再提交", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            if (DelayUtils.isNotFastClick("EvaluateTeacherQuestionActivity198")) {
                // isDestroyOnDismiss releases the popup when it is dismissed, so each attempt
                // creates a new CustomPopup, whose onCreate reassigns the static view fields.
                CustomPopup customPopup=new CustomPopup(this);
                XPopup.Builder builder = new XPopup.Builder(this);
                builder
                        .isDestroyOnDismiss(true)
                        .asCustom(customPopup)
                        .show();
            }
        } else {
            ToastUtils.showShort("在线评价还未开始");
        }
    }

    /**
     * Inner class, so its confirm handler can write remark and call sendEvaluation on the
     * enclosing activity.
     */
    public class CustomPopup extends CenterPopupView {
        public CustomPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.dialog_course_edittext_notify;
        }
        @Override
        public void onCreate() {
            super.onCreate();
            TextView tvTitle = findViewById(R.id.tv_dialog_course_edit_notify_title);
            tvTitle.setText("意见建议");
            notifyEditText = findViewById(R.id.et_dialog_course_edit_notify);
            notifyNumText = findViewById(R.id.tv_dialog_course_edit_notify_num);
            notifyEditText.addTextChangedListener(textWatcher);//给EditText添加监听事件
            notifyEditText.setFilters(new InputFilter[]{new MaxTextLengthFilter(100)});//限制字符长度为100
            findViewById(R.id.iv_dialog_course_edit_notify_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            findViewById(R.id.tv_dialog_course_edit_notify_ok).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getNotifyEditText returns the static field, which this popup's onCreate has
                    // just pointed at its own edit field. The popup is not dismissed here; on
                    // success the activity finishes instead.
                    remark = getNotifyEditText().getText().toString().trim();
                    sendEvaluation();
                }
            });
        }
        /****** TextWatcher 监听器 ******/
        public TextWatcher textWatcher = new TextWatcher() {
            public CharSequence text;
            public int selectionStart;
            public int selectionEnd;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                text = s;//记录输入的字数
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void afterTextChanged(Editable s) {
                selectionStart = getNotifyEditText().getSelectionStart();//获取光标的位置
                selectionEnd = getNotifyEditText().getSelectionEnd();
                if (text.length() > 100) { //如果输入的字数超过了限制的大小，则提示用户，并将超出部分去掉
                    ToastUtils.showShort("字数限制100字");
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionStart;
                    getNotifyEditText().setText(s);
                    getNotifyEditText().setSelection(tempSelection);
                }
                // The counter shows the length as "n/100"; for example, 37 characters display
                // "37/100".
                getNotifyNumText().setText(text.length() + "/100");
            }
        };

    }


    /**
     * Static wrappers that forward to the given activity's private methods and fields.
     */
    public static void onPostClick(EvaluateTeacherQuestionActivity evaluateTeacherQuestionActivity) {
        evaluateTeacherQuestionActivity.showConfirmPopup();
    }

    public static EditText getNotifyEditText() {
        return notifyEditText;
    }

    /**
     * Like the other setters here, returns the value it stored.
     */
    public static EditText setNotifyEditText(EditText notifyEditText) {
        EvaluateTeacherQuestionActivity.notifyEditText = notifyEditText;
        return notifyEditText;
    }

    public static TextView getNotifyNumText() {
        return notifyNumText;
    }

    public static TextView setNotifyNumText(TextView notifyNumText) {
        EvaluateTeacherQuestionActivity.notifyNumText = notifyNumText;
        return notifyNumText;
    }

    public static String setRemark(EvaluateTeacherQuestionActivity evaluateTeacherQuestionActivity, String remark) {
        evaluateTeacherQuestionActivity.remark=remark;
        return remark;
    }

    /**
     * Calls sendEvaluation directly, bypassing the answer check in showConfirmPopup. It sends
     * whatever answerBuffer and remark currently hold.
     */
    public static void submitEvaluation(EvaluateTeacherQuestionActivity evaluateTeacherQuestionActivity) {
        evaluateTeacherQuestionActivity.sendEvaluation();
    }

    public static List getQuestionList(EvaluateTeacherQuestionActivity evaluateTeacherQuestionActivity) {
        return evaluateTeacherQuestionActivity.questionList;
    }

    /**
     * Replaces only questionList; questions and the adapter keep their contents until the next
     * load, while showConfirmPopup checks answers against the new list.
     */
    public static List setQuestionList(EvaluateTeacherQuestionActivity evaluateTeacherQuestionActivity, List data) {
        evaluateTeacherQuestionActivity.questionList=data;
        return data;
    }

    public static ArrayList getQuestions(EvaluateTeacherQuestionActivity evaluateTeacherQuestionActivity) {
        return evaluateTeacherQuestionActivity.questions;
    }

    public static EvaluateTeacherQuestionTitleAdapter getTitleAdapter(EvaluateTeacherQuestionActivity evaluateTeacherQuestionActivity) {
        return evaluateTeacherQuestionActivity.titleAdapter;
    }
}
