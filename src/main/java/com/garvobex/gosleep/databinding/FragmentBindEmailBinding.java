/*
 * Binds the fragment_bind_email layout, a LinearLayout root with a Button, two EditTexts and two
 * TextViews. inflate creates the tree and forwards it to bind. bind checks the five ids in order
 * and throws naming the first one not found, so a returned binding never holds a null view.
 */
package com.garvobex.gosleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvobex.gosleep.R;

public final class FragmentBindEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * R.id.btn_confirm is the same id constant the bind-code binding uses. Here it resolves to a
   * Button, while that layout has an ImageButton under it, because each binding casts only within
   * its own tree.
   */
  @NonNull
  public final Button btnConfirm;

  /**
   * email and regAuthCode are the two editable fields; their contents come back from getText() as
   * Editable.
   */
  @NonNull
  public final EditText email;

  @NonNull
  public final TextView emailLab;

  @NonNull
  public final EditText regAuthCode;

  @NonNull
  public final TextView tvAuthCode;

  private FragmentBindEmailBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText email, @NonNull TextView emailLab, @NonNull EditText regAuthCode,
      @NonNull TextView tvAuthCode) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.email = email;
    this.emailLab = emailLab;
    this.regAuthCode = regAuthCode;
    this.tvAuthCode = tvAuthCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bind_email, parent, false);
    // A null parent combined with an attachToParent of true throws at addView, so attaching needs
    // a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_lab;
      TextView emailLab = rootView.findViewById(id);
      if (emailLab == null) {
        break missingId;
      }

      id = R.id.reg_auth_code;
      EditText regAuthCode = rootView.findViewById(id);
      if (regAuthCode == null) {
        break missingId;
      }

      id = R.id.tv_auth_code;
      TextView tvAuthCode = rootView.findViewById(id);
      if (tvAuthCode == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all five lookups
      // have passed.
      return new FragmentBindEmailBinding((LinearLayout) rootView, btnConfirm, email, emailLab,
          regAuthCode, tvAuthCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
