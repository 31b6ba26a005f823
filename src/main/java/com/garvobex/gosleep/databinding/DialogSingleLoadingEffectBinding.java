/*
 * Wraps the dialog_single_loading_effect layout, rooted in a ConstraintLayout, with typed
 * references to a FrameLayout, nine RoundedImageViews and one SVGAImageView from the SVGAPlayer
 * library. The inflate overloads create the view tree and pass its root to bind, which looks up
 * the eleven children in a fixed order and calls the private constructor once all are present. The
 * first absent id stops the remaining lookups and is reported by name in a NullPointerException.
 * The binding holds only final references, so views swapped into the tree after binding are not
 * seen through it.
 */
package com.garvobex.gosleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garvobex.gosleep.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;

public final class DialogSingleLoadingEffectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flIvHoom;

  /**
   * ivNft01 through ivNft09 match ids iv_nft_01 through iv_nft_09, the same ids the share dialog
   * binding uses. Each binding looks them up in its own inflated tree, so the view objects differ.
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
   * The animation view; this binding only stores it, so loading and starting an animation is left
   * to callers through this field.
   */
  @NonNull
  public final SVGAImageView loadSvga;

  private DialogSingleLoadingEffectBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flIvHoom, @NonNull RoundedImageView ivNft01,
      @NonNull RoundedImageView ivNft02, @NonNull RoundedImageView ivNft03,
      @NonNull RoundedImageView ivNft04, @NonNull RoundedImageView ivNft05,
      @NonNull RoundedImageView ivNft06, @NonNull RoundedImageView ivNft07,
      @NonNull RoundedImageView ivNft08, @NonNull RoundedImageView ivNft09,
      @NonNull SVGAImageView loadSvga) {
    this.rootView = rootView;
    this.flIvHoom = flIvHoom;
    this.ivNft01 = ivNft01;
    this.ivNft02 = ivNft02;
    this.ivNft03 = ivNft03;
    this.ivNft04 = ivNft04;
    this.ivNft05 = ivNft05;
    this.ivNft06 = ivNft06;
    this.ivNft07 = ivNft07;
    this.ivNft08 = ivNft08;
    this.ivNft09 = ivNft09;
    this.loadSvga = loadSvga;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form: no parent, nothing attached, and the root's layout params are not
   * derived from any parent.
   */
  @NonNull
  public static DialogSingleLoadingEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingleLoadingEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_single_loading_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingleLoadingEffectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // fl_iv_hoom is checked first, so when the layout lacks both it and load_svga, the message
      // names fl_iv_hoom and load_svga is never looked up.
      id = R.id.fl_iv_hoom;
      FrameLayout flIvHoom = (FrameLayout) rootView.findViewById(id);
      if (flIvHoom == null) {
        break missingId;
      }

      id = R.id.iv_nft_01;
      RoundedImageView ivNft01 = (RoundedImageView) rootView.findViewById(id);
      if (ivNft01 == null) {
        break missingId;
      }

      id = R.id.iv_nft_02;
      RoundedImageView ivNft02 = (RoundedImageView) rootView.findViewById(id);
      if (ivNft02 == null) {
        break missingId;
      }

      id = R.id.iv_nft_03;
      RoundedImageView ivNft03 = (RoundedImageView) rootView.findViewById(id);
      if (ivNft03 == null) {
        break missingId;
      }

      id = R.id.iv_nft_04;
      RoundedImageView ivNft04 = (RoundedImageView) rootView.findViewById(id);
      if (ivNft04 == null) {
        break missingId;
      }

      id = R.id.iv_nft_05;
      RoundedImageView ivNft05 = (RoundedImageView) rootView.findViewById(id);
      if (ivNft05 == null) {
        break missingId;
      }

      id = R.id.iv_nft_06;
      RoundedImageView ivNft06 = (RoundedImageView) rootView.findViewById(id);
      if (ivNft06 == null) {
        break missingId;
      }

      id = R.id.iv_nft_07;
      RoundedImageView ivNft07 = (RoundedImageView) rootView.findViewById(id);
      if (ivNft07 == null) {
        break missingId;
      }

      id = R.id.iv_nft_08;
      RoundedImageView ivNft08 = (RoundedImageView) rootView.findViewById(id);
      if (ivNft08 == null) {
        break missingId;
      }

      id = R.id.iv_nft_09;
      RoundedImageView ivNft09 = (RoundedImageView) rootView.findViewById(id);
      if (ivNft09 == null) {
        break missingId;
      }

      id = R.id.load_svga;
      SVGAImageView loadSvga = (SVGAImageView) rootView.findViewById(id);
      if (loadSvga == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return non-null. rootView is cast to
      // ConstraintLayout only here, after the children have been found.
      return new DialogSingleLoadingEffectBinding((ConstraintLayout) rootView, flIvHoom, ivNft01,
          ivNft02, ivNft03, ivNft04, ivNft05, ivNft06, ivNft07, ivNft08, ivNft09, loadSvga);
    }
    // id still holds the value set just before the failing lookup, so the resource name identifies
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
