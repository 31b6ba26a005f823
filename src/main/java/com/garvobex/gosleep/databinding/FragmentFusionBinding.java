/*
 * Binds the fusion layout, rooted in a ConstraintLayout, to twenty-one typed children: a button, a
 * nested ConstraintLayout, a RecyclerView, four ProgressBars, a RoundedImageView and many
 * TextViews. inflate creates the tree and always passes it to bind. bind checks each id in
 * declaration order and either returns a fully populated binding or throws on the first gap. The
 * class only hands out references; filling text, progress and list content is left to whoever
 * holds the binding.
 */
package com.garvobex.gosleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

/**
 * Immutable once built. Screen code changes the bound views themselves, not this object.
 */
public final class FragmentFusionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFusion;

  /**
   * A nested ConstraintLayout, separate from the root. getRoot returns the outer layout, so code
   * that needs this inner container must use this field.
   */
  @NonNull
  public final ConstraintLayout clPb;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView nCoin;

  @NonNull
  public final RoundedImageView nftImg;

  /**
   * Only located here. No adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView nftList;

  @NonNull
  public final TextView nftNum;

  @NonNull
  public final TextView nftType;

  /**
   * pbComfort, pbComfortNext, pbEfficiency and pbEfficiencyNext are four separate required
   * lookups, so the layout must keep all four ids.
   */
  @NonNull
  public final ProgressBar pbComfort;

  @NonNull
  public final ProgressBar pbComfortNext;

  @NonNull
  public final ProgressBar pbEfficiency;

  @NonNull
  public final ProgressBar pbEfficiencyNext;

  @NonNull
  public final TextView sCoin;

  @NonNull
  public final TextView tvAttributes;

  @NonNull
  public final TextView tvComfort;

  @NonNull
  public final TextView tvComfortAdd;

  @NonNull
  public final TextView tvComfortValue;

  @NonNull
  public final TextView tvEfficiency;

  @NonNull
  public final TextView tvEfficiencyAdd;

  @NonNull
  public final TextView tvEfficiencyValue;

  @NonNull
  public final TextView tvPz;

  /**
   * bind passes arguments by position. Swapping two arguments of the same type, such as tvComfort
   * and tvComfortAdd, would still compile but would bind the wrong views.
   */
  private FragmentFusionBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnFusion,
      @NonNull ConstraintLayout clPb, @NonNull LinearLayout llBtn, @NonNull TextView nCoin,
      @NonNull RoundedImageView nftImg, @NonNull RecyclerView nftList, @NonNull TextView nftNum,
      @NonNull TextView nftType, @NonNull ProgressBar pbComfort, @NonNull ProgressBar pbComfortNext,
      @NonNull ProgressBar pbEfficiency, @NonNull ProgressBar pbEfficiencyNext,
      @NonNull TextView sCoin, @NonNull TextView tvAttributes, @NonNull TextView tvComfort,
      @NonNull TextView tvComfortAdd, @NonNull TextView tvComfortValue,
      @NonNull TextView tvEfficiency, @NonNull TextView tvEfficiencyAdd,
      @NonNull TextView tvEfficiencyValue, @NonNull TextView tvPz) {
    this.rootView = rootView;
    this.btnFusion = btnFusion;
    this.clPb = clPb;
    this.llBtn = llBtn;
    this.nCoin = nCoin;
    this.nftImg = nftImg;
    this.nftList = nftList;
    this.nftNum = nftNum;
    this.nftType = nftType;
    this.pbComfort = pbComfort;
    this.pbComfortNext = pbComfortNext;
    this.pbEfficiency = pbEfficiency;
    this.pbEfficiencyNext = pbEfficiencyNext;
    this.sCoin = sCoin;
    this.tvAttributes = tvAttributes;
    this.tvComfort = tvComfort;
    this.tvComfortAdd = tvComfortAdd;
    this.tvComfortValue = tvComfortValue;
    this.tvEfficiency = tvEfficiency;
    this.tvEfficiencyAdd = tvEfficiencyAdd;
    this.tvEfficiencyValue = tvEfficiencyValue;
    this.tvPz = tvPz;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFusionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFusionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater. parent only shapes the layout parameters, and addView
    // below attaches the view when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fusion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFusionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks out past the constructor call. Falling through to the throw
    // therefore always means some lookup returned null.
    missingId: {
      id = R.id.btn_fusion;
      // If the view with this id is not a Button, the typed assignment throws ClassCastException
      // rather than reporting a missing id.
      Button btnFusion = rootView.findViewById(id);
      if (btnFusion == null) {
        break missingId;
      }

      id = R.id.cl_pb;
      ConstraintLayout clPb = rootView.findViewById(id);
      if (clPb == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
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

      // pb_comfort is checked before pb_comfort_next. If both are absent, only pb_comfort appears
      // in the message, and the ids after it go unchecked.
      id = R.id.pb_comfort;
      ProgressBar pbComfort = rootView.findViewById(id);
      if (pbComfort == null) {
        break missingId;
      }

      id = R.id.pb_comfort_next;
      ProgressBar pbComfortNext = rootView.findViewById(id);
      if (pbComfortNext == null) {
        break missingId;
      }

      id = R.id.pb_efficiency;
      ProgressBar pbEfficiency = rootView.findViewById(id);
      if (pbEfficiency == null) {
        break missingId;
      }

      id = R.id.pb_efficiency_next;
      ProgressBar pbEfficiencyNext = rootView.findViewById(id);
      if (pbEfficiencyNext == null) {
        break missingId;
      }

      id = R.id.s_coin;
      TextView sCoin = rootView.findViewById(id);
      if (sCoin == null) {
        break missingId;
      }

      id = R.id.tv_attributes;
      TextView tvAttributes = rootView.findViewById(id);
      if (tvAttributes == null) {
        break missingId;
      }

      id = R.id.tv_comfort;
      TextView tvComfort = rootView.findViewById(id);
      if (tvComfort == null) {
        break missingId;
      }

      id = R.id.tv_comfort_add;
      TextView tvComfortAdd = rootView.findViewById(id);
      if (tvComfortAdd == null) {
        break missingId;
      }

      id = R.id.tv_comfort_value;
      TextView tvComfortValue = rootView.findViewById(id);
      if (tvComfortValue == null) {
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

      // Requires the root of this layout itself to be a ConstraintLayout. The inner clPb would
      // fail the earlier lookups.
      return new FragmentFusionBinding((ConstraintLayout) rootView, btnFusion, clPb, llBtn, nCoin,
          nftImg, nftList, nftNum, nftType, pbComfort, pbComfortNext, pbEfficiency,
          pbEfficiencyNext, sCoin, tvAttributes, tvComfort, tvComfortAdd, tvComfortValue,
          tvEfficiency, tvEfficiencyAdd, tvEfficiencyValue, tvPz);
    }
    // For example, if only tv_pz is missing, every earlier lookup passes and this message names
    // tv_pz, since it is the last one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
