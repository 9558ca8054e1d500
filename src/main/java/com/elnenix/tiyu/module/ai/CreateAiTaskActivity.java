/*
 * Screen for composing and publishing a task: it fetches the pickable task types, classes, time
 * steps and count steps from the server, lets the user choose a task type, classes, a sex
 * requirement, a time and count requirement, a start date-time and an end time, and then posts
 * everything as one form. Each picker writes its choice into the shared model, and createTask
 * checks those fields before publishTask sends them. Class selection lives in each ClassBean's
 * temp status flag, with selectedCount kept in step for the select-all icon. loadTaskInfo uses
 * baseUrl and both adapters, so initView must run before initData.
 */
package com.elnenix.tiyu.module.ai;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.SpacesItemDecoration;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseBindingActivity;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.databinding.ActivityCreateAiTaskBinding;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.module.ai.adapter.SelectClassAdapter;
import com.elnenix.tiyu.module.ai.adapter.TaskTypeAdapter;
import com.elnenix.tiyu.module.ai.bean.AiTaskTypeBean;
import com.elnenix.tiyu.module.ai.bean.ClassBean;
import com.elnenix.tiyu.module.ai.bean.CreateAiTaskInfoBean;
import com.elnenix.tiyu.module.ai.bean.CreateAiTaskModel;
import com.elnenix.tiyu.module.ai.bean.RequestCntBean;
import com.elnenix.tiyu.module.ai.bean.RequstTimeBean;
import com.elnenix.tiyu.module.ai.bean.SexOptionBean;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.UiUtil;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class CreateAiTaskActivity extends BaseBindingActivity implements SelectClassAdapter.OnClick, TaskTypeAdapter.OnClick {

    /**
     * Starts this screen from the given context without any extras; everything it needs is loaded
     * after it opens.
     */
    public static void luach(Context context) {
        Intent intent = new Intent(context, CreateAiTaskActivity.class);
        context.startActivity(intent);
    }

    /**
     * Read from the stored "BASEURL" string in initView and used for both the load request and the
     * publish request.
     */
    public String baseUrl;
    public ActivityCreateAiTaskBinding binding;
    /**
     * Collects the user's choices as strings; createTask checks its fields and publishTask copies
     * them into the request map.
     */
    public CreateAiTaskModel model;
    public SelectClassAdapter classAdapter;
    public TaskTypeAdapter taskTypeAdapter;

    /**
     * Each dialog is built once in initView and reused; the Presenter methods only show it, and
     * its OK handler copies the choice into the model and the screen.
     */
    public Dialog sexDialog;
    public Dialog requestDialog;

    public Dialog startTimeDialog;
    public Dialog endTimeDialog;

    public ArrayList<ClassBean> tempClasses = new ArrayList<>();
    /**
     * Holds the same ClassBean references that loadTaskInfo hands to the class adapter, so flags
     * toggled through onClick are seen when counting or joining ids here.
     */
    public ArrayList<ClassBean> classes = new ArrayList<>();
    public ArrayList<SexOptionBean> sexOptions = new ArrayList<>();
    public ArrayList<RequstTimeBean> timeOptions = new ArrayList<>();
    public ArrayList<RequestCntBean> countOptions = new ArrayList<>();
    public ArrayList<AiTaskTypeBean> taskTypes = new ArrayList<>();

    /**
     * Number of entries in classes whose temp status is true; reset to 0 on load, recounted on
     * each class click and set to 0 or the full size by select-all.
     */
    public int selectedCount;
    /**
     * Start date as year-month-day with zero-padded month and day, kept apart from the model
     * because the end dialog picks only a time and reuses this date.
     */
    public String startDate;

    @Override
    public void initData() {
        loadTaskInfo();
    }

    @Override
    public void initView() {
        super.initView();

        // Must be read before loadTaskInfo, because RetrofitService is built from this URL.
        baseUrl = Utils.getString(this, "BASEURL");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_ai_task);
        binding.setPresenter(new Presenter());

        model = new CreateAiTaskModel();

        // Two-column grid with 5dp side spacing, bound together with classAdapter as the first
        // list's layout, decoration and adapter.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        binding.setLayoutManager(layoutManager);

        SpacesItemDecoration decoration = new SpacesItemDecoration();
        decoration.setLeftSpace(UiUtil.dip2px(this, 5f));
        decoration.setRightSpace(UiUtil.dip2px(this, 5f));
        binding.setDecoration(decoration);

        classAdapter = new SelectClassAdapter(this);
        binding.setAdapter(classAdapter);

        // Second set for the task-type list: three columns, 5dp side spacing and 10dp bottom
        // spacing.
        GridLayoutManager layoutManager1 = new GridLayoutManager(this, 3);
        binding.setLayoutManager1(layoutManager1);

        SpacesItemDecoration decoration1 = new SpacesItemDecoration();
        decoration1.setLeftSpace(UiUtil.dip2px(this, 5f));
        decoration1.setRightSpace(UiUtil.dip2px(this, 5f));
        decoration1.setBottomSpace(UiUtil.dip2px(this, 10f));
        binding.setDecoration1(decoration1);

        taskTypeAdapter = new TaskTypeAdapter(this);
        binding.setAdapter1(taskTypeAdapter);

        sexDialog = Utils.setDialogLayoutShow(this, R.layout.dialog_select);
        TextView cancle = sexDialog.findViewById(R.id.tv_dialog_select_class_cancle);
        TextView ok = sexDialog.findViewById(R.id.tv_dialog_select_class_ok);
        OptionWheelLayout wheelLayout = sexDialog.findViewById(R.id.wheel_option_select);
        // The wheel is given sexOptions here, before loadTaskInfo adds its three entries, so it
        // relies on that list being filled by the time the dialog is opened.
        wheelLayout.getWheelView().setData(sexOptions);
        wheelLayout.setDefaultPosition(0);

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sexDialog.cancel();
            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The wheel position indexes straight into sexOptions; for example the second row
                // shows the label "男" and stores the sex code "1" from the entry built in
                // loadTaskInfo.
                int position = wheelLayout.getWheelView().getCurrentPosition();
                SexOptionBean optionBean = sexOptions.get(position);
                binding.tvSex.setText(optionBean.getOptionTxt());
                model.setSex(optionBean.getSex());
                sexDialog.cancel();
            }
        });

        requestDialog = Utils.setDialogLayoutShow(this, R.layout.dialog_ai_task_request_selector);
        TextView cancle1 = requestDialog.findViewById(R.id.tv_dialog_select_class_cancle);
        TextView ok1 = requestDialog.findViewById(R.id.tv_dialog_select_class_ok);
        OptionWheelLayout timePicker = requestDialog.findViewById(R.id.time_picker);
        // Both wheels receive timeOptions and countOptions while they are still empty;
        // loadTaskInfo fills these same lists when the server answers.
        timePicker.getWheelView().setData(timeOptions);
        timePicker.setDefaultPosition(0);
        OptionWheelLayout cntPicker = requestDialog.findViewById(R.id.cnt_picker);
        cntPicker.getWheelView().setData(countOptions);
        cntPicker.setDefaultPosition(0);

        cancle1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestDialog.cancel();
            }
        });

        ok1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                RequstTimeBean timeBean = timeOptions.get(timePicker.getWheelView().getCurrentPosition());
                RequestCntBean cntBean = countOptions.get(cntPicker.getWheelView().getCurrentPosition());

                // The label joins the chosen time text and count text with no separator, while the
                // model gets the raw step values for targetCount and taskTime.
                binding.tvTaskRequest.setText(timeBean.getTimeTxt() + cntBean.getCntTxt());
                model.setTargetCount(cntBean.getCnt());
                model.setTaskTime(timeBean.getValue());
                requestDialog.cancel();
            }
        });

        startTimeDialog = Utils.setDialogLayoutShow(this, R.layout.dialog_date_selector);
        TextView cancle2 = startTimeDialog.findViewById(R.id.tv_dialog_select_class_cancle);
        TextView ok2 = startTimeDialog.findViewById(R.id.tv_dialog_select_class_ok);
        DatimeWheelLayout wheelLayout1 = startTimeDialog.findViewById(R.id.date_select);
        DatimeEntity entity = new DatimeEntity();
        entity.setDate(DateEntity.target(2024, 1, 1));
        // The picker allows dates from now up to eight years ahead, and its default is now.
        wheelLayout1.setRange(DatimeEntity.now(), DatimeEntity.yearOnFuture(8), DatimeEntity.now());

        cancle2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startTimeDialog.cancel();
            }
        });

        ok2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int year = wheelLayout1.getSelectedYear();
                int month = wheelLayout1.getSelectedMonth();
                int day = wheelLayout1.getSelectedDay();
                int hour = wheelLayout1.getSelectedHour();
                int minute = wheelLayout1.getSelectedMinute();

                // Month, day, hour and minute are zero-padded to two digits; for example month 3,
                // day 7, hour 9 and minute 5 give "-03-07" in the date and "09:05" in the time.
                String m = month < 10 ? ("0" + month) : (month + "");
                String d = day < 10 ? ("0" + day) : (day + "");
                String h = hour < 10 ? ("0" + hour) : (hour) + "";
                String mi = minute < 10 ? ("0" + minute) : (minute) + "";
                startDate = year + "-" + m + "-" + d;
                // The screen shows the date and time separated by two spaces, while the model
                // keeps the date and the time in separate fields.
                binding.tvStartTime.setText(startDate + "  " + h + ":" + mi);

                model.setStartDate(startDate);
                model.setsTime(h + ":" + mi);
                // A new start clears any chosen end, then the end dialog's range is set to run
                // from the start's hour and minute to 23:59:59. An end chosen earlier therefore
                // cannot stay behind or fall before the new start on the same day. The cast lookup
                // works because endTimeDialog exists by the time this button can be pressed.
                binding.tvEndTime.setText("");
                model.setEndDate("");
                model.seteTime("");
                ((TimeWheelLayout) endTimeDialog.findViewById(R.id.date_select)).setRange(TimeEntity.target(hour, minute, 0), TimeEntity.target(23, 59, 59));
                startTimeDialog.cancel();
            }
        });

        endTimeDialog = Utils.setDialogLayoutShow(this, R.layout.dialog_date_selector1);
        TextView cancle3 = endTimeDialog.findViewById(R.id.tv_dialog_select_class_cancle);
        TextView ok3 = endTimeDialog.findViewById(R.id.tv_dialog_select_class_ok);
        TimeWheelLayout wheelLayout2 = endTimeDialog.findViewById(R.id.date_select);
        // Starting range until a start time is chosen; the start dialog's OK handler replaces it.
        wheelLayout2.setRange(TimeEntity.now(), TimeEntity.target(23, 59, 59));
        cancle3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                endTimeDialog.cancel();
            }
        });
        ok3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int hour = wheelLayout2.getSelectedHour();
                int minute = wheelLayout2.getSelectedMinute();

                String h = hour < 10 ? ("0" + hour) : (hour) + "";
                String mi = minute < 10 ? ("0" + minute) : (minute) + "";
                // The end time is on the same day as the start time
                binding.tvEndTime.setText(startDate + "  " + h + ":" + mi);

                // The end date is always the start date, so the server receives both ends on the
                // same day.
                model.setEndDate(startDate);
                model.seteTime(h + ":" + mi);
                endTimeDialog.cancel();
            }
        });

    }

    /**
     * Sex options are fixed locally, with "-1" meaning all, and are filled before the request, so
     * the sex dialog has entries even if the request fails.
     */
    private void loadTaskInfo() {

        sexOptions.clear();
        sexOptions.add(new SexOptionBean("全部", "-1"));
        sexOptions.add(new SexOptionBean("男", "1"));
        sexOptions.add(new SexOptionBean("女", "2"));

        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getCreateAiTaskInfo(), new BaseObserver<BaseBean<CreateAiTaskInfoBean>>(this, true) {
            @Override
            public void onSuccess(BaseBean<CreateAiTaskInfoBean> baseBean) {
                // A null body is ignored with no message; a code other than 200 shows the server's
                // message only when it is non-empty.
                if (baseBean != null) {

                    if (baseBean.getCode() == 200) {

                        CreateAiTaskInfoBean taskInfoBean = baseBean.getData();

                        taskTypes.clear();
                        // The task-type list is replaced as a whole and the adapter gets the new
                        // list, so a reload drops any previous selection flags held in the old
                        // beans.
                        taskTypes.addAll(taskInfoBean.getDictMaps());
                        taskTypeAdapter.refresh(taskTypes);

                        ArrayList<ClassBean> classBeans = taskInfoBean.getClassList();
                        // The class list is replaced, so the count starts again from 0 and the
                        // select-all icon is left as it was until the next click.
                        selectedCount = 0;
                        classes.clear();
                        classAdapter.refresh(classBeans);
                        classes.addAll(classBeans);


                        ArrayList<String> timestep = taskInfoBean.getTimeStep();
                        timeOptions.clear();
                        // Each time step string becomes one option, with "分钟" added to its display
                        // text and the bare step kept as the value sent as taskTime.
                        for (int i = 0; i < timestep.size(); i++) {
                            String step = timestep.get(i);
                            RequstTimeBean timeBean = new RequstTimeBean(step + "分钟", step);
                            timeOptions.add(timeBean);
                        }

                        ArrayList<String> countStep = taskInfoBean.getCountStep();
                        countOptions.clear();
                        // Each count step string becomes one option, with "个" added to its display
                        // text and the bare step kept as targetCount.
                        for (int i = 0; i < countStep.size(); i++) {
                            String step = countStep.get(i);
                            RequestCntBean cntBean = new RequestCntBean(step + "个", step);
                            countOptions.add(cntBean);
                        }
                    } else {
                        String msg = baseBean.getMsg();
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
     * Toggles one class's flag, recounts over all of classes and picks the select-all icon. With 4
     * classes and 2 selected, the partial icon is shown. With an empty list the count is 0, so the
     * first branch shows the unselected icon.
     */
    @Override
    public void onClick(View v, ClassBean classBean) {
        boolean temp = classBean.isTempStatus();
        classBean.setTempStatus(!temp);

        selectedCount = 0;
        for (int j = 0; j < classes.size(); j++) {
            if (classes.get(j).isTempStatus()) {
                selectedCount += 1;
            }
        }

        if (selectedCount == 0) {
            binding.ivSelectAll.setBackgroundResource(R.mipmap.icon_checkbox_unsel);
        } else if (selectedCount == classes.size()) {
            binding.ivSelectAll.setBackgroundResource(R.mipmap.icon_book_venue_info_order_address_sel);
        } else {
            binding.ivSelectAll.setBackgroundResource(R.mipmap.icon_checkbox_sel);
        }
    }

    /**
     * Single selection: only the tapped position is marked selected, and its id and name become
     * the task's category and name in the model.
     */
    @Override
    public void onClick(View view, int position) {

        for (int i = 0; i < taskTypes.size(); i++) {
            taskTypes.get(i).setSelected(position == i);
        }
        AiTaskTypeBean bean = taskTypes.get(position);
        model.setCategoryId(bean.getId());
        model.setName(bean.getName());
    }

    /**
     * Click handlers called from the layout through binding.setPresenter.
     */
    public class Presenter {
        public void back() {
            finish();
        }

        /**
         * If every class is already selected this clears all of them, otherwise it selects all of
         * them. With no classes, 0 equals the size, so it takes the clearing branch.
         */
        public void selectAllClass() {
            if (selectedCount == classes.size()) {
                selectedCount = 0;
                for (ClassBean classBean : classes) {
                    classBean.setTempStatus(false);
                }
                binding.ivSelectAll.setBackgroundResource(R.mipmap.icon_checkbox_unsel);
            } else {
                selectedCount = classes.size();
                for (ClassBean classBean : classes) {
                    classBean.setTempStatus(true);
                }
                binding.ivSelectAll.setBackgroundResource(R.mipmap.icon_book_venue_info_order_address_sel);
            }
        }

        public void showSexDialog() {
            // Each button passes its own key to DelayUtils.isNotFastClick and acts only when that
            // returns true; the isShowing check stops a second show of an open dialog.
            if (DelayUtils.isNotFastClick("create_ai_task_171")) {
                if (sexDialog != null && !sexDialog.isShowing()) {
                    sexDialog.show();
                }
            }
        }

        public void showTaskRequestDialog() {
            if (DelayUtils.isNotFastClick("create_ai_task_211")) {
                if (requestDialog != null && !requestDialog.isShowing()) {
                    requestDialog.show();
                }
            }
        }

        public void showStartTimeDialog() {
            if (DelayUtils.isNotFastClick("create_ai_task_256")) {
                if (startTimeDialog != null && !startTimeDialog.isShowing()) {
                    startTimeDialog.show();
                }
            }
        }

        public void showEndTimeDialog() {
            if (DelayUtils.isNotFastClick("create_ai_task_295")) {
                if (endTimeDialog != null && !endTimeDialog.isShowing()) {
                    // The end dialog opens only after a start time has been chosen, because the
                    // end time reuses startDate and its range is set from the start time.
                    if (!TextUtils.isEmpty(binding.tvStartTime.getText())) {
                        endTimeDialog.show();
                    } else {
                        ToastUtils.showShort("请先选择开始时间");
                    }
                }
            }
        }

        public void createTask() {

            // Fields are checked in a fixed order: category, target count, sex, start date, end
            // date. The first empty one gets its own toast and stops the publish. taskTime, sTime
            // and eTime are not checked because each is set in the same handler as a checked
            // field.
            if (DelayUtils.isNotFastClick("create_ai_task_345")) {
                if (!TextUtils.isEmpty(model.getCategoryId())) {
                    if (!TextUtils.isEmpty(model.getTargetCount())) {
                        if (!TextUtils.isEmpty(model.getSex())) {
                            if (!TextUtils.isEmpty(model.getStartDate())) {
                                if (!TextUtils.isEmpty(model.getEndDate())) {

                                    // Selected class ids are joined with trailing commas and the
                                    // last comma is then removed; for example ids 3 and 7 give
                                    // "3,7". With none selected the builder stays empty and a
                                    // toast is shown instead.
                                    StringBuilder classIds = new StringBuilder();
                                    for (ClassBean classBean : classes) {
                                        if (classBean.isTempStatus()) {
                                            classIds.append(classBean.getClassId() + ",");
                                        }
                                    }

                                    if (classIds.length() > 0) {
                                        classIds.deleteCharAt(classIds.length() - 1);
                                        publishTask(classIds.toString());
                                    } else {
                                        ToastUtils.showShort("请选择班级~~");
                                    }
                                } else {
                                    ToastUtils.showShort("请选择结束时间~~");
                                }
                            } else {
                                ToastUtils.showShort("请选择开始时间~~");
                            }
                        } else {
                            ToastUtils.showShort("请选择性别要求~~");
                        }
                    } else {
                        ToastUtils.showShort("请选择运动要求~~");
                    }
                } else {
                    ToastUtils.showShort("请选择任务类型~~");
                }
            }
        }
    }

    /**
     * Sends the model's ten fields plus the joined class ids as one string map, so every value
     * goes as text.
     */
    private void publishTask(String classIds) {

        HashMap<String, String> map = new HashMap<>();
        map.put("categoryId", model.getCategoryId());
        map.put("name", model.getName());
        map.put("classIds", classIds);
        map.put("targetCount", model.getTargetCount());
        map.put("taskTime", model.getTaskTime());
        map.put("sex", model.getSex());
        map.put("startDate", model.getStartDate());
        map.put("endDate", model.getEndDate());
        map.put("sTime", model.getsTime());
        map.put("eTime", model.geteTime());

        Log.d("snow", map.toString());

        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().addAiTask(map), new BaseObserver<BaseBean>(this, true, false) {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (baseBean != null) {

                    // On code 200 a String event is posted on the default EventBus for any
                    // subscriber that takes String events, and then this screen closes. Any other
                    // code shows the server message if it is non-empty and leaves the form as it
                    // is.
                    if (baseBean.getCode() == 200) {
                        ToastUtils.showLong("任务发布成功");
                        EventBus.getDefault().post("ai运动发布成功");
                        CreateAiTaskActivity.this.finish();
                    } else {
                        String msg = baseBean.getMsg();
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
}
