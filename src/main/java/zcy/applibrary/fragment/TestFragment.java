/*
 * Minimal concrete fragment that inflates fragment_test and adds no setup after inflation.
 */
package zcy.applibrary.fragment;

import zcy.applibrary.R;

public class TestFragment extends BaseFragmentLibrary {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_test;
    }

    @Override
    protected void afterViews() {

    }
}
