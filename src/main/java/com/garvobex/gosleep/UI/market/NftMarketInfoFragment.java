/*
 * Shows the detail page of one market listing and opens a buy, cancel-sale or attribute-tip dialog
 * when a view is tapped. afterViews gets the listing with parseObject and takes its NFT attributes
 * as bean. It then registers the tappable views and calls upDateUI once, which fills every text,
 * bar, icon and the button state from those two objects. onClick reads marketItemBean to choose
 * between buying and cancelling. The fields title, hint and tipsBean are scratch state that each
 * tip tap overwrites.
 */
package com.garvobex.gosleep.UI.market;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.MyApp;
import com.garvobex.gosleep.base.BaseFragment;
import com.garvobex.gosleep.base.Constants;
import com.garvobex.gosleep.base.annotation.BindView;
import com.garvobex.gosleep.base.annotation.LayoutRes;
import com.garvobex.gosleep.bean.HitTipsBean;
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

import zcy.applibrary.utils.DateUtils;
import zcy.applibrary.utils.EmptyUtils;
import zcy.applibrary.utils.MyLog;

/**
 * The annotation gives the layout and the title-bar back view, and each field below is looked up
 * by the id in its BindView annotation, so every id must exist in that layout.
 */
@LayoutRes(backId = R.id.simple_title_back_iv, resId = R.layout.fragment_nft_market_info)
public class NftMarketInfoFragment extends BaseFragment {

    /**
     * Button for buying or cancelling the sale; upDateUI greys it out and disables it for another
     * user's listing whose start time has not yet come.
     */
    @BindView(R.id.btn_buy)
    LinearLayout btn_buy;
    @BindView(R.id.tv_bnb)
    TextView       tv_bnb;
    @BindView(R.id.tv_amount)
    TextView       tv_amount;
    @BindView(R.id.tv_days)
    TextView tv_days;

    @BindView(R.id.img_nft)
    RoundedImageView img_nft;
    @BindView(R.id.iv_coin_icon)
    ImageView iv_coin_icon;
    @BindView(R.id.nft_num)
    TextView nft_num;
    @BindView(R.id.nft_type)
    TextView nft_type;
    @BindView(R.id.tv_name)

    TextView tv_name;

    @BindView(R.id.nft_current_value)
    TextView nft_current_value;
    @BindView(R.id.tv_current_lv)
    TextView tv_current_lv;
    @BindView(R.id.tv_mint_num)
    TextView tv_mint_num;
    @BindView(R.id.tv_efficiency_value)
    TextView tv_efficiency_value;
    @BindView(R.id.tv_comfort_value)
    TextView tv_comfort_value;
    @BindView(R.id.iv_repair)
    ImageView iv_repair;

    /**
     * Each bar pairs with an attribute text, and upDateUI sets its maximum from bean.max_attribute
     * before setting its progress.
     */
    @BindView(R.id.pb_repair)
    ProgressBar pb_repair;
    @BindView(R.id.pb_level)
    ProgressBar pb_level;
    @BindView(R.id.pb_mint)
    ProgressBar pb_mint;
    @BindView(R.id.pb_efficiency)
    ProgressBar pb_efficiency;
    @BindView(R.id.pb_comfort)
    ProgressBar pb_comfort;


    //nft
    private NftBean bean;
    /**
     * Listing being shown, which supplies the price, the sale window, the owner uid and the sale
     * flag that onClick uses.
     */
    private MarketItemBean marketItemBean;
    /**
     * Filled from the tip found on the last tip tap and passed to NFTTipDialog; they keep that
     * tip's values afterwards.
     */
    String title;
    String hint;
    HitTipsBean tipsBean;


    @Override
    protected void afterViews() {
        marketItemBean = parseObject(MarketItemBean.class);
        // marketItemBean is dereferenced here, so it must be present, while an empty bean only
        // makes upDateUI return early.
        bean = marketItemBean.getNft_attr();
        holder.setText(R.id.simple_title_name_tv, R.string.Details);
        // Each value view and its label share one handler, so a tap on either opens the same tip.
        addViewListeners(R.id.btn_buy,
                R.id.tv_current_lv,
                R.id.tv_current_lv_lab,
                R.id.tv_mint_num_lab,
                R.id.tv_mint_num,
                R.id.tv_efficiency,
                R.id.tv_comfort,
                R.id.tv_name,
                R.id.nft_type,
                R.id.tv_efficiency_value,
                R.id.tv_comfort_value);
        upDateUI();
    }

