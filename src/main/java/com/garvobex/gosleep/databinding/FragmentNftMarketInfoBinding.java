/*
 * Binds the views of the fragment_nft_market_info layout to typed, final fields whose root is a
 * FrameLayout. Callers reach it through inflate, which creates the view and optionally attaches
 * it, or through bind when the view already exists. Either way bind searches for each required
 * child in turn, and only a complete set reaches the private constructor. A missing child or a
 * root of another type throws, so no partly filled binding is ever returned.
 */
package com.garvobex.gosleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvobex.gosleep.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;

public final class FragmentNftMarketInfoBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to FrameLayout there, and the one getRoot hands back.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A LinearLayout rather than a button widget, so any click listener set on it acts on the whole
   * container. Like every public field here, it is assigned once and never null.
   */
  @NonNull
  public final LinearLayout btnBuy;

  @NonNull
  public final FrameLayout btnRepair;

  @NonNull
  public final FrameLayout ffImg;

  @NonNull
  public final RoundedImageView imgNft;

  /**
   * One of two ImageView fields; ivRepair is the other. Each is found under its own ID, so setting
   * an image on one leaves the other unchanged.
   */
  @NonNull
  public final ImageView ivCoinIcon;

  @NonNull
  public final ImageView ivRepair;

  @NonNull
  public final LinearLayout llNft;

  @NonNull
  public final TextView nftCurrentValue;

  @NonNull
  public final TextView nftNum;

  @NonNull
  public final TextView nftType;

  @NonNull
  public final ProgressBar pbComfort;

  @NonNull
  public final ProgressBar pbEfficiency;

  @NonNull
  public final ProgressBar pbLevel;

  @NonNull
  public final ProgressBar pbMint;

  @NonNull
  public final ProgressBar pbRepair;

  /**
   * The only SVGAImageView in this binding, found under repair_svga.
   */
  @NonNull
  public final SVGAImageView repairSvga;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBnb;

  @NonNull
  public final TextView tvComfort;

  @NonNull
  public final TextView tvComfortValue;

  @NonNull
  public final TextView tvCurrentLv;

  @NonNull
  public final TextView tvCurrentLvLab;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvEfficiency;

  @NonNull
  public final TextView tvEfficiencyValue;

  @NonNull
  public final TextView tvMintNum;

  @NonNull
  public final TextView tvMintNumLab;

  @NonNull
  public final TextView tvName;

  /**
   * Reached only from bind, with arguments in the same order as the fields. Because most
   * parameters are TextViews, a mismatch in that order would compile and quietly bind the wrong
   * views.
   */
  private FragmentNftMarketInfoBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout btnBuy, @NonNull FrameLayout btnRepair, @NonNull FrameLayout ffImg,
      @NonNull RoundedImageView imgNft, @NonNull ImageView ivCoinIcon, @NonNull ImageView ivRepair,
      @NonNull LinearLayout llNft, @NonNull TextView nftCurrentValue, @NonNull TextView nftNum,
      @NonNull TextView nftType, @NonNull ProgressBar pbComfort, @NonNull ProgressBar pbEfficiency,
      @NonNull ProgressBar pbLevel, @NonNull ProgressBar pbMint, @NonNull ProgressBar pbRepair,
      @NonNull SVGAImageView repairSvga, @NonNull TextView tvAmount, @NonNull TextView tvBnb,
      @NonNull TextView tvComfort, @NonNull TextView tvComfortValue, @NonNull TextView tvCurrentLv,
      @NonNull TextView tvCurrentLvLab, @NonNull TextView tvDays, @NonNull TextView tvEfficiency,
      @NonNull TextView tvEfficiencyValue, @NonNull TextView tvMintNum,
      @NonNull TextView tvMintNumLab, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnRepair = btnRepair;
    this.ffImg = ffImg;
    this.imgNft = imgNft;
    this.ivCoinIcon = ivCoinIcon;
    this.ivRepair = ivRepair;
    this.llNft = llNft;
    this.nftCurrentValue = nftCurrentValue;
    this.nftNum = nftNum;
    this.nftType = nftType;
    this.pbComfort = pbComfort;
    this.pbEfficiency = pbEfficiency;
    this.pbLevel = pbLevel;
    this.pbMint = pbMint;
    this.pbRepair = pbRepair;
    this.repairSvga = repairSvga;
    this.tvAmount = tvAmount;
    this.tvBnb = tvBnb;
    this.tvComfort = tvComfort;
    this.tvComfortValue = tvComfortValue;
    this.tvCurrentLv = tvCurrentLv;
    this.tvCurrentLvLab = tvCurrentLvLab;
    this.tvDays = tvDays;
    this.tvEfficiency = tvEfficiency;
    this.tvEfficiencyValue = tvEfficiencyValue;
    this.tvMintNum = tvMintNum;
    this.tvMintNumLab = tvMintNumLab;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the exact FrameLayout that bind received, so it is the view to add to a container or
    // return from a fragment.
    return rootView;
  }

  @NonNull
  public static FragmentNftMarketInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout_ attributes have no container to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNftMarketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and lets the parent supply only layout params. This keeps the
    // value passed to bind equal to the layout's root, not the parent.
    View root = inflater.inflate(R.layout.fragment_nft_market_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNftMarketInfoBinding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup in progress, so after a break it identifies the view that could
    // not be found.
    int id;
    // Every failed lookup breaks out of this block to the shared error path. Success leaves only
    // through the return at the block's end.
    missingId: {
      // Lookups are ordered and stop at the first miss. For example, if btn_buy through tv_amount
      // all resolve but tv_bnb does not, id stays R.id.tv_bnb and tv_comfort and the views after
      // it are never searched.
      id = R.id.btn_buy;
      LinearLayout btnBuy = rootView.findViewById(id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_repair;
      FrameLayout btnRepair = rootView.findViewById(id);
      if (btnRepair == null) {
        break missingId;
      }

      id = R.id.ff_img;
      FrameLayout ffImg = rootView.findViewById(id);
      if (ffImg == null) {
        break missingId;
      }

      id = R.id.img_nft;
      RoundedImageView imgNft = rootView.findViewById(id);
      if (imgNft == null) {
        break missingId;
      }

      id = R.id.iv_coin_icon;
      ImageView ivCoinIcon = rootView.findViewById(id);
      if (ivCoinIcon == null) {
        break missingId;
      }

      id = R.id.iv_repair;
      ImageView ivRepair = rootView.findViewById(id);
      if (ivRepair == null) {
        break missingId;
      }

      id = R.id.ll_nft;
      LinearLayout llNft = rootView.findViewById(id);
      if (llNft == null) {
        break missingId;
      }

      id = R.id.nft_current_value;
      TextView nftCurrentValue = rootView.findViewById(id);
      if (nftCurrentValue == null) {
        break missingId;
      }

      id = R.id.nft_num;
      TextView nftNum = rootView.findViewById(id);
      if (nftNum == null) {
        break missingId;
      }

      id = R.id.nft_type;
      TextView nftType = rootView.findViewById(id);
      if (nftType == null) {
        break missingId;
      }

      id = R.id.pb_comfort;
      ProgressBar pbComfort = rootView.findViewById(id);
      if (pbComfort == null) {
        break missingId;
      }

      id = R.id.pb_efficiency;
      ProgressBar pbEfficiency = rootView.findViewById(id);
      if (pbEfficiency == null) {
        break missingId;
      }

      id = R.id.pb_level;
      ProgressBar pbLevel = rootView.findViewById(id);
      if (pbLevel == null) {
        break missingId;
      }

      id = R.id.pb_mint;
      ProgressBar pbMint = rootView.findViewById(id);
      if (pbMint == null) {
        break missingId;
      }

      id = R.id.pb_repair;
      ProgressBar pbRepair = rootView.findViewById(id);
      if (pbRepair == null) {
        break missingId;
      }

      id = R.id.repair_svga;
      SVGAImageView repairSvga = rootView.findViewById(id);
      if (repairSvga == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_bnb;
      TextView tvBnb = rootView.findViewById(id);
      if (tvBnb == null) {
        break missingId;
      }

      id = R.id.tv_comfort;
      TextView tvComfort = rootView.findViewById(id);
      if (tvComfort == null) {
        break missingId;
      }

      id = R.id.tv_comfort_value;
      TextView tvComfortValue = rootView.findViewById(id);
      if (tvComfortValue == null) {
        break missingId;
      }

      id = R.id.tv_current_lv;
      TextView tvCurrentLv = rootView.findViewById(id);
      if (tvCurrentLv == null) {
        break missingId;
      }

      id = R.id.tv_current_lv_lab;
      TextView tvCurrentLvLab = rootView.findViewById(id);
      if (tvCurrentLvLab == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = rootView.findViewById(id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_efficiency;
      TextView tvEfficiency = rootView.findViewById(id);
      if (tvEfficiency == null) {
        break missingId;
      }

      id = R.id.tv_efficiency_value;
      TextView tvEfficiencyValue = rootView.findViewById(id);
      if (tvEfficiencyValue == null) {
        break missingId;
      }

      id = R.id.tv_mint_num;
      TextView tvMintNum = rootView.findViewById(id);
      if (tvMintNum == null) {
        break missingId;
      }

      id = R.id.tv_mint_num_lab;
      TextView tvMintNumLab = rootView.findViewById(id);
      if (tvMintNumLab == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout. Another root type throws
      // ClassCastException even when every child was found.
      return new FragmentNftMarketInfoBinding((FrameLayout) rootView, btnBuy, btnRepair, ffImg,
          imgNft, ivCoinIcon, ivRepair, llNft, nftCurrentValue, nftNum, nftType, pbComfort,
          pbEfficiency, pbLevel, pbMint, pbRepair, repairSvga, tvAmount, tvBnb, tvComfort,
          tvComfortValue, tvCurrentLv, tvCurrentLvLab, tvDays, tvEfficiency, tvEfficiencyValue,
          tvMintNum, tvMintNumLab, tvName);
    }
    // Converts the failing integer ID to its full name, for example
    // com.garvobex.gosleep:id/tv_bnb, so the message shows the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the guarantee that every field of a returned
    // binding refers to a real view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
