/*
 * Wraps one inflated sleep-day layout and hands out typed references to its child views, so
 * callers never look them up by id themselves. Either inflate method builds the view tree from the
 * layout resource and passes its root to bind. bind resolves every required child by id in a fixed
 * order and builds the holder in one step. Nothing is half-built: if any id cannot be found, bind
 * throws before the constructor runs. The holder keeps no state beyond the final references
 * captured at bind time.
 */
package com.garvobex.gosleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.widget.chart.CirclePercentView;
import com.garvobex.gosleep.widget.chart.HollowPieChart;
import com.garvobex.gosleep.widget.chart.PercentView;

import zcy.applibrary.widget.MyScrollView;

/**
 * Instances exist only through inflate or bind, since the constructor is private. Each field is
 * set once, and every one is non-null because bind checks them all before constructing.
 */
public final class FragmentSleepDayBinding implements ViewBinding {
  /**
   * Root of the tree, typed as a MyScrollView. It is kept private and exposed through getRoot to
   * meet the ViewBinding contract.
   */
  @NonNull
  private final MyScrollView rootView;

  @NonNull
  public final ConstraintLayout clGroup;

  @NonNull
  public final CirclePercentView hcScoreRate;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ConstraintLayout llDetails;

  @NonNull
  public final HollowPieChart pieChart;

  @NonNull
  public final PercentView pvSleep;

  @NonNull
  public final TextView tvAwake;

  @NonNull
  public final TextView tvAwakeTime;

  @NonNull
  public final TextView tvContrast;

  @NonNull
  public final TextView tvCore;

  @NonNull
  public final TextView tvCoreAwake;

  @NonNull
  public final TextView tvCoreRatio;

  @NonNull
  public final TextView tvCoreTime;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDeep;

  @NonNull
  public final TextView tvDeepRatio;

  @NonNull
  public final TextView tvDeepTime;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvRem;

  @NonNull
  public final TextView tvRemRatio;

  @NonNull
  public final TextView tvRemTime;

  @NonNull
  public final TextView tvSleepDuration;

  @NonNull
  public final TextView tvSleepQuality;

  @NonNull
  public final TextView tvSleepScore;

  @NonNull
  public final TextView tvTotalTimes;

  @NonNull
  public final TextView tvWearablesHint;

  @NonNull
  public final View vAwake;

  @NonNull
  public final View vCore;

  @NonNull
  public final View vDeep;

  @NonNull
  public final View vRem;

  /**
   * Only assigns fields and trusts bind to have null-checked every argument. Calling it from
   * elsewhere with nulls would break the NonNull promise on the fields.
   */
  private FragmentSleepDayBinding(@NonNull MyScrollView rootView,
      @NonNull ConstraintLayout clGroup, @NonNull CirclePercentView hcScoreRate,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull ConstraintLayout llDetails,
      @NonNull HollowPieChart pieChart, @NonNull PercentView pvSleep, @NonNull TextView tvAwake,
      @NonNull TextView tvAwakeTime, @NonNull TextView tvContrast, @NonNull TextView tvCore,
      @NonNull TextView tvCoreAwake, @NonNull TextView tvCoreRatio, @NonNull TextView tvCoreTime,
      @NonNull TextView tvDate, @NonNull TextView tvDeep, @NonNull TextView tvDeepRatio,
      @NonNull TextView tvDeepTime, @NonNull TextView tvDetails, @NonNull TextView tvHour,
      @NonNull TextView tvMin, @NonNull TextView tvRem, @NonNull TextView tvRemRatio,
      @NonNull TextView tvRemTime, @NonNull TextView tvSleepDuration,
      @NonNull TextView tvSleepQuality, @NonNull TextView tvSleepScore,
      @NonNull TextView tvTotalTimes, @NonNull TextView tvWearablesHint, @NonNull View vAwake,
      @NonNull View vCore, @NonNull View vDeep, @NonNull View vRem) {
    this.rootView = rootView;
    this.clGroup = clGroup;
    this.hcScoreRate = hcScoreRate;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llDetails = llDetails;
    this.pieChart = pieChart;
    this.pvSleep = pvSleep;
    this.tvAwake = tvAwake;
    this.tvAwakeTime = tvAwakeTime;
    this.tvContrast = tvContrast;
    this.tvCore = tvCore;
    this.tvCoreAwake = tvCoreAwake;
    this.tvCoreRatio = tvCoreRatio;
    this.tvCoreTime = tvCoreTime;
    this.tvDate = tvDate;
    this.tvDeep = tvDeep;
    this.tvDeepRatio = tvDeepRatio;
    this.tvDeepTime = tvDeepTime;
    this.tvDetails = tvDetails;
    this.tvHour = tvHour;
    this.tvMin = tvMin;
    this.tvRem = tvRem;
    this.tvRemRatio = tvRemRatio;
    this.tvRemTime = tvRemTime;
    this.tvSleepDuration = tvSleepDuration;
    this.tvSleepQuality = tvSleepQuality;
    this.tvSleepScore = tvSleepScore;
    this.tvTotalTimes = tvTotalTimes;
    this.tvWearablesHint = tvWearablesHint;
    this.vAwake = vAwake;
    this.vCore = vCore;
    this.vDeep = vDeep;
    this.vRem = vRem;
  }

