/*
 * Covers the NFT tab's room list (BedFragment) and module list (SingleFragment) against the
 * backend. It checks quality and part filters chosen in SelectTypeDialog, the switch from quality
 * order to part order, and burning a selected room into modules. shown reads an adapter's data
 * rather than the drawn rows, and descending checks an order under a given key. Filtered results
 * come in asynchronously, so checks wait on the data instead of asserting once. Taps that closely
 * follow another pass 1050 ms to get past the one-second guards.
 */
package com.garvobex.gosleep.nft;

import static com.garvobex.gosleep.AppRun.dialog;
import static com.garvobex.gosleep.AppRun.fragment;
import static com.garvobex.gosleep.AppRun.tap;
import static com.garvobex.gosleep.AppRun.text;
import static com.garvobex.gosleep.nft.NftScreens.clickItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garvobex.gosleep.AppRun;
import com.garvobex.gosleep.BackendRun;
import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.nft.ui.BedFragment;
import com.garvobex.gosleep.UI.nft.ui.NTFBurnSuccessFragment;
import com.garvobex.gosleep.UI.nft.ui.SingleFragment;
import com.garvobex.gosleep.bean.NftBean;
import com.garvobex.gosleep.bean.PartBean;
import com.garvobex.gosleep.bean.QualityBean;
import com.garvobex.gosleep.dialog.NFTTipDialog;
import com.garvobex.gosleep.dialog.SelectTypeDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.ToIntFunction;

/** The NFT tab's two lists: rooms and modules, their filters, and burning rooms into modules. */
@RunWith(RobolectricTestRunner.class)
public class NftListTest extends BackendRun {

    @SuppressWarnings("unchecked")
    private static List<NftBean> shown(View list) {
        // Returns the adapter's data list itself, so items scrolled off screen count as well.
        return ((com.chad.library.adapter.base.BaseQuickAdapter<NftBean, ?>) ((RecyclerView) list).getAdapter()).getData();
    }

    /**
     * True when no key is greater than the one before it. Equal neighbours pass, and empty or
     * single-item lists count as descending: keys 30, 30, 20 pass, while 20, 30 fails.
     */
    private static boolean descending(List<NftBean> list, ToIntFunction<NftBean> key) {
        for (int i = 1; i < list.size(); i++) {
            if (key.applyAsInt(list.get(i)) > key.applyAsInt(list.get(i - 1))) return false;
        }
        return true;
    }

    @Test
    public void roomsFilteredByQuality() throws Exception {
        Activity main = NftScreens.nftTab(backend);
        BedFragment bed = fragment(main, BedFragment.class);
        List<NftBean> rooms = shown(bed.recyclerView);
        // Before filtering, the list holds room 2001 and rooms of some quality other than 30, so
        // the later all-30 wait proves the filter took effect.
        assertTrue(rooms.stream().anyMatch(n -> n.getDb_id() == 2001));
        assertTrue(rooms.stream().anyMatch(n -> n.getQuality() != 30));
        // the room in use is named as quality_list names its quality
        assertEquals("Uncommon", rooms.stream().filter(n -> n.getDb_id() == 2101).findFirst().get().getQuality_name());

        // The 1050 ms gap keeps the filter icon tap from being dropped by the one-second guard.
        tap(main.findViewById(R.id.iv_filter), 1050);
        View filter = dialog(main, SelectTypeDialog.class).getView();
        clickItem(filter.findViewById(R.id.quantity_list), QualityBean.class, q -> q.quality == 30);
        tap(filter.findViewById(R.id.btn_confirm), 1050);
        // Waits for the refreshed list in which every room has quality 30.
        AppRun.waitUntil(() -> shown(bed.recyclerView).stream().allMatch(n -> n.getQuality() == 30));

        // Room 2005 is among the quality-30 rooms, and confirming has closed the filter dialog.
        assertTrue(shown(bed.recyclerView).stream().anyMatch(n -> n.getDb_id() == 2005));
        assertFalse(AppRun.showing(main, SelectTypeDialog.class));
    }

