/*
 * Covers the NFT and module market tabs against the test backend. The cases are listing order
 * under sort, coin and quality filters, buying from a detail page, a purchase refused for lack of
 * funds, and taking one of the user's own module listings off sale. Lists are compared by the
 * db_id of each MarketItemBean in adapter order. Filter and sort changes reload the list only
 * after a debounce, so those taps pass DEBOUNCE and are followed by a waitUntil on the list.
 * Purchases are checked on the backend as well, through balances stored as 10^8-scaled strings and
 * through item ownership by db_id and uid.
 */
package com.garvobex.gosleep.market;

import static com.garvobex.gosleep.AppRun.dialog;
import static com.garvobex.gosleep.AppRun.fragment;
import static com.garvobex.gosleep.AppRun.tap;
import static com.garvobex.gosleep.AppRun.tapText;
import static com.garvobex.gosleep.AppRun.text;
import static com.garvobex.gosleep.AppRun.field;
import static com.garvobex.gosleep.market.Screens.items;
import static com.garvobex.gosleep.market.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;

import com.garvobex.gosleep.AppRun;
import com.garvobex.gosleep.BackendRun;
import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.market.MarketFragment;
import com.garvobex.gosleep.UI.market.MarketSingleInfoFragment;
import com.garvobex.gosleep.UI.market.MySalesFragment;
import com.garvobex.gosleep.UI.market.NftMarketInfoFragment;
import com.garvobex.gosleep.UI.market.SalesFragment;
import com.garvobex.gosleep.UI.market.SalesSingleFragment;
import com.garvobex.gosleep.bean.MarketItemBean;
import com.garvobex.gosleep.dialog.CancelSaleDialog;
import com.garvobex.gosleep.dialog.NFTTipDialog;
import com.garvobex.gosleep.dialog.SaleConfirmDialog;
import com.garvobex.gosleep.dialog.SelectTypeDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/** The NFT and module markets: browsing with sort and filters, buying, my listings. */
@RunWith(RobolectricTestRunner.class)
public class MarketTest extends BackendRun {

    /**
     * The main screen each test starts from, opened again by setUp before every test.
     */
    private FragmentActivity main;

    @Before
    public void setUp() throws Exception {
        main = (FragmentActivity) AppRun.mainScreen(backend);
    }

    /**
     * Maps the adapter's items to their db_ids in display order, so whole lists can be compared
     * with List.of.
     */
    private static List<Integer> listed(RecyclerView list) {
        List<Integer> ids = new ArrayList<>();
        for (Object item : items(list)) ids.add(((MarketItemBean) item).getDb_id());
        return ids;
    }

    /** The content of the popup window shown last (the coin filter). */
    private View popup() {
        // The coin filter is reached through two fields read by name: MarketFragment's popup, then
        // that object's mPopupWindow.
        Object popup = field(fragment(main, MarketFragment.class), "popup");
        PopupWindow window = (PopupWindow) field(popup, "mPopupWindow");
        // Fails at once if the popup is not open, instead of returning content from a closed
        // window.
        assertTrue(window.isShowing());
        return window.getContentView();
    }

    /** Each sort or filter change reloads the list only 1 s after the previous one (SalesFragment's debounce). */
    private static final long DEBOUNCE = 1050;

    @Test
    public void browseNftMarketWithSortQualityAndCoinFilters() {
        tap(main.findViewById(R.id.tab3));
        SalesFragment sales = fragment(main, SalesFragment.class);
        AppRun.waitUntil(() -> listed(sales.recyclerView).size() == 3);
        // quality high to low at first
        assertEquals(List.of(3103, 3102, 3101), listed(sales.recyclerView));
        // The first row, listing 3103, shows its number as #003003.
        assertEquals("#003003", text(row(sales.recyclerView, 0), R.id.nft_num));

        // Sorting by price reorders the same three listings and moves 3102, the 9 ETH one, to the
        // top.
        tap(main.findViewById(R.id.fl_price), DEBOUNCE);
        // The wait is on the new head of the list rather than its size, because sorting does not
        // change the size.
        AppRun.waitUntil(() -> listed(sales.recyclerView).get(0) == 3102);
        assertEquals(List.of(3102, 3103, 3101), listed(sales.recyclerView));
        assertEquals("9.00000000 ETH", text(row(sales.recyclerView, 0), R.id.tv_amount));

        tap(main.findViewById(R.id.iv_coin_select));
        // Only listing 3102 is priced in ETH, so the coin filter leaves a single row.
        tap(popup().findViewById(R.id.tv_coin_eth), DEBOUNCE);
        AppRun.waitUntil(() -> listed(sales.recyclerView).size() == 1);
        assertEquals(List.of(3102), listed(sales.recyclerView));

        // quality N and ETH: nothing; then N in any coin
        tap(main.findViewById(R.id.iv_filter));
        View filter = dialog(main, SelectTypeDialog.class).getView();
        tapText(filter, "Common");
        tap(filter.findViewById(R.id.btn_confirm), DEBOUNCE);
        AppRun.waitUntil(() -> listed(sales.recyclerView).isEmpty());
        tap(main.findViewById(R.id.iv_coin_select));
        // Clearing the coin filter keeps the quality filter in force, which leaves 3101, the only
        // Common listing.
        tap(popup().findViewById(R.id.tv_coin_all), DEBOUNCE);
        AppRun.waitUntil(() -> listed(sales.recyclerView).size() == 1);
        assertEquals(List.of(3101), listed(sales.recyclerView));
    }

