/*
 * Screen for submitting an appeal against one run record. initView reads the record id and the
 * morning flag from the Intent, and the base URL from stored settings. initData builds a
 * single-level picker and wires two clicks: the reason row fetches a reason dictionary, fills
 * parallel label and value lists and shows the picker; the send button validates the input and
 * posts the appeal. On code 200 the appeal request broadcasts "appeal" on EventBus and closes the
 * screen.
 */
package com.elnenix.tiyu.module.mine.runrecord;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.AppealReasonBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SendRunAppealActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_send_run_appeal_reson_select)
    public TextView mTvSendRunAppealResonSelect;
    @BindView(R.id.ll_send_run_appeal_reson_select)
    public LinearLayout mLlSendRunAppealResonSelect;
    @BindView(R.id.et_send_run_appeal_reson_content)
    public EditText mEtSendRunAppealResonContent;
    @BindView(R.id.tv_send_run_appeal_reson_send)
    public TextView mTvSendRunAppealResonSend;
    @BindView(R.id.tv_msg_cnt)
    public TextView mTvMsgCnt;

    /**
     * Kept parallel: index i of both lists comes from the same dictionary entry, so one picker
     * index selects a label and its value.
     */
    public ArrayList<String> reasonLabels = new ArrayList<>();
    public ArrayList<String> reasonValues = new ArrayList<>();

    /**
     * Built in initData; it is given data and shown only after a successful reason fetch.
     */
    public OptionsPickerView picker;

    /**
     * Taken from the "ID" extra and sent as runRecordId.
     */
    public String recordId;

    /**
     * Stored under the "BASEURL" key; both requests use it to build their service.
     */
    public String baseUrl;

    /**
     * Null until the picker callback sets it from the chosen index.
     */
    public String appealType;

    /**
     * Taken from the "IS_MORNING" extra; only the value "R1" changes the request.
     */
    public String morningFlag;

    @Override
    public int getLayoutId() {
        return R.layout.activity_send_run_appeal;
    }

    @Override
    public void initView() {
        mTvTitle.setText("健跑申诉");
        Intent intent = getIntent();
        recordId = intent.getStringExtra("ID");
        morningFlag = intent.getStringExtra("IS_MORNING");
        baseUrl = Utils.getString(this, "BASEURL");
        // Updates the character counter after every edit of the explanation box.
        mEtSendRunAppealResonContent.addTextChangedListener(new MessageCountWatcher());
    }

    @Override
    public void initData() {
        // options1 indexes both reason lists; the other two indices are unused because only one
        // level is set.
        picker = new OptionsPickerBuilder(this,
                new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        mTvSendRunAppealResonSelect.setText(reasonLabels.get(options1));
                        appealType = reasonValues.get(options1);
                    }
                })
                .setCancelColor(0xFF262626)
                .setSubmitColor(0xFF3E84FE)
                .setTextColorCenter(0xFF3E84FE)
                .build();

        mLlSendRunAppealResonSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap fetches the list again, so the picker always shows the latest server
                // response.
                fetchReasonList();
            }
        });

        mTvSendRunAppealResonSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Submission runs only when DelayUtils.isNotFastClick returns true for this key.
                if (DelayUtils.isNotFastClick("提交申诉")) {
                    String type_select = mTvSendRunAppealResonSelect.getText().toString();
                    String type_content = mEtSendRunAppealResonContent.getText().toString();
                    // Whether a reason was chosen is judged from the label text, which only the
                    // picker callback fills.
                    if (type_select.isEmpty()) {
                        ToastUtils.showShort("请先选择异常原因");
                        return;
                    }
                    // Only reason value P5 requires a written explanation; other reasons may be
                    // sent with empty content.
                    if (appealType.equals("P5") && type_content.isEmpty()) {
                        ToastUtils.showShort("请填写异常说明");
                        return;
                    }
                    postAppeal(appealType, type_content);
                }
            }
        });
    }

    //请求申诉原因列表
    private void fetchReasonList() {
        HashMap<String, String> map = new HashMap<>();
        // The "name" value selects which dictionary the server returns.
        map.put("name", "sys_run_reason");
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().appealReasonList(map),
                new BaseObserver<BaseBean<List<AppealReasonBean>>>(this) {
                    @Override
                    public void onSuccess(BaseBean<List<AppealReasonBean>> appealReasonBeanBaseBean) {
                        if (null != appealReasonBeanBaseBean) {
                            // The lists are cleared before refilling, so repeated taps do not pile
                            // up duplicate entries.
                            if (200 == (appealReasonBeanBaseBean.getCode())) {
                                reasonLabels.clear();
                                reasonValues.clear();
                                List<AppealReasonBean> dataList = appealReasonBeanBaseBean.getData();
                                // With a null data list both lists stay empty and the picker is
                                // not shown.
                                if (null != dataList) {
                                    for (AppealReasonBean item : dataList) {
                                        reasonLabels.add(item.getDictLabel());
                                        reasonValues.add(item.getDictValue());
                                    }
                                    picker.setPicker(reasonLabels);
                                    picker.setTitleText("请选择申诉原因");
                                    picker.show();
                                }
                            } else {
                                ToastUtils.showShort(appealReasonBeanBaseBean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(String throwable) {
                        ToastUtils.showShort(throwable);
                    }
                });
    }

    //提交申诉
    private void postAppeal(String appealType, String content) {
        HashMap<String, String> map = new HashMap<>();
        map.put("runRecordId", recordId);
        map.put("appealContent", content);
        map.put("appealType", appealType);
        // TextUtils.equals handles a null flag. isMorning is sent only when the flag is exactly
        // "R1" and is otherwise left out.
        if (TextUtils.equals("R1", morningFlag)) {
            map.put("isMorning", "R1");
        }
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().sendRunAppeal(map),
                new BaseObserver<BaseBean>(this, true) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (null != baseBean) {
                            if (200 == (baseBean.getCode())) {
                                // Posts a plain String event so that subscribers listening for
                                // "appeal" can refresh, then closes this screen.
                                EventBus.getDefault().post("appeal");
                                finish();
                            } else {
                                ToastUtils.showShort(baseBean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(String throwable) {
                    }
                });
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is used; both requests are issued directly through addDisposable.
        return null;
    }

    /**
     * Shows the current length against 100, so 37 typed characters display "37/100". It does not
     * limit the length itself.
     */
    public class MessageCountWatcher implements TextWatcher {
        public MessageCountWatcher() {
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }


        @Override
        public void afterTextChanged(Editable editable) {
            String char_count = editable.toString();
            mTvMsgCnt.setText(char_count.length() + "/100");
        }
    }
}
