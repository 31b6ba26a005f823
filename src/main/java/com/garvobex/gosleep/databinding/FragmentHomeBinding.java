/*
 * Binds the views of the fragment_home layout to typed final fields, so callers reach each child
 * directly instead of looking it up by ID each time. The two static inflate overloads inflate the
 * layout, attach it to a parent if asked, and pass the root to bind. bind looks up each required
 * ID under that root in a fixed order and builds the instance through the private constructor. If
 * any lookup returns null, bind throws a NullPointerException naming the first missing ID, so a
 * returned binding never holds a null field. The root is a SmartRefreshLayout and is also exposed
 * as the smartRefresh field.
 */
package com.garvobex.gosleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garvobex.gosleep.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind, since the constructor is private, and every field is final, so
 * the bound views cannot be swapped after creation.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; it holds the same object as the public smartRefresh field,
   * because bind passes the cast root for both.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final FrameLayout btnClaim;

  @NonNull
  public final TextView btnHowWorks;

  @NonNull
  public final SVGAImageView btnSvga;

  @NonNull
  public final TextView btnText;

  @NonNull
  public final ConstraintLayout clNotNft;

  @NonNull
  public final ConstraintLayout clSleepData;

  @NonNull
  public final FrameLayout flIvHoom;

  @NonNull
  public final SVGAImageView homeBg;

  @NonNull
  public final SVGAImageView homeSvga;

  @NonNull
  public final RoundedImageView ivHead;

  /**
   * ivNft01 through ivNft09 are nine separate fields, each bound from its own ID iv_nft_01 to
   * iv_nft_09 in bind; there is no array, so code that walks them must name each one.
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
  public final SVGAImageView ivReceive;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivSighHao;

  @NonNull
  public final ImageView ivSwap;

  @NonNull
  public final ImageView ivWallet;

  @NonNull
  public final ImageView ivYuan;

  @NonNull
  public final LinearLayout llAssets;

  @NonNull
  public final LinearLayout llGoal;

  @NonNull
  public final LinearLayout llReward;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTvLab;

  @NonNull
  public final ProgressBar pbReward;

  @NonNull
  public final RelativeLayout rlMy;

  /**
   * Not a child view: bind fills this by casting the root itself, so it is identical to getRoot().
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvCoinN;

  @NonNull
  public final TextView tvCoinS;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvGoLoad;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvLab1;

  @NonNull
  public final TextView tvLab2;

  @NonNull
  public final TextView tvLab3;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRewardN;

  @NonNull
  public final TextView tvRewardS;

  @NonNull
  public final TextView tvStarTime;

  /**
   * Typed as plain View because bind assigns the lookup result without a cast; the same holds for
   * vLine11, vLine12 and viewRecord.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine11;

  @NonNull
  public final View vLine12;

  @NonNull
  public final ConstraintLayout viewGroupSquare;

  @NonNull
  public final View viewRecord;

  @NonNull
  public final SVGAImageView yuanSvga;

  @NonNull
  public final SVGAImageView zzzNgtSvga;

  /**
   * Arguments are positional and many share a type, such as the sixteen TextViews. Swapping two of
   * them in the call from bind still compiles but wires the wrong view to a field, so the
   * parameter order must match that call exactly.
   */
  private FragmentHomeBinding(@NonNull SmartRefreshLayout rootView, @NonNull FrameLayout btnClaim,
      @NonNull TextView btnHowWorks, @NonNull SVGAImageView btnSvga, @NonNull TextView btnText,
      @NonNull ConstraintLayout clNotNft, @NonNull ConstraintLayout clSleepData,
      @NonNull FrameLayout flIvHoom, @NonNull SVGAImageView homeBg, @NonNull SVGAImageView homeSvga,
      @NonNull RoundedImageView ivHead, @NonNull RoundedImageView ivNft01,
      @NonNull RoundedImageView ivNft02, @NonNull RoundedImageView ivNft03,
      @NonNull RoundedImageView ivNft04, @NonNull RoundedImageView ivNft05,
      @NonNull RoundedImageView ivNft06, @NonNull RoundedImageView ivNft07,
      @NonNull RoundedImageView ivNft08, @NonNull RoundedImageView ivNft09,
      @NonNull SVGAImageView ivReceive, @NonNull ImageView ivShare, @NonNull ImageView ivSighHao,
      @NonNull ImageView ivSwap, @NonNull ImageView ivWallet, @NonNull ImageView ivYuan,
      @NonNull LinearLayout llAssets, @NonNull LinearLayout llGoal, @NonNull LinearLayout llReward,
      @NonNull LinearLayout llTime, @NonNull LinearLayout llTvLab, @NonNull ProgressBar pbReward,
      @NonNull RelativeLayout rlMy, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvCoinN, @NonNull TextView tvCoinS, @NonNull TextView tvData,
      @NonNull TextView tvEndTime, @NonNull TextView tvGoLoad, @NonNull TextView tvHour,
      @NonNull TextView tvLab1, @NonNull TextView tvLab2, @NonNull TextView tvLab3,
      @NonNull TextView tvMin, @NonNull TextView tvRecord, @NonNull TextView tvRewardN,
      @NonNull TextView tvRewardS, @NonNull TextView tvStarTime, @NonNull View vLine,
      @NonNull View vLine11, @NonNull View vLine12, @NonNull ConstraintLayout viewGroupSquare,
      @NonNull View viewRecord, @NonNull SVGAImageView yuanSvga, @NonNull SVGAImageView zzzNgtSvga) {
    // Each argument is stored as given with no checks; non-null is guaranteed only because bind
    // rejects null lookups before it gets here.
    this.rootView = rootView;
    this.btnClaim = btnClaim;
    this.btnHowWorks = btnHowWorks;
    this.btnSvga = btnSvga;
    this.btnText = btnText;
    this.clNotNft = clNotNft;
    this.clSleepData = clSleepData;
    this.flIvHoom = flIvHoom;
    this.homeBg = homeBg;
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
    this.ivReceive = ivReceive;
    this.ivShare = ivShare;
    this.ivSighHao = ivSighHao;
    this.ivSwap = ivSwap;
    this.ivWallet = ivWallet;
    this.ivYuan = ivYuan;
    this.llAssets = llAssets;
    this.llGoal = llGoal;
    this.llReward = llReward;
    this.llTime = llTime;
    this.llTvLab = llTvLab;
    this.pbReward = pbReward;
    this.rlMy = rlMy;
    // Receives the same SmartRefreshLayout as rootView above.
    this.smartRefresh = smartRefresh;
    this.tvCoinN = tvCoinN;
    this.tvCoinS = tvCoinS;
    this.tvData = tvData;
    this.tvEndTime = tvEndTime;
    this.tvGoLoad = tvGoLoad;
    this.tvHour = tvHour;
    this.tvLab1 = tvLab1;
    this.tvLab2 = tvLab2;
    this.tvLab3 = tvLab3;
    this.tvMin = tvMin;
    this.tvRecord = tvRecord;
    this.tvRewardN = tvRewardN;
    this.tvRewardS = tvRewardS;
    this.tvStarTime = tvStarTime;
    this.vLine = vLine;
    this.vLine11 = vLine11;
    this.vLine12 = vLine12;
    this.viewGroupSquare = viewGroupSquare;
    this.viewRecord = viewRecord;
    this.yuanSvga = yuanSvga;
    this.zzzNgtSvga = zzzNgtSvga;
  }

  /**
   * Narrows ViewBinding's View return type to SmartRefreshLayout, so callers can use
   * refresh-layout methods without a cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the inflated root gets no layout
   * params from a container and is not attached anywhere.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the parent is used directly in
   * addView; with attachToParent false, parent only supplies layout params during inflation.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own root rather
    // than the parent. That matters because bind casts whatever it receives to SmartRefreshLayout,
    // and attaching is done by hand on the next lines instead.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the lookups behave the same whether or not the root now
    // has a parent.
    return bind(root);
  }

  /**
   * Preconditions: rootView must be a SmartRefreshLayout, since it is cast to that type, and it or
   * its descendants must contain every ID listed below, since findViewById searches the view and
   * its subtree. Fragments that inflate the view themselves can call this directly on the result.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // The success path returns from inside the labeled block, so the code after the block runs
    // only when a break left id pointing at a missing view.
    missingId: {
      // The lookup order decides which ID is reported when several are absent. For example, if
      // both btn_claim and tv_min are missing, the first check breaks here and the message names
      // btn_claim.
      id = R.id.btn_claim;
      // The casts are unchecked. If the ID exists but belongs to a view of another class, this
      // throws ClassCastException rather than the missing-view error below.
      FrameLayout btnClaim = (FrameLayout) rootView.findViewById(id);
      if (btnClaim == null) {
        break missingId;
      }

      id = R.id.btn_how_works;
      TextView btnHowWorks = (TextView) rootView.findViewById(id);
      if (btnHowWorks == null) {
        break missingId;
      }

      id = R.id.btn_svga;
      SVGAImageView btnSvga = (SVGAImageView) rootView.findViewById(id);
      if (btnSvga == null) {
        break missingId;
      }

      id = R.id.btn_text;
      TextView btnText = (TextView) rootView.findViewById(id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.cl_not_nft;
      ConstraintLayout clNotNft = (ConstraintLayout) rootView.findViewById(id);
      if (clNotNft == null) {
        break missingId;
      }

      id = R.id.cl_sleep_data;
      ConstraintLayout clSleepData = (ConstraintLayout) rootView.findViewById(id);
      if (clSleepData == null) {
        break missingId;
      }

      id = R.id.fl_iv_hoom;
      FrameLayout flIvHoom = (FrameLayout) rootView.findViewById(id);
      if (flIvHoom == null) {
        break missingId;
      }

      id = R.id.home_bg;
      SVGAImageView homeBg = (SVGAImageView) rootView.findViewById(id);
      if (homeBg == null) {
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

      // Each NFT slot is checked on its own, so a layout with only eight of the nine IDs fails at
      // the first absent one.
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

      // ivReceive is an SVGAImageView, unlike its ImageView neighbours, so the layout must declare
      // that class for this ID or the cast fails.
      id = R.id.iv_receive;
      SVGAImageView ivReceive = (SVGAImageView) rootView.findViewById(id);
      if (ivReceive == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = (ImageView) rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_sigh_hao;
      ImageView ivSighHao = (ImageView) rootView.findViewById(id);
      if (ivSighHao == null) {
        break missingId;
      }

      id = R.id.iv_swap;
      ImageView ivSwap = (ImageView) rootView.findViewById(id);
      if (ivSwap == null) {
        break missingId;
      }

      id = R.id.iv_wallet;
      ImageView ivWallet = (ImageView) rootView.findViewById(id);
      if (ivWallet == null) {
        break missingId;
      }

      id = R.id.iv_yuan;
      ImageView ivYuan = (ImageView) rootView.findViewById(id);
      if (ivYuan == null) {
        break missingId;
      }

      id = R.id.ll_assets;
      LinearLayout llAssets = (LinearLayout) rootView.findViewById(id);
      if (llAssets == null) {
        break missingId;
      }

      id = R.id.ll_goal;
      LinearLayout llGoal = (LinearLayout) rootView.findViewById(id);
      if (llGoal == null) {
        break missingId;
      }

      id = R.id.ll_reward;
      LinearLayout llReward = (LinearLayout) rootView.findViewById(id);
      if (llReward == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = (LinearLayout) rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_tv_lab;
      LinearLayout llTvLab = (LinearLayout) rootView.findViewById(id);
      if (llTvLab == null) {
        break missingId;
      }

      id = R.id.pb_reward;
      ProgressBar pbReward = (ProgressBar) rootView.findViewById(id);
      if (pbReward == null) {
        break missingId;
      }

      id = R.id.rl_my;
      RelativeLayout rlMy = (RelativeLayout) rootView.findViewById(id);
      if (rlMy == null) {
        break missingId;
      }

      // smartRefresh needs no ID lookup and no null check because it is the root itself, and id is
      // left unchanged. A root of another class throws ClassCastException here, after the lookups
      // above have already run.
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView;

      id = R.id.tv_coin_n;
      TextView tvCoinN = (TextView) rootView.findViewById(id);
      if (tvCoinN == null) {
        break missingId;
      }

      id = R.id.tv_coin_s;
      TextView tvCoinS = (TextView) rootView.findViewById(id);
      if (tvCoinS == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = (TextView) rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = (TextView) rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_go_load;
      TextView tvGoLoad = (TextView) rootView.findViewById(id);
      if (tvGoLoad == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = (TextView) rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_lab_1;
      TextView tvLab1 = (TextView) rootView.findViewById(id);
      if (tvLab1 == null) {
        break missingId;
      }

      id = R.id.tv_lab_2;
      TextView tvLab2 = (TextView) rootView.findViewById(id);
      if (tvLab2 == null) {
        break missingId;
      }

      id = R.id.tv_lab_3;
      TextView tvLab3 = (TextView) rootView.findViewById(id);
      if (tvLab3 == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView tvMin = (TextView) rootView.findViewById(id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = (TextView) rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_reward_n;
      TextView tvRewardN = (TextView) rootView.findViewById(id);
      if (tvRewardN == null) {
        break missingId;
      }

      id = R.id.tv_reward_s;
      TextView tvRewardS = (TextView) rootView.findViewById(id);
      if (tvRewardS == null) {
        break missingId;
      }

      id = R.id.tv_star_time;
      TextView tvStarTime = (TextView) rootView.findViewById(id);
      if (tvStarTime == null) {
        break missingId;
      }

      id = R.id.v_line;
      // No cast, so any View subclass with this ID passes; only its absence fails.
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line_11;
      View vLine11 = rootView.findViewById(id);
      if (vLine11 == null) {
        break missingId;
      }

      id = R.id.v_line_12;
      View vLine12 = rootView.findViewById(id);
      if (vLine12 == null) {
        break missingId;
      }

      // viewGroupSquare must be a ConstraintLayout, while viewRecord below is accepted as any
      // View.
      id = R.id.view_group_square;
      ConstraintLayout viewGroupSquare = (ConstraintLayout) rootView.findViewById(id);
      if (viewGroupSquare == null) {
        break missingId;
      }

      id = R.id.view_record;
      View viewRecord = rootView.findViewById(id);
      if (viewRecord == null) {
        break missingId;
      }

      id = R.id.yuan_svga;
      SVGAImageView yuanSvga = (SVGAImageView) rootView.findViewById(id);
      if (yuanSvga == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means all checks passed.
      id = R.id.zzz_ngt_svga;
      SVGAImageView zzzNgtSvga = (SVGAImageView) rootView.findViewById(id);
      if (zzzNgtSvga == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, and smartRefresh is passed separately. Both
      // refer to one object, so the binding keeps no extra view.
      return new FragmentHomeBinding((SmartRefreshLayout) rootView, btnClaim, btnHowWorks, btnSvga,
          btnText, clNotNft, clSleepData, flIvHoom, homeBg, homeSvga, ivHead, ivNft01, ivNft02,
          ivNft03, ivNft04, ivNft05, ivNft06, ivNft07, ivNft08, ivNft09, ivReceive, ivShare,
          ivSighHao, ivSwap, ivWallet, ivYuan, llAssets, llGoal, llReward, llTime, llTvLab,
          pbReward, rlMy, smartRefresh, tvCoinN, tvCoinS, tvData, tvEndTime, tvGoLoad, tvHour,
          tvLab1, tvLab2, tvLab3, tvMin, tvRecord, tvRewardN, tvRewardS, tvStarTime, vLine, vLine11,
          vLine12, viewGroupSquare, viewRecord, yuanSvga, zzzNgtSvga);
    }
    // Reached only after a break. getResources().getResourceName turns the numeric ID into its
    // package:type/entry name so the message is readable; an ID with no resource entry would make
    // this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception passes through both inflate overloads, so a failed bind returns no binding,
    // even though the view may already have been added to the parent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
