package com.garvobex.gosleep.bean;

import java.io.Serializable;

/**
 * Serializable with only primitive and String fields, so an instance can be written whole.
 * start_time and end_time are in seconds, not milliseconds.
 */
public class SleepTargetEntity implements Serializable {
    /**
     * 字段类型:BOOL
     * 字段含义:是否存在任务循环
     *         true:有
     *         false:没有
     */
    public boolean is_target;
    /**
     * 字段类型:STRING
     * 字段含义:循环周期类型
     *         1/0000000 每周日入睡时间
     *         2/0000000 每周一入睡时间
     *         3/0000000 每周二入睡时间
     *         4/0000000 每周三入睡时间
     *         5/0000000 每周四入睡时间
     *         6/0000000 每周五入睡时间
     *         7/0000000 每周六入睡时间
     */
    public String set_goals_cycle;
    /**
     * 字段类型:INT
     * 字段含义:周期到期时间 精确到秒(10)位
     */
    public long end_time;
    /**
     * 字段类型:INT
     * 字段含义:周期入睡时间 精确到秒(10)位
     */
    public long start_time;
}
