/*
 * Wraps the dialog_pledge_confirm layout, holding twenty-one of its views as typed public fields.
 * Most are TextViews, plus a close icon and a ConstraintLayout. The inflate overloads inflate the
 * layout detached, optionally attach it, then call bind. bind checks each id in a fixed order and
 * either builds the instance with all views or throws, naming the first missing id. Because the
 * constructor is private and every field is final, a binding object always holds a complete set of
 * non-null views.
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

public final class DialogPledgeConfirmBinding implements ViewBinding {
  /**
   * The root is kept private and reached only through getRoot, while the child views are public
   * for direct use.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ConstraintLayout clGroup;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView nLeapRatio;

  @NonNull
  public final TextView rLeapRatio;

  @NonNull
  public final TextView srLeapRatio;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCycle;

  @NonNull
  public final TextView tvCycleLab;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvExpireDateLab;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNName;

  @NonNull
  public final TextView tvProfitRatio;

  @NonNull
  public final TextView tvProfitRatioLab;

  @NonNull
  public final TextView tvRName;

  @NonNull
  public final TextView tvSrName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpgradingRatioLab;

  @NonNull
  public final TextView tvYieldMaturity;

  @NonNull
  public final TextView tvYieldMaturityLab;

  /**
   * Parameters follow the same order as the lookups in bind. Adding a view means changing this
   * list, the field declarations and bind together, or the arguments shift out of place.
   */
  private DialogPledgeConfirmBinding(@NonNull FrameLayout rootView, @NonNull TextView btnConfirm,
      @NonNull ConstraintLayout clGroup, @NonNull ImageView ivClose, @NonNull TextView nLeapRatio,
      @NonNull TextView rLeapRatio, @NonNull TextView srLeapRatio, @NonNull TextView tvAmount,
      @NonNull TextView tvCycle, @NonNull TextView tvCycleLab, @NonNull TextView tvExpireDate,
      @NonNull TextView tvExpireDateLab, @NonNull TextView tvHint, @NonNull TextView tvNName,
      @NonNull TextView tvProfitRatio, @NonNull TextView tvProfitRatioLab,
      @NonNull TextView tvRName, @NonNull TextView tvSrName, @NonNull TextView tvTitle,
      @NonNull TextView tvUpgradingRatioLab, @NonNull TextView tvYieldMaturity,
      @NonNull TextView tvYieldMaturityLab) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clGroup = clGroup;
    this.ivClose = ivClose;
    this.nLeapRatio = nLeapRatio;
    this.rLeapRatio = rLeapRatio;
    this.srLeapRatio = srLeapRatio;
    this.tvAmount = tvAmount;
    this.tvCycle = tvCycle;
    this.tvCycleLab = tvCycleLab;
    this.tvExpireDate = tvExpireDate;
    this.tvExpireDateLab = tvExpireDateLab;
    this.tvHint = tvHint;
    this.tvNName = tvNName;
    this.tvProfitRatio = tvProfitRatio;
    this.tvProfitRatioLab = tvProfitRatioLab;
    this.tvRName = tvRName;
    this.tvSrName = tvSrName;
    this.tvTitle = tvTitle;
    this.tvUpgradingRatioLab = tvUpgradingRatioLab;
    this.tvYieldMaturity = tvYieldMaturity;
    this.tvYieldMaturityLab = tvYieldMaturityLab;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPledgeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that passes a null parent and no attaching, so the root is returned
    // detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPledgeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false so that bind always receives the new
    // subtree's root rather than the parent. addView then attaches it when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_pledge_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPledgeConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so when a view is missing, the jump out of the
      // block leaves id pointing at exactly that view.
      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cl_group;
      // The cl_group element must be a ConstraintLayout or a subclass. The generic findViewById
      // result is cast on assignment, so another type throws ClassCastException instead of the
      // missing-view error.
      ConstraintLayout clGroup = rootView.findViewById(id);
      if (clGroup == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // The three ratio views are checked in the order n, r, sr. If r_leap_ratio and tv_amount
      // were both missing, the error would name r_leap_ratio, because it comes first.
      id = R.id.n_leap_ratio;
      TextView nLeapRatio = rootView.findViewById(id);
      if (nLeapRatio == null) {
        break missingId;
      }

      id = R.id.r_leap_ratio;
      TextView rLeapRatio = rootView.findViewById(id);
      if (rLeapRatio == null) {
        break missingId;
      }

      id = R.id.sr_leap_ratio;
      TextView srLeapRatio = rootView.findViewById(id);
      if (srLeapRatio == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_cycle;
      TextView tvCycle = rootView.findViewById(id);
      if (tvCycle == null) {
        break missingId;
      }

      id = R.id.tv_cycle_lab;
      TextView tvCycleLab = rootView.findViewById(id);
      if (tvCycleLab == null) {
        break missingId;
      }

      id = R.id.tv_expire_date;
      TextView tvExpireDate = rootView.findViewById(id);
      if (tvExpireDate == null) {
        break missingId;
      }

      // tv_expire_date and tv_expire_date_lab are separate ids, each checked on its own, so both
      // must exist even though their names share a stem. The same holds for the cycle, profit
      // ratio and yield maturity pairs.
      id = R.id.tv_expire_date_lab;
      TextView tvExpireDateLab = rootView.findViewById(id);
      if (tvExpireDateLab == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_n_name;
      TextView tvNName = rootView.findViewById(id);
      if (tvNName == null) {
        break missingId;
      }

      id = R.id.tv_profit_ratio;
      TextView tvProfitRatio = rootView.findViewById(id);
      if (tvProfitRatio == null) {
        break missingId;
      }

      id = R.id.tv_profit_ratio_lab;
      TextView tvProfitRatioLab = rootView.findViewById(id);
      if (tvProfitRatioLab == null) {
        break missingId;
      }

      id = R.id.tv_r_name;
      TextView tvRName = rootView.findViewById(id);
      if (tvRName == null) {
        break missingId;
      }

      id = R.id.tv_sr_name;
      TextView tvSrName = rootView.findViewById(id);
      if (tvSrName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_upgrading_ratio_lab;
      TextView tvUpgradingRatioLab = rootView.findViewById(id);
      if (tvUpgradingRatioLab == null) {
        break missingId;
      }

      id = R.id.tv_yield_maturity;
      TextView tvYieldMaturity = rootView.findViewById(id);
      if (tvYieldMaturity == null) {
        break missingId;
      }

      // This is the last of twenty-one checks; reaching the return below means every lookup
      // succeeded.
      id = R.id.tv_yield_maturity_lab;
      TextView tvYieldMaturityLab = rootView.findViewById(id);
      if (tvYieldMaturityLab == null) {
        break missingId;
      }

      // Casting rootView requires the layout's top element to be a FrameLayout. Calling bind on a
      // tree with matching ids but a different root type throws ClassCastException.
      return new DialogPledgeConfirmBinding((FrameLayout) rootView, btnConfirm, clGroup, ivClose,
          nLeapRatio, rLeapRatio, srLeapRatio, tvAmount, tvCycle, tvCycleLab, tvExpireDate,
          tvExpireDateLab, tvHint, tvNName, tvProfitRatio, tvProfitRatioLab, tvRName, tvSrName,
          tvTitle, tvUpgradingRatioLab, tvYieldMaturity, tvYieldMaturityLab);
    }
    // This line is reached only through a break, so id is the first missing view's id.
    // getResourceName converts it to a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
