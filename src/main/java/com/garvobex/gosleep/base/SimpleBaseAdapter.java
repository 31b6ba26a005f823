/*
 * Keeps a private copy of the rows and inflates each row's layout once, from the subclass's
 * annotation. The VH is kept as the view's tag and reused when the list recycles a row. Each call
 * to getView hands the row's VH and item to bindData. VH caches the child views it has looked up
 * by id.
 */
package com.garvobex.gosleep.base;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garvobex.gosleep.base.annotation.AdapterLayoutRes;
import com.garvobex.gosleep.utils.AnnotationUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter whose item layout comes from @AdapterLayoutRes on the subclass. Each row gets a VH
 * kept as the view's tag, and bindData fills it.
 */
public abstract class SimpleBaseAdapter<T> extends BaseAdapter {

    private final List<T> data = new ArrayList<>();

    /**
     * Copies the elements, so later edits to the caller's list only show after another setData;
     * null empties the adapter.
     */
    public void setData(List<T> list) {
        data.clear();
        if (list != null) data.addAll(list);
        notifyDataSetChanged();
    }

    protected abstract void bindData(VH vh, T item);

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids are not stable across setData calls.
        return position;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VH vh;
        if (convertView == null) {
            // The annotation is looked up only when a new row is inflated, not on recycled rows.
            AdapterLayoutRes layoutRes = AnnotationUtils.findAnnotation(SimpleBaseAdapter.class, getClass(), AdapterLayoutRes.class);
            convertView = LayoutInflater.from(parent.getContext()).inflate(layoutRes.resId(), parent, false);
            vh = new VH(convertView);
            convertView.setTag(vh);
        } else {
            vh = (VH) convertView.getTag();
        }
        bindData(vh, getItem(position));
        return convertView;
    }

    public class VH {
        private final View itemView;
        private final SparseArray<View> views = new SparseArray<>();

        VH(View itemView) {
            this.itemView = itemView;
        }

        @SuppressWarnings("unchecked")
        private <V extends View> V findView(int id) {
            View view = views.get(id);
            // A missing id stores null, which the cache cannot tell from absent, so that id is
            // searched again on each call.
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            return (V) view;
        }

        public void setText(int id, CharSequence text) {
            TextView view = findView(id);
            // An id not present in the layout is silently skipped.
            if (view != null) view.setText(text);
        }
    }
}
