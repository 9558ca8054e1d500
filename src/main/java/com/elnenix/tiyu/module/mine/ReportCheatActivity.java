/*
 * Builds a cheat-report form. The user picks a report type fetched from the server and a
 * month-day-time. The address is first filled by a one-shot location fix and can be replaced by a
 * map-picker result. The user can also add optional text and up to three photos. Submitting checks
 * the required fields, compresses every photo with Luban, and uploads all the files in one
 * multipart request. It then sends the report with the returned image URLs joined by commas. Photo
 * paths, compressed files, returned URLs and report types live in instance lists that each step
 * clears or refills, so the steps share state through those fields.
 */
package com.elnenix.tiyu.module.mine;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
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
import com.elnenix.tiyu.bean.ReportTypeBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.listener.OnCancelCallback;
import com.elnenix.tiyu.listener.OnConfirmListener;
import com.elnenix.tiyu.utils.AlbumStateManager;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.FileUtils;
import com.elnenix.tiyu.utils.LogUtil;
import com.elnenix.tiyu.utils.NewGlideEngine;
import com.elnenix.tiyu.utils.Utils;
import com.elnenix.tiyu.widget.TwoBtnDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Acts as the delegate of the nine-photo layout, so add, delete, click and reorder events on the
 * photo grid come back to this activity.
 */
