/*
 * Gathers the views of the dialog_leap_success layout into one object with a typed, non-null field
 * for each child, including two ProgressBars and the text views around them. inflate builds the
 * layout and hands its root to bind, and bind alone can wrap an existing tree with the same ids.
 * bind looks up twenty-one ids in a fixed order, stops at the first one not found and throws, so
 * an instance exists only when all of them resolved.
 */
package com.garvobex.gosleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garvobex.gosleep.R;

public final class DialogLeapSuccessBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private behind getRoot; every public field below is a view that
   * bind found inside it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout clPb;

  @NonNull
  public final FrameLayout ffImg;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView levelNew;

  @NonNull
  public final TextView levelOld;

  @NonNull
  public final LinearLayout llNewFunction;

  @NonNull
  public final ImageView nftImg;

  @NonNull
  public final ProgressBar pbComfort;

  @NonNull
  public final ProgressBar pbEfficiency;

  @NonNull
  public final LinearLayout rlGd;

  @NonNull
  public final TextView tvAttributes;

  @NonNull
  public final TextView tvComfort;

  @NonNull
  public final TextView tvComfortAdd;

  @NonNull
  public final TextView tvComfortValue;

  @NonNull
  public final TextView tvEfficiency;

  @NonNull
  public final TextView tvEfficiencyAdd;

  @NonNull
  public final TextView tvEfficiencyValue;

  @NonNull
  public final TextView tvLeapStatus;

  @NonNull
  public final TextView tvNewFunction;

  @NonNull
  public final View vBg;

  /**
   * Private, so bind is the only way to build one. The twenty-two arguments are positional and
   * many are TextViews, so any reorder here must be mirrored in bind's call, or the code still
   * compiles with views landing in the wrong fields.
   */
  private DialogLeapSuccessBinding(@NonNull FrameLayout rootView, @NonNull Button btnConfirm,
      @NonNull ConstraintLayout clPb, @NonNull FrameLayout ffImg, @NonNull ImageView ivArrow,
      @NonNull TextView levelNew, @NonNull TextView levelOld, @NonNull LinearLayout llNewFunction,
      @NonNull ImageView nftImg, @NonNull ProgressBar pbComfort, @NonNull ProgressBar pbEfficiency,
      @NonNull LinearLayout rlGd, @NonNull TextView tvAttributes, @NonNull TextView tvComfort,
      @NonNull TextView tvComfortAdd, @NonNull TextView tvComfortValue,
      @NonNull TextView tvEfficiency, @NonNull TextView tvEfficiencyAdd,
      @NonNull TextView tvEfficiencyValue, @NonNull TextView tvLeapStatus,
      @NonNull TextView tvNewFunction, @NonNull View vBg) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clPb = clPb;
    this.ffImg = ffImg;
    this.ivArrow = ivArrow;
    this.levelNew = levelNew;
    this.levelOld = levelOld;
    this.llNewFunction = llNewFunction;
    this.nftImg = nftImg;
    this.pbComfort = pbComfort;
    this.pbEfficiency = pbEfficiency;
    this.rlGd = rlGd;
    this.tvAttributes = tvAttributes;
    this.tvComfort = tvComfort;
    this.tvComfortAdd = tvComfortAdd;
    this.tvComfortValue = tvComfortValue;
    this.tvEfficiency = tvEfficiency;
    this.tvEfficiencyAdd = tvEfficiencyAdd;
    this.tvEfficiencyValue = tvEfficiencyValue;
    this.tvLeapStatus = tvLeapStatus;
    this.tvNewFunction = tvNewFunction;
    this.vBg = vBg;
  }

  /**
   * Returns the root as a FrameLayout rather than a View, matching the cast in bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLeapSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout attributes on the XML root have no parent to form
    // layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLeapSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's root instead of
    // the parent, while a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.dialog_leap_success, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLeapSuccessBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // id keeps the id being tried, so after a break it names the missing view; if cl_pb is absent,
    // the block exits with id equal to R.id.cl_pb right after btn_confirm was found, and the
    // nineteen later ids are never looked up.
    missingId: {
      // findViewById checks rootView itself before its descendants and returns the first match, so
      // if an id occurs twice, the first view found in that order is bound.
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cl_pb;
      // findViewById is generic, so a view with this id but of another class fails with a
      // ClassCastException on this assignment rather than with the missing-view message below.
      ConstraintLayout clPb = rootView.findViewById(id);
      if (clPb == null) {
        break missingId;
      }

      id = R.id.ff_img;
      FrameLayout ffImg = rootView.findViewById(id);
      if (ffImg == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.level_new;
      TextView levelNew = rootView.findViewById(id);
      if (levelNew == null) {
        break missingId;
      }

      id = R.id.level_old;
      TextView levelOld = rootView.findViewById(id);
      if (levelOld == null) {
        break missingId;
      }

      id = R.id.ll_new_function;
      LinearLayout llNewFunction = rootView.findViewById(id);
      if (llNewFunction == null) {
        break missingId;
      }

      id = R.id.nft_img;
      ImageView nftImg = rootView.findViewById(id);
      if (nftImg == null) {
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

      id = R.id.rl_gd;
      LinearLayout rlGd = rootView.findViewById(id);
      if (rlGd == null) {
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

      id = R.id.tv_leap_status;
      TextView tvLeapStatus = rootView.findViewById(id);
      if (tvLeapStatus == null) {
        break missingId;
      }

      id = R.id.tv_new_function;
      TextView tvNewFunction = rootView.findViewById(id);
      if (tvNewFunction == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root class gives a
      // ClassCastException here.
      return new DialogLeapSuccessBinding((FrameLayout) rootView, btnConfirm, clPb, ffImg, ivArrow,
          levelNew, levelOld, llNewFunction, nftImg, pbComfort, pbEfficiency, rlGd, tvAttributes,
          tvComfort, tvComfortAdd, tvComfortValue, tvEfficiency, tvEfficiencyAdd, tvEfficiencyValue,
          tvLeapStatus, tvNewFunction, vBg);
    }
    // Reached only through a break; getResourceName gives the id's package:type/entry name, which
    // the message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
