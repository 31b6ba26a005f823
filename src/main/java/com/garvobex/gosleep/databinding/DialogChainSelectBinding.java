/*
 * Binds the dialog_chain_select layout, whose FrameLayout root holds twelve required views. For
 * each of Bsc and Eth it has an icon image, a select image and a RelativeLayout, plus close, name,
 * confirm and title views. inflate builds the tree and passes it to bind, which checks each id in
 * declaration order and returns a binding only if all of them are present; otherwise it throws
 * naming the first missing id. The binding keeps no state beyond the view references, so which
 * entry is chosen is not recorded here.
 */
package com.garvobex.gosleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvobex.gosleep.R;

public final class DialogChainSelectBinding implements ViewBinding {
  /**
   * The root is a FrameLayout here, unlike the ConstraintLayout roots of the two preceding dialog
   * bindings, so getRoot and the cast in bind use that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBscIcon;

  @NonNull
  public final ImageView ivBscSelect;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEthIcon;

  @NonNull
  public final ImageView ivEthSelect;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RelativeLayout rlBsc;

  @NonNull
  public final RelativeLayout rlEth;

  /**
   * There is no matching Eth name field, so only the Bsc label's text can be reached through this
   * binding.
   */
  @NonNull
  public final TextView tvBscName;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNftName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller and passes views already known to be non-null.
   */
  private DialogChainSelectBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBscIcon,
      @NonNull ImageView ivBscSelect, @NonNull ImageView ivClose, @NonNull ImageView ivEthIcon,
      @NonNull ImageView ivEthSelect, @NonNull LinearLayout llBtn, @NonNull RelativeLayout rlBsc,
      @NonNull RelativeLayout rlEth, @NonNull TextView tvBscName, @NonNull TextView tvConfirm,
      @NonNull TextView tvNftName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBscIcon = ivBscIcon;
    this.ivBscSelect = ivBscSelect;
    this.ivClose = ivClose;
    this.ivEthIcon = ivEthIcon;
    this.ivEthSelect = ivEthSelect;
    this.llBtn = llBtn;
    this.rlBsc = rlBsc;
    this.rlEth = rlEth;
    this.tvBscName = tvBscName;
    this.tvConfirm = tvConfirm;
    this.tvNftName = tvNftName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChainSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChainSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, parent is only used for LayoutParams during inflation; attaching
    // is left to the addView below.
    View root = inflater.inflate(R.layout.dialog_chain_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChainSelectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // Twelve lookups run in the same order as the fields. For example, if iv_close and tv_title
    // were both absent, the break at iv_close comes first and the exception names iv_close.
    missingId: {
      id = R.id.iv_bsc_icon;
      ImageView ivBscIcon = rootView.findViewById(id);
      if (ivBscIcon == null) {
        break missingId;
      }

      id = R.id.iv_bsc_select;
      ImageView ivBscSelect = rootView.findViewById(id);
      if (ivBscSelect == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_eth_icon;
      ImageView ivEthIcon = rootView.findViewById(id);
      if (ivEthIcon == null) {
        break missingId;
      }

      id = R.id.iv_eth_select;
      ImageView ivEthSelect = rootView.findViewById(id);
      if (ivEthSelect == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.rl_bsc;
      RelativeLayout rlBsc = rootView.findViewById(id);
      if (rlBsc == null) {
        break missingId;
      }

      id = R.id.rl_eth;
      RelativeLayout rlEth = rootView.findViewById(id);
      if (rlEth == null) {
        break missingId;
      }

      id = R.id.tv_bsc_name;
      TextView tvBscName = rootView.findViewById(id);
      if (tvBscName == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_nft_name;
      TextView tvNftName = rootView.findViewById(id);
      if (tvNftName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Cast to FrameLayout; a root of another type throws ClassCastException here instead of the
      // missing-view exception.
      return new DialogChainSelectBinding((FrameLayout) rootView, ivBscIcon, ivBscSelect, ivClose,
          ivEthIcon, ivEthSelect, llBtn, rlBsc, rlEth, tvBscName, tvConfirm, tvNftName, tvTitle);
    }
    // getResourceName resolves the int id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
