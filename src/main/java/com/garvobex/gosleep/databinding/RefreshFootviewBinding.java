/*
 * Binds a footer layout's two TextViews, tvNodata and tvTips, under a FrameLayout root. The
 * inflate overloads produce the root view and pass it to bind. bind checks tvNodata first and then
 * tvTips, and it either builds the holder or throws naming the first absent id.
 */
package com.garvobex.gosleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvobex.gosleep.R;

public final class RefreshFootviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvNodata;

  @NonNull
  public final TextView tvTips;

  private RefreshFootviewBinding(@NonNull FrameLayout rootView, @NonNull TextView tvNodata,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.tvNodata = tvNodata;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshFootviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshFootviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root, not the parent. When
    // attachToParent is set, the root is added to the parent manually, so the parent must be
    // non-null then.
    View root = inflater.inflate(R.layout.refresh_footview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshFootviewBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // A break from this block carries the missing id to the error path, while success returns from
    // inside the block.
    missingId: {
      id = R.id.tvNodata;
      TextView tvNodata = rootView.findViewById(id);
      if (tvNodata == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      return new RefreshFootviewBinding((FrameLayout) rootView, tvNodata, tvTips);
    }
    // The exception carries the resource name of whichever id was last assigned, which is the
    // first lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
