/*
 * Binds the dialog_single_failed layout, whose root must be a ConstraintLayout, to four typed
 * child views. inflate produces the root and hands it to bind, which finds cl_group, dialog_close,
 * tv_failed_hint and tv_status in that order. It builds the binding only if all four exist; a
 * missing one stops the remaining lookups and raises a NullPointerException naming it.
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

public final class DialogSingleFailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by id inside the root; it is a different object from rootView,
   * which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clGroup;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView tvFailedHint;

  @NonNull
  public final TextView tvStatus;

  private DialogSingleFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGroup, @NonNull ImageView dialogClose,
      @NonNull TextView tvFailedHint, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.clGroup = clGroup;
    this.dialogClose = dialogClose;
    this.tvFailedHint = tvFailedHint;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingleFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false keeps the returned view the layout root that bind expects.
   * attachToParent true requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static DialogSingleFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_single_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingleFailedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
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

      id = R.id.tv_failed_hint;
      TextView tvFailedHint = (TextView) rootView.findViewById(id);
      if (tvFailedHint == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout; a root of another type
      // fails here with ClassCastException even when all four ids were found.
      return new DialogSingleFailedBinding((ConstraintLayout) rootView, clGroup, dialogClose,
          tvFailedHint, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
