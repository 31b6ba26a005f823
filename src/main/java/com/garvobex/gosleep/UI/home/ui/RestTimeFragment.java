/*
 * Shows a message with the chosen rest time highlighted. When the user taps the got button, it
 * switches to a sleep screen: the button and title bar are hidden, two messages fade in 1.5
 * seconds apart, and the sleeping SVGA animation plays. A tap on the content group shows the title
 * bar again.
 */
package com.garvobex.gosleep.UI.home.ui;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.base.BaseFragment;
import com.garvobex.gosleep.base.annotation.BindView;
import com.garvobex.gosleep.base.annotation.LayoutRes;
import com.garvobex.gosleep.tools.SvgaHelper;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import zcy.applibrary.utils.UIUtils;

@LayoutRes(backId = R.id.simple_title_back_iv, resId = R.layout.fragment_rest_time)
public class RestTimeFragment extends BaseFragment {
    @BindView(R.id.sleep_svga)
    SVGAImageView sleepSvga;
    @BindView(R.id.tv_rest_time)
    TextView tv_rest_time;
    private String time;
    @BindView(R.id.btn_got)
    TextView btn_got;
    @BindView(R.id.ll_group)
    LinearLayout ll_group;
    @BindView(R.id.tv_tv_rest_time_1)
    TextView tv_tv_rest_time_1;
    @BindView(R.id.base_title)
    FrameLayout base_title;

    @Override
    protected void beforeViews() {
        // The rest time text comes from parseString and is inserted into the rest_time_tx1 format
        // string below.
        time = parseString("");
        super.beforeViews();
    }

    @Override
    protected void afterViews() {
        holder.setText(R.id.simple_title_name_tv, "Rest On Time");
        String value = String.format(getString(R.string.rest_time_tx1),time);
        // The time part of the message gets its own colour and size.
        UIUtils.setColorSizeSpan(tv_rest_time,value,
                time, Color.parseColor("#CBFF2D"), 21);
        holder.findView(R.id.btn_got).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isRepeatClick()){
                    return;
                }
                btn_got.setVisibility(View.GONE);
                // INVISIBLE keeps the title's space in the layout, so the content does not shift;
                // ll_group's click makes it visible again.
                base_title.setVisibility(View.INVISIBLE);
                tv_tv_rest_time_1.setText("");
                sleepSvga.setVisibility(View.VISIBLE);
                // Fades from fully transparent to opaque over 3 seconds; fill-after keeps the text
                // visible when the animation ends instead of snapping back.
                AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                alphaAnimation.setDuration(3000);
                alphaAnimation.setFillAfter(true);
                tv_rest_time.setText("Put down your phone");
                tv_rest_time.startAnimation(alphaAnimation);
                // The second message starts 1.5 seconds later, halfway through the first fade; the
                // Handler posts to the looper of the thread handling the click.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                        alphaAnimation.setDuration(3000);
                        alphaAnimation.setFillAfter(true);
                        tv_tv_rest_time_1.setText("Have a good dream");
                        tv_tv_rest_time_1.startAnimation(alphaAnimation);
                    }
                },1500);
                // Uses the animation cached by SvgaHelper when present; loadAnimation falls back
                // to decoding the asset.
                loadAnimation(SvgaHelper.getSvageHelper().getSleep());
            }
        });
        ll_group.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                base_title.setVisibility(View.VISIBLE);
            }
        });
    }

   /**
    * Plays the given SVGA animation in sleepSvga, or, when it is null, decodes sleeping.svga from
    * assets asynchronously and plays it on completion; on a decode error the view gets no
    * drawable.
    */
   private void loadAnimation(SVGAVideoEntity cars){
       SVGADynamicEntity dynamicEntity =
               new SVGADynamicEntity();
       // Marks the layer keyed img_10 as a click area of the drawable.
       dynamicEntity.setClickArea("img_10");
       if (cars == null){
           SVGAParser.Companion.shareParser().decodeFromAssets("sleeping.svga", new SVGAParser.ParseCompletion() {
               @Override
               public void onComplete(SVGAVideoEntity videoItem) {
                   SVGADrawable svgaDrawable =
                           new SVGADrawable(videoItem, dynamicEntity);
                   sleepSvga.setImageDrawable(svgaDrawable);
                   sleepSvga.startAnimation();
               }

               @Override
               public void onError() {

               }
           }, null);
       }else {
           SVGADrawable svgaDrawable = new SVGADrawable(cars, dynamicEntity);
           sleepSvga.setImageDrawable(svgaDrawable);
           sleepSvga.startAnimation();
       }
   }
}
