/*
 * Shows the details of one market listing for a module: price and coin, token id, name, quality,
 * level progress, growth value and days until removal, then lets the user buy it or cancel the
 * sale. afterViews reads the MarketItemBean from the arguments and chooses nft_attr or module_attr
 * by isMy before upDateUI fills the views. Info labels open a tip dialog, and the buy button picks
 * a purchase or cancel dialog by isSale, closing the screen when either reports a result.
 */
package com.garvobex.gosleep.UI.market;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.MyApp;
import com.garvobex.gosleep.base.BaseFragment;
import com.garvobex.gosleep.base.Constants;
import com.garvobex.gosleep.base.annotation.BindView;
import com.garvobex.gosleep.base.annotation.LayoutRes;
import com.garvobex.gosleep.bean.HitTipsBean;
import com.garvobex.gosleep.bean.MarketConfigEntity;
import com.garvobex.gosleep.bean.MarketItemBean;
import com.garvobex.gosleep.bean.NftBean;
import com.garvobex.gosleep.dialog.CancelSaleDialog;
import com.garvobex.gosleep.dialog.NFTTipDialog;
import com.garvobex.gosleep.dialog.SaleConfirmDialog;
import com.garvobex.gosleep.utils.BalanceUtils;
import com.garvobex.gosleep.utils.GlideUtil;
import com.garvobex.gosleep.utils.SPUtils;
import com.garvobex.gosleep.utils.Utils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.math.BigDecimal;

import zcy.applibrary.utils.DateUtils;
import zcy.applibrary.utils.EmptyUtils;
import zcy.applibrary.utils.StringUtils;

@LayoutRes(resId = R.layout.fragment_market_single_info, backId = R.id.simple_title_back_iv)
public class MarketSingleInfoFragment extends BaseFragment {
    /**
     * Listing passed in the fragment arguments; its isSale and isMy flags, set by the opening
     * screen, drive both the data source and the button action.
     */
    private MarketItemBean marketItemBean;
    /**
     * Attributes shown on screen, taken from nft_attr when isMy is set, otherwise from
     * module_attr.
     */
    private NftBean bean;

