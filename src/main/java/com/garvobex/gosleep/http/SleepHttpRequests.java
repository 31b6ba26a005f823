/*
 * Lazily created singleton that wraps sleep-reward calls over HttpRequests.PostRequests.
 */
package com.garvobex.gosleep.http;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SleepHttpRequests {

    /**
     * volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    private static volatile SleepHttpRequests INSTANCE;

    public static SleepHttpRequests getInstance() {
        if (INSTANCE == null) {
            synchronized (SleepHttpRequests.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SleepHttpRequests();
                }
            }
        }
        return INSTANCE;
    }

    private SleepHttpRequests() {
    }


    /**
     * 获取奖励
     *
     * @param entityId          主NFT token id
     * @param deputyIdList      副NFT token id 列表
     * @param httpSimpleCallback
     */

    public void getSleepReward(int entityId, List<Integer> deputyIdList,
                               HttpSimpleCallback httpSimpleCallback) {
        // Sends the main token id and the list of deputy ids as the inner params of the signed,
        // encrypted envelope to the reward path.
        Map<String, Object> params = new HashMap<>();
        params.put("main_nft_token_id", entityId);
        params.put("deputy_nft_token_id_list", deputyIdList);
        HttpRequests.PostRequests(params, "/multi_nft_api/get_update_nft_reward", httpSimpleCallback);
    }


}