public class ReportCheatActivity extends BaseActivity implements BGASortableNinePhotoLayout.Delegate {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ll_report_cheat_type)
    LinearLayout mLlReportCheatType;
    @BindView(R.id.ll_report_cheat_time)
    LinearLayout mLlReportCheatTime;
    @BindView(R.id.ll_report_cheat_address)
    LinearLayout mLlReportCheatAddress;
    @BindView(R.id.tv_report_cheat_post)
    TextView mTvReportCheatPost;
    @BindView(R.id.et_report_cheat_content)
    EditText mEtReportCheatContent;
    @BindView(R.id.snpl_report_cheat_photos)
    BGASortableNinePhotoLayout mSnplReportCheatPhotos;
    @BindView(R.id.tv_report_cheat_type)
    TextView mTvReportCheatType;
    @BindView(R.id.tv_report_cheat_time)
    TextView mTvReportCheatTime;
    @BindView(R.id.tv_report_cheat_address)
    TextView mTvReportCheatAddress;
    /**
     * Rebuilt on every tap of the time row rather than reused.
     */
    private TimePickerView timePickerView;
    private TwoBtnDialog permissionDialog;
    /**
     * Local paths of the chosen photos, after sandbox conversion. The picker appends to this list,
     * the list is handed to the photo layout, and submitting is refused while it is empty.
     */
    private ArrayList<String> photoPaths = new ArrayList<>();
    /**
     * Server URLs from the latest successful upload, cleared before each refill and passed to
     * sendReport.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();
    /**
     * Read once in initView and used as the base for every Retrofit call in this class.
     */
    private String baseUrl;
    /**
     * Report types from the last successful load. The type dialog's adapter is built over this
     * same list, so it is refilled in place rather than replaced.
     */
    private ArrayList<ReportTypeBean> reportTypes = new ArrayList<>();
    /**
     * Created on the first successful type load and reused by every later call to getCheatType.
     */
    private Dialog cheatTypeDialog = null;
    /**
     * One entry per photo being submitted: the compressed file, or the original when compression
     * fails. The upload starts only when its size reaches the number of photos.
     */
    private ArrayList<File> compressedFiles = new ArrayList<>();
    /**
     * Rebuilt on each add-photo tap with the one storage permission that matches the running
     * Android version.
     */
    private ArrayList<String> permissions = new ArrayList<>();

    @Override
    public void initView() {
        // Every request below depends on this value, so it is read before any click can trigger a
        // network call.
        baseUrl = Utils.getString(ReportCheatActivity.this, "BASEURL");
        mTvTitle.setText("作弊举报");
        mSnplReportCheatPhotos.setDelegate(this);
        // initLocation must run before startLocation. If creating the client fails, locationClient
        // stays null and startLocation returns without doing anything.
        initLocation();
        startLocation();

        // Pre-fills the current time so the time check on submit passes without opening the
        // picker. For example, 5 March at 14:07 formats as "03月05日14:07".
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日HH:mm");
        Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
        String time = sdf.format(curDate);
        mTvReportCheatTime.setText(time);
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is used; the network calls in this class go straight through addDisposable.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_report_cheat;
    }

    @Override
    public void initData() {

    }

    //地图
    private AMapLocationClient locationClient;
    /**
     * Built by createLocationOption in initLocation and cleared together with the client in
     * destroyLocation.
     */
    private AMapLocationClientOption locationOption;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled. Request code 102 is the one the address row uses to
        // start the map point picker.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 102:
                    //获取定位后的地址，并显示
                    String address = data.getStringExtra("address");
                    // An empty or missing address leaves the located address already shown in
                    // place.
                    if (!TextUtils.isEmpty(address)) mTvReportCheatAddress.setText(address);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 点击添加图片展示
     */
    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // Cleared first so that repeated taps do not pile up duplicate entries.
        permissions.clear();
        // On Android 13 (TIRAMISU) and above the app asks for READ_MEDIA_IMAGES; on older versions
        // it asks for READ_EXTERNAL_STORAGE.
        permissions.add(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE");
        AlbumStateManager.State state = AlbumStateManager.getState(this);
        // AVAILABLE is the state the picker callback sets, so once the gallery has returned a
        // result, later taps skip the explanation dialog.
        if (state == AlbumStateManager.State.AVAILABLE) {
            openGallery(models);
            return;
        }

        // In any other state an explanation dialog is shown first. Only its confirm button starts
        // the system permission request; cancel does nothing.
        permissionDialog = new TwoBtnDialog(ReportCheatActivity.this, "提示", "",
                "确认",
                "取消",
                true,
                new OnConfirmListener() {

                    @Override
                    public void onConfirm() {
                        XXPermissions.with(ReportCheatActivity.this)
                                .permission(permissions)
                                .request((permissions, all) -> {
                                    // The gallery opens only when every requested permission is
                                    // granted. The state is first set to REQUESTED, and the picker
                                    // result later moves it to AVAILABLE.
                                    if (all) {
                                        AlbumStateManager.setState(ReportCheatActivity.this, AlbumStateManager.State.REQUESTED);
                                        openGallery(models);
                                    } else {
                                        ToastUtils.showShort(ReportCheatActivity.this.getResources().getString(R.string.new_ablum_permission));
                                    }
                                });
                    }
                },
                new OnCancelCallback() {
                    @Override
                    public void onCancel() {

                    }
                }
        );
        permissionDialog.setContent(ReportCheatActivity.this.getResources().getString(R.string.ablum_permission_reason));
        // Guards against showing the same dialog a second time.
        if (!permissionDialog.isShowing()) {
            permissionDialog.show();
        }

    }

    private void openGallery(ArrayList<String> models) {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(NewGlideEngine.createGlideEngine())
                .setMaxSelectNum(3 - models.size())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> selectList) {
                        // Marks the album as available even when the selection comes back empty.
                        AlbumStateManager.setState(ReportCheatActivity.this, AlbumStateManager.State.AVAILABLE);
                        if (selectList != null && !selectList.isEmpty()) {
                            for (LocalMedia media : selectList) {
                                String filePath = media.getAvailablePath();
                                // Each picked path is converted to a sandbox path. Conversions
                                // that return null are dropped, so photoPaths only holds converted
                                // paths.
                                filePath = FileUtils.convertToSandboxPath(ReportCheatActivity.this, filePath);
                                if (filePath != null) {
                                    photoPaths.add(filePath);
                                    LogUtil.debug("最终使用的路径: " + filePath);
                                }
                            }
                        }
                        // The whole list is pushed back to the layout even when nothing new was
                        // added.
                        mSnplReportCheatPhotos.setData(photoPaths);
                    }
                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * 点击已添加的图片
     */
    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
    }

    /**
     * 点击删除图标
     */
    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Removes the tapped photo from the layout by its position.
        mSnplReportCheatPhotos.removeItem(position);
    }

    /**
     * 图片位置交换
     */
    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the location client and dismisses a visible permission dialog so it does not
        // outlive the activity window.
        destroyLocation();
        if (permissionDialog != null && permissionDialog.isShowing()) permissionDialog.dismiss();
    }

    @OnClick({R.id.ll_report_cheat_type, R.id.ll_report_cheat_time, R.id.ll_report_cheat_address, R.id.tv_report_cheat_post})
    public void onViewClicked(View view) {
        // Each branch passes its own key to DelayUtils.isNotFastClick and returns early when that
        // check fails, so every row is throttled separately.
        switch (view.getId()) {
            case R.id.ll_report_cheat_type:
                //类型
                if (!DelayUtils.isNotFastClick("ReportCheatActivity119")) return;
                // Report types are fetched again on every tap. The selection dialog only appears
                // after a successful, non-empty response.
                loadReportTypes();
                break;
            case R.id.ll_report_cheat_time:
                //时间
                if (!DelayUtils.isNotFastClick("ReportCheatActivity124")) return;
                // The chosen date is formatted with the same pattern used for the initial time in
                // initView.
                timePickerView = new TimePickerBuilder(ReportCheatActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日HH:mm");
                        String time = sdf.format(date);
                        mTvReportCheatTime.setText(time);
                    }
                })
                        //年月日时分秒 的显示与否
                        .setType(new boolean[]{false, true, true, true, true, false})
                        .build();
                timePickerView.setTitleText("请选择时间");
                timePickerView.show();
                break;
            case R.id.ll_report_cheat_address:
                //地址
                if (!DelayUtils.isNotFastClick("ReportCheatActivity138")) return;
                Intent intent = new Intent(ReportCheatActivity.this, SelectMapPointActivity.class);
                // The result comes back in onActivityResult under request code 102.
                startActivityForResult(intent, 102);
                break;
            case R.id.tv_report_cheat_post:
                //提交
                if (!DelayUtils.isNotFastClick("ReportCheatActivity144")) return;
                // The description is trimmed and optional. Type, time and address are read from
                // their TextViews as displayed.
                String cheatContent = mEtReportCheatContent.getText().toString().trim();
                String cheatType = mTvReportCheatType.getText().toString();
                String cheatTime = mTvReportCheatTime.getText().toString();
                String cheatAddress = mTvReportCheatAddress.getText().toString();
                // Checks run in this order: photos, type, time, address. The first missing item
                // shows a toast and stops the submission.
                if (photoPaths == null || photoPaths.isEmpty()) {
                    ToastUtils.showShort("请上传举报图片");
                    return;
                }

                if (TextUtils.isEmpty(cheatType)) {
                    ToastUtils.showShort("请先选择作弊类型");
                    return;
                }

                if (TextUtils.isEmpty(cheatTime)) {
                    ToastUtils.showShort("请先选择时间");
                    return;
                }

                if (TextUtils.isEmpty(cheatAddress)) {
                    ToastUtils.showShort("请先选择作弊地点");
                    return;
                }

                // Compression, upload and report sending all continue asynchronously from here.
                postImage(photoPaths, cheatContent, cheatType, cheatTime, cheatAddress);
                break;
            default:
                break;
        }
    }

    private void destroyLocation() {
        // The null check plus resetting to null makes a second call a no-op.
        if (null != locationClient) {
            /**
             * 在Activity的onDestroy中执行AMapLocationClient的onDestroy
             */
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    /**
     * 默认的定位参数,调用这个方法设置一些高德的设定
     */
    private AMapLocationClientOption createLocationOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mOption.setGpsFirst(false);
        // The HTTP timeout is 30000 ms and the interval is 2000 ms.
        mOption.setHttpTimeOut(30000);
        mOption.setInterval(2000);
        mOption.setNeedAddress(true);
        // Requests a single fix instead of continuous updates.
        mOption.setOnceLocation(true);
        mOption.setOnceLocationLatest(true);
        // This setter is static, so the protocol applies to every location client in the process,
        // not just this option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        mOption.setSensorEnable(false);
        mOption.setWifiScan(true);
        mOption.setLocationCacheEnable(true);
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
        return mOption;
    }

    private void initLocation() {
        // The client constructor can throw. On failure the method returns with locationClient left
        // null, and no options or listener are set.
        try {
            //初始化client
            locationClient = new AMapLocationClient(this.getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        locationOption = createLocationOption();
        locationClient.setLocationOption(locationOption);
        // The listener is attached before startLocation so the single fix is delivered here.
        locationClient.setLocationListener(locationListener);
    }

    private void startLocation() {
        if (locationClient == null) return;
        // Options are reapplied before each start.
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
    }

    private AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // A null result or a non-zero error code is ignored, which leaves the address text
            // unchanged.
            if (null != location) {
                //解析定位结果
                if (location.getErrorCode() == 0) {
                    // The displayed address is the road name followed directly by the street
                    // number, with no separator.
                    String address = location.getRoad() + location.getStreetNum();
                    //设置到页面上
                    mTvReportCheatAddress.setText(address);
                }
            }
        }
    };

    /**
     * 图片压缩上传
     */
    public void postImage(ArrayList<String> imagePaths, String cheatContent, String cheatType, String cheatTime, String cheatAddress) {
        // Cleared so that files from an earlier submit are not counted or uploaded again.
        compressedFiles.clear();
        // Each photo is compressed on its own, and every callback appends one file. Whichever
        // callback brings the count up to the number of photos triggers the single upload. With
        // three photos, the third callback to arrive calls uploadPhotos, and the files are ordered
        // by callback arrival.
        for (int i = 0; i < imagePaths.size(); i++) {
            // 构建要上传的文件
            File file = new File(imagePaths.get(i));
            Luban.with(this)
                    .load(file)
                    .ignoreBy(100)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            compressedFiles.add(file);
                            if (compressedFiles.size() == imagePaths.size()) {
                                uploadPhotos(cheatContent, cheatType, cheatTime, cheatAddress);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // 压缩失败时使用原始文件
                            compressedFiles.add(file);
                            if (compressedFiles.size() == imagePaths.size()) {
                                uploadPhotos(cheatContent, cheatType, cheatTime, cheatAddress);
                            }
                        }
                    }).launch();
        }
    }

    private void uploadPhotos(String cheatContent, String cheatType, String cheatTime, String cheatAddress) {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        for (File file : compressedFiles) {
            builder.addFormDataPart("files", file.getName(),
                    RequestBody.create(MediaType.parse("image/*"), file));
        }
        MultipartBody requestBody = builder.build();

        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().uploadPhotoPubFile(requestBody), new BaseObserver<PhotoPubBean>(this, true) {
            @Override
            public void onSuccess(PhotoPubBean photoPubBean) {
                // Continues only on code 200 with a non-empty URL list. Any other response ends
                // the flow without a toast.
                if (photoPubBean != null && photoPubBean.getCode() == 200) {
                    List<String> urls = photoPubBean.getUrl();
                    imageUrls.clear();
                    if (urls != null && !urls.isEmpty()) {
                        imageUrls.addAll(urls);
                        sendReport(cheatContent, imageUrls, cheatType, cheatTime, cheatAddress);
                    }
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    private void loadReportTypes() {
        HashMap<String, String> params = new HashMap<>();
        // The same "T2" report type is sent again with the final report in sendReport.
        params.put("reportType", "T2");
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getReportType(params), new BaseObserver<BaseBean<List<ReportTypeBean>>>(this, true) {

            @Override
            public void onSuccess(BaseBean<List<ReportTypeBean>> listBaseBean) {
                if (listBaseBean != null && 200 == listBaseBean.getCode()) {
                    List<ReportTypeBean> data = listBaseBean.getData();
                    if (data != null && !data.isEmpty()) {
                        // The list is refilled in place, so the dialog adapter, which holds this
                        // list, sees the new entries.
                        reportTypes.clear();
                        reportTypes.addAll(data);
                        getCheatType();
                    } else {
                        ToastUtils.showShort("暂无举报类型");
                    }
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    private void sendReport(String cheatContent, ArrayList<String> imageUrls, String cheatType, String cheatTime, String cheatAddress) {
        StringBuffer sb = new StringBuffer();
        // The description is added only when it is non-empty; all the other keys are always sent.
        HashMap<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(cheatContent)) {
            params.put("reportContent", cheatContent);
        }
        // Joins the URLs with commas and no trailing comma. For example, three URLs a, b, c give
        // "a,b,c", and a single URL gives just that URL.
        for (int i = 0; i <= imageUrls.size() - 1; i++) {
            if (i < imageUrls.size() - 1) {
                sb.append(imageUrls.get(i) + ",");
            } else {
                sb.append(imageUrls.get(i));
            }
        }
        params.put("reportType", "T2");
        params.put("reportImg", sb.toString());
        params.put("reportName", cheatType);
        params.put("report_time", cheatTime);
        params.put("report_addr", cheatAddress);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().sendCampusReport(params), new BaseObserver<BaseBean>(this) {

            @Override
            public void onSuccess(BaseBean baseBean) {
                if (baseBean != null) {
                    // Code 200 closes the activity. The server's message is shown as a toast
                    // whether or not the code was 200.
                    if (200 == baseBean.getCode()) {
                        finish();
                    }
                    ToastUtils.showShort(baseBean.getMsg());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * 展示作弊类型选择弹窗
     */
    public void getCheatType() {
        //如果已经实例化过dialog就直接显示就行，不需要再进这个if
        if (cheatTypeDialog == null) {
            // The dialog, its RecyclerView and its adapter are created only on the first call.
            cheatTypeDialog = Utils.setDialogCenterLayout(this, R.layout.dialog_select_report_cheat_type);
            cheatTypeDialog.setCancelable(true);
            RecyclerView rcvDialog = cheatTypeDialog.findViewById(R.id.rcv_dialog_select_report_cheat_type);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            //设置RecyclerView滚动方向为竖向
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rcvDialog.setLayoutManager(layoutManager);
            // The adapter is bound to the reportTypes list itself, which loadReportTypes refills
            // before every call.
            BaseQuickAdapter<ReportTypeBean, BaseViewHolder> baseQuickAdapter = new DialogSelectReportCheatTypeAdapter(R.layout.item_rcv_select_report_cheat_type, reportTypes);
            rcvDialog.setAdapter(baseQuickAdapter);

            baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The position indexes into reportTypes. The chosen name goes into the type
                    // TextView, which the submit check reads.
                    mTvReportCheatType.setText(reportTypes.get(position).getReportName());
                    cheatTypeDialog.dismiss();
                }
            });
        }
        // Shown on every call, whether the dialog was just built or reused.
        cheatTypeDialog.show();  //这里是每次都会show，而不是说每次都实例化。
    }

}
