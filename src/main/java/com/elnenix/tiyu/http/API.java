/*
 * Declares the Retrofit service that the app's network layer turns into a live client, mapping
 * each method to one POST endpoint relative to BASE_URL and exposing the reply as an RxJava 2
 * Observable. Data goes out in one of four ways: a string map or object map converted into the
 * request body, a RequestBody passed through untouched, a query map appended to the URL, or a path
 * segment filled in. Most replies are decoded into a BaseBean wrapper whose type argument fixes
 * the payload's shape, while a few are decoded straight into their own bean, a String or a boxed
 * number. The interface holds no mutable state, and the constants are its only shared values.
 * Requests go out only when something subscribes, so each subscription triggers a separate HTTP
 * call.
 */
package com.elnenix.tiyu.http;

import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.bean.AISportListBean;
import com.elnenix.tiyu.bean.AISportRankBean;
import com.elnenix.tiyu.bean.AISportRunListBean;
import com.elnenix.tiyu.bean.AppConfigBean;
import com.elnenix.tiyu.bean.AppealReasonBean;
import com.elnenix.tiyu.bean.AttendanceInfoStatusListBean;
import com.elnenix.tiyu.bean.AttendanceManagementClubCourseListBean;
import com.elnenix.tiyu.bean.AttendanceManagementCourseListBean;
import com.elnenix.tiyu.bean.AttendanceManagementSelectYearBean;
import com.elnenix.tiyu.bean.AttendanceStatisticsInfoBean;
import com.elnenix.tiyu.bean.AttendanceStatisticsListBean;
import com.elnenix.tiyu.bean.AuthenBean;
import com.elnenix.tiyu.bean.BodyTestAppointClassBean;
import com.elnenix.tiyu.bean.BodyTestAppointInfoBean;
import com.elnenix.tiyu.bean.BodyTestAppointListBean;
import com.elnenix.tiyu.bean.BodyTestClassListBean;
import com.elnenix.tiyu.bean.BodyTestFeedbackListBean;
import com.elnenix.tiyu.bean.BodyTestPlanInfoBean;
import com.elnenix.tiyu.bean.BodyTestPlanOrderBean;
import com.elnenix.tiyu.bean.BodyTestProjectListBean;
import com.elnenix.tiyu.bean.BodyTestProjectStudentListBean;
import com.elnenix.tiyu.bean.BodyTestSportWaysBean;
import com.elnenix.tiyu.bean.BodyTestStudentInfoBean;
import com.elnenix.tiyu.bean.BodyTestVideoDiscussBean;
import com.elnenix.tiyu.bean.BodyTestVideoInfoBean;
import com.elnenix.tiyu.bean.BodyTestVideoListBean;
import com.elnenix.tiyu.bean.BookVenueInfoBean;
import com.elnenix.tiyu.bean.BookVenueInfoTimeListBean;
import com.elnenix.tiyu.bean.BookVenueListBean;
import com.elnenix.tiyu.bean.BookVenueLoginBean;
import com.elnenix.tiyu.bean.BookVenueSettingBean;
import com.elnenix.tiyu.bean.BookVenueSuccessBean;
import com.elnenix.tiyu.bean.BookVenueSuccessInfo;
import com.elnenix.tiyu.bean.CampusInfoBean;
import com.elnenix.tiyu.bean.CampusListBean;
import com.elnenix.tiyu.bean.CheckInBluetoothStudentListBean;
import com.elnenix.tiyu.bean.CheckInRecordListBean;
import com.elnenix.tiyu.bean.CheckInStudentStatisInfoBean;
import com.elnenix.tiyu.bean.ClassSignInBean;
import com.elnenix.tiyu.bean.ClockInManagerInfoBean;
import com.elnenix.tiyu.bean.ClockInManagerListBean;
import com.elnenix.tiyu.bean.ClockInManagerStudentListBean;
import com.elnenix.tiyu.bean.ClubApplyStudentInfoBean;
import com.elnenix.tiyu.bean.ClubApplyStudentListBean;
import com.elnenix.tiyu.bean.ClubInfoBean;
import com.elnenix.tiyu.bean.ClubListDataBean;
import com.elnenix.tiyu.bean.ClubManagerCheckListBean;
import com.elnenix.tiyu.bean.ClubManagerInfoBean;
import com.elnenix.tiyu.bean.ClubManagerListBean;
import com.elnenix.tiyu.bean.ClubReplacePeopleListBean;
import com.elnenix.tiyu.bean.CourseAdjustApplyManagerListBean;
import com.elnenix.tiyu.bean.CourseLeaveInfoBean;
import com.elnenix.tiyu.bean.CourseNoticeListBean;
import com.elnenix.tiyu.bean.CourseStudentLeaveListBean;
import com.elnenix.tiyu.bean.CourseStudentListBean;
import com.elnenix.tiyu.bean.EvaluateCourseListBean;
import com.elnenix.tiyu.bean.EvaluateTeacherQuestionListBean;
import com.elnenix.tiyu.bean.ExamResultBean;
import com.elnenix.tiyu.bean.GameApplyInfoBean;
import com.elnenix.tiyu.bean.GameDiscussListBean;
import com.elnenix.tiyu.bean.GameInfoBean;
import com.elnenix.tiyu.bean.GameListBean;
import com.elnenix.tiyu.bean.GameMyJoinListBean;
import com.elnenix.tiyu.bean.HomeBean;
import com.elnenix.tiyu.bean.HomeSysNoticeBean;
import com.elnenix.tiyu.bean.JTSAIFaceStatusBean;
import com.elnenix.tiyu.bean.JTSAppealAddTypeBean;
import com.elnenix.tiyu.bean.JTSAppealInfoBean;
import com.elnenix.tiyu.bean.JTSAppealListBean;
import com.elnenix.tiyu.bean.JTSCourseStopApplyListBean;
import com.elnenix.tiyu.bean.JTSFocusPlanListBean;
import com.elnenix.tiyu.bean.JTSTCFaceStatusBean;
import com.elnenix.tiyu.bean.JTTRunLookMainBean;
import com.elnenix.tiyu.bean.JTTTCProgressBaseItem;
import com.elnenix.tiyu.bean.JTTTCTJGradeBean;
import com.elnenix.tiyu.bean.JTTTCTJProjectBean;
import com.elnenix.tiyu.bean.JoinClubQuestionBean;
import com.elnenix.tiyu.bean.JoinClubTeamBean;
import com.elnenix.tiyu.bean.LeaveManagerListBean;
import com.elnenix.tiyu.bean.LoginBean;
import com.elnenix.tiyu.bean.MapKeyBean;
import com.elnenix.tiyu.bean.MessageInfo;
import com.elnenix.tiyu.bean.MessageListBean;
import com.elnenix.tiyu.bean.MyBodyTestInfoBean;
import com.elnenix.tiyu.bean.MyBodyTestListBean;
import com.elnenix.tiyu.bean.MyBookVenueListBean;
import com.elnenix.tiyu.bean.MyClubApplyListBean;
import com.elnenix.tiyu.bean.MyMatchScoreBean;
import com.elnenix.tiyu.bean.MyRunRankBean;
import com.elnenix.tiyu.bean.MyScoreHfBean;
import com.elnenix.tiyu.bean.MyScoreListBean;
import com.elnenix.tiyu.bean.NewRunRankListBean;
import com.elnenix.tiyu.bean.NewRunRecordInfo;
import com.elnenix.tiyu.bean.NewRunTaskBean;
import com.elnenix.tiyu.bean.NoNeedBodyTestApplyListBean;
import com.elnenix.tiyu.bean.NoNeedBodyTestPlanBean;
import com.elnenix.tiyu.bean.NoNeedTestManagerBean;
import com.elnenix.tiyu.bean.NoNeedTestManagerInfoBean;
import com.elnenix.tiyu.bean.NoRunApplyInfoBean;
import com.elnenix.tiyu.bean.NoRunApplyListBean;
import com.elnenix.tiyu.bean.NoticeInfoBean;
import com.elnenix.tiyu.bean.OnLineExamListBean;
import com.elnenix.tiyu.bean.OnlineExamRecordListBean;
import com.elnenix.tiyu.bean.OtherLoginBean;
import com.elnenix.tiyu.bean.PersonDataCampusListBean;
import com.elnenix.tiyu.bean.PersonRunTodayDataBean;
import com.elnenix.tiyu.bean.PhotoPubBean;
import com.elnenix.tiyu.bean.PopupMsgBean;
import com.elnenix.tiyu.bean.QrcodeBean;
import com.elnenix.tiyu.bean.RebuildSelectCourseMajorBean;
import com.elnenix.tiyu.bean.RebuildSelectCoursePostTypeBean;
import com.elnenix.tiyu.bean.ReportTypeBean;
import com.elnenix.tiyu.bean.ReservationBean;
import com.elnenix.tiyu.bean.ReservationDetailBean;
import com.elnenix.tiyu.bean.ReservationListBean;
import com.elnenix.tiyu.bean.ReservationPlaceBean;
import com.elnenix.tiyu.bean.ReservationTimeBean;
import com.elnenix.tiyu.bean.RunRankListBean;
import com.elnenix.tiyu.bean.RunRankTypeBean;
import com.elnenix.tiyu.bean.RunRecordYearListBean;
import com.elnenix.tiyu.bean.RunStartBean;
import com.elnenix.tiyu.bean.SchoolDepartmentBean;
import com.elnenix.tiyu.bean.SchoolFindListBean;
import com.elnenix.tiyu.bean.SchoolListBean;
import com.elnenix.tiyu.bean.ScoreManagerYearBean;
import com.elnenix.tiyu.bean.ScoreManagerYearInfoBean;
import com.elnenix.tiyu.bean.SearchInfoBean;
import com.elnenix.tiyu.bean.SelectCourseInfoBean;
import com.elnenix.tiyu.bean.SelectCourseListBean;
import com.elnenix.tiyu.bean.SelectCourseTeacherCourseListBean;
import com.elnenix.tiyu.bean.SelectCourseTeacherListBean;
import com.elnenix.tiyu.bean.SelectCourseTypeListBean;
import com.elnenix.tiyu.bean.ShowAdBean;
import com.elnenix.tiyu.bean.SignInRailBean;
import com.elnenix.tiyu.bean.SignInStatisticsInfoBean;
import com.elnenix.tiyu.bean.SportRunManagerBean;
import com.elnenix.tiyu.bean.SportRunManagerClassBean;
import com.elnenix.tiyu.bean.SportRunManagerInfoBean;
import com.elnenix.tiyu.bean.SportScoreAnalyseInfoBean;
import com.elnenix.tiyu.bean.SportScoreAnalyseStudentInfoBean;
import com.elnenix.tiyu.bean.SportScoreManagerStudentListBean;
import com.elnenix.tiyu.bean.SportTestStusModel;
import com.elnenix.tiyu.bean.SportsRunAppealListBean;
import com.elnenix.tiyu.bean.SportsRunRecordListBean;
import com.elnenix.tiyu.bean.StartCheckInBean;
import com.elnenix.tiyu.bean.StartExamBean;
import com.elnenix.tiyu.bean.StuCourseBean;
import com.elnenix.tiyu.bean.StuSigninBean;
import com.elnenix.tiyu.bean.StudentCheckInInfoBean;
import com.elnenix.tiyu.bean.StudentCourseDataBean;
import com.elnenix.tiyu.bean.StudentCourseListBean;
import com.elnenix.tiyu.bean.SystemNoticeBean;
import com.elnenix.tiyu.bean.TeacherAndCourseBean;
import com.elnenix.tiyu.bean.TeacherClassSchduleBean;
import com.elnenix.tiyu.bean.TeacherClubScheduleBean;
import com.elnenix.tiyu.bean.TeacherClubScheduleInfoBean;
import com.elnenix.tiyu.bean.TeacherCourseInfoBean;
import com.elnenix.tiyu.bean.TeacherHomeInfoBean;
import com.elnenix.tiyu.bean.TeacherRunAppealListBean;
import com.elnenix.tiyu.bean.TermAndCourseBean;
import com.elnenix.tiyu.bean.TokenSLSD;
import com.elnenix.tiyu.bean.UpdataBean;
import com.elnenix.tiyu.bean.UserInfoBean;
import com.elnenix.tiyu.bean.VenueAddStuModel;
import com.elnenix.tiyu.bean.VenueBean;
import com.elnenix.tiyu.bean.VenueMsgBean;
import com.elnenix.tiyu.bean.VenueSignInfoBean;
import com.elnenix.tiyu.bean.VerificationVenueInfoBean;
import com.elnenix.tiyu.bean.VerificationVenueScanUserInfoBean;
import com.elnenix.tiyu.bean.VerificationVenueStatusBean;
import com.elnenix.tiyu.module.ai.bean.AiScoreBean;
import com.elnenix.tiyu.module.ai.bean.AiTaskClassBean;
import com.elnenix.tiyu.module.ai.bean.CreateAiTaskInfoBean;
import com.elnenix.tiyu.module.ai.bean.PeersonAiInfoBean;
import com.elnenix.tiyu.module.ai.bean.PreviewAiTaskBean;
import com.elnenix.tiyu.module.ai.bean.StuAiTaskBean;
import com.elnenix.tiyu.module.ai.bean.SubmitAiTaskBean;
import com.elnenix.tiyu.module.ai.bean.TaskBean;
import com.elnenix.tiyu.module.ai.bean.TeacherAiTaskBean;
import com.elnenix.tiyu.module.ai.bean.TeacherTaskDetailBean;
import com.elnenix.tiyu.module.courseware.bean.ClassBean;
import com.elnenix.tiyu.module.courseware.bean.CoursewareInfoBean;
import com.elnenix.tiyu.module.courseware.bean.CoursewareRuleBean;
import com.elnenix.tiyu.module.courseware.bean.CoursewareScoreInfoBean;
import com.elnenix.tiyu.module.courseware.bean.CoursewareSetModel;
import com.elnenix.tiyu.module.courseware.bean.StuCoursewareBean;
import com.elnenix.tiyu.module.courseware.bean.TeacherCwInfoBean;
import com.elnenix.tiyu.module.courseware.bean.TotalLookCntBean;
import com.elnenix.tiyu.module.courseware.bean.TotalScoreListBean;
import com.elnenix.tiyu.module.home.game.bean.BigTypeBean;
import com.elnenix.tiyu.module.home.game.bean.CheckStuBean;
import com.elnenix.tiyu.module.home.game.bean.MatchProjectBean;
import com.elnenix.tiyu.module.home.score.model.ScoreModel;
import com.elnenix.tiyu.module.labor.bean.JoinLaborListBean;
import com.elnenix.tiyu.module.labor.bean.LaborBean;
import com.elnenix.tiyu.module.labor.bean.LaborDetailBean;
import com.elnenix.tiyu.module.labor.bean.LaborTipBean;
import com.elnenix.tiyu.module.labor.bean.LaborTotalPointsBean;
import com.elnenix.tiyu.module.qa.bean.QaDetailBean;
import com.elnenix.tiyu.module.qa.bean.QaListBean;
import com.elnenix.tiyu.module.running.model.CanRerunBean;
import com.elnenix.tiyu.module.running.model.GatherFaceModel;
import com.elnenix.tiyu.module.running.model.RunStateBean;
import com.elnenix.tiyu.module.running.model.RunTipModel;
import com.elnenix.tiyu.module.running.model.StartFaceRunModel;
import com.elnenix.tiyu.module.running.model.StartSmartRunModel;
import com.elnenix.tiyu.module.running.norunning.bean.NoRunBean;
import com.elnenix.tiyu.module.scoremange.model.BodyTestClassListModel;
import com.elnenix.tiyu.module.scoremange.model.ClassXnModel;
import com.elnenix.tiyu.module.scoremange.model.ScoreManageModel;
import com.elnenix.tiyu.module.scoremange.model.StuSpecialScoreModel;
import com.elnenix.tiyu.module.scoremange.model.TestStuModel;
import com.elnenix.tiyu.module.scoremange.model.XqSpecialCourseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * Retrofit builds a proxy for this interface and reads each method's annotations and generic
 * return type by reflection. That proxy needs a converter for the map bodies and the bean replies,
 * and an RxJava 2 call adapter so that Observable return types work.
 */
