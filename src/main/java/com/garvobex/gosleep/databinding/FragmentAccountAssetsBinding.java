/*
 * Binds the fragment_account_assets layout: a ConstraintLayout root and sixteen child views,
 * namely two Buttons, five ImageViews, one LinearLayout, a RecyclerView, a SmartRefreshLayout and
 * six TextViews. inflate builds the tree and hands it to bind. bind looks up each child by id in a
 * fixed order, stops at the first that is absent and reports it by resource name; otherwise it
 * passes all sixteen to the private constructor. The object only holds references and sets no
 * listeners, adapters or text.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garvobex.gosleep.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentAccountAssetsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCz;

  @NonNull
  public final Button btnTx;

  @NonNull
  public final ImageView ivBnbIcon;

  @NonNull
  public final ImageView ivCoinNft;

  @NonNull
  public final ImageView ivCoinNgt;

  @NonNull
  public final ImageView ivCoinZzz;

  @NonNull
  public final ImageView ivEthIcon;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RecyclerView recordList;

  /**
   * SmartRefreshLayout comes from a third-party library, but it is found and null-checked the same
   * way as the platform widgets.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvBnbNum;

  @NonNull
  public final TextView tvCoinNgtNum;

  @NonNull
  public final TextView tvCoinZzzNum;

  @NonNull
  public final TextView tvEthNum;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvNftNum;

  /**
   * Parameters arrive in the same order as the lookups in bind. Keep the two lists aligned when a
   * view is added: several neighbours share a type, so a swap would still compile but bind the
   * wrong view.
   */
  private FragmentAccountAssetsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCz,
      @NonNull Button btnTx, @NonNull ImageView ivBnbIcon, @NonNull ImageView ivCoinNft,
      @NonNull ImageView ivCoinNgt, @NonNull ImageView ivCoinZzz, @NonNull ImageView ivEthIcon,
      @NonNull LinearLayout llBtn, @NonNull RecyclerView recordList,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvBnbNum,
      @NonNull TextView tvCoinNgtNum, @NonNull TextView tvCoinZzzNum, @NonNull TextView tvEthNum,
      @NonNull TextView tvHelp, @NonNull TextView tvNftNum) {
    this.rootView = rootView;
    this.btnCz = btnCz;
    this.btnTx = btnTx;
    this.ivBnbIcon = ivBnbIcon;
    this.ivCoinNft = ivCoinNft;
    this.ivCoinNgt = ivCoinNgt;
    this.ivCoinZzz = ivCoinZzz;
    this.ivEthIcon = ivEthIcon;
    this.llBtn = llBtn;
    this.recordList = recordList;
    this.smartRefresh = smartRefresh;
    this.tvBnbNum = tvBnbNum;
    this.tvCoinNgtNum = tvCoinNgtNum;
    this.tvCoinZzzNum = tvCoinZzzNum;
    this.tvEthNum = tvEthNum;
    this.tvHelp = tvHelp;
    this.tvNftNum = tvNftNum;
  }

  /**
   * The return type is narrowed from View to ConstraintLayout, so callers can use the root's
   * constraint APIs without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no parent layout params and is not attached; the caller must
   * place getRoot() itself.
   */
  @NonNull
  public static FragmentAccountAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout attributes be resolved against it, while false
    // keeps the inflater from attaching it. addView below attaches it when asked, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.fragment_account_assets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountAssetsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run top to bottom and the first null wins. For example, if both tv_help and
    // tv_nft_num are absent, fifteen lookups run, the first fourteen succeed, and the exception
    // names tv_help.
    missingId: {
      id = R.id.btn_cz;
      Button btnCz = rootView.findViewById(id);
      if (btnCz == null) {
        break missingId;
      }

      id = R.id.btn_tx;
      Button btnTx = rootView.findViewById(id);
      if (btnTx == null) {
        break missingId;
      }

      id = R.id.iv_bnb_icon;
      ImageView ivBnbIcon = rootView.findViewById(id);
      if (ivBnbIcon == null) {
        break missingId;
      }

      id = R.id.iv_coin_nft;
      ImageView ivCoinNft = rootView.findViewById(id);
      if (ivCoinNft == null) {
        break missingId;
      }

      id = R.id.iv_coin_ngt;
      ImageView ivCoinNgt = rootView.findViewById(id);
      if (ivCoinNgt == null) {
        break missingId;
      }

      id = R.id.iv_coin_zzz;
      ImageView ivCoinZzz = rootView.findViewById(id);
      if (ivCoinZzz == null) {
        break missingId;
      }

      id = R.id.iv_eth_icon;
      ImageView ivEthIcon = rootView.findViewById(id);
      if (ivEthIcon == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.record_list;
      RecyclerView recordList = rootView.findViewById(id);
      if (recordList == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_bnb_num;
      TextView tvBnbNum = rootView.findViewById(id);
      if (tvBnbNum == null) {
        break missingId;
      }

      id = R.id.tv_coin_ngt_num;
      TextView tvCoinNgtNum = rootView.findViewById(id);
      if (tvCoinNgtNum == null) {
        break missingId;
      }

      id = R.id.tv_coin_zzz_num;
      TextView tvCoinZzzNum = rootView.findViewById(id);
      if (tvCoinZzzNum == null) {
        break missingId;
      }

      id = R.id.tv_eth_num;
      TextView tvEthNum = rootView.findViewById(id);
      if (tvEthNum == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = rootView.findViewById(id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_nft_num;
      TextView tvNftNum = rootView.findViewById(id);
      if (tvNftNum == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; otherwise the cast throws ClassCastException,
      // even when every child was found.
      return new FragmentAccountAssetsBinding((ConstraintLayout) rootView, btnCz, btnTx, ivBnbIcon,
          ivCoinNft, ivCoinNgt, ivCoinZzz, ivEthIcon, llBtn, recordList, smartRefresh, tvBnbNum,
          tvCoinNgtNum, tvCoinZzzNum, tvEthNum, tvHelp, tvNftNum);
    }
    // getResourceName turns the integer id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
