/*
 * Lets a teacher view and change how one courseware item is opened to classes: whether it is on,
 * whether MP4 playback may fast-forward, how long each PPT or PDF page must stay, and which
 * classes receive it. The item arrives through the Intent, and loadSettings fetches its saved
 * settings and fills the screen. The check boxes, class grid and stay-time wheel dialog then write
 * the teacher's choices into submitModel and into each class entry's tempStatus flag.
 * submitSettings turns that state into a form map, sends it, posts a CwSetingEvent on success and
 * closes the screen. The binding, adapter and baseUrl set in initView must exist before the load
 * response arrives.
 */
package com.elnenix.tiyu.module.courseware;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.SpacesItemDecoration;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseBindingActivity;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.databinding.ActivityCoursewareSettingBinding;
import com.elnenix.tiyu.event.CwSetingEvent;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.module.courseware.adapter.SetOpenClassAdapter;
import com.elnenix.tiyu.module.courseware.bean.ClassBean;
import com.elnenix.tiyu.module.courseware.bean.CoursewareInfoBean;
import com.elnenix.tiyu.module.courseware.bean.CoursewareSetModel;
import com.elnenix.tiyu.module.courseware.bean.CoursewareSettingBean;
import com.elnenix.tiyu.module.courseware.bean.StayTimeBean;
import com.elnenix.tiyu.module.courseware.bean.SubmitSettingModel;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.UiUtil;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements SetOpenClassAdapter.OnClick so the class grid's adapter reports taps to onClick
 * below.
 */
public class CoursewareSettingActivity extends BaseBindingActivity implements SetOpenClassAdapter.OnClick {

    public ActivityCoursewareSettingBinding binding;

    public CoursewareInfoBean courseware;
    public String baseUrl;
    /**
     * Settings as read from the server; null until a load succeeds, which is why the status
     * listener checks it before acting.
     */
    public CoursewareSettingBean settingBean;
    /**
     * Values that submitSettings sends; seeded from the server response, then overwritten by the
     * check boxes and the stay-time dialog.
     */
    public SubmitSettingModel submitModel;
    /**
     * Class entries exactly as received, whose status is the saved selection; kept so allClasses
     * can be rebuilt from it.
     */
    public ArrayList<ClassBean> classList = new ArrayList<>();
    public SetOpenClassAdapter adapter;
    /**
     * Copies of the classList entries shown in the grid; their tempStatus holds the unsaved
     * selection that submitSettings reads.
     */
    public ArrayList<ClassBean> allClasses = new ArrayList<>();
    /**
     * Number of allClasses entries with tempStatus true; it picks the select-all icon and decides
     * which way selectAll toggles.
     */
    public int selectedCount;
    //选择停留时间弹框
    public Dialog dialog;
    /**
     * Options for the stay-time wheel, each pairing a label ending in "s" with the raw value;
     * filled from the load response.
     */
    public ArrayList<StayTimeBean> stayTimeList = new ArrayList<>();

