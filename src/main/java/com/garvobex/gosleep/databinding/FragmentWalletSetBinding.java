/*
 * Binds the wallet settings layout, exposing the ConstraintLayout clPassword and the plain View
 * vLine1 under a LinearLayout root. inflate builds R.layout.fragment_wallet_set and may attach it
 * to a parent. bind checks that both views exist before building the binding; otherwise it throws
 * a NullPointerException naming the missing id.
 */
package com.garvobex.gosleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garvobex.gosleep.R;

/**
 * 钱包设置页
 */
public final class FragmentWalletSetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clPassword;

    @NonNull
    public final View vLine1;

    private FragmentWalletSetBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clPassword,
            @NonNull View vLine1) {
        this.rootView = rootView;
        this.clPassword = clPassword;
        this.vLine1 = vLine1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWalletSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWalletSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Returns the layout's own root; attaching, when asked, is done separately by addView.
        View root = inflater.inflate(R.layout.fragment_wallet_set, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWalletSetBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            id = R.id.cl_password;
            ConstraintLayout clPassword = rootView.findViewById(id);
            if (clPassword == null) {
                break missingId;
            }

            id = R.id.v_line1;
            View vLine1 = rootView.findViewById(id);
            if (vLine1 == null) {
                break missingId;
            }

            return new FragmentWalletSetBinding((LinearLayout) rootView, clPassword, vLine1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
