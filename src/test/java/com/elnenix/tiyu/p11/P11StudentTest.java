/*
 * Drives the student's courseware screens end to end against the shared `store`: each test opens
 * an activity, lets it fetch, then checks the texts shown, the intents it hands on and the
 * requests the store received. Study progress is checked on two paths at once: as submitCwById
 * requests, and as rows cached in the local GreenDao table, which the list screen uploads and then
 * deletes. The helpers turn stored JSON into the beans the screens pass to each other, so any
 * screen can be opened as its caller would open it. A PDF or video study screen reports progress
 * only at set points, and the tests step the clock to reach them.
 */
package com.elnenix.tiyu.p11;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.VideoView;

import com.elnenix.tiyu.AppTestSupport;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.dao.CoursewareDurationModel;
import com.elnenix.tiyu.database.GreenDaoManager;
import com.elnenix.tiyu.module.courseware.CoursewareDetailActivity;
import com.elnenix.tiyu.module.courseware.CoursewareListActivity;
import com.elnenix.tiyu.module.courseware.CoursewarePdfActivity;
import com.elnenix.tiyu.module.courseware.CoursewareRuleActivity;
import com.elnenix.tiyu.module.courseware.CoursewareVideoActivity;
import com.elnenix.tiyu.module.courseware.DetailTipDialog;
import com.elnenix.tiyu.module.courseware.bean.CoursewareBean;
import com.elnenix.tiyu.module.courseware.bean.CoursewareInfoBean;
import com.elnenix.tiyu.module.courseware.player.CoursewarePlayer;
import com.elnenix.tiyu.widget.TwoBtnDialog;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowVideoView;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import stubserver.StubServer;

/** The student's courseware: the list (menu 1017), a course's detail, the rules, studying a PDF and a video. */
public class P11StudentTest extends P11TestBase {

    @Before
    public void student() {
        // Runs before each test, so every screen below opens signed in as "1".
        signIn("1");
    }

    /** A course as the list hands it to the detail screen. */
    private CoursewareBean listItem(int i) {
        // Reads entry i of the cwList array in getStudentStudyList's stored answer; index 0 is cw1
        // and index 1 is cw2, as the tests assert.
        return bean(store.get("getStudentStudyList").getAsJsonObject().getAsJsonArray("cwList").get(i), CoursewareBean.class);
    }

    /** A course as the detail screen hands it to the study screens (full mark taken from the list item). */
    private CoursewareInfoBean studyItem(int i) {
        // Entry i here and list item i must describe the same course, because the full mark is
        // copied from the list item; the completion text's score of 10 for cw1 depends on it.
        CoursewareInfoBean info = bean(store.get("getStudentStudyById").getAsJsonArray().get(i), CoursewareInfoBean.class);
        info.setFullMark(listItem(i).getFullMark());
        return info;
    }

    /**
     * Returns, in the order received, the given field of every request sent for method, with null
     * where a request lacks it; tests use get(n) for the n-th call and contains where order is not
     * fixed.
     */
    private List<String> sent(String method, String field) {
        return store.received(method).stream().map(r -> r.has(field) ? r.get(field).getAsString() : null)
                .collect(Collectors.toList());
    }

    /**
     * Builds a cached row for user "20240001" at school "1", the same pair records() queries; a
     * PDF row sets the page and leaves seconds null, a video row does the reverse.
     */
    private static CoursewareDurationModel cached(String courseId, String type, Integer page, Long seconds) {
        CoursewareDurationModel m = new CoursewareDurationModel();
        m.setCourseId(courseId);
        m.setType(type);
        m.setCwPageNum(page);
        m.setCwVideoDuration(seconds);
        m.setUserName("20240001");
        m.setSchoolId("1");
        return m;
    }

    private static List<CoursewareDurationModel> records() {
        // Queries with the same user and school as cached(), so rows written for anyone else are
        // not counted.
        return GreenDaoManager.getInstance().queryCourseRecord("20240001", "1");
    }

