package com.garvobex.gosleep.UI.home.bean;

/**
 * One sleep segment sent in sleep_time_list of /sleep_nft/new_sleep_reward: start and end in
 * seconds, and the segment status.
 */
public class SleepSegmentEntity {
    private long start_time;
    private long end_time;
    private int status;

    /**
     * Leaves both times and the status at zero, for code that fills the fields through the
     * setters.
     */
    public SleepSegmentEntity() {
    }

    /**
     * Values are stored as given. Nothing checks that end_time is after start_time or that the
     * status is in any range.
     */
    public SleepSegmentEntity(long start_time, long end_time, int status) {
        this.start_time = start_time;
        this.end_time = end_time;
        this.status = status;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
