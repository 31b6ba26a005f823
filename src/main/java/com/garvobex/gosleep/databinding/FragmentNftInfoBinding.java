/*
 * Binds the views of the fragment_nft_info layout to typed, final fields, so callers can reach
 * them without repeated lookups. A caller either inflates the layout with one of the two inflate
 * methods or passes an already inflated view to bind. Both routes end in bind, which looks up
 * every required child by ID and passes the results to the private constructor. The root must be a
 * LinearLayout and every listed ID must resolve, or bind throws before any binding object exists.
 * Once built, the object holds no other state and its references never change.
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

public final class FragmentNftInfoBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout there; getRoot returns this same instance.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is set once, from bind's lookup of the matching ID. It is never null
   * because bind throws instead of passing a null to the constructor.
   */
  @NonNull
  public final TextView btnEvolution;

  @NonNull
  public final TextView btnLeap;

  @NonNull
  public final FrameLayout btnRepair;

  @NonNull
  public final TextView btnUpgrade;

  @NonNull
  public final TextView btnUse;

  @NonNull
  public final FrameLayout ffImg;

  @NonNull
  public final RoundedImageView imgNft;

  /**
   * Held as a TextView, matching its lookup in bind, so only TextView methods are available on it
   * without a cast.
   */
  @NonNull
  public final TextView ivAddMarket;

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
   * The three SVGAImageView fields come from three distinct IDs, so each animated view can be
   * driven on its own.
   */
  @NonNull
  public final SVGAImageView repairCzSvga;

  @NonNull
  public final SVGAImageView repairGSvga;

  @NonNull
  public final SVGAImageView repairSvga;

  @NonNull
  public final TextView tvComfort;

  @NonNull
  public final TextView tvComfortValue;

  @NonNull
  public final TextView tvCurrentLv;

  @NonNull
  public final TextView tvCurrentLvLab;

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
   * Private, so bind is the only way to build an instance. The argument order must match the call
   * in bind exactly: many parameters share the TextView type, so a swap would still compile but
   * bind the wrong view.
   */
  private FragmentNftInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView btnEvolution,
      @NonNull TextView btnLeap, @NonNull FrameLayout btnRepair, @NonNull TextView btnUpgrade,
      @NonNull TextView btnUse, @NonNull FrameLayout ffImg, @NonNull RoundedImageView imgNft,
      @NonNull TextView ivAddMarket, @NonNull ImageView ivRepair, @NonNull LinearLayout llNft,
      @NonNull TextView nftCurrentValue, @NonNull TextView nftNum, @NonNull TextView nftType,
      @NonNull ProgressBar pbComfort, @NonNull ProgressBar pbEfficiency,
      @NonNull ProgressBar pbLevel, @NonNull ProgressBar pbMint, @NonNull ProgressBar pbRepair,
      @NonNull SVGAImageView repairCzSvga, @NonNull SVGAImageView repairGSvga,
      @NonNull SVGAImageView repairSvga, @NonNull TextView tvComfort,
      @NonNull TextView tvComfortValue, @NonNull TextView tvCurrentLv,
      @NonNull TextView tvCurrentLvLab, @NonNull TextView tvEfficiency,
      @NonNull TextView tvEfficiencyValue, @NonNull TextView tvMintNum,
      @NonNull TextView tvMintNumLab, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnEvolution = btnEvolution;
    this.btnLeap = btnLeap;
    this.btnRepair = btnRepair;
    this.btnUpgrade = btnUpgrade;
    this.btnUse = btnUse;
    this.ffImg = ffImg;
    this.imgNft = imgNft;
    this.ivAddMarket = ivAddMarket;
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
    this.repairCzSvga = repairCzSvga;
    this.repairGSvga = repairGSvga;
    this.repairSvga = repairSvga;
    this.tvComfort = tvComfort;
    this.tvComfortValue = tvComfortValue;
    this.tvCurrentLv = tvCurrentLv;
    this.tvCurrentLvLab = tvCurrentLvLab;
    this.tvEfficiency = tvEfficiency;
    this.tvEfficiencyValue = tvEfficiencyValue;
    this.tvMintNum = tvMintNum;
    this.tvMintNumLab = tvMintNumLab;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, so reading or changing its children acts on
    // the live hierarchy.
    return rootView;
  }

  @NonNull
  public static FragmentNftInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root's layout_ attributes are not resolved against any
    // container and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNftInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted. The parent only supplies
    // layout params here, and the returned root stays the inflated view rather than the parent;
    // attaching happens below with addView.
    View root = inflater.inflate(R.layout.fragment_nft_info, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException, so parent
      // is optional only when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNftInfoBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. After a break it still names the view that failed,
    // which the error message below uses.
    int id;
    // The labelled block lets any failed lookup jump to the error path with a single break,
    // skipping the constructor call. Control leaves the block normally only through the return at
    // its end.
    missingId: {
      // Lookups run in a fixed order and stop at the first missing ID. For example, if every view
      // through iv_repair resolves but ll_nft does not, id is R.id.ll_nft when the break runs and
      // no later ID is searched.
      id = R.id.btn_evolution;
      TextView btnEvolution = rootView.findViewById(id);
      if (btnEvolution == null) {
        break missingId;
      }

      id = R.id.btn_leap;
      TextView btnLeap = rootView.findViewById(id);
      if (btnLeap == null) {
        break missingId;
      }

      id = R.id.btn_repair;
      FrameLayout btnRepair = rootView.findViewById(id);
      if (btnRepair == null) {
        break missingId;
      }

      id = R.id.btn_upgrade;
      TextView btnUpgrade = rootView.findViewById(id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.btn_use;
      TextView btnUse = rootView.findViewById(id);
      if (btnUse == null) {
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

      id = R.id.iv_add_market;
      TextView ivAddMarket = rootView.findViewById(id);
      if (ivAddMarket == null) {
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

      id = R.id.repair_cz_svga;
      SVGAImageView repairCzSvga = rootView.findViewById(id);
      if (repairCzSvga == null) {
        break missingId;
      }

      id = R.id.repair_g_svga;
      SVGAImageView repairGSvga = rootView.findViewById(id);
      if (repairGSvga == null) {
        break missingId;
      }

      id = R.id.repair_svga;
      SVGAImageView repairSvga = rootView.findViewById(id);
      if (repairSvga == null) {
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

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here, even after every lookup has succeeded.
      return new FragmentNftInfoBinding((LinearLayout) rootView, btnEvolution, btnLeap, btnRepair,
          btnUpgrade, btnUse, ffImg, imgNft, ivAddMarket, ivRepair, llNft, nftCurrentValue, nftNum,
          nftType, pbComfort, pbEfficiency, pbLevel, pbMint, pbRepair, repairCzSvga, repairGSvga,
          repairSvga, tvComfort, tvComfortValue, tvCurrentLv, tvCurrentLvLab, tvEfficiency,
          tvEfficiencyValue, tvMintNum, tvMintNumLab, tvName);
    }
    // getResourceName turns the integer ID into its full name, for example
    // com.garvobex.gosleep:id/ll_nft. The local String shares the block label's name without
    // clashing, because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null is what lets every field be marked non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
