/*
 * Binds the views of the fragment_single_info layout, a LinearLayout root with 16 required
 * children, into one object of final fields. Both inflate overloads create the tree and pass its
 * root to bind. bind alone does the lookups, checking each in turn, and either builds the binding
 * through the private constructor or throws with the resource name of the first view not found.
 */
package com.garvobex.gosleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvobex.gosleep.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentSingleInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnUpgrade;

  @NonNull
  public final TextView btnUse;

  @NonNull
  public final FrameLayout ffImg;

  /**
   * Typed as the com.makeramen library's RoundedImageView, so the layout must declare that class
   * or a subclass under img_nft.
   */
  @NonNull
  public final RoundedImageView imgNft;

  /**
   * Held as a TextView; bind casts the view found under iv_add_market to that type.
   */
  @NonNull
  public final TextView ivAddMarket;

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
  public final TextView tvCurrentLv;

  @NonNull
  public final TextView tvCurrentLvLab;

  @NonNull
  public final TextView tvEfficiency;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvIncreaseValue;

  @NonNull
  public final TextView tvName;

  /**
   * Private: instances come only from bind, after every child has been found.
   */
  private FragmentSingleInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView btnUpgrade,
      @NonNull TextView btnUse, @NonNull FrameLayout ffImg, @NonNull RoundedImageView imgNft,
      @NonNull TextView ivAddMarket, @NonNull LinearLayout llNft, @NonNull TextView nftNum,
      @NonNull TextView nftType, @NonNull ProgressBar pbIncrease, @NonNull ProgressBar pbLevel,
      @NonNull TextView tvCurrentLv, @NonNull TextView tvCurrentLvLab,
      @NonNull TextView tvEfficiency, @NonNull TextView tvHint, @NonNull TextView tvIncreaseValue,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnUpgrade = btnUpgrade;
    this.btnUse = btnUse;
    this.ffImg = ffImg;
    this.imgNft = imgNft;
    this.ivAddMarket = ivAddMarket;
    this.llNft = llNft;
    this.nftNum = nftNum;
    this.nftType = nftType;
    this.pbIncrease = pbIncrease;
    this.pbLevel = pbLevel;
    this.tvCurrentLv = tvCurrentLv;
    this.tvCurrentLvLab = tvCurrentLvLab;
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

  /**
   * Builds the tree with no parent and leaves it detached; the caller attaches getRoot() itself.
   */
  @NonNull
  public static FragmentSingleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own root, which bind
    // needs. With true it would return parent, and the cast in bind would apply to the wrong view.
    View root = inflater.inflate(R.layout.fragment_single_info, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root inflated by other means; lookups cover rootView and all its descendants.
   */
  @NonNull
  public static FragmentSingleInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If only tv_hint is missing, thirteen lookups succeed and the fourteenth breaks out with id
    // set to R.id.tv_hint. tv_increase_value and tv_name are never looked up.
    missingId: {
      id = R.id.btn_upgrade;
      // The assignment casts the found view to TextView, so a view of an incompatible type under
      // btn_upgrade throws ClassCastException before the null check.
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

      // Runs only when all 16 lookups succeeded. Casting rootView to LinearLayout fails if the
      // layout's root element is of another type.
      return new FragmentSingleInfoBinding((LinearLayout) rootView, btnUpgrade, btnUse, ffImg,
          imgNft, ivAddMarket, llNft, nftNum, nftType, pbIncrease, pbLevel, tvCurrentLv,
          tvCurrentLvLab, tvEfficiency, tvHint, tvIncreaseValue, tvName);
    }
    // id holds the failed lookup, reported by its full resource name, such as
    // com.garvobex.gosleep:id/tv_hint.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned, so every public field of a built binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
