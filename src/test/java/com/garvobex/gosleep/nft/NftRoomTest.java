/*
 * Checks one room's detail screen and the actions it leads to: field tips, repair, level upgrade,
 * leap, and listing on the market. details opens the NFT tab, taps a room by db_id and waits until
 * nft_num is filled, since the detail data arrives after the screen opens. Each test asserts the
 * screen text and then the backend's stored rooms or the seeded user's coin balance. rule changes
 * an nft_rules entry before loading when a test needs a certain leap rate.
 */
package com.garvobex.gosleep.nft;

import static com.garvobex.gosleep.AppRun.dialog;
import static com.garvobex.gosleep.AppRun.fragment;
import static com.garvobex.gosleep.AppRun.tap;
import static com.garvobex.gosleep.AppRun.text;
import static com.garvobex.gosleep.nft.NftScreens.clickItem;
import static com.garvobex.gosleep.nft.NftScreens.entry;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.garvobex.gosleep.AppRun;
import com.garvobex.gosleep.BackendRun;
import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.nft.ui.BedFragment;
import com.garvobex.gosleep.UI.nft.ui.NftLeapFragment;
import com.garvobex.gosleep.bean.NftBean;
import com.garvobex.gosleep.dialog.AddMarketDialog;
import com.garvobex.gosleep.dialog.LeapSelectDialog;
import com.garvobex.gosleep.dialog.NFTTipDialog;
import com.garvobex.gosleep.dialog.NftLeapSuccessDialog;
import com.garvobex.gosleep.dialog.NftRepairDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** One room's detail screen and what it leads to: tips, repair, upgrade, leap and the market. */
@RunWith(RobolectricTestRunner.class)
public class NftRoomTest extends BackendRun {

    /** The NFT tab, then a tap on the room with this db_id: its detail screen. */
    private Activity details(int dbId) throws Exception {
        Activity main = NftScreens.nftTab(backend);
        clickItem(fragment(main, BedFragment.class).recyclerView, NftBean.class, n -> n.getDb_id() == dbId);
        Activity info = AppRun.next();
        // nft_num can exist before it has text, so the wait needs both the view and a non-empty
        // value.
        AppRun.waitUntil(() -> info.findViewById(R.id.nft_num) != null && text(info.findViewById(android.R.id.content), R.id.nft_num).length() > 0);
        return info;
    }

    private long balance(String coin) {
        // A raw coin amount from the seeded user's backend record. Shown amounts are divided by
        // 100000000, so a repair shown as 0.8 takes 80000000.
        return backend.user(AppRun.SEEDED_UID).getLongValue(coin);
    }

    @Test
    public void detailsShowTheRoomAndExplainItsFields() throws Exception {
        Activity info = details(2001);
        View root = info.findViewById(android.R.id.content);
        // The db_id 2001 is padded to six digits after #.
        assertEquals("#002001", text(root, R.id.nft_num));
        assertEquals("A-12", text(root, R.id.tv_name));
        assertEquals("Uncommon", text(root, R.id.nft_type));
        // Current over maximum durability. Repair raises it to 110/110.
        assertEquals("70/110", text(root, R.id.nft_current_value));
        assertEquals("12/20", text(root, R.id.tv_current_lv));
        assertEquals("10% (10/100)", text(root, R.id.tv_mint_num));
        assertEquals("53", text(root, R.id.tv_efficiency_value));

        // The efficiency label opens a tip titled Efficiency, and btn_i_know closes it.
        tap(info.findViewById(R.id.tv_efficiency));
        View tip = dialog(info, NFTTipDialog.class).getView();
        assertEquals("Efficiency", text(tip, R.id.tv_title));
        tap(tip.findViewById(R.id.btn_i_know));
        assertFalse(AppRun.showing(info, NFTTipDialog.class));
    }

    @Test
    public void repairFillsTheDurabilityForItsCost() throws Exception {
        Activity info = details(2001);
        long ngt = balance("ntoken");
        // Repair goes through a tip's btn_repair before its cost dialog shows.
        tap(info.findViewById(R.id.iv_repair));
        tap(dialog(info, NFTTipDialog.class).getView().findViewById(R.id.btn_repair));
        View cost = dialog(info, NftRepairDialog.class).getView();
        assertEquals("0.8", text(cost, R.id.n_coin));
        assertEquals("4", text(cost, R.id.s_coin));

        tap(cost.findViewById(R.id.btn_confirm));
        AppRun.waitUntil(() -> text(info.findViewById(android.R.id.content), R.id.nft_current_value).equals("110/110"));
        assertEquals(110, entry(backend, "nfts", 2001).getIntValue("new_durability"));
        // The 0.8 shown equals 80000000 raw, and the ntoken balance drops by exactly that.
        assertEquals(ngt - 80000000L, balance("ntoken"));
    }

