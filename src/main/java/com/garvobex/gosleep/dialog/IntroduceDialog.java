/*
 * Full-screen two-step introduction. The first tap anywhere on the group swaps the first step
 * image for the second, and the second tap reports an empty string and closes the dialog.
 */
package com.garvobex.gosleep.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.base.annotation.DialogLayoutRes;

import zcy.applibrary.holder.ViewHolder;

@DialogLayoutRes(resId = R.layout.dialog_introduce, gravity = Gravity.TOP)
public class IntroduceDialog extends BDVH {
    public ImageView iv_step_1;
    public ImageView iv_step_2;
    int step = 1;

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public void initView(ViewHolder holder) {

        iv_step_1 = holder.findView(R.id.iv_step_1);
        iv_step_2 = holder.findView(R.id.iv_step_2);
        holder.findView(R.id.cl_group).setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (step) {
                    case 1:
                        iv_step_1.setVisibility(View.GONE);
                        iv_step_2.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        inputResult("");
                        dismiss();
                        break;
                }
                // step reaches 3 after the second tap, and any later tap matches no case and only
                // increments it.
                step++;
            }
        });
    }

    /**
     * The default dismisses; the click handler also dismisses afterwards, so overrides need not.
     */
    protected void inputResult(String name) {
        dismiss();
    }
}
