/*
 * Shows up to five NFT parts won from a box as a staged reveal, then reports whether the user
 * wants to open another box. initView builds one card per list entry inside the five slot frames
 * and starts slot one. After that, each translation animator's end listener starts the next slot
 * and its SVGA overlay, so the reveal runs from slot one to slot five with no timer. Slot frames
 * two to five and all five overlays are fields because those listeners reach them after initView
 * returns. The two buttons pass true or false to the overridable inputResult hook before
 * dismissing.
 */
package com.garvobex.gosleep.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.MyApp;
import com.garvobex.gosleep.base.annotation.DialogLayoutRes;
import com.garvobex.gosleep.bean.NftBean;
import com.garvobex.gosleep.http.HR;
import com.garvobex.gosleep.http.HttpRequests;
import com.garvobex.gosleep.http.HttpSimpleCallback;
import com.garvobex.gosleep.tools.SvgaHelper;
import com.garvobex.gosleep.utils.GlideUtil;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zcy.applibrary.holder.ViewHolder;
import zcy.applibrary.utils.UIUtils;

@DialogLayoutRes(resId = R.layout.dialog_box_five, gravity = Gravity.CENTER)
public class BoxFiveDialog extends BDVH {
    private final Context context;
    private final List<NftBean> list;
    private final String amount;
    private final int coinType;
    /**
     * Slot one is local to initView because only initView touches it. Slots two to five are fields
     * because the animation end listeners reveal them later.
     */
    private FrameLayout part_2, part_3, part_4, part_5;
    /**
     * Each SVGA overlay belongs to the slot with the same number. It is scaled and moved along
     * with that slot so the effect follows the card.
     */
    private SVGAImageView part_svga_1, part_svga_2, part_svga_3, part_svga_4, part_svga_5;

    /**
     * type is the coin kind: 1 selects the first coin icon and any other value selects the second.
     * amount is shown unchanged as the cost of opening again.
     */
    public BoxFiveDialog(Context context, List<NftBean> list, String amount, int type) {
        this.context = context;
        this.list = list;
        this.amount = amount;
        this.coinType = type;
    }

