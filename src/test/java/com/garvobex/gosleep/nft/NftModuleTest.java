/*
 * Runs module flows against the backend: a module's detail screen toggling use and cancel,
 * upgrading a module by burning two others, and building a room from chosen modules, then saving
 * its share poster. modules opens the module page and waits for its data. moduleDetails taps a
 * module by db_id and returns the screen that opens. Tests change backend records, such as a
 * room's state or a rule's rate, before the screens load, so the app reads the changed values.
 * pick chooses a module on the create screen by tab label and type.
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
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.garvobex.gosleep.AppRun;
import com.garvobex.gosleep.BackendRun;
import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.nft.ui.CreateRoomFragment;
import com.garvobex.gosleep.UI.nft.ui.SingleFragment;
import com.garvobex.gosleep.UI.nft.ui.SingleInfoFragment;
import com.garvobex.gosleep.UI.nft.ui.SingleSelectFragment;
import com.garvobex.gosleep.bean.NftBean;
import com.garvobex.gosleep.dialog.NFTTipDialog;
import com.garvobex.gosleep.dialog.NewChainSelectDialog;
import com.garvobex.gosleep.dialog.ShareNftDialog;
import com.garvobex.gosleep.dialog.SingleUpSuccessDialog;
import com.garvobex.gosleep.dialog.loadingEffectDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Modules: a module's screen (use, cancel, upgrade) and building a room from modules. */
@RunWith(RobolectricTestRunner.class)
public class NftModuleTest extends BackendRun {

    /** The NFT tab's module page. */
    private Activity modules() throws Exception {
        Activity main = NftScreens.nftTab(backend);
        tap(AppRun.textView(main.findViewById(R.id.nft_tab), main.getString(R.string.module)));
        // Waits for the module list to have data. frames then lays out the rows so callers can tap
        // them.
        AppRun.waitUntil(() -> NftScreens.items(fragment(main, SingleFragment.class).recyclerView) > 0);
        AppRun.frames(main);
        return main;
    }

    private Activity moduleDetails(int dbId) throws Exception {
        Activity main = modules();
        // clickItem scrolls to the matching module and taps it, and its detail screen opens as the
        // next activity.
        clickItem(fragment(main, SingleFragment.class).recyclerView, NftBean.class, m -> m.getDb_id() == dbId);
        return AppRun.next();
    }

    @Test
    public void aModuleIsUsedInTheRoomInUseAndCancelled() throws Exception {
        // Gives room 2001 state 20 in the backend before loading. State 20 is also what the module
        // gets once it is used in that room.
        entry(backend, "nfts", 2001).put("state", 20);
        Activity info = moduleDetails(3004);
        View root = info.findViewById(android.R.id.content);
        // The number is the db_id padded to six digits after #, so 3004 reads #003004.
        assertEquals("#003004", text(root, R.id.nft_num));
        assertEquals("Floor", text(root, R.id.tv_name));
        assertEquals("Uncommon", text(root, R.id.nft_type));
        assertEquals("20.00%", text(root, R.id.tv_increase_value));

        // Use shows loadingEffectDialog during the request. The button then turns to unuse, and
        // the backend stores state 20.
        tap(info.findViewById(R.id.btn_use));
        dialog(info, loadingEffectDialog.class);
        AppRun.waitUntil(() -> text(root, R.id.btn_use).equals(info.getString(R.string.unuse)));
        assertEquals(20, entry(backend, "modules", 3004).getIntValue("state"));
        // After 3500 ms idle the loading dialog must have closed.
        AppRun.idle(3500);
        assertFalse(AppRun.showing(info, loadingEffectDialog.class));
        // the module's refresh (in use) has come, which the next tap goes by
        AppRun.waitUntil(() -> ((NftBean) AppRun.field(fragment(info, SingleInfoFragment.class), "bean")).getState() == 20);

        // The second tap cancels: the button reads use again, and the backend state is back to 10.
        tap(info.findViewById(R.id.btn_use));
        AppRun.waitUntil(() -> text(root, R.id.btn_use).equals(info.getString(R.string.use)));
        assertEquals(10, entry(backend, "modules", 3004).getIntValue("state"));
    }

    @Test
    public void upgradingAModuleBurnsTwoOfItsKind() throws Exception {
        // Setting upgrade_rate to 100 on the quality-10 rule is what the upgrade screen shows as
        // 100%.
        moduleRule(10).put("upgrade_rate", 100);
        Activity info = moduleDetails(3001);
        tap(info.findViewById(R.id.btn_upgrade));
        Activity upgrade = AppRun.next();
        RecyclerView deputies = upgrade.findViewById(R.id.nft_list);
        // Two other modules are offered as material.
        AppRun.waitUntil(() -> NftScreens.items(deputies) == 2);
        AppRun.waitUntil(() -> text(upgrade.findViewById(android.R.id.content), R.id.tv_ratio).equals("100%"));

        // With only 3002 chosen, upgrading shows the module_upgrade_hint toast, so two picks are
        // needed.
        clickItem(deputies, NftBean.class, m -> m.getDb_id() == 3002);
        tap(upgrade.findViewById(R.id.btn_upgrade));
        assertEquals(upgrade.getString(R.string.module_upgrade_hint), ShadowToast.getTextOfLatestToast());

        // Once 3003 is added the upgrade succeeds: Lv.1 becomes Lv.2, and both chosen modules
        // leave the backend.
        clickItem(deputies, NftBean.class, m -> m.getDb_id() == 3003);
        tap(upgrade.findViewById(R.id.btn_upgrade));
        View done = dialog(upgrade, SingleUpSuccessDialog.class).getView();
        assertEquals("Lv.1", text(done, R.id.tv_level_old));
        assertEquals("Lv.2", text(done, R.id.tv_level));
        assertEquals(2, entry(backend, "modules", 3001).getIntValue("level"));
        assertNull(entry(backend, "modules", 3002));
        assertNull(entry(backend, "modules", 3003));
        // Closing the success dialog finishes the upgrade screen.
        tap(done.findViewById(R.id.dialog_close));
        assertTrue(upgrade.isFinishing());
    }

