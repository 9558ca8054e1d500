/*
 * Robolectric tests for the student's AI sport menu. Each test signs in as a student, opens
 * AISportMainActivity and waits until the face status request has been answered. It then taps an
 * entry and checks the screen that entry opens against the data the Store serves. The face entry's
 * text and target depend on the returned status, so tests that change it put a new answer and post
 * "gatherAIFaceInfo" to make the menu ask again. Request parameters are read back through
 * store.received, which keeps each call's JSON body in order.
 */
package com.elnenix.tiyu.p12;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.elnenix.tiyu.AppTestSupport;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.home.aisport.AISportListActivity;
import com.elnenix.tiyu.module.home.aisport.AISportMainActivity;
import com.elnenix.tiyu.module.home.aisport.AISportRankActivity;
import com.elnenix.tiyu.module.home.aisport.AISportRunListActivity;
import com.elnenix.tiyu.module.home.bodytest.student.BodyTestFaceShowActivity;
import com.elnenix.tiyu.module.mine.IdentifyFaceActivity;
import com.elnenix.tiyu.utils.DelayUtils;
import com.maning.mndialoglibrary.MProgressDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;

/** The student's AI sport records menu (home menu 1019) and the three record lists it opens. */
public class AISportRecordsTest extends P12TestBase {

    @Before
    public void student() {
        // Type "1" signs in as the student whose records the menu and its lists are read for.
        signIn("1");
    }

    /** HomeFragment's menu 1019 starts the menu with a plain intent; the face status adds the fourth entry. */
    private AISportMainActivity menu() {
        // A null intent matches the plain launch the home menu uses.
        AISportMainActivity main = start(AISportMainActivity.class, null);
        // answered: the request arrived and the screen's loading indicator is gone
        AppTestSupport.waitUntil(() -> !store.received("getAIFaceStatus").isEmpty() && !MProgressDialog.isShowing());
        return main;
    }

    @Test
    public void myRecordsListShowsEveryRecordOfTheStandIn() {
        AISportMainActivity main = menu();
        tap(main, "我的运动记录");
        AISportListActivity list = follow(main, AISportListActivity.class);
        // Waiting for the last row's text makes sure the list has loaded before all its texts are
        // read.
        waitFor(list, "智能骑行");
        String texts = AppTestSupport.texts(list);
        assertTrue(texts, texts.contains("智能跳绳") && texts.contains("最好成绩：86次"));
        assertTrue(texts, texts.contains("院系：体育馆二号机") && texts.contains("最好成绩：72公里"));
    }

    @Test
    public void cyclingRankingShowsEveryStudentWithMileage() {
        AISportMainActivity main = menu();
        tap(main, "骑行排行榜");
        AISportRankActivity rank = follow(main, AISportRankActivity.class);
        waitFor(rank, "张小明");
        // Each name must be followed by its own mileage, in list order.
        assertTrue(AppTestSupport.texts(rank).contains("王小红 | 12.50 | 张小明 | 5.20"));
    }

    @Test
    public void sunshineRunRecordsAreAskedPageByPage() {
        AISportMainActivity main = menu();
        tap(main, "AI阳光跑记录");
        AISportRunListActivity runs = follow(main, AISportRunListActivity.class);
        waitFor(runs, "2024-03-03T07:40:00");
        assertTrue(AppTestSupport.texts(runs).contains("2024-03-01T07:30:00 | 2.10 | 2024-03-03T07:40:00 | 1.80"));
        // The first request must ask for page 1 with 10 rows per page.
        assertEquals("1", store.received("studentAISportRunList").get(0).get("pageNum").getAsString());
        assertEquals("10", store.received("studentAISportRunList").get(0).get("pageSize").getAsString());
    }

    @Test
    public void faceEntryFollowsTheFaceStatus() {
        // "N": the entry asks to verify and opens the face capture for the AI sport kind ("2")
        AISportMainActivity main = menu();
        assertTrue(AppTestSupport.texts(main).contains("人脸认证 | 去认证"));
        tap(main, "人脸认证");
        assertEquals("2", next(main, IdentifyFaceActivity.class).getStringExtra("isTC"));

        // after a capture the status is read again: "Y" shows it verified and opens the stored face
        store.put("getAIFaceStatus", "{\"status\": \"Y\", \"faceUrl\": \"https://sports.demo.example:9011/files/face.jpg\"}");
        // Posting the same string event the app handles after a capture makes the menu fetch the
        // status again.
        EventBus.getDefault().post("gatherAIFaceInfo");
        waitFor(main, "已认证");
        // Clearing the recorded click times keeps this second tap on the same entry from being
        // dropped as a repeat.
        DelayUtils.lastClickTimes.clear();
        tap(main, "人脸认证");
        Intent show = next(main, BodyTestFaceShowActivity.class);
        assertEquals("https://sports.demo.example:9011/files/face.jpg", show.getStringExtra("faceUrl"));
    }

    @Test
    public void aFaceStatusWithoutStatusLeavesTheEntryAsItWas() {
        AISportMainActivity main = menu();
        // This answer has no status field at all, so the menu must keep its unverified text.
        store.put("getAIFaceStatus", "{\"faceUrl\": \"\"}");
        EventBus.getDefault().post("gatherAIFaceInfo");
        // Two received calls means the second fetch happened, and the closed loading dialog means
        // its answer was handled.
        AppTestSupport.waitUntil(() -> store.received("getAIFaceStatus").size() == 2 && !MProgressDialog.isShowing());
        assertTrue(AppTestSupport.texts(main).contains("人脸认证 | 去认证"));
        tap(main, "人脸认证");
        // With no usable status, the tap must open nothing.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void noFaceEntryForStatusN2AndAnEmptyRecordListShowsTheEmptyView() {
        // Both answers are put before the menu starts, so the very first requests already get
        // them.
        store.put("getAIFaceStatus", "{\"status\": \"N2\"}");
        store.put("studentAISportList", "[]");
        AISportMainActivity main = menu();
        // Status "N2" removes the face entry entirely, not just its text.
        assertFalse(AppTestSupport.texts(main).contains("人脸认证"));

        tap(main, "我的运动记录");
        AISportListActivity list = follow(main, AISportListActivity.class);
        AppTestSupport.waitUntil(() -> !store.received("studentAISportList").isEmpty());
        // An empty array gives the list no rows, so the empty view must become visible.
        AppTestSupport.waitUntil(() -> list.findViewById(R.id.view_empty).getVisibility() == View.VISIBLE);
    }
}
