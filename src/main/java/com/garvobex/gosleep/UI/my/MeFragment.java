/*
 * Runs the profile screen, filling avatar, email, uid, invitation code, total sleep, app version
 * and nickname from the cached user, or from UserInfoTools when no user is cached, and showing the
 * current language. onClick routes each registered view to an action: opening web pages, pushing
 * other fragments, copying the uid, picking an avatar, a five-tap hidden entry, or changing
 * language and restarting the app. A picked avatar is posted to the server and the result
 * broadcast over EventBus; onEvent merges RefreshUserSetting events back into the held user and
 * redraws. Handlers that need the user return early while it is still empty.
 */
package com.garvobex.gosleep.UI.my;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.MyApp;
import com.garvobex.gosleep.UI.home.ui.SleepDataFragment;
import com.garvobex.gosleep.UI.my.bean.HeadEntity;
import com.garvobex.gosleep.UI.my.ui.MyBindCodeFragment;
import com.garvobex.gosleep.UI.my.ui.PersonalCenterFragment;
import com.garvobex.gosleep.base.AppManager;
import com.garvobex.gosleep.base.BaseFragment;
import com.garvobex.gosleep.base.LocalManageUtil;
import com.garvobex.gosleep.base.annotation.BindView;
import com.garvobex.gosleep.base.annotation.LayoutRes;
import com.garvobex.gosleep.bean.KSEventBusBean;
import com.garvobex.gosleep.bean.UserBean;
import com.garvobex.gosleep.bean.languageEntity;
import com.garvobex.gosleep.dialog.HeadSelectDialog;
import com.garvobex.gosleep.dialog.LanguageSelectDialog;
import com.garvobex.gosleep.http.HR;
import com.garvobex.gosleep.http.HttpRequests;
import com.garvobex.gosleep.http.HttpSimpleCallback;
import com.garvobex.gosleep.sleep_data.MainActivity;
import com.garvobex.gosleep.tools.UserInfoTools;
import com.garvobex.gosleep.utils.AESCBCUtils;
import com.garvobex.gosleep.utils.GlideUtil;
import com.garvobex.gosleep.utils.SPUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import zcy.applibrary.BaseApp;
import zcy.applibrary.EventBusBean;
import zcy.applibrary.interfaces.RListener;
import zcy.applibrary.utils.ClipUtils;
import zcy.applibrary.utils.EmptyUtils;
import zcy.applibrary.utils.MyToast;
import zcy.applibrary.utils.StringUtils;

@LayoutRes(resId = R.layout.fragment_me, backId = R.id.simple_title_back_iv)
public class MeFragment extends BaseFragment {

    @BindView(R.id.me_user_icon)
    private RoundedImageView me_user_icon;
    @BindView(R.id.me_user_account)
    private TextView me_user_account;
    @BindView(R.id.tv_lang)
    private TextView tv_lang;


    /**
     * Null until the cache or the network callback fills it; most click cases check it before use.
     */
    private UserBean userBean;

    @Override
    protected void afterViews() {
        holder.setText(R.id.simple_title_name_tv, R.string.profile);

        userBean = SPUtils.getUser();

        if (EmptyUtils.isNotEmpty(userBean)) {
            updateUI(userBean);
        } else {
            // On this path the views stay unfilled until the callback delivers a user.
            UserInfoTools.getUserInfo(new RListener<UserBean>() {
                @Override
                public void onResult(UserBean user) {
                    userBean = user;
                    updateUI(userBean);
                }
            });
        }
        upLang();

        // Only the views listed here reach onClick, so a new clickable row needs an id here and a
        // case below.
        addViewListeners(R.id.me_user_icon, R.id.my_sleep_record, R.id.my_term_use, R.id.my_privacy_policy, R.id.tv_uid, R.id.my_invitation_code, R.id.id_view, R.id.iv_twitter, R.id.iv_discord, R.id.iv_sleep, R.id.my_set, R.id.my_lang);

    }

