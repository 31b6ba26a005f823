/*
 * Stacks a full-size camera preview with a viewfinder frame tied to it. Subclasses share the
 * preview and report results through onScanResult. Calls pair up: startCamera comes before
 * startSpotAndShowRect, and stopCamera or onDestroy ends the session, each stopping decoding
 * first. Camera open failures reach the Delegate through the preview's state listener.
 */
package zcy.applibrary.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.CameraPreview;
import com.journeyapps.barcodescanner.ViewfinderView;

/**
 * Camera scanner view built on zxing-android-embedded's BarcodeView with a ViewfinderView frame.
 * startCamera/stopCamera open and release the camera; startSpotAndShowRect shows the frame and
 * decodes one code, reported to the Delegate; stopSpotAndHiddenRect stops decoding and hides it.
 */
public abstract class QRCodeView extends RelativeLayout {
    protected final BarcodeView mBarcodeView;
    protected final ViewfinderView mFinderView;
    protected Delegate mDelegate;

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBarcodeView = new BarcodeView(context);
        addView(mBarcodeView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mFinderView = new ViewfinderView(context, null);
        // Linked to the preview so the frame takes its position from it.
        mFinderView.setCameraPreview(mBarcodeView);
        // Hidden until startSpotAndShowRect makes it visible.
        mFinderView.setVisibility(View.GONE);
        addView(mFinderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mBarcodeView.addStateListener(new CameraPreview.StateListener() {
            @Override
            public void previewSized() {
            }

            @Override
            public void previewStarted() {
            }

            @Override
            public void previewStopped() {
            }

            @Override
            public void cameraError(Exception error) {
                // Only camera errors are forwarded; the other preview events are ignored.
                if (mDelegate != null) mDelegate.onScanQRCodeOpenCameraError();
            }

            @Override
            public void cameraClosed() {
            }
        });
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public void startCamera() {
        mBarcodeView.resume();
    }

    public void stopCamera() {
        // Decoding stops and the frame is hidden before the preview pauses.
        stopSpotAndHiddenRect();
        mBarcodeView.pause();
    }

    public void startSpotAndShowRect() {
        mFinderView.setVisibility(View.VISIBLE);
        // decodeSingle reports one result and then stops, so another call is needed to scan the
        // next code.
        mBarcodeView.decodeSingle(result -> onScanResult(result.getText()));
    }

    public void stopSpotAndHiddenRect() {
        mBarcodeView.stopDecoding();
        mFinderView.setVisibility(View.GONE);
    }

    public void onDestroy() {
        stopCamera();
        // With the delegate dropped after stopping, any callback that still arrives goes nowhere.
        mDelegate = null;
    }

    protected void onScanResult(String result) {
        // Protected so subclasses reach the same delegate; a null delegate drops the result.
        if (mDelegate != null) mDelegate.onScanQRCodeSuccess(result);
    }
}
