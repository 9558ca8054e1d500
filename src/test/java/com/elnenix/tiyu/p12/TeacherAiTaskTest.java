/*
 * Robolectric tests for a teacher's AI task screens: the detail screen opened for one sample
 * jump-rope task, the completed and uncompleted student lists it leads to, the per-student result
 * screen, and the task list adapter. Each test signs in before it starts. Most tests build the
 * detail through detail(), which waits until the ranking has loaded. They then tap visible text,
 * follow the intents each screen starts, and check both what is shown and the request bodies the
 * store received, indexed in the order they were sent.
 */
package com.elnenix.tiyu.p12;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elnenix.tiyu.AppTestSupport;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.ai.AiTaskPersonListActivity;
import com.elnenix.tiyu.module.ai.PersonTaskResultActivity;
import com.elnenix.tiyu.module.ai.TeacherAiTaskDetailActivity;
import com.elnenix.tiyu.module.ai.adapter.TeacherTaskAdapter;
import com.elnenix.tiyu.module.ai.bean.AiTaskBean;
import com.elnenix.tiyu.module.ai.bean.AiTaskPersonParmaModel;
import com.elnenix.tiyu.module.courseware.SelectClassDialog;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/** A teacher's view of a published AI task: its classes, who did it, and one student's result. */
public class TeacherAiTaskTest extends P12TestBase {

    @Before
    public void teacher() {
        // Runs before each test, so every screen below opens under the session that signIn sets up
        // for "2".
        signIn("2");
    }

    /** A task row of TeacherHomeTaskFragment's list (getTeacherAiTasks), opened through the screen's own launcher. */
    private TeacherAiTaskDetailActivity detail() {
        // The bean's fields feed the header that the first test checks: categoryName 跳绳, sex "2"
        // shown as 性别要求:女, classCount 2 as 任务班级:2个, taskRunningStatus "2" as 进行中, and taskTarget
        // as written.
        AiTaskBean task = new AiTaskBean();
        task.id = "t1";
        task.categoryValue = "AI_TS";
        task.categoryName = "跳绳";
        task.taskRunningStatus = "2";
        task.sex = "2";
        task.classCount = 2;
        task.taskTarget = "1分钟30个";
        task.startTime = "2024-03-01 08:00";
        task.endTime = "2024-03-01 18:00";
        // The intent comes from the screen's own luach launcher, so the screen gets the same
        // extras the app would pass.
        TeacherAiTaskDetailActivity detail = start(TeacherAiTaskDetailActivity.class,
                launchedBy(c -> TeacherAiTaskDetailActivity.luach(c, task)));
        // 张小明 appears only in the ranking, so waiting for it means the class and detail requests
        // have both been answered before any test inspects the screen.
        waitFor(detail, "张小明");
        return detail;
    }

    private static String text(android.app.Activity a, int id) {
        // Casts to TextView, so the id must name a TextView in the activity's current layout.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void taskDetailShowsClassesCountsAndRanking() {
        TeacherAiTaskDetailActivity detail = detail();
        // texts gathers the screen's visible strings joined by " | ", which is why the expected
        // header and ranking rows contain that separator.
        String texts = AppTestSupport.texts(detail);
        assertTrue(texts, texts.contains("跳绳 | 性别要求:女   任务班级:2个 | 进行中 | 任务目标:1分钟30个"));
        // 58 is the sum of the two counts checked below: 20 completed plus 38 uncompleted, across
        // both classes.
        assertTrue(texts, texts.contains("全部班级(58)人"));
        assertTrue(texts, texts.contains("王小红 | 20240002 | 120个 | 张小明 | 20240001 | 98个"));
        assertEquals("20", text(detail, R.id.tv_complete_cnt));
        assertEquals("38", text(detail, R.id.tv_uncomplete_cnt));
        // Class list first, keyed by the task id. The detail request then carries the class ids
        // joined by commas, with the task id sent as ruleId.
        assertEquals("t1", store.received("getAiTaskClass").get(0).get("id").getAsString());
        JsonObject asked = store.received("getTeacherAiTaskDetail").get(0);
        assertEquals("c1,c2", asked.get("classIds").getAsString());
        assertEquals("t1", asked.get("ruleId").getAsString());
    }

    @Test
    public void choosingOneClassAsksForItsRecordsAndCounts() {
        TeacherAiTaskDetailActivity detail = detail();
        detail.findViewById(R.id.iv_select_class).performClick();
        idle();
        // The class picker is a dialog, not an activity, so it is found as the most recently shown
        // dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SelectClassDialog);
        tap(dialog.getWindow().getDecorView(), "体育2202");
        tap(dialog.getWindow().getDecorView(), "确定");
        // The first detail request came from opening the screen, so the one for the new class
        // choice is the second, at index 1.
        waitForCalls(store, "getTeacherAiTaskDetail", 2);
        idle();
        // After 体育2202 is tapped and confirmed, only class c1 is left: the header shows 体育2201
        // with 30 students, and the request names c1 alone.
        assertEquals("体育2201(30)人", text(detail, R.id.tv_stu_cnt));
        assertEquals("c1", store.received("getTeacherAiTaskDetail").get(1).get("classIds").getAsString());
        // The count is polled rather than read once because it changes only after the new detail
        // reply arrives; c1 has 10 uncompleted students.
        AppTestSupport.waitUntil(() -> "10".equals(text(detail, R.id.tv_uncomplete_cnt)));
    }

