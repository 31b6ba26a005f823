/*
 * Inflates the item_assets_nft layout or binds a view inflated from it, and holds the FrameLayout
 * root and four children as final fields. bind is the single place that builds an instance, and it
 * throws instead of returning when any of the four ids is not found under the root.
 */
package com.garvobex.gosleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvobex.gosleep.R;

public final class ItemAssetsNftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCoinNftBed;

  @NonNull
  public final RelativeLayout rlNft;

  @NonNull
  public final TextView tvNftBed;

  @NonNull
  public final TextView tvNftBedNum;

  private ItemAssetsNftBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCoinNftBed,
      @NonNull RelativeLayout rlNft, @NonNull TextView tvNftBed, @NonNull TextView tvNftBedNum) {
    this.rootView = rootView;
    this.ivCoinNftBed = ivCoinNftBed;
    this.rlNft = rlNft;
    this.tvNftBed = tvNftBed;
    this.tvNftBedNum = tvNftBedNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetsNftBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root with no parent and no attach, which leaves the caller to add
    // getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetsNftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_assets_nft, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null, or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetsNftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_coin_nft_bed;
      ImageView ivCoinNftBed = rootView.findViewById(id);
      if (ivCoinNftBed == null) {
        break missingId;
      }

      id = R.id.rl_nft;
      RelativeLayout rlNft = rootView.findViewById(id);
      if (rlNft == null) {
        break missingId;
      }

      id = R.id.tv_nft_bed;
      TextView tvNftBed = rootView.findViewById(id);
      if (tvNftBed == null) {
        break missingId;
      }

      id = R.id.tv_nft_bed_num;
      TextView tvNftBedNum = rootView.findViewById(id);
      if (tvNftBedNum == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; a root of any other class fails with
      // ClassCastException, after all four lookups have succeeded.
      return new ItemAssetsNftBinding((FrameLayout) rootView, ivCoinNftBed, rlNft, tvNftBed,
          tvNftBedNum);
    }
    // Reached only through a break, so id holds the last id that was tried, which is the one that
    // came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
