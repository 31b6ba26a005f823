/*
 * Binds dialog_account_tip, which holds two text buttons, a close icon, a button row, and title
 * and hint texts under a FrameLayout root. The inflate overloads build the view tree, and bind
 * walks it in a fixed order. bind returns a binding only when all six IDs resolve. Otherwise it
 * throws a NullPointerException that names the first missing ID.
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

public final class DialogAccountTipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as a TextView rather than a Button, so only TextView methods are available without a
   * cast.
   */
  @NonNull
  public final TextView btnIKnow;

  @NonNull
  public final TextView btnRepair;

  @NonNull
  public final ImageView ivClose;

  /**
   * Assigning the lookup result to a LinearLayout field adds a type check, so a view of another
   * type with this ID throws ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  private DialogAccountTipBinding(@NonNull FrameLayout rootView, @NonNull TextView btnIKnow,
      @NonNull TextView btnRepair, @NonNull ImageView ivClose, @NonNull LinearLayout llBtn,
      @NonNull TextView tvHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnIKnow = btnIKnow;
    this.btnRepair = btnRepair;
    this.ivClose = ivClose;
    this.llBtn = llBtn;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, and it is added below only on
    // request, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_account_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountTipBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps past the constructor call to the error path, with id still holding the
    // lookup that failed.
    missingId: {
      id = R.id.btn_i_know;
      TextView btnIKnow = rootView.findViewById(id);
      if (btnIKnow == null) {
        break missingId;
      }

      id = R.id.btn_repair;
      TextView btnRepair = rootView.findViewById(id);
      if (btnRepair == null) {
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

      // The root is cast to FrameLayout only here, after every child has been found.
      return new DialogAccountTipBinding((FrameLayout) rootView, btnIKnow, btnRepair, ivClose,
          llBtn, tvHint, tvTitle);
    }
    // For a missing tv_hint, the message ends with the resource name of that ID, in
    // package:id/tv_hint form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
