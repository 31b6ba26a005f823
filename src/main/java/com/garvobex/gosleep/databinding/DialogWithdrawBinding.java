/*
 * Binds the dialog_withdraw layout, which has seventeen required views. Besides a confirm
 * TextView, a ConstraintLayout group, a close image, a hint, a title and a divider, it has
 * TextViews grouped by name around address, amount, coin, gas fee and network, each group with a
 * Lab view. inflate builds the tree and hands the root to bind, which looks the ids up one after
 * another and throws a NullPointerException naming the first one not present. Only bind creates
 * instances, so callers can read every public field without null checks.
 */
package com.garvobex.gosleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garvobex.gosleep.R;

public final class DialogWithdrawBinding implements ViewBinding {
  /**
   * The layout's root. bind casts it to FrameLayout, so the layout must keep a FrameLayout at the
   * top.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Declared as ConstraintLayout, so the layout's cl_group view must be that class or a subclass,
   * or bind throws a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clGroup;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressLab;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountDz;

  @NonNull
  public final TextView tvAmountLab;

  @NonNull
  public final TextView tvCoinIso;

  @NonNull
  public final TextView tvCoinLab;

  @NonNull
  public final TextView tvGasFee;

  @NonNull
  public final TextView tvGasFeeLab;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNetwork;

  @NonNull
  public final TextView tvNetworkLab;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * Takes all seventeen views in the same order bind looks them up. It is private, so bind is the
   * only caller.
   */
  private DialogWithdrawBinding(@NonNull FrameLayout rootView, @NonNull TextView btnConfirm,
      @NonNull ConstraintLayout clGroup, @NonNull ImageView ivClose, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressLab, @NonNull TextView tvAmount, @NonNull TextView tvAmountDz,
      @NonNull TextView tvAmountLab, @NonNull TextView tvCoinIso, @NonNull TextView tvCoinLab,
      @NonNull TextView tvGasFee, @NonNull TextView tvGasFeeLab, @NonNull TextView tvHint,
      @NonNull TextView tvNetwork, @NonNull TextView tvNetworkLab, @NonNull TextView tvTitle,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clGroup = clGroup;
    this.ivClose = ivClose;
    this.tvAddress = tvAddress;
    this.tvAddressLab = tvAddressLab;
    this.tvAmount = tvAmount;
    this.tvAmountDz = tvAmountDz;
    this.tvAmountLab = tvAmountLab;
    this.tvCoinIso = tvCoinIso;
    this.tvCoinLab = tvCoinLab;
    this.tvGasFee = tvGasFee;
    this.tvGasFeeLab = tvGasFeeLab;
    this.tvHint = tvHint;
    this.tvNetwork = tvNetwork;
    this.tvNetworkLab = tvNetworkLab;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only supplies layout params, and the
    // manual addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_withdraw, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that after a break it still holds the id that came back null.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      // Lookups run in this fixed order. The first null ends the block, and later ids are not
      // checked.
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cl_group;
      ConstraintLayout clGroup = rootView.findViewById(id);
      if (clGroup == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_lab;
      TextView tvAddressLab = rootView.findViewById(id);
      if (tvAddressLab == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_dz;
      TextView tvAmountDz = rootView.findViewById(id);
      if (tvAmountDz == null) {
        break missingId;
      }

      id = R.id.tv_amount_lab;
      TextView tvAmountLab = rootView.findViewById(id);
      if (tvAmountLab == null) {
        break missingId;
      }

      id = R.id.tv_coin_iso;
      TextView tvCoinIso = rootView.findViewById(id);
      if (tvCoinIso == null) {
        break missingId;
      }

      id = R.id.tv_coin_lab;
      TextView tvCoinLab = rootView.findViewById(id);
      if (tvCoinLab == null) {
        break missingId;
      }

      id = R.id.tv_gas_fee;
      TextView tvGasFee = rootView.findViewById(id);
      if (tvGasFee == null) {
        break missingId;
      }

      id = R.id.tv_gas_fee_lab;
      TextView tvGasFeeLab = rootView.findViewById(id);
      if (tvGasFeeLab == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_network;
      TextView tvNetwork = rootView.findViewById(id);
      if (tvNetwork == null) {
        break missingId;
      }

      id = R.id.tv_network_lab;
      TextView tvNetworkLab = rootView.findViewById(id);
      if (tvNetworkLab == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned views.
      return new DialogWithdrawBinding((FrameLayout) rootView, btnConfirm, clGroup, ivClose,
          tvAddress, tvAddressLab, tvAmount, tvAmountDz, tvAmountLab, tvCoinIso, tvCoinLab,
          tvGasFee, tvGasFeeLab, tvHint, tvNetwork, tvNetworkLab, tvTitle, vLine);
    }
    // Example: a layout lacking tv_gas_fee_lab but having all earlier ids breaks at that check, so
    // the message names tv_gas_fee_lab even if tv_title or v_line are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
