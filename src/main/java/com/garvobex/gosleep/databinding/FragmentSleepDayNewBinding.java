/*
 * Looks up the views of the fragment_sleep_day_new layout by id and holds them in public final
 * fields, so callers can reach each one without searching the tree again. Both inflate overloads
 * end in bind, which performs the lookups. bind checks each of its 49 ids in a fixed order and
 * stops at the first one it cannot find, throwing a NullPointerException that names that id. A
 * binding is only ever created with every field non-null, and the root must be a MyScrollView.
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
import com.garvobex.gosleep.widget.chart.BarChartDayNew;
import com.garvobex.gosleep.widget.chart.CirclePercentView;
import com.garvobex.gosleep.widget.chart.HollowPieChart;

import zcy.applibrary.widget.MyScrollView;

/**
 * Instances come only from bind, since the constructor is private, so every binding has already
 * passed the full set of lookups and no field needs a null check before use.
 */
public final class FragmentSleepDayNewBinding implements ViewBinding {
  /**
   * This field is kept private and exposed through getRoot; it is the view bind was given, cast to
   * MyScrollView, and every other field is a descendant of it or the root itself.
   */
  @NonNull
  private final MyScrollView rootView;

  @NonNull
  public final ConstraintLayout clGroup;

  /**
   * This field and pieChart and pvSleep use the app's own chart widget types, so bind's assignment
   * would fail with a ClassCastException if the view under that id were of another class.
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
  public final ConstraintLayout llDetails;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final HollowPieChart pieChart;

  @NonNull
  public final BarChartDayNew pvSleep;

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
  public final TextView tvBedtime;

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
  public final TextView tvWakeup;

  @NonNull
  public final TextView tvWearablesHint;

  @NonNull
  public final TextView tvZzzNum;

  /**
   * This field and the five below it are typed only as View, so any view class at those ids passes
   * bind, and callers get only the methods of View.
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
   * Stores the views exactly as bind passes them, with no checks of its own; the argument order
   * must match the field order here and the call at the end of bind, because many neighbouring
   * parameters share the type TextView and a swap would still compile.
   */
  private FragmentSleepDayNewBinding(@NonNull MyScrollView rootView,
      @NonNull ConstraintLayout clGroup, @NonNull CirclePercentView hcScoreRate,
      @NonNull ImageView icCoinNgt, @NonNull ImageView icCoinZzz, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull ConstraintLayout llDetails,
      @NonNull LinearLayout llTime, @NonNull HollowPieChart pieChart,
      @NonNull BarChartDayNew pvSleep, @NonNull TextView tvAsleep,
      @NonNull TextView tvAsleepRatio, @NonNull TextView tvAsleepTime, @NonNull TextView tvAwake,
      @NonNull TextView tvAwakeTime, @NonNull TextView tvBedtime, @NonNull TextView tvCore,
      @NonNull TextView tvCoreAwake, @NonNull TextView tvCoreRatio, @NonNull TextView tvCoreTime,
      @NonNull TextView tvDate, @NonNull TextView tvDeep, @NonNull TextView tvDeepRatio,
      @NonNull TextView tvDeepTime, @NonNull TextView tvDetails, @NonNull TextView tvHour,
      @NonNull TextView tvInbed, @NonNull TextView tvInbedRatio, @NonNull TextView tvInbedTime,
      @NonNull TextView tvInfoHour, @NonNull TextView tvInfoMin, @NonNull TextView tvNgtNum,
      @NonNull TextView tvRem, @NonNull TextView tvRemRatio, @NonNull TextView tvRemTime,
      @NonNull TextView tvSleepDuration, @NonNull TextView tvSleepProportion,
      @NonNull TextView tvSleepQuality, @NonNull TextView tvSleepScore,
      @NonNull TextView tvTotalTimes, @NonNull TextView tvWakeup,
      @NonNull TextView tvWearablesHint, @NonNull TextView tvZzzNum, @NonNull View vAsleep,
      @NonNull View vAwake, @NonNull View vCore, @NonNull View vDeep, @NonNull View vInbed,
      @NonNull View vRem) {
    this.rootView = rootView;
    this.clGroup = clGroup;
    this.hcScoreRate = hcScoreRate;
    this.icCoinNgt = icCoinNgt;
    this.icCoinZzz = icCoinZzz;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llDetails = llDetails;
    this.llTime = llTime;
    this.pieChart = pieChart;
    this.pvSleep = pvSleep;
    this.tvAsleep = tvAsleep;
    this.tvAsleepRatio = tvAsleepRatio;
    this.tvAsleepTime = tvAsleepTime;
    this.tvAwake = tvAwake;
    this.tvAwakeTime = tvAwakeTime;
    this.tvBedtime = tvBedtime;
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
    this.tvInbed = tvInbed;
    this.tvInbedRatio = tvInbedRatio;
    this.tvInbedTime = tvInbedTime;
    this.tvInfoHour = tvInfoHour;
    this.tvInfoMin = tvInfoMin;
    this.tvNgtNum = tvNgtNum;
    this.tvRem = tvRem;
    this.tvRemRatio = tvRemRatio;
    this.tvRemTime = tvRemTime;
    this.tvSleepDuration = tvSleepDuration;
    this.tvSleepProportion = tvSleepProportion;
    this.tvSleepQuality = tvSleepQuality;
    this.tvSleepScore = tvSleepScore;
    this.tvTotalTimes = tvTotalTimes;
    this.tvWakeup = tvWakeup;
    this.tvWearablesHint = tvWearablesHint;
    this.tvZzzNum = tvZzzNum;
    this.vAsleep = vAsleep;
    this.vAwake = vAwake;
    this.vCore = vCore;
    this.vDeep = vDeep;
    this.vInbed = vInbed;
    this.vRem = vRem;
  }

