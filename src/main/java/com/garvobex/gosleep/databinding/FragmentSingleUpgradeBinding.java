/*
 * Gives typed access to the views of the fragment_single_upgrade layout, whose root is a
 * ConstraintLayout holding 18 required children. Among them are an SVGAImageView, a
 * RoundedImageView, a RecyclerView and a ProgressBar. Inflation and binding follow one path:
 * inflate builds the tree, bind finds each child by id in a fixed order, and the private
 * constructor stores them in final fields. A missing child stops binding with an exception naming
 * it, so a binding never holds a null view.
 */
package com.garvobex.gosleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garvobex.gosleep.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;

public final class FragmentSingleUpgradeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root it receives to ConstraintLayout, so only a tree whose
   * top view is one can be bound.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Lookups use the shared R.id.btn_upgrade, but bind searches only this tree. Here the view must
   * be a Button, unlike the TextView the single-info binding expects under the same id.
   */
  @NonNull
  public final Button btnUpgrade;

  @NonNull
  public final FrameLayout ffImg;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llNft;

  /**
   * Typed as the svgaplayer library's SVGAImageView; this code only finds it and loads or starts
   * nothing on it.
   */
  @NonNull
  public final SVGAImageView moduleUpSvga;

  @NonNull
  public final TextView nCoin;

  @NonNull
  public final RoundedImageView nftImg;

  @NonNull
  public final RecyclerView nftList;

  @NonNull
  public final TextView nftNum;

  @NonNull
  public final TextView nftType;

  @NonNull
  public final TextView notData;

  @NonNull
  public final ProgressBar pbEfficiency;

  @NonNull
  public final TextView sCoin;

  @NonNull
  public final TextView tvEfficiency;

  @NonNull
  public final TextView tvEfficiencyAdd;

  @NonNull
  public final TextView tvEfficiencyValue;

  @NonNull
  public final TextView tvPz;

  @NonNull
  public final TextView tvRatio;

  /**
   * Private; bind is the only caller and passes views already checked non-null.
   */
  private FragmentSingleUpgradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnUpgrade, @NonNull FrameLayout ffImg, @NonNull LinearLayout llBtn,
      @NonNull LinearLayout llNft, @NonNull SVGAImageView moduleUpSvga, @NonNull TextView nCoin,
      @NonNull RoundedImageView nftImg, @NonNull RecyclerView nftList, @NonNull TextView nftNum,
      @NonNull TextView nftType, @NonNull TextView notData, @NonNull ProgressBar pbEfficiency,
      @NonNull TextView sCoin, @NonNull TextView tvEfficiency, @NonNull TextView tvEfficiencyAdd,
      @NonNull TextView tvEfficiencyValue, @NonNull TextView tvPz, @NonNull TextView tvRatio) {
    this.rootView = rootView;
    this.btnUpgrade = btnUpgrade;
    this.ffImg = ffImg;
    this.llBtn = llBtn;
    this.llNft = llNft;
    this.moduleUpSvga = moduleUpSvga;
    this.nCoin = nCoin;
    this.nftImg = nftImg;
    this.nftList = nftList;
    this.nftNum = nftNum;
    this.nftType = nftType;
    this.notData = notData;
    this.pbEfficiency = pbEfficiency;
    this.sCoin = sCoin;
    this.tvEfficiency = tvEfficiency;
    this.tvEfficiencyAdd = tvEfficiencyAdd;
    this.tvEfficiencyValue = tvEfficiencyValue;
    this.tvPz = tvPz;
    this.tvRatio = tvRatio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the tree detached, with no parent; the caller places getRoot() in its hierarchy.
   */
  @NonNull
  public static FragmentSingleUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingleUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, which bind casts to
    // ConstraintLayout; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_single_upgrade, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root whose tree contains these 18 ids; findViewById searches rootView and its
   * descendants.
   */
  @NonNull
  public static FragmentSingleUpgradeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // For a tree lacking pb_efficiency, eleven lookups succeed and the twelfth leaves the block
    // with id equal to R.id.pb_efficiency. The remaining six lookups are skipped.
    missingId: {
      id = R.id.btn_upgrade;
      Button btnUpgrade = rootView.findViewById(id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.ff_img;
      FrameLayout ffImg = rootView.findViewById(id);
      if (ffImg == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_nft;
      LinearLayout llNft = rootView.findViewById(id);
      if (llNft == null) {
        break missingId;
      }

      id = R.id.module_up_svga;
      // The assignment casts to SVGAImageView, so a plain ImageView under module_up_svga throws
      // ClassCastException rather than failing the null check.
      SVGAImageView moduleUpSvga = rootView.findViewById(id);
      if (moduleUpSvga == null) {
        break missingId;
      }

      id = R.id.n_coin;
      TextView nCoin = rootView.findViewById(id);
      if (nCoin == null) {
        break missingId;
      }

      id = R.id.nft_img;
      RoundedImageView nftImg = rootView.findViewById(id);
      if (nftImg == null) {
        break missingId;
      }

      id = R.id.nft_list;
      RecyclerView nftList = rootView.findViewById(id);
      if (nftList == null) {
        break missingId;
      }

      id = R.id.nft_num;
      TextView nftNum = rootView.findViewById(id);
      if (nftNum == null) {
        break missingId;
      }

      id = R.id.nft_type;
      TextView nftType = rootView.findViewById(id);
      if (nftType == null) {
        break missingId;
      }

      id = R.id.not_data;
      TextView notData = rootView.findViewById(id);
      if (notData == null) {
        break missingId;
      }

      id = R.id.pb_efficiency;
      ProgressBar pbEfficiency = rootView.findViewById(id);
      if (pbEfficiency == null) {
        break missingId;
      }

      id = R.id.s_coin;
      TextView sCoin = rootView.findViewById(id);
      if (sCoin == null) {
        break missingId;
      }

      id = R.id.tv_efficiency;
      TextView tvEfficiency = rootView.findViewById(id);
      if (tvEfficiency == null) {
        break missingId;
      }

      id = R.id.tv_efficiency_add;
      TextView tvEfficiencyAdd = rootView.findViewById(id);
      if (tvEfficiencyAdd == null) {
        break missingId;
      }

      id = R.id.tv_efficiency_value;
      TextView tvEfficiencyValue = rootView.findViewById(id);
      if (tvEfficiencyValue == null) {
        break missingId;
      }

      id = R.id.tv_pz;
      TextView tvPz = rootView.findViewById(id);
      if (tvPz == null) {
        break missingId;
      }

      id = R.id.tv_ratio;
      TextView tvRatio = rootView.findViewById(id);
      if (tvRatio == null) {
        break missingId;
      }

      // Reached only after all 18 checks pass. The ConstraintLayout cast throws ClassCastException
      // if the layout's root is another type.
      return new FragmentSingleUpgradeBinding((ConstraintLayout) rootView, btnUpgrade, ffImg, llBtn,
          llNft, moduleUpSvga, nCoin, nftImg, nftList, nftNum, nftType, notData, pbEfficiency,
          sCoin, tvEfficiency, tvEfficiencyAdd, tvEfficiencyValue, tvPz, tvRatio);
    }
    // The message names the first missing view by its full resource name, such as
    // com.garvobex.gosleep:id/not_data.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
