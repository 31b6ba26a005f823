/*
 * Binds the activity_bind_code layout: a ConstraintLayout root holding a background image, a code
 * input, two text views and a confirm button. inflate creates the tree and hands it to bind. bind
 * resolves the five children by id in declaration order and only then builds the holder. Callers
 * read the public final fields and do not call findViewById themselves.
 */
package com.garvobex.gosleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garvobex.gosleep.R;

public final class ActivityBindCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText inputCode;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvSkip;

  private ActivityBindCodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgImg,
      @NonNull Button btnConfirm, @NonNull EditText inputCode, @NonNull TextView tvCode,
      @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.btnConfirm = btnConfirm;
    this.inputCode = inputCode;
    this.tvCode = tvCode;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and added manually, so attaching depends only on the flag.
    // With attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_bind_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindCodeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    // Each step sets id before its lookup, so when a lookup returns null the break leaves id on
    // exactly the view that failed.
    missingId: {
      id = R.id.bg_img;
      ImageView bgImg = (ImageView) rootView.findViewById(id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = (Button) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.input_code;
      EditText inputCode = (EditText) rootView.findViewById(id);
      if (inputCode == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = (TextView) rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = (TextView) rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found. A layout whose root is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view message.
      return new ActivityBindCodeBinding((ConstraintLayout) rootView, bgImg, btnConfirm, inputCode,
          tvCode, tvSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
