/*
 * Lets the user request an email verification code and submit it, together with the email, to the
 * password-change endpoint. The email is prefilled from the cached user and locked. The confirm
 * button is enabled only while both the email and code fields are non-empty. A successful code
 * request starts a 60-second TimeCount that disables the code label and shows the seconds left;
 * onStop cancels it and onResume restores the label.
 */
package com.garvobex.gosleep.UI.assets.ui;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

import java.util.HashMap;
import java.util.Map;

import zcy.applibrary.utils.ETUtils;
import zcy.applibrary.utils.EmptyUtils;

@LayoutRes(resId = R.layout.fragment_bind_email,backId = R.id.simple_title_back_iv)
public class BindEmailFragment extends BaseFragment {
    @BindView(R.id.email)
    private EditText email;
    @BindView(R.id.btn_confirm)
    private Button btn_confirm;
    @BindView(R.id.tv_auth_code)
    private TextView tv_auth_code;
    @BindView(R.id.reg_auth_code)
    private EditText reg_auth_code;

    /**
     * Null until the first successful code request; each later success creates and starts a new
     * one.
     */
    private TimeCount time;



    @Override
    protected void afterViews() {
        initView();
    }

    protected void initView() {
        holder.setText(R.id.simple_title_name_tv, R.string.update_login_pwd);
        addViewListeners(R.id.btn_confirm,R.id.tv_auth_code);


        // With a cached user, the email is filled in and setKeyListener(null) stops typing into
        // it; without one, the field stays empty and editable.
        UserBean user = SPUtils.getUser();
        if (EmptyUtils.isNotEmpty(user)) {
            email.setText(user.getEmail());
            email.setKeyListener(null);
        }

        // Both watchers call btnEnabled, so the confirm button tracks the current contents of both
        // fields after any edit.
        reg_auth_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                btnEnabled();

            }
        });


        email.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                btnEnabled();

            }
        });
    }

    private void btnEnabled() {
        if (EmptyUtils.isNotEmpty(ETUtils.text(email)) && EmptyUtils.isNotEmpty(ETUtils.text(reg_auth_code))) {
            btn_confirm.setEnabled(true);
        } else {
            btn_confirm.setEnabled(false);
        }
    }


    /**
     * Resets the label on every resume, because onStop cancels the timer, so onFinish would never
     * run to restore it.
     */
    @Override
    public void onResume() {
        super.onResume();
        tv_auth_code.setText(R.string.get_verification_Code);
        tv_auth_code.setTextColor(Color.parseColor("#F8D74A"));
        tv_auth_code.setClickable(true);
    }


    @Override
    public void onClick(View v) {
        if (isRepeatClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_confirm:
                // The reset runs only if ETUtils.check passes for the code field; the email is
                // checked the same way before a code is requested.
                if (ETUtils.check(reg_auth_code, MyApp.currentActivity.getString(R.string.email_code_hint))) {
                    resetPassword();
                }
                break;
            case R.id.tv_auth_code:
                if (ETUtils.check(email, MyApp.currentActivity.getString(R.string.mail_input_errhint1))) {//邮箱验证
                    getMsgCode();
                }
                break;
        }
    }

    /*****************************
     * 重置密码
     * **********************/
    private void getMsgCode() {
        Map<String, Object> params = new HashMap<>();
        params.put("email", ETUtils.text(email));
        HttpRequests.PostRequests(params, "/user_api/modify_passwd_code", new HttpSimpleCallback(getActivity(), true) {
            @Override
            public void onSuccess(HR hr) {
                if (hr.getRet() == 0) {
                    // 60000 ms in 1000 ms ticks. onTick shows whole seconds by integer division,
                    // so 42500 ms left shows "42 s".
                    time = new TimeCount(60000, 1000);
                    time.start();
                }
            }
        });
    }

    /**
     * Sends the email and the entered code; on success the fragment closes.
     */
    private void resetPassword() {
        Map<String, Object> params = new HashMap<>();
        params.put("email", ETUtils.text(email));
        params.put("code", ETUtils.text(reg_auth_code));
        HttpRequests.PostRequests(params, "/user_api/modify_passwd", new HttpSimpleCallback(getActivity(), true) {
            @Override
            public void onSuccess(HR hr) {
                if (hr.getRet() == 0) {
                    finish();
                }
            }
        });
    }

    /**
     * Inner class, so its callbacks update this fragment's tv_auth_code directly.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            tv_auth_code.setText(R.string.get_verification_Code);
            tv_auth_code.setTextColor(Color.parseColor("#F8D74A"));
            tv_auth_code.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Made unclickable on every tick so no new code can be requested during the countdown.
            tv_auth_code.setClickable(false);
            tv_auth_code.setTextColor(Color.parseColor("#60FFFFFF"));
            tv_auth_code.setText(millisUntilFinished / 1000 + " s");

        }
    }

    /**
     * Cancels the countdown so no ticks reach the views after the fragment stops.
     */
    @Override
    public void onStop() {
        if (time != null) {
            time.cancel();
        }
        super.onStop();
    }


}
