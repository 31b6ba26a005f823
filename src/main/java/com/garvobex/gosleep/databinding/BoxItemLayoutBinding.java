/*
 * Builds an item view from box_item_layout and keeps typed references to an image, two labels, a
 * poster container and a token text. The root FrameLayout is also exposed as bgBoxItem. Callers
 * inflate the item detached or attached, and bind then resolves the children in a fixed order. If
 * any child is absent, bind throws a NullPointerException that names the first missing ID.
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

public final class BoxItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, because bind casts the root instead of looking it up by ID.
   */
  @NonNull
  public final FrameLayout bgBoxItem;

  @NonNull
  public final ImageView partImg;

  @NonNull
  public final TextView partLevel;

  @NonNull
  public final TextView partName;

  @NonNull
  public final ConstraintLayout posterImg;

  @NonNull
  public final TextView tokenPz;

  private BoxItemLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout bgBoxItem,
      @NonNull ImageView partImg, @NonNull TextView partLevel, @NonNull TextView partName,
      @NonNull ConstraintLayout posterImg, @NonNull TextView tokenPz) {
    this.rootView = rootView;
    this.bgBoxItem = bgBoxItem;
    this.partImg = partImg;
    this.partLevel = partLevel;
    this.partName = partName;
    this.posterImg = posterImg;
    this.tokenPz = tokenPz;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoxItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the item detached; the caller adds the returned root to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoxItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view; the add happens separately below.
    View root = inflater.inflate(R.layout.box_item_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoxItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException rather than the missing-ID error.
      FrameLayout bgBoxItem = (FrameLayout) rootView;

      id = R.id.part_img;
      ImageView partImg = rootView.findViewById(id);
      if (partImg == null) {
        break missingId;
      }

      id = R.id.part_level;
      TextView partLevel = rootView.findViewById(id);
      if (partLevel == null) {
        break missingId;
      }

      id = R.id.part_name;
      TextView partName = rootView.findViewById(id);
      if (partName == null) {
        break missingId;
      }

      id = R.id.poster_img;
      ConstraintLayout posterImg = rootView.findViewById(id);
      if (posterImg == null) {
        break missingId;
      }

      id = R.id.token_pz;
      TextView tokenPz = rootView.findViewById(id);
      if (tokenPz == null) {
        break missingId;
      }

      return new BoxItemLayoutBinding((FrameLayout) rootView, bgBoxItem, partImg, partLevel,
          partName, posterImg, tokenPz);
    }
    // getResourceName turns the int ID into a package:type/entry string, so a missing poster_img
    // gives a message ending in ":id/poster_img".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
