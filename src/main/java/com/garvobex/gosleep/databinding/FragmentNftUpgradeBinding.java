/*
 * Binds the views of the fragment_nft_upgrade layout, whose root is a LinearLayout, to typed final
 * fields. The inflate overloads build the layout and pass its root to bind. bind looks up each
 * required id in order, and the private constructor stores the results once. A built instance
 * therefore has all 24 view fields non-null; otherwise bind throws, naming the first id it could
 * not find.
 */
package com.garvobex.gosleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvobex.gosleep.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Instances come only from bind. The fields are public and final, so callers read views directly
 * but can never swap them.
 */
public final class FragmentNftUpgradeBinding implements ViewBinding {
  /**
   * bind casts the layout root to LinearLayout, so changing the root type in the layout breaks
   * bind with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClaim;

  @NonNull
  public final FrameLayout ffImg;

  /**
   * A RoundedImageView from the roundedimageview library. bind needs the view under img_nft to be
   * of this class, or the assignment throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView imgNft;

  @NonNull
  public final LinearLayout llNewFunction;

  @NonNull
  public final TextView nCoin;

  @NonNull
  public final TextView nftNum;

  /**
   * pbComfort, pbEfficiency and pbLevel are only located here. Their max and progress come from
   * the layout or from callers, never from this class.
   */
  @NonNull
  public final ProgressBar pbComfort;

  @NonNull
  public final ProgressBar pbEfficiency;

  @NonNull
  public final ProgressBar pbLevel;

  @NonNull
  public final TextView sCoin;

  @NonNull
  public final TextView tvAttributes;

  @NonNull
  public final TextView tvComfort;

  @NonNull
  public final TextView tvComfortAdd;

  @NonNull
  public final TextView tvComfortValue;

  @NonNull
  public final TextView tvCurrentLv;

  @NonNull
  public final TextView tvCurrentLvLab;

  @NonNull
  public final TextView tvEfficiency;

  @NonNull
  public final TextView tvEfficiencyAdd;

  @NonNull
  public final TextView tvEfficiencyValue;

  @NonNull
  public final TextView tvLvAdd;

  @NonNull
  public final TextView tvLvValue;

  @NonNull
  public final TextView tvNewFunction;

  @NonNull
  public final TextView tvSj;

  /**
   * An SVGAImageView from the svgaplayer library. No animation is loaded or started here.
   */
  @NonNull
  public final SVGAImageView upgradeBg;

  /**
   * Plain assignment of references that bind has already checked for null. It runs no lookups or
   * validation of its own.
   */
  private FragmentNftUpgradeBinding(@NonNull LinearLayout rootView, @NonNull Button btnClaim,
      @NonNull FrameLayout ffImg, @NonNull RoundedImageView imgNft,
      @NonNull LinearLayout llNewFunction, @NonNull TextView nCoin, @NonNull TextView nftNum,
      @NonNull ProgressBar pbComfort, @NonNull ProgressBar pbEfficiency, @NonNull ProgressBar pbLevel,
      @NonNull TextView sCoin, @NonNull TextView tvAttributes, @NonNull TextView tvComfort,
      @NonNull TextView tvComfortAdd, @NonNull TextView tvComfortValue,
      @NonNull TextView tvCurrentLv, @NonNull TextView tvCurrentLvLab,
      @NonNull TextView tvEfficiency, @NonNull TextView tvEfficiencyAdd,
      @NonNull TextView tvEfficiencyValue, @NonNull TextView tvLvAdd, @NonNull TextView tvLvValue,
      @NonNull TextView tvNewFunction, @NonNull TextView tvSj, @NonNull SVGAImageView upgradeBg) {
    this.rootView = rootView;
    this.btnClaim = btnClaim;
    this.ffImg = ffImg;
    this.imgNft = imgNft;
    this.llNewFunction = llNewFunction;
    this.nCoin = nCoin;
    this.nftNum = nftNum;
    this.pbComfort = pbComfort;
    this.pbEfficiency = pbEfficiency;
    this.pbLevel = pbLevel;
    this.sCoin = sCoin;
    this.tvAttributes = tvAttributes;
    this.tvComfort = tvComfort;
    this.tvComfortAdd = tvComfortAdd;
    this.tvComfortValue = tvComfortValue;
    this.tvCurrentLv = tvCurrentLv;
    this.tvCurrentLvLab = tvCurrentLvLab;
    this.tvEfficiency = tvEfficiency;
    this.tvEfficiencyAdd = tvEfficiencyAdd;
    this.tvEfficiencyValue = tvEfficiencyValue;
    this.tvLvAdd = tvLvAdd;
    this.tvLvValue = tvLvValue;
    this.tvNewFunction = tvNewFunction;
    this.tvSj = tvSj;
    this.upgradeBg = upgradeBg;
  }

