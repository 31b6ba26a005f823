/*
 * Wraps the month sleep screen layout in one object holding a typed reference to each required
 * child view, so callers reach views through fields instead of repeated lookups. Callers either
 * inflate the layout through one of the inflate methods, which always ends in bind, or call bind
 * on a view that is already inflated. bind looks up every child by resource id in a fixed order
 * and passes all of them to the private constructor. The constructor is reached only when every
 * lookup returned a view, so an instance never holds a null reference. Every field is final and
 * set once, so the bound views cannot be swapped after construction.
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
import com.garvobex.gosleep.widget.chart.BarChartMonth;
import com.garvobex.gosleep.widget.chart.CirclePercentView;
import com.garvobex.gosleep.widget.chart.HollowPieChart;
import com.garvobex.gosleep.widget.chart.LineChartMonth;

import zcy.applibrary.widget.MyScrollView;

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class FragmentSleepMonthBinding implements ViewBinding {
    /**
     * Typed as MyScrollView because bind casts the view it is given to that type; getRoot hands
     * this back as the layout root.
     */
    @NonNull
    private final MyScrollView rootView;

    /**
     * Each public field below is non-null in any constructed instance, because bind breaks out
     * before construction as soon as a lookup returns null.
     */
    @NonNull
    public final BarChartMonth chartBar;

    @NonNull
    public final LineChartMonth chartLine;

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
    public final TextView tvMonthScore;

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

    /**
     * These four children are held only as plain View, so callers get no subclass methods on them
     * without a cast of their own.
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
     * The argument order must match the call in bind exactly: most parameters share the type
     * TextView, so swapping two of them still compiles but wires the wrong view to a field.
     */
    private FragmentSleepMonthBinding(@NonNull MyScrollView rootView, @NonNull BarChartMonth chartBar,
                                      @NonNull LineChartMonth chartLine, @NonNull ConstraintLayout clGroup,
                                      @NonNull CirclePercentView hcScoreRate, @NonNull ImageView ivLeft,
                                      @NonNull ImageView ivRight, @NonNull LinearLayout llBar,
                                      @NonNull LinearLayout llLineChart, @NonNull HollowPieChart pieChart,
                                      @NonNull TextView tvAwake, @NonNull TextView tvAwakeTime,
                                      @NonNull TextView tvContrast, @NonNull TextView tvCore,
                                      @NonNull TextView tvCoreAwake, @NonNull TextView tvCoreRatio,
                                      @NonNull TextView tvCoreTime, @NonNull TextView tvDate,
                                      @NonNull TextView tvDeep, @NonNull TextView tvDeepRatio,
                                      @NonNull TextView tvDeepTime, @NonNull TextView tvDetails,
                                      @NonNull TextView tvHour, @NonNull TextView tvMin,
                                      @NonNull TextView tvMonthScore, @NonNull TextView tvRem,
                                      @NonNull TextView tvRemRatio, @NonNull TextView tvRemTime,
                                      @NonNull TextView tvSleepDuration, @NonNull TextView tvSleepInformation,
                                      @NonNull TextView tvSleepQuality, @NonNull TextView tvSleepScore,
                                      @NonNull TextView tvTotalTimes, @NonNull TextView tvWearablesHint,
                                      @NonNull View vAwake, @NonNull View vCore,
                                      @NonNull View vDeep, @NonNull View vRem) {
        // Plain assignment with no checks, since bind has already rejected nulls for every
        // argument.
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
        this.tvMonthScore = tvMonthScore;
        this.tvRem = tvRem;
        this.tvRemRatio = tvRemRatio;
        this.tvRemTime = tvRemTime;
        this.tvSleepDuration = tvSleepDuration;
        this.tvSleepInformation = tvSleepInformation;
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
     * Returns the narrower MyScrollView rather than View, so callers need no cast to use the
     * scroll view's own methods.
     */
    @Override
    @NonNull
    public MyScrollView getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attach, so the layout root gets no layout params
     * generated from a parent container.
     */
    @NonNull
    public static FragmentSleepMonthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because it is dereferenced to add the
     * inflated root.
     */
    @NonNull
    public static FragmentSleepMonthBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater returning this layout's own root rather than the
        // parent, which is the view bind expects; the parent is still used to build the root's
        // layout params.
        View root = inflater.inflate(R.layout.fragment_sleep_month, parent, false);
        // Attaching by hand after inflation gives the same result as letting the inflater attach,
        // while keeping the returned view as this layout's root.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every inflate path ends here, so inflated layouts go through the same required-view
        // checks as views bound directly.
        return bind(root);
    }

    /**
     * findViewById searches rootView and all its descendants; rootView must itself be a
     * MyScrollView, or the cast in the final constructor call throws ClassCastException only after
     * every lookup has succeeded.
     */
    @NonNull
    public static FragmentSleepMonthBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup currently being tried, so when the block is left early it
        // names the view that was not found.
        int id;
        // Any missing view leaves this block with its id for the error message.
        missingId: {
        // Lookups run in this fixed order and stop at the first miss, so only one missing view is
        // reported even when several are absent; for example, if tv_date is missing, chart_bar
        // through tv_core_time are found and id still holds R.id.tv_date at the break.
        id = R.id.chart_bar;
        // findViewById is generic and the assignment casts its result to the declared type, so a
        // view that exists under this id but has another class fails here with ClassCastException
        // rather than taking the null path.
        BarChartMonth chartBar = rootView.findViewById(id);
        if (chartBar == null) {
            break missingId;
        }

        id = R.id.chart_line;
        LineChartMonth chartLine = rootView.findViewById(id);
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

        id = R.id.tv_month_score;
        TextView tvMonthScore = rootView.findViewById(id);
        if (tvMonthScore == null) {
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

        // A plain View target accepts any view class found under this id, so only absence can fail
        // this lookup.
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

        // Last required lookup; reaching the return below means every id resolved to a view.
        id = R.id.v_rem;
        View vRem = rootView.findViewById(id);
        if (vRem == null) {
            break missingId;
        }

        // The locals from inside the block are used only on this path, where Java's definite
        // assignment guarantees each was set, and the call must list them in the constructor's
        // parameter order.
        return new FragmentSleepMonthBinding((MyScrollView) rootView, chartBar, chartLine, clGroup,
                hcScoreRate, ivLeft, ivRight, llBar, llLineChart, pieChart, tvAwake, tvAwakeTime, tvContrast,
                tvCore, tvCoreAwake, tvCoreRatio, tvCoreTime, tvDate, tvDeep, tvDeepRatio, tvDeepTime,
                tvDetails, tvHour, tvMin, tvMonthScore, tvRem, tvRemRatio, tvRemTime, tvSleepDuration,
                tvSleepInformation, tvSleepQuality, tvSleepScore, tvTotalTimes, tvWearablesHint, vAwake, vCore,
                vDeep, vRem);
        }
        // The numeric id is turned into its full resource name, for example
        // "com.garvobex.gosleep:id/tv_date", so the message is readable. This call throws
        // Resources.NotFoundException if the id is not known to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view fails fast with an exception instead of producing a half-filled binding,
        // so any caller that gets an instance can use every field without null checks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
