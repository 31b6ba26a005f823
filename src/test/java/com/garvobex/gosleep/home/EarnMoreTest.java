/*
 * Opens the Earn more analysis from the Home tab's reward row for NFT 2101 and follows its
 * durability row. Below the maximum, the row leads through NFTTipDialog to NftRepairDialog, whose
 * confirm repairs the NFT on the backend and refreshes the analysis that is still open. At the
 * maximum, only a toast appears.
 */
package com.garvobex.gosleep.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.ProgressBar;

import com.garvobex.gosleep.AppRun;
import com.garvobex.gosleep.R;
import com.garvobex.gosleep.dialog.EarnMoreDialog;
import com.garvobex.gosleep.dialog.NFTTipDialog;
import com.garvobex.gosleep.dialog.NftRepairDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 8: the "Earn more" analysis of the NFT in use, and repairing its durability from there. */
@RunWith(RobolectricTestRunner.class)
public class EarnMoreTest extends HomeRun {

    @Test
    public void durabilityIsRepairedFromTheAnalysis() throws Exception {
        View home = home().getView();
        AppRun.tap(home.findViewById(R.id.ll_reward));
        View v = AppRun.dialog(main, EarnMoreDialog.class).requireView();
        assertEquals("5/20", AppRun.text(v, R.id.tv_level));
        // 80 of 110 leaves 30 points missing, which sets the repair cost checked below.
        assertEquals("80/110", AppRun.text(v, R.id.tv_durable));
        assertEquals("8h /8h ", AppRun.text(v, R.id.tv_sleep_duration));
        assertEquals("3", AppRun.text(v, R.id.n_coin));

        AppRun.tap(v.findViewById(R.id.cl_durable));
        View tip = AppRun.dialog(main, NFTTipDialog.class).requireView();
        assertEquals("Durability", AppRun.text(tip, R.id.tv_title));
        AppRun.tap(tip.findViewById(R.id.btn_repair));
        // 30 points at 0.02 NGT and 0.1 ZZZ each
        View cost = AppRun.dialog(main, NftRepairDialog.class).requireView();
        assertEquals("0.6", AppRun.text(cost, R.id.n_coin));
        assertEquals("3", AppRun.text(cost, R.id.s_coin));
        AppRun.tap(cost.findViewById(R.id.btn_confirm));

        // The analysis updates in place once the repair returns, so the test waits on its text
        // instead of reopening it.
        AppRun.waitUntil(() -> AppRun.text(v, R.id.tv_durable).equals("110/110"));
        assertEquals(110, ((ProgressBar) v.findViewById(R.id.pb_durable)).getProgress());
        assertFalse(AppRun.showing(main, NftRepairDialog.class));
        assertEquals(110, nft(2101).getIntValue("new_durability"));
        // 1200 - 0.6 = 1199.4 NGT and 2500 - 3 = 2497 ZZZ, each stored as the amount times
        // 100000000.
        assertEquals("119940000000", user().getString("ntoken"));
        assertEquals("249700000000", user().getString("stoken"));
    }

    @Test
    public void fullDurabilityIsNotRepaired() throws Exception {
        // Already at 110 of 110, so there is nothing to repair.
        nft(2101).put("new_durability", 110);
        View home = home().getView();
        AppRun.tap(home.findViewById(R.id.ll_reward));
        View v = AppRun.dialog(main, EarnMoreDialog.class).requireView();
        AppRun.tap(v.findViewById(R.id.cl_durable));
        assertEquals("It is already at the maximum.", ShadowToast.getTextOfLatestToast());
        // The toast takes the place of the tip dialog, so no repair path opens.
        assertFalse(AppRun.showing(main, NFTTipDialog.class));
    }
}
