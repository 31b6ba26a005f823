/*
 * Builds each fragment's view holder and back button from class annotations in beforeViews, then
 * wires an optional keyboard-hiding view from the @Status annotation found at construction.
 * Helpers delegate to Utils to open activities that host another BaseFragment, show BaseDialog
 * holders through the child fragment manager, and forward keyboard hiding to a BaseActivity host.
 * isRepeatClick throttles taps for each fragment instance with a 500 ms window, shorter than the
 * activity's 1500 ms.
 */
package com.garvobex.gosleep.base;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.MyApp;
import com.garvobex.gosleep.base.annotation.LayoutRes;
import com.garvobex.gosleep.base.annotation.Status;
import com.garvobex.gosleep.dialog.BDVH;
import com.garvobex.gosleep.dialog.BaseDialog;
import com.garvobex.gosleep.utils.AnnotationUtils;
import com.garvobex.gosleep.utils.Utils;

import zcy.applibrary.fragment.BaseFragmentLibrary;
import zcy.applibrary.utils.MyLog;
import zcy.applibrary.utils.MyToast;

/**
 * Fragment基类
 * 1，注解加载布局
 * 2，处理返回键点击事件
 */
@LayoutRes(resId = R.layout.item_no_init)
@Status
public abstract class BaseFragment extends BaseFragmentLibrary {
    protected static final String[] PERMISSION_LIST={Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    Status status;
    private long endClickTime;

    public BaseFragment() {
        status = AnnotationUtils.findAnnotation(BaseFragment.class, this.getClass(), Status.class);
    }

    @Override
    protected void beforeViews() {
        // holder is assigned here, so neither it nor the hideInputId view can be used before this
        // point; the hideInputId view must be present in the loaded layout.
        holder = AnnotationUtils.initBaseFragmentViewHolder(this, backClickListener);
        if (status!=null && -1 != status.hideInputId()){
            holder.findView(status.hideInputId()).setOnClickListener(view -> hideInputMethod());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_no_init;
    }






    private View.OnClickListener backClickListener= new View.OnClickListener(){
        @Override
        public void onClick(View v) {
            finish();
        }
    };


    public <T extends BaseFragment> void startActivityLoadFragment(Class<T> claz) {
        startActivityLoadFragment(claz, null);
    }


    /**
     * 打开加载指定Fragment的页面
     * @param claz
     * @param bundle
     * @param <T>
     */
    public <T extends BaseFragment> void startActivityLoadFragment(Class<T> claz, Bundle bundle) {
        // getContext() is null when the fragment is not attached, so call these helpers only while
        // it is attached.
        Utils.startActivityLoadFragment(getContext(),claz,bundle);
    }

    public <T extends BaseFragment> void startActivityLoadFragment(Class<T> claz, Bundle bundle, int flags) {
        Utils.startActivityLoadFragment(getContext(),claz,bundle,flags);
    }


    public <T extends BaseFragment> void startActivityForResultLoadFragment(Class<T> claz, Bundle bundle, int requestCode) {
        // Passes the fragment itself rather than its context, unlike the other overloads.
        Utils.startActivityForResultLoadFragment(this,claz,bundle,requestCode);
    }
    protected void hideInputMethod(){
        FragmentActivity activity = getActivity();
        // Hosts that are not a BaseActivity are left alone, so the keyboard stays open there.
        if (activity instanceof BaseActivity){
            ((BaseActivity)activity).hideInputMethod();
        }
    }


    /////////////////////////dialog的弹框操作/////////////////////////////////////////////////////////
    public void showDialog(BDVH holder) {
        try {
            // Any exception from show, such as showing after state is saved, is logged and the
            // dialog is simply not shown.
            new BaseDialog().setHolder(holder).show(getChildFragmentManager(),null);
        }catch (Exception e){
            MyLog.i("----------"+e.getMessage());
        }

    }

    protected boolean isParentFragmentVisible() {
        Fragment parentFragment = getParentFragment();
        // False when there is no parent; otherwise the parent must be resumed, visible by hint and
        // not hidden.
        return parentFragment != null && parentFragment.isResumed() && parentFragment.getUserVisibleHint() && !parentFragment.isHidden();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    protected boolean isRepeatClick() {
        long startClickTime = System.currentTimeMillis();
        if (startClickTime - endClickTime < 500) {
            // Reads the string through MyApp.currentActivity, which BaseActivity.onCreate sets, so
            // a BaseActivity must have been created before this runs.
            MyToast.makeTextShort(MyApp.currentActivity.getString(R.string.Do_not_operate_frequently));
            //连续按键,过滤按键事件
            return true;
        } else {
            endClickTime = startClickTime;
            //非连续按键
            return false;
        }

    }

    protected boolean isNotRepeatClick() {
        // Still goes through isRepeatClick, so a rejected tap shows the toast and an accepted one
        // moves the window.
        return !isRepeatClick();
    }
}
