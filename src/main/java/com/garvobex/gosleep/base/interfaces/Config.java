/*
 * Shared int constants pointing at generated layout resources; DIALOG_NO_INIT and FRAGMENT_NO_INIT
 * refer to the same layout as ITEM_NO_INIT.
 */
package com.garvobex.gosleep.base.interfaces;

import com.garvobex.gosleep.R;

public interface Config {
    int EMPTY_VIEW_DEFAULT = R.layout.layout_empty_view;
    //加载失败资源
    int ITEM_NO_INIT = R.layout.item_no_init;
    //加载失败资源
    int ACTIVITY_NO_INIT = R.layout.activity_no_init;
    //加载失败资源
    int DIALOG_NO_INIT = R.layout.item_no_init;

    //加载失败资源
    int FRAGMENT_NO_INIT = R.layout.item_no_init;
}
