/*
 * Gives typed access to nine views of the item_ranking layout inside a FrameLayout root: three
 * LinearLayouts, a RoundedImageView from the makeramen library and five TextViews. inflate builds
 * the tree and hands its root to bind. bind resolves each ID in order and either returns a
 * complete holder or throws, naming the first absent view.
 */
package com.garvobex.gosleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvobex.gosleep.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemRankingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout itemGroup;

  @NonNull
  public final LinearLayout llNgt;

  @NonNull
  public final LinearLayout llZzz;

  /**
   * Declared as RoundedImageView, so the view found under rv_user_icon must be that class or a
   * subclass of it.
   */
  @NonNull
  public final RoundedImageView rvUserIcon;

  @NonNull
  public final TextView tvAwardNgt;

  @NonNull
  public final TextView tvAwardZzz;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRankItem;

  @NonNull
  public final TextView tvValue;

  /**
   * Argument order matches the call in bind exactly. Several arguments share a type, so swapping
   * two would still compile but would bind the wrong views.
   */
  private ItemRankingBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout itemGroup,
      @NonNull LinearLayout llNgt, @NonNull LinearLayout llZzz, @NonNull RoundedImageView rvUserIcon,
      @NonNull TextView tvAwardNgt, @NonNull TextView tvAwardZzz, @NonNull TextView tvName,
      @NonNull TextView tvRankItem, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.itemGroup = itemGroup;
    this.llNgt = llNgt;
    this.llZzz = llZzz;
    this.rvUserIcon = rvUserIcon;
    this.tvAwardNgt = tvAwardNgt;
    this.tvAwardZzz = tvAwardZzz;
    this.tvName = tvName;
    this.tvRankItem = tvRankItem;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent controls only the addView below, because the inflater never attaches, so the
    // root is added at most once.
    View root = inflater.inflate(R.layout.item_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingBinding bind(@NonNull View rootView) {
    // id records the ID currently being searched, so the error path after the labeled block can
    // name it.
    int id;
    missingId: {
      // For example, if ll_zzz is absent, item_group and ll_ngt are found, the break fires with id
      // equal to R.id.ll_zzz, and the six views after it are not searched.
      id = R.id.item_group;
      LinearLayout itemGroup = rootView.findViewById(id);
      if (itemGroup == null) {
        break missingId;
      }

      id = R.id.ll_ngt;
      LinearLayout llNgt = rootView.findViewById(id);
      if (llNgt == null) {
        break missingId;
      }

      id = R.id.ll_zzz;
      LinearLayout llZzz = rootView.findViewById(id);
      if (llZzz == null) {
        break missingId;
      }

      id = R.id.rv_user_icon;
      RoundedImageView rvUserIcon = rootView.findViewById(id);
      if (rvUserIcon == null) {
        break missingId;
      }

      id = R.id.tv_award_ngt;
      TextView tvAwardNgt = rootView.findViewById(id);
      if (tvAwardNgt == null) {
        break missingId;
      }

      id = R.id.tv_award_zzz;
      TextView tvAwardZzz = rootView.findViewById(id);
      if (tvAwardZzz == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank_item;
      TextView tvRankItem = rootView.findViewById(id);
      if (tvRankItem == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemRankingBinding((FrameLayout) rootView, itemGroup, llNgt, llZzz, rvUserIcon,
          tvAwardNgt, tvAwardZzz, tvName, tvRankItem, tvValue);
    }
    // The message is built by appending the full resource name, so it stays readable even though
    // only the int ID was kept.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
