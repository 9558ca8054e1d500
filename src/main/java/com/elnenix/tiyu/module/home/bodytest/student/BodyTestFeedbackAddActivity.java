/*
 * Lets a student submit a feedback message with a contact phone number. The confirm listener set
 * in initData passes taps through DelayUtils. It requires non-empty content and a phone that
 * passes RegexUtils.isMobileSimple, then goes through submit to postFeedback. On code 200,
 * postFeedback posts the "TCFeedBackAdd" string on EventBus, which makes the feedback list screen
 * reload, and then closes this screen.
 */
package com.elnenix.tiyu.module.home.bodytest.student;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class BodyTestFeedbackAddActivity extends BaseActivity {
    public String baseUrl;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_body_test_feedback_add;
    }

    @BindView(R.id.tv_title)
    public TextView mTvTitle;

    @BindView(R.id.tv_body_test_feedback_add_sure)
    public TextView mTvBodyTestFeedbackAddSure;

    @BindView(R.id.et_body_test_feedback_add_content)
    public EditText mEtBodyTestFeedbackAddContent;

    @BindView(R.id.et_body_test_feedback_add_phone)
    public EditText mEtBodyTestFeedbackAddPhone;

    @Override
    public void initData() {
        // postFeedback builds its service from this URL, so it must be read before any submit.
        baseUrl = Utils.getString(this, "BASEURL");

        mTvBodyTestFeedbackAddSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only taps that DelayUtils accepts for this key are handled.
                if (DelayUtils.isNotFastClick("BodyTestFeedbackAddActivity114")) {

                    String content = mEtBodyTestFeedbackAddContent.getText().toString();
                    String phone = mEtBodyTestFeedbackAddPhone.getText().toString();

                    // Content is checked before the phone, so an empty message is reported even
                    // when the phone is also invalid.
                    if (!content.isEmpty()) {
                        boolean isPhone = RegexUtils.isMobileSimple(phone);
                        if (isPhone) {
                            submit(BodyTestFeedbackAddActivity.this, phone, content);
                        } else {
                            ToastUtils.showShort("请输入正确的手机号");
                        }
                    } else {
                        ToastUtils.showShort("请输入免测原因");
                    }
                }
            }
        });
    }



    @Override
    public void initView() {
        mTvTitle.setText("咨询反馈");
    }

    private void postFeedback(String phone, String content){
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("content", content);

        // A null response does nothing; a non-200 code shows the server message and keeps the
        // screen open for another try.
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().tcFeedbackAdd(params), new BaseObserver<BaseBean>(this,true,false) {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (baseBean != null) {
                    if (200 == baseBean.getCode()) {
                        ToastUtils.showShort("提交成功");
                        // Posted before finish so the list screen's subscriber reloads.
                        EventBus.getDefault().post("TCFeedBackAdd");
                        BodyTestFeedbackAddActivity.this.finish();
                    } else {
                        ToastUtils.showShort(baseBean.getMsg());
                    }
                }
            }

            @Override
            public void onError(String s) {
                ToastUtils.showShort(s);
            }
        });
    }

    /**
     * A static entry point for the click listener that only forwards to the instance's
     * postFeedback.
     */
    public static void submit(BodyTestFeedbackAddActivity mContext, String phone, String content) {
        mContext.postFeedback(phone, content);
    }

    /**
     * Limits content to 100 characters by removing text before the cursor whenever the text seen
     * in beforeTextChanged is longer than 100.
     */
    public TextWatcher contentWatcher = new TextWatcher() {
        public int selectionStart;
        public int selectionEnd;
        public CharSequence lastText;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            lastText = s;

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {


            String editable_str = editable.toString();
            selectionStart = mEtBodyTestFeedbackAddContent.getSelectionStart();
            selectionEnd = mEtBodyTestFeedbackAddContent.getSelectionEnd();

            if (lastText.length() > 100) {
                ToastUtils.showShort("字数限制100字");
                // Deletes from one before the selection start up to the selection end, which
                // removes the character just typed when there is no selection.
                editable.delete(selectionStart - 1, selectionEnd);
                int tempSelection = selectionStart;
                mEtBodyTestFeedbackAddContent.setText(editable);
                mEtBodyTestFeedbackAddContent.setSelection(tempSelection);
            }
        }
    };
}
