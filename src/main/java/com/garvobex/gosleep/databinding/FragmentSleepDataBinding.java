/*
 * Binds the fragment_sleep_data layout, a LinearLayout root with two required children: a
 * MagicIndicator and the project's ViewPagerSlide. inflate builds the tree and passes it to bind.
 * bind looks up sleep_tab then vp_sleep and throws naming the first absent id, so a built binding
 * holds both.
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
import com.garvobex.gosleep.widget.ViewPagerSlide;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentSleepDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator sleepTab;

  @NonNull
  public final ViewPagerSlide vpSleep;

  private FragmentSleepDataBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator sleepTab, @NonNull ViewPagerSlide vpSleep) {
    this.rootView = rootView;
    this.sleepTab = sleepTab;
    this.vpSleep = vpSleep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSleepDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSleepDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the layout root, not parent, comes back for bind. Attaching
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sleep_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSleepDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If sleep_tab is missing, the block is left at once and vp_sleep is never looked up. The
    // message names sleep_tab even when both are absent.
    missingId: {
      id = R.id.sleep_tab;
      MagicIndicator sleepTab = rootView.findViewById(id);
      if (sleepTab == null) {
        break missingId;
      }

      id = R.id.vp_sleep;
      ViewPagerSlide vpSleep = rootView.findViewById(id);
      if (vpSleep == null) {
        break missingId;
      }

      return new FragmentSleepDataBinding((LinearLayout) rootView, sleepTab, vpSleep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
