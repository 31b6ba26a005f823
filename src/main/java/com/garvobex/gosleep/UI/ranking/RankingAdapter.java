/*
 * Binds ranking rows: a rank number styled for the top three, an avatar from an image address or a
 * preset index, the nickname, the score and the reward amounts. The current user's id is read from
 * SPUtils once, when the adapter is created, and each row's uid is compared with it to tint that
 * row. setNewData copies the list so null becomes empty, and convert then fills each reused row,
 * resetting every view it styles.
 */
package com.garvobex.gosleep.UI.ranking;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.MyApp;
import com.garvobex.gosleep.bean.RankingBean;
import com.garvobex.gosleep.bean.UserBean;
import com.garvobex.gosleep.utils.BalanceUtils;
import com.garvobex.gosleep.utils.GlideUtil;
import com.garvobex.gosleep.utils.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import zcy.applibrary.utils.EmptyUtils;
import zcy.applibrary.utils.StringUtils;

public class RankingAdapter extends BaseQuickAdapter<RankingBean, BaseViewHolder> {
    private int me_uid = SPUtils.getUserId();


    /**
     * 排名列表
     */
    public RankingAdapter(int type) {
        super(R.layout.item_ranking, null);

    }


    @Override
    public void setNewData(List<RankingBean> data) {
        List<RankingBean> list = new ArrayList<>();
        if (data != null) {
            list.addAll(data);
        }
        super.setNewData(list);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankingBean item) {
        TextView tvRank = helper.getView(R.id.tv_rank_item);//排名
        TextView tvSZZ = helper.getView(R.id.tv_award_zzz);//奖励SZZ
        TextView tvNGT = helper.getView(R.id.tv_award_ngt);//奖励NGT
        RoundedImageView rvIcon = helper.getView(R.id.rv_user_icon);          //头像
        LinearLayout layoutSZZ = helper.getView(R.id.ll_zzz);
        LinearLayout layoutNGT = helper.getView(R.id.ll_ngt);
        // A row whose uid equals me_uid gets the bg_item_color background and all others get
        // resource 0, which clears any highlight left on a recycled row.
        LinearLayout layoutGroup = helper.getView(R.id.item_group);
        //设置是否选中 当前用户。
        layoutGroup.setBackgroundResource(item.getUid() == me_uid ? R.color.bg_item_color : 0);

        //设置排名 以下为排名前三处理
        if (item.getRank() == 1) {

            //获取颜色
            tvRank.setTextColor(MyApp.mInstance.getColor(R.color.zt_f8d74a));
            tvRank.setBackgroundResource(R.drawable.bg_08f8d74a_15);


        } else if (item.getRank() == 2) {

            tvRank.setTextColor(MyApp.mInstance.getColor(R.color.zt_fb921c));
            tvRank.setBackgroundResource(R.drawable.bg_08fb921c_15);

        } else if (item.getRank() == 3) {

            tvRank.setTextColor(MyApp.mInstance.getColor(R.color.zt_af4efe));
            tvRank.setBackgroundResource(R.drawable.bg_08af4efe_15);

        } else {

            //普通颜色
            tvRank.setTextColor(MyApp.mInstance.getColor(R.color.zt_ada5db));
            // Resource 0 removes the top-three background, so a recycled row now showing rank 7
            // loses the badge it had for an earlier rank 1.
            tvRank.setBackgroundResource(0);
        }

        //获取头像
        if (!StringUtils.isInteger(item.getAvatar())) {

            // An avatar string that is not an integer is loaded with GlideUtil; an integer picks a
            // preset head, where ids 1 to 9 map to MyApp.heads at id minus one, so an id of 3
            // shows heads.get(2).
            GlideUtil.loadImage(rvIcon, item.getAvatar());
        } else {
            //预设头像
            if (UserBean.getIntAvatarId(item.getAvatar()) >= 1 && UserBean.getIntAvatarId(item.getAvatar()) <= 9)
                rvIcon.setImageResource(MyApp.heads.get(UserBean.getIntAvatarId(item.getAvatar()) - 1));
            else {
                // Any preset id outside 1 to 9, such as 0 or 12, falls back to the default avatar.
                rvIcon.setImageResource(R.mipmap.ic_default_avatar);
            }
        }

        //名次字符串赋值
        tvRank.setText(item.getRank() + "");

        //用户名
        helper.setText(R.id.tv_name, item.getNick());

        //分数
        helper.setText(R.id.tv_value, StringUtils.format(new BigDecimal(EmptyUtils.isEmpty(item.getScore()) ? "0" : item.getScore()), 0, 2)
        );
        //设置奖励

        if (EmptyUtils.isEmpty(item.getReward())) {
            layoutSZZ.setVisibility(View.GONE);
            layoutNGT.setVisibility(View.VISIBLE);
            tvNGT.setText("0");
        } else {
            // n_reward feeds NGT and s_reward feeds SZZ; if either is missing or empty it stays
            // zero.
            BigDecimal NGT = BigDecimal.ZERO;
            BigDecimal SZZ = BigDecimal.ZERO;

            if (EmptyUtils.isNotEmpty(item.getReward().n_reward))
                NGT = new BigDecimal(item.getReward().n_reward);
            if (EmptyUtils.isNotEmpty(item.getReward().s_reward))
                SZZ = new BigDecimal(item.getReward().s_reward);

            // compareTo returning 1 means strictly greater than zero, so zero or negative amounts
            // count as absent; for example, n_reward "500" with s_reward "0" takes the NGT-only
            // branch.
            if (NGT.compareTo(BigDecimal.ZERO) == 1 && SZZ.compareTo(BigDecimal.ZERO) == 1) {
                layoutSZZ.setVisibility(View.VISIBLE);
                layoutNGT.setVisibility(View.VISIBLE);
                // toPlainString keeps exponent notation out of the string passed to
                // BalanceUtils.serverToBalance, and the converted value is then formatted for
                // display.
                tvSZZ.setText(StringUtils.format(new BigDecimal(BalanceUtils.serverToBalance(SZZ.toPlainString())), 0, 2));
                tvNGT.setText(StringUtils.format(new BigDecimal(BalanceUtils.serverToBalance(NGT.toPlainString())), 0, 2));

            } else if (NGT.compareTo(BigDecimal.ZERO) == 1) {
                layoutSZZ.setVisibility(View.GONE);
                layoutNGT.setVisibility(View.VISIBLE);
                tvNGT.setText(StringUtils.format(new BigDecimal(BalanceUtils.serverToBalance(NGT.toPlainString())), 0, 2));
            } else if (SZZ.compareTo(BigDecimal.ZERO) == 1) {
                layoutSZZ.setVisibility(View.VISIBLE);
                layoutNGT.setVisibility(View.GONE);
                tvSZZ.setText(StringUtils.format(new BigDecimal(BalanceUtils.serverToBalance(SZZ.toPlainString())), 0, 2));

            } else {
                // When neither amount is positive, the NGT block stays visible with "0", which
                // matches the empty-reward case above.
                layoutSZZ.setVisibility(View.GONE);
                layoutNGT.setVisibility(View.VISIBLE);
                tvNGT.setText("0");
            }

        }


    }
}