    @BindView(R.id.img_nft)
    RoundedImageView img_nft;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_bnb)
    TextView tv_bnb;
    @BindView(R.id.iv_coin_icon)
    ImageView iv_coin_icon;
    @BindView(R.id.nft_num)
    TextView nft_num;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.nft_type)
    TextView nft_type;
    @BindView(R.id.tv_current_lv)
    TextView tv_current_lv;
    @BindView(R.id.tv_efficiency)
    TextView tv_efficiency;
    @BindView(R.id.pb_level)
    ProgressBar pb_level;
    @BindView(R.id.tv_days)
    TextView tv_days;
    @BindView(R.id.tv_increase_value)
    TextView tv_increase_value;

    /**
     * Market config from SPUtils; its price_type decides which coin label and icon are shown.
     */
    private MarketConfigEntity marketConfig;

    @Override
    protected void afterViews() {
        // The rest of this method and upDateUI dereference the parsed item, so the arguments must
        // hold a MarketItemBean.
        marketItemBean = parseObject(MarketItemBean.class);
        if (marketItemBean.isMy()) {
            bean = marketItemBean.getNft_attr();
        } else {
            bean = marketItemBean.getModule_attr();
        }
        holder.setText(R.id.simple_title_name_tv,R.string.Details);
        marketConfig = SPUtils.getSingleMarketConing();
        addViewListeners(R.id.btn_buy, R.id.tv_name, R.id.nft_type, R.id.tv_current_lv, R.id.tv_efficiency,R.id.tv_current_lv_lab,R.id.tv_increase_value);
        upDateUI();
    }

    private void upDateUI() {
        String coinIso = Utils.getCoinIsoByType(marketConfig.getPrice_type());
        // The label shows ETH when the coin code is ARB, while the icon below still uses the
        // unmapped code.
        tv_bnb.setText(coinIso.equals("ARB")?"ETH":coinIso);
        iv_coin_icon.setImageResource(Utils.getImageByIso(coinIso));
        tv_amount.setText(BalanceUtils.serverToBalance(marketItemBean.getPrice()));
        // The max is set before the progress, so a level up to max_level is not clamped by the
        // bar's earlier max.
        pb_level.setMax(bean.max_attribute.max_level);
        nft_num.setText(NftBean.getTokenId(bean.getToken_id()));
        tv_name.setText(NftBean.getModuleName(getContext(), bean.getToken_type()));
        nft_type.setText(bean.getQuality_str(bean.getSource_type()));
        tv_current_lv.setText(bean.getLevel() + "");
        // Growth value is productivity divided by the module growth coefficient at 5 decimals,
        // half up, e.g. 3 / 2 gives 1.50000; a coefficient of zero or below shows 0 instead of
        // dividing.
        BigDecimal bignftClean = new BigDecimal(bean.getProductivity());
        BigDecimal bigEth = new BigDecimal(SPUtils.getModule_growth_coefficient());
        String eff = StringUtils.format(bigEth.compareTo(BigDecimal.ZERO) == 1 ? bignftClean.divide(bigEth, 5, BigDecimal.ROUND_HALF_UP) : BigDecimal.ZERO, 0, 2) + "%";
        tv_increase_value.setText(eff);
        pb_level.setProgress(bean.getLevel());
        // end_time is in seconds and is scaled to milliseconds in long arithmetic before the day
        // count against the current time is placed in the removed_days text.
        tv_days.setText(String.format(MyApp.currentActivity.getString(R.string.removed_days), (DateUtils.getMillisByDay(marketItemBean.getEnd_time() * 1000L, System.currentTimeMillis()) + "")));
        GlideUtil.loadPicsFitHeight(getContext(), bean.getImage(), img_nft);
    }

    /**
     * Shared scratch fields overwritten on each tip click; they hold the last tip shown.
     */
    String title, hint;
    HitTipsBean tipsBean;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onClick(View v) {
        // Each info label looks up a tip by its constant; when the lookup is empty the click
        // returns without showing a dialog.
        if (isRepeatClick()) return;
        switch (v.getId()) {
            case R.id.nft_type:
                tipsBean = Utils.getHitTip(Constants.quality_single);
                if (EmptyUtils.isEmpty(tipsBean)) return;
                title = tipsBean.title;
                hint = tipsBean.content;
                showDialog(new NFTTipDialog(title, hint, false));
                break;
            case R.id.tv_current_lv:
            case R.id.tv_current_lv_lab:
                tipsBean = Utils.getHitTip(Constants.level_single);
                if (EmptyUtils.isEmpty(tipsBean)) return;
                title = tipsBean.title;
                hint = tipsBean.content;
                showDialog(new NFTTipDialog(title, hint, false));
                break;
            case R.id.tv_efficiency:
            case R.id.tv_increase_value:
                tipsBean = Utils.getHitTip(Constants.increase);
                if (EmptyUtils.isEmpty(tipsBean)) return;
                title = tipsBean.title;
                hint = tipsBean.content;
                showDialog(new NFTTipDialog(title, hint, false));
                break;
            case R.id.tv_name:
                tipsBean = Utils.getHitTip(Constants.name_single);
                if (EmptyUtils.isEmpty(tipsBean)) return;
                title = tipsBean.title;
                hint = tipsBean.content;
                showDialog(new NFTTipDialog(title, hint, false));
                break;
            case R.id.btn_buy:
                // Listings opened from My sales have isSale cleared, so their button cancels the
                // sale instead of buying; both dialogs close this screen on result.
                if (marketItemBean.isSale()) {
                    SaleConfirmDialog tipsDialog = new SaleConfirmDialog(getActivity(), marketItemBean, 1) {
                        @Override
                        protected void inputResult(int bnb) {
                            finish();
                        }
                    };
                    showDialog(tipsDialog);
                } else {
                    CancelSaleDialog tipsDialog = new CancelSaleDialog(getActivity(), marketItemBean.getDb_id(), 1) {
                        @Override
                        protected void inputResult() {
                            finish();
                        }
                    };
                    showDialog(tipsDialog);
                }

                break;
        }
    }
}
