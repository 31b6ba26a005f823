/*
 * Runs the profile screen. It shows the saved user's avatar, nickname, email and gender, and lets
 * the user change the avatar, nickname, gender or password, or log out. The user comes from
 * SPUtils, or from UserInfoTools when nothing is saved, and UpdateUI draws it. Avatar and gender
 * changes post to /user_api/modify_user_info, merge the returned field into user, save it and post
 * RefreshUserSetting, which onEvent handles by redrawing. Clicks are ignored while no user is
 * loaded.
 */
package com.garvobex.gosleep.UI.my.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.MyApp;
import com.garvobex.gosleep.UI.login.LoginActivity;
import com.garvobex.gosleep.UI.my.bean.HeadEntity;
import com.garvobex.gosleep.base.AppManager;
import com.garvobex.gosleep.base.BaseFragment;
import com.garvobex.gosleep.base.annotation.BindView;
import com.garvobex.gosleep.base.annotation.LayoutRes;
import com.garvobex.gosleep.bean.KSEventBusBean;
import com.garvobex.gosleep.bean.UserBean;
import com.garvobex.gosleep.dialog.HeadSelectDialog;
import com.garvobex.gosleep.dialog.LogoutDialog;
import com.garvobex.gosleep.dialog.SixSelectDialog;
import com.garvobex.gosleep.dialog.UpdateNickNameDialog;
import com.garvobex.gosleep.http.HR;
import com.garvobex.gosleep.http.HttpRequests;
import com.garvobex.gosleep.http.HttpSimpleCallback;
import com.garvobex.gosleep.tools.UserInfoTools;
import com.garvobex.gosleep.utils.GlideUtil;
import com.garvobex.gosleep.utils.SPUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import zcy.applibrary.EventBusBean;
import zcy.applibrary.interfaces.RListener;
import zcy.applibrary.utils.EmptyUtils;
import zcy.applibrary.utils.MyLog;
import zcy.applibrary.utils.MyToast;
import zcy.applibrary.utils.StringUtils;

/**
 * 个人中心Fragment
 */
@LayoutRes(resId = R.layout.fragment_personal_center, backId = R.id.simple_title_back_iv)
public class PersonalCenterFragment extends BaseFragment {
    @BindView(R.id.my_password)
    private RelativeLayout my_password;
    @BindView(R.id.me_user_account)
    private TextView me_user_account;
    @BindView(R.id.me_user_icon)
    private RoundedImageView me_user_icon;
    /**
     * Can be null until UserInfoTools answers; onClick tries SPUtils again in that case.
     */
    private UserBean user; //用户数据实体

    @Override
    protected void afterViews() {
        holder.setText(R.id.simple_title_name_tv,R.string.profile);
        user = SPUtils.getUser();
        // Without a saved user the screen stays empty until the asynchronous result arrives and
        // UpdateUI runs from the callback.
        if (EmptyUtils.isEmpty(user)) {

            UserInfoTools.getUserInfo(new RListener<UserBean>() {
                @Override
                public void onResult(UserBean o) {
                    user = o;
                    UpdateUI(user);
                }
            });
        }else {
            UpdateUI(user);
        }

        addViewListeners(R.id.btn_logout, R.id.me_user_icon, R.id.my_name, R.id.my_gender,R.id.my_password);
    }

    /**
     *  性别修改
     * @param six
     */
    public void updateGender(int six){
        Map<String, Object> key = new HashMap<>();
        key.put("gender",six);
        HttpRequests.PostRequests(key, "/user_api/modify_user_info", new HttpSimpleCallback(getActivity(), true) {
            @Override
            public void onSuccess(HR hr) {
                if(hr.getRet() == 0){
                    UserBean bean = hr.parseObject(UserBean.class);
                    // Only the gender is merged into the saved user, and the merged user is
                    // carried by RefreshUserSetting.
                    user.setGender(bean.getGender());
                    SPUtils.saveUserBean(user);
                    // RefreshUserSetting carries the merged user, which is what makes this
                    // fragment's onEvent redraw. RefreshUserInfo carries no data.
                    EventBus.getDefault().post(new KSEventBusBean.RefreshUserSetting(user));
                    EventBus.getDefault().post(new KSEventBusBean.RefreshUserInfo());
                }else {
                    MyToast.makeTextLong(hr.getData());
                }
            }
        });
    }

    /**
     * Sends the chosen built-in head id as default_avatar. The avatar string from the response is
     * stored, and UpdateUI later turns a numeric value into a built-in image.
     */
    public void updateHead(int head_id){
        Map<String, Object> key = new HashMap<>();
        key.put("default_avatar",head_id);
        HttpRequests.PostRequests(key, "/user_api/modify_user_info", new HttpSimpleCallback(getActivity(), true) {
            @Override
            public void onSuccess(HR hr) {
                if(hr.getRet() == 0){
                    UserBean bean = hr.parseObject(UserBean.class);
                    user.setAvatar(bean.getAvatar());
                    SPUtils.saveUserBean(user);
                    EventBus.getDefault().post(new KSEventBusBean.RefreshUserSetting(user));
                    EventBus.getDefault().post(new KSEventBusBean.RefreshUserInfo());
                }else {
                    MyToast.makeTextLong(hr.getData());
                }
            }
        });
    }

