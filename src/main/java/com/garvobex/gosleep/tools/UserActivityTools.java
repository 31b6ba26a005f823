package com.garvobex.gosleep.tools;

import com.garvobex.gosleep.http.HR;
import com.garvobex.gosleep.http.HttpRequests;
import com.garvobex.gosleep.http.HttpSimpleCallback;

import java.util.HashMap;
import java.util.Map;

public class UserActivityTools {

    /**
     * Reports one user action (用户行为收集) to /user_behavior_api/add_info; the reply is ignored.
     * Codes used: 10 bind-code step, 20 gift dialog closed, 30 home (sub type 1: after the gift
     * request), 40 sleep goals, 60 ZZZ claim.
     */
    public static void userActivity(int type, int subType) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("sub_type", subType);
        HttpRequests.PostRequests(params, "/user_behavior_api/add_info", new HttpSimpleCallback() {
            @Override
            public void onSuccess(HR hr) {
            }
        });
    }
}
