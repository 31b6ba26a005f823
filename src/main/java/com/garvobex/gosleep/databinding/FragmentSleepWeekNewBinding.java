/*
 * Wraps the fragment_sleep_week_new layout so callers reach its views through typed final fields
 * instead of calling findViewById themselves. Both inflate overloads end in bind. bind looks up
 * every required view by ID under a MyScrollView root and passes them all to the private
 * constructor. It returns a binding only if every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first ID it could not find. Because the constructor is private
 * and bind is its only caller, a binding always holds non-null references that were all found
 * under the same root. Callers obtain one binding per inflation and read the fields from then on,
 * so the tree is searched only once.
 */
package com.garvobex.gosleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.widget.chart.BarChartWeekNew;
import com.garvobex.gosleep.widget.chart.BarChartWeekScore;
import com.garvobex.gosleep.widget.chart.CirclePercentView;
import com.garvobex.gosleep.widget.chart.HollowPieChart;

import zcy.applibrary.widget.MyScrollView;

public final class FragmentSleepWeekNewBinding implements ViewBinding {

    /**
     * Top of the inflated hierarchy and the same view bind searched, cast to MyScrollView; it is
     * private and reached only through getRoot.
     */
    private final MyScrollView rootView;
    /**
     * Bound from R.id.chart_bar. findViewById is generic, so the cast to BarChartWeekNew happens
     * in bind, and a view of another class under that ID fails there with a ClassCastException.
     */
    public final BarChartWeekNew chartBar;

    /**
     * Bound from R.id.chart_line and typed BarChartWeekScore; the field is never null once
     * construction finishes, because bind rejects a missing lookup before building the object.
     */
    public final BarChartWeekScore chartLine;

    /**
     * Bound from R.id.cl_group as a ConstraintLayout. Public final fields can't be reassigned, but
     * the view itself stays mutable for callers.
     */
    public final ConstraintLayout clGroup;

    /**
     * Bound from R.id.cl_rewards as a ConstraintLayout; it is the fourth lookup in bind's fixed
     * order.
     */
    public final ConstraintLayout clRewards;

    /**
     * Bound from R.id.hc_score_rate and typed CirclePercentView, so callers can use that class's
     * members without casting.
     */
    public final CirclePercentView hcScoreRate;

    /**
     * Bound from R.id.ic_coin_ngt as an ImageView.
     */
    public final ImageView icCoinNgt;

    /**
     * Bound from R.id.ic_coin_zzz as an ImageView; it is looked up right after icCoinNgt.
     */
    public final ImageView icCoinZzz;

    /**
     * Bound from R.id.iv_left as an ImageView.
     */
    public final ImageView ivLeft;

    /**
     * Bound from R.id.iv_right as an ImageView.
     */
    public final ImageView ivRight;

    /**
     * Bound from R.id.ll_bar and typed LinearLayout.
     */
    public final LinearLayout llBar;

    /**
     * Bound from R.id.ll_details. Its declared type is ConstraintLayout, which is the class the
     * view under that ID must have, or the cast in bind fails.
     */
    public final ConstraintLayout llDetails;

    /**
     * Bound from R.id.ll_line_chart and typed LinearLayout.
     */
    public final LinearLayout llLineChart;

    /**
     * Bound from R.id.pie_chart and typed HollowPieChart; it is the last non-text widget bind
     * resolves before the TextView run begins.
     */
    public final HollowPieChart pieChart;

    /**
     * Bound from R.id.tv_asleep; it is the first of the TextView lookups in bind.
     */
    public final TextView tvAsleep;

    /**
     * Bound from R.id.tv_asleep_ratio as a TextView.
     */
    public final TextView tvAsleepRatio;

    /**
     * Bound from R.id.tv_asleep_time as a TextView.
     */
    public final TextView tvAsleepTime;

    /**
     * Bound from R.id.tv_awake as a TextView.
     */
    public final TextView tvAwake;

    /**
     * Bound from R.id.tv_awake_time as a TextView.
     */
    public final TextView tvAwakeTime;

    /**
     * Bound from R.id.tv_core as a TextView.
     */
    public final TextView tvCore;

    /**
     * Bound from R.id.tv_core_awake as a TextView; bind looks it up between tv_core and
     * tv_core_ratio, following the field order.
     */
    public final TextView tvCoreAwake;

