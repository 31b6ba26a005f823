/*
 * Binds bulletin rows: the annotation names the row layout and a click target id, and bindData
 * writes each BulletinBean's title and creation time into the row's text views.
 */
package com.garvobex.gosleep.UI.home.adapter;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.home.bean.BulletinBean;
import com.garvobex.gosleep.base.SimpleBaseAdapter;
import com.garvobex.gosleep.base.annotation.AdapterLayoutRes;

@AdapterLayoutRes(onClick = R.id.item_root_click, resId = R.layout.bulletin_item)
public class NewsAdapter extends SimpleBaseAdapter<BulletinBean> {

    @Override
    protected void bindData(SimpleBaseAdapter<BulletinBean>.VH vh, BulletinBean news) {
        vh.setText(R.id.bulletin_title, news.getTitle());
        vh.setText(R.id.bulletin_date, news.getCreated_time());
    }

}
