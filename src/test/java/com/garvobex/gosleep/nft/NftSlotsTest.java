package com.garvobex.gosleep.nft;

import static com.garvobex.gosleep.AppRun.dialog;
import static com.garvobex.gosleep.AppRun.fragment;
import static com.garvobex.gosleep.AppRun.tap;
import static com.garvobex.gosleep.AppRun.text;
import static com.garvobex.gosleep.nft.NftScreens.clickItem;
import static com.garvobex.gosleep.nft.NftScreens.entry;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.garvobex.gosleep.AppRun;
import com.garvobex.gosleep.BackendRun;
import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.nft.ui.BedFragment;
import com.garvobex.gosleep.UI.nft.ui.NFTSelectFragment;
import com.garvobex.gosleep.UI.nft.ui.NftTamochiFragment;
import com.garvobex.gosleep.bean.NftBean;
import com.garvobex.gosleep.dialog.TamochiBackDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The slots screen: a main room, extra rooms in the slots its level unlocks, saved on leaving. */
@RunWith(RobolectricTestRunner.class)
public class NftSlotsTest extends BackendRun {

    @Test
    public void equippingAMainAndAnExtraRoomIsSavedOnLeaving() throws Exception {
        Activity main = NftScreens.nftTab(backend);
        clickItem(fragment(main, BedFragment.class).recyclerView, NftBean.class, n -> n.getDb_id() == 2001);
        Activity info = AppRun.next();
        tap(info.findViewById(R.id.btn_use));
        Activity slots = AppRun.next();
        View root = fragment(slots, NftTamochiFragment.class).getView();
        // The card list may not exist or hold items when the slots screen opens, so the test waits
        // for both before any card is clicked.
        AppRun.waitUntil(() -> slots.findViewById(R.id.nft_list) != null && NftScreens.items(slots.findViewById(R.id.nft_list)) > 0);
        RecyclerView cards = fragment(slots, NFTSelectFragment.class).getView().findViewById(R.id.nft_list);

        // One card list serves every slot: tapping a slot group first decides which slot the next
        // clicked card fills.
        tap(root.findViewById(R.id.nft_main_group), 1050);
        clickItem(cards, NftBean.class, n -> n.getDb_id() == 2001);
        assertEquals("Uncommon Lv.12", text(root, R.id.tv_main_info));
        assertEquals("Rare " + slots.getString(R.string.unlocked), text(root, R.id.tv_info3));
        // The kc3 slot is not open to this main room, so tapping it only raises a toast whose text
        // equals the tv_info3 label.
        tap(root.findViewById(R.id.nft_kc3_group), 1050);
        assertEquals(text(root, R.id.tv_info3), ShadowToast.getTextOfLatestToast());

        tap(root.findViewById(R.id.nft_kc1_group), 1050);
        clickItem(cards, NftBean.class, n -> n.getDb_id() == 2005);
        assertEquals("83%", text(root, R.id.tv_kc1_rate));
        assertEquals("107%", text(root, R.id.tv_main_rate));

        // Leaving goes through TamochiBackDialog; confirming with btn_i_know saves and finishes
        // the activity, which the next step waits for.
        tap(root.findViewById(R.id.simple_title_back_iv), 1050);
        tap(dialog(slots, TamochiBackDialog.class).getView().findViewById(R.id.btn_i_know));
        AppRun.waitUntil(slots::isFinishing);
        assertEquals(slots.getString(R.string.Success), ShadowToast.getTextOfLatestToast());
        // The main room is saved with state 20, and the extra room with state 90 in slot 1.
        assertEquals(20, entry(backend, "nfts", 2001).getIntValue("state"));
        assertEquals(90, entry(backend, "nfts", 2005).getIntValue("state"));
        assertEquals(1, entry(backend, "nfts", 2005).getIntValue("slot"));
        // Exactly one of the seeded user's NFTs is in state 20, so the save left no second main
        // room.
        assertEquals(1, backend.list("nfts").stream().filter(n -> ((JSONObject) n).getIntValue("uid") == AppRun.SEEDED_UID && ((JSONObject) n).getIntValue("state") == 20).count());
    }
}
