/*
 * Binds the item_nft_tran layout to its FrameLayout root and five children: four TextViews and one
 * RoundedImageView. inflate builds the tree and passes it to bind, which looks up each ID in order
 * and constructs the binding only when all five exist. Otherwise the first missing ID is named in
 * a NullPointerException.
 */
package com.garvobex.gosleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvobex.gosleep.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemNftTranBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView nftChain;

  @NonNull
  public final TextView nftGit;

  /**
   * A RoundedImageView from the roundedimageview library; bind casts nft_img to this class, so the
   * layout must use it there.
   */
  @NonNull
  public final RoundedImageView nftImg;

  @NonNull
  public final TextView nftNum;

  @NonNull
  public final TextView nftUse;

  /**
   * Only bind calls this, after all five lookups succeed.
   */
  private ItemNftTranBinding(@NonNull FrameLayout rootView, @NonNull TextView nftChain,
      @NonNull TextView nftGit, @NonNull RoundedImageView nftImg, @NonNull TextView nftNum,
      @NonNull TextView nftUse) {
    this.rootView = rootView;
    this.nftChain = nftChain;
    this.nftGit = nftGit;
    this.nftImg = nftImg;
    this.nftNum = nftNum;
    this.nftUse = nftUse;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNftTranBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNftTranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the new root itself; the manual addView below
    // attaches it when asked and fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_nft_tran, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNftTranBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id left on that ID; if nft_git were missing, nft_chain is
    // found first and the message then names nft_git while the last three go unchecked.
    missingId: {
      id = R.id.nft_chain;
      TextView nftChain = (TextView) rootView.findViewById(id);
      if (nftChain == null) {
        break missingId;
      }

      id = R.id.nft_git;
      TextView nftGit = (TextView) rootView.findViewById(id);
      if (nftGit == null) {
        break missingId;
      }

      id = R.id.nft_img;
      RoundedImageView nftImg = (RoundedImageView) rootView.findViewById(id);
      if (nftImg == null) {
        break missingId;
      }

      id = R.id.nft_num;
      TextView nftNum = (TextView) rootView.findViewById(id);
      if (nftNum == null) {
        break missingId;
      }

      id = R.id.nft_use;
      TextView nftUse = (TextView) rootView.findViewById(id);
      if (nftUse == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a FrameLayout.
      return new ItemNftTranBinding((FrameLayout) rootView, nftChain, nftGit, nftImg, nftNum,
          nftUse);
    }
    // getResourceName turns the stored ID into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
