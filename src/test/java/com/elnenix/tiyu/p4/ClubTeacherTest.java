/*
 * Robolectric tests for a teacher's club management screens, run after signing in as a teacher.
 * The member screen is opened with a club's "NAME" and "ID" extras and leads to adding a member
 * and to the applications pager. That pager shows 待审核 and 已审核 tabs, each a
 * ClubApplyStudentFragment told apart by its "TYPE" argument. Helpers chain these screens the way
 * the app starts them. Tests tap through dialogs and check the request bodies the store received
 * and the records it now holds. One test switches to a student session for the join review screen.
 */
package com.elnenix.tiyu.p4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elnenix.tiyu.AppTestSupport;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.home.club.student.ClubActivity;
import com.elnenix.tiyu.module.home.club.teacher.ApplyClubListActivity;
import com.elnenix.tiyu.module.home.club.teacher.ClubApplyExitStudentInfoActivity;
import com.elnenix.tiyu.module.home.club.teacher.ClubApplyStudentFragment;
import com.elnenix.tiyu.module.home.club.teacher.ClubApplyStudentInfoActivity;
import com.elnenix.tiyu.module.home.club.teacher.ClubApplyStudentInfoFragment;
import com.elnenix.tiyu.module.home.club.teacher.ClubApplyStudentQuestionFragment;
import com.elnenix.tiyu.module.home.club.teacher.ClubManagerActivity;
import com.elnenix.tiyu.module.home.club.teacher.ClubManagerAddMemberActivity;
import com.elnenix.tiyu.module.home.club.teacher.ClubManagerCheckActivity;
import com.elnenix.tiyu.module.home.club.teacher.ClubManagerInfoActivity;
import com.google.gson.JsonObject;
import com.yalantis.ucrop.UCrop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** Club management: managed clubs, members, adding a member, applications (batch and one by one), join reviews. */
@RunWith(RobolectricTestRunner.class)
public class ClubTeacherTest extends P4TestBase {

    @Before
    public void signIn() {
        teacher();
    }

    /** ClubManagerActivity starts the member screen with the club's NAME and ID. */
    private ClubManagerInfoActivity members() {
        // Both extras are needed: ClubManagerActivity passes the club's NAME and ID, as its test
        // below checks.
        ClubManagerInfoActivity a = start(ClubManagerInfoActivity.class,
                new Intent(AppTestSupport.context(), ClubManagerInfoActivity.class)
                        .putExtra("NAME", "篮球俱乐部").putExtra("ID", "c1"));
        // 李小红 is one of the club's members, so waiting for that name means the member list has
        // arrived.
        waitForText(a, "李小红");
        return a;
    }

    private ApplyClubListActivity applications() {
        ClubManagerInfoActivity info = members();
        tap(info.mTvClubManagerInfoAppeal);
        ApplyClubListActivity a = start(ApplyClubListActivity.class, next(info, ApplyClubListActivity.class));
        // The pager is moved to page 1 so both tabs get created; the helper then waits until the
        // pending tab has its two applications.
        a.mVpApplyClubList.setCurrentItem(1);
        waitUntil(() -> tab(a, "待审核").adapter.getItemCount() == 2);
        return a;
    }

