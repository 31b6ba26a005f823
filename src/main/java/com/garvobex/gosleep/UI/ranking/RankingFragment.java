/*
 * Hosts the ranking screen: three RankingListFragment pages, created with arguments 1, 2 and 3,
 * under a tab indicator whose labels are sleep time, income and popularity. The screen title
 * carries a help icon; a click opens a tip dialog chosen by the page currently shown. The label
 * order, the page order and the tip mapping all rely on the same index order.
 */
package com.garvobex.gosleep.UI.ranking;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.base.BaseFragment;
import com.garvobex.gosleep.base.Constants;
import com.garvobex.gosleep.base.annotation.BindView;
import com.garvobex.gosleep.base.annotation.LayoutRes;
import com.garvobex.gosleep.bean.HitTipsBean;
import com.garvobex.gosleep.dialog.AccountTipDialog;
import com.garvobex.gosleep.utils.TabUtils;
import com.garvobex.gosleep.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import zcy.applibrary.adapter.CommonPagerAdapter;
import zcy.applibrary.interfaces.RListener;

@LayoutRes(resId = R.layout.fragment_ranking)
public class RankingFragment extends BaseFragment {
    @BindView(R.id.nft_tab)
    MagicIndicator nftTab;
    @BindView(R.id.vp_nft)
    ViewPager vpNft;

    @Override
    protected void afterViews() {

        // Label order must match the fragment order below and the index-to-tip mapping in the
        // click handler.
        List<String> list = Arrays.asList(getResources().getString(R.string.sleep_time), getResources().getString(R.string.rank_income), getResources().getString(R.string.popularity));

        TextView tv_help = holder.findView(R.id.simple_title_name_tv);
        tv_help.setText(R.string.ranking);
        tv_help.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_help, 0);
        tv_help.setCompoundDrawablePadding(5);

        tv_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isRepeatClick drops rapid repeat taps so only one dialog opens.
                if (isRepeatClick()) return;
                HitTipsBean tipsBean = null;
                // Page 0 shows the sleep tip and page 1 the income tip; every other index falls to
                // the popularity tip.
                if (vpNft.getCurrentItem() == 0) {
                    tipsBean = Utils.getHitTip(Constants.name_ranking_sleep);
                } else if (vpNft.getCurrentItem() == 1) {
                    tipsBean = Utils.getHitTip(Constants.name_ranking_income);
                } else {
                    tipsBean = Utils.getHitTip(Constants.name_ranking_popularity);
                }
                showDialog(new AccountTipDialog(getActivity(), tipsBean.title, tipsBean.content));
            }
        });

        List<Fragment> fragmentList = new ArrayList<>();
        // With three pages, a limit of two keeps every page alive from any position, so switching
        // tabs does not recreate the lists.
        vpNft.setOffscreenPageLimit(2);
        fragmentList.add(RankingListFragment.getInstance(1));
        fragmentList.add(RankingListFragment.getInstance(2));
        fragmentList.add(RankingListFragment.getInstance(3));
        // Links the indicator to the pager; the position callback is left empty, so tab changes
        // are tracked only through the pager.
        TabUtils.getTabNft(getActivity(), nftTab, list, vpNft, R.color.zt_f9fbfc, R.color.white, new RListener<Integer>() {
            @Override
            public void onResult(Integer position) {
            }
        });
        // Uses the child fragment manager because the pages are nested inside this fragment.
        CommonPagerAdapter nftAdapter = new CommonPagerAdapter(getChildFragmentManager(), fragmentList);
        vpNft.setAdapter(nftAdapter);
        vpNft.setCurrentItem(0);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
