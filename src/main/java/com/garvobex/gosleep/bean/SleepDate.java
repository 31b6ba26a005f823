/*
 * Display model for one sleep bar: its share of the day, its length in minutes, its gradient
 * colours, a layout offset and a status code. Values are set through one of two constructors and
 * exposed by getters and setters.
 */
package com.garvobex.gosleep.bean;

public class SleepDate {
    /**
     * 比率:起床时间减入睡时间/24H*100%
     */
    private float ratio;
    /**
     * 时长:单位-分钟
     */
    private int timeL;
    /**
     * 渐变色 开始和结束颜色
     */
    private String show_color;
    /**
     * 日期的时间控件布局显示控制
     */
    private int startTimeDiff;
    /**
     * -1，睡眠不达标
     * 1，睡眠不宜
     * 2，睡眠合理
     * 3，睡眠深度
     */
    private int sleepStatus;

    public int getSleepStatus() {
        return sleepStatus;
    }

    public void setSleepStatus(int sleepStatus) {
        this.sleepStatus = sleepStatus;
    }

    /**
     * Leaves sleepStatus at its default of 0, which is none of the codes listed on that field.
     */
    public SleepDate(float ratio, int timeL, String show_color, int startTimeDiff) {
        this.ratio = ratio;
        this.timeL = timeL;
        this.show_color = show_color;
        this.startTimeDiff = startTimeDiff;
    }

    public SleepDate(float ratio, int timeL, String show_color, int startTimeDiff, int sleepStatus) {
        this.ratio = ratio;
        this.timeL = timeL;
        this.show_color = show_color;
        this.startTimeDiff = startTimeDiff;
        this.sleepStatus = sleepStatus;
    }

    public float getRatio() {
        return ratio;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    /**
     * timeL and ratio are stored independently; nothing here recomputes one from the other, so
     * setters must keep them consistent.
     */
    public int getTimeL() {
        return timeL;
    }

    public void setTimeL(int timeL) {
        this.timeL = timeL;
    }

    public String getShow_color() {
        return show_color;
    }

    public void setShow_color(String show_color) {
        this.show_color = show_color;
    }

    public int getStartTimeDiff() {
        return startTimeDiff;
    }

    public void setStartTimeDiff(int startTimeDiff) {
        this.startTimeDiff = startTimeDiff;
    }

    /**
     * Prints four of the five fields; sleepStatus does not appear.
     */
    @Override
    public String toString() {
        return "SleepDate{" +
                "ratio=" + ratio +
                ", timeL=" + timeL +
                ", startTimeDiff=" + startTimeDiff +
                ", show_color='" + show_color + '\'' +
                '}';
    }
}