    private static ClubApplyStudentFragment tab(ApplyClubListActivity a, String type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // Tabs are told apart only by their "TYPE" argument; an unknown type ends the test
            // with an AssertionError.
            if (f instanceof ClubApplyStudentFragment && type.equals(f.getArguments().getString("TYPE"))) {
                return (ClubApplyStudentFragment) f;
            }
        }
        throw new AssertionError("no tab " + type);
    }

    private ClubManagerAddMemberActivity addMemberForm() {
        ClubManagerInfoActivity info = members();
        tap(info.mTvClubManagerInfoAdd);
        Intent form = next(info, ClubManagerAddMemberActivity.class);
        // The member screen opens the add form with TYPE "2".
        assertEquals("2", form.getStringExtra("TYPE"));
        return start(ClubManagerAddMemberActivity.class, form);
    }

    /** Picks the first entry of the wheel dialog the screen opened. */
    private static void pickFirst() {
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_select_class_ok));
    }

    @Test
    public void managedClubsListOpensTheMemberScreen() {
        ClubManagerActivity a = start(ClubManagerActivity.class);
        String shown = waitForText(a, "武术俱乐部");
        assertTrue(shown, shown.contains("篮球俱乐部"));
        // Row 1 of the managed list is club c3, 武术俱乐部, and both its ID and NAME are passed on.
        tap(row(a, a.mRcvActivityClubManager, 1));
        Intent next = next(a, ClubManagerInfoActivity.class);
        assertEquals("c3", next.getStringExtra("ID"));
        assertEquals("武术俱乐部", next.getStringExtra("NAME"));
    }

    @Test
    public void memberScreenShowsMembersAndLevels() {
        ClubManagerInfoActivity a = members();
        String shown = AppTestSupport.texts(a);
        assertTrue(shown, shown.contains("张小明") && shown.contains("全部") && shown.contains("中级会员"));
        // 共2人 counts every member of c1.
        assertEquals("共2人", a.mTvClubManagerInfoNum.getText().toString());
    }

    @Test
    public void removingMembersNeedsASelectionThenSendsTheirIds() {
        ClubManagerInfoActivity a = members();
        tap(a.mTvClubManagerInfoEdit);
        // In edit mode, removing with nothing selected only toasts. Selecting row 1 then sends
        // that member's student id, 20240002.
        tap(a.mTvClubManagerInfoOperatorMove);
        assertEquals("请先选择学生", toast());
        tap(row(a, a.mRcvClubManagerInfoStudent, 1));
        tap(a.mTvClubManagerInfoOperatorMove);
        tap(inDialog("确定"));
        waitUntil(() -> !store.received("outClubManagerMembers").isEmpty());
        JsonObject sent = lastReceived("outClubManagerMembers");
        assertEquals("20240002", str(sent, "memberStudentIds"));
        assertEquals("c1", str(sent, "clubId"));
    }

    @Test
    public void levelPopupMovesTheSelectedMembersToThePickedLevel() {
        ClubManagerInfoActivity a = members();
        tap(a.mTvClubManagerInfoEdit);
        tap(row(a, a.mRcvClubManagerInfoStudent, 0));
        tap(a.mTvClubManagerInfoOperatorGrade);
        View popup = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The popup is laid out first so its rows exist and can be found by text even while not
        // drawn as visible.
        layout(popup);
        tap(rowOf(withTextEvenHidden(popup, "中级会员")));
        assertTrue(dialogShows("您是否确定修改选中人员的俱乐部等级？"));
        tap(inDialog("确定"));
        waitUntil(() -> !store.received("changeRankClubManagerMembers").isEmpty());
        JsonObject sent = lastReceived("changeRankClubManagerMembers");
        assertEquals("20240001", str(sent, "memberStudentIds"));
        // 中级会员 is level L2; only the selected member, row 0 (20240001), is sent.
        assertEquals("L2", str(sent, "levelId"));
        assertEquals("c1", str(sent, "clubId"));
    }

    /** The list row holding a view. */
    private static View rowOf(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    @Test
    public void addMemberSendsWhatTheTeacherTyped() throws Exception {
        ClubManagerAddMemberActivity a = addMemberForm();
        tap(a.mLlClubManagerAddMemberClubRank);
        // The first entry of the level wheel is L1, as the sent levelId shows.
        pickFirst();
        type(a.mEtClubManagerAddMemberClubCode, "20240005");
        type(a.mEtClubManagerAddMemberClubName, "郑小东");
        type(a.mEtClubManagerAddMemberClubPhone, "13912345678");
        type(a.mEtClubManagerAddMemberClubBz, "校队队员");
        // Feeds a crop result straight to the form, as the student join test does, so userHead
        // gets an uploaded address.
        a.onActivityResult(UCrop.REQUEST_CROP, Activity.RESULT_OK, cropResult(a));
        tap(a.mTvClubManagerAddMemberClubPost);
        // A successful post finishes the form, so waiting for that also waits for the request.
        waitUntil(a::isFinishing);
        JsonObject sent = lastReceived("clubManagerAddMember");
        assertEquals("c1", str(sent, "clubId"));
        assertEquals("L1", str(sent, "levelId"));
        assertEquals("20240005", str(sent, "studentId"));
        assertEquals("郑小东", str(sent, "userName"));
        assertEquals("13912345678", str(sent, "phone"));
        assertEquals("校队队员", str(sent, "remake"));
        assertTrue(str(sent, "userHead").startsWith("https://"));
    }

    @Test
    public void addMemberChecksItsFieldsInOrder() {
        ClubManagerAddMemberActivity a = addMemberForm();
        // Checks run in this order: level, student number, phone format, then photo. Each stops at
        // its toast and nothing is sent.
        tap(a.mTvClubManagerAddMemberClubPost);
        assertEquals("请选择会员等级", toast());
        tap(a.mLlClubManagerAddMemberClubRank);
        pickFirst();
        tap(a.mTvClubManagerAddMemberClubPost);
        assertEquals("请输入学号", toast());
        type(a.mEtClubManagerAddMemberClubCode, "20240005");
        type(a.mEtClubManagerAddMemberClubName, "郑小东");
        type(a.mEtClubManagerAddMemberClubPhone, "139");
        tap(a.mTvClubManagerAddMemberClubPost);
        assertEquals("请输入正确的手机号", toast());
        type(a.mEtClubManagerAddMemberClubPhone, "13912345678");
        tap(a.mTvClubManagerAddMemberClubPost);
        assertEquals("请上传电子照片", toast());
        assertTrue(store.received("clubManagerAddMember").isEmpty());
    }

    @Test
    public void applicationTabsShowPendingAndReviewed() {
        ApplyClubListActivity a = applications();
        // The reviewed tab holds one application, from 孙小美.
        waitUntil(() -> tab(a, "已审核").adapter.getItemCount() == 1);
        String shown = AppTestSupport.texts(a);
        assertTrue(shown, shown.contains("申请人: 李小红(20240002)") && shown.contains("申请人: 赵小刚(20240003)"));
        assertEquals("孙小美", tab(a, "已审核").adapter.getDataList().get(0).getUserName());
    }

    @Test
    public void batchReviewApprovesAllSelected() {
        ApplyClubListActivity a = applications();
        ClubApplyStudentFragment pending = tab(a, "待审核");
        // The first tap switches the pending tab to selection and relabels the button 全选. Agreeing
        // with nothing chosen only toasts. The second tap selects all, and after approval the
        // label returns to 审核.
        tap(a.mTvhandle);
        tap(pending.mTvAgree);
        assertEquals("还没有选中审批对象哦!", toast());
        assertEquals("全选", a.mTvhandle.getText().toString());
        tap(a.mTvhandle);
        tap(pending.mTvAgree);
        tap(inDialog("确定"));
        waitUntil(() -> "审核".contentEquals(a.mTvhandle.getText()));
        JsonObject sent = lastReceived("examineApplyAll");
        // The selected ids are joined by commas; status R1 approves them.
        assertEquals("ap1,ap2", str(sent, "ids"));
        assertEquals("R1", str(sent, "status"));
    }

    @Test
    public void joinApplicationDetailIsApproved() {
        ApplyClubListActivity list = applications();
        ClubApplyStudentFragment pending = tab(list, "待审核");
        // Row 0 is join application ap1, which opens the join detail. Row 1, ap2, opens the exit
        // detail instead.
        tap(row(list, pending.mRcvClubApplyStudent, 0));
        ClubApplyStudentInfoActivity a = start(ClubApplyStudentInfoActivity.class,
                next(list, ClubApplyStudentInfoActivity.class));
        String shown = waitForText(a, "热爱篮球");
        assertTrue(shown, shown.contains("李小红") && shown.contains("学号: 20240002") && shown.contains("个人注册"));
        // The info fragment is found before the pager moves to page 1, the question page that
        // shows the answer 5人.
        ClubApplyStudentInfoFragment info = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof ClubApplyStudentInfoFragment) info = (ClubApplyStudentInfoFragment) f;
        }
        a.mVpClubApplyStudentInfo.setCurrentItem(1);
        waitForText(a, "5人");
        tap(info.mTvClubApplyStudentInfoPass);
        assertTrue(dialogShows("您是否同意该人员加入篮球俱乐部的申请?"));
        tap(inDialog("确定"));
        waitUntil(a::isFinishing);
        JsonObject sent = lastReceived("examineClubApply");
        assertEquals("ap1", str(sent, "id"));
        assertEquals("R1", str(sent, "status"));
        assertEquals("T1", str(sent, "type"));
        // Approval (R1, type T1) also updates the stored student info and the manager list entry
        // for the application.
        assertEquals("R1", str(store.list("clubStudentInfo").get(0), "status"));
        assertEquals("R1", str(store.list("clubApplyManagerList").get(0), "status"));
    }

    @Test
    public void questionTabOpenedAfterTheApplicationCameTakesItWithoutAnError() {
        ClubApplyStudentInfoActivity a = start(ClubApplyStudentInfoActivity.class,
                new Intent(AppTestSupport.context(), ClubApplyStudentInfoActivity.class).putExtra("ID", "ap1"));
        waitForText(a, "热爱篮球");
        AppCompatActivity host = start(AppCompatActivity.class);
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new ClubApplyStudentQuestionFragment()).commitNow();
        waitForText(host, "5人");
        // Only log lines under the EventBus tag are checked; any at ERROR level fail the test.
        for (ShadowLog.LogItem log : ShadowLog.getLogsForTag("EventBus")) {
            assertTrue(log.msg, log.type < Log.ERROR); // an exception in the tab's handler is logged, not thrown
        }
    }

    @Test
    public void exitApplicationDetailIsRejectedAtOnce() {
        ApplyClubListActivity list = applications();
        tap(row(list, tab(list, "待审核").mRcvClubApplyStudent, 1));
        ClubApplyExitStudentInfoActivity a = start(ClubApplyExitStudentInfoActivity.class,
                next(list, ClubApplyExitStudentInfoActivity.class));
        String shown = waitForText(a, "赵小刚");
        assertTrue(shown, shown.contains("理学2班") && shown.contains("中级会员"));
        // Rejecting an exit sends at once with no confirmation dialog: status R2, type T2.
        tap(a.findViewById(R.id.tv_club_apply_student_info_nopass));
        waitUntil(a::isFinishing);
        JsonObject sent = lastReceived("examineClubApply");
        assertEquals("ap2", str(sent, "id"));
        assertEquals("R2", str(sent, "status"));
        assertEquals("T2", str(sent, "type"));
    }

    @Test
    public void joinReviewApprovesAndReturnsToTheClubList() {
        // student() replaces the teacher session from signIn for this test; the review screen is
        // reached from the student club screen's notify entry.
        student();
        ClubActivity club = start(ClubActivity.class);
        tap(club.mLlClubNotify);
        ClubManagerCheckActivity a = start(ClubManagerCheckActivity.class, next(club, ClubManagerCheckActivity.class));
        String shown = waitForText(a, "吴同学");
        assertTrue(shown, shown.contains("申请说明: 想学习篮球"));
        TextView yes = row(a, a.mRcvActivityClubManagerCheck, 0).findViewById(R.id.tv_rcv_club_manager_check_yes);
        tap(yes);
        assertTrue(dialogShows("您将通过本条俱乐部申请?"));
        tap(inDialog("确定"));
        waitUntil(a::isFinishing);
        // Approving finishes the screen with result code 101.
        assertEquals(101, shadowOf(a).getResultCode());
        JsonObject sent = lastReceived("clubManagerOperate");
        assertEquals("r1", str(sent, "id"));
        // Here approval is sent as reviewStatus R2. Only the reviewed record, r1, changes; the
        // second record keeps no reviewStatus.
        assertEquals("R2", str(sent, "reviewStatus"));
        assertEquals("R2", str(store.list("clubManagerCheckList").get(0), "reviewStatus"));
        assertNull(str(store.list("clubManagerCheckList").get(1), "reviewStatus"));
    }
}
