/*
 * Inflates the item_filter_nft layout or binds a view inflated from it, and keeps the FrameLayout
 * root and six children as final fields. Its ids match those bound by ItemBurnSuccessBinding, with
 * iv_select added. bind checks them in a fixed order and throws at the first missing one, so a
 * built instance never holds a null view.
 */
package com.garvobex.gosleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garvobex.gosleep.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemFilterNftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clImageBg;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RoundedImageView nftIcon;

  @NonNull
  public final TextView nftLevel;

  @NonNull
  public final TextView nftNum;

  @NonNull
  public final TextView tvPz;

  /**
   * Takes views already found and checked by bind; because it is private, no other path can pass
   * nulls.
   */
  private ItemFilterNftBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clImageBg, @NonNull ImageView ivSelect,
      @NonNull RoundedImageView nftIcon, @NonNull TextView nftLevel, @NonNull TextView nftNum,
      @NonNull TextView tvPz) {
    this.rootView = rootView;
    this.clImageBg = clImageBg;
    this.ivSelect = ivSelect;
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
  public static ItemFilterNftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterNftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached afterwards only on request, which keeps bind
    // working on the root in both cases.
    View root = inflater.inflate(R.layout.item_filter_nft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterNftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cl_image_bg;
      ConstraintLayout clImageBg = rootView.findViewById(id);
      if (clImageBg == null) {
        break missingId;
      }

      id = R.id.iv_select;
      // iv_select is looked up second, so a layout missing both it and nft_icon is reported as
      // missing iv_select.
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.nft_icon;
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

      // Casting rootView to FrameLayout throws ClassCastException for any other root class, even
      // though all six lookups have already passed.
      return new ItemFilterNftBinding((FrameLayout) rootView, clImageBg, ivSelect, nftIcon,
          nftLevel, nftNum, tvPz);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name, for example the
    // package:id/nft_level name when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
