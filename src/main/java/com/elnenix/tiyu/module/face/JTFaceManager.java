/*
 * Finds the single most confident face in a bitmap with an ONNX Runtime model and decodes its box
 * and five landmark points. The constructor loads the model from assets and builds the anchor
 * table once. getFaceResult and getDebugFaceBitmap letterbox the input to 640x640 and call detect,
 * which builds a planar 1x3x640x640 tensor, runs the session and decodes the best-scoring anchor.
 * Results are in letterboxed pixels; getFaceResult adds the scale and offsets needed to map them
 * back. After release, detection can no longer run.
 */
package com.elnenix.tiyu.module.face;

import ai.onnxruntime.OnnxTensor;
import ai.onnxruntime.OrtEnvironment;
import ai.onnxruntime.OrtSession;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

import com.elnenix.tiyu.utils.LogUtil;

import java.io.InputStream;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JTFaceManager {

    /**
     * Created once and reused by every detect call; it stays null if loading the model fails.
     */
    public OrtSession session;
    public OrtEnvironment environment;
    /**
     * Prior boxes listed in the same order as the model's 16800 output rows; built after the
     * session, so also null when session creation fails.
     */
    public List<RetinaAnchor> anchors;
    // ================== 初始化 ==================

    public JTFaceManager(Context context) {
        // Failures are only printed, so the object is still constructed; detect then fails inside
        // its own try and returns null.
        try {
            environment = OrtEnvironment.getEnvironment();

            session = environment.createSession(
                    readAsset(context, "retinaface_mv1_0.25.onnx"),
                    new OrtSession.SessionOptions());
            anchors = generateAnchors();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

/**
     * 预处理bitmap是将图片转换为模型输入所需的格式
     * @param bitmap 输入图像
     * @param width 目标宽度
     * @param height 目标高度
     * @param isSub 是否减去均值
     * @return float[] 返回处理后的图像数据 比如：h=10,W=20 那返回的结果就是[600个数据](每个通道200个，isSub为true时依次为蓝色、绿色、红色数据，否则依次为红色、绿色、蓝色数据)
     */
    private float[] preprocess(Bitmap bitmap, int width, int height, boolean isSub) {

        // detect passes an image that is already 640x640, so the size does not change there; other
        // sizes are resampled without filtering.
        bitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
// 按通道分块保存
        float[] result = new float[width * 3 * height];

        // The output is channel-major: channel c of pixel i sits at i + c*size, which matches the
        // 1x3xHxW tensor shape.
        int size = width * height;
        int[] pixels = new int[size];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        for (int i = 0; i < size; i++) {
            int pixel = pixels[i];
            // Pixels are packed ARGB ints and alpha is dropped. For 0xFF336699, r=51, g=102 and
            // b=153, so with isSub the first plane gets 153-104=49.
            float r = (pixel >> 16) & 0xFF;
            float g = (pixel >> 8) & 0xFF;
            float b = pixel & 0xFF;
            if (isSub) {
                // 减去均值（BGR顺序）
                result[i] = b - 104;
                result[i + size] = g - 117;
                result[i + 2 * size] = r - 123;
            } else {
                // 归一化到[-1,1]
                result[i] = (r - 127.5f) / 127.5f;
                result[i + size] = (g - 127.5f) / 127.5f;
                result[i + 2 * size] = (b - 127.5f) / 127.5f;
            }
        }
        return result;
    }

    /**
     * 解码bbox
     */
    private RectF decodeBox(RetinaAnchor anchor, float[] deltas) {

        float dx = deltas[0];
        float dy = deltas[1];
        float dw = deltas[2];
        float dh = deltas[3];

        // Centre deltas are scaled by 0.1 of the anchor size. An anchor at (4,4) with width 16 and
        // dx=1 gives cx=4+1*0.1*16=5.6.
        float cx = anchor.centerX + dx * 0.1f * anchor.width;
        float cy = anchor.centerY + dy * 0.1f * anchor.height;

        // Size deltas are in log space, scaled by 0.2. dw=0 keeps the anchor width, and dw=5
        // multiplies it by e (about 2.72).
        float w = (float) (anchor.width * Math.exp(dw * 0.2f));
        float h = (float) (anchor.height * Math.exp(dh * 0.2f));

        float left = cx - w * 0.5f;
        float top = cy - h * 0.5f;
        float right = left + w;
        float bottom = top + h;

        return new RectF(left, top, right, bottom);
    }

    /**
     * 解码landmarks
     */
    private List<PointF> decodeLandmarks(RetinaAnchor anchor, float[] deltas) {

        List<PointF> points = new ArrayList<>();

        // deltas holds five x,y pairs, each decoded like the box centre with the 0.1 factor.
        for (int i = 0; i < 5; i++) {

            float x = anchor.centerX + deltas[i * 2] * 0.1f * anchor.width;
            float y = anchor.centerY + deltas[i * 2 + 1] * 0.1f * anchor.height;

            points.add(new PointF(x, y));
        }

        return points;
    }

    private FaceResult detect(Bitmap bitmap) {

        float[] inputData = preprocess(bitmap, 640, 640, true);

        // The tensor and the run result are both AutoCloseable, so native memory is freed even
        // when decoding throws.
        try (OnnxTensor inputTensor = OnnxTensor.createTensor(
                    environment,
                    FloatBuffer.wrap(inputData),
                    new long[]{1, 3, 640, 640})) {

            Map<String, OnnxTensor> inputMap = new HashMap<>();
            inputMap.put("input", inputTensor);

            // Outputs are read by position: 0 is boxes, 1 is scores and 2 is landmarks.
            try (OrtSession.Result result = session.run(inputMap)) {

            result.get(1).getValue();


            // [1,16800,2]
            float[][][] scores = (float[][][]) result.get(1).getValue();

            // [1,16800,4]
            float[][][] boxes = (float[][][]) result.get(0).getValue();

            // [1,16800,10]
            float[][][] landms = (float[][][]) result.get(2).getValue();

            float[][] scoreList = scores[0];
            float[][] boxList = boxes[0];
            float[][] landmList = landms[0];

            // Only one face is kept: the anchor with the highest face-class score (column 1).
            // bestIndex stays -1 only if every score is 0, and the 0.6 check then rejects that
            // case.
            int bestIndex = -1;
            float maxScore = 0;

            // 16800 must equal anchors.size() and the model's row count.
            for (int i = 0; i < 16800; i++) {

                float faceScore = scoreList[i][1];

                if (faceScore > maxScore) {
                    maxScore = faceScore;
                    bestIndex = i;
                }
            }
            // Below 0.6 the image counts as having no face and callers receive null.
            if (maxScore < 0.6 ) {
                return null;
            }
            // The output row index is also the anchor index, so generateAnchors must emit anchors
            // in the model's row order.
            RectF box = decodeBox(anchors.get(bestIndex), boxList[bestIndex]);

            List<PointF> landmarks = decodeLandmarks(anchors.get(bestIndex), landmList[bestIndex]);

            FaceResult faceResult = new FaceResult(box, landmarks, maxScore);

            return faceResult;
            }

        } catch (Exception e) {

            LogUtil.debug("detect error: " + e.getMessage());

            e.printStackTrace();
        }

        return null;
    }



    /**
     * Anchors are ordered by stride, then row, then column, then size. That gives
     * (80*80+40*40+20*20)*2 = 16800 entries for a 640 input.
     */
    private List<RetinaAnchor> generateAnchors() {

        List<RetinaAnchor> anchors = new ArrayList<>();

        int[] strides = {8, 16, 32};

        int[][] minSizes = {
                {16, 32},
                {64, 128},
                {256, 512}
        };

        for (int i = 0; i < strides.length; i++) {

            int stride = strides[i];

            int featureSize = 640 / stride;

            for (int y = 0; y < featureSize; y++) {

                for (int x = 0; x < featureSize; x++) {

                    // Each cell gets two square anchors, smaller first; cell x=0 at stride 8 has
                    // centre 4.
                    for (int s = 0; s < 2; s++) {
                        RetinaAnchor anchor = new RetinaAnchor();
                        anchor.centerX = (x + 0.5f) * stride;
                        anchor.centerY = (y + 0.5f) * stride;
                        anchor.width = minSizes[i][s];
                        anchor.height = minSizes[i][s];

                        anchors.add(anchor);
                    }
                }
            }
        }

        return anchors;
    }

    /**
     * Reads the whole asset into a byte array for createSession, sized from available().
     */
    private byte[] readAsset(Context context, String modelPath) throws Exception {

        InputStream inputStream = context.getAssets().open(modelPath);

        byte[] data = new byte[inputStream.available()];

        inputStream.read(data);

        inputStream.close();

        return data;
    }
    /**
     * Fits the bitmap inside a black square without distortion and centres it. For 1280x720 into
     * 640: scale=min(0.5, 0.889)=0.5, the scaled image is 640x360, xOffset=0 and yOffset=140.
     */
    private ResizeResult letterbox(Bitmap bitmap, int targetSize) {

        ResizeResult result = new ResizeResult();

        Bitmap output = Bitmap.createBitmap(targetSize, targetSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        canvas.drawColor(Color.BLACK);

        float scale = Math.min(
                (float) targetSize / bitmap.getWidth(),
                (float) targetSize / bitmap.getHeight());

        float scaledW = bitmap.getWidth() * scale;
        float scaledH = bitmap.getHeight() * scale;

        float xOffset = (targetSize - scaledW) / 2f;
        float yOffset = (targetSize - scaledH) / 2f;

        RectF dst = new RectF(xOffset, yOffset, xOffset + scaledW, yOffset + scaledH);

        canvas.drawBitmap(bitmap, null, dst, null);

        result.bitmap = output;
        result.scale = scale;
        result.xOffset = xOffset;
        result.yOffset = yOffset;

        return result;
    }
    /**
     * 用于调试人脸检测结果，在图像上绘制人脸边界盒、关键点以及索引编号。
     * @param bitmap 原始图像（640x640）
     * @param face 人脸检测结果
     * @return 绘制了检测结果的图像
     */
    public Bitmap debugDraw(Bitmap bitmap, FaceResult face) {

        // Draws on a mutable copy, so the bitmap passed in stays unchanged; face coordinates must
        // be in that bitmap's pixel space.
        Bitmap output = bitmap.copy(Bitmap.Config.ARGB_8888, true);

        Canvas canvas = new Canvas(output);

        Paint paint = new Paint();
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);

        // box
        RectF box = face.boundingBox;

        canvas.drawRect(box, paint);

        // landmark
        paint.setColor(Color.GREEN);
        paint.setStyle(Paint.Style.FILL);


        for (PointF p : face.landmarks) {
            canvas.drawCircle(p.x, p.y, 5, paint);
        }


        // Each landmark is also labelled with its list index next to the point.
        for (int i = 0; i < face.landmarks.size(); i++) {

            PointF p = face.landmarks.get(i);

            canvas.drawCircle(p.x, p.y, 5, paint);

            canvas.drawText(
                    "" + i,
                    p.x + 5,
                    p.y - 5,
                    paint);
        }

        return output;
    }
    /**
     * 将原始图像等比缩放并填充到640x640，传入模型进行推理，然后在缩放后的图像上绘制人脸边界盒、关键点等信息生成一个带有标注信息的新图像；未检测到人脸时返回null。
     */
    public Bitmap getDebugFaceBitmap(Bitmap oldBitmap) {
        // The annotation is drawn on the padded 640x640 image, so box coordinates match it
        // directly and the padding shows.
        ResizeResult resizeResult = letterbox(oldBitmap, 640);
        Bitmap bitmap = resizeResult.bitmap;

        FaceResult face = detect(bitmap);

        if (face == null) {
            LogUtil.debug("未检测到人脸");
            return null;
        }

        Bitmap debugBitmap = debugDraw(bitmap, face);
        return debugBitmap;
    }

    /**
     * The original x is (x - xOffset) / scale. For example, y=300 with yOffset 140 and scale 0.5
     * maps to 320. Returns null when no face passes the threshold or detection fails.
     */
    public FaceResult getFaceResult(Bitmap oldBitmap){
        ResizeResult resizeResult = letterbox(oldBitmap, 640);
        Bitmap bitmap = resizeResult.bitmap;

        FaceResult faceResult=  detect(bitmap);
        if(faceResult!=null){
            faceResult.scale=resizeResult.scale;
            faceResult.xOffset=resizeResult.xOffset;
            faceResult.yOffset=resizeResult.yOffset;
        }
        return faceResult;
    }

    // 释放资源
    public void release(){
        // The session is closed before the environment it was created from.
        try {
            if (session != null) {
                session.close();
            }
            if (environment != null) {
                environment.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
