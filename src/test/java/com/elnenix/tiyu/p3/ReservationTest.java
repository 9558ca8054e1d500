/*
 * Exercises venue reservations under Robolectric against stub data from p3reservation.json, signed
 * in as the teacher account. The request list and the approver's pending list hold tabbed
 * fragments, which the tests find by their status argument through P3Support.tabList. Form tests
 * go step by step as a user would: pick a type and a venue from wheel dialogs, a day from a
 * calendar popup, then a time slot, which loads the fields, and finally submit. The checks cover
 * both the request the stub received and the order in which the form reports what is missing.
 */
package com.elnenix.tiyu.p3;

import static com.elnenix.tiyu.AppTestSupport.withTextEvenHidden;
import static com.elnenix.tiyu.p3.P3Support.rows;
import static com.elnenix.tiyu.p3.P3Support.tap;
import static com.elnenix.tiyu.p3.P3Support.tapRow;
import static com.elnenix.tiyu.AppTestSupport.lastToast;
import static com.elnenix.tiyu.p3.P3Support.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.elnenix.tiyu.AppTestSupport;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.reservation.ReservationActivity;
import com.elnenix.tiyu.module.reservation.ReservationApplyListActivity;
import com.elnenix.tiyu.module.reservation.ReservationDetailActivity;
import com.elnenix.tiyu.module.reservation.ReservationListActivity;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.google.gson.JsonObject;
import com.haibin.calendarview.CalendarView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import stubserver.Store;

/** Venue reservations: the requests list, the approver's list and approval, the application form. */
@RunWith(RobolectricTestRunner.class)
public class ReservationTest {

    private Store store;
    private final Application app = (Application) AppTestSupport.context();

    @Before
    public void setUp() throws Exception {
        store = AppTestSupport.server("p3reservation.json");
        // Type "2" selects the teacher account in P3Support.signedIn.
        P3Support.signedIn("2");
    }

    @After
    public void tearDown() {
        AppTestSupport.closeScreens();
    }

    /** Home menu 1016 / teacher menu 2102 open it through ReservationListActivity.luach. */
    private ReservationListActivity openList() {
        ReservationListActivity list = AppTestSupport.start(ReservationListActivity.class,
                new Intent(app, ReservationListActivity.class));
        // The tab whose fragment has status "" must show both of the stub's records before any
        // test reads the screen.
        waitFor(list, () -> rows(tab(list, "")) == 2);
        return list;
    }

    private static RecyclerView tab(androidx.fragment.app.FragmentActivity host, String status) {
        return P3Support.tabList(host, "status", status, R.id.rv_list);
    }

    private ReservationDetailActivity openDetail(String id, boolean canApply) {
        // canApply decides whether the detail offers agree and refuse; compare the test without
        // approval rights.
        Intent intent = new Intent(app, ReservationDetailActivity.class).putExtra("id", id).putExtra("canApply", canApply);
        ReservationDetailActivity detail = AppTestSupport.start(ReservationDetailActivity.class, intent);
        // Waits for the applicant's student number, which arrives with the detail answer.
        waitFor(detail, () -> AppTestSupport.texts(detail).contains("学号: 20240001"));
        return detail;
    }

    @Test
    public void requestListShowsTheRecordsAndLeadsTheApproverToThePendingOnes() {
        ReservationListActivity list = openList();
        String shown = AppTestSupport.texts(list);
        assertTrue(shown, shown.contains("校篮球队训练的预约申请"));
        assertTrue(shown, shown.contains("学院羽毛球赛的预约申请"));
        assertEquals(View.VISIBLE, list.findViewById(R.id.tv_handle).getVisibility());

        tap(list.findViewById(R.id.tv_handle));
        ReservationApplyListActivity pending = AppTestSupport.follow(list, ReservationApplyListActivity.class);
        // The pending screen has a tab for each status: T1 with two rows and T2 with one; row 1 of
        // T1 is r3.
        waitFor(pending, () -> rows(tab(pending, "T1")) == 2 && rows(tab(pending, "T2")) == 1);
        tapRow(tab(pending, "T1"), 1, 0);
        Intent next = shadowOf(pending).getNextStartedActivity();
        assertEquals(ReservationDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("r3", next.getStringExtra("id"));
        // The pending list passes canApply as true, so an approver who opens the request can act
        // on it.
        assertTrue(next.getBooleanExtra("canApply", false));
    }

    @Test
    public void approverAgreesAfterConfirmingAndTheRequestIsApproved() {
        ReservationDetailActivity detail = openDetail("r1", true);
        String shown = AppTestSupport.texts(detail);
        assertTrue(shown, shown.contains("张小明提交的预约申请"));
        assertTrue(shown, shown.contains("学号: 20240001"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_ok).getVisibility());

        tap(detail.findViewById(R.id.tv_ok));
        // The confirm dialog is found by its button text, and then that same button is tapped.
        Dialog confirm = P3Support.dialogSaying("确定");
        tap(withTextEvenHidden(confirm.getWindow().getDecorView(), "确定"));
        // The wait needs a second detail request: the first loaded the screen and the second
        // reloads it after the audit, when the agree button is hidden.
        waitFor(detail, () -> store.received("getTeacherVenueTeamDetail").size() == 2
                && detail.findViewById(R.id.tv_ok).getVisibility() == View.GONE);
        JsonObject sent = store.received("auditVenueTeam").get(0);
        assertEquals("r1", sent.get("id").getAsString());
        assertEquals("T2", sent.get("applicationStatus").getAsString());
        // The stub keeps the new status, so the reloaded detail reports T2 and shows the state
        // image.
        assertEquals("T2", store.list("getTeacherVenueTeamDetail").get(0).get("applicationStatus").getAsString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_state).getVisibility());
    }

