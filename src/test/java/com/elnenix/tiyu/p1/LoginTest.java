/*
 * Tests the password login's refusals and the password reset, with the student or teacher role
 * chosen through StartTest.loginScreen. login() types both fields, ticks the agreement box only
 * when it is unticked, because a second tap would untick it, and then taps the login button. A
 * refusal is checked three ways: the toast, no started activity, and ISLOGIN still false. The
 * Store shows which requests reached the server and, for the reset, the password stored for the
 * account.
 */
package com.elnenix.tiyu.p1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.elnenix.tiyu.AppTestSupport;
import com.elnenix.tiyu.ScreenTest;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.SelectUserActivity;
import com.elnenix.tiyu.module.login.LoginActivity;
import com.elnenix.tiyu.module.login.ResetPasswordActivity;
import com.elnenix.tiyu.utils.Utils;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;

/** The password login's refusals and checks, and the password reset it leads to. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends ScreenTest {

    private final Context app = AppTestSupport.context();
    private Store store;

    @Before
    public void setUp() throws Exception {
        store = AppTestSupport.server("p1.json");
    }

    private void login(LoginActivity login, String account, String password) {
        Person.type(login, R.id.et_login_account, account);
        Person.type(login, R.id.et_login_pwd, password);
        if (!login.mCheckLogin.isChecked()) tap(login, R.id.check_login);
        tap(login, R.id.bt_login);
    }

    private void assertRefused(String toast) {
        Person.toastShows(toast);
        // getNextStartedActivity takes the next started intent off the queue, so null means the
        // refused login opened no screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(Utils.getBoolean_False(app, "ISLOGIN"));
    }

    @Test
    public void wrongPasswordIsRefused() {
        login(StartTest.loginScreen(R.id.tv_select_user_student), "20240001", "000000");
        assertRefused("用户名或密码错误");
        // Exactly one request was sent, so the refusal came from the server and not from a local
        // check.
        assertEquals(1, store.received("toLogin").size());
    }

    @Test
    public void roleThatDoesNotMatchTheAccountIsRefused() {
        login(StartTest.loginScreen(R.id.tv_select_user_teacher), "20240001", "123456");
        assertRefused("用户角色不匹配");
        // The teacher role sends type "2" with a student account, and the server refuses the
        // mismatch.
        assertEquals("2", store.received("toLogin").get(0).get("type").getAsString());
    }

    @Test
    public void missingChoiceOrInputSendsNothing() {
        SelectUserActivity select = start(SelectUserActivity.class);
        // With no school chosen, the role screen refuses to go on.
        tap(select, "下一步");
        Person.toastShows("请选择您的学校");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        LoginActivity login = StartTest.loginScreen(R.id.tv_select_user_student);
        // The empty checks run in a fixed order: account first, then password, then the agreement
        // box. Each refusal is local, so toLogin is never called.
        tap(login, R.id.bt_login);
        Person.toastShows("请输入学号");
        Person.type(login, R.id.et_login_account, "20240001");
        later();
        tap(login, R.id.bt_login);
        Person.toastShows("请输入密码");
        Person.type(login, R.id.et_login_pwd, "123456");
        later();
        tap(login, R.id.bt_login);
        Person.toastShows("请先同意用户协议");
        assertTrue(store.received("toLogin").isEmpty());
    }

    @Test
    public void resetPasswordSetsTheNewPassword() {
        tap(StartTest.loginScreen(R.id.tv_select_user_student), "忘记密码");
        ResetPasswordActivity reset = Person.follow(ResetPasswordActivity.class);
        Person.type(reset, R.id.et_reset_password_account, "20240001");
        Person.type(reset, R.id.et_reset_password_phone, "13800000001");
        tap(reset, R.id.ctv_reset_password_phone_getcode);
        // The code button's text ending in "S" is taken as the sign that the countdown started
        // after the SMS request.
        AppTestSupport.waitUntil(() -> reset.mCtvResetPasswordPhoneGetcode.getText().toString().endsWith("S"));
        assertEquals("13800000001", store.received("getForgetSmsCode").get(0).get("phonenumber").getAsString());
        Person.type(reset, R.id.et_reset_password_phone_code, "246810");
        Person.type(reset, R.id.et_reset_password_new_pwd, "abc12345");
        Person.type(reset, R.id.et_reset_password_sure_pwd, "abc12345");
        tap(reset, R.id.tv_reset_password_post);
        AppTestSupport.waitUntil(reset::isFinishing);
        JsonObject sent = store.received("resetPassWord").get(0);
        assertEquals("246810", sent.get("verCode").getAsString());
        // The reset changes the password the Store holds for the account.
        assertEquals("abc12345", store.account("20240001").get("password").getAsString());
    }

    @Test
    public void resetPasswordChecksInputAndShowsTheServersRefusal() {
        tap(StartTest.loginScreen(R.id.tv_select_user_student), "忘记密码");
        ResetPasswordActivity reset = Person.follow(ResetPasswordActivity.class);
        Person.type(reset, R.id.et_reset_password_account, "20240001");
        // A five-digit phone number fails the format check first. A valid number with mismatched
        // passwords fails next, and both failures come before any request.
        Person.type(reset, R.id.et_reset_password_phone, "12345");
        tap(reset, R.id.tv_reset_password_post);
        Person.toastShows("请输入正确的手机号");
        Person.type(reset, R.id.et_reset_password_phone, "13900000009");
        Person.type(reset, R.id.et_reset_password_phone_code, "246810");
        Person.type(reset, R.id.et_reset_password_new_pwd, "abc12345");
        Person.type(reset, R.id.et_reset_password_sure_pwd, "abc1234");
        tap(reset, R.id.tv_reset_password_post);
        Person.toastShows("两次输入密码不一致");
        assertTrue(store.received("resetPassWord").isEmpty());

        Person.type(reset, R.id.et_reset_password_sure_pwd, "abc12345");
        tap(reset, R.id.tv_reset_password_post);
        // Once the input is valid, the server's refusal that the phone does not match the account
        // is shown as a toast. The screen stays open and the stored password is unchanged.
        Person.toastShows("手机号与账号不符");
        assertFalse(reset.isFinishing());
        assertEquals("123456", store.account("20240001").get("password").getAsString());
    }
}