    @Override
    public void initView(ViewHolder viewHolder) {
        // Index i of views is the slot that receives list entry i, so list order decides which
        // slot shows which part.
        List<View> views = new ArrayList<>();
        FrameLayout part_1 = viewHolder.findView(R.id.part_1);
        part_2 = viewHolder.findView(R.id.part_2);
        part_3 = viewHolder.findView(R.id.part_3);
        part_4 = viewHolder.findView(R.id.part_4);
        part_5 = viewHolder.findView(R.id.part_5);
        TextView tv_again_cost = viewHolder.findView(R.id.tv_again_cost);

        part_svga_1 = viewHolder.findView(R.id.part_svga_1);
        part_svga_2 = viewHolder.findView(R.id.part_svga_2);
        part_svga_3 = viewHolder.findView(R.id.part_svga_3);
        part_svga_4 = viewHolder.findView(R.id.part_svga_4);
        part_svga_5 = viewHolder.findView(R.id.part_svga_5);

        views.add(part_1);
        views.add(part_2);
        views.add(part_3);
        views.add(part_4);
        views.add(part_5);
        ((ImageView) viewHolder.findView(R.id.iv_coin)).setImageResource(coinType == 1 ? R.mipmap.ic_coin_ngt20 : R.mipmap.ic_coin_zzz20);
        tv_again_cost.setText(amount);
        // Precondition: the list holds at most five entries, because views has exactly five. With
        // fewer entries, the unused slots keep their layout content and the animation chain still
        // reaches them.
        for (int i = 0; i < list.size(); i++) {
            NftBean part = this.list.get(i);
            // Inflated with a null parent, so the card's root layout attributes are ignored and
            // the slot frame's defaults apply once addView places it.
            View inflate = LayoutInflater.from(context).inflate(R.layout.box_item_layout, null, false);
            TextView part_name = inflate.findViewById(R.id.part_name);
            TextView token_pz = inflate.findViewById(R.id.token_pz);
            TextView part_level = inflate.findViewById(R.id.part_level);
            ImageView part_img = inflate.findViewById(R.id.part_img);
            part_name.setText(NftBean.getModuleName(context, part.getToken_type()));
            part_level.setText("Lv." + part.getLevel());
            token_pz.setText(part.getQuality_str(part.getSource_type()));
            GlideUtil.loadImage(part_img, part.getImage());

            // Qualities 20, 30 and 40 each get their own three-colour style. Any other value,
            // including lower ones, falls back to a single plain text colour.
            if (part.getQuality() == 20) {
                UIUtils.setTextViewStyles(token_pz, "#0AA8FF", "#4B82FF", "#412BFF", false);
            } else if (part.getQuality() == 30) {
                UIUtils.setTextViewStyles(token_pz, "#E50B95", "#C43FE5", "#633ABE", false);
            } else if (part.getQuality() == 40) {
                UIUtils.setTextViewStyles(token_pz, "#D84632", "#E3334F", "#B835A9", false);
            } else {
                token_pz.setTextColor(MyApp.mInstance.getResources().getColor(R.color.zt_635089));
            }
            UIUtils.setTextViewStyles(part_level, "#1F0243", "#6900BC", "#1F0243", false);
            UIUtils.setTextViewStyles(part_name, "#1F0243", "#6900BC", "#1F0243", false);

            ((FrameLayout) views.get(i)).removeAllViews();
            ((FrameLayout) views.get(i)).addView(inflate);
        }
        // Only slot one is started here. Every later slot starts from the previous slot's
        // translation end listener.
        scaleAnim(part_1, 1);

        // Slot one's effect is loaded before its overlay is animated, so the effect moves with the
        // first card from the start.
        SvgaHelper.loadBtnAnimation(SvgaHelper.getSvageHelper().getJiang_pin(), part_svga_1, "jiang_pin.svga");
        scaleAnim(part_svga_1, 1);

        // Both buttons call inputResult before dismiss, so an override sees the choice while the
        // dialog is still open: false for confirm, true for opening again.
        viewHolder.findView(R.id.btn_confirm).setOnClickListener(v -> {
            inputResult(false);
            dismiss();
        });
        viewHolder.findView(R.id.btn_again).setOnClickListener(v -> {
            inputResult(true);
            dismiss();
        });
    }


    public void uploadShareTimes() {
        Map<String, Object> maps = new HashMap<>();
        HttpRequests.PostRequests(maps, "/sleep_info_record_api/share_statistic", new HttpSimpleCallback() {
            @Override
            public void onSuccess(HR result) {
            }
        });
    }

    /**
     * Shrinks the view from full size to 68% over 300 ms and at the same moment starts the move
     * for its index: 1 goes left 63 dp, 2 right 63 dp, 3 left 112 dp, 4 down 30, and 5 right 112
     * dp. Any other index only scales. The view is made visible first, so a slot not yet shown
     * appears when its step begins.
     */
    private void scaleAnim(View view, int index) {
        view.setVisibility(View.VISIBLE);
        float scaleX = 1.0f;
        float scaleY = 1.0f;
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", new float[]{scaleX, 0.68f});
        scaleXAnimator.setDuration(300);
        scaleXAnimator.setRepeatMode(ValueAnimator.RESTART);
        scaleXAnimator.setRepeatCount(0);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", new float[]{scaleY, 0.68f});
        scaleYAnimator.setDuration(300);
        scaleYAnimator.setRepeatMode(ValueAnimator.RESTART);
        scaleYAnimator.setRepeatCount(0);
        scaleYAnimator.start();
        scaleXAnimator.start();

        if (index == 1) {
            translationXLift(view);
        }
        if (index == 2) {
            translationXRight(view);
        }

        if (index == 3) {
            part3TranslationXLift(view);
        }
        if (index == 4) {
            part4TranslationYDown(view);
        }
        if (index == 5) {
            part5TranslationXRight(view);
        }

    }

