// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout), not served here: makes the footer of every layout.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshFooterCreator {

    RefreshFooter createRefreshFooter(Context context, RefreshLayout layout);
}