    /**
     * Stores the item under the key "bean", the same key initData reads back.
     */
    public static void luach(Context context, CoursewareInfoBean bean) {
        Intent intent = new Intent(context, CoursewareSettingActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        submitModel = new SubmitSettingModel();
        // allClasses is replaced by the list held by the new submit model.
        allClasses = submitModel.getAllClasses();
        courseware = (CoursewareInfoBean) getIntent().getSerializableExtra("bean");
        // Without the extra nothing is requested and the screen stays unfilled.
        if (courseware != null) {
            loadSettings(courseware.getId());
        }
    }

    private void loadSettings(String id) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("id", id);
        // Uses baseUrl, which initView reads before this runs.
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getTeacherCWSettings(hashMap),
                new BaseObserver<BaseBean<CoursewareSetModel>>(this, true, false) {
                    @Override
                    public void onSuccess(BaseBean<CoursewareSetModel> baseBean) {
                        if (baseBean != null) {
                            if (baseBean.getCode() == 200) {
                                // Counters and both lists are reset so the class data below is
                                // built from this response alone.
                                selectedCount = 0;
                                classList.clear();
                                allClasses.clear();
                                CoursewareSetModel model = baseBean.getData();

                                if (model != null) {
                                    settingBean = model.getCrsCwInfo();
                                    // courseware is non-null here because initData only calls
                                    // loadSettings after checking it.
                                    binding.tvScore.setText(courseware.getFullMarkTeacher());
                                    binding.setBean(settingBean);
                                    ArrayList<ClassBean> classBeans = model.getClassCWListAll();
                                    // Seeding submitModel with the saved values means fields the
                                    // teacher never touches are sent back unchanged.
                                    submitModel.setId(courseware.getId());
                                    submitModel.setStatus(settingBean.getStatus());
                                    submitModel.setIsForward(settingBean.getIsForward());
                                    submitModel.setPageTime(settingBean.getPageTime());

                                    String status = settingBean.getStatus();
                                    String isForward = settingBean.getIsForward();
                                    // P1 is a video with a duration and a fast-forward option; P2
                                    // and P3 are paged files with a per-page stay time; any other
                                    // type hides both option panels.
                                    switch (settingBean.getType()) {
                                        case "P1":
                                            binding.tvType.setText("类型:MP4");
                                            binding.tvFileCnt.setText("时长:" + settingBean.getMinutes());
                                            // The type-specific panel is only shown when the item
                                            // is on; when it is off, the status branch below hides
                                            // every panel anyway.
                                            if ("Y".equals(status)) {
                                                binding.viewFastForward.setVisibility(View.VISIBLE);
                                                binding.viewStayTime.setVisibility(View.GONE);

                                                if ("Y".equals(isForward)) {
                                                    binding.tvFastForwardLable.setText("允许");
                                                    binding.cbFastForward.setChecked(true);
                                                } else {
                                                    binding.tvFastForwardLable.setText("不允许");
                                                    binding.cbFastForward.setChecked(false);
                                                }
                                            }
                                            break;
                                        case "P2":
                                            binding.tvType.setText("类型:PPT");
                                            binding.tvFileCnt.setText("页数:" + settingBean.getPageCount());
                                            if ("Y".equals(status)) {
                                                binding.viewFastForward.setVisibility(View.GONE);
                                                binding.viewStayTime.setVisibility(View.VISIBLE);
                                            }
                                            // Set even when the item is off, so the label is
                                            // correct if the teacher turns it on.
                                            binding.tvStayTime.setText(settingBean.getPageTime() + "s");
                                            break;
                                        case "P3":
                                            binding.tvType.setText("类型:PDF");
                                            binding.tvFileCnt.setText("页数:" + settingBean.getPageCount());

                                            if ("Y".equals(status)) {
                                                binding.viewFastForward.setVisibility(View.GONE);
                                                binding.viewStayTime.setVisibility(View.VISIBLE);
                                            }
                                            binding.tvStayTime.setText(settingBean.getPageTime() + "s");
                                            break;
                                        default:
                                            binding.tvType.setText("类型:---");
                                            binding.tvFileCnt.setText("时长:---");
                                            binding.viewFastForward.setVisibility(View.GONE);
                                            binding.viewStayTime.setVisibility(View.GONE);

                                            break;
                                    }
                                    classList.addAll(classBeans);
                                    if (classList.size() > 0) {
                                        binding.viewClass.setVisibility(View.VISIBLE);
                                        // Each entry with status "Y" is marked selected in both
                                        // flags, then copied into allClasses, so later taps change
                                        // only the copies and classList keeps the saved state.
                                        for (int i = 0; i < classList.size(); i++) {
                                            if ("Y".equals(classList.get(i).getStatus())) {
                                                selectedCount++;
                                                classList.get(i).setTempStatus(true);
                                                classList.get(i).setSelected(true);
                                            } else {
                                                classList.get(i).setTempStatus(false);
                                                classList.get(i).setSelected(false);
                                            }
                                            ClassBean bean = new ClassBean();
                                            bean.setId(classList.get(i).getId());
                                            bean.setClassName(classList.get(i).getClassName());
                                            bean.setClassNum(classList.get(i).getClassNum());
                                            bean.setSelected(classList.get(i).isSelected());
                                            bean.setTempStatus(classList.get(i).isTempStatus());
                                            bean.setStatus(classList.get(i).getStatus());
                                            allClasses.add(bean);
                                        }
                                        // Three icons: none selected, all selected, or partial.
                                        // For 4 classes with 2 marked "Y" the partial icon shows;
                                        // with 4 of 4 the all-selected icon shows.
                                        if (selectedCount == 0) {
                                            binding.ivSelectAll.setBackgroundResource(R.mipmap.icon_checkbox_unsel);
                                        } else if (selectedCount == allClasses.size()) {
                                            binding.ivSelectAll.setBackgroundResource(R.mipmap.icon_book_venue_info_order_address_sel);
                                        } else {
                                            binding.ivSelectAll.setBackgroundResource(R.mipmap.icon_checkbox_sel);
                                        }
                                        adapter.refresh(allClasses);
                                    } else {
                                        binding.viewClass.setVisibility(View.GONE);
                                    }
                                    if ("Y".equals(status)) {
                                        // If this changes the box's state, the listener from
                                        // initView runs and, since settingBean is already set,
                                        // rebuilds allClasses and the submitModel fields from the
                                        // same data.
                                        binding.cbStatus.setChecked(true);
                                        binding.tvStatusLable.setText("开启");
                                        binding.viewClass.setVisibility(classList.size() > 0 ? View.VISIBLE : View.GONE);
                                    } else {
                                        binding.cbStatus.setChecked(false);
                                        binding.tvStatusLable.setText("关闭");
                                        // When off, all three panels are hidden regardless of what
                                        // the type branch showed.
                                        binding.viewFastForward.setVisibility(View.GONE);
                                        binding.viewStayTime.setVisibility(View.GONE);
                                        binding.viewClass.setVisibility(View.GONE);
                                    }
                                    // Example: a time entry "15" becomes the option labelled "15s"
                                    // whose value is "15".
                                    ArrayList<String> timeList = model.getTimeList();
                                    for (String s : timeList) {
                                        stayTimeList.add(new StayTimeBean(s + "s", s));
                                    }
                                }
                            } else {
                                // Any code other than 200 shows the server message, and only when
                                // it is non-empty.
                                String msg = baseBean.getMsg();
                                if (!TextUtils.isEmpty(msg)) {
                                    ToastUtils.showShort(msg);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(String e) {
                        // Failures reported by the observer are shown as a short toast.
                        ToastUtils.showShort(e);
                    }
                });
    }

    @Override
    public void initView() {
        super.initView();
        // Read here before any request; both loadSettings and submitSettings pass it to
        // RetrofitService.
        baseUrl = Utils.getString(this, "BASEURL");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_courseware_setting);

        binding.setPresenter(new Presenter());
        // Besides user taps, this runs when loadSettings calls setChecked and the state changes.
        binding.cbStatus.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Log.d("snow", " 课件状态  " + isChecked);
                binding.tvStatusLable.setText(isChecked ? "开启" : "关闭");
                if (settingBean != null) {
                    // Turning on resets fast-forward and page time in submitModel to the server
                    // values and rebuilds the class selection from classList, so choices made
                    // before the item was switched off are lost.
                    if (isChecked) {
                        submitModel.setStatus("Y");
                        // Types other than P1, P2 and P3 show neither option panel.
                        switch (settingBean.getType()) {
                            case "P1":
                                if ("Y".equals(settingBean.getIsForward())) {
                                    binding.tvFastForwardLable.setText("允许");
                                    binding.cbFastForward.setChecked(true);
                                } else {
                                    binding.tvFastForwardLable.setText("不允许");
                                    binding.cbFastForward.setChecked(false);
                                }
                                binding.viewFastForward.setVisibility(View.VISIBLE);
                                break;
                            case "P2":
                            case "P3":
                                binding.tvStayTime.setText(settingBean.getPageTime() + "s");
                                binding.viewStayTime.setVisibility(View.VISIBLE);
                                break;
                        }
                        submitModel.setIsForward(settingBean.getIsForward());
                        submitModel.setPageTime(settingBean.getPageTime());
                        selectedCount = 0;
                        allClasses.clear();
                        if (classList.size() > 0) {
                            binding.viewClass.setVisibility(View.VISIBLE);
                            for (int i = 0; i < classList.size(); i++) {
                                if ("Y".equals(classList.get(i).getStatus())) {
                                    selectedCount++;
                                    classList.get(i).setTempStatus(true);
                                    classList.get(i).setSelected(true);
                                } else {
                                    classList.get(i).setTempStatus(false);
                                    classList.get(i).setSelected(false);
                                }
                                ClassBean bean = new ClassBean();
                                bean.setId(classList.get(i).getId());
                                bean.setClassName(classList.get(i).getClassName());
                                bean.setClassNum(classList.get(i).getClassNum());
                                bean.setSelected(classList.get(i).isSelected());
                                bean.setTempStatus(classList.get(i).isTempStatus());
                                bean.setStatus(classList.get(i).getStatus());
                                allClasses.add(bean);
                            }
                            if (selectedCount == 0) {
                                binding.ivSelectAll.setBackgroundResource(R.mipmap.icon_checkbox_unsel);
                            } else if (selectedCount == allClasses.size()) {
                                binding.ivSelectAll.setBackgroundResource(R.mipmap.icon_book_venue_info_order_address_sel);
                            } else {
                                binding.ivSelectAll.setBackgroundResource(R.mipmap.icon_checkbox_sel);
                            }
                            adapter.refresh(allClasses);
                        } else {
                            binding.viewClass.setVisibility(View.GONE);
                        }
                    } else {
                        // Only the status changes; the other submitModel fields stay, but
                        // submitSettings sends just id and status while status is not "Y".
                        submitModel.setStatus("N");
                        binding.viewFastForward.setVisibility(View.GONE);
                        binding.viewStayTime.setVisibility(View.GONE);
                        binding.viewClass.setVisibility(View.GONE);
                    }
                }
            }
        });
        // Also fires when loadSettings or the status listener calls setChecked, so
        // submitModel.isForward always follows the box.
        binding.cbFastForward.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Log.d("snow", " 课件状态  " + isChecked);
                binding.tvFastForwardLable.setText(isChecked ? "允许" : "不允许");
                submitModel.setIsForward(isChecked ? "Y" : "N");
            }
        });

        // Two-column grid with 5dp spacing on the left and right of each item, converted to pixels
        // for this screen.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        binding.setLayoutManager(layoutManager);
        SpacesItemDecoration decoration = new SpacesItemDecoration();
        decoration.setLeftSpace(UiUtil.dip2px(this, 5));
        decoration.setRightSpace(UiUtil.dip2px(this, 5));
        binding.setDecoration(decoration);
        // The activity is passed as the adapter's click callback, so taps reach onClick.
        adapter = new SetOpenClassAdapter(this);
        binding.setAdapter(adapter);

        //选择停留时间弹框
        dialog = Utils.setDialogLayoutNotshow(this, R.layout.dialog_set_page_stay_time);
        // The dialog is built here but not shown; showStayTimeDialog opens it.
        TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
        TextView view_btn = dialog.findViewById(R.id.view_btn);
        OptionWheelLayout wheelLayout = dialog.findViewById(R.id.wheel_option_select);
        // The wheel is bound to stayTimeList, which is only filled after the load response
        // arrives.
        wheelLayout.getWheelView().setData(stayTimeList);
        wheelLayout.setDefaultPosition(0);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        view_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The wheel's current index selects the option: for a "30" entry the screen shows
                // "30s" and pageTime gets "30".
                StayTimeBean bean = stayTimeList.get(wheelLayout.getWheelView().getCurrentPosition());
                binding.tvStayTime.setText(bean.getStayTimeTxt());
                submitModel.setPageTime(bean.getStayTime());
                dialog.cancel();
            }
        });
    }

    /**
     * Flips the tapped entry's tempStatus, then recounts across allClasses to choose the
     * select-all icon. The count and the later submit read only allClasses, so the bean is
     * expected to be one of its entries; isSelected is not changed here.
     */
    @Override
    public void onClick(View view, ClassBean bean) {
        bean.setTempStatus(!bean.isTempStatus());
        selectedCount = 0;
        for (int i = 0; i < allClasses.size(); i++) {
            if (allClasses.get(i).isTempStatus()) {
                selectedCount++;
            }
        }
        if (selectedCount == 0) {
            binding.ivSelectAll.setBackgroundResource(R.mipmap.icon_checkbox_unsel);
        } else if (selectedCount == allClasses.size()) {
            binding.ivSelectAll.setBackgroundResource(R.mipmap.icon_book_venue_info_order_address_sel);
        } else {
            binding.ivSelectAll.setBackgroundResource(R.mipmap.icon_checkbox_sel);
        }
    }

    /**
     * Bound through binding.setPresenter, so the layout calls these methods from its click
     * handlers.
     */
    public class Presenter {
        public void back() {
            finish();
        }

        /**
         * Clears every tempStatus when all are selected, otherwise selects all. Example: with 3
         * classes and 1 selected, all 3 become selected; with 3 of 3, none remain. With no
         * classes, 0 equals 0, so the clear branch runs.
         */
        public void selectAll() {
            if (selectedCount == allClasses.size()) {
                selectedCount = 0;
                for (ClassBean bean : allClasses) {
                    bean.setTempStatus(false);
                }
                binding.ivSelectAll.setBackgroundResource(R.mipmap.icon_checkbox_unsel);
            } else {
                selectedCount = allClasses.size();
                for (ClassBean bean : allClasses) {
                    bean.setTempStatus(true);
                }
                binding.ivSelectAll.setBackgroundResource(R.mipmap.icon_book_venue_info_order_address_sel);
            }
        }

        public void showStayTimeDialog() {
            // Each action passes its own key to DelayUtils.isNotFastClick, so this gate and the
            // submit gate are checked separately.
            if (DelayUtils.isNotFastClick("courseware_stay_time")) {
                if (dialog != null) {
                    // The isShowing check keeps a second tap from showing the dialog again while
                    // it is open.
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                }
            }
        }

        public void submit() {
            if (DelayUtils.isNotFastClick("courseware_setting_submit")) {
                submitSettings();
            }
        }
    }

    /**
     * Builds the form from submitModel and allClasses and sends it; on a 200 response it announces
     * the change and closes the screen.
     */
    private void submitSettings() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("id", submitModel.getId());
        hashMap.put("status", submitModel.getStatus());
        // Fast-forward, page time and classes are only sent when the item is on.
        if ("Y".equals(submitModel.getStatus())) {
            hashMap.put("isForward", submitModel.getIsForward());
            hashMap.put("pageTime", submitModel.getPageTime());
            StringBuilder tempIds = new StringBuilder();
            // Selected class ids are joined with commas: ids 12 and 15 give "12,15,", and the
            // trailing comma is removed below.
            for (ClassBean bean : allClasses) {
                if (bean.isTempStatus()) {
                    tempIds.append(bean.getId() + ",");
                }
            }
            if (tempIds.length() > 0) {
                tempIds.deleteCharAt(tempIds.length() - 1);
                hashMap.put("classId", tempIds.toString());
            } else {
                // An empty string is still sent when no class is selected.
                hashMap.put("classId", "");
            }
        }
        Log.d("snow", hashMap.toString());
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().submitTeacherSettings(hashMap),
                new BaseObserver<BaseBean>(this, true, false) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (baseBean != null) {
                            if (baseBean.getCode() == 200) {
                                ToastUtils.showLong("设置成功");
                                // The event is posted before finishing so EventBus subscribers
                                // elsewhere can react to the saved settings.
                                EventBus.getDefault().post(new CwSetingEvent());
                                CoursewareSettingActivity.this.finish();
                            } else {
                                // Other codes show the server message only when it is non-empty,
                                // and the screen stays open for another try.
                                String msg = baseBean.getMsg();
                                if (!TextUtils.isEmpty(msg)) {
                                    ToastUtils.showShort(msg);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(String e) {
                        ToastUtils.showShort(e);
                    }
                });
    }

}
