/*
 * Drives a screen where a main NFT is upgraded by burning two other NFTs of the same quality. The
 * screen shows the main NFT's current and next quality, then loads the user's NFTs of that token
 * type into a shared candidate pool. Tapping the left or right slot opens a picker over that pool;
 * once both slots hold an NFT, the cost and success rate are fetched and the pyramid animations
 * start. The leap button sends the burn request, plays a chain of SVGA animations and then shows a
 * success or failure dialog. Slot state lives in leftNft, rightNft and list, and every handler
 * reads and updates these three together.
 */
package com.garvobex.gosleep.UI.nft.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.MainActivity;
import com.garvobex.gosleep.UI.MyApp;
import com.garvobex.gosleep.base.BaseFragment;
import com.garvobex.gosleep.base.annotation.BindView;
import com.garvobex.gosleep.base.annotation.LayoutRes;
import com.garvobex.gosleep.bean.KSEventBusBean;
import com.garvobex.gosleep.bean.LeapDataEntity;
import com.garvobex.gosleep.bean.NftBean;
import com.garvobex.gosleep.bean.NftConing;
import com.garvobex.gosleep.dialog.AccountTipDialog;
import com.garvobex.gosleep.dialog.LeapSelectDialog;
import com.garvobex.gosleep.dialog.NftLeapFailedDialog;
import com.garvobex.gosleep.dialog.NftLeapSuccessDialog;
import com.garvobex.gosleep.http.HR;
import com.garvobex.gosleep.http.HttpRequests;
import com.garvobex.gosleep.http.HttpSimpleCallback;
import com.garvobex.gosleep.tools.SvgaHelper;
import com.garvobex.gosleep.utils.BalanceUtils;
import com.garvobex.gosleep.utils.GlideUtil;
import com.garvobex.gosleep.utils.SPUtils;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import zcy.applibrary.utils.EmptyUtils;
import zcy.applibrary.utils.StringUtils;

/**
 * 熔炉并合
 */
@LayoutRes(resId = R.layout.fragment_leap, backId = R.id.simple_title_back_iv)
public class NftLeapFragment extends BaseFragment {

    @BindView(R.id.iv_nft_top)
    ImageView iv_nft_top;
    @BindView(R.id.iv_nft_left)
    ImageView iv_nft_left;
    @BindView(R.id.iv_nft_right)
    ImageView iv_nft_right;
    @BindView(R.id.leap_nft)
    ImageView leap_nft;
    /**
     * 熔炉影片
     */
    @BindView(R.id.leap_standby)
    SVGAImageView leap_standby;
    /**
     * 金字塔
     */
    @BindView(R.id.leap_bottom)
    SVGAImageView leap_bottom;
    /**
     * 2个顶点
     */
    @BindView(R.id.leap_select_left)
    SVGAImageView leap_select_left;
    @BindView(R.id.leap_select_right)
    SVGAImageView leap_select_right;

    /**
     * 底座
     */
    @BindView(R.id.leap_jt)
    SVGAImageView leap_jt;
    /**
     * 中心
     */
    @BindView(R.id.leap_end_center)
    SVGAImageView leap_end_center;
    @BindView(R.id.leap_select_end)
    SVGAImageView leap_select_end;
    @BindView(R.id.leap_lift)
    SVGAImageView leap_lift;
    @BindView(R.id.leap_right)
    SVGAImageView leap_right;

    @BindView(R.id.left_level)
    TextView left_level;
    @BindView(R.id.level_right)
    TextView level_right;
    @BindView(R.id.level_top)
    TextView level_top;
    @BindView(R.id.level_center)
    TextView level_center;
    @BindView(R.id.leap_success_rate_hint)
    TextView leap_success_rate_hint;
    @BindView(R.id.btn_leap)
    Button btn_leap;
    @BindView(R.id.tv_leap_ratio)
    TextView tv_leap_ratio;
    @BindView(R.id.tv_leap_add_ratio)
    TextView tv_leap_add_ratio;
    @BindView(R.id.n_coin)
    TextView n_coin;
    @BindView(R.id.s_coin)
    TextView s_coin;
    @BindView(R.id.ll_coin)
    LinearLayout ll_coin;
    @BindView(R.id.ll_rate)
    LinearLayout ll_rate;
    @BindView(R.id.bg_view_jt)
    ImageView bg_view_jt;


