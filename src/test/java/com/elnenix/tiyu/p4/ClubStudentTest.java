/*
 * Robolectric tests for a student's club screens, run after signing in as a student. The club list
 * opens a detail screen keyed by the "ID" extra. The detail leads to guidance teachers, to the
 * join flow through two dialogs, or to the exit flow, depending on the club's state. joinForm
 * chains detail, dialogs and form the way the app does. photo feeds a crop result straight into
 * the form, so no camera or cropper runs. Each test checks what the screens show, the toasts they
 * raise, and what the store recorded or now holds after sending.
 */
package com.elnenix.tiyu.p4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elnenix.tiyu.AppTestSupport;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.home.club.student.ClubActivity;
import com.elnenix.tiyu.module.home.club.student.ClubGuideTeacherFragment;
import com.elnenix.tiyu.module.home.club.student.ClubGuideTeacherInfoActivity;
import com.elnenix.tiyu.module.home.club.student.ClubInfoActivity;
import com.elnenix.tiyu.module.home.club.student.JoinClubActivity;
import com.elnenix.tiyu.module.home.club.student.JoinClubQuestionActivity;
import com.elnenix.tiyu.module.home.club.student.JoinClubQuestionNewActivity;
import com.elnenix.tiyu.module.home.club.student.MyClubApplyActivity;
import com.google.gson.JsonObject;
import com.yalantis.ucrop.UCrop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The student's clubs: list, detail, guidance teachers, joining (with and without questions), exit, own applications. */
@RunWith(RobolectricTestRunner.class)
public class ClubStudentTest extends P4TestBase {

    @Before
    public void signIn() {
        student();
    }

    /** ClubActivity starts the detail with the row's id under "ID". */
    private ClubInfoActivity clubInfo(String id) {
        // The extra key is "ID", the same key ClubActivity puts, as the first test checks.
        return start(ClubInfoActivity.class,
                new Intent(AppTestSupport.context(), ClubInfoActivity.class).putExtra("ID", id));
    }

    /** Detail → join → member notice → the form, as ClubInfoActivity starts it. */
    private JoinClubActivity joinForm(String clubId, String registerChoice) {
        ClubInfoActivity info = clubInfo(clubId);
        // The join button only works once clubInfo has loaded; tapped earlier it shows 获取俱乐部详情失败,
        // as the last test shows.
        waitUntil(() -> info.clubInfo != null);
        tap(info.mTvClubInfoToJoin);
        tap(inDialog("申请加入"));
        // A null choice skips the registration dialog: club c1 goes straight to a personal
        // registration form, while c2 asks 个人注册 or 团队注册 first.
        if (registerChoice != null) tap(inDialog(registerChoice));
        // next returns the intent ClubInfoActivity started, and start launches the form with
        // exactly that intent.
        return start(JoinClubActivity.class, next(info, JoinClubActivity.class));
    }

    private void photo(JoinClubActivity form) throws Exception {
        // Calls the result handler directly with UCrop's request code and a prepared crop result,
        // as if a photo had been picked and cropped.
        form.onActivityResult(UCrop.REQUEST_CROP, Activity.RESULT_OK, cropResult(form));
    }

    @Test
    public void clubListShowsTheStandInsClubsAndOpensOne() {
        ClubActivity a = start(ClubActivity.class);
        String shown = waitForText(a, "羽毛球俱乐部");
        assertTrue(shown, shown.contains("篮球俱乐部") && shown.contains("东区体育馆"));
        // Row 0 of the club list is club c1.
        tap(row(a, a.mRcvActivityClub, 0));
        assertEquals("c1", next(a, ClubInfoActivity.class).getStringExtra("ID"));
    }

    @Test
    public void clubDetailShowsTheClubFoundById() {
        ClubInfoActivity a = clubInfo("c1");
        String shown = waitForText(a, "篮球俱乐部每周三训练");
        assertTrue(shown, shown.contains("东区体育馆") && shown.contains("当前申请人数"));
        assertEquals("加入俱乐部", a.mTvClubInfoToJoin.getText().toString());
        // For a club the student has not joined, the count field holds the number of current
        // applicants, here 3.
        assertEquals("3", a.mTvClubInfoTotalNum.getText().toString());
    }

