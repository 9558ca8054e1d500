/*
 * Plugs the teacher's club check-in into the inherited CheckInFlowTest: dataFile() names the JSON
 * data file, the @Before method signs in as "2", and side() hands over the club check-in activity
 * classes and server method names as one Side object.
 */
package com.elnenix.tiyu.p8;

import com.elnenix.tiyu.module.home.teacher.clubschedule.TeacherClubCourseInfoActivity;
import com.elnenix.tiyu.module.home.teacher.clubschedule.checkin.ClubCheckInBluetoothActivity;
import com.elnenix.tiyu.module.home.teacher.clubschedule.checkin.ClubCheckInBookActivity;
import com.elnenix.tiyu.module.home.teacher.clubschedule.checkin.ClubCheckInCommonActivity;
import com.elnenix.tiyu.module.home.teacher.clubschedule.checkin.ClubCheckInRecordActivity;
import com.elnenix.tiyu.module.home.teacher.clubschedule.checkin.ClubCheckInStudentInfoActivity;
import com.elnenix.tiyu.module.home.teacher.clubschedule.checkin.ClubCheckInTotalActivity;
import com.elnenix.tiyu.module.home.teacher.clubschedule.checkin.ClubCheckInTotalStudentInfoActivity;
import com.elnenix.tiyu.module.home.teacher.clubschedule.checkin.ClubCheckInTypeActivity;
import com.elnenix.tiyu.module.home.teacher.clubschedule.checkin.ClubNotCheckInStudentListActivity;

import org.junit.Before;

/** The teacher's club check-in, reached from the teacher's session detail. */
public class TeacherCheckInTest extends CheckInFlowTest {

    @Override
    protected String dataFile() {
        return "p8-teacher.json";
    }

    @Before
    public void teacher() {
        signIn("2");
    }

    @Override
    protected Side side() {
        // A new Side is built on each call. Ten of its fields get club check-in activity classes,
        // ten get server method names, and the last gets the prefix "t". The method-name strings
        // are used exactly as written.
        Side s = new Side();
        s.detail = TeacherClubCourseInfoActivity.class;
        s.records = ClubCheckInRecordActivity.class;
        s.type = ClubCheckInTypeActivity.class;
        s.common = ClubCheckInCommonActivity.class;
        s.book = ClubCheckInBookActivity.class;
        s.bluetooth = ClubCheckInBluetoothActivity.class;
        s.notSigned = ClubNotCheckInStudentListActivity.class;
        s.total = ClubCheckInTotalActivity.class;
        s.totalInfo = ClubCheckInTotalStudentInfoActivity.class;
        s.studentInfo = ClubCheckInStudentInfoActivity.class;
        s.recordList = "getClubCheckInRecordList";
        s.delete = "deleteClubCheckInRecord";
        s.start = "startClubCheckIn";
        s.signedList = "getClubCheckInList";
        s.bookList = "getClubCheckInBookList";
        s.bookUpdate = "updataCLubStudentCheckInStatus";
        s.totalList = "getClubCheckInTotalList";
        s.totalUpdate = "updataClubStudentCheckInTotalStatus";
        s.totalInfoMethod = "getClubCheckInTotalStudentInfo";
        s.finish = "finishClubCheckInBluetooth";
        s.prefix = "t";
        return s;
    }
}
