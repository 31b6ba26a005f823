/*
 * Builds a new room from NFT modules the user picks. On start it fetches a mint config, which sets
 * the module tabs, required modules, base cost and lock-cost tiers. Each tab page is a
 * SingleSelectFragment, and choices come back as EventBus events. onEvent keeps selectIds and
 * lockIds in step, refreshes the nine image slots, re-animates the score and reprices the mint
 * button. Pressing mint checks the required types and the module count limits against the config.
 * After a confirming dialog it posts the build request and opens the success screen.
 */
package com.garvobex.gosleep.UI.nft.ui;

import android.animation.FloatEvaluator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.MyApp;
import com.garvobex.gosleep.base.BaseFragment;
import com.garvobex.gosleep.base.Constants;
import com.garvobex.gosleep.base.annotation.BindView;
import com.garvobex.gosleep.base.annotation.LayoutRes;
import com.garvobex.gosleep.bean.HitTipsBean;
import com.garvobex.gosleep.bean.KSEventBusBean;
import com.garvobex.gosleep.bean.MintConfig;
import com.garvobex.gosleep.bean.MintSelect;
import com.garvobex.gosleep.bean.NftBean;
import com.garvobex.gosleep.dialog.NFTTipDialog;
import com.garvobex.gosleep.http.HR;
import com.garvobex.gosleep.http.HttpRequests;
import com.garvobex.gosleep.http.HttpSimpleCallback;
import com.garvobex.gosleep.tools.threads.MyExecutor;
import com.garvobex.gosleep.utils.BalanceUtils;
import com.garvobex.gosleep.utils.GlideUtil;
import com.garvobex.gosleep.utils.TabUtils;
import com.garvobex.gosleep.utils.Utils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.EventBus;

import zcy.applibrary.EventBusBean;
import zcy.applibrary.adapter.CommonPagerAdapter;
import zcy.applibrary.fragment.BaseFragmentLibrary;
import zcy.applibrary.utils.EmptyUtils;
import zcy.applibrary.utils.MyLog;
import zcy.applibrary.utils.MyToast;
import zcy.applibrary.utils.StringUtils;

@LayoutRes(backId = R.id.simple_title_back_iv, resId = R.layout.fragment_create_room)
public class CreateRoomFragment extends BaseFragment {

    @BindView(R.id.vp_nft)
    ViewPager vpNft;
    @BindView(R.id.nft_tab)
    MagicIndicator nftTab;

    @BindView(R.id.iv_nft_01)//壁纸插槽
    RoundedImageView iv_nft_01;
    @BindView(R.id.iv_nft_02)
    RoundedImageView iv_nft_02;
    @BindView(R.id.iv_nft_03)
    RoundedImageView iv_nft_03;
    @BindView(R.id.iv_nft_04)
    RoundedImageView iv_nft_04;
    @BindView(R.id.iv_nft_05)
    RoundedImageView iv_nft_05;
    @BindView(R.id.iv_nft_06)
    RoundedImageView iv_nft_06;
    @BindView(R.id.iv_nft_07)
    RoundedImageView iv_nft_07;
    @BindView(R.id.iv_nft_08)
    RoundedImageView iv_nft_08;
    @BindView(R.id.iv_nft_09)
    RoundedImageView iv_nft_09;

    /**
     * Sent as withdraw_chain in the build request.
     */
    private String chain_type;
    /**
     * Null until the config request succeeds, and onClick does nothing while it is empty.
     */
    private MintConfig config;

