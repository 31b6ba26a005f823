/*
 * Lets the user pick a bedtime and a wake-up time on a circular dial or through time-entry
 * dialogs, shows the resulting sleep length, and submits the two times after a confirmation step.
 * The dial works in degrees at 0.25 per minute of day, and the dial callbacks convert back to
 * minutes (degrees × 4) while keeping the hour, minute and degree fields in step. Tapping a label
 * first sets isBadTim to choose which end a typed time moves, and UpdateTime then pushes that time
 * back onto the dial. Confirming opens SleepGoalsConfirmDialog, which calls setSleepTime to post
 * the displayed "HH:mm" texts and broadcast the saved target.
 */
package com.garvobex.gosleep.dialog;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.MyApp;
import com.garvobex.gosleep.base.BaseFragment;
import com.garvobex.gosleep.base.annotation.DialogLayoutRes;
import com.garvobex.gosleep.bean.KSEventBusBean;
import com.garvobex.gosleep.bean.SleepTargetEntity;
import com.garvobex.gosleep.http.HR;
import com.garvobex.gosleep.http.HttpRequests;
import com.garvobex.gosleep.http.HttpSimpleCallback;
import com.garvobex.gosleep.tools.UserActivityTools;
import com.garvobex.gosleep.utils.Utils;
import com.garvobex.gosleep.widget.CircleTimePicker.CirclePicker;
import com.garvobex.gosleep.widget.CircleTimePicker.callback.OnCirclePickerTimeChangedListener;
import com.garvobex.gosleep.widget.ShadowDrawable;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import zcy.applibrary.holder.ViewHolder;
import zcy.applibrary.utils.EmptyUtils;
import zcy.applibrary.utils.MyLog;
import zcy.applibrary.utils.MyToast;

@DialogLayoutRes(resId = R.layout.dialog_set_sleep_goals)
public class SetSleepGoalsDialog extends BDVH implements View.OnClickListener {
    /**
     * Hosting fragment: it supplies the child fragment manager for the confirmation, the activity
     * for the request callback, and showDialog for time entry.
     */
    private final BaseFragment context;
    private TextView tv_bedtime;
    private TextView tv_wakeup;
    private TextView tv_goal_hr;
    private TextView tv_goal_min;
    private CirclePicker dash_board;
    /**
     * Target passed in by the caller; when it is empty, the dial starts at default times and the
     * confirmation message shows cycle "0".
     */
    private final SleepTargetEntity entity;

    public SetSleepGoalsDialog(BaseFragment context, SleepTargetEntity entity) {
        this.context = context;
        this.entity = entity;
    }

