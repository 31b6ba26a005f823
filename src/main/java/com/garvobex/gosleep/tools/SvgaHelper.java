/*
 * Preloads a set of SVGA animations from the app's assets into memory and hands them out to views.
 * A single shared instance, obtained through getSvageHelper, owns one private field per preloaded
 * animation. Its init method, called directly or through initSvga, points the shared SVGAParser at
 * a small thread pool and starts one asset decode per field; each decode's callback later fills or
 * nulls its field. Getters and the two int-keyed selectors read those fields, so they return null
 * until the matching decode has finished. The static loadBtnAnimation pair plays an entity on an
 * SVGAImageView and, when given null, decodes the named asset on demand instead.
 */
package com.garvobex.gosleep.tools;

import android.content.Context;

import androidx.annotation.NonNull;

import com.garvobex.gosleep.tools.threads.MyExecutor;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Holds no state besides the parser, its pool and the decoded entities. Nothing here resets them,
 * so they live as long as the static instance.
 */
public class SvgaHelper {
    /**
     * Created by the first getSvageHelper call and never cleared, so later calls reach the same
     * object and the same decoded entities.
     */
    private static SvgaHelper svgaHelper;

    /**
     * Returns the instance held in svgaHelper, creating it only while that field is still null.
     */
    public static SvgaHelper getSvageHelper(){
        if(svgaHelper == null){
            svgaHelper = new SvgaHelper();
        }
        return svgaHelper;
    }

    /**
     * Assigned from SVGAParser's shared parser on every init call, and null until init has run.
     */
    private SVGAParser parser;
    /**
     * Built at most once, on the first init; any later init reuses it.
     */
    private ThreadPoolExecutor parserPool;

