/*
 * Inflates dialog_repair or wraps an existing view of it, and exposes seven child views and the
 * FrameLayout root as final fields. Both inflate overloads route through bind, which looks up each
 * view and throws if any is absent, so no binding exists with a missing field.
 */
package com.garvobex.gosleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvobex.gosleep.R;

public final class DialogRepairBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llCoin;

  @NonNull
  public final TextView nCoin;

  @NonNull
  public final TextView sCoin;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  private DialogRepairBinding(@NonNull FrameLayout rootView, @NonNull TextView btnConfirm,
      @NonNull ImageView ivClose, @NonNull LinearLayout llCoin, @NonNull TextView nCoin,
      @NonNull TextView sCoin, @NonNull TextView tvHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.llCoin = llCoin;
    this.nCoin = nCoin;
    this.sCoin = sCoin;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRepairBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes yield no LayoutParams until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; the parent, if any, only shapes the root's LayoutParams, and
    // attaching is done below so bind gets the layout root.
    View root = inflater.inflate(R.layout.dialog_repair, parent, false);
    // attachToParent true needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRepairBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      // btn_confirm is checked first, so if it and tv_title are both absent, only btn_confirm's
      // name appears in the exception.
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_coin;
      LinearLayout llCoin = rootView.findViewById(id);
      if (llCoin == null) {
        break missingId;
      }

      id = R.id.n_coin;
      TextView nCoin = rootView.findViewById(id);
      if (nCoin == null) {
        break missingId;
      }

      id = R.id.s_coin;
      TextView sCoin = rootView.findViewById(id);
      if (sCoin == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // ClassCastException here if the view passed to bind is not a FrameLayout, even with every
      // child present.
      return new DialogRepairBinding((FrameLayout) rootView, btnConfirm, ivClose, llCoin, nCoin,
          sCoin, tvHint, tvTitle);
    }
    // getResourceName gives the full package:id/entry name, making the message say exactly which
    // id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
