/*
 * Holds typed references to the 29 child views of the fragment_mint layout plus its FrameLayout
 * root. The two inflate methods create the root from that layout and pass it to bind, and bind can
 * also be called on a root inflated elsewhere. bind finds every child by id in a fixed order and
 * builds the binding only when all are present. Otherwise it throws with the resource name of the
 * first id not found. The fields are final and set once, so the references stay tied to the
 * hierarchy that was bound.
 */
package com.garvobex.gosleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.widget.pagemenu.IndicatorView;
import com.garvobex.gosleep.widget.pagemenu.PageMenuLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Instances come only from bind through the private constructor, so a FragmentMintBinding never
 * holds a null view.
 */
public final class FragmentMintBinding implements ViewBinding {
  /**
   * Returned by getRoot as a FrameLayout; bind casts the root to this type only after all child
   * lookups succeed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bgView;

  /**
   * The view with id btn_mint must be a Button or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final Button btnMint;

  /**
   * Typed as FrameLayout, so callers get container methods such as addView here and not
   * image-setting ones; the same holds for ivNftRight.
   */
  @NonNull
  public final FrameLayout ivNftLeft;

  @NonNull
  public final FrameLayout ivNftRight;

  @NonNull
  public final ImageView leftAdd;

  @NonNull
  public final RoundedImageView leftNftImg;

  @NonNull
  public final TextView leftNftNum;

  @NonNull
  public final TextView leftNftPz;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llCoin;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  /**
   * llTime is a FrameLayout while llTimeLeft and the other ll fields are LinearLayouts, and the
   * layout must keep those classes for the casts in bind to hold.
   */
  @NonNull
  public final FrameLayout llTime;

  @NonNull
  public final LinearLayout llTimeLeft;

  /**
   * An SVGAImageView from the svgaplayer library; bind only finds it and neither loads nor starts
   * any animation.
   */
  @NonNull
  public final SVGAImageView mintBg;

  @NonNull
  public final LinearLayout mintRateLl;

  @NonNull
  public final TextView nCoin;

  /**
   * pageIndicator and pageMenu are separate views, and bind creates no link between them, so any
   * pairing is left to the caller.
   */
  @NonNull
  public final IndicatorView pageIndicator;

  @NonNull
  public final PageMenuLayout pageMenu;

  @NonNull
  public final ImageView rightAdd;

  @NonNull
  public final RoundedImageView rightNftImg;

  @NonNull
  public final TextView rightNftNum;

  @NonNull
  public final TextView rightNftPz;

  @NonNull
  public final TextView sCoin;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWen;

