/*
 * Scores a university fitness test entered by hand. The activity reads gender and grade from its
 * Intent, loads the scoring tables from an asset JSON, and shows one input row per test item
 * through an inner RecyclerView adapter. Each row's EditText writes its text back into its bean
 * and checks the value's range when it loses focus. The confirm button runs submitInput, which
 * validates every bean; calculateScores then looks each value up in the range tables, weights and
 * sums the scores, adds BMI and bonus points, and refreshScoreViews shows the summary. The
 * inputReady and recalcPending flags, shared by activity and adapter, let an edit made after a
 * calculation clear that row's result and, once the keyboard closes, the summary.
 */
package com.elnenix.tiyu.module.home.bodytest.student;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.BodyTestCalculatorBean;
import com.elnenix.tiyu.bean.BodyTestCalculatorRangeBean;
import com.elnenix.tiyu.bean.BodyTestCalculatorRangeTotalBean;
import com.elnenix.tiyu.bean.BodyTestCalculatorResultBean;
import com.elnenix.tiyu.bean.BodyTestCalculatorScoreBean;
import com.elnenix.tiyu.utils.DecimalDigitsInputFilter;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.FloatInputFilter;
import com.elnenix.tiyu.utils.IntegerInputFilter;
import com.elnenix.tiyu.utils.KeyboardUtil;
import com.elnenix.tiyu.utils.NumberInputFilter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * initData fills the adapter that initView creates, and every score lookup reads rangeTotal, which
 * initView also loads, so initView has to run first.
 */
