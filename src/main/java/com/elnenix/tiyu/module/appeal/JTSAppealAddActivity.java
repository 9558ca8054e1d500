/*
 * Screen for filing a complaint: the user enters email, contact number, type and description into
 * a bound JTSAppealAddBean and may attach photos. Type options are fetched from the server when
 * typeList is empty, cached there, and shown in a bottom wheel dialog. Photos come from a gallery
 * picker after a media permission request and build up in photoPaths. On submit the fields are
 * checked in order, then each photo is compressed and Base64-encoded into base64Images. Once every
 * photo has an entry the form is posted, and on success a SubmitEvent is posted on EventBus and
 * the screen closes.
 */
package com.elnenix.tiyu.module.appeal;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseBindingActivity;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.bean.JTSAppealAddBean;
import com.elnenix.tiyu.bean.JTSAppealAddTypeBean;
import com.elnenix.tiyu.databinding.ActivityJtsAppealAddBinding;
import com.elnenix.tiyu.event.SubmitEvent;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.listener.OnCancelCallback;
import com.elnenix.tiyu.listener.OnConfirmListener;
import com.elnenix.tiyu.module.face.FaceImageCompressor;
import com.elnenix.tiyu.utils.Base64Util;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.FileUtils;
import com.elnenix.tiyu.utils.LogUtil;
import com.elnenix.tiyu.utils.NewGlideEngine;
import com.elnenix.tiyu.utils.Utils;
import com.elnenix.tiyu.utils.ValidateUtils;
import com.elnenix.tiyu.widget.TwoBtnDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 发起投诉
 */
public class JTSAppealAddActivity extends BaseBindingActivity implements BGASortableNinePhotoLayout.Delegate {

    /**
     * Assigned in initView; the Presenter, the text watcher and the photo callbacks all read views
     * through it, so they rely on initView having run.
     */
    public ActivityJtsAppealAddBinding binding;
    /**
     * Cache of complaint types; while empty, tapping the type selector triggers a new request.
     */
    public ArrayList<JTSAppealAddTypeBean> typeList = new ArrayList<>();
    /**
     * Replaced each time showBottomDialog runs; the picker's button listeners read this field, so
     * they act on the most recent dialog.
     */
    public Dialog bottomDialog;
    /**
     * Created on every add-photo tap; onDestroy dismisses it if it is showing.
     */
    public TwoBtnDialog confirmDialog;
    /**
     * Form model bound to the layout; submit validates it, the type picker writes type and
     * typeName, and uploadAppeal reads it.
     */
    public JTSAppealAddBean appealBean;
    /**
     * Read from the stored "BASEURL" value in initView and used for both the type request and the
     * upload.
     */
    public String baseUrl;

    public static void luach(Context context) {
        Intent intent = new Intent(context, JTSAppealAddActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // Each screen starts with no selected photos.
        photoPaths.clear();
        baseUrl = Utils.getString(this, "BASEURL");
        // The binding is inflated before the presenter, bean and views are touched below, since
        // binding is null until this call.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_jts_appeal_add);
        binding.setPresenter(new Presenter());

        appealBean = new JTSAppealAddBean();
        // The real name is prefilled from the stored "REAL_NAME" value.
        appealBean.setRealName(Utils.getString(this, "REAL_NAME"));
        binding.setBean(appealBean);

        // The activity receives the photo grid's add, delete, click and reorder callbacks.
        binding.viewApplyPhotos.setDelegate(this);
        // Attaches the watcher that enforces the 200-character limit on the description.
        binding.etTip.addTextChangedListener(tipWatcher);
    }

    @Override
    public void initData() {

    }


    /**
     * Caps the description at 200 characters: afterTextChanged checks the sequence saved in
     * beforeTextChanged and, when it is over the limit, takes back text at the cursor.
     */
    public TextWatcher tipWatcher = new TextWatcher() {
        // Saved by beforeTextChanged and read in afterTextChanged for the length check.
        CharSequence s;
        private int selStart, selEnd;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            this.s = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            String editStr = editable.toString();
            //获取光标起始位置
            selStart = binding.etTip.getSelectionStart();
            //获取光标结束位置
            selEnd = binding.etTip.getSelectionEnd();
            // When over 200, a toast is shown and the range from one before the selection start to
            // the selection end is deleted; a single typed character at the cursor is removed. The
            // text is then written back and the cursor set to the saved start.
            if (s.length() > 200) {
                ToastUtils.showShort("\u95ee\u9898\u63cf\u8ff0\u4e0d\u80fd\u8d85\u8fc7200\u5b57");
                //删除
                editable.delete(selStart - 1, selEnd);
                //编辑框设置数据
                int tempSelection = selStart;
                binding.etTip.setText(editable);
                //设置光标
                binding.etTip.setSelection(tempSelection);
            }
        }
    };

