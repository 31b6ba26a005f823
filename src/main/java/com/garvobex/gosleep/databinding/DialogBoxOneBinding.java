/*
 * Holds typed references to the twelve child views of the dialog_box_one layout and its
 * ConstraintLayout root, so callers use fields instead of repeated id lookups. Both inflate
 * overloads build the view tree and pass it to bind. bind resolves each id in a fixed order and
 * calls the private constructor only after all of them are found, so a binding exists only when
 * every view is present. getRoot returns the same root view that bind received.
 */
package com.garvobex.gosleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garvobex.gosleep.R;
import com.opensource.svgaplayer.SVGAImageView;

import zcy.applibrary.widget.StrokeTextView;

public final class DialogBoxOneBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed from View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnAgain;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final FrameLayout btnShare;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView nftImg;

  @NonNull
  public final TextView nftName;

  /**
   * partSvga is typed as SVGAImageView and tokenPzN as StrokeTextView, so callers reach those
   * library-specific methods without casting.
   */
  @NonNull
  public final SVGAImageView partSvga;

  @NonNull
  public final ConstraintLayout posterImg;

  @NonNull
  public final TextView tokenLevel;

  @NonNull
  public final TextView tokenPz;

  @NonNull
  public final StrokeTextView tokenPzN;

  @NonNull
  public final TextView tvAgainCost;

  /**
   * Private, so instances come only from bind, after every argument has been checked to be
   * non-null.
   */
  private DialogBoxOneBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnAgain,
      @NonNull Button btnConfirm, @NonNull FrameLayout btnShare, @NonNull ImageView ivCoin,
      @NonNull ImageView nftImg, @NonNull TextView nftName, @NonNull SVGAImageView partSvga,
      @NonNull ConstraintLayout posterImg, @NonNull TextView tokenLevel, @NonNull TextView tokenPz,
      @NonNull StrokeTextView tokenPzN, @NonNull TextView tvAgainCost) {
    this.rootView = rootView;
    this.btnAgain = btnAgain;
    this.btnConfirm = btnConfirm;
    this.btnShare = btnShare;
    this.ivCoin = ivCoin;
    this.nftImg = nftImg;
    this.nftName = nftName;
    this.partSvga = partSvga;
    this.posterImg = posterImg;
    this.tokenLevel = tokenLevel;
    this.tokenPz = tokenPz;
    this.tokenPzN = tokenPzN;
    this.tvAgainCost = tvAgainCost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's layout attributes have no
   * container to build LayoutParams from.
   */
  @NonNull
  public static DialogBoxOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBoxOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build matching LayoutParams for the root, but
    // attach is always false here. Attaching is done by the explicit addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_box_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required id is missing, the exception comes after the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogBoxOneBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // Each lookup sets id before searching, so on a break id still holds the one that failed. For
    // example, if btn_again is present but btn_confirm is absent, the second check breaks and the
    // message names btn_confirm even if later views are also absent.
    missingId: {
      id = R.id.btn_again;
      LinearLayout btnAgain = rootView.findViewById(id);
      if (btnAgain == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_share;
      FrameLayout btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      ImageView ivCoin = rootView.findViewById(id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.nft_img;
      ImageView nftImg = rootView.findViewById(id);
      if (nftImg == null) {
        break missingId;
      }

      id = R.id.nft_name;
      TextView nftName = rootView.findViewById(id);
      if (nftName == null) {
        break missingId;
      }

      id = R.id.part_svga;
      SVGAImageView partSvga = rootView.findViewById(id);
      if (partSvga == null) {
        break missingId;
      }

      id = R.id.poster_img;
      ConstraintLayout posterImg = rootView.findViewById(id);
      if (posterImg == null) {
        break missingId;
      }

      id = R.id.token_level;
      TextView tokenLevel = rootView.findViewById(id);
      if (tokenLevel == null) {
        break missingId;
      }

      id = R.id.token_pz;
      TextView tokenPz = rootView.findViewById(id);
      if (tokenPz == null) {
        break missingId;
      }

      id = R.id.token_pz_n;
      StrokeTextView tokenPzN = rootView.findViewById(id);
      if (tokenPzN == null) {
        break missingId;
      }

      id = R.id.tv_again_cost;
      TextView tvAgainCost = rootView.findViewById(id);
      if (tvAgainCost == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; binding any other root type ends
      // in ClassCastException rather than the missing-view exception.
      return new DialogBoxOneBinding((ConstraintLayout) rootView, btnAgain, btnConfirm, btnShare,
          ivCoin, nftImg, nftName, partSvga, posterImg, tokenLevel, tokenPz, tokenPzN, tvAgainCost);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
