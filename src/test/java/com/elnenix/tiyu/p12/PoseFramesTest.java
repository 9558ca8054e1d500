/*
 * Counts jumping-jack reps the way the camera would drive the AI sport screen. Each step hands a
 * body to PoseLandmarker.handInForTest, then calls the screen's private detectPoseOnFrame by
 * reflection with a blank RGBA frame the size of the display. The handed-in body is what the
 * landmarker finds for that frame, so the frame's pixels play no part. The test goes from an empty
 * picture through recognition and the countdown to counted reps, then to the body leaving.
 */
package com.elnenix.tiyu.p12;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.Image;
import android.widget.TextView;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.utils.ExifData;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.ai.AiSportsActivity;
import com.elnenix.tiyu.module.ai.bean.TaskBean;
import com.elnenix.tiyu.utils.DisPlayUtils;
import com.google.mediapipe.tasks.components.containers.NormalizedLandmark;
import com.google.mediapipe.tasks.vision.poselandmarker.PoseLandmarker;

import org.junit.Before;
import org.junit.Test;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reps counted from camera frames: each frame goes to the AI sport screen's own frame analysis (what its
 * camera analyzer calls), through the app's PoseLandmarkerHelper to the landmarker stand-in, which finds
 * the body the test handed it for that frame; the screen's listener and the jumping-jack rule count.
 */
public class PoseFramesTest extends P12TestBase {

    @Before
    public void student() {
        // Superclass @Before runs first, so the Store is loaded before the student is signed in.
        signIn("1");
    }

    @Test
    public void jumpingJacksAreCountedFromFramesThroughTheLandmarker() throws Exception {
        TaskBean task = new TaskBean();
        task.setId("t1");
        task.setRecordId("rec-1");
        task.setTaskTime(1);
        task.setTargetCount(30);
        // AI_KHT is the sports type whose counting rule the open and closed poses below must
        // satisfy; the bean travels under the "bean" extra.
        task.setSportsType("AI_KHT");
        AiSportsActivity sports = start(AiSportsActivity.class, new Intent().putExtra("bean", task));
        // detectPoseOnFrame is private, so it is reached by reflection. invoke wraps anything it
        // throws in InvocationTargetException, which fails the test.
        Method analyze = AiSportsActivity.class.getDeclaredMethod("detectPoseOnFrame", ImageProxy.class);
        analyze.setAccessible(true);

        // a frame with nobody in it: nothing happens
        analyze.invoke(sports, frame());
        // Only success is ruled out, because the tip may hold any other text before a body is
        // found.
        assertNotEquals("识别成功", text(sports, R.id.tv_tip));

        PoseLandmarker.handInForTest(body(Poses.standing()));
        analyze.invoke(sports, frame());
        assertEquals("识别成功", text(sports, R.id.tv_tip));
        // 2500 ms and then 4100 ms of looper time let the recognition tip and the 3-2-1 countdown
        // run out. The next standing frame then shows a count of 0.
        idleFor(2500);
        idleFor(4100);
        PoseLandmarker.handInForTest(body(Poses.standing()));
        analyze.invoke(sports, frame());
        assertEquals("0", Poses.count(sports));

        // Each pass is one open pose followed by one closed pose, so two passes give a count of 2.
        for (int i = 0; i < 2; i++) {
            PoseLandmarker.handInForTest(body(Poses.jack(true)));
            analyze.invoke(sports, frame());
            PoseLandmarker.handInForTest(body(Poses.jack(false)));
            analyze.invoke(sports, frame());
        }
        assertEquals("2", Poses.count(sports));

        // the body leaves the picture: the screen asks for it back and the count stays
        analyze.invoke(sports, frame());
        assertEquals("请将身体移动到识别框内", text(sports, R.id.tv_tip));
        assertEquals("2", Poses.count(sports));
    }

    private static String text(AiSportsActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** One body: the points as the landmarker gives them. */
    private static List<List<NormalizedLandmark>> body(float[][] points) {
        // Each [x, y] pair becomes a landmark that reports only x and y; the list is wrapped as
        // the single body found.
        List<NormalizedLandmark> body = new ArrayList<>();
        for (float[] xy : points) body.add(new NormalizedLandmark() {
            @Override
            public float x() {
                return xy[0];
            }

            @Override
            public float y() {
                return xy[1];
            }
        });
        return Collections.singletonList(body);
    }

    /** An upright RGBA camera frame of the screen's size, as the analysis use case hands it over. */
    private static ImageProxy frame() {
        // Sized to the display, so landmark fractions of 0..1 cover the whole picture.
        Bitmap picture = Bitmap.createBitmap(DisPlayUtils.getWidthPx(), DisPlayUtils.getHeightPx(), Bitmap.Config.ARGB_8888);
        return new ImageProxy() {
            // Starts as the whole picture; setCropRect may replace it.
            private Rect crop = new Rect(0, 0, picture.getWidth(), picture.getHeight());

            @Override
            public void close() {
            }

            @Override
            public Rect getCropRect() {
                return crop;
            }

            @Override
            public void setCropRect(Rect rect) {
                crop = rect;
            }

            @Override
            public int getFormat() {
                // Reports RGBA_8888, with no planes and a null getImage(), so the only pixels
                // available come from toBitmap().
                return android.graphics.PixelFormat.RGBA_8888;
            }

            @Override
            public int getHeight() {
                return picture.getHeight();
            }

            @Override
            public int getWidth() {
                return picture.getWidth();
            }

            @Override
            public PlaneProxy[] getPlanes() {
                return new PlaneProxy[0];
            }

            @Override
            public ImageInfo getImageInfo() {
                return new ImageInfo() {
                    @Override
                    public TagBundle getTagBundle() {
                        return TagBundle.emptyBundle();
                    }

                    @Override
                    public long getTimestamp() {
                        return 0;
                    }

                    @Override
                    public int getRotationDegrees() {
                        // Rotation 0 marks the frame as already upright.
                        return 0;
                    }

                    @Override
                    public void populateExifData(ExifData.Builder exifBuilder) {
                    }
                };
            }

            @Override
            public Image getImage() {
                return null;
            }

            @Override
            public Bitmap toBitmap() {
                return picture;
            }
        };
    }
}
