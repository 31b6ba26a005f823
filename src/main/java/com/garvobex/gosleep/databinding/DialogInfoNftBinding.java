/*
 * Binds the dialog_info_nft layout to 39 typed view fields under a FrameLayout root: a confirm
 * Button, five ConstraintLayouts, an SVGA animation view, five ImageViews, a LinearLayout, a
 * NestedScrollView and many TextViews. inflate builds the tree from the layout, optionally adds it
 * to a parent, and passes it to bind, which can also take a tree built elsewhere. bind looks up
 * every id in one fixed order and stops at the first view that is absent, throwing with that id's
 * name. The constructor is private and is called only from bind, so any instance has all 39
 * references set and final.
 */
package com.garvobex.gosleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.garvobex.gosleep.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class DialogInfoNftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * Four of these five layouts, clAsd, clBw, clSgd and clSs, share their name endings with the
   * ImageViews ivAsd, ivBw, ivSgd and ivSs below; clStats has no matching image.
   */
  @NonNull
  public final ConstraintLayout clAsd;

  @NonNull
  public final ConstraintLayout clBw;

  @NonNull
  public final ConstraintLayout clSgd;

  @NonNull
  public final ConstraintLayout clSs;

  @NonNull
  public final ConstraintLayout clStats;

  /**
   * SVGAImageView comes from the imported svgaplayer library; bind looks it up and casts it like
   * the platform views, so the view under claim_svga must be that class or a subclass.
   */
  @NonNull
  public final SVGAImageView claimSvga;

  @NonNull
  public final ImageView ivAsd;

  @NonNull
  public final ImageView ivBw;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSgd;

  @NonNull
  public final ImageView ivSs;

  @NonNull
  public final LinearLayout llCoin;

  /**
   * nCoin and sCoin are plain TextViews named without the tv prefix; their ids are n_coin and
   * s_coin.
   */
  @NonNull
  public final TextView nCoin;

  /**
   * Typed as NestedScrollView, so bind throws ClassCastException if the view under nsv_view is any
   * other class.
   */
  @NonNull
  public final NestedScrollView nsvView;

  @NonNull
  public final TextView sCoin;

  /**
   * Several readings come with companions: tvActual, tvGoal, tvScore and tvWakeup each have a Lab
   * and a Scale field, tvEfficiency and tvIncrease have only a Lab field, and tvComfort pairs with
   * tvConfotLab, named after the id tv_confot_lab.
   */
  @NonNull
  public final TextView tvActual;

  @NonNull
  public final TextView tvActualLab;

  @NonNull
  public final TextView tvActualScale;

  @NonNull
  public final TextView tvBedtime;

  @NonNull
  public final TextView tvComfort;

  @NonNull
  public final TextView tvConfotLab;

  @NonNull
  public final TextView tvEarned;

  @NonNull
  public final TextView tvEfficiency;

  @NonNull
  public final TextView tvEfficiencyLab;

  @NonNull
  public final TextView tvGoal;

  @NonNull
  public final TextView tvGoalLab;

  @NonNull
  public final TextView tvGoalScale;

  @NonNull
  public final TextView tvIncrease;

  @NonNull
  public final TextView tvIncreaseLab;

  @NonNull
  public final TextView tvNftStats;

  @NonNull
  public final TextView tvRewardMath;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreLab;

  @NonNull
  public final TextView tvScoreScale;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWakeup;

  @NonNull
  public final TextView tvWakeupLab;

  @NonNull
  public final TextView tvWakeupScale;

  /**
   * Takes the 39 views positionally in field order; since most parameters are TextViews, swapping
   * two of them would still compile but attach the wrong view to a field, so the argument list in
   * bind must stay aligned with this order.
   */
  private DialogInfoNftBinding(@NonNull FrameLayout rootView, @NonNull Button btnConfirm,
      @NonNull ConstraintLayout clAsd, @NonNull ConstraintLayout clBw,
      @NonNull ConstraintLayout clSgd, @NonNull ConstraintLayout clSs,
      @NonNull ConstraintLayout clStats, @NonNull SVGAImageView claimSvga, @NonNull ImageView ivAsd,
      @NonNull ImageView ivBw, @NonNull ImageView ivClose, @NonNull ImageView ivSgd,
      @NonNull ImageView ivSs, @NonNull LinearLayout llCoin, @NonNull TextView nCoin,
      @NonNull NestedScrollView nsvView, @NonNull TextView sCoin, @NonNull TextView tvActual,
      @NonNull TextView tvActualLab, @NonNull TextView tvActualScale, @NonNull TextView tvBedtime,
      @NonNull TextView tvComfort, @NonNull TextView tvConfotLab, @NonNull TextView tvEarned,
      @NonNull TextView tvEfficiency, @NonNull TextView tvEfficiencyLab, @NonNull TextView tvGoal,
      @NonNull TextView tvGoalLab, @NonNull TextView tvGoalScale, @NonNull TextView tvIncrease,
      @NonNull TextView tvIncreaseLab, @NonNull TextView tvNftStats,
      @NonNull TextView tvRewardMath, @NonNull TextView tvScore, @NonNull TextView tvScoreLab,
      @NonNull TextView tvScoreScale, @NonNull TextView tvTitle, @NonNull TextView tvWakeup,
      @NonNull TextView tvWakeupLab, @NonNull TextView tvWakeupScale) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clAsd = clAsd;
    this.clBw = clBw;
    this.clSgd = clSgd;
    this.clSs = clSs;
    this.clStats = clStats;
    this.claimSvga = claimSvga;
    this.ivAsd = ivAsd;
    this.ivBw = ivBw;
    this.ivClose = ivClose;
    this.ivSgd = ivSgd;
    this.ivSs = ivSs;
    this.llCoin = llCoin;
    this.nCoin = nCoin;
    this.nsvView = nsvView;
    this.sCoin = sCoin;
    this.tvActual = tvActual;
    this.tvActualLab = tvActualLab;
    this.tvActualScale = tvActualScale;
    this.tvBedtime = tvBedtime;
    this.tvComfort = tvComfort;
    this.tvConfotLab = tvConfotLab;
    this.tvEarned = tvEarned;
    this.tvEfficiency = tvEfficiency;
    this.tvEfficiencyLab = tvEfficiencyLab;
    this.tvGoal = tvGoal;
    this.tvGoalLab = tvGoalLab;
    this.tvGoalScale = tvGoalScale;
    this.tvIncrease = tvIncrease;
    this.tvIncreaseLab = tvIncreaseLab;
    this.tvNftStats = tvNftStats;
    this.tvRewardMath = tvRewardMath;
    this.tvScore = tvScore;
    this.tvScoreLab = tvScoreLab;
    this.tvScoreScale = tvScoreScale;
    this.tvTitle = tvTitle;
    this.tvWakeup = tvWakeup;
    this.tvWakeupLab = tvWakeupLab;
    this.tvWakeupScale = tvWakeupScale;
  }

  /**
   * Returns the same FrameLayout that bind received, cast to that type; every other field is a
   * descendant found from it.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoNftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller is responsible for placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoNftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can derive fitting layout params; false defers
    // attaching to the explicit check below.
    View root = inflater.inflate(R.layout.dialog_info_nft, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoNftBinding bind(@NonNull View rootView) {
    // Rewritten before each of the 39 lookups so that, once the block is left by a break, it names
    // the first view that was not found.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor's parameters; when several views are
      // absent, only the first one in this order appears in the exception.
      id = R.id.btn_confirm;
      Button btnConfirm = (Button) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cl_asd;
      ConstraintLayout clAsd = (ConstraintLayout) rootView.findViewById(id);
      if (clAsd == null) {
        break missingId;
      }

      id = R.id.cl_bw;
      ConstraintLayout clBw = (ConstraintLayout) rootView.findViewById(id);
      if (clBw == null) {
        break missingId;
      }

      id = R.id.cl_sgd;
      ConstraintLayout clSgd = (ConstraintLayout) rootView.findViewById(id);
      if (clSgd == null) {
        break missingId;
      }

      id = R.id.cl_ss;
      ConstraintLayout clSs = (ConstraintLayout) rootView.findViewById(id);
      if (clSs == null) {
        break missingId;
      }

      id = R.id.cl_stats;
      ConstraintLayout clStats = (ConstraintLayout) rootView.findViewById(id);
      if (clStats == null) {
        break missingId;
      }

      // The cast to the library view class fails with ClassCastException if the layout declares a
      // plain ImageView under claim_svga.
      id = R.id.claim_svga;
      SVGAImageView claimSvga = (SVGAImageView) rootView.findViewById(id);
      if (claimSvga == null) {
        break missingId;
      }

      id = R.id.iv_asd;
      ImageView ivAsd = (ImageView) rootView.findViewById(id);
      if (ivAsd == null) {
        break missingId;
      }

      id = R.id.iv_bw;
      ImageView ivBw = (ImageView) rootView.findViewById(id);
      if (ivBw == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_sgd;
      ImageView ivSgd = (ImageView) rootView.findViewById(id);
      if (ivSgd == null) {
        break missingId;
      }

      id = R.id.iv_ss;
      ImageView ivSs = (ImageView) rootView.findViewById(id);
      if (ivSs == null) {
        break missingId;
      }

      id = R.id.ll_coin;
      LinearLayout llCoin = (LinearLayout) rootView.findViewById(id);
      if (llCoin == null) {
        break missingId;
      }

      id = R.id.n_coin;
      TextView nCoin = (TextView) rootView.findViewById(id);
      if (nCoin == null) {
        break missingId;
      }

      // Views placed inside the scroll view are still found by the other lookups, since each
      // search starts at rootView and covers its whole tree.
      id = R.id.nsv_view;
      NestedScrollView nsvView = (NestedScrollView) rootView.findViewById(id);
      if (nsvView == null) {
        break missingId;
      }

      id = R.id.s_coin;
      TextView sCoin = (TextView) rootView.findViewById(id);
      if (sCoin == null) {
        break missingId;
      }

      id = R.id.tv_actual;
      TextView tvActual = (TextView) rootView.findViewById(id);
      if (tvActual == null) {
        break missingId;
      }

      id = R.id.tv_actual_lab;
      TextView tvActualLab = (TextView) rootView.findViewById(id);
      if (tvActualLab == null) {
        break missingId;
      }

      id = R.id.tv_actual_scale;
      TextView tvActualScale = (TextView) rootView.findViewById(id);
      if (tvActualScale == null) {
        break missingId;
      }

      id = R.id.tv_bedtime;
      TextView tvBedtime = (TextView) rootView.findViewById(id);
      if (tvBedtime == null) {
        break missingId;
      }

      id = R.id.tv_comfort;
      TextView tvComfort = (TextView) rootView.findViewById(id);
      if (tvComfort == null) {
        break missingId;
      }

      // The id keeps the tv_confot_lab spelling; renaming it in the layout alone would make this
      // lookup return null and bind throw.
      id = R.id.tv_confot_lab;
      TextView tvConfotLab = (TextView) rootView.findViewById(id);
      if (tvConfotLab == null) {
        break missingId;
      }

      id = R.id.tv_earned;
      TextView tvEarned = (TextView) rootView.findViewById(id);
      if (tvEarned == null) {
        break missingId;
      }

      id = R.id.tv_efficiency;
      TextView tvEfficiency = (TextView) rootView.findViewById(id);
      if (tvEfficiency == null) {
        break missingId;
      }

      id = R.id.tv_efficiency_lab;
      TextView tvEfficiencyLab = (TextView) rootView.findViewById(id);
      if (tvEfficiencyLab == null) {
        break missingId;
      }

      id = R.id.tv_goal;
      TextView tvGoal = (TextView) rootView.findViewById(id);
      if (tvGoal == null) {
        break missingId;
      }

      id = R.id.tv_goal_lab;
      TextView tvGoalLab = (TextView) rootView.findViewById(id);
      if (tvGoalLab == null) {
        break missingId;
      }

      id = R.id.tv_goal_scale;
      TextView tvGoalScale = (TextView) rootView.findViewById(id);
      if (tvGoalScale == null) {
        break missingId;
      }

      id = R.id.tv_increase;
      TextView tvIncrease = (TextView) rootView.findViewById(id);
      if (tvIncrease == null) {
        break missingId;
      }

      id = R.id.tv_increase_lab;
      TextView tvIncreaseLab = (TextView) rootView.findViewById(id);
      if (tvIncreaseLab == null) {
        break missingId;
      }

      id = R.id.tv_nft_stats;
      TextView tvNftStats = (TextView) rootView.findViewById(id);
      if (tvNftStats == null) {
        break missingId;
      }

      id = R.id.tv_reward_math;
      TextView tvRewardMath = (TextView) rootView.findViewById(id);
      if (tvRewardMath == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = (TextView) rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_score_lab;
      TextView tvScoreLab = (TextView) rootView.findViewById(id);
      if (tvScoreLab == null) {
        break missingId;
      }

      id = R.id.tv_score_scale;
      TextView tvScoreScale = (TextView) rootView.findViewById(id);
      if (tvScoreScale == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wakeup;
      TextView tvWakeup = (TextView) rootView.findViewById(id);
      if (tvWakeup == null) {
        break missingId;
      }

      id = R.id.tv_wakeup_lab;
      TextView tvWakeupLab = (TextView) rootView.findViewById(id);
      if (tvWakeupLab == null) {
        break missingId;
      }

      id = R.id.tv_wakeup_scale;
      TextView tvWakeupScale = (TextView) rootView.findViewById(id);
      if (tvWakeupScale == null) {
        break missingId;
      }

      // Reached only after all 39 lookups returned non-null views; the root cast throws
      // ClassCastException if dialog_info_nft's root is not a FrameLayout.
      return new DialogInfoNftBinding((FrameLayout) rootView, btnConfirm, clAsd, clBw, clSgd, clSs,
          clStats, claimSvga, ivAsd, ivBw, ivClose, ivSgd, ivSs, llCoin, nCoin, nsvView, sCoin,
          tvActual, tvActualLab, tvActualScale, tvBedtime, tvComfort, tvConfotLab, tvEarned,
          tvEfficiency, tvEfficiencyLab, tvGoal, tvGoalLab, tvGoalScale, tvIncrease, tvIncreaseLab,
          tvNftStats, tvRewardMath, tvScore, tvScoreLab, tvScoreScale, tvTitle, tvWakeup,
          tvWakeupLab, tvWakeupScale);
    }
    // getResourceName maps the saved numeric id to its full resource name, so a layout lacking
    // tv_wakeup_scale, with all earlier views present, yields a message naming that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
