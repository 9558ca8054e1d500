/*
 * Reads the input and output Uri plus ratio and size limits from the launching Intent, configures
 * the crop view and wires the buttons. Saving takes the view's cropped bitmap, writes it as JPEG
 * to the output Uri and returns that Uri. Any failure shows a toast and finishes with
 * RESULT_CANCELED, the same result code as backing out.
 */
package com.elnenix.tiyu.facelandmarker;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.databinding.ActivityUcropMyBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 人脸照片裁剪页：固定比例的裁剪框内可拖动、缩放照片；“上传”把框内部分写入输出 Uri 并以 RESULT_OK 返回，
 * “重拍”或返回键以 RESULT_CANCELED 返回，由调用页重新拍摄。
 */
public class MyUCropActivity extends AppCompatActivity {

    private ActivityUcropMyBinding mBinding;
    private Uri mOutputUri;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_ucrop_my);
        Intent intent = getIntent();
        Uri inputUri = intent.getParcelableExtra(MyUCrop.EXTRA_INPUT_URI);
        // Kept in a field because cropAndSaveImage writes to it later.
        mOutputUri = intent.getParcelableExtra(MyUCrop.EXTRA_OUTPUT_URI);

        float x = intent.getFloatExtra(MyUCrop.EXTRA_ASPECT_RATIO_X, 0f);
        float y = intent.getFloatExtra(MyUCrop.EXTRA_ASPECT_RATIO_Y, 0f);
        // Example: extras 1 and 1 give ratio 1.0; missing extras default to 0, so the view gets 0.
        mBinding.ucrop.setTargetAspectRatio(x > 0 && y > 0 ? x / y : 0f);
        mBinding.ucrop.setMaxResultImageSizeX(intent.getIntExtra(MyUCrop.EXTRA_MAX_SIZE_X, 0));
        mBinding.ucrop.setMaxResultImageSizeY(intent.getIntExtra(MyUCrop.EXTRA_MAX_SIZE_Y, 0));
        try {
            // Missing Uris take the same error exit as an image that fails to load.
            if (inputUri == null || mOutputUri == null) {
                throw new IOException("no input or output uri");
            }
            mBinding.ucrop.setImageUri(inputUri);
        } catch (IOException e) {
            setResultError();
            // Returning here skips wiring the buttons, since the activity is already finishing.
            return;
        }

        // Both the back arrow and the recapture text cancel, so the caller sees RESULT_CANCELED
        // and can retake the photo.
        mBinding.ivLeft.setOnClickListener(v -> onBackPressed());
        mBinding.tvReCapture.setOnClickListener(v -> onBackPressed());
        mBinding.tvUpload.setOnClickListener(v -> cropAndSaveImage());
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        finish();
    }

    private void cropAndSaveImage() {
        Bitmap cropped = mBinding.ucrop.getCroppedBitmap();
        // file Uris are opened directly by path; other schemes go through the ContentResolver,
        // whose openOutputStream may return null, and try-with-resources skips closing a null
        // resource.
        try (OutputStream out = "file".equals(mOutputUri.getScheme())
                ? new FileOutputStream(new File(mOutputUri.getPath()))
                : getContentResolver().openOutputStream(mOutputUri)) {
            // Quality is 90 of 100; compress returning false also counts as a write failure.
            if (cropped == null || out == null || !cropped.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                throw new IOException("cannot write " + mOutputUri);
            }
        } catch (IOException e) {
            setResultError();
            return;
        }
        // The Uri is sent back in the result so MyUCrop.getOutput can read it.
        setResult(RESULT_OK, new Intent().putExtra(MyUCrop.EXTRA_OUTPUT_URI, mOutputUri));
        finish();
    }

    private void setResultError() {
        ToastUtils.showShort("图片裁剪失败，请重试");
        setResult(RESULT_CANCELED);
        finish();
    }
}
