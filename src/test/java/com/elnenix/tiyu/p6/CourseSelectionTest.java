/*
 * Checks course selection as the student, using the p6-course.json data. The list screen loads one
 * weekday's classes and opens a class's detail screen. On that screen, selecting or cancelling
 * goes through a confirmation dialog and then finishes the screen, and the list reloads after a
 * save. Full classes, and classes whose category is barred, open nothing. The older type, teacher
 * and course screens are chained by following the intent each tap starts. store.list reads what
 * the store now holds for getCourseInfo, to see whether a selection took hold.
 */
package com.elnenix.tiyu.p6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.elnenix.tiyu.AppTestSupport;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.home.course.CourseInfoActivity;
import com.elnenix.tiyu.module.home.course.MyCourseActivity;
import com.elnenix.tiyu.module.home.course.SelectCourseActivity;
import com.elnenix.tiyu.module.home.course.SelectCourseNewActivity;
import com.elnenix.tiyu.module.home.course.SelectCourseTeacherActivity;
import com.elnenix.tiyu.module.home.course.SelectCourseTypeActivity;
import com.elnenix.tiyu.utils.Utils;
import com.google.gson.JsonObject;

import org.junit.Test;

/** Course selection: the weekday list, the course detail with select/cancel, the older type-teacher-course chain. */
public class CourseSelectionTest extends P6TestBase {

    @Override
    protected String dataFile() {
        // Each p6 test class names its own data file.
        return "p6-course.json";
    }

    private SelectCourseActivity selectCourse() {
        student();
        SelectCourseActivity a = start(SelectCourseActivity.class); // HomeFragment menu 1002, no extras
        waitFor(a, "篮球");
        return a;
    }

    private static void confirm(Dialog d) {
        // The agree button is found by its id instead of its text, and it is clicked directly.
        d.findViewById(R.id.tv_dialog_cancle_permission_agree).performClick();
    }

    @Test
    public void weekdayListShowsThatDaysClasses() {
        SelectCourseActivity a = selectCourse();
        String shown = AppTestSupport.texts(a);
        assertTrue(shown, shown.contains("选课时间12月20日截止") && shown.contains("游泳") && shown.contains("武术"));
        // The first load asks for the day the screen opens on, and the second asks for the tapped
        // day.
        assertEquals("星期一", store.received("getSelectCourseList").get(0).get("classWeekDay").getAsString());

        tapRow(root(a), "周二");
        waitFor(a, "羽毛球");
        assertEquals("星期二", store.received("getSelectCourseList").get(1).get("classWeekDay").getAsString());
        assertTrue(a.dates.get(1).isFlag()); // the marker of a day that holds a selection
    }

    @Test
    public void tappedClassOpensItsDetailAndSubmitSelectsIt() {
        SelectCourseActivity list = selectCourse();
        tapRow(root(list), "篮球");
        CourseInfoActivity info = follow(list, CourseInfoActivity.class);
        waitFor(info, "地点: 东区篮球场");
        JsonObject asked = store.received("getCourseInfo").get(0);
        assertEquals("c1", asked.get("id").getAsString());
        // The detail request carries both the course id and the schedule id of the tapped row.
        assertEquals("s1", asked.get("scheduleId").getAsString());

        tap(root(info), "提交选课");
        confirm(dialogWith(R.id.tv_dialog_cancle_permission_agree));
        AppTestSupport.waitUntil(info::isFinishing);
        JsonObject sent = store.received("saveSelectCourse").get(0);
        assertEquals("c1", sent.get("id").getAsString());
        assertEquals("k1", sent.get("categoryId").getAsString());
        // store.list reads held data rather than received requests, so selStatus "1" shows the
        // save changed what later loads return.
        assertEquals("1", store.list("getCourseInfo").get(0).get("selStatus").getAsString());
        // the list screen hears "saveSelectCourse" and loads again
        AppTestSupport.waitUntil(() -> store.received("getSelectCourseList").size() == 2);
    }

    @Test
    public void selectedCourseCanBeCancelled() {
        student();
        CourseInfoActivity info = start(CourseInfoActivity.class,
                new Intent().putExtra("ID", "c3").putExtra("scheduleId", "s3"));
        waitFor(info, "取消选课");
        tap(root(info), "取消选课");
        confirm(dialogWith(R.id.tv_dialog_cancle_permission_agree));
        AppTestSupport.waitUntil(info::isFinishing);
        // The cancel request sends the class's weekday.
        assertEquals("星期二", store.received("cancleSelectCourse").get(0).get("classWeekDay").getAsString());
        // After cancelling, the second getCourseInfo record holds selStatus "2".
        assertEquals("2", store.list("getCourseInfo").get(1).get("selStatus").getAsString());
    }

    @Test
    public void fullOrBarredClassesDoNotOpen() {
        // The value is saved before the list starts, so the screen already sees the
        // comma-separated categories when a row is tapped.
        Utils.saveString(AppTestSupport.context(), "CATEGORY_ID", "k9,k5");
        SelectCourseActivity a = selectCourse();
        tapRow(root(a), "游泳");
        // The full class gives a toast; the barred one opens nothing, and this test does not check
        // it for a toast.
        waitForToast("当前课程已满，请选择其他课程");
        tapRow(root(a), "武术"); // its category is barred for this student
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void unknownCourseShowsTheServersMessage() {
        student();
        CourseInfoActivity info = start(CourseInfoActivity.class,
                new Intent().putExtra("ID", "c404").putExtra("scheduleId", "s404"));
        // The server's message for an unknown record is shown as a toast.
        waitForToast("记录不存在");
        tap(root(info), "提交选课"); // nothing loaded: no dialog
        assertNull(dialogWith(R.id.tv_dialog_cancle_permission_agree));
    }

    @Test
    public void olderChainTypeTeacherCourse() {
        student();
        SelectCourseTypeActivity types = start(SelectCourseTypeActivity.class); // nothing starts it: by intent
        waitFor(types, "水上运动");
        assertTrue(AppTestSupport.texts(types).contains("每人限选一门"));
        tapRow(root(types), "球类");

        SelectCourseTeacherActivity teachers = follow(types, SelectCourseTeacherActivity.class);
        waitFor(teachers, "钱老师");
        assertTrue(!AppTestSupport.texts(teachers).contains("赵老师")); // another sort's teacher
        // Only the tapped sort's teachers are listed, so the teacher tapped here belongs to that
        // sort.
        tapRow(root(teachers), "王老师");

        SelectCourseNewActivity courses = follow(teachers, SelectCourseNewActivity.class);
        waitFor(courses, "排球");
        tapRow(root(courses), "排球"); // 30 of 30
        waitForToast("此课程已选满，请选择其他课程");
        tapRow(root(courses), "篮球");
        // The intent is read but not opened; checking its target and the "c1" ID is enough.
        Intent next = shadowOf(courses).getNextStartedActivity();
        assertEquals(CourseInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("c1", next.getStringExtra("ID"));
    }

    @Test
    public void myCourseLeadsToSelection() {
        student();
        MyCourseActivity a = start(MyCourseActivity.class); // nothing starts it: by intent
        tap(root(a), "去选课");
        // The tap must start the selection list screen.
        follow(a, SelectCourseActivity.class);
    }
}
