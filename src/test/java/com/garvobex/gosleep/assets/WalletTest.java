package com.garvobex.gosleep.assets;

import static com.garvobex.gosleep.AppRun.tap;
import static com.garvobex.gosleep.assets.Screens.open;
import static com.garvobex.gosleep.AppRun.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.garvobex.gosleep.AppRun;
import com.garvobex.gosleep.BackendRun;
import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.assets.ScanActivity;
import com.garvobex.gosleep.UI.assets.adapter.NftTransferAdapter;
import com.garvobex.gosleep.UI.assets.ui.AccountAssetsFragment;
import com.garvobex.gosleep.UI.assets.ui.RechargeFragment;
import com.garvobex.gosleep.UI.assets.ui.SelectCoinFragment;
import com.garvobex.gosleep.UI.assets.ui.WithdrawFragment;
import com.garvobex.gosleep.UI.assets.ui.WithdrawNftFragment;
import com.garvobex.gosleep.bean.NftBean;
import com.garvobex.gosleep.dialog.NewChainSelectDialog;
import com.garvobex.gosleep.dialog.WithdrawAgainConfirmDialog;
import com.garvobex.gosleep.dialog.WithdrawConfirmDialog;
import com.garvobex.gosleep.home.HomeDashboardTest;
import com.garvobex.gosleep.utils.SPUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The wallet: balances and records, recharge, withdrawing a coin or an NFT. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest extends BackendRun {

    private Activity main;

    @Before
    public void setUp() throws Exception {
        main = AppRun.mainScreen(backend);
    }

    /** Opens the assets tab; returns once the balances, the records and the recharge/withdraw switches have arrived. */
    private RecyclerView openAssets() {
        tap(main.findViewById(R.id.tab4));
        // The tab's data arrives piece by piece, so the wait covers each one: a record row, the
        // fragment's listSwitch field and the ETH balance text.
        AppRun.waitUntil(() -> {
            RecyclerView records = main.findViewById(R.id.record_list);
            return records != null && records.findViewById(R.id.item_coin_name) != null
                    && AppRun.field(AppRun.fragment(main, AccountAssetsFragment.class), "listSwitch") != null
                    && !text(main, R.id.tv_eth_num).isEmpty();
        });
        return main.findViewById(R.id.record_list);
    }

    /**
     * Looks the view up from the screen's window decor, which covers the activity layout with its
     * fragments.
     */
    private static String text(Activity screen, int id) {
        return AppRun.text(screen.getWindow().getDecorView(), id);
    }

    @Test
    public void balancesAndRecordsShow() {
        RecyclerView records = openAssets();

        assertEquals("0.05", text(main, R.id.tv_eth_num));
        assertEquals("2500", text(main, R.id.tv_coin_zzz_num));
        assertEquals("1200", text(main, R.id.tv_coin_ngt_num));
        assertEquals("0.05", text(main, R.id.tv_bnb_num));
        assertEquals("10", text(main, R.id.tv_nft_num));
        assertEquals(2, records.getChildCount());
        View first = records.getChildAt(0);
        assertEquals("Sleep reward", AppRun.text(first, R.id.item_coin_name));
        assertEquals("2023-11-16 08:00:00", AppRun.text(first, R.id.item_date));
        assertEquals("+15 ZZZ", AppRun.text(first, R.id.item_coin_num));
        assertEquals("+0.05 BNB", AppRun.text(records.getChildAt(1), R.id.item_coin_num));
    }

    /** 22 records come as pages of 20: pulling up at the end loads the rest, also after a refresh back to the first page. */
    @Test
    public void recordsLoadPageByPageAlsoAfterARefresh() {
        // Twenty clones of the first record make 22 in all, so a page of 20 leaves 2 for the
        // second page.
        for (int i = 0; i < 20; i++) backend.list("balance_records").add(backend.list("balance_records").getJSONObject(0).clone());
        RecyclerView records = openAssets();
        View layout = AppRun.fragment(main, AccountAssetsFragment.class).getView().findViewById(R.id.smart_refresh);
        // Row 19 is the last of the first page, and bringing it into view puts the list at its end
        // for the pull-up.
        row(records, 19);
        HomeDashboardTest.pullUp(layout);
        AppRun.waitUntil(() -> records.getAdapter().getItemCount() == 22);

        row(records, 0);
        HomeDashboardTest.pull(layout);
        // A refresh brings the list back to its first 20 records.
        AppRun.waitUntil(() -> records.getAdapter().getItemCount() == 20);
        row(records, 19);
        HomeDashboardTest.pullUp(layout);
        // Loading more after the refresh gives 22 again, so the next load once more asks for the
        // second page.
        AppRun.waitUntil(() -> records.getAdapter().getItemCount() == 22);
    }

    @Test
    public void rechargeShowsTheChosenChainsAddressAndCopiesIt() {
        openAssets();
        Activity select = open(main, R.id.btn_cz);
        AppRun.fragment(select, SelectCoinFragment.class);

        tap(select.findViewById(R.id.rl_coin1));
        View chains = AppRun.dialog(select, NewChainSelectDialog.class).getView();
        // Row 1 picks the second chain, whose name then appears on the recharge screen.
        tap(row(chains.findViewById(R.id.rv_chain), 1));
        tap(chains.findViewById(R.id.tv_confirm));
        Activity recharge = AppRun.next();
        AppRun.waitUntil(() -> recharge.findViewById(R.id.tv_address) != null);
        AppRun.fragment(recharge, RechargeFragment.class);

        String address = "0x00000000000000000000000000000000000000a6";
        assertEquals(select.getString(R.string.recharge) + " ETH", text(recharge, R.id.simple_title_name_tv));
        assertEquals(select.getString(R.string.coin_arb_name), text(recharge, R.id.tv_chain));
        assertEquals(select.getString(R.string.token_cz_hint), text(recharge, R.id.tv_cz_hint));
        assertEquals(address, text(recharge, R.id.tv_address));
        ImageView qr = recharge.findViewById(R.id.receive_qr_code);
        // The QR image is set after the screen shows, so the test waits for a bitmap.
        AppRun.waitUntil(() -> qr.getDrawable() instanceof BitmapDrawable);

        // Tapping the address copies it, with the same toast as the profile's uid.
        tap(recharge.findViewById(R.id.tv_address));
        ClipboardManager clip = (ClipboardManager) recharge.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(address, clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(select.getString(R.string.copy_successfully), ShadowToast.getTextOfLatestToast());
    }

    /** Opens the withdraw screen of the coin in row (type 2 of SelectCoinFragment) on the first chain. */
    private Activity openWithdraw(int row) {
        openAssets();
        Activity select = open(main, R.id.btn_tx);
        tap(select.findViewById(row));
        // The dialog opens with its first chain marked, so confirming at once picks that chain.
        tap(AppRun.dialog(select, NewChainSelectDialog.class).getView().findViewById(R.id.tv_confirm));
        Activity withdraw = AppRun.next();
        AppRun.waitUntil(() -> withdraw.findViewById(R.id.et_address) != null);
        return withdraw;
    }

    /**
     * The camera's part: the decoder hands the scanner view a QR code holding text, as its thread
     * does; the scanner screen then finishes with the result, which goes back to the screen that
     * asked for the scan, as Android would.
     */
    private static void scan(Activity asker, String text) {
        // Peeking leaves the started-activity record in place, and the kept intent later matches
        // the result to this request.
        Intent request = shadowOf(asker).peekNextStartedActivityForResult().intent;
        ScanActivity scanner = (ScanActivity) AppRun.next();
        BarcodeView view = ((DecoratedBarcodeView) scanner.findViewById(R.id.zxing_barcode_scanner)).getBarcodeView();
        // The view's private handler is the one the decoder thread posts to. Sending it
        // zxing_decode_succeeded with a result runs the same path as a real decode.
        Handler decoded = ReflectionHelpers.getField(view, "resultHandler");
        BarcodeResult result = new BarcodeResult(new Result(text, null, null, BarcodeFormat.QR_CODE), null);
        Message.obtain(decoded, com.google.zxing.client.android.R.id.zxing_decode_succeeded, result).sendToTarget();
        AppRun.waitUntil(scanner::isFinishing);
        ShadowActivity shadow = shadowOf(scanner);
        // Robolectric does not carry a finished screen's result back, so it is handed to the
        // asking screen with the code and intent the scanner set.
        shadowOf(asker).receiveResult(request, shadow.getResultCode(), shadow.getResultIntent());
    }

    @Test
    public void withdrawCoinToAScannedAddress() throws Exception {
        Activity withdraw = openWithdraw(R.id.rl_coin3);
        assertEquals("1200", text(withdraw, R.id.tv_available));

        String to = "0x1111111111111111111111111111111111111111";
        tap(withdraw.findViewById(R.id.iv_scan));
        scan(withdraw, to);
        assertEquals(to, text(withdraw, R.id.et_address));
        // an amount under the fee of 1 receives nothing
        ((TextView) withdraw.findViewById(R.id.et_amount)).setText("0.5");
        // With a fee of 1, the received amount is the amount minus 1, shown as 0 when the amount
        // is smaller: 0.5 gives 0 and 100 gives 99.
        assertEquals("0", text(withdraw, R.id.tv_amount_dz));
        ((TextView) withdraw.findViewById(R.id.et_amount)).setText("100");
        assertEquals("99", text(withdraw, R.id.tv_amount_dz));
        tap(withdraw.findViewById(R.id.btn_confirm));
        View confirm = AppRun.dialog(withdraw, WithdrawConfirmDialog.class).getView();
        assertEquals(to, AppRun.text(confirm, R.id.tv_address));
        tap(confirm.findViewById(R.id.btn_confirm));
        // The withdrawal needs this second confirmation before it is sent.
        tap(AppRun.dialog(withdraw, WithdrawAgainConfirmDialog.class).getView().findViewById(R.id.btn_confirm));
        AppRun.waitUntil(withdraw::isFinishing);

        assertEquals("110000000000", backend.user(AppRun.SEEDED_UID).getString("ntoken"));
        // The withdrawal is recorded at the head of the records as a negative n_token amount.
        assertEquals("-10000000000", backend.list("balance_records").getJSONObject(0)
                .getJSONObject("amount").getString("n_token"));
    }

    /** The row of the NFT with this token id in the withdrawal list. */
    private static View nftRow(RecyclerView nfts, String tokenId) {
        // The NFT list fills after its tab is tapped, so the helper waits for the adapter's data
        // first.
        AppRun.waitUntil(() -> !((NftTransferAdapter) nfts.getAdapter()).getData().isEmpty());
        List<NftBean> items = ((NftTransferAdapter) nfts.getAdapter()).getData();
        for (int i = 0; i < items.size(); i++) {
            if (tokenId.equals(items.get(i).getToken_id())) {
                // The index in the adapter's data is the list position handed to row.
                return row(nfts, i);
            }
        }
        // A token id that is missing from the list fails the test, naming the id.
        throw new AssertionError("no NFT " + tokenId);
    }

    /** A BNB Chain NFT is withdrawn; an Ethereum one (the "blindbox" config) opens its withdrawal on Ethereum. */
    @Test
    public void withdrawNft() {
        openAssets();
        Activity select = open(main, R.id.btn_tx);
        tap(select.findViewById(R.id.rl_nft));
        RecyclerView nfts = select.findViewById(R.id.nft_type_list);
        View bnb = nftRow(nfts, "4001");
        // The list pads the token id to six digits, while the withdraw screen and dialog show it
        // unpadded.
        assertEquals("#004001", AppRun.text(bnb, R.id.nft_num));
        tap(bnb);
        Activity withdraw = AppRun.next();
        AppRun.waitUntil(() -> withdraw.findViewById(R.id.tv_token_id) != null);
        AppRun.fragment(withdraw, WithdrawNftFragment.class);
        assertEquals("#4001", text(withdraw, R.id.tv_token_id));
        assertEquals(select.getString(R.string.coin_bsc_name), text(withdraw, R.id.tv_chain));

        String to = "0x2222222222222222222222222222222222222222";
        ((TextView) withdraw.findViewById(R.id.et_address)).setText(to);
        tap(withdraw.findViewById(R.id.btn_confirm));
        View confirm = AppRun.dialog(withdraw, WithdrawConfirmDialog.class).getView();
        assertEquals("#4001", AppRun.text(confirm, R.id.tv_amount_dz));
        tap(confirm.findViewById(R.id.btn_confirm));
        tap(AppRun.dialog(withdraw, WithdrawAgainConfirmDialog.class).getView().findViewById(R.id.btn_confirm));
        AppRun.waitUntil(withdraw::isFinishing);

        for (Object nft : backend.list("nfts")) {
            assertTrue(((JSONObject) nft).getIntValue("db_id") != 4001);
        }
        assertEquals("9", backend.user(AppRun.SEEDED_UID).getString("nft_sleep_count"));

        // The select screen's list is reused, and NFT 2003 opens its withdrawal on Ethereum with
        // an ETH gas fee.
        tap(nftRow(nfts, "2003"));
        Activity eth = AppRun.next();
        AppRun.waitUntil(() -> eth.findViewById(R.id.tv_token_id) != null);
        assertEquals("#2003", text(eth, R.id.tv_token_id));
        assertEquals(select.getString(R.string.coin_eth_name), text(eth, R.id.tv_chain));
        assertTrue(text(eth, R.id.tv_gas).endsWith(" 0.001 ETH"));
    }

    /**
     * The app's own mistakes-refusals on the wallet screens: a gifted NFT, a chain dialog with no
     * chain marked and a malformed address. From the screens the chain dialog always has its first
     * chain marked and a marked row cannot be unmarked, so it is handed an empty chain list here.
     */
    @Test
    public void harmlessMistakesAreRefused() throws Exception {
        openAssets();
        Activity select = open(main, R.id.btn_tx);
        SelectCoinFragment selectCoin = AppRun.fragment(select, SelectCoinFragment.class);
        tap(select.findViewById(R.id.rl_nft));
        tap(nftRow(select.findViewById(R.id.nft_type_list), "4002"));
        // A gifted NFT is refused with a toast and opens nothing.
        assertEquals(select.getString(R.string.gifted_withdrawn_hint), ShadowToast.getTextOfLatestToast());
        assertNull(AppRun.next());
        // the wallet config has not arrived: the NFT's withdrawal asks for it again and does not open
        SPUtils.putCoinConfig(new ArrayList<>());
        tap(nftRow(select.findViewById(R.id.nft_type_list), "2003"));
        assertEquals(select.getString(R.string.no_address_hint), ShadowToast.getTextOfLatestToast());
        assertNull(AppRun.next());
        // The wait lets the refetch finish, so the withdrawal further down finds the config.
        AppRun.waitUntil(() -> !SPUtils.getCoinConfig().isEmpty());

        selectCoin.showDialog(new NewChainSelectDialog(select, new ArrayList<>()));
        View chains = AppRun.dialog(select, NewChainSelectDialog.class).getView();
        tap(chains.findViewById(R.id.tv_confirm));
        // Confirming with no chain marked is refused with a toast, and closing the dialog opens
        // nothing.
        assertEquals(select.getString(R.string.please_select_chain), ShadowToast.getTextOfLatestToast());
        tap(chains.findViewById(R.id.iv_close));
        assertNull(AppRun.next());

        tap(select.findViewById(R.id.rl_coin3));
        tap(AppRun.dialog(select, NewChainSelectDialog.class).getView().findViewById(R.id.tv_confirm));
        Activity withdraw = AppRun.next();
        AppRun.waitUntil(() -> withdraw.findViewById(R.id.et_address) != null);
        ((TextView) withdraw.findViewById(R.id.et_address)).setText("0x123");
        ((TextView) withdraw.findViewById(R.id.et_amount)).setText("100");
        // The short address 0x123 is refused: the screen toasts and also shows the error under the
        // field.
        tap(withdraw.findViewById(R.id.btn_confirm));
        assertEquals(withdraw.getString(R.string.address_format_error), ShadowToast.getTextOfLatestToast());
        assertEquals(withdraw.getString(R.string.address_format_error), text(withdraw, R.id.tv_address_error));
        AppRun.reach(withdraw.findViewById(R.id.tv_address_error));
        // The withdraw fragment has no child fragments and the balance is still 120000000000, so
        // nothing went past the address check.
        assertTrue(AppRun.fragment(withdraw, WithdrawFragment.class).getChildFragmentManager().getFragments().isEmpty());
        assertEquals("120000000000", backend.user(AppRun.SEEDED_UID).getString("ntoken"));
    }
}
