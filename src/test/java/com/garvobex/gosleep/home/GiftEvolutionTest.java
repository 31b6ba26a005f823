package com.garvobex.gosleep.home;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.garvobex.gosleep.AppRun;
import com.garvobex.gosleep.R;
import com.garvobex.gosleep.dialog.GiftEvolutionDialog;
import com.garvobex.gosleep.dialog.SleepInfoDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 5: after a claim with the free NFT in use, the Home tab offers to evolve it. */
@RunWith(RobolectricTestRunner.class)
public class GiftEvolutionTest extends HomeRun {

    @Test
    public void freeNftEvolvesAfterTheClaim() throws Exception {
        // the free NFT slept last night instead of the regular one; it evolves for sure
        nft(2101).put("state", 10);
        nft(2103).put("state", 20);
        backend.list("sleep_rewards").getJSONObject(0).put("nft_token_ids", JSONArray.parseArray("[2103]"));
        backend.data().getJSONObject("home_config").getJSONObject("gift_evolution").put("percent", 100);
        View home = home().getView();
        AppRun.tap(home.findViewById(R.id.btn_claim));
        View info = AppRun.dialog(main, SleepInfoDialog.class).requireView();
        AppRun.waitUntil(() -> AppRun.text(info, R.id.n_coin).equals("2.62"));
        AppRun.tap(info.findViewById(R.id.btn_confirm));

        View evolution = AppRun.dialog(main, GiftEvolutionDialog.class).requireView();
        AppRun.waitUntil(() -> AppRun.text(evolution, R.id.tv_amount).equals("5 NGT"));
        assertEquals("100% chance to evolve", AppRun.text(evolution, R.id.tv_title));
        assertEquals("Your gift NFT has a 100% chance to evolve into a regular NFT.", AppRun.text(evolution, R.id.tv_hint));
        AppRun.tap(evolution.findViewById(R.id.btn_evolution));
        AppRun.waitUntil(() -> !AppRun.showing(main, GiftEvolutionDialog.class));
        assertEquals(0, nft(2103).getIntValue("source_type"));
        // 1200 NGT + the night's 2.625 - 5 for the evolution
        assertEquals("119762500000", user().getString("ntoken"));
        // the tab reloads, its claim button enabled again
        AppRun.waitUntil(() -> home.findViewById(R.id.btn_claim).isEnabled());
    }
}
