/*
 * Tests retake-course selection as a student, with p6-rebuild.json as the data. list() opens the
 * weekday list and waits for both the courses and the major data, since tapping a course consults
 * the major data. The tests cover the major popup and its empty check, and the extras passed to
 * the detail screen. They also cover the save and cancel requests, and check through store.list
 * that the stored selStatus changes after each one.
 */
package com.elnenix.tiyu.p6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.elnenix.tiyu.AppTestSupport;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.home.student.rebuildselectcourse.RebuildSelectCourseActivity;
import com.elnenix.tiyu.module.home.student.rebuildselectcourse.RebuildSelectCourseInfoActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

/** Retake-course selection: the weekday list, the major choice, the detail with select/cancel. */
public class RebuildSelectCourseTest extends P6TestBase {

    @Override
    protected String dataFile() {
        return "p6-rebuild.json";
    }

    private RebuildSelectCourseActivity list() {
        student();
        RebuildSelectCourseActivity a = start(RebuildSelectCourseActivity.class); // HomeFragment menu 1014
        waitFor(a, "篮球");
        // The course rows can appear before majorBean is loaded. Tapping a row before then would
        // not follow the major path the tests expect.
        AppTestSupport.waitUntil(() -> a.majorBean != null);
        return a;
    }

    private static void confirm(Dialog d) {
        // Presses the agree button of the shared confirm dialog that both submit and cancel show.
        d.findViewById(R.id.tv_dialog_cancle_permission_agree).performClick();
    }

    @Test
    public void listAsksForTheMajorThenOpensTheCourse() {
        RebuildSelectCourseActivity a = list();
        String shown = AppTestSupport.texts(a);
        // The deadline notice and all three courses of the day must be shown. The full text is
        // printed on failure.
        assertTrue(shown, shown.contains("重修选课12月25日截止") && shown.contains("游泳") && shown.contains("排球"));
        // The first date in the weekday strip starts out selected.
        assertTrue(a.dateList.get(0).isFlag());

        tapRow(root(a), "篮球");
        Dialog popup = dialogWith(R.id.tv_dialog_rebuild_select_course_class_sure);
        assertNotNull(popup);
        assertEquals("选择重修专业", ((TextView) popup.findViewById(R.id.tv_dialog_rebuild_select_course_class_title)).getText().toString());
        popup.findViewById(R.id.tv_dialog_rebuild_select_course_class_sure).performClick();
        // Confirming with no major picked only toasts and starts nothing.
        waitForToast("请选择专业");
        assertNull(shadowOf(a).getNextStartedActivity());

        // The row with id ll in the popup opens a second dialog listing majors. Picking 运动训练 there
        // fills the popup, so confirming starts the detail with the course's ID, scheduleId and
        // that major.
        popup.findViewById(R.id.ll).performClick();
        idle();
        Dialog majors = dialogWith(R.id.rcv_custom_dialog_rebuild_select_course_class);
        tapRow(majors.getWindow().getDecorView(), "运动训练");
        popup.findViewById(R.id.tv_dialog_rebuild_select_course_class_sure).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(RebuildSelectCourseInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("r1", next.getStringExtra("ID"));
        assertEquals("rs1", next.getStringExtra("scheduleId"));
        assertEquals("运动训练", next.getStringExtra("MAJOR"));
    }

    @Test
    public void detailSubmitsTheRetakeWithItsMajor() {
        student();
        RebuildSelectCourseInfoActivity info = start(RebuildSelectCourseInfoActivity.class, new Intent()
                .putExtra("ID", "r1").putExtra("scheduleId", "rs1").putExtra("MAJOR", "运动训练"));
        // The detail heading joins the course name and the MAJOR extra with a hyphen.
        waitFor(info, "篮球-运动训练");
        String shown = AppTestSupport.texts(info);
        assertTrue(shown, shown.contains("类型: 大课") && shown.contains("此课程为大课，一周至少上2次!") && shown.contains("地点: 东区篮球场"));

        tap(root(info), "提交选课");
        // Submitting asks for confirmation. Nothing is sent until agree is pressed.
        confirm(dialogWith(R.id.tv_dialog_cancle_permission_agree));
        AppTestSupport.waitUntil(info::isFinishing);
        // The save body carries the course id, its category k1 and the chosen major.
        JsonObject sent = store.received("saveRebuildSelectCourse").get(0);
        assertEquals("r1", sent.get("id").getAsString());
        assertEquals("k1", sent.get("categoryId").getAsString());
        assertEquals("运动训练", sent.get("major").getAsString());
        // The save changes the stored course: its selStatus becomes 1.
        assertEquals("1", store.list("getRebuildSelectCourseInfo").get(0).get("selStatus").getAsString());
    }

    @Test
    public void selectedRetakeOpensDirectlyAndCanBeCancelled() {
        RebuildSelectCourseActivity a = list();
        // A full course only toasts, and the major popup is never shown for it.
        tapRow(root(a), "游泳"); // full
        waitForToast("当前课程已满，请选择其他课程");
        assertNull(dialogWith(R.id.tv_dialog_rebuild_select_course_class_sure));

        // A course already chosen opens the detail straight away. There the button offers
        // cancelling instead of submitting.
        tapRow(root(a), "排球"); // already chosen: no major popup
        RebuildSelectCourseInfoActivity info = follow(a, RebuildSelectCourseInfoActivity.class);
        waitFor(info, "取消选课");
        tap(root(info), "取消选课");
        confirm(dialogWith(R.id.tv_dialog_cancle_permission_agree));
        AppTestSupport.waitUntil(info::isFinishing);
        // The cancel request names the chosen course r3, and its stored record (the second in the
        // list) gets selStatus 2.
        assertEquals("r3", store.received("cancelRebuildSelectCourse").get(0).get("id").getAsString());
        assertEquals("2", store.list("getRebuildSelectCourseInfo").get(1).get("selStatus").getAsString());
        // the list hears "saveSelectCourse" and loads again
        AppTestSupport.waitUntil(() -> store.received("getRebuildSelectCourseList").size() == 2);
    }

    @Test
    public void noMajorsLeftShowsTheServersNotice() {
        // The response is replaced with an empty maList plus a msg. Tapping a course must then
        // show that message in the confirm dialog instead of the major popup.
        store.put("getRebuildSelectCourseClass", "{\"title\": \"选择重修专业\", \"msg\": \"您已选过重修课程\", \"maList\": []}");
        RebuildSelectCourseActivity a = list();
        tapRow(root(a), "篮球");
        Dialog notice = dialogWith(R.id.tv_dialog_cancle_permission_content);
        assertNotNull(notice);
        assertEquals("您已选过重修课程",
                ((TextView) notice.findViewById(R.id.tv_dialog_cancle_permission_content)).getText().toString());
        // The major popup must not open at all when there are no majors to pick.
        assertNull(dialogWith(R.id.tv_dialog_rebuild_select_course_class_sure));
    }
}
