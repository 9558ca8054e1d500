/*
 * Drives the messages tab, the notice detail screens, the attachment viewer, the older message
 * screens and the news list under Robolectric, then checks both what they show and what they sent
 * to the Store. Each test starts from the student account and reads the Store's log of requests by
 * name, so request bodies such as pageNum or noticeId can be asserted. Lists fill asynchronously,
 * so tests wait on list sizes or filled text before asserting. A tap on a row is judged by the
 * Intent of the activity it starts, without running that activity.
 */
package com.elnenix.tiyu.p2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.elnenix.tiyu.AppTestSupport;
import com.elnenix.tiyu.ScreenTest;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.MainActivity;
import com.elnenix.tiyu.module.WebViewActivity;
import com.elnenix.tiyu.module.home.find.SchoolFindActivity;
import com.elnenix.tiyu.module.home.message.JTSNoticeInfoActivity;
import com.elnenix.tiyu.module.home.message.JTSPDFAttachmentActivity;
import com.elnenix.tiyu.module.home.message.MessageFragment;
import com.elnenix.tiyu.module.home.message.NoticeInfoActivity;
import com.elnenix.tiyu.module.home.message.SchoolMessageActivity;
import com.elnenix.tiyu.module.mine.MessageInfoActivity;
import com.maning.mndialoglibrary.MProgressDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Store;