  /**
   * Returns the same scroll view that was passed to bind, with its narrower type so callers need
   * no cast.
   */
  @Override
  @NonNull
  public MyScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching. With a null parent the
   * inflater cannot build layout params for the root, so the root's layout_ attributes from the
   * XML are not applied until it is added somewhere.
   */
  @NonNull
  public static FragmentSleepDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or the addView call throws
   * a NullPointerException.
   */
  @NonNull
  public static FragmentSleepDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when a parent is given, so the returned view
    // is the layout's own root rather than the parent. The parent is still used to build matching
    // layout params for that root.
    View root = inflater.inflate(R.layout.fragment_sleep_day, parent, false);
    // Attaching by hand keeps root pointing at the inflated view, which bind needs, while still
    // adding it to the parent when asked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView, which must be the root of this layout. The final
   * cast to MyScrollView throws a ClassCastException for any other root type.
   */
  @NonNull
  public static FragmentSleepDayBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the first view that was
    // missing.
    int id;
    // The labeled block gives every missing-view case a single exit: each failed lookup breaks out
    // to the error code after the block, while success returns from inside it.
    missingId: {
      // Each id is stored before its lookup, and this order is what lets the error message report
      // the right view. findViewById searches rootView and its descendants and casts its generic
      // result to the declared type. A view of another class under this id therefore fails with a
      // ClassCastException rather than a null.
      id = R.id.cl_group;
      ConstraintLayout clGroup = rootView.findViewById(id);
      if (clGroup == null) {
        break missingId;
      }

      id = R.id.hc_score_rate;
      CirclePercentView hcScoreRate = rootView.findViewById(id);
      if (hcScoreRate == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_details;
      ConstraintLayout llDetails = rootView.findViewById(id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.pie_chart;
      HollowPieChart pieChart = rootView.findViewById(id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.pv_sleep;
      PercentView pvSleep = rootView.findViewById(id);
      if (pvSleep == null) {
        break missingId;
      }

      id = R.id.tv_awake;
      TextView tvAwake = rootView.findViewById(id);
      if (tvAwake == null) {
        break missingId;
      }

      id = R.id.tv_awake_time;
      TextView tvAwakeTime = rootView.findViewById(id);
      if (tvAwakeTime == null) {
        break missingId;
      }

      id = R.id.tv_contrast;
      TextView tvContrast = rootView.findViewById(id);
      if (tvContrast == null) {
        break missingId;
      }

      id = R.id.tv_core;
      TextView tvCore = rootView.findViewById(id);
      if (tvCore == null) {
        break missingId;
      }

      id = R.id.tv_core_awake;
      TextView tvCoreAwake = rootView.findViewById(id);
      if (tvCoreAwake == null) {
        break missingId;
      }

      id = R.id.tv_core_ratio;
      TextView tvCoreRatio = rootView.findViewById(id);
      if (tvCoreRatio == null) {
        break missingId;
      }

      id = R.id.tv_core_time;
      TextView tvCoreTime = rootView.findViewById(id);
      if (tvCoreTime == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_deep;
      TextView tvDeep = rootView.findViewById(id);
      if (tvDeep == null) {
        break missingId;
      }

      id = R.id.tv_deep_ratio;
      TextView tvDeepRatio = rootView.findViewById(id);
      if (tvDeepRatio == null) {
        break missingId;
      }

      id = R.id.tv_deep_time;
      TextView tvDeepTime = rootView.findViewById(id);
      if (tvDeepTime == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = rootView.findViewById(id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView tvMin = rootView.findViewById(id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_rem;
      TextView tvRem = rootView.findViewById(id);
      if (tvRem == null) {
        break missingId;
      }

      id = R.id.tv_rem_ratio;
      TextView tvRemRatio = rootView.findViewById(id);
      if (tvRemRatio == null) {
        break missingId;
      }

      id = R.id.tv_rem_time;
      TextView tvRemTime = rootView.findViewById(id);
      if (tvRemTime == null) {
        break missingId;
      }

      id = R.id.tv_sleep_duration;
      TextView tvSleepDuration = rootView.findViewById(id);
      if (tvSleepDuration == null) {
        break missingId;
      }

      id = R.id.tv_sleep_quality;
      TextView tvSleepQuality = rootView.findViewById(id);
      if (tvSleepQuality == null) {
        break missingId;
      }

      id = R.id.tv_sleep_score;
      TextView tvSleepScore = rootView.findViewById(id);
      if (tvSleepScore == null) {
        break missingId;
      }

      id = R.id.tv_total_times;
      TextView tvTotalTimes = rootView.findViewById(id);
      if (tvTotalTimes == null) {
        break missingId;
      }

      id = R.id.tv_wearables_hint;
      TextView tvWearablesHint = rootView.findViewById(id);
      if (tvWearablesHint == null) {
        break missingId;
      }

      id = R.id.v_awake;
      View vAwake = rootView.findViewById(id);
      if (vAwake == null) {
        break missingId;
      }

      id = R.id.v_core;
      View vCore = rootView.findViewById(id);
      if (vCore == null) {
        break missingId;
      }

      id = R.id.v_deep;
      View vDeep = rootView.findViewById(id);
      if (vDeep == null) {
        break missingId;
      }

      // Last lookup. Views are checked in this fixed order, so if several are absent the error
      // names the earliest one in this sequence.
      id = R.id.v_rem;
      View vRem = rootView.findViewById(id);
      if (vRem == null) {
        break missingId;
      }

      // Reached only when all 33 lookups found a view. The argument order must match the
      // constructor's parameter list exactly, because many arguments share the TextView type.
      // Swapping two of them would still compile but would wire the wrong views to the fields.
      return new FragmentSleepDayBinding((MyScrollView) rootView, clGroup, hcScoreRate, ivLeft,
          ivRight, llDetails, pieChart, pvSleep, tvAwake, tvAwakeTime, tvContrast, tvCore,
          tvCoreAwake, tvCoreRatio, tvCoreTime, tvDate, tvDeep, tvDeepRatio, tvDeepTime, tvDetails,
          tvHour, tvMin, tvRem, tvRemRatio, tvRemTime, tvSleepDuration, tvSleepQuality, tvSleepScore,
          tvTotalTimes, tvWearablesHint, vAwake, vCore, vDeep, vRem);
    }
    // getResourceName turns the numeric id into its full resource name of package, type and entry.
    // For a missing tv_date, for example, it yields a name ending in id/tv_date, which keeps the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message joins the fixed prefix
    // with the resource name. Only one id is named even if several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
