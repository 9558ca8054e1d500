/*
 * Checks the teacher side of this part, either from MainActivity or from management screens
 * started directly. mineTab switches MainActivity to tab index 4, idles, and takes the first
 * TeacherMineFragment, whose fields the tests then read and tap. Navigation is checked through
 * next, which yields the Intent each tap sent. Answers come from store, which a test can change
 * mid-run to see how a screen reacts to a reply it cannot read.
 */
package com.elnenix.tiyu.p9;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.elnenix.tiyu.AppTestSupport;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.ScanResultBean;
import com.elnenix.tiyu.module.MainActivity;
import com.elnenix.tiyu.module.SelectUserActivity;
import com.elnenix.tiyu.module.labor.ScanQrcodeActivity;
import com.elnenix.tiyu.utils.Utils;
import com.elnenix.tiyu.module.home.course.teacher.CourseLeaveInfoActivity;
import com.elnenix.tiyu.module.home.signin.teacher.ClockInManagerActivity;
import com.elnenix.tiyu.module.home.teacher.norunmanager.NoRunningApplyManagerActivity;
import com.elnenix.tiyu.module.home.teacher.sportmanager.JTTRunLookListActivity;
import com.elnenix.tiyu.module.home.teacher.sportmanager.SportRunManagerActivity;
import com.elnenix.tiyu.module.mine.teacher.LeaveManagerActivity;
import com.elnenix.tiyu.module.mine.teacher.LeaveManagerFragment;
import com.elnenix.tiyu.module.mine.teacher.NoNeedTestManagerActivity;
import com.elnenix.tiyu.module.mine.teacher.NoNeedTestManagerInfoActivity;
import com.elnenix.tiyu.module.mine.teacher.TeacherMineFragment;
import com.elnenix.tiyu.module.scoremange.ScoreMangeActivity;

import org.junit.Test;

import java.util.List;

/** The teacher's mine tab and its entries, the home menus of this part, leave and no-test management. */
public class TeacherMineTest extends P9TestBase {

    private TeacherMineFragment mineTab(MainActivity main) {
        main.selectMainTab(4);
        // The fragment is looked up only after idle, once the tab switch has been carried out.
        idle();
        return fragments(main, TeacherMineFragment.class).get(0);
    }

    @Test
    public void mineTabShowsTheTeacherAndOpensTheManagementScreens() {
        MainActivity main = start(MainActivity.class, null);
        TeacherMineFragment mine = mineTab(main);
        waitFor(main, "请假管理", "打卡管理", "免测管理", "免跑管理");
        assertEquals("王老师", mine.mTvTeacherMineName.getText().toString());
        assertEquals("教职工号 T9001", mine.mTvTeacherMineId.getText().toString());
        // two leave requests wait: the count stands on the leave entry
        AppTestSupport.waitUntil(() -> mine.menuAdapter.mCount == 2);
        View root = mine.getView();
        // Each tap is checked at once with next, pairing every entry with the screen it opens.
        tap(root, "请假管理");
        next(LeaveManagerActivity.class);
        tap(root, "打卡管理");
        next(ClockInManagerActivity.class);
        tap(root, "免测管理");
        next(NoNeedTestManagerActivity.class);
        tap(root, "免跑管理");
        next(NoRunningApplyManagerActivity.class);
    }

    @Test
    public void scannedWebLoginCodeIsConfirmed() {
        MainActivity main = start(MainActivity.class, null);
        TeacherMineFragment mine = mineTab(main);
        tap(mine.mScanQrcode);
        Intent scan = next(ScanQrcodeActivity.class);
        // the scanner hands back what it read: a web login code
        ScanResultBean code = new ScanResultBean();
        code.qrCodeType = "QRCODE_WEB_LOGIN";
        code.identify = "qr-key-42";
        // The scan result comes back through Robolectric's receiveResult, given the very Intent
        // the scanner was started with plus a SCAN_RESULT extra.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", code));
        waitForToast("登录成功");
        // The code's identify value is what the login request sends as qrKey.
        assertEquals("qr-key-42", str(lastReceived("codeLogin"), "qrKey"));
    }