/** Messages tab (campus and system notices), notice details, the old message screen and the news list. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest extends ScreenTest {

    /**
     * Set before every test; tests read it to see which requests the screens made and with which
     * fields.
     */
    private Store store;

    @Before
    public void signIn() throws Exception {
        store = P2.student();
    }

    /** The messages tab of MainActivity, with its page for the given title (the tab's pager may own it). */
    private MessageFragment messageTab(String type) {
        // The tab is picked by index, and the search below fails unless a MessageFragment whose
        // type equals the given title turns up there.
        MainActivity main = P2.open(MainActivity.class);
        main.selectMainTab(3);
        settle();
        // Searches two levels, the activity's fragments and then the children of each added one,
        // because the pager may host the pages as children of the tab fragment; the first page
        // whose type equals the title wins.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MessageFragment && type.equals(((MessageFragment) f).type)) return (MessageFragment) f;
            // getChildFragmentManager throws on a fragment that is not attached, so fragments that
            // are not added are skipped before their children are read.
            if (!f.isAdded()) continue;
            for (androidx.fragment.app.Fragment c : f.getChildFragmentManager().getFragments()) {
                if (c instanceof MessageFragment && type.equals(((MessageFragment) c).type)) return (MessageFragment) c;
            }
        }
        // Throwing an AssertionError turns a missing page into a test failure that names the
        // title, not a null pointer later on.
        throw new AssertionError("no page " + type);
    }

    @Test
    public void campusNoticesListAndOpenTheDetail() {
        MessageFragment page = messageTab("校园通知");
        // The page loads its list asynchronously, so waiting for three entries keeps the adapter
        // and row checks from racing the load.
        AppTestSupport.waitUntil(() -> page.messageList.size() == 3);
        assertEquals(3, page.messageAdapter.getItemCount());
        View first = P2.row(page.mRcvNews, 0);
        assertEquals("运动会报名通知", ((android.widget.TextView) first.findViewById(R.id.tv_rcv_my_message_title)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_rcv_my_message_notify).getVisibility());

        P2.click(first);
        // The click sets the entry's isRead to "1" in the page's own list, and the started Intent
        // carries the record id with TYPE "1" for campus notices.
        assertEquals("1", page.messageList.get(0).getIsRead());
        Intent detail = P2.started(JTSNoticeInfoActivity.class);
        assertEquals("m1", detail.getStringExtra("ID"));
        assertEquals("1", detail.getStringExtra("TYPE"));
    }

    @Test
    public void systemNoticesListAndOpenTheDetail() {
        MessageFragment page = messageTab("系统通知");
        AppTestSupport.waitUntil(() -> page.noticeList.size() == 2);
        // The first request for system notices asks for page 1, so paging starts at 1, not 0.
        assertEquals("1", store.received("getNewSysNotice").get(0).get("pageNum").getAsString());
        // Row 1 is the second notice, so its id n2 goes with TYPE "2" to NoticeInfoActivity.
        P2.click(P2.row(page.mRcvNews, 1));
        Intent detail = P2.started(NoticeInfoActivity.class);
        assertEquals("n2", detail.getStringExtra("ID"));
        assertEquals("2", detail.getStringExtra("TYPE"));
    }

    @Test
    public void campusNoticeDetailShowsTheRecordAndItsAttachment() {
        // The detail screen is opened directly with the same extras that the list passes.
        Intent intent = new Intent(AppTestSupport.context(), JTSNoticeInfoActivity.class).putExtra("ID", "m1").putExtra("TYPE", "1");
        JTSNoticeInfoActivity detail = P2.open(JTSNoticeInfoActivity.class, intent);
        AppTestSupport.waitUntil(() -> detail.mTvNoticeInfoTitle.getText().length() > 0);
        assertEquals("运动会报名通知", detail.mTvNoticeInfoTitle.getText().toString());
        assertEquals("通知", detail.mTvNoticeInfoType.getText().toString());
        assertEquals("全校", detail.mTvNoticeInfoClass.getText().toString());
        assertEquals(View.VISIBLE, detail.mTvNoticeInfoAttach.getVisibility());

        P2.click(detail.mTvNoticeInfoAttach);
        // The attachment link leads to the PDF screen, whose url field holds the attachment's full
        // address from the record.
        JTSPDFAttachmentActivity pdf = P2.openStarted(JTSPDFAttachmentActivity.class);
        assertEquals("查看附件", pdf.mTvTitle.getText().toString());
        assertEquals("https://sports.demo.example:9011/files/1/rules.pdf", pdf.url);
    }

    @Test
    public void attachmentThatCannotBeLoadedEndsTheSpinnerWithAMessage() {
        Intent intent = new Intent(AppTestSupport.context(), JTSPDFAttachmentActivity.class)
                .putExtra("URL", "https://sports.demo.example:9011/files/1/missing.pdf");
        P2.open(JTSPDFAttachmentActivity.class, intent);
        // The failure toast comes first; the dialog check after it proves that a failed load does
        // not leave the spinner showing.
        AppTestSupport.waitUntil(() -> "附件加载失败".equals(P2.toast()));
        assertFalse(MProgressDialog.isShowing());
    }

    /**
     * One screen serves both kinds: TYPE "2" uses the system notice request and heading, TYPE "1"
     * the campus ones.
     */
    @Test
    public void noticeDetailReadsTheSystemOrTheCampusNoticeByType() {
        Intent system = new Intent(AppTestSupport.context(), NoticeInfoActivity.class).putExtra("ID", "n1").putExtra("TYPE", "2");
        NoticeInfoActivity detail = P2.open(NoticeInfoActivity.class, system);
        AppTestSupport.waitUntil(() -> detail.mTvNoticeInfoTitle.getText().length() > 0);
        assertEquals("系统通知详情", detail.mTvTitle.getText().toString());
        assertEquals("系统维护公告", detail.mTvNoticeInfoTitle.getText().toString());
        // The system notice request carries the id under noticeId.
        assertEquals("n1", store.received("getNewSysNoticeInfo").get(0).get("noticeId").getAsString());

        Intent campus = new Intent(AppTestSupport.context(), NoticeInfoActivity.class).putExtra("ID", "m2").putExtra("TYPE", "1");
        NoticeInfoActivity campusDetail = P2.open(NoticeInfoActivity.class, campus);
        AppTestSupport.waitUntil(() -> campusDetail.mTvNoticeInfoTitle.getText().length() > 0);
        assertEquals("校园通知详情", campusDetail.mTvTitle.getText().toString());
        assertEquals("体测安排", campusDetail.mTvNoticeInfoTitle.getText().toString());
    }

    @Test
    public void missingNoticeShowsTheServersMessage() {
        Intent intent = new Intent(AppTestSupport.context(), JTSNoticeInfoActivity.class).putExtra("ID", "gone").putExtra("TYPE", "1");
        JTSNoticeInfoActivity detail = P2.open(JTSNoticeInfoActivity.class, intent);
        // Waiting on both the request and a toast ensures the error reply has been handled before
        // the title is checked.
        AppTestSupport.waitUntil(() -> store.received("getMessageInfo").size() == 1 && P2.toast() != null);
        assertEquals("记录不存在", P2.toast());
        // The title stays empty when the server reports that the record does not exist.
        assertEquals("", detail.mTvNoticeInfoTitle.getText().toString());
    }

    @Test
    public void oldMessageScreenOpensWithItsTwoTabs() {
        SchoolMessageActivity screen = P2.open(SchoolMessageActivity.class);
        assertEquals("消息", screen.mTvTitle.getText().toString());
        assertEquals(2, screen.mTabLayoutSchoolNews.getTabCount());
        assertEquals("消息通知", screen.mTabLayoutSchoolNews.getTabAt(0).getText().toString());
        assertEquals("系统公告", screen.mTabLayoutSchoolNews.getTabAt(1).getText().toString());
    }

    @Test
    public void oldNoticeDetailOpensWithItsTitle() {
        MessageInfoActivity screen = P2.open(MessageInfoActivity.class);
        assertEquals("公告详情", screen.mTvTitle.getText().toString());
    }

    @Test
    public void newsListShowsTheBannerAndArticlesAndOpensOne() {
        SchoolFindActivity find = P2.open(SchoolFindActivity.class);
        // The banner list is checked only after the article list has its two entries.
        AppTestSupport.waitUntil(() -> find.newsList.size() == 2);
        assertEquals(1, find.topList.size());
        String texts = AppTestSupport.texts(find);
        // The whole screen text is the failure message, so a failed check shows what was rendered;
        // read counts appear formatted, plain for one article and in 万 for the other.
        assertTrue(texts, texts.contains("篮球联赛开赛") && texts.contains("120人阅读"));
        assertTrue(texts, texts.contains("田径队夺冠") && texts.contains("1.5万人阅读"));

        // Tapping the second article starts the web view with that article's address and a fixed
        // title.
        P2.click(P2.row(find.mRcvSchoolFind, 1));
        Intent web = P2.started(WebViewActivity.class);
        assertEquals("https://sports.demo.example:9011/news/2", web.getStringExtra("URL"));
        assertEquals("资讯详情", web.getStringExtra("title"));
    }
}
