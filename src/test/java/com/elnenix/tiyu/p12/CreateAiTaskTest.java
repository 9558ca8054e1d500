/*
 * Tests of the teacher's form for publishing an AI exercise task. Before each test a teacher signs
 * in, and the form is opened and waited on until its class list shows. Picker rows are filled by
 * opening them and confirming each wheel's first choice. Publishing clears the recorded click
 * times so that repeated taps reach the button. One test checks the addAiTask body built from a
 * full form; the other checks that each missing choice is toasted in a fixed order and nothing is
 * sent.
 */
package com.elnenix.tiyu.p12;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.elnenix.tiyu.AppTestSupport;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.ai.CreateAiTaskActivity;
import com.elnenix.tiyu.utils.DelayUtils;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

/** A teacher publishes an AI exercise task (TeacherHomeTaskFragment's "create" button). */
public class CreateAiTaskTest extends P12TestBase {

    /**
     * Opened fresh for every test by openForm; pick and publish both act on it.
     */
    private CreateAiTaskActivity form;

    @Before
    public void openForm() {
        // Type "2" is not "1", so signIn saves the teacher's settings.
        signIn("2");
        form = start(CreateAiTaskActivity.class, launchedBy(CreateAiTaskActivity::luach));
        waitFor(form, "体育2202");
    }

    /** Opens a picker row and confirms its wheel's first choice. */
    private void pick(int row, Dialog picker) {
        form.findViewById(row).performClick();
        // Idling lets the picker dialog show before its state is checked.
        idle();
        assertTrue(picker.isShowing());
        tap(picker.getWindow().getDecorView(), "确定");
    }

    private void publish() {
        // Clearing the recorded click times lets every publish tap in a test reach the button,
        // even when they come in quick succession.
        DelayUtils.lastClickTimes.clear();
        tap(form, "发布任务");
    }

    @Test
    public void publishingSendsTheChosenTypeRequirementSexTimesAndClasses() {
        tap(form, "开合跳");
        pick(R.id.ll_task_request, form.requestDialog);
        pick(R.id.ll_sex, form.sexDialog);
        pick(R.id.ll_start_time, form.startTimeDialog);
        pick(R.id.ll_end_time, form.endTimeDialog);
        String texts = AppTestSupport.texts(form);
        assertTrue(texts, texts.contains("1分钟30个 | 全部"));
        publish();

        waitForCalls(store, "addAiTask", 1);
        JsonObject sent = store.received("addAiTask").get(0);
        // k3 is the category id the server data gives the tapped type.
        assertEquals("k3", sent.get("categoryId").getAsString());
        assertEquals("开合跳", sent.get("name").getAsString());
        // Both classes start selected and are sent joined by a comma.
        assertEquals("c1,c2", sent.get("classIds").getAsString());
        assertEquals("30", sent.get("targetCount").getAsString());
        assertEquals("1", sent.get("taskTime").getAsString());
        // The first sex choice, shown as 全部, is sent as -1.
        assertEquals("-1", sent.get("sex").getAsString());
        // The first date choice is today, so both dates equal today's date on the device clock.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(today, sent.get("startDate").getAsString());
        assertEquals(today, sent.get("endDate").getAsString());
        assertTrue(sent.get("sTime").getAsString().matches("\\d\\d:\\d\\d"));
        // The times are zero-padded HH:mm strings, so comparing them as strings checks that the
        // end time is not before the start time.
        assertTrue(sent.get("eTime").getAsString().compareTo(sent.get("sTime").getAsString()) >= 0);
        waitForToast("任务发布成功");
        assertTrue(form.isFinishing());
    }

    @Test
    public void eachMissingChoiceIsAskedForInTurn() {
        publish();
        assertEquals("请选择任务类型~~", lastToast());
        tap(form, "跳绳");
        publish();
        assertEquals("请选择运动要求~~", lastToast());
        pick(R.id.ll_task_request, form.requestDialog);
        publish();
        assertEquals("请选择性别要求~~", lastToast());
        pick(R.id.ll_sex, form.sexDialog);
        publish();
        assertEquals("请选择开始时间~~", lastToast());
        pick(R.id.ll_start_time, form.startTimeDialog);
        publish();
        assertEquals("请选择结束时间~~", lastToast());
        pick(R.id.ll_end_time, form.endTimeDialog);
        // Tapping both preselected classes unselects them, which leaves none chosen.
        tap(form, "体育2201");
        tap(form, "体育2202");
        publish();
        assertEquals("请选择班级~~", lastToast());
        // Every check fails before any request, so addAiTask is never called.
        assertTrue(store.received("addAiTask").isEmpty());
    }
}
