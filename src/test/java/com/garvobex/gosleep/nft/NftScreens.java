package com.garvobex.gosleep.nft;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.garvobex.gosleep.AppRun;
import com.garvobex.gosleep.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;
import java.util.function.Predicate;

import backend.BackendStandIn;

/** The NFT tab's own pieces for the tests of this package: opening the tab, its lists, the backend's rooms and modules. */
final class NftScreens {

    private NftScreens() {
    }

    /** The main screen with the NFT tab (tab2) open and its first page loaded. */
    static Activity nftTab(BackendStandIn backend) throws Exception {
        Activity main = AppRun.mainScreen(backend);
        AppRun.tap(main.findViewById(R.id.tab2));
        AppRun.waitUntil(() -> main.findViewById(R.id.base_list) != null && items(main.findViewById(R.id.base_list)) > 0);
        return main;
    }

    static int items(View list) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) list).getAdapter()).getData().size();
    }

    /**
     * Scrolls the list to the first item that matches and taps it, a second after the last tap
     * (the slots screen's repeat-tap guard and the lists' filter debounce are 1 s).
     */
    @SuppressWarnings("unchecked")
    static <T> void clickItem(RecyclerView list, Class<T> type, Predicate<T> which) {
        BaseQuickAdapter<T, ?> adapter = (BaseQuickAdapter<T, ?>) list.getAdapter();
        List<T> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (which.test(data.get(i))) {
                int position = i + adapter.getHeaderLayoutCount();
                AppRun.tap(AppRun.row(list, position), 1050);
                return;
            }
        }
        throw new AssertionError("no such item");
    }

    /** The seeded user's room or module with this db_id, or null once it is gone. */
    static JSONObject entry(BackendStandIn backend, String key, int dbId) {
        for (Object o : backend.list(key)) {
            if (((JSONObject) o).getIntValue("db_id") == dbId) return (JSONObject) o;
        }
        return null;
    }
}
