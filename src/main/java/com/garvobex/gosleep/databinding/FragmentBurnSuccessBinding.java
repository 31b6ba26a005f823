/*
 * Gives typed references to the three required child views of the fragment_burn_success layout,
 * whose root is a LinearLayout; inflate builds the layout and bind looks up each child by ID,
 * throwing a NullPointerException that names the first one missing.
 */
package com.garvobex.gosleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garvobex.gosleep.R;

public final class FragmentBurnSuccessBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root view to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * Only the view reference is held here; no adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView moduleList;

  @NonNull
  public final TextView tvBurnHint;

  private FragmentBurnSuccessBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull RecyclerView moduleList, @NonNull TextView tvBurnHint) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.moduleList = moduleList;
    this.tvBurnHint = tvBurnHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBurnSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBurnSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root, not the parent, reaches bind; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_burn_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBurnSuccessBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.module_list;
      RecyclerView moduleList = rootView.findViewById(id);
      if (moduleList == null) {
        break missingId;
      }

      id = R.id.tv_burn_hint;
      TextView tvBurnHint = rootView.findViewById(id);
      if (tvBurnHint == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if rootView is not a LinearLayout.
      return new FragmentBurnSuccessBinding((LinearLayout) rootView, btnConfirm, moduleList,
          tvBurnHint);
    }
    // id still holds the ID of the lookup that broke out, converted here to its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
