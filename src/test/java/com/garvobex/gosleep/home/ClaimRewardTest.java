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
        tap(home.findViewById(R.id.btn_claim));
        SleepInfoDialog info = dialog(SleepInfoDialog.class);
        View v = view(info);
        AppRun.waitUntil(() -> text(v, R.id.n_coin).equals("2.62"));
        // 7 h of the 8 h goal
        assertEquals("7h /8h ", text(v, R.id.tv_goal));
        assertEquals("(87%)", text(v, R.id.tv_goal_scale));
        assertEquals("88/100", text(v, R.id.tv_score));

        tap(v.findViewById(R.id.btn_confirm));
        AppRun.waitUntil(() -> !showing(SleepInfoDialog.class));
        assertEquals("Rewards received", text(home, R.id.btn_text));
        assertFalse(home.findViewById(R.id.btn_claim).isEnabled());
        assertEquals("120262500000", user().getString("ntoken"));
        assertTrue(backend.list("sleep_rewards").getJSONObject(0).getBooleanValue("received"));
        assertEquals(75, nft(2101).getIntValue("new_durability"));
    }

    @Test
    public void wornOutNftIsRepairedInBulkBeforeTheClaim() throws Exception {
        backend();
        nft(2101).put("new_durability", 3);
        View home = home().getView();
        tap(home.findViewById(R.id.btn_claim));
        View info = view(dialog(SleepInfoDialog.class));
        AppRun.waitUntil(() -> text(info, R.id.n_coin).equals("2.62"));
        tap(info.findViewById(R.id.btn_confirm));

        // ret 707: the NFT lacks the durability a night takes; 107 points to repair
        View repair = view(dialog(BulkRepairDurabilityDialog.class));
        assertEquals("#002101", text(repair, R.id.content_ll));
        assertEquals("2.14", text(repair, R.id.n_coin));
        assertEquals("10.7", text(repair, R.id.s_coin));
        tap(repair.findViewById(R.id.btn_confirm));
        AppRun.waitUntil(() -> !showing(BulkRepairDurabilityDialog.class));
        assertEquals(110, nft(2101).getIntValue("new_durability"));
        assertEquals("119786000000", user().getString("ntoken"));

        tap(info.findViewById(R.id.btn_confirm));
        AppRun.waitUntil(() -> text(home, R.id.btn_text).equals("Rewards received"));
        assertEquals(105, nft(2101).getIntValue("new_durability"));
    }

    @Test
    public void nftsThatDidNotSleepAreListedAfterTheClaim() throws Exception {
        // the free NFT went into a slot after last night
        backend();
        nft(2103).put("state", 90);
        View home = home().getView();
        tap(home.findViewById(R.id.btn_claim));
        View info = view(dialog(SleepInfoDialog.class));
        AppRun.waitUntil(() -> text(info, R.id.n_coin).equals("2.62"));
        tap(info.findViewById(R.id.btn_confirm));

        View unused = view(dialog(SleepRewardDialog.class));
        assertEquals("Insufficient Wear", text(unused, R.id.tv_title));
        assertEquals("#002103", text(unused, R.id.content_ll));
        assertEquals("Rewards received", text(home, R.id.btn_text));
    }
}
