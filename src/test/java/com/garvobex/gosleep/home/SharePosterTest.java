/*
 * Opens the share poster from the Home tab while a backend handler records each share-statistic
 * request. It checks the poster's invitation code, then decodes its QR image with ZXing and
 * compares the text to the configured website address. Save must write an image through the
 * content resolver. Share must report the share to the backend and start a chooser that wraps a
 * send intent carrying a stream.
 */
package com.garvobex.gosleep.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.garvobex.gosleep.AppRun;
import com.garvobex.gosleep.R;
import com.garvobex.gosleep.dialog.ShareNftDialog;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import java.util.ArrayList;
import java.util.List;

/** Home's share poster: the user's invitation code and a QR code of the website, saved to the gallery and shared. */
@RunWith(RobolectricTestRunner.class)
public class SharePosterTest extends HomeRun {

    @Test
    public void posterIsSavedAndShared() throws Exception {
        View home = home().requireView();
        List<JSONObject> shares = new ArrayList<>();
        // The handler keeps each request's params and returns an empty body; shares is read later,
        // once the share button has fired.
        backend.on("/sleep_info_record_api/share_statistic", c -> {
            shares.add(c.params);
            return "";
        });
        AppRun.tap(home.findViewById(R.id.iv_share));
        View poster = AppRun.dialog(main, ShareNftDialog.class).requireView();
        assertEquals("GS1001", AppRun.text(poster, R.id.tv_invitation_code));
        ImageView qr = poster.findViewById(R.id.iv_qr);
        AppRun.waitUntil(() -> qr.getDrawable() != null);
        Bitmap code = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        // getPixels fills one ARGB int per pixel, row by row with a stride of the bitmap's width,
        // which is the layout RGBLuminanceSource takes.
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        assertEquals(backend.data().getJSONObject("config_info").getString("website_addr"), new QRCodeReader().decode(
                new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText());

        AppRun.tap(poster.findViewById(R.id.btn_save));
        AppRun.idle(200);
        ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        // get(0) takes the first insert the resolver saw and fails with an index error if the save
        // wrote nothing.
        ShadowContentResolver.InsertStatement saved = resolver.getInsertStatements().get(0);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.getUri());
        assertTrue(saved.getContentValues().getAsString(MediaStore.Images.Media.DISPLAY_NAME).startsWith("NFT"));

        AppRun.tap(poster.findViewById(R.id.btn_share));
        AppRun.idle(400);
        // The statistic request may arrive after the tap returns, so the test waits until the
        // handler has recorded one.
        AppRun.waitUntil(() -> !shares.isEmpty());
        assertEquals(0, shares.get(0).getIntValue("source"));
        // getNextStartedActivity yields the chooser, and its EXTRA_INTENT carries the ACTION_SEND
        // intent with the poster as EXTRA_STREAM.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM) != null);
    }
}
