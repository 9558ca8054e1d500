/*
 * Lets a student apply to join a club, either on their own or as part of one of the club's teams,
 * with a phone number, a remark and a cropped photo. initView reads the club, mode and
 * questionnaire flag from the Intent and wires the buttons. The photo goes through a camera or
 * gallery pick, a sandbox copy and a 1:1 UCrop, and onActivityResult stores the result in
 * photoUri. Submitting either hands the photo and form map to JoinClubQuestionNewActivity, or
 * compresses, uploads and posts the application here. The success dialog posts "joinClubSucces" on
 * the default EventBus and finishes. This activity also finishes whenever that string arrives on
 * the bus.
 */
package com.elnenix.tiyu.module.home.club.student;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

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
import com.elnenix.tiyu.bean.ClubInfoBean;
import com.elnenix.tiyu.bean.JoinClubTeamBean;
import com.elnenix.tiyu.bean.PhotoPubBean;
import com.elnenix.tiyu.http.RetrofitService;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class JoinClubActivity extends BaseActivity{
    @BindView(R.id.et_join_club_phone)
    public EditText mEtJoinClubPhone;
    @BindView(R.id.et_join_club_bz)
    public EditText mEtJoinClubBz;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_join_club_address)
    public TextView mTvJoinClubAddress;
    @BindView(R.id.tv_join_club_name)
    public TextView mTvJoinClubName;
    @BindView(R.id.tv_join_club_num)
    public TextView mTvJoinClubNum;
    @BindView(R.id.tv_join_club_post)
    public TextView mTvJoinClubPost;
    @BindView(R.id.tv_join_club_title)
    public TextView mTvJoinClubTitle;
    @BindView(R.id.iv_join_club_electronic_photo)
    public ImageView mIvJoinClubElectronicPhoto;
    @BindView(R.id.iv_join_club_type)
    public ImageView mIvJoinClubType;
    @BindView(R.id.iv_join_club_photo)
    public RoundedImageView mIvJoinClubPhoto;
    @BindView(R.id.tv_join_club_type)
    public TextView mTvJoinClubType;
    @BindView(R.id.tv_join_club_team_bg)
    public TextView mTvJoinClubTeamBg;
    @BindView(R.id.tv_join_club_team)
    public TextView mTvJoinClubTeam;
    @BindView(R.id.ll_join_club_team)
    public LinearLayout mLlJoinClubTeam;

    /**
     * Club being applied to, taken from the "BEAN" extra; while it is null the header stays empty
     * and the submit button does nothing.
     */
    public ClubInfoBean clubInfoBean;
    public String baseUrl;
    public String realName;
    /**
     * Filled together with teamNames from the same response, so index i in both lists refers to
     * the same team; the wheel position is used to read both.
     */
    public ArrayList<JoinClubTeamBean> teamList = new ArrayList<>();
    public ArrayList<String> teamNames = new ArrayList<>();
    /**
     * Set only by the wheel dialog's OK button. A non-empty teamName is what switches the
     * submitted map to team mode with teamId.
     */
    public String teamName;
    public String teamId;
    /**
     * Set only by a successful crop in onActivityResult; submit refuses to go on while it is null.
     */
    public Uri photoUri;
    /**
     * Only the value "1" sends the applicant to the questionnaire screen instead of uploading from
     * here.
     */
    public String needAnswer = "";
    /**
     * Kept as a field so onDestroy can dismiss it if it is still showing.
     */
    public TwoBtnDialog permissionDialog;
    /**
     * Created by showBottomDialog; openCamera and openGallery cancel it before launching the
     * picker.
     */
    public Dialog photoDialog;
    /**
     * Rebuilt on every camera or gallery tap. The permission lambda reads it later, so it requests
     * whatever the most recent tap put in.
     */
    public ArrayList<String> permissionList = new ArrayList<>();
    public View photoDialogView;
    public AlertDialog successDialog;

    /**
     * Fetches the club's teams on every tap of the team row. A non-empty reply replaces both lists
     * and builds a wheel picker. A null or empty reply leaves the lists and any earlier choice
     * untouched and shows no picker.
     */
    private void loadClubTeams() {
        baseUrl = Utils.getString(this, "BASEURL");
        HashMap<String, String> params=new HashMap<>();
        params.put("id",clubInfoBean.getId());
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getStuClubTeam(params), new BaseObserver<BaseBean<List<JoinClubTeamBean>>>(this,true,true) {
            @Override
            public void onSuccess(BaseBean<List<JoinClubTeamBean>> baseBean) {
                if (baseBean!=null){
                    baseBean.getCode();
                    List<JoinClubTeamBean> data = baseBean.getData();
                    if (data!=null&&!data.isEmpty()){
                        // Clearing before adding keeps repeated taps from piling up duplicate
                        // entries and keeps the two lists the same length.
                        teamList.clear();
                        teamList.addAll(data);
                        teamNames.clear();
                        for (int j = 0; j < data.size(); j++) {
                            JoinClubTeamBean joinClubTeamBean = data.get(j);
                            teamNames.add(joinClubTeamBean.getTeamName());
                        }
                        final Dialog dialog = Utils.setDialogLayout(JoinClubActivity.this, R.layout.dialog_select);
                        TextView mTvDialogSelectClassCancle = dialog.findViewById(R.id.tv_dialog_select_class_cancle);
                        TextView mTvDialogSelectClassOk = dialog.findViewById(R.id.tv_dialog_select_class_ok);
                        final OptionWheelLayout layout = dialog.findViewById(R.id.wheel_option_select);
                        layout.getWheelView().setData(teamNames);
                        // The wheel starts on the first team. Pressing OK without scrolling
                        // selects index 0.
                        layout.setDefaultPosition(0);
                        mTvDialogSelectClassCancle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.cancel();
                            }
                        });
                        mTvDialogSelectClassOk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The wheel index is applied to both parallel lists. For example,
                                // position 2 gives the third team's name and that same team's id.
                                teamName=teamNames.get(layout.getWheelView().getCurrentPosition());
                                teamId=teamList.get(layout.getWheelView().getCurrentPosition()).getId();
                                mTvJoinClubTeam.setText(teamName);
                                dialog.cancel();
                            }
                        });

                    }
                }

            }
            @Override
            public void onError(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_join_club;
    }

    @Override
    public void initView() {
        // Registration is paired with the unregister in onDestroy so onEvent can receive the
        // success string.
        EventBus.getDefault().register(this);
        mTvTitle.setText("申请加入");
        Intent intent = getIntent();
        // Cached here for uploadPhoto and sendStuJoinClubRequest, which read the field instead of
        // looking it up again.
        baseUrl =Utils.getString(JoinClubActivity.this, "BASEURL");
        needAnswer = intent.getStringExtra("need_answer");
        // The comparison is written constant-first, so a missing extra (null) just keeps the
        // default button label.
        if ("1".equals(needAnswer)) {
            mTvJoinClubPost.setText("提交申请");
        }
        clubInfoBean = (ClubInfoBean) intent.getSerializableExtra("BEAN");
        // Captured by the submit listener below. Its value decides both which rows are shown and
        // whether a team must be chosen.
        String type = intent.getStringExtra("TYPE");
        // TYPE "1" is team registration and shows the team picker row. Any other value, including
        // a missing one, is personal registration and hides the row, so teamName can never be set.
        if (TextUtils.equals("1", type)) {
            mLlJoinClubTeam.setVisibility(View.VISIBLE);
            mTvJoinClubTeamBg.setVisibility(View.VISIBLE);
            mTvJoinClubType.setText("团队注册");
            mIvJoinClubType.setBackgroundResource(R.mipmap.icon_club_team_register_sel);
        } else {
            mLlJoinClubTeam.setVisibility(View.GONE);
            mTvJoinClubTeamBg.setVisibility(View.GONE);
            mTvJoinClubType.setText("个人注册");
            mIvJoinClubType.setBackgroundResource(R.mipmap.icon_club_person_register_sel);
        }
        if (null != clubInfoBean) {
            mTvJoinClubTitle.setText(clubInfoBean.getClubName());
            mTvJoinClubAddress.setText(clubInfoBean.getClubAddress());
            // Appending "" turns the member count into a String for setText.
            mTvJoinClubNum.setText(clubInfoBean.getMembersSum() + "");
            realName =Utils.getString(JoinClubActivity.this, "REAL_NAME");
            mTvJoinClubName.setText(realName);
            Glide.with(JoinClubActivity.this).load(clubInfoBean.getClubAvatar()).apply(MyApplication.getRequestOptions()).into(mIvJoinClubPhoto);
        }
        mTvJoinClubPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing to apply to without a club, so the tap is ignored silently.
                if (clubInfoBean == null) return;
                // In team mode a team must be picked before any field is checked.
                if (TextUtils.equals("1", type) && TextUtils.isEmpty(teamName)) {
                    ToastUtils.showShort("请先选择球队");
                    return;
                }
                String phone = mEtJoinClubPhone.getText().toString();
                String remark = mEtJoinClubBz.getText().toString();
                // Checks run in a fixed order: phone present, phone format, photo present, remark
                // present. Only the first failure is shown as a toast.
                if (!phone.isEmpty()) {
                    if (RegexUtils.isMobileSimple(phone)) {
                        if (photoUri == null) {
                            ToastUtils.showShort("请上传电子照片");
                        }else if (!remark.isEmpty()) {
                            // Debounces repeated taps under this key so one application is not
                            // sent twice.
                            if (DelayUtils.isNotFastClick("JoinClubActivity156")) {
                                HashMap<String, String> map = new HashMap<>();
                                map.put("clubId", clubInfoBean.getId());
                                map.put("phone", phone);
                                map.put("remake", remark);
                                // With a team chosen the map carries teamId and clubIsTeam "1"; in
                                // personal mode it carries clubIsTeam "2" and no teamId.
                                if (!TextUtils.isEmpty(teamName)) {
                                    map.put("teamId", teamId);
                                    map.put("clubIsTeam", "1");
                                } else {
                                    map.put("clubIsTeam", "2");
                                }
                                // In questionnaire mode nothing is uploaded here. The cropped
                                // photo Uri goes as a String, together with the form map and club
                                // id, to the question screen.
                                if ("1".equals(needAnswer)) {
                                    Intent intent1 = new Intent(JoinClubActivity.this, JoinClubQuestionNewActivity.class);
                                    intent1.putExtra("imageUri", photoUri.toString());
                                    intent1.putExtra("map", map);
                                    intent1.putExtra("ID", clubInfoBean.getId());
                                    startActivity(intent1);
                                } else {
                                    sendPhoto(photoUri, map);
                                }
                            }
                        } else {
                            ToastUtils.showShort("请输入备注说明");
                        }
                    } else {
                        ToastUtils.showShort("请输入正确的手机号");
                    }
                } else {
                    ToastUtils.showShort("请输入手机号");
                }
            }
        });
        mIvJoinClubElectronicPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPhotoPickDialog();
            }
        });
        mLlJoinClubTeam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadClubTeams();
            }
        });
    }

    /**
     * Shows the bottom sheet with take photo, choose photo and cancel, and wires each button. The
     * permission prompt appears only when the camera permission or the stored album state calls
     * for it.
     */
    private void showPhotoPickDialog() {
        View view = showBottomDialog(R.layout.dialog_select_photo);
        TextView takePhoto = view.findViewById(R.id.takePhoto);
        TextView choosePhoto = view.findViewById(R.id.choosePhoto);
        TextView canclePhoto = view.findViewById(R.id.canclePhoto);
        takePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list starts with CAMERA. Below API 33 (TIRAMISU) WRITE_EXTERNAL_STORAGE is
                // added too, so the request can include both.
                permissionList.clear();
                permissionList.add(Manifest.permission.CAMERA);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                // Only the camera permission decides whether to prompt. If it is already granted
                // the camera opens directly, without asking for storage.
                if (!XXPermissions.isGranted(JoinClubActivity.this, Manifest.permission.CAMERA)) {
                    permissionDialog = new TwoBtnDialog(JoinClubActivity.this, "提示", "",
                            "确认", "取消", true, new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // The camera opens only when every permission in the list is granted.
                            // A partial grant just shows a toast.
                            XXPermissions.with(JoinClubActivity.this).permission(permissionList).request((permissions, all) -> {
                                if (all) {
                                    openCamera(photoDialog);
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
                    permissionDialog.setContent(getResources().getString(R.string.camera_permission_reason));
                    // Guards against calling show() on a dialog that is already visible.
                    if (!permissionDialog.isShowing()) {
                        permissionDialog.show();
                    }
                } else {
                    openCamera(photoDialog);
                }
            }
        });
        choosePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                permissionList.clear();
                // Picks the image-read permission that matches the platform: READ_MEDIA_IMAGES
                // from API 33, READ_EXTERNAL_STORAGE below it.
                permissionList.add(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE);
                // The stored AVAILABLE state skips the explanation dialog. After a grant the state
                // becomes REQUESTED, and it becomes AVAILABLE once the gallery returns a result.
                if (AlbumStateManager.getState(JoinClubActivity.this) == AlbumStateManager.State.AVAILABLE) {
                    openGallery(photoDialog);
                } else {
                    permissionDialog = new TwoBtnDialog(JoinClubActivity.this, "提示", "",
                            "确认", "取消", true, new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            XXPermissions.with(JoinClubActivity.this).permission(permissionList).request((permissions, all) -> {
                                if (all) {
                                    AlbumStateManager.setState(JoinClubActivity.this, AlbumStateManager.State.REQUESTED);
                                    openGallery(photoDialog);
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
                    permissionDialog.setContent(getResources().getString(R.string.ablum_permission_reason));
                    if (!permissionDialog.isShowing()) {
                        permissionDialog.show();
                    }
                }
            }
        });
        canclePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != photoDialog) {
                    photoDialog.cancel();
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * Closes the bottom sheet, then launches the camera. The first captured item is copied to a
     * sandbox path and cropped; a null path shows a toast, and cancelling does nothing.
     */
    private void openCamera(Dialog dialog) {
        if (dialog != null) {
            dialog.cancel();
        }
        PictureSelector.create(JoinClubActivity.this)
                .openCamera(SelectMimeType.ofImage())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result != null && !result.isEmpty()) {
                            LocalMedia media = result.get(0);
                            // The media's available path is turned into a sandbox path before
                            // cropImage checks that the file exists.
                            String path = FileUtils.convertToSandboxPath(JoinClubActivity.this, media.getAvailablePath());
                            if (path != null) {
                                cropImage(path);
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
     * Same flow as openCamera, but from the gallery with at most one image and the Glide-based
     * image engine.
     */
    private void openGallery(Dialog dialog) {
        if (dialog != null) {
            dialog.cancel();
        }
        PictureSelector.create(JoinClubActivity.this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(NewGlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Any result from the picker marks the album as usable, so later taps skip
                        // the permission dialog.
                        AlbumStateManager.setState(JoinClubActivity.this, AlbumStateManager.State.AVAILABLE);
                        if (result != null && !result.isEmpty()) {
                            LocalMedia media = result.get(0);
                            String path = FileUtils.convertToSandboxPath(JoinClubActivity.this, media.getAvailablePath());
                            if (path != null) {
                                cropImage(path);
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
     * Starts a square UCrop of the picked file. The result comes back through onActivityResult
     * with UCrop.REQUEST_CROP and is never returned here. A missing source file stops with a
     * toast.
     */
    private void cropImage(String path) {
        File sourceFile = new File(path);
        if (!sourceFile.exists()) {
            ToastUtils.showShort("源图片不存在");
            return;
        }
        Uri sourceUri = Uri.fromFile(sourceFile);

        //输出
        File outDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (outDir != null && !outDir.exists()) {
            outDir.mkdirs();
        }
        File outFile = new File(outDir, "crop_" + System.currentTimeMillis() + ".jpg");
        Uri destUri = Uri.fromFile(outFile);

        //UCrop配置
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        // Scale, rotate and all gestures are allowed on the crop screen, while its bottom controls
        // are hidden.
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        options.setHideBottomControls(true);
        options.setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        //强制1:1
        float aspectX = 1f;
        float aspectY = 1f;
        int maxWidth = 480;
        int maxHeight = 480;
        UCrop.of(sourceUri, destUri)
                .withAspectRatio(aspectX, aspectY)
                .withMaxResultSize(maxWidth, maxHeight)
                .withOptions(options)
                .start(JoinClubActivity.this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful crop is handled. A cancelled crop or any other request leaves the
        // previous photoUri and preview as they were.
        if (Activity.RESULT_OK == resultCode && requestCode == UCrop.REQUEST_CROP) {
            photoUri = UCrop.getOutput(data);
            // Building a File from the crop Uri only checks that it parses as a java.net.URI. A
            // failure is logged, and photoUri stays set either way.
            try {
                new File(new URI(photoUri.toString()));
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            Glide.with(this).load(photoUri).apply(MyApplication.getRequestOptions()).into(mIvJoinClubElectronicPhoto);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Dismissing a visible dialog before the activity goes away keeps its window from being
        // leaked.
        if (null!=permissionDialog&&permissionDialog.isShowing()){
            permissionDialog.dismiss();
        }
    }

    /**
     * Receives every String posted on the default bus. Only "joinClubSucces" closes this screen,
     * and other strings are ignored.
     */
    @Subscribe
    public void onEvent(String event) {
        if ("joinClubSucces".equals(event)) {
            finish();
        }
    }

    @SuppressLint("CheckResult")
    public void sendPhoto(final Uri mSelectedUri, final HashMap<String, String> maps) {
        // A one-element array lets the anonymous listener reach the original file from its onError
        // fallback.
        final File[] file = new File[1];
        try {
            file[0] = new File(new URI(mSelectedUri.toString()));
            Luban.with(this)
                    .load(file[0])
                    .ignoreBy(100)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                            // TODO 压缩开始前调用，可以在方法内启动 loading UI
                        }
                        @Override
                        public void onSuccess(File fileUri) {
                            uploadPhoto(fileUri,maps);
                        }
                        @Override
                        public void onError(Throwable e) {
                            // TODO 当压缩过程出现问题时调用
                            uploadPhoto(file[0],maps);
                        }
                    }).launch();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the action-sheet dialog, stores it and its view in photoDialog and photoDialogView,
     * pins it to the bottom at full screen width, and shows it. The view is returned so the caller
     * can find its buttons.
     */
    private View showBottomDialog(int id) {
        photoDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        photoDialogView = LayoutInflater.from(this).inflate(id, null);
        photoDialog.setContentView(photoDialogView);
        Window dialogWindow = photoDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager wm = this.getWindowManager();
        Display d = wm.getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // Setting the width from the display makes the sheet span the whole screen rather than
        // keep the dialog style's default width.
        lp.width = d.getWidth(); // 宽度设置为屏幕
        dialogWindow.setAttributes(lp);
        photoDialog.show();
        photoDialog.setCancelable(true);
        return photoDialogView;
    }

    /**
     * Reuses the permission-dialog layout as a one-button notice: the agree button is hidden and
     * the refuse button becomes "我知道了". The dialog cannot be cancelled, so that button is the only
     * way out.
     */
    private void showSuccessDialog() {
        successDialog = new AlertDialog.Builder(this).create();
        successDialog.show();
        successDialog.setCancelable(false);
        if (successDialog.getWindow() == null) {
            return;
        }
        successDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The custom layout is set on the window after show(), once the window exists, and the
        // null check above returns early if it does not.
        successDialog.getWindow().setContentView(R.layout.dialog_cancle_permission);
        TextView mTvDialogCanclePermissionRefuse = successDialog.findViewById(R.id.tv_dialog_cancle_permission_refuse);
        TextView mTvDialogCanclePermissionAgree = successDialog.findViewById(R.id.tv_dialog_cancle_permission_agree);
        TextView mTvDialogCanclePermissionContent = successDialog.findViewById(R.id.tv_dialog_cancle_permission_content);
        mTvDialogCanclePermissionContent.setText("您已提交成功，通过后俱乐部将第一时间联系你！");
        mTvDialogCanclePermissionAgree.setVisibility(View.GONE);
        mTvDialogCanclePermissionRefuse.setText("我知道了");
        successDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        mTvDialogCanclePermissionRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posting the event before finishing lets every other registered subscriber that
                // reacts to this string close as well.
                successDialog.cancel();
                EventBus.getDefault().post("joinClubSucces");
                finish();
            }
        });
    }

    private void sendJoinClubRequest(String phone, String remark) {
        baseUrl =Utils.getString(JoinClubActivity.this, "BASEURL");
        Utils.getString(JoinClubActivity.this, "SCHOOL_ID");
        HashMap<String, String> map = new HashMap<>();
        map.put("clubId", "" + clubInfoBean);
        map.put("reviewName", realName);
        map.put("reviewPhone", phone);
        map.put("reviewContent", remark);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().sendJoinClub(map), new BaseObserver<BaseBean>(this,true) {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (baseBean != null) {
                    if (200 != baseBean.getCode()) {
                        ToastUtils.showShort(baseBean.getMsg());
                    }
                }
            }
            @Override
            public void onError(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    @SuppressLint("CheckResult")
    private void uploadPhoto(File fileUri, HashMap<String, String> maps) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("files", fileUri.getName(), RequestBody.create(MediaType.parse("image/*"), fileUri));
        MultipartBody multipartBody = builder.build();
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().uploadPhotoPubFile(multipartBody), new BaseObserver<PhotoPubBean>(this,true) {
            @Override
            public void onSuccess(PhotoPubBean photoPubBean) {
                if (photoPubBean != null) {
                    if (photoPubBean.getCode() == 200) {
                        List<String> list = photoPubBean.getUrl();
                        if (list != null && !list.isEmpty()) {
                            sendStuJoinClubRequest(list.get(0), maps);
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
     * Adds the uploaded photo URL under "photo" to the map built on submit and posts it. The
     * caller's map is changed in place. Code 200 opens the success dialog; any other code shows
     * the server's message.
     */
    private void sendStuJoinClubRequest(String photoPath, HashMap<String, String> maps) {
        maps.put("photo", photoPath);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().sendStuJoinClub(maps), new BaseObserver<BaseBean>(this, true, true) {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (baseBean != null) {
                    if (200 == baseBean.getCode()) {
                        showSuccessDialog();
                    } else {
                        ToastUtils.showShort(baseBean.getMsg());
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
