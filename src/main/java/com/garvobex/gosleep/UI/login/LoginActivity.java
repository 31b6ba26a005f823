/*
 * Signs a user in by email (with a one-time code or a password), Facebook or Google, then opens
 * the next screen. Clicks arrive in onClick, and every sign-in path goes through
 * emailVerifyWhitelist, which sends the matching HTTP request. A zero ret from any of those
 * requests runs loginSuccess. That method stores the token, user id, cipher key and IV and ratio
 * from the response, posts a login event on EventBus, and opens BindCodeActivity for a new
 * registration or MainActivity otherwise. Google and Facebook results come back through
 * onActivityResult, so the client and callbackManager built in initView must exist before those
 * buttons are used.
 */
package com.garvobex.gosleep.UI.login;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.MainActivity;
import com.garvobex.gosleep.UI.MyApp;
import com.garvobex.gosleep.UI.SplashActivity;
import com.garvobex.gosleep.UI.my.ui.UpdateLoginPasswordFragment;
import com.garvobex.gosleep.base.BaseActivity;
import com.garvobex.gosleep.base.Constants;
import com.garvobex.gosleep.base.annotation.BindView;
import com.garvobex.gosleep.base.annotation.LayoutRes;
import com.garvobex.gosleep.base.annotation.Status;
import com.garvobex.gosleep.bean.KSEventBusBean;
import com.garvobex.gosleep.bean.UserBean;
import com.garvobex.gosleep.dialog.GoogleSleepTipDialog;
import com.garvobex.gosleep.http.HR;
import com.garvobex.gosleep.http.HttpRequests;
import com.garvobex.gosleep.http.HttpSimpleCallback;
import com.garvobex.gosleep.sleep_data.MainViewModel;
import com.garvobex.gosleep.sleep_data.receiver.SleepReceiver;
import com.garvobex.gosleep.tools.AdjustTools;
import com.garvobex.gosleep.tools.threads.MyExecutor;
import com.garvobex.gosleep.utils.AESCBCUtils;
import com.garvobex.gosleep.utils.SPUtils;
import com.garvobex.gosleep.utils.Utils;
import com.garvobex.gosleep.webSocket.WsManager;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.location.ActivityRecognition;
import com.google.android.gms.location.SleepSegmentRequest;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import zcy.applibrary.utils.ETUtils;
import zcy.applibrary.utils.EmptyUtils;
import zcy.applibrary.utils.LinkMovementClickMethod;
import zcy.applibrary.utils.MyLog;
import zcy.applibrary.utils.MyToast;
import zcy.applibrary.utils.SysUtils;

@LayoutRes(resId = R.layout.fragment_login)
@Status(isBlackTextColor = false)
public class LoginActivity extends BaseActivity {
    @BindView(R.id.input_account_name)
    private EditText inputAccount;
    @BindView(R.id.input_account_pwd)
    private EditText inputPassword;
    @BindView(R.id.iv_pwd_show)
    private ImageView iv_pwd_show;
    @BindView(R.id.tv1)
    private TextView tv1;
    @BindView(R.id.tv_forgot_password)
    private TextView tv_forgot_password;
    @BindView(R.id.tv_send_code)
    private TextView tv_send_code;
    @BindView(R.id.tv_account_login)
    private TextView tv_account_login;
    @BindView(R.id.tv_login_hint)
    private TextView tvAgreement;
    @BindView(R.id.ll_send_code)
    private LinearLayout ll_send_code;
    /**
     * True in verification-code mode and false in password mode. It starts true, tv_account_login
     * flips it, and Login reads it to choose between the code and password keys.
     */
    private boolean isCode = true;
    /**
     * Countdown for the resend button. A new one is made for each successful code request, and
     * onDestroy cancels it so its ticks stop touching views once the screen is gone.
     */
    private TimeCount time;
    /**
     * accountType is set to "facebook" or "google" when the matching button is tapped.
     * onActivityResult forwards results to callbackManager only when it is "facebook".
     */
    private String openID, accountType;
    private int type_login;
    private String token_login;
    private GoogleSignInClient mGoogleSignInClient;
    private boolean isGoogleAPI;
    private boolean isGooglePlay;
    /**
     * Facebook SDK result dispatcher. It is registered with LoginManager in initView and fed from
     * onActivityResult.
     */
    private CallbackManager callbackManager;
    private boolean subscribedToSleepData = false;

