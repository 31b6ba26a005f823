/*
 * Shows a list of NftBean items, read with parseArray, in a three-column grid under a
 * congratulations title, with an empty-state image when the list has no items. The confirm button
 * closes the screen.
 */
package com.garvobex.gosleep.UI.nft.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.nft.adapter.BurnSuccessAdapter;
import com.garvobex.gosleep.base.BaseFragment;
import com.garvobex.gosleep.base.annotation.BindView;
import com.garvobex.gosleep.base.annotation.LayoutRes;
import com.garvobex.gosleep.bean.NftBean;

import java.util.List;

import zcy.applibrary.EventBusBean;
import zcy.applibrary.widget.FastGridLayoutManager;

/**
 * 燃烧成功
 */


@LayoutRes(resId = R.layout.fragment_burn_success, backId = R.id.simple_title_back_iv)
public class NTFBurnSuccessFragment extends BaseFragment {


    @BindView(R.id.module_list)
    RecyclerView module_list;

    @BindView(R.id.tv_burn_hint)
    TextView tv_burn_hint;


    private ImageView imgEmpty;


    @Override
    protected void afterViews() {
        holder.setText(R.id.simple_title_name_tv,R.string.congratulations);
        addViewListeners(R.id.btn_confirm);


        // The list comes from the base class's parseArray and goes straight to the adapter without
        // any filtering.
        List<NftBean>list = parseArray(NftBean.class);

        FastGridLayoutManager mLayoutManager = new FastGridLayoutManager(getActivity(), 3);
        BurnSuccessAdapter mAdapter = new BurnSuccessAdapter();
        module_list.setLayoutManager(mLayoutManager);
        // The empty view is inflated without a parent and given its image here, so the adapter can
        // show it instead of rows when the list is empty.
        View emptyView = LayoutInflater.from(getContext()).inflate(
                R.layout.empty_list, null);
        imgEmpty = emptyView
                .findViewById(R.id.img_empty_list);
        imgEmpty.setImageResource(R.mipmap.img_empty);


        mAdapter.setEmptyView(emptyView);
        // The layout manager is attached first, and the adapter is bound to the RecyclerView
        // before setNewData supplies the items.
        mAdapter.bindToRecyclerView(module_list);
        mAdapter.setNewData(list);

    }


    @Override
    public void onEvent(EventBusBean eventBusBean) {
        super.onEvent(eventBusBean);
    }


    @Override
    public void onClick(View v) {
        // Rapid repeated taps are dropped before the button id is checked.
        if (isRepeatClick())
            return;

        if(v.getId() == R.id.btn_confirm){
            finish();
        }
    }

}
