/*
 * Robolectric tests of a student's AI exercise task. The detail screen loads the rules and ranking
 * and starts a run. AiSportsActivity then counts repetitions from pose landmark frames fed through
 * onResults, and once the task time runs out it submits to aiTaskFinish and opens
 * AiTaskResultActivity. Frames come from the Poses helper, and idleFor advances the looper past
 * the countdown and the one-minute task time. Results are checked both when the intent carries a
 * full submission and when a bare bean makes the screen fetch its figures.
 */
package com.elnenix.tiyu.p12;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.elnenix.tiyu.AppTestSupport;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.MainActivity;
import com.elnenix.tiyu.module.ai.AiSportsActivity;
import com.elnenix.tiyu.module.ai.AiTaskDetailActivity;
import com.elnenix.tiyu.module.ai.AiTaskResultActivity;
import com.elnenix.tiyu.module.ai.bean.DescriptionBean;
import com.elnenix.tiyu.module.ai.bean.SubmitAiTaskBean;
import com.elnenix.tiyu.module.ai.bean.TaskBean;
import com.elnenix.tiyu.utils.DelayUtils;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;


/** A student's AI exercise task: its detail, doing it in front of the camera, and its result. */
public class AiTaskStudentTest extends P12TestBase {

    @Before
    public void student() {
        signIn("1");
    }

    /**
     * Builds the bean AiSportsActivity reads under "bean": record rec-1, target 30, one
     * requirement and the given sport type.
     */
    private static TaskBean startedTask(String sportsType) {
        // as AiTaskDetailActivity completes the stand-in's aiTaskStart answer
        TaskBean task = new TaskBean();
        task.setId("t1");
        task.setRecordId("rec-1");
        // The task time is in minutes. A value of 1 gives the duration 60 sent on finish, and the
        // tests idle 61000 ms to get past it.
        task.setTaskTime(1);
        task.setTargetCount(30);
        task.setSportsType(sportsType);
        DescriptionBean d = new DescriptionBean();
        d.getExerciseRequirements().add("一分钟内跳满30个");
        task.setDescription(d);
        return task;
    }

    @Test
    public void taskDetailShowsRulesAndRankingAndStartsTheTask() {
        AiTaskDetailActivity detail = start(AiTaskDetailActivity.class,
                launchedBy(c -> AiTaskDetailActivity.luach(c, "t1", "AI_TS")));
        waitFor(detail, "一分钟内跳满30个");
        waitFor(detail, "98个");
        String texts = AppTestSupport.texts(detail);
        // The screen's texts begin with the sport name shown for AI_TS.
        assertTrue(texts, texts.startsWith("跳绳"));
        assertTrue(texts, texts.contains("王小红 | 20240002 | 120个 | 张小明 | 20240001 | 98个"));
        assertTrue(texts, texts.contains("双脚并拢起跳") && texts.contains("注意场地安全"));

        tap(detail, "开始运动");
        Intent sports = awaitNext(detail, AiSportsActivity.class);
        // Starting sends the task id as ruleId, and the answer's record id is copied into the bean
        // passed on.
        assertEquals("t1", store.received("aiTaskStart").get(0).get("ruleId").getAsString());
        TaskBean task = (TaskBean) sports.getSerializableExtra("bean");
        assertEquals("rec-1", task.getRecordId());
        assertEquals("AI_TS", task.getSportsType());
        assertEquals("t1", task.getId());
        assertEquals(1, task.getTaskTime());
        assertEquals("一分钟内跳满30个", task.getDescription().getExerciseRequirements().get(0));
    }

