/*
 * Binds a selection layout with three TextViews under a LinearLayout root. bind resolves them in
 * the order tvCoinAll, tvCoinBnb, tvCoinEth and stops at the first one that is missing. The
 * exception therefore names only that view, even if later ones are missing too. The two inflate
 * overloads differ only in whether a parent is given and attached.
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

public final class PopoCoinSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCoinAll;

  @NonNull
  public final TextView tvCoinBnb;

  @NonNull
  public final TextView tvCoinEth;

  private PopoCoinSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCoinAll,
      @NonNull TextView tvCoinBnb, @NonNull TextView tvCoinEth) {
    this.rootView = rootView;
    this.tvCoinAll = tvCoinAll;
    this.tvCoinBnb = tvCoinBnb;
    this.tvCoinEth = tvCoinEth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopoCoinSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopoCoinSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not allowed to attach, so the returned view is the LinearLayout root that
    // bind casts. Attaching happens afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.popo_coin_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopoCoinSelectBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // Each lookup overwrites id before it runs, so at a break id identifies exactly the view that
    // was not found.
    missingId: {
      id = R.id.tv_coin_all;
      TextView tvCoinAll = rootView.findViewById(id);
      if (tvCoinAll == null) {
        break missingId;
      }

      id = R.id.tv_coin_bnb;
      TextView tvCoinBnb = rootView.findViewById(id);
      if (tvCoinBnb == null) {
        break missingId;
      }

      id = R.id.tv_coin_eth;
      TextView tvCoinEth = rootView.findViewById(id);
      if (tvCoinEth == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root cast requires the layout's root to
      // be a LinearLayout.
      return new PopoCoinSelectBinding((LinearLayout) rootView, tvCoinAll, tvCoinBnb, tvCoinEth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