    /**
     * Click handlers bound to the layout through binding.setPresenter.
     */
    public class Presenter {

        public void back() {
            finish();
        }

        /**
         * A guarded tap either fetches the types or shows the cached ones.
         */
        public void selectType() {
            if (DelayUtils.isNotFastClick("JTSAppealAddActivity593")) {
                loadTypesAndShowPicker();
            }
        }

        /**
         * Checks run in a fixed order: email present, email format, contact present, phone format,
         * type chosen, description present. The first failure shows a toast and stops. Photos are
         * optional.
         */
        public void submit() {
            if (DelayUtils.isNotFastClick("JTSAppealAddActivity617")) {
                if (TextUtils.isEmpty(appealBean.getEmail())) {
                    ToastUtils.showShort("\u8bf7\u8f93\u5165\u90ae\u7bb1\u5730\u5740");
                    return;
                }
                if (!ValidateUtils.validateEmail(appealBean.getEmail())) {
                    ToastUtils.showShort("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u90ae\u7bb1\u5730\u5740");
                    return;
                }
                if (TextUtils.isEmpty(appealBean.getContact())) {
                    ToastUtils.showShort("\u8bf7\u8f93\u5165\u624b\u673a\u53f7");
                    return;
                }
                if (!ValidateUtils.validateEazyPhoneNumber(appealBean.getContact())) {
                    ToastUtils.showShort("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7");
                    return;
                }
                if (TextUtils.isEmpty(appealBean.getType())) {
                    ToastUtils.showShort("\u8bf7\u9009\u62e9\u6295\u8bc9\u7c7b\u578b");
                    return;
                }
                if (TextUtils.isEmpty(appealBean.getDesc())) {
                    ToastUtils.showShort("\u8bf7\u8f93\u5165\u95ee\u9898\u63cf\u8ff0");
                    return;
                }

                // Upload happens only after photo encoding finishes, or at once when there are no
                // photos.
                encodePhotosThenUpload();
            }
        }

    }

    /**
     * Requests types only when typeList is empty; a later tap with a filled cache goes straight to
     * the picker.
     */
    private void loadTypesAndShowPicker() {
        if (typeList.isEmpty()) {
            HashMap<String, String> params = new HashMap<>();
            addDisposable(RetrofitService.getInstance(baseUrl).getApiService()
                    .getAppealTypeList(params), new BaseObserver<BaseBean<List<JTSAppealAddTypeBean>>>(this, true, true) {
                @Override
                public void onSuccess(BaseBean<List<JTSAppealAddTypeBean>> baseBean) {
                    // A null response does nothing, and a non-200 code shows the server message
                    // only when it is non-empty.
                    if (baseBean != null) {
                        if (baseBean.getCode() == 200) {
                            List<JTSAppealAddTypeBean> list = baseBean.getData();
                            typeList.clear();
                            // The cache is replaced with the server list, and the picker opens
                            // from the fresh data.
                            typeList.addAll(list);
                            showTypePicker();
                        } else {
                            String msg = baseBean.getMsg();
                            if (!TextUtils.isEmpty(msg)) {
                                ToastUtils.showShort(msg);
                            }
                        }
                    }
                }

                @Override
                public void onError(String message) {
                    ToastUtils.showShort(message);
                }
            });
        } else {
            showTypePicker();
        }
    }


