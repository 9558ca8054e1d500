/*
 * Walks the screens behind the mine tab, from the profile and its edits to password change,
 * feedback, about, the QR card, visitor certification, face capture and cheat reports, checking
 * what each shows and what it sends to the Store. Most tests sign in, open a screen, drive its
 * views directly, then read the Store's recorded requests and stored account fields to prove the
 * change reached the server side. Photo flows keep one order: mark the album available, idle, tap
 * the photo view, pick the file, then hand back the crop result, which is where the upload begins.
 * A button tapped twice in one test needs a pause between the taps.
 */
package com.elnenix.tiyu.p2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.geocoder.StreetNumber;
import com.elnenix.tiyu.AppTestSupport;
import com.elnenix.tiyu.ScreenTest;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.MainActivity;
import com.elnenix.tiyu.module.WebViewActivity;
import com.elnenix.tiyu.module.mine.AboutActivity;
import com.elnenix.tiyu.module.mine.BindingPhoneActivity;
import com.elnenix.tiyu.module.mine.ChangeCampusActivity;
import com.elnenix.tiyu.module.mine.ChangeNickNameActivity;
import com.elnenix.tiyu.module.mine.ChangePwdActivity;
import com.elnenix.tiyu.module.mine.FeedBackActivity;
import com.elnenix.tiyu.module.mine.IdentifyFaceActivity;
import com.elnenix.tiyu.module.mine.IdentityCertificationActivity;
import com.elnenix.tiyu.module.mine.MineFragment;
import com.elnenix.tiyu.module.mine.MineQrcodeActivity;
import com.elnenix.tiyu.module.mine.PersonalDataActivity;
import com.elnenix.tiyu.module.mine.ReportCheatActivity;
import com.elnenix.tiyu.module.mine.SelectMapPointActivity;
import com.elnenix.tiyu.utils.AlbumStateManager;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;
import com.google.gson.JsonObject;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import stubserver.Store;

/** The screens behind the mine tab: profile and its edits, password, feedback, about, certification, face, cheat report. */
@RunWith(RobolectricTestRunner.class)
public class MineScreensTest extends ScreenTest {

    /** uCrop's result extra: the Uri of the cropped picture. */
    private static final String UCROP_OUTPUT = "com.yalantis.ucrop.OutputUri";
    /** The face crop screen's result extra (facelandmarker.MyUCrop). */
    private static final String FACE_CROP_OUTPUT = "com.elnenix.tiyu.ucrop.OutputUri";

    /**
     * Reads a TextView's text by id; it throws ClassCastException if the id is not a TextView and
     * NullPointerException if the screen has no such view.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Used before a second tap on the same button; the extra 100 ms keeps the wait above the
     * interval even with timer slack.
     */
    private static void pause() throws InterruptedException {
        Thread.sleep(DelayUtils.MIN_CLICK_DELAY_TIME + 100); // a button ignores a second tap within its fast-click interval
    }

    /**
     * Waits for userInfo because every field check, and every edit screen reached from the
     * profile, relies on the loaded user.
     */
    private PersonalDataActivity profile() {
        PersonalDataActivity screen = P2.open(PersonalDataActivity.class);
        AppTestSupport.waitUntil(() -> screen.userInfo != null);
        return screen;
    }

    @Test
    public void studentProfileShowsTheUserFromTheServer() throws Exception {
        // Each field below must match the student account that the Store holds.
        P2.student();
        PersonalDataActivity screen = profile();
        assertEquals("张小明", screen.mTvPersonDataName.getText().toString());
        assertEquals("小明", screen.mTvPersonDataNickName.getText().toString());
        assertEquals("20240001", screen.mTvPersonDataAccount.getText().toString());
        assertEquals("东校区", screen.mTvPersonDataSchool.getText().toString());
        assertEquals("体教2401", screen.mTvPersonDataClass.getText().toString());
        assertEquals("男", screen.mTvPersonDataSex.getText().toString());
        assertEquals("13800000001", screen.mTvPersonDataPhone.getText().toString());
        // The face status and the label of the account number both come from the user record; a
        // student gets the student-number label.
        assertEquals("已认证", screen.tvIdentifyFace1.getText().toString());
        assertEquals("学号", screen.mTvPersonDataXh.getText().toString());
    }

