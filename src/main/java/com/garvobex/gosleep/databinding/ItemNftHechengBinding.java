/*
 * Binds the item_nft_hecheng layout, whose ConstraintLayout root holds nine RoundedImageView
 * children, to one final field per child. inflate creates the tree and passes it to bind, which
 * looks up the nine IDs in ascending order from iv_nft_01 to iv_nft_09. The binding is constructed
 * only when all nine are present; the first missing ID stops the search and is reported in a
 * NullPointerException. Callers reach the tree through getRoot and the nine fields.
 */
package com.garvobex.gosleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garvobex.gosleep.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemNftHechengBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The nine image fields share one type and differ only in their ID suffix, 01 through 09, and
   * bind fills them in that order.
   */
  @NonNull
  public final RoundedImageView ivNft01;

  @NonNull
  public final RoundedImageView ivNft02;

  @NonNull
  public final RoundedImageView ivNft03;

  @NonNull
  public final RoundedImageView ivNft04;

  @NonNull
  public final RoundedImageView ivNft05;

  @NonNull
  public final RoundedImageView ivNft06;

  @NonNull
  public final RoundedImageView ivNft07;

  @NonNull
  public final RoundedImageView ivNft08;

  @NonNull
  public final RoundedImageView ivNft09;

  /**
   * Called only from bind once all nine lookups have returned non-null, so no field is ever null.
   */
  private ItemNftHechengBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivNft01, @NonNull RoundedImageView ivNft02,
      @NonNull RoundedImageView ivNft03, @NonNull RoundedImageView ivNft04,
      @NonNull RoundedImageView ivNft05, @NonNull RoundedImageView ivNft06,
      @NonNull RoundedImageView ivNft07, @NonNull RoundedImageView ivNft08,
      @NonNull RoundedImageView ivNft09) {
    this.rootView = rootView;
    this.ivNft01 = ivNft01;
    this.ivNft02 = ivNft02;
    this.ivNft03 = ivNft03;
    this.ivNft04 = ivNft04;
    this.ivNft05 = ivNft05;
    this.ivNft06 = ivNft06;
    this.ivNft07 = ivNft07;
    this.ivNft08 = ivNft08;
    this.ivNft09 = ivNft09;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNftHechengBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNftHechengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the new ConstraintLayout itself, which is what
    // bind must receive; the manual addView below then attaches it when asked and throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_nft_hecheng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNftHechengBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns any failed lookup into a jump to the error path. For example, if
    // iv_nft_05 were missing, the first four are found, id is set to R.id.iv_nft_05, the lookup
    // returns null and the block exits without checking the last four.
    missingId: {
      id = R.id.iv_nft_01;
      // A view found under this ID but of another class throws ClassCastException here rather than
      // reaching the error path.
      RoundedImageView ivNft01 = (RoundedImageView) rootView.findViewById(id);
      if (ivNft01 == null) {
        break missingId;
      }

      id = R.id.iv_nft_02;
      RoundedImageView ivNft02 = (RoundedImageView) rootView.findViewById(id);
      if (ivNft02 == null) {
        break missingId;
      }

      id = R.id.iv_nft_03;
      RoundedImageView ivNft03 = (RoundedImageView) rootView.findViewById(id);
      if (ivNft03 == null) {
        break missingId;
      }

      id = R.id.iv_nft_04;
      RoundedImageView ivNft04 = (RoundedImageView) rootView.findViewById(id);
      if (ivNft04 == null) {
        break missingId;
      }

      id = R.id.iv_nft_05;
      RoundedImageView ivNft05 = (RoundedImageView) rootView.findViewById(id);
      if (ivNft05 == null) {
        break missingId;
      }

      id = R.id.iv_nft_06;
      RoundedImageView ivNft06 = (RoundedImageView) rootView.findViewById(id);
      if (ivNft06 == null) {
        break missingId;
      }

      id = R.id.iv_nft_07;
      RoundedImageView ivNft07 = (RoundedImageView) rootView.findViewById(id);
      if (ivNft07 == null) {
        break missingId;
      }

      id = R.id.iv_nft_08;
      RoundedImageView ivNft08 = (RoundedImageView) rootView.findViewById(id);
      if (ivNft08 == null) {
        break missingId;
      }

      id = R.id.iv_nft_09;
      RoundedImageView ivNft09 = (RoundedImageView) rootView.findViewById(id);
      if (ivNft09 == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout, matching the type
      // getRoot returns.
      return new ItemNftHechengBinding((ConstraintLayout) rootView, ivNft01, ivNft02, ivNft03,
          ivNft04, ivNft05, ivNft06, ivNft07, ivNft08, ivNft09);
    }
    // getResourceName converts the stored ID to its package:id/entry form so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
