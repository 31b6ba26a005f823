/*
 * Claims last night's sleep reward from the Home tab and checks the server's other answers to that
 * claim. Each test first edits the backend seeded by HomeRun, opens the tab with home(), and taps
 * and waits on dialogs shown over main, because replies arrive asynchronously. Afterwards it reads
 * back the user's ntoken and the NFT records to see what the backend stored.
 */
package com.garvobex.gosleep.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.garvobex.gosleep.AppRun;
import com.garvobex.gosleep.R;
import com.garvobex.gosleep.dialog.BulkRepairDurabilityDialog;
import com.garvobex.gosleep.dialog.SleepInfoDialog;
import com.garvobex.gosleep.dialog.SleepRewardDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 4: claiming the sleep reward from the Home tab, and the server's answers that lead elsewhere. */
@RunWith(RobolectricTestRunner.class)
public class ClaimRewardTest extends HomeRun {

    @Test
    public void claimPaysLastNightsNgtAndMarksTheRewardReceived() throws Exception {
        View home = home().getView();
        AppRun.tap(home.findViewById(R.id.btn_claim));
        View v = AppRun.dialog(main, SleepInfoDialog.class).requireView();
        // The amount loads after the dialog opens, hence the wait; the night's 2.625 NGT shows as
        // 2.62.
        AppRun.waitUntil(() -> AppRun.text(v, R.id.n_coin).equals("2.62"));
        // 7 h of the 8 h goal
        assertEquals("7h /8h ", AppRun.text(v, R.id.tv_goal));
        assertEquals("(87%)", AppRun.text(v, R.id.tv_goal_scale));
        assertEquals("88/100", AppRun.text(v, R.id.tv_score));

        AppRun.tap(v.findViewById(R.id.btn_confirm));
        AppRun.waitUntil(() -> !AppRun.showing(main, SleepInfoDialog.class));
        assertEquals("Rewards received", AppRun.text(home, R.id.btn_text));
        assertFalse(home.findViewById(R.id.btn_claim).isEnabled());
        // Balances are stored with one NGT as 100000000: 1200 NGT at the start plus 2.625 gives
        // 1202.625, that is 120262500000.
        assertEquals("120262500000", user().getString("ntoken"));
        assertTrue(backend.list("sleep_rewards").getJSONObject(0).getBooleanValue("received"));
        // The night took 5 durability: 80 before, 75 after.
        assertEquals(75, nft(2101).getIntValue("new_durability"));
    }

    @Test
    public void wornOutNftIsRepairedInBulkBeforeTheClaim() throws Exception {
        // With only 3 durability left, the confirm below leads to the repair dialog rather than
        // the reward.
        nft(2101).put("new_durability", 3);
        View home = home().getView();
        AppRun.tap(home.findViewById(R.id.btn_claim));
        View info = AppRun.dialog(main, SleepInfoDialog.class).requireView();
        AppRun.waitUntil(() -> AppRun.text(info, R.id.n_coin).equals("2.62"));
        AppRun.tap(info.findViewById(R.id.btn_confirm));

        // ret 707: the NFT lacks the durability a night takes; 107 points to repair
        View repair = AppRun.dialog(main, BulkRepairDurabilityDialog.class).requireView();
        assertEquals("#002101", AppRun.text(repair, R.id.content_ll));
        // 107 points at 0.02 NGT and 0.1 ZZZ each give 2.14 NGT and 10.7 ZZZ.
        assertEquals("2.14", AppRun.text(repair, R.id.n_coin));
        assertEquals("10.7", AppRun.text(repair, R.id.s_coin));
        AppRun.tap(repair.findViewById(R.id.btn_confirm));
        AppRun.waitUntil(() -> !AppRun.showing(main, BulkRepairDurabilityDialog.class));
        // 3 + 107 = 110, and 1200 - 2.14 = 1197.86 NGT, stored as 119786000000.
        assertEquals(110, nft(2101).getIntValue("new_durability"));
        assertEquals("119786000000", user().getString("ntoken"));

        // The info dialog is still open after the repair, so its confirm is tapped again to make
        // the claim itself.
        AppRun.tap(info.findViewById(R.id.btn_confirm));
        AppRun.waitUntil(() -> AppRun.text(home, R.id.btn_text).equals("Rewards received"));
        // 110 less the night's 5.
        assertEquals(105, nft(2101).getIntValue("new_durability"));
    }

    @Test
    public void nftsThatDidNotSleepAreListedAfterTheClaim() throws Exception {
        // the free NFT went into a slot after last night
        nft(2103).put("state", 90);
        View home = home().getView();
        AppRun.tap(home.findViewById(R.id.btn_claim));
        View info = AppRun.dialog(main, SleepInfoDialog.class).requireView();
        AppRun.waitUntil(() -> AppRun.text(info, R.id.n_coin).equals("2.62"));
        AppRun.tap(info.findViewById(R.id.btn_confirm));

        // The claim still goes through, and SleepRewardDialog then lists NFT 2103 as one that did
        // not sleep.
        View unused = AppRun.dialog(main, SleepRewardDialog.class).requireView();
        assertEquals("Insufficient Wear", AppRun.text(unused, R.id.tv_title));
        assertEquals("#002103", AppRun.text(unused, R.id.content_ll));
        assertEquals("Rewards received", AppRun.text(home, R.id.btn_text));
    }
}
