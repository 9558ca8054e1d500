/*
 * Lets a club manager add one member to a club. initView fills the club header from the intent
 * extras and, for team registration only, shows the team row. The user picks a team (fetched from
 * the server), a level (taken from the club's level list) and a photo, which is taken by camera or
 * chosen from the gallery and then cropped square by uCrop. Submitting validates the form and
 * stores the trimmed values in fields. The photo is then compressed with Luban and uploaded, and
 * the first returned URL goes into the add-member request. That request reads those fields and the
 * baseUrl saved during the upload.
 */
package com.elnenix.tiyu.module.home.club.teacher;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.makeramen.roundedimageview.RoundedImageView;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.ClubManagerInfoBean;
import com.elnenix.tiyu.bean.JoinClubTeamBean;
import com.elnenix.tiyu.bean.PhotoPubBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.listener.OnCancelCallback;
import com.elnenix.tiyu.listener.OnConfirmListener;
import com.elnenix.tiyu.utils.AlbumStateManager;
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

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 社团管理-添加人员
 */
public class ClubManagerAddMemberActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.iv_club_manager_add_member_club_photo)
    public RoundedImageView mIvClubManagerAddMemberClubPhoto;
    @BindView(R.id.tv_club_manager_add_member_club_name)
    public TextView mTvClubManagerAddMemberClubName;
    @BindView(R.id.tv_club_manager_add_member_club_address)
    public TextView mTvClubManagerAddMemberClubAddress;
    @BindView(R.id.tv_club_manager_add_member_club_num)
    public TextView mTvClubManagerAddMemberClubNum;
    @BindView(R.id.iv_club_manager_add_member_club_register_type)
    public ImageView mIvClubManagerAddMemberClubRegisterType;
    @BindView(R.id.tv_club_manager_add_member_club_register_type)
    public TextView mTvClubManagerAddMemberClubRegisterType;
    @BindView(R.id.ll_club_manager_add_member_club_rank)
    public LinearLayout mLlClubManagerAddMemberClubRank;
    @BindView(R.id.tv_join_club_team_bg)
    public TextView mTvJoinClubTeamBg;
    @BindView(R.id.tv_club_manager_add_member_club_team)
    public TextView mTvClubManagerAddMemberClubTeam;
    @BindView(R.id.ll_club_manager_add_member_club_team)
    public LinearLayout mLlClubManagerAddMemberClubTeam;
    @BindView(R.id.tv_club_manager_add_member_club_rank)
    public TextView mTvClubManagerAddMemberClubRank;
    @BindView(R.id.et_club_manager_add_member_club_code)
    public EditText mEtClubManagerAddMemberClubCode;
    @BindView(R.id.et_club_manager_add_member_club_name)
    public EditText mEtClubManagerAddMemberClubName;
    @BindView(R.id.et_club_manager_add_member_club_phone)
    public EditText mEtClubManagerAddMemberClubPhone;
    @BindView(R.id.iv_club_manager_add_member_club_electronic_photo)
    public ImageView mIvClubManagerAddMemberClubElectronicPhoto;
    @BindView(R.id.et_club_manager_add_member_club_bz)
    public EditText mEtClubManagerAddMemberClubBz;
    @BindView(R.id.tv_club_manager_add_member_club_post)
    public TextView mTvClubManagerAddMemberClubPost;

    // 社团基本信息
    public ClubManagerInfoBean clubInfo;

    // 注册类型
    public String registerType;// 1团队注册，其他为个人注册

    /**
     * Filled by chooseTeam in the same order as teamNames, so one wheel position indexes both
     * lists.
     */
    public ArrayList<JoinClubTeamBean> teamList = new ArrayList<>();
    /**
     * Display names for the team wheel; index i is the name of teamList.get(i).
     */
    public ArrayList<String> teamNames = new ArrayList<>();

    // 团队名称
    public String teamName;
    // 团队id
    public String teamId;

    /**
     * Server base address, read again before each request; addMember reuses the value that
     * uploadFile just set.
     */
    public String baseUrl;

    /**
     * The permission-explanation dialog that was shown last; onDestroy dismisses it if it is still
     * open.
     */
    public TwoBtnDialog confirmDialog;
    /**
     * The bottom photo-source sheet, replaced on each showBottomDialog call and closed by
     * openCamera, openGallery or the cancel entry.
     */
    public Dialog actionDialog;
    public View bottomDialogView;
    /**
     * Shared scratch list, cleared and refilled by each photo-source click before it is passed to
     * XXPermissions.
     */
    public ArrayList<String> permissions = new ArrayList<>();

    public Uri electronicPhotoUri;

    // 等级名称
    public String levelName;
    /**
     * Level names in the same order as rankList, filled by getRank.
     */
    public ArrayList<String> levelNames = new ArrayList<>();
    // 等级id
    public String levelId;
    // 等级
    public ArrayList<ClubManagerInfoBean.CclListBean> rankList = new ArrayList<>();
    // 学号
    public String studentId;
    /**
     * userName, phone and remark hold the trimmed form values captured on submit; addMember reads
     * them after the upload finishes.
     */
    public String userName;
    public String phone;
    public String remark;

    @Override
    public BasePresenter createPresenter() {
        // No presenter is used; every request goes straight through RetrofitService and
        // addDisposable.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_club_manager_add_member;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        mTvTitle.setText("添加人员");
        Intent intent = getIntent();
        // A missing "BEAN" extra leaves clubInfo null, so the header stays empty and submit is
        // refused with a toast.
        clubInfo = (ClubManagerInfoBean) intent.getSerializableExtra("BEAN");
        registerType = intent.getStringExtra("TYPE");
        // 注册类型
        if (TextUtils.equals("1", registerType)) {// 1团队注册
            mLlClubManagerAddMemberClubTeam.setVisibility(View.VISIBLE);
            mTvClubManagerAddMemberClubRegisterType.setText("团队注册");
            mIvClubManagerAddMemberClubRegisterType
                    .setBackgroundResource(R.mipmap.icon_club_team_register_sel);
        } else {// 个人注册
            mLlClubManagerAddMemberClubTeam.setVisibility(View.GONE);
            mTvClubManagerAddMemberClubRegisterType.setText("个人注册");
            mIvClubManagerAddMemberClubRegisterType
                    .setBackgroundResource(R.mipmap.icon_club_person_register_sel);
        }
        // 社团信息
        if (null != clubInfo) {
            mTvClubManagerAddMemberClubName.setText(clubInfo.getClubName());//管理名称
            mTvClubManagerAddMemberClubAddress.setText(clubInfo.getClubAddress());//管理地址
            // Appending an empty string turns the member count into text before it is shown.
            mTvClubManagerAddMemberClubNum.setText(clubInfo.getClubMemberSum()+"");//管理人数
            Glide.with(this)
                    .load(clubInfo.getClubAvatar())
                    .apply(MyApplication.getRequestOptions())
                    .into(mIvClubManagerAddMemberClubPhoto);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; a cancelled crop keeps the photo chosen earlier, if
        // there is one.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case UCrop.REQUEST_CROP:
                    electronicPhotoUri = UCrop.getOutput(data);
                    try {
                        File file = new File(new URI(electronicPhotoUri.toString()));
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                    Glide.with(this)
                            .load(electronicPhotoUri)
                            .apply(MyApplication.getRequestOptions())
                            .into(mIvClubManagerAddMemberClubElectronicPhoto);
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes a still-visible permission dialog so it is not left attached to a destroyed
        // activity.
        if (null != confirmDialog && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
    }

    @OnClick({R.id.ll_club_manager_add_member_club_team,
            R.id.ll_club_manager_add_member_club_rank,
            R.id.iv_club_manager_add_member_club_electronic_photo, R.id.tv_club_manager_add_member_club_post})
    public void onViewClicked(View view) {
        // Each click target maps to one flow; the post button runs the checks below in order and
        // stops at the first failure.
        switch (view.getId()) {
            case R.id.ll_club_manager_add_member_club_team:
                // 选择团队
                chooseTeam();
                break;
            case R.id.ll_club_manager_add_member_club_rank:
                // 选择等级
                getRank();
                break;
            case R.id.iv_club_manager_add_member_club_electronic_photo:
                // 上传电子照片
                showPhotoDialog();
                break;
            case R.id.tv_club_manager_add_member_club_post:
                // 提交添加人员
                if (null == clubInfo) {
                    ToastUtils.showShort("俱乐部信息获取失败");
                    return;
                }
                if (TextUtils.equals("1", registerType) && TextUtils.isEmpty(teamName)) {
                    ToastUtils.showShort("请选择球队");
                    return;
                }
                // levelName is set only by the confirm button of the level wheel in getRank.
                if (TextUtils.isEmpty(levelName)) {
                    ToastUtils.showShort("请选择会员等级");
                    return;
                }
                // The trimmed values go into fields because the network chain reads them later in
                // addMember, not here.
                studentId = mEtClubManagerAddMemberClubCode.getText().toString().trim();
                if (TextUtils.isEmpty(studentId)) {
                    ToastUtils.showShort("请输入学号");
                    return;
                }
                userName = mEtClubManagerAddMemberClubName.getText().toString().trim();
                if (TextUtils.isEmpty(userName)) {
                    ToastUtils.showShort("请输入姓名");
                    return;
                }
                phone = mEtClubManagerAddMemberClubPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort("请输入手机号");
                    return;
                } else if (!RegexUtils.isMobileSimple(phone)) {
                    ToastUtils.showShort("请输入正确的手机号");
                    return;
                }
                if (null == electronicPhotoUri) {
                    ToastUtils.showShort("请上传电子照片");
                    return;
                }
                remark = mEtClubManagerAddMemberClubBz.getText().toString().trim();
                if (TextUtils.isEmpty(remark)) {
                    ToastUtils.showShort("请输入备注说明");
                    return;
                }
                // Starts the asynchronous chain of compress, upload and add-member; this handler
                // returns at once.
                sendPhoto();
                break;
        }
    }

    /**
     * Turns the cropped photo's Uri into a File and compresses it with Luban; success or failure
     * both end in uploadFile. A URISyntaxException is only printed, and then nothing is uploaded.
     */
    public void sendPhoto() {
        try {
            File file = new File(new URI(electronicPhotoUri.toString()));
            // Luban's ignoreBy(100) passes files of about 100 KB or less through without
            // compressing them.
            Luban.with(this)
                    .load(file)
                    .ignoreBy(100)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            // Here file is the compressed output that Luban hands back, which
                            // shadows the outer variable.
                            uploadFile(file);
                        }

                        // Inside onError, file still refers to the original cropped file, so a
                        // failed compression uploads the uncompressed image.
                        @Override
                        public void onError(Throwable e) {
                            // 压缩失败时上传原图
                            uploadFile(file);
                        }
                    })
                    .launch();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    // 选择相机、相册弹窗
    private void showPhotoDialog() {
        // 底部弹出框
        View contentView = showBottomDialog(R.layout.dialog_select_photo);
        // showBottomDialog has already shown the sheet and stored it in actionDialog, and the
        // handlers below close it through that field.
        TextView takePhoto = (TextView) contentView.findViewById(R.id.takePhoto);//拍照
        TextView choosePhoto = (TextView) contentView.findViewById(R.id.choosePhoto);//相册
        TextView canclePhoto = (TextView) contentView.findViewById(R.id.canclePhoto);//取消

        takePhoto.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The camera flow asks for CAMERA, plus WRITE_EXTERNAL_STORAGE below Android 13
                // (TIRAMISU), where that permission still applies.
                permissions.clear();
                permissions.add(Manifest.permission.CAMERA);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                // Only CAMERA decides whether the explanation is shown. If CAMERA is already
                // granted, the camera opens directly, even if the storage permission is not held.
                if (!XXPermissions.isGranted(ClubManagerAddMemberActivity.this, Manifest.permission.CAMERA)) {
                    // The reason dialog comes first, and the system request is made only after the
                    // user confirms. Cancelling it does nothing and leaves the sheet open.
                    confirmDialog = new TwoBtnDialog(ClubManagerAddMemberActivity.this,
                            "提示", "", "确认", "取消"
                            , true, new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            XXPermissions.with(ClubManagerAddMemberActivity.this)
                                    .permission(permissions).request((permissions, all) -> {
                                        if (all) {
                                            openCamera(actionDialog);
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
                    confirmDialog.setContent(getResources().getString(R.string.camera_permission_reason));
                    if (!confirmDialog.isShowing()) {
                        confirmDialog.show();
                    }
                } else {
                    openCamera(actionDialog);
                }
            }
        });

        choosePhoto.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                permissions.clear();
                // Gallery access needs READ_MEDIA_IMAGES on Android 13 and above and
                // READ_EXTERNAL_STORAGE on older versions.
                permissions.add(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE);
                // The saved album state, not a live permission check, decides whether the
                // explanation dialog is skipped. AVAILABLE is written after a gallery result, so
                // later picks open the gallery straight away.
                if (AlbumStateManager.getState(ClubManagerAddMemberActivity.this) == AlbumStateManager.State.AVAILABLE) {
                    openGallery(actionDialog);
                } else {
                    confirmDialog = new TwoBtnDialog(ClubManagerAddMemberActivity.this,
                            "提示", "", "确认", "取消"
                            , true, new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            XXPermissions.with(ClubManagerAddMemberActivity.this)
                                    .permission(permissions).request((permissions, all) -> {
                                        if (all) {
                                            // Marks the album as requested before the gallery
                                            // opens; openGallery's result callback then upgrades
                                            // this to AVAILABLE.
                                            AlbumStateManager.setState(ClubManagerAddMemberActivity.this, AlbumStateManager.State.REQUESTED);
                                            openGallery(actionDialog);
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
                    confirmDialog.setContent(getResources().getString(R.string.ablum_permission_reason));
                    if (!confirmDialog.isShowing()) {
                        confirmDialog.show();
                    }
                }
            }
        });

        canclePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // actionDialog may be null if no sheet was ever built; cancel only closes the
                // sheet and changes no form state.
                if (null != actionDialog) {
                    actionDialog.cancel();
                }
            }
        });
    }

    /**
     * Closes the bottom sheet and then launches PictureSelector's camera. The first captured item
     * is copied to a sandbox path and sent to startCrop. A null path shows a toast, and a cancel
     * does nothing.
     */
    private void openCamera(Dialog dialog) {
        if (dialog != null) {
            dialog.cancel();
        }
        PictureSelector.create(this).openCamera(SelectMimeType.ofImage()).forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // An empty or null result list is ignored, and the photo field keeps its earlier
                // value.
                if (result != null && !result.isEmpty()) {
                    LocalMedia media = result.get(0);
                    // media.getAvailablePath may point outside the app's storage; the converted
                    // path is what startCrop needs to read a real File from.
                    String path = FileUtils.convertToSandboxPath(ClubManagerAddMemberActivity.this, media.getAvailablePath());
                    if (path != null) {
                        startCrop(path);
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
     * Same flow as openCamera, but for a single image from the gallery, shown with the Glide-based
     * image engine.
     */
    private void openGallery(Dialog dialog) {
        if (dialog != null) {
            dialog.cancel();
        }
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
                .setImageEngine(NewGlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Any delivered result, empty or not, records the album as AVAILABLE so
                        // the explanation dialog is skipped next time.
                        AlbumStateManager.setState(ClubManagerAddMemberActivity.this, AlbumStateManager.State.AVAILABLE);
                        if (result != null && !result.isEmpty()) {
                            LocalMedia media = result.get(0);
                            String path = FileUtils.convertToSandboxPath(ClubManagerAddMemberActivity.this, media.getAvailablePath());
                            if (path != null) {
                                startCrop(path);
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
     * Starts uCrop for a local file path. The result comes back through onActivityResult with
     * UCrop.REQUEST_CROP.
     */
    private void startCrop(String sourcePath) {
        // 创建源URI（原始图片）
        File sourceFile = new File(sourcePath);
        // A path that no longer exists stops here with a toast, and uCrop is not started.
        if (!sourceFile.exists()) {
            ToastUtils.showShort("源图片不存在");
            return;
        }
        Uri sourceUri = Uri.fromFile(sourceFile);
        // 创建目标URI（裁剪后的图片保存路径）
        File picturesDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // Creates the app-specific Pictures directory on first use so uCrop can write into it.
        if (picturesDir != null && !picturesDir.exists()) {
            picturesDir.mkdirs();
        }
        // The timestamped name gives every crop a new file, for example crop_1700000000000.jpg, so
        // earlier crops are never overwritten.
        File destinationFile = new File(picturesDir,
                "crop_" + System.currentTimeMillis() + ".jpg");
        Uri destinationUri = Uri.fromFile(destinationFile);
        // 配置裁剪选项
        UCrop.Options options = new UCrop.Options();
        // Output is JPEG, and together with the 1:1 ratio and the 480×480 cap the saved image is a
        // square of at most 480 pixels per side.
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        // uCrop takes one gesture setting per tab: scale, rotate and aspect ratio.
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        options.setHideBottomControls(true); // 隐藏底部控制栏
        options.setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary)); // 工具栏颜色
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark)); // 状态栏颜色

        // 启动裁剪Activity
        UCrop.of(sourceUri, destinationUri)
                .withAspectRatio(1, 1) // 1:1 正方形
                .withMaxResultSize(480, 480) // 最大裁剪尺寸
                .withOptions(options)
                .start(this);
    }

    /**
     * Builds and shows a new bottom-anchored dialog from the given layout, stores it in
     * actionDialog and bottomDialogView, and returns the inflated view so the caller can wire its
     * buttons.
     */
    private View showBottomDialog(int layout) {
        actionDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View contentView = bottomDialogView = LayoutInflater.from(this).inflate(layout, null);
        actionDialog.setContentView(contentView);
        Window dialogWindow = actionDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // The window width is set to the display width so the sheet spans the whole screen.
        p.width = d.getWidth();
        dialogWindow.setAttributes(p);
        actionDialog.show();
        // Being cancelable lets back presses and outside taps close the sheet, as well as the
        // cancel entry.
        actionDialog.setCancelable(true);
        return bottomDialogView;
    }

    private void uploadFile(File file) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody imageBody = RequestBody.create(MediaType.parse("image/*"), file);
        builder.addFormDataPart("files", file.getName(), imageBody);
        MultipartBody requestBody = builder.build();
        // This sets baseUrl for the addMember call as well.
        baseUrl = Utils.getString(this, "BASEURL");
        addDisposable(RetrofitService
                .getInstance(baseUrl)
                .getApiService()
                .uploadPhotoPubFile(requestBody), new BaseObserver<PhotoPubBean>(this, true) {
            @Override
            public void onSuccess(PhotoPubBean bean) {
                // A non-200 code or an empty URL list ends the flow silently, and no member is
                // added.
                if (null != bean && 200 == bean.getCode()) {
                    List<String> imgUrl = bean.getUrl();
                    if (null != imgUrl && !imgUrl.isEmpty()) {
                        String imgPath = imgUrl.get(0);
                        addMember(imgPath);
                    }
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Sends the add-member request using the uploaded image path and the form fields captured on
     * submit. On code 200 it posts the string event "ClubManagerSuccess" on EventBus and closes
     * the screen. Other codes only show the server's message.
     */
    private void addMember(String imgPath) {
        HashMap<String, String> params = new HashMap<>();
        // clubInfo is non-null here because the submit checks stop earlier when it is missing.
        params.put("clubId", clubInfo.getClubId());
        params.put("phone", phone);
        params.put("remake", remark);
        params.put("levelId", levelId);
        params.put("studentId", studentId);
        params.put("userHead", imgPath);
        params.put("userName", userName);
        // teamId is sent only after a team was confirmed. Personal registration hides the team
        // row, so teamName stays null there and the key is left out.
        if (!TextUtils.isEmpty(teamName)) {
            params.put("teamId", teamId);
        }
        addDisposable(RetrofitService
                .getInstance(baseUrl)
                .getApiService()
                .clubManagerAddMember(params), new BaseObserver<BaseBean>(this, true, true) {
            @Override
            public void onSuccess(BaseBean bean) {
                if (null != bean) {
                    if (200 == bean.getCode()) {
                        // The event is posted before finish so subscribers that are still alive
                        // can refresh their member data.
                        EventBus.getDefault().post("ClubManagerSuccess");
                        finish();
                        ToastUtils.showShort(bean.getMsg());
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

    /**
     * Fetches the club's teams from the server on every tap, using the club id as "id", and opens
     * a wheel picker with their names. An empty or missing list shows nothing.
     */
    private void chooseTeam() {
        baseUrl = Utils.getString(this, "BASEURL");
        HashMap<String, String> params = new HashMap<>();
        params.put("id", clubInfo.getClubId());
        addDisposable(RetrofitService.getInstance(baseUrl)
                .getApiService()
                .getStuClubTeam(params), new BaseObserver<BaseBean<List<JoinClubTeamBean>>>(this, true, true) {
            @Override
            public void onSuccess(BaseBean<List<JoinClubTeamBean>> bean) {
                if (null != bean) {
                    int code = bean.getCode();
                    List<JoinClubTeamBean> data = bean.getData();
                    if (null != data && !data.isEmpty()) {
                        // Both lists are cleared and rebuilt in the same order, which keeps the
                        // wheel positions aligned with teamList.
                        teamList.clear();
                        teamList.addAll(data);
                        teamNames.clear();
                        for (JoinClubTeamBean teams : teamList) {
                            teamNames.add(teams.getTeamName());
                        }
                        Dialog dialog = Utils.setDialogLayout(ClubManagerAddMemberActivity.this, R.layout.dialog_select);
                        TextView tv_cancel = (TextView) dialog.findViewById(R.id.tv_dialog_select_class_cancle);
                        TextView tv_ok = (TextView) dialog.findViewById(R.id.tv_dialog_select_class_ok);
                        OptionWheelLayout wheelSelectClass = (OptionWheelLayout) dialog.findViewById(R.id.wheel_option_select);

                        wheelSelectClass.getWheelView().setData(teamNames);
                        // The wheel starts at the first team, so confirming without scrolling
                        // picks teamList.get(0).
                        wheelSelectClass.setDefaultPosition(0);

                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.cancel();
                            }
                        });

                        tv_ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // One wheel position selects both name and id. For example, with
                                // teams [A (id 7), B (id 9)] and the wheel on 1, teamName is B and
                                // teamId is 9.
                                teamName = teamNames.get(wheelSelectClass.getWheelView().getCurrentPosition());
                                teamId = teamList.get(wheelSelectClass.getWheelView().getCurrentPosition()).getId();
                                mTvClubManagerAddMemberClubTeam.setText(teamName);
                                dialog.cancel();
                            }
                        });
                    }
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Builds the level picker from the club's own level list, with no network call, and sets
     * levelName and levelId when the user confirms.
     */
    public void getRank() {
        List<ClubManagerInfoBean.CclListBean> cclList = clubInfo.getCclList();
        // rankList and levelNames are refilled together on each open, so index i means the same
        // level in both.
        rankList.clear();
        rankList.addAll(cclList);
        levelNames.clear();
        for (ClubManagerInfoBean.CclListBean rank : rankList) {
            levelNames.add(rank.getLevelName());
        }

        Dialog dialog = Utils.setDialogLayout(ClubManagerAddMemberActivity.this, R.layout.dialog_select);
        TextView tv_cancel = (TextView) dialog.findViewById(R.id.tv_dialog_select_class_cancle);
        TextView tv_ok = (TextView) dialog.findViewById(R.id.tv_dialog_select_class_ok);
        OptionWheelLayout wheelSelectClass = (OptionWheelLayout) dialog.findViewById(R.id.wheel_option_select);
        wheelSelectClass.getWheelView().setData(levelNames);
        // Like the team picker, this defaults to the first level when the user confirms without
        // scrolling.
        wheelSelectClass.setDefaultPosition(0);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                levelName = levelNames.get(wheelSelectClass.getWheelView().getCurrentPosition());
                // For example, levels [Bronze (id 3), Silver (id 4)] with the wheel on 1 give
                // levelName Silver and levelId 4. levelId is what addMember sends.
                levelId = rankList.get(wheelSelectClass.getWheelView().getCurrentPosition()).getId();
                mTvClubManagerAddMemberClubRank.setText(levelName);
                dialog.cancel();
            }
        });
    }
}
