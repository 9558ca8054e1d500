/*
 * Robolectric tests for the competition screens, run as a student unless a test switches to a
 * teacher. Each test starts a screen, waits for text from the answers kept in store, and taps rows
 * or buttons. It then takes the intent that screen started and starts it in turn, so a flow such
 * as detail, project list and sign-up form is walked one activity at a time. The bodies the
 * screens sent are read back with lastReceived, and a test may replace an answer with store.put
 * before starting a screen.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elnenix.tiyu.AppTestSupport;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.GameInfoBean;
import com.elnenix.tiyu.databinding.ActivityTeamApplyBinding;
import com.elnenix.tiyu.databinding.ItemApplyTeamBinding;
import com.elnenix.tiyu.module.home.game.GameActivity;
import com.elnenix.tiyu.module.home.game.GameApplyActivity;
import com.elnenix.tiyu.module.home.game.GameApplyInfoActivity;
import com.elnenix.tiyu.module.home.game.GameDiscussFragment;
import com.elnenix.tiyu.module.home.game.GameInfoActivity;
import com.elnenix.tiyu.module.home.game.GameInfoFragment;
import com.elnenix.tiyu.module.home.game.GameMyJoinActivity;
import com.elnenix.tiyu.module.home.game.MyMatchScoreActivity;
import com.elnenix.tiyu.module.home.game.PersonApplyActivity;
import com.elnenix.tiyu.module.home.game.SportsMatchApplyActivity;
import com.elnenix.tiyu.module.home.game.TeamApplyActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Competitions: list, detail, sign-up (person and team), my entries with cancel, my scores, the older screens. */
@RunWith(RobolectricTestRunner.class)
public class GameTest extends P4TestBase {

    @Before
    public void signIn() {
        // Every test runs as student 20240001, whom the sign-up tests expect as the first entrant;
        // staffSeeTheStaffListTitle switches to a teacher after this.
        student();
    }

    /** GameActivity starts the detail with the match id under "ID". */
    private GameInfoActivity gameInfo() {
        // The match id g1 goes under "ID", the same extra the list row is asserted to send.
        // Waiting for the participant count means the detail answer has been bound before callers
        // read the screen.
        GameInfoActivity a = start(GameInfoActivity.class,
                new Intent(AppTestSupport.context(), GameInfoActivity.class).putExtra("ID", "g1"));
        waitForText(a, "12人已参加");
        return a;
    }

    private SportsMatchApplyActivity signUp() {
        GameInfoActivity info = gameInfo();
        tap(info.mTvGameInfoApply);
        // Robolectric only records the intent the apply tap starts, so the sign-up screen is
        // started from it here. Waiting for a project name means its project list has loaded.
        SportsMatchApplyActivity a = start(SportsMatchApplyActivity.class, next(info, SportsMatchApplyActivity.class));
        waitForText(a, "三分球投篮");
        return a;
    }

    /** The form a project row of the sign-up screen opens. */
    private Intent projectForm(SportsMatchApplyActivity a, int position, Class<? extends Activity> form) {
        tap(row(a, a.binding.rvMatch, position));
        // The form opens only after the screen has called checkCanApplyMatchSport, so this waits
        // for a started intent. Peeking leaves that intent in place for next to take.
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        return next(a, form);
    }

    @Test
    public void gameListShowsTheMatchesAndOpensOne() {
        GameActivity a = start(GameActivity.class);
        String shown = waitForText(a, "春季田径运动会");
        assertTrue(shown, shown.contains("校园篮球联赛") && shown.contains("12人") && shown.contains("不可报名"));
        assertEquals("赛事活动", a.mTvGameListTitle.getText().toString());
        tap(row(a, a.mRcvActivityGame, 0));
        assertEquals("g1", next(a, GameInfoActivity.class).getStringExtra("ID"));
    }

    @Test
    public void staffSeeTheStaffListTitle() {
        teacher();
        GameActivity a = start(GameActivity.class);
        waitForText(a, "校园篮球联赛");
        assertEquals("教职工活动", a.mTvGameListTitle.getText().toString());
    }

