/*
 * Gives typed access to the dialog_introduce layout, whose ConstraintLayout root holds two step
 * ImageViews and two views kept as plain View. The inflate overloads build the tree from the
 * layout and pass it to bind, which can also be called on a tree created elsewhere. bind finds
 * each of the four ids in order and throws on the first missing one, so every field of a returned
 * binding is set.
 */
package com.garvobex.gosleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garvobex.gosleep.R;

public final class DialogIntroduceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so bind applies no cast and any view class under cl_group is accepted; the same
   * holds for v1.
   */
  @NonNull
  public final View clGroup;

  @NonNull
  public final ImageView ivStep1;

  @NonNull
  public final ImageView ivStep2;

  @NonNull
  public final View v1;

  private DialogIntroduceBinding(@NonNull ConstraintLayout rootView, @NonNull View clGroup,
      @NonNull ImageView ivStep1, @NonNull ImageView ivStep2, @NonNull View v1) {
    this.rootView = rootView;
    this.clGroup = clGroup;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater supply matching layout params, while false leaves
    // attaching to the check below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIntroduceBinding bind(@NonNull View rootView) {
    // Set before each lookup so the failure path can name the first id that was not found.
    int id;
    missingId: {
      id = R.id.cl_group;
      View clGroup = rootView.findViewById(id);
      if (clGroup == null) {
        break missingId;
      }

      id = R.id.iv_step_1;
      ImageView ivStep1 = (ImageView) rootView.findViewById(id);
      if (ivStep1 == null) {
        break missingId;
      }

      id = R.id.iv_step_2;
      ImageView ivStep2 = (ImageView) rootView.findViewById(id);
      if (ivStep2 == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      // All four views were found; the root cast throws ClassCastException if the layout's root is
      // not a ConstraintLayout.
      return new DialogIntroduceBinding((ConstraintLayout) rootView, clGroup, ivStep1, ivStep2, v1);
    }
    // The numeric id is turned into its resource name, so a missing v1 is reported by name in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
