/*
 * Binds the fragment_sleep_week layout to typed view references, so callers reach its charts, text
 * views and plain views without repeated lookups. Callers start with one of the inflate overloads,
 * which inflate the layout and pass its root to bind, or they call bind directly on a view that is
 * already inflated. bind looks up each required view by id in a fixed order and throws an
 * exception naming the first id it cannot find, so an instance exists only when every view was
 * found. An instance holds only final references set once, and getRoot returns the scroll view at
 * the top of the layout.
 */
package com.garvobex.gosleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.widget.chart.BarChartWeek;
import com.garvobex.gosleep.widget.chart.CirclePercentView;
import com.garvobex.gosleep.widget.chart.HollowPieChart;
import com.garvobex.gosleep.widget.chart.LineChart;

import zcy.applibrary.widget.MyScrollView;

/**
 * Implements ViewBinding, so generic code can get the layout root through getRoot without knowing
 * the concrete views.
 */
public final class FragmentSleepWeekBinding implements ViewBinding {
  /**
   * The inflated layout's top view, stored as the MyScrollView it was cast to in bind. It stays
   * private and is reached only through getRoot.
   */
  @NonNull
  private final MyScrollView rootView;

  /**
   * Every public field is final and marked non-null because bind constructs the object only after
   * each lookup returned a view. Callers can use the fields without null checks for the binding's
   * lifetime.
   */
  @NonNull
  public final BarChartWeek chartBar;

  @NonNull
  public final LineChart chartLine;

  @NonNull
  public final ConstraintLayout clGroup;

  @NonNull
  public final CirclePercentView hcScoreRate;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final LinearLayout llLineChart;

  @NonNull
  public final HollowPieChart pieChart;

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
  public final TextView tvSleepInformation;

  @NonNull
  public final TextView tvSleepQuality;

  @NonNull
  public final TextView tvSleepScore;

  @NonNull
  public final TextView tvTotalTimes;

  @NonNull
  public final TextView tvWearablesHint;

  @NonNull
  public final TextView tvWeekScore;

  /**
   * The four plain views vAwake, vCore, vDeep and vRem are looked up as plain View, so bind
   * accepts any view type under their ids.
   */
  @NonNull
  public final View vAwake;

  @NonNull
  public final View vCore;

  @NonNull
  public final View vDeep;

  @NonNull
  public final View vRem;

  /**
   * Private so that instances come only from bind, which guarantees every argument is non-null.
   * The parameter order must match the argument order of the call in bind, because most parameters
   * share the types TextView or View and a swap would still compile.
   */
  private FragmentSleepWeekBinding(@NonNull MyScrollView rootView, @NonNull BarChartWeek chartBar,
      @NonNull LineChart chartLine, @NonNull ConstraintLayout clGroup,
      @NonNull CirclePercentView hcScoreRate, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull LinearLayout llBar, @NonNull LinearLayout llLineChart,
      @NonNull HollowPieChart pieChart, @NonNull TextView tvAwake, @NonNull TextView tvAwakeTime,
      @NonNull TextView tvContrast, @NonNull TextView tvCore, @NonNull TextView tvCoreAwake,
      @NonNull TextView tvCoreRatio, @NonNull TextView tvCoreTime, @NonNull TextView tvDate,
      @NonNull TextView tvDeep, @NonNull TextView tvDeepRatio, @NonNull TextView tvDeepTime,
      @NonNull TextView tvDetails, @NonNull TextView tvHour, @NonNull TextView tvMin,
      @NonNull TextView tvRem, @NonNull TextView tvRemRatio, @NonNull TextView tvRemTime,
      @NonNull TextView tvSleepDuration, @NonNull TextView tvSleepInformation,
      @NonNull TextView tvSleepQuality, @NonNull TextView tvSleepScore,
      @NonNull TextView tvTotalTimes, @NonNull TextView tvWearablesHint,
      @NonNull TextView tvWeekScore, @NonNull View vAwake, @NonNull View vCore, @NonNull View vDeep,
      @NonNull View vRem) {
    // Stores each reference as given. Nothing is copied or checked here, because bind has already
    // done the null checks.
    this.rootView = rootView;
    this.chartBar = chartBar;
    this.chartLine = chartLine;
    this.clGroup = clGroup;
    this.hcScoreRate = hcScoreRate;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llBar = llBar;
    this.llLineChart = llLineChart;
    this.pieChart = pieChart;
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
    this.tvSleepInformation = tvSleepInformation;
    this.tvSleepQuality = tvSleepQuality;
    this.tvSleepScore = tvSleepScore;
    this.tvTotalTimes = tvTotalTimes;
    this.tvWearablesHint = tvWearablesHint;
    this.tvWeekScore = tvWeekScore;
    this.vAwake = vAwake;
    this.vCore = vCore;
    this.vDeep = vDeep;
    this.vRem = vRem;
  }

