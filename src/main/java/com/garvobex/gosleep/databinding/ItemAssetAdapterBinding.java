/*
 * Inflates the item_asset_adapter layout or binds a view already inflated from it, and exposes the
 * FrameLayout root and six children as final fields. Each path ends in bind, which checks the
 * children one by one in a fixed order and throws on the first missing id, so a returned instance
 * always carries six non-null views.
 */
package com.garvobex.gosleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvobex.gosleep.R;

public final class ItemAssetAdapterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout assetsItem;

  @NonNull
  public final TextView itemCoinName;

  @NonNull
  public final TextView itemCoinNum;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final TextView itemGesNum;

  @NonNull
  public final ImageView itemLogIcon;

  private ItemAssetAdapterBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout assetsItem, @NonNull TextView itemCoinName,
      @NonNull TextView itemCoinNum, @NonNull TextView itemDate, @NonNull TextView itemGesNum,
      @NonNull ImageView itemLogIcon) {
    this.rootView = rootView;
    this.assetsItem = assetsItem;
    this.itemCoinName = itemCoinName;
    this.itemCoinNum = itemCoinNum;
    this.itemDate = itemDate;
    this.itemGesNum = itemGesNum;
    this.itemLogIcon = itemLogIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is passed only so the root gets layout params. The inflater does not
    // attach it; addView does, which keeps the value returned here equal to the new root.
    View root = inflater.inflate(R.layout.item_asset_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.assets_item;
      RelativeLayout assetsItem = rootView.findViewById(id);
      if (assetsItem == null) {
        break missingId;
      }

      id = R.id.item_coin_name;
      TextView itemCoinName = rootView.findViewById(id);
      if (itemCoinName == null) {
        break missingId;
      }

      id = R.id.item_coin_num;
      TextView itemCoinNum = rootView.findViewById(id);
      if (itemCoinNum == null) {
        break missingId;
      }

      id = R.id.item_date;
      // Each step sets id before its lookup, so a break carries the right id. If assets_item,
      // item_coin_name and item_coin_num are present but item_date is absent, id leaves the block
      // as R.id.item_date and the last two views are never searched.
      TextView itemDate = rootView.findViewById(id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.item_ges_num;
      TextView itemGesNum = rootView.findViewById(id);
      if (itemGesNum == null) {
        break missingId;
      }

      id = R.id.item_log_icon;
      ImageView itemLogIcon = rootView.findViewById(id);
      if (itemLogIcon == null) {
        break missingId;
      }

      return new ItemAssetAdapterBinding((FrameLayout) rootView, assetsItem, itemCoinName,
          itemCoinNum, itemDate, itemGesNum, itemLogIcon);
    }
    // getResourceName yields the package:id/entry form, so the message names the missing view
    // rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
