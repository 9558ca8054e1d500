/*
 * Detects the single most confident face in a picture, aligns it to a 112x112 face template and
 * turns it into a unit-length feature vector, using two ONNX Runtime sessions built once in the
 * constructor. Public entry points first letterbox the picture onto a 640x640 black square, so
 * every box and landmark coordinate lives in that square's pixel space rather than the original
 * picture's. The detector output is decoded against a precomputed anchor list whose order must
 * match the model's output rows. The five decoded landmarks feed a similarity transform that warps
 * the letterboxed square into the 112x112 crop the embedding model reads.
 */
package com.elnenix.tiyu.module.face;

import ai.onnxruntime.OnnxTensor;
import ai.onnxruntime.OrtEnvironment;
import ai.onnxruntime.OrtSession;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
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

public class FaceRetinaManager {

    /**
     * OrtEnvironment.getEnvironment returns a process-wide shared environment; both sessions and
     * every input tensor are created from it.
     */
    public OrtEnvironment environment;
    public OrtSession detectSession;


    public OrtSession embeddingSession;

    public List<RetinaAnchor> anchors;

    /**
     * If reading either model asset or building a session throws, the exception is only printed,
     * so the fields assigned after the failing step stay null.
     */
    public FaceRetinaManager(Context context) {
        try {
            environment = OrtEnvironment.getEnvironment();
            detectSession = environment.createSession(readAssetBytes(context, "retinaface_mv1_0.25.onnx"), new OrtSession.SessionOptions());
            embeddingSession = environment.createSession(readAssetBytes(context, "w600k_mbf.onnx"), new OrtSession.SessionOptions());
            anchors = generateAnchors();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a planar CHW float array: plane 0 occupies [0, w*h), plane 1 occupies [w*h, 2*w*h)
     * and plane 2 follows, each indexed by row-major pixel position. The scaled copy uses
     * nearest-neighbour sampling because filtering is off, and alpha is dropped.
     */
    private float[] toInputTensorData(Bitmap bitmap, int w, int h, boolean bgr) {
        Bitmap resized = Bitmap.createScaledBitmap(bitmap, w, h, false);
        float[] data = new float[3 * w * h];
        int[] pixels = new int[w * h];
        resized.getPixels(pixels, 0, w, 0, 0, w, h);
        // Example for a pure red pixel (r=255, g=0, b=0): the BGR branch writes -104, -117 and 132
        // to planes B, G and R, while the other branch writes 1.0, -1.0 and -1.0 to planes R, G
        // and B.
        for (int i = 0; i < w * h; i++) {
            int pixel = pixels[i];
            float r = (pixel >> 16) & 0xFF;
            float g = (pixel >> 8) & 0xFF;
            float b = pixel & 0xFF;
            if (bgr) {
                // RetinaFace 输入按 BGR 减均值, 不做归一化; 向量模型输入归一化到 [-1, 1]
                data[i] = b - 104.0f;
                data[w * h + i] = g - 117.0f;
                data[2 * w * h + i] = r - 123.0f;
            } else {
                // This branch keeps RGB plane order, the reverse of the branch above.
                data[i] = (r - 127.5f) / 127.5f;
                data[w * h + i] = (g - 127.5f) / 127.5f;
                data[2 * w * h + i] = (b - 127.5f) / 127.5f;
            }
        }
        return data;
    }

    /**
     * Runs the detector on a bitmap that the callers have already letterboxed to 640x640. Only the
     * single highest-scoring anchor is decoded, so at most one face is returned. Any runtime or
     * cast failure is logged and yields null, the same result as no face.
     */
    private FaceResult detectFace(Bitmap bitmap) {
        LogUtil.debug("detectFace start");
        float[] input = toInputTensorData(bitmap, 640, 640, true);
        OnnxTensor tensor = null;
        OrtSession.Result result = null;
        try {
            tensor = OnnxTensor.createTensor(
                    environment,
                    FloatBuffer.wrap(input),
                    new long[]{1, 3, 640, 640}
            );
            Map<String, OnnxTensor> inputs = new HashMap<>();
            inputs.put("input", tensor);
            result = detectSession.run(inputs);
            LogUtil.debug("conf class=" + result.get(1).getValue().getClass().getName());
            // Outputs are read by position: 0 holds box offsets, 1 holds per-anchor class scores
            // with the face score in column 1, and 2 holds five landmark offset pairs, each with
            // batch size 1.
            float[][][] conf = (float[][][]) result.get(1).getValue();
            float[][][] loc = (float[][][]) result.get(0).getValue();
            float[][][] landms = (float[][][]) result.get(2).getValue();
            float[][] confidence = conf[0];
            float[][] boxes = loc[0];
            float[][] lands = landms[0];
            float bestScore = 0f;
            int bestIndex = -1;
            LogUtil.debug("conf len=" + confidence.length);

            LogUtil.debug("before loop");
            // 16800 equals the anchor count from generateAnchors: 80*80*2 + 40*40*2 + 20*20*2 =
            // 12800 + 3200 + 800.
            for (int i = 0; i < 16800; i++) {
                float score = confidence[i][1];
                if (score > bestScore) {
                    bestScore = score;
                    bestIndex = i;
                }
            }
            LogUtil.debug("bestScore=" + bestScore);
            // Because bestScore starts at 0 and the threshold is 0.6, bestIndex is always valid
            // once this check passes.
            if (bestScore < 0.6) {
                return null;
            }
            // Anchors and predictions share the same row index, so the decoded box and landmarks
            // come out in the 640x640 input's pixel coordinates.
            RectF box = decodeBox(anchors.get(bestIndex), boxes[bestIndex]);
            List<PointF> lm = decodeLandmarks(anchors.get(bestIndex), lands[bestIndex]);
            return new FaceResult(box, lm, bestScore);
        } catch (Exception e) {
            LogUtil.debug("detect error: " + e.getMessage());
            e.printStackTrace();
            return null;
        } finally {
            // Closing in the finally block releases the native output and input buffers on every
            // path, including the early null return.
            if (result != null) result.close();
            if (tensor != null) tensor.close();
        }
    }

    /**
     * Expects an already aligned 112x112 face. It returns the model's first output row scaled to
     * unit length, or null if inference throws.
     */
    private float[] computeEmbedding(Bitmap aliedtedFaceBitmap) {
        float[] input = toInputTensorData(aliedtedFaceBitmap, 112, 112, false);
        OnnxTensor tensor = null;
        OrtSession.Result reuslt = null;
        try {
            tensor = OnnxTensor.createTensor(environment, FloatBuffer.wrap(input), new long[]{1, 3, 112, 112});
            Map<String, OnnxTensor> inputs = new HashMap<>();
            inputs.put("input.1", tensor);
            reuslt = embeddingSession.run(inputs);
            // Output 0 has shape [1, D]; row 0 is modified in place and returned directly.
            float[][] embedding = (float[][]) reuslt.get(0).getValue();
            // L2 归一化
            float[] v = embedding[0];
            float norm = 0;
            for (float i : v) {
                norm += i * i;
            }
            // After dividing by the Euclidean norm the vector has length 1, so the dot product of
            // two such vectors equals their cosine similarity.
            norm = (float) Math.sqrt(norm);
            for (int i = 0; i < v.length; i++) {
                v[i] = v[i] / norm;
            }
            return v;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (reuslt != null) reuslt.close();
            if (tensor != null) tensor.close();
        }
    }

    /**
     * Builds anchors in pixel units of a 640x640 input: three levels with strides 8, 16 and 32,
     * each carrying two square sizes.
     */
    private List<RetinaAnchor> generateAnchors() {
        List<RetinaAnchor> anchors = new ArrayList<>();
        int[] steps = {8, 16, 32};
        int[][] scalesLevels = {
                {16, 32},
                {64, 128},
                {256, 512},
        };
        int[] featureMaps = new int[steps.length];
        int imageSize = 640;
        for (int i = 0; i < steps.length; i++) {
            // 640 / 8, 640 / 16 and 640 / 32 give feature maps of 80, 40 and 20 cells per side.
            featureMaps[i] = (int) (imageSize / steps[i]);
        }
        // The nesting order of level, then row, then column, then size fixes each anchor's index;
        // detectFace pairs anchor i with model output row i, so this order must not change.
        for (int level = 0; level < 3; level++) {
            for (int y = 0; y < featureMaps[level]; y++) {
                for (int x = 0; x < featureMaps[level]; x++) {
                    for (int k = 0; k < scalesLevels[level].length; k++) {
                        RetinaAnchor anchor = new RetinaAnchor();
                        // anchor 中心点按浮点计算
                        anchor.centerX = ((x + 0.5F) * steps[level]);
                        anchor.centerY = ((y + 0.5F) * steps[level]);
                        anchor.width = scalesLevels[level][k];
                        anchor.height = scalesLevels[level][k];
                        anchors.add(anchor);
                    }
                }
            }
        }
        return anchors;
    }

    /**
     * Center offsets are scaled by 0.1 times the anchor size and size offsets by exp(0.2 times the
     * offset). Example: anchor center (4, 4), size 16, pred (0.5, 0, 0, 0) gives cx 4.8 and w 16,
     * so left -3.2 and right 12.8; top -4 and bottom 12.
     */
    private RectF decodeBox(RetinaAnchor anchor, float[] pred) {
        float dx = pred[0];
        float dy = pred[1];
        float dw = pred[2];
        float dh = pred[3];
        // 0.1 / 0.2 为中心点与宽高的 variance
        float cx = anchor.centerX;
        float anchorWidth = anchor.width;
        float cy = anchor.centerY + dy * 0.1F * anchor.height;
        float w = (float) (anchorWidth * Math.exp(dw * 0.2F));
        float h = (float) (anchor.height * Math.exp(dh * 0.2F));
        float l = cx + dx * 0.1F * anchorWidth - w * 0.5F;
        float t = cy - h * 0.5F;
        float r = l + w;
        float bottom = t + h;
        return new RectF(l, t, r, bottom);
    }

    /**
     * Decodes five points from ten values laid out as x0, y0, x1, y1 and so on, each offset scaled
     * by 0.1 times the anchor size around the anchor center.
     */
    private List<PointF> decodeLandmarks(RetinaAnchor anchor, float[] pred) {
        List<PointF> landmarks = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            float x = anchor.centerX + pred[i * 2] * 0.1F * anchor.width;
            float y = anchor.centerY + pred[i * 2 + 1] * 0.1F * anchor.height;
            landmarks.add(new PointF(x, y));
        }
        return landmarks;
    }

    /**
     * Fits a least-squares similarity transform (uniform scale, rotation and translation, no
     * shear) that maps the five detected landmarks onto the fixed template points. The resulting
     * Matrix maps letterboxed-image coordinates to 112x112 crop coordinates. Landmark i must
     * correspond to template point i.
     */
    private Matrix computeAlignMatrix(List<PointF> landmarks) {
        if (landmarks == null || landmarks.size() != 5) {
            throw new RuntimeException("landmark数量错误");
        }
        double srcX[] = new double[5];
        double srcY[] = new double[5];
        double dstX[] = new double[5];
        double dstY[] = new double[5];
        // 112x112 对齐模板中的 5 个关键点
        float[][] referPoints = {
                {38.2946f, 51.6963f},
                {73.5318f, 51.5014f},
                {56.0252f, 71.7366f},
                {41.5493f, 92.3655f},
                {70.7299f, 92.2041f}
        };
        for (int i = 0; i < 5; i++) {
            PointF p = landmarks.get(i);
            srcX[i] = p.x;
            srcY[i] = p.y;
            dstX[i] = referPoints[i][0];
            dstY[i] = referPoints[i][1];
        }
        double sumSrcX = 0;
        double sumSrcY = 0;
        double sumDstX = 0;
        double sumDstY = 0;
        for (int i = 0; i < 5; i++) {
            sumSrcX += srcX[i];
            sumSrcY += srcY[i];
            sumDstX += dstX[i];
            sumDstY += dstY[i];
        }
        double meanSrcX = sumSrcX / 5;
        double meanSrcY = sumSrcY / 5;
        double meanDstX = sumDstX / 5;
        double meanDstY = sumDstY / 5;
        double AA = 0.0;
        double BB = 0.0;
        double VARsrc = 0.0;
        double dst_demean[][] = new double[5][2];
        double src_demean[][] = new double[5][2];
        for (int i = 0; i < 5; i++) {
            dst_demean[i][0] = dstX[i] - meanDstX;
           dst_demean[i][1] = dstY[i] - meanDstY;
           src_demean[i][0] = srcX[i] - meanSrcX;
           src_demean[i][1] = srcY[i] - meanSrcY;
           // Over the centered point pairs, AA sums the dot products and BB sums the 2D cross
           // products; together they encode the best rotation angle.
           AA += src_demean[i][0] * dst_demean[i][0] + src_demean[i][1] * dst_demean[i][1];
           BB += src_demean[i][0] * dst_demean[i][1] - src_demean[i][1] * dst_demean[i][0];
           VARsrc += src_demean[i][0] * src_demean[i][0] + src_demean[i][1] * src_demean[i][1];
        }
        double d = Math.sqrt(AA * AA + BB * BB);
        // Both sums are near zero when all source points coincide; the exception is not caught by
        // the public callers, so it reaches them.
        if (d < 1.0E-8 || VARsrc < 1.0E-8) {
            throw new RuntimeException("arcfaceTransform 数值异常");
        }
        // c and s are the cosine and sine of the fitted angle (c^2 + s^2 = 1), and the scale is
        // the projected spread divided by the source variance.
        double scale = d / VARsrc;
        double s = BB / d;
        double c = AA / d;
        double c1 = scale * c;
        double s1 = scale * s;
        double m0 = scale * c;
        double m1 = -s1;
        // The translation sends the source centroid exactly onto the template centroid once the
        // scaled rotation has been applied.
        double m2 = meanDstX - (m0 * meanSrcX + m1 * meanSrcY);
        double m3 = s1;
        double m4 = c1;
        double m5 = meanDstY - (m3 * meanSrcX + m4 * meanSrcY);
        Matrix matrix = new Matrix();
        matrix.setValues(new float[] {
                (float) m0, (float) m1, (float) m2,
                (float) m3, (float) m4, (float) m5,
                0f, 0f, 1f
        });
        return matrix;
    }

    /**
     * Scales src uniformly to fit inside a size x size black square and centers it. Example:
     * 1280x720 into 640 gives scale min(0.5, 0.889) = 0.5, a 640x360 image and a 140-pixel black
     * bar above and below it.
     */
    private Bitmap letterboxBitmap(Bitmap src, int size) {
        Bitmap resultBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBitmap);
        // 填充黑色
        canvas.drawColor(Color.BLACK);
        float scale = Math.min((float) size / src.getWidth(), (float) size / src.getHeight());
        float newWidth = src.getWidth() * scale;
        float newHeight = src.getHeight() * scale;
        float translateX = (size - newWidth) / 2;
        float translateY = (size - newHeight) / 2;
        RectF destRect = new RectF(
                translateX,
                translateY,
                translateX + newWidth,
                translateY + newHeight
        );
        canvas.drawBitmap(src, null, destRect, null);
        return resultBitmap;
    }

