/*
 * Holds typed references to the item_select_nft layout: a FrameLayout root, an inner FrameLayout,
 * an ImageView, a makeramen RoundedImageView and three TextViews. inflate creates the view tree
 * and passes its root to bind. bind looks each ID up under that root and builds the holder only
 * when all six views are present.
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

public final class ItemSelectNftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flSelect;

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

  private ItemSelectNftBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flSelect,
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
  public static ItemSelectNftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectNftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params, and attaching is left to the addView call.
    // That call requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_select_nft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectNftBinding bind(@NonNull View rootView) {
    // id is kept outside the labeled block so that, after a break, it still holds the ID whose
    // lookup returned null.
    int id;
    missingId: {
      id = R.id.fl_select;
      FrameLayout flSelect = rootView.findViewById(id);
      if (flSelect == null) {
        break missingId;
      }

      id = R.id.iv_select;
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

      // For example, with nft_num absent, fl_select, iv_select, nft_icon and nft_level are found
      // first, the break leaves id at R.id.nft_num, and tv_pz is never searched.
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

      return new ItemSelectNftBinding((FrameLayout) rootView, flSelect, ivSelect, nftIcon, nftLevel,
          nftNum, tvPz);
    }
    // Converts the ID to its resource name so the NullPointerException message points at the
    // layout entry that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
