/*
 * Wraps the dialog_time_select layout, whose two PickerTimeView children sit alongside a confirm
 * image, a close image and a title. inflate creates the tree and delegates to bind, which finds
 * the five required views by id in a fixed order. bind fails on the first miss with a
 * NullPointerException naming its resource. The resulting object just holds those references for
 * callers.
 */
package com.garvobex.gosleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.widget.PickerTimeView;

public final class DialogTimeSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final PickerTimeView timeHour;

  @NonNull
  public final PickerTimeView timeMin;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, with every argument already checked.
   */
  private DialogTimeSelectBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnConfirm,
      @NonNull ImageView ivClose, @NonNull PickerTimeView timeHour,
      @NonNull PickerTimeView timeMin, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.timeHour = timeHour;
    this.timeMin = timeMin;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps control of attachment here. With attachToParent
    // true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_time_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeSelectBinding bind(@NonNull View rootView) {
    // Always names the view currently being looked up, which is what the error path reports.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      ImageView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.time_hour;
      // A view found under time_hour that is not a PickerTimeView causes a ClassCastException, not
      // a missing-view error.
      PickerTimeView timeHour = rootView.findViewById(id);
      if (timeHour == null) {
        break missingId;
      }

      id = R.id.time_min;
      PickerTimeView timeMin = rootView.findViewById(id);
      if (timeMin == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogTimeSelectBinding((FrameLayout) rootView, btnConfirm, ivClose, timeHour,
          timeMin, tvTitle);
    }
    // Reached only by break. getResourceName turns the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
