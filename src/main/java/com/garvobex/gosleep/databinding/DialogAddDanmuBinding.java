/*
 * Binds dialog_add_danmu, a FrameLayout-rooted view with a confirm text, a RecyclerView inside a
 * list container, a close icon, a button row and a title. The view is inflated by one of two
 * overloads and then passed to bind. bind resolves the six children in a fixed order and fails
 * with a NullPointerException that names the first missing ID, so a caller never gets a binding
 * with a null field.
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

public final class DialogAddDanmuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  /**
   * The binding only holds this RecyclerView; the caller has to set any adapter or layout manager.
   */
  @NonNull
  public final RecyclerView danmuList;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBtn;

  /**
   * A separate container from danmuList; both are required, and a missing either one fails bind.
   */
  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final TextView tvTitle;

  private DialogAddDanmuBinding(@NonNull FrameLayout rootView, @NonNull TextView btnConfirm,
      @NonNull RecyclerView danmuList, @NonNull ImageView ivClose, @NonNull LinearLayout llBtn,
      @NonNull LinearLayout llList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.danmuList = danmuList;
    this.ivClose = ivClose;
    this.llBtn = llBtn;
    this.llList = llList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddDanmuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddDanmuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only provides layout params; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_add_danmu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddDanmuBinding bind(@NonNull View rootView) {
    int id;
    // Each check stores its ID first, so after a break, id names the view that was null;
    // danmu_list is checked second, right after btn_confirm.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.danmu_list;
      RecyclerView danmuList = rootView.findViewById(id);
      if (danmuList == null) {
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

      id = R.id.ll_list;
      LinearLayout llList = rootView.findViewById(id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after all six lookups succeed, so a wrongly typed
      // root shows up as a ClassCastException here.
      return new DialogAddDanmuBinding((FrameLayout) rootView, btnConfirm, danmuList, ivClose,
          llBtn, llList, tvTitle);
    }
    // getResourceName maps the int ID back to a readable name, so a missing danmu_list gives a
    // message ending in ":id/danmu_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
