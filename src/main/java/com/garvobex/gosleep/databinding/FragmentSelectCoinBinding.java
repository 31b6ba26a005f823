/*
 * Holds direct references to the views of the fragment_select_coin layout so callers can reach
 * them without their own lookups. Either inflate path builds the view tree and hands its root to
 * bind. bind resolves all 23 required child views in a fixed order, then either returns a binding
 * holding them or throws, naming the first one absent. Once built, a binding never changes: every
 * field is final and set only by the private constructor, so a caller that needs a fresh tree must
 * inflate or bind again.
 */
package com.garvobex.gosleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garvobex.gosleep.R;

public final class FragmentSelectCoinBinding implements ViewBinding {
  /**
   * The top-level view of the tree. bind casts the root it receives to LinearLayout, so the
   * layout's outermost element must be one, and getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCoinIcon1;

  @NonNull
  public final ImageView ivCoinIcon2;

  @NonNull
  public final ImageView ivCoinIcon3;

  @NonNull
  public final ImageView ivCoinIcon4;

  @NonNull
  public final ImageView ivCoinNft;

  @NonNull
  public final LinearLayout llCoin;

  @NonNull
  public final TextView nftLab;

  @NonNull
  public final RecyclerView nftTypeList;

  @NonNull
  public final RelativeLayout rlCoin1;

  @NonNull
  public final RelativeLayout rlCoin2;

  @NonNull
  public final RelativeLayout rlCoin3;

  @NonNull
  public final RelativeLayout rlCoin4;

  @NonNull
  public final RelativeLayout rlNft;

  @NonNull
  public final TextView tvCoinName1;

  @NonNull
  public final TextView tvCoinName2;

  @NonNull
  public final TextView tvCoinName3;

  @NonNull
  public final TextView tvCoinName4;

  @NonNull
  public final TextView tvCoinNft;

  @NonNull
  public final TextView tvNftNum;

  @NonNull
  public final TextView tvNftNum1;

  @NonNull
  public final TextView tvNftNum2;

  @NonNull
  public final TextView tvNftNum3;

  @NonNull
  public final TextView tvNftNum4;

  /**
   * Only bind calls this, after every lookup has returned non-null, so each field refers to a view
   * found under rootView.
   */
  private FragmentSelectCoinBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCoinIcon1,
      @NonNull ImageView ivCoinIcon2, @NonNull ImageView ivCoinIcon3,
      @NonNull ImageView ivCoinIcon4, @NonNull ImageView ivCoinNft, @NonNull LinearLayout llCoin,
      @NonNull TextView nftLab, @NonNull RecyclerView nftTypeList,
      @NonNull RelativeLayout rlCoin1, @NonNull RelativeLayout rlCoin2,
      @NonNull RelativeLayout rlCoin3, @NonNull RelativeLayout rlCoin4,
      @NonNull RelativeLayout rlNft, @NonNull TextView tvCoinName1, @NonNull TextView tvCoinName2,
      @NonNull TextView tvCoinName3, @NonNull TextView tvCoinName4, @NonNull TextView tvCoinNft,
      @NonNull TextView tvNftNum, @NonNull TextView tvNftNum1, @NonNull TextView tvNftNum2,
      @NonNull TextView tvNftNum3, @NonNull TextView tvNftNum4) {
    this.rootView = rootView;
    this.ivCoinIcon1 = ivCoinIcon1;
    this.ivCoinIcon2 = ivCoinIcon2;
    this.ivCoinIcon3 = ivCoinIcon3;
    this.ivCoinIcon4 = ivCoinIcon4;
    this.ivCoinNft = ivCoinNft;
    this.llCoin = llCoin;
    this.nftLab = nftLab;
    this.nftTypeList = nftTypeList;
    this.rlCoin1 = rlCoin1;
    this.rlCoin2 = rlCoin2;
    this.rlCoin3 = rlCoin3;
    this.rlCoin4 = rlCoin4;
    this.rlNft = rlNft;
    this.tvCoinName1 = tvCoinName1;
    this.tvCoinName2 = tvCoinName2;
    this.tvCoinName3 = tvCoinName3;
    this.tvCoinName4 = tvCoinName4;
    this.tvCoinNft = tvCoinNft;
    this.tvNftNum = tvNftNum;
    this.tvNftNum1 = tvNftNum1;
    this.tvNftNum2 = tvNftNum2;
    this.tvNftNum3 = tvNftNum3;
    this.tvNftNum4 = tvNftNum4;
  }

  /**
   * Returns the same root that bind received, typed as LinearLayout rather than View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, the root gets no layout params
   * from a container and stays detached.
   */
  @NonNull
  public static FragmentSelectCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but always false lets the inflater build the root's layout params from the
    // parent while leaving the attach step to the check below. It also makes inflate return the
    // layout's own top element, which bind needs, rather than parent.
    View root = inflater.inflate(R.layout.fragment_select_coin, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere as well. Every lookup searches rootView and its descendants,
   * and the root must be a LinearLayout because of the cast at the end.
   */
  @NonNull
  public static FragmentSelectCoinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If iv_coin_icon3 is absent, the first two lookups succeed and the third breaks out with id
    // still R.id.iv_coin_icon3. None of the later twenty lookups run.
    missingId: {
      id = R.id.iv_coin_icon1;
      // findViewById returns whatever view carries the id, and assigning it to ImageView casts it.
      // A view of another type under this id therefore throws ClassCastException instead of
      // reaching the null check.
      ImageView ivCoinIcon1 = rootView.findViewById(id);
      if (ivCoinIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_coin_icon2;
      ImageView ivCoinIcon2 = rootView.findViewById(id);
      if (ivCoinIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_coin_icon3;
      ImageView ivCoinIcon3 = rootView.findViewById(id);
      if (ivCoinIcon3 == null) {
        break missingId;
      }

      id = R.id.iv_coin_icon4;
      ImageView ivCoinIcon4 = rootView.findViewById(id);
      if (ivCoinIcon4 == null) {
        break missingId;
      }

      id = R.id.iv_coin_nft;
      ImageView ivCoinNft = rootView.findViewById(id);
      if (ivCoinNft == null) {
        break missingId;
      }

      id = R.id.ll_coin;
      LinearLayout llCoin = rootView.findViewById(id);
      if (llCoin == null) {
        break missingId;
      }

      id = R.id.nft_lab;
      TextView nftLab = rootView.findViewById(id);
      if (nftLab == null) {
        break missingId;
      }

      id = R.id.nft_type_list;
      RecyclerView nftTypeList = rootView.findViewById(id);
      if (nftTypeList == null) {
        break missingId;
      }

      id = R.id.rl_coin1;
      RelativeLayout rlCoin1 = rootView.findViewById(id);
      if (rlCoin1 == null) {
        break missingId;
      }

      id = R.id.rl_coin2;
      RelativeLayout rlCoin2 = rootView.findViewById(id);
      if (rlCoin2 == null) {
        break missingId;
      }

      id = R.id.rl_coin3;
      RelativeLayout rlCoin3 = rootView.findViewById(id);
      if (rlCoin3 == null) {
        break missingId;
      }

      id = R.id.rl_coin4;
      RelativeLayout rlCoin4 = rootView.findViewById(id);
      if (rlCoin4 == null) {
        break missingId;
      }

      id = R.id.rl_nft;
      RelativeLayout rlNft = rootView.findViewById(id);
      if (rlNft == null) {
        break missingId;
      }

      id = R.id.tv_coin_name1;
      TextView tvCoinName1 = rootView.findViewById(id);
      if (tvCoinName1 == null) {
        break missingId;
      }

      id = R.id.tv_coin_name2;
      TextView tvCoinName2 = rootView.findViewById(id);
      if (tvCoinName2 == null) {
        break missingId;
      }

      id = R.id.tv_coin_name3;
      TextView tvCoinName3 = rootView.findViewById(id);
      if (tvCoinName3 == null) {
        break missingId;
      }

      id = R.id.tv_coin_name4;
      TextView tvCoinName4 = rootView.findViewById(id);
      if (tvCoinName4 == null) {
        break missingId;
      }

      id = R.id.tv_coin_nft;
      TextView tvCoinNft = rootView.findViewById(id);
      if (tvCoinNft == null) {
        break missingId;
      }

      id = R.id.tv_nft_num;
      TextView tvNftNum = rootView.findViewById(id);
      if (tvNftNum == null) {
        break missingId;
      }

      id = R.id.tv_nft_num1;
      TextView tvNftNum1 = rootView.findViewById(id);
      if (tvNftNum1 == null) {
        break missingId;
      }

      id = R.id.tv_nft_num2;
      TextView tvNftNum2 = rootView.findViewById(id);
      if (tvNftNum2 == null) {
        break missingId;
      }

      id = R.id.tv_nft_num3;
      TextView tvNftNum3 = rootView.findViewById(id);
      if (tvNftNum3 == null) {
        break missingId;
      }

      id = R.id.tv_nft_num4;
      TextView tvNftNum4 = rootView.findViewById(id);
      if (tvNftNum4 == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null. The cast to LinearLayout still throws
      // ClassCastException if the layout's root is another type, even though every child was
      // found.
      return new FragmentSelectCoinBinding((LinearLayout) rootView, ivCoinIcon1, ivCoinIcon2,
          ivCoinIcon3, ivCoinIcon4, ivCoinNft, llCoin, nftLab, nftTypeList, rlCoin1, rlCoin2,
          rlCoin3, rlCoin4, rlNft, tvCoinName1, tvCoinName2, tvCoinName3, tvCoinName4, tvCoinNft,
          tvNftNum, tvNftNum1, tvNftNum2, tvNftNum3, tvNftNum4);
    }
    // id still holds the lookup that returned null, and its full name, such as
    // com.garvobex.gosleep:id/rl_coin2, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so no caller ever holds a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
