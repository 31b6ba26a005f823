/*
 * Shows last season's ranking result: a title chosen by ranking type, the user's own rank with two
 * reward amounts, and up to three top users, each with an NFT picture built from part images.
 * getInstance stores a RankingReceiveBean in the arguments, and afterViews reads it back and
 * collects the three picture containers in rank order before calling initNft. initNft fills the
 * text views and calls selectData for each top user. selectData merges the NFT's base part images
 * with the user's equipped modules through getPart, which marks matched modules with isAdd.
 * assemblyParts then builds the picture on the main thread and adds it to the container at that
 * user's index.
 */
package com.garvobex.gosleep.UI.ranking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.base.BaseFragment;
import com.garvobex.gosleep.base.annotation.BindView;
import com.garvobex.gosleep.base.annotation.LayoutRes;
import com.garvobex.gosleep.bean.MyRankingReward;
import com.garvobex.gosleep.bean.NftBean;
import com.garvobex.gosleep.bean.PartImageBean;
import com.garvobex.gosleep.bean.RankingReceiveBean;
import com.garvobex.gosleep.bean.RankingUserInfoBean;
import com.garvobex.gosleep.bean.UsedNftInfo;
import com.garvobex.gosleep.tools.threads.MyExecutor;
import com.garvobex.gosleep.utils.BalanceUtils;
import com.garvobex.gosleep.utils.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import zcy.applibrary.utils.EmptyUtils;
import zcy.applibrary.utils.MyLog;
import zcy.applibrary.utils.StringUtils;