    /**
     * Burn candidate in the left slot, or null when the slot is empty; the right slot works the
     * same way.
     */
    private NftBean leftNft;
    private NftBean rightNft;
    /**
     * The NFT being upgraded. afterViews reads it with parseObject before any other step, and
     * nearly every later method dereferences it, so it must not be null.
     */
    private NftBean topNft;
    /**
     * Candidate pool shared by both slot pickers. An NFT is removed when it fills a slot and put
     * back at the front when that slot is reopened, so one NFT cannot sit in both slots. It is
     * also shadowed by a local of the same name in nftLeap.
     */
    private List<NftBean> list;
    /**
     * Raw cost values taken from the server's cost_list before serverToBalance conversion. They
     * are only written in getSpendCoins and only decide whether the coin labels are shown.
     */
    private double nCost;
    private double sCost;

    @Override
    protected void afterViews() {
        // The pool must exist before getNftList starts, because initData appends into it.
        list = new ArrayList<>();
        topNft = parseObject(NftBean.class);
        holder.setText(R.id.simple_title_name_tv, MyApp.currentActivity.getString(R.string.Leap).toUpperCase());
        addViewListeners(R.id.iv_nft_right, R.id.iv_nft_left, R.id.btn_leap, R.id.ll_rate, R.id.leap_success_rate_hint);
        // Help icon: formats tv_leap_title_hint with openLeap from SPUtils.getNftConing first and
        // the main NFT's max quality name second. The name falls back to an empty string when it
        // is empty.
        inflateTitleRightIv(R.mipmap.ic_help, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isRepeatClick()) {
                    return;
                }
                String title = MyApp.currentActivity.getString(R.string.tv_leap_title);
                NftConing nftconing = SPUtils.getNftConing();
                String titleHint = MyApp.currentActivity.getString(R.string.tv_leap_title_hint);
                String openLeap = nftconing.openLeap + "";
                String name = !TextUtils.isEmpty(topNft.max_attribute.max_quality_name)
                        ? topNft.max_attribute.max_quality_name : "";
                String content = String.format(titleHint, openLeap, name);
                showDialog(new AccountTipDialog(getActivity(), title, content));
            }
        });
        SvgaHelper.loadBtnAnimation(SvgaHelper.getSvageHelper().getLeap_standby(), leap_standby, "leap_standby.svga");
        GlideUtil.loadImage(iv_nft_top, topNft.getImage(), null, R.mipmap.ic_default_img);
        level_top.setText(topNft.getQuality_str(topNft.getSource_type()));
        level_top.setBackgroundResource(topNft.getQuality_drw(topNft.getQuality()));
        GlideUtil.loadImage(leap_nft, topNft.getImage(), null, R.mipmap.ic_default_img);
        // The centre badge previews the result of a leap. Its background uses quality + 10, the
        // same step getSpendCoins sends as the target quality.
        level_center.setText(topNft.getNext_quality_name());
        level_center.setBackgroundResource(topNft.getQuality_drw(topNft.getQuality() + 10));
        // Started last so the pool is filled asynchronously after the static views are set up;
        // results that fail with a non-zero ret are ignored.
        getNftList();

    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onClick(View v) {
        // Guards every handled view, including both slot pickers, against double taps.
        if (isRepeatClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_nft_left:
                // Returns the current left NFT to the head of the pool so the picker can show it
                // as selected, with its db id passed as the selection or -1 when empty. Example:
                // left holds A and the pool is [B, C]. The picker then sees [A, B, C]; choosing B
                // leaves left = B and the pool [A, C].
                if (EmptyUtils.isNotEmpty(leftNft)) {
                    list.add(0, leftNft);
                }
                showDialog(new LeapSelectDialog(getActivity(), list, EmptyUtils.isNotEmpty(leftNft) ? leftNft.getDb_id() : -1) {
                    @Override
                    protected void inputResult(NftBean inputText) {
                        // An empty result clears the slot. It resets the placeholder and hides the
                        // rate and coin rows, because a cost quote needs both slots.
                        if (EmptyUtils.isEmpty(inputText)) {
                            leftNft = null;
                            leap_lift.stopAnimation(true);
                            ll_rate.setVisibility(View.INVISIBLE);
                            leap_success_rate_hint.setVisibility(View.INVISIBLE);
                            ll_coin.setVisibility(View.INVISIBLE);
                            left_level.setVisibility(View.GONE);
                            iv_nft_left.setImageResource(R.mipmap.ic_leap_add);
                            left_level.setText("");
                            left_level.setBackgroundResource(R.drawable.bg_transparent25);
                        } else {
                            SvgaHelper.loadBtnAnimationTimes(SvgaHelper.getSvageHelper().getLeap_lift(), leap_lift, "leap_lift.svga", 1);
                            left_level.setVisibility(View.VISIBLE);
                            if (EmptyUtils.isNotEmpty(rightNft)) {
                                // The quote is requested before the repeat-pick check, so choosing
                                // the same NFT again still refreshes the cost.
                                getSpendCoins(inputText.getDb_id(), rightNft.getDb_id());
                            }
                            //重复点击
                            if (EmptyUtils.isNotEmpty(leftNft) && inputText.getDb_id() == leftNft.getDb_id()) {
                                list.remove(inputText);
                                return;
                            }
                            GlideUtil.loadImage(iv_nft_left, inputText.getImage(), null, R.mipmap.ic_default_img);
                            left_level.setText(inputText.getQuality_str(inputText.getSource_type()));
                            left_level.setBackgroundResource(inputText.getQuality_drw(inputText.getQuality()));
                            leftNft = inputText;
                            list.remove(inputText);
                        }
                        stopStandby();
                        selectEnd();
                    }
                });
                break;
            case R.id.iv_nft_right:
                if (EmptyUtils.isNotEmpty(rightNft)) {
                    list.add(0, rightNft);
                }
                showDialog(new LeapSelectDialog(getActivity(), list, EmptyUtils.isNotEmpty(rightNft) ? rightNft.getDb_id() : -1) {
                    @Override
                    protected void inputResult(NftBean inputText) {
                        if (EmptyUtils.isEmpty(inputText)) {
                            rightNft = null;
                            leap_right.stopAnimation(true);
                            ll_rate.setVisibility(View.INVISIBLE);
                            leap_success_rate_hint.setVisibility(View.INVISIBLE);
                            ll_coin.setVisibility(View.INVISIBLE);
                            level_right.setVisibility(View.GONE);
                            iv_nft_right.setImageResource(R.mipmap.ic_leap_add);
                            level_right.setText("");
                            level_right.setBackgroundResource(R.drawable.bg_transparent25);
                        } else {
                            SvgaHelper.loadBtnAnimationTimes(SvgaHelper.getSvageHelper().getLeap_right(), leap_right, "leap_right.svga", 1);
                            level_right.setVisibility(View.VISIBLE);
                            if (EmptyUtils.isNotEmpty(leftNft)) {
                                getSpendCoins(leftNft.getDb_id(), inputText.getDb_id());
                            }
                            //重复点击
                            if (EmptyUtils.isNotEmpty(rightNft) && inputText.getDb_id() == rightNft.getDb_id()) {
                                list.remove(inputText);
                                return;
                            }
                            GlideUtil.loadImage(iv_nft_right, inputText.getImage(), null, R.mipmap.ic_default_img);
                            level_right.setText(inputText.getQuality_str(inputText.getSource_type()));
                            level_right.setBackgroundResource(inputText.getQuality_drw(inputText.getQuality()));
                            rightNft = inputText;
                            // Removing the chosen NFT from the pool keeps it out of the left
                            // picker. The previous right NFT was already returned to the pool
                            // before the dialog opened.
                            list.remove(inputText);
                        }
                        stopStandby();
                        selectEnd();
                    }
                });
                break;
            case R.id.btn_leap:
                // Both slots are required. Inputs stay disabled until the leap request fails or a
                // result dialog is handled.
                if (EmptyUtils.isNotEmpty(leftNft) && EmptyUtils.isNotEmpty(rightNft)) {
                    setBtnEnable(false);
                    nftLeap();
                }
                break;
            case R.id.ll_rate:
            case R.id.leap_success_rate_hint:
                // Both rate links leave this screen for MainActivity with type 4 and close the
                // fragment.
                startActivity(new Intent(getActivity(), MainActivity.class).putExtra("type", 4));
                finish();
                break;
        }

    }

    /**
     * 停止待机状态
     */
    private void stopStandby() {
        // The boolean passed to stopAnimation is true whenever at least one slot is filled. When
        // both slots are empty, the standby loop is restarted instead.
        leap_standby.stopAnimation(leftNft != null || rightNft != null);
        if (leftNft == null && rightNft == null) {
            SvgaHelper.loadBtnAnimation(SvgaHelper.getSvageHelper().getLeap_standby(), leap_standby, "leap_standby.svga");
        }
        // The base and end-select animations only make sense with two burn NFTs, so losing either
        // one restores the static base image bg_ic_leap_1.
        if (leftNft == null || rightNft == null) {
            leap_jt.stopAnimation(true);
            leap_select_end.stopAnimation(true);
            bg_view_jt.setImageResource(R.mipmap.bg_ic_leap_1);
        }
        if (leftNft == null) {
            leap_lift.stopAnimation(true);
        }
        if (rightNft == null) {
            leap_right.stopAnimation(true);
        }
    }

    /**
     * 左右都添加就播放金字塔底部动画
     */
    private void selectEnd() {
        // The pyramid bottom plays once only when both slots are filled. The callback below is
        // replaced on every call and is attached even when the animation was just stopped.
        if (leftNft != null && rightNft != null) {
            SvgaHelper.loadBtnAnimationTimes(SvgaHelper.getSvageHelper().getLeap_bottom(), leap_bottom, "leap_bottom.svga", 1);
        } else {
            leap_bottom.stopAnimation(true);

        }
        leap_bottom.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                // When the bottom animation finishes, the static base image is cleared and the
                // base loop starts along with the end-select animation, which plays twice.
                bg_view_jt.setImageResource(0);
                SvgaHelper.loadBtnAnimation(SvgaHelper.getSvageHelper().getLeap_jt(), leap_jt, "leap_jt.svga");
                SvgaHelper.loadBtnAnimationTimes(SvgaHelper.getSvageHelper().getLeap_select_end(), leap_select_end, "leap_select_end.svga", 2);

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
     * 获取熔炉nft
     */
    private void getNftList() {
        Map<String, Object> map = new HashMap<>();
        map.put("token_type", topNft.getToken_type());
        // Posts only the main NFT's token type. On ret 0 the nft_list array is parsed and filtered
        // into the pool.
        HttpRequests.PostRequests(map, "/sleep_nft/nft_list", new HttpSimpleCallback(getActivity()) {
            @Override
            public void onSuccess(HR hr) {
                if (hr.getRet() == 0) {
                    List<NftBean> nftList = hr.parseArray(NftBean.class, hr.dataToJson().getString("nft_list"));
                    initData(nftList);

                }
            }
        });
    }

    /**
     * 数据初始化，同等级
     */
    private void initData(List<NftBean> data) {
        // Appends without clearing, so the method expects to run once per screen. States 20, 60,
        // 80 and 90 are skipped for every NFT.
        for (NftBean nftBean : data) {
            if (nftBean.getState() == 20
                    || nftBean.getState() == 60
                    || nftBean.getState() == 80
                    || nftBean.getState() == 90) {
                continue;
            }
            // Keeps only NFTs of the main NFT's quality, excluding the main NFT itself by db id.
            // State 70 and gift or free sources are then dropped as well.
            if (nftBean.getQuality() == topNft.getQuality() && !(nftBean.getDb_id() == topNft.getDb_id())) {
                if (nftBean.getState() == 70) {
                    continue;
                }
                if (nftBean.isGiftOrFree(nftBean.getSource_type())) {
                    continue;
                }
                list.add(nftBean);
            }
        }
    }

    /**
     * 熔炉
     */
    private void nftLeap() {
        Map<String, Object> map = new HashMap<>();
        map.put("main_nft_id", topNft.getDb_id());
        // This local list holds the two burn ids and shadows the candidate pool field, so the pool
        // is untouched here.
        List<Integer> list = new ArrayList<>();
        list.add(leftNft.getDb_id());
        list.add(rightNft.getDb_id());
        map.put("burn_nft_id_list", list);
        HttpRequests.PostRequests(map, "/sleep_nft/quality_up", new HttpSimpleCallback(getActivity(), true) {
            @Override
            public void onSuccess(HR hr) {
                // On ret 0 the result entity drives both the refresh events and the animation
                // chain. Any other ret only re-enables the inputs.
                if (hr.getRet() == 0) {
                    LeapDataEntity leapDataEntity = hr.parseObject(LeapDataEntity.class);
                    NftBean nftBean = leapDataEntity.getMain_attribute();

                    EventBus.getDefault().post(new KSEventBusBean.RefreshNftData(nftBean));
                    EventBus.getDefault().post(new KSEventBusBean.RefreshNftList());
                    LeapAnimation(leapDataEntity);
                } else {
                    setBtnEnable(true);
                }
                //刷新NFT信息页
                EventBus.getDefault().post(new KSEventBusBean.RefreshNftInfoPage());
            }
        });
    }

    /**
     * Toggles the leap button, both slot pickers and both rate links together, so no slot can
     * change while a leap request or its animation runs.
     */
    private void setBtnEnable(boolean b) {
        btn_leap.setEnabled(b);
        iv_nft_right.setEnabled(b);
        iv_nft_left.setEnabled(b);
        ll_rate.setEnabled(b);
        leap_success_rate_hint.setEnabled(b);

    }

    /**
     * 熔炉开始
     */
    private void LeapAnimation(LeapDataEntity leapDataEntity) {
        // Both top points play the submit animation once, but the callback is set only on the
        // right one. Its finish therefore stands for both.
        SvgaHelper.loadBtnAnimationTimes(SvgaHelper.getSvageHelper().getLeap_submit_bottom(), leap_select_left, "leap_submit_bottom.svga", 1);
        SvgaHelper.loadBtnAnimationTimes(SvgaHelper.getSvageHelper().getLeap_submit_bottom(), leap_select_right, "leap_submit_bottom.svga", 1);
        leap_select_right.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                // The chain runs in this order: both points finish, the centre animation plays
                // once, and when it finishes nftStatus shows the result. The result dialog
                // therefore appears only after the full animation.
                leap_select_left.stopAnimation(true);
                leap_select_right.stopAnimation(true);
                SvgaHelper.loadBtnAnimationTimes(SvgaHelper.getSvageHelper().getLeap_submit_center(), leap_end_center, "leap_submit_center.svga", 1);
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int i, double v) {

            }
        });
        leap_end_center.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                leap_end_center.stopAnimation(true);
                nftStatus(leapDataEntity);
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
     * The entity's state flag chooses the dialog. The success dialog gets the next-level text
     * built from the main NFT before the upgrade.
     */
    private void nftStatus(LeapDataEntity leapDataEntity) {
        NftBean nftBean = leapDataEntity.getMain_attribute();
        if (leapDataEntity.isState()) {
            // true：成功 false：失败
            showDialog(new NftLeapSuccessDialog(getActivity(), nftBean, topNft.getNextLevelFunction(topNft.getNext_level_function(), getContext())) {
                @Override
                protected void inputResult(String inputText) {
                    // After a success the screen closes, so the slots are not reset.
                    setBtnEnable(true);
                    dismiss();
                    finish();
                }
            });
        } else {
            showDialog(new NftLeapFailedDialog(getActivity(), leapDataEntity) {
                @Override
                protected void inputResult() {
                    // Only the first id in the returned burn list is checked. It is compared with
                    // both slots, and whichever slot holds that NFT is emptied while the other NFT
                    // stays selected. Burned NFTs are not returned to the pool.
                    if (EmptyUtils.isNotEmpty(leapDataEntity.getBurn_nft_id_list()) && leapDataEntity.getBurn_nft_id_list().size() > 0) {
                        int burnedId = leapDataEntity.getBurn_nft_id_list().get(0);
                        if (burnedId == leftNft.getDb_id()) {
                            leftNft = null;
                            iv_nft_left.setImageResource(R.mipmap.ic_leap_add);
                            left_level.setText("");
                            left_level.setBackgroundResource(R.drawable.bg_transparent25);
                        }
                        if (burnedId == rightNft.getDb_id()) {
                            rightNft = null;
                            iv_nft_right.setImageResource(R.mipmap.ic_leap_add);
                            level_right.setText("");
                            level_right.setBackgroundResource(R.drawable.bg_transparent25);
                        }
                    }
                    setBtnEnable(true);
                    // Restores standby and base animations to match the slots that are now empty.
                    stopStandby();
                }
            });
        }
    }

    /**
     * 获取熔炉消耗和成功率
     */
    private void getSpendCoins(int left, int right) {
        Map<String, Object> map = new HashMap<>();
        // The target quality is one step of 10 above the main NFT. For example, quality 20
        // requests costs for 30.
        int quality = topNft.getQuality() + 10;
        map.put("quality", quality);
        map.put("burn_nft_id_list", Arrays.asList(left, right));
        HttpRequests.PostRequests(map, "/sleep_nft/quality_up_cost", new HttpSimpleCallback(getActivity(), true) {
            @Override
            public void onSuccess(HR hr) {

                // Non-zero ret leaves the rate and coin rows as they were.
                if (hr.getRet() == 0) {
                    if (ll_rate != null) {
                        ll_rate.setVisibility(View.VISIBLE);
                    }
                    if (ll_coin != null) {
                        ll_coin.setVisibility(View.VISIBLE);
                    }
                    leap_success_rate_hint.setVisibility(View.VISIBLE);
                    // cost_list is parsed as a list of lists. The loop below treats every entry
                    // with at least two elements as a coin cost, with the coin type in element 0
                    // and the amount in element 1.
                    List<ArrayList> spendCoins = hr.parseArray(ArrayList.class, hr.dataToJson().getString("cost_list"));
                    tv_leap_add_ratio.setVisibility(View.GONE);
                    for (int i = 0; i < spendCoins.size(); i++) {
                        if (spendCoins.get(i).size() >= 2) {
                            // Type "1" fills n_coin and type "2" fills s_coin. The label shows the
                            // amount converted by serverToBalance, while nCost or sCost keeps the
                            // raw amount and hides the label when it is 0 or less.
                            if (spendCoins.get(i).get(0).toString().equals("1")) {
                                n_coin.setText(StringUtils
                                        .format(new BigDecimal(BalanceUtils.serverToBalance(
                                                spendCoins.get(i).get(1).toString())), 0, 2));
                                nCost = Double.parseDouble(spendCoins.get(i).get(1).toString());
                                n_coin.setVisibility(nCost > 0 ? View.VISIBLE : View.GONE);
                            }
                            if (spendCoins.get(i).get(0).toString().equals("2")) {
                                s_coin.setText(StringUtils
                                        .format(new BigDecimal(BalanceUtils.serverToBalance(
                                                spendCoins.get(i).get(1).toString())), 0, 2));
                                sCost = Double.parseDouble(spendCoins.get(i).get(1).toString());
                                s_coin.setVisibility(sCost > 0 ? View.VISIBLE : View.GONE);
                            }
                        }
                    }
                    // Entries at index 2 and 3 are read by position: the first element of entry 2
                    // is the base success rate and the first element of entry 3 is the extra rate.
                    // Example: [[1,"500"],[2,"0"],[40],[5]] shows n_coin, hides s_coin, sets the
                    // ratio to "40%" and sets the extra to " +" plus the formatted 5 and "%".
                    if (spendCoins.size() >= 4) {
                        tv_leap_add_ratio.setVisibility(View.VISIBLE);
                        tv_leap_ratio.setText(spendCoins.get(2).get(0) + "%");

                        String s = StringUtils.format(
                                new BigDecimal(spendCoins.get(3).get(0).toString()), 0, 3);
                        // An extra rate given as the string "0" prints plain "0%" without the plus
                        // sign.
                        tv_leap_add_ratio.setText(spendCoins.get(3).get(0).toString().equals("0") ? "0%" : " +" + s
                                + "%");
                    } else if (spendCoins.size() >= 3) {
                        tv_leap_ratio.setText(spendCoins.get(2).get(0) + "%");
                    }

                }
            }
        });
    }
}
