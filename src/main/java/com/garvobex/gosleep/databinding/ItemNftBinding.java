/*
 * Holds typed references to the six named children of the item_nft layout and to its FrameLayout
 * root. The inflate overloads inflate the layout and pass its root to bind, which searches for
 * each child by ID in order. bind constructs the binding only when every child is found; otherwise
 * it throws NullPointerException naming the first ID that was missing.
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
import androidx.viewbinding.ViewBinding;

import com.garvobex.gosleep.R;
import com.makeramen.roundedimageview.RoundedImageView;

import net.center.blurview.ShapeBlurView;

public final class ItemNftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as ShapeBlurView, so the view under fl_select in this layout must be that class or bind
   * throws ClassCastException.
   */
  @NonNull
  public final ShapeBlurView flSelect;

  @NonNull
  public final ImageView ivSelect;

  /**
   * A RoundedImageView from the roundedimageview library, matching the cast bind applies to
   * nft_icon.
   */
  @NonNull
  public final RoundedImageView nftIcon;

  @NonNull
  public final TextView nftLevel;

  @NonNull
  public final TextView nftNum;

  @NonNull
  public final TextView tvPz;

  private ItemNftBinding(@NonNull FrameLayout rootView, @NonNull ShapeBlurView flSelect,
      @NonNull ImageView ivSelect, @NonNull RoundedImageView nftIcon, @NonNull TextView nftLevel,
      @NonNull TextView nftNum, @NonNull TextView tvPz) {
    this.rootView = rootView;
    this.flSelect = flSelect;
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
  public static ItemNftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated unattached so that the returned view is its own root;
    // attaching, when requested, is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_nft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNftBinding bind(@NonNull View rootView) {
    int id;
    // id records the current lookup, so a break leaves it on the missing view; for example, if
    // iv_select is absent, fl_select is found first, and the exception then names iv_select while
    // nft_icon and later IDs go unchecked.
    missingId: {
      id = R.id.fl_select;
      ShapeBlurView flSelect = (ShapeBlurView) rootView.findViewById(id);
      if (flSelect == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = (ImageView) rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.nft_icon;
      RoundedImageView nftIcon = (RoundedImageView) rootView.findViewById(id);
      if (nftIcon == null) {
        break missingId;
      }

      id = R.id.nft_level;
      TextView nftLevel = (TextView) rootView.findViewById(id);
      if (nftLevel == null) {
        break missingId;
      }

      id = R.id.nft_num;
      TextView nftNum = (TextView) rootView.findViewById(id);
      if (nftNum == null) {
        break missingId;
      }

      id = R.id.tv_pz;
      TextView tvPz = (TextView) rootView.findViewById(id);
      if (tvPz == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, since getRoot returns that type.
      return new ItemNftBinding((FrameLayout) rootView, flSelect, ivSelect, nftIcon, nftLevel,
          nftNum, tvPz);
    }
    // getResourceName resolves the failed ID to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