    @Test
    public void teacherProfileHidesClassMajorAndQrCode() throws Exception {
        // With a teacher account the profile switches to the staff-number label and hides the
        // class, major, QR code and phone rows.
        P2.signedIn("2", P2.TEACHER, "2001", "T0001", "李老师");
        PersonalDataActivity screen = profile();
        assertEquals("教工号", screen.mTvPersonDataXh.getText().toString());
        assertEquals(View.GONE, screen.mRlPersonDataClass.getVisibility());
        assertEquals(View.GONE, screen.mRlPersonDataMajor.getVisibility());
        assertEquals(View.GONE, screen.mViewQrcode.getVisibility());
        assertEquals(View.GONE, screen.mRlPersonDataPhone.getVisibility());
        assertEquals("示例体育学院", screen.mTvPersonDataSchool.getText().toString());
        assertEquals("女", screen.mTvPersonDataSex.getText().toString());
    }

    @Test
    public void newAvatarIsCroppedUploadedAndSaved() throws Exception {
        Store store = P2.student();
        // Set before the profile opens, so the photo choice below runs with the album marked
        // available.
        AlbumStateManager.setState(AppTestSupport.context(), AlbumStateManager.State.AVAILABLE);
        PersonalDataActivity screen = profile();
        idleFor(1000);
        P2.click(screen.mRlPersonalDataPhoto);
        P2.click(P2.dialog().findViewById(R.id.choosePhoto));
        P2.pick(picture("avatar.jpg"));
        // The crop result goes back to the profile under uCrop's output extra; the upload and save
        // start from that result.
        P2.cropped(screen, P2.started(UCropActivity.class), UCROP_OUTPUT);
        // PHOTO in preferences becomes non-empty only once the uploaded address is saved, so it
        // marks the end of the upload.
        AppTestSupport.waitUntil(() -> !Utils.getString(screen, "PHOTO").isEmpty());
        String url = store.account("20240001").get("avatarUrl").getAsString();
        // The account's new avatar address must lie under the Store's files path, and the saved
        // preference must equal it exactly.
        assertTrue(url, url.startsWith("https://sports.demo.example:9011/files/"));
        assertEquals(url, Utils.getString(screen, "PHOTO"));
    }

    @Test
    public void nickNameIsChangedOnTheServerAndShownOnTheProfile() throws Exception {
        Store store = P2.student();
        PersonalDataActivity profile = profile();
        P2.click(profile.mRlPersonDataNickName);
        ChangeNickNameActivity edit = P2.openStarted(ChangeNickNameActivity.class);
        assertEquals("小明", edit.mEtChangeNickName.getText().toString());

        // A name that is only one space is rejected with the prompt, so whitespace-only names
        // never reach the server.
        edit.mEtChangeNickName.setText(" ");
        P2.click(edit.mTvHandle);
        assertEquals("请输入昵称", P2.toast());

        edit.mEtChangeNickName.setText("阿明");
        P2.click(edit.mTvHandle);
        // The screen finishing means the update returned; the profile's nickname view then shows
        // the new value without being reopened.
        AppTestSupport.waitUntil(edit::isFinishing);
        assertEquals("阿明", store.account("20240001").get("nickName").getAsString());
        assertEquals("阿明", profile.mTvPersonDataNickName.getText().toString());
    }

    @Test
    public void campusListMarksTheCurrentOneAndSavesThePickedOne() throws Exception {
        Store store = P2.student();
        PersonalDataActivity profile = profile();
        P2.click(profile.mRlPersonDataSchool);
        ChangeCampusActivity edit = P2.openStarted(ChangeCampusActivity.class);
        AppTestSupport.waitUntil(() -> edit.campusList.size() == 2);
        // selected starts at 0, the row of the account's current campus in the loaded list.
        assertEquals(0, edit.selected);

        // Picking row 1 and confirming stores that campus's id y2 on the account.
        P2.click(P2.row(edit.mRcvChangeCampus, 1));
        P2.click(edit.mTvHandle);
        AppTestSupport.waitUntil(edit::isFinishing);
        assertEquals("y2", store.account("20240001").get("campusId").getAsString());
    }

    @Test
    public void phoneIsBoundWithTheSmsCode() throws Exception {
        Store store = P2.student();
        PersonalDataActivity profile = profile();
        P2.click(profile.mRlPersonDataPhone);
        BindingPhoneActivity bind = P2.openStarted(BindingPhoneActivity.class);
        EditText phone = bind.findViewById(R.id.et_binding_phone);
        View getCode = bind.findViewById(R.id.ctv_binding_phone_getcode);

        // A seven-digit number fails the local format check with a toast, so the first recorded
        // code request is the eleven-digit number.
        phone.setText("1390000");
        P2.click(getCode);
        assertEquals("请输入正确的手机号", P2.toast());
        phone.setText("13900000002");
        P2.click(getCode);
        AppTestSupport.waitUntil(() -> store.received("getBindSmsCode").size() == 1);
        assertEquals("13900000002", store.received("getBindSmsCode").get(0).get("phonenumber").getAsString());

        ((EditText) bind.findViewById(R.id.et_binding_phone_code)).setText("2468");
        P2.click(bind.findViewById(R.id.tv_handle));
        AppTestSupport.waitUntil(bind::isFinishing);
        JsonObject account = store.account("20240001");
        assertEquals("13900000002", account.get("phonenumber").getAsString());
        assertEquals("2468", account.get("verCode").getAsString());
        // The profile updates its phone row from the binding result, with no reload.
        assertEquals("13900000002", profile.mTvPersonDataPhone.getText().toString());
    }

