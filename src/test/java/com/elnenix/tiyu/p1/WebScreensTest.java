/*
 * Starts the two browser screens directly by intent. WebViewActivity gets a URL and title, and
 * IdsAuthActivity gets the auth address, app id, secret and a nav-bar flag. Each test checks what
 * the screen shows or loads, then taps its close control and expects the activity to be finishing.
 */
package com.elnenix.tiyu.p1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.elnenix.tiyu.AppTestSupport;
import com.elnenix.tiyu.ScreenTest;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.WebViewActivity;
import com.elnenix.tiyu.widget.auth.IdsAuthActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The in-app browser and the school IDS login page. */
@RunWith(RobolectricTestRunner.class)
public class WebScreensTest extends ScreenTest {

    @Test
    public void webViewShowsTheTitleAndLoadsTheUrl() {
        // as the home menu opens an H5 entry
        Intent intent = new Intent(AppTestSupport.context(), WebViewActivity.class)
                .putExtra("URL", "https://sports.demo.example:9011/h5/run.html")
                .putExtra("title", "阳光长跑");
        WebViewActivity web = start(WebViewActivity.class, intent);
        assertEquals("阳光长跑", web.titleView.getText().toString());
        // getUrl returns the URL extra unchanged, so the screen loads the address exactly as
        // passed.
        assertEquals("https://sports.demo.example:9011/h5/run.html", web.webView.getUrl());
        tap(web, R.id.iv_left);
        assertTrue(web.isFinishing());
    }

    @Test
    public void idsLoginLoadsTheSchoolsAuthPageAndCancels() {
        // started by intent as IdsLogOutUtil.startIdsAuthForResult would (nothing in the app calls it)
        Intent intent = new Intent(AppTestSupport.context(), IdsAuthActivity.class)
                .putExtra("oauthUrl", "https://ids.sports.demo.example/authserver")
                .putExtra("oauthAppId", "app-1")
                .putExtra("oauthAppSecret", "secret-1")
                .putExtra("hideNavBar", false);
        IdsAuthActivity ids = start(IdsAuthActivity.class, intent);
        // The loaded address is the oauthUrl extra followed by /mobile/auth and an appId query
        // built from oauthAppId. The secret does not appear in it.
        assertEquals("https://ids.sports.demo.example/authserver/mobile/auth?appId=app-1",
                shadowOf(ids.webView).getLastLoadedUrl());
        // Cancelling closes the auth screen without any login result being checked.
        tap(ids, "取消");
        assertTrue(ids.isFinishing());
    }
}
