/*
 * Holds typed references to the views of the activity_base_list layout. An instance comes from
 * inflate, which inflates the layout detached and can add it to a parent, or from bind on a tree
 * that is already inflated. bind takes the root LinearLayout as baseBg, then looks up six
 * descendants by id in a fixed order. The first missing one stops the lookup and is named in the
 * exception, so no binding is built with a null field.
 */
package com.garvobex.gosleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvobex.gosleep.R;

public final class ActivityBaseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout baseBg;

  @NonNull
  public final View baseView;

  @NonNull
  public final LinearLayout btnBurn;

  @NonNull
  public final LinearLayout btnBurnConfirm;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout btnCreate;

  @NonNull
  public final LinearLayout llBurnConfirm;

  /**
   * Private; instances come only from bind, which has already checked that each view is non-null.
   */
  private ActivityBaseListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout baseBg,
      @NonNull View baseView, @NonNull LinearLayout btnBurn,
      @NonNull LinearLayout btnBurnConfirm, @NonNull TextView btnCancel,
      @NonNull LinearLayout btnCreate, @NonNull LinearLayout llBurnConfirm) {
    this.rootView = rootView;
    this.baseBg = baseBg;
    this.baseView = baseView;
    this.btnBurn = btnBurn;
    this.btnBurnConfirm = btnBurnConfirm;
    this.btnCancel = btnCancel;
    this.btnCreate = btnCreate;
    this.llBurnConfirm = llBurnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_base_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // The root is baseBg itself, so this step needs no lookup and cannot hit the missing path. A
      // root that is not a LinearLayout throws ClassCastException here instead.
      LinearLayout baseBg = (LinearLayout) rootView;

      id = R.id.base_view;
      View baseView = rootView.findViewById(id);
      if (baseView == null) {
        break missingId;
      }

      id = R.id.btn_burn;
      LinearLayout btnBurn = (LinearLayout) rootView.findViewById(id);
      if (btnBurn == null) {
        break missingId;
      }

      id = R.id.btn_burn_confirm;
      LinearLayout btnBurnConfirm = (LinearLayout) rootView.findViewById(id);
      if (btnBurnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = (TextView) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_create;
      LinearLayout btnCreate = (LinearLayout) rootView.findViewById(id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.ll_burn_confirm;
      LinearLayout llBurnConfirm = (LinearLayout) rootView.findViewById(id);
      if (llBurnConfirm == null) {
        break missingId;
      }

      return new ActivityBaseListBinding((LinearLayout) rootView, baseBg, baseView, btnBurn,
          btnBurnConfirm, btnCancel, btnCreate, llBurnConfirm);
    }
    // id still holds the last value assigned before the break. If base_view is found but btn_burn
    // is absent, the message names btn_burn. getResourceName turns the int into its
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
