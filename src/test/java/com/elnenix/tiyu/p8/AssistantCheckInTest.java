/*
 * Runs the shared check-in flow tests as the student assistant. It loads the student data file and
 * signs in as login type "1" before each test. It hands the assistant's own screen classes and
 * backend method names to CheckInFlowTest through side(). JUnit 4 runs the superclass @Before
 * methods (startServer, then pickSide) before assistant(), so the store already exists when
 * sign-in happens.
 */
package com.elnenix.tiyu.p8;

import com.elnenix.tiyu.module.home.student.clubschedule.StudentClubCourseInfoActivity;
import com.elnenix.tiyu.module.home.student.clubschedule.assistant.ClubAssistantCheckInBluetoothActivity;
import com.elnenix.tiyu.module.home.student.clubschedule.assistant.ClubAssistantCheckInBookActivity;
import com.elnenix.tiyu.module.home.student.clubschedule.assistant.ClubAssistantCheckInCommonActivity;
import com.elnenix.tiyu.module.home.student.clubschedule.assistant.ClubAssistantCheckInRecordActivity;
import com.elnenix.tiyu.module.home.student.clubschedule.assistant.ClubAssistantCheckInStudentInfoActivity;
import com.elnenix.tiyu.module.home.student.clubschedule.assistant.ClubAssistantCheckInTotalActivity;
import com.elnenix.tiyu.module.home.student.clubschedule.assistant.ClubAssistantCheckInTotalStudentInfoActivity;
import com.elnenix.tiyu.module.home.student.clubschedule.assistant.ClubAssistantCheckInTypeActivity;
import com.elnenix.tiyu.module.home.student.clubschedule.assistant.ClubAssistantNotCheckInStudentListActivity;

import org.junit.Before;

/** The student assistant's club check-in, reached from the student's session detail (the session's auth right). */
public class AssistantCheckInTest extends CheckInFlowTest {

    @Override
    protected String dataFile() {
        // This is the same data file StudentClubTest uses, so the assistant sees the student's
        // sessions; its check-in ids for this side start with "a".
        return "p8-student.json";
    }

    @Before
    public void assistant() {
        // Type "1" makes signIn store the student token and user id 1001. The assistant right
        // comes from the session's auth, not from the login type.
        signIn("1");
    }

    @Override
    protected Side side() {
        Side s = new Side();
        s.detail = StudentClubCourseInfoActivity.class;
        s.records = ClubAssistantCheckInRecordActivity.class;
        s.type = ClubAssistantCheckInTypeActivity.class;
        s.common = ClubAssistantCheckInCommonActivity.class;
        s.book = ClubAssistantCheckInBookActivity.class;
        s.bluetooth = ClubAssistantCheckInBluetoothActivity.class;
        s.notSigned = ClubAssistantNotCheckInStudentListActivity.class;
        s.total = ClubAssistantCheckInTotalActivity.class;
        s.totalInfo = ClubAssistantCheckInTotalStudentInfoActivity.class;
        s.studentInfo = ClubAssistantCheckInStudentInfoActivity.class;
        // Each string must equal the method name the stub server records, because sent() and
        // store.received() look requests up by it; a wrong name leaves the flow tests waiting for
        // a request that never arrives.
        s.recordList = "getAssistantCheckInRecordList";
        s.delete = "deleteAssistantCheckInRecord";
        s.start = "startAssistantClubCheckIn";
        s.signedList = "getAssistantCheckInList";
        s.bookList = "getAssistantCheckInBookList";
        s.bookUpdate = "updataAssitantStudentCheckInStatus";
        s.totalList = "getAssistantCheckInTotalList";
        s.totalUpdate = "updateAssistantStudentCheckInTotalStatus";
        s.totalInfoMethod = "getAssistantCheckInTotalStudentInfo";
        s.finish = "finishAssistantCheckInBluetooth";
        // With "a", rec(1) becomes "ar1" and the roll-call book row the tests swipe is "ab2".
        s.prefix = "a";
        return s;
    }
}
