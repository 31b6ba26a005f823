package com.garvobex.gosleep.dialog;

import zcy.applibrary.holder.ViewHolder;

/**
 * Content of a dialog shown through {@link BaseDialog}: the layout comes from @DialogLayoutRes on
 * the class or a superclass, and initView fills it. Dialogs are often anonymous subclasses inside
 * a screen that call the screen's own methods (finish, showDialog, getActivity, ...) unqualified,
 * so this class declares no members of those names.
 */
public abstract class BDVH {

    /**
     * The hosting dialog and the holder of its layout; both are set just before initView.
     */
    protected BaseDialog dialog;
    protected ViewHolder holder;
    private boolean cancel;

    public abstract void initView(ViewHolder holder);

    /**
     * Closes the dialog. Does nothing when it is not shown, already closed or its host is gone.
     */
    public void dismiss() {
        if (dialog == null) return;
        try {
            dialog.dismissAllowingStateLoss();
        } catch (IllegalStateException e) {
            // The dialog was never attached or its fragment manager is already gone.
        }
    }

    /**
     * Whether back and a tap outside close the dialog; may be called from initView.
     */
    public void setCancel(boolean cancel) {
        this.cancel = cancel;
        if (dialog != null) dialog.setCancelable(cancel);
    }

    public boolean isFullScreen() {
        return false;
    }

    /**
     * Called on the back key.
     *
     * @return true to close the dialog; by default only a cancelable dialog closes.
     */
    protected boolean onBackPressed() {
        return cancel;
    }
}
