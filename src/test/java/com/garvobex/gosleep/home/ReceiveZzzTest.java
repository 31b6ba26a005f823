/*
 * Sets the first ZZZ output's unclaimed amount on the backend and opens the gift on the Home tab.
 * It then confirms the amount in ReceiveZZZDialog and checks that the backend credited the user
 * and zeroed the output.
 */
package com.garvobex.gosleep.home;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.garvobex.gosleep.AppRun;
import com.garvobex.gosleep.R;
import com.garvobex.gosleep.dialog.ReceiveZZZDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 6: claiming the ZZZ output from the gift on the Home tab. */
@RunWith(RobolectricTestRunner.class)
public class ReceiveZzzTest extends HomeRun {

    @Test
    public void unclaimedZzzOutputIsPaid() throws Exception {
        // 30 ZZZ: above 2^31 - 1 server units (21.47 ZZZ)
        backend.list("zzz_outputs").getJSONObject(0).put("reward_old", "3000000000");
        View home = home().getView();
        View gift = home.findViewById(R.id.iv_receive);
        AppRun.waitUntil(() -> gift.getVisibility() == View.VISIBLE);
        AppRun.tap(gift);

        View v = AppRun.dialog(main, ReceiveZZZDialog.class).requireView();
        // 3000000000 server units show as 30, so the dialog reckons 10^8 units per ZZZ: 3000000000
        // / 100000000 = 30.
        AppRun.waitUntil(() -> AppRun.text(v, R.id.tv_amount).equals("30"));
        assertEquals(View.VISIBLE, v.findViewById(R.id.btn_confirm).getVisibility());
        AppRun.tap(v.findViewById(R.id.btn_confirm));
        AppRun.waitUntil(() -> !AppRun.showing(main, ReceiveZZZDialog.class));
        // The user's stoken is checked in server units, the same scale as reward_old.
        assertEquals("253000000000", user().getString("stoken"));
        assertEquals("0", backend.list("zzz_outputs").getJSONObject(0).getString("reward_old"));
        // nothing left: the gift goes away
        AppRun.waitUntil(() -> gift.getVisibility() == View.GONE);
    }
}