  /**
   * Returns the root exactly as bind received it, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Produces an unattached layout whose root layout params are not resolved against any parent.
   */
  @NonNull
  public static FragmentNftUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the call returns the layout root rather than the parent. The
   * root is then added manually when requested. If attachToParent is true, parent must be
   * non-null, since addView is called on it.
   */
  @NonNull
  public static FragmentNftUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_nft_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the 24 ids in the order written, and stops at the first one not found under rootView.
   * For example, with both img_nft and upgrade_bg absent, the message names img_nft, the third
   * lookup, and upgrade_bg is never searched for.
   */
  @NonNull
  public static FragmentNftUpgradeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block with id still set to that lookup's id. Falling
    // through to the return needs every view to be present.
    missingId: {
      id = R.id.btn_claim;
      Button btnClaim = rootView.findViewById(id);
      if (btnClaim == null) {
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

      id = R.id.ll_new_function;
      LinearLayout llNewFunction = rootView.findViewById(id);
      if (llNewFunction == null) {
        break missingId;
      }

      id = R.id.n_coin;
      TextView nCoin = rootView.findViewById(id);
      if (nCoin == null) {
        break missingId;
      }

      id = R.id.nft_num;
      TextView nftNum = rootView.findViewById(id);
      if (nftNum == null) {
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

      id = R.id.s_coin;
      TextView sCoin = rootView.findViewById(id);
      if (sCoin == null) {
        break missingId;
      }

      id = R.id.tv_attributes;
      TextView tvAttributes = rootView.findViewById(id);
      if (tvAttributes == null) {
        break missingId;
      }

      id = R.id.tv_comfort;
      TextView tvComfort = rootView.findViewById(id);
      if (tvComfort == null) {
        break missingId;
      }

      id = R.id.tv_comfort_add;
      TextView tvComfortAdd = rootView.findViewById(id);
      if (tvComfortAdd == null) {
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

      id = R.id.tv_efficiency_add;
      TextView tvEfficiencyAdd = rootView.findViewById(id);
      if (tvEfficiencyAdd == null) {
        break missingId;
      }

      id = R.id.tv_efficiency_value;
      TextView tvEfficiencyValue = rootView.findViewById(id);
      if (tvEfficiencyValue == null) {
        break missingId;
      }

      id = R.id.tv_lv_add;
      TextView tvLvAdd = rootView.findViewById(id);
      if (tvLvAdd == null) {
        break missingId;
      }

      id = R.id.tv_lv_value;
      TextView tvLvValue = rootView.findViewById(id);
      if (tvLvValue == null) {
        break missingId;
      }

      id = R.id.tv_new_function;
      TextView tvNewFunction = rootView.findViewById(id);
      if (tvNewFunction == null) {
        break missingId;
      }

      id = R.id.tv_sj;
      TextView tvSj = rootView.findViewById(id);
      if (tvSj == null) {
        break missingId;
      }

      // The final lookup. Passing it guarantees that every constructor argument below is non-null.
      id = R.id.upgrade_bg;
      SVGAImageView upgradeBg = rootView.findViewById(id);
      if (upgradeBg == null) {
        break missingId;
      }

      // The cast requires the inflated layout root to be a LinearLayout.
      return new FragmentNftUpgradeBinding((LinearLayout) rootView, btnClaim, ffImg, imgNft,
          llNewFunction, nCoin, nftNum, pbComfort, pbEfficiency, pbLevel, sCoin, tvAttributes,
          tvComfort, tvComfortAdd, tvComfortValue, tvCurrentLv, tvCurrentLvLab, tvEfficiency,
          tvEfficiencyAdd, tvEfficiencyValue, tvLvAdd, tvLvValue, tvNewFunction, tvSj, upgradeBg);
    }
    // Runs only after a break, so id is the first missing id. getResourceName yields the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException whose message is the only place the
    // failing id is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
