/*
 * Lets the user pick an hour and minute on two wheel pickers, seeded from the launching Intent's
 * "Hour" and "Min" extras. Confirming posts the pair as a setSleepTime event on the default
 * EventBus and closes the screen. The "Type" extra only chooses the title: 1 shows bedtime, and
 * any other value shows wake-up time.
 */
package com.garvobex.gosleep.UI.home.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.base.BaseActivity;
import com.garvobex.gosleep.base.annotation.BindView;
import com.garvobex.gosleep.base.annotation.LayoutRes;
import com.garvobex.gosleep.bean.KSEventBusBean;
import com.garvobex.gosleep.bean.SleepTargetEntity;
import com.garvobex.gosleep.widget.PickerTimeView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@LayoutRes(resId = R.layout.fragment_time_select, backId = R.id.simple_title_back_iv)
public class TimeSelectActivity extends BaseActivity {

    @BindView(R.id.time_hour)
    PickerTimeView time_hour;
    @BindView(R.id.time_min)
    PickerTimeView time_min;
    @BindView(R.id.simple_title_name_tv)
    TextView simple_title_name_tv;

    /**
     * The initial 22 is replaced by the extras, which default to 0.
     */
    private int hour = 22;
    private int min = 0;
    private SleepTargetEntity entity;
    private int type;

    @Override
    protected void afterViews() {
        Intent intent = getIntent();
        int titleType = intent.getIntExtra("Type", 0);
        simple_title_name_tv.setText(titleType == 1 ? R.string.bedtime : R.string.wake_up_time);
        hour = intent.getIntExtra("Hour", 0);
        min = intent.getIntExtra("Min", 0);
        List<String> hourList = new ArrayList<>();
        List<String> minList = new ArrayList<>();
        // Label i is at index i, so the value itself can be used as the index in setSelected, and
        // parseInt gives it back.
        for (int i = 0; i < 24; i++) {
            hourList.add(i >= 10 ? i + "" : "0" + i);
        }
        for (int i = 0; i < 60; i++) {
            minList.add(i < 10 ? "0" + i : "" + i);
        }
        time_hour.setData(hourList);
        time_hour.setOnSelectListener(new PickerTimeView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                hour = Integer.parseInt(text);
            }
        });
        time_min.setData(minList);
        time_min.setOnSelectListener(new PickerTimeView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                min = Integer.parseInt(text);
            }
        });
        time_hour.setSelected(hour);
        time_min.setSelected(min);
        addOnClickListener(R.id.btn_confirm);
    }

    /**
     * Only btn_confirm is registered. It posts the current fields, which still hold the extras if
     * neither picker was moved.
     */
    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new KSEventBusBean.setSleepTime(hour, min));
        finish();
    }


}
