/*
 * Binds the item_nft_bed layout to twelve typed child references plus its FrameLayout root.
 * inflate builds the view tree and passes it to bind, which looks up each child by ID in a fixed
 * order and constructs the binding only once all twelve are found. Every field is final and set
 * once in the private constructor, so a binding always points at the views of the single tree it
 * was built from, reached through getRoot.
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

import net.center.blurview.ShapeBlurView;

public final class ItemNftBedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeBlurView blurview;

  @NonNull
  public final ConstraintLayout clGroup;

  @NonNull
  public final FrameLayout ffImg;

  @NonNull
  public final FrameLayout flSelect;

  @NonNull
  public final ImageView nftIcon;

  @NonNull
  public final TextView nftLevel;

  @NonNull
  public final TextView nftNum;

  @NonNull
  public final TextView nftType;

  @NonNull
  public final TextView tvModuleName;

  @NonNull
  public final TextView tvPz;

  @NonNull
  public final TextView tvUsing;

  /**
   * Typed as a plain View because bind applies no cast for this ID, so any view class under v1 is
   * accepted.
   */
  @NonNull
  public final View v1;

  private ItemNftBedBinding(@NonNull FrameLayout rootView, @NonNull ShapeBlurView blurview,
      @NonNull ConstraintLayout clGroup, @NonNull FrameLayout ffImg,
      @NonNull FrameLayout flSelect, @NonNull ImageView nftIcon, @NonNull TextView nftLevel,
      @NonNull TextView nftNum, @NonNull TextView nftType, @NonNull TextView tvModuleName,
      @NonNull TextView tvPz, @NonNull TextView tvUsing, @NonNull View v1) {
    this.rootView = rootView;
    this.blurview = blurview;
    this.clGroup = clGroup;
    this.ffImg = ffImg;
    this.flSelect = flSelect;
    this.nftIcon = nftIcon;
    this.nftLevel = nftLevel;
    this.nftNum = nftNum;
    this.nftType = nftType;
    this.tvModuleName = tvModuleName;
    this.tvPz = tvPz;
    this.tvUsing = tvUsing;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNftBedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNftBedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed through here; inflating with true would return the parent
    // instead of the new root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.item_nft_bed, parent, false);
    // A true flag with a null parent reaches addView on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNftBedBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, and a null result breaks out with that ID
    // still set. For example, if cl_group were absent, blurview is found, id becomes
    // R.id.cl_group, the lookup returns null, and the remaining ten IDs are never checked.
    missingId: {
      id = R.id.blurview;
      // findViewById searches rootView and its descendants; a view found under this ID but of
      // another class throws ClassCastException here instead of reaching the error path.
      ShapeBlurView blurview = (ShapeBlurView) rootView.findViewById(id);
      if (blurview == null) {
        break missingId;
      }

      id = R.id.cl_group;
      ConstraintLayout clGroup = (ConstraintLayout) rootView.findViewById(id);
      if (clGroup == null) {
        break missingId;
      }

      id = R.id.ff_img;
      FrameLayout ffImg = (FrameLayout) rootView.findViewById(id);
      if (ffImg == null) {
        break missingId;
      }

      id = R.id.fl_select;
      FrameLayout flSelect = (FrameLayout) rootView.findViewById(id);
      if (flSelect == null) {
        break missingId;
      }

      id = R.id.nft_icon;
      ImageView nftIcon = (ImageView) rootView.findViewById(id);
      if (nftIcon == null) {
        break missingId;
      }

      id = R.id.nft_level;
      TextView nftLevel = (TextView) rootView.findViewById(id);
      if (nftLevel == null) {
        break missingId;
      }

      id = R.id.nft_num;
      TextView nftNum = (TextView) rootView.findViewById(id);
      if (nftNum == null) {
        break missingId;
      }

      id = R.id.nft_type;
      TextView nftType = (TextView) rootView.findViewById(id);
      if (nftType == null) {
        break missingId;
      }

      id = R.id.tv_module_name;
      TextView tvModuleName = (TextView) rootView.findViewById(id);
      if (tvModuleName == null) {
        break missingId;
      }

      id = R.id.tv_pz;
      TextView tvPz = (TextView) rootView.findViewById(id);
      if (tvPz == null) {
        break missingId;
      }

      id = R.id.tv_using;
      TextView tvUsing = (TextView) rootView.findViewById(id);
      if (tvUsing == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a FrameLayout.
      return new ItemNftBedBinding((FrameLayout) rootView, blurview, clGroup, ffImg, flSelect,
          nftIcon, nftLevel, nftNum, nftType, tvModuleName, tvPz, tvUsing, v1);
    }
    // getResourceName gives the full name in package:type/entry form, which is appended to the
    // message so the missing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
