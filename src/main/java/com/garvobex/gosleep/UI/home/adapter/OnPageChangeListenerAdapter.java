package com.garvobex.gosleep.UI.home.adapter;

import com.zhpan.bannerview.BannerViewPager;

/**
 * Empty page-click listener of BannerViewPager; subclasses override what they need.
 */
public class OnPageChangeListenerAdapter implements BannerViewPager.OnPageClickListener {
    @Override
    public void onPageClick(int position) {
    }
}
