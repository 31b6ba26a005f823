/*
 * Gives typed, non-null references to the views of the fragment_box_new layout so callers never
 * look them up by ID themselves. Either inflate overload builds the layout and hands its root to
 * bind, which finds each required child by ID in field order. Only once every lookup has succeeded
 * does bind pass them all to the private constructor. The first lookup that comes back null stops
 * the search and ends in a NullPointerException naming that ID, so an instance never holds a null
 * field. Every field is final and set once, so a binding stays tied to the one view tree it was
 * built from.
 */
package com.garvobex.gosleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.garvobex.gosleep.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class FragmentBoxNewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is a ConstraintLayout because bind casts
   * the root view to that class, so a layout whose root is another class fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * boxShan1 to boxShan5 and boxSvga1 to boxSvga5 are two sets of five SVGAImageView animation
   * views from the svgaplayer library, found by the IDs box_shan_1 to box_shan_5 and box_svga_1 to
   * box_svga_5.
   */
  @NonNull
  public final SVGAImageView boxShan1;

  @NonNull
  public final SVGAImageView boxShan2;

  @NonNull
  public final SVGAImageView boxShan3;

  @NonNull
  public final SVGAImageView boxShan4;

  @NonNull
  public final SVGAImageView boxShan5;

  @NonNull
  public final SVGAImageView boxSvga1;

  @NonNull
  public final SVGAImageView boxSvga2;

  @NonNull
  public final SVGAImageView boxSvga3;

  @NonNull
  public final SVGAImageView boxSvga4;

  @NonNull
  public final SVGAImageView boxSvga5;

  /**
   * btnDrawFive and btnDrawOne are LinearLayout containers rather than Button views, so a click
   * listener set by callers is set on the whole container.
   */
  @NonNull
  public final LinearLayout btnDrawFive;

  @NonNull
  public final LinearLayout btnDrawOne;

  @NonNull
  public final SVGAImageView btnLift;

  @NonNull
  public final SVGAImageView btnRight;

  /**
   * A ConstraintLayout Group is a helper, not a container: its visibility is applied to every view
   * it references in the layout, so toggling it shows or hides those views together.
   */
  @NonNull
  public final Group groupMb;

  @NonNull
  public final ImageView ivBoxMb;

  /**
   * ivCont1 to ivCont6 and nftBox1 to nftBox6 form two sets of six ImageViews, numbered 1 to 6 in
   * their IDs.
   */
  @NonNull
  public final ImageView ivCont1;

  @NonNull
  public final ImageView ivCont2;

  @NonNull
  public final ImageView ivCont3;

  @NonNull
  public final ImageView ivCont4;

  @NonNull
  public final ImageView ivCont5;

  @NonNull
  public final ImageView ivCont6;

  @NonNull
  public final ImageView ivFive;

  @NonNull
  public final ImageView ivNftBg;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivZs;

  @NonNull
  public final ImageView nftBox1;

  @NonNull
  public final ImageView nftBox2;

  @NonNull
  public final ImageView nftBox3;

  @NonNull
  public final ImageView nftBox4;

  @NonNull
  public final ImageView nftBox5;

  @NonNull
  public final ImageView nftBox6;

  @NonNull
  public final ImageView simpleTitleBackIv;

  @NonNull
  public final TextView simpleTitleNameTv;

  @NonNull
  public final SVGAImageView svgaOne;

  @NonNull
  public final SVGAImageView svgaOneShan;

  @NonNull
  public final TextView tvFirstCost;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvFiveCost;

  @NonNull
  public final TextView tvFiveSave;

  /**
   * Typed as plain View, so bind accepts whatever view class sits at v_cv and callers get only the
   * View API for it.
   */
  @NonNull
  public final View vCv;

  /**
   * Private, so instances come only from bind, which has already checked each of the 41 child
   * views for null; the constructor itself only stores them.
   */
  private FragmentBoxNewBinding(@NonNull ConstraintLayout rootView, @NonNull SVGAImageView boxShan1,
      @NonNull SVGAImageView boxShan2, @NonNull SVGAImageView boxShan3,
      @NonNull SVGAImageView boxShan4, @NonNull SVGAImageView boxShan5,
      @NonNull SVGAImageView boxSvga1, @NonNull SVGAImageView boxSvga2,
      @NonNull SVGAImageView boxSvga3, @NonNull SVGAImageView boxSvga4,
      @NonNull SVGAImageView boxSvga5, @NonNull LinearLayout btnDrawFive,
      @NonNull LinearLayout btnDrawOne, @NonNull SVGAImageView btnLift,
      @NonNull SVGAImageView btnRight, @NonNull Group groupMb, @NonNull ImageView ivBoxMb,
      @NonNull ImageView ivCont1, @NonNull ImageView ivCont2, @NonNull ImageView ivCont3,
      @NonNull ImageView ivCont4, @NonNull ImageView ivCont5, @NonNull ImageView ivCont6,
      @NonNull ImageView ivFive, @NonNull ImageView ivNftBg, @NonNull ImageView ivOne,
      @NonNull ImageView ivZs, @NonNull ImageView nftBox1, @NonNull ImageView nftBox2,
      @NonNull ImageView nftBox3, @NonNull ImageView nftBox4, @NonNull ImageView nftBox5,
      @NonNull ImageView nftBox6, @NonNull ImageView simpleTitleBackIv,
      @NonNull TextView simpleTitleNameTv, @NonNull SVGAImageView svgaOne,
      @NonNull SVGAImageView svgaOneShan, @NonNull TextView tvFirstCost, @NonNull TextView tvFive,
      @NonNull TextView tvFiveCost, @NonNull TextView tvFiveSave, @NonNull View vCv) {
    this.rootView = rootView;
    this.boxShan1 = boxShan1;
    this.boxShan2 = boxShan2;
    this.boxShan3 = boxShan3;
    this.boxShan4 = boxShan4;
    this.boxShan5 = boxShan5;
    this.boxSvga1 = boxSvga1;
    this.boxSvga2 = boxSvga2;
    this.boxSvga3 = boxSvga3;
    this.boxSvga4 = boxSvga4;
    this.boxSvga5 = boxSvga5;
    this.btnDrawFive = btnDrawFive;
    this.btnDrawOne = btnDrawOne;
    this.btnLift = btnLift;
    this.btnRight = btnRight;
    this.groupMb = groupMb;
    this.ivBoxMb = ivBoxMb;
    this.ivCont1 = ivCont1;
    this.ivCont2 = ivCont2;
    this.ivCont3 = ivCont3;
    this.ivCont4 = ivCont4;
    this.ivCont5 = ivCont5;
    this.ivCont6 = ivCont6;
    this.ivFive = ivFive;
    this.ivNftBg = ivNftBg;
    this.ivOne = ivOne;
    this.ivZs = ivZs;
    this.nftBox1 = nftBox1;
    this.nftBox2 = nftBox2;
    this.nftBox3 = nftBox3;
    this.nftBox4 = nftBox4;
    this.nftBox5 = nftBox5;
    this.nftBox6 = nftBox6;
    this.simpleTitleBackIv = simpleTitleBackIv;
    this.simpleTitleNameTv = simpleTitleNameTv;
    this.svgaOne = svgaOne;
    this.svgaOneShan = svgaOneShan;
    this.tvFirstCost = tvFirstCost;
    this.tvFive = tvFive;
    this.tvFiveCost = tvFiveCost;
    this.tvFiveSave = tvFiveSave;
    this.vCv = vCv;
  }

  /**
   * Returns the root that was passed to bind; the tree is not rebuilt, so repeated calls give the
   * same instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent and
   * the caller must add it to a hierarchy itself, for instance by returning it from a fragment's
   * onCreateView.
   */
  @NonNull
  public static FragmentBoxNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoxNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false so the inflater returns the layout's own root instead of
    // the parent; a non-null parent still supplies layout params built from the root's layout_
    // attributes.
    View root = inflater.inflate(R.layout.fragment_box_new, parent, false);
    // Attaching by hand keeps bind working on the layout root; when attachToParent is true, parent
    // must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view inflated anywhere, not only by inflate; findViewById checks the view itself
   * and then its descendants, so each ID may sit at any depth under rootView.
   */
  @NonNull
  public static FragmentBoxNewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and
    // landing on the error path; id is reassigned before every lookup, so after a break it still
    // holds the ID that failed.
    missingId: {
      // Lookups run in field order; for example, if box_shan_1 through box_shan_5 are found but
      // box_svga_1 is not, id is left equal to R.id.box_svga_1 and none of the later views are
      // searched for.
      id = R.id.box_shan_1;
      SVGAImageView boxShan1 = rootView.findViewById(id);
      if (boxShan1 == null) {
        break missingId;
      }

      id = R.id.box_shan_2;
      SVGAImageView boxShan2 = rootView.findViewById(id);
      if (boxShan2 == null) {
        break missingId;
      }

      id = R.id.box_shan_3;
      SVGAImageView boxShan3 = rootView.findViewById(id);
      if (boxShan3 == null) {
        break missingId;
      }

      id = R.id.box_shan_4;
      SVGAImageView boxShan4 = rootView.findViewById(id);
      if (boxShan4 == null) {
        break missingId;
      }

      id = R.id.box_shan_5;
      SVGAImageView boxShan5 = rootView.findViewById(id);
      if (boxShan5 == null) {
        break missingId;
      }

      id = R.id.box_svga_1;
      SVGAImageView boxSvga1 = rootView.findViewById(id);
      if (boxSvga1 == null) {
        break missingId;
      }

      id = R.id.box_svga_2;
      SVGAImageView boxSvga2 = rootView.findViewById(id);
      if (boxSvga2 == null) {
        break missingId;
      }

      id = R.id.box_svga_3;
      SVGAImageView boxSvga3 = rootView.findViewById(id);
      if (boxSvga3 == null) {
        break missingId;
      }

      id = R.id.box_svga_4;
      SVGAImageView boxSvga4 = rootView.findViewById(id);
      if (boxSvga4 == null) {
        break missingId;
      }

      id = R.id.box_svga_5;
      SVGAImageView boxSvga5 = rootView.findViewById(id);
      if (boxSvga5 == null) {
        break missingId;
      }

      id = R.id.btn_draw_five;
      LinearLayout btnDrawFive = rootView.findViewById(id);
      if (btnDrawFive == null) {
        break missingId;
      }

      id = R.id.btn_draw_one;
      LinearLayout btnDrawOne = rootView.findViewById(id);
      if (btnDrawOne == null) {
        break missingId;
      }

      id = R.id.btn_lift;
      SVGAImageView btnLift = rootView.findViewById(id);
      if (btnLift == null) {
        break missingId;
      }

      id = R.id.btn_right;
      SVGAImageView btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.group_mb;
      // The Group is itself a view in the tree, so findViewById returns it like any other child.
      Group groupMb = rootView.findViewById(id);
      if (groupMb == null) {
        break missingId;
      }

      id = R.id.iv_box_mb;
      ImageView ivBoxMb = rootView.findViewById(id);
      if (ivBoxMb == null) {
        break missingId;
      }

      id = R.id.iv_cont_1;
      ImageView ivCont1 = rootView.findViewById(id);
      if (ivCont1 == null) {
        break missingId;
      }

      id = R.id.iv_cont_2;
      ImageView ivCont2 = rootView.findViewById(id);
      if (ivCont2 == null) {
        break missingId;
      }

      id = R.id.iv_cont_3;
      ImageView ivCont3 = rootView.findViewById(id);
      if (ivCont3 == null) {
        break missingId;
      }

      id = R.id.iv_cont_4;
      ImageView ivCont4 = rootView.findViewById(id);
      if (ivCont4 == null) {
        break missingId;
      }

      id = R.id.iv_cont_5;
      ImageView ivCont5 = rootView.findViewById(id);
      if (ivCont5 == null) {
        break missingId;
      }

      id = R.id.iv_cont_6;
      ImageView ivCont6 = rootView.findViewById(id);
      if (ivCont6 == null) {
        break missingId;
      }

      id = R.id.iv_five;
      ImageView ivFive = rootView.findViewById(id);
      if (ivFive == null) {
        break missingId;
      }

      id = R.id.iv_nft_bg;
      ImageView ivNftBg = rootView.findViewById(id);
      if (ivNftBg == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = rootView.findViewById(id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_zs;
      ImageView ivZs = rootView.findViewById(id);
      if (ivZs == null) {
        break missingId;
      }

      id = R.id.nft_box_1;
      ImageView nftBox1 = rootView.findViewById(id);
      if (nftBox1 == null) {
        break missingId;
      }

      id = R.id.nft_box_2;
      ImageView nftBox2 = rootView.findViewById(id);
      if (nftBox2 == null) {
        break missingId;
      }

      id = R.id.nft_box_3;
      ImageView nftBox3 = rootView.findViewById(id);
      if (nftBox3 == null) {
        break missingId;
      }

      id = R.id.nft_box_4;
      ImageView nftBox4 = rootView.findViewById(id);
      if (nftBox4 == null) {
        break missingId;
      }

      id = R.id.nft_box_5;
      ImageView nftBox5 = rootView.findViewById(id);
      if (nftBox5 == null) {
        break missingId;
      }

      id = R.id.nft_box_6;
      ImageView nftBox6 = rootView.findViewById(id);
      if (nftBox6 == null) {
        break missingId;
      }

      id = R.id.simple_title_back_iv;
      ImageView simpleTitleBackIv = rootView.findViewById(id);
      if (simpleTitleBackIv == null) {
        break missingId;
      }

      id = R.id.simple_title_name_tv;
      TextView simpleTitleNameTv = rootView.findViewById(id);
      if (simpleTitleNameTv == null) {
        break missingId;
      }

      id = R.id.svga_one;
      SVGAImageView svgaOne = rootView.findViewById(id);
      if (svgaOne == null) {
        break missingId;
      }

      id = R.id.svga_one_shan;
      SVGAImageView svgaOneShan = rootView.findViewById(id);
      if (svgaOneShan == null) {
        break missingId;
      }

      id = R.id.tv_first_cost;
      TextView tvFirstCost = rootView.findViewById(id);
      if (tvFirstCost == null) {
        break missingId;
      }

      id = R.id.tv_five;
      TextView tvFive = rootView.findViewById(id);
      if (tvFive == null) {
        break missingId;
      }

      id = R.id.tv_five_cost;
      TextView tvFiveCost = rootView.findViewById(id);
      if (tvFiveCost == null) {
        break missingId;
      }

      id = R.id.tv_five_save;
      TextView tvFiveSave = rootView.findViewById(id);
      if (tvFiveSave == null) {
        break missingId;
      }

      id = R.id.v_cv;
      View vCv = rootView.findViewById(id);
      if (vCv == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if rootView is not a ConstraintLayout, for instance
      // when bind is given a child view instead of the layout root.
      return new FragmentBoxNewBinding((ConstraintLayout) rootView, boxShan1, boxShan2, boxShan3,
          boxShan4, boxShan5, boxSvga1, boxSvga2, boxSvga3, boxSvga4, boxSvga5, btnDrawFive,
          btnDrawOne, btnLift, btnRight, groupMb, ivBoxMb, ivCont1, ivCont2, ivCont3, ivCont4,
          ivCont5, ivCont6, ivFive, ivNftBg, ivOne, ivZs, nftBox1, nftBox2, nftBox3, nftBox4,
          nftBox5, nftBox6, simpleTitleBackIv, simpleTitleNameTv, svgaOne, svgaOneShan, tvFirstCost,
          tvFive, tvFiveCost, tvFiveSave, vCv);
    }
    // Turns the numeric ID into its full resource name, in the form package:id/entry, so the
    // message names the missing view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, inside bind, surfaces a mismatch between this class and the layout at binding
    // time rather than later at first use of a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
