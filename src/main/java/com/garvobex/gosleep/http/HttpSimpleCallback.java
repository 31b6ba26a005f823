/*
 * Turns OkGo byte responses into HR results for the requests in HttpRequests. onSuccess(Response)
 * hides the dialog, handles Ret headers 997 and 996, and decrypts the body with the request path
 * and the server timestamp before fromResponseCode parses it. onError maps 404, lost network and
 * other failures to response codes, or decodes the raw error body the same way. The handled
 * outcomes end in the abstract onSuccess(HR), after a toast for codes outside a fixed list.
 */
package com.garvobex.gosleep.http;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.MyApp;
import com.garvobex.gosleep.UI.login.LoginActivity;
import com.garvobex.gosleep.dialog.BaseDialog;
import com.garvobex.gosleep.dialog.LoadingDialog;
import com.garvobex.gosleep.utils.AESCBCUtils;
import com.garvobex.gosleep.utils.SPUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import okhttp3.ResponseBody;

import zcy.applibrary.BaseApp;
import zcy.applibrary.http.ResponseCode;
import zcy.applibrary.utils.AESUtils;
import zcy.applibrary.utils.EmptyUtils;
import zcy.applibrary.utils.MyLog;
import zcy.applibrary.utils.MyToast;

/**
 * @Describe 网络请求回调类
 */
public abstract class HttpSimpleCallback extends TypesCallback {

    /**
     * Success ret; together with 1, 5, 707 and 989 it is delivered without a toast.
     */
    protected static final long SUCCESS_CODE = 0;
    private FragmentActivity activity;
    private BaseDialog dialog;
    private boolean isToastFail;
    private String tag;
    public static final boolean DEFAULT_IS_DECRYPT  = false ;

    /**
     * When true, fromResponseCode AES-decrypts the data field of the already decrypted JSON before
     * parsing HR; it is set per call with decrypt().
     */
    private boolean isDecrypt = DEFAULT_IS_DECRYPT;

    public String getTag() {
        return tag;
    }

    public HttpSimpleCallback setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public abstract void onSuccess(HR result);

    /**
     * Empty or null content, or RC101, gives code 101 with a localized message from the current
     * activity; RC102 and RC103 with non-empty content give 102 and 103. Otherwise content is
     * parsed as HR JSON: for example {"ret":3,"msg":"m"} gives ret 3 and msg m.
     */
    public static HR fromResponseCode(ResponseCode responseCode, String content, boolean isDecrypt) {
        Activity activity = MyApp.currentActivity ;
        if (TextUtils.isEmpty(content) || ResponseCode.RC101 == responseCode) {       //空容器或http错误码为101
            return new HR(101, activity.getString(R.string.response_message_101));
        } else if (ResponseCode.RC102 == responseCode) {
            return new HR(102, activity.getString(R.string.response_message_102));
        } else if (ResponseCode.RC103 == responseCode) {
            return new HR(103, activity.getString(R.string.response_message_103));
        }
        if(isDecrypt){
            String decryptContent = AESUtils.aesDecrypt(JSON.parseObject(content).getString("data"));
            MyLog.i("OkGo = " + decryptContent);
            return JSON.parseObject(decryptContent, HR.class);
        }

        return JSON.parseObject(content, HR.class);
    }

    /**
     * 返回成功
     */
    private void onSuccess(ResponseCode responseCode, String content) {
        HR hr = fromResponseCode(responseCode, content, isDecrypt);
        // Ret 5 is swapped for the 9988 HR from createNull, which also hides the dialog, so the
        // caller never sees the original reply.
        if(5 == hr.getRet()){
            onSuccess(createNull());
            return;
        }
        MyLog.i("******************"+content);
        // Example: ret 3 shows getMsg as a short toast and ret 707 passes silently; the HR reaches
        // onSuccess(HR) either way.
        if (SUCCESS_CODE != hr.getRet() && hr.getRet() != 989 && hr.getRet() != 1 && hr.getRet() != 5 && hr.getRet() != 707) {
            MyToast.makeTextShort(hr.getMsg());
        }
        onSuccess(hr);
    }

    /**
     * 返回成功
     */
    private void onSuccess(ResponseCode responseCode) {
        onSuccess(responseCode, null);
    }

    private FragmentActivity getActivity() {
        return activity;
    }

    public HttpSimpleCallback() {
        this(null);
    }

    public HttpSimpleCallback(FragmentActivity activity, boolean isToastFail) {
        this(activity, null, isToastFail);
    }

    public HttpSimpleCallback(FragmentActivity activity) {
        this(activity, null, false);
    }

    public HttpSimpleCallback(FragmentActivity activity, String dialogText) {
        this(activity, dialogText, false);
    }

