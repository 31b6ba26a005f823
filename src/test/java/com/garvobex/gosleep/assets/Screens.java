package com.garvobex.gosleep.assets;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garvobex.gosleep.AppRun;
import com.garvobex.gosleep.R;
import com.garvobex.gosleep.dialog.BaseDialog;

/** Reading and tapping the app's fragment screens and dialogs in these tests. */
final class Screens {

    private Screens() {
    }

    /** Taps the view and returns the fragment screen (NewActivity) it opens, once laid out. */
    static Activity open(Activity from, int id) {
        from.findViewById(id).performClick();
        Activity screen = AppRun.next();
        AppRun.waitUntil(() -> screen.findViewById(R.id.simple_title_name_tv) != null);
        return screen;
    }

    static Fragment fragment(Activity screen) {
        return ((FragmentActivity) screen).getSupportFragmentManager().getFragments().get(0);
    }

    /** The root view of the dialog the fragment shows on top. */
    static View dialog(Fragment host) {
        shadowOf(Looper.getMainLooper()).idle();
        AppRun.waitUntil(() -> !host.getChildFragmentManager().getFragments().isEmpty());
        BaseDialog dialog = (BaseDialog) host.getChildFragmentManager().getFragments()
                .get(host.getChildFragmentManager().getFragments().size() - 1);
        return dialog.getView();
    }

    static void tapRow(View list, int index) {
        AppRun.waitUntil(() -> ((RecyclerView) list).getChildCount() > index);
        ((RecyclerView) list).getChildAt(index).performClick();
    }

    static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The screens and the nickname dialog drop a second tap within 500 ms of wall-clock time. */
    static void waitOutRepeatGuard() throws InterruptedException {
        Thread.sleep(500);
    }
}
