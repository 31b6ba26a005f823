/*
 * Shows a successful upgrade: the NFT image, and the level before and after. The previous level is
 * taken as the current level minus one, and the close button dismisses the dialog.
 */
package com.garvobex.gosleep.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.base.annotation.DialogLayoutRes;
import com.garvobex.gosleep.bean.NftBean;
import com.garvobex.gosleep.utils.GlideUtil;

import zcy.applibrary.holder.ViewHolder;
import zcy.applibrary.utils.UIUtils;

@DialogLayoutRes(resId = R.layout.dialog_single_success, gravity = Gravity.CENTER)
public class SingleUpSuccessDialog extends BDVH {
    private final NftBean nftBean;

    public SingleUpSuccessDialog(Context context, NftBean nftBean) {
        this.nftBean = nftBean;
    }

    @Override
    public void initView(ViewHolder holder) {
        ImageView iv_single_img = holder.findView(R.id.iv_single_img);
        TextView tv_level = holder.findView(R.id.tv_level);
        TextView tv_level_old = holder.findView(R.id.tv_level_old);
        TextView tv_status = holder.findView(R.id.tv_status);
        GlideUtil.loadImage(iv_single_img, nftBean.getImage());
        // Example: level 3 shows "Lv.2" as the old level and "Lv.3" as the new one. Level 0 would
        // show "Lv.-1".
        tv_level_old.setText("Lv."+(nftBean.getLevel() - 1));
        tv_level.setText("Lv."+nftBean.getLevel());

        // Only the status and the old level are styled with the two colours; tv_level keeps its
        // layout style.
        UIUtils.setTextViewStyles(tv_status,"#822FF6","#AF4EFE",false);
        UIUtils.setTextViewStyles(tv_level_old,"#822FF6","#AF4EFE",false);


        holder.findView(R.id.dialog_close).setOnClickListener(v -> inputResult());
    }

    /**
     * Close-button hook; here it only dismisses.
     */
    protected void inputResult() {
        dismiss();
    }
}
