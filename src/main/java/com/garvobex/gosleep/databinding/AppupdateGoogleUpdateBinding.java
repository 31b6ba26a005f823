/*
 * Binds the appupdate_google_update layout: a FrameLayout root holding a top image, two
 * ConstraintLayout sections and five TextViews for title, version name, content, cancel and
 * confirm. inflate builds the tree detached, attaches it only on request, and passes it to bind.
 * bind checks all eight children in a fixed order before building the holder. Any absent child
 * aborts with a NullPointerException naming it, so a returned binding never has a null field.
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

public final class AppupdateGoogleUpdateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNewVersionName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; the argument order matches the field order and must stay in step with the call in
   * bind. Five arguments share the TextView type, so the compiler would not catch a swap among
   * them.
   */
  private AppupdateGoogleUpdateBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivTop,
      @NonNull ConstraintLayout layout1, @NonNull ConstraintLayout layoutBottom,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvContent,
      @NonNull TextView tvNewVersionName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.layout1 = layout1;
    this.layoutBottom = layoutBottom;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvNewVersionName = tvNewVersionName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppupdateGoogleUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppupdateGoogleUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params; the root is not added until the flag is
    // checked.
    View root = inflater.inflate(R.layout.appupdate_google_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppupdateGoogleUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // Ids mix camel case (ivTop, layoutBottom, tvNewVersionName, tvTitle) with snake case
      // (tv_cancel, tv_confirm, tv_content). Each must match the layout exactly, and a mismatch
      // shows up only at runtime, through the exception below.
      id = R.id.ivTop;
      ImageView ivTop = (ImageView) rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.layout1;
      ConstraintLayout layout1 = (ConstraintLayout) rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      ConstraintLayout layoutBottom = (ConstraintLayout) rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNewVersionName;
      TextView tvNewVersionName = (TextView) rootView.findViewById(id);
      if (tvNewVersionName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout last, only after all eight lookups succeed.
      return new AppupdateGoogleUpdateBinding((FrameLayout) rootView, ivTop, layout1, layoutBottom,
          tvCancel, tvConfirm, tvContent, tvNewVersionName, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
