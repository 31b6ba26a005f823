/*
 * Shows a camera scanning screen and returns the decoded code text to the activity that started
 * it. Each onStart asks for the camera permission and then binds the views; when permission is
 * granted the ZXingView starts its camera and spotting, otherwise a toast is shown. A right-side
 * button lets the user pick one image, whose compressed file is decoded by the same view. Results
 * come back through the QRCodeView.Delegate callback: non-empty text is set as the RESULT_OK extra
 * under QR_RESULT before the activity finishes, while empty text restarts spotting. onStop stops
 * the camera and onDestroy releases the view.
 */
package zcy.applibrary.qrcode;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

import zcy.applibrary.R;
import zcy.applibrary.activity.BaseActivityLibrary;
import zcy.applibrary.interfaces.RListener;
import zcy.applibrary.qrcode.core.QRCodeView;
import zcy.applibrary.qrcode.zxing.ZXingView;
import zcy.applibrary.utils.EmptyUtils;
import zcy.applibrary.utils.MyToast;
import zcy.applibrary.utils.PermissionUtil;
import zcy.applibrary.utils.PhotoPickUtils;

public class ScanCodeActivity extends BaseActivityLibrary implements QRCodeView.Delegate {

    /**
     * Intent extra key under which the decoded text is returned to the caller.
     */
    public static String QR_RESULT = "qrResult";

    ZXingView mZXingView;
    RelativeLayout scancodeRl, rlRight;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_code);
    }

    @Override
    public void onStart() {
        super.onStart();
        PermissionUtil.request(this, Manifest.permission.CAMERA, new RListener<Boolean>() {
            @Override
            public void onResult(Boolean aBoolean) {
                if (aBoolean) {
                    mZXingView.startCamera();
                    mZXingView.startSpotAndShowRect();
                } else {
                    MyToast.makeTextShort(getString(R.string.open_camera));
                }
            }
        });
        // Runs on every start, so views are looked up again and their listeners are reattached
        // each time.
        initUi();
    }

    @Override
    public void onStop() {
        // mZXingView is only assigned in initUi, so the guard avoids a call on a view that was
        // never bound.
        if (mZXingView != null) mZXingView.stopCamera();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        if (mZXingView != null) mZXingView.onDestroy();
        super.onDestroy();
    }

    public void initUi() {
        mZXingView = this.findViewById(R.id.zx_scan);
        scancodeRl = this.findViewById(R.id.scancode_rl);
        rlRight = this.findViewById(R.id.rl_right);
        this.findViewById(R.id.scancode_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Registers this activity to receive scan results and camera events from the view.
        mZXingView.setDelegate(this);
        scancodeRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        rlRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // result.get(0) expects the picker to return at least one item on success;
                // spotting is turned back on before the image path is decoded.
                PhotoPickUtils.pickSingle(ScanCodeActivity.this, false, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        mZXingView.startSpotAndShowRect();
                        mZXingView.decodeQRCode(result.get(0).getCompressPath());

                    }

                    @Override
                    public void onCancel() {

                    }
                });

            }
        });


    }


    @Override
    public void onScanQRCodeSuccess(String result) {
        // Spotting is paused while this result is handled; each path that does not finish the
        // activity turns it back on.
        mZXingView.stopSpotAndHiddenRect();
        try {
            // Empty text counts as an unrecognized code: the user is told and scanning continues.
            if (EmptyUtils.isEmpty(result)) {
                MyToast.makeTextShort(getString(R.string.not_recognized));
                mZXingView.startSpotAndShowRect();
                return;
            }
            Intent intent = new Intent();
            intent.putExtra(QR_RESULT, result);
            setResult(RESULT_OK, intent);
            // The camera is stopped before finish so it is released before the result reaches the
            // caller.
            mZXingView.stopCamera();
            finish();
        } catch (Exception e) {
            mZXingView.startSpotAndShowRect();
        }
    }


    /**
     * Brightness changes are ignored.
     */
    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
    }

    /**
     * Camera open errors get no handling here.
     */
    @Override
    public void onScanQRCodeOpenCameraError() {
    }
}