    /**
     * Bound from R.id.tv_core_ratio as a TextView.
     */
    public final TextView tvCoreRatio;

    /**
     * Bound from R.id.tv_core_time as a TextView.
     */
    public final TextView tvCoreTime;

    /**
     * Bound from R.id.tv_date as a TextView.
     */
    public final TextView tvDate;

    /**
     * Bound from R.id.tv_deep as a TextView.
     */
    public final TextView tvDeep;

    /**
     * Bound from R.id.tv_deep_ratio as a TextView.
     */
    public final TextView tvDeepRatio;

    /**
     * Bound from R.id.tv_deep_time as a TextView.
     */
    public final TextView tvDeepTime;

    /**
     * Bound from R.id.tv_hour as a TextView.
     */
    public final TextView tvHour;

    /**
     * Bound from R.id.tv_inbed as a TextView.
     */
    public final TextView tvInbed;

    /**
     * Bound from R.id.tv_inbed_ratio as a TextView.
     */
    public final TextView tvInbedRatio;

    /**
     * Bound from R.id.tv_inbed_time as a TextView.
     */
    public final TextView tvInbedTime;

    /**
     * Bound from R.id.tv_info_hour as a TextView.
     */
    public final TextView tvInfoHour;

    /**
     * Bound from R.id.tv_info_min as a TextView.
     */
    public final TextView tvInfoMin;

    /**
     * Bound from R.id.tv_ngt_num as a TextView.
     */
    public final TextView tvNgtNum;

    /**
     * Bound from R.id.tv_rem as a TextView.
     */
    public final TextView tvRem;

    /**
     * Bound from R.id.tv_rem_ratio as a TextView.
     */
    public final TextView tvRemRatio;

    /**
     * Bound from R.id.tv_rem_time as a TextView.
     */
    public final TextView tvRemTime;

    /**
     * Bound from R.id.tv_rewards as a TextView.
     */
    public final TextView tvRewards;

    /**
     * Bound from R.id.tv_sleep_duration as a TextView.
     */
    public final TextView tvSleepDuration;

    /**
     * Bound from R.id.tv_sleep_proportion as a TextView.
     */
    public final TextView tvSleepProportion;

    /**
     * Bound from R.id.tv_sleep_quality as a TextView.
     */
    public final TextView tvSleepQuality;

    /**
     * Bound from R.id.tv_sleep_score as a TextView.
     */
    public final TextView tvSleepScore;

    /**
     * Bound from R.id.tv_total_times as a TextView.
     */
    public final TextView tvTotalTimes;

    /**
     * Bound from R.id.tv_wearables_hint as a TextView.
     */
    public final TextView tvWearablesHint;

    /**
     * Bound from R.id.tv_week_score as a TextView.
     */
    public final TextView tvWeekScore;

    /**
     * Bound from R.id.tv_zzz_num; it is the last TextView bind resolves.
     */
    public final TextView tvZzzNum;

    /**
     * Bound from R.id.v_asleep and kept as a plain View, so any View subclass under that ID passes
     * the cast.
     */
    public final View vAsleep;

    /**
     * Bound from R.id.v_awake as a plain View.
     */
    public final View vAwake;

    /**
     * Bound from R.id.v_core as a plain View.
     */
    public final View vCore;

    /**
     * Bound from R.id.v_deep as a plain View.
     */
    public final View vDeep;

    /**
     * Bound from R.id.v_inbed as a plain View.
     */
    public final View vInbed;

    /**
     * Bound from R.id.v_rem as a plain View; its lookup is the last one in bind, and success there
     * is what leads to construction.
     */
    public final View vRem;