    //语言
    private void upLang() {
        // Codes "zh", "ko" and "ja" get their own labels; any other language code shows the
        // English label.
        String mCurrentLang = LocalManageUtil.getSetLanguageLocale(getContext()).getLanguage();
        if (mCurrentLang.equalsIgnoreCase("zh")) {
            tv_lang.setText(R.string.lang_cn);
        } else if(mCurrentLang.equalsIgnoreCase("ko")){
            tv_lang.setText(R.string.lang_ko);
        }else if(mCurrentLang.equalsIgnoreCase("ja")){
            tv_lang.setText(R.string.lang_ja);
        }else {
            tv_lang.setText(R.string.str_language_en);
        }
    }

    private void updateUI(UserBean userBean) {
        if (userBean == null) {
            return;
        }

        // A non-integer avatar is loaded with Glide; a numeric one from 1 to 9 picks MyApp.heads
        // at index id-1 (for example "3" gives heads.get(2)), and any other number shows the
        // default avatar.
        if (!StringUtils.isInteger(userBean.getAvatar())) {
            GlideUtil.loadImage(me_user_icon, userBean.getAvatar());
        } else {
            if (UserBean.getIntAvatarId(userBean.getAvatar()) >= 1 && UserBean.getIntAvatarId(userBean.getAvatar()) <= 9) {
                me_user_icon.setImageResource(MyApp.heads.get(UserBean.getIntAvatarId(userBean.getAvatar()) - 1));
            } else {
                me_user_icon.setImageResource(R.mipmap.ic_default_avatar);
            }
        }

        // INVISIBLE keeps the email row's space when there is no email.
        me_user_account.setVisibility(TextUtils.isEmpty(userBean.getEmail()) ? View.INVISIBLE : View.VISIBLE);
        me_user_account.setText(userBean.getEmail());

        holder.setText(R.id.tv_invitation_code, userBean.getInvitation_code());
        holder.setText(R.id.tv_uid, userBean.getUid()+"");
        // sleep_time is parsed as seconds and truncated to whole hours, for example 9000 gives "2
        // h"; a non-numeric string makes parseLong throw NumberFormatException.
        holder.setText(R.id.total_sleep, (Long.parseLong(userBean.getSleep_time()) / 3600) + " h");
        holder.setText(R.id.app_version, "V " + BaseApp.getVersionName());
        holder.setText(R.id.me_nickname, userBean.getNick());
    }

