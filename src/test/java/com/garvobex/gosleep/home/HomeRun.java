package com.garvobex.gosleep.home;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.garvobex.gosleep.AppRun;
import com.garvobex.gosleep.BackendRun;
import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.MainActivity;
import com.garvobex.gosleep.UI.home.HomeFragment;
import com.garvobex.gosleep.utils.SPUtils;

/** The Home tab's tests: the seeded user on the main screen and the backend stand-in's state; taps and look-ups are AppRun's. */
abstract class HomeRun extends BackendRun {

    MainActivity main;

    /**
     * The seeded user's main screen, past the first-run intro (FirstRunTest covers that), once the Home tab
     * has loaded: the balances, the NFT in use, the goal and the expected reward are in and the claim button has
     * taken its state (its background).
     */
    HomeFragment home() throws Exception {
        if (main == null) {
            SPUtils.setFirst(true);
            main = (MainActivity) AppRun.mainScreen(backend);
            View v = AppRun.fragment(main, HomeFragment.class).requireView();
            AppRun.waitUntil(() -> AppRun.text(v, R.id.tv_coin_n).length() > 0 && v.findViewById(R.id.btn_claim).getBackground() != null
                    && v.findViewById(R.id.ll_tv_lab).getVisibility() == View.VISIBLE && AppRun.text(v, R.id.tv_star_time).length() > 0
                    && v.findViewById(R.id.tv_reward_n).getVisibility() == View.VISIBLE);
        }
        return AppRun.fragment(main, HomeFragment.class);
    }

    JSONObject user() {
        return backend.user(AppRun.SEEDED_UID);
    }

    /** An NFT of the backend's state by db_id. */
    JSONObject nft(int dbId) {
        for (Object o : backend.list("nfts")) {
            if (((JSONObject) o).getIntValue("db_id") == dbId) return (JSONObject) o;
        }
        throw new AssertionError("no NFT " + dbId);
    }
}
