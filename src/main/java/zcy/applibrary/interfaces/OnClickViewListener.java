/*
 * Callback receiving a clicked view plus a typed value chosen by the caller.
 */
package zcy.applibrary.interfaces;

import android.view.View;

public interface OnClickViewListener<T> {
    void onClick(View view, T type);
}
