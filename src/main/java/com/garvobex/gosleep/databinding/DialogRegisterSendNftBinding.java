/*
 * Inflates the dialog_register_send_nft layout, or wraps one already inflated, and hands out typed
 * references to nine child views plus the LinearLayout root. Both inflate overloads end in bind,
 * which does every lookup and type check, so a binding is only built once all nine views are
 * found. The fields are final and set once, so each binding stays tied to the one view tree it was
 * built from.
 */
package com.garvobex.gosleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvobex.gosleep.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class DialogRegisterSendNftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llTokenId;

  @NonNull
  public final TextView nftId;

  @NonNull
  public final ImageView nftImg;

  /**
   * findViewById's result is cast to SVGAImageView on assignment, so another view type under
   * nft_svga makes bind throw ClassCastException.
   */
  @NonNull
  public final SVGAImageView nftSvga;

  @NonNull
  public final TextView tvCongratulations;

  @NonNull
  public final TextView tvGiftHint;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvType;

  private DialogRegisterSendNftBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llTokenId, @NonNull TextView nftId, @NonNull ImageView nftImg,
      @NonNull SVGAImageView nftSvga, @NonNull TextView tvCongratulations,
      @NonNull TextView tvGiftHint, @NonNull TextView tvHint1, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llTokenId = llTokenId;
    this.nftId = nftId;
    this.nftImg = nftImg;
    this.nftSvga = nftSvga;
    this.tvCongratulations = tvCongratulations;
    this.tvGiftHint = tvGiftHint;
    this.tvHint1 = tvHint1;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegisterSendNftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no LayoutParams built from its layout_ attributes; the
    // caller that adds it to a container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegisterSendNftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only serves to build the root's LayoutParams; adding
    // is done by hand below, which lets bind receive the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_register_send_nft, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegisterSendNftBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.iv_close;
      // Lookups run in this fixed order, so with several views missing only the first is reported;
      // for example, with ll_token_id and tv_type both absent, the message names ll_token_id.
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_token_id;
      LinearLayout llTokenId = rootView.findViewById(id);
      if (llTokenId == null) {
        break missingId;
      }

      id = R.id.nft_id;
      TextView nftId = rootView.findViewById(id);
      if (nftId == null) {
        break missingId;
      }

      id = R.id.nft_img;
      ImageView nftImg = rootView.findViewById(id);
      if (nftImg == null) {
        break missingId;
      }

      id = R.id.nft_svga;
      SVGAImageView nftSvga = rootView.findViewById(id);
      if (nftSvga == null) {
        break missingId;
      }

      id = R.id.tv_congratulations;
      TextView tvCongratulations = rootView.findViewById(id);
      if (tvCongratulations == null) {
        break missingId;
      }

      id = R.id.tv_gift_hint;
      TextView tvGiftHint = rootView.findViewById(id);
      if (tvGiftHint == null) {
        break missingId;
      }

      id = R.id.tv_hint_1;
      TextView tvHint1 = rootView.findViewById(id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a LinearLayout, even when all
      // nine children were found.
      return new DialogRegisterSendNftBinding((LinearLayout) rootView, ivClose, llTokenId, nftId,
          nftImg, nftSvga, tvCongratulations, tvGiftHint, tvHint1, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
