/*
 * Tests the campus post screens for a signed-in student whose data comes from P2's Store: the
 * my-posts list, a post's detail, the feed fragment and the new-post screen. Each test opens a
 * screen and waits on the public lists it fills from the network. It acts on views through P2's
 * click, dialog, pick and toast helpers. Then it checks the screen's fields, what the Store
 * received and what it now holds. Likes and deletes are also checked in the Store's own list, to
 * show the data itself changed.
 */
package com.elnenix.tiyu.p2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.elnenix.tiyu.AppTestSupport;
import com.elnenix.tiyu.ScreenTest;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.home.campus.AddCampusActivity;
import com.elnenix.tiyu.module.home.campus.CampusFragment;
import com.elnenix.tiyu.module.home.campus.CampusInfoActivity;
import com.elnenix.tiyu.module.home.campus.MyCampusActivity;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;

/** Campus posts: my posts (like, delete), a post's detail (comments, report), the feed and writing a post. */
@RunWith(RobolectricTestRunner.class)
public class CampusTest extends ScreenTest {

    private Store store;

    @Before
    public void signIn() throws Exception {
        // P2.student signs in and returns the Store, which replaces this field for each test.
        store = P2.student();
    }

    private MyCampusActivity myPosts() {
        MyCampusActivity screen = P2.open(MyCampusActivity.class);
        // The list fills asynchronously; two rows is what the Store holds for this user.
        AppTestSupport.waitUntil(() -> screen.campusList.size() == 2);
        return screen;
    }

    @Test
    public void myPostsListsTheUsersPostsAndOpensOne() {
        MyCampusActivity screen = myPosts();
        String texts = AppTestSupport.texts(screen);
        assertTrue(texts, texts.contains("今天跑了五公里") && texts.contains("周末一起打球"));
        // Row 1 is the second post, whose id is passed to the detail as the ID extra.
        P2.click(P2.row(screen.mRcvMyCampus, 1));
        assertEquals("c2", P2.started(CampusInfoActivity.class).getStringExtra("ID"));
    }

    @Test
    public void likingAPostSendsItAndCountsIt() {
        MyCampusActivity screen = myPosts();
        P2.click(P2.row(screen.mRcvMyCampus, 0).findViewById(R.id.tv_rcv_campus_thumbs));
        AppTestSupport.waitUntil(() -> store.received("addThumbs").size() == 1);
        JsonObject sent = store.received("addThumbs").get(0);
        assertEquals("c1", sent.get("id").getAsString());
        // A like sends isLike Y and likeType L1. The post's local count goes from 2 to 3 without a
        // reload.
        assertEquals("Y", sent.get("isLike").getAsString());
        assertEquals("L1", sent.get("likeType").getAsString());
        assertEquals(3, screen.campusList.get(0).getCrsSchoolCommunity().getLikeNum());
        // The Store keeps the like as well, so a later reload would show it.
        assertEquals("Y", store.list("getMyCampusList").get(0).getAsJsonArray("rows").get(0).getAsJsonObject().get("isLike").getAsString());
    }

    @Test
    public void deletingAPostAfterConfirmRemovesItFromTheServerAndTheList() {
        MyCampusActivity screen = myPosts();
        P2.click(P2.row(screen.mRcvMyCampus, 1).findViewById(R.id.tv_rcv_campus_delete));
        Dialog confirm = P2.dialog();
        // Only the dialog's agree button goes on to the delete request.
        P2.click(confirm.findViewById(R.id.tv_dialog_cancle_permission_agree));
        // The list shrinks to the remaining post c1, and the Store's rows drop from 2 to 1.
        AppTestSupport.waitUntil(() -> screen.campusList.size() == 1);
        assertEquals("c1", screen.campusList.get(0).getCrsSchoolCommunity().getId());
        assertEquals(1, store.list("getMyCampusList").get(0).getAsJsonArray("rows").size());
    }

