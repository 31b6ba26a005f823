/*
 * Wraps the views of the dialog_leap_failde layout in one object with a typed, non-null field for
 * each child. The inflate methods build the layout from resources and pass its root to bind, and
 * bind can also be called alone on an existing view tree. bind looks up eleven ids in a fixed
 * order and throws on the first missing one, so every instance has all of its fields set.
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
import androidx.viewbinding.ViewBinding;

import com.garvobex.gosleep.R;

public final class DialogLeapFaildeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnConfirm;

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
  public final LinearLayout rlGd;

  @NonNull
  public final TextView tvLeapStatus;

  @NonNull
  public final TextView tvNewFunction;

  @NonNull
  public final View vBg;

  /**
   * Private, so instances come only from bind. The arguments are positional and several share a
   * type, so any change in their order here must be matched in bind's call, or views will land in
   * the wrong fields.
   */
  private DialogLeapFaildeBinding(@NonNull FrameLayout rootView, @NonNull Button btnConfirm,
      @NonNull FrameLayout ffImg, @NonNull ImageView ivArrow, @NonNull TextView levelNew,
      @NonNull TextView levelOld, @NonNull LinearLayout llNewFunction, @NonNull ImageView nftImg,
      @NonNull LinearLayout rlGd, @NonNull TextView tvLeapStatus, @NonNull TextView tvNewFunction,
      @NonNull View vBg) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ffImg = ffImg;
    this.ivArrow = ivArrow;
    this.levelNew = levelNew;
    this.levelOld = levelOld;
    this.llNewFunction = llNewFunction;
    this.nftImg = nftImg;
    this.rlGd = rlGd;
    this.tvLeapStatus = tvLeapStatus;
    this.tvNewFunction = tvNewFunction;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLeapFaildeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the XML root have no parent to build layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLeapFaildeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the layout's own root
    // rather than the parent, while a non-null parent still supplies that root's layout params.
    View root = inflater.inflate(R.layout.dialog_leap_failde, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLeapFaildeBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // id holds the id being tried, so after a break it names the missing view; if iv_arrow is
    // absent, the block exits with id equal to R.id.iv_arrow and no later id is looked up.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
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

      id = R.id.rl_gd;
      LinearLayout rlGd = rootView.findViewById(id);
      if (rlGd == null) {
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

      // The cast requires the layout root to be a FrameLayout; any other root type fails here with
      // a ClassCastException.
      return new DialogLeapFaildeBinding((FrameLayout) rootView, btnConfirm, ffImg, ivArrow,
          levelNew, levelOld, llNewFunction, nftImg, rlGd, tvLeapStatus, tvNewFunction, vBg);
    }
    // Reached only through a break; getResourceName gives the id's package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
