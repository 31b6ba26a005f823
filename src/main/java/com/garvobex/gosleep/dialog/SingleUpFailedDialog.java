/*
 * Shows why a single upgrade failed: the hint lines from the bean's desc list are joined one per
 * line into a text view, and the close button dismisses the dialog.
 */
package com.garvobex.gosleep.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.base.annotation.DialogLayoutRes;
import com.garvobex.gosleep.bean.SingleUpgradeBean;

import java.util.List;

import zcy.applibrary.holder.ViewHolder;

@DialogLayoutRes(resId = R.layout.dialog_single_failed, gravity = Gravity.CENTER)
public class SingleUpFailedDialog extends BDVH {
    /**
     * Must be non-null with a non-null desc list, since initView reads it directly.
     */
    private final SingleUpgradeBean singleUpgradeBean;

    public SingleUpFailedDialog(Context context, SingleUpgradeBean singleUpgradeBean) {
        this.singleUpgradeBean = singleUpgradeBean;
    }

    @Override
    public void initView(ViewHolder holder) {
        TextView tv_failed_hint = holder.findView(R.id.tv_failed_hint);
        tv_failed_hint.setText(getText(singleUpgradeBean.getDesc()));
        holder.findView(R.id.dialog_close).setOnClickListener(v -> inputResult());
    }

    /**
     * Puts a newline only between items, so ["a","b"] gives "a\nb" with no trailing break, and an
     * empty list gives "".
     */
    private String getText(List<String> sres){
        StringBuffer buffer = new StringBuffer();
        for (int i =0;i < sres.size() ;i ++){
            buffer.append(sres.get(i));
            if (i < sres.size() - 1){
                buffer.append("\n");
            }
        }
        return buffer.toString();
    }

    /**
     * Close-button hook; here it only dismisses.
     */
    protected void inputResult() {
        dismiss();
    }
}
