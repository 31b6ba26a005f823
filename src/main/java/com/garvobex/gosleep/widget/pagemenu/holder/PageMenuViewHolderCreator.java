package com.garvobex.gosleep.widget.pagemenu.holder;

import android.view.View;

/**
 * Supplies the item layout of PageMenuLayout and the holder for an inflated item.
 */
public interface PageMenuViewHolderCreator {
    int getLayoutId();

    AbstractHolder createHolder(View itemView);
}
