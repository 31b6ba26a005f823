/*
 * Binds the fragment_assets layout: a LinearLayout root with a MagicIndicator, an ImageView and a
 * ViewPager. Both inflate overloads end in bind, which finds the three children by id and either
 * builds the binding or throws naming the first missing one. Only references are held: nothing
 * here connects the indicator to the pager or gives the pager an adapter, so the caller must do
 * both.
 */
package com.garvobex.gosleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.garvobex.gosleep.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentAssetsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator assetsTab;

  @NonNull
  public final ImageView ivSetPwd;

  @NonNull
  public final ViewPager vpAssets;

  private FragmentAssetsBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator assetsTab, @NonNull ImageView ivSetPwd,
      @NonNull ViewPager vpAssets) {
    this.rootView = rootView;
    this.assetsTab = assetsTab;
    this.ivSetPwd = ivSetPwd;
    this.vpAssets = vpAssets;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attachment; the root stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_assets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssetsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookup order is assets_tab, iv_set_pwd, vp_assets. For example, a tree lacking only
    // vp_assets passes two checks, fails on the third, and the message names vp_assets.
    missingId: {
      id = R.id.assets_tab;
      MagicIndicator assetsTab = rootView.findViewById(id);
      if (assetsTab == null) {
        break missingId;
      }

      id = R.id.iv_set_pwd;
      ImageView ivSetPwd = rootView.findViewById(id);
      if (ivSetPwd == null) {
        break missingId;
      }

      id = R.id.vp_assets;
      ViewPager vpAssets = rootView.findViewById(id);
      if (vpAssets == null) {
        break missingId;
      }

      return new FragmentAssetsBinding((LinearLayout) rootView, assetsTab, ivSetPwd, vpAssets);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
