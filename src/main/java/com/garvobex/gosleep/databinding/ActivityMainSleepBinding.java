/*
 * Binds the activity_main_sleep layout: a button, an output TextView and a ScrollView under a
 * ConstraintLayout root. bind checks the three children by id and also exposes the root as
 * mainActivity, so getRoot() and mainActivity return the same object.
 */
package com.garvobex.gosleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garvobex.gosleep.R;

public final class ActivityMainSleepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ConstraintLayout mainActivity;

  @NonNull
  public final TextView outputTextView;

  @NonNull
  public final ScrollView scrollView;

  private ActivityMainSleepBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull ConstraintLayout mainActivity, @NonNull TextView outputTextView,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.button = button;
    this.mainActivity = mainActivity;
    this.outputTextView = outputTextView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainSleepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_sleep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainSleepBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.button;
      Button button = (Button) rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      // mainActivity is the root itself, so there is no lookup, it never reaches the missing path
      // and it leaves id unchanged. If rootView is not a ConstraintLayout, this cast throws before
      // output_text_view is checked.
      ConstraintLayout mainActivity = (ConstraintLayout) rootView;

      id = R.id.output_text_view;
      TextView outputTextView = (TextView) rootView.findViewById(id);
      if (outputTextView == null) {
        break missingId;
      }

      // This id keeps its camel-case name, so a missing scroll view is reported under scrollView,
      // not scroll_view.
      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      return new ActivityMainSleepBinding((ConstraintLayout) rootView, button, mainActivity,
          outputTextView, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
