/*
 * Gives typed access to the views of the dialog_six_select layout, whose root must be a
 * FrameLayout. Inflation goes through bind, which finds nine children by id in a fixed order: a
 * Button, two ImageViews, two FrameLayouts, three TextViews and one plain View. Only when all are
 * found does it call the private constructor; the first missing id stops the search and is
 * reported in a NullPointerException.
 */
package com.garvobex.gosleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvobex.gosleep.R;

public final class DialogSixSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView selectFemale;

  @NonNull
  public final ImageView selectMale;

  /**
   * sixFemale and the following sixMale are FrameLayouts found by id, distinct from the root
   * FrameLayout that getRoot returns.
   */
  @NonNull
  public final FrameLayout sixFemale;

  @NonNull
  public final FrameLayout sixMale;

  @NonNull
  public final TextView tvSixNan;

  @NonNull
  public final TextView tvSixNv;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so bind stores it without a cast, and the layout may use any view class
   * for v_center.
   */
  @NonNull
  public final View vCenter;

  private DialogSixSelectBinding(@NonNull FrameLayout rootView, @NonNull Button btnConfirm,
      @NonNull ImageView selectFemale, @NonNull ImageView selectMale,
      @NonNull FrameLayout sixFemale, @NonNull FrameLayout sixMale, @NonNull TextView tvSixNan,
      @NonNull TextView tvSixNv, @NonNull TextView tvTitle, @NonNull View vCenter) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.selectFemale = selectFemale;
    this.selectMale = selectMale;
    this.sixFemale = sixFemale;
    this.sixMale = sixMale;
    this.tvSixNan = tvSixNan;
    this.tvSixNv = tvSixNv;
    this.tvTitle = tvTitle;
    this.vCenter = vCenter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSixSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSixSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_six_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSixSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = (Button) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.select_female;
      ImageView selectFemale = (ImageView) rootView.findViewById(id);
      if (selectFemale == null) {
        break missingId;
      }

      id = R.id.select_male;
      ImageView selectMale = (ImageView) rootView.findViewById(id);
      if (selectMale == null) {
        break missingId;
      }

      id = R.id.six_female;
      FrameLayout sixFemale = (FrameLayout) rootView.findViewById(id);
      if (sixFemale == null) {
        break missingId;
      }

      id = R.id.six_male;
      FrameLayout sixMale = (FrameLayout) rootView.findViewById(id);
      if (sixMale == null) {
        break missingId;
      }

      id = R.id.tv_six_nan;
      TextView tvSixNan = (TextView) rootView.findViewById(id);
      if (tvSixNan == null) {
        break missingId;
      }

      id = R.id.tv_six_nv;
      TextView tvSixNv = (TextView) rootView.findViewById(id);
      if (tvSixNv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_center;
      // Unlike the other lookups, this one has no cast, so only a missing id can make this step
      // fail, not a type mismatch.
      View vCenter = rootView.findViewById(id);
      if (vCenter == null) {
        break missingId;
      }

      // rootView must be a FrameLayout. The cast happens after the nine lookups, so a wrong root
      // type surfaces as ClassCastException only when every id was present.
      return new DialogSixSelectBinding((FrameLayout) rootView, btnConfirm, selectFemale,
          selectMale, sixFemale, sixMale, tvSixNan, tvSixNv, tvTitle, vCenter);
    }
    // Example: a layout lacking both select_male and tv_title stops at select_male, the third
    // lookup, so tv_title is never checked and the message names only select_male.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
