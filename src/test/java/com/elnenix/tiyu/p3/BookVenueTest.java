/*
 * Tests venue booking against a Store loaded from p3venue.json, with the user signed in as type 1.
 * It covers the booking home with its venues and notice dialogs, and the booking page, where a
 * date, slot, field, phone and optional companions are chosen and submitted. It also covers the
 * result page, the three tabs of my bookings, a booking's detail and the check-in screen. The
 * helpers chain: openHome waits for the venue list and the notice request, openVenue taps the
 * first venue and waits for its slots, and pickSlotAndField picks the first slot and then the
 * first field. Tests change answers with store.put before opening a screen, then assert on the
 * bodies the Store received, the records it lists, and the texts and visibility of the views.
 */
package com.elnenix.tiyu.p3;

import static com.elnenix.tiyu.AppTestSupport.withTextEvenHidden;
import static com.elnenix.tiyu.p3.P3Support.rows;
import static com.elnenix.tiyu.p3.P3Support.tap;
import static com.elnenix.tiyu.p3.P3Support.tapRow;
import static com.elnenix.tiyu.AppTestSupport.lastToast;
import static com.elnenix.tiyu.p3.P3Support.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnenix.tiyu.AppTestSupport;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.BookVenueSuccessBean;
import com.elnenix.tiyu.module.home.student.bookvenue.BookVenueActivity;
import com.elnenix.tiyu.module.home.student.bookvenue.BookVenueInfoActivity;
import com.elnenix.tiyu.module.home.student.bookvenue.BookVenueSuccessActivity;
import com.elnenix.tiyu.module.home.student.bookvenue.BookVenueSuccessInfoActivity;
import com.elnenix.tiyu.module.home.student.bookvenue.LocationSignActivity;
import com.elnenix.tiyu.module.home.student.bookvenue.MyBookVenueActivity;
import com.elnenix.tiyu.utils.Utils;
import com.google.gson.Gson;
import com.haibin.calendarview.CalendarView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Store;

/** Booking a venue: the venue list and its notices, date/slot/field booking, the result, my bookings. */
@RunWith(RobolectricTestRunner.class)
public class BookVenueTest {

    private Store store;
    private final Application app = (Application) AppTestSupport.context();

    @Before
    public void setUp() throws Exception {
        store = AppTestSupport.server("p3venue.json");
        P3Support.signedIn("1");
    }

    @After
    public void tearDown() {
        AppTestSupport.closeScreens();
    }

    /** Home menu 1006 opens the booking home with a plain intent. */
    private BookVenueActivity openHome() {
        BookVenueActivity home = AppTestSupport.start(BookVenueActivity.class, new Intent(app, BookVenueActivity.class));
        RecyclerView venues = home.findViewById(R.id.rcv_book_venue);
        // Two venue rows show the list answer has been bound, and a received getVenueMsg request
        // shows the notice fetch was made, so notice tests can look for their dialog right after.
        waitFor(home, () -> rows(venues) == 2 && !store.received("getVenueMsg").isEmpty());
        return home;
    }

    /** The booking page of venue v1, started from the booking home as a tap on its card does. */
    private BookVenueInfoActivity openVenue() {
        BookVenueActivity home = openHome();
        // Row 0 is venue v1, whose booking page the later tests use.
        tapRow(home.findViewById(R.id.rcv_book_venue), 0, 0);
        BookVenueInfoActivity info = AppTestSupport.follow(home, BookVenueInfoActivity.class);
        RecyclerView slots = info.findViewById(R.id.rcv_book_venue_info_time);
        // Two slot rows show the first day's slots have arrived; the tests tap them by position.
        waitFor(info, () -> rows(slots) == 2);
        return info;
    }

    private void pickSlotAndField(BookVenueInfoActivity info) {
        // The field rows appear after a slot is picked, so the wait comes before field 0 is
        // tapped.
        tapRow(info.findViewById(R.id.rcv_book_venue_info_time), 0, 0);
        RecyclerView fields = info.findViewById(R.id.rcv_book_venue_info_address);
        waitFor(info, () -> rows(fields) == 2);
        tapRow(fields, 0, 0);
    }

