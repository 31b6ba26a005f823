/*
 * Gives typed, non-null references to the views of the fragment_build_successfully layout. Either
 * inflate overload inflates the layout and passes its root to bind, which looks up each required
 * child by ID in field order and builds the binding only when all of them are found; the first
 * missing one ends in a NullPointerException that names its ID.
 */
package com.garvobex.gosleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garvobex.gosleep.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;

public final class FragmentBuildSuccessfullyBinding implements ViewBinding {
  /**
   * Root of the tree, typed as ConstraintLayout because bind casts the view it is given to that
   * class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final TextView btnView;

  @NonNull
  public final FrameLayout flIvHoom;

  @NonNull
  public final SVGAImageView homeSvga;

  /**
   * ivNft01 to ivNft09 are nine RoundedImageView views from the roundedimageview library, a
   * subclass of ImageView, found by iv_nft_01 to iv_nft_09.
   */
  @NonNull
  public final RoundedImageView ivNft01;

  @NonNull
  public final RoundedImageView ivNft02;

  @NonNull
  public final RoundedImageView ivNft03;

  @NonNull
  public final RoundedImageView ivNft04;

  @NonNull
  public final RoundedImageView ivNft05;

  @NonNull
  public final RoundedImageView ivNft06;

  @NonNull
  public final RoundedImageView ivNft07;

  @NonNull
  public final RoundedImageView ivNft08;

  @NonNull
  public final RoundedImageView ivNft09;

  /**
   * A LinearLayout container, so a click listener set by callers is set on the whole layout.
   */
  @NonNull
  public final LinearLayout llBurnConfirm;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPz;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  /**
   * Private so instances come only from bind, after all eighteen child lookups have succeeded.
   */
  private FragmentBuildSuccessfullyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnShare, @NonNull TextView btnView, @NonNull FrameLayout flIvHoom,
      @NonNull SVGAImageView homeSvga, @NonNull RoundedImageView ivNft01,
      @NonNull RoundedImageView ivNft02, @NonNull RoundedImageView ivNft03,
      @NonNull RoundedImageView ivNft04, @NonNull RoundedImageView ivNft05,
      @NonNull RoundedImageView ivNft06, @NonNull RoundedImageView ivNft07,
      @NonNull RoundedImageView ivNft08, @NonNull RoundedImageView ivNft09,
      @NonNull LinearLayout llBurnConfirm, @NonNull TextView tvNum, @NonNull TextView tvPz,
      @NonNull TextView tvText1, @NonNull TextView tvText2) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.btnView = btnView;
    this.flIvHoom = flIvHoom;
    this.homeSvga = homeSvga;
    this.ivNft01 = ivNft01;
    this.ivNft02 = ivNft02;
    this.ivNft03 = ivNft03;
    this.ivNft04 = ivNft04;
    this.ivNft05 = ivNft05;
    this.ivNft06 = ivNft06;
    this.ivNft07 = ivNft07;
    this.ivNft08 = ivNft08;
    this.ivNft09 = ivNft09;
    this.llBurnConfirm = llBurnConfirm;
    this.tvNum = tvNum;
    this.tvPz = tvPz;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root gets no parent layout params and is left detached for the
   * caller to place.
   */
  @NonNull
  public static FragmentBuildSuccessfullyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuildSuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root rather than the parent, which is
    // what bind needs; attaching is done on the next lines instead.
    View root = inflater.inflate(R.layout.fragment_build_successfully, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains these IDs; findViewById searches rootView and all its
   * descendants.
   */
  @NonNull
  public static FragmentBuildSuccessfullyBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Breaking out of the labeled block skips the return and leaves id set to the lookup that
    // failed.
    missingId: {
      id = R.id.btn_share;
      TextView btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_view;
      TextView btnView = rootView.findViewById(id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.fl_iv_hoom;
      FrameLayout flIvHoom = rootView.findViewById(id);
      if (flIvHoom == null) {
        break missingId;
      }

      id = R.id.home_svga;
      SVGAImageView homeSvga = rootView.findViewById(id);
      if (homeSvga == null) {
        break missingId;
      }

      // For example, if the first four views are found but iv_nft_01 is missing, the break leaves
      // id equal to R.id.iv_nft_01 and iv_nft_02 onwards are never looked up.
      id = R.id.iv_nft_01;
      RoundedImageView ivNft01 = rootView.findViewById(id);
      if (ivNft01 == null) {
        break missingId;
      }

      id = R.id.iv_nft_02;
      RoundedImageView ivNft02 = rootView.findViewById(id);
      if (ivNft02 == null) {
        break missingId;
      }

      id = R.id.iv_nft_03;
      RoundedImageView ivNft03 = rootView.findViewById(id);
      if (ivNft03 == null) {
        break missingId;
      }

      id = R.id.iv_nft_04;
      RoundedImageView ivNft04 = rootView.findViewById(id);
      if (ivNft04 == null) {
        break missingId;
      }

      id = R.id.iv_nft_05;
      RoundedImageView ivNft05 = rootView.findViewById(id);
      if (ivNft05 == null) {
        break missingId;
      }

      id = R.id.iv_nft_06;
      RoundedImageView ivNft06 = rootView.findViewById(id);
      if (ivNft06 == null) {
        break missingId;
      }

      id = R.id.iv_nft_07;
      RoundedImageView ivNft07 = rootView.findViewById(id);
      if (ivNft07 == null) {
        break missingId;
      }

      id = R.id.iv_nft_08;
      RoundedImageView ivNft08 = rootView.findViewById(id);
      if (ivNft08 == null) {
        break missingId;
      }

      id = R.id.iv_nft_09;
      RoundedImageView ivNft09 = rootView.findViewById(id);
      if (ivNft09 == null) {
        break missingId;
      }

      id = R.id.ll_burn_confirm;
      LinearLayout llBurnConfirm = rootView.findViewById(id);
      if (llBurnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_pz;
      TextView tvPz = rootView.findViewById(id);
      if (tvPz == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = rootView.findViewById(id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = rootView.findViewById(id);
      if (tvText2 == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded; the cast throws a ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentBuildSuccessfullyBinding((ConstraintLayout) rootView, btnShare, btnView,
          flIvHoom, homeSvga, ivNft01, ivNft02, ivNft03, ivNft04, ivNft05, ivNft06, ivNft07,
          ivNft08, ivNft09, llBurnConfirm, tvNum, tvPz, tvText1, tvText2);
    }
    // getResourceName gives the full package:id/entry name, so the exception message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
