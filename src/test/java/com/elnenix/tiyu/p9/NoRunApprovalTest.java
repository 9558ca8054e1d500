/*
 * Exercises the teacher's no-run application screens against scripted answers: a list with three
 * tabs of NoRunningApplyManagerFragment, a request's detail opened from a row, and approval or
 * rejection from that detail. Each tab sends its own list request with a status and a year, and
 * they may arrive in any order, so tests wait for request counts, three on opening and six after a
 * year pick, and compare sorted values. detail() reaches a request through the list as a teacher
 * would, and stored() reads the store's getNoRunInfo records back to confirm that a decision
 * changed the data a reopened detail shows.
 */
package com.elnenix.tiyu.p9;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.elnenix.tiyu.AppTestSupport;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.home.teacher.norunmanager.NoRunningApplyManagerActivity;
import com.elnenix.tiyu.module.home.teacher.norunmanager.NoRunningApplyManagerFragment;
import com.elnenix.tiyu.module.home.teacher.norunmanager.NoRunningApplyManagerInfoActivity;
import com.elnenix.tiyu.widget.SubmitResonDialog;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;

/** No-run applications: the teacher's list by review state, a request's detail, approval with a count, rejection with a reason. */
public class NoRunApprovalTest extends P9TestBase {

    /** The detail of 张小明's request, opened from the list's first tab as the teacher taps it. */
    private NoRunningApplyManagerInfoActivity detail() {
        NoRunningApplyManagerActivity list = start(NoRunningApplyManagerActivity.class, null);
        NoRunningApplyManagerFragment all = fragments(list, NoRunningApplyManagerFragment.class).get(0);
        // Waits until the first tab's adapter holds both requests, so the tap below finds its row.
        AppTestSupport.waitUntil(() -> all.adapter.getData().size() == 2);
        tap(all.getView(), "免跑原因: 脚踝扭伤");
        NoRunningApplyManagerInfoActivity info = follow(NoRunningApplyManagerInfoActivity.class);
        waitFor(info, "张小明提交的免跑申请");
        return info;
    }

    private JsonObject stored(String id) {
        // Searches the stored records by id and throws AssertionError naming the id, so a missing
        // record fails the test clearly instead of with a null.
        for (JsonObject r : store.list("getNoRunInfo")) if (id.equals(str(r, "id"))) return r;
        throw new AssertionError("no " + id);
    }

    @Test
    public void listShowsTheRequestsOfEveryTab() {
        NoRunningApplyManagerActivity list = start(NoRunningApplyManagerActivity.class, null);
        List<NoRunningApplyManagerFragment> tabs = fragments(list, NoRunningApplyManagerFragment.class);
        // The list builds exactly three tabs, each of the same fragment type.
        assertEquals(3, tabs.size());
        String shown = waitFor(list, "免跑原因: 脚踝扭伤", "免跑原因: 住院治疗");
        assertTrue(shown, shown.contains("免跑时间: 2024-10-01~2024-10-15") && shown.contains("免跑类型: 伤病"));
        // The tabs ask in no fixed order, so their statuses are sorted before comparing; the empty
        // status of the all tab sorts first.
        AppTestSupport.waitUntil(() -> store.received("getNoRunningApplyManagerList").size() == 3);
        // all (""), waiting (R1), reviewed (R2), each for this year
        assertEquals("[, R1, R2]", store.received("getNoRunningApplyManagerList").stream().map(r -> str(r, "status"))
                .sorted().collect(java.util.stream.Collectors.toList()).toString());
        // With no year picked, the requests ask for the current calendar year.
        assertEquals(String.valueOf(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR)),
                str(lastReceived("getNoRunningApplyManagerList"), "year"));
    }

    @Test
    public void pickingAYearAsksEveryTabForThatYear() {
        // A single year in the list means confirming the picker without turning the wheel picks
        // that year.
        store.put("getTeacherCourseYearList", "[{\"name\": \"2023-2024学年\", \"year\": \"2023\"}]");
        NoRunningApplyManagerActivity list = start(NoRunningApplyManagerActivity.class, null);
        waitFor(list, "免跑原因: 脚踝扭伤");
        AppTestSupport.waitUntil(() -> store.received("getNoRunningApplyManagerList").size() == 3);
        tap(list.findViewById(R.id.tv_handle));
        Dialog years = awaitDialogWith(R.id.wheel_option_select);
        // Confirming the picker makes each tab reload, giving the fourth to sixth requests checked
        // below.
        tap(years.findViewById(R.id.tv_dialog_select_class_ok));
        // each of the three tabs asks again, for the picked year
        AppTestSupport.waitUntil(() -> store.received("getNoRunningApplyManagerList").size() == 6);
        assertEquals("[2023, 2023, 2023]", store.received("getNoRunningApplyManagerList").subList(3, 6).stream()
                .map(r -> str(r, "year")).collect(java.util.stream.Collectors.toList()).toString());
        assertEquals("2023-2024学年", ((android.widget.TextView) list.findViewById(R.id.tv_handle)).getText().toString());
    }

    @Test
    public void approvingSendsTheCountAndTheDetailThenShowsTheResult() {
        NoRunningApplyManagerInfoActivity info = detail();
        String shown = AppTestSupport.texts(info);
        assertTrue(shown, shown.contains("2024-10-01~2024-10-15") && shown.contains("脚踝扭伤") && shown.contains("伤病"));
        tap(info.mTvNoRunningInfoOk);
        Dialog agree = dialog();
        ((EditText) agree.findViewById(R.id.et_input)).setText("3");
        tap(agree.findViewById(R.id.tv_agree));
        // The detail closes itself once the decision has been answered.
        AppTestSupport.waitUntil(info::isFinishing);
        JsonObject sent = lastReceived("checkNoRunApply");
        assertEquals("nr1", str(sent, "id"));
        assertEquals("R1", str(sent, "avoidStatus"));
        assertEquals("3", str(sent, "noRunNum"));
        // An approval sends no reason field at all.
        assertFalse(sent.has("msg"));
        assertEquals("R1", str(stored("nr1"), "avoidStatus"));
        // opened again, the request shows the approved count and no buttons
        NoRunningApplyManagerInfoActivity again = start(NoRunningApplyManagerInfoActivity.class,
                new Intent().putExtra("ID", "nr1"));
        waitFor(again, "免跑次数：3");
        // A request that has been decided shows its count and hides both decision buttons.
        assertEquals(View.GONE, again.mTvNoRunningInfoOk.getVisibility());
        assertEquals(View.GONE, again.mTvNoRunningInfoNo.getVisibility());
    }

    @Test
    public void rejectingSendsTheReasonTyped() {
        NoRunningApplyManagerInfoActivity info = detail();
        tap(info.mTvNoRunningInfoNo);
        SubmitResonDialog reason = (SubmitResonDialog) dialog();
        // The reason typed into SubmitResonDialog is sent as msg, and a rejection sends no count.
        reason.binding.etMsg.setText("证明材料不全");
        tap(reason.binding.tvAgree);
        AppTestSupport.waitUntil(info::isFinishing);
        JsonObject sent = lastReceived("checkNoRunApply");
        assertEquals("R2", str(sent, "avoidStatus"));
        assertEquals("证明材料不全", str(sent, "msg"));
        assertFalse(sent.has("noRunNum"));
        assertEquals("证明材料不全", str(stored("nr1"), "msg"));
    }
}
