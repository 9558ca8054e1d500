/*
 * Robolectric tests drive MainActivity's home, task, message and mine tabs, and SearchActivity,
 * against a Store loaded from p1.json that answers each request by name and records the parameters
 * each request sent. A test signs in with a user type ("1" for the student tests, "2" for the
 * teacher tests) and a token, starts the screen, and polls until the expected texts appear. It
 * then checks the screen that opened, the dialog that showed, or what the Store received.
 * store.put swaps the answer for one request name, so its place in a test matters: before start it
 * shapes the first load, and after start it shapes only later calls.
 */
package com.elnenix.tiyu.p1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.elnenix.tiyu.AppTestSupport;
import com.elnenix.tiyu.ScreenTest;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.MainActivity;
import com.elnenix.tiyu.module.SelectUserActivity;
import com.elnenix.tiyu.module.WebViewActivity;
import com.elnenix.tiyu.module.home.SearchActivity;
import com.elnenix.tiyu.module.home.TeacherHomeFragment;
import com.elnenix.tiyu.module.home.bodytest.student.BodyTestMainActivity;
import com.elnenix.tiyu.module.home.course.teacher.TeacherClassScheduleActivity;
import com.elnenix.tiyu.module.home.score.teacher.SportScoreAnalyseStudentInfoActivity;
import com.elnenix.tiyu.utils.Utils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import stubserver.Store;

