/*
 * Binds the confirm-password layout's views to typed fields. inflate builds the view tree and
 * hands it to bind. bind looks up four required children by id and stops at the first one it
 * cannot find. A successful bind keeps the LinearLayout root and the four children, so callers
 * show getRoot() and reach each child through its public field without searching the tree again.
 */
package com.garvobex.gosleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.widget.VerificationCodeInputView;
import com.garvobex.gosleep.widget.keyboard.VirtualKeyboardView;

/**
 * Instances come only from bind, which checks every child for null first, so each field is
 * non-null once an object exists.
 */
public final class FragmentConfirmPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VirtualKeyboardView keyBoard;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final View view;

  @NonNull
  public final VerificationCodeInputView viewInput;

  private FragmentConfirmPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull VirtualKeyboardView keyBoard, @NonNull TextView tvHint, @NonNull View view,
      @NonNull VerificationCodeInputView viewInput) {
    this.rootView = rootView;
    this.keyBoard = keyBoard;
    this.tvHint = tvHint;
    this.view = view;
    this.viewInput = viewInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root gets no layout parameters from a container and
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Passing parent still lets it build fitting layout
    // parameters, and the addView below does the attaching. When attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.fragment_confirm_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.key_board;
      VirtualKeyboardView keyBoard = rootView.findViewById(id);
      if (keyBoard == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_input;
      VerificationCodeInputView viewInput = rootView.findViewById(id);
      if (viewInput == null) {
        break missingId;
      }

      // This cast needs the layout's own root, a LinearLayout. Passing a child view, or a view
      // from another layout, fails either here or at one of the lookups above.
      return new FragmentConfirmPasswordBinding((LinearLayout) rootView, keyBoard, tvHint, view,
          viewInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
