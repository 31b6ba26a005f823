// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout), not served here: the refresh layout as listeners see it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    void finishRefresh();

    void finishLoadMore();

    void finishLoadMoreWithNoMoreData();
}