public class BodyTestCalculatorActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_body_test_calculator_sure)
    public TextView mTvBodyTestCalculatorSure;
    @BindView(R.id.tv_body_test_calculator_sex)
    public TextView mTvBodyTestCalculatorSex;
    @BindView(R.id.tv_body_test_calculator_grade)
    public TextView mTvBodyTestCalculatorGrade;
    @BindView(R.id.rcv_body_test_calculator)
    public RecyclerView mRcvBodyTestCalculator;
    @BindView(R.id.tv_rcv_body_test_calculator_show_bmi)
    public TextView mTvBodyTestCalculatorShowBmi;
    @BindView(R.id.score_bmi)
    public TextView mTvBodyTestCalculatorValueBmi;
    @BindView(R.id.score)
    public TextView mTvBodyTestCalculatorScore;

    public KeyboardUtil keyboardUtil;//键盘监听器
    public boolean inputReady = false;//是否已完成过一次计算
    public boolean recalcPending = false;//计算之后输入又被修改过

    /**
     * In the lookups, grade "1" or "2" picks the 12 tables; any other value, "5" included, picks
     * the 34 tables.
     */
    public String grade;//1，2，3，4，5=大一，大二，大三，大四，大五 其中1，2为一二类
    public String gender;//1=男，其他=女

    /**
     * Binds beanList; the keyboard callbacks reach it through getAdapter.
     */
    public BodyTestInputStudentInfoAdapter adapter;
    public ArrayList<BodyTestCalculatorBean> beanList = new ArrayList<>();//初始化数据的集合

    /**
     * Parsed once in initView from the tcdata.json asset; each get...Result and bonus method picks
     * one of its lists by gender and grade.
     */
    public BodyTestCalculatorRangeTotalBean rangeTotal;//所有的项目
    /**
     * Holds the summary strings; empty score fields make refreshScoreViews show the waiting
     * placeholder instead of a result.
     */
    public BodyTestCalculatorScoreBean scoreBean;//最后的计算结果

    @Override
    public void initView() {
        mTvTitle.setText("体测计算器");
        Intent intent = getIntent();
        // Both extras must be present: updateHeaderInfo calls gender.equals and switches on grade,
        // and either one throws NullPointerException when its extra is missing.
        grade = intent.getStringExtra("GRADE");
        gender = intent.getStringExtra("GENDER");
        //1，2，3，4，5=大一，大二，大三，大四，大五
        updateHeaderInfo();
        // 初始化状态：显示"等待计算"，字体和颜色都要调整
        scoreBean = new BodyTestCalculatorScoreBean();
        // Starts from an empty scoreBean so both summary views show the placeholder before any
        // calculation.
        refreshScoreViews();

        // The adapter is built on beanList itself, so initData can later refill that same list and
        // hand it over with setNewData.
        adapter = new BodyTestInputStudentInfoAdapter(R.layout.item_rcv_body_test_calculator, beanList, this);
        adapter.bindToRecyclerView(mRcvBodyTestCalculator);
        //这里把json文件的结果集合读出来放进去
        String s = readAssetFile("tcdata.json");
        // 使用Gson解析
        Gson gson = new Gson();
        // rangeTotal keeps the parsed tables for the activity's lifetime; nothing reloads them.
        rangeTotal = gson.fromJson(s, BodyTestCalculatorRangeTotalBean.class);
        keyboardUtil = new KeyboardUtil();
        // Visibility changes are forwarded to keyboardChanged, where only the hide event acts,
        // resetting the summary when it is stale; onDestroy unregisters this listener.
        keyboardUtil.registerKeyboardListener(this, new KeyboardUtil.KeyboardListener() {
            @Override
            public void onKeyboardShow(int keyboardHeight) {
                Log.d("snow", "键盘升起了");
                BodyTestCalculatorActivity.getAdapter(BodyTestCalculatorActivity.this).keyboardChanged(true);
            }

            @Override
            public void onKeyboardHide() {
                Log.d("snow", "键盘落下了");
                BodyTestCalculatorActivity.getAdapter(BodyTestCalculatorActivity.this).keyboardChanged(false);
            }
        });

    }

    /**
     * Static accessor used from the anonymous keyboard listener to reach the adapter field.
     */
    public static BodyTestInputStudentInfoAdapter getAdapter(BodyTestCalculatorActivity bodyTestCalculatorActivity) {
        return bodyTestCalculatorActivity.adapter;
    }

    //初始化性别年级显示
    public void updateHeaderInfo() {
        // Any gender other than "1" is shown as female, matching the else branches of the score
        // lookups.
        String genderText = gender.equals("1") ? "男生" : "女生";
        mTvBodyTestCalculatorSex.setText("性别：" + genderText);
        // A grade outside 1 to 5 is labelled unknown here but is still scored with the 34 tables.
        switch (grade) {
            case "1":
                mTvBodyTestCalculatorGrade.setText("年级：大一");
                break;
            case "2":
                mTvBodyTestCalculatorGrade.setText("年级：大二");
                break;
            case "3":
                mTvBodyTestCalculatorGrade.setText("年级：大三");
                break;
            case "4":
                mTvBodyTestCalculatorGrade.setText("年级：大四");
                break;
            case "5":
                mTvBodyTestCalculatorGrade.setText("年级：大五");
                break;
            default:
                mTvBodyTestCalculatorGrade.setText("年级：未知");
                break;
        }
    }

    // 清空计算结果并刷新
    public void resetScores() {
        // Clears all five summary fields so both branches of refreshScoreViews fall back to the
        // placeholder; the per-row results are not touched here.
        scoreBean.setBmiScore("");
        scoreBean.setBmiScoreColor("");
        scoreBean.setBmiValue("");
        scoreBean.setScore("");
        scoreBean.setScoreColor("");
        refreshScoreViews();
    }

    // 统一的结果刷新
    public void refreshScoreViews() {
        //BMI 显示
        if (scoreBean.getBmiScore() == null || scoreBean.getBmiScore().isEmpty()) {
            mTvBodyTestCalculatorShowBmi.setText("");  // 清空BMI评分
            mTvBodyTestCalculatorValueBmi.setText("等待计算");
            mTvBodyTestCalculatorValueBmi.setTextColor(Color.parseColor("#0256FF"));
        } else {
            // A non-empty BMI score needs a parseable color string, because Color.parseColor
            // throws IllegalArgumentException otherwise; calculateScores always sets both
            // together.
            mTvBodyTestCalculatorShowBmi.setText(scoreBean.getBmiScore());
            mTvBodyTestCalculatorShowBmi.setTextColor(Color.parseColor(scoreBean.getBmiScoreColor()));
            mTvBodyTestCalculatorValueBmi.setText(scoreBean.getBmiValue());
            mTvBodyTestCalculatorValueBmi.setTextColor(Color.parseColor("#1A1A1A"));
        }
        //总分 显示
        if (scoreBean.getScore() == null || scoreBean.getScore().isEmpty()) {
            mTvBodyTestCalculatorScore.setText("等待计算");
            mTvBodyTestCalculatorScore.setTextColor(Color.parseColor("#0256FF"));
            mTvBodyTestCalculatorScore.setTypeface(null, Typeface.NORMAL);
        } else {
            // Bold marks a computed total; the placeholder branch sets the normal face again
            // because the same view switches between both states.
            mTvBodyTestCalculatorScore.setText(scoreBean.getScore());
            mTvBodyTestCalculatorScore.setTextColor(Color.parseColor(scoreBean.getScoreColor()));
            mTvBodyTestCalculatorScore.setTypeface(null, Typeface.BOLD);
        }

    }

    // 读取assets中的文件内容
    private String readAssetFile(String fileName) {
        // InputStreamReader without a charset uses the platform default, which is UTF-8 on
        // Android.
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = getAssets();
        try (InputStream inputStream = assetManager.open(fileName);
             BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {

            String line;
            // readLine drops line terminators, so the lines are concatenated directly into one
            // string.
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            // On a read failure the error is logged and whatever was read so far, possibly
            // nothing, is returned.
            Log.e("snow", "Error reading JSON file: " + e.getMessage());
        }
        return stringBuilder.toString();
    }


    @Override
    public void initData() {
        // Until the first calculation finishes, edits must neither clear results nor mark them
        // stale.
        inputReady = false;//初始化入口输入未准备好，到达线程的时候改成true
        List<BodyTestCalculatorBean> testList = new ArrayList<>();
        Gson gson = new Gson();
        // gender "1" loads the list with the 1000 m run and pull-ups; any other value loads the
        // list with the 800 m run and sit-ups. Both lists end with height and weight.
        if (gender.equals("1")) {//男生
            // Each entry's jc selects the validation, input filter and scoring branch, and headUrl
            // names a mipmap icon. rate is the item's weight in the total: the non-zero rates plus
            // the fixed BMI weight sum to 1.0 (0.2+0.2+0.1+0.1+0.15+0.1+0.15). Height and weight
            // carry rate 0 because they only feed BMI.
            String json = "[{\"name\":\"50米\",\"headUrl\":\"tco_run\",\"projectStatus\":\"1\",\"jc\":\"fiftyRun\",\"unit\":\"秒\",\"rate\":0.2},{\"name\":\"1000米\",\"headUrl\":\"tco_run\",\"projectStatus\":\"1\",\"jc\":\"1000\",\"unit\":\"秒\",\"rate\":0.2},{\"name\":\"坐位体前屈\",\"headUrl\":\"tco_zwtqq\",\"projectStatus\":\"1\",\"jc\":\"zltqq\",\"unit\":\"cm\",\"rate\":0.1},{\"name\":\"立定跳远\",\"headUrl\":\"tco_ldty\",\"projectStatus\":\"1\",\"jc\":\"ldty\",\"unit\":\"cm\",\"rate\":0.1},{\"name\":\"肺活量\",\"headUrl\":\"tco_fhl\",\"projectStatus\":\"1\",\"jc\":\"fhl\",\"unit\":\"ml\",\"rate\":0.15},{\"name\":\"引体向上\",\"headUrl\":\"tco_ytxs\",\"projectStatus\":\"1\",\"jc\":\"ytxs\",\"unit\":\"个\",\"rate\":0.1},{\"name\":\"身高\",\"headUrl\":\"tco_sg\",\"projectStatus\":\"1\",\"jc\":\"sg\",\"unit\":\"cm\",\"rate\":0},{\"name\":\"体重\",\"headUrl\":\"tco_tz\",\"projectStatus\":\"1\",\"jc\":\"tz\",\"unit\":\"kg\",\"rate\":0}]";
            Type userListType = new TypeToken<List<BodyTestCalculatorBean>>() {
            }.getType();
            // The TypeToken carries the generic List type, so Gson builds BodyTestCalculatorBean
            // elements rather than plain maps.
            testList = gson.fromJson(json, userListType);
            beanList.clear();
            beanList.addAll(testList);
            // beanList is cleared and refilled rather than replaced, because the adapter was
            // constructed with this same list object.
            adapter.setNewData(beanList);
        } else {//女生
            String json = "[{\"name\":\"50米\",\"headUrl\":\"tco_run\",\"projectStatus\":\"1\",\"jc\":\"fiftyRun\",\"unit\":\"秒\",\"rate\":0.2},{\"name\":\"800米\",\"headUrl\":\"tco_run\",\"projectStatus\":\"1\",\"jc\":\"800\",\"unit\":\"秒\",\"rate\":0.2},{\"name\":\"坐位体前屈\",\"headUrl\":\"tco_zwtqq\",\"projectStatus\":\"1\",\"jc\":\"zltqq\",\"unit\":\"cm\",\"rate\":0.1},{\"name\":\"立定跳远\",\"headUrl\":\"tco_ldty\",\"projectStatus\":\"1\",\"jc\":\"ldty\",\"unit\":\"cm\",\"rate\":0.1},{\"name\":\"肺活量\",\"headUrl\":\"tco_fhl\",\"projectStatus\":\"1\",\"jc\":\"fhl\",\"unit\":\"ml\",\"rate\":0.15},{\"name\":\"仰卧起坐\",\"headUrl\":\"tco_ywqz\",\"projectStatus\":\"1\",\"jc\":\"ywqz\",\"unit\":\"个\",\"rate\":0.1},{\"name\":\"身高\",\"headUrl\":\"tco_sg\",\"projectStatus\":\"1\",\"jc\":\"sg\",\"unit\":\"cm\",\"rate\":0},{\"name\":\"体重\",\"headUrl\":\"tco_tz\",\"projectStatus\":\"1\",\"jc\":\"tz\",\"unit\":\"kg\",\"rate\":0}]";
            Type userListType = new TypeToken<List<BodyTestCalculatorBean>>() {
            }.getType();
            testList = gson.fromJson(json, userListType);
            beanList.clear();
            beanList.addAll(testList);
            adapter.setNewData(beanList);
        }
        mTvBodyTestCalculatorSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs only when DelayUtils.isNotFastClick allows this key, so a quick repeat tap
                // is ignored.
                if (DelayUtils.isNotFastClick("BodyTestCalculator118")) {
                    // 主动触发输入输入校验和计算逻辑
                    triggerSubmit(BodyTestCalculatorActivity.this);
                }
            }
        });
        mTvBodyTestCalculatorSure.setClickable(true);
    }

    public static void triggerSubmit(BodyTestCalculatorActivity bodyTestCalculatorActivity) {
        bodyTestCalculatorActivity.submitInput();

    }

    /**
     * Checks every bean in list order and stops at the first problem with a toast, leaving the
     * previous results on screen; scores are computed and shown only if every item passes.
     */
    private void submitInput() {
        //输入的输入判断依据
        for (BodyTestCalculatorBean item : beanList) {
            // joe holds the row's current text, which the adapter's TextWatcher writes on every
            // edit.
            String result = item.getJoe(); // 获取输入的结果
            Log.d("snow", item.getName() + ":" + result);
            // 检查输入是否为空
            if (TextUtils.isEmpty(result)) {
                // An empty field stops validation before any parsing, so the number checks below
                // never see an empty string.
                ToastUtils.showLong("请输入完整体测数据");
                return;
            }
            String jc = item.getJc();
            // Switching on a String needs a non-null jc; a null one throws NullPointerException,
            // which the catch below logs.
            try {
                switch (jc) {
                    case "sg":  // 身高
                        // Height must be a whole number of centimetres from 50 to 220 inclusive.
                        int height = Integer.parseInt(result);
                        if (height < 50 || height > 220) {
                            ToastUtils.showLong("输入范围为50-220");
                            return;
                        }
                        break;
                    case "tz":  // 体重
                        // 体重要判断是不是小数点结尾
                        if (".".equals(result.substring(result.length() - 1))) {
                            // A trailing dot means an unfinished decimal such as "65."; here it is
                            // rejected, while the focus handler trims it instead.
                            ToastUtils.showLong("非法字符结尾");
                            return;
                        } else {
                            // Weight must be 1.0 to 200 inclusive; for example "0.5" is rejected.
                            float weight = Float.parseFloat(result);
                            if (weight < 1.0f || weight > 200) {
                                ToastUtils.showLong("输入范围为1.0-200");
                                return;
                            }
                        }

                        break;
                    case "fhl":  // 肺活量
                        int lungCapacity = Integer.parseInt(result);
                        if (lungCapacity < 500 || lungCapacity > 9000) {
                            ToastUtils.showLong("输入范围为500-9000");
                            return;
                        }
                        break;
                    case "fiftyRun":  // 50米跑
                        // 判断是不是小数点结尾
                        if (".".equals(result.substring(result.length() - 1))) {
                            ToastUtils.showLong("非法字符结尾");
                            return;
                        } else {
                            // For example "7.85" passes, while "4.9" and "20.5" are rejected.
                            float fiftyRunTime = Float.parseFloat(result);
                            if (fiftyRunTime < 5.0f || fiftyRunTime > 20.0f) {
                                ToastUtils.showLong("输入范围为5.00-20.00");
                                return;
                            }
                        }
                        break;
                    case "ldty":  // 立定跳远
                        // Standing long jump in whole centimetres, 30 to 350.
                        int longJump = Integer.parseInt(result);
                        if (longJump < 30 || longJump > 350) {
                            ToastUtils.showLong("输入范围为30-350");
                            return;
                        }
                        break;
                    case "1000":  // 1000米跑
                    case "800":   // 800米跑
                        // Run times are whole seconds between 100 and 600; for example 3 min 25 s
                        // is entered as 205.
                        int distance = Integer.parseInt(result);
                        if (distance < 100 || distance > 600) {
                            ToastUtils.showLong("输入范围为100-600");
                            return;
                        }
                        break;
                    case "zltqq":  // 坐位体前屈
                        // A trailing "-" is a lone minus sign with no digits; negative values down
                        // to -30 are valid.
                        String lastChar = result.substring(result.length() - 1);
                        if (".".equals(lastChar) || "-".equals(lastChar)) {
                            ToastUtils.showLong("非法字符结尾");
                            return;
                        } else {
                            float sitAndReach = Float.parseFloat(result);
                            if (sitAndReach < -30.0f || sitAndReach > 40.0f) {
                                ToastUtils.showLong("输入范围为-30.0~40");
                                return;
                            }
                        }
                        break;
                    case "boyThousandRun":
                    case "girlEighthundredRun":
                        // These branches read a three-digit value as minutes, then seconds: 959
                        // means 9 min 59 s.
                        int time = Integer.parseInt(result);
                        if (time < 100 || time > 959) {
                            ToastUtils.showLong("输入范围为100-959(9分59秒)");
                            return;
                        } else {
                            // The middle digit is the tens of seconds. Above 6, or 6 followed by a
                            // non-zero digit, is rejected, so 372 and 361 fail while 360 and 359
                            // pass.
                            if (result.length() == 3) {
                                int second1st = Integer.parseInt(result.substring(1, 2));
                                int second2nd = Integer.parseInt(result.substring(result.length() - 1));
                                if (second1st > 6) {
                                    ToastUtils.showLong("输入范围为100-959(9分59秒)");
                                    return;
                                } else {
                                    if (second1st == 6) {
                                        if (second2nd > 0) {
                                            ToastUtils.showLong("输入范围为100-959(9分59秒)");
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                }

            } catch (Exception e) {
                // A value that fails to parse is only logged, and validation continues with the
                // next item.
                Log.e("snow", e.toString());
            }
        }
        //这里把数据计算集合计算好，并渲染到界面上去
        //这里把计算完的集合在放回数据去。
        calculateScores();
        // calculateScores has filled scoreBean and each bean's show and color; this puts the
        // summary on screen.
        refreshScoreViews();
        // 刷新适配器（直接替换数据）
        ArrayList<BodyTestCalculatorBean> testCalculatorBeanArrayList = new ArrayList<>(beanList);
        // The adapter rebinds from a copy of beanList, redrawing each row with its new score text
        // and color.
        adapter.replaceData(testCalculatorBeanArrayList);
        //一秒后键盘收起。
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // recalcPending is cleared before the keyboard is hidden, so the hide callback this
            // triggers finds no pending edit and does not wipe the results just shown.
            inputReady = true;
            recalcPending = false;
            hideKeyboard(this); // 收起键盘的操作
        }, 1000);
    }

    /**
     * Hides the soft keyboard through the window token of whichever view has focus; does nothing
     * when no view is focused or no input method service is returned.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // 获取当前的焦点视图
        View view = activity.getCurrentFocus();
        if (view != null && imm != null) {
            // 隐藏软件盘
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    @Override
    public void doBack(View view) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_body_test_calculator;
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter: all work in this screen is local.
        return null;
    }


    public static boolean isInputReady(BodyTestCalculatorActivity bodyTestCalculatorActivity) {
        return bodyTestCalculatorActivity.inputReady;
    }

    public static boolean isRecalcPending(BodyTestCalculatorActivity bodyTestCalculatorActivity) {
        return bodyTestCalculatorActivity.recalcPending;
    }

    /**
     * Returns the value it stored, not the previous one.
     */
    public static boolean setRecalcPending(BodyTestCalculatorActivity bodyTestCalculatorActivity, boolean recalcPending) {
        bodyTestCalculatorActivity.recalcPending = recalcPending;
        return recalcPending;
    }

    @Override
    public void initImmersionBar() {
        // Dark status bar text on white system bars; keyboardEnable has ImmersionBar take the soft
        // keyboard into account for this window.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)//是否改变通知栏字体颜色，为ture时字体为黑色
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .keyboardEnable(true)

                .init();
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy, so no keyboard callback reaches the adapter after
        // the activity is destroyed.
        keyboardUtil.unregisterKeyboardListener();
        super.onDestroy();
    }


    /**
     * Builds one row per bean: it binds name, unit, icon and result text, and wires the EditText
     * so that edits flow back into the bean.
     */
    public class BodyTestInputStudentInfoAdapter extends BaseQuickAdapter<BodyTestCalculatorBean, BaseViewHolder> {
        /**
         * The enclosing activity, passed in explicitly; keyboardChanged calls resetScores on it.
         */
        public BodyTestCalculatorActivity activity;

        public BodyTestInputStudentInfoAdapter(int resId, @Nullable List<BodyTestCalculatorBean> data, BodyTestCalculatorActivity activity) {
            super(resId, data);
            this.activity = activity;
        }

        /**
         * Static bridges that let the anonymous focus listener call the private keyboard helpers.
         */
        public static void showInputFor(BodyTestInputStudentInfoAdapter bodyTestInputStudentInfoAdapter, View view) {
            bodyTestInputStudentInfoAdapter.showSoftInput(view);
        }

        public static void hideInputFor(BodyTestInputStudentInfoAdapter bodyTestInputStudentInfoAdapter, View view) {
            bodyTestInputStudentInfoAdapter.hideSoftInput(view);
        }

        //隐藏指定view的键盘
        private void hideSoftInput(View view) {
            // Uses the enclosing activity's input method service to close the keyboard attached to
            // this view's window.
            InputMethodManager imm = (InputMethodManager) BodyTestCalculatorActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        //显示指定键盘
        private void showSoftInput(View view) {
            InputMethodManager imm = (InputMethodManager) BodyTestCalculatorActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
            // SHOW_IMPLICIT asks for the keyboard as an implicit request rather than a forced one.
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);

        }

        /**
         * 键盘收起时，如果已经计算过并且之后输入又被修改过，就清空计算结果。
         */
        public void keyboardChanged(boolean show) {
            // Acts only when the keyboard hides, and clears the summary only when a calculation
            // exists and some row was edited after it; the TextWatcher has already blanked that
            // row's own result.
            if (!show) {
                if (isInputReady(BodyTestCalculatorActivity.this)) {
                    if (isRecalcPending(BodyTestCalculatorActivity.this)) {

                        runOnUiThread(() -> {
                            activity.resetScores();
                        });
                    }
                }
            }
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, BodyTestCalculatorBean bean) {
            // Holders are not recycled, so the listeners attached below stay with the view bound
            // to this bean.
            helper.setIsRecyclable(false);
            if (bean != null) {
                helper.setText(R.id.tv_rcv_body_test_calculator_project, bean.getName())
                        .setText(R.id.tv_rcv_body_test_calculator_info_unit, bean.getUnit());
                //这里进行分数展示和字体颜色调整
                TextView show = helper.getView(R.id.tv_rcv_body_test_calculator_show);
                // An empty show clears the text but leaves the text color as it was; the color
                // matters only when there is text.
                if (bean.getShow() == null || bean.getShow().isEmpty()) {
                    show.setText("");
                } else {
                    show.setText(bean.getShow());
                    show.setTextColor(Color.parseColor(bean.getColor()));
                }
                EditText editText = helper.getView(R.id.et_rcv_body_test_calculator_info);
                // These filters apply to the setText just below; the switch at the end always
                // replaces them, because every branch, default included, calls setFilters.
                editText.setFilters(new InputFilter[]{
                        new DecimalDigitsInputFilter(4),
                        new InputFilter.LengthFilter(8) // 限制总长度
                });
                // Restores the row's saved text each time the row is bound, for example after
                // replaceData.
                editText.setText(bean.getJoe());

                // Looks up the icon by name at runtime; getIdentifier returns 0 when no mipmap has
                // that name, and the layout's image is then kept.
                int photoResId = mContext.getResources().getIdentifier(bean.getHeadUrl(), "mipmap", mContext.getPackageName());
                if (photoResId != 0) {
                    //给每个表 项目添加图片的逻辑
                    helper.setImageResource(R.id.iv_rcv_body_test_calculator_photo, photoResId);
                }

                // Captured by the listeners below, which branch on it the same way submitInput
                // does.
                String jc = bean.getJc();
                //这里判断输入失去焦点数据才有效。
                editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        // Gaining focus opens the keyboard for this field; losing focus closes it
                        // and checks the value.
                        if (hasFocus) {
                            showInputFor(BodyTestInputStudentInfoAdapter.this, v);
                        } else {
                            hideInputFor(BodyTestInputStudentInfoAdapter.this, v);
                            // An out-of-range value is cleared on the spot with a toast; an empty
                            // field is left alone and reported later by submitInput.
                            String result = editText.getText().toString();
                            if (!TextUtils.isEmpty(result)) {
                                try {
                                    switch (jc) {
                                        case "sg":  // 身高
                                            int height = Integer.parseInt(result);
                                            if (height < 50 || height > 220) {
                                                editText.setText(null);
                                                ToastUtils.showLong("输入范围为50-220");
                                            }
                                            break;
                                        case "tz":  // 体重
                                            // 体重要判断是不是小数点结尾
                                            if (".".equals(result.substring(result.length() - 1))) {
                                                // Drops the dangling dot, so "65." becomes "65"; the
                                                // check below still parses the original text, which
                                                // Float.parseFloat reads as 65.0.
                                                editText.setText(result.substring(0, result.length() - 1));
                                            }
                                            float weight = Float.parseFloat(result);
                                            if (weight < 1.0f || weight > 200) {
                                                editText.setText(null);
                                                ToastUtils.showLong("输入范围为1.0-200");
                                            }
                                            break;
                                        case "fhl":  // 肺活量
                                            int lungCapacity = Integer.parseInt(result);
                                            if (lungCapacity < 500 || lungCapacity > 9000) {
                                                editText.setText(null);
                                                ToastUtils.showLong("输入范围为500-9000");
                                            }
                                            break;
                                        case "fiftyRun":  // 50米跑
                                            // 判断是不是小数点结尾
                                            if (".".equals(result.substring(result.length() - 1))) {
                                                editText.setText(result.substring(0, result.length() - 1));
                                            }
                                            float fiftyRunTime = Float.parseFloat(result);
                                            if (fiftyRunTime < 5.0f || fiftyRunTime > 20.0f) {
                                                editText.setText(null);
                                                ToastUtils.showLong("输入范围为5.00-20.00");
                                            }
                                            break;
                                        case "ldty":  // 立定跳远
                                            int longJump = Integer.parseInt(result);
                                            if (longJump < 30 || longJump > 350) {
                                                editText.setText(null);
                                                ToastUtils.showLong("输入范围为30-350");
                                            }
                                            break;
                                        case "1000":  // 1000米跑
                                        case "800":   // 800米跑
                                            int distance = Integer.parseInt(result);
                                            if (distance < 100 || distance > 600) {
                                                editText.setText(null);
                                                ToastUtils.showLong("输入范围为100-600");
                                            }
                                            break;
                                        case "zltqq":  // 坐位体前屈
                                            String lastChar = result.substring(result.length() - 1);
                                            if (".".equals(lastChar) || "-".equals(lastChar)) {
                                                // Trims a trailing "." or "-"; a lone "-" becomes
                                                // empty and then fails to parse below, which the
                                                // catch only logs.
                                                editText.setText(result.substring(0, result.length() - 1));
                                            }
                                            float sitAndReach = Float.parseFloat(result);
                                            if (sitAndReach < -30.0f || sitAndReach > 40.0f) {
                                                editText.setText(null);
                                                ToastUtils.showLong("输入范围为-30.0~40");
                                            }
                                            break;
                                        case "boyThousandRun":
                                        case "girlEighthundredRun":
                                            int time = Integer.parseInt(result);
                                            if (time < 100 || time > 959) {
                                                editText.setText(null);
                                                ToastUtils.showLong("输入范围为100-959(9分59秒)");
                                            }
                                            // The same minutes-and-seconds check as in
                                            // submitInput: for example 372 is cleared and 359 is
                                            // kept.
                                            if (result.length() == 3) {
                                                int second2nd1st = Integer.parseInt(result.substring(1, 2));
                                                int second2nd2nd = Integer.parseInt(result.substring(result.length() - 1));
                                                if (second2nd1st > 6) {
                                                    editText.setText(null);
                                                    ToastUtils.showLong("输入范围为100-959(9分59秒)");
                                                } else {
                                                    if (second2nd1st == 6) {
                                                        if (second2nd2nd > 0) {
                                                            editText.setText(null);
                                                            ToastUtils.showLong("输入范围为100-959(9分59秒)");
                                                        }
                                                    }
                                                }
                                            }
                                    }

                                } catch (NumberFormatException e) {
                                    Log.e("snow", e.toString());
                                } catch (Exception e) {
                                    Log.e("snow", e.toString());
                                }
                            }
                            Log.d("snow", "0000000000000000000000");
                        }
                    }
                });
                // Keeps bean.joe in step with every edit, so submitInput and calculateScores read
                // what is on screen.
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String result = s.toString();  // 当前输入的内容
                        bean.setJoe(result);
                        Log.d("snow", "222222222222222222222222222");
                        // 已经计算过时，输入改动要清空该项的结果展示
                        if (isInputReady(BodyTestCalculatorActivity.this)) {
                            // After a calculation, any edit blanks this row's result and marks the
                            // summary stale; keyboardChanged then clears the summary once the
                            // keyboard closes.
                            runOnUiThread(() -> {
                                bean.setShow("");
                                show.setText("");
                                setRecalcPending(BodyTestCalculatorActivity.this, true);
                            });
                        }

                    }
                });


                // 根据项目名称赋值输入类型
                switch (jc) {
                    // Each branch sets a range filter and a pattern. "(([0])|([1-9]\\d{0,2}))?"
                    // accepts the empty string, a single 0, or one to three digits with no leading
                    // zero, for example "205" but not "0205".
                    case "1000": {
                        IntegerInputFilter filter = new IntegerInputFilter(0, 600);
                        filter.setmPattern("(([0])|([1-9]\\d{0,2}))?");
                        editText.setFilters(new InputFilter[]{filter});
                        break;
                    }
                    case "800": {
                        IntegerInputFilter filter = new IntegerInputFilter(0, 600);
                        filter.setmPattern("(([0])|([1-9]\\d{0,2}))?");
                        editText.setFilters(new InputFilter[]{filter});
                        break;
                    }
                    case "sg": {
                        IntegerInputFilter filter = new IntegerInputFilter(0, 220);
                        filter.setmPattern("(([0])|([1-9]\\d{0,2}))?");
                        editText.setFilters(new InputFilter[]{filter});
                        break;
                    }
                    // Accepts 0, a value below 1 with one decimal such as "0.5", or one to three
                    // digits with at most one decimal, such as "65.5".
                    case "tz": {
                        FloatInputFilter filter = new FloatInputFilter(0f, 200f);
                        filter.setmPattern("(([0]|(0[.]\\d{0,1}))|([1-9]\\d{0,2}(([.]\\d{0,1})?)))?");
                        editText.setFilters(new InputFilter[]{filter});
                        break;
                    }
                    // Same shape as weight with an optional leading minus, for example "-12.5".
                    case "zltqq": {
                        FloatInputFilter filter = new FloatInputFilter(-30f, 40f);
                        filter.setmPattern("(\\-)?(([0]|(0[.]\\d{0,1}))|([1-9]\\d{0,2}(([.]\\d{0,1})?)))?");
                        editText.setFilters(new InputFilter[]{filter});
                        break;
                    }
                    // One or two integer digits with up to two decimals, for example "7.85".
                    case "fiftyRun": {
                        FloatInputFilter filter = new FloatInputFilter(0f, 20f);
                        filter.setmPattern("(([0]|(0[.]\\d{0,2}))|([1-9]\\d{0,1}(([.]\\d{0,2})?)))?");
                        editText.setFilters(new InputFilter[]{filter});
                        break;
                    }
                    case "ldty": {
                        IntegerInputFilter filter = new IntegerInputFilter(0, 350);
                        filter.setmPattern("(([0])|([1-9]\\d{0,2}))?");
                        editText.setFilters(new InputFilter[]{filter});
                        break;
                    }
                    // Counts of one or two digits, so at most 99.
                    case "ytxs": {
                        IntegerInputFilter filter = new IntegerInputFilter(0, 99);
                        filter.setmPattern("(([0])|([1-9]\\d{0,1}))?");
                        editText.setFilters(new InputFilter[]{filter});
                        break;
                    }
                    case "ywqz": {
                        IntegerInputFilter filter = new IntegerInputFilter(0, 99);
                        filter.setmPattern("(([0])|([1-9]\\d{0,1}))?");
                        editText.setFilters(new InputFilter[]{filter});
                        break;
                    }
                    // Up to four digits, for example "4500".
                    case "fhl": {
                        IntegerInputFilter filter = new IntegerInputFilter(0, 9000);
                        filter.setmPattern("(([0])|([1-9]\\d{0,3}))?");
                        editText.setFilters(new InputFilter[]{filter});
                        break;
                    }
                    case "boyThousandRun": {
                        IntegerInputFilter filter = new IntegerInputFilter(0, 959);
                        filter.setmPattern("(([0])|([1-9]\\d{0,2}))?");
                        editText.setFilters(new InputFilter[]{filter});
                        break;
                    }
                    case "girlEighthundredRun": {
                        IntegerInputFilter filter = new IntegerInputFilter(0, 959);
                        filter.setmPattern("(([0])|([1-9]\\d{0,2}))?");
                        editText.setFilters(new InputFilter[]{filter});
                        break;
                    }
                    // Items without a case of their own get the generic number filter.
                    default:
                        editText.setFilters(new InputFilter[]{new NumberInputFilter()});
                }
            }
        }
    }

    /**
     * Relies on submitInput having checked that every joe is non-empty: height and weight are
     * parsed outside the try, so an empty one would throw here. Each scored item adds score × rate
     * to totalScore, and some also add a bonus; BMI is added with weight 0.15. For example, scores
     * 80, 78, 85, 76, 90, 70 and a BMI score of 100 give 16+15.6+8.5+7.6+13.5+7+15 = 83.2.
     */
    public void calculateScores() {
        float totalScore = 0f;// 总分
        String height = "";
        String weight = "";
        // 用来存加分项
        float additionalScore = 0;
        // Local copies of the fields; the lookups below receive them as arguments.
        String grade = this.grade;
        String gender = this.gender;
        Iterator<BodyTestCalculatorBean> iterator = beanList.iterator();

        for (BodyTestCalculatorBean item = null; iterator.hasNext(); ) {
            item = iterator.next();

            String en = item.getJoe();
            String jc = item.getJc();
            // 等级评定结果是直接显示的
            BodyTestCalculatorResultBean bodyTestCalculatorResultBean = null;
            String result;
            try {
                switch (jc) {

                    // Height and weight are not scored on their own; they are kept for the BMI
                    // step after the loop.
                    case "sg":
                        // 身高
                        height = en;
                        // A blank show and a white color mean the row displays no result.
                        item.setScore("");

                        item.setShow("");
                        item.setColor("#ffffffff");
                        break;
                    case "tz":
                        // 体重
                        weight = en;
                        item.setScore("");

                        item.setShow("");
                        item.setColor("#ffffffff");
                        break;
                    case "fiftyRun":
                        // 50米跑
                        bodyTestCalculatorResultBean = getFiftyRunResult(en, gender, grade);
                        // score keeps the bare number, and show joins it with the level for the
                        // row text.
                        item.setScore(bodyTestCalculatorResultBean.getScore());

                        item.setShow(bodyTestCalculatorResultBean.getScore() + "分," + bodyTestCalculatorResultBean.getLevel());
                        item.setColor(bodyTestCalculatorResultBean.getColor());

                        // The weighted contribution: a 50 m score of 80 at rate 0.2 adds 16.
                        totalScore += Float.valueOf(bodyTestCalculatorResultBean.getScore()) * Float.valueOf(item.getRate());
                        break;
                    case "1000":
                        // 1000米跑
                        bodyTestCalculatorResultBean = getRun1000Result(en, gender, grade);
                        item.setScore(bodyTestCalculatorResultBean.getScore());

                        item.setShow((bodyTestCalculatorResultBean.getScore()) + "分," + bodyTestCalculatorResultBean.getLevel());
                        item.setColor(bodyTestCalculatorResultBean.getColor());

                        // Bonus points go into additionalScore unweighted; they must be
                        // whole-number strings, because Integer.valueOf rejects a value such as
                        // "1.5".
                        result = getRun1000BonusScore(en, gender, grade);
                        additionalScore += Integer.valueOf(result);
                        totalScore += Float.valueOf(bodyTestCalculatorResultBean.getScore()) * Float.valueOf(item.getRate());
                        break;
                    case "800":
                        // 800米跑
                        bodyTestCalculatorResultBean = getRun800Result(en, gender, grade);
                        item.setScore(bodyTestCalculatorResultBean.getScore());

                        item.setShow((bodyTestCalculatorResultBean.getScore()) + "分," + bodyTestCalculatorResultBean.getLevel());
                        item.setColor(bodyTestCalculatorResultBean.getColor());

                        result = getRun800BonusScore(en, gender, grade);
                        additionalScore += Integer.valueOf(result);
                        totalScore += Float.valueOf(bodyTestCalculatorResultBean.getScore()) * Float.valueOf(item.getRate());
                        break;

                    case "ldty":
                        // 立定跳远
                        bodyTestCalculatorResultBean = getStandingJumpResult(en, gender, grade);
                        item.setScore(bodyTestCalculatorResultBean.getScore());

                        item.setShow((bodyTestCalculatorResultBean.getScore()) + "分," + bodyTestCalculatorResultBean.getLevel());
                        item.setColor(bodyTestCalculatorResultBean.getColor());

                        totalScore += Float.valueOf(bodyTestCalculatorResultBean.getScore()) * Float.valueOf(item.getRate());
                        break;

                    case "zltqq":
                        // 坐位体前屈
                        bodyTestCalculatorResultBean = getSitReachResult(en, gender, grade);
                        item.setScore(bodyTestCalculatorResultBean.getScore());

                        item.setShow(bodyTestCalculatorResultBean.getScore() + "分," + bodyTestCalculatorResultBean.getLevel());
                        item.setColor(bodyTestCalculatorResultBean.getColor());

                        totalScore += Float.valueOf(bodyTestCalculatorResultBean.getScore()) * Float.valueOf(item.getRate());
                        break;

                    case "ytxs":
                        // 引体向上
                        bodyTestCalculatorResultBean = getPullUpResult(en, gender, grade);
                        item.setScore(bodyTestCalculatorResultBean.getScore());

                        item.setShow((bodyTestCalculatorResultBean.getScore()) + "分," + bodyTestCalculatorResultBean.getLevel());
                        item.setColor(bodyTestCalculatorResultBean.getColor());

                        result = getPullUpBonusScore(en, gender, grade);
                        additionalScore += Integer.valueOf(result);
                        totalScore += Float.valueOf(bodyTestCalculatorResultBean.getScore()) * Float.valueOf(item.getRate());
                        break;

                    case "ywqz":
                        // 仰卧起坐
                        bodyTestCalculatorResultBean = getSitUpResult(en, gender, grade);
                        item.setScore(bodyTestCalculatorResultBean.getScore());

                        item.setShow((bodyTestCalculatorResultBean.getScore()) + "分," + bodyTestCalculatorResultBean.getLevel());
                        item.setColor(bodyTestCalculatorResultBean.getColor());

                        result = getSitUpBonusScore(en, gender, grade);
                        additionalScore += Integer.valueOf(result);
                        totalScore += Float.valueOf(bodyTestCalculatorResultBean.getScore()) * Float.valueOf(item.getRate());
                        break;

                    case "fhl":
                        // 肺活量
                        bodyTestCalculatorResultBean = getVitalCapacityResult(en, gender, grade);
                        item.setScore(bodyTestCalculatorResultBean.getScore());

                        item.setShow((bodyTestCalculatorResultBean.getScore()) + "分," + bodyTestCalculatorResultBean.getLevel());
                        item.setColor(bodyTestCalculatorResultBean.getColor());

                        totalScore += Float.valueOf(bodyTestCalculatorResultBean.getScore()) * Float.valueOf(item.getRate());
                        break;
                }
            } catch (Exception e) {
                // A failure in one item is logged and the loop moves on. Fields set before the
                // throw stay, and because totalScore is updated last in each branch, that item
                // adds nothing to it.
                Log.e("snow", e.toString());
            }
        }
        ////计算BMI的分数 ，体重/（身高*身高）
        String bmi;

        // For example, 175 cm and 70 kg: 1.75 m squared is 3.0625, and 70 / 3.0625 = 22.857,
        // formatted as "22.9".
        float heightCm = Float.parseFloat(height);
        float heightMetres = (float) (heightCm / 100.0);
        float bmiValue = (float) ((Float.parseFloat(weight) * 1.0) / (heightMetres * heightMetres));
        // Locale.US keeps a dot as the decimal separator, so Float.parseFloat in findRangeResult
        // can read the string back.
        bmi = String.format(Locale.US, "%.1f", bmiValue);

        // BMI is looked up by its rounded one-decimal text, so the ranges are matched against
        // 22.9, not 22.857.
        BodyTestCalculatorResultBean bodyTestCalculatorResultBean = getBmiResult(bmi, gender, grade);
        scoreBean.setBmiValue(bmi + " 千克/平方米");
        scoreBean.setBmiScore(bodyTestCalculatorResultBean.getScore() + "分," + bodyTestCalculatorResultBean.getLevel());
        scoreBean.setBmiScoreColor(bodyTestCalculatorResultBean.getColor());
        // BMI has no rate in beanList; its 0.15 weight is applied here instead.
        float bmiScore = Float.valueOf(bodyTestCalculatorResultBean.getScore());
        //这个是bmi分存到总分
        totalScore += bmiScore * 0.15;
        //打印总分和加分
        Log.d("snow", "总分：" + String.valueOf(totalScore) + ";加分：" + String.valueOf(additionalScore));
        // The bonus is added after weighting, then the sum is rounded to one decimal before the
        // grade lookup, for example 83.2 + 2 gives "85.2".
        String totalScoreResult = String.format(Locale.US, "%.1f", totalScore + additionalScore);
        //这里是总分的等级
        bodyTestCalculatorResultBean = getTotalScoreResult(totalScoreResult, this.gender, this.grade);
        // The total-score table is the same for all students; the text shows total plus level in
        // that table's color.
        scoreBean.setScore(totalScoreResult + "分," + bodyTestCalculatorResultBean.getLevel());
        scoreBean.setScoreColor(bodyTestCalculatorResultBean.getColor());
    }

    /**
     * 获取BMI结果
     */
    private BodyTestCalculatorResultBean getBmiResult(String result, String gender, String grade) {
        // 查找结果
        if (gender.equals("1")) {
            // Gender alone selects the BMI table; grade is not used.
            return findRangeResult(result, rangeTotal.getManArraybmi());
        } else {
            return findRangeResult(result, rangeTotal.getWomanArraybmi());
        }
    }

    /**
     * 获取立定跳远结果
     */
    private BodyTestCalculatorResultBean getStandingJumpResult(String result, String gender, String grade) {
        // 男生
        if (gender.equals("1")) {
            // 大一大二
            if (grade.equals("1") || grade.equals("2")) {
                // 使用循环查找成绩所在范围
                return findRangeResult(result, rangeTotal.getMan12Arrayldty());
            } else {
                // grade "1" or "2" uses the 12 table and every other grade the 34 table; the
                // lookup methods below choose the same way.
                return findRangeResult(result, rangeTotal.getMan34Arrayldty());
            }
        } else {
            // 大一大二
            if (grade.equals("1") || grade.equals("2")) {
                return findRangeResult(result, rangeTotal.getWoman12Arrayldty());
            } else {
                return findRangeResult(result, rangeTotal.getWoman34Arrayldty());
            }
        }
    }

    /**
     * 获取肺活量结果
     */
    private BodyTestCalculatorResultBean getVitalCapacityResult(String result, String gender, String grade) {
        // 男生
        if (gender.equals("1")) {
            // 大一大二
            if (grade.equals("1") || grade.equals("2")) {
                // 使用循环查找成绩所在范围
                return findRangeResult(result, rangeTotal.getMan12Arrayfhl());
            } else {
                // Same gender-then-grade choice as for the standing long jump.
                return findRangeResult(result, rangeTotal.getMan34Arrayfhl());
            }
        } else {
            // 大一大二
            if (grade.equals("1") || grade.equals("2")) {
                return findRangeResult(result, rangeTotal.getWoman12Arrayfhl());
            } else {
                return findRangeResult(result, rangeTotal.getWoman34Arrayfhl());
            }
        }
    }

    /**
     * 获取总分结果等级
     */
    private BodyTestCalculatorResultBean getTotalScoreResult(String result, String gender, String grade) {
        // 查找结果
        return findRangeResult(result, rangeTotal.getArraytotalScore());
    }


    /**
     * 获取坐位体前屈结果
     */
    private BodyTestCalculatorResultBean getSitReachResult(String result, String gender, String grade) {
        // 男生
        if (gender.equals("1")) {
            // 大一大二
            if (grade.equals("1") || grade.equals("2")) {
                // 使用循环查找成绩所在范围
                return findRangeResult(result, rangeTotal.getMan12Arrayzwtqq());
            } else {
                return findRangeResult(result, rangeTotal.getMan34Arrayzwtqq());
            }
        } else {
            // 大一大二
            if (grade.equals("1") || grade.equals("2")) {
                return findRangeResult(result, rangeTotal.getWoman12Arrayzwtqq());
            } else {
                return findRangeResult(result, rangeTotal.getWoman34Arrayzwtqq());
            }
        }
    }

    /**
     * 获取引体向上结果
     */
    private BodyTestCalculatorResultBean getPullUpResult(String result, String gender, String grade) {
        // 大一大二
        if (grade.equals("1") || grade.equals("2")) {
            // 使用循环查找成绩所在范围
            return findRangeResult(result, rangeTotal.getMan12Arrayytxs());
        } else {
            // Gender is not consulted: only the male item list contains pull-ups, so only male
            // tables are read.
            return findRangeResult(result, rangeTotal.getMan34Arrayytxs());
        }
    }

    /**
     * 获取引体向上加分
     */
    private String getPullUpBonusScore(String result, String gender, String grade) {
        // Only repetitions beyond the standard earn a bonus: the standard is 19 for grades 1 and 2
        // and 20 otherwise.
        int standardScore = 20; // 默认大三大四，男
        // 大一大二
        if (grade.equals("1") || grade.equals("2")) {
            standardScore = 19;
        }
        // For example, 22 pull-ups in grade 1 gives 22 - 19 = 3, and "3" is looked up in the
        // pull-up bonus table; 19 or fewer returns "0".
        int bonus = Integer.valueOf(result) - standardScore;
        if (bonus > 0) {
            // 得到加分
            return findRangeResult(String.valueOf(bonus), rangeTotal.getManjiaArrayytxs()).getScore();
        }

        return "0";
    }

    /**
     * 获取仰卧起坐结果
     */
    private BodyTestCalculatorResultBean getSitUpResult(String result, String gender, String grade) {
        // 大一大二
        if (grade.equals("1") || grade.equals("2")) {
            // Female sit-up tables, reached only from the female item list.
            return findRangeResult(result, rangeTotal.getWoman12Arrayywqz());
        } else {
            return findRangeResult(result, rangeTotal.getWoman34Arrayywqz());
        }

    }

    /**
     * 获取仰卧起坐加分
     */
    private String getSitUpBonusScore(String result, String gender, String grade) {
        // The standard is 56 for grades 1 and 2 and 57 otherwise.
        int standardScore = 57; // 默认女生大三大四
        // 大一大二
        if (grade.equals("1") || grade.equals("2")) {
            standardScore = 56;
        }
        // For example, 60 sit-ups in grade 3 gives 60 - 57 = 3; at or below the standard the
        // method returns "0".
        int bonus = Integer.valueOf(result) - standardScore;
        if (bonus > 0) {
            // 得到加分
            return findRangeResult(String.valueOf(bonus), rangeTotal.getWomanjiaArrayywqz()).getScore();
        }

        return "0";
    }

    /**
     * 获取50米跑结果
     */
    private BodyTestCalculatorResultBean getFiftyRunResult(String result, String gender, String grade) {
        // 男生
        if (gender.equals("1")) {
            // 大一大二
            if (grade.equals("1") || grade.equals("2")) {
                // 使用循环查找成绩所在范围
                return findRangeResult(result, rangeTotal.getMan12Array50());
            } else {
                // Male 50 m tables; any grade other than 1 or 2 uses the 34 table.
                return findRangeResult(result, rangeTotal.getMan34Array50());
            }
        } else {
            // 大一大二
            if (grade.equals("1") || grade.equals("2")) {
                return findRangeResult(result, rangeTotal.getWoman12Array50());
            } else {
                return findRangeResult(result, rangeTotal.getWoman34Array50());
            }
        }
    }

    /**
     * 获取1000米跑结果
     */
    private BodyTestCalculatorResultBean getRun1000Result(String result, String gender, String grade) {
        // 大一大二
        if (grade.equals("1") || grade.equals("2")) {
            // 使用循环查找成绩所在范围
            return findRangeResult(result, rangeTotal.getMan12Array1000());
        } else {
            // Only male tables, since only the male item list contains the 1000 m run.
            return findRangeResult(result, rangeTotal.getMan34Array1000());
        }

    }

    /**
     * 获取1000米跑加分
     */
    private String getRun1000BonusScore(String result, String gender, String grade) {
        // A lower time is better, so the bonus counts the seconds below the standard: 197 for
        // grades 1 and 2, 195 otherwise.
        int standardScore = 195; // 大三大四（男）
        // 大一大二
        if (grade.equals("1") || grade.equals("2")) {
            standardScore = 197;
        }
        int bonus = 0;
        int chengji = Integer.valueOf(result);
        // For example, 190 s in grade 3 gives 195 - 190 = 5 and looks up "5"; 200 s gives -5 and
        // no bonus.
        bonus = standardScore - chengji;

        if (bonus > 0) {
            // 得到加分
            return findRangeResult(String.valueOf(bonus), rangeTotal.getManjiaArray1000()).getScore();
        }

        return "0";
    }

    /**
     * 获取800米跑结果
     */
    private BodyTestCalculatorResultBean getRun800Result(String result, String gender, String grade) {
        // 大一大二
        if (grade.equals("1") || grade.equals("2")) {
            return findRangeResult(result, rangeTotal.getWoman12Array800());
        } else {
            return findRangeResult(result, rangeTotal.getWoman34Array800());
        }

    }

    /**
     * 获取800米跑加分
     */
    private String getRun800BonusScore(String result, String gender, String grade) {
        // The standard is 198 s for grades 1 and 2 and 196 otherwise, with the same
        // seconds-below-standard rule as the 1000 m.
        int standardScore = 196; // 大三大四（女）
        // 大一大二
        if (grade.equals("1") || grade.equals("2")) {
            standardScore = 198;
        }
        int bonus = 0;
        int chengji = Integer.valueOf(result);
        // For example, 190 s in grade 1 gives 198 - 190 = 8, which is looked up as "8".
        bonus = standardScore - chengji;

        if (bonus > 0) {
            // 得到加分
            return findRangeResult(String.valueOf(bonus), rangeTotal.getWomanjiaArray800()).getScore();
        }

        return "0";
    }

    /**
     * 从评分表中根据范围，找到符合输入结果的评分
     */
    private BodyTestCalculatorResultBean findRangeResult(String result, List<BodyTestCalculatorRangeBean> rangeList) {
        // Throws NumberFormatException when result is not numeric; the same happens for a range
        // bound below.
        float resultValue;
        resultValue = Float.parseFloat(result);

        BodyTestCalculatorResultBean bodyTestCalculatorResultBean = new BodyTestCalculatorResultBean();
        // These defaults are returned when no range matches, so a value outside the table scores
        // "0".
        bodyTestCalculatorResultBean.setScore("0");
        bodyTestCalculatorResultBean.setLevel("未知");
        bodyTestCalculatorResultBean.setColor("#DC5E4F");
        //超过范围视为0分
        // 循环查找成绩所在范围
        for (BodyTestCalculatorRangeBean range : rangeList) {
            // Bounds are stored as strings and parsed on every call.
            float min = Float.parseFloat(range.getMin());
            float max = Float.parseFloat(range.getMax());
            // Both ends are inclusive and the loop does not stop at a match, so when ranges share
            // a bound the last matching one wins: 7.0 with ranges 6.5–7.0 and 7.0–7.5 takes the
            // second.
            if (resultValue >= min && resultValue <= max) {
                bodyTestCalculatorResultBean.setScore(range.getScore());
                bodyTestCalculatorResultBean.setLevel(range.getLevel());
                bodyTestCalculatorResultBean.setColor(range.getColor());
            }
        }
        // Always a new bean, never null, so callers read score, level and color directly.
        return bodyTestCalculatorResultBean;
    }

}
