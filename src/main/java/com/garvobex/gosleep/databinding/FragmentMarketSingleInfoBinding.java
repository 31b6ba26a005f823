/*
 * Gives typed references to the views of the fragment_market_single_info layout, whose root must
 * be a LinearLayout. The inflate overloads build the tree and pass its root to bind, which looks
 * up each required child by id in a fixed order. The first missing child stops bind with a
 * NullPointerException naming its id. Unlike the login and market bindings, no field here stores
 * the root again, so the root is reached only through getRoot.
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

public final class FragmentMarketSingleInfoBinding implements ViewBinding {
  /**
   * Reached only through getRoot; bind never looks it up by id and only casts it to LinearLayout
   * when it builds the binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a LinearLayout, not a Button, so callers work with it through View and ViewGroup
   * methods such as setOnClickListener.
   */
  @NonNull
  public final LinearLayout btnBuy;

  @NonNull
  public final FrameLayout ffImg;

  /**
   * The view under img_nft must be a RoundedImageView, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final RoundedImageView imgNft;

  @NonNull
  public final ImageView ivCoinIcon;

  @NonNull
  public final LinearLayout llNft;

  @NonNull
  public final TextView nftNum;

  @NonNull
  public final TextView nftType;

  @NonNull
  public final ProgressBar pbIncrease;

  @NonNull
  public final ProgressBar pbLevel;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBnb;

  @NonNull
  public final TextView tvCurrentLv;

  @NonNull
  public final TextView tvCurrentLvLab;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvEfficiency;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvIncreaseValue;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this, and only once every lookup has returned a non-null view; the arguments
   * are stored as given.
   */
  private FragmentMarketSingleInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnBuy, @NonNull FrameLayout ffImg,
      @NonNull RoundedImageView imgNft, @NonNull ImageView ivCoinIcon,
      @NonNull LinearLayout llNft, @NonNull TextView nftNum, @NonNull TextView nftType,
      @NonNull ProgressBar pbIncrease, @NonNull ProgressBar pbLevel, @NonNull TextView tvAmount,
      @NonNull TextView tvBnb, @NonNull TextView tvCurrentLv, @NonNull TextView tvCurrentLvLab,
      @NonNull TextView tvDays, @NonNull TextView tvEfficiency, @NonNull TextView tvHint,
      @NonNull TextView tvIncreaseValue, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.ffImg = ffImg;
    this.imgNft = imgNft;
    this.ivCoinIcon = ivCoinIcon;
    this.llNft = llNft;
    this.nftNum = nftNum;
    this.nftType = nftType;
    this.pbIncrease = pbIncrease;
    this.pbLevel = pbLevel;
    this.tvAmount = tvAmount;
    this.tvBnb = tvBnb;
    this.tvCurrentLv = tvCurrentLv;
    this.tvCurrentLvLab = tvCurrentLvLab;
    this.tvDays = tvDays;
    this.tvEfficiency = tvEfficiency;
    this.tvHint = tvHint;
    this.tvIncreaseValue = tvIncreaseValue;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketSingleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: no LayoutParams come from a parent, and the view is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketSingleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag stays false so the call returns the layout's own root for bind; the parent, when
    // given, only sets the type of the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_market_single_info, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly; the view is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketSingleInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each break leaves id set to the lookup that just failed, so when several views are absent
    // the message names the earliest one in this order.
    missingId: {
      id = R.id.btn_buy;
      // findViewById checks rootView and everything below it and returns null when the id is
      // absent, which triggers the break; a view of the wrong class under the id throws
      // ClassCastException instead.
      LinearLayout btnBuy = rootView.findViewById(id);
      if (btnBuy == null) {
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

      id = R.id.ll_nft;
      LinearLayout llNft = rootView.findViewById(id);
      if (llNft == null) {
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

      id = R.id.pb_increase;
      ProgressBar pbIncrease = rootView.findViewById(id);
      if (pbIncrease == null) {
        break missingId;
      }

      id = R.id.pb_level;
      ProgressBar pbLevel = rootView.findViewById(id);
      if (pbLevel == null) {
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

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_increase_value;
      TextView tvIncreaseValue = rootView.findViewById(id);
      if (tvIncreaseValue == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The root is cast to LinearLayout here, after every
      // child was found, so a root of another type fails with ClassCastException rather than the
      // missing-view message.
      return new FragmentMarketSingleInfoBinding((LinearLayout) rootView, btnBuy, ffImg, imgNft,
          ivCoinIcon, llNft, nftNum, nftType, pbIncrease, pbLevel, tvAmount, tvBnb, tvCurrentLv,
          tvCurrentLvLab, tvDays, tvEfficiency, tvHint, tvIncreaseValue, tvName);
    }
    // The failed id is turned into its package:id/entry name, so a layout without the name text
    // produces a message ending in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