    /**
     * Returns at once and runs init inside a Runnable given to MyExecutor's forBackgroundTasks
     * executor, which keeps the parser setup and decode queueing off the caller's thread. The
     * decodes themselves finish even later, so returning from this method says nothing about
     * whether any entity is ready.
     */
    public void initSvga(Context context){
        MyExecutor.getInstance().forBackgroundTasks().execute(new Runnable() {
            @Override
            public void run() {
                init(context);
            }
        });
    }
    /**
     * Prepares the shared parser with the context, installs the pool as the parser's executor,
     * then queues one decode per asset. Each decodeFromAssets call hands its parse to the pool and
     * returns. Its completion callback stores the result, and onError stores null. Calling init
     * again repeats every decode and overwrites each field with the newer outcome, which is null
     * if that decode fails.
     */
    public void init(Context context){
        // loadBtnAnimationTimes later fetches this same shared parser for on-demand decodes.
        parser = SVGAParser.Companion.shareParser();
        parser.init(context);
        // This guard stops a repeated init from building a second pool alongside the first.
        if (parserPool == null) {
            // Three core threads run the decodes, and while all three are busy, further decodes
            // wait in the unbounded deque. The one-second keep-alive applies only to threads above
            // the core three.
            parserPool = new ThreadPoolExecutor(3,5,1, TimeUnit.SECONDS,new LinkedBlockingDeque<>());
        }
        // Installed before any decode is queued, so every decode below is submitted to this pool.
        SVGAParser.Companion.setThreadPoolExecutor(parserPool);
        // The file reward_animation.svga fills the field named entity, which getEntity returns.
        // Here the field name does not follow the file name.
        parser.decodeFromAssets("reward_animation.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                entity = videoItem;
            }

            @Override
            public void onError() {
                // A failed decode leaves the field null even if an earlier init had filled it.
                // Callers therefore cannot tell a failed decode from one still in progress.
                entity = null;
            }
        }, null);
        parser.decodeFromAssets("home_bg.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                home_bg = videoItem;
            }

            @Override
            public void onError() {
                home_bg = null;
            }
        }, null);
        // sleeping.svga goes into the field sleep, which getSleep reads.
        parser.decodeFromAssets("sleeping.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                sleep = videoItem;
            }

            @Override
            public void onError() {
                sleep = null;
            }
        }, null);
        parser.decodeFromAssets("claim_btn.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                claim_btn = videoItem;
            }

            @Override
            public void onError() {
                claim_btn = null;
            }
        }, null);
        parser.decodeFromAssets("home_image_load.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                home_image_load = videoItem;
            }

            @Override
            public void onError() {
                home_image_load = null;
            }
        }, null);
        parser.decodeFromAssets("upgrade_bg.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                upgrade_bg = videoItem;
            }

            @Override
            public void onError() {
                upgrade_bg = null;
            }
        }, null);
        parser.decodeFromAssets("zzz_to_ngt.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                zzz_to_ngt = videoItem;
            }

            @Override
            public void onError() {
                zzz_to_ngt = null;
            }
        }, null);
        parser.decodeFromAssets("ngt_to_zzz.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                ngt_to_zzz = videoItem;
            }

            @Override
            public void onError() {
                ngt_to_zzz = null;
            }
        }, null);
        // single_10 through single_90 have no getters of their own. They are read only through
        // getSingleLoad, keyed by multiples of ten.
        parser.decodeFromAssets("single_10.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                single_10 = videoItem;
            }

            @Override
            public void onError() {
                single_10 = null;
            }
        }, null);
        parser.decodeFromAssets("single_20.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                single_20 = videoItem;
            }

            @Override
            public void onError() {
                single_20 = null;
            }
        }, null);
        parser.decodeFromAssets("single_30.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                single_30 = videoItem;
            }

            @Override
            public void onError() {
                single_30 = null;
            }
        }, null);
        parser.decodeFromAssets("single_40.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                single_40 = videoItem;
            }

            @Override
            public void onError() {
                single_40 = null;
            }
        }, null);
        parser.decodeFromAssets("single_50.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                single_50 = videoItem;
            }

            @Override
            public void onError() {
                single_50 = null;
            }
        }, null);
        parser.decodeFromAssets("single_60.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                single_60 = videoItem;
            }

            @Override
            public void onError() {
                single_60 = null;
            }
        }, null);
        parser.decodeFromAssets("single_70.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                single_70 = videoItem;
            }

            @Override
            public void onError() {
                single_70 = null;
            }
        }, null);
        parser.decodeFromAssets("single_80.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                single_80 = videoItem;
            }

            @Override
            public void onError() {
                single_80 = null;
            }
        }, null);
        parser.decodeFromAssets("single_90.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                single_90 = videoItem;
            }

            @Override
            public void onError() {
                single_90 = null;
            }
        }, null);
        parser.decodeFromAssets("home_cloud.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                home_cloud = videoItem;
            }

            @Override
            public void onError() {
                home_cloud = null;
            }
        }, null);
        parser.decodeFromAssets("dialog_up.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                dialog_up = videoItem;
            }

            @Override
            public void onError() {
                dialog_up = null;
            }
        }, null);
        parser.decodeFromAssets("dialog_xf.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                dialog_xf = videoItem;
            }

            @Override
            public void onError() {
                dialog_xf = null;
            }
        }, null);
        // repair.svga fills repair_draw, which getRepair_draw reads.
        parser.decodeFromAssets("repair.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                repair_draw = videoItem;
            }

            @Override
            public void onError() {
                repair_draw = null;
            }
        }, null);
        parser.decodeFromAssets("like_center.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                like_center = videoItem;
            }

            @Override
            public void onError() {
                like_center = null;
            }
        }, null);
        parser.decodeFromAssets("like_btn.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                like_btn = videoItem;
            }

            @Override
            public void onError() {
                like_btn = null;
            }
        }, null);
        parser.decodeFromAssets("claim_ngt.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                claim_ngt = videoItem;
            }

            @Override
            public void onError() {
                claim_ngt = null;
            }
        }, null);
        parser.decodeFromAssets("claim_zzz.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                claim_zzz = videoItem;
            }

            @Override
            public void onError() {
                claim_zzz = null;
            }
        }, null);
        parser.decodeFromAssets("leap_standby.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                leap_standby = videoItem;
            }

            @Override
            public void onError() {
                leap_standby = null;
            }
        }, null);
        parser.decodeFromAssets("leap_jt.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                leap_jt = videoItem;
            }

            @Override
            public void onError() {
                leap_jt = null;
            }
        }, null);
        parser.decodeFromAssets("leap_lift.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                leap_lift = videoItem;
            }

            @Override
            public void onError() {
                leap_lift = null;
            }
        }, null);
        parser.decodeFromAssets("leap_right.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                leap_right = videoItem;
            }

            @Override
            public void onError() {
                leap_right = null;
            }
        }, null);
        parser.decodeFromAssets("leap_bottom.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                leap_bottom = videoItem;
            }

            @Override
            public void onError() {
                leap_bottom = null;
            }
        }, null);
        parser.decodeFromAssets("leap_submit_bottom.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                leap_submit_bottom = videoItem;
            }

            @Override
            public void onError() {
                leap_submit_bottom = null;
            }
        }, null);
        parser.decodeFromAssets("leap_submit_center.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                leap_submit_center = videoItem;
            }

            @Override
            public void onError() {
                leap_submit_center = null;
            }
        }, null);
        parser.decodeFromAssets("leap_select_end.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                leap_select_end = videoItem;
            }

            @Override
            public void onError() {
                leap_select_end = null;
            }
        }, null);
        // nft_repair, 装修进入动画
        parser.decodeFromAssets("nft_repair.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                nft_repair = videoItem;
            }

            @Override
            public void onError() {
                nft_repair = null;
            }
        }, null);
        // nft_repair_cz, 重置动画
        parser.decodeFromAssets("nft_repair_cz.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                nft_repair_cz = videoItem;
            }

            @Override
            public void onError() {
                nft_repair_cz = null;
            }
        }, null);
        // 升级后 对应点亮动画
        parser.decodeFromAssets("module_up.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                module_up = videoItem;
            }

            @Override
            public void onError() {
                module_up = null;
            }
        }, null);
        // 奖励盲盒
        parser.decodeFromAssets("box_n.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                box_n = videoItem;
            }

            @Override
            public void onError() {
                box_n = null;
            }
        }, null);
        // box_n, box_r, box_sr and box_ssr are read only through getBoxDraw, while box_shan and
        // box_btn have their own getters.
        parser.decodeFromAssets("box_r.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                box_r = videoItem;
            }

            @Override
            public void onError() {
                box_r = null;
            }
        }, null);
        parser.decodeFromAssets("box_sr.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                box_sr = videoItem;
            }

            @Override
            public void onError() {
                box_sr = null;
            }
        }, null);
        parser.decodeFromAssets("box_ssr.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                box_ssr = videoItem;
            }

            @Override
            public void onError() {
                box_ssr = null;
            }
        }, null);
        parser.decodeFromAssets("box_shan.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                box_shan = videoItem;
            }

            @Override
            public void onError() {
                box_shan = null;
            }
        }, null);
        parser.decodeFromAssets("box_btn.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                box_btn = videoItem;
            }

            @Override
            public void onError() {
                box_btn = null;
            }
        }, null);
        parser.decodeFromAssets("jiang_pin.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                jiang_pin = videoItem;
            }

            @Override
            public void onError() {
                jiang_pin = null;
            }
        }, null);
        // This is the last decode queued. Nothing in init waits for the decodes, so init returns
        // while they may still be running on the pool.
        parser.decodeFromAssets("home_gift.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                home_gift = videoItem;
            }

            @Override
            public void onError() {
                home_gift = null;
            }
        }, null);
    }
    /**
     * Every field below starts null and is written only by its decode callbacks in init. Those
     * callbacks run after the parse, apart from the thread that called init, while the getters are
     * read wherever callers invoke them.
     */
    private SVGAVideoEntity repair_draw;
    /**
     * Holds the decode of reward_animation.svga, not an asset called entity.
     */
    private SVGAVideoEntity entity;
    private SVGAVideoEntity sleep;
    private SVGAVideoEntity claim_btn;
    private SVGAVideoEntity home_image_load;
    private SVGAVideoEntity home_bg;
    private SVGAVideoEntity upgrade_bg;
    private SVGAVideoEntity ngt_to_zzz;
    private SVGAVideoEntity zzz_to_ngt;
    private SVGAVideoEntity single_10;
    private SVGAVideoEntity single_20;
    private SVGAVideoEntity single_30;
    private SVGAVideoEntity single_40;
    private SVGAVideoEntity single_50;
    private SVGAVideoEntity single_60;
    private SVGAVideoEntity single_70;
    private SVGAVideoEntity single_80;
    private SVGAVideoEntity single_90;
    private SVGAVideoEntity home_cloud;
    private SVGAVideoEntity dialog_up;
    private SVGAVideoEntity dialog_xf;
    private SVGAVideoEntity like_center;
    private SVGAVideoEntity like_btn;
    private SVGAVideoEntity claim_ngt;
    private SVGAVideoEntity claim_zzz;
    private SVGAVideoEntity leap_standby;
    private SVGAVideoEntity leap_jt;
    private SVGAVideoEntity leap_lift ;
    private SVGAVideoEntity leap_right;
    private SVGAVideoEntity leap_bottom;
    private SVGAVideoEntity leap_submit_bottom;
    private SVGAVideoEntity leap_submit_center;
    private SVGAVideoEntity leap_select_end ;
    private SVGAVideoEntity nft_repair;//装修进入效果
    private SVGAVideoEntity nft_repair_cz;//重置动画
    private SVGAVideoEntity module_up;//升级后 对应点亮动画
    private SVGAVideoEntity box_n;//盲盒卡
    private SVGAVideoEntity box_r;
    private SVGAVideoEntity box_sr;
    private SVGAVideoEntity box_ssr;
    private SVGAVideoEntity box_shan;//盲盒闪电
    private SVGAVideoEntity box_btn;//按钮
    private SVGAVideoEntity jiang_pin;//奖品1
    private SVGAVideoEntity home_gift;//盲盒礼物
    /**
     * Each getter below returns its field as is: null before the decode completes or after it
     * fails.
     */
    public SVGAVideoEntity getRepair_draw() {
        return repair_draw;
    }

    public SVGAVideoEntity getEntity() {
        return entity;
    }

    public SVGAVideoEntity getSleep() {
        return sleep;
    }

    public SVGAVideoEntity getClaim_btn() {
        return claim_btn;
    }

    public SVGAVideoEntity getHome_image_load() {
        return home_image_load;
    }

    public SVGAVideoEntity getHome_bg() {
        return home_bg;
    }

    public SVGAVideoEntity getUpgrade_bg() {
        return upgrade_bg;
    }

    public SVGAVideoEntity getNgt_to_zzz() {
        return ngt_to_zzz;
    }

    public SVGAVideoEntity getZzz_to_ngt() {
        return zzz_to_ngt;
    }

    public SVGAVideoEntity getHome_cloud() {
        return home_cloud;
    }

    public SVGAVideoEntity getDialog_up() {
        return dialog_up;
    }

    public SVGAVideoEntity getDialog_xf() {
        return dialog_xf;
    }

    public SVGAVideoEntity getLike_center() {
        return like_center;
    }

    public SVGAVideoEntity getLike_btn() {
        return like_btn;
    }

    public SVGAVideoEntity getClaim_ngt() {
        return claim_ngt;
    }

    public SVGAVideoEntity getClaim_zzz() {
        return claim_zzz;
    }

    public SVGAVideoEntity getLeap_standby() {
        return leap_standby;
    }

    public SVGAVideoEntity getLeap_jt() {
        return leap_jt;
    }

    public SVGAVideoEntity getLeap_lift() {
        return leap_lift;
    }

    public SVGAVideoEntity getLeap_right() {
        return leap_right;
    }

    public SVGAVideoEntity getLeap_bottom() {
        return leap_bottom;
    }

    public SVGAVideoEntity getLeap_submit_bottom() {
        return leap_submit_bottom;
    }

    public SVGAVideoEntity getLeap_submit_center() {
        return leap_submit_center;
    }

    public SVGAVideoEntity getLeap_select_end() {
        return leap_select_end;
    }

    public SVGAVideoEntity getNft_repair() {
        return nft_repair;
    }

    public SVGAVideoEntity getNft_repair_cz() {
        return nft_repair_cz;
    }

    public SVGAVideoEntity getModule_up() {
        return module_up;
    }

    public SVGAVideoEntity getBox_shan() {
        return box_shan;
    }
    public SVGAVideoEntity getBox_btn() {
        return box_btn;
    }
    public SVGAVideoEntity getJiang_pin() {
        return jiang_pin;
    }

    public SVGAVideoEntity getHome_gift() {
        return home_gift;
    }

    /**
     * Maps a quality code to one of the four box entities: 20 gives box_r, 30 gives box_sr, 40
     * gives box_ssr, and every other value, such as 10, 0 or 25, falls to box_n. The result can
     * still be null if that decode has not finished or has failed.
     */
    public SVGAVideoEntity getBoxDraw(int quality){
        // This local shadows the field entity, so the field holding reward_animation is neither
        // read nor changed here.
        SVGAVideoEntity entity;
        switch (quality){
            case 20:
                entity = box_r;
                break;
            case 30:
                entity = box_sr;
                break;
            case 40:
                entity = box_ssr;
                break;
            // The default catches every unmatched code, so the method has a result for any int.
            default:
                entity = box_n;
        }
        return entity;
    }
    /**
     * Codes 20 to 90 in steps of ten choose single_20 through single_90, and any other value,
     * including 10, 0, 15 or 100, returns single_10. For example, token_type 55 matches no case
     * and yields single_10, not single_50.
     */
    public SVGAVideoEntity getSingleLoad(int token_type){
        SVGAVideoEntity entity;
        switch (token_type){
            case 20:
                entity = single_20;
                break;
            case 30:
                entity = single_30;
                break;
            case 40:
                entity = single_40;
                break;
            case 50:
                entity = single_50;
                break;
            case 60:
                entity = single_60;
                break;
            case 70:
                entity = single_70;
                break;
            case 80:
                entity = single_80;
                break;
            case 90:
                entity = single_90;
                break;
            default:
                entity = single_10;
        }
        return entity;
    }
    /**
     * Passes times 0, which skips setLoops, so the view keeps whatever loop count it already has.
     */
    public static void loadBtnAnimation(SVGAVideoEntity entity,final SVGAImageView svga, String fName) {
        loadBtnAnimationTimes(entity,svga,fName,0);
    }
    /**
     * Builds a dynamic entity with a click area on the image key img_10. It then plays either the
     * given entity right away or, when that is null, a fresh decode of fName from assets. fName
     * should name the asset that videoItem would have held. For a given code, getBoxDrawFileName
     * and getSingleLoadName return the asset names behind getBoxDraw and getSingleLoad.
     */
    public static void loadBtnAnimationTimes(SVGAVideoEntity videoItem,final SVGAImageView svga, String fName, int times) {
        final SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
        // Both branches use the same dynamicEntity, so the click area applies whether the entity
        // was preloaded or decoded here.
        dynamicEntity.setClickArea("img_10");
        // Null here means the caller passed an entity whose preload has not completed or has
        // failed.
        if(videoItem != null){
            SVGADrawable drawable = new SVGADrawable(videoItem, dynamicEntity);
            svga.setImageDrawable(drawable);
            // Only a positive times overrides the loop count. Zero or a negative value leaves the
            // view's setting unchanged.
            if (times > 0) {
                svga.setLoops(times);
            }
            svga.startAnimation();
        }else {
            // not preloaded yet: decode from assets on demand
            SVGAParser parser = SVGAParser.Companion.shareParser();
            // The decoded entity is used only for this view and is not stored in the helper's
            // fields. Each call made while the field is still null therefore decodes the file
            // again.
            parser.decodeFromAssets(fName, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                    // Runs when the decode completes, possibly well after this method returned,
                    // and then uses the view captured in svga.
                    SVGADrawable drawable = new SVGADrawable(videoItem, dynamicEntity);
                    svga.setImageDrawable(drawable);
                    if (times > 0) {
                        svga.setLoops(times);
                    }
                    svga.startAnimation();
                }

                // A failed on-demand decode is ignored: the view keeps whatever drawable it had,
                // and the caller is not told.
                @Override
                public void onError() {

                }
            }, null);
        }
    }
    /**
     * Returns the asset name that init decodes into the entity getBoxDraw returns for the same
     * quality, with the same default. For example, 25 gives box_n.svga, just as getBoxDraw(25)
     * gives box_n.
     */
    public String getBoxDrawFileName(int quality){
        String entity;
        switch (quality){
            case 20:
                entity = "box_r.svga";
                break;
            case 30:
                entity = "box_sr.svga";
                break;
            case 40:
                entity = "box_ssr.svga";
                break;
            default:
                entity = "box_n.svga";
        }
        return entity;
    }
    /**
     * Mirrors getSingleLoad case for case, so one token_type yields a matching entity and file
     * name to pass together to loadBtnAnimationTimes. For example, 90 gives single_90.svga, and
     * anything unmatched gives single_10.svga.
     */
    public String getSingleLoadName(int token_type){
        String entity;
        switch (token_type){
            case 20:
                entity = "single_20.svga";
                break;
            case 30:
                entity = "single_30.svga";
                break;
            case 40:
                entity = "single_40.svga";
                break;
            case 50:
                entity = "single_50.svga";
                break;
            case 60:
                entity = "single_60.svga";
                break;
            case 70:
                entity = "single_70.svga";
                break;
            case 80:
                entity = "single_80.svga";
                break;
            case 90:
                entity = "single_90.svga";
                break;
            default:
                entity = "single_10.svga";
        }
        return entity;
    }
}
