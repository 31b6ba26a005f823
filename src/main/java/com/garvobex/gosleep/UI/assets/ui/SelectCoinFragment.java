/*
 * A fragment that lists the coins and NFTs a user can move into or out of the wallet, in one of
 * two modes taken from SwitchData: recharge when the type is 1, withdraw otherwise. Server switch
 * entries decide which coin rows and the NFT row are visible. Tapping a coin row finds a cached
 * CoinConfig by coin name, lets the user pick one of its addresses in a dialog, and opens the
 * recharge or withdraw screen with that config. In withdraw mode the NFT row expands a
 * server-fetched list, filtered by the NFT switches, whose items open the NFT withdraw screen. The
 * shared config field carries the chosen entry from each click handler into the screen that gets
 * opened.
 */
package com.garvobex.gosleep.UI.assets.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.MyApp;
import com.garvobex.gosleep.UI.SplashActivity;
import com.garvobex.gosleep.UI.assets.adapter.NftTransferAdapter;
import com.garvobex.gosleep.UI.assets.bean.SwitchData;
import com.garvobex.gosleep.base.BaseFragment;
import com.garvobex.gosleep.base.annotation.BindView;
import com.garvobex.gosleep.base.annotation.LayoutRes;
import com.garvobex.gosleep.bean.AddressConfig;
import com.garvobex.gosleep.bean.ChargeSwitchBean;
import com.garvobex.gosleep.bean.CoinConfig;
import com.garvobex.gosleep.bean.KSEventBusBean;
import com.garvobex.gosleep.bean.NftBean;
import com.garvobex.gosleep.bean.UserBean;
import com.garvobex.gosleep.dialog.NewChainSelectDialog;
import com.garvobex.gosleep.http.HR;
import com.garvobex.gosleep.http.HttpRequests;
import com.garvobex.gosleep.http.HttpSimpleCallback;
import com.garvobex.gosleep.utils.BalanceUtils;
import com.garvobex.gosleep.utils.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import zcy.applibrary.EventBusBean;
import zcy.applibrary.utils.EmptyUtils;
import zcy.applibrary.utils.MyLog;
import zcy.applibrary.utils.MyToast;
import zcy.applibrary.utils.StringUtils;

/**
 * Binds the screen layout and marks the title back icon as the back button for the base fragment.
 */
@LayoutRes(resId = R.layout.fragment_select_coin, backId = R.id.simple_title_back_iv)
public class SelectCoinFragment extends BaseFragment {

    @BindView(R.id.rl_coin1)
    RelativeLayout rl_coin1;
    @BindView(R.id.rl_coin2)
    RelativeLayout rl_coin2;
    @BindView(R.id.rl_coin3)
    RelativeLayout rl_coin3;
    @BindView(R.id.rl_coin4)
    RelativeLayout rl_coin4;

    @BindView(R.id.rl_nft)
    RelativeLayout rl_nft;
    /**
     * A value of 1 selects recharge switches and the recharge screen, and 2 also triggers the NFT
     * list fetch. Any other value uses the withdraw switches and the withdraw screen.
     */
    private int tran_type;
    /**
     * Per-module switch entries; upUi reads either the recharge or the withdraw flag of each,
     * depending on tran_type.
     */
    List<ChargeSwitchBean> listSwitch;
    @BindView(R.id.tv_nft_num1)
    TextView tv_nft_num1;
    @BindView(R.id.tv_nft_num2)
    TextView tv_nft_num2;
    @BindView(R.id.tv_nft_num3)
    TextView tv_nft_num3;
    @BindView(R.id.tv_nft_num)
    TextView tv_nft_num;
    @BindView(R.id.tv_nft_num4)
    TextView tv_nft_num4;
    @BindView(R.id.nft_type_list)
    RecyclerView nft_type_list;
    private NftTransferAdapter mAdapter;

    /**
     * Expanded state of the NFT list; only toggled by the NFT row in withdraw mode.
     */
    private boolean isNftShow = false;

    /**
     * Set from module 3 and enables the arbitrum and bnb chain NFTs in getNFTList.
     */
    private boolean isNftGame = false;
    /**
     * Set from module 4 and enables the eth chain NFTs in getNFTList.
     */
    private boolean isNftOG = false;

