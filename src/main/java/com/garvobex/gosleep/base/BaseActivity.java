/*
 * Gives the app's screens a shared activity lifecycle. Before creation, font scale is pinned to 1
 * and the locale-wrapped context is attached. onCreate then records the activity in MyApp, sets
 * the status-bar text color from @Status in beforeViews, registers with AppManager, and loads the
 * annotated layout and back button through AnnotationUtils before handing off to the subclass's
 * afterViews. The @Status annotation, found at construction, also picks an optional view that
 * hides the keyboard when tapped. Gallery, camera and crop results go to PicUtils, and
 * isRepeatClick throttles taps for each activity instance.
 */
package com.garvobex.gosleep.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.MyApp;
import com.garvobex.gosleep.base.annotation.LayoutRes;
import com.garvobex.gosleep.base.annotation.Status;
import com.garvobex.gosleep.dialog.BDVH;
import com.garvobex.gosleep.dialog.BaseDialog;
import com.garvobex.gosleep.utils.AnnotationUtils;
import com.garvobex.gosleep.utils.PicUtils;

import zcy.applibrary.activity.BaseActivityLibrary;
import zcy.applibrary.utils.MyToast;

/**
 * Activity基类
 * 1，注解加载布局
 * 2，beforeViews/afterViews 流程结构
 * 3，处理返回键点击事件
 */
@LayoutRes(resId = R.layout.activity_no_init)
@Status
public abstract class BaseActivity extends BaseActivityLibrary {
    /**
     * Resolved once per instance from the runtime subclass, before any subclass field initializer
     * runs; it may be null, so every use below checks it first.
     */
    Status status = AnnotationUtils.findAnnotation(BaseActivity.class, this.getClass(), Status.class);
    /**
     * Starts at 0, so the first isRepeatClick call passes; only accepted clicks advance it.
     */
    private long endClickTime;

/////////////////////////////////////字体与语言处理//////////////////////////////////////////////////

    /**
     * 字体大小不随手机字体大小改变
     * @return
     */
    @Override
    public Resources getResources() {//禁止app字体大小跟随系统字体大小调节
        Resources resources = super.getResources();
        // Checked on every call, so a system font size change is undone the next time resources
        // are fetched; e.g. a fontScale of 1.3 is reset to 1 and the shared configuration is
        // updated in place.
        if (resources != null && resources.getConfiguration().fontScale != 1) {//非默认值
            Configuration configuration = resources.getConfiguration();
            configuration.fontScale = 1f;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    /**
     * 使用LocalManageUtil设置的语言
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocalManageUtil.setLocal( newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //记录当前页面
        MyApp.currentActivity=this;
        beforeViews();
        AppManager.getAppManager().addActivity(this);
        AnnotationUtils.initBaseActivityAnnotation(this, backClickListener);
        MyApp.setBreadContext();
        afterViews();
        // Runs after afterViews so the layout is already loaded; the id given in hideInputId must
        // exist in that layout, since findViewById would otherwise return null.
        if (status!=null && -1 != status.hideInputId()){
            findViewById(status.hideInputId()).setOnClickListener(view -> hideInputMethod());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 加载界面前，根据@Status注解设置状态栏文字颜色
     */
    protected void beforeViews(){
        if (status!=null){
            setStatusBarTxtBlack(status.isBlackTextColor());
        }
    }
    protected abstract void afterViews();//加载后界面


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }

    /////////////////////////dialog的弹框操作/////////////////////////////////////////////////////////
    protected void showDialog(BDVH holder) {
        new BaseDialog().setHolder(holder).show(getSupportFragmentManager(),null);
    }

////////////////////////////////////////////返回按钮操作///////////////////////////////////////////////
    /**
     * 返回键
     */
    private View.OnClickListener backClickListener= new View.OnClickListener(){
        @Override
        public void onClick(View v) {
            finish();
        }
    };


    ///////////////////////////////调用文件管理器或调用相机操作//////////////////////////////////////////
    /**
     * 处理相册、相机、裁剪的返回结果，交给PicUtils处理
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK ) {
            switch (requestCode) {
                case Constants.REQUEST_GALLERY:
                    // Returning here also skips super.onActivityResult for an empty gallery
                    // result.
                    if (data == null) return;//获取到了新的Uri
                    //进入图片裁剪页面
                    PicUtils.get().PHOTO_REQUEST_GALLERY(data);
                    break;
                case Constants.REQUEST_CAMERA:

                    // The camera branch ignores data, so a null intent still reaches PicUtils.
                    PicUtils.get().PHOTO_REQUEST_CREAME();
                    break;
                case Constants.REQUEST_CROP://获取到裁切后图片路径
                    if (data == null) return;
                    PicUtils.get().PHOTO_REQUEST_PHOTOZOOM();
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * @return true连击 false 非连击
     * 判断是否是连续点击
     */
    protected boolean isRepeatClick() {
        long startClickTime = System.currentTimeMillis();
        // The window is measured from the last accepted click, not the last tap: if a click is
        // accepted at 0 ms, a tap at 1000 ms is rejected and one at 1600 ms passes.
        if (startClickTime - endClickTime< 1500) {
            MyToast.makeTextShort(getString(R.string.Do_not_operate_frequently));
            //连续按键,过滤按键事件
            return true;
        }else {
            endClickTime = startClickTime;
            //非连续按键
            return false;
        }

    }
}
