/*
 * Collects a student's application to be exempted from or to defer the physical fitness test, then
 * submits it to the server. The type comes from a fixed two-item list, the academic year from a
 * server-loaded list, and the phone and reason from text fields. Up to three photos are picked
 * from the gallery through the nine-photo grid, which needs a storage or media permission. On
 * submit the fields are validated in order, the photos are compressed one by one, and uploaded as
 * one multipart request. The returned URLs are joined into the JSON form, which is then posted.
 */
package com.elnenix.tiyu.module.home.bodytest.student;

import android.Manifest;
import android.app.Dialog;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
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
import com.elnenix.tiyu.bean.BodyTestAvoidTypeBean;
import com.elnenix.tiyu.bean.PhotoPubBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.listener.OnCancelCallback;
import com.elnenix.tiyu.listener.OnConfirmListener;
import com.elnenix.tiyu.module.scoremange.model.ClassXnModel;
import com.elnenix.tiyu.utils.AlbumStateManager;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.FileUtils;
import com.elnenix.tiyu.utils.LogUtil;
import com.elnenix.tiyu.utils.NewGlideEngine;
import com.elnenix.tiyu.utils.Utils;
import com.elnenix.tiyu.widget.TwoBtnDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Screen for the fitness-test exemption request; it also acts as the photo grid's delegate, so add
 * and delete taps on the grid come back to the overrides below.
 */
