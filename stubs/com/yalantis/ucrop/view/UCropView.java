// Stand-in for uCrop's UCropView (com.yalantis.ucrop; the served build is support-library based):
// shows an image under a fixed crop frame of the target aspect ratio, dims what lies outside it,
// lets the image be moved (drag) and zoomed (pinch) while it always covers the frame, and crops
// the framed part with Android's Bitmap APIs, scaled down to the largest result size.
package com.yalantis.ucrop.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Unlike uCrop's UCropView, which is a FrameLayout whose getCropImageView() and getOverlayView()
 * take these settings, this single View takes setImageUri, setTargetAspectRatio and the result
 * sizes itself. It has no rotation gesture, and it returns the crop synchronously from
 * getCroppedBitmap, where uCrop crops and saves to the output Uri in a background task.
 */
public class UCropView extends View {
    private static final int MAX_DECODE = 2048;
    private final Matrix matrix = new Matrix();
    private final RectF cropRect = new RectF();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ScaleGestureDetector scaleDetector;
    private Bitmap bitmap;
    private float aspectRatio;
    private int maxResultWidth;
    private int maxResultHeight;
    private float lastX, lastY;

    public UCropView(Context context) {
        this(context, null);
    }

    public UCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                keepCovered();
                invalidate();
                return true;
            }
        });
    }

    /** Loads the image (file or content Uri), decoded at most 2048 pixels on its longer side. */
    public void setImageUri(Uri uri) throws IOException {
        // This takes only the input Uri, decodes on the calling thread and throws IOException at
        // once. uCrop's setImageUri also takes the output Uri, loads the image in the background
        // and reports through a callback.
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = open(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_DECODE) options.inSampleSize *= 2;
        try (InputStream in = open(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) throw new IOException("cannot decode " + uri);
        fit();
    }

    private InputStream open(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) return new FileInputStream(new File(uri.getPath()));
        InputStream in = getContext().getContentResolver().openInputStream(uri);
        if (in == null) throw new IOException("cannot open " + uri);
        return in;
    }

    /** Width / height of the crop frame; 0 uses the image's own ratio. */
    public void setTargetAspectRatio(float ratio) {
        aspectRatio = ratio;
        fit();
    }

    public void setMaxResultImageSizeX(int width) {
        maxResultWidth = width;
    }

    public void setMaxResultImageSizeY(int height) {
        maxResultHeight = height;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    /** Places the frame in the middle and the image so that it just covers it. */
    private void fit() {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) return;
        float margin = 16 * getResources().getDisplayMetrics().density;
        float ratio = aspectRatio > 0 ? aspectRatio : bitmap.getWidth() / (float) bitmap.getHeight();
        float w = getWidth() - 2 * margin;
        float h = w / ratio;
        if (h > getHeight() - 2 * margin) {
            h = getHeight() - 2 * margin;
            w = h * ratio;
        }
        cropRect.set((getWidth() - w) / 2f, (getHeight() - h) / 2f, (getWidth() + w) / 2f, (getHeight() + h) / 2f);
        float scale = Math.max(w / bitmap.getWidth(), h / bitmap.getHeight());
        matrix.setScale(scale, scale);
        matrix.postTranslate(cropRect.centerX() - bitmap.getWidth() * scale / 2f, cropRect.centerY() - bitmap.getHeight() * scale / 2f);
        invalidate();
    }

    private RectF imageRect() {
        RectF r = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        matrix.mapRect(r);
        return r;
    }

    /** Zooms back in and moves the image so that the frame never shows past its edges. */
    private void keepCovered() {
        RectF r = imageRect();
        float need = Math.max(cropRect.width() / r.width(), cropRect.height() / r.height());
        if (need > 1f) {
            matrix.postScale(need, need, cropRect.centerX(), cropRect.centerY());
            r = imageRect();
        }
        float dx = r.left > cropRect.left ? cropRect.left - r.left : r.right < cropRect.right ? cropRect.right - r.right : 0f;
        float dy = r.top > cropRect.top ? cropRect.top - r.top : r.bottom < cropRect.bottom ? cropRect.bottom - r.bottom : 0f;
        matrix.postTranslate(dx, dy);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) return;
        canvas.drawBitmap(bitmap, matrix, paint);
        Path outside = new Path();
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        outside.addRect(cropRect, Path.Direction.CW);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x8C000000);
        canvas.drawPath(outside, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.WHITE);
        canvas.drawRect(cropRect, paint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) return false;
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    keepCovered();
                    invalidate();
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            default:
                break;
        }
        return true;
    }

    /** The image part inside the frame, scaled down (never up) to the largest result size. */
    public Bitmap getCroppedBitmap() {
        if (bitmap == null) return null;
        if (cropRect.isEmpty()) {
            // Not laid out yet: the frame is the largest centred part of the image.
            float ratio = aspectRatio > 0 ? aspectRatio : bitmap.getWidth() / (float) bitmap.getHeight();
            float w = Math.min(bitmap.getWidth(), bitmap.getHeight() * ratio);
            float h = w / ratio;
            matrix.reset();
            cropRect.set((bitmap.getWidth() - w) / 2f, (bitmap.getHeight() - h) / 2f, (bitmap.getWidth() + w) / 2f, (bitmap.getHeight() + h) / 2f);
        }
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        RectF src = new RectF(cropRect);
        inverse.mapRect(src);
        int left = Math.max(0, Math.round(src.left));
        int top = Math.max(0, Math.round(src.top));
        int width = Math.min(bitmap.getWidth() - left, Math.round(src.width()));
        int height = Math.min(bitmap.getHeight() - top, Math.round(src.height()));
        Bitmap cropped = Bitmap.createBitmap(bitmap, left, top, Math.max(1, width), Math.max(1, height));
        if (maxResultWidth > 0 && maxResultHeight > 0
                && (cropped.getWidth() > maxResultWidth || cropped.getHeight() > maxResultHeight)) {
            float scale = Math.min(maxResultWidth / (float) cropped.getWidth(), maxResultHeight / (float) cropped.getHeight());
            cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(cropped.getWidth() * scale)),
                    Math.max(1, Math.round(cropped.getHeight() * scale)), true);
        }
        return cropped;
    }
}
