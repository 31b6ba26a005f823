/*
 * Shows one leaderboard tab: the "type" argument picks the rank type, and pull-to-refresh and
 * load-more fetch pages from /sleep_rank_api/get_rank into the list adapter. Each successful
 * response also redraws the user's own rank row, the two reward summaries and the season
 * countdown. Control runs afterViews, then autoRefresh, then onRefresh or onLoadMore, then
 * loadListData and its callback, then updateUI(HR), which calls updateUi. The listeners set page
 * and isRefresh before each request, and the callback reads both to decide between replacing the
 * list, appending to it or rolling the page back.
 */
package com.garvobex.gosleep.UI.ranking;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.MyApp;
import com.garvobex.gosleep.base.BaseFragment;
import com.garvobex.gosleep.base.Constants;
import com.garvobex.gosleep.base.annotation.BindView;
import com.garvobex.gosleep.base.annotation.LayoutRes;
import com.garvobex.gosleep.bean.HitTipsBean;
import com.garvobex.gosleep.bean.RankingBean;
import com.garvobex.gosleep.bean.RankingData;
import com.garvobex.gosleep.dialog.AccountTipDialog;
import com.garvobex.gosleep.http.HR;
import com.garvobex.gosleep.http.HttpRequests;
import com.garvobex.gosleep.http.HttpSimpleCallback;
import com.garvobex.gosleep.utils.BalanceUtils;
import com.garvobex.gosleep.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zcy.applibrary.fragment.BaseFragmentLibrary;
import zcy.applibrary.utils.EmptyUtils;
import zcy.applibrary.utils.MyLog;
import zcy.applibrary.utils.MyToast;
import zcy.applibrary.utils.StringUtils;
import zcy.applibrary.utils.UIUtils;

@LayoutRes(resId = R.layout.fragment_ranking_list)
public class RankingListFragment extends BaseFragment {

    @BindView(R.id.record_list)
    RecyclerView record_list;

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;

    /**
     * Sent as page_size and reused as the end-of-data test: a page of 20 or more rows keeps
     * load-more enabled, while a shorter page disables it.
     */
    public int DEFAULT_PAGE_SIZE = 20;
    /**
     * Set by the listener before each request; on a server error only a load-more (false) undoes
     * its page increment.
     */
    private boolean isRefresh;
    /**
     * Zero-based page number; page 0 replaces the adapter data and any higher page appends to it.
     */
    private int page = 0;
    private RankingAdapter mAdapter;
    private String rank_type;

    @BindView(R.id.tv_down_time)
    TextView tv_down_time;


    /**
     * Own row from the latest successful response, reset to null on each parse; the ll_user_rank
     * click opens details only when this holds a nick.
     */
    private RankingBean rank_own = null;
    @BindView(R.id.tv_rank)
    TextView tv_rank;
    @BindView(R.id.tv_value)
    TextView tv_value;
    @BindView(R.id.tv_award_ngt)
    TextView tv_award_ngt;
    @BindView(R.id.tv_award_zzz)
    TextView tv_award_zzz;

    @BindView(R.id.tv_promote_rewards)
    TextView tv_promote_rewards;
    @BindView(R.id.tv_ranking_rewards)
    TextView tv_ranking_rewards;

