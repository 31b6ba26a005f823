/*
 * Binds a grid of keys to a list of maps that it shares with its caller. Each getView call fills
 * one cell, either as an icon key or as a text key. setShow stores the eye state and asks the grid
 * to rebind every cell, so the eye icon follows the new state.
 */
package com.garvobex.gosleep.widget.keyboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.databinding.GridItemVirtualKeyboardBinding;

import java.util.List;
import java.util.Map;

/**
 * Keys of VirtualKeyboardView (grid_item_virtual_keyboard). Position 9 shows the eye icon
 * (ic_show while the password is shown, ic_hide otherwise), 11 the delete icon, the others their
 * "name" text.
 */
public class KeyBoardAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<Map<String, String>> mValueList;
    /**
     * Read only at position 9, where it picks which eye icon to show.
     */
    private boolean mShow;

    public KeyBoardAdapter(Context context, List<Map<String, String>> valueList) {
        mContext = context;
        mValueList = valueList;
    }

    public void setShow(boolean show) {
        mShow = show;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mValueList.size();
    }

    @Override
    public Object getItem(int position) {
        return mValueList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled cells are rebound instead of being inflated again. A recycled cell may have
        // been either kind of key, so both branches set the visibility of both views.
        GridItemVirtualKeyboardBinding binding = convertView == null
                ? GridItemVirtualKeyboardBinding.inflate(LayoutInflater.from(mContext), parent, false)
                : GridItemVirtualKeyboardBinding.bind(convertView);
        // Icon keys are chosen by position alone, not by the content of the map. The order of the
        // value list therefore decides which keys show icons, and their "name" entries are never
        // read.
        if (position == 9 || position == 11) {
            binding.btnKeys.setVisibility(View.GONE);
            binding.imgDelete.setVisibility(View.VISIBLE);
            binding.keyImg.setImageResource(position == 11 ? android.R.drawable.ic_input_delete
                    : (mShow ? R.mipmap.ic_show : R.mipmap.ic_hide));
        } else {
            binding.btnKeys.setVisibility(View.VISIBLE);
            binding.imgDelete.setVisibility(View.GONE);
            // Text keys show the map's "name" value; a map without that key gives null text.
            binding.btnKeys.setText(mValueList.get(position).get("name"));
        }
        return binding.getRoot();
    }
}