public interface API {

    /**
     * Relative paths below are resolved against this value, so it must keep its trailing slash,
     * because Retrofit's builder rejects a base URL whose path does not end in one. With it,
     * "homePageApi/list" resolves to the api segment followed by homePageApi/list. Paths that
     * begin with a slash instead replace the api segment and resolve from the host root.
     */
    String BASE_URL = "https://sports.demo.example:9011/api/";//服务器地址
    /**
     * This constant and the four after it are plain page addresses for other code to open. No
     * method here refers to them, and interface fields like these are implicitly public, static
     * and final.
     */
    String URL_CAMPUS = "http://203.0.113.10:9008/179/img/h5/yf3z.html";
    String URL_USER = "http://oss.demo.example/static/179/img/userAgreement.html";
    String URL_PRIVACY = "http://oss.demo.example/static/179/img/privacyAgreement.html";
    String URL_TCRULE = "http://oss.demo.example/tcbz/index.html";
    String URL_RUN_GUIDE = "http://oss.demo.example/static/179/shouce/huawei.html";

    /***************************************************************************************登录相关********************************************************************************/

    @POST("homePageApi/list")
    Observable<BaseBean<HomeBean>> getHomeData(@Body HashMap<String, String> map);

    /**
     * Because the method takes no parameter, Retrofit sends this POST with an empty request body.
     * Anything that selects the data must therefore travel outside this method's arguments.
     */
    @POST("homePageApi/teacherList")
    Observable<BaseBean<TeacherHomeInfoBean>> getTeacherHomeInfo();

    /**
     * The key-value pairs in the map become the request body through the configured converter. The
     * reply payload is decoded as a single HomeSysNoticeBean inside the BaseBean wrapper.
     */
    @POST("app/appList")
    Observable<BaseBean<HomeSysNoticeBean>> homeSysNotice(@Body HashMap<String, String> map);

    /**
     * The reply decodes into the same LoginBean as the password login below, so code that handles
     * one login result can handle the other without a separate parser.
     */
    @POST("login/gestureLogin")
    Observable<BaseBean<LoginBean>> gestureLogin(@Body HashMap<String, String> map);

    /**
     * The raw BaseBean declares no payload type, so callers of this method get only the wrapper
     * fields typed and must not rely on a decoded data object.
     */
    @POST("login/getVerCode")
    Observable<BaseBean> getForgetSmsCode(@Body HashMap<String, String> map);

    /**
     * Like the SMS-code request, this returns a raw BaseBean. Success or failure can only be read
     * from the wrapper, not from a typed payload.
     */
    @POST("login/verPassword")
    Observable<BaseBean> resetPassWord(@Body HashMap<String, String> map);

    /**
     * This is the generic password login. The school-specific login variants declared after it
     * post to their own paths but decode into this same LoginBean.
     */
    @POST("login/appLogin")
    Observable<BaseBean<LoginBean>> toLogin(@Body HashMap<String, String> map);//登录接口

    /**
     * The method takes no parameters, so the request carries an empty body and the endpoint
     * receives no arguments from this call.
     */
    @POST("login/signOut")
    Observable<BaseBean> toLogout();//登出接口

    /**
     * This is one of the separate login paths, each with its own suffix. Each one keeps the
     * string-map body and the LoginBean payload, so callers pick a path without changing how they
     * build the request or read the reply.
     */
    @POST("login/appLoginCHZU")
    Observable<BaseBean<LoginBean>> toLoginCZXY(@Body HashMap<String, String> map);//登录接口

    @POST("login/appLoginHGD")
    Observable<BaseBean<LoginBean>> toLoginHGD(@Body HashMap<String, String> map);

    /**
     * The reply shares LoginBean with the other login calls. The path suffix is the only
     * difference here, so adding another variant means adding another method like this one.
     */
    @POST("login/appLoginSLSD")
    Observable<BaseBean<LoginBean>> appLoginSLSD(@Body HashMap<String, String> map);

    @POST("login/appLoginZJGD")
    Observable<BaseBean<LoginBean>> toLoginZJGD(@Body HashMap<String, String> map);//登录接口

    @POST("login/appLoginAHJD")
    Observable<BaseBean<LoginBean>> appLoginAHJD(@Body HashMap<String, String> map);//登录接口

    /**
     * The map goes out as the body, and the reply is decoded into UpdataBean inside BaseBean.
     */
    @POST("app/getpedApittion ")
    Observable<BaseBean<UpdataBean>> checkJTUpdate(@Body HashMap<String, String> map);

    /**
     * The payload type is a List nested inside BaseBean. Retrofit passes this full generic type to
     * the converter, so the element type survives despite Java erasure.
     */
    @POST("login/getListCampTree")
    Observable<BaseBean<List<PersonDataCampusListBean>>> getUserCampusList();

    /**
     * The reply carries no typed payload, so callers can only check the wrapper to see whether the
     * change was accepted.
     */
    @POST("login/updateUser")
    Observable<BaseBean> updateUser(@Body HashMap<String, String> map);

    /**
     * The method has no arguments, so the request body is empty. The returned UserInfoBean is
     * whatever the server associates with the request outside this call's arguments.
     */
    @POST("login/getStudentInfo")
    Observable<BaseBean<UserInfoBean>> getUserInfo();

    /**
     * The body is empty. The reply is decoded into QrcodeBean inside the wrapper.
     */
    @POST("login/getStuQrCodeInfo")
    Observable<BaseBean<QrcodeBean>> getStuQrCodeInfo();

    /**
     * The map is sent as the body. Only the BaseBean wrapper comes back typed.
     */
    @POST("login/gestureSwitch")
    Observable<BaseBean> gestureSwitch(@Body HashMap<String, String> map);

    /**
     * The notice-detail call here and the list call below decode into the same beans as their
     * counterparts under app/ further down. That lets a caller switch between the two notice
     * families without touching its parsing.
     */
    @POST("AppSysMsgApi/selectSysNoticeById")
    Observable<BaseBean<NoticeInfoBean>> getSysNoticeInfo(@Body HashMap<String, String> map);

    /**
     * The list payload uses SystemNoticeBean, the same element type as getNewSysNotice. An empty
     * list and a missing list are distinct outcomes for the caller to handle.
     */
    @POST("AppSysMsgApi/list")
    Observable<BaseBean<List<SystemNoticeBean>>> getSysNotice(@Body HashMap<String, String> map);

    /**
     * This is the app/ counterpart of the AppSysMsgApi list call above, and it shares the
     * List<SystemNoticeBean> payload type.
     */
    @POST("app/msgList")
    Observable<BaseBean<List<SystemNoticeBean>>> getNewSysNotice(@Body HashMap<String, String> map);

    /**
     * This is the app/ counterpart of getSysNoticeInfo, and it returns the same NoticeInfoBean.
     */
    @POST("app/selectSysNoticeById")
    Observable<BaseBean<NoticeInfoBean>> getNewSysNoticeInfo(@Body HashMap<String, String> map);

    /**
     * No body is sent. Only the wrapper comes back typed.
     */
    @POST("app/resource/sse/close")
    Observable<BaseBean> closeSseLink();

    /**
     * The feedback fields travel as string map entries. Any non-string value would have to be
     * turned into text before being put in the map.
     */
    @POST("app/feedback/save")
    Observable<BaseBean> sendFeedBack(@Body HashMap<String, String> map);

    /**
     * The map is posted as the body. Only the wrapper is typed in the reply.
     */
    @POST("login/perfectInfo")
    Observable<BaseBean> bindPhone(@Body HashMap<String, String> map);

    /**
     * The request body comes from the map. The reply has no typed payload, so whether a code was
     * sent can only be read from the wrapper.
     */
    @POST("login/getVerPhoneCode")
    Observable<BaseBean> getBindSmsCode(@Body HashMap<String, String> map);

    /**************************************************************************************新闻校区*******************************************************************************/

    @POST("/community/getDetail")
    Observable<BaseBean<CampusInfoBean>> getCampusInfo(@Body HashMap<String, String> map);

    /**
     * A RequestBody parameter is handed to OkHttp as-is, without the converter, so the caller
     * fixes the content type and encoding. The path has no leading slash, so it resolves under
     * BASE_URL's api segment. The detail lookup just above starts with a slash and so resolves
     * from the host root.
     */
    @POST("community/add")
    Observable<BaseBean> addCampus(@Body RequestBody createRequest);

    /**
     * The reply is typed as CampusInfoBean inside the wrapper, even though the call removes an
     * entry.
     */
    @POST("community/delete")
    Observable<BaseBean<CampusInfoBean>> deleteMyCampus(@Body HashMap<String, String> map);


    /**
     * The return type has no BaseBean wrapper, so the converter maps the top-level reply fields
     * straight onto CampusListBean.
     */
    @POST("community/AppList")
    Observable<CampusListBean> getCampusList(@Body HashMap<String, String> map);

    /**
     * This decodes without a wrapper, exactly like getCampusList, so both calls share one response
     * shape.
     */
    @POST("community/AppMyList")
    Observable<CampusListBean> getMyCampusList(@Body HashMap<String, String> map);

    /**
     * The comment fields are sent as string map entries. The reply has no typed payload.
     */
    @POST("community/commentAdd")
    Observable<BaseBean> sendCampusDiscuss(@Body HashMap<String, String> map);

    /**
     * The map goes out as the body. Only the wrapper is typed.
     */
    @POST("community/likeAdd")
    Observable<BaseBean> addThumbs(@Body HashMap<String, String> map);

    /**
     * The report fields are posted as a string map. The result is read from the wrapper alone.
     */
    @POST("community/report")
    Observable<BaseBean> sendCampusReport(@Body HashMap<String, String> map);

    /**
     * The request takes a map, and the reply is a list of ReportTypeBean inside BaseBean.
     */
    @POST("community/reportTypeList")
    Observable<BaseBean<List<ReportTypeBean>>> getReportType(@Body HashMap<String, String> map);

    /**
     * The reply is decoded into StartSmartRunModel. The face-gathering call that follows returns
     * the GatherFaceModel type shared with the other face endpoints.
     */
    @POST("smartrun/mgr/autAsUser")
    Observable<BaseBean<StartSmartRunModel>> startSmartRun(@Body HashMap<String, String> map);

    /**
     * This is one of several face endpoints that decode into GatherFaceModel, so one result
     * handler can serve all of them.
     */
    @POST("smartrun/mgr/gatherFaceInfo")
    Observable<BaseBean<GatherFaceModel>> gatherFaceInfo(@Body HashMap<String, String> map);