    @Test
    public void passwordChangeNeedsTheRightOldPassword() throws Exception {
        Store store = P2.student();
        ChangePwdActivity screen = P2.open(ChangePwdActivity.class);
        // An empty form is refused locally, and the old-password prompt comes first.
        P2.click(screen.mBtChangePwdSure);
        assertEquals("请输入原密码", P2.toast());

        screen.mEtChangePwdOld.setText("000000");
        screen.mEtChangePwdNew.setText("abc12345");
        P2.click(screen.mBtChangePwdSure);
        // The server refuses a wrong old password: the screen stays open and the stored password
        // keeps its old value.
        AppTestSupport.waitUntil(() -> "原密码错误".equals(P2.toast()));
        assertFalse(screen.isFinishing());
        assertEquals("123456", store.account("20240001").get("password").getAsString());

        // The same button is tapped again, and a tap inside the fast-click interval would be
        // ignored.
        pause();
        screen.mEtChangePwdOld.setText("123456");
        P2.click(screen.mBtChangePwdSure);
        AppTestSupport.waitUntil(screen::isFinishing);
        assertEquals("abc12345", store.account("20240001").get("password").getAsString());
        // Both attempts reach updateUser, so index 1 is the accepted request, and it carries the
        // user id.
        assertEquals("1001", store.received("updateUser").get(1).get("id").getAsString());
    }

    @Test
    public void feedbackWithPhotoUploadsItAndSendsTheText() throws Exception {
        Store store = P2.student();
        AlbumStateManager.setState(AppTestSupport.context(), AlbumStateManager.State.AVAILABLE);
        FeedBackActivity screen = P2.open(FeedBackActivity.class);
        // Posting with no text shows the prompt, so the content check runs before anything is
        // sent.
        P2.click(screen.mTvFeedBackPost);
        assertEquals("请输入反馈意见", P2.toast());

        idleFor(1000);
        P2.click(screen.mIvFeedBackPhoto);
        P2.click(P2.dialog().findViewById(R.id.choosePhoto));
        P2.pick(picture("feedback.jpg"));
        // The cropped photo is uploaded, and its address is sent later as feedbackImg.
        P2.cropped(screen, P2.started(UCropActivity.class), UCROP_OUTPUT);
        screen.mEtfeedBackContent.setText("跑步轨迹不准");
        screen.mEtFeedBackPhone.setText("13800000001");
        // The post button was already tapped at the start of the test.
        pause();
        P2.click(screen.mTvFeedBackPost);
        AppTestSupport.waitUntil(() -> store.received("sendFeedBack").size() == 1);
        JsonObject sent = store.received("sendFeedBack").get(0);
        assertEquals("跑步轨迹不准", sent.get("feedbackContent").getAsString());
        assertEquals("13800000001", sent.get("feedbackPhone").getAsString());
        assertEquals("20240001", sent.get("userName").getAsString());
        assertTrue(sent.get("feedbackImg").getAsString().startsWith("https://server.example:9011/files/"));
        AppTestSupport.waitUntil(screen::isFinishing);
    }

    @Test
    public void aboutShowsTheVersionKeepsTheAdChoiceAndOpensTheAgreement() throws Exception {
        P2.student();
        // With this preference true the ad row is visible and checked; unchecking it writes false
        // under a different key, NEW_AD_SWITCH.
        Utils.saveBoolean(AppTestSupport.context(), "AD_SWITCH_ENABLE", true);
        AboutActivity about = P2.open(AboutActivity.class);
        assertEquals("关于", text(about, R.id.tv_title));
        // Only the v prefix is checked, so the test does not depend on the build's version number.
        assertTrue(text(about, R.id.tv_about_version).startsWith("v"));
        CheckBox ads = about.findViewById(R.id.cb_ad_switch);
        assertEquals(View.VISIBLE, about.findViewById(R.id.view_ad_switch).getVisibility());
        assertTrue(ads.isChecked());
        ads.performClick();
        assertFalse(Utils.getBooleanTrue(about, "NEW_AD_SWITCH"));

        // The user agreement row starts the web view with that title.
        P2.click(about.findViewById(R.id.rl_about_yhxy));
        assertEquals("用户协议", P2.started(WebViewActivity.class).getStringExtra("title"));
    }

