/*
 * Binds the item_pledge_rules layout: a FrameLayout root with two TextViews and a plain View, all
 * fetched by ID. inflate creates the view tree, and bind validates it and builds the holder.
 */
package com.garvobex.gosleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvobex.gosleep.R;

public final class ItemPledgeRulesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvStr;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine1;

  private ItemPledgeRulesBinding(@NonNull FrameLayout rootView, @NonNull TextView tvStr,
      @NonNull TextView tvTitle, @NonNull View vLine1) {
    this.rootView = rootView;
    this.tvStr = tvStr;
    this.tvTitle = tvTitle;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPledgeRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPledgeRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent-derived layout params while leaving
    // attachment to attachToParent. Passing true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.item_pledge_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPledgeRulesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_str is checked first, then tv_title, then v_line1. Only the first missing view is
      // reported, because each failure breaks out immediately.
      id = R.id.tv_str;
      TextView tvStr = rootView.findViewById(id);
      if (tvStr == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      // Every lookup succeeded by this point, so all three fields are non-null. The root cast
      // requires the layout's top view to be a FrameLayout.
      return new ItemPledgeRulesBinding((FrameLayout) rootView, tvStr, tvTitle, vLine1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
