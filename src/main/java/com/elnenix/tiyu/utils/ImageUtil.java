package com.elnenix.tiyu.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.YuvImage;
import android.text.TextPaint;

import androidx.camera.core.ImageProxy;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.List;

public class ImageUtil {

    /**
     * 两张图片进行合成
     * @param bitmap : 背影图
     * @param mergeBitmap :头像图
     * @param x 左上角坐标x
     * @param y 左上角坐标y
     * @return
     */
    public static Bitmap overlayBitmap(Bitmap bitmap, Bitmap mergeBitmap, int x, int y) {
        // Only the background is checked. The result is a new ARGB_8888 bitmap the size of the
        // background, so any part of mergeBitmap beyond its edges is cut off.
        if(bitmap == null){
            return null;
        }
        Bitmap map = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(map);
        canvas.drawBitmap(bitmap, 0, 0, null);
        canvas.drawBitmap(mergeBitmap, x, y, null);
        canvas.save();
        canvas.restore();
        return map;
    }

    /**
     * content must hold at least one line, because its first entry's width sets the horizontal
     * spacing. Drawing happens on a mutable copy, so the passed bitmap is left unchanged.
     */
    public static Bitmap addMultiLinesWatermark(Context context, Bitmap bitMap, List<String> content, int textSizeDP, int textColor) {
        /** bitMap的宽度*/
        int bitMapWidth = bitMap.getWidth();
        /** bitMap的高度*/
        int bitMapHeigth = bitMap.getHeight();
        /** 获取bitMap的配置*/
        Bitmap.Config bitMapConfig = bitMap.getConfig();
        /** 如果图片的配置方式为空，使用默认配置*/
        if (bitMapConfig == null) {
            bitMapConfig = Bitmap.Config.ARGB_8888;
        }
        /** 复制一份可编辑的位图*/
        bitMap = bitMap.copy(bitMapConfig, true);
        /** 设置画布*/
        Canvas canvas = new Canvas(bitMap);
        /** 设置画布*/
        canvas.drawBitmap(bitMap, 0, 0, null);
        /** 设置倾斜的角度*/
        canvas.rotate(-35);
        /** 设置画笔*/
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        /** 设置文字的颜色*/
        paint.setColor(textColor);
        /** 设置文子的大小*/
        paint.setTextSize(dp2px(context, textSizeDP));
        /** 开启图像抖动 */
        paint.setDither(true);
        /** 过滤设置主要是处理位图的锯齿比较明显的问题 */
        paint.setFilterBitmap(true);
        /** 抗锯齿处理 */
        paint.setAntiAlias(true);
        float allWatermarkWidth = paint.measureText(content.get(0));

        /** 行间距 */
        int xDis = bitMapHeigth / 10;
        /** 行 */
        int num = 0;
        /** 在一定范围内绘制水印*/
        for (int y = xDis; y <= bitMapHeigth; y = y + xDis + 120) {

            // The canvas is rotated -35 degrees about its top-left corner, so each row starts a
            // full image width to the left to keep the tilted rows covering the image. Rows are
            // height/10 + 120 px apart: for a 1000 px tall image, baselines fall at 100, 320, 540,
            // 760 and 980.
            float startX = -bitMapWidth;
            // Odd rows start one text width further right than even rows, which staggers the
            // pattern. After the first copy in a row, copies are three text widths apart.
            float startXAll = (num++) % 2 * allWatermarkWidth;
            while ((startX = startX + startXAll) < bitMapWidth) {
                int k = 0;
                for (String text : content) {
                    canvas.drawText(text, startX, y + k, paint);
                    // Each entry of content is drawn 50 px below the previous one, measured in the
                    // rotated frame.
                    k = k + 50;
                }
                startXAll = 3 * allWatermarkWidth;
            }
        }

        canvas.save();
        canvas.restore();
        return bitMap;
    }


    /**
     *
     * @param originalBitmap
     * @param watermarkText
     * @return
     */
    public static Bitmap addWatermarkToImage(Bitmap originalBitmap, String watermarkText) {
        // 创建一个可编辑的位图
        Bitmap watermarkedBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
        // Sizes and offsets in this method are raw pixels, not scaled by screen density.
        Paint paint = new Paint();
        paint.setColor(Color.WHITE); // 水印的颜色
        paint.setAlpha(150); // 水印的透明度
        paint.setTextSize(25); // 水印的字体大小
        paint.setTypeface(Typeface.DEFAULT_BOLD); // 水印的字体
        paint.setAntiAlias(true); // 抗锯齿

        Canvas canvas = new Canvas(watermarkedBitmap);

        // Split the watermark text by lines
        String[] lines = watermarkText.split("\n");
        int x = 100; // X坐标
        // The block starts 30 px per line above the bottom and steps down 33 px per line. For 3
        // lines on a 1000 px image, the baselines are 910, 943 and 976.
        int y = watermarkedBitmap.getHeight() - lines.length * 30; // 根据行数调整起始Y坐标

        for (String line : lines) {
            canvas.drawText(line, x, y, paint);
            y += 33; // 调整每行之间的间距
        }

        return watermarkedBitmap;
    }

