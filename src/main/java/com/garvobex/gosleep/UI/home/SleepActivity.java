/*
 * Runs a rest session. At first it shows a suggested rest time and a start button. Tapping the
 * button hides the controls, fades in two messages, plays a sleeping animation, then dims this
 * window and records a start time. Once that start time is set, a long press restores the
 * brightness, posts one sleep segment running from the start time to now, and closes the screen
 * when the post succeeds. A full wake lock is held between onResume and onPause. onStop finishes
 * the activity, so a session does not survive leaving the screen.
 */
package com.garvobex.gosleep.UI.home;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.home.bean.SleepSegmentEntity;
import com.garvobex.gosleep.base.BaseActivity;
import com.garvobex.gosleep.base.annotation.BindView;
import com.garvobex.gosleep.base.annotation.LayoutRes;
import com.garvobex.gosleep.http.HR;
import com.garvobex.gosleep.http.HttpRequests;
import com.garvobex.gosleep.http.HttpSimpleCallback;
import com.garvobex.gosleep.tools.SvgaHelper;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zcy.applibrary.utils.UIUtils;

@LayoutRes(resId = R.layout.fragment_rest_time,backId = R.id.simple_title_back_iv)
public class SleepActivity extends BaseActivity {

    @BindView(R.id.tv_tv_rest_time_1)
    TextView tv_tv_rest_time_1;

    @BindView(R.id.tv_rest_time)
    TextView tv_rest_time;

    @BindView(R.id.sleep_svga)
    SVGAImageView sleepSvga;

    @BindView(R.id.btn_got)
    TextView btn_got;

    @BindView(R.id.base_title)
    FrameLayout base_title;

    @BindView(R.id.simple_title_name_tv)
    TextView simple_title_name_tv;

    @BindView(R.id.ll_group)
    ConstraintLayout ll_group;

    /**
     * Stays null when no PowerManager is available, so both lifecycle methods check for null
     * before acquiring or releasing.
     */
    private PowerManager.WakeLock mWakeLock;
    /**
     * Holds a millisecond timestamp. It stays 0 until dimming happens, and the long-press handler
     * uses that 0 as its gate.
     */
    private long startMin;

    @Override
    protected void afterViews() {
        simple_title_name_tv.setText(R.string.Rest_On_Time);
        // The same "12:00" literal is put into the formatted text and passed as the part to style,
        // so the two must match.
        String text = String.format(getString(R.string.rest_time_tx1),"12:00");
        UIUtils.setColorSizeSpan(tv_rest_time,text,"12:00", Color.parseColor("#CBFF2D"),21);
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        if (pm!=null)
            mWakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK,"WakeLock");
        findViewById(R.id.btn_got).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early when isRepeatClick reports a repeated tap, so the fades and the
                // animation are not started twice.
                if (isRepeatClick())return;
                btn_got.setVisibility(View.INVISIBLE);
                base_title.setVisibility(View.INVISIBLE);
                // Cleared here so the second message can fade in on its own later.
                tv_tv_rest_time_1.setText("");

                sleepSvga.setVisibility(View.VISIBLE);
                AlphaAnimation al = new AlphaAnimation(0.0f, 1.0f);
                // The fade lasts 3 s, and setFillAfter keeps the text at full opacity once the
                // fade ends.
                al.setDuration(3000);
                al.setFillAfter(true);
                tv_rest_time.setText(R.string.Put_down_your_phone);
                tv_rest_time.startAnimation(al);

