/*
 * Tests the pledge page under the fourth tab against the test backend. Covered are pledging ZZZ
 * for a cycle, the cycle marked after a refresh, the All button, the minimum amount, the rules
 * dialog, and the lists of the user's own pledges. setUp opens the pledge page and waits until its
 * content shows. Each test then types an amount and either confirms a pledge through
 * PledgeConfirmDialog or checks that it is refused. The backend's stoken balance and pledge
 * records show what a pledge locked: amounts are strings scaled by 10^8, and a cycle's length is
 * its expiry minus its start, in seconds.
 */
package com.garvobex.gosleep.market;

import static com.garvobex.gosleep.AppRun.dialog;
import static com.garvobex.gosleep.AppRun.fragment;
import static com.garvobex.gosleep.AppRun.idle;
import static com.garvobex.gosleep.AppRun.tap;
import static com.garvobex.gosleep.AppRun.tapText;
import static com.garvobex.gosleep.AppRun.text;
import static com.garvobex.gosleep.market.Screens.items;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.garvobex.gosleep.AppRun;
import com.garvobex.gosleep.BackendRun;
import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.pledge.HoldFragment;
import com.garvobex.gosleep.UI.pledge.MyPledgeFragment;
import com.garvobex.gosleep.UI.pledge.PledgeFragment;
import com.garvobex.gosleep.UI.pledge.adapter.PledgeCycleAdapter;
import com.garvobex.gosleep.bean.PledgeConing;
import com.garvobex.gosleep.dialog.PledgeConfirmDialog;
import com.garvobex.gosleep.dialog.PledgeHelpDialog;
import com.garvobex.gosleep.home.HomeDashboardTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigInteger;
import java.util.List;

/** Pledging coins for a cycle, the pledge rules, my pledges. */
@RunWith(RobolectricTestRunner.class)
public class PledgeTest extends BackendRun {

    private FragmentActivity main;
    /**
     * The window's decor view, so texts anywhere on the screen can be found by id or by text.
     */
    private View screen;

    @Before
    public void setUp() throws Exception {
        main = (FragmentActivity) AppRun.mainScreen(backend);
        screen = main.getWindow().getDecorView();
        tap(main.findViewById(R.id.tab4));
        tapText(screen, main.getString(R.string.pledge));
        AppRun.frames(main);
        fragment(main, PledgeFragment.class);
        // Waiting for ll_parent to show keeps the tests from acting on the page before its content
        // is in place.
        AppRun.waitUntil(() -> main.findViewById(R.id.ll_parent).isShown());
    }

    /**
     * The seeded user's ZZZ balance, stored on the backend under stoken.
     */
    private String zzz() {
        return backend.user(AppRun.SEEDED_UID).getString("stoken");
    }

    private void enterAmount(String amount) {
        EditText field = main.findViewById(R.id.et_amount);
        field.setText(amount);
        // A short idle lets the screen react to the new text, such as recomputing the yield,
        // before the next step.
        idle(10);
    }

    @Test
    public void pledgeForThirtyDays() {
        BigInteger before = new BigInteger(zzz());
        // The 30-day cycle is chosen before typing so the yield is computed for it.
        tapText(screen, "30 days");
        enterAmount("200");
        // The appearance of the 1.5% ratio is the sign that the screen has recalculated for this
        // amount and cycle.
        AppRun.waitUntil(() -> text(screen, R.id.r_leap_ratio).equals("1.5%"));
        // 3% on 200 ZZZ over 30 days
        assertEquals("206 ZZZ", text(screen, R.id.tv_yield_maturity));
        // The maturity of 206 is 200 plus 3% of 200, that is 200 + 6.
        assertEquals("3%", text(screen, R.id.tv_profit_ratio));
        tap(main.findViewById(R.id.btn_pledge));
        View confirm = dialog(main, PledgeConfirmDialog.class).getView();
        // The confirm dialog repeats the page's cycle, maturity yield and ratio.
        assertEquals("30 days", text(confirm, R.id.tv_cycle));
        assertEquals("206 ZZZ", text(confirm, R.id.tv_yield_maturity));
        assertEquals("3%", text(confirm, R.id.tv_profit_ratio));
        tap(confirm.findViewById(R.id.btn_confirm));
        AppRun.waitUntil(() -> ShadowToast.showedToast(main.getString(R.string.pledge_successful)));

        // 200 ZZZ are locked for 30 days
        assertEquals(before.subtract(new BigInteger("20000000000")).toString(), zzz());
        JSONObject pledge = backend.list("pledges").getJSONObject(0);
        // 200 ZZZ scaled by 10^8 is 20000000000 units.
        assertEquals("20000000000", pledge.getString("quantity"));
        // Thirty days in seconds: 30 × 86400 = 2592000 between start and expiry.
        assertEquals(30 * 86400, pledge.getLongValue("expire_date") - pledge.getLongValue("start_time"));
        // The amount field is emptied after a successful pledge.
        assertEquals("", text(screen, R.id.et_amount));
    }

