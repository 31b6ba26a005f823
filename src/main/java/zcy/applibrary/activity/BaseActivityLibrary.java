/*
 * Abstract activity base that draws content behind a transparent status bar, sets pan mode for the
 * soft keyboard, and hides the keyboard on every pause. It acts as the click listener for views
 * registered by id, so subclasses handle clicks by overriding onClick. It also offers permission
 * checks, an immersive mode that hides the navigation bar, a bundle helper that defers to
 * BaseFragmentLibrary, and an empty main-thread EventBus handler for subclasses to override.
 */
package zcy.applibrary.activity;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zcy.applibrary.BaseApp;
import zcy.applibrary.EventBusBean;
import zcy.applibrary.fragment.BaseFragmentLibrary;

public abstract class BaseActivityLibrary extends AppCompatActivity implements View.OnClickListener {

    protected int dp2px(float dp) {
        return BaseApp.dp2px(dp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window flags are set before super.onCreate, so before any content view exists.
        setStatusBarTxtBlack(false);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
    }

    public void addOnClickListener(int... ids) {
        // Each id must resolve to a view in the current layout, so call this after setContentView.
        for (int id : ids)
            findViewById(id).setOnClickListener(this);
    }

    public void setStatusBarTxtBlack(boolean isBlack) {
        // Strict comparison: API 21 takes the translucent-flag branch.
        if (Build.VERSION.SDK_INT > 21) {
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            getWindow().getDecorView().setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // This call replaces the flags set above, dropping LAYOUT_STABLE; a light status bar needs
        // API 23.
        if (isBlack && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    public void hideInputMethod() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View localView = getCurrentFocus();
        // With no focused view there is no window token, so nothing is hidden.
        if (localView != null)
            inputMethodManager.hideSoftInputFromWindow(localView.getWindowToken(), 0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        hideInputMethod();
    }

    public boolean checkPermission(String permission) {
        return checkPermission(new String[]{permission});
    }

    public boolean checkPermission(String[] permissions) {
        // Below API 23 the loop is skipped and true is returned; an empty array also gives true.
        boolean hasPermission = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String p : permissions) {
                hasPermission = checkSelfPermission(p) == PackageManager.PERMISSION_GRANTED;
                // Stops at the first denied permission, so the result is false if any one is
                // missing.
                if (!hasPermission)
                    break;
            }
        }
        return hasPermission;
    }

    protected void hideBottomUIMenu() {
        // Sticky immersive mode lets a swipe show the bars briefly before they hide again.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    protected Bundle createBundle(Object o) {
        return BaseFragmentLibrary.createBundle(o);
    }

    /**
     * Empty handler run on the main thread for EventBusBean posts; subclasses override it to
     * react.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusBean message) {
    }
}
