/*
 * Binds the hold layout, whose root is a MyScrollView, to twelve required children: ten TextViews,
 * a LinkageSlidingViewPager and a MagicIndicator. inflate builds the tree and defers to bind. bind
 * resolves the ids in field order and throws, naming the first absent one. Only a complete set of
 * lookups produces an instance. No pager adapter, tab wiring or text is set here.
 */
package com.garvobex.gosleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.widget.LinkageSlidingViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import zcy.applibrary.widget.MyScrollView;

public final class FragmentHoldBinding implements ViewBinding {
  /**
   * Typed as MyScrollView, so getRoot returns it without a cast at the call site.
   */
  @NonNull
  private final MyScrollView rootView;

  @NonNull
  public final TextView nLeapRatio;

  /**
   * bind only finds the pager and its tab. Any link between pledgeLog and pledgeLogTab must be
   * made by the caller.
   */
  @NonNull
  public final LinkageSlidingViewPager pledgeLog;

  @NonNull
  public final MagicIndicator pledgeLogTab;

  @NonNull
  public final TextView rLeapRatio;

  @NonNull
  public final TextView srLeapRatio;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvNName;

  @NonNull
  public final TextView tvRName;

  @NonNull
  public final TextView tvSrName;

  @NonNull
  public final TextView tvTotalPledge;

  @NonNull
  public final TextView tvTotalPledgeLab;

  @NonNull
  public final TextView tvUpgradingRatioLab;

  /**
   * Private and reached only from bind after every lookup succeeds. The argument order must match
   * the field order used there.
   */
  private FragmentHoldBinding(@NonNull MyScrollView rootView, @NonNull TextView nLeapRatio,
      @NonNull LinkageSlidingViewPager pledgeLog, @NonNull MagicIndicator pledgeLogTab,
      @NonNull TextView rLeapRatio, @NonNull TextView srLeapRatio, @NonNull TextView tvCoin,
      @NonNull TextView tvNName, @NonNull TextView tvRName, @NonNull TextView tvSrName,
      @NonNull TextView tvTotalPledge, @NonNull TextView tvTotalPledgeLab,
      @NonNull TextView tvUpgradingRatioLab) {
    this.rootView = rootView;
    this.nLeapRatio = nLeapRatio;
    this.pledgeLog = pledgeLog;
    this.pledgeLogTab = pledgeLogTab;
    this.rLeapRatio = rLeapRatio;
    this.srLeapRatio = srLeapRatio;
    this.tvCoin = tvCoin;
    this.tvNName = tvNName;
    this.tvRName = tvRName;
    this.tvSrName = tvSrName;
    this.tvTotalPledge = tvTotalPledge;
    this.tvTotalPledgeLab = tvTotalPledgeLab;
    this.tvUpgradingRatioLab = tvUpgradingRatioLab;
  }

  @Override
  @NonNull
  public MyScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller places the returned root and supplies
    // its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach. parent only informs the layout parameters, and addView
    // attaches the view explicitly, so attachToParent true with a null parent calls addView on
    // null.
    View root = inflater.inflate(R.layout.fragment_hold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHoldBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Lookups run from n_leap_ratio to tv_upgrading_ratio_lab. If a view with a matching id has
    // the wrong type, the typed assignment throws ClassCastException instead of breaking out.
    missingId: {
      id = R.id.n_leap_ratio;
      TextView nLeapRatio = rootView.findViewById(id);
      if (nLeapRatio == null) {
        break missingId;
      }

      id = R.id.pledge_log;
      LinkageSlidingViewPager pledgeLog = rootView.findViewById(id);
      if (pledgeLog == null) {
        break missingId;
      }

      id = R.id.pledge_log_tab;
      MagicIndicator pledgeLogTab = rootView.findViewById(id);
      if (pledgeLogTab == null) {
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

      id = R.id.tv_coin;
      TextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_n_name;
      TextView tvNName = rootView.findViewById(id);
      if (tvNName == null) {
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

      id = R.id.tv_total_pledge;
      TextView tvTotalPledge = rootView.findViewById(id);
      if (tvTotalPledge == null) {
        break missingId;
      }

      id = R.id.tv_total_pledge_lab;
      TextView tvTotalPledgeLab = rootView.findViewById(id);
      if (tvTotalPledgeLab == null) {
        break missingId;
      }

      id = R.id.tv_upgrading_ratio_lab;
      TextView tvUpgradingRatioLab = rootView.findViewById(id);
      if (tvUpgradingRatioLab == null) {
        break missingId;
      }

      // The cast needs the layout's root, a MyScrollView. Binding any other view fails here or in
      // a lookup above.
      return new FragmentHoldBinding((MyScrollView) rootView, nLeapRatio, pledgeLog, pledgeLogTab,
          rLeapRatio, srLeapRatio, tvCoin, tvNName, tvRName, tvSrName, tvTotalPledge,
          tvTotalPledgeLab, tvUpgradingRatioLab);
    }
    // For example, if tv_n_name and tv_sr_name are both missing, the message names only tv_n_name,
    // because bind stops at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
