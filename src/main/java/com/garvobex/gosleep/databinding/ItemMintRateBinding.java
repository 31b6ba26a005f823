/*
 * Wraps a view tree inflated from the item_mint_rate layout and gives typed access to its
 * CirclePercentView and TextView children, so callers skip repeated lookups. Both inflate
 * overloads inflate the layout and hand the root to bind, which resolves each child by ID before
 * building the instance; bind can also be called alone on a view that is already inflated.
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
import com.garvobex.gosleep.widget.chart.CirclePercentView;

public final class ItemMintRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CirclePercentView presCommon;

  @NonNull
  public final TextView tvMame;

  private ItemMintRateBinding(@NonNull LinearLayout rootView,
      @NonNull CirclePercentView presCommon, @NonNull TextView tvMame) {
    this.rootView = rootView;
    this.presCommon = presCommon;
    this.tvMame = tvMame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMintRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMintRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so inflate returns the new root rather than the parent; a
    // true flag with a null parent would make the addView call below throw NullPointerException.
    View root = inflater.inflate(R.layout.item_mint_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMintRateBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the ID that was not found; for
    // example, a layout without tv_mame finds pres_common and then exits with id equal to
    // R.id.tv_mame.
    missingId: {
      id = R.id.pres_common;
      CirclePercentView presCommon = (CirclePercentView) rootView.findViewById(id);
      if (presCommon == null) {
        break missingId;
      }

      id = R.id.tv_mame;
      TextView tvMame = (TextView) rootView.findViewById(id);
      if (tvMame == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other root class throws
      // ClassCastException.
      return new ItemMintRateBinding((LinearLayout) rootView, presCommon, tvMame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
