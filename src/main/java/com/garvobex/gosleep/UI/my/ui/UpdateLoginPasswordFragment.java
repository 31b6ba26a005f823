/*
 * Lets the user set a new login password using a verification code sent to their email. Text
 * watchers on the email, code and password fields call btnEnabled after every edit, so the confirm
 * button follows whether all three are filled and the password passes
 * RegularExpression.isPassword. The password watcher also recolors four requirement indicators.
 * Tapping the code label posts the email to the code endpoint and, on ret 0, starts a 60-second
 * TimeCount that blocks further taps. Confirm posts the email, code and password and closes the
 * fragment on ret 0, while onResume and onStop reset the label and cancel any running countdown.
 */
package com.garvobex.gosleep.UI.my.ui;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.MyApp;
import com.garvobex.gosleep.base.BaseFragment;
import com.garvobex.gosleep.base.annotation.BindView;
import com.garvobex.gosleep.base.annotation.LayoutRes;
import com.garvobex.gosleep.bean.UserBean;
import com.garvobex.gosleep.http.HR;
import com.garvobex.gosleep.http.HttpRequests;
import com.garvobex.gosleep.http.HttpSimpleCallback;
import com.garvobex.gosleep.utils.SPUtils;
import com.garvobex.gosleep.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import zcy.applibrary.utils.ETUtils;
import zcy.applibrary.utils.EmptyUtils;
import zcy.applibrary.utils.RegularExpression;

@LayoutRes(resId = R.layout.fragment_update_login_password, backId = R.id.simple_title_back_iv)
public class UpdateLoginPasswordFragment extends BaseFragment {

    @BindView(R.id.email)
    private EditText email;
    @BindView(R.id.reg_auth_code)
    private EditText reg_auth_code;
    @BindView(R.id.new_login_pwd)
    private EditText new_login_pwd;
    @BindView(R.id.btn_confirm)
    private Button btn_confirm;
    @BindView(R.id.iv_pwd_show)
    private ImageView iv_pwd_show;

    @BindView(R.id.tv_status1)
    private View tv_status1;
    @BindView(R.id.tv_status2)
    private View tv_status2;
    @BindView(R.id.tv_status3)
    private View tv_status3;
    @BindView(R.id.tv_status4)
    private View tv_status4;

    @BindView(R.id.tv_text1)
    private TextView tv_text1;
    @BindView(R.id.tv_text2)
    private TextView tv_text2;
    @BindView(R.id.tv_text3)
    private TextView tv_text3;
    @BindView(R.id.tv_text4)
    private TextView tv_text4;

    @BindView(R.id.tv_auth_code)
    private TextView tv_auth_code;

    /**
     * Countdown for the code label; null until the first successful code request, then replaced by
     * each later one.
     */
    private TimeCount time;
    /**
     * Saved user read from SPUtils in initView, used only to prefill the email.
     */
    UserBean user;

    /**
     * Whether the password field currently shows plain text; only the iv_pwd_show branch of
     * onClick flips it.
     */
    boolean isShowPWD = false;

    @Override
    protected void afterViews() {
        initView();
    }