    @Test
    public void homeListsTheVenuesAndOpensTheTappedOne() {
        BookVenueActivity home = openHome();
        String shown = AppTestSupport.texts(home);
        assertTrue(shown, shown.contains("羽毛球馆 | 08:00-21:00 | 东区体育馆一层"));
        assertTrue(shown, shown.contains("篮球馆 | 09:00-22:00 | 西区风雨操场"));
        // Without a venue service of its own the school's host serves the venues.
        assertEquals(AppTestSupport.SCHOOL_URL, Utils.getString(app, "VenueURL"));

        // Row 1 is the second venue; its intent carries v2 under the upper-case key ID.
        tapRow(home.findViewById(R.id.rcv_book_venue), 1, 0);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(BookVenueInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("v2", next.getStringExtra("ID"));
    }

    @Test
    public void venueNoticesAreShownOneAtATimeAfterTheirCountDown() {
        // Two notices replace the default answer before the home opens, so the home receives
        // these.
        store.put("getVenueMsg", "[{\"content\":\"周一闭馆维护\",\"createTime\":\"2024-05-01\"},"
                + "{\"content\":\"五一假期照常开放\",\"createTime\":\"2024-04-28\"}]");
        BookVenueActivity home = openHome();
        Dialog first = P3Support.dialogWith(R.id.tv_tittle);
        assertTrue(AppTestSupport.texts(first.getWindow().getDecorView()).contains("周一闭馆维护"));
        // Idling for 6000 ms lets the countdown run out before the confirm text is tapped;
        // withTextEvenHidden finds that text even if its view is still hidden.
        AppTestSupport.idleFor(6000);
        tap(withTextEvenHidden(first.getWindow().getDecorView(), "我知道了"));
        // Dismissing the first notice must bring up the second, which is checked by its text and
        // by the first dialog no longer showing.
        Dialog second = P3Support.dialogWith(R.id.tv_tittle);
        assertFalse(first.isShowing());
        assertTrue(AppTestSupport.texts(second.getWindow().getDecorView()).contains("五一假期照常开放"));
    }

    @Test
    public void bookingSendsTheChosenSlotFieldAndPhoneAndShowsTheResult() {
        BookVenueInfoActivity info = openVenue();
        String shown = AppTestSupport.texts(info);
        assertTrue(shown, shown.contains("2024-05-06 星期一"));
        assertTrue(shown, shown.contains("自备球拍"));
        pickSlotAndField(info);
        tap(info.findViewById(R.id.tv_book_venue_info_sure));
        // The booking page finishes once the submit is answered, so the sent body can then be
        // read.
        waitFor(info, info::isFinishing);

        JsonObject sent = store.received("submitAppointment").get(0);
        assertEquals("2024-05-06", sent.get("appointmentDate").getAsString());
        assertEquals("08:00-09:00", sent.get("selVenueFieldTime").getAsString());
        assertEquals("V01", sent.get("venueNumber").getAsString());
        assertEquals("A01", sent.get("areaNumber").getAsString());
        // No phone is typed in this test, yet one is sent, so the page fills the phone field
        // itself.
        assertEquals("13800001111", sent.get("phone").getAsString());
        // With no companions added, the body has no stuList key at all rather than an empty array.
        assertFalse(sent.has("stuList"));
        BookVenueSuccessActivity result = AppTestSupport.follow(info, BookVenueSuccessActivity.class);
        assertEquals("2024-05-06 08:00-09:00",
                ((TextView) result.findViewById(R.id.tv_book_venue_success_time)).getText().toString());
    }

    @Test
    public void anotherDateFromTheCalendarBringsThatDaysSlots() {
        BookVenueInfoActivity info = openVenue();
        tap(info.findViewById(R.id.tv_book_venue_info_order_time));
        // The calendar is scrolled straight to a day and confirmed. The selectDateAppointment
        // request must then carry the venue and that day, and the label must show the day with its
        // weekday.
        Dialog popup = P3Support.dialogWith(R.id.calendarView_dialog_calendar_bottom);
        ((CalendarView) popup.findViewById(R.id.calendarView_dialog_calendar_bottom)).scrollToCalendar(2024, 5, 8);
        tap(popup.findViewById(R.id.tv_dialog_calendar_bottom_sure));
        RecyclerView slots = info.findViewById(R.id.rcv_book_venue_info_time);
        // Three rows tell the new day's slots apart from the first day's two.
        waitFor(info, () -> rows(slots) == 3);
        JsonObject asked = store.received("selectDateAppointment").get(0);
        assertEquals("v1", asked.get("venueId").getAsString());
        assertEquals("2024-05-08", asked.get("appointmentDate").getAsString());
        assertEquals("2024-05-08 星期三", ((TextView) info.findViewById(R.id.tv_book_venue_info_order_time)).getText().toString());
        assertTrue(AppTestSupport.texts(info).contains("19:00-20:00"));
    }

    @Test
    public void aDateWithoutSlotsTakesAwayTheSlotsOfTheDayBefore() {
        BookVenueInfoActivity info = openVenue();
        RecyclerView slots = info.findViewById(R.id.rcv_book_venue_info_time);
        assertNotNull(slots.findViewHolderForAdapterPosition(0));
        // An empty array answered for the next day must clear the list rather than leave the
        // earlier rows.
        store.put("selectDateAppointment", "[]");
        tap(info.findViewById(R.id.tv_book_venue_info_order_time));
        Dialog popup = P3Support.dialogWith(R.id.calendarView_dialog_calendar_bottom);
        ((CalendarView) popup.findViewById(R.id.calendarView_dialog_calendar_bottom)).scrollToCalendar(2024, 5, 8);
        tap(popup.findViewById(R.id.tv_dialog_calendar_bottom_sure));
        // With no view holder at positions 0 and 1, the adapter no longer shows either of the two
        // earlier slots.
        waitFor(info, () -> slots.findViewHolderForAdapterPosition(0) == null);
        assertNull(slots.findViewHolderForAdapterPosition(1));
    }

    @Test
    public void bookingNeedsAnOpenSlotAFreeFieldAndAPhone() {
        BookVenueInfoActivity info = openVenue();
        View sure = info.findViewById(R.id.tv_book_venue_info_sure);
        // The checks run in order: slot chosen, slot bookable, field chosen, field free, phone
        // valid. Row 1 of the slots and row 1 of the fields give the unavailable messages.
        tap(sure);
        assertEquals("请选择预约时间", lastToast());
        tapRow(info.findViewById(R.id.rcv_book_venue_info_time), 1, 0);
        assertEquals("当前时间段不可预约", lastToast());

        tapRow(info.findViewById(R.id.rcv_book_venue_info_time), 0, 0);
        RecyclerView fields = info.findViewById(R.id.rcv_book_venue_info_address);
        waitFor(info, () -> rows(fields) == 2);
        tap(sure);
        assertEquals("请选择场地", lastToast());
        tapRow(fields, 1, 0);
        assertEquals("当前场地已满", lastToast());

        tapRow(fields, 0, 0);
        ((EditText) info.findViewById(R.id.et_book_venue_info_order_phone)).setText("12345");
        tap(sure);
        assertEquals("请输入正确的手机号", lastToast());
        // None of the rejected attempts may send a booking.
        assertTrue(store.received("submitAppointment").isEmpty());
    }

    /** Adds a companion through the add tile and its dialog; the server's check adds a tile to the list. */
    private void addCompanion(BookVenueInfoActivity info, String studentId) {
        RecyclerView companions = info.findViewById(R.id.rv_add_stu);
        // The add tile is taken to be the last row, so before - 1 finds it however many companions
        // are already listed.
        int before = rows(companions);
        RecyclerView.ViewHolder tile = companions.findViewHolderForAdapterPosition(before - 1);
        tap(withTextEvenHidden(tile.itemView, "+ 添加随行人员"));
        Dialog dialog = P3Support.dialogWith(R.id.et_msg);
        ((EditText) dialog.findViewById(R.id.et_msg)).setText(studentId);
        // Confirming sends the student number to be checked. Both a known and an unknown number
        // add a tile, so the wait is for exactly one more row.
        tap(dialog.findViewById(R.id.tv_agree));
        waitFor(info, () -> rows(companions) == before + 1);
    }

    @Test
    public void companionsAreCheckedAndAWrongOneBlocksTheBookingUntilRemoved() {
        BookVenueInfoActivity info = openVenue();
        RecyclerView companions = info.findViewById(R.id.rv_add_stu);
        // With no companions yet, the add tile is row 0.
        tap(withTextEvenHidden(companions.findViewHolderForAdapterPosition(0).itemView, "+ 添加随行人员"));
        Dialog empty = P3Support.dialogWith(R.id.et_msg);
        // An empty number toasts and leaves the dialog open, so the test dismisses it itself.
        tap(empty.findViewById(R.id.tv_agree));
        assertEquals("请输入随行人员学号", lastToast());
        assertTrue(empty.isShowing());
        empty.dismiss();

        addCompanion(info, "20240002");
        // An unknown number still adds a tile, which the submit below rejects.
        addCompanion(info, "20249999");
        String shown = AppTestSupport.texts(info);
        assertTrue(shown, shown.contains("李小红") && shown.contains("20240002"));
        assertTrue(shown, shown.contains("20249999"));

        pickSlotAndField(info);
        tap(info.findViewById(R.id.tv_book_venue_info_sure));
        // A tile for an unknown number blocks the submit with a toast and sends no request.
        assertEquals("随行人员添加有误，请重新添加", lastToast());
        assertTrue(store.received("submitAppointment").isEmpty());

        // Tapping the not-found text on row 1 removes that tile, which leaves the valid companion
        // and the add tile.
        tap(withTextEvenHidden(companions.findViewHolderForAdapterPosition(1).itemView, "记录不存在"));
        waitFor(info, () -> rows(companions) == 2);
        tap(info.findViewById(R.id.tv_book_venue_info_sure));
        waitFor(info, () -> !store.received("submitAppointment").isEmpty());
        // stuList carries only the remaining companion, identified by studentId.
        JsonArray sent = store.received("submitAppointment").get(0).getAsJsonArray("stuList");
        assertEquals(1, sent.size());
        assertEquals("20240002", sent.get(0).getAsJsonObject().get("studentId").getAsString());
    }

    @Test
    public void resultPageCancelsTheBookingOrOpensItsDetail() {
        // Built from JSON so the test sets the id a1 and the shown time without going through the
        // booking page.
        BookVenueSuccessBean booked = new Gson().fromJson(
                "{\"id\":\"a1\",\"appointmentTime\":\"2024-05-06 08:00-09:00\"}", BookVenueSuccessBean.class);
        Intent intent = new Intent(app, BookVenueSuccessActivity.class).putExtra("BEAN", booked);
        // VenueURL is saved by hand because the booking home, which saves it in the first test, is
        // not opened here.
        Utils.saveString(app, "VenueURL", AppTestSupport.SCHOOL_URL);
        BookVenueSuccessActivity result = AppTestSupport.start(BookVenueSuccessActivity.class, intent);
        tap(result.findViewById(R.id.tv_detail));
        Intent detail = shadowOf(result).getNextStartedActivity();
        assertEquals(BookVenueSuccessInfoActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("a1", detail.getStringExtra("ID"));

        // A second result screen is started from the same intent, because the first one has
        // already started the detail.
        BookVenueSuccessActivity again = AppTestSupport.start(BookVenueSuccessActivity.class, intent);
        tap(again.findViewById(R.id.tv_book_venue_success_cancle));
        waitFor(again, again::isFinishing);
        assertEquals("a1", store.received("appointmentCancel").get(0).get("id").getAsString());
        // The all tab lists three bookings before this; after the cancel the Store's
        // myAppointmentList holds two.
        assertEquals(2, store.list("myAppointmentList").size());
    }

    /** The three tabs of my bookings, as the booking home's "我的预约" opens them. */
    private static RecyclerView tab(MyBookVenueActivity mine, String type) {
        // Tabs are chosen by their TYPE value, which the tests pass as the tab titles.
        return P3Support.tabList(mine, "TYPE", type, R.id.rcv_my_book_venue);
    }

    @Test
    public void myBookingsListEachTabAndOpenTheTappedBooking() {
        BookVenueActivity home = openHome();
        tap(home.findViewById(R.id.ll_book_venue_my_order));
        MyBookVenueActivity mine = AppTestSupport.follow(home, MyBookVenueActivity.class);
        RecyclerView all = tab(mine, "全部");
        // Waits until every tab is filled: three rows in the all tab and one in each of the other
        // two.
        waitFor(mine, () -> rows(all) == 3 && rows(tab(mine, "未打卡")) == 1 && rows(tab(mine, "已打卡")) == 1);
        String shown = AppTestSupport.texts(mine);
        assertTrue(shown, shown.contains("2024-05-07 19:00-20:00") && shown.contains("已打卡"));

        tapRow(all, 0, 0);
        Intent next = shadowOf(mine).getNextStartedActivity();
        assertEquals(BookVenueSuccessInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("a1", next.getStringExtra("ID"));
    }

    private BookVenueSuccessInfoActivity openDetail(String id) {
        Utils.saveString(app, "VenueURL", AppTestSupport.SCHOOL_URL);
        Intent intent = new Intent(app, BookVenueSuccessInfoActivity.class).putExtra("ID", id);
        BookVenueSuccessInfoActivity detail = AppTestSupport.start(BookVenueSuccessInfoActivity.class, intent);
        // successInfo is set once the detail answer has arrived.
        waitFor(detail, () -> detail.successInfo != null);
        return detail;
    }

    @Test
    public void bookingDetailShowsTheRecordAndCancelsAfterConfirming() {
        BookVenueSuccessInfoActivity detail = openDetail("a1");
        String shown = AppTestSupport.texts(detail);
        assertTrue(shown, shown.contains("YY0001"));
        assertTrue(shown, shown.contains("李小红(20240002)"));
        // An open booking shows the check-in text on its cancle view, while tv_handle offers the
        // cancel.
        assertEquals("入场打卡", ((TextView) detail.findViewById(R.id.tv_book_venue_success_info_cancle)).getText().toString());

        tap(detail.findViewById(R.id.tv_handle));
        Dialog confirm = P3Support.dialog();
        assertTrue(AppTestSupport.texts(confirm.getWindow().getDecorView()).contains("确定要取消本次预约吗?"));
        // The cancel request goes out and the page closes only after the dialog's confirm text is
        // tapped.
        tap(withTextEvenHidden(confirm.getWindow().getDecorView(), "确定"));
        waitFor(detail, detail::isFinishing);
        assertEquals("a1", store.received("appointmentCancel").get(0).get("id").getAsString());
        // The a1 record is removed from the Store's appointmentInfo list entirely.
        assertTrue(store.list("appointmentInfo").stream().noneMatch(r -> "a1".equals(r.get("id").getAsString())));
    }

    @Test
    public void finishedBookingOffersNoCancelOrCheckIn() {
        BookVenueSuccessInfoActivity detail = openDetail("a2");
        // Booking a2 has finished, so both controls are hidden and its exit time is shown.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_handle).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.tv_book_venue_success_info_cancle).getVisibility());
        assertEquals("2024-05-07 20:01", ((TextView) detail.findViewById(R.id.tv_out_time)).getText().toString());
    }

    /** Check-in from my bookings: the list asks for the sign info, then opens the sign screen. */
    private LocationSignActivity openCheckIn() {
        // Robolectric's grantPermissions makes the location permission checks pass without a
        // prompt.
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION");
        Utils.saveString(app, "VenueURL", AppTestSupport.SCHOOL_URL);
        MyBookVenueActivity mine = AppTestSupport.start(MyBookVenueActivity.class, new Intent(app, MyBookVenueActivity.class));
        RecyclerView all = tab(mine, "全部");
        waitFor(mine, () -> rows(all) == 3);
        // Taps the check-code view inside row 0, not the row itself; this is what requests the
        // sign info.
        tapRow(all, 0, R.id.tv_rcv_my_book_venue_check_code);
        waitFor(mine, () -> !store.received("getVenueSignInfo").isEmpty());
        // A one-element array lets the lambda hand back the started screen, since a lambda cannot
        // assign to a local variable.
        Activity[] sign = new Activity[1];
        // Polls until the list has started the sign screen; nextSign starts it with the exact
        // intent the list sent.
        waitFor(mine, () -> (sign[0] = nextSign()) != null);
        return (LocationSignActivity) sign[0];
    }

    private LocationSignActivity nextSign() {
        Intent next = shadowOf(app).getNextStartedActivity();
        // Returns null while no intent is queued, which keeps waitFor polling; otherwise the
        // intent is consumed and the sign screen is started with it.
        return next == null ? null : AppTestSupport.start(LocationSignActivity.class, next);
    }

    @Test
    public void checkInOpensTheSignScreenForThatBooking() {
        LocationSignActivity sign = openCheckIn();
        // The sign screen makes its own request for the same booking, the second one the Store
        // receives.
        waitFor(sign, () -> store.received("getVenueSignInfo").size() == 2);
        JsonObject asked = store.received("getVenueSignInfo").get(1);
        assertEquals("v1", asked.get("venueId").getAsString());
        assertEquals("a1", asked.get("appointmentId").getAsString());
        assertFalse(sign.isFinishing());
        // No location is supplied in the test, and the sign button stays disabled.
        assertFalse(sign.findViewById(R.id.tv_sign).isEnabled());
    }

    @Test
    public void signScreenClosesWhenTheVenueHasNoSignArea() {
        // An answer with an empty signArea makes the sign screen toast and finish.
        store.put("getVenueSignInfo", "[{\"id\":\"s1\",\"venueId\":\"v1\",\"signCenter\":\"120.10,30.20\",\"signArea\":\"\"}]");
        LocationSignActivity sign = openCheckIn();
        waitFor(sign, sign::isFinishing);
        assertEquals("出了点错误，请稍后再试", lastToast());
        // The second request was still sent, so the screen closed after reading the answer, not
        // before asking for it.
        assertNotNull(store.received("getVenueSignInfo").get(1));
    }
}
