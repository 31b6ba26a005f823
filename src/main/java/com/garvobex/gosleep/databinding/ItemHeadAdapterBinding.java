/*
 * Inflates the item_head_adapter layout or binds a view inflated from it, and keeps the
 * FrameLayout root, a RoundedImageView, an ImageView and a ConstraintLayout as final fields.
 * inflate always ends in bind, which checks the three ids in order and throws on the first one
 * absent from the root.
 */
package com.garvobex.gosleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garvobex.gosleep.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemHeadAdapterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView selectHead;

  @NonNull
  public final ConstraintLayout sixMale;

  /**
   * Private; bind calls it only after all three views are found.
   */
  private ItemHeadAdapterBinding(@NonNull FrameLayout rootView, @NonNull RoundedImageView ivHead,
      @NonNull ImageView selectHead, @NonNull ConstraintLayout sixMale) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.selectHead = selectHead;
    this.sixMale = sixMale;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeadAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back detached from the inflater and is attached below only on request, so
    // bind always receives the root itself.
    View root = inflater.inflate(R.layout.item_head_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_head;
      RoundedImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.select_head;
      ImageView selectHead = rootView.findViewById(id);
      if (selectHead == null) {
        break missingId;
      }

      // Checked last, so when six_male is reported missing, iv_head and select_head were both
      // found.
      id = R.id.six_male;
      ConstraintLayout sixMale = rootView.findViewById(id);
      if (sixMale == null) {
        break missingId;
      }

      return new ItemHeadAdapterBinding((FrameLayout) rootView, ivHead, selectHead, sixMale);
    }
    // Reached only by a break; id then holds the first of the three ids that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
