/*
 * Inflates the item_fusion_nft layout or binds a view inflated from it, and holds the FrameLayout
 * root, a RoundedImageView and a TextView; bind builds an instance only when both children are
 * found.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemFusionNftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView ivNftIcon;

  @NonNull
  public final TextView tvNftNum;

  private ItemFusionNftBinding(@NonNull FrameLayout rootView, @NonNull RoundedImageView ivNftIcon,
      @NonNull TextView tvNftNum) {
    this.rootView = rootView;
    this.ivNftIcon = ivNftIcon;
    this.tvNftNum = tvNftNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFusionNftBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no XML layout params applied; add getRoot() to a parent to show
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFusionNftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed to the inflater with attachToRoot false, so it only shapes layout params; a
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_fusion_nft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFusionNftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_nft_icon;
      // The generic findViewById casts on assignment, so a view with this id that is not a
      // RoundedImageView throws ClassCastException before the null check.
      RoundedImageView ivNftIcon = rootView.findViewById(id);
      if (ivNftIcon == null) {
        break missingId;
      }

      id = R.id.tv_nft_num;
      TextView tvNftNum = rootView.findViewById(id);
      if (tvNftNum == null) {
        break missingId;
      }

      return new ItemFusionNftBinding((FrameLayout) rootView, ivNftIcon, tvNftNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
