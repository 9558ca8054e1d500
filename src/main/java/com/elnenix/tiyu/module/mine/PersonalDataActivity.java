/*
 * Shows the signed-in user's profile and lets them change the avatar, with links to screens for
 * editing nickname, phone, campus, QR code and face enrolment. initView reads stored preferences,
 * adapts the rows for teachers versus students, and wires the navigation taps. initData loads the
 * profile from the server and arms the avatar row. An avatar change runs through a bottom sheet, a
 * permission prompt, a camera or gallery pick, a sandbox copy, a square UCrop crop,
 * onActivityResult, Luban compression, a multipart upload, and finally updateAvatar with the
 * returned URL. EventBus is registered in initView and unregistered in onDestroy; posted strings
 * either refresh single fields from preferences or reload the whole profile.
 */
package com.elnenix.tiyu.module.mine;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.makeramen.roundedimageview.RoundedImageView;
import com.yalantis.ucrop.UCrop;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.PhotoPubBean;
import com.elnenix.tiyu.bean.UserInfoBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.listener.OnCancelCallback;
import com.elnenix.tiyu.listener.OnConfirmListener;
import com.elnenix.tiyu.module.face.JTFaceAddActivity;
import com.elnenix.tiyu.utils.AlbumStateManager;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.FileUtils;
import com.elnenix.tiyu.utils.LogUtil;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class PersonalDataActivity extends BaseActivity {
    /**
     * Read from preferences in initView and sent as the "id" when the new avatar URL is saved.
     */
    public String userId;
    /**
     * Stays null until getUserInfo gets a 200 response with data, so the nickname and phone rows
     * ignore taps until then.
     */
    public UserInfoBean userInfo;
    /*
     * 判断是老师还是学生
     * */
    public String userType;
    /*
     * 服务器地址
     * */
    public String baseUrl;
    /*
     * 选择照片弹框
     * */
    public View dialogView;
    /**
     * The current photo bottom sheet; createBottomDialog replaces it on each call, and the camera,
     * gallery and cancel buttons cancel it.
     */
    public Dialog dialog;
    /**
     * Shared by the camera and gallery buttons: each tap clears and refills it, and the permission
     * request reads it only when the user confirms, so it holds the set built by the latest tap.
     */
    public ArrayList<String> permissions = new ArrayList<>();
    /**
     * Recreated on each permission prompt; onDestroy dismisses only the most recent instance if it
     * is still showing.
     */
    public TwoBtnDialog confirmDialog;

    @BindView(R.id.iv_personal_data_photo)
    public RoundedImageView mIvPersonalDataPhoto;
    @BindView(R.id.rl_personal_data_photo)
    public RelativeLayout mRlPersonalDataPhoto;
    @BindView(R.id.rl_person_data_nick_name)
    public RelativeLayout mRlPersonDataNickName;
    @BindView(R.id.rl_person_data_phone)
    public RelativeLayout mRlPersonDataPhone;
    @BindView(R.id.rl_person_data_school)
    public RelativeLayout mRlPersonDataSchool;
    @BindView(R.id.rl_person_data_class)
    public RelativeLayout mRlPersonDataClass;
    @BindView(R.id.rl_person_data_major)
    public RelativeLayout mRlPersonDataMajor;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.view_qrcode)
    public View mViewQrcode;
    @BindView(R.id.tv_person_data_name)
    public TextView mTvPersonDataName;
    @BindView(R.id.tv_person_data_nick_name)
    public TextView mTvPersonDataNickName;
    @BindView(R.id.tv_person_data_account)
    public TextView mTvPersonDataAccount;
    @BindView(R.id.tv_person_data_school)
    public TextView mTvPersonDataSchool;
    @BindView(R.id.tv_person_data_depatrment)
    public TextView mTvPersonDataDepatrment;
    @BindView(R.id.tv_person_data_major)
    public TextView mTvPersonDataMajor;
    @BindView(R.id.tv_person_data_class)
    public TextView mTvPersonDataClass;
    @BindView(R.id.tv_person_data_phone)
    public TextView mTvPersonDataPhone;
    @BindView(R.id.tv_person_data_sex)
    public TextView mTvPersonDataSex;
    @BindView(R.id.tv_person_data_xh)
    public TextView mTvPersonDataXh;
    @BindView(R.id.view_identify_face)
    public View mIdentifyFace;
    @BindView(R.id.tv_identify_face)
    public TextView tvIdentifyFace;
    @BindView(R.id.tv_identify_face1)
    public TextView tvIdentifyFace1;

    @Override
    public void initView() {
        // Paired with the unregister in onDestroy; onEvent and onGatherFaceEvent receive posts
        // only while registered.
        EventBus.getDefault().register(this);
        // baseUrl must be set before getUserInfo, updateAvatar and uploadPhoto build their
        // Retrofit service from it.
        baseUrl = Utils.getString(this, "BASEURL");
        mTvTitle.setText("个人资料");
        userId = Utils.getString(this, "USERID");
        /*
         * 判断是老师还是学生
         * */
        userType = Utils.getString(this, "TYPE");
        /*
         * 老师
         * */
        if (TextUtils.equals("2", userType)) {
            // Type "2" is treated as a teacher: the class and major rows and the QR entry are
            // hidden, and the ID label reads as a staff number. Every other value, including a
            // missing one, gets the student layout.
            mRlPersonDataClass.setVisibility(View.GONE);
            mRlPersonDataMajor.setVisibility(View.GONE);
            mTvPersonDataXh.setText("教工号");
            mViewQrcode.setVisibility(View.GONE);
        } else {
            mRlPersonDataClass.setVisibility(View.VISIBLE);
            mRlPersonDataMajor.setVisibility(View.VISIBLE);
            mTvPersonDataXh.setText("学号");
            mViewQrcode.setVisibility(View.VISIBLE);
        }
        /*
         * 更改昵称
         * */
        mRlPersonDataNickName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userInfo != null) {
                    Intent intent = new Intent(PersonalDataActivity.this, ChangeNickNameActivity.class);
                    intent.putExtra("NICK_NAME", userInfo.getNickName());
                    startActivity(intent);
                }
            }
        });
        /*
         * 更改手机号
         * */
        mRlPersonDataPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userInfo != null) {
                    Intent intent = new Intent(PersonalDataActivity.this, BindingPhoneActivity.class);
                    startActivity(intent);
                }
            }
        });
        /*
         * 更改学校
         * */
        mRlPersonDataSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /*
                 * 跳转到绑定校区Activity
                 * */
                Intent intent = new Intent(PersonalDataActivity.this, ChangeCampusActivity.class);
                // Passes the school text as currently shown, which getUserInfo fills with the
                // campus name or, when that is empty, the school name.
                intent.putExtra("NAME", mTvPersonDataSchool.getText().toString());
                startActivity(intent);
            }
        });
        /*
         * 二维码
         * */
        mViewQrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /*
                 * 跳转到我的二维码
                 * */
                MineQrcodeActivity.luach(PersonalDataActivity.this);
            }
        });

        /*
         * 人脸录入
         * */
        tvIdentifyFace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated taps that DelayUtils rejects under this key are dropped, so the
                // enrolment screen is not opened twice.
                if (DelayUtils.isNotFastClick("tvIdentifyFace_click")) {
                    Intent intent = new Intent(PersonalDataActivity.this, JTFaceAddActivity.class);
                    // Face type "2" is passed to the enrolment screen; a later "gatherFaceInfo"
                    // event reloads the profile to update the status row.
                    intent.putExtra("FACE_TYPE", "2");
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.line)
                .init();
    }

    @Override
    public void initData() {
        /*
         * 得到用户信息
         * */
        getUserInfo();
        /*
         * 更换头像
         * */
        mRlPersonalDataPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a fresh sheet through showPhotoDialog.
                showPhotoDialog();
            }
        });
    }

    /*
     * 生成选择照片的弹框
     * */
    private void showPhotoDialog() {
        // Creates and shows the sheet at once and stores it in dialog, which the button handlers
        // below later cancel.
        View bottomView = createBottomDialog(R.layout.dialog_select_photo);

        TextView takePhoto = bottomView.findViewById(R.id.takePhoto);
        TextView choosePhoto = bottomView.findViewById(R.id.choosePhoto);
        TextView cancelPhoto = bottomView.findViewById(R.id.canclePhoto);

        takePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                permissions.clear();
                permissions.add("android.permission.CAMERA");
                // Android 13 (API 33) and later ask for the camera only; older versions also
                // request external storage write.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    permissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
                }
                // Only the camera grant is tested here. If it is held, the camera opens straight
                // away; otherwise an explanation dialog comes first, and confirming it requests
                // the whole list.
                if (!XXPermissions.isGranted(PersonalDataActivity.this, "android.permission.CAMERA")) {
                    confirmDialog = new TwoBtnDialog(PersonalDataActivity.this,
                            "提示", "", "确认", "取消", true, new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            XXPermissions.with(PersonalDataActivity.this)
                                    .permission(permissions)
                                    .request(((grantedList, allGranted) -> {

                                        // openCamera runs only when every requested permission is
                                        // granted; a partial grant just shows the toast.
                                        if (allGranted) {
                                            openCamera(dialog);
                                        } else {
                                            ToastUtils.showShort(getResources().getString(R.string.new_camera_permission));
                                        }
                                    }));
                        }
                    }, new OnCancelCallback() {
                        @Override
                        public void onCancel() {
                        }
                    });
                    confirmDialog.setContent(getResources().getString(R.string.camera_permission_reason));
                    if (!confirmDialog.isShowing()) {
                        confirmDialog.show();
                    }
                } else {
                    // The camera permission is already held, so no prompt is shown.
                    openCamera(dialog);
                }
            }
        });

        choosePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                permissions.clear();
                // Android 13 and later need READ_MEDIA_IMAGES; older versions need
                // READ_EXTERNAL_STORAGE.
                permissions.add(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE");
                // The gallery gate uses the stored album state, not a live permission check:
                // AVAILABLE skips the prompt, and any other state shows the explanation dialog.
                if (AlbumStateManager.getState(PersonalDataActivity.this) == AlbumStateManager.State.AVAILABLE) {
                    openGallery(dialog);
                } else {
                    confirmDialog = new TwoBtnDialog(PersonalDataActivity.this,
                            "提示", "", "确认", "取消", true, new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            XXPermissions.with(PersonalDataActivity.this)
                                    .permission(permissions)
                                    .request(((grantedList, allGranted) -> {

                                        if (allGranted) {
                                            // Marked REQUESTED after the grant; openGallery's
                                            // result callback upgrades it to AVAILABLE, so later
                                            // taps skip the prompt only once a pick has come back.
                                            AlbumStateManager.setState(PersonalDataActivity.this, AlbumStateManager.State.REQUESTED);
                                            openGallery(dialog);
                                        } else {
                                            ToastUtils.showShort(getResources().getString(R.string.new_ablum_permission));
                                        }
                                    }));
                        }
                    }, new OnCancelCallback() {
                        @Override
                        public void onCancel() {
                        }
                    });
                    confirmDialog.setContent(getResources().getString(R.string.ablum_permission_reason));
                    if (!confirmDialog.isShowing()) {
                        confirmDialog.show();
                    }
                }
            }
        });

        cancelPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.cancel();
                }
            }
        });
    }

    /**
     * Cancels the sheet, opens the camera for one image, and passes its sandbox copy to cropImage.
     * A null or empty result, or cancelling the camera, does nothing.
     */
    private void openCamera(Dialog dialog) {
        if (dialog != null) {
            dialog.cancel();
        }
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result != null && !result.isEmpty()) {
                            LocalMedia media = result.get(0);
                            // 转换为应用沙盒中的路径
                            String localPath = FileUtils.convertToSandboxPath(
                                    PersonalDataActivity.this,
                                    media.getAvailablePath()
                            );
                            // A null path ends the flow with a toast and no crop.
                            if (localPath != null) {
                                // 启动裁剪
                                cropImage(localPath);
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
     * Same flow as openCamera but from the gallery, limited to one pick, so result.get(0) is the
     * only choice.
     */
    private void openGallery(Dialog dialog) {
        if (dialog != null) {
            dialog.cancel();
        }
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(NewGlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Set before the emptiness check, so any returned result, even an empty
                        // one, marks the album as AVAILABLE; cancelling does not.
                        AlbumStateManager.setState(PersonalDataActivity.this, AlbumStateManager.State.AVAILABLE);
                        if (result != null && !result.isEmpty()) {
                            LocalMedia media = result.get(0);
                            // 转换为应用沙盒中的路径
                            String localPath = FileUtils.convertToSandboxPath(
                                    PersonalDataActivity.this,
                                    media.getAvailablePath()
                            );
                            if (localPath != null) {
                                // 启动裁剪
                                cropImage(localPath);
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
     * Starts UCrop on the sandbox file and writes its output to a new file in app-specific
     * pictures storage; the cropped result arrives later in onActivityResult.
     */
    private void cropImage(String sourcePath) {
        // 验证源文件存在
        File sourceFile = new File(sourcePath);
        // A missing source ends with a toast before UCrop is started.
        if (!sourceFile.exists()) {
            ToastUtils.showShort("源图片不存在");
            return;
        }
        Uri sourceUri = Uri.fromFile(sourceFile);
        // 输出目录不存在时创建
        File outputDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // The folder is created only when it is absent.
        if (outputDir != null && !outputDir.exists()) {
            outputDir.mkdirs();
        }
        // Timestamped names such as crop_<millis>.jpg give each crop its own file, so an earlier
        // output is not overwritten.
        Uri destUri = Uri.fromFile(
                new File(outputDir, "crop_" + System.currentTimeMillis() + ".jpg")
        );
        UCrop.Options options = new UCrop.Options();
        // JPEG output matches the .jpg file name.
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setAllowedGestures(1, 2, 3);
        options.setHideBottomControls(true);
        options.setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));

        // Forces a 1:1 square; withMaxResultSize caps the output, so a 3000x3000 pick comes back
        // at most 480x480.
        UCrop.of(sourceUri, destUri)
                .withAspectRatio(1, 1)
                .withMaxResultSize(480, 480)
                .withOptions(options)
                .start(this);
    }

    /**
     * Builds a bottom-anchored dialog from the layout, stretches it to the display width, shows
     * it, and returns the inflated view so the caller can find its buttons.
     */
    private View createBottomDialog(int layout) {
        dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        dialogView = LayoutInflater.from(this).inflate(layout, null);
        dialog.setContentView(dialogView);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        // Makes the sheet span the full display width.
        p.width = d.getWidth();
        window.setAttributes(p);
        dialog.show();
        dialog.setCancelable(true);
        return dialogView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_data;
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is used; network calls are made here directly through addDisposable.
        return null;
    }

    /*
     * 用户信息
     * */
    private void getUserInfo() {
        // Requests the profile. Only a 200 code with data updates userInfo and the fields; other
        // responses leave the screen as it is, and errors show their message as a toast.
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getUserInfo(), new BaseObserver<BaseBean<UserInfoBean>>(this, true, true) {

            @Override
            public void onSuccess(BaseBean<UserInfoBean> bean) {
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        userInfo = bean.getData();
                        if (userInfo != null) {
                            String userName = userInfo.getUserName();
                            String nickName = userInfo.getNickName();
                            String realName = userInfo.getRealName();
                            String schoolName = userInfo.getSchoolName();
                            String campusName = userInfo.getCampusName();
                            String facName = userInfo.getFacName();
                            String pfsName = userInfo.getPfsName();
                            String className = userInfo.getClassName();
                            int sex = userInfo.getSex();
                            mTvPersonDataName.setText(realName);
                            mTvPersonDataNickName.setText(nickName);
                            mTvPersonDataAccount.setText(userName);
                            // The campus name wins; the school name is the fallback when the
                            // campus is empty or null.
                            if (!TextUtils.isEmpty(campusName)) {
                                mTvPersonDataSchool.setText(campusName);
                            } else {
                                mTvPersonDataSchool.setText(schoolName);
                            }
                            mTvPersonDataDepatrment.setText(facName);
                            mTvPersonDataMajor.setText(pfsName);
                            mTvPersonDataClass.setText(className);
                            // Sex 1 shows male; any other value, such as 0 or 2, shows female.
                            if (1 == sex) {
                                mTvPersonDataSex.setText("男");
                            } else {
                                mTvPersonDataSex.setText("女");
                            }

                            // The phone row is shown with the number only when isPhone is "Y"; any
                            // other value hides it.
                            if (TextUtils.equals("Y", userInfo.getIsPhone())) {
                                mRlPersonDataPhone.setVisibility(View.VISIBLE);
                                mTvPersonDataPhone.setText(userInfo.getPhonenumber());
                            } else {
                                mRlPersonDataPhone.setVisibility(View.GONE);
                            }
                            /*
                             * 头像
                             * */
                            String avatarUrl = userInfo.getAvatarUrl();
                            // An empty URL keeps whatever image the view already has.
                            if (!TextUtils.isEmpty(avatarUrl)) {
                                Glide.with(PersonalDataActivity.this)
                                        .load(avatarUrl)
                                        .into(mIvPersonalDataPhoto);
                            }
                            /*
                             * 人脸认证状态 1:已认证 2、4:待审核
                             * */
                            String authenticationStatus = userInfo.getAuthenticationStatus();
                            // An empty or null status hides the whole face row.
                            mIdentifyFace.setVisibility(TextUtils.isEmpty(authenticationStatus) ? View.GONE : View.VISIBLE);
                            if (!TextUtils.isEmpty(authenticationStatus)) {
                                switch (authenticationStatus){
                                    case "1":
                                        tvIdentifyFace.setVisibility(View.INVISIBLE);
                                        tvIdentifyFace1.setText("已认证");
                                        tvIdentifyFace1.setTextColor(getColor(R.color.green));
                                        tvIdentifyFace1.setVisibility(View.VISIBLE);
                                        break;
                                    case "2":
                                    case "4":
                                        tvIdentifyFace.setVisibility(View.INVISIBLE);
                                        tvIdentifyFace1.setText("待审核");
                                        tvIdentifyFace1.setTextColor(getColor(R.color.orange));
                                        tvIdentifyFace1.setVisibility(View.VISIBLE);
                                        break;
                                    default:
                                        // Any other status, such as "3", hides the label and shows
                                        // the enrol button.
                                        tvIdentifyFace1.setVisibility(View.GONE);
                                        tvIdentifyFace.setVisibility(View.VISIBLE);
                                        break;
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /*
     * 头像更换
     * */
    private void updateAvatar(String photo) {
        // Sends the user id and the new URL to updateUser. On code 200 it stores the URL under
        // "PHOTO", reloads the avatar and posts "photo".
        HashMap<String, String> maps = new HashMap<>();
        maps.put("id", userId);
        maps.put("avatarUrl", photo);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().updateUser(maps), new BaseObserver<BaseBean>(this, true) {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (baseBean != null) {
                    if (baseBean.getCode() == 200) {
                        // Saved only after the server accepts the change, so the stored value
                        // matches the server.
                        Utils.saveString(PersonalDataActivity.this, "PHOTO", photo);
                        if (photo != null && !photo.isEmpty()) {
                            Glide.with(PersonalDataActivity.this)
                                    .load(photo)
                                    .apply(MyApplication.getRequestOptions())
                                    .into(mIvPersonalDataPhoto);
                        }
                        // Other subscribers can refresh their avatar; this activity's own onEvent
                        // ignores "photo".
                        EventBus.getDefault().post("photo");
                    }
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    private void uploadPhoto(File imgFile) {
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // 添加头像文件
        multipartBodyBuilder.addFormDataPart("files", imgFile.getName(), RequestBody.create(MediaType.parse("image/*"), imgFile));
        MultipartBody requestBody = multipartBodyBuilder.build();
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().uploadPhotoPubFile(requestBody), new BaseObserver<PhotoPubBean>(this, true) {
            @Override
            public void onSuccess(PhotoPubBean result) {
                if (result != null) {
                    if (result.getCode() == 200) {
                        List<String> urlLisa = result.getUrl();
                        if (urlLisa != null && !urlLisa.isEmpty()) {
                            // Only the first URL is used, even if several come back.
                            updateAvatar(urlLisa.get(0));
                        }
                    }
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.debug("onActivityResult: " + requestCode + " result:" + resultCode);
        // Only successful crop results continue; other request codes and cancelled crops are just
        // logged.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            Uri resultUri = UCrop.getOutput(data);
            LogUtil.debug("resultUri:" + resultUri.toString());
            try {
                File croppedFile = new File(new URI(resultUri.toString()));  // 裁剪后的文件路径
                // 调用压缩方法
                Luban.with(this)
                        .load(croppedFile) // 加载本地文件
                        .ignoreBy(100) // 忽略小于 100KB 的图片
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {
                                uploadPhoto(file);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // If compression fails, the uncompressed crop is uploaded so the
                                // avatar change still goes through.
                                uploadPhoto(croppedFile);
                            }
                        })
                        .launch(); // 启动压缩
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views after the base setup runs.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.debug("个人信息Activity 被销毁了");
        EventBus.getDefault().unregister(this);
        // Dismisses the last permission dialog so it does not stay attached to the window of a
        // destroyed activity.
        if (confirmDialog != null) {
            if (confirmDialog.isShowing()) {
                confirmDialog.dismiss();
            }
        }
    }

    /**
     * Both subscriber methods take a String, so EventBus passes every posted String to each, and
     * each acts only on its own messages.
     */
    @Subscribe
    public void onEvent(String message) {
        if ("nickName".equals(message)) {
            // The text comes from stored preferences, not from the event, so the sender must save
            // "NICK_NAME" before posting. The same applies to "BIND_PHONE" below.
            String nickName = Utils.getString(this, "NICK_NAME");
            mTvPersonDataNickName.setText(nickName);
        } else if ("phone".equals(message)) {
            String phone = Utils.getString(this, "BIND_PHONE");
            mTvPersonDataPhone.setText(phone);
        }
    }

    /*
     * 录集人脸成功
     * */
    @Subscribe
    public void onGatherFaceEvent(String message) {
        // Reloads the whole profile so the face status row reflects the new enrolment.
        if ("gatherFaceInfo".equals(message)) {
            // 刷新人脸识别标记
            getUserInfo();
        }
    }
}
