/*
 * Hosts one fragment whose class name and arguments arrive as intent extras. The static start
 * methods pack them under FRAGMENT_CLASS_NAME and FRAGMENT_BUNDLE_NAME; afterViews then either
 * creates that class by reflection through initFragment and adds it to the container, or, when the
 * framework restored one, only reapplies its status bar text colour.
 */
package com.garvobex.gosleep.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.base.annotation.LayoutRes;
import com.garvobex.gosleep.base.annotation.Status;

/**
 * new Activity是装载fragment的activity
 */
@LayoutRes(resId = R.layout.activity_new)
@Status(hideInputId = R.id.new_activity_frame_layout)
public class NewActivity extends BaseActivity {

    /**
     * Extra keys shared by the start methods and initFragment; the class name must name a Fragment
     * subclass.
     */
    public static final String FRAGMENT_CLASS_NAME = "FRAGMENT_CLASS_NAME";
    public static final String FRAGMENT_BUNDLE_NAME = "FRAGMENT_BUNDLE_NAME";

    @Override
    protected void afterViews() {
        Intent intent = getIntent();
        // After recreation the framework has already restored the fragment into the container.
        Fragment restored = getSupportFragmentManager().findFragmentById(R.id.new_activity_frame_layout);
        // Adding only when the container is empty keeps a second copy from stacking on the
        // restored fragment.
        if (null == restored) {
            initFragment(intent);
        } else if (restored instanceof BaseFragment) {
            setStatusBarTxtBlack(((BaseFragment) restored).status.isBlackTextColor());
        }
    }

    public static <T extends Fragment> void startActivity(Context context, Class<T> fClass, Bundle bundle) {
        Intent intent = new Intent(context, NewActivity.class);
        // getName gives the fully qualified name that Class.forName in initFragment resolves.
        intent.putExtra(FRAGMENT_CLASS_NAME, fClass.getName());
        intent.putExtra(FRAGMENT_BUNDLE_NAME, bundle);
        context.startActivity(intent);
    }

    public static <T extends Fragment> void startActivity(Context context, Class<T> fClass, Bundle bundle, int flags) {
        Intent intent = new Intent(context, NewActivity.class);
        intent.putExtra(FRAGMENT_CLASS_NAME, fClass.getName());
        intent.putExtra(FRAGMENT_BUNDLE_NAME, bundle);
        intent.addFlags(flags);
        context.startActivity(intent);
    }

    public static <T extends Fragment> void startActivityForResult(Fragment fragment, Class<T> fClass, Bundle bundle, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), NewActivity.class);
        intent.putExtra(FRAGMENT_CLASS_NAME, fClass.getName());
        intent.putExtra(FRAGMENT_BUNDLE_NAME, bundle);
        // Started through the fragment so the result reaches that fragment's onActivityResult with
        // this requestCode.
        fragment.startActivityForResult(intent, requestCode);
    }

    public static <T extends Fragment> void startActivityForResult(Activity activity, Class<T> fClass, Bundle bundle, int requestCode) {
        Intent intent = new Intent(activity, NewActivity.class);
        intent.putExtra(FRAGMENT_CLASS_NAME, fClass.getName());
        intent.putExtra(FRAGMENT_BUNDLE_NAME, bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    private void initFragment(Intent intent) {

        String className = intent.getStringExtra(FRAGMENT_CLASS_NAME);

        Object oFragment = null;
        try {
            // newInstance needs an accessible no-argument constructor; a failure is only printed
            // and leaves the container empty.
            oFragment = Class.forName(className).newInstance();
            // A class that is not a Fragment is created and then ignored, leaving the screen
            // empty.
            if (oFragment instanceof Fragment) {
                if(oFragment instanceof BaseFragment){
                    // Status bar text colour follows the fragment's own status setting.
                    setStatusBarTxtBlack(((BaseFragment) oFragment).status.isBlackTextColor());
                }
                Fragment fragment = (Fragment) oFragment;
                Bundle bundle = intent.getBundleExtra(FRAGMENT_BUNDLE_NAME);
                // Without a bundle the fragment gets no arguments, so getArguments returns null
                // inside it.
                if (null != bundle) {
                    fragment.setArguments(bundle);
                }
                loadFragment(fragment);
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * 把fragment添加到容器中
     */
    private void loadFragment(Fragment targetFragment) {
        if (null != targetFragment) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // commitAllowingStateLoss lets the add proceed even after state has been saved, though
            // the transaction can then be lost on restore.
            transaction.add(R.id.new_activity_frame_layout, targetFragment).commitAllowingStateLoss();
        }
    }
}
