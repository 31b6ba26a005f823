/*
 * Holds typed references to the views of the fragment_leap layout, so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * methods, which hand the new root to bind, or calls bind directly on a root that is already
 * inflated. bind looks up twenty-seven child views by id in a fixed order and stops at the first
 * one that is absent, throwing an exception that names its id. Only when every lookup succeeds
 * does it build the instance. After that, the references never change, because every field is
 * final and the private constructor sets each one once.
 */
package com.garvobex.gosleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvobex.gosleep.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Implements ViewBinding so that generic code can take the root through getRoot without knowing
 * this layout's child views.
 */
public final class FragmentLeapBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout, and the object getRoot returns; it is also the
   * search root for every lookup in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the view that bind found under the matching R.id constant. None
   * is ever null, because bind throws rather than construct an instance with a missing view.
   */
  @NonNull
  public final ImageView bgView;

  @NonNull
  public final ImageView bgViewJt;

  @NonNull
  public final Button btnLeap;

  @NonNull
  public final ImageView ivNftLeft;

  @NonNull
  public final ImageView ivNftRight;

  @NonNull
  public final ImageView ivNftTop;

  /**
   * The SVGAImageView fields are typed to the library view, so callers can use its methods
   * directly. The layout must declare that class under these ids, or the casts in bind throw
   * ClassCastException.
   */
  @NonNull
  public final SVGAImageView leapBottom;

  @NonNull
  public final SVGAImageView leapEndCenter;

  @NonNull
  public final SVGAImageView leapJt;

  @NonNull
  public final SVGAImageView leapLift;

  @NonNull
  public final ImageView leapNft;

  @NonNull
  public final SVGAImageView leapRight;

  @NonNull
  public final SVGAImageView leapSelectEnd;

  @NonNull
  public final SVGAImageView leapSelectLeft;

  @NonNull
  public final SVGAImageView leapSelectRight;

  @NonNull
  public final SVGAImageView leapStandby;

  @NonNull
  public final TextView leapSuccessRateHint;

  @NonNull
  public final TextView leftLevel;

  @NonNull
  public final TextView levelCenter;

  @NonNull
  public final TextView levelRight;

  @NonNull
  public final TextView levelTop;

  @NonNull
  public final LinearLayout llCoin;

  @NonNull
  public final LinearLayout llRate;

  @NonNull
  public final TextView nCoin;

  @NonNull
  public final TextView sCoin;

  @NonNull
  public final TextView tvLeapAddRatio;

  @NonNull
  public final TextView tvLeapRatio;

  /**
   * Private, so bind is the only way to create an instance. It stores its arguments as given with
   * no checks, relying on bind to have proven each one non-null.
   */
  private FragmentLeapBinding(@NonNull LinearLayout rootView, @NonNull ImageView bgView,
      @NonNull ImageView bgViewJt, @NonNull Button btnLeap, @NonNull ImageView ivNftLeft,
      @NonNull ImageView ivNftRight, @NonNull ImageView ivNftTop, @NonNull SVGAImageView leapBottom,
      @NonNull SVGAImageView leapEndCenter, @NonNull SVGAImageView leapJt,
      @NonNull SVGAImageView leapLift, @NonNull ImageView leapNft, @NonNull SVGAImageView leapRight,
      @NonNull SVGAImageView leapSelectEnd, @NonNull SVGAImageView leapSelectLeft,
      @NonNull SVGAImageView leapSelectRight, @NonNull SVGAImageView leapStandby,
      @NonNull TextView leapSuccessRateHint, @NonNull TextView leftLevel,
      @NonNull TextView levelCenter, @NonNull TextView levelRight, @NonNull TextView levelTop,
      @NonNull LinearLayout llCoin, @NonNull LinearLayout llRate, @NonNull TextView nCoin,
      @NonNull TextView sCoin, @NonNull TextView tvLeapAddRatio, @NonNull TextView tvLeapRatio) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.bgViewJt = bgViewJt;
    this.btnLeap = btnLeap;
    this.ivNftLeft = ivNftLeft;
    this.ivNftRight = ivNftRight;
    this.ivNftTop = ivNftTop;
    this.leapBottom = leapBottom;
    this.leapEndCenter = leapEndCenter;
    this.leapJt = leapJt;
    this.leapLift = leapLift;
    this.leapNft = leapNft;
    this.leapRight = leapRight;
    this.leapSelectEnd = leapSelectEnd;
    this.leapSelectLeft = leapSelectLeft;
    this.leapSelectRight = leapSelectRight;
    this.leapStandby = leapStandby;
    this.leapSuccessRateHint = leapSuccessRateHint;
    this.leftLevel = leftLevel;
    this.levelCenter = levelCenter;
    this.levelRight = levelRight;
    this.levelTop = levelTop;
    this.llCoin = llCoin;
    this.llRate = llRate;
    this.nCoin = nCoin;
    this.sCoin = sCoin;
    this.tvLeapAddRatio = tvLeapAddRatio;
    this.tvLeapRatio = tvLeapRatio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root on each call: the view inflate created, or the one bind was given.
    return rootView;
  }

  @NonNull
  public static FragmentLeapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes get no LayoutParams from a
    // container, and whoever adds the root must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching. The parent still supplies LayoutParams, and
    // attaching by hand afterward keeps root pointing at the inflated layout rather than at the
    // parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_leap, parent, false);
    // A true flag with a null parent reaches addView on null and throws, so callers that attach
    // must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a view is missing the exception is thrown with the
    // root already inside the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLeapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block has one way out that returns. Each break skips that return and falls
    // through to the throw below, with id still holding the lookup that failed.
    missingId: {
      id = R.id.bg_view;
      // findViewById checks the root itself and then its descendants, returning the first match.
      // The cast throws ClassCastException if the view found is not an ImageView.
      ImageView bgView = (ImageView) rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.bg_view_jt;
      ImageView bgViewJt = (ImageView) rootView.findViewById(id);
      if (bgViewJt == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first miss. For example, if bg_view and
      // bg_view_jt exist but btn_leap does not, id is R.id.btn_leap at the break, the message
      // names btn_leap, and later ids are never checked.
      id = R.id.btn_leap;
      Button btnLeap = (Button) rootView.findViewById(id);
      if (btnLeap == null) {
        break missingId;
      }

      id = R.id.iv_nft_left;
      ImageView ivNftLeft = (ImageView) rootView.findViewById(id);
      if (ivNftLeft == null) {
        break missingId;
      }

      id = R.id.iv_nft_right;
      ImageView ivNftRight = (ImageView) rootView.findViewById(id);
      if (ivNftRight == null) {
        break missingId;
      }

      id = R.id.iv_nft_top;
      ImageView ivNftTop = (ImageView) rootView.findViewById(id);
      if (ivNftTop == null) {
        break missingId;
      }

      id = R.id.leap_bottom;
      SVGAImageView leapBottom = (SVGAImageView) rootView.findViewById(id);
      if (leapBottom == null) {
        break missingId;
      }

      id = R.id.leap_end_center;
      SVGAImageView leapEndCenter = (SVGAImageView) rootView.findViewById(id);
      if (leapEndCenter == null) {
        break missingId;
      }

      id = R.id.leap_jt;
      SVGAImageView leapJt = (SVGAImageView) rootView.findViewById(id);
      if (leapJt == null) {
        break missingId;
      }

      id = R.id.leap_lift;
      SVGAImageView leapLift = (SVGAImageView) rootView.findViewById(id);
      if (leapLift == null) {
        break missingId;
      }

      id = R.id.leap_nft;
      ImageView leapNft = (ImageView) rootView.findViewById(id);
      if (leapNft == null) {
        break missingId;
      }

      id = R.id.leap_right;
      SVGAImageView leapRight = (SVGAImageView) rootView.findViewById(id);
      if (leapRight == null) {
        break missingId;
      }

      id = R.id.leap_select_end;
      SVGAImageView leapSelectEnd = (SVGAImageView) rootView.findViewById(id);
      if (leapSelectEnd == null) {
        break missingId;
      }

      id = R.id.leap_select_left;
      SVGAImageView leapSelectLeft = (SVGAImageView) rootView.findViewById(id);
      if (leapSelectLeft == null) {
        break missingId;
      }

      id = R.id.leap_select_right;
      SVGAImageView leapSelectRight = (SVGAImageView) rootView.findViewById(id);
      if (leapSelectRight == null) {
        break missingId;
      }

      id = R.id.leap_standby;
      SVGAImageView leapStandby = (SVGAImageView) rootView.findViewById(id);
      if (leapStandby == null) {
        break missingId;
      }

      id = R.id.leap_success_rate_hint;
      TextView leapSuccessRateHint = (TextView) rootView.findViewById(id);
      if (leapSuccessRateHint == null) {
        break missingId;
      }

      id = R.id.left_level;
      TextView leftLevel = (TextView) rootView.findViewById(id);
      if (leftLevel == null) {
        break missingId;
      }

      id = R.id.level_center;
      TextView levelCenter = (TextView) rootView.findViewById(id);
      if (levelCenter == null) {
        break missingId;
      }

      id = R.id.level_right;
      TextView levelRight = (TextView) rootView.findViewById(id);
      if (levelRight == null) {
        break missingId;
      }

      id = R.id.level_top;
      TextView levelTop = (TextView) rootView.findViewById(id);
      if (levelTop == null) {
        break missingId;
      }

      id = R.id.ll_coin;
      LinearLayout llCoin = (LinearLayout) rootView.findViewById(id);
      if (llCoin == null) {
        break missingId;
      }

      id = R.id.ll_rate;
      LinearLayout llRate = (LinearLayout) rootView.findViewById(id);
      if (llRate == null) {
        break missingId;
      }

      id = R.id.n_coin;
      TextView nCoin = (TextView) rootView.findViewById(id);
      if (nCoin == null) {
        break missingId;
      }

      id = R.id.s_coin;
      TextView sCoin = (TextView) rootView.findViewById(id);
      if (sCoin == null) {
        break missingId;
      }

      id = R.id.tv_leap_add_ratio;
      TextView tvLeapAddRatio = (TextView) rootView.findViewById(id);
      if (tvLeapAddRatio == null) {
        break missingId;
      }

      id = R.id.tv_leap_ratio;
      TextView tvLeapRatio = (TextView) rootView.findViewById(id);
      if (tvLeapRatio == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups succeeded. The root is cast here, after the
      // children, so a root of another type fails with ClassCastException rather than with the
      // missing-view message.
      return new FragmentLeapBinding((LinearLayout) rootView, bgView, bgViewJt, btnLeap, ivNftLeft,
          ivNftRight, ivNftTop, leapBottom, leapEndCenter, leapJt, leapLift, leapNft, leapRight,
          leapSelectEnd, leapSelectLeft, leapSelectRight, leapStandby, leapSuccessRateHint,
          leftLevel, levelCenter, levelRight, levelTop, llCoin, llRate, nCoin, sCoin, tvLeapAddRatio,
          tvLeapRatio);
    }
    // getResourceName turns the numeric id into its resource name so the message is readable. It
    // uses the last id assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than returned as null, so callers of bind and inflate
    // never get a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
