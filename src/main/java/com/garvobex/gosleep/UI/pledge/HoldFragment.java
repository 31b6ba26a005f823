/*
 * Shows the holdings side of the pledge screen: a header with the total pledged amount and three
 * quality rows, above a pager holding two MyPledgeFragment lists, one for "pledging" records and
 * one for "history". The header is not loaded here. It is filled from KSEventBusBean.MyPledgeData
 * events, which each child list posts after a refresh, so the list that refreshed last sets the
 * values shown.
 */
package com.garvobex.gosleep.UI.pledge;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.base.BaseFragment;
import com.garvobex.gosleep.base.annotation.BindView;
import com.garvobex.gosleep.base.annotation.LayoutRes;
import com.garvobex.gosleep.bean.KSEventBusBean;
import com.garvobex.gosleep.bean.PledgeLogData;
import com.garvobex.gosleep.utils.BalanceUtils;
import com.garvobex.gosleep.utils.TabUtils;
import com.garvobex.gosleep.widget.LinkageSlidingViewPager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import zcy.applibrary.EventBusBean;
import zcy.applibrary.adapter.CommonPagerAdapter;
import zcy.applibrary.interfaces.RListener;
import zcy.applibrary.utils.EmptyUtils;
import zcy.applibrary.utils.StringUtils;

@LayoutRes(resId = R.layout.fragment_hold)
public class HoldFragment extends BaseFragment {

    @BindView(R.id.pledge_log_tab)
    MagicIndicator pledge_log_tab;
    @BindView(R.id.pledge_log)
    LinkageSlidingViewPager pledge_log;
    @BindView(R.id.tv_total_pledge)
    TextView tv_total_pledge;
    @BindView(R.id.tv_n_name)
    TextView tv_n_name;
    @BindView(R.id.tv_r_name)
    TextView tv_r_name;
    @BindView(R.id.tv_sr_name)
    TextView tv_sr_name;
    @BindView(R.id.n_leap_ratio)
    TextView n_leap_ratio;
    @BindView(R.id.r_leap_ratio)
    TextView r_leap_ratio;
    @BindView(R.id.sr_leap_ratio)
    TextView sr_leap_ratio;

    @Override
    protected void beforeViews() {
        super.beforeViews();

    }

    @Override
    protected void afterViews() {
        // Tab titles follow the order of the fragments added below: index 0 is the pledging list
        // and index 1 is the history list.
        List<String> item = Arrays.asList(mContext.getString(R.string.pledging), mContext.getString(R.string.history));
        List<Fragment> list = new ArrayList<>();

        // MyPledgeFragment sends this string unchanged as the record_type request field.
        list.add(MyPledgeFragment.getInstance("pledging"));
        list.add(MyPledgeFragment.getInstance("history"));

        // The child fragment manager ties the two lists' lifecycle to this fragment rather than to
        // the activity.
        CommonPagerAdapter adapter = new CommonPagerAdapter(getChildFragmentManager(), list);
        pledge_log.setAdapter(adapter);

        // The result listener is empty, so selecting a tab triggers nothing beyond what TabUtils
        // itself does.
        TabUtils.getTabNoIndicator(getActivity(), pledge_log_tab, item, pledge_log, R.color.zt_ada5db, R.color.white, new RListener<Integer>() {
            @Override
            public void onResult(Integer integer) {
            }
        });
    }

    @Override
    public void onEvent(EventBusBean event) {
        super.onEvent(event);
        // Other event types get only the base handling. Only pledge summary events touch the
        // header.
        if (event instanceof KSEventBusBean.MyPledgeData) {
            PledgeLogData.PledgeData data = ((KSEventBusBean.MyPledgeData) event).data;
            if (EmptyUtils.isNotEmpty(data)) {
                // pledge_amount goes through BalanceUtils.serverToBalance before it is wrapped in
                // a BigDecimal and formatted. If data is empty, the whole header keeps its
                // previous text.
                tv_total_pledge.setText(StringUtils.format(new BigDecimal(BalanceUtils.serverToBalance(data.pledge_amount))));
                // the three quality rows (N, R, SR) are read by index
                if (EmptyUtils.isNotEmpty(data.up_quality) && data.up_quality.size() >= 3) {
                    // If the list has fewer than three entries, all six labels are skipped while
                    // the total above is still updated. Entries after the third are ignored.
                    tv_n_name.setText(data.up_quality.get(0).quality_name);
                    tv_r_name.setText(data.up_quality.get(1).quality_name);
                    tv_sr_name.setText(data.up_quality.get(2).quality_name);
                    // Each ratio is formatted by StringUtils.format with the arguments 0 and 3,
                    // and a percent sign is then appended.
                    n_leap_ratio.setText(StringUtils.format(new BigDecimal(data.up_quality.get(0).ratio), 0, 3) + "%");
                    r_leap_ratio.setText(StringUtils.format(new BigDecimal(data.up_quality.get(1).ratio), 0, 3) + "%");
                    sr_leap_ratio.setText(StringUtils.format(new BigDecimal(data.up_quality.get(2).ratio), 0, 3) + "%");
                }
            }
        }
    }
}