    @BindView(R.id.nsv_group)
    NestedScrollView nsv_group;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.ll_zzz)
    LinearLayout ll_zzz;
    @BindView(R.id.ll_ngt)
    LinearLayout ll_ngt;

    HitTipsBean tipsBean = null;

    /**
     * Stores the tab type in the arguments, which afterViews maps 2 to REWARD, 3 to POPULARITY and
     * any other value to SLEEP.
     */
    public static RankingListFragment getInstance(Integer type) {

        RankingListFragment fragment = new RankingListFragment();
        Bundle b = new Bundle();
        b.putInt("type", type);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    protected void afterViews() {
        // These ids are routed to onClick below.
        addViewListeners(R.id.ll_user_rank, R.id.lab_promote_rewards, R.id.iv_top, R.id.lab_ranking_rewards);

        // A missing argument defaults to 1, which falls through to SLEEP.
        int type = getArguments().getInt("type", 1);
        if (type == 2) {
            rank_type = "REWARD";
        } else if (type == 3) {
            rank_type = "POPULARITY";
        } else {
            rank_type = "SLEEP";
        }
        // The adapter gets the numeric type, while the request uses the mapped rank_type string.
        mAdapter = new RankingAdapter(type);
        // Shown by the adapter when it holds no rows, such as after an empty first page.
        View footerView = LayoutInflater.from(getContext()).inflate(R.layout.empty_list, null);
        ImageView img_empty_list = footerView.findViewById(R.id.img_empty_list);
        img_empty_list.setImageResource(R.mipmap.img_empty);
        mAdapter.setEmptyView(footerView);

        mAdapter.bindToRecyclerView(record_list);
        MaterialHeader header = new MaterialHeader(getActivity());
        header.setProgressBackgroundColorSchemeResource(R.color.bg_tab);//背景色
        header.setColorSchemeResources(R.color.white);//箭头颜色
        smart_refresh.setRefreshHeader(header);
        smart_refresh.setEnableAutoLoadMore(true);//开启自动加载功能（非必须）
        smart_refresh.setEnableOverScrollDrag(true);//是否启用越界拖动（仿苹果效果）
        // Load-more cannot fire while the rows do not fill the view, so a short list never
        // requests a second page.
        smart_refresh.setEnableLoadMoreWhenContentNotFull(false);
        smart_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                // The page is advanced before the request; loadListData's error branch decrements
                // it again so the next attempt asks for the same page.
                page++;
                loadListData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                // Refresh always restarts from page 0, so the response replaces the whole list.
                page = 0;
                loadListData();
            }
        });
        // Fixed footer appended below the rows, separate from the empty view.
        View footView = LayoutInflater.from(getContext()).inflate(R.layout.item_null_foot, record_list, false);
        mAdapter.addFooterView(footView);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens likeCommentsFragment with the tapped row bundled as its argument.
                RankingBean itemBean = mAdapter.getItem(position);
                startActivityLoadFragment(likeCommentsFragment.class, BaseFragmentLibrary.createBundle(itemBean));
            }
        });
        // Triggers onRefresh, so the first load takes the same path as a manual pull.
        smart_refresh.autoRefresh();
    }

    /**
     * Fills the own-row labels and both reward summaries; any null bean shows "--". Rank 0 shows
     * "--", 100 or more shows "99+" (150 gives "99+", 37 gives "37"), and a missing score is
     * formatted as "0".
     */
    private void updateUi(RankingBean rank_own, RankingBean rewards_own, RankingBean rewards_all) {
        tv_name.setText(R.string.you);
        if (EmptyUtils.isNotEmpty(rank_own)) {
            if (rank_own.getRank() == 0) {
                tv_rank.setText("--");
            } else {
                tv_rank.setText(rank_own.getRank() >= 100 ? "99+" : rank_own.getRank() + "");
            }

            String value = StringUtils.format(new BigDecimal(EmptyUtils.isEmpty(rank_own.getScore()) ? "0" : rank_own.getScore()), 0, 2);
            tv_value.setText(value);

            // Reward rows: if both amounts are positive, both rows show; if only n_reward is
            // positive, only the NGT row shows; if only s_reward is, only ZZZ shows; if neither,
            // the NGT row shows "0". Amounts pass through BalanceUtils.serverToBalance before
            // formatting.
            if (EmptyUtils.isNotEmpty(rank_own.getReward())) {
                BigDecimal n_reward = BigDecimal.ZERO;
                if (EmptyUtils.isNotEmpty(rank_own.getReward().n_reward)) {
                    n_reward = new BigDecimal(rank_own.getReward().n_reward);
                }

                BigDecimal s_reward = BigDecimal.ZERO;
                if (EmptyUtils.isNotEmpty(rank_own.getReward().s_reward)) {
                    s_reward = new BigDecimal(rank_own.getReward().s_reward);
                }

                if (n_reward.compareTo(BigDecimal.ZERO) == 1 && s_reward.compareTo(BigDecimal.ZERO) == 1) {
                    ll_zzz.setVisibility(View.VISIBLE);
                    ll_ngt.setVisibility(View.VISIBLE);
                    tv_award_zzz.setText(StringUtils.format(new BigDecimal(BalanceUtils.serverToBalance(s_reward.toPlainString())), 0, 2));
                    tv_award_ngt.setText(StringUtils.format(new BigDecimal(BalanceUtils.serverToBalance(n_reward.toPlainString())), 0, 2));
                } else if (n_reward.compareTo(BigDecimal.ZERO) == 1) {
                    ll_ngt.setVisibility(View.VISIBLE);
                    ll_zzz.setVisibility(View.GONE);
                    tv_award_ngt.setText(StringUtils.format(new BigDecimal(BalanceUtils.serverToBalance(n_reward.toPlainString())), 0, 2));
                } else if (s_reward.compareTo(BigDecimal.ZERO) == 1) {
                    ll_zzz.setVisibility(View.VISIBLE);
                    ll_ngt.setVisibility(View.GONE);
                    tv_award_zzz.setText(StringUtils.format(new BigDecimal(BalanceUtils.serverToBalance(s_reward.toPlainString())), 0, 2));
                } else {
                    tv_award_ngt.setText("0");
                    ll_ngt.setVisibility(View.VISIBLE);
                    ll_zzz.setVisibility(View.GONE);
                }
            } else {
                tv_award_ngt.setText("0");
                ll_ngt.setVisibility(View.VISIBLE);
                ll_zzz.setVisibility(View.GONE);
            }
        } else {
            // Without an own row every field reads "--", and only the NGT row stays visible.
            tv_rank.setText("--");
            tv_value.setText("--");
            tv_award_ngt.setText("--");
            tv_award_zzz.setText("--");

            ll_zzz.setVisibility(View.GONE);
            ll_ngt.setVisibility(View.VISIBLE);
        }

        // Promotion reward text has an NGT line, then a newline only when both amounts are
        // positive, then a ZZZ line, e.g. "x NGT\ny ZZZ". Non-positive amounts are left out.
        if (EmptyUtils.isNotEmpty(rewards_own) && EmptyUtils.isNotEmpty(rewards_own.getReward())) {

            StringBuffer reward = new StringBuffer();

            BigDecimal n_reward = BigDecimal.ZERO;
            if (EmptyUtils.isNotEmpty(rewards_own.getReward().n_reward)) {
                n_reward = new BigDecimal(rewards_own.getReward().n_reward);
            }

            BigDecimal s_reward = BigDecimal.ZERO;
            if (EmptyUtils.isNotEmpty(rewards_own.getReward().s_reward)) {
                s_reward = new BigDecimal(rewards_own.getReward().s_reward);
            }

            if (EmptyUtils.isEmpty(s_reward)) {
                s_reward = BigDecimal.ZERO;
            }

            if (n_reward.compareTo(BigDecimal.ZERO) == 1) {
                reward.append(StringUtils.format(new BigDecimal(BalanceUtils.serverToBalance(n_reward.toPlainString())), 0, 2));
                reward.append(" ").append("NGT");
            }

            if (n_reward.compareTo(BigDecimal.ZERO) == 1 && s_reward.compareTo(BigDecimal.ZERO) == 1) {
                reward.append("\n");
            }

            if (s_reward.compareTo(BigDecimal.ZERO) == 1) {
                reward.append(StringUtils.format(new BigDecimal(BalanceUtils.serverToBalance(s_reward.toPlainString())), 0, 2));
                reward.append(" ").append("ZZZ");
            }
            // Both amounts zero or absent leave the buffer empty, giving "--".
            if (EmptyUtils.isEmpty(reward.toString())) {
                tv_promote_rewards.setText("--");
            } else {
                // The currency passed to setColorSizeSpan is ZZZ whenever s_reward is positive,
                // otherwise NGT, so with both lines present only "ZZZ" is passed.
                String ccy = s_reward.compareTo(BigDecimal.ZERO) == 1 ? "ZZZ" : "NGT";
                UIUtils.setColorSizeSpan(tv_promote_rewards, reward.toString(), ccy, Color.parseColor("#F8D74A"), 17);
            }

        } else {
            tv_promote_rewards.setText("--");
        }

        // Season reward text for tv_ranking_rewards, built by the same rules as the promotion text
        // above.
        if (EmptyUtils.isNotEmpty(rewards_all) && EmptyUtils.isNotEmpty(rewards_all.getReward())) {

            StringBuffer reward = new StringBuffer();


            BigDecimal n_reward = BigDecimal.ZERO;
            if (EmptyUtils.isNotEmpty(rewards_all.getReward().n_reward)) {
                n_reward = new BigDecimal(rewards_all.getReward().n_reward);
            }

            BigDecimal s_reward = BigDecimal.ZERO;
            if (EmptyUtils.isNotEmpty(rewards_all.getReward().s_reward)) {
                s_reward = new BigDecimal(rewards_all.getReward().s_reward);
            }

            if (n_reward.compareTo(BigDecimal.ZERO) == 1) {
                reward.append(StringUtils.format(new BigDecimal(BalanceUtils.serverToBalance(n_reward.toPlainString())), 0, 2));
                reward.append(" ").append("NGT");
            }

            if (n_reward.compareTo(BigDecimal.ZERO) == 1 && s_reward.compareTo(BigDecimal.ZERO) == 1) {
                reward.append("\n");
            }

            if (s_reward.compareTo(BigDecimal.ZERO) == 1) {
                reward.append(StringUtils.format(new BigDecimal(BalanceUtils.serverToBalance(s_reward.toPlainString())), 0, 2));
                reward.append(" ").append("ZZZ");
            }

            if (EmptyUtils.isEmpty(reward.toString())) {
                tv_ranking_rewards.setText("--");
            } else {
                String ccy = s_reward.compareTo(BigDecimal.ZERO) == 1 ? "ZZZ" : "NGT";
                UIUtils.setColorSizeSpan(tv_ranking_rewards, reward.toString(), ccy, Color.parseColor("#F8D74A"), 17);
            }
        } else {
            tv_ranking_rewards.setText("--");
        }

    }

    @Override
    public void onClick(View v) {

        // Returns early when isRepeatClick reports true, so a rapid second tap does nothing.
        if (isRepeatClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.iv_top:
                // Scrolls the outer NestedScrollView back to the top.
                nsv_group.smoothScrollTo(0, 0);
                break;
            case R.id.lab_promote_rewards:
                // The tip is looked up by a constant key, and the dialog opens only when a tip is
                // found.
                tipsBean = Utils.getHitTip(Constants.name_promote_rewards);
                if (tipsBean != null) {
                    showDialog(new AccountTipDialog(getActivity(), tipsBean.title, tipsBean.content));
                }
                break;
            case R.id.lab_ranking_rewards:
                tipsBean = com.garvobex.gosleep.utils.Utils.getHitTip(Constants.name_ranking_rewards);
                if (tipsBean != null) {
                    showDialog(new AccountTipDialog(getActivity(), tipsBean.title, tipsBean.content));
                }
                break;

            case R.id.ll_user_rank:
                // Uses rank_own from the last response; before any response, or when the row has
                // no nick, a no_data toast shows instead.
                if (EmptyUtils.isNotEmpty(rank_own) && EmptyUtils.isNotEmpty(rank_own.getNick())) {
                    startActivityLoadFragment(likeCommentsFragment.class, createBundle(rank_own));
                } else {
                    MyToast.makeTextLong(MyApp.currentActivity.getString(R.string.no_data));
                }
                break;
        }
    }

    /**
     * Reads rank_type and the current page when called, so the listener must update page first.
     */
    public void loadListData() {
        Map<String, Object> params = new HashMap<>();
        params.put("rank_type", rank_type);
        params.put("page_no", page);
        params.put("page_size", DEFAULT_PAGE_SIZE);
        HttpRequests.PostRequests(params, "/sleep_rank_api/get_rank", new HttpSimpleCallback() {
            @Override
            public void onSuccess(HR result) {
                // Both indicators are finished, because either kind of request may have started
                // this call.
                smart_refresh.finishRefresh();
                smart_refresh.finishLoadMore();
                // A ret of 0 means success; any other value shows getData() as a toast, and a
                // failed load-more rolls page back by one.
                if (result.getRet() == 0L) {
                    updateUI(result);
                } else {
                    if (!isRefresh) {
                        page--;
                    }
                    MyToast.makeTextLong(result.getData());
                }
            }
        });
    }

    /**
     * Parses the response; each sub-object is parsed only when present, and an absent one stays
     * null so updateUi shows "--" for it.
     */
    private void updateUI(HR result) {
        List<RankingBean> rank_list = null;
        // Cleared first so a stale own row never survives a response that omits it.
        rank_own = null;
        RankingBean rewards_own = null;
        RankingBean rewards_all = null;

        RankingData parseObject = result.parseObject(RankingData.class);
        if (EmptyUtils.isNotEmpty(parseObject.getRank_list())) {
            rank_list = result.parseArray(RankingBean.class, parseObject.getRank_list());
        }

        if (EmptyUtils.isNotEmpty(parseObject.getRank_own())) {
            rank_own = result.parseObject(RankingBean.class, parseObject.getRank_own());
        }

        if (EmptyUtils.isNotEmpty(parseObject.getFixed_reward())) {
            rewards_own = result.parseObject(RankingBean.class, parseObject.getFixed_reward());
        }

        if (EmptyUtils.isNotEmpty(parseObject.getSeason_reward())) {
            rewards_all = result.parseObject(RankingBean.class, parseObject.getSeason_reward());
        }

        // The countdown shows only while seconds remain and the season is not flagged ended;
        // otherwise not_started is shown. A formatting exception is only logged.
        if (parseObject.getSeason_countdown() > 0 && !parseObject.isIs_season_end()) {
            try {
                getDownTime(tv_down_time, parseObject.getSeason_countdown());
            } catch (Exception e) {
                MyLog.i("----------" + e.toString());
            }
        } else {
            tv_down_time.setText(R.string.not_started);
        }

        updateUi(rank_own, rewards_own, rewards_all);

        // An empty first page clears the list and disables load-more. A non-empty page enables
        // load-more only if it has at least DEFAULT_PAGE_SIZE rows, then replaces (page 0) or
        // appends. An empty later page keeps the list and disables load-more.
        if (EmptyUtils.isEmpty(rank_list) && page == 0) {
            mAdapter.setNewData(new ArrayList<>());
            smart_refresh.setEnableLoadMore(false);
        } else if (EmptyUtils.isNotEmpty(rank_list)) {//正常情况
            smart_refresh.setEnableLoadMore(rank_list.size() >= DEFAULT_PAGE_SIZE);//加载更多
            if (page == 0) {
                mAdapter.setNewData(rank_list);
            } else {
                mAdapter.addData(rank_list);
            }
        } else {
            smart_refresh.setEnableLoadMore(false);
        }
    }

    /**
     * Shows the remaining season time (given in seconds) as days, hours and minutes.
     */
    private void getDownTime(TextView view, long total_calc_time) {

        // Example: 93784 s gives day 1, leaving 7384; hour 2, leaving 184; min 3; sec 4.
        int day = (int) (total_calc_time / (24 * 60 * 60));
        int hour = (int) ((total_calc_time - (day * 24 * 60 * 60)) / (60 * 60));
        int min = (int) ((total_calc_time - (day * 24 * 60 * 60) - (hour * 60 * 60)) / 60);
        int sec = (int) ((total_calc_time - (day * 24 * 60 * 60) - (hour * 60 * 60)) % 60);

        StringBuffer stringBuffer = new StringBuffer();
        // Minutes are added only when there are no days, so 93784 s renders "1d 2h " and 3660 s
        // renders "1h 1m".
        if (day > 0) {
            stringBuffer.append(day).append("d").append(" ");
        }
        if (hour > 0) {
            stringBuffer.append(hour).append("h").append(" ");
        }
        if (day <= 0) {
            if (min > 0) {
                stringBuffer.append(min).append("m");
            }
        }
        // Under one minute, any remaining seconds round up to "1m" (45 s shows "1m"); 0 s leaves
        // an empty string.
        if (day <= 0 && hour <= 0 && min <= 0) {
            if (sec > 0) {
                stringBuffer.append("1").append("m");
            }
        }

        String timeVlaue = stringBuffer.toString();

        // Prefixes the end_of_season text and passes the time part to setColorSpanAtColor with the
        // zt_ff4a4a color.
        UIUtils.setColorSpanAtColor(view, MyApp.currentActivity.getString(R.string.end_of_season) + timeVlaue, timeVlaue, MyApp.mInstance.getColor(R.color.zt_ff4a4a));
    }


    /**
     * Only delegates to the base class; no request or listener is cancelled here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
