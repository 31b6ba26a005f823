/*
 * Gives typed, ready-made access to every view in the fragment_sleep_month_new layout, so callers
 * need not look each one up by ID. The flow is inflate, then bind, then the private constructor:
 * inflate builds the view tree, bind searches it for each required ID in a fixed order, and the
 * constructor stores the views in final fields. If any ID is absent, bind stops at the first one
 * and throws a NullPointerException naming it. The layout's top view must be a MyScrollView,
 * because bind casts the root to that type and getRoot returns it.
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
import com.garvobex.gosleep.widget.chart.BarChartMonthNew;
import com.garvobex.gosleep.widget.chart.BarChartMonthScore;
import com.garvobex.gosleep.widget.chart.CirclePercentView;
import com.garvobex.gosleep.widget.chart.HollowPieChart;

import zcy.applibrary.widget.MyScrollView;

/**
 * Instances are created only through bind, directly or via either inflate overload, so every field
 * is set and non-null once an instance exists.
 */
public final class FragmentSleepMonthNewBinding implements ViewBinding {
  /**
   * Kept private and typed as MyScrollView because bind casts the given root to that class;
   * callers reach it only through getRoot.
   */
  @NonNull
  private final MyScrollView rootView;

  /**
   * Custom chart found under R.id.chart_bar; the field's declared type must match the view class
   * in the layout or the lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final BarChartMonthNew chartBar;

  /**
   * Declared as BarChartMonthScore even though its name and ID say line; the type, not the name,
   * must match the layout.
   */
  @NonNull
  public final BarChartMonthScore chartLine;

  @NonNull
  public final ConstraintLayout clGroup;

  @NonNull
  public final ConstraintLayout clRewards;

  /**
   * Custom CirclePercentView found under R.id.hc_score_rate.
   */
  @NonNull
  public final CirclePercentView hcScoreRate;

  @NonNull
  public final ImageView icCoinNgt;

  @NonNull
  public final ImageView icCoinZzz;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llBar;

  /**
   * Declared as a ConstraintLayout despite its ll prefix, so code that treats it as a LinearLayout
   * would not compile.
   */
  @NonNull
  public final ConstraintLayout llDetails;

  @NonNull
  public final LinearLayout llLineChart;

  /**
   * Custom HollowPieChart found under R.id.pie_chart.
   */
  @NonNull
  public final HollowPieChart pieChart;

  @NonNull
  public final TextView tvAsleep;

  @NonNull
  public final TextView tvAsleepRatio;

  @NonNull
  public final TextView tvAsleepTime;

  @NonNull
  public final TextView tvAwake;

  @NonNull
  public final TextView tvAwakeTime;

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
  public final TextView tvHour;

  @NonNull
  public final TextView tvInbed;

  @NonNull
  public final TextView tvInbedRatio;

  @NonNull
  public final TextView tvInbedTime;

  @NonNull
  public final TextView tvInfoHour;

  @NonNull
  public final TextView tvInfoMin;

  @NonNull
  public final TextView tvNgtNum;

  @NonNull
  public final TextView tvRem;

  @NonNull
  public final TextView tvRemRatio;

  @NonNull
  public final TextView tvRemTime;

  @NonNull
  public final TextView tvRewards;

  @NonNull
  public final TextView tvSleepDuration;

  @NonNull
  public final TextView tvSleepProportion;

  @NonNull
  public final TextView tvSleepQuality;

  @NonNull
  public final TextView tvSleepScore;

  @NonNull
  public final TextView tvTotalTimes;

  @NonNull
  public final TextView tvWearablesHint;

  @NonNull
  public final TextView tvZzzNum;

  /**
   * The six v-prefixed fields are typed only as View, so any view class placed under these IDs
   * satisfies bind.
   */
  @NonNull
  public final View vAsleep;

  @NonNull
  public final View vAwake;

  @NonNull
  public final View vCore;

  @NonNull
  public final View vDeep;

