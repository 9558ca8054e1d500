/*
 * Checks the demo videos as the signed-in student. The test opens the list, follows the first row
 * to its video page, and checks the title, play count, comments and the link to the scoring
 * standard. Sending a comment posts the video id and the text, clears the field and reloads the
 * comments, which shows up as a second comment request. A blank comment is stopped with a toast
 * before any request goes out.
 */
package com.elnenix.tiyu.p5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.elnenix.tiyu.AppTestSupport;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.WebViewActivity;
import com.elnenix.tiyu.module.home.bodytestvideo.BodyTestVideoActivity;
import com.elnenix.tiyu.module.home.bodytestvideo.BodyTestVideoInfoActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

/** Demo videos: the list, a video's page with its scoring standard and comments. */
public class P5VideoTest extends P5TestBase {

    private BodyTestVideoInfoActivity firstVideo() throws Exception {
        BodyTestVideoActivity videos = start(BodyTestVideoActivity.class);
        waitFor(videos, "坐位体前屈示范");
        assertTrue(texts(videos).contains("立定跳远示范 | 播放量: 120 | 坐位体前屈示范 | 播放量: 86"));
        tapRow(videos.mRcvActivityBodyTestVideo, 0);
        Intent intent = started(videos);
        // The video id "v1" carried as ID is the same id the comment request later sends as
        // videoId.
        assertEquals("v1", intent.getStringExtra("ID"));
        BodyTestVideoInfoActivity video = open(intent);
        waitFor(video, "学到了");
        return video;
    }

    @Test
    public void aVideoIsShownWithItsCommentsAndACommentIsSent() throws Exception {
        BodyTestVideoInfoActivity video = firstVideo();
        assertTrue(texts(video).contains("立定跳远示范 | 120"));
        assertTrue(texts(video).contains("评论(2) | 张小明 | 2024-09-01 10:00 | 动作很清楚"));

        tap(video, "体测评分标准");
        Intent standard = started(video);
        assertEquals(WebViewActivity.class.getName(), standard.getComponent().getClassName());
        // The standard opens in the app's web screen, with the address passed as the URL extra.
        assertEquals("https://sports.demo.example:9011/files/ldty.html", standard.getStringExtra("URL"));

        EditText comment = video.findViewById(R.id.et_body_test_video_info_comment);
        // setText is enough here because no input filter is being checked.
        comment.setText("起跳前要摆臂");
        tap(video, "发送");
        // Waiting for the second comment load puts the store check after the send has finished.
        AppTestSupport.waitUntil(() -> store.received("getBodyTestVideoInfoDiscuss").size() == 2);
        JsonObject sent = store.received("sendBodyTestVideoInfoDiscuss").get(0);
        assertEquals("v1", sent.get("videoId").getAsString());
        assertEquals("起跳前要摆臂", sent.get("commentContent").getAsString());
        // The field is emptied only after a successful send.
        assertEquals("", comment.getText().toString());
    }

    @Test
    public void anEmptyCommentIsNotSent() throws Exception {
        BodyTestVideoInfoActivity video = firstVideo();
        ((EditText) video.findViewById(R.id.et_body_test_video_info_comment)).setText("   ");
        tap(video, "发送");
        waitForToast("请先输入内容");
        assertTrue(store.received("sendBodyTestVideoInfoDiscuss").isEmpty());
    }
}
