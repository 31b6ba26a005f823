/*
 * Shows a BDVH as a DialogFragment. onCreateView wires the holder to this dialog and its views,
 * then lets it fill the layout. onStart sizes and places the window. The holder exists only in
 * memory, so a copy recreated by the system has none and closes itself at once.
 */
package com.garvobex.gosleep.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.garvobex.gosleep.base.annotation.DialogLayoutRes;
import com.garvobex.gosleep.utils.AnnotationUtils;

import zcy.applibrary.holder.ViewHolder;

/**
 * Dialog host for a {@link BDVH}: inflates the holder's @DialogLayoutRes layout, places it by the
 * annotation's gravity at full width on a transparent background, and routes the back key to
 * {@link BDVH#onBackPressed()}.
 */
public class BaseDialog extends DialogFragment {

    private BDVH holder;
    private DialogLayoutRes layoutRes;

    public BaseDialog setHolder(BDVH holder) {
        this.holder = holder;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
        // Recreated by the system, the holder is gone: there is nothing to show.
        if (holder == null) {
            // With no dialog window made, dismissing just removes the fragment.
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnKeyListener((d, keyCode, event) -> {
            // Other keys go on to the default handling.
            if (keyCode != KeyEvent.KEYCODE_BACK) return false;
            if (event.getAction() == KeyEvent.ACTION_UP && holder != null && holder.onBackPressed()) {
                dismissAllowingStateLoss();
            }
            // Both down and up of back are consumed, so the dialog's own cancel never sees them.
            // Only the holder's answer on the up event closes it.
            return true;
        });
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Matches the early exit in onCreate; layoutRes stays null here, which onStart's holder
        // check also covers.
        if (holder == null) return null;
        layoutRes = AnnotationUtils.findAnnotation(BDVH.class, holder.getClass(), DialogLayoutRes.class);
        View root = inflater.inflate(layoutRes.resId(), container, false);
        ViewHolder viewHolder = new ViewHolder(root);
        // Set before setCancel so it reaches dialog.setCancelable. initView runs last, so it can
        // still override the annotation's cancel.
        holder.dialog = this;
        holder.holder = viewHolder;
        holder.setCancel(layoutRes.cancel());
        holder.initView(viewHolder);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null || holder == null) return;
        Window window = dialog.getWindow();
        if (window == null) return;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(layoutRes.gravity());
        // Always full width; the height fills the screen only when the holder asks for full
        // screen.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                holder.isFullScreen() ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