  @NonNull
  public final View vInbed;

  @NonNull
  public final View vRem;

  /**
   * Private so that only bind can build an instance after checking every view. Most parameters
   * share the TextView type, so swapping two of them here or in the call inside bind would compile
   * yet wire a field to the wrong view; the order must match the call in bind exactly.
   */
  private FragmentSleepMonthNewBinding(@NonNull MyScrollView rootView,
      @NonNull BarChartMonthNew chartBar, @NonNull BarChartMonthScore chartLine,
      @NonNull ConstraintLayout clGroup, @NonNull ConstraintLayout clRewards,
      @NonNull CirclePercentView hcScoreRate, @NonNull ImageView icCoinNgt,
      @NonNull ImageView icCoinZzz, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull LinearLayout llBar, @NonNull ConstraintLayout llDetails,
      @NonNull LinearLayout llLineChart, @NonNull HollowPieChart pieChart, @NonNull TextView tvAsleep,
      @NonNull TextView tvAsleepRatio, @NonNull TextView tvAsleepTime, @NonNull TextView tvAwake,
      @NonNull TextView tvAwakeTime, @NonNull TextView tvCore, @NonNull TextView tvCoreAwake,
      @NonNull TextView tvCoreRatio, @NonNull TextView tvCoreTime, @NonNull TextView tvDate,
      @NonNull TextView tvDeep, @NonNull TextView tvDeepRatio, @NonNull TextView tvDeepTime,
      @NonNull TextView tvHour, @NonNull TextView tvInbed, @NonNull TextView tvInbedRatio,
      @NonNull TextView tvInbedTime, @NonNull TextView tvInfoHour, @NonNull TextView tvInfoMin,
      @NonNull TextView tvNgtNum, @NonNull TextView tvRem, @NonNull TextView tvRemRatio,
      @NonNull TextView tvRemTime, @NonNull TextView tvRewards, @NonNull TextView tvSleepDuration,
      @NonNull TextView tvSleepProportion, @NonNull TextView tvSleepQuality,
      @NonNull TextView tvSleepScore, @NonNull TextView tvTotalTimes,
      @NonNull TextView tvWearablesHint, @NonNull TextView tvZzzNum, @NonNull View vAsleep,
      @NonNull View vAwake, @NonNull View vCore, @NonNull View vDeep, @NonNull View vInbed,
      @NonNull View vRem) {
    this.rootView = rootView;
    this.chartBar = chartBar;
    this.chartLine = chartLine;
    this.clGroup = clGroup;
    this.clRewards = clRewards;
    this.hcScoreRate = hcScoreRate;
    this.icCoinNgt = icCoinNgt;
    this.icCoinZzz = icCoinZzz;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llBar = llBar;
    this.llDetails = llDetails;
    this.llLineChart = llLineChart;
    this.pieChart = pieChart;
    this.tvAsleep = tvAsleep;
    this.tvAsleepRatio = tvAsleepRatio;
    this.tvAsleepTime = tvAsleepTime;
    this.tvAwake = tvAwake;
    this.tvAwakeTime = tvAwakeTime;
    this.tvCore = tvCore;
    this.tvCoreAwake = tvCoreAwake;
    this.tvCoreRatio = tvCoreRatio;
    this.tvCoreTime = tvCoreTime;
    this.tvDate = tvDate;
    this.tvDeep = tvDeep;
    this.tvDeepRatio = tvDeepRatio;
    this.tvDeepTime = tvDeepTime;
    this.tvHour = tvHour;
    this.tvInbed = tvInbed;
    this.tvInbedRatio = tvInbedRatio;
    this.tvInbedTime = tvInbedTime;
    this.tvInfoHour = tvInfoHour;
    this.tvInfoMin = tvInfoMin;
    this.tvNgtNum = tvNgtNum;
    this.tvRem = tvRem;
    this.tvRemRatio = tvRemRatio;
    this.tvRemTime = tvRemTime;
    this.tvRewards = tvRewards;
    this.tvSleepDuration = tvSleepDuration;
    this.tvSleepProportion = tvSleepProportion;
    this.tvSleepQuality = tvSleepQuality;
    this.tvSleepScore = tvSleepScore;
    this.tvTotalTimes = tvTotalTimes;
    this.tvWearablesHint = tvWearablesHint;
    this.tvZzzNum = tvZzzNum;
    this.vAsleep = vAsleep;
    this.vAwake = vAwake;
    this.vCore = vCore;
    this.vDeep = vDeep;
    this.vInbed = vInbed;
    this.vRem = vRem;
  }

