/*
 * Implements all four OnTimeChangeListener callbacks with empty bodies, so a subclass can override
 * only the time events it needs.
 */
package com.garvobex.gosleep.widget.CircleTimePicker.callback;

public class OnCirclePickerTimeChangedListener implements OnTimeChangeListener {
    @Override
    public void startTimeChanged(float minute, float minuteTwo) {

    }

    @Override
    public void endTimeChanged(float minute, float minuteTwo) {

    }

    @Override
    public void onTimeInitail(float minute, float minuteTwo) {

    }

    @Override
    public void onAllTimeChanaged(float minute, float minuteTwo) {

    }
}
