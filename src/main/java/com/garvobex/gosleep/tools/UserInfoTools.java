package com.garvobex.gosleep.tools;

import com.garvobex.gosleep.bean.UserBean;
import com.garvobex.gosleep.http.HR;
import com.garvobex.gosleep.http.HttpRequests;
import com.garvobex.gosleep.http.HttpSimpleCallback;
import com.garvobex.gosleep.utils.SPUtils;

import java.util.HashMap;

import zcy.applibrary.interfaces.RListener;

public class UserInfoTools {

    /**
     * Fetches the user, caches it with SPUtils.saveUserBean and hands it to the listener. On a
     * failed request the listener is not called (the callback has already shown the error toast).
     */
    public static void getUserInfo(final RListener<UserBean> listener) {
        HttpRequests.PostRequests(new HashMap<>(), "/user_api/get_user_info", new HttpSimpleCallback() {
            @Override
            public void onSuccess(HR hr) {
                if (hr.getRet() == 0) {
                    UserBean user = hr.parseObject(UserBean.class);
                    if (user != null) {
                        SPUtils.saveUserBean(user);
                        listener.onResult(user);
                    }
                }
            }
        });
    }
}
