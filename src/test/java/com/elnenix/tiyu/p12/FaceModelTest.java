/*
 * Exercises the app's face pipeline on drawn bitmaps. FaceRetinaManager turns a photo into an
 * embedding, and JTFaceTestActivity.cosine compares two embeddings. JTFaceManager returns the
 * detected box, score and landmarks, along with the letterbox scale and offsets that map results
 * back to photo pixels. photo builds a grey canvas with one of two drawn faces at a chosen place
 * and size, so one face can appear at different positions and scales. Native graphics mode is
 * needed so that drawing produces real pixels for the models to read.
 */
package com.elnenix.tiyu.p12;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.elnenix.tiyu.ScreenTest;
import com.elnenix.tiyu.module.face.FaceResult;
import com.elnenix.tiyu.module.face.FaceRetinaManager;
import com.elnenix.tiyu.module.face.JTFaceAddActivity;
import com.elnenix.tiyu.module.face.JTFaceManager;
import com.elnenix.tiyu.module.face.JTFaceTestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The face models run for real through ONNX Runtime, on the stand-in models that the build adds to the
 * app's assets (stubs/assets: the detector's face score is a 32-pixel cell's brightness, its box and five
 * points those of a face filling that cell; the embedding is the centred mean colour of an 8x8 grid).
 * Letterboxing, anchor decoding, the five-point alignment and the cosine comparison are the app's own.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FaceModelTest extends ScreenTest {

    @Test
    public void theSameFaceMatchesAcrossPhotosAndAnotherDoesNot() {
        FaceRetinaManager faces = new FaceRetinaManager(context());
        // A null session means the model assets did not load; the message says so before later
        // asserts fail less clearly.
        assertNotNull("models not loaded", faces.embeddingSession);

        // face A in a 640x640 photo; face A again at another place and twice the size in a 1280x1024 photo
        float[] a1 = faces.getEmbedding(photo(640, 640, 320, 256, 32, false));
        // Scaled by 0.5 into the 640x640 input, this 64-pixel face becomes 32 pixels, the same
        // size as in a1.
        float[] a2 = faces.getEmbedding(photo(1280, 1024, 128, 640, 64, false));
        // face B in a 640x480 photo (letterboxed 80 pixels down)
        float[] b = faces.getEmbedding(photo(640, 480, 192, 176, 32, true));
        assertNotNull(a1);
        assertNotNull(a2);
        assertNotNull(b);

        float same = JTFaceTestActivity.cosine(a1, a2);
        float other = JTFaceTestActivity.cosine(a1, b);
        // The same face must score above 0.99 cosine, and a different face below 0.8.
        assertTrue("same face: " + same, same > 0.99f);
        assertTrue("other face: " + other, other < 0.8f);

        // nothing bright enough to be a face: no embedding
        assertNull(faces.getEmbedding(photo(640, 640, 0, 0, 0, false)));
    }

    @Test
    public void theFaceCheckFindsTheFaceWhereItIsInThePhoto() {
        JTFaceManager faces = new JTFaceManager(context());
        FaceResult found = faces.getFaceResult(photo(1280, 1024, 128, 640, 64, false));
        assertNotNull(found);
        assertTrue(found.score > 0.99f);
        // back from the 640x640 letterbox to the photo: (x - offset) / scale
        assertEquals(0.5f, found.scale, 1e-6);
        assertEquals(64f, found.yOffset, 1e-3);
        // The face at x 128 lies at 64 + xOffset in the letterbox, so (left - xOffset) / 0.5 gives
        // back 128 within half a pixel.
        assertEquals(128f, (found.boundingBox.left - found.xOffset) / found.scale, 0.5f);
        assertEquals(640f, (found.boundingBox.top - found.yOffset) / found.scale, 0.5f);
        assertEquals(64f, found.boundingBox.width() / found.scale, 0.5f);
        // The five landmarks are the points the alignment uses.
        assertEquals(5, found.landmarks.size());

        assertNull(faces.getFaceResult(photo(1280, 1024, 0, 0, 0, false)));
        faces.release();
    }

    @Test
    public void enrolmentFindsTheFaceInACameraPictureWithTheAppsModel() {
        // NewRunningFragment's 人脸录入: the screen's frame analysis hands each camera picture to this detector
        JTFaceAddActivity enrol = start(JTFaceAddActivity.class, new Intent().putExtra("FACE_TYPE", "1"));
        // In a 640x480 photo the scale is 1 and the letterbox moves the face 80 rows down. The
        // 64-pixel face must be found and the blank photo must not.
        assertNotNull(enrol.faceManager.getFaceResult(photo(640, 480, 192, 176, 64, false)));
        assertNull(enrol.faceManager.getFaceResult(photo(640, 480, 0, 0, 0, false)));
    }

    /** A grey photo with a face of the given size at (x, y) (none if size is 0): A has two eyes and a mouth, B glasses and a beard. */
    private static Bitmap photo(int w, int h, int x, int y, int size, boolean faceB) {
        Bitmap photo = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // The uniform grey background is darker than either face colour.
        photo.eraseColor(Color.rgb(100, 100, 100));
        // Size 0 returns only the background, which is the no-face case.
        if (size == 0) return photo;
        Canvas canvas = new Canvas(photo);
        Paint paint = new Paint();
        float u = size / 16f; // the face is drawn on a 16x16 grid
        paint.setColor(faceB ? Color.rgb(250, 215, 150) : Color.rgb(230, 190, 160));
        // The face square runs from (x, y) to (x + size, y + size), and its features are then
        // drawn over it in the dark colour.
        canvas.drawRect(x, y, x + size, y + size, paint);
        paint.setColor(Color.rgb(40, 30, 30));
        if (faceB) {
            // With size 32, u is 2, so the glasses bar spans x + 4 to x + 28 across rows y + 10 to
            // y + 14.
            canvas.drawRect(x + 2 * u, y + 5 * u, x + 14 * u, y + 7 * u, paint);
            canvas.drawRect(x + 3 * u, y + 12 * u, x + 13 * u, y + 16 * u, paint);
        } else {
            // Face A has two eyes, grid cells 4 to 6 and 10 to 12 on rows 4 to 6, and a mouth
            // across cells 6 to 10 on rows 10 to 12.
            canvas.drawRect(x + 4 * u, y + 4 * u, x + 6 * u, y + 6 * u, paint);
            canvas.drawRect(x + 10 * u, y + 4 * u, x + 12 * u, y + 6 * u, paint);
            canvas.drawRect(x + 6 * u, y + 10 * u, x + 10 * u, y + 12 * u, paint);
        }
        return photo;
    }
}
