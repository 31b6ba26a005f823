/*
 * Holds typed references to the views of the dialog_head_select layout: a FrameLayout root with a
 * confirm Button, a RecyclerView and a title TextView. Callers either inflate the layout through
 * an inflate method, which ends in bind, or call bind on a view tree they already have. bind looks
 * up all three views by id and builds the object only when each is found, so the final fields are
 * never null.
 */
package com.garvobex.gosleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garvobex.gosleep.R;

public final class DialogHeadSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final RecyclerView headList;

  @NonNull
  public final TextView tvTitle;

  private DialogHeadSelectBinding(@NonNull FrameLayout rootView, @NonNull Button btnConfirm,
      @NonNull RecyclerView headList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.headList = headList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeadSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeadSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it; false stops
    // the inflater from attaching, and attaching is done below instead.
    View root = inflater.inflate(R.layout.dialog_head_select, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeadSelectBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break out of the block, it still holds the id of the
    // first view that was not found.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = (Button) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.head_list;
      RecyclerView headList = (RecyclerView) rootView.findViewById(id);
      if (headList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new DialogHeadSelectBinding((FrameLayout) rootView, btnConfirm, headList, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message, so a
    // missing head_list is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