  /**
   * Returns the same scroll view that bind received as its root, which is the top of the tree
   * holding all the other fields.
   */
  @Override
  @NonNull
  public MyScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the tree is built detached and the caller must add getRoot
   * to a container itself.
   */
  @NonNull
  public static FragmentSleepMonthNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls parent.addView
   * on it with no null check and would throw a NullPointerException.
   */
  @NonNull
  public static FragmentSleepMonthNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested. With true,
    // LayoutInflater.inflate returns the parent instead of the layout's own root, and bind would
    // then cast the parent to MyScrollView and search the wrong tree. Passing the parent still
    // lets the inflater use it to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_sleep_month_new, parent, false);
    if (attachToParent) {
      // Adds the root by hand after inflating, so the returned binding still wraps the layout's
      // own root and not the parent.
      parent.addView(root);
    }
    // Hands over the layout's own root, not the parent, so the binding's fields come from this
    // layout.
    return bind(root);
  }

  /**
   * Works on any view tree already built from this layout, for example one inflated elsewhere. It
   * checks the IDs in the order the fields are declared, and the first lookup that returns null
   * jumps past the return to the error path. If chart_bar and tv_date were both absent, only
   * chart_bar would be reported, because the search stops at the first gap.
   */
  @NonNull
  public static FragmentSleepMonthNewBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still holds the ID that was just
    // tried, and the error path can name exactly the view that failed.
    int id;
    // A labeled block rather than a loop: each break exits it at once, skipping the constructor
    // call and reaching the throw below.
    missingId: {
      id = R.id.chart_bar;
      // findViewById searches rootView and all its descendants. Its generic result is cast to the
      // variable's type, so a view of the wrong class under this ID throws a ClassCastException
      // here instead of yielding null.
      BarChartMonthNew chartBar = rootView.findViewById(id);
      if (chartBar == null) {
        break missingId;
      }

      id = R.id.chart_line;
      BarChartMonthScore chartLine = rootView.findViewById(id);
      if (chartLine == null) {
        break missingId;
      }

      id = R.id.cl_group;
      ConstraintLayout clGroup = rootView.findViewById(id);
      if (clGroup == null) {
        break missingId;
      }

      id = R.id.cl_rewards;
      ConstraintLayout clRewards = rootView.findViewById(id);
      if (clRewards == null) {
        break missingId;
      }

      id = R.id.hc_score_rate;
      CirclePercentView hcScoreRate = rootView.findViewById(id);
      if (hcScoreRate == null) {
        break missingId;
      }

      id = R.id.ic_coin_ngt;
      ImageView icCoinNgt = rootView.findViewById(id);
      if (icCoinNgt == null) {
        break missingId;
      }

      id = R.id.ic_coin_zzz;
      ImageView icCoinZzz = rootView.findViewById(id);
      if (icCoinZzz == null) {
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

      id = R.id.ll_details;
      // The view under ll_details must be a ConstraintLayout, so changing that tag in the layout
      // requires changing this type and the field's type together.
      ConstraintLayout llDetails = rootView.findViewById(id);
      if (llDetails == null) {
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

      // Text lookups run alphabetically by ID from here, matching the field order. A new required
      // view needs a field, a constructor parameter, a lookup and a spot in the constructor call,
      // all four kept in the same order.
      id = R.id.tv_asleep;
      TextView tvAsleep = rootView.findViewById(id);
      if (tvAsleep == null) {
        break missingId;
      }

      id = R.id.tv_asleep_ratio;
      TextView tvAsleepRatio = rootView.findViewById(id);
      if (tvAsleepRatio == null) {
        break missingId;
      }

      id = R.id.tv_asleep_time;
      TextView tvAsleepTime = rootView.findViewById(id);
      if (tvAsleepTime == null) {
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

      id = R.id.tv_hour;
      TextView tvHour = rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_inbed;
      TextView tvInbed = rootView.findViewById(id);
      if (tvInbed == null) {
        break missingId;
      }

      id = R.id.tv_inbed_ratio;
      TextView tvInbedRatio = rootView.findViewById(id);
      if (tvInbedRatio == null) {
        break missingId;
      }

      id = R.id.tv_inbed_time;
      TextView tvInbedTime = rootView.findViewById(id);
      if (tvInbedTime == null) {
        break missingId;
      }

      id = R.id.tv_info_hour;
      TextView tvInfoHour = rootView.findViewById(id);
      if (tvInfoHour == null) {
        break missingId;
      }

      id = R.id.tv_info_min;
      TextView tvInfoMin = rootView.findViewById(id);
      if (tvInfoMin == null) {
        break missingId;
      }

      id = R.id.tv_ngt_num;
      TextView tvNgtNum = rootView.findViewById(id);
      if (tvNgtNum == null) {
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

      id = R.id.tv_rewards;
      TextView tvRewards = rootView.findViewById(id);
      if (tvRewards == null) {
        break missingId;
      }

      id = R.id.tv_sleep_duration;
      TextView tvSleepDuration = rootView.findViewById(id);
      if (tvSleepDuration == null) {
        break missingId;
      }

      id = R.id.tv_sleep_proportion;
      TextView tvSleepProportion = rootView.findViewById(id);
      if (tvSleepProportion == null) {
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

      id = R.id.tv_zzz_num;
      TextView tvZzzNum = rootView.findViewById(id);
      if (tvZzzNum == null) {
        break missingId;
      }

      // Typed as plain View, so this lookup fails only on absence, never on the class of the view
      // found.
      id = R.id.v_asleep;
      View vAsleep = rootView.findViewById(id);
      if (vAsleep == null) {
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

      id = R.id.v_inbed;
      View vInbed = rootView.findViewById(id);
      if (vInbed == null) {
        break missingId;
      }

      id = R.id.v_rem;
      View vRem = rootView.findViewById(id);
      if (vRem == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's top element is a MyScrollView or a subclass;
      // otherwise it throws a ClassCastException after every child lookup has already passed.
      return new FragmentSleepMonthNewBinding((MyScrollView) rootView, chartBar, chartLine, clGroup,
          clRewards, hcScoreRate, icCoinNgt, icCoinZzz, ivLeft, ivRight, llBar, llDetails,
          llLineChart, pieChart, tvAsleep, tvAsleepRatio, tvAsleepTime, tvAwake, tvAwakeTime,
          tvCore, tvCoreAwake, tvCoreRatio, tvCoreTime, tvDate, tvDeep, tvDeepRatio, tvDeepTime,
          tvHour, tvInbed, tvInbedRatio, tvInbedTime, tvInfoHour, tvInfoMin, tvNgtNum, tvRem,
          tvRemRatio, tvRemTime, tvRewards, tvSleepDuration, tvSleepProportion, tvSleepQuality,
          tvSleepScore, tvTotalTimes, tvWearablesHint, tvZzzNum, vAsleep, vAwake, vCore, vDeep,
          vInbed, vRem);
    }
    // This turns the numeric ID into its full resource name, for example
    // "com.garvobex.gosleep:id/tv_date", so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The local String missingId does not clash with the block label of the same name, because
    // Java keeps labels in a separate namespace from variables. The exception is thrown rather
    // than returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
