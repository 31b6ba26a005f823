/*
 * Binds the fragment_apply_sports_permissdion layout: a RelativeLayout root with four children,
 * namely a TextView under the id btn_agree, an ImageView and two more TextViews. inflate creates
 * the tree and forwards it to bind. bind checks each id in turn and throws naming the first absent
 * one, so a returned binding always has all four views.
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

public final class FragmentApplySportsPermissdionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field type follows the view type in the layout, so btnAgree offers the TextView API, not
   * Button's. Clicks still work through setOnClickListener, which every View has.
   */
  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private FragmentApplySportsPermissdionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnAgree, @NonNull ImageView ivImg, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.ivImg = ivImg;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplySportsPermissdionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplySportsPermissdionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_apply_sports_permissdion, parent, false);
    // An attachToParent of true with a null parent fails at addView, so pass a parent whenever
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplySportsPermissdionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_agree;
      TextView btnAgree = rootView.findViewById(id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast covers only the root; a root of any other type throws
      // ClassCastException here, after all four lookups have succeeded.
      return new FragmentApplySportsPermissdionBinding((RelativeLayout) rootView, btnAgree, ivImg,
          tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