    /**
     * Counts taps on id_view for the hidden entry, kept for as long as this fragment instance
     * lives.
     */
    private int num = 0;
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        // isRepeatClick drops rapid repeated clicks before any action runs.
        if (isRepeatClick()) {
            return;
        }
        switch (view.getId()) {
            //谷歌文档的网址
            case R.id.my_privacy_policy:
                // Opens a fixed privacy policy document in whatever app handles ACTION_VIEW.
                Uri uri = Uri.parse("https://docs.google.com/document/d/1cLZFQIcepuRhCF9ugIwZMt0rDn8JXYD1fLTCXgIpEN8/edit?usp=sharing");
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(uri);
                startActivity(intent);
                break;
            //弹出隐藏功能
            case R.id.id_view:
                ++num;
                // The fifth tap opens MainActivity and resets the counter, so every fifth tap does
                // it again.
                if (num == 5) {
                    startActivity(new Intent(getActivity(), MainActivity.class));
                    num = 0;
                }

                break;
            //discord
            case R.id.iv_discord:
                if (EmptyUtils.isEmpty(userBean)) {
                    return;
                }
                // Discord, Twitter and website addresses all come from the user record, so these
                // buttons do nothing until it is loaded.
                uri = Uri.parse(userBean.getDiscord_addr());
                intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(uri);
                startActivity(intent);
                break;
            //推特
            case R.id.iv_twitter:
                if (EmptyUtils.isEmpty(userBean)) {
                    return;
                }
                uri = Uri.parse(userBean.getTwitter_addr());
                intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(uri);
                startActivity(intent);
                break;
            //官网
            case R.id.iv_sleep:
                if (EmptyUtils.isEmpty(userBean)) {
                    return;
                }
                uri = Uri.parse(userBean.getOfficial_website_addr());
                intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(uri);
                startActivity(intent);
                break;
            //头像
            case R.id.me_user_icon:
                if (EmptyUtils.isEmpty(userBean)) {
                    return;
                }
                // The dialog preselects the numeric avatar id, or -1 when the avatar is not an
                // integer; the chosen headId goes to updateHead.
                HeadSelectDialog dia = new HeadSelectDialog(getContext(), !StringUtils.isInteger(userBean.getAvatar()) ? -1 : Integer.parseInt(userBean.getAvatar())) {
                    @Override
                    protected void inputResult(HeadEntity entity) {
                        updateHead(entity.headId);
                    }
                };
                showDialog(dia);

                break;
            //我的睡眠记录
            case R.id.my_sleep_record:
                startActivityLoadFragment(SleepDataFragment.class);

                break;
            //个人信息
            case R.id.my_set:
                startActivityLoadFragment(PersonalCenterFragment.class);

                break;

            //复制uid
            case R.id.tv_uid:
                if (EmptyUtils.isEmpty(userBean)) {
                    return;
                }
                // Copies the uid as text and shows the toast using MyApp.currentActivity's string
                // resources.
                ClipUtils.copySave(getContext(), userBean.getUid()+"");
                MyToast.makeTextShort(MyApp.currentActivity.getString(R.string.copy_successfully));

                break;
            case R.id.my_invitation_code:
                if (EmptyUtils.isEmpty(userBean)) {
                    return;
                }
                // Passes the invitation code to the bound-code screen through createBundle.
                startActivityLoadFragment(MyBindCodeFragment.class, createBundle(userBean.getInvitation_code()));

                break;
            case R.id.my_lang:
                LanguageSelectDialog dia2 = new LanguageSelectDialog(getContext(), tv_lang.getText().toString()) {
                    @Override
                    protected void inputResult(languageEntity bean) {
                        // Saves the chosen language id first so the restarted app picks it up.
                        LocalManageUtil.saveSelectLanguage(MyApp.mInstance, bean.getLid());
                        Handler handler = new Handler();
                        // Empties the static AES IV and key fields before the restart.
                        AESCBCUtils.ENCRYPT_OR_DECRYPT_IV = "";
                        AESCBCUtils.ENCRYPT_OR_DECRYPT_KEY = "";
                        // After a one-second delay, drops the HIT_TIPS preference, finishes all
                        // activities and relaunches the app's launch activity.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                SPUtils.remove("HIT_TIPS");
                                AppManager.getAppManager().finishAllActivity();
                                restartApp(MeFragment.this.getContext());
                            }
                        }, 1 * 1_000);

                    }
                };
                showDialog(dia2);
                break;

        }
    }

    /**
     * Sends the chosen head id as default_avatar. When ret is 0, it copies the returned avatar
     * into userBean, saves it, and posts RefreshUserSetting (which this fragment's onEvent also
     * handles) and RefreshUserInfo. Any other ret shows the response data as a long toast.
     */
    public void updateHead(int position) {
        Map<String, Object> par = new HashMap<>();
        par.put("default_avatar", position);
        HttpRequests.PostRequests(par, "/user_api/modify_user_info", new HttpSimpleCallback(getActivity(), true) {
            @Override
            public void onSuccess(HR hr) {
                if (hr.getRet() == 0) {
                    UserBean u = hr.parseObject(UserBean.class);
                    userBean.setAvatar(u.getAvatar());
                    SPUtils.saveUserBean(userBean);
                    EventBus.getDefault().post(new KSEventBusBean.RefreshUserSetting(userBean));
                    EventBus.getDefault().post(new KSEventBusBean.RefreshUserInfo());
                } else {
                    MyToast.makeTextLong(hr.getData());
                }
            }
        });
    }

    @Override
    public void onEvent(EventBusBean eventBusBean) {
        super.onEvent(eventBusBean);
        if (eventBusBean instanceof KSEventBusBean.RefreshUserSetting) {
            UserBean user = ((KSEventBusBean.RefreshUserSetting) eventBusBean).user;
            if (EmptyUtils.isEmpty(user)) {
                return;
            }
            // Only gender, nick and avatar are merged into the held user before saving, but the UI
            // is redrawn from the event's user.
            userBean.setGender(user.getGender());
            userBean.setNick(user.getNick());
            userBean.setAvatar(user.getAvatar());
            SPUtils.saveUserBean(userBean);
            updateUI(user);
        }
    }

    public static void restartApp(Context context) {
        // Takes the package's own launch intent and adds CLEAR_TOP; it runs after
        // finishAllActivity has closed the open screens.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

}