    /*******************************************************************************************AI********************************************************************************/
    @POST("aiSport/student/listTask")
    Observable<BaseBean<StuAiTaskBean>> getAiTasks();

    /**
     * No body is sent. The reply is decoded into JTSAIFaceStatusBean.
     */
    @POST("rm/face/gatRmAuth")
    Observable<BaseBean<JTSAIFaceStatusBean>> getAIFaceStatus();

    /**
     * The preview, start and finish calls each return their own bean type. Whatever the start call
     * needs from the preview has to be copied into its map by the caller.
     */
    @POST("aiSport/student/taskStartPreview")
    Observable<BaseBean<PreviewAiTaskBean>> taskStartPreview(@Body HashMap<String, String> map);

    /**
     * This uses a different path from the other face calls but shares GatherFaceModel for its
     * reply.
     */
    @POST("rm/face/gatRmFaceInfo")
    Observable<BaseBean<GatherFaceModel>> gatherAIFaceInfo(@Body HashMap<String, String> map);

    /**
     * The reply is decoded into TaskBean inside BaseBean.
     */
    @POST("aiSport/student/taskStart")
    Observable<BaseBean<TaskBean>> aiTaskStart(@Body HashMap<String, String> map);

    /**
     * This call and getAiTaskResult both decode into SubmitAiTaskBean, so a finish reply and a
     * later lookup of the same task have one shape.
     */
    @POST("aiSport/student/taskFinish")
    Observable<BaseBean<SubmitAiTaskBean>> aiTaskFinish(@Body HashMap<String, String> map);

    /**
     * It shares SubmitAiTaskBean with aiTaskFinish.
     */
    @POST("aiSport/student/taskInfo")
    Observable<BaseBean<SubmitAiTaskBean>> getAiTaskResult(@Body HashMap<String, String> map);

    /**
     * The parameter is a string map rather than a RequestBody, so every value, including whatever
     * refers to the image, must be representable as a string.
     */
    @POST("aiSport/student/taskImgUpload")
    Observable<BaseBean> taskImgUpload(@Body HashMap<String, String> map);

    @Deprecated
    @POST("run/saveImage")
    Observable<BaseBean> uploadOneFile(@Body RequestBody requestBody);

    /**
     * This shares the List<AiScoreBean> payload with getAiTaskPersonList, so one list adapter type
     * can show both.
     */
    @POST("aiSport/student/listRecordRanking")
    Observable<BaseBean<List<AiScoreBean>>> getAiRankList(@Body HashMap<String, String> map);

    /**
     * The reply decodes into SportsRunRecordListBean, the same type used by the run record lists
     * further down.
     */
    @POST("aiSport/student/listRecord")
    Observable<BaseBean<SportsRunRecordListBean>> getAiSportRecord(@Body HashMap<String, String> map);

    /**
     * The map is posted as the body. The reply is decoded into TeacherAiTaskBean.
     */
    @POST("aiSport/teacher/listTask")
    Observable<BaseBean<TeacherAiTaskBean>> getTeacherAiTasks(@Body HashMap<String, String> map);

    /**
     * The reply is decoded into AiTaskClassBean inside BaseBean.
     */
    @POST("aiSport/teacher/taskInfo")
    Observable<BaseBean<AiTaskClassBean>> getAiTaskClass(@Body HashMap<String, String> map);

    /**
     * The body comes from the map. The reply becomes PeersonAiInfoBean.
     */
    @POST("aiSport/teacher/personInfo")
    Observable<BaseBean<PeersonAiInfoBean>> getPersonTaskResult(@Body HashMap<String, String> map);

    /**
     * It returns the same element type as getAiRankList.
     */
    @POST("aiSport/teacher/completeOrInCompleteStatistics")
    Observable<BaseBean<List<AiScoreBean>>> getAiTaskPersonList(@Body HashMap<String, String> map);

    /**
     * The map is sent as the body. The reply becomes TeacherTaskDetailBean.
     */
    @POST("aiSport/teacher/taskInfoSportRecord")
    Observable<BaseBean<TeacherTaskDetailBean>> getTeacherAiTaskDetail(@Body HashMap<String, String> map);

    /**
     * No body is sent. The reply is decoded into CreateAiTaskInfoBean for use before addAiTask.
     */
    @POST("aiSport/teacher/taskDict")
    Observable<BaseBean<CreateAiTaskInfoBean>> getCreateAiTaskInfo();

    /**
     * Only the wrapper is typed, so a created task's details are not returned through this method.
     */
    @POST("aiSport/teacher/addTask")
    Observable<BaseBean> addAiTask(@Body HashMap<String, String> map);

    /*************************************************************************************选课相关******************************************************************************/

    @POST("course/courseSortList")
    Observable<BaseBean<SelectCourseTypeListBean>> getSelectCourseType();

    /**
     * The map is posted. The reply is a list of SelectCourseTeacherListBean.
     */
    @POST("course/courseSortByTeachList")
    Observable<BaseBean<List<SelectCourseTeacherListBean>>> getCourseTeacherById(@Body HashMap<String, String> map);

    /**
     * The reply is a List of SelectCourseTeacherCourseListBean.
     */
    @POST("course/teahByClassList")
    Observable<BaseBean<List<SelectCourseTeacherCourseListBean>>> getCourseTeacherCourse(@Body HashMap<String, String> map);

    /**
     * The /v2 suffix is part of the literal path. Moving to another version means editing each of
     * the four selCourse paths that carry it.
     */
    @POST("selCourse/selectCourseList/v2")
    Observable<BaseBean<SelectCourseListBean>> getSelectCourseList(@Body HashMap<String, String> map);

    /**
     * Only the wrapper is typed in the reply.
     */
    @POST("selCourse/submitSelectCourseInfo/v2")
    Observable<BaseBean> saveSelectCourse(@Body HashMap<String, String> map);

    /**
     * The reply decodes into SelectCourseInfoBean, which the rebuild variant below also uses.
     */
    @POST("selCourse/selectCourseInfoById/v2")
    Observable<BaseBean<SelectCourseInfoBean>> getCourseInfo(@Body HashMap<String, String> map);

    /**
     * The map is sent as the body. The reply has no typed payload.
     */
    @POST("selCourse/cancelSelectCourseInfo/v2")
    Observable<BaseBean> cancleSelectCourse(@Body HashMap<String, String> map);

    /**
     * The reply reuses StudentCourseDataBean, the same type as the student call
     * getMyCourseDataList.
     */
    @POST("course/teachMyCourseListDateList")
    Observable<BaseBean<StudentCourseDataBean>> getTeacherCourseDataList();

    /**
     * The rebuild calls under rebuildSelCourse mirror the selCourse ones and return the same bean
     * types, so one screen's parsing can serve both.
     */
    @POST("rebuildSelCourse/rebuildSelectCourseList/v2")
    Observable<BaseBean<SelectCourseListBean>> getRebuildSelectCourseList(@Body HashMap<String, String> map);

    /**
     * Only the wrapper is typed.
     */
    @POST("rebuildSelCourse/rebuildSubmitSelectCourseInfo/v2")
    Observable<BaseBean> saveRebuildSelectCourse(@Body HashMap<String, String> map);

    /**
     * The map goes out as the body. The reply is typed only as the wrapper.
     */
    @POST("rebuildSelCourse/rebuildCancelSelectCourseInfo/v2")
    Observable<BaseBean> cancelRebuildSelectCourse(@Body HashMap<String, String> map);

    /**
     * This shares SelectCourseInfoBean with getCourseInfo.
     */
    @POST("rebuildSelCourse/rebuildSelectCourseInfoById/v2")
    Observable<BaseBean<SelectCourseInfoBean>> getRebuildSelectCourseInfo(@Body HashMap<String, String> map);

    /**
     * The reply is decoded into RebuildSelectCoursePostTypeBean.
     */
    @POST("rebuildSelCourse/rebuildSelectCourseJudgeType")
    Observable<BaseBean<RebuildSelectCoursePostTypeBean>> getRebuildSelectCourseJudgeType(@Body HashMap<String, String> map);

    /**
     * No body is sent. The reply becomes RebuildSelectCourseMajorBean.
     */
    @POST("rebuildSelCourse/rebuildSelectCourseTipsBox")
    Observable<BaseBean<RebuildSelectCourseMajorBean>> getRebuildSelectCourseClass();

    /**
     * The payload is a plain list of strings inside BaseBean.
     */
    @POST("rebuildSelCourse/rebuildSelectCourseMark")
    Observable<BaseBean<List<String>>> getRebuildSelectCourseMark();

    /**
     * It has the same List<String> payload shape as the rebuild mark call just above.
     */
    @POST("selCourse/selectCourseMark")
    Observable<BaseBean<List<String>>> getSelectCourseMark();

    /************************************************************************************约课相关********************************************************************************/

    @POST("pt/Reservation/savePlanByStu")
    Observable<BaseBean> tcAppointmentAdd(@Body HashMap<String, String> map);

    /**
     * The path ends in ByTea while the call before it ends in ByStu. Both return only the wrapper.
     */
    @POST("pt/Reservation/savePlanByTea")
    Observable<BaseBean> tctAppointmentAdd(@Body HashMap<String, String> map);

    /**
     * The reply is a list of BodyTestAppointClassBean.
     */
    @POST("pt/Reservation/planTeacherByClass")
    Observable<BaseBean<List<BodyTestAppointClassBean>>> getTCClassList(@Body HashMap<String, String> map);

    /**
     * The map is posted. The reply is a list of JTSFocusPlanListBean.
     */
    @POST("pt/focusPlanList")
    Observable<BaseBean<List<JTSFocusPlanListBean>>> gettcFocusPlanList(@Body HashMap<String, String> map);

    /**
     * The reply reuses BodyTestAppointInfoBean, the same type as gettcAppointmentInfo.
     */
    @POST("pt/focusPlanDetail")
    Observable<BaseBean<BodyTestAppointInfoBean>> gettcFocusPlanInfo(@Body HashMap<String, String> map);

    /**
     * No body is sent. The reply is a list of BodyTestFeedbackListBean.
     */
    @POST("pt/Reservation/ptFeedback")
    Observable<BaseBean<List<BodyTestFeedbackListBean>>> gettcFeedbackList();

    /**
     * Only the wrapper comes back typed.
     */
    @POST("pt/Reservation/savePtFeedback")
    Observable<BaseBean> tcFeedbackAdd(@Body HashMap<String, String> map);

    /***************************************************************************基础统计*****************************************************************************************/
    @POST("pt/statisticsProjectList")
    Observable<BaseBean<List<JTTTCTJProjectBean>>> gettctjProjectList();

    /**
     * This shares List<JTTTCProgressBaseItem> with gettctjProgressList.
     */
    @POST("pt/getProjectByClassStatistics")
    Observable<BaseBean<List<JTTTCProgressBaseItem>>> gettctjClassList(@Body HashMap<String, String> map);

    /**
     * No body is sent. The reply is a list of JTTTCTJGradeBean.
     */
    @POST("pt/statisticsGradeList")
    Observable<BaseBean<List<JTTTCTJGradeBean>>> gettctjGradeList();

    /**
     * It returns the same element type as gettctjClassList.
     */
    @POST("pt/sidearmAllList")
    Observable<BaseBean<List<JTTTCProgressBaseItem>>> gettctjProgressList(@Body HashMap<String, String> map);


    /***************************************************************************网教相关*****************************************************************************************/

    //获取我的课程数据
    @POST("selCourse/studMyCrsCourseList")
    Observable<BaseBean<List<StudentCourseListBean>>> getMyCourseList(@Body HashMap<String, String> map);

    //获取我选课程数据
    @POST("selCourse/studMyCourseListDateList")
    Observable<BaseBean<StudentCourseDataBean>> getMyCourseDataList();

    //获取我的请假列表
    @POST("selCourse/appealAskForLevelList")
    Observable<BaseBean<List<CourseStudentLeaveListBean>>> getMyCourseLeaveList();

    //获取请假类别
    @POST("dataDictionaryList")
    Observable<BaseBean<List<AppealReasonBean>>> appealReasonList(@Body HashMap<String, String> map);

    //提交请假
    @POST("selCourse/appealAskForLevel")
    Observable<BaseBean> studentCourseAskLeave(@Body HashMap<String, String> map);

    /***************************************************************************我的体测*****************************************************************************************/

    @POST("pt/myScoreInfo")
    Observable<BaseBean<MyBodyTestInfoBean>> getMyBodyTestInfo(@Body RequestBody createRequest);

    /**
     * The body is empty. The reply becomes MyBodyTestListBean.
     */
    @POST("pt/myScoreList")
    Observable<BaseBean<MyBodyTestListBean>> getMyBodyTestList();

    /***************************************************************************报名体测*****************************************************************************************/

    @POST("pt/ptFreeList")
    Observable<BaseBean<List<NoNeedBodyTestApplyListBean>>> getNoNeedBodyTestApplyList();

    /**
     * The RequestBody is passed through unconverted, so the caller controls its content type.
     */
    @POST("pt/Reservation/ptFreeMc")
    Observable<BaseBean> saveNoNeedBodyTestApply(@Body RequestBody createRequest);

