/*
 * Adapts the OkGo bitmap callback to show one downloaded bitmap in a given ImageView, then drops
 * the view reference so that later successes change nothing.
 */
package zcy.applibrary.http;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.lzy.okgo.model.Response;

public class BitmapCallback extends com.lzy.okgo.callback.BitmapCallback {

    private ImageView imageView;

    public BitmapCallback(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onSuccess(Response<Bitmap> response) {
        if (imageView != null) imageView.setImageBitmap(response.body());
        imageView = null;
    }
}
