/*
 * Wraps the fragment_time_select layout, whose FrameLayout root holds a TextView button and two
 * PickerTimeView pickers. Both inflate overloads end in bind, which requires all three views and
 * otherwise throws a NullPointerException naming the first missing ID.
 */
package com.garvobex.gosleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.widget.PickerTimeView;

public final class FragmentTimeSelectBinding implements ViewBinding {

    /**
     * The inflated FrameLayout that bind searched, exposed through getRoot.
     */
    private final FrameLayout rootView;
    public final TextView btnConfirm;

    public final PickerTimeView timeHour;

    public final PickerTimeView timeMin;

    private FragmentTimeSelectBinding(FrameLayout rootView,
            TextView btnConfirm,
            PickerTimeView timeHour,
            PickerTimeView timeMin) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.timeHour = timeHour;
        this.timeMin = timeMin;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentTimeSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTimeSelectBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                    boolean attachToParent) {
        // Inflates without attaching, so the returned root is the FrameLayout itself rather than
        // the parent; a true attachToParent then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_time_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order btn_confirm, time_hour, time_min, and the first one that fails is
     * the one reported. The root must be a FrameLayout or the final cast throws.
     */
    public static FragmentTimeSelectBinding bind(View rootView) {
        int id;
        id = R.id.btn_confirm;
        TextView btnConfirm = rootView.findViewById(R.id.btn_confirm);
        if (btnConfirm != null) {
            id = R.id.time_hour;
            PickerTimeView timeHour = rootView.findViewById(R.id.time_hour);
            if (timeHour != null) {
                id = R.id.time_min;
                PickerTimeView timeMin = rootView.findViewById(R.id.time_min);
                if (timeMin != null) {
                    return new FragmentTimeSelectBinding((FrameLayout) rootView, btnConfirm, timeHour,
                            timeMin);
                }
            }
        }
        // Reached only after a null lookup; id still names the view that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