    /**
     * Works on a mutable ARGB_8888 copy, so the input bitmap is left unchanged. Coordinates are
     * drawn as given, so the input must be the same letterboxed bitmap the result was detected on.
     */
    public Bitmap debugDraw(Bitmap bitmap, FaceResult result) {
        Bitmap out = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        canvas.drawRect(result.boundingBox, paint);
        paint.setColor(Color.GREEN);
        paint.setStyle(Paint.Style.FILL);
        for (PointF p : result.landmarks) {
            canvas.drawCircle(p.x, p.y, 5, paint);
        }
        // debug landmark
        for (int i = 0; i < result.landmarks.size(); i++) {
            PointF p = result.landmarks.get(i);
            canvas.drawCircle(p.x, p.y, 5, paint);
            canvas.drawText("" + i, p.x + 5, p.y - 5, paint);
        }
        return out;
    }

    /**
     * Returns the 112x112 crop the embedding model would see, or null when no face passes the
     * threshold.
     */
    public Bitmap getDebugFaceAlignedBitmap(Bitmap originBitmap) {
        Bitmap inputBitmap = letterboxBitmap(originBitmap, 640);
        FaceResult result = detectFace(inputBitmap);
        if (result == null) {
            LogUtil.debug("未检测到人脸");
            return null;
        }

        Matrix matrix = computeAlignMatrix(result.landmarks);
        Bitmap alignedFace = Bitmap.createBitmap(112, 112, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(alignedFace);
        // Pixels of the letterboxed square that map outside the crop are clipped, and crop areas
        // with no source stay transparent.
        canvas.drawBitmap(inputBitmap, matrix, null);
        return alignedFace;
    }

    public Bitmap getDebugFaceBitmap(Bitmap originBitmap) {
        Bitmap inputBitmap = letterboxBitmap(originBitmap, 640);
        FaceResult result = detectFace(inputBitmap);
        if (result == null) {
            LogUtil.debug("未检测到人脸");
            return null;
        }
        return debugDraw(inputBitmap, result);
    }

    /**
     * Runs the full pipeline of letterbox, detect, align and embed. It returns null when no face
     * is found or inference fails, and it throws if the landmarks give a degenerate alignment.
     */
    public float[] getEmbedding(Bitmap originBitmap) {
        Bitmap letteredBitmap = letterboxBitmap(originBitmap, 640);
        FaceResult result = detectFace(letteredBitmap);
        if (result == null) {
            LogUtil.debug("未检测到人脸");
            return null;
        }
        Matrix alignedMatrix = computeAlignMatrix(result.landmarks);
        Bitmap alignedBitmap = Bitmap.createBitmap(112, 112, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(alignedBitmap);
        canvas.drawBitmap(letteredBitmap, alignedMatrix, null);
        return computeEmbedding(alignedBitmap);
    }

    /**
     * Sizes the buffer from available() and fills it with one read call.
     */
    private byte[] readAssetBytes(Context context, String fileName) throws Exception {
        InputStream inputStream = context.getAssets().open(fileName);
        int size = inputStream.available();
        byte[] buffer = new byte[size];
        inputStream.read(buffer);
        inputStream.close();
        return buffer;
    }
}