    /**
     * The caller-built RequestBody goes out as-is. The reply is a list of BodyTestProjectListBean.
     */
    @POST("pt/studPorjectList")
    Observable<BaseBean<List<BodyTestProjectListBean>>> getProjectList(@Body RequestBody createRequest);

    /***************************************************************************体测根据班级录入*****************************************************************************************/
    @POST("pt/classListByTeaToSidearm")
    Observable<BaseBean<BodyTestClassListModel>> getBodyTestClassList(@Body HashMap<String, String> map);//获取班级列表

    /**
     * No body is sent. The reply is a list of BodyTestClassListBean.
     */
    @POST("pt/teachClassList")
    Observable<BaseBean<List<BodyTestClassListBean>>> getClassList();

    /**
     * The RequestBody is sent untouched. The reply becomes SportTestStusModel.
     */
    @POST("pt/studClassList")
    Observable<BaseBean<SportTestStusModel>> getStudentList(@Body RequestBody createRequest);//获取班级下学生列表

    /**
     * No body is sent. The reply becomes ScoreModel.
     */
    @POST("score/list")
    Observable<BaseBean<ScoreModel>> getScoreList();

    /**
     * No body is sent. The reply is a list of BodyTestSportWaysBean.
     */
    @POST("pt/sportOtc")
    Observable<BaseBean<List<BodyTestSportWaysBean>>> getSportWaysList();//获取运动方式列表

    /**
     * It shares GatherFaceModel with the other face-gathering calls.
     */
    @POST("pt/hhd/face/gatherFaceInfo")
    Observable<BaseBean<GatherFaceModel>> gatherTCFaceInfo(@Body HashMap<String, String> map);

    /**
     * No body is sent. The reply becomes JTSTCFaceStatusBean.
     */
    @POST("pt/hhd/face/autAsUser")
    Observable<BaseBean<JTSTCFaceStatusBean>> getTCFaceStatus();

    /**
     * The map is posted. The reply is a list of TestStuModel.
     */
    @POST("pt/classStuDetails")
    Observable<BaseBean<List<TestStuModel>>> bodytestStusForClass(@Body HashMap<String, String> map);

    /**
     * The body is empty. The reply is a list of ClassXnModel.
     */
    @POST("pt/classXnYear")
    Observable<BaseBean<List<ClassXnModel>>> getClassXnYear();

    /**
     * This reuses ClassXnModel, the element type of getClassXnYear, for a different list.
     */
    @POST("pt/ptStatusList")
    Observable<BaseBean<List<ClassXnModel>>> getStatusList();

    /**
     * The body is empty. The reply becomes ScoreManageModel.
     */
    @POST("teacherSpecialScore/specialScoreStatus")
    Observable<BaseBean<ScoreManageModel>> isScoreManageOpen();

    /*****************************************************************************体测视频*****************************************************************************************/
    @POST("pt/showStudScoreList")
    Observable<BaseBean<BodyTestStudentInfoBean>> getBodyTestStudentInfo(@Body RequestBody createRequest);

    /**
     * The caller-built RequestBody is sent unchanged. The reply has no typed payload.
     */
    @POST("pt/saveStudScore")
    Observable<BaseBean> saveBodyTestStudentInfo(@Body RequestBody createRequest);

    /**
     * This method and the next post to the same path. Retrofit decodes the same reply into
     * whichever bean the called method declares, so the two differ only in which fields get
     * mapped.
     */
    @POST("pt/ptFocusOrder")
    Observable<BaseBean<BodyTestPlanInfoBean>> getBodyTestPlanInfo(@Body RequestBody createRequest);

    /**
     * It posts to the same path as getBodyTestPlanInfo but decodes into BodyTestPlanOrderBean.
     */
    @POST("pt/ptFocusOrder")
    Observable<BaseBean<BodyTestPlanOrderBean>> getBodyTestPlanOrderInfo(@Body RequestBody createRequest);

    /**
     * The RequestBody is passed through. Only the wrapper is typed.
     */
    @POST("pt/savePtBooking")
    Observable<BaseBean> saveBodyTestPlanOrder(@Body RequestBody createRequest);

    /**
     * The body is sent as-is. The reply is a list of BodyTestProjectStudentListBean.
     */
    @POST("pt/studOnePorjectList")
    Observable<BaseBean<List<BodyTestProjectStudentListBean>>> getBodyTestProjectStudentList(@Body RequestBody createRequest);

    /**
     * The RequestBody goes out unconverted. The reply has no typed payload.
     */
    @POST("pt/saveStudOnePorjectList")
    Observable<BaseBean> saveBodyTestProjectStudentList(@Body RequestBody createRequest);

    /**
     * No body is sent. The reply is a list of BodyTestVideoListBean.
     */
    @POST("elnenixVideo/list")
    Observable<BaseBean<List<BodyTestVideoListBean>>> getBodyTestVideoList();

    /**
     * The reply becomes BodyTestVideoInfoBean inside the wrapper.
     */
    @POST("elnenixVideo/app")
    Observable<BaseBean<BodyTestVideoInfoBean>> getBodyTestVideoInfo(@Body HashMap<String, String> map);

    /**
     * There is no BaseBean wrapper here, so the top-level reply fields map directly onto
     * BodyTestVideoDiscussBean.
     */
    @POST("elnenixComment/list")
    Observable<BodyTestVideoDiscussBean> getBodyTestVideoInfoDiscuss(@Body HashMap<String, String> map);

    /**
     * The map is posted. Only the wrapper is typed.
     */
    @POST("elnenixComment/save")
    Observable<BaseBean> sendBodyTestVideoInfoDiscuss(@Body HashMap<String, String> map);

    /***************************************************************************体测约课*****************************************************************************************/

    @POST("pt/Reservation/planListReservation")
    Observable<BaseBean<List<BodyTestAppointListBean>>> gettcAppointmentList(@Body HashMap<String, String> map);//预约列表

    /**
     * The reply shares BodyTestAppointInfoBean with gettcFocusPlanInfo.
     */
    @POST("pt/Reservation/planDetails")
    Observable<BaseBean<BodyTestAppointInfoBean>> gettcAppointmentInfo(@Body HashMap<String, String> map);//预约详情

    /******************************************************************************************排行榜*****************************************************************************************/

    @POST("run/rank")
    Observable<BaseBean<List<RunRankListBean>>> runRankList(@Body HashMap<String, String> map);

    /**
     * This call and the teacher-side crsReocordInfo both decode into NewRunRecordInfo.
     */
    @POST("run/crsReocordInfo")
    Observable<BaseBean<NewRunRecordInfo>> getRunRecordInfo(@Body HashMap<String, String> map);

    /**
     * The map is posted. The reply is a list of GameDiscussListBean.
     */
    @POST("appMatchApi/commentList")
    Observable<BaseBean<List<GameDiscussListBean>>> getGameDiscussList(@Body HashMap<String, String> map);

    /**
     * The RequestBody is sent as built. Only the wrapper is typed.
     */
    @POST("appMatchApi/saveComment")
    Observable<BaseBean> sendGameInfoDiscuss(@Body RequestBody createRequest);

    /*****************************************************************************签到服务************************************************************************************/
    @POST("teachClub/attendanceTeachSummaryList")
    Observable<BaseBean<List<CheckInBluetoothStudentListBean>>> getClubCheckInTotalList(@Body HashMap<String, String> map);

    /**
     * This and the next two calls share the CheckInBluetoothStudentListBean element type, so one
     * adapter can show any of them.
     */
    @POST("teachClub/studAttendanceTeachSignedList")
    Observable<BaseBean<List<CheckInBluetoothStudentListBean>>> getClubCheckInList(@Body HashMap<String, String> map);

    /**
     * It returns the same element type as the other club check-in lists.
     */
    @POST("teachClub/crsSignStudentRecordList")
    Observable<BaseBean<List<CheckInBluetoothStudentListBean>>> getClubCheckInBookList(@Body HashMap<String, String> map);

    /**
     * The reply is a list of CheckInRecordListBean.
     */
    @POST("teachClub/crsSignAttendanceTeachRecordList")
    Observable<BaseBean<List<CheckInRecordListBean>>> getClubCheckInRecordList(@Body HashMap<String, String> map);

    /**
     * Only the wrapper comes back typed.
     */
    @POST("teachClub/updateAttendanceTeachSignStudentRecord")
    Observable<BaseBean> updataCLubStudentCheckInStatus(@Body HashMap<String, String> map);

    /**
     * The map is sent as the body. The reply has no typed payload.
     */
    @POST("teachClub/updateAttendanceTeachSummary")
    Observable<BaseBean> updataClubStudentCheckInTotalStatus(@Body HashMap<String, String> map);

    /**********************************************************************************网教相关****************************************************************/
    @POST("teacherCourse/jcByDateList")
    Observable<BaseBean<List<String>>> getTeacherCourseAdjustJc(@Body HashMap<String, String> map);

    /**
     * The reply becomes TeacherCourseInfoBean.
     */
    @POST("teacherCourse/courseDetail")
    Observable<BaseBean<TeacherCourseInfoBean>> getTeacherCourseInfo(@Body HashMap<String, String> map);

    /**
     * The map is posted. The reply is a list of CourseAdjustApplyManagerListBean.
     */
    @POST("teacherCourse/courseAuditList")
    Observable<BaseBean<List<CourseAdjustApplyManagerListBean>>> CourseAdjustManagerList(@Body HashMap<String, String> map);

    /**
     * Only the wrapper is typed.
     */
    @POST("teacherCourse/updateCourseAudit")
    Observable<BaseBean> CourseAdjustManagerOperate(@Body HashMap<String, String> map);

    /**
     * The reply is a list of JTSCourseStopApplyListBean.
     */
    @POST("teacherCourse/courseStopApplyList")
    Observable<BaseBean<List<JTSCourseStopApplyListBean>>> CourseStopApplyList(@Body HashMap<String, String> map);

    /**
     * The reply becomes CourseLeaveInfoBean.
     */
    @POST("teacherCourse/leaveStudentDetail")
    Observable<BaseBean<CourseLeaveInfoBean>> getCourseLeaveInfo(@Body HashMap<String, String> map);

    /**
     * The map is posted. Only the wrapper comes back typed.
     */
    @POST("teacherCourse/leaveStudentAudit")
    Observable<BaseBean> approveCourseLeaveInfo(@Body HashMap<String, String> map);

    /**
     * The reply becomes TermAndCourseBean.
     */
    @POST("teacherCourse/getXnAndClassInfo")
    Observable<BaseBean<TermAndCourseBean>> getXnAndClassInfo(@Body HashMap<String, String> map);

    /**
     * The reply is a list of CourseStudentListBean.
     */
    @POST("teacherCourse/courseStudentList")
    Observable<BaseBean<List<CourseStudentListBean>>> getTeacherCourseStudentList(@Body HashMap<String, String> map);

    /**
     * The reply is a list of AttendanceStatisticsListBean, the same type as the club version
     * getTeacherClubStatisticsList.
     */
    @POST("teacherCourse/selectSignStudentCount")
    Observable<BaseBean<List<AttendanceStatisticsListBean>>> getTeacherCourseStatisticsList(@Body HashMap<String, String> map);

    /**
     * This shares AttendanceStatisticsInfoBean with getTeacherClubStatisticsInfo.
     */
    @POST("teacherCourse/signStudentDetailed")
    Observable<BaseBean<AttendanceStatisticsInfoBean>> getTeacherCourseStatisticsInfo(@Body HashMap<String, String> map);

    /**
     * Only the wrapper is typed.
     */
    @POST("teacherCourse/updSignStudent")
    Observable<BaseBean> updateTeacherCourseStatisticsInfoStatus(@Body HashMap<String, String> map);

    /**
     * No body is sent. The reply reuses AttendanceManagementSelectYearBean, which
     * getExamRecordYearList also returns.
     */
    @POST("teacherCourse/getYear")
    Observable<BaseBean<List<AttendanceManagementSelectYearBean>>> getTeacherCourseYearList();

    /**
     * The reply is a list of AttendanceManagementCourseListBean.
     */
    @POST("teacherCourse/getTeacherClassList")
    Observable<BaseBean<List<AttendanceManagementCourseListBean>>> getTeacherCourseList(@Body HashMap<String, String> map);

    /**
     * No body is sent. The reply becomes TeacherClassSchduleBean.
     */
    @POST("teacherCourse/teacherCourseList")
    Observable<BaseBean<TeacherClassSchduleBean>> getMyTeacherCourseList();

    /**
     * The body is empty. The reply becomes TeacherAndCourseBean.
     */
    @POST("teacherCourse/getCourseTeacherList")
    Observable<BaseBean<TeacherAndCourseBean>> getCourseTeacherList();

    /**
     * The reply is a list of ClassSignInBean.
     */
    @POST("teacherCourse/getSignTeacherList")
    Observable<BaseBean<List<ClassSignInBean>>> getSignTeacherList(@Body HashMap<String, String> map);

    /**
     * The reply is a list of StuSigninBean.
     */
    @POST("teacherCourse/getSignStatistics")
    Observable<BaseBean<List<StuSigninBean>>> getSignStatistics(@Body HashMap<String, String> map);

    /**
     * This shares CheckInStudentStatisInfoBean with the club, assistant and student sign-detail
     * calls.
     */
    @POST("teacherCourse/getStudentSignDetail")
    Observable<BaseBean<CheckInStudentStatisInfoBean>> getCheckInTotalStudentInfo(@Body HashMap<String, String> map);