    @Test
    public void logoutAfterConfirmEndsTheSession() {
        MainActivity main = start(MainActivity.class, null);
        TeacherMineFragment mine = mineTab(main);
        tap(mine.mLlTeacherMineLogout);
        // The logout goes ahead only once the dialog's confirm button is tapped.
        tap(dialog().findViewById(R.id.tv_dialog_cancle_permission_agree));
        next(SelectUserActivity.class);
        assertTrue(main.isFinishing());
        // After logout the login flag reads false and the token is empty, while the screen
        // finishes and the user picker opens.
        assertFalse(Utils.getBoolean_False(main, "ISLOGIN"));
        assertEquals("", Utils.getString(main, "ACCESS_TOKEN"));
        waitForCalls("toLogout", 1, store);
    }

    @Test
    public void homeMenusOpenScoreAndRunManagement() {
        MainActivity main = start(MainActivity.class, null);
        // The home menu entries are reached from MainActivity's first shown tab, so no tab switch
        // is needed.
        waitFor(main, "成绩管理", "健跑管理", "健跑查询");
        tap(main, "成绩管理");
        next(ScoreMangeActivity.class);
        tap(main, "健跑管理");
        next(SportRunManagerActivity.class);
        tap(main, "健跑查询");
        next(JTTRunLookListActivity.class);
    }

    @Test
    public void leaveListShowsRequestsByTabAndOpensOne() {
        LeaveManagerActivity a = start(LeaveManagerActivity.class, null);
        String shown = waitFor(a, "篮球1班", "足球2班");
        assertTrue(shown, shown.contains("请假原因: 感冒发烧") && shown.contains("由张小明提交") && shown.contains("待审核"));
        List<LeaveManagerFragment> tabs = fragments(a, LeaveManagerFragment.class);
        assertEquals(3, tabs.size());
        // Three tab fragments each load once, giving three getLeaveList requests.
        AppTestSupport.waitUntil(() -> store.received("getLeaveList").size() == 3);
        // each tab asks for its own kind: all, waiting, reviewed
        assertEquals("[T1, T2, T3]", store.received("getLeaveList").stream().map(r -> str(r, "askT")).sorted()
                .collect(java.util.stream.Collectors.toList()).toString());
        tap(tabs.get(0).getView(), "足球2班");
        // 足球2班 is tapped in the first tab, and its request id, lv2, is passed as ID.
        assertEquals("lv2", next(CourseLeaveInfoActivity.class).getStringExtra("ID"));
    }

    @Test
    public void noTestListOpensTheDetailOfTheTappedRequest() {
        NoNeedTestManagerActivity list = start(NoNeedTestManagerActivity.class, null);
        waitFor(list, "由李小红提交", "由王小刚提交");
        tap(list, "由王小刚提交");
        NoNeedTestManagerInfoActivity info = follow(NoNeedTestManagerInfoActivity.class);
        String shown = waitFor(info, "王小刚提交的免测");
        assertTrue(shown, shown.contains("学号: 20240003") && shown.contains("2024-2025学年")
                && shown.contains("心脏疾病") && shown.contains("13800000003"));
        // The detail request carries nt2, the id of 王小刚's request.
        assertEquals("nt2", str(lastReceived("getNoNeedTestManagerInfo"), "id"));
    }

    @Test
    public void aNoTestPageThatFailedToLoadIsAskedForAgain() {
        NoNeedTestManagerActivity list = start(NoNeedTestManagerActivity.class, null);
        waitFor(list, "由李小红提交");
        // The good answer is saved as text so it can be put back after the failing load.
        String rows = store.get("getNoNeedTestManagerList").toString();
        store.put("getNoNeedTestManagerList", "1");   // an answer the screen cannot read
        // autoLoadMore returns true when it starts a load; the reply 1 cannot be parsed, so the
        // toast shows, and page 2 was the page asked for.
        assertTrue(list.mRefreshNoNeedTestManager.autoLoadMore());
        waitForToast("数据解析错误");
        assertEquals("2", str(lastReceived("getNoNeedTestManagerList"), "pageNum"));
        // With the rows back, a second load-more must ask for page 2 again, so the failed page is
        // not counted as loaded.
        store.put("getNoNeedTestManagerList", rows);
        idleFor(1000);   // the footer closes
        assertTrue(list.mRefreshNoNeedTestManager.autoLoadMore());
        // Three list requests in all: the first page, the failed page 2, and page 2 again.
        waitForCalls("getNoNeedTestManagerList", 3, store);
        assertEquals("2", str(lastReceived("getNoNeedTestManagerList"), "pageNum"));
    }
}
