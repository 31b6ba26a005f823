/*
 * Settings screen with a single password row. A guarded tap on that row opens
 * ConfirmPasswordFragment in a new activity, with a bundle built from the value 1. The screen
 * closes itself when a wallet-created or unbind-finished event reaches onEvent.
 */
package com.garvobex.gosleep.UI.assets.ui;

import android.view.View;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.base.BaseFragment;
import com.garvobex.gosleep.base.annotation.LayoutRes;
import com.garvobex.gosleep.bean.KSEventBusBean;
import com.garvobex.gosleep.bean.UserBean;
import com.garvobex.gosleep.utils.SPUtils;

import zcy.applibrary.EventBusBean;
import zcy.applibrary.utils.EmptyUtils;

@LayoutRes(resId = R.layout.fragment_wallet_set,backId = R.id.simple_title_back_iv)
public class PasswordSetFragment extends BaseFragment {

    @Override
    protected void afterViews() {
        holder.setText(R.id.simple_title_name_tv,R.string.settings);
        addViewListeners(R.id.cl_password);
    }
    @Override
    public void onClick(View v) {
        // Drops rapid repeat taps so the confirm screen is not opened twice.
        if (isRepeatClick()) {
            return;
        }
        if (v.getId() == R.id.cl_password) {
            UserBean user = SPUtils.getUser();
            if(user != null){
                EmptyUtils.isNotEmpty(user.getEmail());
            }
            // This is reached whether or not a stored user exists.
            startActivityLoadFragment(ConfirmPasswordFragment.class,createBundle(1));
        }
    }

    @Override
    public void onEvent(EventBusBean event) {
        super.onEvent(event);
        // Once either of these event types arrives, this screen closes rather than staying in the
        // back stack.
        if(event instanceof KSEventBusBean.CreateWalletRefresh || event instanceof KSEventBusBean.RefreshUnbindFinish){
            finish();
        }
    }
}
