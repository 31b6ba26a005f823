/*
 * Shows the details of one market listing and, after a second confirmation dialog, buys it. The
 * type chosen at construction decides each type-dependent step. Type 1 means the module market:
 * module attributes, single market config, coin name from the price type, growth-bonus row and
 * module buy endpoint. Any other value means the NFT market: NFT attributes, NFT market config,
 * chain name and NFT buy endpoint. A successful buy sends a trade event, shows a toast, posts
 * RefreshMarketBuy on EventBus, calls the overridable inputResult hook and dismisses.
 */
package com.garvobex.gosleep.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.base.annotation.DialogLayoutRes;
import com.garvobex.gosleep.bean.KSEventBusBean;
import com.garvobex.gosleep.bean.MarketConfigEntity;
import com.garvobex.gosleep.bean.MarketItemBean;
import com.garvobex.gosleep.bean.NftBean;
import com.garvobex.gosleep.http.HR;
import com.garvobex.gosleep.http.HttpRequests;
import com.garvobex.gosleep.http.HttpSimpleCallback;
import com.garvobex.gosleep.tools.AdjustTools;
import com.garvobex.gosleep.utils.BalanceUtils;
import com.garvobex.gosleep.utils.GlideUtil;
import com.garvobex.gosleep.utils.SPUtils;
import com.garvobex.gosleep.utils.Utils;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import zcy.applibrary.holder.ViewHolder;
import zcy.applibrary.utils.DateUtils;
import zcy.applibrary.utils.MyLog;
import zcy.applibrary.utils.MyToast;
import zcy.applibrary.utils.StringUtils;

@DialogLayoutRes(resId = R.layout.dialog_sale_confirm)
public class SaleConfirmDialog extends BDVH {
    private final MarketItemBean marketItemBean;
    private final FragmentActivity context;
    private final NftBean bean;
    private final MarketConfigEntity nftMarketConfig;
    /**
     * Set once by the constructor; 1 selects the module market, and any other value selects the
     * NFT market.
     */
    int type = 0;

    public SaleConfirmDialog(FragmentActivity context, MarketItemBean marketItemBean, int type) {
        this.context = context;
        this.type = type;
        this.marketItemBean = marketItemBean;
        this.bean = type == 1 ? marketItemBean.getModule_attr() : marketItemBean.getNft_attr();
        if (type == 1) nftMarketConfig = SPUtils.getSingleMarketConing();
        else nftMarketConfig = SPUtils.getMarketConing();
    }

    @Override
    public void initView(ViewHolder holder) {
        setCancel(true);
        TextView tv_pz = holder.findView(R.id.tv_pz);
        GlideUtil.loadImage((ImageView) holder.findView(R.id.nft_img), bean.getImage());
        String currencyName = type == 1 ? Utils.getCoinIsoByType(nftMarketConfig.getPrice_type()) : Utils.getChainByIso(bean.getChain());
        holder.setText(R.id.nft_num, NftBean.getTokenId(bean.getToken_id()));
        holder.setText(R.id.tv_level, "Lv." + bean.getLevel());
        holder.setText(R.id.tv_value, BalanceUtils.serverToBalance(marketItemBean.getPrice()) + " " + currencyName);
        // The end time is scaled by 1000 to milliseconds to match System.currentTimeMillis, and
        // the L suffix keeps the product in long arithmetic.
        holder.setText(R.id.tv_ending, String.format(context.getString(R.string.removed_days),
                "" + DateUtils.getMillisByDay(marketItemBean.getEnd_time() * 1000L, System.currentTimeMillis())));
        tv_pz.setText(bean.getQuality_str(bean.getSource_type()));
        tv_pz.setBackgroundResource(bean.getQuality_drw(bean.getQuality()));
        if (type == 1) {
            holder.findView(R.id.bj_group).setVisibility(View.VISIBLE);
            BigDecimal productivity = new BigDecimal(bean.getProductivity());
            BigDecimal a = new BigDecimal(SPUtils.getModule_growth_coefficient());
            // Only a strictly positive coefficient is used as the divisor; zero or a negative
            // value shows 0%, which also avoids an ArithmeticException from dividing by zero.
            // Example: productivity 3 and coefficient 2 give 1.50000 before StringUtils.format.
            if (a.compareTo(BigDecimal.ZERO) == 1) {
                productivity = productivity.divide(a, 5, BigDecimal.ROUND_HALF_UP);
            } else productivity = BigDecimal.ZERO;
            String result = StringUtils.format(productivity, 0, 2) + "%";
            holder.setText(R.id.tv_increase, result);
        } else holder.findView(R.id.bj_group).setVisibility(View.GONE);
        // The purchase is not sent from this click: the anonymous NFTTipDialog subclass routes its
        // inputResult to nftBuyOrDown, so the request goes out only when that dialog reports a
        // result.
        holder.findView(R.id.btn_confirm).setOnClickListener(v -> showDialog(new NFTTipDialog(context.getString(R.string.buy_now), context.getString(R.string.agin_confirm_sale), false) {
            @Override
            protected void inputResult(int type) {
                nftBuyOrDown();
            }
        }, context));
    }

    final void nftBuyOrDown() {
        Map<String, Object> map = new HashMap<>();
        // The endpoint takes a list of ids; a single-element list buys just this listing.
        map.put("db_id_list", Arrays.asList(marketItemBean.getDb_id()));
        HttpRequests.PostRequests(map, type == 1 ? "/nft_module_market_api/buy" : "/nft_market_api/buy", new HttpSimpleCallback(context, true) {
            @Override
            public void onSuccess(HR hr) {
                // Any non-zero ret leaves the dialog open, with no toast from this callback.
                if (hr.getRet() == 0) {
                    AdjustTools.getInstance().sendEvent(AdjustTools.TRADE);
                    MyToast.makeTextLong(context.getString(R.string.Success));
                    EventBus.getDefault().post(new KSEventBusBean.RefreshMarketBuy(type));
                    inputResult(type);
                    dismiss();
                }
            }
        });
    }

    public void showDialog(BDVH d, FragmentActivity context) {
        // Any exception from show is logged and swallowed, so the click does not crash, but the
        // second dialog may not appear.
        try {
            new BaseDialog().setHolder(d).show(context.getSupportFragmentManager(), null);
        } catch (Exception throwable) {
            MyLog.i("----------" + throwable.getMessage());
        }
    }

    protected void inputResult(int type) {
    }
}