    @Test
    public void buildingARoomFromModulesThenSavingItsPoster() throws Exception {
        Activity main = modules();
        View create = fragment(main, SingleFragment.class).getView().findViewById(R.id.btn_create);
        // btn_create becomes visible only after loading, so the wait comes before the tap.
        AppRun.waitUntil(create::isShown);
        tap(create);
        // Create asks for a chain and then shows a tip. The chain confirmed here is the one stored
        // on the new room, asserted as bnb below.
        tap(dialog(main, NewChainSelectDialog.class).getView().findViewById(R.id.tv_confirm));
        tap(dialog(main, NFTTipDialog.class).getView().findViewById(R.id.btn_i_know));
        Activity[] created = new Activity[1];
        AppRun.waitUntil(() -> (created[0] = AppRun.next()) != null);
        Activity room = created[0];
        // The create screen's base_list has to exist and hold items before any pick.
        AppRun.waitUntil(() -> room.findViewById(R.id.base_list) != null && NftScreens.items(room.findViewById(R.id.base_list)) > 0);

        // With only a Wall module chosen, mint is refused with mint_must_hint filled in with Bed.
        pick(room, "Wall", 10, 3001);
        tap(room.findViewById(R.id.btn_mint));
        assertEquals(String.format(room.getString(R.string.mint_must_hint), "Bed"), ShadowToast.getTextOfLatestToast());
        // After Floor and Bed are also picked, the score reads 9.
        pick(room, "Floor", 20, 3004);
        pick(room, "Bed", 50, 3006);
        AppRun.waitUntil(() -> text(room.findViewById(android.R.id.content), R.id.tv_score).equals("9"));

        // Minting and confirming the tip open the built room's screen and finish the create
        // screen.
        tap(room.findViewById(R.id.btn_mint));
        tap(dialog(room, NFTTipDialog.class).getView().findViewById(R.id.btn_i_know));
        Activity[] opened = new Activity[1];
        AppRun.waitUntil(() -> (opened[0] = AppRun.next()) != null);
        Activity built = opened[0];
        assertTrue(room.isFinishing());
        // The new room is the last nfts entry, and tv_num shows its token_id as formatted by
        // NftBean.getTokenId.
        JSONObject made = backend.list("nfts").getJSONObject(backend.list("nfts").size() - 1);
        assertEquals(NftBean.getTokenId(made.getString("token_id")), text(built.findViewById(android.R.id.content), R.id.tv_num));
        assertEquals("bnb", made.getString("chain"));
        // Three module images, one per pick, and module 3006 is no longer in modules.
        assertEquals(3, made.getJSONArray("module_image").size());
        assertNull(entry(backend, "modules", 3006));

        // Saving the poster has to insert a row under the external images URI, seen through the
        // shadow content resolver after a short idle.
        tap(built.findViewById(R.id.btn_share));
        View poster = dialog(built, ShareNftDialog.class).getView();
        tap(poster.findViewById(R.id.btn_save));
        AppRun.idle(200);
        assertTrue(shadowOf(built.getContentResolver()).getInsertStatements().stream()
                .anyMatch(s -> s.getUri().equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)));
    }

    /** On the create screen: the tab of this module type, then the module. */
    private void pick(Activity screen, String tab, int type, int dbId) {
        // Tapping the tab label and running frames attaches the child pages. Only the page whose
        // arguments carry this type gets the pick, after its own list has loaded.
        tap(AppRun.textView(screen.findViewById(R.id.nft_tab), tab));
        AppRun.frames(screen);
        for (Fragment f : fragment(screen, CreateRoomFragment.class).getChildFragmentManager().getFragments()) {
            if (f.getArguments().getInt("type") != type) continue;
            RecyclerView list = ((SingleSelectFragment) f).recyclerView;
            AppRun.waitUntil(() -> NftScreens.items(list) > 0);
            clickItem(list, NftBean.class, m -> m.getDb_id() == dbId);
        }
    }

    /**
     * Returns the first module_rules entry with this quality, or throws an AssertionError. Callers
     * put new values into it before the screens load.
     */
    private JSONObject moduleRule(int quality) {
        for (Object o : backend.list("module_rules")) {
            if (((JSONObject) o).getIntValue("quality") == quality) return (JSONObject) o;
        }
        throw new AssertionError();
    }
}