    @Test
    public void withoutApprovalRightsAPendingRequestOnlyShowsItsState() {
        ReservationDetailActivity detail = openDetail("r1", false);
        // Even for a pending request, without canApply both action buttons stay hidden and only
        // the state image shows.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_ok).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.tv_refuse).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_state).getVisibility());
    }

    /** Picks the given row of the bottom wheel dialog that the tapped row opens. */
    private static void pick(View row, int position) {
        tap(row);
        // Waits for the dialog that holds the wheel, because tapping the row opens it.
        Dialog picker = P3Support.dialogWith(R.id.wheel_option_select);
        ((OptionWheelLayout) picker.findViewById(R.id.wheel_option_select)).getWheelView().setValue(position);
        // Only the OK button commits the picked row to the form.
        tap(picker.findViewById(R.id.tv_dialog_select_class_ok));
    }

    /** Picks a day in the calendar popup that the date row opens (the venue's days come first). */
    private static void pickDay(ReservationActivity form, int year, int month, int day) {
        tap(form.findViewById(R.id.tv_reservation_time));
        Dialog popup = P3Support.dialogWith(R.id.calendarView_dialog_calendar_bottom);
        ((CalendarView) popup.findViewById(R.id.calendarView_dialog_calendar_bottom)).scrollToCalendar(year, month, day);
        tap(popup.findViewById(R.id.tv_dialog_calendar_bottom_sure));
    }

    private ReservationActivity openForm() {
        ReservationListActivity list = openList();
        // The list's reservation button opens the form; on the form, the same id is the submit
        // button.
        tap(list.findViewById(R.id.tv_reservation));
        return AppTestSupport.follow(list, ReservationActivity.class);
    }

    /** Fills type, name and venue, and picks a day and its first time slot. */
    private void fillUpToSlot(ReservationActivity form, int day) {
        // Row 0 of the type wheel is sent as applicationType T1, and row 0 of the venue wheel is
        // venue v1.
        pick(form.findViewById(R.id.ll_type), 0);
        ((EditText) form.findViewById(R.id.et_type_name)).setText("校篮球队训练");
        pick(form.findViewById(R.id.ll_venue_name), 0);
        pickDay(form, 2024, 5, day);
        RecyclerView slots = form.findViewById(R.id.rv_check_time);
        // Time slots load after a day is picked, and tapping the first slot loads the venue's
        // fields, three of them in the stub data.
        waitFor(form, () -> rows(slots) > 0);
        tapRow(slots, 0, 0);
        waitFor(form, () -> rows(form.findViewById(R.id.rv_choose_place)) == 3);
    }

