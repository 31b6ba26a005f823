/*
 * Lets a user enter an optional inviter code before reaching the main screen. The confirm button
 * works only while the field has text. Confirming posts the code, and a zero ret moves on to
 * MainActivity. Skipping goes there straight away. Both exits pass on the isRegister extra
 * received from the caller, report UserActivityTools.userActivity(10, 0), then finish so this
 * screen is not on the back stack.
 */
package com.garvobex.gosleep.UI.login;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.MainActivity;
import com.garvobex.gosleep.base.BaseActivity;
import com.garvobex.gosleep.base.annotation.BindView;
import com.garvobex.gosleep.base.annotation.LayoutRes;
import com.garvobex.gosleep.http.HR;
import com.garvobex.gosleep.http.HttpRequests;
import com.garvobex.gosleep.http.HttpSimpleCallback;
import com.garvobex.gosleep.tools.UserActivityTools;

import java.util.HashMap;
import java.util.Map;

import zcy.applibrary.utils.ETUtils;
import zcy.applibrary.utils.EmptyUtils;

@LayoutRes(resId = R.layout.activity_bind_code)
public class BindCodeActivity extends BaseActivity {

    @BindView(R.id.input_code)
    EditText input_code;
    @BindView(R.id.btn_confirm)
    Button btn_confirm;
    @BindView(R.id.tv_skip)
    TextView tv_skip;

    /**
     * Register flag read from the launching intent, 0 when the extra is absent, and forwarded
     * unchanged to MainActivity on either exit.
     */
    private int isReg;

    @Override
    protected void afterViews() {
        isReg = getIntent().getIntExtra("isRegister", 0);
        input_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Checked again after every edit, so clearing the field turns confirm off. The
                // enabled state before any typing comes from the layout.
                btn_confirm.setEnabled(EmptyUtils.isNotEmpty(ETUtils.text(input_code)));
            }
        });
        findViewById(R.id.tv_skip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turned off first so a second tap cannot start MainActivity twice before finish
                // takes effect.
                tv_skip.setEnabled(false);
                startActivity(new Intent(BindCodeActivity.this, MainActivity.class).putExtra("isRegister", isReg));
                UserActivityTools.userActivity(10, 0);
                finish();
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stays off while the request is in flight and is turned back on only by a nonzero
                // ret in onSuccess.
                btn_confirm.setEnabled(false);
                bindCode();
            }
        });
    }

    public void bindCode() {
        Map<String, Object> params = new HashMap<>();
        params.put("inviter_code", ETUtils.text(input_code));
        HttpRequests.PostRequests(params, "/invite_api/bind_invite_code", new HttpSimpleCallback(this, true) {

            @Override
            public void onSuccess(HR hr) {
                // Zero means the code was accepted. Any other value keeps the user here to retry.
                if (hr.getRet() == 0) {
                    startActivity(new Intent(BindCodeActivity.this, MainActivity.class).putExtra("isRegister", isReg));
                    UserActivityTools.userActivity(10, 0);
                    finish();
                } else {
                    btn_confirm.setEnabled(true);
                }
            }
        });
    }
}
