/*
 * Drives the teacher's courseware screens against the shared `store`: each test opens a screen,
 * lets it fetch, then checks the texts shown, the intents it fires and the newest request it sent.
 * Courses flow from the management list to a course's info screen, and from there to its settings,
 * previews and view counts; the list also leads to the total scores, and those to one student's
 * scores. Beans are built from stored JSON, so any screen can be opened as its caller would open
 * it. After a submit, the settings and list tests read the store again to see that the change
 * reached it.
 */
package com.elnenix.tiyu.p11;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnenix.tiyu.AppTestSupport;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.courseware.CWTeacherPdfActivity;
import com.elnenix.tiyu.module.courseware.CoursewareSettingActivity;
import com.elnenix.tiyu.module.courseware.CoursewareTeacherVideoActivity;
import com.elnenix.tiyu.module.courseware.CoursewareTotalScoreActivity;
import com.elnenix.tiyu.module.courseware.ManageCoursewareActivity;
import com.elnenix.tiyu.module.courseware.SelectClassDialog;
import com.elnenix.tiyu.module.courseware.StuScoreInfoActivity;
import com.elnenix.tiyu.module.courseware.TeacherCoursewareInfoActivity;
import com.elnenix.tiyu.module.courseware.TotalLookCntActivity;
import com.elnenix.tiyu.module.courseware.bean.CoursewareInfoBean;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowVideoView;

import java.lang.reflect.Field;
import java.util.List;

/** The teacher's courseware (menu 2014): the list, a course's info and settings, previews, scores and view counts. */
public class P11TeacherTest extends P11TestBase {

    @Before
    public void teacher() {
        // Runs before each test, so every screen opens signed in as "2".
        signIn("2");
    }

    /** A course as the management list hands it on. */
    private CoursewareInfoBean listItem(int i) {
        // Entry i of the stored getTeacherCWList answer: 0 is cw1, a PDF, and 1 is cw2, a video.
        return bean(store.get("getTeacherCWList").getAsJsonArray().get(i), CoursewareInfoBean.class);
    }

    private JsonObject lastSent(String method) {
        // Returns the newest request for method; the get throws if none was received, so call it
        // only after the screen has sent one.
        List<JsonObject> calls = store.received(method);
        return calls.get(calls.size() - 1);
    }

    private static int rows(Activity a) {
        // Counts the items of the first RecyclerView under the root, which is how the tests
        // observe paging.
        return first(root(a), RecyclerView.class).getAdapter().getItemCount();
    }

    /** The play button on the course's cover. */
    private static void tapStart(TeacherCoursewareInfoActivity info) {
        ((ViewGroup) info.findViewById(R.id.iv_bg).getParent()).getChildAt(1).performClick();
        // The button is taken as the second child beside iv_bg, so a change in that layout's order
        // breaks this helper.
        idle();
    }

    private static int count(String text, String part) {
        // The -1 limit keeps trailing empty pieces, so a part at the very end still counts: "x已关闭"
        // splits into two pieces, giving 1. The part is read as a regex.
        return text.split(part, -1).length - 1;
    }

    @Test
    public void managementListShowsTheTeachersCoursewareAndOpensItsInfo() {
        ManageCoursewareActivity list = start(ManageCoursewareActivity.class, null);
        waitFor(list, "足球战术");
        String shown = AppTestSupport.texts(list);
        assertTrue(shown, shown.contains("篮球基础") && shown.contains("足球战术 | 已关闭"));
        assertEquals("1", lastSent("getTeacherCWList").get("pageNum").getAsString());
        assertEquals("10", lastSent("getTeacherCWList").get("pageSize").getAsString());

        tap(root(list), "篮球基础");
        CoursewareInfoBean handed = (CoursewareInfoBean) next(list, TeacherCoursewareInfoActivity.class).getSerializableExtra("bean");
        assertEquals("cw1", handed.getId());
    }

    @Test
    public void aFullPageOfCoursewareLetsTheListLoadTheNextPage() throws Exception {
        JsonArray many = new JsonArray();
        for (int i = 1; i <= 12; i++) {
            // Twelve open PDF courses, two more than the page size of 10 the list requests.
            many.add(JsonParser.parseString("{\"id\": \"m" + i + "\", \"name\": \"课件" + i + "\", \"type\": \"P3\", \"status\": \"Y\"}"));
        }
        store.put("getTeacherCWList", many.toString());
        ManageCoursewareActivity list = start(ManageCoursewareActivity.class, null);
        // Only the first page of 10 is shown.
        AppTestSupport.waitUntil(() -> rows(list) == 10);

        // the build has no refresh footer, so no pull can reach the end: the layout's load-more callback is driven
        SmartRefreshLayout refresh = first(root(list), SmartRefreshLayout.class);
        assertTrue(field(refresh, "mEnableLoadMore", Boolean.class));
        // Calling the listener directly asks for page 2, as a pull to the end would.
        field(refresh, "mLoadMoreListener", OnLoadMoreListener.class).onLoadMore(refresh);
        // The 2 remaining rows are appended, and because page 2 came back short, the list turns
        // load more off.
        AppTestSupport.waitUntil(() -> rows(list) == 12);
        assertEquals("2", lastSent("getTeacherCWList").get("pageNum").getAsString());
        assertFalse(field(refresh, "mEnableLoadMore", Boolean.class));
    }

