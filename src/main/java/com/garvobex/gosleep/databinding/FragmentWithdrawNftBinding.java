/*
 * Binds the views of the NFT withdrawal layout to typed fields under a ConstraintLayout root: an
 * address EditText, a confirm Button, a ShapeBlurView, two image views, LinearLayout containers, a
 * plain View and text views. inflate builds R.layout.fragment_withdraw_nft and passes the root to
 * bind. bind looks up thirteen views by id in a fixed order and builds the binding only when all
 * are found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.garvobex.gosleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garvobex.gosleep.R;

import net.center.blurview.ShapeBlurView;

/**
 * NFT 提币页
 */
public final class FragmentWithdrawNftBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final EditText etAddress;

    @NonNull
    public final ShapeBlurView flSelect;

    @NonNull
    public final ImageView ivScan;

    @NonNull
    public final LinearLayout llAddr;

    @NonNull
    public final View llBar;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final ImageView nftImg;

    @NonNull
    public final TextView tvAddressError;

    @NonNull
    public final TextView tvChain;

    @NonNull
    public final TextView tvGas;

    @NonNull
    public final TextView tvTokenId;

    @NonNull
    public final TextView tvTxChainHint;

    /**
     * Private, so it is only called from bind, with all thirteen views already checked for null.
     */
    private FragmentWithdrawNftBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm,
            @NonNull EditText etAddress, @NonNull ShapeBlurView flSelect, @NonNull ImageView ivScan,
            @NonNull LinearLayout llAddr, @NonNull View llBar, @NonNull LinearLayout llBottom,
            @NonNull ImageView nftImg, @NonNull TextView tvAddressError, @NonNull TextView tvChain,
            @NonNull TextView tvGas, @NonNull TextView tvTokenId, @NonNull TextView tvTxChainHint) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.etAddress = etAddress;
        this.flSelect = flSelect;
        this.ivScan = ivScan;
        this.llAddr = llAddr;
        this.llBar = llBar;
        this.llBottom = llBottom;
        this.nftImg = nftImg;
        this.tvAddressError = tvAddressError;
        this.tvChain = tvChain;
        this.tvGas = tvGas;
        this.tvTokenId = tvTokenId;
        this.tvTxChainHint = tvTxChainHint;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the object bind received, already cast to ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static FragmentWithdrawNftBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the layout with no parent and attaches it nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWithdrawNftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root, not the parent. When
        // attachToParent is true it is added with addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_withdraw_nft, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWithdrawNftBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // For example, if nft_img is missing, the seven earlier views have been found, id equals
        // R.id.nft_img when the block is left, and the five later lookups are skipped.
        missingId: {
            id = R.id.btn_confirm;
            Button btnConfirm = rootView.findViewById(id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.et_address;
            EditText etAddress = rootView.findViewById(id);
            if (etAddress == null) {
                break missingId;
            }

            id = R.id.fl_select;
            ShapeBlurView flSelect = rootView.findViewById(id);
            if (flSelect == null) {
                break missingId;
            }

            id = R.id.iv_scan;
            ImageView ivScan = rootView.findViewById(id);
            if (ivScan == null) {
                break missingId;
            }

            id = R.id.ll_addr;
            LinearLayout llAddr = rootView.findViewById(id);
            if (llAddr == null) {
                break missingId;
            }

            id = R.id.ll_bar;
            View llBar = rootView.findViewById(id);
            if (llBar == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = rootView.findViewById(id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.nft_img;
            ImageView nftImg = rootView.findViewById(id);
            if (nftImg == null) {
                break missingId;
            }

            id = R.id.tv_address_error;
            TextView tvAddressError = rootView.findViewById(id);
            if (tvAddressError == null) {
                break missingId;
            }

            id = R.id.tv_chain;
            TextView tvChain = rootView.findViewById(id);
            if (tvChain == null) {
                break missingId;
            }

            id = R.id.tv_gas;
            TextView tvGas = rootView.findViewById(id);
            if (tvGas == null) {
                break missingId;
            }

            id = R.id.tv_token_id;
            TextView tvTokenId = rootView.findViewById(id);
            if (tvTokenId == null) {
                break missingId;
            }

            id = R.id.tv_tx_chain_hint;
            TextView tvTxChainHint = rootView.findViewById(id);
            if (tvTxChainHint == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded. The root must be a
            // ConstraintLayout for this cast.
            return new FragmentWithdrawNftBinding((ConstraintLayout) rootView, btnConfirm, etAddress, flSelect,
                    ivScan, llAddr, llBar, llBottom, nftImg, tvAddressError, tvChain, tvGas, tvTokenId,
                    tvTxChainHint);
        }
        // Resolves the failed id to its package:id/name form for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
