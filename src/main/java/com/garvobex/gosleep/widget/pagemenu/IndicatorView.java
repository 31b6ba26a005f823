package com.garvobex.gosleep.widget.pagemenu;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Page dots under PageMenuLayout (fragment_mint); the dot drawing is the library's IndicatorView.
 */
public class IndicatorView extends zcy.applibrary.widget.IndicatorView {

    public IndicatorView(Context context) {
        super(context);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
