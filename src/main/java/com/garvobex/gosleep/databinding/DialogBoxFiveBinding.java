/*
 * Binds dialog_box_five, whose ConstraintLayout root holds a repeat control with its cost text, a
 * confirm Button, a coin icon and an inner ConstraintLayout. The root also holds five numbered
 * FrameLayouts and five numbered SVGAImageView animation views from the SVGA player library. The
 * inflate overloads create the tree, and bind resolves all fifteen children in a fixed order. bind
 * returns a binding only when every lookup succeeds and otherwise throws a NullPointerException
 * naming the first absent ID. Every public field is therefore non-null on a returned binding.
 */
package com.garvobex.gosleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garvobex.gosleep.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class DialogBoxFiveBinding implements ViewBinding {
  /**
   * The root is a ConstraintLayout, unlike the FrameLayout roots of the other dialog bindings, so
   * getRoot returns that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Though named as a button, this is a LinearLayout, and the ID must resolve to that type or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout btnAgain;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivCoin;

  /**
   * A second ConstraintLayout, separate from rootView, that is looked up by the ll_2 ID.
   */
  @NonNull
  public final ConstraintLayout ll2;

  /**
   * part1 through part5 are independent fields; bind checks them in ascending order, so if part_2
   * and part_4 are both missing, only part_2 is reported.
   */
  @NonNull
  public final FrameLayout part1;

  @NonNull
  public final FrameLayout part2;

  @NonNull
  public final FrameLayout part3;

  @NonNull
  public final FrameLayout part4;

  @NonNull
  public final FrameLayout part5;

  /**
   * partSvga1 through partSvga5 are only held here; loading and playing any animation is left to
   * the caller.
   */
  @NonNull
  public final SVGAImageView partSvga1;

  @NonNull
  public final SVGAImageView partSvga2;

  @NonNull
  public final SVGAImageView partSvga3;

  @NonNull
  public final SVGAImageView partSvga4;

  @NonNull
  public final SVGAImageView partSvga5;

  /**
   * The last view checked, so a missing tv_again_cost is reported only when the other fourteen
   * views were found.
   */
  @NonNull
  public final TextView tvAgainCost;

  private DialogBoxFiveBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnAgain,
      @NonNull Button btnConfirm, @NonNull ImageView ivCoin, @NonNull ConstraintLayout ll2,
      @NonNull FrameLayout part1, @NonNull FrameLayout part2, @NonNull FrameLayout part3,
      @NonNull FrameLayout part4, @NonNull FrameLayout part5, @NonNull SVGAImageView partSvga1,
      @NonNull SVGAImageView partSvga2, @NonNull SVGAImageView partSvga3,
      @NonNull SVGAImageView partSvga4, @NonNull SVGAImageView partSvga5,
      @NonNull TextView tvAgainCost) {
    this.rootView = rootView;
    this.btnAgain = btnAgain;
    this.btnConfirm = btnConfirm;
    this.ivCoin = ivCoin;
    this.ll2 = ll2;
    this.part1 = part1;
    this.part2 = part2;
    this.part3 = part3;
    this.part4 = part4;
    this.part5 = part5;
    this.partSvga1 = partSvga1;
    this.partSvga2 = partSvga2;
    this.partSvga3 = partSvga3;
    this.partSvga4 = partSvga4;
    this.partSvga5 = partSvga5;
    this.tvAgainCost = tvAgainCost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBoxFiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBoxFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching so parent only supplies layout
    // params; the view is added below on request, and a null parent then throws.
    View root = inflater.inflate(R.layout.dialog_box_five, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBoxFiveBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id before its null check, so the break path always reports the ID that
    // failed rather than an earlier one.
    missingId: {
      id = R.id.btn_again;
      LinearLayout btnAgain = rootView.findViewById(id);
      if (btnAgain == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      ImageView ivCoin = rootView.findViewById(id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.ll_2;
      ConstraintLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      // The FrameLayouts are checked before any SVGA view, so a layout missing both part_3 and
      // part_svga_1 reports part_3.
      id = R.id.part_1;
      FrameLayout part1 = rootView.findViewById(id);
      if (part1 == null) {
        break missingId;
      }

      id = R.id.part_2;
      FrameLayout part2 = rootView.findViewById(id);
      if (part2 == null) {
        break missingId;
      }

      id = R.id.part_3;
      FrameLayout part3 = rootView.findViewById(id);
      if (part3 == null) {
        break missingId;
      }

      id = R.id.part_4;
      FrameLayout part4 = rootView.findViewById(id);
      if (part4 == null) {
        break missingId;
      }

      id = R.id.part_5;
      FrameLayout part5 = rootView.findViewById(id);
      if (part5 == null) {
        break missingId;
      }

      // Each SVGA lookup assigns to SVGAImageView, so a view of another type with one of these IDs
      // throws ClassCastException instead of the missing-ID error.
      id = R.id.part_svga_1;
      SVGAImageView partSvga1 = rootView.findViewById(id);
      if (partSvga1 == null) {
        break missingId;
      }

      id = R.id.part_svga_2;
      SVGAImageView partSvga2 = rootView.findViewById(id);
      if (partSvga2 == null) {
        break missingId;
      }

      id = R.id.part_svga_3;
      SVGAImageView partSvga3 = rootView.findViewById(id);
      if (partSvga3 == null) {
        break missingId;
      }

      id = R.id.part_svga_4;
      SVGAImageView partSvga4 = rootView.findViewById(id);
      if (partSvga4 == null) {
        break missingId;
      }

      id = R.id.part_svga_5;
      SVGAImageView partSvga5 = rootView.findViewById(id);
      if (partSvga5 == null) {
        break missingId;
      }

      id = R.id.tv_again_cost;
      TextView tvAgainCost = rootView.findViewById(id);
      if (tvAgainCost == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout happens only here, after all fifteen children have
      // been found.
      return new DialogBoxFiveBinding((ConstraintLayout) rootView, btnAgain, btnConfirm, ivCoin,
          ll2, part1, part2, part3, part4, part5, partSvga1, partSvga2, partSvga3, partSvga4,
          partSvga5, tvAgainCost);
    }
    // getResourceName yields a package:type/entry string, so a missing part_svga_5 gives a message
    // ending in ":id/part_svga_5".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
