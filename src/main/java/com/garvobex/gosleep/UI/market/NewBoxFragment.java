/*
 * Runs a prize-box draw screen: it loads the price and draw configuration from the server, sends a
 * buy request for one draw or for max_times draws, and animates the result. The server's item
 * qualities are mapped to one of six slots by getQualityByIndex, and StarAnim steps a highlight
 * clockwise round those slots with a ValueAnimator. A single draw ends in singleDrawSvga and
 * BoxOneDialog. A multi draw chains five spins through rewardRepetitions and numberDraws, then
 * fiveDraw and BoxFiveDialog. setEnable(false) and the group_mb mask lock the screen from the
 * click until the result animation finishes or the request returns a non-zero ret.
 */
package com.garvobex.gosleep.UI.market;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.base.BaseFragment;
import com.garvobex.gosleep.base.annotation.BindView;
import com.garvobex.gosleep.base.annotation.LayoutRes;
import com.garvobex.gosleep.bean.DrawConfig;
import com.garvobex.gosleep.bean.DrawItemBean;
import com.garvobex.gosleep.bean.NftBean;
import com.garvobex.gosleep.dialog.BoxFiveDialog;
import com.garvobex.gosleep.dialog.BoxOneDialog;
import com.garvobex.gosleep.http.HR;
import com.garvobex.gosleep.http.HttpRequests;
import com.garvobex.gosleep.http.HttpSimpleCallback;
import com.garvobex.gosleep.tools.SvgaHelper;
import com.garvobex.gosleep.utils.BalanceUtils;
import com.garvobex.gosleep.utils.Utils;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import zcy.applibrary.utils.MyLog;
import zcy.applibrary.utils.StringUtils;

@LayoutRes(resId = R.layout.fragment_box_new)
public class NewBoxFragment extends BaseFragment {
    @BindView(R.id.tv_five)
    TextView tv_five;
    @BindView(R.id.svga_one)
    SVGAImageView svga_one;
    @BindView(R.id.svga_one_shan)
    SVGAImageView svga_one_shan;
    @BindView(R.id.btn_lift)
    SVGAImageView btn_lift;
    @BindView(R.id.btn_right)
    SVGAImageView btn_right;
    @BindView(R.id.box_svga_1)
    SVGAImageView box_svga_1;
    @BindView(R.id.box_svga_2)
    SVGAImageView box_svga_2;
    @BindView(R.id.box_svga_3)
    SVGAImageView box_svga_3;
    @BindView(R.id.box_svga_4)
    SVGAImageView box_svga_4;
    @BindView(R.id.box_svga_5)
    SVGAImageView box_svga_5;
    @BindView(R.id.box_shan_1)
    SVGAImageView box_shan_1;
    @BindView(R.id.box_shan_2)
    SVGAImageView box_shan_2;
    @BindView(R.id.box_shan_3)
    SVGAImageView box_shan_3;
    @BindView(R.id.box_shan_4)
    SVGAImageView box_shan_4;
    @BindView(R.id.box_shan_5)
    SVGAImageView box_shan_5;

    //进度
    @BindView(R.id.iv_cont_1)
    ImageView iv_cont_1;
    @BindView(R.id.iv_cont_2)
    ImageView iv_cont_2;
    @BindView(R.id.iv_cont_3)
    ImageView iv_cont_3;
    @BindView(R.id.iv_cont_4)
    ImageView iv_cont_4;
    @BindView(R.id.iv_cont_5)
    ImageView iv_cont_5;
    @BindView(R.id.iv_cont_6)
    ImageView iv_cont_6;
    @BindView(R.id.nft_box_1)
    ImageView nft_box_1;
    @BindView(R.id.nft_box_2)
    ImageView nft_box_2;
    @BindView(R.id.nft_box_3)
    ImageView nft_box_3;
    @BindView(R.id.nft_box_4)
    ImageView nft_box_4;
    @BindView(R.id.nft_box_5)
    ImageView nft_box_5;
    @BindView(R.id.nft_box_6)
    ImageView nft_box_6;

