/*
 * Holds direct references to fifteen child views of the item_pledge_log layout under a FrameLayout
 * root. Callers get an instance either from inflate, which inflates the layout and optionally adds
 * it to a parent before calling bind, or from bind on an existing view. bind looks each child up
 * by ID in a fixed order and either returns a fully populated binding or throws, so no field is
 * null once an instance exists.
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
import androidx.viewbinding.ViewBinding;

import com.garvobex.gosleep.R;

public final class ItemPledgeLogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icImg;

  @NonNull
  public final TextView nLeapRatio;

  @NonNull
  public final TextView rLeapRatio;

  @NonNull
  public final TextView srLeapRatio;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvIso;

  @NonNull
  public final TextView tvNName;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvQuantityLab;

  @NonNull
  public final TextView tvRName;

  @NonNull
  public final TextView tvSrName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUpgradingRatioLab;

  /**
   * vLine is typed as a plain View, so any view class found under v_line satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  /**
   * The constructor is private, so instances come only from bind, which supplies every argument
   * after checking that it is non-null.
   */
  private ItemPledgeLogBinding(@NonNull FrameLayout rootView, @NonNull ImageView icImg,
      @NonNull TextView nLeapRatio, @NonNull TextView rLeapRatio, @NonNull TextView srLeapRatio,
      @NonNull TextView tvDate, @NonNull TextView tvExpireDate, @NonNull TextView tvIso,
      @NonNull TextView tvNName, @NonNull TextView tvQuantity, @NonNull TextView tvQuantityLab,
      @NonNull TextView tvRName, @NonNull TextView tvSrName, @NonNull TextView tvStatus,
      @NonNull TextView tvUpgradingRatioLab, @NonNull View vLine) {
    this.rootView = rootView;
    this.icImg = icImg;
    this.nLeapRatio = nLeapRatio;
    this.rLeapRatio = rLeapRatio;
    this.srLeapRatio = srLeapRatio;
    this.tvDate = tvDate;
    this.tvExpireDate = tvExpireDate;
    this.tvIso = tvIso;
    this.tvNName = tvNName;
    this.tvQuantity = tvQuantity;
    this.tvQuantityLab = tvQuantityLab;
    this.tvRName = tvRName;
    this.tvSrName = tvSrName;
    this.tvStatus = tvStatus;
    this.tvUpgradingRatioLab = tvUpgradingRatioLab;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPledgeLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPledgeLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root's layout params for that parent
    // without attaching it. The explicit addView below then attaches only when asked, and it needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_pledge_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPledgeLogBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block, so its last value survives the break and names
    // whichever lookup failed.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first absent view. For example, if tv_iso is
      // missing, the first six succeed, id is left at R.id.tv_iso, and the later eight are never
      // searched.
      id = R.id.ic_img;
      // findViewById searches the root and its descendants, and the result is assigned to the
      // declared type. A view with this ID but an incompatible class therefore throws
      // ClassCastException instead of reaching the null check.
      ImageView icImg = rootView.findViewById(id);
      if (icImg == null) {
        break missingId;
      }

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

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_expire_date;
      TextView tvExpireDate = rootView.findViewById(id);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = R.id.tv_iso;
      TextView tvIso = rootView.findViewById(id);
      if (tvIso == null) {
        break missingId;
      }

      id = R.id.tv_n_name;
      TextView tvNName = rootView.findViewById(id);
      if (tvNName == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = rootView.findViewById(id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_quantity_lab;
      TextView tvQuantityLab = rootView.findViewById(id);
      if (tvQuantityLab == null) {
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

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_upgrading_ratio_lab;
      TextView tvUpgradingRatioLab = rootView.findViewById(id);
      if (tvUpgradingRatioLab == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The root itself is cast to FrameLayout, so binding a view whose root is another type fails
      // here even when every child was found.
      return new ItemPledgeLogBinding((FrameLayout) rootView, icImg, nLeapRatio, rLeapRatio,
          srLeapRatio, tvDate, tvExpireDate, tvIso, tvNName, tvQuantity, tvQuantityLab, tvRName,
          tvSrName, tvStatus, tvUpgradingRatioLab, vLine);
    }
    // This point is reached only through a break, and the failure is reported as a
    // NullPointerException whose message carries the resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