    /**
     * Only stores its arguments and checks none of them, so the non-null guarantee rests on bind.
     * That holds because the constructor is private and bind is its only caller. The parameter
     * order must match the argument order in bind's return statement, since many parameters share
     * a type and a swap would still compile.
     */
    private FragmentSleepWeekNewBinding(MyScrollView rootView,
            BarChartWeekNew chartBar,
            BarChartWeekScore chartLine,
            ConstraintLayout clGroup,
            ConstraintLayout clRewards,
            CirclePercentView hcScoreRate,
            ImageView icCoinNgt,
            ImageView icCoinZzz,
            ImageView ivLeft,
            ImageView ivRight,
            LinearLayout llBar,
            ConstraintLayout llDetails,
            LinearLayout llLineChart,
            HollowPieChart pieChart,
            TextView tvAsleep,
            TextView tvAsleepRatio,
            TextView tvAsleepTime,
            TextView tvAwake,
            TextView tvAwakeTime,
            TextView tvCore,
            TextView tvCoreAwake,
            TextView tvCoreRatio,
            TextView tvCoreTime,
            TextView tvDate,
            TextView tvDeep,
            TextView tvDeepRatio,
            TextView tvDeepTime,
            TextView tvHour,
            TextView tvInbed,
            TextView tvInbedRatio,
            TextView tvInbedTime,
            TextView tvInfoHour,
            TextView tvInfoMin,
            TextView tvNgtNum,
            TextView tvRem,
            TextView tvRemRatio,
            TextView tvRemTime,
            TextView tvRewards,
            TextView tvSleepDuration,
            TextView tvSleepProportion,
            TextView tvSleepQuality,
            TextView tvSleepScore,
            TextView tvTotalTimes,
            TextView tvWearablesHint,
            TextView tvWeekScore,
            TextView tvZzzNum,
            View vAsleep,
            View vAwake,
            View vCore,
            View vDeep,
            View vInbed,
            View vRem) {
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
        this.tvWeekScore = tvWeekScore;
        this.tvZzzNum = tvZzzNum;
        this.vAsleep = vAsleep;
        this.vAwake = vAwake;
        this.vCore = vCore;
        this.vDeep = vDeep;
        this.vInbed = vInbed;
        this.vRem = vRem;
    }