    @Test
    public void qrCodeCardShowsTheStudentAndTheServersCode() throws Exception {
        Store store = P2.student();
        PersonalDataActivity profile = profile();
        P2.click(profile.mViewQrcode);
        MineQrcodeActivity card = P2.openStarted(MineQrcodeActivity.class);
        // The card asks for the QR code info once and shows the name and the labelled student
        // number of the signed-in user.
        AppTestSupport.waitUntil(() -> store.received("getStuQrCodeInfo").size() == 1);
        assertEquals("张小明", card.binding.tvName.getText().toString());
        assertEquals("学号:20240001", card.binding.tvMineId.getText().toString());
    }

    @Test
    public void visitorIsCertifiedWithTheFormAndGoesToTheMainScreen() throws Exception {
        // A visitor marked IS_AUTHEN N has to fill the certification form, and the school name is
        // already filled in.
        Store store = P2.signedIn("1", P2.VISITOR, "3001", "20249999", "王访客");
        Utils.saveString(AppTestSupport.context(), "IS_AUTHEN", "N");
        IdentityCertificationActivity form = P2.open(IdentityCertificationActivity.class);
        assertEquals("示例体育学院", form.mTvIdentityCertificationSchool.getText().toString());
        // Posting without a department fails first, so the department check runs before the other
        // field checks.
        P2.click(form.mTvIdentityCertificationPost);
        assertEquals("请选择院系", P2.toast());

        P2.click(form.mTvIdentityCertificationDepartment);
        // The department names load before the dialog is confirmed; confirming without scrolling
        // takes the first entry.
        AppTestSupport.waitUntil(() -> form.departmentNames.size() == 2);
        P2.click(P2.dialog().findViewById(R.id.tv_dialog_select_class_ok));
        assertEquals("体育学院", form.mTvIdentityCertificationDepartment.getText().toString());
        form.mEtIdentityCertificationName.setText("王访客");
        form.mEtIdentityCertificationCode.setText("20249999");
        P2.click(form.mTvIdentityCertificationSex);
        // The sex picker is confirmed on its default choice, which the request below sends as sex
        // 1.
        P2.click(P2.dialog().findViewById(R.id.tv_dialog_select_class_ok));
        form.mEtIdentityCertificationAuthenCode.setText("A8K2");
        P2.click(form.mTvIdentityCertificationPost);

        // After certification the screen fetches the user again; that request marks the end of the
        // flow, and settling lets its follow-up run before the checks.
        AppTestSupport.waitUntil(() -> store.received("getUserInfo").size() == 1);
        settle();
        JsonObject sent = store.received("toAuthen").get(0);
        // Besides the typed fields, the request carries appType A2 and the chosen department's id
        // f1.
        assertEquals("A2", sent.get("appType").getAsString());
        assertEquals("f1", sent.get("facId").getAsString());
        assertEquals("1", sent.get("sex").getAsString());
        assertEquals("王访客", sent.get("userName").getAsString());
        assertEquals("20249999", sent.get("code").getAsString());
        assertEquals("A8K2", sent.get("authCode").getAsString());
        // On success IS_AUTHEN becomes Y and the main screen is started.
        assertEquals("Y", Utils.getString(form, "IS_AUTHEN"));
        P2.started(MainActivity.class);
    }

    @Test
    public void facePhotoForTheBodyTestIsSentAfterCropping() throws Exception {
        Store store = P2.student();
        // isTC "1" takes the body-test path, which sends the face to gatherTCFaceInfo.
        Intent fromBodyTest = new Intent(AppTestSupport.context(), IdentifyFaceActivity.class).putExtra("isTC", "1");
        IdentifyFaceActivity camera = P2.open(IdentifyFaceActivity.class, fromBodyTest);
        File face = picture("face.jpg");
        Intent cropResult = new Intent().putExtra(FACE_CROP_OUTPUT, Uri.fromFile(face));
        // The crop result is handed straight to onActivityResult with the face crop screen's own
        // extra key, so no camera or crop screen runs.
        camera.onActivityResult(69, Activity.RESULT_OK, cropResult);
        AppTestSupport.waitUntil(() -> store.received("gatherTCFaceInfo").size() == 1);
        String sent = store.received("gatherTCFaceInfo").get(0).get("faceBaseData").getAsString();
        // The body must be the file's bytes in Base64 with NO_WRAP, so an encoding with line
        // breaks would fail this comparison.
        assertEquals(Base64.encodeToString(Files.readAllBytes(face.toPath()), Base64.NO_WRAP), sent);
        AppTestSupport.waitUntil(camera::isFinishing);
        // All toasts form the failure message, so a missing success toast shows what did appear.
        assertTrue(P2.toasts().toString(), P2.toasts().contains("人脸采集成功"));
    }

