/*
 * Lets the user pick one of two options held in six, starting from the constructor's value.
 * initView sets the marks and label colours for that value. Each option click switches the state
 * and the display, and confirm passes the current value to inputResult.
 */
package com.garvobex.gosleep.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.MyApp;
import com.garvobex.gosleep.base.annotation.DialogLayoutRes;

import zcy.applibrary.holder.ViewHolder;

/**
 * 选择性别
 */

@DialogLayoutRes(resId = R.layout.dialog_six_select)
public class SixSelectDialog extends BDVH {


    /**
     * 1 男，2 女
     */
    private int six = 0;
    /**
     * Check marks for the two options; at most one is visible once a choice is made.
     */
    ImageView select_male,select_female;

    TextView tv_six_nv,tv_six_nan;
    public SixSelectDialog(int six) {
        this.six = six;
    }

    @Override
    public void initView(ViewHolder holder) {
        setCancel(true);
         select_male = holder.findView(R.id.select_male);
         select_female = holder.findView(R.id.select_female);

         tv_six_nv = holder.findView(R.id.tv_six_nv);
         tv_six_nan= holder.findView(R.id.tv_six_nan);

        // Value 1 darkens only tv_six_nan, and value 2 darkens only tv_six_nv. The other label
        // keeps its layout colour until a click sets both. Values outside 0 to 2 leave every view
        // as laid out.
        if(six==1)
        {
            select_male.setVisibility( View.VISIBLE);
            select_female.setVisibility(View.GONE);
            tv_six_nan.setTextColor(MyApp.mInstance.getColor( R.color.zt_29232f));
        }
        if(six==2)
        {
            select_male.setVisibility( View.GONE);
            select_female.setVisibility(View.VISIBLE);
            tv_six_nv.setTextColor(MyApp.mInstance.getColor( R.color.zt_29232f));
        }
        if(six==0)
        {
            select_male.setVisibility( View.GONE);
            select_female.setVisibility(View.GONE);
            tv_six_nv.setTextColor(MyApp.mInstance.getColor( R.color.zt_c5bed1));
            tv_six_nan.setTextColor(MyApp.mInstance.getColor( R.color.zt_c5bed1));
        }

        holder.findView(R.id.six_male).setOnClickListener(v -> {
            // Tapping the already-chosen option is a no-op.
            if(six ==1)
                return;
            six = 1;
            select_male.setVisibility( View.VISIBLE);
            select_female.setVisibility(View.GONE);
            tv_six_nan.setTextColor(MyApp.mInstance.getColor( R.color.zt_29232f));
            tv_six_nv.setTextColor(MyApp.mInstance.getColor( R.color.zt_c5bed1));
        });

        holder.findView(R.id.six_female).setOnClickListener(v -> {
            if(six ==2)
                return;
            six = 2;
            select_male.setVisibility( View.GONE);
            select_female.setVisibility(View.VISIBLE);
            tv_six_nan.setTextColor(MyApp.mInstance.getColor( R.color.zt_c5bed1));
            tv_six_nv.setTextColor(MyApp.mInstance.getColor( R.color.zt_29232f));
        });


        // Passes 0 if the dialog opened with 0 and nothing was tapped.
        holder.findView(R.id.btn_confirm).setOnClickListener(v -> inputResult(six));


    }

    /**
     * The base version ignores type and only dismisses.
     */
    protected void inputResult(int type) {
        dismiss();
    }

}