    @Test
    public void upgradeRaisesTheLevelByOne() throws Exception {
        Activity info = details(2001);
        tap(info.findViewById(R.id.btn_upgrade));
        Activity upgrade = AppRun.next();
        View root = upgrade.findViewById(android.R.id.content);
        assertEquals("12", text(root, R.id.tv_current_lv));
        // The cost loads asynchronously: 26 at level 12, and 28 once the room reaches 13.
        AppRun.waitUntil(() -> text(root, R.id.n_coin).equals("26"));

        tap(upgrade.findViewById(R.id.btn_claim));
        AppRun.waitUntil(() -> text(root, R.id.tv_current_lv).equals("13"));
        assertEquals(13, entry(backend, "nfts", 2001).getIntValue("level"));
        // btn_claim is enabled again after the upgrade, and the next level's cost loads after
        // that.
        AppRun.waitUntil(() -> upgrade.findViewById(R.id.btn_claim).isEnabled());
        AppRun.waitUntil(() -> text(root, R.id.n_coin).equals("28"));
    }

    @Test
    public void leapBurnsTwoRoomsOfTheSameQualityForTheNextOne() throws Exception {
        // Setting leap_rate to 100 on the quality-30 rule, the Rare quality the room leaps to,
        // shows as 100%.
        rule(30).put("leap_rate", 100);
        Activity info = details(2001);
        tap(info.findViewById(R.id.btn_leap));
        Activity leap = AppRun.next();
        View root = leap.findViewById(android.R.id.content);
        assertEquals("Rare", text(root, R.id.level_center));
        // the two other rooms of its quality have come
        AppRun.waitUntil(() -> ((List<?>) AppRun.field(fragment(leap, NftLeapFragment.class), "list")).size() == 2);

        // The left slot takes room 2002.
        tap(leap.findViewById(R.id.iv_nft_left));
        clickItem(dialog(leap, LeapSelectDialog.class).getView().findViewById(R.id.nft_list), NftBean.class, n -> n.getDb_id() == 2002);
        tap(leap.findViewById(R.id.iv_nft_right));
        View pick = dialog(leap, LeapSelectDialog.class).getView();
        // The right slot then offers only one room, 2003, so a room picked for one slot is not
        // offered for the other.
        assertEquals(1, NftScreens.items(pick.findViewById(R.id.nft_list)));
        clickItem(pick.findViewById(R.id.nft_list), NftBean.class, n -> n.getDb_id() == 2003);
        AppRun.waitUntil(() -> text(root, R.id.tv_leap_ratio).equals("100%"));

        tap(leap.findViewById(R.id.btn_leap));
        // The success dialog shows Uncommon to Rare. Room 2001 becomes quality 30, and 2002 and
        // 2003 are removed.
        View done = dialog(leap, NftLeapSuccessDialog.class).getView();
        assertEquals("Uncommon", text(done, R.id.level_old));
        assertEquals("Rare", text(done, R.id.level_new));
        assertEquals(30, entry(backend, "nfts", 2001).getIntValue("quality"));
        assertNull(entry(backend, "nfts", 2002));
        assertNull(entry(backend, "nfts", 2003));
        tap(done.findViewById(R.id.btn_confirm));
        assertTrue(leap.isFinishing());
    }

    @Test
    public void listingARoomOnTheMarket() throws Exception {
        Activity info = details(2005);
        tap(info.findViewById(R.id.iv_add_market));
        View sale = dialog(info, AddMarketDialog.class).getView();
        // Confirming with no amount shows the enter_amount toast and lists nothing.
        tap(sale.findViewById(R.id.btn_confirm));
        assertEquals(info.getString(R.string.enter_amount), ShadowToast.getTextOfLatestToast());

        ((EditText) sale.findViewById(R.id.tv_amount)).setText("12.5");
        // A price of 12.5 is stored as 1250000000, which is 12.5 × 100000000.
        tap(sale.findViewById(R.id.btn_confirm));
        // A successful listing finishes the detail screen.
        AppRun.waitUntil(info::isFinishing);
        assertEquals(info.getString(R.string.Success), ShadowToast.getTextOfLatestToast());
        // The first market entry belongs to room 2005, and the room's state becomes 60.
        JSONObject listing = backend.list("nft_market").getJSONObject(0);
        assertEquals(2005, listing.getIntValue("nft_db_id"));
        assertEquals("1250000000", listing.getString("price"));
        assertEquals(60, entry(backend, "nfts", 2005).getIntValue("state"));
    }

    /**
     * Returns the first nft_rules entry with this quality, or throws an AssertionError. Callers
     * put new values into it before the screens load.
     */
    private JSONObject rule(int quality) {
        for (Object o : backend.list("nft_rules")) {
            if (((JSONObject) o).getIntValue("quality") == quality) return (JSONObject) o;
        }
        throw new AssertionError();
    }
}