    private List<Fragment> fragments;
    private List<String> item;
    /**
     * Module type codes that must each appear among the selections, taken from the config's must
     * list.
     */
    private List<Integer> must;
    /**
     * Base mint price already converted and formatted for display, set once in initUi.
     */
    private String base_cost;
    /**
     * Cost tiers for locks, indexed by lock count minus one; its size is also the maximum number
     * of locks.
     */
    private List<MintConfig.MintCost> lock_cost;
    /**
     * db ids of locked items, in the order they were locked, sent as lock_list.
     */
    private List<Integer> lockIds;
    /**
     * Selected modules, in selection order; their db ids become module_list and their types are
     * checked by checkMust.
     */
    private List<MintSelect> selectIds;
    /**
     * Score shown after the last recalculation, used as the start of the next count animation and
     * to work out the "+n" delta.
     */
    private int oldScore;
    @Override
    protected void afterViews() {
        holder.setText(R.id.simple_title_name_tv, R.string.create_new_room);
        lockIds = new ArrayList<>();
        selectIds = new ArrayList<>();
        fragments = new ArrayList<>();
        item = new ArrayList<>();
        chain_type = parseString("");
        inflateTitleRightIv(R.mipmap.ic_help, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isRepeatClick()) return;
                HitTipsBean tip = Utils.getHitTip(Constants.name_create_room);
                if (EmptyUtils.isEmpty(tip)) return;
                showDialog(new NFTTipDialog(tip.title, tip.content, false));
            }
        });
        // Registers the mint button, so its clicks reach onClick below.
        addViewListeners(R.id.btn_mint);
        mintConfig();
    }

    @Override
    public void onClick(View v) {
        // Validation runs in order: required types, then minimum count, then maximum count, and it
        // stops at the first failure with a toast.
        if (EmptyUtils.isEmpty(config)) return;
        final int muststp = checkMust();
        if (checkMust() > 0) {
            MyToast.makeTextLong(String.format(MyApp.currentActivity.getString(R.string.mint_must_hint), NftBean.getModuleName(getContext(), muststp)));
            return;
        }
        if (config.getMin_module_count() > selectIds.size()) {
            MyToast.makeTextLong(String.format(MyApp.currentActivity.getString(R.string.mint_min_midules), config.getMin_module_count() + ""));
            return;
        }
        if (config.getMax_module_count() < selectIds.size()) {
            MyToast.makeTextLong(String.format(MyApp.currentActivity.getString(R.string.mint_max_midules), config.getMax_module_count() + ""));
            return;
        }
        // The build is only sent from the dialog's result callback, never directly from the click.
        showDialog(new NFTTipDialog(MyApp.currentActivity.getString(R.string.create_new_room), MyApp.currentActivity.getString(R.string.create_room_hint), false) {
            @Override
            protected void inputResult(int type) {
                mintBuild();
            }
        });


    }

    /**
     * 检测必选模块
     */
    private int checkMust() {
        // Returns the first required type that no selection covers, or 0 when all are covered or
        // nothing is required. Example: must [10, 20] and selected types [10] gives 20.
        if (EmptyUtils.isEmpty(must)) return 0;
        int size = must.size();
        boolean[] check = new boolean[size];
        for (int i = 0; i < must.size(); i++) {
            boolean isMust = false;
            for (MintSelect select : selectIds) {
                if (select.type == must.get(i)) isMust = true;
            }
            check[i] = isMust;
        }
        int m = 0;
        for (int i = 0; i < size; i++) {
            if (!check[i]) {
                m = must.get(i);
                break;
            }
        }
        return m;
    }

    public void mintConfig() {

        Map<String, Object> map = new HashMap<>();
        // Posts an empty body; the response is ignored unless ret is 0.
        HttpRequests.PostRequests(map, "/nft_build_api/config", new HttpSimpleCallback() {
            @Override
            public void onSuccess(HR hr) {
                if (hr.getRet() == 0) {
                    MyLog.i("------------URL_HE_CHENG_CONFIG=" + hr.getData());
                    // Skips parsing and UI setup when the fragment is no longer attached to an
                    // activity.
                    if (getActivity() == null) return;
                    config = hr.parseObject(MintConfig.class);
                    initUi(config);
                }
            }
        });

    }

    private void mintBuild() {
        Map<String, Object> map = new HashMap<>();
        map.put("module_list", getModuleList());
        map.put("lock_list", lockIds);
        map.put("withdraw_chain", chain_type);
        // On ret 0 the new_nft field of the response data is parsed as the created NFT and handed
        // to the success screen, and then this screen closes.
        HttpRequests.PostRequests(map, "/nft_build_api/build", new HttpSimpleCallback(getActivity(), true) {
            @Override
            public void onSuccess(HR hr) {
                if (hr.getRet() == 0) {
                    NftBean nft = hr.parseObject(NftBean.class, hr.dataToJson().getString("new_nft"));
                    //跳转页面
                    startActivityLoadFragment(BuildSuccessfullyFragment.class, BaseFragmentLibrary.createBundle(nft));
                    finish();
                }
            }
        });
    }

    /**
     * Maps selections to their db ids, keeping selection order.
     */
    private List<Integer> getModuleList() {
        List<Integer> m = new ArrayList<>();
        for (MintSelect select : selectIds) {
            m.add(select.db_id);
        }
        return m;
    }


    /**
     * 初始化ui
     */
    private void initUi(MintConfig config) {
        // An empty config triggers a fresh config request instead of building the UI.
        if (EmptyUtils.isEmpty(config)) {
            mintConfig();
            return;
        }
        List<Integer> module_allow_list = config.getModule_allow_list();
        lock_cost = config.getLock_cost();
        // With no allowed modules, no tabs are built, and base_cost, must and the button label
        // stay unset.
        if (EmptyUtils.isEmpty(module_allow_list)) return;
        // One tab title and one page per allowed module type, in list order, so tab i and page i
        // refer to the same type.
        for (Integer data : module_allow_list) {
            item.add(NftBean.getModuleName(getContext(), data));
            fragments.add(SingleSelectFragment.getInstance(data));
        }
        TabUtils.getTabModuleSelect(getActivity(), nftTab, item, vpNft, R.color.zt_7b57b6, R.color.white, null);
        // The offscreen limit equals the page count, so every page stays alive once created.
        vpNft.setOffscreenPageLimit(fragments.size());
        CommonPagerAdapter pagerAdapter = new CommonPagerAdapter(getChildFragmentManager(), fragments);
        vpNft.setAdapter(pagerAdapter);
        vpNft.setCurrentItem(0);
        // Only the first base-cost entry prices the mint; its server amount is converted by
        // BalanceUtils before formatting.
        MintConfig.MintCost mintCost = config.getBase_cost().get(0);
        base_cost = StringUtils.format(new BigDecimal(BalanceUtils.serverToBalance(mintCost.cost_num)), 0, 2);
        must = config.getMust_list();
        tv_mint.setText(String.format(MyApp.currentActivity.getString(R.string.mint_btn), base_cost));
    }

    @Override
    public void onEvent(EventBusBean event) {
        super.onEvent(event);
        // On a cancel the selection is removed by db_id and its slot is cleared by token_type, but
        // the score is recomputed only when isCancel is set.
        if (event instanceof KSEventBusBean.CreateRoomCancelSelect) {//取消选择
            KSEventBusBean.CreateRoomCancelSelect cancelSelect = (KSEventBusBean.CreateRoomCancelSelect) event;
            cancelSelect(cancelSelect.db_id);
            assemblyPart(cancelSelect.token_type, "", true);
            if (cancelSelect.isCancel) upScore();
        }
        if (event instanceof KSEventBusBean.CreateRoomSelect) {
            KSEventBusBean.CreateRoomSelect roomSelect = (KSEventBusBean.CreateRoomSelect) event;
            MintSelect mintSelect = roomSelect.mintSelect;
            // Appended without checking for an existing entry with the same db_id.
            selectIds.add(mintSelect);
            assemblyPart(mintSelect.type, mintSelect.image, false);
            upScore();
        }
        if (event instanceof KSEventBusBean.CreateRoomSelectLock) {//绑定锁仓
            KSEventBusBean.CreateRoomSelectLock selectLock = (KSEventBusBean.CreateRoomSelectLock) event;
            // A lock is accepted only while fewer locks exist than cost tiers; otherwise
            // UpLockStatus is posted with the item type and the limit, so the sender can revert
            // its state. Example: two tiers and two locks means a third is refused.
            if (selectLock.isLock) {//添加
                if (lockIds.size() < lock_cost.size()) lockIds.add(selectLock.db_id);
                else EventBus.getDefault().post(new KSEventBusBean.UpLockStatus(selectLock.type, lock_cost.size()));
            } else {//取消锁仓
                unLock(selectLock.db_id);
            }
            // Runs after both adding and removing a lock, so the button price follows the current
            // lock count.
            upCost();
        }
    }

    /**
     * Removes only the first matching id.
     */
    private void unLock(int id) {
        for (int i = 0; i < lockIds.size(); i++) {
            if (id == lockIds.get(i)) {
                lockIds.remove(i);
                break;
            }
        }
    }

    /**
     * Removes only the first selection with this db_id.
     */
    private void cancelSelect(int id) {
        for (int i = 0; i < selectIds.size(); i++) {
            if (id == selectIds.get(i).db_id) {
                selectIds.remove(i);
                break;
            }
        }
    }

    @BindView(R.id.tv_score)
    TextView tv_score;
    @BindView(R.id.tv_add_score)
    TextView tv_add_score;
    @BindView(R.id.tv_mint)
    TextView tv_mint;

    /**
     * Sums the weight points of all selections, shows the change from oldScore and counts the
     * score label up or down to the new total. Example: oldScore 8, new total 28 shows "+20"; a
     * drop shows "-20", and no change shows "0".
     */
    private int upScore() {
        int score = 0;
        for (MintSelect mintSelect : selectIds) {
            score += countPoints(mintSelect.quality, mintSelect.level);
        }
        int calculat = score - oldScore;
        tv_add_score.setText((calculat > 0 ? "+" : "") + calculat + "");
        // Fades the delta label from fully visible to invisible over 800 ms, and fillAfter keeps
        // it hidden when the fade ends.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(800);
        alphaAnimation.setFillAfter(true);
        tv_add_score.startAnimation(alphaAnimation);


        autoIncrement(tv_score, oldScore, score);
        oldScore = score;
        return score;
    }

    //权重点数计算规则：${权重点数基数}*2^(${等级}-1)，如白色1级=1*2^0=1,绿色2级=4*2^1=8，蓝色2级=10*2^1=20，紫色三级=30*2^2=120
    private int countPoints(int pz, int level) {
        // An unmatched quality code leaves point at 0. The double is truncated to int, so level 0
        // for quality 10 gives 1 * 2^-1 = 0.5, which becomes 0. Quality 40 at level 1 gives 30.
        double point = 0;
        switch (pz) {
            case 10://白色
                point = 1 * Math.pow(2, level - 1);
                break;
            case 20://绿色
                point = 4 * Math.pow(2, level - 1);
                break;
            case 30://蓝色
                point = 10 * Math.pow(2, level - 1);
                break;
            case 40://紫色
                point = 30 * Math.pow(2, level - 1);
                break;
        }
        return (int) point;
    }

    private void upCost() {
        BigDecimal lok = BigDecimal.ZERO;
        // The tier for the current lock count is used, not a sum. Example: two locks price at
        // lock_cost.get(1) alone.
        if (lockIds != null && lockIds.size() > 0) {
            lok = new BigDecimal(lock_cost.get(lockIds.size() - 1).cost_num);
        }
        String cost = base_cost;
        // compareTo returns 1 only when lok is greater than zero, so a zero tier adds no suffix.
        if (lok.compareTo(BigDecimal.ZERO) == 1)
            cost += " +" + StringUtils.format(BalanceUtils.serverToBalance(lok), 0, 2);
        tv_mint.setText(String.format(MyApp.currentActivity.getString(R.string.mint_btn), cost));
    }

    private void assemblyPart(final int token_type, final String image, final boolean isCancel) {
        // Slot images are changed through the executor's main-thread task queue.
        MyExecutor.getInstance().forMainThreadTasks().execute(new Runnable() {
            @Override
            public void run() {
                switch (token_type) {
                    case 10:
                        // Slot 10 returns to a default wallpaper image, while the other slots are
                        // emptied.
                        if (isCancel) iv_nft_01.setImageResource(R.mipmap.ic_wall_white);//换成默认壁纸壁底
                        else GlideUtil.loadCutImage(getContext(), image, iv_nft_01);
                        break;
                    case 20:
                        if (isCancel) iv_nft_02.setImageBitmap(null);
                        else GlideUtil.loadCutImage(getContext(), image, iv_nft_02);
                        break;
                    case 30:
                        if (isCancel) iv_nft_03.setImageBitmap(null);
                        else GlideUtil.loadCutImage(getContext(), image, iv_nft_03);
                        break;
                    case 40:
                        if (isCancel) iv_nft_04.setImageBitmap(null);
                        else GlideUtil.loadCutImage(getContext(), image, iv_nft_04);
                        break;
                    case 50:
                        if (isCancel) iv_nft_05.setImageBitmap(null);
                        else GlideUtil.loadCutImage(getContext(), image, iv_nft_05);
                        break;
                    case 60:
                        if (isCancel) iv_nft_06.setImageBitmap(null);
                        else GlideUtil.loadCutImage(getContext(), image, iv_nft_06);
                        break;
                    case 70:
                        if (isCancel) iv_nft_07.setImageBitmap(null);
                        else GlideUtil.loadCutImage(getContext(), image, iv_nft_07);
                        break;
                    case 80:
                        if (isCancel) iv_nft_08.setImageBitmap(null);
                        else GlideUtil.loadCutImage(getContext(), image, iv_nft_08);
                        break;
                    case 90:
                        if (isCancel) iv_nft_09.setImageBitmap(null);
                        else GlideUtil.loadCutImage(getContext(), image, iv_nft_09);
                        break;
                }
            }
        });

    }

    /**
     * Animates the text from start to end over 500 ms, and each frame writes the evaluated value
     * truncated to int. Example: 8 to 28 at fraction 0.5 shows 18.
     */
    public static void autoIncrement(TextView target, int start, int end) {
        ValueAnimator v = ValueAnimator.ofFloat(start, end);
        v.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            private FloatEvaluator evalutor = new FloatEvaluator();

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = animation.getAnimatedFraction();
                float value = evalutor.evaluate(fraction, start, end);
                target.setText("" + (int) value);
            }
        });
        v.setDuration(500);
        v.start();
    }

    @Override
    public void onDestroy() {
        // Both lists are cleared before the base class tears down.
        if (EmptyUtils.isNotEmpty(lockIds)) lockIds.clear();
        if (EmptyUtils.isNotEmpty(selectIds)) selectIds.clear();
        super.onDestroy();
        MyLog.i("---------------------------onDestroy");
    }
}
