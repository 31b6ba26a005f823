package zcy.applibrary.holder;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.StringRes;

/**
 * Wraps an inflated layout and caches its child views by id. Lookups of ids that are not in the
 * layout return null, and the setters then do nothing.
 */
public class ViewHolder {

    private View rootView;
    private final SparseArray<View> views = new SparseArray<>();

    public ViewHolder(View rootView) {
        this.rootView = rootView;
    }

    public View getRootView() {
        return rootView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(@IdRes int id) {
        View view = views.get(id);
        if (view == null && rootView != null) {
            view = rootView.findViewById(id);
            if (view != null) views.put(id, view);
        }
        return (T) view;
    }

    public void setText(@IdRes int id, CharSequence text) {
        TextView view = findView(id);
        if (view != null) view.setText(text);
    }

    public void setText(@IdRes int id, @StringRes int resId) {
        TextView view = findView(id);
        if (view != null) view.setText(resId);
    }

    public void loadImageResource(@IdRes int id, @DrawableRes int res) {
        ImageView view = findView(id);
        if (view != null) view.setImageResource(res);
    }

    public void setOnClickListener(View.OnClickListener listener, int... ids) {
        for (int id : ids) {
            View view = findView(id);
            if (view != null) view.setOnClickListener(listener);
        }
    }

    /**
     * Drops the cached views and the root; the holder is not usable afterwards.
     */
    public void clear() {
        views.clear();
        rootView = null;
    }
}
