/*
 * Collects the views of the dialog_mint_success layout into one object with a typed, non-null
 * field for each child, among them four ProgressBars and the text views beside them. inflate
 * builds the layout and passes its root to bind, which can also wrap an existing tree carrying the
 * same ids. bind looks up twenty-one ids in a fixed order and throws at the first one not found,
 * so an instance exists only when every lookup succeeded.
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

public final class DialogMintSuccessBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private behind getRoot; each public field is a view found within
   * it.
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
  public final ImageView icPointer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView nftImg;

  @NonNull
  public final TextView nftNum;

  @NonNull
  public final ProgressBar pbComfort;

  @NonNull
  public final ProgressBar pbComfortNext;

  @NonNull
  public final ProgressBar pbEfficiency;

  @NonNull
  public final ProgressBar pbEfficiencyNext;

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
  public final TextView tvLevel;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so bind is the only caller. The twenty-two arguments are positional and many share a
   * type, so a reorder here must be matched in bind's call, or the code still compiles with views
   * in the wrong fields.
   */
  private DialogMintSuccessBinding(@NonNull FrameLayout rootView, @NonNull Button btnConfirm,
      @NonNull ConstraintLayout clPb, @NonNull FrameLayout ffImg, @NonNull ImageView icPointer,
      @NonNull ImageView ivClose, @NonNull ImageView nftImg, @NonNull TextView nftNum,
      @NonNull ProgressBar pbComfort, @NonNull ProgressBar pbComfortNext,
      @NonNull ProgressBar pbEfficiency, @NonNull ProgressBar pbEfficiencyNext,
      @NonNull LinearLayout rlGd, @NonNull TextView tvAttributes, @NonNull TextView tvComfort,
      @NonNull TextView tvComfortAdd, @NonNull TextView tvComfortValue,
      @NonNull TextView tvEfficiency, @NonNull TextView tvEfficiencyAdd,
      @NonNull TextView tvEfficiencyValue, @NonNull TextView tvLevel, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clPb = clPb;
    this.ffImg = ffImg;
    this.icPointer = icPointer;
    this.ivClose = ivClose;
    this.nftImg = nftImg;
    this.nftNum = nftNum;
    this.pbComfort = pbComfort;
    this.pbComfortNext = pbComfortNext;
    this.pbEfficiency = pbEfficiency;
    this.pbEfficiencyNext = pbEfficiencyNext;
    this.rlGd = rlGd;
    this.tvAttributes = tvAttributes;
    this.tvComfort = tvComfort;
    this.tvComfortAdd = tvComfortAdd;
    this.tvComfortValue = tvComfortValue;
    this.tvEfficiency = tvEfficiency;
    this.tvEfficiencyAdd = tvEfficiencyAdd;
    this.tvEfficiencyValue = tvEfficiencyValue;
    this.tvLevel = tvLevel;
    this.tvType = tvType;
  }

  /**
   * Returns the root typed as a FrameLayout, the class that bind casts it to.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMintSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so layout attributes on the XML root have nothing to form layout params
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMintSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than the parent, while a non-null parent still gives that root its layout params.
    View root = inflater.inflate(R.layout.dialog_mint_success, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMintSuccessBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // id keeps the id being tried, so after a break it names the missing view; if pb_comfort_next
    // is absent, the eight ids before it were found, id equals R.id.pb_comfort_next, and the
    // twelve after it are never looked up.
    missingId: {
      // findViewById checks rootView itself and then its descendants, returning the first match,
      // so an id used twice binds to the first view found in that order.
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cl_pb;
      // The generic findViewById casts at this assignment, so a view with this id but a class
      // other than ConstraintLayout throws a ClassCastException here rather than giving the
      // missing-view message.
      ConstraintLayout clPb = rootView.findViewById(id);
      if (clPb == null) {
        break missingId;
      }

      id = R.id.ff_img;
      FrameLayout ffImg = rootView.findViewById(id);
      if (ffImg == null) {
        break missingId;
      }

      id = R.id.ic_pointer;
      ImageView icPointer = rootView.findViewById(id);
      if (icPointer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.nft_img;
      ImageView nftImg = rootView.findViewById(id);
      if (nftImg == null) {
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

      id = R.id.pb_comfort_next;
      ProgressBar pbComfortNext = rootView.findViewById(id);
      if (pbComfortNext == null) {
        break missingId;
      }

      id = R.id.pb_efficiency;
      ProgressBar pbEfficiency = rootView.findViewById(id);
      if (pbEfficiency == null) {
        break missingId;
      }

      id = R.id.pb_efficiency_next;
      ProgressBar pbEfficiencyNext = rootView.findViewById(id);
      if (pbEfficiencyNext == null) {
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

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout; any other root class gives a
      // ClassCastException here.
      return new DialogMintSuccessBinding((FrameLayout) rootView, btnConfirm, clPb, ffImg, icPointer,
          ivClose, nftImg, nftNum, pbComfort, pbComfortNext, pbEfficiency, pbEfficiencyNext, rlGd,
          tvAttributes, tvComfort, tvComfortAdd, tvComfortValue, tvEfficiency, tvEfficiencyAdd,
          tvEfficiencyValue, tvLevel, tvType);
    }
    // Reached only through a break; getResourceName gives the id's package:type/entry name, which
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
