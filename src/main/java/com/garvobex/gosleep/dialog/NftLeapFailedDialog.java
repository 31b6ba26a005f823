/*
 * Full-screen result dialog for a failed leap. It shows the NFT's current quality badge and the
 * next quality badge it aimed for, along with the NFT image. All values come from the main
 * attribute of the LeapDataEntity passed to the constructor. Confirm calls inputResult and then
 * dismisses.
 */
package com.garvobex.gosleep.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.base.annotation.DialogLayoutRes;
import com.garvobex.gosleep.bean.LeapDataEntity;
import com.garvobex.gosleep.bean.NftBean;
import com.garvobex.gosleep.utils.GlideUtil;

import zcy.applibrary.holder.ViewHolder;

@DialogLayoutRes(resId = R.layout.dialog_leap_failde)
public class NftLeapFailedDialog extends BDVH {
    private final LeapDataEntity leapDataEntity;
    Context context;
    public NftLeapFailedDialog(Context context, LeapDataEntity leapDataEntity) {
        this.leapDataEntity = leapDataEntity;
        this.context = context;
    }

    @Override
    public void initView(ViewHolder holder) {


        NftBean oldAttribute = this.leapDataEntity.getMain_attribute();

        TextView levelOld = holder.findView(R.id.level_old);
        TextView levelNew = holder.findView(R.id.level_new);
        ImageView nftImg = holder.findView(R.id.nft_img);

        levelOld.setText(oldAttribute.getQuality_name());
        levelOld.setBackgroundResource(oldAttribute.getQuality_drw(oldAttribute.getQuality()));

        levelNew.setText(oldAttribute.getNext_quality_name());
        // The target badge is looked up at quality + 10, so quality 20 shows the badge for 30 next
        // to the current one.
        levelNew.setBackgroundResource(oldAttribute.getQuality_drw(oldAttribute.getQuality() + 10));

        GlideUtil.loadPicsFitHeight(context, oldAttribute.getImage(), nftImg);

        holder.findView(R.id.btn_confirm).setOnClickListener(v -> {
            inputResult();
            dismiss();
        });
    }

    /**
     * Empty hook that runs just before dismiss on confirm. Subclasses override it to react.
     */
    protected void inputResult() {

    }

    @Override
    public boolean isFullScreen() {
        return true;
    }
}
