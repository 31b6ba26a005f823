/*
 * Binds the views of the fragment_personal_center layout to typed final fields, with the layout
 * root typed as MyScrollView. It follows the same path as the bindings above: inflate without
 * attaching, add to the parent if asked, then bind. bind checks all 11 ids in order and throws for
 * the first one it cannot find, so a returned instance has every field set and non-null.
 */
package com.garvobex.gosleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvobex.gosleep.R;
import com.makeramen.roundedimageview.RoundedImageView;

import zcy.applibrary.widget.MyScrollView;

public final class FragmentPersonalCenterBinding implements ViewBinding {
  /**
   * bind casts the layout root to MyScrollView, so the layout must keep that root class.
   */
  @NonNull
  private final MyScrollView rootView;

  @NonNull
  public final Button btnLogout;

  /**
   * Typed as plain View, so any view class under head_line satisfies bind.
   */
  @NonNull
  public final View headLine;

  @NonNull
  public final TextView meNickname;

  @NonNull
  public final TextView meUserAccount;

  @NonNull
  public final RoundedImageView meUserIcon;

  /**
   * myGender, myName and myPassword are only found here. No click listeners or state are attached
   * by this class.
   */
  @NonNull
  public final RelativeLayout myGender;

  @NonNull
  public final RelativeLayout myName;

  @NonNull
  public final RelativeLayout myPassword;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPasswordStatus;

  @NonNull
  public final TextView tvSix;

  /**
   * Stores the references that bind has already checked. Being private, it cannot be reached with
   * null arguments from outside.
   */
  private FragmentPersonalCenterBinding(@NonNull MyScrollView rootView,
      @NonNull Button btnLogout, @NonNull View headLine, @NonNull TextView meNickname,
      @NonNull TextView meUserAccount, @NonNull RoundedImageView meUserIcon,
      @NonNull RelativeLayout myGender, @NonNull RelativeLayout myName,
      @NonNull RelativeLayout myPassword, @NonNull TextView tvName,
      @NonNull TextView tvPasswordStatus, @NonNull TextView tvSix) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.headLine = headLine;
    this.meNickname = meNickname;
    this.meUserAccount = meUserAccount;
    this.meUserIcon = meUserIcon;
    this.myGender = myGender;
    this.myName = myName;
    this.myPassword = myPassword;
    this.tvName = tvName;
    this.tvPasswordStatus = tvPasswordStatus;
    this.tvSix = tvSix;
  }

  @Override
  @NonNull
  public MyScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that the layout root, not the parent, is returned and
   * handed to bind. When attachToParent is true, parent must be non-null because addView is called
   * on it.
   */
  @NonNull
  public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_personal_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the 11 ids under rootView in the order written. For example, if tv_name is absent,
   * lookups stop there and the message names tv_name; a view under me_user_icon that is not a
   * RoundedImageView fails with ClassCastException instead.
   */
  @NonNull
  public static FragmentPersonalCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_logout;
      Button btnLogout = rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.head_line;
      View headLine = rootView.findViewById(id);
      if (headLine == null) {
        break missingId;
      }

      id = R.id.me_nickname;
      TextView meNickname = rootView.findViewById(id);
      if (meNickname == null) {
        break missingId;
      }

      id = R.id.me_user_account;
      TextView meUserAccount = rootView.findViewById(id);
      if (meUserAccount == null) {
        break missingId;
      }

      id = R.id.me_user_icon;
      RoundedImageView meUserIcon = rootView.findViewById(id);
      if (meUserIcon == null) {
        break missingId;
      }

      id = R.id.my_gender;
      RelativeLayout myGender = rootView.findViewById(id);
      if (myGender == null) {
        break missingId;
      }

      id = R.id.my_name;
      RelativeLayout myName = rootView.findViewById(id);
      if (myName == null) {
        break missingId;
      }

      id = R.id.my_password;
      RelativeLayout myPassword = rootView.findViewById(id);
      if (myPassword == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_password_status;
      TextView tvPasswordStatus = rootView.findViewById(id);
      if (tvPasswordStatus == null) {
        break missingId;
      }

      id = R.id.tv_six;
      TextView tvSix = rootView.findViewById(id);
      if (tvSix == null) {
        break missingId;
      }

      // Reached only when all 11 lookups found a view. The root must be a MyScrollView for the
      // cast to succeed.
      return new FragmentPersonalCenterBinding((MyScrollView) rootView, btnLogout, headLine,
          meNickname, meUserAccount, meUserIcon, myGender, myName, myPassword, tvName,
          tvPasswordStatus, tvSix);
    }
    // id still holds the failing lookup's id, which is converted to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