                // The second message starts 1.5 s after the tap, overlapping the first 3 s fade.
                // Dimming follows the end of its own 3 s fade, about 4.5 s after the tap.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AlphaAnimation al = new AlphaAnimation(0.0f, 1.0f);
                        al.setDuration(3000);
                        al.setFillAfter(true);
                        tv_tv_rest_time_1.setText(R.string.Have_a_good_dream);
                        tv_tv_rest_time_1.startAnimation(al);
                        al.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                //结束延时后，需要进入到息屏状态
                                setAppScreenBrightness(5);
                                // Recorded only after dimming, so the segment starts when the
                                // screen dims, not when the button is tapped.
                                startMin = System.currentTimeMillis();

                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });

                    }
                }, 1500);
                // If the helper returns null, loadAnimation decodes the animation from assets
                // instead.
                loadAnimation(SvgaHelper.getSvageHelper().getSleep());

            }
        });
        ll_group.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Before dimming has happened, startMin is still 0, so the long press is ignored.
                if (startMin == 0) return false;
                // brightness holds the window value saved when the screen was dimmed, so this puts
                // the earlier override back.
                setAppScreenBrightness(brightness);
                List<SleepSegmentEntity> temperature = new ArrayList<>();
                // Both ends are converted from milliseconds to whole seconds by integer division,
                // for example 1,700,000,123,456 ms becomes 1,700,000,123 s.
                temperature.add(new SleepSegmentEntity(startMin/1000, System.currentTimeMillis()/1000,0));
                getSleepDate(temperature);
                return false;
            }
        });
    }

    /**
     * Starts at 10, but every setAppScreenBrightness call overwrites it before it is read.
     */
    int brightness = 10;

    /**
     * Uses the given entity when it is present. Otherwise it decodes sleeping.svga from assets in
     * the background and starts playback in onComplete; on a decode error nothing is shown. Both
     * paths set the same click area.
     */
    private void loadAnimation(SVGAVideoEntity videoEntity) {
        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
        dynamicEntity.setClickArea("img_10");
        if (videoEntity == null){
            SVGAParser.Companion.shareParser().decodeFromAssets("sleeping.svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    SVGADrawable drawable = new SVGADrawable(videoItem, dynamicEntity);
                    sleepSvga.setImageDrawable(drawable);
                    sleepSvga.startAnimation();
                }

                @Override
                public void onError() {

                }
            }, null);
        }else{
            SVGADrawable drawable = new SVGADrawable(videoEntity, dynamicEntity);
            sleepSvga.setImageDrawable(drawable);
            sleepSvga.startAnimation();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // 保持锁定状态
        if (mWakeLock != null) {
            // Acquired each time the screen comes to the foreground, matched by the release in
            // onPause.
            mWakeLock.acquire();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mWakeLock != null) {
            mWakeLock.release();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A stop that is not already part of finishing ends the activity, so returning to the app
        // does not land on a session already in progress.
        if (!isFinishing()) {
            finish();
        }
    }

    private void setContentResolver(){
        // 关闭自动亮度调节
        ContentResolver contentResolver = getContentResolver();
        Settings.System.putInt(contentResolver,Settings.System.SCREEN_BRIGHTNESS_MODE,Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
        // 获取当前屏幕亮度
        try {
            int currentBrightness = Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS);
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.screenBrightness = currentBrightness/255f;
            getWindow().setAttributes(layoutParams);
            // 设置系统亮度
            Settings.System.putInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS, 10);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }

    }

    /**
     * Affects only this window, as value/255; 5 gives about 0.0196. The old override is first
     * saved, scaled by 255 and rounded, in brightness.
     */
    private void setAppScreenBrightness(int birghtessValue){
        Window window = getWindow();
        WindowManager.LayoutParams localLayoutParams = window.getAttributes();
        // When the window has no override, screenBrightness is -1, so this saves round(-255) =
        // -255. Restoring that later gives -255/255 = -1, the no-override value.
        brightness = Math.round(localLayoutParams.screenBrightness * 255f);
        localLayoutParams.screenBrightness = birghtessValue/255f;
        window.setAttributes(localLayoutParams);
    }

    /**
     * Sends the segments under the key sleep_time_list. Only onSuccess is handled here, so the
     * screen stays open unless the request succeeds.
     */
    private void getSleepDate(List<SleepSegmentEntity> sleepList){
        Map<String,Object> map = new HashMap<>();
        map.put("sleep_time_list",sleepList);
        HttpRequests.PostRequests(map, "/sleep_nft/new_sleep_reward", new HttpSimpleCallback() {
            @Override
            public void onSuccess(HR hr) {
              finish();
            }
        });
    }
}
