/*
 * Top-level pledge screen with two tabs, pledge and hold. Each tab is a fragment in a pager that
 * TabUtils.getTabNft links to the indicator.
 */
package com.garvobex.gosleep.UI.pledge;

import androidx.fragment.app.Fragment;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.base.BaseFragment;
import com.garvobex.gosleep.base.annotation.BindView;
import com.garvobex.gosleep.base.annotation.LayoutRes;
import com.garvobex.gosleep.utils.TabUtils;
import com.garvobex.gosleep.widget.LinkageSlidingViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import zcy.applibrary.adapter.CommonPagerAdapter;

@LayoutRes(resId = R.layout.fragment_pledge_center)
public class PledgeCenterFragment extends BaseFragment {

    @BindView(R.id.vp_pledge)
    LinkageSlidingViewPager vp_pledge;
    @BindView(R.id.pledge_tab)
    MagicIndicator pledge_tab;
    List<String> item;

    @Override
    protected void afterViews() {
        // Titles line up with the list order: index 0 is PledgeFragment and index 1 is
        // HoldFragment.
        item = Arrays.asList(mContext.getResources().getString(R.string.pledge), mContext.getResources().getString(R.string.hold));
        List<Fragment> list = new ArrayList<>();
        // A limit of 2 covers both pages, so the page not on screen is kept rather than rebuilt
        // when the tab changes.
        vp_pledge.setOffscreenPageLimit(2);
        list.add(new PledgeFragment());
        list.add(new HoldFragment());
        TabUtils.getTabNft(getActivity(), pledge_tab, item, vp_pledge, R.color.zt_f9fbfc, R.color.white, null);
        CommonPagerAdapter adapter = new CommonPagerAdapter(getChildFragmentManager(), list);
        vp_pledge.setAdapter(adapter);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The soft keyboard is hidden whenever this fragment stops being visible, before the base
        // class handles the change.
        if (!isVisibleToUser) {
            hideInputMethod();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }
}
