/*
 * Binds the fragment_bind_code layout: a LinearLayout root and eighteen children. They are an
 * ImageView, an ImageButton, an EditText, three LinearLayouts, a ConstraintLayout Group and eleven
 * TextViews. inflate builds the tree and hands it to bind. bind resolves the eighteen ids one
 * after another and jumps out of the labelled block at the first that finds nothing; otherwise it
 * passes every view to the private constructor in the same order. The class only holds references:
 * it reads no input and sets no text.
 */
package com.garvobex.gosleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.garvobex.gosleep.R;

public final class FragmentBindCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bgImg;

  /**
   * btnConfirm is an ImageButton here, while btnReceive is a plain TextView; each field takes the
   * type of its view in the layout.
   */
  @NonNull
  public final ImageButton btnConfirm;

  @NonNull
  public final TextView btnReceive;

  /**
   * inputCode is the only editable view in this binding; its text is read through getText(), which
   * returns an Editable rather than a String.
   */
  @NonNull
  public final EditText inputCode;

  @NonNull
  public final LinearLayout llAward;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llYqCode;

  /**
   * A ConstraintLayout Group draws nothing itself, and changing its visibility applies to the
   * views it references. It is still a View with an id, so findViewById finds it like the rest.
   */
  @NonNull
  public final Group receiveGroup;

  @NonNull
  public final TextView tvBindCode;

  @NonNull
  public final TextView tvCoinNgt;

  @NonNull
  public final TextView tvCoinZzz;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvInvitationBonus;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvInviteCodeLab;

  @NonNull
  public final TextView tvInvitePeoples;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvReceiveNum;

  /**
   * There are nineteen parameters, eleven of them TextViews, in the order bind collects them.
   * Swapping two TextViews in either list still compiles but binds the wrong views, so change both
   * lists together.
   */
  private FragmentBindCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView bgImg,
      @NonNull ImageButton btnConfirm, @NonNull TextView btnReceive, @NonNull EditText inputCode,
      @NonNull LinearLayout llAward, @NonNull LinearLayout llCode, @NonNull LinearLayout llYqCode,
      @NonNull Group receiveGroup, @NonNull TextView tvBindCode, @NonNull TextView tvCoinNgt,
      @NonNull TextView tvCoinZzz, @NonNull TextView tvCopy, @NonNull TextView tvInvitationBonus,
      @NonNull TextView tvInviteCode, @NonNull TextView tvInviteCodeLab,
      @NonNull TextView tvInvitePeoples, @NonNull TextView tvNum, @NonNull TextView tvReceiveNum) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.btnConfirm = btnConfirm;
    this.btnReceive = btnReceive;
    this.inputCode = inputCode;
    this.llAward = llAward;
    this.llCode = llCode;
    this.llYqCode = llYqCode;
    this.receiveGroup = receiveGroup;
    this.tvBindCode = tvBindCode;
    this.tvCoinNgt = tvCoinNgt;
    this.tvCoinZzz = tvCoinZzz;
    this.tvCopy = tvCopy;
    this.tvInvitationBonus = tvInvitationBonus;
    this.tvInviteCode = tvInviteCode;
    this.tvInviteCodeLab = tvInviteCodeLab;
    this.tvInvitePeoples = tvInvitePeoples;
    this.tvNum = tvNum;
    this.tvReceiveNum = tvReceiveNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root is neither given parent layout params nor attached.
   */
  @NonNull
  public static FragmentBindCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching by hand means this call always gets the layout root,
    // which bind then casts to LinearLayout. When attachToParent is true, the parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.fragment_bind_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null wins. For example, if ll_code and tv_num are both missing, the first five
    // lookups succeed, the sixth fails, and the message names ll_code.
    missingId: {
      id = R.id.bg_img;
      ImageView bgImg = rootView.findViewById(id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      ImageButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_receive;
      TextView btnReceive = rootView.findViewById(id);
      if (btnReceive == null) {
        break missingId;
      }

      id = R.id.input_code;
      EditText inputCode = rootView.findViewById(id);
      if (inputCode == null) {
        break missingId;
      }

      id = R.id.ll_award;
      LinearLayout llAward = rootView.findViewById(id);
      if (llAward == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = rootView.findViewById(id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_yq_code;
      LinearLayout llYqCode = rootView.findViewById(id);
      if (llYqCode == null) {
        break missingId;
      }

      id = R.id.receive_group;
      Group receiveGroup = rootView.findViewById(id);
      if (receiveGroup == null) {
        break missingId;
      }

      id = R.id.tv_bind_code;
      TextView tvBindCode = rootView.findViewById(id);
      if (tvBindCode == null) {
        break missingId;
      }

      id = R.id.tv_coin_ngt;
      TextView tvCoinNgt = rootView.findViewById(id);
      if (tvCoinNgt == null) {
        break missingId;
      }

      id = R.id.tv_coin_zzz;
      TextView tvCoinZzz = rootView.findViewById(id);
      if (tvCoinZzz == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_invitation_bonus;
      TextView tvInvitationBonus = rootView.findViewById(id);
      if (tvInvitationBonus == null) {
        break missingId;
      }

      id = R.id.tv_invite_code;
      TextView tvInviteCode = rootView.findViewById(id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_invite_code_lab;
      TextView tvInviteCodeLab = rootView.findViewById(id);
      if (tvInviteCodeLab == null) {
        break missingId;
      }

      id = R.id.tv_invite_peoples;
      TextView tvInvitePeoples = rootView.findViewById(id);
      if (tvInvitePeoples == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_receive_num;
      TextView tvReceiveNum = rootView.findViewById(id);
      if (tvReceiveNum == null) {
        break missingId;
      }

      return new FragmentBindCodeBinding((LinearLayout) rootView, bgImg, btnConfirm, btnReceive,
          inputCode, llAward, llCode, llYqCode, receiveGroup, tvBindCode, tvCoinNgt, tvCoinZzz,
          tvCopy, tvInvitationBonus, tvInviteCode, tvInviteCodeLab, tvInvitePeoples, tvNum,
          tvReceiveNum);
    }
    // The name is looked up only on the failure path, so a successful bind never touches
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
