/*
 * Binds the fragment_list layout, whose root must be a LinearLayout, to a single RecyclerView
 * field. inflate builds the view tree and passes its root to bind, which either finds the nft_list
 * view or throws with that id's resource name.
 */
package com.garvobex.gosleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garvobex.gosleep.R;

public final class FragmentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView nftList;

  /**
   * Private, and bind is its only caller, so nftList is never null.
   */
  private FragmentListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView nftList) {
    this.rootView = rootView;
    this.nftList = nftList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends LayoutParams, and attaching, if asked for, happens by hand; a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With a single lookup, the only way to reach the throw is a missing nft_list, so the message
    // always names it.
    missingId: {
      id = R.id.nft_list;
      RecyclerView nftList = (RecyclerView) rootView.findViewById(id);
      if (nftList == null) {
        break missingId;
      }

      // The root is cast after the lookup, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentListBinding((LinearLayout) rootView, nftList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