public class NoNeedBodyTestApplyActivity extends BaseActivity implements BGASortableNinePhotoLayout.Delegate {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_no_need_body_test_apply_type)
    TextView mTvNoNeedBodyTestApplyType;
    @BindView(R.id.tv_no_need_body_test_apply_year)
    TextView mTvNoNeedBodyTestApplyYear;
    @BindView(R.id.et_no_need_body_test_apply_content)
    EditText mEtNoNeedBodyTestApplyContent;
    @BindView(R.id.et_no_need_body_test_apply_phone)
    EditText mEtNoNeedBodyTestApplyPhone;
    @BindView(R.id.snpl_no_need_body_test_apply_photos)
    BGASortableNinePhotoLayout mIvNoNeedBodyTestApplySelect;
    @BindView(R.id.tv_no_need_body_test_apply_sure)
    TextView mTvNoNeedBodyTestApplySure;
    /**
     * Both picker dialogs are built once in initView and only shown or cancelled afterwards, so
     * their wheels and button listeners stay bound for the life of the activity.
     */
    private Dialog yearDialog;
    private Dialog typeDialog;
    private Dialog progressDialog;
    private TwoBtnDialog permissionDialog;
    /**
     * Server base address read from stored settings in initData; every Retrofit call here passes
     * it to RetrofitService.getInstance.
     */
    private String baseUrl;
    /**
     * Fixed choices shown in the type wheel; the wheel's current position is used directly as an
     * index into this list.
     */
    private final ArrayList<BodyTestAvoidTypeBean> typeList = new ArrayList<>();
    /**
     * Academic years filled by loadYearList; the year wheel indexes into this same list instance.
     */
    private final ArrayList<ClassXnModel> yearList = new ArrayList<>();
    /**
     * Holds the single permission needed for the gallery, rebuilt on every add tap so it matches
     * the running Android version.
     */
    private final ArrayList<String> permissionList = new ArrayList<>();
    /**
     * Local file paths of the chosen photos; it feeds the grid's data and decides how many files
     * compressPhotos waits for.
     */
    private final ArrayList<String> selectedPaths = new ArrayList<>();
    /**
     * URLs returned by the upload call; cleared before each fill and joined with commas for the
     * form.
     */
    private final ArrayList<String> uploadedUrls = new ArrayList<>();
    /**
     * Files ready for upload, filled asynchronously by the compression callbacks; its size
     * reaching the selection count is the signal to start the upload.
     */
    private final ArrayList<File> compressedFiles =new ArrayList<>();
    private String cachedText;
    /**
     * 字符限制Watcher
     */
    private final TextWatcher contentLimitWatcher =new TextWatcher() {
        // Captures the text handed to beforeTextChanged so afterTextChanged can check its length
        // against the limit.
        private CharSequence textBeforeChange;
        private int start,end;
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            textBeforeChange=s;
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
        @Override
        public void afterTextChanged(Editable s) {
            // Reads the cursor range after the edit; it is needed to remove the just-typed
            // characters.
            start=mEtNoNeedBodyTestApplyContent.getSelectionStart();
            end=mEtNoNeedBodyTestApplyContent.getSelectionEnd();
            int MAX_TEXT=100;
            // The limit is measured on the text captured before the change, and only lengths above
            // 100 trigger the trim.
            if (textBeforeChange.length()>MAX_TEXT){
                //每当编辑框的字数大于最大值时，将触发此代码
                com.blankj.utilcode.util.ToastUtils.showShort("字数限制100字");
                // Deletes from one character before the selection start up to the selection end;
                // with the cursor at 101 and no selection this removes the character at index 100.
                s.delete(start-1,end);
                //setSelection用来设置输入光标的位置
                int tempSelection=start;
                // Writes the trimmed text back and puts the cursor where the selection started, so
                // typing continues at the same spot.
                mEtNoNeedBodyTestApplyContent.setText(s);
                mEtNoNeedBodyTestApplyContent.setSelection(tempSelection);
            }
        }
    };
    private Uri photoUri;
    /**
     * Value of the chosen academic year, sent as xnYear; it stays null until a year is confirmed,
     * which blocks submission.
     */
    private String yearCode;
    /**
     * Code of the chosen type, F1 or F2, sent as type; it stays null until a type is confirmed.
     */
    private String typeCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_no_need_body_test_apply;
    }

    @Override
    public void initData() {
        // Must be read before loadYearList, because that call builds its Retrofit service from
        // this address.
        baseUrl= Utils.getString(NoNeedBodyTestApplyActivity.this,"BASEURL");
        BodyTestAvoidTypeBean exemptType=  new BodyTestAvoidTypeBean();
        exemptType.setTitle("免测");
        exemptType.setValue("F1");
        BodyTestAvoidTypeBean deferredType=  new BodyTestAvoidTypeBean();
        deferredType.setTitle("缓测");
        deferredType.setValue("F2");
        // Clearing first keeps the list at exactly the two entries if initData runs again.
        typeList.clear();
        typeList.add(exemptType);
        typeList.add(deferredType);
        //获取学年列表
        loadYearList();
        // Registers this activity so the grid reports add, delete, click and exchange events to
        // the overrides below.
        mIvNoNeedBodyTestApplySelect.setDelegate(this);
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        mTvTitle.setText("免测申请");
        // Starts with an empty photo selection so the grid and the submit check begin from zero.
        selectedPaths.clear();
        /*------------------------免测缓测类型选择------------------------*/
        typeDialog = Utils.setDialogLayoutShow(this, R.layout.dialog_select);
        TextView mTvDialogSelectClassCancle = typeDialog.findViewById(R.id.tv_dialog_select_class_cancle);
        TextView mTvDialogSelectClassOk = typeDialog.findViewById(R.id.tv_dialog_select_class_ok);
        //滚轮控件
        OptionWheelLayout typeWheelLayout = typeDialog.findViewById(R.id.wheel_option_select);
        // The wheel is given typeList itself, so the position read on confirm lines up with the
        // same entries.
        typeWheelLayout.getWheelView().setData(typeList);
        // Position 0 is the first entry, the exempt type, when typeList has been filled.
        typeWheelLayout.setDefaultPosition(0);


        mTvDialogSelectClassCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typeDialog.cancel();
            }
        });
        mTvDialogSelectClassOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only confirming stores a choice; cancelling leaves the earlier label and
                // typeCode unchanged.
                BodyTestAvoidTypeBean bean = typeList.get(typeWheelLayout.getWheelView().getCurrentPosition());
                mTvNoNeedBodyTestApplyType.setText(bean.getTitle());
                typeCode=bean.getValue();
                typeDialog.cancel();
            }
        });


        /*-----------------------申请学年选择------------------------*/
        yearDialog = Utils.setDialogLayoutShow(this, R.layout.dialog_select);
        TextView mTvDialogSelectYearCancle = yearDialog.findViewById(R.id.tv_dialog_select_class_cancle);
        TextView mTvDialogSelectYearOk = yearDialog.findViewById(R.id.tv_dialog_select_class_ok);
        //滚轮控件
        OptionWheelLayout yearWheelLayout = yearDialog.findViewById(R.id.wheel_option_select);
        // The wheel is given the yearList instance, which the network response fills later;
        // onViewClicked refuses to open this dialog while the list is empty.
        yearWheelLayout.getWheelView().setData(yearList);
        yearWheelLayout.setDefaultPosition(0);
        mTvDialogSelectYearCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yearDialog.cancel();
            }
        });
        mTvDialogSelectYearOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The wheel position indexes yearList; the label is shown to the user and the
                // value is kept for the request.
                ClassXnModel classXnModel = yearList.get(yearWheelLayout.getWheelView().getCurrentPosition());
                mTvNoNeedBodyTestApplyYear.setText(classXnModel.getLabel());
                yearCode = classXnModel.getValue();
                yearDialog.cancel();
            }
        });
        mEtNoNeedBodyTestApplyContent.addTextChangedListener(contentLimitWatcher);
        mTvNoNeedBodyTestApplySure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated taps are gated by DelayUtils.isNotFastClick under a key for this
                // button, so a quick double tap does not start two compress and upload runs.
                if (com.elnenix.tiyu.utils.DelayUtils.isNotFastClick("NoNeedBodyTestApplyActivity"+114)) {
                    String content = mEtNoNeedBodyTestApplyContent.getText().toString();
                    String phone = mEtNoNeedBodyTestApplyPhone.getText().toString();

                    // The checks run in this order and stop at the first failure: type, year,
                    // phone pattern, reason text, then at least one photo.
                    if (TextUtils.isEmpty(typeCode)){
                        com.blankj.utilcode.util.ToastUtils.showShort("请选择申请类型");
                        return;
                    }
                    if (TextUtils.isEmpty(yearCode)){
                        com.blankj.utilcode.util.ToastUtils.showShort("请选择申请学年");
                        return;
                    }
                    // The phone must pass RegexUtils.isMobileSimple; an empty field fails here
                    // before the reason is checked.
                    if (!RegexUtils.isMobileSimple(phone)){
                        com.blankj.utilcode.util.ToastUtils.showShort("请输入正确的手机号");
                        return;
                    }
                    if (TextUtils.isEmpty(content)) {
                        com.blankj.utilcode.util.ToastUtils.showShort("请输入申请原因");
                        return;
                    }
                    // 有照片时先压缩再上传
                    if (selectedPaths != null && !selectedPaths.isEmpty()) {
                        // 需要压缩上传
                        compressPhotos(phone,content, selectedPaths);
                    } else {
                        // Reached only with no photos selected, so submission stops with a prompt
                        // to upload the application form.
                        if ( selectedPaths == null ||  selectedPaths.isEmpty()) {
                            com.blankj.utilcode.util.ToastUtils.showShort("请上传申请表");
                            return;
                        }

                    }
                }
            }

        });

    }
    /**
     * 加载学年列表
     */
    private void loadYearList() {
        // Fetches the academic years; on a 200 code the list is replaced, on any other code it is
        // left as it was, and a failure shows the error text.
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getClassXnYear(),
                new BaseObserver<BaseBean<List<ClassXnModel>>>(this) {
                    @Override
                    public void onSuccess(BaseBean<List<ClassXnModel>> listBaseBean) {
                        if (listBaseBean != null) {
                            // Only a 200 code counts as success; other codes are ignored silently.
                            if (200 == listBaseBean.getCode()) {
                                yearList.clear();
                                List<ClassXnModel> data = listBaseBean.getData();
                                yearList.addAll(data);
                            }
                        }
                    }
                    @Override
                    public void onError(String text) {
                        com.blankj.utilcode.util.ToastUtils.showShort(text);
                    }
                });
    }

    /**
     * 压缩照片并上传
     */
    private void compressPhotos(String phone,String content, ArrayList<String> photoPaths) {
        // Clearing first matters because the completion check compares this list's size to the
        // selection count; leftovers from an earlier attempt would trigger the upload too early.
        compressedFiles.clear();

        // Iterates selectedPaths and starts one asynchronous Luban job per photo; the jobs finish
        // in no fixed order.
        for (int i = 0; i < selectedPaths.size(); i++) {
            File file = new File(selectedPaths.get(i));
            // ignoreBy(100) tells Luban to leave files under that size in KB uncompressed.
            Luban.with(NoNeedBodyTestApplyActivity.this)
                    .load(file)
                    .ignoreBy(100)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            // Results are added in completion order, so the upload order can
                            // differ from the grid order.
                            compressedFiles.add(file);
                            // 检查是否所有照片都压缩完成
                            if (compressedFiles.size() == selectedPaths.size()) {
                                uploadPhotosAndSubmit(phone,content);
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // Here file is the loop's original file, so a failed compression still
                            // counts toward the total and the photo is uploaded uncompressed.
                            compressedFiles.add(file); // 压缩失败使用原文件
                            if (compressedFiles.size() == selectedPaths.size()) {
                                uploadPhotosAndSubmit(phone,content);
                            }
                        }
                    }).launch();
        }
    }

    /**
     * 上传照片并提交表单
     */
    private void uploadPhotosAndSubmit(String phone,String content) {
        // 1. 构建照片文件参数
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);

        // 添加照片文件
        for (File file : compressedFiles) {
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
            // Every photo goes under the same form field name, files, with its own file name.
            builder.addFormDataPart("files", file.getName(), requestFile);
        }

        // The upload uses the BaseObserver constructor with the extra true flag, as the final form
        // post does; only a 200 code with a non-empty URL list leads on to postApplication.
        MultipartBody multipartBody = builder.build();

        // 2. 调用上传接口
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().uploadPhotoPubFile(multipartBody),
                new BaseObserver<PhotoPubBean>(this, true) {
                    @Override
                    public void onSuccess(PhotoPubBean photoPubBean) {
                        // A null response or a non-200 code ends the flow without any message.
                        if (photoPubBean != null && 200 == photoPubBean.getCode()) {
                            List<String> url = photoPubBean.getUrl();
                            // 3. 保存上传后的URL
                            uploadedUrls.clear();
                            // If the server returns no URLs the form is not posted and no message
                            // is shown.
                            if (url != null && !url.isEmpty()) {
                                // The URLs are joined with commas, so two URLs a and b become
                                // "a,b" for the ptFreeImgUrl field.
                                uploadedUrls.addAll(url);
                                // 4. 提交表单
                                String ptFreeImgUrl = String.join(",", uploadedUrls);
                                postApplication(content,ptFreeImgUrl,phone);
                            }
                        }
                    }

                    @Override
                    public void onError(String text) {
                        com.blankj.utilcode.util.ToastUtils.showShort(text);
                    }
                });
    }

    /***
     * 系列拍照、选照片后的一系列的处理
     */
    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int i, ArrayList<String> arrayList) {
        // The list is rebuilt on each tap so XXPermissions always gets exactly one permission for
        // the current SDK.
        permissionList.clear();
        // On Android 13 (TIRAMISU) and later the READ_MEDIA_IMAGES permission is requested;
        // earlier versions use READ_EXTERNAL_STORAGE.
        permissionList.add(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE);
        AlbumStateManager.State state = AlbumStateManager.getState(NoNeedBodyTestApplyActivity.this);
        // When the stored album state is AVAILABLE the gallery opens at once, without the
        // explanation dialog or a permission request.
        if (state == AlbumStateManager.State.AVAILABLE) {
            openGallery(arrayList);
            return;
        }

        /*弹出权限申请的Dialog*/
        permissionDialog = new TwoBtnDialog(NoNeedBodyTestApplyActivity.this, "提示", "",
                "确认", "取消", true, new OnConfirmListener() {
            @Override
            public void onConfirm() {
                // Runs only after the user confirms the explanation dialog; cancelling does
                // nothing.
                XXPermissions.with(NoNeedBodyTestApplyActivity.this)
                        .permission(permissionList)
                        .request((permissions, all) -> {
                            // all is true only if every requested permission was granted; in that
                            // case the state is recorded as REQUESTED and the gallery opens.
                            if (all) {
                                /*记录已申请相册访问权限*/
                                AlbumStateManager.setState(NoNeedBodyTestApplyActivity.this, AlbumStateManager.State.REQUESTED);
                                openGallery(arrayList);
                            } else {
                                com.blankj.utilcode.util.ToastUtils.showShort(getResources().getString(R.string.new_ablum_permission));
                            }
                        });
            }
        }, new OnCancelCallback() {
            @Override
            public void onCancel() {

            }
        });
        // The dialog is built with empty content, and the reason text is set here before showing
        // it.
        permissionDialog.setContent(getResources().getString(R.string.ablum_permission_reason));
        // The show is guarded so a dialog that is already showing is not shown again.
        if (!permissionDialog.isShowing()) {
            permissionDialog.show();
        }

    }

    private void openGallery(ArrayList<String> photoList) {
        // The selection limit is 3 minus the photos the grid already holds; with one photo chosen,
        // at most two more can be picked.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                // 图片加载引擎
                .setImageEngine(NewGlideEngine.createGlideEngine())
                // 最大选择数量:九宫格的长度 减去集合长度
                .setMaxSelectNum(3 - photoList.size())
                // 结果回调监听
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Any result, even an empty one, marks the album state as AVAILABLE, so
                        // later add taps skip the permission dialog.
                        AlbumStateManager.setState(NoNeedBodyTestApplyActivity.this, AlbumStateManager.State.AVAILABLE);
                        // Each picked item is converted to a sandbox path and appended to
                        // selectedPaths; the grid is then given the whole list.
                        if (result != null && !result.isEmpty()) {
                            for (LocalMedia media : result) {
                                // 使用工具类转换路径
                                String finalPath = FileUtils.convertToSandboxPath(
                                        NoNeedBodyTestApplyActivity.this,
                                        media.getAvailablePath()
                                );

                                // Items whose path conversion returns null are skipped, so they
                                // never reach the grid or the upload.
                                if (finalPath != null) {
                                    // 保存最终路径（可用于上传）
                                    selectedPaths.add(finalPath);
                                    LogUtil.debug("最终使用的路径: " + finalPath);
                                }
                            }
                        }
                        // 重新设置九宫格的数据（当前所有选择的照片）
                        mIvNoNeedBodyTestApplySelect.setData(selectedPaths);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int i, String s, ArrayList<String> arrayList) {
        // Removes the tapped item from the grid by its position.
        mIvNoNeedBodyTestApplySelect.removeItem(i);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int i, String s, ArrayList<String> arrayList) {

    }


    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int i, int i1, ArrayList<String> arrayList) {
    }

    /**
     * 提交免测申请
     */
    private void postApplication(String content,String ptFreeImgUrl,String phone) {
        // Builds the request body; the keys, including reson, must match the names the server
        // expects.
        Map<String, Object> params = new HashMap<>();
        params.put("xnYear", yearCode);
        params.put("type", typeCode);
        params.put("reson", content);
        params.put("phone", phone);
        // The image field is added only when the joined URL string is non-empty.
        if (!ptFreeImgUrl.isEmpty()) {
            params.put("ptFreeImgUrl", ptFreeImgUrl);
        }
        // The map is sent as a JSON body with UTF-8 charset, not as form fields.
        String json = GsonUtils.toJson(params);
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().saveNoNeedBodyTestApply(requestBody),
                new BaseObserver<BaseBean>(this,true) {
                    @Override
                    public void onSuccess(BaseBean httpResult) {
                        if (httpResult != null) {
                            // On 200 the success is broadcast and the screen closes; any other
                            // code shows the server's message and keeps the form open for another
                            // attempt.
                            if (200 == httpResult.getCode()) {
                                com.blankj.utilcode.util.ToastUtils.showShort("提交成功");
                                // Posts the plain string NoNeedApply on the default EventBus so
                                // listening screens can react to the new application.
                                EventBus.getDefault().post("NoNeedApply");
                                finish();
                            } else {
                                com.blankj.utilcode.util.ToastUtils.showShort(httpResult.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(String text) {
                        com.blankj.utilcode.util.ToastUtils.showShort(text);

                    }
                });
    }

    @OnClick({R.id.ll_no_no_need_body_test_apply_type, R.id.ll_no_need_body_test_apply_year})
    public void onViewClicked(View view) {
        // Each row tap is debounced under its own key and opens its picker only if the dialog
        // exists and is not already showing.
        switch (view.getId()) {
            // 选中免测申请类型
            case R.id.ll_no_no_need_body_test_apply_type:
                if (DelayUtils.isNotFastClick("create_tc_avoid_type_171")) {
                    if (typeDialog != null && !typeDialog.isShowing()) {
                        typeDialog.show();
                    }
                }
                break;
            // 选择申请学年
            case R.id.ll_no_need_body_test_apply_year:
                if (DelayUtils.isNotFastClick("create_tc_avoid_year_171")) {
                    if (yearDialog != null && !yearDialog.isShowing()) {
                        // An empty year list means the request has not succeeded yet, so instead
                        // of an empty picker the user gets a hint and the list is requested again.
                        if (yearList.size() == 0) {
                            com.blankj.utilcode.util.ToastUtils.showShort("学年列表为空，请重新尝试");
                            loadYearList();
                            return;
                        }
                        yearDialog.show();
                    }
                }
                break;
            default:
                break;
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a permission dialog that is still showing when the activity is destroyed, so
        // it does not outlive its window.
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
        }
    }
}
