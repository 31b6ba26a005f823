// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout), not served here: a layout around one content view with pull-to-refresh and load-more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * The content is the first child from XML. The header sits above it and shows only while
 * refreshing; the footer sits below it and shows only while loading more. A downward drag that
 * ends with the content at its top starts a refresh; an upward drag that ends with the content at
 * its end starts loading more.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {

    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final float dragThreshold;
    private View content;
    private View headerView;
    private View footerView;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean enableLoadMoreWhenContentNotFull = true;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        dragThreshold = 60 * context.getResources().getDisplayMetrics().density;
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            content = getChildAt(0);
            content.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        }
        if (headerView == null && sHeaderCreator != null) {
            setRefreshHeader(sHeaderCreator.createRefreshHeader(getContext(), this));
        }
        if (footerView == null && sFooterCreator != null) {
            setFooterView(sFooterCreator.createRefreshFooter(getContext(), this));
        }
    }

    public void setRefreshHeader(RefreshHeader header) {
        if (headerView != null) removeView(headerView);
        headerView = header.getView();
        headerView.setVisibility(refreshing ? VISIBLE : GONE);
        addView(headerView, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private void setFooterView(RefreshFooter footer) {
        if (footerView != null) removeView(footerView);
        footerView = footer.getView();
        footerView.setVisibility(loading ? VISIBLE : GONE);
        addView(footerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
    }

    /** Only the pull gesture is switched off; autoRefresh still works. */
    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    public void setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        enableLoadMoreWhenContentNotFull = enabled;
    }

    /** Accepted for compatibility: loading more starts only from the drag at the end of the content. */
    public void setEnableAutoLoadMore(boolean enabled) {
    }

    /** Accepted for compatibility: this layout draws no over-scroll. */
    public void setEnableOverScrollDrag(boolean enabled) {
    }

    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
    }

    /** Starts a refresh on the next main-loop turn, so a listener set right after this call still gets it. */
    public void autoRefresh() {
        handler.post(() -> {
            if (!refreshing && refreshListener != null) startRefresh();
        });
    }

    @Override
    public void finishRefresh() {
        refreshing = false;
        if (headerView != null) headerView.setVisibility(GONE);
    }

    @Override
    public void finishLoadMore() {
        loading = false;
        if (footerView != null) footerView.setVisibility(GONE);
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        noMoreData = true;
    }

    private void startRefresh() {
        refreshing = true;
        if (headerView != null) headerView.setVisibility(VISIBLE);
        refreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        loading = true;
        if (footerView != null) footerView.setVisibility(VISIBLE);
        loadMoreListener.onLoadMore(this);
    }

    private boolean canContentScroll(int direction) {
        return content != null && content.canScrollVertically(direction);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - downY;
                boolean busy = refreshing || loading;
                if (dy > dragThreshold && !busy && enableRefresh && refreshListener != null
                        && !canContentScroll(-1)) {
                    startRefresh();
                } else if (dy < -dragThreshold && !busy && enableLoadMore && !noMoreData && loadMoreListener != null
                        && !canContentScroll(1) && (enableLoadMoreWhenContentNotFull || canContentScroll(-1))) {
                    startLoadMore();
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