    /**
     * Six progress images, one per slot; index i pairs with rewardRepetitions[i] and with
     * nft_box_(i+1).
     */
    List<ImageView> imageViews;
    /**
     * Five result views each; in fiveDraw, index i shows the box animation for list item i.
     */
    List<SVGAImageView> boxs;
    List<SVGAImageView> shans;
    //价格
    @BindView(R.id.tv_first_cost)
    TextView tv_first_cost;
    @BindView(R.id.tv_five_cost)
    TextView tv_five_cost;
    @BindView(R.id.tv_five_save)
    TextView tv_five_save;
    @BindView(R.id.btn_draw_one)
    LinearLayout btn_draw_one;
    @BindView(R.id.btn_draw_five)
    LinearLayout btn_draw_five;

    @BindView(R.id.group_mb)
    Group group_mb;
    @BindView(R.id.simple_title_back_iv)
    ImageView simple_title_back_iv;
    @BindView(R.id.iv_one)
    ImageView iv_one;
    @BindView(R.id.iv_five)
    ImageView iv_five;
    List<DrawItemBean> itemBeans;

    /**
     * Times value sent for the multi draw, taken from the config; it stays null until
     * getPartConfig succeeds.
     */
    String max_times;
    boolean isDraw;
    /**
     * Set from the first entry of the config's once_cost and passed to both result dialogs.
     */
    private int coinType;//币种  1 或 2

