/*
 * Binds the dialog_hint_confirm layout to typed fields: a FrameLayout root holding a close
 * ImageView, a LinearLayout, and four TextViews for confirm, two hints and a title. inflate builds
 * the view tree from the layout, optionally adds it to a parent, then hands it to bind; bind can
 * also be called directly on an existing tree. bind checks the six views in a fixed order and
 * throws on the first one missing, so a returned binding has every field set.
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

public final class DialogHintConfirmBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvTitle;

  private DialogHintConfirmBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llBtn, @NonNull TextView tvConfirm, @NonNull TextView tvHint,
      @NonNull TextView tvHint1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llBtn = llBtn;
    this.tvConfirm = tvConfirm;
    this.tvHint = tvHint;
    this.tvHint1 = tvHint1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHintConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent; the returned root is not attached anywhere and the
    // caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHintConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create matching layout params, while false leaves the
    // adding to the check below.
    View root = inflater.inflate(R.layout.dialog_hint_confirm, parent, false);
    // A true attachToParent with a null parent fails at addView, so the two arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHintConfirmBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the failure path below can report the exact id that was not
    // found.
    int id;
    missingId: {
      id = R.id.iv_close;
      // Each cast throws ClassCastException if the view under that id has another type, for
      // example a TextView declared with iv_close.
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = (LinearLayout) rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = (TextView) rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_hint_1;
      TextView tvHint1 = (TextView) rootView.findViewById(id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views; the root itself must be a
      // FrameLayout or the cast throws.
      return new DialogHintConfirmBinding((FrameLayout) rootView, ivClose, llBtn, tvConfirm,
          tvHint, tvHint1, tvTitle);
    }
    // Builds the message from the resource name of the first missing id, for example the name of
    // tv_hint_1 when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