    @Override
    public void initView(ViewHolder holder) {
        dash_board = holder.findView(R.id.dash_board);
        tv_bedtime = holder.findView(R.id.tv_bedtime);
        tv_wakeup = holder.findView(R.id.tv_wakeup);
        tv_goal_hr = holder.findView(R.id.tv_goal_hr);
        tv_goal_min = holder.findView(R.id.tv_goal_min);
        LinearLayout ll_bedtime = holder.findView(R.id.ll_bedtime);
        LinearLayout ll_wake_up = holder.findView(R.id.ll_wake_up);
        ShadowDrawable.setShadowDrawable(ll_bedtime, Color.WHITE,
                Utils.dip2px(19.0F), Color.parseColor("#148531F7"),
                16, 5, 5);
        ShadowDrawable.setShadowDrawable(ll_wake_up, Color.WHITE,
                Utils.dip2px(19.0F), Color.parseColor("#148531F7"),
                16, 5, 5);
        if (EmptyUtils.isNotEmpty(entity)) {
            // Stored times are in seconds, hence the 1000L factor, which also makes the product a
            // long; hours and minutes come from the Date in the device's default time zone.
            Date start_time = new Date(entity.start_time * 1000L);
            Date end_time = new Date(entity.end_time * 1000L);
            // Minutes of day × 0.25 gives dial degrees, e.g. 23:30 → 1410 min → 352.5°.
            startTime = (start_time.getHours() * 60 + start_time.getMinutes()) * 0.25f;
            endTime = (end_time.getHours() * 60 + end_time.getMinutes()) * 0.25f;
        } else {
            // Default degrees: 330° is 1320 min (22:00) and 90° is 360 min (06:00).
            startTime = 330;
            endTime = 90;
        }
        dash_board.setInitialTime(startTime, endTime);
        dash_board.setOnTimerChangeListener(new OnCirclePickerTimeChangedListener() {
            // Start handle moved: degrees × 4 gives minutes of day, e.g. 352.5° → 1410 → 23:30;
            // endCount is also refreshed from the callback so the duration uses the current pair.
            @Override
            public void startTimeChanged(float startDegree, float longTime) {
                //开始点回调
                startCount = startDegree * 4;
                //开始小时
                startHour = (int) Math.floor(startCount / 60);
                //开始分钟
                startMinute = (int) Math.floor(startCount % 60);
                // Zero-pads hour and minute to "HH:mm"; setSleepTime sends this exact label text,
                // so the format reaches the request.
                tv_bedtime.setText("" + ((startHour < 10 ? "0" + startHour : "" + startHour + "") + ":" + (startMinute < 10 ? ("0" + startMinute) : ("" + startMinute + ""))));
                //持续时长回调
                endCount = longTime * 4;
                totalTime(startCount, endCount);
            }

            // Mirror of the start case: only the wake-up label and end fields are rewritten, but
            // startCount is still refreshed from the callback before totalTime runs.
            @Override
            public void endTimeChanged(float startDegree, float longTime) {
                //结束点回调
                endCount = longTime * 4;
                //结束小时
                endHour = (int) Math.floor(endCount / 60);
                //结束分钟
                endMinute = (int) Math.floor(endCount % 60);
                tv_wakeup.setText("" + ((endHour < 10 ? "0" + endHour : "" + endHour + "") + ":" + (endMinute < 10 ? ("0" + endMinute) : ("" + endMinute + ""))));
                //持续时长回调
                startCount = startDegree * 4;
                totalTime(startCount, endCount);
            }

            // Initial callback: unlike the single-handle callbacks, it sets both labels and all
            // four hour and minute fields, so they hold values before any touch.
            @Override
            public void onTimeInitail(float startDegree, float longTime) {
                //开始点回调
                startCount = startDegree * 4;
                //开始小时
                startHour = (int) Math.floor(startCount / 60);
                //开始分钟
                startMinute = (int) Math.floor(startCount % 60);
                tv_bedtime.setText("" + ((startHour < 10 ? "0" + startHour : "" + startHour + "") + ":" + (startMinute < 10 ? ("0" + startMinute) : ("" + startMinute + ""))));
                //程序执行默认时间回调
                endCount = longTime * 4;
                //结束小时
                endHour = (int) Math.floor(endCount / 60);
                //结束分钟
                endMinute = (int) Math.floor(endCount % 60);
                tv_wakeup.setText("" + ((endHour < 10 ? "0" + endHour : "" + endHour + "") + ":" + (endMinute < 10 ? ("0" + endMinute) : ("" + endMinute + ""))));
                //持续时长回调
                totalTime(startCount, endCount);
            }

            // Both handles moved together, so every field is recomputed exactly as in the initial
            // callback.
            @Override
            public void onAllTimeChanaged(float startDegree, float longTime) {
                //开始点回调
                startCount = startDegree * 4;
                //开始小时
                startHour = (int) Math.floor(startCount / 60);
                //开始分钟
                startMinute = (int) Math.floor(startCount % 60);
                tv_bedtime.setText("" + ((startHour < 10 ? "0" + startHour : "" + startHour + "") + ":" + (startMinute < 10 ? ("0" + startMinute) : ("" + startMinute + ""))));
                //程序执行默认时间回调
                endCount = longTime * 4;
                //结束小时
                endHour = (int) Math.floor(endCount / 60);
                //结束分钟
                endMinute = (int) Math.floor(endCount % 60);
                tv_wakeup.setText("" + ((endHour < 10 ? "0" + endHour : "" + endHour + "") + ":" + (endMinute < 10 ? ("0" + endMinute) : ("" + endMinute + ""))));
                //持续时长回调
                totalTime(startCount, endCount);
            }
        });

        holder.findView(R.id.iv_close).setOnClickListener(view -> {
            dismiss();
        });

        holder.findView(R.id.btn_confirm).setOnClickListener(view -> {
            if (context == null) return;
            if (Utils.isRepeatClick(context.getContext())) return;
            // Equal start and end would mean a zero-length goal, so a hint toast is shown and the
            // confirmation is not opened.
            if (startHour == endHour && startMinute == endMinute) {
                MyToast.makeTextLong(MyApp.currentActivity.getString(R.string.set_sleep_time_hint));
                return;
            }
            // The message placeholder gets the entity's set_goals_cycle, or "0" when no target was
            // supplied; saving happens only when the confirmation dialog reports status 0.
            new BaseDialog().setHolder(new SleepGoalsConfirmDialog(SetSleepGoalsDialog.this, MyApp.currentActivity.getString(R.string.Set_sleep_goals), String.format(MyApp.currentActivity.getString(R.string.Set_sleep_goals_hint), EmptyUtils.isEmpty(entity) ? "0" : entity.set_goals_cycle), false)).show(context.getChildFragmentManager(), null);
            UserActivityTools.userActivity(40, 0);
        });
        // The label and the time text of each row both open the same time-entry dialog through
        // onClick.
        holder.findView(R.id.tv_bedtime_lab).setOnClickListener(this);
        holder.findView(R.id.tv_bedtime).setOnClickListener(this);
        holder.findView(R.id.tv_wakeup_lab).setOnClickListener(this);
        holder.findView(R.id.tv_wakeup).setOnClickListener(this);


    }