@LayoutRes(resId = R.layout.fragment_ranking_receive_award)
public class RankingAwardFragment extends BaseFragment {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.cl_top1)
    ConstraintLayout cl_top1;
    @BindView(R.id.tv_top_1)
    TextView tv_top_1;
    @BindView(R.id.fl_iv_hoom_1)
    FrameLayout fl_iv_hoom_1;
    @BindView(R.id.tv_name_1)
    TextView tv_name_1;
    @BindView(R.id.tv_zzz_1)
    TextView tv_zzz_1;
    @BindView(R.id.tv_ngt_1)
    TextView tv_ngt_1;
    @BindView(R.id.cl_top2)
    ConstraintLayout cl_top2;
    @BindView(R.id.tv_top_2)
    TextView tv_top_2;
    @BindView(R.id.fl_iv_hoom_2)
    FrameLayout fl_iv_hoom_2;
    @BindView(R.id.tv_name_2)
    TextView tv_name_2;
    @BindView(R.id.tv_zzz_2)
    TextView tv_zzz_2;
    @BindView(R.id.tv_ngt_2)
    TextView tv_ngt_2;
    @BindView(R.id.cl_top3)
    ConstraintLayout cl_top3;
    @BindView(R.id.tv_top_3)
    TextView tv_top_3;
    @BindView(R.id.fl_iv_hoom_3)
    FrameLayout fl_iv_hoom_3;
    @BindView(R.id.tv_name_3)
    TextView tv_name_3;
    @BindView(R.id.tv_zzz_3)
    TextView tv_zzz_3;
    @BindView(R.id.tv_ngt_3)
    TextView tv_ngt_3;

    @BindView(R.id.tv_ranking)
    TextView tv_ranking;
    @BindView(R.id.tv_me_zzz)
    TextView tv_me_zzz;
    @BindView(R.id.tv_me_ngt)
    TextView tv_me_ngt;
    /**
     * Read from the arguments in afterViews; initNft returns early when it is empty, leaving every
     * view unfilled.
     */
    private RankingReceiveBean receiveBean;
    /**
     * Containers in rank order, so index 0 holds the first-ranked picture; initNft and
     * assemblyParts both index into this list by the same position.
     */
    List<FrameLayout> frameLayouts;

    /**
     * The bundle key used here must match the one afterViews reads, or the bean comes back null
     * and nothing is shown.
     */
    public static RankingAwardFragment getInstance(RankingReceiveBean receiveBean) {
        RankingAwardFragment rankingAwardFragment = new RankingAwardFragment();
        Bundle b = new Bundle();
        b.putSerializable("RankingReceiveBean", receiveBean);
        rankingAwardFragment.setArguments(b);
        return rankingAwardFragment;
    }

    @Override
    protected void afterViews() {
        // Assumes the fragment was created through getInstance; without arguments getArguments()
        // returns null.
        receiveBean = (RankingReceiveBean) (getArguments().getSerializable("RankingReceiveBean"));
        // Built before initNft runs, because the loop bound and the async picture insertion both
        // read this list.
        frameLayouts = new ArrayList<>();
        frameLayouts.add(fl_iv_hoom_1);
        frameLayouts.add(fl_iv_hoom_2);
        frameLayouts.add(fl_iv_hoom_3);
        initNft();
    }

    private void initNft() {

        if (EmptyUtils.isEmpty(receiveBean)) return;
        // The type string is compared without regard to case; a value matching none of the three
        // leaves the layout's own title text in place.
        if (receiveBean.getRank_type().equalsIgnoreCase("SLEEP")) {
            tv_title.setText(R.string.sleep_time);
        } else if (receiveBean.getRank_type().equalsIgnoreCase("REWARD")) {
            tv_title.setText(R.string.income);
        } else if (receiveBean.getRank_type().equalsIgnoreCase("POPULARITY")) {
            tv_title.setText(R.string.popularity);
        }

        MyRankingReward own_info = receiveBean.getOwn_info();
        if (EmptyUtils.isNotEmpty(own_info)) {
            // A missing reward string counts as zero, so the user sees the formatted zero amount
            // rather than an empty field.
            BigDecimal ngt = BigDecimal.ZERO;
            if (EmptyUtils.isNotEmpty(own_info.getOwn_reward().n_reward)) {
                ngt = new BigDecimal(own_info.getOwn_reward().n_reward);
            }
            BigDecimal zzz = BigDecimal.ZERO;
            if (EmptyUtils.isNotEmpty(own_info.getOwn_reward().s_reward)) {
                zzz = new BigDecimal(own_info.getOwn_reward().s_reward);
            }
            // Own rank is shown only when own_info is present; otherwise these three views keep
            // their layout text.
            tv_ranking.setText(own_info.getOwn_rank());
            tv_me_zzz.setText(StringUtils.format(new BigDecimal(BalanceUtils.serverToBalance(zzz.toPlainString())), 0, 2));
            tv_me_ngt.setText(StringUtils.format(new BigDecimal(BalanceUtils.serverToBalance(ngt.toPlainString())), 0, 2));
        }

        // Bounded by both the list size and the three containers, so extra entries are ignored;
        // with two entries, i runs 0 and 1 and cl_top3 is never made visible here.
        for (int i = 0; i < receiveBean.getLast_season_info().size() && i < frameLayouts.size(); i++) {
            RankingUserInfoBean userInfoBean = receiveBean.getLast_season_info().get(i);
            MyLog.i("-------------" + userInfoBean.getNft_module_dict().toString());
            // Starts the picture for this rank before its text is filled; the picture itself is
            // added later, from a posted main-thread task.
            selectData(userInfoBean.getNft_module_dict(), i);
            // Each of the three branches repeats the same steps for its own set of views: show the
            // block, then set rank, nickname and the two rewards, with empty rewards treated as
            // zero.
            if (i == 0) {
                cl_top1.setVisibility(View.VISIBLE);
                tv_top_1.setText(userInfoBean.getRank());
                tv_name_1.setText(userInfoBean.getNick());
                BigDecimal ngt = BigDecimal.ZERO;
                if (EmptyUtils.isNotEmpty(userInfoBean.getReward().n_reward)) {
                    ngt = new BigDecimal(userInfoBean.getReward().n_reward);
                }
                BigDecimal zzz = BigDecimal.ZERO;
                if (EmptyUtils.isNotEmpty(userInfoBean.getReward().s_reward)) {
                    zzz = new BigDecimal(userInfoBean.getReward().s_reward);
                }

                tv_zzz_1.setText(StringUtils.format(new BigDecimal(BalanceUtils.serverToBalance(zzz.toPlainString())), 0, 2));
                tv_ngt_1.setText(StringUtils.format(new BigDecimal(BalanceUtils.serverToBalance(ngt.toPlainString())), 0, 2));
            }
            if (i == 1) {
                cl_top2.setVisibility(View.VISIBLE);
                tv_top_2.setText(userInfoBean.getRank());
                tv_name_2.setText(userInfoBean.getNick());
                BigDecimal ngt = BigDecimal.ZERO;
                if (EmptyUtils.isNotEmpty(userInfoBean.getReward().n_reward)) {
                    ngt = new BigDecimal(userInfoBean.getReward().n_reward);
                }
                BigDecimal zzz = BigDecimal.ZERO;
                if (EmptyUtils.isNotEmpty(userInfoBean.getReward().s_reward)) {
                    zzz = new BigDecimal(userInfoBean.getReward().s_reward);
                }
                tv_zzz_2.setText(StringUtils.format(new BigDecimal(BalanceUtils.serverToBalance(zzz.toPlainString())), 0, 2));
                tv_ngt_2.setText(StringUtils.format(new BigDecimal(BalanceUtils.serverToBalance(ngt.toPlainString())), 0, 2));

            }
            if (i == 2) {
                cl_top3.setVisibility(View.VISIBLE);
                tv_top_3.setText(userInfoBean.getRank());
                tv_name_3.setText(userInfoBean.getNick());
                BigDecimal ngt = BigDecimal.ZERO;
                if (EmptyUtils.isNotEmpty(userInfoBean.getReward().n_reward)) {
                    ngt = new BigDecimal(userInfoBean.getReward().n_reward);
                }
                BigDecimal zzz = BigDecimal.ZERO;
                if (EmptyUtils.isNotEmpty(userInfoBean.getReward().s_reward)) {
                    zzz = new BigDecimal(userInfoBean.getReward().s_reward);
                }
                tv_zzz_3.setText(StringUtils.format(new BigDecimal(BalanceUtils.serverToBalance(zzz.toPlainString())), 0, 2));
                tv_ngt_3.setText(StringUtils.format(new BigDecimal(BalanceUtils.serverToBalance(ngt.toPlainString())), 0, 2));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 数据显示部分
     */
    private void selectData(UsedNftInfo nftInfo, int index) {
        // A user with no equipped NFT gets no picture, and their container stays empty.
        NftBean usedNft = nftInfo.used_nft;
        if (EmptyUtils.isEmpty(usedNft)) return;
        List<PartImageBean> beanList = new ArrayList<>();
        // With equipped modules, each base part is replaced by the module of the same token type,
        // and unmatched modules are appended; e.g. base types 10 and 20 with modules 20 and 50
        // give 10 with the default url, 20 with the module image, then 50.
        if (EmptyUtils.isNotEmpty(nftInfo.used_module_list)) {
            for (PartImageBean bean : usedNft.getModule_image()) {
                beanList.add(getPart(bean.module_token_type, bean.url, nftInfo.used_module_list));
            }
            // Relies on getPart having set isAdd in the loop above; running this loop first would
            // append modules that also replaced a base part, so that type would be drawn twice.
            for (NftBean nftBean : nftInfo.used_module_list) {
                MyLog.i("----------------isAdd=" + nftBean.isAdd);
                if (!nftBean.isAdd) {
                    PartImageBean bean = new PartImageBean();
                    bean.module_token_type = nftBean.getToken_type();
                    bean.url = nftBean.getPage_image();
                    beanList.add(bean);
                }
            }
        } else {
            // Without equipped modules, the NFT's own part images are used unchanged.
            if (EmptyUtils.isNotEmpty(usedNft.getModule_image())) {
                beanList.addAll(usedNft.getModule_image());
            }
        }
        assemblyParts(beanList, index);
    }

    /**
     * Scans every module without stopping early, so if several share the type, the last one's
     * image wins and all of them are marked isAdd; if none match, the base part's url is used.
     */
    private PartImageBean getPart(int type, String defUrl, List<NftBean> nftBeans) {
        PartImageBean partImageBean = null;
        for (NftBean nftBean : nftBeans) {
            if (type == nftBean.getToken_type()) {
                partImageBean = new PartImageBean();
                partImageBean.module_token_type = type;
                partImageBean.url = nftBean.getPage_image();

                // Tells the second loop in selectData that this module is already placed, so it is
                // not appended again.
                nftBean.isAdd = true;
            }
        }
        if (EmptyUtils.isEmpty(partImageBean)) {
            partImageBean = new PartImageBean();
            partImageBean.module_token_type = type;
            partImageBean.url = defUrl;
        }
        return partImageBean;
    }

    /** 合成 */
    private void assemblyParts(List<PartImageBean> beanList, int i) {
        // Posted to the main-thread executor because it inflates views and adds them to the
        // container.
        MyExecutor.getInstance().forMainThreadTasks().execute(new Runnable() {
            @Override
            public void run() {
                // A fresh nine-slot layout is inflated for each call, with no parent, so it can be
                // attached to the chosen container below.
                View view_nes = LayoutInflater.from(getActivity()).inflate(R.layout.item_nft_hecheng, null, false);
                RoundedImageView iv_nft_01 = view_nes.findViewById(R.id.iv_nft_01);
                RoundedImageView iv_nft_02 = view_nes.findViewById(R.id.iv_nft_02);
                RoundedImageView iv_nft_03 = view_nes.findViewById(R.id.iv_nft_03);
                RoundedImageView iv_nft_04 = view_nes.findViewById(R.id.iv_nft_04);
                RoundedImageView iv_nft_05 = view_nes.findViewById(R.id.iv_nft_05);
                RoundedImageView iv_nft_06 = view_nes.findViewById(R.id.iv_nft_06);
                RoundedImageView iv_nft_07 = view_nes.findViewById(R.id.iv_nft_07);
                RoundedImageView iv_nft_08 = view_nes.findViewById(R.id.iv_nft_08);
                RoundedImageView iv_nft_09 = view_nes.findViewById(R.id.iv_nft_09);
                for (PartImageBean bean : beanList) {
                    // Token types 10 through 90 map in steps of ten to slots 1 through 9; any
                    // other type is skipped, and a later bean with the same type targets the same
                    // slot again.
                    switch (bean.module_token_type) {

                        case 10:
                            GlideUtil.loadCutImage(getContext(), bean.url, iv_nft_01);
                            break;
                        case 20:
                            GlideUtil.loadCutImage(getContext(), bean.url, iv_nft_02);
                            break;
                        case 30:
                            GlideUtil.loadCutImage(getContext(), bean.url, iv_nft_03);
                            break;
                        case 40:
                            GlideUtil.loadCutImage(getContext(), bean.url, iv_nft_04);
                            break;
                        case 50:
                            GlideUtil.loadCutImage(getContext(), bean.url, iv_nft_05);
                            break;
                        case 60:
                            GlideUtil.loadCutImage(getContext(), bean.url, iv_nft_06);
                            break;
                        case 70:
                            GlideUtil.loadCutImage(getContext(), bean.url, iv_nft_07);
                            break;
                        case 80:
                            GlideUtil.loadCutImage(getContext(), bean.url, iv_nft_08);
                            break;
                        case 90:
                            GlideUtil.loadCutImage(getContext(), bean.url, iv_nft_09);
                            break;
                    }
                }
                // Appends without clearing the container, so each container is expected to be
                // filled once per afterViews.
                frameLayouts.get(i).addView(view_nes);
            }
        });
    }


}
