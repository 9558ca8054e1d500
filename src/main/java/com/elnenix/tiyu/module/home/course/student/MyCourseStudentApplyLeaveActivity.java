/*
 * Lets a student send a leave request for one scheduled class, made up of a written reason, a
 * leave type picked from a radio group and a photo of a leave note. Tapping post checks the
 * reason, then the type, then the photo, and only then starts a chain of steps where each one is
 * launched from the previous step's success callback: compressPhotos, then uploadPhotos, then
 * submitLeave. The lists photoPaths, compressedFiles and uploadedUrls carry the data between these
 * steps. Picking a photo first goes through a permission dialog, unless AlbumStateManager reports
 * the album as available. The class name, lesson time and schedule id come from the "BEAN" extra,
 * and the start time comes from the "TIME" extra.
 */
package com.elnenix.tiyu.module.home.course.student;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.blankj.utilcode.util.ToastUtils;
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
import com.elnenix.tiyu.bean.StudentCourseListBean;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class MyCourseStudentApplyLeaveActivity extends BaseActivity  implements
        BGASortableNinePhotoLayout.Delegate {

    /**
     * Read in initData and used as the base address for both the upload request and the leave
     * request.
     */
    public String baseUrl;
    public TwoBtnDialog permissionDialog;
    /**
     * Rebuilt on every tap of the add cell and always holds a single permission name.
     */
    public ArrayList<String> permissions = new ArrayList<>();

    /**
     * Sandbox paths of the picked images; the picker appends to it, the grid displays it, and its
     * size tells compressPhotos when every compression callback has arrived.
     */
    public ArrayList<String> photoPaths = new ArrayList<>();
    /**
     * Receives one file per path, either the compressed result or the original file when
     * compression fails.
     */
    public ArrayList<File> compressedFiles = new ArrayList<>();
    public ArrayList<String> uploadedUrls = new ArrayList<>();

    public StudentCourseListBean studentCourse;
    public String startTime;
    /**
     * Stays null until a radio button is checked, then holds "T1" or "T2"; posting is refused
     * while it is empty.
     */
    public String leaveType;

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_my_course_student_apply_leave_name)
    public TextView mTvMyCourseStudentApplyLeaveName;
    @BindView(R.id.tv_my_course_student_apply_leave_time)
    public TextView mTvMyCourseStudentApplyLeaveTime;
    @BindView(R.id.et_my_course_student_apply_leave_reason)
    public EditText mEtMyCourseStudentApplyLeaveReason;
    @BindView(R.id.tv_my_course_student_apply_leave_post)
    public TextView mTvMyCourseStudentApplyLeavePost;
    @BindView(R.id.apply_photos)
    public BGASortableNinePhotoLayout mApplyPhotos;
    @BindView(R.id.view_type)
    public RadioGroup mRgType;

    @Override
    public BasePresenter createPresenter() {
        // No presenter is used; network calls go straight through RetrofitService and are
        // registered with addDisposable.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_course_student_apply_leave;
    }

    @Override
    public void initData() {
        baseUrl = Utils.getString(this, "BASEURL");

        // Routes add, click, delete and reorder events from the photo grid to the delegate methods
        // below.
        mApplyPhotos.setDelegate(this);
    }

    @Override
    public void initView() {
        photoPaths.clear();

        mTvTitle.setText("请假申请");
        Intent intent = getIntent();
        startTime = intent.getStringExtra("TIME");
        // The "BEAN" extra must be present, because the next line dereferences it without a null
        // check.
        studentCourse = (StudentCourseListBean) intent.getSerializableExtra("BEAN");
        // A null class name or lesson time is shown as empty text.
        mTvMyCourseStudentApplyLeaveName.setText((studentCourse.getClassName() == null) ? "" : studentCourse.getClassName());
        mTvMyCourseStudentApplyLeaveTime.setText((studentCourse.getLeassonTime() != null)?studentCourse.getLeassonTime():"");
        mTvMyCourseStudentApplyLeavePost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes a reason that is only whitespace count as empty.
                String content = mEtMyCourseStudentApplyLeaveReason.getText().toString().trim();
                if (!TextUtils.isEmpty(content)){
                    if (!TextUtils.isEmpty(leaveType)){
                        if (photoPaths != null && !photoPaths.isEmpty()) {
                            // The compression chain starts only when DelayUtils.isNotFastClick
                            // accepts this key; otherwise the tap is silently ignored.
                            if (DelayUtils.isNotFastClick("MyCourseStudentApplyLeaveActivity67")) {
                                compressPhotos(content, photoPaths);
                            }
                        }else {
                            ToastUtils.showShort("请上传假条");
                        }
                    }else {
                        ToastUtils.showShort("请选择请假类型");
                    }
                }else {
                    ToastUtils.showShort("请输入请假原因");
                }
            }
        });
        mRgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checked id leaves leaveType unchanged.
                switch (checkedId){
                    case R.id.rb_public:
                        leaveType = "T1";
                        break;

                    case R.id.rb_private:
                        leaveType = "T2";
                        break;
                }
            }
        });
    }

    //最多选择的照片数量
    private static final int NINE_PHOTO_MAX_COUNT = 1;
    /**
     * Each opening of the picker selects at most NINE_PHOTO_MAX_COUNT (one) image, but the paths
     * are appended to photoPaths, so repeated picks add up.
     */
    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        permissions.clear();
        // On Android 13 (TIRAMISU) and later, image access uses READ_MEDIA_IMAGES; earlier
        // versions use READ_EXTERNAL_STORAGE.
        permissions.add(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE);
        // Once an earlier pick has set the state to AVAILABLE, the explanation dialog and the
        // permission request are skipped.
        if (AlbumStateManager.getState(this) == AlbumStateManager.State.AVAILABLE) {
            pickPhoto(models);
            return;
        }
        permissionDialog = new TwoBtnDialog(this, "提示", "", "确认", "取消", true,
                new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        XXPermissions.with(MyCourseStudentApplyLeaveActivity.this)
                                .permission(permissions)
                                .request((permission, all) -> {
                                    // all is true only when every requested permission was
                                    // granted. The state is marked REQUESTED before the picker
                                    // opens, and the picker's result callback then sets it to
                                    // AVAILABLE.
                                    if (all) {
                                        AlbumStateManager.setState(MyCourseStudentApplyLeaveActivity.this, AlbumStateManager.State.REQUESTED);
                                        pickPhoto(models);
                                    } else {
                                        // On denial the state is left unchanged, so the next tap
                                        // on add shows the dialog again.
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
        if(!permissionDialog.isShowing()){
            permissionDialog.show();
        }

    }

    //跳转选择相册
    private void pickPhoto(ArrayList<String> models){
        PictureSelector.create(MyCourseStudentApplyLeaveActivity.this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(NewGlideEngine.createGlideEngine())
                .setMaxSelectNum(NINE_PHOTO_MAX_COUNT)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // 重置相册状态为可用
                        AlbumStateManager.setState(MyCourseStudentApplyLeaveActivity.this, AlbumStateManager.State.AVAILABLE);
                        // A result whose path FileUtils.convertToSandboxPath cannot convert (a
                        // null return) is skipped rather than added.
                        if (result != null && !result.isEmpty()) {
                            for (LocalMedia localMedia : result) {
                                String finalPath = localMedia.getAvailablePath();
                                String sandboxPath = FileUtils.convertToSandboxPath(MyCourseStudentApplyLeaveActivity.this, finalPath);
                                if (sandboxPath != null) {
                                    photoPaths.add(sandboxPath);
                                    LogUtil.debug("最终使用的路径: " + sandboxPath);
                                }
                            }
                        }

                        // The grid is refreshed with the whole accumulated list, not just the new
                        // selection.
                        mApplyPhotos.setData(photoPaths);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {

    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        mApplyPhotos.removeItem(position);
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

    }

    /**
     * Starts one asynchronous Luban job per path, and ignoreBy(100) leaves files below about 100
     * KB uncompressed. Callbacks can finish in any order, so compressedFiles may be in a different
     * order from photoPaths.
     */
    private void compressPhotos(String content, ArrayList<String> homePhotoPaths) {
        compressedFiles.clear();
        for (int i = 0; i < photoPaths.size(); i++) {
            File file = new File(photoPaths.get(i));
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
                            // The upload starts when the count reaches the number of paths. For
                            // example, with one photo the first callback raises the size to 1,
                            // which equals 1, so the upload fires.
                            if (compressedFiles.size() == photoPaths.size()) {
                                uploadPhotos(content);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // onError has no file parameter, so this adds the original,
                            // uncompressed file from the loop, which keeps the count able to reach
                            // the total.
                            compressedFiles.add(file);
                            if (compressedFiles.size() == photoPaths.size()) {
                                uploadPhotos(content);
                            }
                        }
                    }).launch();
        }
    }

    private void uploadPhotos(String content) {
        MultipartBody.Builder mbBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (File file : compressedFiles) {
            mbBuilder.addFormDataPart("files", file.getName(),
                    RequestBody.create(MediaType.parse("image/*"), file));
        }
        MultipartBody multipartBody = mbBuilder.build();
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().uploadPhotoPubFile(multipartBody),
                new BaseObserver<PhotoPubBean>(this, true) {
                    @Override
                    public void onSuccess(PhotoPubBean model) {
                        // Only code 200 together with a non-empty URL list moves on to
                        // submitLeave; any other reply ends the chain without a message.
                        if (model != null && model.getCode() == 200) {
                            List<String> urls = model.getUrl();
                            uploadedUrls.clear();
                            if (urls != null && !urls.isEmpty()) {
                                uploadedUrls.addAll(urls);
                                submitLeave(content, uploadedUrls);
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
     * 提交请假信息到服务器
     * @param content
     */
    private void submitLeave(String content, ArrayList<String> list) {
        // Joins the URLs with commas and no trailing comma, so ["a","b"] becomes "a,b" and a
        // single URL is sent as it is.
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i <=list.size()-1; i++) {
            if (i < list.size()-1){
                buffer.append(list.get(i)+",");
            }else {
                buffer.append(list.get(i));
            }
        }
        HashMap<String,String> leaveHashMap = new HashMap<>();
        leaveHashMap.put("askContent",content);
        leaveHashMap.put("askStartTime",startTime);
        leaveHashMap.put("type",leaveType);
        leaveHashMap.put("askImg",buffer.toString());
        // The schedule id comes from the bean passed in the "BEAN" extra.
        leaveHashMap.put("scheduleId",studentCourse.getCrsCourseScheduleId());
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().studentCourseAskLeave(leaveHashMap),
                new BaseObserver<BaseBean>(this,true) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (baseBean != null) {
                            // The screen closes only on code 200, but the server's message is
                            // shown as a toast in both cases.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing the dialog here keeps it from staying attached to the window of a destroyed
        // activity.
        if (permissionDialog != null && permissionDialog.isShowing()){
            permissionDialog.dismiss();
        }
    }
}
