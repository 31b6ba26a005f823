/*
 * Holds typed references to the six named children of the item_nft_type_select layout, which
 * include a LinearLayout, a RelativeLayout and a RecyclerView, plus its FrameLayout root. The
 * inflate overloads inflate the layout and pass the root to bind, which looks up each child by ID
 * in a fixed order. The binding is constructed only when all six are found; otherwise bind throws
 * NullPointerException naming the first ID that was missing.
 */
package com.garvobex.gosleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garvobex.gosleep.R;

public final class ItemNftTypeSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivNftIcon;

  @NonNull
  public final LinearLayout llNft;

  /**
   * The binding only stores this RecyclerView and sets no adapter or layout manager on it, so it
   * shows nothing until a caller supplies them.
   */
  @NonNull
  public final RecyclerView nftList;

  @NonNull
  public final RelativeLayout rlNft;

  @NonNull
  public final TextView tvNftName;

  @NonNull
  public final TextView tvNftNum;

  /**
   * Called only from bind once every lookup has returned non-null.
   */
  private ItemNftTypeSelectBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivNftIcon,
      @NonNull LinearLayout llNft, @NonNull RecyclerView nftList, @NonNull RelativeLayout rlNft,
      @NonNull TextView tvNftName, @NonNull TextView tvNftNum) {
    this.rootView = rootView;
    this.ivNftIcon = ivNftIcon;
    this.llNft = llNft;
    this.nftList = nftList;
    this.rlNft = rlNft;
    this.tvNftName = tvNftName;
    this.tvNftNum = tvNftNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNftTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNftTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so that inflate returns the new root and not the parent; a
    // true flag with a null parent makes addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.item_nft_type_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNftTypeSelectBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves it on the missing view; for example, if
    // nft_list were absent, iv_nft_icon and ll_nft are found, the exception names nft_list, and
    // the last three IDs are not checked.
    missingId: {
      id = R.id.iv_nft_icon;
      ImageView ivNftIcon = (ImageView) rootView.findViewById(id);
      if (ivNftIcon == null) {
        break missingId;
      }

      id = R.id.ll_nft;
      LinearLayout llNft = (LinearLayout) rootView.findViewById(id);
      if (llNft == null) {
        break missingId;
      }

      id = R.id.nft_list;
      // A view under nft_list of another class throws ClassCastException here rather than reaching
      // the missing-view path.
      RecyclerView nftList = (RecyclerView) rootView.findViewById(id);
      if (nftList == null) {
        break missingId;
      }

      id = R.id.rl_nft;
      RelativeLayout rlNft = (RelativeLayout) rootView.findViewById(id);
      if (rlNft == null) {
        break missingId;
      }

      id = R.id.tv_nft_name;
      TextView tvNftName = (TextView) rootView.findViewById(id);
      if (tvNftName == null) {
        break missingId;
      }

      id = R.id.tv_nft_num;
      TextView tvNftNum = (TextView) rootView.findViewById(id);
      if (tvNftNum == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, matching getRoot's return type.
      return new ItemNftTypeSelectBinding((FrameLayout) rootView, ivNftIcon, llNft, nftList, rlNft,
          tvNftName, tvNftNum);
    }
    // The message ends with the package:id/entry name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
