// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout), not served here: makes the header of layouts that set none.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshHeaderCreator {

    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