    @Test
    public void teacherTabListsTeachersAndOpensOne() {
        ClubInfoActivity a = clubInfo("c1");
        waitForText(a, "篮球俱乐部每周三训练");
        ClubGuideTeacherFragment tab = null;
        // The teacher tab is looked up among the fragments already attached before the pager
        // moves; if none is found, tab stays null and the tap below fails.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof ClubGuideTeacherFragment) tab = (ClubGuideTeacherFragment) f;
        }
        // Page 1 of the detail pager is the guidance teacher tab.
        a.mVpClubInfo.setCurrentItem(1);
        waitForText(a, "李老师");
        tap(row(a, tab.mRcvFragmentClubGuideTeacher, 0));
        ClubGuideTeacherInfoActivity teacher = start(ClubGuideTeacherInfoActivity.class,
                next(a, ClubGuideTeacherInfoActivity.class));
        String shown = AppTestSupport.texts(teacher);
        assertTrue(shown, shown.contains("王老师") && shown.contains("从业8年")
                && shown.contains("主讲课程: 篮球") && shown.contains("国家二级运动员"));
    }

    @Test
    public void teacherTabOpenedAfterTheClubCameListsItsTeachers() {
        ClubInfoActivity info = clubInfo("c1");
        waitUntil(() -> info.clubInfo != null);
        // The fragment is added to a separate host only after the club has loaded. This checks
        // that a late tab still receives the club's teachers.
        AppCompatActivity host = start(AppCompatActivity.class);
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new ClubGuideTeacherFragment()).commitNow();
        waitForText(host, "李老师");
    }

    @Test
    public void joinFormSendsWhatTheStudentTyped() throws Exception {
        JoinClubActivity form = joinForm("c1", null);
        assertEquals("个人注册", form.mTvJoinClubType.getText().toString());
        type(form.mEtJoinClubPhone, "13812345678");
        type(form.mEtJoinClubBz, "喜欢打篮球");
        photo(form);
        tap(form.mTvJoinClubPost);
        waitUntil(() -> dialogShows("我知道了"));
        JsonObject sent = lastReceived("sendStuJoinClub");
        assertEquals("c1", str(sent, "clubId"));
        assertEquals("13812345678", str(sent, "phone"));
        assertEquals("喜欢打篮球", str(sent, "remake"));
        // clubIsTeam "2" goes with 个人注册; the remark is sent under the key "remake".
        assertEquals("2", str(sent, "clubIsTeam"));
        assertTrue(str(sent, "photo").startsWith("https://"));
        // The store held two applications before this submit and now holds three.
        assertEquals(3, store.list("myClubApplyList").size());
        // Dismissing the success dialog finishes the form.
        tap(inDialog("我知道了"));
        assertTrue(form.isFinishing());
    }

    @Test
    public void joinFormChecksItsFieldsInOrder() throws Exception {
        JoinClubActivity form = joinForm("c1", null);
        // Checks run in this order: empty phone, phone format, photo, then remark. Each stops at
        // its toast, so no request is ever sent here.
        tap(form.mTvJoinClubPost);
        assertEquals("请输入手机号", toast());
        type(form.mEtJoinClubPhone, "12345");
        tap(form.mTvJoinClubPost);
        assertEquals("请输入正确的手机号", toast());
        type(form.mEtJoinClubPhone, "13812345678");
        tap(form.mTvJoinClubPost);
        assertEquals("请上传电子照片", toast());
        photo(form);
        tap(form.mTvJoinClubPost);
        assertEquals("请输入备注说明", toast());
        assertTrue(store.received("sendStuJoinClub").isEmpty());
    }

    @Test
    public void teamRegistrationNeedsATeamFirst() {
        // c2 offers team registration, and posting without a chosen team stops at the first check
        // that applies after the phone.
        JoinClubActivity form = joinForm("c2", "团队注册");
        assertEquals("团队注册", form.mTvJoinClubType.getText().toString());
        type(form.mEtJoinClubPhone, "13812345678");
        tap(form.mTvJoinClubPost);
        assertEquals("请先选择球队", toast());
    }

    @Test
    public void joinWithQuestionsSendsTheAnswers() throws Exception {
        JoinClubActivity form = joinForm("c2", "个人注册");
        assertEquals("提交申请", form.mTvJoinClubPost.getText().toString());
        type(form.mEtJoinClubPhone, "13812345678");
        type(form.mEtJoinClubBz, "想学羽毛球");
        photo(form);
        // For a club with questions, posting does not send yet; it opens the quiz with the form
        // data instead.
        tap(form.mTvJoinClubPost);
        assertTrue(store.received("sendStuJoinClub").isEmpty());
        JoinClubQuestionNewActivity quiz = start(JoinClubQuestionNewActivity.class,
                next(form, JoinClubQuestionNewActivity.class));
        waitForText(quiz, "你为什么想加入俱乐部");
        TextView post = quiz.findViewById(R.id.tv_join_club_question_post);
        tap(post);
        // Posting with nothing answered names the first unanswered question, counted from 1.
        assertEquals("请完成第1题", toast());

        RecyclerView questions = quiz.findViewById(R.id.rcv_activity_join_club_question);
        // Each question row holds its own RecyclerView of options or answer fields; option 0 of
        // question 0 is picked, and question 1 gets a typed short answer.
        RecyclerView choice = row(quiz, questions, 0).findViewById(R.id.rcv_rcv_join_club_question_answer);
        tap(row(quiz, choice, 0));
        RecyclerView shortAnswer = row(quiz, questions, 1).findViewById(R.id.rcv_rcv_join_club_question_answer);
        type((EditText) row(quiz, shortAnswer, 0).findViewById(R.id.et_rcv_join_club_answer_short), "锻炼身体");
        tap(post);
        waitUntil(() -> dialogShows("我知道了"));
        JsonObject sent = lastReceived("sendStuJoinClub");
        assertEquals("c2", str(sent, "clubId"));
        assertEquals("13812345678", str(sent, "phone"));
        String answers = str(sent, "ccqbVoList");
        // The answers travel as one JSON string under ccqbVoList, with the chosen option marked
        // select "Y".
        assertTrue(answers, answers.contains("\"optionsContent\":\"5人\",\"select\":\"Y\"")
                && answers.contains("锻炼身体"));
        tap(inDialog("我知道了"));
        // Confirming finishes both the quiz and the join form beneath it.
        assertTrue(quiz.isFinishing() && form.isFinishing());
    }

    @Test
    public void olderQuizScreenListsTheQuestions() {
        // The older quiz screen takes the club id as an int extra, not a string.
        JoinClubQuestionActivity a = start(JoinClubQuestionActivity.class,
                new Intent(AppTestSupport.context(), JoinClubQuestionActivity.class).putExtra("ID", 2));
        String shown = waitForText(a, "你为什么想加入俱乐部");
        assertTrue(shown, shown.contains("篮球比赛每队上场几人"));
    }

    @Test
    public void olderQuizScreenHandsASingleChoiceTapToItsQuestion() {
        JoinClubQuestionActivity a = start(JoinClubQuestionActivity.class,
                new Intent(AppTestSupport.context(), JoinClubQuestionActivity.class).putExtra("ID", 2));
        waitForText(a, "篮球比赛每队上场几人");
        RecyclerView questions = a.findViewById(R.id.rcv_activity_join_club_question);
        RecyclerView choice = row(a, questions, 0).findViewById(R.id.rcv_rcv_join_club_question_answer);
        tap(row(a, choice, 1));
        assertEquals("0=====1", toast()); // the question's handler: question 0, option 1
    }

    @Test
    public void memberExitSendsTheRequestAndWaitsForReview() {
        // c4 is a club the student belongs to, so the same button reads 退出俱乐部.
        ClubInfoActivity a = clubInfo("c4");
        waitForText(a, "退出俱乐部");
        tap(a.mTvClubInfoToJoin);
        assertTrue(dialogShows("您是否确定退出该俱乐部？"));
        tap(inDialog("确定"));
        // After the exit request the button switches to 退出审核中 without reopening the screen.
        waitUntil(() -> "退出审核中".contentEquals(a.mTvClubInfoToJoin.getText()));
        assertEquals("c4", str(lastReceived("stuClubExit"), "clubId"));
        // The exit request is stored as the third application, with type T2.
        JsonObject request = store.list("myClubApplyList").get(2);
        assertEquals("c4", str(request, "clubId"));
        assertEquals("T2", str(request, "type"));
    }

    @Test
    public void exitUnderReviewShowsTheMembersAndOnlyTellsToWait() {
        // For c5 an exit is already pending: the count label changes to the member total, 15, and
        // a tap only shows a toast.
        ClubInfoActivity a = clubInfo("c5");
        waitForText(a, "退出审核中");
        assertEquals("成员总人数", a.mTvClubInfoTotal.getText().toString());
        assertEquals("15", a.mTvClubInfoTotalNum.getText().toString());
        tap(a.mTvClubInfoToJoin);
        assertEquals("正在审核中...", toast());
        assertFalse(dialogShows("您是否确定退出该俱乐部？"));
    }

    @Test
    public void myApplicationsListAndWithdrawOneUnderReview() {
        ClubActivity club = start(ClubActivity.class);
        // mTvHandle opens the student's own applications.
        tap(club.mTvHandle);
        MyClubApplyActivity a = start(MyClubApplyActivity.class, next(club, MyClubApplyActivity.class));
        String shown = waitForText(a, "足球俱乐部");
        assertTrue(shown, shown.contains("俱乐部名称: 篮球俱乐部(初级会员)") && shown.contains("加入俱乐部")
                && shown.contains("退出俱乐部"));
        // Row 0 is application a1, which is under review. Withdrawing it drops the screen's list
        // and the store's list to one entry each.
        tap(row(a, a.mRcvMyClubApply, 0).findViewById(R.id.tv_rcv_my_club_apply_cancle));
        tap(inDialog("确定"));
        waitUntil(() -> a.applyList.size() == 1);
        assertEquals("a1", str(lastReceived("ClubApplyCancle"), "id"));
        assertEquals(1, store.list("myClubApplyList").size());
    }

    @Test
    public void anApplicationWithoutAStatusIsStillListed() {
        // Takes the second stored application, removes its status, and makes it the only entry in
        // the store before the screen opens.
        JsonObject apply = store.list("myClubApplyList").get(1);
        apply.remove("status");
        store.put("myClubApplyList", "[" + apply + "]");
        MyClubApplyActivity a = start(MyClubApplyActivity.class);
        waitForText(a, "足球俱乐部");
    }

    @Test
    public void unknownClubShowsTheServersErrorAndCannotBeJoined() {
        ClubInfoActivity a = clubInfo("c9");
        waitForToast("记录不存在");
        // A failed detail request leaves clubInfo null. The join button then only toasts, and no
        // activity is started.
        assertNull(a.clubInfo);
        tap(a.mTvClubInfoToJoin);
        assertEquals("获取俱乐部详情失败", toast());
        assertFalse(dialogShows("申请加入"));
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
