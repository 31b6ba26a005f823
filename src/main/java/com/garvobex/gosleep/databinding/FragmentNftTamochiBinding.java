/*
 * Binds the views of the fragment_nft_tamochi layout to typed final fields, so callers can reach
 * them without their own findViewById calls. Either inflate overload builds the layout and hands
 * its root to bind. bind looks up each required id in a fixed order, and either returns a fully
 * filled instance or throws. Each of the 27 view fields is set once in the private constructor,
 * and none can be null, because bind never builds the object while any lookup has failed.
 */
package com.garvobex.gosleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.garvobex.gosleep.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Instances come only from bind, since the constructor is private. getRoot exposes the view that
 * every field was found under.
 */
public final class FragmentNftTamochiBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to ConstraintLayout, so a layout with a different
   * root type fails with ClassCastException, but only after every lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgTamochi;

  @NonNull
  public final ImageView ivKc1Add;

  @NonNull
  public final ImageView ivKc2Add;

  @NonNull
  public final ImageView ivKc3Add;

  @NonNull
  public final ImageView ivKc4Add;

  @NonNull
  public final ImageView ivMainAdd;

  /**
   * nftKc1Group to nftKc4Group and nftMainGroup share the numbered pattern of the ivKc*Add and
   * tvKc*Rate fields. Each is still an independent lookup, so removing any one of these ids from
   * the layout makes bind fail as a whole.
   */
  @NonNull
  public final FrameLayout nftKc1Group;

  @NonNull
  public final FrameLayout nftKc2Group;

  @NonNull
  public final FrameLayout nftKc3Group;

  @NonNull
  public final FrameLayout nftKc4Group;

  @NonNull
  public final FrameLayout nftMainGroup;

  /**
   * Only the reference is held. Nothing in this class attaches a navigator to the indicator or
   * links it to vpNft.
   */
  @NonNull
  public final MagicIndicator nftTab;

  @NonNull
  public final ImageView simpleTitleBackIv;

  @NonNull
  public final TextView simpleTitleNameTv;

  @NonNull
  public final TextView tvInfo1;

  @NonNull
  public final TextView tvInfo2;

  @NonNull
  public final TextView tvInfo3;

  @NonNull
  public final TextView tvInfo4;

  @NonNull
  public final TextView tvKc1Rate;

  @NonNull
  public final TextView tvKc2Rate;

  @NonNull
  public final TextView tvKc3Rate;

  @NonNull
  public final TextView tvKc4Rate;

  @NonNull
  public final TextView tvMainInfo;

  @NonNull
  public final TextView tvMainRate;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvText;

  /**
   * The pager's adapter is not set here, so it stays empty until a caller supplies one.
   */
  @NonNull
  public final ViewPager vpNft;

  private FragmentNftTamochiBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgTamochi,
      @NonNull ImageView ivKc1Add, @NonNull ImageView ivKc2Add, @NonNull ImageView ivKc3Add,
      @NonNull ImageView ivKc4Add, @NonNull ImageView ivMainAdd, @NonNull FrameLayout nftKc1Group,
      @NonNull FrameLayout nftKc2Group, @NonNull FrameLayout nftKc3Group,
      @NonNull FrameLayout nftKc4Group, @NonNull FrameLayout nftMainGroup,
      @NonNull MagicIndicator nftTab, @NonNull ImageView simpleTitleBackIv,
      @NonNull TextView simpleTitleNameTv, @NonNull TextView tvInfo1, @NonNull TextView tvInfo2,
      @NonNull TextView tvInfo3, @NonNull TextView tvInfo4, @NonNull TextView tvKc1Rate,
      @NonNull TextView tvKc2Rate, @NonNull TextView tvKc3Rate, @NonNull TextView tvKc4Rate,
      @NonNull TextView tvMainInfo, @NonNull TextView tvMainRate, @NonNull TextView tvSave,
      @NonNull TextView tvText, @NonNull ViewPager vpNft) {
    this.rootView = rootView;
    this.bgTamochi = bgTamochi;
    this.ivKc1Add = ivKc1Add;
    this.ivKc2Add = ivKc2Add;
    this.ivKc3Add = ivKc3Add;
    this.ivKc4Add = ivKc4Add;
    this.ivMainAdd = ivMainAdd;
    this.nftKc1Group = nftKc1Group;
    this.nftKc2Group = nftKc2Group;
    this.nftKc3Group = nftKc3Group;
    this.nftKc4Group = nftKc4Group;
    this.nftMainGroup = nftMainGroup;
    this.nftTab = nftTab;
    this.simpleTitleBackIv = simpleTitleBackIv;
    this.simpleTitleNameTv = simpleTitleNameTv;
    this.tvInfo1 = tvInfo1;
    this.tvInfo2 = tvInfo2;
    this.tvInfo3 = tvInfo3;
    this.tvInfo4 = tvInfo4;
    this.tvKc1Rate = tvKc1Rate;
    this.tvKc2Rate = tvKc2Rate;
    this.tvKc3Rate = tvKc3Rate;
    this.tvKc4Rate = tvKc4Rate;
    this.tvMainInfo = tvMainInfo;
    this.tvMainRate = tvMainRate;
    this.tvSave = tvSave;
    this.tvText = tvText;
    this.vpNft = vpNft;
  }

  /**
   * Returns the same root that bind received, typed as ConstraintLayout rather than the plain View
   * that the ViewBinding interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container, and the result is left unattached.
   */
  @NonNull
  public static FragmentNftTamochiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching. When attaching, LayoutInflater returns
   * the parent instead of the layout root, and bind needs the layout root, so the root is added by
   * hand afterwards. Passing parent still resolves the root's layout params. When attachToParent
   * is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentNftTamochiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_nft_tamochi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each id in the order written, and stops at the first
   * lookup that returns null. For example, if both tv_info1 and vp_nft are absent, the message
   * names tv_info1, because its lookup runs first. A view of the wrong class under a matching id
   * fails with ClassCastException at the assignment, not with the named NullPointerException.
   */
  @NonNull
  public static FragmentNftTamochiBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this block while id still holds the failing id. Only a run
    // in which all lookups succeed reaches the return inside it.
    missingId: {
      // bg_tamochi is checked first, so a layout missing it reports that id no matter what later
      // gaps exist.
      id = R.id.bg_tamochi;
      ImageView bgTamochi = rootView.findViewById(id);
      if (bgTamochi == null) {
        break missingId;
      }

      id = R.id.iv_kc1_add;
      ImageView ivKc1Add = rootView.findViewById(id);
      if (ivKc1Add == null) {
        break missingId;
      }

      id = R.id.iv_kc2_add;
      ImageView ivKc2Add = rootView.findViewById(id);
      if (ivKc2Add == null) {
        break missingId;
      }

      id = R.id.iv_kc3_add;
      ImageView ivKc3Add = rootView.findViewById(id);
      if (ivKc3Add == null) {
        break missingId;
      }

      id = R.id.iv_kc4_add;
      ImageView ivKc4Add = rootView.findViewById(id);
      if (ivKc4Add == null) {
        break missingId;
      }

      id = R.id.iv_main_add;
      ImageView ivMainAdd = rootView.findViewById(id);
      if (ivMainAdd == null) {
        break missingId;
      }

      id = R.id.nft_kc1_group;
      FrameLayout nftKc1Group = rootView.findViewById(id);
      if (nftKc1Group == null) {
        break missingId;
      }

      id = R.id.nft_kc2_group;
      FrameLayout nftKc2Group = rootView.findViewById(id);
      if (nftKc2Group == null) {
        break missingId;
      }

      id = R.id.nft_kc3_group;
      FrameLayout nftKc3Group = rootView.findViewById(id);
      if (nftKc3Group == null) {
        break missingId;
      }

      id = R.id.nft_kc4_group;
      FrameLayout nftKc4Group = rootView.findViewById(id);
      if (nftKc4Group == null) {
        break missingId;
      }

      id = R.id.nft_main_group;
      FrameLayout nftMainGroup = rootView.findViewById(id);
      if (nftMainGroup == null) {
        break missingId;
      }

      id = R.id.nft_tab;
      MagicIndicator nftTab = rootView.findViewById(id);
      if (nftTab == null) {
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

      id = R.id.tv_info1;
      TextView tvInfo1 = rootView.findViewById(id);
      if (tvInfo1 == null) {
        break missingId;
      }

      id = R.id.tv_info2;
      TextView tvInfo2 = rootView.findViewById(id);
      if (tvInfo2 == null) {
        break missingId;
      }

      id = R.id.tv_info3;
      TextView tvInfo3 = rootView.findViewById(id);
      if (tvInfo3 == null) {
        break missingId;
      }

      id = R.id.tv_info4;
      TextView tvInfo4 = rootView.findViewById(id);
      if (tvInfo4 == null) {
        break missingId;
      }

      id = R.id.tv_kc1_rate;
      TextView tvKc1Rate = rootView.findViewById(id);
      if (tvKc1Rate == null) {
        break missingId;
      }

      id = R.id.tv_kc2_rate;
      TextView tvKc2Rate = rootView.findViewById(id);
      if (tvKc2Rate == null) {
        break missingId;
      }

      id = R.id.tv_kc3_rate;
      TextView tvKc3Rate = rootView.findViewById(id);
      if (tvKc3Rate == null) {
        break missingId;
      }

      id = R.id.tv_kc4_rate;
      TextView tvKc4Rate = rootView.findViewById(id);
      if (tvKc4Rate == null) {
        break missingId;
      }

      id = R.id.tv_main_info;
      TextView tvMainInfo = rootView.findViewById(id);
      if (tvMainInfo == null) {
        break missingId;
      }

      id = R.id.tv_main_rate;
      TextView tvMainRate = rootView.findViewById(id);
      if (tvMainRate == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // vp_nft is the last lookup. Once it passes, every argument handed to the constructor below
      // is non-null.
      id = R.id.vp_nft;
      ViewPager vpNft = rootView.findViewById(id);
      if (vpNft == null) {
        break missingId;
      }

      // All lookups succeeded. The cast assumes the layout root is a ConstraintLayout.
      return new FragmentNftTamochiBinding((ConstraintLayout) rootView, bgTamochi, ivKc1Add,
          ivKc2Add, ivKc3Add, ivKc4Add, ivMainAdd, nftKc1Group, nftKc2Group, nftKc3Group,
          nftKc4Group, nftMainGroup, nftTab, simpleTitleBackIv, simpleTitleNameTv, tvInfo1, tvInfo2,
          tvInfo3, tvInfo4, tvKc1Rate, tvKc2Rate, tvKc3Rate, tvKc4Rate, tvMainInfo, tvMainRate,
          tvSave, tvText, vpNft);
    }
    // Reached only through a break, so id is the first missing one. getResourceName turns it into
    // the package:type/entry form for the message, and throws its own exception if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to recover must catch NullPointerException. The message is the only place
    // where the missing id appears.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
