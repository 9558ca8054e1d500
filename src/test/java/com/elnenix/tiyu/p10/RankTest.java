package com.elnenix.tiyu.p10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.elnenix.tiyu.module.running.runrank.NewRunRankActivity;
import com.elnenix.tiyu.module.running.runrank.RunRankFragment;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The run ranking: tabs from the server's rank types, each page's ranking by period, and my own place. */
public class RankTest extends P10TestBase {

    /** getRunRankList shares its path (run/rank) with the older runRankList: the stand-in files the calls under that name. */
    private static final String RANK = "runRankList";

    @Test
    public void rankTabsShowTheRankingAndMyPlaceForEachPeriod() {
        NewRunRankActivity rank = start(NewRunRankActivity.class, null);
        String shown = waitFor(rank, "校区榜", "班级榜", "周榜", "月榜", "李雷", "30.2公里", "韩梅梅", "28.1公里");
        assertTrue(shown, shown.contains("张小明") && shown.contains("12.5公里") && shown.contains("5"));
        assertEquals("campusWeek", str(lastReceived(RANK), "type"));

        List<RunRankFragment> pages = fragments(rank, RunRankFragment.class);
        assertEquals(2, pages.size());
        int calls = store.received(RANK).size();
        tap(pages.get(0).getView(), "月榜");
        waitForCalls(RANK, calls + 1);
        assertEquals("campusMonth", str(lastReceived(RANK), "type"));

        // the second tab asks for its own first period when it is shown
        rank.mVpRunRank.setCurrentItem(1);
        idle();
        waitForCalls(RANK, calls + 2);
        assertEquals("classWeek", str(lastReceived(RANK), "type"));
    }

    @Test
    public void withoutMyOwnEntryThePlaceIsHidden() {
        store.put("getRunRankList", "{\"ownList\": [], \"rankList\": [{\"name\": \"李雷\", \"distance\": \"30.2\"}]}");
        NewRunRankActivity rank = start(NewRunRankActivity.class, null);
        waitFor(rank, "李雷");
        RunRankFragment page = fragments(rank, RunRankFragment.class).get(0);
        assertEquals(android.view.View.GONE, page.mLlRunRankMy.getVisibility());
    }

    @Test
    public void newRankTabsReplaceTheShownPages() {
        NewRunRankActivity rank = start(NewRunRankActivity.class, null);
        waitFor(rank, "月榜", "李雷");
        // the same lists cleared and refilled, as loadRankTypes does, now with the class ranking alone
        Fragment classPage = RunRankFragment.getInfoFragment((ArrayList) rank.rankTypeList.get(1).getMplist(), rank.baseUrl);
        rank.titleList.clear();
        rank.fragmentList.clear();
        rank.titleList.add("班级榜");
        rank.fragmentList.add(classPage);
        rank.viewPagerAdapter.setNewData(rank.titleList, rank.fragmentList);
        idle();
        assertTrue(classPage.isResumed());
        assertNull(withText(root(rank), "月榜"));
    }
}
