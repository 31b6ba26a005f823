/*
 * Inflates dialog_sale_confirm, or binds to a view already inflated from it, and gives typed
 * access to nineteen child views plus the FrameLayout root. inflate always ends in bind, which
 * fetches each view by id in a fixed order and either builds the binding with all nineteen or
 * throws naming the first one not found. Every field is final and set only in the private
 * constructor, so a binding is fixed to one view tree; inflating again produces a separate binding
 * with its own views. Most fields are TextViews; two are ConstraintLayout types and two are
 * ImageViews.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.garvobex.gosleep.R;

public final class DialogSaleConfirmBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A ConstraintLayout Group is a helper, not a container: visibility or elevation set on it is
   * applied to the views whose ids it references in the layout.
   */
  @NonNull
  public final Group bjGroup;

  @NonNull
  public final TextView btnConfirm;

  /**
   * A real ConstraintLayout container, found by id like the others; unlike bjGroup it holds its
   * children.
   */
  @NonNull
  public final ConstraintLayout clGroup;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView nftImg;

  @NonNull
  public final TextView nftNum;

  @NonNull
  public final TextView tvClearFilter;

  @NonNull
  public final TextView tvCurrentLvLab;

  @NonNull
  public final TextView tvEnding;

  @NonNull
  public final TextView tvEndingLab;

  @NonNull
  public final TextView tvIncrease;

  @NonNull
  public final TextView tvIncreaseLab;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvNftNumLab;

  @NonNull
  public final TextView tvPz;

  @NonNull
  public final TextView tvPzLab;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvValueLab;

  /**
   * Private, so bind is the only way in; its arguments arrive in the same order as bind's lookups
   * and the field declarations.
   */
  private DialogSaleConfirmBinding(@NonNull FrameLayout rootView, @NonNull Group bjGroup,
      @NonNull TextView btnConfirm, @NonNull ConstraintLayout clGroup, @NonNull ImageView ivClose,
      @NonNull ImageView nftImg, @NonNull TextView nftNum, @NonNull TextView tvClearFilter,
      @NonNull TextView tvCurrentLvLab, @NonNull TextView tvEnding, @NonNull TextView tvEndingLab,
      @NonNull TextView tvIncrease, @NonNull TextView tvIncreaseLab, @NonNull TextView tvLevel,
      @NonNull TextView tvNftNumLab, @NonNull TextView tvPz, @NonNull TextView tvPzLab,
      @NonNull TextView tvTitle, @NonNull TextView tvValue, @NonNull TextView tvValueLab) {
    this.rootView = rootView;
    this.bjGroup = bjGroup;
    this.btnConfirm = btnConfirm;
    this.clGroup = clGroup;
    this.ivClose = ivClose;
    this.nftImg = nftImg;
    this.nftNum = nftNum;
    this.tvClearFilter = tvClearFilter;
    this.tvCurrentLvLab = tvCurrentLvLab;
    this.tvEnding = tvEnding;
    this.tvEndingLab = tvEndingLab;
    this.tvIncrease = tvIncrease;
    this.tvIncreaseLab = tvIncreaseLab;
    this.tvLevel = tvLevel;
    this.tvNftNumLab = tvNftNumLab;
    this.tvPz = tvPz;
    this.tvPzLab = tvPzLab;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.tvValueLab = tvValueLab;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaleConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes produce no LayoutParams; the
    // caller that adds the root to a container provides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaleConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted, so the inflater returns the layout root
    // rather than the parent; the parent only lets it build LayoutParams.
    View root = inflater.inflate(R.layout.dialog_sale_confirm, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaleConfirmBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.bj_group;
      // findViewById returns a Group here because Group extends View; the assignment casts, so
      // another view type under bj_group throws ClassCastException.
      Group bjGroup = rootView.findViewById(id);
      if (bjGroup == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cl_group;
      ConstraintLayout clGroup = rootView.findViewById(id);
      if (clGroup == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.nft_img;
      ImageView nftImg = rootView.findViewById(id);
      if (nftImg == null) {
        break missingId;
      }

      // Each lookup searches the whole tree under rootView, not just direct children, so a nested
      // view with the same id is found too.
      id = R.id.nft_num;
      TextView nftNum = rootView.findViewById(id);
      if (nftNum == null) {
        break missingId;
      }

      id = R.id.tv_clear_filter;
      TextView tvClearFilter = rootView.findViewById(id);
      if (tvClearFilter == null) {
        break missingId;
      }

      id = R.id.tv_current_lv_lab;
      TextView tvCurrentLvLab = rootView.findViewById(id);
      if (tvCurrentLvLab == null) {
        break missingId;
      }

      id = R.id.tv_ending;
      TextView tvEnding = rootView.findViewById(id);
      if (tvEnding == null) {
        break missingId;
      }

      id = R.id.tv_ending_lab;
      TextView tvEndingLab = rootView.findViewById(id);
      if (tvEndingLab == null) {
        break missingId;
      }

      id = R.id.tv_increase;
      TextView tvIncrease = rootView.findViewById(id);
      if (tvIncrease == null) {
        break missingId;
      }

      id = R.id.tv_increase_lab;
      TextView tvIncreaseLab = rootView.findViewById(id);
      if (tvIncreaseLab == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_nft_num_lab;
      TextView tvNftNumLab = rootView.findViewById(id);
      if (tvNftNumLab == null) {
        break missingId;
      }

      id = R.id.tv_pz;
      TextView tvPz = rootView.findViewById(id);
      if (tvPz == null) {
        break missingId;
      }

      id = R.id.tv_pz_lab;
      TextView tvPzLab = rootView.findViewById(id);
      if (tvPzLab == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tv_value_lab;
      TextView tvValueLab = rootView.findViewById(id);
      if (tvValueLab == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new DialogSaleConfirmBinding((FrameLayout) rootView, bjGroup, btnConfirm, clGroup,
          ivClose, nftImg, nftNum, tvClearFilter, tvCurrentLvLab, tvEnding, tvEndingLab, tvIncrease,
          tvIncreaseLab, tvLevel, tvNftNumLab, tvPz, tvPzLab, tvTitle, tvValue, tvValueLab);
    }
    // Turns the numeric id of the first missing view into its full package:id/entry name for the
    // message; for example, if tv_pz is absent it names tv_pz, even if tv_value is absent as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
