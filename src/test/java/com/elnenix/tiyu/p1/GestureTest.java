/*
 * Tests the gesture password across its screens by signing the student in, acting through the
 * Person helpers and checking what the Store received. Setup loads the p1 data, signs in with role
 * "1", and saves the school and account. Each flow waits for the next screen with Person.follow
 * and asserts the request fields the server got. Later steps rely on what earlier ones set up, so
 * the order of taps and draws matters.
 */
package com.elnenix.tiyu.p1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.elnenix.tiyu.AppTestSupport;
import com.elnenix.tiyu.ScreenTest;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.MainActivity;
import com.elnenix.tiyu.module.login.CheckUserActivity;
import com.elnenix.tiyu.module.login.GestureLockSettingActivity;
import com.elnenix.tiyu.module.login.GestureLoginActivity;
import com.elnenix.tiyu.module.login.LoginActivity;
import com.elnenix.tiyu.module.login.ManageGestureActivity;
import com.elnenix.tiyu.utils.Utils;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Store;

/** The gesture password: set, checked, switched off, and used to log in. */
@RunWith(RobolectricTestRunner.class)
public class GestureTest extends ScreenTest {

    private final Context app = AppTestSupport.context();
    private Store store;

    @Before
    public void setUp() throws Exception {
        store = AppTestSupport.server("p1.json");
        AppTestSupport.signedIn("1", "tok-student");
        Utils.saveString(app, "SCHOOL_ID", "1");
        Utils.saveString(app, "ACCOUNT", "20240001");
    }

    /** The setting screen as MainActivity opens it after a first login (the login saved CHANGE_PWD "Y"). */
    private GestureLockSettingActivity settingScreen() {
        Utils.saveString(app, "CHANGE_PWD", "Y");
        start(MainActivity.class);
        return Person.follow(GestureLockSettingActivity.class);
    }

    @Test
    public void gestureSetThenUsedToLogIn() {
        GestureLockSettingActivity setting = settingScreen();
        // Drawing the same pattern twice confirms it. The screen then sends gestureSwitch with
        // switchType 1 and the digits in drawing order, and finishes.
        Person.draw(setting.binding.gesturelock, "12369");
        Person.draw(setting.binding.gesturelock, "12369");
        AppTestSupport.waitUntil(setting::isFinishing);
        JsonObject sent = store.received("gestureSwitch").get(0);
        assertEquals("1", sent.get("switchType").getAsString());
        assertEquals("12369", sent.get("gesturePwd").getAsString());

        // A fresh login screen for the student role. The agreement box is ticked before the
        // gesture entry is tapped.
        LoginActivity login = StartTest.loginScreen(R.id.tv_select_user_student);
        tap(login, R.id.check_login);
        tap(login, "手势登录");
        GestureLoginActivity gesture = Person.follow(GestureLoginActivity.class);
        assertEquals("20240001", gesture.binding.tvUser.getText().toString());
        // A different pattern is refused with the server's message and the screen stays open, so
        // the next draw can still log in.
        Person.draw(gesture.binding.gesturelock, "14789");
        Person.toastShows("用户名或密码错误");
        Person.draw(gesture.binding.gesturelock, "12369");
        Person.follow(MainActivity.class);
        // Index 1 is used because both draws reached gestureLogin, and the second one was
        // accepted.
        JsonObject login2 = store.received("gestureLogin").get(1);
        assertEquals("GESTURE", login2.get("loginType").getAsString());
        // An accepted gesture login replaces the stored token and sets ISLOGIN.
        assertNotEquals("tok-student", Utils.getString(app, "ACCESS_TOKEN"));
        assertTrue(Utils.getBoolean_False(app, "ISLOGIN"));
    }

    @Test
    public void gestureMustHaveFivePointsAndBeDrawnTheSameTwice() {
        GestureLockSettingActivity setting = settingScreen();
        // Four points are refused locally with a tip. 12369 then starts a new attempt, and the
        // differing 12365 is refused as a mismatch, so no request is ever sent.
        Person.draw(setting.binding.gesturelock, "1236");
        assertEquals("至少连接5个点，请重新输入", setting.binding.tvTip.getText().toString());
        Person.draw(setting.binding.gesturelock, "12369");
        Person.draw(setting.binding.gesturelock, "12365");
        assertEquals("与上一次绘制不一致，请重新绘制", setting.binding.tvTip.getText().toString());
        assertTrue(store.received("gestureSwitch").isEmpty());
    }

    @Test
    public void switchingOnAsksForThePasswordAndSwitchingOffTellsTheServer() {
        // With no gesture stored, the switch reads off, and turning it on first asks for the
        // account password on CheckUserActivity.
        ManageGestureActivity manage = start(ManageGestureActivity.class);
        assertTrue(AppTestSupport.texts(manage).contains("关闭"));
        tap(manage.binding.ivSwitch);
        CheckUserActivity check = Person.follow(CheckUserActivity.class);
        Person.type(check, R.id.et_pwd, "000000");
        tap(check, "下一步");
        Person.toastShows("密码错误");
        later();
        Person.type(check, R.id.et_pwd, "123456");
        tap(check, "下一步");
        GestureLockSettingActivity setting = Person.follow(GestureLockSettingActivity.class);
        Person.draw(setting.binding.gesturelock, "12369");
        Person.draw(setting.binding.gesturelock, "12369");
        AppTestSupport.waitUntil(() -> AppTestSupport.texts(manage).contains("开启"));

        // Switching off needs no password. The tap alone sends gestureSwitch with switchType 2,
        // which is the second request after the one that switched it on.
        later();
        tap(manage.binding.ivSwitch);
        AppTestSupport.waitUntil(() -> AppTestSupport.texts(manage).contains("关闭"));
        assertEquals("2", store.received("gestureSwitch").get(1).get("switchType").getAsString());
    }
}
