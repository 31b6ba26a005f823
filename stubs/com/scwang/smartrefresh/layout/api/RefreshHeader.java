// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout), not served here: the view shown while refreshing.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {

    View getView();
}