  /**
   * Returns the same scroll view bind received, with its type narrowed from View to MyScrollView
   * for callers that need scroll behaviour.
   */
  @Override
  @NonNull
  public MyScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form for callers with no parent. It delegates with a null parent and no attach, so
   * the root's layout params from the XML are not resolved against any container.
   */
  @NonNull
  public static FragmentSleepWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally attaches it to parent, then binds it. If attachToParent is
   * true, parent must be non-null, because it is dereferenced directly.
   */
  @NonNull
  public static FragmentSleepWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when the caller asked to attach. A non-null parent is still
    // used to build the root's layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_sleep_week, parent, false);
    // Adding the root only after inflation gives the same result as attaching during inflation,
    // while keeping the return value the inflated root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any view missing from the inflated layout makes bind throw here, so a failed inflate returns
    // no partial binding.
    return bind(root);
  }

  /**
   * Accepts any view, whether freshly inflated or from an existing hierarchy. findViewById
   * searches rootView itself and all its descendants, so each id may sit at any depth.
   */
  @NonNull
  public static FragmentSleepWeekBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. When a lookup fails, control leaves the labelled
    // block with id still set to the id that failed, which the error message below relies on.
    int id;
    // Labelled block used as a single exit for every failed lookup, so 38 checks share one error
    // path instead of 38 throw statements.
    missingId: {
      // Lookups run in this fixed order, and the first null ends the search. If both tv_date and
      // v_rem were missing, only tv_date would be reported.
      id = R.id.chart_bar;
      // findViewById casts to the declared type of the variable. A view with this id but an
      // incompatible class throws ClassCastException instead of reaching the missing-id path.
      BarChartWeek chartBar = rootView.findViewById(id);
      // A null result means no view with this id exists under rootView. Breaking here skips every
      // remaining lookup and the constructor call.
      if (chartBar == null) {
        break missingId;
      }

      id = R.id.chart_line;
      LineChart chartLine = rootView.findViewById(id);
      if (chartLine == null) {
        break missingId;
      }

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

      id = R.id.ll_bar;
      LinearLayout llBar = rootView.findViewById(id);
      if (llBar == null) {
        break missingId;
      }

      id = R.id.ll_line_chart;
      LinearLayout llLineChart = rootView.findViewById(id);
      if (llLineChart == null) {
        break missingId;
      }

      id = R.id.pie_chart;
      HollowPieChart pieChart = rootView.findViewById(id);
      if (pieChart == null) {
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

      id = R.id.tv_sleep_information;
      TextView tvSleepInformation = rootView.findViewById(id);
      if (tvSleepInformation == null) {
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

      id = R.id.tv_week_score;
      TextView tvWeekScore = rootView.findViewById(id);
      if (tvWeekScore == null) {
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

      // Last lookup, so reaching past this check means all 37 child views were found and
      // construction can proceed.
      id = R.id.v_rem;
      View vRem = rootView.findViewById(id);
      if (vRem == null) {
        break missingId;
      }

      // The cast requires the layout root to be a MyScrollView. Any other root type throws
      // ClassCastException here, even after every child lookup has succeeded.
      return new FragmentSleepWeekBinding((MyScrollView) rootView, chartBar, chartLine, clGroup,
          hcScoreRate, ivLeft, ivRight, llBar, llLineChart, pieChart, tvAwake, tvAwakeTime,
          tvContrast, tvCore, tvCoreAwake, tvCoreRatio, tvCoreTime, tvDate, tvDeep, tvDeepRatio,
          tvDeepTime, tvDetails, tvHour, tvMin, tvRem, tvRemRatio, tvRemTime, tvSleepDuration,
          tvSleepInformation, tvSleepQuality, tvSleepScore, tvTotalTimes, tvWearablesHint,
          tvWeekScore, vAwake, vCore, vDeep, vRem);
    }
    // Reached only through a break, and id then holds the failed id. getResourceName turns it into
    // the package:type/entry form, for example com.garvobex.gosleep:id/chart_line if chart_bar was
    // found but chart_line was not.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException rather than returning null, so no caller ever receives a
    // binding with missing views. The message names the single id that failed first, taken from
    // the lookup order above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