    @Test
    public void gameDetailShowsTheMatchFoundById() {
        GameInfoActivity a = gameInfo();
        String shown = AppTestSupport.texts(a);
        assertTrue(shown, shown.contains("校园篮球联赛") && shown.contains("体育部") && shown.contains("东区体育馆")
                && shown.contains("2024-04-01至2024-04-30") && shown.contains("三人篮球赛"));
        assertEquals("立即报名", a.mTvGameInfoApply.getText().toString());
    }

    @Test
    public void signUpListsProjectsAndOpensThePersonOrTeamForm() {
        SportsMatchApplyActivity a = signUp();
        assertTrue(AppTestSupport.texts(a).contains("田径"));
        // Row 1 is an individual project (mp2) and row 0 a team one (mp1), so the same tap opens a
        // different form. The check read last belongs to the second tap, which is why it names mp1
        // and its sport p1.
        Intent person = projectForm(a, 1, PersonApplyActivity.class);
        assertEquals("mp2", str(person, "projectBean"));
        Intent team = projectForm(a, 0, TeamApplyActivity.class);
        assertEquals("mp1", str(team, "projectBean"));
        JsonObject check = lastReceived("checkCanApplyMatchSport");
        assertEquals("mp1", str(check, "id"));
        assertEquals("p1", str(check, "sportsId"));
    }

    private static String str(Intent i, String extra) {
        // Reads the project bean the row put in the intent and returns only its id, so the tests
        // compare ids rather than whole beans.
        return ((com.elnenix.tiyu.module.home.game.bean.MatchProjectBean) i.getSerializableExtra(extra)).getId();
    }

