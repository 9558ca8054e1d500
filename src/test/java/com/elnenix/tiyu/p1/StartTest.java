/*
 * Runs the app's entry flow under Robolectric against a stub server loaded from p1.json: the
 * launcher intent into the splash, the guide, choosing a role and school, logging in, and where a
 * saved session leads. Robolectric does not hand results between activities, so tests do it by
 * hand. They take the intent a screen started, start that activity themselves, and pass its result
 * code and data back with receiveResult. Assertions read what the server received through
 * store.received and the values the app saved through Utils.
 */
package com.elnenix.tiyu.p1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.elnenix.tiyu.AppTestSupport;
import com.elnenix.tiyu.ScreenTest;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.CheckConfigActivity;
import com.elnenix.tiyu.module.GuideActivity;
import com.elnenix.tiyu.module.MainActivity;
import com.elnenix.tiyu.module.RequestPermissionsActivity;
import com.elnenix.tiyu.module.SelectUserActivity;
import com.elnenix.tiyu.module.SplashActivity;
import com.elnenix.tiyu.module.login.LoginActivity;
import com.elnenix.tiyu.module.login.SelectSchoolActivity;
import com.elnenix.tiyu.utils.Utils;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import stubserver.Store;

/** The start: launcher, guide, role and school choice, login, and the routes of a saved or expired session. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends ScreenTest {

    /**
     * Application context, used to read the values the app saves with Utils.
     */
    private final Context app = AppTestSupport.context();
    private Store store;

    @Before
    public void setUp() throws Exception {
        // Loaded before every test; store records each request body the app sends, by method name.
        store = AppTestSupport.server("p1.json");
    }

    /** Picks a school on SelectSchoolActivity, as SelectUserActivity asks for it, and hands the choice back. */
    static void chooseSchool(SelectUserActivity select, String school) {
        // The picker is started for a result. The request intent is kept both to start
        // SelectSchoolActivity and to match the answer handed back to select.
        tap(select, R.id.tv_select_user_school);
        Intent request = Person.nextStarted();
        SelectSchoolActivity list = start(SelectSchoolActivity.class, request);
        // The list fills from a network answer, so the school row only exists after this wait.
        AppTestSupport.waitUntil(() -> AppTestSupport.texts(list).contains(school));
        tap(list, school);
        tap(list, "确定");
        ShadowActivity shadow = shadowOf(list);
        // receiveResult matches request to the launch select recorded and delivers list's result
        // code and intent to select's onActivityResult.
        shadowOf(select).receiveResult(request, shadow.getResultCode(), shadow.getResultIntent());
    }

    /** The login screen as SelectUserActivity opens it for a role at the first school. */
    static LoginActivity loginScreen(int role) {
        later();
        SelectUserActivity select = start(SelectUserActivity.class);
        tap(select, role);
        chooseSchool(select, "示例体育学院");
        tap(select, "下一步");
        return Person.follow(LoginActivity.class);
    }

    /** A first start: launcher, guide, role and school, then the login with an account of the stand-in. */
    private MainActivity firstStart(int role, String account, String password) {
        // The intent is resolved from the package's launcher entry, so the assertion proves the
        // splash is the declared entry point and not just a class the test picked.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        start(SplashActivity.class, launch);
        tap(Person.follow(GuideActivity.class), "立即体验");
        SelectUserActivity select = Person.follow(SelectUserActivity.class);
        tap(select, role);
        chooseSchool(select, "示例体育学院");
        tap(select, "下一步");
        LoginActivity login = Person.follow(LoginActivity.class);
        Person.type(login, R.id.et_login_account, account);
        Person.type(login, R.id.et_login_pwd, password);
        tap(login, R.id.check_login);
        tap(login, R.id.bt_login);
        // follow waits until MainActivity is started after the login request comes back.
        return Person.follow(MainActivity.class);
    }

    @Test
    public void firstStartAsStudentReachesTheStudentHome() {
        MainActivity main = firstStart(R.id.tv_select_user_student, "20240001", "123456");
        // The first toLogin body carries what the earlier screens gathered: the typed account, the
        // id of the school tapped in the picker, and the role. A student is sent as type 1 and
        // saved with the same value.
        JsonObject sent = store.received("toLogin").get(0);
        assertEquals("20240001", sent.get("userName").getAsString());
        assertEquals("1", sent.get("schoolId").getAsString());
        assertEquals("1", sent.get("type").getAsString());
        // Home content arrives from later requests, so the test waits for a home entry before
        // reading saved values.
        AppTestSupport.waitUntil(() -> AppTestSupport.texts(main).contains("体质测试"));
        assertEquals("1", Utils.getString(app, "TYPE"));
        // BASEURL must hold AppTestSupport.SCHOOL_URL, the address saved once the school is
        // chosen.
        assertEquals(AppTestSupport.SCHOOL_URL, Utils.getString(app, "BASEURL"));
        assertEquals("张小明", Utils.getString(app, "REAL_NAME"));
    }

    @Test
    public void firstStartAsTeacherReachesTheTeacherHome() {
        // The teacher role follows the same path. Its type is saved as 2, and its home shows a
        // student search.
        MainActivity main = firstStart(R.id.tv_select_user_teacher, "T0001", "654321");
        AppTestSupport.waitUntil(() -> AppTestSupport.texts(main).contains("成绩管理"));
        assertTrue(AppTestSupport.texts(main).contains("搜索学生学号或姓名"));
        assertEquals("2", Utils.getString(app, "TYPE"));
    }

    @Test
    public void schoolSearchNarrowsTheListAndReturnsTheChoice() {
        SelectUserActivity select = start(SelectUserActivity.class);
        tap(select, R.id.tv_select_user_school);
        Intent request = Person.nextStarted();
        SelectSchoolActivity list = start(SelectSchoolActivity.class, request);
        AppTestSupport.waitUntil(() -> AppTestSupport.texts(list).contains("示例体育学院"));
        // Typing filters the list. The test waits for the filtered rows instead of asserting right
        // after setText.
        Person.type(list, R.id.et_search, "第二");
        AppTestSupport.waitUntil(() -> AppTestSupport.texts(list).contains("第二体育学院"));
        assertFalse(AppTestSupport.texts(list).contains("示例体育学院"));
        tap(list, "第二体育学院");
        tap(list, "确定");
        shadowOf(select).receiveResult(request, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        // schoolView is read as a field, so it has to stay reachable from this package.
        assertEquals("第二体育学院", select.schoolView.getText().toString());
    }

    @Test
    public void startWhenLoggedInGoesStraightToMain() {
        // A saved session lets SplashActivity skip the guide and login and go straight to the main
        // screen.
        AppTestSupport.signedIn("1", "tok-student");
        start(SplashActivity.class);
        Person.follow(MainActivity.class);
        assertEquals("张小明", Utils.getString(app, "REAL_NAME"));
        assertEquals("1001", Utils.getString(app, "USERID"));
    }

    @Test
    public void expiredSessionReturnsToSelectUser() {
        // Every request sent with this token fails, and the app logs out. The wait holds until
        // ISLOGIN reads false.
        AppTestSupport.signedIn("1", "expired");
        MainActivity main = start(MainActivity.class);
        AppTestSupport.waitUntil(() -> !Utils.getBoolean_False(app, "ISLOGIN"));
        // More than one screen may be started for a result. The loop skips ahead to the one with
        // request code 1000, which must be SelectUserActivity.
        ShadowActivity.IntentForResult back = shadowOf(main).getNextStartedActivityForResult();
        while (back.requestCode != 1000) back = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(SelectUserActivity.class.getName(), back.intent.getComponent().getClassName());
        // Logging out leaves the token and the role as empty strings.
        assertEquals("", Utils.getString(app, "ACCESS_TOKEN"));
        assertEquals("", Utils.getString(app, "TYPE"));
        assertTrue(main.isFinishing());
        // Android ends the finished screen, and with it the requests whose late 401s would open more screens
        AppTestSupport.close(main);
        // SelectUserActivity answers the 2000 that the base classes reload on once a school is chosen again
        SelectUserActivity select = start(SelectUserActivity.class, back.intent);
        chooseSchool(select, "示例体育学院");
        tap(select, "下一步");
        // 2000 is the result code set once 下一步 is tapped after a school is chosen again.
        assertEquals(2000, shadowOf(select).getResultCode());
        Person.follow(LoginActivity.class);
    }

    @Test
    public void checkConfigOpensMainForAValidSessionAndSelectUserForAnExpiredOne() {
        AppTestSupport.signedIn("2", "tok-teacher");
        // CheckConfigActivity routes on the saved session: a valid one opens the main screen.
        start(CheckConfigActivity.class);
        Person.follow(MainActivity.class);
        assertEquals("李老师", Utils.getString(app, "REAL_NAME"));

        // Saving an expired session over the valid one sends the second start to
        // SelectUserActivity. It clears the login flag and finishes the check screen.
        AppTestSupport.signedIn("2", "expired");
        Activity check = start(CheckConfigActivity.class);
        Person.follow(SelectUserActivity.class);
        assertFalse(Utils.getBoolean_False(app, "ISLOGIN"));
        assertTrue(check.isFinishing());
    }

    @Test
    public void agreeingWithPermissionsGrantedOpensTheGuide() {
        // With both permissions granted beforehand, tapping 同意 should open the guide, save
        // ISREQUEST_PERMISSION as true and finish the screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, "android.permission.NOTIFICATION_SERVICE");
        RequestPermissionsActivity screen = start(RequestPermissionsActivity.class);
        tap(screen, "同意");
        Person.follow(GuideActivity.class);
        assertTrue(Utils.getBoolean_False(app, "ISREQUEST_PERMISSION"));
        assertTrue(screen.isFinishing());
    }
}