    /**
     * Reached with an empty list when the server returns 200 with no entries; a toast is shown and
     * no dialog opens.
     */
    private void showTypePicker() {
        if (typeList.isEmpty()) {
            ToastUtils.showShort("\u672a\u83b7\u53d6\u5230\u6295\u8bc9\u7c7b\u578b,\u8bf7\u8054\u7cfb\u7ba1\u7406\u5458");
            return;
        }
        // Opens a new bottom dialog, which then becomes bottomDialog for the lookups below.
        showBottomDialog(R.layout.dialog_select);
        TextView tv_dialog_select_class_cancle = bottomDialog.findViewById(R.id.tv_dialog_select_class_cancle);
        TextView tv_dialog_select_class_ok = bottomDialog.findViewById(R.id.tv_dialog_select_class_ok);
        final OptionWheelLayout wheelLayout = bottomDialog.findViewById(R.id.wheel_option_select);
        // The wheel gets typeList itself, so its positions index straight into typeList on
        // confirm.
        wheelLayout.setData(typeList);
        // The first type is preselected, so confirming without scrolling picks typeList entry 0.
        wheelLayout.setDefaultPosition(0);
        tv_dialog_select_class_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.cancel();
            }
        });
        tv_dialog_select_class_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, wheel position 2 selects typeList.get(2). Its label is shown as
                // typeName and its value is what uploadAppeal sends as "type".
                JTSAppealAddTypeBean typeBean = typeList.get(wheelLayout.getWheelView().getCurrentPosition());
                appealBean.setTypeName(typeBean.getLabel());
                appealBean.setType(typeBean.getValue());
                bottomDialog.cancel();
            }
        });
    }

    /**
     * A confirm dialog is built whose confirm action also requests the permission, but the
     * permission request below runs directly either way.
     */
    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        confirmDialog = new TwoBtnDialog(this, "\u63d0\u793a", "", "\u786e\u8ba4", "\u53d6\u6d88", true, new OnConfirmListener() {
            @Override
            public void onConfirm() {
                requestStoragePermission(models);
            }
        }, new OnCancelCallback() {
            @Override
            public void onCancel() {

            }
        });
        requestStoragePermission(models);
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Removes the tapped tile from the grid by its position.
        binding.viewApplyPhotos.removeItem(position);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {

    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

    }

    /**
     * Paths from the picker build up here and drive the encoding loop. Each pick is limited to 3
     * images, but results are appended without clearing, so repeated picks add up.
     */
    public ArrayList<String> photoPaths = new ArrayList<>();
    /**
     * Cleared at the start of each encoding run. Its size reaching photoPaths.size() is the signal
     * to upload.
     */
    public ArrayList<String> base64Images = new ArrayList<>();

    /**
     * On Android 13 and later, image access needs READ_MEDIA_IMAGES; earlier versions need
     * READ_EXTERNAL_STORAGE. Granting opens the picker, and denial shows a toast.
     */
    private void requestStoragePermission(ArrayList<String> models) {
        XXPermissions.with(this)
                .permission(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        openPhotoPicker(models);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtils.showShort("\u8bf7\u6388\u4e88\u5b58\u50a8\u8bbf\u95ee\u6743\u9650");
                    }
                });
    }

    /**
     * 打开图片选择器
     */
    private void openPhotoPicker(ArrayList<String> models) {
        // Each picked image's available path is converted with FileUtils.convertToSandboxPath.
        // Null results are skipped, and the grid is refreshed with the whole photoPaths list even
        // when nothing was picked.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage()) // 这里可以指定图片类型
                .setImageEngine(NewGlideEngine.createGlideEngine())  //  加载图片引擎
                .setMaxSelectNum(3) // 这里指定图片数量为3张
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result != null && !result.isEmpty()) {
                            for (LocalMedia media : result) {
                                // 始终使用 getAvailablePath()
                                String finalPath = FileUtils.convertToSandboxPath(JTSAppealAddActivity.this, media.getAvailablePath());
                                // Images whose path could not be converted are left out of
                                // photoPaths and the grid.
                                if (finalPath != null) {
                                    photoPaths.add(finalPath);
                                    LogUtil.debug("\u6700\u7ec8\u4f7f\u7528\u7684\u8def\u5f84: " + finalPath);
                                }
                            }
                        }
                        binding.viewApplyPhotos.setData(photoPaths);
                    }

                    @Override
                    public void onCancel() {
                        // 用户取消
                    }
                });
    }

    /**
     * With no photos the upload runs at once with an empty images list. Otherwise each photo gets
     * its own compressor, and each callback appends one entry in the order the callbacks arrive.
     */
    private void encodePhotosThenUpload() {
        base64Images.clear();
        if (photoPaths.isEmpty()) {
            uploadAppeal();
            return;
        }
        // Example: with 3 paths, the third callback to finish makes the size 3 == 3 and starts the
        // upload, whether that entry came from a compressed file or from the original.
        for (int i = 0; i < photoPaths.size(); i++) {
            File imgFile = new File(photoPaths.get(i));
            FaceImageCompressor compressor = new FaceImageCompressor(this);
            compressor.compressFaceImage(imgFile, new FaceImageCompressor.CompressFaceCallback() {
                @Override
                public void onSuccess(File compressedFile) {
                    LogUtil.debug("\u538b\u7f29\u6210\u529f:\u6700\u7ec8\u6587\u4ef6: " + compressedFile.getAbsolutePath()
                            + ",\u6700\u7ec8\u5927\u5c0f: " + compressedFile.length() / 1024 + "KB");
                    // The compressed file, not the original, is encoded and sent.
                    String base64data = Base64Util.picFileToBase64(JTSAppealAddActivity.this, compressedFile);
                    base64Images.add(base64data);
                    if (base64Images.size() == photoPaths.size()) {
                        //最后一个，开始上传
                        uploadAppeal();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    LogUtil.debug("\u538b\u7f29\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
                    // If compression fails, the original file is encoded instead. Every photo
                    // still adds one entry, so the count check can still reach the total.
                    String base64data = Base64Util.picFileToBase64(JTSAppealAddActivity.this, imgFile);
                    base64Images.add(base64data);
                    if (base64Images.size() == photoPaths.size()) {
                        //最后一个，开始上传
                        uploadAppeal();
                    }
                }
            });
        }
    }


    /**
     * Builds a new bottom-anchored dialog for the given layout, sized to the display width, and
     * shows it.
     */
    private void showBottomDialog(int layoutRes) {
        //bottomDialog
        bottomDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        bottomDialog.setContentView(layoutRes);
        Window dialogWindow = bottomDialog.getWindow();
        // Bottom gravity together with the full-width layout width makes the dialog a bottom
        // sheet.
        dialogWindow.setGravity(Gravity.BOTTOM);
        //获取屏幕尺寸
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = d.getWidth();
        dialogWindow.setAttributes(lp);
        bottomDialog.setCancelable(true);
        bottomDialog.show();
    }

    /**
     * Posts email, contact, type value, description and the Base64 image list as one map.
     */
    private void uploadAppeal() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("email", appealBean.getEmail());
        params.put("contact", appealBean.getContact());
        params.put("type", appealBean.getType());
        params.put("desc", appealBean.getDesc());
        // The list is passed as is, so it holds the entries from the latest encoding run, or none
        // when no photos were added.
        params.put("images", base64Images);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().addAppeal(params), new BaseObserver<BaseBean>(this, true) {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (baseBean != null) {
                    // On code 200 a SubmitEvent is posted before finish(), so listeners can
                    // refresh; any other code shows the server message and keeps the screen open.
                    if (200 == baseBean.getCode()) {
                        EventBus.getDefault().post(new SubmitEvent());
                        finish();
                    } else {
                        ToastUtils.showShort(baseBean.getMsg());
                    }

                }
            }

            @Override
            public void onError(String errorInfo) {
                ToastUtils.showShort(errorInfo);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A dialog still showing after its activity is destroyed leaks its window, so it is
        // dismissed here.
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
    }

}
