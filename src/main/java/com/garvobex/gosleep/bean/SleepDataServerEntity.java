/*
 * Plain record of one integral entry exchanged with the server, with start and end times in
 * seconds.
 */
package com.garvobex.gosleep.bean;

public class SleepDataServerEntity {
    /**
     * 唯一id，已经存在的数据db_id大于零。新增数据db_id为零
     */
    public int db_id;
    //是结束日期时间戳-秒
    public long end_time;
    /**
     * 积分
     */
    public int integral;
    //开始日期时间戳-秒
    public long start_time;
    /**
     * 0 周期性的目标积分
     * 1 每次睡觉时获得的积分
     */
    public int state;
}
