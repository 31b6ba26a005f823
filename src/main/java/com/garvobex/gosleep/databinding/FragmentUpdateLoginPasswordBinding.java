/*
 * Binds the views of the login-password change layout to typed fields, so callers can use them
 * without looking each one up. inflate builds R.layout.fragment_update_login_password, may add it
 * to a parent, and hands the root to bind. bind finds sixteen views by id. It either builds the
 * binding or throws, naming the first id it could not find. The fields are final and set only in
 * the private constructor, which bind calls only after every lookup has succeeded, so an existing
 * binding never holds a null view.
 */
package com.garvobex.gosleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvobex.gosleep.R;

/**
 * 修改登录密码
 */
public final class FragmentUpdateLoginPasswordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final EditText email;

    @NonNull
    public final TextView emailLab;

    @NonNull
    public final ImageView ivPwdShow;

    @NonNull
    public final LinearLayout llSendCode;

    @NonNull
    public final EditText newLoginPwd;

    @NonNull
    public final EditText regAuthCode;

    @NonNull
    public final TextView tvAuthCode;

    /**
     * tvStatus1 through tvStatus4 are declared as plain View, so only View methods are available
     * on them without a cast.
     */
    @NonNull
    public final View tvStatus1;

    @NonNull
    public final View tvStatus2;

    @NonNull
    public final View tvStatus3;

    @NonNull
    public final View tvStatus4;

    @NonNull
    public final TextView tvText1;

    @NonNull
    public final TextView tvText2;

    @NonNull
    public final TextView tvText3;

    @NonNull
    public final TextView tvText4;

    /**
     * Private, so instances come only from bind, which passes views it has already checked for
     * null.
     */
    private FragmentUpdateLoginPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
            @NonNull EditText email, @NonNull TextView emailLab, @NonNull ImageView ivPwdShow,
            @NonNull LinearLayout llSendCode, @NonNull EditText newLoginPwd, @NonNull EditText regAuthCode,
            @NonNull TextView tvAuthCode, @NonNull View tvStatus1, @NonNull View tvStatus2, @NonNull View tvStatus3,
            @NonNull View tvStatus4, @NonNull TextView tvText1, @NonNull TextView tvText2, @NonNull TextView tvText3,
            @NonNull TextView tvText4) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.email = email;
        this.emailLab = emailLab;
        this.ivPwdShow = ivPwdShow;
        this.llSendCode = llSendCode;
        this.newLoginPwd = newLoginPwd;
        this.regAuthCode = regAuthCode;
        this.tvAuthCode = tvAuthCode;
        this.tvStatus1 = tvStatus1;
        this.tvStatus2 = tvStatus2;
        this.tvStatus3 = tvStatus3;
        this.tvStatus4 = tvStatus4;
        this.tvText1 = tvText1;
        this.tvText2 = tvText2;
        this.tvText3 = tvText3;
        this.tvText4 = tvText4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUpdateLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUpdateLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the call returns the layout's own root rather than the
        // parent. A non-null parent still supplies the root's layout params, and when
        // attachToParent is true the root is added by hand afterwards, which needs parent to be
        // non-null.
        View root = inflater.inflate(R.layout.fragment_update_login_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUpdateLoginPasswordBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // id is set before each lookup, so a break leaves it holding the id of the view that came
        // back null. For example, if btn_confirm is found but email is not, the block is left with
        // id equal to R.id.email and the fourteen later lookups never run.
        missingId: {
            id = R.id.btn_confirm;
            Button btnConfirm = rootView.findViewById(id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.email;
            EditText email = rootView.findViewById(id);
            if (email == null) {
                break missingId;
            }

            id = R.id.email_lab;
            TextView emailLab = rootView.findViewById(id);
            if (emailLab == null) {
                break missingId;
            }

            id = R.id.iv_pwd_show;
            ImageView ivPwdShow = rootView.findViewById(id);
            if (ivPwdShow == null) {
                break missingId;
            }

            id = R.id.ll_send_code;
            LinearLayout llSendCode = rootView.findViewById(id);
            if (llSendCode == null) {
                break missingId;
            }

            id = R.id.new_login_pwd;
            EditText newLoginPwd = rootView.findViewById(id);
            if (newLoginPwd == null) {
                break missingId;
            }

            id = R.id.reg_auth_code;
            EditText regAuthCode = rootView.findViewById(id);
            if (regAuthCode == null) {
                break missingId;
            }

            id = R.id.tv_auth_code;
            TextView tvAuthCode = rootView.findViewById(id);
            if (tvAuthCode == null) {
                break missingId;
            }

            id = R.id.tv_status1;
            View tvStatus1 = rootView.findViewById(id);
            if (tvStatus1 == null) {
                break missingId;
            }

            id = R.id.tv_status2;
            View tvStatus2 = rootView.findViewById(id);
            if (tvStatus2 == null) {
                break missingId;
            }

            id = R.id.tv_status3;
            View tvStatus3 = rootView.findViewById(id);
            if (tvStatus3 == null) {
                break missingId;
            }

            id = R.id.tv_status4;
            View tvStatus4 = rootView.findViewById(id);
            if (tvStatus4 == null) {
                break missingId;
            }

            id = R.id.tv_text1;
            TextView tvText1 = rootView.findViewById(id);
            if (tvText1 == null) {
                break missingId;
            }

            id = R.id.tv_text2;
            TextView tvText2 = rootView.findViewById(id);
            if (tvText2 == null) {
                break missingId;
            }

            id = R.id.tv_text3;
            TextView tvText3 = rootView.findViewById(id);
            if (tvText3 == null) {
                break missingId;
            }

            id = R.id.tv_text4;
            TextView tvText4 = rootView.findViewById(id);
            if (tvText4 == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups returned non-null views.
            return new FragmentUpdateLoginPasswordBinding((LinearLayout) rootView, btnConfirm, email, emailLab,
                    ivPwdShow, llSendCode, newLoginPwd, regAuthCode, tvAuthCode, tvStatus1, tvStatus2, tvStatus3,
                    tvStatus4, tvText1, tvText2, tvText3, tvText4);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message reads like "Missing required view with ID: <package>:id/email".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
