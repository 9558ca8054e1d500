/*
 * Shows the running records of one class at a time, filtered by search text and by pass status.
 * initData creates the adapter over the shared students list and loads the class list, taking the
 * first class as current. initView wires the class-switch button, the search box, the status tabs
 * and pull-to-refresh. Each of these paths ends in loadStudents, which builds its query from the
 * shared fields classId, classType, qualifiedStatus and searchKeyword and refills students. The
 * first class load and the picker set the class fields before reloading, so a student query
 * carries a class only after one of them has run.
 */
package com.elnenix.tiyu.module.home.teacher.sportmanager;

import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.SportRunManagerBean;
import com.elnenix.tiyu.bean.SportRunManagerClassBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.LogUtil;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 体育系统-体育管理-健跑管理
 */
public class SportRunManagerActivity
        extends BaseActivity {
    /**
     * Filled by SportRunManagerActivity_ViewBinding, which throws if any of these ids is missing
     * from the layout.
     */
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_handle)
    public TextView mTvHandle;
    @BindView(R.id.et_sport_run_manager_search)
    public EditText mEtSportRunManagerSearch;
    @BindView(R.id.tv_sport_run_manager_class_name)
    public TextView mTvSportRunManagerClassName;
    @BindView(R.id.tv_sport_run_manager_student_num)
    public TextView mTvSportRunManagerStudentNum;
    @BindView(R.id.tabLayout_run_state)
    public TabLayout mTabLayoutRunState;
    @BindView(R.id.rcv_sport_run_manager)
    public RecyclerView mRcvSportRunManager;
    @BindView(R.id.refresh_sport_run_manager)
    public SmartRefreshLayout mRefreshSportRunManager;
    public String baseUrl;
    public SportRunManagerAdapter adapter;
    /**
     * Backing list handed to the adapter; every load clears and refills this same instance rather
     * than replacing it.
     */
    public ArrayList<SportRunManagerBean.StudentRecordInfoListBean> students = new ArrayList<>();
    /**
     * Latest bottom dialog; showBottomDialog overwrites it on each call, and the picker's buttons
     * cancel whichever dialog is stored here.
     */
    public Dialog dialog;

    /**
     * Last class list from the server, possibly null; when non-empty, the switch button opens the
     * picker without a new request.
     */
    public List<SportRunManagerClassBean> classList;
    /**
     * Copy of classList shown in the wheel; wheel positions index straight into this list.
     */
    public ArrayList<SportRunManagerClassBean> pickerClasses = new ArrayList<>();
    /**
     * Empty until the user types, so the first query sends an empty studIdName.
     */
    public String searchKeyword = "";
    /**
     * Query parameters read by loadStudents; classId and classType stay null until the first class
     * loads or one is picked.
     */
    public String classId;
    public String classType;
    public String qualifiedStatus;
    public SportRunManagerClassBean currentClass;
    /**
     * Set on the first pull-to-refresh; once non-null, every later student load also ends the
     * refresh animation.
     */
    public RefreshLayout refreshLayout;

    @Override
    public BasePresenter createPresenter() {
        // No presenter; requests go directly through RetrofitService and addDisposable.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sport_run_manager;
    }

    @Override
    public void initData() {
        // Server address read from stored settings; every request in this class is built on it.
        baseUrl = Utils.getString(this, "BASEURL");
        adapter = new SportRunManagerAdapter(R.layout.item_sport_run_manager, students);
        mRcvSportRunManager.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes students, which the adapter shows in the same order.
                String studentId = students.get(position).getStudentId();
                Intent intent = new Intent(SportRunManagerActivity.this, SportRunManagerInfoActivity.class);
                intent.putExtra("ID", studentId);
                startActivity(intent);
            }
        });
        loadClassesAndQueryStudents();
    }

    @Override
    public void initView() {
        mTvTitle.setText("健跑管理");
        mTvHandle.setVisibility(View.VISIBLE);
        mTvHandle.setText("切换班级");
        mTvHandle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reuses the cached list when present; otherwise fetches it first and opens the
                // picker from the response.
                if (classList != null && !classList.isEmpty()) {
                    pickerClasses.clear();
                    pickerClasses.addAll(classList);
                    showClassPicker();
                } else {
                    loadClassesAndPick();
                }
            }
        });
        mEtSportRunManagerSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                searchKeyword = s.toString();
                // Each edit triggers a query with showError false. A classId of "0" suppresses it,
                // but a null classId, before any class loads, does not.
                if (!"0".equals(classId)) {
                    loadStudents(false);
                }
            }
        });
        // Tabs are added before the listener below, so the automatic selection of the first tab
        // fires no query; the matching status is set at the end of initView instead.
        String[] titles = {"全部", "成绩合格", "成绩不合格"};
        for (String title : titles) {
            mTabLayoutRunState.addTab(mTabLayoutRunState.newTab().setText(title));
        }
        mTabLayoutRunState.addOnTabSelectedListener(new com.google.android.material.tabs.TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(com.google.android.material.tabs.TabLayout.Tab tab) {
                String title = tab.getText().toString();
                LogUtil.debug("切换:" + title);
                // Maps the tab title to the code sent as qualifiedStatus: 全部 gives "0", 成绩合格 gives
                // "1", 成绩不合格 gives "2". An unmatched title keeps the previous code but still
                // reloads.
                switch (title) {
                    case "全部":
                        qualifiedStatus = "0";
                        break;
                    case "成绩合格":
                        qualifiedStatus = "1";
                        break;

                    case "成绩不合格":
                        qualifiedStatus = "2";
                        break;
                }
                loadStudents(true);
            }

            @Override
            public void onTabUnselected(com.google.android.material.tabs.TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(com.google.android.material.tabs.TabLayout.Tab tab) {
            }
        });
        mRefreshSportRunManager.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Kept so that loadStudents knows a refresh header exists and must be finished.
                SportRunManagerActivity.this.refreshLayout = refreshLayout;
                loadStudents(false);
            }
        });
        // Matches the first tab, 全部, which gets selected without a callback.
        qualifiedStatus = "0";
    }

    private void showBottomDialog(int id) {
        // Full-width dialog pinned to the bottom of the screen; callers look up its views through
        // the dialog field after this returns.
        dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        dialog.setContentView(id);
        Window window = dialog.getWindow();
        window.setGravity(android.view.Gravity.BOTTOM);
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = display.getWidth();
        window.setAttributes(lp);
        dialog.setCancelable(true);
        dialog.show();
    }

    private void loadClassesAndQueryStudents() {
        // Fetches classes, keeps them for the picker and makes the first one current before
        // querying its students. An empty or null list stops before any student query, leaving
        // classId unset.
        addDisposable(
                RetrofitService.getInstance(baseUrl).getApiService().getRunManagerClassList(),
                new BaseObserver<BaseBean<List<SportRunManagerClassBean>>>(this, true, true) {
                    @Override
                    public void onSuccess(BaseBean<List<SportRunManagerClassBean>> bean) {
                        if (bean != null) {
                            classList = bean.getData();
                            pickerClasses.clear();
                            if (classList == null || classList.isEmpty()) {
                                ToastUtils.showShort("暂无数据");
                                return;
                            }
                            pickerClasses.addAll(classList);
                            SportRunManagerClassBean firstClass = pickerClasses.get(0);
                            currentClass = firstClass;
                            classId = firstClass.getClassId();
                            classType = firstClass.getClassType();
                            mTvSportRunManagerClassName.setText(firstClass.getClassName());
                            mTvSportRunManagerStudentNum.setText("共" + firstClass.getClassStudTotal() + "人");
                            loadStudents(true);
                        } else {
                            ToastUtils.showShort("暂无数据");
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * Same request as loadClassesAndQueryStudents, but it opens the picker instead of choosing a
     * class, and it uses the two-argument observer constructor.
     */
    private void loadClassesAndPick() {
        addDisposable(
                RetrofitService.getInstance(baseUrl).getApiService().getRunManagerClassList(),
                new BaseObserver<BaseBean<List<SportRunManagerClassBean>>>(this, true) {
                    @Override
                    public void onSuccess(BaseBean<List<SportRunManagerClassBean>> bean) {
                        if (bean != null) {
                            classList = bean.getData();
                            pickerClasses.clear();
                            if (classList == null || classList.isEmpty()) {
                                ToastUtils.showShort("暂无数据");
                                return;
                            }
                            pickerClasses.addAll(classList);
                            showClassPicker();
                        } else {
                            ToastUtils.showShort("暂无数据");
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * Builds the query from the four shared fields, so it reflects the latest class, tab and
     * search text. Code 200 replaces students with the returned records, or with nothing if that
     * list is null. Any other code shows the message and empties the list, as does a failure. A
     * 200 response with null data leaves the list unchanged.
     */
    private void loadStudents(boolean showError) {
        HashMap<String, String> params = new HashMap<>();
        params.put("studIdName", searchKeyword);
        params.put("classId", classId);
        params.put("classType", classType);
        params.put("qualifiedStatus", qualifiedStatus);

        // showError is passed as the observer's second argument: the tabs, the picker and the
        // first class load pass true, while search and refresh pass false.
        addDisposable(
                RetrofitService.getInstance(baseUrl).getApiService().getRunManagerList(params),
                new BaseObserver<BaseBean<SportRunManagerBean>>(this, showError, true) {
                    @Override
                    public void onSuccess(BaseBean<SportRunManagerBean> bean) {
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                SportRunManagerBean data = bean.getData();
                                if (data != null) {
                                    //更新列表
                                    List<SportRunManagerBean.StudentRecordInfoListBean> list = data.getStudentRecordInfoList();
                                    students.clear();
                                    if (list != null) {
                                        students.addAll(list);
                                    }
                                    // Hands the same list back to the adapter and sets the
                                    // placeholder shown when it has no rows.
                                    adapter.setNewData(students);
                                    adapter.setEmptyView(mEmptyView);
                                }
                            } else {
                                String msg = bean.getMsg();
                                if (!TextUtils.isEmpty(msg)) {
                                    ToastUtils.showShort(msg);
                                }
                                students.clear();
                                adapter.setNewData(students);
                                adapter.setEmptyView(mEmptyView);
                            }
                        }
                        // Null until the first pull, so loads before then never touch the refresh
                        // header.
                        if(refreshLayout!=null){
                            mRefreshSportRunManager.finishRefresh();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtils.showShort(msg);
                        if(refreshLayout!=null){
                            mRefreshSportRunManager.finishRefresh();
                        }
                        students.clear();
                        adapter.setNewData(students);
                        adapter.setEmptyView(mEmptyView);
                    }
                });
    }

    private void showClassPicker() {
        // Guards against a cached list that is empty.
        if (pickerClasses.isEmpty()) {
            ToastUtils.showShort("未获取到班级列表,请联系管理员");
            return;
        }
        showBottomDialog(R.layout.dialog_select);
        TextView cancel = dialog.findViewById(R.id.tv_dialog_select_class_cancle);
        TextView ok = dialog.findViewById(R.id.tv_dialog_select_class_ok);
        OptionWheelLayout wheel = dialog.findViewById(R.id.wheel_option_select);
        // The wheel always starts at the first class, not at the current one.
        wheel.setData(pickerClasses);
        wheel.setDefaultPosition(0);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The wheel was filled from pickerClasses, so its position picks the same entry;
                // the fields are updated before loadStudents reads them.
                currentClass = pickerClasses.get(wheel.getWheelView().getCurrentPosition());
                classId = currentClass.getClassId();
                classType = currentClass.getClassType();
                mTvSportRunManagerClassName.setText(currentClass.getClassName());
                mTvSportRunManagerStudentNum.setText("共" + currentClass.getClassStudTotal() + "人");
                loadStudents(true);
                dialog.cancel();
            }
        });
    }
}
