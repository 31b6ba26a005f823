/*
 * Edits the user's nickname: afterViews sets the title and fills the field from parseString(""),
 * and the save button posts the new nickname to the profile endpoint. On ret 0 it parses the
 * returned UserBean, posts RefreshUserSetting carrying it and a RefreshUserInfo on the default
 * EventBus for subscribers to update, then closes.
 */
package com.garvobex.gosleep.UI.my.ui;

import android.view.View;
import android.widget.EditText;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.base.BaseFragment;
import com.garvobex.gosleep.base.annotation.BindView;
import com.garvobex.gosleep.base.annotation.LayoutRes;
import com.garvobex.gosleep.bean.KSEventBusBean;
import com.garvobex.gosleep.bean.UserBean;
import com.garvobex.gosleep.http.HR;
import com.garvobex.gosleep.http.HttpRequests;
import com.garvobex.gosleep.http.HttpSimpleCallback;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import zcy.applibrary.utils.ETUtils;

@LayoutRes(backId = R.id.simple_title_back_iv, resId = R.layout.fragment_update_nickname)
public class UpdateNicknameFragment extends BaseFragment {

    @BindView(R.id.user_name)
    private EditText name;

    @Override
    protected void afterViews() {
        String user_name = parseString("");
        holder.setText(R.id.simple_title_name_tv, R.string.name_up);
        holder.setText(R.id.user_name, user_name);
        addViewListeners(R.id.btn_save);
    }

    @Override
    public void onClick(View view) {
        // Only the save button is registered, so every non-repeat tap here attempts a save once
        // ETUtils.check accepts the field.
        if (isRepeatClick()) {
            return;
        }
        if (ETUtils.check(name, mContext.getString(R.string.input_user_name_hint))) {
            updateNickname(ETUtils.text(name));
        }
    }


    /**
     * 提交修改的昵称
     */
    public void updateNickname(String nick) {
        Map<String, Object> map = new HashMap<>();
        map.put("nick", nick);
        // Any other ret leaves the fragment open and posts no events.
        HttpRequests.PostRequests(map, "/user_api/modify_user_info", new HttpSimpleCallback(getActivity(), true) {
            @Override
            public void onSuccess(HR hr) {
                if (hr.getRet() == 0) {
                    UserBean user = hr.parseObject(UserBean.class);
                    EventBus.getDefault().post(new KSEventBusBean.RefreshUserSetting(user));
                    EventBus.getDefault().post(new KSEventBusBean.RefreshUserInfo());
                    finish();
                }
            }
        });
    }

}