    /**
     * A dialog exists only when an activity is given. With a non-empty tag, a back press cancels
     * the OkGo requests carrying that tag and delivers the 104 canceled HR; otherwise the dialog's
     * own back handling runs.
     */
    public HttpSimpleCallback(final FragmentActivity activity, final String dialogText, boolean isToastFail) {
        this.activity = activity;
        this.isToastFail = isToastFail;
        if (activity != null) {
            dialog = new BaseDialog().setHolder(new LoadingDialog(dialogText) {
                @Override
                protected boolean onBackPressed() {
                    if (!TextUtils.isEmpty(HttpSimpleCallback.this.tag)) {
                        OkGo.getInstance().cancelTag(HttpSimpleCallback.this.tag);
                        HttpSimpleCallback.this.onSuccess(createCanceledHR());
                        return false;
                    }
                    return super.onBackPressed();
                }
            });
        }
    }

    public HttpSimpleCallback decrypt(boolean isDecrypt){
        this.isDecrypt = isDecrypt ;
        return this ;
    }

    /**
     * Called from HttpRequests.POST and PUT before the request is queued; a failed show is printed
     * and ignored, so the request still goes out.
     */
    public HttpSimpleCallback showDialog() {
        if (dialog != null && getActivity() != null) {
            try {
                dialog.show(getActivity().getSupportFragmentManager(), null);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return this;
    }


    private HR createCanceledHR() {
        hideDialog();
        return new HR(104, MyApp.str(R.string.response_message_104));
    }
    private HR createNull() {
        hideDialog();
        return new HR(9988, MyApp.str(R.string.response_message_104));
    }
    private void hideDialog() {
        if (dialog != null) {
            try{
                dialog.dismiss();
            }catch (Exception e){
                e.printStackTrace();
                MyLog.i("------->>>>>>>>>>>>>>>>>>>>hideDialog="+e.toString());
            }
        }
    }

    @Override
    public void onSuccess(Response<byte[]> response) {
        // Dismissed first so the dialog closes even when a later step returns early.
        hideDialog();
        //解密步骤
        String url = response.getRawResponse().request().url().encodedPath();
        String timestamp = response.headers().get("timestamp") ;
        String ret = response.headers().get("Ret") ;
        // Treated as token expiry: deliver the 9988 HR and show a toast, then one second later
        // clear the login and open LoginActivity from the activity that is current now.
        if(EmptyUtils.isNotEmpty(ret) && ret.equals("997")){     //当后台返回的Ret == 997 认为token 过期
            onSuccess(createNull());
            Activity activity  = MyApp.currentActivity ;
            MyToast.makeTextLong(activity.getString(R.string.login_expired_toast));
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    SPUtils.loginOut();
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                }
            },1000);
            return;
        }
        if(EmptyUtils.isNotEmpty(ret) && ret.equals("996")){     //当后台返回的Ret == 996
            onSuccess(createNull());
            return;
        }
        // The timestamp header is used when present, otherwise the device's current time in
        // seconds.
        long timeStamp = EmptyUtils.isNotEmpty(timestamp) ? Long.parseLong(timestamp) : System.currentTimeMillis() / 1000;
        String content = "";
        try {
            content = AESCBCUtils.decrypt(response.body(),url,timeStamp) ;
        } catch (Exception e) {
            onSuccess(createNull());
            e.printStackTrace();
            return;
        }
        // Only text shaped like a JSON object, starting with { and ending with }, is parsed;
        // anything else, including empty output, becomes code 101.
        if(!TextUtils.isEmpty(content) && content.startsWith("{") && content.endsWith("}")){
            onSuccess(ResponseCode.RC200, content);
            return ;
        }
        onSuccess(ResponseCode.RC101);
    }

    @Override
    public void onError(Response<byte[]> response) {
        // A 404 is passed on as RC102. Other errors with a network copy the raw error body into
        // the response and decode it through onSuccess(Response), falling back to RC101 if that
        // throws. No network gives RC103.
        super.onError(response);
        MyLog.i("fromResponseCode===onError="+response.getException());
        hideDialog();
        if (isNetworkConnected()) {
            if (404 == response.code()) {
                onSuccess(ResponseCode.RC102);
            } else {
                try{
                    okhttp3.Response rawResponse = response.getRawResponse();
                    if(null != rawResponse){
                        ResponseBody responseBody = rawResponse.body();
                        if(null != responseBody){
                            response.setBody(responseBody.bytes()) ;
                        }
                    }
                    onSuccess(response);
                }catch (Exception e){
                    e.printStackTrace();
                    onSuccess(ResponseCode.RC101);
                }
            }
        } else {
            onSuccess(ResponseCode.RC103);
        }
    }

    /**
     * 当前网络环境是否可用
     *
     * @return true 可用, false 不可用
     */
    public static boolean isNetworkConnected() {
        // False when the connectivity service or the active network is missing; a connecting
        // network counts as available.
        ConnectivityManager connectivityManager = (ConnectivityManager) BaseApp.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }


}
