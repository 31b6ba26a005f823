/*
 * Wraps the dialog_pledge_help layout, exposing a confirm text view, close icon, button row, a
 * RecyclerView and a title. Either inflate overload inflates the layout detached, optionally adds
 * it to the given parent, and passes the root to bind. bind resolves the five views in order and
 * throws on the first missing one, so any instance it returns holds all five.
 */
package com.garvobex.gosleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garvobex.gosleep.R;

public final class DialogPledgeHelpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RecyclerView rulesList;

  @NonNull
  public final TextView tvTitle;

  private DialogPledgeHelpBinding(@NonNull FrameLayout rootView, @NonNull TextView btnConfirm,
      @NonNull ImageView ivClose, @NonNull LinearLayout llBtn, @NonNull RecyclerView rulesList,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.llBtn = llBtn;
    this.rulesList = rulesList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPledgeHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPledgeHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, because addView is then called on it
    // directly.
    View root = inflater.inflate(R.layout.dialog_pledge_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPledgeHelpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.rules_list;
      // The rules_list element must be a RecyclerView. No adapter is set here, so the list shows
      // nothing until a caller supplies one.
      RecyclerView rulesList = rootView.findViewById(id);
      if (rulesList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the inflated root to be a FrameLayout; otherwise the cast throws
      // ClassCastException.
      return new DialogPledgeHelpBinding((FrameLayout) rootView, btnConfirm, ivClose, llBtn,
          rulesList, tvTitle);
    }
    // With btn_confirm missing, id is still R.id.btn_confirm here and the message names it,
    // whatever else is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