    @Override
    protected void afterViews() {
        holder.setText(R.id.simple_title_name_tv, getString(R.string.box));
        // The three controls registered here are the ones onClick handles and setEnable toggles.
        addViewListeners(R.id.btn_draw_one, R.id.btn_draw_five, R.id.simple_title_back_iv);

        imageViews = new ArrayList<>();
        imageViews.add(iv_cont_1);
        imageViews.add(iv_cont_2);
        imageViews.add(iv_cont_3);
        imageViews.add(iv_cont_4);
        imageViews.add(iv_cont_5);
        imageViews.add(iv_cont_6);

        shans = new ArrayList<>();
        shans.add(box_shan_1);
        shans.add(box_shan_2);
        shans.add(box_shan_3);
        shans.add(box_shan_4);
        shans.add(box_shan_5);

        boxs = new ArrayList<>();
        boxs.add(box_svga_1);
        boxs.add(box_svga_2);
        boxs.add(box_svga_3);
        boxs.add(box_svga_4);
        boxs.add(box_svga_5);

        // Prices, max_times and coinType are filled only when this request returns ret 0.
        getPartConfig(getActivity());
        //抽奖按钮动画
        SvgaHelper.loadBtnAnimationTimes(SvgaHelper.getSvageHelper().getBox_btn(), btn_lift, "box_btn.svga", 1);
        btn_lift.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                // When btn_lift finishes, the same one-shot animation starts on btn_right.
                SvgaHelper.loadBtnAnimationTimes(SvgaHelper.getSvageHelper().getBox_btn(), btn_right, "box_btn.svga", 1);
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int i, double v) {

            }
        });
        btn_right.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                // When btn_right finishes, play returns to btn_lift, closing the loop.
                SvgaHelper.loadBtnAnimationTimes(SvgaHelper.getSvageHelper().getBox_btn(), btn_lift, "box_btn.svga", 1);
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int i, double v) {

            }
        });


    }

    @Override
    public void onClick(View v) {
        // Returns early when Utils.isRepeatClick reports a repeat click, so a quick double tap
        // cannot send two buy requests.
        if (Utils.isRepeatClick(getContext())) {
            return;
        }
        switch (v.getId()){
            case R.id.btn_draw_one:
                isDraw = true;
                // Controls are disabled and the mask shown before the request, so another draw
                // cannot start until this one is finished or fails.
                setEnable(false);
                group_mb.setVisibility(View.VISIBLE);
                draw(getActivity(),"1");
                break;
            case R.id.btn_draw_five:
                isDraw = true;
                setEnable(false);
                group_mb.setVisibility(View.VISIBLE);
                // Sends max_times; if it were "1", draw would take the single-draw path.
                draw(getActivity(),max_times);
                break;
            case R.id.simple_title_back_iv:
                finish();
                break;
        }
    }


    /**
     * 一次抽奖动画
     */
    private void singleDrawSvga(int quality,List<NftBean> list) {
        // Both animations play once, and the draw animation is chosen by the item's quality.
        SvgaHelper.loadBtnAnimationTimes(SvgaHelper.getSvageHelper().getBoxDraw(quality), svga_one,
                SvgaHelper.getSvageHelper().getBoxDrawFileName(quality), 1);
        SvgaHelper.loadBtnAnimationTimes(SvgaHelper.getSvageHelper().getBox_shan(), svga_one_shan,
                "box_shan.svga", 1);
        // Only svga_one's finish ends the single draw; svga_one_shan is just stopped here.
        svga_one.setCallback(new SVGACallback() {
            @Override
            public void onPause() {
            }

            @Override
            public void onFinished() {
                // The animation can finish after the fragment has left its activity, and then no
                // dialog is shown.
                if (getActivity() == null) {
                    return;
                }
                // The dialog gets the first item and the displayed single cost; inputResult runs
                // later, when the user answers, after the reset steps below have run.
                showDialog(new BoxOneDialog(getContext(), list.get(0), tv_first_cost.getText().toString(),coinType) {
                    @Override
                    protected void inputResult(boolean sure) {
                        isDraw = false;
                        if (sure) {
                            // Confirming locks the screen again and starts another single draw
                            // straight from the dialog.
                            setEnable(false);
                            group_mb.setVisibility(View.VISIBLE);
                            draw(getActivity(),"1");
                            isDraw = true;
                        }
                    }
                });
                // The views are stopped and the slots restored after the dialog is opened, so the
                // board is reset under the dialog.
                svga_one.stopAnimation(true);
                svga_one_shan.stopAnimation(true);
                setEnable(true);
                resetUI();
                group_mb.setVisibility(View.GONE);

            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onStep(int i, double v) {

            }
        });

    }

    /**
     * Locks or unlocks both draw buttons and the back button together.
     */
    private void setEnable(boolean flag){
        btn_draw_one.setEnabled(flag);
        simple_title_back_iv.setEnabled(flag);
        btn_draw_five.setEnabled(flag);
    }

    @Override
    public void onPause() {
        // Stops the single-draw animations and the fifth box's animation when the fragment pauses;
        // the null checks cover a pause before the views are bound.
        if (svga_one != null) {
            svga_one.stopAnimation(true);
        }
        if (svga_one_shan != null) {
            svga_one_shan.stopAnimation(true);
        }
        if (box_svga_5 != null) {
            box_svga_5.stopAnimation(true);
        }
        if (box_svga_5 != null) {
            box_svga_5.stopAnimation(true);
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 获取抽奖配置
     */
    private void getPartConfig(FragmentActivity activity) {
        Map<String, Object> map = new HashMap<>();
        // The config request sends an empty parameter map.
        HttpRequests.PostRequests(map, "/nft_module_api/config", new HttpSimpleCallback(activity, true) {
            @Override
            public void onSuccess(HR hr) {
                if (hr.getRet() == 0) {
                    DrawConfig drawConfig = hr.parseObject(DrawConfig.class);
                    // Formatted with no decimal places because the value is sent back as the times
                    // parameter of the buy request.
                    max_times = StringUtils.format(drawConfig.getOnce_max_times(), 0, 0);
                    tv_five.setText(String.format(getString(R.string.draws), StringUtils.format(drawConfig.getOnce_max_times(), 0, 0)));
                    //单次费用
                    String price = BalanceUtils.serverToBalance(drawConfig.getOnce_cost().get(0).get(1));
                    tv_first_cost.setText(StringUtils.format(new BigDecimal(price), 0, 2));
                    //多次费用
                    BigDecimal t = new BigDecimal(price).multiply(drawConfig.getOnce_max_times()).multiply(drawConfig.getOnce_max_times_discount()) ;
                    tv_five_cost.setText(StringUtils.format(t, 0, 2));
                    //折扣
                    BigDecimal discount = (BigDecimal.ONE.subtract(drawConfig.getOnce_max_times_discount())).multiply(new BigDecimal(100));
                    tv_five_save.setText(StringUtils.format(discount, 0, 0) + "% OFF");

                    //币种
                    if (drawConfig.getOnce_cost().get(0).get(0).equals("2")) {
                        coinType = 2;
                        iv_one.setImageResource(R.mipmap.ic_coin_zzz34);
                        iv_five.setImageResource(R.mipmap.ic_coin_zzz34);
                    } else {
                        iv_one.setImageResource(R.mipmap.ic_coin_ngt34);
                        iv_five.setImageResource(R.mipmap.ic_coin_ngt34);
                        coinType = 1;
                    }

                    itemBeans = drawConfig.getAll_common_item();

                }

            }
        });

    }

    /**
     * 抽奖请求
     */
    private void draw(FragmentActivity activity, String times) {
        // Returns without a request when the fragment has no activity, so the screen stays locked
        // with the mask shown.
        if (getActivity() == null) {
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("times", times);
        HttpRequests.PostRequests(map, "/nft_module_api/buy", new HttpSimpleCallback(activity, true) {
            @Override
            public void onSuccess(HR hr) {
                if (hr.getRet() == 0) {
                    // The result items come from the attr_list field of the response data, in draw
                    // order.
                    final List<NftBean> list = hr.parseArray(NftBean.class, hr.dataToJson().getString("attr_list"));
                    int quality = list.get(0).getQuality();
                    // Only "1" counts as a single draw; any other times value takes the five-spin
                    // path.
                    if (times.equals("1")) {
                        // A single draw spins six laps over 6000 ms before stopping on the slot
                        // for the first item's quality.
                        StarAnim(getQualityByIndex(quality), 6, 6000, times, quality, list);
                    } else {
                        // Per-slot counts and the spin counter are cleared before each multi draw,
                        // because the follow-up spins and updateLottery read them.
                        rewardRepetitions[0] = 0;
                        rewardRepetitions[1] = 0;
                        rewardRepetitions[2] = 0;
                        rewardRepetitions[3] = 0;
                        rewardRepetitions[4] = 0;
                        rewardRepetitions[5] = 0;
                        numberDraws =0;
                        // The first spin of a multi draw is shorter, four laps over 2000 ms; later
                        // spins use three laps over 1500 ms.
                        StarAnim(getQualityByIndex(quality), 4, 2000, times, quality, list);
                    }

                } else {
                    // On a non-zero ret no animation runs, so the buttons are re-enabled and the
                    // mask hidden here.
                    isDraw = false;
                    setEnable(true);
                    group_mb.setVisibility(View.GONE);
                }

            }
        });


    }


    /**
     * The loop indexes boxs and shans, which hold five views each, so the list may hold at most
     * five items.
     */
    private void fiveDraw(final List<NftBean> list) {
        for (int i = 0; i < list.size(); i++) {
            SvgaHelper.loadBtnAnimationTimes(SvgaHelper.getSvageHelper().getBoxDraw(list.get(i).getQuality()), boxs.get(i), SvgaHelper.getSvageHelper().getBoxDrawFileName(list.get(i).getQuality()), 1);
            SvgaHelper.loadBtnAnimationTimes(SvgaHelper.getSvageHelper().getBox_shan(), shans.get(i), "box_shan.svga", 1);

        }
        // The end of the whole sequence is detected only from box_svga_5's animation, so the fifth
        // box must be one of the views started.
        box_svga_5.setCallback(new SVGACallback() {
            @Override
            public void onPause() {
            }

            @Override
            public void onFinished() {
                if (getActivity() == null) {
                    return;
                }
                // The dialog gets all drawn items and the displayed multi cost; confirming starts
                // a new draw of max_times.
                showDialog(new BoxFiveDialog(getContext(), list, tv_five_cost.getText().toString(),coinType) {
                    @Override
                    protected void inputResult(boolean sure) {
                        isDraw = false;
                        if (sure) {
                            setEnable(false);
                            group_mb.setVisibility(View.VISIBLE);
                            draw(getActivity(),max_times);
                            isDraw = true;
                        }

                    }
                });
                // Re-enables the controls and clears the board while the dialog is still open.
                setEnable(true);
                clearAnimation();
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onStep(int i, double v) {

            }
        });

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Stops every box and box_shan animation, blanks the progress images, zeroes the slot counts
     * and restores all six boxes; numberDraws is reset in draw instead.
     */
    private void clearAnimation() {
        for (SVGAImageView svgaImageView:boxs
             ) {
            svgaImageView.stopAnimation(true);
        }
        for (SVGAImageView svgaImageView:shans
        ) {
            svgaImageView.stopAnimation(true);
        }
        for (ImageView imageView:imageViews
        ) {
            // Resource 0 clears the image.
            imageView.setImageResource(0);
        }
        for (int i = 0; i < rewardRepetitions.length; i++) {
            rewardRepetitions[i] = 0;
        }
        resetUI();
        group_mb.setVisibility(View.GONE);
    }

    /**
     * Sets the progress image for a slot from its draw count: counts 1 to 5 pick ic_box_1 to
     * ic_box_5, and any other count clears it. Every slot already drawn is then hidden.
     */
    private void updateLottery(ImageView iv, int times) {
        MyLog.i("---------------times=" + times);
        MyLog.i("---------------iv=" + iv.getId());
        switch (times) {
            case 1:
                iv.setImageResource(R.mipmap.ic_box_1);
                break;
            case 2:
                iv.setImageResource(R.mipmap.ic_box_2);
                break;
            case 3:
                iv.setImageResource(R.mipmap.ic_box_3);
                break;
            case 4:
                iv.setImageResource(R.mipmap.ic_box_4);
                break;
            case 5:
                iv.setImageResource(R.mipmap.ic_box_5);
                break;
            default:
                iv.setImageResource(0);
                break;
        }

        // A slot stays hidden once its count is at least 1, and only resetUI or clearAnimation
        // shows it again.
        nft_box_1.setVisibility(rewardRepetitions[0] >= 1 ? View.INVISIBLE : View.VISIBLE);
        nft_box_2.setVisibility(rewardRepetitions[1] >= 1 ? View.INVISIBLE : View.VISIBLE);
        nft_box_3.setVisibility(rewardRepetitions[2] >= 1 ? View.INVISIBLE : View.VISIBLE);
        nft_box_4.setVisibility(rewardRepetitions[3] >= 1 ? View.INVISIBLE : View.VISIBLE);
        nft_box_5.setVisibility(rewardRepetitions[4] >= 1 ? View.INVISIBLE : View.VISIBLE);
        nft_box_6.setVisibility(rewardRepetitions[5] >= 1 ? View.INVISIBLE : View.VISIBLE);


    }

    /**
     * 抽奖相关
     */

    private final int[] rewardRepetitions = {0, 0, 0, 0, 0, 0};// 六个奖励的重复次数
    /**
     * Spins finished in the current multi draw; when it reaches 5, the chain stops and fiveDraw
     * runs.
     */
    private int numberDraws = 0;// 已经抽奖的次数
    /**
     * Set false on each animation frame and true at the end, so a StarAnim call during a spin
     * returns without starting another.
     */
    private boolean mShouldStarNextTurn = true;// 是否应该执行下一次转动动画
    /**
     * Last animated value handled; the update listener can report the same integer on several
     * frames, and this keeps each value to one step.
     */
    private int animation_int = -1;// 转动到了哪里的标志，因为动画回调有可能会执行多次，所以设置了变量。
    /**
     * Start value of the animator; it is set back to 0 after every spin.
     */
    private int mStartLuckPosition = 0;// 启动抽奖时的起始位置
    private int mCurrentPosition;// 当前抽奖位置
    /**
     * Identity map from rank to stop slot, so the target slot equals rankNum.
     */
    private int[] prizeSubscript = {0, 1, 2, 3, 4, 5};
    /**
     * Slot lit at the moment; -1 means no step taken yet, so the first step lights slot 0.
     */
    private int turnPosition = -1;// 顺时针索引
    //其他品质  进度条路径
    private int[] nList = {0, 4, 4, 0, 4, 0};
    //品质为20  进度条路径
    private int[] rList = {2, 5, 5, 2, 2, 5};


    /**
     * 开始抽奖
     */
    private void StarAnim(final int rankNum, final int mRepeatCount, int durationTime, final String times, final int qualityValue, final List<NftBean> list) {

        // Spins the highlight for mRepeatCount laps plus the distance to slot rankNum, then, after
        // 500 ms, either shows the single result or records this spin and starts the next one.
        if (!mShouldStarNextTurn) {// 如果现在不应该执行下一次转动时，直接返回
            return;
        }

        // Both markers are reset so each spin starts from slot 0 without carrying over the
        // previous spin's position.
        animation_int = -1;// 初始化
        turnPosition = -1;// 初始化

        int position = prizeSubscript[rankNum];// 本次旋转停止的位置

        // The animator runs from 0 to laps × 6 + target; for example, 6 laps to slot 3 ends at 39.
        final ValueAnimator animator = ValueAnimator.ofInt(mStartLuckPosition, mRepeatCount * 6
                + position).setDuration(durationTime);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mShouldStarNextTurn = false;
                int currentPosition = (Integer) animator.getAnimatedValue();
                // Each new integer moves the highlight one slot. When every value from 0 to the
                // end is reported, the last slot lit is end mod 6; 40 steps from -1 land on 39 mod
                // 6 = 3.
                if (animation_int != currentPosition) {
                    animation_int = currentPosition;
                    mCurrentPosition = getTurnClockwisePosition();// 顺时针转动
                    upUI(mCurrentPosition,times);
                }

            }

        });

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mShouldStarNextTurn = true;
                // The highlight's final slot is taken as rankNum rather than read from
                // turnPosition.
                mStartLuckPosition = 0;// 每次旋转后都把起始位置赋值为0，这样就达到了每次都是从头开始转动了。
                mCurrentPosition = rankNum;

                // A Handler created with no arguments posts to the current thread's looper, so the
                // follow-up step runs 500 ms later on that thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        if (times.equals("1")) {
                            //单次抽奖逻辑
                            singleDrawSvga(qualityValue, list);
                        } else {

                            numberDraws++;
                            // Records one more hit on the stopped slot and updates its progress
                            // image from the new count.
                            rewardRepetitions[rankNum] = rewardRepetitions[rankNum] + 1;
                            updateLottery(imageViews.get((rankNum)), rewardRepetitions[rankNum]);
                            // Item numberDraws drives the next spin, so the chain reads items 0 to
                            // 4 and needs at least five items in the list.
                            if (numberDraws < 5) {
                                int quality = list.get(numberDraws).getQuality();
                                StarAnim(getQualityByIndex(quality), 3, 1500, times, quality, list);
                            } else {
                                //五次抽奖结束，播放开箱动画
                                fiveDraw(list);
                            }
                        }
                    }
                }, 500);


            }
        });
        // 开始执行动画,开启异步转动
        animator.start();

    }

    /**
     * 获取顺时针旋转时的位置
     *
     * @return
     */
    private int getTurnClockwisePosition() {
        // Advances clockwise through slots 0 to 5 and wraps from 5 to 0.
        if (turnPosition < prizeSubscript.length - 1) {
            turnPosition++;
        } else {
            turnPosition = 0;
        }
        return turnPosition;
    }

    /**
     * Hides the box at the highlighted slot and every slot already drawn, and shows the rest; the
     * times argument is not read.
     */
    private void upUI(int currentPosition, String times) {
        //隐藏当前位置的盒子
        nft_box_1.setVisibility(currentPosition == 0 || rewardRepetitions[0] >= 1 ? View.INVISIBLE : View.VISIBLE);
        nft_box_2.setVisibility(currentPosition == 1 || rewardRepetitions[1] >= 1 ? View.INVISIBLE : View.VISIBLE);
        nft_box_3.setVisibility(currentPosition == 2 || rewardRepetitions[2] >= 1 ? View.INVISIBLE : View.VISIBLE);
        nft_box_4.setVisibility(currentPosition == 3 || rewardRepetitions[3] >= 1 ? View.INVISIBLE : View.VISIBLE);
        nft_box_5.setVisibility(currentPosition == 4 || rewardRepetitions[4] >= 1 ? View.INVISIBLE : View.VISIBLE);
        nft_box_6.setVisibility(currentPosition == 5 || rewardRepetitions[5] >= 1 ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Shows all six slot boxes, whatever their counts.
     */
    private void resetUI() {
        nft_box_1.setVisibility(View.VISIBLE);
        nft_box_2.setVisibility(View.VISIBLE);
        nft_box_3.setVisibility(View.VISIBLE);
        nft_box_4.setVisibility(View.VISIBLE);
        nft_box_5.setVisibility(View.VISIBLE);
        nft_box_6.setVisibility(View.VISIBLE);
    }

    /**
     * 根据品质获取当前路径索引
     *
     * @param quality
     * @return
     */
    private int getQualityByIndex(int quality) {
        // Maps an item quality to a stop slot: 40 goes to slot 3 and 30 to slot 1. Quality 20 goes
        // at random to slot 2 or 5 through rList, and any other quality to slot 0 or 4 through
        // nList.
        int index = 0;
        if (quality == 40) {
            index = 3;
        } else if (quality == 30) {
            index = 1;
        } else {
            // Each array lists its two slots three times apiece, so a uniform index from 0 to 5
            // picks either slot with equal odds; for quality 20 with index 3, rList[3] gives slot
            // 2.
            int position = new Random().nextInt(6);
            if (quality == 20) {
                index = rList[position];
            } else {
                index = nList[position];
            }
        }
        return index;
    }

}
