/*
 * Binds dialog_add_market, which has a FrameLayout root, a confirm Button, close and coin icons, a
 * button row, an editable amount field and five text views for fee, label, ratio, sale hint and
 * title. A caller inflates the layout through one of the overloads, and bind then resolves the ten
 * children in a fixed order. bind returns a binding only when every child is found. It throws a
 * NullPointerException naming the first missing ID, so all public fields are non-null on a
 * returned binding.
 */
package com.garvobex.gosleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvobex.gosleep.R;

public final class DialogAddMarketBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A real Button, so Button styling and behavior apply, not just TextView's.
   */
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final LinearLayout llBtn;

  /**
   * Despite the tv prefix, this is an EditText and the only editable field in the binding.
   */
  @NonNull
  public final EditText tvAmount;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvLab;

  @NonNull
  public final TextView tvRatio;

  @NonNull
  public final TextView tvSaleHint;

  @NonNull
  public final TextView tvTitle;

  private DialogAddMarketBinding(@NonNull FrameLayout rootView, @NonNull Button btnConfirm,
      @NonNull ImageView ivClose, @NonNull ImageView ivCoin, @NonNull LinearLayout llBtn,
      @NonNull EditText tvAmount, @NonNull TextView tvFee, @NonNull TextView tvLab,
      @NonNull TextView tvRatio, @NonNull TextView tvSaleHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.ivCoin = ivCoin;
    this.llBtn = llBtn;
    this.tvAmount = tvAmount;
    this.tvFee = tvFee;
    this.tvLab = tvLab;
    this.tvRatio = tvRatio;
    this.tvSaleHint = tvSaleHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; addView below runs when attachToParent is true and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddMarketBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks is btn_confirm, iv_close, iv_coin, ll_btn, tv_amount, tv_fee, tv_lab,
    // tv_ratio, tv_sale_hint, tv_title; when several views are missing, only the first in that
    // order is reported.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      ImageView ivCoin = rootView.findViewById(id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      // Assigning the result to an EditText adds a type check, so a plain TextView with this ID
      // throws ClassCastException here instead of the missing-ID error.
      EditText tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = rootView.findViewById(id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_lab;
      TextView tvLab = rootView.findViewById(id);
      if (tvLab == null) {
        break missingId;
      }

      id = R.id.tv_ratio;
      TextView tvRatio = rootView.findViewById(id);
      if (tvRatio == null) {
        break missingId;
      }

      id = R.id.tv_sale_hint;
      TextView tvSaleHint = rootView.findViewById(id);
      if (tvSaleHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all ten lookups pass.
      return new DialogAddMarketBinding((FrameLayout) rootView, btnConfirm, ivClose, ivCoin, llBtn,
          tvAmount, tvFee, tvLab, tvRatio, tvSaleHint, tvTitle);
    }
    // For a layout with no tv_fee, the message is "Missing required view with ID: " followed by
    // the package:id/tv_fee name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
