/*
 * Hosts a scanner view run by a CaptureManager, built in afterViews from the launching intent and
 * any saved state. Every lifecycle, permission and state-saving callback is forwarded to that
 * manager, so afterViews must run before them. The torch listener keeps torchOn and the button's
 * selected state in step with the real torch. A tap on iv_light reads that flag to decide which
 * way to switch.
 */
package com.garvobex.gosleep.UI.assets;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.base.BaseActivity;
import com.garvobex.gosleep.base.annotation.BindView;
import com.garvobex.gosleep.base.annotation.LayoutRes;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * Capture screen for IntentIntegrator.setCaptureActivity (address scanning in the withdraw
 * screens). CaptureManager reads the integrator's intent, decodes one code and returns it as the
 * activity result. ic_return closes, iv_light switches the torch.
 */
@LayoutRes(resId = R.layout.activity_scan, backId = R.id.ic_return)
public class ScanActivity extends BaseActivity {

    @BindView(R.id.zxing_barcode_scanner)
    DecoratedBarcodeView zxing_barcode_scanner;
    @BindView(R.id.iv_light)
    ImageView iv_light;

    private CaptureManager capture;
    private Bundle savedState;
    private boolean torchOn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Stored before super.onCreate, so it is already set if afterViews runs during that call.
        savedState = savedInstanceState;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void afterViews() {
        capture = new CaptureManager(this, zxing_barcode_scanner);
        capture.initializeFromIntent(getIntent(), savedState);
        capture.decode();
        // torchOn changes only through these callbacks, never on the click itself, so it tracks
        // what the view actually did.
        zxing_barcode_scanner.setTorchListener(new DecoratedBarcodeView.TorchListener() {
            @Override
            public void onTorchOn() {
                torchOn = true;
                iv_light.setSelected(true);
            }

            @Override
            public void onTorchOff() {
                torchOn = false;
                iv_light.setSelected(false);
            }
        });
        addOnClickListener(R.id.iv_light);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_light) {
            // Each tap reverses the last state the view reported. If the torch never turned on,
            // the next tap asks for on again.
            if (torchOn) {
                zxing_barcode_scanner.setTorchOff();
            } else {
                zxing_barcode_scanner.setTorchOn();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        capture.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        capture.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        capture.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view gets the first chance at each key; only keys it does not consume reach
        // the default handling.
        return zxing_barcode_scanner.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }
}
