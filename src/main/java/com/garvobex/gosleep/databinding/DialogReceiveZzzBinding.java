/*
 * Wraps the dialog_receive_zzz layout. It holds a confirm Button, a ConstraintLayout, an
 * SVGAImageView from the SVGA player library, a close icon, a LinearLayout and two text views. The
 * inflate overloads inflate without attaching, add the root to the parent on request, then call
 * bind. bind looks up the seven views in order and stops at the first missing one to throw an
 * exception naming it. Otherwise it returns an instance whose fields are all non-null.
 */
package com.garvobex.gosleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garvobex.gosleep.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class DialogReceiveZzzBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout clGroup;

  @NonNull
  public final SVGAImageView claimSvga;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llCoin;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTime;

  private DialogReceiveZzzBinding(@NonNull FrameLayout rootView, @NonNull Button btnConfirm,
      @NonNull ConstraintLayout clGroup, @NonNull SVGAImageView claimSvga,
      @NonNull ImageView ivClose, @NonNull LinearLayout llCoin, @NonNull TextView tvAmount,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clGroup = clGroup;
    this.claimSvga = claimSvga;
    this.ivClose = ivClose;
    this.llCoin = llCoin;
    this.tvAmount = tvAmount;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReceiveZzzBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReceiveZzzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent because addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_receive_zzz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReceiveZzzBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cl_group;
      ConstraintLayout clGroup = rootView.findViewById(id);
      if (clGroup == null) {
        break missingId;
      }

      id = R.id.claim_svga;
      // claim_svga must be an SVGAImageView. findViewById's generic result is cast on assignment,
      // so a plain ImageView with this id throws ClassCastException.
      SVGAImageView claimSvga = rootView.findViewById(id);
      if (claimSvga == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_coin;
      LinearLayout llCoin = rootView.findViewById(id);
      if (llCoin == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      // tv_time is the last check. If only it is missing, the six earlier views are found but
      // discarded when the exception is thrown.
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Requires the root element to be a FrameLayout; the cast throws ClassCastException
      // otherwise.
      return new DialogReceiveZzzBinding((FrameLayout) rootView, btnConfirm, clGroup, claimSvga,
          ivClose, llCoin, tvAmount, tvTime);
    }
    // id here holds the first id whose lookup returned null. For example, if ll_coin and tv_time
    // are both missing, the message names ll_coin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