    private CampusInfoActivity detail() {
        Intent intent = new Intent(AppTestSupport.context(), CampusInfoActivity.class).putExtra("ID", "c1");
        CampusInfoActivity screen = P2.open(CampusInfoActivity.class, intent);
        // The detail is ready once its single comment has loaded.
        AppTestSupport.waitUntil(() -> screen.communityComments.size() == 1);
        return screen;
    }

    @Test
    public void postDetailShowsThePostFoundByIdWithItsComments() {
        CampusInfoActivity screen = detail();
        assertEquals("今天跑了五公里", screen.mTvCampusInfoContent.getText().toString());
        assertEquals("小明", screen.mTvCampusInfoName.getText().toString());
        assertEquals("2人已点赞", screen.mTvCampusInfoThumbsNum.getText().toString());
        assertEquals("评论 1", screen.mTvCampusInfoDiscussNum.getText().toString());
        assertTrue(AppTestSupport.texts(screen).contains("真厉害"));
    }

    @Test
    public void commentIsSentAndTheDetailReloaded() {
        CampusInfoActivity screen = detail();
        // With empty text, the send shows a toast and no request reaches the Store.
        P2.click(screen.mTvCampusInfoDiscussSend);
        assertEquals("请先输入评论内容", P2.toast());
        assertEquals(0, store.received("sendCampusDiscuss").size());

        screen.mEtCampusInfoDiscuss.setText("一起加油");
        P2.click(screen.mTvCampusInfoDiscussSend);
        // A sent comment makes the detail load a second time; the input field is then cleared.
        AppTestSupport.waitUntil(() -> store.received("getCampusInfo").size() == 2);
        JsonObject sent = store.received("sendCampusDiscuss").get(0);
        assertEquals("c1", sent.get("communityId").getAsString());
        assertEquals("一起加油", sent.get("content").getAsString());
        assertEquals("", screen.mEtCampusInfoDiscuss.getText().toString());
    }

    @Test
    public void reportingAPostSendsTheChosenReason() {
        CampusInfoActivity screen = detail();
        P2.click(screen.mIvCampusInfoReport);
        // The report entry loads the reasons; the test waits for both names before it picks one.
        P2.click(P2.dialog().findViewById(R.id.tv_dialog_campus_reprot_report));
        AppTestSupport.waitUntil(() -> screen.reportNames.size() == 2);
        // withTextEvenHidden finds the reason by its label even when the view is not reported as
        // shown.
        P2.click(withTextEvenHidden(P2.dialog().getWindow().getDecorView(), "不良内容"));
        AppTestSupport.waitUntil(() -> store.received("sendCampusReport").size() == 1);
        JsonObject sent = store.received("sendCampusReport").get(0);
        assertEquals("c1", sent.get("asId").getAsString());
        assertEquals("不良内容", sent.get("reportName").getAsString());
        // The chosen name and its type T1 are sent, with the post id as asId.
        assertEquals("T1", sent.get("reportType").getAsString());
    }

    private CampusFragment feed() {
        // The fragment needs a host. commitNow attaches it at once to a plain FragmentActivity,
        // before the test waits for its two rows.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CampusFragment feed = new CampusFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
        AppTestSupport.waitUntil(() -> feed.rows.size() == 2);
        return feed;
    }

    @Test
    public void feedListsThePostsAndOnlyCertifiedUsersMayPost() {
        CampusFragment feed = feed();
        assertEquals("篮球场见", feed.rows.get(1).getCrsSchoolCommunity().getContent());
        P2.click(feed.mIvFragmentCampusAdd);
        // With the sign-in settings, the add button opens AddCampusActivity. Once IS_AUTHEN is N,
        // both the add button and a row tap show the certification toast instead.
        P2.started(AddCampusActivity.class);

        Utils.saveString(AppTestSupport.context(), "IS_AUTHEN", "N");
        P2.click(feed.mIvFragmentCampusAdd);
        assertEquals("该服务需要认证后使用", P2.toast());
        P2.click(P2.row(feed.mRcvFragmentCampus, 1));
        assertEquals("该服务需要认证后使用", P2.toast());
    }

