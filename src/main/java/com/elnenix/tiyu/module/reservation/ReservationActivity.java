/*
 * Drives a venue booking form: the user picks an application type, a venue, a date, a time slot,
 * one or more fields and an application photo, then submits. Each pick resets the picks that
 * depend on it, so a venue change clears the date, slot and fields, and a date change clears the
 * slot and fields. Server lists are loaded into activity-level lists that the adapters and pickers
 * share. Submission is a chain: local validation, then compressing every photo, then a multipart
 * upload, then the booking request that carries the first returned image URL.
 */
package com.elnenix.tiyu.module.reservation;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseBindingActivity;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.bean.PhotoPubBean;
import com.elnenix.tiyu.bean.ReservationCheckTimeBean;
import com.elnenix.tiyu.bean.ReservationPlaceBean;
import com.elnenix.tiyu.bean.ReservationSubmitBean;
import com.elnenix.tiyu.bean.ReservationTimeBean;
import com.elnenix.tiyu.bean.SchoolTypeBean;
import com.elnenix.tiyu.bean.VenueBean;
import com.elnenix.tiyu.databinding.ActivityReservationBinding;
import com.elnenix.tiyu.event.SubmitEvent;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.listener.OnCancelCallback;
import com.elnenix.tiyu.listener.OnConfirmListener;
import com.elnenix.tiyu.module.reservation.adapter.FieldAdapter;
import com.elnenix.tiyu.module.reservation.adapter.TimeAdapter;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.FileUtils;
import com.elnenix.tiyu.utils.LogUtil;
import com.elnenix.tiyu.utils.NewGlideEngine;
import com.elnenix.tiyu.utils.Utils;
import com.elnenix.tiyu.widget.RecycleGridDivider;
import com.elnenix.tiyu.widget.TwoBtnDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Implements the nine-photo layout delegate so the add and delete taps on the photo grid come back
 * to this activity.
 */
public class ReservationActivity extends BaseBindingActivity implements BGASortableNinePhotoLayout.Delegate {
    public ActivityReservationBinding binding;
    /**
     * Rebuilt each time the type picker opens; the wheel's position indexes into it.
     */
    public ArrayList<SchoolTypeBean> schoolTypes = new ArrayList<>();//预约类型
    /**
     * Holds every choice made on the form; bound to the layout in initView and read field by field
     * when the request is built.
     */
    public ReservationSubmitBean submitBean;
    /**
     * Filled by loadVenues; the venue wheel's current position indexes into this list.
     */
    public ArrayList<VenueBean> venues = new ArrayList<>(); //场馆列表
    /**
     * Single field shared by both bottom pickers; showBottomDialog replaces it, and the cancel and
     * OK listeners read it when they are clicked.
     */
    public Dialog dialog;
    /**
     * Dates returned for the chosen venue; the calendar popup takes its selectable range from the
     * first and last entries.
     */
    public ArrayList<ReservationTimeBean> times = new ArrayList<>(); //可预约的日期
    /**
     * Written by onCalendarSelect as zero-padded year-month-day and read when the calendar's
     * confirm button is tapped; it stays set between popups.
     */
    public String selectedDate;
    /**
     * Weekday label computed together with selectedDate and appended to the displayed date.
     */
    public String selectedWeek;
    public TimeAdapter timeAdapter;

    public FieldAdapter fieldAdapter;
    /**
     * The chosen day's time slots; timeAdapter is built on this same list, so clearing it and
     * calling setNewData refreshes the slot grid.
     */
    public ArrayList<ReservationCheckTimeBean> checkTimes = new ArrayList<>();
    /**
     * Fields free for the chosen slot; fieldAdapter shares this list, and click positions index
     * into it.
     */
    public ArrayList<ReservationPlaceBean> fields = new ArrayList<>();
    /**
     * Read from stored settings in initView before any request is made; every RetrofitService call
     * below uses it.
     */
    public String baseUrl;
    public TwoBtnDialog confirmDialog;
    /**
     * Sandbox paths of the chosen photos; submit requires at least one, and compression works
     * through all of them.
     */
    public ArrayList<String> photoPaths = new ArrayList<>();
    /**
     * Filled as each compression finishes, so its order follows completion order and not the order
     * of photoPaths.
     */
    public ArrayList<File> compressedFiles = new ArrayList<>();

