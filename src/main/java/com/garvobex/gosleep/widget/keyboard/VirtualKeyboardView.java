package com.garvobex.gosleep.widget.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.garvobex.gosleep.databinding.LayoutVirtualKeyboardBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Numeric keypad (layout_virtual_keyboard) in a 3-column grid. Keys by position: 0-8 are "1".."9",
 * 9 shows/hides the password, 10 is "0", 11 deletes. Each key's value is under "name" in
 * getValueList(); the host sets the grid's item click listener.
 */
public class VirtualKeyboardView extends RelativeLayout {
    private final ArrayList<Map<String, String>> mValueList = new ArrayList<>();
    private final GridView mGridView;

    public VirtualKeyboardView(Context context) {
        this(context, null);
    }

    public VirtualKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < 12; i++) {
            Map<String, String> map = new HashMap<>();
            if (i < 9) {
                map.put("name", String.valueOf(i + 1));
            } else if (i == 10) {
                map.put("name", "0");
            } else {
                map.put("name", "");
            }
            mValueList.add(map);
        }
        mGridView = LayoutVirtualKeyboardBinding.inflate(LayoutInflater.from(context), this, true).gvKeybord;
        mGridView.setNumColumns(3);
        mGridView.setAdapter(new KeyBoardAdapter(context, mValueList));
    }

    public ArrayList<Map<String, String>> getValueList() {
        return mValueList;
    }

    public GridView getGridView() {
        return mGridView;
    }
}