  /**
   * Plain assignment of all 30 arguments. Many share a type, so swapping two TextView arguments in
   * a call would compile and silently cross the fields.
   */
  private FragmentMintBinding(@NonNull FrameLayout rootView, @NonNull ImageView bgView,
      @NonNull Button btnMint, @NonNull FrameLayout ivNftLeft, @NonNull FrameLayout ivNftRight,
      @NonNull ImageView leftAdd, @NonNull RoundedImageView leftNftImg, @NonNull TextView leftNftNum,
      @NonNull TextView leftNftPz, @NonNull LinearLayout llBtn, @NonNull LinearLayout llCoin,
      @NonNull LinearLayout llGroup, @NonNull LinearLayout llLeft, @NonNull LinearLayout llRight,
      @NonNull FrameLayout llTime, @NonNull LinearLayout llTimeLeft, @NonNull SVGAImageView mintBg,
      @NonNull LinearLayout mintRateLl, @NonNull TextView nCoin,
      @NonNull IndicatorView pageIndicator, @NonNull PageMenuLayout pageMenu,
      @NonNull ImageView rightAdd, @NonNull RoundedImageView rightNftImg,
      @NonNull TextView rightNftNum, @NonNull TextView rightNftPz, @NonNull TextView sCoin,
      @NonNull TextView tvMinute, @NonNull TextView tvSecond, @NonNull TextView tvTime,
      @NonNull TextView tvWen) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.btnMint = btnMint;
    this.ivNftLeft = ivNftLeft;
    this.ivNftRight = ivNftRight;
    this.leftAdd = leftAdd;
    this.leftNftImg = leftNftImg;
    this.leftNftNum = leftNftNum;
    this.leftNftPz = leftNftPz;
    this.llBtn = llBtn;
    this.llCoin = llCoin;
    this.llGroup = llGroup;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.llTime = llTime;
    this.llTimeLeft = llTimeLeft;
    this.mintBg = mintBg;
    this.mintRateLl = mintRateLl;
    this.nCoin = nCoin;
    this.pageIndicator = pageIndicator;
    this.pageMenu = pageMenu;
    this.rightAdd = rightAdd;
    this.rightNftImg = rightNftImg;
    this.rightNftNum = rightNftNum;
    this.rightNftPz = rightNftPz;
    this.sCoin = sCoin;
    this.tvMinute = tvMinute;
    this.tvSecond = tvSecond;
    this.tvTime = tvTime;
    this.tvWen = tvWen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentMintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root the parent's
    // LayoutParams while still returning the root and not parent.
    View root = inflater.inflate(R.layout.fragment_mint, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMintBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups follow alphabetical order of ids from bg_view to tv_wen, and with several missing
      // only the earliest one is named.
      id = R.id.bg_view;
      // The implicit cast of the generic findViewById result means a wrong class under this id
      // throws ClassCastException instead of reaching the missing-view path.
      ImageView bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.btn_mint;
      Button btnMint = rootView.findViewById(id);
      if (btnMint == null) {
        break missingId;
      }

      id = R.id.iv_nft_left;
      FrameLayout ivNftLeft = rootView.findViewById(id);
      if (ivNftLeft == null) {
        break missingId;
      }

      id = R.id.iv_nft_right;
      FrameLayout ivNftRight = rootView.findViewById(id);
      if (ivNftRight == null) {
        break missingId;
      }

      id = R.id.left_add;
      ImageView leftAdd = rootView.findViewById(id);
      if (leftAdd == null) {
        break missingId;
      }

      id = R.id.left_nft_img;
      RoundedImageView leftNftImg = rootView.findViewById(id);
      if (leftNftImg == null) {
        break missingId;
      }

      id = R.id.left_nft_num;
      TextView leftNftNum = rootView.findViewById(id);
      if (leftNftNum == null) {
        break missingId;
      }

      id = R.id.left_nft_pz;
      TextView leftNftPz = rootView.findViewById(id);
      if (leftNftPz == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_coin;
      LinearLayout llCoin = rootView.findViewById(id);
      if (llCoin == null) {
        break missingId;
      }

      id = R.id.ll_group;
      LinearLayout llGroup = rootView.findViewById(id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = rootView.findViewById(id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.ll_time;
      FrameLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_time_left;
      LinearLayout llTimeLeft = rootView.findViewById(id);
      if (llTimeLeft == null) {
        break missingId;
      }

      id = R.id.mint_bg;
      SVGAImageView mintBg = rootView.findViewById(id);
      if (mintBg == null) {
        break missingId;
      }

      id = R.id.mint_rate_ll;
      LinearLayout mintRateLl = rootView.findViewById(id);
      if (mintRateLl == null) {
        break missingId;
      }

      id = R.id.n_coin;
      TextView nCoin = rootView.findViewById(id);
      if (nCoin == null) {
        break missingId;
      }

      id = R.id.page_indicator;
      IndicatorView pageIndicator = rootView.findViewById(id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.page_menu;
      PageMenuLayout pageMenu = rootView.findViewById(id);
      if (pageMenu == null) {
        break missingId;
      }

      id = R.id.right_add;
      ImageView rightAdd = rootView.findViewById(id);
      if (rightAdd == null) {
        break missingId;
      }

      id = R.id.right_nft_img;
      RoundedImageView rightNftImg = rootView.findViewById(id);
      if (rightNftImg == null) {
        break missingId;
      }

      id = R.id.right_nft_num;
      TextView rightNftNum = rootView.findViewById(id);
      if (rightNftNum == null) {
        break missingId;
      }

      id = R.id.right_nft_pz;
      TextView rightNftPz = rootView.findViewById(id);
      if (rightNftPz == null) {
        break missingId;
      }

      id = R.id.s_coin;
      TextView sCoin = rootView.findViewById(id);
      if (sCoin == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = rootView.findViewById(id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_wen;
      TextView tvWen = rootView.findViewById(id);
      if (tvWen == null) {
        break missingId;
      }

      // Runs only after all 29 lookups succeed, and the FrameLayout cast is the last check made.
      return new FragmentMintBinding((FrameLayout) rootView, bgView, btnMint, ivNftLeft, ivNftRight,
          leftAdd, leftNftImg, leftNftNum, leftNftPz, llBtn, llCoin, llGroup, llLeft, llRight,
          llTime, llTimeLeft, mintBg, mintRateLl, nCoin, pageIndicator, pageMenu, rightAdd,
          rightNftImg, rightNftNum, rightNftPz, sCoin, tvMinute, tvSecond, tvTime, tvWen);
    }
    // getResourceName turns the int kept in id into package:type/entry form for the message; an id
    // unknown to the resources would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller must catch that type to handle a layout that
    // lacks one of these views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
