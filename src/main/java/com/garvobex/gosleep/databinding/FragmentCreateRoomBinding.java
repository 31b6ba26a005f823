/*
 * Binds the create-room layout, whose root is a ConstraintLayout, to seventeen typed child fields,
 * nine of them RoundedImageView slots. Both inflate overloads end in bind. bind resolves every id
 * in a fixed order and throws, naming the first id it cannot find. Only a complete lookup reaches
 * the private constructor. The ViewPager and MagicIndicator are only located here; nothing in this
 * class sets their adapters or links them together.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.garvobex.gosleep.R;
import com.makeramen.roundedimageview.RoundedImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Every field is final and set once at bind time. The binding never searches the tree again, so a
 * view swapped into the hierarchy later is not reflected here.
 */
public final class FragmentCreateRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnMint;

  @NonNull
  public final FrameLayout flIvHoom;

  /**
   * ivNft01 through ivNft09 are each required. bind checks them in numeric order, so if several
   * are absent the lowest-numbered one is reported.
   */
  @NonNull
  public final RoundedImageView ivNft01;

  @NonNull
  public final RoundedImageView ivNft02;

  @NonNull
  public final RoundedImageView ivNft03;

  @NonNull
  public final RoundedImageView ivNft04;

  @NonNull
  public final RoundedImageView ivNft05;

  @NonNull
  public final RoundedImageView ivNft06;

  @NonNull
  public final RoundedImageView ivNft07;

  @NonNull
  public final RoundedImageView ivNft08;

  @NonNull
  public final RoundedImageView ivNft09;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final MagicIndicator nftTab;

  @NonNull
  public final TextView tvAddScore;

  @NonNull
  public final TextView tvMint;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final ViewPager vpNft;

  /**
   * Private, so construction goes through bind after every argument has passed its null check. The
   * parameter order must match the positional call at the end of bind.
   */
  private FragmentCreateRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnMint, @NonNull FrameLayout flIvHoom,
      @NonNull RoundedImageView ivNft01, @NonNull RoundedImageView ivNft02,
      @NonNull RoundedImageView ivNft03, @NonNull RoundedImageView ivNft04,
      @NonNull RoundedImageView ivNft05, @NonNull RoundedImageView ivNft06,
      @NonNull RoundedImageView ivNft07, @NonNull RoundedImageView ivNft08,
      @NonNull RoundedImageView ivNft09, @NonNull LinearLayout llText,
      @NonNull MagicIndicator nftTab, @NonNull TextView tvAddScore, @NonNull TextView tvMint,
      @NonNull TextView tvScore, @NonNull ViewPager vpNft) {
    this.rootView = rootView;
    this.btnMint = btnMint;
    this.flIvHoom = flIvHoom;
    this.ivNft01 = ivNft01;
    this.ivNft02 = ivNft02;
    this.ivNft03 = ivNft03;
    this.ivNft04 = ivNft04;
    this.ivNft05 = ivNft05;
    this.ivNft06 = ivNft06;
    this.ivNft07 = ivNft07;
    this.ivNft08 = ivNft08;
    this.ivNft09 = ivNft09;
    this.llText = llText;
    this.nftTab = nftTab;
    this.tvAddScore = tvAddScore;
    this.tvMint = tvMint;
    this.tvScore = tvScore;
    this.vpNft = vpNft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach. The result carries no layout parameters
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches the view. Passing parent only supplies layout parameters,
    // and the explicit addView below attaches the view, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_create_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateRoomBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_mint;
      // findViewById searches rootView and its descendants. If a view with this id exists but is
      // not a LinearLayout, the generic assignment throws ClassCastException before the null check
      // is reached.
      LinearLayout btnMint = rootView.findViewById(id);
      if (btnMint == null) {
        break missingId;
      }

      id = R.id.fl_iv_hoom;
      FrameLayout flIvHoom = rootView.findViewById(id);
      if (flIvHoom == null) {
        break missingId;
      }

      id = R.id.iv_nft_01;
      RoundedImageView ivNft01 = rootView.findViewById(id);
      if (ivNft01 == null) {
        break missingId;
      }

      id = R.id.iv_nft_02;
      RoundedImageView ivNft02 = rootView.findViewById(id);
      if (ivNft02 == null) {
        break missingId;
      }

      id = R.id.iv_nft_03;
      RoundedImageView ivNft03 = rootView.findViewById(id);
      if (ivNft03 == null) {
        break missingId;
      }

      id = R.id.iv_nft_04;
      RoundedImageView ivNft04 = rootView.findViewById(id);
      if (ivNft04 == null) {
        break missingId;
      }

      id = R.id.iv_nft_05;
      RoundedImageView ivNft05 = rootView.findViewById(id);
      if (ivNft05 == null) {
        break missingId;
      }

      id = R.id.iv_nft_06;
      RoundedImageView ivNft06 = rootView.findViewById(id);
      if (ivNft06 == null) {
        break missingId;
      }

      id = R.id.iv_nft_07;
      RoundedImageView ivNft07 = rootView.findViewById(id);
      if (ivNft07 == null) {
        break missingId;
      }

      id = R.id.iv_nft_08;
      RoundedImageView ivNft08 = rootView.findViewById(id);
      if (ivNft08 == null) {
        break missingId;
      }

      id = R.id.iv_nft_09;
      RoundedImageView ivNft09 = rootView.findViewById(id);
      if (ivNft09 == null) {
        break missingId;
      }

      id = R.id.ll_text;
      LinearLayout llText = rootView.findViewById(id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.nft_tab;
      MagicIndicator nftTab = rootView.findViewById(id);
      if (nftTab == null) {
        break missingId;
      }

      id = R.id.tv_add_score;
      TextView tvAddScore = rootView.findViewById(id);
      if (tvAddScore == null) {
        break missingId;
      }

      id = R.id.tv_mint;
      TextView tvMint = rootView.findViewById(id);
      if (tvMint == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.vp_nft;
      ViewPager vpNft = rootView.findViewById(id);
      if (vpNft == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. A view from another layout that
      // happens to contain all seventeen ids would still fail here.
      return new FragmentCreateRoomBinding((ConstraintLayout) rootView, btnMint, flIvHoom, ivNft01,
          ivNft02, ivNft03, ivNft04, ivNft05, ivNft06, ivNft07, ivNft08, ivNft09, llText, nftTab,
          tvAddScore, tvMint, tvScore, vpNft);
    }
    // This line runs only after a break, and id then holds the first id that was not found. For
    // example, if every view up to tv_add_score is present and tv_mint is missing, the message
    // carries tv_mint's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
