/*
 * Lets a user write feedback of up to 100 characters, attach one optional square photo and submit
 * it. The submission includes a phone number plus the account, name and school values that
 * initView reads from storage. A photo comes from the camera or the gallery through
 * PictureSelector after a permission explanation dialog, is converted to a sandbox path and
 * cropped with UCrop, and onActivityResult keeps the result in photoUri. On submit, a chosen photo
 * is compressed with Luban and uploaded first, and the returned URL is sent with the text by
 * sendFeedback. Without a photo, the text goes straight to sendFeedback, and a 200 reply closes
 * the screen.
 */
package com.elnenix.tiyu.module.mine;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.PhotoPubBean;
import com.elnenix.tiyu.http.MyRetrofitService;
import com.elnenix.tiyu.listener.OnCancelCallback;
import com.elnenix.tiyu.listener.OnConfirmListener;
import com.elnenix.tiyu.utils.AlbumStateManager;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.FileUtils;
import com.elnenix.tiyu.utils.NewGlideEngine;
import com.elnenix.tiyu.utils.Utils;
import com.elnenix.tiyu.widget.TwoBtnDialog;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Has no presenter; each network call is made here with MyRetrofitService and registered through
 * addDisposable.
 */
public class FeedBackActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_feed_back_num)
    public TextView mTvFeedBackNum;
    @BindView(R.id.iv_feed_back_photo)
    public ImageView mIvFeedBackPhoto;
    @BindView(R.id.etfeed_back_content)
    public EditText mEtfeedBackContent;
    @BindView(R.id.tv_feed_back_post)
    public TextView mTvFeedBackPost;
    @BindView(R.id.et_feed_back_phone)
    public EditText mEtFeedBackPhone;
    public String baseUrl;
    /**
     * The account, real name and school values are read once in initView and copied into every
     * feedback request.
     */
    public String account;
    public String realName;
    public String schoolId;
    public String schoolName;
    /**
     * selectDialog and dialogView are replaced on each showBottomDialog call; the camera and
     * gallery paths cancel selectDialog before opening the picker.
     */
    public View dialogView;
    public Dialog selectDialog;
    /**
     * A shared list that each photo-source click rebuilds; the permission request reads it when
     * the user confirms, so it holds the permissions for the most recent choice.
     */
    public ArrayList<String> permissions = new ArrayList<>();
    public TwoBtnDialog permissionDialog;
    /**
     * Set from the upload response just before sendFeedback is called with it.
     */
    public String photoUrl;
    /**
     * Holds the cropped image Uri from onActivityResult; when it is non-null, submitFeedback takes
     * the compress-and-upload path. A later cancelled pick or crop leaves it unchanged, so the
     * last successful crop is the one sent.
     */
    public Uri photoUri;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    public void initData() {

    }

    @Override
    public BasePresenter createPresenter() {
        // Returns no presenter; this screen issues its requests itself.
        return null;
    }

    @Override
    public void initView() {
        mTvTitle.setText("意见反馈");
        baseUrl = Utils.getString(FeedBackActivity.this, "BASEURL");
        account = Utils.getString(MyApplication.getInstance(), "ACCOUNT");
        realName = Utils.getString(MyApplication.getInstance(), "REAL_NAME");
        schoolName = Utils.getString(MyApplication.getInstance(), "SCHOOL_NAME");
        schoolId = Utils.getString(MyApplication.getInstance(), "SCHOOL_ID");

        // The watcher enables the post button and updates the character counter whenever the
        // content changes.
        mEtfeedBackContent.addTextChangedListener(contentWatcher);

        mIvFeedBackPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPhotoDialog();
            }
        });

        mTvFeedBackPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The key string identifies this button to DelayUtils, which lets the click
                // through only when it is not a rapid repeat.
                if (DelayUtils.isNotFastClick("FeedBackActivity106")) {
                    submitFeedback();
                }
            }
        });
        // Starts disabled because the content box starts empty; contentWatcher enables it once
        // text exists, and submitFeedback checks for empty content again.
        mTvFeedBackPost.setClickable(false);
    }

    /**
     * Keeps the post button's clickable state and background in step with whether the content is
     * empty, enforces the 100-character limit and shows the count as n/100.
     */
    public TextWatcher contentWatcher = new TextWatcher() {
        public int selectionStart;
        public int selectionEnd;
        public CharSequence lastStr;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Keeps the CharSequence given here; afterTextChanged checks its length against the
            // limit and shows that length in the counter.
            lastStr = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(s.toString())) {
                mTvFeedBackPost.setClickable(true);
                mTvFeedBackPost.setBackgroundResource(R.drawable.selector_login_btn);
            } else {
                mTvFeedBackPost.setClickable(false);
                mTvFeedBackPost.setBackgroundResource(R.drawable.shape_bg_uncheck);
            }
            selectionStart = mEtfeedBackContent.getSelectionStart();
            selectionEnd = mEtfeedBackContent.getSelectionEnd();
            // Above 100 characters, delete(selectionStart - 1, selectionEnd) removes the character
            // before the cursor; for example, with the cursor after the 101st character it deletes
            // index 100.
            if (lastStr.length() > 100) {
                ToastUtils.showShort("字数限制100字");
                s.delete(selectionStart - 1, selectionEnd);
                int tempSelection = selectionStart;
                // setText notifies the attached watchers, so this watcher runs again with the
                // shortened text.
                mEtfeedBackContent.setText(s);
                mEtfeedBackContent.setSelection(tempSelection);
            }
            mTvFeedBackNum.setText(lastStr.length() + "/100");
        }
    };

    /**
     * Posts the feedback fields as a map; photoUrl is empty when no image is attached or its
     * upload failed. Only a 200 code shows the success toast and finishes the activity. Other
     * codes toast the server message and keep the form, and a null bean is ignored.
     */
    private void sendFeedback(String content, String photoUrl, String phone){
        HashMap<String, String> map = new HashMap<>();
        map.put("feedbackImg", photoUrl);
        map.put("feedbackContent", content);
        map.put("feedbackPhone", phone);
        map.put("userName", account);
        map.put("realName", realName);
        map.put("schoolName", schoolName);
        map.put("schoolId", schoolId);
        MyRetrofitService mInstance = MyRetrofitService.getInstance("https://server.example:9011/api/");
        addDisposable(mInstance.getApiService().sendFeedBack(map), new BaseObserver<BaseBean>(FeedBackActivity.this, true) {

            @Override
            public void onSuccess(BaseBean bean) {
                if (bean != null) {
                    if (200 == bean.getCode()) {
                        ToastUtils.showShort("提交成功");
                        finish();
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

    private void uploadPhoto(File file, String content){
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("files", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        MultipartBody body = builder.build();
        MyRetrofitService mInstance = MyRetrofitService.getInstance("https://server.example:9011/api/");
        addDisposable(mInstance.getApiService().uploadPhotoPubFile1(body), new BaseObserver<PhotoPubBean>(FeedBackActivity.this, true) {

            @Override
            public void onSuccess(PhotoPubBean bean) {
                if (bean != null) {
                    if (200 == bean.getCode()) {
                        // Feedback is sent from here only for a 200 code with a non-empty url
                        // list, using the first URL; any other reply ends the flow without a
                        // toast.
                        List<String> url = bean.getUrl();
                        if (url != null) {
                            if (url.size() > 0) {
                                photoUrl = url.get(0);
                                String phone = mEtFeedBackPhone.getText().toString();
                                sendFeedback(content, photoUrl, phone);
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(String msg) {
                // 上传失败时不带图片提交
                String phone = mEtFeedBackPhone.getText().toString();
                sendFeedback(content, "", phone);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful crop changes photoUri; a cancelled crop or another request code leaves
        // any earlier photo in place.
        if (RESULT_OK == resultCode) {
            if (requestCode == UCrop.REQUEST_CROP) {
                //裁剪后的图片
                photoUri = UCrop.getOutput(data);

                // The preview goes into the same image view that opens the photo dialog.
                Glide.with(this).load(photoUri).apply(MyApplication.getRequestOptions())
                        .into(mIvFeedBackPhoto);
            }
        }
    }

    /**
     * Reached only through the debounced post button.
     */
    private void submitFeedback(){
        String content = mEtfeedBackContent.getText().toString();
        if (!content.isEmpty()) {
            if (photoUri != null) {
                //图片转为本地图片并压缩
                URI uri = null;
                try {
                    // photoUri comes from Uri.fromFile in startCrop, so its string is a file: URI
                    // that java.net.URI and File(URI) accept.
                    uri = new URI(photoUri.toString());
                    File file = new File(uri);
                    // Luban compresses asynchronously; ignoreBy(100) sets a size in kilobytes
                    // below which it keeps the file as it is.
                    Luban.with(FeedBackActivity.this)
                            .load(file)
                            .ignoreBy(100)
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onSuccess(File file) {
                                    uploadPhoto(file, content);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Here file is the uncompressed cropped file from the
                                    // enclosing scope, so a compression failure still uploads a
                                    // photo.
                                    uploadPhoto(file, content);
                                }
                            }).launch();
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
            } else {
                String phone = mEtFeedBackPhone.getText().toString();
                sendFeedback(content, "", phone);
            }
        } else {
            ToastUtils.showShort("请输入反馈意见");
        }
    }

    /**
     * 照片选择对话框
     */
    private void showPhotoDialog() {
        // Each call inflates a fresh bottom sheet and reassigns selectDialog, which the option
        // handlers cancel.
        View v = showBottomDialog(R.layout.dialog_select_photo);
        TextView takePhoto = v.findViewById(R.id.takePhoto);//使用照相
        TextView choosePhoto = v.findViewById(R.id.choosePhoto);//从相册中选择
        TextView canclePhoto = v.findViewById(R.id.canclePhoto);
        takePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                permissions.clear();
                permissions.add(Manifest.permission.CAMERA);
                // WRITE_EXTERNAL_STORAGE joins the request only below Android 13 (TIRAMISU).
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                // The check looks at CAMERA alone; when it is granted, the camera opens directly
                // and the rest of the list is not requested.
                if (!XXPermissions.isGranted(FeedBackActivity.this, Manifest.permission.CAMERA)) {
                    // An explanation dialog comes first; the system request starts only when the
                    // user confirms, and cancelling does nothing.
                    permissionDialog = new TwoBtnDialog(FeedBackActivity.this, "提示", "", "确认", "取消", true, new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            //权限请求
                            XXPermissions.with(FeedBackActivity.this)
                                    .permission(permissions)
                                    .request((permissions, all) -> {
                                        // all is true only when every permission in the list was
                                        // granted.
                                        if (all) {
                                            openCamera(selectDialog);
                                        } else {
                                            ToastUtils.showShort(getResources().getString(R.string.new_camera_permission));
                                        }
                                    });
                        }
                    }, new OnCancelCallback() {
                        @Override
                        public void onCancel() {

                        }
                    });
                    String content = getResources().getString(R.string.camera_permission_reason);
                    permissionDialog.setContent(content);
                    if (!permissionDialog.isShowing()) {
                        permissionDialog.show();
                    }
                } else {
                    openCamera(selectDialog);
                }
            }
        });
        choosePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                permissions.clear();
                // Android 13 and later ask for READ_MEDIA_IMAGES, earlier versions for
                // READ_EXTERNAL_STORAGE.
                permissions.add(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE);
                // Once the stored album state reads AVAILABLE, the gallery opens with no
                // explanation dialog or request.
                if (AlbumStateManager.getState(FeedBackActivity.this) == AlbumStateManager.State.AVAILABLE) {
                    openGallery(selectDialog);
                } else {
                    permissionDialog = new TwoBtnDialog(FeedBackActivity.this, "提示", "", "确认", "取消", true, new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            //权限请求
                            XXPermissions.with(FeedBackActivity.this)
                                    .permission(permissions)
                                    .request((permissions, all) -> {
                                        if (all) {
                                            // Marks the grant as REQUESTED; the result callback in
                                            // openGallery later sets it to AVAILABLE.
                                            AlbumStateManager.setState(FeedBackActivity.this, AlbumStateManager.State.REQUESTED);
                                            openGallery(selectDialog);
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
                    String content = getResources().getString(R.string.ablum_permission_reason);
                    permissionDialog.setContent(content);
                    if (!permissionDialog.isShowing()) {
                        permissionDialog.show();
                    }
                }
            }
        });
        canclePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectDialog != null) {
                    selectDialog.cancel();
                }
            }
        });
    }

    /**
     * 显示底部对话框
     *
     * @param layoutRes 布局
     * @return 布局对象
     */
    private View showBottomDialog(int layoutRes) {
        // Uses the ActionSheetDialogStyle theme; the window below is pinned to the bottom and
        // stretched to the display width.
        selectDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        dialogView = LayoutInflater.from(this).inflate(layoutRes, null);
        selectDialog.setContentView(dialogView);
        Window dialogWindow = selectDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        Display display = getWindowManager().getDefaultDisplay(); //获取窗口管理器
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); //获取对话框当前的参数值
        lp.width = display.getWidth(); //宽度为屏幕的宽度
        dialogWindow.setAttributes(lp);  //将属性设置给窗体
        selectDialog.show();  //显示对话框
        selectDialog.setCancelable(true);  //false表示按返回键不能关闭Dialog
        return dialogView;
    }

    /**
     * 打开相册获取图片
     */
    private void openGallery(Dialog dialog) {
        // The selection sheet is cancelled before the picker opens, so it is not left showing when
        // the user returns.
        if (null != dialog) {
            dialog.cancel();
        }
        // At most one image can be picked, so the callback reads only result.get(0).
        PictureSelector.create(FeedBackActivity.this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(NewGlideEngine.createGlideEngine())  //设置图片加载引擎
                .setMaxSelectNum(1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Any gallery result, even an empty one, records the album state as
                        // AVAILABLE.
                        AlbumStateManager.setState(FeedBackActivity.this, AlbumStateManager.State.AVAILABLE);
                        if (result != null && !result.isEmpty()) {
                            LocalMedia localMedia = result.get(0);
                            // startCrop needs a real file, so the picked path is converted to a
                            // sandbox path first; a null path stops the flow with a toast.
                            String realPath = FileUtils.convertToSandboxPath(FeedBackActivity.this, localMedia.getAvailablePath());
                            if (realPath != null) {
                                startCrop(realPath);
                            } else {
                                ToastUtils.showShort("图片处理失败");
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * 打开相机
     */
    private void openCamera(Dialog dialog) {
        if (null != dialog) {
            dialog.cancel();
        }
        // Mirrors openGallery but sets no image engine and leaves the album state untouched.
        PictureSelector.create(FeedBackActivity.this)
                .openCamera(SelectMimeType.ofImage())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result != null && !result.isEmpty()) {
                            LocalMedia localMedia = result.get(0);
                            String realPath = FileUtils.convertToSandboxPath(FeedBackActivity.this, localMedia.getAvailablePath());
                            if (realPath != null) {
                                startCrop(realPath);
                            } else {
                                ToastUtils.showShort("图片处理失败");
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * 裁剪图片
     *
     * @param realPath 文件路径
     */
    private void startCrop(String realPath) {
        // 1. 验证源文件
        File sourceFile = new File(realPath);
        // A missing source file ends the flow with a toast and no crop.
        if (!sourceFile.exists()) {
            ToastUtils.showShort("源图片不存在");
            return;
        }

        // 2. 获取源文件Uri
        Uri sourceUri = Uri.fromFile(sourceFile);

        // 3. 创建输出目录
        File outputDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (outputDir != null && !outputDir.exists()) {
            outputDir.mkdirs();
        }
        // The timestamp gives each crop its own file, named crop_<millis>.jpg, inside the app's
        // external pictures directory, which is created when missing.
        File destFile = new File(outputDir, "crop_" + System.currentTimeMillis() + ".jpg");
        Uri destUri = Uri.fromFile(destFile); // 直接使用文件Uri

        // 4. 配置裁剪参数
        UCrop.Options options = new UCrop.Options();
        // The options make the result a JPEG. Together with withAspectRatio(1, 1) and
        // withMaxResultSize(480, 480) below, the output is a square of at most 480 by 480 pixels,
        // returned to onActivityResult under UCrop.REQUEST_CROP.
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        // With the bottom controls hidden, the crop screen offers no aspect-ratio choice, so the
        // 1:1 ratio holds.
        options.setHideBottomControls(true);
        options.setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));

        // 5. 启动裁剪
        UCrop.of(sourceUri, destUri)
                .withAspectRatio(1, 1)
                .withMaxResultSize(480, 480)
                .withOptions(options)
                .start(FeedBackActivity.this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A dialog still showing when the activity is destroyed would leak its window, so it is
        // dismissed here.
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
        }
    }

}
