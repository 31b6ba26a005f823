/*
 * Gives typed references to the views of the fragment_login layout, whose root must be a
 * LinearLayout. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up each required child by id and stops at the first one it cannot find, throwing a
 * NullPointerException that names that id. When every view is found, bind hands them all to the
 * private constructor, and callers then read the public final fields or getRoot.
 */
package com.garvobex.gosleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvobex.gosleep.R;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; bind stores this same LinearLayout in
   * layoutRoot as well.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ImageButton facebookLogin;

  @NonNull
  public final ImageButton googleLogin;

  @NonNull
  public final EditText inputAccountName;

  @NonNull
  public final EditText inputAccountPwd;

  @NonNull
  public final ImageView ivPwdShow;

  /**
   * Filled by casting the root view itself rather than by an id lookup, so it always refers to the
   * same object as rootView.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llOrLogin;

  @NonNull
  public final LinearLayout llSendCode;

  @NonNull
  public final TextView loginTitle;

  @NonNull
  public final TextView orSign;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAccountLogin;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvLoginHint;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final ImageButton walletLogin;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor only stores the references.
   */
  private FragmentLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull ImageButton facebookLogin, @NonNull ImageButton googleLogin,
      @NonNull EditText inputAccountName, @NonNull EditText inputAccountPwd,
      @NonNull ImageView ivPwdShow, @NonNull LinearLayout layoutRoot, @NonNull LinearLayout llCode,
      @NonNull LinearLayout llOrLogin, @NonNull LinearLayout llSendCode,
      @NonNull TextView loginTitle, @NonNull TextView orSign, @NonNull TextView tv1,
      @NonNull TextView tvAccountLogin, @NonNull TextView tvAppName,
      @NonNull TextView tvForgotPassword, @NonNull TextView tvLoginHint,
      @NonNull TextView tvSendCode, @NonNull ImageButton walletLogin) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.facebookLogin = facebookLogin;
    this.googleLogin = googleLogin;
    this.inputAccountName = inputAccountName;
    this.inputAccountPwd = inputAccountPwd;
    this.ivPwdShow = ivPwdShow;
    this.layoutRoot = layoutRoot;
    this.llCode = llCode;
    this.llOrLogin = llOrLogin;
    this.llSendCode = llSendCode;
    this.loginTitle = loginTitle;
    this.orSign = orSign;
    this.tv1 = tv1;
    this.tvAccountLogin = tvAccountLogin;
    this.tvAppName = tvAppName;
    this.tvForgotPassword = tvForgotPassword;
    this.tvLoginHint = tvLoginHint;
    this.tvSendCode = tvSendCode;
    this.walletLogin = walletLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's parent-dependent layout attributes are not turned
    // into LayoutParams, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag matters even when attaching: with true the inflater would return the parent
    // rather than the layout root, and bind needs the root. Passing the parent still lets the root
    // get LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException;
    // the view is appended as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break out of this labelled block leaves id set to the failed lookup. Lookups run in this
    // fixed order, so if several views are absent only the first one in this order is reported.
    missingId: {
      id = R.id.btn_login;
      // findViewById searches rootView and all its descendants and returns null when no view has
      // the id; a view of a different class under that id fails the assignment with a
      // ClassCastException instead of the missing-view error.
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.facebook_login;
      ImageButton facebookLogin = rootView.findViewById(id);
      if (facebookLogin == null) {
        break missingId;
      }

      id = R.id.google_login;
      ImageButton googleLogin = rootView.findViewById(id);
      if (googleLogin == null) {
        break missingId;
      }

      id = R.id.input_account_name;
      EditText inputAccountName = rootView.findViewById(id);
      if (inputAccountName == null) {
        break missingId;
      }

      id = R.id.input_account_pwd;
      EditText inputAccountPwd = rootView.findViewById(id);
      if (inputAccountPwd == null) {
        break missingId;
      }

      id = R.id.iv_pwd_show;
      ImageView ivPwdShow = rootView.findViewById(id);
      if (ivPwdShow == null) {
        break missingId;
      }

      // The root is cast instead of searched for, so a root that is not a LinearLayout throws
      // ClassCastException here, after the six lookups above have succeeded.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.ll_code;
      LinearLayout llCode = rootView.findViewById(id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_or_login;
      LinearLayout llOrLogin = rootView.findViewById(id);
      if (llOrLogin == null) {
        break missingId;
      }

      id = R.id.ll_send_code;
      LinearLayout llSendCode = rootView.findViewById(id);
      if (llSendCode == null) {
        break missingId;
      }

      id = R.id.login_title;
      TextView loginTitle = rootView.findViewById(id);
      if (loginTitle == null) {
        break missingId;
      }

      id = R.id.or_sign;
      TextView orSign = rootView.findViewById(id);
      if (orSign == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_account_login;
      TextView tvAccountLogin = rootView.findViewById(id);
      if (tvAccountLogin == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = rootView.findViewById(id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      TextView tvForgotPassword = rootView.findViewById(id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_login_hint;
      TextView tvLoginHint = rootView.findViewById(id);
      if (tvLoginHint == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = rootView.findViewById(id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.wallet_login;
      ImageButton walletLogin = rootView.findViewById(id);
      if (walletLogin == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The root is cast again for the rootView
      // argument, so rootView and layoutRoot end up as one object.
      return new FragmentLoginBinding((LinearLayout) rootView, btnLogin, facebookLogin, googleLogin,
          inputAccountName, inputAccountPwd, ivPwdShow, layoutRoot, llCode, llOrLogin, llSendCode,
          loginTitle, orSign, tv1, tvAccountLogin, tvAppName, tvForgotPassword, tvLoginHint,
          tvSendCode, walletLogin);
    }
    // getResourceName gives the id's full package:type/entry name, so a missing send-code text
    // yields a message ending in id/tv_send_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