    /**
     * Moves the view 63 dp left over 700 ms. When the move ends, the listener hands the effect to
     * slot two: it loads slot two's SVGA, stops slot one's, and starts slot two's frame and
     * overlay together.
     */
    private void translationXLift(View view) {
        float from = 0f;
        float transferX = -MyApp.dp2px(63);
        ObjectAnimator translationXAnimator = ObjectAnimator.ofFloat(view, "translationX", from, transferX);
        translationXAnimator.setDuration(700);
        translationXAnimator.setRepeatMode(ValueAnimator.RESTART);
        translationXAnimator.setRepeatCount(0);
        translationXAnimator.start();
        translationXAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                SvgaHelper.loadBtnAnimation(SvgaHelper.getSvageHelper().getJiang_pin(), part_svga_2, "jiang_pin.svga");
                part_svga_1.stopAnimation(true);
                scaleAnim(part_2, 2);
                scaleAnim(part_svga_2, 2);
            }
        });
    }

    /**
     * Same 700 ms pattern, moving right by 63 dp. When it ends, the effect passes from slot two to
     * slot three.
     */
    private void translationXRight(View view) {
        float from = 0f;
        float transferX = MyApp.dp2px(63);
        ObjectAnimator translationXAnimator = ObjectAnimator.ofFloat(view, "translationX", from, transferX);
        translationXAnimator.setDuration(700);
        translationXAnimator.setRepeatMode(ValueAnimator.RESTART);
        translationXAnimator.setRepeatCount(0);
        translationXAnimator.start();
        translationXAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                SvgaHelper.loadBtnAnimation(SvgaHelper.getSvageHelper().getJiang_pin(), part_svga_3, "jiang_pin.svga");
                part_svga_2.stopAnimation(true);
                scaleAnim(part_3, 3);
                scaleAnim(part_svga_3, 3);
            }
        });
    }

    /**
     * Moves 112 dp left, twice the distance of the first pair. When it ends, the effect passes
     * from slot three to slot four.
     */
    private void part3TranslationXLift(View view) {
        float from = 0f;
        float transferX = -MyApp.dp2px(112);
        ObjectAnimator translationXAnimator = ObjectAnimator.ofFloat(view, "translationX", from, transferX);
        translationXAnimator.setDuration(700);
        translationXAnimator.setRepeatMode(ValueAnimator.RESTART);
        translationXAnimator.setRepeatCount(0);
        translationXAnimator.start();
        translationXAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                SvgaHelper.loadBtnAnimation(SvgaHelper.getSvageHelper().getJiang_pin(), part_svga_4, "jiang_pin.svga");
                part_svga_3.stopAnimation(true);
                scaleAnim(part_4, 4);
                scaleAnim(part_svga_4, 4);
            }
        });
    }

    /**
     * Unlike the other moves, 30 goes straight into translationY with no dp conversion. The
     * distance is therefore 30 pixels and its visible size depends on screen density. When it
     * ends, the effect passes to slot five.
     */
    private void part4TranslationYDown(View view) {
        float from = 0f;
        float transferY = 30;
        ObjectAnimator translationYAnimator = ObjectAnimator.ofFloat(view, "translationY", from, transferY);
        translationYAnimator.setDuration(700);
        translationYAnimator.setRepeatMode(ValueAnimator.RESTART);
        translationYAnimator.setRepeatCount(0);
        translationYAnimator.start();
        translationYAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                SvgaHelper.loadBtnAnimation(SvgaHelper.getSvageHelper().getJiang_pin(), part_svga_5, "jiang_pin.svga");
                part_svga_4.stopAnimation(true);
                scaleAnim(part_5, 5);
                scaleAnim(part_svga_5, 5);
            }
        });
    }

    /**
     * Last step, so nothing follows: the end listener only stops slot five's effect and leaves all
     * five cards in their final places.
     */
    private void part5TranslationXRight(View view) {
        float from = 0f;
        float transferX = MyApp.dp2px(112);
        ObjectAnimator translationXAnimator = ObjectAnimator.ofFloat(view, "translationX", from, transferX);
        translationXAnimator.setDuration(700);
        translationXAnimator.setRepeatMode(ValueAnimator.RESTART);
        translationXAnimator.setRepeatCount(0);
        translationXAnimator.start();
        translationXAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                part_svga_5.stopAnimation(true);
            }
        });
    }


    /**
     * Empty hook for subclasses or anonymous overrides. true means the user asked to open again,
     * false means confirm.
     */
    protected void inputResult(boolean b) {
    }
}
