/*
 * Wraps the inflated title-bar layout and exposes its child views as typed fields, so callers
 * reach them without looking each one up. Either inflate overload builds the view tree and hands
 * it to bind. bind resolves every required id in a fixed order and then either constructs the
 * holder or throws, naming the first id it could not find. The root is cast to RelativeLayout and
 * stored twice, once as rootView and once as rlContent, so both fields point at the same object.
 */
package com.garvobex.gosleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvobex.gosleep.R;

public final class LayoutBaseTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commomTitleBase;

  @NonNull
  public final ImageView imgLeftBase;

  @NonNull
  public final ImageView imgRightBase;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlLeftBase;

  @NonNull
  public final RelativeLayout rlRightBase;

  @NonNull
  public final TextView tvRightBase;

  @NonNull
  public final View viewLine;

  private LayoutBaseTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView commomTitleBase, @NonNull ImageView imgLeftBase,
      @NonNull ImageView imgRightBase, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlLeftBase, @NonNull RelativeLayout rlRightBase,
      @NonNull TextView tvRightBase, @NonNull View viewLine) {
    this.rootView = rootView;
    this.commomTitleBase = commomTitleBase;
    this.imgLeftBase = imgLeftBase;
    this.imgRightBase = imgRightBase;
    this.rlContent = rlContent;
    this.rlLeftBase = rlLeftBase;
    this.rlRightBase = rlRightBase;
    this.tvRightBase = tvRightBase;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false even when a parent is given. The parent still supplies
    // layout params, and the call returns the inflated root rather than the parent, which is the
    // view bind needs; attaching is then done by hand.
    View root = inflater.inflate(R.layout.layout_base_title, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseTitleBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the missing view's
    // id, and only a fully successful pass reaches the return inside it.
    missingId: {
      id = R.id.commom_title_base;
      TextView commomTitleBase = rootView.findViewById(id);
      if (commomTitleBase == null) {
        break missingId;
      }

      id = R.id.img_left_base;
      ImageView imgLeftBase = rootView.findViewById(id);
      if (imgLeftBase == null) {
        break missingId;
      }

      id = R.id.img_right_base;
      ImageView imgRightBase = rootView.findViewById(id);
      if (imgRightBase == null) {
        break missingId;
      }

      // No lookup happens here because rlContent is the root itself, so this step cannot fail and
      // leaves id as it was.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.rl_left_base;
      RelativeLayout rlLeftBase = rootView.findViewById(id);
      if (rlLeftBase == null) {
        break missingId;
      }

      id = R.id.rl_right_base;
      RelativeLayout rlRightBase = rootView.findViewById(id);
      if (rlRightBase == null) {
        break missingId;
      }

      id = R.id.tv_right_base;
      TextView tvRightBase = rootView.findViewById(id);
      if (tvRightBase == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new LayoutBaseTitleBinding((RelativeLayout) rootView, commomTitleBase, imgLeftBase,
          imgRightBase, rlContent, rlLeftBase, rlRightBase, tvRightBase, viewLine);
    }
    // Turns the numeric id into its resource name, so a missing view_line yields a message ending
    // in that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
