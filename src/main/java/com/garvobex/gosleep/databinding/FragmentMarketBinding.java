/*
 * Gives typed references to the views of the fragment_market layout, whose root must be a
 * DrawerLayout. The inflate overloads create the tree and pass its root to bind, which finds each
 * required child by id. A missing child ends bind with a NullPointerException naming the first
 * absent id. When all are present, bind builds the binding, which then only holds the references.
 */
package com.garvobex.gosleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.garvobex.gosleep.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentMarketBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind also puts this same DrawerLayout into
   * marketDrawer.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout flBox;

  @NonNull
  public final FrameLayout flMySale;

  @NonNull
  public final FrameLayout flPrice;

  @NonNull
  public final FrameLayout flQuantity;

  @NonNull
  public final ImageView ivCoinSelect;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivMySale;

  /**
   * Set by casting the root itself, with no id lookup, so this field and getRoot give the same
   * drawer.
   */
  @NonNull
  public final DrawerLayout marketDrawer;

  /**
   * The lookup under nft_tab must find a MagicIndicator, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final MagicIndicator nftTab;

  @NonNull
  public final ConstraintLayout rlSort;

  @NonNull
  public final LinearLayout tabLl;

  @NonNull
  public final TextView tvBox;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuantity;

  /**
   * bind requires a ViewPager, or a subclass of it, under vp_nft; a view of another class fails
   * the cast.
   */
  @NonNull
  public final ViewPager vpNft;

  /**
   * Called only from bind after every lookup has succeeded; it stores the references and does no
   * further checking.
   */
  private FragmentMarketBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout flBox,
      @NonNull FrameLayout flMySale, @NonNull FrameLayout flPrice, @NonNull FrameLayout flQuantity,
      @NonNull ImageView ivCoinSelect, @NonNull ImageView ivFilter, @NonNull ImageView ivMySale,
      @NonNull DrawerLayout marketDrawer, @NonNull MagicIndicator nftTab,
      @NonNull ConstraintLayout rlSort, @NonNull LinearLayout tabLl, @NonNull TextView tvBox,
      @NonNull TextView tvPrice, @NonNull TextView tvQuantity, @NonNull ViewPager vpNft) {
    this.rootView = rootView;
    this.flBox = flBox;
    this.flMySale = flMySale;
    this.flPrice = flPrice;
    this.flQuantity = flQuantity;
    this.ivCoinSelect = ivCoinSelect;
    this.ivFilter = ivFilter;
    this.ivMySale = ivMySale;
    this.marketDrawer = marketDrawer;
    this.nftTab = nftTab;
    this.rlSort = rlSort;
    this.tabLl = tabLl;
    this.tvBox = tvBox;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
    this.vpNft = vpNft;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the drawer root gets no LayoutParams from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the attach flag false so the inflater returns the drawer root, not the parent; the
    // parent is still passed so the root's LayoutParams match the parent's type.
    View root = inflater.inflate(R.layout.fragment_market, parent, false);
    // Attaching needs a non-null parent, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this block leaves id on the lookup that failed, so only the first absent
    // view in this order is reported.
    missingId: {
      id = R.id.fl_box;
      FrameLayout flBox = rootView.findViewById(id);
      if (flBox == null) {
        break missingId;
      }

      id = R.id.fl_my_sale;
      FrameLayout flMySale = rootView.findViewById(id);
      if (flMySale == null) {
        break missingId;
      }

      id = R.id.fl_price;
      FrameLayout flPrice = rootView.findViewById(id);
      if (flPrice == null) {
        break missingId;
      }

      id = R.id.fl_quantity;
      FrameLayout flQuantity = rootView.findViewById(id);
      if (flQuantity == null) {
        break missingId;
      }

      id = R.id.iv_coin_select;
      ImageView ivCoinSelect = rootView.findViewById(id);
      if (ivCoinSelect == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = rootView.findViewById(id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_my_sale;
      ImageView ivMySale = rootView.findViewById(id);
      if (ivMySale == null) {
        break missingId;
      }

      // A root that is not a DrawerLayout fails here with ClassCastException, after the first
      // seven lookups and before the rest run.
      DrawerLayout marketDrawer = (DrawerLayout) rootView;

      id = R.id.nft_tab;
      MagicIndicator nftTab = rootView.findViewById(id);
      if (nftTab == null) {
        break missingId;
      }

      id = R.id.rl_sort;
      ConstraintLayout rlSort = rootView.findViewById(id);
      if (rlSort == null) {
        break missingId;
      }

      id = R.id.tab_ll;
      LinearLayout tabLl = rootView.findViewById(id);
      if (tabLl == null) {
        break missingId;
      }

      id = R.id.tv_box;
      TextView tvBox = rootView.findViewById(id);
      if (tvBox == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = rootView.findViewById(id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.vp_nft;
      ViewPager vpNft = rootView.findViewById(id);
      if (vpNft == null) {
        break missingId;
      }

      // All required children were found; the root reaches the constructor twice, as rootView and
      // as marketDrawer.
      return new FragmentMarketBinding((DrawerLayout) rootView, flBox, flMySale, flPrice,
          flQuantity, ivCoinSelect, ivFilter, ivMySale, marketDrawer, nftTab, rlSort, tabLl, tvBox,
          tvPrice, tvQuantity, vpNft);
    }
    // The message carries the resource name of the failed id, in the form package:id/entry, for
    // example ending in id/vp_nft when the pager is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
