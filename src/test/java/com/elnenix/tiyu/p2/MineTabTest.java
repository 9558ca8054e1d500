/*
 * Checks the mine tab that MainActivity shows for a signed-in student. Each test starts from
 * openMineTab, which loads the student's saved settings and a Store serving p2.json, opens
 * MainActivity, switches to tab index 4 and looks up its MineFragment. Tests then read the
 * fragment's public views, click its entries through P2.click, and confirm each started screen
 * with P2.started or check the requests the Store received.
 */
package com.elnenix.tiyu.p2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.elnenix.tiyu.AppTestSupport;
import com.elnenix.tiyu.ScreenTest;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.MainActivity;
import com.elnenix.tiyu.module.SelectUserActivity;
import com.elnenix.tiyu.module.home.campus.MyCampusActivity;
import com.elnenix.tiyu.module.mine.AboutActivity;
import com.elnenix.tiyu.module.mine.ChangePwdActivity;
import com.elnenix.tiyu.module.mine.FeedBackActivity;
import com.elnenix.tiyu.module.mine.MineFragment;
import com.elnenix.tiyu.module.mine.PersonalDataActivity;
import com.elnenix.tiyu.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Store;

/** The student's mine tab, as MainActivity shows it for TYPE 1. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest extends ScreenTest {

    /**
     * Kept so the logout test can check that exactly one toLogout request reached it.
     */
    private Store store;
    private MainActivity main;
    private MineFragment mine;

    @Before
    public void openMineTab() throws Exception {
        store = P2.student();
        main = P2.open(MainActivity.class);
        // Index 4 is the mine tab; if no MineFragment is attached after the switch, P2.fragment
        // fails with an AssertionError.
        main.selectMainTab(4);
        mine = P2.fragment(main, MineFragment.class);
    }

    @Test
    public void showsTheUserAndTodaysRun() {
        // The run distance is awaited first, and the other texts are read only once it has
        // arrived.
        AppTestSupport.waitUntil(() -> "3.20".equals(mine.mTvMineRunTodayKm.getText().toString()));
        assertEquals("张小明", mine.mTvMineName.getText().toString());
        assertEquals("学号 20240001", mine.mTvMineId.getText().toString());
        assertEquals("2/5", mine.mTvSportsCnt.getText().toString());
        assertEquals("1次", mine.mTvAiTaskCnt.getText().toString());
    }

    @Test
    public void entriesOpenTheirScreens() {
        // P2.started consumes queued intents up to the first match, so each click is checked
        // before the next one adds its own intent.
        P2.click(mine.mLlMineSetting);
        P2.started(PersonalDataActivity.class);
        P2.click(mine.mLlMineFeedback);
        P2.started(FeedBackActivity.class);
        P2.click(mine.mLlMineAbout);
        P2.started(AboutActivity.class);
        P2.click(mine.mLlMineChangePwd);
        P2.started(ChangePwdActivity.class);
        P2.click(mine.mLlMineCampus);
        P2.started(MyCampusActivity.class);
    }

    @Test
    public void campusEntryOnlyForSchoolsWithSmartCampus() {
        assertEquals(View.VISIBLE, mine.mLlMineCampus.getVisibility());
        // P2.signedIn saved SCHOOL_YARD as Y; saving N and calling onResume by hand shows that the
        // entry's visibility follows the saved value on resume.
        Utils.saveString(main, "SCHOOL_YARD", "N");
        mine.onResume();
        assertEquals(View.GONE, mine.mLlMineCampus.getVisibility());
    }

    @Test
    public void logoutAfterConfirmClearsTheLoginAndGoesToUserSelection() {
        P2.click(mine.mLlMineLogout);
        Dialog dialog = P2.dialog();
        assertNotNull(dialog);
        // Tapping the dialog's agree view confirms the logout, and the request is awaited before
        // the saved login values are read.
        P2.click(dialog.findViewById(R.id.tv_dialog_cancle_permission_agree));
        AppTestSupport.waitUntil(() -> store.received("toLogout").size() == 1);
        assertFalse(Utils.getBoolean_False(main, "ISLOGIN"));
        assertEquals("", Utils.getString(main, "ACCESS_TOKEN"));
        P2.started(SelectUserActivity.class);
        assertTrue(main.isFinishing());
    }
}
