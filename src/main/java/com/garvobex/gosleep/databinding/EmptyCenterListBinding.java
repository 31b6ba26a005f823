/*
 * Binds the empty_center_list layout: a LinearLayout root holding one ImageView and one TextView,
 * located by id. Both inflate overloads end in bind, and bind can also be handed a view tree that
 * already exists. It resolves every child before calling the private constructor, so no returned
 * instance carries a null view.
 */
package com.garvobex.gosleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvobex.gosleep.R;

public final class EmptyCenterListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgEmptyList;

  @NonNull
  public final TextView tvNoData;

  private EmptyCenterListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgEmptyList,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.imgEmptyList = imgEmptyList;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyCenterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyCenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is left to the addView below. So
    // the inflater always returns the layout root and never the parent.
    View root = inflater.inflate(R.layout.empty_center_list, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyCenterListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_empty_list;
      ImageView imgEmptyList = rootView.findViewById(id);
      if (imgEmptyList == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      return new EmptyCenterListBinding((LinearLayout) rootView, imgEmptyList, tvNoData);
    }
    // id still holds the failed lookup, so a tree missing both children reports img_empty_list,
    // the first one tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
