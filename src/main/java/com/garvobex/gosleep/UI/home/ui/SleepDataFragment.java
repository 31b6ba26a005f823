/*
 * Hosts the sleep analysis screen: a title, a tab indicator with day, week and month titles, and a
 * ViewPagerSlide holding the three matching fragments, opening on the day tab.
 */
package com.garvobex.gosleep.UI.home.ui;

import androidx.fragment.app.Fragment;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.base.BaseFragment;
import com.garvobex.gosleep.base.annotation.BindView;
import com.garvobex.gosleep.base.annotation.LayoutRes;
import com.garvobex.gosleep.utils.TabUtils;
import com.garvobex.gosleep.widget.ViewPagerSlide;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import zcy.applibrary.adapter.CommonPagerAdapter;

@LayoutRes(backId = R.id.simple_title_back_iv, resId = R.layout.fragment_sleep_data)
public class SleepDataFragment extends BaseFragment {
    @BindView(R.id.sleep_tab)
    MagicIndicator sleep_tab;
    @BindView(R.id.vp_sleep)
    ViewPagerSlide vp_sleep;

    @Override
    protected void beforeViews() {
        super.beforeViews();
    }

    @Override
    protected void afterViews() {
        holder.setText(R.id.simple_title_name_tv,getString(R.string.sleep_analysis));
        List<String> title = Arrays.asList(getString(R.string.day)
                ,getString(R.string.week)
                ,getString(R.string.month));
        List<Fragment> list = new ArrayList<>();
        // With three pages, an offscreen limit of 2 keeps all of them alive from any position, so
        // switching tabs does not recreate them.
        vp_sleep.setOffscreenPageLimit(2);
        // Pages are added in the same order as the titles: day, week, month.
        list.add(new SleepDayFragment());
        list.add(new SleepWeekFragment());
        list.add(new SleepMonthFragment());
        TabUtils.getTabNft(getActivity(), sleep_tab, title, vp_sleep, R.color.zt_f9fbfc, R.color.white, null);
        CommonPagerAdapter adapter = new CommonPagerAdapter(getChildFragmentManager(), list);
        vp_sleep.setAdapter(adapter);
        vp_sleep.setCurrentItem(0);
    }
}
