/*
 * Hosts a single RecyclerView that is added in the constructor. Each setPageDatas call replaces
 * both the layout manager and the adapter, so the items shown are a snapshot of the list passed
 * in. The adapter leaves inflation to the creator and binding to the holder the creator returns,
 * passing each item together with its position.
 */
package com.garvobex.gosleep.widget.pagemenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvobex.gosleep.widget.pagemenu.holder.AbstractHolder;
import com.garvobex.gosleep.widget.pagemenu.holder.PageMenuViewHolderCreator;

import java.util.ArrayList;
import java.util.List;

/**
 * Menu of equal-width items, up to MAX_COLUMNS per row, built from setPageDatas: the creator's
 * layout is inflated for each item and bound through its AbstractHolder.
 */
public class PageMenuLayout extends RelativeLayout {
    private static final int MAX_COLUMNS = 4;
    private final RecyclerView mRecyclerView;

    public PageMenuLayout(Context context) {
        this(context, null);
    }

    public PageMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecyclerView = new RecyclerView(context);
        // With nested scrolling turned off, the list does not take part in nested scrolling with a
        // scrolling parent.
        mRecyclerView.setNestedScrollingEnabled(false);
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setPageDatas(List<?> datas, PageMenuViewHolderCreator creator) {
        // The list is copied so the adapter works on a fixed snapshot; null becomes an empty list.
        List<Object> items = datas == null ? new ArrayList<>() : new ArrayList<>(datas);
        // The column count follows the item count, capped at MAX_COLUMNS and kept at least 1
        // because GridLayoutManager rejects a span count below 1. For example, 2 items give 2
        // columns, 7 give 4 columns over two rows, and 0 give 1.
        int columns = Math.max(1, Math.min(items.size(), MAX_COLUMNS));
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), columns));
        mRecyclerView.setAdapter(new RecyclerView.Adapter<AbstractHolder>() {
            @NonNull
            @Override
            public AbstractHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(creator.getLayoutId(), parent, false);
                return creator.createHolder(itemView);
            }

            @SuppressWarnings("unchecked")
            @Override
            public void onBindViewHolder(@NonNull AbstractHolder holder, int position) {
                // This calls the raw AbstractHolder, hence the unchecked warning. The creator's
                // holder must accept the element type of datas, or the cast inside bindView fails
                // with a ClassCastException at bind time.
                holder.bindView(holder, items.get(position), position);
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
    }
}