    @Test
    public void modulesFilteredByQualityAndPartAndOrderedByPart() throws Exception {
        Activity main = NftScreens.nftTab(backend);
        // Switches to the module page by tapping the tab whose text is the module label.
        tap(AppRun.textView(main.findViewById(R.id.nft_tab), main.getString(R.string.module)));
        SingleFragment modules = fragment(main, SingleFragment.class);
        AppRun.waitUntil(() -> shown(modules.recyclerView).size() > 0);
        AppRun.frames(main);
        // Modules first come ordered by quality, descending, and not by token type. That makes the
        // part ordering below a real change.
        assertTrue(descending(shown(modules.recyclerView), NftBean::getQuality));
        assertFalse(descending(shown(modules.recyclerView), NftBean::getToken_type));

        // tv_part reorders the modules by token_type, descending.
        tap(main.findViewById(R.id.tv_part), 1050);
        AppRun.waitUntil(() -> descending(shown(modules.recyclerView), NftBean::getToken_type));

        tap(main.findViewById(R.id.iv_filter), 1050);
        View filter = dialog(main, SelectTypeDialog.class).getView();
        // On the module page the filter dialog also shows the part section, so part and quality
        // can be combined.
        assertTrue(filter.findViewById(R.id.ll_part).isShown());
        clickItem(filter.findViewById(R.id.quantity_list), QualityBean.class, q -> q.quality == 20);
        clickItem(filter.findViewById(R.id.part_list), PartBean.class, p -> p.type == 50);
        tap(filter.findViewById(R.id.btn_confirm), 1050);
        AppRun.waitUntil(() -> shown(modules.recyclerView).stream().allMatch(m -> m.getToken_type() == 50 && m.getQuality() == 20));

        // With part 50 and quality 20, module 3006 comes first, and its row is labelled with the
        // Bed string.
        assertEquals(3006, shown(modules.recyclerView).get(0).getDb_id());
        assertEquals(main.getString(R.string.Bed), text(
                modules.recyclerView.findViewHolderForAdapterPosition(0).itemView, R.id.tv_module_name));
    }

    @Test
    public void burningRoomsGivesTheirModulesAndNeedsASelection() throws Exception {
        Activity main = NftScreens.nftTab(backend);
        BedFragment bed = fragment(main, BedFragment.class);
        // btn_burn enters selection mode and shows the burn confirm bar.
        tap(main.findViewById(R.id.btn_burn));
        assertTrue(main.findViewById(R.id.ll_burn_confirm).isShown());

        // Confirming with nothing selected only shows the burn_no_select toast and opens no tip
        // dialog.
        tap(main.findViewById(R.id.btn_burn_confirm));
        assertEquals(main.getString(R.string.burn_no_select), ShadowToast.getTextOfLatestToast());
        assertFalse(AppRun.showing(main, NFTTipDialog.class));

        // Selects room 2004, then confirms. The tip dialog's btn_i_know starts the burn.
        clickItem(bed.recyclerView, NftBean.class, n -> n.getDb_id() == 2004);
        tap(main.findViewById(R.id.btn_burn_confirm));
        tap(dialog(main, NFTTipDialog.class).getView().findViewById(R.id.btn_i_know));
        // A one-element array lets the lambda keep the activity AppRun.next returns, since a local
        // captured in a lambda must be effectively final. The wait repeats until a screen has
        // opened.
        Activity[] opened = new Activity[1];
        AppRun.waitUntil(() -> (opened[0] = AppRun.next()) != null);
        Activity result = opened[0];

        fragment(result, NTFBurnSuccessFragment.class);
        RecyclerView got = result.findViewById(R.id.module_list);
        // Burning room 2004 yields nine modules, each of quality 10 and level 1.
        assertEquals(9, shown(got).size());
        assertTrue(shown(got).stream().allMatch(m -> m.getQuality() == 10 && m.getLevel() == 1));
        // The room is gone from the backend's nfts, and every module shown exists in its modules
        // list.
        assertNull(NftScreens.entry(backend, "nfts", 2004));
        assertTrue(shown(got).stream().allMatch(m -> NftScreens.entry(backend, "modules", m.getDb_id()) != null));
        // Confirm closes the result screen.
        tap(result.findViewById(R.id.btn_confirm));
        assertTrue(result.isFinishing());
    }
}
