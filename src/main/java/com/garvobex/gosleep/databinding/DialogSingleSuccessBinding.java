/*
 * Binds the dialog_single_success layout, rooted in a ConstraintLayout, to six child views: a
 * nested ConstraintLayout, two ImageViews and three TextViews. bind looks them up by id in the
 * order the fields are declared and builds the binding only when all six exist. Otherwise it
 * throws a NullPointerException naming the first missing id. Both inflate overloads end in bind.
 */
package com.garvobex.gosleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garvobex.gosleep.R;

public final class DialogSingleSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGroup;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final ImageView ivSingleImg;

  /**
   * tvLevel and tvLevelOld are separate TextViews with the ids tv_level and tv_level_old; this
   * class sets no text on either.
   */
  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevelOld;

  @NonNull
  public final TextView tvStatus;

  private DialogSingleSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGroup, @NonNull ImageView dialogClose,
      @NonNull ImageView ivSingleImg, @NonNull TextView tvLevel, @NonNull TextView tvLevelOld,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.clGroup = clGroup;
    this.dialogClose = dialogClose;
    this.ivSingleImg = ivSingleImg;
    this.tvLevel = tvLevel;
    this.tvLevelOld = tvLevelOld;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingleSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation. When attachToParent is true it is also the
   * view the root is added to, so it must then be non-null.
   */
  @NonNull
  public static DialogSingleSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_single_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingleSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // cl_group and dialog_close share their ids with the failed-dialog binding. Lookups are
      // scoped to this rootView, so the ids do not clash.
      id = R.id.cl_group;
      ConstraintLayout clGroup = (ConstraintLayout) rootView.findViewById(id);
      if (clGroup == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = (ImageView) rootView.findViewById(id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.iv_single_img;
      ImageView ivSingleImg = (ImageView) rootView.findViewById(id);
      if (ivSingleImg == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = (TextView) rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_old;
      TextView tvLevelOld = (TextView) rootView.findViewById(id);
      if (tvLevelOld == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      return new DialogSingleSuccessBinding((ConstraintLayout) rootView, clGroup, dialogClose,
          ivSingleImg, tvLevel, tvLevelOld, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
