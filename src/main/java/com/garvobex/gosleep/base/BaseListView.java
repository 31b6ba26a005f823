/*
 * Hooks that BaseListFragment's afterViews calls to set up its list; loadListData runs on the
 * first load, on refresh and on load-more.
 */
package com.garvobex.gosleep.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface BaseListView {
    void loadListData();

    RecyclerView.ItemDecoration getItemDecoration();

    boolean autoRefresh();

    BaseQuickAdapter getAdapter();

    boolean canRefresh();

    View getHeaderView();

    RecyclerView.LayoutManager getLayoutManager();
}