    /**
     * 将文字绘制到图片上
     * @param srcBitmap 绘制文字的目标图片
     * @param text 要绘制的文本
     * @param font  文字样式
     * @param textBounds 测量的文字区域包含的文本边框 (left, top, right, bottom)
     * @param xPos 文本的起始位置 x 坐标
     * @param yPos 文本的起始位置 y 坐标
     * @return
     */
    public static Bitmap drawTextOnBitmap(Context context, Bitmap srcBitmap, String text, Paint font,
                                          Rect textBounds, int xPos, int yPos) {
        // Draws on a copy, so srcBitmap is left unchanged. yPos is the text baseline, not its top.
        // The caller's Paint gets dither and bitmap filtering switched on.
        Bitmap.Config bitConfig = srcBitmap.getConfig();
        font.setDither(true); // 开启图像抖动
        font.setFilterBitmap(true); // 过滤设置主要是处理位图的锯齿比较明显的问题
        if(bitConfig == null)
            bitConfig = Bitmap.Config.ARGB_8888;
        srcBitmap = srcBitmap.copy(bitConfig, true);
        Canvas canvas = new Canvas(srcBitmap);
        canvas.drawText(text, xPos, yPos, font);

        return srcBitmap;
    }

    /**
     * dp转px,可以通过上下文中的displayMetrics来获取
     * @param context 上下文
     * @param dpValue 待转换的dp值
     * @return 转换后的px值
     */
    public static int dp2px(Context context, float dpValue)
    {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to nearest: 10 dp at density 2.75 gives 27.5 + 0.5, truncated to 28.
        return (int) (dpValue * scale + 0.5f);
    }
    /**
     * 把文字显示在位图的正中间
     * @param context 上下文
     * @param srcBitmap 待转换的位图
     * @param text 待绘制的文字
     * @param fontSize 文字大小
     * @param textColor 文字颜色
     * @return 转换后的位图
     */
    public static Bitmap drawTextToCenter(Context context, Bitmap srcBitmap,
                                          String text, int fontSize, int textColor)
    {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(textColor);
        p.setTextSize(dp2px(context , fontSize));
        Rect rect = new Rect();
        p.getTextBounds(text, 0, text.length(), rect);
        int x = (srcBitmap.getWidth() - rect.width()) / 2;
        // The baseline sits half the text height below the vertical centre. For a 200 px tall
        // bitmap and 40 px tall text, y = 120.
        int y = (srcBitmap.getHeight() + rect.height()) / 2;
        return drawTextOnBitmap(context, srcBitmap, text, p, rect, x, y );
    }

    /**
     * 把文字显示在位图的左底角
     * @param context 上下文
     * @param srcBitmap 待转换的位图
     * @param text 待绘制的文字
     * @param fontSize 文字大小
     * @param textColor 文字颜色
     * @return 转换后的位图
     */
    public static Bitmap drawTextToLeftBottom(Context context, Bitmap srcBitmap,
                                              String text, int fontSize, int textColor,
                                              int marginLeftDp, int marginBottomDp)
    {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(textColor);
        p.setTextSize(dp2px(context , fontSize));
        Rect rect = new Rect();
        p.getTextBounds(text, 0, text.length(),rect);
        return drawTextOnBitmap(context, srcBitmap, text, p, rect,
                dp2px(context , marginLeftDp),
                srcBitmap.getHeight() - dp2px(context, marginBottomDp));
    }

    /**
     * 把文字显示在位图的左上角
     * @param context 上下文
     * @param srcBitmap 待转换的位图
     * @param text 待绘制的文字
     * @param fontSize 文字大小
     * @param textColor 文字颜色
     * @return 转换后的位图
     */
    public static Bitmap drawTextToLeftTop(Context context, Bitmap srcBitmap,
                                           String text, int fontSize, int textColor, int marginLeftDp, int marginTopDp)
    {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(textColor);
        p.setTextSize(dp2px(context , fontSize));
        Rect rect = new Rect();
        p.getTextBounds(text, 0, text.length(),rect);

        // The text height is added because drawText positions by baseline, so the top of the text
        // lands near the top margin.
        return drawTextOnBitmap(context, srcBitmap, text, p, rect,
                dp2px(context , marginLeftDp),
                dp2px(context, marginTopDp) + rect.height());
    }

