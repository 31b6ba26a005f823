/*
 * Binds the dialog_withdraw_again_confirm layout to typed fields: a confirm TextView, two images,
 * three texts and a divider view. Both inflate overloads end in bind, which searches the root for
 * each of the seven ids in order and throws a NullPointerException naming the first absent one.
 * The instance only stores what bind found, and getRoot hands back the FrameLayout root.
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
import androidx.viewbinding.ViewBinding;

import com.garvobex.gosleep.R;

public final class DialogWithdrawAgainConfirmBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * Private constructor fed only by bind, so each reference has already been checked for null.
   */
  private DialogWithdrawAgainConfirmBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnConfirm, @NonNull ImageView ivClose, @NonNull ImageView ivImg,
      @NonNull TextView tvHint, @NonNull TextView tvHint2, @NonNull TextView tvTitle,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.tvHint = tvHint;
    this.tvHint2 = tvHint2;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawAgainConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawAgainConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when it is given, but the inflater does not attach. Attaching
    // happens next, only when requested.
    View root = inflater.inflate(R.layout.dialog_withdraw_again_confirm, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent was true with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawAgainConfirmBinding bind(@NonNull View rootView) {
    // Tracks the current lookup; after a break it identifies the missing view.
    int id;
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

      id = R.id.iv_img;
      // Each lookup searches the tree under rootView. A match of the wrong type throws a
      // ClassCastException at this assignment.
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_hint2;
      TextView tvHint2 = rootView.findViewById(id);
      if (tvHint2 == null) {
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

      // Needs rootView to be a FrameLayout; otherwise the cast throws.
      return new DialogWithdrawAgainConfirmBinding((FrameLayout) rootView, btnConfirm, ivClose,
          ivImg, tvHint, tvHint2, tvTitle, vLine);
    }
    // With both tv_hint2 and v_line absent, only tv_hint2 is reported, since the checks stop at
    // the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
