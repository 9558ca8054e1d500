/*
 * Shows the signed-in student's QR code card. initView sets the content view through data binding
 * and reads the stored server base URL. initData then fills in name, student number and photo from
 * stored values and requests the QR image from the server. The server returns the image as Base64
 * text, which is stripped of its data-URI prefix, decoded to bytes and handed to Glide. Presenter
 * exposes back and save actions to the layout; saving draws the whole window into a bitmap and
 * writes it to the gallery.
 */
package com.elnenix.tiyu.module.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseBindingActivity;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.bean.QrcodeBean;
import com.elnenix.tiyu.databinding.ActivityMineQrcodeBinding;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.GalleryUtil;
import com.elnenix.tiyu.utils.Utils;

public class MineQrcodeActivity extends BaseBindingActivity {
    public ActivityMineQrcodeBinding          binding;
    public String                             baseUrl;

    /**
     * Starts this activity from the given context without extras.
     */
    public static void luach(Context context) {
        context.startActivity(new Intent(context, MineQrcodeActivity.class));
    }

    /**
     * Uses binding and baseUrl, which initView sets, so initView must have run first. Each stored
     * value is shown only when non-empty; otherwise the layout's own default text or image stays.
     */
    @Override
    public void initData() {
        String account = Utils.getString(this, "ACCOUNT");
        String realName = Utils.getString(this, "REAL_NAME");
        String photo = Utils.getString(this, "PHOTO");

        if (!TextUtils.isEmpty(realName)){
            binding.tvName.setText(realName);
        }

        if (!TextUtils.isEmpty(account)){
            binding.tvMineId.setText("学号:"+account);
        }

        if (!TextUtils.isEmpty(photo)){
            Glide.with(this).load(photo).apply(MyApplication.getRequestOptions()).into(binding.ivUser);
        }
        loadQrcode();
    }

    @Override
    public void initView() {
        super.initView();
        baseUrl = Utils.getString(this, "BASEURL");
        // binding must be assigned here, because initData and loadQrcode both dereference it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mine_qrcode);
        binding.setPresenter(new Presenter());

    }

    /**
     * Handed to the layout via setPresenter; its methods serve as the layout's click targets.
     */
    public class Presenter{
        public void back(){
           finish();
        }

        public void savePic(){
            loadBitmapFromViewByCanvas();
        }
    }

    /**
     * Captures the whole decor view at its current size, not just the QR card. The window must
     * already be laid out, since createBitmap rejects a width or height of zero.
     */
    public void loadBitmapFromViewByCanvas() {
        View v = getWindow().getDecorView();
        int w = v.getWidth();
        int h = v.getHeight();
        //1.新建一个bitmap对象
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // 2.新建一个画布，用bmp来构造
        Canvas canvas = new Canvas(bmp);
        // 3:把v上面的布局绘制到canvas上
        v.draw(canvas);

        // The file name carries the current time in milliseconds, so successive saves get distinct
        // names. The toast reports whatever saveBitmap returns.
        if (GalleryUtil.saveBitmap(this, bmp,
                "Screenshot_" + System.currentTimeMillis() + ".jpg")) {
            ToastUtils.showShort("保存成功");
        } else {
            ToastUtils.showShort("出错啦，请稍后重试");
        }
    }

    private void loadQrcode(){
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getStuQrCodeInfo(), new BaseObserver<BaseBean<QrcodeBean>>(this,true,false) {
            @Override
            public void onSuccess(BaseBean<QrcodeBean> bean) {
                if (bean != null){
                    // Only code 200 counts as success. Any other code shows the server message if
                    // it has one, and a null bean does nothing.
                    if (bean.getCode() == 200){
                        QrcodeBean qrcode = bean.getData();
                        String qrCodeBase64 = qrcode.getQrCode();

                        // The data-URI prefix is not part of the image data, so it is removed
                        // before decoding; text without the prefix passes through unchanged.
                        qrCodeBase64 = qrCodeBase64.replace("data:image/png;base64,", "");
                        byte[] bytes = Base64.decode(qrCodeBase64, Base64.DEFAULT);

                        Glide.with(MineQrcodeActivity.this).load(bytes).apply(MyApplication.getRequestOptions()).into(binding.ivCode);
                    }else {
                        String msg = bean.getMsg();
                        if (!TextUtils.isEmpty(msg)){
                            ToastUtils.showShort(msg);
                        }
                    }
                }
            }

            @Override
            public void onError(String e) {
                // Failures reported through BaseObserver arrive as a message string, which is
                // shown as-is in a short toast.
                ToastUtils.showShort(e);
            }
        });
    }
}
