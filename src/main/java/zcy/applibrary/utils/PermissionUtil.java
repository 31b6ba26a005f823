/*
 * Requests runtime permissions and reports the outcome through a callback. request first checks
 * every permission. Only when one is missing and the activity is a FragmentActivity does it add a
 * view-less RequestFragment carrying the permissions and the listener. The fragment asks the
 * system in onCreate. In onRequestPermissionsResult it folds the results into one boolean, removes
 * itself and then calls the listener. A plain Activity that lacks a permission gets false with no
 * prompt.
 */
package zcy.applibrary.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import zcy.applibrary.interfaces.RListener;

/**
 * Runtime permission request with a callback: true when every permission is granted. Already
 * granted permissions answer at once; otherwise a headless fragment asks the system and reports
 * the user's choice.
 */
public class PermissionUtil {

    private static final String TAG = "PermissionUtil";

    public static void request(Activity activity, String permission, RListener<Boolean> listener) {
        request(activity, new String[]{permission}, listener);
    }

    public static void request(Activity activity, String[] permissions, RListener<Boolean> listener) {
        if (isGranted(activity, permissions)) {
            // On this path nothing is added to the activity, and the listener runs before request
            // returns.
            listener.onResult(true);
            return;
        }
        if (!(activity instanceof FragmentActivity)) {
            listener.onResult(false);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        // These are set on the instance, not saved in arguments, so a fragment the system
        // recreates comes back with both null.
        fragment.permissions = permissions;
        fragment.listener = listener;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, TAG).commitAllowingStateLoss();
    }

    private static boolean isGranted(Activity activity, String[] permissions) {
        for (String p : permissions) {
            // Stops at the first permission that is not granted; an empty array passes the loop,
            // and the answer is true.
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    public static class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 0x123;
        String[] permissions;
        RListener<Boolean> listener;

        @SuppressWarnings("deprecation")
        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Recreated by the system without a request: nothing to ask.
            if (permissions == null) {
                remove();
                return;
            }
            requestPermissions(permissions, REQUEST_CODE);
        }

        @SuppressWarnings("deprecation")
        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] perms, @NonNull int[] grantResults) {
            // Results under another request code are ignored and leave the fragment in place.
            if (requestCode != REQUEST_CODE) return;
            // Starts false for an empty result array, which comes back when the request is
            // interrupted. Any denied entry then clears it, so {GRANTED, DENIED} gives false.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) granted = false;
            }
            // Removal is committed before the listener is notified, and commitAllowingStateLoss
            // lets it go through even after the activity has saved its state.
            remove();
            if (listener != null) listener.onResult(granted);
        }

        private void remove() {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
