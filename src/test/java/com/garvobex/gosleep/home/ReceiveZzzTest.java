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
        View home = home().getView();
        View gift = home.findViewById(R.id.iv_receive);
        AppRun.waitUntil(() -> gift.getVisibility() == View.VISIBLE);
        tap(gift);

        View v = view(dialog(ReceiveZZZDialog.class));
        AppRun.waitUntil(() -> text(v, R.id.tv_amount).equals("15"));
        assertEquals(View.VISIBLE, v.findViewById(R.id.btn_confirm).getVisibility());
        tap(v.findViewById(R.id.btn_confirm));
        AppRun.waitUntil(() -> !showing(ReceiveZZZDialog.class));
        assertEquals("251500000000", user().getString("stoken"));
        assertEquals("0", backend.list("zzz_outputs").getJSONObject(0).getString("reward_old"));
        // nothing left: the gift goes away
        AppRun.waitUntil(() -> gift.getVisibility() == View.GONE);
    }
}
