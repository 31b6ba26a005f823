/*
 * Turns a BaseFragment into a paged list screen. afterViews finds the RecyclerView, the
 * SmartRefreshLayout, a hideable base_view and the title in the annotated layout, then applies the
 * subclass's layout manager, decoration, header and adapter, plus an empty-list image.
 * Pull-to-refresh and load-more both set isRefresh and then call loadListData, and the subclass
 * reports each page back through setEnd or finishLoad. setEnd compares the page size with
 * DEFAULT_PAGE_SIZE to decide whether more pages may follow and stops the matching animation.
 */
package com.garvobex.gosleep.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.base.annotation.LayoutRes;
import com.garvobex.gosleep.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import zcy.applibrary.utils.EmptyUtils;

@LayoutRes(backId = R.id.simple_title_back_iv , resId = R.layout.activity_base_list)
public abstract class BaseListFragment extends BaseFragment implements BaseListView {


    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    /**
     * True for the first load and for each pull-to-refresh, false during load-more; setEnd uses it
     * to choose which animation to end.
     */
    public boolean isRefresh = true;

    /**
     * A page with at least this many items counts as full, so more may follow.
     */
    public int DEFAULT_PAGE_SIZE = 10;
    public int current = 0;
    /**
     * 是否可以刷新
     *
     * @return
     */
    public boolean canRefresh() {
        return true;
    }

    /**
     * 是否自动进行刷新操作
     *
     * @return
     */
    public boolean autoRefresh() {
        return false;
    }

    public View getHeaderView() {
        return null;
    }

    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected void afterViews() {
        recyclerView = holder.findView(R.id.base_list);
        refreshLayout = holder.findView(R.id.base_smart);
        base_view = holder.findView(R.id.base_view);
        base_title = holder.findView(R.id.base_title);

        // getLayoutManager and getItemDecoration are each called twice, so a subclass that builds
        // a new instance per call gets the second one installed.
        if (getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        } else {
            recyclerView.setLayoutManager(getLayoutManager());
        }

        if (getItemDecoration() != null) {
            recyclerView.addItemDecoration(getItemDecoration());
        }
        // Replaces the default header from BaseCore.init for this layout.
        refreshLayout.setRefreshHeader(new MaterialHeader(mContext).setProgressBackgroundColorSchemeResource(R.color.bg_tab).setColorSchemeResources(R.color.white));
        if (autoRefresh()) {
            refreshLayout.autoRefresh();
        }
        if (!canRefresh()) {
            refreshLayout.setEnableRefresh(false);
        }
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableOverScrollDrag(true);
        // Load-more is not triggered while the items do not fill the list.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout r) {
                isRefresh = false;
                loadListData();
            }

            @Override
            public void onRefresh(RefreshLayout r) {
                isRefresh = true;
                loadListData();
            }
        });
        // getAdapter must return an adapter here; when a header view is given, setHeaderAndEmpty
        // keeps the header shown alongside the empty view.
        BaseQuickAdapter adapter = getAdapter();
        if (getHeaderView() != null) {
            adapter.addHeaderView(getHeaderView());
            adapter.setHeaderAndEmpty(true);
        }
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_list, null);
        imgEmpty = emptyView.findViewById(R.id.img_empty_list);
        imgEmpty.setImageResource(getEmptyImg());
        adapter.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);

        // Without autoRefresh, the first page is requested directly, with isRefresh still at its
        // initial true.
        if (autoRefresh()) {
            refreshLayout.autoRefresh();
        } else {
            loadListData();
        }
    }

    public View base_view;
    public ImageView imgEmpty;
    FrameLayout base_title;


    public void isShowTitle(boolean b) {
        // base_title is null until afterViews has run, so call this only afterwards.
        base_title.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    public int getEmptyImg(){
        return BaseCore.emptyImg;
    }
    public void finishLoad() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (base_view != null) {
            base_view.setVisibility(View.GONE);
        }
    }

    public void setEnd(List<?> data) {
        if (base_view != null) {
            base_view.setVisibility(View.GONE);
        }
        // Empty or null page: on refresh, load-more is switched off and both animations end; on
        // load-more, only the no-more-data footer is shown.
        if (EmptyUtils.isEmpty(data)) {
            if (isRefresh) {
                refreshLayout.setEnableLoadMore(false);
                finishLoad();
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            return;
        } else {
            // E.g. a full page of 10 enables load-more, while a page of 7 disables it.
            refreshLayout.setEnableLoadMore(data.size() >= DEFAULT_PAGE_SIZE);
        }
        if (isRefresh) {
            // A refresh with 7 items ends the refresh and marks no more data; with 10 items it
            // clears that mark so the next load-more can run.
            if (data.size() < DEFAULT_PAGE_SIZE) {
                refreshLayout.finishRefresh();
                refreshLayout.setNoMoreData(true);
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.setNoMoreData(false);
                finishLoad();
            }
        } else {
            // On load-more, a short page such as 4 items shows the no-more-data footer; a full
            // page just ends the load.
            if (data.size() < DEFAULT_PAGE_SIZE) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                finishLoad();
            }

        }
    }


    /**
     * Same delegation as the BaseFragment versions, which these override.
     */
    public <T extends BaseFragment> void startActivityLoadFragment(Class<T> claz) {
        startActivityLoadFragment(claz, null);
    }

    /**
     * 打开加载指定Fragment的页面
     *
     * @param claz
     * @param bundle
     * @param <T>
     */
    public <T extends BaseFragment> void startActivityLoadFragment(Class<T> claz, Bundle bundle) {
        Utils.startActivityLoadFragment(getContext(), claz, bundle);
    }

    public <T extends BaseFragment> void startActivityLoadFragment(Class<T> claz, Bundle bundle, int flags) {
        Utils.startActivityLoadFragment(getContext(), claz, bundle, flags);
    }


    public <T extends BaseFragment> void startActivityForResultLoadFragment(Class<T> claz, Bundle bundle, int requestCode) {
        Utils.startActivityForResultLoadFragment(this, claz, bundle, requestCode);
    }
}
