/*
 * Binds the layout_base_list layout, whose root is a SmartRefreshLayout from the scwang library
 * wrapping a RecyclerView. Only the RecyclerView is looked up by ID.
 */
package com.garvobex.gosleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garvobex.gosleep.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class LayoutBaseListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView baseList;

  /**
   * baseSmart refers to the same object as rootView, so it and getRoot() give the same
   * SmartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout baseSmart;

  private LayoutBaseListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView baseList, @NonNull SmartRefreshLayout baseSmart) {
    this.rootView = rootView;
    this.baseList = baseList;
    this.baseSmart = baseSmart;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false yields parent-derived layout params, and attaching
    // happens only through the addView below.
    View root = inflater.inflate(R.layout.layout_base_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // base_list is the single required child. If it is absent, id holds R.id.base_list and the
      // error path names it.
      id = R.id.base_list;
      RecyclerView baseList = rootView.findViewById(id);
      if (baseList == null) {
        break missingId;
      }

      // baseSmart is the root itself cast, not a lookup, so it cannot be missing, but a root of
      // another type throws ClassCastException here.
      SmartRefreshLayout baseSmart = (SmartRefreshLayout) rootView;

      return new LayoutBaseListBinding((SmartRefreshLayout) rootView, baseList, baseSmart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