    @Test
    public void postsWithoutTheirCommunityPartAreListedWithoutText() {
        // Rows that hold only an id and an empty image list. Both lists still bind them, with the
        // content text hidden.
        String rows = "{\"code\":200,\"msg\":\"查询成功\",\"rows\":[{\"id\":\"c8\",\"communityImgList\":[]},"
                + "{\"id\":\"c9\",\"communityImgList\":[]}]}";
        store.put("getCampusList", rows);
        store.put("getMyCampusList", rows);
        CampusFragment feed = feed();
        assertEquals(View.GONE, P2.row(feed.mRcvFragmentCampus, 0).findViewById(R.id.tv_rcv_campus_content).getVisibility());
        MyCampusActivity screen = myPosts();
        assertEquals(View.GONE, P2.row(screen.mRcvMyCampus, 0).findViewById(R.id.tv_rcv_campus_content).getVisibility());
    }

    @Test
    public void aFeedPageThatFailedToLoadIsAskedForAgain() {
        CampusFragment feed = feed();
        // The original answer is kept so it can be restored for the retry.
        String rows = store.get("getCampusList").toString();
        // The feed shows its parse-error toast for this answer.
        store.put("getCampusList", "1");   // an answer the feed cannot read
        assertTrue(feed.mRefreshFragmentCampus.autoLoadMore());
        AppTestSupport.waitUntil(() -> "数据解析错误".equals(P2.toast()));
        store.put("getCampusList", rows);
        idleFor(1000);   // the footer closes
        assertTrue(feed.mRefreshFragmentCampus.autoLoadMore());
        // Three requests in all: the first page, the failed second page and its retry. The retry
        // still asks for pageNum 2, so the failed page is not skipped.
        AppTestSupport.waitUntil(() -> store.received("getCampusList").size() == 3);
        assertEquals("2", store.received("getCampusList").get(2).get("pageNum").getAsString());
    }

    @Test
    public void newPostWithPhotosUploadsThemAndSendsTheText() throws Exception {
        // Granting image access up front lets the picker open without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        AddCampusActivity add = P2.open(AddCampusActivity.class);
        P2.click(add.mTvAddCampusSend);
        // With no text and no photos, the send only shows a toast.
        assertEquals("请添加您想发布的内容", P2.toast());

        add.mEtAddCampusPhotos.setText("晨跑打卡");
        idleFor(1000); // the gallery ignores being opened within its double-tap interval after the start
        // The grid's last child is the add tile, and P2.pick returns two pictures to it.
        P2.click(add.mSnplAddCampusPhotos.getChildAt(add.mSnplAddCampusPhotos.getChildCount() - 1));
        P2.pick(picture("run1.jpg"), picture("run2.jpg"));
        assertEquals(2, add.mSnplAddCampusPhotos.getItemCount());

        Thread.sleep(DelayUtils.MIN_CLICK_DELAY_TIME + 100); // the send button ignores a second tap within its fast-click interval
        P2.click(add.mTvAddCampusSend);
        AppTestSupport.waitUntil(() -> store.received("addCampus").size() == 1);
        JsonObject sent = store.received("addCampus").get(0);
        assertEquals("晨跑打卡", sent.get("content").getAsString());
        JsonArray images = sent.getAsJsonArray("communityImgList");
        assertEquals(2, images.size());
        // Each photo is uploaded first, and the address the upload returns is sent in
        // communityImgList.
        assertTrue(images.get(0).getAsJsonObject().get("imgUrl").getAsString().startsWith("https://sports.demo.example:9011/files/"));
        // The screen closes once the post has been sent.
        AppTestSupport.waitUntil(add::isFinishing);
    }
}
