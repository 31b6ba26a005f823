/*
 * Inflates the item_burn_success layout or binds a view inflated from it, and keeps the
 * FrameLayout root and five children as final fields, one a ConstraintLayout and one a
 * RoundedImageView from the makeramen library. inflate defers to bind, which finds the children in
 * the order declared and stops at the first one missing.
 */
package com.garvobex.gosleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garvobex.gosleep.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemBurnSuccessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clImageBg;

  @NonNull
  public final RoundedImageView nftIcon;

  @NonNull
  public final TextView nftLevel;

  @NonNull
  public final TextView nftNum;

  @NonNull
  public final TextView tvPz;

  /**
   * Stores the views as given; only bind calls it, once none of the five is null.
   */
  private ItemBurnSuccessBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clImageBg, @NonNull RoundedImageView nftIcon,
      @NonNull TextView nftLevel, @NonNull TextView nftNum, @NonNull TextView tvPz) {
    this.rootView = rootView;
    this.clImageBg = clImageBg;
    this.nftIcon = nftIcon;
    this.nftLevel = nftLevel;
    this.nftNum = nftNum;
    this.tvPz = tvPz;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBurnSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBurnSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply the root's layout params
    // without adding it, so the returned View is the root that bind expects.
    View root = inflater.inflate(R.layout.item_burn_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBurnSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cl_image_bg;
      ConstraintLayout clImageBg = rootView.findViewById(id);
      if (clImageBg == null) {
        break missingId;
      }

      id = R.id.nft_icon;
      // findViewById is generic, so the cast to RoundedImageView happens on assignment; a view
      // with this id of another class throws ClassCastException here instead of reaching the null
      // check.
      RoundedImageView nftIcon = rootView.findViewById(id);
      if (nftIcon == null) {
        break missingId;
      }

      id = R.id.nft_level;
      TextView nftLevel = rootView.findViewById(id);
      if (nftLevel == null) {
        break missingId;
      }

      id = R.id.nft_num;
      TextView nftNum = rootView.findViewById(id);
      if (nftNum == null) {
        break missingId;
      }

      id = R.id.tv_pz;
      TextView tvPz = rootView.findViewById(id);
      if (tvPz == null) {
        break missingId;
      }

      return new ItemBurnSuccessBinding((FrameLayout) rootView, clImageBg, nftIcon, nftLevel,
          nftNum, tvPz);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name, not as a
    // null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