/** MainActivity's tabs by role, the home menus, the task and message tabs, notice, update, search, visitor. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends ScreenTest {

    private final Context app = AppTestSupport.context();
    /**
     * Reassigned from p1.json before every test, so an answer one test puts does not carry into
     * the next.
     */
    private Store store;

    @Before
    public void setUp() throws Exception {
        store = AppTestSupport.server("p1.json");
    }

    /**
     * The user type picks the tab set, with "1" for the student tests and "2" for the teacher
     * tests; the token is stored as the signed-in token.
     */
    private MainActivity main(String type, String token) {
        AppTestSupport.signedIn(type, token);
        // The saved school id is what the home request sends; the first test asserts that
        // getHomeData received schoolId "1". It must be saved before start, because the first load
        // happens as the activity comes up.
        Utils.saveString(app, "SCHOOL_ID", "1");
        return start(MainActivity.class);
    }

    /**
     * Returns a condition instead of checking once, because the texts arrive only after
     * asynchronous loads. waitUntil calls it repeatedly, and each call rereads the whole text of
     * the activity. It holds only when every given text is a substring of that text, and it holds
     * at once if no texts are given.
     */
    private static BooleanSupplier shows(MainActivity main, String... texts) {
        return () -> {
            String seen = AppTestSupport.texts(main);
            for (String t : texts) if (!seen.contains(t)) return false;
            return true;
        };
    }

    /**
     * Works only for a view that exists in the dialog and is a TextView. Otherwise the cast or the
     * getText call throws.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void studentHomeShowsTheServersMenusGamesNewsAndMessageCount() {
        MainActivity main = main("1", "tok-student");
        AppTestSupport.waitUntil(shows(main, "体质测试", "阳光长跑", "新功能", "校园夜跑", "篮球联赛",
                "秋季运动会报名通知", "体育馆开放时间调整", "校运会圆满落幕"));
        TextView badge = main.findViewById(R.id.tv_msg_count);
        // The badge fills only after the message count comes back, so it is polled. contentEquals
        // compares the CharSequence directly, without converting it first.
        AppTestSupport.waitUntil(() -> "3".contentEquals(badge.getText()));
        // This is the first recorded getHomeData request, which is the load made when the tab
        // opened.
        assertEquals("1", store.received("getHomeData").get(0).get("schoolId").getAsString());
    }

    @Test
    public void homeMenuOpensItsScreenByTypeOrAsWebPage() {
        MainActivity main = main("1", "tok-student");
        AppTestSupport.waitUntil(shows(main, "体质测试"));
        // A menu handled natively opens its own activity; follow expects BodyTestMainActivity to
        // be the next one started.
        tap(main, "体质测试");
        Person.follow(BodyTestMainActivity.class);
        tap(main, "阳光长跑");
        // An H5 menu opens WebViewActivity instead, passing the page address as "URL" and the menu
        // name as "title".
        Intent web = Person.nextStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://sports.demo.example:9011/h5/run.html", web.getStringExtra("URL"));
        assertEquals("阳光长跑", web.getStringExtra("title"));
        // For a menu the app has no screen for, only a toast appears and nothing is started.
        tap(main, "新功能");
        Person.toastShows("功能开发中...");
    }

    @Test
    public void teacherHomeShowsTheTeachersMenusAndTodaysCourse() {
        MainActivity main = main("2", "tok-teacher");
        AppTestSupport.waitUntil(shows(main, "课程表", "成绩管理", "教职工体检安排", "篮球", "08:00-09:40", "校运会圆满落幕"));
        tap(main, "课程表");
        Person.follow(TeacherClassScheduleActivity.class);
        // The search bar's hint text is the tap target, and it leads to SearchActivity.
        tap(main, "搜索学生学号或姓名");
        Person.follow(SearchActivity.class);
    }

    @Test
    public void homeRefreshAnsweredWithoutDataEndsTheRefresh() {
        MainActivity main = main("1", "tok-student");
        AppTestSupport.waitUntil(shows(main, "体质测试"));
        // From here on, getHomeData answers JSON null, so the refresh receives a reply that
        // carries no data.
        store.put("getHomeData", "null");
        SmartRefreshLayout refresh = main.findViewById(R.id.refresh_fragment_home);
        refresh.autoRefresh();
        // A count of 2 means the initial load plus the refresh, so the null answer has been
        // delivered.
        AppTestSupport.waitUntil(() -> store.received("getHomeData").size() == 2);
        AppTestSupport.settle();
        // The 2 s idle lets the header's closing animation run out. State None then shows the
        // refresh really ended and did not stay in Refreshing.
        AppTestSupport.idleFor(2000);
        assertEquals(RefreshState.None, refresh.getState());
    }

    @Test
    public void teacherHomeLoadsAgainWhenItsViewIsRebuilt() {
        MainActivity main = main("2", "tok-teacher");
        AppTestSupport.waitUntil(shows(main, "课程表"));
        TeacherHomeFragment home = AppTestSupport.fragments(main, TeacherHomeFragment.class).get(0);
        // the page's view goes and comes back, as on a return from the back stack
        main.getSupportFragmentManager().beginTransaction().detach(home).commitNow();
        // The new answer goes in between detach and attach. The new menu can therefore appear only
        // if the fragment requests its data again when the view is rebuilt.
        store.put("getTeacherHomeInfo", "{\"appMenu\": [{\"id\": \"t3\", \"menuName\": \"体测管理\", \"menuType\": 2003, \"isH5\": \"N\"}]}");
        main.getSupportFragmentManager().beginTransaction().attach(home).commitNow();
        AppTestSupport.waitUntil(shows(main, "体测管理"));
    }

    @Test
    public void searchListsStudentsAndOpensTheirScores() {
        AppTestSupport.signedIn("2", "tok-teacher");
        // SearchActivity is started on its own, without MainActivity, after only the sign-in.
        SearchActivity search = start(SearchActivity.class);
        tap(search, "搜索");
        Person.toastShows("请输入内容再搜索!");
        // An empty search shows only the toast and sends no request at all.
        assertTrue(store.received("getSearchInfo").isEmpty());
        Person.type(search, R.id.et_body_test_input_search, "2024");
        later();
        tap(search, "搜索");
        AppTestSupport.waitUntil(() -> AppTestSupport.texts(search).contains("20240002"));
        // The typed text goes out unchanged as the request's codeOrName.
        assertEquals("2024", store.received("getSearchInfo").get(0).get("codeOrName").getAsString());
        tap(search, "20240001");
        Intent scores = Person.nextStarted();
        assertEquals(SportScoreAnalyseStudentInfoActivity.class.getName(), scores.getComponent().getClassName());
        // Tapping a result passes that student's number as "ID" and the school year as "YEAR" to
        // the score screen.
        assertEquals("20240001", scores.getStringExtra("ID"));
        assertEquals("2024-2025", scores.getStringExtra("YEAR"));
    }

    @Test
    public void taskTabListsTheStudentsTasks() {
        MainActivity main = main("1", "tok-student");
        // The task tab is a radio button, so it is tapped by its id and not by a text.
        tap(main, R.id.rb_main_task);
        AppTestSupport.waitUntil(shows(main, "跳绳", "开合跳", "高抬腿"));
    }

    @Test
    public void teacherTaskTabListsPublishedTasks() {
        MainActivity main = main("2", "tok-teacher");
        tap(main, R.id.rb_main_task);
        AppTestSupport.waitUntil(shows(main, "跳绳", "仰卧起坐"));
        // The tab's first load asks for page 1.
        assertEquals("1", store.received("getTeacherAiTasks").get(0).get("pageNum").getAsString());
    }

    @Test
    public void teacherTaskTabLoadsTheAdvertsImage() throws Exception {
        // The answer is put before start, so the tab's first load gets a list with one advert and
        // no tasks.
        store.put("getTeacherAiTasks", "{\"adverts\": [{\"id\": \"ad1\", \"imgUrl\": \"https://sports.demo.example:9011/files/ad1.png\"}], \"taskList\": []}");
        MainActivity main = main("2", "tok-teacher");
        tap(main, R.id.rb_main_task);
        // Glide keeps its current request on the target view under this tag id. The wait needs
        // both the view (the tab inflates it only when shown) and that tag to be present.
        int requestTag = com.bumptech.glide.R.id.glide_custom_view_target_tag;
        AppTestSupport.waitUntil(() -> main.findViewById(R.id.iv_top_image) != null
                && main.findViewById(R.id.iv_top_image).getTag(requestTag) != null);
        // the image request Glide holds for the view names what it loads
        Object request = main.findViewById(R.id.iv_top_image).getTag(requestTag);
        // getDeclaredField looks only on the concrete request class. If that class declares no
        // "model" field, this throws NoSuchFieldException.
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        assertEquals("https://sports.demo.example:9011/files/ad1.png", model.get(request));
    }

    @Test
    public void messageTabListsCampusAndSystemNotices() {
        MainActivity main = main("1", "tok-student");
        // The message tab is a plain view with an id, so it is tapped by that id.
        tap(main, R.id.view_main_msg);
        AppTestSupport.waitUntil(shows(main, "校园通知", "系统通知", "体育馆暂停开放", "游泳课调课通知", "系统升级公告", "隐私政策更新"));
    }

    @Test
    public void systemNoticeBlocksTheAppUntilItCloses() {
        // Status "Y" makes the notice show. It is put before start, because the notice is fetched
        // as the activity comes up.
        store.put("homeSysNotice", "{\"status\": \"Y\", \"title\": \"系统维护\", \"content\": \"今晚22点停机维护\"}");
        MainActivity main = main("1", "tok-student");
        Dialog notice = awaitDialogWith(R.id.tv_dialog_sys_notice_title);
        assertEquals("系统维护", text(notice, R.id.tv_dialog_sys_notice_title));
        assertEquals("今晚22点停机维护", text(notice, R.id.tv_dialog_sys_notice_content));
        tap(notice.findViewById(R.id.tv_dialog_sys_notice_finish));
        // The notice's finish button closes the whole activity.
        assertTrue(main.isFinishing());
        // While the notice blocks the app, the update check is never requested.
        assertTrue(store.received("checkJTUpdate").isEmpty());
    }

    @Test
    public void newerVersionOffersTheUpdate() {
        // The version number is above the installed one, and the force flag is "0". With that
        // flag, the cancel button only dismisses the dialog.
        store.put("checkJTUpdate", "{\"appEdtitionNumber\": \"999\", \"edtitionName\": \"2.0.0\", \"appContext\": \"修复已知问题\","
                + " \"isOrNoForce\": \"0\", \"appUrl\": \"https://sports.demo.example:9011/files/app.apk\"}");
        main("1", "tok-student");
        Dialog dialog = awaitDialogWith(R.id.tv_dialog_updata_title);
        // The title is edtitionName followed by a fixed suffix; "2.0.0" becomes "2.0.0版本邀您更新".
        assertEquals("2.0.0版本邀您更新", text(dialog, R.id.tv_dialog_updata_title));
        assertEquals("修复已知问题", text(dialog, R.id.tv_dialog_updata_content));
        tap(dialog.findViewById(R.id.bt_dialog_updata_cancle));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void visitorGetsTheVisitorTabsAndCanLogOut() {
        AppTestSupport.signedIn("1", "tok-visitor");
        // IS_AUTHEN "N" is saved before start, and with it MainActivity builds the visitor tabs
        // and the authentication prompt.
        Utils.saveString(app, "IS_AUTHEN", "N");
        MainActivity main = start(MainActivity.class);
        AppTestSupport.waitUntil(shows(main, "您还未进行身份认证，去认证", "校运会圆满落幕", "检查更新", "关于我们"));
        tap(main, R.id.rb_activity_main_mine);
        tap(main, "退出登录");
        // The confirm dialog is found by one of its views, and its decor view is then searched for
        // the confirm text.
        tap(awaitDialogWith(R.id.tv_dialog_cancle_permission_agree).getWindow().getDecorView(), "确定");
        Person.follow(SelectUserActivity.class);
        // Logging out clears the login flag and empties the access token before the activity
        // finishes.
        assertFalse(Utils.getBoolean_False(app, "ISLOGIN"));
        assertEquals("", Utils.getString(app, "ACCESS_TOKEN"));
        assertTrue(main.isFinishing());
    }

    @Test
    public void visitorLoadMoreAsksAgainForThePageThatFailed() {
        AppTestSupport.signedIn("1", "tok-visitor");
        Utils.saveString(app, "IS_AUTHEN", "N");
        MainActivity main = start(MainActivity.class);
        AppTestSupport.waitUntil(shows(main, "校运会圆满落幕"));
        // The original news answer is kept so it can be restored for the retry.
        String news = store.get("getFindNews").toString();
        // An empty array stands in for a page with no items.
        store.put("getFindNews", "[]");
        SmartRefreshLayout refresh = main.findViewById(R.id.fresh_school_find);
        refresh.autoLoadMore();
        // A count of 2 means the initial load plus the load-more that got the empty page.
        AppTestSupport.waitUntil(() -> store.received("getFindNews").size() == 2);
        AppTestSupport.settle();
        // The idle time lets the footer close, so the next autoLoadMore can start again.
        AppTestSupport.idleFor(2000);
        store.put("getFindNews", news);
        refresh.autoLoadMore();
        AppTestSupport.waitUntil(() -> store.received("getFindNews").size() == 3);
        // The third request again asks for page 2. The empty answer did not advance the page
        // counter.
        assertEquals("2", store.received("getFindNews").get(2).get("pageNum").getAsString());
    }

    @Test
    public void visitorLogoutClearsTheSchoolSignInAfterTheScreenIsGone() {
        AppTestSupport.signedIn("1", "tok-visitor");
        Utils.saveString(app, "IS_AUTHEN", "N");
        // The school sign-in token is saved before start, so logging out has a value to clear.
        Utils.saveString(app, "TOKEN_SLSD", "ids-token");
        MainActivity main = start(MainActivity.class);
        tap(main, R.id.rb_activity_main_mine);
        tap(main, "退出登录");
        tap(awaitDialogWith(R.id.tv_dialog_cancle_permission_agree).getWindow().getDecorView(), "确定");
        AppTestSupport.close(main);
        // The token is cleared only after the screen has been closed, and asynchronously, so the
        // test polls for it instead of asserting once.
        AppTestSupport.waitUntil(() -> Utils.getString(app, "TOKEN_SLSD").isEmpty());
    }
}