    private static <T> T field(SmartRefreshLayout layout, String name, Class<T> type) throws Exception {
        // Reads a private field of SmartRefreshLayout by reflection; a primitive field comes back
        // boxed, and type.cast throws if the field holds another type.
        Field f = SmartRefreshLayout.class.getDeclaredField(name);
        f.setAccessible(true);
        return type.cast(f.get(layout));
    }

    @Test
    public void courseInfoShowsTheDetailFoundByIdAndLeadsToItsTools() {
        TeacherCoursewareInfoActivity info = start(TeacherCoursewareInfoActivity.class, with("bean", listItem(0)));
        waitFor(info, "体育2202");
        String shown = AppTestSupport.texts(info);
        // Course 0's detail is fetched by id and shows its type, the viewers out of 60, a 40%
        // figure and both open classes.
        assertTrue(shown, shown.contains("类型:PDF | 页数:3") && shown.contains("25 | /60人") && shown.contains("40%"));
        assertTrue(shown, shown.contains("开放班级 | 体育2201 | 体育2202"));

        // Settings and view counts each receive the same course under "bean".
        tap(root(info), "课件设置");
        assertEquals("cw1", ((CoursewareInfoBean) next(info, CoursewareSettingActivity.class).getSerializableExtra("bean")).getId());
        tap(root(info), "观看人数");
        assertEquals("cw1", ((CoursewareInfoBean) next(info, TotalLookCntActivity.class).getSerializableExtra("bean")).getId());
        // The cover's play button opens the PDF preview with the fetched document URL.
        tapStart(info);
        CoursewareInfoBean preview = (CoursewareInfoBean) next(info, CWTeacherPdfActivity.class).getSerializableExtra("bean");
        assertEquals("https://sports.demo.example:9011/files/cw1.pdf", preview.getDocumentUrl());
    }

    @Test
    public void settingsSendWhatTheTeacherChose() {
        CoursewareSettingActivity settings = start(CoursewareSettingActivity.class, with("bean", listItem(0)));
        waitFor(settings, "体育2202");
        String shown = AppTestSupport.texts(settings);
        // The stored settings start open, with a 10 s stay time.
        assertTrue(shown, shown.contains("课件状态 | 开启") && shown.contains("每页停留时间 | 10s"));

        // After this tap both class ids are sent, joined by a comma as c1,c2.
        tap(root(settings), "体育2202");
        tap(root(settings), "每页停留时间");
        Dialog stay = dialog();
        assertTrue(stay.isShowing());
        tap(stay.getWindow().getDecorView(), "确定");
        // Confirming the stay-time dialog as it opens moves the value from 10s to 20s.
        assertEquals("20s", settings.binding.tvStayTime.getText().toString());
        tap(root(settings), "确定");

        waitForToast("设置成功");
        JsonObject sent = lastSent("submitTeacherSettings");
        // The send carries status Y, isForward N, and pageTime without its unit.
        assertEquals("cw1", sent.get("id").getAsString());
        assertEquals("Y", sent.get("status").getAsString());
        assertEquals("N", sent.get("isForward").getAsString());
        assertEquals("20", sent.get("pageTime").getAsString());
        assertEquals("c1,c2", sent.get("classId").getAsString());
        assertTrue(settings.isFinishing());
        // The store keeps the new stay time, so later fetches of the list see it.
        JsonObject stored = store.get("getTeacherCWList").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("20", stored.get("pageTime").getAsString());
    }

    @Test
    public void anOpenCoursewareWithoutClassesShowsOpenAndTakesAStayTime() {
        JsonObject stored = store.get("getTeacherCWSettings").getAsJsonObject();
        // The class list is emptied in the stored settings before the screen opens.
        stored.add("classCWListAll", new JsonArray());
        store.put("getTeacherCWSettings", stored.toString());
        CoursewareSettingActivity settings = start(CoursewareSettingActivity.class, with("bean", listItem(0)));
        // Even without classes, the status reads open and the stay-time dialog still works.
        waitFor(settings, "课件状态 | 开启", "每页停留时间 | 10s");
        tap(root(settings), "每页停留时间");
        tap(dialog().getWindow().getDecorView(), "确定");
        assertEquals("20s", settings.binding.tvStayTime.getText().toString());
    }