    @Test
    public void aFullProjectShowsTheServersReasonAndOpensNoForm() {
        SportsMatchApplyActivity a = signUp();
        // Row 1 of the sport-type list switches the project list to the other sport, whose first
        // project, 100米, the check answers as full.
        tap(row(a, a.binding.rvSportsType, 1));
        waitForText(a, "100米");
        tap(row(a, a.binding.rvMatch, 0));
        waitForToast("该项目报名人数已满");
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void personSignUpSendsThePhoneTyped() {
        SportsMatchApplyActivity match = signUp();
        PersonApplyActivity a = start(PersonApplyActivity.class, projectForm(match, 1, PersonApplyActivity.class));
        String shown = AppTestSupport.texts(a);
        assertTrue(shown, shown.contains("三分球投篮") && shown.contains("5/30(人)") && shown.contains("20240001"));
        // Submit stays disabled until a phone number is typed; the student number shown is the
        // signed-in student's.
        assertFalse(a.binding.tvSubmit.isEnabled());
        type(a.binding.etPhone, "13812345678");
        assertTrue(a.binding.tvSubmit.isEnabled());
        tap(a.binding.tvSubmit);
        waitUntil(() -> dialogShows("您已报名成功，请仔细查看赛事详情并准时参加！"));
        JsonObject sent = lastReceived("applyMatch");
        assertEquals("g1", str(sent, "matchId"));
        assertEquals("sc2", str(sent, "sportsId"));
        // Even an individual entry is sent as a one-element studentList, with the signed-in
        // student marked captain Y.
        JsonObject me = sent.getAsJsonArray("studentList").get(0).getAsJsonObject();
        assertEquals("20240001", str(me, "studentId"));
        assertEquals("13812345678", str(me, "phoneNumber"));
        assertEquals("Y", str(me, "isCaptain"));
    }

    @Test
    public void teamSignUpChecksEachMemberThenSendsTheTeam() {
        SportsMatchApplyActivity match = signUp();
        TeamApplyActivity a = start(TeamApplyActivity.class, projectForm(match, 0, TeamApplyActivity.class));
        ActivityTeamApplyBinding form = DataBindingUtil.findBinding(a.findViewById(R.id.et_phone));
        // The form starts with two member rows; the signed-in student is not one of them, yet is
        // sent first.
        assertEquals(2, form.rvTeam.getAdapter().getItemCount());
        type(form.etPhone, "13812345678");
        // 20240009 is answered as already entered, so a toast shows. The same row is then retyped
        // with 20240002, whose name the check fills in.
        member(a, form, 0, "20240009");
        waitForToast("该学生已报名此项目");
        member(a, form, 0, "20240002");
        waitUntil(() -> "李小红".contentEquals(memberRow(a, form, 0).etStuName.getText()));
        // One checked member is not enough: submit waits until the second row is checked too.
        assertFalse(form.tvSubmit.isEnabled());
        member(a, form, 1, "20240003");
        waitUntil(form.tvSubmit::isEnabled);
        tap(form.tvSubmit);
        waitUntil(() -> dialogShows("您已报名成功，请仔细查看赛事详情并准时参加！"));
        JsonArray team = lastReceived("applyMatch").getAsJsonArray("studentList");
        // Three entries: the signed-in student first, then the two members in row order, the last
        // sent with isCaptain N.
        assertEquals(3, team.size());
        assertEquals("20240001", str(team.get(0).getAsJsonObject(), "studentId"));
        assertEquals("赵小刚", str(team.get(2).getAsJsonObject(), "studentName"));
        assertEquals("N", str(team.get(2).getAsJsonObject(), "isCaptain"));
    }

    private static ItemApplyTeamBinding memberRow(TeamApplyActivity a, ActivityTeamApplyBinding form, int position) {
        return DataBindingUtil.findBinding(row(a, form.rvTeam, position));
    }

    /** Types a member's student number and leaves the field, which checks it with the server. */
    private void member(TeamApplyActivity a, ActivityTeamApplyBinding form, int position, String stuNo) {
        // The count taken before typing lets the wait below see a new checkStuNo call, not one
        // made for an earlier row.
        int calls = store.received("checkStuNo").size();
        EditText field = memberRow(a, form, position).etStuNo;
        field.requestFocus();
        type(field, stuNo);
        // Moving focus to the phone field takes it from the member field, which is what sets off
        // the check.
        form.etPhone.requestFocus();
        waitUntil(() -> store.received("checkStuNo").size() > calls);
        assertEquals(stuNo, str(lastReceived("checkStuNo"), "studentId"));
        settle(a);
    }

    @Test
    public void myEntriesListOpensAnEntryWhichIsCancelled() {
        GameActivity game = start(GameActivity.class);
        tap(game.mLlActivityGameMyJoin);
        GameMyJoinActivity a = start(GameMyJoinActivity.class, next(game, GameMyJoinActivity.class));
        String shown = waitForText(a, "春季田径运动会");
        assertTrue(shown, shown.contains("已报名项目(2项)") && shown.contains("三分球投篮") && shown.contains("跳远"));
        // An entry's projects live in a list nested inside the first row of the outer list, so the
        // row is found there before tapping.
        RecyclerView projects = row(a, a.mRcvActivityGameMyJoin, 0).findViewById(R.id.rcv_rcv_my_game_list_project);
        tap(row(a, projects, 0));
        GameApplyInfoActivity info = start(GameApplyInfoActivity.class, next(a, GameApplyInfoActivity.class));
        waitForText(info, "学生组");
        assertTrue(AppTestSupport.texts(info).contains("三分球投篮"));
        tap(info.mTvGameApplyInfoCancle);
        waitUntil(info::isFinishing);
        JsonObject sent = lastReceived("cancelMatchSport");
        assertEquals("e1", str(sent, "id"));
        assertEquals("su1", str(sent, "signUpId"));
        // The stored list answer now holds one project for the first match instead of two. The
        // list screen, once reloaded, shows the same count.
        JsonArray left = store.list("getNewMyGameApplyList").get(0).getAsJsonArray("sportsEnroll");
        assertEquals(1, left.size());
        waitUntil(() -> a.dataList.get(0).getSportsEnroll().size() == 1);
    }

    @Test
    public void myScoresListShowsEachResult() {
        GameActivity game = start(GameActivity.class);
        tap(game.viewMatchScore);
        MyMatchScoreActivity a = start(MyMatchScoreActivity.class, next(game, MyMatchScoreActivity.class));
        String shown = waitForText(a, "5.2米");
        assertTrue(shown, shown.contains("8个") && shown.contains("姓名/学号：张小明 20240001"));
    }

    @Test
    public void olderSignUpFormNeedsAProjectThenSendsIt() {
        GameApplyActivity a = start(GameApplyActivity.class,
                new Intent(AppTestSupport.context(), GameApplyActivity.class).putExtra("BEAN", matchFromServer()));
        assertTrue(AppTestSupport.texts(a).contains("校园篮球联赛"));
        // Submitting before a sport is picked only shows a toast.
        tap(a.mTvGameApplySure);
        assertEquals("请先选择体育项目", toast());
        tap(a.mLlGameApplySportItem);
        // Confirming the picker without moving it picks its first sport, 男子篮球, which is sent as
        // sportsId s1; the typed note travels as bz.
        tap(inDialog("确定"));
        assertEquals("男子篮球", a.mTvGameApplySportItem.getText().toString());
        type(a.mEtGameApplySportContent, "队长");
        tap(a.mTvGameApplySure);
        waitUntil(a::isFinishing);
        JsonObject sent = lastReceived("applyGameSure");
        assertEquals("s1", str(sent, "sportsId"));
        assertEquals("g1", str(sent, "matchId"));
        assertEquals("队长", str(sent, "bz"));
    }

    @Test
    public void olderSignUpFormSendsThePickedGroup() {
        GameApplyActivity a = start(GameApplyActivity.class,
                new Intent(AppTestSupport.context(), GameApplyActivity.class).putExtra("BEAN", matchFromServer()));
        tap(a.mLlGameApplySportItem);
        tap(inDialog("确定"));
        tap(a.mLlGameApplySportGroup);
        // The group picker's first entry, 学生组, is sent as groupTypeId 1.
        tap(inDialog("确定"));
        assertEquals("学生组", a.mTvGameApplySportGroup.getText().toString());
        tap(a.mTvGameApplySure);
        waitUntil(a::isFinishing);
        assertEquals("1", str(lastReceived("applyGameSure"), "groupTypeId"));
    }

    /** The match as GameInfoActivity receives it; the screen also posts it (sticky) for its tabs. */
    private GameInfoBean matchFromServer() {
        // Opening the detail loads the match and posts it; the returned bean is what the older
        // form takes under "BEAN".
        GameInfoActivity info = gameInfo();
        return info.gameInfo;
    }

    @Test
    public void aMatchWithAVideoPlaysIt() {
        // The first stored match gets a video address and is put back as the only element of the
        // answer, so the detail shows a player.
        JsonObject match = store.list("getGameInfo").get(0);
        match.addProperty("videoUrl", "https://sports.demo.example:9011/files/match.mp4");
        store.put("getGameInfo", "[" + match + "]");
        GameInfoActivity a = gameInfo();
        tap(a.playerGameInfo.getStartButton());
        assertEquals(StandardGSYVideoPlayer.CURRENT_STATE_PREPAREING, a.playerGameInfo.getCurrentState());
    }

    @Test
    public void olderInfoAndCommentTabsShowTheMatchPosted() {
        // Called only for its side effect: the match is posted sticky, so the two tabs added
        // afterwards still receive it.
        matchFromServer();
        AppCompatActivity host = start(AppCompatActivity.class);
        GameInfoFragment infoTab = new GameInfoFragment();
        GameDiscussFragment comments = new GameDiscussFragment();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, infoTab).add(android.R.id.content, comments).commitNow();
        // Both comments arriving means the comment tab has received the match and asked for its
        // comments with matchId g1.
        waitUntil(() -> comments.discussList.size() == 2);
        // The info tab's apply-time field shows 2024-05-01至2024-05-10, not the range the detail
        // screen shows.
        assertEquals("2024-05-01至2024-05-10", infoTab.mTvFragmentGameInfoApplyTime.getText().toString());
        assertEquals("东区体育馆", infoTab.mTvFragmentGameInfoAddress.getText().toString());
        String shown = waitForText(host, "期待下一届");
        assertTrue(shown, shown.contains("比赛很精彩"));
        assertEquals("g1", str(lastReceived("getGameDiscussList"), "matchId"));
    }
}
