/*
 * Exercises the module market's mystery box against the test backend: a single draw, a repeated
 * draw, five draws, sharing a result and a draw refused for lack of funds. setUp walks from the
 * main screen to the box activity and waits until the single-draw cost reads 20, taking that as a
 * sign the box data has arrived. Results are checked on both sides: the number of modules and the
 * NGT balance stored on the backend, and the texts in the result dialog. Balances are decimal
 * strings scaled by 10^8, so 20 NGT is 2000000000.
 */
package com.garvobex.gosleep.market;

import static com.garvobex.gosleep.AppRun.dialog;
import static com.garvobex.gosleep.AppRun.fragment;
import static com.garvobex.gosleep.AppRun.idle;
import static com.garvobex.gosleep.AppRun.showing;
import static com.garvobex.gosleep.AppRun.tap;
import static com.garvobex.gosleep.AppRun.tapText;
import static com.garvobex.gosleep.AppRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.garvobex.gosleep.AppRun;
import com.garvobex.gosleep.BackendRun;
import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.market.NewBoxFragment;
import com.garvobex.gosleep.dialog.BoxFiveDialog;
import com.garvobex.gosleep.dialog.BoxOneDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigInteger;
import java.util.Map;

/** The mystery box: single and five draws, drawing again, sharing a single draw. */
@RunWith(RobolectricTestRunner.class)
public class BoxTest extends BackendRun {

    /**
     * The box activity opened in setUp; every test starts on it.
     */
    private FragmentActivity box;

    @Before
    public void setUp() throws Exception {
        // Counted before any draw so that modules() reports only what the draws add.
        seededModules = backend.list("modules").size();
        FragmentActivity main = (FragmentActivity) AppRun.mainScreen(backend);
        tap(main.findViewById(R.id.tab3));
        tapText(main.getWindow().getDecorView(), main.getString(R.string.module));
        // Lets pending frames run so the module tab's views exist before fl_box is looked up.
        AppRun.frames(main);
        tap(main.findViewById(R.id.fl_box));
        // Tapping the box entry starts a new activity, and AppRun.next() hands it back so the test
        // can drive it.
        box = (FragmentActivity) AppRun.next();
        fragment(box, NewBoxFragment.class);
        // The first-draw cost reads 20 only once the screen has its data, so none of the taps
        // below land on an empty board.
        AppRun.waitUntil(() -> "20".equals(text(box.getWindow().getDecorView(), R.id.tv_first_cost)));
    }

    private int seededModules;

    /**
     * The seeded user's NGT balance as the backend stores it, read fresh on each call so it
     * reflects the latest draw.
     */
    private String ngt() {
        return backend.user(AppRun.SEEDED_UID).getString("ntoken");
    }

    /** Modules the draws have added to the seeded ones. */
    private int modules() {
        return backend.list("modules").size() - seededModules;
    }

    /** Runs the spin and the reveal animation until the result dialog shows. */
    private View result(Class<? extends com.garvobex.gosleep.dialog.BDVH> dialog) {
        AppRun.waitUntil(() -> {
            // Each poll advances 500 ms of idle time, pushing the spin and reveal animations
            // forward until the dialog is up.
            idle(500);
            return showing(box, dialog);
        });
        return dialog(box, dialog).getView();
    }

    @Test
    public void drawOneDrawAgainAndShare() {
        BigInteger before = new BigInteger(ngt());
        tap(box.findViewById(R.id.btn_draw_one));
        View one = result(BoxOneDialog.class);
        assertEquals(1, modules());
        // One draw costs 20 NGT, and 20 × 10^8 = 2000000000 units come off the balance.
        assertEquals(before.subtract(BigInteger.valueOf(2000000000L)).toString(), ngt());
        assertEquals("20", text(one, R.id.tv_again_cost));

        tap(one.findViewById(R.id.btn_again));
        // Waiting for the second module on the backend before looking for the dialog makes sure
        // the result read below comes from the repeat draw.
        AppRun.waitUntil(() -> modules() == 2);
        View again = result(BoxOneDialog.class);

        // FileProvider keeps the roots it found first in a static cache, which still holds an earlier test's directories
        ((Map<?, ?>) Screens.staticField(FileProvider.class, "sCache")).clear();
        tap(again.findViewById(R.id.btn_share));
        // Gives the share action time to build its intents before the next started activity is
        // read.
        idle(400);
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual ACTION_SEND intent in EXTRA_INTENT, and the shared
        // content travels in that intent's EXTRA_STREAM as a Uri.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertNotNull((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void drawFive() {
        BigInteger before = new BigInteger(ngt());
        tap(box.findViewById(R.id.btn_draw_five));
        View five = result(BoxFiveDialog.class);
        assertEquals(5, modules());
        // five at 20 NGT with the 10% discount
        assertEquals(before.subtract(BigInteger.valueOf(9000000000L)).toString(), ngt());
        // a card for each of the five modules
        for (int id : new int[]{R.id.part_1, R.id.part_2, R.id.part_3, R.id.part_4, R.id.part_5}) {
            // Every card shows level 1 for a freshly drawn module.
            assertEquals("Lv.1", text(five.findViewById(id), R.id.part_level));
        }
        // Drawing five again costs the same discounted 90 NGT: 5 × 20 = 100, less 10% is 90,
        // matching the 9000000000 units taken above.
        assertEquals("90", text(five, R.id.tv_again_cost));
    }

    @Test
    public void drawWithTooSmallBalanceIsRefused() {
        // 1000000000 units is 10 NGT, half of the 20 NGT a single draw costs.
        backend.user(AppRun.SEEDED_UID).put("ntoken", "1000000000");
        tap(box.findViewById(R.id.btn_draw_one));
        AppRun.waitUntil(() -> ShadowToast.showedToast("Insufficient balance"));
        assertEquals(0, modules());
        // the board is free again for another try
        assertTrue(box.findViewById(R.id.btn_draw_one).isEnabled());
        assertEquals(View.GONE, box.findViewById(R.id.group_mb).getVisibility());
    }
}
