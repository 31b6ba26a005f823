/*
 * Gives typed access to the ten named children of the item_nft_sales layout, including a
 * ProgressBar and several TextViews, plus its FrameLayout root. The inflate overloads inflate the
 * layout unattached and pass the root to bind, which looks up each child by ID in a fixed order.
 * bind creates the binding only when all ten are found; otherwise it throws NullPointerException
 * naming the first ID that was missing.
 */
package com.garvobex.gosleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvobex.gosleep.R;

public final class ItemNftSalesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout ffImg;

  @NonNull
  public final ImageView ivMyIcon;

  @NonNull
  public final ImageView nftIcon;

  @NonNull
  public final TextView nftLevel;

  @NonNull
  public final TextView nftMint;

  @NonNull
  public final TextView nftNum;

  /**
   * A ProgressBar reference; bind casts the view under pb_durability to this class, so the layout
   * must use ProgressBar or a subclass there.
   */
  @NonNull
  public final ProgressBar pbDurability;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvPz;

  @NonNull
  public final TextView tvStartTime;

  private ItemNftSalesBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout ffImg,
      @NonNull ImageView ivMyIcon, @NonNull ImageView nftIcon, @NonNull TextView nftLevel,
      @NonNull TextView nftMint, @NonNull TextView nftNum, @NonNull ProgressBar pbDurability,
      @NonNull TextView tvAmount, @NonNull TextView tvPz, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.ffImg = ffImg;
    this.ivMyIcon = ivMyIcon;
    this.nftIcon = nftIcon;
    this.nftLevel = nftLevel;
    this.nftMint = nftMint;
    this.nftNum = nftNum;
    this.pbDurability = pbDurability;
    this.tvAmount = tvAmount;
    this.tvPz = tvPz;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNftSalesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent gives the root no container layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNftSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than the parent, so bind
    // searches the right tree; attaching is done below and needs a non-null parent when the flag
    // is true.
    View root = inflater.inflate(R.layout.item_nft_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNftSalesBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so a break leaves it on the failed one.
    // For example, if nft_mint were absent, the first four views are found, id becomes
    // R.id.nft_mint, and the remaining five IDs are skipped.
    missingId: {
      id = R.id.ff_img;
      FrameLayout ffImg = (FrameLayout) rootView.findViewById(id);
      if (ffImg == null) {
        break missingId;
      }

      id = R.id.iv_my_icon;
      ImageView ivMyIcon = (ImageView) rootView.findViewById(id);
      if (ivMyIcon == null) {
        break missingId;
      }

      id = R.id.nft_icon;
      ImageView nftIcon = (ImageView) rootView.findViewById(id);
      if (nftIcon == null) {
        break missingId;
      }

      id = R.id.nft_level;
      TextView nftLevel = (TextView) rootView.findViewById(id);
      if (nftLevel == null) {
        break missingId;
      }

      id = R.id.nft_mint;
      TextView nftMint = (TextView) rootView.findViewById(id);
      if (nftMint == null) {
        break missingId;
      }

      id = R.id.nft_num;
      TextView nftNum = (TextView) rootView.findViewById(id);
      if (nftNum == null) {
        break missingId;
      }

      id = R.id.pb_durability;
      // A view with this ID that is not a ProgressBar throws ClassCastException rather than the
      // missing-view exception.
      ProgressBar pbDurability = (ProgressBar) rootView.findViewById(id);
      if (pbDurability == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = (TextView) rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_pz;
      TextView tvPz = (TextView) rootView.findViewById(id);
      if (tvPz == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = (TextView) rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed, since getRoot returns that type.
      return new ItemNftSalesBinding((FrameLayout) rootView, ffImg, ivMyIcon, nftIcon, nftLevel,
          nftMint, nftNum, pbDurability, tvAmount, tvPz, tvStartTime);
    }
    // The message carries the full package:id/entry name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
