/*
 * Lets a user file a no-running application: pick an exemption type, a start and end day inside a
 * window the server supplies, type a reason and attach up to three photos. Loading the type list
 * also fills the min/max calendars and builds the start-day dialog, so dates can only be picked
 * after that request succeeds. Submitting runs a chain: each selected photo is compressed, all
 * results are uploaded in one multipart request, and the returned URLs are joined and posted with
 * the form fields. On a 200 reply the activity finishes with RESULT_OK; other replies and errors
 * are shown as toasts.
 */
package com.elnenix.tiyu.module.running.norunning;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.PhotoPubBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.listener.OnCancelCallback;
import com.elnenix.tiyu.listener.OnConfirmListener;
import com.elnenix.tiyu.module.running.norunning.bean.NoRunBean;
import com.elnenix.tiyu.module.running.norunning.bean.NoRunTimeBean;
import com.elnenix.tiyu.module.running.norunning.bean.NoRunTypeBean;
import com.elnenix.tiyu.utils.AlbumStateManager;
import com.elnenix.tiyu.utils.DateUtil;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.FileUtils;
import com.elnenix.tiyu.utils.LogUtil;
import com.elnenix.tiyu.utils.NewGlideEngine;
import com.elnenix.tiyu.utils.Utils;
import com.elnenix.tiyu.widget.CountDownTipDialog;
import com.elnenix.tiyu.widget.TwoBtnDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Implements the nine-photo delegate so add and delete taps in the photo grid come back here; the
 * grid is fed from localPhotoPaths, the same list that is later compressed and uploaded.
 */