  @Override
  @NonNull
  public MyScrollView getRoot() {
    // Returns the scroll view itself rather than a plain View, which the covariant override of the
    // ViewBinding method allows.
    return rootView;
  }

  @NonNull
  public static FragmentSleepDayNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSleepDayNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachToRoot
    // is always false here, because with true the inflater would return the parent instead of the
    // layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_sleep_day_new, parent, false);
    // Attaching is done by hand after inflating, so root still refers to the scroll view when it
    // reaches bind on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSleepDayNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Any break out of this block skips the return at its end and lands on the error path below,
    // so the constructor is reached only after all 49 lookups succeed.
    missingId: {
      id = R.id.cl_group;
      // findViewById checks the view itself and then its descendants, so a duplicate id returns
      // whichever match comes first in that search.
      ConstraintLayout clGroup = rootView.findViewById(id);
      if (clGroup == null) {
        // Lookups run in a fixed order and stop at the first failure, so if both tv_date and v_rem
        // were missing only tv_date would be reported, because it is checked earlier.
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

      id = R.id.ll_details;
      ConstraintLayout llDetails = rootView.findViewById(id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.pie_chart;
      HollowPieChart pieChart = rootView.findViewById(id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.pv_sleep;
      BarChartDayNew pvSleep = rootView.findViewById(id);
      if (pvSleep == null) {
        break missingId;
      }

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

      id = R.id.tv_bedtime;
      TextView tvBedtime = rootView.findViewById(id);
      if (tvBedtime == null) {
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

      id = R.id.tv_wakeup;
      TextView tvWakeup = rootView.findViewById(id);
      if (tvWakeup == null) {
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

      // Last lookup; after it passes, id keeps the value of R.id.v_rem, but that is never read
      // because the method returns inside the block.
      id = R.id.v_rem;
      View vRem = rootView.findViewById(id);
      if (vRem == null) {
        break missingId;
      }

      // The cast is what forces the root to be a MyScrollView; a layout whose root has another
      // class makes this line throw ClassCastException even when every child id was found.
      return new FragmentSleepDayNewBinding((MyScrollView) rootView, clGroup, hcScoreRate,
          icCoinNgt, icCoinZzz, ivLeft, ivRight, llDetails, llTime, pieChart, pvSleep, tvAsleep,
          tvAsleepRatio, tvAsleepTime, tvAwake, tvAwakeTime, tvBedtime, tvCore, tvCoreAwake,
          tvCoreRatio, tvCoreTime, tvDate, tvDeep, tvDeepRatio, tvDeepTime, tvDetails, tvHour,
          tvInbed, tvInbedRatio, tvInbedTime, tvInfoHour, tvInfoMin, tvNgtNum, tvRem, tvRemRatio,
          tvRemTime, tvSleepDuration, tvSleepProportion, tvSleepQuality, tvSleepScore, tvTotalTimes,
          tvWakeup, tvWearablesHint, tvZzzNum, vAsleep, vAwake, vCore, vDeep, vInbed, vRem);
    }
    // This converts the numeric id into its full resource name, in the form package:type/entry.
    // For example, a missing tv_date would be reported as com.garvobex.gosleep:id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null so the failure surfaces in bind itself, and every caller
    // of inflate or bind can rely on the result never being null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