    /**
     * Exposed to the layout through binding.setPresenter and handles the form's top-level taps.
     */
    public class Presenter {

        public void back() {
            finish();
        }

        /*选择预约日期*/
        public void selectDate() {
            // Continues only when DelayUtils.isNotFastClick accepts this button's own key, so
            // repeated taps do not open several popups or send several requests.
            if (DelayUtils.isNotFastClick(ReservationActivity.class.getSimpleName() + 607)) {
                // Dates come per venue, so the date calendar cannot open until a venue is chosen;
                // loadTimes opens the calendar once the dates arrive.
                if (submitBean.getVenue() == null) {
                    ToastUtils.showShort("请先选择场馆");
                } else {
                    loadTimes(submitBean.getVenue().getId());
                }
            }
        }

        /*筛选预约类型*/
        public void selectSchoolType() {
            if (DelayUtils.isNotFastClick(ReservationActivity.class.getSimpleName() + 593)) {
                showSchoolTypePicker();
            }
        }

        /*筛选场馆*/
        public void selectVenue() {
            if (DelayUtils.isNotFastClick(ReservationActivity.class.getSimpleName() + 600)) {
                loadVenues();
            }
        }

        public void submit() {
            if (DelayUtils.isNotFastClick(ReservationActivity.class.getSimpleName() + 617)) {
                // Checks run in form order and only the first missing item is reported; when all
                // pass, the chain of compress, upload and submit starts.
                if (TextUtils.isEmpty(submitBean.getSchoolTypeId()))
                    ToastUtils.showShort("请先选择类型");
                else if (TextUtils.isEmpty(submitBean.getSchoolTypeName()))
                    ToastUtils.showShort("请填写类型名称");
                else if (submitBean.getVenue() == null)
                    ToastUtils.showShort("请先选择场馆");
                else if (TextUtils.isEmpty(submitBean.getAvailableTime()))
                    ToastUtils.showShort("请先选择预约日期");
                else if (submitBean.getSelectTime() == null)
                    ToastUtils.showShort("请先选择预约时间段");
                else if (submitBean.getSelectFields().size() <= 0)
                    ToastUtils.showShort("请先选择场地");
                else if (TextUtils.isEmpty(submitBean.getMobile()))
                    ToastUtils.showShort("请先输入联系方式");
                else if (photoPaths.size()<=0)
                    ToastUtils.showShort("请上传申请表");

                else compressPhotos();
            }
        }
    }