    protected void initView() {

        holder.setText(R.id.simple_title_name_tv, R.string.update_login_pwd);

        // Routes taps on these three views to onClick.
        addViewListeners(R.id.btn_confirm,R.id.tv_auth_code,R.id.iv_pwd_show);

        user = SPUtils.getUser();
        if (EmptyUtils.isNotEmpty(user)) {
            email.setText(user.getEmail());
            // Removing the key listener makes the prefilled email read-only, so the code and the
            // reset go to the saved account's address; with no stored user the field stays
            // editable.
            email.setKeyListener(null);
        }

        // Each of the three watchers calls btnEnabled from afterTextChanged, so the button state
        // is recomputed after any edit to any field.
        new_login_pwd.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                // For non-empty input the four rules are checked independently, each setting its
                // indicator to the pass drawable and color when true and the fail pair otherwise,
                // so "abc1" passes letters and digits but fails symbols and length.
                if (s != null && EmptyUtils.isNotEmpty(s.toString())) {
                    String str = s.toString();

                    if (Utils.isContainsLetters(str)) {
                        tv_status2.setBackgroundResource(R.drawable.dot_26ca9d);
                        tv_text2.setTextColor(getResources().getColor(R.color.zt_18ff00, null));
                    } else {
                        tv_status2.setBackgroundResource(R.drawable.dot_ff164d);
                        tv_text2.setTextColor(getResources().getColor(R.color.zt_fe3a78, null));
                    }
                    if (Utils.isContainsNumbers(str)) {
                        tv_status3.setBackgroundResource(R.drawable.dot_26ca9d);
                        tv_text3.setTextColor(getResources().getColor(R.color.zt_18ff00, null));


                    } else {
                        tv_status3.setBackgroundResource(R.drawable.dot_ff164d);
                        tv_text3.setTextColor(getResources().getColor(R.color.zt_fe3a78, null));

                    }
                    if (Utils.isContainsSymbols(str)) {
                        tv_status4.setBackgroundResource(R.drawable.dot_26ca9d);
                        tv_text4.setTextColor(getResources().getColor(R.color.zt_18ff00, null));

                    } else {
                        tv_status4.setBackgroundResource(R.drawable.dot_ff164d);
                        tv_text4.setTextColor(getResources().getColor(R.color.zt_fe3a78, null));

                    }
                    // Length counts chars, and 8 or more passes: "abcdefg" (7) fails, "abcdefgh"
                    // passes; indicator 1 is length, 2 letters, 3 digits, 4 symbols.
                    if (str.length() >= 8) {
                        tv_status1.setBackgroundResource(R.drawable.dot_26ca9d);
                        tv_text1.setTextColor(getResources().getColor(R.color.zt_18ff00, null));

                    } else {
                        tv_status1.setBackgroundResource(R.drawable.dot_ff164d);
                        tv_text1.setTextColor(getResources().getColor(R.color.zt_fe3a78, null));

                    }

                } else {
                    // Cleared or null text puts all four indicators back on the neutral drawable
                    // and color, as before any typing.
                    tv_status1.setBackgroundResource(R.drawable.dot_605c93);
                    tv_status2.setBackgroundResource(R.drawable.dot_605c93);
                    tv_status3.setBackgroundResource(R.drawable.dot_605c93);
                    tv_status4.setBackgroundResource(R.drawable.dot_605c93);

                    tv_text1.setTextColor(getResources().getColor(R.color.zt_9ca7c4, null));
                    tv_text2.setTextColor(getResources().getColor(R.color.zt_9ca7c4, null));
                    tv_text3.setTextColor(getResources().getColor(R.color.zt_9ca7c4, null));
                    tv_text4.setTextColor(getResources().getColor(R.color.zt_9ca7c4, null));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                btnEnabled();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }
        });
        reg_auth_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                btnEnabled();
            }
        });

        email.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                btnEnabled();
            }
        });
    }

    /**
     * Enables confirm only when email, code and password are all non-empty and the password passes
     * RegularExpression.isPassword; the indicator rules in the password watcher are not consulted
     * here.
     */
    private void btnEnabled() {
        if (EmptyUtils.isNotEmpty(ETUtils.text(email))
                && EmptyUtils.isNotEmpty(ETUtils.text(reg_auth_code))
                && EmptyUtils.isNotEmpty(ETUtils.text(new_login_pwd))
                && RegularExpression.isPassword(ETUtils.text(new_login_pwd))) {
            btn_confirm.setEnabled(true);
        } else {
            btn_confirm.setEnabled(false);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the fragment restores the label text and taps, because onStop cancels the
        // timer and a countdown interrupted by leaving is not resumed.
        tv_auth_code.setText(R.string.get_verification_Code);
        tv_auth_code.setClickable(true);
    }

    @Override
    public void onClick(View view) {
        // When BaseFragment's repeat-click guard reports a repeat, the tap is dropped before any
        // branch runs.
        if (super.isRepeatClick()) return;
        switch (view.getId()) {
            case R.id.iv_pwd_show:
                // toggle between visible and masked password input
                if (!isShowPWD) {
                    isShowPWD = true;
                    iv_pwd_show.setImageResource(R.mipmap.ic_show);
                    new_login_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    isShowPWD = false;
                    iv_pwd_show.setImageResource(R.mipmap.ic_hide);
                    // Masking needs the text class together with the password variation. The
                    // visible branch above uses the text class with the visible-password variation.
                    new_login_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                break;
            case R.id.btn_confirm:
                // Confirm checks the code and password fields through ETUtils.check with their
                // hint strings, plus the password rule, before posting; the email field is not
                // checked in this branch.
                if (ETUtils.check(reg_auth_code, MyApp.currentActivity.getString(R.string
                        .email_code_hint)) && ETUtils.check(new_login_pwd, MyApp.currentActivity.getString(R.string
                        .input_login_password_hint)) && RegularExpression.isPassword
                        (ETUtils.text(new_login_pwd))) {
                    resetPassword();
                }
                break;

            case R.id.tv_auth_code:
                // The code request goes out only when ETUtils.check accepts the email field.
                if (ETUtils.check(email, MyApp.currentActivity.getString(R.string
                        .mail_input_errhint1))) {
                    getMsgCode();
                }
                break;
        }

    }

    /**
     * Posts the email to the code endpoint; the countdown starts only when ret is 0, so a failed
     * request leaves the label tappable.
     */
    private void getMsgCode() {
        Map<String, Object> map = new HashMap<>();
        map.put("email", ETUtils.text(email));

        HttpRequests.PostRequests(map, "/user_api/modify_passwd_code", new HttpSimpleCallback(getActivity(), true) {
            @Override
            public void onSuccess(HR hr) {
                if (hr.getRet() == 0) {
                    // 60000 ms in 1000 ms steps makes onTick run about once per second for one
                    // minute.
                    time = new TimeCount(60000, 1000);
                    time.start();
                }
            }
        });
    }

    /**
     * 重置密码
     */
    private void resetPassword() {
        // Sends email, code and new password together; ret 0 closes the fragment, and any other
        // ret leaves the form as entered.
        Map<String, Object> map = new HashMap<>();
        map.put("email", ETUtils.text(email));
        map.put("code", ETUtils.text(reg_auth_code));
        map.put("passwd", ETUtils.text(new_login_pwd));

        HttpRequests.PostRequests(map, "/user_api/modify_passwd", new HttpSimpleCallback(getActivity(), true) {
            @Override
            public void onSuccess(HR hr) {
                if (hr.getRet() == 0) {
                    finish();
                }
            }
        });
    }

    @Override
    public void onStop() {
        // Cancelling here stops onTick and onFinish from touching tv_auth_code after the fragment
        // stops; time is still null if no code was ever requested.
        if (time != null)
            time.cancel();
        super.onStop();
    }

    /**
     * Drives the code label during the cooldown: each tick disables taps and shows the remaining
     * whole seconds, and onFinish restores the label text and taps.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            tv_auth_code.setText(R.string.get_verification_Code);
            tv_auth_code.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tv_auth_code.setClickable(false);
            // Integer division drops the remainder, so 59400 ms shows "59 s".
            tv_auth_code.setText(millisUntilFinished / 1000 + " s");
        }
    }

}