    @Test
    public void browseModuleMarketByPartType() {
        tap(main.findViewById(R.id.tab3));
        tapText(main.getWindow().getDecorView(), main.getString(R.string.module));
        AppRun.frames(main);
        SalesSingleFragment modules = fragment(main, SalesSingleFragment.class);
        AppRun.waitUntil(() -> listed(modules.recyclerView).size() == 3);
        // The seeded module listings, in the order the tab shows them by default.
        assertEquals(List.of(3113, 3111, 3112), listed(modules.recyclerView));
        // The box entry that BoxTest taps appears on the module tab.
        assertTrue(main.findViewById(R.id.fl_box).isShown());

        tap(main.findViewById(R.id.iv_filter));
        View filter = dialog(main, SelectTypeDialog.class).getView();
        tapText(filter, main.getString(R.string.Bed));
        tap(filter.findViewById(R.id.btn_confirm), DEBOUNCE);
        AppRun.waitUntil(() -> listed(modules.recyclerView).size() == 1);
        // The Bed filter keeps only 3111, and its row shows the part type name in nft_mint.
        assertEquals(List.of(3111), listed(modules.recyclerView));
        assertEquals(main.getString(R.string.Bed), text(row(modules.recyclerView, 0), R.id.nft_mint));
    }

    /** Opens the listing's detail page from the NFT market and taps its buy button through both confirmations. */
    private FragmentActivity buyFromDetailPage(int dbId) {
        tap(main.findViewById(R.id.tab3));
        SalesFragment sales = fragment(main, SalesFragment.class);
        AppRun.waitUntil(() -> listed(sales.recyclerView).contains(dbId));
        // The row is tapped at the listing's current index, because its position depends on the
        // sort in force.
        tap(row(sales.recyclerView, listed(sales.recyclerView).indexOf(dbId)));
        FragmentActivity detail = (FragmentActivity) AppRun.next();
        fragment(detail, NftMarketInfoFragment.class);
        tap(detail.findViewById(R.id.btn_buy));
        tap(dialog(detail, SaleConfirmDialog.class).getView().findViewById(R.id.btn_confirm));
        tap(dialog(detail, NFTTipDialog.class).getView().findViewById(R.id.btn_i_know));
        return detail;
    }

    @Test
    public void buyNftFromItsDetailPage() {
        String bnb = backend.user(AppRun.SEEDED_UID).getString("bnb");
        FragmentActivity detail = buyFromDetailPage(3101);
        // A successful purchase finishes the detail activity.
        AppRun.waitUntil(detail::isFinishing);
        assertTrue(ShadowToast.showedToast(main.getString(R.string.Success)));
        // the NFT is the buyer's and the price (0.02 BNB) left the buyer's BNB
        assertEquals(new BigInteger(bnb).subtract(BigInteger.valueOf(2000000)).toString(), backend.user(AppRun.SEEDED_UID).getString("bnb"));
        // Listing 3101 carries NFT 3001, which now belongs to the seeded user.
        assertTrue(owned("nfts", 3001));
        SalesFragment sales = fragment(main, SalesFragment.class);
        // The market list reloads without the sold listing.
        AppRun.waitUntil(() -> !listed(sales.recyclerView).contains(3101));
    }

    @Test
    public void buyingWithTooSmallBalanceIsRefused() {
        // The ETH balance is kept under the backend's deputy_chain_coin key.
        String eth = backend.user(AppRun.SEEDED_UID).getString("deputy_chain_coin");
        // 3102 is the 9 ETH listing, which the seeded ETH balance cannot pay for.
        FragmentActivity detail = buyFromDetailPage(3102);
        AppRun.waitUntil(() -> ShadowToast.showedToast("Insufficient balance"));
        // A refused purchase leaves the detail page open and moves no coin.
        assertFalse(detail.isFinishing());
        assertEquals(eth, backend.user(AppRun.SEEDED_UID).getString("deputy_chain_coin"));
        assertFalse(owned("nfts", 3002));
    }

    @Test
    public void takeMyModuleListingOffSale() {
        tap(main.findViewById(R.id.tab3));
        // The user's own listings open in a separate activity.
        tap(main.findViewById(R.id.fl_my_sale));
        FragmentActivity screen = (FragmentActivity) AppRun.next();
        MySalesFragment mine = fragment(screen, MySalesFragment.class);
        AppRun.waitUntil(() -> listed(mine.recyclerView).size() == 2);
        // Both of the seeded user's listings: an NFT listing (3103) and a module listing (3113).
        assertEquals(List.of(3103, 3113), listed(mine.recyclerView));

        // Row 1 is listing 3113, the module.
        tap(row(mine.recyclerView, 1));
        FragmentActivity detail = (FragmentActivity) AppRun.next();
        fragment(detail, MarketSingleInfoFragment.class);
        assertEquals("80.00000000", text(detail.getWindow().getDecorView(), R.id.tv_amount));
        // On one of the user's own listings, the buy button opens CancelSaleDialog instead of a
        // purchase.
        tap(detail.findViewById(R.id.btn_buy));
        tap(dialog(detail, CancelSaleDialog.class).getView().findViewById(R.id.btn_confirm));
        AppRun.waitUntil(detail::isFinishing);
        assertTrue(ShadowToast.showedToast(main.getString(R.string.Success)));
        // Taking listing 3113 off sale returns module 3203 to the seeded user.
        assertTrue(owned("modules", 3203));
        // The user's listings reload with only the NFT listing left.
        AppRun.waitUntil(() -> listed(mine.recyclerView).size() == 1);
        assertEquals(List.of(3103), listed(mine.recyclerView));
    }

    private boolean owned(String key, int dbId) {
        for (Object o : backend.list(key)) {
            JSONObject item = (JSONObject) o;
            // Both db_id and uid must match, so an item with the same id held by another user does
            // not count.
            if (item.getIntValue("db_id") == dbId && item.getIntValue("uid") == AppRun.SEEDED_UID) return true;
        }
        return false;
    }

}
