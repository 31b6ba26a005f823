/*
 * Wraps the dialog_permission_reminder layout, exposing its two text buttons, close icon, button
 * row, hint and title as fields. The inflate overloads inflate the layout without attaching it,
 * optionally add it to the parent, then hand the root to bind. bind looks up all six views in a
 * fixed order and throws on the first one that is missing. Instances come only from bind, so every
 * field is set once and is non-null.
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

public final class DialogPermissionReminderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnRepair;

  @NonNull
  public final TextView btnSetUp;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  private DialogPermissionReminderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnRepair, @NonNull TextView btnSetUp, @NonNull ImageView ivClose,
      @NonNull LinearLayout llBtn, @NonNull TextView tvHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnRepair = btnRepair;
    this.btnSetUp = btnSetUp;
    this.ivClose = ivClose;
    this.llBtn = llBtn;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind received and cast, which is the top of the inflated
    // tree.
    return rootView;
  }

  @NonNull
  public static DialogPermissionReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_permission_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionReminderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared. For example, if btn_set_up and tv_hint
      // are both absent, the error reports btn_set_up.
      id = R.id.btn_repair;
      TextView btnRepair = rootView.findViewById(id);
      if (btnRepair == null) {
        break missingId;
      }

      id = R.id.btn_set_up;
      TextView btnSetUp = rootView.findViewById(id);
      if (btnSetUp == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      // The ll_btn element must be a LinearLayout or a subclass, because the generic findViewById
      // result is cast to the local's type and any other class throws ClassCastException.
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

      // The FrameLayout cast ties this binding to layouts whose top element is that type; another
      // root type throws ClassCastException.
      return new DialogPermissionReminderBinding((FrameLayout) rootView, btnRepair, btnSetUp,
          ivClose, llBtn, tvHint, tvTitle);
    }
    // getResourceName turns the failing numeric id into its readable resource name, so the
    // exception message points at the layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
