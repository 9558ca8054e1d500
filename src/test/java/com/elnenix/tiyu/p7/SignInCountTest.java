/*
 * Exercises the teacher's sign-in counts on p7-attendance.json: the term course list, a course's
 * dated sign-in list, and the per-student count screen with its search box. Tests move between
 * screens by tapping text and following the started activity. They check both what is rendered and
 * the parameters the store recorded. find walks the view tree to reach widgets that have no public
 * field.
 */
package com.elnenix.tiyu.p7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.elnenix.tiyu.AppTestSupport;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.signin.ClassSignCountActivity;
import com.elnenix.tiyu.module.signin.ClassSignInListActivity;
import com.elnenix.tiyu.module.signin.SignInCountActivity;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;

/** The teacher's sign-in counts: a term's courses, a course's sign-ins (paged), each student's count. */
public class SignInCountTest extends P7TestBase {

    @Override
    protected String dataFile() {
        return "p7-attendance.json";
    }

    /** The counts screen as the teacher's home menu opens it (SignInCountActivity.luach). */
    private SignInCountActivity counts() {
        teacher();
        SignInCountActivity a = start(SignInCountActivity.class);
        waitFor(a, "足球-星期二3-4节");
        return a;
    }

    private ClassSignInListActivity signIns() {
        SignInCountActivity counts = counts();
        // Opening the course's list by a tap exercises the intent the counts screen builds itself.
        tap(root(counts), "篮球-星期一1-2节");
        ClassSignInListActivity a = follow(counts, ClassSignInListActivity.class);
        waitFor(a, "2026-11-23");
        return a;
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return (T) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void termCoursesAndAnotherTerm() {
        SignInCountActivity a = counts();
        String shown = AppTestSupport.texts(a);
        assertTrue(shown, shown.contains("2026-2027学年第一学期") && shown.contains("篮球-星期一1-2节") && shown.contains("已签到3次"));
        JsonObject first = store.received("getXnAndClassInfo").get(0);
        assertEquals("", first.get("xnYear").getAsString()); // the server picks the current term

        withText(root(a), "2026-2027学年第一学期").performClick();
        // The second wheel entry picks another term, sent as xnYear and xq. The list is replaced,
        // so the first term's courses disappear.
        CourseCheckInTeacherTest.pick(1);
        waitFor(a, "游泳-星期四5-6节");
        assertTrue(AppTestSupport.texts(a).contains("2025-2026学年第二学期"));
        assertFalse(AppTestSupport.texts(a).contains("足球"));
        JsonObject sent = store.received("getXnAndClassInfo").get(1);
        assertEquals("2025-2026", sent.get("xnYear").getAsString());
        assertEquals("2", sent.get("xq").getAsString());
    }

    @Test
    public void noTermsToPickFrom() {
        // An empty term list with one course checks that the term picker copes with nothing to
        // pick.
        store.put("getXnAndClassInfo", "{\"xnYearList\":[],\"crsCourseClassList\":[{\"id\":\"n1\",\"scheduleId\":\"sc1\","
                + "\"className\":\"篮球\",\"classWeekDay\":\"星期一\",\"classLesson\":\"1-2\",\"signCount\":\"3\"}]}");
        teacher();
        SignInCountActivity a = start(SignInCountActivity.class);
        waitFor(a, "篮球-星期一1-2节");
        View list = a.findViewById(R.id.rl_refresh);
        ViewGroup column = (ViewGroup) list.getParent();
        column.getChildAt(column.indexOfChild(list) - 1).performClick(); // the term header, empty
        CourseCheckInTeacherTest.pick(0); // OK on the empty wheel
        // Confirming the empty wheel neither closes the screen nor sends a second request.
        assertFalse(a.isFinishing());
        assertEquals(1, store.received("getXnAndClassInfo").size());
    }

    @Test
    public void courseSignInsLeadToEachStudentsCount() {
        ClassSignInListActivity a = signIns();
        String shown = AppTestSupport.texts(a);
        // The list shows the roll-call entry but not a later date, and the first request asks for
        // page 1 of schedule sc1.
        assertTrue(shown, shown.contains("签到(点名册)") && shown.contains("2026-12-07") && !shown.contains("2026-12-08"));
        JsonObject asked = store.received("getSignTeacherList").get(0);
        assertEquals("sc1", asked.get("scheduleId").getAsString());
        assertEquals("1", asked.get("pageNum").getAsString());

        withText(root(a), "统计").performClick();
        ClassSignCountActivity count = follow(a, ClassSignCountActivity.class);
        waitFor(count, "李华");
        shown = AppTestSupport.texts(count);
        // The count screen totals two students with their signed and expected counts, and leaves
        // out one student present in the data.
        assertTrue(shown, shown.contains("共2人") && shown.contains("已签到2次") && shown.contains("应签到3次") && !shown.contains("王芳"));

        EditText search = find(root(count), EditText.class);
        // Typing filters the shown students by name. A number matching no one leaves only the
        // empty-data placeholder.
        search.setText("李");
        idle();
        assertFalse(AppTestSupport.texts(count).contains("张小明"));
        assertTrue(AppTestSupport.texts(count).contains("李华"));
        search.setText("20249999");
        idle();
        assertFalse(AppTestSupport.texts(count).contains("李华"));
        assertTrue(AppTestSupport.texts(count).contains("暂无数据"));
    }

    @Test
    public void signInsArePagedByTen() {
        // Twelve sign-ins for sc1 on consecutive days, more than one page of ten.
        StringBuilder many = new StringBuilder("[");
        for (int i = 1; i <= 12; i++) {
            many.append(i > 1 ? "," : "").append("{\"scheduleId\":\"sc1\",\"scheduleTime\":\"2026-09-")
                    .append(String.format("%02d", i)).append("\",\"remake\":\"签到(普通)\"}");
        }
        store.put("getSignTeacherList", many.append("]").toString());
        teacher();
        com.elnenix.tiyu.bean.TermCourseBean course = new com.elnenix.tiyu.bean.TermCourseBean();
        course.setScheduleId("sc1");
        // Starts the list directly with a bean holding only the schedule id.
        ClassSignInListActivity a = start(ClassSignInListActivity.class,
                new android.content.Intent().putExtra("bean", course)); // as SignInCountActivity's luach does
        RecyclerView list = find(root(a), RecyclerView.class);
        AppTestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 10);
        SmartRefreshLayout refresh = find(root(a), SmartRefreshLayout.class);
        // autoLoadMore starts a load and returns true only while loading more is enabled, which a
        // full first page of ten leaves on. That load fetches page 2 with the remaining two.
        assertTrue(refresh.autoLoadMore()); // a full page: there may be more
        AppTestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 12);
        assertEquals("2", store.received("getSignTeacherList").get(1).get("pageNum").getAsString());
        idle();
        // Page 2 held two, fewer than ten, so loading more is now off and no third request is
        // made.
        assertFalse(refresh.autoLoadMore()); // the last page was short
        assertEquals(2, store.received("getSignTeacherList").size());
    }
}
