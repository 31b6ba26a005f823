/*
 * Holds process-wide settings in static fields and installs the default pull-to-refresh header and
 * footer for SmartRefreshLayout. init stores only the Application and the release flag. The title,
 * back, empty-image and bar-color fields are not set by init and keep null or 0 until assigned by
 * other code; BaseListFragment reads emptyImg as its default empty-list image.
 */
package com.garvobex.gosleep.base;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;

import com.garvobex.gosleep.widget.refresh.TSRefreshFooter;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class BaseCore {
    private static final String TAG = "BaseCore";
    public static Application app;
    public static String titleColor;
    public static int backImg;
    public static int emptyImg;
    public static int barColor;

    public static String titleColorBlack;
    public static int backImgBlack;
    public static int emptyImgBlack;
    public static int barColorBlack;

    public static String titleColorGrey;
    public static int barColorGrey;

    public static boolean isRelease;

    public static void init(Application application, String baseurl, boolean isRelease) {
        app = application;
        BaseCore.isRelease = isRelease;
        // These creators are static defaults, so they apply to layouts built after init that set
        // no header or footer of their own; BaseListFragment replaces the header for its layout.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout refreshLayout) {
                return new MaterialHeader(context).setColorSchemeColors(Color.parseColor("#000000"));
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new TSRefreshFooter(context);
            }
        });
    }
}
