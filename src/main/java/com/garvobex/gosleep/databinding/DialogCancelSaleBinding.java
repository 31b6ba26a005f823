/*
 * Binds the dialog_cancel_sale layout: a ConstraintLayout root and five required children, looked
 * up by bind and stored in final public fields. The inflate overloads create the tree and delegate
 * to bind, so every construction path goes through the same null checks before the private
 * constructor runs.
 */
package com.garvobex.gosleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garvobex.gosleep.R;

public final class DialogCancelSaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * In this layout btn_confirm resolves to a TextView, whereas DialogBoxOneBinding types the same
   * id as a Button.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView tvLinkWalletHint;

  @NonNull
  public final TextView tvTitle;

  private DialogCancelSaleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnConfirm,
      @NonNull ImageView ivClose, @NonNull LinearLayout llBtn,
      @NonNull TextView tvLinkWalletHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.llBtn = llBtn;
    this.tvLinkWalletHint = tvLinkWalletHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams during inflation and attaching happens through
    // addView, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.dialog_cancel_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelSaleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // Lookups run in field order; the first null breaks out with id still set, so the constructor
    // is skipped.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.tv_link_wallet_hint;
      TextView tvLinkWalletHint = rootView.findViewById(id);
      if (tvLinkWalletHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fixes the root type to ConstraintLayout, matching getRoot's declared return; a
      // root of another type throws ClassCastException here.
      return new DialogCancelSaleBinding((ConstraintLayout) rootView, btnConfirm, ivClose, llBtn,
          tvLinkWalletHint, tvTitle);
    }
    // Only reached by a break; the resource name of the failing id is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