    /**
     * Fetches venues and, only on code 200 with a non-empty list, opens a bottom wheel picker over
     * them; other responses leave the screen unchanged.
     */
    private void loadVenues() {
        this.addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getVenueInfoList(), new BaseObserver<BaseBean<List<VenueBean>>>(ReservationActivity.this, true) {
            @Override
            public void onSuccess(BaseBean<List<VenueBean>> listBaseBean) {
                if (listBaseBean != null && listBaseBean.getCode() == 200) {
                    List<VenueBean> datas = listBaseBean.getData();
                    if (datas != null && !datas.isEmpty()) {
                        // Replaces the list instead of appending, so a repeated open shows the
                        // current server list and wheel positions match list indexes.
                        venues.clear();
                        venues.addAll(datas);

                        showBottomDialog(R.layout.dialog_select);
                        TextView tvCancle = dialog.findViewById(R.id.tv_dialog_select_class_cancle);
                        TextView tvOk = dialog.findViewById(R.id.tv_dialog_select_class_ok);
                        final OptionWheelLayout wheelLayout = dialog.findViewById(R.id.wheel_option_select);
                        wheelLayout.setData(venues);
                        wheelLayout.setDefaultPosition(0);
                        tvCancle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.cancel();
                            }
                        });
                        tvOk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                int position = wheelLayout.getWheelView().getCurrentPosition();
                                VenueBean selectedBean = venues.get(position);
                                // The dates, slots and fields all belong to the previous venue, so
                                // they are cleared and the field section is hidden; the user has
                                // to choose a date again.
                                submitBean.setVenue(selectedBean);
                                submitBean.setAvailableTime(null);
                                submitBean.setSelectDay(null);
                                submitBean.setSelectTime(null);
                                binding.setShow(false);
                                binding.tvReservationTime.setText("");
                                checkTimes.clear();
                                // Passes the same, now empty, shared list so the slot grid is
                                // emptied too.
                                timeAdapter.setNewData(checkTimes);
                                submitBean.clearSelectFields();
                                dialog.cancel();
                            }
                        });
                    }
                }
            }

            @Override
            public void onError(String e) {
                ToastUtils.showShort(e);

            }
        });
    }

    /*选择类型*/
    private void showSchoolTypePicker() {
        // Cleared first so that opening the picker again does not add the four options a second
        // time.
        schoolTypes.clear();
        schoolTypes.add(new SchoolTypeBean("校", "T1"));
        schoolTypes.add(new SchoolTypeBean("院", "T2"));
        schoolTypes.add(new SchoolTypeBean("专业", "T3"));
        schoolTypes.add(new SchoolTypeBean("班级", "T4"));

        showBottomDialog(R.layout.dialog_select);
        TextView tvCancle = dialog.findViewById(R.id.tv_dialog_select_class_cancle);
        TextView tvOk = dialog.findViewById(R.id.tv_dialog_select_class_ok);
        final OptionWheelLayout wheelLayout = dialog.findViewById(R.id.wheel_option_select);
        wheelLayout.setData(schoolTypes);
        wheelLayout.setDefaultPosition(0);
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = wheelLayout.getWheelView().getCurrentPosition();
                SchoolTypeBean selectedBean = schoolTypes.get(position);
                // Stores the display name and the id; submit later checks the id, and
                // submitReservation sends it as applicationType.
                submitBean.setSchoolType(selectedBean.getName());
                submitBean.setSchoolTypeId(selectedBean.getId());
                dialog.cancel();
            }
        });
    }

    /**
     * Opens the image gallery for a single pick; each result is converted to a sandbox path, added
     * to photoPaths and shown in the photo grid.
     */
    private void choosePhotos(ArrayList<String> selectedPhotos) {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(NewGlideEngine.createGlideEngine()) // 设置图片选择器引擎
                .setMaxSelectNum(1) // 设置选择最大照片数
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result != null && !result.isEmpty()) {
                            for (LocalMedia media : result) {
                                // Results whose conversion returns null are skipped, so a failed
                                // conversion adds nothing.
                                String finalSelectedPath = FileUtils.convertToSandboxPath (ReservationActivity.this, media.getAvailablePath());
                                if (finalSelectedPath != null) {
                                    photoPaths.add(finalSelectedPath);
                                    LogUtil.debug("最终使用的路径: " + finalSelectedPath);
                                }
                            }
                        }
                        // Runs even when the result is empty, so the grid is redrawn from
                        // photoPaths in either case.
                        binding.viewApplyPhotos.setData(photoPaths);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Compresses every photo asynchronously with Luban; the upload starts from whichever callback
     * brings the finished count up to the number of photos.
     */
    private void compressPhotos() {
        compressedFiles.clear(); // 清空已压缩的文件
        for (int i = 0; i < photoPaths.size(); i++) {
            File photoFile = new File(photoPaths.get(i));
            // ignoreBy(100) gives Luban a size threshold below which it does not compress the
            // file.
            Luban.with(this)
                    .load(photoFile)
                    .ignoreBy(100)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                            // 开始压缩
                        }

                        @Override
                        public void onSuccess(File file) {
                            compressedFiles.add(file); // 添加压缩成功的文件到列表中
                            // 判断是否所有照片都已压缩完成
                            if (compressedFiles.size() == photoPaths.size()) {
                                uploadPhotoFiles();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // 压缩失败，使用原文件
                            compressedFiles.add(photoFile);
                            // 判断是否所有照片都已压缩完成
                            if (compressedFiles.size() == photoPaths.size()) {
                                uploadPhotoFiles();
                            }
                        }
                    }).launch();
        }
    }


    /**
     * Asks for the storage-read permission that matches the platform level and opens the gallery
     * once it is granted.
     */
    private void requestStoragePermission(ArrayList<String> photoPaths) {
        // From Android 13 (TIRAMISU) on, images need READ_MEDIA_IMAGES; earlier versions use
        // READ_EXTERNAL_STORAGE.
        XXPermissions.with(this)
                .permission(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        choosePhotos(photoPaths);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // On denial only a toast is shown and the gallery stays closed.
                        ToastUtils.showShort("请授予存储访问权限");
                    }
                });
    }

    /**
     * Builds a new full-width dialog anchored to the bottom of the screen from the given layout,
     * stores it in the dialog field and shows it at once.
     */
    private void showBottomDialog(int id) {
        dialog = new Dialog(ReservationActivity.this, R.style.ActionSheetDialogStyle);
        //填充对话框的布局
        dialog.setContentView(id);
        //获取对话框的窗体
        Window dialogWindow = dialog.getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        //获得屏幕显示
        Display display = getWindowManager().getDefaultDisplay();
        //获得窗口属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        // Takes the default display's width so the sheet spans the whole screen.
        lp.width = display.getWidth(); //设置宽度为屏幕
        //将属性设置给窗体
        dialogWindow.setAttributes(lp);
        //显示对话框
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Calendar popup limited to the venue's dates; a tapped date is only applied to the form when
     * the confirm button is pressed.
     */
    public class CustomCalendarBottomPopup extends BottomPopupView implements CalendarView.OnCalendarSelectListener {
        public TextView dateTextView;
        public CalendarView calendarView;

        public CustomCalendarBottomPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.custom_book_venue_calendar_bottom_popup;
        }

        @Override
        public void onCreate() {
            super.onCreate();
            //控件初始化
            dateTextView = findViewById(R.id.tv_dialog_calendar_bottom_date);
            TextView sureTextView = findViewById(R.id.tv_dialog_calendar_bottom_sure);
            calendarView = findViewById(R.id.calendarView_dialog_calendar_bottom);
            calendarView.setOnCalendarSelectListener(this);//日历监听器
            //日历选择范围
            if (times != null && !times.isEmpty()) {
                String start = times.get(0).getAvailableTime();
                String end = times.get(times.size() - 1).getAvailableTime();
                // Dates are split on "-" into year, month and day, and Integer.parseInt drops
                // leading zeros, so a month of "03" becomes 3.
                String[] startParts = start.split("-");
                String[] endParts = end.split("-");
                calendarView.setRange(Integer.parseInt(startParts[0]), Integer.parseInt(startParts[1]), Integer.parseInt(startParts[2]), Integer.parseInt(endParts[0]), Integer.parseInt(endParts[1]), Integer.parseInt(endParts[2]));
            }
            String availableTime = submitBean.getAvailableTime();

            //如果有已选择日期，则默认显示已选择的日期
            if (!TextUtils.isEmpty(availableTime)) {
                dateTextView.setText(availableTime);
                String[] split = availableTime.split("-");
                calendarView.scrollToCalendar(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]));
            }
            //设置确定按钮监听器
            sureTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Copies the last tapped date; if no date has been tapped since the activity
                    // opened, selectedDate is still null and the date shown is cleared.
                    submitBean.setAvailableTime(selectedDate);
                    binding.tvReservationTime.setText(TextUtils.isEmpty(submitBean.getAvailableTime()) ? "" : submitBean.getAvailableTime() + " " + selectedWeek);
                    //根据选择的日期获取可选择的时间
                    getSelectTime();
                    submitBean.setSelectTime(null);
                    binding.setShow(false);
                    submitBean.clearSelectFields();
                    dismiss();
                }
            });
        }

        //根据选择的日期获取可选择的时间
        private void getSelectTime() {
            // Clears the day and the slots first, so a date with no matching entry leaves no slots
            // and a null selected day.
            submitBean.setSelectDay(null);
            checkTimes.clear();
            timeAdapter.setNewData(checkTimes);
            for (ReservationTimeBean time : times) {
                // Compares the strings exactly, so the server's dates must use the same
                // zero-padded format that onCalendarSelect builds.
                if (TextUtils.equals(time.getAvailableTime(), selectedDate)) {
                    // The selected day's getMaxNum later limits how many fields can be picked.
                    submitBean.setSelectDay(time);
                    checkTimes.clear();
                    checkTimes.addAll(time.getCrsTeamTimeList());
                    timeAdapter.setNewData(checkTimes);
                }
            }
        }

        @Override
        public void onCalendarOutOfRange(Calendar calendar) {
        }

        @Override
        public void onCalendarSelect(Calendar calendars, boolean b) {
            // Month and day are padded to two digits; for example month 3 and day 12 give "03" and
            // "12", matching the server's date strings.
            String month = String.valueOf(calendars.getMonth());
            if (month.length() == 1) month = "0" + month;
            String day = String.valueOf(calendars.getDay());
            if (day.length() == 1) day = "0" + day;
            selectedDate = calendars.getYear() + "-" + month + "-" + day;
            dateTextView.setText(selectedDate);
            // Week values 0 to 6 map Sunday through Saturday; any other value leaves the previous
            // label in place.
            int week = calendars.getWeek();
            if (week == 0) selectedWeek = "周日";
            else if (week == 1) selectedWeek = "周一";
            else if (week == 2) selectedWeek = "周二";
            else if (week == 3) selectedWeek = "周三";
            else if (week == 4) selectedWeek = "周四";
            else if (week == 5) selectedWeek = "周五";
            else if (week == 6) selectedWeek = "周六";
        }
    }

    /*加载预约的时间段*/
    private void loadTimes(String venueId) {
        // Asks for the dates of one venue, sending its id under the key "id".
        HashMap<String, String> params = new HashMap<>();
        params.put("id", venueId);
        this.addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getTimeListByVenueId(params), new BaseObserver<BaseBean<List<ReservationTimeBean>>>(ReservationActivity.this, true) {
            @Override
            public void onSuccess(BaseBean<List<ReservationTimeBean>> listBaseBean) {
                if (listBaseBean != null) {
                    if (200 == listBaseBean.getCode()) {
                        List<ReservationTimeBean> data = listBaseBean.getData();
                        // Cleared even when the response is empty, so the calendar never shows
                        // dates from another venue; the popup opens on every 200 response.
                        times.clear();
                        if (data != null && !data.isEmpty())
                            times.addAll(data);
                        // isDestroyOnDismiss(true) builds a fresh popup each time, so onCreate
                        // reads the current times and submitBean again.
                        new XPopup.Builder(ReservationActivity.this).isDestroyOnDismiss(true).asCustom(new CustomCalendarBottomPopup(ReservationActivity.this)).show();
                    } else ToastUtils.showShort(listBaseBean.getMsg());
                }
            }
            @Override
            public void onError(String e) {
                ToastUtils.showShort(e);
            }
        });
}

    /*加载可以预约的场地*/
    private void loadFields() {
        // Needs a chosen slot and venue; it is only called from the slot click, after both have
        // been set.
        HashMap<String, String> params = new HashMap<>();
        params.put("teamTime", submitBean.getSelectTime().getTeamTime());
        params.put("teamTimeType", submitBean.getSelectTime().getTeamTimeType());
        params.put("venueId", submitBean.getVenue().getId());
        this.addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getFieldList(params), new BaseObserver<BaseBean<List<ReservationPlaceBean>>>(ReservationActivity.this, true) {
            @Override
            public void onSuccess(BaseBean<List<ReservationPlaceBean>> listBaseBean) {
                if (listBaseBean != null) {
                    if (200 == listBaseBean.getCode()) {
                        List<ReservationPlaceBean> data = listBaseBean.getData();
                        // Clears and refills the list that fieldAdapter shares, so earlier field
                        // choices on the screen are replaced.
                        fields.clear();
                        if (data != null && !data.isEmpty())
                            fields.addAll(data);
                        fieldAdapter.setNewData(fields);
                    } else ToastUtils.showShort(listBaseBean.getMsg());
                }
            }

            @Override
            public void onError(String e) {
                ToastUtils.showShort(e);

            }
        });
}

    /**
     * Static entry point that starts this screen from any Context.
     */
    public static void luach(Context context) {
        context.startActivity(new Intent(context, ReservationActivity.class));
    }

    @Override
    public void initView() {
        // Clears photos left from an earlier setup, then reads the base URL, which every later
        // request depends on.
        photoPaths.clear();
        baseUrl = Utils.getString(this, "BASEURL");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reservation);
        binding.setPresenter(new Presenter());
        binding.setShow(false);
        // The bean is created before setBean so the layout binds to it; the real name comes from
        // stored settings.
        submitBean = new ReservationSubmitBean();
        submitBean.setRealName(Utils.getString(ReservationActivity.this, "REAL_NAME"));
        binding.setBean(submitBean);

        //时间选择适配器
        timeAdapter = new TimeAdapter(R.layout.item_rcv_book_venue_info_order_time2, checkTimes);
        binding.setTimeadapter(timeAdapter);
        timeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Picking a slot shows the field section, highlights the slot and drops earlier
                // field choices, since the free fields differ per slot, then loads fields for the
                // slot.
                submitBean.setSelectTime(checkTimes.get(position));
                binding.setShow(true);
                timeAdapter.setClickPosition(position);
                timeAdapter.notifyDataSetChanged();
                submitBean.clearSelectFields();       //清空已选择的场地
                loadFields();
            }
        });
        binding.setDecoration(new RecycleGridDivider(Utils.dip2px(this, 6.0F), R.color.colorPrimary));

        //场地选择适配器
        fieldAdapter = new FieldAdapter(R.layout.item_rcv_book_venue_info_order_address, fields);
        binding.setAdapter(fieldAdapter);
        fieldAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ReservationPlaceBean fieldBean = fields.get(position);  //当前点击的场地
                ArrayList<ReservationPlaceBean> selectFields = submitBean.getSelectFields();
                // Only status "Y" can be toggled; any other status shows the field-full toast and
                // changes nothing.
                if (TextUtils.equals("Y", fieldBean.getStatus())) {//可预约
                    if (fieldBean.isUiChecked()) {      //已选择变为未选择
                        fieldBean.setUiChecked(false);
                        // Removes by object, so the entry added from the same fields list is found
                        // again.
                        selectFields.remove(fields.get(position));
                    } else {                            //未选择变为已选择
                        // Selection is capped by the selected day's limit; with a limit of 2 and
                        // two fields already chosen, a third tap only shows "at most 2 fields".
                        if (submitBean.getSelectDay().getMaxNum() > submitBean.getSelectFields().size()) {      //如果选择的场地小于最大选择的场地数量，则可以继续选择
                            fieldBean.setUiChecked(true);
                            submitBean.setSelectFields(fields.get(position));
                        } else ToastUtils.showShort("最多只可预约" + submitBean.getSelectDay().getMaxNum() + "个场地");
                    }
                    fieldAdapter.setClickPosition(position);
                    fieldAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showShort("当前场地已满");
                }
            }
        });
        // Routes the photo grid's add and delete taps to the delegate methods below.
        binding.viewApplyPhotos.setDelegate(this);
    }

    @Override
    public void initData() {

    }

    /**
     * Sends the booking after the upload; fields are joined by commas, for example ids 3, 7 and 9
     * become "3,7,9".
     */
    private void submitReservation() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < submitBean.getSelectFields().size(); i++) {
            // A comma is added after every id except the last, so no trailing comma is sent.
            if (i < submitBean.getSelectFields().size() - 1) {
                sb.append(submitBean.getSelectFields().get(i).getId() + ",");
            } else sb.append(submitBean.getSelectFields().get(i).getId());
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("applicationType", submitBean.getSchoolTypeId());
        params.put("applicationName", submitBean.getSchoolTypeName());
        params.put("venueId", submitBean.getVenue().getId());
        params.put("venueName", submitBean.getVenue().getVenueName());
        params.put("applicationTime", submitBean.getAvailableTime());
        params.put("applicationTimeType", submitBean.getSelectTime().getTeamTimeType());
        params.put("fieldIds", sb.toString());
        params.put("phone", submitBean.getMobile());
        // Only the first uploaded URL is sent as applicationImg.
        if (submitBean.getPicUrls().size() > 0)
            params.put("applicationImg", submitBean.getPicUrls().get(0));
        params.put("remake", submitBean.getRemark());
        // Unlike the other requests, this observer is built without the extra true argument.
        this.addDisposable(RetrofitService.getInstance(baseUrl).getApiService().submitTeamVenue(params), new BaseObserver<BaseBean>(ReservationActivity.this) {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (baseBean != null) {
                    if (200 == baseBean.getCode()) {
                        // Both buttons post SubmitEvent and close the screen, so either choice
                        // ends the booking flow.
                        new TwoBtnDialog(ReservationActivity.this, "提示", "您的预约信息已提交，请等待管理员审核！", "确定", "取消", true, new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                EventBus.getDefault().post(new SubmitEvent());
                                finish();
                            }
                        }, new OnCancelCallback() {
                            @Override
                            public void onCancel() {
                                EventBus.getDefault().post(new SubmitEvent());
                                finish();
                            }
                        }).show();
                    } else
                        ToastUtils.showShort(baseBean.getMsg());
                }
            }
            @Override
            public void onError(String e) {
                ToastUtils.showShort(e);
            }
        });
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
    }
    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Removes the tapped photo from the grid's own data.
        binding.viewApplyPhotos.removeItem(position);
    }
    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
    }
    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        confirmDialog = new TwoBtnDialog(this, "提示", "", "确认", "取消", true, new OnConfirmListener() {
            @Override
            public void onConfirm() {
                requestStoragePermission(models);
            }
        }, new OnCancelCallback() {
            @Override
            public void onCancel() {
            }
        });

        // Asks for storage permission directly; when it is granted, the gallery opens for one more
        // photo.
        requestStoragePermission(models);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog if it is still showing when the activity is destroyed.
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
    }

    /**
     * Uploads all compressed files in one multipart form, each file as a "files" part; the
     * returned URLs are saved, and the booking is submitted only when URLs come back.
     */
    private void uploadPhotoFiles() {
        // 创建 MultipartBody.Builder
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // 将文件添加到 MultipartBody.Builder 中
        for (File file : compressedFiles) {
            String fileName = file.getName();
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
            builder.addFormDataPart("files", fileName, requestBody);
        }
        // 构建 MultipartBody
        MultipartBody requestBody = builder.build();
        this.addDisposable(RetrofitService.getInstance(baseUrl).getApiService().uploadPhotoPubFile(requestBody), new BaseObserver<PhotoPubBean>(ReservationActivity.this, true) {
            @Override
            public void onSuccess(PhotoPubBean photoPubBean) {
                if (photoPubBean != null) {
                    if (photoPubBean.getCode() == 200) {
                        List<String> data = photoPubBean.getUrl();
                        // Clears the old URLs before saving the new ones, so a retry does not keep
                        // URLs from an earlier upload.
                        submitBean.clearPicUrls();
                        // An empty URL list on code 200 stops the chain here with no submission
                        // and no toast.
                        if (data != null && !data.isEmpty()) {
                            submitBean.setPicUrls(data);
                            submitReservation();
                        }
                    } else
                        ToastUtils.showShort(photoPubBean.getMsg());
                }
            }
            @Override
            public void onError(String e) {
                ToastUtils.showShort(e);
            }
        });
    }
}
