/*
 * Lets a teacher enter one test item's scores for one class. It loads the students from the server
 * into a RecyclerView and gives each row an EditText whose input filter depends on the item type.
 * Each value is range-checked when its field loses focus and again when the user submits, and the
 * entered scores are then posted as JSON. The activity and the adapter share the `studentItems`
 * beans: each row's TextWatcher writes the typed text into its bean, and a non-empty `joeJudge`
 * marks an edit that has not been submitted. The back and search paths check that mark before
 * discarding data. After a successful save a sticky EventBus event is posted and the screen
 * closes.
 */
package com.elnenix.tiyu.module.home.bodytest.teacher;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.BodyTestClassListBean;
import com.elnenix.tiyu.bean.BodyTestProjectStudentListBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.FloatInputFilter;
import com.elnenix.tiyu.utils.IntegerInputFilter;
import com.elnenix.tiyu.utils.NumberInputFilter;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BodyTestInputTypeInfoActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.rcv_body_test_input_type_info_sure)
    public RecyclerView mRcvBodyTestInputTypeInfoSure;
    @BindView(R.id.tv_body_test_input_type_info_class)
    public TextView mTvBodyTestInputTypeInfoClass;
    @BindView(R.id.tv_body_test_input_type_info_sure)
    public TextView mTvBodyTestInputTypeInfoSure;
    @BindView(R.id.et_body_test_input_type_info_search)
    public EditText mEtBodyTestInputTypeInfoSearch;
    /**
     * Class code from the "ID" extra; it is sent with both the load request and every saved point.
     */
    private String classCode;
    /**
     * One list instance that is passed to the adapter and refilled in place by loadStudents, so
     * the activity and the adapter always see the same bean objects.
     */
    private ArrayList<BodyTestProjectStudentListBean> studentItems = new ArrayList<>();
    /**
     * Holds the most recent server list only long enough to copy it into `studentItems`.
     */
    private List<BodyTestProjectStudentListBean> responseStudents;
    private BodyTestInputTypeInfoAdapter adapter;
    /**
     * Item type from the "TYPE" extra. It selects the validation branch, the row input filter, and
     * the JSON key under which each score is sent.
     */
    private String projectType;
    /**
     * The most recently created confirm dialog; its button listeners dismiss it through this
     * field.
     */
    private AlertDialog dialog;
    /**
     * Collects `joeJudge` text across search attempts and is reset only when the user confirms the
     * search dialog. After a cancelled prompt its content carries over, so later searches keep
     * prompting.
     */
    private StringBuffer judgeBuffer = new StringBuffer();//判断status状态
    /**
     * Server root read in initData; both Retrofit calls are built against it.
     */
    private String baseUrl;
    /**
     * Class passed as the "curr_class" serializable extra. Its class type goes into both requests,
     * so it must be set before loadStudents runs.
     */
    private BodyTestClassListBean currentClass;

    @Override
    public int getLayoutId() {
        return R.layout.activity_body_test_input_type_info;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    /**
     * Concatenates every row's `joeJudge`. Any non-empty result means a row was typed into or
     * cleared since the last load; a cleared row holds "0.0". In that case a quit confirmation is
     * shown instead of closing.
     */
    @Override
    public void doBack(View view) {
        StringBuffer tipStatusStr = new StringBuffer();
        if (null != studentItems) {
            for (BodyTestProjectStudentListBean bean : studentItems) {
                tipStatusStr.append(bean.getJoeJudge());
            }
            if (tipStatusStr.length() > 0) {
                showConfirmDialog("成绩还未提交，是否确定退出？", true,"");
            } else {
                finish();
            }
        }
    }

    @Override
    public void initData() {
        // Must be read before loadStudents, which builds the Retrofit service from `baseUrl`.
        baseUrl = Utils.getString(this, "BASEURL");
        // First load, using an empty search term.
        loadStudents(classCode, projectType, "");
        mTvBodyTestInputTypeInfoSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (studentItems != null) {
                    // The fast-click key is the class's simple name with 109 appended. saveScores
                    // runs only when this check passes.
                    if (DelayUtils.isNotFastClick(BodyTestInputTypeInfoActivity.class.getSimpleName() + 109)) {
                        saveScores(classCode, studentItems);
                    }
                }
            }
        });

        //综合搜索
        mEtBodyTestInputTypeInfoSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action is handled and consumed (true); any other
                // action returns false and is left to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(textView);
                    String codeOrName = mEtBodyTestInputTypeInfoSearch.getText().toString();
                    if (studentItems != null) {
                        for (BodyTestProjectStudentListBean bean : studentItems) {
                            // Appends to the buffer without clearing it first, so text left over
                            // from earlier searches still counts.
                            judgeBuffer.append(bean.getJoeJudge());
                        }
                        if (judgeBuffer != null && judgeBuffer.length() > 0) {
                            // Passes the search text into the dialog so that confirming reloads
                            // with it; the isQuit flag is false, so confirming does not close the
                            // screen.
                            showConfirmDialog("当前录入成绩还未提交，是否确定继续搜索？", false, codeOrName);
                        } else {
                            loadStudents(classCode, projectType, codeOrName);
                        }
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        classCode = intent.getStringExtra("ID");
        projectType = intent.getStringExtra("TYPE");
        String name = intent.getStringExtra("NAME");
        String grade = intent.getStringExtra("GRADE");
        // Must be present; loadStudents and saveScores both dereference `currentClass` without a
        // null check.
        currentClass = (BodyTestClassListBean) intent.getSerializableExtra("curr_class");

        mTvTitle.setText(name);
        mTvBodyTestInputTypeInfoClass.setText(grade);

        // The adapter receives the same list object that loadStudents later clears and refills.
        adapter = new BodyTestInputTypeInfoAdapter(R.layout.item_rcv_body_test_input_type_info, studentItems);
        mRcvBodyTestInputTypeInfoSure.setAdapter(adapter);
    }

    /**
     * 加载学生列表
     *
     * @param classCode
     * @param projectType
     * @param codeOrName
     */
    private void loadStudents(String classCode, String projectType, String codeOrName) {
        Map<String, Object> map = new HashMap<>();
        map.put("classCode", classCode);
        map.put("classType", currentClass.getClassType());
        map.put("type", projectType);
        map.put("codeOrName", codeOrName);
        String json = GsonUtils.toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getBodyTestProjectStudentList(requestBody),
                new BaseObserver<BaseBean<List<BodyTestProjectStudentListBean>>>(this, true, true) {
                    @Override
                    public void onSuccess(BaseBean<List<BodyTestProjectStudentListBean>> baseBean) {
                        if (null != baseBean) {
                            // Only code 200 counts as success; any other code shows the server's
                            // message and leaves the current list unchanged.
                            if (200 == baseBean.getCode()) {
                                // Clearing and refilling instead of assigning a new list keeps the
                                // adapter bound to the same object.
                                studentItems.clear();
                                responseStudents = baseBean.getData();
                                studentItems.addAll(responseStudents);
                                for (BodyTestProjectStudentListBean projectStudent : studentItems) {
                                    // Fresh rows start with empty `joe` and `joeJudge`, so the
                                    // back and search prompts fire only after the user edits a
                                    // field.
                                    projectStudent.setJoe("");//输入框成绩
                                    projectStudent.setJoeJudge("");
                                    // Reads the field explicitly because the `projectType`
                                    // parameter shadows it. For "sg", stored values drop their
                                    // fraction, for example "165.5" becomes "165", because that
                                    // item's filter and checks accept integers only.
                                    if (BodyTestInputTypeInfoActivity.this.projectType.equals("sg")) {//去掉小数
                                        String value = projectStudent.getValue();
                                        if (!TextUtils.isEmpty(value)) {
                                            projectStudent.setValue(removeDecimalPart(value));
                                        }
                                    }
                                }
                                adapter.setNewData(studentItems);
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

    /**
     * Removes every "." followed by at least one digit: "165.50" gives "165", "1.2.3" gives "1". A
     * trailing "165." is left unchanged because the pattern needs a digit after the dot.
     */
    public static String removeDecimalPart(String input) {
        return input.replaceAll("\\.[0-9]+", "");
    }

    /**
     * 隐藏键盘
     *
     * @param v
     */
    private void hideKeyboard(View v) {
        // Uses the view's own context and tolerates a null manager. hideInputMethod below uses the
        // activity's service and has no null check.
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * 隐藏键盘
     *
     * @param view 获焦View
     */
    private void hideInputMethod(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 保存成绩
     *
     * @param classCode
     * @param studentItems
     */
    private void saveScores(String classCode, List<BodyTestProjectStudentListBean> studentItems) {
        // Builds {"points": [...], "classType", "type"} from the rows whose `joe` is non-empty.
        // Any failed range check toasts and returns before any request is sent, so no rows are
        // saved at all, even the valid ones.
        JSONObject body = new JSONObject();
        JSONArray points = new JSONArray();
        for (BodyTestProjectStudentListBean studentBean : studentItems) {
            // A row whose field was emptied holds `joe` "0.0" and `value` "", so it passes this
            // test. The checks below then throw on the empty string, the catch only logs it, and
            // the point is still added with an empty value.
            if (!TextUtils.isEmpty(studentBean.getJoe())) {//只保存输入框有数据内容的学生
                String value = studentBean.getValue();
                try {
                    // Types without a case here, such as "ytxs" and "ywqz", skip validation and
                    // are sent as typed.
                    switch (projectType) {
                        case "ldty": {//立定跳远
                            int ldtyInt = Integer.parseInt(value);
                            if (ldtyInt < 30 || ldtyInt > 350) {
                                ToastUtils.showLong("输入范围为30-350");
                                return;
                            }
                            break;
                        }
                        case "boyThousandRun":
                        case "girlEighthundredRun": {
                            // Three digits are read as minutes followed by two seconds digits. `c`
                            // is the tens-of-seconds digit and `s` the last digit: "359" passes,
                            // "375" is rejected because c = 7, "361" is rejected because c = 6 and
                            // s = 1, and "360" passes. Every value in 100–959 has three digits, so
                            // the second check always runs.
                            int boyThousandInt = Integer.parseInt(value);
                            if (boyThousandInt < 100 || boyThousandInt > 959) {
                                ToastUtils.showLong("输入范围为100-959(9分59秒)");
                                return;
                            }
                            if (value.length() == 3) {
                                int c = Integer.parseInt(value.substring(1, 2));
                                int s = Integer.parseInt(value.substring(value.length() - 1));
                                if (c > 6) {
                                    ToastUtils.showLong("输入范围为100-959(9分59秒)");
                                    return;
                                }
                                if (c == 6 && s > 0) {
                                    ToastUtils.showLong("输入范围为100-959(9分59秒)");
                                    return;
                                }
                            }
                            break;
                        }
                        case "tz": {//体重
                            // A trailing dot is rejected explicitly, because Float.parseFloat
                            // would accept "70." as 70.0.
                            if (".".equals(value.substring(value.length() - 1))) {
                                ToastUtils.showLong("非法字符结尾");
                                return;
                            }
                            float tzFloat = Float.parseFloat(value);
                            if (tzFloat < 1.0f || tzFloat > 200.0f) {
                                ToastUtils.showLong("输入范围为1.0-200");
                                return;
                            }
                            break;
                        }
                        case "zltqq": {//坐位体前屈
                            // The last character must not be "." or "-"; a lone "-" is rejected
                            // here before it reaches parseFloat.
                            String s = value.substring(value.length() - 1);
                            if (".".equals(s) || "-".equals(s)) {
                                ToastUtils.showLong("非法字符结尾");
                                return;
                            }
                            float zltqqFloat = Float.parseFloat(value);
                            if (zltqqFloat < -30.0f || zltqqFloat > 40.0f) {
                                ToastUtils.showLong("输入范围为-30.0~40");
                                return;
                            }
                            break;
                        }
                        case "sg": {
                            int sgInt = Integer.parseInt(value);
                            if (sgInt < 50 || sgInt > 220) {
                                ToastUtils.showLong("输入范围为50-220");
                                return;
                            }
                            break;
                        }
                        case "fiftyRun": {//50米跑
                            if (".".equals(value.substring(value.length() - 1))) {
                                ToastUtils.showLong("非法字符结尾");
                                return;
                            }
                            float fiftyToFloat = Float.parseFloat(value);
                            if (fiftyToFloat < 5.0f || fiftyToFloat > 20.0f) {
                                ToastUtils.showLong("输入范围为5.00-20.00");
                                return;
                            }
                            break;
                        }
                        case "fhl": {//肺活量
                            int fhlInt = Integer.parseInt(value);
                            if (fhlInt < 500 || fhlInt > 9000) {
                                ToastUtils.showLong("输入范围为500-9000");
                                return;
                            }
                            break;
                        }
                    }
                } catch (Exception e) {
                    Log.e("snow", e.toString());
                }
                try {
                    JSONObject point = new JSONObject();
                    // The item type itself is the key, for example {"sg": "165", ...}. The value
                    // comes from `value`, which holds the untrimmed text, not from the trimmed
                    // `joe`.
                    point.put(projectType, studentBean.getValue());
                    point.put("classCode", classCode);
                    point.put("userId", studentBean.getStudCode());
                    point.put("id", studentBean.getId());
                    points.put(point);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        try {
            body.put("points", points);
            body.put("classType", currentClass.getClassType());
            body.put("type", projectType);
            // Checked after the body is filled but before any request, so when no row qualifies
            // the user gets a toast and nothing is sent.
            if (points.length() == 0) {
                ToastUtils.showShort("未录入或修改体测数据");
                return;
            }
            Log.d("snow", "body   ==  " + body.toString());
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), body.toString());
            addDisposable(RetrofitService.getInstance(baseUrl).getApiService().saveBodyTestProjectStudentList(requestBody), new BaseObserver<BaseBean>(this, true) {
                @Override
                public void onSuccess(BaseBean baseBean) {
                    if (null != baseBean) {
                        if (200 == baseBean.getCode()) {
                            // Sticky posting keeps the "project" string on the default bus, so a
                            // subscriber that registers later still receives it. The screen then
                            // closes.
                            EventBus.getDefault().postSticky("project");
                            BodyTestInputTypeInfoActivity.this.finish();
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
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 退出确认弹框
     *
     * @param msg
     */
    private void showConfirmDialog(String msg, boolean isQuit, String codeOrName) {
        dialog = new AlertDialog.Builder(BodyTestInputTypeInfoActivity.this).create();
        // The dialog is shown first; only after that are its window background and content view
        // replaced.
        dialog.show();
        dialog.setCancelable(false);
        if (dialog.getWindow() == null) return;
        //去掉背景 影响圆角边框显示
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置内容xml
        dialog.getWindow().setContentView(R.layout.dialog_cancle_permission);
        //初始化控件
        TextView tvDialogCanclePermissionRefuse = (TextView) dialog.findViewById(R.id.tv_dialog_cancle_permission_refuse);
        TextView tvDialogCanclePermissionAgree = (TextView) dialog.findViewById(R.id.tv_dialog_cancle_permission_agree);
        TextView dialogContent = (TextView) dialog.findViewById(R.id.tv_dialog_cancle_permission_content);

        tvDialogCanclePermissionRefuse.setText("取消");
        tvDialogCanclePermissionAgree.setText("确定");
        dialogContent.setText(msg);

        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        tvDialogCanclePermissionRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling keeps the typed scores and the search text; `judgeBuffer` keeps its
                // content.
                dialog.dismiss();
            }
        });
        tvDialogCanclePermissionAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isQuit) {
                    finish();
                } else {
                    // Resets the shared buffer and every row's marker before reloading, so the
                    // next search starts with no pending edits.
                    judgeBuffer.setLength(0);
                    for (BodyTestProjectStudentListBean studentItem : studentItems) {
                        studentItem.setJoeJudge("");
                    }
                    loadStudents(classCode, projectType, codeOrName);
                }
                dialog.dismiss();
            }
        });
    }


    /**
     * 获得焦点并且弹出键盘
     *
     * @param editText 获焦View
     */
    private void showSoftInput(View editText) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT requests the keyboard without forcing it.
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key gets the same unsaved check as doBack. When the dialog is shown the event is
        // consumed (true). With no edits, finish() is called and the event is still passed to
        // super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            StringBuffer tipStatusStr = new StringBuffer();
            if (null != studentItems) {
                for (BodyTestProjectStudentListBean bean : studentItems) {
                    tipStatusStr.append(bean.getJoeJudge());
                }
                if (tipStatusStr.length() > 0) {
                    showConfirmDialog("成绩还未提交，是否确定退出？", true,"");
                    return true;
                }
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Inner, non-static adapter, so it can read `projectType` and call the activity's keyboard
     * helpers and resources.
     */
    public class BodyTestInputTypeInfoAdapter extends BaseQuickAdapter<BodyTestProjectStudentListBean, BaseViewHolder> {

        public BodyTestInputTypeInfoAdapter(int layoutId, @Nullable List<BodyTestProjectStudentListBean> data) {
            super(layoutId, data);
        }


        @Override
        public void convert(@NonNull BaseViewHolder holder, BodyTestProjectStudentListBean bean) {
            EditText etContent = holder.getView(R.id.et_rcv_body_test_input_type_info_content);
            TextView tvUnit = holder.getView(R.id.tv_rcv_body_test_input_type_info_unit);
            // Tapping anywhere on the row focuses its EditText and puts the caret at the end;
            // gaining focus then shows the keyboard through the focus listener.
            holder.getView(R.id.view_item).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    etContent.setFocusable(true);
                    etContent.setFocusableInTouchMode(true);
                    etContent.requestFocus();
                    etContent.setSelection(etContent.getText().length());
                }
            });
            // On focus loss the same ranges as saveScores are applied, but an out-of-range value
            // clears the field instead of aborting. Clearing fires the watcher, which sets the
            // bean to `value` "" and `joe` "0.0". For example, "400" for "ldty" becomes an empty
            // field with a toast.
            etContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        showSoftInput(v);
                    } else {
                        hideInputMethod(v);
                        String inputValue = etContent.getText().toString();
                        if (!TextUtils.isEmpty(inputValue))
                            switch (projectType) {
                                case "ldty": {//立定跳远
                                    try {
                                        int ldtyInt = Integer.parseInt(inputValue);
                                        if (ldtyInt < 30 || ldtyInt > 350) {
                                            etContent.setText(null);
                                            ToastUtils.showLong("输入范围为30-350");
                                        }
                                    } catch (NumberFormatException e) {
                                        Log.e("snow", e.toString());
                                    }
                                    break;
                                }
                                case "boyThousandRun":
                                case "girlEighthundredRun": {
                                    try {
                                        int boyThousandInt = Integer.parseInt(inputValue);
                                        // There is no early exit here: "975" fails the range
                                        // check, is cleared and toasted, and then the three-digit
                                        // check on the original string (c = 7) toasts again.
                                        if (boyThousandInt < 100 || boyThousandInt > 959) {
                                            etContent.setText(null);
                                            ToastUtils.showLong("输入范围为100-959(9分59秒)");
                                        }
                                        if (inputValue.length() == 3) {
                                            int c = Integer.parseInt(inputValue.substring(1, 2));
                                            int s = Integer.parseInt(inputValue.substring(inputValue.length() - 1));
                                            if (c > 6) {
                                                etContent.setText(null);
                                                ToastUtils.showLong("输入范围为100-959(9分59秒)");
                                            } else if (c == 6 && s > 0) {
                                                etContent.setText(null);
                                                ToastUtils.showLong("输入范围为100-959(9分59秒)");
                                            }
                                        }
                                    } catch (NumberFormatException e) {
                                        Log.e("snow", e.toString());
                                    }
                                    break;
                                }
                                case "tz": {
                                    try {
                                        // The field loses its trailing dot, but the range check
                                        // parses the original string; Java reads "70." as 70.0, so
                                        // the check still applies.
                                        if (".".equals(inputValue.substring(inputValue.length() - 1))) {
                                            etContent.setText(inputValue.substring(0, inputValue.length() - 1));
                                        }
                                        float tzFloat = Float.parseFloat(inputValue);
                                        if (tzFloat < 1.0f || tzFloat > 200.0f) {
                                            etContent.setText(null);
                                            ToastUtils.showLong("输入范围为1.0-200");
                                        }
                                    } catch (Exception e) {
                                        Log.e("snow", e.toString());
                                    }
                                    break;
                                }
                                case "zltqq": {
                                    try {
                                        // A lone "-" is first trimmed to an empty field;
                                        // parseFloat("-") then throws, and the catch only logs it.
                                        String s = inputValue.substring(inputValue.length() - 1);
                                        if (".".equals(s) || "-".equals(s)) {
                                            etContent.setText(inputValue.substring(0, inputValue.length() - 1));
                                        }
                                        float zltqqFloat = Float.parseFloat(inputValue);
                                        if (zltqqFloat < -30.0f || zltqqFloat > 40.0f) {
                                            etContent.setText(null);
                                            ToastUtils.showLong("输入范围为-30.0~40");
                                        }
                                    } catch (Exception e) {
                                        Log.e("snow", e.toString());
                                    }
                                    break;
                                }
                                case "sg": {
                                    try {
                                        int sgInt = Integer.parseInt(inputValue);
                                        if (sgInt < 50 || sgInt > 220) {
                                            etContent.setText(null);
                                            ToastUtils.showLong("输入范围为50-220");
                                        }
                                    } catch (NumberFormatException e) {
                                        Log.e("snow", e.toString());
                                    }
                                    break;
                                }
                                case "fiftyRun": {
                                    try {
                                        if (".".equals(inputValue.substring(inputValue.length() - 1))) {
                                            etContent.setText(inputValue.substring(0, inputValue.length() - 1));
                                        }
                                        float fiftyFloat = Float.parseFloat(inputValue);
                                        if (fiftyFloat < 5.0f || fiftyFloat > 20.0f) {
                                            etContent.setText(null);
                                            ToastUtils.showLong("输入范围为5.00-20.00");
                                        }
                                    } catch (Exception e) {
                                        Log.e("snow", e.toString());
                                    }
                                    break;
                                }
                                case "fhl": {
                                    try {
                                        int fhlInt = Integer.parseInt(inputValue);
                                        if (fhlInt < 500 || fhlInt > 9000) {
                                            etContent.setText(null);
                                            ToastUtils.showLong("输入范围为500-9000");
                                        }
                                    } catch (NumberFormatException e) {
                                        Log.e("snow", e.toString());
                                    }
                                    break;
                                }
                            }
                    }
                }
            });

            //防止数据错乱
            if (etContent.getTag() instanceof TextWatcher) {
                etContent.removeTextChangedListener((TextWatcher) etContent.getTag());
            }

            //判断状态
            String tipStatus = bean.getValueStatus();
            if (TextUtils.equals("1", tipStatus)) {
                etContent.setText("");
            } else if (TextUtils.equals("2", tipStatus)) {
                etContent.setText(bean.getValue());
            }


            //加载数据
            holder.setText(R.id.tv_rcv_body_test_input_type_info_name, bean.getName())
                    .setText(R.id.tv_rcv_body_test_input_type_info_code, bean.getStudCode())
                    .setText(R.id.tv_rcv_body_test_input_type_info_unit, bean.getUnit());
            //加载头像
            String url = bean.getAvatarUrl();
            // Loads the avatar with the app-wide request options, or a bundled default image when
            // the URL is empty.
            if (!TextUtils.isEmpty(url)) {
                Glide.with(mContext).load(url).apply(MyApplication.getRequestOptions()).into((ImageView) holder.getView(R.id.iv_rcv_body_test_input_type_info_photo));
            } else {
                Glide.with(mContext).load(R.mipmap.icon_default_photo).into((ImageView) holder.getView(R.id.iv_rcv_body_test_input_type_info_photo));
            }

            // Writes each edit into this row's bean. Non-empty text sets `joe` and `joeJudge` to
            // the trimmed text, status to "2" and `value` to the untrimmed text. Empty text sets
            // `joe` and `joeJudge` to "0.0", status to "1" and `value` to "", so a cleared field
            // still counts as an unsaved change.
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String value = s.toString().trim();
                    if (!TextUtils.isEmpty(value)) {
                        bean.setJoe(value);
                        bean.setJoeJudge(value);
                        bean.setValueStatus("2");
                        bean.setValue(s.toString());
                    } else {
                        bean.setJoe("0.0");
                        bean.setJoeJudge("0.0");
                        bean.setValueStatus("1");
                        bean.setValue("");
                    }
                }
            };

            //按项目类型限制输入范围和小数位
            switch (projectType) {
                case "ldty": {//立定跳远
                    IntegerInputFilter ldtyFilter = new IntegerInputFilter(0, 350);
                    // The pattern accepts an empty string, "0", or one to three digits with no
                    // leading zero, so "35" matches but "035" does not.
                    ldtyFilter.setmPattern("(([0])|([1-9]\\d{0,2}))?");
                    etContent.setFilters(new InputFilter[]{ldtyFilter});
                    break;
                }
                case "boyThousandRun":
                case "girlEighthundredRun"://男生1000米/女生800米
                    IntegerInputFilter ywqzFilter = new IntegerInputFilter(0, 959);
                    ywqzFilter.setmPattern("(([0])|([1-9]\\d{0,2}))?");
                    etContent.setFilters(new InputFilter[]{ywqzFilter});
                    break;
                // These two types get only this 0–99, two-digit filter; neither the focus-loss nor
                // the submit path checks their range.
                case "ytxs":
                case "ywqz":
                    IntegerInputFilter ytxsFilter = new IntegerInputFilter(0, 99);
                    ytxsFilter.setmPattern("(([0])|([1-9]\\d{0,1}))?");
                    etContent.setFilters(new InputFilter[]{ytxsFilter});
                    break;
                case "tz": {
                    FloatInputFilter tzFilter = new FloatInputFilter(0.0f, 200.0f);
                    // The pattern accepts at most three integer digits and one decimal: "72.5" and
                    // "72." match, "72.55" does not.
                    tzFilter.setmPattern("(([0]|(0[.]\\d{0,1}))|([1-9]\\d{0,2}(([.]\\d{0,1})?)))?");
                    etContent.setFilters(new InputFilter[]{tzFilter});
                    break;
                }
                case "zltqq": {
                    FloatInputFilter zltqqFilter = new FloatInputFilter(-30.0f, 40.0f);
                    // Same shape as the "tz" pattern, with an optional leading minus so that
                    // values like "-12.5" can be typed.
                    zltqqFilter.setmPattern("(\\-)?(([0]|(0[.]\\d{0,1}))|([1-9]\\d{0,2}(([.]\\d{0,1})?)))?");
                    etContent.setFilters(new InputFilter[]{zltqqFilter});
                    break;
                }
                case "sg": {
                    IntegerInputFilter sgFilter = new IntegerInputFilter(0, 220);
                    sgFilter.setmPattern("(([0])|([1-9]\\d{0,2}))?");
                    etContent.setFilters(new InputFilter[]{sgFilter});
                    break;
                }
                case "fiftyRun": {
                    FloatInputFilter fiftyRunFilter = new FloatInputFilter(0.0f, 20.0f);
                    // The pattern accepts at most two integer digits and two decimals: "9.85"
                    // matches, "9.855" does not.
                    fiftyRunFilter.setmPattern("(([0]|(0[.]\\d{0,2}))|([1-9]\\d{0,1}(([.]\\d{0,2})?)))?");
                    etContent.setFilters(new InputFilter[]{fiftyRunFilter});
                    break;
                }
                case "fhl": {
                    IntegerInputFilter fhlFilter = new IntegerInputFilter(0, 9000);
                    // The pattern accepts up to four digits with no leading zero, which covers
                    // 9000.
                    fhlFilter.setmPattern("(([0])|([1-9]\\d{0,3}))?");
                    etContent.setFilters(new InputFilter[]{fhlFilter});
                    break;
                }
                default:
                    etContent.setFilters(new InputFilter[]{new NumberInputFilter()});
            }
            //输入数据后Bean参数变化
            etContent.addTextChangedListener(textWatcher);
            // Keeps the watcher in the tag so that the next bind of this view can remove it.
            etContent.setTag(textWatcher);
            // Status "3" hides the input field and replaces the unit text, set just above, with a
            // fixed red label. Otherwise the field is shown again and the unit keeps its normal
            // colour.
            if ("3".equals(bean.getScoreStatus())) {
                etContent.setVisibility(View.INVISIBLE);
                tvUnit.setText("免测");
                tvUnit.setTextColor(getResources().getColor(R.color.red));
            } else {
                etContent.setVisibility(View.VISIBLE);
                tvUnit.setTextColor(getResources().getColor(R.color.common_text_content_color));
            }
        }

    }
}
