package com.garvobex.gosleep.widget.CircleTimePicker.callback;

/**
 * Callbacks from the circular time picker. Every method receives both the start and end values,
 * not only the one that changed.
 */
public interface OnTimeChangeListener {
    /**
     * 开始时间变化
     * @param minute  开始时间
     * @param minuteTwo  结束时间
     */
    void startTimeChanged(float minute, float minuteTwo);

    /**
     * 结束时间
     * @param minute  开始时间
     * @param minuteTwo  结束时间
     */
    void endTimeChanged(float minute, float minuteTwo);

    /**
     * 初始化开始时间
     * @param minute  开始时间
     * @param minuteTwo  结束时间
     */
    void onTimeInitail(float minute, float minuteTwo);

    /**
     * 两个时间都发生变化
     * @param minute  开始时间
     * @param minuteTwo  结束时间
     */
    void onAllTimeChanaged(float minute, float minuteTwo);
}
