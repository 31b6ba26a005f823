/*
 * Holds six child views of the item_select_modul layout plus its FrameLayout root, including an
 * inner FrameLayout, two ImageViews and a makeramen RoundedImageView. Both inflate overloads end
 * in bind, which resolves the IDs in declaration order and throws on the first one that is absent.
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

public final class ItemSelectModulBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flSelect;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RoundedImageView nftIcon;

  @NonNull
  public final TextView nftLevel;

  @NonNull
  public final TextView tvPz;

  /**
   * This constructor is reached only from bind, so every field is known to be non-null once an
   * instance exists.
   */
  private ItemSelectModulBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flSelect,
      @NonNull ImageView ivLock, @NonNull ImageView ivSelect, @NonNull RoundedImageView nftIcon,
      @NonNull TextView nftLevel, @NonNull TextView tvPz) {
    this.rootView = rootView;
    this.flSelect = flSelect;
    this.ivLock = ivLock;
    this.ivSelect = ivSelect;
    this.nftIcon = nftIcon;
    this.nftLevel = nftLevel;
    this.tvPz = tvPz;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectModulBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes no parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectModulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach set to false so the layout params match the container, and the
    // addView below attaches only on request. A null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_select_modul, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectModulBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is fl_select, iv_lock, iv_select, nft_icon, nft_level, tv_pz. If iv_lock
      // were missing, only fl_select would have been searched, and id would hold R.id.iv_lock.
      id = R.id.fl_select;
      FrameLayout flSelect = rootView.findViewById(id);
      if (flSelect == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = rootView.findViewById(id);
      if (ivLock == null) {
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

      id = R.id.tv_pz;
      TextView tvPz = rootView.findViewById(id);
      if (tvPz == null) {
        break missingId;
      }

      // The cast of the root to FrameLayout succeeds only if the layout's top view is one.
      return new ItemSelectModulBinding((FrameLayout) rootView, flSelect, ivLock, ivSelect, nftIcon,
          nftLevel, tvPz);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