    /**
     * Only the wrapper is typed.
     */
    @POST("teacherCourse/updateSignStudentRecord")
    Observable<BaseBean> updataStudentCheckInStatus(@Body HashMap<String, String> map);

    /**
     * The map is posted. The reply has no typed payload.
     */
    @POST("teacherCourse/updateAttendanceSummary")
    Observable<BaseBean> updataStudentCheckInTotalStatus(@Body HashMap<String, String> map);

    /**
     * The reply is a list of CourseNoticeListBean, which getClubCourseNoticeList also uses.
     */
    @POST("teacherCourse/getCourseChangeList")
    Observable<BaseBean<List<CourseNoticeListBean>>> getCourseNoticeList(@Body HashMap<String, String> map);

    /**
     * Only the wrapper comes back typed.
     */
    @POST("teacherCourse/updateStuCourse")
    Observable<BaseBean> updateStuCourse(@Body HashMap<String, String> map);

    /**
     * The reply is a list of CheckInRecordListBean.
     */
    @POST("teacherCourse/crsSignTeacherRecordList")
    Observable<BaseBean<List<CheckInRecordListBean>>> getCheckInRecordList(@Body HashMap<String, String> map);

    /**
     * The course-side check-in lists from here to getCheckInTotalList share
     * CheckInBluetoothStudentListBean with the club lists.
     */
    @POST("teacherCourse/crsSignStudentRecordList")
    Observable<BaseBean<List<CheckInBluetoothStudentListBean>>> getCheckInBookList(@Body HashMap<String, String> map);

    /**
     * It has the same element type as the other check-in lists.
     */
    @POST("teacherCourse/studSignedList")
    Observable<BaseBean<List<CheckInBluetoothStudentListBean>>> getCheckInList(@Body HashMap<String, String> map);

    /**
     * This endpoint is under teacherCourse. A club call with the same final segment exists under
     * teachClub.
     */
    @POST("teacherCourse/attendanceSummaryList")
    Observable<BaseBean<List<CheckInBluetoothStudentListBean>>> getCheckInTotalList(@Body HashMap<String, String> map);

    /**
     * Only the wrapper is typed.
     */
    @POST("teacherCourse/addCourseContent")
    Observable<BaseBean> addCourseNotify(@Body HashMap<String, String> map);

    /**
     * The map is posted. The reply has no typed payload.
     */
    @POST("teacherCourse/deleteSignById")
    Observable<BaseBean> deleteCheckInRecord(@Body HashMap<String, String> map);

    /**
     * Only the wrapper comes back typed.
     */
    @POST("teacherCourse/finishBlueTooth")
    Observable<BaseBean> finishCheckInBluetooth(@Body HashMap<String, String> map);

    /**
     * The values in this map are Objects, so numbers, booleans or nested lists go to the converter
     * with their own types instead of being flattened to strings first.
     */
    @POST("teacherCourse/teachLaunchSign")
    Observable<BaseBean<StartCheckInBean>> startCheckIn(@Body HashMap<String, Object> map);

    /**
     * The reply is a list of LeaveManagerListBean.
     */
    @POST("teacherCourse/courseStudentAskLevelList")
    Observable<BaseBean<List<LeaveManagerListBean>>> getLeaveList(@Body HashMap<String, String> map);

    /**
     * The payload is a boxed Integer. If the reply has no data it is null, and unboxing it into an
     * int throws NullPointerException.
     */
    @POST("teacherCourse/courseStudentAskLevelListSum")
    Observable<BaseBean<Integer>> getLeaveCount();

    /**
     * Only the wrapper is typed.
     */
    @POST("teacherCourse/courseStopApply")
    Observable<BaseBean> sendTeacherCourseStopData(@Body HashMap<String, String> map);

    /**
     * This shares AttendanceInfoStatusListBean with getTeacherClubEditStatusList but takes a map,
     * while the club call takes nothing.
     */
    @POST("teacherCourse/getStatus")
    Observable<BaseBean<List<AttendanceInfoStatusListBean>>> getTeacherCourseEditStatusList(@Body HashMap<String, String> map);

    /**
     * The teacher schedule and the studClub schedule below both decode into
     * TeacherClubScheduleBean.
     */
    @POST("teachClub/teacherCourseList")
    Observable<BaseBean<TeacherClubScheduleBean>> getTeacherClubSchedule();

    /**
     * It uses the same bean as the teacher schedule, reached through the studClub path.
     */
    @POST("studClub/studentCourseList")
    Observable<BaseBean<TeacherClubScheduleBean>> getStudentClubSchedule();

    /**
     * The teacher and student detail calls share TeacherClubScheduleInfoBean.
     */
    @POST("teachClub/teacherCourseDetail")
    Observable<BaseBean<TeacherClubScheduleInfoBean>> getTeacherClubScheduleInfo(@Body HashMap<String, String> map);

    /**
     * This is the studClub counterpart of getTeacherClubScheduleInfo with the same reply type.
     */
    @POST("studClub/studentCourseDetail")
    Observable<BaseBean<TeacherClubScheduleInfoBean>> getStudentClubScheduleInfo(@Body HashMap<String, String> map);

    /**
     * Only the wrapper is typed.
     */
    @POST("teacherCourse/courseAudit")
    Observable<BaseBean> sendTeacherCourseAdjustData(@Body HashMap<String, String> map);

    /**
     * The map is posted. The reply has no typed payload.
     */
    @POST("teachClub/deleteAttendanceSignById")
    Observable<BaseBean> deleteAssistantCheckInRecord(@Body HashMap<String, String> map);

    /**
     * Only the wrapper comes back typed.
     */
    @POST("teachClub/finishAttendanceBlueTooth")
    Observable<BaseBean> finishAssistantCheckInBluetooth(@Body HashMap<String, String> map);

    /**
     * This takes an Object map, so values keep their own types when serialized. It returns
     * StartCheckInBean, like the other launch calls.
     */
    @POST("teachClub/assistantTeachLaunchSign")
    Observable<BaseBean<StartCheckInBean>> startAssistantClubCheckIn(@Body HashMap<String, Object> map);

    /**
     * No body is sent. The reply is a list of ClubManagerListBean.
     */
    @POST("teachClub/teachClubList")
    Observable<BaseBean<List<ClubManagerListBean>>> clubManagerList();

    /**
     * The reply is a list of ClubManagerCheckListBean.
     */
    @POST("elnenixReview/list")
    Observable<BaseBean<List<ClubManagerCheckListBean>>> clubManagerCheckList(@Body HashMap<String, String> map);

    /**
     * Only the wrapper is typed.
     */
    @POST("elnenixReview/update")
    Observable<BaseBean> clubManagerOperate(@Body HashMap<String, String> map);

    /**
     * The reply is a list of ClubApplyStudentListBean.
     */
    @POST("teachClub/clubApplyList")
    Observable<BaseBean<List<ClubApplyStudentListBean>>> clubApplyManagerList(@Body HashMap<String, String> map);

    /**
     * The reply becomes ClubManagerInfoBean.
     */
    @POST("teachClub/clubMemberListByClubId")
    Observable<BaseBean<ClubManagerInfoBean>> clubMembersManagerList(@Body HashMap<String, String> map);

    /**
     * Only the wrapper is typed.
     */
    @POST("teachClub/examineApply")
    Observable<BaseBean> examineClubApply(@Body HashMap<String, String> map);

    /**
     * The map is posted. The reply has no typed payload.
     */
    @POST("teachClub/examineApplyAll")
    Observable<BaseBean> examineApplyAll(@Body HashMap<String, String> map);

    /**
     * This and clubStudentOutInfo both decode into ClubApplyStudentInfoBean.
     */
    @POST("teachClub/clubStudentInfo")
    Observable<BaseBean<ClubApplyStudentInfoBean>> clubStudentInfo(@Body HashMap<String, String> map);

    /**
     * It shares ClubApplyStudentInfoBean with clubStudentInfo.
     */
    @POST("teachClub/outClubStudentInfo")
    Observable<BaseBean<ClubApplyStudentInfoBean>> clubStudentOutInfo(@Body HashMap<String, String> map);

    /**
     * Only the wrapper is typed.
     */
    @POST("teachClub/updateClubMembersLevel")
    Observable<BaseBean> changeRankClubManagerMembers(@Body HashMap<String, String> map);

    /**
     * The map is posted. The reply has no typed payload.
     */
    @POST("teachClub/OutClubMembers")
    Observable<BaseBean> outClubManagerMembers(@Body HashMap<String, String> map);

    /**
     * Only the wrapper comes back typed.
     */
    @POST("teachClub/addMemberClubInfo")
    Observable<BaseBean> clubManagerAddMember(@Body HashMap<String, String> map);

    /**
     * The reply is a list of AttendanceManagementClubCourseListBean.
     */
    @POST("teachClub/selectSignClubList")
    Observable<BaseBean<List<AttendanceManagementClubCourseListBean>>> getTeacherClubCourseList(@Body HashMap<String, String> map);

    /**
     * No body is sent. The reply is a list of AttendanceInfoStatusListBean.
     */
    @POST("teachClub/getStatus")
    Observable<BaseBean<List<AttendanceInfoStatusListBean>>> getTeacherClubEditStatusList();

    /**
     * The reply becomes AttendanceStatisticsInfoBean.
     */
    @POST("teachClub/signClubStudentDetailed")
    Observable<BaseBean<AttendanceStatisticsInfoBean>> getTeacherClubStatisticsInfo(@Body HashMap<String, String> map);

    /**
     * The reply is a list of AttendanceStatisticsListBean.
     */
    @POST("teachClub/selectSignStudentClub")
    Observable<BaseBean<List<AttendanceStatisticsListBean>>> getTeacherClubStatisticsList(@Body HashMap<String, String> map);

    /**
     * The reply becomes CheckInStudentStatisInfoBean.
     */
    @POST("teachClub/getStudentAttendanceTeachSignDetail")
    Observable<BaseBean<CheckInStudentStatisInfoBean>> getClubCheckInTotalStudentInfo(@Body HashMap<String, String> map);

    /**
     * Only the wrapper is typed.
     */
    @POST("teachClub/updSignStudent")
    Observable<BaseBean> updateTeacherClubStatisticsInfoStatus(@Body HashMap<String, String> map);

    /**
     * The reply is a list of CourseNoticeListBean.
     */
    @POST("teachClub/getClubChangeList")
    Observable<BaseBean<List<CourseNoticeListBean>>> getClubCourseNoticeList(@Body HashMap<String, String> map);

    /**
     * Only the wrapper is typed.
     */
    @POST("teachClub/addCourseContent")
    Observable<BaseBean> addClubCourseNotify(@Body HashMap<String, String> map);

    /**
     * The map is posted. The reply has no typed payload.
     */
    @POST("teachClub/deleteAttendanceTeachSignById")
    Observable<BaseBean> deleteClubCheckInRecord(@Body HashMap<String, String> map);

    /**
     * Only the wrapper comes back typed.
     */
    @POST("teachClub/finishAttendanceTeachBlueTooth")
    Observable<BaseBean> finishClubCheckInBluetooth(@Body HashMap<String, String> map);

    /**
     * The values in this map are Objects, and the reply becomes StartCheckInBean.
     */
    @POST("teachClub/teachLaunchSign")
    Observable<BaseBean<StartCheckInBean>> startClubCheckIn(@Body HashMap<String, Object> map);

    /**
     * The reply is a list of CheckInBluetoothStudentListBean.
     */
    @POST("teachClub/crsAssistantSignClubStudentRecordList")
    Observable<BaseBean<List<CheckInBluetoothStudentListBean>>> getAssistantCheckInBookList(@Body HashMap<String, String> map);

    /**
     * The reply has the same element type as the other check-in lists.
     */
    @POST("teachClub/studAttendanceSignedList")
    Observable<BaseBean<List<CheckInBluetoothStudentListBean>>> getAssistantCheckInList(@Body HashMap<String, String> map);

    /**
     * This endpoint is under teachClub. The course version sits under teacherCourse.
     */
    @POST("teachClub/attendanceSummaryList")
    Observable<BaseBean<List<CheckInBluetoothStudentListBean>>> getAssistantCheckInTotalList(@Body HashMap<String, String> map);

    /**
     * Only the wrapper is typed.
     */
    @POST("teachClub/updateAttendanceSignStudentRecord")
    Observable<BaseBean> updataAssitantStudentCheckInStatus(@Body HashMap<String, String> map);

    /**
     * The map is posted. The reply has no typed payload.
     */
    @POST("teachClub/updateAttendanceSummary")
    Observable<BaseBean> updateAssistantStudentCheckInTotalStatus(@Body HashMap<String, String> map);

    /**
     * The reply is a list of CheckInRecordListBean.
     */
    @POST("teachClub/crsSignAttendanceTeacherRecordList")
    Observable<BaseBean<List<CheckInRecordListBean>>> getAssistantCheckInRecordList(@Body HashMap<String, String> map);

    /**
     * Only the wrapper comes back typed.
     */
    @POST("teachClub/updateAttendanceReplaceSign")
    Observable<BaseBean> addReplaceCheckStudent(@Body HashMap<String, String> map);