    @Test
    public void completedStudentsListOpensAStudentsResult() {
        TeacherAiTaskDetailActivity detail = detail();
        // The completed count 20 is itself the link to the completed list.
        tap(detail, "20");
        AiTaskPersonListActivity done = follow(detail, AiTaskPersonListActivity.class);
        waitFor(done, "张小明");
        String texts = AppTestSupport.texts(done);
        assertTrue(texts, texts.startsWith("已完成"));
        assertTrue(texts, texts.contains("王小红 | 20240002") && texts.contains("共20人"));
        assertTrue(texts, !texts.contains("赵小刚"));
        JsonObject asked = store.received("getAiTaskPersonList").get(0);
        // Completed students are asked for with status "Y"; the uncompleted list uses "N", as
        // checked in the test further down.
        assertEquals("Y", asked.get("status").getAsString());
        assertEquals("c1,c2", asked.get("classIds").getAsString());

        tap(done, "王小红");
        Intent person = next(done, PersonTaskResultActivity.class);
        assertEquals("s1", person.getStringExtra("id"));
        // The default passed to getIntExtra is 0, so reading -1 proves the list set pos
        // explicitly. With -1 the result screen hides both rank views.
        assertEquals(-1, person.getIntExtra("pos", 0));
        PersonTaskResultActivity result = start(PersonTaskResultActivity.class, person);
        waitFor(result, "120个");
        assertEquals(View.GONE, result.findViewById(R.id.tv_rank).getVisibility());
        assertEquals(View.GONE, result.findViewById(R.id.iv_rank).getVisibility());
    }

    @Test
    public void uncompletedStudentsAreAskedWithStatusN() {
        TeacherAiTaskDetailActivity detail = detail();
        tap(detail, "38");
        AiTaskPersonListActivity notDone = follow(detail, AiTaskPersonListActivity.class);
        // The list screen receives its counts through the serializable "bean" extra, not through a
        // request of its own.
        AiTaskPersonParmaModel model = (AiTaskPersonParmaModel) notDone.getIntent().getSerializableExtra("bean");
        assertEquals("38", model.getUnCompleteCnt());
        waitFor(notDone, "赵小刚");
        String texts = AppTestSupport.texts(notDone);
        assertTrue(texts, texts.startsWith("未完成") && texts.contains("共38人") && !texts.contains("王小红"));
        assertEquals("N", store.received("getAiTaskPersonList").get(0).get("status").getAsString());
    }

    @Test
    public void rankingRowOpensTheStudentsResultWithMedalAndPictures() {
        TeacherAiTaskDetailActivity detail = detail();
        tap(detail, "王小红");
        Intent person = next(detail, PersonTaskResultActivity.class);
        // The first ranking row passes its position, 0, which the result screen turns into the
        // medal image.
        assertEquals(0, person.getIntExtra("pos", -1));
        PersonTaskResultActivity result = start(PersonTaskResultActivity.class, person);
        waitFor(result, "120个");
        String texts = AppTestSupport.texts(result);
        assertTrue(texts, texts.contains("王小红 | 20240002"));
        assertEquals(View.VISIBLE, result.findViewById(R.id.iv_rank).getVisibility());
        // For position 0 the medal image replaces the rank number; the number is hidden but still
        // takes space.
        assertEquals(View.INVISIBLE, result.findViewById(R.id.tv_rank).getVisibility());
        assertEquals(1, result.bannerImages.size());
        assertEquals("s1", store.received("getPersonTaskResult").get(0).get("id").getAsString());
    }

    @Test
    public void taskCardOfAnotherCategoryDoesNotKeepTheJumpPicture() {
        android.app.Activity home = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // The click callback does nothing because only binding is tested here.
        TeacherTaskAdapter adapter = new TeacherTaskAdapter((view, task) -> { });
        AiTaskBean jump = new AiTaskBean();
        jump.categoryValue = "AI_TS";
        AiTaskBean running = new AiTaskBean();
        running.categoryValue = "AI_PB";
        adapter.refresh(Arrays.asList(jump, running));
        // one row, shown first for the jump task and then reused for the other one
        TeacherTaskAdapter.MyViewHolder row = adapter.onCreateViewHolder(new FrameLayout(home), 0);
        // The jump-rope category (AI_TS) sets a background on the row root; binding the same
        // holder to AI_PB must remove it again.
        adapter.onBindViewHolder(row, 0);
        assertNotNull(row.binding.viewRoot.getBackground());
        adapter.onBindViewHolder(row, 1);
        assertNull(row.binding.viewRoot.getBackground());
    }

    @Test
    public void unknownStudentShowsTheStandInsMessage() {
        // An id the store does not know makes the result request fail: its error message is shown
        // as a toast and the banner stays empty.
        PersonTaskResultActivity result = start(PersonTaskResultActivity.class,
                new Intent().putExtra("id", "nobody").putExtra("pos", 0));
        waitForToast("记录不存在");
        List<?> banner = result.bannerImages;
        assertTrue(banner.isEmpty());
    }
}
