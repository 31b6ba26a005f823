/*
 * Lets the user pick an hour and a minute on two pickers, titled as bedtime when type is 1 and as
 * wake-up time otherwise. Each picker's listener parses the selected two-digit label back into
 * hour or min. Confirm reports the current pair through inputResult before closing, while the
 * close icon dismisses without reporting.
 */
package com.garvobex.gosleep.dialog;

import android.widget.TextView;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.base.annotation.DialogLayoutRes;
import com.garvobex.gosleep.widget.PickerTimeView;

import java.util.ArrayList;
import java.util.List;

import zcy.applibrary.holder.ViewHolder;

@DialogLayoutRes(resId = R.layout.dialog_time_select)
public class TimeSelectDialog extends BDVH {

    private final int type;
    private int hour;
    private int min;



    public TimeSelectDialog(int type,int hour,int min) {
        this.type = type;
        this.hour = hour;
        this.min = min;
    }
    @Override
    public void initView(ViewHolder holder) {
        PickerTimeView pick_1 = holder.findView(R.id.time_hour);
        PickerTimeView pick_2 = holder.findView(R.id.time_min);
        TextView tvTitle = holder.findView(R.id.tv_title);
        tvTitle.setText(type == 1? R.string.bedtime:R.string.wake_up_time);
        List<String> list2 = new ArrayList<>();
        List<String> list = new ArrayList<>();
        // Labels are zero-padded, 00 to 23 and 00 to 59, so the entry at position n reads as n.
        for (int i = 0; i < 24; i++) {
            list2.add((i >= 10 ? i + "":"0"+i));
        }
        for (int i = 0; i < 60; i++) {
            list.add((i < 10 ? "0":"") + i);
        }

        pick_1.setData(list2);
        pick_1.setOnSelectListener(new PickerTimeView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                hour = Integer.parseInt(text);
            }
        });
        pick_2.setData(list);
        pick_2.setOnSelectListener(new PickerTimeView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                min = Integer.parseInt(text);
            }
        });
        // Starts the pickers at the values given to the constructor.
        pick_1.setSelected(hour);
        pick_2.setSelected(min);
        holder.findView(R.id.iv_close).setOnClickListener(v -> dismiss());


        holder.findView(R.id.btn_confirm).setOnClickListener(v -> {
            inputResult(hour,min);
            dismiss();
        });
    }

    /**
     * Receives hour 0..23 and minute 0..59; empty by default.
     */
    protected void inputResult(int hour, int min) {

    }
}
