package com.elnenix.tiyu.p12;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.elnenix.tiyu.AppTestSupport;
import com.elnenix.tiyu.module.face.FaceResult;
import com.elnenix.tiyu.module.face.FaceRetinaManager;
import com.elnenix.tiyu.module.face.JTFaceManager;
import com.elnenix.tiyu.module.face.JTFaceTestActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The face models run for real through ONNX Runtime. The app's model files (retinaface_mv1_0.25.onnx,
 * w600k_mbf.onnx, read from the app's assets) are not in the tree, so the test makes two small models with
 * the same inputs and outputs and hands them to the app as an asset pack (an APK of assets added to the
 * app's AssetManager, as Android adds an asset pack's path):
 * <ul>
 * <li>the detector takes "input" [1,3,640,640] (BGR, mean subtracted) and gives loc [1,16800,4],
 * conf [1,16800,2] and landms [1,16800,10] in the app's anchor order. Its face score is the brightness of
 * each 32-pixel cell (the third anchor level); its box and five points are those of a face filling that
 * cell, so the app's decoding puts the face there;</li>
 * <li>the embedding model takes "input.1" [1,3,112,112] and gives [1,192]: the mean colour of an 8x8 grid,
 * centred, so aligned faces with the same pattern give the same vector.</li>
 * </ul>
 * Letterboxing, anchor decoding, the five-point alignment and the cosine comparison are the app's own.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FaceModelTest {

    /** The app's five-point template in the 112x112 aligned face. */
    private static final float[][] TEMPLATE = {
            {38.2946f, 51.6963f}, {73.5318f, 51.5014f}, {56.0252f, 71.7366f},
            {41.5493f, 92.3655f}, {70.7299f, 92.2041f}};
    private static final int CELL = 32;
    private static final int ANCHOR = 256; // the first anchor size of the 32-pixel level

    private Context context;

    @Before
    public void installModels() throws IOException {
        context = AppTestSupport.context();
        File pack = new File(context.getCacheDir(), "p12-face-models.apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(pack))) {
            stored(zip, "assets/retinaface_mv1_0.25.onnx", detector());
            stored(zip, "assets/w600k_mbf.onnx", embedder());
        }
        assertTrue(context.getAssets().addAssetPath(pack.getAbsolutePath()) != 0);
    }

    @Test
    public void theSameFaceMatchesAcrossPhotosAndAnotherDoesNot() {
        FaceRetinaManager faces = new FaceRetinaManager(context);
        assertNotNull("models not loaded", faces.embeddingSession);

        // face A in a 640x640 photo; face A again at another place and twice the size in a 1280x1024 photo
        float[] a1 = faces.getEmbedding(photo(640, 640, 320, 256, 32, false));
        float[] a2 = faces.getEmbedding(photo(1280, 1024, 128, 640, 64, false));
        // face B in a 640x480 photo (letterboxed 80 pixels down)
        float[] b = faces.getEmbedding(photo(640, 480, 192, 176, 32, true));
        assertNotNull(a1);
        assertNotNull(a2);
        assertNotNull(b);

        float same = JTFaceTestActivity.cosine(a1, a2);
        float other = JTFaceTestActivity.cosine(a1, b);
        assertTrue("same face: " + same, same > 0.99f);
        assertTrue("other face: " + other, other < 0.8f);

        // nothing bright enough to be a face: no embedding
        assertNull(faces.getEmbedding(photo(640, 640, 0, 0, 0, false)));
    }

    @Test
    public void theFaceCheckFindsTheFaceWhereItIsInThePhoto() {
        JTFaceManager faces = new JTFaceManager(context);
        FaceResult found = faces.getFaceResult(photo(1280, 1024, 128, 640, 64, false));
        assertNotNull(found);
        assertTrue(found.score > 0.99f);
        // back from the 640x640 letterbox to the photo: (x - offset) / scale
        assertEquals(0.5f, found.scale, 1e-6);
        assertEquals(64f, found.yOffset, 1e-3);
        assertEquals(128f, (found.boundingBox.left - found.xOffset) / found.scale, 0.5f);
        assertEquals(640f, (found.boundingBox.top - found.yOffset) / found.scale, 0.5f);
        assertEquals(64f, found.boundingBox.width() / found.scale, 0.5f);
        assertEquals(5, found.landmarks.size());

        assertNull(faces.getFaceResult(photo(1280, 1024, 0, 0, 0, false)));
        faces.release();
    }

    /** A grey photo with a face of the given size at (x, y) (none if size is 0): A has two eyes and a mouth, B glasses and a beard. */
    private static Bitmap photo(int w, int h, int x, int y, int size, boolean faceB) {
        Bitmap photo = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(100, 100, 100));
        if (size == 0) return photo;
        Canvas canvas = new Canvas(photo);
        Paint paint = new Paint();
        float u = size / 16f; // the face is drawn on a 16x16 grid
        paint.setColor(faceB ? Color.rgb(250, 215, 150) : Color.rgb(230, 190, 160));
        canvas.drawRect(x, y, x + size, y + size, paint);
        paint.setColor(Color.rgb(40, 30, 30));
        if (faceB) {
            canvas.drawRect(x + 2 * u, y + 5 * u, x + 14 * u, y + 7 * u, paint);
            canvas.drawRect(x + 3 * u, y + 12 * u, x + 13 * u, y + 16 * u, paint);
        } else {
            canvas.drawRect(x + 4 * u, y + 4 * u, x + 6 * u, y + 6 * u, paint);
            canvas.drawRect(x + 10 * u, y + 4 * u, x + 12 * u, y + 6 * u, paint);
            canvas.drawRect(x + 6 * u, y + 10 * u, x + 10 * u, y + 12 * u, paint);
        }
        return photo;
    }

    // ------------------------------------------------------------------ the two models

    /** The detector: cell brightness as face score, a face filling the cell as box and points. */
    private static byte[] detector() {
        float[] box = {0, 0, (float) (Math.log((double) CELL / ANCHOR) / 0.2), (float) (Math.log((double) CELL / ANCHOR) / 0.2)};
        float[] points = new float[10];
        for (int i = 0; i < 5; i++) {
            points[2 * i] = (TEMPLATE[i][0] * CELL / 112f - CELL / 2f) / (0.1f * ANCHOR);
            points[2 * i + 1] = (TEMPLATE[i][1] * CELL / 112f - CELL / 2f) / (0.1f * ANCHOR);
        }
        Proto g = new Proto()
                .node("ReduceMean", new String[]{"input"}, "grey", ints("axes", 1), intAttr("keepdims", 1))
                .node("AveragePool", new String[]{"grey"}, "cells", ints("kernel_shape", CELL, CELL), ints("strides", CELL, CELL))
                .node("Sub", new String[]{"cells", "threshold"}, "over")
                .node("Mul", new String[]{"over", "gain"}, "logit")
                .node("Sigmoid", new String[]{"logit"}, "cellScore")
                .node("Reshape", new String[]{"cellScore", "s400"}, "perCell")
                .node("Concat", new String[]{"perCell", "perCell"}, "perSize", intAttr("axis", 2))
                .node("Reshape", new String[]{"perSize", "s800"}, "face")
                .node("Sub", new String[]{"one", "face"}, "background")
                .node("Concat", new String[]{"background", "face"}, "level3", intAttr("axis", 2))
                .node("ConstantOfShape", new String[]{"s16000"}, "smallLevels")
                .node("Concat", new String[]{"smallLevels", "level3"}, "conf", intAttr("axis", 1))
                .node("Expand", new String[]{"boxDelta", "s4"}, "loc")
                .node("Expand", new String[]{"pointDelta", "s10"}, "landms")
                .init(floats("threshold", new long[0], 20f))
                .init(floats("gain", new long[0], 0.2f))
                .init(floats("one", new long[0], 1f))
                .init(floats("boxDelta", new long[]{4}, box))
                .init(floats("pointDelta", new long[]{10}, points))
                .init(longs("s400", 1, 400, 1))
                .init(longs("s800", 1, 800, 1))
                .init(longs("s16000", 1, 16000, 2))
                .init(longs("s4", 1, 16800, 4))
                .init(longs("s10", 1, 16800, 10))
                .io(11, "input", 1, 3, 640, 640)
                .io(12, "loc", 1, 16800, 4)
                .io(12, "conf", 1, 16800, 2)
                .io(12, "landms", 1, 16800, 10);
        return model(g);
    }

    /** The embedding: the centred mean colours of an 8x8 grid of the aligned face. */
    private static byte[] embedder() {
        Proto g = new Proto()
                .node("AveragePool", new String[]{"input.1"}, "grid", ints("kernel_shape", 14, 14), ints("strides", 14, 14))
                .node("Reshape", new String[]{"grid", "flat"}, "vector")
                .node("ReduceMean", new String[]{"vector"}, "mean", ints("axes", 1), intAttr("keepdims", 1))
                .node("Sub", new String[]{"vector", "mean"}, "embedding")
                .init(longs("flat", 1, 192))
                .io(11, "input.1", 1, 3, 112, 112)
                .io(12, "embedding", 1, 192);
        return model(g);
    }

    private static byte[] model(Proto graph) {
        graph.str(2, "p12-test");
        return new Proto()
                .varint(1, 8)                                             // ir_version
                .msg(8, new Proto().str(1, "").varint(2, 13))          // opset_import: ai.onnx 13
                .msg(7, graph)                                            // graph
                .bytes();
    }

    private static Proto ints(String name, long... values) {
        Proto a = new Proto().str(1, name).varint(20, 7);                // INTS
        for (long v : values) a.varint(8, v);
        return a;
    }

    private static Proto intAttr(String name, long value) {
        return new Proto().str(1, name).varint(3, value).varint(20, 2);  // INT
    }

    private static Proto floats(String name, long[] dims, float... values) {
        ByteBuffer raw = ByteBuffer.allocate(4 * values.length).order(ByteOrder.LITTLE_ENDIAN);
        for (float v : values) raw.putFloat(v);
        Proto t = new Proto();
        for (long d : dims) t.varint(1, d);
        return t.varint(2, 1).str(8, name).raw(9, raw.array());         // FLOAT
    }

    private static Proto longs(String name, long... values) {
        ByteBuffer raw = ByteBuffer.allocate(8 * values.length).order(ByteOrder.LITTLE_ENDIAN);
        for (long v : values) raw.putLong(v);
        return new Proto().varint(1, values.length).varint(2, 7).str(8, name).raw(9, raw.array()); // INT64
    }

    /** Just enough of the protobuf wire format for an ONNX ModelProto. */
    private static final class Proto {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();

        Proto varint(int field, long v) {
            tag(field, 0);
            write(v);
            return this;
        }

        Proto raw(int field, byte[] b) {
            tag(field, 2);
            write(b.length);
            out.write(b, 0, b.length);
            return this;
        }

        Proto str(int field, String s) {
            return raw(field, s.getBytes(StandardCharsets.UTF_8));
        }

        Proto msg(int field, Proto m) {
            return raw(field, m.bytes());
        }

        /** GraphProto.node: one operator with its inputs, one output and attributes. */
        Proto node(String op, String[] inputs, String output, Proto... attributes) {
            Proto n = new Proto();
            for (String in : inputs) n.str(1, in);
            n.str(2, output).str(3, output).str(4, op);
            for (Proto a : attributes) n.msg(5, a);
            return msg(1, n);
        }

        /** GraphProto.initializer. */
        Proto init(Proto tensor) {
            return msg(5, tensor);
        }

        /** GraphProto.input (11) or output (12): a float tensor of fixed shape. */
        Proto io(int field, String name, long... dims) {
            Proto shape = new Proto();
            for (long d : dims) shape.msg(1, new Proto().varint(1, d));
            Proto tensor = new Proto().varint(1, 1).msg(2, shape);
            return msg(field, new Proto().str(1, name).msg(2, new Proto().msg(1, tensor)));
        }

        byte[] bytes() {
            return out.toByteArray();
        }

        private void tag(int field, int type) {
            write(((long) field << 3) | type);
        }

        private void write(long v) {
            while ((v & ~0x7FL) != 0) {
                out.write((int) ((v & 0x7F) | 0x80));
                v >>>= 7;
            }
            out.write((int) v);
        }
    }

    private static void stored(ZipOutputStream zip, String name, byte[] data) throws IOException {
        ZipEntry e = new ZipEntry(name);
        e.setMethod(ZipEntry.STORED);
        e.setSize(data.length);
        CRC32 crc = new CRC32();
        crc.update(data);
        e.setCrc(crc.getValue());
        zip.putNextEntry(e);
        zip.write(data);
        zip.closeEntry();
    }
}
