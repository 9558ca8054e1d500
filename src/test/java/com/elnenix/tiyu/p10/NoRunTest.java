/*
 * Runs the no-run application screens against the p10.json server as the student signed in by
 * P10TestBase. The first test reads the list and a refused application's detail, passing the
 * list's ID extra on to the detail screen. The second fills the apply form one field at a time,
 * checking the toast each missing field raises in order. It then sends the form with a photo and
 * checks the request body. Last, it hands the form's RESULT_OK back to the list so the list
 * reloads.
 */
package com.elnenix.tiyu.p10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.elnenix.tiyu.AppTestSupport;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.running.norunning.NoRunningApplyActivity;
import com.elnenix.tiyu.module.running.norunning.NoRunningInfoActivity;
import com.elnenix.tiyu.module.running.norunning.NoRunningListActivity;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

/** No-run (免跑) applications: the list, an application's detail, and applying with a photo. */
public class NoRunTest extends P10TestBase {

    @Test
    public void listShowsMyApplicationsAndADetailShowsTheRefusal() {
        NoRunningListActivity list = start(NoRunningListActivity.class, null);
        // The text waitFor returns is used as the assertion message, so a failure prints what the
        // list actually showed.
        String shown = waitFor(list, "免跑原因: 脚踝扭伤", "免跑原因: 回家探亲");
        assertTrue(shown, shown.contains("已同意") && shown.contains("免跑3次") && shown.contains("已拒绝")
                && shown.contains("已申请免跑 3 次"));
        tap(list, "免跑原因: 回家探亲");
        // Tapping the row only starts the detail. The intent is taken and started by hand so its
        // ID extra can be checked first.
        Intent open = next(NoRunningInfoActivity.class);
        assertEquals("nr2", open.getStringExtra("ID"));
        NoRunningInfoActivity info = start(NoRunningInfoActivity.class, open);
        shown = waitFor(info, "张小明提交的免跑申请", "证明材料不全");
        assertTrue(shown, shown.contains("学号: 20240001") && shown.contains("2024-11-01~2024-11-05") && shown.contains("请假"));
    }

    @Test
    public void applyingChecksEachFieldThenSendsTheFormWithItsPhoto() throws Exception {
        NoRunningListActivity list = start(NoRunningListActivity.class, null);
        waitFor(list, "免跑原因: 脚踝扭伤");
        tap(list, "申请免跑");
        // The form is started for a result. request is kept to hand the form's answer back to the
        // list at the end.
        ShadowActivity.IntentForResult request = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(NoRunningApplyActivity.class.getName(), request.intent.getComponent().getClassName());
        NoRunningApplyActivity form = start(NoRunningApplyActivity.class, request.intent);

        // the notice can be closed only after its 5 s
        waitFor(dialogShowing("免跑申请要求"), "我知道了(5s)");
        // Advancing the looper 5000 ms runs the countdown out. The button label then loses its
        // seconds and can be tapped by the plain text.
        idleFor(5000);
        tap(dialogShowing("我知道了"), "我知道了");

        tap(form.mTvNoRunningApplyPost);
        // The fields are checked in form order. With nothing filled in, the type comes first.
        assertEquals("请先选择免跑类型", lastToast());
        // The types come from the server, so the picker opens only once both are loaded.
        AppTestSupport.waitUntil(() -> form.typeList.size() == 2);
        tap(form, "免跑类型");
        Dialog types = awaitDialogWith(R.id.wheel_option_select);
        idleFor(100);   // the wheel reads the loaded types when its window attaches
        ((OptionWheelLayout) types.findViewById(R.id.wheel_option_select)).getWheelView().setValue(1);
        // The wheel sits at index 1, the second loaded type. Confirming shows 请假 on the form, and
        // it is sent later as avoidRunType 2.
        tap(types.findViewById(R.id.tv_dialog_select_class_ok));
        assertEquals("请假", form.mViewType.getText().toString());

        tap(form.mTvNoRunningApplyPost);
        assertEquals("请先选择开始时间", lastToast());
        // The end date is refused until a start exists, with the same toast as the post button.
        tap(form, "结束时间");
        assertEquals("请先选择开始时间", lastToast());
        tap(form, "开始时间");   // the run area's first day is offered first
        // Confirming without scrolling takes the first day the picker offers.
        tap(awaitDialogWith(R.id.date_select).findViewById(R.id.tv_dialog_select_class_ok));
        assertEquals("2024-09-01", form.mTvNoRunningApplyStartTime.getText().toString());

        tap(form.mTvNoRunningApplyPost);
        assertEquals("请选择结束时间", lastToast());
        tap(form, "结束时间");
        // Confirming the end picker at once leaves the end equal to the start, a one-day range.
        tap(awaitDialogWith(R.id.date_select).findViewById(R.id.tv_dialog_select_class_ok));
        assertEquals("2024-09-01", form.mTvNoRunningApplyEndTime.getText().toString());

        tap(form.mTvNoRunningApplyPost);
        assertEquals("请输入免跑原因", lastToast());
        form.mEtNoRunningApplyReason.setText("腿部骨折需静养");
        tap(form.mTvNoRunningApplyPost);
        assertEquals("请上传免跑申请表", lastToast());

        // the photo: the album's rationale, the permission, then the gallery's pick
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        // The photo grid's add callback is called directly, with position 0 and an empty model
        // list, instead of through a tap on the grid.
        form.onClickAddNinePhotoItem(form.mSnplNoRunningApplyPhotos, null, 0, new ArrayList<>());
        tap(dialogShowing("确认"), "确认");
        pick(picture("proof.jpg"));
        // The gallery pick leaves exactly one local path to upload.
        assertEquals(1, form.localPhotoPaths.size());

        tap(form.mTvNoRunningApplyPost);
        // Sending runs in the background. The test waits for the first recorded sendNoRunPost
        // before reading its body.
        waitForCalls("sendNoRunPost", 1);
        JsonObject sent = lastReceived("sendNoRunPost");
        assertEquals("2", str(sent, "avoidRunType"));
        assertEquals("2024-09-01", str(sent, "startTime"));
        assertEquals("2024-09-01", str(sent, "endTime"));
        assertEquals("腿部骨折需静养", str(sent, "avoidReason"));
        // Only the /files/ part of the image path is checked, and the full path is printed on
        // failure.
        assertTrue(str(sent, "avoidImgPath"), str(sent, "avoidImgPath").contains("/files/"));
        AppTestSupport.waitUntil(form::isFinishing);
        assertEquals("提交成功等待管理员审核", lastToast());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        // the list reloads on the result and shows the new application, waiting for review
        shadowOf(list).receiveResult(request.intent, Activity.RESULT_OK, new Intent());
        // Once the list gets the result it requests again, and the new application appears waiting
        // for review.
        String shown = waitFor(list, "免跑原因: 腿部骨折需静养");
        assertTrue(shown, shown.contains("待审核"));
    }
}