    @Test
    public void cheatReportOpensBeforeTheLocationTermsAreAgreed() throws Exception {
        P2.student();
        // Privacy consent is withdrawn so the screen must open without it; the finally block
        // restores consent so later tests in the process are not affected.
        AMapLocationClient.updatePrivacyAgree(AppTestSupport.context(), false);
        try {
            ReportCheatActivity report = P2.open(ReportCheatActivity.class);
            assertEquals("作弊举报", text(report, R.id.tv_title));
        } finally {
            AMapLocationClient.updatePrivacyAgree(AppTestSupport.context(), true);
        }
    }

    @Test
    public void cheatReportWithPhotoTypeAndMapPointIsSent() throws Exception {
        Store store = P2.student();
        // Location permissions are granted first so the map and location steps are not held up by
        // a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        AlbumStateManager.setState(AppTestSupport.context(), AlbumStateManager.State.AVAILABLE);
        MainActivity main = P2.open(MainActivity.class);
        main.selectMainTab(4);
        P2.click(P2.fragment(main, MineFragment.class).mLlMineRunReportCheat);
        ReportCheatActivity report = P2.openStarted(ReportCheatActivity.class);
        assertEquals("作弊举报", text(report, R.id.tv_title));
        P2.click(report.findViewById(R.id.tv_report_cheat_post));
        // Without a picture the post is refused first.
        assertEquals("请上传举报图片", P2.toast());

        idleFor(1000);
        BGASortableNinePhotoLayout photos = report.findViewById(R.id.snpl_report_cheat_photos);
        // The grid's last cell is tapped to add a picture, and the picked file joins the report.
        P2.click(photos.getChildAt(photos.getChildCount() - 1));
        P2.pick(picture("cheat.jpg"));

        P2.click(report.findViewById(R.id.ll_report_cheat_type));
        // The type dialog fills its list after opening, so the wait covers both the dialog and its
        // RecyclerView.
        AppTestSupport.waitUntil(() -> P2.dialog() != null && P2.dialog().findViewById(R.id.rcv_dialog_select_report_cheat_type) != null);
        RecyclerView types = P2.dialog().findViewById(R.id.rcv_dialog_select_report_cheat_type);
        assertEquals(2, types.getAdapter().getItemCount());
        // Row 1 is the second type: its name shows on the form and its code T2 is sent.
        P2.click(P2.row(types, 1));
        assertEquals("骑车跑步", text(report, R.id.tv_report_cheat_type));

        P2.click(report.findViewById(R.id.ll_report_cheat_address));
        Intent toMap = P2.started(SelectMapPointActivity.class);
        SelectMapPointActivity map = P2.open(SelectMapPointActivity.class, toMap);
        assertEquals("发生地点", map.mTvTitle.getText().toString());
        // A reverse-geocode result that holds only a street number is passed in directly; the
        // screen joins street and number into the address.
        StreetNumber street = new StreetNumber();
        street.setStreet("体育路");
        street.setNumber("8号");
        RegeocodeAddress address = new RegeocodeAddress();
        address.setStreetNumber(street);
        map.onRegeocodeSearched(new RegeocodeResult(null, address), 1000);
        P2.click(map.mTvHandle);
        // The map screen's result is delivered to the report screen by hand, because Robolectric
        // does not return it on its own.
        shadowOf(report).receiveResult(toMap, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        assertEquals("体育路8号", text(report, R.id.tv_report_cheat_address));

        // The post button was already tapped once at the start.
        pause();
        P2.click(report.findViewById(R.id.tv_report_cheat_post));
        AppTestSupport.waitUntil(() -> store.received("sendCampusReport").size() == 1);
        JsonObject sent = store.received("sendCampusReport").get(0);
        assertEquals("T2", sent.get("reportType").getAsString());
        assertEquals("骑车跑步", sent.get("reportName").getAsString());
        assertEquals("体育路8号", sent.get("report_addr").getAsString());
        // The picture is uploaded before the report is sent, so reportImg holds an address under
        // the Store's files path.
        assertTrue(sent.get("reportImg").getAsString().startsWith("https://sports.demo.example:9011/files/"));
        AppTestSupport.waitUntil(report::isFinishing);
    }
}
