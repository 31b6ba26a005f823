/*
 * Gives typed, non-null access to the views of the dialog_share_nft layout, whose root must be a
 * LinearLayout. Both inflate overloads inflate that layout and pass its root to bind. bind looks
 * up nineteen required children by id in a fixed order and calls the private constructor only when
 * every one is found; otherwise it throws, naming the first missing id. The object keeps only
 * final references and no other state, so it reflects the views present when bind ran.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garvobex.gosleep.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DialogShareNftBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; it is the view handed to bind, cast to
   * LinearLayout, not a child found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final FrameLayout flIvHoom;

  /**
   * First of nine RoundedImageView fields, ivNft01 to ivNft09, each bound to its own id, iv_nft_01
   * to iv_nft_09; they are separate fields rather than an array, so code that walks them must name
   * each one.
   */
  @NonNull
  public final RoundedImageView ivNft01;

  @NonNull
  public final RoundedImageView ivNft02;

  @NonNull
  public final RoundedImageView ivNft03;

  @NonNull
  public final RoundedImageView ivNft04;

  @NonNull
  public final RoundedImageView ivNft05;

  @NonNull
  public final RoundedImageView ivNft06;

  @NonNull
  public final RoundedImageView ivNft07;

  @NonNull
  public final RoundedImageView ivNft08;

  @NonNull
  public final RoundedImageView ivNft09;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final RelativeLayout myInvitationCode;

  @NonNull
  public final ConstraintLayout posterImg;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvInvitationCode;

  @NonNull
  public final TextView tvName;

  /**
   * Private so that instances come only from bind, after every view has been found; it stores the
   * references and does no checks of its own.
   */
  private DialogShareNftBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull Button btnShare, @NonNull ImageView dialogClose, @NonNull FrameLayout flIvHoom,
      @NonNull RoundedImageView ivNft01, @NonNull RoundedImageView ivNft02,
      @NonNull RoundedImageView ivNft03, @NonNull RoundedImageView ivNft04,
      @NonNull RoundedImageView ivNft05, @NonNull RoundedImageView ivNft06,
      @NonNull RoundedImageView ivNft07, @NonNull RoundedImageView ivNft08,
      @NonNull RoundedImageView ivNft09, @NonNull ImageView ivQr,
      @NonNull RelativeLayout myInvitationCode, @NonNull ConstraintLayout posterImg,
      @NonNull TextView tv1, @NonNull TextView tvInvitationCode, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.dialogClose = dialogClose;
    this.flIvHoom = flIvHoom;
    this.ivNft01 = ivNft01;
    this.ivNft02 = ivNft02;
    this.ivNft03 = ivNft03;
    this.ivNft04 = ivNft04;
    this.ivNft05 = ivNft05;
    this.ivNft06 = ivNft06;
    this.ivNft07 = ivNft07;
    this.ivNft08 = ivNft08;
    this.ivNft09 = ivNft09;
    this.ivQr = ivQr;
    this.myInvitationCode = myInvitationCode;
    this.posterImg = posterImg;
    this.tv1 = tv1;
    this.tvInvitationCode = tvInvitationCode;
    this.tvName = tvName;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers get the root
   * with its real type without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no layout params from a parent ViewGroup and is
   * attached nowhere; the caller must put getRoot() into a window or view itself.
   */
  @NonNull
  public static DialogShareNftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, because LayoutInflater returns the
   * parent instead of the layout root when it attaches the view itself. parent is still passed so
   * the root gets layout params from it. When attachToParent is true, parent must be non-null,
   * since addView is called on it.
   */
  @NonNull
  public static DialogShareNftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_share_nft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById searches rootView and its descendants. The first lookup that returns null
   * ends the block, so later ids are not searched and only the first missing id in this order is
   * reported. Example: if iv_nft_05 is absent, every view checked before it is found, id holds
   * R.id.iv_nft_05 at the break, and the message ends with its resource name, of the form
   * package:id/iv_nft_05.
   */
  @NonNull
  public static DialogShareNftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_save;
      Button btnSave = (Button) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_share;
      Button btnShare = (Button) rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = (ImageView) rootView.findViewById(id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.fl_iv_hoom;
      FrameLayout flIvHoom = (FrameLayout) rootView.findViewById(id);
      if (flIvHoom == null) {
        break missingId;
      }

      id = R.id.iv_nft_01;
      RoundedImageView ivNft01 = (RoundedImageView) rootView.findViewById(id);
      if (ivNft01 == null) {
        break missingId;
      }

      id = R.id.iv_nft_02;
      RoundedImageView ivNft02 = (RoundedImageView) rootView.findViewById(id);
      if (ivNft02 == null) {
        break missingId;
      }

      id = R.id.iv_nft_03;
      RoundedImageView ivNft03 = (RoundedImageView) rootView.findViewById(id);
      if (ivNft03 == null) {
        break missingId;
      }

      id = R.id.iv_nft_04;
      RoundedImageView ivNft04 = (RoundedImageView) rootView.findViewById(id);
      if (ivNft04 == null) {
        break missingId;
      }

      id = R.id.iv_nft_05;
      RoundedImageView ivNft05 = (RoundedImageView) rootView.findViewById(id);
      if (ivNft05 == null) {
        break missingId;
      }

      id = R.id.iv_nft_06;
      RoundedImageView ivNft06 = (RoundedImageView) rootView.findViewById(id);
      if (ivNft06 == null) {
        break missingId;
      }

      id = R.id.iv_nft_07;
      RoundedImageView ivNft07 = (RoundedImageView) rootView.findViewById(id);
      if (ivNft07 == null) {
        break missingId;
      }

      id = R.id.iv_nft_08;
      RoundedImageView ivNft08 = (RoundedImageView) rootView.findViewById(id);
      if (ivNft08 == null) {
        break missingId;
      }

      id = R.id.iv_nft_09;
      RoundedImageView ivNft09 = (RoundedImageView) rootView.findViewById(id);
      if (ivNft09 == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = (ImageView) rootView.findViewById(id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.my_invitation_code;
      RelativeLayout myInvitationCode = (RelativeLayout) rootView.findViewById(id);
      if (myInvitationCode == null) {
        break missingId;
      }

      id = R.id.poster_img;
      ConstraintLayout posterImg = (ConstraintLayout) rootView.findViewById(id);
      if (posterImg == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_invitation_code;
      TextView tvInvitationCode = (TextView) rootView.findViewById(id);
      if (tvInvitationCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast of rootView to LinearLayout
      // throws ClassCastException if bind is given a view of another type, such as the root of a
      // different layout.
      return new DialogShareNftBinding((LinearLayout) rootView, btnSave, btnShare, dialogClose,
          flIvHoom, ivNft01, ivNft02, ivNft03, ivNft04, ivNft05, ivNft06, ivNft07, ivNft08, ivNft09,
          ivQr, myInvitationCode, posterImg, tv1, tvInvitationCode, tvName);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception names the
    // view rather than a bare number and points at the id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