    /**
     * The reply becomes CheckInStudentStatisInfoBean.
     */
    @POST("teachClub/getStudentAttendanceSignDetail")
    Observable<BaseBean<CheckInStudentStatisInfoBean>> getAssistantCheckInTotalStudentInfo(@Body HashMap<String, String> map);

    /**
     * The reply is a list of ClubReplacePeopleListBean.
     */
    @POST("teachClub/crsAttendanceClubStudentByClubIdList")
    Observable<BaseBean<List<ClubReplacePeopleListBean>>> getReplaceCheckStudentList(@Body HashMap<String, String> map);

    /********************************************************************************跑步相关*************************************************************************************/
    @POST("studClub/clubList")
    Observable<BaseBean<ClubListDataBean>> getStuClubList();

    /**
     * The reply becomes ClubInfoBean.
     */
    @POST("studClub/clubInfoById")
    Observable<BaseBean<ClubInfoBean>> getStuClubInfo(@Body HashMap<String, String> map);

    /**
     * The reply is a list of JoinClubQuestionBean.
     */
    @POST("studClub/applyQuestionsByClubId")
    Observable<BaseBean<List<JoinClubQuestionBean>>> getStuClubQuestion(@Body HashMap<String, String> map);

    /**
     * The reply is a list of JoinClubTeamBean.
     */
    @POST("studClub/clubTeamListByClubId")
    Observable<BaseBean<List<JoinClubTeamBean>>> getStuClubTeam(@Body HashMap<String, String> map);

    /**
     * Only the wrapper is typed.
     */
    @POST("studClub/insertClub")
    Observable<BaseBean> sendStuJoinClub(@Body HashMap<String, String> map);

    /**
     * The map is posted. The reply has no typed payload.
     */
    @POST("elnenixReview/save")
    Observable<BaseBean> sendJoinClub(@Body HashMap<String, String> map);

    /**
     * No body is sent. The reply is a list of MyClubApplyListBean.
     */
    @POST("studClub/myApplyClubList")
    Observable<BaseBean<List<MyClubApplyListBean>>> myClubApplyList();

    /**
     * Only the wrapper is typed.
     */
    @POST("studClub/pasteApplyClub")
    Observable<BaseBean> ClubApplyCancle(@Body HashMap<String, String> map);

    /**
     * The map is posted. The reply has no typed payload.
     */
    @POST("studClub/OutClub")
    Observable<BaseBean> stuClubExit(@Body HashMap<String, String> map);

    /**
     * This shares CanRerunBean with runNewSendPoint.
     */
    @POST("run/getIsPointBreakpoint")
    Observable<BaseBean<CanRerunBean>> getIsPointBreakpoint(@Body HashMap<String, String> map);

    /**
     * No body is sent. The reply is a list of RunRankTypeBean.
     */
    @POST("run/getRankNameList")
    Observable<BaseBean<List<RunRankTypeBean>>> getRankType();

    /**
     * The body is empty. The reply becomes PersonRunTodayDataBean.
     */
    @POST("run/myInfoCrsRunInfo")
    Observable<BaseBean<PersonRunTodayDataBean>> getPersonTodayRunData();

    /**
     * No body is sent. The reply is a list of RunRecordYearListBean.
     */
    @POST("run/listXnYearXqByStudentId")
    Observable<BaseBean<List<RunRecordYearListBean>>> getRunRecordYear();

    /**
     * This and getRunRecordList decode into SportsRunRecordListBean.
     */
    @POST("run/crsReocordCpInfoList")
    Observable<BaseBean<SportsRunRecordListBean>> getMorningRunRecordList(@Body HashMap<String, String> map);

    /**
     * The reply becomes NewRunRecordInfo.
     */
    @POST("run/crsIsMoringReocordInfo")
    Observable<BaseBean<NewRunRecordInfo>> getRunRecordMorningInfo(@Body HashMap<String, String> map);

    /**
     * It shares SportsRunRecordListBean with the morning and AI record lists.
     */
    @POST("run/crsReocordInfoList")
    Observable<BaseBean<SportsRunRecordListBean>> getRunRecordList(@Body HashMap<String, String> map);

    /**
     * It posts to the same run/rank path as runRankList, but declares a NewRunRankListBean object
     * where runRankList declares a list. Each method decodes only replies whose data has its
     * declared shape.
     */
    @POST("run/rank")
    Observable<BaseBean<NewRunRankListBean>> getRunRankList(@Body HashMap<String, String> map);

    /**
     * This shares GameApplyInfoBean with gameApplyInfo.
     */
    @POST("appMatchApi/sportsDetail")
    Observable<BaseBean<GameApplyInfoBean>> getMatchSportDetail(@Body HashMap<String, String> map);

    /**
     * Only the wrapper is typed.
     */
    @POST("appMatchApi/deleteEnroll")
    Observable<BaseBean> cancelMatchSport(@Body HashMap<String, String> map);

    /**
     * This shares CheckStuBean with checkStuNo.
     */
    @POST("appMatchApi/matchByProjectCheck")
    Observable<BaseBean<CheckStuBean>> checkCanApplyMatchSport(@Body HashMap<String, String> map);

    /**
     * The reply becomes SchoolFindListBean.
     */
    @POST("appNewsApi/list")
    Observable<BaseBean<SchoolFindListBean>> getFindNews(@Body HashMap<String, String> map);

    /**
     * The RequestBody goes out unconverted. The reply maps straight onto PhotoPubBean without a
     * BaseBean wrapper.
     */
    @POST("dfs/uploadPub")
    Observable<PhotoPubBean> uploadPhotoPubFile(@Body RequestBody requestBody);

    /**
     * This uses a different path but the same unwrapped PhotoPubBean reply as uploadPhotoPubFile.
     */
    @POST("app/uploadPubT")
    Observable<PhotoPubBean> uploadPhotoPubFile1(@Body RequestBody requestBody);

    /*********************************************************************************高德地图相关***********************************************************************************/
    @POST("run/getHomeRunInfo")
    Observable<BaseBean<NewRunTaskBean>> getRunningTask();

    /**
     * The reply becomes RunTipModel.
     */
    @POST("run/getRunStartRemake")
    Observable<BaseBean<RunTipModel>> getRunStartRemake(@Body HashMap<String, String> map);

    /**
     * The reply becomes RunStartBean.
     */
    @POST("run/start")
    Observable<BaseBean<RunStartBean>> runToStart(@Body HashMap<String, String> map);

    /**
     * Java allows this overload and the one further down, which takes a map, because their
     * parameter types differ. Both post to run/finish and return only the wrapper.
     */
    @POST("run/finish")
    Observable<BaseBean> runToFinish(@Body RequestBody createRequest);

    /**
     * The RequestBody is sent as built. Only the wrapper is typed.
     */
    @POST("run/splitPoints")
    Observable<BaseBean> runSendPoint(@Body RequestBody createRequest);

    /**
     * The reply becomes MyRunRankBean.
     */
    @POST("run/getRank")
    Observable<BaseBean<MyRunRankBean>> getMyRank(@Body HashMap<String, String> map);

    /**
     * The RequestBody goes out unchanged. The reply becomes CanRerunBean.
     */
    @POST("run/splitPointCheating")
    Observable<BaseBean<CanRerunBean>> runNewSendPoint(@Body RequestBody createRequest);

    /**
     * Only the wrapper comes back typed.
     */
    @POST("run/splitPointBreakpoint")
    Observable<BaseBean> splitPointBreakpoint(@Body RequestBody createRequest);

    /**
     * This shares NewRunRecordInfo with getRunRecordInfo.
     */
    @POST("runTeacher/crsReocordInfo")
    Observable<BaseBean<NewRunRecordInfo>> crsReocordInfo(@Body HashMap<String, String> map);

    /**
     * This overload puts the fields in a string map that the converter serializes, while the other
     * overload sends a body the caller has already built.
     */
    @POST("run/finish")
    Observable<BaseBean> runToFinish(@Body HashMap<String, String> map);

    /**
     * The RequestBody is passed through. The reply becomes RunStateBean.
     */
    @POST("run/isStandard")
    Observable<BaseBean<RunStateBean>> checkRunState(@Body RequestBody requestBody);

    /**
     * Only the wrapper is typed.
     */
    @POST("run/goonAfterStandard")
    Observable<BaseBean> goonAfterStandard(@Body HashMap<String, String> map);

    /**
     * The map is posted. The reply has no typed payload.
     */
    @POST("run/pauseOrGoon")
    Observable<BaseBean> pauseOrGoon(@Body HashMap<String, String> map);

    /**
     * The reply is a list of SportsRunAppealListBean.
     */
    @POST("run/recordAppealList")
    Observable<BaseBean<List<SportsRunAppealListBean>>> getRunAppealList(@Body HashMap<String, String> map);

    /**
     * Only the wrapper is typed.
     */
    @POST("run/addRecordAppeal")
    Observable<BaseBean> sendRunAppeal(@Body HashMap<String, String> map);

    /**
     * The map is posted. The reply has no typed payload.
     */
    @POST("run/refreshTime")
    Observable<BaseBean> refreshTime(@Body HashMap<String, String> map);

    /**
     * Only the wrapper comes back typed.
     */
    @POST("run/deleteCrsRunRecordById")
    Observable<BaseBean> deleteRunRecord(@Body HashMap<String, String> map);

    /*****************************************************************************人脸识别*********************************************************************************************/
    @POST("run/getRlStatus")
    Observable<BaseBean<StartFaceRunModel>> startFaceRun(@Body HashMap<String, String> map);

    /**
     * This shares GatherFaceModel with faceRunCompareFace and the other face calls.
     */
    @POST("run/appFace/runFaceInfo")
    Observable<BaseBean<GatherFaceModel>> faceRunAddFace(@Body HashMap<String, String> map);

    /**
     * It uses the same bean as faceRunAddFace.
     */
    @POST("run/appFace/runFaceInfoComparison")
    Observable<BaseBean<GatherFaceModel>> faceRunCompareFace(@Body HashMap<String, String> map);

    /***************************************************************************成绩管理********************************************************************************************************/
    @POST("achievementApi/xnList")
    Observable<BaseBean<List<ScoreManagerYearInfoBean>>> getScoreYearInfo(@Body HashMap<String, String> map);

    /**
     * The reply is a list of SportScoreManagerStudentListBean.
     */
    @POST("achievementApi/achievementStudList")
    Observable<BaseBean<List<SportScoreManagerStudentListBean>>> getScoreStudentList(@Body HashMap<String, String> map);

    /**
     * The reply becomes SportScoreAnalyseInfoBean.
     */
    @POST("achievementApi/sjfx")
    Observable<BaseBean<SportScoreAnalyseInfoBean>> getScoreAnalyse(@Body HashMap<String, String> map);

    /**
     * This path sits under course/, not achievementApi/ like its neighbours. The reply becomes
     * SportScoreAnalyseStudentInfoBean.
     */
    @POST("course/studentScoreInfo")
    Observable<BaseBean<SportScoreAnalyseStudentInfoBean>> getScoreAnalyseStudentInfo(@Body HashMap<String, String> map);

    /**
     * No body is sent. The reply is a list of ScoreManagerYearBean.
     */
    @POST("achievementApi/achievementManager")
    Observable<BaseBean<List<ScoreManagerYearBean>>> getScoreYear();

    /**
     * Only the wrapper is typed.
     */
    @POST("achievementApi/studentInsertScoreInfo")
    Observable<BaseBean> postInputScore(@Body HashMap<String, String> map);

    /**
     * No body is sent. The reply is a list of MyScoreListBean.
     */
    @POST("achievementApi/myScoreInfoList")
    Observable<BaseBean<List<MyScoreListBean>>> getMyScore();

    /**
     * The body is empty. The reply becomes MyScoreHfBean.
     */
    @POST("achievementApi/hfxymyScoreInfoList")
    Observable<BaseBean<MyScoreHfBean>> getHfMyScore();

    /****************************************************************************打卡服务**********************************************************************************************************/
    @POST("elnenixSign/getStatisticsCourseList")
    Observable<BaseBean<ClockInManagerInfoBean>> getClockInManagerInfo(@Body HashMap<String, String> map);

    /**
     * The reply is a list of ClockInManagerListBean.
     */
    @POST("elnenixSign/getCourseList")
    Observable<BaseBean<List<ClockInManagerListBean>>> getClockInManagerList(@Body HashMap<String, String> map);

    @POST("elnenixSign/getUserList")
    Observable<BaseBean<List<ClockInManagerStudentListBean>>> getClockInManagerStudentList(@QueryMap HashMap<String, String> map);

    /**
     * No body is sent. The reply is a list of SignInRailBean.
     */
    @POST("elnenixClockArea/list")
    Observable<BaseBean<List<SignInRailBean>>> getSignInRailList();

    /**
     * The reply is a list of SignInStatisticsInfoBean.
     */
    @POST("elnenixSign/list")
    Observable<BaseBean<List<SignInStatisticsInfoBean>>> getSignInDateInfo(@Body HashMap<String, String> map);

    /**
     * Only the wrapper is typed.
     */
    @POST("elnenixSign/saveOrUpdate")
    Observable<BaseBean> saveSignInAddress(@Body HashMap<String, String> map);

    /*****************************************************************************AI体质测试统计**********************************************************************************************/
    @POST("rm/face/gatRmStudentScore")
    Observable<BaseBean<List<AISportListBean>>> studentAISportList();

