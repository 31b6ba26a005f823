/*
 * Wraps the root LinearLayout of the fragment_list_simple_title layout and exposes no child views,
 * so bind only checks the root and casts it.
 */
package com.garvobex.gosleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvobex.gosleep.R;

public final class FragmentListSimpleTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentListSimpleTitleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListSimpleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListSimpleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_list_simple_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListSimpleTitleBinding bind(@NonNull View rootView) {
    // With no child lookups there is no resource id to report, so a null root is rejected by its
    // parameter name instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new FragmentListSimpleTitleBinding((LinearLayout) rootView);
  }
}
