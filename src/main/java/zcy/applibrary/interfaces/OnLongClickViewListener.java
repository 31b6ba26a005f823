/*
 * Callback receiving a long-pressed view plus a typed value chosen by the caller.
 */
package zcy.applibrary.interfaces;

import android.view.View;

public interface OnLongClickViewListener<T> {
    void onLongClick(View view, T type);
}