    /**
     * Only a non-zero ret is reported, as a toast. The caller does not wait for this response
     * before clearing the local session.
     */
    public void logout(){
        HttpRequests.PostRequests(new HashMap<>(), "/login_api/user_logout", new HttpSimpleCallback(getActivity(), true) {
            @Override
            public void onSuccess(HR hr) {
                if (hr.getRet() != 0L){
                    MyToast.makeTextLong(hr.getData());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // A click while no user is loaded only retries the load from SPUtils and is otherwise
        // dropped; a later click can then proceed.
        if (EmptyUtils.isEmpty(user)) {
            user = SPUtils.getUser();
            return;
        }
        switch (v.getId()) {
            case R.id.btn_logout://退出登录
                showDialog(new LogoutDialog() {
                    @Override
                    protected void inputResult(int type) {
                        // Order: the server logout request is started, the stored login is
                        // cleared, every activity is finished, and then the login screen is opened
                        // from this fragment.
                        super.inputResult(type);

                        PersonalCenterFragment.this.logout();
                        SPUtils.loginOut();

                        AppManager.getAppManager().finishAllActivity();
                        PersonalCenterFragment.this.startActivity(new Intent(PersonalCenterFragment.this.getActivity(), LoginActivity.class));
                    }
                });
                break;
            case R.id.me_user_icon://修改头像
                // The current avatar is passed as an int when it is numeric and as -1 otherwise,
                // so "4" gives 4 and an image URL gives -1.
                showDialog(new HeadSelectDialog(getContext(),!StringUtils.isInteger(user.getAvatar())?-1:Integer.parseInt(user.getAvatar())) {
                    @Override
                    protected void inputResult(HeadEntity entity) {
                        updateHead(entity.headId);
                    }
                });
                break;
            case R.id.my_name://用户修改昵称
                // Only the nickname, gender and password actions are throttled; logout and avatar
                // clicks are not.
                if (isRepeatClick()) return;
                showDialog(new UpdateNickNameDialog(getActivity(), user.getNick()));
                break;
            case R.id.my_gender://性别选择
                if (isRepeatClick()) return;
                showDialog(new SixSelectDialog(user.getGender()){
                    @Override
                    protected void inputResult(int six) {
                        super.inputResult(six);
                        updateGender(six);
                    }
                });
                break;
            case R.id.my_password://修改密码
                if (isRepeatClick()) return;
                startActivityLoadFragment(UpdateLoginPasswordFragment.class);
                break;
        }
    }

    /**
     * 更新UI数据
     * @param user
     */
    private void UpdateUI(UserBean user) {
        if (EmptyUtils.isEmpty(user)) {
            return;
        }
        // A non-numeric avatar is loaded as an image path with Glide. A numeric id from 1 to 9
        // picks MyApp.heads at id minus 1, so "3" gives heads.get(2). Any other number, such as 0
        // or 12, falls back to the default avatar.
        if(!StringUtils.isInteger(user.getAvatar())){
            GlideUtil.loadImage(me_user_icon,user.getAvatar());
        }else {
            if(UserBean.getIntAvatarId(user.getAvatar()) >= 1 && UserBean.getIntAvatarId(user.getAvatar()) <= 9){
                me_user_icon.setImageResource(MyApp.heads.get(UserBean.getIntAvatarId(user.getAvatar()) - 1));
            }else {
                me_user_icon.setImageResource(R.mipmap.ic_default_avatar);
            }
        }
        // The password row shows only for account_type 60. INVISIBLE still keeps the row's space
        // in the layout.
        my_password.setVisibility(user.getAccount_type() == 60? View.VISIBLE:View.INVISIBLE);
        // The account line is hidden when there is no email, but its text is still set.
        me_user_account.setVisibility(!TextUtils.isEmpty(user.getEmail())?View.VISIBLE:View.INVISIBLE);
        me_user_account.setText(user.getEmail());
        holder.setText(R.id.me_nickname, user.getNick());
        holder.setText(R.id.tv_name, user.getNick());
        holder.setText(R.id.me_user_account, user.getEmail());
        MyLog.i("-------------------------------"+user.getStringGender(getContext()));
        holder.setText(R.id.tv_six, user.getStringGender(getContext()));
    }

    /**
     * The user object from the event replaces the field before the redraw, so later clicks work on
     * the merged data.
     */
    @Override
    public void onEvent(EventBusBean eventBus) {
        super.onEvent(eventBus);
        if (eventBus instanceof KSEventBusBean.RefreshUserSetting) {
            KSEventBusBean.RefreshUserSetting refreshUserInfo = (KSEventBusBean.RefreshUserSetting) eventBus;
            user = refreshUserInfo.user;
            UpdateUI(user);
        }
    }
}
