/*
 * Shows a four-page picture guide in a manual, non-looping banner pager, with a button that steps
 * through the pages and closes the screen after the last one. setData builds the page list, and
 * setupViewPager gives it to the pager. The activity also acts as the pager's holder creator, so
 * each page is drawn by a CustomPageViewHolder. Two paths keep the button label right: the
 * button's own click handler after it advances a page, and the pager's page-change listener when
 * the user swipes.
 */
package com.garvobex.gosleep.UI.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.home.adapter.CustomPageViewHolder;
import com.garvobex.gosleep.UI.home.adapter.OnPageChangeListenerAdapter;
import com.garvobex.gosleep.UI.home.bean.WorksViewPageBean;
import com.garvobex.gosleep.base.BaseActivity;
import com.garvobex.gosleep.base.annotation.BindView;
import com.garvobex.gosleep.base.annotation.LayoutRes;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.holder.HolderCreator;

import java.util.ArrayList;
import java.util.List;

@LayoutRes(resId = R.layout.activity_how_works)
public class HowWorksActivity extends BaseActivity implements HolderCreator<CustomPageViewHolder> {

    @BindView(R.id.viewpager)
    BannerViewPager mViewPager;

    @BindView(R.id.btn_next)
    Button btn_next;

    @BindView(R.id.iv_close)
    ImageView iv_close;

    @Override
    protected void afterViews() {
        // The pager is configured and filled here, so its pages exist before the button handler
        // reads the current item.
        setupViewPager();
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int Currentitem = mViewPager.getCurrentItem();
                // Count is the index of the last page: setData returns four items, so Count is 4 -
                // 1 = 3.
                int Count = setData().size()-1;
                // Trace: on page 2, Currentitem becomes 3, which equals Count, so the label turns
                // to done. A later tap on page 3 fails this test and finishes the activity.
                if (Currentitem < Count){
                    Currentitem += 1;
                    mViewPager.setCurrentItem(Currentitem);
                    if(Currentitem == Count){
                        btn_next.setText(R.string.done);
                    }else {
                        btn_next.setText(R.string.next);
                    }
                }else {
                    finish();
                }
            }
        });
        // The close icon ends the guide from any page, without stepping through the rest.
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setupViewPager() {
        // Autoplay and looping are off, so pages change only by swipe or by the button, and the
        // last page stays at the end instead of wrapping back to the first.
        mViewPager
                .setAutoPlay(false)
                .setCanLoop(false)
        .setScrollDuration(1300)
        .setIndicatorMargin(0, 0, 0, (int) getResources().getDimension(R.dimen._70dip))
        .setIndicatorSliderGap((int) getResources().getDimension(R.dimen._10dip))
                .setIndicatorSliderColor(ContextCompat.getColor(this, R.color.color_c9c9c9),
                        ContextCompat.getColor(this, R.color.btn_star_color))
        .setIndicatorSlideMode(2)
        .setIndicatorSliderRadius((int) getResources().getDimension(R.dimen._3dip), (int) getResources().getDimension(R.dimen._3dip))
                .setOnPageClickListener(new OnPageChangeListenerAdapter(){
                    @Override
                    public void onPageClick(int position) {

                    }
                })
                .setHolderCreator(this)
                .create(setData());
        // A swipe never reaches the button's click handler, so this listener resets the label on
        // every page change.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Index 3 is the last of the four pages from setData, so it must change if pages
                // are added or removed.
                if(position ==3){
                    btn_next.setText(R.string.done);
                }else {
                    btn_next.setText(R.string.next);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * The order of the adds is the page order. Each image is paired with its matching title and
     * text, read from resources each time this runs.
     */
    private List<WorksViewPageBean> setData(){
        List<WorksViewPageBean> list = new ArrayList<>();
        list.add(new WorksViewPageBean(R.mipmap.ic_works_0,
                getString(R.string.works_title_1),
                getString(R.string.works_text_content_1)));
        list.add(new WorksViewPageBean(R.mipmap.ic_works_1,
                getString(R.string.works_title_2),
                getString(R.string.works_text_content_2)));
        list.add(new WorksViewPageBean(R.mipmap.ic_works_2,
                getString(R.string.works_title_3),
                getString(R.string.works_text_content_3)));
        list.add(new WorksViewPageBean(R.mipmap.ic_works_3,
                getString(R.string.works_title_4),
                getString(R.string.works_text_content_4)));
        return list;
    }

    /**
     * The pager calls this through HolderCreator, and each call returns a new holder.
     */
    @Override
    public CustomPageViewHolder createViewHolder() {
        return new CustomPageViewHolder();
    }
}
