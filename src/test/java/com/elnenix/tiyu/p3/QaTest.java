/*
 * Runs the questionnaire screens under Robolectric against stub data from p3qa.json, with a
 * student signed in. Detail screens are started with a QaListBean built from JSON, the way the
 * list hands one over, and each test waits for the three question rows before touching them. The
 * send test fills a choice, a star rating and a remark, then reads the answers the stub received,
 * one per question in list order. The other tests check what blocks sending.
 */
package com.elnenix.tiyu.p3;

import static com.elnenix.tiyu.p3.P3Support.rows;
import static com.elnenix.tiyu.p3.P3Support.tap;
import static com.elnenix.tiyu.p3.P3Support.tapRow;
import static com.elnenix.tiyu.AppTestSupport.lastToast;
import static com.elnenix.tiyu.p3.P3Support.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.elnenix.tiyu.AppTestSupport;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.qa.QaDetailActivity;
import com.elnenix.tiyu.module.qa.QaListActivity;
import com.elnenix.tiyu.module.qa.bean.QaListBean;
import com.elnenix.tiyu.utils.DisPlayUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.willy.ratingbar.BaseRatingBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Store;
import stubserver.StubServer;

/** Questionnaires: the list, answering one (choice, stars, remark) and sending it. */
@RunWith(RobolectricTestRunner.class)
public class QaTest {

    private Store store;
    private final Application app = (Application) AppTestSupport.context();

    @Before
    public void setUp() throws Exception {
        // Each test starts from the data in p3qa.json.
        store = AppTestSupport.server("p3qa.json");
        P3Support.signedIn("1");
    }

    @After
    public void tearDown() {
        AppTestSupport.closeScreens();
    }

    /** The questionnaire as the list (or the home page's single entry) hands it over. */
    private QaDetailActivity openDetail(String json) {
        // Gson builds the bean from the fields a list row carries: id, title and participate.
        QaListBean bean = new Gson().fromJson(json, QaListBean.class);
        QaDetailActivity detail = AppTestSupport.start(QaDetailActivity.class,
                new Intent(app, QaDetailActivity.class).putExtra("bean", bean));
        // The questionnaire has three questions in the stub data, one of each kind the tests fill.
        waitFor(detail, () -> rows(detail.findViewById(R.id.rv_list)) == 3);
        return detail;
    }

    /**
     * participate "N" marks a questionnaire that has not been answered, so its send button shows;
     * compare q2 with "Y" below.
     */
    private static final String Q1 = "{\"id\":\"q1\",\"title\":\"体育课满意度调查\",\"participate\":\"N\"}";

    /** The answer rows: the question at a position of the questionnaire's list. */
    private static View question(QaDetailActivity detail, int position) {
        RecyclerView list = detail.findViewById(R.id.rv_list);
        // Fails with a NullPointerException if the row is not laid out, because
        // findViewHolderForAdapterPosition returns null then.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listShowsTheQuestionnairesAndOpensTheTappedOne() {
        QaListActivity list = AppTestSupport.start(QaListActivity.class, new Intent(app, QaListActivity.class));
        RecyclerView rows = list.findViewById(R.id.rv_list);
        // Waits for the second row's title, so both rows have been bound before anything is read.
        waitFor(list, () -> AppTestSupport.texts(list).contains("场馆服务评价"));
        String shown = AppTestSupport.texts(list);
        assertEquals(2, rows(rows));
        // The title is clamped to two thirds of the screen less 25 px, and the list settles.
        View title = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_tittle);
        // For example, on a screen 1080 px wide: 1080 / 3 = 360, times 2 = 720, less 25 = 695; the
        // integer division happens first.
        assertEquals(DisPlayUtils.getWidthPx() / 3 * 2 - 25, title.getWidth());
        assertTrue(shown, shown.contains("体育课满意度调查"));
        assertTrue(shown, shown.contains("开始时间:2024/05/01 08:00 | 截止时间:2024/05/31 18:00"));

        tapRow(rows, 0, 0);
        // The tap is checked through the intent it started rather than by opening the detail: the
        // bean under "bean" must carry row 0's id.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(QaDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("q1", ((QaListBean) next.getSerializableExtra("bean")).getId());
    }

    @Test
    public void answeredQuestionnaireSendsEveryAnswer() {
        QaDetailActivity detail = openDetail(Q1);
        RecyclerView options = question(detail, 0).findViewById(R.id.rv_select_list);
        // Option row 1 is the second choice, whose id o2 is sent as the answer.
        tapRow(options, 1, R.id.rb_item);
        ((BaseRatingBar) question(detail, 1).findViewById(R.id.view_star)).setRating(4f);
        ((EditText) question(detail, 2).findViewById(R.id.et_feedback)).setText("希望增加游泳课");

        tap(detail.findViewById(R.id.view_btn));
        // Sending closes the screen, so waiting for isFinishing shows the reply was handled.
        waitFor(detail, detail::isFinishing);
        // All answers go in one questionInsertList request under stuRecordDbEntity, one entry per
        // question in list order, each tagged with the questionnaire id as qId.
        JsonArray answers = store.received("questionInsertList").get(0).getAsJsonArray("stuRecordDbEntity");
        assertEquals(3, answers.size());
        assertEquals("q1", answers.get(0).getAsJsonObject().get("qId").getAsString());
        assertEquals("o2", answers.get(0).getAsJsonObject().get("answer").getAsString());
        // The rating is sent as text: a rating of 4f arrives as "4".
        assertEquals("4", answers.get(1).getAsJsonObject().get("answer").getAsString());
        assertEquals("希望增加游泳课", answers.get(2).getAsJsonObject().get("answer").getAsString());
    }

    @Test
    public void aQuestionnaireThatDidNotLoadStaysOpenWhenSendIsTapped() {
        // With the server stopped the questions never load, and the screen shows the network
        // toast.
        StubServer.stop();
        QaDetailActivity detail = AppTestSupport.start(QaDetailActivity.class, new Intent(app, QaDetailActivity.class)
                .putExtra("bean", new Gson().fromJson(Q1, QaListBean.class)));
        AppTestSupport.waitForToast("网络连接失败,请检查网络");
        tap(detail.findViewById(R.id.view_btn));
        // Tapping send with no questions loaded must leave the screen open.
        assertFalse(detail.isFinishing());
    }

    @Test
    public void unansweredQuestionBlocksSendingAndAnsweredQuestionnairesCannotBeSentAgain() {
        QaDetailActivity detail = openDetail(Q1);
        ((EditText) question(detail, 2).findViewById(R.id.et_feedback)).setText("无");
        tap(detail.findViewById(R.id.view_btn));
        assertEquals("还有问卷项未完成哟~~", lastToast());
        // The toast points out the unfinished items, and nothing reaches the server.
        assertTrue(store.received("questionInsertList").isEmpty());

        QaDetailActivity answered = openDetail("{\"id\":\"q2\",\"title\":\"场馆服务评价\",\"participate\":\"Y\"}");
        // A questionnaire with participate "Y" hides the send button, so it cannot be sent a
        // second time.
        assertEquals(View.GONE, answered.findViewById(R.id.view_btn).getVisibility());
    }
}
