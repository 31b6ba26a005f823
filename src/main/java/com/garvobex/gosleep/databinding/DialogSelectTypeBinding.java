/*
 * Inflates dialog_select_type, or binds to an existing view of it, and exposes the FrameLayout
 * root and seven children, two of them RecyclerViews. Both inflate overloads pass through bind,
 * which looks each view up by id and throws if any is missing, so a built binding always has all
 * seven.
 */
package com.garvobex.gosleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garvobex.gosleep.R;

public final class DialogSelectTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llPart;

  /**
   * Fetched only; nothing in this class gives either list an adapter or data, so that is left to
   * the caller.
   */
  @NonNull
  public final RecyclerView partList;

  @NonNull
  public final RecyclerView quantityList;

  @NonNull
  public final TextView tvClearFilter;

  @NonNull
  public final TextView tvTitle;

  private DialogSelectTypeBinding(@NonNull FrameLayout rootView, @NonNull TextView btnConfirm,
      @NonNull ImageView ivClose, @NonNull LinearLayout llPart, @NonNull RecyclerView partList,
      @NonNull RecyclerView quantityList, @NonNull TextView tvClearFilter,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.llPart = llPart;
    this.partList = partList;
    this.quantityList = quantityList;
    this.tvClearFilter = tvClearFilter;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes give no LayoutParams until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root, not the parent, is returned; the parent, when present,
    // only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.dialog_select_type, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectTypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_part;
      LinearLayout llPart = rootView.findViewById(id);
      if (llPart == null) {
        break missingId;
      }

      id = R.id.part_list;
      // The assignment casts the found view to RecyclerView, so another view type under part_list
      // throws ClassCastException.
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a FrameLayout, even with every
      // child found.
      return new DialogSelectTypeBinding((FrameLayout) rootView, btnConfirm, ivClose, llPart,
          partList, quantityList, tvClearFilter, tvTitle);
    }
    // getResourceName gives the package:id/entry name of the first id that failed, e.g. ll_part
    // when both it and tv_title are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
