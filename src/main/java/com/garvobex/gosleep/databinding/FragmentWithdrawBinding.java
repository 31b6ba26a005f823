/*
 * Binds the views of the withdrawal layout to typed fields under a ConstraintLayout root. These
 * are a Button, two EditText inputs, a ShapeBlurView, two image views, LinearLayout containers, a
 * plain View and many text views. inflate builds R.layout.fragment_withdraw and gives its root to
 * bind, which looks up all twenty-two views by id in a fixed order. When every view is found, the
 * private constructor stores them in final fields, so a binding never holds a null view. Otherwise
 * bind throws a NullPointerException naming the first missing id.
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
 * 提币页
 */
public final class FragmentWithdrawBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final EditText etAddress;

    @NonNull
    public final EditText etAmount;

    /**
     * The blurview library's ShapeBlurView; the view found under fl_select must be that class, or
     * bind throws ClassCastException.
     */
    @NonNull
    public final ShapeBlurView flSelect;

    @NonNull
    public final ImageView ivCoinIcon;

    @NonNull
    public final ImageView ivScan;

    @NonNull
    public final LinearLayout llAddr;

    /**
     * Declared as plain View, unlike llAddr, llBottom and llCount, so no LinearLayout methods are
     * available on it without a cast.
     */
    @NonNull
    public final View llBar;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llCount;

    @NonNull
    public final TextView tvAddressError;

    @NonNull
    public final TextView tvAllNum;

    @NonNull
    public final TextView tvAmountDz;

    @NonNull
    public final TextView tvAmountError;

    @NonNull
    public final TextView tvAmountIso;

    @NonNull
    public final TextView tvAvailable;

    @NonNull
    public final TextView tvChain;

    @NonNull
    public final TextView tvGas;

    @NonNull
    public final TextView tvIso;

    @NonNull
    public final TextView tvIso1;

    @NonNull
    public final TextView tvTxChainHint;

    @NonNull
    public final TextView tvTxHint;

    /**
     * Private, so it is called only from bind after all twenty-two lookups have returned non-null
     * views.
     */
    private FragmentWithdrawBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm,
            @NonNull EditText etAddress, @NonNull EditText etAmount, @NonNull ShapeBlurView flSelect,
            @NonNull ImageView ivCoinIcon, @NonNull ImageView ivScan, @NonNull LinearLayout llAddr,
            @NonNull View llBar, @NonNull LinearLayout llBottom, @NonNull LinearLayout llCount,
            @NonNull TextView tvAddressError, @NonNull TextView tvAllNum, @NonNull TextView tvAmountDz,
            @NonNull TextView tvAmountError, @NonNull TextView tvAmountIso, @NonNull TextView tvAvailable,
            @NonNull TextView tvChain, @NonNull TextView tvGas, @NonNull TextView tvIso,
            @NonNull TextView tvIso1, @NonNull TextView tvTxChainHint, @NonNull TextView tvTxHint) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.etAddress = etAddress;
        this.etAmount = etAmount;
        this.flSelect = flSelect;
        this.ivCoinIcon = ivCoinIcon;
        this.ivScan = ivScan;
        this.llAddr = llAddr;
        this.llBar = llBar;
        this.llBottom = llBottom;
        this.llCount = llCount;
        this.tvAddressError = tvAddressError;
        this.tvAllNum = tvAllNum;
        this.tvAmountDz = tvAmountDz;
        this.tvAmountError = tvAmountError;
        this.tvAmountIso = tvAmountIso;
        this.tvAvailable = tvAvailable;
        this.tvChain = tvChain;
        this.tvGas = tvGas;
        this.tvIso = tvIso;
        this.tvIso1 = tvIso1;
        this.tvTxChainHint = tvTxChainHint;
        this.tvTxHint = tvTxHint;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the layout with no parent and attaches it nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the call returns the layout root itself. A non-null parent
        // still supplies its layout params, and addView attaches it afterwards only when asked,
        // which needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_withdraw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWithdrawBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // id is updated before every lookup so that it names the failed view on exit. For example,
        // if et_amount is missing, btn_confirm and et_address have already been found, id equals
        // R.id.et_amount when the block is left, and the remaining nineteen lookups never run.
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

            id = R.id.et_amount;
            EditText etAmount = rootView.findViewById(id);
            if (etAmount == null) {
                break missingId;
            }

            id = R.id.fl_select;
            ShapeBlurView flSelect = rootView.findViewById(id);
            if (flSelect == null) {
                break missingId;
            }

            id = R.id.iv_coin_icon;
            ImageView ivCoinIcon = rootView.findViewById(id);
            if (ivCoinIcon == null) {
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
            // Fetched as a plain View, so any view class with id ll_bar passes this check.
            View llBar = rootView.findViewById(id);
            if (llBar == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = rootView.findViewById(id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_count;
            LinearLayout llCount = rootView.findViewById(id);
            if (llCount == null) {
                break missingId;
            }

            id = R.id.tv_address_error;
            TextView tvAddressError = rootView.findViewById(id);
            if (tvAddressError == null) {
                break missingId;
            }

            id = R.id.tv_all_num;
            TextView tvAllNum = rootView.findViewById(id);
            if (tvAllNum == null) {
                break missingId;
            }

            id = R.id.tv_amount_dz;
            TextView tvAmountDz = rootView.findViewById(id);
            if (tvAmountDz == null) {
                break missingId;
            }

            id = R.id.tv_amount_error;
            TextView tvAmountError = rootView.findViewById(id);
            if (tvAmountError == null) {
                break missingId;
            }

            id = R.id.tv_amount_iso;
            TextView tvAmountIso = rootView.findViewById(id);
            if (tvAmountIso == null) {
                break missingId;
            }

            id = R.id.tv_available;
            TextView tvAvailable = rootView.findViewById(id);
            if (tvAvailable == null) {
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

            id = R.id.tv_iso;
            TextView tvIso = rootView.findViewById(id);
            if (tvIso == null) {
                break missingId;
            }

            id = R.id.tv_iso1;
            TextView tvIso1 = rootView.findViewById(id);
            if (tvIso1 == null) {
                break missingId;
            }

            id = R.id.tv_tx_chain_hint;
            TextView tvTxChainHint = rootView.findViewById(id);
            if (tvTxChainHint == null) {
                break missingId;
            }

            id = R.id.tv_tx_hint;
            TextView tvTxHint = rootView.findViewById(id);
            if (tvTxHint == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast requires the root to be a
            // ConstraintLayout.
            return new FragmentWithdrawBinding((ConstraintLayout) rootView, btnConfirm, etAddress, etAmount, flSelect,
                    ivCoinIcon, ivScan, llAddr, llBar, llBottom, llCount, tvAddressError, tvAllNum, tvAmountDz,
                    tvAmountError, tvAmountIso, tvAvailable, tvChain, tvGas, tvIso, tvIso1, tvTxChainHint, tvTxHint);
        }
        // Turns the failed id into its package:id/name form, so the message names the layout id
        // rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
