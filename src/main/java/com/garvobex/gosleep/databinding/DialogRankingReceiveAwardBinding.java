/*
 * Wraps the dialog_ranking_receive_award layout, giving callers its confirm Button, a ViewPager
 * and a title. The inflate overloads inflate the layout detached, optionally attach it, and call
 * bind. bind finds the three views in order and throws, naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.garvobex.gosleep.R;

public final class DialogRankingReceiveAwardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ViewPager rankingAwardVp;

  @NonNull
  public final TextView tvTitle;

  private DialogRankingReceiveAwardBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnConfirm, @NonNull ViewPager rankingAwardVp, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.rankingAwardVp = rankingAwardVp;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRankingReceiveAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRankingReceiveAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params while attaching is left to addView. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_ranking_receive_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRankingReceiveAwardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      // Here btn_confirm must be a Button; a plain TextView with this id would throw
      // ClassCastException on this assignment.
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ranking_award_vp;
      // The ViewPager is returned without an adapter, so its pages come from whoever sets one.
      ViewPager rankingAwardVp = rootView.findViewById(id);
      if (rankingAwardVp == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The FrameLayout cast ties this binding to
      // layouts whose root is that type.
      return new DialogRankingReceiveAwardBinding((FrameLayout) rootView, btnConfirm, rankingAwardVp, tvTitle);
    }
    // If ranking_award_vp and tv_title are both absent, id still holds ranking_award_vp, so only
    // that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