    /** The application form the photo grid fills: a picture file in the app's storage. */
    private String applicationPhoto() throws IOException {
        // Writes a few fixed bytes to a file in the app's files directory and returns its absolute
        // path, which ends up in the sent applicationImg.
        File photo = new File(app.getFilesDir(), "form.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        }
        return photo.getAbsolutePath();
    }

    @Test
    public void applicationSendsWhatTheUserEnteredAndReachesTheApprover() throws Exception {
        ReservationActivity form = openForm();
        fillUpToSlot(form, 10);
        RecyclerView fields = form.findViewById(R.id.rv_choose_place);
        // The ids of fields 0 and 1 are joined with a comma into fieldIds, giving f1,f2.
        tapRow(fields, 0, 0);
        tapRow(fields, 1, 0);
        ((EditText) form.findViewById(R.id.et_phone)).setText("13800001111");
        ((EditText) form.findViewById(R.id.et_tip)).setText("备赛训练");
        form.photoPaths.add(applicationPhoto());   // what the gallery pick puts in the grid

        tap(form.findViewById(R.id.tv_reservation));
        // Waits for the submit request itself, because the submit finishes only after work that
        // runs off the main thread.
        waitFor(form, () -> !store.received("submitTeamVenue").isEmpty());
        JsonObject sent = store.received("submitTeamVenue").get(0);
        assertEquals("T1", sent.get("applicationType").getAsString());
        assertEquals("校篮球队训练", sent.get("applicationName").getAsString());
        assertEquals("v1", sent.get("venueId").getAsString());
        assertEquals("2024-05-10", sent.get("applicationTime").getAsString());
        assertEquals("上午", sent.get("applicationTimeType").getAsString());
        assertEquals("f1,f2", sent.get("fieldIds").getAsString());
        assertEquals("13800001111", sent.get("phone").getAsString());
        // The remark is sent under the key remake.
        assertEquals("备赛训练", sent.get("remake").getAsString());
        assertTrue(sent.get("applicationImg").getAsString().contains("/files/"));
        // The stub appends the request to the teacher's list, so it is the last entry there.
        List<JsonObject> pending = store.list("getTeacherVenueTeamList");
        assertEquals("校篮球队训练", pending.get(pending.size() - 1).get("applicationName").getAsString());

        // The success dialog's 确定 button closes the form.
        Dialog done = P3Support.dialogSaying("您的预约信息已提交，请等待管理员审核！");
        tap(withTextEvenHidden(done.getWindow().getDecorView(), "确定"));
        assertTrue(form.isFinishing());
    }

    @Test
    public void applicationChecksEachStepInOrder() {
        ReservationActivity form = openForm();
        View submit = form.findViewById(R.id.tv_reservation);
        // With nothing chosen, submit asks for the type first, and the date row refuses to open
        // before a venue is picked.
        tap(submit);
        assertEquals("请先选择类型", lastToast());
        tap(form.findViewById(R.id.tv_reservation_time));
        assertEquals("请先选择场馆", lastToast());

        // Type row 1 needs a typed name, so the name is the next thing the form asks for.
        pick(form.findViewById(R.id.ll_type), 1);
        tap(submit);
        assertEquals("请填写类型名称", lastToast());
        ((EditText) form.findViewById(R.id.et_type_name)).setText("学院比赛");
        pick(form.findViewById(R.id.ll_venue_name), 0);
        tap(submit);
        assertEquals("请先选择预约日期", lastToast());

        pickDay(form, 2024, 5, 10);
        // After the day, the form asks for a slot and then a field, and no request is sent at any
        // step.
        tap(submit);
        assertEquals("请先选择预约时间段", lastToast());
        tapRow(form.findViewById(R.id.rv_check_time), 0, 0);
        tap(submit);
        assertEquals("请先选择场地", lastToast());
        assertTrue(store.received("submitTeamVenue").isEmpty());
    }

    @Test
    public void aDayTheVenueDoesNotOfferDropsTheSlotsOfTheDayBefore() {
        // Only two days are offered, the second with no slots; the day between them is not offered
        // at all.
        store.put("getTimeListByVenueId", "[{\"id\": \"v1\", \"availableTime\": \"2024-05-10\", \"maxNum\": 2,"
                + " \"crsTeamTimeList\": [{\"teamTime\": \"08:00-12:00\", \"teamTimeType\": \"上午\"}]},"
                + " {\"id\": \"v1\", \"availableTime\": \"2024-05-12\", \"maxNum\": 1, \"crsTeamTimeList\": []}]");
        ReservationActivity form = openForm();
        pick(form.findViewById(R.id.ll_venue_name), 0);
        pickDay(form, 2024, 5, 10);
        RecyclerView slots = form.findViewById(R.id.rv_check_time);
        waitFor(form, () -> rows(slots) == 1);
        pickDay(form, 2024, 5, 11);
        // Picking a day that is not offered, right after one with a slot, must clear the list
        // rather than keep the earlier day's slot.
        assertEquals(0, rows(slots));
    }

    @Test
    public void fieldsAreLimitedToTheDaysMaximumAndFullOnesCannotBeChosen() {
        ReservationActivity form = openForm();
        // On day 11 the stub data allows one field per request, and that day's third field is
        // full.
        fillUpToSlot(form, 11);
        RecyclerView fields = form.findViewById(R.id.rv_choose_place);
        tapRow(fields, 0, 0);
        tapRow(fields, 1, 0);
        // maxNum caps the number of chosen fields, so the second tap is refused with the limit in
        // the toast.
        assertEquals("最多只可预约1个场地", lastToast());
        tapRow(fields, 2, 0);
        assertEquals("当前场地已满", lastToast());

        ((EditText) form.findViewById(R.id.et_phone)).setText("13800001111");
        tap(form.findViewById(R.id.tv_reservation));
        // Without a photo the form stops at the application-form check, and nothing is uploaded.
        assertEquals("请上传申请表", lastToast());
        assertTrue(store.received("uploadPhotoPubFile").isEmpty());
    }
}
