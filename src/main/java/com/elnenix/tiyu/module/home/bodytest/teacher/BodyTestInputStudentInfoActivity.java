/*
 * Lets a teacher enter one student's physical test results on a single screen. Ids taken from the
 * launching Intent drive a request for the student's details and test projects. The projects fill
 * a RecyclerView with one numeric field each, and every field is limited per project code by an
 * input filter while typing, a range check on focus loss and the same checks again before submit.
 * Row edits are written into the project beans that `studentInfo` also holds, so the submit
 * handler and the back-press check read those same beans. After a successful save the screen
 * reloads the data, posts the sticky "student" event and shows a dialog whose confirm button
 * closes the screen.
 */
package com.elnenix.tiyu.module.home.bodytest.teacher;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.gyf.immersionbar.ImmersionBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.BodyTestStudentInfoBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.DecimalDigitsInputFilter;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.FloatInputFilter;
import com.elnenix.tiyu.utils.IntegerInputFilter;
import com.elnenix.tiyu.utils.NumberInputFilter;
import com.elnenix.tiyu.utils.Utils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class BodyTestInputStudentInfoActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.iv_body_test_input_student_info_photo)
    public RoundedImageView mIvBodyTestInputStudentInfoPhoto;
    @BindView(R.id.tv_body_test_input_student_info_name)
    public TextView mTvBodyTestInputStudentInfoName;
    @BindView(R.id.tv_body_test_input_student_info_score)
    public TextView mTvBodyTestInputStudentInfoScore;
    @BindView(R.id.ll_body_test_input_student_info_score_no)
    public LinearLayout mLlBodyTestInputStudentInfoScoreNo;
    @BindView(R.id.rcv_body_test_input_student_info)
    public RecyclerView mRcvBodyTestInputStudentInfo;
    @BindView(R.id.tv_body_test_input_student_info_sure)
    public TextView mTvBodyTestInputStudentInfoSure;
    @BindView(R.id.tv_body_test_input_student_info_class)
    public TextView mTvBodyTestInputStudentInfoClass;
    @BindView(R.id.tv_body_test_input_student_code)
    public TextView mTvBodyTestInputStudentCode;

    /**
     * The four ids and `classType` come from the Intent extras read in initView; they are sent
     * unchanged in the load request, and all but `recordId` and `gender` are sent in the save
     * request.
     */
    public String classId;
    public String studentId;
    /**
     * Backs the adapter. It receives the same bean objects as `studentInfo.getPtporjectlist()` via
     * addAll, so values the rows write into a bean are what saveStudentInfo and doBack later read.
     */
    public ArrayList<BodyTestStudentInfoBean.PtporjectlistBean> projectList = new ArrayList<>();
    public BodyTestInputStudentInfoAdapter studentInfoAdapter;
    /**
     * Formats the total score with exactly two decimals, for example 85.5 becomes "85.50" and 90
     * becomes "90.00".
     */
    public DecimalFormat decimalFormat = new DecimalFormat("0.00");
    public String baseUrl;
    public AlertDialog dialog;
    public String classType;
    /**
     * Null until the first successful load. Submit and back handling both do nothing while it is
     * null.
     */
    public BodyTestStudentInfoBean studentInfo;
    /**
     * Collects every non-null `joeJudge` on each back press. In the shown code it is only appended
     * to and never emptied, so once it has any text every later back press also sees it as
     * non-empty.
     */
    public StringBuffer judgeBuffer = new StringBuffer();
    public String recordId;
    public String gender;


    @Override
    public int getLayoutId() {
        return R.layout.activity_body_test_input_student_info;
    }

    /**
     * Sets a white status and navigation bar with dark icons, and keyboardEnable lets the layout
     * adjust while the soft keyboard is open.
     */
    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .keyboardEnable(true)
                .init();
    }

    /**
     * No presenter is used; both requests are built here and sent through RetrofitService
     * directly.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    /**
     * Reads the launch extras and attaches the adapter. The load callback calls
     * `studentInfoAdapter.setNewData`, so the adapter has to exist before that response arrives.
     */
    @Override
    public void initView() {
        mTvTitle.setText("体测录入");
        Intent intent = getIntent();
        classId = intent.getStringExtra("CLASS_ID");
        classType = intent.getStringExtra("TYPE");
        studentId = intent.getStringExtra("STUDENT_ID");
        recordId = intent.getStringExtra("ID");
        gender = intent.getStringExtra("GENDER");
        studentInfoAdapter = new BodyTestInputStudentInfoAdapter(R.layout.item_rcv_body_test_input_student_info, projectList);
        mRcvBodyTestInputStudentInfo.setAdapter(studentInfoAdapter);
    }

    /**
     * 具体学生的体测录入的adapter
     */
    public class BodyTestInputStudentInfoAdapter extends BaseQuickAdapter<BodyTestStudentInfoBean.PtporjectlistBean, BaseViewHolder> {
        /**
         * Binds one test project per row. Each row gets a value field whose filter, focus-loss
         * range check and text watcher are chosen from the project's `jc` code.
         */
        public BodyTestInputStudentInfoAdapter(int layoutResId, @Nullable List<BodyTestStudentInfoBean.PtporjectlistBean> data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, BodyTestStudentInfoBean.PtporjectlistBean item) {
            // Keeps this holder out of the recycled pool, so the listeners attached below stay
            // with this item's EditText instead of moving with a reused view to another project.
            helper.setIsRecyclable(false);
            if (item != null) {
                EditText etRcvBodyTestInputStudentInfo = helper.getView(R.id.et_rcv_body_test_input_student_info);
                etRcvBodyTestInputStudentInfo.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(4), new InputFilter.LengthFilter(8)});
                String projectStatus = item.getProjectStatus();
                if (TextUtils.equals("1", projectStatus)) {
                } else if (TextUtils.equals("2", projectStatus)) {

                }
                // The server value is shown and copied into `joe` so an unchanged prefilled value
                // is still submitted. It is set before the watcher below is added, so this text
                // does not set `joeJudge` and does not count as an unsaved edit in doBack.
                etRcvBodyTestInputStudentInfo.setText(item.getValue());
                item.setJoe(item.getValue());
                helper.setText(R.id.tv_rcv_body_test_input_student_info_project, item.getName())
                        .setText(R.id.tv_rcv_body_test_input_student_info_unit, item.getUnit());

                // Loads the row image from the item's `headUrl` using the app-wide Glide request
                // options.
                Glide.with(mContext).load(item.getHeadUrl()).apply(MyApplication.getRequestOptions()).into((ImageView) helper.getView(R.id.iv_rcv_body_test_input_student_info_photo));
                // The project code picks both the focus-loss range check and the typing filter
                // further down.
                String jc = item.getJc();
                etRcvBodyTestInputStudentInfo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        // The keyboard is shown on focus, and on focus loss the text is checked
                        // against the project's range. An out-of-range value is cleared with a
                        // toast.
                        if (hasFocus) {
                            //获得焦点
                            showSoftInput(v);
                        } else {
                            //失去焦点
                            hideSoftInput(v);
                            String content = etRcvBodyTestInputStudentInfo.getText().toString();
                            if (!TextUtils.isEmpty(content)) {
                                // Clearing via setText(null) fires the text watcher, which sets
                                // `joe` to "" and makes the submit button unclickable.
                                switch (jc) {
                                    case "sg":
                                        //身高  50-220
                                        try {
                                            // parseInt throws on a decimal such as "170.5"; that
                                            // is only logged and the text stays in the field.
                                            int value = Integer.parseInt(content);
                                            if (value < 50 || value > 220) {
                                                etRcvBodyTestInputStudentInfo.setText(null);
                                                ToastUtils.showLong("输入范围为50-220");
                                            }
                                        } catch (NumberFormatException e) {
                                            Log.e("snow", e.toString());
                                        }
                                        break;
                                    case "tz":
                                        //体重  1.0--200
                                        try {
                                            // A trailing dot is removed from the field, but the
                                            // original text is parsed. "65." still parses as 65.0,
                                            // so the field ends as "65" and passes the range
                                            // check.
                                            String lastChar = content.substring(content.length() - 1);
                                            if (".".equals(lastChar)) {
                                                etRcvBodyTestInputStudentInfo.setText(content.substring(0, content.length() - 1));
                                            }
                                            float value = Float.parseFloat(content);
                                            if (value < 1 || value > 200) {
                                                etRcvBodyTestInputStudentInfo.setText(null);
                                                ToastUtils.showLong("输入范围为1.0-200");
                                            }
                                        } catch (Exception e) {
                                            Log.e("snow", e.toString());
                                        }
                                        break;
                                    case "zltqq":
                                        //坐位体前屈  -30--40
                                        try {
                                            String lastChar = content.substring(content.length() - 1);
                                            // A lone "-" is first set to "" and then fails
                                            // parseFloat, which is caught and logged. "-12." is
                                            // trimmed to "-12" and parses to -12.0, which is
                                            // within -30 to 40.
                                            if (".".equals(lastChar) || "-".equals(lastChar)) {
                                                etRcvBodyTestInputStudentInfo.setText(content.substring(0, content.length() - 1));
                                            }
                                            float value = Float.parseFloat(content);
                                            if (value < -30 || value > 40) {
                                                etRcvBodyTestInputStudentInfo.setText(null);
                                                ToastUtils.showLong("输入范围为-30.0~40");
                                            }
                                        } catch (Exception e) {
                                            Log.e("snow", e.toString());
                                        }
                                        break;
                                    case "fiftyRun":
                                        //50米  5--20.00
                                        try {
                                            // Same trailing-dot handling as weight. For example
                                            // "8." becomes "8" and 8.0 lies within 5 to 20.
                                            String lastChar = content.substring(content.length() - 1);
                                            if (".".equals(lastChar)) {
                                                etRcvBodyTestInputStudentInfo.setText(content.substring(0, content.length() - 1));
                                            }
                                            float value = Float.parseFloat(content);
                                            if (value < 5 || value > 20) {
                                                etRcvBodyTestInputStudentInfo.setText(null);
                                                ToastUtils.showLong("输入范围为5.00-20.00");
                                            }
                                        } catch (Exception e) {
                                            Log.e("snow", e.toString());
                                        }
                                        break;
                                    case "ldty":
                                        //立定跳远  30-350
                                        try {
                                            // Integer values from 30 to 350 are kept. For example
                                            // "25" is cleared and "180" is kept.
                                            int value = Integer.parseInt(content);
                                            if (value < 30 || value > 350) {
                                                etRcvBodyTestInputStudentInfo.setText(null);
                                                ToastUtils.showLong("输入范围为30-350");
                                            }
                                        } catch (NumberFormatException e) {
                                            Log.e("snow", e.toString());
                                        }
                                        break;
                                    case "fhl":
                                        //肺活量  500-9000
                                        try {
                                            // Integer values from 500 to 9000 are kept. For
                                            // example "450" is cleared and "3200" is kept.
                                            int value = Integer.parseInt(content);
                                            if (value < 500 || value > 9000) {
                                                etRcvBodyTestInputStudentInfo.setText(null);
                                                ToastUtils.showLong("输入范围为500-9000");
                                            }
                                        } catch (NumberFormatException e) {
                                            Log.e("snow", e.toString());
                                        }
                                        break;
                                    case "boyThousandRun":
                                    case "girlEighthundredRun":
                                        //男生1000米  女生800米
                                        try {
                                            // The digits read as minutes followed by two second
                                            // digits, for example "359" is 3 minutes 59 seconds.
                                            // Values outside 100 to 959 are cleared first.
                                            int value = Integer.parseInt(content);
                                            if (value < 100 || value > 959) {
                                                etRcvBodyTestInputStudentInfo.setText(null);
                                                ToastUtils.showLong("输入范围为100-959(9分59秒)");
                                            }

                                            // For three digits the middle digit is the tens of
                                            // seconds. "375" is cleared because 7 > 6, "361" is
                                            // cleared because the tens digit is 6 and the last
                                            // digit is not 0, and "360" and "359" are kept.
                                            if (content.length() == 3) {
                                                int second = Integer.parseInt(content.substring(1, 2));
                                                int thirdSecond = Integer.parseInt(content.substring(content.length() - 1));

                                                if (second > 6) {
                                                    etRcvBodyTestInputStudentInfo.setText(null);
                                                    ToastUtils.showLong("输入范围为100-959(9分59秒)");
                                                } else if (second == 6) {
                                                    if (thirdSecond > 0) {
                                                        etRcvBodyTestInputStudentInfo.setText(null);
                                                        ToastUtils.showLong("输入范围为100-959(9分59秒)");
                                                    }
                                                }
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
                // Every change is mirrored into `joe` (submitted) and `joeJudge` (checked by
                // doBack). The submit button follows only the field that changed last, so clearing
                // any one field makes submit unclickable even if other fields still hold values.
                etRcvBodyTestInputStudentInfo.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String content = s.toString();
                        item.setJoe(content);
                        item.setJoeJudge(content);
                        if (!content.isEmpty()) {
                            mTvBodyTestInputStudentInfoSure.setClickable(true);
                            mTvBodyTestInputStudentInfoSure.setBackgroundResource(R.drawable.selector_login_btn);
                        } else {
                            mTvBodyTestInputStudentInfoSure.setClickable(false);
                            mTvBodyTestInputStudentInfoSure.setBackgroundResource(R.drawable.shape_bg_uncheck);
                        }
                    }
                });

                // Maps the project code to a filter case; a code not listed keeps -1 and falls to
                // the default filter.
                int type = -1;
                switch (jc) {
                    case "sg":
                        type = 0;//身高
                        break;
                    case "tz":
                        type = 1;//体重
                        break;
                    case "fhl":
                        type = 2;//肺活量
                        break;
                    case "fiftyRun":
                        type = 3;//50米跑
                        break;
                    case "ldty":
                        type = 4;//立定跳远
                        break;
                    case "zltqq":
                        type = 5;//坐立体前屈
                        break;
                    case "ytxs":
                        type = 6;//引体向上
                        break;
                    case "ywqz":
                        type = 7;//仰卧起坐
                        break;
                    case "boyThousandRun":
                        type = 8;//男生1000米
                        break;
                    case "girlEighthundredRun":
                        type = 9;//女生800米
                        break;
                }

                String regex;
                switch (type) {
                    case 0:
                        //身高 50-220
                        IntegerInputFilter heightIntegerInputFilter = new IntegerInputFilter(0, 220);
                        // The regex accepts empty text, "0", or one to three digits without a
                        // leading zero. The bounds passed to IntegerInputFilter are its
                        // constructor arguments.
                        regex = "(([0])|([1-9]\\d{0,2}))?";
                        heightIntegerInputFilter.setmPattern(regex);
                        etRcvBodyTestInputStudentInfo.setFilters(new InputFilter[]{heightIntegerInputFilter});
                        break;
                    case 1:
                        //体重(1-200)
                        FloatInputFilter weightFloatInputFilter = new FloatInputFilter(0.0f, 200f);
                        // Accepts empty text, "0", "0." with at most one decimal, or one to three
                        // integer digits with an optional single decimal. For example "72.5"
                        // matches and "72.55" does not.
                        regex = "(([0]|(0[.]\\d{0,1}))|([1-9]\\d{0,2}(([.]\\d{0,1})?)))?";
                        weightFloatInputFilter.setmPattern(regex);
                        etRcvBodyTestInputStudentInfo.setFilters(new InputFilter[]{weightFloatInputFilter});
                        break;
                    case 3:
                        //50米跑
                        FloatInputFilter fiftyFloatInputFilter = new FloatInputFilter(0.0f, 20f);
                        // Allows at most two integer digits and two decimals. For example "8.35"
                        // and "12.0" match and "123" does not.
                        regex = "(([0]|(0[.]\\d{0,2}))|([1-9]\\d{0,1}(([.]\\d{0,2})?)))?";
                        fiftyFloatInputFilter.setmPattern(regex);
                        etRcvBodyTestInputStudentInfo.setFilters(new InputFilter[]{fiftyFloatInputFilter});
                        break;
                    case 4:
                        //立定跳远
                        IntegerInputFilter longJumpInputFilter = new IntegerInputFilter(0, 350);
                        regex = "(([0])|([1-9]\\d{0,2}))?";
                        longJumpInputFilter.setmPattern(regex);
                        etRcvBodyTestInputStudentInfo.setFilters(new InputFilter[]{longJumpInputFilter});
                        break;
                    case 5:
                        //坐位体前屈
                        FloatInputFilter floatInputFilter = new FloatInputFilter(-30.0f, 40f);
                        // Like weight but with an optional leading minus sign, so "-" and "-12.5"
                        // match while typing. The lone "-" is then handled on focus loss.
                        regex = "(\\-)?(([0]|(0[.]\\d{0,1}))|([1-9]\\d{0,2}(([.]\\d{0,1})?)))?";
                        floatInputFilter.setmPattern(regex);
                        etRcvBodyTestInputStudentInfo.setFilters(new InputFilter[]{floatInputFilter});
                        break;
                    case 6:
                        //引体向上
                    case 7:
                        //仰卧起坐
                        IntegerInputFilter ytxsInputFilter = new IntegerInputFilter(0, 99);
                        // Pull-ups and sit-ups share this case through the fall-through and allow
                        // at most two digits, for example "45".
                        regex = "(([0])|([1-9]\\d{0,1}))?";
                        ytxsInputFilter.setmPattern(regex);
                        etRcvBodyTestInputStudentInfo.setFilters(new InputFilter[]{ytxsInputFilter});
                        break;
                    case 2:
                        //肺活量
                        IntegerInputFilter lungIntegerInputFilter = new IntegerInputFilter(0, 9000);
                        // Allows up to four digits without a leading zero, so "9000" can be typed
                        // but "90000" cannot.
                        regex = "(([0])|([1-9]\\d{0,3}))?";
                        lungIntegerInputFilter.setmPattern(regex);
                        etRcvBodyTestInputStudentInfo.setFilters(new InputFilter[]{lungIntegerInputFilter});
                        break;
                    case 8:
                        //男生1000米
                    case 9:
                        //女生800米
                        IntegerInputFilter maleRunIntegerInputFilter = new IntegerInputFilter(0, 959);
                        // Both run codes fall through to this case and allow up to three digits.
                        // The minute/second split is only checked on focus loss and on submit.
                        regex = "(([0])|([1-9]\\d{0,2}))?";
                        maleRunIntegerInputFilter.setmPattern(regex);
                        etRcvBodyTestInputStudentInfo.setFilters(new InputFilter[]{maleRunIntegerInputFilter});
                        break;
                    default:
                        // Any code not listed above, including type -1, gets NumberInputFilter.
                        etRcvBodyTestInputStudentInfo.setFilters(new InputFilter[]{new NumberInputFilter()});
                        break;

                }
            }
        }

        /**
         * Closes the keyboard for the window that holds the field that lost focus.
         */
        private void hideSoftInput(View v) {
            InputMethodManager inputMethodManager = (InputMethodManager) (getSystemService(Context.INPUT_METHOD_SERVICE));
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }

        /**
         * SHOW_IMPLICIT requests the keyboard for the focused field without forcing it.
         */
        private void showSoftInput(View v) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
        }

        /**
         * 去掉与数字格式匹配的内容
         */
        public String stringFilter(String str) throws PatternSyntaxException {
            String regEx = "(\\\\+|\\\\-)?(([0]|(0[.]\\\\d{0,4}))|([1-9]\\\\d{0,8}(([.]\\\\d{0,4})?)))?";
            Pattern p = Pattern.compile(regEx);
            Matcher m = p.matcher(str);
            return m.replaceAll("").trim();
        }
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        // One stored base URL is used to build the Retrofit service for both the load and the save
        // request.
        baseUrl = Utils.getString(this, "BASEURL");

        // Starts the fetch; the rows appear only when its callback fills `projectList`.
        loadStudentInfo(classId, studentId);

        mTvBodyTestInputStudentInfoSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != studentInfo) {
                    //防止重复提交
                    if (DelayUtils.isNotFastClick("BodyTestInputStudentInfoActivity" + '1' + '1' + '8')) {
                        saveStudentInfo(classId, studentId, studentInfo);
                    }
                }
            }
        });
        // Must come after setOnClickListener, which makes the view clickable on Android. Submit
        // stays unclickable until a text watcher sees non-empty input.
        mTvBodyTestInputStudentInfoSure.setClickable(false);
    }

    /**
     * Sends class code, class type, user id, record id and sex as a JSON body. A code of 200
     * replaces `studentInfo` and refreshes the rows and the header; any other code shows the
     * server message.
     */
    private void loadStudentInfo(String classId, String studentId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("classCode", classId);
        hashMap.put("classType", classType);
        hashMap.put("userId", studentId);
        hashMap.put("id", recordId);
        hashMap.put("sex", gender);
        String toJson = GsonUtils.toJson(hashMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), toJson);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getBodyTestStudentInfo(body), new BaseObserver<BaseBean<BodyTestStudentInfoBean>>(this, true, true) {
            @Override
            public void onSuccess(BaseBean<BodyTestStudentInfoBean> baseBean) {
                if (null != baseBean) {
                    if (200 == baseBean.getCode()) {
                        studentInfo = baseBean.getData();
                        if (studentInfo != null) {
                            // Clears and refills the list in place, then hands the same list to
                            // the adapter so `projectList` and the adapter data stay one object.
                            projectList.clear();
                            List<BodyTestStudentInfoBean.PtporjectlistBean> ptporjectlist = studentInfo.getPtporjectlist();
                            projectList.addAll(ptporjectlist);
                            studentInfoAdapter.setNewData(projectList);

                            mTvBodyTestInputStudentInfoName.setText(studentInfo.getUserName() == null ? "" : studentInfo.getUserName());
                            mTvBodyTestInputStudentCode.setText(studentId);
                            mTvBodyTestInputStudentInfoClass.setText(studentInfo.getOrgName() != null ? studentInfo.getOrgName() : "");
                            String scoreStatus = studentInfo.getScoreStatus();
                            // "1" shows the no-score layout and "2" shows the formatted total
                            // score. Any other status leaves both views as they were.
                            if (TextUtils.equals("1", scoreStatus)) {
                                mLlBodyTestInputStudentInfoScoreNo.setVisibility(View.VISIBLE);
                                mTvBodyTestInputStudentInfoScore.setVisibility(View.GONE);
                            } else if (TextUtils.equals("2", scoreStatus)) {
                                mLlBodyTestInputStudentInfoScoreNo.setVisibility(View.GONE);

                                mTvBodyTestInputStudentInfoScore.setVisibility(View.VISIBLE);
                                mTvBodyTestInputStudentInfoScore.setText(decimalFormat.format(studentInfo.getTotalScore()));
                            }
                            String avatarUrl = studentInfo.getAvatarUrl();
                            // An empty or null avatar URL skips the load, so the photo view keeps
                            // its current image.
                            if (!TextUtils.isEmpty(avatarUrl)) {
                                Glide.with(BodyTestInputStudentInfoActivity.this).load(avatarUrl).apply(MyApplication.getRequestOptions()).into(mIvBodyTestInputStudentInfoPhoto);
                            }
                        }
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
     * 保存（提交）学生体测信息入库
     */
    private void saveStudentInfo(String classId, String studentId, final BodyTestStudentInfoBean bodyTestStudentInfoBean) {
        // Walks the current project beans and skips empty values. The first value that fails its
        // check shows a toast and returns before any request is sent, so nothing is saved.
        HashMap<String, String> hashMap = new HashMap<>();
        for (BodyTestStudentInfoBean.PtporjectlistBean bean : bodyTestStudentInfoBean.getPtporjectlist()) {
            //过滤输入值为空的项目
            String joe = bean.getJoe();
            if (!TextUtils.isEmpty(joe)) {
                String jc = bean.getJc();
                //过滤输入范围不对的数据
                try {
                    switch (jc) {
                        case "sg":
                            //身高 在50-220范围内
                            int value = Integer.parseInt(joe);
                            if (value < 50 || value > 220) {
                                ToastUtils.showLong("输入范围为50-220");
                                return;
                            }
                            break;
                        case "tz":

                            //体重 在1-200范围内
                            String lastChar = joe.substring(joe.length() - 1);
                            if (".".equals(lastChar)) {
                                ToastUtils.showLong("非法字符结尾");
                                return;
                            }
                            float value1 = Float.parseFloat(joe);
                            if (value1 < 1 || value1 > 200) {
                                ToastUtils.showLong("输入范围为1.0-200");
                                return;
                            }
                            break;
                        case "zltqq":
                            //坐立体前屈 在-30~40
                            String lastChar1 = joe.substring(joe.length() - 1);
                            if (".".equals(lastChar1) || "-".equals(lastChar1)) {
                                ToastUtils.showLong("非法字符结尾");
                                return;
                            }
                            float value6 = Float.parseFloat(joe);
                            if (value6 < -30 || value6 > 40) {
                                ToastUtils.showLong("输入范围为-30.0~40");
                                return;
                            }
                            break;
                        case "fiftyRun":
                            //50米跑
                            String lastChar2 = joe.substring(joe.length() - 1);
                            if (".".equals(lastChar2)) {
                                ToastUtils.showLong("非法字符结尾");
                                return;
                            }
                            float value2 = Float.parseFloat(joe);
                            if (value2 < 5 || value2 > 20) {
                                ToastUtils.showLong("输入范围为5.00-20.00");
                                return;
                            }
                            break;
                        case "ldty":
                            //立定跳远 在30-350 范围内
                            int value7 = Integer.parseInt(joe);
                            if (value7 < 30 || value7 > 350) {
                                ToastUtils.showLong("输入范围为30-350");
                                return;
                            }
                            break;
                        case "fhl":
                            //肺活量 在500-9000范围内
                            int value4 = Integer.parseInt(joe);
                            if (value4 < 500 || value4 > 9000) {
                                ToastUtils.showLong("输入范围为500-9000");
                                return;
                            }
                            break;
                        case "boyThousandRun":
                        case "girlEighthundredRun":
                            //男生1000米 女生800米 在100-959范围内，三位数时秒数不能超过59
                            int value5 = Integer.parseInt(joe);
                            if (value5 < 100 || value5 > 959) {
                                ToastUtils.showLong("输入范围为100-959(9分59秒)");
                                return;
                            }
                            if (joe.length() == 3) {
                                int second = Integer.parseInt(joe.substring(1, 2));
                                int thirdSecond = Integer.parseInt(joe.substring(joe.length() - 1));

                                if (second > 6) {
                                    ToastUtils.showLong("输入范围为100-959(9分59秒)");
                                    return;
                                } else if (second == 6) {
                                    if (thirdSecond > 0) {
                                        ToastUtils.showLong("输入范围为100-959(9分59秒)");
                                        return;
                                    }
                                }
                            }
                            break;

                    }
                } catch (Exception e) {
                    Log.e("snow", e.toString());
                }
                //以测试项目的编码为键
                hashMap.put(bean.getJc(), joe);
            }
        }
        hashMap.put("classCode", classId);
        hashMap.put("classType", classType);
        hashMap.put("userId", studentId);
        String toJson = GsonUtils.toJson(hashMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), toJson);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().saveBodyTestStudentInfo(body), new BaseObserver<BaseBean>(this, true) {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (null != baseBean) {
                    // On code 200 the screen reloads to show the new score and posts the sticky
                    // "student" event. The dialog it opens finishes the activity when confirmed.
                    if (200 == baseBean.getCode()) {
                        loadStudentInfo(classId, studentId);
                        EventBus.getDefault().postSticky("student");
                        showMessageDialog("成绩已提交成功！");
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
     * While `studentInfo` is null nothing happens, so back does not close the screen until data
     * has loaded. Otherwise any typed `joeJudge` text asks for confirmation first. A field that
     * was typed into and then emptied holds "", which adds nothing, so the screen closes at once
     * if no other field holds text.
     */
    @Override
    public void doBack(View view) {
        //录入成绩回退时增加提示
        if (null != studentInfo) {
            for (BodyTestStudentInfoBean.PtporjectlistBean bean : studentInfo.getPtporjectlist()) {
                if (bean.getJoeJudge() != null) {
                    judgeBuffer.append(bean.getJoeJudge());
                }
            }
            if (null != judgeBuffer && judgeBuffer.length() > 0) {
                showMessageDialog("成绩还未提交，是否确定退出？");
            } else {
                finish();
            }
        }
    }

    //对话框
    private void showMessageDialog(String message) {
        // The dialog is shown before its window is configured, so the custom content view below
        // replaces the default content and the findViewById calls after it resolve.
        dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        // Back presses and outside taps are ignored, so only the two buttons can dismiss it.
        dialog.setCancelable(false);

        // Without a window there is nothing to style, and the dialog stays shown with no content
        // or buttons.
        if (dialog.getWindow() == null) {
            return;
        }

        // A fully transparent background means only the custom layout's own drawing is visible.
        Drawable drawable = new ColorDrawable(0x00000000);
        dialog.getWindow().setBackgroundDrawable(drawable);//背景背透明
        dialog.getWindow().setContentView(R.layout.dialog_cancle_permission);

        TextView dialogCanclePermissionRefuse = dialog.findViewById(R.id.tv_dialog_cancle_permission_refuse);
        TextView dialogCanclePermissionAgree = dialog.findViewById(R.id.tv_dialog_cancle_permission_agree);
        TextView tvdDialogCanclePermissionContent = dialog.findViewById(R.id.tv_dialog_cancle_permission_content);

        dialogCanclePermissionRefuse.setText("取消");
        dialogCanclePermissionAgree.setText("确定");
        tvdDialogCanclePermissionContent.setText(message);
        // 允许对话框与软键盘交互
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        dialogCanclePermissionRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the dialog closes and the screen stays open for more edits.
                dialog.dismiss();
            }
        });

        dialogCanclePermissionAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Finishes the screen after dismissing, so confirming always leaves, whether it
                // was the success notice or the exit prompt.
                finish();
            }
        });
    }

}
