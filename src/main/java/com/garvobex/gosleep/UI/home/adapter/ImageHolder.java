/*
 * RecyclerView holder whose row view is itself an ImageView, exposed as imageView for binding
 * images.
 */
package com.garvobex.gosleep.UI.home.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public class ImageHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;

    public ImageHolder(View itemView) {
        super(itemView);
        imageView = (ImageView) itemView;
    }

}
