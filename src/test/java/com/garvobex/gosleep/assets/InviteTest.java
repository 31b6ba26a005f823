package com.garvobex.gosleep.assets;

import static com.garvobex.gosleep.AppRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.garvobex.gosleep.AppRun;
import com.garvobex.gosleep.BackendRun;
import com.garvobex.gosleep.R;
import com.garvobex.gosleep.dialog.BaseDialog;
import com.garvobex.gosleep.dialog.NFTTipDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Invitations (Me → my invitation code): the stats, binding an inviter's code and claiming the rewards. */
@RunWith(RobolectricTestRunner.class)
public class InviteTest extends BackendRun {

    private Activity main;

    @Before
    public void setUp() throws Exception {
        main = AppRun.mainScreen(backend);
    }

    @Test
    public void statsBindAndClaim() {
        // the newcomer, who owns the gift room and has no sleep record yet, was invited by the seeded user
        backend.user(1002).put("inviter_code", "GS1001");
        AppRun.tap(main.findViewById(R.id.iv_head));
        Activity me = AppRun.next();
        AppRun.tap(me.findViewById(R.id.my_invitation_code));
        Activity screen = AppRun.next();
        View page = screen.getWindow().getDecorView();
        // The stats arrive from the backend after the screen opens, so the test waits for the
        // counter before reading any field.
        AppRun.waitUntil(() -> !text(page, R.id.tv_num).isEmpty());
        assertEquals("GS1001", text(page, R.id.tv_invite_code));
        // Both counters count against the single invitee put in above.
        assertEquals("0/1", text(page, R.id.tv_num));
        assertEquals("1/1", text(page, R.id.tv_receive_num));
        assertEquals("5", text(page, R.id.tv_coin_ngt));
        assertEquals("25", text(page, R.id.tv_coin_zzz));

        AppRun.tap(screen.findViewById(R.id.tv_num));
        BaseDialog tip = AppRun.dialog(screen, NFTTipDialog.class);
        assertEquals("Rewarded friends", text(tip.getView(), R.id.tv_title));
        AppRun.tap(tip.getView().findViewById(R.id.btn_i_know));

        View bind = screen.findViewById(R.id.btn_confirm);
        AppRun.tap(bind);
        // An empty code is refused with the input hint as a toast, and the button stays usable for
        // a second try.
        assertEquals(screen.getString(R.string.invite_code_input_hint), ShadowToast.getTextOfLatestToast());
        assertTrue(bind.isEnabled());
        ((EditText) screen.findViewById(R.id.input_code)).setText("GS1002");
        AppRun.tap(bind);
        // The bind button is hidden once the backend accepts the code, so only then is the stored
        // inviter checked.
        AppRun.waitUntil(() -> bind.getVisibility() == View.GONE);
        assertEquals("GS1002", backend.user(AppRun.SEEDED_UID).getString("inviter_code"));

        AppRun.tap(screen.findViewById(R.id.btn_receive));
        AppRun.waitUntil(() -> "0".equals(text(page, R.id.tv_coin_zzz)));
        assertEquals("0", text(page, R.id.tv_coin_ngt));
        assertEquals("120500000000", backend.user(AppRun.SEEDED_UID).getString("ntoken"));
        assertEquals("252500000000", backend.user(AppRun.SEEDED_UID).getString("stoken"));
    }
}