    /**
     * 把文字显示在位图的右底角
     * @param context 上下文
     * @param srcBitmap 待转换的位图
     * @param text 待绘制的文字
     * @param fontSize 文字大小
     * @param textColor 文字颜色
     * @return 转换后的位图
     */
    public static Bitmap drawTextToRightBottom(Context context, Bitmap srcBitmap,
                                               String text, int fontSize, int textColor, int marginRightDp, int marginBottomDp)
    {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(textColor);
        p.setTextSize(dp2px(context, fontSize));
        Rect rect = new Rect();
        p.getTextBounds(text, 0, text.length(), rect);

        // Keeps the right edge of the text marginRightDp in from the bitmap's right edge.
        int x = srcBitmap.getWidth() - rect.width() - dp2px(context , marginRightDp);
        int y = srcBitmap.getHeight() - dp2px(context, marginBottomDp);

        return drawTextOnBitmap(context, srcBitmap, text, p, rect, x, y );

    }

    /**
     * 把文字显示在位图的右上角
     * @param context 上下文
     * @param srcBitmap 待转换的位图
     * @param text 待绘制的文字
     * @param fontSize 文字大小
     * @param textColor 文字颜色
     * @return 转换后的位图
     */
    public static Bitmap drawTextToRightTop(Context context, Bitmap srcBitmap,
                                            String text, int fontSize, int textColor, int marginRightDp, int marginTopDp)
    {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(textColor);
        p.setTextSize(dp2px(context, fontSize));
        Rect rect = new Rect();
        p.getTextBounds(text, 0, text.length(), rect);

        int x = srcBitmap.getWidth() - rect.width() - dp2px(context , marginRightDp);
        int y = dp2px(context, marginTopDp) + rect.height();

        return drawTextOnBitmap(context, srcBitmap, text, p, rect, x, y);

    }


    @SuppressLint("UnsafeOptInUsageError")
    public static Bitmap imageToBitmap(ImageProxy image) {
        // A null image, or a proxy without an underlying Image, yields null.
        if (image == null)
            return null;
        if (image.getImage() == null)
            return null;
        ImageProxy.PlaneProxy[] planes = image.getPlanes();
        // 获取 ImageProxy 的 YUV 数据
        ByteBuffer yBuffer = planes[0].getBuffer(); // Y
        ByteBuffer uBuffer = planes[1].getBuffer(); // U
        ByteBuffer vBuffer = planes[2].getBuffer(); // V
        // 将 YUV 数据复制到字节数组
        int ySize = yBuffer.remaining();
        int uSize = uBuffer.remaining();
        int vSize = vBuffer.remaining();
        byte[] nv21 = new byte[ySize + uSize + vSize];
        yBuffer.get(nv21, 0, ySize);

        // 按 NV21 顺序先写 V 再写 U
        vBuffer.get(nv21, ySize, vSize);
        // NV21 is the Y plane followed by interleaved V/U bytes. The chroma buffers are appended V
        // first, then U, without repacking, so this depends on their own layout already matching
        // that interleave.
        uBuffer.get(nv21, ySize + vSize, uSize);
        // 创建 YuvImage 对象
        YuvImage yuvImage = new YuvImage(nv21, ImageFormat.NV21,
                image.getWidth(), image.getHeight(), null);
        // 将 YuvImage 转换为 Bitmap
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The frame goes through a JPEG at quality 90 and is decoded back, so the result is a
        // lossy copy.
        yuvImage.compressToJpeg(new Rect(0, 0,
                image.getWidth(), image.getHeight()), 90, out);
        byte[] imageBytes = out.toByteArray();

        return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
    }

    /**
     * 缩放到指定宽高
     * @param bm
     * @param w  将要转化的宽度
     * @param h  将要转化的高度
     * @return
     */
    public static Bitmap scaleWithWH(Bitmap bm, double w , double h){
        // A zero target size or a null bitmap returns the input untouched.
        if (w == 0 || h == 0 || bm == null) {
            return bm;
        } else {
            // 记录src的宽高
            int width = bm.getWidth();
            int height = bm.getHeight();
            // 创建一个matrix容器
            Matrix matrix = new Matrix();
            // 计算缩放比例
            float sx = (float) (w / width);
            // The axes scale independently, so the aspect ratio is not kept. Scaling 400×300 to
            // 200×200 gives sx 0.5 and sy about 0.667.
            float sy = (float) (h / height);
            // 开始缩放
            matrix.postScale(sx, sy);
            // 创建缩放后的图片
            return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
        }
    }
}
