/*
 * Deposit screen for one coin, driven by a CoinConfig from parseObject. afterViews fills in the
 * title with the upper-cased coin, the chain name, a hint chosen by the NFT flag, and the deposit
 * address with a QR code rendered asynchronously. A tap on the address view copies the selected
 * address to the clipboard and confirms it with a toast.
 */
package com.garvobex.gosleep.UI.assets.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.MyApp;
import com.garvobex.gosleep.base.BaseFragment;
import com.garvobex.gosleep.base.annotation.BindView;
import com.garvobex.gosleep.base.annotation.LayoutRes;
import com.garvobex.gosleep.bean.CoinConfig;

import io.reactivex.functions.Consumer;

import java.util.Locale;

import zcy.applibrary.qrcode.zxing.ZXingUtils;
import zcy.applibrary.utils.ClipUtils;
import zcy.applibrary.utils.EmptyUtils;
import zcy.applibrary.utils.MyToast;

@LayoutRes(resId = R.layout.fragment_recharge,backId = R.id.simple_title_back_iv)
public class RechargeFragment extends BaseFragment {

    @BindView(R.id.tv_chain)
    TextView tv_chain;
    @BindView(R.id.tv_cz_hint)
    TextView tv_cz_hint;
    @BindView(R.id.receive_qr_code)
    ImageView receive_qr_code;
    @BindView(R.id.tv_address)
    TextView tv_address;
    private CoinConfig config;
    String address;

    @Override
    protected void afterViews() {
        config = parseObject(CoinConfig.class);
        address = config.getSelectAddress();
        // Locale.ROOT keeps upper-casing independent of the device language, so "usdt" always
        // becomes "USDT".
        holder.setText(R.id.simple_title_name_tv,MyApp.currentActivity.getString(R.string.recharge) + " " + config.getCoin().toUpperCase(Locale.ROOT));
        addViewListeners(R.id.tv_address);
        // Only the value 1 selects the NFT hint; any other value shows the token hint.
        if(config.getIs_nft() == 1) {
            tv_cz_hint.setText(R.string.nft_cz_hint);
        }else {
            tv_cz_hint.setText(R.string.token_cz_hint);
        }
        // With an empty address, both the address text and the QR image are left as the layout
        // defines them.
        if(EmptyUtils.isNotEmpty(address)){
            tv_address.setText(address);
            // The bitmap is set in the subscriber callback once the QR code is generated; the
            // subscription is not kept.
            ZXingUtils.createCodePic(address, null, getContext()).subscribe(new Consumer<Bitmap>() {
                @Override
                public void accept(Bitmap bitmap) throws Exception {
                    receive_qr_code.setImageBitmap(bitmap);
                }
            });
        }
        tv_chain.setText(config.getChainName());
    }

    @Override
    public void onClick(View v) {
        if(isRepeatClick()){
            return;
        }
        // The address view is the only registered listener, so every non-repeat click copies the
        // address.
        ClipUtils.copySave(getContext(), config.getSelectAddress());
        MyToast.makeTextShort(MyApp.currentActivity.getString(R.string.copy_successfully));
    }
}