    @Override
    protected void afterViews() {
        initView();
    }

    protected void initView() {
        tv_forgot_password.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tv_forgot_password.getPaint().setAntiAlias(true);//抗锯齿
        String privacyTx = getString(R.string.user_privacy_tx);
        String loginUserPrivacy = getString(R.string.login_user_privacy);
        String privacyEtx = getString(R.string.user_privacy_etx);
        SpannableStringBuilder ssr = new SpannableStringBuilder(loginUserPrivacy);
        // len is the offset where the link text will start. For example, a 20-char prefix and an
        // 8-char link give the span range [20, 28).
        int len = ssr.length();

        SpannableStringBuilder ssrAgreement = new SpannableStringBuilder(privacyTx);
        SpannableStringBuilder ssrAgreement2 = new SpannableStringBuilder(privacyEtx);
        ForegroundColorSpan textColorSpan = new ForegroundColorSpan(Color.parseColor("#AF4EFE"));
        ClickableSpan spanAgreement = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Uri uri = Uri
                        .parse("https://privacy.example/policy");
                Intent it = new Intent();
                it.setAction(Intent.ACTION_VIEW);
                it.setData(uri);
                startActivity(it);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false); // 去除超链接的下划线
            }
        };
        int lenAgreement = ssrAgreement.length();
        ssr.append(ssrAgreement).append(ssrAgreement2);
        // All three spans cover only the middle piece (privacyTx), and the trailing privacyEtx
        // stays plain. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span.
        ssr.setSpan(spanAgreement, len, lenAgreement + len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssr.setSpan(textColorSpan, len, lenAgreement + len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Underline added as its own span, because spanAgreement's updateDrawState turns off the
        // clickable span's underline.
        ssr.setSpan(new UnderlineSpan(), len, lenAgreement + len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAgreement.setText(ssr);
        // Without a link movement method the ClickableSpan never gets taps. The transparent
        // highlight hides the press colour.
        tvAgreement.setMovementMethod(LinkMovementClickMethod.getInstance());
        tvAgreement.setHighlightColor(getResources().getColor(android.R.color.transparent));
        // Each of these ids is handled by onClick below.
        addOnClickListener(R.id.btn_login, R.id.tv_forgot_password, R.id.tv_send_code, R.id.tv_account_login, R.id.facebook_login,
                R.id.google_login, R.id.wallet_login, R.id.iv_pwd_show);
        // 配置登录请求参数
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken(getString(R.string.google_client_token))
                .build();
        // 使用配置新建一个GoogleSignInClient对象
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);

        callbackManager = CallbackManager.Factory.create();

        // On success the Facebook access token and user id go to emailVerifyWhitelist as type 2.
        // Cancel and error do nothing and leave the user on this screen.
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        AccessToken accessToken = loginResult.getAccessToken();
                        emailVerifyWhitelist(accessToken.getToken(), 2, accessToken.getUserId());
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onError(FacebookException error) {
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.wallet_login:
                // wallet_login only runs the repeat-click check and takes no further action.
                if (isRepeatClick())
                    return;
                break;
            case R.id.btn_login:
                if (isRepeatClick())
                    return;
                // The checks short-circuit in order, so only the first failing field shows its
                // hint. In code mode the password field holds the emailed code.
                if (ETUtils.check(inputAccount, getString(R.string.mail_input_errhint1))
                        && ETUtils.checkMail(inputAccount, getString(R.string.mail_input_errhint))
                        && ETUtils.check(inputPassword, getString(R.string.email_code_hint))) {
                    emailVerifyWhitelist(null, 1, null);
                }
                break;
            case R.id.tv_send_code:
                if (ETUtils.check(inputAccount, getString(R.string.mail_input_errhint1))    //邮箱为空
                        && ETUtils.checkMail(inputAccount, getString(R.string.mail_input_errhint))) {
                    // Once a code is sent, TimeCount's onTick makes this view unclickable for the
                    // 60 s countdown.
                    getMsgCode();
                }
                break;
            case R.id.iv_pwd_show:
                if (isRepeatClick())
                    return;
                // Reached only when the eye icon is visible, which happens only in password mode.
                if (!isShowPWD) {//隐藏
                    isShowPWD = true;
                    iv_pwd_show.setImageResource(R.mipmap.ic_show);
                    inputPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {//显示
                    isShowPWD = false;
                    iv_pwd_show.setImageResource(R.mipmap.ic_hide);
                    inputPassword.setInputType(InputType.TYPE_CLASS_TEXT |
                            InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                break;
            case R.id.tv_account_login:
                if (isRepeatClick())
                    return;
                // Switching mode rearranges the form. Code mode shows the send-code row and hides
                // the eye icon and forgot link, and password mode does the reverse. Code mode
                // shows the typed text in clear, while password mode masks it.
                isCode = !isCode;
                tv_account_login.setText(isCode ? R.string.tv_account_login : R.string.tv_verify_login);
                tv1.setVisibility(isCode ? View.VISIBLE : View.INVISIBLE);
                tv_forgot_password.setVisibility(isCode ? View.GONE : View.VISIBLE);
                ll_send_code.setVisibility(isCode ? View.VISIBLE : View.GONE);
                iv_pwd_show.setVisibility(isCode ? View.GONE : View.VISIBLE);
                inputPassword.setHint(isCode ? R.string.input_password_hint : R.string.input_pwd_hint);
                if (isCode) {
                    inputPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    inputPassword.setInputType(InputType.TYPE_CLASS_TEXT |
                            InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                break;
            case R.id.tv_forgot_password:
                if (isRepeatClick()) return;
                Utils.startActivityLoadFragment(this, UpdateLoginPasswordFragment.class);
                break;
            case R.id.facebook_login:
                if (isRepeatClick())
                    return;
                // Recorded before the SDK starts so that onActivityResult forwards the result to
                // callbackManager.
                accountType = "facebook";
                LoginManager.getInstance().logInWithReadPermissions(this,
                        Arrays.asList("public_profile", "user_friends", "email"));
                break;
            case R.id.google_login:
                if (isRepeatClick())
                    return;
                accountType = "google";
                signIn_google();
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void getMsgCode() {
        Map<String, Object> params = new HashMap<>();
        params.put("email", ETUtils.text(inputAccount));
        HttpRequests.getEmailCode(params, new HttpSimpleCallback(this, true) {
            @Override
            public void onSuccess(HR hr) {
                // A nonzero ret shows the server's data as a long toast. Zero starts a 60 000 ms
                // countdown that ticks every 1 000 ms.
                if (hr.getRet() != 0L) {
                    MyToast.makeTextLong(hr.getData());
                } else {
                    time = new TimeCount(60000, 1000);  //倒计时
                    time.start();
                }
            }
        });
    }

    private void signIn_google() {
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        // The outcome comes back in onActivityResult under this request code.
        startActivityForResult(signInIntent, Constants.REQUEST_CODE_GOOGLE_SIGN_IN);
    }

    /**
     * False means the password is masked. It starts masked to match the initial password input
     * type.
     */
    boolean isShowPWD = false;

    private void loginSuccess(HR hr) {
        AdjustTools.getInstance().sendEvent(AdjustTools.LOGIN);
        // An empty parse result returns early without storing anything or navigating, so the user
        // stays on this screen.
        UserBean parseObject = hr.parseObject(UserBean.class);
        if (EmptyUtils.isEmpty(parseObject))
            return;
        if (EmptyUtils.isNotEmpty(parseObject.getServer_list())) {
            // The WebSocket address is replaced only when the server sends a server list.
            WsManager.WS_URL = parseObject.getServer_list();
        }
        SPUtils.saveToken(parseObject.getToken());
        // Only when the user id differs from the stored one is it saved and the local server sleep
        // data deleted on a background executor. The same user signing in again keeps that data.
        if (SPUtils.getUserId() != parseObject.getUid()) {
            SPUtils.saveUserId(parseObject.getUid());
            MyExecutor.getInstance().forBackgroundTasks().execute(new Runnable() {
                @Override
                public void run() {
                    MyApp.repository.delSleepServerDataAll();
                }
            });
        }
        // Static fields in AESCBCUtils are overwritten with this response's key and IV, replacing
        // any earlier values.
        AESCBCUtils.ENCRYPT_OR_DECRYPT_KEY = parseObject.getAccess_01();
        AESCBCUtils.ENCRYPT_OR_DECRYPT_IV = parseObject.getAccess_02();
        SPUtils.saveGoldRatio(parseObject.getGold_ratio());

        SplashActivity.getCloudWalletConfig();
        EventBus.getDefault().post(new KSEventBusBean.LoginSuccess());
        // is_register 1 leads to the invite-code screen, and any other value goes straight to
        // MainActivity. The value travels on as the isRegister extra.
        if (parseObject.getIs_register() == 1) {
            startActivity(new Intent(LoginActivity.this, BindCodeActivity.class)
                    .putExtra("isRegister", parseObject.getIs_register()));
        } else {
            startActivity(new Intent(LoginActivity.this, MainActivity.class)
                    .putExtra("isRegister", parseObject.getIs_register()));
        }
        // Finished so that back from the next screen does not return to the login form.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancelled so a running countdown stops calling onTick and onFinish on a destroyed
        // screen.
        if (time != null) {
            time.cancel();
            time = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Sends the whole task to the background instead of finishing, so back never closes this
        // screen on its own.
        moveTaskToBack(true);
    }

    /**
     * Drives the resend label. Each tick blocks clicks and shows the whole seconds left, and
     * onFinish restores the label and clicks.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            tv_send_code.setText(R.string.get_verification_Code);
            tv_send_code.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            tv_send_code.setClickable(false);
            // Integer division truncates. For example, 59 400 ms left shows "59 s".
            tv_send_code.setText(millisUntilFinished / 1000 + " s");
        }
    }


    /**
     * 邮件密码登录
     */
    private void Login(String whiteAddr) {
        Map<String, Object> params = new HashMap<>();
        params.put("email", ETUtils.text(inputAccount));
        // Code mode sends "code" plus "white_addr" when one is given. Password mode sends
        // "password" and never white_addr.
        if (isCode) {
            params.put("code", ETUtils.text(inputPassword));
            if (!TextUtils.isEmpty(whiteAddr)) {
                params.put("white_addr", whiteAddr);
            }
        } else {
            params.put("password", ETUtils.text(inputPassword));
        }
        HttpRequests.login(params, new HttpSimpleCallback(this, true) {
            @Override
            public void onSuccess(HR hr) {
                // Only a zero ret proceeds to loginSuccess. Other results leave the form as it is.
                if (0L == hr.getRet()) {
                    loginSuccess(hr);
                }
            }
        });
    }

    /**
     * 按登录类型发起登录
     *
     * @param type      1：邮件  2：facebook    3：google
     */
    private void emailVerifyWhitelist(String token, int type, String fac_openID) {
        // Each branch passes null as whiteAddr, so the white_addr key is left out. A type other
        // than 1, 2 or 3 does nothing.
        if (type == 1) {
            Login(null);
        } else if (type == 2) {
            facebookLogin(token, null,fac_openID);
        } else if (type == 3) {
            googleLogin(token, null);
        }
    }

    /**
     * facebook登录
     */
    private void facebookLogin(String token, String whiteAddr,String fac_openID) {
        Map<String, Object> params = new HashMap<>();
        // token and openid come from the Facebook AccessToken passed in by the LoginManager
        // callback.
        params.put("access_token", token);
        params.put("openid", fac_openID);
        if (!TextUtils.isEmpty(whiteAddr)) {
            params.put("white_addr", whiteAddr);
        }
        HttpRequests.facebookLogin(params, new HttpSimpleCallback(this, true) {
            @Override
            public void onSuccess(HR hr) {
                if (0L == hr.getRet()) {
                    loginSuccess(hr);
                }
            }
        });
    }

    /**
     * google登录
     */
    private void googleLogin(String token, String whiteAddr) {
        Map<String, Object> params = new HashMap<>();
        // Here token is the Google ID token taken from the signed-in account in
        // handleSignInResult.
        params.put("access_token", token);
        if (!TextUtils.isEmpty(whiteAddr)) {
            params.put("white_addr", whiteAddr);
        }
        HttpRequests.googleLogin(params, new HttpSimpleCallback(this, true) {
            @Override
            public void onSuccess(HR hr) {
                if (0L == hr.getRet()) {
                    loginSuccess(hr);
                }
            }
        });
    }


    /*接收回调*/
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constants.REQUEST_CODE_GOOGLE_SIGN_IN) {//google
            // The Task returned from this call is always completed, no need to attach a listener.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
        // Facebook results are forwarded only after facebook_login has set accountType. After a
        // Google attempt accountType is "google", so callbackManager is skipped.
        if (null != callbackManager && EmptyUtils.isNotEmpty(accountType) && accountType.equals("facebook"))//facebook
            callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Google授权回调处理函数
     */
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult throws ApiException when sign-in fails or is cancelled. That case is only
            // logged and the user stays here.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            emailVerifyWhitelist(account.getIdToken(), 3, null);
        } catch (ApiException e) {
            // The ApiException status code indicates the detailed failure reason.
            MyLog.i("signInResult:failed code=" + e.getStatusCode());
        }
    }

    private boolean activityRecognitionPermissionApproved() {
        // Before Android Q (API 29) this runtime permission does not exist, so it counts as
        // granted.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(this, Manifest.permission.ACTIVITY_RECOGNITION)
                == PackageManager.PERMISSION_GRANTED;
    }

    private void subscriptionSleepData() {
        // Without the permission nothing is subscribed and no request is made.
        if (activityRecognitionPermissionApproved()) {
            PendingIntent pendingIntent = SleepReceiver.Companion
                    .createSleepReceiverPendingIntent(getApplicationContext());
            subscribeToSleepSegmentUpdates(getApplicationContext(), pendingIntent);
        }
    }


    private void subscribeToSleepSegmentUpdates(Context context, PendingIntent pendingIntent) {
        Task<Void> task = ActivityRecognition.getClient(context).requestSleepSegmentUpdates(
                pendingIntent, SleepSegmentRequest.getDefaultSleepSegmentRequest());

        // On success the subscribed flag is stored through a MainViewModel built on the app
        // repository.
        task.addOnSuccessListener(result -> {
            MyLog.i("--------------subscribe=" + result);
            new MainViewModel(MyApp.repository).updateSubscribedToSleepData(true);
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // The dialog and report are shown only when Play services are available. Any
                // choice in the dialog finishes this activity.
                if (onCheckGooglePlayServices()) {
                    String titleString = getString(R.string.Kind_tips);
                    String contentString = getString(R.string.Kind_tips_content);
                    showDialog(new GoogleSleepTipDialog(titleString, contentString, false) {
                        @Override
                        protected void inputResult(int type) {
                            finish();
                        }
                    });
                    setSleepData("GDoes not support APi");
                }
                MyLog.i("Exception when subscribing to sleep data:" + e);
            }
        });
    }

    /**
     * Posts the device brand, model, OS name and system version with the given string under
     * "extends".
     */
    public void setSleepData(String json) {
        Map<String, Object> params = new HashMap<>();
        params.put("brand", SysUtils.getDeviceBrand());
        params.put("phone_model", SysUtils.getSystemModel());
        params.put("os", "android");
        params.put("version", SysUtils.getSystemVersion());
        params.put("extends", json);
        // The response is ignored, and the callback has no context argument, unlike the login
        // requests.
        HttpRequests.PostRequests(params, "/sleep_info_record_api/client_record_info", new HttpSimpleCallback() {
            @Override
            public void onSuccess(HR hr) {

            }
        });
    }

    private boolean onCheckGooglePlayServices() {
        // Only SUCCESS counts as available, and any other status returns false.
        int status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
        return status == ConnectionResult.SUCCESS;
    }
}