    private void upDateUI() {
        // With no NFT attributes the method stops here, so the price, the days left and the button
        // state also keep their layout defaults.
        if (EmptyUtils.isEmpty(bean)) {
            return;
        }
        MyLog.i("nft=" + bean.toString());
        String chain = Utils.getChainByIso(bean.getChain());
        // An ARB chain is labelled ETH, but the coin icon is still looked up from the chain name
        // ARB.
        tv_bnb.setText(chain.equals("ARB") ? "ETH" : chain);
        iv_coin_icon.setImageResource(Utils.getImageByIso(chain));
        // The server price is converted by BalanceUtils before it is shown.
        tv_amount.setText(BalanceUtils.serverToBalance(marketItemBean.getPrice()));
        // An attribute at or above its maximum gets the hot icon and the lv_pbar drawable, and a
        // lower value gets the plain bar with no icon. For example, productivity 30 with a maximum
        // of 30 shows as hot. The drawables come from MyApp.currentActivity, which must not be
        // null here.
        if (bean.getProductivity() >= bean.max_attribute.productivity){
            tv_efficiency_value.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_hot, 0, 0, 0);
            pb_efficiency.setProgressDrawable(MyApp.currentActivity.getDrawable(R.drawable.lv_pbar));
        }else {
            pb_efficiency.setProgressDrawable(MyApp.currentActivity.getDrawable(R.drawable.attributes_pbar_1));
            tv_efficiency_value.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }
        // Comfort follows the same at-or-above-maximum rule as productivity.
        if (bean.getComfort_num() >= bean.max_attribute.comfort_num){
            tv_comfort_value.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_hot, 0, 0, 0);
            pb_comfort.setProgressDrawable(MyApp.currentActivity.getDrawable(R.drawable.lv_pbar));
        }else {
            pb_comfort.setProgressDrawable(MyApp.currentActivity.getDrawable(R.drawable.attributes_pbar_1));
            tv_comfort_value.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }

        // ProgressBar clamps progress to its current maximum, so the maxima must be set first.
        // With the default maximum of 100, a durability of 150 would be cut to 100 and stay there.
        // Wear is shown as a percentage, so its bar uses a fixed maximum of 100.
        pb_repair.setMax(bean.max_attribute.new_max_durability);
        pb_level.setMax(bean.max_attribute.max_level);
        pb_mint.setMax(100);
        pb_efficiency.setMax(bean.max_attribute.productivity);
        pb_comfort.setMax(bean.max_attribute.comfort_num);


        nft_num.setText(NftBean.getTokenId(bean.getToken_id()));
        // TextUtils.isEmpty treats both null and "" as empty, and either one shows the none
        // string.
        tv_name.setText(TextUtils.isEmpty(bean.getCoordinate()) ? getString(R.string.none) : bean.getCoordinate());
        nft_type.setText(bean.getQuality_str(bean.getSource_type()));
        nft_current_value.setText(bean.getNew_durability() + "/" + bean.max_attribute.new_max_durability);
        tv_current_lv.setText(bean.getLevel() + "");
        // Wear degree is a fraction, scaled by 100 and truncated. For example, 0.456 with loss 9
        // of 20 shows "45% (9/20)".
        tv_mint_num.setText((int) (bean.getWear_degree() * 100.0) + "% (" + bean.getLoss() + "/" + bean.max_attribute.max_loss + ")");
        tv_efficiency_value.setText(bean.getProductivity() + "");
        tv_comfort_value.setText(bean.getComfort_num() + "");
        pb_repair.setProgress(bean.getNew_durability());
        pb_level.setProgress(bean.getLevel());
        pb_mint.setProgress((int) (bean.getWear_degree() * 100.0));
        pb_efficiency.setProgress(bean.getProductivity());
        pb_comfort.setProgress(bean.getComfort_num());


        // end_time is in seconds, and multiplying by 1000L turns it into milliseconds in long
        // arithmetic; the result of getMillisByDay against now fills the removed_days format.
        tv_days.setText(String.format(getString(R.string.removed_days),
                "" + DateUtils.getMillisByDay(marketItemBean.getEnd_time() * 1000L, System.currentTimeMillis())));

        // The button is disabled only when both hold: the sale has not started and the listing is
        // someone else's. The owner can always use it to cancel, and after the start time anyone
        // can. For example, a start 10 s ahead on another user's listing greys it out.
        if (marketItemBean.getStart_time() * 1000L - System.currentTimeMillis() > 0
                && marketItemBean.getUid() != SPUtils.getUserId()) {
            btn_buy.setBackgroundResource(R.drawable.bg_10ffffff_25);
            btn_buy.setEnabled(false);
        } else {
            btn_buy.setBackgroundResource(R.drawable.btn_select);
            btn_buy.setEnabled(true);
        }
        GlideUtil.loadPicsFitHeight(getContext(), bean.getImage(), img_nft);
    }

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
        // A tap that isRepeatClick reports as repeated is dropped, so one tap cannot open two
        // dialogs.
        if (isRepeatClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_buy:
                // The list screens set isSale to true for other users' listings, so a buyer sees
                // SaleConfirmDialog and the owner sees CancelSaleDialog; each one closes this
                // screen when its inputResult fires.
                if (marketItemBean.isSale()) {
                    // The final 0 matches what SalesFragment passes, and SalesSingleFragment
                    // passes 1.
                    showDialog(new SaleConfirmDialog(getActivity(), marketItemBean, 0) {
                        @Override
                        protected void inputResult(int password_type) {
                            NftMarketInfoFragment.this.finish();
                        }
                    });
                } else {
                    showDialog(new CancelSaleDialog(getActivity(), marketItemBean.getDb_id(), 0) {
                        @Override
                        protected void inputResult() {
                            NftMarketInfoFragment.this.finish();
                        }
                    });
                }


                break;
            case R.id.tv_current_lv:
            case R.id.tv_current_lv_lab:
                // Each tip case looks up a HitTipsBean by a Constants key and shows its title and
                // content; when no tip exists for that key, the tap does nothing.
                tipsBean = Utils.getHitTip(Constants.level);
                if (EmptyUtils.isEmpty(tipsBean)) {
                    return;
                }
                title = tipsBean.title;
                hint = tipsBean.content;
                showDialog(new NFTTipDialog(title, hint, false));
                break;
            case R.id.tv_mint_num://磨损
            case R.id.tv_mint_num_lab:
                tipsBean = Utils.getHitTip(Constants.name_nft_abrasion);
                if (EmptyUtils.isEmpty(tipsBean)) {
                    return;
                }
                title = tipsBean.title;
                hint = tipsBean.content;
                showDialog(new NFTTipDialog(title, hint, false));
                break;
            case R.id.tv_efficiency://当前效率
            case R.id.tv_efficiency_value:
                tipsBean = Utils.getHitTip(Constants.efficlency);
                if (EmptyUtils.isEmpty(tipsBean)) {
                    return;
                }
                title = tipsBean.title;
                hint = tipsBean.content;
                showDialog(new NFTTipDialog(title, hint, false));
                break;
            case R.id.tv_comfort://舒适度
            case R.id.tv_comfort_value:
                tipsBean = Utils.getHitTip(Constants.comfort);
                if (EmptyUtils.isEmpty(tipsBean)) {
                    return;
                }
                title = tipsBean.title;
                hint = tipsBean.content;
                showDialog(new NFTTipDialog(title, hint, false));
                break;
            case R.id.tv_name:
                // The name view shows the coordinate, so tapping it opens the coordinate tip.
                tipsBean = Utils.getHitTip(Constants.coordinate);
                if (EmptyUtils.isEmpty(tipsBean)) {
                    return;
                }
                title = tipsBean.title;
                hint = tipsBean.content;
                showDialog(new NFTTipDialog(title, hint, false));
                break;
            case R.id.nft_type:
                // The type view shows the quality string, so tapping it opens the quality tip.
                tipsBean = Utils.getHitTip(Constants.quality);
                if (EmptyUtils.isEmpty(tipsBean)) {
                    return;
                }
                title = tipsBean.title;
                hint = tipsBean.content;
                showDialog(new NFTTipDialog(title, hint, false));
                break;
        }
    }

}
