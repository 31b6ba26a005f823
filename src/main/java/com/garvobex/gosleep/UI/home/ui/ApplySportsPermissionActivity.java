/*
 * Screen with a single agree button. A tap that Utils.isRepeatClick does not reject asks for
 * read/write permission through Utils.readOrWritApply. Once that reports back, the screen sets
 * RESULT_OK and closes. The caller therefore gets OK whether or not the permission was granted.
 */
package com.garvobex.gosleep.UI.home.ui;

import android.app.Activity;
import android.view.View;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.base.BaseActivity;
import com.garvobex.gosleep.base.annotation.LayoutRes;
import com.garvobex.gosleep.utils.Utils;

import zcy.applibrary.interfaces.RListener;

@LayoutRes(resId = R.layout.fragment_apply_sports_permissdion)
public class ApplySportsPermissionActivity extends BaseActivity {

    @Override
    protected void beforeViews() {
        super.beforeViews();
    }
    @Override
    protected void afterViews() {
        // Only btn_agree is registered, so onClick does not need to check which view was tapped.
        addOnClickListener(R.id.btn_agree);
    }

    @Override
    public void onClick(View v) {
        if (Utils.isRepeatClick(this))return;
        //申请读写权限，有结果后返回并关闭页面
        Utils.readOrWritApply(this, new RListener<Boolean>() {
            @Override
            public void onResult(Boolean aBoolean) {
                // The Boolean result is ignored, so the result is OK whether the request was
                // granted or denied.
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
    }
}
