/*
 * Binds the activity_main layout: a RelativeLayout root with a main container FrameLayout, a
 * bottom FrameLayout, a ShapeBlurView and a RadioGroup, plus five RadioButtons. inflate produces
 * the view tree, and bind resolves the nine children by id in declaration order, stopping at the
 * first absent one. The object adds no behaviour; it only holds references into the one tree
 * passed to bind.
 */
package com.garvobex.gosleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvobex.gosleep.R;

import net.center.blurview.ShapeBlurView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeBlurView blurview;

  @NonNull
  public final RadioGroup bottomNavigation;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final RadioButton tab1;

  @NonNull
  public final RadioButton tab2;

  @NonNull
  public final RadioButton tab3;

  @NonNull
  public final RadioButton tab4;

  @NonNull
  public final RadioButton tab5;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ShapeBlurView blurview,
      @NonNull RadioGroup bottomNavigation, @NonNull FrameLayout flBottom,
      @NonNull FrameLayout mainContainer, @NonNull RadioButton tab1, @NonNull RadioButton tab2,
      @NonNull RadioButton tab3, @NonNull RadioButton tab4, @NonNull RadioButton tab5) {
    this.rootView = rootView;
    this.blurview = blurview;
    this.bottomNavigation = bottomNavigation;
    this.flBottom = flBottom;
    this.mainContainer = mainContainer;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tab4 = tab4;
    this.tab5 = tab5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params during inflation; the explicit addView below
    // attaches the root, and it throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    // A break skips the return and falls through to the throw, so the method has only two exits: a
    // complete binding or an exception.
    missingId: {
      id = R.id.blurview;
      ShapeBlurView blurview = (ShapeBlurView) rootView.findViewById(id);
      if (blurview == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      RadioGroup bottomNavigation = (RadioGroup) rootView.findViewById(id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      FrameLayout flBottom = (FrameLayout) rootView.findViewById(id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.main_container;
      FrameLayout mainContainer = (FrameLayout) rootView.findViewById(id);
      if (mainContainer == null) {
        break missingId;
      }

      // tab1 to tab5 are checked one at a time. If tab3 and tab5 are both absent, only tab3 is
      // reported, because the lookup stops there.
      id = R.id.tab1;
      RadioButton tab1 = (RadioButton) rootView.findViewById(id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      RadioButton tab2 = (RadioButton) rootView.findViewById(id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab3;
      RadioButton tab3 = (RadioButton) rootView.findViewById(id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tab4;
      RadioButton tab4 = (RadioButton) rootView.findViewById(id);
      if (tab4 == null) {
        break missingId;
      }

      id = R.id.tab5;
      RadioButton tab5 = (RadioButton) rootView.findViewById(id);
      if (tab5 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all nine lookups succeed; any other root
      // type throws ClassCastException at this point.
      return new ActivityMainBinding((RelativeLayout) rootView, blurview, bottomNavigation,
          flBottom, mainContainer, tab1, tab2, tab3, tab4, tab5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