public class NoRunningApplyActivity extends BaseActivity implements BGASortableNinePhotoLayout.Delegate {

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_no_running_apply_type)
    public TextView mViewType;
    @BindView(R.id.ll_no_running_apply_start_time)
    public LinearLayout mLlNoRunningApplyStartTime;
    @BindView(R.id.tv_no_running_apply_start_time)
    public TextView mTvNoRunningApplyStartTime;
    @BindView(R.id.ll_no_running_apply_end_time)
    public LinearLayout mLlNoRunningApplyEndTime;
    @BindView(R.id.tv_no_running_apply_end_time)
    public TextView mTvNoRunningApplyEndTime;
    @BindView(R.id.et_no_running_apply_reason)
    public EditText mEtNoRunningApplyReason;
    @BindView(R.id.snpl_no_running_apply_photos)
    public BGASortableNinePhotoLayout mSnplNoRunningApplyPhotos;

    @BindView(R.id.tv_no_running_apply_post)
    public TextView mTvNoRunningApplyPost;


    /**
     * Sandbox paths of the picked images; they drive the grid, the photo check before submit and
     * the count compressAndSubmit waits for.
     */
    public ArrayList<String> localPhotoPaths = new ArrayList<>();  // 本地图片路径集合
    /**
     * URLs returned by the upload, cleared and refilled on each successful upload before being
     * posted.
     */
    public ArrayList<String> uploadedUrls = new ArrayList<>();  // 网络地址集合
    /**
     * Output of the current compression round; its size reaching localPhotoPaths.size() is what
     * triggers the upload.
     */
    public ArrayList<File> compressedFiles = new ArrayList<>();
    /**
     * Rebuilt on each add tap with the one storage permission that fits the running SDK.
     */
    public ArrayList<String> permissions = new ArrayList<>(); // 请求权限
    public ArrayList<NoRunTypeBean> typeList = new ArrayList<>(); //免跑类型列表

    /**
     * Built once in initView and shown again on each type tap.
     */
    public Dialog typeDialog; //免跑类型选择
    /**
     * Stays null until the type request succeeds and the server window parses, so start-day taps
     * do nothing before then.
     */
    public Dialog startTimeDialog; //开始时间选择
    /**
     * Rebuilt on each end-day tap so its lower bound follows the current start day.
     */
    public Dialog endTimeDialog; //结束时间选择
    /**
     * Read in initView and used by every request; it must be set before loadNoRunTypes runs.
     */
    public String baseUrl;
    public TwoBtnDialog confirmDialog;

    /**
     * Holds the dictionary value of the chosen type, sent as avoidRunType, while the label goes to
     * the text view. Empty until the type dialog is confirmed, which blocks submission.
     */
    public String selectedType; //免跑类型
    /**
     * Both default to now and are replaced by the server window's first and last days when the
     * type request parses them.
     */
    public Calendar minCalendar = Calendar.getInstance();
    public Calendar maxCalendar = Calendar.getInstance();   // 日历对象

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_no_running_apply;
    }


    /**
     * 启动相册选择
     *
     * @param models
     */
    private void openAlbumPicker(ArrayList<String> models) {
        // Caps the pick at what is left of three slots, e.g. with one photo already in the grid
        // the gallery allows two more.
        PictureSelector.create(NoRunningApplyActivity.this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(NewGlideEngine.createGlideEngine())
                .setMaxSelectNum(3 - models.size())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<com.luck.picture.lib.entity.LocalMedia> result) {
                        // Marks the album as usable so later add taps open the gallery directly
                        // and skip the permission dialog.
                        AlbumStateManager.setState(NoRunningApplyActivity.this, AlbumStateManager.State.AVAILABLE);
                        if (result != null && !result.isEmpty()) {
                            for (com.luck.picture.lib.entity.LocalMedia media : result) {
                                // Paths that cannot be turned into a sandbox path come back null
                                // and are dropped, so the grid may get fewer photos than were
                                // picked.
                                String sandboxPath = FileUtils.convertToSandboxPath(NoRunningApplyActivity.this,
                                        media.getAvailablePath());

                                if (null != sandboxPath) {
                                    localPhotoPaths.add(sandboxPath);
                                    LogUtil.debug("最终使用的路径: " + sandboxPath);
                                }
                            }
                        }
                        // Resets the grid to the whole accumulated list, so earlier picks stay and
                        // the new ones appear after them.
                        mSnplNoRunningApplyPhotos.setData(localPhotoPaths);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }


    /**
     * 发起申请
     *
     * @param picUrls
     */
    private void postApply(String start, String end, String reason, ArrayList<String> picUrls) {
        // Joins the URLs with commas and no trailing separator, e.g. [a, b, c] gives "a,b,c"
        // because only the last index skips the comma; this method is only reached with at least
        // one URL.
        StringBuffer buffer = new StringBuffer();
        HashMap<String, String> bodyMap = new HashMap<>();
        for (int i = 0; i <= picUrls.size() - 1; i++) {
            if (i < picUrls.size() - 1) {
                buffer.append(picUrls.get(i) + ",");
            } else {
                buffer.append(picUrls.get(i));
            }
        }
        // Dates are sent as the text the pickers wrote, year then zero-padded month and day joined
        // by hyphens; selectedType is the dictionary value, not the label.
        bodyMap.put("startTime", start);
        bodyMap.put("endTime", end);
        bodyMap.put("avoidRunType", selectedType);
        bodyMap.put("avoidImgPath", buffer.toString());
        bodyMap.put("avoidReason", reason);

        // Only a code of 200 counts as accepted; then RESULT_OK is set with an empty intent and
        // the screen closes, otherwise the server's message is shown.
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().sendNoRunPost(bodyMap), new BaseObserver<BaseBean>(this) {

            @Override
            public void onSuccess(BaseBean baseBean) {
                if (baseBean != null) {
                    if (200 == baseBean.getCode()) {
                        ToastUtils.showShort("提交成功等待管理员审核");
                        Intent mIntent = new Intent();
                        setResult(RESULT_OK, mIntent);
                        finish();
                    } else {
                        ToastUtils.showShort(baseBean.getMsg());
                    }
                }
            }

            @Override
            public void onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }


    /**
     * 上传申请照片
     */
    private void uploadPhotos(String start, String end, String reason) {
        // Every compressed file goes in as a form part under the same name "files", so the server
        // receives them as one multi-valued field.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (File file : compressedFiles) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
            builder.addFormDataPart("files", file.getName(), requestBody);
        }

        MultipartBody body = builder.build();

        // The reply's URL list feeds postApply; when the code is not 200 or the list is null or
        // empty, no application is posted and no message is shown.
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().uploadPhotoPubFile(body), new BaseObserver<PhotoPubBean>(this, true) {

            @Override
            public void onSuccess(PhotoPubBean holder) {
                if (holder != null) {
                    if (holder.getCode() == 200) {
                        List<String> url = holder.getUrl();
                        // Cleared first so URLs from an earlier attempt are not posted again.
                        uploadedUrls.clear();
                        if (url != null && !url.isEmpty()) {
                            uploadedUrls.addAll(url);
                            postApply(start, end, reason, uploadedUrls);
                        }
                    }
                }
            }

            @Override
            public void onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    @Override
    public void initData() {
        // Routes the grid's add and delete taps to the delegate methods below before any photo can
        // be added.
        mSnplNoRunningApplyPhotos.setDelegate(this);
        loadNoRunTypes();
    }

    /**
     * 获取免跑类型
     */
    private void loadNoRunTypes() {
        // Fetches the exemption types and the allowed date window in one call; both the type wheel
        // data and the date range depend on it.
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getNoRunType(), new BaseObserver<BaseBean<NoRunBean>>(this) {

            @Override
            public void onSuccess(BaseBean<NoRunBean> detailBeanBaseBean) {
                if (detailBeanBaseBean != null) {
                    if (detailBeanBaseBean.getCode() == 200) {

                        NoRunBean bean = detailBeanBaseBean.getData();
                        // Cleared first so a repeated load replaces rather than duplicates the
                        // types shown in the wheel.
                        typeList.clear();
                        typeList.addAll(bean.getAvoidType());
                        // A missing window or a date string that does not parse lands in the
                        // catch; it is only logged, the calendars keep their old values and the
                        // start-day dialog is not built.
                        try {
                            NoRunTimeBean timeBean = bean.getCrsRunArea();
                            String raStartTime = timeBean.getRaStartTime();
                            String raEndTime = timeBean.getRaEndTime();
                            // Both ends are parsed at day precision, so only year, month and day
                            // reach the pickers.
                            Date raStartTimeDate = DateUtil.stringToDate(raStartTime, DateUtil.DatePattern.ONLY_DAY);
                            Date raEndTimeDate = DateUtil.stringToDate(raEndTime, DateUtil.DatePattern.ONLY_DAY);

                            minCalendar.setTime(raStartTimeDate);
                            maxCalendar.setTime(raEndTimeDate);
                            // Only builds the start-day dialog with the new bounds; it is shown
                            // when the start row is tapped.
                            showStartTimePicker();
                        } catch (Exception e) {
                            Log.e("snow", e.toString());
                        }
                    }

                }

            }

            @Override
            public void onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * 展示结束时间选择界面
     * 结束时间，日期必须大于或等于开始时间日期
     */
    private void showEndTimePicker() {
        // 最大可选日期
        int maxYear = maxCalendar.get(Calendar.YEAR);
        // Upper bound is the server window's last day, the same as for the start picker.
        int maxMonth = maxCalendar.get(Calendar.MONTH);
        int maxDay = maxCalendar.get(Calendar.DAY_OF_MONTH);
        // Relies on the start picker having written this text in a form DateUtil parses with
        // ONLY_DAY; onViewClicked checks it is non-empty before calling here.
        String startTime = mTvNoRunningApplyStartTime.getText().toString();


        //最小可选择日期，为开始时间
        Date startTimeDate = DateUtil.stringToDate(startTime, DateUtil.DatePattern.ONLY_DAY);
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTime(startTimeDate);
        int minYear = startCalendar.get(Calendar.YEAR);
        int minMonth = startCalendar.get(Calendar.MONTH);
        int minDay = startCalendar.get(Calendar.DAY_OF_MONTH);

        // A new dialog each time, so a changed start day takes effect on the next open.
        endTimeDialog = Utils.setDialogLayoutShow(NoRunningApplyActivity.this, R.layout.dialog_date_selector2);

        // 取消按钮，设置点击监听事件
        TextView tvCancel = endTimeDialog.findViewById(R.id.tv_dialog_select_class_cancle);
        // 确定按钮，设置点击监听事件
        TextView tvOK = endTimeDialog.findViewById(R.id.tv_dialog_select_class_ok);
        DateWheelLayout wheel = endTimeDialog.findViewById(R.id.date_select);

        // Calendar months count from 0 and the wheel's from 1, hence the +1; the range runs from
        // the start day to the window end and opens on the start day, so an end before the start
        // cannot be chosen.
        wheel.setRange(DateEntity.target(minYear, minMonth + 1, minDay),
                DateEntity.target(maxYear, maxMonth + 1, maxDay),
                DateEntity.target(minYear, minMonth + 1, minDay));
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                endTimeDialog.cancel();
            }
        });

        tvOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int selectedYear = wheel.getSelectedYear();
                int selectedMonth = wheel.getSelectedMonth();
                int selectedDay = wheel.getSelectedDay();
                String month, day;
                // Pads month and day to two digits, e.g. month 3 and day 7 end the text with
                // "-03-07", the same form the start picker writes.
                if (selectedMonth < 10) {
                    month = "0" + selectedMonth;
                } else {
                    month = selectedMonth + "";
                }
                if (selectedDay < 10) {
                    day = "0" + selectedDay;
                } else {
                    day = "" + selectedDay;
                }

                String time = selectedYear + "-" + month + "-" + day;
                // Only writes the text view; the value is read back from it on submit.
                mTvNoRunningApplyEndTime.setText(time);
                endTimeDialog.cancel();
            }
        });

        endTimeDialog.show();
    }


    /**
     * 开始时间选择
     */
    private void showStartTimePicker() {
        // 最小可选日期
        int minYear = minCalendar.get(Calendar.YEAR);
        // Bounds come from the server window held in minCalendar and maxCalendar.
        int minMonth = minCalendar.get(Calendar.MONTH);
        int minDay = minCalendar.get(Calendar.DAY_OF_MONTH);

        // 最大可选日期
        int maxYear = maxCalendar.get(Calendar.YEAR);
        int maxMonth = maxCalendar.get(Calendar.MONTH);
        int maxDay = maxCalendar.get(Calendar.DAY_OF_MONTH);

        // Built but not shown here; the start row click shows it.
        startTimeDialog = Utils.setDialogLayoutShow(NoRunningApplyActivity.this, R.layout.dialog_date_selector2);

        // 取消按钮，设置点击监听事件
        TextView tvCancel = startTimeDialog.findViewById(R.id.tv_dialog_select_class_cancle);
        // 确定按钮，设置点击监听事件
        TextView tvOK = startTimeDialog.findViewById(R.id.tv_dialog_select_class_ok);
        DateWheelLayout wheel = startTimeDialog.findViewById(R.id.date_select);

        // Same 0-to-1 month shift as the end picker; the wheel opens on the first allowed day.
        wheel.setRange(DateEntity.target(minYear, minMonth + 1, minDay),
                DateEntity.target(maxYear, maxMonth + 1, maxDay),
                DateEntity.target(minYear, minMonth + 1, minDay));
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startTimeDialog.cancel();
            }
        });

        tvOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int selectedYear = wheel.getSelectedYear();
                int selectedMonth = wheel.getSelectedMonth();
                int selectedDay = wheel.getSelectedDay();
                String month, day;
                // Pads month and day to two digits, e.g. month 3 and day 7 end the text with
                // "-03-07", the form showEndTimePicker parses back with ONLY_DAY.
                if (selectedMonth < 10) {
                    month = "0" + selectedMonth;
                } else {
                    month = selectedMonth + "";
                }
                if (selectedDay < 10) {
                    day = "0" + selectedDay;
                } else {
                    day = "" + selectedDay;
                }

                String time = selectedYear + "-" + month + "-" + day;
                mTvNoRunningApplyStartTime.setText(time);
                // Clears the end day on every new start, since the end picker's range depends on
                // the start and an older end could now fall before it.
                mTvNoRunningApplyEndTime.setText("");
                startTimeDialog.cancel();
            }
        });

    }

    /**
     * 展示注意事项
     */
    private void showNoticeDialog() {
        // The notice text comes from a string resource; the dialog gets a count of 5 and its
        // confirm callback does nothing.
        String noticeContent = getResources().getString(R.string.no_run_tip);
        CountDownTipDialog dialog = new CountDownTipDialog(NoRunningApplyActivity.this
                , "免跑申请要求", noticeContent, "我知道了", 5, new OnConfirmListener() {
            @Override
            public void onConfirm() {

            }
        });
        dialog.show();
    }


    /**
     * 压缩图片
     *
     * @param start
     * @param end
     * @param reason
     * @param avaiablePathList
     */
    private void compressAndSubmit(String start, String end, String reason, ArrayList<String> avaiablePathList) {
        // Cleared so files from an earlier submit attempt do not count toward this round.
        compressedFiles.clear();
        for (int i = 0; i < localPhotoPaths.size(); i++) {
            String path = localPhotoPaths.get(i);
            File file = new File(path);
            // Each photo is compressed on its own and asynchronously; files under Luban's ignore
            // size of 100 KB are not compressed.
            Luban.with(NoRunningApplyActivity.this)
                    .load(file)                                  //  传入要压缩的图片
                    .ignoreBy(100)                                  //  忽略不压缩图片的大小
                    .setCompressListener(new OnCompressListener() { //设置回调
                        @Override
                        public void onStart() {
                        }


                        @Override
                        public void onSuccess(File file) {        // 压缩成功后调用，返回压缩后的图片文件
                            compressedFiles.add(file);
                            // Whichever callback brings the count up to the number of photos
                            // starts the upload, and since each callback adds exactly one file
                            // this happens once per round.
                            if (compressedFiles.size() == localPhotoPaths.size()) {  // 压缩完成
                                uploadPhotos(start, end, reason);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {        // 当压缩过程出现问题时调用，使用原图
                            // Here file is the uncompressed source File from the loop, because
                            // only onSuccess's parameter shadows it, so a failed compression
                            // uploads the original and still counts toward completion.
                            compressedFiles.add(file);
                            if (compressedFiles.size() == localPhotoPaths.size()) {  // 压缩完成
                                uploadPhotos(start, end, reason);
                            }
                        }
                    }).launch();    //启动压缩
        }
    }

    @OnClick({R.id.tv_no_running_apply_post, R.id.ll_no_running_apply_start_time, R.id.ll_no_running_apply_end_time, R.id.ll_no_running_apply_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_no_running_apply_type:
                // Each action is gated by DelayUtils.isNotFastClick with its own key, dropping
                // quick repeated taps.
                if (DelayUtils.isNotFastClick("create_ai_task_171")) {
                    if (typeDialog != null && !typeDialog.isShowing()) {
                        typeDialog.show();
                    }
                }
                break;
            case R.id.ll_no_running_apply_start_time:
                if (DelayUtils.isNotFastClick("no_run_242")) {
                    // Null until the type request has loaded the date window.
                    if (startTimeDialog != null) {
                        if (!startTimeDialog.isShowing()) {
                            startTimeDialog.show();
                        }
                    }
                }
                break;
            case R.id.ll_no_running_apply_end_time:
                //检查开始时间是否选择
                if (TextUtils.isEmpty(mTvNoRunningApplyStartTime.getText())) {
                    ToastUtils.showShort("请先选择开始时间");
                } else {
                    // The end picker needs a start day as its lower bound, hence the check above.
                    if (DelayUtils.isNotFastClick("no_run_290")) {
                        showEndTimePicker();
                    }
                }
                break;
            case R.id.tv_no_running_apply_post:
                if (DelayUtils.isNotFastClick("NoRunningApplyActivity121")) {
                    String start = mTvNoRunningApplyStartTime.getText().toString();
                    String end = mTvNoRunningApplyEndTime.getText().toString();
                    String reason = mEtNoRunningApplyReason.getText().toString();
                    // Checks run in form order, type, start, end, reason, photos, and the first
                    // missing one is reported; only a complete form starts the compress, upload
                    // and post chain.
                    if (!TextUtils.isEmpty(selectedType)) {
                        if (!TextUtils.isEmpty(start)) {
                            if (!TextUtils.isEmpty(end)) {
                                if (!TextUtils.isEmpty(reason)) {
                                    if (localPhotoPaths != null && !localPhotoPaths.isEmpty()) {
                                        compressAndSubmit(start, end, reason, localPhotoPaths);
                                    } else {
                                        ToastUtils.showShort("请上传免跑申请表");
                                    }
                                } else {
                                    ToastUtils.showShort("请输入免跑原因");
                                }
                            } else {
                                ToastUtils.showShort("请选择结束时间");
                            }
                        } else {
                            ToastUtils.showShort("请先选择开始时间");
                        }
                    } else {
                        ToastUtils.showShort("请先选择免跑类型");
                    }

                }

                break;
        }
    }

    @Override
    public void initView() {
        mTvTitle.setText("免跑申请");
        // Emptied so the photo check starts from no photos.
        localPhotoPaths.clear();
        baseUrl = Utils.getString(NoRunningApplyActivity.this, "BASEURL");
        //注意事项
        this.showNoticeDialog();

        //免跑类型选择
        typeDialog = Utils.setDialogLayoutShow(NoRunningApplyActivity.this, R.layout.dialog_select);
        // 取消按钮，设置点击监听事件
        TextView tvCancel = typeDialog.findViewById(R.id.tv_dialog_select_class_cancle);
        // 确定按钮，设置点击监听事件
        TextView tvOK = typeDialog.findViewById(R.id.tv_dialog_select_class_ok);
        // The wheel receives typeList while it is still empty; loadNoRunTypes fills the same list
        // later, and position 0 is the default.
        OptionWheelLayout wheelLayout = typeDialog.findViewById(R.id.wheel_option_select);
        wheelLayout.getWheelView().setData(typeList);
        wheelLayout.setDefaultPosition(0);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                typeDialog.cancel();
            }
        });

        tvOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards confirming before any types have loaded, which would otherwise index into
                // an empty list.
                if (typeList.isEmpty()) {
                    typeDialog.cancel();
                    return;
                }
                // Uses the wheel's current position as an index into typeList, so the wheel and
                // the list must hold the same items in the same order.
                NoRunTypeBean bean = typeList.get(wheelLayout.getWheelView().getCurrentPosition());
                mViewType.setText(bean.getDictLabel());
                selectedType = bean.getDictValue();
                typeDialog.cancel();
            }
        });

    }


    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        permissions.clear();
        // TIRAMISU and later use READ_MEDIA_IMAGES; older versions use READ_EXTERNAL_STORAGE.
        permissions.add(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE");
        AlbumStateManager.State currentState = AlbumStateManager.getState(NoRunningApplyActivity.this);
        // AVAILABLE is set after a gallery result, so once a pick has come back the gallery opens
        // without the rationale dialog.
        if (currentState == AlbumStateManager.State.AVAILABLE) {
            openAlbumPicker(models);
        } else {
            // Shows the rationale first; the permission request only starts on confirm, and cancel
            // does nothing.
            confirmDialog = new TwoBtnDialog(NoRunningApplyActivity.this,
                    "提示", "", "确认", "取消", true, new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    XXPermissions.with(NoRunningApplyActivity.this)
                            .permission(permissions)
                            .request((permissions, allGranted) -> {
                                // The lambda's permissions parameter shadows the field. Only when
                                // all are granted is the state set to REQUESTED and the gallery
                                // opened; otherwise a toast explains the denial.
                                if (allGranted) {
                                    // 永久标记为已请求状态
                                    AlbumStateManager.setState(NoRunningApplyActivity.this, AlbumStateManager.State.REQUESTED);
                                    openAlbumPicker(models);
                                } else {
                                    ToastUtils.showShort(getResources().getString(R.string.new_ablum_permission));

                                }
                            });

                }
            }, new OnCancelCallback() {
                @Override
                public void onCancel() {

                }
            });

            // Content is set after construction from a resource string, and the show is skipped if
            // the dialog is already up.
            confirmDialog.setContent(getResources().getString(R.string.ablum_permission_reason));
            if (!confirmDialog.isShowing()) {
                confirmDialog.show();
            }
        }
    }


    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Removes the tapped photo from the grid by its position.
        mSnplNoRunningApplyPhotos.removeItem(position);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {

    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a still-open confirm dialog so it is not left attached to the destroyed
        // activity's window.
        if (confirmDialog != null) {
            if (confirmDialog.isShowing()) {
                confirmDialog.dismiss();
            }
        }
    }
}