    @Test
    public void listShowsTheCoursesAndOpensOnlyOpenOnes() {
        // No extras are passed: the list fetches its own courses.
        CoursewareListActivity list = start(CoursewareListActivity.class, null);
        waitFor(list, "排球规则");
        String shown = AppTestSupport.texts(list);
        // The header totals come from the stored list: three courses and a total score of 12.
        assertTrue(shown, shown.contains("课件数量：3个 | 当前总分：12分"));
        assertTrue(shown, shown.contains("篮球基础") && shown.contains("类型：PDF | 页数：3 | 满分：10"));
        assertTrue(shown, shown.contains("足球战术") && shown.contains("类型：MP4 | 时长：5分钟"));

        // An open course hands its list bean to the detail screen under the "bean" extra.
        tap(root(list), "篮球基础");
        CoursewareBean handed = (CoursewareBean) next(list, CoursewareDetailActivity.class).getSerializableExtra("bean");
        assertEquals("cw1", handed.getId());

        later();
        // The third course is closed, so tapping it only shows a toast and starts nothing.
        tap(root(list), "排球规则");
        assertEquals("该课件已关闭", lastToast());
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void cachedStudyRecordsAreReportedWhenTheListShowsAndThenDropped() {
        // One PDF row at page 2 and one video row at 90 seconds are cached before the list opens.
        GreenDaoManager.getInstance().insertCourseData(cached("cw1", "P3", 2, null));
        GreenDaoManager.getInstance().insertCourseData(cached("cw2", "P1", null, 90L));

        start(CoursewareListActivity.class, null);
        // The list uploads each cached row and then deletes it, so an empty table means both
        // uploads have run.
        AppTestSupport.waitUntil(() -> records().isEmpty());

        // One request per cached row; contains is used because the order of the two uploads is not
        // fixed.
        assertEquals(2, store.received("submitCwById").size());
        assertTrue(sent("submitCwById", "cwPageNum").contains("2"));
        assertTrue(sent("submitCwById", "cwVideoDuration").contains("90"));
        // The store applies the uploaded page, so cw1's stored study detail now reads page 2.
        JsonObject cw1 = store.get("getStudentStudyById").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("2", cw1.get("cwPageNum").getAsString());
    }

    @Test
    public void aRecordStaysCachedWhileTheServerCannotBeReached() {
        GreenDaoManager.getInstance().insertCourseData(cached("cw1", "P3", 2, null));
        // With the server stopped the upload fails, and the row must stay in the table.
        StubServer.stop();

        start(CoursewareListActivity.class, null);
        waitForToast("网络连接失败,请检查网络");
        // Allows 500 ms for any late deletion before the row count is checked.
        idleFor(500);

        assertEquals(1, records().size());
    }

    @Test
    public void detailShowsTheCourseFoundByIdAndStartsItsStudyScreen() {
        // Course 0 is a PDF; the detail screen fetches it by id and the test waits for the fetched
        // text.
        CoursewareDetailActivity pdf = start(CoursewareDetailActivity.class, with("bean", listItem(0)));
        waitFor(pdf, "篮球入门讲义");
        String shown = AppTestSupport.texts(pdf);
        assertTrue(shown, shown.contains("篮球基础 | 指导老师:李老师 | 上传时间:2024-03-01 | 类型:PDF | 页数:3 | 满分：10"));
        // Starting the study hands the fetched detail, including its document URL, to the PDF
        // screen and closes the detail screen.
        tap(root(pdf), "开始学习");
        CoursewareInfoBean handed = (CoursewareInfoBean) next(pdf, CoursewarePdfActivity.class).getSerializableExtra("bean");
        assertEquals("https://sports.demo.example:9011/files/cw1.pdf", handed.getDocumentUrl());
        assertTrue(pdf.isFinishing());

        // Course 1 is a video; it goes to the video screen with the schedule extra "20".
        CoursewareDetailActivity video = start(CoursewareDetailActivity.class, with("bean", listItem(1)));
        waitFor(video, "类型:MP4");
        assertTrue(AppTestSupport.texts(video).contains("时长:5分钟"));
        later();
        tap(root(video), "开始学习");
        Intent play = next(video, CoursewareVideoActivity.class);
        assertEquals("cw2", ((CoursewareInfoBean) play.getSerializableExtra("bean")).getId());
        assertEquals("20", play.getStringExtra("schedule"));
    }

    @Test
    public void detailOfAnUnknownCourseShowsTheServerAnswerAndStartsNothing() {
        CoursewareBean gone = listItem(0);
        // No stored course has the id cw9, so the server's error message is shown and the start
        // button stays inert.
        gone.setId("cw9");
        CoursewareDetailActivity detail = start(CoursewareDetailActivity.class, with("bean", gone));
        waitForToast("记录不存在");
        tap(root(detail), "开始学习");
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void rulesFromTheListShowTheServersText() {
        CoursewareListActivity list = start(CoursewareListActivity.class, null);
        tap(root(list), "积分规则");
        // The rules screen is started with the intent the list fired, as the system would start
        // it.
        CoursewareRuleActivity rule = start(CoursewareRuleActivity.class, next(list, CoursewareRuleActivity.class));
        waitFor(rule, "每个课件学完得满分");
    }

    @Test
    public void aPdfPageCountsOnlyAfterItsStayTimeAndTheLastPageCompletesTheCourse() {
        CoursewarePdfActivity pdf = start(CoursewarePdfActivity.class, with("bean", studyItem(0)));
        // The first page change shows the stay-time tip; once it is confirmed the counter reads
        // 1/3 and the loading view is gone.
        pdf.onPageChanged(0, 3);
        assertTrue(dialog() instanceof DetailTipDialog);
        assertTrue(dialogTexts(dialog()).contains("每页需停留5秒后才能翻到下一页"));
        tap(dialog().getWindow().getDecorView(), "确定");
        assertEquals("1/3", pdf.binding.tvPageCnt.getText().toString());
        assertEquals(View.GONE, pdf.binding.viewLoading.getVisibility());

        // Page 2 starts a 5 second countdown with the next-page button disabled; at 3000 ms
        // nothing has been reported, and by 5500 ms the button is back and page 2 has been both
        // sent and cached.
        pdf.onPageChanged(1, 3);
        idle();
        assertEquals("5S", pdf.binding.tvNextPage.getText().toString());
        assertFalse(pdf.binding.tvNextPage.isEnabled());
        idleFor(3000);
        assertTrue(store.received("submitCwById").isEmpty());
        idleFor(2500);
        assertEquals("下一页", pdf.binding.tvNextPage.getText().toString());
        AppTestSupport.waitUntil(() -> store.received("submitCwById").size() == 1);
        assertEquals("2", sent("submitCwById", "cwPageNum").get(0));
        assertEquals(Integer.valueOf(2), records().get(0).getCwPageNum());

        // Staying 5.5 s on the last page reports page 3 and opens the completion dialog with cw1's
        // full mark of 10.
        pdf.onPageChanged(2, 3);
        idleFor(5500);
        AppTestSupport.waitUntil(() -> store.received("submitCwById").size() == 2);
        assertEquals("3", sent("submitCwById", "cwPageNum").get(1));
        assertEquals(Integer.valueOf(3), records().get(0).getCwPageNum());
        assertTrue(pdf.completeDialog.isShowing());
        assertEquals("本课件学习任务已完成,获得10分", pdf.completeDialog.getmContent());
    }

    @Test
    public void withoutAStayTimeEveryReachedPageIsReportedAtOnce() {
        CoursewareInfoBean course = studyItem(0);
        // A stay time of 0 with no pages read means each reached page is reported at once; the two
        // requests may arrive in either order, hence the set comparison.
        course.setPageTime(0);
        course.setCwPageNum(0);
        course.setPageCount("2");
        CoursewarePdfActivity pdf = start(CoursewarePdfActivity.class, with("bean", course));
        pdf.onPageChanged(0, 2);
        pdf.onPageChanged(1, 2);
        AppTestSupport.waitUntil(() -> store.received("submitCwById").size() == 2);
        assertEquals(Set.of("1", "2"), Set.copyOf(sent("submitCwById", "cwPageNum")));
        assertTrue(pdf.completeDialog.isShowing());
    }

    @Test
    public void leavingAnUnfinishedPdfAsksFirstAndAFinishedOneDoesNot() {
        CoursewarePdfActivity pdf = start(CoursewarePdfActivity.class, with("bean", studyItem(0)));
        // With 0 of 3 pages read, back opens the exit dialog and leaves the screen open.
        pdf.onBackPressed();
        assertTrue(pdf.exitDialog.isShowing());
        assertEquals("学习任务未完成,是否退出", ((TwoBtnDialog) dialog()).getmContent());
        assertFalse(pdf.isFinishing());

        CoursewareInfoBean done = studyItem(0);
        // A read-page count of 3 equals the page count, so back closes the screen without asking.
        done.setCwPageNum(3);
        CoursewarePdfActivity again = start(CoursewarePdfActivity.class, with("bean", done));
        again.onBackPressed();
        assertFalse(again.exitDialog.isShowing());
        assertTrue(again.isFinishing());
    }

    @Test
    public void aDocumentThatCannotBeOpenedOffersToReload() throws Exception {
        // A local file whose bytes are not a PDF fails to open, which brings up the reload view.
        Path file = Files.createTempFile("p11-course", ".pdf");
        Files.write(file, "not a pdf".getBytes(StandardCharsets.UTF_8));
        CoursewareInfoBean course = studyItem(0);
        course.setDocumentUrl(file.toUri().toString());
        CoursewarePdfActivity pdf = start(CoursewarePdfActivity.class, with("bean", course));
        AppTestSupport.waitUntil(() -> pdf.binding.tvReload.getVisibility() == View.VISIBLE);

        CoursewareInfoBean missing = studyItem(0);
        // An empty URL is refused as soon as the screen starts, with a toast instead.
        missing.setDocumentUrl("");
        start(CoursewarePdfActivity.class, with("bean", missing));
        assertEquals("出了点小错请退出重试", lastToast());
    }

    @Test
    public void aDocumentThatCannotBeFetchedOffersToReload() {
        CoursewareInfoBean course = studyItem(0);
        // A file the server does not have fails to download, which also brings up the reload view.
        course.setDocumentUrl("https://sports.demo.example:9011/files/missing.pdf");
        CoursewarePdfActivity pdf = start(CoursewarePdfActivity.class, with("bean", course));
        AppTestSupport.waitUntil(() -> pdf.binding.tvReload.getVisibility() == View.VISIBLE);
    }

    @Test
    public void cancellingTheExitOfAPdfWithoutStayTimeKeepsTheScreen() {
        CoursewareInfoBean course = studyItem(0);
        // The exit dialog also appears with a stay time of 0; cancelling it closes only the dialog
        // and keeps the screen.
        course.setPageTime(0);
        course.setCwPageNum(0);
        CoursewarePdfActivity pdf = start(CoursewarePdfActivity.class, with("bean", course));
        pdf.onBackPressed();
        tap(dialog().getWindow().getDecorView(), "取消");
        assertFalse(pdf.exitDialog.isShowing());
        assertFalse(pdf.isFinishing());
    }

    private static VideoView videoOf(CoursewarePlayer player) {
        // The player wraps a VideoView, and the tests drive it through Robolectric's shadow.
        return first(player, VideoView.class);
    }

    /** Starts the video course as the detail screen does and plays it until the player knows its length. */
    private CoursewarePlayer playVideo() {
        // Opens with the same "bean" and "schedule" extras the detail screen sends.
        CoursewareVideoActivity screen = start(CoursewareVideoActivity.class,
                with("bean", studyItem(1)).putExtra("schedule", "20"));
        assertTrue(dialog() instanceof DetailTipDialog);
        assertTrue(dialogTexts(dialog()).contains("视频需完整观看，不能快进"));
        tap(dialog().getWindow().getDecorView(), "确定");
        CoursewarePlayer player = screen.findViewById(R.id.player);
        player.getStartButton().performClick();
        ShadowVideoView video = shadowOf(videoOf(player));
        // The shadow plays no media, so a 200000 ms length is set and the prepared callback is
        // fired by hand.
        video.setDuration(200000);
        video.getOnPreparedListener().onPrepared(null);
        return player;
    }

    @Test
    public void aVideoReportsEachTenthReachedAndItsEndCompletesTheCourse() {
        CoursewarePlayer player = playVideo();
        // 45000 of 200000 ms is 22.5%, past the 20% tenth: "20" is sent, while the local row keeps
        // 45 seconds.
        videoOf(player).seekTo(45000);
        idle();
        AppTestSupport.waitUntil(() -> store.received("submitCwById").size() == 1);
        assertEquals("20", sent("submitCwById", "cwVideoDuration").get(0));
        assertEquals(Long.valueOf(45), records().get(0).getCwVideoDuration());

        // Completion sends 200 and caches 200 seconds, the full 200000 ms, then shows the
        // completion dialog.
        shadowOf(videoOf(player)).getOnCompletionListener().onCompletion(null);
        AppTestSupport.waitUntil(() -> store.received("submitCwById").size() == 2);
        assertEquals("200", sent("submitCwById", "cwVideoDuration").get(1));
        assertEquals(Long.valueOf(200), records().get(0).getCwVideoDuration());
        assertEquals("本课件学习任务已完成,获得10分", ((TwoBtnDialog) dialog()).getmContent());
    }

    @Test
    public void aVideoKeepsItsOwnRecordBesideAnotherCoursesCachedPage() {
        // cw1's cached page row must survive while the video writes its own row, leaving two rows.
        GreenDaoManager.getInstance().insertCourseData(cached("cw1", "P3", 2, null));
        CoursewarePlayer player = playVideo();
        videoOf(player).seekTo(45000);
        idle();
        AppTestSupport.waitUntil(() -> records().size() == 2);
        for (CoursewareDurationModel m : records()) {
            if ("cw1".equals(m.getCourseId())) assertEquals(Integer.valueOf(2), m.getCwPageNum());
            else assertEquals(Long.valueOf(45), m.getCwVideoDuration());
        }
    }

    @Test
    public void aVideoCannotBeSoughtPastTheFurthestPointWatched() {
        CoursewarePlayer player = playVideo();
        // Before any seek, the furthest point watched is 60000 ms, which is 30% of the 200000 ms
        // length.
        assertEquals(60000, player.getLastTimePos());
        SeekBar bar = first(player, SeekBar.class);
        SeekBar.OnSeekBarChangeListener seek = shadowOf(bar).getOnSeekBarChangeListener();

        // Dragging to 90% would pass that point, so the video stays at 60000 ms and the bar snaps
        // back to 30.
        bar.setProgress(90);
        seek.onStopTrackingTouch(bar);
        assertEquals(60000, videoOf(player).getCurrentPosition());
        assertEquals(30, bar.getProgress());

        // 10% lies before the furthest point, so this seek goes through, to 20000 ms.
        bar.setProgress(10);
        seek.onStopTrackingTouch(bar);
        assertEquals(20000, videoOf(player).getCurrentPosition());
    }
}
