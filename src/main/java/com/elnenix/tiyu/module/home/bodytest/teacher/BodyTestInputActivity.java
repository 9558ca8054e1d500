/*
 * Runs a teacher's body-test entry screen. It loads the class list from the server, makes the
 * first class current, and then shows either that class's test projects or its students, depending
 * on the mode field. A popup on the header button switches mode between the project list (1) and
 * the student list (2), changing which views are visible and reloading data. A bottom wheel dialog
 * filters classes by name and picks a new current class, which clears the search and status filter
 * before reloading. Each load posts a JSON body through RetrofitService and refills the shared
 * lists in place for the adapters. Sticky EventBus string events force reloads.
 */
package com.elnenix.tiyu.module.home.bodytest.teacher;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.AttachPopupView;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.BodyTestClassListBean;
import com.elnenix.tiyu.bean.BodyTestProjectListBean;
import com.elnenix.tiyu.bean.BodyTestStudentListBean;
import com.elnenix.tiyu.bean.SportTestStusModel;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;
import com.elnenix.tiyu.widget.MyEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 体测录信界面
 */
public class BodyTestInputActivity extends BaseActivity implements TextView.OnEditorActionListener {

    @BindView(R.id.iv_left)
    public View viewBack;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_handle)
    public TextView mTvHandle;
    @BindView(R.id.iv_body_test_input_class)
    public ImageView mIvBodyTestInputClass;
    @BindView(R.id.et_body_test_input_search)
    public MyEditText mEtBodyTestInputSearch;
    @BindView(R.id.rcv_body_test_input_student)
    public RecyclerView mRcvBodyTestInputStudent;
    @BindView(R.id.rcv_body_test_input_type)
    public RecyclerView mRcvBodyTestInputType;


    public OptionsPickerView optionsPickerView;
    public BodyTestInputStudentAdapter studentAdapter;
    public BodyTestInputProjectAdapter projectAdapter;

    /**
     * Read from Utils in initData before any request, because every load builds its
     * RetrofitService instance from this value.
     */
    public String baseUrl;
    /**
     * Backing list of studentAdapter. loadStudents clears and refills this same object, so the
     * adapter and the item click handler, which indexes it by position, always see the same rows.
     */
    public ArrayList<BodyTestStudentListBean> students = new ArrayList<>();
    /**
     * Backing list of projectAdapter, refilled in place by loadProjects. Project item clicks index
     * into it by position.
     */
    public ArrayList<BodyTestProjectListBean> projects = new ArrayList<>();

    /**
     * Full class list from the last successful loadClasses. The picker wheel starts with it,
     * filterClasses reads from it, and its emptiness blocks both the class picker and the mode
     * popup.
     */
    public ArrayList<BodyTestClassListBean> classes = new ArrayList<>();
    @BindView(R.id.rb_text_cnt)
    public RadioButton rbTestCnt;
    @BindView(R.id.rb_untext_cnt)
    public RadioButton rbUntestCnt;
    @BindView(R.id.rb_unneed_cnt)
    public RadioButton rbUnneedCnt;
    @BindView(R.id.view_stu_state)
    public RadioGroup rgStuState;
    @BindView(R.id.tv_body_test_input_class)
    public TextView mTvBodyTestInputClass;
    @BindView(R.id.view_search)
    public View viewSearch;
    @BindView(R.id.view_top_line)
    public View viewStuTop;

    /**
     * Holds the most recent class picker dialog. It is replaced on each showPickerDialog call, and
     * the views wired in onViewClicked are looked up from it right after creation.
     */
    public Dialog dialog;
    //课程列表dialog中用来筛选的Edittext的id
    public int searchFieldId;
    //筛选后的课程列表
    public ArrayList<BodyTestClassListBean> filteredClasses = new ArrayList<>();

    /**
     * Trims the keyword and rebuilds filteredClasses. An empty keyword copies every class.
     * Otherwise it keeps classes whose org name contains the keyword as a case-sensitive
     * substring. For example, the keyword " Class 3 " becomes "Class 3", which keeps "Grade 1
     * Class 3" and drops "Grade 2 Class 1". The same list object is handed to the wheel, so the OK
     * handler later indexes into whatever this call left.
     */
    private void filterClasses(String keyword, OptionWheelLayout wheelLayout) {
        keyword = keyword.trim();
        filteredClasses.clear();
        if (TextUtils.isEmpty(keyword)) {
            filteredClasses.addAll(classes);
            wheelLayout.setData(filteredClasses);
        } else {
            for (int i = 0; i < classes.size(); i++) {
                BodyTestClassListBean item = classes.get(i);
                if (item.getOrgName().contains(keyword)) {
                    filteredClasses.add(item);
                }
            }
            wheelLayout.setData(filteredClasses);
        }
    }

    /**
     * 自定义滚轮选择dialog
     *
     * @param layotuId
     */
    private void showPickerDialog(int layotuId) {
        // Builds a new bottom-anchored dialog that is as wide as the display and two thirds as
        // tall. The height divides before it multiplies: a height of 1000 gives 1000 / 3 = 333,
        // then 333 * 2 = 666.
        dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        dialog.setContentView(layotuId);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        Display disp = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = disp.getWidth();
        p.height = (disp.getHeight()) / 3 * 2;
        window.setAttributes(p);
        dialog.show();
        dialog.setCancelable(true);
    }


    /**
     * 班级状态
     * 全部(默认值)：null、""
     * 未测：1
     * 已测：2
     * 免测：3
     */
    public String classStatus = "";

    //当前班级
    public BodyTestClassListBean currentClass;
    //当前的状态 1-显示项目列表 2-显示学生列表
    public int mode = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_body_test_input;
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is used. Requests go straight through addDisposable in the load methods
        // below.
        return null;
    }

    @Override
    public void initData() {
        // The base URL must be set before loadClasses runs, since that request is built from
        // baseUrl.
        String string = Utils.getString(this, "BASEURL");
        baseUrl = string;
        //获取班级列表
        loadClasses();
    }

    @Override
    public void initView() {
        mTvTitle.setText("体测录入");
        viewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Maps the checked button to a classStatus code and reloads students with the current
        // trimmed search text. It also runs when the class picker's OK handler checks rb_all while
        // another button was checked. In that case students reload even in project mode.
        rgStuState.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    //未测
                    case R.id.rb_untext_cnt:
                        classStatus = "1";
                        break;
                    //已测
                    case R.id.rb_text_cnt:
                        classStatus = "2";
                        break;
                    case R.id.rb_unneed_cnt:
                        classStatus = "3";
                        break;
                    case R.id.rb_all:
                        //全部
                        classStatus = "";
                        break;
                    // Unknown ids leave classStatus as it was, but the reload below still happens.
                    default:
                        break;
                }
                String searchStr = mEtBodyTestInputSearch.getText().toString().trim();
                //重新加载数据
                loadStudents(currentClass, classStatus, searchStr);
            }
        });
        // Registering here delivers sticky string events to onEvent. The registration is undone in
        // onDestroy.
        EventBus.getDefault().register(this);
        mEtBodyTestInputSearch.setOnEditorActionListener(this);
        mTvHandle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The mode popup is refused until at least one class has loaded.
                if (classes.isEmpty()) {
                    ToastUtils.showShort("暂无班级数据");
                    return;
                }

                // A fresh popup is built on each tap. isDestroyOnDismiss lets XPopup discard it
                // after it closes.
                CustomAttachPopup customAttachPopup = new CustomAttachPopup(BodyTestInputActivity.this);
                new XPopup.Builder(BodyTestInputActivity.this)
                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                        .atView(mTvHandle)  //依附于所点击的View，内部会自动判断在上方或者下方显示
                        .isViewMode(true)
                        .hasShadowBg(false) // 去掉半透明背景
                        .asCustom(customAttachPopup)
                        .show();
            }
        });

        studentAdapter = new BodyTestInputStudentAdapter(R.layout.item_rcv_body_test_input_student, students);
        mRcvBodyTestInputStudent.setAdapter(studentAdapter);

        studentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // A student whose score status is "3" opens nothing. Any other tap passes the
                // current class code and type, plus the student's code, sex and id, to the student
                // info screen.
                BodyTestStudentListBean student = students.get(position);
                if ("3".equals(student.getScoreStatus())) {
                    return;
                }
                Intent intent = new Intent(BodyTestInputActivity.this, BodyTestInputStudentInfoActivity.class);
                intent.putExtra("CLASS_ID", currentClass.getClassCode());
                intent.putExtra("TYPE", currentClass.getClassType());
                intent.putExtra("STUDENT_ID", student.getStudCode());
                intent.putExtra("GENDER", student.getSex());
                intent.putExtra("ID", student.getId());
                startActivity(intent);
            }
        });
        projectAdapter = new BodyTestInputProjectAdapter(R.layout.item_rcv_body_test_input_type, projects);
        mRcvBodyTestInputType.setAdapter(projectAdapter);
        projectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the current class code, the tapped project's type and name, the class org
                // name, and the whole currentClass object to the project detail screen.
                Intent intent = new Intent(BodyTestInputActivity.this, BodyTestInputTypeInfoActivity.class);
                intent.putExtra("ID", currentClass.getClassCode());
                intent.putExtra("TYPE", projects.get(position).getType());
                intent.putExtra("NAME", projects.get(position).getName());
                intent.putExtra("GRADE", currentClass.getOrgName());
                intent.putExtra("curr_class", currentClass);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops events reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
        // This removes every sticky event on the default bus, so a leftover "student" or "project"
        // string is not redelivered when a new instance registers.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * EditText的Enter监听
     *
     * @param v
     * @param actionId
     * @param event
     * @return
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the IME search action is handled and consumed. Other actions return false so the
        // default behaviour runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideKeyboard(v);
            // searchFieldId holds the id of the picker dialog's search field, and that field's tag
            // holds its wheel. Matching the id routes the key to class filtering instead of a
            // student reload.
            if (v.getId() == searchFieldId) {
                //对课程列表dialog中的Edit进行筛选
                filterClasses(v.getText().toString(), (OptionWheelLayout) v.getTag());
            } else {
                //学生列表的Edit(根据编号或者姓名)
                String searchStr = mEtBodyTestInputSearch.getText().toString().trim();
                loadStudents(currentClass, classStatus, searchStr);
            }
            return true;
        }
        return false;
    }

    @OnClick({R.id.iv_body_test_input_class, R.id.tv_body_test_input_class})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_body_test_input_class:
            case R.id.tv_body_test_input_class:
                // Without loaded classes there is nothing to pick, so no dialog opens.
                if (classes.isEmpty()) {
                    ToastUtils.showShort("暂无班级数据");
                    return;
                }

                // The dialog opens only when DelayUtils.isNotFastClick allows this tap under this
                // key. Otherwise the click does nothing.
                if (DelayUtils.isNotFastClick("BodyTestInputActivity214")) {
                    showPickerDialog(R.layout.dialog_select_search);
                    TextView tvCancel = (TextView) dialog.findViewById(R.id.tv_cancle);
                    TextView tvOk = (TextView) dialog.findViewById(R.id.tv_ok);
                    MyEditText edit = (MyEditText) dialog.findViewById(R.id.et_search);
                    View ivDelete = dialog.findViewById(R.id.iv_delete);
                    OptionWheelLayout wheelLayout = (OptionWheelLayout) dialog.findViewById(R.id.wheel_option_select);
                    // The wheel starts with the full classes list directly. filteredClasses only
                    // takes over once filterClasses runs.
                    wheelLayout.getWheelView().setData(classes);

                    // Records the field id and attaches the wheel as its tag, so the shared
                    // onEditorAction can find this field and the wheel it filters.
                    searchFieldId = edit.getId();
                    edit.setTag(wheelLayout);
                    //隐藏软键盘时支持筛选搜索
                    edit.setOnEditorActionListener(this);
                    // Filters on every text change. Clearing the field, including through
                    // ivDelete, therefore restores the full class list.
                    edit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            //输入时支持筛选列表数据
                            filterClasses(edit.getText().toString(), wheelLayout);
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                        }
                    });
                    ivDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            edit.setText("");
                        }
                    });
                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.cancel();
                        }
                    });
                    tvOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Filtering can leave the wheel with no entries, and then there is
                            // nothing to select.
                            if (wheelLayout.getWheelView().getData().isEmpty()) {
                                ToastUtils.showLong("没有数据哦，请稍后再试");
                                return;
                            }
                            // The wheel position indexes its current data, which may be
                            // filteredClasses. This keeps the chosen class the same as the row the
                            // user sees.
                            List<BodyTestClassListBean> data = (List<BodyTestClassListBean>) wheelLayout.getWheelView().getData();
                            currentClass = data.get(wheelLayout.getWheelView().getCurrentPosition());
                            //切换班级就清除搜索
                            mEtBodyTestInputSearch.setText("");
                            rgStuState.check(R.id.rb_all);
                            // The mode decides which list is reloaded for the new class. Mode 1
                            // loads projects and mode 2 loads students.
                            if (mode == 1) {
                                loadProjects(currentClass.getClassCode());
                            } else if (mode == 2) {
                                String searchStr = mEtBodyTestInputSearch.getText().toString().trim();
                                loadStudents(currentClass, classStatus, searchStr);
                            }
                            mTvBodyTestInputClass.setText(currentClass.getOrgName());

                            dialog.cancel();
                        }
                    });
                }

                break;
            default:

                break;
        }
    }

    /**
     * An attach popup with two options that switch the screen between student mode and project
     * mode. As an inner class, it writes the activity's mode and views directly.
     */
    public class CustomAttachPopup extends AttachPopupView {

        public CustomAttachPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.custom_attach_popup_body_test_input_switch;
        }

        @Override
        public void doAttach() {

            // Adds nothing to XPopup's own positioning.
            super.doAttach();
        }

        @Override
        public void onCreate() {
            super.onCreate();
            TextView test_input_switch_student = (TextView) findViewById(R.id.tv_popup_body_test_input_switch_student);
            TextView test_input_switch_type = (TextView) findViewById(R.id.tv_popup_body_test_input_switch_type);
            // Student mode shows the search bar, status group, top line and student list, and
            // hides the project list. The search is cleared, so the reload uses an empty search
            // with whatever status is still checked.
            test_input_switch_student.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mTvTitle.setText("学生列表");
                    mode = 2;
                    viewSearch.setVisibility(View.VISIBLE);
                    rgStuState.setVisibility(View.VISIBLE);
                    viewStuTop.setVisibility(View.VISIBLE);
                    mRcvBodyTestInputStudent.setVisibility(View.VISIBLE);
                    mRcvBodyTestInputType.setVisibility(View.GONE);

                    mEtBodyTestInputSearch.setText("");

                    String searchStr = mEtBodyTestInputSearch.getText().toString().trim();
                    //重新加载数据
                    loadStudents(currentClass, classStatus, searchStr);

                    CustomAttachPopup.this.dismiss();
                }
            });
            // Project mode hides every student-only view and reloads the projects of the current
            // class.
            test_input_switch_type.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mTvTitle.setText("体测录入");
                    mode = 1;
                    mRcvBodyTestInputStudent.setVisibility(View.GONE);
                    viewSearch.setVisibility(View.GONE);
                    rgStuState.setVisibility(View.GONE);
                    viewStuTop.setVisibility(View.GONE);
                    mRcvBodyTestInputType.setVisibility(View.VISIBLE);
                    loadProjects(currentClass.getClassCode());
                    CustomAttachPopup.this.dismiss();
                }
            });
        }

    }

    /**
     * 获取班级列表
     */
    private void loadClasses() {
        // On code 200, this replaces classes, empties filteredClasses, makes the first class
        // current, shows its name, and loads projects or students by mode. A null or empty list
        // leaves classes empty and currentClass unchanged, and loads nothing. A non-200 code shows
        // the server message, and a null bean is ignored.
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getClassList(), new BaseObserver<BaseBean<List<BodyTestClassListBean>>>(BodyTestInputActivity.this, true, true) {
            @Override
            public void onSuccess(BaseBean<List<BodyTestClassListBean>> bean) {

                if (bean != null) {
                    if (bean.getCode() == 200) {
                        List<BodyTestClassListBean> list = bean.getData();
                        classes.clear();
                        filteredClasses.clear();
                        if (list != null && !list.isEmpty()) {
                            classes.addAll(list);
                            currentClass = classes.get(0);
                            mTvBodyTestInputClass.setText(currentClass.getOrgName());
                            if (mode == 1) {
                                loadProjects(currentClass.getClassCode());
                            } else if (mode == 2) {
                                String searchStr = mEtBodyTestInputSearch.getText().toString().trim();
                                loadStudents(currentClass, classStatus, searchStr);
                            }

                        }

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
     * 获取项目列表
     *
     * @param classCode 班级编号
     */
    private void loadProjects(String classCode) {

        // Posts {"classCode", "classType"} as JSON. classType is always taken from currentClass,
        // so callers pass currentClass's own code.
        HashMap<String, Object> map = new HashMap<>();
        map.put("classCode", classCode);
        map.put("classType", currentClass.getClassType());
        String json = GsonUtils.toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);

        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getProjectList(requestBody), new BaseObserver<BaseBean<List<BodyTestProjectListBean>>>(BodyTestInputActivity.this, true) {
            @Override
            public void onSuccess(BaseBean<List<BodyTestProjectListBean>> bean) {

                if (bean != null) {
                    if (200 == bean.getCode()) {
                        List<BodyTestProjectListBean> list = bean.getData();
                        // A null list keeps the projects already shown. Any other list replaces
                        // them in place.
                        if (list != null) {
                            projects.clear();
                            projects.addAll(list);
                            // The adapter gets the same projects object it already holds, which
                            // refreshes its rows.
                            projectAdapter.setNewData(projects);
                        }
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
     * 获取学生列表
     *
     * @param status
     */
    private void loadStudents(BodyTestClassListBean mCurrentClass, String status, String searchStr) {
        //classStatus: 未测(1)  已测(2)  免测(3)
        HashMap<String, Object> map = new HashMap<>();
        // Without a current class, the class keys are left out of the map. The status and search
        // text are always put.
        if (mCurrentClass != null) {
            map.put("classCode", mCurrentClass.getClassCode());
            map.put("classType", mCurrentClass.getClassType());
        }
        map.put("classStatus", status);
        map.put("codeOrName", searchStr);

        String json = GsonUtils.toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getStudentList(requestBody), new BaseObserver<BaseBean<SportTestStusModel>>(BodyTestInputActivity.this, true) {
            @Override
            public void onSuccess(BaseBean<SportTestStusModel> bean) {

                if (bean != null) {
                    if (200 == bean.getCode()) {
                        SportTestStusModel sportTestStusModel = bean.getData();

                        if (sportTestStusModel != null) {


                            //体侧人数
                            rbTestCnt.setText("体测" + sportTestStusModel.getTested() + "人");
                            //未测人数
                            rbUntestCnt.setText("未测" + sportTestStusModel.getUntested() + "人");
                            //免测人数
                            rbUnneedCnt.setText("免测" + sportTestStusModel.getNoTest() + "人");
                            List<BodyTestStudentListBean> list = sportTestStusModel.getStudClassList();

                            // A null student list keeps the rows already shown. A non-null list,
                            // even an empty one, replaces them.
                            if (list != null) {
                                Log.d("okhttp", "size  " + list.size());
                                students.clear();
                                students.addAll(list);
                                studentAdapter.setNewData(students);
                            }
                        }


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
     * Reloads students on every change in the main search field, using the current class and
     * status. Both branches pass the trimmed text, which is "" when the field holds only spaces.
     */
    public class SearchTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            String searchStr = mEtBodyTestInputSearch.getText().toString().trim();
            if (!searchStr.isEmpty()) {
                //重新加载数据
                loadStudents(currentClass, classStatus, searchStr);
            } else {
                //重新加载数据
                loadStudents(currentClass, classStatus, "");
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    /**
     * 隐藏键盘
     *
     * @param v
     */
    private void hideKeyboard(View v) {
        // Hides the keyboard using v's window token. If the manager is unavailable, nothing
        // happens.
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }


    /**
     * 加载学生列表或者项目列表,需要强制刷新数据
     */
    @Subscribe(sticky = true)
    public void onEvent(String str) {
        // "student" reloads students with the current search and status, and "project" reloads the
        // current class's projects. Null or any other string is ignored. Because the event is
        // sticky, one posted before registration is still delivered once this activity registers.
        if (str != null) {
            if (TextUtils.equals("student", str)) {
                String searchStr = mEtBodyTestInputSearch.getText().toString().trim();

                //重新加载数据
                loadStudents(currentClass, classStatus, searchStr);

            } else if (TextUtils.equals("project", str)) {
                loadProjects(currentClass.getClassCode());

            }
        }

    }
}
