/*
 * Binds the drawer_right_layout layout, whose root is a LinearLayout rather than the FrameLayout
 * used by the dialog bindings above. inflate builds the tree and calls bind, which finds two
 * RecyclerViews, a LinearLayout and two TextViews by id in order. bind throws a
 * NullPointerException naming the first missing one. The binding only holds these references, and
 * nothing here configures the RecyclerViews.
 */
package com.garvobex.gosleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garvobex.gosleep.R;

public final class DrawerRightLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root view to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LinearLayout llPart;

  @NonNull
  public final RecyclerView partList;

  @NonNull
  public final RecyclerView quantityList;

  @NonNull
  public final TextView tvClearFilter;

  /**
   * Private, so bind supplies every argument after its null check.
   */
  private DrawerRightLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull LinearLayout llPart, @NonNull RecyclerView partList,
      @NonNull RecyclerView quantityList, @NonNull TextView tvClearFilter) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.llPart = llPart;
    this.partList = partList;
    this.quantityList = quantityList;
    this.tvClearFilter = tvClearFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerRightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerRightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params. Attaching is done below and requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.drawer_right_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerRightLayoutBinding bind(@NonNull View rootView) {
    // Names the current lookup so the error path can report the missing id.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ll_part;
      LinearLayout llPart = rootView.findViewById(id);
      if (llPart == null) {
        break missingId;
      }

      id = R.id.part_list;
      // A view with this id that is not a RecyclerView throws a ClassCastException here instead of
      // reaching the missing-id path.
      RecyclerView partList = rootView.findViewById(id);
      if (partList == null) {
        break missingId;
      }

      id = R.id.quantity_list;
      RecyclerView quantityList = rootView.findViewById(id);
      if (quantityList == null) {
        break missingId;
      }

      id = R.id.tv_clear_filter;
      TextView tvClearFilter = rootView.findViewById(id);
      if (tvClearFilter == null) {
        break missingId;
      }

      return new DrawerRightLayoutBinding((LinearLayout) rootView, btnConfirm, llPart, partList,
          quantityList, tvClearFilter);
    }
    // Only reached by break; for example, with quantity_list absent the message names
    // quantity_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