    /** A refresh brings a new cycle list; the pledge is for the cycle the screen then marks. */
    @Test
    public void afterARefreshThePledgeIsForTheMarkedCycle() {
        tapText(screen, "30 days");
        PledgeCycleAdapter cycles = (PledgeCycleAdapter) ((RecyclerView) main.findViewById(R.id.pledge_cycle)).getAdapter();
        // Keeps the current list object; the wait below compares by reference, so any new list
        // from the refresh counts even if its contents are equal.
        List<PledgeConing.CycleBean> before = cycles.getData();
        // HomeDashboardTest.pull performs a pull-to-refresh on the page's refresh layout.
        HomeDashboardTest.pull(fragment(main, PledgeFragment.class).getView().findViewById(R.id.smart_refresh));
        AppRun.waitUntil(() -> cycles.getData() != before);
        PledgeConing.CycleBean marked = null;
        for (PledgeConing.CycleBean cycle : cycles.getData()) {
            // The last cycle flagged isSelect after the refresh is the one the pledge is expected
            // to use.
            if (cycle.isSelect) marked = cycle;
        }
        enterAmount("200");
        tap(main.findViewById(R.id.btn_pledge));
        View confirm = dialog(main, PledgeConfirmDialog.class).getView();
        assertEquals(marked.title, text(confirm, R.id.tv_cycle));
        tap(confirm.findViewById(R.id.btn_confirm));
        AppRun.waitUntil(() -> ShadowToast.showedToast(main.getString(R.string.pledge_successful)));
        JSONObject pledge = backend.list("pledges").getJSONObject(0);
        // days × 86400L gives the cycle in seconds as a long, the same unit as the stored start
        // and expiry.
        assertEquals(marked.days * 86400L, pledge.getLongValue("expire_date") - pledge.getLongValue("start_time"));
    }

    @Test
    public void allFillsInTheBalanceWithAtMostFourDecimals() {
        // the balance, 2500 ZZZ, comes as 2500.00000000
        tap(main.findViewById(R.id.tv_all));
        // Four of the eight decimals are kept.
        assertEquals("2500.0000", text(screen, R.id.et_amount));
        // a fifth decimal typed at the end is taken off again
        EditText field = main.findViewById(R.id.et_amount);
        // Moving the caret to the end makes the 7 a fifth decimal.
        field.setSelection(field.length());
        field.getText().insert(field.getSelectionStart(), "7");
        assertEquals("2500.0000", text(screen, R.id.et_amount));
    }

    @Test
    public void amountUnderTheMinimumIsRefused() {
        String before = zzz();
        int pledges = backend.list("pledges").size();
        // 50 ZZZ is under the 100 ZZZ minimum.
        enterAmount("50");
        tap(main.findViewById(R.id.btn_pledge));
        // The refusal shows inline in tv_pledge_error rather than as a toast.
        assertTrue(main.findViewById(R.id.tv_pledge_error).isShown());
        assertEquals("Pledge at least 100 ZZZ.", text(screen, R.id.tv_pledge_error));
        // Half a second for any request to reach the backend, so an unchanged balance and pledge
        // count show that none was sent.
        idle(500);
        assertEquals(before, zzz());
        assertEquals(pledges, backend.list("pledges").size());
    }

    @Test
    public void readThePledgeRules() {
        tap(main.findViewById(R.id.tv_income));
        View rules = dialog(main, PledgeHelpDialog.class).getView();
        RecyclerView list = rules.findViewById(R.id.rules_list);
        // The rules load into the list, which is expected to hold three rows.
        AppRun.waitUntil(() -> list.getChildCount() == 3);
        assertEquals("Pledge", text(list.getChildAt(0), R.id.tv_title));
        // Row 1 carries the minimum-amount rule as its text.
        assertEquals("Each pledge is at least 100 ZZZ.", text(list.getChildAt(1), R.id.tv_str));
        tap(rules.findViewById(R.id.btn_confirm));
    }

    @Test
    public void myPledgesCurrentAndHistoryWithTotals() {
        tapText(screen, main.getString(R.string.hold));
        AppRun.frames(main);
        HoldFragment hold = fragment(main, HoldFragment.class);
        // An empty total means the data has not arrived yet.
        AppRun.waitUntil(() -> !text(hold.getView(), R.id.tv_total_pledge).isEmpty());
        // the running 300 ZZZ pledge (30 days) and the ended one
        assertEquals("300", text(hold.getView(), R.id.tv_total_pledge));
        assertEquals("3%", text(hold.getView(), R.id.n_leap_ratio));
        // Child fragment 0 is the page of current pledges; fragment 1 is the history page.
        MyPledgeFragment running = (MyPledgeFragment) hold.getChildFragmentManager().getFragments().get(0);
        AppRun.waitUntil(() -> items(running.recyclerView).size() == 1);
        assertEquals("300", text(Screens.row(running.recyclerView, 0), R.id.tv_quantity));

        tapText(hold.getView(), main.getString(R.string.history));
        // Frames run after the tab tap so the history page is in place before index 1 is read.
        AppRun.frames(main);
        MyPledgeFragment ended = (MyPledgeFragment) hold.getChildFragmentManager().getFragments().get(1);
        AppRun.waitUntil(() -> items(ended.recyclerView).size() == 1);
        View row = Screens.row(ended.recyclerView, 0);
        assertEquals("500", text(row, R.id.tv_quantity));
        // An ended pledge's row shows a status label.
        assertTrue(row.findViewById(R.id.tv_status).isShown());
    }
}
