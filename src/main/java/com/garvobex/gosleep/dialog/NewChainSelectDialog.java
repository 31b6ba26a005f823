/*
 * Shows chain address configs as a single-choice list and hands the chosen config to inputResult
 * when the user confirms. The constructor marks the first config as selected and gives the eth,
 * arbitrum and bnb chains localized display names. initView then binds that same list to a
 * ChainAdapter. Selection lives in each AddressConfig's select flag, and lastSelect tracks its
 * index. lastSelect starts at 0 to match the preselected first entry.
 */
package com.garvobex.gosleep.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.MyApp;
import com.garvobex.gosleep.UI.assets.adapter.ChainAdapter;
import com.garvobex.gosleep.base.annotation.DialogLayoutRes;
import com.garvobex.gosleep.bean.AddressConfig;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import zcy.applibrary.holder.ViewHolder;
import zcy.applibrary.utils.EmptyUtils;
import zcy.applibrary.utils.MyLog;
import zcy.applibrary.utils.MyToast;

@DialogLayoutRes(resId = R.layout.dialog_chain_select_new)
public class NewChainSelectDialog extends BDVH {
    /**
     * The caller's list is kept by reference, so the select flags and names set here are written
     * onto the caller's AddressConfig objects.
     */
    private final List<AddressConfig> config;
    private ChainAdapter mAdapter;
    /**
     * Index of the selected row. It must agree with the flag set in getChainByAddressConfig, which
     * always preselects index 0.
     */
    private int lastSelect = 0;
    private final Context context;

    public NewChainSelectDialog(Context context, List<AddressConfig> config) {
        this.config = config;
        this.context = context;
        MyLog.i("-----------------" + config.toString());

        // Runs before initView, so the adapter receives a list that is already preselected and
        // renamed.
        getChainByAddressConfig();
    }

    @Override
    public void initView(ViewHolder holder) {
        RecyclerView chainRv = holder.findView(R.id.rv_chain);
        mAdapter = new ChainAdapter();
        mAdapter.bindToRecyclerView(chainRv);
        mAdapter.setNewData(this.config);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Tapping the row that is already selected does nothing, so the current selection
                // cannot be toggled off.
                if (lastSelect == position) return;

                if (lastSelect != position){
                    // Flipping the old row's flag clears it, because only the selected row has the
                    // flag set. For example, moving from row 0 to row 2 clears row 0, sets row 2
                    // and leaves lastSelect at 2.
                    mAdapter.getItem(lastSelect).setSelect(!mAdapter.getItem(lastSelect).isSelect());
                    mAdapter.notifyItemChanged(lastSelect);
                }

                AddressConfig item = mAdapter.getItem(position);
                item.setSelect(!item.isSelect());
                mAdapter.notifyItemChanged(lastSelect = position);

            }
        });

        holder.findView(R.id.iv_close).setOnClickListener(v -> dismiss());

        holder.findView(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddressConfig config = getSelectConfig();
                // Covers the case where no row has its flag set, such as an empty config list.
                if(EmptyUtils.isEmpty(config)){
                    MyToast.makeTextLong(context.getString(R.string.please_select_chain));
                    return;
                }
                inputResult(config);
                dismiss();
            }
        });

    }

    protected void inputResult(AddressConfig config) {
        dismiss();
    }

    /**
     * Walks the adapter's data in order and returns the first config whose select flag is set, or
     * null if none is.
     */
    private AddressConfig getSelectConfig() {
        List<AddressConfig> data = mAdapter.getData();
        for (AddressConfig config : data) {
            if (config.isSelect())
                return config;
        }
        return null;
    }

    private void getChainByAddressConfig() {
        if (EmptyUtils.isNotEmpty(this.config)) {
            if (this.config.size() > 0) {
                this.config.get(0).setSelect(true);
                for (AddressConfig config : this.config) {
                    MyLog.i("-----------------" + config.toString());
                    // Matching ignores case, so "ETH" and "eth" both get the localized name.
                    // Chains other than these three keep the name they already had.
                    if (config.getChain().equalsIgnoreCase("eth")) {
                        config.setName(MyApp.str(R.string.coin_eth_name));
                    } else if (config.getChain().equalsIgnoreCase("arbitrum")) {
                        config.setName(MyApp.str(R.string.coin_arb_name));
                    } else if (config.getChain().equalsIgnoreCase("bnb")) {
                        config.setName(MyApp.str(R.string.coin_bsc_name));
                    }
                }
            }
        }
    }
}
