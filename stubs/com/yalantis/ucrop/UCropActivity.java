// Stand-in for uCrop's UCropActivity (com.yalantis.ucrop; the served build is support-library
// based): a crop screen with 取消 / title / 确定 over a UCropView. 确定 writes the framed part to the
// destination Uri in the chosen format and returns it as RESULT_OK; 取消 or a failure returns
// RESULT_CANCELED. SCALE/ROTATE/ALL name the gesture sets of UCrop.Options.setAllowedGestures.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.yalantis.ucrop.view.UCropView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    public static final int SCALE = 1;
    public static final int ROTATE = 2;
    public static final int ALL = 3;

    private UCropView cropView;
    private Uri output;
    private Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri input = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        String formatName = intent.getStringExtra(UCrop.Options.EXTRA_COMPRESSION_FORMAT);
        if (formatName != null) format = Bitmap.CompressFormat.valueOf(formatName);
        int toolbarColor = intent.getIntExtra(UCrop.Options.EXTRA_TOOL_BAR_COLOR, 0xFF333333);
        if (intent.hasExtra(UCrop.Options.EXTRA_STATUS_BAR_COLOR)) {
            getWindow().setStatusBarColor(intent.getIntExtra(UCrop.Options.EXTRA_STATUS_BAR_COLOR, Color.BLACK));
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setBackgroundColor(toolbarColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText("取消");
        TextView title = barText("裁剪");
        title.setGravity(Gravity.CENTER);
        TextView done = barText("确定");
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(done);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        cropView = new UCropView(this);
        root.addView(cropView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        float x = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f);
        float y = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f);
        cropView.setTargetAspectRatio(x > 0 && y > 0 ? x / y : 0f);
        cropView.setMaxResultImageSizeX(intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0));
        cropView.setMaxResultImageSizeY(intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0));
        try {
            if (input == null || output == null) throw new IOException("no input or output Uri");
            cropView.setImageUri(input);
        } catch (IOException e) {
            fail();
            return;
        }
        cancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        done.setOnClickListener(v -> cropAndSave());
    }

    private TextView barText(String text) {
        TextView tv = new TextView(this);
        tv.setText(text);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(16);
        int pad = (int) (14 * getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    private void cropAndSave() {
        Bitmap cropped = cropView.getCroppedBitmap();
        try (OutputStream out = "file".equals(output.getScheme())
                ? new FileOutputStream(new File(output.getPath()))
                : getContentResolver().openOutputStream(output)) {
            // The quality is fixed at 90 here, and the compression-quality extra of UCrop.Options
            // is never read. uCrop uses that extra and falls back to 90 only when it is absent.
            if (cropped == null || out == null || !cropped.compress(format, 90, out)) {
                throw new IOException("cannot write " + output);
            }
        } catch (IOException e) {
            fail();
            return;
        }
        // Only the output Uri goes back. uCrop's result also holds the crop's aspect ratio, output
        // width and height, and offsets.
        setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        finish();
    }

    /**
     * Every failure ends as RESULT_CANCELED after a toast. uCrop instead finishes with
     * UCrop.RESULT_ERROR and puts the Throwable in the result Intent for UCrop.getError.
     */
    private void fail() {
        Toast.makeText(this, "裁剪失败", Toast.LENGTH_SHORT).show();
        setResult(RESULT_CANCELED);
        finish();
    }
}
