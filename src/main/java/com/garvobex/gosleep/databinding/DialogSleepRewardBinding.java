/*
 * Gives typed access to the views of the dialog_sleep_reward layout. Either inflate overload
 * inflates the layout and hands the root to bind. bind looks up each of the eleven required child
 * views by id and stops at the first missing one with a NullPointerException that names it. The
 * binding then keeps these references in final fields and exposes the FrameLayout root through
 * getRoot; nothing is looked up again after construction.
 */
package com.garvobex.gosleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvobex.gosleep.R;

public final class DialogSleepRewardBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the given view to FrameLayout, so a layout with
   * another root type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView contentLl;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llCoin;

  @NonNull
  public final TextView nCoin;

  @NonNull
  public final TextView sCoin;

  @NonNull
  public final TextView tipsLl;

  @NonNull
  public final RelativeLayout titleLl;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to obtain an instance, and every field it sets has already
   * passed a null check there.
   */
  private DialogSleepRewardBinding(@NonNull FrameLayout rootView, @NonNull Button btnConfirm,
      @NonNull TextView contentLl, @NonNull ImageView ivClose, @NonNull View lineView,
      @NonNull LinearLayout llBtn, @NonNull LinearLayout llCoin, @NonNull TextView nCoin,
      @NonNull TextView sCoin, @NonNull TextView tipsLl, @NonNull RelativeLayout titleLl,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.contentLl = contentLl;
    this.ivClose = ivClose;
    this.lineView = lineView;
    this.llBtn = llBtn;
    this.llCoin = llCoin;
    this.nCoin = nCoin;
    this.sCoin = sCoin;
    this.tipsLl = tipsLl;
    this.titleLl = titleLl;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSleepRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSleepRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is left false here and done by hand below, so the view is added at most once.
    View root = inflater.inflate(R.layout.dialog_sleep_reward, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSleepRewardBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. It is assigned before each findViewById so that, when a lookup
    // breaks out of the block, it still names the view that was missing.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      // findViewById returns the type the local declares, so a view with this id of another type
      // throws a ClassCastException rather than yielding null.
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.content_ll;
      TextView contentLl = rootView.findViewById(id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_coin;
      LinearLayout llCoin = rootView.findViewById(id);
      if (llCoin == null) {
        break missingId;
      }

      id = R.id.n_coin;
      TextView nCoin = rootView.findViewById(id);
      if (nCoin == null) {
        break missingId;
      }

      id = R.id.s_coin;
      TextView sCoin = rootView.findViewById(id);
      if (sCoin == null) {
        break missingId;
      }

      id = R.id.tips_ll;
      TextView tipsLl = rootView.findViewById(id);
      if (tipsLl == null) {
        break missingId;
      }

      id = R.id.title_ll;
      RelativeLayout titleLl = rootView.findViewById(id);
      if (titleLl == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new DialogSleepRewardBinding((FrameLayout) rootView, btnConfirm, contentLl, ivClose,
          lineView, llBtn, llCoin, nCoin, sCoin, tipsLl, titleLl, tvTitle);
    }
    // Only reached through a break. Checks run in field order, so with both iv_close and tv_title
    // absent the message names iv_close, the earlier one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
