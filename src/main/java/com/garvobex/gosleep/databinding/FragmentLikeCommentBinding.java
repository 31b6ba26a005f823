/*
 * Binds the fragment_like_comment layout to typed fields. inflate creates the view tree and hands
 * its root to bind. bind finds twenty child views by id, stops at the first one missing and throws
 * with its resource name, and otherwise passes them all to the private constructor. The children
 * mix platform views with library views such as SVGAImageView, DanMuView, ShapeBlurView and
 * RoundedImageView, and each is cast to its declared type as it is found.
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

import com.anbetter.danmuku.DanMuView;
import com.garvobex.gosleep.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;

import net.center.blurview.ShapeBlurView;

public final class FragmentLikeCommentBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot. The layout's top element must be a LinearLayout, because bind
   * casts to it after finding every child.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SVGAImageView centerSvga;

  @NonNull
  public final DanMuView danMu;

  @NonNull
  public final FrameLayout flIvHoom;

  @NonNull
  public final ShapeBlurView flSelect;

  @NonNull
  public final SVGAImageView homeSvga;

  @NonNull
  public final RoundedImageView ivHead;

  /**
   * The nine ivNft fields are separate fields, not an array, and each has its own id and its own
   * lookup. Adding a tenth needs a field, a constructor parameter, a lookup and an argument in
   * bind.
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
  public final SVGAImageView likeSvga;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final TextView meNickname;

  @NonNull
  public final TextView tvCommon;

  @NonNull
  public final TextView tvLike;

  /**
   * Only bind calls this. Arguments are stored by position, so the call in bind must list the
   * views in exactly this order; otherwise fields of the same type would swap without any compile
   * error.
   */
  private FragmentLikeCommentBinding(@NonNull LinearLayout rootView,
      @NonNull SVGAImageView centerSvga, @NonNull DanMuView danMu, @NonNull FrameLayout flIvHoom,
      @NonNull ShapeBlurView flSelect, @NonNull SVGAImageView homeSvga,
      @NonNull RoundedImageView ivHead, @NonNull RoundedImageView ivNft01,
      @NonNull RoundedImageView ivNft02, @NonNull RoundedImageView ivNft03,
      @NonNull RoundedImageView ivNft04, @NonNull RoundedImageView ivNft05,
      @NonNull RoundedImageView ivNft06, @NonNull RoundedImageView ivNft07,
      @NonNull RoundedImageView ivNft08, @NonNull RoundedImageView ivNft09,
      @NonNull SVGAImageView likeSvga, @NonNull LinearLayout llLike, @NonNull TextView meNickname,
      @NonNull TextView tvCommon, @NonNull TextView tvLike) {
    this.rootView = rootView;
    this.centerSvga = centerSvga;
    this.danMu = danMu;
    this.flIvHoom = flIvHoom;
    this.flSelect = flSelect;
    this.homeSvga = homeSvga;
    this.ivHead = ivHead;
    this.ivNft01 = ivNft01;
    this.ivNft02 = ivNft02;
    this.ivNft03 = ivNft03;
    this.ivNft04 = ivNft04;
    this.ivNft05 = ivNft05;
    this.ivNft06 = ivNft06;
    this.ivNft07 = ivNft07;
    this.ivNft08 = ivNft08;
    this.ivNft09 = ivNft09;
    this.likeSvga = likeSvga;
    this.llLike = llLike;
    this.meNickname = meNickname;
    this.tvCommon = tvCommon;
    this.tvLike = tvLike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLikeCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLikeCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only supplies LayoutParams here. Attaching is done by hand below, so
    // root stays the inflated layout.
    View root = inflater.inflate(R.layout.fragment_like_comment, parent, false);
    // attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLikeCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break leaves the block without reaching the return, so control lands on the throw with
    // id naming the failed lookup.
    missingId: {
      id = R.id.center_svga;
      SVGAImageView centerSvga = (SVGAImageView) rootView.findViewById(id);
      if (centerSvga == null) {
        break missingId;
      }

      id = R.id.dan_mu;
      // If dan_mu is declared with another class, this cast throws ClassCastException out of bind
      // instead of the missing-view message.
      DanMuView danMu = (DanMuView) rootView.findViewById(id);
      if (danMu == null) {
        break missingId;
      }

      id = R.id.fl_iv_hoom;
      FrameLayout flIvHoom = (FrameLayout) rootView.findViewById(id);
      if (flIvHoom == null) {
        break missingId;
      }

      id = R.id.fl_select;
      ShapeBlurView flSelect = (ShapeBlurView) rootView.findViewById(id);
      if (flSelect == null) {
        break missingId;
      }

      id = R.id.home_svga;
      SVGAImageView homeSvga = (SVGAImageView) rootView.findViewById(id);
      if (homeSvga == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundedImageView ivHead = (RoundedImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      // If iv_nft_01 through iv_nft_04 are present and iv_nft_05 is not, bind breaks with id set
      // to R.id.iv_nft_05 and never looks up iv_nft_06 onward.
      id = R.id.iv_nft_01;
      RoundedImageView ivNft01 = (RoundedImageView) rootView.findViewById(id);
      if (ivNft01 == null) {
        break missingId;
      }

      id = R.id.iv_nft_02;
      RoundedImageView ivNft02 = (RoundedImageView) rootView.findViewById(id);
      if (ivNft02 == null) {
        break missingId;
      }

      id = R.id.iv_nft_03;
      RoundedImageView ivNft03 = (RoundedImageView) rootView.findViewById(id);
      if (ivNft03 == null) {
        break missingId;
      }

      id = R.id.iv_nft_04;
      RoundedImageView ivNft04 = (RoundedImageView) rootView.findViewById(id);
      if (ivNft04 == null) {
        break missingId;
      }

      id = R.id.iv_nft_05;
      RoundedImageView ivNft05 = (RoundedImageView) rootView.findViewById(id);
      if (ivNft05 == null) {
        break missingId;
      }

      id = R.id.iv_nft_06;
      RoundedImageView ivNft06 = (RoundedImageView) rootView.findViewById(id);
      if (ivNft06 == null) {
        break missingId;
      }

      id = R.id.iv_nft_07;
      RoundedImageView ivNft07 = (RoundedImageView) rootView.findViewById(id);
      if (ivNft07 == null) {
        break missingId;
      }

      id = R.id.iv_nft_08;
      RoundedImageView ivNft08 = (RoundedImageView) rootView.findViewById(id);
      if (ivNft08 == null) {
        break missingId;
      }

      id = R.id.iv_nft_09;
      RoundedImageView ivNft09 = (RoundedImageView) rootView.findViewById(id);
      if (ivNft09 == null) {
        break missingId;
      }

      id = R.id.like_svga;
      SVGAImageView likeSvga = (SVGAImageView) rootView.findViewById(id);
      if (likeSvga == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = (LinearLayout) rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.me_nickname;
      TextView meNickname = (TextView) rootView.findViewById(id);
      if (meNickname == null) {
        break missingId;
      }

      id = R.id.tv_common;
      TextView tvCommon = (TextView) rootView.findViewById(id);
      if (tvCommon == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = (TextView) rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      // The argument order matches the constructor. The root is cast only here, after all twenty
      // lookups have succeeded.
      return new FragmentLikeCommentBinding((LinearLayout) rootView, centerSvga, danMu, flIvHoom,
          flSelect, homeSvga, ivHead, ivNft01, ivNft02, ivNft03, ivNft04, ivNft05, ivNft06, ivNft07,
          ivNft08, ivNft09, likeSvga, llLike, meNickname, tvCommon, tvLike);
    }
    // The id left from the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