    /**
     * Narrows ViewBinding's View return type to MyScrollView so callers can use the scroll view
     * without a cast. It returns the same root that bind searched.
     */
    @Override
    public MyScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. Layout parameters declared on the root
     * element in the XML are then ignored, because LayoutInflater builds them only from a parent.
     * The caller must add getRoot() to a hierarchy itself.
     */
    public static FragmentSleepWeekNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because parent.addView is called on it
     * directly.
     */
    public static FragmentSleepWeekNewBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                      boolean attachToParent) {
        // Passes false even when attaching is requested. With true, LayoutInflater returns the
        // parent rather than the inflated view, and bind would then search and cast the wrong
        // root. Passing the parent still lets its layout parameters be applied to the new root.
        View root = inflater.inflate(R.layout.fragment_sleep_week_new, parent, false);
        // Attaching by hand after inflation keeps root pointing at the inflated MyScrollView
        // whether or not the view joins the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing view surfaces here as the NullPointerException from bind. If attachToParent
        // was true, the root has already been added to the parent by then.
        return bind(root);
    }

    /**
     * Accepts an already inflated root, for example one produced by some other inflater, and it
     * must be a MyScrollView or the final cast throws. Lookups run in field order, and each
     * success nests one level deeper. Only the innermost branch returns, so falling out of any
     * level leads to the throw at the end. A view found twice under the root is bound from
     * whichever match findViewById returns first.
     */
    public static FragmentSleepWeekNewBinding bind(View rootView) {
        // Holds the ID currently being looked up. It is updated before each findViewById, so when
        // a lookup returns null the control flow falls to the end with id still naming that view.
        int id;
        // Setting id before the lookup, not after, is what lets the error name the right view. If
        // it were set after the null check, a failure would report the previous ID.
        id = R.id.chart_bar;
        // findViewById also checks rootView itself, not only its children, so a root carrying this
        // ID would match here.
        BarChartWeekNew chartBar = rootView.findViewById(R.id.chart_bar);
        // The first missing view ends the search, so later IDs are never checked. If both tv_date
        // and v_rem were absent, only tv_date would appear in the exception.
        if (chartBar != null) {
            id = R.id.chart_line;
            BarChartWeekScore chartLine = rootView.findViewById(R.id.chart_line);
            if (chartLine != null) {
                // Trace: with chart_bar and chart_line present but cl_group absent, id equals
                // R.id.cl_group when the null check below fails. Control then skips every deeper
                // level, and the exception names cl_group.
                id = R.id.cl_group;
                ConstraintLayout clGroup = rootView.findViewById(R.id.cl_group);
                if (clGroup != null) {
                    id = R.id.cl_rewards;
                    ConstraintLayout clRewards = rootView.findViewById(R.id.cl_rewards);
                    if (clRewards != null) {
                        id = R.id.hc_score_rate;
                        // The inferred type from the declaration is what selects CirclePercentView
                        // here; nothing in this method checks the class before the implicit cast.
                        CirclePercentView hcScoreRate = rootView.findViewById(R.id.hc_score_rate);
                        if (hcScoreRate != null) {
                            id = R.id.ic_coin_ngt;
                            ImageView icCoinNgt = rootView.findViewById(R.id.ic_coin_ngt);
                            if (icCoinNgt != null) {
                                id = R.id.ic_coin_zzz;
                                ImageView icCoinZzz = rootView.findViewById(R.id.ic_coin_zzz);
                                if (icCoinZzz != null) {
                                    id = R.id.iv_left;
                                    ImageView ivLeft = rootView.findViewById(R.id.iv_left);
                                    if (ivLeft != null) {
                                        id = R.id.iv_right;
                                        ImageView ivRight = rootView.findViewById(R.id.iv_right);
                                        if (ivRight != null) {
                                            id = R.id.ll_bar;
                                            LinearLayout llBar = rootView.findViewById(R.id.ll_bar);
                                            if (llBar != null) {
                                                id = R.id.ll_details;
                                                // The variable is a ConstraintLayout, matching its
                                                // field's type. Changing the XML element for
                                                // ll_details to a LinearLayout would throw a
                                                // ClassCastException at this assignment, not a
                                                // NullPointerException.
                                                ConstraintLayout llDetails = rootView.findViewById(R.id.ll_details);
                                                if (llDetails != null) {
                                                    id = R.id.ll_line_chart;
                                                    LinearLayout llLineChart = rootView.findViewById(R.id.ll_line_chart);
                                                    if (llLineChart != null) {
                                                        id = R.id.pie_chart;
                                                        // This lookup resolves to HollowPieChart. It and the
                                                        // two chart lookups above are the custom widget
                                                        // types this binding depends on.
                                                        HollowPieChart pieChart = rootView.findViewById(R.id.pie_chart);
                                                        if (pieChart != null) {
                                                            id = R.id.tv_asleep;
                                                            // Beginning of the TextView lookups. They follow the
                                                            // same set-id, find, null-check pattern, so adding a
                                                            // view means inserting all three steps at the
                                                            // matching point in the field order.
                                                            TextView tvAsleep = rootView.findViewById(R.id.tv_asleep);
                                                            if (tvAsleep != null) {
                                                                id = R.id.tv_asleep_ratio;
                                                                TextView tvAsleepRatio = rootView.findViewById(R.id.tv_asleep_ratio);
                                                                if (tvAsleepRatio != null) {
                                                                    id = R.id.tv_asleep_time;
                                                                    TextView tvAsleepTime = rootView.findViewById(R.id.tv_asleep_time);
                                                                    if (tvAsleepTime != null) {
                                                                        id = R.id.tv_awake;
                                                                        TextView tvAwake = rootView.findViewById(R.id.tv_awake);
                                                                        if (tvAwake != null) {
                                                                            id = R.id.tv_awake_time;
                                                                            TextView tvAwakeTime = rootView.findViewById(R.id.tv_awake_time);
                                                                            if (tvAwakeTime != null) {
                                                                                id = R.id.tv_core;
                                                                                TextView tvCore = rootView.findViewById(R.id.tv_core);
                                                                                if (tvCore != null) {
                                                                                    id = R.id.tv_core_awake;
                                                                                    // tv_core_awake is checked between tv_core and
                                                                                    // tv_core_ratio, following the field declaration
                                                                                    // order.
                                                                                    TextView tvCoreAwake = rootView.findViewById(R.id.tv_core_awake);
                                                                                    if (tvCoreAwake != null) {
                                                                                        id = R.id.tv_core_ratio;
                                                                                        TextView tvCoreRatio = rootView.findViewById(R.id.tv_core_ratio);
                                                                                        if (tvCoreRatio != null) {
                                                                                            id = R.id.tv_core_time;
                                                                                            TextView tvCoreTime = rootView.findViewById(R.id.tv_core_time);
                                                                                            if (tvCoreTime != null) {
                                                                                                id = R.id.tv_date;
                                                                                                TextView tvDate = rootView.findViewById(R.id.tv_date);
                                                                                                if (tvDate != null) {
                                                                                                    id = R.id.tv_deep;
                                                                                                    TextView tvDeep = rootView.findViewById(R.id.tv_deep);
                                                                                                    if (tvDeep != null) {
                                                                                                        id = R.id.tv_deep_ratio;
                                                                                                        TextView tvDeepRatio = rootView.findViewById(R.id.tv_deep_ratio);
                                                                                                        if (tvDeepRatio != null) {
                                                                                                            id = R.id.tv_deep_time;
                                                                                                            TextView tvDeepTime = rootView.findViewById(R.id.tv_deep_time);
                                                                                                            if (tvDeepTime != null) {
                                                                                                                id = R.id.tv_hour;
                                                                                                                TextView tvHour = rootView.findViewById(R.id.tv_hour);
                                                                                                                if (tvHour != null) {
                                                                                                                    id = R.id.tv_inbed;
                                                                                                                    TextView tvInbed = rootView.findViewById(R.id.tv_inbed);
                                                                                                                    if (tvInbed != null) {
                                                                                                                        id = R.id.tv_inbed_ratio;
                                                                                                                        TextView tvInbedRatio = rootView.findViewById(R.id.tv_inbed_ratio);
                                                                                                                        if (tvInbedRatio != null) {
                                                                                                                            id = R.id.tv_inbed_time;
                                                                                                                            TextView tvInbedTime = rootView.findViewById(R.id.tv_inbed_time);
                                                                                                                            if (tvInbedTime != null) {
                                                                                                                                id = R.id.tv_info_hour;
                                                                                                                                TextView tvInfoHour = rootView.findViewById(R.id.tv_info_hour);
                                                                                                                                if (tvInfoHour != null) {
                                                                                                                                    id = R.id.tv_info_min;
                                                                                                                                    TextView tvInfoMin = rootView.findViewById(R.id.tv_info_min);
                                                                                                                                    if (tvInfoMin != null) {
                                                                                                                                        id = R.id.tv_ngt_num;
                                                                                                                                        // Lookups continue in the same order the fields are
                                                                                                                                        // declared, so the ID reported on failure can be
                                                                                                                                        // located in the field list by scanning down it.
                                                                                                                                        TextView tvNgtNum = rootView.findViewById(R.id.tv_ngt_num);
                                                                                                                                        if (tvNgtNum != null) {
                                                                                                                                            id = R.id.tv_rem;
                                                                                                                                            TextView tvRem = rootView.findViewById(R.id.tv_rem);
                                                                                                                                            if (tvRem != null) {
                                                                                                                                                id = R.id.tv_rem_ratio;
                                                                                                                                                TextView tvRemRatio = rootView.findViewById(R.id.tv_rem_ratio);
                                                                                                                                                if (tvRemRatio != null) {
                                                                                                                                                    id = R.id.tv_rem_time;
                                                                                                                                                    TextView tvRemTime = rootView.findViewById(R.id.tv_rem_time);
                                                                                                                                                    if (tvRemTime != null) {
                                                                                                                                                        id = R.id.tv_rewards;
                                                                                                                                                        TextView tvRewards = rootView.findViewById(R.id.tv_rewards);
                                                                                                                                                        if (tvRewards != null) {
                                                                                                                                                            id = R.id.tv_sleep_duration;
                                                                                                                                                            TextView tvSleepDuration = rootView.findViewById(R.id.tv_sleep_duration);
                                                                                                                                                            if (tvSleepDuration != null) {
                                                                                                                                                                id = R.id.tv_sleep_proportion;
                                                                                                                                                                TextView tvSleepProportion = rootView.findViewById(R.id.tv_sleep_proportion);
                                                                                                                                                                if (tvSleepProportion != null) {
                                                                                                                                                                    id = R.id.tv_sleep_quality;
                                                                                                                                                                    TextView tvSleepQuality = rootView.findViewById(R.id.tv_sleep_quality);
                                                                                                                                                                    if (tvSleepQuality != null) {
                                                                                                                                                                        id = R.id.tv_sleep_score;
                                                                                                                                                                        TextView tvSleepScore = rootView.findViewById(R.id.tv_sleep_score);
                                                                                                                                                                        if (tvSleepScore != null) {
                                                                                                                                                                            id = R.id.tv_total_times;
                                                                                                                                                                            TextView tvTotalTimes = rootView.findViewById(R.id.tv_total_times);
                                                                                                                                                                            if (tvTotalTimes != null) {
                                                                                                                                                                                id = R.id.tv_wearables_hint;
                                                                                                                                                                                // A hidden view (GONE or INVISIBLE) is still found
                                                                                                                                                                                // by findViewById, so visibility in the XML does not
                                                                                                                                                                                // affect whether binding succeeds. Only the view's
                                                                                                                                                                                // absence from the tree does.
                                                                                                                                                                                TextView tvWearablesHint = rootView.findViewById(R.id.tv_wearables_hint);
                                                                                                                                                                                if (tvWearablesHint != null) {
                                                                                                                                                                                    id = R.id.tv_week_score;
                                                                                                                                                                                    TextView tvWeekScore = rootView.findViewById(R.id.tv_week_score);
                                                                                                                                                                                    if (tvWeekScore != null) {
                                                                                                                                                                                        id = R.id.tv_zzz_num;
                                                                                                                                                                                        TextView tvZzzNum = rootView.findViewById(R.id.tv_zzz_num);
                                                                                                                                                                                        if (tvZzzNum != null) {
                                                                                                                                                                                            id = R.id.v_asleep;
                                                                                                                                                                                            // The remaining lookups bind as plain View, so only
                                                                                                                                                                                            // existence is checked for them, not class.
                                                                                                                                                                                            View vAsleep = rootView.findViewById(R.id.v_asleep);
                                                                                                                                                                                            if (vAsleep != null) {
                                                                                                                                                                                                id = R.id.v_awake;
                                                                                                                                                                                                View vAwake = rootView.findViewById(R.id.v_awake);
                                                                                                                                                                                                if (vAwake != null) {
                                                                                                                                                                                                    id = R.id.v_core;
                                                                                                                                                                                                    View vCore = rootView.findViewById(R.id.v_core);
                                                                                                                                                                                                    if (vCore != null) {
                                                                                                                                                                                                        id = R.id.v_deep;
                                                                                                                                                                                                        View vDeep = rootView.findViewById(R.id.v_deep);
                                                                                                                                                                                                        if (vDeep != null) {
                                                                                                                                                                                                            id = R.id.v_inbed;
                                                                                                                                                                                                            View vInbed = rootView.findViewById(R.id.v_inbed);
                                                                                                                                                                                                            if (vInbed != null) {
                                                                                                                                                                                                                id = R.id.v_rem;
                                                                                                                                                                                                                // This is the last required ID; reaching the branch
                                                                                                                                                                                                                // below means every earlier lookup was non-null.
                                                                                                                                                                                                                View vRem = rootView.findViewById(R.id.v_rem);
                                                                                                                                                                                                                if (vRem != null) {
                                                                                                                                                                                                                    // The only successful exit. The cast to MyScrollView
                                                                                                                                                                                                                    // happens only after all lookups pass, so a root of
                                                                                                                                                                                                                    // the wrong class with every child present still
                                                                                                                                                                                                                    // throws a ClassCastException here.
                                                                                                                                                                                                                    return new FragmentSleepWeekNewBinding((MyScrollView) rootView,
                                                                                                                                                                                                                            chartBar, chartLine, clGroup, clRewards, hcScoreRate,
                                                                                                                                                                                                                            icCoinNgt, icCoinZzz, ivLeft, ivRight, llBar, llDetails,
                                                                                                                                                                                                                            llLineChart, pieChart, tvAsleep, tvAsleepRatio,
                                                                                                                                                                                                                            tvAsleepTime, tvAwake, tvAwakeTime, tvCore,
                                                                                                                                                                                                                            tvCoreAwake, tvCoreRatio, tvCoreTime, tvDate, tvDeep,
                                                                                                                                                                                                                            tvDeepRatio, tvDeepTime, tvHour, tvInbed, tvInbedRatio,
                                                                                                                                                                                                                            tvInbedTime, tvInfoHour, tvInfoMin, tvNgtNum, tvRem,
                                                                                                                                                                                                                            tvRemRatio, tvRemTime, tvRewards, tvSleepDuration,
                                                                                                                                                                                                                            tvSleepProportion, tvSleepQuality, tvSleepScore,
                                                                                                                                                                                                                            tvTotalTimes, tvWearablesHint, tvWeekScore, tvZzzNum,
                                                                                                                                                                                                                            vAsleep, vAwake, vCore, vDeep, vInbed, vRem);
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric ID into a
        // readable "package:id/entry" form, such as the one ending in id/cl_group from the trace
        // above.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown rather than a partly filled binding being returned, so
        // callers never receive an object with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