    @Test
    public void taskWithoutRankRowsShowsTheEmptyRanking() {
        // A JSON null answer gives the ranking no rows, so its empty view must show.
        store.put("getAiRankList", "null");
        AiTaskDetailActivity detail = start(AiTaskDetailActivity.class,
                launchedBy(c -> AiTaskDetailActivity.luach(c, "t1", "AI_TS")));
        waitFor(detail, "一分钟内跳满30个");
        AppTestSupport.waitUntil(() -> detail.findViewById(R.id.view_empty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void countdownLeftMidwayRunsAgainWhenTheStudentComesBack() {
        ActivityController<AiSportsActivity> screen = startController(AiSportsActivity.class,
                new Intent().putExtra("bean", startedTask("AI_TS")));
        AiSportsActivity sports = screen.get();
        sports.onResults(Poses.frame(Poses.standing()));
        idleFor(2500 + 1500);
        // Pausing and resuming midway must start the countdown again; the 4100 ms wait that
        // follows lets it finish so the next jump counts.
        screen.pause().resume();
        idleFor(4100);
        sports.onResults(Poses.frame(Poses.jumped(Poses.standing(), 0.05f)));
        sports.onResults(Poses.frame(Poses.standing()));
        // One shifted frame followed by standing counts as exactly one repetition.
        assertEquals("1", Poses.count(sports));
        assertEquals(View.VISIBLE, sports.findViewById(R.id.tv_timer).getVisibility());
    }

    @Test
    public void ropeSkippingRepsAreCountedFromLandmarksAndSubmittedWhenTimeIsUp() {
        AiSportsActivity sports = start(AiSportsActivity.class, new Intent().putExtra("bean", startedTask("AI_TS")));
        Poses.recognised(sports);
        for (int i = 0; i < 3; i++) {
            // Each pair of frames moves the standing pose by 0.05 and then brings it back, which
            // counts as one rep.
            sports.onResults(Poses.frame(Poses.jumped(Poses.standing(), 0.05f)));
            sports.onResults(Poses.frame(Poses.standing()));
        }
        assertEquals("3", Poses.count(sports));

        // Idling 61000 ms passes the one-minute task time, so the screen submits on its own.
        idleFor(61000);
        waitForCalls(store, "aiTaskFinish", 1);
        JsonObject sent = store.received("aiTaskFinish").get(0);
        assertEquals("rec-1", sent.get("id").getAsString());
        assertEquals("3", sent.get("count").getAsString());
        // The duration is sent in seconds: a task time of 1 minute gives 60.
        assertEquals("60", sent.get("duration").getAsString());

        // Robolectric records the next activity but does not launch it, so the result screen is
        // started from the intent the sports screen issued.
        AiTaskResultActivity result = start(AiTaskResultActivity.class, awaitNext(sports, AiTaskResultActivity.class));
        waitFor(result, "98个");
        String texts = AppTestSupport.texts(result);
        assertTrue(texts, texts.contains("本次任务已完成"));
        assertTrue(texts, texts.contains("本校排名2位") && texts.contains("打败了本校 75% 以上的同学"));
        // tv_cnt shows this run's own count of 3, not a figure from the ranking.
        assertEquals("3", ((android.widget.TextView) result.findViewById(R.id.tv_cnt)).getText().toString());
    }

    @Test
    public void resultOpenedFromTheTaskListReadsItsFiguresFromTheStandIn() {
        // HomeTaskFragment: a running task already done carries only its id, category and status "Y"
        SubmitAiTaskBean done = new SubmitAiTaskBean();
        // Status Y with no figures makes the result screen call getAiTaskResult, passing the task
        // id as ruleId.
        done.setStatus("Y");
        done.setCategoryValue("AI_TS");
        TaskBean task = new TaskBean();
        task.setId("t1");
        done.setParma(task);
        AiTaskResultActivity result = start(AiTaskResultActivity.class,
                launchedBy(c -> AiTaskResultActivity.luach(c, done)));
        waitFor(result, "本校排名5位");
        waitFor(result, "张小明");
        String texts = AppTestSupport.texts(result);
        assertTrue(texts, texts.contains("打败了本校 40% 以上的同学") && texts.contains("88"));
        assertTrue(texts, texts.contains("王小红 | 20240002 | 120个"));
        assertEquals("t1", store.received("getAiTaskResult").get(0).get("ruleId").getAsString());
        // The ranking list is asked for starting at page 1.
        assertEquals("1", store.received("getAiRankList").get(0).get("pageNum").getAsString());
    }

    @Test
    public void failedResultShowsTheRulesAndTryAgainStartsANewRun() {
        SubmitAiTaskBean failed = new SubmitAiTaskBean();
        failed.setStatus("N");
        failed.setCategoryValue("AI_KHT");
        failed.setCount("12");
        failed.setTime("1");
        // Percentage 0.1 must show as 10%, and ranking 9 as ninth place.
        failed.setPercentage("0.1");
        failed.setRanking("9");
        TaskBean task = startedTask("AI_KHT");
        failed.setParma(task);
        DescriptionBean d = new DescriptionBean();
        d.getExerciseRequirements().add("一分钟内完成30个");
        d.getExerciseRequirements().add("动作完整");
        d.getExerciseEssentials().add("双臂上举");
        failed.setDescription(d);
        AiTaskResultActivity result = start(AiTaskResultActivity.class, new Intent().putExtra("bean", failed));
        String texts = AppTestSupport.texts(result);
        assertTrue(texts, texts.contains("本次任务未达标"));
        // Requirements are joined by a newline and shown before the essentials.
        assertTrue(texts, texts.contains("一分钟内完成30个\n动作完整 | 双臂上举"));
        assertTrue(texts, texts.contains("本校排名9位") && texts.contains("打败了本校 10% 以上的同学"));
        // A bean that already carries a description and figures is shown as it is, without a
        // getAiTaskResult request.
        assertTrue(store.received("getAiTaskResult").isEmpty());

        tap(result, "再试一次");
        // Trying again passes the same record, type and description to a new run and finishes the
        // result screen.
        TaskBean again = (TaskBean) awaitNext(result, AiSportsActivity.class).getSerializableExtra("bean");
        assertEquals("rec-1", again.getRecordId());
        assertEquals("AI_KHT", again.getSportsType());
        assertEquals("动作完整", again.getDescription().getExerciseRequirements().get(1));
        assertTrue(result.isFinishing());
    }

    @Test
    public void failedResultWithoutDescriptionReadsItsFiguresFromTheStandIn() {
        SubmitAiTaskBean failed = new SubmitAiTaskBean();
        failed.setStatus("N");
        failed.setCategoryValue("AI_TS");
        failed.setParma(startedTask("AI_TS"));
        AiTaskResultActivity result = start(AiTaskResultActivity.class,
                launchedBy(c -> AiTaskResultActivity.luach(c, failed)));
        waitFor(result, "本校排名5位");
        // Without a description, the failed result fetches its figures, which here give ranking 5.
        assertTrue(AppTestSupport.texts(result).contains("本次任务未达标"));
    }

    @Test
    public void retryFromTheTaskTabsResultPageCountsJumpingJacks() {
        MainActivity main = start(MainActivity.class, null);
        // The task tab lists running tasks; its jumping jacks entry is already done, so tapping it
        // opens the result page.
        tap(main, R.id.rb_main_task);
        waitFor(main, "开合跳");
        tap(main, "开合跳");   // a running task already done: its result page
        AiTaskResultActivity result = follow(main, AiTaskResultActivity.class);
        tap(result, "再试一次");
        AiSportsActivity sports = start(AiSportsActivity.class, awaitNext(result, AiSportsActivity.class));
        Poses.recognised(sports);
        for (int i = 0; i < 3; i++) {
            // jack(true) and jack(false) are the two poses of a jumping jack; each pair in turn
            // counts once.
            sports.onResults(Poses.frame(Poses.jack(true)));
            sports.onResults(Poses.frame(Poses.jack(false)));
        }
        assertEquals("3", Poses.count(sports));
        idleFor(61000);
        waitForCalls(store, "aiTaskFinish", 1);
        assertEquals("3", store.received("aiTaskFinish").get(0).get("count").getAsString());
    }

    @Test
    public void jumpingJacksCountOnlyWholeInFrameBodies() {
        AiSportsActivity sports = start(AiSportsActivity.class, new Intent().putExtra("bean", startedTask("AI_KHT")));
        Poses.recognised(sports);
        sports.onResults(Poses.frame(Poses.jack(true)));
        sports.onResults(Poses.frame(Poses.jack(false)));
        assertEquals("1", Poses.count(sports));

        // a landmark outside the picture: the count is hidden and the body is asked back into the frame
        float[][] out = Poses.jack(true);
        // Landmark 15 at x = -0.1 lies outside the picture, while the rest of the body stays
        // inside.
        out[15][0] = -0.1f;
        sports.onResults(Poses.frame(out));
        assertTrue(AppTestSupport.texts(sports).contains("请将身体移动到识别框内"));
        assertEquals(View.GONE, sports.findViewById(R.id.tv_count).getVisibility());

        // a partial body (fewer than 33 points) is not judged; whole bodies count on
        sports.onResults(Poses.frame(java.util.Arrays.copyOf(Poses.jack(true), 20)));
        sports.onResults(Poses.frame(Poses.jack(false)));
        // The partial frame is skipped, so the jack(false) after it completes no rep and the count
        // stays at 1.
        assertEquals("1", Poses.count(sports));
        sports.onResults(Poses.frame(Poses.jack(true)));
        sports.onResults(Poses.frame(Poses.jack(false)));
        assertEquals("2", Poses.count(sports));
        // no pose at all pauses as well
        sports.onResults(Poses.frame(new float[0][]));
        // An empty landmark array shows the tip again.
        assertEquals(View.VISIBLE, sports.findViewById(R.id.tv_tip).getVisibility());
    }

    @Test
    public void failedSubmitFreezesTheCountAndOffersTheFinishButton() {
        // An empty array as the finish answer makes the timed submit fail and brings up the error
        // toast.
        store.put("aiTaskFinish", "[]");
        AiSportsActivity sports = start(AiSportsActivity.class, new Intent().putExtra("bean", startedTask("AI_GTT")));
        Poses.recognised(sports);
        sports.onResults(Poses.frame(Poses.jumped(Poses.standing(), 0.05f)));
        sports.onResults(Poses.frame(Poses.standing()));
        idleFor(61000);
        waitForToast("记录不存在");
        // After the failure, the finish button is offered instead of the screen leaving.
        assertEquals(View.VISIBLE, sports.findViewById(R.id.tv_finish_sports).getVisibility());

        sports.onResults(Poses.frame(Poses.jumped(Poses.standing(), 0.05f)));
        sports.onResults(Poses.frame(Poses.standing()));
        // The jump after the failed submit is not counted; the count stays at the 1 reached before
        // time ran out.
        assertEquals("1", Poses.count(sports));

        // A valid failed answer now lets the manual finish resend the frozen count and open the
        // result with status N.
        store.put("aiTaskFinish", "{\"status\": \"N\", \"ranking\": \"9\", \"percentage\": \"0.1\"}");
        DelayUtils.lastClickTimes.clear();
        tap(sports, "结束运动");
        SubmitAiTaskBean sent = (SubmitAiTaskBean) awaitNext(sports, AiTaskResultActivity.class).getSerializableExtra("bean");
        assertEquals("1", sent.getCount());
        assertEquals("N", sent.getStatus());
        // The second aiTaskFinish call carries the same count, 1.
        assertEquals("1", store.received("aiTaskFinish").get(1).get("count").getAsString());
    }
}