    /**
     * The reply is a list of AISportRunListBean.
     */
    @POST("rm/face/getRunScore")
    Observable<BaseBean<List<AISportRunListBean>>> studentAISportRunList(@Body HashMap<String, String> map);

    /**
     * No body is sent. The reply is a list of AISportRankBean.
     */
    @POST("rm/face/gatRankingsQX")
    Observable<BaseBean<List<AISportRankBean>>> studentAISportRank();

    /*****************************************************************************无需跑步*****************************************************************************/
    @POST("runAvoid/teacherRunAvoidList")
    Observable<BaseBean<List<NoRunApplyListBean>>> getNoRunningApplyManagerList(@Body HashMap<String, String> map);

    /**
     * Only the wrapper is typed.
     */
    @POST("runAvoid/auditRunAvoid")
    Observable<BaseBean> checkNoRunApply(@Body HashMap<String, String> map);

    /**
     * The reply becomes NoRunApplyInfoBean.
     */
    @POST("runAvoid/avoidInfo")
    Observable<BaseBean<NoRunApplyInfoBean>> getNoRunInfo(@Body HashMap<String, String> map);

    /**
     * No body is sent. The reply becomes NoRunBean.
     */
    @POST("runAvoid/info")
    Observable<BaseBean<NoRunBean>> getNoRunType();

    /**
     * Only the wrapper is typed.
     */
    @POST("runAvoid/crsRunAvoidSave")
    Observable<BaseBean> sendNoRunPost(@Body HashMap<String, String> map);

    /**
     * It shares NoRunApplyListBean with the teacher's list call but takes no arguments.
     */
    @POST("runAvoid/crsRunAvoidList")
    Observable<BaseBean<List<NoRunApplyListBean>>> getNoRunList();

    /*****************************************************************************移动端令牌*****************************************************************************/

    @POST("/mobile/userProfile")
    Observable<String> userProfile(@Body HashMap<String, String> map);

    /**
     * The leading slash makes the path resolve from the host root, not under the api segment. The
     * reply maps straight onto TokenSLSD without a wrapper.
     */
    @POST("/mobile/getTokenByCode")
    Observable<TokenSLSD> getTokenByCode(@Body HashMap<String, String> map);

    /****************************************************************************跑步抽查*****************************************************************************/

    @POST("runTeacher/classDayRunList")
    Observable<BaseBean<JTTRunLookMainBean>> getRunLookList(@Body HashMap<String, String> map);

    /**
     * Only the wrapper is typed.
     */
    @POST("runTeacher/update")
    Observable<BaseBean> appealRunRecord(@Body HashMap<String, String> map);

    /*****************************************************************************跑步管理*****************************************************************************/

    @POST("runTeacher/getStudentRunRecordListByTeach")
    Observable<BaseBean<SportRunManagerBean>> getRunManagerList(@Body HashMap<String, String> map);

    /**
     * No body is sent. The reply is a list of SportRunManagerClassBean.
     */
    @POST("runTeacher/changeClassList")
    Observable<BaseBean<List<SportRunManagerClassBean>>> getRunManagerClassList();

    /**
     * The reply becomes SportRunManagerInfoBean.
     */
    @POST("runTeacher/studRunInfoList")
    Observable<BaseBean<SportRunManagerInfoBean>> getRunManagerStudentInfo(@Body HashMap<String, String> map);

    /**
     * The reply becomes TeacherRunAppealListBean.
     */
    @POST("runTeacher/getCrsRunAppealReview")
    Observable<BaseBean<TeacherRunAppealListBean>> getCrsRunAppealReview(@Body HashMap<String, String> map);

    /*****************************************************************************课件得分*****************************************************************************/

    @POST("cwInfo/getTotalCourseByClassId")
    Observable<BaseBean<TotalScoreListBean>> getTotalCourseByClassId(@Body HashMap<String, String> map);

    /**
     * The reply becomes CoursewareScoreInfoBean.
     */
    @POST("cwInfo/getTotalCourseByClassIdDetail")
    Observable<BaseBean<CoursewareScoreInfoBean>> getTotalCourseByClassIdDetail(@Body HashMap<String, String> map);

    /****************************************************************************特殊课表+录入成绩******************************************************************************/
    @POST("teacherSpecialScore/teacherCourseList")
    Observable<BaseBean<XqSpecialCourseModel>> teacherCourseList();

    /**
     * The reply is a list of StuSpecialScoreModel.
     */
    @POST("teacherSpecialScore/courseStudentList")
    Observable<BaseBean<List<StuSpecialScoreModel>>> courseStudentList(@Body HashMap<String, String> map);

    /**
     * Despite its name, the parameter is a RequestBody and is sent unconverted.
     */
    @POST("teacherSpecialScore/saveScore")
    Observable<BaseBean> saveSpecialScore(@Body RequestBody map);

    /**
     * The reply is a list of SearchInfoBean.
     */
    @POST("studInfoSearchList")
    Observable<BaseBean<List<SearchInfoBean>>> getSearchInfo(@Body HashMap<String, String> map);

    /**
     * The reply becomes StuCourseBean.
     */
    @POST("teacherCourse/selectCourseStuToTea")
    Observable<BaseBean<StuCourseBean>> selectCourseStuToTea(@Body HashMap<String, String> map);

    /****************************************************************************课程记分******************************************************************************/
    @POST("cwInfo/getScoringRule")
    Observable<BaseBean<CoursewareRuleBean>> getScoringRule();

    /**
     * No body is sent. The reply becomes StuCoursewareBean.
     */
    @POST("cwInfo/getStudentStudyList")
    Observable<BaseBean<StuCoursewareBean>> getStudentStudyList();

    /**
     * This and getTeacherCWList both use CoursewareInfoBean.
     */
    @POST("cwInfo/getStudentStudyById")
    Observable<BaseBean<CoursewareInfoBean>> getStudentStudyById(@Body HashMap<String, String> map);

    /**
     * The reply becomes CoursewareSetModel.
     */
    @POST("cwInfo/getTeacherCWSettings")
    Observable<BaseBean<CoursewareSetModel>> getTeacherCWSettings(@Body HashMap<String, String> map);

    /**
     * The reply is a list of CoursewareInfoBean.
     */
    @POST("cwInfo/getTeacherCWList")
    Observable<BaseBean<List<CoursewareInfoBean>>> getTeacherCWList(@Body HashMap<String, String> map);

    /**
     * The reply is a list of ClassBean.
     */
    @POST("cwInfo/getTeacherClass")
    Observable<BaseBean<List<ClassBean>>> getTeacherClass(@Body HashMap<String, String> map);

    /**
     * The reply becomes TeacherCwInfoBean.
     */
    @POST("cwInfo/getTeacherCWDetail")
    Observable<BaseBean<TeacherCwInfoBean>> getTeacherCWDetail(@Body HashMap<String, String> map);

    /**
     * Only the wrapper is typed.
     */
    @POST("cwInfo/submitTeacherSettings")
    Observable<BaseBean> submitTeacherSettings(@Body HashMap<String, String> map);

    /**
     * The map is posted. The reply has no typed payload.
     */
    @POST("cwInfo/submitCwById")
    Observable<BaseBean> submitCwById(@Body HashMap<String, String> map);

    /**
     * The reply becomes TotalLookCntBean.
     */
    @POST("cwInfo/getTotalLookNumByClassId")
    Observable<BaseBean<TotalLookCntBean>> getTotalLookNumByClassId(@Body HashMap<String, String> map);

    /****************************************************************************签到打卡******************************************************************************/

    @POST("selCourse/getSignInStud")
    Observable<BaseBean<StudentCheckInInfoBean>> getStudentCheckInInfo(@Body HashMap<String, String> map);

    /**
     * Only the wrapper is typed.
     */
    @POST("selCourse/clickSignInStud")
    Observable<BaseBean> postStudentCheckInData(@Body HashMap<String, String> map);

    /**
     * The selCourse sign calls here mirror the studClub ones below and share their bean types.
     */
    @POST("selCourse/getStudentSignDetail")
    Observable<BaseBean<CheckInStudentStatisInfoBean>> getStudentCheckInStatisInfo(@Body HashMap<String, String> map);

    /****************************************************************************社团签到打卡******************************************************************************/

    @POST("studClub/getSignInStud")
    Observable<BaseBean<StudentCheckInInfoBean>> getStudentClubCheckInInfo(@Body HashMap<String, String> map);

    /**
     * Only the wrapper is typed.
     */
    @POST("studClub/clickSignInStud")
    Observable<BaseBean> postStudentClubCheckInData(@Body HashMap<String, String> map);

    /**
     * It shares CheckInStudentStatisInfoBean with the selCourse sign detail.
     */
    @POST("studClub/getStudentSignDetail")
    Observable<BaseBean<CheckInStudentStatisInfoBean>> getStudentClubCheckInStatisInfo(@Body HashMap<String, String> map);

    /****************************************************************************在线考试******************************************************************************/

    @POST("studExam/examList")
    Observable<BaseBean<OnLineExamListBean>> onLineExamList();

    /**
     * The reply becomes StartExamBean.
     */
    @POST("studExam/examQuestionsList")
    Observable<BaseBean<StartExamBean>> examQuestionsList(@Body HashMap<String, String> map);

    /**
     * The answers travel in an Object map, so nested values keep their own types. The Integer
     * payload is null when the reply carries no data.
     */
    @POST("studExam/examCommit")
    Observable<BaseBean<Integer>> postExamQuestions(@Body HashMap<String, Object> map);

    /**
     * The reply becomes ExamResultBean.
     */
    @POST("studExam/examStudentScore")
    Observable<BaseBean<ExamResultBean>> getExamResult(@Body HashMap<String, String> map);

    /**
     * The reply is a list of OnlineExamRecordListBean.
     */
    @POST("studExam/examStudentTopicList")
    Observable<BaseBean<List<OnlineExamRecordListBean>>> getExamRecordList(@Body HashMap<String, String> map);

    /**
     * No body is sent. The reply reuses AttendanceManagementSelectYearBean.
     */
    @POST("studExam/getYear")
    Observable<BaseBean<List<AttendanceManagementSelectYearBean>>> getExamRecordYearList();

    /****************************************************************************课程评价******************************************************************************/

    @POST("system/evaluation/getClassNameList")
    Observable<BaseBean<List<EvaluateCourseListBean>>> getEvaluateCourseList();

    /**
     * The reply is a list of EvaluateTeacherQuestionListBean.
     */
    @POST("system/evaluation/TopicTeacherList")
    Observable<BaseBean<List<EvaluateTeacherQuestionListBean>>> getEvaluateCourseQuestionList(@Body HashMap<String, String> map);

    /**
     * Only the wrapper is typed.
     */
    @POST("system/evaluation/add")
    Observable<BaseBean> addEvaluateCourseQuestion(@Body HashMap<String, String> map);

    /****************************************************************************学校信息======消息*******************************************************************************************************/
    @POST("app/lisshtcool")
    Observable<BaseBean<List<SchoolListBean>>> getJTSchoolList();

    /**
     * Retrofit substitutes the argument for the {schoolId} segment and URL-encodes it by default,
     * so an argument of 12 gives /school/getSchoolyard/12 resolved from the host root.
     */
    @POST("/school/getSchoolyard/{schoolId}")
    Observable<BaseBean<AppConfigBean>> getConfig(@Path("schoolId") String schoolId);

    /**
     * The leading slash resolves this path from the host root. The reply maps straight onto
     * SchoolDepartmentBean without a wrapper.
     */
    @POST("/school/facultyList")
    Observable<SchoolDepartmentBean> getSchoolDepartmentList();

    /**
     * The reply becomes MapKeyBean.
     */
    @POST("login/getGDMap")
    Observable<BaseBean<MapKeyBean>> getGDMap(@Body HashMap<String, String> map);

    /**
     * The reply is a list of MessageListBean.
     */
    @POST("homePageApi/msg/list")
    Observable<BaseBean<List<MessageListBean>>> getMessage(@Body HashMap<String, String> map);

    /**
     * No body is sent. The reply becomes PopupMsgBean.
     */
    @POST("homePageApi/msg/isPopupList")
    Observable<BaseBean<PopupMsgBean>> getPopupMsgList();

    /**
     * The reply becomes MessageInfo.
     */
    @POST("homePageApi/getDetail")
    Observable<BaseBean<MessageInfo>> getMessageInfo(@Body HashMap<String, String> map);

    /**
     * The Integer payload is null when there is no data, so unboxing it into an int would throw.
     */
    @POST("AppSysMsgApi/getHaveReadNum")
    Observable<BaseBean<Integer>> getMessageCount();

    /**
     * This takes a map, unlike getMessageCount, but has the same boxed Integer payload.
     */
    @POST("app/getHaveReadNum")
    Observable<BaseBean<Integer>> getHaveReadNum(@Body HashMap<String, String> map);

    /**************************************************************************活动报名============辅助工能**********************************************************************************/

    @POST("appMatchApi/list")
    Observable<BaseBean<GameListBean>> getGameList(@Body HashMap<String, String> map);//所有赛事列表

    /**
     * The reply becomes GameInfoBean.
     */
    @POST("appMatchApi/matchById")
    Observable<BaseBean<GameInfoBean>> getGameInfo(@Body HashMap<String, String> map);//获取赛事详情

