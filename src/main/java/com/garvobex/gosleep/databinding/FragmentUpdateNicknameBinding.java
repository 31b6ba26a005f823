/*
 * Binds the three views of the nickname layout (a save Button, an ImageView and an EditText) to
 * typed fields under a LinearLayout root. inflate builds R.layout.fragment_update_nickname and
 * passes its root to bind. bind either returns a binding in which every view is present or throws
 * a NullPointerException naming the first missing id.
 */
package com.garvobex.gosleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvobex.gosleep.R;

/**
 * 设置或修改昵称
 */
public final class FragmentUpdateNicknameBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final ImageView editDel;

    @NonNull
    public final EditText userName;

    private FragmentUpdateNicknameBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
            @NonNull ImageView editDel, @NonNull EditText userName) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.editDel = editDel;
        this.userName = userName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUpdateNicknameBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the layout with no parent and attaches it nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUpdateNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the call returns the layout's own root. When attachToParent is
        // true the root is added to parent afterwards, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_update_nickname, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUpdateNicknameBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            id = R.id.btn_save;
            Button btnSave = rootView.findViewById(id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.edit_del;
            ImageView editDel = rootView.findViewById(id);
            if (editDel == null) {
                break missingId;
            }

            id = R.id.user_name;
            EditText userName = rootView.findViewById(id);
            if (userName == null) {
                break missingId;
            }

            return new FragmentUpdateNicknameBinding((LinearLayout) rootView, btnSave, editDel, userName);
        }
        // Converts the failed id to its package:id/name form for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
