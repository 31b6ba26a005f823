/*
 * Holds typed references to the views of the fragment_nft layout: a ConstraintLayout root plus six
 * children found by id. The inflate methods create the root and pass it to bind, which also
 * accepts a root inflated elsewhere. The drawer field is the root itself, so it is never looked up
 * and can never be the id named in the error.
 */
package com.garvobex.gosleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.garvobex.gosleep.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentNftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * drawer and getRoot() return the same ConstraintLayout instance.
   */
  @NonNull
  public final ConstraintLayout drawer;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final MagicIndicator nftTab;

  @NonNull
  public final RelativeLayout rlGroup;

  @NonNull
  public final TextView tvPart;

  @NonNull
  public final TextView tvQuality;

  @NonNull
  public final ViewPager vpNft;

  private FragmentNftBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout drawer,
      @NonNull ImageView ivFilter, @NonNull MagicIndicator nftTab, @NonNull RelativeLayout rlGroup,
      @NonNull TextView tvPart, @NonNull TextView tvQuality, @NonNull ViewPager vpNft) {
    this.rootView = rootView;
    this.drawer = drawer;
    this.ivFilter = ivFilter;
    this.nftTab = nftTab;
    this.rlGroup = rlGroup;
    this.tvPart = tvPart;
    this.tvQuality = tvQuality;
    this.vpNft = vpNft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. Attaching is done by hand below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_nft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNftBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // drawer is the root cast directly, so a root that is not a ConstraintLayout throws
      // ClassCastException here, before any child lookup.
      ConstraintLayout drawer = (ConstraintLayout) rootView;

      // The remaining lookups run in order from iv_filter to vp_nft; for example, with both
      // nft_tab and vp_nft missing, the message names nft_tab.
      id = R.id.iv_filter;
      ImageView ivFilter = rootView.findViewById(id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.nft_tab;
      MagicIndicator nftTab = rootView.findViewById(id);
      if (nftTab == null) {
        break missingId;
      }

      id = R.id.rl_group;
      RelativeLayout rlGroup = rootView.findViewById(id);
      if (rlGroup == null) {
        break missingId;
      }

      id = R.id.tv_part;
      TextView tvPart = rootView.findViewById(id);
      if (tvPart == null) {
        break missingId;
      }

      id = R.id.tv_quality;
      TextView tvQuality = rootView.findViewById(id);
      if (tvQuality == null) {
        break missingId;
      }

      id = R.id.vp_nft;
      ViewPager vpNft = rootView.findViewById(id);
      if (vpNft == null) {
        break missingId;
      }

      // This second cast of the same root cannot fail, because the root already passed the drawer
      // cast.
      return new FragmentNftBinding((ConstraintLayout) rootView, drawer, ivFilter, nftTab, rlGroup,
          tvPart, tvQuality, vpNft);
    }
    // Reports the id of the first child that was not found, for example
    // "com.garvobex.gosleep:id/vp_nft".
    String missingId = rootView.getResources().getResourceName(id);
    // As in the other two bindings, a NullPointerException is what a caller must catch for a
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
