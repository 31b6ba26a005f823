/*
 * Fills one page of the banner pager with a WorksViewPageBean. getLayoutId names the layout the
 * pager inflates for each page, and onBind then sets its image and two text lines by view id.
 */
package com.garvobex.gosleep.UI.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.home.bean.WorksViewPageBean;
import com.zhpan.bannerview.holder.ViewHolder;

public class CustomPageViewHolder implements ViewHolder<WorksViewPageBean> {
  private OnSubViewClickListener mOnSubViewClickListener;

  @Override

  public void onBind(View view, WorksViewPageBean data, int position, int size) {
    // Views are looked up on every bind, so item_works_view must contain all three ids.
    ImageView imageview = view.findViewById(R.id.banner_image);
    TextView tv_str1 = view.findViewById(R.id.tv_str1);
    TextView tv_str2 = view.findViewById(R.id.tv_str2);
    imageview.setImageResource(data.imageID);
    tv_str1.setText(data.str1);
    tv_str2.setText(data.str2);
  }

  /**
   * Only stores the listener; onBind here does not use it.
   */
  public void setOnSubViewClickListener(OnSubViewClickListener subViewClickListener) {
    mOnSubViewClickListener = subViewClickListener;
  }

  @Override
  public int getLayoutId() {
    return R.layout.item_works_view;
  }

  public interface OnSubViewClickListener {
    void onViewClick(View view, int position);
  }
}
