/*
 * Binds the item_works_view layout, whose root is a ConstraintLayout rather than a FrameLayout, to
 * one ImageView and two TextViews. inflate produces the view tree, and bind validates and wraps
 * it.
 */
package com.garvobex.gosleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garvobex.gosleep.R;

public final class ItemWorksViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TextView tvStr1;

  @NonNull
  public final TextView tvStr2;

  private ItemWorksViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bannerImage,
      @NonNull TextView tvStr1, @NonNull TextView tvStr2) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.tvStr1 = tvStr1;
    this.tvStr2 = tvStr2;
  }

  /**
   * Returns the narrower ConstraintLayout type, which is allowed because an override may return a
   * subtype of View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorksViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorksViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding manually lets attachToParent decide
    // attachment while parent still supplies layout params. A null parent with true fails on
    // addView.
    View root = inflater.inflate(R.layout.item_works_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorksViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // banner_image, tv_str1 and tv_str2 are checked in that order, and the first null stops the
      // search with id left at that ID.
      id = R.id.banner_image;
      ImageView bannerImage = rootView.findViewById(id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.tv_str1;
      TextView tvStr1 = rootView.findViewById(id);
      if (tvStr1 == null) {
        break missingId;
      }

      id = R.id.tv_str2;
      TextView tvStr2 = rootView.findViewById(id);
      if (tvStr2 == null) {
        break missingId;
      }

      // The cast makes bind fail with ClassCastException if the supplied root is not a
      // ConstraintLayout.
      return new ItemWorksViewBinding((ConstraintLayout) rootView, bannerImage, tvStr1, tvStr2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
