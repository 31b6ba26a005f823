/*
 * Confirms taking one NFT listing off the market and sends the down request. type 0 uses the NFT
 * market endpoint and any other value uses the module market endpoint. The same type goes into the
 * refresh event posted on success.
 */
package com.garvobex.gosleep.dialog;

import androidx.fragment.app.FragmentActivity;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.base.annotation.DialogLayoutRes;
import com.garvobex.gosleep.bean.KSEventBusBean;
import com.garvobex.gosleep.http.HR;
import com.garvobex.gosleep.http.HttpRequests;
import com.garvobex.gosleep.http.HttpSimpleCallback;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import zcy.applibrary.holder.ViewHolder;
import zcy.applibrary.utils.MyToast;

@DialogLayoutRes(resId = R.layout.dialog_cancel_sale)
public class CancelSaleDialog extends BDVH {
    /**
     * Database id of the listing. It is sent as a one-element db_id_list.
     */
    private final int db_id;
    private final FragmentActivity activity;
    int type = 0;

    public CancelSaleDialog(FragmentActivity activity, int db_id, int type) {
        this.db_id = db_id;
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void initView(ViewHolder viewHolder) {
        viewHolder.findView(R.id.iv_close).setOnClickListener(v -> dismiss());
        viewHolder.findView(R.id.btn_confirm).setOnClickListener(v -> nftBuyOrDown());
    }

    private void nftBuyOrDown() {
        Map<String, Object> params = new HashMap<>();
        Integer[] list = {db_id};
        params.put("db_id_list", Arrays.asList(list));
        HttpRequests.PostRequests(params, type == 0 ? "/nft_market_api/down" : "/nft_module_market_api/down", new HttpSimpleCallback(activity, true) {
            @Override
            public void onSuccess(HR result) {
                // On success the dialog shows a toast, posts a RefreshMarketBuy event carrying
                // type so subscribers can reload, calls the hook, then dismisses. A non-zero ret
                // does nothing here and the dialog stays open.
                if (result.getRet() == 0) {
                    MyToast.makeTextLong(activity.getString(R.string.Success));
                    EventBus.getDefault().post(new KSEventBusBean.RefreshMarketBuy(type));
                    CancelSaleDialog.this.inputResult();
                    CancelSaleDialog.this.dismiss();
                }
            }
        });
    }

    /**
     * Empty hook, called only after a successful cancel and before dismiss.
     */
    protected void inputResult() {
    }
}
