/*
 * Lets the user write a campus post with optional text and up to nine pictures, then publishes it.
 * Picking photos asks for image read permission, opens the gallery, and shows the chosen sandbox
 * paths in a sortable nine-photo grid. On send, text-only posts go straight to addCampus. Posts
 * with pictures pass through postImage, which compresses each file, then uploadPhotos, which sends
 * one multipart request, then addCampus with the returned URLs. photoPaths, compressedFiles and
 * uploadedUrls are shared by these steps, and each step starts the next from its callback.
 */
package com.elnenix.tiyu.module.home.campus;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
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
import com.elnenix.tiyu.module.WebViewActivity;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.FileUtils;
import com.elnenix.tiyu.utils.LogUtil;
import com.elnenix.tiyu.utils.NewGlideEngine;
import com.elnenix.tiyu.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class AddCampusActivity extends BaseActivity implements
        BGASortableNinePhotoLayout.Delegate {

    public ArrayList<String> photoPaths = new ArrayList<>();//存储选中的图片路径
    public Dialog exitDialog;
    public ArrayList<String> uploadedUrls = new ArrayList<>(); // 存储上传图片成功后返回的 URL 列表
    /**
     * Set in initView and passed to RetrofitService.getInstance by both network calls, so initView
     * must run before any request.
     */
    public String baseUrl;
    /**
     * Reassigned with the trimmed editor text on each close or send click, so it always reflects
     * the latest click.
     */
    public String content;
    public ArrayList<Integer> widths = new ArrayList<>(); // 存储图片的宽度
    public ArrayList<Integer> heights = new ArrayList<>(); // 存储图片的高度
    /**
     * Filled asynchronously by postImage's compression callbacks and read by uploadPhotos once its
     * size reaches the number of picked paths.
     */
    public ArrayList<File> compressedFiles = new ArrayList<>();

    @BindView(R.id.et_add_campus_photos)
    public EditText mEtAddCampusPhotos;
    @BindView(R.id.snpl_add_campus_photos)
    public BGASortableNinePhotoLayout mSnplAddCampusPhotos;
    @BindView(R.id.iv_add_campus_finish)
    public ImageView mIvAddCampusFinish;
    @BindView(R.id.tv_add_campus_send)
    public TextView mTvAddCampusSend;
    @BindView(R.id.tv_add_campus_treaty)
    public TextView mTvAddCampusTreaty;


    @Override
    public int getLayoutId() {
        return R.layout.activity_add_campus;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {

        // Starts every visit with no selected photos, so the close button's empty check is
        // accurate.
        photoPaths.clear();
        widths.clear();
        heights.clear();

    }

    @Override
    public void initView() {

        mSnplAddCampusPhotos.setDelegate(this);//初始化九宫格
        baseUrl = Utils.getString(this, "BASEURL");
    }
    
    
    /**
     * 处理关闭、发布和条约按钮的点击
     */
    @OnClick({R.id.iv_add_campus_finish, R.id.tv_add_campus_send,R.id.tv_add_campus_treaty})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add_campus_finish:
                //关闭界面
                content = mEtAddCampusPhotos.getText().toString().trim();
                // With no text and no photos there is nothing to lose, so the screen closes
                // without asking.
                if (content.isEmpty() && photoPaths.isEmpty()) {
                    finish();
                } else {
                    // The string is a per-button key for DelayUtils, so rapid taps on close do not
                    // stack dialogs.
                    if (DelayUtils.isNotFastClick("AddCampusActivity142")) {

                        showGiveUpDialog();//放弃发布弹框
                        
                    }
                }
                break;
            case R.id.tv_add_campus_send:
                //发布动态
                //获取文本框内容
                if (DelayUtils.isNotFastClick("AddCampusActivity151")) {
                    content = mEtAddCampusPhotos.getText().toString().trim();
                    if (content.isEmpty() && photoPaths.isEmpty()) {
                        ToastUtils.showShort("请添加您想发布的内容");
                    } else {
                        // When pictures are present, publishing waits for compression and upload;
                        // addCampus is then called from the upload callback.
                        if (!photoPaths.isEmpty()) {
                            //有图片时先压缩并上传图片
                            if (!TextUtils.isEmpty(content)) {
                                postImage(photoPaths, content);
                            } else {
                                postImage(photoPaths, "");
                            }


                        } else {


                            // A null image list makes addCampus send only the content field.
                            addCampus(content, null);
                        }
                    }
                }

                break;
            case R.id.tv_add_campus_treaty:
                // Opens the rules page in the in-app web view; the title extra is the page
                // heading.
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("URL", "http://203.0.113.1:9008/179/img/h5/yf3z.html");
                intent.putExtra("title","约法三章");
                startActivity(intent);
                break;
        }
    }

    /**
     * 放弃发布弹框
     */
    private void showGiveUpDialog() {
        // The dialog is built and wired once and reused on later close clicks, so the listeners
        // are attached only once.
        if (exitDialog == null) {
            exitDialog = Utils.setDialogCenterLayout(this, R.layout.dialog_cancle_permission);
            //配置界面点击事件
            TextView tv_title = exitDialog.findViewById(R.id.tv_dialog_cancle_permission_title);
            TextView tv_content = exitDialog.findViewById(R.id.tv_dialog_cancle_permission_content);
            TextView tv_give_up = exitDialog.findViewById(R.id.tv_dialog_cancle_permission_refuse);
            TextView tv_continue = exitDialog.findViewById(R.id.tv_dialog_cancle_permission_agree);

            tv_title.setText("放弃发布");
            tv_content.setText("您还没发布动态，确定不发布吗？");

            tv_give_up.setText("不发了");
            tv_continue.setText("再看看");


            exitDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

            tv_give_up.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Giving up closes the screen and discards the typed text and chosen photos.
                    exitDialog.cancel();
                    finish();

                }
            });

            tv_continue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    exitDialog.cancel();
                }
            });
        }
        exitDialog.show();
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // The grid's models are passed through so the gallery can limit how many more pictures may
        // be picked.
        requestStoragePermission(models);
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Removes the picture at that grid position from the layout only.
        mSnplAddCampusPhotos.removeItem(position);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {

    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

    }

    /**
     * 打开相册
     */
    private void openGallery(ArrayList<String> photos) {
        // The pick limit is nine minus the pictures already in the grid; with 3 shown, up to 6
        // more can be picked.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(NewGlideEngine.createGlideEngine())

                //最大可选数
                .setMaxSelectNum(9 - photos.size())

                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result != null && !result.isEmpty()) {
                            for (LocalMedia media : result) {
                                // 转换为沙盒路径
                                String imagePath = FileUtils.convertToSandboxPath(
                                        AddCampusActivity.this,
                                        media.getAvailablePath()
                                );


                                // Media whose sandbox path cannot be resolved are skipped rather
                                // than added as null.
                                if (imagePath != null) {
                                    photoPaths.add(imagePath);
                                    LogUtil.debug("最终使用的路径: " + imagePath);
                                }


                            }
                        }


                        // The grid is refreshed from photoPaths even when the result is empty.
                        mSnplAddCampusPhotos.setData(photoPaths);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * 请求文件读取权限
     */
    private void requestStoragePermission(ArrayList<String> photos) {
        // Only image read access is requested. A denial shows a toast and leaves the grid
        // unchanged.
        XXPermissions.with(this)
                .permission(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE")
                .request(new OnPermissionCallback() {

                    // The gallery opens whatever the value of all is.
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        // 权限申请成功
                        openGallery(photos);
                    }
                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        ToastUtils.showShort("请授予存储访问权限");
                    }
                });
    }


        // 启动上传图片
        private void uploadPhotos(String content) {
            // Builds one form request holding every compressed file, so all pictures go up in a
            // single call.
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (File file : compressedFiles) {

                RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);

                // Every part uses the form name "files" and keeps the file's own name.
                builder.addFormDataPart("files", file.getName(), requestBody);
            }

            MultipartBody body = builder.build();
            //调用请求
            addDisposable(RetrofitService.getInstance(baseUrl).getApiService().uploadPhotoPubFile(body), new BaseObserver<PhotoPubBean>(this, true) {
                @Override
                public void onSuccess(PhotoPubBean photoPubBean) {
                    // Only code 200 with a non-empty URL list moves on to publishing. Any other
                    // reply shows nothing and leaves the screen open.
                    if (photoPubBean != null && photoPubBean.getCode() == 200) {
                        List<String> url = photoPubBean.getUrl();
                        uploadedUrls.clear();
                        if (url != null && !url.isEmpty()) {
                            uploadedUrls.addAll(url);
                            addCampus(content, uploadedUrls);
                        }
                    }
                }

                @Override
                public void onError(String e) {
                    ToastUtils.showShort(e);
                }
            });
        }

        public void postImage(ArrayList<String> paths,String content) {

            // Cleared first so files from an earlier send attempt are not uploaded again.
            compressedFiles.clear();

            // 所有图片处理完后再上传
            for (int i = 0; i < paths.size(); i++) {
                // Starts one asynchronous Luban job per path. With ignoreBy(100), files of 100 KB
                // or less are returned without compression.
                File file = new File(paths.get(i));
                Luban.with(this)
                        .load(file)
                        .ignoreBy(100)
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                                // 开始压缩
                            }

                            @Override
                            public void onSuccess(File file) {
                                // 成功压缩
                                compressedFiles.add(file);
                                // The upload fires only when the last callback arrives. With 3
                                // paths, the third success or fallback makes the size 3 and calls
                                // uploadPhotos once.
                                if (compressedFiles.size() == paths.size()) {
                                    uploadPhotos(content);
                                }
                            }

                            // Here file is the outer original file, not a callback value, so a
                            // failed compression uploads the uncompressed picture and still counts
                            // toward the total.
                            @Override
                            public void onError(Throwable e) {
                                // 压缩失败时使用原图
                                compressedFiles.add(file);
                                if (compressedFiles.size() == paths.size()) {
                                    uploadPhotos(content);
                                }
                            }
                        })
                        .launch();
            }
        }
        
        
        
    /**
     * 发布校园动态
     */
    public void addCampus(String content, ArrayList<String> image) {
        // Builds {"content": ..., "communityImgList": [{"imgUrl","width","height"}...]}. The list
        // is added only when there are uploaded URLs.
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject1 = new JSONObject();
        try {
            if (image != null && !image.isEmpty()) {
                // With one picture its real size is sent, read from the local photoPaths entry
                // rather than from the uploaded URL.
                if (image.size() == 1) {
                    //单个图片
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // Bounds-only decoding fills outWidth and outHeight without loading the
                    // bitmap; a 1200×800 picture yields "1200" and "800" as strings.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(photoPaths.get(0), options);
                    JSONObject jsonObject2 = new JSONObject();

                    jsonObject2.put("imgUrl", image.get(0));
                    jsonObject2.put("width", options.outWidth + "");
                    jsonObject2.put("height", options.outHeight + "");
                    jsonArray.put(jsonObject2);

                } else {
                    //多个图片
                    for (String url : image) {
                        JSONObject jsonObjectMult = new JSONObject();
                        jsonObjectMult.put("imgUrl", url);
                        // With several pictures, width and height are sent as "0".
                        jsonObjectMult.put("width", "0");
                        jsonObjectMult.put("height", "0");
                        jsonArray.put(jsonObjectMult);
                    }
                }

                jsonObject1.put("communityImgList", jsonArray);
            }

            // Content is always sent, as an empty string when only pictures were given.
            jsonObject1.put("content", content);
        } catch (JSONException e) {
            // A JSON error is only printed; the request below still goes out with whatever fields
            // were set.
            e.printStackTrace();
        }

        RequestBody requestJson = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject1.toString());

        //调用请求
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().addCampus(requestJson), new BaseObserver<BaseBean>(this) {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (baseBean != null) {
                    // On success the screen closes and posts the "AddCampus" event on the default
                    // EventBus; other codes show the server message.
                    if (200 == baseBean.getCode()) {
                        AddCampusActivity.this.finish();
                        EventBus.getDefault().post("AddCampus");
                    } else {
                        ToastUtils.showShort(baseBean.getMsg());
                    }
                }
            }

            @Override
            public void onError(String e) {
                ToastUtils.showShort(e);
            }
        });
    }
    }
