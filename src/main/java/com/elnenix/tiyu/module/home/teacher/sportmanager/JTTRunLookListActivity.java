/*
 * Lets a teacher look up one class's running records for a single day, filtered by whether each
 * student ran. Four shared query fields (classId, classType, runDate and runStatus) are set by the
 * class loaders, the class picker, the date picker and the status tabs. Each of these then calls
 * loadRunRecords, which refills the one recordList that the adapter displays. The first class load
 * chains into the first record load, and pull-to-refresh repeats the current query. Tapping a row
 * opens the record detail screen with the record id and the tableName from the latest response.
 */
package com.elnenix.tiyu.module.home.teacher.sportmanager;

import android.app.Dialog;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;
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
import com.elnenix.tiyu.bean.JTTRunLookMainBean;
import com.elnenix.tiyu.bean.SportRunManagerClassBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.module.mine.runrecord.NewRunRecordInfoActivity;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.LogUtil;
import com.elnenix.tiyu.utils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Presenter-less screen: every request goes straight through RetrofitService against the stored
 * base URL.
 */
public class JTTRunLookListActivity extends BaseActivity {

    /**
     * Filled in by ButterKnife from the layout returned by getLayoutId, so these are unusable
     * until binding has run.
     */
    @BindView(R.id.refresh_sport_run_manager)
    public SmartRefreshLayout mRefreshSportRunManager;
    @BindView(R.id.rcv_sport_run_manager)
    public RecyclerView mRcvSportRunManager;
    @BindView(R.id.tabLayout_run_state)
    public TabLayout mTabLayoutRunState;
    @BindView(R.id.tv_sport_run_manager_class_name)
    public TextView mTvSportRunManagerClassName;
    @BindView(R.id.tv_sport_run_manager_student_num)
    public TextView mTvSportRunManagerStudentNum;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_handle)
    public TextView mTvHandle;
    @BindView(R.id.tv_run_date)
    public TextView mTvRunDate;

    /**
     * Status filter sent to the server: "0" means all, "1" means ran and "2" means did not run,
     * set from the tab text.
     */
    public String runStatus;
    /**
     * Day being queried, kept as a yyyy-MM-dd string so it can go straight into the request and
     * back into the date picker.
     */
    public String runDate;
    public String baseUrl;
    /**
     * Taken from each successful record response and forwarded to the detail screen. It is null
     * until a response arrives.
     */
    public String tableName;
    /**
     * Last class list from the server; the class-switch button uses it to skip a second fetch when
     * it is non-empty.
     */
    public List<SportRunManagerClassBean> classList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_jtt_run_look_list;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {
        // Every request in this screen uses this stored base URL, so it must be read before the
        // first load below.
        baseUrl = Utils.getString(this, "BASEURL");
        // The adapter is built around the same recordList instance that loadRunRecords clears and
        // refills in place.
        adapter = new JTTRunLookListAdapter(R.layout.item_jtt_run_look_list, recordList);
        mRcvSportRunManager.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // An empty id marks a student with no record for the chosen day, so a toast is shown
            // instead of opening the detail screen.
            String id = recordList.get(position).getId();//跑步记录id
            if (TextUtils.isEmpty(id)) {
                ToastUtils.showShort("暂无跑步记录");
                return;
            }
            Intent intent = new Intent(this, NewRunRecordInfoActivity.class);
            intent.putExtra("ID", id);
            // Uses whatever tableName the most recent successful load returned.
            intent.putExtra("tableName", tableName);
            intent.putExtra("isTeacherLook", "1");
            startActivity(intent);
        });
        // Starts the chain: the class load selects the first class and then loads its records.
        loadRunClasses();
    }

    @Override
    public void initView() {
        mTvTitle.setText("健跑查询");
        mTvHandle.setVisibility(View.VISIBLE);
        mTvHandle.setText("切换班级");
        mTvHandle.setOnClickListener(view -> {
            // Refetches only when no class list is cached; otherwise it copies the cache into the
            // wheel data and shows the picker at once.
            if (classList == null || classList.isEmpty()) {
                loadClassesAndPick();
            } else {
                classItems.clear();
                classItems.addAll(classList);
                showClassPicker();
            }
        });
        mTvRunDate.setOnClickListener(view -> {
            // Debounces repeated taps on the date field under a fixed key, so only one picker is
            // built per burst of taps.
            if (DelayUtils.isNotFastClick("JTTRunLookListActivity" + 103)) {
                // Builds a new picker on each accepted tap; on confirm it formats the date as
                // yyyy-MM-dd, stores and shows it, and reloads with the loading dialog.
                timePicker = new TimePickerBuilder(this, (date1, v) -> {
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    runDate = dateFormat.format(date1);
                    mTvRunDate.setText(runDate);
                    loadRunRecords(true);
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .build();
                timePicker.setTitleText("请选择跑步日期");
                // Opens the picker on the currently queried day; stringToCalendar gives null if
                // runDate cannot be parsed.
                timePicker.setDate(stringToCalendar(runDate));
                timePicker.show();
            }
        });
        // These titles double as the keys of the switch in onTabSelected, so renaming one means
        // changing its case too.
        String[] titles = new String[]{"全部", "已跑步", "未跑步"};
        for (int i = 0; i < titles.length; i++) {
            String string = titles[i];
            mTabLayoutRunState.addTab(mTabLayoutRunState.newTab().setText(string));
        }
        // TabLayout auto-selects the first tab when it is added to an empty layout, and this
        // listener is attached afterwards. So no load fires for the initial "all" tab; the first
        // load comes from the class chain instead.
        mTabLayoutRunState.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(@NonNull TabLayout.Tab tab) {
                String state = tab.getText().toString();
                LogUtil.debug("切换:" + state);
                // Text that matches no case leaves runStatus as it was, and the reload still
                // happens.
                switch (state) {
                    case "全部":
                        runStatus = "0";
                        break;
                    case "已跑步":
                        runStatus = "1";
                        break;
                    case "未跑步":
                        runStatus = "2";
                        break;
                }
                loadRunRecords(true);
            }

            @Override
            public void onTabUnselected(@NonNull TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(@NonNull TabLayout.Tab tab) {

            }
        });
        mRefreshSportRunManager.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Kept so the load callbacks know a pull is in progress. Once set it stays set, so
                // every later response also calls finishRefresh.
                JTTRunLookListActivity.this.refreshLayout = refreshLayout;
                // No loading dialog here, because the pull-to-refresh header already shows
                // progress.
                loadRunRecords(false);
            }
        });

        tvAppeal.setOnClickListener(v -> {
            if (DelayUtils.isNotFastClick("teacher_appeal_run")) {
                // selectedClass stays null until a class list has loaded.
                RunAppealListActivity.luach(this, selectedClass);
            }
        });

        // Defaults the query to today's date, formatted the same way the picker formats it.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String format = dateFormat.format(new Date(System.currentTimeMillis()));
        runDate = format;
        mTvRunDate.setText(runDate);
        // "0" matches the first tab ("all"), which is selected by default.
        runStatus = "0";
    }

    public JTTRunLookListAdapter adapter;
    /**
     * Null until a class list loads; loadRunRecords sends them as they are.
     */
    public String classId, classType;
    public ArrayList<JTTRunLookMainBean.RecordListBean> recordList = new ArrayList<>();
    /**
     * Backing data for the class wheel, always a copy of classList taken just before the picker
     * opens.
     */
    public ArrayList<SportRunManagerClassBean> classItems = new ArrayList<>();
    /**
     * Holds the most recent bottom dialog; showClassPicker looks up its views right after
     * showBottomDialog replaces it.
     */
    public Dialog dialog;
    public SportRunManagerClassBean selectedClass;
    public RefreshLayout refreshLayout;
    public TimePickerView timePicker;
    @BindView(R.id.tv_appeal)
    public View tvAppeal;
    @BindView(R.id.tv_run_appeal_tip)
    public TextView tvRunAppealTip;
    @BindView(R.id.view_run_appeal)
    public View viewRunAppeal;

    private void showClassPicker() {
        // Guards the wheel and the index lookup below against an empty list.
        if (classItems.isEmpty()) {
            ToastUtils.showShort("未获取到班级列表,请联系管理员");
            return;
        }
        showBottomDialog(R.layout.dialog_select);
        TextView tvCancle = dialog.findViewById(R.id.tv_dialog_select_class_cancle);
        TextView tvOk = dialog.findViewById(R.id.tv_dialog_select_class_ok);
        OptionWheelLayout wheelLayout = dialog.findViewById(R.id.wheel_option_select);
        wheelLayout.setData(classItems);
        // The wheel always starts at the first class, not at the class currently shown.
        wheelLayout.setDefaultPosition(0);
        tvCancle.setOnClickListener(view -> dialog.cancel());
        tvOk.setOnClickListener(view -> {
            // The wheel's current index maps straight back into classItems, which is the same list
            // the wheel was given.
            selectedClass = classItems.get(wheelLayout.getWheelView().getCurrentPosition());
            classId = selectedClass.getClassId();
            classType = selectedClass.getClassType();
            mTvSportRunManagerClassName.setText(selectedClass.getClassName());//班级全称
            mTvSportRunManagerStudentNum.setText("共" + selectedClass.getClassStudTotal() + "人");//班级人数
            // mTvRunDate跟runStatus是通过点击事件来更新
            loadRunRecords(true);
            dialog.cancel();
        });
    }

    private void loadRunRecords(boolean showDialog) {
        // The query is built from the four shared fields at call time, so a change made just
        // before the call is included.
        HashMap<String, String> map = new HashMap<>();
        map.put("classId", classId);
        map.put("classType", classType);
        map.put("runDate", runDate);
        map.put("runStatus", runStatus);
        // showDialog toggles the BaseObserver loading dialog: true for user actions, false for
        // pull-to-refresh.
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getRunLookList(map), new BaseObserver<BaseBean<JTTRunLookMainBean>>(this, showDialog, true) {
            @Override
            public void onSuccess(BaseBean<JTTRunLookMainBean> baseBean) {
                if (baseBean != null) {
                    if (baseBean.getCode() == 200) {
                        JTTRunLookMainBean data = baseBean.getData();
                        if (data != null) {
                            List<JTTRunLookMainBean.RecordListBean> recordList = data.getRecordList();
                            String teacherStatus = data.getTeacherStatus();
                            // The appeal area is shown only when teacherStatus is exactly "Y"; any
                            // other value, null included, hides it.
                            viewRunAppeal.setVisibility("Y".equals(teacherStatus) ? View.VISIBLE : View.GONE);
                            // reviewNum is inserted into the run_appeal_cnt string resource, and
                            // the result is rendered as HTML so the resource's markup takes
                            // effect.
                            String s = String.format(getString(R.string.run_appeal_cnt), data.getReviewNum());
                            tvRunAppealTip.setText(Html.fromHtml(s));
                            tableName = data.getTableName();
                            // Cleared and refilled in place so the adapter keeps the same list
                            // instance; a null list from the server leaves it empty and shows the
                            // empty view.
                            JTTRunLookListActivity.this.recordList.clear();
                            if (recordList != null) {
                                JTTRunLookListActivity.this.recordList.addAll(recordList);
                            }
                            adapter.setNewData(JTTRunLookListActivity.this.recordList);
                            adapter.setEmptyView(mEmptyView);
                        }
                    } else {
                        // A non-200 code shows the server message, if there is one, and clears the
                        // list so records from the previous query do not remain.
                        String msg = baseBean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.showShort(msg);
                        }
                        JTTRunLookListActivity.this.recordList.clear();
                        adapter.setNewData(JTTRunLookListActivity.this.recordList);
                        adapter.setEmptyView(mEmptyView);
                    }
                }

                // Stops the pull spinner even when the response body was null.
                if (refreshLayout != null) {
                    mRefreshSportRunManager.finishRefresh();
                }
            }

            @Override
            public void onError(String error) {
                // On failure the list is emptied as well, so the screen never shows records from a
                // different query.
                ToastUtils.showShort(error);
                if (refreshLayout != null) {
                    mRefreshSportRunManager.finishRefresh();
                }
                JTTRunLookListActivity.this.recordList.clear();
                adapter.setNewData(JTTRunLookListActivity.this.recordList);
                adapter.setEmptyView(mEmptyView);
            }
        });
    }

    private void loadRunClasses() {
        // On the first load it selects the first class and then loads its records; on an empty
        // list it stops with a toast and loads nothing.
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getRunManagerClassList(), new BaseObserver<BaseBean<List<SportRunManagerClassBean>>>(this, true, true) {
            @Override
            public void onSuccess(BaseBean<List<SportRunManagerClassBean>> classBean) {
                if (classBean != null) {
                    classList = classBean.getData();
                    classItems.clear();
                    // With no classes, classId and classType stay null and no record query is
                    // made.
                    if (classList == null || classList.isEmpty()) {
                        ToastUtils.showShort("暂无数据");
                        return;
                    }
                    classItems.addAll(classList);
                    // The first class becomes the default selection, mirroring what confirming
                    // index 0 in the picker would do.
                    SportRunManagerClassBean classBeanFirst = classItems.get(0);
                    selectedClass = classBeanFirst;
                    classId = classBeanFirst.getClassId();
                    classType = classBeanFirst.getClassType();
                    mTvSportRunManagerClassName.setText(classBeanFirst.getClassName());//班级全称
                    mTvSportRunManagerStudentNum.setText("共" + classBeanFirst.getClassStudTotal() + "人");//班级人数
                    // mTvRunDate跟runStatus是通过点击事件来更新
                    loadRunRecords(true);
                } else {
                    ToastUtils.showShort(classBean.getMsg());
                }
            }

            @Override
            public void onError(String error) {
                ToastUtils.showShort(error);
            }
        });
    }

    private void loadClassesAndPick() {
        // Same request as loadRunClasses, but it opens the picker instead of selecting a class, so
        // the records reload only after the user confirms.
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getRunManagerClassList(), new BaseObserver<BaseBean<List<SportRunManagerClassBean>>>(this, true) {
            @Override
            public void onSuccess(BaseBean<List<SportRunManagerClassBean>> classBean) {
                if (classBean != null) {
                    classList = classBean.getData();
                    classItems.clear();
                    if (classList == null || classList.isEmpty()) {
                        ToastUtils.showShort("暂无数据");
                        return;
                    }
                    classItems.addAll(classList);
                    // Called only after classItems has been refilled, so the picker shows the
                    // fresh list.
                    showClassPicker();
                } else {
                    ToastUtils.showShort(classBean.getMsg());
                }
            }

            @Override
            public void onError(String error) {
                ToastUtils.showShort(error);
            }
        });
    }

    private void showBottomDialog(int viewResId) {
        // Each call creates a new dialog and overwrites the field that showClassPicker and its
        // buttons use.
        dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        dialog.setContentView(viewResId);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();
        // Stretches the dialog to the full display width and pins it to the bottom edge, giving it
        // the look of an action sheet.
        params.width = display.getWidth();
        window.setAttributes(params);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Parses a yyyy-MM-dd string into a Calendar set to midnight of that day in the default time
     * zone, and returns null when the text does not parse.
     */
    public static Calendar stringToCalendar(String dateStr) {
        try {
            // 定义日期格式
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            // 将字符串解析为Date对象
            Date date = sdf.parse(dateStr);
            // 获取Calendar实例
            Calendar c = Calendar.getInstance();
            // 设置Calendar的时间为解析后的Date对象
            c.setTime(date);

            // 返回Calendar对象
            return c;
        } catch (ParseException e) {
            // 处理解析错误
            e.printStackTrace();
            return null;
        }
    }
}
