/*
 * Each public builder picks whether titles share the bar's width or scroll, and which line
 * indicator to draw, then hands these choices to bind. bind resolves the colour resources once and
 * builds a CommonNavigator. Its adapter makes one colour-changing title per entry plus the
 * indicator. bind then attaches the navigator to the MagicIndicator and ties it to the pager
 * through ViewPagerHelper.
 */
package com.garvobex.gosleep.utils;

import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.garvobex.gosleep.R;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import java.util.List;

import zcy.applibrary.BaseApp;
import zcy.applibrary.interfaces.RListener;

/**
 * Builds MagicIndicator tab bars for a ViewPager: one title per entry, tapping a title moves the
 * pager, and the listener (may be null) gets the position of every page the pager selects.
 */
public class TabUtils {

    /**
     * Marker passed as indicatorMode to ask bind for no line; it has to differ from the
     * LinePagerIndicator mode constants.
     */
    private static final int NO_INDICATOR = -1;

    /**
     * Tabs sharing the width, with a line under the selected title as wide as its text.
     */
    public static void getTabBottomIndicator(Context context, MagicIndicator indicator, List<String> titles, ViewPager viewPager,
                                             @ColorRes int normalColor, @ColorRes int selectedColor, RListener<Integer> listener) {
        bind(context, indicator, titles, viewPager, normalColor, selectedColor, true, LinePagerIndicator.MODE_WRAP_CONTENT, listener);
    }

    /**
     * Tabs sharing the width, with a short fixed-width line under the selected title.
     */
    public static void getTabNft(Context context, MagicIndicator indicator, List<String> titles, ViewPager viewPager,
                                 @ColorRes int normalColor, @ColorRes int selectedColor, RListener<Integer> listener) {
        // MODE_EXACTLY is the only mode here that uses the 16 dp line width set in bind.
        bind(context, indicator, titles, viewPager, normalColor, selectedColor, true, LinePagerIndicator.MODE_EXACTLY, listener);
    }

    /**
     * Tabs sharing the width; only the title colour marks the selection.
     */
    public static void getTabNoIndicator(Context context, MagicIndicator indicator, List<String> titles, ViewPager viewPager,
                                         @ColorRes int normalColor, @ColorRes int selectedColor, RListener<Integer> listener) {
        // Passes the NO_INDICATOR marker, so getIndicator returns null.
        bind(context, indicator, titles, viewPager, normalColor, selectedColor, true, NO_INDICATOR, listener);
    }

    /**
     * Scrollable tabs for any number of module types, with a line under the selected title.
     */
    public static void getTabModuleSelect(Context context, MagicIndicator indicator, List<String> titles, ViewPager viewPager,
                                          @ColorRes int normalColor, @ColorRes int selectedColor, RListener<Integer> listener) {
        // Passing false for adjustMode makes this bar scroll.
        bind(context, indicator, titles, viewPager, normalColor, selectedColor, false, LinePagerIndicator.MODE_WRAP_CONTENT, listener);
    }

    /**
     * Scrollable quality tabs in the default tab colours.
     */
    public static void getTabQualitySelect(Context context, MagicIndicator indicator, List<String> titles, ViewPager viewPager,
                                           RListener<Integer> listener) {
        // Fixed colour resources take the place of caller-supplied ones, unlike in the other
        // builders.
        bind(context, indicator, titles, viewPager, R.color.zt_ada5db, R.color.white, false, LinePagerIndicator.MODE_WRAP_CONTENT, listener);
    }

    private static void bind(Context context, MagicIndicator indicator, final List<String> titles, final ViewPager viewPager,
                             @ColorRes int normalColor, @ColorRes int selectedColor, boolean adjustMode,
                             final int indicatorMode, final RListener<Integer> listener) {
        // Resolved once to ARGB ints and captured by the adapter, so every title and the line
        // share them.
        final int normal = ContextCompat.getColor(context, normalColor);
        final int selected = ContextCompat.getColor(context, selectedColor);
        CommonNavigator navigator = new CommonNavigator(context);
        // True spreads the titles evenly over the bar's width; false lays them out at their own
        // width and lets the bar scroll.
        navigator.setAdjustMode(adjustMode);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null title list gives zero tabs instead of failing.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                // The index runs from 0 to getCount() minus 1, so it matches a ViewPager page
                // position.
                titleView.setText(titles.get(index));
                titleView.setNormalColor(normal);
                titleView.setSelectedColor(selected);
                // A tap only sets the pager's page, and the pager events then update the tabs. The
                // listener fires through onPageSelected, not from the tap itself.
                titleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no line under the titles.
                if (indicatorMode == NO_INDICATOR) return null;
                LinePagerIndicator lineIndicator = new LinePagerIndicator(context);
                lineIndicator.setMode(indicatorMode);
                // Sizes are dp converted to pixels: a 2 dp line with 1 dp rounded ends, 16 dp wide
                // in MODE_EXACTLY.
                lineIndicator.setLineHeight(BaseApp.dp2px(2));
                lineIndicator.setLineWidth(BaseApp.dp2px(16));
                lineIndicator.setRoundRadius(BaseApp.dp2px(1));
                // The line takes the same colour as the selected title.
                lineIndicator.setColors(selected);
                return lineIndicator;
            }
        });
        indicator.setNavigator(navigator);
        // Forwards the pager's scroll and selection events to the indicator, so the title colours
        // and the line follow swipes.
        ViewPagerHelper.bind(indicator, viewPager);
        if (listener != null) {
            // Added as a separate listener beside ViewPagerHelper's, so each builder call on the
            // same pager adds one more.
            viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // Gets the selected page position; for example, 2 after a swipe or tap to the
                    // third page.
                    listener.onResult(position);
                }
            });
        }
    }
}
