/*
 * Shows NFT cards handed over as a JSON string in a single horizontal row, and lets the user
 * toggle each card's selection. The rules for a tap come from static fields of NftTamochiFragment:
 * cardIndex, mainTokenId, availableCardSlots and loadNum. An accepted tap flips the card's
 * isSelect flag. It then posts a load or cancel-load event and an UpdateSelected event. Incoming
 * CancelNftSelected and UpdateSelected events set the flag of cards with the matching token id,
 * which keeps pages showing the same card in step.
 */
package com.garvobex.gosleep.UI.nft.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.MyApp;
import com.garvobex.gosleep.UI.nft.adapter.NftSelectAdapter;
import com.garvobex.gosleep.base.BaseFragment;
import com.garvobex.gosleep.base.annotation.BindView;
import com.garvobex.gosleep.base.annotation.LayoutRes;
import com.garvobex.gosleep.bean.KSEventBusBean;
import com.garvobex.gosleep.bean.NftBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import zcy.applibrary.EventBusBean;
import zcy.applibrary.utils.EmptyUtils;
import zcy.applibrary.utils.MyToast;

@LayoutRes(resId = R.layout.fragment_list)
public class NFTSelectFragment extends BaseFragment{
    @BindView(R.id.nft_list)
    RecyclerView nft_list;
    private NftSelectAdapter adapter;
    /**
     * Stores the type and the JSON card list in the arguments, and afterViews reads both back.
     */
    public static NFTSelectFragment getInstance(Integer type, String data) {
        NFTSelectFragment serviceFragment = new NFTSelectFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("NFTList", data);
        serviceFragment.setArguments(bundle);
        return serviceFragment;
    }

    private int pz_type = 10;
    @Override
    protected void afterViews() {
        // Bundle.getInt yields 0 when the type argument is missing, which replaces the default of
        // 10.
        pz_type = getArguments().getInt("type");

        List<NftBean> data = JSON.parseArray(getArguments().getString("NFTList"), NftBean.class);
        // One span with horizontal orientation gives a single scrolling row.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        gridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        nft_list.setLayoutManager(gridLayoutManager);
        adapter = new NftSelectAdapter();
        adapter.bindToRecyclerView(nft_list);
        // An empty list shows a centred placeholder whose image is forced to 90 by 90 dp.
        View empty = LayoutInflater.from(mContext).inflate(R.layout.empty_center_list, null);
        ImageView viewById = empty.findViewById(R.id.img_empty_list);
        ViewGroup.LayoutParams layoutParams = viewById.getLayoutParams();
        layoutParams.height= MyApp.dp2px(90);
        layoutParams.width = MyApp.dp2px(90);
        viewById.setLayoutParams(layoutParams);
        viewById.setImageResource(R.mipmap.img_empty);
        adapter.setEmptyView(empty);
        adapter.setNewData(data);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(isRepeatClick()) return;
                NftBean item = (NftBean) adapter.getItem(position);
                //来源类型为2或3的卡不可在此选择
                if ( (item.getSource_type() == 2 || item.getSource_type() == 3) && NftTamochiFragment.cardIndex > 0) {
                    MyToast.makeTextLong(mContext.getString(R.string.duchi_free_hint));
                    return;
                }
                // Source types 2 and 3 are also refused when free slots remain, a main card is
                // set, cardIndex is non-zero and the card is not yet selected.
                if ((item.getSource_type() == 2 || item.getSource_type() == 3)
                        && NftTamochiFragment.availableCardSlots > NftTamochiFragment.loadNum
                        && NftTamochiFragment.mainTokenId > 0 && NftTamochiFragment.cardIndex != 0 && !item.isSelect) {
                    MyToast.makeTextLong(mContext.getString(R.string.duchi_free_hint));
                    return;
                }
                //需要先选择主卡
                if (NftTamochiFragment.mainTokenId <= 0 && NftTamochiFragment.cardIndex > 0) {
                    MyToast.makeTextLong(mContext.getString(R.string.main_nft_first));
                    return;
                }
                //卡槽已满
                if (NftTamochiFragment.availableCardSlots <= NftTamochiFragment.loadNum
                        && !item.isSelect
                        && NftTamochiFragment.cardIndex < 0) {
                    MyToast.makeTextLong(mContext.getString(R.string.no_slots_left));
                    return;
                }

                if (item != null) {
                    // After the flag flips, the row is redrawn and the load or cancel event goes
                    // out. UpdateSelected then carries token id, quality and the new flag.
                    item.isSelect = !item.isSelect;//状态改变
                    adapter.notifyItemChanged(position);
                    if (item.isSelect) {
                        EventBus.getDefault().post(new KSEventBusBean.CardSlotLoad(item.getToken_id()));
                    } else {
                        EventBus.getDefault().post(new KSEventBusBean.CancelCardLoad(item.getToken_id()));
                    }
                    EventBus.getDefault().post(new KSEventBusBean.UpdateSelected(item.getToken_id(),item.getQuality(),item.isSelect));
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private int lastSelect = -1;//上次选择

    /**
     * Sets the flag on every card whose token id matches and resets the adapter with the same list
     * to redraw it. Ids that match nothing change nothing.
     */
    private void getSelectList(String select,boolean isSelect) {
        List<NftBean> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getToken_id().equals(select)) {
                data.get(i).isSelect = isSelect;
                adapter.setNewData(data);
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onEvent(EventBusBean event) {
        // A cancel always clears the selection, while UpdateSelected applies the flag it carries.
        // Empty token ids are ignored in both cases.
        if (event instanceof KSEventBusBean.CancelNftSelected) {
            String tokenId = ((KSEventBusBean.CancelNftSelected) event).tokenId;
            if (EmptyUtils.isNotEmpty(tokenId)) {
                getSelectList(tokenId,false);
            }
        }
        if(event instanceof KSEventBusBean.UpdateSelected){
            KSEventBusBean.UpdateSelected selected = (KSEventBusBean.UpdateSelected) event;
            String tokenId = selected.tokenId;
            if (EmptyUtils.isNotEmpty(tokenId)) {
                getSelectList(tokenId,selected.isSelect);
            }
        }
    }
}