    /**
     * 计算持续时长
     */
    private void totalTime(double star, double end) {
        //记录表盘位置
        startTime = (float) (startCount * 0.25);
        // The stored degrees keep the exact minute position.
        // setInitialTime later receives these values.
        endTime = (float) (endCount * 0.25);
        // When bedtime is later than wake-up the span crosses midnight, e.g. 1320 → 360 gives 1440
        // − (1320 − 360) = 480 min, shown as 8h; otherwise it is the plain difference.
        double allday = star > end ? (1440 - (star - end)) : (end - star);
        //持续小时
        int hour = (int) Math.floor(allday / 60);
        //持续分钟
        int minutes = (int) Math.floor(allday % 60);
        //显示持续时长
        tv_goal_hr.setText(hour + "h");
        // A whole-hour span shows only the hour text and leaves the minute text empty.
        tv_goal_min.setText(minutes > 0 ? (minutes + "m") : "");
    }

    protected void inputResult(int status) {

    }

    /**
     * Package-level access lets SleepGoalsConfirmDialog call this; it sends the label texts rather
     * than the numeric fields, so the labels must already show the chosen times.
     */
    final void setSleepTime() {
        Map<String, Object> map = new HashMap<>();
        map.put("sleep_start_target", tv_bedtime.getText().toString());
        map.put("sleep_end_target", tv_wakeup.getText().toString());
        HttpRequests.PostRequests(map, "/sleep_nft/sleep_update_goals", new HttpSimpleCallback(context.getActivity(), true) {

            @Override
            public void onSuccess(HR hr) {
                // Only a ret of 0 parses the returned target, posts it on EventBus for
                // subscribers, and closes this dialog; any other result leaves the dialog open.
                if (hr.getRet() == 0) {
                    SleepTargetEntity entity = hr.parseObject(SleepTargetEntity.class);
                    EventBus.getDefault().post(new KSEventBusBean.RefreshSleepTime(entity));
                    SetSleepGoalsDialog.this.dismiss();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (context == null || context.getActivity() == null) return;
        switch (view.getId()) {
            case R.id.tv_bedtime:
            case R.id.tv_bedtime_lab:
                // The flag must be set before the dialog opens, because UpdateTime reads it when
                // the result arrives to decide which end to move.
                isBadTim = true;
                // Type 1 opens with the current start hour and minute; the type 2 dialog below
                // opens with the end values.
                context.showDialog(new TimeSelectDialog(1, startHour, startMinute) {
                    @Override
                    protected void inputResult(int hour, int min) {
                        UpdateTime(hour, min);
                    }
                });
                break;
            case R.id.tv_wakeup:
            case R.id.tv_wakeup_lab:
                isBadTim = false;
                context.showDialog(new TimeSelectDialog(2, endHour, endMinute) {
                    @Override
                    protected void inputResult(int hour, int min) {
                        UpdateTime(hour, min);
                    }
                });
                break;
        }
    }

    /**
     * Dial positions in degrees (0.25 per minute of day), passed to setInitialTime.
     */
    private float startTime = 0;
    private float endTime = 0;
    /**
     * True while the bedtime is being edited and false for wake-up; UpdateTime reads it.
     */
    boolean isBadTim;
    //开始小时
    private int startHour;

    //开始分钟
    private int startMinute;
    //开始计时
    private double startCount;
    //结束计时
    private double endCount;
    //结束小时
    private int endHour;
    //结束分钟
    private int endMinute;

    /**
     * Converts the typed time to degrees for the chosen end only, e.g. 07:15 → 435 min → 108.75°,
     * then re-applies both positions and repositions just that handle.
     */
    private void UpdateTime(int hour, int min) {
        if (isBadTim) {
            startTime = (60 * hour + min) * 0.25f;
        } else {
            endTime = (60 * hour + min) * 0.25f;
        }
        MyLog.i("----------startTime=" + startTime + "---------endTime=" + endTime);
        dash_board.setInitialTime(startTime, endTime);
        if (isBadTim) {
            dash_board.refreshStartBtnPositon();
        } else {
            dash_board.refreshEndBtnPosition();
        }
    }
}