    /**
     * The RequestBody is sent as built. Only the wrapper is typed.
     */
    @POST("appMatchApi/saveMatchsEnroll")
    Observable<BaseBean> applyGameSure(@Body RequestBody createRequest);//比赛报名

    /**
     * Only the wrapper comes back typed.
     */
    @POST("appMatchApi/removeEnroll")
    Observable<BaseBean> gameApplyCancle(@Body HashMap<String, String> map);//取消活动报名

    /**
     * The RequestBody goes out unconverted. The reply becomes GameApplyInfoBean.
     */
    @POST("appMatchApi/matchsEnrollDetail")
    Observable<BaseBean<GameApplyInfoBean>> gameApplyInfo(@Body RequestBody createRequest);//活动报名详情

    /**
     * This shares List<GameMyJoinListBean> with getNewMyGameApplyList.
     */
    @POST("appMatchApi/listMatchsEnroll")
    Observable<BaseBean<List<GameMyJoinListBean>>> getMyGameApplyList();//我的活动(已报名活动 )列表

    /**
     * The reply is a list of BigTypeBean.
     */
    @POST("appMatchApi/matchBySports")
    Observable<BaseBean<List<BigTypeBean>>> getMatchSportType(@Body HashMap<String, String> map);//通過比賽獲取項目

    /**
     * The reply is a list of MatchProjectBean.
     */
    @POST("appMatchApi/matchByProjectList")
    Observable<BaseBean<List<MatchProjectBean>>> getMatchTypeProjects(@Body HashMap<String, String> map);//获取比赛类型项目 小项

    /**
     * The RequestBody is passed through. Only the wrapper is typed.
     */
    @POST("appMatchApi/matchProjectSave")
    Observable<BaseBean> applyMatch(@Body RequestBody createRequest);//赛事项目报名

    /**
     * The reply becomes CheckStuBean.
     */
    @POST("appMatchApi/getStudentInformation")
    Observable<BaseBean<CheckStuBean>> checkStuNo(@Body HashMap<String, String> map);

    /**
     * It shares GameMyJoinListBean with getMyGameApplyList.
     */
    @POST("appMatchApi/listMatchsBySports")
    Observable<BaseBean<List<GameMyJoinListBean>>> getNewMyGameApplyList();//我的活动(已报名活动 )列表

    /**
     * No body is sent. The reply is a list of MyMatchScoreBean.
     */
    @POST("appMatchApi/studentMatchesDetail")
    Observable<BaseBean<List<MyMatchScoreBean>>> studentMatchesDetail();

    /**************************************************************************体测报名==============**********************************************************************************/

    @POST("pt/appealFreePt")
    Observable<BaseBean<NoNeedBodyTestPlanBean>> getNoNeedBodyTestPlan();

    /**
     * The reply becomes NoNeedTestManagerInfoBean.
     */
    @POST("pt/appealFreeInfo")
    Observable<BaseBean<NoNeedTestManagerInfoBean>> getNoNeedTestManagerInfo(@Body HashMap<String, String> map);

    @POST("pt/appealFreeSpPt")
    Observable<BaseBean<List<NoNeedTestManagerBean>>> getNoNeedTestManagerList(@QueryMap HashMap<String, String> map);

    /**************************************************************************问卷调查**********************************************************************************/
    @POST("questionNaire/questionDetail")
    Observable<BaseBean<List<QaDetailBean>>> getQaDetail(@Body HashMap<String, String> map);

    /**
     * No body is sent. The reply is a list of QaListBean.
     */
    @POST("questionNaire/getQuestionList")
    Observable<BaseBean<List<QaListBean>>> getQuestionList();

    /**
     * The RequestBody goes out as built. Only the wrapper is typed.
     */
    @POST("questionNaire/questionInsertList")
    Observable<BaseBean> questionInsertList(@Body RequestBody createRequest);

    /**************************************************************************场地预约**********************************************************************************/

    @POST("venue/getVenueInfoList")
    Observable<BaseBean<List<VenueBean>>> getVenueInfoList();

    /**
     * The reply becomes BookVenueListBean.
     */
    @POST("venue/venueHomPage")
    Observable<BaseBean<BookVenueListBean>> bookVenueHomePage(@Body HashMap<String, String> map);

    /**
     * The reply is a list of ReservationPlaceBean.
     */
    @POST("venue/getFieldList")
    Observable<BaseBean<List<ReservationPlaceBean>>> getFieldList(@Body HashMap<String, String> map);

    /**
     * The reply becomes BookVenueInfoBean.
     */
    @POST("venue/venueAppointmentInfo")
    Observable<BaseBean<BookVenueInfoBean>> bookVenueHomePageInfo(@Body HashMap<String, String> map);

    /**
     * This shares BookVenueInfoTimeListBean with selectDateAppointment, which returns a list of
     * it.
     */
    @POST("venue/getVenueField")
    Observable<BaseBean<BookVenueInfoTimeListBean>> getVenueField(@Body HashMap<String, String> map);

    /**
     * The values in this map are Objects, so nested lists keep their own types. The reply becomes
     * BookVenueSuccessBean.
     */
    @POST("venue/submitAppointment")
    Observable<BaseBean<BookVenueSuccessBean>> submitAppointment(@Body HashMap<String, Object> map);

    /**
     * The reply is a list of MyBookVenueListBean, which VerificationVenueList also uses.
     */
    @POST("venue/myAppointmentList")
    Observable<BaseBean<List<MyBookVenueListBean>>> myAppointmentList(@Body HashMap<String, String> map);

    /**
     * The reply becomes BookVenueSuccessInfo.
     */
    @POST("venue/appointmentInfo")
    Observable<BaseBean<BookVenueSuccessInfo>> appointmentInfo(@Body HashMap<String, String> map);

    /**
     * Only the wrapper is typed.
     */
    @POST("venue/appointmentCancel")
    Observable<BaseBean> appointmentCancel(@Body HashMap<String, String> map);

    /**
     * The reply is a list of VenueMsgBean.
     */
    @POST("venue/getVenueMsg")
    Observable<BaseBean<List<VenueMsgBean>>> getVenueMsg(@Body HashMap<String, String> map);

    /**
     * The reply becomes VenueAddStuModel.
     */
    @POST("venue/getStudentInfo")
    Observable<BaseBean<VenueAddStuModel>> checkVenueStuNo(@Body HashMap<String, String> map);

    /**
     * The reply becomes ReservationListBean.
     */
    @POST("venue/getVenueTeamList")
    Observable<BaseBean<ReservationListBean>> getVenueTeamList(@Body HashMap<String, String> map);

    /**
     * Only the wrapper is typed.
     */
    @POST("venue/submitTeamVenue")
    Observable<BaseBean> submitTeamVenue(@Body HashMap<String, String> map);

    /**
     * The reply is a list of ReservationBean.
     */
    @POST("venue/getTeacherVenueTeamList")
    Observable<BaseBean<List<ReservationBean>>> getTeacherVenueTeamList(@Body HashMap<String, String> map);

    /**
     * The reply becomes ReservationDetailBean.
     */
    @POST("venue/getTeacherVenueTeamDetail")
    Observable<BaseBean<ReservationDetailBean>> getTeacherVenueTeamDetail(@Body HashMap<String, String> map);

    /**
     * The reply is a list of BookVenueInfoTimeListBean.
     */
    @POST("venue/selectDateAppointment")
    Observable<BaseBean<List<BookVenueInfoTimeListBean>>> selectDateAppointment(@Body HashMap<String, String> map);

    /**
     * Only the wrapper is typed.
     */
    @POST("venue/auditVenueTeam")
    Observable<BaseBean> auditVenueTeam(@Body HashMap<String, String> map);

    /**
     * The reply is a list of ReservationTimeBean.
     */
    @POST("venue/getTimeListByVenueId")
    Observable<BaseBean<List<ReservationTimeBean>>> getTimeListByVenueId(@Body HashMap<String, String> map);

    /**
     * The reply becomes BookVenueSettingBean.
     */
    @POST("venue/venueUrl")
    Observable<BaseBean<BookVenueSettingBean>> getVenueSetting();//获取场馆预约设置

    /**
     * The reply becomes VenueSignInfoBean.
     */
    @POST("venue/venueSignInfo")
    Observable<BaseBean<VenueSignInfoBean>> getVenueSignInfo(@Body HashMap<String, String> map);//获取场馆签到信息

    /**
     * Only the wrapper is typed.
     */
    @POST("venue/VenueSignSubmit")
    Observable<BaseBean> venueSignSubmit(@Body HashMap<String, String> map);//场馆签到信息提交

    /**
     * This decodes into BookVenueLoginBean, not the LoginBean used by the other logins.
     */
    @POST("login/appLoginVenue")
    Observable<BaseBean<BookVenueLoginBean>> loginVenue(@Body HashMap<String, String> map);//场馆登录

    /*******************************************************************************************预约场馆核销**********************************************************************************/
    @POST("teachVenue/jchxList")
    Observable<BaseBean<List<MyBookVenueListBean>>> VerificationVenueList(@Body HashMap<String, String> map);

    /**
     * The reply becomes VerificationVenueInfoBean.
     */
    @POST("teachVenue/yyxqInfo")
    Observable<BaseBean<VerificationVenueInfoBean>> VerificationVenueInfo(@Body HashMap<String, String> map);

    /**
     * The reply becomes VerificationVenueScanUserInfoBean.
     */
    @POST("teachVenue/venueUserInfo")
    Observable<BaseBean<VerificationVenueScanUserInfoBean>> VerificationVenueUserInfo(@Body HashMap<String, String> map);

    /**
     * The reply becomes VerificationVenueStatusBean.
     */
    @POST("teachVenue/updateHxNumberStatus")
    Observable<BaseBean<VerificationVenueStatusBean>> VerificationVenueUpDateStatus(@Body HashMap<String, String> map);
    /*******************************************************************************************举报检举**********************************************************************************/

    @POST("feedback/complaint/types")
    Observable<BaseBean<List<JTSAppealAddTypeBean>>> getAppealTypeList(@Body HashMap<String, String> map);

    /**
     * The values in this map are Objects. Only the wrapper comes back typed.
     */
    @POST("feedback/complaint/add")
    Observable<BaseBean> addAppeal(@Body HashMap<String, Object> map);

    /**
     * The reply is a list of JTSAppealListBean.
     */
    @POST("feedback/complaint/list")
    Observable<BaseBean<List<JTSAppealListBean>>> getAppealList(@Body HashMap<String, String> map);

    /**
     * The reply becomes JTSAppealInfoBean.
     */
    @POST("feedback/complaint/detail")
    Observable<BaseBean<JTSAppealInfoBean>> getAppealInfo(@Body HashMap<String, String> map);

    /**
     * Only the wrapper is typed.
     */
    @POST("feedback/complaint/appraise")
    Observable<BaseBean> getAppealInfoJudge(@Body HashMap<String, String> map);

    /*********************************************************************************************劳动教育*******************************************************************/
    @POST("credits/student/activityList")
    Observable<BaseBean<List<LaborBean>>> getLaborList(@Body HashMap<String, String> map);

    /**
     * The reply becomes LaborDetailBean.
     */
    @POST("credits/student/activityInfo")
    Observable<BaseBean<LaborDetailBean>> getLaborDetail(@Body HashMap<String, String> map);

    /**
     * Only the wrapper is typed.
     */
    @POST("credits/student/activityApply")
    Observable<BaseBean> joinLabor(@Body HashMap<String, String> map);//加入活动

    /**
     * No body is sent. The reply becomes JoinLaborListBean.
     */
    @POST("credits/student/activityAttendList")
    Observable<BaseBean<JoinLaborListBean>> getJoinLabors();//我的活动列表

    /**
     * The count arrives as a String payload, so callers must parse it before doing any arithmetic.
     */
    @POST("credits/student/activityCount")
    Observable<BaseBean<String>> getMyJionLaborCnt();//我的活动总数

    /**
     * The body is empty. The reply becomes LaborTotalPointsBean.
     */
    @POST("credits/student/activityCreditsStatistics")
    Observable<BaseBean<LaborTotalPointsBean>> getLaborTotalPoints();//我的活动总积分

    /**
     * No body is sent. The reply becomes LaborTipBean.
     */
    @POST("credits/student/activityDesc")
    Observable<BaseBean<LaborTipBean>> getLaborTips();//我的活动tip

    /*************************************************************************************广告******************************************************************/
    @POST("app/appAdvertSDK")
    Observable<BaseBean<ShowAdBean>> appAdvertSDK(@Body HashMap<String, String> map);

    /*************************************************************************************第三方登录********************************************************************/

    @POST("login/thirdPartyLogin")
    Observable<BaseBean<OtherLoginBean>> toOtherLogin(@Body RequestBody requestBody);

    /**
     * This has no BaseBean wrapper, so the reply maps straight onto AuthenBean.
     */
    @POST("login/applyAuth")
    Observable<AuthenBean> toAuthen(@Body HashMap<String, String> map);

    /**
     * Only the wrapper is typed.
     */
    @POST("login/userCheck")
    Observable<BaseBean> userCheck(@Body HashMap<String, String> map);

    /*************************************************************************************二维码登录********************************************************************/

    @POST("login/qrcode/confirm")
    Observable<BaseBean> codeLogin(@Body HashMap<String, String> map);
}