    @Test
    public void closingACoursewareSendsOnlyItsStatusAndTheListShowsItClosed() {
        ManageCoursewareActivity list = start(ManageCoursewareActivity.class, null);
        waitFor(list, "足球战术");
        // Before the change, exactly one course is marked closed.
        assertEquals(1, count(AppTestSupport.texts(list), "已关闭"));

        CoursewareSettingActivity settings = start(CoursewareSettingActivity.class, with("bean", listItem(0)));
        waitFor(settings, "体育2202");
        // Unticking the status hides the class choice, so no class name stays on screen.
        settings.findViewById(R.id.cb_status).performClick();
        idle();
        assertFalse(((CheckBox) settings.findViewById(R.id.cb_status)).isChecked());
        String shown = AppTestSupport.texts(settings);
        assertTrue(shown, shown.contains("课件状态 | 关闭") && !shown.contains("体育2202"));
        tap(root(settings), "确定");

        waitForToast("设置成功");
        JsonObject sent = lastSent("submitTeacherSettings");
        assertEquals("N", sent.get("status").getAsString());
        // A closed course sends its status alone: no stay time, classes or forward flag.
        assertFalse(sent.has("pageTime") || sent.has("classId") || sent.has("isForward"));
        // The list opened earlier picks up the change and now shows two closed courses.
        AppTestSupport.waitUntil(() -> count(AppTestSupport.texts(list), "已关闭") == 2);
    }

    @Test
    public void teacherPdfPreviewShowsEachPageItReaches() {
        CoursewareInfoBean course = listItem(0);
        course.setDocumentUrl("https://sports.demo.example:9011/files/cw1.pdf");
        CWTeacherPdfActivity pdf = start(CWTeacherPdfActivity.class, with("bean", course));
        pdf.onPageChanged(0, 3);
        assertEquals("1/3", pdf.binding.tvPageCnt.getText().toString());
        assertEquals(View.GONE, pdf.binding.viewLoading.getVisibility());
        // Page indexes start at 0: index 2 of 3 shows 3/3 and counts three pages read.
        pdf.onPageChanged(2, 3);
        assertEquals("3/3", pdf.binding.tvPageCnt.getText().toString());
        assertEquals(3, pdf.binding.pdfView.getAlreadyReadPage());
    }

    @Test
    public void teacherVideoPreviewPlaysAtOnceAndOffersReplayAfterAnError() {
        TeacherCoursewareInfoActivity info = start(TeacherCoursewareInfoActivity.class, with("bean", listItem(1)));
        waitFor(info, "类型:MP4");
        // For this course the open-class row is hidden.
        assertEquals(View.GONE, info.findViewById(R.id.view_open_class).getVisibility());
        tapStart(info);
        CoursewareTeacherVideoActivity video = follow(info, CoursewareTeacherVideoActivity.class);

        ShadowVideoView player = shadowOf(first(video.binding.player, VideoView.class));
        assertEquals("https://sports.demo.example:9011/files/cw2.mp4", player.getVideoURIString());
        // Playback starts as soon as the screen opens, with no tip dialog and no start tap, unlike
        // the student screen.
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());