    @BindView(R.id.nft_lab)
    TextView nft_lab;

    /**
     * The CoinConfig found by the latest click. It is changed in place with the selection and then
     * passed in the bundle, so toRechargeOrWithdraw depends on the click that opened the dialog
     * having set it.
     */
    private CoinConfig config;

    @Override
    protected void afterViews() {

        holder.setText(R.id.simple_title_name_tv, R.string.account);

        // tran_type and listSwitch must be read before upUi, which branches on both.
        SwitchData switchData = parseObject(SwitchData.class);
        tran_type = switchData.getType();
        listSwitch = switchData.getList();

        // Runs before loadListData so the two NFT flags are already set when getNFTList filters
        // the response.
        upUi();
        addViewListeners(R.id.rl_coin1, R.id.rl_coin2, R.id.rl_coin3, R.id.rl_coin4, R.id.rl_nft);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated without a parent because the adapter attaches it as its empty view.
        View view = inflater.inflate(R.layout.empty_list, null);
        ImageView img = view.findViewById(R.id.img_empty_list);
        img.setImageResource(R.mipmap.img_empty);

        mAdapter = new NftTransferAdapter();
        mAdapter.setEmptyView(view);
        mAdapter.bindToRecyclerView(nft_type_list);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NftBean item = mAdapter.getItem(position);
                // A position with no item is ignored.
                if (EmptyUtils.isEmpty(item)) {
                    return;
                }
                // Gift or free NFTs are refused with a toast and cannot be withdrawn.
                if (item.isGiftOrFree(item.getSource_type())) {
                    MyToast.makeTextLong(MyApp.currentActivity.getString(R.string.gifted_withdrawn_hint));
                    return;
                }

                // Items whose state is 20, 80 or 90 are refused with the in-use hint instead of
                // opening the withdraw screen.
                if (item.getState() == 20 || item.getState() == 80 || item.getState() == 90) {
                    MyToast.makeTextLong(MyApp.currentActivity.getString(R.string.useing_withdrawn_hint));
                    return;
                }


                // Eth-chain NFTs use the config whose coin is "blindbox", and all other chains use
                // the "NFT" config; the match is case-insensitive.
                config = getConfig(item.getChain().equalsIgnoreCase("eth") ? "blindbox" : "NFT");
                if (config == null) {
                    // With no config, a refetch of the wallet config starts and the user must tap
                    // again once it arrives.
                    SplashActivity.getCloudWalletConfig();
                    MyToast.makeTextLong(MyApp.currentActivity.getString(R.string.no_address_hint));
                    return;
                }
                // Overrides the display chain and fee coin: eth and arbitrum map to ETH, while any
                // other chain, such as bnb, falls through to BNB.
                if (item.getChain().equalsIgnoreCase("eth")) {
                    config.setChainName(MyApp.currentActivity.getString(R.string.coin_eth_name));
                    config.setCoin("ETH");
                } else if (item.getChain().equalsIgnoreCase("arbitrum")) {
                    config.setChainName(MyApp.currentActivity.getString(R.string.coin_arb_name));
                    config.setCoin("ETH");
                } else {
                    config.setChainName(MyApp.currentActivity.getString(R.string.coin_bsc_name));
                    config.setCoin("BNB");
                }

                config.setSelectNftTokenId(item.getToken_id());
                // The database id is stored as a string by concatenating it with an empty string.
                config.setSelectNftDbId(item.getDb_id() + "");
                config.setSelectNftImage(item.getImage());
                config.setSelectChain(item.getChain());

                startActivityLoadFragment(WithdrawNftFragment.class, createBundle(config));
            }
        });

        updateUi();

        // The NFT list is only fetched in type 2; other withdraw types show the row but leave the
        // list empty.
        if (tran_type == 2) {
            loadListData();
        }
    }


    // Shows each entry according to its module's recharge or withdraw switch
    private void upUi() {
        // With no switch entries it returns early, so every row and nft_lab keep their layout
        // visibility and both NFT flags stay false.
        if (EmptyUtils.isEmpty(listSwitch)) {
            return;
        }
        for (ChargeSwitchBean item : listSwitch) {

            // Module mapping: 6 is rl_coin1, 1 is rl_coin2, 2 is rl_coin3, and 7 is rl_coin4.
            // Modules 3 and 4 only set the NFT flags, and other module numbers are ignored. A flag
            // value of 1 shows the row and any other value hides it.
            if (tran_type == 1) {

                switch (item.module) {
                    case 1:
                        rl_coin2.setVisibility(item.recharge == 1 ? View.VISIBLE : View.GONE);
                        break;
                    case 2:
                        rl_coin3.setVisibility(item.recharge == 1 ? View.VISIBLE : View.GONE);
                        break;
                    case 3:
                        isNftGame = item.recharge == 1;
                        break;
                    case 4:
                        isNftOG = item.recharge == 1;
                        break;
                    case 6:
                        rl_coin1.setVisibility(item.recharge == 1 ? View.VISIBLE : View.GONE);
                        break;
                    case 7:
                        rl_coin4.setVisibility(item.recharge == 1 ? View.VISIBLE : View.GONE);
                        break;
                }
            } else {

                switch (item.module) {
                    case 1:
                        rl_coin2.setVisibility(item.withdraw == 1 ? View.VISIBLE : View.GONE);
                        break;
                    case 2:
                        rl_coin3.setVisibility(item.withdraw == 1 ? View.VISIBLE : View.GONE);
                        break;
                    case 3:
                        isNftGame = item.withdraw == 1;
                        break;
                    case 4:
                        isNftOG = item.withdraw == 1;
                        break;
                    case 6:
                        rl_coin1.setVisibility(item.withdraw == 1 ? View.VISIBLE : View.GONE);
                        break;
                    case 7:
                        rl_coin4.setVisibility(item.withdraw == 1 ? View.VISIBLE : View.GONE);
                        break;
                }
            }

        }

        // Shown if either NFT module is on. For example, module 3 with withdraw 1 and module 4
        // with withdraw 0 show the row, and only arbitrum and bnb NFTs are listed.
        rl_nft.setVisibility(isNftGame || isNftOG ? View.VISIBLE : View.GONE);
        nft_lab.setVisibility(isNftGame || isNftOG ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {

        // Drops rapid repeated taps so a dialog or screen is not opened twice.
        if (isRepeatClick()) return;
        switch (v.getId()) {
            case R.id.rl_coin1:
                // Each coin row follows the same path under a different coin name: ETH, ZZZ, NGT
                // or BNB. A missing config or an empty address list triggers a config refetch and
                // a toast.
                config = getConfig("ETH");
                if (config == null || EmptyUtils.isEmpty(config.getAddressConfigs())) {
                    SplashActivity.getCloudWalletConfig();
                    MyToast.makeTextLong(MyApp.currentActivity.getString(R.string.no_address_hint));
                    return;
                }
                // Only the first address entry is checked for a non-empty address, but the dialog
                // still offers the full list.
                AddressConfig addressConfig = config.getAddressConfigs().get(0);
                if (EmptyUtils.isEmpty(addressConfig) || EmptyUtils.isEmpty(addressConfig.getAddress())) {
                    SplashActivity.getCloudWalletConfig();
                    MyToast.makeTextLong(MyApp.currentActivity.getString(R.string.no_address_hint));
                    return;
                }
                showDialog(new NewChainSelectDialog(getContext(), config.getAddressConfigs()) {
                    @Override
                    protected void inputResult(AddressConfig info) {
                        // The picked address is handed to toRechargeOrWithdraw, which reads the
                        // config assigned just above.
                        toRechargeOrWithdraw(info);
                    }
                });

                break;
            case R.id.rl_coin2:
                config = getConfig("ZZZ");
                if (config == null || EmptyUtils.isEmpty(config.getAddressConfigs())) {
                    SplashActivity.getCloudWalletConfig();
                    MyToast.makeTextLong(MyApp.currentActivity.getString(R.string.no_address_hint));
                    return;
                }
                AddressConfig addressConfig2 = config.getAddressConfigs().get(0);
                if (EmptyUtils.isEmpty(addressConfig2) || EmptyUtils.isEmpty(addressConfig2.getAddress())) {
                    SplashActivity.getCloudWalletConfig();
                    MyToast.makeTextLong(MyApp.currentActivity.getString(R.string.no_address_hint));
                    return;
                }
                showDialog(new NewChainSelectDialog(getContext(), config.getAddressConfigs()) {
                    @Override
                    protected void inputResult(AddressConfig info) {
                        toRechargeOrWithdraw(info);
                    }
                });
                break;
            case R.id.rl_coin3:
                config = getConfig("NGT");
                if (config == null || EmptyUtils.isEmpty(config.getAddressConfigs())) {
                    SplashActivity.getCloudWalletConfig();
                    MyToast.makeTextLong(MyApp.currentActivity.getString(R.string.no_address_hint));
                    return;
                }
                AddressConfig addressConfig3 = config.getAddressConfigs().get(0);
                if (EmptyUtils.isEmpty(addressConfig3) || EmptyUtils.isEmpty(addressConfig3.getAddress())) {
                    SplashActivity.getCloudWalletConfig();
                    MyToast.makeTextLong(MyApp.currentActivity.getString(R.string.no_address_hint));
                    return;
                }
                showDialog(new NewChainSelectDialog(getContext(), config.getAddressConfigs()) {
                    @Override
                    protected void inputResult(AddressConfig info) {
                        toRechargeOrWithdraw(info);
                    }
                });
                break;
            case R.id.rl_coin4:
                config = getConfig("BNB");
                if (config == null || EmptyUtils.isEmpty(config.getAddressConfigs())) {
                    SplashActivity.getCloudWalletConfig();
                    MyToast.makeTextLong(MyApp.currentActivity.getString(R.string.no_address_hint));
                    return;
                }
                AddressConfig addressConfig4 = config.getAddressConfigs().get(0);
                if (EmptyUtils.isEmpty(addressConfig4) || EmptyUtils.isEmpty(addressConfig4.getAddress())) {
                    SplashActivity.getCloudWalletConfig();
                    MyToast.makeTextLong(MyApp.currentActivity.getString(R.string.no_address_hint));
                    return;
                }
                showDialog(new NewChainSelectDialog(getContext(), config.getAddressConfigs()) {
                    @Override
                    protected void inputResult(AddressConfig info) {
                        toRechargeOrWithdraw(info);
                    }
                });
                break;
            case R.id.rl_nft:

                // In recharge mode the NFT row behaves like a coin row using the "NFT" config. In
                // withdraw mode it only expands or collapses the list and swaps the arrow icon.
                if (tran_type == 1) {
                    config = getConfig("NFT");
                    if (config == null || EmptyUtils.isEmpty(config.getAddressConfigs())) {
                        SplashActivity.getCloudWalletConfig();
                        MyToast.makeTextLong(MyApp.currentActivity.getString(R.string.no_address_hint));
                        return;
                    }
                    AddressConfig addressConfig5 = config.getAddressConfigs().get(0);
                    if (EmptyUtils.isEmpty(addressConfig5) || EmptyUtils.isEmpty(addressConfig5.getAddress())) {
                        SplashActivity.getCloudWalletConfig();
                        MyToast.makeTextLong(MyApp.currentActivity.getString(R.string.no_address_hint));
                        return;
                    }
                    showDialog(new NewChainSelectDialog(getContext(), config.getAddressConfigs()) {
                        @Override
                        protected void inputResult(AddressConfig info) {
                            toRechargeOrWithdraw(info);
                        }
                    });
                } else {
                    if (!isNftShow) {
                        isNftShow = true;
                        tv_nft_num.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_down_down, 0);
                        nft_type_list.setVisibility(View.VISIBLE);

                    } else {
                        isNftShow = false;
                        tv_nft_num.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_down_right, 0);
                        nft_type_list.setVisibility(View.GONE);
                    }
                }
                break;
        }
    }

    private void toRechargeOrWithdraw(AddressConfig info) {
        // An empty selection or an entry with no address does nothing.
        if (EmptyUtils.isNotEmpty(info) && EmptyUtils.isNotEmpty(info.getAddress())) {
            config.setSelectAddress(info.getAddress());
            // The chain name is replaced by the picked entry's name, overwriting any value the
            // config held.
            config.setChainName(info.getName());
            config.setSelectChain(info.getChain());
            if (tran_type == 1) {
                startActivityLoadFragment(RechargeFragment.class, createBundle(config));
            } else {
                startActivityLoadFragment(WithdrawFragment.class, createBundle(config));
            }
        }
    }

    private void updateUi() {
        UserBean user = SPUtils.getUser();
        // Without a cached user the balance texts keep their layout values.
        if (EmptyUtils.isEmpty(user)) return;
        // The two token balances are converted from server units before formatting with a
        // precision argument of 2, while the BNB balance below uses 4.
        tv_nft_num2.setText(StringUtils.format(new BigDecimal(BalanceUtils.serverToBalance(user.getStoken())), 0, 2));
        tv_nft_num3.setText(StringUtils.format(new BigDecimal(BalanceUtils.serverToBalance(user.getNtoken())), 0, 2));
        // The NFT and ETH counts are shown as given by the cached user, with no conversion.
        tv_nft_num.setText(user.getNft_sleep_count());
        tv_nft_num1.setText(user.getEthCount());
        tv_nft_num4.setText(StringUtils.format(BalanceUtils.serverToBalance(new BigDecimal(user.getBnb())), 0, 4));
    }


    public void loadListData() {
        HashMap<String, Object> params = new HashMap<>();
        String url = "/wallet_api/nft_list";
        // Posts empty parameters to the NFT list endpoint. The true flag is passed to the callback
        // along with the activity.
        HttpRequests.PostRequests(params, url, new HttpSimpleCallback(getActivity(), true) {
            @Override
            public void onSuccess(HR result) {
                MyLog.i("8888888888888888" + result.getData());
                // A non-zero ret is shown as the server message and leaves the current list
                // unchanged.
                if (result.getRet() != 0) {
                    MyToast.makeTextLong(result.getMsg());
                    return;
                }
                // The items are parsed from the "nft_list" key of the data object, then filtered
                // by the NFT switches before display.
                List<NftBean> mList = result.parseArray(NftBean.class, result.dataToJson().getString("nft_list"));
                mAdapter.setNewData(getNFTList(mList));
            }
        });
    }

    private List<NftBean> getNFTList(List<NftBean> mList) {

        List<NftBean> list = new ArrayList<>();

        // With both switches on, the list is returned unfiltered, so chains other than eth,
        // arbitrum and bnb also appear. With neither switch on, the result is empty.
        if (isNftGame && isNftOG) {
            return mList;
        }

        for (NftBean item : mList) {

            // For example, with only OG on, items on eth, arbitrum and bnb keep just the eth item.
            // The two conditions are exclusive per chain, so no item is added twice.
            if (isNftOG && item.getChain().equalsIgnoreCase("eth")) {
                list.add(item);
            }
            if (isNftGame && (item.getChain().equalsIgnoreCase("arbitrum") || item.getChain().equalsIgnoreCase("bnb"))) {
                list.add(item);
            }
        }
        return list;
    }

    /**
     * Returns the first cached coin config whose coin matches case-insensitively. It returns null
     * when the cache is empty or nothing matches, and callers treat null as missing wallet config.
     */
    private CoinConfig getConfig(String str) {
        List<CoinConfig> list = SPUtils.getCoinConfig();
        if (EmptyUtils.isNotEmpty(list)) {
            for (CoinConfig config : list) {
                if (str.equalsIgnoreCase(config.getCoin())) {
                    return config;
                }
            }

        }
        return null;
    }

    @Override
    public void onEvent(EventBusBean event) {
        super.onEvent(event);
        // A finished-transfer event closes this screen, but only while it is still attached to an
        // activity.
        if (event instanceof KSEventBusBean.RefreshTransferFinish) {
            if (getActivity() != null) {
                finish();
            }
        }
    }
}
