/*
 * Inflates dialog_set_sleep_goals, or wraps a view already inflated from it, and exposes fourteen
 * child views plus the FrameLayout root as final fields. Both inflate overloads end in bind, which
 * looks up each id in a fixed order and builds the binding only when all fourteen are found,
 * otherwise throwing with the name of the first missing id. The views include a CirclePicker from
 * the app's own widget package, three LinearLayouts and several TextViews; the binding only
 * fetches them and sets no content or listeners.
 */
package com.garvobex.gosleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.widget.CircleTimePicker.CirclePicker;

public final class DialogSetSleepGoalsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * An ImageView here, not a TextView, so it has no setText; code expecting a text button cannot
   * use it that way.
   */
  @NonNull
  public final ImageView btnConfirm;

  /**
   * Typed as CirclePicker, so bind's assignment casts to it and throws ClassCastException if
   * dash_board is some other view type.
   */
  @NonNull
  public final CirclePicker dashBoard;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBedtime;

  @NonNull
  public final LinearLayout llGoalTime;

  @NonNull
  public final LinearLayout llWakeUp;

  @NonNull
  public final TextView tvBedtime;

  @NonNull
  public final TextView tvBedtimeLab;

  @NonNull
  public final TextView tvGoalHr;

  @NonNull
  public final TextView tvGoalMin;

  @NonNull
  public final TextView tvSleepGoalLab;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWakeup;

  @NonNull
  public final TextView tvWakeupLab;

  /**
   * Private; only bind calls it, with arguments in the same order as its lookups and the field
   * declarations.
   */
  private DialogSetSleepGoalsBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnConfirm,
      @NonNull CirclePicker dashBoard, @NonNull ImageView ivClose, @NonNull LinearLayout llBedtime,
      @NonNull LinearLayout llGoalTime, @NonNull LinearLayout llWakeUp, @NonNull TextView tvBedtime,
      @NonNull TextView tvBedtimeLab, @NonNull TextView tvGoalHr, @NonNull TextView tvGoalMin,
      @NonNull TextView tvSleepGoalLab, @NonNull TextView tvTitle, @NonNull TextView tvWakeup,
      @NonNull TextView tvWakeupLab) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.dashBoard = dashBoard;
    this.ivClose = ivClose;
    this.llBedtime = llBedtime;
    this.llGoalTime = llGoalTime;
    this.llWakeUp = llWakeUp;
    this.tvBedtime = tvBedtime;
    this.tvBedtimeLab = tvBedtimeLab;
    this.tvGoalHr = tvGoalHr;
    this.tvGoalMin = tvGoalMin;
    this.tvSleepGoalLab = tvSleepGoalLab;
    this.tvTitle = tvTitle;
    this.tvWakeup = tvWakeup;
    this.tvWakeupLab = tvWakeupLab;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetSleepGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes produce no LayoutParams until a
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetSleepGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root; the parent, when given, only
    // supplies LayoutParams, and attaching happens below.
    View root = inflater.inflate(R.layout.dialog_set_sleep_goals, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetSleepGoalsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      // btn_confirm is checked first, so if it and tv_wakeup_lab are both missing, the exception
      // names btn_confirm.
      ImageView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.dash_board;
      CirclePicker dashBoard = rootView.findViewById(id);
      if (dashBoard == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_bedtime;
      // findViewById searches all descendants of the root, so these LinearLayouts may sit at any
      // depth in the layout.
      LinearLayout llBedtime = rootView.findViewById(id);
      if (llBedtime == null) {
        break missingId;
      }

      id = R.id.ll_goal_time;
      LinearLayout llGoalTime = rootView.findViewById(id);
      if (llGoalTime == null) {
        break missingId;
      }

      id = R.id.ll_wake_up;
      LinearLayout llWakeUp = rootView.findViewById(id);
      if (llWakeUp == null) {
        break missingId;
      }

      id = R.id.tv_bedtime;
      TextView tvBedtime = rootView.findViewById(id);
      if (tvBedtime == null) {
        break missingId;
      }

      id = R.id.tv_bedtime_lab;
      TextView tvBedtimeLab = rootView.findViewById(id);
      if (tvBedtimeLab == null) {
        break missingId;
      }

      id = R.id.tv_goal_hr;
      TextView tvGoalHr = rootView.findViewById(id);
      if (tvGoalHr == null) {
        break missingId;
      }

      id = R.id.tv_goal_min;
      TextView tvGoalMin = rootView.findViewById(id);
      if (tvGoalMin == null) {
        break missingId;
      }

      id = R.id.tv_sleep_goal_lab;
      TextView tvSleepGoalLab = rootView.findViewById(id);
      if (tvSleepGoalLab == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wakeup;
      TextView tvWakeup = rootView.findViewById(id);
      if (tvWakeup == null) {
        break missingId;
      }

      id = R.id.tv_wakeup_lab;
      TextView tvWakeupLab = rootView.findViewById(id);
      if (tvWakeupLab == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new DialogSetSleepGoalsBinding((FrameLayout) rootView, btnConfirm, dashBoard, ivClose,
          llBedtime, llGoalTime, llWakeUp, tvBedtime, tvBedtimeLab, tvGoalHr, tvGoalMin,
          tvSleepGoalLab, tvTitle, tvWakeup, tvWakeupLab);
    }
    // getResourceName turns the failing numeric id into its full package:id/entry name so the
    // message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