        // An error shows the replay view with its message; tapping replay hides it again.
        player.getOnErrorListener().onError(null, 1, 0);
        assertEquals(View.VISIBLE, video.binding.viewReplay.getVisibility());
        assertEquals("网络连接中断，请稍后再试", video.binding.tvReplayTip.getText().toString());
        video.findViewById(R.id.iv_replay).performClick();
        assertEquals(View.GONE, video.binding.viewReplay.getVisibility());
    }

    @Test
    public void totalScoresListTheStudentsOfAllClassesAndOpenOnesScores() {
        ManageCoursewareActivity list = start(ManageCoursewareActivity.class, null);
        tap(root(list), "课件总分");
        CoursewareTotalScoreActivity scores = follow(list, CoursewareTotalScoreActivity.class);
        waitFor(scores, "王小红");
        String shown = AppTestSupport.texts(scores);
        // All classes hold 58 students; each row shows name, number, class and total score.
        assertTrue(shown, shown.contains("全部班级(58)人") && shown.contains("张小明 | 20240001 | 体育2201 | 12"));
        // With no class chosen, the request covers both classes.
        assertEquals("c1,c2", lastSent("getTotalCourseByClassId").get("classId").getAsString());

        tap(root(scores), "张小明");
        // A student row hands that student's number to the score detail under "stuId".
        assertEquals("20240001", next(scores, StuScoreInfoActivity.class).getStringExtra("stuId"));
    }

    @Test
    public void searchingTheScoresSendsTheTypedNameOrNumber() {
        CoursewareTotalScoreActivity scores = start(CoursewareTotalScoreActivity.class, null);
        waitFor(scores, "王小红");
        scores.binding.etSearch.setText("王小红");
        // The search key sends a second request with the typed text, starting again from page 1.
        scores.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppTestSupport.waitUntil(() -> store.received("getTotalCourseByClassId").size() == 2);
        assertEquals("王小红", lastSent("getTotalCourseByClassId").get("studentIdAnRealName").getAsString());
        assertEquals("1", lastSent("getTotalCourseByClassId").get("pageNum").getAsString());
    }

    @Test
    public void choosingClassesNarrowsTheScoresToThem() {
        CoursewareTotalScoreActivity scores = start(CoursewareTotalScoreActivity.class, null);
        waitFor(scores, "王小红");

        tap(root(scores), "选择班级");
        assertTrue(dialog() instanceof SelectClassDialog);
        // The dialog opens with both classes chosen; unticking one leaves one.
        assertTrue(dialogTexts(dialog()).contains("已选择2个班级"));
        tap(dialog().getWindow().getDecorView(), "体育2202");
        assertTrue(dialogTexts(dialog()).contains("已选择1个班级"));
        tap(dialog().getWindow().getDecorView(), "确定");
        AppTestSupport.waitUntil(() -> store.received("getTotalCourseByClassId").size() == 2);
        // Confirming sends only c1, and the header shows that class's 30 students.
        assertEquals("c1", lastSent("getTotalCourseByClassId").get("classId").getAsString());
        assertTrue(AppTestSupport.texts(scores).contains("体育2201(30)人"));

        later();
        tap(root(scores), "选择班级");
        // Unticking the last class sends an empty classId and shows that no class is chosen.
        tap(dialog().getWindow().getDecorView(), "体育2201");
        tap(dialog().getWindow().getDecorView(), "确定");
        AppTestSupport.waitUntil(() -> store.received("getTotalCourseByClassId").size() == 3);
        assertEquals("", lastSent("getTotalCourseByClassId").get("classId").getAsString());
        assertTrue(AppTestSupport.texts(scores).contains("未选择班级"));
    }

    @Test
    public void oneStudentsScoresShowEachCourse() {
        StuScoreInfoActivity info = start(StuScoreInfoActivity.class, new Intent().putExtra("stuId", "20240001"));
        waitFor(info, "足球战术");
        String shown = AppTestSupport.texts(info);
        assertTrue(shown, shown.contains("张小明") && shown.contains("课件数量：2个"));
        // Each course row shows pages viewed for a PDF and minutes watched for a video.
        assertTrue(shown, shown.contains("篮球基础") && shown.contains("观看页数： | 1页"));
        assertTrue(shown, shown.contains("观看时长： | 4分钟"));

        // An unknown student number gets the server's error toast.
        start(StuScoreInfoActivity.class, new Intent().putExtra("stuId", "20249999"));
        waitForToast("记录不存在");
    }

    @Test
    public void viewCountsShowEachTabAndSearchHidesTheTabs() {
        TotalLookCntActivity looks = start(TotalLookCntActivity.class, with("bean", listItem(0)));
        waitFor(looks, "王小红");
        String shown = AppTestSupport.texts(looks);
        // The tab headers split the 58 students into 24 done and 34 not done.
        assertTrue(shown, shown.contains("全部(58) | 已完成(24) | 未完成(34)") && shown.contains("全部班级(58)人"));
        // The class list is fetched for this course's id.
        assertEquals("cw1", lastSent("getTeacherClass").get("cwId").getAsString());
        JsonObject first = lastSent("getTotalLookNumByClassId");
        // The first count request is for the all tab, T0, over both classes.
        assertEquals("T0", first.get("type").getAsString());
        assertEquals("c1,c2", first.get("classId").getAsString());

        // The done tab asks again with T1.
        looks.findViewById(R.id.rb_done).performClick();
        AppTestSupport.waitUntil(() -> store.received("getTotalLookNumByClassId").size() == 2);
        assertEquals("T1", lastSent("getTotalLookNumByClassId").get("type").getAsString());

        EditText search = first(root(looks), EditText.class);
        // Typing hides the tab row, yet the search still sends the selected tab's type, T1.
        search.setText("张");
        assertEquals(View.GONE, looks.findViewById(R.id.view_type).getVisibility());
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppTestSupport.waitUntil(() -> store.received("getTotalLookNumByClassId").size() == 3);
        assertEquals("张", lastSent("getTotalLookNumByClassId").get("studentIdAnRealName").getAsString());
        assertEquals("T1", lastSent("getTotalLookNumByClassId").get("type").getAsString());
    }
}
