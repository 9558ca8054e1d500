/*
 * Builds pose landmarker results for the AI sport screen. Bodies are 33 [x, y] fraction pairs that
 * can also be handed to a landmarker, or wrapped by frame() into a ResultBundle passed straight to
 * the screen's onResults. Every point not set explicitly sits at the centre, so poses differ only
 * in the shoulders, wrists, hips and ankles. recognised() runs the recognition and countdown, so a
 * test can start counting from 0.
 */
package com.elnenix.tiyu.p12;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.ai.AiSportsActivity;
import com.elnenix.tiyu.poseland.model.ResultBundle;
import com.elnenix.tiyu.utils.DisPlayUtils;
import com.google.mediapipe.tasks.components.containers.NormalizedLandmark;
import com.google.mediapipe.tasks.vision.poselandmarker.PoseLandmarkerResult;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Pose landmarks as the landmarker hands them to the AI sport screen (its LandmarkerListener): 33 points
 * of one body, x and y as fractions of the picture. The picture has the screen's size, so every point
 * within 0..1 is inside the frame.
 */
final class Poses {

    private Poses() {
    }

    /** A person standing: shoulders at 0.3, wrists down at 0.55, hips at 0.6, feet together at 0.9. */
    static float[][] standing() {
        float[][] p = new float[33][];
        // All 33 points start at the centre, so none falls outside 0..1.
        for (int i = 0; i < 33; i++) p[i] = new float[]{0.5f, 0.5f};
        // The indices follow the pose landmarker's numbering: 11/12 are the shoulders, 15/16 the
        // wrists, 23/24 the hips and 27/28 the ankles.
        p[11] = new float[]{0.4f, 0.3f};
        p[12] = new float[]{0.6f, 0.3f};
        p[15] = new float[]{0.4f, 0.55f};
        p[16] = new float[]{0.6f, 0.55f};
        p[23] = new float[]{0.45f, 0.6f};
        p[24] = new float[]{0.55f, 0.6f};
        p[27] = new float[]{0.45f, 0.9f};
        p[28] = new float[]{0.55f, 0.9f};
        return p;
    }

    /** The same body lifted by dy (a jump). */
    static float[][] jumped(float[][] pose, float dy) {
        float[][] p = new float[pose.length][];
        // Copies each point with y reduced by dy, since y grows downward. For example, a hip at
        // 0.6 with dy 0.1 ends at 0.5; the input array is not changed.
        for (int i = 0; i < pose.length; i++) p[i] = new float[]{pose[i][0], pose[i][1] - dy};
        return p;
    }

    /** A jumping jack: open (wrists above the shoulders, feet wide) or closed (standing). */
    static float[][] jack(boolean open) {
        float[][] p = standing();
        if (open) {
            // Open: the wrists at y 0.2 sit above the shoulders at 0.3, and the ankles move from
            // 0.45/0.55 out to 0.3/0.7.
            p[15] = new float[]{0.35f, 0.2f};
            p[16] = new float[]{0.65f, 0.2f};
            p[27] = new float[]{0.3f, 0.9f};
            p[28] = new float[]{0.7f, 0.9f};
        }
        return p;
    }

    /** One frame's result: the given body (no points: no pose found). */
    static ResultBundle frame(float[][] points) {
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
        // An empty points array gives an empty pose list (no pose found), not a single body with
        // no points.
        List<List<NormalizedLandmark>> poses = points.length == 0
                ? Collections.<List<NormalizedLandmark>>emptyList() : Collections.singletonList(body);
        // Timestamp 0, with the display's height and width, so the fractions map onto the screen's
        // size.
        ResultBundle bundle = new ResultBundle(0L, DisPlayUtils.getHeightPx(), DisPlayUtils.getWidthPx());
        bundle.addResult(result(poses));
        return bundle;
    }

    private static PoseLandmarkerResult result(List<List<NormalizedLandmark>> poses) {
        try {
            // The (List, long) constructor is not public, so it is opened by reflection. Any
            // failure becomes an AssertionError and fails the test.
            Constructor<PoseLandmarkerResult> c = PoseLandmarkerResult.class.getDeclaredConstructor(List.class, long.class);
            c.setAccessible(true);
            return c.newInstance(poses, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The body is found ("识别成功"), the 3-2-1 countdown runs, then the count starts at 0. */
    static void recognised(AiSportsActivity sports) {
        sports.onResults(frame(standing()));
        assertEquals("识别成功", ((TextView) sports.findViewById(R.id.tv_tip)).getText().toString());
        // The same waits as in PoseFramesTest. The second standing frame that follows must show a
        // count of 0.
        P12TestBase.idleFor(2500);
        P12TestBase.idleFor(4100);
        sports.onResults(frame(standing()));
        assertEquals("0", count(sports));
    }

    static String count(AiSportsActivity sports) {
        return ((TextView) sports.findViewById(R.id.tv_count)).getText().toString();
    }
}
