/*
 * Hosts a two-page pager with a tab indicator: an account-assets page and a pledge page, labelled
 * by string resources in the same order. A set-password icon opens the password screen. An
 * UpdateAssetsPage event received by the fragment moves the pager to the index that event carries.
 */
package com.garvobex.gosleep.UI.assets;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.assets.ui.AccountAssetsFragment;
import com.garvobex.gosleep.UI.assets.ui.PasswordSetFragment;
import com.garvobex.gosleep.UI.pledge.PledgeCenterFragment;
import com.garvobex.gosleep.base.BaseFragment;
import com.garvobex.gosleep.base.annotation.BindView;
import com.garvobex.gosleep.base.annotation.LayoutRes;
import com.garvobex.gosleep.bean.KSEventBusBean;
import com.garvobex.gosleep.utils.TabUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import zcy.applibrary.EventBusBean;
import zcy.applibrary.adapter.CommonPagerAdapter;
import zcy.applibrary.interfaces.RListener;

@LayoutRes(resId = R.layout.fragment_assets)
public class AssetsFragment extends BaseFragment {



    @BindView(R.id.vp_assets)
    ViewPager vpAssets;
    @BindView(R.id.assets_tab)
    MagicIndicator assets_tab;

    @Override
    protected void afterViews() {
        List<String> tabTexts = Arrays.asList(mContext.getString(R.string.Assets_up),
                mContext.getString(R.string.pledge));
        // Binds the indicator to vpAssets with the two colour resources; the result listener does
        // nothing with the index it receives.
        TabUtils.getTabBottomIndicator(getActivity(), assets_tab, tabTexts, vpAssets,
                R.color.zt_ada5db, R.color.white, new RListener<Integer>() {
                    @Override
                    public void onResult(Integer integer) {

                    }
                });
        addViewListeners(R.id.iv_set_pwd);

        // Fragment order must match tabTexts: index 0 is the assets page and index 1 is the pledge
        // page.
        List<Fragment> fragments = new ArrayList<>();
        // A limit of 1 keeps the neighbouring page alive, which with two pages keeps both.
        vpAssets.setOffscreenPageLimit(1);
        fragments.add(new AccountAssetsFragment());
        fragments.add(new PledgeCenterFragment());

        // The child fragment manager ties the pages' lifetime to this fragment rather than to the
        // activity.
        CommonPagerAdapter adapter = new CommonPagerAdapter(getChildFragmentManager(), fragments);
        vpAssets.setAdapter(adapter);
    }


    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.iv_set_pwd){
            startActivityLoadFragment(PasswordSetFragment.class);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onEvent(EventBusBean eventBusBean) {
        super.onEvent(eventBusBean);
        if(eventBusBean instanceof KSEventBusBean.UpdateAssetsPage){
            // The event index is used as given; ViewPager clamps a value outside 0..1 to the
            // nearest page.
            vpAssets.setCurrentItem(((KSEventBusBean.UpdateAssetsPage)eventBusBean).index);
        }
    }
}
