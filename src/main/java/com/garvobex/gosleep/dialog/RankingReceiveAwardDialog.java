/*
 * Shows up to three ranking award pages in a ViewPager, one RankingAwardFragment for each of the
 * first three entries of the given list, with a single button that steps through them. The click
 * handler and the page listener both set the button text, so it reads "next" on every page but the
 * last and "done" on the last. Pressing the button on the last page calls the empty, overridable
 * inputResult hook and then dismisses.
 */
package com.garvobex.gosleep.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.ranking.RankingAwardFragment;
import com.garvobex.gosleep.base.annotation.DialogLayoutRes;
import com.garvobex.gosleep.bean.RankingReceiveBean;

import java.util.ArrayList;
import java.util.List;

import zcy.applibrary.adapter.CommonPagerAdapter;
import zcy.applibrary.holder.ViewHolder;

@DialogLayoutRes(resId = R.layout.dialog_ranking_receive_award)
public class RankingReceiveAwardDialog extends BDVH {

    /**
     * Must hold at least one entry, because initView reads index 0 without a check; entries after
     * the third are not shown.
     */
    private final List<RankingReceiveBean> receiveBeans;
    private ViewPager ranking_award_vp;
    private TextView btn_confirm;

    public RankingReceiveAwardDialog(Context context, List<RankingReceiveBean> receiveBeans) {
        this.receiveBeans = receiveBeans;
    }

    @Override
    public void initView(ViewHolder holder) {
        ranking_award_vp = holder.findView(R.id.ranking_award_vp);
        btn_confirm = holder.findView(R.id.btn_confirm);

        List<Fragment> fragments = new ArrayList<>();
        // A limit of 2 keeps every page of a three-page pager alive, so the award fragments are
        // not recreated while paging.
        ranking_award_vp.setOffscreenPageLimit(2);

        fragments.add(RankingAwardFragment.getInstance(receiveBeans.get(0)));
        if (receiveBeans.size() >= 2)
            fragments.add(RankingAwardFragment.getInstance(receiveBeans.get(1)));
        if (receiveBeans.size() >= 3)
            fragments.add(RankingAwardFragment.getInstance(receiveBeans.get(2)));
        // With a single page the first page is also the last, so the label starts as "done".
        if (receiveBeans.size() <= 1) btn_confirm.setText(R.string.done);

        CommonPagerAdapter pagerAdapter = new CommonPagerAdapter(dialog.getChildFragmentManager(), fragments);
        ranking_award_vp.setAdapter(pagerAdapter);
        ranking_award_vp.setCurrentItem(0);

        holder.findView(R.id.btn_confirm).setOnClickListener(view -> {
            // Example with three pages: from page 0 a press moves to page 1 and shows "next", from
            // page 1 it moves to page 2 and shows "done", and on page 2 it finishes.
            if (ranking_award_vp.getCurrentItem() < fragments.size() - 1) {
                ranking_award_vp.setCurrentItem(ranking_award_vp.getCurrentItem() + 1);
                if (ranking_award_vp.getCurrentItem() == (fragments.size() - 1)) {
                    btn_confirm.setText(R.string.done);
                } else {
                    btn_confirm.setText(R.string.next);
                }
            } else {
                inputResult();
                dismiss();
            }
        });
        ranking_award_vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the label correct when the user swipes instead of pressing the button.
                if (position == fragments.size() - 1) {
                    btn_confirm.setText(R.string.done);
                } else {
                    btn_confirm.setText(R.string.next);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    protected void inputResult() {

    }


}
