/*
 * Fitness-test scoring screen for one class. initView reads the saved base URL, binds the layout,
 * wires the search box and a wheel-picker dialog over classList. initData reads the class and year
 * extras and fetches the test types; the first type becomes current and triggers an unfiltered
 * student search. Confirming a type in the dialog, or submitting a search, reruns searchStudents
 * with the shared classId, type and currentXn and refreshes the adapter.
 */
package com.elnenix.tiyu.module.scoremange;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseBindingActivity;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.databinding.ActivityBodytestScoreBinding;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.module.scoremange.adapter.BodyTestStuAdapter;
import com.elnenix.tiyu.module.scoremange.model.ClassXnModel;
import com.elnenix.tiyu.module.scoremange.model.TestStuModel;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 体测打分页面
 */
public class BodyTestScoreActivity extends BaseBindingActivity {

    public ActivityBodytestScoreBinding binding;
    public Dialog dialog;
    public String baseUrl;
    /**
     * The wheel receives this same list object in initView; loadClassList fills it in place with
     * clear and addAll rather than reassigning the field.
     */
    public ArrayList<ClassXnModel> classList = new ArrayList<>();
    public BodyTestStuAdapter adapter;
    /**
     * Sent as the "type" request parameter; set from the first loaded entry, then from the
     * dialog's confirmed choice.
     */
    public String type;//选择班级类型
    public String currentXn;//年份
    public String classId;//班级ID

    @Override
    public void initData() {

        // Keys must match those written by luach.
        classId = getIntent().getStringExtra("classId");
        currentXn = getIntent().getStringExtra("currentXn");

        //加载需要测试的单项类型
        loadClassList();
    }


    /**
     * 获取体测打分的类型
     */
    private void loadClassList() {
        // Depends on baseUrl, which initView assigns.
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getStatusList(),
                new BaseObserver<BaseBean<List<ClassXnModel>>>(this) {
                    @Override
                    public void onSuccess(BaseBean<List<ClassXnModel>> listBaseBean) {
                        // A non-200 code is ignored here, leaving classList and type unchanged.
                        if (listBaseBean != null && listBaseBean.getCode() == 200) {
                            classList.clear();
                            List<ClassXnModel> data = listBaseBean.getData();
                            classList.addAll(data);
                            //设置默认可操作第一项的状态
                            type = classList.get(0).getValue();
                            //搜索学生
                            searchStudents("");

                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }
                });
    }


    @Override
    public void initView() {
        super.initView();

        baseUrl = Utils.getString(this, "BASEURL");

        binding = DataBindingUtil.setContentView(this, R.layout.activity_bodytest_score);
        binding.setPresenter(new BodyTestScoreActivity.Presenter());

        //获取传递过来的班级名字
        String className = getIntent().getStringExtra("className");
        binding.tvClassName.setText(className);

        adapter = new BodyTestStuAdapter();
        binding.setAdapter(adapter);

        //设置编辑框的回车键点击的事件
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the search action is consumed; returning false leaves other editor actions
                // to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    //隐藏键盘
                    hideSoftKeyboard(v);
                    // The text is sent untrimmed; a blank-only entry is not empty, so it still
                    // becomes a codeName parameter.
                    String trim = binding.etSearch.getText().toString();

                    //搜索学生
                    searchStudents(trim);
                    return true;
                }
                return false;
            }
        });

        //对话框初始化
        dialog = Utils.setDialogLayoutShow(this, R.layout.dialog_select);
        TextView tvCancle = dialog.findViewById(R.id.tv_dialog_select_class_cancle);
        TextView tvOk = dialog.findViewById(R.id.tv_dialog_select_class_ok);
        OptionWheelLayout wheelOption = dialog.findViewById(R.id.wheel_option_select);
        //设置列表属性
        wheelOption.getWheelView().setData(classList);
        wheelOption.setDefaultPosition(0);

        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //根据切换的类型加载不同的学生数据
                if (classList.isEmpty()) {
                    dialog.cancel();
                    return;
                }

                // The wheel shows this same list, so its position indexes classList directly;
                // position 2 picks the third type.
                ClassXnModel classXnModel = classList.get(wheelOption.getWheelView().getCurrentPosition());
                type = classXnModel.getValue();


                // Changing type drops any search filter: the search box text is not reapplied.
                searchStudents("");
                dialog.cancel();
            }
        });

    }


    /**
     * 加载搜索学生的结果
     *
     * @param search
     */
    private void searchStudents(String search) {

        // classId, type and xnYear are always sent, and codeName only for non-empty text;
        // searching "Li" yields four keys.
        HashMap<String, String> params = new HashMap<>();

        //传递原来进入时的参数

        params.put("classId", classId);
        params.put("type", type);
        params.put("xnYear", currentXn);
        if (!TextUtils.isEmpty(search)) {
            params.put("codeName", search);
        }


        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().bodytestStusForClass(params),
                new BaseObserver<BaseBean<List<TestStuModel>>>(this,true) {
                    @Override
                    public void onSuccess(BaseBean<List<TestStuModel>> listBaseBean) {

                        if (listBaseBean != null) {

                            // On a non-200 code the adapter keeps its previous rows and the server
                            // message is shown when present.
                            if (listBaseBean.getCode() == 200) {
                                List<TestStuModel> data = listBaseBean.getData();
                                adapter.refresh(data);
                            } else {
                                String msg = listBaseBean.getMsg();
                                if (!TextUtils.isEmpty(msg)) {
                                    ToastUtils.showShort(msg);
                                }
                            }

                        }

                    }

                    @Override
                    public void onError(String errorMsg) {


                        ToastUtils.showShort(errorMsg);
                    }
                });
    }

    /**
     * 隐藏键盘
     *
     * @param view
     */
    private void hideSoftKeyboard(View view) {
        final InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    public class Presenter {

        //返回
        public void back() {
            finish();
        }

        //选择成绩类型
        public void select() {
            // Repeated taps within the debounce window under this key are dropped.
            if (!DelayUtils.isNotFastClick("SelectBodyTestClassActivity_changeYear")) {
                return;
            }
            // Prevents reopening a dialog that is already visible.
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }
        }

    }


    /**
     * 拉起方法
     *
     * @param context
     * @param classId
     * @param classNmae
     * @param currentXn
     */
    public static void luach(Context context, String classId, String classNmae, String currentXn) {
        // These extra keys are the ones initData and initView read back.
        Intent intent = new Intent(context, BodyTestScoreActivity.class);
        intent.putExtra("classId", classId);
        intent.putExtra("className", classNmae);
        intent.putExtra("currentXn", currentXn);
        context.startActivity(intent);
    }

}
