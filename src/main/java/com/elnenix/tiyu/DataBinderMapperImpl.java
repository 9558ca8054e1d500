/*
 * Maps this app's layout resources to the data-binding classes that bind them, and maps view tags
 * back to layout resource ids. getDataBinder turns an R.layout id into an internal number from 1
 * to 138 through INTERNAL_LAYOUT_ID_LOOKUP. It then picks one of three factory methods by which
 * block of 50 that number falls in, and that method checks the root view's tag against the exact
 * string for the layout before constructing its binding class. getLayoutId reverses the tag step
 * through InnerLayoutIdLookup, and convertBrIdToString turns a numeric BR id into its name through
 * InnerBrLookup. All three tables are static and are filled once by static blocks, so no method
 * needs any setup call first.
 */
package com.elnenix.tiyu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnenix.tiyu.databinding.ActivityAiSportsBindingImpl;
import com.elnenix.tiyu.databinding.ActivityAiTaskDetailBindingImpl;
import com.elnenix.tiyu.databinding.ActivityAiTaskPersonListBindingImpl;
import com.elnenix.tiyu.databinding.ActivityAiTaskResultBindingImpl;
import com.elnenix.tiyu.databinding.ActivityAisportListBindingImpl;
import com.elnenix.tiyu.databinding.ActivityAisportRankBindingImpl;
import com.elnenix.tiyu.databinding.ActivityBodytestResultBindingImpl;
import com.elnenix.tiyu.databinding.ActivityBodytestScoreBindingImpl;
import com.elnenix.tiyu.databinding.ActivityCheckUserBindingImpl;
import com.elnenix.tiyu.databinding.ActivityChooseSpecialScoreClassBindingImpl;
import com.elnenix.tiyu.databinding.ActivityClassSigninCountBindingImpl;
import com.elnenix.tiyu.databinding.ActivityClassSigninListBindingImpl;
import com.elnenix.tiyu.databinding.ActivityCoursewareDetailBindingImpl;
import com.elnenix.tiyu.databinding.ActivityCoursewarePdfBindingImpl;
import com.elnenix.tiyu.databinding.ActivityCoursewareRuleBindingImpl;
import com.elnenix.tiyu.databinding.ActivityCoursewareSettingBindingImpl;
import com.elnenix.tiyu.databinding.ActivityCoursewareTotalScoreBindingImpl;
import com.elnenix.tiyu.databinding.ActivityCoursewareVideoBindingImpl;
import com.elnenix.tiyu.databinding.ActivityCoursewarelistBindingImpl;
import com.elnenix.tiyu.databinding.ActivityCreateAiTaskBindingImpl;
import com.elnenix.tiyu.databinding.ActivityCwTeacherPdfBindingImpl;
import com.elnenix.tiyu.databinding.ActivityGestureLockSettingBindingImpl;
import com.elnenix.tiyu.databinding.ActivityGestureLoginBindingImpl;
import com.elnenix.tiyu.databinding.ActivityIdentifyFaceBindingImpl;
import com.elnenix.tiyu.databinding.ActivityJtFaceAddBindingImpl;
import com.elnenix.tiyu.databinding.ActivityJtFaceCompareBindingImpl;
import com.elnenix.tiyu.databinding.ActivityJtsAppealAddBindingImpl;
import com.elnenix.tiyu.databinding.ActivityJtsAppealInfoBindingImpl;
import com.elnenix.tiyu.databinding.ActivityJtsAppealMainBindingImpl;
import com.elnenix.tiyu.databinding.ActivityLaborDetalBindingImpl;
import com.elnenix.tiyu.databinding.ActivityLaborListBindingImpl;
import com.elnenix.tiyu.databinding.ActivityLaborTotalPointBindingImpl;
import com.elnenix.tiyu.databinding.ActivityLocationSignBindingImpl;
import com.elnenix.tiyu.databinding.ActivityManageCoursewareBindingImpl;
import com.elnenix.tiyu.databinding.ActivityManageGestureBindingImpl;
import com.elnenix.tiyu.databinding.ActivityMineQrcodeBindingImpl;
import com.elnenix.tiyu.databinding.ActivityMyJoinLaborBindingImpl;
import com.elnenix.tiyu.databinding.ActivityMyMatchScoreBindingImpl;
import com.elnenix.tiyu.databinding.ActivityPersonApplyBindingImpl;
import com.elnenix.tiyu.databinding.ActivityPersonTaskResultBindingImpl;
import com.elnenix.tiyu.databinding.ActivityQaDetailBindingImpl;
import com.elnenix.tiyu.databinding.ActivityQaListBindingImpl;
import com.elnenix.tiyu.databinding.ActivityReservationApplyListBindingImpl;
import com.elnenix.tiyu.databinding.ActivityReservationBindingImpl;
import com.elnenix.tiyu.databinding.ActivityReservationDetailBindingImpl;
import com.elnenix.tiyu.databinding.ActivityReservationListBindingImpl;
import com.elnenix.tiyu.databinding.ActivityRichTxtBindingImpl;
import com.elnenix.tiyu.databinding.ActivityRunAppealDetailBindingImpl;
import com.elnenix.tiyu.databinding.ActivityRunAppealListBindingImpl;
import com.elnenix.tiyu.databinding.ActivityScanQrcodeBindingImpl;
import com.elnenix.tiyu.databinding.ActivityScoreMangeBindingImpl;
import com.elnenix.tiyu.databinding.ActivitySelectBodytestClassBindingImpl;
import com.elnenix.tiyu.databinding.ActivitySelectSchoolBindingImpl;
import com.elnenix.tiyu.databinding.ActivitySigninCountBindingImpl;
import com.elnenix.tiyu.databinding.ActivitySpecialScoreInputBindingImpl;
import com.elnenix.tiyu.databinding.ActivitySportRunMapBindingImpl;
import com.elnenix.tiyu.databinding.ActivitySportsMatchApplyBindingImpl;
import com.elnenix.tiyu.databinding.ActivityStuScoreInfoBindingImpl;
import com.elnenix.tiyu.databinding.ActivityTeacherAiTaskDetailBindingImpl;
import com.elnenix.tiyu.databinding.ActivityTeacherAiTasksBindingImpl;
import com.elnenix.tiyu.databinding.ActivityTeacherCoursewareInfoBindingImpl;
import com.elnenix.tiyu.databinding.ActivityTeacherCwVideoBindingImpl;
import com.elnenix.tiyu.databinding.ActivityTeamApplyBindingImpl;
import com.elnenix.tiyu.databinding.ActivityTotalLookCntBindingImpl;
import com.elnenix.tiyu.databinding.ActivityUcropMyBindingImpl;
import com.elnenix.tiyu.databinding.ActivityUpdateStuCourseBindingImpl;
import com.elnenix.tiyu.databinding.DialogDetailTipBindingImpl;
import com.elnenix.tiyu.databinding.DialogIdentifyFaceBindingImpl;
import com.elnenix.tiyu.databinding.DialogJtttcSelectClassBindingImpl;
import com.elnenix.tiyu.databinding.DialogOneBtnBindingImpl;
import com.elnenix.tiyu.databinding.DialogRunFinishBindingImpl;
import com.elnenix.tiyu.databinding.DialogRunStartTipBindingImpl;
import com.elnenix.tiyu.databinding.DialogSelectClassBindingImpl;
import com.elnenix.tiyu.databinding.DialogSelectSearchBindingImpl;
import com.elnenix.tiyu.databinding.DialogSetPageStayTimeBindingImpl;
import com.elnenix.tiyu.databinding.DialogStadiumAddStuBindingImpl;
import com.elnenix.tiyu.databinding.DialogStadiumTipBindingImpl;
import com.elnenix.tiyu.databinding.DialogSubmitResonBindingImpl;
import com.elnenix.tiyu.databinding.DialogTipBindingImpl;
import com.elnenix.tiyu.databinding.DialogTwoBtnBindingImpl;
import com.elnenix.tiyu.databinding.FragmentAppealListBindingImpl;
import com.elnenix.tiyu.databinding.FragmentAppealRunBindingImpl;
import com.elnenix.tiyu.databinding.FragmentHomeMsgBindingImpl;
import com.elnenix.tiyu.databinding.FragmentHomeTaskBindingImpl;
import com.elnenix.tiyu.databinding.FragmentNewRunningBindingImpl;
import com.elnenix.tiyu.databinding.FragmentReservationBindingImpl;
import com.elnenix.tiyu.databinding.ItemAiTaskRankBindingImpl;
import com.elnenix.tiyu.databinding.ItemAiTaskTypeBindingImpl;
import com.elnenix.tiyu.databinding.ItemAisportListBindingImpl;
import com.elnenix.tiyu.databinding.ItemAppealListBindingImpl;
import com.elnenix.tiyu.databinding.ItemApplyTeamBindingImpl;
import com.elnenix.tiyu.databinding.ItemBigTypeBindingImpl;
import com.elnenix.tiyu.databinding.ItemBodyTestInfoBindingImpl;
import com.elnenix.tiyu.databinding.ItemBodytestClassBindingImpl;
import com.elnenix.tiyu.databinding.ItemClassAiTaskBindingImpl;
import com.elnenix.tiyu.databinding.ItemClassSignInBindingImpl;
import com.elnenix.tiyu.databinding.ItemClassTaskBindingImpl;
import com.elnenix.tiyu.databinding.ItemCoursewareBindingImpl;
import com.elnenix.tiyu.databinding.ItemGameTeamBindingImpl;
import com.elnenix.tiyu.databinding.ItemJtttcSelectClassBindingImpl;
import com.elnenix.tiyu.databinding.ItemLaborBindingImpl;
import com.elnenix.tiyu.databinding.ItemLaborPointBindingImpl;
import com.elnenix.tiyu.databinding.ItemLookCntBindingImpl;
import com.elnenix.tiyu.databinding.ItemManageCoursewareBindingImpl;
import com.elnenix.tiyu.databinding.ItemMyMatchScoreBindingImpl;
import com.elnenix.tiyu.databinding.ItemNewRunRecordBindingImpl;
import com.elnenix.tiyu.databinding.ItemOpenClassBindingImpl;
import com.elnenix.tiyu.databinding.ItemQaListBindingImpl;
import com.elnenix.tiyu.databinding.ItemQaRemarkBindingImpl;
import com.elnenix.tiyu.databinding.ItemQaSelectBindingImpl;
import com.elnenix.tiyu.databinding.ItemQaSelectItemBindingImpl;
import com.elnenix.tiyu.databinding.ItemQaStarBindingImpl;
import com.elnenix.tiyu.databinding.ItemRcvAisportMainBindingImpl;
import com.elnenix.tiyu.databinding.ItemRcvAisportRankBindingImpl;
import com.elnenix.tiyu.databinding.ItemRcvBodyTestMainBindingImpl;
import com.elnenix.tiyu.databinding.ItemRcvClubApplyStudentBindingImpl;
import com.elnenix.tiyu.databinding.ItemRcvMyScoreHfBindingImpl;
import com.elnenix.tiyu.databinding.ItemRcvNoNeedBodyTestListBindingImpl;
import com.elnenix.tiyu.databinding.ItemReservationBindingImpl;
import com.elnenix.tiyu.databinding.ItemRunAppealTeacherBindingImpl;
import com.elnenix.tiyu.databinding.ItemRunStateBindingImpl;
import com.elnenix.tiyu.databinding.ItemRunWarnBindingImpl;
import com.elnenix.tiyu.databinding.ItemSchoolBindingImpl;
import com.elnenix.tiyu.databinding.ItemScoreBindingImpl;
import com.elnenix.tiyu.databinding.ItemScoreCoursewareBindingImpl;
import com.elnenix.tiyu.databinding.ItemSelectClassBindingImpl;
import com.elnenix.tiyu.databinding.ItemSetOpenClassBindingImpl;
import com.elnenix.tiyu.databinding.ItemSpecialClassBindingImpl;
import com.elnenix.tiyu.databinding.ItemSportTypeBindingImpl;
import com.elnenix.tiyu.databinding.ItemStuBodytestBindingImpl;
import com.elnenix.tiyu.databinding.ItemStuSigninBindingImpl;
import com.elnenix.tiyu.databinding.ItemStuSpecialCourseBindingImpl;
import com.elnenix.tiyu.databinding.ItemTaskStuBindingImpl;
import com.elnenix.tiyu.databinding.ItemTeacherClassTaskBindingImpl;
import com.elnenix.tiyu.databinding.ItemTermCourseBindingImpl;
import com.elnenix.tiyu.databinding.ItemTotalScoreBindingImpl;
import com.elnenix.tiyu.databinding.ItemVenueAddStuBindingImpl;
import com.elnenix.tiyu.databinding.ItemVenueShowAddStuBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the androidx DataBinderMapper contract: each override either answers for one of the
 * layouts listed here or returns a neutral value (null or 0) when the input is not one of them. To
 * add a layout, change five places in step: an import, a LAYOUT_ constant, a put in the static
 * block below, a case in the batch method that owns its number, and a key in InnerLayoutIdLookup.
 * If the put, the case or the tag key is left out, that layout quietly yields null or 0 instead of
 * an error.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers are dense and start at 1, not 0. SparseIntArray.get answers 0 for an absent
   * key, so getDataBinder keeps 0 free to mean "not a layout of this mapper". Each constant's name
   * is its layout name upper-cased with the underscores dropped, so activity_ai_sports becomes
   * LAYOUT_ACTIVITYAISPORTS. The value alone decides which batch method builds the binding.
   */
  public static final int LAYOUT_ACTIVITYAISPORTS = 1;

  public static final int LAYOUT_ACTIVITYAITASKDETAIL = 2;

  public static final int LAYOUT_ACTIVITYAITASKPERSONLIST = 3;

  public static final int LAYOUT_ACTIVITYAITASKRESULT = 4;

  public static final int LAYOUT_ACTIVITYAISPORTLIST = 5;

  public static final int LAYOUT_ACTIVITYAISPORTRANK = 6;

  public static final int LAYOUT_ACTIVITYBODYTESTRESULT = 7;

  public static final int LAYOUT_ACTIVITYBODYTESTSCORE = 8;

  public static final int LAYOUT_ACTIVITYCHECKUSER = 9;

  public static final int LAYOUT_ACTIVITYCHOOSESPECIALSCORECLASS = 10;

  public static final int LAYOUT_ACTIVITYCLASSSIGNINCOUNT = 11;

  public static final int LAYOUT_ACTIVITYCLASSSIGNINLIST = 12;

  public static final int LAYOUT_ACTIVITYCOURSEWAREDETAIL = 13;

  public static final int LAYOUT_ACTIVITYCOURSEWAREPDF = 14;

  public static final int LAYOUT_ACTIVITYCOURSEWARERULE = 15;

  public static final int LAYOUT_ACTIVITYCOURSEWARESETTING = 16;

  public static final int LAYOUT_ACTIVITYCOURSEWARETOTALSCORE = 17;

  public static final int LAYOUT_ACTIVITYCOURSEWAREVIDEO = 18;

  public static final int LAYOUT_ACTIVITYCOURSEWARELIST = 19;

  public static final int LAYOUT_ACTIVITYCREATEAITASK = 20;

  public static final int LAYOUT_ACTIVITYCWTEACHERPDF = 21;

  public static final int LAYOUT_ACTIVITYGESTURELOCKSETTING = 22;

  public static final int LAYOUT_ACTIVITYGESTURELOGIN = 23;

  public static final int LAYOUT_ACTIVITYIDENTIFYFACE = 24;

  public static final int LAYOUT_ACTIVITYJTFACEADD = 25;

  public static final int LAYOUT_ACTIVITYJTFACECOMPARE = 26;

  public static final int LAYOUT_ACTIVITYJTSAPPEALADD = 27;

  public static final int LAYOUT_ACTIVITYJTSAPPEALINFO = 28;

  public static final int LAYOUT_ACTIVITYJTSAPPEALMAIN = 29;

  public static final int LAYOUT_ACTIVITYLABORDETAL = 30;

  public static final int LAYOUT_ACTIVITYLABORLIST = 31;

  public static final int LAYOUT_ACTIVITYLABORTOTALPOINT = 32;

  public static final int LAYOUT_ACTIVITYLOCATIONSIGN = 33;

  public static final int LAYOUT_ACTIVITYMANAGECOURSEWARE = 34;

  public static final int LAYOUT_ACTIVITYMANAGEGESTURE = 35;

  public static final int LAYOUT_ACTIVITYMINEQRCODE = 36;

  public static final int LAYOUT_ACTIVITYMYJOINLABOR = 37;

  public static final int LAYOUT_ACTIVITYMYMATCHSCORE = 38;

  public static final int LAYOUT_ACTIVITYPERSONAPPLY = 39;

  public static final int LAYOUT_ACTIVITYPERSONTASKRESULT = 40;

  public static final int LAYOUT_ACTIVITYQADETAIL = 41;

  public static final int LAYOUT_ACTIVITYQALIST = 42;

  public static final int LAYOUT_ACTIVITYRESERVATION = 43;

  public static final int LAYOUT_ACTIVITYRESERVATIONAPPLYLIST = 44;

  public static final int LAYOUT_ACTIVITYRESERVATIONDETAIL = 45;

  public static final int LAYOUT_ACTIVITYRESERVATIONLIST = 46;

  public static final int LAYOUT_ACTIVITYRICHTXT = 47;

  public static final int LAYOUT_ACTIVITYRUNAPPEALDETAIL = 48;

  public static final int LAYOUT_ACTIVITYRUNAPPEALLIST = 49;

  /**
   * Last number of the first batch: (50 - 1) / 50 = 0, so createBindingFirstBatch owns 1 through
   * 50 and this layout is its final case.
   */
  public static final int LAYOUT_ACTIVITYSCANQRCODE = 50;

  /**
   * First number of the second batch: (51 - 1) / 50 = 1. So activity_score_mange is built by
   * createBindingSecondBatch, even though activity layouts continue up to 66. If a constant is
   * renumbered across the 50 or 100 boundary and its case is not moved to the other batch method,
   * getDataBinder returns null for that layout.
   */
  public static final int LAYOUT_ACTIVITYSCOREMANGE = 51;

  public static final int LAYOUT_ACTIVITYSELECTBODYTESTCLASS = 52;

  public static final int LAYOUT_ACTIVITYSELECTSCHOOL = 53;

  public static final int LAYOUT_ACTIVITYSIGNINCOUNT = 54;

  public static final int LAYOUT_ACTIVITYSPECIALSCOREINPUT = 55;

  public static final int LAYOUT_ACTIVITYSPORTRUNMAP = 56;

  public static final int LAYOUT_ACTIVITYSPORTSMATCHAPPLY = 57;

  public static final int LAYOUT_ACTIVITYSTUSCOREINFO = 58;

  public static final int LAYOUT_ACTIVITYTEACHERAITASKDETAIL = 59;

  public static final int LAYOUT_ACTIVITYTEACHERAITASKS = 60;

  public static final int LAYOUT_ACTIVITYTEACHERCOURSEWAREINFO = 61;

  public static final int LAYOUT_ACTIVITYTEACHERCWVIDEO = 62;

  public static final int LAYOUT_ACTIVITYTEAMAPPLY = 63;

  public static final int LAYOUT_ACTIVITYTOTALLOOKCNT = 64;

  public static final int LAYOUT_ACTIVITYUCROPMY = 65;

  /**
   * Last activity layout, number 66, still inside the second batch because (66 - 1) / 50 = 1.
   */
  public static final int LAYOUT_ACTIVITYUPDATESTUCOURSE = 66;

  /**
   * Dialog layouts take 67 through 80. They all fall inside the second batch, since (67 - 1) / 50
   * and (80 - 1) / 50 both equal 1.
   */
  public static final int LAYOUT_DIALOGDETAILTIP = 67;

  public static final int LAYOUT_DIALOGIDENTIFYFACE = 68;

  public static final int LAYOUT_DIALOGJTTTCSELECTCLASS = 69;

  public static final int LAYOUT_DIALOGONEBTN = 70;

  public static final int LAYOUT_DIALOGRUNFINISH = 71;

  public static final int LAYOUT_DIALOGRUNSTARTTIP = 72;

  public static final int LAYOUT_DIALOGSELECTCLASS = 73;

  public static final int LAYOUT_DIALOGSELECTSEARCH = 74;

  public static final int LAYOUT_DIALOGSETPAGESTAYTIME = 75;

  public static final int LAYOUT_DIALOGSTADIUMADDSTU = 76;

  public static final int LAYOUT_DIALOGSTADIUMTIP = 77;

  public static final int LAYOUT_DIALOGSUBMITRESON = 78;

  public static final int LAYOUT_DIALOGTIP = 79;

  public static final int LAYOUT_DIALOGTWOBTN = 80;

  /**
   * Fragment layouts take 81 through 86, also handled by the second batch.
   */
  public static final int LAYOUT_FRAGMENTAPPEALLIST = 81;

  public static final int LAYOUT_FRAGMENTAPPEALRUN = 82;

  public static final int LAYOUT_FRAGMENTHOMEMSG = 83;

  public static final int LAYOUT_FRAGMENTHOMETASK = 84;

  public static final int LAYOUT_FRAGMENTNEWRUNNING = 85;

  public static final int LAYOUT_FRAGMENTRESERVATION = 86;

  /**
   * Item layouts start here and run to 138. They are split between the second batch (87 to 100)
   * and the third (101 to 138), so their cases live in two different methods.
   */
  public static final int LAYOUT_ITEMAITASKRANK = 87;

  public static final int LAYOUT_ITEMAITASKTYPE = 88;

  public static final int LAYOUT_ITEMAISPORTLIST = 89;

  public static final int LAYOUT_ITEMAPPEALLIST = 90;

  public static final int LAYOUT_ITEMAPPLYTEAM = 91;

  public static final int LAYOUT_ITEMBIGTYPE = 92;

  public static final int LAYOUT_ITEMBODYTESTINFO = 93;

  public static final int LAYOUT_ITEMBODYTESTCLASS = 94;

  public static final int LAYOUT_ITEMCLASSAITASK = 95;

  public static final int LAYOUT_ITEMCLASSSIGNIN = 96;

  public static final int LAYOUT_ITEMCLASSTASK = 97;

  public static final int LAYOUT_ITEMCOURSEWARE = 98;

  public static final int LAYOUT_ITEMGAMETEAM = 99;

  /**
   * Last number of the second batch: (100 - 1) / 50 = 1. The next constant crosses into the third
   * batch.
   */
  public static final int LAYOUT_ITEMJTTTCSELECTCLASS = 100;

  /**
   * First number of the third batch: (101 - 1) / 50 = 2, so item_labor is the first case of
   * createBindingThirdBatch.
   */
  public static final int LAYOUT_ITEMLABOR = 101;

  public static final int LAYOUT_ITEMLABORPOINT = 102;

  public static final int LAYOUT_ITEMLOOKCNT = 103;

  public static final int LAYOUT_ITEMMANAGECOURSEWARE = 104;

  public static final int LAYOUT_ITEMMYMATCHSCORE = 105;

  public static final int LAYOUT_ITEMNEWRUNRECORD = 106;

  public static final int LAYOUT_ITEMOPENCLASS = 107;

  public static final int LAYOUT_ITEMQALIST = 108;

  public static final int LAYOUT_ITEMQAREMARK = 109;

  public static final int LAYOUT_ITEMQASELECT = 110;

  public static final int LAYOUT_ITEMQASELECTITEM = 111;

  public static final int LAYOUT_ITEMQASTAR = 112;

  public static final int LAYOUT_ITEMRCVAISPORTMAIN = 113;

  public static final int LAYOUT_ITEMRCVAISPORTRANK = 114;

  public static final int LAYOUT_ITEMRCVBODYTESTMAIN = 115;

  public static final int LAYOUT_ITEMRCVCLUBAPPLYSTUDENT = 116;

  public static final int LAYOUT_ITEMRCVMYSCOREHF = 117;

  public static final int LAYOUT_ITEMRCVNONEEDBODYTESTLIST = 118;

  public static final int LAYOUT_ITEMRESERVATION = 119;

  public static final int LAYOUT_ITEMRUNAPPEALTEACHER = 120;

  public static final int LAYOUT_ITEMRUNSTATE = 121;

  public static final int LAYOUT_ITEMRUNWARN = 122;

  public static final int LAYOUT_ITEMSCHOOL = 123;

  public static final int LAYOUT_ITEMSCORE = 124;

  public static final int LAYOUT_ITEMSCORECOURSEWARE = 125;

  public static final int LAYOUT_ITEMSELECTCLASS = 126;

  public static final int LAYOUT_ITEMSETOPENCLASS = 127;

  public static final int LAYOUT_ITEMSPECIALCLASS = 128;

  public static final int LAYOUT_ITEMSPORTTYPE = 129;

  public static final int LAYOUT_ITEMSTUBODYTEST = 130;

  public static final int LAYOUT_ITEMSTUSIGNIN = 131;

  public static final int LAYOUT_ITEMSTUSPECIALCOURSE = 132;

  public static final int LAYOUT_ITEMTASKSTU = 133;

  public static final int LAYOUT_ITEMTEACHERCLASSTASK = 134;

  public static final int LAYOUT_ITEMTERMCOURSE = 135;

  public static final int LAYOUT_ITEMTOTALSCORE = 136;

  public static final int LAYOUT_ITEMVENUEADDSTU = 137;

  /**
   * Highest number in use: (138 - 1) / 50 = 2. The third batch has room up to 150. A layout
   * numbered 151 would give (151 - 1) / 50 = 3, which no case of the dispatch switch in
   * getDataBinder handles, so it would return null until a fourth batch method and a matching case
   * are added.
   */
  public static final int LAYOUT_ITEMVENUESHOWADDSTU = 138;

  /**
   * Maps an R.layout resource id (key) to the internal number above (value), with capacity for its
   * 138 entries. getDataBinder reads it first, and any layout id not put in the static block comes
   * back as 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(138);

  static {
    // The static block runs once when the class is initialized, before any of its methods can run,
    // so lookups never see a partly built table. Example: R.layout.activity_ai_sports maps to 1,
    // which getDataBinder sends to createBindingFirstBatch because (1 - 1) / 50 = 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_sports, LAYOUT_ACTIVITYAISPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_task_detail, LAYOUT_ACTIVITYAITASKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_task_person_list, LAYOUT_ACTIVITYAITASKPERSONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_task_result, LAYOUT_ACTIVITYAITASKRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aisport_list, LAYOUT_ACTIVITYAISPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aisport_rank, LAYOUT_ACTIVITYAISPORTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bodytest_result, LAYOUT_ACTIVITYBODYTESTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bodytest_score, LAYOUT_ACTIVITYBODYTESTSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_user, LAYOUT_ACTIVITYCHECKUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_special_score_class, LAYOUT_ACTIVITYCHOOSESPECIALSCORECLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_signin_count, LAYOUT_ACTIVITYCLASSSIGNINCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_signin_list, LAYOUT_ACTIVITYCLASSSIGNINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_courseware_detail, LAYOUT_ACTIVITYCOURSEWAREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_courseware_pdf, LAYOUT_ACTIVITYCOURSEWAREPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_courseware_rule, LAYOUT_ACTIVITYCOURSEWARERULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_courseware_setting, LAYOUT_ACTIVITYCOURSEWARESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_courseware_total_score, LAYOUT_ACTIVITYCOURSEWARETOTALSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_courseware_video, LAYOUT_ACTIVITYCOURSEWAREVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coursewarelist, LAYOUT_ACTIVITYCOURSEWARELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_ai_task, LAYOUT_ACTIVITYCREATEAITASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cw_teacher_pdf, LAYOUT_ACTIVITYCWTEACHERPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gesture_lock_setting, LAYOUT_ACTIVITYGESTURELOCKSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gesture_login, LAYOUT_ACTIVITYGESTURELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_identify_face, LAYOUT_ACTIVITYIDENTIFYFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jt_face_add, LAYOUT_ACTIVITYJTFACEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jt_face_compare, LAYOUT_ACTIVITYJTFACECOMPARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jts_appeal_add, LAYOUT_ACTIVITYJTSAPPEALADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jts_appeal_info, LAYOUT_ACTIVITYJTSAPPEALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jts_appeal_main, LAYOUT_ACTIVITYJTSAPPEALMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_labor_detal, LAYOUT_ACTIVITYLABORDETAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_labor_list, LAYOUT_ACTIVITYLABORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_labor_total_point, LAYOUT_ACTIVITYLABORTOTALPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location_sign, LAYOUT_ACTIVITYLOCATIONSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_courseware, LAYOUT_ACTIVITYMANAGECOURSEWARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_gesture, LAYOUT_ACTIVITYMANAGEGESTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_qrcode, LAYOUT_ACTIVITYMINEQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_join_labor, LAYOUT_ACTIVITYMYJOINLABOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_match_score, LAYOUT_ACTIVITYMYMATCHSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_apply, LAYOUT_ACTIVITYPERSONAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_task_result, LAYOUT_ACTIVITYPERSONTASKRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qa_detail, LAYOUT_ACTIVITYQADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qa_list, LAYOUT_ACTIVITYQALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reservation, LAYOUT_ACTIVITYRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reservation_apply_list, LAYOUT_ACTIVITYRESERVATIONAPPLYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reservation_detail, LAYOUT_ACTIVITYRESERVATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reservation_list, LAYOUT_ACTIVITYRESERVATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rich_txt, LAYOUT_ACTIVITYRICHTXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_run_appeal_detail, LAYOUT_ACTIVITYRUNAPPEALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_run_appeal_list, LAYOUT_ACTIVITYRUNAPPEALLIST);
    // Maps to 50, the highest number that still lands in the first batch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_qrcode, LAYOUT_ACTIVITYSCANQRCODE);
    // Maps to 51, so this layout's binding comes from the second batch method rather than the
    // first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_score_mange, LAYOUT_ACTIVITYSCOREMANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_bodytest_class, LAYOUT_ACTIVITYSELECTBODYTESTCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_school, LAYOUT_ACTIVITYSELECTSCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signin_count, LAYOUT_ACTIVITYSIGNINCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_special_score_input, LAYOUT_ACTIVITYSPECIALSCOREINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sport_run_map, LAYOUT_ACTIVITYSPORTRUNMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sports_match_apply, LAYOUT_ACTIVITYSPORTSMATCHAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stu_score_info, LAYOUT_ACTIVITYSTUSCOREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teacher_ai_task_detail, LAYOUT_ACTIVITYTEACHERAITASKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teacher_ai_tasks, LAYOUT_ACTIVITYTEACHERAITASKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teacher_courseware_info, LAYOUT_ACTIVITYTEACHERCOURSEWAREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teacher_cw_video, LAYOUT_ACTIVITYTEACHERCWVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_apply, LAYOUT_ACTIVITYTEAMAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_total_look_cnt, LAYOUT_ACTIVITYTOTALLOOKCNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ucrop_my, LAYOUT_ACTIVITYUCROPMY);
    // Last activity entry, number 66.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_stu_course, LAYOUT_ACTIVITYUPDATESTUCOURSE);
    // From here the dialog layouts map to 67 through 80.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_detail_tip, LAYOUT_DIALOGDETAILTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_identify_face, LAYOUT_DIALOGIDENTIFYFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_jtttc_select_class, LAYOUT_DIALOGJTTTCSELECTCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_one_btn, LAYOUT_DIALOGONEBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_run_finish, LAYOUT_DIALOGRUNFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_run_start_tip, LAYOUT_DIALOGRUNSTARTTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_class, LAYOUT_DIALOGSELECTCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_search, LAYOUT_DIALOGSELECTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_set_page_stay_time, LAYOUT_DIALOGSETPAGESTAYTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_stadium_add_stu, LAYOUT_DIALOGSTADIUMADDSTU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_stadium_tip, LAYOUT_DIALOGSTADIUMTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_submit_reson, LAYOUT_DIALOGSUBMITRESON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tip, LAYOUT_DIALOGTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_two_btn, LAYOUT_DIALOGTWOBTN);
    // Fragment layouts map to 81 through 86.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_appeal_list, LAYOUT_FRAGMENTAPPEALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_appeal_run, LAYOUT_FRAGMENTAPPEALRUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_msg, LAYOUT_FRAGMENTHOMEMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_task, LAYOUT_FRAGMENTHOMETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_running, LAYOUT_FRAGMENTNEWRUNNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reservation, LAYOUT_FRAGMENTRESERVATION);
    // Item layouts map to 87 through 138, from here to the end of the block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_task_rank, LAYOUT_ITEMAITASKRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_task_type, LAYOUT_ITEMAITASKTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_aisport_list, LAYOUT_ITEMAISPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_appeal_list, LAYOUT_ITEMAPPEALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_apply_team, LAYOUT_ITEMAPPLYTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_big_type, LAYOUT_ITEMBIGTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_body_test_info, LAYOUT_ITEMBODYTESTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bodytest_class, LAYOUT_ITEMBODYTESTCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_ai_task, LAYOUT_ITEMCLASSAITASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_sign_in, LAYOUT_ITEMCLASSSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_task, LAYOUT_ITEMCLASSTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_courseware, LAYOUT_ITEMCOURSEWARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_team, LAYOUT_ITEMGAMETEAM);
    // Maps to 100, the last number of the second batch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_jtttc_select_class, LAYOUT_ITEMJTTTCSELECTCLASS);
    // Maps to 101, the first number handled by createBindingThirdBatch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_labor, LAYOUT_ITEMLABOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_labor_point, LAYOUT_ITEMLABORPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_look_cnt, LAYOUT_ITEMLOOKCNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_manage_courseware, LAYOUT_ITEMMANAGECOURSEWARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_match_score, LAYOUT_ITEMMYMATCHSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_run_record, LAYOUT_ITEMNEWRUNRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_open_class, LAYOUT_ITEMOPENCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qa_list, LAYOUT_ITEMQALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qa_remark, LAYOUT_ITEMQAREMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qa_select, LAYOUT_ITEMQASELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qa_select_item, LAYOUT_ITEMQASELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qa_star, LAYOUT_ITEMQASTAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rcv_aisport_main, LAYOUT_ITEMRCVAISPORTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rcv_aisport_rank, LAYOUT_ITEMRCVAISPORTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rcv_body_test_main, LAYOUT_ITEMRCVBODYTESTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rcv_club_apply_student, LAYOUT_ITEMRCVCLUBAPPLYSTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rcv_my_score_hf, LAYOUT_ITEMRCVMYSCOREHF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rcv_no_need_body_test_list, LAYOUT_ITEMRCVNONEEDBODYTESTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reservation, LAYOUT_ITEMRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_run_appeal_teacher, LAYOUT_ITEMRUNAPPEALTEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_run_state, LAYOUT_ITEMRUNSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_run_warn, LAYOUT_ITEMRUNWARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_school, LAYOUT_ITEMSCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_score, LAYOUT_ITEMSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_score_courseware, LAYOUT_ITEMSCORECOURSEWARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_class, LAYOUT_ITEMSELECTCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_set_open_class, LAYOUT_ITEMSETOPENCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_special_class, LAYOUT_ITEMSPECIALCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sport_type, LAYOUT_ITEMSPORTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stu_bodytest, LAYOUT_ITEMSTUBODYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stu_signin, LAYOUT_ITEMSTUSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stu_special_course, LAYOUT_ITEMSTUSPECIALCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_stu, LAYOUT_ITEMTASKSTU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teacher_class_task, LAYOUT_ITEMTEACHERCLASSTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_term_course, LAYOUT_ITEMTERMCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_total_score, LAYOUT_ITEMTOTALSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_venue_add_stu, LAYOUT_ITEMVENUEADDSTU);
    // Last entry: item_venue_show_add_stu maps to 138. This table and InnerLayoutIdLookup must
    // list the same layouts. A layout missing from this table can still be found by tag through
    // getLayoutId but gets null from getDataBinder. A layout missing from the other table can be
    // bound, but getLayoutId returns 0 for its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_venue_show_add_stu, LAYOUT_ITEMVENUESHOWADDSTU);
  }

  /**
   * Returns a new list on each call holding three further mappers: the base adapters mapper from
   * androidx data binding and the mappers of two library packages. The list is built fresh each
   * time, so a caller that modifies it does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Created and returned in the same way as the first mapper. This class never calls any of the
    // three itself; it only hands them to the caller.
    result.add(new cn.bingoogolapple.baseadapter.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.photopicker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view in four steps. It translates layoutId to an internal
   * number, rejects a view without a tag, picks a batch by number, then lets the batch method
   * compare the tag string and construct the binding. It returns null when layoutId is not one of
   * the 138 listed layouts. It throws RuntimeException for a null tag, and the batch method throws
   * IllegalArgumentException for a tag that does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 when layoutId is absent, for example any resource id that the
    // static block never put.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts go on to the tag check. An unknown id skips straight to the null return,
    // so no exception is thrown for it even when the view has no tag.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down to the batch method, which compares it with the
      // exact string expected for this layout.
      final Object tag = view.getTag();
      // A missing tag is rejected here, before the batch switch, so the batch methods never
      // receive null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into batches of 50 per factory method
      int batch_local_id = (localizedLayoutId - 1) / 50;
      // Integer division truncates, so subtracting 1 first keeps 50 and 100 in the lower batch.
      // Worked values: 1 gives 0/50 = 0, the first batch. 50 gives 49/50 = 0, the first batch. 51
      // gives 50/50 = 1, the second. 100 gives 99/50 = 1, the second. 101 gives 100/50 = 2, the
      // third. 138 gives 137/50 = 2, the third.
      switch(batch_local_id) {
        case 0: {
          return createBindingFirstBatch(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return createBindingSecondBatch(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return createBindingThirdBatch(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layout ids. It is also reached for a known number whose batch index has
    // no case above, or whose batch method has no case for it; with the current numbering of 1 to
    // 138, neither of these can happen.
    return null;
  }

  /**
   * Builds the binding for internal numbers 1 to 50, the activity layouts from activity_ai_sports
   * through activity_scan_qrcode. Each case accepts only the one tag string for its layout and
   * constructs that layout's binding with the given component and view; any other tag throws.
   * internalId is expected to come from INTERNAL_LAYOUT_ID_LOOKUP, and other values fall out of
   * the switch and return null.
   */
  private final ViewDataBinding createBindingFirstBatch(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The case labels are the static final int constants above. They are compile-time constants,
    // which makes them legal switch labels; two constants sharing a value would be rejected as
    // duplicate labels.
    switch(internalId) {
      case LAYOUT_ACTIVITYAISPORTS: {
        // The string literal is the receiver of equals. So a tag that is not a String, or whose
        // text differs in any character, never matches and reaches the throw below. A null tag
        // would not throw a NullPointerException here either, although getDataBinder has already
        // rejected it.
        if("layout/activity_ai_sports_0".equals(tag)) {
          return new ActivityAiSportsBindingImpl(component, view);
        }
        // The message names the expected layout and appends the received tag by string
        // concatenation, which calls toString on it. Reaching this line means the layout id and
        // the view disagree, for example the id of activity_ai_sports passed with a view tagged
        // "layout/activity_ai_task_detail_0".
        throw new IllegalArgumentException("The tag for activity_ai_sports is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYAITASKDETAIL: {
        if("layout/activity_ai_task_detail_0".equals(tag)) {
          return new ActivityAiTaskDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_task_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYAITASKPERSONLIST: {
        if("layout/activity_ai_task_person_list_0".equals(tag)) {
          return new ActivityAiTaskPersonListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_task_person_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYAITASKRESULT: {
        if("layout/activity_ai_task_result_0".equals(tag)) {
          return new ActivityAiTaskResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_task_result is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYAISPORTLIST: {
        if("layout/activity_aisport_list_0".equals(tag)) {
          return new ActivityAisportListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_aisport_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYAISPORTRANK: {
        if("layout/activity_aisport_rank_0".equals(tag)) {
          return new ActivityAisportRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_aisport_rank is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYBODYTESTRESULT: {
        if("layout/activity_bodytest_result_0".equals(tag)) {
          return new ActivityBodytestResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bodytest_result is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYBODYTESTSCORE: {
        if("layout/activity_bodytest_score_0".equals(tag)) {
          return new ActivityBodytestScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bodytest_score is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCHECKUSER: {
        if("layout/activity_check_user_0".equals(tag)) {
          return new ActivityCheckUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_user is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCHOOSESPECIALSCORECLASS: {
        if("layout/activity_choose_special_score_class_0".equals(tag)) {
          return new ActivityChooseSpecialScoreClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_special_score_class is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCLASSSIGNINCOUNT: {
        if("layout/activity_class_signin_count_0".equals(tag)) {
          return new ActivityClassSigninCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_signin_count is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCLASSSIGNINLIST: {
        if("layout/activity_class_signin_list_0".equals(tag)) {
          return new ActivityClassSigninListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_signin_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCOURSEWAREDETAIL: {
        if("layout/activity_courseware_detail_0".equals(tag)) {
          return new ActivityCoursewareDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_courseware_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCOURSEWAREPDF: {
        if("layout/activity_courseware_pdf_0".equals(tag)) {
          return new ActivityCoursewarePdfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_courseware_pdf is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCOURSEWARERULE: {
        if("layout/activity_courseware_rule_0".equals(tag)) {
          return new ActivityCoursewareRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_courseware_rule is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCOURSEWARESETTING: {
        if("layout/activity_courseware_setting_0".equals(tag)) {
          return new ActivityCoursewareSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_courseware_setting is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCOURSEWARETOTALSCORE: {
        if("layout/activity_courseware_total_score_0".equals(tag)) {
          return new ActivityCoursewareTotalScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_courseware_total_score is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCOURSEWAREVIDEO: {
        if("layout/activity_courseware_video_0".equals(tag)) {
          return new ActivityCoursewareVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_courseware_video is invalid. Received: " + tag);
      }
      // The tag string has to copy the layout name exactly, here activity_coursewarelist with no
      // underscore before list. Writing activity_courseware_list instead would make every binding
      // of this layout throw.
      case LAYOUT_ACTIVITYCOURSEWARELIST: {
        if("layout/activity_coursewarelist_0".equals(tag)) {
          return new ActivityCoursewarelistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coursewarelist is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCREATEAITASK: {
        if("layout/activity_create_ai_task_0".equals(tag)) {
          return new ActivityCreateAiTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_ai_task is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCWTEACHERPDF: {
        if("layout/activity_cw_teacher_pdf_0".equals(tag)) {
          return new ActivityCwTeacherPdfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cw_teacher_pdf is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYGESTURELOCKSETTING: {
        if("layout/activity_gesture_lock_setting_0".equals(tag)) {
          return new ActivityGestureLockSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gesture_lock_setting is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYGESTURELOGIN: {
        if("layout/activity_gesture_login_0".equals(tag)) {
          return new ActivityGestureLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gesture_login is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYIDENTIFYFACE: {
        if("layout/activity_identify_face_0".equals(tag)) {
          return new ActivityIdentifyFaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_identify_face is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYJTFACEADD: {
        if("layout/activity_jt_face_add_0".equals(tag)) {
          return new ActivityJtFaceAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_jt_face_add is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYJTFACECOMPARE: {
        if("layout/activity_jt_face_compare_0".equals(tag)) {
          return new ActivityJtFaceCompareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_jt_face_compare is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYJTSAPPEALADD: {
        if("layout/activity_jts_appeal_add_0".equals(tag)) {
          return new ActivityJtsAppealAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_jts_appeal_add is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYJTSAPPEALINFO: {
        if("layout/activity_jts_appeal_info_0".equals(tag)) {
          return new ActivityJtsAppealInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_jts_appeal_info is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYJTSAPPEALMAIN: {
        if("layout/activity_jts_appeal_main_0".equals(tag)) {
          return new ActivityJtsAppealMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_jts_appeal_main is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLABORDETAL: {
        if("layout/activity_labor_detal_0".equals(tag)) {
          return new ActivityLaborDetalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_labor_detal is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLABORLIST: {
        if("layout/activity_labor_list_0".equals(tag)) {
          return new ActivityLaborListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_labor_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLABORTOTALPOINT: {
        if("layout/activity_labor_total_point_0".equals(tag)) {
          return new ActivityLaborTotalPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_labor_total_point is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLOCATIONSIGN: {
        if("layout/activity_location_sign_0".equals(tag)) {
          return new ActivityLocationSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_location_sign is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMANAGECOURSEWARE: {
        if("layout/activity_manage_courseware_0".equals(tag)) {
          return new ActivityManageCoursewareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_courseware is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMANAGEGESTURE: {
        if("layout/activity_manage_gesture_0".equals(tag)) {
          return new ActivityManageGestureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_gesture is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMINEQRCODE: {
        if("layout/activity_mine_qrcode_0".equals(tag)) {
          return new ActivityMineQrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_qrcode is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMYJOINLABOR: {
        if("layout/activity_my_join_labor_0".equals(tag)) {
          return new ActivityMyJoinLaborBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_join_labor is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMYMATCHSCORE: {
        if("layout/activity_my_match_score_0".equals(tag)) {
          return new ActivityMyMatchScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_match_score is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPERSONAPPLY: {
        if("layout/activity_person_apply_0".equals(tag)) {
          return new ActivityPersonApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_person_apply is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPERSONTASKRESULT: {
        if("layout/activity_person_task_result_0".equals(tag)) {
          return new ActivityPersonTaskResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_person_task_result is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYQADETAIL: {
        if("layout/activity_qa_detail_0".equals(tag)) {
          return new ActivityQaDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qa_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYQALIST: {
        if("layout/activity_qa_list_0".equals(tag)) {
          return new ActivityQaListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qa_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYRESERVATION: {
        if("layout/activity_reservation_0".equals(tag)) {
          return new ActivityReservationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reservation is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYRESERVATIONAPPLYLIST: {
        if("layout/activity_reservation_apply_list_0".equals(tag)) {
          return new ActivityReservationApplyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reservation_apply_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYRESERVATIONDETAIL: {
        if("layout/activity_reservation_detail_0".equals(tag)) {
          return new ActivityReservationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reservation_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYRESERVATIONLIST: {
        if("layout/activity_reservation_list_0".equals(tag)) {
          return new ActivityReservationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reservation_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYRICHTXT: {
        if("layout/activity_rich_txt_0".equals(tag)) {
          return new ActivityRichTxtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rich_txt is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYRUNAPPEALDETAIL: {
        if("layout/activity_run_appeal_detail_0".equals(tag)) {
          return new ActivityRunAppealDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_run_appeal_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYRUNAPPEALLIST: {
        if("layout/activity_run_appeal_list_0".equals(tag)) {
          return new ActivityRunAppealListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_run_appeal_list is invalid. Received: " + tag);
      }
      // Last case of this method, internal number 50. Number 51 is handled in
      // createBindingSecondBatch.
      case LAYOUT_ACTIVITYSCANQRCODE: {
        if("layout/activity_scan_qrcode_0".equals(tag)) {
          return new ActivityScanQrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_qrcode is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId with no case here. getDataBinder sends only numbers 1 to 50
    // to this method, and each of them has a case.
    return null;
  }

  /**
   * Builds the binding for internal numbers 51 to 100. These are the remaining activity layouts
   * (51 to 66), all dialog layouts (67 to 80), all fragment layouts (81 to 86) and the first item
   * layouts (87 to 100). Each case follows the same rule as createBindingFirstBatch: an exact tag
   * match builds the binding, and anything else throws IllegalArgumentException.
   */
  private final ViewDataBinding createBindingSecondBatch(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Internal number 51, the first case of this batch.
      case LAYOUT_ACTIVITYSCOREMANGE: {
        if("layout/activity_score_mange_0".equals(tag)) {
          return new ActivityScoreMangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_score_mange is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSELECTBODYTESTCLASS: {
        if("layout/activity_select_bodytest_class_0".equals(tag)) {
          return new ActivitySelectBodytestClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_bodytest_class is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSELECTSCHOOL: {
        if("layout/activity_select_school_0".equals(tag)) {
          return new ActivitySelectSchoolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_school is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSIGNINCOUNT: {
        if("layout/activity_signin_count_0".equals(tag)) {
          return new ActivitySigninCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_signin_count is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSPECIALSCOREINPUT: {
        if("layout/activity_special_score_input_0".equals(tag)) {
          return new ActivitySpecialScoreInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_special_score_input is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSPORTRUNMAP: {
        if("layout/activity_sport_run_map_0".equals(tag)) {
          return new ActivitySportRunMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sport_run_map is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSPORTSMATCHAPPLY: {
        if("layout/activity_sports_match_apply_0".equals(tag)) {
          return new ActivitySportsMatchApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sports_match_apply is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSTUSCOREINFO: {
        if("layout/activity_stu_score_info_0".equals(tag)) {
          return new ActivityStuScoreInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stu_score_info is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTEACHERAITASKDETAIL: {
        if("layout/activity_teacher_ai_task_detail_0".equals(tag)) {
          return new ActivityTeacherAiTaskDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teacher_ai_task_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTEACHERAITASKS: {
        if("layout/activity_teacher_ai_tasks_0".equals(tag)) {
          return new ActivityTeacherAiTasksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teacher_ai_tasks is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTEACHERCOURSEWAREINFO: {
        if("layout/activity_teacher_courseware_info_0".equals(tag)) {
          return new ActivityTeacherCoursewareInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teacher_courseware_info is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTEACHERCWVIDEO: {
        if("layout/activity_teacher_cw_video_0".equals(tag)) {
          return new ActivityTeacherCwVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teacher_cw_video is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTEAMAPPLY: {
        if("layout/activity_team_apply_0".equals(tag)) {
          return new ActivityTeamApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_team_apply is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTOTALLOOKCNT: {
        if("layout/activity_total_look_cnt_0".equals(tag)) {
          return new ActivityTotalLookCntBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_total_look_cnt is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYUCROPMY: {
        if("layout/activity_ucrop_my_0".equals(tag)) {
          return new ActivityUcropMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ucrop_my is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYUPDATESTUCOURSE: {
        if("layout/activity_update_stu_course_0".equals(tag)) {
          return new ActivityUpdateStuCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_stu_course is invalid. Received: " + tag);
      }
      // Dialog layouts begin at 67. Their tags have the same layout/name_0 shape as the activity
      // tags, so the check is identical for every kind of layout.
      case LAYOUT_DIALOGDETAILTIP: {
        if("layout/dialog_detail_tip_0".equals(tag)) {
          return new DialogDetailTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_detail_tip is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGIDENTIFYFACE: {
        if("layout/dialog_identify_face_0".equals(tag)) {
          return new DialogIdentifyFaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_identify_face is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGJTTTCSELECTCLASS: {
        if("layout/dialog_jtttc_select_class_0".equals(tag)) {
          return new DialogJtttcSelectClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_jtttc_select_class is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGONEBTN: {
        if("layout/dialog_one_btn_0".equals(tag)) {
          return new DialogOneBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_one_btn is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGRUNFINISH: {
        if("layout/dialog_run_finish_0".equals(tag)) {
          return new DialogRunFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_run_finish is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGRUNSTARTTIP: {
        if("layout/dialog_run_start_tip_0".equals(tag)) {
          return new DialogRunStartTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_run_start_tip is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGSELECTCLASS: {
        if("layout/dialog_select_class_0".equals(tag)) {
          return new DialogSelectClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_class is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGSELECTSEARCH: {
        if("layout/dialog_select_search_0".equals(tag)) {
          return new DialogSelectSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_search is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGSETPAGESTAYTIME: {
        if("layout/dialog_set_page_stay_time_0".equals(tag)) {
          return new DialogSetPageStayTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_set_page_stay_time is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGSTADIUMADDSTU: {
        if("layout/dialog_stadium_add_stu_0".equals(tag)) {
          return new DialogStadiumAddStuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_stadium_add_stu is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGSTADIUMTIP: {
        if("layout/dialog_stadium_tip_0".equals(tag)) {
          return new DialogStadiumTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_stadium_tip is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGSUBMITRESON: {
        if("layout/dialog_submit_reson_0".equals(tag)) {
          return new DialogSubmitResonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_submit_reson is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGTIP: {
        if("layout/dialog_tip_0".equals(tag)) {
          return new DialogTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tip is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGTWOBTN: {
        if("layout/dialog_two_btn_0".equals(tag)) {
          return new DialogTwoBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_two_btn is invalid. Received: " + tag);
      }
      // Fragment layouts begin at 81.
      case LAYOUT_FRAGMENTAPPEALLIST: {
        if("layout/fragment_appeal_list_0".equals(tag)) {
          return new FragmentAppealListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_appeal_list is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTAPPEALRUN: {
        if("layout/fragment_appeal_run_0".equals(tag)) {
          return new FragmentAppealRunBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_appeal_run is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTHOMEMSG: {
        if("layout/fragment_home_msg_0".equals(tag)) {
          return new FragmentHomeMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_msg is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTHOMETASK: {
        if("layout/fragment_home_task_0".equals(tag)) {
          return new FragmentHomeTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_task is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTNEWRUNNING: {
        if("layout/fragment_new_running_0".equals(tag)) {
          return new FragmentNewRunningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_running is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTRESERVATION: {
        if("layout/fragment_reservation_0".equals(tag)) {
          return new FragmentReservationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reservation is invalid. Received: " + tag);
      }
      // Item layouts begin at 87. The first fourteen of them, up to 100, are built here; the rest
      // are built in createBindingThirdBatch.
      case LAYOUT_ITEMAITASKRANK: {
        if("layout/item_ai_task_rank_0".equals(tag)) {
          return new ItemAiTaskRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai_task_rank is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMAITASKTYPE: {
        if("layout/item_ai_task_type_0".equals(tag)) {
          return new ItemAiTaskTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai_task_type is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMAISPORTLIST: {
        if("layout/item_aisport_list_0".equals(tag)) {
          return new ItemAisportListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_aisport_list is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMAPPEALLIST: {
        if("layout/item_appeal_list_0".equals(tag)) {
          return new ItemAppealListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appeal_list is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMAPPLYTEAM: {
        if("layout/item_apply_team_0".equals(tag)) {
          return new ItemApplyTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_apply_team is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMBIGTYPE: {
        if("layout/item_big_type_0".equals(tag)) {
          return new ItemBigTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_big_type is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMBODYTESTINFO: {
        if("layout/item_body_test_info_0".equals(tag)) {
          return new ItemBodyTestInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_body_test_info is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMBODYTESTCLASS: {
        if("layout/item_bodytest_class_0".equals(tag)) {
          return new ItemBodytestClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bodytest_class is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCLASSAITASK: {
        if("layout/item_class_ai_task_0".equals(tag)) {
          return new ItemClassAiTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_ai_task is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCLASSSIGNIN: {
        if("layout/item_class_sign_in_0".equals(tag)) {
          return new ItemClassSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_sign_in is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCLASSTASK: {
        if("layout/item_class_task_0".equals(tag)) {
          return new ItemClassTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_task is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCOURSEWARE: {
        if("layout/item_courseware_0".equals(tag)) {
          return new ItemCoursewareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_courseware is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMGAMETEAM: {
        if("layout/item_game_team_0".equals(tag)) {
          return new ItemGameTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_team is invalid. Received: " + tag);
      }
      // Internal number 100, the last case of this batch. (100 - 1) / 50 = 1 keeps it here rather
      // than in the third batch.
      case LAYOUT_ITEMJTTTCSELECTCLASS: {
        if("layout/item_jtttc_select_class_0".equals(tag)) {
          return new ItemJtttcSelectClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_jtttc_select_class is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId with no case here. getDataBinder sends only numbers 51 to 100
    // to this method, and each of them has a case.
    return null;
  }

  /**
   * Builds the binding for internal numbers 101 to 138, all of them item layouts, using the same
   * exact-tag rule as the other two batches. Numbers 139 to 150 would still be routed here by
   * getDataBinder, so a new layout in that range needs only a case in this method. Numbers from
   * 151 upward need a new batch method.
   */
  private final ViewDataBinding createBindingThirdBatch(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Internal number 101, the first case of this batch.
      case LAYOUT_ITEMLABOR: {
        if("layout/item_labor_0".equals(tag)) {
          return new ItemLaborBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_labor is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMLABORPOINT: {
        if("layout/item_labor_point_0".equals(tag)) {
          return new ItemLaborPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_labor_point is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMLOOKCNT: {
        if("layout/item_look_cnt_0".equals(tag)) {
          return new ItemLookCntBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_look_cnt is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMMANAGECOURSEWARE: {
        if("layout/item_manage_courseware_0".equals(tag)) {
          return new ItemManageCoursewareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_manage_courseware is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMMYMATCHSCORE: {
        if("layout/item_my_match_score_0".equals(tag)) {
          return new ItemMyMatchScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_match_score is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMNEWRUNRECORD: {
        if("layout/item_new_run_record_0".equals(tag)) {
          return new ItemNewRunRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_run_record is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMOPENCLASS: {
        if("layout/item_open_class_0".equals(tag)) {
          return new ItemOpenClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_open_class is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMQALIST: {
        if("layout/item_qa_list_0".equals(tag)) {
          return new ItemQaListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qa_list is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMQAREMARK: {
        if("layout/item_qa_remark_0".equals(tag)) {
          return new ItemQaRemarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qa_remark is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMQASELECT: {
        if("layout/item_qa_select_0".equals(tag)) {
          return new ItemQaSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qa_select is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMQASELECTITEM: {
        if("layout/item_qa_select_item_0".equals(tag)) {
          return new ItemQaSelectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qa_select_item is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMQASTAR: {
        if("layout/item_qa_star_0".equals(tag)) {
          return new ItemQaStarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qa_star is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMRCVAISPORTMAIN: {
        if("layout/item_rcv_aisport_main_0".equals(tag)) {
          return new ItemRcvAisportMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rcv_aisport_main is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMRCVAISPORTRANK: {
        if("layout/item_rcv_aisport_rank_0".equals(tag)) {
          return new ItemRcvAisportRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rcv_aisport_rank is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMRCVBODYTESTMAIN: {
        if("layout/item_rcv_body_test_main_0".equals(tag)) {
          return new ItemRcvBodyTestMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rcv_body_test_main is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMRCVCLUBAPPLYSTUDENT: {
        if("layout/item_rcv_club_apply_student_0".equals(tag)) {
          return new ItemRcvClubApplyStudentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rcv_club_apply_student is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMRCVMYSCOREHF: {
        if("layout/item_rcv_my_score_hf_0".equals(tag)) {
          return new ItemRcvMyScoreHfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rcv_my_score_hf is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMRCVNONEEDBODYTESTLIST: {
        if("layout/item_rcv_no_need_body_test_list_0".equals(tag)) {
          return new ItemRcvNoNeedBodyTestListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rcv_no_need_body_test_list is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMRESERVATION: {
        if("layout/item_reservation_0".equals(tag)) {
          return new ItemReservationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reservation is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMRUNAPPEALTEACHER: {
        if("layout/item_run_appeal_teacher_0".equals(tag)) {
          return new ItemRunAppealTeacherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_run_appeal_teacher is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMRUNSTATE: {
        if("layout/item_run_state_0".equals(tag)) {
          return new ItemRunStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_run_state is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMRUNWARN: {
        if("layout/item_run_warn_0".equals(tag)) {
          return new ItemRunWarnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_run_warn is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSCHOOL: {
        if("layout/item_school_0".equals(tag)) {
          return new ItemSchoolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_school is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSCORE: {
        if("layout/item_score_0".equals(tag)) {
          return new ItemScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_score is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSCORECOURSEWARE: {
        if("layout/item_score_courseware_0".equals(tag)) {
          return new ItemScoreCoursewareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_score_courseware is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSELECTCLASS: {
        if("layout/item_select_class_0".equals(tag)) {
          return new ItemSelectClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_class is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSETOPENCLASS: {
        if("layout/item_set_open_class_0".equals(tag)) {
          return new ItemSetOpenClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_set_open_class is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSPECIALCLASS: {
        if("layout/item_special_class_0".equals(tag)) {
          return new ItemSpecialClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_special_class is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSPORTTYPE: {
        if("layout/item_sport_type_0".equals(tag)) {
          return new ItemSportTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sport_type is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSTUBODYTEST: {
        if("layout/item_stu_bodytest_0".equals(tag)) {
          return new ItemStuBodytestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stu_bodytest is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSTUSIGNIN: {
        if("layout/item_stu_signin_0".equals(tag)) {
          return new ItemStuSigninBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stu_signin is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSTUSPECIALCOURSE: {
        if("layout/item_stu_special_course_0".equals(tag)) {
          return new ItemStuSpecialCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stu_special_course is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTASKSTU: {
        if("layout/item_task_stu_0".equals(tag)) {
          return new ItemTaskStuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_stu is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTEACHERCLASSTASK: {
        if("layout/item_teacher_class_task_0".equals(tag)) {
          return new ItemTeacherClassTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_teacher_class_task is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTERMCOURSE: {
        if("layout/item_term_course_0".equals(tag)) {
          return new ItemTermCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_term_course is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTOTALSCORE: {
        if("layout/item_total_score_0".equals(tag)) {
          return new ItemTotalScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_total_score is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMVENUEADDSTU: {
        if("layout/item_venue_add_stu_0".equals(tag)) {
          return new ItemVenueAddStuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_venue_add_stu is invalid. Received: " + tag);
      }
      // Internal number 138, the highest in use and the last case of any batch.
      case LAYOUT_ITEMVENUESHOWADDSTU: {
        if("layout/item_venue_show_add_stu_0".equals(tag)) {
          return new ItemVenueShowAddStuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_venue_show_add_stu is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId with no case here. getDataBinder sends only numbers 101 to
    // 150 to this method, and the cases cover 101 to 138.
    return null;
  }

  /**
   * Variant that takes several views for one layout; only the tag of views[0] is examined. It
   * returns null for every input: the array is null or empty, the layout id is unknown, or the tag
   * check passes and execution falls through. Its only observable effect besides returning null is
   * the RuntimeException when a known layout's first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so the views[0] access below never
    // goes out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same rule as the single-view method: an absent layoutId gives 0 and skips the tag check
    // entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags of views[1] onward are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No path in this method constructs a binding, so callers get null here, including for the 138
    // layouts that the single-view getDataBinder handles.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout resource id; for example,
   * "layout/item_school_0" gives R.layout.item_school. It returns 0 for a null tag or for any
   * string not in InnerLayoutIdLookup. Android never assigns 0 as a resource id, so callers can
   * read 0 as "not found".
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is consulted, so no null key is ever passed to
    // HashMap.get.
    if (tag == null) {
      return 0;
    }
    // The lookup is exact and case-sensitive, so a tag without the layout/ prefix or the _0 suffix
    // is not found.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is turned into 0
    // before the int is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric BR id into its name; for example, 42 gives "id" and 0 gives "_all". Ids
   * outside 0 to 126 are absent from the table, and SparseArray.get then returns null.
   */
  @Override
  public String convertBrIdToString(int localizedId) {
    String tmpVal = InnerBrLookup.sKeys.get(localizedId);
    // May be null for an unknown id. The value is passed on unchanged, so callers have to handle a
    // missing name themselves.
    return tmpVal;
  }

  /**
   * Holds the id-to-name table for convertBrIdToString. As a static nested class it is initialized
   * on first use of sKeys, that is on the first convertBrIdToString call, not when the outer class
   * loads.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 127 matches the 127 entries, ids 0 to 126, so the array does not need to grow while
     * the static block runs.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(127);

    static {
      // Ids are consecutive from 0, and the names are ordered by character code. "_all" sits at 0
      // because '_' sorts before every lowercase letter. For the same reason "adapter1" (2) comes
      // before "adapter_search" (3): '1' sorts before '_'.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "adapter1");
      sKeys.put(3, "adapter_search");
      sKeys.put(4, "address");
      sKeys.put(5, "applicationName");
      sKeys.put(6, "applicationTime");
      sKeys.put(7, "applicationTimeType");
      sKeys.put(8, "bean");
      sKeys.put(9, "cancelTxt");
      sKeys.put(10, "categoryName");
      sKeys.put(11, "cheat");
      sKeys.put(12, "checked");
      sKeys.put(13, "classLesson");
      sKeys.put(14, "className");
      sKeys.put(15, "classWeekDay");
      sKeys.put(16, "completionRate");
      sKeys.put(17, "confirmTxt");
      sKeys.put(18, "contact");
      sKeys.put(19, "content");
      sKeys.put(20, "count");
      sKeys.put(21, "coursewareCnt");
      sKeys.put(22, "createBy");
      sKeys.put(23, "createTime");
      sKeys.put(24, "currentScore");
      sKeys.put(25, "decoration");
      sKeys.put(26, "decoration1");
      sKeys.put(27, "desc");
      sKeys.put(28, "description");
      sKeys.put(29, "editAble");
      sKeys.put(30, "email");
      sKeys.put(31, "endTime");
      sKeys.put(32, "errorRuleTip");
      sKeys.put(33, "facName");
      sKeys.put(34, "fieldIds");
      sKeys.put(35, "fromSetting");
      sKeys.put(36, "fullMark");
      sKeys.put(37, "fullMarkTeacher");
      sKeys.put(38, "gpsEnable");
      sKeys.put(39, "gradeName");
      sKeys.put(40, "hasopen");
      sKeys.put(41, "hideConfirm");
      sKeys.put(42, "id");
      sKeys.put(43, "inRunTask");
      sKeys.put(44, "isEmpty");
      sKeys.put(45, "key");
      sKeys.put(46, "keyword");
      sKeys.put(47, "layoutManager");
      sKeys.put(48, "layoutManager1");
      // Follows "layoutManager1" (48) because '1' sorts before '_', as in the adapter names above.
      sKeys.put(49, "layoutManager_search");
      sKeys.put(50, "loadMoreListener");
      sKeys.put(51, "lock");
      sKeys.put(52, "lookNum");
      sKeys.put(53, "matcheLabel");
      sKeys.put(54, "matchsName");
      sKeys.put(55, "mobile");
      sKeys.put(56, "model");
      sKeys.put(57, "moring_show");
      sKeys.put(58, "msg");
      sKeys.put(59, "msgCnt");
      sKeys.put(60, "name");
      sKeys.put(61, "optionContent");
      sKeys.put(62, "phone");
      sKeys.put(63, "pos");
      sKeys.put(64, "position");
      sKeys.put(65, "presenter");
      sKeys.put(66, "projectName");
      sKeys.put(67, "ranking");
      sKeys.put(68, "realName");
      sKeys.put(69, "recruitScope");
      sKeys.put(70, "refreshListener");
      sKeys.put(71, "remake");
      sKeys.put(72, "remark");
      sKeys.put(73, "remarks");
      sKeys.put(74, "result");
      sKeys.put(75, "rule");
      sKeys.put(76, "schedule");
      sKeys.put(77, "scheduleTime");
      sKeys.put(78, "schoolName");
      sKeys.put(79, "schoolType");
      sKeys.put(80, "schoolTypeName");
      sKeys.put(81, "score");
      sKeys.put(82, "scoreName");
      sKeys.put(83, "scoreStatus");
      sKeys.put(84, "search_show");
      sKeys.put(85, "selectCourse");
      sKeys.put(86, "selected");
      sKeys.put(87, "sex");
      sKeys.put(88, "sexName");
      sKeys.put(89, "show");
      sKeys.put(90, "showPermissionTip");
      sKeys.put(91, "showUserPic");
      // Follows "showUserPic" (91) because uppercase 'U' sorts before '_' by character code.
      sKeys.put(92, "show_stu_info");
      sKeys.put(93, "startTime");
      sKeys.put(94, "status");
      sKeys.put(95, "statusModel");
      sKeys.put(96, "stuInfo");
      sKeys.put(97, "studentId");
      sKeys.put(98, "studentName");
      sKeys.put(99, "taskTarget");
      sKeys.put(100, "teachName");
      sKeys.put(101, "teacherName");
      sKeys.put(102, "teamNo");
      sKeys.put(103, "tempStatus");
      sKeys.put(104, "time");
      sKeys.put(105, "timeadapter");
      sKeys.put(106, "tip");
      sKeys.put(107, "tipNotice");
      sKeys.put(108, "tipRule");
      sKeys.put(109, "title");
      sKeys.put(110, "tittle");
      sKeys.put(111, "top_show");
      sKeys.put(112, "totalLevel");
      sKeys.put(113, "totalNum");
      sKeys.put(114, "totalScore");
      sKeys.put(115, "type");
      sKeys.put(116, "typeName");
      sKeys.put(117, "uiHandler");
      sKeys.put(118, "uiTittle");
      sKeys.put(119, "unSubmitAnswer");
      sKeys.put(120, "userCode");
      sKeys.put(121, "userName");
      sKeys.put(122, "valid");
      sKeys.put(123, "venue");
      sKeys.put(124, "venueName");
      sKeys.put(125, "viewHolder");
      // Highest id, 126. Passing 127 or anything larger to convertBrIdToString returns null.
      sKeys.put(126, "xnYear");
    }
  }

  /**
   * Maps a tag string to its R.layout id and is read only by getLayoutId. Like InnerBrLookup it is
   * initialized on first use, here the first getLayoutId call. Each key has to match, character
   * for character, the string the corresponding batch case compares against. Otherwise a tag would
   * be resolved to a layout id whose binding then rejects that same tag.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Initial capacity 138 equals the number of entries put below.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(138);

    static {
      // Example: getLayoutId("layout/activity_ai_sports_0") returns R.layout.activity_ai_sports.
      // That id maps to internal number 1 in INTERNAL_LAYOUT_ID_LOOKUP, and the first batch
      // accepts exactly this tag for it.
      sKeys.put("layout/activity_ai_sports_0", R.layout.activity_ai_sports);
      sKeys.put("layout/activity_ai_task_detail_0", R.layout.activity_ai_task_detail);
      sKeys.put("layout/activity_ai_task_person_list_0", R.layout.activity_ai_task_person_list);
      sKeys.put("layout/activity_ai_task_result_0", R.layout.activity_ai_task_result);
      sKeys.put("layout/activity_aisport_list_0", R.layout.activity_aisport_list);
      sKeys.put("layout/activity_aisport_rank_0", R.layout.activity_aisport_rank);
      sKeys.put("layout/activity_bodytest_result_0", R.layout.activity_bodytest_result);
      sKeys.put("layout/activity_bodytest_score_0", R.layout.activity_bodytest_score);
      sKeys.put("layout/activity_check_user_0", R.layout.activity_check_user);
      sKeys.put("layout/activity_choose_special_score_class_0", R.layout.activity_choose_special_score_class);
      sKeys.put("layout/activity_class_signin_count_0", R.layout.activity_class_signin_count);
      sKeys.put("layout/activity_class_signin_list_0", R.layout.activity_class_signin_list);
      sKeys.put("layout/activity_courseware_detail_0", R.layout.activity_courseware_detail);
      sKeys.put("layout/activity_courseware_pdf_0", R.layout.activity_courseware_pdf);
      sKeys.put("layout/activity_courseware_rule_0", R.layout.activity_courseware_rule);
      sKeys.put("layout/activity_courseware_setting_0", R.layout.activity_courseware_setting);
      sKeys.put("layout/activity_courseware_total_score_0", R.layout.activity_courseware_total_score);
      sKeys.put("layout/activity_courseware_video_0", R.layout.activity_courseware_video);
      sKeys.put("layout/activity_coursewarelist_0", R.layout.activity_coursewarelist);
      sKeys.put("layout/activity_create_ai_task_0", R.layout.activity_create_ai_task);
      sKeys.put("layout/activity_cw_teacher_pdf_0", R.layout.activity_cw_teacher_pdf);
      sKeys.put("layout/activity_gesture_lock_setting_0", R.layout.activity_gesture_lock_setting);
      sKeys.put("layout/activity_gesture_login_0", R.layout.activity_gesture_login);
      sKeys.put("layout/activity_identify_face_0", R.layout.activity_identify_face);
      sKeys.put("layout/activity_jt_face_add_0", R.layout.activity_jt_face_add);
      sKeys.put("layout/activity_jt_face_compare_0", R.layout.activity_jt_face_compare);
      sKeys.put("layout/activity_jts_appeal_add_0", R.layout.activity_jts_appeal_add);
      sKeys.put("layout/activity_jts_appeal_info_0", R.layout.activity_jts_appeal_info);
      sKeys.put("layout/activity_jts_appeal_main_0", R.layout.activity_jts_appeal_main);
      sKeys.put("layout/activity_labor_detal_0", R.layout.activity_labor_detal);
      sKeys.put("layout/activity_labor_list_0", R.layout.activity_labor_list);
      sKeys.put("layout/activity_labor_total_point_0", R.layout.activity_labor_total_point);
      sKeys.put("layout/activity_location_sign_0", R.layout.activity_location_sign);
      sKeys.put("layout/activity_manage_courseware_0", R.layout.activity_manage_courseware);
      sKeys.put("layout/activity_manage_gesture_0", R.layout.activity_manage_gesture);
      sKeys.put("layout/activity_mine_qrcode_0", R.layout.activity_mine_qrcode);
      sKeys.put("layout/activity_my_join_labor_0", R.layout.activity_my_join_labor);
      sKeys.put("layout/activity_my_match_score_0", R.layout.activity_my_match_score);
      sKeys.put("layout/activity_person_apply_0", R.layout.activity_person_apply);
      sKeys.put("layout/activity_person_task_result_0", R.layout.activity_person_task_result);
      sKeys.put("layout/activity_qa_detail_0", R.layout.activity_qa_detail);
      sKeys.put("layout/activity_qa_list_0", R.layout.activity_qa_list);
      sKeys.put("layout/activity_reservation_0", R.layout.activity_reservation);
      sKeys.put("layout/activity_reservation_apply_list_0", R.layout.activity_reservation_apply_list);
      sKeys.put("layout/activity_reservation_detail_0", R.layout.activity_reservation_detail);
      sKeys.put("layout/activity_reservation_list_0", R.layout.activity_reservation_list);
      sKeys.put("layout/activity_rich_txt_0", R.layout.activity_rich_txt);
      sKeys.put("layout/activity_run_appeal_detail_0", R.layout.activity_run_appeal_detail);
      sKeys.put("layout/activity_run_appeal_list_0", R.layout.activity_run_appeal_list);
      sKeys.put("layout/activity_scan_qrcode_0", R.layout.activity_scan_qrcode);
      sKeys.put("layout/activity_score_mange_0", R.layout.activity_score_mange);
      sKeys.put("layout/activity_select_bodytest_class_0", R.layout.activity_select_bodytest_class);
      sKeys.put("layout/activity_select_school_0", R.layout.activity_select_school);
      sKeys.put("layout/activity_signin_count_0", R.layout.activity_signin_count);
      sKeys.put("layout/activity_special_score_input_0", R.layout.activity_special_score_input);
      sKeys.put("layout/activity_sport_run_map_0", R.layout.activity_sport_run_map);
      sKeys.put("layout/activity_sports_match_apply_0", R.layout.activity_sports_match_apply);
      sKeys.put("layout/activity_stu_score_info_0", R.layout.activity_stu_score_info);
      sKeys.put("layout/activity_teacher_ai_task_detail_0", R.layout.activity_teacher_ai_task_detail);
      sKeys.put("layout/activity_teacher_ai_tasks_0", R.layout.activity_teacher_ai_tasks);
      sKeys.put("layout/activity_teacher_courseware_info_0", R.layout.activity_teacher_courseware_info);
      sKeys.put("layout/activity_teacher_cw_video_0", R.layout.activity_teacher_cw_video);
      sKeys.put("layout/activity_team_apply_0", R.layout.activity_team_apply);
      sKeys.put("layout/activity_total_look_cnt_0", R.layout.activity_total_look_cnt);
      sKeys.put("layout/activity_ucrop_my_0", R.layout.activity_ucrop_my);
      sKeys.put("layout/activity_update_stu_course_0", R.layout.activity_update_stu_course);
      sKeys.put("layout/dialog_detail_tip_0", R.layout.dialog_detail_tip);
      sKeys.put("layout/dialog_identify_face_0", R.layout.dialog_identify_face);
      sKeys.put("layout/dialog_jtttc_select_class_0", R.layout.dialog_jtttc_select_class);
      sKeys.put("layout/dialog_one_btn_0", R.layout.dialog_one_btn);
      sKeys.put("layout/dialog_run_finish_0", R.layout.dialog_run_finish);
      sKeys.put("layout/dialog_run_start_tip_0", R.layout.dialog_run_start_tip);
      sKeys.put("layout/dialog_select_class_0", R.layout.dialog_select_class);
      sKeys.put("layout/dialog_select_search_0", R.layout.dialog_select_search);
      sKeys.put("layout/dialog_set_page_stay_time_0", R.layout.dialog_set_page_stay_time);
      sKeys.put("layout/dialog_stadium_add_stu_0", R.layout.dialog_stadium_add_stu);
      sKeys.put("layout/dialog_stadium_tip_0", R.layout.dialog_stadium_tip);
      sKeys.put("layout/dialog_submit_reson_0", R.layout.dialog_submit_reson);
      sKeys.put("layout/dialog_tip_0", R.layout.dialog_tip);
      sKeys.put("layout/dialog_two_btn_0", R.layout.dialog_two_btn);
      sKeys.put("layout/fragment_appeal_list_0", R.layout.fragment_appeal_list);
      sKeys.put("layout/fragment_appeal_run_0", R.layout.fragment_appeal_run);
      sKeys.put("layout/fragment_home_msg_0", R.layout.fragment_home_msg);
      sKeys.put("layout/fragment_home_task_0", R.layout.fragment_home_task);
      sKeys.put("layout/fragment_new_running_0", R.layout.fragment_new_running);
      sKeys.put("layout/fragment_reservation_0", R.layout.fragment_reservation);
      sKeys.put("layout/item_ai_task_rank_0", R.layout.item_ai_task_rank);
      sKeys.put("layout/item_ai_task_type_0", R.layout.item_ai_task_type);
      sKeys.put("layout/item_aisport_list_0", R.layout.item_aisport_list);
      sKeys.put("layout/item_appeal_list_0", R.layout.item_appeal_list);
      sKeys.put("layout/item_apply_team_0", R.layout.item_apply_team);
      sKeys.put("layout/item_big_type_0", R.layout.item_big_type);
      sKeys.put("layout/item_body_test_info_0", R.layout.item_body_test_info);
      sKeys.put("layout/item_bodytest_class_0", R.layout.item_bodytest_class);
      sKeys.put("layout/item_class_ai_task_0", R.layout.item_class_ai_task);
      sKeys.put("layout/item_class_sign_in_0", R.layout.item_class_sign_in);
      sKeys.put("layout/item_class_task_0", R.layout.item_class_task);
      sKeys.put("layout/item_courseware_0", R.layout.item_courseware);
      sKeys.put("layout/item_game_team_0", R.layout.item_game_team);
      sKeys.put("layout/item_jtttc_select_class_0", R.layout.item_jtttc_select_class);
      sKeys.put("layout/item_labor_0", R.layout.item_labor);
      sKeys.put("layout/item_labor_point_0", R.layout.item_labor_point);
      sKeys.put("layout/item_look_cnt_0", R.layout.item_look_cnt);
      sKeys.put("layout/item_manage_courseware_0", R.layout.item_manage_courseware);
      sKeys.put("layout/item_my_match_score_0", R.layout.item_my_match_score);
      sKeys.put("layout/item_new_run_record_0", R.layout.item_new_run_record);
      sKeys.put("layout/item_open_class_0", R.layout.item_open_class);
      sKeys.put("layout/item_qa_list_0", R.layout.item_qa_list);
      sKeys.put("layout/item_qa_remark_0", R.layout.item_qa_remark);
      sKeys.put("layout/item_qa_select_0", R.layout.item_qa_select);
      sKeys.put("layout/item_qa_select_item_0", R.layout.item_qa_select_item);
      sKeys.put("layout/item_qa_star_0", R.layout.item_qa_star);
      sKeys.put("layout/item_rcv_aisport_main_0", R.layout.item_rcv_aisport_main);
      sKeys.put("layout/item_rcv_aisport_rank_0", R.layout.item_rcv_aisport_rank);
      sKeys.put("layout/item_rcv_body_test_main_0", R.layout.item_rcv_body_test_main);
      sKeys.put("layout/item_rcv_club_apply_student_0", R.layout.item_rcv_club_apply_student);
      sKeys.put("layout/item_rcv_my_score_hf_0", R.layout.item_rcv_my_score_hf);
      sKeys.put("layout/item_rcv_no_need_body_test_list_0", R.layout.item_rcv_no_need_body_test_list);
      sKeys.put("layout/item_reservation_0", R.layout.item_reservation);
      sKeys.put("layout/item_run_appeal_teacher_0", R.layout.item_run_appeal_teacher);
      sKeys.put("layout/item_run_state_0", R.layout.item_run_state);
      sKeys.put("layout/item_run_warn_0", R.layout.item_run_warn);
      sKeys.put("layout/item_school_0", R.layout.item_school);
      sKeys.put("layout/item_score_0", R.layout.item_score);
      sKeys.put("layout/item_score_courseware_0", R.layout.item_score_courseware);
      sKeys.put("layout/item_select_class_0", R.layout.item_select_class);
      sKeys.put("layout/item_set_open_class_0", R.layout.item_set_open_class);
      sKeys.put("layout/item_special_class_0", R.layout.item_special_class);
      sKeys.put("layout/item_sport_type_0", R.layout.item_sport_type);
      sKeys.put("layout/item_stu_bodytest_0", R.layout.item_stu_bodytest);
      sKeys.put("layout/item_stu_signin_0", R.layout.item_stu_signin);
      sKeys.put("layout/item_stu_special_course_0", R.layout.item_stu_special_course);
      sKeys.put("layout/item_task_stu_0", R.layout.item_task_stu);
      sKeys.put("layout/item_teacher_class_task_0", R.layout.item_teacher_class_task);
      sKeys.put("layout/item_term_course_0", R.layout.item_term_course);
      sKeys.put("layout/item_total_score_0", R.layout.item_total_score);
      sKeys.put("layout/item_venue_add_stu_0", R.layout.item_venue_add_stu);
      // Last key, matching internal number 138. The table holds the same 138 layouts as
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/item_venue_show_add_stu_0", R.layout.item_venue_show_add_stu);
    }
  }
}
